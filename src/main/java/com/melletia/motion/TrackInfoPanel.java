/*
 * Paints an 80-pixel black header with an icon that reflects whether the animation window is
 * blanked. After the icon it draws the session's base name, tag and take name, separated by
 * vertical dividers. When built with panelVisible, three toggle buttons are added with absolute
 * positions at the right edge and are placed again on every resize. A scene-switched event from
 * the EventBus repaints the panel, so the text follows the current session.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.SceneSwitchedEvent;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

public final class TrackInfoPanel extends JPanel
  implements EventListener, ComponentListener
{
  private int height = 80;
  private int textWidth;
  private int gap;
  private int dividerMargin;
  StopMotionApp controller;
  private AbstractButton exposuresButton;
  private AbstractButton movesButton;
  private AbstractButton audioButton;

  public TrackInfoPanel(MainFrame frame, boolean panelVisible)
  {
    this.gap = 25;
    // Despite its name, this value is used as the text baseline y: 80 - 35 = 45.
    this.textWidth = this.height - 35;
    this.dividerMargin = 18;

    this.controller = frame.app;

    setOpaque(true);
    // With a null layout the buttons stay where layoutButtons puts them, so every resize has to
    // call it again.
    setLayout(null);

    // These bounds match where paintComponent draws the icon, at (22, 15), and are given to the
    // click listener.
    final Rectangle iconBounds = new Rectangle(22, 15,
        Theme.miniBlackoutIcon.getIconWidth(), Theme.miniBlackoutIcon.getIconHeight());

    addMouseListener(new ButtonToggleListener(this, iconBounds));

    if (panelVisible)
    {
      this.exposuresButton = Theme.createToggleButton("Exposures", "VIEW-EXPOSURES", frame);
      this.movesButton = Theme.createToggleButton("Moves", "VIEW-MOVES", frame);
      this.audioButton = Theme.createToggleButton("Audio", "VIEW-AUDIO", frame);

      this.exposuresButton.setSize(this.exposuresButton.getPreferredSize());
      this.movesButton.setSize(this.movesButton.getPreferredSize());
      this.audioButton.setSize(this.audioButton.getPreferredSize());

      add(this.exposuresButton);
      add(this.movesButton);
      add(this.audioButton);

      layoutButtons();

      addComponentListener(this);
    }

    EventBus.subscribe(SceneSwitchedEvent.class, this);
  }

  public final Dimension getPreferredSize()
  {
    return new Dimension(getParent().getWidth(), height);
  }

  public final Dimension getMaximumSize()
  {
    return new Dimension(getParent().getWidth(), height);
  }

  public final Dimension getMinimumSize()
  {
    return getMaximumSize();
  }

  protected final void paintComponent(Graphics g)
  {
    final Graphics2D g2d = (Graphics2D)g;
    String label;
    int xpos = 0;

    g2d.setColor(Color.BLACK);
    g2d.fillRect(0, 0, getWidth(), getHeight());

    if (this.controller.getAnimationWindow().isBlanked())
      g2d.drawImage(Theme.miniBlackoutIcon.getImage(), 22, 15, null);
    else
    g2d.drawImage(Theme.miniIcon.getImage(), 22, 15, null);

    label = this.controller.getSceneSession().baseName;

    String manuf = this.controller.getSceneSession().tag;
    String model = this.controller.getSceneSession().takeName;

    // With no tag, the take name moves into the second slot and the third slot, along with its
    // divider, is skipped.
    if (manuf == null || manuf.length() == 0)
    {
      manuf = model;
      model = null;
    }

    g2d.setFont(Theme.font16);
    g2d.setColor(Theme.lightGray);
    // The name starts at x 103, and xpos advances by the value drawSpacedString returns plus the
    // 25-pixel gap, which places the first divider.
    xpos += 103 + (ImageUtil.drawSpacedString(g2d, label, 103, this.textWidth, 2) + this.gap);

    g2d.setColor(Theme.panelDeep);
    g2d.drawLine(xpos, dividerMargin, xpos, getHeight() - dividerMargin);
    // The 1 covers the divider line itself, so the next text starts a full gap beyond it.
    xpos += 1 + this.gap;

    g2d.setFont(Theme.font16);
    g2d.setColor(Theme.lightGray);
    xpos += ImageUtil.drawSpacedString(g2d, manuf, xpos, this.textWidth, 2) + this.gap;

    if (model != null)
    {
      g2d.setColor(Theme.panelDeep);
      g2d.drawLine(xpos, dividerMargin, xpos, getHeight() - dividerMargin);
      xpos += 1 + this.gap;

      g2d.setFont(Theme.font16);
      g2d.setColor(Theme.lightGray);
      ImageUtil.drawSpacedString(g2d, model, xpos, this.textWidth, 2);
    }
  }

  public final void componentHidden(ComponentEvent ev) {}
  public final void componentMoved(ComponentEvent ev) {}
  public final void componentResized(ComponentEvent ev) { layoutButtons(); }
  public final void componentShown(ComponentEvent ev) {}

  private void layoutButtons()
  {
    // The buttons exist only when the panel was built with panelVisible; otherwise this does
    // nothing.
    if (this.exposuresButton != null)
    {
      int x;
      int y;
      int slop = 4;
      int width = this.exposuresButton.getWidth() + this.movesButton.getWidth() + this.audioButton.getWidth() + slop;

      // The buttons are centred vertically and right-aligned 22 pixels from the edge, but they
      // never start left of x 330. For example, widths of 60, 50 and 50 give a total of 164, so a
      // 600-pixel panel places them at max(330, 600 - 186) = 414.
      y = (this.height - this.exposuresButton.getHeight()) / 2;
      x = Math.max(330, getWidth() - (width + 22));

      this.exposuresButton.setLocation(x, y);
      // Each button starts 2 pixels after the previous one's right edge; the 4-pixel slop in the
      // width accounts for these two gaps.
      this.movesButton.setLocation((int)(this.exposuresButton.getBounds().getMaxX() + 2.0D), y);
      this.audioButton.setLocation((int)(this.movesButton.getBounds().getMaxX() + 2.0D), y);
    }
  }

  public final void onEvent(Event ev)
  {
    if (ev instanceof SceneSwitchedEvent)
      repaint();
  }
}
