package com.melletia.motion;

import java.awt.event.ActionEvent;

/**
 * Action that is only enabled while the application has a current {@link Settings2}.
 *
 * @see GuardedAction
 */
public class EnabledWhenSelectedAction extends GuardedAction {
    private static final String[] text = {
            "".intern(), "".intern()};

    public EnabledWhenSelectedAction(StopMotionApp c) {
        super(c);

        putValue(text[0], Localizer.lookup(text[1]));
    }

    public void actionPerformed(ActionEvent e) {
        Settings2 d = app.getCurrentSettings();
        if (d != null) {
            d.performAction();
        }
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled() && app.getCurrentSettings() != null;
    }

}
