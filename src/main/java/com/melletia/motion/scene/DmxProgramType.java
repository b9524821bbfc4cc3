package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML DmxProgramType.
 *
 * This is a complex type.
 */
public interface DmxProgramType extends XmlObject
{
    /**
     * Schema type bound to this interface, passed by every Factory method below. Channels is an
     * ordered list of DmxChannelType. setChannelsArray(array) replaces the whole list, while
     * insertNewChannels(i) and removeChannels(i) shift later indices. Parent, exposure, bash,
     * hideLinked and hideUnprogrammed are optional. Their getters return primitives, so check
     * isSetX to tell absence from a stored value.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dmxprogramtypeec53type");
    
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
     * Gets the "parent" element
     */
    int getParent();
    
    /**
     * Gets (as xml) the "parent" element
     */
    org.apache.xmlbeans.XmlInt xgetParent();
    
    /**
     * True if has "parent" element
     */
    boolean isSetParent();
    
    /**
     * Sets the "parent" element
     */
    void setParent(int parent);
    
    /**
     * Sets (as xml) the "parent" element
     */
    void xsetParent(org.apache.xmlbeans.XmlInt parent);
    
    /**
     * Unsets the "parent" element
     */
    void unsetParent();
    
    /**
     * Gets the "exposure" element
     */
    int getExposure();
    
    /**
     * Gets (as xml) the "exposure" element
     */
    org.apache.xmlbeans.XmlInt xgetExposure();
    
    /**
     * True if has "exposure" element
     */
    boolean isSetExposure();
    
    /**
     * Sets the "exposure" element
     */
    void setExposure(int exposure);
    
    /**
     * Sets (as xml) the "exposure" element
     */
    void xsetExposure(org.apache.xmlbeans.XmlInt exposure);
    
    /**
     * Unsets the "exposure" element
     */
    void unsetExposure();
    
    /**
     * Gets the "bash" element
     */
    boolean getBash();
    
    /**
     * Gets (as xml) the "bash" element
     */
    org.apache.xmlbeans.XmlBoolean xgetBash();
    
    /**
     * True if has "bash" element
     */
    boolean isSetBash();
    
    /**
     * Sets the "bash" element
     */
    void setBash(boolean bash);
    
    /**
     * Sets (as xml) the "bash" element
     */
    void xsetBash(org.apache.xmlbeans.XmlBoolean bash);
    
    /**
     * Unsets the "bash" element
     */
    void unsetBash();
    
    /**
     * Gets the "hideLinked" element
     */
    boolean getHideLinked();
    
    /**
     * Gets (as xml) the "hideLinked" element
     */
    org.apache.xmlbeans.XmlBoolean xgetHideLinked();
    
    /**
     * True if has "hideLinked" element
     */
    boolean isSetHideLinked();
    
    /**
     * Sets the "hideLinked" element
     */
    void setHideLinked(boolean hideLinked);
    
    /**
     * Sets (as xml) the "hideLinked" element
     */
    void xsetHideLinked(org.apache.xmlbeans.XmlBoolean hideLinked);
    
    /**
     * Unsets the "hideLinked" element
     */
    void unsetHideLinked();
    
    /**
     * Gets the "hideUnprogrammed" element
     */
    boolean getHideUnprogrammed();
    
    /**
     * Gets (as xml) the "hideUnprogrammed" element
     */
    org.apache.xmlbeans.XmlBoolean xgetHideUnprogrammed();
    
    /**
     * True if has "hideUnprogrammed" element
     */
    boolean isSetHideUnprogrammed();
    
    /**
     * Sets the "hideUnprogrammed" element
     */
    void setHideUnprogrammed(boolean hideUnprogrammed);
    
    /**
     * Sets (as xml) the "hideUnprogrammed" element
     */
    void xsetHideUnprogrammed(org.apache.xmlbeans.XmlBoolean hideUnprogrammed);
    
    /**
     * Unsets the "hideUnprogrammed" element
     */
    void unsetHideUnprogrammed();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty program with default options, with no channels. Name stays absent until
         * set.
         */
        public static com.melletia.motion.scene.DmxProgramType newInstance() {
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * With options null this matches newInstance(), which passes null itself.
         */
        public static com.melletia.motion.scene.DmxProgramType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DmxProgramType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // xmlAsString is the XML text itself, not a path. Parsing checks well-formedness only;
          // call validate() on the result to enforce the schema.
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Null options give the same result as the one-argument overload.
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DmxProgramType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // An unreadable file raises IOException; malformed XML raises XmlException.
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Network or protocol failures while reading the URL surface as IOException.
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Encoding is detected from the bytes and the XML declaration.
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters are already decoded by the Reader, so the declared encoding is ignored.
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a DOM node rather than from text.
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Stream read errors surface as XMLStreamException, not IOException.
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.DmxProgramType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DmxProgramType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates events against the program type as they are read.
          // Nothing is checked until the wrapper is consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As the single-argument form, with caller-supplied options; null means defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
