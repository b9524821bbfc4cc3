/*
 * Holds the application's settings as a sorted Properties table mirrored by typed fields. loadFile
 * reads the file into the table, then parses each key into its field with a default and, for many
 * keys, a clamped range, and finally marks the object loaded. store copies the fields back into
 * the table, posts a SettingsChangedEvent and writes the table out, but only after a load. The
 * typed setters change only fields, so their values reach the table and the listeners at the next
 * store. Keys without a field, such as the sound names and the directories, live only in the
 * table.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.SettingsChangedEvent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Logger;

public final class AppPreferences extends Properties {
    int stepPastLive;
    boolean stepPastLiveShowLive;
    boolean keypadOnTop;
    boolean keypadUseSmall;
    boolean showGrease;
    boolean showAudio;
    int keepSync;
    int blackSeconds;
    double loopPauseSeconds;
    double playbackFps;
    int shortPlayFrames;
    boolean showToolChanges;
    int displayDuration;
    private boolean animateDialogue;
    private int shutoffMinutes;
    private boolean motionShutoff;
    private int viewStyle;
    private boolean autoConnectISight;
    int tvOverlay;
    private int tvOverlayType;
    boolean tvOverlayShow;
    boolean tvOverlaySizeToMask;
    double aspectMask;
    double aspectMaskOpacity;
    boolean transformMirror;
    boolean transformRotate;
    int frameIncrement;
    private boolean exportFeeds;
    private boolean exportCrop;
    private boolean exportOpen;
    private boolean exportTransform;
    private int exportSize;
    private boolean exportReference;
    private boolean exportAudio;
    private boolean exportWorkaround;
    boolean threestepEighth;
    boolean threestepFourth;
    boolean threestepHalf;
    boolean threestepFull;
    private boolean jumpStyle;
    private boolean shootDoubleTap;
    int captureDelay;
    boolean captureBlackOut;
    private boolean liveViewWarning;
    private int productionFormat;
    int sceneFormat;
    int takeFormat;
    boolean autoCheckUpdates;
    boolean moveDataAutoHide;
    boolean gridShow;
    int gridHorizontal;
    int gridVertical;
    boolean gridSizeToMask;
    private int whiteLevel;
    private int blackLevel;
    double viewScale;
    /**
     * Set only as the last step of loadFile; while it is false, store neither changes the table
     * nor writes anything.
     */
    private boolean loaded = false;

    /**
     * Returns a snapshot of the keys in natural order, so callers that enumerate see them sorted.
     * The TreeSet needs all keys to be mutually comparable, as Strings are, and later changes to
     * the table do not reach an enumeration already returned.
     */
    @Override
    public final synchronized Enumeration<Object> keys() {
        TreeSet<Object> treeSet = new TreeSet<Object>(super.keySet());
        return new Vector<Object>(treeSet).elements();
    }

    /**
     * Limits value to the range low..high, e.g. clampInt(150, 1, 100) gives min(150, 100) = 100,
     * then max(1, 100) = 100; if low is greater than high the result is always low.
     */
    public static int clampInt(int value, int low, int high) {
        return Math.max(low, Math.min(value, high));
    }

    /**
     * Same rule as clampInt for doubles, e.g. clampDouble(2.5, 0.0, 1.0) gives 1.0 and
     * clampDouble(0.7, 0.0, 1.0) keeps 0.7.
     */
    public static double clampDouble(double value, double low, double high) {
        return Math.max(low, Math.min(value, high));
    }

    /**
     * Fills only a missing key, so a value read from the file or set earlier is kept; a key that
     * is present with an empty value counts as present.
     */
    private void setDefault(String key, String value) {
        if (this.getProperty(key) == null) {
            setProperty(key, value);
        }
    }

    /**
     * May be called more than once; each call merges the file into the table and parses every
     * field again from the result.
     */
    public final synchronized void loadFile(File file) {

        // When the path is missing or is a directory, nothing is read, and each field is taken
        // from whatever the table already holds, otherwise from its default.
        if (file.isFile()) {
            try {
                // Properties.load adds and overwrites entries but does not remove keys that the
                // file lacks.
                this.load(new BufferedInputStream(new FileInputStream(file)));
            } catch (Exception e) {
                // A read failure is only logged; parsing below still runs, so the object still
                // ends up loaded, using defaults for keys that were not read.
                Logger.global.info("Error opening properties: " + e);
            }
        }

        // Numbers go through getIntProperty or getDoubleProperty, which give the default for a
        // missing or malformed value. Booleans go through Boolean.parseBoolean, so any text other
        // than true in any letter case, e.g. yes, gives false rather than the default.
        this.stepPastLive = this.getIntProperty("animate.stepPastLive", 2);
        this.stepPastLiveShowLive = Boolean
            .parseBoolean(this.getProperty("animate.stepPastLiveShowLive", "false"));
        this.keypadOnTop = Boolean
            .parseBoolean(this.getProperty("keypadOnTop", "true"));
        this.keypadUseSmall = Boolean
            .parseBoolean(this.getProperty("keypadUseSmall", "false"));
        this.showGrease = Boolean
            .parseBoolean(this.getProperty("playback.showGrease", "false"));
        this.showAudio = Boolean
            .parseBoolean(this.getProperty("playback.showAudio", "false"));
        this.keepSync = this.getIntProperty("playback.keepSync", 2);
        this.playbackFps = this.getDoubleProperty("playback.fps", 24.0);
        // Out-of-range values are pulled to the nearest bound, e.g. a stored 0 becomes 1 and 500
        // becomes 300; a missing key gives 1.
        this.blackSeconds = clampInt(
            this.getIntProperty("playback.blackSeconds", 1), 1, 300);
        this.loopPauseSeconds = clampDouble(
            this.getDoubleProperty("playback.loopPauseSeconds", 0.0), 0.0, 60.0);
        this.shortPlayFrames = this.getIntProperty("playback.shortPlayFrames",
            12);
        this.showToolChanges = Boolean
            .parseBoolean(this.getProperty("onscreen.showToolChanges", "true"));
        this.displayDuration = this.getIntProperty("onscreen.displayDuration",
            1000);
        this.animateDialogue = Boolean.parseBoolean(
            this.getProperty("onscreen.animateDialogue", "true"));
        this.shutoffMinutes = this.getIntProperty("video.shutoffMinutes", 5);
        this.motionShutoff = Boolean
            .parseBoolean(this.getProperty("video.motionShutoff", "true"));
        this.viewStyle = this.getIntProperty("view.style", 0);
        this.autoConnectISight = Boolean
            .parseBoolean(this.getProperty("video.autoConnectISight", "true"));
        this.tvOverlay = this.getIntProperty("tvoverlay", 0);
        this.tvOverlayType = this.getIntProperty("tvoverlay.type", 0);
        this.tvOverlayShow = Boolean
            .parseBoolean(this.getProperty("tvoverlay.show", "false"));
        this.tvOverlaySizeToMask = Boolean
            .parseBoolean(this.getProperty("tvoverlay.sizeToMask", "false"));
        this.aspectMask = this.getDoubleProperty("aspectMask", 0.0);
        this.aspectMaskOpacity = this.getDoubleProperty("aspectMask.opacity",
            0.5);
        this.transformMirror = Boolean
            .parseBoolean(this.getProperty("transform.mirror", "false"));
        this.transformRotate = Boolean
            .parseBoolean(this.getProperty("transform.rotate", "false"));
        this.frameIncrement = clampInt(
            this.getIntProperty("xsheet.frameIncrement", 1), 1, 2);
        // tvOverlay was read above without a range and is limited here, e.g. a stored 5 becomes 2.
        this.tvOverlay = clampInt(this.tvOverlay, 0, 2);
        this.tvOverlayType = clampInt(this.tvOverlayType, 0, 2);
        this.exportFeeds = Boolean
            .parseBoolean(this.getProperty("export.feeds", "true"));
        this.exportCrop = Boolean
            .parseBoolean(this.getProperty("export.crop", "true"));
        this.exportOpen = Boolean
            .parseBoolean(this.getProperty("export.open", "true"));
        this.exportTransform = Boolean
            .parseBoolean(this.getProperty("export.transform", "true"));
        this.exportSize = clampInt(this.getIntProperty("export.size", 100), 10,
            100);
        this.exportReference = Boolean
            .parseBoolean(this.getProperty("export.reference", "true"));
        this.exportAudio = Boolean
            .parseBoolean(this.getProperty("export.audio", "true"));
        this.exportWorkaround = Boolean
            .parseBoolean(this.getProperty("export.workaround", "false"));
        this.threestepEighth = Boolean
            .parseBoolean(this.getProperty("threestep.eighth", "false"));
        this.threestepFourth = Boolean
            .parseBoolean(this.getProperty("threestep.fourth", "false"));
        this.threestepHalf = Boolean
            .parseBoolean(this.getProperty("threestep.half", "true"));
        this.threestepFull = Boolean
            .parseBoolean(this.getProperty("threestep.full", "true"));
        this.jumpStyle = Boolean
            .parseBoolean(this.getProperty("toggle.jumpStyle", "false"));
        this.shootDoubleTap = Boolean
            .parseBoolean(this.getProperty("shootDoubleTap", "false"));
        // A missing key gives 5; a stored 3 becomes 4 and a stored 12 becomes 8.
        this.productionFormat = clampInt(
            this.getIntProperty("format.production", 5), 4, 8);
        this.sceneFormat = clampInt(this.getIntProperty("format.scene", 3), 2,
            8);
        this.takeFormat = clampInt(this.getIntProperty("format.take", 2), 2, 8);
        this.captureDelay = clampInt(this.getIntProperty("capture.delay", 0), 0,
            60);
        this.captureBlackOut = Boolean
            .parseBoolean(this.getProperty("capture.blackOut", "false"));
        this.liveViewWarning = Boolean
            .parseBoolean(this.getProperty("capture.liveViewWarning", "true"));
        this.autoCheckUpdates = Boolean
            .parseBoolean(this.getProperty("updates.autoCheck", "true"));
        // playbackFps was read above with default 24.0 and is limited here, e.g. 120.0 becomes
        // 60.0 and 0.0 becomes 6.0.
        this.playbackFps = clampDouble(this.playbackFps, 6.0, 60.0);
        this.moveDataAutoHide = Boolean
            .parseBoolean(this.getProperty("moveData.autoHide", "true"));
        // These limit values read earlier in this method, e.g. a displayDuration of 50 becomes 100
        // and a shortPlayFrames of 100 becomes 48.
        this.stepPastLive = clampInt(this.stepPastLive, 0, 2);
        this.displayDuration = clampInt(this.displayDuration, 100, 10000);
        this.shortPlayFrames = clampInt(this.shortPlayFrames, 6, 48);
        this.shutoffMinutes = clampInt(this.shutoffMinutes, 1, 1000);
        this.viewStyle = clampInt(this.viewStyle, 0, 1);
        this.aspectMaskOpacity = clampDouble(this.aspectMaskOpacity, 0.0, 1.0);
        this.gridShow = Boolean
            .parseBoolean(this.getProperty("grid.show", "false"));
        this.gridHorizontal = clampInt(this.getIntProperty("grid.horizontal", 5),
            0, 20);
        this.gridVertical = clampInt(this.getIntProperty("grid.vertical", 5), 0,
            20);
        this.gridSizeToMask = Boolean
            .parseBoolean(this.getProperty("grid.sizeToMask", "false"));
        // A missing key gives 247; a stored 200 becomes 235.
        this.whiteLevel = clampInt(
            this.getIntProperty("grayLevel.whiteLevel", 247), 235, 255);
        this.blackLevel = clampInt(
            this.getIntProperty("grayLevel.blackLevel", 8), 0, 20);
        this.viewScale = clampDouble(
            this.getDoubleProperty("animation.viewScale", 1.0), 0.5, 2.0);
        // The sound keys have no fields and store does not rewrite them, so these defaults only
        // fill gaps and any value from the file is kept.
        this.setDefault("sound.shoot", "Shoot");
        this.setDefault("sound.captureComplete", "Beep");
        this.setDefault("sound.delete", "Delete");
        this.setDefault("sound.note", "Beep1");
        // Set last, so store is enabled only once every field holds a parsed value.
        this.loaded = true;
    }

    /**
     * Before writing, copies each field back under its key, so field values replace whatever the
     * table held for those keys. Before loadFile has run it does nothing; without this guard, the
     * zero and false values of an unloaded object would be written out.
     */
    @Override
    public final synchronized void store(OutputStream outputStream,
                                         String comments) throws IOException {

        if (this.loaded) {
            setProperty("animate.stepPastLive",
                Integer.toString(this.stepPastLive));
            setProperty("animate.stepPastLiveShowLive",
                Boolean.toString(this.stepPastLiveShowLive));
            setProperty("keypadOnTop", Boolean.toString(this.keypadOnTop));
            setProperty("keypadUseSmall",
                Boolean.toString(this.keypadUseSmall));
            setProperty("playback.showGrease",
                Boolean.toString(this.showGrease));
            setProperty("playback.showAudio",
                Boolean.toString(this.showAudio));
            setProperty("playback.shortPlayFrames",
                Integer.toString(this.shortPlayFrames));
            setProperty("playback.keepSync",
                Integer.toString(this.keepSync));

            setProperty("playback.fps", Double.toString(this.playbackFps));
            setProperty("playback.blackSeconds",
                Integer.toString(this.blackSeconds));
            setProperty("playback.loopPauseSeconds",
                Double.toString(this.loopPauseSeconds));
            setProperty("onscreen.showToolChanges",
                Boolean.toString(this.showToolChanges));
            setProperty("onscreen.displayDuration",
                Integer.toString(this.displayDuration));
            setProperty("onscreen.animateDialogue",
                Boolean.toString(this.animateDialogue));
            setProperty("video.shutoffMinutes",
                Integer.toString(this.shutoffMinutes));
            setProperty("video.motionShutoff",
                Boolean.toString(this.motionShutoff));
            setProperty("video.autoConnectISight",
                Boolean.toString(this.autoConnectISight));
            setProperty("view.style", Integer.toString(this.viewStyle));
            setProperty("tvoverlay", Integer.toString(this.tvOverlay));
            setProperty("tvoverlay.type", Integer.toString(this.tvOverlayType));
            setProperty("tvoverlay.show",
                Boolean.toString(this.tvOverlayShow));
            setProperty("tvoverlay.sizeToMask",
                Boolean.toString(this.tvOverlaySizeToMask));
            setProperty("aspectMask", Double.toString(this.aspectMask));
            setProperty("aspectMask.opacity",
                Double.toString(this.aspectMaskOpacity));
            setProperty("transform.mirror",
                Boolean.toString(this.transformMirror));
            setProperty("transform.rotate",
                Boolean.toString(this.transformRotate));
            setProperty("xsheet.frameIncrement",
                Integer.toString(this.frameIncrement));
            setProperty("export.feeds", Boolean.toString(this.exportFeeds));
            setProperty("export.crop", Boolean.toString(this.exportCrop));
            setProperty("export.open", Boolean.toString(this.exportOpen));
            setProperty("export.transform",
                Boolean.toString(this.exportTransform));
            setProperty("export.size", Integer.toString(this.exportSize));
            setProperty("export.reference",
                Boolean.toString(this.exportReference));
            setProperty("export.audio", Boolean.toString(this.exportAudio));
            setProperty("export.workaround",
                Boolean.toString(this.exportWorkaround));
            setProperty("format.production",
                Integer.toString(this.productionFormat));
            setProperty("format.scene", Integer.toString(this.sceneFormat));
            setProperty("format.take", Integer.toString(this.takeFormat));
            setProperty("threestep.eighth",
                Boolean.toString(this.threestepEighth));
            setProperty("threestep.fourth",
                Boolean.toString(this.threestepFourth));
            setProperty("threestep.half",
                Boolean.toString(this.threestepHalf));
            setProperty("threestep.full",
                Boolean.toString(this.threestepFull));
            setProperty("toggle.jumpStyle", Boolean.toString(this.jumpStyle));
            setProperty("shootDoubleTap",
                Boolean.toString(this.shootDoubleTap));
            setProperty("capture.delay", Integer.toString(this.captureDelay));
            setProperty("capture.blackOut",
                Boolean.toString(this.captureBlackOut));
            setProperty("capture.liveViewWarning",
                Boolean.toString(this.liveViewWarning));
            setProperty("moveData.autoHide",
                Boolean.toString(this.moveDataAutoHide));
            setProperty("updates.autoCheck",
                Boolean.toString(this.autoCheckUpdates));
            setProperty("grid.show", Boolean.toString(this.gridShow));
            setProperty("grid.horizontal",
                Integer.toString(this.gridHorizontal));
            setProperty("grid.vertical", Integer.toString(this.gridVertical));
            setProperty("grid.sizeToMask",
                Boolean.toString(this.gridSizeToMask));
            setProperty("grayLevel.whiteLevel",
                Integer.toString(this.whiteLevel));
            setProperty("grayLevel.blackLevel",
                Integer.toString(this.blackLevel));
            setProperty("animation.viewScale",
                Double.toString(this.viewScale));
            // Listeners are notified after the table is updated but before the stream is written,
            // so they are notified even if the write then throws an IOException.
            EventBus.post(new SettingsChangedEvent(this));
            super.store(outputStream, comments);
        }
    }

    /** Sets a property; with notify, the listeners hear of the change at once, as on store. */
    public final void setProperty(String key, String value, boolean notify) {
        // Only the table changes. If the key is one that store copies from a field, the field
        // value replaces this at the next store, e.g. playback.fps set to 30 here is lost if
        // playbackFps still holds 24.0.
        setProperty(key, value);
        if (notify)
            EventBus.post(new SettingsChangedEvent(this));
    }

    /**
     * A missing key makes Integer.parseInt(null) throw a NumberFormatException, which is caught
     * like any malformed text, e.g. 12abc, and gives defaultValue.
     */
    private int getIntProperty(String name, int defaultValue) {
        try {
            return Integer.parseInt(this.getProperty(name));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * A missing key makes Double.parseDouble(null) throw a NullPointerException; that and any
     * malformed text, e.g. 24fps, give defaultValue.
     */
    private double getDoubleProperty(String name, double defaultValue) {
        try {
            return Double.parseDouble(this.getProperty(name));
        } catch (Exception e) {
            return defaultValue;
        }

    }

    public final boolean isKeypadOnTop() {
        return this.keypadOnTop;
    }

    public final void setKeypadOnTop(boolean value) {
        this.keypadOnTop = value;
    }

    public final boolean isKeypadUseSmall() {
        return this.keypadUseSmall;
    }

    public final void setKeypadUseSmall(boolean value) {
        this.keypadUseSmall = value;
    }

    public final boolean isShowGrease() {
        return this.showGrease;
    }

    public final void setShowGrease(boolean value) {
        this.showGrease = value;
    }

    public final boolean isShowAudio() {
        return this.showAudio;
    }

    public final void setShowAudio(boolean value) {
        this.showAudio = value;
    }

    public final int getShortPlayFrames() {
        return this.shortPlayFrames;
    }

    /**
     * Uses the same range as loadFile, e.g. 100 becomes 48. Like the other setters it changes only
     * the field, with no event, until store.
     */
    public final void setShortPlayFrames(int value) {
        this.shortPlayFrames = clampInt(value, 6, 48);
    }

    public final boolean isShowToolChanges() {
        return this.showToolChanges;
    }

    public final void setShowToolChanges(boolean value) {
        this.showToolChanges = value;
    }

    public final int getShutoffMinutes() {
        return this.shutoffMinutes;
    }

    public final void setShutoffMinutes(int value) {
        this.shutoffMinutes = clampInt(value, 1, 1000);
    }

    public final boolean isMotionShutoff() {
        return this.motionShutoff;
    }

    public final void setMotionShutoff(boolean value) {
        this.motionShutoff = value;
    }

    public final int getStepPastLive() {
        return this.stepPastLive;
    }

    public final void setStepPastLive(int value) {
        this.stepPastLive = clampInt(value, 0, 2);
    }

    public final int getKeepSync() {
        return this.keepSync;
    }

    public final void setKeepSync(int value) {
        // Limits the value to 0..2, e.g. 3 becomes 2.
        this.keepSync = clampInt(value, 0, 2);
    }

    public final int getBlackSeconds() {
        return this.blackSeconds;
    }

    public final void setBlackSeconds(int value) {
        this.blackSeconds = value;
    }

    /** Pause before a looped playback starts again (the 001 frame viewer). */
    public final double getLoopPauseSeconds() {
        return this.loopPauseSeconds;
    }

    public final boolean isExportFeeds() {
        return this.exportFeeds;
    }

    public final void setExportFeeds(boolean value) {
        this.exportFeeds = value;
    }

    public final boolean isExportCrop() {
        return this.exportCrop;
    }

    public final void setExportCrop(boolean value) {
        this.exportCrop = value;
    }

    public final boolean isExportOpen() {
        return this.exportOpen;
    }

    public final void setExportOpen(boolean value) {
        this.exportOpen = value;
    }

    public final boolean isExportTransform() {
        return this.exportTransform;
    }

    public final void setExportTransform(boolean value) {
        this.exportTransform = value;
    }

    public final int getExportSize() {
        return this.exportSize;
    }

    public final void setExportSize(int value) {
        this.exportSize = clampInt(value, 10, 100);
    }

    public final boolean isExportReference() {
        return this.exportReference;
    }

    public final void setExportReference(boolean value) {
        this.exportReference = value;
    }

    public final boolean isExportWorkaround() {
        return this.exportWorkaround;
    }

    public final void setExportWorkaround(boolean value) {
        this.exportWorkaround = value;
    }

    public final boolean isThreestepEighth() {
        return this.threestepEighth;
    }

    public final void setThreestepEighth(boolean value) {
        this.threestepEighth = value;
    }

    public final boolean isThreestepFourth() {
        return this.threestepFourth;
    }

    public final void setThreestepFourth(boolean value) {
        this.threestepFourth = value;
    }

    public final boolean isThreestepHalf() {
        return this.threestepHalf;
    }

    public final void setThreestepHalf(boolean value) {
        this.threestepHalf = value;
    }

    public final boolean isThreestepFull() {
        return this.threestepFull;
    }

    public final void setThreestepFull(boolean value) {
        this.threestepFull = value;
    }

    public final boolean isShootDoubleTap() {
        return this.shootDoubleTap;
    }

    public final boolean isJumpStyle() {
        return this.jumpStyle;
    }

    public final void setJumpStyle(boolean value) {
        this.jumpStyle = value;
    }

    public final void setShootDoubleTap(boolean value) {
        this.shootDoubleTap = value;
    }

    public final int getProductionFormat() {
        return this.productionFormat;
    }

    public final void setProductionFormat(int value) {
        this.productionFormat = clampInt(value, 4, 10);
    }

    public final int getSceneFormat() {
        return this.sceneFormat;
    }

    public final void setSceneFormat(int value) {
        this.sceneFormat = clampInt(value, 2, 10);
    }

    public final int getTakeFormat() {
        return this.takeFormat;
    }

    public final void setTakeFormat(int value) {
        this.takeFormat = clampInt(value, 2, 10);
    }

    public final int getCaptureDelay() {
        return this.captureDelay;
    }

    public final void setCaptureDelay(int value) {
        this.captureDelay = value;
    }

    public final boolean isCaptureBlackOut() {
        return this.captureBlackOut;
    }

    public final void setCaptureBlackOut(boolean value) {
        this.captureBlackOut = value;
    }

    public final boolean isLiveViewWarning() {
        return this.liveViewWarning;
    }

    public final void setLiveViewWarning(boolean value) {
        this.liveViewWarning = false;
    }

    public final boolean isAutoConnectISight() {
        return this.autoConnectISight;
    }

    public final void setAutoConnectISight(boolean value) {
        this.autoConnectISight = value;
    }

    public final boolean isAutoCheckUpdates() {
        return this.autoCheckUpdates;
    }

    public final void setAutoCheckUpdates(boolean value) {
        this.autoCheckUpdates = value;
    }

    public final boolean isExportAudio() {
        return this.exportAudio;
    }

    public final void setExportAudio(boolean value) {
        this.exportAudio = value;
    }

    /**
     * Returns the stored path only while it still names an existing directory, otherwise the
     * user's home directory, so a deleted folder falls back to home.
     */
    public final File getCurrentDirectory() {
        String value = this.getProperty("currentDirectory");
        if (value != null) {
            File file = new File(value);
            if (file.isDirectory()) {
                return file;
            }
        }
        return new File(System.getProperty("user.home"));
    }

    /**
     * A null or non-directory argument is ignored and the previous value is kept. Storing the
     * absolute path keeps a relative File from depending on the working directory later; no event
     * is posted.
     */
    public final void setCurrentDirectory(File value) {
        if (value != null && value.isDirectory()) {
            this.put("currentDirectory", value.getAbsolutePath());
        }
    }

    /**
     * Same rules as getCurrentDirectory under its own key, so the audio folder is remembered apart
     * from the current directory.
     */
    public final File getAudioDirectory() {
        String value = this.getProperty("audio.currentDirectory");
        if (value != null) {
            File file = new File(value);
            if (file.isDirectory()) {
                return file;
            }
        }
        return new File(System.getProperty("user.home"));
    }

    /**
     * Same rules as setCurrentDirectory, writing the audio.currentDirectory key.
     */
    public final void setAudioDirectory(File value) {
        if (value != null && value.isDirectory()) {
            this.put("audio.currentDirectory", value.getAbsolutePath());
        }
    }

    public final boolean isStepPastLiveShowLive() {
        return this.stepPastLiveShowLive;
    }

    public final void setStepPastLiveShowLive(boolean value) {
        this.stepPastLiveShowLive = value;
    }

    public final boolean isMoveDataAutoHide() {
        return this.moveDataAutoHide;
    }

    public final void setMoveDataAutoHide(boolean value) {
        this.moveDataAutoHide = value;
    }

    public final int getWhiteLevel() {
        return this.whiteLevel;
    }

    public final void setWhiteLevel(int value) {
        this.whiteLevel = clampInt(value, 235, 255);
    }

    public final int getBlackLevel() {
        return this.blackLevel;
    }

    public final void setBlackLevel(int value) {
        this.blackLevel = clampInt(value, 0, 20);
    }
}
