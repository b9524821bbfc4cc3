/*
 * Renders each sheet cell by styling the default label renderer, or, in exposure columns, a shared
 * PassMarkerStrip pointed at the row's frame, then adds matte borders and a background chosen from
 * the scene's state. Row index -1 is handled as a header cell. The column type read from the
 * AxisTablePanel decides borders, alignment and colour.
 */
package com.melletia.motion.dialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

import com.melletia.motion.Theme;

/**
 * This class renders table cells in an X-Sheet or Scene Sheet.
 * 
 */
final class SheetCellRenderer extends DefaultTableCellRenderer {

    private Color highlightColor;
    /**
     * A single instance is reused for every exposure cell; each call points it at a new cell
     * through axisIndex, so it holds only the last cell rendered.
     */
    private PassMarkerStrip exposureRenderer;
    private AxisTablePanel model;
    private ColumnType cellType;

    public SheetCellRenderer(AxisTablePanel model) {
        this.model = model;
        exposureRenderer = new PassMarkerStrip(model);
        highlightColor = new Color(84, 175, 216);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object v,
            boolean b, boolean c, int i, int column) {
        JComponent JComponent = (JComponent) super
                .getTableCellRendererComponent(table, v, b, c, i, column);
        cellType = model.getColumnType(column);
        // Rows 0 and up in exposure columns swap in the strip; header row -1 keeps the label.
        if (i > -1 && cellType == ColumnType.EXPOSURE) {
            exposureRenderer.setBackground(JComponent.getBackground());
            exposureRenderer.axisIndex = model.getFrameNumber(i);
            JComponent = exposureRenderer;
        }
        Insets border = new Insets(0, 0, 0, 0);
        // Rows 0, 8, 16 and so on get a 2-pixel top line; every cell draws a 1-pixel bottom and
        // right line.
        border.top = i % 8 == 0 ? 2 : 0;
        border.bottom = 1;
        border.right = 1;
        if (column == 0) {
            border.left = 1;
        }
        if (i == -1) {
            border.right = 1;
        }
        // Exposure columns override the earlier widths to 1 on the left and 2 on the right; note
        // and unknown columns get a left line too.
        if (cellType == ColumnType.EXPOSURE) {
            border.left = 1;
            border.right = 2;
        } else if (cellType == ColumnType.NOTE || cellType == ColumnType.UNKNOWN) {
            border.left = 1;
        }
        Border borderL = BorderFactory.createMatteBorder(border.top,
                border.left, border.bottom, border.right, Color.black);
        // Inner padding keeps content off the lines: 1 pixel at the top and 2 on each side.
        Border borderE = BorderFactory.createEmptyBorder(1, 2, 0, 2);
        JComponent.setBorder(BorderFactory.createCompoundBorder(borderL,
                borderE));
        if (JComponent instanceof JLabel) {
            JLabel label = (JLabel) JComponent;
            label.setHorizontalAlignment(JLabel.LEFT);
            // Frame and axis columns are right-aligned; header cells are centred unless they head
            // a note or exposure column.
            if (cellType == ColumnType.FRAME || cellType == ColumnType.AXIS) {
                label.setHorizontalAlignment(JLabel.RIGHT);
            }
            if (i == -1) {
                label.setHorizontalAlignment(JLabel.CENTER);
                if (cellType == ColumnType.NOTE
                        || cellType == ColumnType.EXPOSURE) {
                    label.setHorizontalAlignment(JLabel.LEFT);
                }
            }
        }
        // Background priority: the current frame is cyan, then rows whose frame passes
        // scene.hasFrame(frame, 1) get the highlight blue, then frame columns are tan and all
        // other cells cream; printing turns every cell white.
        if (model.getFrameNumber(i) == model.scene.getCurrentFrame()) {
            JComponent.setBackground(Color.CYAN);
        } else if (i >= 0 && model.scene.hasFrame(model.getFrameNumber(i), 1)) {
            JComponent.setBackground(highlightColor);
        } else if (cellType == ColumnType.FRAME) {
            JComponent.setBackground(Theme.tanColor);
        } else {
            JComponent.setBackground(Theme.creamColor);
        }
        if (model.printing) {
            JComponent.setBackground(Color.WHITE);
        }
        JComponent.setForeground(Color.BLACK);
        return JComponent;
    }
}
