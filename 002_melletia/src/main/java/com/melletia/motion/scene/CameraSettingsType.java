/*
 * Models an XML element that carries a camera name, an optional integer exposure value and an
 * ordered list of CameraSettingType children, exposed as an Apache XMLBeans XmlObject. A caller
 * gets an instance from the nested Factory, either empty from newInstance or filled by one of the
 * parse overloads. It then reads or edits the element through the accessors declared here, which
 * act on the element's XML content. Each Factory method reads the static type field and passes it
 * to the context type loader, so that field is initialized before the first factory call returns.
 */
package com.melletia.motion.scene;

import schema.system.s958CEC8774543A36D4C23FED769CE78F.TypeSystemHolder;

/**
 * Members come in two forms: get and set work with plain Java values such as String and int, while
 * xget and xset work with the XMLBeans wrapper objects such as XmlString and XmlInt, the form to
 * use when a schema-typed value is wanted.
 */
public interface CameraSettingsType extends org.apache.xmlbeans.XmlObject
{
  /**
   * Resolved once, when the interface is initialized, from the holder's type system by its handle
   * string; the Factory passes it to the loader on every call so that results are bound to this
   * schema type.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("camerasettingstypee000type");

  /**
   * Returns every setting child in document order; an element with no settings gives an array of
   * length zero.
   */
  public com.melletia.motion.scene.CameraSettingType[] getSettingArray();

  /**
   * Indices count from zero, so valid values of i run from 0 to sizeOfSettingArray() minus one.
   */
  public com.melletia.motion.scene.CameraSettingType getSettingArray(int i);

  public int sizeOfSettingArray();

  /**
   * Replaces the whole list of settings with the given array, so children not in the array are
   * gone afterwards.
   */
  public void setSettingArray(com.melletia.motion.scene.CameraSettingType[] settingArray);

  /**
   * Replaces only the setting at index i; the number of settings stays the same.
   */
  public void setSettingArray(int i, com.melletia.motion.scene.CameraSettingType setting);

  /**
   * Creates an empty setting at index i and shifts later ones up: with three settings,
   * insertNewSetting(1) leaves the old second and third at indices 2 and 3, and
   * sizeOfSettingArray() then returns 4.
   */
  public com.melletia.motion.scene.CameraSettingType insertNewSetting(int i);

  /**
   * Appends an empty setting after the last one, so with n settings the new one sits at index n;
   * fill it through its own setProperty and setValue.
   */
  public com.melletia.motion.scene.CameraSettingType addNewSetting();

  /**
   * Removes the setting at index i and moves later ones down by one, so a forward loop that
   * removes entries must not advance its index after a removal or it skips one.
   */
  public void removeSetting(int i);

  /**
   * The camera name has no isSet or unset pair here, unlike the exposure value, so this interface
   * offers no way to test it for presence or drop it.
   */
  public java.lang.String getCamera();

  public org.apache.xmlbeans.XmlString xgetCamera();

  public void setCamera(java.lang.String camera);

  public void xsetCamera(org.apache.xmlbeans.XmlString camera);

  /**
   * Returns a primitive int, so an absent exposure value cannot be told apart by the number alone;
   * check isSetExposureValue first.
   */
  public int getExposureValue();

  public org.apache.xmlbeans.XmlInt xgetExposureValue();

  public boolean isSetExposureValue();

  public void setExposureValue(int exposureValue);

  public void xsetExposureValue(org.apache.xmlbeans.XmlInt exposureValue);

  /**
   * Removes the exposure value so that isSetExposureValue reports false, which is not the same as
   * setting it to zero.
   */
  public void unsetExposureValue();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Builds an empty instance of this schema type through the context type loader, with default
     * options because null is passed.
     */
    public static com.melletia.motion.scene.CameraSettingsType newInstance() {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.CameraSettingsType.type, null );
    }

    /**
     * Same as newInstance() but hands the caller's XmlOptions to the loader.
     */
    public static com.melletia.motion.scene.CameraSettingsType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.CameraSettingsType.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static com.melletia.motion.scene.CameraSettingsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses XML text with default options; malformed input is reported through XmlException.
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.CameraSettingsType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.CameraSettingsType.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads from a file; besides XmlException for bad XML, a read failure arrives as
      // IOException.
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.CameraSettingsType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.CameraSettingsType.type, options );
    }

    /** @param u the url from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Loads from a URL, so failures while fetching it arrive as IOException.
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.CameraSettingsType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.CameraSettingsType.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingsType parse(java.io.InputStream file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.CameraSettingsType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingsType parse(java.io.InputStream file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.CameraSettingsType.type, options );
    }

    /** @param r a reader from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader overload, for text already decoded into characters.
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.CameraSettingsType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.CameraSettingsType.type, options );
    }

    /** @param node the dom node from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Binds an existing DOM node instead of raw text, so only XmlException is declared and no
      // I/O exception.
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.CameraSettingsType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.CameraSettingsType.type, options );
    }

    /** @param xis an xmlinputstream from which to load an xml document */
    public static com.melletia.motion.scene.CameraSettingsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Parses from an XMLBeans XMLInputStream of events; stream errors arrive as
      // XMLStreamException.
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.CameraSettingsType.type, null );
    }

    public static com.melletia.motion.scene.CameraSettingsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.melletia.motion.scene.CameraSettingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.CameraSettingsType.type, options );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a stream that checks the events of xis against this schema type as they are read,
      // rather than a parsed object.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.CameraSettingsType.type, null );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.CameraSettingsType.type, options );
    }

    private Factory() { } // No instance of this class allowed
  }
}
