package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML DmxType.
 *
 * This is a complex type.
 */
public interface DmxType extends XmlObject
{
    /**
     * Schema type bound to this interface, passed by every Factory method below. Channels is an
     * ordered list. Insert and remove by index shift later entries, and setChannelsArray(array)
     * replaces the whole list. Worklight, relayHold and logicOutHold are optional; their primitive
     * getters cannot signal absence, so check isSetX first. RelayEvent, logicIn and logicOut have
     * no isSet or unset, so they are treated as always present.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dmxtypeeaebtype");
    
    /**
     * Gets array of all "channels" elements
     */
    com.melletia.motion.scene.DmxChannelType[] getChannelsArray();
    
    /**
     * Gets ith "channels" element
     */
    com.melletia.motion.scene.DmxChannelType getChannelsArray(int i);
    
    /**
     * Returns number of "channels" element
     */
    int sizeOfChannelsArray();
    
    /**
     * Sets array of all "channels" element
     */
    void setChannelsArray(com.melletia.motion.scene.DmxChannelType[] channelsArray);
    
    /**
     * Sets ith "channels" element
     */
    void setChannelsArray(int i, com.melletia.motion.scene.DmxChannelType channels);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "channels" element
     */
    com.melletia.motion.scene.DmxChannelType insertNewChannels(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "channels" element
     */
    com.melletia.motion.scene.DmxChannelType addNewChannels();
    
    /**
     * Removes the ith "channels" element
     */
    void removeChannels(int i);
    
    /**
     * Gets the "worklight" element
     */
    int getWorklight();
    
    /**
     * Gets (as xml) the "worklight" element
     */
    org.apache.xmlbeans.XmlInt xgetWorklight();
    
    /**
     * True if has "worklight" element
     */
    boolean isSetWorklight();
    
    /**
     * Sets the "worklight" element
     */
    void setWorklight(int worklight);
    
    /**
     * Sets (as xml) the "worklight" element
     */
    void xsetWorklight(org.apache.xmlbeans.XmlInt worklight);
    
    /**
     * Unsets the "worklight" element
     */
    void unsetWorklight();
    
    /**
     * Gets the "relayEvent" element
     */
    java.lang.String getRelayEvent();
    
    /**
     * Gets (as xml) the "relayEvent" element
     */
    org.apache.xmlbeans.XmlString xgetRelayEvent();
    
    /**
     * Sets the "relayEvent" element
     */
    void setRelayEvent(java.lang.String relayEvent);
    
    /**
     * Sets (as xml) the "relayEvent" element
     */
    void xsetRelayEvent(org.apache.xmlbeans.XmlString relayEvent);
    
    /**
     * Gets the "logicIn" element
     */
    java.lang.String getLogicIn();
    
    /**
     * Gets (as xml) the "logicIn" element
     */
    org.apache.xmlbeans.XmlString xgetLogicIn();
    
    /**
     * Sets the "logicIn" element
     */
    void setLogicIn(java.lang.String logicIn);
    
    /**
     * Sets (as xml) the "logicIn" element
     */
    void xsetLogicIn(org.apache.xmlbeans.XmlString logicIn);
    
    /**
     * Gets the "logicOut" element
     */
    java.lang.String getLogicOut();
    
    /**
     * Gets (as xml) the "logicOut" element
     */
    org.apache.xmlbeans.XmlString xgetLogicOut();
    
    /**
     * Sets the "logicOut" element
     */
    void setLogicOut(java.lang.String logicOut);
    
    /**
     * Sets (as xml) the "logicOut" element
     */
    void xsetLogicOut(org.apache.xmlbeans.XmlString logicOut);
    
    /**
     * Gets the "relayHold" element
     */
    double getRelayHold();
    
    /**
     * Gets (as xml) the "relayHold" element
     */
    org.apache.xmlbeans.XmlDouble xgetRelayHold();
    
    /**
     * True if has "relayHold" element
     */
    boolean isSetRelayHold();
    
    /**
     * Sets the "relayHold" element
     */
    void setRelayHold(double relayHold);
    
    /**
     * Sets (as xml) the "relayHold" element
     */
    void xsetRelayHold(org.apache.xmlbeans.XmlDouble relayHold);
    
    /**
     * Unsets the "relayHold" element
     */
    void unsetRelayHold();
    
    /**
     * Gets the "logicOutHold" element
     */
    double getLogicOutHold();
    
    /**
     * Gets (as xml) the "logicOutHold" element
     */
    org.apache.xmlbeans.XmlDouble xgetLogicOutHold();
    
    /**
     * True if has "logicOutHold" element
     */
    boolean isSetLogicOutHold();
    
    /**
     * Sets the "logicOutHold" element
     */
    void setLogicOutHold(double logicOutHold);
    
    /**
     * Sets (as xml) the "logicOutHold" element
     */
    void xsetLogicOutHold(org.apache.xmlbeans.XmlDouble logicOutHold);
    
    /**
     * Unsets the "logicOutHold" element
     */
    void unsetLogicOutHold();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty value with default options and no channels. Elements with no isSet,
         * such as relayEvent, stay absent until set.
         */
        public static com.melletia.motion.scene.DmxType newInstance() {
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * With options null this matches newInstance(), which passes null itself.
         */
        public static com.melletia.motion.scene.DmxType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DmxType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // xmlAsString is the XML text itself, not a path. Schema validation is not run here;
          // call validate() on the result when needed.
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.melletia.motion.scene.DmxType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Null options give the same result as the one-argument overload.
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DmxType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // An unreadable file raises IOException; malformed XML raises XmlException.
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.DmxType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.melletia.motion.scene.DmxType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Network or protocol failures while reading the URL surface as IOException.
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.DmxType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.melletia.motion.scene.DmxType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Encoding is detected from the bytes and the XML declaration.
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.DmxType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.melletia.motion.scene.DmxType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters are already decoded by the Reader, so the declared encoding is ignored.
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.DmxType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.melletia.motion.scene.DmxType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a DOM node rather than from text.
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.DmxType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.melletia.motion.scene.DmxType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Stream read errors surface as XMLStreamException, not IOException.
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.DmxType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DmxType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates events against this type as they are read. Validation
          // happens only as the wrapper is consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As the single-argument form, with caller-supplied options; null means defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
