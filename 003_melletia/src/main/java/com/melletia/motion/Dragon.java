/*
 * Sets the look-and-feel and rendering system properties for the platform, then starts the
 * application. On macOS, unless -Ddragon.windows=true is given, it sets Apple AWT properties and
 * installs the Quaqua look-and-feel. Elsewhere it turns on antialiased text and uses the system
 * look-and-feel. It then rereads the Quartz flag, prints free and maximum heap in megabytes, and
 * calls StopMotionApp.launch().
 */
package com.melletia.motion;

import com.jgoodies.looks.Options;

import java.awt.Dimension;

import javax.swing.UIManager;

public class Dragon {
    
    /**
     * Read once at class load; main may clear it, and PlaySectionWindow reads it later to decide
     * whether to set a menu bar.
     */
    public static boolean isMacOs  = System.getProperty("os.name").toLowerCase().startsWith("mac os x");
    public static boolean useQuartz = Boolean.getBoolean("apple.awt.graphics.UseQuartz");
    
    /**
     * Starts the application.
     */
    
    public static void main (final String args[]) {
        
        // Set the look & feel
        
        try {
            // Possibly run a Mac in Windows mode.
            
            if (isMacOs && Boolean.getBoolean("dragon.windows")) {
                // Clearing the flag makes the rest of main, and later readers, treat the machine
                // as non-Mac.
                isMacOs = false;
            }

            if (isMacOs) {
                System.setProperty("apple.awt.graphics.UseQuartz", "false");
                System.setProperty("apple.awt.rendering", "speed");
                System.setProperty("apple.awt.showGrowBox", "false");
                System.setProperty("apple.awt.textantialiasing", "false");
                System.setProperty("apple.laf.useScreenMenuBar", "true");
                System.setProperty("apple.awt.fileDialogForDirectories", "true");
                System.setProperty("Quaqua.opaque", "true");
                // A failure here is not caught locally, so it reaches the outer catch and stops
                // the launch, unlike the non-Mac branch.
                UIManager.setLookAndFeel("ch.randelshofer.quaqua.QuaquaLookAndFeel");
            } else {
                // turn on antialiased text
                System.setProperty("awt.useSystemAAFontSettings", "on"); 
                System.setProperty("swing.aatext", "true"); 
                // set UIManager to use the system font settings
                UIManager.put("Application.useSystemFontSettings", Boolean.TRUE); 
                
                Options.setDefaultIconSize(new Dimension(18, 18));
                String lafName = UIManager.getSystemLookAndFeelClassName();
                
                try {
                    UIManager.setLookAndFeel(lafName);
                } catch (final Exception ex) {
                    System.err.println("Can't set look & feel:" + ex);
                }
            }
            
            // On the Mac path the property was just set to "false", so useQuartz ends false there.
            useQuartz = Boolean.getBoolean("apple.awt.graphics.UseQuartz");
            
            // Print the JVM's memory capacity
            
            double freeMem = Runtime.getRuntime().freeMemory() / 1048576d;
            // Bytes divided by 1048576 give megabytes, e.g. 268435456 bytes prints 256.0.
            System.out.println("MEMORY: " + freeMem);
            
            double maxMem = Runtime.getRuntime().maxMemory() / 1048576d;
            System.out.println("MEMORY: " + maxMem);
            
            // Launch the application.
            StopMotionApp.launch();
        } 
        
        // Pass any errors on unchanged
        catch (final Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable leaves unwrapped; the
     * RuntimeException return type only lets callers write throw rethrow(ex).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
