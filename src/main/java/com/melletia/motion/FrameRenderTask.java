package com.melletia.motion;

import java.util.Iterator;

import com.melletia.motion.RenderView.RenderLoop;

/**
 * Repaints the view when the scene needs a new frame and, when enabled,
 * shows the average time between the last frames.
 */
class FrameRenderTask
implements Runnable
{
    private static final String[] texts = { decode( "" ), decode( "" ) };

    final RenderLoop renderLoop;
    
    final MediaItem mediaItem;
    
    /**
     * @param renderLoop Loop that owns the view to repaint.
     * @param mediaItem Media item that has to be ready before repainting, may be null.
     */
    FrameRenderTask( RenderLoop renderLoop, MediaItem mediaItem )
    {
        this.renderLoop = renderLoop;
        this.mediaItem = mediaItem;
    }

    // XORs each character with a key that repeats every five characters.
    private static String decode( String encoded )
    {
        char[] chars = encoded.toCharArray();
        for ( int i = 0; i < chars.length; i++ )
        {
            int key;
            switch ( i % 5 )
            {
                case 0:
                    key = 9;
                    break;
                case 1:
                    key = 91;
                    break;
                case 2:
                    key = 48;
                    break;
                case 3:
                    key = 111;
                    break;
                default:
                    key = 114;
                    break;
            }
            chars[i] = (char)( chars[i] ^ key );
        }
        return new String( chars ).intern();
    }

    public void run()
    {
        this.renderLoop.prepare();
        Take fileHandle = this.renderLoop.view.editor.getFileHandle();
        
        // Check for changes in scene camera position
        boolean cameraChanged = this.renderLoop.view.camera != this.renderLoop.lastCamera;
        
        // update current camera mapping
        this.renderLoop.lastCamera = this.renderLoop.view.camera;
        
        // Check for change that triggers a new frame to be drawn
        if ( this.renderLoop.view.busyCount == 0 && fileHandle != null
                 && ( this.renderLoop.view.isAnimating() || this.renderLoop.view.editor.getMainWindow().getMode() != 0 )
                 && !this.renderLoop.view.settingsPending && ( this.renderLoop.view.camera != null || cameraChanged )
                 && ( !this.renderLoop.view.editor.isBusy() && ( this.mediaItem == null || this.mediaItem.isReady() ) ) )
        {
            // repaint frame
            this.renderLoop.view.repaint();
        }
        else if ( this.renderLoop.view.settingsPending )
        {
            final Settings2 settings = this.renderLoop.view.editor.getSettings();
            
            if ( settings != null )
            {
                settings.apply( this.renderLoop.view.camera );
            }
            else
            {
                this.renderLoop.view.settingsPending = false;
            }
        }
        if ( this.renderLoop.view.throttle ) 
        {
            try
            {
                // Pause according to the speed setting.
                Thread.sleep( 1 + (60 - this.renderLoop.view.speed.getValue()*10 ) );
            }
            catch( InterruptedException ie ) { }
        }
        
        if ( this.renderLoop.view.showFrameTimes )
        {
            long elapsed = System.currentTimeMillis() - this.renderLoop.lastFrameTime;
            
            // keep the last 10 frame times
            this.renderLoop.view.frameTimes.add( ( (int) elapsed ) );
            if ( this.renderLoop.view.frameTimes.size() > 10 )
            {
                this.renderLoop.view.frameTimes.remove( 0 );
            }
            int num = 0;
            
            // sum
            Iterator<Integer> it = this.renderLoop.view.frameTimes.iterator();
            while ( it.hasNext() )
            {
                num += it.next().intValue();
            }
            num = num / this.renderLoop.view.frameTimes.size();
            
            // message
            if ( !this.renderLoop.view.isStatusLocked() )
            {
                this.renderLoop.view.showStatus( num + texts[0] + this.renderLoop.view.numberFormat.format( 1000.0D / num ) + texts[1], 0L );
            }
            this.renderLoop.lastFrameTime = System.currentTimeMillis();
        }
    }
}
