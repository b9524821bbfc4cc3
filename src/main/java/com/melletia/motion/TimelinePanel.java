/*
 * Swing component that draws a timeline: a background grid scaled by the editor's zoom and time
 * step, a large caption, draggable track handles, a line for each visible track's current value,
 * markers and a position cursor. The constructor attaches mouse listeners and, through
 * initInteraction, a drag handler that paints and selects TrackNote nodes. rebuildHandles fills
 * both the handles map and the drag handler from the scene's axes, and paintComponent reads that
 * map for every visible track, so handles must be built before tracks are painted. update passes
 * the most recently selected handle back to the editor.
 */
package com.melletia.motion;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A panel that displays the timeline.
 */
class TimelinePanel extends JComponent implements ViewModelListener
{
    Color backgroundColor;
    Color gridColor;
    Color minorGridColor;
    Color labelColor;
    Font labelFont;
    String label;
    /**
     * Pixel width of label in labelFont, cached so paintComponent can right-align the caption
     * without measuring it on each paint.
     */
    int labelWidth;
    Color cursorColor;
    
    HoverTarget hoverTarget;
    
    /** drag handles by track index */
    Map<Integer, TrackNote> handles;
    
    /** mouse handler */
    DrawingMouseHandler dragger;
    
    final SceneEditor editor;
    int labelY;
    Font markerFont;
    Color markerTextColor;
    
    public TimelinePanel (final SceneEditor editor)
    {
        this.editor = editor;
        setPreferredSize (new Dimension (1600, 240));
        setOpaque (true);
        hoverTarget = null;
        
        handles = new HashMap<Integer, TrackNote> ();
        
        backgroundColor = Theme.gray (0x4c);
        minorGridColor = Theme.gray (0x50);
        gridColor = Theme.gray (0x59);
        labelColor = Theme.gray (0x38);
        labelFont = Theme.font (Theme.mainFont, Font.PLAIN, 48);
        markerFont = Theme.font (Theme.mainFont, Font.PLAIN, 10);
        markerTextColor = Theme.gray (0xbf);
        cursorColor = new Color (57, 156, 242);
        label = Localizer.get (strings[0]).toUpperCase ();
        labelWidth = getFontMetrics (labelFont).stringWidth (label);
        
        addMouseListener (new TimelineMouseListener (this, editor));
        addMouseMotionListener (new TimelineMotionListener (this, editor));

        initInteraction ();
    }
    
    /**
     * Registers one drag handler as both mouse and motion listener and makes this panel its
     * listener, so drag and selection changes reach update; multi-select lets several handles be
     * selected together.
     */
    protected void initInteraction ()
    {
        dragger = new TimelineDragHandler (this, this);
        dragger.addListener (this);
        addMouseListener (dragger);
        addMouseMotionListener (dragger);
        addComponentListener (new TimelineResizeListener (this));
                
        dragger.setMultiSelect (true);
    }

    /**
     * Given the location in panel coordinates, return the index of the marker
     * we are hovering over, or -1 if we are not hovering over a marker
     */
    protected int markerAt (Point pc)
    {
        // Markers are hit-tested only when they are shown, and only in the strip below height
        // minus 18 where their badges are drawn.
        if (editor.showMarkers && pc.y > getHeight () - 18)
        {
            for (int i = 0; i < editor.markers.size (); i++)
            {
                Marker marker = editor.markers.get (i);
                // Example: zoom 2.0, marker time 1000, startTime 0 and timeStep 100 give x1 = 20,
                // so x from 11 to 29 hits; the first marker in list order that matches wins.
                int x1 = (int) Math.round (editor.getZoom ()
                    * (marker.getTime () - editor.startTime) / editor.timeStep);
                if (pc.x >= x1 - 9 && pc.x <= x1 + 9)
                {
                    return i;
                }
            }
        }
        return -1;
    }
    
