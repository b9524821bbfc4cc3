/*
 * Draws a translucent rounded panel listing each axis of the current scene with its label for the
 * current frame, and sizes itself to the number of axes. It reacts to events from the EventBus: a
 * frame change stores the new index, repaints and shows the panel; a layout event refits the size;
 * a show-panels event shows it; a project-closed event hides it when the auto-hide preference is
 * on. fitToAxes derives the size from the axis count and clamps the location inside the parent.
 * updatePosition records which half of the parent the panel sits in and its distance from the
 * nearer edges. Nothing is painted while the animation window is in live view.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FrameChangedEvent;
import com.melletia.motion.event.LayoutEvent;
import com.melletia.motion.event.ProjectClosedEvent;
import com.melletia.motion.event.ProjectLoadedEvent;
import com.melletia.motion.event.ShowPanelsEvent;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.widget.CursorZone;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public final class AxisPanel extends JComponent implements CursorZone, EventListener {

  /**
   * setShown centres the panel in its parent only while this is false.
   */
  private boolean positioned = false;
  private boolean shown;
  private StopMotionApp app;
  
  // drawing state
  private Dimension size;
  private AlphaComposite composite;
  /**
   * Frame index passed to getFrameLabel; it starts at 1 and each FrameChangedEvent replaces it.
   */
  private int currentIndex = 1;
  /**
   * isMouseDown reports true only while the panel is visible and this flag is set.
   */
  boolean active = false;
  
  Point pointerPoint;  
  Point lastPoint;
  /**
   * Distances from the nearer top/bottom and left/right parent edges, set by updatePosition;
   * topHalf and leftHalf say which edge each distance is measured from.
   */
  int verticalOffset;
  int horizontalOffset;
  boolean topHalf;
  boolean leftHalf;
  ArrayList listeners;
    
  // constructor
  
  public AxisPanel(StopMotionApp app) {
    this.app = app;
    // Preferred, minimum and maximum size all return this fixed dimension, while fitToAxes changes
    // the actual bounds directly with setSize.
    size = new Dimension(300,290);
    topHalf = true;
    leftHalf = false;
    verticalOffset = 2;
    horizontalOffset = 100;
    listeners = new ArrayList();
    // 70% opaque SRC_OVER composite, used only for the background fill and border.
    composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
    shown = true;
    positioned = true;
    // Called before the panel has a parent, so only the size is set and no clamping or
    // revalidation happens.
    fitToAxes();
    EventBus.register(FrameChangedEvent.class, this);
    EventBus.register(LayoutEvent.class, this);
    EventBus.register(ProjectLoadedEvent.class, this);
    EventBus.register(ShowPanelsEvent.class, this);
    EventBus.register(ProjectClosedEvent.class, this);
  }
  
  // Zone implementation
  
  public final void addListener(CursorZone listener) {
    listeners.add(listener);
  }
  
  // JComponent override methods
  
  public final Dimension getPreferredSize() {
    return size;
  }
  
  public final Dimension getMaximumSize() {
    return size;
  }
  
  public final Dimension getMinimumSize() {
    return size;
  }
  
  protected final void paintComponent(Graphics g) {
    if (app.getAnimationWindow().isLiveView()) {
      return;
    }
    fitToAxes();
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    // Keeps the original composite so the axis text drawn after the background is fully opaque.
    Composite fit = g2.getComposite();
    g2.setComposite(composite);
    g2.setColor(Theme.shade50);
    g2.fillRoundRect(0,0,getWidth() - 1, getHeight() - 1, 40, 40);
    g2.setColor(Color.WHITE);
    g2.drawRoundRect(0,0,getWidth() - 1, getHeight() - 1, 40, 40);
    g2.setComposite(fit);
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setFont(Theme.axisFont);
    // The first baseline is 55 and each axis row is 60 px lower, which matches the height in
    // fitToAxes: with 3 axes the height is 230 and the last baseline is 175.
    int y = 55;
    Take take = app.getSceneSession();
    for (int i = 0; i < take.getScene().sizeOfAxisArray(); i++) {
      AxisType axis = take.getScene().getAxisArray(i);
      g2.setColor(Theme.shade90);
      g2.drawLine(27,y+12,getWidth() - 27,y+12);
      g2.setFont(Theme.axisFont);
      g2.setColor(Theme.lightGray);
      ImageUtil.drawSpacedString(g2, axis.getName(), 32, y, 2);
      String frameLabel = take.getFrameLabel(currentIndex, i);
      // An axis with no label for this frame shows an empty value.
      if (frameLabel == null) {
         frameLabel = "";
      }
      int valueWidth = ImageUtil.measureSpacedWidth(g2, frameLabel, 2);
      // Right-aligns the value 32 px from the right edge, measured with the same 2 px letter
      // spacing used to draw it.
      ImageUtil.drawSpacedString(g2, frameLabel, getWidth() - valueWidth - 32, y, 2);
      y+=60;
    }
  }

  
  // public methods
  
  public final void updatePosition() {
    if (getParent() == null) return;
    int x = getX();
    int y = getY();
    // Example: in a parent 600 high, y = 400 falls in the bottom half, so verticalOffset becomes
    // 600 - 400 = 200.
    topHalf = y < (getParent().getHeight()/2);
    leftHalf = x < (getParent().getWidth()/2);
    if (topHalf) {
      verticalOffset = y;
    } else {
      verticalOffset = getParent().getHeight() - y;
    }
    if (leftHalf) {
      horizontalOffset = x;
    } else {
      horizontalOffset = getParent().getWidth() - x;
    }
  }
  
  public final boolean containsPoint(Point p) {
    // The x test includes the right edge; the y test excludes the bottom edge.
    return(p.x >= 0 && p.x <= getWidth() && p.y >= 0 && p.y < getHeight());
  }

  public final Point toLocalPoint(MouseEvent e) {
    // Mouse events arrive in their source component's coordinates and are converted into this
    // panel's coordinates.
    return SwingUtilities.convertPoint((Component)e.getSource(), e.getPoint(), this);
  }

  public final boolean containsEvent(MouseEvent e) {
    if (isVisible() && containsPoint(toLocalPoint(e))) {
       return true;
    }
    return false;
  }
  
  public final boolean isMouseDown() {
    if (isVisible() && active) return true;
    return false;
  }

  public final boolean isShowing() {
    return shown;
  }
  
  public final void setShown(boolean shown) {
    // Setting the state it already has does nothing, so repeated show events cost nothing.
    if (this.shown == shown) return;
    this.shown = shown;
    if (shown && !positioned) {
      positioned = true;
      fitToAxes();
      // Centres the panel in its parent, so a parent is required at this point.
      setLocation((getParent().getWidth() - getWidth()) / 2, (getParent().getHeight() - getHeight()) / 2);
      updatePosition();
    }
    setVisible(shown);
  }
  
  
  // EventListener methods
  
  public final void onEvent(Event event) {
    if (event instanceof FrameChangedEvent) {
      int n = ((FrameChangedEvent) event).getFrame();
      currentIndex = n;
      // Repaints the whole panel, using its own coordinates as the dirty area.
      repaint(0, 0, getWidth(), getHeight());
      // Every frame change also brings a hidden panel back into view.
      setShown(true);
      
    } else if (event instanceof LayoutEvent) {
      fitToAxes();
      
    } else if (event instanceof ShowPanelsEvent) {
      setShown(true);
      
    } else if (event instanceof ProjectClosedEvent) {
      AppPreferences settings = app.getSettings();
      // When the project closes, the panel hides only if the moveDataAutoHide preference is set.
      if (settings.moveDataAutoHide) setShown(false);
    }
  }


  // internal
  
  private void fitToAxes() {
    Take take = app.getSceneSession();
    int axisCount = take.getScene().sizeOfAxisArray();
    int width = getWidth();
    int height = getHeight();

    // With no axes the panel collapses to 0 x 0.
    if (axisCount == 0) {
      width = 0;
      height = 0;
    } else {
      width = 300;
      // Example: 4 axes give a height of 110 + 3*60 = 290, which equals the fixed preferred
      // height.
      height = 110 + (axisCount - 1)*60;
    }
    
    if (width != getWidth() || height != getHeight()) {
      setSize(width, height);
      if (getParent() != null) {
        // Pulls the panel back inside the parent after a resize; if the parent is smaller than the
        // panel, min goes negative and max pins the panel to 0.
        int x = Math.max(Math.min(getX(), getParent().getWidth() - getWidth()), 0);
        int y = Math.max(Math.min(getY(), getParent().getHeight() - getHeight()), 0);
        if (x != getX() || y != getY()) {
          setLocation(x, y);
        }
        // Revalidation is requested only when the panel is attached and its size actually changed.
        revalidate();
      }
    }
  }
}
