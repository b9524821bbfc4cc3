/*
 * Binds a scene XML document to Java. The outer class reaches the single root scene element, and
 * the nested SceneImpl turns each child element and attribute of that element into typed
 * accessors. Every accessor takes the shared store monitor, confirms the object is still attached,
 * and then finds, adds, inserts or removes the named node in the underlying store, so reads and
 * writes act directly on the live XML tree and no value is cached in a Java field. Repeated
 * children get index-based methods that throw IndexOutOfBoundsException for an empty position,
 * optional children and attributes get isSet and unset methods, and setters create the node on
 * first use. Attribute getters in the first block fall back to the schema default and then to
 * zero, false or null, while those in the last block skip the default lookup.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.AssistLevelsType;
import com.melletia.motion.scene.AudioType;
import com.melletia.motion.scene.AxisTargetType;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.DialogMarkerType;
import com.melletia.motion.scene.DialogTrackType;
import com.melletia.motion.scene.DialogueTrackType;
import com.melletia.motion.scene.DialogueType;
import com.melletia.motion.scene.Dmx3Type;
import com.melletia.motion.scene.DmxType;
import com.melletia.motion.scene.DrawingType;
import com.melletia.motion.scene.EdlType;
import com.melletia.motion.scene.FaceSetType;
import com.melletia.motion.scene.LayerType;
import com.melletia.motion.scene.LiveViewZoomPositionType;
import com.melletia.motion.scene.MocoType;
import com.melletia.motion.scene.NoteType;
import com.melletia.motion.scene.PassType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.scene.StereoSetupType;
import com.melletia.motion.scene.WordType;
import com.melletia.motion.scene.XnoteSetType;
import com.melletia.motion.scene.XsheetColumnType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wraps the document node that holds the root scene element named by SCENE$0; apart from that
 * static name it declares no fields, so every value lives in the store the superclass ties it to.
 */
public class SceneDocumentImpl extends XmlComplexContentImpl implements SceneDocument {
    /**
     * Qualified name used for every lookup of the root element; the namespace URI has to match the
     * one in a parsed file exactly, or find_element_user finds nothing and getScene returns null.
     */
    private static final javax.xml.namespace.QName SCENE$0 =
            new javax.xml.namespace.QName("http://melletia.com/motion/scene", "scene");

    public SceneDocumentImpl(SchemaType sType) {
        // Hands the schema type to the superclass, which records it as this object's type; with no
        // fields of its own, the class needs no further setup here.
        super(sType);
    }

