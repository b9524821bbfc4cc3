/*
 * Draws and runs a 27-pixel toolbar strip above the animation view. Most buttons are not
 * components: they are keys in buttonBounds, mapped to actions and tooltips, hit-tested by
 * buttonAt and shown pressed through hoveredKey. The panel is its own layout manager: it centers
 * the zoom combo and recomputes the right-hand button rectangles whenever the width changes. It is
 * also the listener for the zoom combo and the popup volume slider, writing their values into the
 * model. EventBus messages flow the other way and keep the combo, the sliders and the mask
 * controls' visibility in step with the model.
 */
package com.melletia.motion;

import com.melletia.motion.action.CinematographyAction;
import com.melletia.motion.action.GridButton;
import com.melletia.motion.action.MirrorButton;
import com.melletia.motion.action.RotateButton;
import com.melletia.motion.action.ToggleInspectorAction;
import com.melletia.motion.action.ToggleOverlayAction;
import com.melletia.motion.event.AspectMaskUpdateEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.ExposureChangeEvent;
import com.melletia.motion.event.FitScaleChangeEvent;
import com.melletia.motion.event.OpacityChangeEvent;
import com.melletia.motion.event.RepaintEvent;
import com.melletia.motion.event.VolumeChangedEvent;
import com.melletia.motion.widget.ComboBoxUI;
import com.melletia.motion.widget.StringListRenderer;
import com.melletia.motion.ValueSlider;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//Toolbar

