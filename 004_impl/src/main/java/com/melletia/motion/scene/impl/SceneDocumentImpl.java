/*
 * Maps a scene XML document onto Java objects. The outer class wraps the document root and reaches
 * its scene element through getScene, setScene and addNewScene. The nested scene class exposes
 * that element's namespaced child elements and its unqualified attributes as typed getters,
 * setters, indexed array accessors, insert, remove and unset calls. Every method other than the
 * constructors takes the lock from monitor(), calls check_orphaned() and then reads or edits the
 * XML store returned by get_store(), so each call is atomic on its own but a sequence such as a
 * size check followed by an indexed get is not. Single-valued children and attributes are looked
 * up first and created only when a write finds them missing, and attribute reads fall back to the
 * schema default before returning zero, false or null.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.AudioType;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.DialogueTrackType;
import com.melletia.motion.scene.DialogueType;
import com.melletia.motion.scene.LayerType;
import com.melletia.motion.scene.NoteType;
import com.melletia.motion.scene.PassType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.scene.WordType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: scene
 * Java type: com.melletia.motion.scene.SceneDocument
 */
public class SceneDocumentImpl extends XmlComplexContentImpl implements SceneDocument {
    /**
     * Qualified name of the root element in the scene namespace; every find and append in this
     * wrapper keys on it, so a scene element in any other namespace or with another local name is
     * never seen here.
     */
    private static final QName SCENE$0 = new QName("http://melletia.com/motion/scene", "scene");


    /**
     * The schema type is handed straight to the base class, which keeps it as this object's type;
     * apart from the static name constant the wrapper holds no state of its own, and all content
     * lives in the store.
     */
    public SceneDocumentImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Gets the "scene" element
     */
    public Scene getScene() {
        // The lock is held across the lookup so that another thread editing the same document
        // cannot change the child list between the find and the return.
        synchronized (monitor()) {
            // Runs before any store access, so that an object cut off from its document does not
            // read through a stale store.
            check_orphaned();
            Scene target = null;
            // Index 0 selects the first scene child; find_element_user yields null when there is
            // none, so a document with no scene element makes this method return null instead of
            // throwing.
            target = (Scene) get_store().find_element_user(SCENE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Sets the "scene" element
     */
    public void setScene(Scene scene) {
        synchronized (monitor()) {
            check_orphaned();
            Scene target = null;
            // The existing first scene child is reused if present, so calling setScene twice
            // overwrites one element instead of appending a second.
            target = (Scene) get_store().find_element_user(SCENE$0, 0);
            if (target == null) {
                // Reached only when no scene child exists yet; the new empty element is appended
                // and then filled by the set() call below, so the write cannot fail for lack of a
                // target.
                target = (Scene) get_store().add_element_user(SCENE$0);
            }
            // set() is called on the node held by this document, so later reads through getScene()
            // return that node, which is not necessarily the object the caller passed in.
            target.set(scene);
        }
    }


    /**
     * Appends and returns a new empty "scene" element
     */
    public Scene addNewScene() {
        synchronized (monitor()) {
            check_orphaned();
            Scene target = null;
            // Appends without checking for an existing scene child: after two calls the document
            // holds two scene elements and getScene() still returns the first one, at index 0.
            target = (Scene) get_store().add_element_user(SCENE$0);
            return target;
        }
    }

    /**
     * An XML scene.
     *
     * This is a complex type.
     */
    public static class SceneImpl extends XmlComplexContentImpl implements Scene {
        /**
         * The names from axis through cameraNotes identify child elements and share the root's
         * namespace; each group of accessors below passes one of them to the store to select only
         * the children with that exact qualified name.
         */
        private static final QName AXIS$0 = new QName("http://melletia.com/motion/scene", "axis");
        private static final QName NOTE$2 = new QName("http://melletia.com/motion/scene", "note");
        private static final QName PASS$4 = new QName("http://melletia.com/motion/scene", "pass");
        /**
         * frameCount, xsheetNotes, xsheetAnimator, captureSource, videoSource and cameraNotes are
         * read and written as single text-valued children at index 0, not as repeating lists.
         */
        private static final QName FRAMECOUNT$6 = new QName("http://melletia.com/motion/scene", "frameCount");
        private static final QName XSHEETNOTES$8 = new QName("http://melletia.com/motion/scene", "xsheetNotes");
        private static final QName XSHEETANIMATOR$10 = new QName("http://melletia.com/motion/scene", "xsheetAnimator");
        private static final QName DIALOGUE$12 = new QName("http://melletia.com/motion/scene", "dialogue");
        private static final QName AUDIO$14 = new QName("http://melletia.com/motion/scene", "audio");
        private static final QName WORD$16 = new QName("http://melletia.com/motion/scene", "word");
        private static final QName DIALOGUETRACK$18 = new QName("http://melletia.com/motion/scene", "dialogueTrack");
        private static final QName LAYER$20 = new QName("http://melletia.com/motion/scene", "layer");
        private static final QName CAPTURESOURCE$22 = new QName("http://melletia.com/motion/scene", "captureSource");
        private static final QName VIDEOSOURCE$24 = new QName("http://melletia.com/motion/scene", "videoSource");
        private static final QName CAMERANOTES$26 = new QName("http://melletia.com/motion/scene", "cameraNotes");
        /**
         * From here on the names carry an empty namespace URI because they are attributes of the
         * scene element; they go through the store's attribute calls (find_attribute_user,
         * add_attribute_user, remove_attribute) rather than the element calls used above.
         */
        private static final QName FILEVERSION$28 = new QName("", "fileVersion");
        private static final QName FPS$30 = new QName("", "fps");
        private static final QName STARTFRAME$32 = new QName("", "startFrame");
        private static final QName ENDFRAME$34 = new QName("", "endFrame");
        private static final QName TVOVERLAY$36 = new QName("", "tvOverlay");
        private static final QName TVOVERLAYSHOW$38 = new QName("", "tvOverlayShow");
        private static final QName TVOVERLAYSIZETOMASK$40 = new QName("", "tvOverlaySizeToMask");
        private static final QName ASPECTMASK$42 = new QName("", "aspectMask");
        private static final QName ASPECTMASKOPACITY$44 = new QName("", "aspectMaskOpacity");
        private static final QName MASKPUSHIN$46 = new QName("", "maskPushIn");
        private static final QName MASKPUSHINENABLED$48 = new QName("", "maskPushInEnabled");
        private static final QName TRANSFORMMIRROR$50 = new QName("", "transformMirror");
        private static final QName TRANSFORMROTATE$52 = new QName("", "transformRotate");
        private static final QName CHROMAON$54 = new QName("", "chromaOn");
        private static final QName CHROMACOLOR$56 = new QName("", "chromaColor");
        private static final QName CHROMATOLERANCE$58 = new QName("", "chromaTolerance");
        private static final QName CHROMALINEUP$60 = new QName("", "chromaLineUp");
        private static final QName LAYERABOVE$62 = new QName("", "layerAbove");
        private static final QName FRAMEINCREMENT$64 = new QName("", "frameIncrement");
        private static final QName VIDEOSIZEPERCENT$66 = new QName("", "videoSizePercent");
        private static final QName VIDEOSCALEQUALITY$68 = new QName("", "videoScaleQuality");
        private static final QName VIDEOCUSTOMRESOLUTION$70 = new QName("", "videoCustomResolution");
        private static final QName VIDEOCUSTOMWIDTH$72 = new QName("", "videoCustomWidth");
        private static final QName VIDEOCUSTOMHEIGHT$74 = new QName("", "videoCustomHeight");
        private static final QName VIDEOCOMPRESSIONLEVEL$76 = new QName("", "videoCompressionLevel");
        private static final QName GRIDSHOW$78 = new QName("", "gridShow");
        private static final QName GRIDHORIZONTALSECTIONS$80 = new QName("", "gridHorizontalSections");
        private static final QName GRIDVERTICALSECTIONS$82 = new QName("", "gridVerticalSections");
        private static final QName GRIDSIZETOMASK$84 = new QName("", "gridSizeToMask");
        private static final QName CAMERAOPERATOR$86 = new QName("", "cameraOperator");


        /**
         * Like the document wrapper, the scene object keeps no fields of its own beyond the static
         * names; the schema type goes to the base class and all values live in the store behind
         * get_store().
         */
        public SceneImpl(SchemaType sType) {
            super(sType);
        }


        /**
         * Gets array of all "axis" elements
         */
        public AxisType[] getAxisArray() {
            // The lock covers both the collection and the copy into the array, so the returned
            // array reflects one consistent state of the axis children.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List<AxisType> targetList = new java.util.ArrayList<AxisType>();
                // Collects every axis child in document order into the temporary list; with no
                // axis children the list stays empty and the method returns a zero-length array,
                // never null.
                get_store().find_all_element_users(AXIS$0, targetList);
                // The array is sized from the list so toArray fills it exactly; with three axis
                // children the result has length 3 and its slots 0, 1 and 2 hold the same nodes
                // getAxisArray(0), (1) and (2) return.
                com.melletia.motion.scene.AxisType[] result = new com.melletia.motion.scene.AxisType[targetList.size()];
                // The array is a snapshot of the list: adding to, clearing or reordering it does
                // not change the document, so use the set, insert and remove methods to change the
                // children.
                targetList.toArray(result);
                return result;
            }
        }


        /**
         * Gets ith "axis" element
         */
        public AxisType getAxisArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AxisType target = null;
                // Position i counts only axis children, not other kinds of children that may sit
                // between them in the document.
                target = (AxisType) get_store().find_element_user(AXIS$0, i);
                // find_element_user gives null for any index at or past the current count, so with
                // two axis children getAxisArray(2) ends here with IndexOutOfBoundsException
                // instead of returning null.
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
            synchronized (monitor()) {
                check_orphaned();
                // Counts only children named by AXIS$0; the value is the bound for the indexed
                // getter and setter, but because the lock is released on return another thread can
                // change it before the next call.
                return get_store().count_elements(AXIS$0);
            }
        }


        /**
         * Sets array of all "axis" element
         */
        public void setAxisArray(AxisType[] axisArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the axis children match the given array in length and
                // order, updating existing ones and adding or removing the rest; two existing
                // children and a three-item array leave three, a one-item array leaves one.
                arraySetterHelper(axisArray, AXIS$0);
            }
        }


        /**
         * Sets ith "axis" element
         */
        public void setAxisArray(int i, AxisType axis) {
            synchronized (monitor()) {
                check_orphaned();
                AxisType target = null;
                // The indexed setter never grows the list: with three axis children, index 3 finds
                // nothing and throws, so addNewAxis or insertNewAxis must be used to create a new
                // position.
                target = (AxisType) get_store().find_element_user(AXIS$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The argument is applied to the node already at position i, so its place among
                // the axis children and among its sibling elements is kept.
                target.set(axis);
            }
        }


        /**
         * Inserts and returns a new empty value (as xml) as the ith "axis" element
         */
        public AxisType insertNewAxis(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AxisType target = null;
                // The new element takes position i and the child previously there moves to i+1;
                // inserting at 0 into the list a, b gives new, a, b, and the returned node is
                // empty until the caller fills it.
                target = (AxisType) get_store().insert_element_user(AXIS$0, i);
                return target;
            }
        }


        /**
         * Appends and returns a new empty value (as xml) as the last "axis" element
         */
        public AxisType addNewAxis() {
            synchronized (monitor()) {
                check_orphaned();
                AxisType target = null;
                // Appended after the last axis child, so with n children beforehand the new one is
                // at index n and sizeOfAxisArray() becomes n+1.
                target = (AxisType) get_store().add_element_user(AXIS$0);
                return target;
            }
        }


        /**
         * Removes the ith "axis" element
         */
        public void removeAxis(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later axis children shift down by one: removing index 1 from a, b, c leaves a, c
                // with c now at index 1, so a loop removing several entries must run from the
                // highest index down.
                get_store().remove_element(AXIS$0, i);
            }
        }


