/*
 * Loads a line-up layer from a .mov file or a .dgn scene folder and hands it to OpenSceneLayerTask
 * on the event thread. actionPerformed runs the file chooser and builds .mov layers directly.
 * loadTake handles scene folders, asking for a take when there are several and for a pass when
 * take.xml lists several. Each layer gets an offset computed against the current scene's start
 * frame.
 */
package com.melletia.motion.action;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.FrameCache;
import com.melletia.motion.ImageFrame;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.dialog.ExposureChooserDialog;
import com.melletia.motion.dialog.TakeChooserDialog;
import com.melletia.motion.preview2.SceneFileChooser;
import com.melletia.motion.export.QuickTimeFrameSource;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.scene.SceneDocument.Scene;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

public final class LoadLineUpMovieAction extends AppAction
{
    public LoadLineUpMovieAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Load Line-Up Movie...");
    }

    public final void actionPerformed(final ActionEvent evt)
    {
        Take take = app.getSceneSession();
        // The offsets below need the session's scene, so the action stops without a session.
        if (take == null) return;
        SceneFileChooser dlg = new SceneFileChooser(app, app.getSettings().getCurrentDirectory());
        dlg.setDialogTitle("Open Line-Up Movie");
        dlg.setApproveButtonText("Open Line-Up Movie");
        dlg.enablePreview(true);
        dlg.setFileView(new com.melletia.motion.preview2.SceneFileView());
        dlg.setFileFilter(new MovFileFilter());
        dlg.setAcceptAllFileFilterUsed(false);

        // Any result other than approve, including cancel, ends the action.
        if (dlg.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) return;
        try
        {
            final File file = dlg.getSelectedFile();
            ImageFrame layer = null;
            // Scene folders are matched case-sensitively on ".dgn", while ".mov" is matched after
            // lowercasing, so "CLIP.MOV" is accepted.
            if (file.isDirectory() && file.getName().endsWith(".dgn"))
            {
                layer = loadTake(file);
            }
            else if (file.isFile() && file.getName().toLowerCase().endsWith(".mov"))
            {
                QuickTimeFrameSource qgs = new QuickTimeFrameSource(app, file,
                        app.getSceneSession().getScene().getFps());
                layer = new ImageFrame(qgs, 1);
                layer.setFile(file);
                // Example: a scene start frame of 10 gives offset 1 - 10 = -9.
                layer.setOffset(1 - app.getSceneSession().getScene().getStartFrame());
            }

            // A file matching neither branch leaves the layer null, and null is still handed on.
            final ImageFrame finalLayer = layer;
            // invokeLater defers opening the layer until after this handler returns.
            SwingUtilities.invokeLater(new OpenSceneLayerTask(this, finalLayer, evt));
        }
        catch(Exception ex)
        {
            // Failures while building the layer are printed and reported in an error dialog.
            ex.printStackTrace();
            ErrorDialogs.showMessage(app.getAnimationWindow(), "Open Line-Up Layer",
                    "Could not load the line-up layer.", null);
        }
    }

    private ImageFrame loadTake(File file)
    {
        String[] names = Take.listTakeNames(file);
        // A missing or empty take list returns null.
        if (names == null || names.length < 1) return null;
        String chosen = names[0];

        // Present take if needed.
        if (names.length > 1)
        {
            TakeChooserDialog dlog = new TakeChooserDialog(app, file, names, false);
            StopMotionApp.centerDialog(dlog, true);
            dlog.setVisible(true);
            chosen = dlog.getChosenTake();
            dlog.dispose();
            if (chosen == null) return null;
        }

        String sceneName = file.getName();
        // The scene extension is stripped from the folder name before the take and feed names are
        // built from it.
        if (sceneName.endsWith(StopMotionApp.sceneExtension))
        {
            sceneName = sceneName.substring(0, sceneName.length() -
                    StopMotionApp.sceneExtension.length());
        }
        String takeName = Take.makeTakeName(sceneName, chosen);

        File takeFolder = new File(file, takeName);
        String feedName = Take.makeFeedName(sceneName, chosen);
        File feedFolder = new File(takeFolder, feedName);

        // Let the user pick a pass when the take has more than one.
        int exposure = 1;
        // feedFolder's parent is takeFolder, so take.xml is read from the take folder.
        File xmlf = new File(feedFolder.getParentFile(), "take.xml");
        Map<String, Integer> passMap = new HashMap<String, Integer>();
        if (xmlf.canRead())
        {
            try
            {
                SceneDocument scenes = SceneDocument.Factory.parse(xmlf);
                Scene scene = scenes.getScene();
                int numPasses = scene.sizeOfPassArray();
                if (numPasses > 1)
                {
                    String[] passNames = new String[numPasses];
                    for(int i = 0; i < passNames.length; ++i)
                    {
                        passNames[i] = scene.getPassArray(i).getName();
                        // passMap maps each pass name to its 1-based position; a repeated name
                        // keeps the later position.
                        passMap.put(passNames[i], i + 1);
                    }
                    ExposureChooserDialog dlog = new ExposureChooserDialog(app, passNames);
                    StopMotionApp.centerDialog(dlog, true);
                    dlog.setVisible(true);
                    exposure = dlog.getSelectedExposure();
                    dlog.dispose();
                    // A chooser result below 1 falls back to exposure 1.
                    if (exposure < 1) exposure = 1;
                }
            }
            catch(Exception ex)
            {
                // Parse errors are only logged; loading continues with the exposure and passMap
                // entries set so far.
                Logger.global.info("Could not open take xml: " + ex);
            }
        }

        // When the folder is the session's own feed, the app's existing frame sequence is reused
        // with no offset instead of opening a second cache.
        if (feedFolder.equals(app.getSceneSession().getFeedFolder()))
        {
            return new ImageFrame(app.getFrameSequence(), exposure);
        }
        else
        {
            FrameCache cache = new FrameCache(app, feedFolder, true, passMap);
            ImageFrame layer = new ImageFrame(cache, exposure);
            // Example: cache first frame 1 and scene start frame 10 give offset 1 - 10 = -9.
            layer.setOffset(cache.getFirstFrame() -
                    app.getSceneSession().getScene().getStartFrame());
            return layer;
        }
    }
}
