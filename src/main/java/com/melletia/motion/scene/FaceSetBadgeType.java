/*
 * Holds three attributes: a text shapeName and two double-valued coordinates, locationX and
 * locationY, with no child elements. Each attribute has a plain getter and setter that convert
 * between the Java value and the attribute's text, and an x-prefixed pair that instead exchanges
 * XmlString or XmlDouble objects, which keep the XML form of the value. The nested Factory builds
 * empty instances or parses XML by handing the type constant below to the context type loader.
 * Because the coordinates are doubles, a value such as 12.5 written with setLocationX comes back
 * as 12.5 from getLocationX.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML facesetbadgetype(@).
 *
 * This is a complex type.
 */
public interface FaceSetBadgeType extends XmlObject
{
    /**
     * Resolved a single time, when the interface is first initialized, from a fixed handle in the
     * schema type system holder; the Factory passes it on each call so the loader creates or reads
     * exactly this type.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("facesetbadgetypec28atype");

    /**
     * Gets the "shapeName" attribute
     */
    java.lang.String getShapeName();
    
    /**
     * Gets (as xml) the "shapeName" attribute
     */
    org.apache.xmlbeans.XmlString xgetShapeName();
    
    /**
     * Sets the "shapeName" attribute
     */
    void setShapeName(java.lang.String shapeName);
    
    /**
     * Sets (as xml) the "shapeName" attribute
     */
    void xsetShapeName(org.apache.xmlbeans.XmlString shapeName);
    
    /**
     * Gets the "locationX" attribute
     */
    double getLocationX();
    
    /**
     * Gets (as xml) the "locationX" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetLocationX();
    
    /**
     * Sets the "locationX" attribute
     */
    void setLocationX(double locationX);
    
    /**
     * Sets (as xml) the "locationX" attribute
     */
    void xsetLocationX(org.apache.xmlbeans.XmlDouble locationX);
    
    /**
     * Gets the "locationY" attribute
     */
    double getLocationY();
    
    /**
     * Gets (as xml) the "locationY" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetLocationY();
    
    /**
     * Sets the "locationY" attribute
     */
    void setLocationY(double locationY);
    
    /**
     * Sets (as xml) the "locationY" attribute
     */
    void xsetLocationY(org.apache.xmlbeans.XmlDouble locationY);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an instance with none of the three attributes given a value yet, built by the
         * context type loader with its default options.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType newInstance() {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.FaceSetBadgeType.type, null );
        }
        
        /**
         * Creation with caller options; a null argument gives the same result as the form above.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.FaceSetBadgeType.type, options );
        }
        
        /**
         * Reads the full string as XML of this type; text that is not well-formed fails with
         * XmlException and no object is returned.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.FaceSetBadgeType.type, null );
        }
        
        /**
         * String form with options that apply to this parse alone.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.FaceSetBadgeType.type, options );
        }
        
        /**
         * Reads from the named file; being unable to read it is reported as IOException, separate
         * from XmlException for bad XML.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.FaceSetBadgeType.type, null );
        }
        
        /**
         * File form with options.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.FaceSetBadgeType.type, options );
        }
        
        /**
         * Retrieves the document at the URL and parses it, so access failures show up as
         * IOException.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.FaceSetBadgeType.type, null );
        }
        
        /**
         * URL form with options.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.FaceSetBadgeType.type, options );
        }
        
        /**
         * Accepts raw bytes, leaving the parser to decide their character encoding, whereas the
         * Reader form works on characters the caller already decoded.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.FaceSetBadgeType.type, null );
        }
        
        /**
         * Byte-stream form with options.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.FaceSetBadgeType.type, options );
        }
        
        /**
         * Parses characters supplied by the caller's Reader.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.FaceSetBadgeType.type, null );
        }
        
        /**
         * Reader form with options.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.FaceSetBadgeType.type, options );
        }
        
        /**
         * Starts from a DOM node already held in memory, which is why only XmlException can be
         * thrown here.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.FaceSetBadgeType.type, null );
        }
        
        /**
         * DOM form with options.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.FaceSetBadgeType.type, options );
        }
        
        /**
         * Reads an XMLBeans event stream; problems in the stream itself arrive as
         * XMLStreamException.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.FaceSetBadgeType.type, null );
        }
        
        /**
         * Event-stream form with options.
         */
        public static com.melletia.motion.scene.FaceSetBadgeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.FaceSetBadgeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.FaceSetBadgeType.type, options );
        }
        
        /**
         * Returns no badge; instead it returns a stream carrying the same events, each checked
         * against this type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.FaceSetBadgeType.type, null );
        }
        
        /**
         * Validating form with options for the check.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.FaceSetBadgeType.type, options );
        }
        
        /**
         * Callers reach the loader only through the static methods above, since the class cannot
         * be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
