package com.melletia.motion.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.MaxLengthDocument;

public final class NewTakeDialog extends JDialog implements ActionListener {
    
    private StopMotionApp owner;
    
    String takeName;
    
    private JTextField nameField;

    
    public NewTakeDialog(StopMotionApp owner, Take scene) {
        super();

        // save localized variables
        this.setTitle("New Take");
        this.setModal(true);
        this.owner = owner;

        // create a default take name if user doesn't choose any
        DecimalFormat counterFormat = owner.getCounterFormat();
        // Fallback name in case no existing take parses; overwritten just below.
        this.takeName = counterFormat.format(1);
        
        // check for existing names and increment by one
        int lastTakeNameValue = 1;
        List<String> takeNames = scene.listTakes();
        for(String name : takeNames) {
            try {
                int value = counterFormat.parse(name).intValue();
                // Unparsable names are ignored; only the largest numeric take counts.
                if(value > lastTakeNameValue) lastTakeNameValue = value;
            } catch(Exception e) {
                // do nothing
            }
            
        }
        
        this.takeName = counterFormat.format(lastTakeNameValue + 1);
                
        buildLayout();
        
    }
    
    /**
     * Constructs an instance initialized with the given take name. 
     * 
     * @param takeName
     */
    public NewTakeDialog(StopMotionApp owner, String takeName) {
        super();

        // save localized variables
        this.setTitle("New Take");
        this.setModal(true);
        this.owner = owner;

        // create a default take name if user doesn't choose any
        this.takeName = takeName;
        
        buildLayout();
        
    }

    private void buildLayout() {
        // create the content pane
        JPanel contentPane = new JPanel();
        contentPane.setLayout(new BorderLayout());
        contentPane.setBorder(BorderFactory.createEmptyBorder());
        this.setContentPane(contentPane);

        // create the title box (top)
        Box titleBox = new Box(BoxLayout.Y_AXIS);
        titleBox.setBorder(new CompoundBorder(new MatteBorder(0,0,1,0, Color.BLACK), new EmptyBorder(12,12,12,12)));
        JLabel title = new JLabel("New Take");
        title.setFont(Theme.altFont15);
        titleBox.add(title);
        contentPane.add(BorderLayout.NORTH, titleBox);

        // create the take name prompt
        this.nameField = new JTextField();
        
        // The field caps input at the configured maximum name length.
        nameField.setDocument(new MaxLengthDocument(owner.getSettings().getTakeFormat()));
        Dimension dimension = new Dimension(100, 25);
        nameField.setPreferredSize(dimension);
        nameField.setMinimumSize(dimension);
        // Set after the document is replaced, otherwise the text would be lost with the old
        // document.
        nameField.setText(takeName);

        // create panels for fields
        JPanel modalParamsPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weighty = 1;
        constraints.weightx = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets.top = 10;

        modalParamsPanel.setLayout(layout);

        constraints.anchor = GridBagConstraints.EAST;
        JLabel layerLabel = new JLabel("Take");
        layout.setConstraints(layerLabel, constraints);
        modalParamsPanel.add(layerLabel);

        // Second column holds the field; left inset keeps it apart from the label.
        constraints.gridx = 1;

        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets.left = 10;
        layout.setConstraints(nameField, constraints);
        modalParamsPanel.add(nameField);

        modalParamsPanel.setPreferredSize(new Dimension(300, 100));
        modalParamsPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        contentPane.add(BorderLayout.CENTER, modalParamsPanel);

        // create the content box (bottom)
        Box contentBox = new Box(BoxLayout.X_AXIS);
        contentBox.setBorder(new CompoundBorder(new MatteBorder(1,0,0,0, Color.BLACK), new EmptyBorder(12,12,12,12)));

        // format the cancel/ok buttons
        contentBox.add(Box.createHorizontalGlue());
        contentBox.add(createButton("Cancel", "CANCEL", this));
        contentBox.add(Box.createHorizontalStrut(10));
        JButton okButton = createButton("OK", "OK", this);
        okButton.setDefaultCapable(true);
        contentBox.add(okButton);
        this.getRootPane().setDefaultButton(okButton);
        contentPane.add(BorderLayout.SOUTH, contentBox);

    }

    
    
    /**
     * Utility method to create a JButton with the specified label and actionCommand.
     * 
     * @param label
     *            the label to create the button for
     * @return the created button given the label and actionListener
     */
    private static JButton createButton(String label, String actionCommand, ActionListener actionListener) {

        // create the button
        JButton button = new JButton(label);
        button.setActionCommand(actionCommand);
        button.addActionListener(actionListener);
        return button;
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent event) {

        // ok takes the new name and finishes
        if (event.getActionCommand().equals("OK")) {
            // take the entered name
            takeName = nameField.getText();
            
            try {
                takeName = owner.getCounterFormat().format(Integer.parseInt(takeName));
            } catch(Exception e) {
                // not a number
            }
            
        }
        
        // cancel clears the take name
        else if (event.getActionCommand().equals("CANCEL")) {
            // a null take name indicates the dialog was cancelled
            takeName = null;  
        }
        // hide our dialog
        this.setVisible(false);
    }


    /**
     * @return the takeName
     */
    public final String getTakeName() {
        return takeName;
    }


}
