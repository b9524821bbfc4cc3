/*
 * Builds the chroma key palette, lets the user pick a key color by sampling the screen under the
 * mouse, and stores the chosen color in the session's scene. Moving the mouse reads the screen
 * pixel under the pointer into a preview box, and a press copies that preview color into the scene
 * as the chroma color and turns chroma on. Each call to activate reloads the controls from the
 * scene and disables the panel when no overlay is loaded. A line-up save event re-runs activate,
 * and reset stops those events from arriving.
 */
package com.melletia.motion.lineup;

import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.LineUpSaveEvent;
import com.melletia.motion.widget.BackgroundTasks;
import com.melletia.motion.FlatButtonUI;
import com.melletia.motion.SeparatorLine;
import com.melletia.motion.ValueSlider;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Impliments a chroma key tool.
 *
 */
public final class ChromaKeyTool implements EventListener, Tool {

    /**
     * The host supplies the overlay settings and repaint requests; its own host supplies the scene
     * session and the screen-reading robot.
     */
    private FloatingPanel host;

    // controls
    private JPanel panel;
    JToggleButton onButton;
    private JToggleButton offButton;
    private ValueSlider toleranceSlider;
    private JComponent keyColorSwatch;
    private JComponent pickedColorPanel;

    private Cursor dropperCursor;
    
    Take take;

    /** Constructs a new ChromaKeyTool instance. */
    public ChromaKeyTool( FloatingPanel host ) {
        this.host = host;

        // The session is captured once here, so every later read and write of chroma state goes to
        // this same scene.
        take = host.host.getSceneSession();
        
        // The disabled panel paints gray over its contents at 60 percent opacity with this
        // composite, so the controls stay faintly visible.
        AlphaComposite composite = AlphaComposite.getInstance (AlphaComposite.SRC_OVER, 0.6f);

        // construct the panel
        panel = new DisabledOverlayPanel(this, composite);
        panel.setBorder (BorderFactory.createEmptyBorder (0, 12, 0, 12));
        panel.setLayout (new BoxLayout (panel, BoxLayout.Y_AXIS));
        panel.setOpaque (false);

        // spacer
        panel.add (Box.createVerticalStrut (12));

        // create custom cursor (dropper)
        dropperCursor = Theme.createCrosshairCursor(0);

        // 'ON/OFF' boxes
        Box onoffBox = new Box (BoxLayout.X_AXIS);

        onButton = new JToggleButton ("On");
        offButton = new JToggleButton ("Off");
        onButton.setUI(new FlatButtonUI(onButton));
        offButton.setUI(new FlatButtonUI(offButton, false));

        // The group keeps the two toggles exclusive, so selecting one deselects the other;
        // activate and mousePressed rely on this and select only one button.
        ButtonGroup mutexGroup = new ButtonGroup ();
        mutexGroup.add (onButton);
        mutexGroup.add (offButton);
        onoffBox.add (onButton);
        onoffBox.add (offButton);

        // One listener instance serves both toggles.
        ChromaToggleListener lst = new ChromaToggleListener(this);
        onButton.addActionListener(lst);
        offButton.addActionListener(lst);

        panel.add (onoffBox);

        // tolerance (label, slider)
        JLabel label;
        label = new JLabel ("Tolerance");
        label.setForeground(Color.WHITE);
        label.setFont(FloatingPanel.labelFont);
        label.setUI(new BasicLabelUI());
        panel.add (Box.createVerticalStrut (16));
        panel.add (FloatingPanel.wrapInRow(label));

        // the key color tolerance slider
        toleranceSlider = new ChromaToleranceSlider(this, 
            0, 240, 50, host);
        panel.add (toleranceSlider);
        // spacer
        panel.add (Box.createVerticalStrut (12));
        
        keyColorSwatch = new JPanel ();
        keyColorSwatch.setPreferredSize (new Dimension (20, 20));
        keyColorSwatch.setMaximumSize (keyColorSwatch.getPreferredSize());
        // The scene stores the key as an int, and Color(int) keeps only the low 24 RGB bits, so
        // the swatch is always opaque.
        keyColorSwatch.setBackground (new Color(take.getScene().getChromaColor()));

        pickedColorPanel = new JPanel ();
        pickedColorPanel.setPreferredSize (new Dimension (20, 20));
        pickedColorPanel.setMaximumSize (pickedColorPanel.getPreferredSize());
        // Red stays in the preview until the first mouse move replaces it, so a press before any
        // move stores red as the key.
        pickedColorPanel.setBackground (Color.RED);

        label = new JLabel ("Key Color");
        label.setForeground(Color.WHITE);
        label.setFont(FloatingPanel.labelFont);
        label.setUI(new BasicLabelUI());
        panel.add (FloatingPanel.wrapInRow(label));

        panel.add (Box.createVerticalStrut (4));
        Box keyColorBox = new Box (BoxLayout.X_AXIS);
        keyColorBox.setBorder (BorderFactory.createLineBorder (Color.WHITE));
        keyColorBox.add (keyColorSwatch);
        keyColorBox.add (pickedColorPanel);
        panel.add (keyColorBox);

        // separator
        panel.add (Box.createVerticalStrut (16));
        panel.add (FloatingPanel.wrapInRow(new SeparatorLine()));
        panel.add (Box.createVerticalStrut (10));

        // The HTML wrapper lets the long tip wrap inside the narrow panel.
        label = new JLabel ("<HTML>Chroma-key affects top layer. Change layer position in Layer palette.<HTML>");
        label.setForeground(Color.WHITE);
        label.setFont(FloatingPanel.labelFont);
        label.setUI(new BasicLabelUI());

        // tip
        panel.add (FloatingPanel.wrapInRow(label));

        panel.add (Box.createVerticalGlue());
        panel.setPreferredSize (new Dimension (160, 210));
        BackgroundTasks.setOpaqueAll(panel, false);
        
        // set tooltips
        toleranceSlider.setToolTipText("Adjusts the color tolerance.");
        keyColorSwatch.setToolTipText("The chroma color key. Use the dropper tool to select a new color.");

        // listen for events
        EventBus.register (LineUpSaveEvent.class, this);
    }

