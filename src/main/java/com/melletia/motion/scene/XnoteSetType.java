/*
 * Declares an XML-backed set holding an ordered, repeatable "note" element of XnoteType together
 * with a String "name" and a boolean "autoAlert", and a nested Factory that creates or parses such
 * sets. Notes are reached by index: callers read one or all, count them, replace one or all,
 * insert a new empty note at a position, append one at the end, or remove one, so indexes after an
 * insert or removal shift. Every Factory method forwards its input, the static schema type and
 * optional XmlOptions to the context type loader and casts the result, tying each returned object
 * to the same schema type.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

public interface XnoteSetType extends XmlObject
{
    /**
     * Found through the shared type system holder by handle; all Factory methods pass this value,
     * so the loader creates and parses objects as this set type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("xnotesettype1610type");
    
    /**
     * Gets array of all "note" elements
     */
    com.melletia.motion.scene.XnoteType[] getNoteArray();
    
    /**
     * Gets ith "note" element
     */
    com.melletia.motion.scene.XnoteType getNoteArray(int i);
    
    /**
     * Returns number of "note" element
     */
    int sizeOfNoteArray();
    
    /**
     * Sets array of all "note" element
     */
    void setNoteArray(com.melletia.motion.scene.XnoteType[] noteArray);
    
    /**
     * Sets ith "note" element
     */
    void setNoteArray(int i, com.melletia.motion.scene.XnoteType note);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "note" element
     */
    com.melletia.motion.scene.XnoteType insertNewNote(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "note" element
     */
    com.melletia.motion.scene.XnoteType addNewNote();
    
    /**
     * Removes the ith "note" element
     */
    void removeNote(int i);
    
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
     * Gets the "autoAlert" value
     */
    boolean getAutoAlert();
    
    /**
     * Gets (as xml) the "autoAlert" value
     */
    org.apache.xmlbeans.XmlBoolean xgetAutoAlert();
    
    /**
     * Sets the "autoAlert" value
     */
    void setAutoAlert(boolean autoAlert);
    
    /**
     * Sets (as xml) the "autoAlert" value
     */
    void xsetAutoAlert(org.apache.xmlbeans.XmlBoolean autoAlert);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.melletia.motion.scene.XnoteSetType newInstance() {
          // Produces an empty set; the null argument leaves loader options unset, and notes are
          // then added with the add or insert methods.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.melletia.motion.scene.XnoteSetType newInstance( XmlOptions options ) {
          // Same as above, with caller options passed to the loader unchanged.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.XnoteSetType parse( String xmlAsString ) throws XmlException {
          // Parses XML text as a note set; malformed XML raises XmlException, and a result that is
          // not an XnoteSetType makes the cast throw ClassCastException.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          // Takes options along with the text, so parsing behaviour can be adjusted for this one
          // call.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.XnoteSetType parse( File file ) throws XmlException, IOException {
          // Reads from a file; IOException reports access failures separately from XmlException
          // for invalid content.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( URL u ) throws XmlException, IOException {
          // Reads the resource the URL names, which can involve network access and therefore
          // blocking.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( InputStream is ) throws XmlException, IOException {
          // Reads bytes, leaving the parser to work out the encoding from the document's own
          // declaration or byte order mark.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( Reader r ) throws XmlException, IOException {
          // Works on decoded characters, so the Reader's decoding applies regardless of any
          // encoding the XML declares.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( Node node ) throws XmlException {
          // Builds the set from an existing DOM node rather than from serialized text.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( Node node, XmlOptions options ) throws XmlException {
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Takes events from an XMLInputStream; problems in the stream itself come out as
          // XMLStreamException.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.XnoteSetType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // The options form of the event-stream parse, with options forwarded unchanged.
          return (com.melletia.motion.scene.XnoteSetType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a stream that validates events against this type as they pass, without
          // producing a set object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Same validating wrap, with caller options passed to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * A private constructor leaves only the static methods usable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
