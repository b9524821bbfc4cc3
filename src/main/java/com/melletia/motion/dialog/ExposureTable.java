/*
 * A fixed-layout table for an exposure sheet. Every cell and the header draw with one
 * SheetCellRenderer, and every cell edits with one WordCellEditor, both bound to the
 * AxisTablePanel model. Columns can't be reordered, resized or selected, and the table's width
 * comes from the model. A double-click in an exposure column turns the x position into a pass and
 * the row into a frame. It then makes that pass current, moves the application to that frame and
 * posts a FrameChangedEvent.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.FrameChangedEvent;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

final class ExposureTable extends JTable implements MouseListener {

   private SheetCellRenderer headerRenderer;
   private WordCellEditor cellEditor;
   private AxisTablePanel model;

   public ExposureTable(AxisTablePanel model) {
      super();
      this.model = model;
      setUI(new BasicTableUI());
      setIntercellSpacing(new Dimension(0, 0));
      getColumnModel().setColumnSelectionAllowed(false);
      getTableHeader().setReorderingAllowed(false);
      getTableHeader().setResizingAllowed(false);
      getColumnModel().setColumnMargin(0);
      setRowHeight(14);
      headerRenderer = new SheetCellRenderer(model);
      getTableHeader().setDefaultRenderer(headerRenderer);
      cellEditor = new WordCellEditor(model, new JTextField());
      addMouseListener(this);
      addFocusListener(new EditorFocusListener(model));
      setFocusable(false);
   }

   @Override
   public final TableCellRenderer getCellRenderer(int row, int column) {
      // One shared renderer serves every cell, and it is the same instance the header uses.
      return headerRenderer;
   }

   @Override
   public final TableCellEditor getCellEditor(int row, int column) {
      return cellEditor;
   }

   @Override
   public final Dimension getPreferredSize() {
      // The width is the model's contentWidth rather than the total of the columns; only the
      // height comes from JTable.
      return new Dimension(model.contentWidth, (int) super.getPreferredSize().getHeight());
   }

   public final void mouseClicked(MouseEvent evt) {
      if (evt.getClickCount() == 2) {
         int column = columnAtPoint(evt.getPoint());
         int row = rowAtPoint(evt.getPoint());
         // rowAtPoint gives a negative row for clicks below the last row.
         if ((row < 0) || (model.getColumnType(column) != ColumnType.EXPOSURE))
            return;
         // Passes are counted from the right edge of the dialog and frame columns, one per note
         // width, starting at 1. For example, with those two widths summing to 100 and a note
         // width of 20, x = 145 gives pass 1 + 45/20 = 3.
         int passIndex = 1 + (evt.getX() - (model.dialogColumnWidth + model.frameColumnWidth)) / model.noteColumnWidth;
         int frameNumber = model.getFrameNumber(row);
         // Only passes from 1 up to the scene's pass count are accepted.
         if ((passIndex <= 0) || (passIndex > model.scene.getScene().sizeOfPassArray()))
            return;
         Logger.global.info("Frame: "+frameNumber+", exposure "+passIndex);
         // The current pass is set before the application moves to the frame and the event is
         // posted.
         model.app.getSceneSession().setCurrentPass(passIndex);
         model.app.gotoFrame(frameNumber);
         EventBus.post(new FrameChangedEvent(this, frameNumber));
      }
   }

   public final void mouseEntered(MouseEvent evt) {

   }

   public final void mouseExited(MouseEvent evt) {

   }

   public final void mousePressed(MouseEvent evt) {

   }

   public final void mouseReleased(MouseEvent evt) {

   }
}
