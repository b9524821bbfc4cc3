/*
 * Drives a QuickTime sequence grabber as both a live-view feed and a still-capture source.
 * rebuildGraphics sizes an offscreen graphics world from computeDimensions and then starts preview
 * mode or record mode. In record mode the grabber hands each frame to execute, which decompresses
 * it into that world, and renderFrame copies the pixels into one shared BufferedImage, optionally
 * averaging recent frames. captureImage switches to record mode at capture size, collects and
 * blends frames, writes a TIFF or JPEG, and then returns to preview. The grabber and channel are
 * static, so every instance shares one device.
 */
package com.melletia.motion.camera;

import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.event.CameraDisconnectEvent;
import com.melletia.motion.event.CaptureResetEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.motion.event.ResolutionChangeEvent;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.File;
import java.util.LinkedList;
import java.util.logging.Logger;

import quicktime.QTException;
import quicktime.QTRuntimeException;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.std.StdQTException;
import quicktime.std.image.CodecComponent;
import quicktime.std.image.DSequence;
import quicktime.std.image.ImageDescription;
import quicktime.std.image.Matrix;
import quicktime.std.sg.SGChannel;
import quicktime.std.sg.SGDataProc;
import quicktime.std.sg.SGDeviceList;
import quicktime.std.sg.SGDeviceName;
import quicktime.std.sg.SGVideoChannel;
import quicktime.std.sg.SequenceGrabber;
import quicktime.util.EndianOrder;
import quicktime.util.QTPointerRef;
import quicktime.util.RawEncodedImage;

/**
 * Implements SGDataProc so the grabber can deliver recorded frames to execute.
 */
public final class QTVideoCapture implements CaptureSource, LiveViewSource, EventListener, SGDataProc {
    private CameraInfo source;

    /**
     * Index into aspectRatioNames, where 0 means normal and 1 means wide. computeDimensions reads
     * it only for NTSC or PAL sources.
     */
    private int aspectIndex;
    
    /**
     * getSetting indexes these arrays with aspectIndex, with a boolean taken as 0 or 1, and with
     * outputFormat, so those values must stay within these bounds.
     */
    private static String[] aspectRatioNames = { "Normal (4:3)", "Wide (16:9)" };
    private static String[] onOffNames = { "Off", "On" };
    private static String[] formatNames = { "TIFF", "Fine JPEG" };
    
    /**
     * Native bounds reported by the channel. Only exact 720x480 and 720x576 sizes get aspect
     * correction.
     */
    private Dimension sourceSize;
    private boolean isNtsc;
    private boolean isPal;
    
    /**
     * Live-view size, at most 1024 wide after computeDimensions. captureSize holds the unshrunk
     * size used for stills.
     */
    private Dimension feedSize;
    
    private Dimension captureSize;

    private BufferedImage bufferedImage;
    
    /**
     * One int per pixel of the graphics world. Its row stride is videoWidth, taken from the row
     * bytes, so it can be wider than the image.
     */
    private int[] pixelBuffer;
    
    private boolean noiseReduction = false;
    /**
     * Squared ARGB distance above which a pixel counts as motion. 22500 equals a distance of 150,
     * such as a single channel changing by 150.
     */
    private int noiseThreshold = 22500;
    private boolean frameAveraging = false;
    
    /**
     * Ring of frameBufferCount int frames, filled only while noiseReduction is on. renderFrame
     * rotates its head to the tail, and all access locks on the list.
     */
    private LinkedList frameBuffers;
    /**
     * Scratch row of image width, used to copy one row at a time without the stride padding.
     */
    private int rowBuffer[];
    private int frameBufferCount = 6;
    
    private WritableRaster raster;

    private QDGraphics gWorld;

    private DSequence decompressSequence;

    /**
     * Shared by all instances and by listSources, and created lazily on first use.
     */
    private static SequenceGrabber grabber;

    private StopMotionApp owner;

    private int videoWidth, videoHeight;

    /**
     * Frame for live view, set by getFrame or by execute when no capture is running.
     */
    private Image latestImage;

    /**
     * Frame delivered by execute during a capture. captureImage clears it, waits, then reads it,
     * so null at that point means no frame arrived.
     */
    private Image pendingImage;

