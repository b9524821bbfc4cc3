/*
 * Maps an XML complex type with two unqualified double attributes, x and y, onto typed accessors
 * that read and write the XMLBeans store behind this object. Each accessor holds the object's
 * monitor and calls check_orphaned first, so it runs under the same lock as other access to the
 * document and fails once the object has been detached. Plain getters turn a missing attribute
 * into 0.0, while the xget forms return null. Setters reuse an existing attribute and create one
 * only when it is absent, so these methods never give the element a second x or y.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.LiveViewZoomPositionType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML liveViewZoomPositionType.
 *
 * This is a complex type.
 */
public class LiveViewZoomPositionTypeImpl extends XmlComplexContentImpl implements LiveViewZoomPositionType
{
    /**
     * The schema type is passed straight to the base class; this class sets up no state of its
     * own.
     */
    public LiveViewZoomPositionTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names use the empty namespace URI, so they match only unprefixed x and y attributes.
     */
    private static final QName X$0 = 
        new QName("", "x");
    private static final QName Y$2 = 
        new QName("", "y");
    
    
    /**
     * Gets the "x" attribute
     */
    public double getX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(X$0);
            if (target == null)
            {
                // A missing x and x="0" both come back as 0.0; callers that need to tell them
                // apart should use xgetX, which yields null when the attribute is absent.
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "x" attribute
     */
    public XmlDouble xgetX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(X$0);
            return target;
        }
    }
    
    /**
     * Sets the "x" attribute
     */
    public void setX(double x)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(X$0);
            if (target == null)
            {
                // Created only on the first set, so calling setX(1.5) and then setX(2.5) leaves
                // one attribute holding 2.5.
                target = (SimpleValue)get_store().add_attribute_user(X$0);
            }
            target.setDoubleValue(x);
        }
    }
    
    /**
     * Sets (as xml) the "x" attribute
     */
    public void xsetX(XmlDouble x)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(X$0);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(X$0);
            }
            // Copies the value held by x into the stored attribute.
            target.set(x);
        }
    }
    
    /**
     * Gets the "y" attribute
     */
    public double getY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(Y$2);
            if (target == null)
            {
                // A missing y falls back to 0.0, the same as x.
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "y" attribute
     */
    public XmlDouble xgetY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(Y$2);
            return target;
        }
    }
    
    /**
     * Sets the "y" attribute
     */
    public void setY(double y)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(Y$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(Y$2);
            }
            target.setDoubleValue(y);
        }
    }
    
    /**
     * Sets (as xml) the "y" attribute
     */
    public void xsetY(XmlDouble y)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(Y$2);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(Y$2);
            }
            target.set(y);
        }
    }
}
