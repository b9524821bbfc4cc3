/*
 * Shows a picture of a numeric keypad whose keys light up while pressed and can be clicked. Each
 * key stroke maps to a rectangle in full-size image pixels. initHitAreas copies every rectangle
 * into two more maps, one scaled for the reduced layout and one for printing. activeAreas picks
 * one of the three maps from the printing and reducedLayout flags, and keyAt searches that map for
 * mouse points. Key events from this frame and from the animation and scene windows set
 * pressedKey, and settings events update always-on-top and switch the layout.
 */
package com.melletia.motion;

import com.melletia.motion.action.KeyBindingManager;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.SettingsChangedEvent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ActionMap;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

public final class KeypadFrame extends JFrame implements EventListener, KeyListener {

  /**
   * Supplies the settings, the key binding manager and the windows whose key events are watched.
   */
  StopMotionApp app;

  /**
   * Panel in the content pane; it is also the Printable handed to the print job and the target of
   * the mouse handler.
   */
  KeypadView keypadView;

  /**
   * Up and down keypad images at full size, loaded from the classpath in the constructor.
   */
  Image upImage, downImage;

  /**
   * The up and down images shrunk by scale, for the reduced layout.
   */
  Image upScaledImage, downScaledImage;

  /**
   * Separate image for printing; its width relative to upImage sets printScale.
   */
  Image printImage;

  /**
   * Key stroke to Rectangle in full-size image pixels; several strokes can share one rectangle,
   * such as NUMPAD7 and 7.
   */
  Map hitAreas;

  /**
   * Same keys, with every rectangle multiplied by scale and truncated.
   */
  private Map scaledHitAreas;

  /**
   * Same keys, with every rectangle multiplied by printScale and truncated.
   */
  private Map printHitAreas;

  /**
   * Stroke of the last key pressed, or null once any key is released.
   */
  KeyStroke pressedKey;

  /**
   * True only while job.print runs, so activeAreas answers with the print areas during that time.
   */
  boolean printing;

  /**
   * Whether the reduced layout is shown; read from keypadUseSmall at start and on each settings
   * change.
   */
  boolean reducedLayout;

  /**
   * Factor for the reduced layout, applied to both the images and the hit areas.
   */
  double scale = .67d;

  /**
   * Replaced in the constructor by the print image width divided by the up image width, e.g. 600 /
   * 300 gives 2.0.
   */
  double printScale = .67;

  /**
   * Action name to the label lines for that key, one array element per line; print_keypad maps to
   * an empty array.
   */
  Map keyNames;

  /**
   * Action name to a key picture; an entry is absent if its image failed to load.
   */
  Map keyImages;

  Map keyFonts;

  Font mediumFont = new Font(Theme.altFontFamily, Font.BOLD, 10);

  Font smallFont = new Font(Theme.altFontFamily, Font.BOLD, 7);

  Font largeFont = new Font(Theme.altFontFamily, Font.BOLD, 16);

  /**
   * Left edges of the four key columns, then below them the tops of the five rows, in full-size
   * image pixels; initHitAreas builds every rectangle from these.
   */
  private static int COL1_X = 13;

  private static int COL2_X = 84;

  private static int COL3_X = 155;

  private static int COL4_X = 228;

  private static int ROW1_Y = 27;

  private static int ROW2_Y = 97;

  private static int ROW3_Y = 167;

  private static int ROW4_Y = 236;

  private static int ROW5_Y = 307;

  /**
   * Size of an ordinary single key.
   */
  private static int KEY_WIDTH = 60;

  private static int KEY_HEIGHT = 60;

  /**
   * Height of the bottom-row keys, also added to the Enter key so that it spans rows four and
   * five.
   */
  private static int TALL_KEY_EXTRA = 70;

