/*
 * Renders timeline cells, using the default label or one of three reused components for exposure,
 * waveform and note columns. Each call sets the chosen component's frame, border, alignment and
 * colours. The control panel supplies column types, the row-to-frame mapping, colours and frame
 * state, and it receives the row of the current view frame.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

class TimelineCellRenderer extends DefaultTableCellRenderer
{
    NoteType2 cellType;
    
    ExposureCell exposureRenderer;
    
    WaveformPanel waveRenderer;
    
    NoteCell noteRenderer;
    
    final ControlPanel2 owner;
    
    public TimelineCellRenderer(ControlPanel2 owner)
    {
        this.owner = owner;
        exposureRenderer = new ExposureCell(owner);
        waveRenderer = new WaveformPanel(owner);
        noteRenderer = new NoteCell(owner);
    }
    
    /**
     * Returning false keeps the label's own painting from filling the background, so the fill and
     * decoration drawn in paintComponent stay visible under the text.
     */
    public boolean isOpaque()
    {
        return false;
    }
    
    public void paintComponent(Graphics g)
    {
        Graphics2D g2d = (Graphics2D)g;
        g2d.setColor(getBackground());
        g2d.fillRect(0, 0, getWidth(), getHeight());
        
        // The order matters: background fill first, then the panel's decoration, then the label
        // text on top.
        owner.paintCellDecoration(this, g2d);
        
        super.paintComponent(g);
    }
    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
    {
        JComponent c = (JComponent)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
        
        // The type is looked up by model index, so reordered view columns still map to the right
        // type.
        int modelCol = table.convertColumnIndexToModel(col);

        cellType = owner.getColumnType(modelCol);
        
        // Header rows (-1) keep the default label; the custom components are shared across cells,
        // so their per-cell fields are set again on every call.
        if (row > -1 && cellType == NoteType2.EXPOSURE)
        {
            exposureRenderer.setBackground(c.getBackground());
            exposureRenderer.frame = owner.rowToFrame(row);
            c = exposureRenderer;
        }
        
        if (row > -1 && cellType == NoteType2.WAVE)
        {
            waveRenderer.setBorder(BorderFactory.createEmptyBorder());
            c = waveRenderer;
        }
        
        if (row > -1 && cellType == NoteType2.NOTE)
        {
            noteRenderer.frame = owner.rowToFrame(row);
            noteRenderer.column = col;
            noteRenderer.setBackground(c.getBackground());
            noteRenderer.setForeground(c.getForeground());
            c = noteRenderer;
        }
        
        Insets extra = new Insets(0, 0, 0, 0);

        // A 2-pixel top line starts each group; with 4 rows per group, rows 0, 4 and 8 get it.
        extra.top = (row % owner.rowsPerGroup == 0 ? 2 : 0);
        
        extra.bottom = 1;
        
        extra.right = 1;
        extra.left = 1;
        
        if (row == -1)
        {
            extra.right = 1;
        }

        // Waveform cells get only the grid lines, while other cells also get 1 pixel of top and 2
        // pixels of side padding inside them.
        if (cellType == NoteType2.WAVE && row > -1)
        {
            c.setBorder(BorderFactory.createMatteBorder(
                extra.top, extra.left, extra.bottom, extra.right, owner.getColor(ColorKey.TABLE_LINES)));
        }
        else
        {
            c.setBorder(
                BorderFactory.createCompoundBorder(
                    BorderFactory.createMatteBorder(
                        extra.top, extra.left, extra.bottom, extra.right, owner.getColor(ColorKey.TABLE_LINES)), 
                    BorderFactory.createEmptyBorder(1, 2, 0, 2)));
        }

        
        if (c instanceof JLabel)
        {
            JLabel label = (JLabel)c;
            label.setHorizontalAlignment(SwingConstants.LEFT);
            
            // Frame and axis columns are right-aligned; header cells are centred, except note and
            // exposure headers, which stay left-aligned.
            if (cellType == NoteType2.FRAME || cellType == NoteType2.AXIS)
            {
                label.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            
            if (row == -1)
            {
                label.setHorizontalAlignment(SwingConstants.CENTER);
                if (cellType == NoteType2.NOTE || cellType == NoteType2.EXPOSURE)
                {
                    label.setHorizontalAlignment(SwingConstants.LEFT);
                }
            }
        }
        
        // The capture frame takes priority, then rows the frame store reports at (frame, 1), then
        // the frame-column or general background.
        int r = owner.rowToFrame(row);            
        if (r == owner.getCaptureFrame())
        {
            c.setBackground(owner.getColor(ColorKey.ROW_READY_TO_CAPTURE));
        }
        else if (row >= 0 && owner.frameStore.hasFrame(owner.rowToFrame(row), 1))
        {
            c.setBackground(owner.getColor(ColorKey.ROW_SHOT));
        }
        else
        {
            if (cellType == NoteType2.FRAME)
            {
                c.setBackground(owner.getColor(ColorKey.FRAME));
            }
            else
            {
                c.setBackground(owner.getColor(ColorKey.BG));
            }
        }

        // The selected track's current frame overrides the colours above, and its row is recorded
        // in viewFrameRow.
        if (r == owner.app.getDocument().getSelectedTrack().getCurrentFrame())
        {
            owner.viewFrameRow = row;
            c.setBackground(owner.getColor(ColorKey.ROW_VIEW_FRAME));
        }

        // When printing, every cell background becomes white regardless of the earlier choices.
        if (owner.printing)
        {
            c.setBackground(Color.white);
        }
        
        // The text colour is set last and is the same for every cell type.
        c.setForeground(owner.getColor(ColorKey.TEXT));
        
        return c;
    }
}
