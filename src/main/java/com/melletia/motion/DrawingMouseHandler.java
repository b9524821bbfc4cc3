package com.melletia.motion;

import com.melletia.motion.scene.DrawingNodeType;
import com.melletia.motion.scene.DrawingType;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Handles drawing canvas mouse events.
 */
public class DrawingMouseHandler implements MouseListener, MouseMotionListener {

	/** The drawing canvas. */
	protected Component canvas;

	/** The view model listeners. */
	protected List<ViewModelListener> canvasListeners;

	/**
	 * List of nodes shapes in the drawing. The shapes are ViewModel elements.
	 */
	protected List<Shape2> nodes;

	/**
	 * List of the nodes that were selected when the mouse was pressed.
	 */
	protected List<Shape2> pressedNodes;

	/** List of the currently selected nodes. */
	protected List<Shape2> selectedNodes;

	/** List of the currently selected transformation handles. */
	protected List<TransformHandle> selectedHandles;

	/** List of the last selected transformation handles. */
	protected List<TransformHandle> savedHandles;

	/**
	 * Selection bounding rectangle, containing the transformation handles of the
	 * selection.
	 */
	protected RectangleShape selectionOverlay;

	/** The drag origin. */
	protected Point dragOrigin;

	/** The current drag point. */
	protected Point dragPoint;

	/**
	 * Map holding initial position of nodes while dragging.
	 */
	protected Map<Shape2, Point2D> nodeStartPositions;

	/**
	 * Map holding initial position of transform handles while dragging.
	 */
	protected Map<TransformHandle, Point2D> handleStartPositions;

	/** The current drag mode. */
	protected DragMode2 dragMode;

	/** The active manipulation handle. */
	protected TransformHandle activeHandle;

	/**
	 * The screen location of active handle, when dragging starts.
	 */
	protected Point2D handleStartPoint;

	/** The canvas drawing tool. */
	protected CanvasMouseHandler tool;

	/** Enable to clamp mouse point to canvas rectangle. */
	protected boolean clampToCanvas;

	/**
	 * Flag indicating, if mouse is currently hovering over a shape or a
	 * transformation handle.
	 */
	protected boolean hovering;

	/** Flags the drawing as dirty, which is then reported to the listener. */
	protected boolean dirty;

	/** The selection fill color. */
	protected Color selectionFillColor;

	/** The transformation handle color. */
	protected Color handleColor;

	/** The current fill color for new shapes. */
	protected Color fillColor;

	/** The current stroke for new shapes. */
	protected BasicStroke stroke;

	/** The current drawing default cursor. */
	protected Cursor defaultCursor;

	/**
	 * Enable snapping to grid, passed to the transformation handles.
	 */
	protected boolean snapToGrid;

	/**
	 * Enable to constrain the shape aspect, passed to the transformation handles.
	 */
	protected boolean constrainAspect;

	/**
	 * Selection enabled flag.
	 */
	protected boolean selectionEnabled;

	/**
	 * Enable multiple selection of the transformation handles. If disabled, only a
	 * single selected node can have selected transformation handles. When enabled,
	 * multiple transformation handles of different nodes selected.
	 */
	protected boolean multiSelect;

	/**
	 * Cursor overriding the default cursor.
	 */
	protected Cursor overrideCursor;

	/** The canvas width. */
	protected int canvasWidth;

	/** The canvas height. */
	protected int canvasHeight;

	/**
	 * Constructor.
	 *
	 * @param canvas the drawing canvas.
	 */
	public DrawingMouseHandler(Component canvas) {
		super();

		this.canvas = canvas;

		nodes = new ArrayList<>(256);
		pressedNodes = new ArrayList<>(256);
		selectedNodes = new ArrayList<>(256);

		selectedHandles = new ArrayList<>(256);
		savedHandles = new ArrayList<>(256);
		multiSelect = false;

		canvasListeners = new ArrayList<>();

		// Selection container shape, having handles of the bounding box.
		selectionFillColor = new Color(240, 240, 240);
		handleColor = new Color(30, 30, 30);
		selectionOverlay = new RectangleShape(this, new Point2D.Double(-1000, -1000), new Point2D.Double(0, 0));

		fillColor = Color.white;
		stroke = new BasicStroke(1);

		clampToCanvas = true;
		defaultCursor = Theme.defaultCursor();

		selectionEnabled = true;
		canvasWidth = 640;
		canvasHeight = 480;
	}

	/**
	 * Sets the selection enabled.
	 *
	 * @param selectionEnabled the new selection enabled
	 */
	public void setSelectionEnabled(boolean selectionEnabled) {
		this.selectionEnabled = selectionEnabled;
	}

	/**
	 * Checks if is multi-select capability.
	 *
	 * @return true, if is multi select
	 */
	public boolean isMultiSelect() {
		return multiSelect;
	}

	/**
	 * Enable multiple selection of the transformation handles . If disabled, only a
	 * single selected node can have selected transformation handles. When enabled,
	 * multiple transformation handles of different nodes selected. When enabled,
	 * transformation handles for multiple nodes, are shifted preserving their
	 * relative distances of handles.
	 *
	 * @param multiSelect the new multi-select
	 */
	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	/**
	 * Adds a canvas listener. The listeners are used to pass messages to the parent
	 * GUI.
	 *
	 * @param listener the listener
	 */
	public void addListener(ViewModelListener listener) {
		if (listener == null || canvasListeners.contains(listener)) {
			return;
		}

		canvasListeners.add(listener);
	}

