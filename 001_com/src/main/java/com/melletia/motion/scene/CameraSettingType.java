/*
 * Describes an XML schema type made of two string values, "property" and "value", each reachable
 * as a plain String or as a typed XmlString, with no child lists and no optional-presence methods.
 * The nested Factory is the way to obtain instances. It creates empty ones or parses XML from
 * strings, files, URLs, byte streams, readers, DOM nodes or XmlBeans event streams. Each of its
 * methods goes through the context type loader and works against the static type below.
 */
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
 * The x-prefixed getters and setters work with XmlString objects instead of Java strings, which
 * lets a value be passed between instances in its typed XML form.
 */
public interface CameraSettingType extends XmlObject
{
    /**
     * Looked up once from the shared TypeSystemHolder by its handle; this static field is the only
     * link between the Factory methods and the schema type they create and parse.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("camerasettingtypeb3cftype");
    
    /**
     * Gets the "property" value
     */
    java.lang.String getProperty();
    
    /**
     * Gets (as xml) the "property" value
     */
    org.apache.xmlbeans.XmlString xgetProperty();
    
    /**
     * Sets the "property" value
     */
    void setProperty(java.lang.String property);
    
    /**
     * Sets (as xml) the "property" value
     */
    void xsetProperty(org.apache.xmlbeans.XmlString property);
    
    /**
     * Gets the "value" value
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" value
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" value
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" value
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader, which follows the current
         * thread's context class loader; null options leave the loader's defaults in place.
         */
        public static com.melletia.motion.scene.CameraSettingType newInstance() {
          // If the loader's result does not implement this interface, this cast throws
          // ClassCastException.
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Takes caller options for creation; otherwise identical to the overload above.
         */
        public static com.melletia.motion.scene.CameraSettingType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.CameraSettingType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the complete string against this type; text that cannot be parsed is reported
          // as XmlException.
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Every options overload in this Factory forwards the caller's XmlOptions where its
         * partner passes null, so two overloads for the same source differ in nothing else.
         */
        public static com.melletia.motion.scene.CameraSettingType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.CameraSettingType parse(java.io.File file) throws XmlException, IOException {
          // Opening or reading the file can fail with IOException, which is kept separate from
          // XmlException for content that does not parse.
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL's location, so fetch failures also appear as
         * IOException.
         */
        public static com.melletia.motion.scene.CameraSettingType parse(java.net.URL u) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Accepts raw bytes, so character decoding is left to the XML parser.
         */
        public static com.melletia.motion.scene.CameraSettingType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Accepts characters that the reader has already decoded.
         */
        public static com.melletia.motion.scene.CameraSettingType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Works from an existing DOM node, which is why no IOException is declared.
         */
        public static com.melletia.motion.scene.CameraSettingType parse(Node node) throws XmlException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingType parse(Node node, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from an XmlBeans XMLInputStream, whose failures surface as XMLStreamException.
         */
        public static com.melletia.motion.scene.CameraSettingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.melletia.motion.scene.CameraSettingType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapper around the given stream that checks its events against this type as
         * they pass, instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
