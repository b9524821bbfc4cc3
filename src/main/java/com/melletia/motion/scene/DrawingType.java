/*
 * Describes a drawing as one ordered list of child Nodes elements, each read and written as a
 * DrawingNodeType, plus static ways to create or parse such a drawing. The count, indexed get and
 * set, insert, append and remove methods all act on that same list, so valid positions run from
 * zero to sizeOfNodesArray() minus one. For example, with three nodes, insertNewNodes(1) places
 * the new node at index 1 and moves the former nodes 1 and 2 to 2 and 3. Every Factory method
 * hands the type constant below to the context type loader, so whatever it creates or reads is
 * bound to this schema type.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XML drawingtype(@).
 *
 * This is a complex type.
 */
public interface DrawingType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a fixed handle in the
     * schema type system holder. Each Factory method passes this object to the loader so it knows
     * which type to build, or which type to read the input as.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("drawingtype2cfctype");

    /**
     * Gets active Nodes array
     */
    DrawingNodeType[] getNodesArray();
    
    /**
     * Gets ith nodes
     */
    DrawingNodeType getNodesArray(int i);
    
    /**
     * Returns number of Nodes element
     */
    int sizeOfNodesArray();
    
    /**
     * Sets array of all active Nodes
     */
    void setNodesArray(DrawingNodeType[] nodesArray);
    
    /**
     * Sets ith active Nodes
     */
    void setNodesArray(int i, DrawingNodeType nodes);
    
    /**
     * Inserts and returns a new Nodes element at index i
     */
    DrawingNodeType insertNewNodes(int i);
    
    /**
     * Adds and returns a new Nodes element
     */
    DrawingNodeType addNewNodes();
    
    /**
     * Removes ith active Nodes
     */
    void removeNodes(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty drawing with no Nodes elements, using the type loader tied to the
         * current thread's context class loader; passing null options means the loader's defaults
         * apply.
         */
        public static com.melletia.motion.scene.DrawingType newInstance() {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DrawingType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader; they
         * may be null.
         */
        public static com.melletia.motion.scene.DrawingType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DrawingType.type, options );
        }
        
        /**
         * Reads the whole string as XML of this type; malformed input ends in XmlException instead
         * of a partly built object.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DrawingType.type, null );
        }
        
        /**
         * The options travel to the loader together with the type, so any parse settings apply to
         * this one call only.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DrawingType.type, options );
        }
        
        /**
         * Reads the file's XML as a drawing; besides XmlException for bad XML, a file that cannot
         * be read raises IOException.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DrawingType.type, null );
        }
        
        /**
         * File form with caller options applied to the parse.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DrawingType.type, options );
        }
        
        /**
         * Fetches the XML from the URL and parses it as this type, so network or access failures
         * surface as IOException.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DrawingType.type, null );
        }
        
        /**
         * URL form with options; null options behaves like the form above.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DrawingType.type, options );
        }
        
        /**
         * Parses from raw bytes, leaving the parser to work out the character encoding, unlike the
         * Reader form where the caller has already decoded the text.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DrawingType.type, null );
        }
        
        /**
         * Byte-stream form with options.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DrawingType.type, options );
        }
        
        /**
         * Parses text that the Reader has already decoded into characters.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DrawingType.type, null );
        }
        
        /**
         * Reader form with options.
         */
        public static com.melletia.motion.scene.DrawingType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DrawingType.type, options );
        }
        
        /**
         * Builds a drawing from an existing DOM node instead of raw text; no IOException is
         * declared because nothing is read from an outside source.
         */
        public static com.melletia.motion.scene.DrawingType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DrawingType.type, null );
        }
        
        /**
         * DOM form with options.
         */
        public static com.melletia.motion.scene.DrawingType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DrawingType.type, options );
        }
        
        /**
         * Parses from an XMLBeans event stream; failures of that stream come back as
         * XMLStreamException.
         */
        public static com.melletia.motion.scene.DrawingType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DrawingType.type, null );
        }
        
        /**
         * Event-stream form with options.
         */
        public static com.melletia.motion.scene.DrawingType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DrawingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DrawingType.type, options );
        }
        
        /**
         * Builds no drawing; returns a stream that passes on the same events while checking them
         * against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DrawingType.type, null );
        }
        
        /**
         * Validating wrapper with options for the check.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DrawingType.type, options );
        }
        
        /**
         * With no instances possible, the class only groups the static methods above, and each of
         * them goes through the context type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
