/*
 * Abstract frame cache that serves frames from a continuous source by mapping 1-based timeline
 * rows to source frame numbers. The constructor folds the scene's frame rate into the scale.
 * initialize derives the sampling interval, the number of timeline frames and a display size
 * capped at 720 pixels wide from the duration, frame count and frame size the subclass reports.
 * readImage and loadFolder depend on the fields initialize sets.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

/**
 * Base class for players that deliver sequences of frames
 */
public abstract class FrameSequenceSource extends FrameCache
{
    private static final String logPrefix = decode("");
    
    /**
     * Source frames per timeline frame; initialize sets it to durationTicks divided by scale.
     */
    protected double frameInterval;
    
    protected int frameTotal;
    
    protected long durationTicks;
    
    protected long frameCount;
    
    protected double scale;
    
    /**
     * Undoes the XOR masking of stored text.
     */
    private static String decode(String s)
    {
        // Each character is XORed with a key chosen by its position modulo 5, and the resulting
        // string is interned.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 19;
                    break;
                case 2:
                    key = 68;
                    break;
                case 3:
                    key = 18;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    public FrameSequenceSource(StopMotionApp project, File video, double scale)
    throws Exception
    {
        super(project, video, true, null);
        
        // The stored scale includes the scene frame rate; for example, 0.5 at 24 fps stores 12.
        this.scale = (scale * project.getSceneSession().getScene().getFps());
    }
    
    protected void initialize()
    {
        durationTicks = getDurationTicks();
        frameCount = getSourceFrameCount();
        
        // Example: 1200 ticks with a scale of 12 give an interval of 100, and 300 source frames
        // then give a frameTotal of 3.
        frameInterval = (double)durationTicks / (double)this.scale;
        frameTotal = (int)((double)this.frameCount / (double)frameInterval);

        this.imageSize = new Dimension(getFrameSize());
        
        // Wider frames are scaled to 720 pixels wide with the aspect ratio kept; for example,
        // 1920x1080 becomes 720x405.
        if (imageSize.width > 720)
        {
            int height = (int)Math.round((720. / (double)imageSize.width) * imageSize.height);
            
            this.imageSize = new Dimension(720, height);
        }
    }
    
    protected abstract Dimension getFrameSize();
    
    protected abstract long getDurationTicks();
    
    protected abstract long getSourceFrameCount();
    
    protected abstract BufferedImage readFrame(long frameNumber)
    throws Exception;
    
    @Override
    public BufferedImage getAdjustedFrame(int the, int k, Dimension maxSize, boolean checkerboard, Color matte, int avgMult)
    {
        try
        {
            // The caller's maximum size is replaced by the capped size from initialize, and any
            // failure returns null instead of throwing.
            return super.getAdjustedFrame(the, k, this.imageSize, checkerboard, matte, avgMult);
        }
        
        catch (Exception e)
        {
            return null;
        }
    }
    
    /**
     * Reads the source frame for the given row
     */
    @Override
    public BufferedImage readImage(int row, File force, Dimension maxSize)
    {
        // With an interval of 2.5, row 1 maps to source frame 0 and row 3 maps to round(5.0) = 5.
        int index = (int)Math.round(frameInterval * (row - 1));        
        Dragon.log.info(logPrefix + row);
        try
        {
            return readFrame(index);
        }
        catch (Exception e)
        {
            // Read failures are rethrown unchecked because this method declares no checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void addFrame(final BufferedImage thumb, File file)
    {
        
    }
    
    @Override
    public void loadFolder(File[] files, boolean refresh)
    {
        // The cache is filled only while the frame map is empty, and the given files and refresh
        // flag are not used.
        if (frameMap.size() == 0)
        {
            FrameEntry cache = new FrameEntry();
            frameMap.put(1, cache);
            
            int frame = 0;
            // Each pass adds a placeholder under key 1 and stops once the computed source frame
            // reaches frameCount. With an interval of 100 and 300 frames, this adds entries 1, 2
            // and 3.
            for (int index = 0; frame < frameCount; index++)
            {
                frame = (int)(frameInterval * (index + 1));
                
                CachedImage image = new CachedImage();
                image.loadedAt = System.currentTimeMillis();
                putFrame(1, index + 1, image);
            }
        }
    }
    
    /**
     * Every row reports the same length, which is the frameTotal set by initialize.
     */
    public int getTrackLength(int row)
    {
        return frameTotal;
    }
    
    /**
     * Get the frame total
     */
    public int getLength()
    {
        return frameTotal;
    }
    
    protected Map getCaches(boolean bn)
    {
        return frameMap;
    }
}
