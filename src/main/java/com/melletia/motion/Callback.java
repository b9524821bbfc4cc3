/*
 * A modal progress dialog: create picks the constructor that matches the owner window's type, and
 * initialize builds a message label above a progress bar, optionally adds an icon button wired to
 * a CloseButtonListener, centres the dialog and subscribes it to ProgressUpdateEvent on the
 * EventBus. onEvent then updates the bar and the message, and shows the dialog on the first event
 * if it was never shown. Hiding the dialog, or showing it while GlobalFlags.active is set,
 * unregisters it from the bus and removes its window listener. Closing the window sets the
 * cancelled flag, which callers read through isCancelled().
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class Callback extends JDialog implements EventListener, WindowListener {
	/**
	 * Filled by the static block: index 1 is the image path passed to ImageUtil.loadImage, and
	 * index 0 is the prefix of the log message written when that load fails.
	 */
	private static final String[] jUIColorReferences;

	StopMotionApp host;

	JProgressBar progressBar;
	
	/**
	 * cancelled is set by windowClosing and windowClosed; shown is set once setVisible(true)
	 * returns, so onEvent never reopens a dialog that has already been displayed.
	 */
	boolean cancelled, shown;
	
	JLabel messageLabel;

	Font font;

	/**
	 * Passing a Frame or Dialog makes that window the owner; any other Window, or null, gives an
	 * ownerless dialog, which initialize then centres on the app's animation window instead.
	 */
	public static Callback create(StopMotionApp context, String title, String message, Window owner, boolean showButton) {
		if(owner instanceof Frame)
			return new Callback(context, title, message, (Frame)owner, showButton);

		if(owner instanceof Dialog)
			return new Callback(context, title, message, (Dialog)owner, showButton);

		return new Callback(context, title, message, showButton);
	}

	protected Callback(StopMotionApp context, String title, String message, boolean showButton) {
		initialize(context, title, message, null, showButton);
	}

	protected Callback(StopMotionApp context, String title, String message, Frame owner, boolean showButton) {
		super(owner);

		initialize(context, title, message, owner, showButton);
	}

	protected Callback(StopMotionApp context, String title, String message, Dialog owner, boolean showButton) {
		super(owner);

		initialize(context, title, message, owner, showButton);
	}

	/**
	 * Initializes internal resources
	 */
	public void initialize(StopMotionApp context, String title, String message, Window owner, boolean showButton) {
		host = context;
		
		// Being modal, setVisible(true) blocks the calling thread until the dialog is hidden;
		// while it is open, updates arrive through onEvent.
		setModal(true);
		setTitle(title);
		setBackground(Color.BLACK);
		font = 	Theme.createFont(Theme.baseFont, Font.BOLD, 11);

		JPanel msgPanel = new JPanel();
		msgPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		GridBagLayout gridBag = new GridBagLayout();
		// A single GridBagConstraints is reused for every cell: the label goes at (0,0), the bar
		// at (0,1), and the optional button at (1,1), right of the bar, with a 10-pixel left
		// inset.
		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridy = 0;
		c.gridx = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill= GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 1;
		msgPanel.setLayout(gridBag);

		messageLabel = new JLabel(message);
		messageLabel.setFont(font);	
		messageLabel.setHorizontalAlignment(JLabel.LEFT);
		messageLabel.setBorder(BorderFactory.createEmptyBorder());

		progressBar = new JProgressBar();
		// The 0–100 range makes progress values percentages; the bar stays indeterminate until the
		// first update that carries a number.
		progressBar.setMinimum(0);
		progressBar.setMaximum(100);
		progressBar.setIndeterminate(true);	
		// The width is fixed at 240 while the look and feel's preferred height is kept.
		progressBar.setPreferredSize(new Dimension(240, (int)progressBar.getPreferredSize().getHeight()));

		gridBag.setConstraints(messageLabel, c);	
		msgPanel.add(messageLabel);

		c.gridy++;
		gridBag.setConstraints(progressBar, c);	
		msgPanel.add(progressBar);

		if(showButton) {
			c.gridx++;
			c.insets.left = 10;
			c.anchor = GridBagConstraints.EAST;
			
			ImageIcon icon = null;
			// If the load fails, the error is logged and the button is still created, without an
			// icon.
			try {
				icon = new ImageIcon(ImageUtil.loadImage(jUIColorReferences[1]));
			} catch(Exception e) {
				Dragon.logger.severe(jUIColorReferences[0] + icon);
			}
			
			JButton creditButton = new JButton(icon);	
			creditButton.setUI(new IconButtonUI());
			creditButton.addActionListener(new CloseButtonListener(this));
			gridBag.setConstraints(creditButton, c);
			msgPanel.add(creditButton);
		}

		setContentPane(msgPanel);

		// With no owner, centring falls back to the animation window; only if that is also null
		// does the dialog centre on the screen.
		if(owner == null)
			owner = context.getAnimationWindow();


		// pack() has to run before positioning, because centring uses getWidth() and getHeight().
		// For example, owner bounds centred at (640, 400) and a 300x80 dialog give a location of
		// (490, 360).
		pack();
		
		if(owner != null)  {
			Rectangle bounds = owner.getBounds();	
			setLocation((int)bounds.getCenterX() - getWidth() / 2, (int)bounds.getCenterY() - getHeight() / 2);			
			
			// When GlobalFlags.active is set, the owner-centred location is replaced by a
			// screen-centred one.
			if(GlobalFlags.active) {
				Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
				setLocation((int)(size.getWidth() - getWidth()) / 2, (int)(size.getHeight() - getHeight()) / 2);	
			}
		} else {
			Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation((int)(size.getWidth() - getWidth()) / 2, (int)(size.getHeight() - getHeight()) / 2);	
		}

		// The subscription comes last, after the label and bar exist, because onEvent writes to
		// both.
		EventBus.subscribe(ProgressUpdateEvent.class, this);
	}
	
	@Override
	public void setVisible(boolean visible) {
		// The listener is added before super.setVisible because a modal dialog blocks inside that
		// call; added afterwards, it would miss the close events.
		if(visible)
			addWindowListener(this);
		super.setVisible(visible);

		// A normal show returns here and keeps the bus subscription; the code below runs only when
		// the dialog is hidden or GlobalFlags.active is set.
		if(visible) {
			shown = true;
			if(!GlobalFlags.active)
				return;
		}

		EventBus.unregister(this);
		removeWindowListener(this);
	}
	
	/**
	 * Overridden to do nothing, so neither the title passed to initialize nor later calls change
	 * the dialog's title.
	 */
	@Override
	public void setTitle(String title) {		
	}

	public void setMessage(String message) {
		// A null message is shown as an empty label.
		if(message == null)
			message = "";

		messageLabel.setText(message);
	}
		
	public void onEvent(Event event) {
		if(event instanceof ProgressUpdateEvent) {
			ProgressUpdateEvent progress = (ProgressUpdateEvent)event;
			// A progress of -1 means unknown and makes the bar indeterminate, unless
			// GlobalFlags.active is set, in which case the bar is made determinate again and given
			// -1.
			if(progress.getProgress() == -1) {
				progressBar.setIndeterminate(true);
				if(GlobalFlags.active) {
					progressBar.setIndeterminate(false);
					progressBar.setValue(progress.getProgress());
				}
			} else {
				// Any other value, such as 45, turns the bar determinate at 45 on the 0–100 scale.
				progressBar.setIndeterminate(false);
				progressBar.setValue(progress.getProgress());
			}
			
			if(progress.getMessage() != null)
				messageLabel.setText(progress.getMessage());			

			// Shows the dialog on the first update if it has never been shown; because the dialog
			// is modal, this call blocks the delivering thread until the dialog closes.
			if(!shown && !isVisible())
				setVisible(true);
		}
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void windowActivated(WindowEvent e) {
	}

	/**
	 * Both closing and closed set the flag, so either a close request or a dispose is seen by
	 * isCancelled().
	 */
	public void windowClosed(WindowEvent e) {
		cancelled = true;
	}

	public void windowClosing(WindowEvent e) {
		cancelled = true;
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}
	
	// decodes the string constants
	static {
		// The same routine runs twice to fill the two entries: each char of a literal is XORed
		// with one of five keys, chosen by its position modulo 5, and the result is interned.
		String[] strings = new String[2];

		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int state;
		if(length <= 1 && length > 0)
			state = 0;
		else
			state = 1;
		while(true) {
			if(state == 0) {
				char[] target = buffer;
				int position = index;
				while(true) {
					char ch = target[position];
					int key;

					switch(index % 5) {
						case 0 :
							key = 95;
							break;
						case 1 :
							key = 17;
							break;
						case 2 :
							key = 106;
							break;
						case 3 :
							key = 12;
							break;
						default :
							key = 59;
							break;
					}
					target[position] = (char)(ch ^ key);
					index++;
					if((limit = limit) != 0)
						break;
					target = buffer;
					position = limit;
				}
				state = 1;
				continue;
			}
			if((limit = limit) <= index) {
				String decoded = new String(buffer).intern();
				int position = limit;
				strings[0] = decoded;

				char[] chars2 = "".toCharArray();
				int length2 = chars2.length;
				int index2 = 0;
				int limit2 = length2;
				char[] buffer2 = chars2;
				int state2;
				if(length2 <= 1 && length2 > 0)
					state2 = 0;
				else
					state2 = 1;
				while(true) {
					if(state2 == 0) {
						char[] target2 = buffer2;
						int position2 = index2;
						while(true) {
							char ch = target2[position2];
							int key;

							switch(index2 % 5) {
								case 0 :
									key = 95;
									break;
								case 1 :
									key = 17;
									break;
								case 2 :
									key = 106;
									break;
								case 3 :
									key = 12;
									break;
								default :
									key = 59;
									break;
							}
							target2[position2] = (char)(ch ^ key);
							index2++;
							if((limit2 = limit2) != 0)
								break;
							target2 = buffer2;
							position2 = limit2;
						}
						state2 = 1;
						continue;
					}
					if((limit2 = limit2) <= index2) {
						String decoded2 = new String(buffer2).intern();
						int position2 = limit2;
						strings[1] = decoded2;
						jUIColorReferences = strings;
						break;
					}
					state2 = 0;
				}
				break;
			}
			state = 0;
		}
	}
}
