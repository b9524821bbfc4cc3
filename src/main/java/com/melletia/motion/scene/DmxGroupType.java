/*
 * Describes an XMLBeans-bound complex type that holds a text name and an optional integer color,
 * read and written through typed getters and setters plus xget and xset forms that work on the
 * underlying XML values. Only color has an isSet and unset pair, so it alone can be left out of an
 * instance. Every instance comes from the nested Factory, which passes the shared schema type
 * constant to the context type loader, so both new and parsed objects are bound to this schema
 * type.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML DmxGroupType.
 *
 * This is a complex type.
 */
public interface DmxGroupType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, by looking up a fixed handle in the
     * type system holder; every Factory method passes this same constant so the loader knows which
     * schema type to build or expect.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dmxgrouptype6bf8type");
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance with no name or color set yet; passing null options makes the
         * loader use its defaults.
         */
        public static com.melletia.motion.scene.DmxGroupType newInstance() {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given options control how the loader
         * creates the instance.
         */
        public static com.melletia.motion.scene.DmxGroupType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DmxGroupType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML text with this schema type as the expected type; malformed
          // input surfaces as XmlException, and the cast relies on the loader returning an object
          // of the requested type.
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Each overload that takes options, like this one, differs from its neighbour only by
         * forwarding those options instead of null.
         */
        public static com.melletia.motion.scene.DmxGroupType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DmxGroupType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file, so I/O failures surface as IOException, separately
          // from XmlException for bad XML.
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.DmxGroupType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The document is fetched through the URL before parsing, so access or network failures
         * come back as IOException.
         */
        public static com.melletia.motion.scene.DmxGroupType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.DmxGroupType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses XML read as bytes from the stream; the Reader overloads below take
         * already-decoded characters instead.
         */
        public static com.melletia.motion.scene.DmxGroupType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.DmxGroupType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.melletia.motion.scene.DmxGroupType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.DmxGroupType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Binds an existing DOM node as this type rather than parsing text, so no I/O exception
         * can arise here.
         */
        public static com.melletia.motion.scene.DmxGroupType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.DmxGroupType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from an XMLBeans event stream; stream errors surface as XMLStreamException,
         * separately from XmlException.
         */
        public static com.melletia.motion.scene.DmxGroupType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.DmxGroupType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DmxGroupType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapped event stream whose events are checked against this schema type as they
         * pass through, instead of building a typed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
