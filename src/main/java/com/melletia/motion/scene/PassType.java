package com.melletia.motion.scene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML PassType.
 *
 * This is a complex type.
 */
public interface PassType extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the handle string in the
     * holder's type system. Every factory method below passes this value as the expected type, so
     * the string must match that type system's entry. For attributes that have isSet and unset
     * methods (enabled, color, captureFeed, automatic, automaticTime, stereoPosition), a getter
     * alone cannot tell an absent attribute from one holding a default value, so call the matching
     * isSet method first. The indexed cameraSettings methods expect i between zero and one less
     * than sizeOfCameraSettingsArray(); insertNewCameraSettings also accepts the size itself,
     * which appends.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("passtypeaa77type");
    
    /**
     * Gets array of all "cameraSettings" elements
     */
    com.melletia.motion.scene.CameraSettingsType[] getCameraSettingsArray();
    
    /**
     * Gets ith "cameraSettings" element
     */
    com.melletia.motion.scene.CameraSettingsType getCameraSettingsArray(int i);
    
    /**
     * Returns number of "cameraSettings" element
     */
    int sizeOfCameraSettingsArray();
    
    /**
     * Sets array of all "cameraSettings" element
     */
    void setCameraSettingsArray(com.melletia.motion.scene.CameraSettingsType[] cameraSettingsArray);
    
    /**
     * Sets ith "cameraSettings" element
     */
    void setCameraSettingsArray(int i, com.melletia.motion.scene.CameraSettingsType cameraSettings);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cameraSettings" element
     */
    com.melletia.motion.scene.CameraSettingsType insertNewCameraSettings(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cameraSettings" element
     */
    com.melletia.motion.scene.CameraSettingsType addNewCameraSettings();
    
    /**
     * Removes the ith "cameraSettings" element
     */
    void removeCameraSettings(int i);
    
    /**
     * Gets the "enabled" attribute
     */
    boolean getEnabled();
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();
    
    /**
     * True if has "enabled" attribute
     */
    boolean isSetEnabled();
    
    /**
     * Sets the "enabled" attribute
     */
    void setEnabled(boolean enabled);
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);
    
    /**
     * Unsets the "enabled" attribute
     */
    void unsetEnabled();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "color" attribute
     */
    int getColor();
    
    /**
     * Gets (as xml) the "color" attribute
     */
    org.apache.xmlbeans.XmlInt xgetColor();
    
    /**
     * True if has "color" attribute
     */
    boolean isSetColor();
    
    /**
     * Sets the "color" attribute
     */
    void setColor(int color);
    
    /**
     * Sets (as xml) the "color" attribute
     */
    void xsetColor(org.apache.xmlbeans.XmlInt color);
    
    /**
     * Unsets the "color" attribute
     */
    void unsetColor();
    
    /**
     * Gets the "captureFeed" attribute
     */
    boolean getCaptureFeed();
    
    /**
     * Gets (as xml) the "captureFeed" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetCaptureFeed();
    
    /**
     * True if has "captureFeed" attribute
     */
    boolean isSetCaptureFeed();
    
    /**
     * Sets the "captureFeed" attribute
     */
    void setCaptureFeed(boolean captureFeed);
    
    /**
     * Sets (as xml) the "captureFeed" attribute
     */
    void xsetCaptureFeed(org.apache.xmlbeans.XmlBoolean captureFeed);
    
    /**
     * Unsets the "captureFeed" attribute
     */
    void unsetCaptureFeed();
    
    /**
     * Gets the "automatic" attribute
     */
    boolean getAutomatic();
    
    /**
     * Gets (as xml) the "automatic" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetAutomatic();
    
    /**
     * True if has "automatic" attribute
     */
    boolean isSetAutomatic();
    
    /**
     * Sets the "automatic" attribute
     */
    void setAutomatic(boolean automatic);
    
    /**
     * Sets (as xml) the "automatic" attribute
     */
    void xsetAutomatic(org.apache.xmlbeans.XmlBoolean automatic);
    
    /**
     * Unsets the "automatic" attribute
     */
    void unsetAutomatic();
    
    /**
     * Gets the "automaticTime" attribute
     */
    double getAutomaticTime();
    
    /**
     * Gets (as xml) the "automaticTime" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetAutomaticTime();
    
    /**
     * True if has "automaticTime" attribute
     */
    boolean isSetAutomaticTime();
    
    /**
     * Sets the "automaticTime" attribute
     */
    void setAutomaticTime(double automaticTime);
    
    /**
     * Sets (as xml) the "automaticTime" attribute
     */
    void xsetAutomaticTime(org.apache.xmlbeans.XmlDouble automaticTime);
    
    /**
     * Unsets the "automaticTime" attribute
     */
    void unsetAutomaticTime();
    
    /**
     * Gets the "linkGroup" attribute
     */
    int getLinkGroup();
    
    /**
     * Gets (as xml) the "linkGroup" attribute
     */
    org.apache.xmlbeans.XmlInt xgetLinkGroup();
    
    /**
     * True if has "linkGroup" attribute
     */
    boolean isSetLinkGroup();
    
    /**
     * Sets the "linkGroup" attribute
     */
    void setLinkGroup(int linkGroup);
    
    /**
     * Sets (as xml) the "linkGroup" attribute
     */
    void xsetLinkGroup(org.apache.xmlbeans.XmlInt linkGroup);
    
    /**
     * Unsets the "linkGroup" attribute
     */
    void unsetLinkGroup();
    
    /**
     * Gets the "stereoPosition" attribute
     */
    int getStereoPosition();
    
    /**
     * Gets (as xml) the "stereoPosition" attribute
     */
    org.apache.xmlbeans.XmlInt xgetStereoPosition();
    
    /**
     * True if has "stereoPosition" attribute
     */
    boolean isSetStereoPosition();
    
    /**
     * Sets the "stereoPosition" attribute
     */
    void setStereoPosition(int stereoPosition);
    
    /**
     * Sets (as xml) the "stereoPosition" attribute
     */
    void xsetStereoPosition(org.apache.xmlbeans.XmlInt stereoPosition);
    
    /**
     * Unsets the "stereoPosition" attribute
     */
    void unsetStereoPosition();
    
    /**
     * Gets the "dmx" attribute
     */
    java.lang.String getDmx();
    
    /**
     * Gets (as xml) the "dmx" attribute
     */
    org.apache.xmlbeans.XmlString xgetDmx();
    
    /**
     * Sets the "dmx" attribute
     */
    void setDmx(java.lang.String dmx);
    
    /**
     * Sets (as xml) the "dmx" attribute
     */
    void xsetDmx(org.apache.xmlbeans.XmlString dmx);
    
    /**
     * Gets the "locked" attribute
     */
    boolean getLocked();
    
    /**
     * Gets (as xml) the "locked" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetLocked();
    
    /**
     * True if has "locked" attribute
     */
    boolean isSetLocked();
    
    /**
     * Sets the "locked" attribute
     */
    void setLocked(boolean locked);
    
    /**
     * Sets (as xml) the "locked" attribute
     */
    void xsetLocked(org.apache.xmlbeans.XmlBoolean locked);
    
    /**
     * Unsets the "locked" attribute
     */
    void unsetLocked();
    
    /**
     * Gets the "isoLocked" attribute
     */
    boolean getIsoLocked();
    
    /**
     * Gets (as xml) the "isoLocked" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetIsoLocked();
    
    /**
     * True if has "isoLocked" attribute
     */
    boolean isSetIsoLocked();
    
    /**
     * Sets the "isoLocked" attribute
     */
    void setIsoLocked(boolean isoLocked);
    
    /**
     * Sets (as xml) the "isoLocked" attribute
     */
    void xsetIsoLocked(org.apache.xmlbeans.XmlBoolean isoLocked);
    
    /**
     * Unsets the "isoLocked" attribute
     */
    void unsetIsoLocked();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static PassType newInstance() {
          // Depends on the current thread's context class loader, so the schema types must be
          // reachable from it on the calling thread. The new pass has no cameraSettings elements
          // and no attributes set, so every isSet method returns false until the matching setter
          // is called.
          return (PassType) XmlBeans.getContextTypeLoader().newInstance( PassType.type, null );
        }
        
        public static PassType newInstance(XmlOptions options) {
          // A null options argument, as in the no-argument form, means library defaults.
          return (PassType) XmlBeans.getContextTypeLoader().newInstance( PassType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PassType parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing checks well-formedness only. Attributes without an isSet method, such as name
          // and dmx, can still be absent in a parsed document, and getName() or getDmx() then
          // returns no value. Call validate() on the result before relying on them.
          return (PassType) XmlBeans.getContextTypeLoader().parse( xmlAsString, PassType.type, null );
        }
        
        public static PassType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (PassType) XmlBeans.getContextTypeLoader().parse( xmlAsString, PassType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PassType parse(File file) throws XmlException, IOException {
          // The file's encoding is read from its XML declaration or byte order mark.
          return (PassType) XmlBeans.getContextTypeLoader().parse( file, PassType.type, null );
        }
        
        public static PassType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PassType) XmlBeans.getContextTypeLoader().parse( file, PassType.type, options );
        }
        
        public static PassType parse(URL u) throws XmlException, IOException {
          // Opens and reads the URL, so this call may block on network I/O and can fail with
          // IOException.
          return (PassType) XmlBeans.getContextTypeLoader().parse( u, PassType.type, null );
        }
        
        public static PassType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (PassType) XmlBeans.getContextTypeLoader().parse( u, PassType.type, options );
        }
        
        /** @param is an InputStream with an xml document */
        public static PassType parse(InputStream is) throws XmlException, IOException {
          // The byte encoding is determined by the document, as with a file.
          return (PassType) XmlBeans.getContextTypeLoader().parse( is, PassType.type, null );
        }
        
        public static PassType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (PassType) XmlBeans.getContextTypeLoader().parse( is, PassType.type, options );
        }
        
        /** @param r a Reader with an xml document */
        public static PassType parse(Reader r) throws XmlException, IOException {
          // A Reader delivers characters that are already decoded, so the declared encoding has no
          // effect.
          return (PassType) XmlBeans.getContextTypeLoader().parse( r, PassType.type, null );
        }
        
        public static PassType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (PassType) XmlBeans.getContextTypeLoader().parse( r, PassType.type, options );
        }
        
        /** @param node a DOM Node with an xml document */
        public static PassType parse(Node node) throws XmlException {
          // The node's content must fit this type; any other content fails like any other parse.
          return (PassType) XmlBeans.getContextTypeLoader().parse( node, PassType.type, null );
        }
        
        public static PassType parse(Node node, XmlOptions options) throws XmlException {
          return (PassType) XmlBeans.getContextTypeLoader().parse( node, PassType.type, options );
        }
        
        /** @param xis an XMLInputStream with an xml document */
        public static PassType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (PassType) XmlBeans.getContextTypeLoader().parse( xis, PassType.type, null );
        }
        
        public static PassType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PassType) XmlBeans.getContextTypeLoader().parse( xis, PassType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          // Returns a wrapping stream that checks each event against this type as it is read,
          // without building a PassType object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PassType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PassType.type, options );
        }
        
        /**
         * The class is meant only for static use; the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
