/*
 * Gives typed access to an XML value holding an int frame and a string dialogue, with both values
 * kept in the XmlBeans store rather than in Java fields. Callers get an instance from the nested
 * Factory, either empty through newInstance or by parsing one of several XML sources. They then
 * read or replace the two properties through paired accessors: the plain ones convert to and from
 * Java values, while the x-prefixed ones work with the schema-typed XmlInt or XmlString. Every
 * Factory method goes through the loader tied to the current thread's context class loader,
 * together with the static type handle.
 */
package com.melletia.motion.scene;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

public interface DialogueType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system held by
     * TypeSystemHolder. The handle string is an opaque key and must match an entry in that type
     * system. Every Factory call passes this value so the loader builds or parses instances of
     * this schema type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dialoguetype53d0type");

    int getFrame();

    /**
     * Gives the frame as the schema-typed XmlInt, so its lexical form and schema checks are
     * available. setFrame and xsetFrame both replace this same stored value, so a later getFrame
     * sees whichever of them ran last.
     */
    XmlInt xgetFrame();

    void setFrame(int frame);

    void xsetFrame(XmlInt frame);

    String getDialogue();

    XmlString xgetDialogue();

    void setDialogue(String dialogue);

    /**
     * Takes an XmlString instead of a Java String, so a dialogue read through xgetDialogue on
     * another instance can be assigned without converting it to Java first.
     */
    void xsetDialogue(XmlString dialogue);

    public static final class Factory
    {
        /**
         * Creates an instance with neither frame nor dialogue filled in; the null argument means
         * default XmlOptions.
         */
        public static DialogueType newInstance() {
          return (DialogueType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static DialogueType newInstance(XmlOptions options) {
          return (DialogueType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static DialogueType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string as XML and returns it as this type; malformed XML raises
          // XmlException rather than yielding a partial object.
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static DialogueType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

          /** @param file the file from which to load an xml document */
        public static DialogueType parse(File file) throws XmlException, IOException {
          // Failures while reading the file surface as IOException, kept apart from XmlException
          // for content that cannot be parsed.
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static DialogueType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static DialogueType parse(java.net.URL u) throws XmlException, IOException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static DialogueType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static DialogueType parse(java.io.InputStream is) throws XmlException, IOException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static DialogueType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static DialogueType parse(java.io.Reader r) throws XmlException, IOException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static DialogueType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads from an already-built DOM node, so there is no I/O step and only XmlException can
         * arise.
         */
        public static DialogueType parse(Node node) throws XmlException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static DialogueType parse(Node node, XmlOptions options) throws XmlException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static DialogueType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static DialogueType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (DialogueType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps the given stream so that events read through it are checked against this schema
         * type as they pass; nothing is turned into a DialogueType here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