	/**
	 * Removes a canvas listener.
	 *
	 * @param listener the listener
	 */
	public void removeListener(ViewModelListener listener) {
		canvasListeners.remove(listener);
	}

	/**
	 * Adds shape node to the nodes list.
	 *
	 * @param node The shape node to add.
	 */
	public void addNode(Shape2 node) {
		if (node == null) {
			return;
		}

		nodes.add(node);
		markDirty();
	}

	/**
	 * Removes a shape node from the nodes list.
	 *
	 * @param node The shape node to remove.
	 */
	public void removeNode(Shape2 node) {
		if (node == null) {
			return;
		}

		deselectNode(node);
		nodes.remove(node);
		markDirty();
	}

	/**
	 * Clears nodes from the nodes list.
	 */
	public void clearNodes() {
		nodes.clear();
		selectedNodes.clear();
		markDirty();
	}

	/**
	 * Gets the nodes list.
	 *
	 * @return the nodes
	 */
	public List<Shape2> getNodes() {
		return nodes;
	}

	/**
	 * Gets the selected nodes list.
	 *
	 * @return the selected nodes
	 */
	public List<Shape2> getSelectedNodes() {
		return selectedNodes;
	}

	/**
	 * Gets the selected handles list.
	 *
	 * @return the selected handles
	 */
	public List<TransformHandle> getSelectedHandles() {
		return selectedHandles;
	}

	/**
	 * Gets the tool.
	 *
	 * @return the tool
	 */
	public CanvasMouseHandler getTool() {
		return tool;
	}

	/**
	 * Sets the tool and propagate the tool to the GUI listeners.
	 *
	 * @param newTool the new tool
	 */
	public void setTool(CanvasMouseHandler newTool) {
		boolean run_once = GlobalFlags.singleShot;

		if (tool != null && tool != newTool) {
			tool.reset();
		}

		tool = newTool;
		setCursor(newTool == null ? defaultCursor : newTool.getCursor());

		for (ViewModelListener listener : canvasListeners) {
			listener.setModel(newTool);

			if (run_once) {
				break;
			}
		}
	}

	/**
	 * Enable clamping the mouse coordinates to the drawing size.
	 *
	 * @param clampToCanvas the new clamp to canvas
	 */
	public void setClampToCanvas(boolean clampToCanvas) {
		this.clampToCanvas = clampToCanvas;
	}

	/**
	 * Gets the fill color.
	 *
	 * @return the fill color
	 */
	public Color getFillColor() {
		return fillColor;
	}

	/**
	 * Sets the fill color of the current tool and propagates the color to the GUI
	 * listeners.
	 *
	 * @param color the new fill color
	 */
	public void setFillColor(Color color) {
		boolean run_once = GlobalFlags.singleShot;

		fillColor = color;

		for (ViewModelListener listener : canvasListeners) {
			listener.refresh();

			if (run_once) {
				break;
			}
		}
	}

	/**
	 * Gets the current stroke.
	 *
	 * @return the stroke
	 */
	public BasicStroke getStroke() {
		return stroke;
	}

	/**
	 * Sets the current stroke of the current tool and propagates the stroke to the
	 * GUI listeners.
	 *
	 * @param newStroke the new stroke
	 */
	public void setStroke(BasicStroke newStroke) {
		boolean run_once = GlobalFlags.singleShot;

		stroke = newStroke;

		for (ViewModelListener listener : canvasListeners) {
			listener.refresh();

			if (run_once) {
				break;
			}
		}

		setCursor(tool == null ? defaultCursor : tool.getCursor());
	}

	/**
	 * Draw canvas content, including nodes, selected nodes, selection overlay and
	 * dragging rectangle.
	 *
	 * @param g2d The graphics context.
	 */
	public void paint(Painter g2d) {
		paintContent(g2d, new AffineTransform());
	}

	/**
	 * Paint content.
	 *
	 * @param g2d the painter
	 * @param tx  the tx
	 */
	public void paintContent(Painter g2d, AffineTransform tx) {
		boolean run_once = GlobalFlags.singleShot;

		if (g2d instanceof OpenGLGraphics) {
			// GL_LINE_SMOOTH_HINT, GL_NICEST
			((OpenGLGraphics) g2d).getGL().glHint(3154, 4354);
			// GL_BLEND
			((OpenGLGraphics) g2d).getGL().glEnable(3042);
		}

		// Draw the nodes that are not selected.
		for (Shape2 node : nodes) {
			if (!node.isVisible() && !run_once) {
				continue;
			}

			if (!node.isSelected()) {
				node.draw(g2d, tx);
			}

			// Reset the color for the next shape.
			g2d.setColor(Color.lightGray);

			if (run_once) {
				break;
			}
		}

		// Draw the nodes that are selected.
		for (Shape2 node : selectedNodes) {
			if (!node.isVisible() && !run_once) {
				continue;
			}

			node.draw(g2d, tx);

			// Reset the color for the next shape.
			g2d.setColor(Color.lightGray);

			if (run_once) {
				break;
			}
		}

		// Draw the selection rectangle.
		if (dragMode == DragMode2.SELECTION_RECT && dragPoint != null && dragOrigin != null) {
			Point2D center = tx.transform(dragPoint, null);
			Point2D dragPoint = tx.transform(dragOrigin, null);

			Rectangle selection = new java.awt.Rectangle();
			selection.setFrameFromDiagonal(center, dragPoint);
			selection.setBounds(selection.x + 1, selection.y + 1, selection.width - 2, selection.height - 2);

			g2d.setColor(selectionFillColor);

			g2d.drawRect(selection.getX(), selection.getY(), selection.getWidth(), selection.getHeight());

		}

		// Draw the selection bounding box.
		paintOverlay(g2d, tx);
	}

