package com.melletia.motion;

import com.melletia.motion.dialog.AxisTablePanel;
import com.melletia.motion.dialog.CutBackDialog;
import com.melletia.motion.dialog.SceneSetupDialog;
import com.melletia.motion.edit.CutBackEdit;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.FrameChangedEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * The scene window: the exposure sheet of the take. On top the track info band and the marker
 * that shows or hides the control overlay, below them the exposure table.
 */
public final class MainFrame extends JFrame implements ActionListener
{
    StopMotionApp app;

    /** The control overlay: frame counter, axis values and scene progress. */
    OverlayPanel overlay;

    private TrackInfoPanel trackInfo;
    private MarkerComponent marker;
    private AxisTablePanel table;
    private InputMap shortcutsOn;
    /**
     * A new InputMap is empty and has no parent, so while it is installed no key matches an app
     * shortcut.
     */
    private InputMap shortcutsOff = new InputMap();

    /** The mode CycleModeAction steps through (0, 1, 2). */
    private int mode;
    /** The group and the entry in it last chosen by an IndexedAction. */
    private int selectedGroup;
    private int selectedIndex;
    /** The index IndexedAction3 last handed over. */
    private int actionIndex;

    public MainFrame(StopMotionApp app)
    {
        this.app = app;
        setTitle("X-Sheet - " + app.getSceneSession().getBaseName());
        // Closing only hides the window; dispose unregisters the listeners.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        if (Dragon.isMacOs)
        {
            // The menu bar exists only on macOS; elsewhere getJMenuBar is null, which
            // setAcceleratorsEnabled and dispose allow for.
            setJMenuBar(MenuBarFactory.create(app));
        }

        JPanel content = new JPanel();
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        content.setBackground(Theme.panelDark);
        setContentPane(content);

        // The app's key shortcuts work in this window too; cell editors switch them off.
        app.getKeyboardHandler().installInputMap(content, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // Captured after the shortcuts are installed, so setShortcutsEnabled(true) brings this map
        // back.
        shortcutsOn = content.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // The sizes of these parts follow the content pane, so they are added before the table.
        trackInfo = new TrackInfoPanel(this, true);
        content.add(trackInfo);
        marker = new MarkerComponent(this);
        content.add(marker);
        overlay = new OverlayPanel(this);
        content.add(overlay);
        table = new AxisTablePanel(this);
        // the table hands its vertical scroll bar to the window, which sets it at the sheet's right
        JPanel sheet = new JPanel(new java.awt.BorderLayout());
        sheet.setOpaque(false);
        sheet.add(table);
        // The table's own scroll bar is set at the sheet's right edge.
        sheet.add(table.getScrollBar(), java.awt.BorderLayout.EAST);
        content.add(sheet);

        addComponentListener(new VisibilityForwarder(this));
        setSize(800, 700);
    }

    public final StopMotionApp getApp()
    {
        return app;
    }

    public final int getMode()
    {
        return mode;
    }

    public final void setMode(int mode)
    {
        this.mode = mode;
    }

    /** Chooses an entry of a group (IndexedAction). */
    public final void select(int group, int index)
    {
        selectedGroup = group;
        selectedIndex = index;
    }

    /** Takes the index of an IndexedAction3. */
    public final void handleAction(int index)
    {
        actionIndex = index;
    }

    /** While a cell editor has the focus, typed keys go to it and not to the app shortcuts. */
    public final void setShortcutsEnabled(boolean enabled)
    {
        ((JComponent) getContentPane()).setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT,
                enabled ? shortcutsOn : shortcutsOff);
    }

    /** Menu accelerators are handled only while the menu bar is enabled. */
    public final void setAcceleratorsEnabled(boolean enabled)
    {
        if (getJMenuBar() != null)
        {
            getJMenuBar().setEnabled(enabled);
        }
    }

    /** The exposure table, which prints the sheet. */
    public final AxisTablePanel getScrollPanel()
    {
        return table;
    }

