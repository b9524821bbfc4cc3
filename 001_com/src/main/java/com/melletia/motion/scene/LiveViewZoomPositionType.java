/*
 * Typed XML view of a live-view zoom position made of two doubles, X and Y, each readable and
 * writable as a Java double or as an XmlDouble wrapper. Neither coordinate has isSet or unset. The
 * nested Factory creates or parses instances by handing the SchemaType in type to the context type
 * loader, so every instance is checked against that one type.
 */
package com.melletia.motion.scene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

public interface LiveViewZoomPositionType extends XmlObject
{
    /**
     * Resolved once from the shared type system holder when the interface initialises, and all
     * Factory overloads pass it.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("liveviewzoompositiontypec89btype");

    /**
     * Returns the X coordinate as a Java double.
     */
    double getX();

    /**
     * Returns the XmlDouble wrapper for X instead of a double, which keeps XmlObject operations
     * such as validation available.
     */
    XmlDouble xgetX();

    /**
     * Stores a Java double as X.
     */
    void setX(double x);

    /**
     * Replaces X with the value of an XmlDouble, the wrapper counterpart of setX.
     */
    void xsetX(XmlDouble x);

    /**
     * Y follows the same four-method pattern as X and, like X, cannot be marked absent through
     * this interface.
     */
    double getY();

    XmlDouble xgetY();

    void setY(double y);

    void xsetY(XmlDouble y);

    /**
     * Static entry points only: each overload forwards to the context type loader with this type,
     * using null options when none are given.
     */
    public static final class Factory
    {
        /**
         * Creates a new empty instance of this type, not tied to any input.
         */
        public static LiveViewZoomPositionType newInstance() {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().newInstance( LiveViewZoomPositionType.type, null );
        }

        public static LiveViewZoomPositionType newInstance(XmlOptions options) {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().newInstance( LiveViewZoomPositionType.type, options );
        }

        /**
         * Throws XmlException when the text cannot be read as XML of this type.
         */
        public static LiveViewZoomPositionType parse(java.lang.String xmlAsString) throws XmlException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LiveViewZoomPositionType.type, null );
        }

        public static LiveViewZoomPositionType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LiveViewZoomPositionType.type, options );
        }

        /**
         * Reading the file may also throw IOException.
         */
        public static LiveViewZoomPositionType parse(java.io.File file) throws XmlException, IOException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( file, LiveViewZoomPositionType.type, null );
        }

        public static LiveViewZoomPositionType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( file, LiveViewZoomPositionType.type, options );
        }

        public static LiveViewZoomPositionType parse(java.net.URL u) throws XmlException, IOException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( u, LiveViewZoomPositionType.type, null );
        }

        public static LiveViewZoomPositionType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( u, LiveViewZoomPositionType.type, options );
        }

        public static LiveViewZoomPositionType parse(java.io.InputStream is) throws XmlException, IOException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( is, LiveViewZoomPositionType.type, null );
        }

        public static LiveViewZoomPositionType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( is, LiveViewZoomPositionType.type, options );
        }

        public static LiveViewZoomPositionType parse(java.io.Reader r) throws XmlException, IOException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( r, LiveViewZoomPositionType.type, null );
        }

        public static LiveViewZoomPositionType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( r, LiveViewZoomPositionType.type, options );
        }

        /**
         * Builds the instance from an existing DOM node instead of from text or a stream.
         */
        public static LiveViewZoomPositionType parse(org.w3c.dom.Node node) throws XmlException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( node, LiveViewZoomPositionType.type, null );
        }

        public static LiveViewZoomPositionType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( node, LiveViewZoomPositionType.type, options );
        }

        public static LiveViewZoomPositionType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( xis, LiveViewZoomPositionType.type, null );
        }

        public static LiveViewZoomPositionType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (LiveViewZoomPositionType) XmlBeans.getContextTypeLoader().parse( xis, LiveViewZoomPositionType.type, options );
        }

        /**
         * Wraps the stream so that events read through it are checked against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LiveViewZoomPositionType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LiveViewZoomPositionType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
