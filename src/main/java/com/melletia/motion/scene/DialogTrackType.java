package com.melletia.motion.scene;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML dialogTrackType.
 *
 * This is a complex type.
 */
public interface DialogTrackType extends org.apache.xmlbeans.XmlObject {
    /**
     * Handle of this complex type inside the type system held by TypeSystemHolder. Every Factory
     * method passes it to the loader, so the string must match that compiled type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("dialogtracktype7597type");
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets array of all "dialog" elements
     */
    com.melletia.motion.scene.DialogType[] getDialogArray();
    
    /**
     * Gets ith "dialog" element
     */
    com.melletia.motion.scene.DialogType getDialogArray(int i);
    
    /**
     * Returns number of "dialog" element
     */
    int sizeOfDialogArray();
    
    /**
     * Sets array of all "dialog" element
     */
    void setDialogArray(com.melletia.motion.scene.DialogType[] dialogArray);
    
    /**
     * Sets ith "dialog" element
     */
    void setDialogArray(int i, com.melletia.motion.scene.DialogType dialog);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "dialog" element
     */
    com.melletia.motion.scene.DialogType insertNewDialog(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "dialog" element
     */
    com.melletia.motion.scene.DialogType addNewDialog();
    
    /**
     * Removes the ith "dialog" element
     */
    void removeDialog(int i);
    
    /**
     * Gets array of all "phonetic" elements
     */
    com.melletia.motion.scene.DialogType[] getPhoneticArray();
    
    /**
     * Gets ith "phonetic" element
     */
    com.melletia.motion.scene.DialogType getPhoneticArray(int i);
    
    /**
     * Returns number of "phonetic" element
     */
    int sizeOfPhoneticArray();
    
    /**
     * Sets array of all "phonetic" element
     */
    void setPhoneticArray(com.melletia.motion.scene.DialogType[] phoneticArray);
    
    /**
     * Sets ith "phonetic" element
     */
    void setPhoneticArray(int i, com.melletia.motion.scene.DialogType phonetic);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "phonetic" element
     */
    com.melletia.motion.scene.DialogType insertNewPhonetic(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "phonetic" element
     */
    com.melletia.motion.scene.DialogType addNewPhonetic();
    
    /**
     * Removes the ith "phonetic" element
     */
    void removePhonetic(int i);
    
    /**
     * Gets array of all "mouth" elements
     */
    com.melletia.motion.scene.DialogType[] getMouthArray();
    
    /**
     * Gets ith "mouth" element
     */
    com.melletia.motion.scene.DialogType getMouthArray(int i);
    
    /**
     * Returns number of "mouth" element
     */
    int sizeOfMouthArray();
    
    /**
     * Sets array of all "mouth" element
     */
    void setMouthArray(com.melletia.motion.scene.DialogType[] mouthArray);
    
    /**
     * Sets ith "mouth" element
     */
    void setMouthArray(int i, com.melletia.motion.scene.DialogType mouth);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mouth" element
     */
    com.melletia.motion.scene.DialogType insertNewMouth(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mouth" element
     */
    com.melletia.motion.scene.DialogType addNewMouth();
    
    /**
     * Removes the ith "mouth" element
     */
    void removeMouth(int i);
    
    /**
     * Gets array of all "eye" elements
     */
    com.melletia.motion.scene.DialogType[] getEyeArray();
    
    /**
     * Gets ith "eye" element
     */
    com.melletia.motion.scene.DialogType getEyeArray(int i);
    
    /**
     * Returns number of "eye" element
     */
    int sizeOfEyeArray();
    
    /**
     * Sets array of all "eye" element
     */
    void setEyeArray(com.melletia.motion.scene.DialogType[] eyeArray);
    
    /**
     * Sets ith "eye" element
     */
    void setEyeArray(int i, com.melletia.motion.scene.DialogType eye);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "eye" element
     */
    com.melletia.motion.scene.DialogType insertNewEye(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "eye" element
     */
    com.melletia.motion.scene.DialogType addNewEye();
    
    /**
     * Removes the ith "eye" element
     */
    void removeEye(int i);
    
    /**
     * Gets the "faceSet" value
     */
    java.lang.String getFaceSet();
    
    /**
     * Gets (as xml) the "faceSet" value
     */
    org.apache.xmlbeans.XmlString xgetFaceSet();
    
    /**
     * Sets the "faceSet" value
     */
    void setFaceSet(java.lang.String faceSet);
    
    /**
     * Sets (as xml) the "faceSet" value
     */
    void xsetFaceSet(org.apache.xmlbeans.XmlString faceSet);
    
    /**
     * Gets the "color" value
     */
    int getColor();
    
    /**
     * Gets (as xml) the "color" value
     */
    org.apache.xmlbeans.XmlInt xgetColor();
    
    /**
     * True if has "color" value
     */
    boolean isSetColor();
    
    /**
     * Sets the "color" value
     */
    void setColor(int color);
    
    /**
     * Sets (as xml) the "color" value
     */
    void xsetColor(org.apache.xmlbeans.XmlInt color);
    
    /**
     * Unsets the "color" value
     */
    void unsetColor();
    
    /**
     * Gets the "locked" value
     */
    boolean getLocked();
    
    /**
     * Gets (as xml) the "locked" value
     */
    org.apache.xmlbeans.XmlBoolean xgetLocked();
    
    /**
     * True if has "locked" value
     */
    boolean isSetLocked();
    
    /**
     * Sets the "locked" value
     */
    void setLocked(boolean locked);
    
    /**
     * Sets (as xml) the "locked" value
     */
    void xsetLocked(org.apache.xmlbeans.XmlBoolean locked);
    
    /**
     * Unsets the "locked" value
     */
    void unsetLocked();
    
    /**
     * Gets the "playblastPosition" value
     */
    int getPlayblastPosition();
    
    /**
     * Gets (as xml) the "playblastPosition" value
     */
    org.apache.xmlbeans.XmlInt xgetPlayblastPosition();
    
    /**
     * True if has "playblastPosition" value
     */
    boolean isSetPlayblastPosition();
    
    /**
     * Sets the "playblastPosition" value
     */
    void setPlayblastPosition(int playblastPosition);
    
    /**
     * Sets (as xml) the "playblastPosition" value
     */
    void xsetPlayblastPosition(org.apache.xmlbeans.XmlInt playblastPosition);
    
    /**
     * Unsets the "playblastPosition" value
     */
    void unsetPlayblastPosition();
    
    /**
     * Gets the "playblastMirrored" value
     */
    boolean getPlayblastMirrored();
    
    /**
     * Gets (as xml) the "playblastMirrored" value
     */
    org.apache.xmlbeans.XmlBoolean xgetPlayblastMirrored();
    
    /**
     * True if has "playblastMirrored" value
     */
    boolean isSetPlayblastMirrored();
    
    /**
     * Sets the "playblastMirrored" value
     */
    void setPlayblastMirrored(boolean playblastMirrored);
    
    /**
     * Sets (as xml) the "playblastMirrored" value
     */
    void xsetPlayblastMirrored(org.apache.xmlbeans.XmlBoolean playblastMirrored);
    
    /**
     * Unsets the "playblastMirrored" value
     */
    void unsetPlayblastMirrored();
    
    /**
     * Gets the "minimized" value
     */
    boolean getMinimized();
    
    /**
     * Gets (as xml) the "minimized" value
     */
    org.apache.xmlbeans.XmlBoolean xgetMinimized();
    
    /**
     * Sets the "minimized" value
     */
    void setMinimized(boolean minimized);
    
    /**
     * Sets (as xml) the "minimized" value
     */
    void xsetMinimized(org.apache.xmlbeans.XmlBoolean minimized);
    
    /**
     * Gets the "dlgWord" value
     */
    boolean getDlgWord();
    
    /**
     * Gets (as xml) the "dlgWord" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDlgWord();
    
    /**
     * Sets the "dlgWord" value
     */
    void setDlgWord(boolean dlgWord);
    
    /**
     * Sets (as xml) the "dlgWord" value
     */
    void xsetDlgWord(org.apache.xmlbeans.XmlBoolean dlgWord);
    
    /**
     * Gets the "dlgPhonetic" value
     */
    boolean getDlgPhonetic();
    
    /**
     * Gets (as xml) the "dlgPhonetic" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDlgPhonetic();
    
    /**
     * Sets the "dlgPhonetic" value
     */
    void setDlgPhonetic(boolean dlgPhonetic);
    
    /**
     * Sets (as xml) the "dlgPhonetic" value
     */
    void xsetDlgPhonetic(org.apache.xmlbeans.XmlBoolean dlgPhonetic);
    
    /**
     * Gets the "dlgMouth" value
     */
    boolean getDlgMouth();
    
    /**
     * Gets (as xml) the "dlgMouth" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDlgMouth();
    
    /**
     * Sets the "dlgMouth" value
     */
    void setDlgMouth(boolean dlgMouth);
    
    /**
     * Sets (as xml) the "dlgMouth" value
     */
    void xsetDlgMouth(org.apache.xmlbeans.XmlBoolean dlgMouth);
    
    /**
     * Gets the "dlgMouthSmall" value
     */
    boolean getDlgMouthSmall();
    
    /**
     * Gets (as xml) the "dlgMouthSmall" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDlgMouthSmall();
    
    /**
     * Sets the "dlgMouthSmall" value
     */
    void setDlgMouthSmall(boolean dlgMouthSmall);
    
    /**
     * Sets (as xml) the "dlgMouthSmall" value
     */
    void xsetDlgMouthSmall(org.apache.xmlbeans.XmlBoolean dlgMouthSmall);
    
    /**
     * Gets the "dlgEye" value
     */
    boolean getDlgEye();
    
    /**
     * Gets (as xml) the "dlgEye" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDlgEye();
    
    /**
     * Sets the "dlgEye" value
     */
    void setDlgEye(boolean dlgEye);
    
    /**
     * Sets (as xml) the "dlgEye" value
     */
    void xsetDlgEye(org.apache.xmlbeans.XmlBoolean dlgEye);
    
    /**
     * Gets the "dlgEyeSmall" value
     */
    boolean getDlgEyeSmall();
    
    /**
     * Gets (as xml) the "dlgEyeSmall" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDlgEyeSmall();
    
    /**
     * Sets the "dlgEyeSmall" value
     */
    void setDlgEyeSmall(boolean dlgEyeSmall);
    
    /**
     * Sets (as xml) the "dlgEyeSmall" value
     */
    void xsetDlgEyeSmall(org.apache.xmlbeans.XmlBoolean dlgEyeSmall);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an empty track through the context type loader, which resolves types through the
         * current thread's context class loader. Passing null selects default options.
         */
        public static com.melletia.motion.scene.DialogTrackType newInstance() {
            // The cast relies on the loader returning an object of this type. Any other result
            // would throw ClassCastException here.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Same as the no-argument form, but the caller's options shape the new instance.
         */
        public static com.melletia.motion.scene.DialogTrackType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogTrackType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a complete XML document held in a string. Malformed XML is reported as
            // XmlException, and null options mean defaults.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogTrackType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the string form, with caller-supplied parse options.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. A read failure surfaces as IOException and a parse
            // failure as XmlException.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the file form, with caller-supplied options.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL itself, so network or resource errors arrive as
            // IOException.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the URL form, with caller-supplied options.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader reads the stream. The caller keeps ownership of the stream and must close
            // it.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the stream form, with caller-supplied options.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input bypasses byte decoding, so the Reader's own charset decides how text
            // is read.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the Reader form, with caller-supplied options.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the track from an existing DOM node rather than reading text.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the DOM form, with caller-supplied options.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from an XMLBeans XMLInputStream, whose read errors arrive as
            // XMLStreamException.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogTrackType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the XMLInputStream form, with caller-supplied options.
            return (com.melletia.motion.scene.DialogTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream, so validation against this type happens while the caller
            // reads events.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as above, with options passed on to the validating stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Every member is static, so the class holds no state and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
