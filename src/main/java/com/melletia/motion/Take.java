package com.melletia.motion;

import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.StreamClip;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.LayoutEvent;
import com.melletia.motion.event.SourceSelectEvent;
import com.melletia.motion.scene.AudioType;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.CameraSettingType;
import com.melletia.motion.scene.CameraSettingsType;
import com.melletia.motion.scene.DialogueTrackType;
import com.melletia.motion.scene.DialogueType;
import com.melletia.motion.scene.LayerType;
import com.melletia.motion.scene.MoveType;
import com.melletia.motion.scene.NoteType;
import com.melletia.motion.scene.PassType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.scene.SegmentType;
import com.melletia.motion.scene.WordType;
import com.melletia.motion.export.QuickTimeExporter;
import com.melletia.motion.export.QuickTimeFrameSource;

import org.apache.xmlbeans.XmlException;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Take saved on disk.
 */
public final class Take {

  /**
   * Frame currently being shot or displayed; a take opens at its start frame.
   */
  int startFrame;

  /**
   * Exposure currently being displayed.
   */
  int currentPass;

  /**
   * Represents take.xml on disk.
   */
  private File takeXml;
  
  /**
   * Represents temporary, backup copy of the take.xml file on disk.
   */
  private File backupXml;

  /**
   * Scene folder, normally /AppName/Document Name/
   */
  private File sceneFolder;
  
  /**
   * Working folder, /AppName/Document Name/SceneName_Take_01-01/
   */
  File takeFolder;
  
  /**
   * Base scene name, without the shot modifier that follows the first
   * underscore.
   */
  String baseName;
  
  /**
   * Memory representation of the take.xml file on disk.
   */
  private SceneDocument document;
  
  /**
   * Shot modifier, applied to folder names like mumble_2?
   */
  String tag;

  /**
   * File name modifier for avoiding collisions.  
   */
  String takeName;

  /**
   * Full scene name, including the shot modifier, e.g. "mumble_2".
   */
  String sceneName;

  /**
   * Image cache.
   */
  FrameCache frameSource;

  /**
   * Cached feed frames.
   */
  FrameThumbnailCache feedCache;

  /**
   * Application state/config.
   */
  private StopMotionApp context;

  /**
   * Renamed passes, mapped to their old names.
   */
  private Map renamedPasses;

  
  /**
   * Dialogue by frame, one map per track.
   */
  private List dialogueTracks;
  
  /**
   * Pass names by pass number
   */
  private Map passNames;

  
  /**
   * Interpolated axis values and labels, by axis and then by frame.
   */
  private Map frameCache;

  
  public Take(File sceneFolder, StopMotionApp context) {
    this(sceneFolder, null, context);
  }

  /**
   * Open a new or existing Take.
   * 
   * <ul>
   * <li>If takeName is NULL we'll open the latest take.
   * <li>If takeName is NOT found a brand new take.xml file is created.
   * <li>If take name found we'll open that take or create if it does not exist.
   * </ul>
   */
  public Take(File sceneFolder, String takeName, StopMotionApp context) {

    // remember the scene folder
    this.sceneFolder = sceneFolder;

    // build the base name, "shot01"
    baseName = sceneFolder.getName();
    if (baseName.endsWith(StopMotionApp.sceneExtension)) {
      baseName =
          baseName.substring(0, baseName.length() - StopMotionApp.sceneExtension.length());
    }
    sceneName = baseName;
    
    // remember app context
    this.context = context;

    // look for shot modifiers, such as _1 or _2
    tag = null;
    int idx = baseName.indexOf("_");
    if (idx > 0) {
      try {
        tag = baseName.substring(idx + 1);
      } catch (Exception _e) {
      }
      baseName = baseName.substring(0, idx);
    }
    dialogueTracks = new ArrayList();
    
    // default pass
    currentPass = 1;

    // without a take name, use the most recently modified take
    this.takeName = takeName;
    if (this.takeName == null) {
      this.takeName = findLatestTakeName(sceneFolder);
    }

    // take folder, /AppName/Document Name/SceneName_Take_01/
    takeFolder = new File(this.sceneFolder, buildTakeFolderName(this.takeName));
    context.createSceneFolder("TakeFolder", takeFolder);

    // feed cache folder
    feedCache = new FrameThumbnailCache(context, this);

    // setup take files
    takeXml = new File(takeFolder, "take.xml");
    backupXml = new File(getBackupFolder(), "take.xml");

    // create the shot folder
    context.createSceneFolder("TakeFolder", takeFolder);

    // open scene folder
    frameSource = new FrameCache(context, getFeedFolder());

    // initialize the document
    try {
      if (!takeXml.exists()) {
        document = SceneDocument.Factory.newInstance();
        document.addNewScene();
        save();
      }
      load();
    } catch (Exception _e) {
      _e.printStackTrace();
    }

    // start frame
    startFrame = getScene().getStartFrame();

    // cache renamed exposures so we can rename folders properly on next save
    renamedPasses = new HashMap();
  }
  
  public final FrameCache getFrameSource() {
    return frameSource;
  }

  public final FrameThumbnailCache getFeedCache() {
    return feedCache;
  }

  /**
   * @return The shot tag for differentiating multiple images of the same shot.
   */
  public final String getTag() {
    return tag;
  }

  /**
   * @return The take id.
   */
  public final String getTakeName() {
    return takeName;
  }

  /**
   * @return The full scene name, including the shot modifier.
   */
  public final String getSceneName() {
    return sceneName;
  }

