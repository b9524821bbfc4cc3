/*
 * Modal progress dialog that listens on EventBus for ProgressUpdateEvent and turns each one into
 * bar and message updates. create picks the constructor that matches the parent's window type.
 * Each constructor calls configure, which builds the layout, centers the dialog and subscribes it.
 * The first update shows the dialog, and hiding it unregisters it and drops its window listener.
 * Closing the window only sets a flag that callers read through isCancelled.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class ProgressDialog2 extends JDialog
  implements EventListener, WindowListener {
  
  private static final String[] strings = {
    "".intern(),
    "".intern()
  };

  /**
   * A Frame or Dialog parent becomes the owner; any other component, null included, gives an
   * ownerless dialog that configure still centers.
   */
  public static ProgressDialog2 create(
    StopMotionApp context,
    String title,
    String message,
    Component parent,
    boolean cancellable) {
    
    ProgressDialog2 answer = null;
    
    if (parent instanceof Frame) {
      answer =  new ProgressDialog2(
        context, title, message, (Frame)parent, cancellable);
      
    }
    else if (parent instanceof Dialog) {
      answer =  new ProgressDialog2(
        context, title, message, (Dialog)parent, cancellable);
    } else {
      answer =  new ProgressDialog2(
        context, title, message, cancellable);
    }
    return answer;
  }
  
  protected ProgressDialog2(
    StopMotionApp context,
    String title,
    String message, 
    boolean cancellable) {
    super();
    configure(context,title,message, null, cancellable);
  }
  
  protected ProgressDialog2(
    StopMotionApp context, 
    String title,
    String message, 
    Frame owner, 
    boolean cancellable) {
    super(owner);
    configure(context,title,message, owner, cancellable);
  }
  
  protected ProgressDialog2(
    StopMotionApp context,
    String title,
    String message, 
    Dialog owner, 
    boolean cancellable) {
    super(owner);
    configure(context,title,message, owner, cancellable);
  }
  
  public void configure(
    StopMotionApp context, 
    String title,
    String message, 
    Window owner, 
    boolean cancellable) {
    
    task = context;
    setModal(true);
    setTitle(title);
    // Clicking close leaves the dialog open, but windowClosing still fires and sets cancelled.
    setDefaultCloseOperation(
    javax.swing.JDialog.DO_NOTHING_ON_CLOSE
    );
    WindowDecorator.decorate(this);
    
    setBackground(Color.BLACK);

    labelFont = Theme.font(
      Theme.defaultFont, 
      Font.BOLD, 
      11);
    
    JPanel root = new JPanel();
    root.setBorder(
        BorderFactory.createEmptyBorder(
        12, 12, 12, 12));
    
    root.setLayout(new BoxLayout(
      root, BoxLayout.Y_AXIS));

    messageLabel = new JLabel(message);
    messageLabel.setFont(labelFont);
    messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
    messageLabel.setBorder(BorderFactory.createEmptyBorder());
    
    progressBar = new JProgressBar();
    progressBar.setMinimum(0);
    progressBar.setMaximum(100);
    // Starts indeterminate and switches to determinate 0..100 once an update carries a progress
    // other than -1.
    progressBar.setIndeterminate(true);
    // Fixes the preferred width at 240 while keeping the look and feel's default height.
    progressBar.setPreferredSize(
      new Dimension(
        240,
        (int) progressBar.getPreferredSize().getHeight()
      )
    );

    Box top = new Box(BoxLayout.X_AXIS);
    
    top.add(messageLabel);
    top.add(Box.createHorizontalGlue());
    root.add(top);

    Box bottom = new Box(BoxLayout.X_AXIS);
    
    bottom.add(progressBar);
    
    // A failure to load the cancel icon is only logged, and the button is then built with a null
    // icon.
    if (cancellable) {
      ImageIcon icon = null;
      try {
        icon = new ImageIcon(
          ImageUtil.loadImage(
            strings[0]));
      } catch (Exception e) {
        Dragon.log.severe(strings[1]+icon);
      }
      
      JButton button = new JButton(icon);
      button.setUI(new IconButtonUI());
      button.addActionListener(
        new CancelListener2(this));
      bottom.add(Box.createHorizontalStrut(6));
      bottom.add(button);
    } 
    bottom.add(Box.createHorizontalGlue());
    root.add(bottom);

    setContentPane(root);

    // Without an owner, the application's animation window is used only for centering; the
    // dialog's actual owner is unchanged.
    if (owner == null) {
      owner = task.getAnimationWindow();
    }

    // pack must run before positioning, because centering uses getWidth and getHeight. A 300x100
    // dialog over an owner centered at (640,400) lands at (490,350).
    pack();

    if (owner != null) {
      Rectangle bounds = owner.getBounds();
      setLocation(
        (int)bounds.getCenterX()-(getWidth()/2),  
        (int)bounds.getCenterY()-(getHeight()/2));
      if (GlobalFlags.enabled) {
        Dimension size =
          Toolkit.getDefaultToolkit()
          .getScreenSize();
        setLocation(
           (int)(size.getWidth() - getWidth())/2,
           (int)(size.getHeight() - getHeight())/2);
      }
    } else {
      // Centers on the screen instead, so a 300x100 dialog on a 1920x1080 screen lands at
      // (810,490).
      Dimension size =
        Toolkit.getDefaultToolkit()
        .getScreenSize();
      setLocation(
           (int)(size.getWidth()-getWidth())/2,  
           (int)(size.getHeight()-getHeight())/2);
    }
    
    // Subscribing here, not when shown, lets the first update arrive while the dialog is still
    // hidden.
    EventBus.subscribe(ProgressUpdateEvent.class,this);
  }
    
  /**
   * The window listener is attached only while the dialog is showing. For a modal dialog,
   * super.setVisible(true) returns only after the dialog is hidden again, so shown becomes true
   * afterwards. Hiding removes both the bus subscription and the listener.
   */
  @Override
  public void setVisible(boolean visible) {
    if (visible)
      addWindowListener(this);
    super.setVisible(visible);
    if (visible) {
      shown = true;
      if (!GlobalFlags.enabled) return;
    }
    EventBus.unregister(this);
    removeWindowListener(this);
  }

  /**
   * Empty override, so the title passed to configure and any later title calls have no visible
   * effect.
   */
  @Override
  public void setTitle(String title) {
  }

  /**
   * A null message becomes empty text. The dialog is repacked only when the new text needs more
   * width, so shorter messages never shrink it.
   */
  public void setMessage(String s) {
    if (s==null) {
      s="";
    }
    int width = 
      messageLabel.getPreferredSize().width;
    messageLabel.setText(s);
    if (messageLabel.getPreferredSize().width
      > width) {
      pack();
    }
  }
    
  public void onEvent(Event object) {
    if (object instanceof ProgressUpdateEvent) {
      ProgressUpdateEvent event = 
        (ProgressUpdateEvent) object;
      // A progress of -1 returns the bar to indeterminate mode. Other values go straight to the
      // bar, whose model clamps them into 0..100.
      if (event.getProgress() == -1) {
        progressBar.setIndeterminate(true);
        if (GlobalFlags.enabled) {
          progressBar.setIndeterminate(false);
          progressBar.setValue(event.getProgress());
        }
      } else {
        progressBar.setIndeterminate(false);
        progressBar.setValue(event.getProgress());
      }
      // A null message keeps the current text.
      if (event.getMessage()!=null) {
        setMessage(event.getMessage());
      }
      // Shows the dialog only if it has never been shown; once shown is true, later updates never
      // reopen it. Because the dialog is modal, this call blocks the posting thread until the
      // dialog is hidden.
      if (!shown && !isVisible()) {
        setVisible(true);
      }
    }    
  }

  public boolean isCancelled() {
    return cancelled;
  }

  // Window events

  public void windowActivated(WindowEvent e) {}
  
  /**
   * Both close callbacks set cancelled, and nothing ever resets it to false.
   */
  public void windowClosed(WindowEvent e) {
    cancelled = true;
  }
  
  public void windowClosing(WindowEvent e) {
    cancelled = true;
  }

  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}
  
  StopMotionApp task;
  JProgressBar progressBar;
  Font labelFont;
  JLabel messageLabel;
  /**
   * Set after the first modal showing returns, and it prevents onEvent from showing the dialog
   * again.
   */
  boolean shown;
  boolean cancelled;

}
