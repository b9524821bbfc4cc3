package com.melletia.motion.lineup;

import com.melletia.motion.Take;
import com.melletia.motion.ImageFrame;
import com.melletia.motion.Theme;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.LayerChangeEvent;
import com.melletia.motion.action.FitHeightAction;
import com.melletia.motion.action.FitWidthAction;
import com.melletia.motion.action.FitWidthAction2;
import com.melletia.motion.action.UnloadLineUpAction;
import com.melletia.motion.action.LoadLineUpMovieAction;
import com.melletia.motion.action.MovieHelper;
import com.melletia.motion.FlatButtonUI;
import com.melletia.motion.ValueSlider;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTextFieldUI;

/**
 *
 * LineUpPanel contains components for import, removal,
 * re-positioning and re-sizing of a Line-Up layer.
 *
 */
public final class LineUpPanel implements EventListener, Tool {

    /**
     * The floating panel that owns this tool.
     */
    FloatingPanel owner;

    /**
     * The tool instance's main UI panel.
     */
    private JPanel panel;

    /**
     * A row of loading buttons for the two layer types.
     */
    private Box buttonRow;

    /**
     * The layer's position when the mouse was pressed.
     */
    private Point itemOrigin;

    /**
     * The screen point where the mouse was last pressed.
     */
    private Point pressScreen;

    /**
     * Loads a line-up image.
     */
    private JButton loadImageButton;

    /**
     * Loads a line-up movie.
     */
    private JButton loadMovieButton;

    /**
     * Removes the layer.
     */
    private JButton unloadButton;

    /**
     * Displays the layer above main images.
     */
    JToggleButton topButton;

    /**
     * Displays the layer below main images.
     */
    private JToggleButton bottomButton;

    /**
     * Mirrors the layer horizontally.
     */
    JToggleButton mirrorButton;

    /**
     * Performs a 180-degree rotation.
     */
    JToggleButton rotateButton;

    /**
     * Rescales the layer to fit the main image width.
     */
    private JButton fitWidthButton;

    /**
     * Rescales the layer to fit the main image height.
     */
    private JButton fitHeightButton;

    /**
     * Sets the layer to its original size.
     */
    private JButton fitScaleButton;

    /**
     * Resizes the Line-Up layer to an arbitrary scale.
     */
    ValueSlider scaleSlider;

    /**
     * Represents the current scale of the line-up layer.
     */
    JTextField scaleField;

    /**
     * Number formatting for the scale text field.
     */
    private DecimalFormat format;

    /**
     * Whether the scale field is being edited.
     */
    boolean editingScale;

    /**
     * Sets layer transparency.
     */
    ValueSlider opacitySlider;

    /**
     * Frame-by-stepping controls.
     */
    JButton stepForwardButton;
    JButton stepBackButton;

    /**
     * Displays the calculated time-code for the loaded movie.
     */
    JLabel timecodeLabel;

    FitWidthAction frameHelper;

    FitWidthAction2 playerControl;

    UnloadLineUpAction movieHelper;
    
    MovieHelper imageHelper;

    LoadLineUpMovieAction layerTracker;

    FitHeightAction layerLoader;

    /**
     * The tool's cursor.
     */
    private Cursor cursor;

    /**
     * The main project object.
     */
    Take movie;

    /**
     * The timer task servicing scrolling operations.
     */
    private ScrollTask pendingTask;

    /**
     * The integer zoom step.
     */
    int zoomStep;

    /**
     * The base scale, in percent, to which scale nudges are added.
     */
    double baseScale;

