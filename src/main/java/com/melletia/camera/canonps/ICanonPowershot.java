/*
 * Declares the camera API shared by both native-backed classes: int-id methods implemented in
 * native code, plus name-based wrappers, zoom handling and listener plumbing supplied by
 * CanonPowershotBase.
 */
package com.melletia.camera.canonps;

public interface ICanonPowershot {

    public int Initialize();
    public void Terminate();

    public int GetCameraCount();
    public String GetCameraName(int cameraId);

    /**
     * DoSelectCamera is the raw native select; SelectCamera wraps it and also sets up zoom state,
     * and its nonzero result serves as the handle for later calls.
     */
    public int DoSelectCamera(int cameraId);
    public int SelectCamera(int cameraId);
    public int ReleaseCamera(int cameraHandle);

    public int CaptureImage(int cameraHandle, String directory, String filePrefix);
    public int SetLiveView(int cameraHandle, boolean onoff);
    public byte[] GetLiveViewImage(int cameraHandle);

    public void Idle();

    public void SetPropertyIfAvailable(int cameraHandle, int propertyId, int property);
    public int GetProperty(int cameraHandle, int propertyId);
    public void SetProperty(int cameraHandle, int propertyId, int property);
    public int[] GetPropertyOptions(int cameraHandle, int propertyId);
    public void FocusLock(int cameraHandle, boolean isLock);
    
    public int getZoomMinimum();
    public int getZoomMaximum();
    public void Zoom(int cameraHandle, int amount);
    
    public String[] GetProperties(int cameraHandle);
    public int[] GetPropertyIds(int cameraHandle);
    public int GetPropertyId(int cameraHandle, String propertyName);
    /**
     * These overloads translate names and labels through the base tables, and on failure they
     * return an empty array or null, or send nothing.
     */
    public String[] GetPropertyOptions(int cameraHandle, String propertyName);
    public String GetProperty(int cameraHandle, String propertyName);
    public void SetProperty(int cameraHandle, String propertyName, String value);
    
    public void setEventListener(ICanonPowershotEventListener listener);    
}
