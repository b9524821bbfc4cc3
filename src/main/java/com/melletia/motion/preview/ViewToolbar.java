/*
 * Builds a 31-pixel toolbar whose buttons are painted images with click rectangles rather than
 * components. hitAreas maps each key to its rectangle, buttons maps keys to action objects and
 * tooltips maps them to help text. buttonAt turns a point into a key, and paintComponent
 * highlights the key held in selectedKey. The bar is its own layout manager, so each layout
 * recenters the title and spinner and re-anchors the size slider and the four channel rectangles
 * to the right edge. The mask and push-in sliders follow the preview pane through EventBus events
 * handled in onEvent.
 */
package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.Theme;
import com.melletia.motion.action.GridButton;
import com.melletia.motion.action.MirrorButton;
import com.melletia.motion.action.RotateButton;
import com.melletia.motion.action.ToggleOverlayAction;
import com.melletia.motion.event.AspectMaskUpdateEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ExposureChangeEvent;
import com.melletia.motion.event.OpacityChangeEvent;
import com.melletia.motion.widget.AnimatedPanel;
import com.melletia.motion.ValueSlider;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This toolbar displays buttons that control the current image view settings.
 */
public final class ViewToolbar extends JPanel implements EventListener, LayoutManager, ActionListener, ChangeListener {

    /** Parent window. */
    private PreviewFrame window;

    /** Parent pane. */
    PreviewPane preview;

    /** Height of the bar. */
    private int barHeight = 31;

    /** Distance from right edge of panel to right side of channel mode buttons. */
    private int channelsOffset = 359;

    /**
     * Left-side header artwork. It is clipped to leftArea while the mask slider is hidden and
     * redrawn one pixel lower under a highlighted button.
     */
    private Image headerImage;

    /** The identifier of the selected button. */
    String selectedKey;

    private Image rgbIcon;
    private Image greyIcon;
    private Image clipIcon;
    private Image liveIcon;

    JLabel title;
    AnimatedPanel spinner;

    // keep a map of component bounds for testing clicks
    private HashMap hitAreas;

    // further, a map of identifiers -> components
    HashMap buttons;

    // and the text for the tooltips
    HashMap tooltips;

    /**
     * Aspect mask opacity slider. It is shown only while isMaskVisible holds, and its visibility
     * also decides how the header image is clipped.
     */
    ValueSlider maskSlider;

    /**
     * Clip for the header image while the mask slider is hidden: x 0 to 144, 29 pixels high.
     */
    private Rectangle leftArea;

    /**
     * Image size slider, anchored 136 pixels from the right edge by layoutContainer.
     */
    ValueSlider sizeSlider;

    // just color references
    private Color frameColor;
    private Color borderColor;

    boolean active;

    Point pressPoint;

    int dragOffset;

    ValueSlider liveSlider;

    private Image pushInIcon;

