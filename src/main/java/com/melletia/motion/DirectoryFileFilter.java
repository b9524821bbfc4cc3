/*
 * Lets a Swing file chooser show only directories whose names lack the scene extension; plain
 * files and scene directories are rejected.
 */
package com.melletia.motion;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class DirectoryFileFilter extends FileFilter {

  DirectoryFileFilter(StopMotionApp app) {}

  public final boolean accept(File pathname) {
    if (pathname.isDirectory()) {
      if (!pathname.getName().endsWith(StopMotionApp.sceneExtension)) {
        return true;
      }
    }
    return false;
  }

  public final String getDescription() {
    return null;
  }

}
