/*
 * A modal dialog that collects the name of a new scene in one of two forms: an advanced row with
 * separate production, scene and take fields, or a simple row with one name field and a take
 * field. Grouped radio buttons pick the row, and setAdvancedMode enables only that row's fields;
 * the starting mode comes from the preference naming.style.advanced. OK saves the mode back to the
 * preferences and takes result, scene and take from the active row, reformatting numbers through
 * the app's formats, while Cancel nulls result. The caller reads the getters once setVisible(true)
 * returns.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.AppPreferences;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;
import com.melletia.motion.RoundedTitledBorder;
import com.melletia.motion.MaxLengthDocument;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * This class implements the "New Scene" dialog box.
 * 
 */
public final class NewSceneDialog extends JDialog implements ActionListener {

    private JTextField altSceneField;
    private JTextField sceneField;
    private JTextField takeField;
    private JTextField altTakeField;
    private JTextField productionField;
    private JRadioButton advancedRadio;
    private JRadioButton simpleRadio;
    private StopMotionApp editor;
    /**
     * Null until OK is pressed, and set back to null by Cancel; a non-null value means the user
     * confirmed.
     */
    private String result = null;
    /**
     * scene and take both default to 1 passed through the app's formats and are replaced only on
     * OK.
     */
    private String scene;
    private String take;

    public NewSceneDialog(StopMotionApp editor) {
        setTitle("New Scene");
        setModal(true);
        this.editor = editor;
        scene = editor.getFpsFormat().format(1L);
        take = editor.getCounterFormat().format(1L);
        productionField = new JTextField();
        sceneField = new JTextField();
        takeField = new JTextField();
        altSceneField = new JTextField();
        altTakeField = new JTextField();
        AppPreferences props = editor.getSettings();
        // Each field's document limits input according to the matching preference format.
        productionField.setDocument(new MaxLengthDocument(props.getProductionFormat()));
        sceneField.setDocument(new MaxLengthDocument(props.getSceneFormat()));
        takeField.setDocument(new MaxLengthDocument(props.getTakeFormat()));
        // The simple row's single name field is limited by the production and scene formats
        // together, since on OK it supplies the result in place of productionField.
        altSceneField.setDocument(new MaxLengthDocument(props.getProductionFormat()
                + props.getSceneFormat()));
        altTakeField.setDocument(new MaxLengthDocument(props.getTakeFormat()));
        // altSceneField starts empty; setProductionName fills it together with productionField.
        sceneField.setText(scene);
        takeField.setText(take);
        altTakeField.setText(take);

        // Radio buttons for the 2 ways of naming a Scene
        advancedRadio = new JRadioButton();
        simpleRadio = new JRadioButton();
        ButtonGroup group = new ButtonGroup();
        group.add(advancedRadio);
        group.add(simpleRadio);
        advancedRadio.addActionListener(new EnableListener(this));
        simpleRadio.addActionListener(new DisableListener(this));

        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout());
        pane.setBorder(BorderFactory.createEmptyBorder());
        setContentPane(pane);

        JPanel formPanel = new JPanel();
        // With a null layout every component needs an explicit size and location, which is why
        // setSize is called before each setLocation.
        formPanel.setLayout(null); // Custom layout.
        JLabel label = new JLabel("New Scene");
        label.setFont(Theme.altFont15);
        formPanel.add(label);
        label.setSize(label.getPreferredSize());
        // Places the label so that its bottom edge sits at y 34.
        label.setLocation(42, 34 - label.getHeight());
        Dimension fd = new Dimension(96, 21);
        productionField.setSize(fd);
        sceneField.setSize(fd);
        takeField.setSize(fd);

        // The advanced section.
        JPanel advPanel = new JPanel(null); // Custom layout.
        JLabel filenameBaseLabel = new JLabel("Production");
        JLabel startingSceneLabel = new JLabel("Scene");
        JLabel startingTakeLabel = new JLabel("Take");
        advPanel.add(filenameBaseLabel);
        advPanel.add(startingSceneLabel);
        advPanel.add(startingTakeLabel);
        filenameBaseLabel.setSize(filenameBaseLabel.getPreferredSize());
        startingSceneLabel.setSize(startingSceneLabel.getPreferredSize());
        startingTakeLabel.setSize(startingTakeLabel.getPreferredSize());
        // Labels and fields step 112 pixels apart: the labels at x 70, 182 and 294 end at y 26,
        // and the 96-wide fields at x 68, 180 and 292 start at y 27, leaving 16 pixels between
        // fields.
        filenameBaseLabel
                .setLocation(70, 26 - filenameBaseLabel.getHeight());
        startingSceneLabel.setLocation(filenameBaseLabel.getX() + 112,
                filenameBaseLabel.getY());
        startingTakeLabel.setLocation(startingSceneLabel.getX() + 112,
                filenameBaseLabel.getY());
        advPanel.add(advancedRadio);
        advancedRadio.setSize(advancedRadio.getPreferredSize());
        advancedRadio.setLocation(30, 26);
        advPanel.add(productionField);
        advPanel.add(sceneField);
        advPanel.add(takeField);
        productionField.setLocation(68, 27);
        sceneField
                .setLocation(productionField.getX() + 112, productionField.getY());
        takeField.setLocation(sceneField.getX() + 112, productionField.getY());
        advPanel.setSize(422, 58);
        RoundedTitledBorder b = new RoundedTitledBorder("HI");
        advPanel.setBorder(b);
        formPanel.add(advPanel);
        // The advanced panel spans y 41 to 99, leaving a 16-pixel gap above the simple panel at y
        // 115.
        advPanel.setLocation(40, 41);