    /**
     * True during captureImage. It makes rebuildGraphics choose record mode and makes execute
     * route frames to pendingImage.
     */
    private boolean capturing = false;

    /**
     * Index into formatNames: 0 writes TIFF and 1 writes JPEG.
     */
    private int outputFormat;

    private static SGVideoChannel channel;
    /**
     * Time of the last rendered frame. waitForFrame polls it for a change, and isFresh treats a
     * gap of 5 seconds as stale.
     */
    private long lastFrameTime;
    /**
     * When false, execute ignores incoming data. setLiveView sets it, and rebuildGraphics forces
     * it true.
     */
    private boolean recording;
    /**
     * Set after a capture or takePicture so that the next setLiveView(true) stops playback once.
     */
    private boolean resetPending;
    
    /**
     * Enumerates the devices of the shared channel, creating the grabber and channel if needed. It
     * returns one CameraInfo for each device whose lowest flag bit is clear. On an error it logs
     * and returns the devices found so far, which may be an empty array.
     */
    public static CameraInfo[] listSources() {
        LinkedList list = new LinkedList();
        
        try {
            if (grabber == null) {
                grabber = new SequenceGrabber();
            }
     
            if (channel == null) {
                channel = new SGVideoChannel(grabber);
            }
            
            SGDeviceList deviceList = channel.getDeviceList(0);
            for (int i = 0; i < deviceList.getCount(); i++) {
                SGDeviceName deviceName = deviceList.getDeviceName(i);
                Logger.global.info("Active channel: " + deviceName);
                
                // The raw device name is replaced by a display name, and the constructor maps it
                // back before selecting the device.
                String ct = deviceName.getName();
                if (ct.equals("USB Video Class Video")) {
                    ct = "Built-in iSight";
                }
                
                // skip devices whose flag bit 1 is set
                int flags = deviceName.getFlags();
                if ((flags & 1) == 0) {
                    list.add(new CameraInfo(ct, CaptureBackend.QuickTime, true, true, true));
                }
            }
        } 
        catch (Exception e) {
            e.printStackTrace();
            Logger.global.info("Error initializing quicktime source: " + e);
        }
        
        return (CameraInfo[])list.toArray(new CameraInfo[list.size()]);
    }
    
