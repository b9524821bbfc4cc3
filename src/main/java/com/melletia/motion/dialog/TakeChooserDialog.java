package com.melletia.motion.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JWindow;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;
import com.melletia.motion.widget.ModalBackdrop;

/**
 * The Open/New Take Dialog.
 * 
 */
public final class TakeChooserDialog extends JDialog implements ActionListener {
	/** The parent Stop Motion application. */
	private StopMotionApp owner;

	/** The current file. */
	private File file;

	/** The chosen take name, null if none was chosen. */
	String chosenTake = null;

	/** The existing take names. */
	private String[] takeNames;

	/** The backdrop window shown behind the dialog. */
	JWindow backdrop;

	/** Whether a new take was created or not */
	private boolean confirmed = false;

	/** List of takes. */
	JList takeList;

	/**
	 * Constructs the take dialog given the parent stop motion application, current file, and take list.
	 * Allows opening or creating new takes.
	 * 
	 * @param owner
	 *            the parent Stop Motion application
	 * @param file
	 *            the current file
	 * @param takeNames
	 *            the list of current take names
	 */
	public TakeChooserDialog(StopMotionApp owner, File file, String[] takeNames) {
		this(owner, file, takeNames, true);
	}

	/**
	 * Constructs the take dialog given the parent stop motion application, current file, and take list.
	 * 
	 * @param owner
	 *            the parent stop motion application
	 * @param file
	 *            the current file
	 * @param takeNames
	 *            the list of current take names
	 * @param allowNewTake
	 *            whether to allow the user to create a new take.
	 */
	public TakeChooserDialog(StopMotionApp owner, File file, String[] takeNames, boolean allowNewTake) {
		this(owner, file, takeNames, allowNewTake, "Open Take");
	}

	/**
	 * Constructs the take dialog given the parent stop motion application, current file, and take list.
	 * 
	 * @param owner
	 *            the parent stop motion application
	 * @param file
	 *            the current file
	 * @param takeNames
	 *            the list of current take names
	 * @param allowNewTake
	 *            whether to allow the user to create a new take.
	 * @param title
	 * 			  the title to show
	 */
	public TakeChooserDialog(StopMotionApp owner, File file, String[] takeNames, boolean allowNewTake, String title) {
		super();

		this.setTitle(title);
		this.setModal(true);

		// save application, file and take names so we can use them later
		this.owner = owner;
		this.file = file;
		this.takeNames = takeNames;

		// create the take list UI component
		takeList = new JList(takeNames);

		JPanel contentPane = new JPanel();
		contentPane.setLayout(new BorderLayout());
		contentPane.setBorder(BorderFactory.createEmptyBorder());
		this.setContentPane(contentPane);

		// create the title box (top)
		Box titleBox = new Box(BoxLayout.Y_AXIS);
		titleBox.setBorder(new CompoundBorder(new MatteBorder(0,0,1,0, Color.BLACK), new EmptyBorder(12,12,12,12)));
		JLabel titleLabel = new JLabel(this.getTitle());
		titleLabel.setFont(Theme.altFont15);
		titleBox.add(titleLabel);
		contentPane.add(BorderLayout.NORTH, titleBox);

		// put the take list into a scrolling panel
		JPanel takeListPanel = new JPanel(new BorderLayout());
		JScrollPane scroller = new JScrollPane(takeList);
		scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		takeListPanel.add(scroller);
		takeListPanel.setPreferredSize(new Dimension(300,200));
		takeListPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		contentPane.add(BorderLayout.CENTER, takeListPanel);

		// create the content box (bottom)
		Box contentBox = new Box(BoxLayout.X_AXIS);
		contentBox.setBorder(new CompoundBorder(new MatteBorder(1,0,0,0, Color.BLACK), new EmptyBorder(12,12,12,12)));
		contentBox.add(Box.createHorizontalGlue());
		// Without a New Take button only Open Take is offered, and the strut still precedes it.
		if(allowNewTake) contentBox.add(createButton("New Take"));
		contentBox.add(Box.createHorizontalStrut(10));
		JButton openTakeButton = createButton("Open Take");
		openTakeButton.setDefaultCapable(true);
		contentBox.add(openTakeButton);
		// Enter triggers Open Take, so a double-click or keypress opens the selected take.
		this.getRootPane().setDefaultButton(openTakeButton);
		contentPane.add(BorderLayout.SOUTH, contentBox);

		// show a backdrop window behind the dialog
		backdrop = ModalBackdrop.create(this);

		this.addWindowListener(new PopupWindowListener(this));
		this.addComponentListener(new ComponentMoveListener(this));

		DoubleClickListener doubleClickListener = new DoubleClickListener(this);
		takeList.addMouseListener(doubleClickListener);

	}

	/**
	 * @return the take list
	 */
	public final JList getTakeList() {
		return takeList;
	}

	/**
	 * @return the file
	 */
	public final File getFile() {
		return file;
	}
	
	/**
	 * Utility method to create a JButton with the specified label.
	 * 
	 * @param label
	 *            the label to create the button for
	 * @return the created button given the label (also used as the action command)
	 */
	private JButton createButton(String label) {
		// cache command variable
		final String command = label;

		// create the button
		JButton button = new JButton(label);
		button.setActionCommand(command);
		button.addActionListener(this);
		return button;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public final void actionPerformed(ActionEvent event) {
		// Open Take leaves confirmed false; chosenTake is null when no row is selected.
		if (event.getActionCommand().equals("Open Take")) {
			chosenTake = (String) takeList.getSelectedValue();
		} else if (event.getActionCommand().equals("New Take")) {

			// automatically use the next name available
			// so long as it's numeric and greater than 1
			int next = 1;
			DecimalFormat counterFormat = owner.getCounterFormat();
			for (String s : takeNames) {
				try {
					// Names the counter format cannot parse are skipped, so non-numeric takes
					// never affect the next number.
					int value = counterFormat.parse(s).intValue();
					if (value > next) next = value;
				} catch (Exception e) {
					// do nothing
				}

			}
			// The suggestion is only a default; the user may replace it in the New Take dialog.
			chosenTake = counterFormat.format(next + 1);

			// create the new take dialog
			NewTakeDialog newTakeDialog = new NewTakeDialog(owner, chosenTake);
			StopMotionApp.centerDialog(newTakeDialog, true);

			// show the new take dialog and wait for an answer
			newTakeDialog.setVisible(true);
			chosenTake = newTakeDialog.getTakeName();

			// clean up the new take dialog
			newTakeDialog.dispose();
			
			// A null name means the New Take dialog was cancelled, so confirmed stays false.
			if(chosenTake != null) confirmed = true;
		}

		// close the take chooser dialog
		backdrop.setVisible(false);
		this.setVisible(false);
	}

	/**
	 * @return the chosenTake
	 */
	public final String getChosenTake() {
		return chosenTake;
	}

	/**
	 * @return the confirmed
	 */
	public final boolean isConfirmed() {
		return confirmed;
	}


}
