/*
 * Extends NikonMaid with one driver id per instance and turns its camera list into CameraInfo
 * records. Each record carries this module as user data, which CameraTest.createCamera later casts
 * back to build a NikonCamera.
 */
package com.melletia.motion.cameratest;

import com.melletia.camera.nikon.NikonMaid;
import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CaptureBackend;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

public final class NikonModule extends NikonMaid {

  public NikonModule(int id) {
    super(id);
  }

  public final CameraInfo[] listCameras() {
    
    List<CameraInfo> cameras = new LinkedList<CameraInfo>();
    try{
      
      // InitializeSDK runs on every listing call; any Throwable is logged and the cameras gathered
      // so far are returned.
      super.InitializeSDK();
      int count = super.getCameraCount();
      Logger.global.info("Camera count "+ count);
      
      for (int i = 0; i < count; i++) {
        String name = super.GetCameraNameAtIndex(i);
        // Only two exact model names are flagged zoomable, which enables the live view test for
        // them.
        boolean zoomable = (name.equals("Nikon D3") || name.equals("Nikon D300"));
        CameraInfo info = new CameraInfo(name, CaptureBackend.NikonMaid, true, zoomable, true);
        info.setUserData(this);
        cameras.add(info);
      }
      
    }catch(Throwable t){
      Logger.global.info("Error: "+ t);
      t.printStackTrace();
    }
    // turn it all into an array
    return cameras.toArray(new CameraInfo[cameras.size()]);
  }

}
