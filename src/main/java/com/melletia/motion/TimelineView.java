package com.melletia.motion;

import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.scene.DialogTrackType;
import com.melletia.motion.scene.DialogType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Display and manage the waveform display
 */
@SuppressWarnings("serial")
class TimelineView extends JComponent implements MouseListener, MouseMotionListener, TimelineListener {
    
    // Colors for default theme
    int rowHeight=  30;
    
    /**
     * Color to use for the time grid
     */
    Color gridColor;
    /**
     * System color to use for the waveform header
     */
    Color headerColor;
    
    /**
     * Color to use to highlight a row
     */
    Color activeRowColor = Theme.shade(96)
    ;
    
    /**
     * Color to use for the play head
     */
    Color playheadColor;
    
    Color panelColor;
    
    Color trackShade;
    
    /**
     * Color to use for segments waveform lines
     */
    Color waveformColor;
    
    /**
     * Color to use for unselected segment fill
     */
    Color idleColor;
    
    /**
     * Color to use for highlighted segment fill
     */
    Color highlightColor;
    
    /**
     * Color to use for "drag" action while selecting
     */
    Color selectionOverlayColor;
    // Overlay used to dim placeholder images
    Color overlayColor;
    // Text color
    Color textColor;
    
    // color of button border outline
    Color borderColor;
    
    // light blue
    Color lineColor;
    
    // dark blue
    Color darkBlue;
    
    // highlight color
    Color accentColor;
    
    // blue
    Color eyeColor;
    
    // Color to use for time range selection boundaries
    Color rangeColor;
    
    // color to use for time range selection fill color
    Color rangeFillColor;
    
    // color to use for segment text
    Color segmentColor;
    Font editorFont;
    Color phoneticTextColor;

    Color rowBackground;


    /**
     * Color to use to fill segment labels
     */
    Color faintHighlightColor;
    
    /**
     * When dragging selected items this map will contain the original position of the items and the
     * last item known.
     */
    Map<Long, AudioClip> originalSegments = new TreeMap<Long, AudioClip>();
    
    /**
     * Font to use for segment and marker labels
     */
    Font labelFont;
    
    /**
     * Height of the segment header strip
     */
    int headerHeight;
    
    // cached sample data
    double[] samples;
    DecimalFormat minuteFormat;
    
    DecimalFormat secondFormat;
    // Pressed point on the track for drag actions
    Point pressPoint;
    // Last point the mouse for drag actions
    Point lastPoint;
    
    // When dragging events to a new location this is the last shift value
    int dragFrame;
    int pressFrame;
    
    boolean dragged;
    DragMode3 dragMode;
    TimelineTrack pressedTrack;
    boolean undoPushed = false;
    JPopupMenu popupMenu;

    /**
     * Start of waveform play selection in microseconds
     */
    long selectionStart;

    /**
     * End of waveform play selection in microseconds
     */
    long selectionEnd;

    /**
     * Currently selected segment. Used for dragging the segment boundaries
     */
    AudioClip dragSegment;

    /**
     * Current time position
     */
    long playheadTime;
    
    // Text editor for dialog and phonetic cells
    JTextField editField;
    
    // Text of the cell when the edit session started
    String editText;
    
    // Cell being edited
    TrackEvent editTarget;
    
    // Offscreen rendering of the tracks
    BufferedImage waveformImage;
    Graphics2D waveformGraphics;
    
    PlaybackThread playbackThread;
    final Settings host;

    /** The viewer its zoom slider (PercentSlider) zooms, a percent being 0.01 of its scale. */
    AudioOptions zoomControl;

