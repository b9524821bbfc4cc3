package com.melletia.motion;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import javax.imageio.ImageIO;

/**
 * The still images the camera shot into a take's pass folders, by pass and frame, with their
 * thumbnails. Thumbnails are loaded in the background by ThumbnailLoaderTask and kept as JPEG files
 * next to the feed folder.
 */
public final class FrameThumbnailCache
{
    StopMotionApp app;
    private Take take;
    /** pass -> (frame -> File) of the stills found in the feed folder */
    private Map stills = new HashMap();
    /** pass -> (frame -> Image) of the thumbnails loaded */
    private Map thumbnails = new HashMap();
    /** "pass:frame" of the thumbnails being loaded */
    private Set pending = Collections.synchronizedSet(new HashSet());
    /**
     * Set by refresh from the newest still's modification time; reset puts them back to frame 0,
     * pass 1.
     */
    private int latestFrame;
    private int latestPass = 1;
    private Timer loader;

    public FrameThumbnailCache(StopMotionApp app, Take take)
    {
        this.app = app;
        this.take = take;
    }

    /** The file name prefix of a still of the pass (StopMotionApp.frameFileName): base_[tag_]take_pass_ */
    private String stillPrefix(int pass)
    {
        String tag = take.tag;
        // A null or empty tag adds no segment, e.g. base "b", take "t" and pass name "p" give
        // "b_t_p_".
        return take.baseName + "_" + ((tag != null && tag.length() > 0) ? tag + "_" : "") + take.takeName + "_"
            + take.getPassName(pass) + "_";
    }

    /** Scans the pass folders for the stills of every pass; a frame's JPEG wins over its other files. */
    public final synchronized void refresh()
    {
        stills.clear();
        // Starting at Long.MIN_VALUE makes the first still found the latest; when no still is
        // found, latestFrame and latestPass keep their earlier values.
        long newest = Long.MIN_VALUE;
        int passes = take.getScene().sizeOfPassArray();
        for (int pass = 1; pass <= passes; pass++)
        {
            String prefix = stillPrefix(pass);
            Map frames = new HashMap();
            // Every pass from 1 to the scene's pass count gets a map, even an empty one, so
            // stills.get(pass) is null only for passes outside that range.
            stills.put(pass, frames);
            File folder = take.getFrameFolder(pass);
            String[] names = folder.list();
            // File.list returns null for a missing or unreadable folder; the loop condition treats
            // that as a pass with no stills.
            for (int i = 0; names != null && i < names.length; i++)
            {
                String name = names[i];
                int dot = name.lastIndexOf('.');
                // Names with nothing between the prefix and the extension, such as "b_t_p_.jpg",
                // are skipped.
                if (!name.startsWith(prefix) || dot <= prefix.length())
                    continue;
                int frame;
                try
                {
                    // With prefix "b_t_p_", "b_t_p_12.cr2" gives frame 12, while "b_t_p_12_3.jpg"
                    // does not parse.
                    frame = Integer.parseInt(name.substring(prefix.length(), dot));
                    // Among several non-JPEG files of one frame, the one listed last is kept.
                    if (frames.containsKey(frame) && !name.toLowerCase().endsWith(".jpg"))
                        continue;
                }
                catch (NumberFormatException e)
                {
                    // backups carry a further _index and are not stills of a frame
                    continue;
                }
                File f = new File(folder, name);
                frames.put(frame, f);
                if (f.lastModified() > newest)
                {
                    newest = f.lastModified();
                    latestFrame = frame;
                    latestPass = pass;
                }
            }
        }
    }

    /** Rescans the folder and drops the thumbnails of stills that are gone. */
    public final synchronized void reload()
    {
        refresh();
        for (Iterator it = thumbnails.keySet().iterator(); it.hasNext();)
        {
            Object pass = it.next();
            Map frames = (Map)stills.get(pass);
            Map thumbs = (Map)thumbnails.get(pass);
            // Locks the monitor of the synchronized map, so a put from getFrameImage cannot
            // interleave with the trim.
            synchronized (thumbs)
            {
                // A pass that is no longer scanned loses all of its thumbnails.
                thumbs.keySet().retainAll(frames == null ? Collections.EMPTY_SET : frames.keySet());
            }
        }
    }

    /** Forgets every still and thumbnail, e.g. after a switch of take or a renamed pass. */
    public final synchronized void reset()
    {
        thumbnails.clear();
        // Clearing pending lets frames whose loads were under way be scheduled again.
        pending.clear();
        latestFrame = 0;
        latestPass = 1;
        refresh();
    }

    /** The still of a frame of a pass, or null when it was not shot. */
    public final synchronized File findSourceFile(int pass, int frame)
    {
        Map frames = (Map)stills.get(pass);
        File f = frames == null ? null : (File)frames.get(frame);
        // A cached File may have been deleted since the last scan, so a miss or a vanished file
        // causes one rescan before null is returned.
        if (f == null || !f.isFile())
        {
            refresh();
            frames = (Map)stills.get(pass);
            f = frames == null ? null : (File)frames.get(frame);
        }
        return f;
    }

    /** The thumbnails of a pass, by frame. */
    public final synchronized Map getThumbnails(int pass)
    {
        Map m = (Map)thumbnails.get(pass);
        if (m == null)
        {
            // Synchronized on its own because getFrameImage writes to it without holding this
            // object's lock.
            m = Collections.synchronizedMap(new HashMap());
            thumbnails.put(pass, m);
        }
        return m;
    }