@SuppressWarnings({"rawtypes", "unchecked"})
public final class HeaderPanel extends JPanel implements EventListener,
														 LayoutManager,
														 ActionListener,
														 ChangeListener {
	
	// Used when the zoom combo changes, to reach the view panel whose fit scale is set.
	private AnimationWindow context;
	PreviewPane model; //viewer model
	
	// Button rectangles start at y 1 and are headerHeight − 3 = 24 pixels tall, so they fit inside
	// the top and bottom border lines.
	private int headerHeight = 27;
	private Image leftHeaderImage;
	
	// Key of the button drawn pressed, or null for none. paintComponent looks it up in
	// buttonBounds.
	String hoveredKey;
	
	JComboBox zoomCombo;
	// Maps a button key to its Rectangle in panel coordinates. Keys without an entry are never
	// returned by buttonAt.
	HashMap buttonBounds;
	HashMap buttonActions;
	HashMap buttonTooltips;
	
	// Four images, one per quarter of the volume range, picked in paintComponent.
	private Image[] rightHeaderFrames;
	
	// Range 0–100, read from and written to the timeline volume. It lives in sliderPopup, not in
	// the panel.
	private JSlider opacitySlider;		//playback speed
	JPopupMenu sliderPopup;
	boolean popupShown;
	
	ValueSlider maskOpacitySlider;
	
	private Image notRealtimeImage;
	// When false, paintComponent adds the not-realtime image. It is changed through setRealTime.
	private boolean realTime;
	
	// Covers x 0 up to 155, where the aspect button begins. It hides that part of the left header
	// image while the mask slider is hidden.
	private Rectangle clipArea;
	
	ValueSlider pushInSlider;
	private Image pushInImage;
	
	// The pattern "0" formats with no fraction digits, so 42.7 becomes "43".
	DecimalFormat percentFormat;

	// merged from 002's copy, for its drag piece ResizeDragListener3: a drag sets the editor's
	// divider height from where the drag started on the screen (lastPoint) and the height then
	// (offset). The program's toolbar has no such editor, so editor stays null here.
	int offset;
	Point lastPoint;
	ActionController editor;
	
	public HeaderPanel(AnimationWindow windowContext) {
		super();
		
		setOpaque(true);
		setBackground(Theme.nearBlack);
		// Because layoutContainer only moves component 0, the sliders keep the positions set by
		// setLocation below.
		setLayout(this);
		
		this.context = windowContext;
		this.model = windowContext.getViewPanel();
		
		realTime = true;

		buttonBounds = new HashMap();
		buttonActions = new HashMap();
		buttonTooltips = new HashMap();

		// The left buttons are 33 pixels wide and 35 apart: x 18, 53, 88, 123, then aspect at 155.
		buttonBounds.put("mirror", new Rectangle(18, 1, 33, headerHeight - 3));
		buttonActions.put("mirror", new MirrorButton(windowContext.app));
		buttonTooltips.put("mirror", "Mirrors the frame horizontally.");
		
		buttonBounds.put("rotate", new Rectangle(53, 1, 33, headerHeight - 3));
		buttonActions.put("rotate", new RotateButton(windowContext.app));
		buttonTooltips.put("rotate", "Rotates the frame 180\u00b0.");
		
		buttonBounds.put("overlay", new Rectangle(88, 1, 33, headerHeight - 3));
		buttonActions.put("overlay", new ToggleOverlayAction(windowContext.app));
		buttonTooltips.put("overlay", "Displays a TV-safe overlay. The type of overlay is configurable from the View menu.");
		
		buttonBounds.put("grid", new Rectangle(123, 1, 33, headerHeight - 3));
		buttonActions.put("grid", new GridButton(windowContext.app));
		buttonTooltips.put("grid", "Displays a grid over the image. The type of grid is configurable from the View menu.");
		
		clipArea = new Rectangle(0, 1, 155, headerHeight - 2);
		
		// aspect gets bounds and a tooltip but no action entry.
		buttonBounds.put("aspect", new Rectangle(155, 1, 33, headerHeight - 3));
		buttonTooltips.put("aspect", "Adjusts the opacity of the aspect ratio mask.");
		
		// camera and audio get their bounds in layoutContainer, because their x depends on the
		// panel width. volume gets only a tooltip here.
		buttonActions.put("camera", new CinematographyAction(windowContext.app));
		buttonActions.put("audio", new ToggleInspectorAction(windowContext.app));
		
		buttonTooltips.put("camera", "Opens the Cinematography window.");
		buttonTooltips.put("audio", "Displays a dialogue tool.");
		buttonTooltips.put("volume", "Adjusts the volume of an audio clip.");
		
		zoomCombo = new JComboBox(AnimationWindow.zoomLabels);
		ComboBoxUI ui = (ComboBoxUI)ComboBoxUI.create(zoomCombo, new StringListRenderer());
		zoomCombo.setUI(ui);
		zoomCombo.setFont(Theme.font14);
		zoomCombo.setPreferredSize(new Dimension(50, 25));
		zoomCombo.setSelectedItem("100%");
		// It must be the first child, because layoutContainer positions getComponent(0). The
		// CENTER constraint is dropped by the empty addLayoutComponent.
		add(BorderLayout.CENTER, zoomCombo);
		zoomCombo.addActionListener(this);
		
		opacitySlider = new JSlider(JSlider.VERTICAL, 0, 100, model.getTimeline().getVolume());
		opacitySlider.setPreferredSize(new Dimension((int) opacitySlider.getPreferredSize().getWidth(), 130));
		sliderPopup = new JPopupMenu();
		sliderPopup.setBorder(new EmptyBorder(0, 0, 0, 0));
		sliderPopup.setFocusable(false);
		sliderPopup.add(opacitySlider);
		opacitySlider.addChangeListener(this);
		popupShown = false;
		opacitySlider.addMouseListener(new PopupDismissListener(this));
		sliderPopup.addPopupMenuListener(new MenuPopupListener(this, windowContext));
		
		addMouseListener(new ToolbarMouseListener(this));
		addMouseMotionListener(new TooltipMouseMotionListener(this));
		
		// The model's opacity fraction is scaled to percent, so 0.6 starts the slider at 60. y
		// centers the slider in the strip: a 15-pixel slider gives (27 − 15) / 2 = 6.
		maskOpacitySlider = new OpacitySlider(this, 20, 100, (int) (model.getMaskOpacity() * 100), 100);
		maskOpacitySlider.setThumbColor(Theme.grayColor(129));
		maskOpacitySlider.setSize(maskOpacitySlider.getPreferredSize());
		maskOpacitySlider.setLocation(190, (headerHeight - (int) maskOpacitySlider.getPreferredSize().getHeight()) / 2);
		add(maskOpacitySlider);
		
		percentFormat = new DecimalFormat("0");
		
		// The model's push-in fraction is scaled by 200 and rounded, so 0.15 becomes 30.
		pushInSlider = new ValueSlider(0, 80, (int) Math.round(model.getMaskPushIn() * 200), 80);
		pushInSlider.addChangeListener(new SliderChangeListener(this));
		pushInSlider.setThumbColor(Theme.grayColor(129));
		pushInSlider.setSize(pushInSlider.getPreferredSize());
		pushInSlider.setLocation(322, (headerHeight - (int) pushInSlider.getPreferredSize().getHeight()) / 2);
		pushInSlider.setFocusable(false);
		add(pushInSlider);
		
		// A failed load is printed and construction continues, leaving the images not yet loaded
		// unassigned.
		try {
			leftHeaderImage = ImageUtil.loadImage("/com/melletia/motion/images/anim_header_left.png");
			rightHeaderFrames = new Image[4];
			for (int i = 0; i < 4; i++)	rightHeaderFrames[i] = ImageUtil.loadImage("/com/melletia/motion/images/anim_header_right_0" + (i + 1) + ".png");
			notRealtimeImage = ImageUtil.loadImage("/com/melletia/motion/images/notrealtime.png");
			pushInImage = ImageUtil.loadImage("/com/melletia/motion/images/push_in.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The mask slider is shown when an aspect ratio is set or push-in is on.
		maskOpacitySlider.setVisible(isMaskVisible());
		pushInSlider.setVisible(model.isMaskPushInEnabled());
		
		maskOpacitySlider.setToolTipText("Adjusts the opacity of the aspect ratio mask.");
		zoomCombo.setToolTipText("Adjusts the size of live view.");
		pushInSlider.setToolTipText("Adjusts the size of the aspect mask push-in.");
		
		// Registration comes last, so events arrive only after every field used by onEvent is set.
		EventBus.register(RepaintEvent.class, this);
		EventBus.register(FitScaleChangeEvent.class, this);
		EventBus.register(AspectMaskUpdateEvent.class, this);
		EventBus.register(OpacityChangeEvent.class, this);
		EventBus.register(VolumeChangedEvent.class, this);
		EventBus.register(ExposureChangeEvent.class, this);
		
	}
	
	private boolean isMaskVisible() {
		return (model.getAspectRatio() != 0.0) || model.isMaskPushInEnabled();
	}
	
	// Returns the first key, in HashMap order, whose rectangle contains the point, or null when
	// none does.
	public final String buttonAt(Point location) {
		Rectangle rect;
		Set keys = buttonBounds.keySet();
		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			rect = (Rectangle) buttonBounds.get(key);
			if (rect.contains(location)) {
				return key;
			}
		}
		return null;
	}
	
	public final Dimension getPreferredSize() {
		return new Dimension(722, headerHeight);
	}

	public final Dimension getMaximumSize() {
		return new Dimension(2000, headerHeight);
	}
	
	public final Dimension getMinimumSize() {
		return new Dimension(722, headerHeight);
	}
	
	protected final void paintComponent(Graphics g) {
		
		Graphics2D g2 = (Graphics2D) g;
		// Width is floored at AnimationWindow.defaultHeight, the same floor layoutContainer uses,
		// so drawing and button rectangles agree.
		int width = Math.max(AnimationWindow.defaultHeight, getWidth());
		Shape clip = g2.getClip();
		
		g2.setColor(Theme.nearBlack);
		g2.fillRect(0, 0, width, getHeight());
		g2.setColor(Theme.charcoalDeep);
		g2.drawLine(0, 0, width, 0);
		g2.drawLine(0, getHeight() - 1, width, getHeight() - 1);
		
		// While the mask slider is hidden, the left image is clipped to clipArea. The clip is
		// restored right after the image is drawn.
		if (!maskOpacitySlider.isVisible()) g2.setClip(clipArea);
		
		g2.drawImage(leftHeaderImage, 22, 4, this);
		
		if (!maskOpacitySlider.isVisible()) g2.setClip(clip);
		
		if (pushInSlider.isVisible()) g2.drawImage(pushInImage, 297, 4, this);
		
		// The frame index is the volume, or 0 while looping, capped at 99 and divided by 25. So
		// 0–24 gives 0 and 75–100 gives 3, and 100 stays within the four frames.
		int speed = model.getTimeline().getVolume();
		if (model.getTimeline().isLooping()) speed = 0;
		int index = Math.min(speed, 99) / 25;
		// The right image sits 22 pixels from the right edge: width 800 and a 120-pixel frame give
		// x 658. The not-realtime image goes 100 pixels further left, at 558.
		int startX = width - 22 - rightHeaderFrames[0].getWidth(this);
		int tooltipX = startX;
		startX -= 100;
		
		if (!realTime) g2.drawImage(notRealtimeImage, startX, 5, this);
		
		g2.drawImage(rightHeaderFrames[index], tooltipX, 4, this);
		
		Rectangle rect;
		
		// The hovered rectangle is filled, then both header images are redrawn one pixel lower,
		// clipped to it, so only that button appears pushed down.
		if (hoveredKey != null) {
			if ((rect = (Rectangle) buttonBounds.get(hoveredKey)) != null) {
				g2.setColor(Theme.nearBlack);
				g2.fill(rect);
				g2.setClip(rect);
				g2.drawImage(leftHeaderImage, 22, 5, this);
				g2.drawImage(rightHeaderFrames[index], tooltipX, 5, this);
			}
		}
		
		g2.setClip(clip);
	}

	// Constraints are ignored. layoutContainer finds children by index instead.
	public final void addLayoutComponent(String name, Component comp) { }

	// For example, width 800 and a 120-pixel frame give startX 654, so camera, volume and audio
	// sit at 654, 690 and 726. That is 4 pixels left of where paintComponent draws the right
	// image.
	public final void layoutContainer(Container parent) {
		int seekWidth = Math.max(AnimationWindow.defaultHeight, parent.getWidth());
		int middle = seekWidth / 2;
		Component seekBar = parent.getComponent(0);
		seekBar.setSize(new Dimension((int) seekBar.getPreferredSize().getWidth(),
				headerHeight - 2));
		seekBar.setLocation(middle - seekBar.getWidth() / 2, 1);
		
		int startX = seekWidth - 26 - rightHeaderFrames[0].getWidth(this);
		buttonBounds.put("camera", new Rectangle(startX, 3, 30, 20));
		buttonBounds.put("volume", new Rectangle(startX + 36, 3, 30, 20));
		buttonBounds.put("audio", new Rectangle(startX + 72, 3, 30, 20));
	}

	public final Dimension minimumLayoutSize(Container parent) {
		return new Dimension(AnimationWindow.defaultHeight, headerHeight);
	}

	public final Dimension preferredLayoutSize(Container parent) {
		// Takes the grandparent's width, so the panel must sit two levels deep in a container
		// before this is called.
		Dimension parentSize = parent.getParent().getSize();
		return new Dimension(Math.max(AnimationWindow.defaultHeight, parentSize.width), headerHeight);
	}

	public final void removeLayoutComponent(Component comp) { }

	public final void actionPerformed(ActionEvent e) {
		// The combo's index picks from zoomFactors, which must stay parallel to zoomLabels.
		if (e.getSource() == zoomCombo) context.getViewPanel().setFitScale(AnimationWindow.zoomFactors[zoomCombo.getSelectedIndex()]);
	}

	// Posting with the slider as source lets onEvent skip resetting it. The repaint updates the
	// volume-quarter frame.
	public final void stateChanged(ChangeEvent e) {
		JSlider slider = null;
		if (e.getSource() == opacitySlider) {
			slider = opacitySlider;
			int value = slider.getValue();
			model.getTimeline().setVolume(value);
			EventBus.post(new VolumeChangedEvent(slider));
			repaint();
		}
	}

	public final void onEvent(Event evt) {
		if (evt instanceof RepaintEvent) {
			repaint();
		} else if (evt instanceof FitScaleChangeEvent) {
			// Selects the first zoom entry matching the model's fit scale, and leaves the
			// selection unchanged when none matches.
			Double scale = model.getFitScale();
			for (int i = 0; i < AnimationWindow.zoomFactors.length; i++) {
				if (scale == null && AnimationWindow.zoomFactors[i] == null || scale.equals(AnimationWindow.zoomFactors[i])) {
					zoomCombo.setSelectedIndex(i); break;
				}
			}
			repaint();
		} else if (evt instanceof AspectMaskUpdateEvent) {
			maskOpacitySlider.setVisible(isMaskVisible());
			repaint();
		} else if (evt instanceof OpacityChangeEvent) {
			OpacityChangeEvent opacityChange = (OpacityChangeEvent) evt;
			// Ignores events this slider posted and values it already holds, so setValue does not
			// fire a fresh change back into the loop.
			if (opacityChange.getSource() != maskOpacitySlider) {
				if (opacityChange.getValue() != maskOpacitySlider.getValue()) {
					maskOpacitySlider.setValue(opacityChange.getValue());
				}
			}
		} else if (evt instanceof ExposureChangeEvent) {
			ExposureChangeEvent exposureChange = (ExposureChangeEvent) evt;
			if (exposureChange.getSource() != pushInSlider) {
				if (exposureChange.getValue() != pushInSlider.getValue()) {
					pushInSlider.setValue(exposureChange.getValue());
				}
			}
			// Push-in visibility is refreshed on every exposure event, even when the value is
			// unchanged.
			pushInSlider.setVisible(model.isMaskPushInEnabled());
		} else if (evt instanceof VolumeChangedEvent) {
			// Reloads the slider from the timeline only when another source changed the volume.
			if (evt.getSource() != opacitySlider) opacitySlider.setValue(model.getTimeline().getVolume());
		}
	}

	// Repaints only when the flag actually changes.
	public final void setRealTime(boolean option) {
		boolean different = (realTime != option);
		realTime = option;
		if (different) repaint();
	}
	
}
