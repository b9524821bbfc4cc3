/*
 * Draws the badges of the editor's current group on a dark canvas and keeps the geometry that
 * mouse handling needs. paintComponent walks each visible key of the model, draws each badge it
 * finds, and refills badgeBounds on every paint, so findBadgeAt hit-tests against whatever was
 * last painted. normalizeOrigin and updatePreferredSize walk the same keys: the first moves every
 * badge so no location is negative, the second grows the preferred size to fit them. When
 * GlobalFlags.flag is set, every walk skips the visibility check and stops after its first key and
 * first badge.
 */
package com.melletia.motion;

import com.melletia.motion.scene.FaceSetBadgeType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

class BadgePanel extends JPanel {

	final BadgeEditorContext editor; 

	Color background;
	Color highlightColor;
	Color selectionColor;
	
	Font smallFont;
	Font largeFont;

	Color accentColor;

	JPopupMenu popupMenu;

	Set<LayerItem> highlightedBadges;
	Set<LayerItem> selectedBadges;
	
	/**
	 * Bounds of each drawn badge, keyed by its item; rebuilt by paintComponent and read by
	 * findBadgeAt, so it stays empty until the first paint.
	 */
	Map<LayerItem, Rectangle> badgeBounds;
	Map<LayerItem, Point> badgePositions; 

	DragMode2 dragMode;
	Point dragStart;
	Point dragEnd;

	int margin;
	int spacing;
	
	public BadgePanel(BadgeEditorContext editor) {
		super();
		this.editor = editor;
		setAutoscrolls(true);
		background = Theme.gray(55);
		highlightColor = Theme.gray(230);
		selectionColor = Theme.gray(240);
		accentColor = new Color(156, 123, 23);
		smallFont = new Font(Theme.fontName, Font.BOLD, 12);
		largeFont = new Font(Theme.fontName, Font.PLAIN, 16);
		margin = 8;
		spacing = 12;
		popupMenu = createPopupMenu();
		highlightedBadges = new HashSet<LayerItem>();
		selectedBadges = new HashSet<LayerItem>();
		badgeBounds = new HashMap<LayerItem, Rectangle>();
		badgePositions = new HashMap<LayerItem, Point>();
		// Starting size only; updatePreferredSize replaces it, with a floor of 2000 by 1000.
		setPreferredSize(new Dimension(2000, 2000));
		addMouseListener(new SelectionMouseAdapter(this, editor));
		addMouseMotionListener(new BadgeMouseMotionListener(this, editor));
	}

	protected JPopupMenu createPopupMenu() {
		JPopupMenu menu = new JPopupMenu();
		menu.addPopupMenuListener(new PopupCloseListener());
		menu.add(new BadgeMenuAction(editor, editor.owner));
		return menu;
	}
	
