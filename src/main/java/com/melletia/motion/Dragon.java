/*
 * Sets up the program before its window opens and offers three helpers: a log folder, a dump of
 * the UI defaults, and a restart of DragonRemote. At class load, system properties are read into
 * public static flags that other classes share. main may clear isMacOs, isMac and enabled, so it
 * must run before anything reads them. On the Mac path main sets apple.* properties, installs
 * Quaqua and overrides UIManager defaults with Theme colors. Otherwise it sends stdout and stderr
 * to a rotated log file and installs the custom look and feel on the event thread. Either path
 * ends in StopMotionApp.launch().
 */
package com.melletia.motion;

import com.melletia.motion.swing.DragonButtonUI;
import com.melletia.motion.swing.DragonScrollBarUI;
import com.melletia.motion.swing.MacLookAndFeelSetup;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

public class Dragon {
    /**
     * Set once at class load by lowercasing os.name and matching its start, so "Mac OS X" gives
     * true; main may later set it to false.
     */
    static public boolean isMacOs = (System.getProperty("os.name").toLowerCase().startsWith("mac os x"));
    /**
     * A prefix match on os.version, so "10.4.11" counts as Tiger; the dragon.windows switch in
     * main does not clear it.
     */
    static public boolean isMacTiger = (System.getProperty("os.version").startsWith("10.4"));
    static public boolean isMacLeopard = (System.getProperty("os.version").startsWith("10.5"));
    /**
     * Read only in main, to choose the Quaqua design on 10.6.
     */
    static private boolean isMacSnowLeopard = (System.getProperty("os.version").startsWith("10.6"));
    /**
     * Needs os.arch to equal "x86_64" exactly; any other architecture string leaves this false and
     * is32Bit true.
     */
    static public boolean is64Bit = (System.getProperty("os.arch").equals("x86_64"));
    static public boolean isWindowsXp = (System.getProperty("os.name").toLowerCase().startsWith("windows xp"));

    static {
        System.getProperty("os.name").toLowerCase().startsWith("windows vista");
    }

    /**
     * Worked out once at class load from is64Bit and never updated afterwards.
     */
    static public boolean is32Bit = !is64Bit;

    /**
     * Same as isMacOs; main keeps the two equal after the "dragon.windows" switch.
     */
    public static boolean isMac = isMacOs;
    /**
     * True on Mac OS X even when "dragon.windows" makes the program take the non-Mac path.
     */
    public static boolean quartzAvailable = isMacOs;
    /**
     * Whether the Quartz renderer is in use; read again in main after the apple.* properties
     * are set.
     */
    public static boolean useQuartz = Boolean.getBoolean("apple.awt.graphics.UseQuartz");
    /**
     * Whether Java2D draws through OpenGL (the "sun.java2d.opengl" system property).
     */
    public static boolean openGl = Boolean.getBoolean("sun.java2d.opengl");

    // Plain flags read by the UI classes; all off unless set by code.
    public static boolean plainUI = false;
    public static boolean largePadding = false;
    public static boolean alternateLabels = false;
    public static boolean variant = false;
    public static boolean hideTitles = false;
    public static boolean directExport = false;
    public static boolean customDragImages = false;
    public static boolean bundleFormat = false;
    public static boolean disableDoubleBuffering = false;
    public static boolean doubleSize = false;
    public static boolean useSystemCopy = false;
    /**
     * Paint the window sizer in the bottom right corner (the Mac grow box is switched off in main).
     */
    public static boolean enabled = isMacOs;


    /**
     * main, getLogDirectory and launchDragonRemote all log through this logger named "Dragon".
     */
    public static Logger logger = Logger.getLogger("Dragon");
    /**
     * The same logger as {@link #logger}.
     */
    public static Logger log = logger;
    /** The launch state StartupRunnable reads; nothing of the program sets it. */
    public static int state;

