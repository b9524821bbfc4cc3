/*
 * Property change listener that renames a pass through the project's scene session when a
 * formatted field's value differs from the pass's current name.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.PassType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFormattedTextField;

final class PassNameChangeListener implements PropertyChangeListener {

    private ExposurePanel owner;
    private JFormattedTextField field;
    private PassType passType;

    PassNameChangeListener(ExposurePanel owner, JFormattedTextField field, PassType passType) {
        this.owner = owner;
        this.field = field;
        this.passType = passType;
    }

    public final void propertyChange(PropertyChangeEvent evt) {

        try {
            // String.valueOf turns a null value into the text "null".
            String name = String.valueOf(field.getValue());

            // Equal names skip the rename, so events that leave the value unchanged do nothing;
            // any exception here is swallowed without notice.
            if(!passType.getName().equals(name)) {
                owner.project.getSceneSession().renamePass(passType, name);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

}
