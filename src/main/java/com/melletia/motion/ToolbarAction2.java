/*
 * Swing action whose performing calls trigger on its owner's handler. At construction, it stores
 * one action property: the key is the first decoded string and the value is the translated second
 * one. Both strings are decoded once, when the class loads.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToolbarAction2 extends AbstractAction
{
    
    public ToolbarAction2(ActionController owner)
    {
        this.owner = owner;
        
        // Stored through AbstractAction.putValue, so components bound to this action pick up the
        // translated value.
        putValue(strings[0],
                Localizer.translate(strings[1]));
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // The handler is read from the owner at each call, not kept here, so a replaced handler
        // takes effect straight away.
        owner.handler.trigger();
    }
    
    // reverses the obfuscation of the stored strings
    private static String decode(String s)
    {
        // Each character is XORed with a key picked by its index modulo five, so the five keys
        // repeat along the string. The same pass applied twice restores the input.
        char[] chars = s.toCharArray();
        int i = 0;
        
        do
        {
            int key;
            
            switch (i % 5)
            {
                case 0:
                    key = 125;
                    break;
                case 1:
                    key = 122;
                    break;
                case 2:
                    key = 83;
                    break;
                case 3:
                    key = 109;
                    break;
                default:
                    key = 4;
                    break;
            }
            
            chars[i] = (char) (chars[i] ^ key);
            i++;
        }
        while (i < chars.length);
        
        return new String(chars).intern();
    }
    
    final ActionController owner;
    
    private static final String[] strings;
    
    static
    {
        // Shared by all instances and filled before any constructor runs.
        String[] decoded = new String[2];
        
        decoded[0] = decode("");
        decoded[1] = decode("");
        
        strings = decoded;
    }
}