  public KeypadFrame(final StopMotionApp app) {
    this.app = app;

    // Closing only hides the frame, so the frame and its event bus registration stay in place for
    // reuse.
    setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    setTitle("Keypad");

    this.hitAreas = new HashMap();
    this.scaledHitAreas = new HashMap();
    this.printHitAreas = new HashMap();
    this.keyNames = new HashMap();
    this.keyImages = new HashMap();
    this.keyFonts = new HashMap();

    JPanel contentPanel = new JPanel();
    contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.X_AXIS));
    contentPanel.setBackground(Color.BLACK);
    setBackground(Color.BLACK);
    contentPanel.setFocusable(true);

    // Any load failure is printed and construction carries on.
    try {
      upImage =
          ImageIO.read(getClass().getResource("/com/melletia/motion/images/keypad-up.png"));
      downImage =
          ImageIO.read(getClass().getResource("/com/melletia/motion/images/keypad-down.png"));
      // The reduced size is the full size times scale, truncated: a 300-pixel width becomes 201.
      int scaledWidth = (int) (upImage.getWidth(null) * scale);
      int scaledHeight = (int) (upImage.getHeight(null) * scale);
      upScaledImage = upImage.getScaledInstance(scaledWidth, scaledHeight, Image.SCALE_SMOOTH);
      downScaledImage =
          downImage.getScaledInstance(scaledWidth, scaledHeight, Image.SCALE_SMOOTH);
      printImage =
          new ImageIcon(getClass().getResource("/com/melletia/motion/images/keypad_print.jpg"))
              .getImage();
    } catch (Exception exc) {
      exc.printStackTrace();
    }

    // Must run before initHitAreas, which scales the print rectangles by this ratio.
    printScale = ((double) printImage.getWidth(null) / (double) upImage.getWidth(null));

    AppPreferences pref = app.getSettings();
    reducedLayout = pref.keypadUseSmall;

    keypadView = new KeypadView(this);
    contentPanel.add(keypadView);

    setContentPane(contentPanel);

    // App Keyboard Shortcuts
    final KeyBindingManager keyboard = app.getKeyboardHandler();

    // The app's shortcuts are installed on the content pane so they fire while any component of
    // this frame has focus.
    keyboard.installInputMap(((JComponent) getContentPane()),
        JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

    InputMap input =
        ((JComponent) getContentPane())
            .getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

    final ActionMap command = ((JComponent) getContentPane()).getActionMap();

    // Meta+P prints the keypad; the same stroke also owns a hit area, so clicking that strip of
    // the image maps to it.
    input.put(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.META_MASK), "print_keypad");
    command.put("print_keypad", new DelegatingAction(this));

    initHitAreas();

    // Arrays with several elements give multi-line labels, e.g. CUT over BACK.
    keyNames.put("shoot_pressed", new String[] {"SHOOT"});
    keyNames.put("delete", new String[] {"DELETE"});
    keyNames.put("play", new String[] {"PLAY"});
    keyNames.put("mute", new String[] {"MUTE"});
    keyNames.put("step-back", new String[] {"STEP"});
    keyNames.put("step-forward", new String[] {"STEP"});
    keyNames.put("live", new String[] {"LIVE"});
    keyNames.put("set-step-mode", new String[] {"3", "STEP"});
    keyNames.put("short-play", new String[] {"SHORT", "PLAY"});
    keyNames.put("step-toggle", new String[] {"TOGGLE"});
    keyNames.put("step-black", new String[] {"BLACK"});
    keyNames.put("step-looping", new String[] {"LOOP"});
    keyNames.put("set-frame", new String[] {"CUT", "BACK"});
    keyNames.put("opac_down", new String[] {"ONION"});
    keyNames.put("opac_up", new String[] {"ONION"});
    keyNames.put("slide", new String[] {"SLIDE"});
    keyNames.put("video_smaller", new String[] {"ZOOM", "OUT"});
    keyNames.put("video_larger", new String[] {"ZOOM", "IN"});
    keyNames.put("zoom_out", new String[] {"ZOOM", "OUT"});
    keyNames.put("zoom_in", new String[] {"ZOOM", "IN"});
    keyNames.put("print_keypad", new String[] {});

    // A failure here is swallowed, which leaves the failing key and every key after it without an
    // image.
    try {
      keyImages.put("play",
          ImageUtil.loadImage("/com/melletia/motion/images/keypad_play.png"));
      keyImages.put("shoot_pressed",
          ImageUtil.loadImage("/com/melletia/motion/images/keypad_shoot.png"));
      keyImages.put("step-forward",
          ImageUtil.loadImage("/com/melletia/motion/images/keypad_step_forward.png"));
      keyImages.put("step-back",
          ImageUtil.loadImage("/com/melletia/motion/images/keypad_step_backward.png"));
    } catch (Exception exc) {
    }

    // pack sizes the frame to the view before resizing is turned off.
    pack();
    setResizable(false);
    addMouseHandling();
    addKeyListener();

    // A single listener watches focus on both this frame and the animation window.
    FocusLossListener focusPopFilter = new FocusLossListener(this);
    addWindowFocusListener(focusPopFilter);
    app.getAnimationWindow().addWindowFocusListener(focusPopFilter);

    // Walks only the components present now; components added later get no listener.
    addKeyListeners(app.getAnimationWindow());
    addKeyListeners(app.getSceneWindow());

    if (Dragon.isMacOs) {
      setJMenuBar(MenuBarFactory.create(app));
    }

    // This registration is undone in dispose.
    EventBus.register(SettingsChangedEvent.class, this);

    pref = app.getSettings();
    this.setAlwaysOnTop(pref.keypadOnTop);
  }

  @Override
  public final void dispose() {
    super.dispose();
    EventBus.unregister(this);
    MenuBarFactory menu = (MenuBarFactory) getJMenuBar();
    // The menu bar is set only on Mac OS, so elsewhere it is null and this step is skipped.
    if (menu != null) {
      EventBus.unregister(menu);
    }
  }

  /**
   * Registers this frame as key listener on all non-text components of the container.
   */
  private void addKeyListeners(Container container) {
    // Text components get no listener, but every Container child, text or not, is still searched
    // down the whole tree.
    Component[] components = container.getComponents();
    for (int i = 0, length = components.length; i < length; i++) {
      Component component = components[i];
      if (!(component instanceof JTextComponent)) {
        component.addKeyListener(this);
      }
      if (component instanceof Container) {
        addKeyListeners((Container) component);
      }
    }
  }

  private void initHitAreas() {
    // Digits on the number pad and on the main row, and the matching operator keys, share
    // rectangles, so pressing either one lights the same key.
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_CLEAR, 0), new Rectangle(COL1_X, ROW1_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, 0), new Rectangle(COL2_X, ROW1_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_DIVIDE, 0), new Rectangle(COL3_X, ROW1_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, 0), new Rectangle(COL3_X, ROW1_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_MULTIPLY, 0), new Rectangle(COL4_X, ROW1_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_ASTERISK, 0), new Rectangle(COL4_X, ROW1_Y,
        KEY_WIDTH, KEY_HEIGHT));

    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD7, 0), new Rectangle(COL1_X, ROW2_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD8, 0), new Rectangle(COL2_X, ROW2_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD9, 0), new Rectangle(COL3_X, ROW2_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, 0), new Rectangle(COL4_X, ROW2_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_7, 0), new Rectangle(COL1_X, ROW2_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_8, 0), new Rectangle(COL2_X, ROW2_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_9, 0), new Rectangle(COL3_X, ROW2_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, 0), new Rectangle(COL4_X, ROW2_Y,
        KEY_WIDTH, KEY_HEIGHT));

    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD4, 0), new Rectangle(COL1_X, ROW3_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD5, 0), new Rectangle(COL2_X, ROW3_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD6, 0), new Rectangle(COL3_X, ROW3_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_ADD, 0), new Rectangle(COL4_X, ROW3_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_4, 0), new Rectangle(COL1_X, ROW3_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_5, 0), new Rectangle(COL2_X, ROW3_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_6, 0), new Rectangle(COL3_X, ROW3_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_PLUS, 0), new Rectangle(COL4_X, ROW3_Y,
        KEY_WIDTH, KEY_HEIGHT));

    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD1, 0), new Rectangle(COL1_X, ROW4_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD2, 0), new Rectangle(COL2_X, ROW4_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD3, 0), new Rectangle(COL3_X, ROW4_Y,
        KEY_WIDTH, KEY_HEIGHT));
    // Enter is tall: 307 - 236 + 70 = 141 pixels, covering rows four and five.
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), new Rectangle(COL4_X, ROW4_Y,
        KEY_WIDTH, (ROW5_Y - ROW4_Y + TALL_KEY_EXTRA)));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_1, 0), new Rectangle(COL1_X, ROW4_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_2, 0), new Rectangle(COL2_X, ROW4_Y,
        KEY_WIDTH, KEY_HEIGHT));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_3, 0), new Rectangle(COL3_X, ROW4_Y,
        KEY_WIDTH, KEY_HEIGHT));

    // Zero is wide: (84 - 13) + 60 = 131 pixels, covering columns one and two.
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD0, 0), new Rectangle(COL1_X,
        ROW5_Y, (COL2_X - COL1_X) + KEY_WIDTH, TALL_KEY_EXTRA));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_0, 0), new Rectangle(COL1_X, ROW5_Y,
        (COL2_X - COL1_X) + KEY_WIDTH, TALL_KEY_EXTRA));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_DECIMAL, 0), new Rectangle(COL3_X, ROW5_Y,
        KEY_WIDTH, TALL_KEY_EXTRA));
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, 0), new Rectangle(
        COL3_X, ROW5_Y, KEY_WIDTH, TALL_KEY_EXTRA));

    // Print strip below the keys, outside the column and row grid.
    hitAreas.put(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.META_MASK), new Rectangle(
        COL1_X, 391, 273, 30));

    Logger.global.info("keypad.getWidth(null) " + upImage.getWidth(null));
    Logger.global.info("keypadPrint.getWidth(null) " + printImage.getWidth(null));
    // Each rectangle is scaled twice with truncation, e.g. x 84 gives (int) 56.28 = 56 at scale
    // .67.
    for (Iterator i = hitAreas.keySet().iterator(); i.hasNext();) {
      KeyStroke ks = (KeyStroke) i.next();
      Rectangle rect = (Rectangle) hitAreas.get(ks);
      Rectangle scaled =
          new Rectangle(
              (int) (rect.x * scale),
              (int) (rect.y * scale),
              (int) (rect.width * scale),
              (int) (rect.height * scale));

      scaledHitAreas.put(ks, scaled);

      Rectangle printRect =
          new Rectangle(
              (int) (rect.x * printScale),
              (int) (rect.y * printScale),
              (int) (rect.width * printScale),
              (int) (rect.height * printScale));

      printHitAreas.put(ks, printRect);
    }
  }

  protected final Map activeAreas() {
    // Printing takes precedence over the reduced layout; otherwise the full-size areas are used.
    if (printing) {
      return printHitAreas;
    } else if (reducedLayout) {
      return scaledHitAreas;
    } else {
      return hitAreas;
    }
  }

  /**
   * Returns the key whose area contains the given point, or null.
   */
  protected final KeyStroke keyAt(Point point) {
    // Returns the first match in HashMap order, so for strokes that share a rectangle, such as 7
    // and NUMPAD7, which one comes back is unspecified.
    Iterator i = activeAreas().keySet().iterator();
    KeyStroke ks;
    Rectangle rect;

    while (i.hasNext()) {
      ks = (KeyStroke) i.next();
      rect = (Rectangle) activeAreas().get(ks);
      if (rect.contains(point)) {
        return ks;
      }
    }
    return null;
  }

  private void addKeyListener() {
    getContentPane().addKeyListener(this);
  }

  private void addMouseHandling() {
    keypadView.addMouseListener(new KeyStrokeMouseHandler(this));
  }

  public final void printKeypad() {
    // If the print dialog is cancelled, nothing is printed and the flag is left untouched.
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(keypadView);
    if (job.printDialog()) {
      try {
        // The flag is cleared in finally, so a failed job does not leave the print areas active.
        printing = true;
        job.print();
      } catch (PrinterException pe) {
        Logger.global.info("Error printing: " + pe);
      } finally {
        printing = false;
      }
    }
  }

  public final void keyPressed(KeyEvent e) {
    // Built from the key code and modifiers so it equals the keys of hitAreas: 7 with no modifier
    // gives the same stroke as VK_7 with 0.
    pressedKey = KeyStroke.getKeyStroke(e.getKeyCode(), e.getModifiers());
    keypadView.repaint();
  }

  public final void keyReleased(KeyEvent e) {
    // Any release clears the highlight, even while another key is still held down.
    pressedKey = null;
    keypadView.repaint();
  }

  public final void keyTyped(KeyEvent e) {}

  public final void onEvent(Event event) {
    if (event instanceof SettingsChangedEvent) {
      SettingsChangedEvent settingsEvent = (SettingsChangedEvent) event;
      AppPreferences pref = settingsEvent.getSettings();
      // Always-on-top follows every settings event.
      this.setAlwaysOnTop(pref.keypadOnTop);

      pref = settingsEvent.getSettings();
      boolean changed = pref.keypadUseSmall;
      // The view is removed, re-added and the frame packed only when the layout flag changes, so
      // the window takes the size for the new layout.
      if (reducedLayout != changed) {
        this.reducedLayout = changed;
        
        this.remove(keypadView);
        this.add(keypadView);
        this.pack();
      }
      this.repaint();
    }
  }

}
