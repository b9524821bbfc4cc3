/*
 * Typed XML view of motion-control port settings: port strings for desc, kuper, simple, four
 * stereo ports and DMX, plus a simple protocol string, a required flag for each port, a gomo
 * enabled flag and an optional gomo preroll. Each property has a Java-value accessor pair and an
 * XmlObject-wrapper pair. Unlike the other scene types, type is resolved through a different
 * TypeSystemHolder class, so this type comes from a separate schema type system. The nested
 * Factory creates or parses instances against that type through the context type loader.
 */
package com.melletia.motion.scene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

public interface MocoType extends XmlObject
{
    /**
     * Looked up in a different holder's type system than DmxType, LayerType and
     * LiveViewZoomPositionType, and all Factory overloads pass this value.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("mocotype3bdatype");

    /**
     * Port strings, including the simple protocol string, have no isSet or unset, so they cannot
     * be marked absent here. Their x variants exchange XmlString wrappers.
     */
    java.lang.String getDescPort();

    XmlString xgetDescPort();

    void setDescPort(java.lang.String descPort);

    void xsetDescPort(XmlString descPort);

    java.lang.String getKuperPort();

    XmlString xgetKuperPort();

    void setKuperPort(java.lang.String kuperPort);

    void xsetKuperPort(XmlString kuperPort);

    java.lang.String getSimplePort();

    XmlString xgetSimplePort();

    void setSimplePort(java.lang.String simplePort);

    void xsetSimplePort(XmlString simplePort);

    java.lang.String getStereoPort();

    XmlString xgetStereoPort();

    void setStereoPort(java.lang.String stereoPort);

    void xsetStereoPort(XmlString stereoPort);

    java.lang.String getDmxPort();

    XmlString xgetDmxPort();

    void setDmxPort(java.lang.String dmxPort);

    void xsetDmxPort(XmlString dmxPort);

    java.lang.String getSimpleProtocol();

    XmlString xgetSimpleProtocol();

    void setSimpleProtocol(java.lang.String simpleProtocol);

    void xsetSimpleProtocol(XmlString simpleProtocol);

    /**
     * Each per-port required flag is optional: check isSetDescPortRequired to know whether the
     * flag is present before relying on getDescPortRequired, and unsetDescPortRequired removes it.
     * Every other port's required flag has the same six methods.
     */
    boolean getDescPortRequired();

    XmlBoolean xgetDescPortRequired();

    boolean isSetDescPortRequired();

    void setDescPortRequired(boolean descPortRequired);

    void xsetDescPortRequired(XmlBoolean descPortRequired);

    void unsetDescPortRequired();

    boolean getKuperPortRequired();

    XmlBoolean xgetKuperPortRequired();

    boolean isSetKuperPortRequired();

    void setKuperPortRequired(boolean kuperPortRequired);

    void xsetKuperPortRequired(XmlBoolean kuperPortRequired);

    void unsetKuperPortRequired();

    boolean getSimplePortRequired();

    XmlBoolean xgetSimplePortRequired();

    boolean isSetSimplePortRequired();

    void setSimplePortRequired(boolean simplePortRequired);

    void xsetSimplePortRequired(XmlBoolean simplePortRequired);

    void unsetSimplePortRequired();

    boolean getStereoPortRequired();

    XmlBoolean xgetStereoPortRequired();

    boolean isSetStereoPortRequired();

    void setStereoPortRequired(boolean stereoPortRequired);

    void xsetStereoPortRequired(XmlBoolean stereoPortRequired);

    void unsetStereoPortRequired();

    /**
     * Stereo ports 2 to 4 each repeat the stereo port pattern: a string with no absence test,
     * followed by its own optional required flag.
     */
    java.lang.String getStereoPort2();

    XmlString xgetStereoPort2();

    void setStereoPort2(java.lang.String stereoPort2);

    void xsetStereoPort2(XmlString stereoPort2);

    boolean getStereoPort2Required();

    XmlBoolean xgetStereoPort2Required();

    boolean isSetStereoPort2Required();

    void setStereoPort2Required(boolean stereoPort2Required);

    void xsetStereoPort2Required(XmlBoolean stereoPort2Required);

    void unsetStereoPort2Required();

    java.lang.String getStereoPort3();

    XmlString xgetStereoPort3();

    void setStereoPort3(java.lang.String stereoPort3);