    /** The view the zoom events of its zoom slider name as their source. */
    JComponent canvas;
    static private final String[] labels;
    static{String[] sA=new String[11];
        char[] cA="".toCharArray();
        int l=cA.length;
        int i=0;
        boolean b=l>0;
        char[] sa = cA;
        int n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n= n-1;
            }
            b= false;
        }
        sA[0] = new String(cA).intern();

        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n = n-1;
            }
            b= false;
        }

        sA[1] = new String(cA).intern();

        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n= n-1;
            }
            b= false;
        }

        sA[2] = new String(cA).intern();

        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n=n-1;
            }
            b= false;
        }

        sA[3] = new String(cA).intern();

        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n=n-1;
            }
            b= false;
        }

        sA[4] = new String(cA).intern();

        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n=n-1;
            }
            b= false;
        }

        sA[5] = new String(cA).intern();

        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n=n-1;
            }
            b= false;
        }

        sA[6] = new String(cA).intern();

        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n=n-1;
            }
            b= false;
        }

        sA[7] = new String(cA).intern();

        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n=n-1;
            }
            b= false;
        }

        sA[8] = new String(cA).intern();

        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n= n-1;
            }
            b= false;
        }

        sA[9] = new String(cA).intern();
        cA="".toCharArray();
        l=cA.length;
        i=0;
        b=l>0;
        sa = cA;
        n = l;
        while (b) {
            for (; n > 0; i++) {
                int j = i % 5;
                int z = j == 0 ? 45 : j == 1 ? 91 : j == 2 ? 83: j == 3
                        ?13: 110;
                sa[i] ^= z;
                n= n-1;
            }
            b= false;
        }

        sA[10] = new String(cA).intern();
        labels = sA;
    }
  
    /**
     * Creates a new TimelineView component
     * 
     * @param host
     */
    public TimelineView(final Settings host) {
        this.host = host;
        
        // Theme colors
        this.headerColor = Theme.shade(64)
;
        this.gridColor = Theme.shade(81)
;        
        this.trackShade = Theme.shade(53);
        
        // the default playhead is red
        this.playheadColor = new Color(221,24,52);
        
        // default waveford colors
        this.panelColor = new Color(59,74,80);
        this.waveformColor = new Color(62, 159, 170);
        this.idleColor = new Color(89, 116, 107);
        
        this.highlightColor = new Color(54,255,244);
        this.selectionOverlayColor = new Color(54, 255, 244,40);
        
        this.overlayColor = new Color(0,0,0,0.3f);
        this.textColor = Theme.shade(155);
        this.borderColor = new Color(45,147,159);
        this.lineColor = new Color(40,173,238);
        this.darkBlue = new Color(38,95,186);
        this.accentColor = new Color(103,237,255);
        this.eyeColor = new Color(86,138,220);
        
        this.rangeColor = new Color(0, 168, 176);
        this.rangeFillColor = new Color(89,196,200, 128);
        this.segmentColor = new Color(51, 118, 125);
        this.editorFont = Theme.font(Theme.baseFont,Font.PLAIN,12);
        
        this.phoneticTextColor = Theme.shade(200);

        this.rowBackground = Theme.shade(80);


        this.faintHighlightColor = new Color(255, 255, 255, 25);
        
        this.setOpaque(true);
        
        this.minuteFormat = new DecimalFormat(labels[1]);
        this.secondFormat = new DecimalFormat(labels[0]);
        this.labelFont = Theme.font(Theme.baseFont,Font.PLAIN,12);
        
        this.samples = new double[0];
        // No selection at the start
        this.selectionStart = this.selectionEnd = -1;
        
        // Height of the segment header
        this.headerHeight = 18 ;
        
        // Create a text editor window
        this.editField = new EditField(this, "", 14, host);
        
        // Use the editor font
        this.editField.setFont(this.editorFont);

        this.editField.setBackground(Settings.editorBackground);
        this.editField.setBorder(BorderFactory.createEmptyBorder());
        
        // Listen for enter key
        this.editField.addActionListener(new EditCommitListener2(this,host));
        
        // Turn off visibility until an edit session starts
        this.editField.setVisible(false);
        
        // Key binding handlers
        this.installActions();
        
        // Create the editor
        add(this.editField);
        
        this.popupMenu = new JPopupMenu();
        popupMenu.add(new ContextMenuItem(host.mainFrame, host));
        this.popupMenu.addPopupMenuListener(new PopupCloseListener());

        this.setAutoscrolls(true);
        
        this.addMouseListener(this);
        this.addMouseMotionListener(this);
        
        // default scene size
        Dimension d = new Dimension(1600,400);
        
        this.setSize(d);
        this.setPreferredSize(d);
        this.setMinimumSize(d);

    }
    /**
     * Setup key bindings for the editor based on track type
     * @param type
     */
    public void setKeyBindings(TrackType type) {
        // Get the input map of the edit field
        InputMap imap = this.editField.getInputMap();
        imap.clear();
        
        // Hook in the special key handlers based on editor type
        if (type == TrackType.PHONETIC) {
            imap.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), labels[8]);
            imap.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), labels[9]);
        }
    }
    
    /**
     * Hook up the automated actions
     */
    public void installActions() {
        // Get the action map
        ActionMap amap = this.editField.getActionMap();
        
        // Hook in the special key handlers
        amap.put(labels[8], new StepForwardAction(this.host.controls));
        amap.put(labels[9], new DecreaseAction(this.host.controls));
    }
    
    /**
     * Start the dialog editor at the specified bounds
     * 
     * @param e
     * @param bounds
     */
    public void beginEdit(TrackEvent e, Rectangle bounds) {
        // end any prior edit session
        this.endEdit();
        
        // Filter for locked tracks
        if (this.host.isTrackLocked(e.trackIndex)) {
            return;
        }
        
        // New edit session
        if (e != null && e.kind != TrackType.WAVEFORM) {
            for(TimelineTrack t : this.host.tracks) {
                if (t.getType() == TrackType.DIALOG) {
                    // Make sure we have the correct track as active
                    if (t.getIndex() == e.trackIndex) {
                        // Make sure this is marked as the active track
                        if (this.host.activeTrack != t) {
                            this.host.setActiveTrack(t);
                            }
                        
                        // Show the edited part of the track
                        t.setActivePart(e.kind);
                        break;
                    }
                }
            }
            
            // Track the text being edited
            this.editTarget =e;
            
            // Context sensitive editor
            if (this.editTarget.kind == TrackType.DIALOG) {
                // Use the dialog editor
                this.editText = this.host.getDialogText(this.editTarget.trackIndex,this.editTarget.frame);
                Rectangle vr = this.host.scrollPane.getViewport().getViewRect();
                
                // Extend to the view width
                bounds.width = Math.max(bounds.width, vr.width - (bounds.x -vr.x));
                
            } else if (this.editTarget.kind == TrackType.PHONETIC) {
                // Use the phonetic editor
                this.editText = this.host.getPhoneticText(this.editTarget.trackIndex,this.editTarget.frame);
            }
            
            // Make sure right key bindings are installed
            this.setKeyBindings(this.editTarget.kind);
            
            // Show the text to edit
            this.editField.setText(this.editText);
            
            // Position the text editor
            this.editField.setBounds(bounds);
            
            // Position inside the track
            this.editField.setLocation(this.editField.getX() + 1, this.editField.getY() + 1);
            this.editField.setSize(this.editField.getWidth() - 3, this.editField.getHeight() - 2);
            
            // Enable editor
            this.editField.setVisible(true);
            this.editField.setFocusable(true);
            this.editField.requestFocus();
        }
    }
    
    /**
     * Ends the active edit session and stores the edited text
     */
    public void endEdit() {
        // Supress if the edit widget is already closed
        if (this.editField.isVisible()) {
            this.host.stopEditing();
            
            try {
                // Set the new text
                String text = this.editField.getText();
                
                // Control access to the central document
                Take model = this.host.getSceneModel();
                
                // Handle the special dialog case
                if (this.editTarget.kind == TrackType.DIALOG) {
                    // Grab the frame and track index
                    int trackIndex = this.editTarget.trackIndex;
                    int offset = this.editTarget.frame;
                    
                    // Grab all of the dialog in the current selected track
                    DialogType[] dialog = this.host.getDialogs(trackIndex);
                    List<DialogType> newDialog = new ArrayList<DialogType>(dialog.length + 32);
                    
                    // Move the dialog in the same frame out of the way
                    StringTokenizer tok = new StringTokenizer(text);
                    int count = tok.countTokens();
                    
                    // Remove this cell from set, recalc shift based on text length
                    int shift =  Math.max(0,this.host.frameStep * (count-1));
                    
                    // Toss the dialog in the same frame
                    for (DialogType d : dialog) {
                        if (d.getFrame() != offset) {
                            if (d.getFrame() > offset) {
                                d.setFrame(d.getFrame()+shift);
                            }
                            newDialog.add(d);
                        }
                    }
                    
                    // Tokenize the text by whitespace
                    int frame = offset;
                    
                    while (tok.hasMoreTokens()) {
                        // Grab the next word
                        String word = tok.nextToken();
                        DialogType d = DialogType.Factory.newInstance();
                        d.setFrame(frame);
                        d.setData(word);
                        newDialog.add(d);
                        
                        // Calculate the next frame
                        frame += this.host.frameStep;
                    }
                    
                    // Place the modified dialog back into the scene model
                    this.host.setDialogs(trackIndex, newDialog.toArray(new DialogType[newDialog.size()]));
                }
                if (this.editTarget.kind == TrackType.PHONETIC && !text.equals(this.editText)) {
                    if (text.trim().length() == 0) {
                        // Delete the cell
                        model.removePhonetic(this.editTarget.trackIndex,this.editTarget.frame);
                    } else {
                        // Update the value
                        model.setPhonetic(this.editTarget.trackIndex,this.editTarget.frame,text);
                    }
                    
                    // Update the timeline component
                    model.refresh();
                    
                    // Notify of changes
                    EventBus.post(new PhoneticChangeTask(this));
                }
            } finally {
                // Hide the edit widget
                this.editField.setFocusable(false);
                this.editField.setVisible(false);
            }
            
            // Clear to keep the screen up to date
            this.repaint();
        }
    }

    
    /**
     * Determine if this play pos is visible on the screen. Scroll it into view if it connot be seen with the current
     * scroll pane positon
     * 
     * @return true when the view was scrolled
     */
    public boolean scrollToPlayhead() {
        // Ensure that the current play position block is visible in the scroll pane
        // Fetch the current play position
        int playPos = this.timeToX(this.playheadTime);
        
        // Fetch the current visible bounds
        Rectangle vr = this.host.viewBounds;
        
        // do not page during frame stepping operations
        if (!this.host.isScrubbing() && !this.host.controls.isStepping()) {
            // Test if the play pos is inside of the view port
            if (playPos > vr.getMaxX() || playPos < vr.getMinX()) {
                // Fastest approach is to delegate to the swing scroll mechanism. Just have it verify if the position is visible,
                // and if not redisplay
                Rectangle bounds = new Rectangle();
                bounds.x = Math.max(0, playPos);
                bounds.width = (int)vr.getWidth();
                bounds.y = 0;
                
                // Fully contain in parent view
                bounds.height = this.getHeight();
                
                // Form a rectangle to feed into the scroll bar
                if (bounds.x != vr.x) {
                    // Attempt to position the play pos in the viewport
                    this.scrollRectToVisible(bounds);
                    
                    // Just paged
                    return true;
                }
            }
        }
        
        // No page
        return false;
    }
    
    /**
     * Get the current audio sample range
     * 
     * @return
     */
    public double[] getSamples() {
        // fetch the samples from the segment track
        if (this.host.getSegmentTrack() != null) {
            return this.host.getSegmentTrack().getSamples();
        }
        
        return this.samples;
    }
    
    /**
     * Number of audio samples represented by an individual pixel
     * 
     * @return
     */
    public double getPixelScale() {
        if (this.host.getSegmentTrack() != null) {
            return this.host.getSegmentTrack().getPointsPerSecond() / this.getSampleRate();
        }
        
        return (1000.0D * 1000.0D) / this.getSampleRate();
    }
    
    /**
     * Fetch the sample rate for the current wav file
     * 
     * @return
     */
    public double getSampleRate() {
        // Fetch the current read block parameters
        return this.host.sampleRate;
    }
    
    /**
     * Scale a time value to a rendered x position
     * 
     * @param time
     *            time to scale in microseconds
     * @return
     */
    public int timeToX(long time) {
        // scale by the host rate, time is in microseconds
        return (int)(this.host.sampleRate * time / (1000.0D * 1000.0D));
    }
    
    /**
     * Converts a rendered image pixel to a microsecond time value
     * 
     * @param pixels
     *            x position in pixels to scale
     * @return
     */
    public long xToTime(int pixels) {
        return (long)(pixels * (1000.0D * 1000.0D) / this.host.sampleRate);
    }
    
    /**
     * Start playing back at a new time
     * 
     * @param time
     */
    public void playFrom(long time) {
        if (this.dragMode != null) {
            return;
        }
        
        // Begin playing in another frame
        this.host.controls.playing = true;
        
        // Set the play position
        this.setPlayhead(time, true);
        
        // Begin from this frame
        int frame = this.host.getCurrentFrame();
        
        //synchronized block for now
        synchronized (this) {
            if(this.playbackThread != null) {
                this.playbackThread.running = false;
                this.playbackThread = null;
            }
            
            // Run the playback from a different thread
            Thread th = new Thread(this.playbackThread = new PlaybackThread(this.host, frame) , labels[4]);
            th.setDaemon(true);
            th.start();
        }
    }
    
    /**
     * Queue later play head movement from the playback thread
     * 
     */
    public void postFrameTask(long time) {
        synchronized (this) {
            if (this.playbackThread != null) {
                this.playbackThread.running = false;
                this.playbackThread = null;
            }
        }
        
        // paging is off when dragging items
        if (this.dragMode != null) {
            return;
        }
        
        // Update later from an event dispatch thread
        SwingUtilities.invokeLater(new PlayheadUpdate(this, time));
    }
    
    /**
     * Advance the play head and synchronize the GUI with the current play position
     */
    public boolean acceptFrame(long time) {
        // paging is off when dragging items
        if (this.dragMode != null) {
            return true;
        }
        
        // capture the current play position
        int frame = this.host.getCurrentFrame();
        
        // Set the new time
        this.setPlayhead(time, false);
        
        // Schedule a GUI update to finish the page update
        if (this.host.getCurrentFrame() != frame) {
            // Delegate this gui update to the command queue
            SwingUtilities.invokeLater(new RepaintRunnable(this));
        }
        
        return true;
    }
    
    /**
     * Paint the new play head onto the control.
     * 
     * @param time
     *            new play position
     */
    public void setPlayhead(long time, boolean update) {
        // paging is off when dragging items
        if (this.dragMode != null) {
            return;
        }
        
        // keep in track the old time so it can be repainted
        long oldTime = this.playheadTime;
        
        // track the current time
        this.playheadTime = time;
        
        // scroll the play head into view if needed
        boolean paged = this.scrollToPlayhead();
        
        // repaint the old and new play head areas
        this.repaintRange(oldTime, this.playheadTime, paged);
    }
    
    /**
     * Repaint the tracks displayed between the specified end points
     * 
     * @param start
     *            start time to repaint in microseconds
     * @param end
     *            end time to repaint in microseconds
     */
    protected void repaintRange(long start, long end, boolean queue) {
        // repaint at a minimum a 16 pixel range
        int blocksize = 8;
        
        // adjust the padding based on the current zoom level
        double s = this.host.getFrameWidth();
        
        // Range in zoomed audio frame pixels
        int h1s = this.timeToX(start) - blocksize;
        int h1e = h1s + (int)s + (blocksize * 2);
        int d1s = this.timeToX(end) - blocksize;
        int d1e = d1s + (int)s + (blocksize * 2);
        
        if (h1e >= d1s || d1e >= h1s) {
            int startpix = Math.min(h1s, d1s);
            int endpix = Math.max(h1e, d1e);
            
            // Convert to points in screen coordinates
            Point sp1 = new Point(startpix, 0);
            Point ep1 = new Point(endpix, 0);
            
            // Grab the scroll pane
            Point sc1 = SwingUtilities.convertPoint(this, sp1, this.host);
            Point ec1 = SwingUtilities.convertPoint(this, ep1, this.host);
            
            Rectangle r = new Rectangle(sc1.x, this.host.header.getY(), endpix - startpix, this.getY() + this.getHeight());
            
            if (SwingUtilities.isEventDispatchThread()) {
                // paint in the event dispatch thread
                this.host.paintImmediately(r);
            } else {
                this.host.repaint(r);
            }
        } else {
            // first range
            Point sp1 = new Point(h1s - blocksize, 0);
            Point ep1 = new Point(d1s - blocksize, 0);
            
            // Grab the scroll pane
            Point sc1 = SwingUtilities.convertPoint(this, sp1, this.host);
            Point ec1 = SwingUtilities.convertPoint(this, ep1, this.host);
            
            Rectangle r1 = new Rectangle(sc1.x, this.host.header.getY(), blocksize * 2, this.getY() + this.getHeight());
            Rectangle r2 = new Rectangle(ec1.x, this.host.header.getY(), blocksize * 2, this.getY() + this.getHeight());
            
            if (SwingUtilities.isEventDispatchThread()) {
                // paint in the event dispatch thread
                this.host.paintImmediately(r1);
                this.host.paintImmediately(r2);
            } else {
                // schedule paint
                this.host.repaint(r1);
                this.host.repaint(r2);
            }
        }
    }
    
    /**
     * Draw the current tracks and audio
     * 
     * @param g
     */
    @Override
    public void paintComponent(Graphics g) {
        // Paint this in offscreen buffer if necessary
        final Graphics2D g2d = (Graphics2D)g;
        
        // Start with background color
        g2d.setColor(Settings.background);
        
        // Get the view port size
        Rectangle vr = this.host.scrollPane.getViewport().getViewRect();
        
        // do not update the waveform buffer during frame stepping operations
        if (!this.host.controls.isStepping() && !this.host.isScrubbing()) {
        
            // Recreate the waveform
            if (this.waveformImage == null || this.waveformImage.getWidth() != vr.width || this.waveformImage.getHeight() != vr.height) {
                // cache copy of the graphics images
                this.waveformImage = new BufferedImage(vr.width, this.getHeight(), BufferedImage.TYPE_INT_ARGB);
                this.waveformGraphics = this.waveformImage.createGraphics();
            }
            
            this.waveformGraphics.setTransform(AffineTransform.getTranslateInstance(-vr.x, 0.0D));
            this.waveformGraphics.setClip(vr);
            
            // paint the main component to the waveform buffer
            this.paintTracks(this.waveformGraphics);
        }
        
        // Render the buffered images
        if (this.waveformImage != null) {
            g2d.drawImage(this.waveformImage, vr.x, 0, null);
        
        }
        
        // Update the play head position using the track color
        int playPos = this.timeToX(this.playheadTime);
        
        // draw a highlight column for the audio frame?
        if (this.host.controls.highlightFrame) {
            // Highlight the current audio frame with a column
            g2d.setColor(this.faintHighlightColor);
            
            // Calculate drawing scale
            double scale = this.host.getFrameWidth(); 
            
            g2d.fillRect(playPos, 0, (int)Math.round(scale), this.getHeight());
        }
        
        if (this.host.showMarkers) {
            // Mark boundaries of the current select character set
            g2d.setFont(this.labelFont);
            
            for (DialogMarker entry : this.host.markers) {
                // Is this marker selected
                boolean selected = this.host.selectedMarkers.contains(entry);
                
                // closest audio frame to the current offset
                int framePos = (int)Math.round((entry.getFrame() - host.firstFrame) / host.frameStep * host.pixelsPerFrame);
                
                g2d.setColor(Settings.markerColor);
                
                // Mark the general area to be highlighted by the waveform drawing
                g2d.drawLine(framePos, 0, framePos, this.getHeight());
                
                if (selected) {
                    g2d.setColor(Settings.selectedMarkerColor);
                    g2d.drawLine(framePos + 1, 0, framePos + 1, this.getHeight());
                }
            }
        }
        
        // Marker fo rthe current play position
        g2d.setColor(this.playheadColor);
        g2d.drawLine(playPos, 0, playPos, this.getHeight());
    }

    public void paintTracks(Graphics g) {
        // Paint this in offscreen buffer if necessary
        final Graphics2D g2d = (Graphics2D)g;
        
        // Start with background color
        g2d.setColor(Settings.background);
        
        // Fill background
        g2d.fillRect(0, 0, this.getWidth(), this.getHeight());
        
        // Specify the current clipping bounds to minimize paining
        Rectangle clip = g2d.getClipBounds();
        
        // Create the clip bounds if not present
        if (clip == null) {
            clip = this.host.scrollPane.getViewport().getViewRect();
        }
        
        for (TimelineTrack track : host.getVisibleTracks()) {
            // The pressed track is painted last
            if (track != this.pressedTrack) {
                this.paintTrack(track, g2d, clip);
            }
        }
        
        /* When dragging the pressed track will be on top of the rest of the tracks */
        if (this.pressedTrack != null) {
            this.paintTrack(this.pressedTrack, g2d, clip);
        }
    }
    
    /**
     * Draw the specified trac on the canvas
     * 
     * @param track
     * @param g2d
     * @param clip
     */
    protected void paintTrack(TimelineTrack track, Graphics2D g2d, Rectangle clip) {
        switch (track.getType()) {
            case WAVEFORM:
                // Draw the waveform
                this.paintWaveform(g2d, clip, track);
                
                break;
            case DIALOG:
                // Draw the tracks
                this.paintEvents(g2d, clip, track);
                
                break;
            default:
                break;
        }
        
        // Draw divider for both cases
        g2d.setColor(Settings.dividerColor);
        g2d.fillRect(0, (int)track.getAdjustedBounds().getMaxY(), this.getWidth(), 4);
    }
    
    /**
     * Render the waveform with labels for each segment
     */
    protected void paintWaveform(Graphics2D g2d, Rectangle clip, TimelineTrack track) {
        AudioTrack t = this.host.getSegmentTrack();
        
        if (t != null) {
            // Grab the current clipping bounds for the graphics object
            double sx = clip.getMinX();
            double ex = clip.getMaxX();
            
            // Draw using the current pen
            boolean min = track.getState() == DisplayState.MIN;
            
            // fetch current audio samples
            double[] samples = this.getSamples();
            
            // start on the track center line
            Rectangle bounds = track.getAdjustedBounds();
            
            // adjust to bound width and room for left and right edges, origin is 0
            int midline = bounds.height - 1;
            
            // adjust the maximum vertical range for this sample
            double hRange = midline - this.headerHeight - 2;
            double yc = this.headerHeight + bounds.y + (hRange / 2.0D) + 1;
            
            // minimized waveforms are drawn upwards from the bottom
            if (min) {
                // Adjust to the new audio range
                hRange = 2 * (midline - this.headerHeight);
                yc = bounds.y + midline - 1;
            }
            
            // calculate number of samples represented by each pixel
            double s = this.getPixelScale();
            
            // number of pixels represented by a single sample
            double px = 1.0D / s;
            
            // Paint the sample points in the clipping bounds
            for (AudioClip range : t.getSegments()) {
                // Fetch the clip range
                int start = this.timeToX(range.getStart());
                int end = this.timeToX(range.getEnd());
                
                // translate to pixels for all of the segments - ensure that the positions are not offscreen
                start = Math.max(0, start);
                end = Math.max(0, end - 1);
                
                g2d.setPaint(this.host.segmentPaint);
                
                // Keep antialiasing on
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                
                g2d.fillRoundRect(start, bounds.y, Math.abs(end - start), midline, 20, 20);
                
                // Intersect this segment with the current clipping bounds
                int index = Math.max(start, (int)sx);
                
                // current horizontal position
                double ax = index;
                
                // Calculate from the current sample index
                double i = index / px;
                
                // Calculate the last sample to use
                int last = Math.min(samples.length, (int)(ex / px));
                
                // Set the waveform color
                g2d.setColor(this.waveformColor);
                
                // Turn off antialiasing
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
                
                // draw waveform to clip end
                if (min) {
                    // only draw lines up to the limit of the waveform
                    while (i < last && ax <= end) {
                        double iy = hRange * samples[(int)i];
                        
                        // ensure positive for minimized ranges
                        if (iy < 0) {
                            iy *= -1;
                        }
                        
                        // Vertical offset from center line
                        double acy = yc - iy;
                        
                        g2d.drawLine((int)ax, (int)acy, (int)ax, (int)yc);
                        
                        // Advance the sample index
                        i += s;
                        
                        // Advance the absolute horizontal offset
                        ax++;
                    }
                } else {
                    // only draw lines up to the limit of the waveform
                    while (i < last && ax <= end) {
                        double iy = hRange * samples[(int)i];
                        
                        // ensure positive
                        if (iy < 0) {
                            iy *= -1;
                        }
                        
                        // Vertical offset from center line
                        double acys = yc - iy;
                        double acye = yc + iy;
                        
                        // draw from start to (x, center point)
                        g2d.drawLine((int)ax, (int)acys, (int)ax, (int)acye);
                        
                        // Advance the sample index
                        i += s;
                        
                        // Advance the absolute horizontal offset
                        ax++;
                    }
                }
            }
            
            // convert the range to screen coords
            int rStart = this.timeToX(this.selectionStart);
            int rEnd = this.timeToX(this.selectionEnd);
            
            // Draw extents
            g2d.setColor(this.rangeColor);
            
            // paint the markers for the selection
            if (this.selectionStart != -1) {
                if (rStart >= 0) {
                    // marker for the selection start point
                    g2d.drawLine(rStart, bounds.y, rStart, bounds.y + midline);
                }
                
                if (rEnd >= 0) {
                    // marker for the selection end point
                    g2d.drawLine(rEnd, bounds.y, rEnd, bounds.y + midline);
                    
                    // Fill in the remainder of the range
                    g2d.setColor(this.rangeFillColor);
                    
                    // Fill in the selection area
                    g2d.fillRect(Math.min(rStart, rEnd), bounds.y, Math.abs(rStart - rEnd), midline);
                }
            }
            
            // Anti-aliased shapes
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            
            String text;
            
            // Draw the list of segment labels
            for (AudioClip range : t.getSegments()) {
                // Is this range selected
                boolean selected = this.host.selectedSegments.contains(range);
                
                // Fetch the clip range
                int start = this.timeToX(range.getStart());
                int end = this.timeToX(range.getEnd()) - 1;
                int w = Math.abs(end - start);
                int x = Math.min(end, start);
                
                // Modify the color based on selection
                g2d.setColor(selected ? this.highlightColor : this.segmentColor);
                
                // Store the current clip for addition work
                Shape clp = g2d.getClip();
                
                // Clip to the header only to simplify the drawing actions
                g2d.clip(new Rectangle2D.Double(x, bounds.y, w, this.headerHeight));
                
                g2d.fillRoundRect(x, bounds.y, w, midline, 20, 20);
                
                // Restore clip
                g2d.setClip(clp);
                
                g2d.drawRoundRect(x, bounds.y, w, midline, 20, 20);
                
                // Clip to the header only to simplify the drawing actions
                g2d.clip(new Rectangle2D.Double(x, bounds.y, w - 8, this.headerHeight));
                
                g2d.setColor(Color.black);
                g2d.setFont(this.labelFont);
                
                double time = range.getOffset() / (1000.0D * 1000.0D);
                
                text = "" + this.formatTime(time) + "";
                g2d.drawString(text, start + 7, bounds.y + 14);
                
                // restore the previous clipping bounds
                g2d.setClip(clp);
                
            }
        }
    }

    /**
     * Convert the specified seconds value to a MM:SS format string
     * 
     * @param seconds
     * @return
     */
    protected String formatTime(double seconds) {
        // Integer number of minutes
        int minutes = (int)seconds / 60;
        
        // seconds with a leading zero if necessary
        return this.minuteFormat.format(minutes) + ':' + this.secondFormat.format(seconds - (minutes * 60));
    }
    
    /**
     * Paint the dialog, phonetic, mouth and eye rows of a dialog track, one cell per frame.
     * 
     * @param g2d
     * @param clip
     * @param track
     */
    
    protected void paintEvents(Graphics2D g2d, Rectangle clip, TimelineTrack track) {
        // Width of a single frame cell
        double blocksize = this.host.getFrameWidth();
        
        // Frame clip bounds start blocksize before actual start
        double sx = clip.getMinX() - blocksize;
        double ex = clip.getMaxX();
        
        // Anti aliasing for strings and images
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        
        int trackIndex = track.getIndex();
        boolean active = track == this.host.activeTrack;
        
        g2d.setFont(this.editorFont);
        
        int sy = track.getAdjustedBounds().y;
        int ey = track.getAdjustedBounds().height;
        
        if (!this.host.online) {
            // Indicate that the data is offline
            g2d.setPaint(host.offlinePaint);
    
            // Draw the wave header
            g2d.fillRect((int)sx, sy, 2 + (int)(ex -sx), ey);

            // Print offline text
            g2d.setColor(Color.white);
            int ty = Math.max(sy + 28, sy + ey - 20);
            g2d.drawString(Localizer.get(labels[10]), 20, ty);

            // Nothing to draw anywhere on track if offline
            return;
        }

        int y = sy;
        int h = 15;    // frame height

        // Goes by invoked mode
        boolean min = track.getState() == DisplayState.MIN;
        boolean pv = track.eyeVisible;
        boolean mv = track.mouthVisible;

        // Display guides for each timeline frame
        int cursor = this.host.firstFrame;
        
        // Width of a cell in pixels
        int ec = (int)Math.round(this.host.pixelsPerFrame);
        
        // Frames moved while dragging selected items
        int delta = this.dragFrame - this.pressFrame;

        if (track.wordVisible) {
            g2d.setColor(active ? this.activeRowColor : this.rowBackground);
            g2d.fillRect((int) sx, sy, (int) (ex - sx), h);
        }

        double x = 0.0D;

        while (x < ex) {
            // offset by shift from selected
            int offset = (dragMode == DragMode3.SELECTED_ITEMS) ? cursor - delta : cursor;

            // convert to an even integer pixel
            int px = (int) Math.round(x);
            // Do not render the event if it is offscreen
            if (x <= ex) {
                Shape clp = g2d.getClip();
                // Cell intersection bounds are used for rendering the whole cell background
                g2d.clipRect(px - 1, y, ec, ey);
                sy = y;    // start at the top of the track

                int rc = 0;

                // visibility based on the selected display mode for the current frame
                if (track.wordVisible) {
                    rc++;
                    String text = this.textFor(trackIndex, cursor, TrackType.DIALOG);
                    
                    // Render floating text inside bounds
                    if (text != null && !"".equals(text)) {
                        // Invert the color for text drawing
                        g2d.setColor( Settings.background);
                        g2d.fillRect(px - 1, sy, 2, h);
                        g2d.setColor(this.host.dialogTextColor);
                        g2d.drawString(text, px + 3, sy + 12);
                    }
                    
                    // Flag to simplify painting functionality
                    boolean f = this.host.isCellSelected(trackIndex, offset, TrackType.DIALOG);

                    // Highlight any text that overlaps the frame
                    if (f) {
                        g2d.setColor(this.selectionOverlayColor);
                        g2d.fillRect(px + 1, sy, ec - 2, h);
                        // Paint the graphics onto the event
                        g2d.setColor(this.highlightColor);
                        
                        // Paint the boundaries
                        g2d.drawRect(px + 1, sy, ec - 3, h - 1);
                    }

                    sy += 15;
                }

                if (track.phoneticVisible) {
                    rc++;

                    // Put a border between elements
                    sy += sy > y ? 2 : 0;

                    String text = this.textFor(trackIndex, cursor, TrackType.PHONETIC);
                    g2d.setColor(active ? this.activeRowColor : this.rowBackground);
                    g2d.fillRect(px + 1, sy, ec - 2, h);

                    if (text != null) {
                        // Render inside bounds
                        g2d.setColor(this.phoneticTextColor);
                        g2d.drawString(text, px + 3, sy + 12);
                    }
                    
                    // Flag to simplify painting functionality
                    boolean f = this.host.isCellSelected(trackIndex, offset, TrackType.PHONETIC);
                    
                    // Paint selection overlay only if selected
                    if (f) {
                        g2d.setColor(this.selectionOverlayColor);
                        g2d.fillRect(px + 1, sy, ec - 2, h);
                        // Paint the graphics onto the event
                        g2d.setColor(this.highlightColor);
                        
                        // Paint the boundaries
                        g2d.drawRect(px + 1, sy, ec - 3, h - 1);
                    }

                    sy += 15;
                }

                // In minimized mode at most two rows are shown
                if (mv && (!min || rc < 2)) {
                    rc++;
                    
                    // Put a border between elements
                    sy += sy > y ? 2 : 0;

                    this.paintEventRow(g2d, clip, min || track.mouthSmallVisible, false, track, cursor, px, sy);

                    sy += (min || track.mouthSmallVisible) ? 15 : 77;
                }

                if (pv && (!min || rc < 2)) {
                    // Put a border between elements
                    sy += sy > y ? 2 : 0;

                    this.paintEventRow(g2d, clip, min || track.eyeSmallVisible, true, track, cursor, px, sy);

                    sy += track.eyeSmallVisible ? 15 : 77;
                }

                // reset the clipping bounds
                g2d.setClip(clp);
            }
            
            // Advance the current audio frame
            cursor += this.host.frameStep;
            
            // Advance the horizontal scale
            x += blocksize;
        }
    }
    
    protected void paintEventRow(Graphics2D g2d, Rectangle clip, boolean min, boolean pv, TimelineTrack track,int offset, int px, int py) {
        // Image cache for mouth and eye images
        ImageCache ic = this.host.getImageCache();

        // Horizontal size of the grid
        int w = (int) Math.round(this.host.pixelsPerFrame);
        int a = track.getIndex();
        boolean active = track == this.host.activeTrack;
        int delta = this.dragFrame - this.pressFrame;

        // offset by shift from selected
        int off = (this.dragMode == DragMode3.SELECTED_ITEMS) ? offset-delta : offset;

        // Draw solid frames based on the current visibility
        g2d.setColor(active?this.activeRowColor:this.rowBackground);

        // Draw background coloring based on current display mode
        if (!min) {
            g2d.fillRect(px + 1, py, w - 2, 60);
            g2d.fillRect(px + 1, py + 60 + 2, w - 2, 15);
        } else {
            g2d.fillRect(px + 1, py, w - 2, 15);
        }

        // Retrieve value as determined by layer type
        String text = this.textFor(a, offset, pv ? TrackType.EYE : TrackType.MOUTH);

        // using placeholder char searching backwards for the unnabeled value
        boolean ph = false;

        // Index backwards to find first relevant non empty value
        if (text == null) {
            text = this.findTextBefore(a, offset, pv);

            // transform blank strings back
            if ("".equals(text)) {
                text = null;
            }

            // Mark for rendering non-data at same index as a different color
            ph = true;
        }

        // Display text as expanded as possible in frame
        if (text != null) {
            if (!min) {
                BufferedImage bi = ic.getImage( this.host.getFaceSet(a), text, true);

                // Clip to the correct bounds
                Rectangle clp = new Rectangle(px + 1, py, w - 2, 60);

                if (bi != null) {
                    // Scale to the specified bounds
                    Shape clip2 = g2d.getClip();

                    g2d.clipRect(clp.x, clp.y, clp.width, clp.height);
                    g2d.drawImage(bi, px + 1, py, 60, 60, null);
                    g2d.setClip(clip2);
                }

                // Draw the label anchored at the bottom
                g2d.setColor(ph ? this.textColor : Color.white);
                g2d.drawString(text, px + 4, py + 77 - 4);

                if (ph) {
                    // Dim the placeholder image
                    g2d.setColor(this.overlayColor);
                    g2d.fillRect(px + 1, py, 60, 60);
                } else {
                    g2d.setColor(this.borderColor);
                    g2d.drawRect(px + 1, py, w - 3, 61);
                    g2d.drawRect(px + 2, py + 1, w - 5, 59);
                    g2d.drawRect(px + 1, py + 60, w - 3, 16);
                    g2d.drawRect(px + 2, py + 60 + 1, w - 5, 14);
                }
             } else {
                g2d.setColor(ph ? this.textColor : Color.white);

                g2d.drawString(text, px + 4, py + 12);

                if (!ph) {
                    g2d.setColor(this.borderColor);
                    g2d.drawRect(px + 1, py, w - 3, 15);
                    g2d.drawRect(px + 2, py + 1, w - 5, 13);
                }
            }
        }

        // Flag to simplify painting functionality - comparing the correct offset relative to drag by delta
        boolean f = this.host.isCellSelected(a, off, pv ? TrackType.EYE : TrackType.MOUTH);

        // Highlight any text that overlaps the frame
        if (f) {
            // Paint the selection overlay
            g2d.setColor(this.selectionOverlayColor);

            if (!min) {
                g2d.fillRect(px + 1, py, w - 2, 60);
                g2d.fillRect(px + 1, py + 60 + 2, w - 2, 15);

                g2d.setColor(this.highlightColor);
                g2d.drawRect(px + 1, py, w - 3, 59);
                g2d.drawRect(px + 1, py + 60 + 2, w - 3, 14);
           } else {
                g2d.fillRect(px + 1, py, w - 2, 15);

                // Paint the graphics onto the event
                g2d.setColor(this.highlightColor);

                // Paint the boundaries
                g2d.drawRect(px + 1, py, w - 3, 14);
            }
        }
    }

    /**
     * Fetch the text of a cell from the scene model
     */
    protected String textAt(int track, int offset, TrackType mode) {
        // Get the cell info
        switch (mode) {
            case DIALOG:
                return this.host.getSceneModel().getDialog(track, offset);
            case PHONETIC:
                return this.host.getSceneModel().getPhonetic(track, offset);
            case MOUTH:
                return this.host.getSceneModel().getMouth(track, offset);
            case EYE:
                return this.host.getSceneModel().getEye(track, offset);
            default:
                break;
        }
        
        return null;
    }

    /**
     * Find first non blank event text
     *
     * @param trackIndex
     * @param offset
     * @return
     */
    public String findTextBefore(int trackIndex,int offset, boolean pv) {

        // Index backwards until value is not null

        TrackType mode = pv?TrackType.EYE:TrackType.MOUTH;
        
        for (int i = offset; i >= this.host.firstFrame; i -= this.host.frameStep) {
            String value = this.textFor(trackIndex, i, mode);

            if (value != null) {
                return value;
            }
        }

        return null;
    }

    protected String textFor(int trackIndex, int offset, TrackType mode) {
        // mouse drag action moves things in the view so relative shift needs to be checked here
        if (this.dragMode == DragMode3.SELECTED_ITEMS) {
            // Check each of the moved things to see if they overlap the original position
            int delta = this.dragFrame - this.pressFrame;
            
            if (this.host.isCellSelected(trackIndex, offset - delta, mode)) {
                return this.textAt(trackIndex, offset - delta, mode);
            } else if (this.host.isCellSelected(trackIndex, offset, mode)){
                // Nothing is displayed at the new position but there is item that previously overlaps
                if (mode == TrackType.MOUTH || mode == TrackType.EYE) {
                    return null;
                } else {
                    // Text nodes are blank
                    return "";
                }
            }
        }
        
        // Pull the item from the default scene model
        return this.textAt(trackIndex, offset, mode);
    }
    
    /**
     * Draw out the updated positino of the selection marker
     */
    public void mouseDragged(MouseEvent event) {        
        // simulate horizontal scrolling by dragging to the extents of the component
         this.scrollRectToVisible(new Rectangle(event.getX(), 0, 1, 1));
                
        // Draw the current position of the mouse
        Point lastPoint = this.lastPoint;
        
        // get the current frame position
        this.lastPoint = event.getPoint();
        this.dragFrame = this.host.frameAt(event.getX());
        this.dragged = true;
        
        // Top priority is to move items
        if (this.dragMode == DragMode3.SELECTED_ITEMS) {
            // Verify that this action can actually be performed
            if (!this.canEditSelection()) {
                Toolkit.getDefaultToolkit().beep();
                
                // Stop captures further mouse events
                this.dragMode = null;
                return;
            }
            
            // push undo state on first shift action
            if (!this.undoPushed) {
                // Capture info about the undo action,
                this.undoPushed = true;
                
                // Show name of undo action
                String name = Localizer.get(labels[2]);
                this.host.pushUndo(name, true);
            }
            
            // constrain to snap in frame increments
            this.moveSelectedSegments(true);
            
            // repaint the segment area
            this.repaint();
            this.host.controls.ruler.repaint();
            
            return;
        }
        
        if (this.pressedTrack == this.host.waveformTrack) {
            if (this.dragMode == DragMode3.SEGMENT) {
                
                // Prevent move if playing back
                if (this.host.isPlaying()) {
                    return;
                }
                
                if (!this.undoPushed) {
                    // Capture info about the undo action,
                    this.undoPushed = true;
                    
                    // Show name of undo action
                    String name = Localizer.get(labels[2]);
                    this.host.pushUndo(name, false);
                }
                
                this.moveSelectedSegments(event.isShiftDown());
                
                this.revalidate();
            } else if (this.dragMode == DragMode3.SEGMENT_START) {
                // Prevent move if playing back
                if (this.host.isPlaying()) {
                    return;
                }
                
                if (!this.undoPushed) {
                    // Capture info about the undo action,
                    this.undoPushed = true;
                    
                    // Show name of undo action
                    String name = Localizer.get(labels[6]);
                    this.host.pushUndo(name, false);
                }
                
                // Movign segment points
                int offset = event.getX() - lastPoint.x;
                
                if (this.dragSegment != null) {
                    this.host.getSegmentTrack().slideSegment(this.dragSegment, this.xToTime(offset));
                    this.host.segmentsChanged();
                }
                
                this.revalidate();
            } else if (this.dragMode == DragMode3.SEGMENT_END) {
                // Prevent move if playing back
                if (this.host.isPlaying()) {
                    return;
                }
                
                if (!this.undoPushed) {
                    // Capture info about the undo action,
                    this.undoPushed = true;
                    
                    // Show name of undo action
                    String name = Localizer.get(labels[6]);
                    this.host.pushUndo(name, false);
                }
                
                // Movign segment points
                int offset = event.getX() - lastPoint.x;
                
                if (this.dragSegment != null) {
                    this.host.getSegmentTrack().resizeSegment(this.dragSegment, this.xToTime(offset));
                    this.host.segmentsChanged();
                }
                
                this.revalidate();
            } else if (this.dragMode == DragMode3.SELECTION_START) {
                this.selectionStart = this.xToTime(event.getX());
            } else if (this.dragMode == DragMode3.SELECTION_END) {
                this.selectionEnd = this.xToTime(event.getX());
            } else {
                this.selectionEnd = this.xToTime(event.getX());
                this.host.selectionChanged();
            }
        }
        
        if (this.dragMode != DragMode3.PLAYHEAD) {
            this.repaint();
            }
    }

    /**
     * Use different cursors when over segment or selection boundaries
     */
    public void mouseMoved(MouseEvent event) {
        Cursor c = null;
        
        // fetch the track based on the y position
        TimelineTrack track = this.host.trackAt(event.getY());
        
        // Specify the cursor based on the location of the mouse
        if (track == this.host.waveformTrack) {
            Rectangle bounds = track.getAdjustedBounds();
            
            // offset from y origin
            int vertical = event.getY() - bounds.y;
            
            // Calculate the start position to highlight edit controls
            int rStart = this.timeToX(this.selectionStart);
            int rEnd = this.timeToX(this.selectionEnd);
            
            // Paint a scrubbing cursor
            if (vertical < this.headerHeight) {
                c = Theme.cursor(Cursor.HAND_CURSOR);
                
            }
            
            // highlight hover over the start point
            if (rStart > 0 && Math.abs(event.getX() - rStart) < 3) {
                c = Theme.cursor( Cursor.W_RESIZE_CURSOR);
                this.setCursor(c);
                return;
                
            }
            
            // highlight hover over the end point
            if (rEnd > 0 && Math.abs(event.getX() - rEnd) < 3) {
                c = Theme.cursor(Cursor.E_RESIZE_CURSOR);
                
                this.setCursor(c);
                return;
                
            }
            
            // Query the segment track for the current range
            if (this.host.getSegmentTrack() != null) {
                for (AudioClip range : this.host.getSegmentTrack().getSegments()) {
                    int start = this.timeToX(range.getStart());
                    
                    if (Math.abs(event.getX() - start) < 3) {
                        c = Theme.cursor(Cursor.W_RESIZE_CURSOR);
                        this.setCursor(c);
                        return;
                    }
                    
                    int end = this.timeToX(range.getEnd());
                   
                    if (Math.abs(event.getX() - end) < 3) {
                        c = Theme.cursor(Cursor.E_RESIZE_CURSOR);
                        this.setCursor(c);
                        return;
                        
                    }
                }
            }
        }

        this.setCursor(c);
    }

    /**
     * Start editing the track when double clicked
     */
    public void mouseClicked(MouseEvent event) {
        TimelineTrack track = this.host.trackAt(event.getY());

        // Open editor if double clicked
        if (track != null && track.getType() == TrackType.DIALOG && this.host.online) {
            if (event.getClickCount() == 2 && event.getButton() == MouseEvent.BUTTON1) {
                // Extract the part
                TrackType part = track.partAt(event.getY());

                // Make sure the frame is updated from click
                int frame = this.host.frameAt(event.getX());

                this.host.setCurrentFrame(frame);

                // Start the editing process when the cell is dialog or phonetic
                if (part == TrackType.DIALOG || part == TrackType.PHONETIC) {
                    // Determine the cell clicked, get its offset, and open the editor at that position with the specific text
                    this.beginEdit(new TrackEvent(this.host, track.getIndex(), frame, part), track.getPartBounds(part, frame));
                }
            }
        }
    }

    /**
    * Nothing to do when the mouse enteres or exits the timeline view
    */
    public void mouseEntered(MouseEvent event) {
        // Nothing to do
    }
    
    public void mouseExited(MouseEvent event) {
        // Nothing to do
    }
    
    /**
    * Begin tracking a press on the waveform or a dialog track
    */
    public void mousePressed(MouseEvent event) {
        // Stop editing mode
        this.endEdit();
        
        // Clear the undo event flag
        this.undoPushed = false;
        
        // Stop now or set value
        if (this.handlePopup(event)) {
            return;
        }
        
        // add to an existing selection
        boolean add2 = (Dragon.isMac && event.isMetaDown()) || (!Dragon.isMac && event.isControlDown());

        // starting drag coord
        this.lastPoint = event.getPoint();
        
        // Execute only if within the bounds of the track
        this.pressedTrack = this.host.trackAt(event.getY());
        
        if (this.pressedTrack == this.host.waveformTrack) {
            // convert base segment
            int rStart = this.timeToX(this.selectionStart);
            int rEnd = this.timeToX(this.selectionEnd);
            
            Rectangle bounds = this.pressedTrack.getAdjustedBounds();
            
            // offset beween track origin and press
            int vertical = event.getY() - bounds.y;
            
            // pressing in the header works on segments
            if (vertical < this.headerHeight) {
                // No dragging while playback is active
                if (this.host.isPlaying()) {
                    Toolkit.getDefaultToolkit().beep();
                    
                    return;
                }
                
                this.dragMode = DragMode3.SEGMENT;
                
                // deselect the current time range
                this.selectionEnd = this.selectionStart = -1;
                
                // Determine the current drag segment
                this.dragSegment = (this.host.getSegmentTrack() != null) ? this.host.getSegmentTrack().segmentAt(this.xToTime(event.getX())) : null;
                
                // Pressing on a blank space in the header clears the current selection
                if (this.dragSegment == null) {
                    this.host.selectedSegments.clear();
                } else {
                    // Determine if this element is currently selected
                    boolean s = this.host.selectedSegments.contains(this.dragSegment);
                    
                    // Add this to the selected items
                    if (add2) {
                        if (s) {
                            this.host.selectedSegments.remove(this.dragSegment);
                        } else {
                            this.host.selectedSegments.add(this.dragSegment);
                        }
                    } else if (event.isShiftDown()) {
                        // Walk the selection set and find an item with the first and last items
                        int first = -1;
                        int last = -1;
                        
                        ArrayList<AudioClip> entries = this.host.getSegmentTrack().getSegments();
                        
                        for (int i = 0; i < entries.size(); i++) {
                            AudioClip entry = entries.get(i);
                            
                            // Select all elements between the start and end positions
                            if (entry == this.dragSegment || this.host.selectedSegments.contains(entry)) {
                                first = first == -1 ? i : Math.min(first, i);
                                last = last == -1 ? i : Math.max(last, i);
                            }
                        }
 
                        // Update list such that the range is selected
                        for (int i = first; i <= last; i++) {
                            if (!this.host.selectedSegments.contains(entries.get(i))) {
                                this.host.selectedSegments.add(entries.get(i));
                            }
                        }
                    } else if (!s) {
                        // Clear the selection from the timeline view
                        this.host.clearSelection();
                        
                        // Select just this element
                        this.host.selectedSegments.add(this.dragSegment);
                    }
                }
            } else if (rStart > 0 && Math.abs(event.getX() - rStart) < 3) {
                // press over the start point
                this.dragMode = DragMode3.SELECTION_START;
            } else if (rEnd > 0 && Math.abs(event.getX() - rEnd) < 3) {
                // press over the end point
                this.dragMode = DragMode3.SELECTION_END;
            } else if (this.host.getSegmentTrack() != null) {
                // Query the segment track for the current range
                for(AudioClip range : this.host.getSegmentTrack().getSegments()) {
                    int start = this.timeToX(range.getStart());
                    
                    if (Math.abs(event.getX() - start) < 3) {
                        // Prevent move if playing back
                        if (this.host.isPlaying()) {
                            Toolkit.getDefaultToolkit().beep();
                            break;
                        }
                        
                        // moving the start point
                        this.dragMode = DragMode3.SEGMENT_START;
                        
                        this.dragSegment = range;
                        
                        break;
                    }
                    
                    int end = this.timeToX(range.getEnd());
                    
                    if (Math.abs(event.getX() - end) < 3) {
                        // Prevent move if playing back
                        if (this.host.isPlaying()) {
                            Toolkit.getDefaultToolkit().beep();
                            break;
                        }
                        
                        this.dragMode = DragMode3.SEGMENT_END;
                        this.dragSegment = range;
                        
                        break;
                    }
                }
            }
            
            // dragging segments while events are selected moves the events too
            if (this.dragMode == DragMode3.SEGMENT && this.host.selectedEvents.size() > 0) {
                this.dragMode = DragMode3.SELECTED_ITEMS;
            }
            
            // Otherwise a new time range selection starts
            if (this.dragMode == null) {
                // Remove all of the items
                this.host.clearSelection();
                
                // Wipe out the selection and mark
                this.selectionStart = this.xToTime(event.getX());
                this.selectionEnd = selectionStart;
            }
            
            // On press force selection update, either the area is cleared or the particular item is removed
            this.host.selectionChanged();
        } else if (this.pressedTrack != null && this.pressedTrack.getType() == TrackType.DIALOG) {
            // Track dialog offset movements
            // Extract the part to edit
            TrackType part = this.pressedTrack.partAt(event.getY());
            
            // Mark track as focused
            this.host.setActiveTrack(this.pressedTrack);
            
            // Show only this part
            this.pressedTrack.setActivePart(part);
            
            // Update the current frame based on the x position of the track
            int frame = this.host.frameAt(event.getX());
            
            if (frame != this.host.getCurrentFrame()) {
                this.host.controls.highlightFrame = true;
                
                this.host.setCurrentFrame(frame);
            }
            
            // Create a new part based on the offset and target
            TrackEvent e = new TrackEvent(this.host, this.pressedTrack.getIndex(), frame, part);
            
            // Is this cell already selected
            boolean s = this.host.isEventSelected(e);
            
            // Toggle the cell in the current selection
            if (add2) {
                this.host.setEventSelected(e, !s);
            } else if (event.isShiftDown()) {
                // Walk the selection set and find an item with the first and last items
                TrackEvent first = new TrackEvent(this.host, this.pressedTrack.getIndex(), frame, part);
                TrackEvent last = new TrackEvent(this.host, this.pressedTrack.getIndex(), frame, part);
                
                for (TrackEvent event2 : this.host.selectedEvents) {
                    // Grab the min and max frames
                    first.frame = Math.min(first.frame, event2.frame);
                    last.frame = Math.max(last.frame, event2.frame);
                    
                    // Check the location of the specified point based on the track index and the relative offset of the items
                    
                    int mx = this.sortIndexOf(event2);
                    
                    if (mx < this.sortIndexOf(first)) {
                        first.trackIndex = event2.trackIndex;
                        first.kind = event2.kind;
                    }
                    
                    if (mx > this.sortIndexOf(last)) {
                        last.trackIndex = event2.trackIndex;
                        last.kind = event2.kind;
                    }
                }
                
                TrackEvent cur;
                
                // Select all entries in the range - go by offset
                for (int off = first.frame; off <= last.frame; off += this.host.frameStep) {
                    // Form out a cell that exists
                    cur = new TrackEvent(this.host, first.trackIndex, off, first.kind);
                    
                    // Select the items that have a sort index in the range
                    while (cur != null && this.sortIndexOf(cur) <= this.sortIndexOf(last)) {
                        if (!this.host.selectedEvents.contains(cur)) {
                            this.host.selectedEvents.add(cur);
                        }
                        
                        // Advance to the next cell in drawing order
                        cur = this.nextEvent(cur);
                    }
                }
            } else if (!s) {
                // Clear the existing events in the selection set
                this.host.clearSelection();
                
                // Add this to the current selection set
                this.host.setEventSelected(e, true);
            }
            
            // Pressing a selected cell starts dragging the selection
            if (this.host.isEventSelected(e)) {
                this.dragMode = DragMode3.SELECTED_ITEMS;
            }
        }
        
        // Collect the original positions of the selected segments
        if ((this.dragMode == DragMode3.SELECTED_ITEMS && this.host.selectedSegments.size() > 0) || this.dragMode == DragMode3.SEGMENT) {
            for (AudioClip seg : this.host.selectedSegments) {
                this.originalSegments.put(seg.getStart(), seg);
            }
        }
        
        // Create a copy of the current point
        this.pressPoint = new Point(event.getPoint());
        
        // Set the frame position where the press occured
        this.pressFrame = this.host.frameAt(event.getX());
        this.dragFrame = this.pressFrame;
        
        EventBus.post(new ViewEvent(this.host.controls));
        
        this.host.selectionChanged();
        this.repaint();
    }
    
    /**
     * Move the selected segments by the current drag distance
     * 
     * @param snap
     *            true to move in whole frames, otherwise position based on press vs current position
     */
    protected void moveSelectedSegments(boolean snap) {

        // calculate frame displacement
        int delta = (this.dragFrame - this.pressFrame) / this.host.frameStep;

        // Display the number of frames moved
        String frames = this.host.mainFrame.getCounterFormat().format(Math.abs(delta));
        
        if (delta < 0) {
            frames = "" + frames;
        } else {
            frames = "" + frames;
        }
        
        // Display the number of frames moved while tracking the mouse
        this.host.controls.setStatus(frames);
        
        // Walk the list of segments and shift using relative motion
        if (this.host.selectedSegments.size() > 0) {
            long horizontalOffset = this.xToTime((int)Math.round(delta * this.host.getFrameWidth()));
            
            // Placement is based on the current difference
            if (!snap) {
                horizontalOffset = this.xToTime(this.lastPoint.x - this.pressPoint.x);
            }

            // Moving the segments to the positive
            boolean forward = horizontalOffset > 0;

            // walk the original segment positions, from last to first when moving forward
            Long[] positions = this.originalSegments.keySet().toArray(new Long[this.originalSegments.size()]);

            // apply forward change to each of the item positions
            for (int i = 0; i < positions.length; i++) {
                long init = positions[forward ? positions.length - i - 1 : i];
                AudioClip seg = this.originalSegments.get(init);

                // Derive the distance from the original position and apply it
                long oldOff = (seg.getStart() - init);

                // Difference between position differentials approach
                this.host.getSegmentTrack().moveSegment(seg, horizontalOffset - oldOff);
            }

            this.host.segmentsChanged();
        }
    }
    
    /**
     * Fetch the list index for the specified track event based on the track and offset. The order of the tracks is WAV, !DLG,
     * !PHON, !MOUTH, !EYES, DLG, PHON, MOUTH, EYES
     * 
     * @param e
     * @return
     */
    protected int sortIndexOf(TrackEvent e) {
        for (int i = 0; i < this.host.tracks.size(); i++) {
            // Calculate the sort index based on track position
            TimelineTrack track = this.host.tracks.get(i);
            
            if (e.kind == TrackType.WAVEFORM && track == this.host.waveformTrack) {
                return i * 10;
                }
            
            if (e.kind != TrackType.WAVEFORM && track != this.host.waveformTrack && track.trackIndex == e.trackIndex) {
                switch (e.kind) {
                    case DIALOG:
                        return i * 10 + 1;
                    case PHONETIC:
                        return i * 10 + 2;
                    case MOUTH:
                        return i * 10 + 3;
                    case EYE:
                        return i * 10 + 4;
                    default:
                        break;
                }
            }
        }
        
        return 0;
    }
    
    /**
     * Derive the next TrackEvent based on the drawing order of the elements in a track
     * 
     * @param ofa
     * @return
     */
    protected TrackEvent nextEvent(TrackEvent ofa) {
        if (ofa != null) {
            // Derive the next relative to the current
            ofa = new TrackEvent(this.host, ofa.trackIndex, ofa.frame, ofa.kind);
            
            // Retrieve the associated timeline track
            TimelineTrack track = ofa.getTrack();
            
            // Attempt to advance based on frame state, dialog is always before phonetic
            if (ofa.kind == TrackType.DIALOG) {
                ofa.kind = TrackType.PHONETIC;
                
                if (track.phoneticVisible) {
                    return new TrackEvent(this.host, ofa.trackIndex, ofa.frame, ofa.kind);
                }
            }
            
            // Phonetic is always followed by mouth
            if (ofa.kind == TrackType.PHONETIC) {
                ofa.kind = TrackType.MOUTH;
                
                if (track.mouthVisible) {
                    return new TrackEvent(this.host, ofa.trackIndex, ofa.frame, ofa.kind);
                }
            }
            
            // Mouth is always followed by eyes
            if (ofa.kind == TrackType.MOUTH) {
                ofa.kind = TrackType.EYE;
                
                if (track.eyeVisible) {
                    return new TrackEvent(this.host, ofa.trackIndex, ofa.frame, ofa.kind);
                }
            }
            
            // Eye is always followed by the first row of the next track
            if (ofa.kind == TrackType.EYE) {
                // Roll over to the next track in the list
                TimelineTrack next = nextTrack(track);
                
                if (next == null) {
                    return null;
                }
                
                if (next == this.host.waveformTrack) {
                    ofa.kind = TrackType.WAVEFORM;
                    ofa.trackIndex = 0;
                    
                    return new TrackEvent(this.host, ofa.trackIndex, ofa.frame, ofa.kind);
                }
                
                ofa.kind = TrackType.DIALOG;
                ofa.trackIndex = next.trackIndex;
                
                if (next.wordVisible) {
                    return new TrackEvent(this.host, ofa.trackIndex, ofa.frame, ofa.kind);
                }
                
                // recurse on this shift only this time
                return this.nextEvent(ofa);
            }
        }
        
        return ofa;
    }
    
    /**
     * Fetch the track that follows the given one in the host track list
     * 
     * @param track
     * @return
     */
    protected TimelineTrack nextTrack(TimelineTrack track) {
        if (track != null) {
            // Walk all of the tracks in the list and find a match for the param
            for(int i = 0; i < this.host.tracks.size() - 1; i++) {
                if (this.host.tracks.get(i) == track) {
                    return this.host.tracks.get(i + 1);
                }
            }
        }
        
        return null;
    }
    
    /**
     * Finish the current drag action
     */
    public void mouseReleased(MouseEvent event) {
        this.handlePopup(event);
        
        // clear display from mouse drag actions
        this.host.controls.setStatus((String) null);
        
        // Finish placement of the icons on the tracks
        if (this.dragMode == DragMode3.SELECTED_ITEMS) {
            // move the selected items
            this.shiftSelectedEvents((this.dragFrame - this.pressFrame) / this.host.frameStep, false);
            }
        
        // Update dependent value
        if (this.dragMode != null) {
            this.host.updateTracks();
            }
        
        // Clear values if no drag
        if (this.dragMode == null) {
            // Drop the selection on zero length
            if (this.selectionStart == this.selectionEnd && this.selectionStart != -1) {
                this.selectionEnd = this.selectionStart = -1;
            
                // Update the marker
                this.host.selectionChanged();
            }

            // Correct the negative selection range
            if (this.selectionEnd < this.selectionStart) {
                long temp = this.selectionStart;
                this.selectionStart = this.selectionEnd;
                this.selectionEnd = temp;
            }

            this.repaint();
        }

        // Cleanup drag actions
        this.originalSegments.clear();
        this.dragSegment = null;
        this.dragMode = null;
        this.pressPoint = null;
        this.pressedTrack = null;

        this.repaint();
    }
    
    /**
     * popup menu at the specified location
     * 
     * @param event
     * @return
     */
    public boolean handlePopup(MouseEvent event) {
        // Some platforms respond on mouse pressed, some respond on mouse released
        if (event.isPopupTrigger()) {
            this.popupMenu.show(this, event.getX(), event.getY());
            
            return true;
        }
        
        return false;
    }
    
    /**
     * Split the segments at the selection boundaries, or at the play head when there is no selection
     * 
     * @param command
     */
    public void playSelection(boolean command) {
        // Not while playing back
        if (this.host.isPlaying()) {
            return;
        }
        
        // use the current selection or the current play position
        long start = this.selectionStart;
        long end = this.selectionEnd;
        
        if (this.selectionStart == this.selectionEnd || this.selectionStart == -1) {
            start = end = this.playheadTime;
        }
        
        if (start < 0) {
            return;
        }
        
        // Undo names are reported in the Edit menu
        if (command) {
            // Show name of undo action
            String name = Localizer.get(labels[5]);
            this.host.pushUndo(name, false);
        }

        // Split at the end of the selection when there is one
        if (end != start) {
            // Update the model
            this.host.getSegmentTrack().splitSegment(end);
        }

        this.host.getSegmentTrack().splitSegment(start);

        this.host.segmentsChanged();

        this.revalidate();
        this.repaint();
    }
    
    /**
     * Crop the segments to the selection when the selection lies within a single segment
     */
    public void collapseSegments() {
        // Not while playing back
        if (this.host.isPlaying()) {
            return;
        }
        
        // Control access to the document
        AudioTrack track = this.host.getSegmentTrack();
        
        if (track != null && this.selectionStart != this.selectionEnd) {
            // Ensure that the selections are in the same segment
            AudioClip c1 = track.segmentAt(this.selectionStart);
            AudioClip c2 = track.segmentAt(this.selectionEnd);
            
            if (c1 != null && c1 == c2) {
                String name = Localizer.get(labels[3]);
                
                this.host.pushUndo(name, false);
                
                // split at the current selection
                this.playSelection(false);
                
                long cutStart = this.selectionStart;
                long cutEnd = this.selectionEnd;
                
                // Erase all segments except the selected one
                AudioClip merged = track.segmentAt((cutStart + cutEnd) / 2L);

                for (int i = 0; i < track.getSegments().size(); i++) {
                    AudioClip r = track.getSegments().get(i);

                    // Only erase when these are not the selected range
                    if (r != merged) {
                        // Erase the segment
                        track.removeSegment(r);

                        // Fix index
                        i--;
                    }
                }

                // Reposition at the start of the doc
                track.moveSegment(merged, - (merged.getStart()));

                // Reset the selection
                this.selectionStart = this.selectionEnd = -1;

                this.host.segmentsChanged();
                this.host.clearSelection();

                this.revalidate();
                this.repaint();

                // Nothing else to do on success
                return;
            }

            Toolkit.getDefaultToolkit().beep();

            return;
        }
        
        Toolkit.getDefaultToolkit().beep();
    }
    
    /**
     * Delete the selected markers, or the selected segments and events
     */
    public void deleteSelection() {
        if (this.host.selectedMarkers.size() > 0) {
            // Remove the selected markers
            this.host.deleteMarkers(this.host.selectedMarkers);
            
            return;
        }
        
        // Make sure we can edit the selection
        if (!this.canEditSelection()) {
            Toolkit.getDefaultToolkit().beep();
            
            // Stop editing
            return;
        }
        
        // Show name of undo action
        String name = Localizer.get(labels[7]);
        
        this.host.pushUndo(name, true);
        
        // delete the segments
        if (this.host.selectedSegments.size() > 0) {
            for (AudioClip seg : this.host.selectedSegments) {
                // delete the segment
                this.host.getSegmentTrack().removeSegment(seg);
            }
            
            // Clear the audio when no segments are present
            if (this.host.getSegmentTrack().getSegments().size() == 0) {
                this.host.mainFrame.getSceneSession().setAudio(null);
            }
            this.host.segmentsChanged();
        }
        
        // Delete the timeline items from the model
        Take model = this.host.getSceneModel();
        
        // Access the current sceen
        SceneDocument.Scene scene = model.getScene();
        
        boolean change = false;
        
        for (TrackEvent e : this.host.selectedEvents) {
            // Modify based on type
            switch (e.kind) {
                case DIALOG:
                    // search for element in the track
                    DialogTrackType track = scene.getDialogTrackArray(e.trackIndex);
                    
                    DialogType[] list = track.getDialogArray();
                    
                    for (int i = 0; i < list.length; i++) {
                        // Remove the event at the same offset
                        if (list[i].getFrame() == e.frame) {
                            track.removeDialog(i);
                            
                            // One element has been removed
                            change = true;
                            break;
                        }
                    }
                    
                    break;
                case PHONETIC:
                    // search for element in the track
                    DialogTrackType track2 = scene.getDialogTrackArray(e.trackIndex);
                    
                    DialogType[] list2 = track2.getPhoneticArray();
                    
                    for (int i = 0; i < list2.length; i++) {
                        // Remove the event at the same offset
                        if (list2[i].getFrame() == e.frame) {
                            track2.removePhonetic(i);
                            
                            // One element has been removed
                            change = true;
                            break;
                        }
                    }
                    
                    break;
                case MOUTH:
                case EYE:
                    // Determine if this is a mouth or eye
                    boolean eye = e.kind == TrackType.EYE;
                    
                    // search for element in the track
                    DialogTrackType track3 = scene.getDialogTrackArray(e.trackIndex);
                    
                    DialogType[] list3 = eye ? track3.getEyeArray() : track3.getMouthArray();
                    
                    for (int i = 0; i < list3.length; i++) {
                        // Remove the event at the same offset
                        if (list3[i].getFrame() == e.frame) {
                            if (eye) {
                                track3.removeEye(i);
                            } else {
                                track3.removeMouth(i);
                                }
                            
                            // One element has been removed
                            change = true;
                            break;
                        }
                    }
                    
                    break;
                default:
                    break;
            }
        }
        
        if (change) {
            model.refresh();
            model.markModified();
        }
        
        this.revalidate();
        this.host.controls.repaint();
    }
    
    /**
     * Shift the currently selected events by the specified number of frames.
     * 
     * @param shift
     *            number of frames to shift the selected items by
     * @param offsetSegs
     *            true to push an undo state and move the selected segments as well
     */
    public void shiftSelectedEvents(int shift, boolean offsetSegs) {
        // Make sure that the caller is not trying to do nothing
        if (shift == 0) {
            return;
        }
        
        // Make sure the selection may be edited
        if (!this.canEditSelection()) {
            Toolkit.getDefaultToolkit().beep();
            
            return;
        }
        
        // Put this on the undo stack when moving segments
        if (offsetSegs) {
            // Create label for this action
            String label = Localizer.get(labels[2]);
            
            this.host.pushUndo(label, true);
        }
        
        // Add this to each offset
        int offset = shift * this.host.frameStep;

        // Grab a local reference to the used doc
        SceneDocument.Scene det = this.host.getSceneModel().getScene();

        // Grab the selection if a selection is active
        if (this.host.selectedEvents.size() > 0 || this.host.selectedSegments.size() > 0) {
            for (int t = 0; t < this.host.trackCount; t++) {
                // Moved events of this track, by layer kind
                Map<TrackType, Set<TrackEvent>> changes = new HashMap<TrackType, Set<TrackEvent>>();

                changes.put(TrackType.DIALOG, new HashSet<TrackEvent>());
                changes.put(TrackType.PHONETIC, new HashSet<TrackEvent>());
                changes.put(TrackType.MOUTH, new HashSet<TrackEvent>());
                changes.put(TrackType.EYE, new HashSet<TrackEvent>());
                
                // locate the dialog track
                DialogTrackType track = det.getDialogTrackArray(t);

                // remove the selected events of this track, remembering them at their new position
                for (TrackEvent e : this.host.selectedEvents) {
                    // do not support moving waveform tracks
                    if (e.kind != TrackType.WAVEFORM && e.trackIndex == t) {
                        DialogType[] values = this.host.getEvents(e.trackIndex, e.kind);
                        
                        if (values != null && values.length > 0) {
                            for (int i = 0; i < values.length; i++) {
                                if (values[i].getFrame() == e.frame) {
                                    changes.get(e.kind).add(new TrackEvent(this.host, t, e.frame + offset, e.kind, values[i].getData()));
                                    
                                    // Delete the old element from the document
                                    switch (e.kind) {
                                        case DIALOG:
                                            track.removeDialog(i);
                                            break;
                                        case PHONETIC:
                                            track.removePhonetic(i);
                                            break;
                                        case MOUTH:
                                            track.removeMouth(i);
                                            break;
                                        case EYE:
                                            track.removeEye(i);
                                            break;
                                        default:
                                            break;
                                    }
                                    
                                    // Break the inner iteration
                                    break;
                                }
                            }
                        }
                    }
                }

                // Insert the moved events at their new positions
                for (TrackType k : changes.keySet()) {
                    for (TrackEvent ne : changes.get(k)) {
                        // Determine if there is an element currently in the offset
                        boolean overlap = false;
                        DialogType[] ev = this.host.getEvents(t, k);
                        
                        for (int i = 0; i < ev.length; i++) {
                            if (ev[i].getFrame() == ne.frame) {
                                overlap = true;

                                // Replace current event with value from the original
                                ev[i].setData(ne.data);

                                // Stop searching, replacing is done
                                break;
                            }
                        }
                        
                        if (!overlap) {
                            // Inject at the specified offset
                            DialogType event = null;
                            
                            switch (k) {
                                case DIALOG:
                                    event = track.addNewDialog();
                                    break;
                                case PHONETIC:
                                    event = track.addNewPhonetic();
                                    break;
                                case MOUTH:
                                    event = track.addNewMouth();
                                    break;
                                case EYE:
                                    event = track.addNewEye();
                                    break;
                                default:
                                    break;
                            }
                            
                            event.setFrame(ne.frame);
                            event.setData(ne.data);
                        }
                    }
                }
            }

            // Offset the selected segments when moving data
            if (offsetSegs) {
                long s = (long)((1000.0D * 1000.0D) * (offset / this.host.frameStep) / this.host.frameRate);
                
                for (AudioClip entry : this.host.selectedSegments) {
                    this.host.getSegmentTrack().moveSegment(entry, s);
                }
            }

            // The selection follows the moved events
            Set<TrackEvent> dst = new HashSet<TrackEvent>(this.host.selectedEvents.size());

            for (TrackEvent e : this.host.selectedEvents) {
                dst.add(new TrackEvent(this.host, e.trackIndex, e.frame + offset, e.kind));
            }

            // Replace the old set with the new ones
            this.host.selectedEvents = dst;

            this.host.updateTracks();

            this.host.segmentsChanged();

            this.host.getSceneModel().markModified();

            // force repaint
            this.host.controls.repaint();
        }
    }
    
    /**
     * Check to see if the selection may be modified. Selected segments cannot be modified during playback and events on
     * locked tracks cannot be modified.
     * 
     * @return true modification is allowed otherwise if modification is prevented.
     */
    public boolean canEditSelection() {
        // Segments cannot be modified during playback
        if (this.host.isPlaying() && this.host.selectedSegments.size() > 0) {
            return false;
        }
        
        // Selected segments can be modified
        boolean b = this.host.selectedSegments.size() > 0;

        // Tracks with selected events
        boolean[] changed = new boolean[this.host.trackCount];

        for (TrackEvent e : this.host.selectedEvents) {
            if (e.kind != TrackType.WAVEFORM) {
                changed[e.trackIndex] = true;
            }
        }

        // A locked track prevents the edit
        for (int i = 0; i < this.host.trackCount; i++) {
            if (changed[i]) {
                if (this.host.isTrackLocked(i)) {
                    return false;
                }

                b = true;
            }
        }
        
        return b;
    }
}
