/*
 * Gives typed access to an XML value holding an int frame, a double level and an int smooth, all
 * kept in the XmlBeans store rather than in Java fields. None of the three has isSet or unset
 * here, so callers can only read or replace them. Each property has plain accessors that work with
 * Java values and x-prefixed ones that work with XmlInt or XmlDouble from the store. The nested
 * Factory creates empty instances or parses XML sources, always through the context type loader
 * and the static type handle.
 */
package com.melletia.motion.scene;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

public interface DmxChannelKeyframeType extends XmlObject
{
    /**
     * Opaque key resolved in TypeSystemHolder's type system when the interface is initialized;
     * every Factory method hands it to the loader so results have this schema type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dmxchannelkeyframetypec526type");

    /**
     * All four frame accessors address one stored value. For example, after setFrame(12),
     * getFrame() returns 12 and xgetFrame() gives an XmlInt holding 12.
     */
    int getFrame();

    XmlInt xgetFrame();

    void setFrame(int frame);

    void xsetFrame(XmlInt frame);

    /**
     * Level is a double, so a value such as 0.5 keeps its fraction, unlike frame and smooth, which
     * accept only ints.
     */
    double getLevel();

    XmlDouble xgetLevel();

    void setLevel(double level);

    void xsetLevel(XmlDouble level);

    /**
     * Smooth is an int, and this interface itself places no range on it.
     */
    int getSmooth();

    XmlInt xgetSmooth();

    void setSmooth(int smooth);

    /**
     * Takes the schema-typed XmlInt, so a smooth value read through xgetSmooth on another keyframe
     * can be assigned directly.
     */
    void xsetSmooth(XmlInt smooth);

    public static final class Factory
    {
        /**
         * Creates an instance with frame, level and smooth not yet filled in; null means default
         * XmlOptions.
         */
        public static DmxChannelKeyframeType newInstance() {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static DmxChannelKeyframeType newInstance(XmlOptions options) {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static DmxChannelKeyframeType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string as this type; XML that cannot be parsed raises XmlException
          // rather than yielding a partial keyframe.
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static DmxChannelKeyframeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

          /** @param file the file from which to load an xml document */
        public static DmxChannelKeyframeType parse(File file) throws XmlException, IOException {
          // Failures while reading the file raise IOException, separate from XmlException for
          // content that cannot be parsed.
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static DmxChannelKeyframeType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static DmxChannelKeyframeType parse(java.net.URL u) throws XmlException, IOException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static DmxChannelKeyframeType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static DmxChannelKeyframeType parse(java.io.InputStream is) throws XmlException, IOException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static DmxChannelKeyframeType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static DmxChannelKeyframeType parse(java.io.Reader r) throws XmlException, IOException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static DmxChannelKeyframeType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads from an existing DOM node, so only XmlException can arise, with no I/O step.
         */
        public static DmxChannelKeyframeType parse(Node node) throws XmlException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static DmxChannelKeyframeType parse(Node node, XmlOptions options) throws XmlException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static DmxChannelKeyframeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static DmxChannelKeyframeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (DmxChannelKeyframeType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps the given stream so that events read through it are checked against this schema
         * type as they pass; nothing is parsed into a DmxChannelKeyframeType.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
