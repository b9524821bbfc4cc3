/*
 * Gives typed access to one XML element type that holds a repeating list of int values named files
 * and a single int named vframe. Instances come from the nested Factory, whose methods each hand
 * the shared type handle and any options to the XMLBeans context type loader. List entries are
 * addressed by zero-based position, and each value can be read or written either as a Java int or
 * as an XmlInt.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * An XmlObject subtype, so generic operations such as validate and save work on an instance as
 * well as the accessors below.
 */
public interface HiddenFrameType extends XmlObject
{
    /**
     * Resolved from TypeSystemHolder when this interface is initialised and passed by every
     * Factory method below.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("hiddenframetype5097type");
    
    /**
     * Returns the entries as Java ints in list order; xgetFilesArray returns the same entries as
     * XmlInt objects.
     */
    int[] getFilesArray();
    
    int getFilesArray(int i);
    
    XmlInt[] xgetFilesArray();
    
    XmlInt xgetFilesArray(int i);
    
    /**
     * The count that bounds every indexed method here: with three entries the valid positions are
     * 0, 1 and 2.
     */
    int sizeOfFilesArray();
    
    /**
     * Replaces the whole list, so [3, 5] followed by setFilesArray(new int[] {8}) leaves [8].
     */
    void setFilesArray(int[] filesArray);
    
    /**
     * Overwrites one existing entry without changing the count.
     */
    void setFilesArray(int i, int files);
    
    void xsetFilesArray(XmlInt[] filesArray);
    
    void xsetFilesArray(int i, XmlInt files);
    
    /**
     * Inserts before position i: insertFiles(0, 7) on [3, 5] gives [7, 3, 5].
     */
    void insertFiles(int i, int files);
    
    /**
     * Appends: addFiles(9) on [3, 5] gives [3, 5, 9].
     */
    void addFiles(int files);
    
    /**
     * Closes the gap: removeFiles(1) on [3, 5, 9] gives [3, 9], so the 9 moves from index 2 to 1.
     */
    void removeFiles(int i);
    
    /**
     * Unlike the list, vframe is a single value and has no isSet or unset pair here.
     */
    int getVframe();
    
    XmlInt xgetVframe();
    
    void setVframe(int vframe);
    
    void xsetVframe(XmlInt vframe);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.melletia.motion.scene.HiddenFrameType newInstance() {
          // Creates an empty instance with the loader's default options, since null is passed for
          // them.
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.HiddenFrameType.type, null );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.HiddenFrameType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.HiddenFrameType parse(java.lang.String xmlAsString) throws XmlException {
          // Throws XmlException when the string is not well-formed XML; the result is cast to this
          // interface.
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.HiddenFrameType.type, null );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.HiddenFrameType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.HiddenFrameType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Loads from a file on disk; reading problems surface as IOException and parse problems
          // as XmlException.
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.HiddenFrameType.type, null );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.HiddenFrameType.type, options );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The URL variant has the loader open and read the resource, so access failures arrive
          // as IOException.
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.HiddenFrameType.type, null );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.HiddenFrameType.type, options );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.HiddenFrameType.type, null );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.HiddenFrameType.type, options );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.HiddenFrameType.type, null );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.HiddenFrameType.type, options );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(org.w3c.dom.Node node) throws XmlException {
          // Loads from an existing DOM node instead of parsing text.
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.HiddenFrameType.type, null );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.HiddenFrameType.type, options );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.HiddenFrameType.type, null );
        }
        
        public static com.melletia.motion.scene.HiddenFrameType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.HiddenFrameType) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.HiddenFrameType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so it is checked against this type while it is read; the
          // options variant below passes its options through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.HiddenFrameType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.HiddenFrameType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
