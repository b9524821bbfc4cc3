package com.melletia.motion;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileListTransferable implements Transferable
{
    public static final DataFlavor	localFlavor;
    public static final DataFlavor[] flavors;

    private static final String flavorName;

    static
    {
        flavorName = "".intern();
        localFlavor = new DataFlavor(FileListTransferable.class, flavorName);

        flavors = new DataFlavor[2];
        flavors[0] = localFlavor;
        flavors[1] = DataFlavor.javaFileListFlavor;        
    }

    int action, sourceActions;

    List<File> files;
    


    /**
     * A transferable that moves local files.
     *
     * @param action the transfer action
     * @param sourceActions the source actions
     * @param files a <code>File</code> to transfer; may be null
     */
    public FileListTransferable(int action, int sourceActions, File files)
    {
        this.action  = action;
        this.sourceActions = sourceActions;
        this.files = new ArrayList<File>();
        if(files != null)
            this.files.add(files);
    }

    /**
     *
     * @return the action specified in the constructor
     */
    public int getAction()
    {
        return action;
    }
    
    public int getSourceActions()
    {
    	return sourceActions;
    }

    /**
     * @param flavor the requested flavor
     * @return this transferable, if <code>localFlavor</code>;
     * otherwise the list of files, as tranferable to another application
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        if(flavor == localFlavor)
        {
            return this;
        }
        else
            return files;
    }

    /**
     * The local flavor and the java file list flavor
     */
    public DataFlavor[] getTransferDataFlavors()
    {
        return flavors;
    }

    /**
     * @param flavor  maybe one requiring local access, i.e. file list object
     * itself or maybe one of the datalists avail from outside this application
     * @return true if we understand the flavor
     */
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return localFlavor.equals(flavor) || DataFlavor.javaFileListFlavor.equals(flavor);
    }

}
