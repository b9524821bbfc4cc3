package com.melletia.motion;

import java.awt.event.ActionEvent;

/**
 * Action that runs an export job on the current keys. It is enabled only while
 * a document is open and the image cache has keys.
 */
public class PresetAction extends ControlAction {

    /**
     * Instantiates a new preset action.
     *
     * @param panel
     *            the panel
     */
    public PresetAction(StopMotionApp panel) {
        super(panel);
        putValue(keys[0], Localizer.get(keys[1]));
    }

    /**
     * Handles the export action event.
     * 
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        int colorInt = app.getEditor().getSettings().getColorValue();
        ImageCacheKey[] keys = app.getEditor().getImageCache().getKeys();
        new ExportJob(owner, (String) getValue(PresetAction.keys[0])).export(keys, colorInt, false);
    }

    @Override
    public void updateEnabledState() {
        setEnabled( //
                app.getDocument() != null && app.getEditor() != null && app.getEditor().getImageCache() != null
                        && app.getEditor().getImageCache().hasKeys());
    }

    // Strings are stored XOR-masked and unmasked once on class load.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 77;
                    break;
                case 1:
                    mask = 67;
                    break;
                case 2:
                    mask = 34;
                    break;
                case 3:
                    mask = 108;
                    break;
                default:
                    mask = 124;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
    
    private static final String[] keys = { decode(""), decode("") };
}
