package com.melletia.motion.preview;

import com.melletia.motion.FrameThumbnailCache;
import com.melletia.motion.Take;

import java.awt.Image;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lists the image files of the current take's tests folder in name order, so a list index
 * stands for a frame, and caches their thumbnails keyed by File.
 */
public final class FolderImageCache
{

    private PreviewFrame owner;
    private List files;
    private File folder;
    Set imageExtensions;
    Set rawExtensions;

    /**
     * A map containing loaded thumbnails, whose keys are {@link File}s.
     */
    Map imageCache;

    /**
     * A map of the files that are loading via {@link ThumbnailLoadTask}s, so they
     * aren't submitted more than once.
     */
    Map loadingFiles;

    /**
    * Constructor for FolderImageCache, which takes a {@link PreviewFrame} and
    * initializes the image extensions.
    *
    * @param owner
    *          the PreviewFrame to link to this cache.
    */
    public FolderImageCache(final PreviewFrame owner)
    {
        this.owner = owner;

        // file filter for initial image loading

        imageExtensions = new HashSet();
        imageExtensions.add("jpg");
        imageExtensions.add("jpeg");
        imageExtensions.add("tif");
        imageExtensions.add("png");
        imageExtensions.add("gif");

        rawExtensions = new HashSet();
        rawExtensions.add("nef");
        rawExtensions.add("cr2");
        rawExtensions.add("crw");
        rawExtensions.add("raf");

        // Both maps are synchronized because thumbnail load tasks run on the session's executor
        // while the UI thread reads them.
        imageCache = Collections.synchronizedMap(new HashMap());
        loadingFiles = Collections.synchronizedMap(new HashMap());
        // Runs last, after the extension sets and maps exist, because refresh reads both.
        refresh();
    }

    /**
     * Rescans the take's tests folder for image files, extracting embedded JPEGs
     * from raw files, and drops cached images of files that are gone.
     */
    public final void refresh()
    {
        Take take = owner.session.getSceneSession();
        List newFiles = Collections.synchronizedList(new ArrayList());
        File testsFolder;
        // With no take or no tests folder the new list stays empty and every cached image is
        // dropped below.
        if (take != null && (testsFolder = take.getTestsFolder()).isDirectory())
		{
            folder = testsFolder;
			// The order of File.list is unspecified, so the names are sorted to make each file's
			// frame the same on every platform.
			String[] fileNames = folder.list();
			Arrays.sort(fileNames);
            String extension;
            int index;
            for (int i = 0, n = fileNames.length; i < n; i++)
			{
				// Names without a dot have no extension and are skipped.
				if ((index = fileNames[i].lastIndexOf('.')) != -1)
				{
                    extension = fileNames[i].substring(index + 1).toLowerCase();
                    if (imageExtensions.contains(extension))
					{
                        newFiles.add(new File(folder, fileNames[i]));
                    }
                    else if (rawExtensions.contains(extension))
                    {
                        // A raw file is listed through a JPEG with the same base name, e.g.
                        // A001.nef becomes A001.jpg.
                        String embeddedName = fileNames[i].substring(0, index) + ".jpg";
                        File embeddedFile;
                        // A readable JPEG of that name is not added here; it is listed once, when
                        // the loop reaches the JPEG itself.
                        if (!(embeddedFile = new File(folder, embeddedName)).canRead())
                        {
                            if ((embeddedFile = FrameThumbnailCache.extractEmbeddedJpeg(take, new File(folder, fileNames[i]))).canRead())
                            {
                                newFiles.add(embeddedFile);
                            }
                        }

                    }
                }
            }
        }
        // Drops thumbnails only for files that disappeared, so images of surviving files need not
        // be loaded again.
        if (files != null)
		{
            for (Iterator iterator = files.iterator(); iterator.hasNext();)
            {
                File oldFile = (File)iterator.next();
                if (!newFiles.contains(oldFile))
                {
                    imageCache.remove(oldFile);
                }
            }
        }
        // Swapped in last so readers see either the old list or the full new one, never one half
        // built.
        files = newFiles;
    }

    /**
     * Returns the number of images in the folder, which is also the highest
     * number of frames captured, with one image file per frame.
     *
     * @return the number of image files, or highest number of frames accessible
     *         by this class.
     */
    public final int getCount()
    {
        return files.size();
    }

    /**
     * Retreives the image file for the specified frame index. This is based on
     * the name order of the files in the directory.
     *
     * @param frame
     *          the frame number of the image to retrieve.
     * @return the File of the specified frame, if it exists, otherwise null.
     */
    public final File getFile(final int frame)
    {
        int index = toFrame(frame);
        // A frame before the take's start, or past the last file, has no image and gives null.
        if (index >= 0 && index < files.size())
		{
            return (File)files.get(index);
        }
        else
		{
            return null;
        }
    }

