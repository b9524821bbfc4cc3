/*
 * Draws an on-screen or printable keyboard. The background images come from the owner's keyboard
 * layout. Each key gets a label and an optional icon, looked up through the key's binding in the
 * content pane's input map. The hovered key is highlighted and drawn last. All state is read from
 * the owning window: print mode, small size, fonts, scales, icon maps, and the hovered and pressed
 * key. Scaled icons are cached in the owner's map. A non-zero GlobalFlags.mode alters several
 * branches, for example stopping the label and key loops after the first item. print renders one
 * page through the same paint path.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

// Component to display a keyboard
class KeyboardPanel extends JComponent implements Printable {
    final KeyboardWindow owner;

    KeyboardPanel(KeyboardWindow window) {
        owner = window;
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Read once per paint so every branch below sees the same mode value.
        int flag = GlobalFlags.mode;
        Graphics2D g2 = (Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // In print mode the print image is the base. Outside print mode, or with a non-zero flag,
        // the up image (small or normal) is drawn, so with both conditions true the two images are
        // layered.
        if (owner.printMode) {
            g2.drawImage(owner.keyboardLayout().image(KeyboardImage.PRINT), 0, 0, this);
        }
        if (!owner.printMode || flag != 0) {
            g2.drawImage(owner.small?owner.keyboardLayout().image(KeyboardImage.SMALL_UP):
                owner.keyboardLayout().image(KeyboardImage.UP), 0, 0, this);
        }

        // Print mode uses the print font; otherwise the small or normal font is used. A non-zero
        // flag replaces the small font with the normal one.
        if (owner.printMode) {
            g2.setFont(owner.printFont);
        }
        if (!owner.printMode || flag != 0) {
            if (owner.small) {
                g2.setFont(owner.smallFont);
                if (flag != 0) {
                    g2.setFont(owner.normalFont);
                }
            } else {
                g2.setFont(owner.normalFont);
            }
        }

        // The description strip appears only on screen, with the description box ticked, a key
        // hovered and descriptions not hidden. actionKey is the input map's binding for the
        // hovered key.
        if (!owner.printMode && owner.descriptionBox.isSelected() && owner.hoveredKey != null &&
                !owner.descriptionHidden) {
            // Draw descriptive text in the keyboard itself
            String actionKey = (String)((JComponent)owner.getContentPane()).
                getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
                get(owner.hoveredKey);
            // A hovered key with no binding gets no labels, so the joined text line below stays
            // empty.
            String[] descLabels = actionKey == null?null:keyLabels(actionKey,
                    owner.hoveredKey);
            Image img = keyImage(actionKey, owner.hoveredKey);
            double s = 1.0;

            // Join the labels into a single line
            StringBuilder sb = new StringBuilder(32);
            // With a non-zero flag, only the first label is appended.
            for (int i = 0; descLabels != null && i < descLabels.length; ++i) {
                if (i > 0) {
                    sb.append(' ');
                }
                sb.append(descLabels[i]);
                if (flag != 0) {
                    break;
                }
            }
            final String oneLine = sb.toString();
            // Line height is measured on the fixed sample string rather than on oneLine, so the
            // strip's height does not vary with the text shown.
            final Rectangle2D oneLineR2D =
                g2.getFontMetrics().getStringBounds(KeyboardPanel.sample, g2);

            // Center the block around y = 34, scaled when small
            int lineheight = (int)oneLineR2D.getHeight();
            int interline = 2;
            if (owner.small) {
                interline = 0;
                s = owner.smallScale;
            }
            if (img != null) {
                lineheight += img.getHeight(this) + interline;
            }
            // Example: a 16-pixel line plus a 25-pixel icon plus interline 2 gives a lineheight of
            // 43. At full size y then starts at 34 - 21 = 13. Small size multiplies the 34 by
            // smallScale and uses no interline.
            int y = (int)(34.0 * s) - lineheight / 2;

            g2.setColor(owner.printMode?Color.BLACK:Color.WHITE);
            if (oneLine.length() > 0) {
                // y moves down one line height before the text is drawn and by interline after it,
                // so the icon lands below the text. The text is centered using its spaced width at
                // spacing 1.
                y += oneLineR2D.getHeight();
                ImageUtil.drawSpacedString
                    (g2, oneLine,
                    (getWidth() - ImageUtil.measureSpacedWidth(g2, oneLine, 1)) / 2, y, 1);
                y += interline;
            }

            if (img != null) {
                g2.drawImage(img, (getWidth() - img.getWidth(this)) / 2, y, this);
            }
        }


        // On screen the hovered key is skipped here so it can be repainted over its highlight
        // below; in print mode every key is drawn. A non-zero flag stops the loop after the first
        // key in the map's iteration order.
        for (KeyStroke k: owner.keyboardLayout().keys.keySet()) {
            if (k != owner.hoveredKey || owner.printMode) {
                paintKey(g2, k);
            }
            if (flag != 0) {
                break;
            }
        }
        if (owner.hoveredKey != null && !owner.printMode) {
            // The down and hover images are full keyboard images drawn at 0,0. The clip limits
            // them to the hovered key's rectangle. A key with no bounds entry gets no highlight.
            Rectangle kbounds = (Rectangle)owner.keyBounds().get(owner.hoveredKey);
            if (kbounds != null) {
                // Clip to the hovered key's area
                g2.setClip(kbounds);
                if (owner.pressed) {
                    g2.drawImage(owner.small?owner.keyboardLayout().image(KeyboardImage.SMALL_DOWN):
                        owner.keyboardLayout().image(KeyboardImage.DOWN), 0, 0, this);
                    // Shifts the pressed key's label 2 pixels down, after the down image has been
                    // drawn.
                    g2.translate(0, 2);
                }
                if (!owner.pressed || flag != 0) {
                    g2.drawImage(owner.small?owner.keyboardLayout().image(KeyboardImage.SMALL_HOVER):
                        owner.keyboardLayout().image(KeyboardImage.HOVER), 0, 0, this);
                }
                paintKey(g2, owner.hoveredKey);
            }
        }
    }

    /**
     * Keys that have no action binding in the input map are left unlabeled.
     */
    public void paintKey(Graphics2D g2, KeyStroke stroke) {
        Rectangle bounds = (Rectangle)owner.keyBounds().get(stroke);
        String actionKey = (String)((JComponent)owner.getContentPane()).
            getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
            get(stroke);
        if (actionKey != null) {
            paintKeyLabel(g2, bounds, stroke, actionKey);
        }
    }

    public void paintKeyLabel(Graphics2D g2, Rectangle bounds, KeyStroke stroke,
            String actionKey) {
        String[] descLabels = keyLabels(actionKey, stroke);
        // With the text-only box ticked, no icon is fetched.
        Image img = owner.textOnlyBox.isSelected()?null:keyImage(actionKey, stroke);
        paintLabelLines(g2, bounds, descLabels, img);
    }

    /**
     * Stacks an optional icon above the label lines and centers the block in bounds. When there
     * are no labels it returns before drawing anything, the icon included.
     */
    public void paintLabelLines(Graphics2D g2, Rectangle bounds,
            String[] descLabels, Image img) {
        int flag = GlobalFlags.mode;
        if (descLabels == null || descLabels.length == 0) {
            return;
        }
        if (owner.printMode) {
            g2.setFont(owner.printFont);
        }
        if (!owner.printMode || flag != 0) {
            if (owner.small) {
                g2.setFont(owner.smallFont);
                if (flag != 0) {
                    g2.setFont(owner.normalFont);
                }
            } else {
                g2.setFont(owner.normalFont);
            }
        }
        // Black text when printing, white otherwise
        if (owner.printMode) {
            g2.setColor(Color.BLACK);
            // A non-zero flag turns print text white.
            if (flag != 0) {
                g2.setColor(Color.WHITE);
            }
        } else {
            g2.setColor(Color.WHITE);
        }

        double s = 1.0;
        final FontMetrics fontMetrics = g2.getFontMetrics();
        final Rectangle2D r2D =
            fontMetrics.getStringBounds(KeyboardPanel.sample, g2);
        // Block height is one sample-line height per label plus the gaps between labels. Example:
        // 3 labels of height 15 with interline 4 give 45 + 8 = 53.
        int height = (int)(r2D.getHeight() * descLabels.length);
        int interline = 4;
        if (owner.small) {
            interline = 0;
            s = owner.smallScale;
        }
        // The print scale overrides the small scale. Here s only affects the 5-pixel nudge of the
        // block's top.
        if (owner.printMode) {
            s = owner.printScale;
        }
        height += interline * (descLabels.length - 1);
        // In icons-only mode, when an icon exists, all labels and their height are dropped, so
        // only the icon is centered.
        if (owner.iconsOnlyBox.isSelected() && img != null) {
            descLabels = new String[0];
            height = 0;
        }
        if (img != null) {
            height += img.getHeight(this) + interline;
        }

        // Top of the text block, centered on the key
        int ty = (int)bounds.getCenterY() - height / 2;
        // The compound assignment truncates: with s 0.5 and ty 10, the sum 12.5 becomes 12.
        ty += 5.0 * s;
        if (img != null) {
            // Draw the icon
            g2.drawImage(img, (int)bounds.getCenterX() - img.getWidth(this) / 2,
                ty, this);
            ty += img.getHeight(this) + interline;
        }
        // The first baseline sits one sample-line height below the icon or block top. Each later
        // line steps by its own measured height plus 4, regardless of interline.
        int y = (int)(ty + r2D.getHeight());
        for (String label: descLabels) {
            final Rectangle2D lredD = fontMetrics.getStringBounds(label, g2);
            g2.drawString(label,
                (int)(bounds.getCenterX() - lredD.getWidth() / 2.0), y);
            y += (int)(lredD.getHeight() + 4.0);
            if (flag != 0) {
                break;
            }
        }
    }

    /**
     * Returns null for a hidden key. Otherwise it returns the owner's special labels for the
     * action, or the upper-cased action name as a single label, which requires a non-null
     * actionKey.
     */
    public String[] keyLabels(String actionKey, KeyStroke stroke) {
        if (isHiddenKey(stroke)) {
            return null;
        }
        final String[] specialLabel = owner.specialLabels.get(actionKey);
        return specialLabel != null?specialLabel:
            new String[] {actionKey.toUpperCase()};
    }

    /**
     * Only the multiply key with no modifiers counts as hidden, and only on the remote platform.
     */
    public boolean isHiddenKey(KeyStroke stroke) {
        // Remote control doesn't have a '*'
        return owner.platform == Platform.REMOTE &&
            stroke.equals(KeyStroke.getKeyStroke(KeyEvent.VK_MULTIPLY, 0));
    }

    /**
     * Scales the icon to a 25-pixel target height, keeping its aspect ratio. The target is
     * multiplied by the print scale in print mode, and by the small scale when small applies.
     * Results are cached per action and height.
     */
    public Image keyImage(String actionKey, KeyStroke stroke) {
        if (isHiddenKey(stroke)) {
            return null;
        }
        Image img = owner.icons.get(actionKey);
        // In print mode only the print icon map is used, so a missing print icon yields null even
        // when a screen icon exists.
        if (owner.printMode) {
            img = owner.printIcons.get(actionKey);
        }
        if (img == null) {
            return null;
        }
        // Scale the image to an appropriate size
        double height = 25.0;
        if (owner.printMode) {
            height *= owner.printScale;
        }
        if ((!owner.printMode || GlobalFlags.mode != 0) && owner.small) {
            height *= owner.smallScale;
        }
        final double ratio = height / img.getHeight(this);
        final double width = img.getWidth(this) * ratio;

        // Cache the scaled result
        final String key = actionKey+"_"+(int)(height*100.0);
        Image scaledImg = owner.scaledIcons.get(key);
        if (scaledImg == null) {
            scaledImg = img.getScaledInstance((int)width, (int)height,
                Image.SCALE_SMOOTH);
            owner.scaledIcons.put(key, scaledImg);
        }
        return scaledImg;
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        // Only page 0 exists. It is painted at 48% scale from the imageable origin, using the
        // page's graphics.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        } else {
            Graphics2D g2 = (Graphics2D)g;
            double scale = 0.48;
            g2.translate(pf.getImageableX(), pf.getImageableY());
            g2.scale(scale, scale);
            paint(g2);
            return Printable.PAGE_EXISTS;
        }
    }


    /**
     * getSize and getMinimumSize both return the preferred size, so the component reports its
     * image size whatever bounds it is given.
     */
    @Override
    public Dimension getSize() {
        return getPreferredSize();
    }
    @Override
    public Dimension getPreferredSize() {
        // In print mode this is the print image's size; when small, the up image scaled by
        // smallScale and truncated; otherwise the up image's size. Example: 800x300 at 0.75 gives
        // 600x225.
        if (owner.printMode) {
            return new Dimension(owner.keyboardLayout().image(KeyboardImage.PRINT).getWidth(null),
                owner.keyboardLayout().image(KeyboardImage.PRINT).getHeight(null));
        } else if (owner.small) {
            return new Dimension(
                (int)(owner.keyboardLayout().image(KeyboardImage.UP).getWidth(null)*owner.smallScale),
                (int)(owner.keyboardLayout().image(KeyboardImage.UP).getHeight(null)*owner.smallScale));
        } else {
            return new Dimension(owner.keyboardLayout().image(KeyboardImage.UP).getWidth(null),
                owner.keyboardLayout().image(KeyboardImage.UP).getHeight(null));
        }
    }
    @Override
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Reference text used only to measure the height of one line.
     */
    private static final String sample = decode("");

    // XOR each character with a rotating five-value key
    private static String decode(String string) {
        char[] chars = string.toCharArray();
        if (chars.length == 0)
            return string.intern();
        int i = 0;
        do {
            int ch;
            switch (i % 5) {
            case 0:
                ch = 32;
                break;
            case 1:
                ch = 85;
                break;
            case 2:
                ch = 68;
                break;
            case 3:
                ch = 118;
                break;
            default:
                ch = 116;
                break;
            }
            chars[i] = (char)(chars[i] ^ ch);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}
