/*
 * A black borderless window shows a two-line centered status label above a progress bar, and moves
 * the bar as ProgressEvents arrive on the EventBus. The constructor stacks the label and bar in a
 * one-column GridBagLayout, subscribes to progress events and installs a click listener that
 * dismisses the window. Each time the window is shown, the bar is reset to zero before the base
 * class shows it.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.ProgressEvent;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

public final class BlackoutWindow extends JWindow implements EventListener {

  private JLabel label;

  // Progress bar shown below the label
  private ProgressBar bar;

  public BlackoutWindow(StopMotionApp app) {
    super();

    setBackground(Color.BLACK);

    JPanel contentPane = new JPanel();
    contentPane.setBackground(Color.BLACK);
    setContentPane(contentPane);

    label = new JLabel();
    label.setHorizontalAlignment(JLabel.CENTER);
    label.setFont(new Font(Theme.altFontFamily, Font.BOLD, 11));
    label.setForeground(Theme.grayColor(100));
    bar = new ProgressBar(this);
    // Passing null puts a non-breaking space on the label's second line, so the label already has
    // its two-line height before any status arrives.
    setStatus((String) null);

    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.gridheight = 1; c.gridwidth = 1;
    c.gridy = 0; c.gridx = 0;
    c.anchor = GridBagConstraints.NORTH;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    c.weighty = 0;

    contentPane.setLayout(layout);
    layout.setConstraints(label, c);
    contentPane.add(label);

    // The bar takes the next row, 10 pixels below the label, at its own width instead of being
    // stretched across the row.
    c.gridy++;
    c.insets.top = 10;
    c.fill = GridBagConstraints.NONE;
    layout.setConstraints(bar, c);
    contentPane.add(bar);

    contentPane.addMouseListener(new ClickDismissListener(this, app));

    // From here on onEvent receives every ProgressEvent posted to the bus.
    EventBus.register(ProgressEvent.class, this);
  }

  
  public final void setStatus(final String status) {
    // the shot's countdown runs on a timer thread; the label changes on the Swing thread
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() { public void run() { setStatus(status); } });
      return;
    }
    // The status goes inside the HTML as it is, so any markup it contains is rendered; for example
    // "3 seconds" appears centered under the fixed first line.
    StringBuilder b = new StringBuilder(256);
    b.append("<html><center>Capture Blackout - See Advanced Preferences<br>");
    if (status != null) b.append(status); else b.append("&nbsp;");
    b.append("</center></html>");
    label.setText(b.toString());
  }

  public final void onEvent(final Event e) {
    if (e instanceof ProgressEvent) {
      ProgressEvent t = (ProgressEvent) e;
      // The event's progress becomes the bar's value directly, and repaint redraws the bar with
      // it.
      bar.value = t.getProgress();
      bar.repaint();
    }
  }


  @Override
  public final void setVisible(boolean b) {
    // Resetting before the window appears means it never shows the progress left over from the
    // previous run.
    if (b) bar.value = 0;
    super.setVisible(b);
  }
}
