package com.melletia.motion;

import java.io.File;

import javax.swing.SwingUtilities;

class FileOpenTask implements Runnable
{
    final AppContext2 owner;
    final File file;
    FileOpenTask(AppContext2 owner, File file)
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
            ErrorDialog.show(owner.getWindow(), e);
        }
    }
}