    /** Where the thumbnail of a frame is kept on disk. */
    final File thumbnailFile(int pass, int frame)
    {
        // The folder lies beside the feed folder and is named scene_take_thumbnails; the file
        // takes the still's prefix plus frame and ".jpg".
        File folder = new File(take.getFeedFolder().getParentFile(),
            take.getSceneName() + "_" + take.getTakeName() + "_thumbnails");
        folder.mkdirs();
        return new File(folder, stillPrefix(pass) + frame + ".jpg");
    }

    /**
     * The thumbnail of a frame; null while it is loaded in the background (a ThumbnailReadyEvent
     * follows) or when there is no still.
     */
    public final Image getFrameImage(int pass, int frame)
    {
        // Not synchronized as a whole; each helper it calls takes the lock on its own.
        Map thumbs = getThumbnails(pass);
        Image img = (Image)thumbs.get(frame);
        if (img != null)
            return img;
        File saved = thumbnailFile(pass, frame);
        File source = findSourceFile(pass, frame);
        if (source == null)
            return null;
        // A saved thumbnail is used only if it is at least as new as the still, so a reshot frame
        // is loaded again.
        if (saved.isFile() && saved.lastModified() >= source.lastModified())
        {
            try
            {
                img = ImageIO.read(saved);
                // ImageIO.read returns null for a format it cannot read; the frame then goes to
                // the background loader.
                if (img != null)
                {
                    thumbs.put(frame, img);
                    return img;
                }
            }
            catch (IOException e)
            {
                // loaded again from the still below
            }
        }
        // add is false while the key is present, so each "pass:frame" is scheduled at most once
        // until it leaves pending.
        if (pending.add(pass + ":" + frame))
        {
            synchronized (this)
            {
                if (loader == null)
                    loader = new Timer("Thumbnails", true);
            }
            loader.schedule(new ThumbnailLoaderTask(this, pass, frame), 0);
        }
        return null;
    }

    public final synchronized boolean hasFrame(int pass, int frame)
    {
        // Answers from the last scan only, without touching the disk; hasImage rescans when
        // needed.
        Map frames = (Map)stills.get(pass);
        return frames != null && frames.containsKey(frame);
    }

    /** Whether the still of the frame is on disk now. */
    public final boolean hasImage(int pass, int frame)
    {
        return findSourceFile(pass, frame) != null;
    }

    /** Whether any still was shot in this take. */
    public final synchronized boolean hasStills()
    {
        for (Iterator it = stills.values().iterator(); it.hasNext();)
        {
            if (!((Map)it.next()).isEmpty())
                return true;
        }
        return false;
    }

    /** Whether any still of the pass is in the feed folder. */
    public final synchronized boolean isPassInUse(int pass)
    {
        // Rescans first, so the answer reflects the folder now at the cost of a full scan of every
        // pass.
        refresh();
        Map frames = (Map)stills.get(pass);
        return frames != null && !frames.isEmpty();
    }

    /** The frame of the still shot last. */
    public final synchronized int getLatestFrame()
    {
        return latestFrame;
    }

    /** The pass of the still shot last. */
    public final synchronized int getLatestPass()
    {
        return latestPass;
    }

    /**
     * Writes the largest JPEG embedded in a camera raw file next to it, as base name + ".jpg",
     * and returns that file; it cannot be read when the raw file holds no JPEG.
     */
    public static File extractEmbeddedJpeg(Take take, File raw)
    {
        String name = raw.getName();
        int dot = name.lastIndexOf('.');
        // E.g. "shot_12.cr2" gives "shot_12.jpg"; a name with no dot, or only a leading one, gets
        // ".jpg" appended.
        File out = new File(raw.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        byte[] data;
        try
        {
            InputStream in = new FileInputStream(raw);
            try
            {
                ByteArrayOutputStream buf = new ByteArrayOutputStream((int)raw.length());
                byte[] b = new byte[65536];
                int n;
                while ((n = in.read(b)) > 0)
                    buf.write(b, 0, n);
                data = buf.toByteArray();
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            // Nothing is written when the raw file cannot be read, so the returned path may not
            // exist.
            return out;
        }
        // JPEG streams run from an SOI marker (FF D8 FF) to an EOI marker (FF D9).
        int bestStart = -1;
        int bestLength = 0;
        // Each start marker is paired with the first end marker after it, and the longest span
        // wins, e.g. a start at 100 with its end at 3998 spans 3998 + 2 - 100 = 3900 bytes.
        for (int i = 0; i + 2 < data.length; i++)
        {
            if ((data[i] & 0xff) == 0xff && (data[i + 1] & 0xff) == 0xd8 && (data[i + 2] & 0xff) == 0xff)
            {
                // The search starts at i + 2 so the start marker's own bytes are never taken as an
                // end.
                for (int j = i + 2; j + 1 < data.length; j++)
                {
                    if ((data[j] & 0xff) == 0xff && (data[j + 1] & 0xff) == 0xd9)
                    {
                        if (j + 2 - i > bestLength)
                        {
                            bestStart = i;
                            bestLength = j + 2 - i;
                        }
                        break;
                    }
                }
            }
        }
        if (bestStart < 0)
            return out;
        try
        {
            OutputStream os = new FileOutputStream(out);
            try
            {
                os.write(data, bestStart, bestLength);
            }
            finally
            {
                os.close();
            }
        }
        catch (IOException e)
        {
            // A partly written output is removed so no truncated JPEG is left beside the raw file.
            out.delete();
        }
        return out;
    }
}
