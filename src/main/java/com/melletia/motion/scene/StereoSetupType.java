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
 * Bean view of one stereo setup element in the scene schema. It holds three Point lists (p1Points,
 * p2Points, p3Points) and three control-point lists, the leftEyeDominant and underslung flags, the
 * p0 to p3 doubles, and the p1Enabled to p3Enabled flags. List accessors take zero-based
 * positions. insertNew puts a new element at position i and moves later ones up by one, while
 * addNew always appends. Plain getters and setters convert to and from Java values; the x-prefixed
 * ones work on the XmlBoolean or XmlDouble itself.
 */
public interface StereoSetupType extends XmlObject
{
    /**
     * Schema type for this interface, resolved once from the shared TypeSystemHolder when the
     * interface is first initialized. Every Factory method passes it to the loader, which is why
     * the casts to StereoSetupType hold. The handle string must stay exactly as written to match
     * an entry in that type system.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("stereosetuptypeb9d5type");
    
    /**
     * Gets array of all "p1Points" elements
     */
    com.melletia.motion.scene.Point[] getP1PointsArray();
    
    /**
     * Gets ith "p1Points" element
     */
    com.melletia.motion.scene.Point getP1PointsArray(int i);
    
    /**
     * Returns number of "p1Points" element
     */
    int sizeOfP1PointsArray();
    
    /**
     * Sets array of all "p1Points" element
     */
    void setP1PointsArray(com.melletia.motion.scene.Point[] p1PointsArray);
    