    /**
     * Constructs a new tools instance, providing GUI and behaviour 
     * for the tool bar.
     */
    public LineUpPanel(FloatingPanel owner) {
        super();

        this.owner = owner;
        // The take is read only once, so this panel keeps the take that was current when it was
        // built.
        this.movie = owner.host.getSceneSession();
        this.zoomStep = 0;
        this.baseScale = 0.0;

        // default actions
        this.layerTracker = new LoadLineUpMovieAction(owner.host);
        this.imageHelper = new MovieHelper(owner.host);
        this.movieHelper = new UnloadLineUpAction(owner.host);
        this.playerControl = new FitWidthAction2(owner.host, this);
        this.layerLoader = new FitHeightAction(owner.host, this);
        this.frameHelper = new FitWidthAction(owner.host, this);

        this.panel = new JPanel();
        this.panel.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 12));
        this.panel.setLayout(new BoxLayout(this.panel, BoxLayout.Y_AXIS));
        this.panel.setOpaque(false);
        this.panel.add(Box.createVerticalStrut(12));

        // This UI is a tricky {@code BoxLayout}, the initial button row
        // becomes invisible when a line-up layer is present, and vice-versa.
        {
            // initial loading buttons

            this.buttonRow = new Box(BoxLayout.X_AXIS);

            this.loadImageButton = new JButton("Load Image");
            this.loadImageButton.addActionListener(new SecondaryActionListener(this));

            this.loadMovieButton = new JButton("Load Movie");
            this.loadMovieButton.addActionListener(new TertiaryActionListener(this));

            this.loadImageButton.setUI(new FlatButtonUI(this.loadImageButton, 65));
            this.loadMovieButton.setUI(new FlatButtonUI(this.loadMovieButton, 65, false));

            // disable selection

            ButtonGroup bgroup = new ButtonGroup();
            bgroup.add(this.loadImageButton);
            bgroup.add(this.loadMovieButton);

            this.buttonRow.add(this.loadImageButton);
            this.buttonRow.add(this.loadMovieButton);
            this.panel.add(this.buttonRow);

            // unload button

            this.unloadButton = new JButton("Unload Layer");
            this.unloadButton.addActionListener(new ForwardActionListener(this));
            this.unloadButton.setUI(new FlatButtonUI(this.unloadButton, 130));

            this.panel.add(FloatingPanel.wrapInRow(this.unloadButton));
            // The unload button sits inside a row wrapper, so the wrapper is hidden; activate()
            // switches it and buttonRow so that only one of them shows.
            this.unloadButton.getParent().setVisible(false);    // initially invisible

            this.panel.add(Box.createVerticalStrut(12));
        }

        // position

        JLabel poslabel = new JLabel("Position");
        poslabel.setForeground(Color.WHITE);
        poslabel.setFont(FloatingPanel.labelFont);
        poslabel.setUI(new javax.swing.plaf.basic.BasicLabelUI());

        this.panel.add(FloatingPanel.wrapInRow(poslabel));

        Box posBox = new Box(BoxLayout.X_AXIS);
        this.topButton = new JToggleButton("Top");
        this.bottomButton = new JToggleButton("Bottom");

        this.topButton.setUI(new FlatButtonUI(this.topButton));
        this.bottomButton.setUI(new FlatButtonUI(this.bottomButton, false));

        ButtonGroup bg = new ButtonGroup();    // disable selection
        bg.add(this.topButton);
        bg.add(this.bottomButton);

        posBox.add(this.topButton);
        posBox.add(this.bottomButton);

        LayerAboveListener laListener = new LayerAboveListener(this, owner);
        this.topButton.addActionListener(laListener);
        this.bottomButton.addActionListener(laListener);

        this.panel.add(posBox);
        this.panel.add(Box.createVerticalStrut(12));

        // orientation

        JLabel orientLabel = new JLabel("Orientation");
        orientLabel.setForeground(Color.WHITE);
        orientLabel.setFont(FloatingPanel.labelFont);
        orientLabel.setUI(new javax.swing.plaf.basic.BasicLabelUI());

        this.panel.add(FloatingPanel.wrapInRow(orientLabel));

        Box orientBox = new Box(BoxLayout.X_AXIS);
        this.mirrorButton = new JToggleButton("Mirror");
        this.rotateButton = new JToggleButton("Rotate");

        this.mirrorButton.setUI(new FlatButtonUI(this.mirrorButton));
        this.rotateButton.setUI(new FlatButtonUI(this.rotateButton, false));

        orientBox.add(this.mirrorButton);
        orientBox.add(this.rotateButton);

        OptionAListener mirrorListener = new OptionAListener(this, owner);
        this.mirrorButton.addActionListener(mirrorListener);

        OptionBListener rotateListener = new OptionBListener(this, owner);
        this.rotateButton.addActionListener(rotateListener);

        this.panel.add(orientBox);
        this.panel.add(Box.createVerticalStrut(12));

        // scale

        this.editingScale = false;
        this.format = new DecimalFormat("0.00");

        this.scaleField = new JTextField("100.00");
        this.scaleField.setUI(new BasicTextFieldUI());
        this.scaleField.setMargin(new Insets(0, 0, 0, 0));
        this.scaleField.setForeground(Color.WHITE);
        this.scaleField.setBackground(Theme.shade30);
        this.scaleField.setFont(FloatingPanel.labelFont);
        this.scaleField.setCaretColor(Color.WHITE);
        this.scaleField.setPreferredSize(new Dimension(48, 16));
        this.scaleField.setMaximumSize(new Dimension(48, 16));
        this.scaleField.addActionListener(new RefreshListener(this));
        this.scaleField.addFocusListener(new FocusHighlightListener(this, owner));
        // The document listener reacts to every edit, so code that sets the text checks it first
        // and skips equal values.
        this.scaleField.getDocument().addDocumentListener(new DocumentChangeListener(this));

        JLabel sizeLabel = new JLabel("Scale");
        sizeLabel.setForeground(Color.WHITE);
        sizeLabel.setFont(FloatingPanel.labelFont);
        sizeLabel.setUI(new javax.swing.plaf.basic.BasicLabelUI());

        JLabel sizeUnits = new JLabel("%");
        sizeUnits.setForeground(Color.WHITE);
        sizeUnits.setFont(FloatingPanel.labelFont);
        sizeUnits.setUI(new javax.swing.plaf.basic.BasicLabelUI());

        Box scaleBox = new Box(BoxLayout.X_AXIS);
        scaleBox.add(sizeLabel);    // label
        scaleBox.add(Box.createHorizontalStrut(6));
        scaleBox.add(this.scaleField);    // field
        scaleBox.add(Box.createHorizontalStrut(2));
        scaleBox.add(sizeUnits);    // units

        this.panel.add(FloatingPanel.wrapInRow(scaleBox));

        // The slider range of 10 to 300 matches the 0.1 to 3.0 clamp in nudgeScale.
        this.scaleSlider = new DragSlider(this,
                   10,    // min
                 300,    // max
                 100,    // value
                 120);    // length

        this.panel.add(this.scaleSlider);

        Box bbox = new Box(BoxLayout.X_AXIS);
        
        this.fitWidthButton = createIconButton("/com/melletia/motion/palette/"
                + "fitwidth.gif", 24, 24);
        this.fitWidthButton.addActionListener(new LeftActionRelay(this));
        
        this.fitHeightButton = createIconButton("/com/melletia/motion/palette/"
                + "fitheight.gif", 24, 24);
        this.fitHeightButton.addActionListener(new RightActionRelay(this));

        this.fitScaleButton = createIconButton("/com/melletia/motion/palette/"
                + "fitscale.gif", 24, 24);
        this.fitScaleButton.addActionListener(new NextActionRelay(this));

        bbox.add(this.fitWidthButton);
        bbox.add(Box.createHorizontalStrut(8));
        bbox.add(this.fitHeightButton);
        bbox.add(Box.createHorizontalStrut(8));
        bbox.add(this.fitScaleButton);

        this.panel.add(Box.createVerticalStrut(8));
        this.panel.add(FloatingPanel.wrapInRow(bbox));

        // opacity

        JLabel opacityLabel = new JLabel("Opacity");
        opacityLabel.setForeground(Color.WHITE);
        opacityLabel.setFont(FloatingPanel.labelFont);
        opacityLabel.setUI(new javax.swing.plaf.basic.BasicLabelUI());

        this.panel.add(Box.createVerticalStrut(8));
        this.panel.add(FloatingPanel.wrapInRow(opacityLabel));

        this.opacitySlider = new HeightSlider(this,
                      0,    // min
                    100,    // max
                     50,    // value
                    120, owner);    // pixel length

        this.panel.add(this.opacitySlider);

        // frame stepper
        
        // Two step buttons beside a timecode display. They are
        // disabled while a still-image is loaded.
        
        this.stepForwardButton = createIconButton(
                "/com/melletia/motion/palette/" + "step_forward.gif", 18, 15);
        this.stepBackButton = createIconButton(
                "/com/melletia/motion/palette/" + "step_backward.gif", 18, 15);
        
        // The step buttons use change listeners, which fire on press and release rather than only
        // on click.
        this.stepForwardButton.addChangeListener(
                new ShowOnPressListener(this));
        this.stepBackButton.addChangeListener(
                new HideOnPressListener(this));
        
        JLabel frameLabel = new JLabel("Movie Position");
        frameLabel.setForeground(Color.WHITE);
        frameLabel.setFont(FloatingPanel.labelFont);
        frameLabel.setUI(new javax.swing.plaf.basic.BasicLabelUI());
        
        this.panel.add(Box.createVerticalStrut(8));
        this.panel.add(FloatingPanel.wrapInRow(frameLabel));
        
        this.timecodeLabel = new JLabel("[00:00:00.00]",
                SwingConstants.CENTER);

        this.timecodeLabel.setForeground(Color.WHITE);
        this.timecodeLabel.setFont(FloatingPanel.labelFont);
        this.timecodeLabel.setUI(new javax.swing.plaf.basic.BasicLabelUI());
        this.timecodeLabel.setBorder(BorderFactory.createEmptyBorder());
        // This border replaces the empty border set just before it.
        this.timecodeLabel.setBorder(new LineBorder(Color.WHITE, 1));
        
        this.timecodeLabel.setPreferredSize(new Dimension(80, 15));
        this.timecodeLabel.setMinimumSize(new Dimension(80, 15));
        this.timecodeLabel.setMaximumSize(new Dimension(80, 15));
        
        Box frameBox = new Box(BoxLayout.X_AXIS);
        frameBox.add(this.timecodeLabel);
        
        frameBox.add(Box.createHorizontalStrut(2));
        frameBox.add(this.stepBackButton);
        frameBox.add(Box.createHorizontalStrut(2));
        frameBox.add(this.stepForwardButton);
        
        this.panel.add(frameBox);
        this.panel.add(Box.createVerticalStrut(8));

        // default

        this.panel.setPreferredSize(new Dimension(160, 298));    // height
        this.cursor = Theme.createDragCursor();

        // focus
        
        this.loadImageButton.setFocusable(false);
        this.loadMovieButton.setFocusable(false);
        this.unloadButton.setFocusable(false);
        this.topButton.setFocusable(false);
        this.bottomButton.setFocusable(false);
        this.mirrorButton.setFocusable(false);
        this.rotateButton.setFocusable(false);
        this.fitWidthButton.setFocusable(false);
        this.fitHeightButton.setFocusable(false);
        this.fitScaleButton.setFocusable(false);
        this.stepBackButton.setFocusable(false);
        this.stepForwardButton.setFocusable(false);

        // tooltips

        this.loadImageButton.setToolTipText("Load a Line-Up image.");
        this.loadMovieButton.setToolTipText(
                "Load a Line-Up movie (QuickTime or Dragon scene).");
        this.unloadButton.setToolTipText("Remove the Line-Up layer.");

        // tooltip: "resize"
        this.scaleSlider.setToolTipText("Resize the Line-Up layer to any "
                + "abitrary scale. Hold SHIFT to perform fine adjustments.");

        this.fitWidthButton.setToolTipText("Fit the Line-Up layer to width "
                + "of the main image.");
        this.fitHeightButton.setToolTipText("Fit the Line-Up layer to "
                + "height of the main image.");
        this.fitScaleButton.setToolTipText("Set the Line-Up layer to "
                + "its original size.");
        this.mirrorButton.setToolTipText(
                "Mirror the line-up layer horizontally.");
        this.rotateButton.setToolTipText(
                "Rotate the line-up layer 180\u00b0.");
        this.topButton.setToolTipText(
                "Position the line-up layer above the main image.");
        this.bottomButton.setToolTipText(
                "Position the line-up layer below the main image.");
        this.opacitySlider.setToolTipText(
                "Set the opacity between the line-up "
                + "layer and the main image.");

        // alerts

        EventBus.subscribe(LayerChangeEvent.class, this);
    }

    /**
     * Returns the line-up layer's scale slider.
     */
    public final ValueSlider getScaleSlider() {
        return this.scaleSlider;
    }

    /**
     * Applies the scale field's value to the line-up layer.
     */
    protected final void applyScaleField() {
        ImageFrame frame = null;

        // apply the field's value to the model

        if ((frame = owner.getSettings().getOverlay()) == null) {
            return;
        }

        try {
            double factor = Double.parseDouble(this.scaleField.getText()) / 100.00;
            // Typed values are limited to 10% to 400%, while the slider stops at 300, so a value
            // above 300 leaves the slider at its maximum. For example, typing 500 gives a factor
            // of 4.0 and a slider value of 400.
            factor = Math.min(4.00, Math.max(0.1, factor));

            // adjust layer

            frame.zoom(factor);

            // sync slider
            this.scaleSlider.setValue((int)(100 * factor));
            frame.zoom(factor);
        }
        catch (Exception e) { }    // out of range/other
    }

    /**
     * Sets the layer's scale to the base scale plus a delta, in percent.
     */
    protected final void nudgeScale(int delta) {
        ImageFrame frame = null;

        if ((frame = owner.getSettings().getOverlay()) != null) {
            double scale;

            // apply delta to base scale

            scale = Math.min(3.00, Math.max(0.1, ((baseScale + delta) / 100.00)));
            frame.zoom(scale);
            // The field is not rewritten while the user is typing in it, so the typed text is not
            // lost.
            if (!editingScale)
                this.scaleField.setText(this.format.format(scale * 100));

            owner.getSettings().requestRepaint();
        }
    }

    /**
     * Returns the line-up layer's frame offset formatted as a timecode.
     */
    public final String formatTimecode() {
        ImageFrame frame = null;

        if ((frame = this.owner.getSettings().getOverlay()) != null) {

            String value;
            // fps is rounded to a whole number; an fps that rounds to 0 makes the divisions below
            // throw ArithmeticException.
            int dr,
                    fps = (int)Math.round(this.movie.getScene().getFps()),
                    tmp = frame.getOffset();

            // A negative offset is formatted from its magnitude with a leading minus. For example,
            // at 25 fps an offset of -3790 gives -[0:02:31.15].
            boolean neg = (tmp < 0);
            if (neg)
                tmp = -tmp;

            // fps times 3600 gives the number of frames in one hour; each remainder is then split
            // into minutes, seconds and leftover frames.
            dr = (fps * 3600);
            int h = tmp / dr;
            tmp = (tmp % dr);

            dr = (fps * 60);
            int m = tmp / dr;
            tmp = (tmp % dr);

            int s = tmp / fps;
            tmp = (tmp % fps);

            int f = tmp;    // n frames left

            if (neg)
                value = String.format(
                        "-[%1$d:%2$02d:%3$02d.%4$02d]",
                        h, m, s, f);
            else value = String.format(
                        "[%1$d:%2$02d:%3$02d.%4$02d]",
                        h, m, s, f);

            return value;
        }

        return "[00:00:00.00]";    // (default)
    }

    /**
     * Returns the tool's title, as displayed on a tabbed view.
     */
    public final String getTitle() {
        return "Line-Up Layer";
    }

    /**
     * Stops listening for layer change events.
     */
    public final void reset() {
        // reset removes the event subscription made in the constructor; after that the opacity
        // slider no longer follows layer changes.
        EventBus.unregister(this);
    }

    /**
     * A utility for loading icons and maintaining size.
     */
    private JButton createIconButton(String name, int w, int h) {
        ImageIcon rawIcon, scaledIcon;
        JButton button;

        // getResource returns null for a missing icon, and the ImageIcon constructor then throws,
        // which breaks construction of the panel.
        rawIcon = new ImageIcon(getClass().getResource(name));

        scaledIcon = new ImageIcon(rawIcon.getImage().getScaledInstance(
                w, h, Image.SCALE_SMOOTH));

        button = new JButton(scaledIcon);

        button.setUI(new PressedButtonUI(this));
        button.setOpaque(false);
        button.setBorder(    // uniform border
                BorderFactory.createLineBorder(Color.WHITE));

        // size
        Dimension size = new Dimension(w, h);
        button.setSize(size);
        button.setMaximumSize(size);
        button.setMinimumSize(size);

        return button;
    }

    /**
     * Returns the tool's settings component.
     */
    public final JComponent getComponent() {
        return this.panel;
    }

    /**
     * Paints an iconic representation of the tool.
     */
    public final void paintIcon(Graphics2D g2d, int x, int y) {
        x --;

        g2d.drawRect(x + 7, y + 5, 12, 12);
        g2d.drawRect(x + 11, y + 9, 12, 12);
    }

    /**
     * Returns the tool's cursor.
     */
    public final Cursor getCursor() {
        return this.cursor;
    }

    /**
     * Defocuses the scale text field and applies its string value to the
     * currently active frame.
     */
    public final void commitScaleField() {

        // Focus is moved away before the value is applied, so later edits are not applied to the
        // layer while the field is inactive.
        if (this.scaleField.hasFocus()) {
            this.scaleField.transferFocusUpCycle();
            applyScaleField();
        }
    }

    /**
     * Called when this tool is selected.
     */
    public final void activate() {
        ImageFrame lineUpLayer = null;

        if (movie.getScene().getLayerAbove())
            this.topButton.setSelected(true);
        else this.bottomButton.setSelected(true);

        // determine visibility of component groups

        boolean show, enabled;
        // The 0 and 1 flags compare whether the load row is shown with whether a layer exists. The
        // rows are switched only when they disagree; otherwise they stay as they are.
        int visible = buttonRow.isVisible() ? 1 : 0;
        int hide = (((lineUpLayer = owner.getSettings().getOverlay())
            != null) ? 1 : 0);

        // switch visible

        if ((hide == 0) && (visible == 0)) {
            this.buttonRow.setVisible(show = true);

            // hide
            this.unloadButton.getParent().setVisible(!show);
        }

        else if ((hide != 0) && visible != 0) {
            this.buttonRow.setVisible(show = false);

            // show
            this.unloadButton.getParent().setVisible(!show);

            // set orientation
            if (lineUpLayer != null) {

                // sync orientation
                this.mirrorButton.setSelected(lineUpLayer.isHidden());
                this.rotateButton.setSelected(lineUpLayer.isLocked());
            }
        }

        // sync enabled state

        enabled = ((hide != 0) && (lineUpLayer.hasImage()
                == false)) ? true : false;    // image->disable

        if (enabled != this.stepForwardButton.isEnabled()) {
            this.stepForwardButton.setEnabled(enabled);
            this.stepBackButton.setEnabled(enabled);
        }
        
        // sync timecode
        this.timecodeLabel.setText(formatTimecode());

        if (hide != 0) {

            // sync slider
            double factor = lineUpLayer.getScale();
            double x = lineUpLayer.getPosition().getX(), y = lineUpLayer.getPosition().getY();
            // The slider and field are set before setScale writes the factor back, which keeps the
            // layer's scale (and position) in case their listeners changed it.
            this.scaleSlider.setValue((int)(100.00 * factor));

            // sync field
            if (!this.editingScale) {
                String result = this.format.format(factor * 100.00);

                // avoid event cycling
                if (!this.scaleField.getText().equals(result))
                    this.scaleField.setText(result);
            }
            lineUpLayer.setScale(factor);
            lineUpLayer.getPosition().setLocation(x, y);
        }
        else {
            // reset field
            if (!this.scaleField.getText().equals("100.00"))
                this.scaleField.setText("100.00");
        }
    }
    
    // Mouse support

    public final void mousePressed(MouseEvent e) {

        // A press on the canvas first commits any pending scale edit.
        if (this.scaleField.hasFocus())
            commitScaleField();

        // retrieve the frame's current position

        ImageFrame lineUpLayer = null;
        if ((lineUpLayer = owner.getSettings().getOverlay()) == null) {
            return;
        }

        this.pressScreen = new Point(e.getPoint());

        // translate local coordinates to the screen
        SwingUtilities.convertPointToScreen(
                this.pressScreen, e.getComponent());

        // save base position
        this.itemOrigin = new Point(
                (int)lineUpLayer.getPosition().getX(),
                (int)lineUpLayer.getPosition().getY());
    }

    public final void mouseReleased(MouseEvent e) {
        this.itemOrigin = null;
        this.pressScreen = null;
    }

    public final void mouseDragged(MouseEvent e) 
    {
        // retrieve the frame's current position
        ImageFrame lineUpLayer = null;
        if ((lineUpLayer = owner.getSettings().getOverlay()) == null) 
        {
            return;
        }

        if (this.pressScreen != null) {
            int dx, dy;
            AffineTransform xform = owner.getBaseTransform();

            // calculate pixels moved in screen coordinates

            Point p = new Point(e.getPoint());
            SwingUtilities.convertPointToScreen(p, e.getComponent());
            dx = (p.x - this.pressScreen.x);
            dy = (p.y - this.pressScreen.y);

            // transform screen delta
            if (xform != null) {
                // Dividing by the view scale turns screen pixels into layer pixels. For example,
                // at 2x zoom a 10-pixel drag moves the layer 5 pixels; the result is truncated
                // back to int.
                dx /= xform.getScaleX();
                dy /= xform.getScaleY();
            }

            // apply adjusted delta to model
            lineUpLayer.setPosition(new Point(this.itemOrigin.x
                    + dx, this.itemOrigin.y + dy));

            owner.getSettings().requestRepaint();
        }
    }

    public final void mouseMoved(MouseEvent e) { }
    public final void mouseClicked(MouseEvent e) { }
    public final void mouseEntered(MouseEvent e) { }
    public final void mouseExited(MouseEvent e) { }

    // Event Handling

    public final void onEvent(Event e) {
        if (e instanceof LayerChangeEvent) {
            // Events raised by this panel's own slider are skipped so that it does not set itself
            // again.
            if (e.getSource() != this.opacitySlider) {
                final LayerChangeEvent ce = (LayerChangeEvent)e;
                if (this.opacitySlider.getValue() != ce.getValue())
                    this.opacitySlider.setValue(ce.getValue());
            }
        }
    }

    /**
     * Schedules a scrolling operation. If a scrolling operation is
     * already pending, then that operation is cancelled and this call
     * is used to schedule the new operation.
     */
    protected final void scheduleRefresh(boolean forward) {
        // Only one scroll task is pending at a time: the old one is flagged as stopped before the
        // new one is scheduled.
        cancelRefresh();

        // schedule the task

        this.pendingTask = new ScrollTask(this, forward);
        owner.host.scheduleSwing(this.pendingTask, 1L);
    }

    /**
     * Cancels a pending, if any, refresh operation.
     */
    protected final void cancelRefresh() {

        if (this.pendingTask != null) {
            // The stopped flag tells a task that has already been scheduled to skip its work,
            // because the host's timer is not cancelled here.
            this.pendingTask.stopped = true;
            this.pendingTask = null;
        }
    }

    /**
     * Performs any action necessary when the tool is deactivated.
     */
    public final void deactivate() {
        // Leaving the tool applies any scale that is still being typed.
        commitScaleField();
    }
}
