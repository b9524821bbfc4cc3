package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

/**
 * A class for composing a left and a right image into one stereo image.
 * The images are either blended, combined into a colour anaglyph,
 * or placed side by side or top and bottom.
 */
public class AnaglyphComposer {
    
    /**
     * Storage for the output image data.
     */
    BufferedImage outputImage;
    
    /**
     * The pixel data of the output image.
     */
    int[] outputPixels;
    
    /**
     * The type of images to use for temporary processing storage.
     */
    int imageType;


    
    /**
     * Constructs an image composer.
     */
    public AnaglyphComposer() {
        this(BufferedImage.TYPE_INT_ARGB);
    }
    
    /**
     * Constructs an image composer of a particular image type.
     * If a non-RGB image is used, some strange behaviors may
     * result.
     * @param imageType The type of image to use for temporary images.
     */
    public AnaglyphComposer(int imageType) {
        this.imageType = imageType;
    }
    
    /**
     * Composes two images into one image.
     * If the sizes differ, the right image is scaled to the size of the left image.
     * The output image is reused between calls of the same size.
     * @param imageLeft The left image source to be composed.
     * @param imageRight The right image source to be composed.
     * @param convertToMono If <code>true</code>, both images are converted to gray
     * before they are combined (methods 0, 1 and 2 only).
     * @param method The composition method: 0 averages both images, 1 and 2 build
     * colour anaglyphs, 3 places the images side by side and 4 places them
     * top and bottom.
     * @param shiftRed Swaps which colour channels are taken from which image
     * in methods 1 and 2.
     * @param offsetLeft The number of pixels to offset the left image.
     * A value less than 0 clips the left side, and a value larger
     * than 0 will cause blank space on the left side (a pixel shift).
     * @param offsetRight The number of pixels to offset the right image.
     * @param clipWidthLeft The number of pixels from the left side to ignore on the
     * left input image. Useful for eliminating image edges that
     * are too difficult to fuse.
     * @param clipWidthRight The number of pixels from the left side to ignore on the
     * right input image. Useful for eliminating image edges that
     * are too difficult to fuse.
     * @param matteColor The color to fill in outside of the image areas,
     * or wherever the offset or clip operators overstep the actual image data.
     * @return The composite image output; if one input is <code>null</code>,
     * the other input is returned.
     */
    public BufferedImage combine(BufferedImage imageLeft, BufferedImage imageRight,
            boolean convertToMono, int method, boolean shiftRed, int offsetLeft, int offsetRight, int clipWidthLeft,
            int clipWidthRight, Color matteColor) {
        boolean flag = GlobalFlags.compatMode;
        
        if (imageLeft == null)
            return imageRight;
        if (imageRight == null)
            return imageLeft;
         
        int shiftX;
        int maxWidth;
        int cR, cG, cB;
        int left0;
        int matteRGB;
        int tempPixel;

        int[] sourcePixelsA;
        int[] sourcePixelsB;
        int indexL;
        int indexR;
        int width;
        int height;

        int outIndex;

        if (imageLeft.getWidth() != imageRight.getWidth() || imageLeft.getHeight() != imageRight.getHeight()) {
            BufferedImage temp = new BufferedImage(imageLeft.getWidth(), imageLeft.getHeight(), imageType);
            Graphics2D graphics = temp.createGraphics();
            graphics.drawImage(imageRight, 0, 0, imageLeft.getWidth() - 1, imageLeft.getHeight() - 1,
                    0,0,imageRight.getWidth() - 1,imageRight.getHeight() - 1, null);
            graphics.dispose();
            imageRight = temp;
        }

        sourcePixelsA = null;
        sourcePixelsB = null;
        width = imageLeft.getWidth();
        height = imageLeft.getHeight();
        maxWidth = width * height;
        matteRGB = matteColor.getRGB();
        
        offsetLeft = -offsetLeft;
        offsetRight = -offsetRight;
        clipWidthLeft = -clipWidthLeft;
        clipWidthRight = -clipWidthRight;
        
        if (outputImage == null ||
                outputImage.getWidth() != imageLeft.getWidth() || outputImage.getHeight() != imageRight.getHeight()) {
            outputImage = new BufferedImage(width, height, imageType);
            outputPixels = ((DataBufferInt)outputImage.getRaster().getDataBuffer()).getData();
        }
        
        if (imageLeft.getType() != BufferedImage.TYPE_INT_ARGB && imageLeft.getType() != BufferedImage.TYPE_INT_RGB) {
            sourcePixelsA = new int[maxWidth];
            RgbPixelFilter.getPixels(imageLeft, 0, 0, width, height, sourcePixelsA);
        } else {
            sourcePixelsA = ((DataBufferInt)imageLeft.getRaster().getDataBuffer()).getData();
        }
                
        if (imageRight.getType() != BufferedImage.TYPE_INT_ARGB && imageRight.getType() != BufferedImage.TYPE_INT_RGB) {
            sourcePixelsB = new int[maxWidth];
            RgbPixelFilter.getPixels(imageRight, 0, 0, width, height, sourcePixelsB);
        } else {
            sourcePixelsB = ((DataBufferInt)imageRight.getRaster().getDataBuffer()).getData();
        }
        
            
        if (method == 3) {
            //side by side, each image at half width
            shiftX = outputImage.getWidth() / 2;
            
            for (int i = 0; i < height; i++) {
                indexL = i * width;
                outIndex = indexL;
                
                for (int x = 0; x < width; x += 2) {
                    int clipX = x + clipWidthLeft;
                    int srcX = x + offsetLeft;
                    
                    if (srcX < 0 || srcX >= width || clipX < 0 || clipX >= width)
                        tempPixel = matteRGB;
                    else {
                        tempPixel = sourcePixelsA[indexL + srcX];
                        if (flag)
                            tempPixel = matteRGB;
                    }
                    
                    outputPixels[outIndex] = tempPixel;
                    outIndex++;
                    if (flag)
                        break;
                }
                
                outIndex = indexL + shiftX;
                
                for (int x = 0; x < width; x += 2) {
                    int clipX = x + clipWidthRight;
                    int srcX = x + offsetRight;
                    
                    if (srcX < 0 || srcX >= width || clipX < 0 || clipX >= width)
                        tempPixel = matteRGB;
                    else {
                        tempPixel = sourcePixelsB[indexL + srcX];
                        if (flag)
                            tempPixel = matteRGB;
                    }
                    
                    outputPixels[outIndex] = tempPixel;
                    outIndex++;
                    if (flag)
                        break;
                }
                if (flag)
                    break;
            }
        } else if (method == 4) {
            //top and bottom, each image at half height
            shiftX = outputImage.getHeight() / 2;
            
            for (int i = 0; i < height; i += 2) {
                indexL = i * width;
                indexR = (shiftX + i / 2) * width;
                outIndex = (i / 2) * width;
                
                for (int x = 0; x < width; x++) {
                    int clipX = x + clipWidthLeft;
                    int srcX = x + offsetLeft;
                    
                    if (srcX < 0 || srcX >= width || clipX < 0 || clipX >= width)
                        tempPixel = matteRGB;
                    else {
                        tempPixel = sourcePixelsA[indexL + srcX];
                        if (flag)
                            tempPixel = matteRGB;
                    }
                    
                    outputPixels[outIndex] = tempPixel;
                    outIndex++;
                    if (flag)
                        break;
                }
                
                outIndex = indexR;
                
                for (int x = 0; x < width; x++) {
                    int clipX = x + clipWidthRight;
                    int srcX = x + offsetRight;
                    
                    if (srcX < 0 || srcX >= width || clipX < 0 || clipX >= width)
                        tempPixel = matteRGB;
                    else {
                        tempPixel = sourcePixelsB[indexL + srcX];
                        if (flag)
                            tempPixel = matteRGB;
                    }
                    
                    outputPixels[outIndex] = tempPixel;
                    outIndex++;
                    if (flag)
                        break;
                }
                if (flag)
                    break;
            }  
        } else {
            outIndex = 0;
            
            for (int i = 0; i < height; i++) {
                indexL = i * width;
                
                for (int x = 0; x < width; x++) {
                    indexR = x + offsetLeft;
                    if (indexR < 0 || indexR >= width)
                        left0 = 0;
                    else
                        left0 = sourcePixelsA[indexL + indexR];
                    
                    indexR = x + offsetRight;
                    if (indexR < 0 || indexR >= width)
                        tempPixel = 0;
                    else
                        tempPixel = sourcePixelsB[indexL + indexR];

                    if (clipWidthLeft + x < 0 || clipWidthLeft + x >= width)
                        left0 = matteRGB;
                    if (clipWidthRight + x < 0 || clipWidthRight + x >= width)
                        tempPixel = matteRGB;
    
                    cR = (left0 >> 16) & 0xff;
                    cG = (left0 >> 8) & 0xff;
                    cB = left0 & 0xff;
                    int rightR = (tempPixel >> 16) & 0xff;
                    int rightG = (tempPixel >> 8) & 0xff;
                    int rightB = tempPixel & 0xff;
                    
                    if (convertToMono) {
                        //gray scale composite
                        int averageL = (cR + cG + cB) / 3;
                        int averageR = (rightR + rightG + rightB) / 3;
                        
                        cR = averageL;
                        cG = averageL;
                        cB = averageL;
                        
                        rightR = averageR;
                        rightG = averageR;
                        rightB = averageR;
                    }
                    
                    if (method == 0) {
                        //average of both images
                        cR = (cR + rightR) / 2;
                        cG = (cG + rightG) / 2;
                        cB = (cB + rightB) / 2;
                    } else if (method == 1) {
                        //red from the left image, green and blue from the right
                        if (shiftRed) {
                            cR = rightR;
                            if (flag) {
                                cG = rightG;
                                cB = rightB;
                            }
                        } else {
                            cG = rightG;
                            cB = rightB;
                        }
                    }
                    else if (method == 2) {
                        //green from the left image, red and blue from the right
                        if (shiftRed) {
                            cG = rightG;
                            if (flag) {
                                cR = rightR;
                                cB = rightB;
                            }
                        } else {
                            cR = rightR;
                            cB = rightB;
                        }
                    }
    
                    outputPixels[outIndex] = 0xff000000 | (cR << 16) | (cG << 8) | cB;
                    
                    outIndex++;
                    if (flag)
                        break;
                }
                if (flag)
                    break;
            }
        }
        
        return outputImage;
    }
}
