/*
 * Callback contract that receives int status and progress values and returns an int for each.
 */
package com.melletia.camera.maccapture;

public abstract interface IMacCaptureEventListener
{
  public abstract int StatusCallback(int status);

  public abstract int ProgressCallback(int progress);
}
