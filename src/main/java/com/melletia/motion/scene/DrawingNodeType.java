package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML drawingnodetype(@).
 *
 * This is a complex type.
 */
public interface DrawingNodeType extends XmlObject
{
    /**
     * Resolves this complex type by its handle in the schema type system held by TypeSystemHolder,
     * once, when the interface is first initialized. Every Factory method below passes this object
     * to the loader, so the handle must stay in step with the entries of that type system.
     * DrawingType and the other scene types resolve their own handles from the same holder.
     */
    public static final SchemaType type = (SchemaType) schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder.typeSystem.resolveHandle("drawingnodetype2a1atype");

    /**
     * Gets active Points array
     */
    Point[] getPointsArray();
    
    /**
     * Gets ith point
     */
    Point getPointsArray(int i);
    
    /**
     * Returns number of Points element
     */
    int sizeOfPointsArray();
    
    /**
     * Sets array of all active Points
     */
    void setPointsArray(Point[] pointsArray);
    
    /**
     * Sets ith active Points
     */
    void setPointsArray(int i, Point points);
    
    /**
     * Inserts and returns a new Points element at index i
     */
    Point insertNewPoints(int i);
    
    /**
     * Adds and returns a new Points element
     */
    Point addNewPoints();
    
    /**
     * Removes ith active Points
     */
    void removePoints(int i);
    
    /**
     * Gets active TickFunctionPoints array
     */
    Point[] getTickFunctionPointsArray();
    
    /**
     * Gets ith TickFunctionPoints
     */
    Point getTickFunctionPointsArray(int i);
    
    /**
     * Returns number of TickFunctionPoints element
     */
    int sizeOfTickFunctionPointsArray();
    
    /**
     * Sets array of all active TickFunctionPoints
     */
    void setTickFunctionPointsArray(Point[] tickFunctionPointsArray);
    
    /**
     * Sets ith active TickFunctionPoints
     */
    void setTickFunctionPointsArray(int i, Point tickFunctionPoints);
    
    /**
     * Inserts and returns a new TickFunctionPoints element at index i
     */
    Point insertNewTickFunctionPoints(int i);
    
    /**
     * Adds and returns a new TickFunctionPoints element
     */
    Point addNewTickFunctionPoints();
    
    /**
     * Removes ith active TickFunctionPoints
     */
    void removeTickFunctionPoints(int i);
    
    /**
     * Gets active ControlPoints array
     */
    Point[] getControlPointsArray();
    
    /**
     * Gets ith ControlPoints
     */
    Point getControlPointsArray(int i);
    
    /**
     * Returns number of ControlPoints element
     */
    int sizeOfControlPointsArray();
    
    /**
     * Sets array of all active ControlPoints
     */
    void setControlPointsArray(Point[] controlPointsArray);
    
    /**
     * Sets ith active ControlPoints
     */
    void setControlPointsArray(int i, Point controlPoints);
    
    /**
     * Inserts and returns a new ControlPoints element at index i
     */
    Point insertNewControlPoints(int i);
    
    /**
     * Adds and returns a new ControlPoints element
     */
    Point addNewControlPoints();
    
    /**
     * Removes ith active ControlPoints
     */
    void removeControlPoints(int i);
    
    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Gets the "color" attribute
     */
    int getColor();
    
    /**
     * Gets (as xml) the "color" attribute
     */
    org.apache.xmlbeans.XmlInt xgetColor();
    
    /**
     * Sets the "color" attribute
     */
    void setColor(int color);
    
    /**
     * Sets (as xml) the "color" attribute
     */
    void xsetColor(org.apache.xmlbeans.XmlInt color);
    
    /**
     * Gets the "strokeWidth" attribute
     */
    double getStrokeWidth();
    
    /**
     * Gets (as xml) the "strokeWidth" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetStrokeWidth();
    
    /**
     * Sets the "strokeWidth" attribute
     */
    void setStrokeWidth(double strokeWidth);
    
    /**
     * Sets (as xml) the "strokeWidth" attribute
     */
    void xsetStrokeWidth(org.apache.xmlbeans.XmlDouble strokeWidth);
    
    /**
     * Gets the "tickCount" attribute
     */
    int getTickCount();
    
    /**
     * Gets (as xml) the "tickCount" attribute
     */
    org.apache.xmlbeans.XmlInt xgetTickCount();
    
    /**
     * Sets the "tickCount" attribute
     */
    void setTickCount(int tickCount);
    
    /**
     * Sets (as xml) the "tickCount" attribute
     */
    void xsetTickCount(org.apache.xmlbeans.XmlInt tickCount);
    
    /**
     * Gets the "tickMeasureOrientation" attribute
     */
    java.lang.String getTickMeasureOrientation();
    
    /**
     * Gets (as xml) the "tickMeasureOrientation" attribute
     */
    org.apache.xmlbeans.XmlString xgetTickMeasureOrientation();
    
    /**
     * Sets the "tickMeasureOrientation" attribute
     */
    void setTickMeasureOrientation(java.lang.String tickMeasureOrientation);
    
    /**
     * Sets (as xml) the "tickMeasureOrientation" attribute
     */
    void xsetTickMeasureOrientation(org.apache.xmlbeans.XmlString tickMeasureOrientation);
    
    /**
     * Gets the "tickDisplayOrientation" attribute
     */
    java.lang.String getTickDisplayOrientation();
    
    /**
     * Gets (as xml) the "tickDisplayOrientation" attribute
     */
    org.apache.xmlbeans.XmlString xgetTickDisplayOrientation();
    
    /**
     * Sets the "tickDisplayOrientation" attribute
     */
    void setTickDisplayOrientation(java.lang.String tickDisplayOrientation);
    
