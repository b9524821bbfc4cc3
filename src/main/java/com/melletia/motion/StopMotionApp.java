package com.melletia.motion;

import com.melletia.motion.action.KeyBindingManager;
import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CameraManager;
import com.melletia.motion.camera.CaptureSource;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.dialog.AudioEditorFrame;
import com.melletia.motion.dialog.LicenseDialog;
import com.melletia.motion.dialog.NewSceneDialog;
import com.melletia.motion.dialog.PreferencesDialog2;
import com.melletia.motion.dialog.TakeChooserDialog;
import com.melletia.motion.event.AspectMaskChangedEvent;
import com.melletia.motion.event.AspectMaskUpdateEvent;
import com.melletia.motion.event.CameraDisconnectEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FpsChangedEvent;
import com.melletia.motion.event.FpsUpdateEvent;
import com.melletia.motion.event.FrameChangedEvent;
import com.melletia.motion.event.LayoutEvent;
import com.melletia.motion.event.LineUpSaveEvent;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.motion.event.ResolutionChangeEvent;
import com.melletia.motion.event.SceneClosedEvent;
import com.melletia.motion.event.SceneSwitchedEvent;
import com.melletia.motion.license.LicenseChecker;
import com.melletia.motion.preview.PreviewFrame;
import com.melletia.motion.preview2.SceneFileChooser;
import com.melletia.motion.preview2.SceneFileFilter;
import com.melletia.motion.preview2.SceneFileView;
import com.melletia.motion.scene.AudioType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.widget.BackgroundTasks;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ActionMap;
import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEditSupport;

import quicktime.QTSession;

/**
 * This is the main class for the application
 */
public class StopMotionApp implements EventListener, WindowListener
{
    
    /**
     * The defaults below stay in effect when the version resource is missing or lacks a key. Any
     * error while reading it, a missing resource included, is swallowed.
     */
    private static ImageIcon appIcon;
    public static String sceneExtension = ".dgn";
    private static String productName = "DRAGON1";
    private static String productVersion = "1.0";
    static {
        try {
            Properties props = new Properties();
            props.load(StopMotionApp.class.getResourceAsStream("/com/example/motion/version.properties"));
            if(props.containsKey("dragon.product")) {
                productName = props.getProperty("dragon.product");
            }
            if(props.containsKey("dragon.version")) {
                productVersion = props.getProperty("dragon.version");
            }
        } catch(Throwable ex)
        {
        }
    }
    
    public static String getProductVersion()
    {
        return productVersion;
    }
    
    public static String getProductName()
    {
        return productName;
    }
    
    /** 
   * Configures java.util.logging for the application and loads the application icon.
   */
    public static void setupLogging()
    {
        
        // load logging configuration 
        try
        {
            LogFormatter formatter = new LogFormatter();
            // log to the console with our own formatter
            ConsoleHandler consoleHandler = new ConsoleHandler();
            consoleHandler.setFormatter(formatter);
            // With parent handlers off, each record is printed once, by this handler alone.
            Logger.global.addHandler(consoleHandler);
            // do not use the parent handlers
            Logger.global.setUseParentHandlers(false);
            
            // dragon.debug is a system property, e.g. -Ddragon.debug=true. The logger and the
            // handler both get FINEST because each filters on its own level.
            if (Boolean.getBoolean("dragon.debug")) {
                Logger.global.info("dragon.debug is set to TRUE");
                Logger.global.setLevel(Level.FINEST);
                consoleHandler.setLevel(Level.FINEST);
            }

        } catch (Exception ex)
        {
            Logger.global.info("Failed to configure logging.");
        }
        
        Logger.global.info("Dragon Stop Motion");
        Logger.global.info("Starting at " + DateFormat.getInstance().format(new Date()));
        Logger.global.info(productName + " " + productVersion);
        
        try {
            BufferedImage img = ImageIO.read(StopMotionApp.class.getResource("/com/example/motion/images/icon.png"));
            appIcon = new ImageIcon(img);
            // The icon is kept at 64 by 64 pixels whatever size the image file has.
            appIcon.setImage(appIcon.getImage().getScaledInstance(64, 64, Image.SCALE_SMOOTH));
        } catch(Exception ex)
        {
            ex.printStackTrace();
        }
        

        // print out information about the java image and font stuffs.
        if(Logger.global.isLoggable(Level.FINE))
        {
            for(String fmt : ImageIO.getReaderFormatNames()) {
                Logger.global.fine("CAN READ:" + fmt);
            }
            for(String fmt : ImageIO.getWriterFormatNames()) {
                Logger.global.fine("CAN WRITE:" + fmt);
            }
            Logger.global.fine("---------------------------------------");
            GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
            for(String f : env.getAvailableFontFamilyNames()) {
                Logger.global.fine("FONT: " + f);            
            }
        }

        // launch only calls this method, so this queued task is what goes on to build the
        // application. It must stay the last step.
        SwingUtilities.invokeLater(new CrashHandlerTask());
        
    }
    
    /**
     * Starts the application: sets up logging, which then queues a CrashHandlerTask on the event
     * thread to construct the application.
     */
    public static void launch()
    {
        setupLogging();
    }
    
     public static ImageIcon getAppIcon(){
         return appIcon; 
     }
    
    private static void logSystemProperties()
    {
        // print out system properties:
        Properties props = System.getProperties();
        // The TreeMap sorts the keys so the log lists them alphabetically. Every key is cast to
        // String.
        TreeMap<String,String> values = new TreeMap<String,String>();
        for(Iterator<?> it = props.keySet().iterator(); it.hasNext();) { String key = (String)it.next();
            values.put(key, props.getProperty(key)); }
        for(String key : values.keySet()) {
            Logger.global.info(key + '=' + values.get(key));
        }
    }
    
    // --------- a few utility methods for frame positioning
    
    
    /**
     * center the dialog over the owner or the screen
     */
    public static void centerDialog( JDialog dialog, boolean pack)
    {
        if(pack) {
            dialog.pack();
        }
        
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

        Logger.global.info("screen Size: " + dim);
        Logger.global.info("dialog Size: " + dialog.getSize());

        // Each side is capped at the screen size less 100 pixels, e.g. a 1300 x 900 dialog on a
        // 1280 x 800 screen becomes 1180 x 700. The width cap only takes effect when pack is true;
        // the height cap always does.
        double w = Math.min(dialog.getWidth(), dim.getWidth()-100);
        double h = Math.min(dialog.getHeight(), dim.getHeight()-100);
        if((pack && (w < dialog.getWidth())) || (h < dialog.getHeight()))
        {
            dialog.setSize((int)w, (int)h);
        }

        // The dialog must have an owner; it is used for both branches below.
        Logger.global.info("owner bounds: " + dialog.getOwner().getBounds());
        double w2 = dialog.getOwner().getWidth();
        double h2 = dialog.getOwner().getHeight();
        Point loc = dialog.getOwner().getLocation();
        if(!dialog.getOwner().isVisible())
        {
            // With a hidden owner the dialog is centered on the screen and raised 50 pixels;
            // otherwise it is centered over the owner. Either way x and y are kept at 0 or more.
            int x = (int)(dim.width-w) / 2;
            int y = (int)(dim.height-h) / 2 - 50;
            dialog.setLocation(new Point(Math.max(0,x),Math.max(0, y)));

        } else
        {
            int x = loc.x + (int)(w2-w) / 2;
            int y = loc.y + (int)(h2-h) / 2;
            dialog.setLocation(new Point(Math.max(0,x),Math.max(0, y)));
        }

    }
    
    /**
     * center a frame on the screen, intended for the main frame
     */
    public static void centerWindow( Window f )
    {
        // Nothing is clamped here: a frame larger than the screen gets negative coordinates.
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = f.getSize();
        f.setLocation(
                      (dim.width-frameSize.width)/2,
                      (dim.height-frameSize.height)/2
                      );
    }
    
    
    volatile AnimationWindow animationWindow;
    AppPreferences      settings;
    
    private SortedProperties licenseSettings;
    
    private Robot robot;
    private MainFrame sceneWindow;
    
    Take sceneSession;
    
    /** The preview mode (002's VideoPreviewPanel in a ModeConstants panel); the program creates none. */
    ModeConstants mode;
    
    /** A playback that 001's ResetStateAction stops, clears and resets. */
    interface Playback
    {
        void stop();
        
        void clear();
        
        void reset();
    }
    
    /**
     * What 001's pieces reach through the application: its document (VolumeDownAction,
     * DocumentRefreshTask), its current settings window (EnabledWhenSelectedAction), and its
     * playback and state (ResetStateAction). The program sets none of them.
     */
    Document document;
    Settings2 currentSettings;
    Playback playback;
    AppState state;
    
    private boolean shooting;
    boolean capturingVideo;
    private SoundPlayer soundPlayer;
    KeypadFrame keypadWindow;
    
    private String appPath;   
    
    private DecimalFormat frameFormat;
    
    private Timer backgroundTimer ;
    private Timer swingTimer;
    
    /** Runs repeating tasks on the background timer (a view's refresh, StartRefreshTask). */
    final Scheduler scheduler = new Scheduler(this);
    
    CameraManager playbackController;
    
    private JFrame menuFrame;
    
    /** When the launch notice was shown (LaunchTask). */
    long launchTime;
    
    
    private int shotFrame;
    private int shotPass;
    boolean ready;
    
    PlaySectionWindow playSection;
    
    private Double customFps;
    private Double customAspectMask;
    
    private KeyDispatcher keyDispatcher;
    
    private KeyBindingManager keyboardHandler;
    private AudioEditorFrame audioDialog;
    private AudioPlayer audioPlayback;
    private PreviewFrame overlay;
    
    CompletionTask pendingTask;
    
    
    // Undo Management
    private UndoManager undoManager;
    private UndoableEditSupport undoSupport;
    private DmxEditor dmxEditor;
    
    BlackoutWindow contextSwitcher;
    
    private MessageQueue audioManager;
    
    private VerifyShotTask stillTask;
    
    List taskQueue;
    
    // while set, losing focus to no window leaves the always-on-top frames as they are
    boolean ignoreFocusLoss;
    
    // file names handed over by the OS, opened one at a time
    List<String> queue;
    