    /**
     * All setup happens here, in order: log the arguments, apply the dragon.windows switch, set up
     * the platform look and feel and its defaults, then launch. Look-and-feel exceptions on the
     * Mac path are not caught, so they end main before the launch.
     */
    public static void main(final String[] aArgs) throws IOException, ClassNotFoundException,
            IllegalAccessException, InstantiationException, InterruptedException, UnsupportedLookAndFeelException {
        // Each argument is logged at INFO before any stream redirection, so these lines are
        // written before the log file exists.
        for (String a : aArgs){
            logger.info("Command Line Arg: " + a);
        }
        // Running with -Ddragon.windows=true on a Mac takes the non-Mac path. It clears isMacOs,
        // isMac and enabled together but leaves quartzAvailable true.
        if (isMacOs && Boolean.getBoolean("dragon.windows")) {
            isMacOs = false;
            isMac = false;
            enabled = false;
        }
        // These properties are set before any look and feel or window is created, so they are in
        // place when the toolkit and look and feel read them.
        if (isMacOs) {
            System.setProperty("apple.awt.graphics.UseQuartz", "false");
            System.setProperty("apple.awt.rendering", "speed");
            System.setProperty("apple.awt.showGrowBox", "false");
            System.setProperty("apple.awt.textantialiasing","false");
            System.setProperty("apple.laf.useScreenMenuBar", "true");
            System.setProperty("apple.awt.fileDialogForDirectories", "true");
            // Quaqua gets the leopard design on 10.6 only; other versions keep Quaqua's own
            // choice.
            if(isMacSnowLeopard)
            {
                System.setProperty("Quaqua.design","leopard");
            }
            System.setProperty("Quaqua.opaque","true");
            // Installs the look and feel by class name; a missing or failing class throws out of
            // main.
            UIManager.setLookAndFeel("ch.randelshofer.quaqua.QuaquaLookAndFeel");
            // Runs after Quaqua is installed, so its changes apply on top of Quaqua's defaults.
            MacLookAndFeelSetup.apply();
        } else {
           // define STDOUT and STDERR unless told not to
           if (!Boolean.getBoolean("dragon.console")) {
               try {
                   // The file goes into the directory from getLogDirectory. On this path that is
                   // the temp-folder location unless it can't be created.
                   File logDir = getLogDirectory();
                   File logFile = new File(logDir, "DragonStopMotion.txt");
                   // Keeps the current run plus one earlier run: an old -2 file is deleted, and
                   // then the last log is renamed to -2.
                   if (logFile.exists()) {
                       File previousLogFile = new File(logDir, "DragonStopMotion-2.txt");
                       if (previousLogFile.exists()) {
                           LogFiles.deleteFile(previousLogFile);
                       }
                       LogFiles.moveFile(logFile, previousLogFile);
                   }
                   // Opening the stream creates or truncates the file. One stream serves both out
                   // and err, so their output interleaves in a single file.
                   PrintStream ps = new PrintStream(new FileOutputStream(logFile));
                   System.setErr(ps);
                   System.setOut(ps);
               } catch (Exception e) {
                   // just leave STDOUT and STDERR as is
               }
           }

            // Asks for LCD text antialiasing; it is set only on the non-Mac path, before the look
            // and feel is installed.
            System.setProperty("awt.useSystemAAFontSettings", "lcd");

            // install the custom look and feel
            try {
                // Frames and dialogs created after these calls get title bars drawn by the look
                // and feel; ones made earlier keep native decoration.
                JFrame.setDefaultLookAndFeelDecorated(true);
                JDialog.setDefaultLookAndFeelDecorated(true);
                // Substance installs only on the event dispatch thread.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        try {
                            UIManager.setLookAndFeel("com.melletia.motion.swing.DragonLookAndFeel");
                        } catch (Exception e) {
                            System.err.println("Can't set look & feel:" + e);
                        }
                    }
                });
            } catch (Exception e) {
                System.err.println("Can't set look & feel:" + e);
            }
        }

        // These puts go into UIManager.getDefaults(), which takes precedence over the installed
        // look and feel's own table. The ColorUIResource and BorderUIResource wrappers keep them
        // from replacing colors a component sets itself.
        if (isMacOs) {
            // UIManager finds a component's delegate through its UI class ID, so these keys send
            // every scroll bar and button to the Dragon UI classes.
            UIManager.getDefaults().put("ScrollBarUI",DragonScrollBarUI.class.getName());
            UIManager.getDefaults().put("ButtonUI",DragonButtonUI.class.getName());

            UIManager.getDefaults().put("Panel.background",new ColorUIResource(Theme.panelBackground));
            UIManager.getDefaults().put("CheckBox.background",new ColorUIResource(Theme.panelBackground));
            UIManager.getDefaults().put("RadioButton.background",new ColorUIResource(Theme.panelBackground));
            UIManager.getDefaults().put("RadioButton.background",new ColorUIResource(Theme.panelBackground));
            UIManager.getDefaults().put("OptionPane.background",new ColorUIResource(Theme.panelBackground));
            UIManager.getDefaults().put("FileChooser.background",new ColorUIResource(Theme.panelBackground));

            UIManager.getDefaults().put("Spinner.background",new ColorUIResource(Theme.panelBackground));

            UIManager.getDefaults().put("Label.foreground",new ColorUIResource(Theme.textForeground));
            UIManager.getDefaults().put("CheckBox.foreground",new ColorUIResource(Theme.textForeground));
            UIManager.getDefaults().put("RadioButton.foreground",new ColorUIResource(Theme.textForeground));
            // Copies a value already in the defaults, so it must come after Quaqua is installed.
            UIManager.getDefaults().put("PopupMenu.border",UIManager.get("Menu.border"));

            // OptionPane text areas
            UIManager.getDefaults().put("OptionPane.background",UIManager.get("Panel.background"));
            // These read values put a few lines above, so the order matters: moving them before
            // the puts on Panel.background or Label.foreground would copy Quaqua's values instead.
            UIManager.getDefaults().put("OptionPane.foreground",UIManager.get("Label.foreground"));
            UIManager.getDefaults().put("OptionPane.messageForeground",UIManager.get("Label.foreground"));
            UIManager.getDefaults().put("OptionPane.buttonFont",new FontUIResource(Theme.uiFont));

            // SplitPane background
            UIManager.getDefaults().put("SplitPane.background",new ColorUIResource(Theme.panelBackground));

            // List background
            UIManager.getDefaults().put("List.background",new ColorUIResource(Theme.listBackground));
            UIManager.getDefaults().put("List.foreground",new ColorUIResource(Theme.textForeground));
            UIManager.getDefaults().put("List.selectionBackground",new ColorUIResource(Theme.selectionBackground));
            UIManager.getDefaults().put("List.selectionForeground",new ColorUIResource(Color.WHITE));
            UIManager.getDefaults().put("List.focusCellHighlightBorder",new BorderUIResource.LineBorderUIResource(Theme.gray(90)));

            // Combo boxes disabled
            UIManager.getDefaults().put("ComboBox.disabledForeground",new ColorUIResource(Theme.gray(40)));

            // color MenuItems and PopupMenus
            UIManager.getDefaults().put("PopupMenu.background",UIManager.get("List.background"));
            // All the menu and popup keys copy the List.* entries set just above, so menus follow
            // the list colors; change the List values to change both.
            UIManager.getDefaults().put("PopupMenu.foreground",UIManager.get("List.foreground"));
            UIManager.getDefaults().put("PopupMenu.selectionBackground",UIManager.get("List.selectionBackground"));
            UIManager.getDefaults().put("PopupMenu.selectionForeground",UIManager.get("List.selectionForeground"));
            UIManager.getDefaults().put("MenuItem.background",UIManager.get("List.background"));
            UIManager.getDefaults().put("MenuItem.foreground",UIManager.get("List.foreground"));
            UIManager.getDefaults().put("MenuItem.selectionBackground",UIManager.get("List.selectionBackground"));
            UIManager.getDefaults().put("MenuItem.selectionForeground",UIManager.get("List.selectionForeground"));
            UIManager.getDefaults().put("RadioButtonMenuItem.background",UIManager.get("List.background"));
            UIManager.getDefaults().put("RadioButtonMenuItem.foreground",UIManager.get("List.foreground"));
            UIManager.getDefaults().put("RadioButtonMenuItem.selectionBackground",UIManager.get("List.selectionBackground"));
            UIManager.getDefaults().put("RadioButtonMenuItem.selectionForeground",UIManager.get("List.selectionForeground"));
            UIManager.getDefaults().put("CheckBoxMenuItem.background",UIManager.get("List.background"));
            UIManager.getDefaults().put("CheckBoxMenuItem.foreground",UIManager.get("List.foreground"));
            UIManager.getDefaults().put("CheckBoxMenuItem.selectionBackground",UIManager.get("List.selectionBackground"));
            UIManager.getDefaults().put("CheckBoxMenuItem.selectionForeground",UIManager.get("List.selectionForeground"));
            UIManager.getDefaults().put("MenuItem.font",new FontUIResource(Theme.uiFont));

            // table defaults:
            UIManager.getDefaults().put("Table.background", new ColorUIResource(Theme.listBackground));
            // Tables share the list and selection colors with the List keys; grid and focus border
            // use Theme grays.
            UIManager.getDefaults().put("Table.foreground",new ColorUIResource(Theme.textForeground));
            UIManager.getDefaults().put("Table.selectionBackground",new ColorUIResource(Theme.selectionBackground));
            UIManager.getDefaults().put("Table.focusCellHighlightBorder",new BorderUIResource.LineBorderUIResource(Theme.gray(120)));
            UIManager.getDefaults().put("Table.gridColor",new ColorUIResource(Theme.gray(90)));
            UIManager.getDefaults().put("TableHeader.background",new ColorUIResource(Theme.panelBackground));
            // On Tiger the table header foreground is left to the look and feel.
            if(!isMacTiger)
            {
                UIManager.getDefaults().put("TableHeader.foreground",new ColorUIResource(Theme.gray(250)));
            }
            UIManager.getDefaults().put("ScrollPane.background",new ColorUIResource(Theme.panelBackground));
            UIManager.getDefaults().put("ScrollPane.border",new BorderUIResource.LineBorderUIResource(Theme.gray(30)));
            UIManager.getDefaults().put("ScrollBar.background",new ColorUIResource(Theme.listBackground));
            UIManager.getDefaults().put("ScrollBar.track",new ColorUIResource(Theme.listBackground));
            UIManager.getDefaults().put("ScrollBar.thumb",new ColorUIResource(Theme.listBackground));

            UIManager.getDefaults().put("Viewport.background",new ColorUIResource(Theme.listBackground));
            UIManager.getDefaults().put("ScrollBar.thumbHighlight",new ColorUIResource(Theme.listBackground));

            // Fields:
            UIManager.getDefaults().put("TextField.background",new ColorUIResource(Theme.selectionBackground));
            // Text fields and areas use the selection background with white text; inactive fields
            // keep that background and use a darker white.
            UIManager.getDefaults().put("TextArea.background",new ColorUIResource(Theme.selectionBackground));
            UIManager.getDefaults().put("TextField.foreground",new ColorUIResource(Color.WHITE));
            UIManager.getDefaults().put("TextArea.foreground",new ColorUIResource(Color.WHITE));
            UIManager.getDefaults().put("TextField.inactiveBackground",new ColorUIResource(Theme.selectionBackground));
            UIManager.getDefaults().put("TextField.inactiveForeground",new ColorUIResource(Color.WHITE.darker()));
            // Outside is an etched line; inside is an empty gap of 2 pixels top and bottom and 4
            // pixels left and right.
            UIManager.getDefaults().put("TextField.border",new BorderUIResource.CompoundBorderUIResource(BorderFactory.createEtchedBorder(Theme.gray(50),Theme.gray(70)), BorderFactory.createEmptyBorder(2, 4, 2, 4)));


            //  Borders and TitledBorders
            UIManager.getDefaults().put("TitledBorder.titleColor", new ColorUIResource(Theme.textForeground));
            // The matte border draws a single 1-pixel line along the top only, in the text color.
            UIManager.getDefaults().put("TitledBorder.border", new BorderUIResource.MatteBorderUIResource(1,0,0,0,Theme.textForeground));


        }
        // Read again because the Mac path may have just set the property to "false"; on the other
        // path it keeps whatever value the program was started with.
        useQuartz = Boolean.getBoolean("apple.awt.graphics.UseQuartz");

        // Runs last, so components created by the app pick up every default set above.
        StopMotionApp.launch();
    }


    /**
     * On the Mac path this gives ~/Library/Logs, and otherwise java.io.tmpdir/Sample Works/Dragon
     * Stop Motion. If that folder is missing and mkdirs fails, it falls back to java.io.tmpdir
     * itself. It reads isMacOs, so after the dragon.windows switch a Mac also uses the temp path.
     */
    public static File getLogDirectory(){
        File logDir = new File(System.getProperty("user.home"), "/Library/Logs");
        if (!isMacOs) logDir = new File(System.getProperty("java.io.tmpdir"), "Sample Works/Dragon Stop Motion");
        if (!logDir.exists() && !logDir.mkdirs()) {
            logger.info("Could not create log directory: "+logDir.getAbsolutePath());
            logDir = new File(System.getProperty("java.io.tmpdir"));
        }
        return logDir;
    }


    /**
     * Merges the look-and-feel defaults, then the UIManager defaults, into a map sorted by key
     * text. A key present in both ends up with the second, overriding value. Each entry is logged
     * at FINE, so nothing shows unless that level is enabled; any exception is printed rather than
     * thrown.
     */
    public static void dumpUiDefaults(){
        try {
            TreeMap tmap = new TreeMap();
            Set ks = new HashSet(UIManager.getLookAndFeelDefaults().keySet());
            Iterator i = ks.iterator();
            while (i.hasNext()) {
                Object key = i.next();
                Object value = UIManager.getLookAndFeelDefaults().get(key);
                tmap.put(key.toString(), String.valueOf(value));
            }
            i = UIManager.getDefaults().keySet().iterator();
            while (i.hasNext()) {
                Object key = i.next();
                Object value = UIManager.getDefaults().get(key);
                tmap.put(key.toString(), String.valueOf(value));
            }
            i = tmap.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry kv = (Map.Entry) i.next();
                logger.fine("UI: " + kv.getKey() + " = " + kv.getValue());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * First stops any running DragonRemote with killAll, waiting for each call. It escalates
     * through the default signal, INT, HUP and KILL. Exit codes are not checked, and an
     * IOException only logs a warning before going on.
     */
    public static Process launchDragonRemote(String appResourcesFolder) throws IOException, InterruptedException {
        ArrayList command = new ArrayList();
        try {
            Runtime.getRuntime().exec(new String[] {"killAll", "DragonRemote"}).waitFor();
            Runtime.getRuntime().exec(new String[] {"killAll", "-INT", "DragonRemote"}).waitFor();
            Runtime.getRuntime().exec(new String[] {"killAll", "-HUP", "DragonRemote"}).waitFor();	// hangup
            Runtime.getRuntime().exec(new String[] {"killAll", "-KILL", "DragonRemote"}).waitFor();// non-ignorable.
        } catch (IOException e) {
            logger.warning("Could not kill DragonRemote.");
        }
        // A path ending in ".app" is treated as a bundle. For example, "/Applications/Dragon.app"
        // gives "/Applications/Dragon.app/Contents/DragonRemote.app"; any other folder gets
        // "/Resources/DragonRemote.app" appended.
        if(appResourcesFolder.endsWith(".app"))
        {
            command.add("/usr/bin/open");
            command.add(appResourcesFolder + "/Contents/DragonRemote.app");
        }
        else
        {
            command.add("/usr/bin/open");
            command.add(appResourcesFolder + "/Resources/DragonRemote.app");
        }

        // The returned Process is the /usr/bin/open command, not DragonRemote itself.
        Process p = Runtime.getRuntime().exec((String[]) command.toArray(new String[command.size()]));
        // Each stream goes to its own ProcessStreamPump, both with the same "DragonRemote: "
        // prefix.
        new ProcessStreamPump("DragonRemote: ", p.getInputStream());
        new ProcessStreamPump("DragonRemote: ", p.getErrorStream());
        return p;
    }



}
