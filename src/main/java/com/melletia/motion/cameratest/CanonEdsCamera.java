/*
 * Adapts the EDS wrapper to CameraSession. A lazily initialized static sdk serves both the static
 * listCameras and every instance. Each instance finds its camera by name in a fresh camera list,
 * opens a session on that reference, then captures, switches live view and decodes live view
 * frames with ImageIO through it.
 */
package com.melletia.motion.cameratest;

import com.melletia.camera.canon.CanonEdsWrapper;
import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CaptureBackend;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public final class CanonEdsCamera implements CameraSession {

  /**
   * Shared by all instances; null when initialization failed or has not run.
   */
  private static CanonEdsWrapper sdk;
  /**
   * Model names for which live view is offered; listCameras checks only whether a name is a key.
   */
  private static Map sizes;
  private int cameraRef;
  private Image liveViewImage;
  private boolean liveViewOn = false;

  /**
   * Returns at once when sdk is set; while it is null each call retries initialization and refills
   * sizes. A nonzero InitializeSDK result counts as failure and clears sdk.
   */
  private static void initSdk() {
    if (sdk != null) {
      return;
    }
    try {
      sdk = new CanonEdsWrapper();
      int result = sdk.InitializeSDK();
      if (result != 0) {
        sdk = null;
      }
    } catch (Exception e) {
      Logger.global.info("Could not initialize Canon EDS "+ e);
    }
    sizes = new HashMap();
    sizes.put("Canon EOS 40D", new Dimension(1024, 680));
    sizes.put("Canon EOS-1D Mark III", new Dimension(1024, 680));
    sizes.put("Canon EOS-1Ds Mark III", new Dimension(1024, 680));
    sizes.put("Canon EOS 450D", new Dimension(848, 560));
    sizes.put("Canon EOS DIGITAL REBEL XSi", new Dimension(848, 560));
    sizes.put("Canon EOS 1000D", new Dimension(848, 560));
    sizes.put("Canon EOS DIGITAL REBEL XS", new Dimension(848, 560));
  }

  public static CameraInfo[] listCameras() {
    
    List<CameraInfo> cameras = new LinkedList<CameraInfo>();
    try{
      
      initSdk();
      if (sdk != null) {
        // A zero handle means no list; a nonzero list is released after its children are read.
        int cameraList = sdk.GetCameraList();
        if (cameraList != 0) {
          int count = sdk.GetChildCount(cameraList);
          for (int i = 0; i < count; i++) {
            int cameraRef = sdk.GetChildAtIndex(cameraList, i);
            String name = sdk.GetCameraName(cameraRef);
            boolean zoomable = false;
  
            // Zoomable exactly when the name is a key of sizes, an exact case-sensitive match.
            if (sizes.containsKey(name)) {
              zoomable = true;
            }
  
            CameraInfo info = new CameraInfo(name, CaptureBackend.CanonEds, true, zoomable, true);
            cameras.add(info);
          }
          sdk.Release(cameraList);
        }
      }
    }catch(Throwable t){
      // Any Throwable ends enumeration, and the cameras found so far are still returned.
      Logger.global.info("Error: "+ t);
      t.printStackTrace();
    }
    // turn it all into an array
    return cameras.toArray(new CameraInfo[cameras.size()]);
  }

  ////////////////////////////////////////////////////////////// BEGIN INSTANCE

  public CanonEdsCamera(String name) {
    // find out reference of named camera
    initSdk();
    if (sdk != null) {
      int cameraList = sdk.GetCameraList();
      Logger.global.info("cameraList "+ cameraList);
      if (cameraList != 0) {
        int count = sdk.GetChildCount(cameraList);
        for (int i = 0; i < count; i++) {
          int cameraRef = sdk.GetChildAtIndex(cameraList, i);
          Logger.global.info("cameraRef "+ cameraRef);
          String camName = sdk.GetCameraName(cameraRef);
          Logger.global.info("Camera name "+ camName);
          if (camName.equals(name)) {
            this.cameraRef = cameraRef;
            break;
          }
        }
        sdk.Release(cameraList);
      }
    }
    // cameraRef stays 0 when sdk is null or no name matched, so 0 doubles as the not-found marker.
    if (this.cameraRef == 0) {
      throw new IllegalArgumentException("Cannot find camera "+ name);
    }
    sdk.OpenSession(cameraRef);
  }

  public final Image getLiveViewImage() {
    byte[] imageData = sdk.GetLiveViewImageData(cameraRef);
    // Only the first size bytes of the returned array are decoded.
    int size = sdk.GetLiveViewImageSize(cameraRef);
    if (imageData != null) {
      try{
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageData, 0, size));
        if (image != null) {
          // A failed or null decode keeps the previous frame, so callers see null only until the
          // first good frame.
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
    int result = sdk.CaptureImage(cameraRef, fileName);
    // Zero from CaptureImage means success; any other code yields false.
    if(result == 0){
      return true;
    }else{
      return false;
    }
  }
  
  /**
   * Synchronized and idempotent: passing the current state again makes no SDK call.
   */
  public final synchronized void setLiveView(boolean val) {
    if (liveViewOn == val) {
      return;
    }
    liveViewOn = val;
    if (liveViewOn) {
      sdk.StartLiveView(cameraRef);
    } else {
      sdk.StopLiveView(cameraRef);
    }
  }

}
