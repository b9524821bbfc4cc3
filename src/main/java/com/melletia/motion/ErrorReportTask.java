/*
 * Builds and shows a warning dialog about a failure in a session. run formats a localized message
 * that names the session, adds an extra localized sentence when the exception message starts with
 * a given prefix, appends a fixed suffix, and shows the result over the editor's frame. Every
 * string it uses comes from a table filled once in the static initializer. The JVM finishes that
 * initializer before any instance can exist, so the table is always ready when run executes.
 */
package com.melletia.motion;

class ErrorReportTask implements Runnable {

    final Exception failure;
    final NamedItem sessionInfo;
    final Dispatcher host;

    ErrorReportTask(Dispatcher host, NamedItem sessionInfo, Exception failure) {
        this.host = host;
        this.sessionInfo = sessionInfo;
        this.failure = failure;
    }

    /**
     * run reads only final fields and the static table, so an instance can be built on one thread
     * and run on another.
     */
    public void run() {
        String s = FileUtil.format(Localizer.get(lookupStrings[4]), sessionInfo.getName());
        String m = failure.getMessage();
        // The message is checked for null first, so an exception without a message skips the extra
        // sentence instead of throwing.
        if (m != null && m.startsWith(lookupStrings[3])) {
            s += Localizer.get(lookupStrings[0]);
        }
        // Entry 2 is appended as it stands, while entries 0, 1 and 4 are passed through Localizer
        // first.
        s += lookupStrings[2];
        // The dialog's parent is the host editor's frame, and its title is the localized entry 1.
        DialogUtil.showMessage(host.editor.getFrame(), s, Localizer.get(lookupStrings[1]), 2, StopMotionApp.getAppIcon());
    }

    /**
     * Five entries are built once by the static block. Entry 3 is compared directly against
     * exception messages, and the others are used as lookup keys or as literal text.
     */
    private static final String[] lookupStrings;

    static {
        // Each of the five entries is built the same way. The source characters go into an array,
        // and each character is XORed with one of five fixed values, chosen by its position modulo
        // 5. A zero-length source skips the loop, because the do-while would otherwise read index
        // 0 of an empty array.
        String[] tmp = new String[5];
        char buf[];
        int idx;
        char next;
        char key;
        char val[];
        int off;
        int len;

        idx = 0;
        val = "".toCharArray();
        off = 0;
        len = val.length;
        if (len == 0) {
            buf = val;
        } else {
            buf = val;
            do {
                next = buf[off];
                key = ((char) ((idx % 5)));
                int c = key == 0 ? 8
                        : (key == 1 ? 90
                                : (key == 2 ? 24
                                        : (key == 3 ? 75 : 10)));
                buf[off] = (char) (next ^ c);
                idx++;
                off++;
            } while (len != off);
        }
        // intern returns the pooled canonical instance, so equal strings share one object.
        tmp[0] = new String(buf).intern();
        idx = 0;
        val = "".toCharArray();
        off = 0;
        len = val.length;
        if (len == 0) {
            buf = val;
        } else {
            buf = val;
            do {
                next = buf[off];
                key = ((char) ((idx % 5)));
                int c = key == 0 ? 8
                        : (key == 1 ? 90
                                : (key == 2 ? 24
                                        : (key == 3 ? 75 : 10)));
                buf[off] = (char) (next ^ c);
                idx++;
                off++;
            } while (len != off);
        }
        tmp[1] = new String(buf).intern();
        idx = 0;
        val = "".toCharArray();
        off = 0;
        len = val.length;
        if (len == 0) {
            buf = val;
        } else {
            buf = val;
            do {
                next = buf[off];
                key = ((char) ((idx % 5)));
                int c = key == 0 ? 8
                        : (key == 1 ? 90
                                : (key == 2 ? 24
                                        : (key == 3 ? 75 : 10)));
                buf[off] = (char) (next ^ c);
                idx++;
                off++;
            } while (len != off);
        }
        tmp[2] = new String(buf).intern();
        idx = 0;
        val = "".toCharArray();
        off = 0;
        len = val.length;
        if (len == 0) {
            buf = val;
        } else {
            buf = val;
            do {
                next = buf[off];
                key = ((char) ((idx % 5)));
                int c = key == 0 ? 8
                        : (key == 1 ? 90
                                : (key == 2 ? 24
                                        : (key == 3 ? 75 : 10)));
                buf[off] = (char) (next ^ c);
                idx++;
                off++;
            } while (len != off);
        }
        tmp[3] = new String(buf).intern();
        idx = 0;
        val = "".toCharArray();
        off = 0;
        len = val.length;
        if (len == 0) {
            buf = val;
        } else {
            buf = val;
            do {
                next = buf[off];
                key = ((char) ((idx % 5)));
                int c = key == 0 ? 8
                        : (key == 1 ? 90
                                : (key == 2 ? 24
                                        : (key == 3 ? 75 : 10)));
                buf[off] = (char) (next ^ c);
                idx++;
                off++;
            } while (len != off);
        }
        tmp[4] = new String(buf).intern();
        // The shared field is assigned only after all five slots are filled.
        lookupStrings = tmp;
    }
}