    void xsetStereoPort3(XmlString stereoPort3);

    boolean getStereoPort3Required();

    XmlBoolean xgetStereoPort3Required();

    boolean isSetStereoPort3Required();

    void setStereoPort3Required(boolean stereoPort3Required);

    void xsetStereoPort3Required(XmlBoolean stereoPort3Required);

    void unsetStereoPort3Required();

    java.lang.String getStereoPort4();

    XmlString xgetStereoPort4();

    void setStereoPort4(java.lang.String stereoPort4);

    void xsetStereoPort4(XmlString stereoPort4);

    boolean getStereoPort4Required();

    XmlBoolean xgetStereoPort4Required();

    boolean isSetStereoPort4Required();

    void setStereoPort4Required(boolean stereoPort4Required);

    void xsetStereoPort4Required(XmlBoolean stereoPort4Required);

    void unsetStereoPort4Required();

    /**
     * The DMX port required flag is optional like the others, and unsetDmxPortRequired removes it.
     */
    boolean getDmxPortRequired();

    XmlBoolean xgetDmxPortRequired();

    boolean isSetDmxPortRequired();

    void setDmxPortRequired(boolean dmxPortRequired);

    void xsetDmxPortRequired(XmlBoolean dmxPortRequired);

    void unsetDmxPortRequired();

    /**
     * Gomo enabled is a boolean with no isSet or unset, unlike the port required flags, so it
     * cannot be marked absent here.
     */
    boolean getGomoEnabled();

    XmlBoolean xgetGomoEnabled();

    void setGomoEnabled(boolean gomoEnabled);

    void xsetGomoEnabled(XmlBoolean gomoEnabled);

    /**
     * Gomo preroll is the only double here and is optional: check isSetGomoPreroll before using
     * its value, and unsetGomoPreroll removes it.
     */
    double getGomoPreroll();

    XmlDouble xgetGomoPreroll();

    boolean isSetGomoPreroll();

    void setGomoPreroll(double gomoPreroll);

    void xsetGomoPreroll(XmlDouble gomoPreroll);

    void unsetGomoPreroll();

    /**
     * Static entry points only: each overload forwards to the context type loader with
     * MocoType.type, using null options when the caller gives none.
     */
    public static final class Factory
    {
        /**
         * Creates a new empty instance of this type, not tied to any input.
         */
        public static MocoType newInstance() {
          return (MocoType) XmlBeans.getContextTypeLoader().newInstance( MocoType.type, null );
        }

        public static MocoType newInstance(XmlOptions options) {
          return (MocoType) XmlBeans.getContextTypeLoader().newInstance( MocoType.type, options );
        }

        /**
         * Throws XmlException when the text cannot be read as XML of this type.
         */
        public static MocoType parse(java.lang.String xmlAsString) throws XmlException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( xmlAsString, MocoType.type, null );
        }

        public static MocoType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( xmlAsString, MocoType.type, options );
        }

        /**
         * Reading the file may also throw IOException.
         */
        public static MocoType parse(java.io.File file) throws XmlException, IOException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( file, MocoType.type, null );
        }

        public static MocoType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( file, MocoType.type, options );
        }

        public static MocoType parse(java.net.URL u) throws XmlException, IOException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( u, MocoType.type, null );
        }

        public static MocoType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( u, MocoType.type, options );
        }

        /**
         * Reads from the stream: IOException reports read failures, and XmlException reports
         * content that does not fit this type.
         */
        public static MocoType parse(java.io.InputStream is) throws XmlException, IOException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( is, MocoType.type, null );
        }

        public static MocoType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( is, MocoType.type, options );
        }

        public static MocoType parse(java.io.Reader r) throws XmlException, IOException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( r, MocoType.type, null );
        }

        public static MocoType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( r, MocoType.type, options );
        }

        public static MocoType parse(org.w3c.dom.Node node) throws XmlException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( node, MocoType.type, null );
        }

        public static MocoType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( node, MocoType.type, options );
        }

        /**
         * Takes stream-event input, and failures of the stream itself surface as
         * XMLStreamException.
         */
        public static MocoType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( xis, MocoType.type, null );
        }

        public static MocoType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (MocoType) XmlBeans.getContextTypeLoader().parse( xis, MocoType.type, options );
        }

        /**
         * Wraps the stream so that events read through it are checked against MocoType.type as
         * they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MocoType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MocoType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
