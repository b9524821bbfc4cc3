package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML DmxChannelType.
 *
 * This is a complex type.
 */
public interface DmxChannelType extends XmlObject
{
    /**
     * Schema type bound to this interface. Every Factory method below passes it, so values created
     * or parsed there are typed as a channel. Group, inherit, locked, solo and color are optional
     * (they have isSet and unset). Their getters return primitives, so a getter alone cannot tell
     * an absent element from a stored value; check isSetX first. Keyframes are positional:
     * insertNewKeyframes(i) and removeKeyframes(i) shift the index of every later keyframe.
     */
    public static final SchemaType type = (SchemaType)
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
     * Gets the "inherit" element
     */
    boolean getInherit();
    
    /**
     * Gets (as xml) the "inherit" element
     */
    org.apache.xmlbeans.XmlBoolean xgetInherit();
    
    /**
     * True if has "inherit" element
     */
    boolean isSetInherit();
    
    /**
     * Sets the "inherit" element
     */
    void setInherit(boolean inherit);
    
    /**
     * Sets (as xml) the "inherit" element
     */
    void xsetInherit(org.apache.xmlbeans.XmlBoolean inherit);
    
    /**
     * Unsets the "inherit" element
     */
    void unsetInherit();
    
    /**
     * Gets the "locked" element
     */
    boolean getLocked();
    
    /**
     * Gets (as xml) the "locked" element
     */
    org.apache.xmlbeans.XmlBoolean xgetLocked();
    
    /**
     * True if has "locked" element
     */
    boolean isSetLocked();
    
    /**
     * Sets the "locked" element
     */
    void setLocked(boolean locked);
    
    /**
     * Sets (as xml) the "locked" element
     */
    void xsetLocked(org.apache.xmlbeans.XmlBoolean locked);
    
    /**
     * Unsets the "locked" element
     */
    void unsetLocked();
    
    /**
     * Gets the "solo" element
     */
    boolean getSolo();
    
    /**
     * Gets (as xml) the "solo" element
     */
    org.apache.xmlbeans.XmlBoolean xgetSolo();
    
    /**
     * True if has "solo" element
     */
    boolean isSetSolo();
    
    /**
     * Sets the "solo" element
     */
    void setSolo(boolean solo);
    
    /**
     * Sets (as xml) the "solo" element
     */
    void xsetSolo(org.apache.xmlbeans.XmlBoolean solo);
    
    /**
     * Unsets the "solo" element
     */
    void unsetSolo();
    
    /**
     * Gets the "light" element
     */
    int getLight();
    
    /**
     * Gets (as xml) the "light" element
     */
    org.apache.xmlbeans.XmlInt xgetLight();
    
    /**
     * Sets the "light" element
     */
    void setLight(int light);
    
    /**
     * Sets (as xml) the "light" element
     */
    void xsetLight(org.apache.xmlbeans.XmlInt light);
    
    /**
     * Gets the "showBadge" element
     */
    boolean getShowBadge();
    
    /**
     * Gets (as xml) the "showBadge" element
     */
    org.apache.xmlbeans.XmlBoolean xgetShowBadge();
    
    /**
     * Sets the "showBadge" element
     */
    void setShowBadge(boolean showBadge);
    
    /**
     * Sets (as xml) the "showBadge" element
     */
    void xsetShowBadge(org.apache.xmlbeans.XmlBoolean showBadge);
    
    /**
     * Gets the "locationX" element
     */
    int getLocationX();
    
    /**
     * Gets (as xml) the "locationX" element
     */
    org.apache.xmlbeans.XmlInt xgetLocationX();
    
    /**
     * Sets the "locationX" element
     */
    void setLocationX(int locationX);
    
    /**
     * Sets (as xml) the "locationX" element
     */
    void xsetLocationX(org.apache.xmlbeans.XmlInt locationX);
    
    /**
     * Gets the "locationY" element
     */
    int getLocationY();
    
    /**
     * Gets (as xml) the "locationY" element
     */
    org.apache.xmlbeans.XmlInt xgetLocationY();
    
    /**
     * Sets the "locationY" element
     */
    void setLocationY(int locationY);
    
    /**
     * Sets (as xml) the "locationY" element
     */
    void xsetLocationY(org.apache.xmlbeans.XmlInt locationY);
    
    /**
     * Gets the "expanded" element
     */
    boolean getExpanded();
    
    /**
     * Gets (as xml) the "expanded" element
     */
    org.apache.xmlbeans.XmlBoolean xgetExpanded();
    
    /**
     * Sets the "expanded" element
     */
    void setExpanded(boolean expanded);
    
    /**
     * Sets (as xml) the "expanded" element
     */
    void xsetExpanded(org.apache.xmlbeans.XmlBoolean expanded);
    
    /**
     * Gets the "color" element
     */
    int getColor();
    
    /**
     * Gets (as xml) the "color" element
     */
    org.apache.xmlbeans.XmlInt xgetColor();
    
    /**
     * True if has "color" element
     */
    boolean isSetColor();
    
    /**
     * Sets the "color" element
     */
    void setColor(int color);
    
    /**
     * Sets (as xml) the "color" element
     */
    void xsetColor(org.apache.xmlbeans.XmlInt color);
    
    /**
     * Unsets the "color" element
     */
    void unsetColor();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty channel with default loader options. Elements with no isSet or unset,
         * such as name and light, stay absent until they are set.
         */
        public static com.melletia.motion.scene.DmxChannelType newInstance() {
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * With options null this is exactly newInstance(), which passes null itself.
         */
        public static com.melletia.motion.scene.DmxChannelType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DmxChannelType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // xmlAsString is the XML text itself, not a file name. Parsing checks that the text is
          // well formed but does not run schema validation, so call validate() on the result when
          // required content matters.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options tune parsing. Null gives the same result as the one-argument overload.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. An unreadable file raises IOException; malformed XML raises
          // XmlException.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // As the single-argument form, with caller-supplied options; null means defaults.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the URL's stream, so network or protocol failures surface as IOException,
          // not XmlException.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // As the single-argument URL form, with caller-supplied options.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The character encoding is detected from the bytes and the XML declaration.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // As the single-argument stream form, with caller-supplied options.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded from the Reader, so an encoding named in the XML
          // declaration has no effect.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // As the single-argument Reader form, with caller-supplied options.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Pull-stream input. Stream read errors surface as XMLStreamException rather than
          // IOException.
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.DmxChannelType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DmxChannelType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that its events are checked against the channel type. Validation happens
          // as the returned stream is read, not when this method returns.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As the single-argument form, with caller-supplied options; null means defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
