package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

/**
 * A document containing one scene(@) element.
 *
 * This is a complex type.
 */
public interface SceneDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the compiled schema type
     * system; every factory method below passes this handle so created and parsed objects are
     * typed as scene documents.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("scene1338doctype");
    
    /**
     * Gets the "scene" element
     */
    com.melletia.motion.scene.SceneDocument.Scene getScene();
    
    /**
     * Sets the "scene" element
     */
    void setScene(com.melletia.motion.scene.SceneDocument.Scene scene);
    
    /**
     * Appends and returns a new empty "scene" element
     */
    com.melletia.motion.scene.SceneDocument.Scene addNewScene();
    
    /**
     * An XML scene(@).
     *
     * This is a complex type.
     */
    public interface Scene extends XmlObject
    {
        /**
         * The inner element type has its own handle, separate from the document type above. A
         * Scene object is not a document root: it is reached through getScene or addNewScene on a
         * SceneDocument.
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
         * Gets array of all "dialogue_track" elements
         */
        DialogueTrackType[] getDialogueTrackArray();
        
        /**
         * Gets ith "dialogue_track" element
         */
        DialogueTrackType getDialogueTrackArray(int i);
        
        /**
         * Returns number of "dialogue_track" element
         */
        int sizeOfDialogueTrackArray();
        
        /**
         * Sets array of all "dialogue_track" element
         */
        void setDialogueTrackArray(DialogueTrackType[] dialogueTrackArray);
        
        /**
         * Sets ith "dialogue_track" element
         */
        void setDialogueTrackArray(int i, DialogueTrackType dialogueTrack);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "dialogue_track" element
         */
        DialogueTrackType insertNewDialogueTrack(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "dialogue_track" element
         */
        DialogueTrackType addNewDialogueTrack();
        
        /**
         * Removes the ith "dialogue_track" element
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
         * Gets the "capture_source" element
         */
        java.lang.String getCaptureSource();
        
        /**
         * Gets (as xml) the "capture_source" element
         */
        org.apache.xmlbeans.XmlString xgetCaptureSource();
        
        /**
         * Sets the "capture_source" element
         */
        void setCaptureSource(java.lang.String captureSource);
        
        /**
         * Sets (as xml) the "capture_source" element
         */
        void xsetCaptureSource(org.apache.xmlbeans.XmlString captureSource);
        
        /**
         * Gets the "video_source" element
         */
        java.lang.String getVideoSource();
        
        /**
         * Gets (as xml) the "video_source" element
         */
        org.apache.xmlbeans.XmlString xgetVideoSource();
        
        /**
         * Sets the "video_source" element
         */
        void setVideoSource(java.lang.String videoSource);
        
        /**
         * Sets (as xml) the "video_source" element
         */
        void xsetVideoSource(org.apache.xmlbeans.XmlString videoSource);
        
        /**
         * Gets the "xsheet_notes" element
         */
        java.lang.String getXsheetNotes();
        
        /**
         * Gets (as xml) the "xsheet_notes" element
         */
        org.apache.xmlbeans.XmlString xgetXsheetNotes();
        
        /**
         * Sets the "xsheet_notes" element
         */
        void setXsheetNotes(java.lang.String xsheetNotes);
        
        /**
         * Sets (as xml) the "xsheet_notes" element
         */
        void xsetXsheetNotes(org.apache.xmlbeans.XmlString xsheetNotes);
        
        /**
         * Gets the "xsheet_animator" element
         */
        java.lang.String getXsheetAnimator();
        
        /**
         * Gets (as xml) the "xsheet_animator" element
         */
        org.apache.xmlbeans.XmlString xgetXsheetAnimator();
        
        /**
         * Sets the "xsheet_animator" element
         */
        void setXsheetAnimator(java.lang.String xsheetAnimator);
        
        /**
         * Sets (as xml) the "xsheet_animator" element
         */
        void xsetXsheetAnimator(org.apache.xmlbeans.XmlString xsheetAnimator);
        
        /**
         * Gets the "camera_notes" element
         */
        java.lang.String getCameraNotes();
        
        /**
         * Gets (as xml) the "camera_notes" element
         */
        org.apache.xmlbeans.XmlString xgetCameraNotes();
        
        /**
         * Sets the "camera_notes" element
         */
        void setCameraNotes(java.lang.String cameraNotes);
        
        /**
         * Sets (as xml) the "camera_notes" element
         */
        void xsetCameraNotes(org.apache.xmlbeans.XmlString cameraNotes);
        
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
         * Gets array of all "live_view_zoom_position" elements
         */
        LiveViewZoomPositionType[] getLiveViewZoomPositionArray();
        
        /**
         * Gets ith "live_view_zoom_position" element
         */
        LiveViewZoomPositionType getLiveViewZoomPositionArray(int i);
        
        /**
         * Returns number of "live_view_zoom_position" element
         */
        int sizeOfLiveViewZoomPositionArray();
        
        /**
         * Sets array of all "live_view_zoom_position" element
         */
        void setLiveViewZoomPositionArray(LiveViewZoomPositionType[] liveViewZoomPositionArray);
        
        /**
         * Sets ith "live_view_zoom_position" element
         */
        void setLiveViewZoomPositionArray(int i, LiveViewZoomPositionType liveViewZoomPosition);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "live_view_zoom_position" element
         */
        LiveViewZoomPositionType insertNewLiveViewZoomPosition(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "live_view_zoom_position" element
         */
        LiveViewZoomPositionType addNewLiveViewZoomPosition();
        
        /**
         * Removes the ith "live_view_zoom_position" element
         */
        void removeLiveViewZoomPosition(int i);
        
        /**
         * Gets the "stereo_setup" element
         */
        StereoSetupType getStereoSetup();
        
        /**
         * True if has "stereo_setup" element
         */
        boolean isSetStereoSetup();
        
        /**
         * Sets the "stereo_setup" element
         */
        void setStereoSetup(StereoSetupType stereoSetup);
        
        /**
         * Appends and returns a new empty "stereo_setup" element
         */
        StereoSetupType addNewStereoSetup();
        
        /**
         * Unsets the "stereo_setup" element
         */
        void unsetStereoSetup();
        
        /**
         * Gets the "dmx_setup" element
         */
        DmxType getDmxSetup();
        
        /**
         * True if has "dmx_setup" element
         */
        boolean isSetDmxSetup();
        
        /**
         * Sets the "dmx_setup" element
         */
        void setDmxSetup(DmxType dmxSetup);
        
        /**
         * Appends and returns a new empty "dmx_setup" element
         */
        DmxType addNewDmxSetup();
        
        /**
         * Unsets the "dmx_setup" element
         */
        void unsetDmxSetup();
        
        /**
         * Gets the "moco_setup" element
         */
        MocoType getMocoSetup();
        
        /**
         * True if has "moco_setup" element
         */
        boolean isSetMocoSetup();
        
        /**
         * Sets the "moco_setup" element
         */
        void setMocoSetup(MocoType mocoSetup);
        
        /**
         * Appends and returns a new empty "moco_setup" element
         */
        MocoType addNewMocoSetup();
        
        /**
         * Unsets the "moco_setup" element
         */
        void unsetMocoSetup();
        
        /**
         * Gets the "file_version" attribute
         */
        double getFileVersion();
        
        /**
         * Gets (as xml) the "file_version" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetFileVersion();
        
        /**
         * True if has "file_version" attribute
         */
        boolean isSetFileVersion();
        
        /**
         * Sets the "file_version" attribute
         */
        void setFileVersion(double fileVersion);
        
        /**
         * Sets (as xml) the "file_version" attribute
         */
        void xsetFileVersion(org.apache.xmlbeans.XmlDouble fileVersion);
        
        /**
         * Unsets the "file_version" attribute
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
         * Gets the "start_frame" attribute
         */
        int getStartFrame();
        
        /**
         * Gets (as xml) the "start_frame" attribute
         */
        org.apache.xmlbeans.XmlInt xgetStartFrame();
        
        /**
         * True if has "start_frame" attribute
         */
        boolean isSetStartFrame();
        
        /**
         * Sets the "start_frame" attribute
         */
        void setStartFrame(int startFrame);
        
        /**
         * Sets (as xml) the "start_frame" attribute
         */
        void xsetStartFrame(org.apache.xmlbeans.XmlInt startFrame);
        
        /**
         * Unsets the "start_frame" attribute
         */
        void unsetStartFrame();
        
        /**
         * Gets the "end_frame" attribute
         */
        int getEndFrame();
        
        /**
         * Gets (as xml) the "end_frame" attribute
         */
        org.apache.xmlbeans.XmlInt xgetEndFrame();
        
        /**
         * True if has "end_frame" attribute
         */
        boolean isSetEndFrame();
        
        /**
         * Sets the "end_frame" attribute
         */
        void setEndFrame(int endFrame);
        
        /**
         * Sets (as xml) the "end_frame" attribute
         */
        void xsetEndFrame(org.apache.xmlbeans.XmlInt endFrame);
        
        /**
         * Unsets the "end_frame" attribute
         */
        void unsetEndFrame();
        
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
         * Gets the "tv_overlay_show" attribute
         */
        boolean getTvOverlayShow();
        
        /**
         * Gets (as xml) the "tv_overlay_show" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTvOverlayShow();
        
        /**
         * True if has "tv_overlay_show" attribute
         */
        boolean isSetTvOverlayShow();
        
        /**
         * Sets the "tv_overlay_show" attribute
         */
        void setTvOverlayShow(boolean tvOverlayShow);
        
        /**
         * Sets (as xml) the "tv_overlay_show" attribute
         */
        void xsetTvOverlayShow(org.apache.xmlbeans.XmlBoolean tvOverlayShow);
        
        /**
         * Unsets the "tv_overlay_show" attribute
         */
        void unsetTvOverlayShow();
        
        /**
         * Gets the "tv_overlay_size_to_mask" attribute
         */
        boolean getTvOverlaySizeToMask();
        
        /**
         * Gets (as xml) the "tv_overlay_size_to_mask" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTvOverlaySizeToMask();
        
        /**
         * True if has "tv_overlay_size_to_mask" attribute
         */
        boolean isSetTvOverlaySizeToMask();
        
        /**
         * Sets the "tv_overlay_size_to_mask" attribute
         */
        void setTvOverlaySizeToMask(boolean tvOverlaySizeToMask);
        
        /**
         * Sets (as xml) the "tv_overlay_size_to_mask" attribute
         */
        void xsetTvOverlaySizeToMask(org.apache.xmlbeans.XmlBoolean tvOverlaySizeToMask);
        
        /**
         * Unsets the "tv_overlay_size_to_mask" attribute
         */
        void unsetTvOverlaySizeToMask();
        
        /**
         * Gets the "tv_overlay_fit_width" attribute
         */
        boolean getTvOverlayFitWidth();
        
        /**
         * Gets (as xml) the "tv_overlay_fit_width" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTvOverlayFitWidth();
        
        /**
         * True if has "tv_overlay_fit_width" attribute
         */
        boolean isSetTvOverlayFitWidth();
        
        /**
         * Sets the "tv_overlay_fit_width" attribute
         */
        void setTvOverlayFitWidth(boolean tvOverlayFitWidth);
        
        /**
         * Sets (as xml) the "tv_overlay_fit_width" attribute
         */
        void xsetTvOverlayFitWidth(org.apache.xmlbeans.XmlBoolean tvOverlayFitWidth);
        
        /**
         * Unsets the "tv_overlay_fit_width" attribute
         */
        void unsetTvOverlayFitWidth();
        
        /**
         * Gets the "aspect_mask" attribute
         */
        double getAspectMask();
        
        /**
         * Gets (as xml) the "aspect_mask" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetAspectMask();
        
        /**
         * True if has "aspect_mask" attribute
         */
        boolean isSetAspectMask();
        
        /**
         * Sets the "aspect_mask" attribute
         */
        void setAspectMask(double aspectMask);
        
        /**
         * Sets (as xml) the "aspect_mask" attribute
         */
        void xsetAspectMask(org.apache.xmlbeans.XmlDouble aspectMask);
        
        /**
         * Unsets the "aspect_mask" attribute
         */
        void unsetAspectMask();
        
        /**
         * Gets the "aspect_mask_opacity" attribute
         */
        float getAspectMaskOpacity();
        
        /**
         * Gets (as xml) the "aspect_mask_opacity" attribute
         */
        org.apache.xmlbeans.XmlFloat xgetAspectMaskOpacity();
        
        /**
         * True if has "aspect_mask_opacity" attribute
         */
        boolean isSetAspectMaskOpacity();
        
        /**
         * Sets the "aspect_mask_opacity" attribute
         */
        void setAspectMaskOpacity(float aspectMaskOpacity);
        
        /**
         * Sets (as xml) the "aspect_mask_opacity" attribute
         */
        void xsetAspectMaskOpacity(org.apache.xmlbeans.XmlFloat aspectMaskOpacity);
        
        /**
         * Unsets the "aspect_mask_opacity" attribute
         */
        void unsetAspectMaskOpacity();
        
        /**
         * Gets the "aspect_mask_show" attribute
         */
        boolean getAspectMaskShow();
        
        /**
         * Gets (as xml) the "aspect_mask_show" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskShow();
        
        /**
         * True if has "aspect_mask_show" attribute
         */
        boolean isSetAspectMaskShow();
        
        /**
         * Sets the "aspect_mask_show" attribute
         */
        void setAspectMaskShow(boolean aspectMaskShow);
        
        /**
         * Sets (as xml) the "aspect_mask_show" attribute
         */
        void xsetAspectMaskShow(org.apache.xmlbeans.XmlBoolean aspectMaskShow);
        
        /**
         * Unsets the "aspect_mask_show" attribute
         */
        void unsetAspectMaskShow();
        
        /**
         * Gets the "aspect_mask_outline" attribute
         */
        boolean getAspectMaskOutline();
        
        /**
         * Gets (as xml) the "aspect_mask_outline" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskOutline();
        
        /**
         * True if has "aspect_mask_outline" attribute
         */
        boolean isSetAspectMaskOutline();
        
        /**
         * Sets the "aspect_mask_outline" attribute
         */
        void setAspectMaskOutline(boolean aspectMaskOutline);
        
        /**
         * Sets (as xml) the "aspect_mask_outline" attribute
         */
        void xsetAspectMaskOutline(org.apache.xmlbeans.XmlBoolean aspectMaskOutline);
        
        /**
         * Unsets the "aspect_mask_outline" attribute
         */
        void unsetAspectMaskOutline();
        
        /**
         * Gets the "aspect_mask_crosshairs" attribute
         */
        boolean getAspectMaskCrosshairs();
        
        /**
         * Gets (as xml) the "aspect_mask_crosshairs" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskCrosshairs();
        
        /**
         * True if has "aspect_mask_crosshairs" attribute
         */
        boolean isSetAspectMaskCrosshairs();
        
        /**
         * Sets the "aspect_mask_crosshairs" attribute
         */
        void setAspectMaskCrosshairs(boolean aspectMaskCrosshairs);
        
        /**
         * Sets (as xml) the "aspect_mask_crosshairs" attribute
         */
        void xsetAspectMaskCrosshairs(org.apache.xmlbeans.XmlBoolean aspectMaskCrosshairs);
        
        /**
         * Unsets the "aspect_mask_crosshairs" attribute
         */
        void unsetAspectMaskCrosshairs();
        
        /**
         * Gets the "aspect_mask_text" attribute
         */
        boolean getAspectMaskText();
        
        /**
         * Gets (as xml) the "aspect_mask_text" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskText();
        
        /**
         * True if has "aspect_mask_text" attribute
         */
        boolean isSetAspectMaskText();
        
        /**
         * Sets the "aspect_mask_text" attribute
         */
        void setAspectMaskText(boolean aspectMaskText);
        
        /**
         * Sets (as xml) the "aspect_mask_text" attribute
         */
        void xsetAspectMaskText(org.apache.xmlbeans.XmlBoolean aspectMaskText);
        
        /**
         * Unsets the "aspect_mask_text" attribute
         */
        void unsetAspectMaskText();
        
        /**
         * Gets the "aspect_mask_safe_showing" attribute
         */
        boolean getAspectMaskSafeShowing();
        
        /**
         * Gets (as xml) the "aspect_mask_safe_showing" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetAspectMaskSafeShowing();
        
        /**
         * True if has "aspect_mask_safe_showing" attribute
         */
        boolean isSetAspectMaskSafeShowing();
        
        /**
         * Sets the "aspect_mask_safe_showing" attribute
         */
        void setAspectMaskSafeShowing(boolean aspectMaskSafeShowing);
        
        /**
         * Sets (as xml) the "aspect_mask_safe_showing" attribute
         */
        void xsetAspectMaskSafeShowing(org.apache.xmlbeans.XmlBoolean aspectMaskSafeShowing);
        
        /**
         * Unsets the "aspect_mask_safe_showing" attribute
         */
        void unsetAspectMaskSafeShowing();
        
        /**
         * Gets the "aspect_mask_safe_horizontal" attribute
         */
        double getAspectMaskSafeHorizontal();
        
        /**
         * Gets (as xml) the "aspect_mask_safe_horizontal" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetAspectMaskSafeHorizontal();
        
        /**
         * True if has "aspect_mask_safe_horizontal" attribute
         */
        boolean isSetAspectMaskSafeHorizontal();
        
        /**
         * Sets the "aspect_mask_safe_horizontal" attribute
         */
        void setAspectMaskSafeHorizontal(double aspectMaskSafeHorizontal);
        
        /**
         * Sets (as xml) the "aspect_mask_safe_horizontal" attribute
         */
        void xsetAspectMaskSafeHorizontal(org.apache.xmlbeans.XmlDouble aspectMaskSafeHorizontal);
        
        /**
         * Unsets the "aspect_mask_safe_horizontal" attribute
         */
        void unsetAspectMaskSafeHorizontal();
        
        /**
         * Gets the "aspect_mask_safe_vertical" attribute
         */
        double getAspectMaskSafeVertical();
        
        /**
         * Gets (as xml) the "aspect_mask_safe_vertical" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetAspectMaskSafeVertical();
        
        /**
         * True if has "aspect_mask_safe_vertical" attribute
         */
        boolean isSetAspectMaskSafeVertical();
        
        /**
         * Sets the "aspect_mask_safe_vertical" attribute
         */
        void setAspectMaskSafeVertical(double aspectMaskSafeVertical);
        
        /**
         * Sets (as xml) the "aspect_mask_safe_vertical" attribute
         */
        void xsetAspectMaskSafeVertical(org.apache.xmlbeans.XmlDouble aspectMaskSafeVertical);
        
        /**
         * Unsets the "aspect_mask_safe_vertical" attribute
         */
        void unsetAspectMaskSafeVertical();
        
        /**
         * Gets the "mask_push_in" attribute
         */
        double getMaskPushIn();
        
        /**
         * Gets (as xml) the "mask_push_in" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetMaskPushIn();
        
        /**
         * True if has "mask_push_in" attribute
         */
        boolean isSetMaskPushIn();
        
        /**
         * Sets the "mask_push_in" attribute
         */
        void setMaskPushIn(double maskPushIn);
        
        /**
         * Sets (as xml) the "mask_push_in" attribute
         */
        void xsetMaskPushIn(org.apache.xmlbeans.XmlDouble maskPushIn);
        
        /**
         * Unsets the "mask_push_in" attribute
         */
        void unsetMaskPushIn();
        
        /**
         * Gets the "mask_push_in_enabled" attribute
         */
        boolean getMaskPushInEnabled();
        
        /**
         * Gets (as xml) the "mask_push_in_enabled" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetMaskPushInEnabled();
        
        /**
         * True if has "mask_push_in_enabled" attribute
         */
        boolean isSetMaskPushInEnabled();
        
        /**
         * Sets the "mask_push_in_enabled" attribute
         */
        void setMaskPushInEnabled(boolean maskPushInEnabled);
        
        /**
         * Sets (as xml) the "mask_push_in_enabled" attribute
         */
        void xsetMaskPushInEnabled(org.apache.xmlbeans.XmlBoolean maskPushInEnabled);
        
        /**
         * Unsets the "mask_push_in_enabled" attribute
         */
        void unsetMaskPushInEnabled();
        
        /**
         * Gets the "mask_push_in_slider_enabled" attribute
         */
        boolean getMaskPushInSliderEnabled();
        
        /**
         * Gets (as xml) the "mask_push_in_slider_enabled" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetMaskPushInSliderEnabled();
        
        /**
         * True if has "mask_push_in_slider_enabled" attribute
         */
        boolean isSetMaskPushInSliderEnabled();
        
        /**
         * Sets the "mask_push_in_slider_enabled" attribute
         */
        void setMaskPushInSliderEnabled(boolean maskPushInSliderEnabled);
        
        /**
         * Sets (as xml) the "mask_push_in_slider_enabled" attribute
         */
        void xsetMaskPushInSliderEnabled(org.apache.xmlbeans.XmlBoolean maskPushInSliderEnabled);
        
        /**
         * Unsets the "mask_push_in_slider_enabled" attribute
         */
        void unsetMaskPushInSliderEnabled();
        
        /**
         * Gets the "transform_mirror" attribute
         */
        boolean getTransformMirror();
        
        /**
         * Gets (as xml) the "transform_mirror" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTransformMirror();
        
        /**
         * True if has "transform_mirror" attribute
         */
        boolean isSetTransformMirror();
        
        /**
         * Sets the "transform_mirror" attribute
         */
        void setTransformMirror(boolean transformMirror);
        
        /**
         * Sets (as xml) the "transform_mirror" attribute
         */
        void xsetTransformMirror(org.apache.xmlbeans.XmlBoolean transformMirror);
        
        /**
         * Unsets the "transform_mirror" attribute
         */
        void unsetTransformMirror();
        
        /**
         * Gets the "transform_rotate" attribute
         */
        boolean getTransformRotate();
        
        /**
         * Gets (as xml) the "transform_rotate" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetTransformRotate();
        
        /**
         * True if has "transform_rotate" attribute
         */
        boolean isSetTransformRotate();
        
        /**
         * Sets the "transform_rotate" attribute
         */
        void setTransformRotate(boolean transformRotate);
        
        /**
         * Sets (as xml) the "transform_rotate" attribute
         */
        void xsetTransformRotate(org.apache.xmlbeans.XmlBoolean transformRotate);
        
        /**
         * Unsets the "transform_rotate" attribute
         */
        void unsetTransformRotate();
        
        /**
         * Gets the "chroma_on" attribute
         */
        boolean getChromaOn();
        
        /**
         * Gets (as xml) the "chroma_on" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetChromaOn();
        
        /**
         * True if has "chroma_on" attribute
         */
        boolean isSetChromaOn();
        
        /**
         * Sets the "chroma_on" attribute
         */
        void setChromaOn(boolean chromaOn);
        
        /**
         * Sets (as xml) the "chroma_on" attribute
         */
        void xsetChromaOn(org.apache.xmlbeans.XmlBoolean chromaOn);
        
        /**
         * Unsets the "chroma_on" attribute
         */
        void unsetChromaOn();
        
        /**
         * Gets the "chroma_color" attribute
         */
        int getChromaColor();
        
        /**
         * Gets (as xml) the "chroma_color" attribute
         */
        org.apache.xmlbeans.XmlInt xgetChromaColor();
        
        /**
         * True if has "chroma_color" attribute
         */
        boolean isSetChromaColor();
        
        /**
         * Sets the "chroma_color" attribute
         */
        void setChromaColor(int chromaColor);
        
        /**
         * Sets (as xml) the "chroma_color" attribute
         */
        void xsetChromaColor(org.apache.xmlbeans.XmlInt chromaColor);
        
        /**
         * Unsets the "chroma_color" attribute
         */
        void unsetChromaColor();
        
        /**
         * Gets the "chroma_tolerance" attribute
         */
        int getChromaTolerance();
        
        /**
         * Gets (as xml) the "chroma_tolerance" attribute
         */
        org.apache.xmlbeans.XmlInt xgetChromaTolerance();
        
        /**
         * True if has "chroma_tolerance" attribute
         */
        boolean isSetChromaTolerance();
        
        /**
         * Sets the "chroma_tolerance" attribute
         */
        void setChromaTolerance(int chromaTolerance);
        
        /**
         * Sets (as xml) the "chroma_tolerance" attribute
         */
        void xsetChromaTolerance(org.apache.xmlbeans.XmlInt chromaTolerance);
        
        /**
         * Unsets the "chroma_tolerance" attribute
         */
        void unsetChromaTolerance();
        
        /**
         * Gets the "chroma_line_up" attribute
         */
        boolean getChromaLineUp();
        
        /**
         * Gets (as xml) the "chroma_line_up" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetChromaLineUp();
        
        /**
         * True if has "chroma_line_up" attribute
         */
        boolean isSetChromaLineUp();
        
        /**
         * Sets the "chroma_line_up" attribute
         */
        void setChromaLineUp(boolean chromaLineUp);
        
        /**
         * Sets (as xml) the "chroma_line_up" attribute
         */
        void xsetChromaLineUp(org.apache.xmlbeans.XmlBoolean chromaLineUp);
        
        /**
         * Unsets the "chroma_line_up" attribute
         */
        void unsetChromaLineUp();
        
        /**
         * Gets the "layer_above" attribute
         */
        boolean getLayerAbove();
        
        /**
         * Gets (as xml) the "layer_above" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetLayerAbove();
        
        /**
         * True if has "layer_above" attribute
         */
        boolean isSetLayerAbove();
        
        /**
         * Sets the "layer_above" attribute
         */
        void setLayerAbove(boolean layerAbove);
        
        /**
         * Sets (as xml) the "layer_above" attribute
         */
        void xsetLayerAbove(org.apache.xmlbeans.XmlBoolean layerAbove);
        
        /**
         * Unsets the "layer_above" attribute
         */
        void unsetLayerAbove();
        
        /**
         * Gets the "frame_increment" attribute
         */
        int getFrameIncrement();
        
        /**
         * Gets (as xml) the "frame_increment" attribute
         */
        org.apache.xmlbeans.XmlInt xgetFrameIncrement();
        
        /**
         * True if has "frame_increment" attribute
         */
        boolean isSetFrameIncrement();
        
        /**
         * Sets the "frame_increment" attribute
         */
        void setFrameIncrement(int frameIncrement);
        
        /**
         * Sets (as xml) the "frame_increment" attribute
         */
        void xsetFrameIncrement(org.apache.xmlbeans.XmlInt frameIncrement);
        
        /**
         * Unsets the "frame_increment" attribute
         */
        void unsetFrameIncrement();
        
        /**
         * Gets the "video_size_percent" attribute
         */
        int getVideoSizePercent();
        
        /**
         * Gets (as xml) the "video_size_percent" attribute
         */
        org.apache.xmlbeans.XmlInt xgetVideoSizePercent();
        
        /**
         * True if has "video_size_percent" attribute
         */
        boolean isSetVideoSizePercent();
        
        /**
         * Sets the "video_size_percent" attribute
         */
        void setVideoSizePercent(int videoSizePercent);
        
        /**
         * Sets (as xml) the "video_size_percent" attribute
         */
        void xsetVideoSizePercent(org.apache.xmlbeans.XmlInt videoSizePercent);
        
        /**
         * Unsets the "video_size_percent" attribute
         */
        void unsetVideoSizePercent();
        
        /**
         * Gets the "video_scale_quality" attribute
         */
        boolean getVideoScaleQuality();
        
        /**
         * Gets (as xml) the "video_scale_quality" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetVideoScaleQuality();
        
        /**
         * True if has "video_scale_quality" attribute
         */
        boolean isSetVideoScaleQuality();
        
        /**
         * Sets the "video_scale_quality" attribute
         */
        void setVideoScaleQuality(boolean videoScaleQuality);
        
        /**
         * Sets (as xml) the "video_scale_quality" attribute
         */
        void xsetVideoScaleQuality(org.apache.xmlbeans.XmlBoolean videoScaleQuality);
        
        /**
         * Unsets the "video_scale_quality" attribute
         */
        void unsetVideoScaleQuality();
        
        /**
         * Gets the "video_custom_resolution" attribute
         */
        boolean getVideoCustomResolution();
        
        /**
         * Gets (as xml) the "video_custom_resolution" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetVideoCustomResolution();
        
        /**
         * True if has "video_custom_resolution" attribute
         */
        boolean isSetVideoCustomResolution();
        
        /**
         * Sets the "video_custom_resolution" attribute
         */
        void setVideoCustomResolution(boolean videoCustomResolution);
        
        /**
         * Sets (as xml) the "video_custom_resolution" attribute
         */
        void xsetVideoCustomResolution(org.apache.xmlbeans.XmlBoolean videoCustomResolution);
        
        /**
         * Unsets the "video_custom_resolution" attribute
         */
        void unsetVideoCustomResolution();
        
        /**
         * Gets the "video_custom_width" attribute
         */
        int getVideoCustomWidth();
        
        /**
         * Gets (as xml) the "video_custom_width" attribute
         */
        org.apache.xmlbeans.XmlInt xgetVideoCustomWidth();
        
        /**
         * True if has "video_custom_width" attribute
         */
        boolean isSetVideoCustomWidth();
        
        /**
         * Sets the "video_custom_width" attribute
         */
        void setVideoCustomWidth(int videoCustomWidth);
        
        /**
         * Sets (as xml) the "video_custom_width" attribute
         */
        void xsetVideoCustomWidth(org.apache.xmlbeans.XmlInt videoCustomWidth);
        
        /**
         * Unsets the "video_custom_width" attribute
         */
        void unsetVideoCustomWidth();
        
        /**
         * Gets the "video_custom_height" attribute
         */
        int getVideoCustomHeight();
        
        /**
         * Gets (as xml) the "video_custom_height" attribute
         */
        org.apache.xmlbeans.XmlInt xgetVideoCustomHeight();
        
        /**
         * True if has "video_custom_height" attribute
         */
        boolean isSetVideoCustomHeight();
        
        /**
         * Sets the "video_custom_height" attribute
         */
        void setVideoCustomHeight(int videoCustomHeight);
        
        /**
         * Sets (as xml) the "video_custom_height" attribute
         */
        void xsetVideoCustomHeight(org.apache.xmlbeans.XmlInt videoCustomHeight);
        
        /**
         * Unsets the "video_custom_height" attribute
         */
        void unsetVideoCustomHeight();
        
        /**
         * Gets the "video_compression_level" attribute
         */
        int getVideoCompressionLevel();
        
        /**
         * Gets (as xml) the "video_compression_level" attribute
         */
        org.apache.xmlbeans.XmlInt xgetVideoCompressionLevel();
        
        /**
         * True if has "video_compression_level" attribute
         */
        boolean isSetVideoCompressionLevel();
        
        /**
         * Sets the "video_compression_level" attribute
         */
        void setVideoCompressionLevel(int videoCompressionLevel);
        
        /**
         * Sets (as xml) the "video_compression_level" attribute
         */
        void xsetVideoCompressionLevel(org.apache.xmlbeans.XmlInt videoCompressionLevel);
        
        /**
         * Unsets the "video_compression_level" attribute
         */
        void unsetVideoCompressionLevel();
        
        /**
         * Gets the "grid_show" attribute
         */
        boolean getGridShow();
        
        /**
         * Gets (as xml) the "grid_show" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetGridShow();
        
        /**
         * True if has "grid_show" attribute
         */
        boolean isSetGridShow();
        
        /**
         * Sets the "grid_show" attribute
         */
        void setGridShow(boolean gridShow);
        
        /**
         * Sets (as xml) the "grid_show" attribute
         */
        void xsetGridShow(org.apache.xmlbeans.XmlBoolean gridShow);
        
        /**
         * Unsets the "grid_show" attribute
         */
        void unsetGridShow();
        
        /**
         * Gets the "grid_horizontal_sections" attribute
         */
        int getGridHorizontalSections();
        
        /**
         * Gets (as xml) the "grid_horizontal_sections" attribute
         */
        org.apache.xmlbeans.XmlInt xgetGridHorizontalSections();
        
        /**
         * True if has "grid_horizontal_sections" attribute
         */
        boolean isSetGridHorizontalSections();
        
        /**
         * Sets the "grid_horizontal_sections" attribute
         */
        void setGridHorizontalSections(int gridHorizontalSections);
        
        /**
         * Sets (as xml) the "grid_horizontal_sections" attribute
         */
        void xsetGridHorizontalSections(org.apache.xmlbeans.XmlInt gridHorizontalSections);
        
        /**
         * Unsets the "grid_horizontal_sections" attribute
         */
        void unsetGridHorizontalSections();
        
        /**
         * Gets the "grid_vertical_sections" attribute
         */
        int getGridVerticalSections();
        
        /**
         * Gets (as xml) the "grid_vertical_sections" attribute
         */
        org.apache.xmlbeans.XmlInt xgetGridVerticalSections();
        
        /**
         * True if has "grid_vertical_sections" attribute
         */
        boolean isSetGridVerticalSections();
        
        /**
         * Sets the "grid_vertical_sections" attribute
         */
        void setGridVerticalSections(int gridVerticalSections);
        
        /**
         * Sets (as xml) the "grid_vertical_sections" attribute
         */
        void xsetGridVerticalSections(org.apache.xmlbeans.XmlInt gridVerticalSections);
        
        /**
         * Unsets the "grid_vertical_sections" attribute
         */
        void unsetGridVerticalSections();
        
        /**
         * Gets the "grid_size_to_mask" attribute
         */
        boolean getGridSizeToMask();
        
        /**
         * Gets (as xml) the "grid_size_to_mask" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetGridSizeToMask();
        
        /**
         * True if has "grid_size_to_mask" attribute
         */
        boolean isSetGridSizeToMask();
        
        /**
         * Sets the "grid_size_to_mask" attribute
         */
        void setGridSizeToMask(boolean gridSizeToMask);
        
        /**
         * Sets (as xml) the "grid_size_to_mask" attribute
         */
        void xsetGridSizeToMask(org.apache.xmlbeans.XmlBoolean gridSizeToMask);
        
        /**
         * Unsets the "grid_size_to_mask" attribute
         */
        void unsetGridSizeToMask();
        
        /**
         * Gets the "camera_operator" attribute
         */
        java.lang.String getCameraOperator();
        
        /**
         * Gets (as xml) the "camera_operator" attribute
         */
        org.apache.xmlbeans.XmlString xgetCameraOperator();
        
        /**
         * True if has "camera_operator" attribute
         */
        boolean isSetCameraOperator();
        
        /**
         * Sets the "camera_operator" attribute
         */
        void setCameraOperator(java.lang.String cameraOperator);
        
        /**
         * Sets (as xml) the "camera_operator" attribute
         */
        void xsetCameraOperator(org.apache.xmlbeans.XmlString cameraOperator);
        
        /**
         * Unsets the "camera_operator" attribute
         */
        void unsetCameraOperator();
        
        /**
         * Gets the "live_view_zoomed" attribute
         */
        boolean getLiveViewZoomed();
        
        /**
         * Gets (as xml) the "live_view_zoomed" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetLiveViewZoomed();
        
        /**
         * True if has "live_view_zoomed" attribute
         */
        boolean isSetLiveViewZoomed();
        
        /**
         * Sets the "live_view_zoomed" attribute
         */
        void setLiveViewZoomed(boolean liveViewZoomed);
        
        /**
         * Sets (as xml) the "live_view_zoomed" attribute
         */
        void xsetLiveViewZoomed(org.apache.xmlbeans.XmlBoolean liveViewZoomed);
        
        /**
         * Unsets the "live_view_zoomed" attribute
         */
        void unsetLiveViewZoomed();
        
        /**
         * Gets the "live_view_zoom_selected_position" attribute
         */
        int getLiveViewZoomSelectedPosition();
        
        /**
         * Gets (as xml) the "live_view_zoom_selected_position" attribute
         */
        org.apache.xmlbeans.XmlInt xgetLiveViewZoomSelectedPosition();
        
        /**
         * True if has "live_view_zoom_selected_position" attribute
         */
        boolean isSetLiveViewZoomSelectedPosition();
        
        /**
         * Sets the "live_view_zoom_selected_position" attribute
         */
        void setLiveViewZoomSelectedPosition(int liveViewZoomSelectedPosition);
        
        /**
         * Sets (as xml) the "live_view_zoom_selected_position" attribute
         */
        void xsetLiveViewZoomSelectedPosition(org.apache.xmlbeans.XmlInt liveViewZoomSelectedPosition);
        
        /**
         * Unsets the "live_view_zoom_selected_position" attribute
         */
        void unsetLiveViewZoomSelectedPosition();
        
        /**
         * Gets the "stereo_mode" attribute
         */
        int getStereoMode();
        
        /**
         * Gets (as xml) the "stereo_mode" attribute
         */
        org.apache.xmlbeans.XmlInt xgetStereoMode();
        
        /**
         * True if has "stereo_mode" attribute
         */
        boolean isSetStereoMode();
        
        /**
         * Sets the "stereo_mode" attribute
         */
        void setStereoMode(int stereoMode);
        
        /**
         * Sets (as xml) the "stereo_mode" attribute
         */
        void xsetStereoMode(org.apache.xmlbeans.XmlInt stereoMode);
        
        /**
         * Unsets the "stereo_mode" attribute
         */
        void unsetStereoMode();
        
        /**
         * Gets the "stereo_conv_L" attribute
         */
        double getStereoConvL();
        
        /**
         * Gets (as xml) the "stereo_conv_L" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetStereoConvL();
        
        /**
         * True if has "stereo_conv_L" attribute
         */
        boolean isSetStereoConvL();
        
        /**
         * Sets the "stereo_conv_L" attribute
         */
        void setStereoConvL(double stereoConvL);
        
        /**
         * Sets (as xml) the "stereo_conv_L" attribute
         */
        void xsetStereoConvL(org.apache.xmlbeans.XmlDouble stereoConvL);
        
        /**
         * Unsets the "stereo_conv_L" attribute
         */
        void unsetStereoConvL();
        
        /**
         * Gets the "stereo_conv_R" attribute
         */
        double getStereoConvR();
        
        /**
         * Gets (as xml) the "stereo_conv_R" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetStereoConvR();
        
        /**
         * True if has "stereo_conv_R" attribute
         */
        boolean isSetStereoConvR();
        
        /**
         * Sets the "stereo_conv_R" attribute
         */
        void setStereoConvR(double stereoConvR);
        
        /**
         * Sets (as xml) the "stereo_conv_R" attribute
         */
        void xsetStereoConvR(org.apache.xmlbeans.XmlDouble stereoConvR);
        
        /**
         * Unsets the "stereo_conv_R" attribute
         */
        void unsetStereoConvR();
        
        /**
         * Gets the "stereo_depth_L" attribute
         */
        double getStereoDepthL();
        
        /**
         * Gets (as xml) the "stereo_depth_L" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetStereoDepthL();
        
        /**
         * True if has "stereo_depth_L" attribute
         */
        boolean isSetStereoDepthL();
        
        /**
         * Sets the "stereo_depth_L" attribute
         */
        void setStereoDepthL(double stereoDepthL);
        
        /**
         * Sets (as xml) the "stereo_depth_L" attribute
         */
        void xsetStereoDepthL(org.apache.xmlbeans.XmlDouble stereoDepthL);
        
        /**
         * Unsets the "stereo_depth_L" attribute
         */
        void unsetStereoDepthL();
        
        /**
         * Gets the "stereo_depth_R" attribute
         */
        double getStereoDepthR();
        
        /**
         * Gets (as xml) the "stereo_depth_R" attribute
         */
        org.apache.xmlbeans.XmlDouble xgetStereoDepthR();
        
        /**
         * True if has "stereo_depth_R" attribute
         */
        boolean isSetStereoDepthR();
        
        /**
         * Sets the "stereo_depth_R" attribute
         */
        void setStereoDepthR(double stereoDepthR);
        
        /**
         * Sets (as xml) the "stereo_depth_R" attribute
         */
        void xsetStereoDepthR(org.apache.xmlbeans.XmlDouble stereoDepthR);
        
        /**
         * Unsets the "stereo_depth_R" attribute
         */
        void unsetStereoDepthR();
        
        /**
         * Gets the "stereo_exposure_L" attribute
         */
        int getStereoExposureL();
        
        /**
         * Gets (as xml) the "stereo_exposure_L" attribute
         */
        org.apache.xmlbeans.XmlInt xgetStereoExposureL();
        
        /**
         * True if has "stereo_exposure_L" attribute
         */
        boolean isSetStereoExposureL();
        
        /**
         * Sets the "stereo_exposure_L" attribute
         */
        void setStereoExposureL(int stereoExposureL);
        
        /**
         * Sets (as xml) the "stereo_exposure_L" attribute
         */
        void xsetStereoExposureL(org.apache.xmlbeans.XmlInt stereoExposureL);
        
        /**
         * Unsets the "stereo_exposure_L" attribute
         */
        void unsetStereoExposureL();
        
        /**
         * Gets the "stereo_exposure_R" attribute
         */
        int getStereoExposureR();
        
        /**
         * Gets (as xml) the "stereo_exposure_R" attribute
         */
        org.apache.xmlbeans.XmlInt xgetStereoExposureR();
        
        /**
         * True if has "stereo_exposure_R" attribute
         */
        boolean isSetStereoExposureR();
        
        /**
         * Sets the "stereo_exposure_R" attribute
         */
        void setStereoExposureR(int stereoExposureR);
        
        /**
         * Sets (as xml) the "stereo_exposure_R" attribute
         */
        void xsetStereoExposureR(org.apache.xmlbeans.XmlInt stereoExposureR);
        
        /**
         * Unsets the "stereo_exposure_R" attribute
         */
        void unsetStereoExposureR();
        
        /**
         * Gets the "stereo_mode_flop" attribute
         */
        boolean getStereoModeFlop();
        
        /**
         * Gets (as xml) the "stereo_mode_flop" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetStereoModeFlop();
        
        /**
         * True if has "stereo_mode_flop" attribute
         */
        boolean isSetStereoModeFlop();
        
        /**
         * Sets the "stereo_mode_flop" attribute
         */
        void setStereoModeFlop(boolean stereoModeFlop);
        
        /**
         * Sets (as xml) the "stereo_mode_flop" attribute
         */
        void xsetStereoModeFlop(org.apache.xmlbeans.XmlBoolean stereoModeFlop);
        
        /**
         * Unsets the "stereo_mode_flop" attribute
         */
        void unsetStereoModeFlop();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing Scene that is not attached to any SceneDocument. Use
             * SceneDocument.addNewScene to build one inside a document. There is no parse method
             * here, so reading from XML goes through SceneDocument.Factory.parse and then
             * getScene.
             */
            public static com.melletia.motion.scene.SceneDocument.Scene newInstance() {
              // The context type loader resolves types through the current thread's context class
              // loader. The cast holds because the loader builds an instance of exactly the type
              // handle passed in. Null options means library defaults.
              return (com.melletia.motion.scene.SceneDocument.Scene) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.SceneDocument.Scene.type, null );
            }
            
            /**
             * Same as the no-argument form, but the caller's XmlOptions control how the new
             * instance is created.
             */
            public static com.melletia.motion.scene.SceneDocument.Scene newInstance(XmlOptions options) {
              // The options are passed straight to the loader. A null value here behaves like the
              // no-argument overload.
              return (com.melletia.motion.scene.SceneDocument.Scene) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.SceneDocument.Scene.type, options );
            }
            
            /**
             * Private constructor so that only the static methods are used; the class holds no
             * state.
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
         * Creates an empty scene document with no scene element yet. Call addNewScene before
         * reading scene fields, or getScene has nothing to return.
         */
        public static com.melletia.motion.scene.SceneDocument newInstance() {
          // The instance is built against SceneDocument.type, so the cast to SceneDocument holds
          // for whatever the loader returns.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.SceneDocument.type, null );
        }
        
        /**
         * Same as above, with caller-supplied XmlOptions; null options means defaults.
         */
        public static com.melletia.motion.scene.SceneDocument newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.SceneDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.SceneDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string as a scene document. Malformed XML, or a root that does not
          // match the document type, surfaces as XmlException instead of a wrong-typed result,
          // which is what makes the cast dependable.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.SceneDocument.type, null );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with options, for example to set load behaviour; the expected type is
          // still fixed to SceneDocument.type.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.SceneDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.SceneDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file. IOException covers problems reading the file; XmlException
          // covers content that is not a valid scene document.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.SceneDocument.type, null );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options; the same exception split applies.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.SceneDocument.type, options );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL and reads from it, so network or access failures arrive as
          // IOException.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.SceneDocument.type, null );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options; the target type stays fixed.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.SceneDocument.type, options );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the stream from its current position. The caller opened it and remains
          // responsible for it after the call returns or throws.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.SceneDocument.type, null );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with caller options; the same ownership rule for the stream applies.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.SceneDocument.type, options );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding declared in the
          // XML prolog does not change how the text is read.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.SceneDocument.type, null );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.SceneDocument.type, options );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node rather than from text; errors in type or
          // structure come back as XmlException.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.SceneDocument.type, null );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.SceneDocument.type, options );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own XMLInputStream type; stream-level errors are raised as
          // XMLStreamException, separate from XmlException.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.SceneDocument.type, null );
        }
        
        public static com.melletia.motion.scene.SceneDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (com.melletia.motion.scene.SceneDocument) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.SceneDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against the scene document type as they
          // are read, without building a SceneDocument object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.SceneDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.SceneDocument.type, options );
        }
        
        /**
         * Private constructor so that this class serves only as a holder for static factory
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
