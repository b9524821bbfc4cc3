package com.melletia.motion;

import java.io.File;

import javax.swing.SwingUtilities;

class DirectoryWatcher implements Runnable
{
    final SceneFolderBrowser owner;

    /**
     * Creates a new instance.
     */
    DirectoryWatcher(SceneFolderBrowser owner)
    {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    public void run()
    {
        boolean singleShot = GlobalFlags.singleShot;
        for (;;) {
            Take model = owner.scenes.getSelectedModel();
            if (model == null) {
                break;
            }

            File directory = model.getSceneFolder();
            if (directory == null || !directory.isDirectory()) {
                break;
            }

            /*
             * Sum the hash codes of the current file names.
             */
            String[] files = directory.list();
            long hash = 0;
            for (String name : files) {
                hash += name.hashCode();
                if (singleShot) {
                    break;
                }
            }

            /*
             * Schedule a reload when the listing changed since the last check.
             */
            if ((hash != owner.lastHash) && (owner.lastHash != 0)) {
                SwingUtilities.invokeLater(new ReloadTask3(this));
            }

            // Store the current value for comparison.
            owner.lastHash = hash;
            break;
        }
    }
}