    /**
     * Selects the named device on the shared channel at 30 fps and records its native size to
     * detect NTSC or PAL. It then builds the graphics world in preview mode and subscribes to
     * reset and resolution events. QuickTime failures propagate to the caller.
     */
    public QTVideoCapture(CameraInfo source, StopMotionApp strip) throws QTException {
        Logger.global.info("Constructing new QTVideoCapture! for " + source.name);
        
        this.owner = strip; 
        this.source = source;
        this.resetPending = true;
        
        frameBuffers = new LinkedList();
        
        String sourceName = source.name;
        if (sourceName.equals("Built-in iSight")) {
            sourceName = "USB Video Class Video";
        }
        
        try {
            // Each construction registers a new handler, and that handler only logs.
            QTRuntimeException.registerHandler(new QTErrorHandler(this));
            
            if (grabber == null) {
                grabber = new SequenceGrabber();
            }
     
            if (channel == null) {
                channel = new SGVideoChannel(grabber);
            }
            
            channel.setFrameRate(30);
            
            
            SGDeviceList deviceList = channel.getDeviceList(0);
            Logger.global.info("SGDeviceList " + deviceList);
            
            if (sourceName != null) {
                channel.setDevice(sourceName);
            }
            else {
                // With no name, it counts devices whose flags are all zero and opens the device
                // settings dialog when more than one is found.
                int count = 0;
                for (int i = 0; i < deviceList.getCount(); i++) {
                    Logger.global.info("Active channel: " + deviceList.getDeviceName(i));
                    if (deviceList.getDeviceName(i).getFlags() == 0) {
                        count++;
                    }
                }
                
                if (count > 1) {                    
                    channel.settingsDialog();
                }
            }

            QDRect srcRect = channel.getSrcVideoBounds();
            Logger.global.info("channel.getSrcVideoBounds() " + srcRect);
            
            sourceSize = new Dimension(srcRect.getWidth(), srcRect.getHeight());

            isNtsc = sourceSize.width == 720 && sourceSize.height == 480;
            isPal = sourceSize.width == 720 && sourceSize.height == 576;
                        
            outputFormat = 0;
            
            // capturing is still false here, so this sizes the world at feedSize and starts
            // preview mode.
            rebuildGraphics(null);
    
            rebuildGraphics(null);
            
            // release removes these subscriptions, and until then each of these events rebuilds
            // the graphics.
            EventBus.subscribe(CaptureResetEvent.class, this);
            EventBus.subscribe(ResolutionChangeEvent.class, this);
        } 
        catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * Only unregisters from the event bus. The static grabber and channel stay alive for other
     * instances.
     */
    public final void release() {
        EventBus.unregister(this);
    }

    public final CameraInfo getSettings() {
        return source;
    }
    
    public final Dimension getDisplaySize() {
        return feedSize;
    }
    
    /**
     * Outside a capture it renders straight from the graphics world and stamps lastFrameTime.
     * During a capture it returns the last live frame and leaves the buffers that execute is
     * filling alone.
     */
    public final Image getFrame() {
        if (!capturing) {
            latestImage = renderFrame();
            lastFrameTime = System.currentTimeMillis();
        }

        return latestImage;
    }

    /**
     * Gives the grabber idle time so it can process and deliver frames, which in record mode reach
     * execute. It does nothing before a grabber exists and ignores QuickTime errors.
     */
    public final synchronized void stopPreview() {
        try {
            if (grabber == null) {
                return;
            }
            
            synchronized (grabber) {
                grabber.idleMore();
            }
        } 
        catch (StdQTException sqte) {
        }
    }

    /**
     * Copies the world's pixels into pixelBuffer and then into bufferedImage's raster, returning
     * null until the grabber and buffers exist. It returns the same BufferedImage object every
     * time, and the next call overwrites it.
     */
    private Image renderFrame() {
        if (grabber != null) {
            if (pixelBuffer != null) {
                gWorld.getPixMap().getPixelData().copyToArray(0, pixelBuffer, 0, pixelBuffer.length);
                int width = bufferedImage.getWidth();
                
                // Reallocated only when the image width changes, such as after a rebuild.
                if (rowBuffer == null || rowBuffer.length != width) {
                    rowBuffer = new int[width];
                }
                
                // The ring's head is overwritten with the current frame and moved to the tail.
                // allBuffers is taken while that frame is out of the list, so it holds the other
                // frameBufferCount minus one frames from oldest to newest. Each pixel becomes
                // their per-channel mean, so with 5 entries, red values 100, 100, 100, 100 and 130
                // give 530 / 5 = 106.
                if (noiseReduction) {
                    int freshFrame[] = null;
                    int allBuffers[][] = null;
                    synchronized (frameBuffers) {
                        freshFrame = (int[])frameBuffers.removeFirst();
                        System.arraycopy(pixelBuffer, 0, freshFrame, 0, pixelBuffer.length);
                        allBuffers = (int[][])frameBuffers.toArray(new int[frameBuffers.size()][]);
                        frameBuffers.add(freshFrame);
                    }
                    
                    // Largest squared distance seen in this frame between the last two entries of
                    // allBuffers. Once it exceeds noiseThreshold, the frame is treated as moving.
                    int gtd = 0;
                    for (int pixelIndex = 0; pixelIndex < pixelBuffer.length; pixelIndex++) {
                        int rSum = 0, gSum = 0, bSum = 0, aSum = 0;
                        
                        for (int bufferIndex = 0; bufferIndex < allBuffers.length; bufferIndex++) {
                            int color = allBuffers[bufferIndex][pixelIndex];
                            int a = (color >>> 24);
                            int r = (color >> 16) & 0xff;
                            int g = (color >> 8) & 0xff;
                            int b = (color >> 0) & 0xff;
                            
                            // Only the newest entry is compared, and only against the entry before
                            // it. This needs at least two entries, so frameBufferCount must be at
                            // least 3.
                            if (bufferIndex == allBuffers.length - 1) {
                                int comparisonColor = allBuffers[bufferIndex - 1][pixelIndex];
                                
                                int comparisonA = (comparisonColor >>> 24);
                                int comparisonR = (comparisonColor >> 16) & 0xff;
                                int comparisonG = (comparisonColor >> 8) & 0xff;
                                int comparisonB = (comparisonColor >> 0) & 0xff;
            
                                int adelta = comparisonA - a;
                                int rdelta = comparisonR - r;
                                int gdelta = comparisonG - g;
                                int bdelta = comparisonB - b;
            
                                // Sum of squared channel differences. For example, red off by 100
                                // and green off by 120 gives 10000 + 14400 = 24400, which is above
                                // 22500.
                                int distance = (adelta * adelta) + (rdelta * rdelta) + (gdelta * gdelta) + (bdelta * bdelta);
                                if (distance > gtd) {
                                    gtd = distance;
                                    if (gtd > noiseThreshold) {
                                        break;
                                    }
                                }
                            }

                            aSum += a;
                            rSum += r;
                            gSum += g;
                            bSum += b;
                        }
                        
                        int ax = aSum / allBuffers.length;
                        int rx = rSum / allBuffers.length;
                        int gx = gSum / allBuffers.length;
                        int bx = bSum / allBuffers.length;
                        
                        // Each mean lies between 0 and 255, so adding the shifted channels never
                        // carries into a neighbour.
                        pixelBuffer[pixelIndex] = (ax << 24) + (rx << 16) + (gx << 8) + bx;
                    }
                                
                    // When motion was found, the averaged pixels are discarded and the unaveraged
                    // current frame is shown instead. That frame is also copied into every entry
                    // of allBuffers except the last, so the next averages start mostly from the
                    // new scene.
                    if (gtd > noiseThreshold) {
                        for (int y = 0; y < videoHeight; y++) {
                            System.arraycopy(freshFrame, y * videoWidth, rowBuffer, 0, rowBuffer.length);
                            raster.setDataElements(0, y, width, 1, rowBuffer);
                        }

                        for (int allBufferIndex = 0; allBufferIndex < allBuffers.length - 1; allBufferIndex++) {
                            System.arraycopy(freshFrame, 0, allBuffers[allBufferIndex], 0, pixelBuffer.length);
                        }
                        
                        return bufferedImage;
                    }
                }

                // When the stride equals the image width, the whole buffer is written in one call.
                // Otherwise rows go one by one, so a 638-wide image with a 640-int stride skips 2
                // padding ints per row.
                if (videoWidth == width) {
                    raster.setDataElements(0, 0, videoWidth, videoHeight, pixelBuffer);
                }
                else {
                    for (int y = 0; y < videoHeight; y++) {
                        System.arraycopy(pixelBuffer, y * videoWidth, rowBuffer, 0, rowBuffer.length);
                        raster.setDataElements(0, y, width, 1, rowBuffer);
                    }
                }
                return bufferedImage;
            }
        }
        
        return null;
    }

    /**
     * Maps a setting name to its current label, and unknown names give null.
     */
    public final String getSetting(String name) {
        if ("Aspect Ratio".equals(name)) {
            return aspectRatioNames[aspectIndex];
        }
        else if ("Noise Reduction".equals(name)) {
            return onOffNames[noiseReduction ? 1 : 0];
        }
        else if ("Frame Averaging".equals(name)) {
            return onOffNames[frameAveraging ? 1 : 0];
        }
        else if ("Output Format".equals(name)) {
            return formatNames[outputFormat];
        }
        else {
            return null;
        }
    }
    
    /**
     * Returns the shared static arrays themselves, so callers must not modify them.
     */
    public final String[] getSettingOptions(String name) {
        if ("Aspect Ratio".equals(name)) {
            return aspectRatioNames;
        }
        else if ("Noise Reduction".equals(name)) {
            return onOffNames;
        }
        else if ("Frame Averaging".equals(name)) {
            return onOffNames;
        }
        else if ("Output Format".equals(name)) {
            return formatNames;
        }
        else {
            return null;
        }
    }

    public final String[] getSubSettings(String name, String value) {
        return null;
    }

    /**
     * Aspect Ratio is offered only for NTSC or PAL sources, the only ones computeDimensions
     * adjusts for aspect.
     */
    public final String[] getOptions() {
        if (isNtsc || isPal) {
            return new String[] { "Aspect Ratio", "Noise Reduction" };
        }
        else {
            return new String[] { "Noise Reduction" };
        }
    }

    /**
     * Ready while frames are fresh and the grabber is not paused. If the pause state cannot be
     * read, freshness alone decides.
     */
    public final boolean isFrameReady() {
        try {
            if (isFresh() && grabber.getPause() == 0) {
                return true;
            }
        }
        catch (StdQTException sqe) {
            return isFresh();
        }

        return false;
    }
    
    /**
     * True until the first frame is stamped, then only while the last frame is under 5 seconds
     * old. A frame stamped at 1000 ms is stale from 6000 ms on.
     */
    private boolean isFresh() {
        if (lastFrameTime != 0) {
            if (System.currentTimeMillis() - lastFrameTime >= 5000L) {
                return false;
            }
        }
        
        return true;
    }

    /**
     * Pauses or resumes the grabber to match value, and resumes only once a graphics world exists.
     * It always stores value in recording, so execute drops frames while live view is off. The
     * first resume after a capture or takePicture also stops playback, and grabber errors are
     * ignored.
     */
    public final void setLiveView(boolean value) {
        if (value && resetPending) {
            resetPending = false;
            
            owner.getPlaybackController().stopPlayback();
        }
        
        try {
            boolean isRecording = grabber.getPause() == 0;
            if (isRecording != value) {
                if (value) {
                    if (gWorld != null) {
                        grabber.pause(0);
                    }
                }
                else {
                    grabber.pause(1);
                }
            }
        }
        catch (Exception e) {
        }
        
        recording = value;
    }

    public final void setSetting(String name, String value) {
        if ("Aspect Ratio".equals(name)) {
            // Any value other than the first label selects wide. The graphics are rebuilt because
            // feedSize depends on this choice.
            this.aspectIndex = (aspectRatioNames[0].equals(value) ? 0 : 1);
            rebuildGraphics(null);
        }
        else if ("Noise Reduction".equals(name)) {
            setNoiseReduction("On".equals(value));
        }
        else if ("Frame Averaging".equals(name)) {
            frameAveraging = "On".equals(value);
        }
        else if ("Output Format".equals(name)) {
            // An unknown label leaves outputFormat unchanged.
            for (int i = 0; i < formatNames.length; i++) {
                if (formatNames[i].equals(value)) {
                    this.outputFormat = i;
                    break;
                }
            }
        }
    }

    /**
     * Static and uses the shared channel, so a channel must already exist from listSources or a
     * constructor.
     */
    public static void showSettingsDialog() {
        try {            
            channel.settingsDialog();
        } 
        catch (StdQTException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes sizes and replaces the world, pixel buffers and image at nd, or at feedSize when
     * nd is null. It then stops and restarts the grabber: in record mode with this object as data
     * proc while capturing, otherwise in preview mode drawing into the world.
     */
    private synchronized void rebuildGraphics(Dimension nd) {
        try {
            computeDimensions();
            
            if (nd == null) {
                nd = feedSize;
            }
            
            QDRect qdRect = new QDRect(nd.width, nd.height);
            if (EndianOrder.isNativeLittleEndian()) {
                // 'BGRA' pixel format
                gWorld = new QDGraphics(1111970369, qdRect);
            } 
            else {
                gWorld = new QDGraphics(QDGraphics.kDefaultPixelFormat, qdRect);
            }

            // Cleared so that execute builds a decompression sequence for the new world on the
            // next frame.
            decompressSequence = null;

            if (grabber.isPreviewMode() || grabber.isRecordMode()) {
                grabber.stop();
            }

            channel.setPlayFlags(2);
            channel.setBounds(qdRect);
            
            videoWidth = qdRect.getWidth();
            videoHeight = qdRect.getHeight();
            
            // The width is replaced by the row stride in 4-byte pixels, so pixelBuffer matches the
            // world's memory layout. The image keeps the true width from qdRect.
            videoWidth = gWorld.getPixMap().getPixelData().getRowBytes() / 4;
            Logger.global.info("videoWidth " + videoWidth);
            Logger.global.info("actualBounds.getWidth() " + qdRect.getWidth());
            
            pixelBuffer = new int[videoWidth * videoHeight];

            Logger.global.info("videoHeight " + videoHeight);
            
            bufferedImage = new BufferedImage(qdRect.getWidth(), videoHeight, BufferedImage.TYPE_INT_ARGB);
            raster = bufferedImage.getRaster();

            // When noise reduction is on, this resizes the ring's frames to the new dimensions.
            resetFrameBuffers();
            
            // Forced true so frames are accepted after every rebuild, even if live view had been
            // turned off.
            recording = true;
            grabber.setGWorld(gWorld, null);

            // Record mode routes each frame through execute so captureImage can collect it.
            // Preview mode has the grabber draw into the world, which getFrame then reads.
            if (capturing) {
                grabber.setDataProc(this);
                grabber.prepare(false, true);
                channel.setUsage(1);
                grabber.setDataOutput(null, 32);
                grabber.startRecord();
            }
            else {
                grabber.removeDataProc();
                grabber.prepare(true, false);
                channel.setUsage(2);
                grabber.startPreview();
            }
        } 
        catch (Exception e) {
            e.printStackTrace();
            Logger.global.info("Failed to resize video.");
        }
    }

    /**
     * Derives feedSize and captureSize from sourceSize, the aspect choice and any custom scene
     * resolution, then shrinks only feedSize to at most 1024 wide. A 1600x1200 source is scaled by
     * 0.4 to 640x480 for both sizes.
     */
    private synchronized void computeDimensions() {
        double scaleFactorY = 1.0;
        double scaleFactorX = 1.0;
        
        if (isNtsc) {
            if (aspectIndex == 0) {
                // NTSC normal scales height by 0.75 * 1.5 = 1.125, so 720x480 becomes 720x540.
                scaleFactorY = .75 * 1.5;
            }
            else {
                // NTSC wide scales only the width, so 720 becomes about 854 and the height stays
                // 480.
                scaleFactorX = 1.1861111111111111;
            }
        }
        else if (isPal) {
            if (aspectIndex == 0) {
                // PAL normal: the height is scaled by 0.9375, so 720x576 becomes 720x540.
                scaleFactorY = 0.9375;
            }
            else {
                // PAL wide widens 720 to about 1024 and keeps the height of 576.
                scaleFactorX = 1.4222222222222223;
            }
        }
        else if (sourceSize.width == 1600 && sourceSize.height == 1200) {
            scaleFactorX = scaleFactorY = .4;
        }
        
        feedSize = new Dimension((int)(sourceSize.width * scaleFactorX), (int)(sourceSize.height * scaleFactorY));
        
        Take take = owner.getSceneSession();
        // A custom resolution replaces the computed size for both the feed and the capture.
        if (take != null && take.getScene().getVideoCustomResolution()) {
            feedSize = new Dimension(take.getScene().getVideoCustomWidth(), take.getScene().getVideoCustomHeight()); 
            Logger.global.info("Using custom resolution " + feedSize);
        }
        
        captureSize = new Dimension(feedSize);
        
        int targetViewSize = 1024;

        // For a custom 1920x1080 the scale is 1024 / 1920, about 0.533, giving a 1024x576 feed
        // while captureSize stays 1920x1080.
        if (feedSize.width > targetViewSize) {
            double scale = (double)targetViewSize / (double)feedSize.width;
            feedSize = new Dimension((int)(captureSize.width * scale), (int)(captureSize.height * scale));
        }
        
        Logger.global.info("sourceDimensions: " + sourceSize);
        Logger.global.info("feedDimensions: " + feedSize);
        Logger.global.info("captureDimensions: " + captureSize);
    }

    /**
     * Rebuilds the ring only when the flag changes or when the ring's count or frame length no
     * longer matches videoWidth * videoHeight, so repeating a call with the same value does no
     * work.
     */
    private void setNoiseReduction(boolean newValue) {
        int newVideoSize = videoWidth * videoHeight;
        int currentVideoSize = 0;
        if (frameBuffers.size() > 0) {
            currentVideoSize = ((int[])frameBuffers.get(0)).length;
        }

        if (noiseReduction != newValue 
        		|| frameBufferCount != frameBuffers.size()
        		|| newVideoSize != currentVideoSize) {
            this.noiseReduction = newValue;
            resetFrameBuffers();
        }
    }

    /**
     * Empties the ring and, when noise reduction is on, refills it with frameBufferCount new int
     * arrays. Those start as zero pixels and take part in averages until real frames replace them.
     */
    private void resetFrameBuffers() {
        synchronized (frameBuffers) {
            frameBuffers.clear();
            
            if (noiseReduction) {
                for (int i = 0; i < frameBufferCount; i++) {
                    frameBuffers.add(new int[videoWidth * videoHeight]);
                }
            }
        }
    }
    
    /**
     * Captures one still into the current pass's frame folder, or into the tests folder when test
     * is set. It switches to record mode at captureSize, waits for frames, composites them and
     * writes a TIFF or JPEG. Progress goes from 0 to 100, and a missing frame posts
     * CameraDisconnectEvent and returns early.
     */
    public final void captureImage(Take take, boolean test) {
    	EventBus.post(new ProgressEvent(this, 0));
    	
        pendingImage = null;
        capturing  = true;
        
        // Must come before the waits below, because it puts the grabber in record mode so frames
        // reach execute and pendingImage.
        rebuildGraphics(captureSize);
        
        if (!test) {
            owner.getPlaybackController().applyStillPass(owner.getSceneSession().getCurrentPass());
            if (recording) {
                owner.getPlaybackController().stopPlayback();
            }
        }

        // Saved so the finally block can restore both settings after frame averaging has driven
        // them during the capture.
        boolean originalNoiseReductionSetting = noiseReduction;
        
        boolean originalScaleQuality = take.getScene().getVideoScaleQuality();

        Take project = owner.getSceneSession();
        
        try {
            File dir;
            if (test) {
                dir = owner.getSceneSession().getTestsFolder(); 
            }
            else {
                dir = owner.getSceneSession().getFrameFolder(owner.getSceneSession().getCurrentPass());
            }
            
            String fileName;
            if (test) {
                fileName = owner.nextTestName();
            }
            else {
                fileName = owner.frameFileName(false, take.getStartFrame(), take.getCurrentPass(), "");
            }
            
            // outputFormat 0 gives the .tif extension and any other value gives .jpg, matching the
            // writer chosen below.
            fileName = dir.getAbsolutePath() + "/" + fileName + (outputFormat == 0 ? ".tif" : ".jpg");

            Logger.global.info("Capture " + fileName);
            
            Image image = null;
            
            // wait for a first frame at the capture size
            if (!captureSize.equals(feedSize)) {
                waitForFrame(2000);
            }
            
            // Noise reduction follows frameAveraging for the length of the capture.
            if (originalNoiseReductionSetting != frameAveraging) {
                setNoiseReduction(frameAveraging);
            }
            
            if (!originalScaleQuality) {
                if (project != null) {
                    project.getScene().setVideoScaleQuality(true);
                }
            }
            
            // When averaging was just switched on, the ring holds only zero frames.
            // frameBufferCount frames are pulled in first to fill it, posting progress 1 through
            // 6.
            if (!originalNoiseReductionSetting && frameAveraging) {
                for (int i = 0; i < frameBufferCount; i++) {
                    waitForFrame(2000);
                    
                    EventBus.post(new ProgressEvent(this, i + 1));
                }
            }
            else {
                waitForFrame(2000);
            }
            
            image = pendingImage;
            if (image == null) {
            	EventBus.post(new CameraDisconnectEvent(this));
            	return;
            }

            // pendingImage is the shared image from renderFrame, so it is drawn into a new RGB
            // image right away, before later frames overwrite it.
            BufferedImage bufferedImage = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
            Graphics2D g2 = bufferedImage.createGraphics();
            
            g2.drawImage(image, 0, 0, null);
            
            if (frameAveraging) {
                for (int i = 0; i < 20; i++) {
                    pendingImage = null;
                    waitForFrame(2000);
                    Image image2 = pendingImage;
                    if (image2 == null) {
                    	EventBus.post(new CameraDisconnectEvent(this));
                    	return;
                    }
                    EventBus.post(new ProgressEvent(this, 10 + 4 * i));
                    
                    // Extra frame i is drawn over the running result with alpha (21 - i) / 50, so
                    // the first weighs 0.42 and the twentieth 0.04. Progress goes from 10 to 86
                    // along the way.
                    AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (20.0f + 1.0f - (float)i) / 50f);
                    g2.setComposite(ac);
                    g2.drawImage(image2, 0, 0, null);
                }
            }
            else {
                pendingImage = null;
                waitForFrame(2000);
                Image image2 = pendingImage;
                if (image2 == null) {
                	EventBus.post(new CameraDisconnectEvent(this));
                	return;
                }
                EventBus.post(new ProgressEvent(this, 50));
                // With no averaging, the second frame is drawn over the first with the default
                // composite.
                g2.drawImage(image2, 0, 0, null);
            }
    
            try {
            	EventBus.post(new ProgressEvent(this, 95));
                // TIFF goes through writeToFile, and otherwise JPEG is written with quality
                // argument 100. A write failure is reported as a camera disconnect.
                if (outputFormat == 0) {
                	ImageUtil.writeToFile(bufferedImage, new File(fileName));
                }
                else {
                	ImageUtil.writeJpeg(bufferedImage, new File(fileName), 100);
                }
            } 
            catch (Exception e) {
                e.printStackTrace();
                EventBus.post(new CameraDisconnectEvent(this));
            }
        }
        finally {
            // Runs on early returns too. capturing is cleared before the rebuild so the grabber
            // returns to preview at feedSize.
            capturing = false;
            setNoiseReduction(originalNoiseReductionSetting);
            
            if (!originalScaleQuality) {
                if (project != null) {
                    project.getScene().setVideoScaleQuality(false);
                }
            }
            
            EventBus.post(new ProgressEvent(this, 100));
            
            rebuildGraphics(null);
        }
            
        // Reached only when the capture did not return early.
        resetPending = true;
    }
    
    /**
     * Returns the current live frame, which is the shared image that later renders overwrite. It
     * also flags the next setLiveView(true) to stop playback.
     */
    public final Image takePicture() {
        resetPending = true;
        return getFrame();
    }
    
    /**
     * Capture-time settings, kept apart from the view options returned by getOptions.
     */
    public final String[] listSettings() {
        return new String[] { "Output Format", "Frame Averaging" };
    }

    /**
     * Both event types lead to a full rebuild at feedSize.
     */
    public final void onEvent(Event o) {
        if (o instanceof CaptureResetEvent) {
        	rebuildGraphics(null);
        }
        else if (o instanceof ResolutionChangeEvent) {
        	rebuildGraphics(null);
        }
    }
    
    /**
     * Pumps the grabber until lastFrameTime differs from its value at entry or until timeout
     * milliseconds pass, and returns whether a frame arrived. Callers in this class check
     * pendingImage rather than this result.
     */
    private boolean waitForFrame(long timeout) {
        boolean fresh = false;
            
        long giveUpTime = System.currentTimeMillis() + timeout;
        long startTimeStamp = lastFrameTime;
        do {
            // Each pass lets the grabber deliver frames, which run execute and update
            // lastFrameTime.
            stopPreview();

            if (startTimeStamp != lastFrameTime) {
                fresh = true;
            }
        }            
        while (!fresh && System.currentTimeMillis() < giveUpTime);
        
        return fresh;
    }

    /**
     * Grabber callback for record mode, which ignores data while recording is false. For
     * video-channel writes with writeType 0, it decompresses into gWorld, renders the frame,
     * stores it in pendingImage during a capture or in latestImage otherwise, and stamps
     * lastFrameTime. Errors are printed and that frame is skipped, and the return value is always
     * 0.
     */
    public final synchronized int execute(SGChannel sgChannel, QTPointerRef parm, int offset, int chRefCon, int time, int writeType) {
        if (!recording) {
            return 0;
        }

        if (sgChannel.getClass().getName().equals("quicktime.std.sg.SGVideoChannel") && writeType == 0) {
            RawEncodedImage img = RawEncodedImage.fromQTPointer(parm);
            try {
                if (decompressSequence == null) {
                    QDGraphics fWorld = gWorld;
                    ImageDescription desc = channel.getImageDescription();
                    QDRect qdr = desc.getBounds();

                    Matrix matrix = new Matrix();
                    // Maps the source image bounds onto the world's port rectangle, so each frame
                    // is scaled to the current world size.
                    matrix.rect(qdr, fWorld.getPortRect());

                    decompressSequence = new DSequence(desc, img, fWorld, qdr, matrix, null, 0, 1023, CodecComponent.bestFidelityCodec);
                }
                                
                decompressSequence.decompressFrame(img, 0);

                Image finalImage = renderFrame();

                if (capturing) {
                    pendingImage = finalImage;
                }
                else {
                    latestImage = finalImage;
                }

                lastFrameTime = System.currentTimeMillis();
            } 
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return 0;              
    }
}
