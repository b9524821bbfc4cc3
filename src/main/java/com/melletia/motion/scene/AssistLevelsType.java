/*
 * Gives typed read and write access to one XML element that holds the values inLow, inHigh, gamma,
 * outLow, outHigh, affectCine and an optional addFrames, and lets callers create or parse such
 * elements. Each value has two accessor forms: get and set work with Java primitives, while xget
 * and xset work with the schema-typed XmlInt, XmlDouble or XmlBoolean node. Only addFrames also
 * has isSet and unset, so it is the one value here that callers may find absent. The nested
 * Factory builds empty instances or parses many input sources into this type, and every one of its
 * calls passes the shared type field to the context type loader.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.XmlObject;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

public interface AssistLevelsType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by looking up a handle in the schema type
     * system held by TypeSystemHolder. Every Factory method passes this object so that the loader
     * knows which schema type to build, parse or validate against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("assistlevelstype0cf0type");
    
    /**
     * inLow has no isSet or unset pair, so this type treats it as always present. The plain getter
     * converts the value to a Java int, while xgetInLow returns the XmlInt node that holds it.
     */
    int getInLow();
    
    org.apache.xmlbeans.XmlInt xgetInLow();
    
    void setInLow(int inLow);
    
    /**
     * The xset form takes a schema-typed value, so a caller can pass in an XmlInt read through
     * xgetInLow from another instance instead of converting it to int and back.
     */
    void xsetInLow(org.apache.xmlbeans.XmlInt inLow);
    
    int getInHigh();
    
    org.apache.xmlbeans.XmlInt xgetInHigh();
    
    void setInHigh(int inHigh);
    
    void xsetInHigh(org.apache.xmlbeans.XmlInt inHigh);
    
    /**
     * gamma is the only double among these values, and its xget and xset methods use XmlDouble
     * rather than XmlInt.
     */
    double getGamma();
    
    org.apache.xmlbeans.XmlDouble xgetGamma();
    
    void setGamma(double gamma);
    
    void xsetGamma(org.apache.xmlbeans.XmlDouble gamma);
    
    /**
     * outLow and outHigh follow the same four-method pattern as inLow and inHigh, with no presence
     * test, because they are always present.
     */
    int getOutLow();
    
    org.apache.xmlbeans.XmlInt xgetOutLow();
    
    void setOutLow(int outLow);
    
    void xsetOutLow(org.apache.xmlbeans.XmlInt outLow);
    
    int getOutHigh();
    
    org.apache.xmlbeans.XmlInt xgetOutHigh();
    
    void setOutHigh(int outHigh);
    
    void xsetOutHigh(org.apache.xmlbeans.XmlInt outHigh);
    
    /**
     * affectCine is a required boolean; xgetAffectCine exposes its XmlBoolean node for callers
     * that need the schema value rather than a Java boolean.
     */
    boolean getAffectCine();
    
    org.apache.xmlbeans.XmlBoolean xgetAffectCine();
    
    void setAffectCine(boolean affectCine);
    
    void xsetAffectCine(org.apache.xmlbeans.XmlBoolean affectCine);
    
    /**
     * addFrames is the one optional value in this type. The int returned here cannot show that it
     * is absent, so callers should test isSetAddFrames before relying on the result.
     */
    int getAddFrames();
    
    org.apache.xmlbeans.XmlInt xgetAddFrames();
    
    /**
     * Returns false when addFrames is not present on the element, and true after setAddFrames or
     * xsetAddFrames has supplied it.
     */
    boolean isSetAddFrames();
    
    void setAddFrames(int addFrames);
    
    void xsetAddFrames(org.apache.xmlbeans.XmlInt addFrames);
    
    /**
     * Removes addFrames from the element, so isSetAddFrames then reports false until a setter
     * supplies it again.
     */
    void unsetAddFrames();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance by way of the context type loader, which finds schema types
         * through the current thread's context class loader. Passing null options applies the
         * default behaviour.
         */
        public static com.melletia.motion.scene.AssistLevelsType newInstance() {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.AssistLevelsType.type, null );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.AssistLevelsType.type, options );
        }
        
        /**
         * Parses the whole string as this type and casts the result to this interface. Malformed
         * XML raises XmlException.
         */
        public static com.melletia.motion.scene.AssistLevelsType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.AssistLevelsType.type, null );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.AssistLevelsType.type, options );
        }
        
        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, because
         * reading the source itself can fail before any parsing starts.
         */
        public static com.melletia.motion.scene.AssistLevelsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AssistLevelsType.type, null );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AssistLevelsType.type, options );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.AssistLevelsType.type, null );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.AssistLevelsType.type, options );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.AssistLevelsType.type, null );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.AssistLevelsType.type, options );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.AssistLevelsType.type, null );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.AssistLevelsType.type, options );
        }
        
        /**
         * Builds an instance from an existing DOM node instead of from raw text, so a caller can
         * move a parsed W3C tree into this typed view.
         */
        public static com.melletia.motion.scene.AssistLevelsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.AssistLevelsType.type, null );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.AssistLevelsType.type, options );
        }
        
        /**
         * Reads this type from an XMLBeans XMLInputStream of parse events; stream errors surface
         * as XMLStreamException.
         */
        public static com.melletia.motion.scene.AssistLevelsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.AssistLevelsType.type, null );
        }
        
        public static com.melletia.motion.scene.AssistLevelsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.AssistLevelsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.AssistLevelsType.type, options );
        }
        
        /**
         * Returns a stream that wraps the given one and checks its events against this schema type
         * as they are read, rather than building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.AssistLevelsType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.AssistLevelsType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