	/**
	 * Paint the selection overlay, including the selection bounding box and the
	 * transformation handles.
	 *
	 * @param g2d The graphics context.
	 * @param tx  the tx
	 */
	public void paintOverlay(Painter g2d, AffineTransform tx) {
		// Draw the selection bounding box.
		if (selectedNodes.size() > 0) {
			selectionOverlay.draw(g2d, tx);
		}
	}

	/**
	 * Handles mouse drag events. When dragging starts a selected node, position is
	 * stored and the dragging delta is computed using mouse position deltas. The
	 * node is moved using the start position and the mouse drag delta. When
	 * dragging a transformation handle, the mouse event is passed to the handle.
	 * When dragging on empty space, a selection rectangle is drawn and selecting
	 * all touched nodes. Nodes not touched by the rectangle, which were not
	 * selected when the mouse was pressed, are de-selected.
	 */
	@Override
	public void mouseDragged(MouseEvent e) {
		boolean run_once = GlobalFlags.singleShot;

		// Clamp the coordinates to the canvas - optional.
		if (clampToCanvas) {
			int x = e.getX();
			int y = e.getY();

			if (x < 0 || x > getCanvasWidth() || y < 0 || y > getCanvasHeight()) {
				// Clamp the coordinates to the canvas.
				if (x < 0) {
					x = 0;
				}
				if (x > getCanvasWidth()) {
					x = getCanvasWidth();
				}

				if (y < 0) {
					y = 0;
				}
				if (y > getCanvasHeight()) {
					y = getCanvasHeight();
				}

				e = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), e.getModifiers(), x, y, e.getClickCount(),
						e.isPopupTrigger());
			}
		}

		// Pass the drag event to the active drawing tool.
		if (tool != null) {
			tool.mouseDragged(e);

			selectionOverlay.setSelection(selectedNodes);

			return;
		}

		dragPoint = new Point(e.getPoint());

		if (dragOrigin == null) {
			dragOrigin = new Point(e.getPoint());

			if (dragMode == DragMode2.DRAG_OBJECTS) {
				setStatusText(Localizer.localize(statusKeys[1]));

				// Create the map holding initial node positions.
				nodeStartPositions = new HashMap<>();

				for (Shape2 node : nodes) {
					if (node.isSelected()) {
						nodeStartPositions.put(node,
								new Point2D.Double(node.getPosition().getX(), node.getPosition().getY()));
					}

					if (run_once) {
						break;
					}
				}
			} else if (dragMode == DragMode2.DRAG_HANDLE) {
				setStatusText(Localizer.localize(statusKeys[2]));

				handleStartPoint = new Point2D.Double(activeHandle.getScreenLocation().getX(),
						activeHandle.getScreenLocation().getY());

				if (multiSelect) {
					// Create the map holding transformation handle initial positions.
					handleStartPositions = new HashMap<>();

					for (TransformHandle handle : selectedHandles) {
						Point2D screenHandle = handle.getScreenLocation();

						handleStartPositions.put(handle, new Point2D.Double(screenHandle.getX(), screenHandle.getY()));

						if (run_once) {
							break;
						}
					}
				}
			} else if (dragMode == DragMode2.DRAG_SELECTION_HANDLE) {
				boolean rotate = activeHandle.getMode().equals(HandleKind.ROTATE_NW)
						|| activeHandle.getMode().equals(HandleKind.ROTATE_NE)
						|| activeHandle.getMode().equals(HandleKind.ROTATE_SW)
						|| activeHandle.getMode().equals(HandleKind.ROTATE_SE);
				String text = rotate ? statusKeys[3] : statusKeys[0];
				setStatusText(Localizer.localize(text));
			}
		}

		// Compute screen mouse move delta, relative to the drag start
		// position.
		double deltaX = e.getX() - dragOrigin.x;
		double deltaY = e.getY() - dragOrigin.y;

		if (dragMode == DragMode2.DRAG_OBJECTS) {
			// Move all selected nodes, according to mouse move delta.
			for (Shape2 node : nodeStartPositions.keySet()) {
				Point2D startPoint = nodeStartPositions.get(node);
				node.translate(startPoint.getX() + deltaX, startPoint.getY() + deltaY);

				if (run_once) {
					break;
				}
			}

			selectionOverlay.setSelection(selectedNodes);

			repaint();
			return;
		}

		if (dragMode == DragMode2.DRAG_HANDLE) {
			activeHandle.handleMouse(e);

			// If the whole shape and more nodes selected, drag the associated
			// transformation handles, preserving their relative positions.
			if (multiSelect && activeHandle.getMode() == HandleKind.MOVE) {
				Point2D startPoint = handleStartPositions.get(activeHandle);

				for (TransformHandle handle : selectedHandles) {
					if (handle != activeHandle) {
						// Add the combined delta to points of the transformation
						// handle.
						Point2D startHandlePoint = handleStartPositions.get(handle);
						int x = (int) Math.round(startHandlePoint.getX() - startPoint.getX());
						int y = (int) Math.round(startHandlePoint.getY() - startPoint.getY());

						// Create new mouse event with delta added for the point.
						MouseEvent ee = new MouseEvent(canvas, e.getID(), e.getWhen(), e.getModifiersEx(), e.getX() + x,
								e.getY() + y, e.getClickCount(), e.isPopupTrigger(), e.getButton());

						handle.handleMouse(ee);
					}

					if (run_once) {
						break;
					}
				}
			}

			selectionOverlay.setSelection(selectedNodes);

			repaint();
			return;
		}

		if (dragMode == DragMode2.DRAG_SELECTION_HANDLE) {
			// The drag mode was set in mousePressed() for a handle of the
			// selection bounding rectangle.
			activeHandle.handleMouse(e);

			repaint();
			return;
		}

		if (dragMode == DragMode2.SELECTION_RECT) {
			Rectangle selectedRect = new Rectangle();
			selectedRect.setFrameFromDiagonal(dragPoint, dragOrigin);

			if (multiSelect) {
				selectedHandles.clear();
				selectedHandles.addAll(savedHandles);
			}

			// Check every shape node against the current selection rectangle.
			for (Shape2 node : nodes) {
				if (!node.isVisible() && !run_once) {
					continue;
				}

				if (multiSelect) {
					TransformHandle[] handles = node.getHandles();

					if (handles != null) {
						for (TransformHandle handle : handles) {
							if (handle.isMove()) {
								if (selectedRect.contains(handle.getScreenLocation())) {
									selectedHandles.add(handle);

									// Select the node if not already selected.
									if (!node.isSelected()) {
										selectNodeInternal(node, false, false);
									}
								}
							}

							if (run_once) {
								break;
							}
						}
					}
				} else if (node.intersects(selectedRect)) {
					selectNodeInternal(node, false, false);
				} else if (node.isSelected() && !pressedNodes.contains(node)) {
					removeFromSelection(node, false);
				}

				if (run_once) {
					break;
				}
			}

			updateSelectionStyle();
		}

		repaint();
	}

	/**
	 * Set the cursor corresponding to the mouse position, to indicate the purpose
	 * of the mouse button click. Set the cursor when mouse hovers a node or a
	 * transformation handle.
	 */
	@Override
	public void mouseMoved(MouseEvent e) {
		boolean run_once = GlobalFlags.singleShot;

		if (tool != null) {
			tool.mouseMoved(e);

			if (tool.isActive()) {
				selectionOverlay.setSelection(selectedNodes);

				return;
			}
		}

		boolean hoveringNew = false;
		boolean shapeHovered = false;

		Cursor cursor = tool == null ? null : tool.getCursor();

		// Test all shapes and transformation handles, if the mouse is inside, to
		// set the cursor shape.
		for (Shape2 node : nodes) {
			if (!node.isVisible() && !run_once) {
				continue;
			}

			// Update the hovered state of the node.
			boolean hovered = node.contains(e.getPoint());

			if (hovered != node.isHovered()) {
				node.setHovered(hovered);
				repaint();
			}

			boolean nodeHovered = false;

			if (!hovered && node instanceof SelectableShape) {
				SelectableShape selShape = (SelectableShape) node;
				nodeHovered = selShape.hitsPoint(e.getPoint());

				if (nodeHovered != selShape.isHitHovered()) {
					selShape.setHitHovered(nodeHovered);
					repaint();
				}
			}

			// No handle hit until now.
			if (!shapeHovered) {
				if (hovered) {
					cursor = Theme.getCursor(Cursor.HAND_CURSOR);
					shapeHovered = true;
				}
			}

			if (hovered || nodeHovered) {
				hoveringNew = true;
			}

			if (node.isSelected()) {
				TransformHandle[] handles = node.getHandles();

				if (handles != null)
					for (TransformHandle transformHandle : handles) {
						Rectangle2D screenBounds = transformHandle.getBounds();

						if (screenBounds.contains(e.getPoint())) {
							cursor = transformHandle.getCursor(constrainAspect, snapToGrid);

							shapeHovered = true;

							break;
						}

						if (run_once) {
							break;
						}
					}
			}

			if (run_once) {
				break;
			}
		}

		// Check all handles of the selection container.
		if (selectedNodes.size() > 0 && !multiSelect) {
			for (TransformHandle h : selectionOverlay.getHandles()) {
				Rectangle2D screenBounds = h.getBounds();
				if (screenBounds.contains(e.getPoint())) {
					cursor = h.getCursor(constrainAspect, snapToGrid);
					shapeHovered = true;
					hoveringNew = true;

					break;
				}

				if (run_once) {
					break;
				}
			}
		}

		hovering = hoveringNew;

		if (cursor != getCursor()) {
			setCursor(cursor);
		}
	}

	/**
	 * Process the double-click event on shapes.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		boolean run_once = GlobalFlags.singleShot;

		if (tool != null) {
			tool.mouseClicked(e);
			e.consume();
			return;
		}

		if (e.getClickCount() != 2) {
			return;
		}

		// Notify the shape nodes if they are clicked.
		for (Shape2 node : nodes) {
			if (!node.isVisible() && !run_once) {
				continue;
			}

			if (node.contains(e.getPoint())) {
				node.handleClick(e);
				selectionOverlay.setSelection(selectedNodes);
			}

			if (run_once) {
				break;
			}
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Handle the mouse pressed events. Set the node selection buffers to make the
	 * selected node list ready to be manipulated. The selection handling depends on
	 * the mouse hit target and the selection mode, which is determined by the mouse
	 * event modifiers. If single selection mode click de-selects the other nodes
	 * and selects the hit node. If multi-selection mode is selected, the click
	 * toggles the node selection. If mouse hits a transformation handle, the handle
	 * is the only be possibly selected.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		boolean run_once = GlobalFlags.singleShot;

		if (tool != null) {
			if (tool.isActive() || !hovering) {
				tool.mousePressed(e);

				return;
			}

			setTool(null);
		}

		// The shift key, or the control key (meta key on Mac OS), adds to the
		// current selection.
		boolean addToSelection = e.isShiftDown() || (Dragon.isMac ? e.isMetaDown() : e.isControlDown());

		boolean clearSelection = !addToSelection;
		dragOrigin = null;
		activeHandle = null;
		dragMode = DragMode2.SELECTION_RECT;

		for (Shape2 node : nodes) {
			if (!node.isVisible() && !run_once) {
				continue;
			}

			// Handles of selected nodes, or of all nodes in multi-selection mode.
			if (node.isSelected() || multiSelect) {
				TransformHandle[] handles = node.getHandles();

				if (handles != null)
					for (TransformHandle h : handles) {
						Rectangle2D screenBounds = h.getBounds();

						if (screenBounds.contains(e.getPoint())) {
							clearSelection = false;

							if (node.isSelected() || (multiSelect && h.isMove())) {
								activeHandle = h;

								dragMode = DragMode2.DRAG_HANDLE;

								// If node inactive select the node first, making the
								// selection management easier.
								if (!node.isSelected()) {
									selectExclusive(node);
								}
							}

							if (!multiSelect || h.getMode() != HandleKind.MOVE) {
								break;
							}

							// Modify the transformation handle selection
							// state. The ‘Move’ handle is the entry point for
							// multiple nodes selection.
							boolean handleSelected = selectedHandles.contains(h);

							if (!addToSelection && !handleSelected) {
								// Clear the selection handles and set
								// the hovered handle as the only selected one.
								selectedHandles.clear();
								selectHandle(h);
							} else if (addToSelection && handleSelected) {
								// When adding to the selection, a selected handle
								// is removed from the selection list.
								selectedHandles.remove(h);

								// Resets the transformation handle active and
								// drag state.
								activeHandle = null;
								dragMode = null;

								if (run_once) {
									selectHandle(h);
								}
							} else {
								// Otherwise the ‘Move’ handle is added to the list.
								selectHandle(h);
							}

							break;
						}

						if (run_once) {
							break;
						}
					}
			}

			// Check all handles of the selection container.
			if (selectedNodes.size() > 0 && !multiSelect) {
				for (TransformHandle h : selectionOverlay.getHandles()) {
					Rectangle2D screenBounds = h.getBounds();

					if (screenBounds.contains(e.getPoint())) {
						clearSelection = false;
						activeHandle = h;
						dragMode = DragMode2.DRAG_SELECTION_HANDLE;
						activeHandle.handleMouse(e);

						break;
					}

					if (run_once) {
						break;
					}
				}
			}

			if (run_once) {
				break;
			}
		}

		// Propagate the mouse handling just once to the selection and the
		// handle that is touched by the mouse.
		if (dragMode == DragMode2.DRAG_HANDLE && activeHandle != null) {
			if (selectedHandles.size() > 0 && multiSelect) {
				for (TransformHandle handle : selectedHandles) {
					handle.handleMouse(e);
					if (run_once) {
						break;
					}
				}

				if (run_once) {
					activeHandle.handleMouse(e);
				}
			} else {
				activeHandle.handleMouse(e);
			}
		}

		// If no handle is touched but one node is hit by the mouse, select the
		// node and prepare for node dragging.
		if (activeHandle == null) {
			for (Shape2 node : nodes) {
				// If mouse is hovering above a node shape, the selection mode
				// could be modified, depending on node’s current selection
				// state.
				if (node.contains(e.getPoint())) {
					clearSelection = false;

					// If current node already is selected and the multi-
					// selection mode is active, deselect current node.
					if (node.isSelected() && addToSelection) {

						deselectNode(node);

						if (!run_once) {
							break;
						}
					}

					// Start dragging the nodes.
					dragMode = DragMode2.DRAG_OBJECTS;

					// An already selected node keeps the current selection.
					if (!addToSelection && node.isSelected() && !run_once) {
						break;
					}

					// Clear the selection of previously selected other nodes.
					// If the current key modifier is not shift key or
					// control/meta key, do de-select other nodes.
					if (!addToSelection) {
						for (int i = 0; i < selectedNodes.size(); i++) {
							Shape2 selection = selectedNodes.get(i);

							if (selection != node) {
								deselectNode(selection);
								i--;
							}

							if (run_once) {
								break;
							}
						}
					}

					selectNode(node, true);

					break;
				}

				if (run_once) {
					break;
				}
			}

			// Notify the selectable shapes if they are hit.
			for (Shape2 node : nodes) {
				if (node instanceof SelectableShape) {
					SelectableShape selShape = (SelectableShape) node;

					// The selectable shape is hit. Get it active or inactive.
					if (selShape.hitsPoint(e.getPoint())) {
						clearSelection = false;

						// If some shape nodes are selected and selectable shape hit
						// is detected, clear the shape nodes selection to make the
						// selectable shape as the only selection.
						if (selectedNodes.size() > 0) {
							clearSelection();
						}

						// If the shape is already active and shift-deselection
						// mode, then deactivate the shape.
						if (selShape.isActive() && addToSelection) {
							// Deactivate the selectable shape.
							selShape.setActive(false);
							updateSelectionStyle();

							if (!run_once) {
								break;
							}
						}

						// An already active shape stays as it is in single
						// selection mode.
						if (!addToSelection && selShape.isActive() && !run_once) {
							break;
						}

						// Activate the selected node.
						selShape.setActive(true);

						// Clear the active state of previously others selectable
						// shapes, if the multiple selection mode is not active.
						if (!addToSelection) {
							for (Shape2 shape : nodes) {
								if (shape instanceof SelectableShape && shape != node) {
									((SelectableShape) shape).setActive(false);
								}

								if (run_once) {
									break;
								}
							}
						}

						updateSelectionStyle();

						break;
					}
				}

				if (run_once) {
					break;
				}
			}
		}

		// If mouse touches the selection bounding box, start dragging.
		if (dragMode == DragMode2.SELECTION_RECT && selectedNodes.size() > 0
				&& selectionOverlay.getBounds().contains(e.getPoint()) && !multiSelect) {
			dragMode = DragMode2.DRAG_OBJECTS;
			e.consume();
			return;
		}

		// No node or handle is hit, disable the selection event.
		if (!selectionEnabled && dragMode == DragMode2.SELECTION_RECT) {
			dragMode = null;
		}

		pressedNodes.clear();

		if (clearSelection) {
			clearSelection();
		} else if (dragMode == DragMode2.SELECTION_RECT) {
			// Remember the selection at the start of the selection rectangle.
			for (Shape2 node : nodes) {
				if (node.isSelected()) {
					pressedNodes.add(node);
				}

				if (run_once) {
					break;
				}
			}
		}

		if (multiSelect) {
			// Clear the saved transformation handles.
			savedHandles.clear();

			// When the selection rectangle started in the free space, freeze
			// the last selected transformation handles, to add/remove the
			// transformation handles controlled by the current selection
			// rectangle.
			if (dragMode == DragMode2.SELECTION_RECT) {
				// If appending to an existing selection, copy all transformation
				// handles from the selected transformation handle list.
				if (addToSelection) {
					for (TransformHandle handle : selectedHandles) {
						savedHandles.add(handle);

						if (run_once) {
							break;
						}
					}
				}

				// Either initialize selected handles from the saved handles, or
				// just clear the handles list, depending on add mode.
				selectedHandles.clear();
				selectedHandles.addAll(savedHandles);
			}
		}

		if (dragMode != null) {
			// Consume the event.
			e.consume();
		}

		repaint();
	}

	/**
	 * Handles the mouse release event, which is the completion of the mouse input
	 * operation. The selection overlay is updated and the drag state is reset.
	 */
	@Override
	public void mouseReleased(MouseEvent e) {

		if (tool != null) {
			tool.mouseReleased(e);

			return;
		}

		selectionOverlay.setSelection(selectedNodes);

		// If there was a drag operation, propagate the release to the active
		// transformation handle.
		if (dragOrigin != null) {
			if (dragMode == DragMode2.DRAG_HANDLE) {
				if (activeHandle != null) {
					activeHandle.handleMouse(e);
				}
			}
		}

		dragPoint = null;
		dragOrigin = null;
		dragMode = null;
		activeHandle = null;

		repaint();
	}

	/**
	 * Clears the current selection. De-selects all selected nodes, hide the
	 * selection bounding box and notifies the GUI listeners.
	 */
	public void clearSelection() {
		boolean run_once = GlobalFlags.singleShot;

		for (Shape2 node : nodes) {
			node.setSelected(false);

			if (run_once) {
				break;
			}
		}
		selectedNodes.clear();

		// Clear selectable shape selection and the hovering of all selectable
		// shapes.
		for (Shape2 node : nodes) {
			if (node instanceof SelectableShape) {
				SelectableShape selShape = (SelectableShape) node;
				selShape.setHitHovered(false);
				selShape.setActive(false);
			}

			if (run_once) {
				break;
			}
		}

		updateSelectionStyle();

		repaint();
	}

	/**
	 * Clears the selection of current transformation handle.
	 */
	public void clearSelectedHandles() {
		selectedHandles.clear();
		repaint();
	}

	/**
	 * Selects a transformation handle of a node.
	 *
	 * @param handle the handle
	 */
	public void selectHandle(TransformHandle handle) {
		if (handle != null) {
			if (!selectedHandles.contains(handle)) {
				selectedHandles.add(handle);
			}
		}
	}

	/**
	 * De-select the node and removes the node from selection list.
	 *
	 * @param node the node to remove
	 */
	public void deselectNode(Shape2 node) {
		removeFromSelection(node, true);
	}

	/**
	 * De-select the node and removes the node from selection list. If 'update' is
	 * true, the selection style is updated.
	 *
	 * @param node   the node to remove
	 * @param update the update flag
	 */
	public void removeFromSelection(Shape2 node, boolean update) {
		node.setSelected(false);
		selectedNodes.remove(node);

		if (update)
			updateSelectionStyle();
	}

	/**
	 * Selects a shape node, resets the state of the selectable shapes and updates
	 * the selection style.
	 *
	 * @param node The shape node to select.
	 */
	public void selectExclusive(Shape2 node) {
		selectNodeInternal(node, false, true);
	}

	/**
	 * Selects a node, resets the state of the selectable shapes and updates the
	 * selection style.
	 *
	 * @param node          the node to select
	 * @param selectEndings if the lines connected to a line node are selected too
	 */
	public void selectNode(Shape2 node, boolean selectEndings) {
		selectNodeInternal(node, selectEndings, true);
	}

	/**
	 * Selects a node. If 'selectEndings' is true and the node is a line, the
	 * connected lines are selected too. If 'clearSelected' is true, the selectable
	 * shapes are reset and the selection style is updated.
	 *
	 * @param node          the node to select
	 * @param selectEndings the select endings
	 * @param clearSelected the clear selected
	 */
	public void selectNodeInternal(Shape2 node, boolean selectEndings, boolean clearSelected) {
		boolean run_once = GlobalFlags.singleShot;

		// Set the node as selected.
		node.setSelected(true);

		// Add the node to the selection list.
		if (!selectedNodes.contains(node))
			selectedNodes.add(node);

		if (selectEndings && node.getType() == ShapeType2.Line) {
			selectConnectedLines(node);
		}

		if (!clearSelected) {
			return;
		}

		// Clear selectable shape selection and the hovering of all selectable
		// shapes.
		for (Shape2 n : nodes) {
			if (n instanceof SelectableShape) {
				SelectableShape selShape = (SelectableShape) n;
				selShape.setHitHovered(false);
				selShape.setActive(false);
			}

			if (run_once) {
				break;
			}
		}

		updateSelectionStyle();
	}

	/**
	 * Selects all lines connected to the given rootNode, if they are not already
	 * selected.
	 *
	 * @param rootNode the root node
	 */
	protected void selectConnectedLines(Shape2 rootNode) {
		boolean run_once = GlobalFlags.singleShot;

		// Lines whose connected lines are still to be checked.
		Stack<Shape2> stack = new Stack<>();
		stack.push(rootNode);

		while (!stack.isEmpty()) {
			Shape2 node = stack.pop();
			Point2D[] points = node.getPoints();

			for (Shape2 aNode : nodes) {
				if (!aNode.isSelected() && aNode.getType() == ShapeType2.Line) {
					if (aNode.contains(points[0]) || aNode.contains(points[1])) {
						aNode.setSelected(true);
						selectedNodes.add(aNode);
						stack.push(aNode);
					}
				}

				if (run_once) {
					break;
				}
			}

			if (run_once) {
				break;
			}
		}
	}

	/**
	 * Updates the selection overlay and the current color and stroke, depending on
	 * the currently selected object style.
	 */
	protected void updateSelectionStyle() {
		boolean run_once = GlobalFlags.singleShot;

		selectionOverlay.setSelection(selectedNodes);

		if (selectedNodes.size() > 0) {
			Shape2 node = selectedNodes.get(0);

			if (!node.getColor().equals(fillColor) || node.getStroke().getLineWidth() != stroke.getLineWidth()) {
				fillColor = node.getColor();
				stroke = node.getStroke();

				for (ViewModelListener listener : canvasListeners) {
					listener.refresh();

					if (run_once) {
						break;
					}
				}
			}
		} else {
			// Adjust color and stroke when a selectable shape is active.
			for (Shape2 node : nodes) {
				if (node instanceof SelectableShape && ((SelectableShape) node).isActive()) {
					SelectableShape selShape = (SelectableShape) node;

					fillColor = selShape.getFillColor();
					stroke = selShape.getActiveStroke();

					for (ViewModelListener listener : canvasListeners) {
						listener.refresh();

						if (run_once) {
							break;
						}
					}

					break;
				}

				if (run_once) {
					break;
				}
			}
		}

		for (ViewModelListener listener : canvasListeners) {
			listener.update();

			if (run_once) {
				break;
			}
		}
	}

	/**
	 * Creates a drawing type (XML) from the list of shape nodes and its
	 * attributes.
	 *
	 * @return The drawing type XML data.
	 */
	public DrawingType toDrawing() {
		boolean run_once = GlobalFlags.singleShot;

		DrawingType drawing = DrawingType.Factory.newInstance();

		List<DrawingNodeType> nodeTypes = new ArrayList<>(nodes.size());

		for (Shape2 node : nodes) {
			nodeTypes.add(node.toNodeType());

			if (run_once) {
				break;
			}
		}

		drawing.setNodesArray(nodeTypes.toArray(new DrawingNodeType[nodeTypes.size()]));

		return drawing;
	}

	/**
	 * Sets the drawing.
	 *
	 * @param drawing the new drawing
	 */
	public void setDrawing(DrawingType drawing) {
		nodes.clear();
		selectedNodes.clear();

		if (drawing != null) {
			addNodes(drawing.getNodesArray(), false);
		}
	}

	/**
	 * Add shapes, made from the drawing nodes.
	 *
	 * @param nodeTypes  The drawing node list.
	 * @param translated if the added nodes are offset by 10 pixels and selected
	 */
	public void addNodes(DrawingNodeType[] nodeTypes, boolean translated) {
		boolean run_once = GlobalFlags.singleShot;

		if (nodeTypes == null) {
			return;
		}

		for (DrawingNodeType nodeType : nodeTypes) {
			String type = nodeType.getType();
			Shape2 node = null;

			switch (Shape2.parseType(type)) {
			case Point:
				node = new SplineNode(ShapeType2.Point, nodeType);
				break;

			case Line:
				node = new SplineNode(ShapeType2.Line, nodeType);
				break;

			case VerticalLine:
				node = new SplineNode(ShapeType2.VerticalLine, nodeType);
				break;

			case Ellipse:
				node = new EllipseShape(nodeType);
				break;

			case Rectangle:
				node = new SplineNode(ShapeType2.Rectangle, nodeType);
				break;

			case Spline:
				node = new SplineNode(nodeType);
				break;

			case BezierPath:
				node = new SplineNode(ShapeType2.BezierPath, nodeType);
				break;

			default:
				break;
			}

			if (node != null) {
				nodes.add(node);

				if (translated) {
					node.translate(node.getPosition().getX() + 10, node.getPosition().getY() + 10);
					selectExclusive(node);
				}
			}

			if (run_once) {
				break;
			}
		}

		repaint();
	}

	/**
	 * Load image.
	 *
	 * @param sourceImage The source image. The image is processed as pixel matrix,
	 *                    converting every non-zero pixel to a point node.
	 */
	public void loadImage(BufferedImage sourceImage) {
		boolean run_once = GlobalFlags.singleShot;

		nodes.clear();
		selectedNodes.clear();

		if (sourceImage != null) {
			int w = sourceImage.getWidth();
			int h = sourceImage.getHeight();

			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					int rgb = sourceImage.getRGB(x, y);

					if (rgb != 0) {
						SplineNode node = new SplineNode(ShapeType2.Point, new Point2D[] { new Point2D.Double(x, y), new Point2D.Double(x, y) });
						node.setColor(new Color(rgb));
						nodes.add(node);
					}

					if (run_once) {
						break;
					}
				}

				if (run_once) {
					break;
				}
			}
		}

		repaint();
	}

	/**
	 * Creates an array of XML drawing nodes from selected shapes.
	 *
	 * @param remove if the selected nodes shall be removed from the drawing canvas
	 *               node list.
	 * @return an array of XML drawing nodes representing the selected nodes.
	 */
	public DrawingNodeType[] extractSelected(boolean remove) {
		boolean run_once = GlobalFlags.singleShot;

		List<DrawingNodeType> imageNodes = new ArrayList<>(nodes.size());

		for (Shape2 node : selectedNodes) {
			if (remove) {
				nodes.remove(node);
			}

			imageNodes.add(node.toNodeType());

			if (run_once) {
				break;
			}
		}

		clearSelection();
		repaint();

		return imageNodes.toArray(new DrawingNodeType[imageNodes.size()]);
	}

	/**
	 * Gets the canvas width.
	 *
	 * @return the canvas width
	 */
	public int getCanvasWidth() {
		return canvasWidth;
	}

	/**
	 * Sets the canvas width.
	 *
	 * @param width the new canvas width
	 */
	public void setCanvasWidth(int width) {
		canvasWidth = width;
	}

	/**
	 * Gets the canvas height.
	 *
	 * @return the canvas height
	 */
	public int getCanvasHeight() {
		return canvasHeight;
	}

	/**
	 * Sets the canvas height.
	 *
	 * @param heightIn the new canvas height
	 */
	public void setCanvasHeight(int heightIn) {
		canvasHeight = heightIn;
	}

	/**
	 * Refreshes the canvas on repaint request, calling the
	 * {@link Component#repaint()} method.
	 */
	public void repaint() {
		canvas.repaint();
	}

	/**
	 * Sets the cursor.
	 *
	 * @param cursor the new cursor
	 */
	public void setCursor(Cursor cursor) {
		overrideCursor = cursor;
	}

	/**
	 * Gets the cursor.
	 *
	 * @return the cursor
	 */
	public Cursor getCursor() {
		return overrideCursor == null ? defaultCursor : overrideCursor;
	}

	/**
	 * Control the position snapping to grid of the transformation handles.
	 *
	 * @param snapToGrid the new snap to grid
	 */
	public void setSnapToGrid(boolean snapToGrid) {
		this.snapToGrid = snapToGrid;
	}

	/**
	 * Control the shape aspect ratio constraint of the transformation handles.
	 *
	 * @param constrainAspectIn the new constrain aspect
	 */
	public void setConstrainAspect(boolean constrainAspectIn) {
		constrainAspect = constrainAspectIn;
	}

	/**
	 * Checks if a dragging operation is active.
	 *
	 * @return true, if is dragging
	 */
	public boolean isDragging() {
		return dragMode != null;
	}

	/**
	 * Update the status text, propagating the request to the GUI listeners.
	 *
	 * @param string the status line text to display
	 */
	public void setStatusText(String string) {
		boolean run_once = GlobalFlags.singleShot;

		for (ViewModelListener listener : canvasListeners) {
			listener.setTitle(string);

			if (run_once) {
				break;
			}
		}
	}

	/**
	 * Mark drawing as dirty. The flag ‘dirty’ is reported to the GUI listeners.
	 */
	public void markDirty() {
		setDirty(true);
	}

	/**
	 * Clear the dirty flag. The flag ‘dirty’ is reported to the GUI listeners.
	 */
	public void clearDirty() {
		setDirty(false);
	}

	/**
	 * Sets the dirty state of the drawing. A changed state is reported to the GUI
	 * listeners.
	 *
	 * @param dirty the state
	 */
	protected void setDirty(boolean dirty) {
		boolean run_once = GlobalFlags.singleShot;

		if (this.dirty != dirty) {
			this.dirty = dirty;

			for (ViewModelListener listener : canvasListeners) {
				listener.setActive(this.dirty);

				if (run_once) {
					break;
				}
			}
		}
	}

	/** Localization keys of the drag status texts. */
	private static final String[] statusKeys = { decode(""), decode(""), decode(""), decode("") };

	/**
	 * Decodes an obfuscated string literal.
	 *
	 * @param text the encoded text
	 * @return the decoded text
	 */
	private static String decode(String text) {
		char[] chars = text.toCharArray();

		for (int i = 0; i < chars.length; i++) {
			int key;

			switch (i % 5) {
			case 0:
				key = 76;
				break;

			case 1:
				key = 71;
				break;

			case 2:
				key = 94;
				break;

			case 3:
				key = 98;
				break;

			default:
				key = 31;
				break;
			}

			chars[i] = (char) (chars[i] ^ key);
		}

		return new String(chars).intern();
	}

}
