package com.melletia.motion.lineup;

import com.melletia.motion.Theme;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FramesEvent;
import com.melletia.motion.event.ValueEvent;
import com.melletia.motion.ValueSlider;
import com.melletia.motion.widget.BlendMode;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Represents the onion skin tool.
 *
 */
public final class OnionSkinTool implements EventListener, Tool {

    private FloatingPanel host;

    // controls
    private JPanel panel;
    ValueSlider opacitySlider;
    private ValueSlider framesSlider;
    JComboBox transferModeBox;

    /*
     * Constructs the onion skin panel controls
     */
    public OnionSkinTool( FloatingPanel host ) {
        this.host = host;

        // set up the panel
        panel = new JPanel ();
        panel.setBorder (BorderFactory.createEmptyBorder (0, 12, 0, 12));
        panel.setLayout (new BoxLayout (panel, BoxLayout.Y_AXIS));
        panel.setOpaque (false);
        
        // construct the mode combo box
        String[] listbox = new String[]
        {
            "Normal",
            "Darks Prominent",
            "Lights Prominent",
            "Difference",
        };

        // Item order must match the index mapping in activate: Normal 0, Darks 1, Lights 2,
        // Difference 3.
        transferModeBox = new JComboBox (listbox);
        transferModeBox.addActionListener (new BlendModeListener(this, host));
        transferModeBox.setFont(FloatingPanel.labelFont);
        transferModeBox.setForeground(Color.WHITE);
        transferModeBox.setBackground(Theme.grayColor(20));
        transferModeBox.setBorder(BorderFactory.createLineBorder(
            Theme.grayColor(10)));
        transferModeBox.setUI(new BasicComboBoxUI());

        // Setting all four sizes pins the combo box to 130 by 16 under BoxLayout.
        Dimension cmbSz = new Dimension (130, 16);
        transferModeBox.setSize (cmbSz);
        transferModeBox.setMaximumSize (cmbSz);
        transferModeBox.setMinimumSize (cmbSz);
        transferModeBox.setPreferredSize (cmbSz);

        // add the title
        JLabel label = new JLabel ("Transfer Mode");
        label.setForeground(Color.WHITE);
        label.setFont(FloatingPanel.labelFont);
        label.setUI(new BasicLabelUI());
        panel.add (Box.createVerticalStrut (12));
        panel.add (FloatingPanel.wrapInRow(label));

        // add the mode box
        panel.add (FloatingPanel.wrapInRow(transferModeBox));

        // opacity slider
        panel.add (Box.createVerticalStrut (16));

        label = new JLabel ("Opacity");
        label.setForeground(Color.WHITE);
        label.setFont(FloatingPanel.labelFont);
        label.setUI(new BasicLabelUI());
        panel.add (FloatingPanel.wrapInRow(label));

        // Opacity runs from -100 to 100 with 0 as the balanced midpoint.
        opacitySlider = new OffsetSlider(this, -100, 100, 0, 130);
        opacitySlider.setMarker(0);
        // The marker at 0 snaps nearby values to the midpoint.
        opacitySlider.setSnapTolerance(9);

        panel.add (opacitySlider);

        // number of frames slider
        panel.add (Box.createVerticalStrut (16));

        label = new JLabel ("Frames");
        label.setForeground(Color.WHITE);
        label.setFont(FloatingPanel.labelFont);
        label.setUI(new BasicLabelUI());
        panel.add (FloatingPanel.wrapInRow(label));

        // Frame count ranges 1 to 6 and starts at 1.
        framesSlider = new ZoomSlider (this, 
            1, 6, 1,
             130, host);

        panel.add (framesSlider);

        panel.add (Box.createVerticalGlue());
        panel.setPreferredSize (new Dimension (160, 146));
        
        // set tooltips
        opacitySlider.setToolTipText("Set the opacity between the live feed and the captured frame.");
        framesSlider.setToolTipText("Set the number of frames that are overlaid.");
        transferModeBox.setToolTipText("The transfer mode changes how the frames are overlaid.");

        // listen for events
        EventBus.register (ValueEvent.class, this);
        EventBus.register (FramesEvent.class, this);
    }

    /*
     * Gets the title
     * @return  the title
     */
    public String getTitle () {
        return "Onion Skin";
    }

    /** Stops listening for events. */
    public final void reset () {
	EventBus.unregister(this);
    }

    /*
     * Gets the panel
     * @return  the panel
     */
    public JComponent getComponent () {
        return panel;
    }

