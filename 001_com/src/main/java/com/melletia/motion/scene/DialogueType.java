/*
 * Models an XML element that pairs an integer "frame" with a string "dialogue", and lets callers
 * read and write both as Java values or as XmlInt and XmlString objects; DialogueTrackType hands
 * these out from its dialogue array accessors. Instances come from the nested Factory. Each
 * Factory method passes its source and the schema type in the type field to the context type
 * loader, with either null or the caller's options, and casts the result back to this interface.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.XmlObject;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

/**
 * Neither element has isSet or unset accessors, which in XMLBeans marks both as required. The
 * x-prefixed getters and setters work on the schema-typed value itself, so the value stays as XML
 * and is never converted to an int or String.
 */
public interface DialogueType extends XmlObject
{
    /**
     * Looks up the compiled schema type once, by its handle, in the shared type system holder when
     * the interface is initialized. Every Factory method below passes this value to the loader, so
     * if the lookup fails, every create, parse and validate call fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dialoguetype53d0type");
    
    /**
     * Gets the "frame" element
     */
    int getFrame();
    
    /**
     * Gets (as xml) the "frame" element
     */
    org.apache.xmlbeans.XmlInt xgetFrame();
    
    /**
     * Sets the "frame" element
     */
    void setFrame(int frame);
    
    /**
     * Sets (as xml) the "frame" element
     */
    void xsetFrame(org.apache.xmlbeans.XmlInt frame);
    
    /**
     * Gets the "dialogue" element
     */
    java.lang.String getDialogue();
    
    /**
     * Gets (as xml) the "dialogue" element
     */
    org.apache.xmlbeans.XmlString xgetDialogue();
    
    /**
     * Sets the "dialogue" element
     */
    void setDialogue(java.lang.String dialogue);
    
    /**
     * Sets (as xml) the "dialogue" element
     */
    void xsetDialogue(org.apache.xmlbeans.XmlString dialogue);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new empty instance of this schema type from the loader tied to the current
         * thread's context class loader, with null options, so library defaults apply.
         */
        public static com.melletia.motion.scene.DialogueType newInstance() {
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DialogueType.type, null ); }
        
        /**
         * Matches the no-argument form except that the caller's options reach the loader; passing
         * null gives exactly the call made above.
         */
        public static com.melletia.motion.scene.DialogueType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DialogueType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogueType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this schema type with default options. Malformed text surfaces as
          // the declared XmlException rather than as a return value.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DialogueType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text parse with caller-supplied options such as validation or whitespace handling;
          // null means defaults.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DialogueType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogueType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. Read failures surface as IOException and XML problems
          // as XmlException, so callers can tell the two apart.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DialogueType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options; null behaves like the one-argument form.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DialogueType.type, options ); }
        
        public static com.melletia.motion.scene.DialogueType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the content behind the URL itself, so network or access failures
          // arrive as IOException.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DialogueType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DialogueType.type, options ); }
        
        public static com.melletia.motion.scene.DialogueType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so turning them into characters is left to the parser. The Reader
          // form below instead receives text that is already decoded.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DialogueType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DialogueType.type, options ); }
        
        public static com.melletia.motion.scene.DialogueType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the caller has already decoded, so any encoding named in the
          // XML declaration has no effect on how they are read.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DialogueType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DialogueType.type, options ); }
        
        public static com.melletia.motion.scene.DialogueType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from text. Only XmlException
          // is declared, because no I/O takes place.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DialogueType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DialogueType.type, options ); }
        
        public static com.melletia.motion.scene.DialogueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes XMLBeans stream events as the input; stream failures surface as
          // XMLStreamException.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DialogueType.type, null ); }
        
        public static com.melletia.motion.scene.DialogueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with caller options.
          return (com.melletia.motion.scene.DialogueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DialogueType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that checks events against this schema type
          // as they are read. It builds no instance, so the caller still drives the reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DialogueType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; null gives the same behaviour as the
          // one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DialogueType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
