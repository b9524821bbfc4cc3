/*
 * Gives typed access to one XML element type holding two double values, x and y. Instances come
 * from the nested Factory, whose methods each pass the static type handle and any options to the
 * XMLBeans context type loader and cast the result to this interface. Each coordinate can be read
 * or written as a Java double or as an XmlDouble; neither has an isSet or unset method, so they
 * cannot be tested for absence or removed through this interface.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * Extends XmlObject, so an instance can also be copied, validated and saved through the generic
 * XMLBeans methods.
 */
public interface LiveViewZoomPositionType extends XmlObject
{
    /**
     * Resolved from TypeSystemHolder when the interface is first initialised; the Factory passes
     * it on every call so results are bound to this schema type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("liveviewzoompositiontypec89btype");
    
    /**
     * Returns x as a Java double; setX(2.5) followed by getX() gives 2.5.
     */
    double getX();
    
    /**
     * Returns x as an XmlDouble, for code that needs the XmlObject form, such as validation.
     */
    XmlDouble xgetX();
    
    void setX(double x);
    
    /**
     * Sets x from another XmlDouble instead of a Java double.
     */
    void xsetX(XmlDouble x);
    
    /**
     * y mirrors x with its own get, xget, set and xset, so changing one coordinate leaves the
     * other as it was.
     */
    double getY();
    
    /**
     * Returns y as an XmlDouble, the XmlObject form of the same stored value.
     */
    XmlDouble xgetY();
    
    /**
     * setY(-1.0) followed by getY() gives -1.0, with x untouched.
     */
    void setY(double y);
    
    void xsetY(XmlDouble y);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.melletia.motion.scene.LiveViewZoomPositionType newInstance() {
          // Creates an empty instance; null options make the loader use its defaults.
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.LiveViewZoomPositionType.type, null );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.LiveViewZoomPositionType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.lang.String xmlAsString) throws XmlException {
          // Throws XmlException when the string is not well-formed XML.
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.LiveViewZoomPositionType.type, null );
        }
        
        /**
         * Each options overload forwards the caller's XmlOptions unchanged to the loader; its
         * partner passes null.
         */
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.LiveViewZoomPositionType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.io.File file) throws XmlException, java.io.IOException {
          // File, URL, stream and reader sources can also fail with IOException while being read.
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.LiveViewZoomPositionType.type, null );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.LiveViewZoomPositionType.type, options );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.LiveViewZoomPositionType.type, null );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.LiveViewZoomPositionType.type, options );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The InputStream variant reads bytes and the Reader variant below reads characters;
          // both go to the same loader call.
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.LiveViewZoomPositionType.type, null );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.LiveViewZoomPositionType.type, options );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.LiveViewZoomPositionType.type, null );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.LiveViewZoomPositionType.type, options );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(org.w3c.dom.Node node) throws XmlException {
          // Loads from an existing DOM node rather than from text.
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.LiveViewZoomPositionType.type, null );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.LiveViewZoomPositionType.type, options );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream; stream errors arrive as XMLStreamException.
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.LiveViewZoomPositionType.type, null );
        }
        
        public static com.melletia.motion.scene.LiveViewZoomPositionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.LiveViewZoomPositionType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks the event stream against this type as it is read,
          // without building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.LiveViewZoomPositionType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with caller-supplied XmlOptions passed through to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.LiveViewZoomPositionType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
