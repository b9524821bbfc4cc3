/*
 * Builds command arrays by putting a four-char prefix, "OSF:" or "OSR:", in front of the given
 * payload chars.
 */
package panasonic.vtr;

public class Data {

    private static final char[] OSF = {'O', 'S', 'F', ':'};
    private static final char[] OSR = {'O', 'S', 'R', ':'};

    public char[] getOSF(char... data) {

        // The first four slots take the prefix and the rest copy the payload, so getOSF('1','2')
        // gives O,S,F,:,1,2 and an empty payload gives just the prefix.
        char[] x = new char[data.length + 4];
        for (int i = 0; i < data.length + 4; i++) {
            if (i < 4) {
                x[i] = OSF[i];
            } else {
                x[i] = data[i - 4];
            }
        }
        return x;
    }

    public char[] getOSR(char... data) {

        char[] x = new char[data.length + 4];
        for (int i = 0; i < data.length + 4; i++) {
            if (i < 4) {
                x[i] = OSR[i];
            } else {
                x[i] = data[i - 4];
            }
        }
        return x;
    }
}
