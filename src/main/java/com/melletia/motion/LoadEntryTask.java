package com.melletia.motion;

/**
 * Reload metadata for entry.
 *
 */
class LoadEntryTask implements Runnable{
    final ProjectFile pf;
    final FileOpenTask fileOpenTask;

    /** prefix of the log message */
    private static final String LOG_PREFIX=decode("");
    
    /**
     * Construct new.
     * @param fileOpenTask instance that owns the entry
     * @param track file to reload
     */
    LoadEntryTask(FileOpenTask fileOpenTask,ProjectFile track){
        super();
        this.fileOpenTask=fileOpenTask;
        pf=track;
    }
    
    /**
     * Reload metadata for track.
     * 
     */
    public void run(){
        ProjectFile r=fileOpenTask.owner.getRepository().find(pf);
        
        // pickup any changes
        if (r!=null){
            r.refresh();
        }
        Dragon.log.info(LOG_PREFIX+r);
        // this will cause the displayed screen to have the updated screen
        fileOpenTask.owner.viewer.show(r);
    }

    /**
     * Decode an obfuscated string constant.
     */
    private static String decode(String encoded){
        char[] chars=encoded.toCharArray();
        for (int i=0;i<chars.length;i++){
            int key;
            switch (i%5){
                case 0:
                    key=76;
                    break;
                case 1:
                    key=108;
                    break;
                case 2:
                    key=110;
                    break;
                case 3:
                    key=80;
                    break;
                default:
                    key=116;
                    break;
            }
            chars[i]=(char)(chars[i]^key);
        }
        return new String(chars).intern();
    }
}