  /**
   * Compute interpolated values for the given axis.
   */
  private double[] interpolateAxis(AxisType axis) {
    // One slot per frame from 0 through the frame count inclusive, so a scene of 24 frames gets 25
    // values and frames can be indexed directly by number.
    double[] frames = new double[getScene().getFrameCount() + 1];

    // set -1 to mean no-value for the moment
    for (int i = 0; i < frames.length; i++) {
      // -1 marks a frame no move has written yet; the two fill passes below rely on this marker,
      // so a real value of exactly -1 is treated as unset.
      frames[i] = -1;
    }

    // iterate all moves for the axis
    for (int i = 0; i < axis.sizeOfMoveArray(); i++) {
      MoveType move = axis.getMoveArray(i);
      double startTime = move.getStartFrame();
      double endTime = move.getEndFrame();
      double deltaTime = endTime - startTime;
      // Ease lengths are clamped to the move length, so an ease longer than the move starts or
      // ends at the other end. For example, a move from 10 to 20 with ease-in 3 and ease-out 4
      // gives startEase 13 and endEase 16.
      double startEase = startTime + Math.min(deltaTime, move.getEaseIn());
      double endEase = endTime - Math.min(deltaTime, move.getEaseOut());
      // When easing in and out together take more than the whole move, the two eases would cross
      // and the curve has no linear part to join them.
      if (startEase > endEase) {
        throw new RuntimeException("The ease in and ease out are too big!");
      }
      double startPos = move.getStartPosition();
      double endPos = move.getEndPosition();
      double linLength = endEase - startEase;

      // skip moves that fall outside the frame range
      if (startTime < 0 || startTime >= frames.length || startEase < 0
          || startEase >= frames.length || endEase < 0 || endEase >= frames.length
          || endTime < 0 || endTime >= frames.length) {
        continue;
      }

      // constants for splines
      double k1 = 2000.0;
      double k2 = 2000.0;
      double startY1 = 0.0;
      double endY2 = 0.0;
      double startLin = startPos;
      double endLin = startPos;

      // compute y for t=frameStart and t=frameSpStart, y(frameSpStart) should
      // equal y1
      if (startTime != startEase) {
        // The ease curve's slope falls to zero at the move's end. k is chosen so the slope is 1 at
        // the ease boundary, where the spline meets the linear section.
        k1 = -1.0 / ((startTime - startEase) * (startTime - startEase));
        double q =
            startEase + k1 * Math.pow(startEase, 3.0) / 3.0
                - k1
                * ((Math.pow(startTime, 3) / 3.0) - startTime * startTime
                    * startEase + startEase * startEase * startTime);
        // startY1 is the distance the ease-in spline covers in unit terms, so it can be added to
        // the other lengths when the move's travel is shared out.
        startY1 = Math.abs(q - startTime);
      }

      // compute y for t=frameEnd and t=frameSpEnd, y(frameSpEnd) should
      // equal y(frameEnd)
      if (endTime != endEase) {
        k2 = -1.0 / ((endTime - endEase) * (endTime - endEase));
        double q =
            endEase + k2 * Math.pow(endEase, 3) / 3.0
                - k2
                * ((Math.pow(endTime, 3.0) / 3.0) - endTime * endTime * endEase
                    + endEase * endEase * endTime);
        endY2 = Math.abs(q - endTime);
      }

      // Total unit distance of ease-in, linear part and ease-out; mul scales it so the whole move
      // covers exactly endPos - startPos.
      double totalLength = startY1 + endY2 + linLength;
      double deltaPos = endPos - startPos;
      // A move whose end frame is not after its start flips the direction of travel.
      double nonZeroMul = (endTime - startTime > 0 ? 1 : -1);
      double mul = deltaPos / totalLength * nonZeroMul;

      // generate frames for the first spline
      if (startTime != startEase) {
        double zeroX =
            k1 * ((Math.pow(startTime, 3.0) / 3.0) - startTime * startTime
                * startEase + startEase * startEase * startTime) + startTime;
        // zeroX is the curve value at the start frame. It is subtracted from every frame so the
        // spline begins exactly at startPos.
        zeroX *= mul;
        // Frames are visited from the truncated start frame up to the ease boundary. A fractional
        // startEase is never matched exactly, so startLin then stays at startPos.
        for (int x = (int) startTime; x <= startEase; x++) {
          double unitX =
              k1
                  * ((Math.pow(x, 3.0) / 3.0) - x * x * startEase + startEase
                      * startEase * x) + x;
          unitX *= mul;
          frames[x] = unitX - zeroX + startPos;
          if (x == startEase) {
            startLin = unitX - zeroX + startPos;
            endLin = startLin;
          }
        }
      }
      else {
        startLin = startPos;
      }

      // generate frames for the linear part
      if (endEase != startEase) {
        // The linear part overwrites the boundary frame the ease-in spline already wrote,
        // continuing from startLin at the same slope.
        for (int x = (int) startEase; x <= endEase; x++) {
          double linX = mul * (x - startEase);
          frames[x] = linX + startLin;
          if (x == endEase) {
            endLin = linX + startLin;
          }
        }
      }
      
      // generate frames for the second spline
      if (endTime != endEase) {
        // The ease-out offset uses only the endEase terms, anchoring the second spline so it
        // continues from endLin at the ease boundary.
        double zeroX = k2 * (Math.pow(endEase, 3) / 3.0) + endEase;
        zeroX *= mul;
        for (int x = (int) endEase; x <= endTime; x++) {
          double unitX =
              k2
                  * ((Math.pow(x, 3) / 3.0) - x * x * endEase + endEase
                      * endEase * x) + x;
          unitX *= mul;
          frames[x] = unitX - zeroX + endLin;
        }
      }

    }

    // fill unset frames with the last value before them
    double prev = -1;
    for (int i = 0; i < frames.length; i++) {
      if (frames[i] == -1) {
        if (prev != -1) {
          frames[i] = prev;
        }
      }
      else {
        prev = frames[i];
      }
    }

    // fill leading unset frames with the first value after them
    prev = -1;
    for (int i = frames.length - 1; i >= 0; i--) {
      if (frames[i] == -1) {
        if (prev != -1) {
          frames[i] = prev;
        }
      }
      else {
        prev = frames[i];
      }
    }

    // return the new frames
    return frames;
  }
  

