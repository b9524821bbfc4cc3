/*
 * QuickTime runtime handler that only logs each runtime exception's message as a warning. The
 * camera passed to the constructor is not kept.
 */
package com.melletia.motion.camera;

import java.util.logging.Logger;

import quicktime.QTRuntimeException;
import quicktime.QTRuntimeHandler;

final class QTErrorHandler implements QTRuntimeHandler {
    
    QTErrorHandler(QTVideoCapture camera) {
    }

    public final void exceptionOccurred(QTRuntimeException qtre, Object arg1, String arg2, boolean arg3) {
        Logger.global.warning("QTRuntimeException " + qtre.getMessage());
    }
}
