/*
 * Lets the user edit one depth value of a stereo panel by clicking its field. The click opens an
 * input dialog beside the panel, and a confirmed number is written as a single-point curve onto
 * the scene axis whose function is 1, either on the axis itself or on one of its child nodes.
 * After a write attempt the listener posts a WrappedItem event and refreshes the panel's fields
 * and view.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.scene.StereoSetupType;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.ParseException;

class AxisFieldMouseListener extends MouseAdapter {
        /**
         * Slot in the panel's parallel valueFields and fieldLabels arrays; slot 0 edits the axis
         * itself and slot n edits child node n-1.
         */
        int index;
        final StereoPanel panel;
        private static final String titleKey = decode("");

        public AxisFieldMouseListener(final StereoPanel panel, final int index) {
            super();
            this.panel = panel;
            this.index = index;
        }

        @Override
        public void mouseClicked(final MouseEvent e) {
        	final boolean flowFlag = GlobalFlags.flowFlag;

            // A disabled field only beeps; no dialog opens.
            if (!this.panel.valueFields[this.index].isEnabled()) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            final String title = Localizer.get(titleKey)+this.panel.fieldLabels[this.index].getText();
            final String data = this.panel.valueFields[this.index].getText();
            // create a dialog box with the formatted field
            final ValueInputDialog dialog = ValueInputDialog.create(this.panel.frame, title, data, true);
            dialog.pack();
            // place dialog left of the panel, aligned to its bottom
            final Point loc = this.panel.getLocationOnScreen();
            // Places the dialog 10 pixels left of the panel with their bottoms aligned; for a
            // panel at (500,100) with height 300 and a 200 by 80 dialog, the dialog lands at
            // (290,320).
            dialog.setLocation(loc.x-dialog.getWidth()-10, loc.y+this.panel.getHeight()-dialog.getHeight());
            dialog.setResizable(false);
            dialog.setVisible(true);
            dialog.dispose();
            // use value if not canceled
            final String value = dialog.getValue();
            if (value != null) {
            	final StereoSetupType setup = this.panel.take.getScene().getStereoSetup();
            	final SceneDocument.Scene scene = this.panel.take.getScene();
                if (setup != null) {
                    try {
                        // Parsed with the default locale's number format; text that does not parse
                        // raises ParseException, caught below, so nothing is written, posted or
                        // refreshed.
                        double d = NumberFormat.getNumberInstance().parse(value).doubleValue();
                        int zIndex = -1;
                        // Finds the axis whose function is 1; with flowFlag clear it stops at the
                        // first match, and with flowFlag set it stops after examining index 0.
                        for (int i=0; i<scene.sizeOfAxisArray(); i++) {
                            if (scene.getAxisArray(i).getFunction() == 1) {
                                zIndex = i;
                                if (!flowFlag) break;
                            }
                            if (flowFlag) break;
                        }
                        if (zIndex != -1) {
                            final int startFrame = scene.getStartFrame();
                            final int token = index-1;
                            // If canModifyAxis refuses, no point is written, but the event, field
                            // refresh and view update below still run.
                            if (this.panel.canModifyAxis(zIndex, token)) {
                                final AxisType axisType = scene.getAxisArray(zIndex);
                                // Each write replaces the whole curve with one point at the
                                // scene's start frame and no control points.
                                final com.melletia.motion.scene.Point[] newPt = new com.melletia.motion.scene.Point[1];
                                final com.melletia.motion.scene.Point[] noControlPoints = new com.melletia.motion.scene.Point[0];
                                newPt[0] = com.melletia.motion.scene.Point.Factory.newInstance();
                                newPt[0].setX(startFrame);
                                newPt[0].setY(d);
                                if (token == -1) {
                                    axisType.setPointsArray(newPt);
                                    axisType.setControlPointsArray(noControlPoints);
                                }
                                if (token != -1 || flowFlag) {
                                    // Child values are stored relative to field 0 and flipped
                                    // unless exactly one of left-eye-dominant and underslung
                                    // holds: an entry of 2.5 with field 0 at 10 gives 12.5 when
                                    // exactly one holds, and 7.5 when both or neither do.
                                    if (!(setup.getLeftEyeDominant() ^ setup.getUnderslung())) d = -d;
                                    d += ((Number)this.panel.valueFields[0].getValue()).doubleValue();
                                    newPt[0].setY(d);
                                    axisType.getChildNodesArray(token).setPointsArray(newPt);
                                    axisType.getChildNodesArray(token).setControlPointsArray(noControlPoints);
                                }
                            }
                            EventBus.post(new WrappedItem(this));
                            this.panel.refreshFields(false);
                            this.panel.updateView();
                        }
                    } catch (ParseException ex) {}
                }
            }
        }

        // Reverses the XOR obfuscation of a string literal
        private static String decode(final String encoded) {
            // Each character is XORed with one of five keys chosen by its position modulo 5, and
            // the result is interned.
            final char[] chars = encoded.toCharArray();
            int i = 0;
            do {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 33;
                        break;
                    case 1:
                        key = 114;
                        break;
                    case 2:
                        key = 31;
                        break;
                    case 3:
                        key = 16;
                        break;
                    default:
                        key = 37;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
                i++;
            } while (i < chars.length);
            return new String(chars).intern();
        }
    }
