package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Selects the current pass to be edited.
 */
class PassSelectAction extends AbstractAction {
    
        /**
         * The pass index to choose when this action is used.
         * Set by the constructor of the class.
         */
        int passIndex;
        
        final PassPanel owner;
        private static final String[] strings;
        
        /*
            Creates the action for a pass; it is disabled if the pass does not exist.
            @param passIndex The index of the pass to select.
        */
        public PassSelectAction(final PassPanel owner, final int passIndex)  {
            super();
            
            this.owner = owner;
            this.passIndex = passIndex;
            
            putValue(strings[1], Localizer.getString(strings[0]));
            setEnabled(owner.getPass(passIndex) != null);
        }

        public void actionPerformed(ActionEvent evt) {
            owner.selectPass(passIndex);
        }
        static {
        //decodes the string constants
        String[] as = new String[2];
        char[] cs = "".toCharArray();
        int i = 0;
        while (i < cs.length) {
            cs[i] = (char) (cs[i] ^ (i % 5 == 0 ? 25 : i % 5 == 1 ? 121 : i % 5 == 2 ? 10 : i % 5 == 3 ? 97 : 33));
            i++;
        }
        String s = new String(cs).intern();
        as[0] = s;
        char[] cs1 = "".toCharArray();
        int i6 = 0;
        while (i6 < cs1.length) {
            cs1[i6] = (char) (cs1[i6] ^ (i6 % 5 == 0 ? 25 : i6 % 5 == 1 ? 121 : i6 % 5 == 2 ? 10 : i6 % 5 == 3 ? 97 : 33));
            i6++;
        }
        String s0 = new String(cs1).intern();
        as[1] = s0;
        strings = as;
    }    
}
