/*
 * Paints a paged list of the model's entries, eight per page, and then a footer that repeats the
 * selected entry in large type. Each row shows its 1-based position on the page, a colour swatch,
 * the entry name, and a right-aligned label and value. The label and value come from the model's
 * label and value sources. The selected row is drawn black with a highlight outline. Colours and
 * fonts are fixed in the constructor, while paint reads the model on each repaint, so model
 * changes appear on the next repaint.
 */
package com.melletia.motion;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.io.IOException;

import javax.swing.JComponent;

class ItemListPanel extends JComponent {

    final FocusManager2 model;

    Color backgroundColor;
    Color rowColor;
    Color selectedRowColor;
    Color highlightColor;
    BasicStroke highlightStroke;
    Color textColor;
    Color titleColor;
    Color valueColor;

    Font indexFont;
    Font titleFont;
    Font headerFont;
    Font footerFont;

    public ItemListPanel(FocusManager2 model) {
        super();
        this.model = model;
        backgroundColor = Theme.gray(55);
        rowColor = Theme.gray(43);
        selectedRowColor = Color.black;
        highlightColor = new Color(39, 172, 205);
        highlightStroke = new BasicStroke(3);
        textColor = Theme.gray(229);      
        titleColor = new Color(47, 170, 233);
        valueColor = Theme.gray(247);
        indexFont = Theme.font(Theme.fontFamily, Font.BOLD, 34);
        titleFont = Theme.font(Theme.fontFamily, Font.PLAIN, 20);
        headerFont = Theme.font(Theme.fontFamily, Font.BOLD, 48);
        footerFont = Theme.font(Theme.fontFamily, Font.BOLD, 30);
        // paint fills the whole bounds with the background colour before drawing, which is what
        // makes the opaque flag correct.
        setOpaque(true);
    }

    @Override
    public void paint(Graphics graphics) {
        boolean compact = Preferences.compact;
        Graphics2D g2d = (Graphics2D) graphics;

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        g2d.setColor(backgroundColor);
        g2d.fillRect(0, 0, (int) getWidth(), (int) getHeight());

        // The page starts at pageIndex * 8, so page 2 covers indices 16 to 23. The loop also stops
        // early when the entries run out.
        for (int row = 0, index = model.pageIndex * 8;
                row < 8 && index < model.entries.size();
                ++row, ++index) {
            ListEntry entry = model.entries.get(index);
            // Rows are 54 pixels tall on a 60-pixel pitch starting at y=17, which leaves a 6-pixel
            // gap. For example, row 3 starts at 197.
            int top = (int) (17 + row * 60);
            boolean selected;
            selected = (index == model.selectedIndex);
            g2d.setColor(selected ? selectedRowColor : rowColor);
            g2d.fillRect(0, top, (int) getWidth(), 54);
            if (selected) {
                // The original stroke is restored after the outline so the 3-pixel stroke does not
                // carry into later drawing.
                Stroke originalStroke = g2d.getStroke();
                g2d.setStroke(highlightStroke);
                g2d.setColor(highlightColor);
                g2d.drawRect(1, top + 1, (int) getWidth() - 2, 52);
                g2d.setStroke(originalStroke);
            }
            g2d.setColor(entry.getColor());
            g2d.fillRect(54, top + 17, 22, 21);
            g2d.setColor(textColor);
            g2d.setFont(indexFont);
            // The number shown is the position on the page (1 to 8), not the entry's index in the
            // whole list.
            String indexString = Integer.toString(row + 1);
            g2d.drawString(indexString, 19, top + 39);
            g2d.drawString(entry.getName(), 94, top + 39);
            String title = model.getLabelSource().label(model.preferences.getLanguage(), entry.getId());
            // If the value source throws, the row shows 0.
            double value = 0;
            try {
                value = model.getValueSource().valueOf(entry.getId());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            g2d.setColor(titleColor);
            g2d.setFont(titleFont);
            // Subtracting the string width right-aligns the title at x=336. The value below uses
            // the same alignment.
            g2d.drawString(title, 336 - g2d.getFontMetrics().stringWidth(title), top + 24);
            g2d.setColor(valueColor);
            String valueText = model.preferences.numberFormat.format(value);
            g2d.drawString(valueText, 336 - g2d.getFontMetrics().stringWidth(valueText), top + 43);
            // In compact mode only the first row of the page is drawn.
            if (compact)
                break;
        }
        if (model.selectedIndex < model.entries.size()) {
            // Footer sits below the rows shown on the current page
            int top = 67 + Math.min(8, model.entries.size() - model.pageIndex * 8) * 60;
            ListEntry entry = model.entries.get(model.selectedIndex);
            g2d.setFont(headerFont);
            g2d.setColor(Color.white);
            g2d.drawString(entry.getName(), 20, top);
            double value = 0;
            try {
                value = model.getValueSource().valueOf(entry.getId());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // The unit is appended after a space to the formatted value.
            String valueText = model.preferences.numberFormat.format(value)
                + " " + entry.getUnit();
            g2d.setFont(footerFont);
            g2d.drawString(valueText, 26, top + 40);
        }
    }
}
