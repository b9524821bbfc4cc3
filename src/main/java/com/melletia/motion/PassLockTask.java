/*
 * Copies the locked and iso-locked flags of the panel's current pass onto the passes whose numbers
 * are held in the owner's index collection, but only when both the session and the scene model are
 * present. Pass numbers are 1-based, so each is reduced by one before it indexes the scene's pass
 * array. The pass list is refreshed after each copy, and the view is updated once at the end.
 */
package com.melletia.motion;

import com.melletia.motion.scene.PassType;

import java.util.Iterator;

/**
 * Copies the lock settings of the current pass to the selected passes.
 */
class PassLockTask implements Runnable {
    
    final PassLockCopier owner;
    private static final String[] strings;

    
    PassLockTask(PassLockCopier owner) {
        this.owner = owner;
    }
    
    public void run() {
        boolean none = GlobalFlags.compatMode;
        Take store = owner.panel.app.getSceneSession();
        Take scene = owner.panel.sceneModel;
        if (scene != null && store != null) {
            PassType passProps = scene.getScene().getPassArray(owner.panel.currentPass - 1);
            // Both flags are read once before the loop, so the targets get the source pass's
            // values even if the source pass is also in the list.
            boolean loc = passProps.getLocked();
            boolean iso = passProps.getIsoLocked();
            Iterator iterator = owner.passIndices.iterator();
            do {
                if (!iterator.hasNext())
                    break;
                // Elements must be Integer objects; anything else throws a ClassCastException
                // here.
                int index = ((Integer)iterator.next()).intValue();
                Dragon.log.info((new StringBuilder(strings[1])).append(owner.description).append(strings[0]).append(index).toString());
                passProps = scene.getScene().getPassArray(index - 1);
                passProps.setLocked(loc);
                passProps.setIsoLocked(iso);
                owner.panel.refreshPasses();
            } while (!none);
        }
        // Runs even when the session or scene is missing and nothing was copied.
        owner.panel.updateView();
    }
    static {
        //decodes the string constants
        String[] as = new String[2];
        char[] cs = "".toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ (i % 5 == 0 ? 20 : i % 5 == 1 ? 80 : i % 5 == 2 ? 28 : i % 5 == 3 ? 89 : 22));
            i++;
        } while (i < cs.length);
        String s = new String(cs).intern();
        as[0] = s;
        char[] cs1 = "".toCharArray();
        int i6 = 0;
        do {
            cs1[i6] = (char) (cs1[i6] ^ (i6 % 5 == 0 ? 20 : i6 % 5 == 1 ? 80 : i6 % 5 == 2 ? 28 : i6 % 5 == 3 ? 89 : 22));
            i6++;
        } while (i6 < cs1.length);
        String s0 = new String(cs1).intern();
        as[1] = s0;
        strings = as;
    }
}
