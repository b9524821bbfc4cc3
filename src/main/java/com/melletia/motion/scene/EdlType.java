/*
 * Holds two separate ordered lists of child elements, vframe elements read as VframeType and
 * hiddenFrame elements read as HiddenFrameType, each with its own count, indexed get and set,
 * insert, append and remove methods. Each list is indexed only among elements of its own name, so
 * changing one leaves positions in the other alone. For example, with two hiddenFrame elements,
 * removeHiddenFrame(0) makes the former index 1 the new index 0, and every vframe keeps its index.
 * The nested Factory creates or parses instances by passing the type constant below to the context
 * type loader.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML edltype(@).
 *
 * This is a complex type.
 */
public interface EdlType extends XmlObject
{
    /**
     * Looked up once, on first initialization of the interface, from a fixed handle in the schema
     * type system holder; every Factory method depends on it to tell the loader which type it
     * wants.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("edltype738dtype");

    /**
     * Gets array of all "vframe" elements
     */
    VframeType[] getVframeArray();
    
    /**
     * Gets ith "vframe" element
     */
    VframeType getVframeArray(int i);
    
    /**
     * Returns number of "vframe" element
     */
    int sizeOfVframeArray();
    
    /**
     * Sets array of all "vframe" element
     */
    void setVframeArray(VframeType[] vframeArray);
    
    /**
     * Sets ith "vframe" element
     */
    void setVframeArray(int i, VframeType vframe);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "vframe" element
     */
    VframeType insertNewVframe(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "vframe" element
     */
    VframeType addNewVframe();
    
    /**
     * Removes the ith "vframe" element
     */
    void removeVframe(int i);
    
    /**
     * Gets array of all "hiddenFrame" elements
     */
    HiddenFrameType[] getHiddenFrameArray();
    
    /**
     * Gets ith "hiddenFrame" element
     */
    HiddenFrameType getHiddenFrameArray(int i);
    
    /**
     * Returns number of "hiddenFrame" element
     */
    int sizeOfHiddenFrameArray();
    
    /**
     * Sets array of all "hiddenFrame" element
     */
    void setHiddenFrameArray(HiddenFrameType[] hiddenFrameArray);
    
    /**
     * Sets ith "hiddenFrame" element
     */
    void setHiddenFrameArray(int i, HiddenFrameType hiddenFrame);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "hiddenFrame" element
     */
    HiddenFrameType insertNewHiddenFrame(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "hiddenFrame" element
     */
    HiddenFrameType addNewHiddenFrame();
    
    /**
     * Removes the ith "hiddenFrame" element
     */
    void removeHiddenFrame(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an instance with no vframe or hiddenFrame elements yet, built by the loader from
         * the thread's context class loader with default options.
         */
        public static com.melletia.motion.scene.EdlType newInstance() {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.EdlType.type, null );
        }
        
        /**
         * Options given here go to the loader for creating the instance; null means the defaults,
         * as in the form above.
         */
        public static com.melletia.motion.scene.EdlType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.EdlType.type, options );
        }
        
        /**
         * Treats the string as the complete XML text and reads it as this type; text that is not
         * well-formed XML fails with XmlException.
         */
        public static com.melletia.motion.scene.EdlType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.EdlType.type, null );
        }
        
        /**
         * String form whose options shape only this parse.
         */
        public static com.melletia.motion.scene.EdlType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.EdlType.type, options );
        }
        
        /**
         * Opens and reads the file itself; unreadable files raise IOException, while bad content
         * raises XmlException.
         */
        public static com.melletia.motion.scene.EdlType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.EdlType.type, null );
        }
        
        /**
         * File form with options.
         */
        public static com.melletia.motion.scene.EdlType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.EdlType.type, options );
        }
        
        /**
         * Content is fetched from the URL before parsing, so connection or access problems come
         * back as IOException rather than XmlException.
         */
        public static com.melletia.motion.scene.EdlType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.EdlType.type, null );
        }
        
        /**
         * URL form with options.
         */
        public static com.melletia.motion.scene.EdlType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.EdlType.type, options );
        }
        
        /**
         * Takes undecoded bytes; the parser decides how to turn them into characters, while the
         * Reader form below receives characters already decoded.
         */
        public static com.melletia.motion.scene.EdlType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.EdlType.type, null );
        }
        
        /**
         * Byte-stream form with options.
         */
        public static com.melletia.motion.scene.EdlType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.EdlType.type, options );
        }
        
        /**
         * Reads characters the caller's Reader has already decoded.
         */
        public static com.melletia.motion.scene.EdlType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.EdlType.type, null );
        }
        
        /**
         * Reader form with options.
         */
        public static com.melletia.motion.scene.EdlType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.EdlType.type, options );
        }
        
        /**
         * Works from a DOM node already in memory, so only XmlException is declared and there is
         * no I/O failure path.
         */
        public static com.melletia.motion.scene.EdlType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.EdlType.type, null );
        }
        
        /**
         * DOM form with options.
         */
        public static com.melletia.motion.scene.EdlType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.EdlType.type, options );
        }
        
        /**
         * Consumes an XMLBeans event stream; errors from that stream arrive as XMLStreamException
         * alongside XmlException.
         */
        public static com.melletia.motion.scene.EdlType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.EdlType.type, null );
        }
        
        /**
         * Event-stream form with options.
         */
        public static com.melletia.motion.scene.EdlType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.EdlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.EdlType.type, options );
        }
        
        /**
         * Gives back a stream of the same events, checked against this type as they pass, instead
         * of an EdlType; the caller still has to read it to drive the check.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.EdlType.type, null );
        }
        
        /**
         * Validating form with options for the check.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.EdlType.type, options );
        }
        
        /**
         * All creation goes through the static methods above, since the class itself has no
         * instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
