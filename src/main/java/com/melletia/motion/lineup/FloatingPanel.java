package com.melletia.motion.lineup;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FrameEvent;
import com.melletia.motion.widget.CursorZone;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The FloatingPanel implements the "slide over tools palette". This panel overlays the preview pane and is shown
 * when the mouse enters one of the components it listens to.
 * 
 */
public final class FloatingPanel extends JPanel implements CursorZone, EventListener, ComponentListener,
        MouseListener, MouseMotionListener {

    /**
     * Ten-point plain face in the theme's alternate family, shared by the tool components as a
     * static constant.
     */
    public static final Font labelFont = new Font(Theme.altFontFamily, Font.PLAIN, 10);

    /**
     * Fill colour for the panel body; it is painted through the 0.7 alpha composite, so it shows
     * as translucent dark grey.
     */
    private static Color backgroundColor = new Color(50, 50, 50);

    public static final Color accentColor = new Color(110, 110, 120);
    /**
     * The application that hosts the FloatingPanel.
     */
    StopMotionApp host;

    /**
     * Last parent placement state.
     */
    private boolean anchoredTop;
    /**
     * When anchoredTop is false this holds the distance from the parent's bottom edge to the
     * panel's top, not a y coordinate.
     */
    private int offsetY;
    private boolean anchoredLeft;
    /**
     * When anchoredLeft is false this holds the distance from the parent's right edge to the
     * panel's left, not an x coordinate.
     */
    private int offsetX;
    /**
     * The title bar to the assistant.
     */
    private DragTitleBar header;

    /**
     * The tools that are added to the panel.
     */
    Tool[] tools;

    /**
     * The tool that is currently active.
     */
    private Tool activeTool;

    /**
     * Contains all the listeners that have been added -- using {@linkplain #addListener} -- which get the first look
     * at mouse press and move events.
     */
    private ArrayList<CursorZone> listeners;

    /**
     * The view and base transforms start as identity; toCanvasPoint inverts only the translation
     * and scale of the base transform.
     */
    private AffineTransform viewTransform;
    private AffineTransform baseTransform;
    /**
     * Starts at 640x480 and is replaced by onEvent once a frame event reports a different
     * display size.
     */
    private BufferedImage canvasImage;
    private Graphics2D canvasGraphics;
    private boolean drawable;
    /**
     * Set on a press the panel did not hand to an earlier listener, cleared on every release;
     * other zones read it through isMouseDown.
     */
    private boolean mouseDown;
    private AlphaComposite composite;

    /**
     * Creates the floating tools panel for the application specified.
     */
    public FloatingPanel(StopMotionApp source) {

        host = source;

        setLayout(new BorderLayout());
        setBackground(Color.GRAY);
        setBorder(BorderFactory.createLineBorder(Color.BLACK));
        setOpaque(false);

        drawable = true;
        mouseDown = false;
        // ARGB so that strokes drawn here can be laid over the preview with transparent gaps.
        canvasImage = new BufferedImage(640, 480, BufferedImage.TYPE_INT_ARGB);
        canvasGraphics = canvasImage.createGraphics();
        canvasGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        header = new DragTitleBar(this);

        tools = new Tool[5];

        // Create each of the tools used by this panel.
        LineUpPanel lineUp = new LineUpPanel(this);
        // The move tool takes the same LineUpPanel instance that sits in slot 4, so both share one
        // line-up state.
        tools[0] = new MoveTool(this, lineUp);
        tools[1] = new DrawTool(this);
        tools[2] = new OnionSkinTool(this);
        tools[3] = new ChromaKeyTool(this);
        tools[4] = lineUp;
        activeTool = tools[0];

        // Setup the header and thumbnail strip.
        Box northBox = new Box(BoxLayout.Y_AXIS);
        northBox.add(header);
        northBox.add(new ThumbnailStrip(this));
        add("North", northBox);
        // Added with no constraint, so BorderLayout places the tool's component in CENTER,
        // replacing any earlier center child.
        add(activeTool.getComponent());

        JComponent contents = activeTool.getComponent();
        // Width is 32 pixels per tool, 160 for five tools; height is the header plus 32 plus the
        // content's preferred height.
        setSize(32 * tools.length, header.getHeight() + 32
                + contents.getPreferredSize().height);
        setMaximumSize(getSize());
        setMinimumSize(getSize());

        // The content width is pinned to 160 after sizing, which equals 32 times the current five
        // tools.
        contents.setPreferredSize(new Dimension(160, contents.getPreferredSize().height));

        validate();

        anchoredLeft = false;
        anchoredTop = false;
        // Negative offsets with both anchors false mean the first componentResized places the
        // panel so its far edge lies 2 pixels inside the bottom-right corner.
        offsetY = -(getHeight() + 2);
        offsetX = -(getWidth() + 2);

        listeners = new ArrayList<>();
        // This goes through the overridden setVisible, so activeTool, set above, must not be null
        // at this point.
        setVisible(false);
        this.viewTransform = new AffineTransform();
        this.baseTransform = new AffineTransform();
        this.composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7F);

        // Needed so that frame events reach onEvent; refreshTools removes this registration.
        EventBus.register(FrameEvent.class, this);
    }

    /**
     * Shows or hides the panel, activating the current tool when shown.
     */
    @Override
    public final void setVisible(boolean isVisible) {
        // The tool is activated before the panel becomes visible, so it is ready by the time it is
        // first painted.
        if (isVisible)
            activeTool.activate();
        super.setVisible(isVisible);
        // The panel paints translucently over its parent, so the parent must repaint to show or
        // clear it.
        if (getParent() != null)
            getParent().repaint();
    }

    public final void registerListeners(JComponent component) {
        component.addMouseListener(this);
        component.addMouseMotionListener(this);
    }

    /**
     * Unregisters the panel from the event bus and resets every tool.
     */
    public final void refreshTools() {
        // After this call the canvas no longer follows frame size changes.
        EventBus.unregister(this);
        for (Tool tool : tools)
            tool.reset();
    }

    /**
     * Returns the preview pane of the animation window.
     */
    public final PreviewPane getSettings() {
        return host.getAnimationWindow().getViewPanel();
    }

    /**
     * Returns the animation editor for this assistant.
     */
    public final AnimationWindow getEditor() {
        return host.getAnimationWindow();
    }

    /**
     * Returns the tool that is shown and receives the canvas mouse events.
     */
    public final Tool getCurrentTool() {
        return activeTool;
    }

    /**
     * Remembers where the panel is placed within its parent so that the placement can be kept when the parent is
     * resized.
     */
    public final void rememberAnchor() {

        // A panel with no parent has no position to record, so the stored anchor stays unchanged.
        if (getParent() == null)
            return;

        int left = getX();
        int top = getY();

        // Each axis is anchored to whichever parent edge is nearer. For example, in a 600-high
        // parent, top 400 anchors to the bottom with offsetY 200.
        anchoredTop = (top < getParent().getHeight() / 2);
        anchoredLeft = (left < getParent().getWidth() / 2);

        if (anchoredTop)
            offsetY = top;
        else
            offsetY = getParent().getHeight() - top;

        if (anchoredLeft)
            offsetX = left;
        else
            offsetX = getParent().getWidth() - left;
    }

    /**
     * Notification that a mouse click has occurred.
     */
    public final void mouseClicked(MouseEvent event) {
    }

    /**
     * Notification that the floating panel was entered.
     * 
     * 
     */
    public final void mouseEntered(MouseEvent event) {
        setVisible(true);
    }

    /**
     * Notification that the floating panel was exited.
     * 
     * 
     */
    public final void mouseExited(MouseEvent event) {
        // Exit events also arrive from the registered components, so the panel hides only if the
        // pointer is outside its own bounds and no header drag is in progress.
        boolean outside = !getBounds().contains(event.getPoint());
        if (outside && !header.isDragging())
            setVisible(false);
    }

    /**
     * Notification that a mouse press has occurred.
     * 
     * 
     */
    public final void mousePressed(MouseEvent event) {

        // The first listener that claims the press consumes it, and mouseDown is then left
        // unchanged.
        for (CursorZone listener : listeners)
            if (listener.containsEvent(event))
                return;

        // Presses on the panel itself are left to its child components; only presses outside it go
        // to the active tool.
        if (!isInside(toLocal(event)))
            activeTool.mousePressed(event);

        mouseDown = true;
    }

    /**
     * Notification that a mouse release has occurred.
     * 
     * 
     */
    public final void mouseReleased(MouseEvent event) {
        activeTool.mouseReleased(event);
        mouseDown = false;
    }

    /**
     * Notification that a mouse drag has occurred.
     * 
     * 
     */
    public final void mouseDragged(MouseEvent event) {
        activeTool.mouseDragged(event);
    }

    /**
     * Notification that a mouse move has occurred.
     * 
     * 
     */
    public final void mouseMoved(MouseEvent event) {
        // The pointer is left alone while another zone is under the pointer or holds a pressed
        // button.
        for (CursorZone listener : listeners) {
            if (listener.containsEvent(event) || listener.isMouseDown())
                return;
        }

        Cursor cursor = null;

        // The cursor is cleared over the panel and while the panel is hidden, so the parent falls
        // back to its default cursor.
        if (!isInside(toLocal(event)))
            cursor = isVisible() ? activeTool.getCursor() : null;

        // This assumes a parent exists; a move before the panel is added would throw a
        // NullPointerException.
        Container parent = getParent();
        if (parent.getCursor() != cursor)
            getParent().setCursor(cursor);

        activeTool.mouseMoved(event);
    }

    private Point toLocal(MouseEvent event) {
        // Events can come from any registered component, so the point is converted from the
        // event's source into this panel's space.
        return SwingUtilities.convertPoint((Component) event.getSource(), event.getPoint(), this);
    }

    public final Point toCanvasPoint(MouseEvent event) {
        Point point = event.getPoint();
        // This subtracts the translation and then divides by the scale; with translate 20 and
        // scale 2, x 120 becomes 50. Rotation and shear are not inverted.
        point.translate((int) -baseTransform.getTranslateX(), (int) -baseTransform.getTranslateY());
        point.setLocation(point.x / baseTransform.getScaleX(), point.y / baseTransform.getScaleY());
        return point;
    }

    /**
     * Paints the panel unless the animation window is in live view.
     * 
     * 
     */
    @Override
    public final void paint(Graphics graphics) {

        // During live view neither the panel nor its children are painted.
        if (!host.getAnimationWindow().isLiveView())
            super.paint(graphics);
    }

    /**
     * Paints the floating panel background.
     * 
     * 
     */
    @Override
    public final void paintComponent(Graphics graphics) {

        Graphics2D graphics2D = (Graphics2D) graphics;

        Composite oldComposite = graphics2D.getComposite();
        // Only the background fill uses the translucent composite; the previous composite is
        // restored before the white frame is drawn.
        graphics2D.setComposite(composite);
        graphics2D.setColor(backgroundColor);
        graphics2D.fillRect(0, 0, getWidth(), getHeight());
        graphics2D.setComposite(oldComposite);
        graphics2D.setColor(Color.WHITE);

        graphics2D.drawRect(1, 1, getWidth() - 3, getHeight() - 3);
    }

    @Override
    protected final void paintChildren(Graphics graphics) {
        Graphics2D graphics2D = (Graphics2D) graphics;
        // Antialiasing is switched off for the children, so the small widgets and the 10pt text
        // draw with hard pixel edges.
        graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        super.paintChildren(graphics2D);
    }

    /**
     * Notification that this component was hidden -- ignored.
     * 
     * 
     */
    public final void componentHidden(ComponentEvent event) {
    }

    /**
     * Notification that this component was moved -- ignored.
     * 
     * 
     */
    public final void componentMoved(ComponentEvent event) {
    }

    /**
     * Notification that this component was resized -- maintains that same anchor with the parent that was specified
     * previously using the {@linkplain #rememberAnchor} method.
     * 
     * 
     */
    public final void componentResized(ComponentEvent ev) {

        // Without a parent there is nothing to anchor to.
        if (getParent() == null)
            return;

        // This reverses rememberAnchor. It is then clamped to keep a 2 pixel margin from the far
        // edges and never go below 0. If the parent is smaller than the panel, the result is 0.
        int targetY = anchoredTop ? offsetY : getParent().getHeight() - offsetY;
        int targetX = anchoredLeft ? offsetX : getParent().getWidth() - offsetX;
        int movedX = Math.max(0, Math.min(targetX, getParent().getWidth() - getWidth() - 2));
        int movedY = Math.max(0, Math.min(targetY, getParent().getHeight() - getHeight() - 2));
        // The location is set only when it changes, so an unchanged position does not trigger
        // another move and repaint.
        if (movedX != getX() || movedY != getY())
            setLocation(movedX, movedY);
    }

    /**
     * Notification that this component was shown -- ignored.
     * 
     * 
     */
    public final void componentShown(ComponentEvent event) {
    }

    /**
     * Makes the tool specified by the index the currently active one.
     * 
     * @param index
     *            The index of the tool within the {@linkplain #tools} array.
     */
    public final void selectTool(int index) {
        // An index outside the array is ignored, and choosing the current tool again does nothing.
        if (index < 0 || index >= tools.length)
            return;
        Tool selected = tools[index];
        if (selected == activeTool)
            return;
        remove(activeTool.getComponent());
        activeTool.deactivate();
        add(selected.getComponent());
        activeTool = selected;
        if (activeTool != null)
            activeTool.activate();
        JComponent contents = activeTool.getComponent();
        // Unlike the constructor, this size adds 2 pixels to each dimension.
        setSize(2 + 32 * tools.length, 2 + header.getHeight()
                + 32 + contents.getPreferredSize().height);
        contents.setPreferredSize(new Dimension(160, contents.getPreferredSize().height));
        validate();
        repaint();
    }

    /**
     * Takes the specified {@code component} and wraps it within a horizontal {@code Box}.
     * 
     * @param component
     *            The component to wrap and return.
     */
    public static JComponent wrapInRow(JComponent component) {
        Box box = new Box(BoxLayout.X_AXIS);
        box.add(component);
        return box;
    }

    /**
     * Adds a listener to the panel. This listener gets the first look at mouse press and move events.
     * 
     * @param listener
     *            The listener to add.
     */
    public final void addListener(CursorZone listener) {
        listeners.add(listener);
    }

    /**
     * Returns true if the specified mouse {@code event} occurred within the panel.
     * 
     * @param event
     *            The mouse event to check.
     */
    @Override
    public final boolean containsEvent(MouseEvent event) {
        return isInside(toLocal(event));
    }

    @Override
    public final boolean isMouseDown() {
        return mouseDown;
    }

    private boolean isInside(Point point) {
        // The right edge uses > and the bottom edge uses >=, so x equal to the width counts as
        // inside but y equal to the height does not.
        if (point.x < 0 || point.x > getWidth() || point.y < 0 || point.y >= getHeight())
            return false;
        return true;
    }

    public final boolean isInCanvas(Point point) {
        // Uses the same bounds as isInside, but checked against the canvas image.
        if (point.x < 0 || point.x > canvasImage.getWidth() || point.y < 0 || point.y >= canvasImage.getHeight())
            return false;
        return true;
    }

    public final AffineTransform getViewTransform() {
        return viewTransform;
    }

    public final void setViewTransform(AffineTransform transform) {
        viewTransform = transform;
    }

    public final AffineTransform getBaseTransform() {
        return baseTransform;
    }

    public final void setBaseTransform(AffineTransform transform) {
        baseTransform = transform;
    }

    public final void clearCanvas() {
        // The Src composite writes transparent pixels outright; with SRC_OVER, a fill with zero
        // alpha would leave the canvas unchanged.
        canvasGraphics.setColor(new Color(0, 0, 0, 0));
        Composite previousComposite = canvasGraphics.getComposite();
        canvasGraphics.setComposite(AlphaComposite.Src);
        canvasGraphics.fillRect(0, 0, canvasImage.getWidth(), canvasImage.getHeight());
        canvasGraphics.setComposite(previousComposite);
    }

    public final BufferedImage getCanvas() {
        return canvasImage;
    }

    public final void drawImage(BufferedImage image) {
        // The canvas is cleared first, so transparent areas of the image leave nothing of the old
        // drawing; the image is drawn at the top-left at its own size.
        clearCanvas();
        canvasGraphics.drawImage(image, 0, 0, null);
    }

    /**
     * Callers that keep this Graphics2D hold a stale context once onEvent swaps in a new one.
     */
    public final Graphics2D getCanvasGraphics() {
        return canvasGraphics;
    }

    /**
     * On a frame event, resizes the canvas to the display size of its source, keeping the old drawing.
     */
    @Override
    public final void onEvent(Event event) {

        if (!(event instanceof FrameEvent))
            return;

        LiveViewSource source = ((FrameEvent) event).getLiveViewSource();

        if (source == null)
            return;

        Dimension d = source.getDisplaySize();

        // The canvas is recreated only when its size changes; a frame with the same size keeps the
        // current image and graphics.
        if (d.getWidth() == canvasImage.getWidth() && d.getHeight() == canvasImage.getHeight())
            return;

        BufferedImage oldImage = canvasImage;
        // The replacement canvas uses premultiplied ARGB. The old drawing is copied at the origin
        // without scaling, so it is cropped when the canvas shrinks.
        canvasImage = new BufferedImage((int) d.getWidth(), (int) d.getHeight(), BufferedImage.TYPE_INT_ARGB_PRE);
        canvasGraphics = canvasImage.createGraphics();
        canvasGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        canvasGraphics.drawImage(oldImage, 0, 0, null);
    }

    public final Tool getActiveTool() {
        return activeTool;
    }

    public final boolean isDrawable() {
        return drawable;
    }

    public final void setDrawable(boolean isDrawable) {
        drawable = isDrawable;
        // The preview pane is repainted so it reflects the new drawable state.
        getSettings().repaint();
    }
}
