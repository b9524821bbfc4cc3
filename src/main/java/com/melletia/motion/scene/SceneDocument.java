package com.melletia.motion.scene;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * This is the typed view of an XML document whose root is the "scene" element. Its nested Scene
 * interface exposes each child element and attribute. A repeated element gets array, index, insert
 * and remove accessors. An optional element or attribute gets isSet and unset accessors.
 * Attributes also get x-prefixed accessors that work with the XmlBeans wrapper type instead of the
 * plain Java value.
 */
public interface SceneDocument extends XmlObject
{
    /**
     * The handle string ties this interface to one entry in the compiled schema type system held
     * by TypeSystemHolder, and it is resolved once, when the interface is first initialised. If
     * the handle and the holder's contents do not match, every factory method below fails. Change
     * both together or neither.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("scene1338doctype");
    
    /**
     * Gets the "scene" element
     */
    Scene getScene();
    
    /**
     * Sets the "scene" element
     */
    void setScene(Scene scene);
    
    /**
     * Appends and returns a new empty "scene" element
     */
    Scene addNewScene();
    
    /**
     * The "scene" element.
     *
     * This is a complex type.
     */
    public interface Scene extends XmlObject
    {
        /**
         * This handle resolves the element type of "scene", not the document type above. The Scene
         * factory passes this type, so Scene instances are built as the bare element type rather
         * than as a whole document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("scenefd40elemtype");
        
        /**
         * Gets array of all "pass" elements
         */
        PassType[] getPassArray();
        
        /**
         * Gets ith "pass" element
         */
        PassType getPassArray(int i);
        
        /**
         * Returns number of "pass" element
         */
        int sizeOfPassArray();
        
        /**
         * Sets array of all "pass" element
         */
        void setPassArray(PassType[] passArray);
        
