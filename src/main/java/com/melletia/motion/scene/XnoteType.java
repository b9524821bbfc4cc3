/*
 * Typed XML view of a note record with an int frame, a string message and a boolean alert. Each
 * value has a plain get/set pair that trades Java values and an x-prefixed pair that trades
 * XmlInt, XmlString or XmlBoolean objects. Instances are not constructed directly: callers go
 * through the nested Factory. Factory passes the schema type held in the type constant to the
 * context type loader, so every object it creates or parses is bound to this type.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * Extending XmlObject gives every instance the generic XmlBeans operations, such as saving,
 * validating and cursor access, on top of the note accessors.
 */
public interface XnoteType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by looking the handle up in the shared
     * type system. Every Factory method passes this constant, which is how the loader knows which
     * schema type to build or parse.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("xnotetype1f70type");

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
     * Gets the "message" value
     */
    java.lang.String getMessage();

    /**
     * Gets (as xml) the "message" value
     */
    org.apache.xmlbeans.XmlString xgetMessage();

    /**
     * Sets the "message" value
     */
    void setMessage(java.lang.String message);

    /**
     * Sets (as xml) the "message" value
     */
    void xsetMessage(org.apache.xmlbeans.XmlString message);

    /**
     * Gets the "alert" value
     */
    boolean getAlert();

    /**
     * Gets (as xml) the "alert" value
     */
    org.apache.xmlbeans.XmlBoolean xgetAlert();

    /**
     * Sets the "alert" value
     */
    void setAlert(boolean alert);

    /**
     * Sets (as xml) the "alert" value
     */
    void xsetAlert(org.apache.xmlbeans.XmlBoolean alert);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a fresh, empty instance that is not tied to any parsed document; its values stay
         * absent until a setter writes them.
         */
        public static com.melletia.motion.scene.XnoteType newInstance()
        {
            // The context type loader resolves types through the current thread's context class
            // loader, so the type system must be reachable from that loader or resolution fails.
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().newInstance(com.melletia.motion.scene.XnoteType.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's XmlOptions are handed to the
         * loader instead of null, which selects the loader's defaults.
         */
        public static com.melletia.motion.scene.XnoteType newInstance(XmlOptions options)
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().newInstance(com.melletia.motion.scene.XnoteType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.melletia.motion.scene.XnoteType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the entire string as a document of this type. Malformed XML, or content the
            // loader cannot read as this type, raises XmlException rather than returning null.
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.melletia.motion.scene.XnoteType.type, null);
        }

        /**
         * Options-taking variant of the string parse; every parse overload below pairs a
         * null-options form with one that forwards the caller's options unchanged.
         */
        public static com.melletia.motion.scene.XnoteType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.melletia.motion.scene.XnoteType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.melletia.motion.scene.XnoteType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reading from a file adds IOException for access failures, alongside XmlException for
            // content problems.
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(file, com.melletia.motion.scene.XnoteType.type, null);
        }

        public static com.melletia.motion.scene.XnoteType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(file, com.melletia.motion.scene.XnoteType.type, options);
        }

        /**
         * The loader opens and reads the URL itself, so network or resource errors surface as
         * IOException.
         */
        public static com.melletia.motion.scene.XnoteType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(u, com.melletia.motion.scene.XnoteType.type, null);
        }

        public static com.melletia.motion.scene.XnoteType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(u, com.melletia.motion.scene.XnoteType.type, options);
        }

        /**
         * Byte-stream input: the loader decodes the bytes itself, so the caller supplies raw XML
         * bytes rather than characters.
         */
        public static com.melletia.motion.scene.XnoteType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(is, com.melletia.motion.scene.XnoteType.type, null);
        }

        public static com.melletia.motion.scene.XnoteType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(is, com.melletia.motion.scene.XnoteType.type, options);
        }

        /**
         * Unlike the InputStream form, a Reader already yields characters, so any decoding has
         * happened before the loader sees the data.
         */
        public static com.melletia.motion.scene.XnoteType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(r, com.melletia.motion.scene.XnoteType.type, null);
        }

        public static com.melletia.motion.scene.XnoteType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(r, com.melletia.motion.scene.XnoteType.type, options);
        }

        /**
         * Builds the typed view from an existing DOM node instead of from text, so no IOException
         * is possible.
         */
        public static com.melletia.motion.scene.XnoteType parse(Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(node, com.melletia.motion.scene.XnoteType.type, null);
        }

        public static com.melletia.motion.scene.XnoteType parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(node, com.melletia.motion.scene.XnoteType.type, options);
        }

        /**
         * Consumes an XmlBeans XMLInputStream; stream-level failures arrive as XMLStreamException,
         * distinct from XmlException for content that does not fit the type.
         */
        public static com.melletia.motion.scene.XnoteType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(xis, com.melletia.motion.scene.XnoteType.type, null);
        }

        public static com.melletia.motion.scene.XnoteType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.melletia.motion.scene.XnoteType) XmlBeans.getContextTypeLoader().parse(xis, com.melletia.motion.scene.XnoteType.type, options);
        }

        /**
         * Does not build a note at all. It wraps the given stream so that events read through it
         * are checked against this type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.melletia.motion.scene.XnoteType.type, null);
        }

        /**
         * Options-taking variant of the validating wrapper, forwarding the caller's options to the
         * loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.melletia.motion.scene.XnoteType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