        /**
         * Gets array of all "note" elements
         */
        public NoteType[] getNoteArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List<NoteType> targetList = new java.util.ArrayList<NoteType>();
                // Gathers note children in document order; a scene with no note children yields an
                // empty list and so an empty array.
                get_store().find_all_element_users(NOTE$2, targetList);
                com.melletia.motion.scene.NoteType[] result = new com.melletia.motion.scene.NoteType[targetList.size()];
                // With five note children the array holds five entries whose positions match the
                // indices accepted by getNoteArray(int), setNoteArray(int, ...) and
                // removeNote(int).
                targetList.toArray(result);
                return result;
            }
        }


        /**
         * Gets ith "note" element
         */
        public NoteType getNoteArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                NoteType target = null;
                // A null from the store means index i is at or past the count of note children,
                // and that case is turned into IndexOutOfBoundsException rather than returned.
                target = (NoteType) get_store().find_element_user(NOTE$2, i);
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
            synchronized (monitor()) {
                check_orphaned();
                // The count is of note children only; the other repeating children such as axis or
                // pass are counted by their own methods.
                return get_store().count_elements(NOTE$2);
            }
        }


        /**
         * Sets array of all "note" element
         */
        public void setNoteArray(NoteType[] noteArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole sequence of note children in one locked call; passing an
                // empty array leaves no note children at all.
                arraySetterHelper(noteArray, NOTE$2);
            }
        }


        /**
         * Sets ith "note" element
         */
        public void setNoteArray(int i, NoteType note) {
            synchronized (monitor()) {
                check_orphaned();
                NoteType target = null;
                // Only an existing position can be set: with four note children indices 0 to 3
                // succeed and index 4 throws, because the find returns null there.
                target = (NoteType) get_store().find_element_user(NOTE$2, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The argument is applied to the existing node at i, so that node keeps its
                // position among the note children.
                target.set(note);
            }
        }


        /**
         * Inserts and returns a new empty value (as xml) as the ith "note" element
         */
        public NoteType insertNewNote(int i) {
            synchronized (monitor()) {
                check_orphaned();
                NoteType target = null;
                // Inserts before the current occupant of position i; inserting at 2 into four
                // notes pushes the old third and fourth notes to indices 3 and 4.
                target = (NoteType) get_store().insert_element_user(NOTE$2, i);
                return target;
            }
        }


        /**
         * Appends and returns a new empty value (as xml) as the last "note" element
         */
        public NoteType addNewNote() {
            synchronized (monitor()) {
                check_orphaned();
                NoteType target = null;
                // The new note goes after every existing note, and the empty node is returned so
                // the caller can fill its content before the document is saved.
                target = (NoteType) get_store().add_element_user(NOTE$2);
                return target;
            }
        }


        /**
         * Removes the ith "note" element
         */
        public void removeNote(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Indices of the following note children drop by one after this call, so an index
                // read before the removal can point to a different note afterwards.
                get_store().remove_element(NOTE$2, i);
            }
        }


        /**
         * Gets array of all "pass" elements
         */
        public PassType[] getPassArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List<PassType> targetList = new java.util.ArrayList<PassType>();
                // The pass children are collected under the same lock as the array copy, so no
                // pass child added by another thread can appear half-way through.
                get_store().find_all_element_users(PASS$4, targetList);
                // The array length equals the number of pass children at the time of the call; an
                // empty scene gives length 0, which callers can loop over without a null check.
                com.melletia.motion.scene.PassType[] result = new com.melletia.motion.scene.PassType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }


        /**
         * Gets ith "pass" element
         */
        public PassType getPassArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PassType target = null;
                // Position i counts pass children only; an index equal to sizeOfPassArray() finds
                // nothing and leads to the exception below.
                target = (PassType) get_store().find_element_user(PASS$4, i);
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
            synchronized (monitor()) {
                check_orphaned();
                // Uses count_elements instead of building the array, so it is the cheaper way to
                // learn how many pass children exist.
                return get_store().count_elements(PASS$4);
            }
        }


        /**
         * Sets array of all "pass" element
         */
        public void setPassArray(PassType[] passArray) {
            synchronized (monitor()) {
                check_orphaned();
                // After this call the pass children match the given array in number and order;
                // three existing passes and an empty array leave none.
                arraySetterHelper(passArray, PASS$4);
            }
        }


        /**
         * Sets ith "pass" element
         */
        public void setPassArray(int i, PassType pass) {
            synchronized (monitor()) {
                check_orphaned();
                PassType target = null;
                // Looking up before writing keeps this setter from creating elements: a missing
                // index throws, and the list's size is unchanged either way.
                target = (PassType) get_store().find_element_user(PASS$4, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The argument's content goes into the node already at position i, which keeps its
                // index.
                target.set(pass);
            }
        }


        /**
         * Inserts and returns a new empty value (as xml) as the ith "pass" element
         */
        public PassType insertNewPass(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PassType target = null;
                // The inserted pass takes index i; with pass children p0, p1, inserting at 1 gives
                // p0, new, p1.
                target = (PassType) get_store().insert_element_user(PASS$4, i);
                return target;
            }
        }


        /**
         * Appends and returns a new empty value (as xml) as the last "pass" element
         */
        public PassType addNewPass() {
            synchronized (monitor()) {
                check_orphaned();
                PassType target = null;
                // Appends after the last pass child; the returned empty node is already part of
                // the document.
                target = (PassType) get_store().add_element_user(PASS$4);
                return target;
            }
        }


        /**
         * Removes the ith "pass" element
         */
        public void removePass(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing index 0 of three passes leaves two, and the former indices 1 and 2
                // become 0 and 1.
                get_store().remove_element(PASS$4, i);
            }
        }


        /**
         * Gets the "frameCount" element
         */
        public int getFrameCount() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first frameCount child, at index 0, is read; the element is treated as
                // single-valued.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FRAMECOUNT$6, 0);
                // A missing element reads as 0 and no schema default is consulted for elements, so
                // a value of 0 cannot be told apart from an absent frameCount here; xgetFrameCount
                // returns null in that case and can tell them apart.
                if (target == null) {
                    return 0;
                }
                // The element's text is read as an int, so an element holding 240 returns 240.
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "frameCount" element
         */
        public org.apache.xmlbeans.XmlInt xgetFrameCount() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the typed node itself, or null when the element is absent; unlike the
                // attribute x-getters further down, no default value is substituted.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_element_user(FRAMECOUNT$6, 0);
                return target;
            }
        }


        /**
         * Sets the "frameCount" element
         */
        public void setFrameCount(int frameCount) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: the first frameCount child is updated in place and one is
                // appended only when none exists, so repeated calls never add a second element.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FRAMECOUNT$6, 0);
                if (target == null) {
                    // The appended element is empty until the setIntValue call below writes the
                    // number into it.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(FRAMECOUNT$6);
                }
                // Writes the int as the element's text content, e.g. 120 is stored as the text
                // 120.
                target.setIntValue(frameCount);
            }
        }


        /**
         * Sets (as xml) the "frameCount" element
         */
        public void xsetFrameCount(org.apache.xmlbeans.XmlInt frameCount) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Same find-or-create path as setFrameCount, so the value ends up in the first
                // frameCount child whether or not one existed before.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_element_user(FRAMECOUNT$6, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_element_user(FRAMECOUNT$6);
                }
                // The XmlInt argument's value is applied with set() to the node in this document.
                target.set(frameCount);
            }
        }


        /**
         * Gets the "xsheetNotes" element
         */
        public java.lang.String getXsheetNotes() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads only the first xsheetNotes child; any later children with the same name
                // are ignored by this getter.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(XSHEETNOTES$8, 0);
                // An absent element gives null, while a present but empty element gives an empty
                // string, so callers can tell the two apart.
                if (target == null) {
                    return null;
                }
                // The element's text is returned as a Java string.
                return target.getStringValue();
            }
        }


        /**
         * Gets (as xml) the "xsheetNotes" element
         */
        public org.apache.xmlbeans.XmlString xgetXsheetNotes() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when the element is absent; otherwise the live XmlString node inside this
                // document.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(XSHEETNOTES$8, 0);
                return target;
            }
        }


        /**
         * Sets the "xsheetNotes" element
         */
        public void setXsheetNotes(java.lang.String xsheetNotes) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first existing xsheetNotes child is reused and a new one appended only when
                // none is found, so the element stays single-valued across calls.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(XSHEETNOTES$8, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(XSHEETNOTES$8);
                }
                // The string becomes the element's text, replacing any earlier text in that same
                // node.
                target.setStringValue(xsheetNotes);
            }
        }


        /**
         * Sets (as xml) the "xsheetNotes" element
         */
        public void xsetXsheetNotes(org.apache.xmlbeans.XmlString xsheetNotes) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create lookup as the plain setter, but the new value comes in as an
                // XmlString and is applied with set().
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(XSHEETNOTES$8, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(XSHEETNOTES$8);
                }
                // set() takes the content of the XmlString argument into the node held by this
                // scene.
                target.set(xsheetNotes);
            }
        }


        /**
         * Gets the "xsheetAnimator" element
         */
        public java.lang.String getXsheetAnimator() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks at index 0 only, so only the first xsheetAnimator child is ever read.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(XSHEETANIMATOR$10, 0);
                if (target == null) {
                    return null;
                }
                // Returns null for a missing element and the element's text otherwise, with no
                // default applied.
                return target.getStringValue();
            }
        }


        /**
         * Gets (as xml) the "xsheetAnimator" element
         */
        public org.apache.xmlbeans.XmlString xgetXsheetAnimator() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Gives direct access to the typed node for callers that need more than its
                // string, or null when the element is missing.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(XSHEETANIMATOR$10, 0);
                return target;
            }
        }


        /**
         * Sets the "xsheetAnimator" element
         */
        public void setXsheetAnimator(java.lang.String xsheetAnimator) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creating the element only when the lookup fails keeps at most one xsheetAnimator
                // child being written by this method.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(XSHEETANIMATOR$10, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(XSHEETANIMATOR$10);
                }
                // The string replaces the element's text content.
                target.setStringValue(xsheetAnimator);
            }
        }


        /**
         * Sets (as xml) the "xsheetAnimator" element
         */
        public void xsetXsheetAnimator(org.apache.xmlbeans.XmlString xsheetAnimator) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Appends an xsheetAnimator element only when none exists, then applies the
                // XmlString with set() in the step below.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(XSHEETANIMATOR$10, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(XSHEETANIMATOR$10);
                }
                target.set(xsheetAnimator);
            }
        }


        /**
         * Gets array of all "dialogue" elements
         */
        public DialogueType[] getDialogueArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List<DialogueType> targetList = new java.util.ArrayList<DialogueType>();
                // Every dialogue child is gathered in document order into the list.
                get_store().find_all_element_users(DIALOGUE$12, targetList);
                // An array of exactly the list's size is created so toArray fills it completely;
                // no dialogue children give a zero-length array.
                com.melletia.motion.scene.DialogueType[] result = new com.melletia.motion.scene.DialogueType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }


        /**
         * Gets ith "dialogue" element
         */
        public DialogueType getDialogueArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                DialogueType target = null;
                // Index i counts dialogue children only; a null from the store means i is at or
                // past their count, which becomes IndexOutOfBoundsException.
                target = (DialogueType) get_store().find_element_user(DIALOGUE$12, i);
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
            synchronized (monitor()) {
                check_orphaned();
                // Counts dialogue children only; with two dialogue children the valid indices for
                // the indexed methods are 0 and 1.
                return get_store().count_elements(DIALOGUE$12);
            }
        }


        /**
         * Sets array of all "dialogue" element
         */
        public void setDialogueArray(DialogueType[] dialogueArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Brings the dialogue children into line with the given array, adding or removing
                // elements so their number equals the array's length.
                arraySetterHelper(dialogueArray, DIALOGUE$12);
            }
        }


        /**
         * Sets ith "dialogue" element
         */
        public void setDialogueArray(int i, DialogueType dialogue) {
            synchronized (monitor()) {
                check_orphaned();
                DialogueType target = null;
                // The indexed setter updates an existing dialogue only; with no dialogue children
                // every index throws.
                target = (DialogueType) get_store().find_element_user(DIALOGUE$12, i);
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
            synchronized (monitor()) {
                check_orphaned();
                DialogueType target = null;
                // Inserts before the dialogue currently at i, so indices from i upward move up by
                // one.
                target = (DialogueType) get_store().insert_element_user(DIALOGUE$12, i);
                return target;
            }
        }


        /**
         * Appends and returns a new empty value (as xml) as the last "dialogue" element
         */
        public DialogueType addNewDialogue() {
            synchronized (monitor()) {
                check_orphaned();
                DialogueType target = null;
                // The new dialogue element is placed after the last existing one and returned
                // empty.
                target = (DialogueType) get_store().add_element_user(DIALOGUE$12);
                return target;
            }
        }


        /**
         * Removes the ith "dialogue" element
         */
        public void removeDialogue(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Following dialogue children move down one index after this call.
                get_store().remove_element(DIALOGUE$12, i);
            }
        }


        /**
         * Gets the "audio" element
         */
        public AudioType getAudio() {
            synchronized (monitor()) {
                check_orphaned();
                AudioType target = null;
                // Only the first audio child, at index 0, is returned.
                target = (AudioType) get_store().find_element_user(AUDIO$14, 0);
                // Null means the scene has no audio child; isSetAudio gives the same answer
                // without fetching the node.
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
            synchronized (monitor()) {
                check_orphaned();
                // Presence is tested by count rather than by fetching the node, and is true when
                // one or more audio children exist.
                return get_store().count_elements(AUDIO$14) != 0;
            }
        }


        /**
         * Sets the "audio" element
         */
        public void setAudio(AudioType audio) {
            synchronized (monitor()) {
                check_orphaned();
                AudioType target = null;
                // Reusing the first audio child means repeated calls update one element instead of
                // appending more.
                target = (AudioType) get_store().find_element_user(AUDIO$14, 0);
                // The empty audio element is created only when none exists, then filled by set()
                // below.
                if (target == null) {
                    target = (AudioType) get_store().add_element_user(AUDIO$14);
                }
                // The argument's content is applied to the audio node held by this scene.
                target.set(audio);
            }
        }


        /**
         * Appends and returns a new empty "audio" element
         */
        public AudioType addNewAudio() {
            synchronized (monitor()) {
                check_orphaned();
                AudioType target = null;
                // Appends without checking for an existing audio child, so calling this when one
                // already exists leaves two, and getAudio still returns the first.
                target = (AudioType) get_store().add_element_user(AUDIO$14);
                return target;
            }
        }


        /**
         * Unsets the "audio" element
         */
        public void unsetAudio() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first audio child; isSetAudio stays true after this call only
                // when more than one audio child existed.
                get_store().remove_element(AUDIO$14, 0);
            }
        }


        /**
         * Gets array of all "word" elements
         */
        public WordType[] getWordArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List<WordType> targetList = new java.util.ArrayList<WordType>();
                // Collects all word children in document order.
                get_store().find_all_element_users(WORD$16, targetList);
                // The array is sized from the collected list, so a scene with seven word children
                // gives an array of length 7.
                com.melletia.motion.scene.WordType[] result = new com.melletia.motion.scene.WordType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }


        /**
         * Gets ith "word" element
         */
        public WordType getWordArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                WordType target = null;
                // An index at or past the number of word children finds nothing and is reported
                // with IndexOutOfBoundsException, not a null return.
                target = (WordType) get_store().find_element_user(WORD$16, i);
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
            synchronized (monitor()) {
                check_orphaned();
                // Counts word children only, which makes it the loop bound for getWordArray(int).
                return get_store().count_elements(WORD$16);
            }
        }


        /**
         * Sets array of all "word" element
         */
        public void setWordArray(WordType[] wordArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the word children as a whole so that they match the given array in
                // count and order.
                arraySetterHelper(wordArray, WORD$16);
            }
        }


        /**
         * Sets ith "word" element
         */
        public void setWordArray(int i, WordType word) {
            synchronized (monitor()) {
                check_orphaned();
                WordType target = null;
                // The element at index i must already exist; this setter does not append.
                target = (WordType) get_store().find_element_user(WORD$16, i);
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
            synchronized (monitor()) {
                check_orphaned();
                WordType target = null;
                // The new word element is placed at position i and existing words from i onwards
                // move up by one index.
                target = (WordType) get_store().insert_element_user(WORD$16, i);
                return target;
            }
        }


        /**
         * Appends and returns a new empty value (as xml) as the last "word" element
         */
        public WordType addNewWord() {
            synchronized (monitor()) {
                check_orphaned();
                WordType target = null;
                // Appends the new word after the last one and returns it empty for the caller to
                // fill.
                target = (WordType) get_store().add_element_user(WORD$16);
                return target;
            }
        }


        /**
         * Removes the ith "word" element
         */
        public void removeWord(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Words after index i shift down by one after the removal.
                get_store().remove_element(WORD$16, i);
            }
        }


        /**
         * Gets array of all "dialogueTrack" elements
         */
        public DialogueTrackType[] getDialogueTrackArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List<DialogueTrackType> targetList = new java.util.ArrayList<DialogueTrackType>();
                // All dialogueTrack children are gathered in document order into the list.
                get_store().find_all_element_users(DIALOGUETRACK$18, targetList);
                com.melletia.motion.scene.DialogueTrackType[] result = new com.melletia.motion.scene.DialogueTrackType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }


        /**
         * Gets ith "dialogueTrack" element
         */
        public DialogueTrackType getDialogueTrackArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                DialogueTrackType target = null;
                // Null from the store means there is no dialogueTrack at index i, which is turned
                // into IndexOutOfBoundsException.
                target = (DialogueTrackType) get_store().find_element_user(DIALOGUETRACK$18, i);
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
            synchronized (monitor()) {
                check_orphaned();
                // Counts dialogueTrack children only; dialogue children use their own name and are
                // counted separately.
                return get_store().count_elements(DIALOGUETRACK$18);
            }
        }


        /**
         * Sets array of all "dialogueTrack" element
         */
        public void setDialogueTrackArray(DialogueTrackType[] dialogueTrackArray) {
            synchronized (monitor()) {
                check_orphaned();
                // After this call the dialogueTrack children match the given array in number and
                // order.
                arraySetterHelper(dialogueTrackArray, DIALOGUETRACK$18);
            }
        }


        /**
         * Sets ith "dialogueTrack" element
         */
        public void setDialogueTrackArray(int i, DialogueTrackType dialogueTrack) {
            synchronized (monitor()) {
                check_orphaned();
                DialogueTrackType target = null;
                // Only existing positions can be set; to add a track use addNewDialogueTrack or
                // insertNewDialogueTrack.
                target = (DialogueTrackType) get_store().find_element_user(DIALOGUETRACK$18, i);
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
            synchronized (monitor()) {
                check_orphaned();
                DialogueTrackType target = null;
                // Inserts at position i; with tracks t0 and t1, inserting at 0 gives new, t0, t1.
                target = (DialogueTrackType) get_store().insert_element_user(DIALOGUETRACK$18, i);
                return target;
            }
        }


        /**
         * Appends and returns a new empty value (as xml) as the last "dialogueTrack" element
         */
        public DialogueTrackType addNewDialogueTrack() {
            synchronized (monitor()) {
                check_orphaned();
                DialogueTrackType target = null;
                // Appends after the last dialogueTrack and returns the empty new node.
                target = (DialogueTrackType) get_store().add_element_user(DIALOGUETRACK$18);
                return target;
            }
        }


        /**
         * Removes the ith "dialogueTrack" element
         */
        public void removeDialogueTrack(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Tracks after index i move down one position after the removal.
                get_store().remove_element(DIALOGUETRACK$18, i);
            }
        }


        /**
         * Gets the "layer" element
         */
        public LayerType getLayer() {
            synchronized (monitor()) {
                check_orphaned();
                LayerType target = null;
                // Reads the first layer child only; null means the scene has none.
                target = (LayerType) get_store().find_element_user(LAYER$20, 0);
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
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one layer child exists, found by counting rather than by
                // fetching the node.
                return get_store().count_elements(LAYER$20) != 0;
            }
        }


        /**
         * Sets the "layer" element
         */
        public void setLayer(LayerType layer) {
            synchronized (monitor()) {
                check_orphaned();
                LayerType target = null;
                // Find-or-create keeps one layer element in use: an existing one is updated in
                // place, and a new one is appended only when none exists.
                target = (LayerType) get_store().find_element_user(LAYER$20, 0);
                if (target == null) {
                    target = (LayerType) get_store().add_element_user(LAYER$20);
                }
                // The argument is applied to the layer node held by this scene with set().
                target.set(layer);
            }
        }


        /**
         * Appends and returns a new empty "layer" element
         */
        public LayerType addNewLayer() {
            synchronized (monitor()) {
                check_orphaned();
                LayerType target = null;
                // Appends a layer element even when one exists, so after two calls there are two
                // and getLayer returns the first.
                target = (LayerType) get_store().add_element_user(LAYER$20);
                return target;
            }
        }


        /**
         * Unsets the "layer" element
         */
        public void unsetLayer() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first layer child; when only one existed, isSetLayer becomes false.
                get_store().remove_element(LAYER$20, 0);
            }
        }


        /**
         * Gets the "captureSource" element
         */
        public java.lang.String getCaptureSource() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first captureSource child is read.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CAPTURESOURCE$22, 0);
                if (target == null) {
                    return null;
                }
                // Null for a missing element; otherwise the element text, which may be an empty
                // string when the element is empty.
                return target.getStringValue();
            }
        }


        /**
         * Gets (as xml) the "captureSource" element
         */
        public org.apache.xmlbeans.XmlString xgetCaptureSource() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed node or null, with no default substituted for an absent element.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CAPTURESOURCE$22, 0);
                return target;
            }
        }


        /**
         * Sets the "captureSource" element
         */
        public void setCaptureSource(java.lang.String captureSource) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Updates the existing captureSource child in place, appending one only when none
                // is found.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CAPTURESOURCE$22, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CAPTURESOURCE$22);
                }
                // The string becomes the element's text content.
                target.setStringValue(captureSource);
            }
        }


        /**
         * Sets (as xml) the "captureSource" element
         */
        public void xsetCaptureSource(org.apache.xmlbeans.XmlString captureSource) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create step as the plain setter, followed by set() with the
                // XmlString argument.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CAPTURESOURCE$22, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CAPTURESOURCE$22);
                }
                target.set(captureSource);
            }
        }


        /**
         * Gets the "videoSource" element
         */
        public java.lang.String getVideoSource() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads index 0 only; a missing videoSource element gives null below.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VIDEOSOURCE$24, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }


        /**
         * Gets (as xml) the "videoSource" element
         */
        public org.apache.xmlbeans.XmlString xgetVideoSource() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live node when present and null otherwise, so callers must check for
                // null before use.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(VIDEOSOURCE$24, 0);
                return target;
            }
        }


        /**
         * Sets the "videoSource" element
         */
        public void setVideoSource(java.lang.String videoSource) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup first, append only when missing, so repeated writes keep one videoSource
                // element.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VIDEOSOURCE$24, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(VIDEOSOURCE$24);
                }
                target.setStringValue(videoSource);
            }
        }


        /**
         * Sets (as xml) the "videoSource" element
         */
        public void xsetVideoSource(org.apache.xmlbeans.XmlString videoSource) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Creates the videoSource element on first use, then applies the XmlString value
                // to it.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(VIDEOSOURCE$24, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(VIDEOSOURCE$24);
                }
                target.set(videoSource);
            }
        }


        /**
         * Gets the "cameraNotes" element
         */
        public java.lang.String getCameraNotes() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first cameraNotes child is read, and an absent element gives null.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CAMERANOTES$26, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }


        /**
         * Gets (as xml) the "cameraNotes" element
         */
        public org.apache.xmlbeans.XmlString xgetCameraNotes() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when the element is missing; elements do not fall back to schema defaults
                // in this class.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CAMERANOTES$26, 0);
                return target;
            }
        }


        /**
         * Sets the "cameraNotes" element
         */
        public void setCameraNotes(java.lang.String cameraNotes) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first existing cameraNotes child is reused; a new one is appended only when
                // none exists.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CAMERANOTES$26, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CAMERANOTES$26);
                }
                target.setStringValue(cameraNotes);
            }
        }


        /**
         * Sets (as xml) the "cameraNotes" element
         */
        public void xsetCameraNotes(org.apache.xmlbeans.XmlString cameraNotes) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XmlString value is written through the same find-or-create path as
                // setCameraNotes.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CAMERANOTES$26, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CAMERANOTES$26);
                }
                target.set(cameraNotes);
            }
        }


        /**
         * Gets the "fileVersion" attribute
         */
        public double getFileVersion() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First looks for the attribute actually present on this scene element.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FILEVERSION$28);
                if (target == null) {
                    // When the attribute is absent, the schema default for it is used instead;
                    // this lookup does not add the attribute to the document.
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(FILEVERSION$28);
                }
                // Neither a value nor a schema default: the getter returns 0.0, so 0.0 can mean
                // absent, and isSetFileVersion is the way to tell.
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }


        /**
         * Gets (as xml) the "fileVersion" attribute
         */
        public org.apache.xmlbeans.XmlDouble xgetFileVersion() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                // Same order as getFileVersion: the attribute node if present, otherwise the
                // default value object.
                target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(FILEVERSION$28);
                if (target == null) {
                    // A default returned here is not an attribute of this element, and when the
                    // schema gives no default the method returns null.
                    target = (org.apache.xmlbeans.XmlDouble) get_default_attribute_value(FILEVERSION$28);
                }
                return target;
            }
        }


        /**
         * True if has "fileVersion" attribute
         */
        public boolean isSetFileVersion() {
            synchronized (monitor()) {
                check_orphaned();
                // Only an attribute really written on the element counts; a schema default does
                // not, so this can be false while getFileVersion returns a non-zero default.
                return get_store().find_attribute_user(FILEVERSION$28) != null;
            }
        }


        /**
         * Sets the "fileVersion" attribute
         */
        public void setFileVersion(double fileVersion) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // There is only ever one attribute of a given name on an element, so find-or-add
                // updates it in place or creates it once.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FILEVERSION$28);
                if (target == null) {
                    // Creates the fileVersion attribute the first time a value is written; after
                    // this isSetFileVersion returns true.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FILEVERSION$28);
                }
                // Writes the double as the attribute value, e.g. 2.5 is stored as the text of
                // fileVersion.
                target.setDoubleValue(fileVersion);
            }
        }


        /**
         * Sets (as xml) the "fileVersion" attribute
         */
        public void xsetFileVersion(org.apache.xmlbeans.XmlDouble fileVersion) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                // Finds or creates the attribute exactly as the plain setter does, then applies
                // the XmlDouble below.
                target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(FILEVERSION$28);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlDouble) get_store().add_attribute_user(FILEVERSION$28);
                }
                // set() applies the XmlDouble's value to the attribute node held by this element.
                target.set(fileVersion);
            }
        }


        /**
         * Unsets the "fileVersion" attribute
         */
        public void unsetFileVersion() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getFileVersion falls back to the schema default again, not to the
                // last value written.
                get_store().remove_attribute(FILEVERSION$28);
            }
        }


        /**
         * Gets the "fps" attribute
         */
        public double getFps() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute on this element wins; the schema default is used only when it is
                // absent.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FPS$30);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(FPS$30);
                }
                // With no attribute and no default, fps reads as 0.0; callers dividing by it need
                // to handle that case themselves.
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }


        /**
         * Gets (as xml) the "fps" attribute
         */
        public org.apache.xmlbeans.XmlDouble xgetFps() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                // Returns the fps attribute node, or the default value object when absent, or null
                // when there is neither.
                target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(FPS$30);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlDouble) get_default_attribute_value(FPS$30);
                }
                return target;
            }
        }


        /**
         * True if has "fps" attribute
         */
        public boolean isSetFps() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when fps is written on the element; a default value does not count as
                // set.
                return get_store().find_attribute_user(FPS$30) != null;
            }
        }


        /**
         * Sets the "fps" attribute
         */
        public void setFps(double fps) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Updates an existing fps attribute in place and adds one only when missing.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FPS$30);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FPS$30);
                }
                target.setDoubleValue(fps);
            }
        }


        /**
         * Sets (as xml) the "fps" attribute
         */
        public void xsetFps(org.apache.xmlbeans.XmlDouble fps) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                // Same find-or-add step, then the XmlDouble's value is applied with set().
                target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(FPS$30);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlDouble) get_store().add_attribute_user(FPS$30);
                }
                target.set(fps);
            }
        }


        /**
         * Unsets the "fps" attribute
         */
        public void unsetFps() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the fps attribute so later reads fall back to the default or to 0.0.
                get_store().remove_attribute(FPS$30);
            }
        }


        /**
         * Gets the "startFrame" attribute
         */
        public int getStartFrame() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for a startFrame attribute on the element before trying the schema
                // default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(STARTFRAME$32);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(STARTFRAME$32);
                }
                // No attribute and no default gives 0, which is also a valid frame number, so
                // isSetStartFrame tells whether 0 was written.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "startFrame" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetStartFrame() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the attribute node, the default value object, or null, in that order of
                // preference.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(STARTFRAME$32);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(STARTFRAME$32);
                }
                return target;
            }
        }


        /**
         * True if has "startFrame" attribute
         */
        public boolean isSetStartFrame() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test on the element itself; defaults are ignored.
                return get_store().find_attribute_user(STARTFRAME$32) != null;
            }
        }


        /**
         * Sets the "startFrame" attribute
         */
        public void setStartFrame(int startFrame) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps one startFrame attribute, updated in place on later calls.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(STARTFRAME$32);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(STARTFRAME$32);
                }
                // Writes the int as the attribute text, e.g. 1 becomes the text 1.
                target.setIntValue(startFrame);
            }
        }


        /**
         * Sets (as xml) the "startFrame" attribute
         */
        public void xsetStartFrame(org.apache.xmlbeans.XmlInt startFrame) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Creates the attribute if needed and then applies the XmlInt argument to it.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(STARTFRAME$32);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(STARTFRAME$32);
                }
                target.set(startFrame);
            }
        }


        /**
         * Unsets the "startFrame" attribute
         */
        public void unsetStartFrame() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal startFrame reads as the schema default, or 0 without one.
                get_store().remove_attribute(STARTFRAME$32);
            }
        }


        /**
         * Gets the "endFrame" attribute
         */
        public int getEndFrame() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The written endFrame attribute is preferred over any schema default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ENDFRAME$34);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(ENDFRAME$34);
                }
                // Falls back to 0 when neither exists; this method does not compare it with
                // startFrame, so the two values are independent.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "endFrame" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetEndFrame() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Null is possible here when the attribute is absent and the schema has no
                // default.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(ENDFRAME$34);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(ENDFRAME$34);
                }
                return target;
            }
        }


        /**
         * True if has "endFrame" attribute
         */
        public boolean isSetEndFrame() {
            synchronized (monitor()) {
                check_orphaned();
                // True only for an endFrame attribute physically present on the scene element.
                return get_store().find_attribute_user(ENDFRAME$34) != null;
            }
        }


        /**
         * Sets the "endFrame" attribute
         */
        public void setEndFrame(int endFrame) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is added only when missing, then its value is replaced.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ENDFRAME$34);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ENDFRAME$34);
                }
                target.setIntValue(endFrame);
            }
        }


        /**
         * Sets (as xml) the "endFrame" attribute
         */
        public void xsetEndFrame(org.apache.xmlbeans.XmlInt endFrame) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Same find-or-add path as setEndFrame, with the value taken from an XmlInt.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(ENDFRAME$34);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(ENDFRAME$34);
                }
                target.set(endFrame);
            }
        }


        /**
         * Unsets the "endFrame" attribute
         */
        public void unsetEndFrame() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the attribute; isSetEndFrame becomes false and reads go back to the
                // default.
                get_store().remove_attribute(ENDFRAME$34);
            }
        }


        /**
         * Gets the "tvOverlay" attribute
         */
        public int getTvOverlay() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the tvOverlay attribute if written, otherwise the schema default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TVOVERLAY$36);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(TVOVERLAY$36);
                }
                // 0 is the fallback when neither exists, and the same number may also be written
                // explicitly; isSetTvOverlay tells the two apart.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "tvOverlay" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetTvOverlay() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the attribute node or the default object; callers must allow for null
                // when neither exists.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(TVOVERLAY$36);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(TVOVERLAY$36);
                }
                return target;
            }
        }


        /**
         * True if has "tvOverlay" attribute
         */
        public boolean isSetTvOverlay() {
            synchronized (monitor()) {
                check_orphaned();
                // Ignores defaults; reports only whether tvOverlay appears on the element.
                return get_store().find_attribute_user(TVOVERLAY$36) != null;
            }
        }


        /**
         * Sets the "tvOverlay" attribute
         */
        public void setTvOverlay(int tvOverlay) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute only on the first write; later writes change the existing
                // value.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TVOVERLAY$36);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TVOVERLAY$36);
                }
                target.setIntValue(tvOverlay);
            }
        }


        /**
         * Sets (as xml) the "tvOverlay" attribute
         */
        public void xsetTvOverlay(org.apache.xmlbeans.XmlInt tvOverlay) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Creates the attribute when absent and then copies in the XmlInt's value with
                // set().
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(TVOVERLAY$36);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(TVOVERLAY$36);
                }
                target.set(tvOverlay);
            }
        }


        /**
         * Unsets the "tvOverlay" attribute
         */
        public void unsetTvOverlay() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes tvOverlay so its value comes from the default again.
                get_store().remove_attribute(TVOVERLAY$36);
            }
        }


        /**
         * Gets the "tvOverlayShow" attribute
         */
        public boolean getTvOverlayShow() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attribute on the element first, schema default second.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TVOVERLAYSHOW$38);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(TVOVERLAYSHOW$38);
                }
                // With neither, the result is false, the same as an explicit false, so
                // isSetTvOverlayShow is the way to tell them apart.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "tvOverlayShow" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetTvOverlayShow() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XmlBoolean attribute node, or the default value object when absent,
                // or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TVOVERLAYSHOW$38);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(TVOVERLAYSHOW$38);
                }
                return target;
            }
        }


        /**
         * True if has "tvOverlayShow" attribute
         */
        public boolean isSetTvOverlayShow() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when tvOverlayShow is written on the element, whatever its value.
                return get_store().find_attribute_user(TVOVERLAYSHOW$38) != null;
            }
        }


        /**
         * Sets the "tvOverlayShow" attribute
         */
        public void setTvOverlayShow(boolean tvOverlayShow) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add: the attribute is created once and then updated in place.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TVOVERLAYSHOW$38);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TVOVERLAYSHOW$38);
                }
                // Stores the boolean as the attribute's value.
                target.setBooleanValue(tvOverlayShow);
            }
        }


        /**
         * Sets (as xml) the "tvOverlayShow" attribute
         */
        public void xsetTvOverlayShow(org.apache.xmlbeans.XmlBoolean tvOverlayShow) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Finds or adds the attribute, then applies the XmlBoolean argument with set().
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TVOVERLAYSHOW$38);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(TVOVERLAYSHOW$38);
                }
                target.set(tvOverlayShow);
            }
        }


        /**
         * Unsets the "tvOverlayShow" attribute
         */
        public void unsetTvOverlayShow() {
            synchronized (monitor()) {
                check_orphaned();
                // Removing the attribute returns reads to the default, or to false without one.
                get_store().remove_attribute(TVOVERLAYSHOW$38);
            }
        }


        /**
         * Gets the "tvOverlaySizeToMask" attribute
         */
        public boolean getTvOverlaySizeToMask() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The written tvOverlaySizeToMask attribute takes precedence over the schema
                // default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TVOVERLAYSIZETOMASK$40);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(TVOVERLAYSIZETOMASK$40);
                }
                // False is returned when neither the attribute nor a default exists.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "tvOverlaySizeToMask" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetTvOverlaySizeToMask() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Gives the attribute node, the default value object, or null when neither exists.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TVOVERLAYSIZETOMASK$40);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(TVOVERLAYSIZETOMASK$40);
                }
                return target;
            }
        }


        /**
         * True if has "tvOverlaySizeToMask" attribute
         */
        public boolean isSetTvOverlaySizeToMask() {
            synchronized (monitor()) {
                check_orphaned();
                // Defaults do not count: this reports only an attribute written on the element.
                return get_store().find_attribute_user(TVOVERLAYSIZETOMASK$40) != null;
            }
        }


        /**
         * Sets the "tvOverlaySizeToMask" attribute
         */
        public void setTvOverlaySizeToMask(boolean tvOverlaySizeToMask) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is added on first write only, so later calls change the same
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TVOVERLAYSIZETOMASK$40);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TVOVERLAYSIZETOMASK$40);
                }
                target.setBooleanValue(tvOverlaySizeToMask);
            }
        }


        /**
         * Sets (as xml) the "tvOverlaySizeToMask" attribute
         */
        public void xsetTvOverlaySizeToMask(org.apache.xmlbeans.XmlBoolean tvOverlaySizeToMask) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same lookup and creation as the plain setter, then set() with the XmlBoolean.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TVOVERLAYSIZETOMASK$40);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(TVOVERLAYSIZETOMASK$40);
                }
                target.set(tvOverlaySizeToMask);
            }
        }


        /**
         * Unsets the "tvOverlaySizeToMask" attribute
         */
        public void unsetTvOverlaySizeToMask() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal getTvOverlaySizeToMask falls back to the default.
                get_store().remove_attribute(TVOVERLAYSIZETOMASK$40);
            }
        }


        /**
         * Gets the "aspectMask" attribute
         */
        public double getAspectMask() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads aspectMask from the element, or the schema default when it is not written.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ASPECTMASK$42);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(ASPECTMASK$42);
                }
                // Returns 0.0 when neither is available; isSetAspectMask tells whether 0.0 was
                // actually written.
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }


        /**
         * Gets (as xml) the "aspectMask" attribute
         */
        public org.apache.xmlbeans.XmlDouble xgetAspectMask() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                // Null only when the attribute is absent and the schema provides no default.
                target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(ASPECTMASK$42);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlDouble) get_default_attribute_value(ASPECTMASK$42);
                }
                return target;
            }
        }


        /**
         * True if has "aspectMask" attribute
         */
        public boolean isSetAspectMask() {
            synchronized (monitor()) {
                check_orphaned();
                // True only for an aspectMask attribute on the element itself.
                return get_store().find_attribute_user(ASPECTMASK$42) != null;
            }
        }


        /**
         * Sets the "aspectMask" attribute
         */
        public void setAspectMask(double aspectMask) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the existing attribute or adds it, so the element never receives a second
                // aspectMask.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ASPECTMASK$42);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ASPECTMASK$42);
                }
                target.setDoubleValue(aspectMask);
            }
        }


        /**
         * Sets (as xml) the "aspectMask" attribute
         */
        public void xsetAspectMask(org.apache.xmlbeans.XmlDouble aspectMask) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                // Creates the attribute if needed, then applies the XmlDouble argument.
                target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(ASPECTMASK$42);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlDouble) get_store().add_attribute_user(ASPECTMASK$42);
                }
                target.set(aspectMask);
            }
        }


        /**
         * Unsets the "aspectMask" attribute
         */
        public void unsetAspectMask() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes aspectMask; later reads use the default or 0.0.
                get_store().remove_attribute(ASPECTMASK$42);
            }
        }


        /**
         * Gets the "aspectMaskOpacity" attribute
         */
        public float getAspectMaskOpacity() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The written attribute is preferred; the schema default is the fallback.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ASPECTMASKOPACITY$44);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(ASPECTMASKOPACITY$44);
                }
                // Returns 0.0f when neither exists, so a written 0 and an absent attribute read
                // the same.
                if (target == null) {
                    return 0.0f;
                }
                // Unlike the double-valued attributes, this one is read through getFloatValue and
                // returned as a float.
                return target.getFloatValue();
            }
        }


        /**
         * Gets (as xml) the "aspectMaskOpacity" attribute
         */
        public org.apache.xmlbeans.XmlFloat xgetAspectMaskOpacity() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlFloat target = null;
                // Returns an XmlFloat node, the default value object, or null.
                target = (org.apache.xmlbeans.XmlFloat) get_store().find_attribute_user(ASPECTMASKOPACITY$44);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlFloat) get_default_attribute_value(ASPECTMASKOPACITY$44);
                }
                return target;
            }
        }


        /**
         * True if has "aspectMaskOpacity" attribute
         */
        public boolean isSetAspectMaskOpacity() {
            synchronized (monitor()) {
                check_orphaned();
                // Reports only whether aspectMaskOpacity is physically present on the element.
                return get_store().find_attribute_user(ASPECTMASKOPACITY$44) != null;
            }
        }


        /**
         * Sets the "aspectMaskOpacity" attribute
         */
        public void setAspectMaskOpacity(float aspectMaskOpacity) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute on the first write and reuses it afterwards.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ASPECTMASKOPACITY$44);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ASPECTMASKOPACITY$44);
                }
                // Writes the float value, e.g. 0.5f, as the attribute's value.
                target.setFloatValue(aspectMaskOpacity);
            }
        }


        /**
         * Sets (as xml) the "aspectMaskOpacity" attribute
         */
        public void xsetAspectMaskOpacity(org.apache.xmlbeans.XmlFloat aspectMaskOpacity) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlFloat target = null;
                // Finds or adds the attribute, then applies the XmlFloat with set().
                target = (org.apache.xmlbeans.XmlFloat) get_store().find_attribute_user(ASPECTMASKOPACITY$44);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlFloat) get_store().add_attribute_user(ASPECTMASKOPACITY$44);
                }
                target.set(aspectMaskOpacity);
            }
        }


        /**
         * Unsets the "aspectMaskOpacity" attribute
         */
        public void unsetAspectMaskOpacity() {
            synchronized (monitor()) {
                check_orphaned();
                // Unsetting returns reads to the default, or to 0.0f.
                get_store().remove_attribute(ASPECTMASKOPACITY$44);
            }
        }


        /**
         * Gets the "maskPushIn" attribute
         */
        public double getMaskPushIn() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // maskPushIn is read from the element first and from the schema default only when
                // absent.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MASKPUSHIN$46);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(MASKPUSHIN$46);
                }
                // 0.0 is the fallback with no attribute and no default.
                if (target == null) {
                    return 0.0;
                }
                return target.getDoubleValue();
            }
        }


        /**
         * Gets (as xml) the "maskPushIn" attribute
         */
        public org.apache.xmlbeans.XmlDouble xgetMaskPushIn() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                // Returns the attribute node, the default object, or null in that order.
                target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(MASKPUSHIN$46);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlDouble) get_default_attribute_value(MASKPUSHIN$46);
                }
                return target;
            }
        }


        /**
         * True if has "maskPushIn" attribute
         */
        public boolean isSetMaskPushIn() {
            synchronized (monitor()) {
                check_orphaned();
                // Defaults are ignored; true only when the attribute is written.
                return get_store().find_attribute_user(MASKPUSHIN$46) != null;
            }
        }


        /**
         * Sets the "maskPushIn" attribute
         */
        public void setMaskPushIn(double maskPushIn) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creating the attribute only when missing keeps one maskPushIn per element.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MASKPUSHIN$46);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(MASKPUSHIN$46);
                }
                target.setDoubleValue(maskPushIn);
            }
        }


        /**
         * Sets (as xml) the "maskPushIn" attribute
         */
        public void xsetMaskPushIn(org.apache.xmlbeans.XmlDouble maskPushIn) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                // Same find-or-add path, then the XmlDouble value is applied.
                target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(MASKPUSHIN$46);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlDouble) get_store().add_attribute_user(MASKPUSHIN$46);
                }
                target.set(maskPushIn);
            }
        }


        /**
         * Unsets the "maskPushIn" attribute
         */
        public void unsetMaskPushIn() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getMaskPushIn reports the default again.
                get_store().remove_attribute(MASKPUSHIN$46);
            }
        }


        /**
         * Gets the "maskPushInEnabled" attribute
         */
        public boolean getMaskPushInEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads maskPushInEnabled from the element, then from the schema default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MASKPUSHINENABLED$48);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(MASKPUSHINENABLED$48);
                }
                // False when neither exists; this getter does not look at maskPushIn, so the two
                // attributes are read independently.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "maskPushInEnabled" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetMaskPushInEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XmlBoolean node, the default value object, or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(MASKPUSHINENABLED$48);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(MASKPUSHINENABLED$48);
                }
                return target;
            }
        }


        /**
         * True if has "maskPushInEnabled" attribute
         */
        public boolean isSetMaskPushInEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when maskPushInEnabled is written on the element.
                return get_store().find_attribute_user(MASKPUSHINENABLED$48) != null;
            }
        }


        /**
         * Sets the "maskPushInEnabled" attribute
         */
        public void setMaskPushInEnabled(boolean maskPushInEnabled) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute on first use and updates it in place afterwards.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MASKPUSHINENABLED$48);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(MASKPUSHINENABLED$48);
                }
                target.setBooleanValue(maskPushInEnabled);
            }
        }


        /**
         * Sets (as xml) the "maskPushInEnabled" attribute
         */
        public void xsetMaskPushInEnabled(org.apache.xmlbeans.XmlBoolean maskPushInEnabled) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Finds or creates the attribute, then applies the XmlBoolean.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(MASKPUSHINENABLED$48);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(MASKPUSHINENABLED$48);
                }
                target.set(maskPushInEnabled);
            }
        }


        /**
         * Unsets the "maskPushInEnabled" attribute
         */
        public void unsetMaskPushInEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the attribute so reads fall back to the default or false.
                get_store().remove_attribute(MASKPUSHINENABLED$48);
            }
        }


        /**
         * Gets the "transformMirror" attribute
         */
        public boolean getTransformMirror() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The element's own transformMirror attribute is used before the schema default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TRANSFORMMIRROR$50);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(TRANSFORMMIRROR$50);
                }
                // Returns false when neither is present, the same as an explicit false.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "transformMirror" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetTransformMirror() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the attribute node, or the default object when absent, or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TRANSFORMMIRROR$50);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(TRANSFORMMIRROR$50);
                }
                return target;
            }
        }


        /**
         * True if has "transformMirror" attribute
         */
        public boolean isSetTransformMirror() {
            synchronized (monitor()) {
                check_orphaned();
                // Looks only at the element, not at defaults.
                return get_store().find_attribute_user(TRANSFORMMIRROR$50) != null;
            }
        }


        /**
         * Sets the "transformMirror" attribute
         */
        public void setTransformMirror(boolean transformMirror) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add so the attribute is created once and then overwritten.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TRANSFORMMIRROR$50);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TRANSFORMMIRROR$50);
                }
                target.setBooleanValue(transformMirror);
            }
        }


        /**
         * Sets (as xml) the "transformMirror" attribute
         */
        public void xsetTransformMirror(org.apache.xmlbeans.XmlBoolean transformMirror) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Creates the attribute if needed, then applies the XmlBoolean argument.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TRANSFORMMIRROR$50);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(TRANSFORMMIRROR$50);
                }
                target.set(transformMirror);
            }
        }


        /**
         * Unsets the "transformMirror" attribute
         */
        public void unsetTransformMirror() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal reads use the default value again.
                get_store().remove_attribute(TRANSFORMMIRROR$50);
            }
        }


        /**
         * Gets the "transformRotate" attribute
         */
        public boolean getTransformRotate() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads transformRotate from the element, falling back to the schema default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TRANSFORMROTATE$52);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(TRANSFORMROTATE$52);
                }
                // False when there is neither attribute nor default.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "transformRotate" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetTransformRotate() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Null is returned only when both the attribute and a default are missing.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TRANSFORMROTATE$52);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(TRANSFORMROTATE$52);
                }
                return target;
            }
        }


        /**
         * True if has "transformRotate" attribute
         */
        public boolean isSetTransformRotate() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when transformRotate is written on the element.
                return get_store().find_attribute_user(TRANSFORMROTATE$52) != null;
            }
        }


        /**
         * Sets the "transformRotate" attribute
         */
        public void setTransformRotate(boolean transformRotate) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is added only when the lookup finds none.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TRANSFORMROTATE$52);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TRANSFORMROTATE$52);
                }
                target.setBooleanValue(transformRotate);
            }
        }


        /**
         * Sets (as xml) the "transformRotate" attribute
         */
        public void xsetTransformRotate(org.apache.xmlbeans.XmlBoolean transformRotate) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same lookup as the plain setter, then set() with the XmlBoolean value.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TRANSFORMROTATE$52);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(TRANSFORMROTATE$52);
                }
                target.set(transformRotate);
            }
        }


        /**
         * Unsets the "transformRotate" attribute
         */
        public void unsetTransformRotate() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes transformRotate; getTransformRotate returns to the default.
                get_store().remove_attribute(TRANSFORMROTATE$52);
            }
        }


        /**
         * Gets the "chromaOn" attribute
         */
        public boolean getChromaOn() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // chromaOn is read from the element first and from the schema default second.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CHROMAON$54);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(CHROMAON$54);
                }
                // Without either, false is returned; isSetChromaOn tells whether false was
                // actually written.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "chromaOn" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetChromaOn() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the attribute node, the default value object, or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(CHROMAON$54);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(CHROMAON$54);
                }
                return target;
            }
        }


        /**
         * True if has "chromaOn" attribute
         */
        public boolean isSetChromaOn() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test on the element only.
                return get_store().find_attribute_user(CHROMAON$54) != null;
            }
        }


        /**
         * Sets the "chromaOn" attribute
         */
        public void setChromaOn(boolean chromaOn) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps a single chromaOn attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CHROMAON$54);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(CHROMAON$54);
                }
                target.setBooleanValue(chromaOn);
            }
        }


        /**
         * Sets (as xml) the "chromaOn" attribute
         */
        public void xsetChromaOn(org.apache.xmlbeans.XmlBoolean chromaOn) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Creates the attribute when missing, then applies the XmlBoolean.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(CHROMAON$54);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(CHROMAON$54);
                }
                target.set(chromaOn);
            }
        }


        /**
         * Unsets the "chromaOn" attribute
         */
        public void unsetChromaOn() {
            synchronized (monitor()) {
                check_orphaned();
                // Unsetting sends reads back to the default, independently of the other chroma
                // attributes.
                get_store().remove_attribute(CHROMAON$54);
            }
        }


        /**
         * Gets the "chromaColor" attribute
         */
        public int getChromaColor() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // chromaColor comes from the element if written, otherwise from the schema
                // default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CHROMACOLOR$56);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(CHROMACOLOR$56);
                }
                // 0 is returned when neither exists, and it is also a value that can be written,
                // so isSetChromaColor tells the two apart.
                if (target == null) {
                    return 0;
                }
                // Read as a plain int; this class does no range check or further conversion on it.
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "chromaColor" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetChromaColor() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the XmlInt node, the default object, or null.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(CHROMACOLOR$56);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(CHROMACOLOR$56);
                }
                return target;
            }
        }


        /**
         * True if has "chromaColor" attribute
         */
        public boolean isSetChromaColor() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when chromaColor appears on the element.
                return get_store().find_attribute_user(CHROMACOLOR$56) != null;
            }
        }


        /**
         * Sets the "chromaColor" attribute
         */
        public void setChromaColor(int chromaColor) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is created on first write and updated in place after that.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CHROMACOLOR$56);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(CHROMACOLOR$56);
                }
                // Stores the int exactly as passed, with no validation here.
                target.setIntValue(chromaColor);
            }
        }


        /**
         * Sets (as xml) the "chromaColor" attribute
         */
        public void xsetChromaColor(org.apache.xmlbeans.XmlInt chromaColor) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Finds or adds the attribute, then applies the XmlInt value.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(CHROMACOLOR$56);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(CHROMACOLOR$56);
                }
                target.set(chromaColor);
            }
        }


        /**
         * Unsets the "chromaColor" attribute
         */
        public void unsetChromaColor() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes chromaColor so the default applies again.
                get_store().remove_attribute(CHROMACOLOR$56);
            }
        }


        /**
         * Gets the "chromaTolerance" attribute
         */
        public int getChromaTolerance() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Element attribute first, schema default second.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CHROMATOLERANCE$58);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(CHROMATOLERANCE$58);
                }
                // Returns 0 when neither exists.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "chromaTolerance" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetChromaTolerance() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the node or the default object, or null when there is neither.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(CHROMATOLERANCE$58);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(CHROMATOLERANCE$58);
                }
                return target;
            }
        }


        /**
         * True if has "chromaTolerance" attribute
         */
        public boolean isSetChromaTolerance() {
            synchronized (monitor()) {
                check_orphaned();
                // Reports only an attribute written on the element.
                return get_store().find_attribute_user(CHROMATOLERANCE$58) != null;
            }
        }


        /**
         * Sets the "chromaTolerance" attribute
         */
        public void setChromaTolerance(int chromaTolerance) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds chromaTolerance only when the lookup finds none.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CHROMATOLERANCE$58);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(CHROMATOLERANCE$58);
                }
                target.setIntValue(chromaTolerance);
            }
        }


        /**
         * Sets (as xml) the "chromaTolerance" attribute
         */
        public void xsetChromaTolerance(org.apache.xmlbeans.XmlInt chromaTolerance) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Same find-or-add step, then set() with the XmlInt.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(CHROMATOLERANCE$58);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(CHROMATOLERANCE$58);
                }
                target.set(chromaTolerance);
            }
        }


        /**
         * Unsets the "chromaTolerance" attribute
         */
        public void unsetChromaTolerance() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal the tolerance reads as the default or 0.
                get_store().remove_attribute(CHROMATOLERANCE$58);
            }
        }


        /**
         * Gets the "chromaLineUp" attribute
         */
        public boolean getChromaLineUp() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads chromaLineUp from the element, falling back to the default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CHROMALINEUP$60);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(CHROMALINEUP$60);
                }
                // False is the fallback with no attribute and no default.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "chromaLineUp" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetChromaLineUp() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XmlBoolean node, the default object, or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(CHROMALINEUP$60);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(CHROMALINEUP$60);
                }
                return target;
            }
        }


        /**
         * True if has "chromaLineUp" attribute
         */
        public boolean isSetChromaLineUp() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when chromaLineUp is physically present.
                return get_store().find_attribute_user(CHROMALINEUP$60) != null;
            }
        }


        /**
         * Sets the "chromaLineUp" attribute
         */
        public void setChromaLineUp(boolean chromaLineUp) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the attribute once and updates it afterwards.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CHROMALINEUP$60);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(CHROMALINEUP$60);
                }
                target.setBooleanValue(chromaLineUp);
            }
        }


        /**
         * Sets (as xml) the "chromaLineUp" attribute
         */
        public void xsetChromaLineUp(org.apache.xmlbeans.XmlBoolean chromaLineUp) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Finds or adds the attribute, then applies the XmlBoolean argument.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(CHROMALINEUP$60);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(CHROMALINEUP$60);
                }
                target.set(chromaLineUp);
            }
        }


        /**
         * Unsets the "chromaLineUp" attribute
         */
        public void unsetChromaLineUp() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes chromaLineUp; reads fall back to the default.
                get_store().remove_attribute(CHROMALINEUP$60);
            }
        }


        /**
         * Gets the "layerAbove" attribute
         */
        public boolean getLayerAbove() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The written layerAbove attribute is used first, then the schema default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LAYERABOVE$62);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(LAYERABOVE$62);
                }
                // False when neither exists; this is read separately from the layer child element
                // and does not check it.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "layerAbove" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetLayerAbove() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the node, the default value object, or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(LAYERABOVE$62);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(LAYERABOVE$62);
                }
                return target;
            }
        }


        /**
         * True if has "layerAbove" attribute
         */
        public boolean isSetLayerAbove() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when layerAbove is written on the element.
                return get_store().find_attribute_user(LAYERABOVE$62) != null;
            }
        }


        /**
         * Sets the "layerAbove" attribute
         */
        public void setLayerAbove(boolean layerAbove) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute only when missing, so it stays single.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LAYERABOVE$62);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(LAYERABOVE$62);
                }
                target.setBooleanValue(layerAbove);
            }
        }


        /**
         * Sets (as xml) the "layerAbove" attribute
         */
        public void xsetLayerAbove(org.apache.xmlbeans.XmlBoolean layerAbove) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same find-or-add path, then the XmlBoolean's value is applied.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(LAYERABOVE$62);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(LAYERABOVE$62);
                }
                target.set(layerAbove);
            }
        }


        /**
         * Unsets the "layerAbove" attribute
         */
        public void unsetLayerAbove() {
            synchronized (monitor()) {
                check_orphaned();
                // Removing layerAbove sends later reads back to the default.
                get_store().remove_attribute(LAYERABOVE$62);
            }
        }


        /**
         * Gets the "frameIncrement" attribute
         */
        public int getFrameIncrement() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // frameIncrement is taken from the element if written, otherwise from the schema
                // default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FRAMEINCREMENT$64);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(FRAMEINCREMENT$64);
                }
                // 0 is returned when neither exists, so callers using it as a step size must
                // handle 0 themselves.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "frameIncrement" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetFrameIncrement() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the XmlInt node, the default object, or null.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(FRAMEINCREMENT$64);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(FRAMEINCREMENT$64);
                }
                return target;
            }
        }


        /**
         * True if has "frameIncrement" attribute
         */
        public boolean isSetFrameIncrement() {
            synchronized (monitor()) {
                check_orphaned();
                // Reports only the attribute on the element, not a default.
                return get_store().find_attribute_user(FRAMEINCREMENT$64) != null;
            }
        }


        /**
         * Sets the "frameIncrement" attribute
         */
        public void setFrameIncrement(int frameIncrement) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps one frameIncrement attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FRAMEINCREMENT$64);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FRAMEINCREMENT$64);
                }
                target.setIntValue(frameIncrement);
            }
        }


        /**
         * Sets (as xml) the "frameIncrement" attribute
         */
        public void xsetFrameIncrement(org.apache.xmlbeans.XmlInt frameIncrement) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Creates the attribute if needed, then applies the XmlInt.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(FRAMEINCREMENT$64);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(FRAMEINCREMENT$64);
                }
                target.set(frameIncrement);
            }
        }


        /**
         * Unsets the "frameIncrement" attribute
         */
        public void unsetFrameIncrement() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal the increment reads as the default or 0.
                get_store().remove_attribute(FRAMEINCREMENT$64);
            }
        }


        /**
         * Gets the "videoSizePercent" attribute
         */
        public int getVideoSizePercent() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads videoSizePercent from the element first, then from the default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOSIZEPERCENT$66);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(VIDEOSIZEPERCENT$66);
                }
                // Returns 0 with no attribute and no default.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "videoSizePercent" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetVideoSizePercent() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Null only when both the attribute and a default are missing.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(VIDEOSIZEPERCENT$66);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(VIDEOSIZEPERCENT$66);
                }
                return target;
            }
        }


        /**
         * True if has "videoSizePercent" attribute
         */
        public boolean isSetVideoSizePercent() {
            synchronized (monitor()) {
                check_orphaned();
                // True only for an attribute written on the element.
                return get_store().find_attribute_user(VIDEOSIZEPERCENT$66) != null;
            }
        }


        /**
         * Sets the "videoSizePercent" attribute
         */
        public void setVideoSizePercent(int videoSizePercent) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is added on first write; later writes change it in place.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOSIZEPERCENT$66);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VIDEOSIZEPERCENT$66);
                }
                target.setIntValue(videoSizePercent);
            }
        }


        /**
         * Sets (as xml) the "videoSizePercent" attribute
         */
        public void xsetVideoSizePercent(org.apache.xmlbeans.XmlInt videoSizePercent) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Finds or adds the attribute, then applies the XmlInt argument.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(VIDEOSIZEPERCENT$66);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(VIDEOSIZEPERCENT$66);
                }
                target.set(videoSizePercent);
            }
        }


        /**
         * Unsets the "videoSizePercent" attribute
         */
        public void unsetVideoSizePercent() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes videoSizePercent so the default is reported again.
                get_store().remove_attribute(VIDEOSIZEPERCENT$66);
            }
        }


        /**
         * Gets the "videoScaleQuality" attribute
         */
        public boolean getVideoScaleQuality() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Element attribute first, schema default as fallback.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOSCALEQUALITY$68);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(VIDEOSCALEQUALITY$68);
                }
                // False is returned when neither exists.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "videoScaleQuality" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetVideoScaleQuality() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XmlBoolean node, the default value object, or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(VIDEOSCALEQUALITY$68);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(VIDEOSCALEQUALITY$68);
                }
                return target;
            }
        }


        /**
         * True if has "videoScaleQuality" attribute
         */
        public boolean isSetVideoScaleQuality() {
            synchronized (monitor()) {
                check_orphaned();
                // Looks only at whether videoScaleQuality is written.
                return get_store().find_attribute_user(VIDEOSCALEQUALITY$68) != null;
            }
        }


        /**
         * Sets the "videoScaleQuality" attribute
         */
        public void setVideoScaleQuality(boolean videoScaleQuality) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the attribute only when missing.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOSCALEQUALITY$68);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VIDEOSCALEQUALITY$68);
                }
                target.setBooleanValue(videoScaleQuality);
            }
        }


        /**
         * Sets (as xml) the "videoScaleQuality" attribute
         */
        public void xsetVideoScaleQuality(org.apache.xmlbeans.XmlBoolean videoScaleQuality) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same lookup and creation, then set() with the XmlBoolean.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(VIDEOSCALEQUALITY$68);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(VIDEOSCALEQUALITY$68);
                }
                target.set(videoScaleQuality);
            }
        }


        /**
         * Unsets the "videoScaleQuality" attribute
         */
        public void unsetVideoScaleQuality() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal reads fall back to the default.
                get_store().remove_attribute(VIDEOSCALEQUALITY$68);
            }
        }


        /**
         * Gets the "videoCustomResolution" attribute
         */
        public boolean getVideoCustomResolution() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads videoCustomResolution from the element, then from the default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$70);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(VIDEOCUSTOMRESOLUTION$70);
                }
                // False when neither exists; this getter does not look at the custom width or
                // height attributes.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "videoCustomResolution" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetVideoCustomResolution() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the attribute node, the default object, or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$70);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(VIDEOCUSTOMRESOLUTION$70);
                }
                return target;
            }
        }


        /**
         * True if has "videoCustomResolution" attribute
         */
        public boolean isSetVideoCustomResolution() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the attribute appears on the element.
                return get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$70) != null;
            }
        }


        /**
         * Sets the "videoCustomResolution" attribute
         */
        public void setVideoCustomResolution(boolean videoCustomResolution) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute once and updates it afterwards.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$70);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VIDEOCUSTOMRESOLUTION$70);
                }
                target.setBooleanValue(videoCustomResolution);
            }
        }


        /**
         * Sets (as xml) the "videoCustomResolution" attribute
         */
        public void xsetVideoCustomResolution(org.apache.xmlbeans.XmlBoolean videoCustomResolution) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Finds or creates the attribute and applies the XmlBoolean value.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(VIDEOCUSTOMRESOLUTION$70);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(VIDEOCUSTOMRESOLUTION$70);
                }
                target.set(videoCustomResolution);
            }
        }


        /**
         * Unsets the "videoCustomResolution" attribute
         */
        public void unsetVideoCustomResolution() {
            synchronized (monitor()) {
                check_orphaned();
                // Removing it does not touch videoCustomWidth or videoCustomHeight, which keep
                // their own values.
                get_store().remove_attribute(VIDEOCUSTOMRESOLUTION$70);
            }
        }


        /**
         * Gets the "videoCustomWidth" attribute
         */
        public int getVideoCustomWidth() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // videoCustomWidth is read from the element first, then from the schema default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMWIDTH$72);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(VIDEOCUSTOMWIDTH$72);
                }
                // Returns 0 when neither exists; isSetVideoCustomWidth tells this apart from a
                // written 0.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "videoCustomWidth" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetVideoCustomWidth() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the XmlInt node, the default object, or null.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(VIDEOCUSTOMWIDTH$72);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(VIDEOCUSTOMWIDTH$72);
                }
                return target;
            }
        }


        /**
         * True if has "videoCustomWidth" attribute
         */
        public boolean isSetVideoCustomWidth() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the width attribute is written.
                return get_store().find_attribute_user(VIDEOCUSTOMWIDTH$72) != null;
            }
        }


        /**
         * Sets the "videoCustomWidth" attribute
         */
        public void setVideoCustomWidth(int videoCustomWidth) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps one videoCustomWidth attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMWIDTH$72);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VIDEOCUSTOMWIDTH$72);
                }
                target.setIntValue(videoCustomWidth);
            }
        }


        /**
         * Sets (as xml) the "videoCustomWidth" attribute
         */
        public void xsetVideoCustomWidth(org.apache.xmlbeans.XmlInt videoCustomWidth) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Creates the attribute if needed, then applies the XmlInt.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(VIDEOCUSTOMWIDTH$72);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(VIDEOCUSTOMWIDTH$72);
                }
                target.set(videoCustomWidth);
            }
        }


        /**
         * Unsets the "videoCustomWidth" attribute
         */
        public void unsetVideoCustomWidth() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the width; the height attribute is left as it is.
                get_store().remove_attribute(VIDEOCUSTOMWIDTH$72);
            }
        }


        /**
         * Gets the "videoCustomHeight" attribute
         */
        public int getVideoCustomHeight() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads videoCustomHeight from the element, falling back to the default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$74);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(VIDEOCUSTOMHEIGHT$74);
                }
                // 0 is the fallback with neither attribute nor default.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "videoCustomHeight" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetVideoCustomHeight() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the node, the default value object, or null.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$74);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(VIDEOCUSTOMHEIGHT$74);
                }
                return target;
            }
        }


        /**
         * True if has "videoCustomHeight" attribute
         */
        public boolean isSetVideoCustomHeight() {
            synchronized (monitor()) {
                check_orphaned();
                // Defaults are ignored; only a written attribute counts.
                return get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$74) != null;
            }
        }


        /**
         * Sets the "videoCustomHeight" attribute
         */
        public void setVideoCustomHeight(int videoCustomHeight) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is added only when missing.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$74);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VIDEOCUSTOMHEIGHT$74);
                }
                target.setIntValue(videoCustomHeight);
            }
        }


        /**
         * Sets (as xml) the "videoCustomHeight" attribute
         */
        public void xsetVideoCustomHeight(org.apache.xmlbeans.XmlInt videoCustomHeight) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Same find-or-add step, then set() with the XmlInt value.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(VIDEOCUSTOMHEIGHT$74);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(VIDEOCUSTOMHEIGHT$74);
                }
                target.set(videoCustomHeight);
            }
        }


        /**
         * Unsets the "videoCustomHeight" attribute
         */
        public void unsetVideoCustomHeight() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the height; the width and resolution flag keep their values.
                get_store().remove_attribute(VIDEOCUSTOMHEIGHT$74);
            }
        }


        /**
         * Gets the "videoCompressionLevel" attribute
         */
        public int getVideoCompressionLevel() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // videoCompressionLevel comes from the element if written, otherwise from the
                // schema default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$76);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(VIDEOCOMPRESSIONLEVEL$76);
                }
                // Returns 0 when neither exists; this class applies no range to the level.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "videoCompressionLevel" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetVideoCompressionLevel() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the XmlInt node, the default object, or null.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$76);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(VIDEOCOMPRESSIONLEVEL$76);
                }
                return target;
            }
        }


        /**
         * True if has "videoCompressionLevel" attribute
         */
        public boolean isSetVideoCompressionLevel() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the attribute is on the element.
                return get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$76) != null;
            }
        }


        /**
         * Sets the "videoCompressionLevel" attribute
         */
        public void setVideoCompressionLevel(int videoCompressionLevel) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the attribute on first write and reuses it afterwards.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$76);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VIDEOCOMPRESSIONLEVEL$76);
                }
                target.setIntValue(videoCompressionLevel);
            }
        }


        /**
         * Sets (as xml) the "videoCompressionLevel" attribute
         */
        public void xsetVideoCompressionLevel(org.apache.xmlbeans.XmlInt videoCompressionLevel) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Finds or adds the attribute, then applies the XmlInt argument.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(VIDEOCOMPRESSIONLEVEL$76);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(VIDEOCOMPRESSIONLEVEL$76);
                }
                target.set(videoCompressionLevel);
            }
        }


        /**
         * Unsets the "videoCompressionLevel" attribute
         */
        public void unsetVideoCompressionLevel() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal the level reads as the default or 0.
                get_store().remove_attribute(VIDEOCOMPRESSIONLEVEL$76);
            }
        }


        /**
         * Gets the "gridShow" attribute
         */
        public boolean getGridShow() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads gridShow from the element first, then from the default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GRIDSHOW$78);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(GRIDSHOW$78);
                }
                // False when neither exists.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "gridShow" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetGridShow() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XmlBoolean node, the default object, or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(GRIDSHOW$78);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(GRIDSHOW$78);
                }
                return target;
            }
        }


        /**
         * True if has "gridShow" attribute
         */
        public boolean isSetGridShow() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when gridShow is physically present.
                return get_store().find_attribute_user(GRIDSHOW$78) != null;
            }
        }


        /**
         * Sets the "gridShow" attribute
         */
        public void setGridShow(boolean gridShow) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute only when the lookup finds none.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GRIDSHOW$78);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(GRIDSHOW$78);
                }
                target.setBooleanValue(gridShow);
            }
        }


        /**
         * Sets (as xml) the "gridShow" attribute
         */
        public void xsetGridShow(org.apache.xmlbeans.XmlBoolean gridShow) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same find-or-add path, then set() with the XmlBoolean.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(GRIDSHOW$78);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(GRIDSHOW$78);
                }
                target.set(gridShow);
            }
        }


        /**
         * Unsets the "gridShow" attribute
         */
        public void unsetGridShow() {
            synchronized (monitor()) {
                check_orphaned();
                // Removing gridShow leaves the grid section counts untouched.
                get_store().remove_attribute(GRIDSHOW$78);
            }
        }


        /**
         * Gets the "gridHorizontalSections" attribute
         */
        public int getGridHorizontalSections() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // gridHorizontalSections is read from the element, falling back to the schema
                // default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$80);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(GRIDHORIZONTALSECTIONS$80);
                }
                // Returns 0 with no attribute and no default, so callers dividing by it must
                // handle that case themselves.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "gridHorizontalSections" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetGridHorizontalSections() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the XmlInt node, the default object, or null.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$80);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(GRIDHORIZONTALSECTIONS$80);
                }
                return target;
            }
        }


        /**
         * True if has "gridHorizontalSections" attribute
         */
        public boolean isSetGridHorizontalSections() {
            synchronized (monitor()) {
                check_orphaned();
                // Reports only an attribute written on the element.
                return get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$80) != null;
            }
        }


        /**
         * Sets the "gridHorizontalSections" attribute
         */
        public void setGridHorizontalSections(int gridHorizontalSections) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps one gridHorizontalSections attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$80);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(GRIDHORIZONTALSECTIONS$80);
                }
                target.setIntValue(gridHorizontalSections);
            }
        }


        /**
         * Sets (as xml) the "gridHorizontalSections" attribute
         */
        public void xsetGridHorizontalSections(org.apache.xmlbeans.XmlInt gridHorizontalSections) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Creates the attribute if needed, then applies the XmlInt.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(GRIDHORIZONTALSECTIONS$80);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(GRIDHORIZONTALSECTIONS$80);
                }
                target.set(gridHorizontalSections);
            }
        }


        /**
         * Unsets the "gridHorizontalSections" attribute
         */
        public void unsetGridHorizontalSections() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal the count reads as the default or 0.
                get_store().remove_attribute(GRIDHORIZONTALSECTIONS$80);
            }
        }


        /**
         * Gets the "gridVerticalSections" attribute
         */
        public int getGridVerticalSections() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Element attribute first, schema default second.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GRIDVERTICALSECTIONS$82);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(GRIDVERTICALSECTIONS$82);
                }
                // Returns 0 when neither exists; horizontal and vertical counts fall back
                // independently.
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }


        /**
         * Gets (as xml) the "gridVerticalSections" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetGridVerticalSections() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Null only when the attribute and a default are both missing.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(GRIDVERTICALSECTIONS$82);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(GRIDVERTICALSECTIONS$82);
                }
                return target;
            }
        }


        /**
         * True if has "gridVerticalSections" attribute
         */
        public boolean isSetGridVerticalSections() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when gridVerticalSections is written.
                return get_store().find_attribute_user(GRIDVERTICALSECTIONS$82) != null;
            }
        }


        /**
         * Sets the "gridVerticalSections" attribute
         */
        public void setGridVerticalSections(int gridVerticalSections) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute on first write and updates it afterwards.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GRIDVERTICALSECTIONS$82);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(GRIDVERTICALSECTIONS$82);
                }
                target.setIntValue(gridVerticalSections);
            }
        }


        /**
         * Sets (as xml) the "gridVerticalSections" attribute
         */
        public void xsetGridVerticalSections(org.apache.xmlbeans.XmlInt gridVerticalSections) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Finds or adds the attribute and applies the XmlInt value.
                target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(GRIDVERTICALSECTIONS$82);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(GRIDVERTICALSECTIONS$82);
                }
                target.set(gridVerticalSections);
            }
        }


        /**
         * Unsets the "gridVerticalSections" attribute
         */
        public void unsetGridVerticalSections() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes gridVerticalSections; gridHorizontalSections keeps its value.
                get_store().remove_attribute(GRIDVERTICALSECTIONS$82);
            }
        }


        /**
         * Gets the "gridSizeToMask" attribute
         */
        public boolean getGridSizeToMask() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads gridSizeToMask from the element, then from the default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GRIDSIZETOMASK$84);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(GRIDSIZETOMASK$84);
                }
                // False is the fallback when neither exists.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }


        /**
         * Gets (as xml) the "gridSizeToMask" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetGridSizeToMask() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XmlBoolean node, the default value object, or null.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(GRIDSIZETOMASK$84);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(GRIDSIZETOMASK$84);
                }
                return target;
            }
        }


        /**
         * True if has "gridSizeToMask" attribute
         */
        public boolean isSetGridSizeToMask() {
            synchronized (monitor()) {
                check_orphaned();
                // True only for an attribute written on the element.
                return get_store().find_attribute_user(GRIDSIZETOMASK$84) != null;
            }
        }


        /**
         * Sets the "gridSizeToMask" attribute
         */
        public void setGridSizeToMask(boolean gridSizeToMask) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the attribute only when missing.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GRIDSIZETOMASK$84);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(GRIDSIZETOMASK$84);
                }
                target.setBooleanValue(gridSizeToMask);
            }
        }


        /**
         * Sets (as xml) the "gridSizeToMask" attribute
         */
        public void xsetGridSizeToMask(org.apache.xmlbeans.XmlBoolean gridSizeToMask) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same find-or-add step, then set() with the XmlBoolean.
                target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(GRIDSIZETOMASK$84);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(GRIDSIZETOMASK$84);
                }
                target.set(gridSizeToMask);
            }
        }


        /**
         * Unsets the "gridSizeToMask" attribute
         */
        public void unsetGridSizeToMask() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal reads use the default again.
                get_store().remove_attribute(GRIDSIZETOMASK$84);
            }
        }


        /**
         * Gets the "cameraOperator" attribute
         */
        public java.lang.String getCameraOperator() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The one string-valued attribute: read from the element first, then from the
                // schema default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CAMERAOPERATOR$86);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(CAMERAOPERATOR$86);
                }
                // Unlike the numeric and boolean attributes, the fallback here is null, so a
                // missing value and an empty string stay distinguishable.
                if (target == null) {
                    return null;
                }
                // Returns the attribute's text, which may be an empty string when the attribute is
                // written with no characters.
                return target.getStringValue();
            }
        }


        /**
         * Gets (as xml) the "cameraOperator" attribute
         */
        public org.apache.xmlbeans.XmlString xgetCameraOperator() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString attribute node, or the default value object when absent,
                // or null.
                target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(CAMERAOPERATOR$86);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_default_attribute_value(CAMERAOPERATOR$86);
                }
                return target;
            }
        }


        /**
         * True if has "cameraOperator" attribute
         */
        public boolean isSetCameraOperator() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when cameraOperator is written on the element, even if its value is
                // empty.
                return get_store().find_attribute_user(CAMERAOPERATOR$86) != null;
            }
        }


        /**
         * Sets the "cameraOperator" attribute
         */
        public void setCameraOperator(java.lang.String cameraOperator) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps one cameraOperator attribute, created on first write.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CAMERAOPERATOR$86);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(CAMERAOPERATOR$86);
                }
                // The given string becomes the attribute's value, replacing any earlier text.
                target.setStringValue(cameraOperator);
            }
        }


        /**
         * Sets (as xml) the "cameraOperator" attribute
         */
        public void xsetCameraOperator(org.apache.xmlbeans.XmlString cameraOperator) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Creates the attribute if needed, then applies the XmlString argument with set().
                target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(CAMERAOPERATOR$86);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(CAMERAOPERATOR$86);
                }
                target.set(cameraOperator);
            }
        }


        /**
         * Unsets the "cameraOperator" attribute
         */
        public void unsetCameraOperator() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes cameraOperator; getCameraOperator then returns the default or null.
                get_store().remove_attribute(CAMERAOPERATOR$86);
            }
        }
    }
}
