/*
 * On a click, asks for a new value of one stereo setup parameter, chosen by index, in a dialog
 * titled with a localized prefix plus the field's label and prefilled with the field's text. A
 * non-null answer is parsed with the default-locale number format and written to the matching
 * parameter of the scene's stereo setup, after which the panel's fields and view are refreshed.
 */
package com.melletia.motion;

import com.melletia.motion.scene.StereoSetupType;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Opens a dialog for typing a stereo setup value when clicked
 * 
 */
class StereoValueClickListener extends MouseAdapter {
    private static final String ENCODED_TITLE_PREFIX = "";
    /** Integer corresponding to a parameter */
    int index;
    final StereoPanel owner;
    private static final String titlePrefix;

    public StereoValueClickListener(final StereoPanel owner, final int index) {
        super();
        this.owner = owner;
        this.index = index;
    }

    static {
        // Each character is XOR-ed with one of five keys chosen by position modulo 5 to build the
        // localizer key.
        final char[] chars = ENCODED_TITLE_PREFIX.toCharArray();
        for (int j = 0; j < chars.length; j++) {
            int key;
            switch (j % 5) {
            case 0:
                key = 113;
                break;

            case 1:
                key = 82;
                break;

            case 2:
                key = 99;
                break;

            case 3:
                key = 90;
                break;

            default:
                key = 87;
                break;
            }
            chars[j] = (char) (chars[j] ^ key);
        }

        titlePrefix = (new String(chars)).intern();
    }

    @Override
    public void mouseClicked(final MouseEvent me) {
        final String title = Localizer.getString(StereoValueClickListener.titlePrefix) + owner.fieldLabels[index].getText();
        final String initial = owner.valueFields[index].getText();

        // Create dialog box and size appropriately
        final ValueInputDialog dialog = ValueInputDialog.create(owner.frame, title, initial, true);
        dialog.pack();

        // Place the dialog to the left of the panel
        final Point location = owner.getLocationOnScreen();
        // Right edges sit 10 pixels left of the panel and bottoms align, so a panel at (500, 200)
        // 300 high with a 150 by 80 dialog puts it at (340, 420).
        dialog.setLocation(location.x - dialog.getWidth() - 10, location.y + owner.getHeight() - dialog.getHeight());
        dialog.setResizable(false);
        dialog.setVisible(true);
        dialog.dispose();

        // Update stereo setup accordingly
        final String value = dialog.getValue();
        if (value != null) {
            // Without a stereo setup the entered value is dropped and nothing is refreshed.
            final StereoSetupType setup = owner.take.getScene().getStereoSetup();
            if (setup != null) {
                try {
                    // Parses only a leading number, so "3.5abc" gives 3.5 in an English locale;
                    // text with no leading number throws ParseException, which skips both the
                    // update and the refresh.
                    final double doubleValue = NumberFormat.getNumberInstance().parse(value).doubleValue();

                    if (index == 0) {
                        setup.setP0(doubleValue);
                    }

                    if (index == 1) {
                        setup.setP1(doubleValue);
                    }

                    // Indices 2 and 3 also switch their parameter's enabled flag on; an index
                    // outside 0 to 3 changes nothing but still refreshes.
                    if (index == 2) {
                        setup.setP2(doubleValue);
                        setup.setP2Enabled(true);
                    }

                    if (index == 3) {
                        setup.setP3(doubleValue);
                        setup.setP3Enabled(true);
                    }

                    owner.refreshFields(false);
                    owner.updateView();
                } catch (final ParseException e) {
                }
            }
        }
    }
}
