/*
 * Models one keyframe of a DMX channel, an XML element holding an integer "frame" and a double
 * "level". Both can be read and written as Java primitives or as XmlInt and XmlDouble objects.
 * DmxChannelType lists these through its keyframes array accessors, which return and accept this
 * interface. The nested Factory creates, parses and validates instances by handing its input and
 * the type field's schema type to the context type loader, then casting the result back to this
 * interface.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.XmlObject;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

/**
 * Frame and level have no isSet or unset accessors, so in XMLBeans both are required elements of a
 * keyframe. The x-prefixed accessors read or replace the XmlInt and XmlDouble values directly,
 * which keeps their schema typing; the plain accessors convert to and from int and double.
 */
public interface DmxChannelKeyframeType extends XmlObject
{
    /**
     * Looks up the compiled schema type by its handle in the shared type system holder, once, when
     * the interface is initialized. Each Factory call depends on this value, so a failed lookup
     * breaks creation and parsing of keyframes everywhere.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dmxchannelkeyframetypec526type");
    
    /**
     * Gets the "frame" element
     */
    int getFrame();
    
    /**
     * Gets (as xml) the "frame" element
     */
    org.apache.xmlbeans.XmlInt xgetFrame();
    
    /**
     * Sets the "frame" element
     */
    void setFrame(int frame);
    
    /**
     * Sets (as xml) the "frame" element
     */
    void xsetFrame(org.apache.xmlbeans.XmlInt frame);
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty keyframe through the loader bound to the current thread's context class
         * loader, using null options so that defaults apply. Frame and level are then filled in
         * through the setters.
         */
        public static com.melletia.motion.scene.DmxChannelKeyframeType newInstance() {
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DmxChannelKeyframeType.type, null ); }
        
        /**
         * Same creation with caller options; passing null reproduces the call above exactly.
         */
        public static com.melletia.motion.scene.DmxChannelKeyframeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DmxChannelKeyframeType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a keyframe of this schema type. Malformed text is reported
          // through the declared XmlException.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DmxChannelKeyframeType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text parse with caller options; null means defaults.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DmxChannelKeyframeType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. IOException signals read failures and XmlException
          // signals content problems, so the two can be handled separately.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DmxChannelKeyframeType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DmxChannelKeyframeType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader retrieves the URL's content on its own, so fetch failures surface as
          // IOException before any parsing.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DmxChannelKeyframeType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DmxChannelKeyframeType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works on bytes and leaves character decoding to the parser, unlike the Reader
          // overload, which receives already decoded text.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DmxChannelKeyframeType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DmxChannelKeyframeType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the caller has already decoded; an encoding declared in the XML
          // does not change how they are read.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DmxChannelKeyframeType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DmxChannelKeyframeType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the keyframe from an existing DOM node, with no text read, which is why only
          // XmlException is declared.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DmxChannelKeyframeType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DmxChannelKeyframeType.type, options ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads XMLBeans stream events as the input; errors from the event stream arrive as
          // XMLStreamException.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DmxChannelKeyframeType.type, null ); }
        
        public static com.melletia.motion.scene.DmxChannelKeyframeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with caller options.
          return (com.melletia.motion.scene.DmxChannelKeyframeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DmxChannelKeyframeType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events read through the returned stream are checked against
          // this keyframe type. No instance is produced; the caller keeps reading from the
          // wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DmxChannelKeyframeType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; null matches the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DmxChannelKeyframeType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
