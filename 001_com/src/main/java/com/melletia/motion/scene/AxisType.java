/*
 * Describes an XML schema type whose content is an ordered list of "move" child elements plus a
 * string "name" value and an int "base" value. "name" and "base" can be read and written either as
 * plain Java values or as typed XmlString and XmlInt objects. The "move" list supports bulk get
 * and set, indexed access, insertion, appending and removal. The nested Factory creates or parses
 * instances, and every one of its methods hands the shared static type to the context type loader.
 */
package com.melletia.motion.scene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.s1D6D48C146760F4CC343C5E89DDA5A3A.TypeSystemHolder;

/**
 * Neither "name" nor "base" has isSet or unset methods, so through this interface a caller can
 * only read or overwrite them, never test whether they are present or remove them. The indexed
 * move methods take a position i within the current list, whose length sizeOfMoveArray reports.
 */
public interface AxisType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by looking up the handle string in the
     * shared TypeSystemHolder type system. Every Factory method passes this object so the loader
     * knows which schema type to build, parse against or validate against.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("axistypefce7type");
    
    /**
     * Gets array of all "move" elements
     */
    com.melletia.motion.scene.MoveType[] getMoveArray();
    
    /**
     * Gets ith "move" element
     */
    com.melletia.motion.scene.MoveType getMoveArray(int i);
    
    /**
     * Returns number of "move" element
     */
    int sizeOfMoveArray();
    
    /**
     * Sets array of all "move" element
     */
    void setMoveArray(com.melletia.motion.scene.MoveType[] moveArray);
    
    /**
     * Sets ith "move" element
     */
    void setMoveArray(int i, com.melletia.motion.scene.MoveType move);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "move" element
     */
    com.melletia.motion.scene.MoveType insertNewMove(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "move" element
     */
    com.melletia.motion.scene.MoveType addNewMove();
    
    /**
     * Removes the ith "move" element
     */
    void removeMove(int i);
    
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
     * Gets the "base" value
     */
    int getBase();
    
    /**
     * Gets (as xml) the "base" value
     */
    org.apache.xmlbeans.XmlInt xgetBase();
    
    /**
     * Sets the "base" value
     */
    void setBase(int base);
    
    /**
     * Sets (as xml) the "base" value
     */
    void xsetBase(org.apache.xmlbeans.XmlInt base);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a fresh, empty instance of this type through the context type loader, which
         * follows the current thread's context class loader; null options mean the loader's
         * defaults apply.
         */
        public static com.melletia.motion.scene.AxisType newInstance() {
          // The cast assumes the loader returns an object implementing this interface for the
          // given type; if it does not, a ClassCastException is thrown here.
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given options shape how the loader creates
         * the instance.
         */
        public static com.melletia.motion.scene.AxisType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.AxisType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML against this type; text that is not well-formed is
          // reported as XmlException.
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Each options overload differs from its partner only in forwarding the caller's
         * XmlOptions instead of null, so loading behaviour can be tuned per call.
         */
        public static com.melletia.motion.scene.AxisType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.AxisType parse(java.io.File file) throws XmlException, IOException {
          // Opening or reading the file can fail with IOException, which is kept separate from
          // XmlException for content that does not parse.
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.AxisType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Loads the document from the location the URL names, so failures while fetching it also
         * surface as IOException.
         */
        public static com.melletia.motion.scene.AxisType parse(java.net.URL u) throws XmlException, IOException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.AxisType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Takes raw bytes, leaving character decoding to the XML parser rather than the caller.
         */
        public static com.melletia.motion.scene.AxisType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.AxisType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.melletia.motion.scene.AxisType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.AxisType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node rather than from text, which is why no
         * IOException is declared.
         */
        public static com.melletia.motion.scene.AxisType parse(Node node) throws XmlException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.AxisType parse(Node node, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Pulls events from an XmlBeans XMLInputStream; errors from that stream surface as
         * XMLStreamException.
         */
        public static com.melletia.motion.scene.AxisType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.AxisType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.melletia.motion.scene.AxisType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no object; instead it returns a wrapper around the given stream that checks its
         * events against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