    /** The view buttons of the track info band open the matching scene setup section. */
    public final void actionPerformed(ActionEvent e)
    {
        String cmd = e.getActionCommand();
        String section = null;
        // Unknown commands open nothing.
        if ("VIEW-EXPOSURES".equals(cmd))
            section = "EXPOSURE";
        else if ("VIEW-MOVES".equals(cmd))
            section = "MOVE";
        else if ("VIEW-AUDIO".equals(cmd))
            section = "AUDIO";
        if (section == null)
            return;
        SceneSetupDialog dialog = new SceneSetupDialog(this, section);
        dialog.refresh();
        StopMotionApp.centerWindow(dialog);
        dialog.setVisible(true);
        // setVisible must block until the dialog is closed for this dispose to come after the user
        // is done.
        dialog.dispose();
    }

    /** Writes the take after the scene setup was changed. */
    public final void saveScene()
    {
        Take take = app.getSceneSession();
        try
        {
            take.save();
            // The frame cache is refreshed only after a successful save; the window repaints
            // either way.
            take.updateFrameCache();
        }
        catch (Exception ex)
        {
            ErrorDialogs.showError(this, ex, "Save Changes", "Could not save changes.");
        }
        repaint();
    }

    /** Reads the take back, dropping unsaved changes. */
    public final void reloadScene()
    {
        Take take = app.getSceneSession();
        try
        {
            take.load();
            // The frame cache is refreshed only after a successful load; the window repaints
            // either way.
            take.updateFrameCache();
        }
        catch (Exception ex)
        {
            ErrorDialogs.showError(this, ex, "Revert Changes", "Could not revert changes.");
        }
        repaint();
    }

    /**
     * Asks for the frame to cut back to and goes there; optionally the frames shot since then are
     * moved to the backup folder. The cut back can be undone.
     */
    public final void cutBack()
    {
        CutBackDialog dialog = new CutBackDialog(app);
        dialog.pack();
        StopMotionApp.centerWindow(dialog);
        dialog.setVisible(true);
        // The results are read before dispose; a null frame means the dialog was cancelled.
        Integer target = dialog.getCutFrame();
        boolean deleteFrames = dialog.isDeleteIntermediate();
        dialog.dispose();
        if (target == null)
            return;

        Take take = app.getSceneSession();
        // Never earlier than the scene's start frame. Example: start 10 with 4 entered goes to 10.
        int toFrame = Math.max(target.intValue(), take.getScene().getStartFrame());
        int frame = take.getCurrentFrame();
        int pass = take.getCurrentPass();
        // The edit records the position before the cut and is posted before cutBack below moves
        // the take, so undo can return there.
        app.getUndoSupport().postEdit(new CutBackEdit(app, deleteFrames, frame, pass, toFrame, 1));
        cutBack(deleteFrames, toFrame);
    }

    /**
     * Goes back from the current frame and pass to the first pass of toFrame. With deleteFrames the
     * frames from there up to the current position are archived.
     */
    public final void cutBack(boolean deleteFrames, int toFrame)
    {
        Take take = app.getSceneSession();
        int frame = take.getCurrentFrame();
        int pass = take.getCurrentPass();
        int passes = take.getScene().sizeOfPassArray();
        if (deleteFrames)
        {
            // Archives every pass from pass 1 of toFrame up to, but not including, the current
            // pass of the current frame. Example: toFrame 5, frame 7, pass 2 with 3 passes
            // archives 5/1 to 6/3 and 7/1. Nothing is archived when toFrame is after the current
            // frame.
            for (int f = toFrame; f <= frame; f++)
            {
                for (int p = 1; p <= passes; p++)
                {
                    if (f == frame && p >= pass)
                        break;
                    app.archiveFrame(f, p);
                }
            }
        }
        // The take moves first and the caches reload; the event is posted last, so listeners see
        // the new frame.
        app.gotoFrame(toFrame);
        take.setCurrentPass(1);
        take.getFrameSource().scheduleReload(false);
        take.getFeedCache().reload();
        EventBus.post(new FrameChangedEvent(this, toFrame));
    }

    public final void dispose()
    {
        super.dispose();
        // The listeners are unregistered after the window is disposed. The menu is unregistered
        // only on macOS, where it exists.
        EventBus.unregister(overlay);
        EventBus.unregister(trackInfo);
        EventBus.unregister(table);
        MenuBarFactory menu = (MenuBarFactory)getJMenuBar();
        if (menu != null)
        {
            EventBus.unregister(menu);
        }
    }
}
