/*
 * Paints the programs as an indented tree in a Swing panel, one fixed-height row per entry of the
 * controller's row list, where each row is an int pair of program index and depth. The listeners
 * registered in the constructor are given this panel and the controller. paintComponent reads the
 * drag state (selectedIndex, dropIndex, dragPoint, dragOffset) and the arrow flags from fields.
 * Renaming is a two-step pair: startEditing lays the hidden text field over a row, and commitEdit
 * writes the name back and hides it.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DmxProgramType;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

class TreeView extends JPanel {

    int rowHeight = 27;
    int indent = 14;
    Font headerFont;
    Font rowFont;
    Font italicFont;
    Color backgroundColor = Theme.gray(85);
    Color separatorColor;
    Color textColor = Theme.gray(255);
    Color selectedColor = Theme.gray(119);
    Color treeDarkColor;
    Color treeLightColor;
    Color arrowColor;
    Color dimColor;
    boolean upArrowActive;
    boolean downArrowActive;
    JTextField nameEditor;
    int editingIndex;
    Color highlightColor = Theme.gray(150);
    /**
     * A value of -1 means no drag: rows then highlight the controller's selected program, and no
     * floating label is drawn.
     */
    int dropIndex;
    int dragOffset;
    Point dragPoint;
    /**
     * Program index that is always highlighted; -1 skips the indent pass at the start of
     * paintComponent.
     */
    int selectedIndex;
    final DmxEditor controller;

    public TreeView(DmxEditor controller) {
        // The layout is null, so the name editor is placed only by the explicit setBounds in
        // startEditing.
        super(null);
        this.controller = controller;
        separatorColor = Theme.gray(30);
        treeDarkColor = Theme.gray(10);
        treeLightColor = Theme.gray(120);
        arrowColor = Theme.gray(240);
        dimColor = Theme.gray(120);
        rowFont = new Font(Theme.fontName, Font.BOLD, 12);
        italicFont = new Font(Theme.fontName, Font.BOLD | Font.ITALIC, 12);
        headerFont = new Font(Theme.fontName, Font.BOLD, 10);
        setFocusable(true);
        nameEditor = new JTextField();
        nameEditor.setFont(rowFont);
        nameEditor.setBorder(BorderFactory.createEmptyBorder(1, 5, 1, 5));
        add(nameEditor);
        // Kept zero-sized and hidden until a rename starts.
        nameEditor.setSize(0, 0);
        nameEditor.setVisible(false);
        nameEditor.addActionListener(new InvokeActionListener(this, controller));
        nameEditor.addFocusListener(new FocusEditListener(this, controller));
        addMouseListener(new SceneMouseAdapter(this, controller));
        addMouseMotionListener(new MouseMoveHandler(this, controller));
    }

    public void addProgram() {
        controller.beginEdit(Localizer.get("*2~9d"));
        controller.programs.initProgram(controller.programs.getRoot().addNewPrograms());
        // The new program is appended, so its index is the array size minus one; startEditing
        // ignores it while that index is below 2.
        startEditing(controller.programs.getRoot().sizeOfProgramsArray() - 1);
        controller.programs.fireChanged();
    }

    public void startEditing(int row) {
        // Indexes 0 and 1 and indexes past the program array are never renamed; only a program
        // with exposure -1, the kind painted in the plain row font, opens the editor.
        if (row > 1 && row < controller.programs.getRoot().sizeOfProgramsArray()) {
            controller.selectProgram(row);
            DmxProgramType plugin = controller.programs.getProgram(controller.selectedProgram);
            if (plugin != null && plugin.getExposure() == -1) {
                controller.prepareEdit();
                Rectangle bounds = rowBounds(controller.selectedProgram);
                nameEditor.setText(plugin.getName());
                // Remembered so that commitEdit renames this program even if the selection changes
                // in the meantime.
                editingIndex = controller.selectedProgram;
                nameEditor.setBounds(bounds);
                nameEditor.setVisible(true);
                nameEditor.requestFocus();
            }
        }
    }

    public void commitEdit() {
        DmxProgramType plugin = controller.programs.getProgram(editingIndex);
        if (plugin != null) {
            // A blank or whitespace-only entry keeps the old name, but the editor is still hidden.
            if (nameEditor.getText().trim().length() > 0) {
                plugin.setName(nameEditor.getText());
            }
            nameEditor.setVisible(false);
            if (DmxEditor.stateFlag) {
                controller.programs.refresh();
            }
        } else {
            controller.programs.refresh();
        }
        controller.repaint();
    }

    protected int programAt(Point location) {
        List rows = controller.programs.getRows();
        // The row is found by division: y = 60 gives 60 / 27 = 2, the third row, whose program
        // index is returned; positions below the last row return -1.
        int index = (int) (location.getY() / rowHeight);
        if (index >= rows.size()) {
            return -1;
        } else {
            return ((int[]) rows.get(index))[0];
        }
    }

    /**
     * Finds the display row that holds the given program index and returns its full-width strip,
     * for example y 54 to 81 for the third row; an empty rectangle at the origin means the program
     * is not listed.
     */
    protected Rectangle rowBounds(int rowIndex) {
        boolean li = DmxEditor.stateFlag;
        List rows = controller.programs.getRows();
        for (int i = 0; i < rows.size(); i++) {
            int[] row = (int[]) rows.get(i);
            if (row[0] == rowIndex) {
                return new Rectangle(0, i * rowHeight, getWidth(), rowHeight);
            }
            if (li) {
                break;
            }
        }
        return new Rectangle(0, 0, 0, 0);
    }

    /**
     * Both arrow controls lie in the bottom 20 pixels; x from 7 to 19 is the up control and x from
     * 21 to 33 the down control, so x = 20 hits neither.
     */
    protected boolean isInUpArrow(Point location) {
        return location.y > getHeight() - 20 && location.x > 6 && location.x < 20;
    }

    protected boolean isInDownArrow(Point location) {
        return location.y > getHeight() - 20 && location.x > 20 && location.x < 34;
    }

    @Override
    protected void paintComponent(Graphics g) {
        boolean li = DmxEditor.stateFlag;
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setColor(backgroundColor);
        g2.fillRect(0, 0, getWidth(), getHeight());
        List rows = controller.programs.getRows();
        int stemdepth = 0;
        // Finds the indent level for the floating drag label: when selectedIndex and dropIndex
        // differ, it is one level below the selectedIndex row; when they are equal, it is the
        // dropIndex row's own depth.
        if (selectedIndex != -1) {
            for (Iterator it = rows.iterator(); it.hasNext();) {
                int row[] = (int[]) it.next();
                if (selectedIndex != dropIndex) {
                    if (row[0] != selectedIndex) {
                        if (li) {
                            break;
                        }
                        continue;
                    }
                    stemdepth = row[1] + 1;
                    if (!li) {
                        break;
                    }
                }
                if (row[0] == dropIndex) {
                    stemdepth = row[1];
                    if (!li) {
                        break;
                    }
                }
                if (li) {
                    break;
                }
            }

        }
        for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
            int row[] = (int[]) rows.get(rowIndex);
            int depth = row[1];
            DmxProgramType plugin = controller.programs.getProgram(row[0]);
            // The selection highlight is suppressed while dropIndex is set, but the selectedIndex
            // row is highlighted in either case.
            boolean selected = dropIndex == -1 && row[0] == controller.selectedProgram;
            String label = controller.programs.getLabel(plugin);
            if (selected || selectedIndex == row[0]) {
                g2.setColor(selectedColor);
                g2.fillRect(0, 1 + rowIndex * rowHeight, getWidth(), rowHeight - 1);
            }
            g2.setColor(textColor);
            // Row 0 is the header; the other rows are italic unless the program's exposure is -1.
            g2.setFont(rowIndex == 0 ? headerFont : plugin.getExposure() == -1 ? rowFont : italicFont);
            // Depth 2 in row 3 draws at x = 10 + 14 * 2 = 38, with its baseline at 20 + 3 * 27 =
            // 101.
            g2.drawString(label, 10 + indent * depth, 20 + rowIndex * rowHeight);
            int rowBottom = rowHeight * (rowIndex + 1);
            if (depth > 0) {
                g2.setColor(separatorColor);
                g2.drawLine(0, rowBottom, getWidth(), rowBottom);
                // Nested rows read the row above them, so the first row is expected to be at depth
                // 0.
                int[] previousRow = (int[]) rows.get(rowIndex - 1);
                int branchX = indent * depth + 5;
                int stemX = indent * (depth - 1) + 14;
                int branchY = rowIndex * rowHeight + 1 + rowHeight / 2;
                // When the row above is at another depth, the stem stops 10 pixels lower, under
                // that label. For depth 1 in row 2, the branch runs from x 19 to x 14 at y 68 and
                // the stem rises to y 51.
                int stemtop = (previousRow[1] != row[1] ? 10 : 0) + branchY - rowHeight;
                g2.setColor(treeDarkColor);
                g2.drawLine(branchX, branchY, stemX, branchY);
                g2.drawLine(stemX, branchY, stemX, stemtop);
                // A second pass one pixel up and to the right, in the lighter color, gives the
                // connector a bevelled edge.
                branchY--;
                stemX++;
                g2.setColor(treeLightColor);
                g2.drawLine(branchX, branchY, stemX, branchY);
                g2.drawLine(stemX, branchY, stemX, stemtop);
            } else {
                g2.setColor(separatorColor);
                g2.drawLine(0, rowBottom, getWidth(), rowBottom);
            }
            if (li) {
                break;
            }
        }

        if (dropIndex != -1 && dragPoint != null) {
            DmxProgramType plugin = controller.programs.getProgram(dropIndex);
            // The floating row follows the pointer, offset by dragOffset, and indents 10 pixels
            // per level instead of the tree's 14.
            int dy = dragPoint.y + dragOffset;
            String label = controller.programs.getLabel(plugin);
            g2.setColor(highlightColor);
            g2.fillRect(0, dy, getWidth(), rowHeight);
            g2.setColor(textColor);
            g2.setFont(rowFont);
            g2.drawString(label, 10 + 10 * stemdepth, 20 + dy);
            g2.setColor(separatorColor);
            g2.drawRect(0, dy, getWidth(), rowHeight);
        }
        g2.setColor(arrowColor);
        int arrowX = 6;
        // The up control is drawn as a plus and the down control as a minus; each drops one pixel
        // while its flag is set.
        int arrowY = getHeight() - 16 + (upArrowActive ? 1 : 0);
        g2.fillRect(arrowX, arrowY + 3, 8, 2);
        g2.fillRect(arrowX + 3, arrowY, 2, 8);
        g2.fillRect(22, getHeight() - 16 + (downArrowActive ? 1 : 0) + 3, 8, 2);
        g2.setColor(separatorColor);
        g2.drawLine(0, 0, getWidth(), 0);
    }

}
