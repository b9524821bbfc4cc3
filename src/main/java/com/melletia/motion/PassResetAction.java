package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PassResetAction extends AbstractAction {
    
        /**
         * The pass index to reset when this action is used.
         * Set by the constructor of the class.
         */
        int passIndex;
        
        final PassPanel owner;
        
        private static final String[] strings;

        
        /*
            Creates the reset action for a pass.
            @param passIndex The index of the pass to reset.
        */
        public PassResetAction(final PassPanel owner, final int passIndex)  {
            super();
            
            this.owner = owner;
            this.passIndex = passIndex;
            
            putValue(strings[1], Localizer.getString(strings[0]));
        }

        public void actionPerformed(ActionEvent evt) {
            owner.resetPass(passIndex);
            owner.sceneModel.refresh();
            owner.refreshPasses();
            owner.repaint();
        }
            static {
        //decodes the string constants
        String[] as = new String[2];
        char[] cs = "".toCharArray();
        int i = 0;
        while (i < cs.length) {
            cs[i] = (char) (cs[i] ^ (i % 5 == 0 ? 19 : i % 5 == 1 ? 55 : i % 5 == 2 ? 31 : i % 5 == 3 ? 123 : 53));
            i++;
        }
        String s = new String(cs).intern();
        as[0] = s;
        char[] cs1 = "".toCharArray();
        int i6 = 0;
        while (i6 < cs1.length) {
            cs1[i6] = (char) (cs1[i6] ^ (i6 % 5 == 0 ? 19 : i6 % 5 == 1 ? 55 : i6 % 5 == 2 ? 31 : i6 % 5 == 3 ? 123 : 53));
            i6++;
        }
        String s0 = new String(cs1).intern();
        as[1] = s0;
        strings = as;
    }

}