    /**
     * Paints the tool's icon to the graphics context.
     * @param g  Graphics2D
     * @param x  the x coordinate of the graphics context.
     * @param y  the y coordinate of the graphics context.
     */
    public final void paintIcon (Graphics2D g, int x, int y) {
        // paint three overlapping circles
        x += 15;
        y += 15;

        // Net first center is offset (9, 11); each later circle moves by (6, 3), ending at (21,
        // 17).
        y -= 4;
        x -= 6;

        // if the line color is white, create a dark red
        if ( g.getColor().equals(Color.WHITE) ) {
            // draw a filled circle
            g.setColor(new Color (150, 50, 50));
            g.fillOval ( x - 7,  y - 7, 14, 14);
            g.setColor(Color.WHITE);
        }

        // else, if the line color is something else, don't paint the
        // fill - just the oval
        g.drawOval ( x - 7,  y - 7, 14, 14);

        // ----------------------
        y += 3;
        x += 6;

        if ( g.getColor().equals(Color.WHITE) ) {
            Composite c = g.getComposite();
            // The second and third fills are half transparent so the earlier circles show through,
            // like stacked onion skins.
            g.setComposite (AlphaComposite.getInstance 
                (AlphaComposite.SRC_OVER, 0.5f));

            // draw a filled circle
            g.setColor(new Color (200, 80, 80));
            g.fillOval ( x - 7,  y - 7,  14, 14);
            g.setColor(Color.WHITE);

            // restore the previous composite
            g.setComposite(c);
        }

        // else, if the line color is something else, don't paint the
        // fill - just the oval
        g.drawOval ( x - 7,  y - 7,  14, 14);

        // ---------------------
        y += 3;
        x += 6;

        if ( g.getColor().equals(Color.WHITE) ) {
            Composite c = g.getComposite();
            g.setComposite (AlphaComposite.getInstance 
                (AlphaComposite.SRC_OVER, 0.5f));

            // draw a filled circle
            g.setColor(Theme.grayColor(230));
            g.fillOval ( x - 7,  y - 7,  14, 14);

            g.setColor(Color.WHITE);

            // restore the previous composite
            g.setComposite (c);
        }

        // else, if the line color is something else, don't paint the
        // fill - just the oval
        g.drawOval ( x - 7,  y - 7,  14, 14);
    }

    /**
     * Gets the cursor to display for this tool.
     * @return  Cursor
     */
    public final Cursor getCursor () {
        return Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR);
    }

    /**
     * Notifies that the tool has been activated.
     */
    public final void activate () {
        // we have to initialize the blend mode on the combo box and the 
        // number of frames on the slider each time the property is 
        // selected

        // mode
        BlendMode mode = host.getSettings().getBlendMode();

        // set the selected mode on the combo box
        if ( mode == BlendMode.NORMAL )
            transferModeBox.setSelectedIndex (0);
        else if ( mode == BlendMode.DARK )
            transferModeBox.setSelectedIndex (1);
        else if ( mode == BlendMode.LIGHT )
            transferModeBox.setSelectedIndex (2);
        else
            transferModeBox.setSelectedIndex (3);

        // number of frames
        framesSlider.setValue (host.getSettings().getEchoCount());
    }

    /**
     * Notifies that the tool has been deactivated.
     */
    public final void deactivate () { }

    public final void mouseClicked (MouseEvent e) { }
    public final void mouseEntered (MouseEvent e) { }
    public final void mouseExited (MouseEvent e) {}
    public final void mousePressed (MouseEvent e) { }
    public final void mouseReleased (MouseEvent e) { }
    public final void mouseDragged (MouseEvent e) { }
    public final void mouseMoved (MouseEvent e) { }

    /** Raised when an event is posted.
     *  @param evt  the event. */
    public final void onEvent (com.melletia.motion.event.Event evt) {
        if ( evt instanceof ValueEvent )
        {
            // Events this slider raised itself are skipped to avoid echoing its own change back.
            if ( evt.getSource() == opacitySlider )
                return;

            ValueEvent opacityEvent = (ValueEvent) evt;

            // Set only when different, which avoids firing a redundant change.
            if ( opacitySlider.getValue() != opacityEvent.getValue() )
                opacitySlider.setValue (opacityEvent.getValue());

            return;
        }

        if ( evt instanceof FramesEvent )
        {
            // Self-raised events are skipped as with opacity.
            if ( evt.getSource() == framesSlider )
                return;

            FramesEvent framesEvent = (FramesEvent) evt;
            // a frames change from elsewhere updates the slider to the current echo count
            int echoCount = host.getSettings().getEchoCount();
            if ( framesSlider.getValue() != echoCount ) 
                framesSlider.setValue (echoCount);

            return;
        }
    }
}