    public ViewToolbar(PreviewFrame window) {
        super();
        setOpaque(true);
        setBackground(PreviewFrame.PANEL_BG);

        // The toolbar lays itself out, so layoutContainer runs on each layout pass, and the
        // channel hit areas exist only after the first pass.
        setLayout(this);
        this.window = window;
        // The preview pane is looked up once here; every later read of mask settings goes through
        // this reference.
        preview = window.session.getAnimationWindow().getViewPanel();

        // build the hit area map
        hitAreas = new HashMap();

        buttons = new HashMap();
        tooltips = new HashMap();

        // Left buttons are 33 by 28 rectangles at x 8, 43, 78 and 113, two pixels apart.
        hitAreas.put("mirror", new Rectangle(8, 1, 33, barHeight - 3));
        buttons.put("mirror", new MirrorButton(window.session));
        tooltips.put("mirror", "Mirrors the frame horizontally.");

        hitAreas.put("rotate", new Rectangle(43, 1, 33, barHeight - 3));
        buttons.put("rotate", new RotateButton(window.session));
        tooltips.put("rotate", "Rotates the frame 180\u00B0.");

        hitAreas.put("overlay", new Rectangle(78, 1, 33, barHeight - 3));
        buttons.put("overlay", new ToggleOverlayAction(window.session));
        tooltips.put("overlay", "Displays a TV-safe overlay. The type of overlay is configurable from the View menu.");

        hitAreas.put("grid", new Rectangle(113, 1, 33, barHeight - 3));
        buttons.put("grid", new GridButton(window.session));
        tooltips.put("grid", "Displays a grid over the image. The type of grid is configurable from the View menu.");

        // the channel buttons sit at the right; their hit areas are set in layoutContainer
        buttons.put("channel_live", new ModeAction(window, 3));
        tooltips.put("channel_live", "Shows the live view.");

        // Mode codes 0 to 3 match currentChannelIcon: 0 normal color, 1 grayscale, 2 clipping, 3
        // live view.
        buttons.put("channel_rgb", new ModeAction(window, 0));
        tooltips.put("channel_rgb", "Shows the image in normal color.");

        buttons.put("channel_gray", new ModeAction(window, 1));
        tooltips.put("channel_gray", "Shows the image converted to grayscale.");

        buttons.put("channel_clip", new ModeAction(window, 2));
        tooltips.put("channel_clip", "Shows the image with clipping information. Low clips are blue and high clips are red.");

        // The aspect key gets a hit area and a tooltip but no entry in buttons.
        hitAreas.put("aspect", new Rectangle(145, 1, 33, barHeight - 3));
        tooltips.put("aspect", "Adjusts the opacity of the aspect ratio mask.");

        leftArea = new Rectangle(0, 1, 145, barHeight - 2);

        frameColor = Theme.grayColor(145);
        borderColor = Theme.grayColor(40);
        active = false;

        MouseListener ml = new ButtonMouseHandler(this, window);
        addMouseListener(ml);

        MouseMotionListener mml = new ButtonMotionHandler(this, window);
        addMouseMotionListener(mml);

        // Starts at the pane's mask opacity times 100, e.g. 0.6 gives 60.
        maskSlider = new ExposureSlider(this, 20, 100, (int) (preview.getMaskOpacity() * 100f), 100);
        maskSlider.setThumbColor(Theme.grayColor(129));
        add(maskSlider);
        maskSlider.setSize(maskSlider.getPreferredSize());
        // Vertically centered on the bar, e.g. a slider 15 high sits at y 8.
        maskSlider.setLocation(180, (barHeight - (int) maskSlider.getPreferredSize().getHeight()) / 2);
        maskSlider.setVisible(isMaskVisible());
        maskSlider.setFocusable(false);

        // Starts at the pane's push-in times 200, rounded, e.g. 0.125 gives 25.
        liveSlider = new ValueSlider(0, 80, (int) Math.round(preview.getMaskPushIn() * 200), 80);
        liveSlider.addChangeListener(new ExposureSliderListener(this));
        liveSlider.setThumbColor(Theme.grayColor(129));
        liveSlider.setSize(liveSlider.getPreferredSize());
        liveSlider.setLocation(312, (barHeight - (int) liveSlider.getPreferredSize().getHeight()) / 2);
        liveSlider.setFocusable(false);
        add(liveSlider);
        // Shown only while push-in is enabled; onEvent re-checks this on every
        // ExposureChangeEvent.
        liveSlider.setVisible(preview.isMaskPushInEnabled());

        try {
            headerImage = ImageUtil.loadImage("/com/melletia/motion/images/anim_header_left.png");
            rgbIcon = ImageUtil.loadImage("/com/melletia/motion/preview/mini_right_cine_rgb.png");
            greyIcon = ImageUtil.loadImage("/com/melletia/motion/preview/mini_right_cine_grey.png");
            clipIcon = ImageUtil.loadImage("/com/melletia/motion/preview/mini_right_cine_clip.png");
            liveIcon = ImageUtil.loadImage("/com/melletia/motion/preview/mini_right_cine_lv.png");
            pushInIcon = ImageUtil.loadImage("/com/melletia/motion/images/push_in.png");

        } catch (Exception ex) {
            // If one load fails, the stack trace is printed, and that image and each one listed
            // after it stay null.
            ex.printStackTrace();
        }

        sizeSlider = new ValueSlider(10, 100, 20, 100);
        // Each size change goes to a RefreshListener built with this toolbar and the window.
        sizeSlider.addChangeListener(new RefreshListener(this, window));
        sizeSlider.setThumbColor(Theme.grayColor(129));
        sizeSlider.setSize(sizeSlider.getPreferredSize());
        sizeSlider.setFocusable(false);
        add(sizeSlider);

        title = new JLabel("");
        title.setFont(new Font(Theme.altFontFamily, Font.BOLD, 12));
        title.setForeground(Theme.grayColor(158));
        title.setHorizontalAlignment(SwingConstants.CENTER);
        add(title);
        title.setSize(title.getPreferredSize());

        spinner = new AnimatedPanel();
        add(spinner);
        spinner.setSize(20, 20);
        spinner.setVisible(false);

        sizeSlider.setToolTipText("Adjusts the size of the image.");
        maskSlider.setToolTipText("Adjusts the opacity of the aspect ratio mask.");

        // All three event types arrive in onEvent. Registration comes after the sliders exist
        // because onEvent uses them.
        EventBus.register(OpacityChangeEvent.class, this);
        EventBus.register(AspectMaskUpdateEvent.class, this);
        EventBus.register(ExposureChangeEvent.class, this);
    }

