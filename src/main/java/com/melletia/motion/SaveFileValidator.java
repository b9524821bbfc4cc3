/*
 * Accepts a save-dialog selection only when it names a file that does not exist yet, after adding
 * the default scene extension if the name lacks it. An existing file causes a beep and a localized
 * message naming it, and the selection is rejected.
 */
package com.melletia.motion;

import com.melletia.motion.preview2.SceneFileChooser;

import java.awt.Toolkit;
import java.io.File;

public class SaveFileValidator implements ItemFilter {
	
    /**
     * Subclasses may change this; a null value skips adding the extension.
     */
    protected String defaultExtension = StopMotionApp.sceneExtension;
    private static final String MESSAGE_KEY;

    static {
        // The message key is computed once from a literal by a per-character transform.
        char[] chars = "".toCharArray();
        for (int i = 0, n = chars.length; i < n; i++) {
            switch (i % 5) {
            case 0:
                chars[i] ^= 21;
                break;
            case 1:
                chars[i] ^= 22;
                break;
            case 2:
                chars[i] ^= 59;
                break;
            case 3:
                chars[i] ^= 1;
                break;
            default:
                chars[i] ^= 112;
            }
        }
        MESSAGE_KEY = new String(chars).intern();
    }
    
    public SaveFileValidator() {
		super();
    }

    public boolean accepts(SceneFileChooser fileDialog) {
        File file = fileDialog.getSelectedFile();
        // Without a selected file there is nothing to save, so the selection is rejected.
        if (file == null) {
            return false;
        }
        // The check is case-sensitive. A name that already ends with the extension is kept;
        // otherwise the extension is appended, so the existence check uses the extended name.
        if (defaultExtension != null && !file.getName().endsWith(defaultExtension)) {
            file = new File(file.getParentFile(), file.getName() + defaultExtension);
        }
        
        if (file.exists()) {
            Toolkit.getDefaultToolkit().beep();
            DialogUtil.showMessage(
                    fileDialog, 
                    FileUtil.format(
                        Localizer.get(MESSAGE_KEY), 
                        file.getName()), 
                    fileDialog.getDialogTitle(), 
                    2, 
                    StopMotionApp.getAppIcon());
            return false;
        }
        return true;
    }
    
}
