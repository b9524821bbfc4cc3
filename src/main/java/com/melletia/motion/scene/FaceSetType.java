/*
 * Gives typed access to one XML element type in the scene data: a repeating list of
 * FaceSetBadgeType children, a repeating list of string values, a single string for the file and a
 * single int for the image size. Code gets an instance from the nested Factory, which passes each
 * request to the XMLBeans context type loader together with the static type handle. The caller
 * then reads or edits the XML through the accessors. Each value has a plain Java accessor and an
 * x-prefixed accessor that works on the XmlObject form of the same data.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * Because it extends XmlObject, an instance also offers the generic XMLBeans operations such as
 * newCursor, copy, validate and save next to the accessors declared here.
 */
public interface FaceSetType extends XmlObject
{
    /**
     * Looked up once, when the interface is initialised, in the type system held by
     * TypeSystemHolder; every Factory method passes this handle so the loader builds or binds
     * content as this schema type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("facesettype32f5type");
    
    FaceSetBadgeType[] getBadgesArray();
    
    /**
     * Indexes are zero-based and bounded by sizeOfBadgesArray(), so with two badges only 0 and 1
     * are valid.
     */
    FaceSetBadgeType getBadgesArray(int i);
    
    int sizeOfBadgesArray();
    
    /**
     * Replaces the whole badge list, so afterwards sizeOfBadgesArray() equals the length of the
     * array passed in.
     */
    void setBadgesArray(FaceSetBadgeType[] badgesArray);
    
    void setBadgesArray(int i, FaceSetBadgeType badges);
    
    /**
     * Creates an empty badge at position i and returns it for the caller to fill; with three
     * badges, insertNewBadges(1) puts the new one at 1 and moves the former 1 and 2 to 2 and 3.
     */
    FaceSetBadgeType insertNewBadges(int i);
    
    /**
     * Appends at the end, so on an empty list the new badge gets index 0 and the count becomes 1.
     */
    FaceSetBadgeType addNewBadges();
    
    /**
     * Later badges shift down by one, so an index held from before the call may now point at a
     * different badge.
     */
    void removeBadges(int i);
    
    String[] getActiveGroupsArray();
    
    String getActiveGroupsArray(int i);
    
    /**
     * Gives the same entries as XmlString objects, which keep their schema type, where
     * getActiveGroupsArray gives plain Java strings.
     */
    XmlString[] xgetActiveGroupsArray();
    
    XmlString xgetActiveGroupsArray(int i);
    
    int sizeOfActiveGroupsArray();
    
    void setActiveGroupsArray(String[] activeGroupsArray);
    
    void setActiveGroupsArray(int i, String activeGroups);
    
    void xsetActiveGroupsArray(XmlString[] activeGroupsArray);
    
    void xsetActiveGroupsArray(int i, XmlString activeGroups);
    
    /**
     * The string list has no insertNew or addNew form because its items are simple values passed
     * in directly, not child objects to fill in afterwards.
     */
    void insertActiveGroups(int i, String activeGroups);
    
    void addActiveGroups(String activeGroups);
    
    void removeActiveGroups(int i);
    
    /**
     * A single value with no isSet or unset pair, so its presence cannot be tested through this
     * interface.
     */
    String getFile();
    
    XmlString xgetFile();
    
    void setFile(String file);
    
    void xsetFile(XmlString file);
    
    /**
     * getImgSize returns the value as a Java int, while xgetImgSize returns the XmlInt form of the
     * same value.
     */
    int getImgSize();
    
    XmlInt xgetImgSize();
    
    void setImgSize(int imgSize);
    
    void xsetImgSize(XmlInt imgSize);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.melletia.motion.scene.FaceSetType newInstance() {
          // Builds an empty instance of this type; the null argument makes the loader use its
          // default options.
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.FaceSetType.type, null );
        }
        
        public static com.melletia.motion.scene.FaceSetType newInstance(XmlOptions options) {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.FaceSetType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.FaceSetType parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing fails with XmlException when the text is not well-formed XML, and the loaded
          // object is cast to this interface.
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.FaceSetType.type, null );
        }
        
        /**
         * Each overload taking XmlOptions passes them through unchanged, while its partner passes
         * null so the loader defaults apply.
         */
        public static com.melletia.motion.scene.FaceSetType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.FaceSetType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.FaceSetType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.FaceSetType.type, null );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.FaceSetType.type, options );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Sources read from a URL, stream or reader can also fail with IOException while the
          // bytes or characters are read.
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.FaceSetType.type, null );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.FaceSetType.type, options );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.FaceSetType.type, null );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.FaceSetType.type, options );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.FaceSetType.type, null );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.FaceSetType.type, options );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.FaceSetType.type, null );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.FaceSetType.type, options );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.FaceSetType.type, null );
        }
        
        public static com.melletia.motion.scene.FaceSetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.FaceSetType) XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.FaceSetType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks the events against this type as they are read,
          // rather than building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.FaceSetType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.FaceSetType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
