/*
 * File chooser filter that keeps directories and regular files ending in .mov.
 */
package com.melletia.motion.action;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class MovFileFilter extends FileFilter
{
   public final boolean accept( File f )
   {
      // Lower-cased so ".MOV" matches as well.
      String name = f.getName().toLowerCase();
      boolean file =
             f.isFile()
             &&
             name.endsWith( ".mov" );
      boolean directory = f.isDirectory();
      return file || directory;
   }

   public final String getDescription()
   {
      return null;
   }

}