    /**
     * Returns the Image associated with the specified frame, or null if no such
     * value exists.
     *
     * @param frame
     *          the frame to get an image for.
     * @return the Image associated with the specified frame, or null if no such
     *         value exists.
     */
    public final Image getImage(int frame)
    {
        Image image = null;
        int index = toFrame(frame);
        File file;
        // A missing thumbnail returns null at once and is loaded in the background; callers must
        // ask again once the task is done.
        if (index >= 0 && index < files.size() && (image = (Image)imageCache.get(file = (File)files.get(index))) == null)
        {
            // The check and the put happen under one lock so two callers cannot submit the same
            // file twice.
            synchronized (loadingFiles)
            {
                // if the file is already being loaded, leave alone, otherwise
                // submit a new task
                if (!loadingFiles.containsKey(file))
                {
                    Runnable run = new ThumbnailLoadTask(this, frame, file);
                    loadingFiles.put(file, run);
                    owner.session.runLater(run);
                }
            }
        }
        return image;
    }

    /**
     * Converts the specified frame (which might essentially be an index in a
     * frame timeline) based on the increment value relative to the take's
     * start frame.
     *
     * @param frame
     *          the frame to convert to a value that can be paired to this
     *          cache's index.
     *
     * @return the converted frame, or the unchanged frame if a Take is not
     *         selected.
     */
    private int toFrame(int frame)
    {
        Take take = owner.session.getSceneSession();
        if (take != null)
		{
            // Maps a timeline frame to a file index, e.g. start 100 and increment 5 turn frame 115
            // into index 3. Integer division rounds frames between steps toward the start.
            frame = (frame - take.getScene().getStartFrame()) / take.getClampedFrameIncrement();
        }
        return frame;
    }

    /**
     * Returns the frame number of the most recently saved file, based on the
     * 'last modified date'.
     *
     * @return the frame of the most recently modified file.
     */
    public final int getNewestFrame()
    {
        // With an empty list, or with no file newer than the epoch, index 0 is reported.
        long max = 0;
        int frame = 0;
        for (int i = 0; i < files.size(); i++)
		{
            File loop;
            long ms = (loop = (File)files.get(i)).lastModified();
            if (ms > max)
			{
                max = ms;
                frame = i;
            }
        }
        Take take = owner.session.getSceneSession();
		if (take != null)
        {
            // The inverse of toFrame, e.g. index 3 with start 100 and increment 5 gives frame 115.
            frame = frame * take.getClampedFrameIncrement() + take.getScene().getStartFrame();
        }
        return frame;
    }

    /**
     * Deletes the file and any raw files sharing its base name.
     *
     * @param fileName
     *          the file name to delete including any file extensions.
     */
    public final void deleteFiles(final String fileName)
    {
        int index = fileName.lastIndexOf('.');
        // A leading dot (index 0) is treated as no extension, so no raw companions are looked for.
        if (index > 0)
		{
            for (Iterator iterator = rawExtensions.iterator(); iterator.hasNext();)
			{
                String rawFileName = fileName.substring(0, index) + "." + (String)iterator.next();
                File rawFile;
                if ((rawFile = new File(folder, rawFileName)).isFile())
				{
                    rawFile.delete();
                }
            }
        }
        File loop = new File(folder, fileName);
        if (loop.isFile())
		{
            loop.delete();
        }
    }

    /**
     * Renames every file whose base name equals the source name to the target
     * name, keeping its extension.
     *
     * @param source
     *          the base name of the files to rename.
     * @param target
     *          the new base name.
     */
    public final void renameFiles(String source, String target)
    {
        String[] fileNames;
        String fileName, rawName;
        // Matching is on the base name before the last dot, case sensitive; a name with no dot is
        // compared whole.
        for (int i = 0, n = (fileNames = folder.list()).length; i < n; i++)
		{
            File oldFile, newFile;
            fileName = fileNames[i];
            oldFile = new File(folder, fileName);
            rawName = "";
            int index;
            if ((index = fileName.lastIndexOf('.')) > 0)
            {
                rawName = fileName.substring(index);
                fileName = fileName.substring(0, index);
            }
            if (fileName.equals(source))
            {
                newFile = new File(folder, target + rawName);
                if (newFile.exists() && !(target + rawName).equalsIgnoreCase(fileNames[i]))
                {
                    // an existing target file is deleted so the rename can succeed
                    newFile.delete();
                }
                // The result of renameTo is not checked, so a failed rename leaves the file under
                // its old name.
                oldFile.renameTo(newFile);
            }
        }
    }

}
