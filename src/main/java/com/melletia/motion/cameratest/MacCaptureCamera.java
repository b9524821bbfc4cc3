/*
 * Adapts the ImageCapture library to CameraSession on the same pattern as CanonEdsCamera: a lazily
 * created static capture object, cameras addressed by index during listing and by the reference
 * SelectCamera returns afterwards, and a cached last live view frame.
 */
package com.melletia.motion.cameratest;

import com.melletia.camera.maccapture.ImageCapture;
import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CaptureBackend;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public final class MacCaptureCamera implements CameraSession {

  /**
   * Shared by all instances; while it is null, each initCapture call tries to create it again.
   */
  private static ImageCapture capture;
  private int cameraRef;
  private Image liveViewImage;
  private boolean liveViewOn = false;

  private static void initCapture(){
    if (capture != null) {
      return;
    }
    try {
      capture = new ImageCapture();
    }catch(Exception e){
      Logger.global.info("Could not initialize Canon EDS "+ e);
    }
  }

  public static CameraInfo[] listCameras(){
    
    List<CameraInfo> cameras = new LinkedList<CameraInfo>();
    try{
      
      initCapture();
      if (capture != null) {
        int count = capture.GetCameraCount();
        for (int i = 0; i < count; i++) {
          String name = capture.GetCameraName(i);
          // Case-insensitive prefix test on the model name; only matching cameras get the live
          // view test.
          boolean zoomable = (name.toUpperCase().startsWith("CANON POWERSHOT"));
          CameraInfo info = new CameraInfo(name, CaptureBackend.MacCapture, true, zoomable, true);
          cameras.add(info);
        }
      }
    }catch(Throwable t){
      Logger.global.info("Error: "+ t);
      t.printStackTrace();
    }
    // turn it all into an array
    return cameras.toArray(new CameraInfo[cameras.size()]);
  }

  ////////////////////////////////////////////////////////////// BEGIN INSTANCE

  public MacCaptureCamera(String name) {
    // find out reference of named camera
    initCapture();
    if (capture != null) {
      int count = capture.GetCameraCount();
      for (int i = 0; i < count; i++) {
        String camName = capture.GetCameraName(i);
        if (camName.equals(name)) {
          // Stores the reference for the first name match; a zero result is treated below the same
          // as no match.
          cameraRef = capture.SelectCamera(i);
          break;
        }
      }
    }
    if (cameraRef == 0) {
      throw new IllegalArgumentException("Cannot find camera "+ name);
    }
  }
  
  public final Image getLiveViewImage() {
    byte[] imageData = capture.GetLiveViewImage(cameraRef);
    if (imageData != null) {
      try{
        // Decodes the whole array; on failure or a null result the previous frame is kept.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageData));
        if (image != null) {
          liveViewImage = image;
        }
      }catch(Exception e){
        Logger.global.info("ERROR: "+ e);
      }
    }
    return liveViewImage;
  }
  
  public final boolean capture(String fileName) {
    Logger.global.info("Capture "+ fileName);
    File file = new File(fileName);
    // Splits the path into folder and name, e.g. <home>/Desktop/dragon_0_test becomes
    // <home>/Desktop and dragon_0_test; a zero result means success.
    int result = capture.CaptureImage(cameraRef, file.getParentFile().getAbsolutePath(), file.getName());
    if(result == 0){
      return true;
    }else{
      return false;
    }
  }
  
  /**
   * Idempotent under a lock: passing the current state again makes no library call.
   */
  public final synchronized void setLiveView(boolean val) {
    if (liveViewOn == val) {
      return;
    }
    liveViewOn = val;
    if (liveViewOn) {
      capture.SetLiveView(cameraRef, true);
    } else {
      capture.SetLiveView(cameraRef, false);
    }
  }

}
