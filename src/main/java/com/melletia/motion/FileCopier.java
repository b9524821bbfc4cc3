/*
 * Copies one file to another path, either by running the system cp command or by a FileChannel
 * transfer, and reports success as a boolean; any Throwable is printed and gives false.
 */
package com.melletia.motion;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class FileCopier {

  public static boolean copyFile(File src, File target) {
    try {
      // A directory target is refused outright, and an existing file at the target is deleted
      // before copying.
      if (target.isDirectory()) 
        return false;
      if (target.exists())
        target.delete();
      
      // Copy with the system cp command when enabled
      if (Dragon.useSystemCopy) {
        Runtime rt = Runtime.getRuntime();
        Process p = rt.exec(new String[] { "cp", 
          src.getAbsolutePath(), target.getAbsolutePath() });
        if (p.waitFor() != 0)
          return false;
      }
      
      // Otherwise use the standard channel copy technique
      else {
        FileInputStream fis = new FileInputStream(src);
        FileChannel srcChannel = fis.getChannel();
        FileOutputStream fos = new FileOutputStream(target);
        FileChannel tgtChannel = fos.getChannel();
        // Transfers the whole source, from offset 0 to its size, into the target channel.
        srcChannel.transferTo(0, srcChannel.size(), tgtChannel);
        srcChannel.close(); tgtChannel.close(); 
      }
      return true;
    } catch (Throwable t) { t.printStackTrace(); return false; }
  }
}