    /**
     * Sets ith "p1Points" element
     */
    void setP1PointsArray(int i, com.melletia.motion.scene.Point p1Points);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "p1Points" element
     */
    com.melletia.motion.scene.Point insertNewP1Points(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "p1Points" element
     */
    com.melletia.motion.scene.Point addNewP1Points();
    
    /**
     * Removes the ith "p1Points" element
     */
    void removeP1Points(int i);
    
    /**
     * Gets array of all "p1ControlPoints" elements
     */
    com.melletia.motion.scene.Point[] getP1ControlPointsArray();
    
    /**
     * Gets ith "p1ControlPoints" element
     */
    com.melletia.motion.scene.Point getP1ControlPointsArray(int i);
    
    /**
     * Returns number of "p1ControlPoints" element
     */
    int sizeOfP1ControlPointsArray();
    
    /**
     * Sets array of all "p1ControlPoints" element
     */
    void setP1ControlPointsArray(com.melletia.motion.scene.Point[] p1ControlPointsArray);
    
    /**
     * Sets ith "p1ControlPoints" element
     */
    void setP1ControlPointsArray(int i, com.melletia.motion.scene.Point p1ControlPoints);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "p1ControlPoints" element
     */
    com.melletia.motion.scene.Point insertNewP1ControlPoints(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "p1ControlPoints" element
     */
    com.melletia.motion.scene.Point addNewP1ControlPoints();
    
    /**
     * Removes the ith "p1ControlPoints" element
     */
    void removeP1ControlPoints(int i);
    
    /**
     * Gets array of all "p2Points" elements
     */
    com.melletia.motion.scene.Point[] getP2PointsArray();
    
    /**
     * Gets ith "p2Points" element
     */
    com.melletia.motion.scene.Point getP2PointsArray(int i);
    
    /**
     * Returns number of "p2Points" element
     */
    int sizeOfP2PointsArray();
    
    /**
     * Sets array of all "p2Points" element
     */
    void setP2PointsArray(com.melletia.motion.scene.Point[] p2PointsArray);
    
    /**
     * Sets ith "p2Points" element
     */
    void setP2PointsArray(int i, com.melletia.motion.scene.Point p2Points);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "p2Points" element
     */
    com.melletia.motion.scene.Point insertNewP2Points(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "p2Points" element
     */
    com.melletia.motion.scene.Point addNewP2Points();
    
    /**
     * Removes the ith "p2Points" element
     */
    void removeP2Points(int i);
    
    /**
     * Gets array of all "p2ControlPoints" elements
     */
    com.melletia.motion.scene.Point[] getP2ControlPointsArray();
    
    /**
     * Gets ith "p2ControlPoints" element
     */
    com.melletia.motion.scene.Point getP2ControlPointsArray(int i);
    
    /**
     * Returns number of "p2ControlPoints" element
     */
    int sizeOfP2ControlPointsArray();
    
    /**
     * Sets array of all "p2ControlPoints" element
     */
    void setP2ControlPointsArray(com.melletia.motion.scene.Point[] p2ControlPointsArray);
    
    /**
     * Sets ith "p2ControlPoints" element
     */
    void setP2ControlPointsArray(int i, com.melletia.motion.scene.Point p2ControlPoints);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "p2ControlPoints" element
     */
    com.melletia.motion.scene.Point insertNewP2ControlPoints(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "p2ControlPoints" element
     */
    com.melletia.motion.scene.Point addNewP2ControlPoints();
    
    /**
     * Removes the ith "p2ControlPoints" element
     */
    void removeP2ControlPoints(int i);
    
    /**
     * Gets array of all "p3Points" elements
     */
    com.melletia.motion.scene.Point[] getP3PointsArray();
    
    /**
     * Gets ith "p3Points" element
     */
    com.melletia.motion.scene.Point getP3PointsArray(int i);
    
    /**
     * Returns number of "p3Points" element
     */
    int sizeOfP3PointsArray();
    
    /**
     * Sets array of all "p3Points" element
     */
    void setP3PointsArray(com.melletia.motion.scene.Point[] p3PointsArray);
    
    /**
     * Sets ith "p3Points" element
     */
    void setP3PointsArray(int i, com.melletia.motion.scene.Point p3Points);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "p3Points" element
     */
    com.melletia.motion.scene.Point insertNewP3Points(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "p3Points" element
     */
    com.melletia.motion.scene.Point addNewP3Points();
    
    /**
     * Removes the ith "p3Points" element
     */
    void removeP3Points(int i);
    
    /**
     * Gets array of all "p3ControlPoints" elements
     */
    com.melletia.motion.scene.Point[] getP3ControlPointsArray();
    
    /**
     * Gets ith "p3ControlPoints" element
     */
    com.melletia.motion.scene.Point getP3ControlPointsArray(int i);
    
    /**
     * Returns number of "p3ControlPoints" element
     */
    int sizeOfP3ControlPointsArray();
    
    /**
     * Sets array of all "p3ControlPoints" element
     */
    void setP3ControlPointsArray(com.melletia.motion.scene.Point[] p3ControlPointsArray);
    
    /**
     * Sets ith "p3ControlPoints" element
     */
    void setP3ControlPointsArray(int i, com.melletia.motion.scene.Point p3ControlPoints);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "p3ControlPoints" element
     */
    com.melletia.motion.scene.Point insertNewP3ControlPoints(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "p3ControlPoints" element
     */
    com.melletia.motion.scene.Point addNewP3ControlPoints();
    
    /**
     * Removes the ith "p3ControlPoints" element
     */
    void removeP3ControlPoints(int i);
    
    /**
     * Gets the "leftEyeDominant" value
     */
    boolean getLeftEyeDominant();
    
    /**
     * Gets (as xml) the "leftEyeDominant" value
     */
    org.apache.xmlbeans.XmlBoolean xgetLeftEyeDominant();
    
    /**
     * Sets the "leftEyeDominant" value
     */
    void setLeftEyeDominant(boolean leftEyeDominant);
    
    /**
     * Sets (as xml) the "leftEyeDominant" value
     */
    void xsetLeftEyeDominant(org.apache.xmlbeans.XmlBoolean leftEyeDominant);
    
    /**
     * Gets the "underslung" value
     */
    boolean getUnderslung();
    
    /**
     * Gets (as xml) the "underslung" value
     */
    org.apache.xmlbeans.XmlBoolean xgetUnderslung();
    
    /**
     * Sets the "underslung" value
     */
    void setUnderslung(boolean underslung);
    
    /**
     * Sets (as xml) the "underslung" value
     */
    void xsetUnderslung(org.apache.xmlbeans.XmlBoolean underslung);
    
    /**
     * Gets the "p0" value
     */
    double getP0();
    
    /**
     * Gets (as xml) the "p0" value
     */
    org.apache.xmlbeans.XmlDouble xgetP0();
    
    /**
     * Sets the "p0" value
     */
    void setP0(double p0);
    
    /**
     * Sets (as xml) the "p0" value
     */
    void xsetP0(org.apache.xmlbeans.XmlDouble p0);
    
    /**
     * Gets the "p1Enabled" value
     */
    boolean getP1Enabled();
    
    /**
     * Gets (as xml) the "p1Enabled" value
     */
    org.apache.xmlbeans.XmlBoolean xgetP1Enabled();
    
    /**
     * Sets the "p1Enabled" value
     */
    void setP1Enabled(boolean p1Enabled);
    
    /**
     * Sets (as xml) the "p1Enabled" value
     */
    void xsetP1Enabled(org.apache.xmlbeans.XmlBoolean p1Enabled);
    
    /**
     * Gets the "p1" value
     */
    double getP1();
    
    /**
     * Gets (as xml) the "p1" value
     */
    org.apache.xmlbeans.XmlDouble xgetP1();
    
    /**
     * Sets the "p1" value
     */
    void setP1(double p1);
    
    /**
     * Sets (as xml) the "p1" value
     */
    void xsetP1(org.apache.xmlbeans.XmlDouble p1);
    
    /**
     * Gets the "p2Enabled" value
     */
    boolean getP2Enabled();
    
    /**
     * Gets (as xml) the "p2Enabled" value
     */
    org.apache.xmlbeans.XmlBoolean xgetP2Enabled();
    
    /**
     * Sets the "p2Enabled" value
     */
    void setP2Enabled(boolean p2Enabled);
    
    /**
     * Sets (as xml) the "p2Enabled" value
     */
    void xsetP2Enabled(org.apache.xmlbeans.XmlBoolean p2Enabled);
    
    /**
     * Gets the "p2" value
     */
    double getP2();
    
    /**
     * Gets (as xml) the "p2" value
     */
    org.apache.xmlbeans.XmlDouble xgetP2();
    
    /**
     * Sets the "p2" value
     */
    void setP2(double p2);
    
    /**
     * Sets (as xml) the "p2" value
     */
    void xsetP2(org.apache.xmlbeans.XmlDouble p2);
    
    /**
     * Gets the "p3Enabled" value
     */
    boolean getP3Enabled();
    
    /**
     * Gets (as xml) the "p3Enabled" value
     */
    org.apache.xmlbeans.XmlBoolean xgetP3Enabled();
    
    /**
     * Sets the "p3Enabled" value
     */
    void setP3Enabled(boolean p3Enabled);
    
    /**
     * Sets (as xml) the "p3Enabled" value
     */
    void xsetP3Enabled(org.apache.xmlbeans.XmlBoolean p3Enabled);
    
    /**
     * Gets the "p3" value
     */
    double getP3();
    
    /**
     * Gets (as xml) the "p3" value
     */
    org.apache.xmlbeans.XmlDouble xgetP3();
    
    /**
     * Sets the "p3" value
     */
    void setP3(double p3);
    
    /**
     * Sets (as xml) the "p3" value
     */
    void xsetP3(org.apache.xmlbeans.XmlDouble p3);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with no elements or attributes set yet. Null
         * options means the loader's defaults apply.
         */
        public static com.melletia.motion.scene.StereoSetupType newInstance() {
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance(), with caller-supplied options.
         */
        public static com.melletia.motion.scene.StereoSetupType newInstance( XmlOptions options ) {
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melletia.motion.scene.StereoSetupType parse( String xmlAsString ) throws XmlException {
          // Parses a complete XML text as this type. Malformed XML throws XmlException. Parsing
          // checks well-formedness, not the schema, so call validate() on the result wherever
          // content rules matter.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          // As parse(String), with caller-supplied options.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melletia.motion.scene.StereoSetupType parse( File file ) throws XmlException, IOException {
          // Reads the whole file before binding. Read failures throw IOException, and malformed
          // content throws XmlException.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( File file, XmlOptions options ) throws XmlException, IOException {
          // As parse(File), with caller-supplied options.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( URL u ) throws XmlException, IOException {
          // Fetches the document from the URL first, so access or network failures surface as
          // IOException rather than XmlException.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          // As parse(URL), with caller-supplied options.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( InputStream is ) throws XmlException, IOException {
          // Takes raw bytes, so the character encoding comes from the XML itself rather than from
          // the platform default.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // As parse(InputStream), with caller-supplied options.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( Reader r ) throws XmlException, IOException {
          // The Reader already supplies decoded characters, so an encoding named in the XML
          // declaration does not change how the text is read.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          // As parse(Reader), with caller-supplied options.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( Node node ) throws XmlException {
          // Builds the instance from an existing DOM node instead of from text, so there is no I/O
          // and no IOException.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( Node node, XmlOptions options ) throws XmlException {
          // As parse(Node), with caller-supplied options.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Reads from the library's own XMLInputStream API, not javax.xml.stream. Stream errors
          // surface as XMLStreamException.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melletia.motion.scene.StereoSetupType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // As parse(XMLInputStream), with caller-supplied options.
          return (com.melletia.motion.scene.StereoSetupType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps the stream so that its events are checked against this type as they are read,
          // without building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // As the method above, with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
