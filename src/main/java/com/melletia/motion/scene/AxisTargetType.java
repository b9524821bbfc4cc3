/*
 * Gives typed access to one XML element that holds an ordered list of double points, plus an
 * optional int frame and an optional snapshot string, and lets callers build or parse such
 * elements. The points list can be read or written as a whole array, by index, or through
 * insertPoints, addPoints and removePoints. In each case there is a plain form using Java doubles
 * and an x form using XmlDouble nodes. frame and snapshot each have isSet and unset, so either may
 * be absent. The nested Factory loads this type from many input sources, and each of its calls
 * uses the type field below.
 */
package com.melletia.motion.scene;

import org.apache.xmlbeans.XmlObject;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

public interface AxisTargetType extends XmlObject
{
    /**
     * Resolved once by handle from the TypeSystemHolder type system when the interface is
     * initialised. Every Factory method passes it so that the loader builds or validates this
     * particular schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("axistargettype7916type");
    
    /**
     * Returns all points in document order as Java doubles. xgetPointsArray returns the same
     * entries as XmlDouble nodes in the same order.
     */
    double[] getPointsArray();
    
    double getPointsArray(int i);
    
    org.apache.xmlbeans.XmlDouble[] xgetPointsArray();
    
    org.apache.xmlbeans.XmlDouble xgetPointsArray(int i);
    
    /**
     * Gives the current number of points; valid indices for the indexed accessors run from 0 up to
     * one less than this count.
     */
    int sizeOfPointsArray();
    
    /**
     * The array setters replace the entire points list with the given values, while the indexed
     * setters overwrite only position i and keep the count unchanged.
     */
    void setPointsArray(double[] pointsArray);
    
    void setPointsArray(int i, double points);
    
    void xsetPointsArray(org.apache.xmlbeans.XmlDouble[] pointsArray);
    
    void xsetPointsArray(int i, org.apache.xmlbeans.XmlDouble points);
    
    /**
     * Inserts a value at position i and shifts the value that was there, and all later ones, up by
     * one. For example, with points 1.0 and 2.0, insertPoints(1, 5.0) gives 1.0, 5.0, 2.0, and the
     * count becomes 3.
     */
    void insertPoints(int i, double points);
    
    /**
     * Appends the value after the last point, so its index equals the count from before the call.
     */
    void addPoints(double points);
    
    /**
     * Deletes the point at position i, and every later index drops by one. With 1.0, 5.0, 2.0,
     * removePoints(1) leaves 1.0, 2.0.
     */
    void removePoints(int i);
    
    /**
     * frame is optional. The int returned here cannot show that it is absent, so test isSetFrame
     * before relying on it.
     */
    int getFrame();
    
    org.apache.xmlbeans.XmlInt xgetFrame();
    
    boolean isSetFrame();
    
    void setFrame(int frame);
    
    void xsetFrame(org.apache.xmlbeans.XmlInt frame);
    
    /**
     * Removes frame from the element, so isSetFrame reports false until setFrame or xsetFrame
     * supplies it again.
     */
    void unsetFrame();
    
    /**
     * snapshot is an optional string with the same presence rules as frame: check isSetSnapshot,
     * and use unsetSnapshot to remove it.
     */
    java.lang.String getSnapshot();
    
    org.apache.xmlbeans.XmlString xgetSnapshot();
    
    boolean isSetSnapshot();
    
    void setSnapshot(java.lang.String snapshot);
    
    void xsetSnapshot(org.apache.xmlbeans.XmlString snapshot);
    
    void unsetSnapshot();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader, which uses the current
         * thread's context class loader to find schema types. Null options select the default
         * behaviour.
         */
        public static com.melletia.motion.scene.AxisTargetType newInstance() {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.AxisTargetType.type, null );
        }
        
        public static com.melletia.motion.scene.AxisTargetType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.AxisTargetType.type, options );
        }
        
        /**
         * Parses the full string as this type and casts the loaded object to this interface.
         * Malformed XML raises XmlException.
         */
        public static com.melletia.motion.scene.AxisTargetType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.AxisTargetType.type, null );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.AxisTargetType.type, options );
        }
        
        /**
         * Input from a File, URL, InputStream or Reader can fail while reading, so these overloads
         * declare IOException as well as XmlException.
         */
        public static com.melletia.motion.scene.AxisTargetType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AxisTargetType.type, null );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AxisTargetType.type, options );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.AxisTargetType.type, null );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.AxisTargetType.type, options );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.AxisTargetType.type, null );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.AxisTargetType.type, options );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.AxisTargetType.type, null );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.AxisTargetType.type, options );
        }
        
        /**
         * Loads the type from a W3C DOM node that is already parsed, instead of from characters or
         * bytes.
         */
        public static com.melletia.motion.scene.AxisTargetType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.AxisTargetType.type, null );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.AxisTargetType.type, options );
        }
        
        /**
         * Loads from an XMLBeans XMLInputStream of parse events; problems in that stream surface
         * as XMLStreamException.
         */
        public static com.melletia.motion.scene.AxisTargetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.AxisTargetType.type, null );
        }
        
        public static com.melletia.motion.scene.AxisTargetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.AxisTargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.AxisTargetType.type, options );
        }
        
        /**
         * Wraps the given event stream so that its events are checked against this schema type
         * while they are read; the caller receives a stream, not an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.AxisTargetType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.AxisTargetType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
