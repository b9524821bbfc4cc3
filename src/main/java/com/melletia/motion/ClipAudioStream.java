/*
 * Concatenates the audio of every segment of a track into one sequential stream, filling the space
 * between segments with silence. The constructor builds an ordered list of streams, one per
 * segment plus one silence stream per gap. read drains the current stream and then moves on to the
 * next, and close closes all of them. Segments are used in the order getSegments returns them.
 */
package com.melletia.motion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.audio.SilenceStream;

/**
* an input stream which combine the input streams of a clip
*
*/
class ClipAudioStream extends InputStream {
    ArrayList<InputStream> streams;
    int streamIndex=0;
    InputStream current;
    final AudioTrack clip;

    /**
     * Create a new instance.
     * @param recording recording entry to clip.
     * @throws IOException if there is a problem
     */
    public ClipAudioStream(AudioTrack recording)throws IOException{
        clip=recording;
        streams=new ArrayList<InputStream>();
        long end=0;
        for (AudioClip c:recording.getSegments()){
            if (c.getStart()>end){
                long space=c.getStart()-end;
                // Positions are treated as microseconds and turned into a frame count, so a 500000
                // gap at 44100 frames per second gives 22050 silent frames.
                long e=(long)(space*recording.getFormat().getFrameRate()/1e6f);
                SilenceStream elongation=new SilenceStream(recording,e);
                streams.add(elongation);
            }
            // An overlapping segment is opened at the previous end, so the overlap is not played
            // twice.
            if (c.getStart()<end){
                InputStream s=c.openStreamAt(end);
                streams.add(s);
            } else{
                InputStream s=c.openStream();
                streams.add(s);                
            }
            end=c.getEnd();
        }
        // With no segments, current stays null and read returns -1 at once.
        if (streams.size()>0){
            current=streams.get(0); 
        }
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read()
     */
    @Override
    public int read()throws IOException{
        int result=-1;
        if (current!=null){
            result=current.read();
            if (result!=-1){
                return result;
            }
            // At the end of the last stream, current stays on it, so later reads keep returning
            // -1.
            streamIndex++;
            if (streamIndex<streams.size()){
                current=streams.get(streamIndex);
                return read();
            }
        }
        
        return result;
    }

    @Override
    public void close()throws IOException{
        // Closes streams that were never reached as well.
        for (InputStream s:streams){
            s.close();
        }
    }
}
