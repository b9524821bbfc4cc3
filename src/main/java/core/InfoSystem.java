package core;

/**
 * Facts about the running system that the serial port code asks for.
 */
public class InfoSystem {

    /**
     * The operating system's name as Java reports it, such as "Linux" or "Windows 10".
     */
    public String getOSName() {
        return System.getProperty("os.name");
    }

    /**
     * The directory the program was started in.
     */
    public String getUserDir() {
        return System.getProperty("user.dir");
    }
}
