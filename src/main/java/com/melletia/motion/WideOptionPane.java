package com.melletia.motion;

import javax.swing.JOptionPane;

final class WideOptionPane extends JOptionPane {

    WideOptionPane(Object content, int type) {
        // The type argument is ignored; the pane is always an error message.
        super(content, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * @return maximum number of characters before wrap to next line
     */
    @Override
    public final int getMaxCharactersPerLineCount() {
        // Longer lines wrap at 120 characters.
        return 120;
    }
}