    @Override
    protected void paintComponent (Graphics g)
    {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint (RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setRenderingHint (RenderingHints.KEY_FRACTIONALMETRICS,
            RenderingHints.VALUE_FRACTIONALMETRICS_ON);


        Rectangle visibleRect = editor.viewport.getViewRect ();

        g2.setColor (backgroundColor);
        g2.fillRect (0, 0, getWidth (), getHeight ());
        int end = editor.getEndTime ();
        double ppmillis = editor.getZoom ();
        // Minor lines fall every timeStep and appear only when zoom exceeds 5.0; the major lines
        // below fall every eight steps at any zoom.
        if (ppmillis > 5.0)
        {
            g2.setColor (minorGridColor);
            for (int i = editor.startTime; i <= end; i += 
                editor.timeStep)
            {
                int x = (int) Math.round ((i - editor.startTime) * ppmillis);
                g2.drawLine (x, 0, x, getHeight ());
            }
        }
        g2.setColor (gridColor);
        for (int i = editor.startTime; i <= end; i += 8 * 
            editor.timeStep)
        {
            int x = (int) Math.round ((i - editor.startTime) * ppmillis);
            g2.drawLine (x, 0, x, getHeight ());
        }
        // Horizontal lines are mirrored about the vertical middle every 35 pixels; for height 240,
        // ym is 120 and lines land at 120, 85, 155, 50, 190, 15 and 225.
        int ym = (int) (0.5 + getHeight () / 2.0);
        for (int i = 0; i <= getHeight () / 2; i += 35)
        {
            g2.setColor (gridColor);
            g2.drawLine (0, ym + i, getWidth (), ym + i);
            g2.drawLine (0, ym - i, getWidth (), ym - i);
        }
        
        g2.setFont (labelFont);
        g2.setColor (labelColor);
        // The caption is placed from the viewport's right edge rather than the panel's, so it
        // stays at the same visible spot as the timeline scrolls.
        g2.drawString (label, (int) visibleRect.getMaxX () - 54 
            - labelWidth - 12, 49);
        
        dragger.paint (new GraphicsPainter (g2));
        
        // paint a horizontal line at each visible track's current value
        CoordinateMapper mapper = editor.getCoordinateMapper ();
        // Each visible track gets a translucent line, alpha 145, at the y where its handle maps
        // the track's current value.
        for (int t = 0; t < editor.trackCount; t++)
        {
            if (! editor.isTrackVisible (t)) continue;
            Shape2 ts = handles.get (t);
            try
            {
                double cp = mapper.getValue (t);
                Color c = ts.getColor ();
                g2.setColor (new Color (c.getRed (), c.getGreen (), 
                    c.getBlue (), 145));
                int y = (int) (0.5 + ts.modelToScreen (new Point2D.Double (0,
                    cp)).getY ());
                g2.drawLine (0, y, getWidth (), y);
                // deselect handles that lie outside the panel
                if (y < 0 || y > getHeight ())
                {
                    editor.getTrackNote (t).setSelected (false);
                }
            }
            catch (IOException e)
            {
                // A failed mapping only prints the stack trace; the loop goes on with the next
                // track.
                e.printStackTrace ();
            }
        }
        
        // Marker lines are painted before the cursor, so the cursor lies over them; the selected
        // marker is repainted afterwards to bring it back on top.
        if (editor.showMarkers)
        {
            for (int i = 0; i < editor.markers.size (); i++)
            {
                paintMarker (g2, i);
            }
        }
        
        // paint current position cursor
        int cursorX = (int) Math.round (editor.getZoom () 
            * (editor.getPosition () - editor.startTime) / editor.timeStep);
        g2.setColor (cursorColor);
        g2.drawLine (cursorX, 0, cursorX, getHeight ());
        
        if (editor.showMarkers)
        {
            g2.setFont (markerFont);
            for (int i = 0; i < editor.markers.size (); i++)
            {
                Marker marker = editor.markers.get (i);
                int x1 = (int) Math.round (editor.getZoom ()
                    * (marker.getTime () - editor.startTime) / editor.timeStep);
                if (i == editor.selectedMarker)
                {
                    paintMarker (g2, i);
                }
                BufferedImage image = i == editor.selectedMarker
                    ? editor.selectedMarkerImage : editor.markerImage;
                // The badge image sits in the bottom 17 pixels, centered on x1, with the marker
                // number centered in it and the label drawn 14 pixels to the right.
                g2.drawImage (image, x1 - 9, getHeight () - 17, null);
                g2.setColor (Color.black);
                String str_n = Integer.toString (marker.number);
                g2.drawString (str_n, x1 - g2.getFontMetrics ().stringWidth (
                    str_n) / 2, getHeight () - 3);
                g2.setColor (markerTextColor);
                g2.drawString (marker.label, x1 + 14, getHeight () - 1);
            }
        }
    }

    protected void paintMarker (Graphics2D g2, int i)
    {
        Marker marker = editor.markers.get (i);
        int time = marker.getTime ();
        int x1 = (int) Math.round (editor.getZoom ()
            * (time - editor.startTime) / editor.timeStep);
        // The selected marker's line is black and the others dark gray; the crosses that follow
        // mark the value stored for each track at this marker's time.
        g2.setColor (i == editor.selectedMarker ? Color.black : Theme.gray (0x40));
        g2.drawLine (x1, 0, x1, getHeight ());
        double[] vals = marker.getValues ();
        if (vals != null)
        {
            for (int j = 0; j < vals.length; j++)
            {
                // Values beyond trackCount are ignored, and axes whose function is 1 or tracks
                // that are not editable get no cross.
                if (j < editor.trackCount)
                {
                    TrackNote ts = editor.getTrackNote (j);
                    if (editor.getAxis (j).getFunction () != 1 && 
                        editor.isTrackEditable (j))
                    {
                        Color c = ts.getColor ();
                        int y = (int) (0.5 + ts.modelToScreen (new Point2D.Double (time,
                        vals[j])).getY ());
                        g2.setColor (c);
                        // Draws a colored cross 19 pixels across, with a 3-pixel black center at
                        // the stored value.
                        g2.drawLine (x1 - 9, y, x1 + 9, y);
                        g2.drawLine (x1, y - 9, x1, y + 9);
                        g2.setColor (Color.black);
                        g2.drawLine (x1 - 1, y, x1 + 1, y);
                        g2.drawLine (x1, y - 1, x1, y + 1);
                    }
                }
            }
        }
    }
    
    /**
     * Holds a lookup key for the caption and the log prefix used by setTitle, decoded once when
     * the class loads.
     */
    static private final String[] strings;

    static
    {
        strings = new String[] {
            decode (""),
            decode (""),
        };
    }

    /** Reverses the XOR masking applied to the string table. */
    private static String decode (String masked)
    {
        char[] chars = masked.toCharArray ();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 14;
                    break;
                case 1:
                    key = 100;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 17;
                    break;
                default:
                    key = 81;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String (chars).intern ();
    }
    
    /**
     * Rebuilds every handle from scratch: the drag handler's nodes and the handles map are
     * cleared, then one primary TrackNote per axis is created with its value from
     * getHandleValue(-1).
     */
    public void rebuildHandles ()
    {
        dragger.clearNodes ();
        
        SceneDocument.Scene scene = editor.getSceneModel ().getScene ();
        handles.clear ();
        for (int t = 0, sz = scene.sizeOfAxisArray (); t < sz; t++)
        {
            AxisType cc = editor.getAxis (t);
            
            TrackNote th = new TrackNote (editor, t);
            handles.put (t, th);
            th.setValue (editor.axisPanel.items.get (t).getHandleValue (-1));
            dragger.addNode (th);
            // Axes with function 1 also get per-dimension handles: dimension 0 always, 1 only with
            // a second handle and 2 only with a third. These go into the drag handler but not into
            // handles, which keeps one entry per track.
            if (cc.getFunction () == 1)
            {
                int[] dim = { 0, 1, 2 };
                AxisItem sp = editor.axisPanel.items.get (t);
                for (int dm: dim)
                {
                    if (dm == 0 || dm == 1 && sp.hasSecondHandle 
                        || dm == 2 && sp.hasThirdHandle)
                    {
                        TrackNote dragHandle = new TrackNote (editor, t, 
                            dm);
                        dragHandle.setValue (sp.getHandleValue (dm));
                        dragger.addNode (dragHandle);
                    }
                }
            }
        }
        
        editor.refreshTracks ();
    }

    public void deselectAll ()
    {
        // Only TrackNote nodes are deselected; any other kind of node in the drag handler keeps
        // its state.
        for (Shape2 node: dragger.getNodes ())
        {
            if (node instanceof TrackNote)
            {
                TrackNote strip = (TrackNote) node;
                strip.setSelected (false);
            }
        }
    }
    
    public void setModel (CanvasMouseHandler model)
    {
    }
    
    public void refresh ()
    {
        // ignored
    }

    public void update ()
    {
        // The last node in the selection list is treated as the current handle; with a null or
        // empty selection nothing is selected, but the axis and info panels still refresh.
        List<Shape2> sel = dragger.getSelectedNodes ();
        if (sel != null && sel.size () > 0)
        {
            Shape2 s = sel.get (sel.size () - 1);
            if (s instanceof TrackNote)
            {
                editor.selectHandle (
                    ((TrackNote) s).track, ((TrackNote) s).dimension);
            }
        }
        editor.axisPanel.repaint ();
        editor.infoPanel.refresh ();
    }

    public void setTitle (String title)
    {
        // Changing the title counts as a scene edit, so the model is marked modified before the
        // editor shows the new title.
        Dragon.log.info (strings[1] + title);
        editor.getSceneModel ().markModified ();
        editor.setTitle (title);
    }

    public void setActive (boolean active)
    {
        // ignored
    }
}