        /**
         * Sets ith "pass" element
         */
        void setPassArray(int i, PassType pass);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "pass" element
         */
        PassType insertNewPass(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "pass" element
         */
        PassType addNewPass();
        
        /**
         * Removes the ith "pass" element
         */
        void removePass(int i);
        
        /**
         * Gets array of all "axis" elements
         */
        AxisType[] getAxisArray();
        
        /**
         * Gets ith "axis" element
         */
        AxisType getAxisArray(int i);
        
        /**
         * Returns number of "axis" element
         */
        int sizeOfAxisArray();
        
        /**
         * Sets array of all "axis" element
         */
        void setAxisArray(AxisType[] axisArray);
        
        /**
         * Sets ith "axis" element
         */
        void setAxisArray(int i, AxisType axis);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "axis" element
         */
        AxisType insertNewAxis(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "axis" element
         */
        AxisType addNewAxis();
        
        /**
         * Removes the ith "axis" element
         */
        void removeAxis(int i);
        
        /**
         * Gets array of all "axisTarget" elements
         */
        AxisTargetType[] getAxisTargetArray();
        
        /**
         * Gets ith "axisTarget" element
         */
        AxisTargetType getAxisTargetArray(int i);
        
        /**
         * Returns number of "axisTarget" element
         */
        int sizeOfAxisTargetArray();
        
        /**
         * Sets array of all "axisTarget" element
         */
        void setAxisTargetArray(AxisTargetType[] axisTargetArray);
        
        /**
         * Sets ith "axisTarget" element
         */
        void setAxisTargetArray(int i, AxisTargetType axisTarget);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "axisTarget" element
         */
        AxisTargetType insertNewAxisTarget(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "axisTarget" element
         */
        AxisTargetType addNewAxisTarget();
        
        /**
         * Removes the ith "axisTarget" element
         */
        void removeAxisTarget(int i);
        
        /**
         * Gets array of all "xnote" elements
         */
        XnoteSetType[] getXnoteArray();
        
        /**
         * Gets ith "xnote" element
         */
        XnoteSetType getXnoteArray(int i);
        
        /**
         * Returns number of "xnote" element
         */
        int sizeOfXnoteArray();
        
        /**
         * Sets array of all "xnote" element
         */
        void setXnoteArray(XnoteSetType[] xnoteArray);
        
        /**
         * Sets ith "xnote" element
         */
        void setXnoteArray(int i, XnoteSetType xnote);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "xnote" element
         */
        XnoteSetType insertNewXnote(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "xnote" element
         */
        XnoteSetType addNewXnote();
        
        /**
         * Removes the ith "xnote" element
         */
        void removeXnote(int i);
        
        /**
         * Gets the "edl" element
         */
        EdlType getEdl();
        
        /**
         * Sets the "edl" element
         */
        void setEdl(EdlType edl);
        
        /**
         * Appends and returns a new empty "edl" element
         */
        EdlType addNewEdl();
        
        /**
         * Gets the "audio" element
         */
        AudioType getAudio();
        
        /**
         * True if has "audio" element
         */
        boolean isSetAudio();
        
        /**
         * Sets the "audio" element
         */
        void setAudio(AudioType audio);
        
        /**
         * Appends and returns a new empty "audio" element
         */
        AudioType addNewAudio();
        
        /**
         * Unsets the "audio" element
         */
        void unsetAudio();
        
        /**
         * Gets array of all "dialogTrack" elements
         */
        DialogTrackType[] getDialogTrackArray();
        
        /**
         * Gets ith "dialogTrack" element
         */
        DialogTrackType getDialogTrackArray(int i);
        
        /**
         * Returns number of "dialogTrack" element
         */
        int sizeOfDialogTrackArray();
        
        /**
         * Sets array of all "dialogTrack" element
         */
        void setDialogTrackArray(DialogTrackType[] dialogTrackArray);
        
        /**
         * Sets ith "dialogTrack" element
         */
        void setDialogTrackArray(int i, DialogTrackType dialogTrack);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "dialogTrack" element
         */
        DialogTrackType insertNewDialogTrack(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "dialogTrack" element
         */
        DialogTrackType addNewDialogTrack();
        
        /**
         * Removes the ith "dialogTrack" element
         */
        void removeDialogTrack(int i);
        
        /**
         * Gets array of all "dialogMarkers" elements
         */
        DialogMarkerType[] getDialogMarkersArray();
        
        /**
         * Gets ith "dialogMarkers" element
         */
        DialogMarkerType getDialogMarkersArray(int i);
        
        /**
         * Returns number of "dialogMarkers" element
         */
        int sizeOfDialogMarkersArray();
        
        /**
         * Sets array of all "dialogMarkers" element
         */
        void setDialogMarkersArray(DialogMarkerType[] dialogMarkersArray);
        
        /**
         * Sets ith "dialogMarkers" element
         */
        void setDialogMarkersArray(int i, DialogMarkerType dialogMarkers);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "dialogMarkers" element
         */
        DialogMarkerType insertNewDialogMarkers(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "dialogMarkers" element
         */
        DialogMarkerType addNewDialogMarkers();
        
        /**
         * Removes the ith "dialogMarkers" element
         */
        void removeDialogMarkers(int i);
        
        /**
         * Gets array of all "dialogueTrack" elements
         */
        DialogueTrackType[] getDialogueTrackArray();
        
        /**
         * Gets ith "dialogueTrack" element
         */
        DialogueTrackType getDialogueTrackArray(int i);
        
        /**
         * Returns number of "dialogueTrack" element
         */
        int sizeOfDialogueTrackArray();
        
        /**
         * Sets array of all "dialogueTrack" element
         */
        void setDialogueTrackArray(DialogueTrackType[] dialogueTrackArray);
        
        /**
         * Sets ith "dialogueTrack" element
         */
        void setDialogueTrackArray(int i, DialogueTrackType dialogueTrack);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "dialogueTrack" element
         */
        DialogueTrackType insertNewDialogueTrack(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "dialogueTrack" element
         */
        DialogueTrackType addNewDialogueTrack();
        
        /**
         * Removes the ith "dialogueTrack" element
         */
        void removeDialogueTrack(int i);
        
        /**
         * Gets the "layer" element
         */
        LayerType getLayer();
        
        /**
         * True if has "layer" element
         */
        boolean isSetLayer();
        
        /**
         * Sets the "layer" element
         */
        void setLayer(LayerType layer);
        
        /**
         * Appends and returns a new empty "layer" element
         */
        LayerType addNewLayer();
        
        /**
         * Unsets the "layer" element
         */
        void unsetLayer();
        
        /**
         * Gets the "captureSource" attribute
         */
        java.lang.String getCaptureSource();
        
        /**
         * Gets (as xml) the "captureSource" attribute
         */
        org.apache.xmlbeans.XmlString xgetCaptureSource();
        
        /**
         * Sets the "captureSource" attribute
         */
        void setCaptureSource(java.lang.String captureSource);
        
        /**
         * Sets (as xml) the "captureSource" attribute
         */
        void xsetCaptureSource(org.apache.xmlbeans.XmlString captureSource);
        
        /**
         * Gets the "videoSource" attribute
         */
        java.lang.String getVideoSource();
        
        /**
         * Gets (as xml) the "videoSource" attribute
         */
        org.apache.xmlbeans.XmlString xgetVideoSource();
        
        /**
         * Sets the "videoSource" attribute
         */
        void setVideoSource(java.lang.String videoSource);
        
        /**
         * Sets (as xml) the "videoSource" attribute
         */
        void xsetVideoSource(org.apache.xmlbeans.XmlString videoSource);
        
        /**
         * Gets the "xsheetNotes" attribute
         */
        java.lang.String getXsheetNotes();
        
        /**
         * Gets (as xml) the "xsheetNotes" attribute
         */
        org.apache.xmlbeans.XmlString xgetXsheetNotes();
        
        /**
         * Sets the "xsheetNotes" attribute
         */
        void setXsheetNotes(java.lang.String xsheetNotes);
        
        /**
         * Sets (as xml) the "xsheetNotes" attribute
         */
        void xsetXsheetNotes(org.apache.xmlbeans.XmlString xsheetNotes);
        
        /**
         * Gets the "xsheetAnimator" attribute
         */
        java.lang.String getXsheetAnimator();
        
        /**
         * Gets (as xml) the "xsheetAnimator" attribute
         */
        org.apache.xmlbeans.XmlString xgetXsheetAnimator();
        
        /**
         * Sets the "xsheetAnimator" attribute
         */
        void setXsheetAnimator(java.lang.String xsheetAnimator);
        
        /**
         * Sets (as xml) the "xsheetAnimator" attribute
         */
        void xsetXsheetAnimator(org.apache.xmlbeans.XmlString xsheetAnimator);
        
        /**
         * Gets the "cameraNotes" attribute
         */
        java.lang.String getCameraNotes();
        
        /**
         * Gets (as xml) the "cameraNotes" attribute
         */
        org.apache.xmlbeans.XmlString xgetCameraNotes();
        
        /**
         * Sets the "cameraNotes" attribute
         */
        void setCameraNotes(java.lang.String cameraNotes);
        
        /**
         * Sets (as xml) the "cameraNotes" attribute
         */
        void xsetCameraNotes(org.apache.xmlbeans.XmlString cameraNotes);
        
        /**
         * Gets array of all "liveViewZoomPosition" elements
         */
        LiveViewZoomPositionType[] getLiveViewZoomPositionArray();
        
        /**
         * Gets ith "liveViewZoomPosition" element
         */
        LiveViewZoomPositionType getLiveViewZoomPositionArray(int i);
        
        /**
         * Returns number of "liveViewZoomPosition" element
         */
        int sizeOfLiveViewZoomPositionArray();
        
        /**
         * Sets array of all "liveViewZoomPosition" element
         */
        void setLiveViewZoomPositionArray(LiveViewZoomPositionType[] liveViewZoomPositionArray);
        
        /**
         * Sets ith "liveViewZoomPosition" element
         */
        void setLiveViewZoomPositionArray(int i, LiveViewZoomPositionType liveViewZoomPosition);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "liveViewZoomPosition" element
         */
        LiveViewZoomPositionType insertNewLiveViewZoomPosition(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "liveViewZoomPosition" element
         */
        LiveViewZoomPositionType addNewLiveViewZoomPosition();
        
        /**
         * Removes the ith "liveViewZoomPosition" element
         */
        void removeLiveViewZoomPosition(int i);
        
        /**
         * Gets the "stereoSetup" element
         */
        StereoSetupType getStereoSetup();
        
        /**
         * True if has "stereoSetup" element
         */
        boolean isSetStereoSetup();
        
        /**
         * Sets the "stereoSetup" element
         */
        void setStereoSetup(StereoSetupType stereoSetup);
        
        /**
         * Appends and returns a new empty "stereoSetup" element
         */
        StereoSetupType addNewStereoSetup();
        
        /**
         * Unsets the "stereoSetup" element
         */
        void unsetStereoSetup();
        
        /**
         * Gets the "dmx3Setup" element
         */
        Dmx3Type getDmx3Setup();
        
        /**
         * True if has "dmx3Setup" element
         */
        boolean isSetDmx3Setup();
        
        /**
         * Sets the "dmx3Setup" element
         */
        void setDmx3Setup(Dmx3Type dmx3Setup);
        
        /**
         * Appends and returns a new empty "dmx3Setup" element
         */
        Dmx3Type addNewDmx3Setup();
        
        /**
         * Unsets the "dmx3Setup" element
         */
        void unsetDmx3Setup();
        
        /**
         * Gets the "dmxSetup" element
         */
        DmxType getDmxSetup();
        
        /**
         * True if has "dmxSetup" element
         */
        boolean isSetDmxSetup();
        
        /**
         * Sets the "dmxSetup" element
         */
        void setDmxSetup(DmxType dmxSetup);
        
        /**
         * Appends and returns a new empty "dmxSetup" element
         */
        DmxType addNewDmxSetup();
        
        /**
         * Unsets the "dmxSetup" element
         */
        void unsetDmxSetup();
        
        /**
         * Gets the "mocoSetup" element
         */
        MocoType getMocoSetup();
        
        /**
         * True if has "mocoSetup" element
         */
        boolean isSetMocoSetup();
        
        /**
         * Sets the "mocoSetup" element
         */
        void setMocoSetup(MocoType mocoSetup);
        
        /**
         * Appends and returns a new empty "mocoSetup" element
         */
        MocoType addNewMocoSetup();
        
        /**
         * Unsets the "mocoSetup" element
         */
        void unsetMocoSetup();
        
        /**
         * Gets the "assistLevels" element
         */
        AssistLevelsType getAssistLevels();
        
        /**
         * True if has "assistLevels" element
         */
        boolean isSetAssistLevels();
        
        /**
         * Sets the "assistLevels" element
         */
        void setAssistLevels(AssistLevelsType assistLevels);
        
        /**
         * Appends and returns a new empty "assistLevels" element
         */
        AssistLevelsType addNewAssistLevels();
        
        /**
         * Unsets the "assistLevels" element
         */
        void unsetAssistLevels();
        
        /**
         * Gets the "drawing" element
         */
        DrawingType getDrawing();
        
        /**
         * True if has "drawing" element
         */
        boolean isSetDrawing();
        
        /**
         * Sets the "drawing" element
         */
        void setDrawing(DrawingType drawing);
        
        /**
         * Appends and returns a new empty "drawing" element
         */
        DrawingType addNewDrawing();
        
        /**
         * Unsets the "drawing" element
         */
        void unsetDrawing();
        
        /**
         * Gets the "xsheetDrawing" element
         */
        DrawingType getXsheetDrawing();
        
        /**
         * True if has "xsheetDrawing" element
         */
        boolean isSetXsheetDrawing();
        
        /**
         * Sets the "xsheetDrawing" element
         */
        void setXsheetDrawing(DrawingType xsheetDrawing);
        
        /**
         * Appends and returns a new empty "xsheetDrawing" element
         */
        DrawingType addNewXsheetDrawing();
        
        /**
         * Unsets the "xsheetDrawing" element
         */
        void unsetXsheetDrawing();
        
        /**
         * Gets array of all "xsheetColumn" elements
         */
        XsheetColumnType[] getXsheetColumnArray();
        
        /**
         * Gets ith "xsheetColumn" element
         */
        XsheetColumnType getXsheetColumnArray(int i);
        
        /**
         * Returns number of "xsheetColumn" element
         */
        int sizeOfXsheetColumnArray();
        
        /**
         * Sets array of all "xsheetColumn" element
         */
        void setXsheetColumnArray(XsheetColumnType[] xsheetColumnArray);
        
        /**
         * Sets ith "xsheetColumn" element
         */
        void setXsheetColumnArray(int i, XsheetColumnType xsheetColumn);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "xsheetColumn" element
         */
        XsheetColumnType insertNewXsheetColumn(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "xsheetColumn" element
         */
        XsheetColumnType addNewXsheetColumn();
        
        /**
         * Removes the ith "xsheetColumn" element
         */
        void removeXsheetColumn(int i);
        
        /**
         * Gets array of all "faceSet" elements
         */
        FaceSetType[] getFaceSetArray();
        
        /**
         * Gets ith "faceSet" element
         */
        FaceSetType getFaceSetArray(int i);
        
        /**
         * Returns number of "faceSet" element
         */
        int sizeOfFaceSetArray();
        
        /**
         * Sets array of all "faceSet" element
         */
        void setFaceSetArray(FaceSetType[] faceSetArray);
        
        /**
         * Sets ith "faceSet" element
         */
        void setFaceSetArray(int i, FaceSetType faceSet);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "faceSet" element
         */
        FaceSetType insertNewFaceSet(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "faceSet" element
         */
        FaceSetType addNewFaceSet();
        
        /**
         * Removes the ith "faceSet" element
         */
        void removeFaceSet(int i);
        
        /**
         * Gets array of all "note" elements
         */
        NoteType[] getNoteArray();
        
        /**
         * Gets ith "note" element
         */
        NoteType getNoteArray(int i);
        
        /**
         * Returns number of "note" element
         */
        int sizeOfNoteArray();
        
        /**
         * Sets array of all "note" element
         */
        void setNoteArray(NoteType[] noteArray);
        
        /**
         * Sets ith "note" element
         */
        void setNoteArray(int i, NoteType note);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "note" element
         */
        NoteType insertNewNote(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "note" element
         */
        NoteType addNewNote();
        
        /**
         * Removes the ith "note" element
         */
        void removeNote(int i);
        
        /**
         * Gets the "frame_count" element
         */
        int getFrameCount();
        
        /**
         * Gets (as xml) the "frame_count" element
         */
        org.apache.xmlbeans.XmlInt xgetFrameCount();
        
        /**
         * Sets the "frame_count" element
         */
        void setFrameCount(int frameCount);
        
        /**
         * Sets (as xml) the "frame_count" element
         */
        void xsetFrameCount(org.apache.xmlbeans.XmlInt frameCount);
        
        /**
         * Gets array of all "word" elements
         */
        WordType[] getWordArray();
        
        /**
         * Gets ith "word" element
         */
        WordType getWordArray(int i);
        
        /**
         * Returns number of "word" element
         */
        int sizeOfWordArray();
        
        /**
         * Sets array of all "word" element
         */
        void setWordArray(WordType[] wordArray);
        
        /**
         * Sets ith "word" element
         */
        void setWordArray(int i, WordType word);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "word" element
         */
        WordType insertNewWord(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "word" element
         */
        WordType addNewWord();
        
        /**
         * Removes the ith "word" element
         */
        void removeWord(int i);
        
        /**
         * Gets array of all "dialogue" elements
         */
        DialogueType[] getDialogueArray();
        
        /**
         * Gets ith "dialogue" element
         */
        DialogueType getDialogueArray(int i);
        
        /**
         * Returns number of "dialogue" element
         */
        int sizeOfDialogueArray();
        
        /**
         * Sets array of all "dialogue" element
         */
        void setDialogueArray(DialogueType[] dialogueArray);
        
        /**
         * Sets ith "dialogue" element
         */
        void setDialogueArray(int i, DialogueType dialogue);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "dialogue" element
         */
        DialogueType insertNewDialogue(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "dialogue" element
         */
        DialogueType addNewDialogue();
        
        /**
         * Removes the ith "dialogue" element
         */
        void removeDialogue(int i);
        
        /**
         * Gets the "fileVersion" attribute
         */
        double getFileVersion();
        
        /**
         * Gets (as xml) the "fileVersion" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetFileVersion();
        
        /**
         * True if has "fileVersion" attribute
         */
        boolean isSetFileVersion();
        
        /**
         * Sets the "fileVersion" attribute
         */
        void setFileVersion(double fileVersion);
        
        /**
         * Sets (as xml) the "fileVersion" attribute
         */
        void xsetFileVersion(org.apache.xmlbeans.XmlDouble fileVersion);
        
        /**
         * Unsets the "fileVersion" attribute
         */
        void unsetFileVersion();
        
        /**
         * Gets the "fps" attribute
         */
        double getFps();
        
        /**
         * Gets (as xml) the "fps" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetFps();
        
        /**
         * True if has "fps" attribute
         */
        boolean isSetFps();
        
        /**
         * Sets the "fps" attribute
         */
        void setFps(double fps);
        
        /**
         * Sets (as xml) the "fps" attribute
         */
        void xsetFps(org.apache.xmlbeans.XmlDouble fps);
        
        /**
         * Unsets the "fps" attribute
         */
        void unsetFps();
        
        /**
         * Gets the "startFrame" attribute
         */
        int getStartFrame();
        
        /**
         * Gets (as xml) the "startFrame" attribute
         */
        org.apache.xmlbeans.XmlInt xgetStartFrame();
        
        /**
         * True if has "startFrame" attribute
         */
        boolean isSetStartFrame();
        
        /**
         * Sets the "startFrame" attribute
         */
        void setStartFrame(int startFrame);
        
        /**
         * Sets (as xml) the "startFrame" attribute
         */
        void xsetStartFrame(org.apache.xmlbeans.XmlInt startFrame);
        
        /**
         * Unsets the "startFrame" attribute
         */
        void unsetStartFrame();
        
        /**
         * Gets the "endFrame" attribute
         */
        int getEndFrame();
        
        /**
         * Gets (as xml) the "endFrame" attribute
         */
        org.apache.xmlbeans.XmlInt xgetEndFrame();
        
        /**
         * True if has "endFrame" attribute
         */
        boolean isSetEndFrame();
        
        /**
         * Sets the "endFrame" attribute
         */
        void setEndFrame(int endFrame);
        
        /**
         * Sets (as xml) the "endFrame" attribute
         */
        void xsetEndFrame(org.apache.xmlbeans.XmlInt endFrame);
        
        /**
         * Unsets the "endFrame" attribute
         */
        void unsetEndFrame();
        
        /**
         * Gets the "playbackExposure" attribute
         */
        int getPlaybackExposure();
        
        /**
         * Gets (as xml) the "playbackExposure" attribute
         */
        org.apache.xmlbeans.XmlInt xgetPlaybackExposure();
        
        /**
         * True if has "playbackExposure" attribute
         */
        boolean isSetPlaybackExposure();
        
        /**
         * Sets the "playbackExposure" attribute
         */
        void setPlaybackExposure(int playbackExposure);
        
        /**
         * Sets (as xml) the "playbackExposure" attribute
         */
        void xsetPlaybackExposure(org.apache.xmlbeans.XmlInt playbackExposure);
        
        /**
         * Unsets the "playbackExposure" attribute
         */
        void unsetPlaybackExposure();
        
        /**
         * Gets the "videoGrayLevel" attribute
         */
        int getVideoGrayLevel();
        
        /**
         * Gets (as xml) the "videoGrayLevel" attribute
         */
        org.apache.xmlbeans.XmlInt xgetVideoGrayLevel();
        
        /**
         * True if has "videoGrayLevel" attribute
         */
        boolean isSetVideoGrayLevel();
        
        /**
         * Sets the "videoGrayLevel" attribute
         */
        void setVideoGrayLevel(int videoGrayLevel);
        
        /**
         * Sets (as xml) the "videoGrayLevel" attribute
         */
        void xsetVideoGrayLevel(org.apache.xmlbeans.XmlInt videoGrayLevel);
        
        /**
         * Unsets the "videoGrayLevel" attribute
         */
        void unsetVideoGrayLevel();
        
        /**
         * Gets the "tv_overlay" attribute
         */
        int getTvOverlay();
        
        /**
         * Gets (as xml) the "tv_overlay" attribute
         */
        org.apache.xmlbeans.XmlInt xgetTvOverlay();
        
        /**
         * True if has "tv_overlay" attribute
         */
        boolean isSetTvOverlay();
        
        /**
         * Sets the "tv_overlay" attribute
         */
        void setTvOverlay(int tvOverlay);
        
        /**
         * Sets (as xml) the "tv_overlay" attribute
         */
        void xsetTvOverlay(org.apache.xmlbeans.XmlInt tvOverlay);
        
        /**
         * Unsets the "tv_overlay" attribute
         */
        void unsetTvOverlay();
        
        /**
         * Gets the "tvOverlayShow" attribute
         */
        boolean getTvOverlayShow();
        
        /**
         * Gets (as xml) the "tvOverlayShow" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTvOverlayShow();
        
        /**
         * True if has "tvOverlayShow" attribute
         */
        boolean isSetTvOverlayShow();
        
        /**
         * Sets the "tvOverlayShow" attribute
         */
        void setTvOverlayShow(boolean tvOverlayShow);
        
        /**
         * Sets (as xml) the "tvOverlayShow" attribute
         */
        void xsetTvOverlayShow(org.apache.xmlbeans.XmlBoolean tvOverlayShow);
        
        /**
         * Unsets the "tvOverlayShow" attribute
         */
        void unsetTvOverlayShow();
        
        /**
         * Gets the "tvOverlayHD" attribute
         */
        boolean getTvOverlayHD();
        
        /**
         * Gets (as xml) the "tvOverlayHD" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTvOverlayHD();
        
        /**
         * True if has "tvOverlayHD" attribute
         */
        boolean isSetTvOverlayHD();
        
        /**
         * Sets the "tvOverlayHD" attribute
         */
        void setTvOverlayHD(boolean tvOverlayHD);
        
        /**
         * Sets (as xml) the "tvOverlayHD" attribute
         */
        void xsetTvOverlayHD(org.apache.xmlbeans.XmlBoolean tvOverlayHD);
        
        /**
         * Unsets the "tvOverlayHD" attribute
         */
        void unsetTvOverlayHD();
        
        /**
         * Gets the "tvOverlayActionSafe" attribute
         */
        boolean getTvOverlayActionSafe();
        
        /**
         * Gets (as xml) the "tvOverlayActionSafe" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTvOverlayActionSafe();
        
        /**
         * True if has "tvOverlayActionSafe" attribute
         */
        boolean isSetTvOverlayActionSafe();
        
        /**
         * Sets the "tvOverlayActionSafe" attribute
         */
        void setTvOverlayActionSafe(boolean tvOverlayActionSafe);
        
        /**
         * Sets (as xml) the "tvOverlayActionSafe" attribute
         */
        void xsetTvOverlayActionSafe(org.apache.xmlbeans.XmlBoolean tvOverlayActionSafe);
        
        /**
         * Unsets the "tvOverlayActionSafe" attribute
         */
        void unsetTvOverlayActionSafe();
        
        /**
         * Gets the "tvOverlayTitleSafe" attribute
         */
        boolean getTvOverlayTitleSafe();
        
        /**
         * Gets (as xml) the "tvOverlayTitleSafe" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTvOverlayTitleSafe();
        
        /**
         * True if has "tvOverlayTitleSafe" attribute
         */
        boolean isSetTvOverlayTitleSafe();
        
        /**
         * Sets the "tvOverlayTitleSafe" attribute
         */
        void setTvOverlayTitleSafe(boolean tvOverlayTitleSafe);
        
        /**
         * Sets (as xml) the "tvOverlayTitleSafe" attribute
         */
        void xsetTvOverlayTitleSafe(org.apache.xmlbeans.XmlBoolean tvOverlayTitleSafe);
        
        /**
         * Unsets the "tvOverlayTitleSafe" attribute
         */
        void unsetTvOverlayTitleSafe();
        
        /**
         * Gets the "tvOverlaySizeToMask" attribute
         */
        boolean getTvOverlaySizeToMask();
        
        /**
         * Gets (as xml) the "tvOverlaySizeToMask" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTvOverlaySizeToMask();
        
        /**
         * True if has "tvOverlaySizeToMask" attribute
         */
        boolean isSetTvOverlaySizeToMask();
        
        /**
         * Sets the "tvOverlaySizeToMask" attribute
         */
        void setTvOverlaySizeToMask(boolean tvOverlaySizeToMask);
        
        /**
         * Sets (as xml) the "tvOverlaySizeToMask" attribute
         */
        void xsetTvOverlaySizeToMask(org.apache.xmlbeans.XmlBoolean tvOverlaySizeToMask);
        
        /**
         * Unsets the "tvOverlaySizeToMask" attribute
         */
        void unsetTvOverlaySizeToMask();
        
        /**
         * Gets the "tvOverlayFitWidth" attribute
         */
        boolean getTvOverlayFitWidth();
        
        /**
         * Gets (as xml) the "tvOverlayFitWidth" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTvOverlayFitWidth();
        
        /**
         * True if has "tvOverlayFitWidth" attribute
         */
        boolean isSetTvOverlayFitWidth();
        
        /**
         * Sets the "tvOverlayFitWidth" attribute
         */
        void setTvOverlayFitWidth(boolean tvOverlayFitWidth);
        
        /**
         * Sets (as xml) the "tvOverlayFitWidth" attribute
         */
        void xsetTvOverlayFitWidth(org.apache.xmlbeans.XmlBoolean tvOverlayFitWidth);
        
        /**
         * Unsets the "tvOverlayFitWidth" attribute
         */
        void unsetTvOverlayFitWidth();
        
        /**
         * Gets the "aspectMask" attribute
         */
        double getAspectMask();
        
        /**
         * Gets (as xml) the "aspectMask" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetAspectMask();
        
        /**
         * True if has "aspectMask" attribute
         */
        boolean isSetAspectMask();
        
        /**
         * Sets the "aspectMask" attribute
         */
        void setAspectMask(double aspectMask);
        
        /**
         * Sets (as xml) the "aspectMask" attribute
         */
        void xsetAspectMask(org.apache.xmlbeans.XmlDouble aspectMask);
        
        /**
         * Unsets the "aspectMask" attribute
         */
        void unsetAspectMask();
        
        /**
         * Gets the "aspectMaskOpacity" attribute
         */
        float getAspectMaskOpacity();
        
        /**
         * Gets (as xml) the "aspectMaskOpacity" attribute
         */
        org.apache.xmlbeans.XmlFloat xgetAspectMaskOpacity();
        
        /**
         * True if has "aspectMaskOpacity" attribute
         */
        boolean isSetAspectMaskOpacity();
        
        /**
         * Sets the "aspectMaskOpacity" attribute
         */
        void setAspectMaskOpacity(float aspectMaskOpacity);
        
        /**
         * Sets (as xml) the "aspectMaskOpacity" attribute
         */
        void xsetAspectMaskOpacity(org.apache.xmlbeans.XmlFloat aspectMaskOpacity);
        
        /**
         * Unsets the "aspectMaskOpacity" attribute
         */
        void unsetAspectMaskOpacity();
        
        /**
         * Gets the "aspectMaskShow" attribute
         */
        boolean getAspectMaskShow();
        
        /**
         * Gets (as xml) the "aspectMaskShow" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskShow();
        
        /**
         * True if has "aspectMaskShow" attribute
         */
        boolean isSetAspectMaskShow();
        
        /**
         * Sets the "aspectMaskShow" attribute
         */
        void setAspectMaskShow(boolean aspectMaskShow);
        
        /**
         * Sets (as xml) the "aspectMaskShow" attribute
         */
        void xsetAspectMaskShow(org.apache.xmlbeans.XmlBoolean aspectMaskShow);
        
        /**
         * Unsets the "aspectMaskShow" attribute
         */
        void unsetAspectMaskShow();
        
        /**
         * Gets the "aspectMaskOutline" attribute
         */
        boolean getAspectMaskOutline();
        
        /**
         * Gets (as xml) the "aspectMaskOutline" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskOutline();
        
        /**
         * True if has "aspectMaskOutline" attribute
         */
        boolean isSetAspectMaskOutline();
        
        /**
         * Sets the "aspectMaskOutline" attribute
         */
        void setAspectMaskOutline(boolean aspectMaskOutline);
        
        /**
         * Sets (as xml) the "aspectMaskOutline" attribute
         */
        void xsetAspectMaskOutline(org.apache.xmlbeans.XmlBoolean aspectMaskOutline);
        
        /**
         * Unsets the "aspectMaskOutline" attribute
         */
        void unsetAspectMaskOutline();
        
        /**
         * Gets the "aspectMaskCrosshairs" attribute
         */
        boolean getAspectMaskCrosshairs();
        
        /**
         * Gets (as xml) the "aspectMaskCrosshairs" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskCrosshairs();
        
        /**
         * True if has "aspectMaskCrosshairs" attribute
         */
        boolean isSetAspectMaskCrosshairs();
        
        /**
         * Sets the "aspectMaskCrosshairs" attribute
         */
        void setAspectMaskCrosshairs(boolean aspectMaskCrosshairs);
        
        /**
         * Sets (as xml) the "aspectMaskCrosshairs" attribute
         */
        void xsetAspectMaskCrosshairs(org.apache.xmlbeans.XmlBoolean aspectMaskCrosshairs);
        
        /**
         * Unsets the "aspectMaskCrosshairs" attribute
         */
        void unsetAspectMaskCrosshairs();
        
        /**
         * Gets the "aspectMaskText" attribute
         */
        boolean getAspectMaskText();
        
        /**
         * Gets (as xml) the "aspectMaskText" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskText();
        
        /**
         * True if has "aspectMaskText" attribute
         */
        boolean isSetAspectMaskText();
        
        /**
         * Sets the "aspectMaskText" attribute
         */
        void setAspectMaskText(boolean aspectMaskText);
        
        /**
         * Sets (as xml) the "aspectMaskText" attribute
         */
        void xsetAspectMaskText(org.apache.xmlbeans.XmlBoolean aspectMaskText);
        
        /**
         * Unsets the "aspectMaskText" attribute
         */
        void unsetAspectMaskText();
        
        /**
         * Gets the "aspectMaskSafeShowing" attribute
         */
        boolean getAspectMaskSafeShowing();
        
        /**
         * Gets (as xml) the "aspectMaskSafeShowing" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskSafeShowing();
        
        /**
         * True if has "aspectMaskSafeShowing" attribute
         */
        boolean isSetAspectMaskSafeShowing();
        
        /**
         * Sets the "aspectMaskSafeShowing" attribute
         */
        void setAspectMaskSafeShowing(boolean aspectMaskSafeShowing);
        
        /**
         * Sets (as xml) the "aspectMaskSafeShowing" attribute
         */
        void xsetAspectMaskSafeShowing(org.apache.xmlbeans.XmlBoolean aspectMaskSafeShowing);
        
        /**
         * Unsets the "aspectMaskSafeShowing" attribute
         */
        void unsetAspectMaskSafeShowing();
        
        /**
         * Gets the "aspectMaskSafeHorizontal" attribute
         */
        double getAspectMaskSafeHorizontal();
        
        /**
         * Gets (as xml) the "aspectMaskSafeHorizontal" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetAspectMaskSafeHorizontal();
        
        /**
         * True if has "aspectMaskSafeHorizontal" attribute
         */
        boolean isSetAspectMaskSafeHorizontal();
        
        /**
         * Sets the "aspectMaskSafeHorizontal" attribute
         */
        void setAspectMaskSafeHorizontal(double aspectMaskSafeHorizontal);
        
        /**
         * Sets (as xml) the "aspectMaskSafeHorizontal" attribute
         */
        void xsetAspectMaskSafeHorizontal(org.apache.xmlbeans.XmlDouble aspectMaskSafeHorizontal);
        
        /**
         * Unsets the "aspectMaskSafeHorizontal" attribute
         */
        void unsetAspectMaskSafeHorizontal();
        
        /**
         * Gets the "aspectMaskSafeVertical" attribute
         */
        double getAspectMaskSafeVertical();
        
        /**
         * Gets (as xml) the "aspectMaskSafeVertical" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetAspectMaskSafeVertical();
        
        /**
         * True if has "aspectMaskSafeVertical" attribute
         */
        boolean isSetAspectMaskSafeVertical();
        
        /**
         * Sets the "aspectMaskSafeVertical" attribute
         */
        void setAspectMaskSafeVertical(double aspectMaskSafeVertical);
        
        /**
         * Sets (as xml) the "aspectMaskSafeVertical" attribute
         */
        void xsetAspectMaskSafeVertical(org.apache.xmlbeans.XmlDouble aspectMaskSafeVertical);
        
        /**
         * Unsets the "aspectMaskSafeVertical" attribute
         */
        void unsetAspectMaskSafeVertical();
        
        /**
         * Gets the "aspectMaskSafeShowOpacity" attribute
         */
        boolean getAspectMaskSafeShowOpacity();
        
        /**
         * Gets (as xml) the "aspectMaskSafeShowOpacity" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskSafeShowOpacity();
        
        /**
         * True if has "aspectMaskSafeShowOpacity" attribute
         */
        boolean isSetAspectMaskSafeShowOpacity();
        
        /**
         * Sets the "aspectMaskSafeShowOpacity" attribute
         */
        void setAspectMaskSafeShowOpacity(boolean aspectMaskSafeShowOpacity);
        
        /**
         * Sets (as xml) the "aspectMaskSafeShowOpacity" attribute
         */
        void xsetAspectMaskSafeShowOpacity(org.apache.xmlbeans.XmlBoolean aspectMaskSafeShowOpacity);
        
        /**
         * Unsets the "aspectMaskSafeShowOpacity" attribute
         */
        void unsetAspectMaskSafeShowOpacity();
        
        /**
         * Gets the "aspectMaskSafeOpacity" attribute
         */
        float getAspectMaskSafeOpacity();
        
        /**
         * Gets (as xml) the "aspectMaskSafeOpacity" attribute
         */
        org.apache.xmlbeans.XmlFloat xgetAspectMaskSafeOpacity();
        
        /**
         * True if has "aspectMaskSafeOpacity" attribute
         */
        boolean isSetAspectMaskSafeOpacity();
        
        /**
         * Sets the "aspectMaskSafeOpacity" attribute
         */
        void setAspectMaskSafeOpacity(float aspectMaskSafeOpacity);
        
        /**
         * Sets (as xml) the "aspectMaskSafeOpacity" attribute
         */
        void xsetAspectMaskSafeOpacity(org.apache.xmlbeans.XmlFloat aspectMaskSafeOpacity);
        
        /**
         * Unsets the "aspectMaskSafeOpacity" attribute
         */
        void unsetAspectMaskSafeOpacity();
        
        /**
         * Gets the "maskPushIn" attribute
         */
        double getMaskPushIn();
        
        /**
         * Gets (as xml) the "maskPushIn" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetMaskPushIn();
        
        /**
         * True if has "maskPushIn" attribute
         */
        boolean isSetMaskPushIn();
        
        /**
         * Sets the "maskPushIn" attribute
         */
        void setMaskPushIn(double maskPushIn);
        
        /**
         * Sets (as xml) the "maskPushIn" attribute
         */
        void xsetMaskPushIn(org.apache.xmlbeans.XmlDouble maskPushIn);
        
        /**
         * Unsets the "maskPushIn" attribute
         */
        void unsetMaskPushIn();
        
        /**
         * Gets the "maskPushInEnabled" attribute
         */
        boolean getMaskPushInEnabled();
        
        /**
         * Gets (as xml) the "maskPushInEnabled" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetMaskPushInEnabled();
        
        /**
         * True if has "maskPushInEnabled" attribute
         */
        boolean isSetMaskPushInEnabled();
        
        /**
         * Sets the "maskPushInEnabled" attribute
         */
        void setMaskPushInEnabled(boolean maskPushInEnabled);
        
        /**
         * Sets (as xml) the "maskPushInEnabled" attribute
         */
        void xsetMaskPushInEnabled(org.apache.xmlbeans.XmlBoolean maskPushInEnabled);
        
        /**
         * Unsets the "maskPushInEnabled" attribute
         */
        void unsetMaskPushInEnabled();
        
        /**
         * Gets the "maskPushInSliderEnabled" attribute
         */
        boolean getMaskPushInSliderEnabled();
        
        /**
         * Gets (as xml) the "maskPushInSliderEnabled" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetMaskPushInSliderEnabled();
        
        /**
         * True if has "maskPushInSliderEnabled" attribute
         */
        boolean isSetMaskPushInSliderEnabled();
        
        /**
         * Sets the "maskPushInSliderEnabled" attribute
         */
        void setMaskPushInSliderEnabled(boolean maskPushInSliderEnabled);
        
        /**
         * Sets (as xml) the "maskPushInSliderEnabled" attribute
         */
        void xsetMaskPushInSliderEnabled(org.apache.xmlbeans.XmlBoolean maskPushInSliderEnabled);
        
        /**
         * Unsets the "maskPushInSliderEnabled" attribute
         */
        void unsetMaskPushInSliderEnabled();
        
        /**
         * Gets the "maskOffsetEnabled" attribute
         */
        boolean getMaskOffsetEnabled();
        
        /**
         * Gets (as xml) the "maskOffsetEnabled" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetMaskOffsetEnabled();
        
        /**
         * True if has "maskOffsetEnabled" attribute
         */
        boolean isSetMaskOffsetEnabled();
        
        /**
         * Sets the "maskOffsetEnabled" attribute
         */
        void setMaskOffsetEnabled(boolean maskOffsetEnabled);
        
        /**
         * Sets (as xml) the "maskOffsetEnabled" attribute
         */
        void xsetMaskOffsetEnabled(org.apache.xmlbeans.XmlBoolean maskOffsetEnabled);
        
        /**
         * Unsets the "maskOffsetEnabled" attribute
         */
        void unsetMaskOffsetEnabled();
        
        /**
         * Gets the "maskOffsetHorizontal" attribute
         */
        int getMaskOffsetHorizontal();
        
        /**
         * Gets (as xml) the "maskOffsetHorizontal" attribute
         */
        org.apache.xmlbeans.XmlInt xgetMaskOffsetHorizontal();
        
        /**
         * True if has "maskOffsetHorizontal" attribute
         */
        boolean isSetMaskOffsetHorizontal();
        
        /**
         * Sets the "maskOffsetHorizontal" attribute
         */
        void setMaskOffsetHorizontal(int maskOffsetHorizontal);
        
        /**
         * Sets (as xml) the "maskOffsetHorizontal" attribute
         */
        void xsetMaskOffsetHorizontal(org.apache.xmlbeans.XmlInt maskOffsetHorizontal);
        
        /**
         * Unsets the "maskOffsetHorizontal" attribute
         */
        void unsetMaskOffsetHorizontal();
        
        /**
         * Gets the "maskOffsetVertical" attribute
         */
        int getMaskOffsetVertical();
        
        /**
         * Gets (as xml) the "maskOffsetVertical" attribute
         */
        org.apache.xmlbeans.XmlInt xgetMaskOffsetVertical();
        
        /**
         * True if has "maskOffsetVertical" attribute
         */
        boolean isSetMaskOffsetVertical();
        
        /**
         * Sets the "maskOffsetVertical" attribute
         */
        void setMaskOffsetVertical(int maskOffsetVertical);
        
        /**
         * Sets (as xml) the "maskOffsetVertical" attribute
         */
        void xsetMaskOffsetVertical(org.apache.xmlbeans.XmlInt maskOffsetVertical);
        
        /**
         * Unsets the "maskOffsetVertical" attribute
         */
        void unsetMaskOffsetVertical();
        
        /**
         * Gets the "transformMirror" attribute
         */
        boolean getTransformMirror();
        
        /**
         * Gets (as xml) the "transformMirror" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTransformMirror();
        
        /**
         * True if has "transformMirror" attribute
         */
        boolean isSetTransformMirror();
        
        /**
         * Sets the "transformMirror" attribute
         */
        void setTransformMirror(boolean transformMirror);
        
        /**
         * Sets (as xml) the "transformMirror" attribute
         */
        void xsetTransformMirror(org.apache.xmlbeans.XmlBoolean transformMirror);
        
        /**
         * Unsets the "transformMirror" attribute
         */
        void unsetTransformMirror();
        
        /**
         * Gets the "transformRotate" attribute
         */
        boolean getTransformRotate();
        
        /**
         * Gets (as xml) the "transformRotate" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTransformRotate();
        
        /**
         * True if has "transformRotate" attribute
         */
        boolean isSetTransformRotate();
        
        /**
         * Sets the "transformRotate" attribute
         */
        void setTransformRotate(boolean transformRotate);
        
        /**
         * Sets (as xml) the "transformRotate" attribute
         */
        void xsetTransformRotate(org.apache.xmlbeans.XmlBoolean transformRotate);
        
        /**
         * Unsets the "transformRotate" attribute
         */
        void unsetTransformRotate();
        
        /**
         * Gets the "transformPortrait" attribute
         */
        boolean getTransformPortrait();
        
        /**
         * Gets (as xml) the "transformPortrait" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTransformPortrait();
        
        /**
         * True if has "transformPortrait" attribute
         */
        boolean isSetTransformPortrait();
        
        /**
         * Sets the "transformPortrait" attribute
         */
        void setTransformPortrait(boolean transformPortrait);
        
        /**
         * Sets (as xml) the "transformPortrait" attribute
         */
        void xsetTransformPortrait(org.apache.xmlbeans.XmlBoolean transformPortrait);
        
        /**
         * Unsets the "transformPortrait" attribute
         */
        void unsetTransformPortrait();
        
        /**
         * Gets the "chromaOn" attribute
         */
        boolean getChromaOn();
        
        /**
         * Gets (as xml) the "chromaOn" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetChromaOn();
        
        /**
         * True if has "chromaOn" attribute
         */
        boolean isSetChromaOn();
        
        /**
         * Sets the "chromaOn" attribute
         */
        void setChromaOn(boolean chromaOn);
        
        /**
         * Sets (as xml) the "chromaOn" attribute
         */
        void xsetChromaOn(org.apache.xmlbeans.XmlBoolean chromaOn);
        
        /**
         * Unsets the "chromaOn" attribute
         */
        void unsetChromaOn();
        
        /**
         * Gets the "chromaColor" attribute
         */
        int getChromaColor();
        
        /**
         * Gets (as xml) the "chromaColor" attribute
         */
        org.apache.xmlbeans.XmlInt xgetChromaColor();
        
        /**
         * True if has "chromaColor" attribute
         */
        boolean isSetChromaColor();
        
        /**
         * Sets the "chromaColor" attribute
         */
        void setChromaColor(int chromaColor);
        
        /**
         * Sets (as xml) the "chromaColor" attribute
         */
        void xsetChromaColor(org.apache.xmlbeans.XmlInt chromaColor);
        
        /**
         * Unsets the "chromaColor" attribute
         */
        void unsetChromaColor();
        
        /**
         * Gets the "chromaTolerance" attribute
         */
        int getChromaTolerance();
        
        /**
         * Gets (as xml) the "chromaTolerance" attribute
         */
        org.apache.xmlbeans.XmlInt xgetChromaTolerance();
        
        /**
         * True if has "chromaTolerance" attribute
         */
        boolean isSetChromaTolerance();
        
        /**
         * Sets the "chromaTolerance" attribute
         */
        void setChromaTolerance(int chromaTolerance);
        
        /**
         * Sets (as xml) the "chromaTolerance" attribute
         */
        void xsetChromaTolerance(org.apache.xmlbeans.XmlInt chromaTolerance);
        
        /**
         * Unsets the "chromaTolerance" attribute
         */
        void unsetChromaTolerance();
        
        /**
         * Gets the "chromaLineUp" attribute
         */
        boolean getChromaLineUp();
        
        /**
         * Gets (as xml) the "chromaLineUp" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetChromaLineUp();
        
        /**
         * True if has "chromaLineUp" attribute
         */
        boolean isSetChromaLineUp();
        
        /**
         * Sets the "chromaLineUp" attribute
         */
        void setChromaLineUp(boolean chromaLineUp);
        
        /**
         * Sets (as xml) the "chromaLineUp" attribute
         */
        void xsetChromaLineUp(org.apache.xmlbeans.XmlBoolean chromaLineUp);
        
        /**
         * Unsets the "chromaLineUp" attribute
         */
        void unsetChromaLineUp();
        
        /**
         * Gets the "layerAbove" attribute
         */
        boolean getLayerAbove();
        
        /**
         * Gets (as xml) the "layerAbove" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetLayerAbove();
        
        /**
         * True if has "layerAbove" attribute
         */
        boolean isSetLayerAbove();
        
        /**
         * Sets the "layerAbove" attribute
         */
        void setLayerAbove(boolean layerAbove);
        
        /**
         * Sets (as xml) the "layerAbove" attribute
         */
        void xsetLayerAbove(org.apache.xmlbeans.XmlBoolean layerAbove);
        
        /**
         * Unsets the "layerAbove" attribute
         */
        void unsetLayerAbove();
        
        /**
         * Gets the "frameIncrement" attribute
         */
        int getFrameIncrement();
        
        /**
         * Gets (as xml) the "frameIncrement" attribute
         */
        org.apache.xmlbeans.XmlInt xgetFrameIncrement();
        
        /**
         * True if has "frameIncrement" attribute
         */
        boolean isSetFrameIncrement();
        
        /**
         * Sets the "frameIncrement" attribute
         */
        void setFrameIncrement(int frameIncrement);
        
        /**
         * Sets (as xml) the "frameIncrement" attribute
         */
        void xsetFrameIncrement(org.apache.xmlbeans.XmlInt frameIncrement);
        
        /**
         * Unsets the "frameIncrement" attribute
         */
        void unsetFrameIncrement();
        
        /**
         * Gets the "videoSizePercent" attribute
         */
        int getVideoSizePercent();
        
        /**
         * Gets (as xml) the "videoSizePercent" attribute
         */
        org.apache.xmlbeans.XmlInt xgetVideoSizePercent();
        
        /**
         * True if has "videoSizePercent" attribute
         */
        boolean isSetVideoSizePercent();
        
        /**
         * Sets the "videoSizePercent" attribute
         */
        void setVideoSizePercent(int videoSizePercent);
        
        /**
         * Sets (as xml) the "videoSizePercent" attribute
         */
        void xsetVideoSizePercent(org.apache.xmlbeans.XmlInt videoSizePercent);
        
        /**
         * Unsets the "videoSizePercent" attribute
         */
        void unsetVideoSizePercent();
        
        /**
         * Gets the "videoScaleQuality" attribute
         */
        boolean getVideoScaleQuality();
        
        /**
         * Gets (as xml) the "videoScaleQuality" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetVideoScaleQuality();
        
        /**
         * True if has "videoScaleQuality" attribute
         */
        boolean isSetVideoScaleQuality();
        
        /**
         * Sets the "videoScaleQuality" attribute
         */
        void setVideoScaleQuality(boolean videoScaleQuality);
        
        /**
         * Sets (as xml) the "videoScaleQuality" attribute
         */
        void xsetVideoScaleQuality(org.apache.xmlbeans.XmlBoolean videoScaleQuality);
        
        /**
         * Unsets the "videoScaleQuality" attribute
         */
        void unsetVideoScaleQuality();
        
        /**
         * Gets the "videoCustomResolution" attribute
         */
        boolean getVideoCustomResolution();
        
        /**
         * Gets (as xml) the "videoCustomResolution" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetVideoCustomResolution();
        
        /**
         * True if has "videoCustomResolution" attribute
         */
        boolean isSetVideoCustomResolution();
        
        /**
         * Sets the "videoCustomResolution" attribute
         */
        void setVideoCustomResolution(boolean videoCustomResolution);
        
        /**
         * Sets (as xml) the "videoCustomResolution" attribute
         */
        void xsetVideoCustomResolution(org.apache.xmlbeans.XmlBoolean videoCustomResolution);
        
        /**
         * Unsets the "videoCustomResolution" attribute
         */
        void unsetVideoCustomResolution();
        
        /**
         * Gets the "videoCustomWidth" attribute
         */
        int getVideoCustomWidth();
        
        /**
         * Gets (as xml) the "videoCustomWidth" attribute
         */
        org.apache.xmlbeans.XmlInt xgetVideoCustomWidth();
        
        /**
         * True if has "videoCustomWidth" attribute
         */
        boolean isSetVideoCustomWidth();
        
        /**
         * Sets the "videoCustomWidth" attribute
         */
        void setVideoCustomWidth(int videoCustomWidth);
        
        /**
         * Sets (as xml) the "videoCustomWidth" attribute
         */
        void xsetVideoCustomWidth(org.apache.xmlbeans.XmlInt videoCustomWidth);
        
        /**
         * Unsets the "videoCustomWidth" attribute
         */
        void unsetVideoCustomWidth();
        
        /**
         * Gets the "videoCustomHeight" attribute
         */
        int getVideoCustomHeight();
        
        /**
         * Gets (as xml) the "videoCustomHeight" attribute
         */
        org.apache.xmlbeans.XmlInt xgetVideoCustomHeight();
        
        /**
         * True if has "videoCustomHeight" attribute
         */
        boolean isSetVideoCustomHeight();
        
        /**
         * Sets the "videoCustomHeight" attribute
         */
        void setVideoCustomHeight(int videoCustomHeight);
        
        /**
         * Sets (as xml) the "videoCustomHeight" attribute
         */
        void xsetVideoCustomHeight(org.apache.xmlbeans.XmlInt videoCustomHeight);
        
        /**
         * Unsets the "videoCustomHeight" attribute
         */
        void unsetVideoCustomHeight();
        
        /**
         * Gets the "videoCompressionLevel" attribute
         */
        int getVideoCompressionLevel();
        
        /**
         * Gets (as xml) the "videoCompressionLevel" attribute
         */
        org.apache.xmlbeans.XmlInt xgetVideoCompressionLevel();
        
        /**
         * True if has "videoCompressionLevel" attribute
         */
        boolean isSetVideoCompressionLevel();
        
        /**
         * Sets the "videoCompressionLevel" attribute
         */
        void setVideoCompressionLevel(int videoCompressionLevel);
        
        /**
         * Sets (as xml) the "videoCompressionLevel" attribute
         */
        void xsetVideoCompressionLevel(org.apache.xmlbeans.XmlInt videoCompressionLevel);
        
        /**
         * Unsets the "videoCompressionLevel" attribute
         */
        void unsetVideoCompressionLevel();
        
        /**
         * Gets the "gridShow" attribute
         */
        boolean getGridShow();
        
        /**
         * Gets (as xml) the "gridShow" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetGridShow();
        
        /**
         * True if has "gridShow" attribute
         */
        boolean isSetGridShow();
        
        /**
         * Sets the "gridShow" attribute
         */
        void setGridShow(boolean gridShow);
        
        /**
         * Sets (as xml) the "gridShow" attribute
         */
        void xsetGridShow(org.apache.xmlbeans.XmlBoolean gridShow);
        
        /**
         * Unsets the "gridShow" attribute
         */
        void unsetGridShow();
        
        /**
         * Gets the "gridHorizontalSections" attribute
         */
        int getGridHorizontalSections();
        
        /**
         * Gets (as xml) the "gridHorizontalSections" attribute
         */
        org.apache.xmlbeans.XmlInt xgetGridHorizontalSections();
        
        /**
         * True if has "gridHorizontalSections" attribute
         */
        boolean isSetGridHorizontalSections();
        
        /**
         * Sets the "gridHorizontalSections" attribute
         */
        void setGridHorizontalSections(int gridHorizontalSections);
        
        /**
         * Sets (as xml) the "gridHorizontalSections" attribute
         */
        void xsetGridHorizontalSections(org.apache.xmlbeans.XmlInt gridHorizontalSections);
        
        /**
         * Unsets the "gridHorizontalSections" attribute
         */
        void unsetGridHorizontalSections();
        
        /**
         * Gets the "gridVerticalSections" attribute
         */
        int getGridVerticalSections();
        
        /**
         * Gets (as xml) the "gridVerticalSections" attribute
         */
        org.apache.xmlbeans.XmlInt xgetGridVerticalSections();
        
        /**
         * True if has "gridVerticalSections" attribute
         */
        boolean isSetGridVerticalSections();
        
        /**
         * Sets the "gridVerticalSections" attribute
         */
        void setGridVerticalSections(int gridVerticalSections);
        
        /**
         * Sets (as xml) the "gridVerticalSections" attribute
         */
        void xsetGridVerticalSections(org.apache.xmlbeans.XmlInt gridVerticalSections);
        
        /**
         * Unsets the "gridVerticalSections" attribute
         */
        void unsetGridVerticalSections();
        
        /**
         * Gets the "gridSizeToMask" attribute
         */
        boolean getGridSizeToMask();
        
        /**
         * Gets (as xml) the "gridSizeToMask" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetGridSizeToMask();
        
        /**
         * True if has "gridSizeToMask" attribute
         */
        boolean isSetGridSizeToMask();
        
        /**
         * Sets the "gridSizeToMask" attribute
         */
        void setGridSizeToMask(boolean gridSizeToMask);
        
        /**
         * Sets (as xml) the "gridSizeToMask" attribute
         */
        void xsetGridSizeToMask(org.apache.xmlbeans.XmlBoolean gridSizeToMask);
        
        /**
         * Unsets the "gridSizeToMask" attribute
         */
        void unsetGridSizeToMask();
        
        /**
         * Gets the "cameraOperator" attribute
         */
        java.lang.String getCameraOperator();
        
        /**
         * Gets (as xml) the "cameraOperator" attribute
         */
        org.apache.xmlbeans.XmlString xgetCameraOperator();
        
        /**
         * True if has "cameraOperator" attribute
         */
        boolean isSetCameraOperator();
        
        /**
         * Sets the "cameraOperator" attribute
         */
        void setCameraOperator(java.lang.String cameraOperator);
        
        /**
         * Sets (as xml) the "cameraOperator" attribute
         */
        void xsetCameraOperator(org.apache.xmlbeans.XmlString cameraOperator);
        
        /**
         * Unsets the "cameraOperator" attribute
         */
        void unsetCameraOperator();
        
        /**
         * Gets the "liveViewZoomed" attribute
         */
        boolean getLiveViewZoomed();
        
        /**
         * Gets (as xml) the "liveViewZoomed" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetLiveViewZoomed();
        
        /**
         * True if has "liveViewZoomed" attribute
         */
        boolean isSetLiveViewZoomed();
        
        /**
         * Sets the "liveViewZoomed" attribute
         */
        void setLiveViewZoomed(boolean liveViewZoomed);
        
        /**
         * Sets (as xml) the "liveViewZoomed" attribute
         */
        void xsetLiveViewZoomed(org.apache.xmlbeans.XmlBoolean liveViewZoomed);
        
        /**
         * Unsets the "liveViewZoomed" attribute
         */
        void unsetLiveViewZoomed();
        
        /**
         * Gets the "liveViewZoomSelectedPosition" attribute
         */
        int getLiveViewZoomSelectedPosition();
        
        /**
         * Gets (as xml) the "liveViewZoomSelectedPosition" attribute
         */
        org.apache.xmlbeans.XmlInt xgetLiveViewZoomSelectedPosition();
        
        /**
         * True if has "liveViewZoomSelectedPosition" attribute
         */
        boolean isSetLiveViewZoomSelectedPosition();
        
        /**
         * Sets the "liveViewZoomSelectedPosition" attribute
         */
        void setLiveViewZoomSelectedPosition(int liveViewZoomSelectedPosition);
        
        /**
         * Sets (as xml) the "liveViewZoomSelectedPosition" attribute
         */
        void xsetLiveViewZoomSelectedPosition(org.apache.xmlbeans.XmlInt liveViewZoomSelectedPosition);
        
        /**
         * Unsets the "liveViewZoomSelectedPosition" attribute
         */
        void unsetLiveViewZoomSelectedPosition();
        
        /**
         * Gets the "stereoMode" attribute
         */
        int getStereoMode();
        
        /**
         * Gets (as xml) the "stereoMode" attribute
         */
        org.apache.xmlbeans.XmlInt xgetStereoMode();
        
        /**
         * True if has "stereoMode" attribute
         */
        boolean isSetStereoMode();
        
        /**
         * Sets the "stereoMode" attribute
         */
        void setStereoMode(int stereoMode);
        
        /**
         * Sets (as xml) the "stereoMode" attribute
         */
        void xsetStereoMode(org.apache.xmlbeans.XmlInt stereoMode);
        
        /**
         * Unsets the "stereoMode" attribute
         */
        void unsetStereoMode();
        
        /**
         * Gets the "stereoConvL" attribute
         */
        double getStereoConvL();
        
        /**
         * Gets (as xml) the "stereoConvL" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetStereoConvL();
        
        /**
         * True if has "stereoConvL" attribute
         */
        boolean isSetStereoConvL();
        
        /**
         * Sets the "stereoConvL" attribute
         */
        void setStereoConvL(double stereoConvL);
        
        /**
         * Sets (as xml) the "stereoConvL" attribute
         */
        void xsetStereoConvL(org.apache.xmlbeans.XmlDouble stereoConvL);
        
        /**
         * Unsets the "stereoConvL" attribute
         */
        void unsetStereoConvL();
        
        /**
         * Gets the "stereoConvR" attribute
         */
        double getStereoConvR();
        
        /**
         * Gets (as xml) the "stereoConvR" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetStereoConvR();
        
        /**
         * True if has "stereoConvR" attribute
         */
        boolean isSetStereoConvR();
        
        /**
         * Sets the "stereoConvR" attribute
         */
        void setStereoConvR(double stereoConvR);
        
        /**
         * Sets (as xml) the "stereoConvR" attribute
         */
        void xsetStereoConvR(org.apache.xmlbeans.XmlDouble stereoConvR);
        
        /**
         * Unsets the "stereoConvR" attribute
         */
        void unsetStereoConvR();
        
        /**
         * Gets the "stereoDepthL" attribute
         */
        double getStereoDepthL();
        
        /**
         * Gets (as xml) the "stereoDepthL" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetStereoDepthL();
        
        /**
         * True if has "stereoDepthL" attribute
         */
        boolean isSetStereoDepthL();
        
        /**
         * Sets the "stereoDepthL" attribute
         */
        void setStereoDepthL(double stereoDepthL);
        
        /**
         * Sets (as xml) the "stereoDepthL" attribute
         */
        void xsetStereoDepthL(org.apache.xmlbeans.XmlDouble stereoDepthL);
        
        /**
         * Unsets the "stereoDepthL" attribute
         */
        void unsetStereoDepthL();
        
        /**
         * Gets the "stereoDepthR" attribute
         */
        double getStereoDepthR();
        
        /**
         * Gets (as xml) the "stereoDepthR" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetStereoDepthR();
        
        /**
         * True if has "stereoDepthR" attribute
         */
        boolean isSetStereoDepthR();
        
        /**
         * Sets the "stereoDepthR" attribute
         */
        void setStereoDepthR(double stereoDepthR);
        
        /**
         * Sets (as xml) the "stereoDepthR" attribute
         */
        void xsetStereoDepthR(org.apache.xmlbeans.XmlDouble stereoDepthR);
        
        /**
         * Unsets the "stereoDepthR" attribute
         */
        void unsetStereoDepthR();
        
        /**
         * Gets the "stereoExposureL" attribute
         */
        int getStereoExposureL();
        
        /**
         * Gets (as xml) the "stereoExposureL" attribute
         */
        org.apache.xmlbeans.XmlInt xgetStereoExposureL();
        
        /**
         * True if has "stereoExposureL" attribute
         */
        boolean isSetStereoExposureL();
        
        /**
         * Sets the "stereoExposureL" attribute
         */
        void setStereoExposureL(int stereoExposureL);
        
        /**
         * Sets (as xml) the "stereoExposureL" attribute
         */
        void xsetStereoExposureL(org.apache.xmlbeans.XmlInt stereoExposureL);
        
        /**
         * Unsets the "stereoExposureL" attribute
         */
        void unsetStereoExposureL();
        
        /**
         * Gets the "stereoExposureR" attribute
         */
        int getStereoExposureR();
        
        /**
         * Gets (as xml) the "stereoExposureR" attribute
         */
        org.apache.xmlbeans.XmlInt xgetStereoExposureR();
        
        /**
         * True if has "stereoExposureR" attribute
         */
        boolean isSetStereoExposureR();
        
        /**
         * Sets the "stereoExposureR" attribute
         */
        void setStereoExposureR(int stereoExposureR);
        
        /**
         * Sets (as xml) the "stereoExposureR" attribute
         */
        void xsetStereoExposureR(org.apache.xmlbeans.XmlInt stereoExposureR);
        
        /**
         * Unsets the "stereoExposureR" attribute
         */
        void unsetStereoExposureR();
        
        /**
         * Gets the "stereoModeFlop" attribute
         */
        boolean getStereoModeFlop();
        
        /**
         * Gets (as xml) the "stereoModeFlop" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetStereoModeFlop();
        
        /**
         * True if has "stereoModeFlop" attribute
         */
        boolean isSetStereoModeFlop();
        
        /**
         * Sets the "stereoModeFlop" attribute
         */
        void setStereoModeFlop(boolean stereoModeFlop);
        
        /**
         * Sets (as xml) the "stereoModeFlop" attribute
         */
        void xsetStereoModeFlop(org.apache.xmlbeans.XmlBoolean stereoModeFlop);
        
        /**
         * Unsets the "stereoModeFlop" attribute
         */
        void unsetStereoModeFlop();
        
        /**
         * Gets the "xsheetTheme" attribute
         */
        int getXsheetTheme();
        
        /**
         * Gets (as xml) the "xsheetTheme" attribute
         */
        org.apache.xmlbeans.XmlInt xgetXsheetTheme();
        
        /**
         * True if has "xsheetTheme" attribute
         */
        boolean isSetXsheetTheme();
        
        /**
         * Sets the "xsheetTheme" attribute
         */
        void setXsheetTheme(int xsheetTheme);
        
        /**
         * Sets (as xml) the "xsheetTheme" attribute
         */
        void xsetXsheetTheme(org.apache.xmlbeans.XmlInt xsheetTheme);
        
        /**
         * Unsets the "xsheetTheme" attribute
         */
        void unsetXsheetTheme();
        
        /**
         * Gets the "xsheetPaperWidth" attribute
         */
        double getXsheetPaperWidth();
        
        /**
         * Gets (as xml) the "xsheetPaperWidth" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetXsheetPaperWidth();
        
        /**
         * True if has "xsheetPaperWidth" attribute
         */
        boolean isSetXsheetPaperWidth();
        
        /**
         * Sets the "xsheetPaperWidth" attribute
         */
        void setXsheetPaperWidth(double xsheetPaperWidth);
        
        /**
         * Sets (as xml) the "xsheetPaperWidth" attribute
         */
        void xsetXsheetPaperWidth(org.apache.xmlbeans.XmlDouble xsheetPaperWidth);
        
        /**
         * Unsets the "xsheetPaperWidth" attribute
         */
        void unsetXsheetPaperWidth();
        
        /**
         * Gets the "xsheetPaperHeight" attribute
         */
        double getXsheetPaperHeight();
        
        /**
         * Gets (as xml) the "xsheetPaperHeight" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetXsheetPaperHeight();
        
        /**
         * True if has "xsheetPaperHeight" attribute
         */
        boolean isSetXsheetPaperHeight();
        
        /**
         * Sets the "xsheetPaperHeight" attribute
         */
        void setXsheetPaperHeight(double xsheetPaperHeight);
        
        /**
         * Sets (as xml) the "xsheetPaperHeight" attribute
         */
        void xsetXsheetPaperHeight(org.apache.xmlbeans.XmlDouble xsheetPaperHeight);
        
        /**
         * Unsets the "xsheetPaperHeight" attribute
         */
        void unsetXsheetPaperHeight();
        
        /**
         * Gets the "xsheetFramesPerDivision" attribute
         */
        int getXsheetFramesPerDivision();
        
        /**
         * Gets (as xml) the "xsheetFramesPerDivision" attribute
         */
        org.apache.xmlbeans.XmlInt xgetXsheetFramesPerDivision();
        
        /**
         * True if has "xsheetFramesPerDivision" attribute
         */
        boolean isSetXsheetFramesPerDivision();
        
        /**
         * Sets the "xsheetFramesPerDivision" attribute
         */
        void setXsheetFramesPerDivision(int xsheetFramesPerDivision);
        
        /**
         * Sets (as xml) the "xsheetFramesPerDivision" attribute
         */
        void xsetXsheetFramesPerDivision(org.apache.xmlbeans.XmlInt xsheetFramesPerDivision);
        
        /**
         * Unsets the "xsheetFramesPerDivision" attribute
         */
        void unsetXsheetFramesPerDivision();
        
        /**
         * Gets the "xsheetDivisionsPerSheet" attribute
         */
        int getXsheetDivisionsPerSheet();
        
        /**
         * Gets (as xml) the "xsheetDivisionsPerSheet" attribute
         */
        org.apache.xmlbeans.XmlInt xgetXsheetDivisionsPerSheet();
        
        /**
         * True if has "xsheetDivisionsPerSheet" attribute
         */
        boolean isSetXsheetDivisionsPerSheet();
        
        /**
         * Sets the "xsheetDivisionsPerSheet" attribute
         */
        void setXsheetDivisionsPerSheet(int xsheetDivisionsPerSheet);
        
        /**
         * Sets (as xml) the "xsheetDivisionsPerSheet" attribute
         */
        void xsetXsheetDivisionsPerSheet(org.apache.xmlbeans.XmlInt xsheetDivisionsPerSheet);
        
        /**
         * Unsets the "xsheetDivisionsPerSheet" attribute
         */
        void unsetXsheetDivisionsPerSheet();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * This builds a free-standing "scene" element value that is not inside any document.
             * It is for use with setScene or with the array setters that take whole values.
             */
            public static Scene newInstance() {
              // A null options argument means the loader's defaults apply.
              return (Scene) XmlBeans.getContextTypeLoader().newInstance( Scene.type, null );
            }
            
            /**
             * This is the same as newInstance(), but the caller's options control how the instance
             * is created.
             */
            public static Scene newInstance(XmlOptions options) {
              // The cast depends on Scene.type resolving to this interface's implementation in the
              // loaded type system.
              return (Scene) XmlBeans.getContextTypeLoader().newInstance( Scene.type, options );
            }
            
            /**
             * The private constructor keeps this holder of static methods from being instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * This creates an empty document of this type through the context type loader. The loader
         * is picked from the current thread's context class loader, so that loader must be able to
         * see the compiled schema classes.
         */
        public static SceneDocument newInstance() {
          // The loader returns a plain XmlObject. The cast holds only when the loader resolves
          // SceneDocument.type to this interface's generated implementation; a mismatched type
          // system on the class path shows up here as a ClassCastException.
          return (SceneDocument) XmlBeans.getContextTypeLoader().newInstance( SceneDocument.type, null );
        }
        
        /**
         * This is the same as newInstance(), but the caller's XmlOptions go to the loader instead
         * of defaults.
         */
        public static SceneDocument newInstance(XmlOptions options) {
          // The options are passed through unchanged, and a null here acts like the no-argument
          // overload.
          return (SceneDocument) XmlBeans.getContextTypeLoader().newInstance( SceneDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static SceneDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // This parses the whole string as XML and types the result as SceneDocument. Malformed
          // XML, or content the loader cannot treat as this document type, ends in an XmlException
          // rather than a null result.
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SceneDocument.type, null );
        }
        
        /**
         * This is the same as parse(String) with caller options. Setting options here is the way
         * to change parser behaviour such as load-time settings.
         */
        public static SceneDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SceneDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static SceneDocument parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This reads and parses the given file. An I/O failure while reading surfaces as
          // IOException, while bad or mismatched XML surfaces as XmlException.
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( file, SceneDocument.type, null );
        }
        
        /**
         * This is the file overload with caller options passed through to the loader.
         */
        public static SceneDocument parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( file, SceneDocument.type, options );
        }
        
        public static SceneDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself. Network or access failures therefore arrive
          // as IOException from this call.
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( u, SceneDocument.type, null );
        }
        
        /**
         * This is the URL overload with caller options.
         */
        public static SceneDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( u, SceneDocument.type, options );
        }
        
        public static SceneDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This parses the stream with the loader's default options. The stream is not closed
          // here, so the caller keeps ownership of it.
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( is, SceneDocument.type, null );
        }
        
        /**
         * This is the stream overload with caller options. The caller still owns the stream.
         */
        public static SceneDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( is, SceneDocument.type, options );
        }
        
        public static SceneDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This takes already-decoded characters, so byte encoding is the caller's concern,
          // unlike the InputStream overloads. The reader is left for the caller to close.
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( r, SceneDocument.type, null );
        }
        
        /**
         * This is the Reader overload with caller options.
         */
        public static SceneDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( r, SceneDocument.type, options );
        }
        
        public static SceneDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // This builds a typed document from an existing DOM node instead of from text. Failures
          // come only as XmlException, since nothing is read from I/O.
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( node, SceneDocument.type, null );
        }
        
        /**
         * This is the DOM overload with caller options.
         */
        public static SceneDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( node, SceneDocument.type, options );
        }
        
        public static SceneDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This parses from an XmlBeans XMLInputStream. Stream errors are reported as
          // XMLStreamException, separately from XmlException.
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( xis, SceneDocument.type, null );
        }
        
        /**
         * This is the XMLInputStream overload with caller options.
         */
        public static SceneDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SceneDocument) XmlBeans.getContextTypeLoader().parse( xis, SceneDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the given stream so the events read through it are checked against
          // SceneDocument.type. It does not build a document; the caller consumes the returned
          // stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SceneDocument.type, null );
        }
        
        /**
         * This is the validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SceneDocument.type, options );
        }
        
        /**
         * The private constructor keeps this factory from being instantiated. All access goes
         * through the static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
