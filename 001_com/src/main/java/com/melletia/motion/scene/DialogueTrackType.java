package com.melletia.motion.scene;

import org.apache.xmlbeans.XmlObject;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

/**
 * A track holding one name, any number of "dialogue" and "word" entries, and optional "color" and
 * "locked" values. The name has no isSet or unset methods, so the schema treats it as always
 * present. Color and locked do have them. Their primitive getters cannot signal absence, so call
 * isSetColor or isSetLocked first when absent and default must differ. The index passed to the
 * dialogue and word methods counts only elements of that one kind, not their siblings.
 */
public interface DialogueTrackType extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded. Every Factory method below passes this
     * value to the loader, so each instance it creates or parses is bound to this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dialoguetracktype7be7type");
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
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
     * Gets the "color" element
     */
    int getColor();
    
    /**
     * Gets (as xml) the "color" element
     */
    org.apache.xmlbeans.XmlInt xgetColor();
    
    /**
     * True if has "color" element
     */
    boolean isSetColor();
    
    /**
     * Sets the "color" element
     */
    void setColor(int color);
    
    /**
     * Sets (as xml) the "color" element
     */
    void xsetColor(org.apache.xmlbeans.XmlInt color);
    
    /**
     * Unsets the "color" element
     */
    void unsetColor();
    
    /**
     * Gets the "locked" element
     */
    boolean getLocked();
    
    /**
     * Gets (as xml) the "locked" element
     */
    org.apache.xmlbeans.XmlBoolean xgetLocked();
    
    /**
     * True if has "locked" element
     */
    boolean isSetLocked();
    
    /**
     * Sets the "locked" element
     */
    void setLocked(boolean locked);
    
    /**
     * Sets (as xml) the "locked" element
     */
    void xsetLocked(org.apache.xmlbeans.XmlBoolean locked);
    
    /**
     * Unsets the "locked" element
     */
    void unsetLocked();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts with no elements present. The name stays unset until setName is called, and both
         * array sizes start at zero.
         */
        public static com.melletia.motion.scene.DialogueTrackType newInstance() {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DialogueTrackType.type, null ); }
        
        /**
         * Null options, as the no-argument overload passes, mean the loader's defaults.
         */
        public static com.melletia.motion.scene.DialogueTrackType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DialogueTrackType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the text is not well-formed XML. Parsing does not check
          // content against the schema, so call validate() on the result when those rules matter.
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DialogueTrackType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueTrackType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DialogueTrackType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader comes from the current thread's context class loader. A thread whose loader
          // cannot see this type system cannot resolve the type.
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DialogueTrackType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DialogueTrackType.type, options ); }
        
        /**
         * IOException covers failures while fetching or reading the URL. XmlException is kept for
         * content that cannot be parsed.
         */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DialogueTrackType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueTrackType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DialogueTrackType.type, options ); }
        
        /**
         * The byte stream is decoded using the XML declaration or byte order mark, as with the
         * File and URL overloads.
         */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DialogueTrackType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DialogueTrackType.type, options ); }
        
        /**
         * The Reader has already decoded the characters, so any encoding named in the XML
         * declaration is not used for decoding.
         */
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DialogueTrackType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueTrackType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DialogueTrackType.type, options ); }
        
        /**
         * Reads from an existing DOM node instead of text. If the result is not a
         * DialogueTrackType, the cast throws ClassCastException rather than XmlException.
         */
        public static com.melletia.motion.scene.DialogueTrackType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DialogueTrackType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueTrackType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DialogueTrackType.type, options ); }
        
        /**
         * Reads from an XMLBeans event stream. Stream errors surface as XMLStreamException, apart
         * from XmlException for content that cannot be parsed.
         */
        public static com.melletia.motion.scene.DialogueTrackType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DialogueTrackType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueTrackType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DialogueTrackType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DialogueTrackType.type, options ); }
        
        /**
         * Nothing is validated here. Checks against this type happen as the returned stream is
         * consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DialogueTrackType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DialogueTrackType.type, options ); }
        
        /**
         * The only constructor is private, so Factory holds static methods and is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