        Dimension fd2 = new Dimension(96, 21);
        altSceneField.setSize(fd2);
        altTakeField.setSize(fd2);

        // The alternate, simplified, section here.
        JPanel altPanel = new JPanel(null); // Custom layout.
        JLabel autoBaseLabel = new JLabel("Scene");
        JLabel autoStartingTakeLabel = new JLabel("Take");
        altPanel.add(autoBaseLabel);
        altPanel.add(autoStartingTakeLabel);
        autoBaseLabel.setSize(autoBaseLabel.getPreferredSize());
        autoStartingTakeLabel
                .setSize(autoStartingTakeLabel.getPreferredSize());
        autoBaseLabel.setLocation(70, 26 - autoBaseLabel.getHeight());
        autoStartingTakeLabel.setLocation(autoBaseLabel.getX() + 112,
                autoBaseLabel.getY());
        altPanel.add(simpleRadio);
        simpleRadio.setSize(simpleRadio.getPreferredSize());
        simpleRadio.setLocation(30, 26);
        altPanel.add(altSceneField);
        altPanel.add(altTakeField);
        altSceneField.setLocation(68, 27);
        altTakeField.setLocation(altSceneField.getX() + 112,
                altSceneField.getY());
        altPanel.setSize(422, 58);
        altPanel.setBorder(new RoundedTitledBorder(null));
        formPanel.add(altPanel);
        altPanel.setLocation(40, 115);
        // Sized to hold both 422-wide panels at x 40 with a 42-pixel right margin, and the lower
        // panel ends at y 173.
        formPanel.setPreferredSize(new Dimension(504, 175));
        pane.add("Center", formPanel);
        Box b2 = new Box(BoxLayout.X_AXIS);
        b2.setBorder(new EmptyBorder(10, 12, 10, 32));
        b2.add(Box.createHorizontalGlue());
        b2.add(createButton("Cancel", "CANCEL", this));
        b2.add(Box.createHorizontalStrut(10));
        JButton button = createButton("OK", "OK", this);
        button.setDefaultCapable(true);
        b2.add(button);
        this.getRootPane().setDefaultButton(button);
        pane.add("South", b2);
        // pack sizes the dialog from the preferred sizes set above; resizing is then blocked
        // because the null layouts would not adapt to a new size.
        pack();
        setResizable(false);
        AppPreferences prefs = editor.getSettings();
        String prop = "naming.style.advanced";
        boolean advanced = true;
        try {
            // Any failure reading the preference leaves advanced mode on; parseBoolean is true
            // only for "true" in any letter case, so any other stored text selects simple mode.
            String s = prefs.getProperty(prop, "true");
            if (s != null) {
                advanced = Boolean.parseBoolean(s);
            }
        } catch (Exception ex) {
        }
        setAdvancedMode(advanced);
    }

    private static JButton createButton(String text, String command,
            ActionListener listener) {
        JButton b = new JButton(text);
        b.setActionCommand(command);
        b.addActionListener(listener);
        return b;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals("OK")) {
            AppPreferences prefs = editor.getSettings();
            boolean advanced = advancedRadio.isSelected();
            // The chosen mode is saved before the fields are read, so the next dialog opens in the
            // same mode.
            prefs.put("naming.style.advanced", String.valueOf(advanced));
            scene = advanced ? sceneField.getText() : "";
            try {
                // Text that parses as an int is reformatted, so "7" becomes the fps format of 7;
                // other text, including the empty scene of simple mode or text with spaces, fails
                // the parse and is kept as typed.
                int i = Integer.parseInt(scene);
                scene = editor.getFpsFormat().format(i);
            } catch (Exception ex) {
            }
            // The take comes from the active row's take field and gets the same parse-and-format
            // treatment through the counter format.
            take = advanced ? takeField.getText() : altTakeField.getText();
            try {
                int i = Integer.parseInt(take);
                take = editor.getCounterFormat().format(i);
            } catch (Exception ex) {
            }
            // In simple mode the single name field supplies what the production field supplies in
            // advanced mode.
            result = advanced ? productionField.getText() : altSceneField.getText();
        } else if (e.getActionCommand().equals("CANCEL")) {
            // Cancel clears result but leaves scene and take as they were.
            result = null;
        }
        setVisible(false);
    }

    public String getResult() {
        return result;
    }

    public String getScene() {
        return scene;
    }

    public String getTake() {
        return take;
    }

    /**
     * Fills both rows' name fields so either mode starts with the given name.
     */
    public void setProductionName(String name) {
        productionField.setText(name);
        altSceneField.setText(name);
    }

    /**
     * Sets modal to either simple or advanced mode.
     */
    protected void setAdvancedMode(boolean advancedMode) {
        // Only one row's fields are enabled at a time.
        productionField.setEnabled(advancedMode);
        sceneField.setEnabled(advancedMode);
        takeField.setEnabled(advancedMode);
        altSceneField.setEnabled(!advancedMode);
        altTakeField.setEnabled(!advancedMode);
        if (advancedMode) {
            // setSelected does not fire action events, so the radios' listeners are not run again
            // from here.
            if (!advancedRadio.isSelected()) {
                advancedRadio.setSelected(true);
            }
            // Focus moves to the row's first field only when it is not already in one of that
            // row's fields, so a user typing in the scene or take field keeps their place.
            if (!(productionField.isFocusOwner() || sceneField.isFocusOwner() || takeField.isFocusOwner())) {
                productionField.requestFocus();
            }
        } else {
            if (!simpleRadio.isSelected()) {
                simpleRadio.setSelected(true);
            }
            if (!(altSceneField.isFocusOwner() || altTakeField.isFocusOwner())) {
                altSceneField.requestFocus();
            }
        }
    }
}