    /** Gets the title of the tool. */
    public String getTitle () {
        return "Chroma Key";
    }

    /** Stops listening for events. */
    public final void reset () {
	// After this call, save events no longer refresh the controls.
	EventBus.unregister(this);
    }

    /** Gets the tool's component. */
    public JComponent getComponent () {
        return panel;
    }

    /** Paints the icon. */
    public void paintIcon (Graphics2D g, int x, int y) {
        // Moves the origin to the icon's centre; the dropper outline is then drawn in whatever
        // color the caller has already set.
        x += 10;
        y += 18;

        g.drawLine (x - 2, y + 2, x + 6, y - 6);
        g.drawLine (x + 0, y + 4, x + 8, y - 4);
        g.drawOval (x + 6, y - 12, 8, 8);

        g.drawLine (x - 2, y + 2, x + 0, y + 4);
        g.drawLine (x + 0, y + 0, x - 3, y - 3);
        g.drawLine (x + 2, y - 2, x - 1, y - 5);
        g.drawLine (x - 3, y - 3, x - 1, y - 5);
    }

    /** Gets the cursor for this tool. */
    public Cursor getCursor () {
        return dropperCursor;
    }

    /** Activates this tool. */
    public void activate () {

        // initialize the chroma key controls

        // chroma key is only available when a line-up layer is loaded
        boolean blnEnabled = host.getSettings().getOverlay() != null;
        // Without an overlay, chroma is switched off in the scene itself, not just in the
        // controls, so the Off button is selected below.
        if ( !blnEnabled )
            take.getScene().setChromaOn (false);

        if ( take.getScene().getChromaOn() )
            onButton.setSelected (true);
        else
            offButton.setSelected (true);

        keyColorSwatch .setBackground (new Color(take.getScene().getChromaColor()));
        // The scene's saved tolerance overrides the slider's initial value of 50.
        toleranceSlider.setValue (take.getScene().getChromaTolerance());

        // The panel's enabled flag also gates both mouse handlers and turns the gray overlay on or
        // off.
        panel.setEnabled (blnEnabled);
        toleranceSlider.setEnabled (blnEnabled);
        onButton.setEnabled (blnEnabled);
        offButton.setEnabled (blnEnabled);

        if ( blnEnabled )
            panel.setToolTipText (null);
        else
            panel.setToolTipText ("A line-up layer must be loaded in order to use chroma key.");
    }

    /** Deactivates this tool. */
    public void deactivate () {
    }

    public void mouseClicked (MouseEvent e) { }
    public void mouseEntered (MouseEvent e) { }
    public void mouseExited (MouseEvent e) {}

    public void mousePressed (MouseEvent e) {
        // Clicks are ignored while no overlay is loaded.
        if ( !panel.isEnabled() )
            return;

        // A press commits the color: chroma is turned on, On is selected, and the preview's RGB is
        // stored in the scene.
        take.getScene().setChromaOn (true);
        onButton.setSelected (true);
        take.getScene().setChromaColor(pickedColorPanel.getBackground().getRGB());
        // The swatch is rebuilt from the stored value, so it shows exactly what the scene now
        // holds.
        keyColorSwatch.setBackground (new Color(take.getScene().getChromaColor()));

        // Asks for a repaint so the new key color takes effect on screen.
        host.getSettings().requestRepaint();
    }

    public void mouseReleased (MouseEvent e) {
    }

    public void mouseDragged (MouseEvent e) { }

    public void mouseMoved (MouseEvent e) {
        if ( !panel.isEnabled() )
            return;

        Point point = e.getPoint();

        // Robot reads screen coordinates, so the point is shifted by the component's screen
        // position; for example, point (5,5) in a component at screen (100,200) becomes (105,205).
        SwingUtilities.convertPointToScreen (
            point, 
            e.getComponent());

        // The robot samples whatever is drawn on screen at that spot, which may belong to any
        // window.
        Color pixelColor = host.host.getRobot().getPixelColor (
            point.x, 
            point.y);

        // show the color of the pixel under the mouse
        pickedColorPanel.setBackground (pixelColor);
    }

    /** Raised when an event is posted.
     *  @param evt  the event. */
    public void onEvent (Event evt) {
	// A save can change whether an overlay is loaded, so activate runs again to refresh the scene
	// values and the enabled state.
	if (evt instanceof LineUpSaveEvent)
	    activate();
    }
}
