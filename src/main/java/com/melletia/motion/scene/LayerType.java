/*
 * Gives typed access to one XML element type holding a file string, an int exposure, a double
 * scale, int X and Y offsets, an int frame offset and four boolean flags. Instances come from the
 * nested Factory, which passes the static type handle to the XMLBeans context type loader for
 * creation and parsing. Every value has a plain Java accessor and an x-prefixed XmlObject accessor
 * over the same data. Only the four flags have isSet and unset methods, so only they can be tested
 * for absence or removed; the other values offer get, set, xget and xset alone.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * As an XmlObject, an instance also supports generic XMLBeans operations such as copy, validate
 * and save.
 */
public interface LayerType extends XmlObject
{
    /**
     * Looked up once in TypeSystemHolder at interface initialisation; the Factory uses it for
     * every call.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("layertypedd29type");
    
    /**
     * The file is held as a plain string; xgetLayerFile returns it as an XmlString with its schema
     * type.
     */
    String getLayerFile();
    
    XmlString xgetLayerFile();
    
    void setLayerFile(String layerFile);
    
    void xsetLayerFile(XmlString layerFile);
    
    int getExposure();
    
    XmlInt xgetExposure();
    
    void setExposure(int exposure);
    
    void xsetExposure(XmlInt exposure);
    
    /**
     * Scale is a double, the only floating-point value in this type; xgetScale returns it as an
     * XmlDouble.
     */
    double getScale();
    
    XmlDouble xgetScale();
    
    void setScale(double scale);
    
    void xsetScale(XmlDouble scale);
    
    /**
     * X and Y offsets are separate int values, each with its own get and set, so setting one
     * leaves the other unchanged.
     */
    int getOffsetX();
    
    XmlInt xgetOffsetX();
    
    void setOffsetX(int offsetX);
    
    void xsetOffsetX(XmlInt offsetX);
    
    int getOffsetY();
    
    XmlInt xgetOffsetY();
    
    void setOffsetY(int offsetY);
    
    void xsetOffsetY(XmlInt offsetY);
    
    /**
     * With isSet and unset beside it, this flag may be absent from the XML, so check
     * isSetTransformMirror() when absence must be told apart from a stored value.
     */
    boolean getTransformMirror();
    
    XmlBoolean xgetTransformMirror();
    
    /**
     * True only when the value is present in the XML, whether it holds true or false.
     */
    boolean isSetTransformMirror();
    
    void setTransformMirror(boolean transformMirror);
    
    void xsetTransformMirror(XmlBoolean transformMirror);
    
    /**
     * Removes the value, so isSetTransformMirror() returns false afterwards until it is set again.
     */
    void unsetTransformMirror();
    
    /**
     * Follows the same optional pattern as the mirror flag, with its own isSet and unset methods.
     */
    boolean getTransformRotate();
    
    XmlBoolean xgetTransformRotate();
    
    boolean isSetTransformRotate();
    
    void setTransformRotate(boolean transformRotate);
    
    void xsetTransformRotate(XmlBoolean transformRotate);
    
    void unsetTransformRotate();
    
    /**
     * Like the exposure, this int has no isSet or unset pair, so it cannot be removed through this
     * interface.
     */
    int getFrameOffset();
    
    XmlInt xgetFrameOffset();
    
    void setFrameOffset(int frameOffset);
    
    void xsetFrameOffset(XmlInt frameOffset);
    
    /**
     * Optional like the two transform flags; isSetShowing() reports whether it is stored at all.
     */
    boolean getShowing();
    
    XmlBoolean xgetShowing();
    
    boolean isSetShowing();
    
    void setShowing(boolean showing);
    
    void xsetShowing(XmlBoolean showing);
    
    void unsetShowing();
    
    /**
     * The last optional flag; unsetLocked() removes it from the XML and isSetLocked() then returns
     * false.
     */
    boolean getLocked();
    
    XmlBoolean xgetLocked();
    
    boolean isSetLocked();
    
    void setLocked(boolean locked);
    
    void xsetLocked(XmlBoolean locked);
    
    void unsetLocked();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.melletia.motion.scene.LayerType newInstance() {
          // Creates an empty instance; null options leave the loader on its defaults.
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.LayerType.type, null );
        }
        
        public static com.melletia.motion.scene.LayerType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.LayerType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.LayerType parse(java.lang.String xmlAsString) throws XmlException {
          // XmlException signals text that is not well-formed XML; the loaded object is cast to
          // this interface.
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.LayerType.type, null );
        }
        
        /**
         * The overloads come in pairs: one passes null options, the other passes the caller's
         * XmlOptions unchanged.
         */
        public static com.melletia.motion.scene.LayerType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.LayerType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.LayerType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.LayerType.type, null );
        }
        
        public static com.melletia.motion.scene.LayerType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.LayerType.type, options );
        }
        
        public static com.melletia.motion.scene.LayerType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.LayerType.type, null );
        }
        
        public static com.melletia.motion.scene.LayerType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.LayerType.type, options );
        }
        
        public static com.melletia.motion.scene.LayerType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Stream and reader variants report read failures as IOException.
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.LayerType.type, null );
        }
        
        public static com.melletia.motion.scene.LayerType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.LayerType.type, options );
        }
        
        public static com.melletia.motion.scene.LayerType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.LayerType.type, null );
        }
        
        public static com.melletia.motion.scene.LayerType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.LayerType.type, options );
        }
        
        public static com.melletia.motion.scene.LayerType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.LayerType.type, null );
        }
        
        public static com.melletia.motion.scene.LayerType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.LayerType.type, options );
        }
        
        public static com.melletia.motion.scene.LayerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream of events, reporting stream errors as
          // XMLStreamException.
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.LayerType.type, null );
        }
        
        public static com.melletia.motion.scene.LayerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.LayerType) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.LayerType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so its content is checked against this type as it is read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.LayerType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.LayerType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
