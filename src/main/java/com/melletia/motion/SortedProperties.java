package com.melletia.motion;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Logger;

public final class SortedProperties extends Properties
{
  // Set once loadFile has run; nothing is stored before that.
  private boolean loaded = false;

  public SortedProperties(final Properties defaults)
  {
    super(defaults);
  }
  
  // Override enumeration to return keys sorted.
  public final synchronized Enumeration keys()
  {
    // Sorting keys changes the order that store writes entries in; keys must be mutually
    // comparable, which strings are.
    TreeSet keyTreeSet = new TreeSet(super.keySet());
    return new Vector(keyTreeSet).elements();
  }

  // Load the given file, silently remaining in 'default' state
  // if an error occurs.
  public final synchronized void loadFile(final File propertyFile)
  {
    if (propertyFile.isFile()) {
      try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(propertyFile))) {
        load(in);
      }
      catch (Exception ext) {
        Logger.global.info("Error opening properties: " + ext);
      }
    }
    // loaded is set even when the file is missing or fails to load.
    loaded = true;
  }

  public final synchronized void store(OutputStream os, String cmt) throws IOException
  {
    // Nothing is written until loadFile has run, so defaults are never saved over a file that was
    // never read.
    if (loaded)
      super.store(os, cmt);
  }
}
