/*
 * Models one small square handle on a shape view: its model-space location, the kind of drag it
 * performs and the cursor to show over it. Mouse events move the handle by converting screen
 * coordinates back to model space and then reporting the drag to the view. Direction signs set in
 * the constructor pick either a standard resize cursor or one of four rotation cursors, which are
 * drawn at run time and kept in a static array shared by all handles.
 */
package com.melletia.motion;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * A draggable handle at a location of a shape, with the cursor shown over it.
 */

public class TransformHandle {
    
  protected Shape2 view;
  /**
   * Held by reference: moveTo changes this same Point2D object in place, so whoever passed it in
   * sees the new position.
   */
  public Point2D location;
  protected HandleKind mode;
  /**
   * Direction signs from the mode: magnitude 1 for resize handles, 2 for rotate handles, 0 on an
   * axis the handle does not move along.
   */
  protected int xSign;
  protected int ySign;
  /**
   * Set only for modes outside the resize and rotate cases, where it is the move cursor; otherwise
   * it stays null.
   */
  protected Cursor defaultCursor;
  protected Point2D dragStart;
  /**
   * Indexed 0 to 3 for arrows built at -45, -135, 45 and 135 degrees; getCursorForAngle reads it,
   * so initCursors must have run first.
   */
  static Cursor cursors[];

  private static final String prefix;
  static {
    char[] chars = "".toCharArray();
    int len = chars.length;
    for (int i = 0; i < len; ++i) {
      switch (i % 5) {
      case 0: chars[i] = (char)(chars[i] ^ 24); break;
      case 1: chars[i] = (char)(chars[i] ^ 62); break;
      case 2: chars[i] = (char)(chars[i] ^ 111); break;
      case 3: chars[i] = (char)(chars[i] ^ 72); break;
      default: chars[i] = (char)(chars[i] ^ 90);
      }
      }
    prefix = new String(chars).intern();
    }

  /**
   * Rebuilds all four shared cursors; the constructor calls it, so each new handle replaces the
   * array.
   */
  static void initCursors() {
    cursors = new Cursor[4];
    cursors[0] = createCursor(-45);
    cursors[1] = createCursor(-135);
    cursors[2] = createCursor(45);
    cursors[3] = createCursor(135);
    }

  public TransformHandle(Shape2 view, Point2D location,
    HandleKind mode) {
    this.view = view;
    this.location = location;
    this.mode = mode;
    xSign = 0;
    ySign = 0;

    initCursors();

    // North handles get ySign 1 and south ones -1, east gets xSign 1 and west -1; for example
    // RESIZE_NW gives (-1, 1) and ROTATE_SE gives (2, -2).
    switch (mode) {
    case RESIZE_NW:
      ySign = 1;
      xSign = -1;
      break;
    case RESIZE_N:
      ySign = 1;
      break;
    case RESIZE_NE:
      ySign = 1;
      xSign = 1;
      break;
    case RESIZE_SW:
      ySign = -1;
      xSign = -1;
      break;
    case RESIZE_S:
      ySign = -1;
      break;
    case RESIZE_SE:
      ySign = -1;
      xSign = 1;
      break;
    case RESIZE_W:
      xSign = -1;
      break;
    case RESIZE_E:
      xSign = 1;
      break;
    case ROTATE_NE:
      ySign = 2;
      xSign = 2;
      break;
    case ROTATE_NW:
      ySign = 2;
      xSign = -2;
      break;
    case ROTATE_SE:
      ySign = -2;
      xSign = 2;
      break;
    case ROTATE_SW:
      ySign = -2;
      xSign = -2;
      break;
    default:
      defaultCursor = Theme.getCursor(Cursor.MOVE_CURSOR);
      break;
      }
    }

  public Shape2 getView() {
    return view;
    }

  public Point2D getScreenLocation() {
    return view.modelToScreen(location);
    }

  /**
   * Takes screen coordinates, maps them to model space through the view, and writes the result
   * into the existing location object.
   */
  public void moveTo(double x, double y) {
    Point2D screenLocation = new Point2D.Double(x, y);
    Point2D newLocation = view.screenToModel(screenLocation);
    location.setLocation(newLocation.getX(), newLocation.getY());
    }

  public void handleMouse(MouseEvent e) {
    // A press only records where the handle started and does not move it; a release clears that
    // record but, like a drag, still moves the handle to the pointer and tells the view.
    if (e.getID() == MouseEvent.MOUSE_PRESSED) {
      dragStart = new Point2D.Double(location.getX(), location.getY());
      return;
      }
    else if (e.getID() == MouseEvent.MOUSE_RELEASED)
      dragStart = null;
    moveTo(e.getX(), e.getY());
    view.dragHandle(this, e);
    }

  public HandleKind getMode() {
    return mode;
    }

  /**
   * Works on local copies, leaving the fields unchanged: swapXY negates both signs, reverseY
   * negates only xSign. Example: RESIZE_NE (1, 1) with swapXY becomes (-1, -1) and returns the
   * south-west cursor.
   */
  public Cursor getCursor(boolean swapXY, boolean reverseY) {
    int ySign = this.ySign;
    int xSign = this.xSign;

    if (swapXY) {
      ySign = -ySign;
      xSign = -xSign;
      }

    if (reverseY)
      xSign = -xSign;

    // Signs of -2 or 2 always return a rotation cursor; MOVE, with (0, 0), is the case that
    // reaches the break and gets defaultCursor.
    switch (ySign) {
    case -2:
      if (xSign == -2)
        return cursors[1];
      else
        return cursors[0];
    case -1:
        if (xSign == 0)
          return Theme.getCursor(Cursor.S_RESIZE_CURSOR);
        else if (xSign == 1)
          return Theme.getCursor(Cursor.SE_RESIZE_CURSOR);
        else if (xSign == -1)
          return Theme.getCursor(Cursor.SW_RESIZE_CURSOR);
        break;
      case 0:
        if (xSign == 1)
          return Theme.getCursor(Cursor.E_RESIZE_CURSOR);
        else if (xSign == -1)
          return Theme.getCursor(Cursor.W_RESIZE_CURSOR);
        break;
      case 1:
        if (xSign == 0)
          return Theme.getCursor(Cursor.N_RESIZE_CURSOR);
        else if (xSign == 1)
          return Theme.getCursor(Cursor.NE_RESIZE_CURSOR);
        else if (xSign == -1)
          return Theme.getCursor(Cursor.NW_RESIZE_CURSOR);
        break;
      case 2:
        if (xSign == -2)
          return cursors[3];
        else
          return cursors[2];
      default:
        break;
      }
    return defaultCursor;
    }

