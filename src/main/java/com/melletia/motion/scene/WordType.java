/*
 * Declares an XML-backed value that pairs an int "frame" with a String "word", each available as a
 * Java value or as an XmlInt or XmlString, and a nested Factory for creating and parsing
 * instances. The Factory methods differ only in their input source; each forwards that source, the
 * static schema type and optional XmlOptions to the context type loader, then casts the result to
 * WordType, so all of them depend on the type field resolving first.
 */
package com.melletia.motion.scene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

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

public interface WordType extends XmlObject
{
    /**
     * Resolved once through the shared type system holder; it is the only link between this
     * interface and its schema definition, and the Factory passes it on every call.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("wordtypedcdetype");
    
    /**
     * Gets the "frame" value
     */
    int getFrame();
    
    /**
     * Gets (as xml) the "frame" value
     */
    XmlInt xgetFrame();
    
    /**
     * Sets the "frame" value
     */
    void setFrame(int frame);
    
    /**
     * Sets (as xml) the "frame" value
     */
    void xsetFrame(XmlInt frame);
    
    /**
     * Gets the "word" value
     */
    java.lang.String getWord();
    
    /**
     * Gets (as xml) the "word" value
     */
    XmlString xgetWord();
    
    /**
     * Sets the "word" value
     */
    void setWord(java.lang.String word);
    
    /**
     * Sets (as xml) the "word" value
     */
    void xsetWord(XmlString word);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.melletia.motion.scene.WordType newInstance() {
          // Builds an instance with no content; the null passed here means no options are applied.
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.melletia.motion.scene.WordType newInstance( XmlOptions options ) {
          // Lets the caller supply loader options for a new instance; they are handed over as
          // given.
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.WordType parse( String xmlAsString ) throws XmlException {
          // Parses a complete XML string as this type; text that is not well-formed XML raises
          // XmlException before any WordType is returned.
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.melletia.motion.scene.WordType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.WordType parse( File file ) throws XmlException, IOException {
          // Loads from a file on disk; IOException covers access problems and XmlException covers
          // content problems.
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.WordType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.melletia.motion.scene.WordType parse( URL u ) throws XmlException, IOException {
          // Reads from wherever the URL points, which may mean a network fetch, and so may block.
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.WordType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.melletia.motion.scene.WordType parse( InputStream is ) throws XmlException, IOException {
          // Takes bytes, so the parser decides the encoding from the document itself.
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.WordType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.melletia.motion.scene.WordType parse( Reader r ) throws XmlException, IOException {
          // Takes characters that are already decoded, so the Reader's decoding governs, not the
          // XML declaration.
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.WordType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.melletia.motion.scene.WordType parse( Node node ) throws XmlException {
          // Reads from a DOM node already in memory; no text parsing of a file or stream happens
          // here.
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.WordType parse( Node node, XmlOptions options ) throws XmlException {
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.melletia.motion.scene.WordType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Consumes events from an existing XMLInputStream, so stream failures appear as
          // XMLStreamException.
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.WordType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.melletia.motion.scene.WordType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Gives back a stream that validates against this type while being read instead of a
          // parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps the Factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