  /**
   * @param frameNumber
   * @param axisNumber
   * @return The interpolated axis value at the frame, or 0 when unknown.
   */
  public final double getFrameValue(int frameNumber, int axisNumber) {
    // check for bad value
    Map m;
    KeypadRegion k;
    // The axis map and the frame entry are each looked up once and reused; any missing level
    // yields 0.
    if ((this.frameCache == null) 
        || ((m = (Map) this.frameCache.get(axisNumber)) == null)
        || ((k = (KeypadRegion) m.get(frameNumber)) == null)) {
      return 0;
    }
    return k.scale;
  }
  
  
  public final String getFrameLabel(int frameNumber, int axisNumber) {
    // check for bad value
    Map m;
    KeypadRegion k;
    // Same lookup as getFrameValue; "-" marks a frame with no cached label.
    if (this.frameCache == null || 
        ((m = (Map)frameCache.get(axisNumber)) == null ) || 
        ((k = (KeypadRegion)m.get(frameNumber)) == null)) {
      return "-";
    }
    return k.label;
  }
  
  /*
   * Builds the values and labels of an axis, by frame.
   */
  private Map buildFrameMap(int axisNumber, double frames[]) 
  {
    Map m = new HashMap();
    
    int fc = getScene().getFrameCount(); 
    // The increment decides which earlier frame the label compares against to detect skipped
    // counts.
    int increment = getClampedFrameIncrement();

    // get the supporting axis
    AxisType axis2 = (AxisType) getScene().getAxisArray(axisNumber);
    
    // frames must be at least frameCount + 1 long, which interpolateAxis ensures when it runs on
    // the same frame count.
    for (int i = getScene().getStartFrame(); i <= fc; i++) {
      KeypadRegion k = new KeypadRegion();
      k.scale = frames[i];
  
      // if we have a base value then compute the label text
      if (axis2.getBase() > 0) {
        // The frame one increment back; frames before frame 1 have no predecessor and get no
        // stars.
        int lastFrame = i - increment;
        int lf, ft, inc, cnt;
        String labelText =
            formatFrame((int) Math.round(frames[i]), axis2.getBase());

        // if there's an extra frame count then concat ***
        if (lastFrame >= 1 && lastFrame <= getScene().getFrameCount()) {
          lf = (int) Math.round(frames[lastFrame]);
          ft = (int) Math.round(frames[i]);
          // Counts the positions skipped between the two frames beyond the single expected step.
          // One star is added per full base of skipped positions. For example, with base 8, values
          // 0 and 20 give inc 19 and two stars.
          inc = Math.abs(lf - ft) - 1;
          cnt = inc / axis2.getBase();
          if (cnt > 0) {
            labelText += "  ";
            for (int x = 0; x < cnt; x++) {
              labelText += "*";
            }
          }
        }
        k.label = labelText;
      }
      else {
        k.label = formatFrame((int) Math.round(frames[i]), axis2.getBase());
      }
      m.put(i, k);
    }
    return m;
  }

  /**
   * @return The starting frame of take.xml
   */
  public final int getStartFrame() {
    return startFrame;
  }

  /**
   * @return The exposure currently being displayed
   */
  public final int getCurrentFrame() {
    return startFrame;
  }

  public final int getCurrentPass() {
    return currentPass;
  }

  /**
   * @return The scene folder that holds the take folders.
   */
  public final File getSceneFolder() {
    return sceneFolder;
  }

  /**
   * @return The base name of the take.
   */
  public final String getBaseName() {
    return baseName;
  }
  

  /**
   * @param cameraNumber
   * @return Whether the pass captures the camera feed; the first pass always
   *         does.
   */
  public final boolean isCaptureFeedPass(int cameraNumber) {
    SceneDocument.Scene scene2 = getScene();
    // The pass number is 1-based and is made 0-based here, so pass 1 always captures the feed and
    // later passes index the pass array directly.
    if (--cameraNumber == 0) {
      return true;
    }

    // later passes capture the feed only when set to
    if (cameraNumber > 0 && cameraNumber < scene2.sizeOfPassArray()) {
      PassType pass = scene2.getPassArray(cameraNumber);
      return pass.getCaptureFeed();
    }

    // fall through(error condition)
    return false;
  }

  /**
   * Method getNote.
   * 
   * @param frameNumber
   * @return The note message at the frame, or an empty string.
   */
  public final String getNote(int frameNumber) {
    SceneDocument.Scene scene2 = getScene();
    for (int i = 0; i < scene2.sizeOfNoteArray(); i++) {
      NoteType note = scene2.getNoteArray(i);
      // Only the first note on a frame is returned.
      if (note.getFrame() == frameNumber) {
        return note.getMessage();
      }
    }
    return "";
  }

  /**
   * Method getDialogue.
   * 
   * @param track
   * @param frameNumber
   * @return The dialogue of the track at the frame, or an empty string.
   */
  public final String getDialogue(int track, int frameNumber) {
    if (track >= 0 && track < dialogueTracks.size()) {
      Map m = (Map)dialogueTracks.get(track);
      String di = (String)m.get(frameNumber);
      if (di != null) {
        return di;
      }
    }
    return "";
  }

