/*
 * Loads the workspace project's current item from its recorded source, also stores it as the
 * project's media when the source reports media, logs it, and then queues a refresh on the Swing
 * event thread.
 */
package com.melletia.motion;

import javax.swing.SwingUtilities;

class LoadTask extends Task
{
    final Workspace owner;
    private static final String logPrefix;

    LoadTask(Workspace workspace)
    {
        this.owner = workspace;
    }

    public void execute()
    {
        // The load result replaces state.current first, so the media cast below applies to the
        // item just loaded.
        this.owner.project.state.current = this.owner.project.loader.load(this.owner.project.state.source);
        if (this.owner.project.state.source.isMedia())
            this.owner.project.state.media = ((MediaItem)this.owner.project.state.current);
        Dragon.logger.info(logPrefix + this.owner.project.state.current);
        // The refresher runs later on the event dispatch thread, after every state field above is
        // already set.
        SwingUtilities.invokeLater(new ProjectRefresher(this));
    }

    static
    {
        logPrefix = decode("");
    }

    // XOR-decodes an embedded string
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do
        {
            // The mask repeats every five characters, so positions 0, 5 and 10 all use 59.
            int mask;
            switch (index % 5)
            {
            case 0:
                mask = 59;
                break;
            case 1:
                mask = 26;
                break;
            case 2:
                mask = 33;
                break;
            case 3:
                mask = 22;
                break;
            default:
                mask = 55;
            }
            chars[index] = (char) (chars[index] ^ mask);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }
}
