/*
 * Typed XML view of one layer: a file name, exposure, scale, X and Y offsets, frame offset and
 * three optional flags for mirroring, rotation and showing. Each property can be read or written
 * as a Java value or as an XmlObject wrapper, and the nested Factory creates or parses instances
 * against the SchemaType held in type. Only the three flags have isSet and unset, so they alone
 * can be left out.
 */
package com.melletia.motion.scene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

public interface LayerType extends XmlObject
{
    /**
     * Looked up once at interface initialisation. All Factory overloads pass it, so every instance
     * is built and checked as this type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("layertypedd29type");

    /**
     * Layer file has no isSet or unset, so it cannot be marked absent here. xgetLayerFile gives
     * the XmlString wrapper instead of the text.
     */
    java.lang.String getLayerFile();

    XmlString xgetLayerFile();

    void setLayerFile(java.lang.String layerFile);

    void xsetLayerFile(XmlString layerFile);

    /**
     * Exposure is a plain int with no absence test. xsetExposure takes an XmlInt wrapper rather
     * than a Java int.
     */
    int getExposure();

    XmlInt xgetExposure();

    void setExposure(int exposure);

    void xsetExposure(XmlInt exposure);

    /**
     * Scale is a double and, like exposure, has no isSet or unset.
     */
    double getScale();

    XmlDouble xgetScale();

    void setScale(double scale);

    void xsetScale(XmlDouble scale);

    /**
     * The X and Y offsets are separate ints, each with its own get, xget, set and xset, and
     * neither can be unset.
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
     * Optional flag: check isSetTransformMirror to know whether the flag is present before
     * trusting getTransformMirror. unsetTransformMirror removes it, and rotate and showing follow
     * the same pattern.
     */
    boolean getTransformMirror();

    XmlBoolean xgetTransformMirror();

    boolean isSetTransformMirror();

    void setTransformMirror(boolean transformMirror);

    void xsetTransformMirror(XmlBoolean transformMirror);

    void unsetTransformMirror();

    boolean getTransformRotate();

    XmlBoolean xgetTransformRotate();

    boolean isSetTransformRotate();

    void setTransformRotate(boolean transformRotate);

    void xsetTransformRotate(XmlBoolean transformRotate);

    void unsetTransformRotate();

    /**
     * Frame offset is an int with no isSet or unset, like the X and Y offsets.
     */
    int getFrameOffset();

    XmlInt xgetFrameOffset();

    void setFrameOffset(int frameOffset);

    void xsetFrameOffset(XmlInt frameOffset);

    boolean getShowing();

    XmlBoolean xgetShowing();

    boolean isSetShowing();

    void setShowing(boolean showing);

    void xsetShowing(XmlBoolean showing);

    void unsetShowing();

    /**
     * Static entry points only: each passes LayerType.type to the context type loader, with null
     * options when the caller gives none.
     */
    public static final class Factory
    {
        public static LayerType newInstance() {
          return (LayerType) XmlBeans.getContextTypeLoader().newInstance( LayerType.type, null );
        }

        public static LayerType newInstance(XmlOptions options) {
          return (LayerType) XmlBeans.getContextTypeLoader().newInstance( LayerType.type, options );
        }

        public static LayerType parse(java.lang.String xmlAsString) throws XmlException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LayerType.type, null );
        }

        public static LayerType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LayerType.type, options );
        }

        /**
         * Reading the file can fail with IOException, and with XmlException when the content is
         * not XML of this type.
         */
        public static LayerType parse(java.io.File file) throws XmlException, IOException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( file, LayerType.type, null );
        }

        public static LayerType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( file, LayerType.type, options );
        }

        public static LayerType parse(java.net.URL u) throws XmlException, IOException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( u, LayerType.type, null );
        }

        public static LayerType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( u, LayerType.type, options );
        }

        public static LayerType parse(java.io.InputStream is) throws XmlException, IOException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( is, LayerType.type, null );
        }

        public static LayerType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( is, LayerType.type, options );
        }

        public static LayerType parse(java.io.Reader r) throws XmlException, IOException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( r, LayerType.type, null );
        }

        public static LayerType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( r, LayerType.type, options );
        }

        public static LayerType parse(org.w3c.dom.Node node) throws XmlException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( node, LayerType.type, null );
        }

        public static LayerType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( node, LayerType.type, options );
        }

        /**
         * Reads from an XMLInputStream, and failures of the stream itself surface as
         * XMLStreamException.
         */
        public static LayerType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( xis, LayerType.type, null );
        }

        public static LayerType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (LayerType) XmlBeans.getContextTypeLoader().parse( xis, LayerType.type, options );
        }

        /**
         * Returns a wrapping stream that checks events against LayerType.type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LayerType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LayerType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
