/*
 * Runnable that builds a segment track from a file and queues a load task for it on the Swing
 * event thread. Any failure is printed and shown in an error dialog over the animation window.
 */
package com.melletia.motion;

import java.io.File;

import javax.swing.SwingUtilities;

class FileOpenTask implements Runnable
{
    final StopMotionApp owner;
    final File file;
    FileOpenTask(StopMotionApp owner, File file)
    {
        this.owner = owner;
        this.file = file;
    }
    
    public void run()
    {
        try
        {
            final SegmentTrack entry = new SegmentTrack(file);

            SwingUtilities.invokeLater(new LoadEntryTask(this, entry));
        }
        
        catch (Exception e)
        {
            e.printStackTrace();
            ErrorDialogs.show(owner.getAnimationWindow(), e);
        }
    }
}
