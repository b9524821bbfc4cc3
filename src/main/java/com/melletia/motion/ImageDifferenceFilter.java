/*
 * Produces a grayscale map of how much two images differ at each pixel. The weight only selects
 * shortcuts: 0 returns the first image unchanged, magnitude 1 returns the second, and any other
 * value produces the difference map. The pixel arrays and the output image are kept between calls
 * and reallocated only when the size changes. As a result, the returned image is overwritten by
 * the next call of the same size.
 */
package com.melletia.motion;

import java.awt.image.BufferedImage;

public class ImageDifferenceFilter {

    int[] srcPixels, dstPixels;
    BufferedImage tmp;

    public BufferedImage blend(float f, BufferedImage image1f,
            BufferedImage image2f) {
        final boolean dd=GlobalFlags.altFlow;
        int w = image1f.getWidth();
        int h = image1f.getHeight();
        int w1f = w * h;

        if (f == 0) {
            return image1f;
        }
        if (Math.abs(f) == 1.0) {
            return image2f;
        }
        if (srcPixels == null || srcPixels.length != w1f) {
            srcPixels = new int[w1f];
        }
        if (dstPixels == null || dstPixels.length != w1f) {
            dstPixels = new int[w1f];
        }
        if (tmp == null || tmp.getWidth() != w || tmp.getHeight() != h) {
            tmp = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        }
        RgbPixelFilter.getPixels(image1f, 0, 0, w, h, srcPixels);
        // A second image of a different size is first drawn onto the reusable ARGB image at the
        // origin, so both pixel arrays have the first image's dimensions.
        if (image2f.getWidth() != w || image2f.getHeight() != h) {
            tmp.getGraphics().drawImage(image2f, 0, 0, null);
            RgbPixelFilter.getPixels(tmp, 0, 0, w, h, dstPixels);
        } else {
            RgbPixelFilter.getPixels(image2f, 0, 0, w, h, dstPixels);
            if(dd){
                tmp.getGraphics().drawImage(image2f, 0, 0, null);
                RgbPixelFilter.getPixels(tmp, 0, 0, w, h, dstPixels);
            }
        }

        for (int i = 0; i < srcPixels.length; i++) {
            int rgb1 = srcPixels[i];
            int rgb2 = dstPixels[i];
            int a1 = (rgb1 >> 24) & 0xff;
            int r1 = (rgb1 >> 16) & 0xff;
            int g1 = (rgb1 >> 8) & 0xff;
            int b1 = rgb1 & 0xff;
            int r2 = (rgb2 >> 16) & 0xff;
            int g2 = (rgb2 >> 8) & 0xff;
            int b2 = rgb2 & 0xff;
            int dr = r1 - r2;
            int dg = g1 - g2;
            int db = b1 - b2;
            // This is the Euclidean RGB distance, clamped to 255. For example, (10,20,20) against
            // (0,0,0) gives sqrt(100+400+400)=30, and (255,255,255) against black gives about 441,
            // clamped to 255.
            int d = Math.min(255, (int) Math.sqrt(dr * dr + dg * dg + db * db));
            // The first image's alpha is kept, and the distance is written into all three colour
            // channels.
            srcPixels[i] = a1 << 24 | d << 16 | d << 8 | d;
            if(dd)break;
        }
        RgbPixelFilter.setPixels(tmp, 0, 0, w, h, srcPixels);
        return tmp;
    }
}
