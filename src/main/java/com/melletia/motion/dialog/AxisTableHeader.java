package com.melletia.motion.dialog;

import com.melletia.motion.Theme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Title block above the exposure sheet: the take's name, its frame range and the sheet (page)
 * the visible rows fall on. It also holds the panel's print button, which is hidden while the
 * sheet is printed.
 */
final class AxisTableHeader extends JComponent implements ActionListener {

    /** Height of the title block, also counted in by the page layout of print(). */
    int headerHeight = 36;

    private AxisTablePanel owner;
    private boolean printMode;

    AxisTableHeader(AxisTablePanel owner) {
        this.owner = owner;
        setLayout(null);
        // The panel's actionButton is created here, so it stays null until this constructor runs,
        // and it must be assigned before updateColumns below reads its size.
        owner.actionButton = new JButton("Print...");
        owner.actionButton.setToolTipText("Prints the exposure sheet.");
        owner.actionButton.addActionListener(this);
        add(owner.actionButton);
        updateColumns();
    }

    /**
     * Sizes the block to the sheet's content width and places the print button at its right.
     */
    final void updateColumns() {
        Dimension d = new Dimension(owner.contentWidth, headerHeight);
        setPreferredSize(d);
        setMinimumSize(d);
        setMaximumSize(d);
        Dimension b = owner.actionButton.getPreferredSize();
        // The button is right-aligned and centred vertically. For example, a 24-pixel-high button
        // in the 36-pixel block sits at y 6.
        owner.actionButton.setBounds(owner.contentWidth - b.width, (headerHeight - b.height) / 2,
                b.width, b.height);
        revalidate();
    }

    /**
     * In print mode the block is drawn black on white, for paper.
     */
    final void setPrintMode(boolean printMode) {
        this.printMode = printMode;
        repaint();
    }

    protected final void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setColor(printMode ? Color.WHITE : Theme.creamColor);
        g2.fillRect(0, 0, getWidth(), getHeight());

        g2.setColor(Color.BLACK);
        g2.setFont(Theme.font14b);
        // With a 36-pixel block the text baseline is at y 24.
        int baseline = headerHeight - 12;
        String title = owner.scene.getBaseName();
        g2.drawString(title == null ? "" : title, 0, baseline);

        g2.setFont(Theme.monoFont);
        String info = "Frames " + owner.startFrame + "-" + owner.endFrame + "   Sheet " + owner.lastRow;
        // The title is measured in font14b, the font it was drawn in, not the mono font now set. A
        // 24-pixel gap follows the title.
        int x = g2.getFontMetrics(Theme.font14b).stringWidth(title == null ? "" : title) + 24;
        g2.drawString(info, x, baseline);

        // The rule sits on the block's last pixel row, inside its height.
        g2.drawLine(0, headerHeight - 1, owner.contentWidth, headerHeight - 1);
    }

    public final void actionPerformed(ActionEvent e) {
        owner.showPrintDialog();
    }
}
