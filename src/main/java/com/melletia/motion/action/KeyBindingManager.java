/*
 * Holds one shared InputMap and ActionMap for all keyboard shortcuts. The constructor fills the
 * action map with named actions and sets up a table of default strokes, then rebuildInputMap maps
 * each resolved stroke onto an action key. A stroke is read first from a "hotkey." property in the
 * app settings and falls back to the default. setKeyStroke and saveAllHotkeys only write settings,
 * so rebuildInputMap must run afterwards for a change to reach the keyboard. Components join
 * through installInputMap, which hangs the shared maps beneath their own and records them so each
 * rebuild reinstalls them. The manager also receives undoable edits, passes them to the app's undo
 * manager and refreshes the undo and redo actions.
 */
package com.melletia.motion.action;

import com.melletia.motion.AppPreferences;
import com.melletia.motion.StopMotionApp;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

/**
 * <p>
 * Manages all the key bindings used by the program, and supports rebinding.
 * </p>
 * <p>
 * InputMaps for mulitple input method components can all be setup to use a
 * single KeyBindingManager, so static keys can be active even when the focus is
 * in text fields.
 * </p>
 */
public final class KeyBindingManager
    implements UndoableEditListener
{
    private StopMotionApp       app               = null;
    private InputMap            inputMap            = null;
    private ActionMap           actionMap           = null;
    /**
     * Display names offered for rebinding, in menu order. getActionNames returns this same array,
     * so a caller that changes an element changes it here too.
     */
    private String[]            actionNames         = null;
    /**
     * Default strokes keyed by display name. getKeyStroke falls back to this table when no
     * override is saved. setKeyStroke and saveAllHotkeys walk only its keys, so a name missing
     * from it, such as Focus Lock, is never reset by saveAllHotkeys or unset by setKeyStroke.
     */
    private Map                 keyStrokes        = null;
    /**
     * Created once in the constructor and handed out by the getters. refreshUndoRedoState rewrites
     * their names and enabled state after each edit.
     */
    private UndoAction          undoAction          = null;
    private RedoAction          redoAction          = null;
    /** Components given the shared map (with their condition), so a rebuild reaches their window keys. */
    private final Map           installed           = new WeakHashMap();


    public KeyBindingManager(StopMotionApp app)
    {
        this.app = app;
        this.inputMap = new InputMap();
        this.actionMap = new ActionMap();

        this.undoAction = new UndoAction(app);
        this.redoAction = new RedoAction(app);

        // After this call, edits posted to the undo support, such as the DeleteEdit from
        // DeleteFrameAction, arrive in undoableEditHappened.
        app.getUndoSupport().addUndoableEditListener(this);

        
        //Initialise the default bindings
        this.keyStrokes = new HashMap();
        
        // Names offered for rebinding; Focus Lock is listed but has no default stroke.
        this.actionNames = new String[] { "Shoot", 
            "Shoot 2 Frames", "Shoot 3 Frames", "Shoot 4 Frames", "Shoot Preview Image", 
            "Delete", "Delete (Alt)", "Delete (Alt 2)", "Delete (Alt 3)",
            "Focus Lock",
            "Zoom In", "Zoom Out", 
            "Play", "Play (Alt)", "Play (Alt 2)", 
            "Step Back", "Step Back (Alt)", "Step Back (Alt 2)", 
            "Step Forward", "Step Forward (Alt)", "Step Forward (Alt 2)", 
            "Live", "Live (Alt)", 
            "Home", "End", 
            "3 Step", "3 Step (Alt)",  
            "Short Play", "Short Play (Alt)", 
            "Toggle", "Toggle (Alt)", 
            "Black", "Black (Alt)", 
            "Loop", "Loop (Alt)",  
            "Cut Back", "Cut Back (Alt)", 
            "Opacity Up", "Opacity Up (Alt)", 
            "Opacity Down", "Opacity Down (Alt)", 
            "Slide", "Slide (Alt)", 
            "Mute", 
            "Increase Video Size", "Decrease Video Size" };


        // Shoot and Toggle are press strokes (onKeyRelease false); rebuildInputMap derives their
        // release counterparts through toReleaseStroke. For example, Enter with no modifiers
        // triggers "shoot_pressed" going down and "shoot_released" coming up.
        this.keyStrokes.put("Shoot", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false));
        this.keyStrokes.put("Shoot 2 Frames", KeyStroke.getKeyStroke(KeyEvent.VK_Q, 0));
        this.keyStrokes.put("Shoot 3 Frames", KeyStroke.getKeyStroke(KeyEvent.VK_W, 0));
        this.keyStrokes.put("Shoot 4 Frames", KeyStroke.getKeyStroke(KeyEvent.VK_E, 0));
        this.keyStrokes.put("Shoot Preview Image", KeyStroke.getKeyStroke(KeyEvent.VK_C, 0));
        this.keyStrokes.put("Delete", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        this.keyStrokes.put("Delete (Alt 2)", KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0));
        this.keyStrokes.put("Delete (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_MULTIPLY, 0));
        this.keyStrokes.put("Delete (Alt 3)", KeyStroke.getKeyStroke(KeyEvent.VK_ASTERISK, 0));
        this.keyStrokes.put("Play", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD0, 0));
        this.keyStrokes.put("Play (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_0, 0)); //0
        this.keyStrokes.put("Play (Alt 2)", KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0));
        this.keyStrokes.put("Step Back", KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
        this.keyStrokes.put("Step Back (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD1, 0));
        this.keyStrokes.put("Step Back (Alt 2)", KeyStroke.getKeyStroke(KeyEvent.VK_1, 0));
        this.keyStrokes.put("Step Forward", KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0));
        this.keyStrokes.put("Step Forward (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD2, 0));
        this.keyStrokes.put("Step Forward (Alt 2)", KeyStroke.getKeyStroke(KeyEvent.VK_2, 0));
        this.keyStrokes.put("Live", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD3, 0));
        this.keyStrokes.put("Live (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_3, 0));
        this.keyStrokes.put("Home", KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0));
        this.keyStrokes.put("End", KeyStroke.getKeyStroke(KeyEvent.VK_END, 0));
        this.keyStrokes.put("3 Step", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD4, 0)); //Num Pad 4
        this.keyStrokes.put("3 Step (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_4, 0));
        this.keyStrokes.put("Short Play", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD5, 0)); //Num Pad 5
        this.keyStrokes.put("Short Play (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_5, 0));
        this.keyStrokes.put("Toggle", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD6, 0, false)); //Num Pad 6
        this.keyStrokes.put("Toggle (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_6, 0, false));
        this.keyStrokes.put("Black", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD7, 0)); //Num Pad 7
        this.keyStrokes.put("Black (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_7, 0));
        this.keyStrokes.put("Loop", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD8, 0)); //Num Pad 8
        this.keyStrokes.put("Loop (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_8, 0));
        this.keyStrokes.put("Cut Back", KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD9, 0)); //Num Pad 9
        this.keyStrokes.put("Cut Back (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_9, 0));
        this.keyStrokes.put("Opacity Up", KeyStroke.getKeyStroke(KeyEvent.VK_ADD, 0)); //Num Pad +
        this.keyStrokes.put("Opacity Up (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_PLUS, 0));
        this.keyStrokes.put("Opacity Down", KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, 0)); //Num Pad -
        this.keyStrokes.put("Opacity Down (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, 0));
        this.keyStrokes.put("Slide", KeyStroke.getKeyStroke(KeyEvent.VK_DECIMAL, 0)); //Num Pad .
        this.keyStrokes.put("Slide (Alt)", KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, 0));
        this.keyStrokes.put("Mute", KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, 0));
        // The platform menu-shortcut mask keeps these strokes distinct from Opacity Up and Down.
        // Keypad plus and minus with no modifier stay bound to opacity; with the mask they resize
        // the video.
        this.keyStrokes.put("Increase Video Size", KeyStroke.getKeyStroke(KeyEvent.VK_ADD, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        this.keyStrokes.put("Decrease Video Size", KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        this.keyStrokes.put("Zoom In", KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, 0));
        this.keyStrokes.put("Zoom Out", KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, 0));

        // Setup the actions associated with bindings, each action only addded
        // once, but can have
        // multiple bindings applied.
        this.actionMap.clear();
        // The same DebounceAction instance sits under the press key and is passed to the release
        // action, so both halves of a Shoot key press share it.
        DebounceAction debounce = new DebounceAction(app);
        this.actionMap.put("shoot_pressed", debounce);
        this.actionMap.put("shoot_released", new ShootFrameAction(app, debounce));
        this.actionMap.put("shoot_preview", new ShootPreviewAction(app));
        this.actionMap.put("delete", new DeleteFrameAction(app));
        this.actionMap.put("focus_lock", new FocusLockAction(app));
        this.actionMap.put("leica", new ActivateAction(app));
        this.actionMap.put("play", new ToggleLoopAction(app));
        this.actionMap.put("mute", new MuteAction(app));
        this.actionMap.put("step-back", new StepBackAction2(app));
        this.actionMap.put("step-forward", new StopAction(app));
        this.actionMap.put("live", new LiveViewAction(app));
        this.actionMap.put("home", new HomeAction(app));
        this.actionMap.put("end", new GoToFirstFrameAction(app));

        // Bindings find an action only through its key string. Renaming a key here means changing
        // every putBinding that names it in rebuildInputMap.
        this.actionMap.put("set-step-mode", new PlayAction(app));
        this.actionMap.put("short-play", new ShortPlayAction(app));

        // The single TimelapseAction under "step-toggle" is also wrapped by the release action.
        // Both Toggle strokes and their releases therefore drive the same instance.
        TimelapseAction ta = new TimelapseAction(app); 
        this.actionMap.put("step-toggle", ta);
        this.actionMap.put("toggle-released", new StopTimelapseAction(ta));
        
        this.actionMap.put("step-black", new PlayToBlackAction(app));
        this.actionMap.put("step-looping", new LoopAction(app));

        this.actionMap.put("set-frame", new CutBackAction(app));
        this.actionMap.put("opac_down", new DecreaseStepAction(app));
        this.actionMap.put("opac_up", new ZoomInAction(app));
        this.actionMap.put("first_pass_opac_down", new StepBackAction(app));
        this.actionMap.put("first_pass_opac_up", new FirstPassOpacityUpAction(app));
        this.actionMap.put("video_smaller", new StepForwardAction(app));
        this.actionMap.put("slide", new SlideAction(app));
        this.actionMap.put("video_larger", new PlayPauseAction(app));
        this.actionMap.put("debug", new ToggleDisplayAction(app));
        this.actionMap.put("shoot2", new ShootFramesAction(app, 2));
        this.actionMap.put("shoot3", new ShootFramesAction(app, 3));
        this.actionMap.put("shoot4", new ShootFramesAction(app, 4));
        this.actionMap.put("zoom_in", new ZoomInAction2(app));
        this.actionMap.put("zoom_out", new ZoomOutAction(app));
        this.actionMap.put("clear_warning", new ClearWarningAction(app));

        // Setup and install all the shortcuts based on the current config.
        rebuildInputMap();
    }


    /**
     * Needs to be installed on every input method component, to allow textfields to get keystrokes.
     * @param comp
     * @param condition
     */
    public final void installInputMap(
        JComponent comp,
        int condition)
    {
        
        // The component's own map for the given condition keeps its own bindings. The shared map
        // is consulted only as the parent, after the component's own entries.
        InputMap delegating = comp.getInputMap(condition);
        
        // Each call replaces the parent with a fresh DelegatingInputMap around the shared map, so
        // installing the same component twice does not stack wrappers.
        delegating.setParent(new DelegatingInputMap(comp, this.inputMap));

        // Also install the actions
        ActionMap compActions = comp.getActionMap();
        // Parenting the action map lets the action keys in the shared input map resolve from any
        // installed component.
        compActions.setParent(this.actionMap);
        // The WeakHashMap holds components weakly, so an installed component can still be
        // garbage-collected. Installing again with another condition overwrites the stored
        // condition.
        this.installed.put(comp, Integer.valueOf(condition));
    }

    
    public static void putBinding(InputMap inputMap, KeyStroke ks, String s)
    {
        // A null stroke, from NOTSET or from a name with no default and no override, leaves that
        // action unbound.
        if (ks != null) inputMap.put(ks, s);
            
    }
    
    /**
     * <p>
     * Rebuilds the input map from the current key stroke settings.
     * </p>
     */
    public final void rebuildInputMap()
    {
        // Clearing first removes strokes that no longer resolve, such as one just set to NOTSET,
        // before the current ones are added again.
        this.inputMap.clear();
        
        // Setup the bindings (since they may have been changed, etc)
        Logger.global.info("Updating input map : " + this.getKeyStroke("Shoot"));

        putBinding(inputMap, this.getKeyStroke("Shoot"), "shoot_pressed");
        // The release binding is built from the same resolved stroke, so rebinding Shoot moves
        // both the press and the release.
        putBinding(inputMap, toReleaseStroke(this.getKeyStroke("Shoot")), "shoot_released");
        
        putBinding(inputMap, this.getKeyStroke("Shoot 2 Frames"), "shoot2");
        putBinding(inputMap, this.getKeyStroke("Shoot 3 Frames"), "shoot3");
        putBinding(inputMap, this.getKeyStroke("Shoot 4 Frames"), "shoot4");
        
        putBinding(inputMap, this.getKeyStroke("Shoot Preview Image"), "shoot_preview");
        
        putBinding(inputMap, this.getKeyStroke("Delete"), "delete");
        putBinding(inputMap, this.getKeyStroke("Delete (Alt)"), "delete");
        putBinding(inputMap, this.getKeyStroke("Delete (Alt 2)"), "delete");
        putBinding(inputMap, this.getKeyStroke("Delete (Alt 3)"), "delete");
        // Focus Lock has no default stroke, so this binding exists only when a saved override
        // gives it one.
        putBinding(inputMap, this.getKeyStroke("Focus Lock"), "focus_lock");
        
        putBinding(inputMap, this.getKeyStroke("Play"), "play");
        putBinding(inputMap, this.getKeyStroke("Play (Alt)"), "play");
        putBinding(inputMap, this.getKeyStroke("Play (Alt 2)"), "play");
        putBinding(inputMap, this.getKeyStroke("Mute"), "mute");
        
        putBinding(inputMap, this.getKeyStroke("Step Back") , "step-back");
        putBinding(inputMap, this.getKeyStroke("Step Back (Alt)") , "step-back");
        putBinding(inputMap, this.getKeyStroke("Step Back (Alt 2)") , "step-back");
        putBinding(inputMap, this.getKeyStroke("Step Forward"), "step-forward");
        putBinding(inputMap, this.getKeyStroke("Step Forward (Alt)"), "step-forward");
        putBinding(inputMap, this.getKeyStroke("Step Forward (Alt 2)"), "step-forward");
        
        putBinding(inputMap, this.getKeyStroke("Live"), "live");
        putBinding(inputMap, this.getKeyStroke("Live (Alt)"), "live");
        
        putBinding(inputMap, this.getKeyStroke("Home"), "home");
        putBinding(inputMap, this.getKeyStroke("End"), "end");
        
        putBinding(inputMap, this.getKeyStroke("3 Step"), "set-step-mode");
        putBinding(inputMap, this.getKeyStroke("3 Step (Alt)"), "set-step-mode");
        
        putBinding(inputMap, this.getKeyStroke("Short Play"), "short-play");
        putBinding(inputMap, this.getKeyStroke("Short Play (Alt)"), "short-play");
        
        //Binds to toggle down and up events
        putBinding(inputMap, this.getKeyStroke("Toggle"), "step-toggle");
        // Both Toggle strokes get a press and a release binding. Their release halves all go to
        // "toggle-released".
        putBinding(inputMap, toReleaseStroke(this.getKeyStroke("Toggle")), "toggle-released");
        
        putBinding(inputMap, this.getKeyStroke("Toggle (Alt)"), "step-toggle");
        putBinding(inputMap, toReleaseStroke(this.getKeyStroke("Toggle (Alt)")), "toggle-released");
        
        putBinding(inputMap, this.getKeyStroke("Black"), "step-black");
        putBinding(inputMap, this.getKeyStroke("Black (Alt)"), "step-black");
        
        putBinding(inputMap, this.getKeyStroke("Loop"), "step-looping");
        putBinding(inputMap, this.getKeyStroke("Loop (Alt)"), "step-looping");
        
        putBinding(inputMap, this.getKeyStroke("Cut Back"), "set-frame");
        putBinding(inputMap, this.getKeyStroke("Cut Back (Alt)"), "set-frame");
        
        putBinding(inputMap, this.getKeyStroke("Opacity Down"), "opac_down");
        putBinding(inputMap, this.getKeyStroke("Opacity Down (Alt)"), "opac_down");
        
        putBinding(inputMap, this.getKeyStroke("Opacity Up"), "opac_up");
        putBinding(inputMap, this.getKeyStroke("Opacity Up (Alt)"), "opac_up");
        
        putBinding(inputMap, this.getKeyStroke("Slide"), "slide");
        putBinding(inputMap, this.getKeyStroke("Slide (Alt)"), "slide");

        // These fixed typed-character strokes are not read from settings, so they cannot be
        // rebound. Both cases of the letter are listed to catch either shift state.
        putBinding(inputMap, KeyStroke.getKeyStroke('L'), "leica");
        putBinding(inputMap, KeyStroke.getKeyStroke('l'), "leica");
        
        putBinding(inputMap, this.getKeyStroke("Decrease Video Size"), "video_smaller");
        putBinding(inputMap, this.getKeyStroke("Increase Video Size"), "video_larger");
        
        putBinding(inputMap, this.getKeyStroke("Zoom In"), "zoom_in");
        putBinding(inputMap, this.getKeyStroke("Zoom Out"), "zoom_out");
        
        // Fixed strokes for Shift+Meta+D and Escape, also outside the rebindable names.
        putBinding(inputMap, KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.SHIFT_MASK | InputEvent.META_MASK), "debug");
        
        putBinding(inputMap, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "clear_warning");

        // Installed again, so keys of WHEN_IN_FOCUSED_WINDOW maps are registered with their window anew.
        for (Iterator it = new HashMap(this.installed).entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            // The loop walks a copy because installInputMap writes back into the installed map. In
            // the constructor's first call the map is still empty, so nothing is reinstalled
            // there.
            installInputMap((JComponent) e.getKey(), ((Integer) e.getValue()).intValue());
        }
    }
    
    
    public final String[] getActionNames()
    {
        return this.actionNames;
    }


    /**
     * The presumption is always the same, release key is same as press stroke.
     * @param ks
     * @return
     */
    private static KeyStroke toReleaseStroke(KeyStroke ks)
    {
       // Passing null through keeps a missing Shoot or Toggle stroke from producing a release
       // binding; putBinding then skips it.
       if (ks==null) {
           return null;
       }
       else return KeyStroke.getKeyStroke(ks.getKeyCode(), ks.getModifiers(), true);
    }

    
    public final KeyStroke getKeyStroke(String name)
    {
        if (name == null) {
            return null;
        }
        AppPreferences settings = this.app.getSettings();
        //Look to see where we have it set already as an override
        String hotkey = settings.getProperty("hotkey." + name);
        // The settings key is "hotkey." plus the display name. "NOTSET" marks a name as
        // deliberately unbound and returns null without falling back to the default.
        if (hotkey != null) {
            if ("NOTSET".equals(hotkey)) {
                return null;
            } else {
                try {
                    //Format is <keycode>.<modifiers>
                    int sepIndex = hotkey.indexOf(".");
                    // A saved value such as "10.0" splits at the first dot into key code 10 and
                    // modifiers 0, and builds a press stroke. A value with no dot makes substring
                    // throw, and a non-numeric part makes parseInt throw. Both are caught, so the
                    // default from the table is returned instead.
                    String keyPart = hotkey.substring(0, sepIndex);
                    String modPart = hotkey.substring(sepIndex+1);
                    
                    KeyStroke ks = KeyStroke.getKeyStroke(Integer.parseInt(keyPart), Integer.parseInt(modPart));
                    return ks;
                } catch (Exception e) {                 
                }
            }
        } 
        //Then get the default
        return (KeyStroke) this.keyStrokes.get(name);
    }

  
    /**
     * Binds the key stroke to the name and saves it. Any other name bound to the
     * same key stroke is unset. Returns false only if the name is null.
     */
    public final boolean setKeyStroke(
        String name,
        KeyStroke ks)
    {
        if (name == null) {
            return false;
        }
        if (ks!=null) {
            // Not matching keys cannot be bound to the same name
            for (Iterator it = this.keyStrokes.keySet().iterator(); it.hasNext();) {
                String keyStrokeName = (String) it.next();
                // Every other default name whose current stroke, override included, equals the new
                // one is saved as NOTSET. For example, giving Enter to "Shoot 2 Frames" unbinds
                // "Shoot".
                if (!keyStrokeName.equals(name)) {
                    // Save it to the persistant store
                    if (ks.equals(getKeyStroke(keyStrokeName))) {
                        this.app.getSettings().setProperty("hotkey." + keyStrokeName, "NOTSET");
                    }
                }
            }
        }
        // The chosen name is saved after the others are cleared. A null stroke saves NOTSET, which
        // unbinds the name. Any non-null name returns true.
        saveHotkey(name, ks);
        return true;
    }
    
    
    /**
     * Saves out a hotkey to the settings
     */
    private void saveHotkey(String name, KeyStroke ks)
    {
        //format is <keycode>.<modifiers>, or NOTSET when there is no key stroke
        if (ks == null) {
            this.app.getSettings().setProperty("hotkey." + name, "NOTSET");
            return;
        }
        // Written as key code, a dot, then modifiers, which is the form getKeyStroke parses back.
        this.app.getSettings().setProperty("hotkey." + name, ks.getKeyCode() + "." + ks.getModifiers());
    }

    
    /**
     * All config is overwritten with default key strokes (erasing(!) any user edits).
     */
    public final void saveAllHotkeys()
    {
        // Every name in the default table is written, replacing its override. Names without a
        // default keep whatever is saved.
        for (Iterator it = this.keyStrokes.keySet().iterator(); it.hasNext();) {
            String name = (String) it.next();
            saveHotkey(name, (KeyStroke) this.keyStrokes.get(name));
        }
    }


    public final UndoAction getUndoAction()
    {
        return this.undoAction;
    }
    

    public final RedoAction getRedoAction()
    {
        return this.redoAction;
    }

    
    public final void refreshUndoRedoState()
    {
        // Labels and enabled flags are both read from the app's undo manager, so the two actions
        // match its current position in the edit history.
        this.undoAction.putValue(Action.NAME, this.app.getUndoManager().getUndoPresentationName());
        this.redoAction.putValue(Action.NAME, this.app.getUndoManager().getRedoPresentationName());
        this.undoAction.setEnabled(this.app.getUndoManager().canUndo());
        this.redoAction.setEnabled(this.app.getUndoManager().canRedo());        
    }

    
    /**
     * Records edits posted to the app's undo support.
     * @param e
     */
    public final void undoableEditHappened(UndoableEditEvent e)
    {
        this.app.getUndoManager().addEdit(e.getEdit());
        // The edit is added at once, but the refresh is queued to run later on the Swing event
        // thread.
        SwingUtilities.invokeLater(new Runnable() { public void run() { refreshUndoRedoState(); } });
    }
}
