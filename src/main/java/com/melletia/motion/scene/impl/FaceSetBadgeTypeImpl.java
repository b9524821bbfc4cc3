/*
 * Reads and writes three attributes of a badge: a shape name as a string, and X and Y locations as
 * doubles, all kept in the XmlBeans store behind this object. Each attribute has a plain getter
 * and setter that convert between Java values and the attribute's text, plus x-prefixed versions
 * that return or take the typed XmlBeans value. Every method locks monitor() and calls
 * check_orphaned() before it uses get_store(). Setters create a missing attribute before writing,
 * so setting a value never fails just because the attribute is absent.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.FaceSetBadgeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the {@link FaceSetBadgeType} complex type.
 */
public class FaceSetBadgeTypeImpl extends XmlComplexContentImpl implements FaceSetBadgeType
{
    /**
     * The empty namespace URI makes these unqualified attribute names, unlike the
     * namespace-qualified child element names used for lists.
     */
    private static final QName SHAPENAME$0 = 
        new QName("", "shapeName");
    private static final QName LOCATIONX$2 = 
        new QName("", "locationX");
    private static final QName LOCATIONY$4 = 
        new QName("", "locationY");
    
    public FaceSetBadgeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Returns null when the attribute is absent, so callers can tell "not set" apart from an empty
     * string.
     */
    public String getShapeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SHAPENAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the attribute as a typed XmlString, or null when it is absent; changes made to that
     * object act on this element's attribute.
     */
    public XmlString xgetShapeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SHAPENAME$0);
            return target;
        }
    }
    
    public void setShapeName(String shapeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SHAPENAME$0);
            if (target == null)
            {
                // Creates the attribute on first use; setShapeName("a") on a badge without one
                // adds shapeName and then stores "a" in it.
                target = (SimpleValue)get_store().add_attribute_user(SHAPENAME$0);
            }
            target.setStringValue(shapeName);
        }
    }
    
    public void xsetShapeName(XmlString shapeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SHAPENAME$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(SHAPENAME$0);
            }
            target.set(shapeName);
        }
    }
    
    /**
     * An absent attribute reads as 0.0, the same result as an attribute holding 0, so a caller who
     * needs to know whether it is present should use xgetLocationX.
     */
    public double getLocationX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOCATIONX$2);
            if (target == null)
            {
                return 0.0d;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gives the typed attribute, or null when absent, so an unset location can be detected.
     */
    public XmlDouble xgetLocationX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LOCATIONX$2);
            return target;
        }
    }
    
    public void setLocationX(double locationX)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOCATIONX$2);
            if (target == null)
            {
                // With no locationX yet, setLocationX(2.5) adds the attribute here and the next
                // line stores 2.5 in it; later calls overwrite it in place.
                target = (SimpleValue)get_store().add_attribute_user(LOCATIONX$2);
            }
            target.setDoubleValue(locationX);
        }
    }
    
    public void xsetLocationX(XmlDouble locationX)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LOCATIONX$2);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(LOCATIONX$2);
            }
            // Copies the content of the passed XmlDouble into this element's own attribute; the
            // argument object is not put into the tree.
            target.set(locationX);
        }
    }
    
    public double getLocationY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOCATIONY$4);
            if (target == null)
            {
                // Like locationX, a missing locationY reads as 0.0.
                return 0.0d;
            }
            return target.getDoubleValue();
        }
    }
    
    public XmlDouble xgetLocationY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LOCATIONY$4);
            return target;
        }
    }
    
    public void setLocationY(double locationY)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOCATIONY$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LOCATIONY$4);
            }
            // setDoubleValue turns the double into the attribute's text form in the store.
            target.setDoubleValue(locationY);
        }
    }
    
    public void xsetLocationY(XmlDouble locationY)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LOCATIONY$4);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(LOCATIONY$4);
            }
            // Copies the typed value's content into the locationY attribute, which the previous
            // step created if it was missing.
            target.set(locationY);
        }
    }
}