    /**
     * Sets (as xml) the "tickDisplayOrientation" attribute
     */
    void xsetTickDisplayOrientation(org.apache.xmlbeans.XmlString tickDisplayOrientation);
    
    /**
     * Gets the "tickColor" attribute
     */
    int getTickColor();
    
    /**
     * Gets (as xml) the "tickColor" attribute
     */
    org.apache.xmlbeans.XmlInt xgetTickColor();
    
    /**
     * Sets the "tickColor" attribute
     */
    void setTickColor(int tickColor);
    
    /**
     * Sets (as xml) the "tickColor" attribute
     */
    void xsetTickColor(org.apache.xmlbeans.XmlInt tickColor);
    
    /**
     * Gets the "tickStrokeWidth" attribute
     */
    double getTickStrokeWidth();
    
    /**
     * Gets (as xml) the "tickStrokeWidth" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetTickStrokeWidth();
    
    /**
     * Sets the "tickStrokeWidth" attribute
     */
    void setTickStrokeWidth(double tickStrokeWidth);
    
    /**
     * Sets (as xml) the "tickStrokeWidth" attribute
     */
    void xsetTickStrokeWidth(org.apache.xmlbeans.XmlDouble tickStrokeWidth);
    
    /**
     * Gets the "smooth" attribute
     */
    boolean getSmooth();
    
    /**
     * Gets (as xml) the "smooth" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetSmooth();
    
    /**
     * Sets the "smooth" attribute
     */
    void setSmooth(boolean smooth);
    
    /**
     * Sets (as xml) the "smooth" attribute
     */
    void xsetSmooth(org.apache.xmlbeans.XmlBoolean smooth);
    
    /**
     * Gets the "closed" attribute
     */
    boolean getClosed();
    
    /**
     * Gets (as xml) the "closed" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetClosed();
    
    /**
     * Sets the "closed" attribute
     */
    void setClosed(boolean closed);
    
    /**
     * Sets (as xml) the "closed" attribute
     */
    void xsetClosed(org.apache.xmlbeans.XmlBoolean closed);
    
    /**
     * Gets the "pencil" attribute
     */
    boolean getPencil();
    
    /**
     * Gets (as xml) the "pencil" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetPencil();
    
    /**
     * Sets the "pencil" attribute
     */
    void setPencil(boolean pencil);
    
    /**
     * Sets (as xml) the "pencil" attribute
     */
    void xsetPencil(org.apache.xmlbeans.XmlBoolean pencil);
    
    /**
     * Gets the "opacity" attribute
     */
    float getOpacity();
    
    /**
     * Gets (as xml) the "opacity" attribute
     */
    org.apache.xmlbeans.XmlFloat xgetOpacity();
    
    /**
     * Sets the "opacity" attribute
     */
    void setOpacity(float opacity);
    
    /**
     * Sets (as xml) the "opacity" attribute
     */
    void xsetOpacity(org.apache.xmlbeans.XmlFloat opacity);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty drawing node bound to this type, with default options. In a new
         * instance the Points, TickFunctionPoints and ControlPoints lists have size zero until
         * elements are added through the addNew or insertNew methods.
         */
        public static com.melletia.motion.scene.DrawingNodeType newInstance() {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DrawingNodeType.type, null );
        }
        
        /**
         * Same as the no-argument form except that the options reach the loader. Passing null
         * gives exactly what the no-argument form does, since that form passes null itself.
         */
        public static com.melletia.motion.scene.DrawingNodeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.DrawingNodeType.type, options );
        }
        
        /**
         * Parses a complete XML text as this type. The loader comes from
         * XmlBeans.getContextTypeLoader, which works through the current thread's context class
         * loader, so the schema types must be visible to that loader on the calling thread.
         * Content that cannot be read as XML is reported as XmlException.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DrawingNodeType.type, null );
        }
        
        /**
         * Options are handed to the loader unchanged. The parse overloads in this class differ
         * only in the source they read and in whether options are given.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.DrawingNodeType.type, options );
        }
        
        /**
         * Reads the XML from a file. A failure to open or read it is an IOException, while
         * malformed content is an XmlException, so callers can tell the two apart.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DrawingNodeType.type, null );
        }
        
        /**
         * File variant with options passed through; null options behave as in the overload above.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.DrawingNodeType.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so connection and access problems also
         * surface as IOException.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DrawingNodeType.type, null );
        }
        
        /**
         * URL variant with options passed through to the loader.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.DrawingNodeType.type, options );
        }
        
        /**
         * The stream supplies raw bytes, so the character encoding is taken from the XML
         * declaration or detected by the parser, as the XML standard allows.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DrawingNodeType.type, null );
        }
        
        /**
         * InputStream variant with options passed through unchanged.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melletia.motion.scene.DrawingNodeType.type, options );
        }
        
        /**
         * A Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DrawingNodeType.type, null );
        }
        
        /**
         * Reader variant with options passed through.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.DrawingNodeType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node. No IOException is declared because the
         * content is already in memory; only an XmlException can arise.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DrawingNodeType.type, null );
        }
        
        /**
         * DOM variant with options passed through.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.DrawingNodeType.type, options );
        }
        
        /**
         * Reads from an XmlBeans XMLInputStream. Problems in the underlying stream arrive as
         * XMLStreamException, which is separate from the XmlException raised for content that does
         * not parse.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DrawingNodeType.type, null );
        }
        
        /**
         * XMLInputStream variant with options passed through.
         */
        public static com.melletia.motion.scene.DrawingNodeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melletia.motion.scene.DrawingNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.DrawingNodeType.type, options );
        }
        
        /**
         * Returns a stream, not a parsed object. It wraps the given stream so that its events are
         * checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DrawingNodeType.type, null );
        }
        
        /**
         * Validating wrapper with options passed through; null options match the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.DrawingNodeType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
