/*
 * A 16 by 13 pixel toggle that shows and changes the solo flag of one channel, chosen by index, in
 * the editor's selected program. handleClick starts an edit on the owner, changes solo flags, then
 * repaints and commits. getSolo2 and setSolo2 read and write the channel directly, and setSolo2
 * also calls the owner's update.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

class SoloButton extends JComponent {
    int index;
    final DmxEditor owner;

    public SoloButton(DmxEditor owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
        // The same dimension is used as both size and preferred size, so layouts keep the button
        // at 16 by 13.
        Dimension dimension = new Dimension(16, 13);
        setSize(dimension);
        setPreferredSize(dimension);
        addMouseListener(new ClickListener(owner, index, true));
        addMouseListener(new HoverListener(this, owner));
        setToolTipText(Localizer.get(text));
    }

    /**
     * A shift-click fills a range with solo, and a plain click toggles this channel and copies the
     * new state to every selected, unlocked channel. prepareEdit always runs first and
     * commitChanges last.
     */
    public void handleClick(MouseEvent mouseevent) {
        boolean rb = DmxEditor.loopGuard;
        owner.prepareEdit();
        // The range starts at this index and widens to the lowest and highest unlocked rows that
        // are already soloed. For example, clicking index 5 while rows 2 and 7 are soloed sets
        // solo on rows 2 through 7.
        if (mouseevent.isShiftDown()) {
            int l = index;
            int j = index;
            int i = 0;
            for (; i < owner.rows.length; i++) {
                if (owner.rows[i].getSolo2() && !owner.isRowLocked(i)) {
                    l = Math.min(l, i);
                    j = Math.max(j, i);
                }
                if (rb) {
                    break;
                }
            }

            // Locked rows inside the range keep their state.
            for (int i1 = l; i1 <= j; i1++) {
                if (!owner.isRowLocked(i1)) {
                    owner.rows[i1].setSolo2(true);
                }
                if (rb) {
                    break;
                }
            }

            // With DmxEditor.loopGuard clear, a shift-click ends here. With it set, each loop
            // stops after one pass and the toggle below also runs.
            if (!rb) {
                owner.repaint();
                owner.commitChanges();
                return;
            }
        }
        // The toggled value is read back, so selected rows get this channel's new state and not
        // its old one.
        setSolo2(!getSolo2());
        final boolean z = getSolo2();
        int j;
        for (j = 0; j < owner.rows.length; j++) {
            if (owner.isChannelSelected(j) && !owner.isRowLocked(j)) {
                owner.rows[j].setSolo2(z);
            }
            if (rb) {
                break;
            }
        }
        owner.repaint();
        owner.commitChanges();
    }

    /**
     * Fetches the channel list for the selected program each time, so the flag reflects any
     * program switch.
     */
    public boolean getSolo2() {
        return owner.programs.getChannels(owner.selectedProgram, false)[index].getSolo();
    }

    /**
     * Calls update on the owner after every write, including each write made inside handleClick's
     * loops.
     */
    public void setSolo2(boolean solo) {
        owner.programs.getChannels(owner.selectedProgram, false)[index].setSolo(solo);
        owner.update();
    }

    /**
     * Draws the editor's solo background, and adds the solo mark at offset 3,2 only while this
     * channel is soloed.
     */
    @Override
    public void paintComponent(Graphics g0) {
        g0.drawImage(owner.soloBackground, 0, 0, null);
        if (getSolo2()) {
            g0.drawImage(owner.soloMark, 3, 2, null);
        }
    }
    private static final String text;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        // each character is XORed with a repeating five-value key
        if (length > 0) do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 6;
                    break;
                case 1:
                    key = 65;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 33;
                    break;
                default:
                    key = 80;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < length);
        text = new String(chars).intern();
    }
}
