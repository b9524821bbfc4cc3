package com.melletia.motion.scene;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML dialogType.
 *
 * This is a complex type.
 */
public interface DialogType extends org.apache.xmlbeans.XmlObject {
    /**
     * Handle of this complex type inside the type system held by TypeSystemHolder. Every Factory
     * method passes it to the loader, so the string must match that compiled type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("dialogtype0c20type");
    
    /**
     * Gets the "frame" value
     */
    int getFrame();
    
    /**
     * Gets (as xml) the "frame" value
     */
    org.apache.xmlbeans.XmlInt xgetFrame();
    
    /**
     * Sets the "frame" value
     */
    void setFrame(int frame);
    
    /**
     * Sets (as xml) the "frame" value
     */
    void xsetFrame(org.apache.xmlbeans.XmlInt frame);
    
    /**
     * Gets the "data" value
     */
    java.lang.String getData();
    
    /**
     * Gets (as xml) the "data" value
     */
    org.apache.xmlbeans.XmlString xgetData();
    
    /**
     * Sets the "data" value
     */
    void setData(java.lang.String data);
    
    /**
     * Sets (as xml) the "data" value
     */
    void xsetData(org.apache.xmlbeans.XmlString data);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an empty entry through the context type loader, which resolves types through the
         * current thread's context class loader. Passing null selects default options.
         */
        public static com.melletia.motion.scene.DialogType newInstance() {
            // The cast relies on the loader returning an object of this type. Any other result
            // would throw ClassCastException here.
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Same as the no-argument form, but the caller's options shape the new instance.
         */
        public static com.melletia.motion.scene.DialogType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a complete XML document held in a string. Malformed XML is reported as
            // XmlException.
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. A read failure surfaces as IOException and a parse
            // failure as XmlException.
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL, so network or resource errors arrive as
            // IOException.
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader reads the stream. The caller keeps ownership of the stream and must close
            // it.
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input bypasses byte decoding, so the Reader's own charset applies.
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the entry from an existing DOM node instead of reading text.
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from an XMLBeans XMLInputStream, whose read errors arrive as
            // XMLStreamException.
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.melletia.motion.scene.DialogType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream, so events are validated against this type while the
            // caller reads them.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as above, with options passed on to the validating stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
