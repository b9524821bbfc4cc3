/*
 * Shows a confirmation dialog with a message and an opt-out checkbox when the owner Dispatcher has
 * an active item that is neither null nor an EmptyItem. If the user ticks the box, it turns the
 * warning preference off. The owner's dialogShowing flag keeps a second dialog from opening while
 * one is already showing.
 */
package com.melletia.motion;

import javax.swing.JCheckBox;

class ConfirmDialogTask implements Runnable
{
    final Dispatcher owner;

    ConfirmDialogTask (Dispatcher owner)
    {
        this.owner = owner;
    }
    
    public void run ()
    {
        if (owner.activeItem != null && !(owner.activeItem instanceof EmptyItem))
        {
            // dialogShowing is set before the dialog opens and cleared in finally, so a later run
            // is not locked out even if showing the dialog throws.
            if (! owner.dialogShowing)
            {
                owner.dialogShowing = true;
                try
                {
                    JCheckBox checkBox = new JCheckBox (
                        Localizer.get (strings[2]));
                    Object[] dialogMessage = {
                        Localizer.get (strings[0]),
                        checkBox,
                    };
                    DialogUtil.showDialog (owner.app.getFrame (), 
                        dialogMessage,
                        Localizer.get (strings[1]),
                        2, StopMotionApp.getAppIcon());
                    // The checkbox is read only after showDialog returns, so its state at that
                    // point decides whether warnings are disabled.
                    if (checkBox.isSelected ())
                    {
                        owner.app.getPreferences ().setWarningEnabled (false);
                    }
                }
                finally
                {
                    owner.dialogShowing = false;
                }
            }
        }
    }

    static private final String[] strings;

    static
    {
        strings = new String[] {
            decode (""),
            decode (""),
            decode (""),
        };
    }

    /** Reverses the XOR masking applied to the string table. */
    private static String decode (String masked)
    {
        char[] chars = masked.toCharArray ();
        // Each character is XORed with one of five keys picked by its index modulo 5, so index 7
        // uses the key from case 2.
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 117;
                    break;
                case 1:
                    key = 22;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 106;
                    break;
                default:
                    key = 96;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String (chars).intern ();
    }
}
