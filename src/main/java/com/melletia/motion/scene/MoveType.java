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
 * An XML MoveType.
 *
 * This is a complex type.
 */
public interface MoveType extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, by looking up the handle string in
     * the holder's type system. The string must match the one that type system records, because
     * every factory method below passes this value to the loader as the expected type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("movetypebab7type");
    
    /**
     * Gets the "startFrame" attribute
     */
    int getStartFrame();
    
    /**
     * Gets (as xml) the "startFrame" attribute
     */
    org.apache.xmlbeans.XmlInt xgetStartFrame();
    
    /**
     * Sets the "startFrame" attribute
     */
    void setStartFrame(int startFrame);
    
    /**
     * Sets (as xml) the "startFrame" attribute
     */
    void xsetStartFrame(org.apache.xmlbeans.XmlInt startFrame);
    
    /**
     * Gets the "endFrame" attribute
     */
    int getEndFrame();
    
    /**
     * Gets (as xml) the "endFrame" attribute
     */
    org.apache.xmlbeans.XmlInt xgetEndFrame();
    
    /**
     * Sets the "endFrame" attribute
     */
    void setEndFrame(int endFrame);
    
    /**
     * Sets (as xml) the "endFrame" attribute
     */
    void xsetEndFrame(org.apache.xmlbeans.XmlInt endFrame);
    
    /**
     * Gets the "easeIn" attribute
     */
    int getEaseIn();
    
    /**
     * Gets (as xml) the "easeIn" attribute
     */
    org.apache.xmlbeans.XmlInt xgetEaseIn();
    
    /**
     * Sets the "easeIn" attribute
     */
    void setEaseIn(int easeIn);
    
    /**
     * Sets (as xml) the "easeIn" attribute
     */
    void xsetEaseIn(org.apache.xmlbeans.XmlInt easeIn);
    
    /**
     * Gets the "easeOut" attribute
     */
    int getEaseOut();
    
    /**
     * Gets (as xml) the "easeOut" attribute
     */
    org.apache.xmlbeans.XmlInt xgetEaseOut();
    
    /**
     * Sets the "easeOut" attribute
     */
    void setEaseOut(int easeOut);
    
    /**
     * Sets (as xml) the "easeOut" attribute
     */
    void xsetEaseOut(org.apache.xmlbeans.XmlInt easeOut);
    
    /**
     * Gets the "startPosition" attribute
     */
    double getStartPosition();
    
    /**
     * Gets (as xml) the "startPosition" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetStartPosition();
    
    /**
     * Sets the "startPosition" attribute
     */
    void setStartPosition(double startPosition);
    
    /**
     * Sets (as xml) the "startPosition" attribute
     */
    void xsetStartPosition(org.apache.xmlbeans.XmlDouble startPosition);
    
    /**
     * Gets the "endPosition" attribute
     */
    double getEndPosition();
    
    /**
     * Gets (as xml) the "endPosition" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetEndPosition();
    
    /**
     * Sets the "endPosition" attribute
     */
    void setEndPosition(double endPosition);
    
    /**
     * Sets (as xml) the "endPosition" attribute
     */
    void xsetEndPosition(org.apache.xmlbeans.XmlDouble endPosition);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static MoveType newInstance() {
          // Goes through the type loader for the current thread's context class loader, so the
          // schema types must be reachable from that class loader on whichever thread calls this.
          // The new instance starts empty, with none of its attributes set.
          return (MoveType) XmlBeans.getContextTypeLoader().newInstance( MoveType.type, null );
        }
        
        public static MoveType newInstance(XmlOptions options) {
          // A null options argument, as in the no-argument form, means library defaults.
          return (MoveType) XmlBeans.getContextTypeLoader().newInstance( MoveType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MoveType parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing checks that the text is well-formed XML, not that it matches the schema. A
          // document that lacks startFrame or endFrame can still parse, so call validate() on the
          // result before relying on its values.
          return (MoveType) XmlBeans.getContextTypeLoader().parse( xmlAsString, MoveType.type, null );
        }
        
        public static MoveType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (MoveType) XmlBeans.getContextTypeLoader().parse( xmlAsString, MoveType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static MoveType parse(File file) throws XmlException, IOException {
          // The file's encoding is taken from its XML declaration or byte order mark.
          return (MoveType) XmlBeans.getContextTypeLoader().parse( file, MoveType.type, null );
        }
        
        public static MoveType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (MoveType) XmlBeans.getContextTypeLoader().parse( file, MoveType.type, options );
        }
        
        public static MoveType parse(URL u) throws XmlException, IOException {
          // Opens and reads the URL, so this call can block on network I/O and can fail with
          // IOException.
          return (MoveType) XmlBeans.getContextTypeLoader().parse( u, MoveType.type, null );
        }
        
        public static MoveType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (MoveType) XmlBeans.getContextTypeLoader().parse( u, MoveType.type, options );
        }
        
        /** @param is an InputStream with an xml document */
        public static MoveType parse(InputStream is) throws XmlException, IOException {
          // As with a file, the byte encoding comes from the document itself.
          return (MoveType) XmlBeans.getContextTypeLoader().parse( is, MoveType.type, null );
        }
        
        public static MoveType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (MoveType) XmlBeans.getContextTypeLoader().parse( is, MoveType.type, options );
        }
        
        /** @param r a Reader with an xml document */
        public static MoveType parse(Reader r) throws XmlException, IOException {
          // A Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration has no effect.
          return (MoveType) XmlBeans.getContextTypeLoader().parse( r, MoveType.type, null );
        }
        
        public static MoveType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (MoveType) XmlBeans.getContextTypeLoader().parse( r, MoveType.type, options );
        }
        
        /** @param node a DOM Node with an xml document */
        public static MoveType parse(Node node) throws XmlException {
          return (MoveType) XmlBeans.getContextTypeLoader().parse( node, MoveType.type, null );
        }
        
        public static MoveType parse(Node node, XmlOptions options) throws XmlException {
          return (MoveType) XmlBeans.getContextTypeLoader().parse( node, MoveType.type, options );
        }
        
        /** @param xis an XMLInputStream with an xml document */
        public static MoveType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (MoveType) XmlBeans.getContextTypeLoader().parse( xis, MoveType.type, null );
        }
        
        public static MoveType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (MoveType) XmlBeans.getContextTypeLoader().parse( xis, MoveType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          // Returns a wrapping stream that checks events against this type as they are read,
          // instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MoveType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MoveType.type, options );
        }
        
        /**
         * The class is meant only for static use; the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
