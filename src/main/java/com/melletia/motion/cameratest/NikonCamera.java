/*
 * CameraSession over a NikonMaid driver object, such as the NikonModule that CameraTest passes in
 * through CameraInfo user data. The constructor selects the named camera on that driver, and later
 * calls act on the driver directly.
 */
package com.melletia.motion.cameratest;

import com.melletia.camera.nikon.NikonMaid;

import java.awt.Image;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

public final class NikonCamera implements CameraSession {

  private NikonMaid maid;
  private Image liveViewImage;
  private boolean liveViewOn = false;

  public NikonCamera(NikonMaid maid, String name) {
    this.maid = maid;
    boolean found = false;
    // A null maid or no matching name throws IllegalArgumentException, so a constructed instance
    // has a camera selected.
    if (maid != null) {
      int count = maid.getCameraCount();
      Logger.global.info("Camera count "+ count);
      for (int i = 0; i < count; i++) {
        String camName = maid.GetCameraNameAtIndex(i);
        Logger.global.info("Camera name: "+ camName);
        if (camName.equals(name)) {
          maid.selectCameraAtIndex(i);
          found = true;
          break;
        }
      }
    }
    if (!found) {
      throw new IllegalArgumentException("Cannot find camera "+ name);
    }
  }

  public final Image getLiveViewImage() {
    byte[] imageData = maid.getLiveViewImage();
    if (imageData != null) {
      try{
        // Bytes are decoded through ImageIcon and replace the cached frame, which stays null until
        // data first arrives.
        ImageIcon icon = new ImageIcon(imageData);
        liveViewImage = icon.getImage();
      }catch(Exception e){
        Logger.global.info("ERROR: "+ e);
      }
    }
    return liveViewImage;
  }
  
  public final boolean capture(String fileName) {
    int result = maid.CaptureImage(fileName);
    // Zero from CaptureImage means success.
    if(result == 0){
      return true;
    }else{
      return false;
    }
  }
  
  public final synchronized void setLiveView(boolean value) {
    if (liveViewOn == value) {
      return;
    }
    liveViewOn = value;
    if (liveViewOn) {
      maid.SetLiveView(true);
    } else {
      maid.SetLiveView(false);
    }
  }

}
