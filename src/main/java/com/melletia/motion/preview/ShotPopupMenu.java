package com.melletia.motion.preview;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * The strip of test shots under the film strip: row 0 of the timeline, one column per file of the
 * take's tests folder. Its popup menu deletes or renames the test shot clicked.
 */
public final class ShotPopupMenu extends TimelineView implements ActionListener {

    /** The frame whose test shot the popup menu acts on. */
    private int popupFrame;

    public ShotPopupMenu(PreviewFrame previewFrame) {
        super(previewFrame);
    }

    @Override
    public final int getFirstRow() {
        return 0;
    }

    @Override
    public final int getLastRow() {
        return 0;
    }

    @Override
    public final void showPopup(Point point, int frame) {
        // A column with no test shot file gets no menu.
        if (owner.frameCounter.getFile(frame) == null) return;
        popupFrame = frame;
        JPopupMenu menu = new JPopupMenu();
        JMenuItem rename = new JMenuItem("Rename...");
        rename.setActionCommand("RENAME");
        rename.addActionListener(this);
        menu.add(rename);
        JMenuItem delete = new JMenuItem("Delete");
        delete.setActionCommand("DELETE");
        delete.addActionListener(this);
        menu.add(delete);
        menu.show(this, point.x, point.y);
    }

    public final void actionPerformed(ActionEvent e) {
        // The file is looked up again when the item is chosen, since the folder may have been
        // rescanned since the click; if it is gone, nothing happens.
        File file = owner.frameCounter.getFile(popupFrame);
        if (file == null) return;
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        // A leading-dot name is kept whole, matching the base-name rule of renameFiles.
        String baseName = dot > 0 ? fileName.substring(0, dot) : fileName;
        if ("DELETE".equals(e.getActionCommand())) {
            owner.frameCounter.deleteFiles(fileName);
        } else if ("RENAME".equals(e.getActionCommand())) {
            String target = JOptionPane.showInputDialog(this, "New name of the test shot:", baseName);
            // Cancelling or entering only spaces changes nothing and skips the rescan.
            if (target == null || target.trim().length() == 0) return;
            owner.frameCounter.renameFiles(baseName, target.trim());
        }
        // deleteFiles and renameFiles only change the folder, so the list is rescanned here.
        owner.frameCounter.refresh();
        updateSize();
        repaint();
    }
}
