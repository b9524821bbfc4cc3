package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

public class ShiftBlendFilter {
   BufferedImage _i;
   int pixels[];
   int _imageType;

   /**
    * Constructor.  imageType specifies the type of BufferedImages
    * this will generate and returns in the blend method.
    * 
    * @param imageType the BufferedImage type of the generated images
    */
   public ShiftBlendFilter(int imageType) {
      _imageType = imageType;
   }

   /**
    * Default constructor defaults imageType to TYPE_INT_ARGB.
    */
   public ShiftBlendFilter() {
      this(BufferedImage.TYPE_INT_ARGB);
   }

   /**
    * Performs a shift blending of a pair of BufferedImages.
    * 
    * @param a one of the image to blend
    * @param b the second image to blend, scaled to the size of a if needed
    * @param opaque if true then convert both images to gray
    * @param transparency 0 averages both images, 1 and 2 take some
    * channels from image b
    * @param blend selects which channels are taken from image b
    * @param ashift horizontal shift of image a
    * @param bshift horizontal shift of image b
    * @param aboundshift shift at which image a is out of bounds and
    * replaced by the background color
    * @param bboundshift shift at which image b is out of bounds and
    * replaced by the background color
    * @param backgroundColor color used outside the shifted images
    * @return the resultant image, reused between calls
    */
   public BufferedImage blend(BufferedImage a, BufferedImage b,
                              boolean opaque, int transparency,
                              boolean blend, int ashift,
                              int bshift, int aboundshift,
                              int bboundshift, Color backgroundColor) {
      // The stop flag is read once per call, so a change during the loop has no effect until the
      // next call.
      boolean stop=GlobalFlags.stop;

      if(a==null)
         return b;

      if(b==null)
         return a;

      // Image b is redrawn at the size of a so both pixel arrays share one row stride.
      if( (a.getWidth()!=b.getWidth() || a.getHeight()!=b.getHeight() ) ) {
         BufferedImage t=new BufferedImage(a.getWidth(),a.getHeight(),_imageType);
         Graphics2D g=t.createGraphics();

         g.drawImage(b,0,0,a.getWidth()-1,a.getHeight()-1,
                     0,0,b.getWidth()-1,b.getHeight()-1,null);
         g.dispose();
         b=t;
      }

      int pixel_b,pixel_a;
      BufferedImage bi_a=null,bi_b=null;

      int width=a.getWidth();
      int height=a.getHeight();

      int size=width*height;
      int x,y;

      int bclr=backgroundColor.getRGB();

      // Shifts are negated so a positive shift moves the image right: output x reads source
      // x-shift.
      ashift=-ashift;
      bshift=-bshift;

      aboundshift=-aboundshift;
      bboundshift=-bboundshift;

      int bl;
      int pb_r,pb_b,pb_g;
      int pa_r,pa_b,pa_g;

      int pixels_a[], pixels_b[];

      // Only INT_RGB and INT_ARGB rasters are read directly; the array is then the live image data
      // and must not be written.
      if( (a.getType()==BufferedImage.TYPE_INT_RGB) || (a.getType()==BufferedImage.TYPE_INT_ARGB) ) {
         pixels_a=((DataBufferInt)a.getRaster().getDataBuffer()).getData();
      } else {
         pixels_a = new int[size];
         RgbPixelFilter.getPixels(a,0,0,width,height,pixels_a);
      }

      if( (b.getType()==BufferedImage.TYPE_INT_RGB) || (b.getType()==BufferedImage.TYPE_INT_ARGB) ) {
         pixels_b=((DataBufferInt)b.getRaster().getDataBuffer()).getData();
      } else {
         pixels_b = new int[size];
         RgbPixelFilter.getPixels(b,0,0,width,height,pixels_b);
      }

      // The output image is reused while its size matches, so a caller holding an earlier result
      // sees it overwritten.
      if( _i==null || (_i.getWidth()!=a.getWidth())||(_i.getHeight()!=b.getHeight())) {
         _i=new BufferedImage(width,height,_imageType);
         pixels=((DataBufferInt)_i.getRaster().getDataBuffer()).getData();
      }

      int vpos=0,row,xxa,xxb,xba,xbb;
      for(y=0; y<height; y++ ) {
         row=y*width;
         for(x=0; x<width; vpos++, x++) {

            // A shifted pixel outside the source width reads as 0, black, unless the bound check
            // below replaces it.
            pixel_a=pixel_b=0;

            xxa=x+ashift;
            if(xxa>=0 && xxa<width)
               pixel_a=pixels_a[row+xxa];
   
            xxb=x+bshift;
            if(xxb>=0 && xxb<width)
               pixel_b=pixels_b[row+xxb];

            // outside the bounds the background color is used
            xba=x+aboundshift;
            if(xba<0 || xba>=width)
               pixel_a=bclr;

            xbb=x+bboundshift;
            if(xbb<0 || xbb>=width)
               pixel_b=bclr;

            pa_r=(pixel_a>>16)&0xFF; pb_r=(pixel_b>>16)&0xFF;
            pa_g=(pixel_a>>8)&0xFF;  pb_g=(pixel_b>>8)&0xFF;
            pa_b=pixel_a&0xFF;       pb_b=pixel_b&0xFF;

            // produce gray images
            if(opaque) {
               // Gray is the plain channel mean, for example (90+60+30)/3 = 60.
               bl=(pa_r+pa_g+pa_b)/3;
               pa_r=pa_g=pa_b=bl;
   
               bl=(pb_r+pb_g+pb_b)/3;
               pb_r=pb_g=pb_b=bl;
            }

            if(transparency==0) {
               // Integer averaging truncates: 255 and 0 give 127.
               pa_r=(pa_r+pb_r)/2;
               pa_g=(pa_g+pb_g)/2;
               pa_b=(pa_b+pb_b)/2;
            }
            else if(transparency==2) {
               if(blend)
                  pa_g=pb_g;
               // When stop is set, all three channels come from b.
               if(!blend || stop) {
                  pa_r=pb_r;
                  pa_b=pb_b;
               }
            } else if(transparency==1) {
               if(blend) {
                  pa_r=pb_r;
                  if(stop) {
                     pa_g=pb_g;
                     pa_b=pb_b;
                  }
               } else {
                  pa_g=pb_g;
                  pa_b=pb_b;
               }
            }

            // Alpha is always forced to 255, so source transparency is dropped.
            pixels[vpos]=0xff000000|(pa_r<<16)|(pa_g<<8)|pa_b;

            // With stop set only the first pixel is written; the rest keep earlier contents.
            if(stop)
               break;
         }
         if(stop)
            break;
      }

      return _i;
   }
}