  /**
   * Draws a 6 by 6 square centred on the screen location after applying the extra transform,
   * filled white with a black outline.
   */
  public void draw(Painter gc, AffineTransform transform) {
    Point2D p = getScreenLocation();
    p = transform.transform(p, null);
    gc.setColor(Color.white);
    gc.fillRect(p.getX() - 3, p.getY() - 3, 6, 6);
    gc.setColor(Color.black);
    gc.drawRect(p.getX() - 3, p.getY() - 3, 6, 6);
    }

  /**
   * Same square as draw but without draw's extra transform, so the box is in the view's screen
   * coordinates.
   */
  public Rectangle2D getBounds() {
    Point2D p = getScreenLocation();
    return new Rectangle2D.Double(p.getX() - 3, p.getY() - 3, 6, 6);
    }

  public boolean isMove() {
    return mode == HandleKind.MOVE;
    }

  /**
   * Renders the arrow into a 32 by 32 image twice, a 3-pixel white stroke under a 1-pixel black
   * one so it shows on light and dark backgrounds, then copies it mirrored to suit the angle.
   */
  public static Cursor createCursor(int angle) {
    int width = 32;
    int height = 32;
    BufferedImage bufImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D bufGC = bufImage.createGraphics();
    bufGC.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    bufGC.setStroke(new BasicStroke(3));
    bufGC.setColor(Color.white);
    drawArrow(bufGC, -8, -8, angle);
    bufGC.setStroke(new BasicStroke(1));
    bufGC.setColor(Color.black);
    drawArrow(bufGC, -8, -8, angle);
    bufGC.dispose();

    int hotX = 16;
    int hotY = 16;
    int dx0 = 0;
    int dx1 = width;
    int dy0 = 0;
    int dy1 = height;

    // -45 keeps the image as drawn; -135 flips it left to right, 45 top to bottom and 135 both
    // ways, by swapping destination corners in drawImage; the hot spot stays at the centre.
    if (angle == -45) {
      hotX = 16; hotY = 16;
      }
    if (angle == -135) {
      hotX = 16; hotY = 16;
      dx0 = width; dx1 = 0;
      }
    if (angle == 45) {
      hotX = 16; hotY = 16;
      dy0 = height; dy1 = 0;
      }
    if (angle == 135) {
      hotX = 16; hotY = 16;
      dx0 = width; dx1 = 0;
      dy0 = height; dy1 = 0;
      }
    BufferedImage newBufImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D newBufGC = newBufImage.createGraphics();
    newBufGC.drawImage(bufImage, dx0, dy0, dx1, dy1,
      0, 0, width, height, null);
    newBufGC.dispose();
    return Toolkit.getDefaultToolkit().createCustomCursor(newBufImage, new Point(hotX, hotY), prefix + angle);
    }

  /**
   * The arc and both arrowheads sit at fixed pixel positions shifted by (x, y); heads are filled
   * only on the black pass, so the white pass gives just a wide outline.
   */
  public static void drawArrow(Graphics2D gc, int x, int y, int angle) {
    gc.drawArc(x + 2, y + 2, 27, 27, -75, 60);

    Polygon poly = new Polygon();
    poly.addPoint(26, 18);
    poly.addPoint(30, 18);
    poly.addPoint(28, 15);
    poly.translate(x, y);
    if (gc.getColor().equals(Color.black))
      gc.fill(poly);
    gc.draw(poly);

    poly = new Polygon();
    poly.addPoint(18, 26);
    poly.addPoint(18, 30);
    poly.addPoint(15, 28);
    poly.translate(x, y);
    if (gc.getColor().equals(Color.black))
      gc.fill(poly);
    gc.draw(poly);
    }

  /**
   * Maps an angle in degrees to signs: (0, 90] gives (-1, 1), above 90 gives (-1, -1), below -90
   * gives (1, -1), and [-90, 0] keeps (1, 1). swapXY then negates both, reverseY only ySign.
   * Example: angle 30 gives (-1, 1) and returns cursors[0].
   */
  public static Cursor getCursorForAngle(int angle, boolean swapXY,
    boolean reverseY) {
    int xSign = 1;
    int ySign = 1;

    if (angle > 0 && angle <= 90) {
      xSign = -1;
      ySign = 1;
      }
    if (angle > 90) {
      xSign = -1;
      ySign = -1;
      }
    if (angle < -90) {
      xSign = 1;
      ySign = -1;
      }

    if (swapXY) {
      xSign = -xSign;
      ySign = -ySign;
      }

    if (reverseY)
      ySign = -ySign;

    if (xSign == 1) {
      if (ySign == -1) {
        return cursors[3];
        }
      else
        return cursors[2];
      }

    if (ySign == -1)
      return cursors[1];
    else
      return cursors[0];
    }
  }
