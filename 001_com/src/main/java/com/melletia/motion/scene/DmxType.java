/*
 * Typed XML view of one DMX block: a repeatable list of channel entries plus worklight, relay and
 * logic properties, each readable as a Java value or as an XmlObject wrapper. Callers get an
 * instance from the nested Factory, which creates or parses a document against the SchemaType in
 * type, and then use the accessors. Only properties that have isSet and unset can be reported as
 * absent.
 */
package com.melletia.motion.scene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

public interface DmxType extends XmlObject
{
    /**
     * Resolved once from the shared type system holder when the interface initialises. Every
     * Factory method passes it, so creation, parsing and validation all use one schema type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("dmxtypeeaebtype");

    DmxChannelType[] getChannelsArray();

    /**
     * Zero-based read: i must be below sizeOfChannelsArray(), so with three channels the valid
     * indices are 0, 1 and 2.
     */
    DmxChannelType getChannelsArray(int i);

    int sizeOfChannelsArray();

    void setChannelsArray(DmxChannelType[] channelsArray);

    void setChannelsArray(int i, DmxChannelType channels);

    /**
     * Creates an empty channel at position i and moves the old entry at i and all later ones up
     * one index, while addNewChannels appends instead. Both return the new entry so it can be
     * filled in.
     */
    DmxChannelType insertNewChannels(int i);

    DmxChannelType addNewChannels();

    /**
     * Later entries shift down one index, so when removing several, go from the highest index down
     * to keep the remaining indices valid.
     */
    void removeChannels(int i);

    /**
     * Optional: check isSetWorklight before relying on getWorklight. unsetWorklight removes the
     * value rather than writing zero.
     */
    int getWorklight();

    XmlInt xgetWorklight();

    boolean isSetWorklight();

    void setWorklight(int worklight);

    void xsetWorklight(XmlInt worklight);

    void unsetWorklight();

    /**
     * Relay event and the two logic strings have no isSet or unset. Their x variants exchange
     * XmlString wrappers instead of plain strings.
     */
    java.lang.String getRelayEvent();

    XmlString xgetRelayEvent();

    void setRelayEvent(java.lang.String relayEvent);

    void xsetRelayEvent(XmlString relayEvent);

    java.lang.String getLogicIn();

    XmlString xgetLogicIn();

    void setLogicIn(java.lang.String logicIn);

    void xsetLogicIn(XmlString logicIn);

    java.lang.String getLogicOut();

    XmlString xgetLogicOut();

    void setLogicOut(java.lang.String logicOut);

    void xsetLogicOut(XmlString logicOut);

    /**
     * Optional, with the same isSet and unset pattern as worklight, and logic-out hold follows it
     * too.
     */
    double getRelayHold();

    XmlDouble xgetRelayHold();

    boolean isSetRelayHold();

    void setRelayHold(double relayHold);

    void xsetRelayHold(XmlDouble relayHold);

    void unsetRelayHold();

    double getLogicOutHold();

    XmlDouble xgetLogicOutHold();

    boolean isSetLogicOutHold();

    void setLogicOutHold(double logicOutHold);

    void xsetLogicOutHold(XmlDouble logicOutHold);

    void unsetLogicOutHold();

    /**
     * Each overload forwards to the context type loader with DmxType.type. Overloads without
     * options pass null, which selects the loader's defaults.
     */
    public static final class Factory
    {
        public static DmxType newInstance() {
          return (DmxType) XmlBeans.getContextTypeLoader().newInstance( DmxType.type, null );
        }

        public static DmxType newInstance(XmlOptions options) {
          return (DmxType) XmlBeans.getContextTypeLoader().newInstance( DmxType.type, options );
        }

        /**
         * An XmlException means the text could not be read as XML of this type.
         */
        public static DmxType parse(java.lang.String xmlAsString) throws XmlException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DmxType.type, null );
        }

        public static DmxType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DmxType.type, options );
        }

        public static DmxType parse(java.io.File file) throws XmlException, IOException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( file, DmxType.type, null );
        }

        public static DmxType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( file, DmxType.type, options );
        }

        public static DmxType parse(java.net.URL u) throws XmlException, IOException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( u, DmxType.type, null );
        }

        public static DmxType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( u, DmxType.type, options );
        }

        public static DmxType parse(java.io.InputStream is) throws XmlException, IOException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( is, DmxType.type, null );
        }

        public static DmxType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( is, DmxType.type, options );
        }

        public static DmxType parse(java.io.Reader r) throws XmlException, IOException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( r, DmxType.type, null );
        }

        public static DmxType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( r, DmxType.type, options );
        }

        public static DmxType parse(org.w3c.dom.Node node) throws XmlException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( node, DmxType.type, null );
        }

        public static DmxType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( node, DmxType.type, options );
        }

        public static DmxType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( xis, DmxType.type, null );
        }

        public static DmxType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (DmxType) XmlBeans.getContextTypeLoader().parse( xis, DmxType.type, options );
        }

        /**
         * Wraps the stream so that events read through it are checked against DmxType.type as they
         * pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DmxType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DmxType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
