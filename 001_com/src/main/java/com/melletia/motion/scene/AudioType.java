package com.melletia.motion.scene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

/**
 * An XML value holding an ordered list of "segment" elements plus "soundFile" and "locked" values.
 * Only "locked" has isSet and unset methods, so it alone can be absent; check isSetLocked before
 * reading getLocked as a stored value.
 */
public interface AudioType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the shared TypeSystemHolder.
     * Every Factory method passes it, so the result is built and read as this schema type. The
     * handle string must match an entry in that type system.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("audiotypea084type");
    
    /**
     * Gets array of all "segment" elements
     */
    com.melletia.motion.scene.SegmentType[] getSegmentArray();
    
    /**
     * Gets ith "segment" element
     */
    com.melletia.motion.scene.SegmentType getSegmentArray(int i);
    
    /**
     * Returns number of "segment" element
     */
    int sizeOfSegmentArray();
    
    /**
     * Sets array of all "segment" element
     */
    void setSegmentArray(com.melletia.motion.scene.SegmentType[] segmentArray);
    
    /**
     * Sets ith "segment" element
     */
    void setSegmentArray(int i, com.melletia.motion.scene.SegmentType segment);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "segment" element
     */
    com.melletia.motion.scene.SegmentType insertNewSegment(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "segment" element
     */
    com.melletia.motion.scene.SegmentType addNewSegment();
    
    /**
     * Removes the ith "segment" element
     */
    void removeSegment(int i);
    
    /**
     * Gets the "soundFile" value
     */
    java.lang.String getSoundFile();
    
    /**
     * Gets (as xml) the "soundFile" value
     */
    org.apache.xmlbeans.XmlString xgetSoundFile();
    
    /**
     * Sets the "soundFile" value
     */
    void setSoundFile(java.lang.String soundFile);
    
    /**
     * Sets (as xml) the "soundFile" value
     */
    void xsetSoundFile(org.apache.xmlbeans.XmlString soundFile);
    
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
    
    public static final class Factory
    {
        /**
         * Creates an empty value with no segments. The loader comes from the current thread's
         * context class loader, so the type system above must be visible to it.
         */
        public static com.melletia.motion.scene.AudioType newInstance() {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the plain overload, which passes null options and so gets the loader defaults.
         */
        public static com.melletia.motion.scene.AudioType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.AudioType parse(java.lang.String xmlAsString) throws XmlException {
          // Reads the text as this type. Malformed XML throws XmlException, but parsing alone does
          // not check the content against the schema; call validate() on the result when those
          // rules matter.
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * The options apply to this parse only.
         */
        public static com.melletia.motion.scene.AudioType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.AudioType parse(java.io.File file) throws XmlException, IOException {
          // The file is read as XML, so its declared encoding is used rather than the platform
          // default.
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.net.URL u) throws XmlException, IOException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Reads from an existing DOM node instead of raw text. The schema check is still left to
         * validate().
         */
        public static com.melletia.motion.scene.AudioType parse(Node node) throws XmlException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(Node node, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * The stream is read as this type, and stream errors surface as XMLStreamException.
         */
        public static com.melletia.motion.scene.AudioType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.AudioType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.melletia.motion.scene.AudioType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so events read through it are checked against this type as they pass,
         * instead of after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory holds only static methods, so creating an instance is blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