    // context stack
    List<FullScreenToggle> contextStack;
    
    
    /**
     * Constructor
     */
    public StopMotionApp() throws AWTException
    {
        
        // create instance specific structures early in case events occur.
        EventBus.register(CameraDisconnectEvent.class, this);
        EventBus.register(ProgressEvent.class, this);
        EventBus.register(LineUpSaveEvent.class, this);
        EventBus.register(LayoutEvent.class, this);
        
        // ready starts true so the first shot is accepted.
        ready = true;
        uiLocked = false;
        
        // create a manager for undo buffers
        undoManager = new UndoManager();
        
        // the undo support class gives us the ability to notify listeners of changes
        // to the undo buffers.
        undoSupport = new UndoableEditSupport();
        
        // Dragon.app in the working folder is used when it exists, otherwise the working folder
        // itself. On the Mac the library path below can still replace either.
        appPath = System.getProperty("user.dir") + "/Dragon.app";
        // prefer the application bundle folder when it exists
        if(!(new File(appPath).exists()))
            appPath = System.getProperty("user.dir");
            
        // on OSX, derive the bundle path from the library path
        obtainPath: if(Dragon.isMac)
        {
            String libPath = System.getProperty("java.library.path");
            if(libPath!=null) 
            {
                StringTokenizer st = new StringTokenizer(libPath, ":");
                while(st.hasMoreTokens())
                {
                    libPath = st.nextToken();
                    
                    // The first library path entry that has the bundle's Java folder with
                    // something before it decides, e.g. "/X/Dragon.app/Contents/Resources/Java"
                    // gives "/X/Dragon.app".
                    int n = libPath.indexOf("/Contents/Resources/Java");
                    if(n>0)
                    {
                        appPath = libPath.substring(0, n);
                        break obtainPath;
                    }
                    
                    n = libPath.indexOf("/Contents/MacOS/../Resources/Java");
                    if(n>0)
                    {
                        appPath = libPath.substring(0, n);
                        break obtainPath;
                    }
                }
            }
        }
        
        // Reported in whole megabytes.
        Logger.global.info("Total Memory " + (Runtime.getRuntime().totalMemory()/(1024*1024)));
        Logger.global.info("Free Memory " + (Runtime.getRuntime().freeMemory()/(1024*1024)));
        // Both timers run on daemon threads, so they never keep the JVM alive on their own.
        backgroundTimer = new Timer("Background Scheduler",true);
        swingTimer = new Timer("Swing Timer",true);
        
        
        // on OSX, register the application menu handlers
        if(Dragon.isMac)
        {
            try
            {
                // The handlers are found by name through reflection. Renaming quit, about,
                // preferences, openFile or reOpen breaks the registration, and that is only
                // reported on stderr.
                FileMethodAction.setQuitHandler(this, this.getClass().getDeclaredMethod("quit", (Class[])null));
                FileMethodAction.setAboutHandler(this, this.getClass().getDeclaredMethod("about", (Class[])null));
                FileMethodAction.setPreferencesHandler(this, this.getClass().getDeclaredMethod("preferences", (Class[])null));
                Method m = this.getClass().getDeclaredMethod("openFile", new Class[] { String.class });
                FileMethodAction.setFileHandler(new FilenameReflectionAction("handleOpenFile", this, m));
                FileMethodAction.setReOpenHandler(this, this.getClass().getDeclaredMethod("reOpen", (Class[])null));
            }
            catch (Exception e)
            {
                System.err.println("Error while loading the OSXAdapter:");
                e.printStackTrace();
            }
        }
        
        // QuickTime is required; stop here if it cannot be opened.
        if(!initQuickTime())
            return;
        
        // If QuickTime could not be opened the constructor has already returned, leaving settings,
        // the robot and everything below unset.
        StopMotionApp.logSystemProperties();
        Logger.global.info("PATH: " + appPath);
        
        // Four-digit zero padding, e.g. frame 12 becomes "0012"; numbers above 9999 print in full.
        frameFormat = new DecimalFormat("0000");
        
        // load the application preferences
        settings = new AppPreferences();
        try
        {
            Logger.global.info("LOADING PROPERTIES");
            File f = StopMotionApp.getPreferencesFile();
            settings.loadFile(f);
            settings.list(System.out);
        } catch(Exception ex)
        {
            ex.printStackTrace();
        }
        
        // load the license settings
        licenseSettings = new SortedProperties(settings);
        try
        {
            Logger.global.info("LOADING LICENSE PROPERTIES");
            File f = StopMotionApp.getLicenseFile();
            licenseSettings.loadFile(f);
            licenseSettings.list(System.out);
        } catch(Exception ex)
        {
            ex.printStackTrace();
        }
        
        
        shooting = false;
        
        // create the automation system
        robot                       = new Robot();
        soundPlayer                 = new SoundPlayer();
        keyboardHandler             = new KeyBindingManager(this);
        audioManager                = new MessageQueue();
        
        playbackController = new CameraManager(this);
        
       
        // this will be used to support the context switching
        contextStack =  Collections.synchronizedList(new ArrayList());
        
        
        // on OSX, create the frame that carries the main menubar
        if(Dragon.isMac)
        {
        menuFrame = new JFrame();
        menuFrame.setTitle("Menu Frame");
        menuFrame.setUndecorated(true);
        menuFrame.setJMenuBar( MenuBarFactory.create(this));
        JPanel pnlBlank = new JPanel(null);
        
        menuFrame.setContentPane(pnlBlank);
        pnlBlank.setFocusable(true);
        this.keyboardHandler.installInputMap((JComponent)menuFrame.getContentPane(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        Color bg = Theme.grayColor(128);
        
        try
        {
            // The menu bar frame takes the color of the screen's top-left pixel so it blends with
            // what lies behind it. If the read fails it keeps the theme gray.
            Robot robot = new Robot(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice());
            bg = robot.getPixelColor(0, 0);
        } catch(Exception ex)
        {
        }
        
        
        // match the background to the screen. 
        menuFrame.setBackground(bg); 
        
        menuFrame.setLocation(0,0);
        menuFrame.pack();
        menuFrame.setVisible(true);
        }
        
        
        // the key dispatcher is used to forward keys on from the menubar.
        keyDispatcher = new KeyDispatcher(this);
        // The dispatcher receives every key event of the application before any component does.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(keyDispatcher);
        
        // verify that we are legal
        ensureLicensed();
        
        if(Logger.global.isLoggable(Level.FINE))
        {
            // listen to everything.
            PropertyChangeListener focus_listener = new PropertyLogger(this);
            FocusManager.getCurrentManager().addPropertyChangeListener( focus_listener );
        }
        
        // listen to changes of the focus owner.
        PropertyChangeListener focus_listener = new FocusContentPaneListener(this);
        FocusManager.getCurrentManager().addPropertyChangeListener( "focusOwner", focus_listener );
        
        // listen to changes of the active window.
        PropertyChangeListener focus_listener2 = new FocusLossListener2(this);
        FocusManager.getCurrentManager().addPropertyChangeListener( "activeWindow", focus_listener2 );
   
       

    }
    
    private static boolean initQuickTime()
    {
        try {
            QTSession.open(7, 2, 0);
            return true;
        }
        catch (Throwable e) {
            e.printStackTrace();
            ErrorDialogs.showMessage(
                                     null,
                                     "QuickTime Initialization Failure",
                                     "Please update QuickTime.",
                                     "You must have version 7.2.0 or newer to run Dragon.");
            return false;
        }
    }
    
    /**
     * get the keyboard handler
     */
    public final KeyBindingManager getKeyboardHandler()
    {
        return keyboardHandler;
    }
    
    /**
     * get the menu frame
     */
    public final JFrame getMenuFrame()
    {
        return menuFrame;
    }
    
    /**
     * Get the key event dispatcher used to pass keys up to the menu frame
     */
    public final KeyDispatcher getKeyDispatcher()
    {
        return keyDispatcher;
    }
    
    
    private void buildWindows()
    {
        // the app listens as long as it runs; closing a scene cleared the event bus
        EventBus.register(CameraDisconnectEvent.class, this);
        EventBus.register(ProgressEvent.class, this);
        EventBus.register(LineUpSaveEvent.class, this);
        EventBus.register(LayoutEvent.class, this);
        playbackController.listen();
        
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        
        // on a subsequent call, we need to shutdown the audio player.
        if(audioPlayback != null)
        {
            audioPlayback.release();
        }
        
        // make an audio player for the new movie
        audioPlayback = new AudioPlayer();
        
        audioDialog = new AudioEditorFrame(this);
        animationWindow = new AnimationWindow(this);
        sceneWindow = new MainFrame(this);
        keypadWindow = new KeypadFrame(this);
        playSection = new PlaySectionWindow(this);
        
        // default positions for the animation, scene and keypad windows
        animationWindow.setLocation(0,0);
        // These default positions hold only until positionFrame applies the saved settings below.
        sceneWindow.setLocation(screen.width - sceneWindow.getWidth() - 10, 50);
        keypadWindow.setLocation(screen.width - keypadWindow.getWidth() - 10, (screen.height - keypadWindow.getHeight()) / 2);
        
        
        try {
            // The animation window is shown by default and maximized when no size was saved. The
            // keypad is shown by default. The others stay hidden unless the settings say
            // otherwise.
            positionFrame(animationWindow, "animationFrame", true, true);
            positionFrame(sceneWindow, "sceneFrame", false, false);
            positionFrame(keypadWindow, "keypadFrame", true, false);
            positionFrame(playSection, "playSectionWindow", false, false);
            positionFrame(audioDialog, "audioDialog", false, false);
            
            // set the scene window font size
            try
            {
                // A missing or non-numeric font size is ignored, and the window keeps its own
                // size.
                int fontSize = Integer.parseInt(settings.getProperty("sceneFrame.fontSize"));
                sceneWindow.overlay.setFontSize(fontSize);
            } catch(Exception e)
            {
            }
               
            sceneWindow.validate();
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        if(!animationWindow.isVisible())
        {
            animationWindow.setVisible(true);
        }

        
        // restore the fit scale
        double fitScale = settings.viewScale;
        // A saved scale outside 0.5 to 2.0 falls back to 1.0.
        if((fitScale < 0.5)||(fitScale > 2.0))
            fitScale = 1.0;
        animationWindow.getViewPanel().setFitScale(fitScale);
        
        
        // hand every visible frame to the background task helper
        Frame[] frames = Frame.getFrames();
        if (frames != null) {
            for (Frame frame : frames) {
                if (frame.isVisible()) {
                    if (frame instanceof JFrame) {
                        BackgroundTasks.attachFrame((JFrame) frame);
                    }
                }
            }
        }
        
        // enable the UI
        sceneSession.frameSource.scheduleReload(true);
       
        // start out in playback mode
        playbackController.startPlayback();
        
    }
    
    
    /**
     * Move the files of a frame into the backup folder
     */
    public final void archiveFrame( int frame, int pass )
    {
        
        // get the backup folder
        File backupFolder = sceneSession.getBackupFolder();
        
        // check for a still file -- if present, move it to the archive
        // and rename it to a unique name.
        String stillName = frameFileName( true, frame, pass, null );
        File f = new File( sceneSession.getFeedFolder(), stillName);
        if(f.isFile())
        {
            if(!backupFolder.isDirectory())
            {
                backupFolder.mkdir();
            }
            
            // now find a unique name for the backup
            for( int i = 0; i < 1000; i++ )
            {
                // The backup takes the first free index from 0 to 999. If all thousand are taken,
                // the file stays where it is. The backup folder is made only when there is
                // something to move.
                String backupName = frameFileName( true, frame, pass, i, null );
                // move the file to the backup folder.
                File f2 = new File( backupFolder, backupName );
                if(!f2.exists())
                {
                    f.renameTo(f2);
                    break;
                }
            }
        }
        
        String seqPrefix = frameFileName(false,frame,pass,"");
        for(File f2: sceneSession.getFrameFolder(pass).listFiles())
        {
            // now iterate over each file.  If it starts with the root name
            // we are looking for, then move it.
            String name = f2.getName();
            // Every file whose name begins with the frame's base name is moved, whatever its
            // extension. The extension carries over to the backup name.
            if(name.startsWith(seqPrefix))
            {
                if(!backupFolder.isDirectory())
                {
                    backupFolder.mkdir();
                }
                
                String suffix = "";
                int p = name.lastIndexOf('.');
                if(p > 0)
                {
                    suffix = name.substring(p);
                }
                
                Logger.global.info("Suffix " + suffix);
                
                // move the file.
                for(int i = 0; i < 1000; i++)
                {
                    // now find a unique filename.
                    String backupFileName = frameFileName( false, frame, pass, i, suffix );
                    // move the file to the backup folder.
                    File f3 = new File( backupFolder, backupFileName );
                    if(!f3.exists())
                    {
                        f2.renameTo(f3);
                        break;
                    }
                }
                
            }
        }
        
        
    }
    
    
    /**
     * Put the frame back!
     */
    public final void restoreFrame( int frame, int pass )
    {
        // get the backup folder
        File backupFolder = sceneSession.getBackupFolder();
        if(!backupFolder.isDirectory())
        {
            return;
        }
        
        // if the still file is missing, restore it from the newest backup.
        String stillName = frameFileName( true, frame, pass, null );
        File f = new File( sceneSession.getFeedFolder(), stillName);
        if(!f.isFile())
        {
            // search from the newest backup name down
            for( int i = 1000; i >= 0; i-- )
            {
                String backupName = frameFileName( true, frame, pass, i, null );
                // move the file back from the backup folder.
                File f2 = new File( backupFolder, backupName );
                if(f2.exists())
                {
                    f2.renameTo(f);
                    break;
                }
            }
        }
        
        String seqPrefix = frameFileName(false,frame,pass,"");
        for(File f2: backupFolder.listFiles())
        {
            // now iterate over each file.  If it starts with the root name
            // we are looking for, then restore it.
            String name = f2.getName();
            // Backup files of this frame also begin with seqPrefix. Once the first of them has
            // been moved back, the original name is taken, and the rest stay in the backup folder.
            if(name.startsWith(seqPrefix))
            {
                String suffix = "";
                int p = name.lastIndexOf('.');
                if(p > 0)
                {
                    suffix = name.substring(p);
                }
                
                Logger.global.info("Suffix " + suffix);
                
                // move the file.
                for(int i = 1000; i >= 0; i--)
                {
                    // find the newest backup of this file.
                    String backupFileName = frameFileName( false, frame, pass, i, suffix );
                    File f3 = new File( backupFolder, backupFileName );
                    if(f3.exists())
                    {
                        // move it back unless the original name is taken
                        File f4 = new File(sceneSession.getFrameFolder(pass), frameFileName(false,frame,pass,suffix));
                        if(!f4.exists())
                            f3.renameTo(f4);
                        break;
                    }
                }
            }
        }
        
        // Both caches reload so the restored files show at once.
        sceneSession.frameSource.scheduleReload(false);
        sceneSession.feedCache.reload();
    }
    
    
    
    /**
     * Compute the file name of a frame for a given pass.
     */
    public final String frameFileName( boolean isStill, int animationFrame, int pass, String ext )
    {
        // A still is always named "feed_..." with ".jpg", whatever ext was given. Example without
        // a tag, with base name "scn", take "T1", pass name P, frame 12 and ext ".tif":
        // "scn_T1_P_0012.tif". With tag "x" it becomes "scn_x_T1_P_0012.tif". A null ext adds
        // nothing.
        String prefix = isStill ? "feed" : sceneSession.baseName;
        if(isStill)
            ext = ".jpg";
        if(ext == null)
            ext = "";
        
        if((sceneSession.tag != null)&&(sceneSession.tag.length() > 0))
        {
            return prefix + "_" + sceneSession.tag + "_" +
                sceneSession.takeName + "_" + 
                sceneSession.getPassName(pass) + "_" +
                frameFormat.format(animationFrame) + ext;
        } 
        return prefix + "_" + sceneSession.takeName + "_" + sceneSession.getPassName(pass) + "_" + frameFormat.format(animationFrame) + ext;
    }
    
    /**
     * Compute the next unused test name.
     */
    public final String nextTestName()
    {
        // This takes the highest number after "Test_" in the tests folder, with the extension
        // stripped first. Names whose rest does not parse as an integer are skipped.
        // "Test_0007.mov" and "Test_12" give "Test_0013"; an empty folder gives "Test_0001".
        int max = 0;
        for(String n : sceneSession.getTestsFolder().list())
        {
            int p = n.lastIndexOf('.');
            if(p > 0)
            {
                n = n.substring(0, p);
            }
            if(n.startsWith("Test_"))
            {
                try {
                    int t = Integer.parseInt(n.substring(5));
                    if(t > max)
                    {
                        max = t;
                    }
                }
                catch(Exception ex)
                {
                }
            }
        }
        
        return  "Test_" + frameFormat.format(max + 1);
    }
    
    
    /**
     * Compute the backup file name of a frame for a given pass and index.
     */
    final String frameFileName( boolean isStill, int animationFrame, int pass, int index, String ext )
    {
        // The same layout as frameFileName, with the backup index after the frame number, e.g.
        // "scn_T1_P_0012_3.tif".
        String prefix = isStill ? "feed" : sceneSession.baseName;
        if(isStill)
            ext = ".jpg";
        if(ext == null)
            ext = "";
        
        if((sceneSession.tag != null)&&(sceneSession.tag.length() > 0))
        {
            return prefix + "_" +sceneSession.tag + "_" + 
                sceneSession.takeName + "_" + 
                sceneSession.getPassName(pass) + "_" +
                frameFormat.format(animationFrame) + "_" +
                index + ext;
        } 
        return prefix + "_" + sceneSession.takeName + "_" + sceneSession.getPassName(pass) + "_" + 
            frameFormat.format(animationFrame) + "_" +  index + ext;   
    }
    
    
    
    /**
     * Determine if we are capable of deleting a frame.
     */
    public final boolean isFrameDeletable()
    {
        // A frame can be deleted only when three things hold: it is the last exposure of its pass,
        // it is not pass 1 of the scene's first frame, and no later pass has an exposure at or
        // after it.
        int frame = sceneSession.startFrame;
        int pass = sceneSession.currentPass;
        if(sceneSession.frameSource.getExposureMaxFrame(pass) > frame)
        {
            return false;
        }
        
        // now check all the passes
        if ((frame <= sceneSession.getScene().getStartFrame())&&(pass == 1))
        {
            return false;
        }
        
        for(int i = pass + 1; i <= sceneSession.getScene().sizeOfPassArray(); i++)
        {
            if(sceneSession.frameSource.getExposureMaxFrame(i) >= frame)
            {
                return false;
            }
        }
        return true;
    }
    
    
    /**
     * Delete the current frame.
     */
    public final void deleteFrame()
    {
        if(isFrameDeletable())
        {
            int inc = sceneSession.getClampedFrameIncrement();
            int frame = sceneSession.startFrame;
            int pass = sceneSession.currentPass;
            Logger.global.info("deleteFrame, currentFrame=" + frame + " animationFrames=" + sceneSession.frameSource.getMaxFrame());
            
            // the sound just adds some punch!
            soundPlayer.playNamed(settings.getProperty("sound.delete"), SoundEffect.DELETE);
            
            
            // back it up
            if(pass > 1)
            {
                // From a later pass, the delete steps back to the nearest enabled earlier pass on
                // the same frame. From pass 1 it steps back one frame increment to the last
                // enabled pass. For example, frame 10 pass 1, with an increment of 2 and three
                // enabled passes, gives frame 8 pass 3.
                do
                {
                    pass--;
                }
                while(!sceneSession.getScene().getPassArray(pass-1).getEnabled());
            } else {
                frame -= inc;
                pass = sceneSession.getScene().sizeOfPassArray();
                
                // this loop will find the previous enabled pass
                while(!sceneSession.getScene().getPassArray(pass-1).getEnabled())
                {
                    pass--;
                }
            }
            
            Logger.global.info("backing up frame=" + frame + "-" + pass);
            
            // move the current file to the backup folder
            archiveFrame(frame,pass);
            
            // go to the new frame
            gotoFrame(frame);
            
            // reset the pass
            sceneSession.setCurrentPass(pass);
            sceneSession.frameSource.scheduleReload(false);
            sceneSession.feedCache.reload();
            
        } else {
            
            BackgroundTasks.invokeLater(new IllegalDeleteDialog(this));
        }
        
    }
    
    
    /**
     * Get the number of animation frames.
     */
    public final int getFrameCount()
    {
		return sceneSession.frameSource.getMaxFrame();
    }
    
    /**
     * Create a new motion capture scene
     */
    public final boolean newScene()
    {
        // set up a new scene dialog
        NewSceneDialog dlg = new NewSceneDialog(this);
        
        // load the production from the settings.
        String val = settings.getProperty("new.production");
        if(val != null)
            dlg.setProductionName(val);
        
        centerDialog(dlg, true);
        dlg.setVisible(true);
        
        String scene = dlg.getScene();
        // A null result means the dialog was cancelled, and nothing is created.
        if(dlg.getResult() == null)
        {
            dlg.dispose();
            return false;
        }
        String take = dlg.getTake();
        // e.g. scene "S1" with take "T2" gives "S1_T2.dgn"; with no take it gives "S1.dgn".
        String name = null;
        
        // set up the file dialog for a save
        if((take != null)&&(take.length() > 0))
            name = scene + "_" + take + StopMotionApp.sceneExtension;
        else
            name = scene + StopMotionApp.sceneExtension;
        
        String production = dlg.getResult();
        dlg.dispose();
        
        boolean result = false;
        
        
        
        SceneFileChooser fc = new SceneFileChooser(this, settings.getCurrentDirectory());
        fc.setReadOnlyFields(true);
        fc.setDialogTitle("New Scene");
        fc.setApproveButtonText("New Scene");
        fc.setFileView(new SceneFileView());
        fc.setFileFilter(new DirectoryFileFilter(this));
        fc.setAcceptAllFileFilterUsed(false);
        fc.setSelectedFile(new File(settings.getCurrentDirectory(), name));
        int returnVal = fc.showSaveDialog(null);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            try
            {
                
                
                File dir = fc.getSelectedFile();
                
                // auto append .dgn
                if(!dir.getName().endsWith(StopMotionApp.sceneExtension))
                {
                    // e.g. "Walk" becomes "Walk.dgn"; a name that already ends in the extension is
                    // kept as it is.
                    dir = new File(dir.getPath() + StopMotionApp.sceneExtension);
                }
                
                // only allow new scenes, not overwriting an existing one.
                if(dir.exists())
                    throw new IOException("Scene already exists.");
                
                // create the folder.
                createSceneFolder("SceneFolder", dir);
                
                // inform the take class of the new scene creation
                sceneSession = new Take(dir, production, this);
                sceneSession.startFrame = 1;
                // A new scene starts at frame 1 with 8 * 6 = 48 frames.
                sceneSession.getScene().setFrameCount(8 * 6);
                if(sceneSession != null)
                {
                    // copy default settings into the scene.
                    sceneSession.getScene().setAspectMask(settings.aspectMask);
                    sceneSession.getScene().setAspectMaskOpacity((float)settings.aspectMaskOpacity);
                    sceneSession.getScene().setTvOverlay(settings.tvOverlay);
                    sceneSession.getScene().setTvOverlayShow(settings.tvOverlayShow);
                    sceneSession.getScene().setTvOverlaySizeToMask(settings.tvOverlaySizeToMask);
                    sceneSession.getScene().setTransformMirror(settings.transformMirror);
                    sceneSession.getScene().setTransformRotate(settings.transformRotate);
                    sceneSession.getScene().setFps(settings.playbackFps);
                    sceneSession.getScene().setGridShow(settings.gridShow);
                    sceneSession.getScene().setGridHorizontalSections(settings.gridHorizontal);
                    sceneSession.getScene().setGridVerticalSections(settings.gridVertical);
                    sceneSession.getScene().setGridSizeToMask(settings.gridSizeToMask);
                    sceneSession.getScene().setFrameIncrement(settings.frameIncrement);
                }
                
                // create the files
                sceneSession.save();
                
                // The parent of the new scene folder becomes the starting folder of the next
                // chooser.
                settings.setCurrentDirectory(dir.getParentFile());
                result = true;
                
                try
                {
                    buildWindows();
                    EventBus.post(new ResolutionChangeEvent(this));
                } catch(Exception ex)
                {
                    // If buildWindows fails after the save, the scene folder stays on disk but no
                    // take is open.
                    sceneSession = null;
                    result = false;
                    ErrorDialogs.showError(null, ex, "New Scene Failed", "Could not create a new scene.");
                }
            }
            catch (Exception ex) {
                sceneSession = null;              
                ErrorDialogs.showError(null, ex, "New Scene Failed", "Could not create a new scene.");
 
                // if the scene already exists, ask again.
                if("Scene already exists.".equals(ex.getMessage()))
                {
                    result = newScene();
                }
            }
        }
        
        return result;
    }
    
    
    /**
     * Open a scene file.
     */
    public final boolean openScene()
    {
        SceneFileChooser fc = new SceneFileChooser(this, settings.getCurrentDirectory());
        fc.enablePreview(true);
        fc.setDialogTitle("Open Scene");
        fc.setApproveButtonText("Open Scene");
        fc.setFileView(new SceneFileView());
        fc.setFileFilter(new SceneFileFilter());
        fc.setAcceptAllFileFilterUsed(false);
        int returnVal = fc.showOpenDialog(null);
        if (returnVal != JFileChooser.APPROVE_OPTION)
        {
            return false;
        }
        
        return openSceneFile(fc.getSelectedFile());
        
    }
    
    
    private boolean openSceneFile(File f)
    {
        // load the scene
        try
        {
            String[] takeNames = Take.listTakeNames(f);
            TakeChooserDialog dlg = new TakeChooserDialog(this, f, takeNames);
            centerDialog(dlg, true);
            dlg.setVisible(true);
            String take = dlg.getChosenTake();
            boolean newTake = dlg.isConfirmed();
            dlg.dispose();
            // A null take means the chooser was cancelled.
            if(take == null)
                return false;
            
            // Both paths end with the load() below, so a newly switched take is loaded again after
            // switchTake.
            if(newTake)
            {
                sceneSession = new Take(f, this);
                sceneSession.load();
                sceneSession.switchTake(this, take);
            } else
            {
                sceneSession = new Take(f, take, this);
            }
            sceneSession.load();
            
            settings.setCurrentDirectory(f.getParentFile());
            
            try
            {
                buildWindows();
            } catch(Exception ex)
            {
                sceneSession = null;
                ErrorDialogs.showError(animationWindow, ex, "Open Scene Failed", "Could not open scene.");
                return false;
            }
            
            // reload the grease strokes
            loadGreaseImage();
            
            // never start before the scene's start frame.
            if(sceneSession.startFrame < sceneSession.getScene().getStartFrame())
                gotoFrame(sceneSession.getScene().getStartFrame());
            
            // init the fps
            setFps(sceneSession.getScene().getFps());
            setAspectMask2(sceneSession.getScene().getAspectMask());
            
            ExposureDialog exposure = new ExposureDialog(this);
            // The exposure check and the audio load run on the background timer, 1 ms after the
            // windows are built.
            scheduleBackground(exposure, 1);
            
            // now load the audio
            AudioLoadTask task = new AudioLoadTask(this);
            scheduleBackground(task, 1);
            
            shotPass = 0;
            shotFrame = 0;
            sceneSession.feedCache.reload();
            
            EventBus.post(new ResolutionChangeEvent(this));
            
            return true;
            
        } catch(Exception ex)
        {
            sceneSession = null;
            ErrorDialogs.showError(animationWindow, ex, "Open Scene Failed", "Could not open scene.");
        }
        
        return false;
    }
    
    
    
    /**
     * Switch the scene to the next take.
     */
    public final void switchTake( String takeName )
    {
        // save
        try
        {
            // save the strokes of the current take
            saveGreaseImage();
            
            // set the settings into the scene before saving it
            copySceneToSettings();
            sceneSession.setLayer(animationWindow.getViewPanel().getOverlay());
            sceneSession.save();
            
            // change over to the new take
            sceneSession.switchTake(this, takeName);
            // The new take opens at its scene's start frame, not at the frame the previous take
            // was on.
            sceneSession.startFrame = sceneSession.getScene().getStartFrame();
            gotoFrame(sceneSession.startFrame);
            sceneSession.frameSource.scheduleReload(true);
            
            // reload the strokes into the frame
            loadGreaseImage();
            
            // init the fps
            setFps(sceneSession.getScene().getFps());
            setAspectMask2(sceneSession.getScene().getAspectMask());
            
            ExposureDialog exposure = new ExposureDialog(this);
            scheduleBackground(exposure, 1);
            
            // now load the audio
            AudioLoadTask task = new AudioLoadTask(this);
            scheduleBackground(task, 1);
            
            try
            {
                this.playbackController.applyStillPass(1);
                this.playbackController.restart();
            } catch(Exception ex)
            {
            }
            
            // help the garbage collector
            System.gc();
            
            EventBus.post(new SceneSwitchedEvent(this));
            
            
        } catch(Exception ex)
        {
            // After any failure no take is open: sceneSession is null while the windows stay.
            sceneSession = null;
            ErrorDialogs.showError(animationWindow, ex, "Switch Take Failed", "Could not switch take.");
        }
    }
    
    /**
     * Load the saved grease image of the take into the overlay layer.
     */
    private void loadGreaseImage()
    {
        File grease = new File(sceneSession.takeFolder, "grease.png");
        // Each take keeps its strokes in grease.png in its own folder. A missing or unreadable
        // file leaves the layer as it is.
        if(grease.canRead())
        {
            try {
                BufferedImage img = ImageIO.read(grease);
                if(img != null)
                    animationWindow.getViewPanel().getOverlayLayer().drawImage(img);
            }catch(Exception ex)
            {
            }
        }
    }
    
    
    
    /**
     * Load the scene's audio clip into the audio player.
     */
    public final void loadSceneAudio()
    {
        AudioTrack clip = null;
        
        AudioType audioData = sceneSession.getScene().getAudio();
        
        Logger.global.info("Scene audio: " + audioData);
        if(audioData != null)
        {
            File f = new File(audioData.getSoundFile());
            // verify that the audio file is readable.
            if(!f.canRead())
            {
                ErrorDialogs.showMessage(
                                         animationWindow,
                                         "Missing File",
                                         "The audio file '" + f.getName() + "' cannot be located.",
                                         null  );
                
                Logger.global.info("CANNOT READ " + audioData.getSoundFile());
                return;
            }
            try
            {
                clip = new AudioTrack(f);
                // If syncAudioClip throws, the unsynced track is still handed to the player. If
                // the track itself cannot be made, null is handed over.
                clip = sceneSession.syncAudioClip(clip);
                Logger.global.info("clip " + clip);
            } catch(Exception ex)
            {
                ex.printStackTrace();
                ErrorDialogs.show(animationWindow, ex);
            }
        }
        
        // show scene audio
        Logger.global.info("** clip " + clip);
        
        // A scene without audio sets the sequence to null.
        audioPlayback.setSequence(clip);
    }
    
    private void saveGreaseImage()
    {
        try {
            BufferedImage img =  animationWindow.getViewPanel().getOverlayLayer().getCanvas();
            if(img != null)
                ImageIO.write(img, "png", new File(sceneSession.takeFolder,"grease.png"));
        } catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    
    /**
     * Get the frame sequence
     */
    public final FrameCache getFrameSequence()
    {
        return sceneSession.frameSource;
    }
    
    /**
     * Return the animation window
     */
    public final AnimationWindow getAnimationWindow()
    {
        return animationWindow;
    }
    
    
    /**
     * Return the scene window
     */
    public final MainFrame getSceneWindow()
    {
        return sceneWindow;
    }
    
    
    /**
     * return the Audio Dialog, but do not show it yet.
     */
    public final AudioEditorFrame getAudioDialog()
    {
        return audioDialog;
    }
    
    
    
    /**
     * get the robot
     */
    public final Robot getRobot()
    {
        return robot;
    }
    
    
    /**
     * return the audio player
     */
    public final AudioPlayer getAudioPlayback()
    {
        return audioPlayback;
    }
    
    
    /**
     * return the scene
     */
    public final Take getSceneSession()
    {
        return sceneSession;
    }
    
    
    /**
     * return the preview mode, or null
     */
    public final ModeConstants getMode()
    {
        return mode;
    }
    
    
    /**
     * return the document, or null
     */
    public final Document getDocument()
    {
        return document;
    }
    
    
    /**
     * return the scene document of the open take, or null
     */
    public final SceneDocument getSceneDocument()
    {
        return sceneSession == null ? null : sceneSession.getSceneDocument();
    }
    
    
    /**
     * return the current settings window, or null
     */
    public final Settings2 getCurrentSettings()
    {
        return currentSettings;
    }
    
    
    /**
     * return the playback, or null
     */
    public final Playback getPlayback()
    {
        return playback;
    }
    
    
    /**
     * set the application's state
     */
    public final void setState( AppState state )
    {
        this.state = state;
    }
    
    
    /**
     * Return the sound player
     */
    public final SoundPlayer getSoundPlayer()
    {
        return soundPlayer;
    }
    
    
    /**
     * Return the live view source of the camera manager.
     */
    public final LiveViewSource getPlaybackSession()
    {
        return playbackController.getVideoCamera();
    }
    
    
    /**
     * Return the undo object.
     */
    public final UndoManager getUndoManager()
    {
        return undoManager;
    }
    
    /**
     * Return the undo support object.
     */
    public final UndoableEditSupport getUndoSupport()
    {
        return undoSupport;
    }

    /**
     * The DMX lighting editor of the open take, made when first asked for; null while the open
     * take has no DMX setup.
     */
    final DmxEditor getDmxEditor()
    {
        Take take = sceneSession;
        com.melletia.motion.scene.Dmx3Type dmx = take == null ? null : take.getScene().getDmx3Setup();
        if (dmx == null)
            return null;
        // The cached editor is rebuilt whenever the take's DMX setup is a different object.
        if (dmxEditor == null || dmxEditor.setup != dmx)
            dmxEditor = new DmxEditor(dmx);
        return dmxEditor;
    }
    
    
    
    /**
     * get the preferences file
     */
    private static File getPreferencesFile()
    {
        if(Dragon.isMac)
            return new File(
                            System.getProperty("user.home") +   
                            "/Library/Preferences/example.motionstudio.Dragon.properties");
        return new File(System.getProperty("user.home"), "example.motionstudio.Dragon.properties");
    }
    
    
    /**
     * get the license file
     */
    private static File getLicenseFile()
    {
        if(Dragon.isMac)
            return new File(
                            "/Library/Preferences" +   
                            "/example.motionstudio.Dragon-License.properties");
        return new File(System.getProperty("user.home"), "example.motionstudio.Dragon-License.properties");
    }
    
    
    
    /**
     * set the position of a frame
     */
    private void positionFrame( Window f, String key, boolean defVisible, boolean fullScreen )
    {
        boolean vis = Boolean.parseBoolean(
                                           settings.getProperty(key + ".visible", String.valueOf(defVisible)));
        
        
        
        String sx = settings.getProperty(key + ".x");
        String sy = settings.getProperty(key + ".y");
        
        String sw = settings.getProperty(key + ".w");
        String sh = settings.getProperty(key + ".h");
        
        boolean fit = (sw != null)&&(sh != null);
        
        Dimension screenBounds = Toolkit.getDefaultToolkit().getScreenSize();
        
        Logger.global.info("positionFrame '" + key + "', screen size = " + screenBounds);
        
        // A non-numeric saved value ends the method at once. The frame stays wherever it got to,
        // and its visibility is unchanged.
        try
        {
            // Positions and sizes are clamped to 0 through the default screen size. A window saved
            // on a second monitor beyond that size is pulled back to the edge.
            int x = Math.max(0, Math.min(screenBounds.width, f.getX()));
            int y = Math.max(0, Math.min(screenBounds.height, f.getY() ));
            
            
            
            if((sx != null) && (sy != null))
            {
                Logger.global.info("positionFrame, set location = " + sx + ", " + sy);
                
                x = Math.max(0, Math.min(screenBounds.width, Integer.parseInt(sx)));
                y = Math.max(0, Math.min(screenBounds.height, Integer.parseInt(sy)));
                
            }
            f.setLocation(x,y);
            
            Logger.global.info("positionFrame, set location = " + x + ", " + y);
            Logger.global.info("positionFrame, get location = " + f.getLocation());
            
            boolean resizable = false;
            if(f instanceof JFrame)
                resizable = ((JFrame)f).isResizable();
            if(f instanceof JDialog)
                resizable = ((JDialog)f).isResizable();
            
            
            int w = Math.max(0, Math.min(screenBounds.width, f.getWidth() ));
            int h = Math.max(0, Math.min(screenBounds.height, f.getHeight() ));
            
            
            // A saved size is used only for resizable frames and dialogs.
            if((sw != null) && (sh != null) && resizable )
            {
                Logger.global.info("positionFrame, set size  = " + sw + ", " + sh);
                
                w = Math.max(0, Math.min(screenBounds.width, Integer.parseInt(sw)));
                h = Math.max(0, Math.min(screenBounds.height, Integer.parseInt(sh) ));
            }
            
            Logger.global.info("positionFrame, set size = " + w + ", " + h);
            
            // Only a JFrame asked to be full screen, and with no saved size, is maximized.
            if((!fit) && fullScreen && (f instanceof JFrame))
            {
                ((JFrame)f).setExtendedState(JFrame.MAXIMIZED_BOTH);
                
            } else
            {
                f.setSize(w,h);
            }
            
            f.setVisible(vis);
            
            Logger.global.info("preferred size: " + f.getPreferredSize());
            Logger.global.info("maximum size: " + f.getMaximumSize());
            
            
            
        } catch(Exception ex)
        {
        }
    }
    
    
    /**
     * Type text using the keystroke engine.
     */
    public final void typeText( String text )
    {
        Logger.global.info("TYPING " + text);
        // Only the characters handled in this switch are typed; anything else is skipped silently.
        // The shifted forms ('_' and ':') follow a US keyboard layout.
        for(char c: text.toCharArray())
        {
            switch(c)
            {
                case '-':
                    pressKey(false, KeyEvent.VK_MINUS);
                    break;
                case '_':
                    pressKey(true, KeyEvent.VK_MINUS);
                    break;
                case ':':
                    pressKey(true, KeyEvent.VK_SEMICOLON);
                    break;
                case '.':
                    pressKey(false, KeyEvent.VK_PERIOD);
                    break;
                case ' ':
                    pressKey(false, KeyEvent.VK_SPACE);
                    break;
                case '/':
                    pressKey(false, KeyEvent.VK_SLASH);
                    break;
                case '\\':
                    pressKey(false, KeyEvent.VK_BACK_SLASH);
                    break;
                default:
                    // For uppercase letters and digits the character code equals the KeyEvent VK_
                    // code, so it is passed as is. Lowercase letters are typed as the same key
                    // without shift.
                    if((c >= 'A')&&(c <= 'Z'))
                        pressKey(true, c); 
                    else if((c >= 'a')&&(c <= 'z'))
                        pressKey(false, Character.toUpperCase(c)); 
                    else if((c >= '0')&&(c <= '9'))
                        pressKey(false, Character.toUpperCase(c)); 
                
            }
        }
    }
    
    
    /**
     * save the app settings
     */
    public final void saveSettings()
    {
        
        try {
            Logger.global.info("SAVING PROPERTIES");
            
            // Window positions and the production name are written only while a scene's windows
            // exist.
            if(animationWindow != null)
            {
                saveFramePosition( animationWindow, "animationFrame" );
                saveFramePosition( sceneWindow, "sceneFrame" );
                saveFramePosition( keypadWindow, "keypadFrame" );
                saveFramePosition( playSection, "playSectionWindow" );
                saveFramePosition( audioDialog, "audioDialog" );
                // save the default font size
                settings.setProperty("sceneFrame.fontSize", "" + sceneWindow.overlay.fontSize);
                
                // save the default production name
                settings.setProperty("new.production", sceneSession.baseName);
            }
            
            // save the settings:
            File f = StopMotionApp.getPreferencesFile();
            f.getParentFile().mkdirs();
            settings.list(System.out);
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(f));
            settings.store(out, "Dragon");
            out.close();
        } catch(Exception ex)
        {
            ex.printStackTrace();         
        }
    }
    
    
    
    /**
     * save the license settings.
     */
    public final boolean saveLicenseSettings()
    {
        // Returns false on any failure to write. ensureLicensed reads that as missing
        // administrator rights.
        Logger.global.info("SAVING LICENSE PROPERTIES");
        BufferedOutputStream out = null;
        try {
            File f =  StopMotionApp.getLicenseFile();
            f.getParentFile().mkdirs();
            licenseSettings.list(System.out);
            out = new BufferedOutputStream(new FileOutputStream(f));
            licenseSettings.store(out, "DragonLicense");
            out.close();
            return true;
        } catch(Exception ex)
        {
            ex.printStackTrace();         
        }
        
        return false;
    }
    
    /**
     * click on the animation window with left mouse button
     */
    public final void clickAnimationWindow()
    {
        // place the mouse over the image
        robot.mouseMove( animationWindow.getX()+90, animationWindow.getY()+10);
        robot.mousePress( InputEvent.BUTTON1_MASK);
        robot.mouseRelease( InputEvent.BUTTON1_MASK);
    }
    
    
    
    /**
     * Goto the specified frame
     */
    public final void gotoFrame( final int frame )
    {
        // the windows follow on the Swing thread; a shot or load on a timer thread waits for them
        if(!SwingUtilities.isEventDispatchThread())
        {
            try {
                // invokeAndWait blocks the calling thread until the Swing thread has made the
                // change. A caller holding a lock the Swing thread needs would stall both threads.
                SwingUtilities.invokeAndWait(new Runnable() { public void run() { gotoFrame(frame); } });
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
        // The event is posted before startFrame and the view are updated.
        EventBus.post(new FrameChangedEvent(this, frame));
        sceneSession.startFrame = frame;
        animationWindow.getViewPanel().setFrameIndex(frame);
    }
    
    
    
    /**
     * Set all cursors, eg, for exposure.
     */
    public final void setAllCursors( Cursor cursor )
    {
        if(animationWindow != null)
        {
            animationWindow.setCursor(cursor);
            sceneWindow.setCursor(cursor);
        }
    }
    
    
    /**
     * Capture the frame from the camera.
     */
    public final void shootFrame()
    {
        // Prevent re-entrancy
        if(shooting || !ready)
            return;
    
        boolean ctxSwitched = false;
        this.capturingVideo = false;
        try {
            // switch to the full screen context while capturing
            if(settings.captureBlackOut)
            {
                switchContext(true);
                // switchContext only queues the toggle through BackgroundTasks. The short pause
                // lets it run before the capture starts.
                try {
                    Thread.sleep(100);
                }catch(Exception ex)
                {
                }
            }
        
            shooting = true;
            SceneDocument.Scene scn = sceneSession.getScene();
            
            int inc = sceneSession.getClampedFrameIncrement();
            boolean success = false;
        
        
            soundPlayer.playNamed(settings.getProperty("sound.shoot"), SoundEffect.SHOOT);

            // archive any existing files of the frame before capturing
            archiveFrame(sceneSession.startFrame, sceneSession.currentPass);

            LiveViewSource videoCamera = playbackController.getVideoCamera();
            CaptureSource stillCamera = playbackController.getStillCamera();

            if((videoCamera != null) && sceneSession.isCaptureFeedPass(sceneSession.currentPass))
            {
                animationWindow.setPlaybackLive(false);
                success = animationWindow.saveCapturedFrame(sceneSession.getFeedFolder());

                
                // count down before capturing the still image.
                if(stillCamera != null)
                {
                    // The countdown runs in whole seconds, showing 3, 2, 1 for a captureDelay of
                    // 3. A delay of zero or less skips it.
                    for(int seconds = settings.captureDelay; seconds > 0; seconds--)
                    { 
                        if(settings.captureBlackOut) {
                            
                            contextSwitcher.setStatus("Capturing still image in " + seconds + " seconds.");
                        } else {
                            animationWindow.showMessage("Capturing still image in " + seconds + " seconds.",
                                1100);      
                        }
                        
                        // wait one second
                        try {
                            Thread.sleep(1000);
                        } catch(Exception ex)
                        {
                        }
                        if(settings.captureBlackOut) {
                            contextSwitcher.setStatus((String)null);
                        } else {
                            animationWindow.showMessage(null,0);
                        } 
                    }
                }
            }
            else 
            {
                // On a pass that takes no feed image, the shot counts as successful even without a
                // still camera, so the counter still advances.
                if(!sceneSession.isCaptureFeedPass(sceneSession.currentPass))
                {
                    success = true;
                }
            }

            if(stillCamera != null)
            {
                success = true;
                try
                {
                    // While ready is false, shootFrame returns at once. It becomes true again in
                    // stillTimerTick, on a CameraDisconnectEvent, or just below if the capture
                    // throws.
                    ready = false;
                    stillCamera.captureImage(sceneSession, false);
                    sceneSession.feedCache.reload();
                    // Setting this makes the finally block leave the black-out context in place
                    // after a successful still capture.
                    ctxSwitched = true;
                } 
                catch(Exception ex)
                {
                    success = false;
                    ready = true;
                }
            }

            if(success)
            {
                shotFrame = sceneSession.startFrame;
                shotPass = sceneSession.currentPass;
                playbackController.updateExposure(shotPass);
   
                // increment the frame, 
                // check for a disabled pass, if found increment frame
                // continue to check until find an enabled pass                  
                int pass = sceneSession.currentPass + 1;
                            
                // Passes are numbered from 1, while getPassArray takes a zero-based index. Take
                // three passes with pass 2 disabled: after pass 1 the loop lands on pass 3 of the
                // same frame. After pass 3 it reaches 4, past the end, so the take moves on to
                // pass 1 of the next frame.
                while(!(pass > scn.sizeOfPassArray()) && 
                      !scn.getPassArray(pass-1).getEnabled())
                {
                    pass++;
                }
                    
                if(pass > scn.sizeOfPassArray())
                {
                    sceneSession.setCurrentPass(1);
                    gotoFrame( sceneSession.startFrame + inc);
                } 
                else 
                {
                    sceneSession.setCurrentPass(pass);
                    gotoFrame( sceneSession.startFrame );
                }
                
                // update the end frame needed for the scene.
                if(sceneSession.startFrame > sceneSession.getScene().getEndFrame())
                {
                     // Once the current frame passes the scene's end, the end moves six frames
                     // past it, e.g. startFrame 49 with end 48 gives end 55. The scene is saved so
                     // the new end is kept.
                     sceneSession.getScene().setEndFrame(sceneSession.startFrame + 6);
                    
                    // save the settings information
                    try
                    {
                        sceneSession.save();
                    } catch(IOException ex)
                    {
                        ex.printStackTrace();
                    }
                }
                
                // start the timer that verifies the shot
                startStillTimer(shotFrame, shotPass);

                // remember the camera source selected for later use.
                CameraInfo grabber = this.playbackController.getStillSource();
                if(grabber != null)
                {
                    this.sceneSession.getScene().setCaptureSource(grabber.getName());
                }

                CameraInfo device = this.playbackController.getVideoSource();
                if(device != null)
                {
                    this.sceneSession.getScene().setVideoSource(device.getName());
                }
            }    
        } finally {
            shooting = false;
            
            // This runs on every exit, failures included, so live playback is always turned back
            // on.
            animationWindow.setPlaybackLive(true);    
            animationWindow.getViewPanel().updateRangeEnd();
            
            // a still capture switches the context back by itself
            if(!ctxSwitched)
            {
                switchContext(false);
            }
        }
    }



  /**
   * Start a video capture with the capture device.
   */
  public final void startVideoCapture() {
    // Prevent re-entrancy
    if(shooting) {
      return;
    }

    this.capturingVideo = true;
    boolean ctxSwitched = false;
    try {
      // switch to the full screen context while capturing
      if(settings.captureBlackOut) {
        switchContext(true);
        try {
            Thread.sleep(100);
        }catch(Exception ex) {
        }
      }

      shooting = true;

      soundPlayer.playNamed(settings.getProperty("sound.shoot"), SoundEffect.SHOOT);

      CaptureSource stillCamera = playbackController.getStillCamera();
      // Unlike shootFrame, this does not check ready. Without a still camera nothing is captured,
      // and the context is switched back in the finally block.
      if(stillCamera != null) {
        try {
          ready = false;
          stillCamera.captureImage(sceneSession, true);
          ctxSwitched = true;

          // remember the camera source selected for later use.
          CameraInfo grabber = this.playbackController.getStillSource();
          if(grabber != null) {
            this.sceneSession.getScene().setCaptureSource(grabber.getName());
          }

          CameraInfo device = this.playbackController.getVideoSource();
          if(device != null) {
            this.sceneSession.getScene().setVideoSource(device.getName());
          }
        } catch(Exception ex) {
          ready = true;
          ErrorDialogs.show(animationWindow, ex);
        }
      }
    } finally {
      shooting = false;

      animationWindow.setPlaybackLive(true);
      animationWindow.getViewPanel().updateRangeEnd();
            
      // a started capture switches the context back by itself
      if(!ctxSwitched) {
        switchContext(false);
      }
    }
  }
    
    /**
     * Set off the frame initiated timer.
     */
    private synchronized void startStillTimer( int frame, int pass )
    {
        // Only one VerifyShotTask runs at a time: a shot taken while one is pending starts none.
        // The task first runs after one second and then repeats every second until stopStillTimer
        // cancels it.
        if(stillTask == null)
        {
            stillTask = new VerifyShotTask(this, frame, pass);
            this.scheduleRepeating(stillTask,1000,1000);
        }
    }
    
    
    /**
     * Stop any worker thread that is waiting from the start still timer.
     */
    protected final synchronized void stopStillTimer()
    {
        if(stillTask != null)
        {
            try
            {
                stillTask.cancel();
            } catch(Exception ex)
            {
            }
            stillTask = null;
        }
    }
    
    
    /**
     * Switch UI contexts.
     * this is done with a background task.
     */
    public final void switchContext(final boolean fullScreen)
    {
        // the black-out window is built on the Swing thread; a shot on a timer thread waits for it
        if(!SwingUtilities.isEventDispatchThread())
        {
            try {
                SwingUtilities.invokeAndWait(new Runnable() { public void run() { switchContext(fullScreen); } });
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
        synchronized(this)
        {
            // One BlackoutWindow is made on first use and kept. shootFrame's countdown writes to
            // it, so it must exist before a capture with captureBlackOut set.
            if(contextSwitcher == null)
                contextSwitcher = new BlackoutWindow(this);            
        }
        
        try {
            // Only a change of mode is queued. A request with the same fullScreen value as the
            // newest entry is dropped, so repeated calls with one value add nothing. Entries are
            // added here and never removed.
            if((contextStack.size() > 0) &&
            (contextStack.get(contextStack.size()-1).fullScreen == fullScreen))
            {
                return;
            }

            FullScreenToggle ft = new FullScreenToggle(this, fullScreen);
            contextStack.add(ft);
            BackgroundTasks.invokeLater(ft);
        } catch(Exception ex)
        {
            Logger.global.info("Failed to switch contexts.");
        }
    }

    
    public final boolean isShooting()
    {
        return shooting;
    }
    
    
    // Ensure the product has been licensed before continuing.
    private void ensureLicensed()
    {
        // we need to keep displaying the license dialog until
        // we verify that the product is valid.
        while(!LicenseChecker.check(
                                    licenseSettings.getProperty("license.key"),
                                    licenseSettings.getProperty("license.email"),
                                    licenseSettings.getProperty("license.company")
                           )) {
            
            // Writing the license file doubles as a check of write access. If the write fails, the
            // user is told and the app exits with status 0. Otherwise the license dialog opens and
            // the check repeats.
            if(!this.saveLicenseSettings()) {

                
                // the license file cannot be written without administrator rights.
                JOptionPane.showMessageDialog(null, 
"<html>You must be logged in as an Administrator to enter the license key.<br>" +
"Please log in as an Administrator and try again.</html>",
                       "License", 
                      JOptionPane.WARNING_MESSAGE, StopMotionApp.appIcon);
                  System.exit(0);
                } else {
                  LicenseDialog dlg = new LicenseDialog(this);
                  centerDialog(dlg, true);
                  dlg.setResizable(false);
                  dlg.setVisible(true);
                }
              }

        // load the open scene
        String path = System.getProperty("dragon.open");
        if(path != null && openSceneFile(new File(path))) {
            this.sceneWindow.toFront();
        } else {
            
            StartupWindow startupWindow = new StartupWindow(this);
            startupWindow.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            startupWindow.setVisible(true);
            JPanel panel = (JPanel)startupWindow.getContentPane();
            // Paints the startup window now, rather than waiting for a later repaint.
            panel.paintImmediately(0,0,panel.getWidth(),panel.getHeight());
        }

        
        // The warning shows only when os.version is exactly this string.
        if("10.5.6".equals(System.getProperty("os.version")))
        {
           BackgroundTasks.invokeLater(new OsXWarningDialog(this));
        }
        
        // schedule the startup tasks in a quarter of a second.
        new Timer(true).schedule(new UpdateCheckTask(this), 250);
        new Timer(true).schedule(new AutoSaveTask(this), 250);
                
    }

    
    private void saveFramePosition(Window f, String key)
    {
        settings.setProperty(key + ".visible", "" + f.isVisible());
         // A hidden window records only visible=false and keeps its earlier coordinates.
         if(f.isVisible()) {
            Point pos = f.getLocation();
            settings.setProperty(key + ".x", "" + pos.x);
            settings.setProperty(key + ".y", "" + pos.y);
            
            Dimension dim = f.getSize();
            
            settings.setProperty(key + ".w", "" + dim.width);
            settings.setProperty(key + ".h", "" + dim.height);
         }
    }
    
    // fire a keystroke w/o the meta key.
    public final void pressKey(boolean shift, int key)
    {
        pressKey(shift, false, key);
    }
    
    public final void pressKey(boolean shift, boolean meta, int key)
    {
        // Modifiers go down before the key and come up after it.
        if(shift) robot.keyPress(KeyEvent.VK_SHIFT);
        if(meta) robot.keyPress(KeyEvent.VK_META);
        robot.keyPress(key);
        robot.keyRelease(key);
        if(shift) robot.keyRelease(KeyEvent.VK_SHIFT);
        if(meta) robot.keyRelease(KeyEvent.VK_META);
    }
    
    
    /**
     * get the app settings
     */
    public final AppPreferences getSettings()
    {
        return settings;
    }
    
    /**
     * get the license settings
     */
    public final SortedProperties getLicenseSettings()
    {
        return licenseSettings;
    }
    
    
    /**
     * Called when the window is first made active
     */
    public void windowActivated(WindowEvent e)
    {
    }
    
    /**
     * Called when the window is closed
     */
    public void windowClosed(WindowEvent e)
    {
    }
    
    /**
     * Called when the window is about to close
     */
    public void windowClosing(WindowEvent e)
    {
        closeScene();
    }
    
    /**
     * Close the current scene and save its state.
     */
    public final boolean closeScene()
    {
        // Does nothing while no windows are open, and always returns true.
        if(animationWindow != null)
        {
            try {
                audioManager.clear();
                undoManager.discardAllEdits();
            
                // Scene values are copied into the settings here so that saveSettings below writes
                // them.
                copySceneToSettings();
                
                try
                {
                    this.sceneSession.setAudio(this.audioPlayback.getSequence());
                } catch(Exception ex)
                {
                    Logger.global.info("Could not save audio data: " + ex);
                }
                
                try
                {
                    this.sceneSession.setLayer(this.animationWindow.getViewPanel().getOverlay());
                } catch(Exception ex)
                {
                    Logger.global.info("Could not sve line up layer data: " + ex);
                }
        
                
                sceneSession.save();
            } catch(Exception ex)
            {
                ex.printStackTrace();
            }
            
            // save the grease to support key frames
            saveGreaseImage();
            
            // save the app settings
            saveSettings();
            
            // Settings and grease are saved above while the windows still exist. saveSettings
            // skips window positions once animationWindow is null.
            animationWindow.setVisible(false);
            sceneWindow.setVisible(false);
            keypadWindow.setVisible(false);
            
            playSection.setVisible(false);
            playSection.dispose();
            animationWindow.dispose();
            sceneWindow.dispose();
            keypadWindow.dispose();
            audioDialog.dispose();
            
            // if the overlay is active, dispose it.
            if(this.overlay != null)
            {
                overlay.setVisible(false);
                overlay.dispose();
            }
            
            // stop the camera manager
            playbackController.stop();
            
            // dispose the frame cache
            if(sceneSession != null)
                this.getFrameSequence().dispose();
            
            animationWindow = null;
            sceneWindow = null;
            keypadWindow = null;
            sceneSession = null;
            audioDialog = null;
            overlay = null;
            
            EventBus.post(new SceneClosedEvent(this));
            // SceneClosedEvent is posted before clear() so listeners still receive it. clear()
            // then drops every listener, this app's own included, and buildWindows registers the
            // app again for the next scene.
            EventBus.clear();
            
            System.gc();
        }
        return true;
    }
    
    
    private void copySceneToSettings()
    {
        // skip if there is no scene in progress
        if(sceneSession == null)
            return;
        
        SceneDocument.Scene scene = sceneSession.getScene();
        settings.aspectMask = scene.getAspectMask();
        // Saved values are clamped: opacity to 0..1, TV overlay to 0..2, grid sections to 0..20
        // and frame increment to 1..2.
        settings.aspectMaskOpacity = AppPreferences.clampDouble(scene.getAspectMaskOpacity(),0.0, 1.0);
        settings.tvOverlay = AppPreferences.clampInt(scene.getTvOverlay(), 0, 2);
        settings.tvOverlayShow = scene.getTvOverlayShow();
        settings.tvOverlaySizeToMask = scene.getTvOverlaySizeToMask();
        settings.transformMirror = scene.getTransformMirror();
        settings.transformRotate = scene.getTransformRotate();
        settings.playbackFps = scene.getFps();
        settings.gridShow = scene.getGridShow();
        settings.gridHorizontal = AppPreferences.clampInt(scene.getGridHorizontalSections(),0,20);
        settings.gridVertical = AppPreferences.clampInt(scene.getGridVerticalSections(),0,20);
        settings.gridSizeToMask = scene.getGridSizeToMask();
        settings.frameIncrement = AppPreferences.clampInt(scene.getFrameIncrement(),1, 2);
    }
    
    
    /**
     * Called when the window is deactivated
     */
    public void windowDeactivated(WindowEvent e)
    {
    }
    
    /**
     * Called when the window is deiconified
     */
    public void windowDeiconified(WindowEvent e)
    {
    }
    
    /**
     * Called when the window is iconified
     */
    public void windowIconified(WindowEvent e)
    {
    }
    
    /**
     * Called when the window is first opened
     */
    public void windowOpened(WindowEvent e)
    {
    }
    /**
     * Get the path to the app - necessary for OSX
     */
    public final String getAppPath()
    {
        return appPath;
    }
    
    /**
     * Show an "about" dialog.
     */
    public void about()
    {
        
        // create an about dialog
        final JFrame frm = new JFrame();
        frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JPanel pnlAbout = new JPanel(new BorderLayout());
        pnlAbout.setBackground(Color.BLACK);
        
        try
        {
            ImageIcon logo = new ImageIcon(getClass().getResource("/com/example/motion/images/about.jpg"));
            TitleLabel label = new TitleLabel(this, logo);
            label.addMouseListener(new CloseFrameOnClick(this, frm));
            pnlAbout.add(label);
        } catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // set up a map for the escape key
        InputMap iMap=pnlAbout.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        ActionMap aMap=pnlAbout.getActionMap();
        iMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),"close-window");
        aMap.put("close-window", new CloseFrameAction(this, frm));
        
        frm.setContentPane(pnlAbout);
        frm.pack();
        
        
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        double w = frm.getWidth();
        double h = frm.getHeight();
        int x = (int)(dim.width-w) / 2;
        // Centered on the screen and raised 100 pixels.
        int y = (int)(dim.height-h) / 2 - 100;
        frm.setLocation(new Point(Math.max(0,x),Math.max(0, y)));
        
        
        frm.setVisible(true);
    }
    
    /**
     * Called when a file is opened from the finder
     */
    public void openFile(String f)
    {
        Logger.global.info("handleOpenFile " + f);
        
        // remember the scene so that it is opened at startup.
        if(f.endsWith(".dgn") && new File(f).isDirectory())
        {
            System.setProperty("dragon.open", f);
        }
        
    }
    
    /**
     * Called when the preferences menu is selected
     */
    public void preferences()
    {
        // create the preferences dialog
        PreferencesDialog2 dlg = new PreferencesDialog2(this);
        // The dialog is disposed as soon as its constructor returns.
        dlg.dispose();
        
    }
    
    /**
     * Called when the application is quit by the user
     */
    public boolean quit()
    {
        
        try {
            
            // Without open windows only the settings are saved; closeScene saves them itself.
            // Errors are ignored, and quitting is always allowed.
            if(animationWindow == null)
                saveSettings();
            else
                closeScene();
            
            LiveViewSource playback = playbackController.getVideoCamera();
            if(playback != null)
            {
                playback.setLiveView(false);
                playback.release();
                
            }
        } catch(Exception ignore)
        {
        }
        return true;
    }
    
    /**
     * Called when the application is re-openned from the Mac finder
     */
    public void reOpen()
    {
        
        // make the animation screen the primary focus
        if(animationWindow != null)
        {
            animationWindow.setVisible(true);
            animationWindow.toFront(); 
        }
    }
  
    /**
     * create a scene folder if it does not exist already
     */
    public final void createSceneFolder( String type, File target )
    {
        if(!target.exists())
        {
            // on OSX, copy the folder template with its icon
            try
            {
                // On the Mac, the template folder of the given type is copied to the target with
                // cp -R, and the method waits for it. Any failure is ignored, and mkdir below
                // still makes a plain folder. An existing target is left as it is.
                if(Dragon.isMac)
                {
                    Runtime rtime = Runtime.getRuntime();
                    Process p = rtime.exec(new String[]{
                                    "cp",
                                    "-R",
                                    appPath + "/FolderIcons/" + type,
                                    target.getPath()
                                    });
                    p.waitFor();
                }
            } catch(Throwable ignore)
            {
            }
        }
        
        target.mkdir();
    }
    
    
    public final void runLater( Runnable r )
    {
        scheduleBackground(r,1);
    }
    
    
    /**
     * place a timer task on the timer for execution in 'howSoon' ms.
     */
    public final SwingTimerTask scheduleSwing( Runnable r, long howSoon)
    {
        SwingTimerTask t = new SwingTimerTask(r);
        try {
            // Same recovery as scheduleBackground, for the Swing timer.
            swingTimer.schedule(t, howSoon);  
        } catch(IllegalStateException ex)
        {
            Logger.global.info("****** TIMER WAS CANCELED! RECREATING");
            swingTimer = new Timer("Swing Timer",true);
            swingTimer.schedule(t, howSoon);  
        }
        return t;
    }
    
    
    /**
     * place a timer task on the timer for execution in 'howSoon' ms.
     */
    public final void scheduleBackground( Runnable r, long howSoon)
    {
        try {
            // A java.util.Timer is cancelled for good once one of its tasks throws, and scheduling
            // then fails with IllegalStateException, so a fresh timer is made. The same exception
            // comes from a TimerTask that was scheduled before, so each TimerTask passed here must
            // be new.
            if(r instanceof TimerTask)
            {
                backgroundTimer.schedule((TimerTask)r, howSoon);  
            } else
            {
                backgroundTimer.schedule(new RunnableTimerTask(r), howSoon);  
            }
        } catch(IllegalStateException ex)
        {
            // the timer was canceled; recreate it
            Logger.global.info("****** TIMER WAS CANCELED! RECREATING");
            backgroundTimer = new Timer("Background Scheduler",true);
            // On this retry even a TimerTask is wrapped in a RunnableTimerTask.
            backgroundTimer.schedule(new RunnableTimerTask(r), howSoon);  
        }
    }
    
    
    /**
     * schedule a repeating task
     */
    public final void scheduleRepeating( Runnable r, long initialDelay, long repeatDelay)
    {
        try {
            Logger.global.info("Schedule task of type : " + r.getClass().getName());
            if(r instanceof TimerTask)
            {
                backgroundTimer.schedule((TimerTask)r, initialDelay, repeatDelay);  
            } else
            {
                backgroundTimer.schedule(new RunnableTimerTask(r), initialDelay, repeatDelay);  
            }
        } catch(IllegalStateException ex)
        {
            // the timer was canceled; recreate it
            Logger.global.info("****** TIMER WAS CANCELED! RECREATING");
            backgroundTimer = new Timer("Background Scheduler",true);
            if(r instanceof TimerTask)
            {
                backgroundTimer.schedule((TimerTask)r, initialDelay, repeatDelay);  
            } else
            {
                backgroundTimer.schedule(new RunnableTimerTask(r), initialDelay, repeatDelay); 
            }
        }
    }
    

    public final void stillTimerTick()
    {
        // Restarts the camera manager and clears ready and shooting, ending the busy state that a
        // still capture began. The event is posted with this app as its source, so this app's own
        // onEvent ignores it.
        playbackController.stop();
        playbackController.reconnect();
        playbackController.startPlayback();
        
        ready = true;
        
        // no longer busy
        shooting = false;
        
        // report completion
        EventBus.post(new ProgressEvent(this, 100));
    }
    
    /**
     * return the current device used to capture frames.
     */
    public final CaptureSource getCaptureDevice()
        {
        return playbackController.getStillCamera();
    }
    
    /**
     * return the camera manager
     */
    public final CameraManager getPlaybackController()
    {
        return this.playbackController;
    }
    
    
    /**
     * Handle the events posted on the event bus.
     */
    public final void onEvent( Event evt )
    {
        if(evt instanceof CameraDisconnectEvent)
        {
            // A disconnect cancels the shot check, leaves the black-out context and makes the app
            // ready again, so shooting can resume.
            stopStillTimer();
            
            if(settings.captureBlackOut)
            {
                switchContext(false);
            }
            
            // the capture device was unplugged.
            BackgroundTasks.invokeLater(new SceneRedrawTask(this));
            ready = true;
            
            return;
        }
        
        if(evt instanceof ProgressEvent)
        {
            ProgressEvent progress = (ProgressEvent)evt;
            // Events this app posts itself, such as the 100% one from stillTimerTick, are ignored
            // here.
            if(progress.getSource() == this)
                return;
            
            boolean done = progress.getProgress() == 100;
            
            // The first progress below 100 disables the UI through ready. At 100, one
            // CompletionTask runs on the Swing timer 500 ms later. While pendingTask is set,
            // further 100% events add no second one.
            if(ready && !done)
            {
                ready = false;
            } else if(done)
            {
                synchronized(this)
                {
                    if(pendingTask == null)
                    {
                        pendingTask = new CompletionTask(this);
                        this.scheduleSwing(pendingTask, 500);
                    }
                }
            } else
            {
                // do not enable UI (yet) for not-done messages.
                return;
            }
        } else if(evt instanceof LineUpSaveEvent)
        {
            // write the line up layer to the disk.
            try
            {
                this.sceneSession.setLayer(this.animationWindow.getViewPanel().getOverlay());
            } catch(Exception ex)
            {
                Logger.global.info("Could not save line up layer data: " + ex);
            }

        } else if(evt instanceof LayoutEvent)
        {
            if(sceneSession == null)
                return;

            int pass = sceneSession.currentPass;
            // If the passes were reduced below the current pass, the take continues at pass 1 of
            // the next frame.
            if(pass > sceneSession.getScene().sizeOfPassArray())
            {
                sceneSession.setCurrentPass(1);
                gotoFrame( sceneSession.startFrame + sceneSession.getClampedFrameIncrement());
            }
        }
    }

    public final boolean isReady()
    {
        return this.ready;
    }

    /**
     * Get the user-defined fps value for the scene.
     */
    public final Double getCustomFps()
    {
        return this.customFps;
    }

    /**
     * set the FPS from a double.
     */
    public final void setFps(Double fps)
    {
        // clear the flag
        boolean anyMatch = false;


        // A value found in AnimationWindow.FPS_VALUES, compared by exact double equality, leaves
        // customFps as it was. Any other value, null included, replaces it.
        if(fps != null) {
            for(double val: AnimationWindow.FPS_VALUES)
            {
                if(fps.doubleValue() == val)
                {
                    anyMatch = true;
                    break;
                }
            }
        }

        if(!anyMatch) {
            // this is a custom fps -- save it for the UI to report back
            customFps = fps;
        }

        // save to the take
        EventBus.post(new FpsChangedEvent(this));
        sceneSession.getScene().setFps(fps == null ? sceneSession.getScene().getFps() : fps);
        EventBus.post(new FpsUpdateEvent(this));
    }



    public final Double getCustomAspectMask()
    {
        return this.customAspectMask;
    }


    /**
     * set the aspect mask from a double.
     */
    public final void setAspectMask2(Double aspect)
    {
        // clear the flag
        boolean anyMatch = false;


        // Same rules as setFps, matched against AnimationWindow.ASPECT_RATIOS. A null aspect keeps
        // the scene's current mask.
        if(aspect != null) {
            for(double val: AnimationWindow.ASPECT_RATIOS)
            {
                if(aspect.doubleValue() == val)
                {
                    anyMatch = true;
                    break;
                }
            }
        }

        if(!anyMatch) {
            // this is a custom aspect mask -- save it for the UI to report back
            customAspectMask = aspect;
        }

        // save to the take
        EventBus.post(new AspectMaskChangedEvent(this));
        sceneSession.getScene().setAspectMask(aspect == null ? sceneSession.getScene().getAspectMask() : aspect);
        EventBus.post(new AspectMaskUpdateEvent(this));
    }

    /**
     * get the manager for audio playback
     */
    public final MessageQueue getAudioManager()
    {
        return audioManager;
    }


    /**
     * get the overlay window
     */
    public final PreviewFrame getPreviewFrame()
    {
        return this.overlay;
    }

    /**
     * setOverlay
     */
    public final void setOverlay(PreviewFrame overlay)
    {
        this.overlay = overlay;
    }


    /**
     * Get a formatter to report the fps setting
     */
    public final DecimalFormat getFpsFormat()
    {
        return zeroPadFormat(settings.sceneFormat);
    }
    /**
     * Get a formatter to report the frame counter
     */
    public final DecimalFormat getCounterFormat()
    {
        return zeroPadFormat(settings.takeFormat);
    }

    private static DecimalFormat zeroPadFormat(int places)
    {
        StringBuilder sb = new StringBuilder();
        // e.g. places 4 gives the pattern "0000", so 7 prints as "0007".
        for(int i = 0; i < places; i++)
        {
            sb.append('0');
        }

        return new DecimalFormat(sb.toString());
    }


    private boolean uiLocked;
    /**
     * Return true if the main UI elements are locked.
     * These elements are the frame counter, total frames, play button, etc.
     */
    public final boolean isUiLocked()
    {
        return uiLocked;
    }
    /**
     * Set the locked flag
     */
    public final void setUiLocked(boolean locked)
    {
        this.uiLocked = locked;
    }


    // What 002's app-level pieces ask of the app (CloseDialogTask, DeferredCallTask2, ResetTask3,
    // SetIndexTask, ShortcutAction, ToggleAction3, SelectionAwareAction). The parts below that
    // the program does not have (controller, display, target, selection and panels) stay null.

    /** A display that can be reset; ResetTask3 resets it before it releases the live camera. */
    interface Display
    {
        void reset();
    }

    /** The selected entries of a view (SelectionAwareAction). */
    interface SelectionView
    {
        int[] getSelectedIndices();
    }

    /** A panel that can hold the focus and say whether the actions apply to it. */
    interface FocusPanel
    {
        boolean hasFocus();

        boolean isActionEnabled();
    }

    /** A second panel with a selection of its own, used while it is the current one. */
    interface SecondaryPanel
    {
        interface Selection
        {
            boolean isNotEmpty();
        }

        boolean isCurrent();

        Selection getSelection();
    }

    /** The controller its deferred tasks act on (SetIndexTask); the program creates none. */
    AppController controller;
    /** The display ResetTask3 resets; the program has none. */
    Display display;
    /** What shortcut commands work on (ShortcutAction); the program sets none. */
    ActionTarget target;
    /** The shortcut commands given, oldest first. */
    final List<ShortcutCommand> history = new ArrayList<ShortcutCommand>();
    SelectionView selectionView;
    FocusPanel focusedPanel;
    SecondaryPanel secondaryPanel;
    // What 001's ClearAction and DialogOpenRunnable ask of the app: a file list whose choice
    // ClearAction clears, and the controller a dialog is opened for (the same member as 002's
    // SetIndexTask asks for). The program sets no controller.

    /** A list of files with one of them chosen, or none. */
    static final class FileList
    {
        File selected;

        void select(File file)
        {
            selected = file;
        }
    }

    private final FileList files = new FileList();

    final FileList fileList()
    {
        return files;
    }

    final AppController getController()
    {
        return controller;
    }

    final ActionTarget getTarget()
    {
        return target;
    }

    final List<ShortcutCommand> getHistory()
    {
        return history;
    }

    final SelectionView getSelectionView()
    {
        return selectionView;
    }

    /** True while the selection view has entries selected. */
    final boolean hasSelection()
    {
        // No selection view, or a null array of indices, counts as no selection.
        int[] selected = selectionView == null ? null : selectionView.getSelectedIndices();
        return selected != null && selected.length > 0;
    }

    final FocusPanel getFocusedPanel()
    {
        return focusedPanel;
    }

    final SecondaryPanel getSecondaryPanel()
    {
        return secondaryPanel;
    }

    /** The open take, or null. */
    final Take getCurrentScene()
    {
        return sceneSession;
    }

    /** The inspector of the animation window's preview, or null while there is no window. */
    final ViewOptions getViewOptions()
    {
        AnimationWindow window = animationWindow;
        return window == null ? null : window.getViewPanel().getViewOptions();
    }

    /** Repaints the animation window and the scene window. */
    final void refresh()
    {
        if (animationWindow != null)
            animationWindow.repaint();
        if (sceneWindow != null)
            sceneWindow.repaint();
    }

    /** The update DeferredCallTask2 runs later on the Swing thread: the windows are repainted. */
    final void deferredUpdate()
    {
        refresh();
    }

    /** A dialog of the app was closed (CloseDialogTask): the animation window comes to the front. */
    final void dialogClosed()
    {
        if (animationWindow != null)
            animationWindow.toFront();
    }

    // Members for 002's pieces of the app (StartupRunnable, DialogFocusListener2,
    // FloatingPanel, OpenPageAction, LoadEntryTask, FlagToggleAction). The program sets none of the windows,
    // the repository or the viewer.

    /** Runs the startup's follow-up task (StartupRunnable) off the Swing thread. */
    final TaskRunner taskRunner = new TaskRunner();
    /** The floating tool window raised with the main window (DialogFocusListener2). */
    AppContext2.ToolWindow toolWindow;
    /** The frame raised when the main window becomes active (DialogFocusListener2). */
    Window frame;
    /** Whether the active window is a modal dialog (DialogFocusListener2). */
    boolean modalActive;
    /** The files opened into the app (LoadEntryTask). */
    ProjectFile.Repository repository;
    /** Shows an opened file (LoadEntryTask). */
    ProjectFile.Viewer viewer;
    private final AppContext2.ViewState viewState = new AppContext2.ViewState();

    /** The state of the views (FloatingPanel). */
    final AppContext2.ViewState getViewState()
    {
        return viewState;
    }

    /** Runs tasks later on the background timer (OpenPageAction). */
    final Scheduler getScheduler()
    {
        return scheduler;
    }

    final ProjectFile.Repository getRepository()
    {
        return repository;
    }

    /** The editor whose cached frames PresetAction exports; the program sets none. */
    AppContext2.Editor editor;

    final AppContext2.Editor getEditor()
    {
        return editor;
    }

    /** Repaints the animation window after a change to the take (FlagToggleAction). */
    final void refreshView()
    {
        if(animationWindow != null)
            animationWindow.repaint();
    }
}
