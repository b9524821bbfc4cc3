/*
 * Renders a centered one-line exposure readout on a black bar. It shows either a live-view
 * message, chosen by the package-set liveView and inactive flags, or an italic "f" followed by
 * text built in setShutter. setShutter normalizes the f-stop and speed strings, turning decimal
 * and non-unit fractional speeds into "1/n" form where it can. It must run after the fraction
 * table is filled and before painting.
 */
package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;
import com.melletia.motion.Theme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Displays the f-stop and shutter speed. This can also display "Live View (Inactive)".
 */
public final class ShutterSpeedDisplay extends JPanel {

    private Color background;
    private Color foreground;

    private Font boldFont;
    private Font italicFont;

    private String text;
    private boolean hasSeconds;
    /**
     * Maps exact double speeds to display fractions. Keys are boxed Doubles, so only bit-identical
     * values match; e.g. 0.0333 does not find "1/30".
     */
    private Map fractionNames;

    boolean liveView;
    boolean inactive;
    private boolean hasFStop;

    /** Creates a new display and sets the initial speed and f-stop. */
    public ShutterSpeedDisplay(String fStop, String speed) {
        super();
        setOpaque(true);

        setLayout(null);
        setPreferredSize(new Dimension(PreviewFrame.PANEL_WIDTH - 2, 36));
        setMaximumSize(getPreferredSize());
        setMinimumSize(getPreferredSize());
        setSize(getPreferredSize());

        fractionNames = new HashMap();
        fractionNames.put(0.5, "1/2");
        fractionNames.put(0.25, "1/4");
        fractionNames.put(0.125, "1/8");
        fractionNames.put(0.06666666666666667, "1/15");
        fractionNames.put(0.03333333333333333, "1/30");
        fractionNames.put(0.016666666666666666, "1/60");
        fractionNames.put(0.008, "1/125");
        fractionNames.put(0.004, "1/250");
        fractionNames.put(0.002, "1/500");
        fractionNames.put(0.001, "1/1000");
        fractionNames.put(0.0005, "1/2000");
        fractionNames.put(0.00025, "1/4000");
        fractionNames.put(0.000125, "1/8000");
        fractionNames.put(0.2, "1/5");
        fractionNames.put(0.1, "1/10");
        fractionNames.put(0.3, "3/10");
        fractionNames.put(0.4, "4/10");
        fractionNames.put(0.7, "7/10");

        // setShutter reads fractionNames, so the table has to be filled before this call.
        setShutter(fStop, speed);
        background = Theme.grayColor(0);
        Theme.grayColor(136);
        foreground = Theme.grayColor(124);
        boldFont = new Font(Theme.fontFamily, Font.BOLD, 18);
        italicFont = new Font(Theme.fontFamily, Font.BOLD | Font.ITALIC, 18);
    }

    @Override
    public final void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        g2.setColor(background);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.setColor(foreground);

        if (liveView) {
            // Live view ignores the f-stop and speed text entirely.
            String text = (inactive) ? "LIVE VIEW (INACTIVE)" : "LIVE VIEW";
            g2.setFont(boldFont);
            int total = ImageUtil.measureSpacedWidth(g2, text, 0);
            g2.drawString(text, (getWidth() - total) / 2, 25);

        } else {
            int titleWidth = 0;
            g2.setFont(italicFont);
            if (hasFStop) {
                // "f" counts toward the centered width only when an f-stop is shown.
                titleWidth = ImageUtil.measureSpacedWidth(g2, "f", 0);
            }

            g2.setFont(boldFont);
            int speedWidth = ImageUtil.measureSpacedWidth(g2, text, 0);
            int totalWidth = speedWidth + titleWidth;
            // Centers "f" plus text as one run. For example, width 300 with "f" 8 wide and text
            // 120 wide gives left 86, and the text is drawn from 94.
            int left = (getWidth() - totalWidth) / 2;

            if (hasFStop) {
                g2.setFont(italicFont);
                g2.drawString("f", left, 25);
            }

            g2.setFont(boldFont);
            g2.drawString(text, left + titleWidth, 25);
        }
    }

    /** Sets the f-stop and the shutter speed. */
    public final void setShutter(String fStop, String speed) {
        // Only an uppercase leading F is stripped; an empty result hides the f prefix and its
        // slash.
        if (fStop.startsWith("F")) fStop = fStop.substring(1);
        hasFStop = (fStop.length() > 0);

        String newSpeed = speed.toLowerCase();
        // Computed before the suffixes are removed, so any non-blank speed counts, even one that
        // strips down to nothing.
        hasSeconds = !(newSpeed.trim().equals(""));
        if (newSpeed.endsWith("sec")) newSpeed = newSpeed.substring(0, newSpeed.length() - 3);
        if (newSpeed.endsWith("s")) newSpeed = newSpeed.substring(0, newSpeed.length() - 1);
        // Suffixes come off in the order sec, s, one space. "0.5 sec" becomes "0.5 " then "0.5",
        // and "1/30 s" becomes "1/30 " then "1/30".
        if (newSpeed.endsWith(" ")) newSpeed = newSpeed.substring(0, newSpeed.length() - 1);

        // need to handle either e.g. "1/30" or "0.033333s" or "0.033333sec"!
        try {
            // "1" and anything already starting with "1/" pass through unchanged.
            if (!newSpeed.equals("1")) {
                int slash = newSpeed.indexOf("/");
                if (slash == -1) {
                    // A blank speed throws here, and the catch below leaves it as is.
                    double d = Double.parseDouble(newSpeed);

                    // prefer known (pretty) fractions
                    if (fractionNames.containsKey(d)) {
                        newSpeed = (String) fractionNames.get(d);

                    } else if (d <= 0) {
                        // invalid speed, just use what we have

                    } else {
                        // use the reciprocal when it is a whole number
                        double r = 1d / d;
                        // For example, "0.0625" gives r 16 and so "1/16". "30" gives r of about
                        // 0.033, which is not whole, so it stays "30".
                        if (r == (int) r) newSpeed = "1/" + ((int) r);
                    }

                } else if (!newSpeed.startsWith("1/")) {
                    int over = Integer.parseInt(newSpeed.substring(0, slash));
                    int under = Integer.parseInt(newSpeed.substring(slash + 1));
                    if (under > 0) {
                        double quotient = (double) over / (double) under;
                        if (quotient > 0) {
                            double reciprocal = 1d / quotient;
                            double diff = Math.abs(reciprocal - ((int) reciprocal));
                            // Becomes 1/n when the reciprocal is within 0.1 above a whole number.
                            // "4/8" gives 2.0 and so "1/2", while "3/10" gives 3.33 and is kept.
                            if (diff < 0.1d) newSpeed = "1/" + ((int) reciprocal);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // ignore, a value that can't be parsed is kept as is
        }

        try {
            DecimalFormat fmt = new DecimalFormat("0.0");
            // Numeric f-stops get one decimal, e.g. "8" becomes "8.0" and "5.6" stays "5.6"; other
            // text is kept.
            fStop = fmt.format(Double.parseDouble(fStop));
        } catch (Exception ex) {
            // ignore, must not have been a number
        }

        StringBuilder text = new StringBuilder(32);
        if (hasFStop) {
            // With the italic f drawn before it, "F5.6" and "1/30s" display as f/5.6, three
            // spaces, then 1/30 SEC.
            text.append('/').append(fStop).append("   ");
        }
        if (hasSeconds) {
            text.append(newSpeed).append(" SEC");
        }

        this.text = text.toString();
    }
}
