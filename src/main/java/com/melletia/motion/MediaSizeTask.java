package com.melletia.motion;

import java.awt.Dimension;

/**
 * The media size task.
 */
class MediaSizeTask extends Task {

  /**
   * Instantiates a new media size task.
   * 
   * @param a_selector the selector
   */
  MediaSizeTask(final DeviceSelector a_selector) {
    device = a_selector;
  }

  @Override
  public void execute() throws Exception {
    device.size = new Dimension(device.mediaSource.getMediaDimension());
    device.applySize((Dimension) null);
  }

  /** The device. */
  final DeviceSelector device;

}
