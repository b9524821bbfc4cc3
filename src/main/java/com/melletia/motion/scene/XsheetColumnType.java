/*
 * Typed XML view of a sheet column record carrying three int values: type, subType and
 * columnWidth. Each value can be read or written as a plain int, or as an XmlInt through the
 * x-prefixed accessors. Creating, parsing and stream validation all go through the nested Factory.
 * Factory supplies the schema type from the type constant to the context type loader, so results
 * come back already bound to this type and cast to this interface.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * As an XmlObject, a column can also be saved, validated or navigated with a cursor using the
 * general XmlBeans operations, besides its three typed values.
 */
public interface XsheetColumnType extends XmlObject
{
    /**
     * Looked up once, at interface initialization, from the shared type system by handle. This
     * constant is what every Factory method hands to the loader to pick the schema type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("xsheetcolumntype2debtype");

    /**
     * Gets the "type" value
     */
    int getType();

    /**
     * Gets (as xml) the "type" value
     */
    org.apache.xmlbeans.XmlInt xgetType();

    /**
     * Sets the "type" value
     */
    void setType(int type);

    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(org.apache.xmlbeans.XmlInt type);

    /**
     * Gets the "subType" value
     */
    int getSubType();

    /**
     * Gets (as xml) the "subType" value
     */
    org.apache.xmlbeans.XmlInt xgetSubType();

    /**
     * Sets the "subType" value
     */
    void setSubType(int subType);

    /**
     * Sets (as xml) the "subType" value
     */
    void xsetSubType(org.apache.xmlbeans.XmlInt subType);

    /**
     * Gets the "columnWidth" value
     */
    int getColumnWidth();

    /**
     * Gets (as xml) the "columnWidth" value
     */
    org.apache.xmlbeans.XmlInt xgetColumnWidth();

    /**
     * Sets the "columnWidth" value
     */
    void setColumnWidth(int columnWidth);

    /**
     * Sets (as xml) the "columnWidth" value
     */
    void xsetColumnWidth(org.apache.xmlbeans.XmlInt columnWidth);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty column object, not attached to any parsed document, built with the
         * loader's default options; its values are unset until written.
         */
        public static com.melletia.motion.scene.XsheetColumnType newInstance()
        {
            // The context type loader works through the current thread's context class loader, so
            // this type system has to be visible from that loader.
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().newInstance(com.melletia.motion.scene.XsheetColumnType.type, null);
        }

        /**
         * Forwards the caller's XmlOptions to the loader instead of null; otherwise identical to
         * the no-argument form.
         */
        public static com.melletia.motion.scene.XsheetColumnType newInstance(XmlOptions options)
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().newInstance(com.melletia.motion.scene.XsheetColumnType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.melletia.motion.scene.XsheetColumnType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // The whole string must form one document of this type. Bad XML or content the loader
            // cannot read as this type throws XmlException; nothing is returned partially.
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.melletia.motion.scene.XsheetColumnType.type, null);
        }

        /**
         * Options variant of the string parse. The remaining overloads follow the same pattern:
         * null options first, then a form that passes the caller's options through.
         */
        public static com.melletia.motion.scene.XsheetColumnType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.melletia.motion.scene.XsheetColumnType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.melletia.motion.scene.XsheetColumnType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File input can fail with IOException for access problems as well as XmlException for
            // content problems.
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(file, com.melletia.motion.scene.XsheetColumnType.type, null);
        }

        public static com.melletia.motion.scene.XsheetColumnType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(file, com.melletia.motion.scene.XsheetColumnType.type, options);
        }

        /**
         * The loader itself opens and reads the URL, so connection or lookup failures appear as
         * IOException.
         */
        public static com.melletia.motion.scene.XsheetColumnType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(u, com.melletia.motion.scene.XsheetColumnType.type, null);
        }

        public static com.melletia.motion.scene.XsheetColumnType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(u, com.melletia.motion.scene.XsheetColumnType.type, options);
        }

        /**
         * Byte input is decoded by the loader, so the stream should carry the raw XML bytes.
         */
        public static com.melletia.motion.scene.XsheetColumnType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(is, com.melletia.motion.scene.XsheetColumnType.type, null);
        }

        public static com.melletia.motion.scene.XsheetColumnType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(is, com.melletia.motion.scene.XsheetColumnType.type, options);
        }

        /**
         * A Reader delivers characters that have already been decoded, unlike the InputStream
         * overload.
         */
        public static com.melletia.motion.scene.XsheetColumnType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(r, com.melletia.motion.scene.XsheetColumnType.type, null);
        }

        public static com.melletia.motion.scene.XsheetColumnType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(r, com.melletia.motion.scene.XsheetColumnType.type, options);
        }

        /**
         * Wraps an existing DOM node in the typed view instead of parsing text, so only
         * XmlException can arise.
         */
        public static com.melletia.motion.scene.XsheetColumnType parse(Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(node, com.melletia.motion.scene.XsheetColumnType.type, null);
        }

        public static com.melletia.motion.scene.XsheetColumnType parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(node, com.melletia.motion.scene.XsheetColumnType.type, options);
        }

        /**
         * Reads from an XmlBeans XMLInputStream. Stream failures raise XMLStreamException,
         * separately from XmlException for content that does not match the type.
         */
        public static com.melletia.motion.scene.XsheetColumnType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(xis, com.melletia.motion.scene.XsheetColumnType.type, null);
        }

        public static com.melletia.motion.scene.XsheetColumnType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.melletia.motion.scene.XsheetColumnType) XmlBeans.getContextTypeLoader().parse(xis, com.melletia.motion.scene.XsheetColumnType.type, options);
        }

        /**
         * Produces a stream rather than a column: events pulled through the returned stream are
         * checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.melletia.motion.scene.XsheetColumnType.type, null);
        }

        /**
         * Options variant of the validating wrapper; the caller's options go to the loader
         * unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.melletia.motion.scene.XsheetColumnType.type, options);
        }

        /**
         * The private constructor prevents instances, so Factory is used only through its static
         * methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
