package com.melletia.motion.scene;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML dialogueTrackType.
 *
 * This is a complex type.
 */
public interface DialogueTrackType extends org.apache.xmlbeans.XmlObject {
    /**
     * Handle of this complex type inside the type system held by TypeSystemHolder. Every Factory
     * method passes it to the loader, so the string must match that compiled type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("dialoguetracktype7be7type");
    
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
     * Gets array of all "dialogue" elements
     */
    com.melletia.motion.scene.DialogueType[] getDialogueArray();
    
    /**
     * Gets ith "dialogue" element
     */
    com.melletia.motion.scene.DialogueType getDialogueArray(int i);
    
    /**
     * Returns number of "dialogue" element
     */
    int sizeOfDialogueArray();
    
    /**
     * Sets array of all "dialogue" element
     */
    void setDialogueArray(com.melletia.motion.scene.DialogueType[] dialogueArray);
    
    /**
     * Sets ith "dialogue" element
     */
    void setDialogueArray(int i, com.melletia.motion.scene.DialogueType dialogue);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "dialogue" element
     */
    com.melletia.motion.scene.DialogueType insertNewDialogue(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "dialogue" element
     */
    com.melletia.motion.scene.DialogueType addNewDialogue();
    
    /**
     * Removes the ith "dialogue" element
     */
    void removeDialogue(int i);
    
    /**
     * Gets array of all "word" elements
     */
    com.melletia.motion.scene.WordType[] getWordArray();
    
    /**
     * Gets ith "word" element
     */
    com.melletia.motion.scene.WordType getWordArray(int i);
    
    /**
     * Returns number of "word" element
     */
    int sizeOfWordArray();
    
    /**
     * Sets array of all "word" element
     */
    void setWordArray(com.melletia.motion.scene.WordType[] wordArray);
    
    /**
     * Sets ith "word" element
     */
    void setWordArray(int i, com.melletia.motion.scene.WordType word);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "word" element
     */
    com.melletia.motion.scene.WordType insertNewWord(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "word" element
     */
    com.melletia.motion.scene.WordType addNewWord();
    
    /**
     * Removes the ith "word" element
     */
    void removeWord(int i);
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an empty track through the context type loader, which resolves types through the
         * current thread's context class loader. Passing null selects default options.
         */
        public static com.melletia.motion.scene.DialogueTrackType newInstance() {
            // The cast relies on the loader returning an object of this type. Any other result
            // would throw ClassCastException here.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Same as the no-argument form, but the caller's options shape the new instance.
         */
        public static com.melletia.motion.scene.DialogueTrackType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a complete XML document held in a string. Malformed XML is reported as
            // XmlException, and null options mean defaults.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the string form, with caller-supplied parse options.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. A read failure surfaces as IOException and a parse
            // failure as XmlException.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the file form, with caller-supplied options.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL itself, so network or resource errors arrive as
            // IOException.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader reads the stream. The caller keeps ownership of the stream and must close
            // it.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input bypasses byte decoding, so the Reader's own charset decides how text
            // is read.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the track from an existing DOM node rather than reading text.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from an XMLBeans XMLInputStream, whose read errors arrive as
            // XMLStreamException.
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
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
