/*
 * File chooser filter that keeps directories and files whose names end in .jpg, .gif, .png or
 * .tif.
 */
package com.melletia.motion.action;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filter in only directories and image files (JPEG, GIF, PNG and TIFF).
 */
final class ImageFileFilter extends FileFilter
{
   public final boolean accept( File f )
   {
      // Lower-cased first, so "SHOT.JPG" matches ".jpg".
      String name = f.getName().toLowerCase();
      boolean file =
             f.isFile()
             &&
             (
                name.endsWith( ".jpg" ) ||
                name.endsWith( ".gif" ) ||
                name.endsWith( ".png" ) ||
                name.endsWith( ".tif" )
             );
      // Directories pass so the user can still browse into folders.
      boolean directory = f.isDirectory();
      return file || directory;
   }

   public final String getDescription()
   {
      return null;
   }

}
