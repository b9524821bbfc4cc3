package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * A point of an axis curve, a drawing node or the stereo setup: an x and a y value.
 */
public interface Point extends XmlObject
{
    /**
     * The handle names this type's entry in the type system held by TypeSystemHolder and is
     * resolved once, when the interface is first initialised. Change it only together with that
     * holder, or the factory below cannot build points.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("point9837type");
    
    /**
     * Gets the "x" attribute
     */
    double getX();
    
    /**
     * Gets (as xml) the "x" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetX();
    
    /**
     * Sets the "x" attribute
     */
    void setX(double x);
    
    /**
     * Sets (as xml) the "x" attribute
     */
    void xsetX(org.apache.xmlbeans.XmlDouble x);
    
    /**
     * Gets the "y" attribute
     */
    double getY();
    
    /**
     * Gets (as xml) the "y" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetY();
    
    /**
     * Sets the "y" attribute
     */
    void setY(double y);
    
    /**
     * Sets (as xml) the "y" attribute
     */
    void xsetY(org.apache.xmlbeans.XmlDouble y);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a detached point with default loader options, for use with setters that take a
         * whole Point value.
         */
        public static com.melletia.motion.scene.Point newInstance() {
          return (com.melletia.motion.scene.Point) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
