/*
 * Abstract base for the scene dialog panels. The constructor adds the subclass's header at NORTH
 * and then builds content at CENTER through refreshContent. Both abstract factories run inside
 * this constructor, before the subclass constructor body, so they can rely only on host, project
 * and anything createHeader sets. refreshContent can be called again later to replace the content
 * and resize the window to match. OK saves the scene and CANCEL reloads it, and both then hide the
 * dialog.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.MainFrame;
import com.melletia.motion.PassEditor;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.scene.SceneDocument;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public abstract class SceneDialogPanel extends JPanel implements ActionListener, PassEditor
{
    MainFrame host;
    StopMotionApp project;
    private JComponent content;

    public SceneDialogPanel(MainFrame mainFrame)
    {
        host = mainFrame;
        project = host.getApp();

        setLayout(new BorderLayout());

        this.add(createHeader(), BorderLayout.NORTH);
        refreshContent();
    }

    public abstract JComponent createHeader();
    public abstract JComponent createContent();
    public void commitEdits() {} // optional
    public void onClosed() {}  // optional

    public void refreshContent()
    {
        // The old content is removed only when it is still attached. On the first call content is
        // null.
        if(content != null && content.getParent() != null)
            remove(content);

        content = createContent();
        content.setBorder(BorderFactory.createEmptyBorder(0,16,0,16));
        this.add(content, BorderLayout.CENTER);
        validate();
        fitWindow();
    }

    /**
     * New height is the window height plus how much more room the content wants. For example, a
     * 400-pixel window whose content has 300 pixels but wants 500 becomes 600 pixels tall. The
     * result is capped at the screen height, only when the screen is taller than 400, and then at
     * 800. Width comes from getDefaultSize.
     */
    public void fitWindow()
    {
        Window w = SwingUtilities.windowForComponent(this);
        // During construction the panel is not yet in a window, so no resize happens.
        if(w != null)
        {
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            int wdiff = (int) (content.getPreferredSize().getHeight()-content.getSize().getHeight());

            // first make sure the window is as tall as the content
            wdiff = wdiff+w.getHeight();

            // then cap off at the height of the screen
            if(dim.height > 400)
                wdiff = Math.min(wdiff, dim.height);

            // cap off at maximum preference
            wdiff = Math.min(wdiff,800);

            // apply the calulated height
            w.setSize((int)getDefaultSize().getWidth(), wdiff);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        String action = e.getActionCommand();

        // basic handling for OK/CANCEL button

        if(action.equals("OK"))
        {
            // Saves before hiding. This assumes the panel sits inside a JDialog, since the cast
            // below fails otherwise.
            host.saveScene();
            ((JDialog)SwingUtilities.getWindowAncestor(SceneDialogPanel.this)).setVisible(false);
        }
        else if(action.equals("CANCEL"))
        {
            // Reloading the scene drops the changes made in the dialog.
            host.reloadScene();
            ((JDialog)SwingUtilities.getWindowAncestor(SceneDialogPanel.this)).setVisible(false);
        }

    }

    public final SceneDocument.Scene getScene()
    {
        // Fetched from the session on each call, so it follows a reloaded scene.
        return project.getSceneSession().getScene();
    }

    public Dimension getDefaultSize()
    {
        return new Dimension(600,400);
    }
}
