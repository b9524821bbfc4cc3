/*
 * Holds the three-letter command codes as char arrays and the control bytes used to frame them;
 * getOSF and getOSR hand their payload to a Data instance that adds the matching prefix.
 */
package panasonic.vtr;

public class Command {
    public static final char[] OSP = {'O', 'S', 'P'};
    public static final char[] OEJ = {'O', 'E', 'J'};
    public static final char[] OPL = {'O', 'P', 'L'};
    public static final char[] ORW = {'O', 'R', 'W'};
    public static final char[] OFF = {'O', 'F', 'F'};
    public static final char[] ORC = {'O', 'R', 'C'};
    public static final char[] QCD = {'Q', 'C', 'D'};
    public static final char[] QOP = {'Q', 'O', 'P'};
    public static final char[] QID = {'Q', 'I', 'D'};
    public static final char[] OBF = {'O', 'B', 'F'};
    public static final char[] OBN = {'O', 'B', 'N'};

    enum ControlChar {

        /**
         * ACK, NAK, STX and ETX carry the standard ASCII control values; Send wraps each command
         * in STX and ETX and expects a reply to start with ACK then STX.
         */
        ACK(6), NAK(0x15), STX(2), ETX(3), COLON(58); // COLON is ':'

        private int value;

        ControlChar(int val) {
            this.value = val;
        }
        
        int getControl() {
            return value;
        }
    }

    public char[] getOSF(char... data) {
        return this.data.getOSF(data);
    }

    public char[] getOSR(char... data) {
        return this.data.getOSR(data);
    }
    
    /**
     * Created with each Command, even though it is declared after the methods that use it.
     */
    private Data data = new Data();
}
