package com.melletia.motion;

/** Write log entries around setting the system class loader on the current thread and starting Dragon. */
final class LogStartupTask implements Runnable {

    LogStartupTask() {
    }

    public void run() {
        Dragon.log.info(strings[0]);
        Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
        new CrashHandlerTask().run();
        Dragon.log.fine(strings[1]);
    }
    private static final String[] strings;
    static {
        String[] s = new String[2];
        s[0] = "";
        s[1] = "";
        strings = s;
    }
}