    public SceneDocument.Scene getScene() {
        // Locks on the shared monitor so this lookup cannot interleave with another thread editing
        // the same document through any other bound object.
        synchronized (monitor()) {
            // Fails fast if this object has been detached from its store, because any store call
            // after that would act on a tree it no longer belongs to.
            check_orphaned();
            SceneDocument.Scene target = null;
            // Index 0 picks the first scene child; if a document holds more than one, the later
            // ones are never returned by this getter.
            target = (SceneDocument.Scene) get_store().find_element_user(SCENE$0, 0);
            // A missing root yields null rather than an exception, so callers must check the
            // result before navigating into the scene.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setScene(SceneDocument.Scene scene) {
        // Reuses an existing scene element when one is present, so calling this repeatedly
        // overwrites the same element instead of adding more roots.
        synchronized (monitor()) {
            check_orphaned();
            SceneDocument.Scene target = null;
            target = (SceneDocument.Scene) get_store().find_element_user(SCENE$0, 0);
            if (target == null) {
                // Only when no scene element exists yet is a fresh one added, giving the following
                // set call a target to copy into.
                target = (SceneDocument.Scene) get_store().add_element_user(SCENE$0);
            }
            // Copies the argument's content over the stored element, so the caller's object itself
            // is not attached to this document and later edits to it do not show here.
            target.set(scene);
        }
    }

    /**
     * appends and returns a new empty last child element
     */
    public SceneDocument.Scene addNewScene() {
        // Unlike setScene this always adds an element, so calling it on a document that already
        // has a scene leaves two scene elements while getScene keeps returning the first one.
        synchronized (monitor()) {
            check_orphaned();
            SceneDocument.Scene target = null;
            target = (SceneDocument.Scene) get_store().add_element_user(SCENE$0);
            return target;
        }
    }

    /**
     * An XML scene element.
     *
     * This is a complex type.
     */
    public static class SceneImpl extends XmlComplexContentImpl implements SceneDocument.Scene {
        /**
         * Child element names carry the scene namespace URI, while the attribute names further
         * down use an empty namespace URI, which is how unprefixed attributes are matched in XML.
         */
        private static final javax.xml.namespace.QName PASS$0 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "pass");
        private static final javax.xml.namespace.QName AXIS$2 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "axis");
        private static final javax.xml.namespace.QName NOTE$4 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "note");
        private static final javax.xml.namespace.QName FRAMECOUNT$6 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "frameCount");
        private static final javax.xml.namespace.QName AUDIO$8 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "audio");
        private static final javax.xml.namespace.QName DIALOGUETRACK$10 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "dialogueTrack");
        private static final javax.xml.namespace.QName LAYER$12 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "layer");
        private static final javax.xml.namespace.QName CAPTURESOURCE$14 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "captureSource");
        private static final javax.xml.namespace.QName VIDEOSOURCE$16 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "videoSource");
        private static final javax.xml.namespace.QName XSHEETNOTES$18 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "xsheetNotes");
        private static final javax.xml.namespace.QName XSHEETANIMATOR$20 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "xsheetAnimator");
        private static final javax.xml.namespace.QName CAMERANOTES$22 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "cameraNotes");
        private static final javax.xml.namespace.QName WORD$24 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "word");
        private static final javax.xml.namespace.QName DIALOGUE$26 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "dialogue");
        private static final javax.xml.namespace.QName LIVEVIEWZOOMPOSITION$28 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "liveViewZoomPosition");
        private static final javax.xml.namespace.QName STEREOSETUP$30 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "stereoSetup");
        private static final javax.xml.namespace.QName DMXSETUP$32 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "dmxSetup");
        private static final javax.xml.namespace.QName MOCOSETUP$34 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "mocoSetup");
        /**
         * First attribute name; its empty namespace URI means only an unprefixed fileVersion
         * attribute is matched, and a prefixed one in a file would be ignored by these accessors.
         */
        private static final javax.xml.namespace.QName FILEVERSION$36 =
                new javax.xml.namespace.QName("", "fileVersion");
        private static final javax.xml.namespace.QName FPS$38 =
                new javax.xml.namespace.QName("", "fps");
        private static final javax.xml.namespace.QName STARTFRAME$40 =
                new javax.xml.namespace.QName("", "startFrame");
        private static final javax.xml.namespace.QName ENDFRAME$42 =
                new javax.xml.namespace.QName("", "endFrame");
        private static final javax.xml.namespace.QName TVOVERLAY$44 =
                new javax.xml.namespace.QName("", "tvOverlay");
        private static final javax.xml.namespace.QName TVOVERLAYSHOW$46 =
                new javax.xml.namespace.QName("", "tvOverlayShow");
        private static final javax.xml.namespace.QName TVOVERLAYSIZETOMASK$48 =
                new javax.xml.namespace.QName("", "tvOverlaySizeToMask");
        private static final javax.xml.namespace.QName TVOVERLAYFITWIDTH$50 =
                new javax.xml.namespace.QName("", "tvOverlayFitWidth");
        private static final javax.xml.namespace.QName ASPECTMASK$52 =
                new javax.xml.namespace.QName("", "aspectMask");
        private static final javax.xml.namespace.QName ASPECTMASKOPACITY$54 =
                new javax.xml.namespace.QName("", "aspectMaskOpacity");
        private static final javax.xml.namespace.QName ASPECTMASKSHOW$56 =
                new javax.xml.namespace.QName("", "aspectMaskShow");
        private static final javax.xml.namespace.QName ASPECTMASKOUTLINE$58 =
                new javax.xml.namespace.QName("", "aspectMaskOutline");
        private static final javax.xml.namespace.QName ASPECTMASKCROSSHAIRS$60 =
                new javax.xml.namespace.QName("", "aspectMaskCrosshairs");
        private static final javax.xml.namespace.QName ASPECTMASKTEXT$62 =
                new javax.xml.namespace.QName("", "aspectMaskText");
        private static final javax.xml.namespace.QName ASPECTMASKSAFESHOWING$64 =
                new javax.xml.namespace.QName("", "aspectMaskSafeShowing");
        private static final javax.xml.namespace.QName ASPECTMASKSAFEHORIZONTAL$66 =
                new javax.xml.namespace.QName("", "aspectMaskSafeHorizontal");
        private static final javax.xml.namespace.QName ASPECTMASKSAFEVERTICAL$68 =
                new javax.xml.namespace.QName("", "aspectMaskSafeVertical");
        private static final javax.xml.namespace.QName MASKPUSHIN$70 =
                new javax.xml.namespace.QName("", "maskPushIn");
        private static final javax.xml.namespace.QName MASKPUSHINENABLED$72 =
                new javax.xml.namespace.QName("", "maskPushInEnabled");
        private static final javax.xml.namespace.QName MASKPUSHINSLIDERENABLED$74 =
                new javax.xml.namespace.QName("", "maskPushInSliderEnabled");
        private static final javax.xml.namespace.QName TRANSFORMMIRROR$76 =
                new javax.xml.namespace.QName("", "transformMirror");
        private static final javax.xml.namespace.QName TRANSFORMROTATE$78 =
                new javax.xml.namespace.QName("", "transformRotate");
        private static final javax.xml.namespace.QName CHROMAON$80 =
                new javax.xml.namespace.QName("", "chromaOn");
        private static final javax.xml.namespace.QName CHROMACOLOR$82 =
                new javax.xml.namespace.QName("", "chromaColor");
        private static final javax.xml.namespace.QName CHROMATOLERANCE$84 =
                new javax.xml.namespace.QName("", "chromaTolerance");
        private static final javax.xml.namespace.QName CHROMALINEUP$86 =
                new javax.xml.namespace.QName("", "chromaLineUp");
        private static final javax.xml.namespace.QName LAYERABOVE$88 =
                new javax.xml.namespace.QName("", "layerAbove");
        private static final javax.xml.namespace.QName FRAMEINCREMENT$90 =
                new javax.xml.namespace.QName("", "frameIncrement");
        private static final javax.xml.namespace.QName VIDEOSIZEPERCENT$92 =
                new javax.xml.namespace.QName("", "videoSizePercent");
        private static final javax.xml.namespace.QName VIDEOSCALEQUALITY$94 =
                new javax.xml.namespace.QName("", "videoScaleQuality");
        private static final javax.xml.namespace.QName VIDEOCUSTOMRESOLUTION$96 =
                new javax.xml.namespace.QName("", "videoCustomResolution");
        private static final javax.xml.namespace.QName VIDEOCUSTOMWIDTH$98 =
                new javax.xml.namespace.QName("", "videoCustomWidth");
        private static final javax.xml.namespace.QName VIDEOCUSTOMHEIGHT$100 =
                new javax.xml.namespace.QName("", "videoCustomHeight");
        private static final javax.xml.namespace.QName VIDEOCOMPRESSIONLEVEL$102 =
                new javax.xml.namespace.QName("", "videoCompressionLevel");
        private static final javax.xml.namespace.QName GRIDSHOW$104 =
                new javax.xml.namespace.QName("", "gridShow");
        private static final javax.xml.namespace.QName GRIDHORIZONTALSECTIONS$106 =
                new javax.xml.namespace.QName("", "gridHorizontalSections");
        private static final javax.xml.namespace.QName GRIDVERTICALSECTIONS$108 =
                new javax.xml.namespace.QName("", "gridVerticalSections");
        private static final javax.xml.namespace.QName GRIDSIZETOMASK$110 =
                new javax.xml.namespace.QName("", "gridSizeToMask");
        private static final javax.xml.namespace.QName CAMERAOPERATOR$112 =
                new javax.xml.namespace.QName("", "cameraOperator");
        private static final javax.xml.namespace.QName LIVEVIEWZOOMED$114 =
                new javax.xml.namespace.QName("", "liveViewZoomed");
        private static final javax.xml.namespace.QName LIVEVIEWZOOMSELECTEDPOSITION$116 =
                new javax.xml.namespace.QName("", "liveViewZoomSelectedPosition");
        private static final javax.xml.namespace.QName STEREOMODE$118 =
                new javax.xml.namespace.QName("", "stereoMode");
        private static final javax.xml.namespace.QName STEREOCONVL$120 =
                new javax.xml.namespace.QName("", "stereoConvL");
        private static final javax.xml.namespace.QName STEREOCONVR$122 =
                new javax.xml.namespace.QName("", "stereoConvR");
        private static final javax.xml.namespace.QName STEREODEPTHL$124 =
                new javax.xml.namespace.QName("", "stereoDepthL");
        private static final javax.xml.namespace.QName STEREODEPTHR$126 =
                new javax.xml.namespace.QName("", "stereoDepthR");
        private static final javax.xml.namespace.QName STEREOEXPOSUREL$128 =
                new javax.xml.namespace.QName("", "stereoExposureL");
        private static final javax.xml.namespace.QName STEREOEXPOSURER$130 =
                new javax.xml.namespace.QName("", "stereoExposureR");
        private static final javax.xml.namespace.QName STEREOMODEFLOP$132 =
                new javax.xml.namespace.QName("", "stereoModeFlop");
        /**
         * Names from here through FACESET$154 are elements again and so take the scene namespace
         * URI, like the element names at the top of this class.
         */
        private static final javax.xml.namespace.QName AXISTARGET$134 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "axisTarget");
        private static final javax.xml.namespace.QName XNOTE$136 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "xnote");
        private static final javax.xml.namespace.QName EDL$138 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "edl");
        private static final javax.xml.namespace.QName DIALOGTRACK$140 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "dialogTrack");
        private static final javax.xml.namespace.QName DIALOGMARKERS$142 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "dialogMarkers");
        private static final javax.xml.namespace.QName DMX3SETUP$144 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "dmx3Setup");
        private static final javax.xml.namespace.QName ASSISTLEVELS$146 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "assistLevels");
        private static final javax.xml.namespace.QName DRAWING$148 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "drawing");
        /**
         * Shares the DrawingType type with the drawing element; only this name keeps the two
         * children apart, so mixing up the two constants would read or write the other drawing.
         */
        private static final javax.xml.namespace.QName XSHEETDRAWING$150 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "xsheetDrawing");
        private static final javax.xml.namespace.QName XSHEETCOLUMN$152 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "xsheetColumn");
        private static final javax.xml.namespace.QName FACESET$154 =
                new javax.xml.namespace.QName("http://melletia.com/motion/scene", "faceSet");
        /**
         * Attributes from here to the end are read by getters that consult only the stored
         * attribute and never a schema default, unlike the earlier attribute block.
         */
        private static final javax.xml.namespace.QName PLAYBACKEXPOSURE$156 =
                new javax.xml.namespace.QName("", "playbackExposure");
        private static final javax.xml.namespace.QName VIDEOGRAYLEVEL$158 =
                new javax.xml.namespace.QName("", "videoGrayLevel");
        private static final javax.xml.namespace.QName TVOVERLAYHD$160 =
                new javax.xml.namespace.QName("", "tvOverlayHD");
        private static final javax.xml.namespace.QName TVOVERLAYACTIONSAFE$162 =
                new javax.xml.namespace.QName("", "tvOverlayActionSafe");
        private static final javax.xml.namespace.QName TVOVERLAYTITLESAFE$164 =
                new javax.xml.namespace.QName("", "tvOverlayTitleSafe");
        private static final javax.xml.namespace.QName ASPECTMASKSAFESHOWOPACITY$166 =
                new javax.xml.namespace.QName("", "aspectMaskSafeShowOpacity");
        private static final javax.xml.namespace.QName ASPECTMASKSAFEOPACITY$168 =
                new javax.xml.namespace.QName("", "aspectMaskSafeOpacity");
        private static final javax.xml.namespace.QName MASKOFFSETENABLED$170 =
                new javax.xml.namespace.QName("", "maskOffsetEnabled");
        private static final javax.xml.namespace.QName MASKOFFSETHORIZONTAL$172 =
                new javax.xml.namespace.QName("", "maskOffsetHorizontal");
        private static final javax.xml.namespace.QName MASKOFFSETVERTICAL$174 =
                new javax.xml.namespace.QName("", "maskOffsetVertical");
        private static final javax.xml.namespace.QName TRANSFORMPORTRAIT$176 =
                new javax.xml.namespace.QName("", "transformPortrait");
        private static final javax.xml.namespace.QName XSHEETTHEME$178 =
                new javax.xml.namespace.QName("", "xsheetTheme");
        private static final javax.xml.namespace.QName XSHEETPAPERWIDTH$180 =
                new javax.xml.namespace.QName("", "xsheetPaperWidth");
        private static final javax.xml.namespace.QName XSHEETPAPERHEIGHT$182 =
                new javax.xml.namespace.QName("", "xsheetPaperHeight");
        private static final javax.xml.namespace.QName XSHEETFRAMESPERDIVISION$184 =
                new javax.xml.namespace.QName("", "xsheetFramesPerDivision");
        private static final javax.xml.namespace.QName XSHEETDIVISIONSPERSHEET$186 =
                new javax.xml.namespace.QName("", "xsheetDivisionsPerSheet");

        public SceneImpl(SchemaType sType) {
            // Passes the schema type up to the superclass; every accessor below reads and writes
            // through the store attached to this instance, so no Java field mirrors any element or
            // attribute.
            super(sType);
        }

        /**
         * Gets array of all "pass" elements
         */
        public PassType[] getPassArray() {
            // Collects every pass child in document order into a fresh list and copies it into a
            // new array, so an empty scene yields a zero-length array and never null.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(PASS$0, targetList);
                // Sizing the array from the list lets toArray fill it in place; with three pass
                // children the array has length 3 and slot 0 holds the first one in document
                // order.
                PassType[] result = new PassType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "pass" element
         */
        public PassType getPassArray(int i) {
            // Looks up the pass element at position i counted among pass children only; other
            // kinds of children in between do not affect the index.
            synchronized (monitor()) {
                check_orphaned();
                PassType target = null;
                target = (PassType) get_store().find_element_user(PASS$0, i);
                // A missing position is reported as IndexOutOfBoundsException instead of null;
                // with two passes, asking for index 2 throws here.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "pass" element
         */
        public int sizeOfPassArray() {
            // Counts only elements named by PASS$0, so the result equals the length getPassArray()
            // would return at the same moment.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PASS$0);
            }
        }

        /**
         * Sets array of all "pass" element
         */
        public void setPassArray(PassType[] passArray) {
            // Gives the whole array to the library helper, which makes the pass children match it
            // in number and content; passing an empty array leaves the scene with no pass
            // elements.
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(passArray, PASS$0);
            }
        }

        /**
         * Sets ith "pass" element
         */
        public void setPassArray(int i, PassType pass) {
            // Replaces the content at an existing index only; it never grows the list, so adding a
            // pass needs addNewPass or insertNewPass instead.
            synchronized (monitor()) {
                check_orphaned();
                PassType target = null;
                target = (PassType) get_store().find_element_user(PASS$0, i);
                // An index with no element throws before set is reached, which also keeps the set
                // call below from running on a null target.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content over the element at i, so the element keeps its
                // position among the other pass children.
                target.set(pass);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "pass" element
         */
        public PassType insertNewPass(int i) {
            // Inserts before the current element at i and shifts later passes up by one: with
            // passes at 0, 1 and 2, inserting at 1 moves the old 1 and 2 to 2 and 3.
            synchronized (monitor()) {
                check_orphaned();
                PassType target = null;
                // The returned element is empty and already attached, so the caller fills it in
                // place instead of passing it to a setter afterwards.
                target = (PassType) get_store().insert_element_user(PASS$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "pass" element
         */
        public PassType addNewPass() {
            // Adds a new empty pass after the last existing one; its index equals the count before
            // the call, so with four passes it lands at index 4.
            synchronized (monitor()) {
                check_orphaned();
                PassType target = null;
                target = (PassType) get_store().add_element_user(PASS$0);
                return target;
            }
        }

        /**
         * Removes the ith "pass" element
         */
        public void removePass(int i) {
            // Removes only the i-th pass; later passes move down one index, so a forward loop that
            // removes by a rising index skips every other element unless it runs backwards.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PASS$0, i);
            }
        }

        /**
         * Gets array of all "axis" elements
         */
        public AxisType[] getAxisArray() {
            // Gathers every axis child in document order into a new array sized to match; a scene
            // without axis children gives a zero-length array.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(AXIS$2, targetList);
                AxisType[] result = new AxisType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "axis" element
         */
        public AxisType getAxisArray(int i) {
            // Fetches the axis element at position i, counting axis children only and skipping any
            // other element names.
            synchronized (monitor()) {
                check_orphaned();
                AxisType target = null;
                target = (AxisType) get_store().find_element_user(AXIS$2, i);
                // An absent position raises IndexOutOfBoundsException rather than returning null,
                // so callers should bound i by sizeOfAxisArray.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "axis" element
         */
        public int sizeOfAxisArray() {
            // Reads the live count from the store; it changes at once after any add, insert or
            // remove on axis children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(AXIS$2);
            }
        }

        /**
         * Sets array of all "axis" element
         */
        public void setAxisArray(AxisType[] axisArray) {
            // Leaves the bulk replacement to the library helper, which brings the number of axis
            // children to the array length and copies each entry into the matching position.
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(axisArray, AXIS$2);
            }
        }

        /**
         * Sets ith "axis" element
         */
        public void setAxisArray(int i, AxisType axis) {
            // Overwrites an existing axis in place; an index equal to the current count throws
            // instead of extending the list.
            synchronized (monitor()) {
                check_orphaned();
                AxisType target = null;
                target = (AxisType) get_store().find_element_user(AXIS$2, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(axis);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "axis" element
         */
        public AxisType insertNewAxis(int i) {
            // Puts a new empty axis at index i and pushes the former occupant and all later axes
            // one place further along.
            synchronized (monitor()) {
                check_orphaned();
                AxisType target = null;
                target = (AxisType) get_store().insert_element_user(AXIS$2, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "axis" element
         */
        public AxisType addNewAxis() {
            // Adds an empty axis after the current last one; with four axes the new one is index 4
            // and the count becomes 5.
            synchronized (monitor()) {
                check_orphaned();
                AxisType target = null;
                target = (AxisType) get_store().add_element_user(AXIS$2);
                return target;
            }
        }

        /**
         * Removes the ith "axis" element
         */
        public void removeAxis(int i) {
            // Drops the axis at i, so each later axis's index shrinks by one and any index the
            // caller held for them is now off by one.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(AXIS$2, i);
            }
        }

        /**
         * Gets array of all "note" elements
         */
        public NoteType[] getNoteArray() {
            // Copies every note child, in document order, into a new array; when there are none
            // the result has length zero rather than being null.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(NOTE$4, targetList);
                NoteType[] result = new NoteType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "note" element
         */
        public NoteType getNoteArray(int i) {
            // Finds the note at position i among note elements only, independent of where other
            // children sit in the scene.
            synchronized (monitor()) {
                check_orphaned();
                NoteType target = null;
                target = (NoteType) get_store().find_element_user(NOTE$4, i);
                // Position i with no note throws IndexOutOfBoundsException; with one note, only
                // index 0 succeeds.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "note" element
         */
        public int sizeOfNoteArray() {
            // Asks the store for the current number of note children, which is the valid upper
            // bound, exclusive, for the indexed accessors.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(NOTE$4);
            }
        }

        /**
         * Sets array of all "note" element
         */
        public void setNoteArray(NoteType[] noteArray) {
            // Hands the array to the library helper, which adds or removes note children until the
            // count matches and then copies each entry in order.
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(noteArray, NOTE$4);
            }
        }

        /**
         * Sets ith "note" element
         */
        public void setNoteArray(int i, NoteType note) {
            // Updates a note that already exists at i; it never creates one, so the index must be
            // below sizeOfNoteArray.
            synchronized (monitor()) {
                check_orphaned();
                NoteType target = null;
                target = (NoteType) get_store().find_element_user(NOTE$4, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(note);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "note" element
         */
        public NoteType insertNewNote(int i) {
            // Creates an empty note at index i, moving notes previously at i and above one index
            // later.
            synchronized (monitor()) {
                check_orphaned();
                NoteType target = null;
                target = (NoteType) get_store().insert_element_user(NOTE$4, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "note" element
         */
        public NoteType addNewNote() {
            // Adds an empty note after the last one and returns it attached, ready to be filled
            // through its own setters.
            synchronized (monitor()) {
                check_orphaned();
                NoteType target = null;
                target = (NoteType) get_store().add_element_user(NOTE$4);
                return target;
            }
        }

        /**
         * Removes the ith "note" element
         */
        public void removeNote(int i) {
            // Deletes the note at i; notes after it renumber downward by one.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(NOTE$4, i);
            }
        }

        /**
         * Gets the "frameCount" element
         */
        public int getFrameCount() {
            // Reads the frameCount child element, which unlike the attributes below has no
            // default-value fallback in this getter.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(FRAMECOUNT$6, 0);
                // No frameCount element yields 0, so a stored 0 and a missing element read the
                // same; xgetFrameCount returning null tells the two apart.
                if (target == null) {
                    return 0;
                }
                // Converts the element text to an int; text that cannot be read as an int makes
                // the conversion fail with an exception instead of returning 0.
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "frameCount" element
         */
        public XmlInt xgetFrameCount() {
            // Returns the typed element itself, or null when absent; the object is live, so
            // changes made through it alter the document.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_element_user(FRAMECOUNT$6, 0);
                return target;
            }
        }

        /**
         * Sets the "frameCount" element
         */
        public void setFrameCount(int frameCount) {
            // Finds the first frameCount element and adds one only when none exists, then writes
            // the int as its text.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(FRAMECOUNT$6, 0);
                if (target == null) {
                    // Creation happens only on first use, so repeated calls update a single
                    // element instead of adding duplicates.
                    target = (SimpleValue) get_store().add_element_user(FRAMECOUNT$6);
                }
                target.setIntValue(frameCount);
            }
        }

        /**
         * Sets (as xml) the "frameCount" element
         */
        public void xsetFrameCount(XmlInt frameCount) {
            // Same find-or-create step as setFrameCount, but the value arrives as an XmlInt and is
            // copied over the stored element.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_element_user(FRAMECOUNT$6, 0);
                if (target == null) {
                    target = (XmlInt) get_store().add_element_user(FRAMECOUNT$6);
                }
                target.set(frameCount);
            }
        }

        /**
         * Gets the "audio" element
         */
        public AudioType getAudio() {
            // Returns the first audio child or null; no default object is built, so callers must
            // check for null before use.
            synchronized (monitor()) {
                check_orphaned();
                AudioType target = null;
                target = (AudioType) get_store().find_element_user(AUDIO$8, 0);
                // The null test covers a scene with no audio child; the same reference is returned
                // either way.
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "audio" element
         */
        public boolean isSetAudio() {
            // Presence is judged by counting audio children, so any count above zero reports true.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(AUDIO$8) != 0;
            }
        }

        /**
         * Sets the "audio" element
         */
        public void setAudio(AudioType audio) {
            // Finds the existing audio element or adds one, then copies the argument's content
            // into it, so only the first audio element is ever touched by this setter.
            synchronized (monitor()) {
                check_orphaned();
                AudioType target = null;
                target = (AudioType) get_store().find_element_user(AUDIO$8, 0);
                if (target == null) {
                    // Adding happens only when no audio child exists, so calling setAudio twice
                    // leaves one element holding the second value.
                    target = (AudioType) get_store().add_element_user(AUDIO$8);
                }
                target.set(audio);
            }
        }

        /**
         * Appends and returns a new empty "audio" element
         */
        public AudioType addNewAudio() {
            // Always adds another audio element even if one exists; getAudio and setAudio keep
            // working on the first one afterwards.
            synchronized (monitor()) {
                check_orphaned();
                AudioType target = null;
                target = (AudioType) get_store().add_element_user(AUDIO$8);
                return target;
            }
        }

        /**
         * Unsets the "audio" element
         */
        public void unsetAudio() {
            // Removes only the first audio element; if addNewAudio had made several, the rest
            // remain and isSetAudio still reports true.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(AUDIO$8, 0);
            }
        }

        /**
         * Gets array of all "dialogueTrack" elements
         */
        public DialogueTrackType[] getDialogueTrackArray() {
            // Snapshots all dialogueTrack children in document order into a new array; no tracks
            // gives a zero-length array.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(DIALOGUETRACK$10, targetList);
                DialogueTrackType[] result = new DialogueTrackType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "dialogueTrack" element
         */
        public DialogueTrackType getDialogueTrackArray(int i) {
            // Looks up the dialogueTrack at position i among dialogueTrack children only.
            synchronized (monitor()) {
                check_orphaned();
                DialogueTrackType target = null;
                target = (DialogueTrackType) get_store().find_element_user(DIALOGUETRACK$10, i);
                // A position past the last track throws IndexOutOfBoundsException instead of
                // yielding null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "dialogueTrack" element
         */
        public int sizeOfDialogueTrackArray() {
            // Returns how many dialogueTrack children the store holds right now, the exclusive
            // upper bound for i in the indexed methods.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DIALOGUETRACK$10);
            }
        }

        /**
         * Sets array of all "dialogueTrack" element
         */
        public void setDialogueTrackArray(DialogueTrackType[] dialogueTrackArray) {
            // Replaces all dialogueTrack children with the array's contents through the library
            // helper, which first matches the count and then copies each entry.
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(dialogueTrackArray, DIALOGUETRACK$10);
            }
        }

        /**
         * Sets ith "dialogueTrack" element
         */
        public void setDialogueTrackArray(int i, DialogueTrackType dialogueTrack) {
            // Overwrites the track already at i; the index has to exist, as nothing is added here.
            synchronized (monitor()) {
                check_orphaned();
                DialogueTrackType target = null;
                target = (DialogueTrackType) get_store().find_element_user(DIALOGUETRACK$10, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(dialogueTrack);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "dialogueTrack" element
         */
        public DialogueTrackType insertNewDialogueTrack(int i) {
            // Inserts an empty track at i; with tracks at 0 and 1, inserting at 0 moves them to 1
            // and 2.
            synchronized (monitor()) {
                check_orphaned();
                DialogueTrackType target = null;
                target = (DialogueTrackType) get_store().insert_element_user(DIALOGUETRACK$10, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "dialogueTrack" element
         */
        public DialogueTrackType addNewDialogueTrack() {
            // Adds an empty track after the last one and returns the attached element for the
            // caller to fill.
            synchronized (monitor()) {
                check_orphaned();
                DialogueTrackType target = null;
                target = (DialogueTrackType) get_store().add_element_user(DIALOGUETRACK$10);
                return target;
            }
        }

        /**
         * Removes the ith "dialogueTrack" element
         */
        public void removeDialogueTrack(int i) {
            // Removes the track at i and shifts later tracks down one position.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DIALOGUETRACK$10, i);
            }
        }

        /**
         * Gets the "layer" element
         */
        public LayerType getLayer() {
            // Returns the first layer child, or null when the scene has none; no default is
            // supplied.
            synchronized (monitor()) {
                check_orphaned();
                LayerType target = null;
                target = (LayerType) get_store().find_element_user(LAYER$12, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "layer" element
         */
        public boolean isSetLayer() {
            // Counts layer children and reports true for any count above zero.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(LAYER$12) != 0;
            }
        }

        /**
         * Sets the "layer" element
         */
        public void setLayer(LayerType layer) {
            // Reuses the first layer element when present and adds one only when absent, then
            // copies the argument's content into it.
            synchronized (monitor()) {
                check_orphaned();
                LayerType target = null;
                target = (LayerType) get_store().find_element_user(LAYER$12, 0);
                if (target == null) {
                    target = (LayerType) get_store().add_element_user(LAYER$12);
                }
                target.set(layer);
            }
        }

        /**
         * Appends and returns a new empty "layer" element
         */
        public LayerType addNewLayer() {
            // Adds a layer element unconditionally, so calling it when a layer already exists
            // yields two, with getLayer still returning the first.
            synchronized (monitor()) {
                check_orphaned();
                LayerType target = null;
                target = (LayerType) get_store().add_element_user(LAYER$12);
                return target;
            }
        }

        /**
         * Unsets the "layer" element
         */
        public void unsetLayer() {
            // Removes only the first layer element; any further layer elements stay in place.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(LAYER$12, 0);
            }
        }

        /**
         * Gets the "captureSource" element
         */
        public String getCaptureSource() {
            // Reads the text of the first captureSource element, returning null when the element
            // is absent.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CAPTURESOURCE$14, 0);
                // Null here means no element at all, which differs from an element with empty
                // text, where the text itself is returned.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "captureSource" element
         */
        public XmlString xgetCaptureSource() {
            // Returns the typed element or null when absent; unlike the string getter it exposes
            // the live node so its text can be edited directly.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(CAPTURESOURCE$14, 0);
                return target;
            }
        }

        /**
         * Sets the "captureSource" element
         */
        public void setCaptureSource(String captureSource) {
            // Finds the first captureSource element, adding one only when none exists, and stores
            // the string as its text.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CAPTURESOURCE$14, 0);
                if (target == null) {
                    // The element is created on first use only, so later calls overwrite the same
                    // text rather than adding more elements.
                    target = (SimpleValue) get_store().add_element_user(CAPTURESOURCE$14);
                }
                target.setStringValue(captureSource);
            }
        }

        /**
         * Sets (as xml) the "captureSource" element
         */
        public void xsetCaptureSource(XmlString captureSource) {
            // Same find-or-create step, but copies from an XmlString, so the value arrives typed
            // rather than as a plain Java string.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(CAPTURESOURCE$14, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(CAPTURESOURCE$14);
                }
                target.set(captureSource);
            }
        }

        /**
         * Gets the "videoSource" element
         */
        public String getVideoSource() {
            // Returns the videoSource element's text, or null when there is no such element.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(VIDEOSOURCE$16, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "videoSource" element
         */
        public XmlString xgetVideoSource() {
            // Exposes the stored videoSource element as a live XmlString, or null when it is
            // absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(VIDEOSOURCE$16, 0);
                return target;
            }
        }

        /**
         * Sets the "videoSource" element
         */
        public void setVideoSource(String videoSource) {
            // Creates the videoSource element on first use and then writes the given string as its
            // text.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(VIDEOSOURCE$16, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(VIDEOSOURCE$16);
                }
                target.setStringValue(videoSource);
            }
        }

        /**
         * Sets (as xml) the "videoSource" element
         */
        public void xsetVideoSource(XmlString videoSource) {
            // Copies an XmlString into the videoSource element, adding the element first if the
            // scene lacks one.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(VIDEOSOURCE$16, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(VIDEOSOURCE$16);
                }
                target.set(videoSource);
            }
        }

        /**
         * Gets the "xsheetNotes" element
         */
        public String getXsheetNotes() {
            // Returns the xsheetNotes text, or null when the element is missing.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(XSHEETNOTES$18, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "xsheetNotes" element
         */
        public XmlString xgetXsheetNotes() {
            // Returns the live xsheetNotes element or null; edits through the returned object
            // change the document directly.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(XSHEETNOTES$18, 0);
                return target;
            }
        }

        /**
         * Sets the "xsheetNotes" element
         */
        public void setXsheetNotes(String xsheetNotes) {
            // Writes the string into the first xsheetNotes element, adding that element only if
            // none exists yet.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(XSHEETNOTES$18, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(XSHEETNOTES$18);
                }
                target.setStringValue(xsheetNotes);
            }
        }

        /**
         * Sets (as xml) the "xsheetNotes" element
         */
        public void xsetXsheetNotes(XmlString xsheetNotes) {
            // Copies an XmlString over the first xsheetNotes element, creating it beforehand when
            // needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(XSHEETNOTES$18, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(XSHEETNOTES$18);
                }
                target.set(xsheetNotes);
            }
        }

        /**
         * Gets the "xsheetAnimator" element
         */
        public String getXsheetAnimator() {
            // Reads the first xsheetAnimator element's text; absent element means null.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(XSHEETANIMATOR$20, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "xsheetAnimator" element
         */
        public XmlString xgetXsheetAnimator() {
            // Hands back the stored xsheetAnimator element itself, or null if the scene has none.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(XSHEETANIMATOR$20, 0);
                return target;
            }
        }

        /**
         * Sets the "xsheetAnimator" element
         */
        public void setXsheetAnimator(String xsheetAnimator) {
            // Find-or-create on xsheetAnimator, then sets its text, so repeated calls keep a
            // single element.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(XSHEETANIMATOR$20, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(XSHEETANIMATOR$20);
                }
                target.setStringValue(xsheetAnimator);
            }
        }

        /**
         * Sets (as xml) the "xsheetAnimator" element
         */
        public void xsetXsheetAnimator(XmlString xsheetAnimator) {
            // Copies the given XmlString into xsheetAnimator, adding the element on first use.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(XSHEETANIMATOR$20, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(XSHEETANIMATOR$20);
                }
                target.set(xsheetAnimator);
            }
        }

        /**
         * Gets the "cameraNotes" element
         */
        public String getCameraNotes() {
            // Returns the cameraNotes text, or null when the scene has no cameraNotes element.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CAMERANOTES$22, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "cameraNotes" element
         */
        public XmlString xgetCameraNotes() {
            // Gives the live cameraNotes element, or null; no element is created by this read.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(CAMERANOTES$22, 0);
                return target;
            }
        }

        /**
         * Sets the "cameraNotes" element
         */
        public void setCameraNotes(String cameraNotes) {
            // Stores the string in the first cameraNotes element, creating it only when it does
            // not exist yet.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CAMERANOTES$22, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(CAMERANOTES$22);
                }
                target.setStringValue(cameraNotes);
            }
        }

        /**
         * Sets (as xml) the "cameraNotes" element
         */
        public void xsetCameraNotes(XmlString cameraNotes) {
            // Copies an XmlString into cameraNotes, adding the element first if it is missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(CAMERANOTES$22, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(CAMERANOTES$22);
                }
                target.set(cameraNotes);
            }
        }

        /**
         * Gets array of all "word" elements
         */
        public WordType[] getWordArray() {
            // Collects all word children in document order into a new array; an empty result is a
            // zero-length array.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(WORD$24, targetList);
                WordType[] result = new WordType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "word" element
         */
        public WordType getWordArray(int i) {
            // Finds the word at position i among word children only.
            synchronized (monitor()) {
                check_orphaned();
                WordType target = null;
                target = (WordType) get_store().find_element_user(WORD$24, i);
                // Position i without a word throws IndexOutOfBoundsException; with five words,
                // valid indices run 0 to 4.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "word" element
         */
        public int sizeOfWordArray() {
            // Reports the current number of word children as held by the store.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(WORD$24);
            }
        }

        /**
         * Sets array of all "word" element
         */
        public void setWordArray(WordType[] wordArray) {
            // Hands the array to the library helper, which adds or removes word children to match
            // its length and copies each entry into place.
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(wordArray, WORD$24);
            }
        }

        /**
         * Sets ith "word" element
         */
        public void setWordArray(int i, WordType word) {
            // Replaces the content of an existing word at i; the index must already be occupied.
            synchronized (monitor()) {
                check_orphaned();
                WordType target = null;
                target = (WordType) get_store().find_element_user(WORD$24, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(word);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "word" element
         */
        public WordType insertNewWord(int i) {
            // Inserts an empty word at i, pushing the word previously there and all after it one
            // index later.
            synchronized (monitor()) {
                check_orphaned();
                WordType target = null;
                target = (WordType) get_store().insert_element_user(WORD$24, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "word" element
         */
        public WordType addNewWord() {
            // Adds an empty word after the last one; its index equals the count before the call.
            synchronized (monitor()) {
                check_orphaned();
                WordType target = null;
                target = (WordType) get_store().add_element_user(WORD$24);
                return target;
            }
        }

        /**
         * Removes the ith "word" element
         */
        public void removeWord(int i) {
            // Removes the word at i; later words each move down one index.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(WORD$24, i);
            }
        }

        /**
         * Gets array of all "dialogue" elements
         */
        public DialogueType[] getDialogueArray() {
            // Gathers every dialogue child in document order into a new array, zero-length when
            // there are none.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(DIALOGUE$26, targetList);
                DialogueType[] result = new DialogueType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "dialogue" element
         */
        public DialogueType getDialogueArray(int i) {
            // Returns the dialogue at position i counted among dialogue elements only.
            synchronized (monitor()) {
                check_orphaned();
                DialogueType target = null;
                target = (DialogueType) get_store().find_element_user(DIALOGUE$26, i);
                // An empty position throws IndexOutOfBoundsException, so callers should check
                // sizeOfDialogueArray first.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "dialogue" element
         */
        public int sizeOfDialogueArray() {
            // Counts only dialogue children; dialogueTrack and dialogTrack elements are separate
            // names and are not included.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DIALOGUE$26);
            }
        }

        /**
         * Sets array of all "dialogue" element
         */
        public void setDialogueArray(DialogueType[] dialogueArray) {
            // Replaces all dialogue children via the library helper, matching the array's length
            // and copying each entry in order.
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(dialogueArray, DIALOGUE$26);
            }
        }

        /**
         * Sets ith "dialogue" element
         */
        public void setDialogueArray(int i, DialogueType dialogue) {
            // Overwrites the dialogue already at i without changing its position; nothing is added
            // for an unused index.
            synchronized (monitor()) {
                check_orphaned();
                DialogueType target = null;
                target = (DialogueType) get_store().find_element_user(DIALOGUE$26, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(dialogue);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "dialogue" element
         */
        public DialogueType insertNewDialogue(int i) {
            // Inserts an empty dialogue at i and shifts later dialogues one place along.
            synchronized (monitor()) {
                check_orphaned();
                DialogueType target = null;
                target = (DialogueType) get_store().insert_element_user(DIALOGUE$26, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "dialogue" element
         */
        public DialogueType addNewDialogue() {
            // Adds an empty dialogue after the last one and returns it attached to the scene.
            synchronized (monitor()) {
                check_orphaned();
                DialogueType target = null;
                target = (DialogueType) get_store().add_element_user(DIALOGUE$26);
                return target;
            }
        }

        /**
         * Removes the ith "dialogue" element
         */
        public void removeDialogue(int i) {
            // Removes the dialogue at i; remaining dialogues after it are renumbered down by one.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DIALOGUE$26, i);
            }
        }

        /**
         * Gets array of all "liveViewZoomPosition" elements
         */
        public LiveViewZoomPositionType[] getLiveViewZoomPositionArray() {
            // Copies every liveViewZoomPosition child into a new array in document order; none
            // gives a zero-length array.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(LIVEVIEWZOOMPOSITION$28, targetList);
                LiveViewZoomPositionType[] result = new LiveViewZoomPositionType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "liveViewZoomPosition" element
         */
        public LiveViewZoomPositionType getLiveViewZoomPositionArray(int i) {
            // Looks up the liveViewZoomPosition at i among elements of that name only.
            synchronized (monitor()) {
                check_orphaned();
                LiveViewZoomPositionType target = null;
                target = (LiveViewZoomPositionType) get_store().find_element_user(LIVEVIEWZOOMPOSITION$28, i);
                // Index past the end throws IndexOutOfBoundsException; with three positions, i
                // equal to 3 fails.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "liveViewZoomPosition" element
         */
        public int sizeOfLiveViewZoomPositionArray() {
            // Returns the current count of liveViewZoomPosition children from the store.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(LIVEVIEWZOOMPOSITION$28);
            }
        }

        /**
         * Sets array of all "liveViewZoomPosition" element
         */
        public void setLiveViewZoomPositionArray(LiveViewZoomPositionType[] liveViewZoomPositionArray) {
            // Bulk-replaces the liveViewZoomPosition children through the library helper, which
            // resizes them to the array and copies each entry.
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(liveViewZoomPositionArray, LIVEVIEWZOOMPOSITION$28);
            }
        }

        /**
         * Sets ith "liveViewZoomPosition" element
         */
        public void setLiveViewZoomPositionArray(int i, LiveViewZoomPositionType liveViewZoomPosition) {
            // Updates an existing liveViewZoomPosition in place; the index has to be occupied
            // already.
            synchronized (monitor()) {
                check_orphaned();
                LiveViewZoomPositionType target = null;
                target = (LiveViewZoomPositionType) get_store().find_element_user(LIVEVIEWZOOMPOSITION$28, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(liveViewZoomPosition);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "liveViewZoomPosition" element
         */
        public LiveViewZoomPositionType insertNewLiveViewZoomPosition(int i) {
            // Inserts an empty liveViewZoomPosition at i, moving later ones up one index.
            synchronized (monitor()) {
                check_orphaned();
                LiveViewZoomPositionType target = null;
                target = (LiveViewZoomPositionType) get_store().insert_element_user(LIVEVIEWZOOMPOSITION$28, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "liveViewZoomPosition" element
         */
        public LiveViewZoomPositionType addNewLiveViewZoomPosition() {
            // Adds an empty liveViewZoomPosition after the last existing one.
            synchronized (monitor()) {
                check_orphaned();
                LiveViewZoomPositionType target = null;
                target = (LiveViewZoomPositionType) get_store().add_element_user(LIVEVIEWZOOMPOSITION$28);
                return target;
            }
        }

        /**
         * Removes the ith "liveViewZoomPosition" element
         */
        public void removeLiveViewZoomPosition(int i) {
            // Removes the entry at i so that each later entry's index drops by one.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(LIVEVIEWZOOMPOSITION$28, i);
            }
        }

        /**
         * Gets the "stereoSetup" element
         */
        public StereoSetupType getStereoSetup() {
            // Returns the first stereoSetup child, or null when absent; no default object is
            // built.
            synchronized (monitor()) {
                check_orphaned();
                StereoSetupType target = null;
                target = (StereoSetupType) get_store().find_element_user(STEREOSETUP$30, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "stereoSetup" element
         */
        public boolean isSetStereoSetup() {
            // Reports whether at least one stereoSetup child exists by counting them.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(STEREOSETUP$30) != 0;
            }
        }

        /**
         * Sets the "stereoSetup" element
         */
        public void setStereoSetup(StereoSetupType stereoSetup) {
            // Reuses the first stereoSetup element or adds one, then copies the argument's content
            // into it.
            synchronized (monitor()) {
                check_orphaned();
                StereoSetupType target = null;
                target = (StereoSetupType) get_store().find_element_user(STEREOSETUP$30, 0);
                if (target == null) {
                    target = (StereoSetupType) get_store().add_element_user(STEREOSETUP$30);
                }
                target.set(stereoSetup);
            }
        }

        /**
         * Appends and returns a new empty "stereoSetup" element
         */
        public StereoSetupType addNewStereoSetup() {
            // Always adds a stereoSetup element, even if one exists, which leaves getStereoSetup
            // still returning the first.
            synchronized (monitor()) {
                check_orphaned();
                StereoSetupType target = null;
                target = (StereoSetupType) get_store().add_element_user(STEREOSETUP$30);
                return target;
            }
        }

        /**
         * Unsets the "stereoSetup" element
         */
        public void unsetStereoSetup() {
            // Removes only the first stereoSetup element from the scene.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(STEREOSETUP$30, 0);
            }
        }

        /**
         * Gets the "dmxSetup" element
         */
        public DmxType getDmxSetup() {
            // Returns the first dmxSetup child or null; dmx3Setup is a different element name and
            // is not returned here.
            synchronized (monitor()) {
                check_orphaned();
                DmxType target = null;
                target = (DmxType) get_store().find_element_user(DMXSETUP$32, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "dmxSetup" element
         */
        public boolean isSetDmxSetup() {
            // True whenever the store holds one or more dmxSetup children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DMXSETUP$32) != 0;
            }
        }

        /**
         * Sets the "dmxSetup" element
         */
        public void setDmxSetup(DmxType dmxSetup) {
            // Finds or adds the dmxSetup element, then copies the argument's content over it.
            synchronized (monitor()) {
                check_orphaned();
                DmxType target = null;
                target = (DmxType) get_store().find_element_user(DMXSETUP$32, 0);
                if (target == null) {
                    target = (DmxType) get_store().add_element_user(DMXSETUP$32);
                }
                target.set(dmxSetup);
            }
        }

        /**
         * Appends and returns a new empty "dmxSetup" element
         */
        public DmxType addNewDmxSetup() {
            // Adds a new empty dmxSetup regardless of any existing one, returning the new element
            // for filling.
            synchronized (monitor()) {
                check_orphaned();
                DmxType target = null;
                target = (DmxType) get_store().add_element_user(DMXSETUP$32);
                return target;
            }
        }

        /**
         * Unsets the "dmxSetup" element
         */
        public void unsetDmxSetup() {
            // Deletes the first dmxSetup element; the others, if any, remain.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DMXSETUP$32, 0);
            }
        }

        /**
         * Gets the "mocoSetup" element
         */
        public MocoType getMocoSetup() {
            // Returns the first mocoSetup child, or null when the scene has none.
            synchronized (monitor()) {
                check_orphaned();
                MocoType target = null;
                target = (MocoType) get_store().find_element_user(MOCOSETUP$34, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "mocoSetup" element
         */
        public boolean isSetMocoSetup() {
            // Counts mocoSetup children, reporting true for any count above zero.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(MOCOSETUP$34) != 0;
            }
        }

        /**
         * Sets the "mocoSetup" element
         */
        public void setMocoSetup(MocoType mocoSetup) {
            // Reuses or adds the mocoSetup element, then copies the argument's content into it.
            synchronized (monitor()) {
                check_orphaned();
                MocoType target = null;
                target = (MocoType) get_store().find_element_user(MOCOSETUP$34, 0);
                if (target == null) {
                    target = (MocoType) get_store().add_element_user(MOCOSETUP$34);
                }
                target.set(mocoSetup);
            }
        }

        /**
         * Appends and returns a new empty "mocoSetup" element
         */
        public MocoType addNewMocoSetup() {
            // Adds an empty mocoSetup without checking for an existing one, so two may result.
            synchronized (monitor()) {
                check_orphaned();
                MocoType target = null;
                target = (MocoType) get_store().add_element_user(MOCOSETUP$34);
                return target;
            }
        }

        /**
         * Unsets the "mocoSetup" element
         */
        public void unsetMocoSetup() {
            // Removes the first mocoSetup element only.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(MOCOSETUP$34, 0);
            }
        }

        /**
         * Gets the "fileVersion" attribute
         */
        public double getFileVersion() {
            // Reads fileVersion by checking the stored attribute first, then the schema's declared
            // default, and only then falling back to 0.0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FILEVERSION$36);
                if (target == null) {
                    // When the attribute is missing, the type's default value stands in, so a file
                    // that omits fileVersion still reads as the declared default rather than 0.0.
                    target = (SimpleValue) get_default_attribute_value(FILEVERSION$36);
                }
                // Reached only when neither the attribute nor a default exists; 0.0 then looks the
                // same as a stored 0.0, which isSetFileVersion can tell apart.
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "fileVersion" attribute
         */
        public XmlDouble xgetFileVersion() {
            // Returns the stored attribute, or the default value object when the attribute is
            // absent, or null when neither exists.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(FILEVERSION$36);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(FILEVERSION$36);
                }
                return target;
            }
        }

        /**
         * True if has "fileVersion" attribute
         */
        public boolean isSetFileVersion() {
            // Looks only at the stored attribute, so a value supplied by the schema default still
            // counts as not set.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(FILEVERSION$36) != null;
            }
        }

        /**
         * Sets the "fileVersion" attribute
         */
        public void setFileVersion(double fileVersion) {
            // Creates the attribute on first use and then stores the double; the default plays no
            // part when writing.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FILEVERSION$36);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(FILEVERSION$36);
                }
                target.setDoubleValue(fileVersion);
            }
        }

        /**
         * Sets (as xml) the "fileVersion" attribute
         */
        public void xsetFileVersion(XmlDouble fileVersion) {
            // Same find-or-create step as setFileVersion, but copies from an XmlDouble.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(FILEVERSION$36);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(FILEVERSION$36);
                }
                target.set(fileVersion);
            }
        }

        /**
         * Unsets the "fileVersion" attribute
         */
        public void unsetFileVersion() {
            // Removes the attribute; afterwards getFileVersion reports the default again, or 0.0
            // without one.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(FILEVERSION$36);
            }
        }

        /**
         * Gets the "fps" attribute
         */
        public double getFps() {
            // Reads fps from the stored attribute, falling back to the schema default and finally
            // to 0.0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FPS$38);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(FPS$38);
                }
                // Only reached with no attribute and no default; a caller dividing by this value
                // gets 0.0 here, so checking isSetFps first avoids that case.
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "fps" attribute
         */
        public XmlDouble xgetFps() {
            // Returns the stored fps attribute, the default value object in its place, or null if
            // there is neither.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(FPS$38);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(FPS$38);
                }
                return target;
            }
        }

        /**
         * True if has "fps" attribute
         */
        public boolean isSetFps() {
            // True only when fps is stored on the element; a defaulted value does not count.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(FPS$38) != null;
            }
        }

        /**
         * Sets the "fps" attribute
         */
        public void setFps(double fps) {
            // Adds the fps attribute when absent and writes the double into it.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FPS$38);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(FPS$38);
                }
                target.setDoubleValue(fps);
            }
        }

        /**
         * Sets (as xml) the "fps" attribute
         */
        public void xsetFps(XmlDouble fps) {
            // Copies an XmlDouble into fps, creating the attribute first if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(FPS$38);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(FPS$38);
                }
                target.set(fps);
            }
        }

        /**
         * Unsets the "fps" attribute
         */
        public void unsetFps() {
            // Deletes the stored fps so that reads fall back to the default or 0.0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(FPS$38);
            }
        }

        /**
         * Gets the "startFrame" attribute
         */
        public int getStartFrame() {
            // Reads startFrame as an int, using the stored attribute, else the schema default,
            // else 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STARTFRAME$40);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(STARTFRAME$40);
                }
                // Neither stored nor defaulted, so 0 is returned; this is the same value a stored
                // startFrame of 0 would give.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "startFrame" attribute
         */
        public XmlInt xgetStartFrame() {
            // Returns the startFrame attribute as XmlInt, or the default value object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(STARTFRAME$40);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(STARTFRAME$40);
                }
                return target;
            }
        }

        /**
         * True if has "startFrame" attribute
         */
        public boolean isSetStartFrame() {
            // Checks only for a stored startFrame, ignoring any schema default.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STARTFRAME$40) != null;
            }
        }

        /**
         * Sets the "startFrame" attribute
         */
        public void setStartFrame(int startFrame) {
            // Creates startFrame when missing and writes the int into it.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STARTFRAME$40);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STARTFRAME$40);
                }
                target.setIntValue(startFrame);
            }
        }

        /**
         * Sets (as xml) the "startFrame" attribute
         */
        public void xsetStartFrame(XmlInt startFrame) {
            // Copies an XmlInt into startFrame, adding the attribute first if it does not exist.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(STARTFRAME$40);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(STARTFRAME$40);
                }
                target.set(startFrame);
            }
        }

        /**
         * Unsets the "startFrame" attribute
         */
        public void unsetStartFrame() {
            // Removes startFrame; the getter then reports the default or 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STARTFRAME$40);
            }
        }

        /**
         * Gets the "endFrame" attribute
         */
        public int getEndFrame() {
            // Reads endFrame as an int from the stored attribute, else the schema default, else 0;
            // nothing here compares it with startFrame.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ENDFRAME$42);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ENDFRAME$42);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "endFrame" attribute
         */
        public XmlInt xgetEndFrame() {
            // Returns the endFrame attribute object, the default in its place, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(ENDFRAME$42);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(ENDFRAME$42);
                }
                return target;
            }
        }

        /**
         * True if has "endFrame" attribute
         */
        public boolean isSetEndFrame() {
            // True only when endFrame is stored on the element itself.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ENDFRAME$42) != null;
            }
        }

        /**
         * Sets the "endFrame" attribute
         */
        public void setEndFrame(int endFrame) {
            // Adds endFrame on first use and stores the int; the value is written as given,
            // without any range check.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ENDFRAME$42);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ENDFRAME$42);
                }
                target.setIntValue(endFrame);
            }
        }

        /**
         * Sets (as xml) the "endFrame" attribute
         */
        public void xsetEndFrame(XmlInt endFrame) {
            // Copies an XmlInt into endFrame, creating the attribute when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(ENDFRAME$42);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(ENDFRAME$42);
                }
                target.set(endFrame);
            }
        }

        /**
         * Unsets the "endFrame" attribute
         */
        public void unsetEndFrame() {
            // Removes endFrame so that reads use the default or 0 again.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ENDFRAME$42);
            }
        }

        /**
         * Gets the "tvOverlay" attribute
         */
        public int getTvOverlay() {
            // Reads tvOverlay as an int: stored attribute first, then the schema default, then 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TVOVERLAY$44);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(TVOVERLAY$44);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "tvOverlay" attribute
         */
        public XmlInt xgetTvOverlay() {
            // Returns the tvOverlay attribute as XmlInt, the default object, or null when neither
            // exists.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(TVOVERLAY$44);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(TVOVERLAY$44);
                }
                return target;
            }
        }

        /**
         * True if has "tvOverlay" attribute
         */
        public boolean isSetTvOverlay() {
            // Reports whether tvOverlay is stored; a defaulted value reports false.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TVOVERLAY$44) != null;
            }
        }

        /**
         * Sets the "tvOverlay" attribute
         */
        public void setTvOverlay(int tvOverlay) {
            // Creates tvOverlay when missing and stores the int; with 3 passed, the attribute text
            // becomes 3.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TVOVERLAY$44);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TVOVERLAY$44);
                }
                target.setIntValue(tvOverlay);
            }
        }

        /**
         * Sets (as xml) the "tvOverlay" attribute
         */
        public void xsetTvOverlay(XmlInt tvOverlay) {
            // Copies an XmlInt into tvOverlay, adding the attribute on first use.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(TVOVERLAY$44);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(TVOVERLAY$44);
                }
                target.set(tvOverlay);
            }
        }

        /**
         * Unsets the "tvOverlay" attribute
         */
        public void unsetTvOverlay() {
            // Deletes the stored tvOverlay attribute; later reads fall back to the default or 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TVOVERLAY$44);
            }
        }

        /**
         * Gets the "tvOverlayShow" attribute
         */
        public boolean getTvOverlayShow() {
            // Reads tvOverlayShow as a boolean from the stored attribute, else the default, else
            // false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TVOVERLAYSHOW$46);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(TVOVERLAYSHOW$46);
                }
                // With no attribute and no default, false is returned, the same as an explicit
                // false in the file.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "tvOverlayShow" attribute
         */
        public XmlBoolean xgetTvOverlayShow() {
            // Returns the tvOverlayShow attribute as XmlBoolean, the default object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TVOVERLAYSHOW$46);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(TVOVERLAYSHOW$46);
                }
                return target;
            }
        }

        /**
         * True if has "tvOverlayShow" attribute
         */
        public boolean isSetTvOverlayShow() {
            // True only if tvOverlayShow is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TVOVERLAYSHOW$46) != null;
            }
        }

        /**
         * Sets the "tvOverlayShow" attribute
         */
        public void setTvOverlayShow(boolean tvOverlayShow) {
            // Adds tvOverlayShow when absent and writes the boolean into it.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TVOVERLAYSHOW$46);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TVOVERLAYSHOW$46);
                }
                target.setBooleanValue(tvOverlayShow);
            }
        }

        /**
         * Sets (as xml) the "tvOverlayShow" attribute
         */
        public void xsetTvOverlayShow(XmlBoolean tvOverlayShow) {
            // Copies an XmlBoolean into tvOverlayShow, creating the attribute first if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TVOVERLAYSHOW$46);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(TVOVERLAYSHOW$46);
                }
                target.set(tvOverlayShow);
            }
        }

        /**
         * Unsets the "tvOverlayShow" attribute
         */
        public void unsetTvOverlayShow() {
            // Removes tvOverlayShow so that the getter falls back to the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TVOVERLAYSHOW$46);
            }
        }

        /**
         * Gets the "tvOverlaySizeToMask" attribute
         */
        public boolean getTvOverlaySizeToMask() {
            // Reads tvOverlaySizeToMask: stored value first, then the schema default, then false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TVOVERLAYSIZETOMASK$48);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(TVOVERLAYSIZETOMASK$48);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "tvOverlaySizeToMask" attribute
         */
        public XmlBoolean xgetTvOverlaySizeToMask() {
            // Returns the tvOverlaySizeToMask attribute object, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TVOVERLAYSIZETOMASK$48);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(TVOVERLAYSIZETOMASK$48);
                }
                return target;
            }
        }

        /**
         * True if has "tvOverlaySizeToMask" attribute
         */
        public boolean isSetTvOverlaySizeToMask() {
            // Checks only for a stored tvOverlaySizeToMask attribute.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TVOVERLAYSIZETOMASK$48) != null;
            }
        }

        /**
         * Sets the "tvOverlaySizeToMask" attribute
         */
        public void setTvOverlaySizeToMask(boolean tvOverlaySizeToMask) {
            // Creates tvOverlaySizeToMask when absent and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TVOVERLAYSIZETOMASK$48);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TVOVERLAYSIZETOMASK$48);
                }
                target.setBooleanValue(tvOverlaySizeToMask);
            }
        }

        /**
         * Sets (as xml) the "tvOverlaySizeToMask" attribute
         */
        public void xsetTvOverlaySizeToMask(XmlBoolean tvOverlaySizeToMask) {
            // Copies an XmlBoolean into tvOverlaySizeToMask, adding the attribute on first use.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TVOVERLAYSIZETOMASK$48);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(TVOVERLAYSIZETOMASK$48);
                }
                target.set(tvOverlaySizeToMask);
            }
        }

        /**
         * Unsets the "tvOverlaySizeToMask" attribute
         */
        public void unsetTvOverlaySizeToMask() {
            // Removes tvOverlaySizeToMask; reads then use the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TVOVERLAYSIZETOMASK$48);
            }
        }

        /**
         * Gets the "tvOverlayFitWidth" attribute
         */
        public boolean getTvOverlayFitWidth() {
            // Reads tvOverlayFitWidth from the stored attribute, falling back to the default and
            // then to false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TVOVERLAYFITWIDTH$50);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(TVOVERLAYFITWIDTH$50);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "tvOverlayFitWidth" attribute
         */
        public XmlBoolean xgetTvOverlayFitWidth() {
            // Returns the tvOverlayFitWidth attribute, the default object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TVOVERLAYFITWIDTH$50);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(TVOVERLAYFITWIDTH$50);
                }
                return target;
            }
        }

        /**
         * True if has "tvOverlayFitWidth" attribute
         */
        public boolean isSetTvOverlayFitWidth() {
            // True only when tvOverlayFitWidth is present in the element's attributes.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TVOVERLAYFITWIDTH$50) != null;
            }
        }

        /**
         * Sets the "tvOverlayFitWidth" attribute
         */
        public void setTvOverlayFitWidth(boolean tvOverlayFitWidth) {
            // Adds tvOverlayFitWidth if missing and writes the boolean into it.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TVOVERLAYFITWIDTH$50);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TVOVERLAYFITWIDTH$50);
                }
                target.setBooleanValue(tvOverlayFitWidth);
            }
        }

        /**
         * Sets (as xml) the "tvOverlayFitWidth" attribute
         */
        public void xsetTvOverlayFitWidth(XmlBoolean tvOverlayFitWidth) {
            // Copies an XmlBoolean into tvOverlayFitWidth, creating it first when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TVOVERLAYFITWIDTH$50);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(TVOVERLAYFITWIDTH$50);
                }
                target.set(tvOverlayFitWidth);
            }
        }

        /**
         * Unsets the "tvOverlayFitWidth" attribute
         */
        public void unsetTvOverlayFitWidth() {
            // Deletes the stored tvOverlayFitWidth attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TVOVERLAYFITWIDTH$50);
            }
        }

        /**
         * Gets the "aspectMask" attribute
         */
        public double getAspectMask() {
            // Reads aspectMask as a double, using the stored attribute, else the schema default,
            // else 0.0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASK$52);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASPECTMASK$52);
                }
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMask" attribute
         */
        public XmlDouble xgetAspectMask() {
            // Returns the aspectMask attribute as XmlDouble, or the default value object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(ASPECTMASK$52);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(ASPECTMASK$52);
                }
                return target;
            }
        }

        /**
         * True if has "aspectMask" attribute
         */
        public boolean isSetAspectMask() {
            // Reports whether aspectMask itself is stored, ignoring defaults.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASK$52) != null;
            }
        }

        /**
         * Sets the "aspectMask" attribute
         */
        public void setAspectMask(double aspectMask) {
            // Creates aspectMask on first use and stores the double exactly as passed, with no
            // range check.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASK$52);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASPECTMASK$52);
                }
                target.setDoubleValue(aspectMask);
            }
        }

        /**
         * Sets (as xml) the "aspectMask" attribute
         */
        public void xsetAspectMask(XmlDouble aspectMask) {
            // Copies an XmlDouble into aspectMask, adding the attribute when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(ASPECTMASK$52);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(ASPECTMASK$52);
                }
                target.set(aspectMask);
            }
        }

        /**
         * Unsets the "aspectMask" attribute
         */
        public void unsetAspectMask() {
            // Removes aspectMask so that reads return the default or 0.0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASK$52);
            }
        }

        /**
         * Gets the "aspectMaskOpacity" attribute
         */
        public float getAspectMaskOpacity() {
            // Reads aspectMaskOpacity as a float: stored attribute, then default, then 0.0f.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKOPACITY$54);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASPECTMASKOPACITY$54);
                }
                // No attribute and no default gives 0.0f; as a float, a stored value like 0.1
                // comes back only as close as float precision allows.
                if (target == null) {
                    return 0.0f;
                }
                return target.getFloatValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskOpacity" attribute
         */
        public XmlFloat xgetAspectMaskOpacity() {
            // Returns the aspectMaskOpacity attribute as XmlFloat, the default in its place, or
            // null.
            synchronized (monitor()) {
                check_orphaned();
                XmlFloat target = null;
                target = (XmlFloat) get_store().find_attribute_user(ASPECTMASKOPACITY$54);
                if (target == null) {
                    target = (XmlFloat) get_default_attribute_value(ASPECTMASKOPACITY$54);
                }
                return target;
            }
        }

        /**
         * True if has "aspectMaskOpacity" attribute
         */
        public boolean isSetAspectMaskOpacity() {
            // True only when aspectMaskOpacity is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKOPACITY$54) != null;
            }
        }

        /**
         * Sets the "aspectMaskOpacity" attribute
         */
        public void setAspectMaskOpacity(float aspectMaskOpacity) {
            // Adds aspectMaskOpacity when absent and writes the float; nothing here limits it to
            // any range.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKOPACITY$54);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASPECTMASKOPACITY$54);
                }
                target.setFloatValue(aspectMaskOpacity);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskOpacity" attribute
         */
        public void xsetAspectMaskOpacity(XmlFloat aspectMaskOpacity) {
            // Copies an XmlFloat into aspectMaskOpacity, creating the attribute first if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlFloat target = null;
                target = (XmlFloat) get_store().find_attribute_user(ASPECTMASKOPACITY$54);
                if (target == null) {
                    target = (XmlFloat) get_store().add_attribute_user(ASPECTMASKOPACITY$54);
                }
                target.set(aspectMaskOpacity);
            }
        }

        /**
         * Unsets the "aspectMaskOpacity" attribute
         */
        public void unsetAspectMaskOpacity() {
            // Removes aspectMaskOpacity; the getter then falls back to the default or 0.0f.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKOPACITY$54);
            }
        }

        /**
         * Gets the "aspectMaskShow" attribute
         */
        public boolean getAspectMaskShow() {
            // Reads aspectMaskShow from the stored attribute, else the default, else false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKSHOW$56);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASPECTMASKSHOW$56);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskShow" attribute
         */
        public XmlBoolean xgetAspectMaskShow() {
            // Returns the aspectMaskShow attribute object, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKSHOW$56);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(ASPECTMASKSHOW$56);
                }
                return target;
            }
        }

        /**
         * True if has "aspectMaskShow" attribute
         */
        public boolean isSetAspectMaskShow() {
            // Checks for a stored aspectMaskShow only.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKSHOW$56) != null;
            }
        }

        /**
         * Sets the "aspectMaskShow" attribute
         */
        public void setAspectMaskShow(boolean aspectMaskShow) {
            // Creates aspectMaskShow on first use and writes the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKSHOW$56);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASPECTMASKSHOW$56);
                }
                target.setBooleanValue(aspectMaskShow);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskShow" attribute
         */
        public void xsetAspectMaskShow(XmlBoolean aspectMaskShow) {
            // Copies an XmlBoolean into aspectMaskShow, adding it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKSHOW$56);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(ASPECTMASKSHOW$56);
                }
                target.set(aspectMaskShow);
            }
        }

        /**
         * Unsets the "aspectMaskShow" attribute
         */
        public void unsetAspectMaskShow() {
            // Deletes aspectMaskShow so reads fall back to the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKSHOW$56);
            }
        }

        /**
         * Gets the "aspectMaskOutline" attribute
         */
        public boolean getAspectMaskOutline() {
            // Reads aspectMaskOutline as a boolean, with default and then false as fallbacks.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKOUTLINE$58);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASPECTMASKOUTLINE$58);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskOutline" attribute
         */
        public XmlBoolean xgetAspectMaskOutline() {
            // Returns the aspectMaskOutline attribute, the default object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKOUTLINE$58);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(ASPECTMASKOUTLINE$58);
                }
                return target;
            }
        }

        /**
         * True if has "aspectMaskOutline" attribute
         */
        public boolean isSetAspectMaskOutline() {
            // True only if aspectMaskOutline is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKOUTLINE$58) != null;
            }
        }

        /**
         * Sets the "aspectMaskOutline" attribute
         */
        public void setAspectMaskOutline(boolean aspectMaskOutline) {
            // Adds aspectMaskOutline when absent and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKOUTLINE$58);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASPECTMASKOUTLINE$58);
                }
                target.setBooleanValue(aspectMaskOutline);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskOutline" attribute
         */
        public void xsetAspectMaskOutline(XmlBoolean aspectMaskOutline) {
            // Copies an XmlBoolean into aspectMaskOutline, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKOUTLINE$58);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(ASPECTMASKOUTLINE$58);
                }
                target.set(aspectMaskOutline);
            }
        }

        /**
         * Unsets the "aspectMaskOutline" attribute
         */
        public void unsetAspectMaskOutline() {
            // Removes the stored aspectMaskOutline attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKOUTLINE$58);
            }
        }

        /**
         * Gets the "aspectMaskCrosshairs" attribute
         */
        public boolean getAspectMaskCrosshairs() {
            // Reads aspectMaskCrosshairs: stored value, then the schema default, then false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKCROSSHAIRS$60);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASPECTMASKCROSSHAIRS$60);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskCrosshairs" attribute
         */
        public XmlBoolean xgetAspectMaskCrosshairs() {
            // Returns the aspectMaskCrosshairs attribute as XmlBoolean, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKCROSSHAIRS$60);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(ASPECTMASKCROSSHAIRS$60);
                }
                return target;
            }
        }

        /**
         * True if has "aspectMaskCrosshairs" attribute
         */
        public boolean isSetAspectMaskCrosshairs() {
            // Reports whether aspectMaskCrosshairs is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKCROSSHAIRS$60) != null;
            }
        }

        /**
         * Sets the "aspectMaskCrosshairs" attribute
         */
        public void setAspectMaskCrosshairs(boolean aspectMaskCrosshairs) {
            // Creates aspectMaskCrosshairs when missing and writes the boolean into it.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKCROSSHAIRS$60);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASPECTMASKCROSSHAIRS$60);
                }
                target.setBooleanValue(aspectMaskCrosshairs);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskCrosshairs" attribute
         */
        public void xsetAspectMaskCrosshairs(XmlBoolean aspectMaskCrosshairs) {
            // Copies an XmlBoolean into aspectMaskCrosshairs, adding the attribute on first use.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKCROSSHAIRS$60);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(ASPECTMASKCROSSHAIRS$60);
                }
                target.set(aspectMaskCrosshairs);
            }
        }

        /**
         * Unsets the "aspectMaskCrosshairs" attribute
         */
        public void unsetAspectMaskCrosshairs() {
            // Deletes aspectMaskCrosshairs; reads then use the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKCROSSHAIRS$60);
            }
        }

        /**
         * Gets the "aspectMaskText" attribute
         */
        public boolean getAspectMaskText() {
            // Reads aspectMaskText as a boolean from the stored attribute, the default, or false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKTEXT$62);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASPECTMASKTEXT$62);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskText" attribute
         */
        public XmlBoolean xgetAspectMaskText() {
            // Returns the aspectMaskText attribute object, the default in its place, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKTEXT$62);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(ASPECTMASKTEXT$62);
                }
                return target;
            }
        }

        /**
         * True if has "aspectMaskText" attribute
         */
        public boolean isSetAspectMaskText() {
            // True only when aspectMaskText is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKTEXT$62) != null;
            }
        }

        /**
         * Sets the "aspectMaskText" attribute
         */
        public void setAspectMaskText(boolean aspectMaskText) {
            // Adds aspectMaskText if absent and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKTEXT$62);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASPECTMASKTEXT$62);
                }
                target.setBooleanValue(aspectMaskText);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskText" attribute
         */
        public void xsetAspectMaskText(XmlBoolean aspectMaskText) {
            // Copies an XmlBoolean into aspectMaskText, creating it first when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKTEXT$62);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(ASPECTMASKTEXT$62);
                }
                target.set(aspectMaskText);
            }
        }

        /**
         * Unsets the "aspectMaskText" attribute
         */
        public void unsetAspectMaskText() {
            // Removes aspectMaskText so that the getter falls back.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKTEXT$62);
            }
        }

        /**
         * Gets the "aspectMaskSafeShowing" attribute
         */
        public boolean getAspectMaskSafeShowing() {
            // Reads aspectMaskSafeShowing from the stored attribute, else the default, else false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKSAFESHOWING$64);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASPECTMASKSAFESHOWING$64);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskSafeShowing" attribute
         */
        public XmlBoolean xgetAspectMaskSafeShowing() {
            // Returns the aspectMaskSafeShowing attribute, the default object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKSAFESHOWING$64);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(ASPECTMASKSAFESHOWING$64);
                }
                return target;
            }
        }

        /**
         * True if has "aspectMaskSafeShowing" attribute
         */
        public boolean isSetAspectMaskSafeShowing() {
            // Checks only whether aspectMaskSafeShowing is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKSAFESHOWING$64) != null;
            }
        }

        /**
         * Sets the "aspectMaskSafeShowing" attribute
         */
        public void setAspectMaskSafeShowing(boolean aspectMaskSafeShowing) {
            // Creates aspectMaskSafeShowing on first use and writes the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKSAFESHOWING$64);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASPECTMASKSAFESHOWING$64);
                }
                target.setBooleanValue(aspectMaskSafeShowing);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskSafeShowing" attribute
         */
        public void xsetAspectMaskSafeShowing(XmlBoolean aspectMaskSafeShowing) {
            // Copies an XmlBoolean into aspectMaskSafeShowing, adding it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASPECTMASKSAFESHOWING$64);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(ASPECTMASKSAFESHOWING$64);
                }
                target.set(aspectMaskSafeShowing);
            }
        }

        /**
         * Unsets the "aspectMaskSafeShowing" attribute
         */
        public void unsetAspectMaskSafeShowing() {
            // Deletes the stored aspectMaskSafeShowing attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKSAFESHOWING$64);
            }
        }

        /**
         * Gets the "aspectMaskSafeHorizontal" attribute
         */
        public double getAspectMaskSafeHorizontal() {
            // Reads aspectMaskSafeHorizontal as a double: stored value, then default, then 0.0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKSAFEHORIZONTAL$66);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASPECTMASKSAFEHORIZONTAL$66);
                }
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskSafeHorizontal" attribute
         */
        public XmlDouble xgetAspectMaskSafeHorizontal() {
            // Returns the aspectMaskSafeHorizontal attribute as XmlDouble, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(ASPECTMASKSAFEHORIZONTAL$66);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(ASPECTMASKSAFEHORIZONTAL$66);
                }
                return target;
            }
        }

        /**
         * True if has "aspectMaskSafeHorizontal" attribute
         */
        public boolean isSetAspectMaskSafeHorizontal() {
            // True only when aspectMaskSafeHorizontal is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKSAFEHORIZONTAL$66) != null;
            }
        }

        /**
         * Sets the "aspectMaskSafeHorizontal" attribute
         */
        public void setAspectMaskSafeHorizontal(double aspectMaskSafeHorizontal) {
            // Adds aspectMaskSafeHorizontal when absent and writes the double as given.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKSAFEHORIZONTAL$66);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASPECTMASKSAFEHORIZONTAL$66);
                }
                target.setDoubleValue(aspectMaskSafeHorizontal);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskSafeHorizontal" attribute
         */
        public void xsetAspectMaskSafeHorizontal(XmlDouble aspectMaskSafeHorizontal) {
            // Copies an XmlDouble into aspectMaskSafeHorizontal, creating it first if missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(ASPECTMASKSAFEHORIZONTAL$66);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(ASPECTMASKSAFEHORIZONTAL$66);
                }
                target.set(aspectMaskSafeHorizontal);
            }
        }

        /**
         * Unsets the "aspectMaskSafeHorizontal" attribute
         */
        public void unsetAspectMaskSafeHorizontal() {
            // Removes aspectMaskSafeHorizontal; reads then return the default or 0.0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKSAFEHORIZONTAL$66);
            }
        }

        /**
         * Gets the "aspectMaskSafeVertical" attribute
         */
        public double getAspectMaskSafeVertical() {
            // Reads aspectMaskSafeVertical from the stored attribute, else the default, else 0.0;
            // it is read independently of the horizontal value.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKSAFEVERTICAL$68);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASPECTMASKSAFEVERTICAL$68);
                }
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskSafeVertical" attribute
         */
        public XmlDouble xgetAspectMaskSafeVertical() {
            // Returns the aspectMaskSafeVertical attribute object, the default in its place, or
            // null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(ASPECTMASKSAFEVERTICAL$68);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(ASPECTMASKSAFEVERTICAL$68);
                }
                return target;
            }
        }

        /**
         * True if has "aspectMaskSafeVertical" attribute
         */
        public boolean isSetAspectMaskSafeVertical() {
            // Reports whether aspectMaskSafeVertical is stored, ignoring defaults.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKSAFEVERTICAL$68) != null;
            }
        }

        /**
         * Sets the "aspectMaskSafeVertical" attribute
         */
        public void setAspectMaskSafeVertical(double aspectMaskSafeVertical) {
            // Creates aspectMaskSafeVertical on first use and stores the double.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASPECTMASKSAFEVERTICAL$68);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASPECTMASKSAFEVERTICAL$68);
                }
                target.setDoubleValue(aspectMaskSafeVertical);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskSafeVertical" attribute
         */
        public void xsetAspectMaskSafeVertical(XmlDouble aspectMaskSafeVertical) {
            // Copies an XmlDouble into aspectMaskSafeVertical, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(ASPECTMASKSAFEVERTICAL$68);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(ASPECTMASKSAFEVERTICAL$68);
                }
                target.set(aspectMaskSafeVertical);
            }
        }

        /**
         * Unsets the "aspectMaskSafeVertical" attribute
         */
        public void unsetAspectMaskSafeVertical() {
            // Deletes aspectMaskSafeVertical so that the getter falls back.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKSAFEVERTICAL$68);
            }
        }

        /**
         * Gets the "maskPushIn" attribute
         */
        public double getMaskPushIn() {
            // Reads maskPushIn as a double, with the schema default and then 0.0 as fallbacks.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(MASKPUSHIN$70);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(MASKPUSHIN$70);
                }
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "maskPushIn" attribute
         */
        public XmlDouble xgetMaskPushIn() {
            // Returns the maskPushIn attribute as XmlDouble, the default object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(MASKPUSHIN$70);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(MASKPUSHIN$70);
                }
                return target;
            }
        }

        /**
         * True if has "maskPushIn" attribute
         */
        public boolean isSetMaskPushIn() {
            // True only if maskPushIn is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(MASKPUSHIN$70) != null;
            }
        }

        /**
         * Sets the "maskPushIn" attribute
         */
        public void setMaskPushIn(double maskPushIn) {
            // Adds maskPushIn when missing and writes the double; nothing here ties it to
            // maskPushInEnabled.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(MASKPUSHIN$70);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(MASKPUSHIN$70);
                }
                target.setDoubleValue(maskPushIn);
            }
        }

        /**
         * Sets (as xml) the "maskPushIn" attribute
         */
        public void xsetMaskPushIn(XmlDouble maskPushIn) {
            // Copies an XmlDouble into maskPushIn, creating the attribute first if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(MASKPUSHIN$70);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(MASKPUSHIN$70);
                }
                target.set(maskPushIn);
            }
        }

        /**
         * Unsets the "maskPushIn" attribute
         */
        public void unsetMaskPushIn() {
            // Removes maskPushIn so reads use the default or 0.0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(MASKPUSHIN$70);
            }
        }

        /**
         * Gets the "maskPushInEnabled" attribute
         */
        public boolean getMaskPushInEnabled() {
            // Reads maskPushInEnabled: stored value, then default, then false; it is read without
            // regard to maskPushIn.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(MASKPUSHINENABLED$72);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(MASKPUSHINENABLED$72);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "maskPushInEnabled" attribute
         */
        public XmlBoolean xgetMaskPushInEnabled() {
            // Returns the maskPushInEnabled attribute, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(MASKPUSHINENABLED$72);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(MASKPUSHINENABLED$72);
                }
                return target;
            }
        }

        /**
         * True if has "maskPushInEnabled" attribute
         */
        public boolean isSetMaskPushInEnabled() {
            // Checks only for a stored maskPushInEnabled.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(MASKPUSHINENABLED$72) != null;
            }
        }

        /**
         * Sets the "maskPushInEnabled" attribute
         */
        public void setMaskPushInEnabled(boolean maskPushInEnabled) {
            // Creates maskPushInEnabled when absent and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(MASKPUSHINENABLED$72);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(MASKPUSHINENABLED$72);
                }
                target.setBooleanValue(maskPushInEnabled);
            }
        }

        /**
         * Sets (as xml) the "maskPushInEnabled" attribute
         */
        public void xsetMaskPushInEnabled(XmlBoolean maskPushInEnabled) {
            // Copies an XmlBoolean into maskPushInEnabled, adding it on first use.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(MASKPUSHINENABLED$72);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(MASKPUSHINENABLED$72);
                }
                target.set(maskPushInEnabled);
            }
        }

        /**
         * Unsets the "maskPushInEnabled" attribute
         */
        public void unsetMaskPushInEnabled() {
            // Deletes the stored maskPushInEnabled attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(MASKPUSHINENABLED$72);
            }
        }

        /**
         * Gets the "maskPushInSliderEnabled" attribute
         */
        public boolean getMaskPushInSliderEnabled() {
            // Reads maskPushInSliderEnabled from the stored attribute, else the default, else
            // false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(MASKPUSHINSLIDERENABLED$74);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(MASKPUSHINSLIDERENABLED$74);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "maskPushInSliderEnabled" attribute
         */
        public XmlBoolean xgetMaskPushInSliderEnabled() {
            // Returns the maskPushInSliderEnabled attribute object, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(MASKPUSHINSLIDERENABLED$74);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(MASKPUSHINSLIDERENABLED$74);
                }
                return target;
            }
        }

        /**
         * True if has "maskPushInSliderEnabled" attribute
         */
        public boolean isSetMaskPushInSliderEnabled() {
            // True only when maskPushInSliderEnabled is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(MASKPUSHINSLIDERENABLED$74) != null;
            }
        }

        /**
         * Sets the "maskPushInSliderEnabled" attribute
         */
        public void setMaskPushInSliderEnabled(boolean maskPushInSliderEnabled) {
            // Adds maskPushInSliderEnabled if missing and writes the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(MASKPUSHINSLIDERENABLED$74);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(MASKPUSHINSLIDERENABLED$74);
                }
                target.setBooleanValue(maskPushInSliderEnabled);
            }
        }

        /**
         * Sets (as xml) the "maskPushInSliderEnabled" attribute
         */
        public void xsetMaskPushInSliderEnabled(XmlBoolean maskPushInSliderEnabled) {
            // Copies an XmlBoolean into maskPushInSliderEnabled, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(MASKPUSHINSLIDERENABLED$74);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(MASKPUSHINSLIDERENABLED$74);
                }
                target.set(maskPushInSliderEnabled);
            }
        }

        /**
         * Unsets the "maskPushInSliderEnabled" attribute
         */
        public void unsetMaskPushInSliderEnabled() {
            // Removes maskPushInSliderEnabled; reads fall back to the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(MASKPUSHINSLIDERENABLED$74);
            }
        }

        /**
         * Gets the "transformMirror" attribute
         */
        public boolean getTransformMirror() {
            // Reads transformMirror as a boolean, falling back to the default and then false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TRANSFORMMIRROR$76);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(TRANSFORMMIRROR$76);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "transformMirror" attribute
         */
        public XmlBoolean xgetTransformMirror() {
            // Returns the transformMirror attribute as XmlBoolean, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TRANSFORMMIRROR$76);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(TRANSFORMMIRROR$76);
                }
                return target;
            }
        }

        /**
         * True if has "transformMirror" attribute
         */
        public boolean isSetTransformMirror() {
            // Reports whether transformMirror is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TRANSFORMMIRROR$76) != null;
            }
        }

        /**
         * Sets the "transformMirror" attribute
         */
        public void setTransformMirror(boolean transformMirror) {
            // Creates transformMirror on first use and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TRANSFORMMIRROR$76);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TRANSFORMMIRROR$76);
                }
                target.setBooleanValue(transformMirror);
            }
        }

        /**
         * Sets (as xml) the "transformMirror" attribute
         */
        public void xsetTransformMirror(XmlBoolean transformMirror) {
            // Copies an XmlBoolean into transformMirror, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TRANSFORMMIRROR$76);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(TRANSFORMMIRROR$76);
                }
                target.set(transformMirror);
            }
        }

        /**
         * Unsets the "transformMirror" attribute
         */
        public void unsetTransformMirror() {
            // Deletes transformMirror so that reads fall back.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TRANSFORMMIRROR$76);
            }
        }

        /**
         * Gets the "transformRotate" attribute
         */
        public boolean getTransformRotate() {
            // Reads transformRotate as a boolean, not an angle, with default and false as
            // fallbacks.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TRANSFORMROTATE$78);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(TRANSFORMROTATE$78);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "transformRotate" attribute
         */
        public XmlBoolean xgetTransformRotate() {
            // Returns the transformRotate attribute object, the default in its place, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TRANSFORMROTATE$78);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(TRANSFORMROTATE$78);
                }
                return target;
            }
        }

        /**
         * True if has "transformRotate" attribute
         */
        public boolean isSetTransformRotate() {
            // True only if transformRotate is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TRANSFORMROTATE$78) != null;
            }
        }

        /**
         * Sets the "transformRotate" attribute
         */
        public void setTransformRotate(boolean transformRotate) {
            // Adds transformRotate when missing and writes the boolean into it.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TRANSFORMROTATE$78);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TRANSFORMROTATE$78);
                }
                target.setBooleanValue(transformRotate);
            }
        }

        /**
         * Sets (as xml) the "transformRotate" attribute
         */
        public void xsetTransformRotate(XmlBoolean transformRotate) {
            // Copies an XmlBoolean into transformRotate, creating it first if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(TRANSFORMROTATE$78);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(TRANSFORMROTATE$78);
                }
                target.set(transformRotate);
            }
        }

        /**
         * Unsets the "transformRotate" attribute
         */
        public void unsetTransformRotate() {
            // Removes the stored transformRotate attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TRANSFORMROTATE$78);
            }
        }

        /**
         * Gets the "chromaOn" attribute
         */
        public boolean getChromaOn() {
            // Reads chromaOn from the stored attribute, else the default, else false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CHROMAON$80);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(CHROMAON$80);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "chromaOn" attribute
         */
        public XmlBoolean xgetChromaOn() {
            // Returns the chromaOn attribute as XmlBoolean, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(CHROMAON$80);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(CHROMAON$80);
                }
                return target;
            }
        }

        /**
         * True if has "chromaOn" attribute
         */
        public boolean isSetChromaOn() {
            // Checks only whether chromaOn is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(CHROMAON$80) != null;
            }
        }

        /**
         * Sets the "chromaOn" attribute
         */
        public void setChromaOn(boolean chromaOn) {
            // Creates chromaOn when absent and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CHROMAON$80);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CHROMAON$80);
                }
                target.setBooleanValue(chromaOn);
            }
        }

        /**
         * Sets (as xml) the "chromaOn" attribute
         */
        public void xsetChromaOn(XmlBoolean chromaOn) {
            // Copies an XmlBoolean into chromaOn, adding the attribute on first use.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(CHROMAON$80);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(CHROMAON$80);
                }
                target.set(chromaOn);
            }
        }

        /**
         * Unsets the "chromaOn" attribute
         */
        public void unsetChromaOn() {
            // Deletes chromaOn; reads then give the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(CHROMAON$80);
            }
        }

        /**
         * Gets the "chromaColor" attribute
         */
        public int getChromaColor() {
            // Reads chromaColor as a plain int from the stored attribute, else the default, else
            // 0; any packing of colour parts is left to the caller.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CHROMACOLOR$82);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(CHROMACOLOR$82);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "chromaColor" attribute
         */
        public XmlInt xgetChromaColor() {
            // Returns the chromaColor attribute as XmlInt, the default object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(CHROMACOLOR$82);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(CHROMACOLOR$82);
                }
                return target;
            }
        }

        /**
         * True if has "chromaColor" attribute
         */
        public boolean isSetChromaColor() {
            // True only when chromaColor is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(CHROMACOLOR$82) != null;
            }
        }

        /**
         * Sets the "chromaColor" attribute
         */
        public void setChromaColor(int chromaColor) {
            // Adds chromaColor if missing and writes the int, negative values included, unchanged.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CHROMACOLOR$82);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CHROMACOLOR$82);
                }
                target.setIntValue(chromaColor);
            }
        }

        /**
         * Sets (as xml) the "chromaColor" attribute
         */
        public void xsetChromaColor(XmlInt chromaColor) {
            // Copies an XmlInt into chromaColor, creating it first when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(CHROMACOLOR$82);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(CHROMACOLOR$82);
                }
                target.set(chromaColor);
            }
        }

        /**
         * Unsets the "chromaColor" attribute
         */
        public void unsetChromaColor() {
            // Removes chromaColor so the getter falls back to the default or 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(CHROMACOLOR$82);
            }
        }

        /**
         * Gets the "chromaTolerance" attribute
         */
        public int getChromaTolerance() {
            // Reads chromaTolerance as an int: stored value, then default, then 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CHROMATOLERANCE$84);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(CHROMATOLERANCE$84);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "chromaTolerance" attribute
         */
        public XmlInt xgetChromaTolerance() {
            // Returns the chromaTolerance attribute object, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(CHROMATOLERANCE$84);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(CHROMATOLERANCE$84);
                }
                return target;
            }
        }

        /**
         * True if has "chromaTolerance" attribute
         */
        public boolean isSetChromaTolerance() {
            // Reports whether chromaTolerance itself is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(CHROMATOLERANCE$84) != null;
            }
        }

        /**
         * Sets the "chromaTolerance" attribute
         */
        public void setChromaTolerance(int chromaTolerance) {
            // Creates chromaTolerance on first use and stores the int with no range check.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CHROMATOLERANCE$84);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CHROMATOLERANCE$84);
                }
                target.setIntValue(chromaTolerance);
            }
        }

        /**
         * Sets (as xml) the "chromaTolerance" attribute
         */
        public void xsetChromaTolerance(XmlInt chromaTolerance) {
            // Copies an XmlInt into chromaTolerance, adding it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(CHROMATOLERANCE$84);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(CHROMATOLERANCE$84);
                }
                target.set(chromaTolerance);
            }
        }

        /**
         * Unsets the "chromaTolerance" attribute
         */
        public void unsetChromaTolerance() {
            // Deletes the stored chromaTolerance attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(CHROMATOLERANCE$84);
            }
        }

        /**
         * Gets the "chromaLineUp" attribute
         */
        public boolean getChromaLineUp() {
            // Reads chromaLineUp from the stored attribute, with the default and then false as
            // fallbacks.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CHROMALINEUP$86);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(CHROMALINEUP$86);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "chromaLineUp" attribute
         */
        public XmlBoolean xgetChromaLineUp() {
            // Returns the chromaLineUp attribute as XmlBoolean, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(CHROMALINEUP$86);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(CHROMALINEUP$86);
                }
                return target;
            }
        }

        /**
         * True if has "chromaLineUp" attribute
         */
        public boolean isSetChromaLineUp() {
            // True only if chromaLineUp is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(CHROMALINEUP$86) != null;
            }
        }

        /**
         * Sets the "chromaLineUp" attribute
         */
        public void setChromaLineUp(boolean chromaLineUp) {
            // Adds chromaLineUp when absent and writes the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CHROMALINEUP$86);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CHROMALINEUP$86);
                }
                target.setBooleanValue(chromaLineUp);
            }
        }

        /**
         * Sets (as xml) the "chromaLineUp" attribute
         */
        public void xsetChromaLineUp(XmlBoolean chromaLineUp) {
            // Copies an XmlBoolean into chromaLineUp, creating it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(CHROMALINEUP$86);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(CHROMALINEUP$86);
                }
                target.set(chromaLineUp);
            }
        }

        /**
         * Unsets the "chromaLineUp" attribute
         */
        public void unsetChromaLineUp() {
            // Removes chromaLineUp; reads then fall back.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(CHROMALINEUP$86);
            }
        }

        /**
         * Gets the "layerAbove" attribute
         */
        public boolean getLayerAbove() {
            // Reads layerAbove as a boolean attribute, which is separate from the layer child
            // element; fallbacks are the default, then false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(LAYERABOVE$88);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(LAYERABOVE$88);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "layerAbove" attribute
         */
        public XmlBoolean xgetLayerAbove() {
            // Returns the layerAbove attribute object, the default in its place, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(LAYERABOVE$88);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(LAYERABOVE$88);
                }
                return target;
            }
        }

        /**
         * True if has "layerAbove" attribute
         */
        public boolean isSetLayerAbove() {
            // Checks only for a stored layerAbove attribute.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(LAYERABOVE$88) != null;
            }
        }

        /**
         * Sets the "layerAbove" attribute
         */
        public void setLayerAbove(boolean layerAbove) {
            // Creates layerAbove on first use and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(LAYERABOVE$88);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(LAYERABOVE$88);
                }
                target.setBooleanValue(layerAbove);
            }
        }

        /**
         * Sets (as xml) the "layerAbove" attribute
         */
        public void xsetLayerAbove(XmlBoolean layerAbove) {
            // Copies an XmlBoolean into layerAbove, adding it if absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(LAYERABOVE$88);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(LAYERABOVE$88);
                }
                target.set(layerAbove);
            }
        }

        /**
         * Unsets the "layerAbove" attribute
         */
        public void unsetLayerAbove() {
            // Deletes layerAbove so the getter uses the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(LAYERABOVE$88);
            }
        }

        /**
         * Gets the "frameIncrement" attribute
         */
        public int getFrameIncrement() {
            // Reads frameIncrement as an int from the stored attribute, else the default, else 0;
            // a caller stepping frames by this value should guard against 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FRAMEINCREMENT$90);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(FRAMEINCREMENT$90);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "frameIncrement" attribute
         */
        public XmlInt xgetFrameIncrement() {
            // Returns the frameIncrement attribute as XmlInt, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(FRAMEINCREMENT$90);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(FRAMEINCREMENT$90);
                }
                return target;
            }
        }

        /**
         * True if has "frameIncrement" attribute
         */
        public boolean isSetFrameIncrement() {
            // True only when frameIncrement is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(FRAMEINCREMENT$90) != null;
            }
        }

        /**
         * Sets the "frameIncrement" attribute
         */
        public void setFrameIncrement(int frameIncrement) {
            // Adds frameIncrement when missing and writes the int as passed, including zero or
            // negative values.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FRAMEINCREMENT$90);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(FRAMEINCREMENT$90);
                }
                target.setIntValue(frameIncrement);
            }
        }

        /**
         * Sets (as xml) the "frameIncrement" attribute
         */
        public void xsetFrameIncrement(XmlInt frameIncrement) {
            // Copies an XmlInt into frameIncrement, creating it first if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(FRAMEINCREMENT$90);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(FRAMEINCREMENT$90);
                }
                target.set(frameIncrement);
            }
        }

        /**
         * Unsets the "frameIncrement" attribute
         */
        public void unsetFrameIncrement() {
            // Removes frameIncrement; reads fall back to the default or 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(FRAMEINCREMENT$90);
            }
        }

        /**
         * Gets the "videoSizePercent" attribute
         */
        public int getVideoSizePercent() {
            // Reads videoSizePercent as an int: stored, then default, then 0; a value of 50 is
            // returned as 50, not 0.5.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOSIZEPERCENT$92);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(VIDEOSIZEPERCENT$92);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "videoSizePercent" attribute
         */
        public XmlInt xgetVideoSizePercent() {
            // Returns the videoSizePercent attribute object, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(VIDEOSIZEPERCENT$92);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(VIDEOSIZEPERCENT$92);
                }
                return target;
            }
        }

        /**
         * True if has "videoSizePercent" attribute
         */
        public boolean isSetVideoSizePercent() {
            // Reports whether videoSizePercent is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VIDEOSIZEPERCENT$92) != null;
            }
        }

        /**
         * Sets the "videoSizePercent" attribute
         */
        public void setVideoSizePercent(int videoSizePercent) {
            // Creates videoSizePercent on first use and stores the int without clamping it to any
            // range.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOSIZEPERCENT$92);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VIDEOSIZEPERCENT$92);
                }
                target.setIntValue(videoSizePercent);
            }
        }

        /**
         * Sets (as xml) the "videoSizePercent" attribute
         */
        public void xsetVideoSizePercent(XmlInt videoSizePercent) {
            // Copies an XmlInt into videoSizePercent, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(VIDEOSIZEPERCENT$92);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(VIDEOSIZEPERCENT$92);
                }
                target.set(videoSizePercent);
            }
        }

        /**
         * Unsets the "videoSizePercent" attribute
         */
        public void unsetVideoSizePercent() {
            // Deletes the stored videoSizePercent attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VIDEOSIZEPERCENT$92);
            }
        }

        /**
         * Gets the "videoScaleQuality" attribute
         */
        public boolean getVideoScaleQuality() {
            // Reads videoScaleQuality as a boolean, with the default and then false as fallbacks.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOSCALEQUALITY$94);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(VIDEOSCALEQUALITY$94);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "videoScaleQuality" attribute
         */
        public XmlBoolean xgetVideoScaleQuality() {
            // Returns the videoScaleQuality attribute as XmlBoolean, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(VIDEOSCALEQUALITY$94);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(VIDEOSCALEQUALITY$94);
                }
                return target;
            }
        }

        /**
         * True if has "videoScaleQuality" attribute
         */
        public boolean isSetVideoScaleQuality() {
            // True only if videoScaleQuality is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VIDEOSCALEQUALITY$94) != null;
            }
        }

        /**
         * Sets the "videoScaleQuality" attribute
         */
        public void setVideoScaleQuality(boolean videoScaleQuality) {
            // Adds videoScaleQuality if missing and writes the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOSCALEQUALITY$94);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VIDEOSCALEQUALITY$94);
                }
                target.setBooleanValue(videoScaleQuality);
            }
        }

        /**
         * Sets (as xml) the "videoScaleQuality" attribute
         */
        public void xsetVideoScaleQuality(XmlBoolean videoScaleQuality) {
            // Copies an XmlBoolean into videoScaleQuality, creating it first when needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(VIDEOSCALEQUALITY$94);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(VIDEOSCALEQUALITY$94);
                }
                target.set(videoScaleQuality);
            }
        }

        /**
         * Unsets the "videoScaleQuality" attribute
         */
        public void unsetVideoScaleQuality() {
            // Removes videoScaleQuality so reads fall back.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VIDEOSCALEQUALITY$94);
            }
        }

        /**
         * Gets the "videoCustomResolution" attribute
         */
        public boolean getVideoCustomResolution() {
            // Reads videoCustomResolution from the stored attribute, else the default, else false;
            // the width and height attributes are read separately.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$96);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(VIDEOCUSTOMRESOLUTION$96);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "videoCustomResolution" attribute
         */
        public XmlBoolean xgetVideoCustomResolution() {
            // Returns the videoCustomResolution attribute object, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$96);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(VIDEOCUSTOMRESOLUTION$96);
                }
                return target;
            }
        }

        /**
         * True if has "videoCustomResolution" attribute
         */
        public boolean isSetVideoCustomResolution() {
            // Checks only whether videoCustomResolution is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$96) != null;
            }
        }

        /**
         * Sets the "videoCustomResolution" attribute
         */
        public void setVideoCustomResolution(boolean videoCustomResolution) {
            // Creates videoCustomResolution when absent and stores the boolean; the width and
            // height are left untouched.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$96);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VIDEOCUSTOMRESOLUTION$96);
                }
                target.setBooleanValue(videoCustomResolution);
            }
        }

        /**
         * Sets (as xml) the "videoCustomResolution" attribute
         */
        public void xsetVideoCustomResolution(XmlBoolean videoCustomResolution) {
            // Copies an XmlBoolean into videoCustomResolution, adding it on first use.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$96);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(VIDEOCUSTOMRESOLUTION$96);
                }
                target.set(videoCustomResolution);
            }
        }

        /**
         * Unsets the "videoCustomResolution" attribute
         */
        public void unsetVideoCustomResolution() {
            // Deletes videoCustomResolution; reads then use the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VIDEOCUSTOMRESOLUTION$96);
            }
        }

        /**
         * Gets the "videoCustomWidth" attribute
         */
        public int getVideoCustomWidth() {
            // Reads videoCustomWidth as an int: stored, then default, then 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMWIDTH$98);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(VIDEOCUSTOMWIDTH$98);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "videoCustomWidth" attribute
         */
        public XmlInt xgetVideoCustomWidth() {
            // Returns the videoCustomWidth attribute as XmlInt, the default object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(VIDEOCUSTOMWIDTH$98);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(VIDEOCUSTOMWIDTH$98);
                }
                return target;
            }
        }

        /**
         * True if has "videoCustomWidth" attribute
         */
        public boolean isSetVideoCustomWidth() {
            // True only when videoCustomWidth is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VIDEOCUSTOMWIDTH$98) != null;
            }
        }

        /**
         * Sets the "videoCustomWidth" attribute
         */
        public void setVideoCustomWidth(int videoCustomWidth) {
            // Adds videoCustomWidth when missing and writes the int, with no check against the
            // height or any limit.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMWIDTH$98);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VIDEOCUSTOMWIDTH$98);
                }
                target.setIntValue(videoCustomWidth);
            }
        }

        /**
         * Sets (as xml) the "videoCustomWidth" attribute
         */
        public void xsetVideoCustomWidth(XmlInt videoCustomWidth) {
            // Copies an XmlInt into videoCustomWidth, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(VIDEOCUSTOMWIDTH$98);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(VIDEOCUSTOMWIDTH$98);
                }
                target.set(videoCustomWidth);
            }
        }

        /**
         * Unsets the "videoCustomWidth" attribute
         */
        public void unsetVideoCustomWidth() {
            // Removes videoCustomWidth so the getter falls back to the default or 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VIDEOCUSTOMWIDTH$98);
            }
        }

        /**
         * Gets the "videoCustomHeight" attribute
         */
        public int getVideoCustomHeight() {
            // Reads videoCustomHeight as an int from the stored attribute, else the default, else
            // 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$100);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(VIDEOCUSTOMHEIGHT$100);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "videoCustomHeight" attribute
         */
        public XmlInt xgetVideoCustomHeight() {
            // Returns the videoCustomHeight attribute object, the default in its place, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$100);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(VIDEOCUSTOMHEIGHT$100);
                }
                return target;
            }
        }

        /**
         * True if has "videoCustomHeight" attribute
         */
        public boolean isSetVideoCustomHeight() {
            // Reports whether videoCustomHeight is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$100) != null;
            }
        }

        /**
         * Sets the "videoCustomHeight" attribute
         */
        public void setVideoCustomHeight(int videoCustomHeight) {
            // Creates videoCustomHeight on first use and stores the int.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$100);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VIDEOCUSTOMHEIGHT$100);
                }
                target.setIntValue(videoCustomHeight);
            }
        }

        /**
         * Sets (as xml) the "videoCustomHeight" attribute
         */
        public void xsetVideoCustomHeight(XmlInt videoCustomHeight) {
            // Copies an XmlInt into videoCustomHeight, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$100);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(VIDEOCUSTOMHEIGHT$100);
                }
                target.set(videoCustomHeight);
            }
        }

        /**
         * Unsets the "videoCustomHeight" attribute
         */
        public void unsetVideoCustomHeight() {
            // Deletes the stored videoCustomHeight attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VIDEOCUSTOMHEIGHT$100);
            }
        }

        /**
         * Gets the "videoCompressionLevel" attribute
         */
        public int getVideoCompressionLevel() {
            // Reads videoCompressionLevel as an int: stored, then default, then 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$102);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(VIDEOCOMPRESSIONLEVEL$102);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "videoCompressionLevel" attribute
         */
        public XmlInt xgetVideoCompressionLevel() {
            // Returns the videoCompressionLevel attribute as XmlInt, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$102);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(VIDEOCOMPRESSIONLEVEL$102);
                }
                return target;
            }
        }

        /**
         * True if has "videoCompressionLevel" attribute
         */
        public boolean isSetVideoCompressionLevel() {
            // True only if videoCompressionLevel is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$102) != null;
            }
        }

        /**
         * Sets the "videoCompressionLevel" attribute
         */
        public void setVideoCompressionLevel(int videoCompressionLevel) {
            // Adds videoCompressionLevel when missing and writes the int unchecked.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$102);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VIDEOCOMPRESSIONLEVEL$102);
                }
                target.setIntValue(videoCompressionLevel);
            }
        }

        /**
         * Sets (as xml) the "videoCompressionLevel" attribute
         */
        public void xsetVideoCompressionLevel(XmlInt videoCompressionLevel) {
            // Copies an XmlInt into videoCompressionLevel, creating it first if absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$102);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(VIDEOCOMPRESSIONLEVEL$102);
                }
                target.set(videoCompressionLevel);
            }
        }

        /**
         * Unsets the "videoCompressionLevel" attribute
         */
        public void unsetVideoCompressionLevel() {
            // Removes videoCompressionLevel; reads then fall back.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VIDEOCOMPRESSIONLEVEL$102);
            }
        }

        /**
         * Gets the "gridShow" attribute
         */
        public boolean getGridShow() {
            // Reads gridShow from the stored attribute, else the default, else false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GRIDSHOW$104);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(GRIDSHOW$104);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "gridShow" attribute
         */
        public XmlBoolean xgetGridShow() {
            // Returns the gridShow attribute object, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(GRIDSHOW$104);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(GRIDSHOW$104);
                }
                return target;
            }
        }

        /**
         * True if has "gridShow" attribute
         */
        public boolean isSetGridShow() {
            // Checks only for a stored gridShow.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(GRIDSHOW$104) != null;
            }
        }

        /**
         * Sets the "gridShow" attribute
         */
        public void setGridShow(boolean gridShow) {
            // Creates gridShow on first use and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GRIDSHOW$104);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(GRIDSHOW$104);
                }
                target.setBooleanValue(gridShow);
            }
        }

        /**
         * Sets (as xml) the "gridShow" attribute
         */
        public void xsetGridShow(XmlBoolean gridShow) {
            // Copies an XmlBoolean into gridShow, adding it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(GRIDSHOW$104);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(GRIDSHOW$104);
                }
                target.set(gridShow);
            }
        }

        /**
         * Unsets the "gridShow" attribute
         */
        public void unsetGridShow() {
            // Deletes gridShow so the getter uses the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(GRIDSHOW$104);
            }
        }

        /**
         * Gets the "gridHorizontalSections" attribute
         */
        public int getGridHorizontalSections() {
            // Reads gridHorizontalSections as an int: stored, then default, then 0; a caller
            // dividing a width by it should guard against 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$106);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(GRIDHORIZONTALSECTIONS$106);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "gridHorizontalSections" attribute
         */
        public XmlInt xgetGridHorizontalSections() {
            // Returns the gridHorizontalSections attribute as XmlInt, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$106);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(GRIDHORIZONTALSECTIONS$106);
                }
                return target;
            }
        }

        /**
         * True if has "gridHorizontalSections" attribute
         */
        public boolean isSetGridHorizontalSections() {
            // True only when gridHorizontalSections is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$106) != null;
            }
        }

        /**
         * Sets the "gridHorizontalSections" attribute
         */
        public void setGridHorizontalSections(int gridHorizontalSections) {
            // Adds gridHorizontalSections when absent and writes the int as given.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$106);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(GRIDHORIZONTALSECTIONS$106);
                }
                target.setIntValue(gridHorizontalSections);
            }
        }

        /**
         * Sets (as xml) the "gridHorizontalSections" attribute
         */
        public void xsetGridHorizontalSections(XmlInt gridHorizontalSections) {
            // Copies an XmlInt into gridHorizontalSections, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$106);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(GRIDHORIZONTALSECTIONS$106);
                }
                target.set(gridHorizontalSections);
            }
        }

        /**
         * Unsets the "gridHorizontalSections" attribute
         */
        public void unsetGridHorizontalSections() {
            // Removes gridHorizontalSections; reads fall back to the default or 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(GRIDHORIZONTALSECTIONS$106);
            }
        }

        /**
         * Gets the "gridVerticalSections" attribute
         */
        public int getGridVerticalSections() {
            // Reads gridVerticalSections as an int from the stored attribute, else the default,
            // else 0, independently of the horizontal count.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GRIDVERTICALSECTIONS$108);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(GRIDVERTICALSECTIONS$108);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "gridVerticalSections" attribute
         */
        public XmlInt xgetGridVerticalSections() {
            // Returns the gridVerticalSections attribute object, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(GRIDVERTICALSECTIONS$108);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(GRIDVERTICALSECTIONS$108);
                }
                return target;
            }
        }

        /**
         * True if has "gridVerticalSections" attribute
         */
        public boolean isSetGridVerticalSections() {
            // Reports whether gridVerticalSections is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(GRIDVERTICALSECTIONS$108) != null;
            }
        }

        /**
         * Sets the "gridVerticalSections" attribute
         */
        public void setGridVerticalSections(int gridVerticalSections) {
            // Creates gridVerticalSections on first use and stores the int.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GRIDVERTICALSECTIONS$108);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(GRIDVERTICALSECTIONS$108);
                }
                target.setIntValue(gridVerticalSections);
            }
        }

        /**
         * Sets (as xml) the "gridVerticalSections" attribute
         */
        public void xsetGridVerticalSections(XmlInt gridVerticalSections) {
            // Copies an XmlInt into gridVerticalSections, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(GRIDVERTICALSECTIONS$108);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(GRIDVERTICALSECTIONS$108);
                }
                target.set(gridVerticalSections);
            }
        }

        /**
         * Unsets the "gridVerticalSections" attribute
         */
        public void unsetGridVerticalSections() {
            // Deletes the stored gridVerticalSections attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(GRIDVERTICALSECTIONS$108);
            }
        }

        /**
         * Gets the "gridSizeToMask" attribute
         */
        public boolean getGridSizeToMask() {
            // Reads gridSizeToMask as a boolean, with the default and then false as fallbacks.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GRIDSIZETOMASK$110);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(GRIDSIZETOMASK$110);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "gridSizeToMask" attribute
         */
        public XmlBoolean xgetGridSizeToMask() {
            // Returns the gridSizeToMask attribute as XmlBoolean, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(GRIDSIZETOMASK$110);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(GRIDSIZETOMASK$110);
                }
                return target;
            }
        }

        /**
         * True if has "gridSizeToMask" attribute
         */
        public boolean isSetGridSizeToMask() {
            // True only if gridSizeToMask is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(GRIDSIZETOMASK$110) != null;
            }
        }

        /**
         * Sets the "gridSizeToMask" attribute
         */
        public void setGridSizeToMask(boolean gridSizeToMask) {
            // Adds gridSizeToMask if missing and writes the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GRIDSIZETOMASK$110);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(GRIDSIZETOMASK$110);
                }
                target.setBooleanValue(gridSizeToMask);
            }
        }

        /**
         * Sets (as xml) the "gridSizeToMask" attribute
         */
        public void xsetGridSizeToMask(XmlBoolean gridSizeToMask) {
            // Copies an XmlBoolean into gridSizeToMask, creating it first when needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(GRIDSIZETOMASK$110);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(GRIDSIZETOMASK$110);
                }
                target.set(gridSizeToMask);
            }
        }

        /**
         * Unsets the "gridSizeToMask" attribute
         */
        public void unsetGridSizeToMask() {
            // Removes gridSizeToMask so reads fall back.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(GRIDSIZETOMASK$110);
            }
        }

        /**
         * Gets the "cameraOperator" attribute
         */
        public String getCameraOperator() {
            // Reads cameraOperator as a string attribute: stored text, else the schema default,
            // else null.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CAMERAOPERATOR$112);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(CAMERAOPERATOR$112);
                }
                // The only first-block attribute whose final fallback is null rather than a zero
                // or false, so callers must null-check before using the string.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "cameraOperator" attribute
         */
        public XmlString xgetCameraOperator() {
            // Returns the cameraOperator attribute as XmlString, the default object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(CAMERAOPERATOR$112);
                if (target == null) {
                    target = (XmlString) get_default_attribute_value(CAMERAOPERATOR$112);
                }
                return target;
            }
        }

        /**
         * True if has "cameraOperator" attribute
         */
        public boolean isSetCameraOperator() {
            // Checks only whether cameraOperator is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(CAMERAOPERATOR$112) != null;
            }
        }

        /**
         * Sets the "cameraOperator" attribute
         */
        public void setCameraOperator(String cameraOperator) {
            // Creates cameraOperator when absent and writes the string as its value.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CAMERAOPERATOR$112);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CAMERAOPERATOR$112);
                }
                target.setStringValue(cameraOperator);
            }
        }

        /**
         * Sets (as xml) the "cameraOperator" attribute
         */
        public void xsetCameraOperator(XmlString cameraOperator) {
            // Copies an XmlString into cameraOperator, adding the attribute on first use.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(CAMERAOPERATOR$112);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(CAMERAOPERATOR$112);
                }
                target.set(cameraOperator);
            }
        }

        /**
         * Unsets the "cameraOperator" attribute
         */
        public void unsetCameraOperator() {
            // Deletes cameraOperator; the getter then returns the default or null.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(CAMERAOPERATOR$112);
            }
        }

        /**
         * Gets the "liveViewZoomed" attribute
         */
        public boolean getLiveViewZoomed() {
            // Reads liveViewZoomed from the stored attribute, else the default, else false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(LIVEVIEWZOOMED$114);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(LIVEVIEWZOOMED$114);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "liveViewZoomed" attribute
         */
        public XmlBoolean xgetLiveViewZoomed() {
            // Returns the liveViewZoomed attribute object, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(LIVEVIEWZOOMED$114);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(LIVEVIEWZOOMED$114);
                }
                return target;
            }
        }

        /**
         * True if has "liveViewZoomed" attribute
         */
        public boolean isSetLiveViewZoomed() {
            // True only when liveViewZoomed is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(LIVEVIEWZOOMED$114) != null;
            }
        }

        /**
         * Sets the "liveViewZoomed" attribute
         */
        public void setLiveViewZoomed(boolean liveViewZoomed) {
            // Adds liveViewZoomed when missing and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(LIVEVIEWZOOMED$114);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(LIVEVIEWZOOMED$114);
                }
                target.setBooleanValue(liveViewZoomed);
            }
        }

        /**
         * Sets (as xml) the "liveViewZoomed" attribute
         */
        public void xsetLiveViewZoomed(XmlBoolean liveViewZoomed) {
            // Copies an XmlBoolean into liveViewZoomed, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(LIVEVIEWZOOMED$114);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(LIVEVIEWZOOMED$114);
                }
                target.set(liveViewZoomed);
            }
        }

        /**
         * Unsets the "liveViewZoomed" attribute
         */
        public void unsetLiveViewZoomed() {
            // Removes liveViewZoomed so reads use the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(LIVEVIEWZOOMED$114);
            }
        }

        /**
         * Gets the "liveViewZoomSelectedPosition" attribute
         */
        public int getLiveViewZoomSelectedPosition() {
            // Reads liveViewZoomSelectedPosition as an int: stored, then default, then 0; nothing
            // checks it against the number of liveViewZoomPosition children.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(LIVEVIEWZOOMSELECTEDPOSITION$116);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(LIVEVIEWZOOMSELECTEDPOSITION$116);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "liveViewZoomSelectedPosition" attribute
         */
        public XmlInt xgetLiveViewZoomSelectedPosition() {
            // Returns the liveViewZoomSelectedPosition attribute as XmlInt, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(LIVEVIEWZOOMSELECTEDPOSITION$116);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(LIVEVIEWZOOMSELECTEDPOSITION$116);
                }
                return target;
            }
        }

        /**
         * True if has "liveViewZoomSelectedPosition" attribute
         */
        public boolean isSetLiveViewZoomSelectedPosition() {
            // Reports whether liveViewZoomSelectedPosition is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(LIVEVIEWZOOMSELECTEDPOSITION$116) != null;
            }
        }

        /**
         * Sets the "liveViewZoomSelectedPosition" attribute
         */
        public void setLiveViewZoomSelectedPosition(int liveViewZoomSelectedPosition) {
            // Creates liveViewZoomSelectedPosition on first use and writes the int without
            // bounding it by sizeOfLiveViewZoomPositionArray.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(LIVEVIEWZOOMSELECTEDPOSITION$116);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(LIVEVIEWZOOMSELECTEDPOSITION$116);
                }
                target.setIntValue(liveViewZoomSelectedPosition);
            }
        }

        /**
         * Sets (as xml) the "liveViewZoomSelectedPosition" attribute
         */
        public void xsetLiveViewZoomSelectedPosition(XmlInt liveViewZoomSelectedPosition) {
            // Copies an XmlInt into liveViewZoomSelectedPosition, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(LIVEVIEWZOOMSELECTEDPOSITION$116);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(LIVEVIEWZOOMSELECTEDPOSITION$116);
                }
                target.set(liveViewZoomSelectedPosition);
            }
        }

        /**
         * Unsets the "liveViewZoomSelectedPosition" attribute
         */
        public void unsetLiveViewZoomSelectedPosition() {
            // Deletes the stored liveViewZoomSelectedPosition attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(LIVEVIEWZOOMSELECTEDPOSITION$116);
            }
        }

        /**
         * Gets the "stereoMode" attribute
         */
        public int getStereoMode() {
            // Reads stereoMode as an int from the stored attribute, else the default, else 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOMODE$118);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(STEREOMODE$118);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "stereoMode" attribute
         */
        public XmlInt xgetStereoMode() {
            // Returns the stereoMode attribute object, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(STEREOMODE$118);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(STEREOMODE$118);
                }
                return target;
            }
        }

        /**
         * True if has "stereoMode" attribute
         */
        public boolean isSetStereoMode() {
            // True only if stereoMode is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STEREOMODE$118) != null;
            }
        }

        /**
         * Sets the "stereoMode" attribute
         */
        public void setStereoMode(int stereoMode) {
            // Adds stereoMode when missing and writes the int; which values are meaningful is
            // decided elsewhere.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOMODE$118);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STEREOMODE$118);
                }
                target.setIntValue(stereoMode);
            }
        }

        /**
         * Sets (as xml) the "stereoMode" attribute
         */
        public void xsetStereoMode(XmlInt stereoMode) {
            // Copies an XmlInt into stereoMode, creating it first if absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(STEREOMODE$118);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(STEREOMODE$118);
                }
                target.set(stereoMode);
            }
        }

        /**
         * Unsets the "stereoMode" attribute
         */
        public void unsetStereoMode() {
            // Removes stereoMode; reads then fall back.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STEREOMODE$118);
            }
        }

        /**
         * Gets the "stereoConvL" attribute
         */
        public double getStereoConvL() {
            // Reads stereoConvL as a double: stored, then default, then 0.0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOCONVL$120);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(STEREOCONVL$120);
                }
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "stereoConvL" attribute
         */
        public XmlDouble xgetStereoConvL() {
            // Returns the stereoConvL attribute as XmlDouble, the default object, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(STEREOCONVL$120);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(STEREOCONVL$120);
                }
                return target;
            }
        }

        /**
         * True if has "stereoConvL" attribute
         */
        public boolean isSetStereoConvL() {
            // Checks only for a stored stereoConvL.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STEREOCONVL$120) != null;
            }
        }

        /**
         * Sets the "stereoConvL" attribute
         */
        public void setStereoConvL(double stereoConvL) {
            // Creates stereoConvL on first use and stores the double; the R counterpart is not
            // touched.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOCONVL$120);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STEREOCONVL$120);
                }
                target.setDoubleValue(stereoConvL);
            }
        }

        /**
         * Sets (as xml) the "stereoConvL" attribute
         */
        public void xsetStereoConvL(XmlDouble stereoConvL) {
            // Copies an XmlDouble into stereoConvL, adding it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(STEREOCONVL$120);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(STEREOCONVL$120);
                }
                target.set(stereoConvL);
            }
        }

        /**
         * Unsets the "stereoConvL" attribute
         */
        public void unsetStereoConvL() {
            // Deletes stereoConvL so the getter uses the default or 0.0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STEREOCONVL$120);
            }
        }

        /**
         * Gets the "stereoConvR" attribute
         */
        public double getStereoConvR() {
            // Reads stereoConvR as a double from the stored attribute, else the default, else 0.0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOCONVR$122);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(STEREOCONVR$122);
                }
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "stereoConvR" attribute
         */
        public XmlDouble xgetStereoConvR() {
            // Returns the stereoConvR attribute object, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(STEREOCONVR$122);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(STEREOCONVR$122);
                }
                return target;
            }
        }

        /**
         * True if has "stereoConvR" attribute
         */
        public boolean isSetStereoConvR() {
            // True only when stereoConvR is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STEREOCONVR$122) != null;
            }
        }

        /**
         * Sets the "stereoConvR" attribute
         */
        public void setStereoConvR(double stereoConvR) {
            // Adds stereoConvR when absent and writes the double, independently of stereoConvL.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOCONVR$122);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STEREOCONVR$122);
                }
                target.setDoubleValue(stereoConvR);
            }
        }

        /**
         * Sets (as xml) the "stereoConvR" attribute
         */
        public void xsetStereoConvR(XmlDouble stereoConvR) {
            // Copies an XmlDouble into stereoConvR, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(STEREOCONVR$122);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(STEREOCONVR$122);
                }
                target.set(stereoConvR);
            }
        }

        /**
         * Unsets the "stereoConvR" attribute
         */
        public void unsetStereoConvR() {
            // Removes stereoConvR; reads fall back to the default or 0.0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STEREOCONVR$122);
            }
        }

        /**
         * Gets the "stereoDepthL" attribute
         */
        public double getStereoDepthL() {
            // Reads stereoDepthL as a double, with the default and then 0.0 as fallbacks.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREODEPTHL$124);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(STEREODEPTHL$124);
                }
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "stereoDepthL" attribute
         */
        public XmlDouble xgetStereoDepthL() {
            // Returns the stereoDepthL attribute as XmlDouble, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(STEREODEPTHL$124);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(STEREODEPTHL$124);
                }
                return target;
            }
        }

        /**
         * True if has "stereoDepthL" attribute
         */
        public boolean isSetStereoDepthL() {
            // Reports whether stereoDepthL is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STEREODEPTHL$124) != null;
            }
        }

        /**
         * Sets the "stereoDepthL" attribute
         */
        public void setStereoDepthL(double stereoDepthL) {
            // Creates stereoDepthL on first use and stores the double.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREODEPTHL$124);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STEREODEPTHL$124);
                }
                target.setDoubleValue(stereoDepthL);
            }
        }

        /**
         * Sets (as xml) the "stereoDepthL" attribute
         */
        public void xsetStereoDepthL(XmlDouble stereoDepthL) {
            // Copies an XmlDouble into stereoDepthL, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(STEREODEPTHL$124);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(STEREODEPTHL$124);
                }
                target.set(stereoDepthL);
            }
        }

        /**
         * Unsets the "stereoDepthL" attribute
         */
        public void unsetStereoDepthL() {
            // Deletes the stored stereoDepthL attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STEREODEPTHL$124);
            }
        }

        /**
         * Gets the "stereoDepthR" attribute
         */
        public double getStereoDepthR() {
            // Reads stereoDepthR from the stored attribute, else the default, else 0.0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREODEPTHR$126);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(STEREODEPTHR$126);
                }
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "stereoDepthR" attribute
         */
        public XmlDouble xgetStereoDepthR() {
            // Returns the stereoDepthR attribute object, the default in its place, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(STEREODEPTHR$126);
                if (target == null) {
                    target = (XmlDouble) get_default_attribute_value(STEREODEPTHR$126);
                }
                return target;
            }
        }

        /**
         * True if has "stereoDepthR" attribute
         */
        public boolean isSetStereoDepthR() {
            // True only if stereoDepthR is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STEREODEPTHR$126) != null;
            }
        }

        /**
         * Sets the "stereoDepthR" attribute
         */
        public void setStereoDepthR(double stereoDepthR) {
            // Adds stereoDepthR when missing and writes the double.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREODEPTHR$126);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STEREODEPTHR$126);
                }
                target.setDoubleValue(stereoDepthR);
            }
        }

        /**
         * Sets (as xml) the "stereoDepthR" attribute
         */
        public void xsetStereoDepthR(XmlDouble stereoDepthR) {
            // Copies an XmlDouble into stereoDepthR, creating it first if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble) get_store().find_attribute_user(STEREODEPTHR$126);
                if (target == null) {
                    target = (XmlDouble) get_store().add_attribute_user(STEREODEPTHR$126);
                }
                target.set(stereoDepthR);
            }
        }

        /**
         * Unsets the "stereoDepthR" attribute
         */
        public void unsetStereoDepthR() {
            // Removes stereoDepthR so reads fall back.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STEREODEPTHR$126);
            }
        }

        /**
         * Gets the "stereoExposureL" attribute
         */
        public int getStereoExposureL() {
            // Reads stereoExposureL as an int: stored, then default, then 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOEXPOSUREL$128);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(STEREOEXPOSUREL$128);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "stereoExposureL" attribute
         */
        public XmlInt xgetStereoExposureL() {
            // Returns the stereoExposureL attribute as XmlInt, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(STEREOEXPOSUREL$128);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(STEREOEXPOSUREL$128);
                }
                return target;
            }
        }

        /**
         * True if has "stereoExposureL" attribute
         */
        public boolean isSetStereoExposureL() {
            // Checks only whether stereoExposureL is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STEREOEXPOSUREL$128) != null;
            }
        }

        /**
         * Sets the "stereoExposureL" attribute
         */
        public void setStereoExposureL(int stereoExposureL) {
            // Creates stereoExposureL on first use and stores the int.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOEXPOSUREL$128);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STEREOEXPOSUREL$128);
                }
                target.setIntValue(stereoExposureL);
            }
        }

        /**
         * Sets (as xml) the "stereoExposureL" attribute
         */
        public void xsetStereoExposureL(XmlInt stereoExposureL) {
            // Copies an XmlInt into stereoExposureL, adding it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(STEREOEXPOSUREL$128);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(STEREOEXPOSUREL$128);
                }
                target.set(stereoExposureL);
            }
        }

        /**
         * Unsets the "stereoExposureL" attribute
         */
        public void unsetStereoExposureL() {
            // Deletes stereoExposureL; reads then give the default or 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STEREOEXPOSUREL$128);
            }
        }

        /**
         * Gets the "stereoExposureR" attribute
         */
        public int getStereoExposureR() {
            // Reads stereoExposureR as an int from the stored attribute, else the default, else 0,
            // separately from the L value.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOEXPOSURER$130);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(STEREOEXPOSURER$130);
                }
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "stereoExposureR" attribute
         */
        public XmlInt xgetStereoExposureR() {
            // Returns the stereoExposureR attribute object, or the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(STEREOEXPOSURER$130);
                if (target == null) {
                    target = (XmlInt) get_default_attribute_value(STEREOEXPOSURER$130);
                }
                return target;
            }
        }

        /**
         * True if has "stereoExposureR" attribute
         */
        public boolean isSetStereoExposureR() {
            // True only when stereoExposureR is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STEREOEXPOSURER$130) != null;
            }
        }

        /**
         * Sets the "stereoExposureR" attribute
         */
        public void setStereoExposureR(int stereoExposureR) {
            // Adds stereoExposureR when absent and writes the int.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOEXPOSURER$130);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STEREOEXPOSURER$130);
                }
                target.setIntValue(stereoExposureR);
            }
        }

        /**
         * Sets (as xml) the "stereoExposureR" attribute
         */
        public void xsetStereoExposureR(XmlInt stereoExposureR) {
            // Copies an XmlInt into stereoExposureR, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(STEREOEXPOSURER$130);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(STEREOEXPOSURER$130);
                }
                target.set(stereoExposureR);
            }
        }

        /**
         * Unsets the "stereoExposureR" attribute
         */
        public void unsetStereoExposureR() {
            // Removes the stored stereoExposureR attribute.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STEREOEXPOSURER$130);
            }
        }

        /**
         * Gets the "stereoModeFlop" attribute
         */
        public boolean getStereoModeFlop() {
            // Reads stereoModeFlop as a boolean, with the default and then false as fallbacks; it
            // is read apart from stereoMode.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOMODEFLOP$132);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(STEREOMODEFLOP$132);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "stereoModeFlop" attribute
         */
        public XmlBoolean xgetStereoModeFlop() {
            // Returns the stereoModeFlop attribute as XmlBoolean, the default, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(STEREOMODEFLOP$132);
                if (target == null) {
                    target = (XmlBoolean) get_default_attribute_value(STEREOMODEFLOP$132);
                }
                return target;
            }
        }

        /**
         * True if has "stereoModeFlop" attribute
         */
        public boolean isSetStereoModeFlop() {
            // Reports whether stereoModeFlop is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STEREOMODEFLOP$132) != null;
            }
        }

        /**
         * Sets the "stereoModeFlop" attribute
         */
        public void setStereoModeFlop(boolean stereoModeFlop) {
            // Creates stereoModeFlop on first use and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STEREOMODEFLOP$132);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STEREOMODEFLOP$132);
                }
                target.setBooleanValue(stereoModeFlop);
            }
        }

        /**
         * Sets (as xml) the "stereoModeFlop" attribute
         */
        public void xsetStereoModeFlop(XmlBoolean stereoModeFlop) {
            // Copies an XmlBoolean into stereoModeFlop, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(STEREOMODEFLOP$132);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(STEREOMODEFLOP$132);
                }
                target.set(stereoModeFlop);
            }
        }

        /**
         * Unsets the "stereoModeFlop" attribute
         */
        public void unsetStereoModeFlop() {
            // Deletes stereoModeFlop so the getter uses the default or false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STEREOMODEFLOP$132);
            }
        }

        /**
         * Gets array of all "axisTarget" elements
         */
        public AxisTargetType[] getAxisTargetArray() {
            // Copies every axisTarget child in document order into a new array; with none, the
            // result has length zero.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(AXISTARGET$134, targetList);
                AxisTargetType[] result = new AxisTargetType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "axisTarget" element
         */
        public AxisTargetType getAxisTargetArray(int i) {
            // Finds the axisTarget at position i among axisTarget children only; the separate axis
            // children do not count.
            synchronized (monitor()) {
                check_orphaned();
                AxisTargetType target = null;
                target = (AxisTargetType)get_store().find_element_user(AXISTARGET$134, i);
                // An unused position throws IndexOutOfBoundsException rather than returning null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "axisTarget" element
         */
        public int sizeOfAxisTargetArray() {
            // Returns the live number of axisTarget children held by the store.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(AXISTARGET$134);
            }
        }

        /**
         * Sets array of all "axisTarget" element
         */
        public void setAxisTargetArray(AxisTargetType[] axisTargetArray) {
            // Checks attachment first, then leaves resizing and copying to the library helper,
            // which makes the axisTarget children match the array.
            check_orphaned();
            arraySetterHelper(axisTargetArray, AXISTARGET$134);
        }

        /**
         * Sets ith "axisTarget" element
         */
        public void setAxisTargetArray(int i, AxisTargetType axisTarget) {
            // Delegates to the library's setter helper with the array-item kind, which copies into
            // the existing element at i and fails for an index with no element instead of
            // appending.
            generatedSetterHelperImpl(axisTarget, AXISTARGET$134, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "axisTarget" element
         */
        public AxisTargetType insertNewAxisTarget(int i) {
            // Inserts an empty axisTarget at i, shifting the former occupant and later ones up by
            // one.
            synchronized (monitor()) {
                check_orphaned();
                AxisTargetType target = null;
                target = (AxisTargetType)get_store().insert_element_user(AXISTARGET$134, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "axisTarget" element
         */
        public AxisTargetType addNewAxisTarget() {
            // Adds an empty axisTarget after the last one; with two present, it becomes index 2.
            synchronized (monitor()) {
                check_orphaned();
                AxisTargetType target = null;
                target = (AxisTargetType)get_store().add_element_user(AXISTARGET$134);
                return target;
            }
        }

        /**
         * Removes the ith "axisTarget" element
         */
        public void removeAxisTarget(int i) {
            // Removes the axisTarget at i; later ones move down one index.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(AXISTARGET$134, i);
            }
        }

        /**
         * Gets array of all "xnote" elements
         */
        public XnoteSetType[] getXnoteArray() {
            // Gathers every xnote child, each typed as XnoteSetType, into a new array in document
            // order.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(XNOTE$136, targetList);
                XnoteSetType[] result = new XnoteSetType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "xnote" element
         */
        public XnoteSetType getXnoteArray(int i) {
            // Looks up the xnote at i among xnote children only, separate from the note children
            // above.
            synchronized (monitor()) {
                check_orphaned();
                XnoteSetType target = null;
                target = (XnoteSetType)get_store().find_element_user(XNOTE$136, i);
                // A position past the end throws IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "xnote" element
         */
        public int sizeOfXnoteArray() {
            // Reports how many xnote children the store holds now.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(XNOTE$136);
            }
        }

        /**
         * Sets array of all "xnote" element
         */
        public void setXnoteArray(XnoteSetType[] xnoteArray) {
            // After the attachment check, the library helper matches the number of xnote children
            // to the array and copies each entry.
            check_orphaned();
            arraySetterHelper(xnoteArray, XNOTE$136);
        }

        /**
         * Sets ith "xnote" element
         */
        public void setXnoteArray(int i, XnoteSetType xnote) {
            // Uses the library setter helper in array-item mode: the xnote at i is overwritten in
            // place, and an empty index raises an exception rather than growing the list.
            generatedSetterHelperImpl(xnote, XNOTE$136, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "xnote" element
         */
        public XnoteSetType insertNewXnote(int i) {
            // Inserts an empty xnote at i, moving later xnotes one place along.
            synchronized (monitor()) {
                check_orphaned();
                XnoteSetType target = null;
                target = (XnoteSetType)get_store().insert_element_user(XNOTE$136, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "xnote" element
         */
        public XnoteSetType addNewXnote() {
            // Adds an empty xnote after the last existing one and returns it for filling.
            synchronized (monitor()) {
                check_orphaned();
                XnoteSetType target = null;
                target = (XnoteSetType)get_store().add_element_user(XNOTE$136);
                return target;
            }
        }

        /**
         * Removes the ith "xnote" element
         */
        public void removeXnote(int i) {
            // Deletes the xnote at i; each later xnote's index drops by one.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(XNOTE$136, i);
            }
        }

        /**
         * Gets the "edl" element
         */
        public EdlType getEdl() {
            // Returns the first edl child or null when the scene has none; no default object is
            // built.
            synchronized (monitor()) {
                check_orphaned();
                EdlType target = null;
                target = (EdlType)get_store().find_element_user(EDL$138, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "edl" element
         */
        public void setEdl(EdlType edl) {
            // Passes the value to the library setter helper in singleton mode, which reuses the
            // first edl element or creates one when absent and then copies the value in.
            generatedSetterHelperImpl(edl, EDL$138, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "edl" element
         */
        public EdlType addNewEdl() {
            // Adds an edl element regardless of any existing one, so getEdl may afterwards still
            // return an older first element.
            synchronized (monitor()) {
                check_orphaned();
                EdlType target = null;
                target = (EdlType)get_store().add_element_user(EDL$138);
                return target;
            }
        }

        /**
         * Gets array of all "dialogTrack" elements
         */
        public DialogTrackType[] getDialogTrackArray() {
            // Copies every dialogTrack child into a new array in document order; this name is
            // distinct from dialogueTrack.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(DIALOGTRACK$140, targetList);
                DialogTrackType[] result = new DialogTrackType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "dialogTrack" element
         */
        public DialogTrackType getDialogTrackArray(int i) {
            // Finds the dialogTrack at i counted among dialogTrack children only.
            synchronized (monitor()) {
                check_orphaned();
                DialogTrackType target = null;
                target = (DialogTrackType)get_store().find_element_user(DIALOGTRACK$140, i);
                // An unused index throws IndexOutOfBoundsException instead of returning null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "dialogTrack" element
         */
        public int sizeOfDialogTrackArray() {
            // Counts only dialogTrack children, not dialogueTrack ones.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DIALOGTRACK$140);
            }
        }

        /**
         * Sets array of all "dialogTrack" element
         */
        public void setDialogTrackArray(DialogTrackType[] dialogTrackArray) {
            // Checks attachment, then lets the library helper resize the dialogTrack children to
            // the array and copy each entry.
            check_orphaned();
            arraySetterHelper(dialogTrackArray, DIALOGTRACK$140);
        }

        /**
         * Sets ith "dialogTrack" element
         */
        public void setDialogTrackArray(int i, DialogTrackType dialogTrack) {
            // Array-item mode of the library setter helper: copies into the existing dialogTrack
            // at i and throws for an index that has none.
            generatedSetterHelperImpl(dialogTrack, DIALOGTRACK$140, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "dialogTrack" element
         */
        public DialogTrackType insertNewDialogTrack(int i) {
            // Inserts an empty dialogTrack at i; with tracks at 0 and 1, inserting at 1 moves the
            // old 1 to 2.
            synchronized (monitor()) {
                check_orphaned();
                DialogTrackType target = null;
                target = (DialogTrackType)get_store().insert_element_user(DIALOGTRACK$140, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "dialogTrack" element
         */
        public DialogTrackType addNewDialogTrack() {
            // Adds an empty dialogTrack after the last one.
            synchronized (monitor()) {
                check_orphaned();
                DialogTrackType target = null;
                target = (DialogTrackType)get_store().add_element_user(DIALOGTRACK$140);
                return target;
            }
        }

        /**
         * Removes the ith "dialogTrack" element
         */
        public void removeDialogTrack(int i) {
            // Removes the dialogTrack at i and renumbers later ones down by one.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DIALOGTRACK$140, i);
            }
        }

        /**
         * Gets array of all "dialogMarkers" elements
         */
        public DialogMarkerType[] getDialogMarkersArray() {
            // Gathers all dialogMarkers children into a new array, each typed as DialogMarkerType,
            // zero-length when none exist.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(DIALOGMARKERS$142, targetList);
                DialogMarkerType[] result = new DialogMarkerType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "dialogMarkers" element
         */
        public DialogMarkerType getDialogMarkersArray(int i) {
            // Looks up the dialogMarkers element at position i among elements of that name only.
            synchronized (monitor()) {
                check_orphaned();
                DialogMarkerType target = null;
                target = (DialogMarkerType)get_store().find_element_user(DIALOGMARKERS$142, i);
                // Index without an element throws IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "dialogMarkers" element
         */
        public int sizeOfDialogMarkersArray() {
            // Returns the live count of dialogMarkers children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DIALOGMARKERS$142);
            }
        }

        /**
         * Sets array of all "dialogMarkers" element
         */
        public void setDialogMarkersArray(DialogMarkerType[] dialogMarkersArray) {
            // Attachment check, then the library helper makes the dialogMarkers children mirror
            // the array in number and content.
            check_orphaned();
            arraySetterHelper(dialogMarkersArray, DIALOGMARKERS$142);
        }

        /**
         * Sets ith "dialogMarkers" element
         */
        public void setDialogMarkersArray(int i, DialogMarkerType dialogMarkers) {
            // The library setter helper in array-item mode overwrites the element at i and refuses
            // an unused index rather than adding one.
            generatedSetterHelperImpl(dialogMarkers, DIALOGMARKERS$142, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "dialogMarkers" element
         */
        public DialogMarkerType insertNewDialogMarkers(int i) {
            // Inserts an empty dialogMarkers element at i, pushing later ones up an index.
            synchronized (monitor()) {
                check_orphaned();
                DialogMarkerType target = null;
                target = (DialogMarkerType)get_store().insert_element_user(DIALOGMARKERS$142, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "dialogMarkers" element
         */
        public DialogMarkerType addNewDialogMarkers() {
            // Adds an empty dialogMarkers element after the last existing one.
            synchronized (monitor()) {
                check_orphaned();
                DialogMarkerType target = null;
                target = (DialogMarkerType)get_store().add_element_user(DIALOGMARKERS$142);
                return target;
            }
        }

        /**
         * Removes the ith "dialogMarkers" element
         */
        public void removeDialogMarkers(int i) {
            // Deletes the dialogMarkers element at i; those after it shift down.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DIALOGMARKERS$142, i);
            }
        }

        /**
         * Gets the "dmx3Setup" element
         */
        public Dmx3Type getDmx3Setup() {
            // Returns the first dmx3Setup child or null; dmxSetup is a separate name and is not
            // consulted.
            synchronized (monitor()) {
                check_orphaned();
                Dmx3Type target = null;
                target = (Dmx3Type)get_store().find_element_user(DMX3SETUP$144, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "dmx3Setup" element
         */
        public boolean isSetDmx3Setup() {
            // True whenever the store holds at least one dmx3Setup child.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DMX3SETUP$144) != 0;
            }
        }

        /**
         * Sets the "dmx3Setup" element
         */
        public void setDmx3Setup(Dmx3Type dmx3Setup) {
            // Singleton mode of the library setter helper: the first dmx3Setup is reused, or one
            // is created when absent, and the value is copied into it.
            generatedSetterHelperImpl(dmx3Setup, DMX3SETUP$144, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "dmx3Setup" element
         */
        public Dmx3Type addNewDmx3Setup() {
            // Adds another dmx3Setup even if one exists, leaving the getter on the first one.
            synchronized (monitor()) {
                check_orphaned();
                Dmx3Type target = null;
                target = (Dmx3Type)get_store().add_element_user(DMX3SETUP$144);
                return target;
            }
        }

        /**
         * Unsets the "dmx3Setup" element
         */
        public void unsetDmx3Setup() {
            // Removes only the first dmx3Setup element.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DMX3SETUP$144, 0);
            }
        }

        /**
         * Gets the "assistLevels" element
         */
        public AssistLevelsType getAssistLevels() {
            // Returns the first assistLevels child, or null when there is none.
            synchronized (monitor()) {
                check_orphaned();
                AssistLevelsType target = null;
                target = (AssistLevelsType)get_store().find_element_user(ASSISTLEVELS$146, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "assistLevels" element
         */
        public boolean isSetAssistLevels() {
            // Reports true for any positive count of assistLevels children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ASSISTLEVELS$146) != 0;
            }
        }

        /**
         * Sets the "assistLevels" element
         */
        public void setAssistLevels(AssistLevelsType assistLevels) {
            // The library setter helper in singleton mode finds or creates the assistLevels
            // element and copies the value over it.
            generatedSetterHelperImpl(assistLevels, ASSISTLEVELS$146, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "assistLevels" element
         */
        public AssistLevelsType addNewAssistLevels() {
            // Adds an assistLevels element unconditionally, so repeated calls yield several.
            synchronized (monitor()) {
                check_orphaned();
                AssistLevelsType target = null;
                target = (AssistLevelsType)get_store().add_element_user(ASSISTLEVELS$146);
                return target;
            }
        }

        /**
         * Unsets the "assistLevels" element
         */
        public void unsetAssistLevels() {
            // Removes the first assistLevels element; others remain.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ASSISTLEVELS$146, 0);
            }
        }

        /**
         * Gets the "drawing" element
         */
        public DrawingType getDrawing() {
            // Returns the first drawing child or null; the xsheetDrawing child has the same type
            // but a different name and is never returned here.
            synchronized (monitor()) {
                check_orphaned();
                DrawingType target = null;
                target = (DrawingType)get_store().find_element_user(DRAWING$148, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "drawing" element
         */
        public boolean isSetDrawing() {
            // True if one or more drawing children exist.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DRAWING$148) != 0;
            }
        }

        /**
         * Sets the "drawing" element
         */
        public void setDrawing(DrawingType drawing) {
            // Singleton-mode setter helper: reuses or creates the drawing element, then copies the
            // given DrawingType content into it.
            generatedSetterHelperImpl(drawing, DRAWING$148, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "drawing" element
         */
        public DrawingType addNewDrawing() {
            // Adds a new empty drawing element whether or not one exists already.
            synchronized (monitor()) {
                check_orphaned();
                DrawingType target = null;
                target = (DrawingType)get_store().add_element_user(DRAWING$148);
                return target;
            }
        }

        /**
         * Unsets the "drawing" element
         */
        public void unsetDrawing() {
            // Removes the first drawing element only; xsheetDrawing is left alone.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DRAWING$148, 0);
            }
        }

        /**
         * Gets the "xsheetDrawing" element
         */
        public DrawingType getXsheetDrawing() {
            // Returns the first xsheetDrawing child or null, selected by name since it shares
            // DrawingType with drawing.
            synchronized (monitor()) {
                check_orphaned();
                DrawingType target = null;
                target = (DrawingType)get_store().find_element_user(XSHEETDRAWING$150, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "xsheetDrawing" element
         */
        public boolean isSetXsheetDrawing() {
            // Counts xsheetDrawing children only, reporting true for any count above zero.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(XSHEETDRAWING$150) != 0;
            }
        }

        /**
         * Sets the "xsheetDrawing" element
         */
        public void setXsheetDrawing(DrawingType xsheetDrawing) {
            // The singleton-mode setter helper targets the xsheetDrawing name, creating the
            // element if absent and copying the value in.
            generatedSetterHelperImpl(xsheetDrawing, XSHEETDRAWING$150, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "xsheetDrawing" element
         */
        public DrawingType addNewXsheetDrawing() {
            // Adds an empty xsheetDrawing unconditionally and returns it for filling.
            synchronized (monitor()) {
                check_orphaned();
                DrawingType target = null;
                target = (DrawingType)get_store().add_element_user(XSHEETDRAWING$150);
                return target;
            }
        }

        /**
         * Unsets the "xsheetDrawing" element
         */
        public void unsetXsheetDrawing() {
            // Deletes the first xsheetDrawing element.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(XSHEETDRAWING$150, 0);
            }
        }

        /**
         * Gets array of all "xsheetColumn" elements
         */
        public XsheetColumnType[] getXsheetColumnArray() {
            // Copies every xsheetColumn child into a new array in document order, zero-length if
            // none.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(XSHEETCOLUMN$152, targetList);
                XsheetColumnType[] result = new XsheetColumnType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "xsheetColumn" element
         */
        public XsheetColumnType getXsheetColumnArray(int i) {
            // Finds the xsheetColumn at i among xsheetColumn children only.
            synchronized (monitor()) {
                check_orphaned();
                XsheetColumnType target = null;
                target = (XsheetColumnType)get_store().find_element_user(XSHEETCOLUMN$152, i);
                // An empty position throws IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "xsheetColumn" element
         */
        public int sizeOfXsheetColumnArray() {
            // Returns how many xsheetColumn children the store holds at this moment.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(XSHEETCOLUMN$152);
            }
        }

        /**
         * Sets array of all "xsheetColumn" element
         */
        public void setXsheetColumnArray(XsheetColumnType[] xsheetColumnArray) {
            // Checks attachment, then the library helper adds or removes xsheetColumn children to
            // match the array before copying each entry.
            check_orphaned();
            arraySetterHelper(xsheetColumnArray, XSHEETCOLUMN$152);
        }

        /**
         * Sets ith "xsheetColumn" element
         */
        public void setXsheetColumnArray(int i, XsheetColumnType xsheetColumn) {
            // Array-item mode of the library setter helper: overwrites the column at i, throwing
            // for an index with no column.
            generatedSetterHelperImpl(xsheetColumn, XSHEETCOLUMN$152, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "xsheetColumn" element
         */
        public XsheetColumnType insertNewXsheetColumn(int i) {
            // Inserts an empty column at i and shifts later columns one place right.
            synchronized (monitor()) {
                check_orphaned();
                XsheetColumnType target = null;
                target = (XsheetColumnType)get_store().insert_element_user(XSHEETCOLUMN$152, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "xsheetColumn" element
         */
        public XsheetColumnType addNewXsheetColumn() {
            // Adds an empty column after the last one; its index equals the previous count.
            synchronized (monitor()) {
                check_orphaned();
                XsheetColumnType target = null;
                target = (XsheetColumnType)get_store().add_element_user(XSHEETCOLUMN$152);
                return target;
            }
        }

        /**
         * Removes the ith "xsheetColumn" element
         */
        public void removeXsheetColumn(int i) {
            // Removes the column at i; every later column's index falls by one.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(XSHEETCOLUMN$152, i);
            }
        }

        /**
         * Gets array of all "faceSet" elements
         */
        public FaceSetType[] getFaceSetArray() {
            // Gathers all faceSet children in document order into a new array, zero-length when
            // there are none.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(FACESET$154, targetList);
                FaceSetType[] result = new FaceSetType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "faceSet" element
         */
        public FaceSetType getFaceSetArray(int i) {
            // Looks up the faceSet at position i among faceSet children only.
            synchronized (monitor()) {
                check_orphaned();
                FaceSetType target = null;
                target = (FaceSetType)get_store().find_element_user(FACESET$154, i);
                // An unused index throws IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "faceSet" element
         */
        public int sizeOfFaceSetArray() {
            // Returns the live number of faceSet children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FACESET$154);
            }
        }

        /**
         * Sets array of all "faceSet" element
         */
        public void setFaceSetArray(FaceSetType[] faceSetArray) {
            // After the attachment check, the library helper makes the faceSet children match the
            // array's length and contents.
            check_orphaned();
            arraySetterHelper(faceSetArray, FACESET$154);
        }

        /**
         * Sets ith "faceSet" element
         */
        public void setFaceSetArray(int i, FaceSetType faceSet) {
            // The library setter helper in array-item mode overwrites the faceSet at i and throws
            // for an index without one.
            generatedSetterHelperImpl(faceSet, FACESET$154, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "faceSet" element
         */
        public FaceSetType insertNewFaceSet(int i) {
            // Inserts an empty faceSet at i, moving later ones up by one.
            synchronized (monitor()) {
                check_orphaned();
                FaceSetType target = null;
                target = (FaceSetType)get_store().insert_element_user(FACESET$154, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "faceSet" element
         */
        public FaceSetType addNewFaceSet() {
            // Adds an empty faceSet after the last existing one.
            synchronized (monitor()) {
                check_orphaned();
                FaceSetType target = null;
                target = (FaceSetType)get_store().add_element_user(FACESET$154);
                return target;
            }
        }

        /**
         * Removes the ith "faceSet" element
         */
        public void removeFaceSet(int i) {
            // Deletes the faceSet at i; later ones renumber downward.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FACESET$154, i);
            }
        }

        /**
         * Gets the "playbackExposure" attribute
         */
        public int getPlaybackExposure() {
            // Reads playbackExposure straight from the stored attribute; no schema default is
            // consulted, so an absent attribute reads as 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PLAYBACKEXPOSURE$156);
                // Absent attribute returns 0, which matches a stored 0; isSetPlaybackExposure
                // separates the two.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "playbackExposure" attribute
         */
        public XmlInt xgetPlaybackExposure() {
            // Returns the stored attribute or null; unlike the earlier xget methods, no default
            // object is returned in its place.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(PLAYBACKEXPOSURE$156);
                return target;
            }
        }

        /**
         * True if has "playbackExposure" attribute
         */
        public boolean isSetPlaybackExposure() {
            // True only when playbackExposure is stored, matching what the getter reads.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(PLAYBACKEXPOSURE$156) != null;
            }
        }

        /**
         * Sets the "playbackExposure" attribute
         */
        public void setPlaybackExposure(int playbackExposure) {
            // Adds playbackExposure when missing and writes the int into it.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PLAYBACKEXPOSURE$156);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(PLAYBACKEXPOSURE$156);
                }
                target.setIntValue(playbackExposure);
            }
        }

        /**
         * Sets (as xml) the "playbackExposure" attribute
         */
        public void xsetPlaybackExposure(XmlInt playbackExposure) {
            // Copies an XmlInt into playbackExposure, creating it first if absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(PLAYBACKEXPOSURE$156);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(PLAYBACKEXPOSURE$156);
                }
                target.set(playbackExposure);
            }
        }

        /**
         * Unsets the "playbackExposure" attribute
         */
        public void unsetPlaybackExposure() {
            // Removes playbackExposure; the getter then returns 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(PLAYBACKEXPOSURE$156);
            }
        }

        /**
         * Gets the "videoGrayLevel" attribute
         */
        public int getVideoGrayLevel() {
            // Reads videoGrayLevel from the stored attribute only, giving 0 when it is absent.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(VIDEOGRAYLEVEL$158);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "videoGrayLevel" attribute
         */
        public XmlInt xgetVideoGrayLevel() {
            // Returns the videoGrayLevel attribute as XmlInt, or null when not stored.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(VIDEOGRAYLEVEL$158);
                return target;
            }
        }

        /**
         * True if has "videoGrayLevel" attribute
         */
        public boolean isSetVideoGrayLevel() {
            // Reports whether videoGrayLevel is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VIDEOGRAYLEVEL$158) != null;
            }
        }

        /**
         * Sets the "videoGrayLevel" attribute
         */
        public void setVideoGrayLevel(int videoGrayLevel) {
            // Creates videoGrayLevel on first use and stores the int unchecked.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(VIDEOGRAYLEVEL$158);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(VIDEOGRAYLEVEL$158);
                }
                target.setIntValue(videoGrayLevel);
            }
        }

        /**
         * Sets (as xml) the "videoGrayLevel" attribute
         */
        public void xsetVideoGrayLevel(XmlInt videoGrayLevel) {
            // Copies an XmlInt into videoGrayLevel, adding it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(VIDEOGRAYLEVEL$158);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(VIDEOGRAYLEVEL$158);
                }
                target.set(videoGrayLevel);
            }
        }

        /**
         * Unsets the "videoGrayLevel" attribute
         */
        public void unsetVideoGrayLevel() {
            // Deletes videoGrayLevel so that reads return 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VIDEOGRAYLEVEL$158);
            }
        }

        /**
         * Gets the "tvOverlayHD" attribute
         */
        public boolean getTvOverlayHD() {
            // Reads tvOverlayHD from the stored attribute only; absent means false, with no
            // default lookup.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TVOVERLAYHD$160);
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "tvOverlayHD" attribute
         */
        public XmlBoolean xgetTvOverlayHD() {
            // Returns the stored tvOverlayHD attribute or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(TVOVERLAYHD$160);
                return target;
            }
        }

        /**
         * True if has "tvOverlayHD" attribute
         */
        public boolean isSetTvOverlayHD() {
            // True only if tvOverlayHD is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TVOVERLAYHD$160) != null;
            }
        }

        /**
         * Sets the "tvOverlayHD" attribute
         */
        public void setTvOverlayHD(boolean tvOverlayHD) {
            // Adds tvOverlayHD when absent and writes the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TVOVERLAYHD$160);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(TVOVERLAYHD$160);
                }
                target.setBooleanValue(tvOverlayHD);
            }
        }

        /**
         * Sets (as xml) the "tvOverlayHD" attribute
         */
        public void xsetTvOverlayHD(XmlBoolean tvOverlayHD) {
            // Copies an XmlBoolean into tvOverlayHD, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(TVOVERLAYHD$160);
                if (target == null) {
                    target = (XmlBoolean)get_store().add_attribute_user(TVOVERLAYHD$160);
                }
                target.set(tvOverlayHD);
            }
        }

        /**
         * Unsets the "tvOverlayHD" attribute
         */
        public void unsetTvOverlayHD() {
            // Removes tvOverlayHD; the getter then reports false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TVOVERLAYHD$160);
            }
        }

        /**
         * Gets the "tvOverlayActionSafe" attribute
         */
        public boolean getTvOverlayActionSafe() {
            // Reads tvOverlayActionSafe from the stored attribute, returning false when it is
            // missing.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TVOVERLAYACTIONSAFE$162);
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "tvOverlayActionSafe" attribute
         */
        public XmlBoolean xgetTvOverlayActionSafe() {
            // Returns the tvOverlayActionSafe attribute as XmlBoolean, or null when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(TVOVERLAYACTIONSAFE$162);
                return target;
            }
        }

        /**
         * True if has "tvOverlayActionSafe" attribute
         */
        public boolean isSetTvOverlayActionSafe() {
            // Checks only whether tvOverlayActionSafe is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TVOVERLAYACTIONSAFE$162) != null;
            }
        }

        /**
         * Sets the "tvOverlayActionSafe" attribute
         */
        public void setTvOverlayActionSafe(boolean tvOverlayActionSafe) {
            // Creates tvOverlayActionSafe on first use and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TVOVERLAYACTIONSAFE$162);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(TVOVERLAYACTIONSAFE$162);
                }
                target.setBooleanValue(tvOverlayActionSafe);
            }
        }

        /**
         * Sets (as xml) the "tvOverlayActionSafe" attribute
         */
        public void xsetTvOverlayActionSafe(XmlBoolean tvOverlayActionSafe) {
            // Copies an XmlBoolean into tvOverlayActionSafe, adding it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(TVOVERLAYACTIONSAFE$162);
                if (target == null) {
                    target = (XmlBoolean)get_store().add_attribute_user(TVOVERLAYACTIONSAFE$162);
                }
                target.set(tvOverlayActionSafe);
            }
        }

        /**
         * Unsets the "tvOverlayActionSafe" attribute
         */
        public void unsetTvOverlayActionSafe() {
            // Deletes tvOverlayActionSafe so reads give false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TVOVERLAYACTIONSAFE$162);
            }
        }

        /**
         * Gets the "tvOverlayTitleSafe" attribute
         */
        public boolean getTvOverlayTitleSafe() {
            // Reads tvOverlayTitleSafe from the stored attribute only, defaulting to false when
            // absent.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TVOVERLAYTITLESAFE$164);
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "tvOverlayTitleSafe" attribute
         */
        public XmlBoolean xgetTvOverlayTitleSafe() {
            // Returns the stored tvOverlayTitleSafe attribute or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(TVOVERLAYTITLESAFE$164);
                return target;
            }
        }

        /**
         * True if has "tvOverlayTitleSafe" attribute
         */
        public boolean isSetTvOverlayTitleSafe() {
            // True only when tvOverlayTitleSafe is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TVOVERLAYTITLESAFE$164) != null;
            }
        }

        /**
         * Sets the "tvOverlayTitleSafe" attribute
         */
        public void setTvOverlayTitleSafe(boolean tvOverlayTitleSafe) {
            // Adds tvOverlayTitleSafe when missing and writes the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TVOVERLAYTITLESAFE$164);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(TVOVERLAYTITLESAFE$164);
                }
                target.setBooleanValue(tvOverlayTitleSafe);
            }
        }

        /**
         * Sets (as xml) the "tvOverlayTitleSafe" attribute
         */
        public void xsetTvOverlayTitleSafe(XmlBoolean tvOverlayTitleSafe) {
            // Copies an XmlBoolean into tvOverlayTitleSafe, creating it first if absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(TVOVERLAYTITLESAFE$164);
                if (target == null) {
                    target = (XmlBoolean)get_store().add_attribute_user(TVOVERLAYTITLESAFE$164);
                }
                target.set(tvOverlayTitleSafe);
            }
        }

        /**
         * Unsets the "tvOverlayTitleSafe" attribute
         */
        public void unsetTvOverlayTitleSafe() {
            // Removes tvOverlayTitleSafe; the getter then returns false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TVOVERLAYTITLESAFE$164);
            }
        }

        /**
         * Gets the "aspectMaskSafeShowOpacity" attribute
         */
        public boolean getAspectMaskSafeShowOpacity() {
            // Reads aspectMaskSafeShowOpacity as a boolean from the stored attribute, false when
            // missing; the related float is read by a separate getter.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ASPECTMASKSAFESHOWOPACITY$166);
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskSafeShowOpacity" attribute
         */
        public XmlBoolean xgetAspectMaskSafeShowOpacity() {
            // Returns the aspectMaskSafeShowOpacity attribute or null, never a default.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(ASPECTMASKSAFESHOWOPACITY$166);
                return target;
            }
        }

        /**
         * True if has "aspectMaskSafeShowOpacity" attribute
         */
        public boolean isSetAspectMaskSafeShowOpacity() {
            // Reports whether aspectMaskSafeShowOpacity is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKSAFESHOWOPACITY$166) != null;
            }
        }

        /**
         * Sets the "aspectMaskSafeShowOpacity" attribute
         */
        public void setAspectMaskSafeShowOpacity(boolean aspectMaskSafeShowOpacity) {
            // Creates aspectMaskSafeShowOpacity on first use and stores the boolean.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ASPECTMASKSAFESHOWOPACITY$166);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(ASPECTMASKSAFESHOWOPACITY$166);
                }
                target.setBooleanValue(aspectMaskSafeShowOpacity);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskSafeShowOpacity" attribute
         */
        public void xsetAspectMaskSafeShowOpacity(XmlBoolean aspectMaskSafeShowOpacity) {
            // Copies an XmlBoolean into aspectMaskSafeShowOpacity, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(ASPECTMASKSAFESHOWOPACITY$166);
                if (target == null) {
                    target = (XmlBoolean)get_store().add_attribute_user(ASPECTMASKSAFESHOWOPACITY$166);
                }
                target.set(aspectMaskSafeShowOpacity);
            }
        }

        /**
         * Unsets the "aspectMaskSafeShowOpacity" attribute
         */
        public void unsetAspectMaskSafeShowOpacity() {
            // Deletes aspectMaskSafeShowOpacity so reads give false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKSAFESHOWOPACITY$166);
            }
        }

        /**
         * Gets the "aspectMaskSafeOpacity" attribute
         */
        public float getAspectMaskSafeOpacity() {
            // Reads aspectMaskSafeOpacity as a float from the stored attribute only, returning
            // 0.0f when absent.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ASPECTMASKSAFEOPACITY$168);
                if (target == null) {
                    return 0.0f;
                }
                return target.getFloatValue();
            }
        }

        /**
         * Gets (as xml) the "aspectMaskSafeOpacity" attribute
         */
        public XmlFloat xgetAspectMaskSafeOpacity() {
            // Returns the aspectMaskSafeOpacity attribute as XmlFloat, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlFloat target = null;
                target = (XmlFloat)get_store().find_attribute_user(ASPECTMASKSAFEOPACITY$168);
                return target;
            }
        }

        /**
         * True if has "aspectMaskSafeOpacity" attribute
         */
        public boolean isSetAspectMaskSafeOpacity() {
            // True only if aspectMaskSafeOpacity is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ASPECTMASKSAFEOPACITY$168) != null;
            }
        }

        /**
         * Sets the "aspectMaskSafeOpacity" attribute
         */
        public void setAspectMaskSafeOpacity(float aspectMaskSafeOpacity) {
            // Adds aspectMaskSafeOpacity when missing and writes the float with no range check.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ASPECTMASKSAFEOPACITY$168);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(ASPECTMASKSAFEOPACITY$168);
                }
                target.setFloatValue(aspectMaskSafeOpacity);
            }
        }

        /**
         * Sets (as xml) the "aspectMaskSafeOpacity" attribute
         */
        public void xsetAspectMaskSafeOpacity(XmlFloat aspectMaskSafeOpacity) {
            // Copies an XmlFloat into aspectMaskSafeOpacity, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlFloat target = null;
                target = (XmlFloat)get_store().find_attribute_user(ASPECTMASKSAFEOPACITY$168);
                if (target == null) {
                    target = (XmlFloat)get_store().add_attribute_user(ASPECTMASKSAFEOPACITY$168);
                }
                target.set(aspectMaskSafeOpacity);
            }
        }

        /**
         * Unsets the "aspectMaskSafeOpacity" attribute
         */
        public void unsetAspectMaskSafeOpacity() {
            // Removes aspectMaskSafeOpacity; the getter then returns 0.0f.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ASPECTMASKSAFEOPACITY$168);
            }
        }

        /**
         * Gets the "maskOffsetEnabled" attribute
         */
        public boolean getMaskOffsetEnabled() {
            // Reads maskOffsetEnabled from the stored attribute, false when it is absent.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(MASKOFFSETENABLED$170);
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "maskOffsetEnabled" attribute
         */
        public XmlBoolean xgetMaskOffsetEnabled() {
            // Returns the stored maskOffsetEnabled attribute or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(MASKOFFSETENABLED$170);
                return target;
            }
        }

        /**
         * True if has "maskOffsetEnabled" attribute
         */
        public boolean isSetMaskOffsetEnabled() {
            // Checks only whether maskOffsetEnabled is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(MASKOFFSETENABLED$170) != null;
            }
        }

        /**
         * Sets the "maskOffsetEnabled" attribute
         */
        public void setMaskOffsetEnabled(boolean maskOffsetEnabled) {
            // Creates maskOffsetEnabled on first use and stores the boolean; the offset values are
            // not touched.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(MASKOFFSETENABLED$170);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(MASKOFFSETENABLED$170);
                }
                target.setBooleanValue(maskOffsetEnabled);
            }
        }

        /**
         * Sets (as xml) the "maskOffsetEnabled" attribute
         */
        public void xsetMaskOffsetEnabled(XmlBoolean maskOffsetEnabled) {
            // Copies an XmlBoolean into maskOffsetEnabled, adding it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(MASKOFFSETENABLED$170);
                if (target == null) {
                    target = (XmlBoolean)get_store().add_attribute_user(MASKOFFSETENABLED$170);
                }
                target.set(maskOffsetEnabled);
            }
        }

        /**
         * Unsets the "maskOffsetEnabled" attribute
         */
        public void unsetMaskOffsetEnabled() {
            // Deletes maskOffsetEnabled so the getter returns false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(MASKOFFSETENABLED$170);
            }
        }

        /**
         * Gets the "maskOffsetHorizontal" attribute
         */
        public int getMaskOffsetHorizontal() {
            // Reads maskOffsetHorizontal as an int from the stored attribute only; absent gives 0,
            // so a missing offset and a zero offset read alike.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(MASKOFFSETHORIZONTAL$172);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "maskOffsetHorizontal" attribute
         */
        public XmlInt xgetMaskOffsetHorizontal() {
            // Returns the maskOffsetHorizontal attribute as XmlInt, or null when not stored.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(MASKOFFSETHORIZONTAL$172);
                return target;
            }
        }

        /**
         * True if has "maskOffsetHorizontal" attribute
         */
        public boolean isSetMaskOffsetHorizontal() {
            // True only when maskOffsetHorizontal is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(MASKOFFSETHORIZONTAL$172) != null;
            }
        }

        /**
         * Sets the "maskOffsetHorizontal" attribute
         */
        public void setMaskOffsetHorizontal(int maskOffsetHorizontal) {
            // Adds maskOffsetHorizontal when absent and writes the int, negative values included.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(MASKOFFSETHORIZONTAL$172);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(MASKOFFSETHORIZONTAL$172);
                }
                target.setIntValue(maskOffsetHorizontal);
            }
        }

        /**
         * Sets (as xml) the "maskOffsetHorizontal" attribute
         */
        public void xsetMaskOffsetHorizontal(XmlInt maskOffsetHorizontal) {
            // Copies an XmlInt into maskOffsetHorizontal, creating it first if missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(MASKOFFSETHORIZONTAL$172);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(MASKOFFSETHORIZONTAL$172);
                }
                target.set(maskOffsetHorizontal);
            }
        }

        /**
         * Unsets the "maskOffsetHorizontal" attribute
         */
        public void unsetMaskOffsetHorizontal() {
            // Removes maskOffsetHorizontal; reads then return 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(MASKOFFSETHORIZONTAL$172);
            }
        }

        /**
         * Gets the "maskOffsetVertical" attribute
         */
        public int getMaskOffsetVertical() {
            // Reads maskOffsetVertical from the stored attribute, 0 when absent, independently of
            // the horizontal offset.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(MASKOFFSETVERTICAL$174);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "maskOffsetVertical" attribute
         */
        public XmlInt xgetMaskOffsetVertical() {
            // Returns the stored maskOffsetVertical attribute or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(MASKOFFSETVERTICAL$174);
                return target;
            }
        }

        /**
         * True if has "maskOffsetVertical" attribute
         */
        public boolean isSetMaskOffsetVertical() {
            // Reports whether maskOffsetVertical is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(MASKOFFSETVERTICAL$174) != null;
            }
        }

        /**
         * Sets the "maskOffsetVertical" attribute
         */
        public void setMaskOffsetVertical(int maskOffsetVertical) {
            // Creates maskOffsetVertical on first use and stores the int.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(MASKOFFSETVERTICAL$174);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(MASKOFFSETVERTICAL$174);
                }
                target.setIntValue(maskOffsetVertical);
            }
        }

        /**
         * Sets (as xml) the "maskOffsetVertical" attribute
         */
        public void xsetMaskOffsetVertical(XmlInt maskOffsetVertical) {
            // Copies an XmlInt into maskOffsetVertical, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(MASKOFFSETVERTICAL$174);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(MASKOFFSETVERTICAL$174);
                }
                target.set(maskOffsetVertical);
            }
        }

        /**
         * Unsets the "maskOffsetVertical" attribute
         */
        public void unsetMaskOffsetVertical() {
            // Deletes maskOffsetVertical so the getter returns 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(MASKOFFSETVERTICAL$174);
            }
        }

        /**
         * Gets the "transformPortrait" attribute
         */
        public boolean getTransformPortrait() {
            // Reads transformPortrait from the stored attribute only, false when it is missing.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TRANSFORMPORTRAIT$176);
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "transformPortrait" attribute
         */
        public XmlBoolean xgetTransformPortrait() {
            // Returns the transformPortrait attribute as XmlBoolean, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(TRANSFORMPORTRAIT$176);
                return target;
            }
        }

        /**
         * True if has "transformPortrait" attribute
         */
        public boolean isSetTransformPortrait() {
            // True only if transformPortrait is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TRANSFORMPORTRAIT$176) != null;
            }
        }

        /**
         * Sets the "transformPortrait" attribute
         */
        public void setTransformPortrait(boolean transformPortrait) {
            // Adds transformPortrait when missing and writes the boolean; transformRotate is left
            // as it is.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TRANSFORMPORTRAIT$176);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(TRANSFORMPORTRAIT$176);
                }
                target.setBooleanValue(transformPortrait);
            }
        }

        /**
         * Sets (as xml) the "transformPortrait" attribute
         */
        public void xsetTransformPortrait(XmlBoolean transformPortrait) {
            // Copies an XmlBoolean into transformPortrait, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(TRANSFORMPORTRAIT$176);
                if (target == null) {
                    target = (XmlBoolean)get_store().add_attribute_user(TRANSFORMPORTRAIT$176);
                }
                target.set(transformPortrait);
            }
        }

        /**
         * Unsets the "transformPortrait" attribute
         */
        public void unsetTransformPortrait() {
            // Removes transformPortrait; reads then give false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TRANSFORMPORTRAIT$176);
            }
        }

        /**
         * Gets the "xsheetTheme" attribute
         */
        public int getXsheetTheme() {
            // Reads xsheetTheme as an int from the stored attribute only, 0 when it is absent.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETTHEME$178);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "xsheetTheme" attribute
         */
        public XmlInt xgetXsheetTheme() {
            // Returns the stored xsheetTheme attribute or null, with no default object.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(XSHEETTHEME$178);
                return target;
            }
        }

        /**
         * True if has "xsheetTheme" attribute
         */
        public boolean isSetXsheetTheme() {
            // Checks only whether xsheetTheme is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(XSHEETTHEME$178) != null;
            }
        }

        /**
         * Sets the "xsheetTheme" attribute
         */
        public void setXsheetTheme(int xsheetTheme) {
            // Creates xsheetTheme on first use and stores the int.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETTHEME$178);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(XSHEETTHEME$178);
                }
                target.setIntValue(xsheetTheme);
            }
        }

        /**
         * Sets (as xml) the "xsheetTheme" attribute
         */
        public void xsetXsheetTheme(XmlInt xsheetTheme) {
            // Copies an XmlInt into xsheetTheme, adding it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(XSHEETTHEME$178);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(XSHEETTHEME$178);
                }
                target.set(xsheetTheme);
            }
        }

        /**
         * Unsets the "xsheetTheme" attribute
         */
        public void unsetXsheetTheme() {
            // Deletes xsheetTheme so that reads return 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(XSHEETTHEME$178);
            }
        }

        /**
         * Gets the "xsheetPaperWidth" attribute
         */
        public double getXsheetPaperWidth() {
            // Reads xsheetPaperWidth as a double from the stored attribute, 0.0 when absent; a
            // caller scaling by it should guard against that zero.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETPAPERWIDTH$180);
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "xsheetPaperWidth" attribute
         */
        public XmlDouble xgetXsheetPaperWidth() {
            // Returns the xsheetPaperWidth attribute as XmlDouble, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble)get_store().find_attribute_user(XSHEETPAPERWIDTH$180);
                return target;
            }
        }

        /**
         * True if has "xsheetPaperWidth" attribute
         */
        public boolean isSetXsheetPaperWidth() {
            // True only when xsheetPaperWidth is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(XSHEETPAPERWIDTH$180) != null;
            }
        }

        /**
         * Sets the "xsheetPaperWidth" attribute
         */
        public void setXsheetPaperWidth(double xsheetPaperWidth) {
            // Adds xsheetPaperWidth when missing and writes the double as given.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETPAPERWIDTH$180);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(XSHEETPAPERWIDTH$180);
                }
                target.setDoubleValue(xsheetPaperWidth);
            }
        }

        /**
         * Sets (as xml) the "xsheetPaperWidth" attribute
         */
        public void xsetXsheetPaperWidth(XmlDouble xsheetPaperWidth) {
            // Copies an XmlDouble into xsheetPaperWidth, creating it first if absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble)get_store().find_attribute_user(XSHEETPAPERWIDTH$180);
                if (target == null) {
                    target = (XmlDouble)get_store().add_attribute_user(XSHEETPAPERWIDTH$180);
                }
                target.set(xsheetPaperWidth);
            }
        }

        /**
         * Unsets the "xsheetPaperWidth" attribute
         */
        public void unsetXsheetPaperWidth() {
            // Removes xsheetPaperWidth; the getter then returns 0.0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(XSHEETPAPERWIDTH$180);
            }
        }

        /**
         * Gets the "xsheetPaperHeight" attribute
         */
        public double getXsheetPaperHeight() {
            // Reads xsheetPaperHeight from the stored attribute only, giving 0.0 when it is
            // absent.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETPAPERHEIGHT$182);
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }

        /**
         * Gets (as xml) the "xsheetPaperHeight" attribute
         */
        public XmlDouble xgetXsheetPaperHeight() {
            // Returns the stored xsheetPaperHeight attribute or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble)get_store().find_attribute_user(XSHEETPAPERHEIGHT$182);
                return target;
            }
        }

        /**
         * True if has "xsheetPaperHeight" attribute
         */
        public boolean isSetXsheetPaperHeight() {
            // Reports whether xsheetPaperHeight is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(XSHEETPAPERHEIGHT$182) != null;
            }
        }

        /**
         * Sets the "xsheetPaperHeight" attribute
         */
        public void setXsheetPaperHeight(double xsheetPaperHeight) {
            // Creates xsheetPaperHeight on first use and stores the double, independently of the
            // width.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETPAPERHEIGHT$182);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(XSHEETPAPERHEIGHT$182);
                }
                target.setDoubleValue(xsheetPaperHeight);
            }
        }

        /**
         * Sets (as xml) the "xsheetPaperHeight" attribute
         */
        public void xsetXsheetPaperHeight(XmlDouble xsheetPaperHeight) {
            // Copies an XmlDouble into xsheetPaperHeight, adding it when missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble)get_store().find_attribute_user(XSHEETPAPERHEIGHT$182);
                if (target == null) {
                    target = (XmlDouble)get_store().add_attribute_user(XSHEETPAPERHEIGHT$182);
                }
                target.set(xsheetPaperHeight);
            }
        }

        /**
         * Unsets the "xsheetPaperHeight" attribute
         */
        public void unsetXsheetPaperHeight() {
            // Deletes xsheetPaperHeight so reads return 0.0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(XSHEETPAPERHEIGHT$182);
            }
        }

        /**
         * Gets the "xsheetFramesPerDivision" attribute
         */
        public int getXsheetFramesPerDivision() {
            // Reads xsheetFramesPerDivision as an int from the stored attribute, 0 when absent; a
            // caller dividing a frame count by it must handle that 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETFRAMESPERDIVISION$184);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "xsheetFramesPerDivision" attribute
         */
        public XmlInt xgetXsheetFramesPerDivision() {
            // Returns the xsheetFramesPerDivision attribute as XmlInt, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(XSHEETFRAMESPERDIVISION$184);
                return target;
            }
        }

        /**
         * True if has "xsheetFramesPerDivision" attribute
         */
        public boolean isSetXsheetFramesPerDivision() {
            // True only if xsheetFramesPerDivision is stored.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(XSHEETFRAMESPERDIVISION$184) != null;
            }
        }

        /**
         * Sets the "xsheetFramesPerDivision" attribute
         */
        public void setXsheetFramesPerDivision(int xsheetFramesPerDivision) {
            // Adds xsheetFramesPerDivision when missing and writes the int with no positivity
            // check.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETFRAMESPERDIVISION$184);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(XSHEETFRAMESPERDIVISION$184);
                }
                target.setIntValue(xsheetFramesPerDivision);
            }
        }

        /**
         * Sets (as xml) the "xsheetFramesPerDivision" attribute
         */
        public void xsetXsheetFramesPerDivision(XmlInt xsheetFramesPerDivision) {
            // Copies an XmlInt into xsheetFramesPerDivision, creating it if needed.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(XSHEETFRAMESPERDIVISION$184);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(XSHEETFRAMESPERDIVISION$184);
                }
                target.set(xsheetFramesPerDivision);
            }
        }

        /**
         * Unsets the "xsheetFramesPerDivision" attribute
         */
        public void unsetXsheetFramesPerDivision() {
            // Removes xsheetFramesPerDivision; the getter then returns 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(XSHEETFRAMESPERDIVISION$184);
            }
        }

        /**
         * Gets the "xsheetDivisionsPerSheet" attribute
         */
        public int getXsheetDivisionsPerSheet() {
            // Reads xsheetDivisionsPerSheet from the stored attribute only; absent gives 0, the
            // same as a stored 0.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETDIVISIONSPERSHEET$186);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "xsheetDivisionsPerSheet" attribute
         */
        public XmlInt xgetXsheetDivisionsPerSheet() {
            // Returns the stored xsheetDivisionsPerSheet attribute or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(XSHEETDIVISIONSPERSHEET$186);
                return target;
            }
        }

        /**
         * True if has "xsheetDivisionsPerSheet" attribute
         */
        public boolean isSetXsheetDivisionsPerSheet() {
            // Checks only whether xsheetDivisionsPerSheet is stored on the element.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(XSHEETDIVISIONSPERSHEET$186) != null;
            }
        }

        /**
         * Sets the "xsheetDivisionsPerSheet" attribute
         */
        public void setXsheetDivisionsPerSheet(int xsheetDivisionsPerSheet) {
            // Creates xsheetDivisionsPerSheet on first use and stores the int.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(XSHEETDIVISIONSPERSHEET$186);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(XSHEETDIVISIONSPERSHEET$186);
                }
                target.setIntValue(xsheetDivisionsPerSheet);
            }
        }

        /**
         * Sets (as xml) the "xsheetDivisionsPerSheet" attribute
         */
        public void xsetXsheetDivisionsPerSheet(XmlInt xsheetDivisionsPerSheet) {
            // Copies an XmlInt into xsheetDivisionsPerSheet, adding it when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(XSHEETDIVISIONSPERSHEET$186);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(XSHEETDIVISIONSPERSHEET$186);
                }
                target.set(xsheetDivisionsPerSheet);
            }
        }

        /**
         * Unsets the "xsheetDivisionsPerSheet" attribute
         */
        public void unsetXsheetDivisionsPerSheet() {
            // Deletes xsheetDivisionsPerSheet so the getter returns 0.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(XSHEETDIVISIONSPERSHEET$186);
            }
        }
    }
}
