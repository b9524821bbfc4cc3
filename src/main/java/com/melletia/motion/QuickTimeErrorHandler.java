/*
 * QuickTime runtime handler that logs each runtime exception's message as a warning, after a
 * stored prefix, and otherwise ignores the exception and the other callback arguments.
 */
package com.melletia.motion;

import com.melletia.motion.camera.QTVideoCapture;

import quicktime.QTRuntimeException;
import quicktime.QTRuntimeHandler;

class QuickTimeErrorHandler implements QTRuntimeHandler {

    final QTVideoCapture owner;

    QuickTimeErrorHandler(QTVideoCapture owner) {
        this.owner = owner;
    }

    public void exceptionOccurred(QTRuntimeException exception, Object obj, String string, boolean bln) {
        Dragon.logger.warning(strings[0] + exception.getMessage());
    }
    private static final String[] strings = new String[1];
    static {
        strings[0] = ("".intern());
    }
}
