package com.melletia.motion.scene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * Groups the "setting" entries for one named "camera". "locked", "isoLocked" and "exposureValue"
 * are optional: each has isSet and unset methods. Check isSet before taking the primitive getter's
 * result as a stored value, because a boolean or int getter cannot report absence. "exposureValue"
 * is a 32-bit XmlInt.
 */
public interface CameraSettingsType extends XmlObject
{
    /**
     * Looked up once from the shared TypeSystemHolder. Every Factory method passes it, so new and
     * parsed values take this schema type. The handle must match an entry in that type system.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("camerasettingstypee000type");
    
    /**
     * Gets array of all "setting" elements
     */
    com.melletia.motion.scene.CameraSettingType[] getSettingArray();
    
    /**
     * Gets ith "setting" element
     */
    com.melletia.motion.scene.CameraSettingType getSettingArray(int i);
    
    /**
     * Returns number of "setting" element
     */
    int sizeOfSettingArray();
    
    /**
     * Sets array of all "setting" element
     */
    void setSettingArray(com.melletia.motion.scene.CameraSettingType[] settingArray);
    
    /**
     * Sets ith "setting" element
     */
    void setSettingArray(int i, com.melletia.motion.scene.CameraSettingType setting);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "setting" element
     */
    com.melletia.motion.scene.CameraSettingType insertNewSetting(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "setting" element
     */
    com.melletia.motion.scene.CameraSettingType addNewSetting();
    
    /**
     * Removes the ith "setting" element
     */
    void removeSetting(int i);
    
    /**
     * Gets the "camera" value
     */
    java.lang.String getCamera();
    
    /**
     * Gets (as xml) the "camera" value
     */
    org.apache.xmlbeans.XmlString xgetCamera();
    
    /**
     * Sets the "camera" value
     */
    void setCamera(java.lang.String camera);
    
    /**
     * Sets (as xml) the "camera" value
     */
    void xsetCamera(org.apache.xmlbeans.XmlString camera);
    
    /**
     * Gets the "locked" value
     */
    boolean getLocked();
    
    /**
     * Gets (as xml) the "locked" value
     */
    org.apache.xmlbeans.XmlBoolean xgetLocked();
    
    /**
     * True if has "locked" value
     */
    boolean isSetLocked();
    
    /**
     * Sets the "locked" value
     */
    void setLocked(boolean locked);
    
    /**
     * Sets (as xml) the "locked" value
     */
    void xsetLocked(org.apache.xmlbeans.XmlBoolean locked);
    
    /**
     * Unsets the "locked" value
     */
    void unsetLocked();
    
    /**
     * Gets the "isoLocked" value
     */
    boolean getIsoLocked();
    
    /**
     * Gets (as xml) the "isoLocked" value
     */
    org.apache.xmlbeans.XmlBoolean xgetIsoLocked();
    
    /**
     * True if has "isoLocked" value
     */
    boolean isSetIsoLocked();
    
    /**
     * Sets the "isoLocked" value
     */
    void setIsoLocked(boolean isoLocked);
    
    /**
     * Sets (as xml) the "isoLocked" value
     */
    void xsetIsoLocked(org.apache.xmlbeans.XmlBoolean isoLocked);
    
    /**
     * Unsets the "isoLocked" value
     */
    void unsetIsoLocked();
    
    /**
     * Gets the "exposureValue" value
     */
    int getExposureValue();
    
    /**
     * Gets (as xml) the "exposureValue" value
     */
    org.apache.xmlbeans.XmlInt xgetExposureValue();
    
    /**
     * True if has "exposureValue" value
     */
    boolean isSetExposureValue();
    
    /**
     * Sets the "exposureValue" value
     */
    void setExposureValue(int exposureValue);
    
    /**
     * Sets (as xml) the "exposureValue" value
     */
    void xsetExposureValue(org.apache.xmlbeans.XmlInt exposureValue);
    
    /**
     * Unsets the "exposureValue" value
     */
    void unsetExposureValue();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty value with no settings and none of the optional values set. The loader
         * comes from the current thread's context class loader, so that loader must see the type
         * system.
         */
        public static com.melletia.motion.scene.CameraSettingsType newInstance() {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Hands options to the loader; the plain overload passes null and so gets the defaults.
         */
        public static com.melletia.motion.scene.CameraSettingsType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.CameraSettingsType parse(java.lang.String xmlAsString) throws XmlException {
          // Reads the text as this type. Malformed XML throws XmlException, but schema rules,
          // including the int range of "exposureValue", are only checked when validate() is called
          // on the result.
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * The options apply only to this parse.
         */
        public static com.melletia.motion.scene.CameraSettingsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.CameraSettingsType parse(java.io.File file) throws XmlException, IOException {
          // The file is read as XML, so its declared encoding is honoured rather than the platform
          // default.
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingsType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.melletia.motion.scene.CameraSettingsType parse(java.net.URL u) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingsType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The bytes are decoded as XML, so the document's own encoding declaration decides the
         * charset.
         */
        public static com.melletia.motion.scene.CameraSettingsType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * A Reader already yields characters, so any encoding declared inside the document does
         * not change how the text is decoded.
         */
        public static com.melletia.motion.scene.CameraSettingsType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingsType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the value from an existing DOM node. Content is still unchecked until validate().
         */
        public static com.melletia.motion.scene.CameraSettingsType parse(Node node) throws XmlException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingsType parse(Node node, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Stream failures surface as XMLStreamException, and badly formed content as XmlException.
         */
        public static com.melletia.motion.scene.CameraSettingsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.CameraSettingsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.melletia.motion.scene.CameraSettingsType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so events are checked against this type as they are read, rather than
         * after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory holds only static methods, so creating an instance is blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
