package com.melletia.motion.scene;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML dialogMarkerType.
 *
 * This is a complex type.
 */
public interface DialogMarkerType extends org.apache.xmlbeans.XmlObject {
    /**
     * Handle of this complex type inside the type system held by TypeSystemHolder. Every Factory
     * method passes this value to the loader, so the handle string must stay in step with that
     * compiled type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("dialogmarkertype4e46type");
    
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
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an empty instance through the context type loader, which resolves types through
         * the current thread's context class loader. Passing null selects default options.
         */
        public static com.melletia.motion.scene.DialogMarkerType newInstance() {
            // The cast relies on the loader returning an object of this type. Any other result
            // would throw ClassCastException here rather than inside the loader.
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Same as the no-argument form, but the caller's options control how the new instance is
         * built.
         */
        public static com.melletia.motion.scene.DialogMarkerType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a whole XML document held in memory. Malformed XML is reported as
            // XmlException, and null options mean defaults.
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the string form, with caller-supplied parse options.
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. A read failure surfaces as IOException and a parse
            // failure as XmlException.
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read by the loader, so network or resource errors arrive as
            // IOException.
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream is read by the loader. Ownership of the stream stays with the caller.
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input skips byte decoding; the Reader's own charset applies.
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing DOM node instead of reading text.
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from an XMLBeans XMLInputStream, whose read errors arrive as
            // XMLStreamException.
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.melletia.motion.scene.DialogMarkerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.melletia.motion.scene.DialogMarkerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps the stream so that reading it also validates the events against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /**
         * Same as above, with options passed to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
