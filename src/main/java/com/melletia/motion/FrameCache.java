/*
 * Holds frame images from a folder in a two-level map: exposure index to a FrameEntry whose
 * entries map frame numbers to CachedImage records (file, decoded image, timestamps, chroma
 * state). loadFolder and addFrame register records from "feed" file names, and getAdjustedFrame
 * decodes pixels on demand, rescales them to the requested size and can apply a chroma key.
 * ensureMemory caps decoded images at getCapacity by evicting the least recently used, against a
 * limit taken from the heap maximum and a fraction shared by all instances. EventBus events drive
 * flushing and limit updates, and dispose cancels the timer and unregisters.
 */
package com.melletia.motion;

import com.melletia.motion.widget.ChromaKeyFilter;
import com.melletia.motion.event.FramesLoadedEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.ExportEvent;
import com.melletia.motion.event.LineUpSaveEvent;
import com.melletia.motion.event.MemoryChangeEvent;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

/**
 * Caches frame images loaded from a folder, keyed by exposure and frame number.
 * None of the public methods are synchronized; the maps are synchronized instead.
 */
@SuppressWarnings(value = { "rawtypes" , "unchecked" })
public class FrameCache implements EventListener {

	
	// Static, so every instance shares it; ensureMemory lowers it by 0.05 each time memory stays
	// short, and stops lowering once it is no longer above 0.4.
	private static double memoryFraction = 0.8;

	
	// Keys are Integer exposures and values are FrameEntry; every iteration below holds this map's
	// lock, and then each entry map's lock in turn.
	protected Map frameMap;
	protected File folder;
	protected StopMotionApp host;
	// Daemon timer that runs FrameLoadTask; dispose sets it to null, after which scheduleReload
	// does nothing.
	private Timer timer;
	private int maxFrameNumber;
	// Natural size of the first frame loadFolder decodes with ImageIO; it stays null until one
	// decodes.
	protected Dimension imageSize;
	// When true, the memory limit is halved, exposures are not redirected to 1 in
	// getAdjustedFrame, and LineUpSaveEvent is ignored.
	private boolean reduced;
	// Tiny transparent image returned when a registered frame fails to decode.
	private BufferedImage blankImage;
	private long memoryLimit;
	// Last size requested from getAdjustedFrame; getCapacity uses it for its per-frame byte
	// estimate and falls back to imageSize.
	private Dimension cachedSize;
	// Optional name-to-index map that findExposureIndex checks before the scene's passes; null
	// means only the passes are used.
	private Map exposureNames;

	
	public FrameCache(StopMotionApp host, File folder) {
		this(host, folder, false, null);
	}

	
	public FrameCache(StopMotionApp host, File folder, boolean reduced, Map exposureNames) {
		this.host = host;
		this.folder = folder;
		this.reduced = reduced;
		this.exposureNames = exposureNames;
		frameMap = Collections.synchronizedMap(new HashMap());
		timer = new Timer(true);
		blankImage = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
		// memoryLimit starts at 0, so this first call normally sees a change and posts a
		// MemoryChangeEvent.
		updateMemoryLimit();
		EventBus.register(ExportEvent.class, this);
		EventBus.register(LineUpSaveEvent.class, this);
	}

	
	public final long getMemoryLimit() {
		return memoryLimit;
	}

	
	public final void dispose() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		flushImages();
		EventBus.unregister(this);
	}

	
	// Number of frames of cachedSize that fit in memoryLimit, or 100 while no size is known; for
	// example 1920x1080 costs 8,294,400 bytes, so an 838,860,800-byte limit gives 101.
	public final int getCapacity() {
		// Side effect: cachedSize is seeded from imageSize the first time it is missing.
		if (cachedSize == null) cachedSize = imageSize;
		if (cachedSize == null) return 100;
		int width = cachedSize.width;
		int height = cachedSize.height;
		// One int - four bytes - per pixel.
		int frameSize = width * height << 2;
		return (int)(memoryLimit / frameSize);
	}

	
	// Counts only records holding a decoded image, which is what eviction compares against
	// capacity.
	private int countLoadedFrames() {
		int total = 0;
		synchronized (frameMap) {
			Iterator iter = frameMap.values().iterator();
			while (iter.hasNext()) {
				final FrameEntry entry = (FrameEntry)iter.next();
				synchronized (entry.entries) {
					Iterator idter = entry.entries.values().iterator();
					while (idter.hasNext()) {
						final CachedImage info = (CachedImage)idter.next();
						if (info.image != null) total++;
					}
				}
			}
		}
		return total;
	}

	
	// Counts every registered record, decoded or not.
	public final int getFrameCount() {
		int count = 0;
		synchronized (frameMap) {
			Iterator iter = frameMap.values().iterator();
			while (iter.hasNext()) {
				final FrameEntry entry = (FrameEntry)iter.next();
				count += entry.entries.size();
			}
		}
		return count;
	}

	
	public final BufferedImage getFrame(int exposure, int frameNumber, Dimension dimension) {
		return getAdjustedFrame(exposure, frameNumber, dimension, false, null, 0);
	}

	
	// Returns the frame's image at the given size, null when no record exists, and blankImage when
	// decoding fails; a null dimension reuses the last requested size, and a new size drops every
	// decoded image first.
	public BufferedImage getAdjustedFrame(int exposure, int frameNumber,
											 Dimension dimension, boolean adjustChroma,
											 Color chromaColor, int chromaIndex) {
		final Dimension oldSize = cachedSize;
		if (dimension != null) cachedSize = dimension;
		else dimension = cachedSize;
		if (oldSize != null && (oldSize.width != cachedSize.width ||
				oldSize.height != cachedSize.height)) {
			reduceVideoSize();
			flushImages();
		}
		// Unless reduced, an exposure for which isCaptureFeedPass is false is read from exposure 1
		// instead.
		if (!reduced && !host.getSceneSession().isCaptureFeedPass(exposure)) exposure = 1;
		final FrameEntry entry = (FrameEntry)frameMap.get(exposure);
		if (entry != null) {
			final CachedImage info = (CachedImage)entry.entries.get(frameNumber);
			if (info != null) {
				// Touching lastUsed makes this frame the newest and so the last to be evicted.
				info.lastUsed = System.currentTimeMillis();
				BufferedImage image = info.image;
				if (image == null) {
					// Room is made before decoding so the new image does not push the count past
					// capacity.
					ensureMemory();
					try {
						image = readImage(frameNumber, info.file, dimension);
						info.image = image;
					}
					catch (Exception e) {
						Logger.global.info("Failed to load image: " + e);
						e.printStackTrace();
					}
					if (image == null) return blankImage;
				}
				// A decoded image narrower than requested is read again; if still narrow it is
				// scaled up by width only, e.g. 640 to 960 at 1.5, into a buffer of the requested
				// height.
				if (image.getWidth() < dimension.width) {
					try {
						image = readImage(frameNumber, info.file, dimension);
						info.image = image;
					}
					catch (Exception e) {
						Logger.global.info("Failed to load image: " + e);
						e.printStackTrace();
					}
					if (image.getWidth() < dimension.width) {
						final BufferedImage bufferedImage = new BufferedImage(dimension.width, dimension.height,
								BufferedImage.TYPE_INT_ARGB);
						final Graphics2D g2 = bufferedImage.createGraphics();
						g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
								RenderingHints.VALUE_INTERPOLATION_BICUBIC);
						final double scale = dimension.getWidth() / image.getWidth();
						final AffineTransform transform = AffineTransform.getScaleInstance(scale, scale);
						g2.setTransform(transform);
						g2.drawImage(info.image, 0, 0, null);
						g2.dispose();
						info.image = bufferedImage;
					}
				}
				// Wider images are scaled down the same way, e.g. 1920 to 960 at 0.5; the check
				// uses the local image, not the upscaled copy.
				if (image.getWidth() > dimension.width) {
					final BufferedImage bufferedImage = new BufferedImage(dimension.width, dimension.height,
							BufferedImage.TYPE_INT_ARGB);
					final Graphics2D g2 = bufferedImage.createGraphics();
					g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
							RenderingHints.VALUE_INTERPOLATION_BICUBIC);
					final double scale = dimension.getWidth() / image.getWidth();
					final AffineTransform transform = AffineTransform.getScaleInstance(scale, scale);
					g2.setTransform(transform);
					g2.drawImage(info.image, 0, 0, null);
					g2.dispose();
					info.image = bufferedImage;
				}
				// The key is applied again only when the color or page index differs from what the
				// record last had; with adjustChroma false a keyed image is returned as it is.
				if (adjustChroma) {
					boolean doit = false;
					if (chromaColor == null && info.color != null) doit = true;
					else if (chromaColor != null && info.color == null) doit = true;
					else if (chromaColor != null && !chromaColor.equals(info.color)) doit = true;
					else if (chromaColor != null && chromaIndex != info.pageIndex) doit = true;
					// The recursion goes one level deep, because info.color is now null and this
					// branch cannot run again.
					if (doit && info.color != null) {
						// A frame keyed before is read again, so the new key starts from its own pixels.
						info.image = null;
						info.color = null;
						return getAdjustedFrame(exposure, frameNumber, dimension, adjustChroma, chromaColor, chromaIndex);
					}
					// Filtering is in place, and storing the color and index lets the next call
					// with the same pair skip the work.
					if (doit) {
						info.color = chromaColor;
						info.pageIndex = chromaIndex;
						Logger.global.info("Adjusting chroma for frame: " + frameNumber);
						final ChromaKeyFilter filter = new ChromaKeyFilter(chromaColor, chromaIndex);
						filter.filter(info.image, info.image);
					}
				}
				return info.image;
			}
		}
		return null;
	}

	
	// A null dimension loads at full size; otherwise ImageUtil loads a scaled copy.
	public BufferedImage readImage(int frameNumber, File file, Dimension dimension) {
		if (dimension == null) return ImageUtil.loadQuickTimeImage(file);
		else return ImageUtil.loadScaledQuickTime(file, dimension.width, dimension.height);
	}

	
	// Drops every decoded image but keeps the records, so later requests re-read from the files;
	// then asks for garbage collection.
	private void flushImages() {
		synchronized (frameMap) {
			Iterator iter = frameMap.values().iterator();
			while (iter.hasNext()) {
				final FrameEntry entry = (FrameEntry)iter.next();
				synchronized (entry.entries) {
					Iterator idter = entry.entries.values().iterator();
					while (idter.hasNext()) {
						final CachedImage info = (CachedImage)idter.next();
						if (info.image != null) {
							info.image.flush();
							info.image = null;
						}
					}
				}
			}
		}
		System.gc();
		System.runFinalization();
	}

	
	// Also refreshes lastUsed, so polling a frame keeps it from eviction.
	public final boolean isFrameLoaded(int exposure, int frame) {
		final FrameEntry entry = (FrameEntry)frameMap.get(exposure);
		if (entry == null) return false;
		final CachedImage info = (CachedImage)entry.entries.get(frame);
		if (info != null) {
			info.lastUsed = System.currentTimeMillis();
			return info.image != null;
		}
		else return false;
	}

	
	// Keeps images only for frames from start to end inclusive in this exposure; with 10 and 20,
	// frames 9 and 21 lose their images while records stay.
	public final void unloadFrameRange(int exposure, int start, int end) {
		final FrameEntry entry = (FrameEntry)frameMap.get(exposure);
		if (entry != null) {
			synchronized (entry.entries) {
				Map m = entry.entries;
				Iterator iter = m.keySet().iterator();
				while (iter.hasNext()) {
					Integer frame = (Integer)iter.next();
					int frameNumber = frame.intValue();
					if (frameNumber < start || frameNumber > end) {
						CachedImage info = (CachedImage)m.get(frame);
						info.image = null;
					}
				}
			}
		}
	}

	
	// When free heap is under 40 MB, other caches are asked to flush everything; an ExportEvent
	// with target 0 makes onEvent flush, and this instance ignores its own post.
	private void ensureMemory() {
		if (memoryFraction > .4) {
			double mb = Runtime.getRuntime().freeMemory() / (1024.0 * 1024);
			if (mb < 40.0) {
				Logger.global.info("Memory at " + mb);
				EventBus.post(new ExportEvent(this, 0));
				System.gc();
				mb = Runtime.getRuntime().freeMemory() / (1024.0 * 1024);
				Logger.global.info("Memory at " + mb + " after gc.");
				// freeMemory measures only the currently allocated heap, so this threshold reacts
				// to the heap's present size.
				if (mb < 80.0) {
					//	Still short of memory: shrink the cache's share of the heap.
					memoryFraction -= .05;
					Logger.global.info("MemoryPercent at " + memoryFraction);
					updateMemoryLimit();
					reduceVideoSize();
				}
			}
		}
		// Evicts oldest images until the count fits, e.g. 103 loaded against capacity 101 means
		// two evictions; nothing is evicted while capacity is 1 or less.
		while (countLoadedFrames() > getCapacity() && getCapacity() > 1) {
			evictOldestFrame();
		}
	}

	
	// Scans every record for the smallest lastUsed among decoded ones, so each eviction costs a
	// pass over all records.
	private void evictOldestFrame() {
		long oldestTime = Long.MAX_VALUE;
		CachedImage oldestInfo = null;
		synchronized (frameMap) {
			Iterator iter = frameMap.values().iterator();
			while (iter.hasNext()) {
				FrameEntry entry = (FrameEntry)iter.next();
				synchronized (entry.entries) {
					Iterator idter = entry.entries.values().iterator();
					while (idter.hasNext()) {
						CachedImage info = (CachedImage)idter.next();
						if (info.image != null && info.lastUsed < oldestTime) {
							oldestTime = info.lastUsed;
							oldestInfo = info;
						}
					}
				}
			}
		}
		if (oldestInfo != null) {
			if (oldestInfo.image != null) oldestInfo.image.flush();
			oldestInfo.image = null;
		}
	}

	
	public final Dimension getImageSize() {
		return imageSize;
	}

	
	// True for a registered record whether or not it is decoded, and unlike isFrameLoaded leaves
	// lastUsed alone.
	public final boolean hasFrame(int exposure, int frame) {
		FrameEntry entry = (FrameEntry)frameMap.get(exposure);
		if (entry != null) {
			CachedImage info = (CachedImage)entry.entries.get(frame);
			if (info != null) return true;
		}
		return false;
	}

	
	public final int getExposureSize(int exposure) {
		FrameEntry entry = (FrameEntry)frameMap.get(exposure);
		if (entry != null) return entry.entries.size();
		else return 0;
	}

	
	// Smallest frame number over all exposures, or 1 when no frames are registered.
	public final int getFirstFrame() {
		int first = Integer.MAX_VALUE;
		Iterator iter = frameMap.values().iterator();
		while (iter.hasNext()) {
			FrameEntry entry = (FrameEntry)iter.next();
			synchronized (entry.entries) {
				Iterator idter = entry.entries.keySet().iterator();
				while (idter.hasNext()) {
					int frame = ((Integer)idter.next()).intValue();
					if (frame < first) first = frame;
				}
			}
		}
		if (first == Integer.MAX_VALUE) return 1;
		else return first;
	}

	
	public final int getMaxFrame() {
		return maxFrameNumber;
	}

	
	// Reads the maxKey that FrameEntry.updateMaxKey maintains; 0 for an exposure with no entry.
	public final int getExposureMaxFrame(int exposure) {
		final FrameEntry entry = (FrameEntry)frameMap.get(exposure);
		if (entry != null) return entry.maxKey;
		else return 0;
	}

	
	// Runs FrameLoadTask on the timer thread after 1 ms.
	public final void scheduleReload(boolean forced) {
		if (timer == null) return;
		timer.schedule(new FrameLoadTask(this, forced), 1);
	}

	
	// With flag set, shows a wait cursor and decodes frames once the remaining files fit in
	// capacity; files are skipped when their lastModified equals the recorded loadedAt.
	public void loadFolder(File[] files, boolean flag) {
		if (flag) host.setAllCursors(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		final Take session = host.getSceneSession();
		if (session == null) return;
		int totalFeedFrames = 0;
		// Only .jpg feed files count toward this preload budget, though the main loop accepts any
		// feed file.
		if (flag) for (int i = 0; i < files.length; i++) {
			String filename = files[i].getName();
			if (files[i].isFile() && filename.startsWith("feed") && filename.endsWith(".jpg")) totalFeedFrames++;
		}
		int count = 0;
		for (int i = 0; i < files.length; i++) {
			final File file = files[i];
			final String filename = file.getName();
			if (files[i].isFile() && filename.startsWith("feed")) {
				int exposure = 0;
				int frame = -1;
				// Splitting on '_' and '.' turns "feed_x_Main_0012.jpg" into five tokens, giving
				// exposure name "Main" and frame 12; with six tokens one more leading token is
				// skipped, and a non-numeric frame token throws NumberFormatException out of the
				// method.
				final StringTokenizer tokenizer = new StringTokenizer(filename, "_.");
				final int tokenCount = tokenizer.countTokens();
				if (tokenCount == 5 || tokenCount == 6) {
					tokenizer.nextToken();
					if (tokenCount == 6) tokenizer.nextToken();
					tokenizer.nextToken();
					final String exposureName = tokenizer.nextToken();
					final String frameName = tokenizer.nextToken();
					exposure = findExposureIndex(exposureName);
					if (exposure == 0) Logger.global.info("Unknown exposure");
					frame = Integer.parseInt(frameName);
				}
				// Unknown exposures (0) and names without five or six tokens (frame -1) are
				// skipped.
				if (exposure < 1 || frame < 1) continue;
				if (exposure == 1) count++;
				long timestamp = files[i].lastModified();
				final FrameEntry entry = (FrameEntry)frameMap.get(exposure);
				final CachedImage info = entry != null ? (CachedImage)entry.entries.get(frame) : null;
				if (info == null || info.loadedAt != timestamp) {
					CachedImage thumbnailInfo;
					if (info == null) thumbnailInfo = new CachedImage();
					else {
						thumbnailInfo = info;
					}
					thumbnailInfo.loadedAt = files[i].lastModified();
					thumbnailInfo.file = files[i];
					ensureMemory();
					// The first decodable frame fixes imageSize; if ImageIO fails it stays null
					// and the next file is tried.
					if (imageSize == null) {
						try {
							final BufferedImage image = ImageIO.read(files[i]);
							imageSize = new Dimension(image.getWidth(), image.getHeight());
						}
						catch (Exception e) {
						}
						reduceVideoSize();
					}
					putFrame(exposure, frame, thumbnailInfo);
					if (flag) {
						final int remaining = totalFeedFrames - count;
						// With 300 exposure-1 files and capacity 100, decoding starts once 200
						// have been counted, so roughly the last capacity frames get preloaded.
						if (remaining <= getCapacity()) {
							final AnimationWindow window = host.getAnimationWindow();
							if (window != null) {
								window.showMessage("Loading frame " + frame, 2000L);
								getFrame(exposure, frame, null);
							}
						}
					}
				}
			}
		}
		// The cursor is reset even when flag was false.
		host.setAllCursors(null);
		final AnimationWindow window = host.getAnimationWindow();
		if (window != null) window.showMessage(null, 0L);
		// Records whose files no longer exist are removed, after loading, so deletions since the
		// last scan disappear.
		synchronized (frameMap) {
			Iterator iter = frameMap.values().iterator();
			while (iter.hasNext()) {
				FrameEntry entry = (FrameEntry)iter.next();
				synchronized (entry.entries) {
					Iterator idter = entry.entries.values().iterator();
					while (idter.hasNext()) {
						CachedImage info = (CachedImage)idter.next();
						if (!info.file.exists()) idter.remove();
					}
				}
			}
		}
		updateMaxFrame();
		EventBus.post(new FramesLoadedEvent(this));
	}

	
	// Returns the explicit mapping if present, otherwise the 1-based position of the scene pass
	// with that name (the second pass gives 2), or 0 when nothing matches.
	private int findExposureIndex(String exposureName) {
		if (exposureNames != null && exposureNames.containsKey(exposureName))
			return ((Integer)exposureNames.get(exposureName)).intValue();
		final Take session = host.getSceneSession();
		for (int i = 0; i < session.getScene().sizeOfPassArray(); i++) {
			if (exposureName.equals(session.getScene().getPassArray(i).getName())) return i + 1;
		}
		return 0;
	}

	
	// Refreshes each entry's maxKey and keeps the largest; 0 when no exposures exist.
	private void updateMaxFrame() {
		int max = 0;
		synchronized (frameMap) {
			Iterator iter = frameMap.values().iterator();
			while (iter.hasNext()) {
				FrameEntry entry = (FrameEntry)iter.next();
				entry.updateMaxKey();
				if (entry.maxKey > max) max = entry.maxKey;
			}
		}
		maxFrameNumber = max;
		Logger.global.info("UPDATING MAXIMUM FRAME NUMBER " + maxFrameNumber);
	}

	
	// Creates the exposure's entry on first use and replaces any record already stored for that
	// frame; maxFrameNumber is not updated here.
	public final void putFrame(int exposure, int frame, CachedImage info) {
		FrameEntry entry = (FrameEntry)frameMap.get(exposure);
		if (entry == null) {
			entry = new FrameEntry();
			frameMap.put(exposure, entry);
		}
		entry.entries.put(frame, info);
		entry.updateMaxKey();
	}

	
	// Parses the file name as loadFolder does and registers an already decoded image as the newest
	// frame, so ensureMemory evicts it last.
	public void addFrame(BufferedImage image, File file) {
		int exposure = 0;
		int frame = -1;
		final StringTokenizer tokenizer = new StringTokenizer(file.getName(), "_.");
		final int tokenCount = tokenizer.countTokens();
		if (tokenCount == 5 || tokenCount == 6) {
			tokenizer.nextToken();
			if (tokenCount == 6) tokenizer.nextToken();
			tokenizer.nextToken();
			final String exposureName = tokenizer.nextToken();
			final String frameName = tokenizer.nextToken();
			Logger.global.info("EXPOSURE " + exposureName + ", FRAME " + frameName);
			exposure = findExposureIndex(exposureName);
			if (exposure == 0) Logger.global.info("Unknown exposure");
			frame = Integer.parseInt(frameName);
		}
		Logger.global.info("-> EXPOSURE " + exposure + ", FRAME " + frame);
		if (exposure < 1 || frame < 1) return;
		FrameEntry entry = (FrameEntry)frameMap.get(exposure);
		if (entry == null) {
			entry = new FrameEntry();
			frameMap.put(exposure, entry);
		}
		final CachedImage thumbnailInfo = new CachedImage();
		// A loadedAt of 0 never equals a real timestamp, so the next loadFolder refreshes this
		// record's file and timestamp.
		thumbnailInfo.loadedAt = 0L;
		thumbnailInfo.image = image;
		thumbnailInfo.file = file;
		thumbnailInfo.lastUsed = System.currentTimeMillis();
		entry.entries.put(frame, thumbnailInfo);
		ensureMemory();
		updateMaxFrame();
	}

	
	public final File getFolder() {
		return folder;
	}

	
	// ExportEvents from other sources either flush everything (target 0) or evict oldest images
	// with a collection after each until free heap exceeds the target in MB; LineUpSaveEvent
	// recomputes the limit.
	public final void onEvent(Event object) {
		if (object instanceof ExportEvent) {
			if (object.getSource() != this) {
				final int m = ((ExportEvent)object).getMemoryTarget();
				if (m != 0) {
					while (countLoadedFrames() > 0) {
						evictOldestFrame();
						System.gc();
						final double mb = Runtime.getRuntime().freeMemory() / (1024.0 * 1024);
						if (mb > m) break;
					}
				}
				else flushImages();
			}
		}
		else if (object instanceof LineUpSaveEvent) {
			if (!reduced) {
				updateMemoryLimit();
				Logger.global.info("Adjusting memory to " + (memoryLimit / (1024.0 * 1024)));
			}
		}
	}

	
	// Limit is heap maximum times memoryFraction, e.g. 1024 MB at 0.8 gives 819.2 MB, halved when
	// reduced or when the overlay frame exists without an image; MemoryChangeEvent is posted only
	// on a change.
	private void updateMemoryLimit() {
		long oldMemoryLimit = memoryLimit;
		memoryLimit = (long)(Runtime.getRuntime().maxMemory() * memoryFraction);
		if (reduced) memoryLimit /= 2;
		else {
			final AnimationWindow window = host.getAnimationWindow();
			if (window != null) {
				final PreviewPane panel = window.getViewPanel();
				if (panel != null) {
					final ImageFrame frame = panel.getOverlay();
					if (frame != null && frame.image == null) memoryLimit /= 2;
				}
			}
		}
		if (memoryLimit != oldMemoryLimit) {
			double mb = Runtime.getRuntime().maxMemory() / (1024.0 * 1024);
			Logger.global.info("MEMORY: " + mb);
			EventBus.post(new MemoryChangeEvent(this));
		}
	}

	
	// Acts only while the scene is at 100%, saving the session and flushing images; any exception,
	// from saving or from showing the message, is swallowed with the percent already changed.
	private void reduceVideoSize() {
		// Drop the video size to 75% if the cache holds fewer than 120 frames.
		if (host.getSceneSession().getScene().getVideoSizePercent() == 100 &&
				getCapacity() < 120) try {
			Logger.global.info("Reducing video size to 75%.");
			host.getSceneSession().getScene().setVideoSizePercent(75);
			host.getSceneSession().save();
			flushImages();
			host.getAnimationWindow().showMessage("Reducing video size to 75%",
					5000);
		}
		catch (Exception e) {
		}
	}

	
}
