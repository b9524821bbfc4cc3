/*
 * Transferable that carries a project take and a selected flag. It supports a single data flavor
 * built from this class and a decoded name, and getTransferData returns the transferable itself. A
 * receiver therefore reads the take and the flag through the getters.
 */
package com.melletia.motion;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Transferable that carries a project
 */
public class ProjectTransferable implements Transferable
{
    public static final DataFlavor FLAVOR = new DataFlavor(ProjectTransferable.class, decode(""));

    /**
     * getTransferDataFlavors returns this shared array itself, so every caller gets the same
     * instance.
     */
    public static final DataFlavor FLAVORS[] =
    {
        FLAVOR
    };
    
    Take project;
    
    /**
     * Starts false and changes only through setSelected.
     */
    boolean selected;

    /**
     * Undoes the XOR masking of stored text.
     */
    private static String decode(String s)
    {
        // XORs each character with a key picked by its position modulo 5, then interns the result.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 26;
                    break;
                case 1:
                    key = 120;
                    break;
                case 2:
                    key = 68;
                    break;
                case 3:
                    key = 92;
                    break;
                default:
                    key = 110;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ProjectTransferable(Take project)
    {
        this.project = project;
        this.selected = false;
    }
    
    public Take getProject()
    {
        return this.project;
    }
    
    public boolean isSelected()
    {
        return this.selected;
    }
    
    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        // The requested flavor is not checked, so every request gets this object, whether the
        // flavor is supported or not.
        return this;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        return FLAVORS;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return FLAVOR.equals(flavor);
    }
}
