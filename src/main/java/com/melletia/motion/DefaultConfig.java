/*
 * Supplies default configuration values on top of BaseConfig. During a test run it also tries to
 * load a TextRenderer named by an entry from the class's string table, and logs the other entry if
 * loading throws. Static initialization fills the zoom table and then the two-entry string table,
 * so both exist before the constructor can read them. The constructor then sets two settings, two
 * flags and a default value, and it points levels at the shared zoom table.
 */
package com.melletia.motion;

/**
 * This class defines the configuration defaults.
 */
public class DefaultConfig extends BaseConfig
{
    /**
     * Fifteen zoom steps in descending order from 124 down to 1.0. Because the array is static,
     * every instance sees the same values.
     */
    static double[] zoomLevels =
    {   
        124,
        90,
        64,
        45,
        32,
        22,
        16,
        11,
        8,
        5.6,
        4.0,
        2.8,
        2.0,
        1.4,
        1.0
    };

    private static final String[] strings;

    // Decodes the XOR-encoded string table
    static
    {
        String[] decoded = new String[2];
        char[] source = "".toCharArray();
        int length = source.length;
        int index = 0;
        int limit = length;
        char[] chars = source;
        int pass;
        // This test sends only a source of exactly one character to the XOR state 0 first. Empty
        // and longer sources start at the completion check in state 1.
        if (length <= 1 && length > 0)
        {
            pass = 0;
        }
        else
        {
            pass = 1;
        }
        while (true)
        {
            if (pass == 0)
            {
                char[] buffer = chars;
                int position = index;
                while (true)
                {
                    char c = buffer[position];
                    int key;
                    // The key cycles every five positions: position 3 gives 3 % 5 = 3 and key 27,
                    // and position 5 wraps back to key 50.
                    switch (index % 5)
                    {
                        case 0:
                            key = 50;
                            break;
                        case 1:
                            key = 45;
                            break;
                        case 2:
                            key = 84;
                            break;
                        case 3:
                            key = 27;
                            break;
                        default:
                            key = 43;
                            break;
                    }
                    buffer[position] = (char)(c ^ key);
                    index++;
                    // When limit is nonzero, one character is converted per visit before control
                    // returns to the completion check.
                    if (limit != 0)
                    {
                        break;
                    }
                    buffer = chars;
                    position = limit;
                }
                pass = 1;
                continue;
            }
            // When index reaches limit, the converted array is interned as entry 0 and the second
            // source goes through the same steps.
            if (limit <= index)
            {
                String first = new String(chars).intern();
                decoded[0] = first;
                char[] secondSource = "".toCharArray();
                int secondLength = secondSource.length;
                int secondIndex = 0;
                int secondLimit = secondLength;
                char[] secondChars = secondSource;
                int secondPass;
                // The second source uses the same exactly-one-character rule to choose its
                // starting state.
                if (secondLength <= 1 && secondLength > 0)
                {
                    secondPass = 0;
                }
                else
                {
                    secondPass = 1;
                }
                while (true)
                {
                    if (secondPass == 0)
                    {
                        char[] buffer = secondChars;
                        int position = secondIndex;
                        while (true)
                        {
                            char c = buffer[position];
                            int key;
                            switch (secondIndex % 5)
                            {
                                case 0:
                                    key = 50;
                                    break;
                                case 1:
                                    key = 45;
                                    break;
                                case 2:
                                    key = 84;
                                    break;
                                case 3:
                                    key = 27;
                                    break;
                                default:
                                    key = 43;
                                    break;
                            }
                            buffer[position] = (char)(c ^ key);
                            secondIndex++;
                            if (secondLimit != 0)
                            {
                                break;
                            }
                            buffer = secondChars;
                            position = secondLimit;
                        }
                        secondPass = 1;
                        continue;
                    }
                    if (secondLimit <= secondIndex)
                    {
                        String second = new String(secondChars).intern();
                        decoded[1] = second;
                        // The table is assigned only after both entries exist, so the
                        // constructor's reads of strings[0] and strings[1] see filled entries.
                        strings = decoded;
                        break;
                    }
                    secondPass = 0;
                }
                break;
            }
            pass = 0;
        }
    }

    /**
     * Creates a new instance of the configuration.
     * 
     * @param isTestRun true if the renderer should be created,
     *                  otherwise false.
     */
    public DefaultConfig(boolean isTestRun)
    {
        // BaseConfig receives the test-run flag first, as Java requires, before any field is set
        // here.
        super(isTestRun);
        
        if (isTestRun)
        {
            try
            {
                // Loading happens only on a test run; otherwise renderer is not assigned by this
                // constructor.
                renderer = TextRenderer.load(DefaultConfig.strings[1]);
            }
            catch (Exception ex) 
            {
                // Any Exception from loading is caught and logged at info level, so construction
                // continues and the defaults below are still applied.
                Dragon.logger.info(DefaultConfig.strings[0]);
            }
        }

        // These assignments run whether or not the renderer loaded.
        primarySetting = 123;
        primaryFlag = false;
        secondaryFlag = false;
        secondarySetting = 123;
        defaultValue = 40;
        // This copies the reference, not the array, so a change made through levels also changes
        // zoomLevels for every instance.
        levels = zoomLevels;
    }
}
