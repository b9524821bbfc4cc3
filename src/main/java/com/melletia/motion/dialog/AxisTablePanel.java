/*
 * Exposure-sheet panel with one table row per stepped frame: dialog, frame and exposure columns,
 * one column per axis and a notes column. The table sits under a custom header in a scroll pane
 * whose vertical bar is detached and returned by getScrollBar. loadSceneInfo copies scene values
 * into fields that the model, column sizing and row-to-frame mapping read, so refreshPanel reloads
 * them before firing table changes. Frame-change, capture-request and layout events from the event
 * bus scroll, redraw or rebuild the sheet. The panel also prints itself page by page and keeps a
 * separate TrackCell column list built from the scene's stored layout.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.MainFrame;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.NoteType2;
import com.melletia.motion.Take;
import com.melletia.motion.TrackCell;
import com.melletia.motion.Theme;
import com.melletia.motion.event.CaptureRequestEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FrameChangedEvent;
import com.melletia.motion.event.LayoutEvent;
import com.melletia.motion.DragonScrollBarUI;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.widget.BackgroundTasks;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.RepaintManager;
import javax.swing.table.TableColumn;

public final class AxisTablePanel
        extends JPanel
        implements EventListener, ComponentListener, Printable {

    /**
     * contentWidth is 612 minus twice this margin, 540. sizeColumns fits the columns into that
     * width and print scales it to the page.
     */
    private int margin = 36;
    int contentWidth = 612 - (margin << 1);
    int noteColumnWidth = 13;
    private int exposureColumnWidth = 100;
    int frameColumnWidth = 48;
    int dialogColumnWidth = 60;
    private int maxNoteWidth = 220;
    private int minAxisWidth = 32;
    /**
     * Pixels allowed per character when an axis column width is derived from its longest value.
     */
    private int charWidth = 7;
    MainFrame owner;
    StopMotionApp app;
    public Take scene;
    private ExposureTable table;
    private JScrollPane scrollPane;
    private JScrollBar scrollBar;
    private AxisTableModel model;
    private AxisTableHeader header;
    /*package*/ JButton actionButton;
    /**
     * 1-based page number that the visible top of the table was last on; componentMoved repaints
     * only when it changes.
     */
    int lastRow = 1;
    /**
     * True only while showPrintDialog runs a job; componentMoved then counts pages with
     * rowsPerPage instead of 48.
     */
    boolean printing = false;
    /**
     * Reset by print to 48 or 72 depending on the imageable page height.
     */
    private int rowsPerPage = 48;
    /**
     * Copied from the scene by loadSceneInfo; row r shows frame startFrame + r * frameStep.
     */
    public int frameStep;
    public int startFrame;
    public int endFrame;
    int frameCount;
    int axisCount;

    public AxisTablePanel(MainFrame parent) {
        this.owner = parent;
        this.app = parent.getApp();
        this.scene = app.getSceneSession();
        setBackground(Theme.creamColor);
        // Must run before the model and column sizing below, which read the copied scene fields.
        loadSceneInfo();

        GridBagLayout gbag = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridheight = 1;
        gc.gridwidth = 1;
        gc.gridy = 0;
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 0;
        setLayout(gbag);
        setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        // creating table

        table = new ExposureTable(this);
        model = new AxisTableModel(this);
        table.setModel(model);
        table.setShowGrid(true);
        table.setGridColor(Color.LIGHT_GRAY);
        table.setRowSelectionAllowed(false);
        // make editor text field font
        JTextField editor = new JTextField();
        editor.setFont(Theme.monoFont);
        editor.addFocusListener(new EditorFocusListener2(this));
        editor.setFont(Theme.monoFont);
        table.setCellEditor(new DefaultCellEditor(editor));
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // all cell edits happen when focus is lost (table editor)
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        table.getTableHeader().setFont(Theme.monoFont);
        table.setFont(Theme.monoFont);
        table.setBorder(null);
        table.addComponentListener(this);
        // Runs after the model is attached, because axis widths come from the longest value in
        // each model column.
        sizeColumns();

        scrollPane = new JScrollPane(table);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
        scrollBar = scrollPane.getVerticalScrollBar();
        scrollBar.setUI(new DragonScrollBarUI(false));
        // The bar is taken out of the scroll pane's container, so it is not laid out beside the
        // table; getScrollBar still returns it.
        scrollBar.getParent().remove(scrollBar);

        header = new AxisTableHeader(this);
        scrollPane.getViewport().setBackground(Theme.creamColor);

        gbag.setConstraints(header, gc);
        add(header);
        gc.weightx = 1;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.BOTH;
        gc.gridy++;
        gbag.setConstraints(scrollPane, gc);
        add(scrollPane);

        BackgroundTasks.setOpaqueAll(this, false);
        // Registration happens last, after every field that onEvent touches is set.
        EventBus.register(FrameChangedEvent.class, this);
        EventBus.register(LayoutEvent.class, this);
        EventBus.register(CaptureRequestEvent.class, this);
    }

    /**
     * Must run before the model is told of changes, since the model and getFrameNumber read these
     * fields.
     */
    private void loadSceneInfo() {
        frameStep = scene.getClampedFrameIncrement();
        SceneDocument.Scene _scene = scene.getScene();
        startFrame = _scene.getStartFrame();
        endFrame = _scene.getEndFrame();
        frameCount = _scene.getFrameCount();
        axisCount = _scene.sizeOfAxisArray();
    }

    public final JScrollBar getScrollBar() {
        return scrollBar;
    }

    /** Sets the height of the sheet's rows (PlaybackPollTask). */
    public final void setRowHeight(int rowHeight) {
        table.setRowHeight(rowHeight);
    }

    /**
     * Pins every column to a fixed width. Dialog, frame and exposure use their set widths. The
     * second-to-last column may collapse anywhere from 0 to 400. Each axis column is one character
     * wider than its longest value, with a 32-pixel minimum. The notes column gets the rest of
     * contentWidth, capped at 220.
     */
    private void sizeColumns() {
        // size up to the widths first
        setColumnWidth(table.getColumn(getColumnName(ColumnType.DIALOG)), dialogColumnWidth);
        setColumnWidth(table.getColumn(getColumnName(ColumnType.FRAME)), frameColumnWidth);
        setColumnWidth(table.getColumn(getColumnName(ColumnType.EXPOSURE)), exposureColumnWidth);
        // getAxisIndex excludes this second-to-last column, so getColumnType reports it as UNKNOWN
        // and the axis loop below leaves it alone.
        TableColumn duplicateCol = table.getColumnModel().getColumn(table.getColumnCount() - 2);
        duplicateCol.setWidth(0);
        duplicateCol.setMaxWidth(400);
        duplicateCol.setMinWidth(0);
        for (int i = 0; i < table.getColumnCount(); i++) {
            TableColumn currColumn = table.getColumnModel().getColumn(i);
            currColumn.setResizable(false);
            if (getColumnType(i) == ColumnType.AXIS) {
	            int maxWidth = getMaxValueLength(i);
                // A longest value of 4 characters gives (4 + 1) * 7 = 35 pixels; 2 characters give
                // 21, which is raised to the 32-pixel minimum.
                int j = maxWidth + 1;
                int len = j * charWidth;

                int w = Math.max(minAxisWidth, len);
                setColumnWidth(currColumn, w);
			}
        }
        // figure out how big the notes column should be
        TableColumn noteColumn = table.getColumn(getColumnName(ColumnType.NOTE));
        int totalWidth = 0;
        for (int i = 0; i < table.getColumnCount(); i++) {
            TableColumn currColumn = table.getColumnModel().getColumn(i);
            if (currColumn != noteColumn) {
                totalWidth += currColumn.getWidth();
            }
        }
        // If the other columns total 400, the notes get min(220, 540 - 400) = 140; if they total
        // 200, the cap of 220 applies.
        int notesWidth = Math.min(maxNoteWidth, contentWidth - totalWidth);
        setColumnWidth(noteColumn, notesWidth);
    }

    // length in characters of the longest value shown in a column
    private int getMaxValueLength(int col) {
        // Scans every row of the model, so the cost grows with the frame count; null cells are
        // skipped, and an all-null column yields 0.
        int maxLength = 0;
        int rowCount = model.getRowCount();
        for (int row = 0; row < rowCount; row++) {
            Object value;
            if ((value = model.getValueAt(row, col)) != null) {
                maxLength = Math.max(maxLength, String.valueOf(value).length());
            }
        }
        return maxLength;
    }

    /**
     * Equal width, minimum and maximum keep the column at exactly this size whatever the table's
     * layout does.
     */
    private static int setColumnWidth(TableColumn column, int width) {
        column.setWidth(width);
        column.setMaxWidth(width);
        column.setMinWidth(width);
        column.setResizable(false);
        return width;
    }

    /**
     * sizeColumns looks these names up with table.getColumn, which throws IllegalArgumentException
     * when no column has that identifier; other types map to "".
     */
    public static String getColumnName(ColumnType columnType) {
        if (columnType == ColumnType.DIALOG) {
            return "DLG";
        }
        else if (columnType == ColumnType.FRAME) {
            return "FRM";
        }
        else if (columnType == ColumnType.EXPOSURE) {
            return "EXPOSURES";
        }
        else if (columnType == ColumnType.NOTE) {
            return "NOTES";
        }
        return "";
    }

    public final int getFrameNumber(int row) {
        // With start 10 and step 2, row 3 shows frame 16.
        return startFrame + (row * frameStep);
    }

    /**
     * Columns 0–2 are checked first, then the last column, then the axis range from getAxisIndex;
     * anything else, such as the second-to-last column, is UNKNOWN.
     */
    public final ColumnType getColumnType(int col) {
        int cols = model.getColumnCount();
        if (col == 0) {
            return ColumnType.DIALOG;
        }
        else if (col == 1) {
            return ColumnType.FRAME;
        }
        else if (col == 2) {
            return ColumnType.EXPOSURE;
        }
        else if (col == (cols - 1)) {
            return ColumnType.NOTE;
        }
        else {
            if (getAxisIndex(col) != -1) {
                return ColumnType.AXIS;
            }
        }
        return ColumnType.UNKNOWN;
    }

    public final int getAxisIndex(int col) {
        // With 7 model columns, columns 3 and 4 are axes 0 and 1, while columns 5 and 6 give -1.
        if ((col >= 3) && (col < (model.getColumnCount() - 2))) {
			return (col - 3);
		}
        else {
		    return -1;
		}
    }

    @Override
    public final void setVisible(boolean visible) {
        boolean wasVisible = isVisible();
        // The frame cache is refreshed only on a change from hidden to visible and before the
        // panel is shown, so repeated setVisible(true) calls do not reload it.
        if (visible && !wasVisible) {
            scene.updateFrameCache();
        }
        super.setVisible(visible);
    }

    /**
     * Scene fields are reloaded first, then the structure change recreates the columns, sizing
     * works on those new columns, and the header is updated and repainted last.
     */
    public final void refreshPanel() {
        loadSceneInfo();
        model.fireTableStructureChanged();
        model.fireTableDataChanged();
        sizeColumns();
        header.updateColumns();
        header.repaint();
    }

    @Override
    public final void onEvent(Event event) {
        if (event instanceof FrameChangedEvent) {
            model.fireTableDataChanged();
            int frameNumber = ((FrameChangedEvent)event).getFrame();
            // Integer division maps the frame to its row: frame 16 with start 10 and step 2 is row
            // 3.
            Rectangle frameCell = table.getCellRect((frameNumber - startFrame) / frameStep, 0, true);
            Rectangle viewRect = table.getVisibleRect();
            if ((frameCell.getMaxY() > viewRect.getMaxY()) || (frameCell.getMinY() < viewRect.getMinY())) {
                // current frame is off-screen so scroll the table to it
                frameCell.height = (viewRect.height / 2);
                // With the rectangle stretched, the scroll also brings up to half a viewport of
                // rows below the current frame into view.
                table.scrollRectToVisible(frameCell);
            }
        }
        else if (event instanceof CaptureRequestEvent) {
            model.fireTableDataChanged();
        }
        else if (event instanceof LayoutEvent) {
            refreshPanel();
        }
    }

    /**
     * Printable callback. It scales the 540-wide content and one page of rows plus the header onto
     * the imageable area. It then paints the panel in 32-row passes, moving the viewport and the
     * graphics origin down after each pass until the page's rows are covered.
     */
    public final int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
        // Imageable height is in points, 72 per inch; pages taller than 15 inches switch to 72
        // rows.
        double pageInches = (pageFormat.getImageableHeight() / 72.0D);
        // taller pages get more rows
        rowsPerPage = 48;
        if (pageInches > 15) {
            rowsPerPage = 72;
        }
        // Traced: 248 rows at 48 per page give ceil((248 - 200 + 1) / 48) = ceil(49 / 48) = 2
        // pages.
        int numPages = (int)Math.ceil((model.getRowCount() - 200 + 1) / (double)rowsPerPage);
        if (pageIndex >= numPages) {
            // break out as there's no content for this page
            return NO_SUCH_PAGE;
        }
        // get the height (in actual pixels) of this page in the table
        int singlePageHeight = table.getCellRect(rowsPerPage, 1, true).y;
        int subviewY = pageIndex * singlePageHeight;
        // append in the height of the header
        int printedPageHeight = singlePageHeight + table.getRowHeight(-1) + header.headerHeight;
        int printedViewWidth = contentWidth;
        double printScaleW = pageFormat.getImageableWidth() / printedViewWidth;
        double printScaleH = pageFormat.getImageableHeight() / printedPageHeight;
        // get drawing starting position on the page
        double startX = pageFormat.getImageableX();
        double startY = pageFormat.getImageableY();

        double viewSubsectionHeight = table.getCellRect(32, 1, true).y;
        double viewSubsectionWidth = printedViewWidth;

        Graphics2D g2 = (Graphics2D)graphics;
        g2.translate(startX, startY);
        g2.scale(printScaleW, printScaleH);
        int currHeight = 0;
        // 48 rows take two passes (32, then 64); 72 rows take three (32, 64, 96).
        do {
            // set the view pos and render
            scrollPane.getViewport().setViewPosition(new Point(0, subviewY));
            paint(g2);

            // translate by the measured subview data from last pass
            int maxLen = 32;
            currHeight += maxLen;
            subviewY += viewSubsectionHeight;
            g2.translate(0, viewSubsectionHeight);
            if (currHeight > rowsPerPage) {
                maxLen = maxLen + rowsPerPage - currHeight;
            }
            g2.setClip(0, table.getRowHeight(-1) + header.headerHeight, (int)viewSubsectionWidth, table.getCellRect(maxLen, 1, true).y);
        }
        while (currHeight < rowsPerPage);
        return PAGE_EXISTS;
    }

    public final void showPrintDialog() {
        PrinterJob job;
        PageFormat pageFormat = (job = PrinterJob.getPrinterJob()).defaultPage();
        PageFormat userPageFormat = job.pageDialog(pageFormat);
        // a user abort will interrupt print request
        if (pageFormat == userPageFormat) {
            return;
        }
        if (!job.printDialog()) {
            return;
        }
        job.defaultPage();
        Dimension originalSize = owner.getSize();
        Point origianlLocation = owner.getLocation();
        RepaintManager repaintManager = RepaintManager.currentManager(this);
        boolean visible = owner.isVisible();
        try {
            // quickly take the panel offscreen
            owner.setVisible(false);
            owner.setLocation(-2000, -2000);
            // The window is hidden, moved off-screen and enlarged to 900×3000 while the print
            // settings below are applied.
            owner.setSize(900, 3000);
            // update settings
            setBackground(Color.WHITE);
            header.setPrintMode(true);
            printing = true;
            model.fireTableDataChanged();
            actionButton.setVisible(false);
            setBorder(BorderFactory.createEmptyBorder());
            transferFocusUpCycle();
            job.setPrintable(this, userPageFormat);

            // Double buffering is turned off for the job so painting goes straight to the printer
            // graphics; the finally block turns it back on.
            repaintManager.setDoubleBufferingEnabled(false);
            job.print();
        }
        catch (PrinterException e) {
            Logger.global.info("Error printing: " + e);
        }
        finally {
            // always reset all component params changed for printing
            repaintManager.setDoubleBufferingEnabled(true);
            owner.setLocation(origianlLocation);
            owner.setSize(originalSize);
            owner.setVisible(visible);
            printing = false;
            setBackground(Theme.creamColor);
            header.setPrintMode(false);
            model.fireTableDataChanged();
            actionButton.setVisible(true);
            setBorder(BorderFactory.createEmptyBorder(10, margin, 10, margin));
        }
    }

    public final void componentHidden(ComponentEvent event) {
    }

    /**
     * Finds the page the visible top is on. With 48 rows of 16 pixels per page, a visible y of
     * 1600 gives page 1 + 1600 / 768 = 3. The panel is repainted only when that page changes.
     */
    public final void componentMoved(ComponentEvent event) {
        int currRows = 48;
        if (printing) {
            currRows = rowsPerPage;
        }
        // one page of rows is high currRows rows, also while the table holds fewer rows (or is not laid out)
        int newRow = 1 + (table.getVisibleRect().y / (currRows * table.getRowHeight()));
        if (newRow != lastRow) {
            lastRow = newRow;
            repaint();
        }
    }

    public final void componentResized(ComponentEvent event) {
    }

    public final void componentShown(ComponentEvent event) {
    }

    /** The columns of the sheet, in view order. */
    public List<TrackCell> columns = new ArrayList<TrackCell>();

    /** The frame shown on a row; the same as getFrameNumber. */
    public final int frameAt(int row) {
        return getFrameNumber(row);
    }

    public final NoteType2 columnType(int col) {
        // Indexes the TrackCell list, not the table model; an index outside the list makes get
        // throw IndexOutOfBoundsException.
        return columns.get(col).type;
    }

    /**
     * Builds the columns from the scene: the layout it stores (kind as a NoteType2 ordinal, track,
     * width), or else the frame, the exposures, each axis, the words, phonetics, mouth and eye
     * shapes of each dialogue track, and each note track. Columns whose track is gone are left out.
     */
    public final void rebuildColumns() {
        SceneDocument.Scene s = scene.getScene();
        NoteType2[] kinds = NoteType2.values();
        List<TrackCell> list = new ArrayList<TrackCell>();
        for (com.melletia.motion.scene.XsheetColumnType c : s.getXsheetColumnArray()) {
            // A stored column is kept only if its kind ordinal is in range and hasTrack finds its
            // track; a mouth column for dialogue track 2 is dropped when only two dialogue tracks
            // exist.
            if (c.getType() >= 0 && c.getType() < kinds.length && hasTrack(s, kinds[c.getType()], c.getSubType())) {
                TrackCell cell = new TrackCell(this, kinds[c.getType()], c.getSubType());
                cell.width = c.getColumnWidth();
                list.add(cell);
            }
        }
        // The default layout is built only when no stored column survives, so a stored layout
        // whose tracks are all gone also falls back to it.
        if (list.isEmpty()) {
            list.add(new TrackCell(this, NoteType2.FRAME, 0));
            list.add(new TrackCell(this, NoteType2.EXPOSURE, 0));
            for (int i = 0; i < s.sizeOfAxisArray(); i++) {
                list.add(new TrackCell(this, NoteType2.AXIS, i));
            }
            for (int i = 0; i < s.sizeOfDialogTrackArray(); i++) {
                list.add(new TrackCell(this, NoteType2.DIALOG, i));
                list.add(new TrackCell(this, NoteType2.PHONETIC, i));
                list.add(new TrackCell(this, NoteType2.MOUTH, i));
                list.add(new TrackCell(this, NoteType2.EYE, i));
            }
            for (int i = 0; i < s.sizeOfXnoteArray(); i++) {
                list.add(new TrackCell(this, NoteType2.NOTE, i));
            }
        }
        columns = list;
    }

    /**
     * Kinds without a track index, such as FRAME and EXPOSURE, count as present; the indexed kinds
     * must fall inside their scene array.
     */
    private static boolean hasTrack(SceneDocument.Scene s, NoteType2 kind, int track) {
        switch (kind) {
        case DIALOG:
        case PHONETIC:
        case MOUTH:
        case EYE:
            return track >= 0 && track < s.sizeOfDialogTrackArray();
        case AXIS:
            return track >= 0 && track < s.sizeOfAxisArray();
        case NOTE:
            return track >= 0 && track < s.sizeOfXnoteArray();
        default:
            return true;
        }
    }
}
