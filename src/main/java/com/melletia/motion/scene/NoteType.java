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
 * An XML NoteType.
 *
 * This is a complex type.
 */
public interface NoteType extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the handle string in the
     * holder's type system. All factory methods below pass this value as the expected type, so the
     * string must match that type system's entry.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("notetype0af6type");
    
    /**
     * Gets the "frame" attribute
     */
    int getFrame();
    
    /**
     * Gets (as xml) the "frame" attribute
     */
    org.apache.xmlbeans.XmlInt xgetFrame();
    
    /**
     * Sets the "frame" attribute
     */
    void setFrame(int frame);
    
    /**
     * Sets (as xml) the "frame" attribute
     */
    void xsetFrame(org.apache.xmlbeans.XmlInt frame);
    
    /**
     * Gets the "message" attribute
     */
    java.lang.String getMessage();
    
    /**
     * Gets (as xml) the "message" attribute
     */
    org.apache.xmlbeans.XmlString xgetMessage();
    
    /**
     * Sets the "message" attribute
     */
    void setMessage(java.lang.String message);
    
    /**
     * Sets (as xml) the "message" attribute
     */
    void xsetMessage(org.apache.xmlbeans.XmlString message);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static NoteType newInstance() {
          // Uses the current thread's context class loader, so the schema types must be visible to
          // that loader on the calling thread. The result has neither frame nor message set.
          return (NoteType) XmlBeans.getContextTypeLoader().newInstance( NoteType.type, null );
        }
        
        public static NoteType newInstance(XmlOptions options) {
          return (NoteType) XmlBeans.getContextTypeLoader().newInstance( NoteType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static NoteType parse(java.lang.String xmlAsString) throws XmlException {
          // Only well-formedness is checked here, not the schema. A note whose frame is missing or
          // outside the int range still parses, so call validate() on the result before trusting
          // getFrame().
          return (NoteType) XmlBeans.getContextTypeLoader().parse( xmlAsString, NoteType.type, null );
        }
        
        public static NoteType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (NoteType) XmlBeans.getContextTypeLoader().parse( xmlAsString, NoteType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static NoteType parse(File file) throws XmlException, IOException {
          // The file's encoding comes from its XML declaration or byte order mark.
          return (NoteType) XmlBeans.getContextTypeLoader().parse( file, NoteType.type, null );
        }
        
        public static NoteType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (NoteType) XmlBeans.getContextTypeLoader().parse( file, NoteType.type, options );
        }
        
        public static NoteType parse(URL u) throws XmlException, IOException {
          // Reads from the URL, so it can block on network I/O and can fail with IOException.
          return (NoteType) XmlBeans.getContextTypeLoader().parse( u, NoteType.type, null );
        }
        
        public static NoteType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (NoteType) XmlBeans.getContextTypeLoader().parse( u, NoteType.type, options );
        }
        
        /** @param is an InputStream with an xml document */
        public static NoteType parse(InputStream is) throws XmlException, IOException {
          return (NoteType) XmlBeans.getContextTypeLoader().parse( is, NoteType.type, null );
        }
        
        public static NoteType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (NoteType) XmlBeans.getContextTypeLoader().parse( is, NoteType.type, options );
        }
        
        /** @param r a Reader with an xml document */
        public static NoteType parse(Reader r) throws XmlException, IOException {
          // Characters from a Reader are already decoded, so an encoding named in the XML
          // declaration is ignored.
          return (NoteType) XmlBeans.getContextTypeLoader().parse( r, NoteType.type, null );
        }
        
        public static NoteType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (NoteType) XmlBeans.getContextTypeLoader().parse( r, NoteType.type, options );
        }
        
        /** @param node a DOM Node with an xml document */
        public static NoteType parse(Node node) throws XmlException {
          // The node must contain XML that fits this type. Any other content fails like any other
          // parse.
          return (NoteType) XmlBeans.getContextTypeLoader().parse( node, NoteType.type, null );
        }
        
        public static NoteType parse(Node node, XmlOptions options) throws XmlException {
          return (NoteType) XmlBeans.getContextTypeLoader().parse( node, NoteType.type, options );
        }
        
        /** @param xis an XMLInputStream with an xml document */
        public static NoteType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (NoteType) XmlBeans.getContextTypeLoader().parse( xis, NoteType.type, null );
        }
        
        public static NoteType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (NoteType) XmlBeans.getContextTypeLoader().parse( xis, NoteType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          // Wraps the stream so that events are checked against this type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NoteType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NoteType.type, options );
        }
        
        /**
         * The class is meant only for static use; the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
