/*
 * Gives typed access to one XML element that holds an ordered list of SegmentType children, a
 * required soundFile string and an optional locked flag, and lets callers build or parse such
 * elements. The segment list is reached either as a whole array or by index, and new segments are
 * created in place through insertNewSegment or addNewSegment rather than being built separately.
 * soundFile and locked each have plain and xget/xset accessor forms, and only locked has isSet and
 * unset. The nested Factory turns strings, files, URLs, streams, readers, DOM nodes and
 * XMLInputStreams into this type, and each of its calls uses the type field below.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.XmlObject;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

public interface AudioType extends XmlObject
{
    /**
     * Looked up once by handle in the TypeSystemHolder type system when the interface is
     * initialised. It is the schema type that every Factory method below hands to the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("audiotypea084type");
    
    /**
     * Returns every segment in document order as an array. Use sizeOfSegmentArray and the indexed
     * getter to walk the list without building the array.
     */
    com.melletia.motion.scene.SegmentType[] getSegmentArray();
    
    com.melletia.motion.scene.SegmentType getSegmentArray(int i);
    
    int sizeOfSegmentArray();
    
    /**
     * The array form replaces the whole segment list with the given elements, while the indexed
     * form replaces only the segment at position i and leaves the others in place.
     */
    void setSegmentArray(com.melletia.motion.scene.SegmentType[] segmentArray);
    
    void setSegmentArray(int i, com.melletia.motion.scene.SegmentType segment);
    
    /**
     * Creates a new empty segment at position i, moving the segment that was there and all later
     * ones up by one, and returns it so the caller can fill it in. For example, with segments A
     * and B, insertNewSegment(1) gives A, new, B.
     */
    com.melletia.motion.scene.SegmentType insertNewSegment(int i);
    
    /**
     * Appends a new empty segment after the last one and returns it, so the new segment's index
     * equals the previous sizeOfSegmentArray.
     */
    com.melletia.motion.scene.SegmentType addNewSegment();
    
    /**
     * Deletes the segment at position i, and each later segment's index drops by one. With A, B,
     * C, removeSegment(0) leaves B at index 0.
     */
    void removeSegment(int i);
    
    /**
     * soundFile has no isSet or unset pair, so this type treats it as always present. The plain
     * getter returns a Java String, and xgetSoundFile returns the XmlString node.
     */
    java.lang.String getSoundFile();
    
    org.apache.xmlbeans.XmlString xgetSoundFile();
    
    void setSoundFile(java.lang.String soundFile);
    
    void xsetSoundFile(org.apache.xmlbeans.XmlString soundFile);
    
    /**
     * locked is optional. The boolean returned here cannot show that it is absent, so check
     * isSetLocked first when absence matters.
     */
    boolean getLocked();
    
    org.apache.xmlbeans.XmlBoolean xgetLocked();
    
    boolean isSetLocked();
    
    void setLocked(boolean locked);
    
    void xsetLocked(org.apache.xmlbeans.XmlBoolean locked);
    
    /**
     * Removes locked from the element, so isSetLocked reports false until setLocked or xsetLocked
     * supplies it again.
     */
    void unsetLocked();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader, which resolves types by way
         * of the current thread's context class loader. The null options mean default behaviour.
         */
        public static com.melletia.motion.scene.AudioType newInstance() {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.AudioType.type, null );
        }
        
        /**
         * The overloads that take XmlOptions pass them through unchanged to the loader, so parse
         * and creation settings are decided by the caller.
         */
        public static com.melletia.motion.scene.AudioType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.AudioType.type, options );
        }
        
        /**
         * Parses the whole string as this type and casts the loaded result to this interface.
         * Malformed input raises XmlException.
         */
        public static com.melletia.motion.scene.AudioType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.AudioType.type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.AudioType.type, options );
        }
        
        /**
         * Reading from a File, URL, InputStream or Reader can fail during input, so these
         * overloads declare IOException as well as XmlException.
         */
        public static com.melletia.motion.scene.AudioType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AudioType.type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AudioType.type, options );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.AudioType.type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.AudioType.type, options );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.AudioType.type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.AudioType.type, options );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.AudioType.type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.AudioType.type, options );
        }
        
        /**
         * Loads this type from a W3C DOM node that is already parsed, rather than from raw
         * characters.
         */
        public static com.melletia.motion.scene.AudioType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.AudioType.type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.AudioType.type, options );
        }
        
        /**
         * Loads from an XMLBeans XMLInputStream of parse events; failures in the event stream
         * surface as XMLStreamException.
         */
        public static com.melletia.motion.scene.AudioType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.AudioType.type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.AudioType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.AudioType.type, options );
        }
        
        /**
         * Wraps the given event stream in one that validates its events against this schema type
         * as they are read; it returns a stream, not an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.AudioType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.AudioType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