    // Determines whether the fading mask should be visible or not.
    private boolean isMaskVisible() {
        // Hidden only when the aspect ratio is 0.0 and push-in is off; either one alone keeps the
        // slider shown.
        if (preview.getAspectRatio() == 0.0 && !preview.isMaskPushInEnabled()) {
            return false;
        } else {
            return true;
        }
    }

    /** Returns the identifier of the button at the point, or null if not on a button. */
    public final String buttonAt(Point p) {
        // HashMap order is unspecified, so where rectangles touch, the first one found wins.
        // Channel keys are found only after layoutContainer has run.
        final Iterator keys = hitAreas.keySet().iterator();
        while (keys.hasNext()) {
            final String key = (String) keys.next();
            final Rectangle r = (Rectangle) hitAreas.get(key);
            if (r.contains(p)) return key;
        }

        return null;
    }

    @Override
    public final Dimension getPreferredSize() {
        return new Dimension(722, barHeight);
    }

    @Override
    public final Dimension getMaximumSize() {
        return new Dimension(2000, barHeight);
    }

    @Override
    public final Dimension getMinimumSize() {
        return new Dimension(722, barHeight);
    }

    @Override
    protected final void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // Never narrower than DEFAULT_WIDTH, so right-anchored drawing keeps that minimum even
        // when the bar is smaller.
        int width = Math.max(PreviewFrame.DEFAULT_WIDTH, getWidth());
        Shape oldClip = g2.getClip();

        // fill whole bar
        g2.setColor(getBackground());
        g2.fillRect(0, 0, width, getHeight());

        // top edge
        g2.setColor(PreviewFrame.DARK_BLUE);
        g2.drawLine(0, 0, width, 0);

        // bottom edge
        g2.setColor(borderColor);
        g2.drawLine(0, getHeight() - 1, width, getHeight() - 1);

        // left side
        if (!maskSlider.isVisible()) {
            // With the mask slider hidden, the header is cut at leftArea, so nothing of it shows
            // beyond x 144.
            g2.clip(leftArea);
        }
        g2.drawImage(headerImage, 12, 6, this);

        if (!maskSlider.isVisible()) {
            // restore original clip
            g2.setClip(oldClip);
        }

        // The push-in icon sits at x 287, just left of the push-in slider at x 312.
        if (liveSlider.isVisible()) {
            // draw indicator
            g2.drawImage(pushInIcon, 287, 4, this);
        }

        // right side
        g2.setColor(frameColor);
        // Two outline boxes flank the size slider: a 7 by 5 box on the left and a 15 by 8 box on
        // the right, each with a 4-pixel gap.
        g2.drawRect(sizeSlider.getX() - 11, 13, 6, 4);
        g2.drawRect(sizeSlider.getX() + sizeSlider.getWidth() + 4, 11, 14, 7);

        // channel mode buttons
        g2.drawImage(currentChannelIcon(), width - channelsOffset, 5, null);

