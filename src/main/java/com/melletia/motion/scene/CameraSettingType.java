/*
 * Models one XML setting as an Apache XMLBeans XmlObject made of two string members, a property
 * and its value; CameraSettingsType holds an ordered list of these. Instances come from the nested
 * Factory, empty or parsed, or from the addNewSetting and insertNewSetting methods of
 * CameraSettingsType, and are then filled through setProperty and setValue. Every Factory method
 * passes the static type field to the context type loader.
 */
package com.melletia.motion.scene;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * Neither member has an isSet or unset pair, so this interface can overwrite property and value
 * but never remove them.
 */
public interface CameraSettingType extends org.apache.xmlbeans.XmlObject
{
  /**
   * Looked up once by handle from the holder's type system when the interface is initialized, and
   * passed by each Factory method so that results are bound to this schema type.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("camerasettingtypeb3cftype");

  /**
   * Property and value are separate members; setting one leaves the other as it was, so a fresh
   * setting needs both calls.
   */
  public java.lang.String getProperty();

  public org.apache.xmlbeans.XmlString xgetProperty();

  public void setProperty(java.lang.String property);

  /**
   * Takes the XMLBeans XmlString form, for callers that already hold a schema-typed value rather
   * than a Java String.
   */
  public void xsetProperty(org.apache.xmlbeans.XmlString property);

  /**
   * The value is held as a String whatever it stands for, so callers convert numbers or flags
   * themselves.
   */
  public java.lang.String getValue();

  public org.apache.xmlbeans.XmlString xgetValue();

  public void setValue(java.lang.String value);

  public void xsetValue(org.apache.xmlbeans.XmlString value);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Creates an empty setting, with default options because null is passed to the loader.
     */
    public static com.melletia.motion.scene.CameraSettingType newInstance() {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.CameraSettingType.type, null );
    }

    /**
     * Same as newInstance() but with the caller's XmlOptions.
     */
    public static com.melletia.motion.scene.CameraSettingType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.CameraSettingType.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static com.melletia.motion.scene.CameraSettingType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses XML text into a single setting; malformed input is reported through XmlException.
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.CameraSettingType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.CameraSettingType.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads from a file, so a read failure arrives as IOException besides XmlException for bad
      // XML.
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.CameraSettingType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.CameraSettingType.type, options );
    }

    /** @param u the url from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Loads from a URL; failures while fetching it arrive as IOException.
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.CameraSettingType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.CameraSettingType.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingType parse(java.io.InputStream file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.CameraSettingType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingType parse(java.io.InputStream file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.CameraSettingType.type, options );
    }

    /** @param r a reader from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader overload, for XML already decoded into characters.
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.CameraSettingType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.CameraSettingType.type, options );
    }

    /** @param node the dom node from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Binds an existing DOM node, so only XmlException is declared.
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.CameraSettingType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.CameraSettingType.type, options );
    }

    /** @param xis an xmlinputstream from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Parses from an XMLBeans XMLInputStream; stream errors surface as XMLStreamException.
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.CameraSettingType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.melletia.motion.scene.CameraSettingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.CameraSettingType.type, options );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a stream that validates the events of xis against this schema type as they are
      // read, not a parsed setting.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.CameraSettingType.type, null );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.CameraSettingType.type, options );
    }

    private Factory() { } // No instance of this class allowed
  }
}
