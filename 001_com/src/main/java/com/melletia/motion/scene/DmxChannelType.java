/*
 * Models a DMX channel as XML: an ordered list of DmxChannelKeyframeType entries under
 * "keyframes", a required double "level" and an optional integer "group". Callers edit the
 * keyframe list through indexed get, set, insert, add and remove calls, or replace it whole with
 * an array. The nested Factory creates, parses and validates channels by passing its input and the
 * schema type in the type field to the context type loader, casting the result back to this
 * interface. Each keyframe entry is itself an instance of the keyframe type, so the same accessors
 * and Factory pattern apply one level down.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.XmlObject;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

/**
 * Keyframes is a repeated element. insertNewKeyframes(i) shifts later entries up: inserting at 1
 * into a list of 3 leaves 4 entries, with the old second entry now at index 2. addNewKeyframes
 * appends at index sizeOfKeyframesArray(). Level has no isSet or unset pair, so it is required.
 * Group has one: isSetGroup reports whether the element is present, and unsetGroup removes it
 * instead of storing a value.
 */
public interface DmxChannelType extends XmlObject
{
    /**
     * Looks up the compiled schema type by its handle in the shared type system holder, once, when
     * the interface is initialized. Every Factory method relies on it, so a failed lookup stops
     * channels from being created or parsed anywhere.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dmxchanneltypec574type");
    
    /**
     * Gets array of all "keyframes" elements
     */
    com.melletia.motion.scene.DmxChannelKeyframeType[] getKeyframesArray();
    
    /**
     * Gets ith "keyframes" element
     */
    com.melletia.motion.scene.DmxChannelKeyframeType getKeyframesArray(int i);
    
    /**
     * Returns number of "keyframes" element
     */
    int sizeOfKeyframesArray();
    
    /**
     * Sets array of all "keyframes" element
     */
    void setKeyframesArray(com.melletia.motion.scene.DmxChannelKeyframeType[] keyframesArray);
    
    /**
     * Sets ith "keyframes" element
     */
    void setKeyframesArray(int i, com.melletia.motion.scene.DmxChannelKeyframeType keyframes);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "keyframes" element
     */
    com.melletia.motion.scene.DmxChannelKeyframeType insertNewKeyframes(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "keyframes" element
     */
    com.melletia.motion.scene.DmxChannelKeyframeType addNewKeyframes();
    
    /**
     * Removes the ith "keyframes" element
     */
    void removeKeyframes(int i);
    
    /**
     * Gets the "level" element
     */
    double getLevel();
    
    /**
     * Gets (as xml) the "level" element
     */
    org.apache.xmlbeans.XmlDouble xgetLevel();
    
    /**
     * Sets the "level" element
     */
    void setLevel(double level);
    
    /**
     * Sets (as xml) the "level" element
     */
    void xsetLevel(org.apache.xmlbeans.XmlDouble level);
    
    /**
     * Gets the "group" element
     */
    int getGroup();
    
    /**
     * Gets (as xml) the "group" element
     */
    org.apache.xmlbeans.XmlInt xgetGroup();
    
    /**
     * True if has "group" element
     */
    boolean isSetGroup();
    
    /**
     * Sets the "group" element
     */
    void setGroup(int group);
    
    /**
     * Sets (as xml) the "group" element
     */
    void xsetGroup(org.apache.xmlbeans.XmlInt group);
    
    /**
     * Unsets the "group" element
     */
    void unsetGroup();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.melletia.motion.scene.DmxChannelType newInstance() {
          // Creates an empty channel from the loader tied to the current thread's context class
          // loader, with null options. Keyframes are then added with addNewKeyframes, and level
          // and group through their setters.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DmxChannelType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same creation with caller options; null gives exactly the call above.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DmxChannelType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DmxChannelType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a channel, including its nested keyframes, as this schema type.
          // Malformed text is reported through the declared XmlException.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DmxChannelType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text parse with caller options; null means defaults.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DmxChannelType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. IOException marks read failures and XmlException marks
          // content problems, so callers can tell them apart.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DmxChannelType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DmxChannelType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL's content itself, so retrieval failures surface as
          // IOException before parsing begins.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DmxChannelType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DmxChannelType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes bytes and leaves character decoding to the parser, whereas the Reader overload
          // gets characters that are already decoded.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DmxChannelType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DmxChannelType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the caller has already decoded; an encoding named in the XML
          // declaration does not affect how they are read.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DmxChannelType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DmxChannelType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the channel from an existing DOM node instead of text. Only XmlException is
          // declared because no I/O happens.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DmxChannelType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DmxChannelType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XMLBeans stream events as the input; failures in the event stream surface as
          // XMLStreamException.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DmxChannelType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with caller options.
          return (com.melletia.motion.scene.DmxChannelType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DmxChannelType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper whose events are checked against this channel type as the caller
          // reads them. No instance is built, so reading the wrapper to its end is what performs
          // the validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DmxChannelType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; null matches the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DmxChannelType.type, options ); }
        
        /**
         * Every member of this Factory is static and reaches the loader directly, so it keeps no
         * state between calls.
         */
        private Factory() { } // No instance of this class allowed
    }
}