        // if over one of the buttons, highlight that one
        if (selectedKey != null) {
            // Null when the selected key has no hit area, e.g. a channel key before the first
            // layout; then nothing is highlighted.
            final Rectangle r = (Rectangle) hitAreas.get(selectedKey);
            if (r != null) {
                g2.setColor(Theme.nearBlack);
                g2.fill(r);
                // The clip keeps the one-pixel-lower redraw of the header and channel images
                // inside the highlighted rectangle.
                g2.clip(r);
                g2.drawImage(headerImage, 12, 7, this);
                g2.drawImage(currentChannelIcon(), width - channelsOffset, 6, null);
            }
        }

        // Restores the clip that the highlight above narrowed.
        g2.setClip(oldClip);
    }

    // Returns the correct image icon based on the channel in the window.
    private Image currentChannelIcon() {
        // Any channel other than 1, 2 or 3 shows the normal-color icon.
        int channel = window.imagePanel.channel;

        if (channel == 1) {
            return greyIcon;
        } else if (channel == 2) {
            return clipIcon;
        } else if (channel == 3) {
            return liveIcon;
        } else {
            return rgbIcon;
        }
    }

    public final void addLayoutComponent(String name, Component comp) {
    }

    public final void layoutContainer(Container parent) {
        int width = Math.max(PreviewFrame.DEFAULT_WIDTH, getWidth());

        title.setSize(title.getPreferredSize());
        // Title is centered on the width, which is at least DEFAULT_WIDTH, and the spinner sits 30
        // pixels left of it.
        int left = (width - title.getWidth()) / 2;
        title.setLocation(left, 7);
        spinner.setLocation(title.getX() - 30, 4);

        sizeSlider.setLocation(width - 136, (barHeight - (int) sizeSlider.getPreferredSize().getHeight()) / 2);

        // Channel rectangles are 36 wide and 41 apart, starting at the same x as the channel icon.
        // For example, width 1000 gives x 641, 682, 723 and 764.
        int x = width - channelsOffset;
        hitAreas.put("channel_live", new Rectangle(x, 1, 36, barHeight - 3));
        hitAreas.put("channel_rgb", new Rectangle(x + 41, 1, 36, barHeight - 3));
        hitAreas.put("channel_gray", new Rectangle(x + 82, 1, 36, barHeight - 3));
        hitAreas.put("channel_clip", new Rectangle(x + 123, 1, 36, barHeight - 3));
    }

    public final Dimension minimumLayoutSize(Container parent) {
        return new Dimension(PreviewFrame.DEFAULT_WIDTH, barHeight);
    }

    public final Dimension preferredLayoutSize(Container parent) {
        // Preferred width follows the grandparent but never drops below DEFAULT_WIDTH, so the
        // toolbar needs a parent that has a parent.
        int width = Math.max(PreviewFrame.DEFAULT_WIDTH, parent.getParent().getWidth());
        return new Dimension(width, barHeight);
    }

    public final void removeLayoutComponent(Component comp) {
    }

    public final void actionPerformed(ActionEvent e) {
    }

    public final void stateChanged(ChangeEvent e) {
    }

    public final void onEvent(Event event) {
        if (event instanceof OpacityChangeEvent) {
            OpacityChangeEvent e = (OpacityChangeEvent) event;
            // Skips events that come from the mask slider itself or carry the value it already
            // shows, so its own changes are not set back onto it.
            if (e.getSource() != maskSlider && e.getValue() != maskSlider.getValue()) {
                maskSlider.setValue(e.getValue());
            }
        } else if (event instanceof AspectMaskUpdateEvent) {
            // Re-evaluated on each mask update, since the aspect ratio or push-in setting may have
            // changed.
            maskSlider.setVisible(isMaskVisible());
            repaint();    // to show the slider properly
        } else if (event instanceof ExposureChangeEvent) {
            ExposureChangeEvent e = (ExposureChangeEvent) event;
            // Same guard as for opacity, applied to the push-in slider.
            if (e.getSource() != liveSlider && e.getValue() != liveSlider.getValue()) {
                liveSlider.setValue(e.getValue());
            }
            liveSlider.setVisible(preview.isMaskPushInEnabled());
        }
    }
}