  /**
   * Method setDialogue.
   * 
   * @param track
   * @param frameNumber
   * @param text String
   */
  public final void setDialogue(int track, int frameNumber, String text) {
    SceneDocument.Scene scene2 = getScene();

    // update data structure
    if (track >= 0 && track < scene2.sizeOfDialogueTrackArray()) {
      DialogueTrackType dt = scene2.getDialogueTrackArray(track);
      DialogueType dialogue = null;
      
      // The inner lookup repeats the outer bounds check, so it finds an existing entry for the
      // frame before one is added. This keeps one dialogue entry per frame in the document.
      if (track >= 0 && track < scene2.sizeOfDialogueTrackArray()) {
        DialogueTrackType dt2 = scene2.getDialogueTrackArray(track);
        DialogueType dd[] = dt2.getDialogueArray();
        for (int d = 0; d < dd.length; d++) {
          if (dd[d].getFrame() == frameNumber) {
            dialogue = dd[d];
            break;
          }
        }
      }
      
      if (dialogue == null) {
        dialogue = dt.addNewDialogue();
        dialogue.setFrame(frameNumber);
      }
      dialogue.setDialogue(text);
    }
    // The per-track map mirrors the document so getDialogue can read without scanning; both must
    // be updated together.
    if (track >= 0 && track < dialogueTracks.size()) {
      Map m = (Map)dialogueTracks.get(track);
      m.put(frameNumber, text);
    }
  }
  
  
  public final void removeDialogue(int track, int frameNumber) {
    SceneDocument.Scene scene2 = getScene();
    if (track >= 0 && track < scene2.sizeOfDialogueTrackArray()) {
      DialogueTrackType dt = scene2.getDialogueTrackArray(track);
      for (int x = 0; x < dt.sizeOfDialogueArray(); x++) {
        DialogueType dialogue = dt.getDialogueArray(x);
        if (dialogue.getFrame() == frameNumber) {
          dt.removeDialogue(x);
          // The cached map is updated below, so getDialogue stops returning the removed text.
          break;
        }
      }
    }
    if (track >= 0 && track < dialogueTracks.size()) {
      Map m = (Map)dialogueTracks.get(track);
      m.remove(frameNumber);
    }
  }

  
  public final void rebuildDialogueMaps() 
  {
    List tracks = new ArrayList();
    SceneDocument.Scene scene2 = getScene();
    for (int x = 0; x < scene2.sizeOfDialogueTrackArray(); x++) {
      Map m = new HashMap();
      tracks.add(m);
      DialogueTrackType dt = scene2.getDialogueTrackArray(x);
      DialogueType[] dialogueArray = dt.getDialogueArray();
      for (DialogueType dialogue : dialogueArray) {
        m.put(dialogue.getFrame(), dialogue.getDialogue());
      }
    }
    dialogueTracks = tracks;
  }
  
  
  private void rebuildPassNames() 
  {
    SceneDocument.Scene scene2 = getScene();
    HashMap h = new HashMap();
    for (int i = 0; i < scene2.sizeOfPassArray(); i++) {
      // Keys are 1-based pass numbers, matching getPassName and getFrameFolder.
      h.put(i + 1, scene2.getPassArray(i).getName());
    }
    passNames = h;
  }
  
  
  /**
   * @param passNumber
   * @return The color of the pass, or black when unknown.
   */
  public final Color getPassColor(int passNumber) {
    try {
      PassType pt = null;
      // Pass numbers are 1-based. An out-of-range number throws inside the try and falls back to
      // black.
      if ((pt = getScene().getPassArray(passNumber-1)) != null) {
        Color rc = new Color(pt.getColor());
        return rc;
      }
    }
    catch (Exception e) {
    }
    return Color.BLACK;
  }
  
  
  /**
   * @param passNumber
   * @return The name of the pass, or "X1" when unknown.
   */
  public final String getPassName(int passNumber) {
    try {
      String s = (String)passNames.get(passNumber);
      return s != null ? s : "X1";
    }
    catch (Exception e) {
    }
    return "X1";
  }

  /**
   * @return The frame increment of the scene, kept between 1 and 4.
   */
  public final int getClampedFrameIncrement() {
    int increment = getScene().getFrameIncrement();
    // A missing or zero increment becomes 1; values above 4 are capped.
    if (increment < 1) {
      increment = 1;
    }
    if (increment > 4) {
      increment = 4;
    }
    return increment;
  }

  /**
   * @param passNumber
   * @param camera
   * @return The settings of the camera in the pass, or null.
   */
  public final CameraSettingsType getCameraSettings(int passNumber, String camera) {
    if (camera == null) {
      return null;
    }
    PassType pass = null;
    // Pass numbers are 1-based. A number outside the pass list searches an empty array and yields
    // null.
    CameraSettingsType[] csa =
        passNumber > 0 && passNumber <= getScene().sizeOfPassArray()
            ? (pass = getScene().getPassArray(passNumber - 1)).getCameraSettingsArray()
            : new CameraSettingsType[0];
    for (CameraSettingsType cs : csa) {
      if (camera.equals(cs.getCamera())) {
        return cs;
      }
    }
    return null;
  }

  public final String getCameraSetting(int passNumber, String camera, String name) {
    CameraSettingsType cst = getCameraSettings(passNumber, camera);
    if (cst != null && name != null) {
      for (CameraSettingType cs : cst.getSettingArray()) {
        if (name.equals(cs.getProperty())) {
          return cs.getValue();
        }
      }
    }
    return null;
  }

  public final void setCameraSetting(int passNumber, String camera, String name,
      String value) {
    CameraSettingsType cst = getCameraSettings(passNumber, camera);
    // Settings for a camera are created on first write, but only for an existing pass. Other pass
    // numbers leave the document unchanged.
    if (cst == null) {
      if (passNumber > 0 && passNumber <= getScene().sizeOfPassArray()) {
        PassType pass = getScene().getPassArray(passNumber - 1);
        cst = pass.addNewCameraSettings();
      }
      if (cst != null) {
        cst.setCamera(camera);
      }
    }
    if (cst == null) {
      return;
    }

    if (name != null) {
      for (CameraSettingType cs : cst.getSettingArray()) {
        if (name.equals(cs.getProperty())) {
          cs.setValue(value);
          return;
        }
      }
      // When the property is not yet present it is appended, so each property appears once per
      // camera.
      CameraSettingType cs = cst.addNewSetting();
      cs.setProperty(name);
      cs.setValue(value);
    }
  }

  /**
   * Method format.
   * 
   * @param number
   * @param base
   * @return String
   */
  private static String formatFrame(int number, int base) {
    // Base 0 prints the plain number. Otherwise the frame becomes a count of whole bases and a
    // 1-based remainder. For example, 19 with base 8 is "2-4".
    if (base == 0) {
      return Integer.toString(number);
    }
    int b = (int) (number / base);
    int e = 1 + (int) (number % base);
    return "" + b + "-" + e;
  }

  /**
   * Method getScene.
   * 
   * @return Scene
   */
  public final SceneDocument.Scene getScene() {
    return document.getScene();
  }

