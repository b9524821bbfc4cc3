package com.melletia.motion;

import java.lang.reflect.Method;

/**
 * This action receives a string parameter to call a named
 * 'set' method on some project object. This action will find the
 * file name value by calling a getFilename on the current selection.
 */
final class FilenameReflectionAction extends FileMethodAction
{
  FilenameReflectionAction(String name, Object onObject, Method method)
  {
    super(name, onObject, method);
  }
  
  // Always matches - does the invoke too.
  public final boolean matches(Object selection)
  {
    try {
      if (selection != null) {
        // getDeclaredMethod finds only methods declared on the runtime class itself, not inherited
        // ones; any failure is ignored.
        Method getFilenameMethod = selection.getClass().getDeclaredMethod("getFilename", new Class[]{});
        String filename = (String) getFilenameMethod.invoke(selection, new Object[]{});
        method.invoke(target, new Object[] { filename });
      }
    }
    catch (Exception ex) { }
    // Returns true even when selection is null or the invoke fails.
    return true;
  }
}