	public boolean handlePopup(MouseEvent e) {
		// isPopupTrigger is true on press on some platforms and on release on others; the return
		// value tells the caller whether the menu took this event.
		if (e.isPopupTrigger()) {
			popupMenu.show(e.getComponent(), e.getX(), e.getY());
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns the item whose last-painted bounds contain p, or null. Bounds are 76 by 76 at the
	 * badge location without toPixels, so p must be in those units; where badges overlap, HashMap
	 * order decides which one is returned.
	 */
	protected LayerItem findBadgeAt(Point p) {
		
		for (LayerItem b : badgeBounds.keySet()) {
			if (badgeBounds.get(b).contains(p)) {
				return b;
			}
			if (GlobalFlags.flag) {
				break;
			}
		}
		
		return null;
		
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		g2.setFont(editor.bodyFont);
		
		int width = getWidth();
		int height = getHeight();
		
		g2.setColor(background);
		g2.fillRect(0, 0, width, height);
		
		// Cleared first so items no longer drawn (hidden keys, removed badges, missing images)
		// stop being hit.
		badgeBounds.clear();
		String group = editor.groupName;
		String[] keys = editor.model.getKeys(group);
		if (keys != null) {
			for (String key : keys) {
				if (editor.isVisible(key) || GlobalFlags.flag) {
					Map<String, LayerItem> badges = editor.model.getBadges(group, key);
					if (badges != null) {
						for (String b : badges.keySet()) {
							LayerItem faceSet = badges.get(b);
							FaceSetBadgeType badge = editor.model.getBadge(group, b);
							if (badge != null) {
								double x = badge.getLocationX();
								double y = badge.getLocationY();
								BufferedImage image = faceSet.getImage(true);
								// A badge with no image is still framed and hit-testable when its
								// key is the empty string; otherwise it is skipped.
								if (image != null || "".equals(b)) {
									Rectangle bounds = new Rectangle((int)Math.round(x), (int)Math.round(y), 76, 76);
									badgeBounds.put(faceSet, bounds);
									if (highlightedBadges.contains(faceSet)) {
										g2.setColor(highlightColor);
										// The highlight reaches 5 units past each side of the
										// 76-unit badge (76 + 2 × 5 = 86) and the black frame 3
										// units (82), so the highlight shows as a border around
										// the frame.
										g2.fillRect(
											editor.toPixels(x - 5),
											editor.toPixels(y - 5),
											editor.toPixels(86.0),
											editor.toPixels(86.0));
									}
									g2.setColor(Color.black);
									g2.fillRoundRect(
										editor.toPixels(x - 3),
										editor.toPixels(y - 3),
										editor.toPixels(82.0),
										editor.toPixels(82.0),
										editor.toPixels(7.0),
										editor.toPixels(7.0));
									if (image != null) {
										g2.drawImage(
											image,
											editor.toPixels(x),
											editor.toPixels(y),
											editor.toPixels(76.0),
											editor.toPixels(76.0),
											null);
									}
									g2.setColor(Color.white);
									g2.setFont(smallFont);
									// The variant label sits 3 units under the badge's bottom
									// edge, then 10 pixels down to the baseline.
									g2.drawString(faceSet.getVariant(), editor.toPixels(x) + 2, editor.toPixels(y + 76 + 3) + 10);
									if (faceSet.getDetail() != null) {
										int detailWidth = ImageUtil.measureSpacedWidth(g2, faceSet.getDetail(), 0);
										g2.setColor(Theme.gray(160));
										g2.fillRect(editor.toPixels(x + 76) - detailWidth - 6, editor.toPixels(y + 76) - 14, detailWidth + 6, 14);
										g2.setColor(Color.black);
										g2.drawRect(editor.toPixels(x + 76) - detailWidth - 6, editor.toPixels(y + 76) - 14, detailWidth + 7, 15);
										g2.drawString(faceSet.getDetail(), editor.toPixels(x + 76) - detailWidth - 3, editor.toPixels(y + 76) - 2);
									}
									if (faceSet.getCode() != null) {
										String code = faceSet.getCode().toUpperCase();
										int w = 16;
										int h = 17;
										g2.setColor(accentColor);
										g2.fillRect(editor.toPixels(x + 76) - w, editor.toPixels(y), w, h);
										g2.setColor(Color.white);
										g2.setFont(largeFont);
										int codeWidth = ImageUtil.measureSpacedWidth(g2, code, 0);
										// Centres the code in the 16-pixel box at the top-right
										// corner: with codeWidth 10 the text runs from 13 to 3
										// pixels left of the badge's right edge, leaving 3 on each
										// side.
										g2.drawString(code, editor.toPixels(x + 76) - (w + codeWidth) / 2, editor.toPixels(y) + 14);
									}
								}
							}
							if (GlobalFlags.flag) {
								break;
							}
						}
					}
				}
				if (GlobalFlags.flag) {
					break;
				}
			}
		}
		
		// Draw dragging rectangle if active...
		if (dragMode == DragMode2.SELECTION_RECT) {
			// dragStart and dragEnd are in badge units, so the rectangle is converted with
			// toPixels field by field; setFrameFromDiagonal makes the order of the corners
			// irrelevant.
			Rectangle rect = new Rectangle();
			rect.setFrameFromDiagonal(dragStart, dragEnd);
			rect.x = editor.toPixels((double) rect.x);
			rect.y = editor.toPixels((double) rect.y);
			rect.width = editor.toPixels((double) rect.width);
			rect.height = editor.toPixels((double) rect.height);
			g2.setColor(selectionColor);
			g2.draw(rect);
		}
		
	}
		
	protected void normalizeOrigin() {
		// Offsets start at 0, so only negative locations count.
		int xOffset = 0;
		int yOffset = 0;
		String group = editor.groupName;
		String[] keys = editor.model.getKeys(group);
		if (keys != null) {
			for (String key : keys) {
				if (editor.isVisible(key) || GlobalFlags.flag) {
					Map<String, LayerItem> badges = editor.model.getBadges(group, key);
					if (badges != null) {
						for (String b : badges.keySet()) {
							FaceSetBadgeType badge = editor.model.getBadge(group, b);
							if (badge != null) {
								// The int cast truncates toward zero, so a location of -0.5 gives
								// 0 and causes no shift.
								xOffset = Math.min(xOffset, (int)badge.getLocationX());
								yOffset = Math.min(yOffset, (int)badge.getLocationY());
							}
							if (GlobalFlags.flag) {
								break;
							}
						}						
					}
				}
				if (GlobalFlags.flag) {
					break;
				}
			}
			if (xOffset < 0 || yOffset < 0) {
				if (xOffset < 0) {
					// Adds a 5-unit margin: a lowest x of -20 gives xOffset -25, moving every
					// badge 25 right and leaving the leftmost at 5.
					xOffset -= 5;
				}
				if (yOffset < 0) {
					yOffset -= 5;
				}
				// Every badge moves by the same amount, keeping the relative layout; an axis with
				// no negative location keeps offset 0.
				for (String key : keys) {
					if (editor.isVisible(key) || GlobalFlags.flag) {
						Map<String, LayerItem> badges = editor.model.getBadges(group, key);
						if (badges != null) {
							for (String b : badges.keySet()) {
								FaceSetBadgeType badge = editor.model.getBadge(group, b);
								if (badge != null) {
									badge.setLocationX(badge.getLocationX() - xOffset);
									badge.setLocationY(badge.getLocationY() - yOffset);
								}
								if (GlobalFlags.flag) {
									break;
								}
							}						
						}
					}
					if (GlobalFlags.flag) {
						break;
					}
				}
			}			
		}
	}
	
	protected void updatePreferredSize() {
		int maxWidth = 2000;
		int maxHeight = 1000;
		// One scaled badge width plus 10 pixels, so the canvas extends past the farthest badge.
		int offset = editor.toPixels(76.0) + 10;
		String group = editor.groupName;
		String[] keys = editor.model.getKeys(group);
		if (keys != null) {
			for (String key : keys) {
				if (editor.isVisible(key) || GlobalFlags.flag) {
					Map<String, LayerItem> badges = editor.model.getBadges(group, key);
					if (badges != null) {
						for (String b : badges.keySet()) {
							FaceSetBadgeType badge = editor.model.getBadge(group, b);
							if (badge != null) {
								maxWidth = Math.max(maxWidth, editor.toPixels(badge.getLocationX()) + offset);
								maxHeight = Math.max(maxHeight, editor.toPixels(badge.getLocationY()) + offset);
							}
							if (GlobalFlags.flag) {
								break;
							}
						}						
					}
				}
				if (GlobalFlags.flag) {
					break;
				}
			}
		}
		Dimension size = getPreferredSize();
		// Sets and revalidates only on change, so repeated calls do not force a layout.
		if (size.width != maxWidth || size.height != maxHeight) {
			setPreferredSize(new Dimension(maxWidth, maxHeight));
			revalidate();
		}
	}
	
}
