/*
 * Draws one square tile for each of the host's dialog tracks, ordered by playblast position, and
 * lets a drag reorder them. paint calls layoutTracks on every repaint. layoutTracks sorts the
 * tracks, writes positions 10, 20, 30 and so on back to the scene, and records each tile's bounds
 * in trackRects, which trackAt hit-tests. While dragTrack holds an index, dragOrigin, pointer and
 * dragBounds shift that tile sideways. layoutTracks then gives the dragged track an in-between
 * position (±5), so the next layout settles the new order.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DialogTrackType;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JComponent;

class DialogTrackBar extends JComponent {
  Color backgroundColor = Theme.gray(30);
  Color fillColor, outlineColor;
  Font smallFont = Theme.font(Theme.fontFamily, Font.BOLD, 10);
  final DialogTrackHost owner;
  Font labelFont;
  Color labelColor, labelBackground;

  public DialogTrackBar(DialogTrackHost owner) {
    this.owner = owner;
    fillColor = Theme.gray(100);
    outlineColor = Theme.gray(230);
    labelFont = Theme.font(Theme.fontFamily, Font.BOLD, 16);
    labelColor = Theme.gray(230);
    labelBackground = Theme.gray(60);
    trackRects = new HashMap<Integer, Rectangle>();
    // -1 means no track is being dragged; every drag branch tests for it.
    dragTrack = -1;

    setOpaque(true);
    addMouseListener(new TrackMouseHandler(this, owner));
    addMouseMotionListener(new TrackDragHandler(this, owner));
  }

  /**
   * Maps track index to tile bounds. Tiles sit side by side with 25-pixel gaps, so at most one
   * tile contains any point.
   */
  Map<Integer, Rectangle> trackRects;

  /**
   * Returns the index of the tile under the point, or -1 if no tile is there or no layout has
   * filled the map yet.
   */
  public int trackAt(Point po) {
    for (Map.Entry<Integer, Rectangle> en : trackRects.entrySet()) {
      if (en.getValue().contains(po)) {
        return ((Integer)en.getKey()).intValue();
      }

      if (GlobalFlags.halt) {
        break;
      }
    }

    return -1;
  }

  public void layoutTracks() {
    // Tiles are square, at most 300 pixels and 12 short of the height. Below 50 no layout happens
    // and trackRects keeps its old contents.
    int size = Math.min(300, getHeight() - 12);

    if (size < 50) {
      return;
    }

    Take sc = owner.app.getSceneSession();
    // Example: height 212 gives size 200, and three tracks need 3*200 + 2*25 = 650 pixels. In a
    // width of 850, the first tile starts at x 100.
    int totalWidth = size * owner.trackCount + 25 * (owner.trackCount - 1);
    int totalHeight = size + 12;
    int x = (getWidth() - totalWidth) / 2;
    // This works out to (height - size) / 2, which centres the tiles vertically.
    int y = (getHeight() - totalHeight) / 2 + 6;

    trackRects.clear();
    // ordered by playblast position, ties broken by track number
    TreeMap<Integer, Integer> trackOrder = new TreeMap<Integer, Integer>();

    for (int i = 0; i < owner.trackCount; i++) {
      // The key position*100 + i sorts by position, then by index, and keeps equal positions
      // apart. For example, positions 30, 10, 10 on tracks 0, 1, 2 give keys 3000, 1001, 1002, so
      // the order is 1, 2, 0.
      trackOrder.put(new Integer(sc.getScene().getDialogTrackArray(i).getPlayblastPosition() * 100 + i), new Integer(i));

      if (GlobalFlags.halt) {
        break;
      }
    }

    int pb = 10;

    for (Integer tn : trackOrder.values()) {
      // Renumbering in steps of 10 leaves room for the ±5 a drag assigns.
      sc.getScene().getDialogTrackArray(tn.intValue()).setPlayblastPosition(pb);
      trackRects.put(tn, new Rectangle(x, y, size, size));
      x += size + 25;
      pb += 10;

      if (GlobalFlags.halt) {
        break;
      }
    }

    if (dragTrack != -1) {
      trackOrder.clear();

      // The dragged track is left out here, so it can be compared against the others.
      for (int i = 0; i < owner.trackCount; i++) {
        if (i != dragTrack) {
          trackOrder.put(new Integer(sc.getScene().getDialogTrackArray(i).getPlayblastPosition() * 100 + i), new Integer(i));
        }

        if (GlobalFlags.halt) {
          break;
        }
      }

      DialogTrackType dt = sc.getScene().getDialogTrackArray(dragTrack);
      // dx is the pointer's horizontal travel since the drag began. dc, l and r are the centre,
      // left and right edges of the shifted tile.
      int dx = pointer.x - dragOrigin.x;
      double dc = dragBounds.getCenterX() + dx;
      double l = dragBounds.x + dx;
      double r = dragBounds.getMaxX() + dx;
      // If no neighbour qualifies, the dragged track keeps its position.
      int opb = dt.getPlayblastPosition();

      for (Integer tn : trackOrder.values()) {
        DialogTrackType tdt = sc.getScene().getDialogTrackArray(tn.intValue());
        Rectangle rect = (Rectangle)trackRects.get(tn);

        // Moving left puts the track just before a tile it sits over. Example: with dragBounds at
        // x 550 and width 200, a dx of -200 gives l 350 and dc 450. Both fall inside a slot
        // spanning 325 to 525, so a track at 30 becomes 15 when that tile is at 20.
        if (dc < rect.getMaxX() - 10 && l > rect.x && dt.getPlayblastPosition() > tdt.getPlayblastPosition()) {
          opb = tdt.getPlayblastPosition() - 5;

          // While halt is clear, the first qualifying tile ends the search.
          if (!GlobalFlags.halt) {
            break;
          }
        }

        // Moving right: the centre has passed the other tile's left edge plus 10, and the right
        // edge is still short of its right edge, so the track goes just after it.
        if (dc > rect.getMinX() + 10 && r < rect.getMaxX() && dt.getPlayblastPosition() < tdt.getPlayblastPosition()) {
          opb = tdt.getPlayblastPosition() + 5;

          if (!GlobalFlags.halt) {
            break;
          }
        }

        if (GlobalFlags.halt) {
          break;
        }
      }

      dt.setPlayblastPosition(opb);
      trackOrder.put(new Integer(dt.getPlayblastPosition() * 100 + dragTrack), new Integer(dragTrack));
      // The second pass lays every slot out again from the left, so the dragged track's slot opens
      // at its new place.
      x = (getWidth() - totalWidth) / 2;

      for (Integer tn : trackOrder.values()) {
        trackRects.put(tn, new Rectangle(x, y, size, size));
        x += size + 25;

        if (GlobalFlags.halt) {
          break;
        }
      }
    }
  }

  int dragTrack;
  /**
   * These three are read only while dragTrack is not -1.
   */
  Point dragOrigin, pointer;
  Rectangle dragBounds;
  boolean dragging;
  int selectedTrack;

  @Override
  public void paint(Graphics g) {
    Graphics2D g2 = (Graphics2D)g;
    g2.setRenderingHint(
                        RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setColor(backgroundColor);
    g2.fillRect(0, 0, getWidth(), getHeight());

    // With no tracks and no message, only the background is drawn.
    if (owner.trackCount == 0 && owner.message == null) {
      return;
    }

    int activeIndex = owner.player.activeIndex();
    int size = Math.min(300, getHeight() - 12);

    if (size < 50) {
      return;
    }

    // Because layout runs on each repaint, scene positions are renumbered every time the bar is
    // painted.
    layoutTracks();

    for (Integer tn : trackRects.keySet()) {
      // The dragged tile is skipped here and painted last, so it lies on top of the others.
      if (tn != dragTrack || GlobalFlags.halt) {
        paintTrack(g2, tn.intValue(), activeIndex);

        if (GlobalFlags.halt) {
          break;
        }
      }
    }

    if (dragTrack != -1) {
      paintTrack(g2, dragTrack, activeIndex);
    }

    if (owner.message != null) {
      g2.setRenderingHint(
                          RenderingHints.KEY_TEXT_ANTIALIASING,
                          RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      g2.setFont(labelFont);

      int h = 10;
      int stringWidth = g2.getFontMetrics().stringWidth(owner.message);
      // The box is at least 100 wide, otherwise the text width plus 10 on each side. For example,
      // text 150 wide gets a box 170 wide.
      int w = Math.max(100, stringWidth + h * 2);
      int y = (getHeight() - 30) / 2;
      int x = (getWidth() - w) / 2;
      g2.setColor(labelBackground);
      g2.fillRoundRect(x, y, w, 30, 12, 12);
      g2.setColor(Color.black);
      g2.drawRoundRect(x, y, w, 30, 12, 12);
      g2.setColor(labelColor);
      // The text is centred on its own width, and its baseline sits 22 pixels below the box top.
      g2.drawString(owner.message, (getWidth() - stringWidth) / 2, y + 22);
    }
  }

  /**
   * Draws an individual track.
   *
   * @param g2 Graphics object.
   * @param tn Track number.
   * @param ai Active index.
   */
  public void paintTrack(Graphics2D g2, int tn, int ai) {
    Rectangle rect = (Rectangle)trackRects.get(tn);

    // A dragged tile is drawn at dragBounds shifted by dx, not in its slot.
    if (tn == dragTrack) {
      Rectangle br = dragBounds;
      int dx = pointer.x - dragOrigin.x;
      rect = new Rectangle(br.x + dx, br.y, br.width, br.height);
    }

    owner.drawTrack(g2, rect, tn, ai, false);

    if (tn == selectedTrack) {
      // While its tile is being dragged, the badge and plate move down one pixel.
      boolean bl = tn == dragTrack && dragging;
      g2.setColor(new Color(0, 0, 0, 180));
      g2.fillRoundRect(
                       rect.x + rect.width - 29,
                       rect.y + 2 + (bl ? 1 : 0),
                       27,
                       11,
                       8,
                       8);
      g2.drawImage(
                   owner.badge,
                   rect.x + rect.width - 27,
                   rect.y + 4 + (bl ? 1 : 0),
                   null);
    }
  }
}