  /**
   * Reads take.xml, or its backup, and rebuilds the cached data.
   */
  public synchronized final void load() throws XmlException, IOException {
    // read the xml file, falling back to the backup if it is corrupt
    try {
      // The backup is written before take.xml on every save, so a take.xml left broken mid-write
      // can fall back to the last good copy.
      document = SceneDocument.Factory.parse(takeXml);
    }
    catch (Exception e) {
      Logger.global.info("Failed to parse file, attempt to read backup.");
      document = SceneDocument.Factory.parse(backupXml);
    }

    // update the frame cache
    updateFrameCache();
    
    // upgrade the dialog
    if (getScene().sizeOfDialogueTrackArray() == 0) {
      DialogueTrackType dt = getScene().addNewDialogueTrack();
      dt.setName("Dialogue");
      WordType ww[] = getScene().getWordArray();
      DialogueType dd[] = getScene().getDialogueArray();
      if ((ww != null && ww.length > 0) || (dd != null && dd.length > 0)) {
        dt.setWordArray(ww);
        dt.setDialogueArray(dd);
      }
      getScene().setWordArray(new WordType[0]);
      getScene().setDialogueArray(new DialogueType[0]);
    }
    
    // make sure there is at least one pass
    if (getScene().sizeOfPassArray() < 1) {
      PassType pass = getScene().addNewPass();
      pass.setName("X1");
      pass.setColor(Theme.palette[0].getRGB());
    }
    
    // The maps are rebuilt after the dialogue move and the default pass are added, so they reflect
    // the upgraded document.
    rebuildDialogueMaps();
    rebuildPassNames();
      
    // fire off an update
    EventBus.post(new LayoutEvent(this));
  }

