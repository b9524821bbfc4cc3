package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FrameChangedEvent;
import com.melletia.motion.event.LayoutEvent;
import com.melletia.motion.event.SceneSwitchedEvent;
import com.melletia.motion.scene.AxisType;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The control overlay of the scene window: the frame counter band, one value row per camera axis
 * for the current frame, and a bar showing how far through the scene the frame is. The marker and
 * the track info icon show and hide it.
 */
public final class OverlayPanel extends JPanel implements EventListener
{
    /** The scene window holding the overlay. */
    MainFrame frame;

    /** The take shown. */
    Take scene;

    /** Whether the overlay is shown. */
    boolean shown = true;

    /** Font size of the value rows. */
    int fontSize = 16;

    /** Position of the current frame in the scene, in percent. */
    int scrollOffset;

    /** Row height handed to the animation window by a PlaybackPollTask. */
    int pendingRestore;

    private FrameCounterPanel counter;
    private ProgressBar2 progress;
    private List rows = new ArrayList();

    public OverlayPanel(MainFrame frame)
    {
        this.frame = frame;
        // The take is read once here; a SceneSwitchedEvent replaces it.
        this.scene = frame.app.getSceneSession();
        setOpaque(true);
        setBackground(Theme.panelDark);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        // The value rows are 40 pixels narrower than the frame on each side.
        setBorder(BorderFactory.createEmptyBorder(0, 40, 0, 40));
        counter = new FrameCounterPanel(this);
        progress = new ProgressBar2(this);
        rebuild();
        // All three events reach onEvent; nothing here unsubscribes.
        EventBus.subscribe(FrameChangedEvent.class, this);
        EventBus.subscribe(SceneSwitchedEvent.class, this);
        EventBus.subscribe(LayoutEvent.class, this);
    }

    /** Lays out the counter, one row per axis of the scene and the progress bar. */
    private void rebuild()
    {
        // Starts from empty so rows of a previous scene or axis layout are not left behind.
        removeAll();
        rows.clear();
        add(counter);
        AxisType[] axes = scene.getScene().getAxisArray();
        for (int i = 0; i < axes.length; i++)
        {
            ValueRow row = new ValueRow(this, axes[i].getName());
            // Each row gets its font at the current fontSize, so rows built later match
            // setFontSize.
            row.valueFont = new Font(Theme.fontFamily, Font.PLAIN, fontSize);
            rows.add(row);
            add(row);
        }
        add(progress);
        update();
        revalidate();
    }

    /** Reads the values of the current frame into the rows and the progress bar. */
    private void update()
    {
        update(scene.getCurrentFrame());
    }

    /** Reads the values of a frame into the rows and the progress bar. */
    private void update(int current)
    {
        // Rows are in axis order, so row i shows the label of axis i.
        for (int i = 0; i < rows.size(); i++)
        {
            ((ValueRow)rows.get(i)).setValue(scene.getFrameLabel(current, i));
        }
        int start = scene.getScene().getStartFrame();
        int count = scene.getScene().getFrameCount();
        // Percent through the scene, clamped to 0..100: start 10, 200 frames, frame 110 gives 50;
        // a scene with no frames gives 0.
        scrollOffset = count > 0 ? Math.max(0, Math.min(100, (current - start) * 100 / count)) : 0;
        repaint();
    }

    public final void setShown(boolean shown)
    {
        this.shown = shown;
        setVisible(shown);
        // Validates the window so the space the overlay takes or frees is laid out again.
        frame.validate();
    }

    public final void setFontSize(int fontSize)
    {
        this.fontSize = fontSize;
        // Only rows that exist now change; rebuild reads fontSize for new ones.
        for (int i = 0; i < rows.size(); i++)
        {
            ((ValueRow)rows.get(i)).valueFont = new Font(Theme.fontFamily, Font.PLAIN, fontSize);
        }
        repaint();
    }

    public final void onEvent(Event event)
    {
        if (event instanceof SceneSwitchedEvent)
        {
            // The new take is read before rebuilding so the rows match its axes.
            scene = frame.app.getSceneSession();
            rebuild();
        }
        else if (event instanceof LayoutEvent)
        {
            // the scene's axes were edited and saved
            rebuild();
        }
        else if (event instanceof FrameChangedEvent)
        {
            // A note on the frame reached is shown to the animator.
            int number = ((FrameChangedEvent)event).getFrame();
            // the event comes before the take moves to the frame
            update(number);
            String note = scene.getNote(number);
            // Only a non-empty note is shown, posted to the event thread after this event is
            // handled.
            if (note != null && note.length() > 0)
                SwingUtilities.invokeLater(new SceneNoteTask(this, note, number));
        }
    }
}