  /**
   * Save changes to take.xml, fix up current frame settings, write a backup
   * copy, and notify listeners of changes.
   */
  public synchronized final void save() throws IOException {
    
    // make sure that the file version is 1.1
    document.getScene().setFileVersion(1.1);

    // if we have renamed exposures then also rename them in the filesystem if
    // they exist
    try {
      // renamedPasses maps each renamed pass entry to the name it had when renamePass was called.
      // Folders and files on disk still use that old name until this block renames them.
      if (renamedPasses != null && renamedPasses.size() > 0) {
        for (PassType p1 : (Set<PassType>) renamedPasses.keySet()) {
          String old = (String) renamedPasses.get(p1);
          boolean found = false;
          // Entries are matched by identity. A pass deleted since its rename is no longer in the
          // array and is skipped.
          for (PassType p2 : getScene().getPassArray()) {
            if (p2 == p1) {
              found = true;
              break;
            }
          }
          if (found) {
            // rename the exposure if there is one to be had
            Logger.global.info("Exposure has been renamed from " + old + " to "
                + p1.getName());

            // Frame files inside a pass folder share the folder's name as a prefix, so the files
            // are renamed along with the folder.
            String oldPrefix = sceneName + "_" + takeName + "_" + old + "_";
            String newPrefix = sceneName + "_" + takeName + "_" + p1.getName() + "_";

            // rename frame folder
            {
              File oldFolder = new File(takeFolder, sceneName + "_" + takeName + "_" + old);
              File newFolder =
                  new File(takeFolder, sceneName + "_" + takeName + "_" + p1.getName());
              if (oldFolder.exists()) {
                oldFolder.renameTo(newFolder);
                renameFilesWithPrefix(newFolder, oldPrefix, newPrefix);
              }
            }

            // rename backup files for this pass
            renameFilesWithPrefix(getBackupFolder(), oldPrefix, newPrefix);

            // rename feed files and feed backup files
            String feedOld;
            String feedNew;
            // Feed file names include the shot tag only when the scene name has one.
            if (tag != null && tag.length() > 0) {
              feedOld = "feed_" + tag + "_" + takeName + "_" + old;
              feedNew = "feed_" + tag + "_" + takeName + "_" + p1.getName();
            }
            else {
              feedOld = "feed_" + takeName + "_" + old;
              feedNew = "feed_" + takeName + "_" + p1.getName();
            }
            // the "_" before the frame number keeps a pass whose name begins with the old one ("X1", "X10") out
            renameFilesWithPrefix(getFeedFolder(), feedOld + "_", feedNew + "_");
            renameFilesWithPrefix(getBackupFolder(), feedOld + "_", feedNew + "_");

            // if the old folder still exists, delete it
            File oldFolder = new File(takeFolder, sceneName + "_" + takeName + "_" + old);

            if (oldFolder.exists()) {
              boolean b = oldFolder.delete();
              Logger.global.info("TRYING TO DELETE " + b);
            }
          }
        }
        // Pass names feed the folder paths, so the frame caches are rebuilt after renaming to
        // point at the new names.
        rebuildPassNames();
        frameSource = new FrameCache(context, getFeedFolder());
        feedCache.reset();
        // reloaded in place: the current frame and pass stay where shooting goes on
        frameSource.scheduleReload(false);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      // ignore errors
    }
    // The map is cleared even after a failure, so a rename is attempted only once.
    if (renamedPasses != null) {
      renamedPasses.clear();
    }
        
    // update pass information
    updateFrameCache();
    rebuildDialogueMaps();
    rebuildPassNames();

    // make a backup
    document.save(backupXml);
    // then save the take file
    document.save(takeXml);

    // log the save
    Logger.global.info("SAVE: " + takeXml.getPath());

    // fire an update
    EventBus.post(new LayoutEvent(this));
  }

  /**
   * @param folder
   * @param oldPrefix
   * @param newPrefix
   */
  private static void renameFilesWithPrefix(File folder, String oldPrefix, String newPrefix) {
    // listFiles returns null when the folder is missing or unreadable, and the loop then throws.
    // In save this is caught by its surrounding handler.
    File[] list = folder.listFiles();
    for (File f : list) {
      if (!f.isFile() || !f.getName().startsWith(oldPrefix)) {
        continue;
      }

      // Only the prefix is swapped, so frame numbers and extensions in the rest of the name are
      // kept.
      String newName = newPrefix + f.getName().substring(oldPrefix.length());
      f.renameTo(new File(f.getParentFile(), newName));
    }
  }

  /**
   * @param activeFrame the pass to display
   */
  public final void setCurrentPass(int activeFrame) {
    // Selecting the current pass again posts no event.
    if (currentPass == activeFrame) {
      return;
    }
    currentPass = activeFrame;
    EventBus.post(new SourceSelectEvent(this, currentPass));
  }


  /**
   * Recomputes the interpolated values of every axis.
   */
  public final void updateFrameCache() 
  {
    if (frameCache == null) {
      // The map is shared with readers on other threads, so it is created synchronized once and
      // then refilled in place.
      frameCache = Collections.synchronizedMap(new HashMap());
    }
    SceneDocument.Scene scene2 = getScene();

    // set the frame count
    scene2.setFrameCount(computeFrameCount());

    for (int i = 0; i < scene2.sizeOfAxisArray(); i++) {
      double f[] = interpolateAxis(scene2.getAxisArray(i));
      Map m = buildFrameMap(i, f);
      frameCache.put(i, m);
    }
  }


  private int computeFrameCount() {
    SceneDocument.Scene scene2 = getScene();

    // The frame count grows to cover the furthest move end on any axis, and never shrinks below
    // the scene's end frame.
    int frameCount = scene2.getEndFrame();
    for (AxisType axis : scene2.getAxisArray()) {
      for (MoveType move : axis.getMoveArray()) {
        if (move.getEndFrame() > frameCount) {
          frameCount = move.getEndFrame();
        }
      }
    }
    // we won't be able to refresh properly if this number doesn't
    // line up with the number of values we hold in cacheFrames[x]...
    // we get index out of bounds then
    return frameCount;
  }

  /**
   * @param exposure
   * @param number
   * @return Whether the frame exists in the feed or in the frame cache.
   */
  public final boolean hasFrame(int exposure, int number) {
    // if the generated cache frame does not exist and the actual source
    // does not exist, then return false.
    if (!frameSource.hasFrame(number, exposure) && !feedCache.hasFrame(number, exposure)) {
      return false;
    }
    return true;
  }
  
  /**
   * Find the most recently modified take in the folder.
   * 
   * @param folder
   * @return String
   */
  private String findLatestTakeName(File folder) {
    NumberFormat counterFormat = context.getCounterFormat();
    // With no take folders present, take 1 is used in the counter format.
    String latestName = counterFormat.format(1);
    long latestDate = 0;
    for (File f : folder.listFiles()) {
      if (f.isDirectory()) {
        String tn = parseTakeName(f.getName());
        if (tn == null) {
          continue;
        }
        long lm = f.lastModified();
        // Ties keep the first folder listed, so the result among equally old takes depends on
        // listing order.
        if (lm > latestDate) {
          latestDate = lm;
          latestName = tn;
        }
      }
    }
    return latestName;
  }
  

  /**
   * Lists the take names found in the folder.
   * 
   * @param folder
   * @return The take names.
   */
  public static String[] listTakeNames(File folder) {
    ArrayList l = new ArrayList();
    for (File f : folder.listFiles()) {
      if (f.isDirectory()) {
        String tn = parseTakeName(f.getName());
        if (tn == null) {
          continue;
        }
        l.add(tn);
      }
    }

    String[] r = new String[l.size()];
    l.toArray(r);
    return r;
  }
  
  /**
   * Switch take.xml physical files on disk.
   * 
   * @param context
   * @param takeName
   */
  public final void switchTake(StopMotionApp context, String takeName) {
    // The name is set first, because the folder and file paths below are all derived from it.
    this.takeName = takeName;
    this.frameSource.dispose();
    // what's the new folder?
    takeFolder = new File(this.sceneFolder, buildTakeFolderName(this.takeName));
    context.createSceneFolder("TakeFolder", takeFolder);
    // the new xml files?
    takeXml = new File(takeFolder, "take.xml");
    backupXml = new File(getBackupFolder(), "take.xml");
    try {
      // A missing take.xml is created by saving the current document into the new folder, so a new
      // take starts as a copy of the open one.
      if (!takeXml.exists()) {
        save();
      }
      load();
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    startFrame = getScene().getStartFrame();
    // a new take starts at its first pass, as a newly opened one does
    currentPass = 1;
    this.frameSource = new FrameCache(context, getFeedFolder());
    this.feedCache.reset();
  }

  /**
   * List take names
   * 
   * @return The take names found in the scene folder.
   */
  public final List listTakes() {
    ArrayList l = new ArrayList();

    // look for old take files
    for (File f : sceneFolder.listFiles()) {
      if (f.isDirectory()) {
        String tn = parseTakeName(f.getName());
        if (tn == null) {
          continue;
        }
        l.add(tn);
      }
    }
    return l;
  }

  /**
   * Build the take folder name for this scene.
   * 
   * @param takeName
   * @return The take folder name.
   */
  private String buildTakeFolderName(String takeName) {
    return makeTakeName(sceneName, takeName);
  }
  

  /**
   * Create a take name <scene name>_Take_<number>
   * 
   * @param sceneName
   * @param takeName
   * @return The take folder name.
   */
  public static String makeTakeName(String sceneName, String takeName) {
    return sceneName + "_Take_" + takeName;
  }

  /**
   * Change take name to formatted take name
   * 
   * @param title
   * @return The take name, or null if the title has none.
   */
  private static String parseTakeName(String title) {
    try {
      final String TAKE_NAME = "_Take_";
      int idx = title.indexOf(TAKE_NAME);
      // A match at position 0 is rejected, because a take folder name must start with a scene
      // name.
      if (idx <= 0) {
        return null;
      }
      return title.substring(idx + TAKE_NAME.length(), title.length());
    } catch (Exception _e) {
      // silently fail(it is expected on several conditions)
      return null;
    }
  }

  /**
   * Folder holding the camera feed frames.
   * 
   * @return The feed folder
   */
  public final File getFeedFolder() {
    File f =
        new File(takeFolder, makeFeedName(sceneName, takeName));
    // The folder is created on every call, so callers can write into it straight away.
    f.mkdirs();
    return f;
  }
  
  public static String makeFeedName(String sceneName, String takeName) {
    return sceneName + "_" + takeName+ "_feed";
  }

  /**
   * Method getBackupFolder.
   * 
   * @return File
   */
  public final File getBackupFolder() {
    File f = new File(takeFolder,sceneName + "_" + takeName + "_backup");
    f.mkdirs();
    return f;
  }

  /**
   * Return export folder based on the pass
   * 
   * @param frame the pass number
   * @return The frames folder of the pass.
   */
  public final File getFrameFolder(int frame) {
    File folder =
        new File(takeFolder, sceneName + "_" + takeName + "_"
            + getPassName(frame));
    context.createSceneFolder("FramesFolder", folder);
    return folder;
  }

  /**
   * Export the take's movie (002's ExportTask) through the program's exporter, QuickTimeExporter,
   * which asks where to save it, proposing the file name of the path; its movies are QuickTime
   * movies, whatever the format asked.
   * 
   * @param path the path of the movie
   * @param format the format asked for
   * @throws IOException when no movie was written
   */
  public final void export(String path, String format) throws IOException {
    if (new QuickTimeExporter(context).exportMovie(new File(path).getName()) == null) {
      throw new IOException(path);
    }
  }

  /**
   * Tests folder
   * 
   * @return The tests folder of the scene.
   */
  public final File getTestsFolder() {
    File f1 = new File(sceneFolder, "Tests");
    context.createSceneFolder("TestsFolder", f1);
    return f1;
  }

  /**
   * Stores the audio track and its clip segments in the scene.
   * 
   * @param t
   */
  public final void setAudio(AudioTrack t) 
  {
    SceneDocument.Scene s = getScene();
    if (t == null) {
      if (s.isSetAudio()) {
        s.unsetAudio();
      }
      return;
    }

    // create structure if need be
    if (s.getAudio() == null) {
      s.addNewAudio();
    }

    // cache local object
    AudioType audio = s.getAudio();
    audio.setSoundFile(t.getFile().getPath());

    // remove old segments
    while (audio.sizeOfSegmentArray() > 0) {
      audio.removeSegment(0);
    }

    // now create new clips
    for (AudioClip segment : (ArrayList<AudioClip>) t.getSegments()) {
      SegmentType segType = audio.addNewSegment();
      segType.setMicrosecondOffset(segment.getStart());
      segType.setClipLength(segment.getLength());
      segType.setClipOffset(segment.getOffset());
    }
  }

  /**
   * Rebuilds the clips of the track from the scene's audio segments.
   * 
   * @param t AudioTrack
   * @return AudioTrack
   */
  public final AudioTrack syncAudioClip(AudioTrack t) 
  {
    SceneDocument.Scene s = getScene();
    AudioType a = s.getAudio();
    if (a == null) {
      // Without audio in the scene the result is always null.
      return (t != null) ? null : t;
    }
    if (t == null) {
      return t;
    }
    Logger.global.info("UPDATING CLIP!");
    // The first existing clip supplies the audio source for all rebuilt clips, so the track must
    // hold at least one clip.
    AudioClip c = (AudioClip) t.getSegments().get(0);
    StreamClip is = c.getSource();
    t.getSegments().clear();
    for (SegmentType seg : a.getSegmentArray()) {
      c =
          new AudioClip(is, seg.getMicrosecondOffset(), seg.getClipOffset(), seg
              .getClipLength());
      t.getSegments().add(c);
    }
    t.updateSamples();
    return t;
  }

  /**
   * @param clip
   */
  public final void setLayer(ImageFrame clip) 
  {
    SceneDocument.Scene s = getScene();
    
    // if the clip is null, remove the layer info
    if (clip == null) {
      if (s.isSetLayer()) {
        s.unsetLayer();
      }
      return;
    }

    if (s.getLayer() == null) {
      s.addNewLayer();
    }
    
    LayerType l = s.getLayer();
    l.setLayerFile(clip.file.getAbsolutePath());
    l.setExposure(clip.frame);
    l.setScale(clip.scale);
    Point2D p = clip.position;
    l.setOffsetX((int) p.getX());
    l.setOffsetY((int) p.getY());
    // The layer's hidden and locked flags are stored in the mirror and rotate fields and read back
    // the same way in getLayer.
    l.setTransformMirror(clip.hidden);
    l.setTransformRotate(clip.locked);
    l.setFrameOffset(clip.offset);
  }
  
  /**
   * Method getLayer.
   * 
   * @return ImageFrame
   */
  public final ImageFrame getLayer() 
  {
    ImageFrame clip = null;
    SceneDocument.Scene s = getScene();
    
    // unset layer
    if (!s.isSetLayer()) {
      return clip;
    }

    LayerType l = s.getLayer();
    if (l == null) {
      return null;
    }

    File f = new File(l.getLayerFile());
    if (f.isFile()) {
      
      // Movie files are read as a frame source at the scene's frame rate; other files load as one
      // still image.
      if (f.getName().toLowerCase().endsWith(".mov")) {
        QuickTimeFrameSource qt = new QuickTimeFrameSource(context,f,context.getSceneSession().getScene().getFps());
        clip = new ImageFrame(qt, 1);
        clip.file = f;
      }
      else {
        clip = new ImageFrame(f, ImageUtil.loadQuickTimeImage(f));
      }
    }
    else {
      // maybe this gave us a INCORRECT path, use the EXISTING one
      FrameCache fs = null;
      
      // if this is the current layer, we just use it.
      if (f.equals(frameSource.getFolder())) {
        fs = context.getFrameSequence();
      }
      else {
        // get parent
        File xmlf = new File(f.getParentFile(), "take.xml");

        // create a mapping of scene names to pass numbers
        Map m = new HashMap();
        
        // check to see how many passes there are in the take.xml
        if (xmlf.canRead()) {
          try {
            SceneDocument xd = SceneDocument.Factory.parse(xmlf);
            SceneDocument.Scene s2 = xd.getScene();
            // Name-to-pass mapping is built only when the take has more than one pass; with a
            // single pass the map stays empty.
            if (s2.sizeOfPassArray() > 1) {
              for (int x = 0; x < s2.sizeOfPassArray(); x++) {
                PassType p = s2.getPassArray(x);
                m.put(p.getName(), x + 1);
              }
            }
          } catch(Exception e) {
            // can't open, silently fail
            Logger.global.info("Could not open take xml: " + e);
          }
        }
        
        fs = new FrameCache(context, f, true, m);
      }
      
      clip = new ImageFrame(fs, l.getExposure());
    }

    // fix up extra data
    clip.setPosition(new Point(l.getOffsetX(), l.getOffsetY()));
    
    // keep the scale from being 0
    clip.scale = Math.max(0.1, l.getScale());
    
    clip.hidden = l.getTransformMirror();
    clip.locked = l.getTransformRotate();
    clip.offset = l.getFrameOffset();
    return clip;
  }
  
  /**
   * @param exp Renamed exposure entry.
   * @param exposureName New name of the exposure.
   */
  public final void renamePass(PassType exp, String exposureName) {
    if (exp == null || exposureName == null) {
      return;
    }
    // Setting a pass to its current name records nothing, so save has nothing to rename.
    if (!exposureName.equals(exp.getName())) {
      // a pass renamed again before a save keeps the name its folder still has on disk
      if (!renamedPasses.containsKey(exp))
        renamedPasses.put(exp, exp.getName());
      exp.setName(exposureName);
    }
  }

  /** Recomputes what the take derives from its document after an edit of the document. */
  public final void refresh() {
    rebuildDialogueMaps();
    rebuildPassNames();
    updateFrameCache();
  }

  /**
   * Records an edit of the document: the take is written at once, as the editors of the program
   * do after a change (the auto-save writes it again later). A failed write is logged.
   */
  public final void markModified() {
    try {
      save();
    } catch (IOException e) {
      Logger.global.warning("Save failed: " + e);
    }
  }

  /** The scene document of the take (the exposure sheet and lip-sync timeline edit it). */
  public final SceneDocument.Scene getDocument() {
    return getScene();
  }

  /** The scene file's document, whose scene getScene gives. */
  public final SceneDocument getSceneDocument() {
    return document;
  }

  /** The word of a dialogue track keyed on the frame, or null. */
  public final String getDialog(int track, int frameNumber) {
    return findEntry(getScene().getDialogTrackArray(track).getDialogArray(), frameNumber);
  }

  /** The phonetic of a dialogue track keyed on the frame, or null. */
  public final String getPhonetic(int track, int frameNumber) {
    return findEntry(getScene().getDialogTrackArray(track).getPhoneticArray(), frameNumber);
  }

  /** The mouth shape of a dialogue track keyed on the frame, or null. */
  public final String getMouth(int track, int frameNumber) {
    return findEntry(getScene().getDialogTrackArray(track).getMouthArray(), frameNumber);
  }

  /** The eye shape of a dialogue track keyed on the frame, or null. */
  public final String getEye(int track, int frameNumber) {
    return findEntry(getScene().getDialogTrackArray(track).getEyeArray(), frameNumber);
  }

  private static String findEntry(com.melletia.motion.scene.DialogType[] entries, int frameNumber) {
    for (com.melletia.motion.scene.DialogType entry : entries) {
      if (entry.getFrame() == frameNumber) {
        return entry.getData();
      }
    }
    return null;
  }

  /** Sets the phonetic of a dialogue track on the frame; entries stay ordered by frame. */
  public final void setPhonetic(int track, int frameNumber, String text) {
    com.melletia.motion.scene.DialogTrackType dt = getScene().getDialogTrackArray(track);
    int i = 0;
    for (; i < dt.sizeOfPhoneticArray(); i++) {
      com.melletia.motion.scene.DialogType entry = dt.getPhoneticArray(i);
      if (entry.getFrame() == frameNumber) {
        entry.setData(text);
        return;
      }
      if (entry.getFrame() > frameNumber) {
        break;
      }
    }
    com.melletia.motion.scene.DialogType entry = dt.insertNewPhonetic(i);
    entry.setFrame(frameNumber);
    entry.setData(text);
  }

  /** Removes the phonetic of a dialogue track on the frame, if there is one. */
  public final void removePhonetic(int track, int frameNumber) {
    com.melletia.motion.scene.DialogTrackType dt = getScene().getDialogTrackArray(track);
    for (int i = 0; i < dt.sizeOfPhoneticArray(); i++) {
      if (dt.getPhoneticArray(i).getFrame() == frameNumber) {
        dt.removePhonetic(i);
        return;
      }
    }
  }

  /** The note of a note track on the frame, or null. */
  public final com.melletia.motion.scene.XnoteType findNote(int track, int frameNumber) {
    for (com.melletia.motion.scene.XnoteType note : getScene().getXnoteArray(track).getNoteArray()) {
      if (note.getFrame() == frameNumber) {
        return note;
      }
    }
    return null;
  }

  /** The message of a note track on the frame, or an empty string. */
  public final String getNote(int track, int frameNumber) {
    com.melletia.motion.scene.XnoteType note = findNote(track, frameNumber);
    return note == null ? "" : note.getMessage();
  }

  /** Removes the note of a note track on the frame, if there is one. */
  public final void removeNote(int track, int frameNumber) {
    com.melletia.motion.scene.XnoteSetType notes = getScene().getXnoteArray(track);
    for (int i = 0; i < notes.sizeOfNoteArray(); i++) {
      if (notes.getNoteArray(i).getFrame() == frameNumber) {
        notes.removeNote(i);
        return;
      }
    }
  }

  /** The label of an axis value on the frame, as the exposure sheet shows it. */
  public final String getAxisValue(int frameNumber, int axisNumber) {
    return getFrameLabel(frameNumber, axisNumber);
  }

  // Members for 002's pieces that name the take SceneModel or Project (PreviewAction,
  // FrameAdvanceTask, FlagToggleAction).

  /** Whether the take is flagged (FlagToggleAction); not saved. */
  private boolean flagged;

  public final boolean isFlagged() {
    return flagged;
  }

  public final void setFlagged(boolean flagged) {
    this.flagged = flagged;
  }

  /** The scene's end frame. */
  public final int getEndFrame() {
    return getScene().getEndFrame();
  }

  /** The frames a short play shows before the end (the app's setting). */
  public final int getSegmentLength() {
    return context.getSettings().getShortPlayFrames();
  }

  /** The scene, whose start frame begins the take's range. */
  public final SceneDocument.Scene getRange() {
    return getScene();
  }

  /** The scene, whose settings (such as the end frame) the caller changes and then applies. */
  public final SceneDocument.Scene getSettings() {
    return getScene();
  }

  /** Saves the changed settings, as the program does after moving the end frame. */
  public final void apply() {
    try {
      save();
    } catch (IOException ex) {
      ex.printStackTrace();
    }
  }
}
