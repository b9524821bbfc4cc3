/*
 * XMLBeans implementation of a dmxGroupType element with two attributes, name and color, kept in
 * the backing XML store. Every accessor locks the object's monitor, calls check_orphaned and looks
 * the attribute up by its QName. Getters return a default when the attribute is missing, setters
 * create it first, and the x variants hand over or take the typed XML value itself.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DmxGroupType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML dmxGroupType.
 *
 * This is a complex type.
 */
public class DmxGroupTypeImpl extends XmlComplexContentImpl implements DmxGroupType
{
    public DmxGroupTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI makes both attributes unqualified, so they are matched by local name
     * only.
     */
    private static final QName NAME$0 = 
        new QName("", "name");
    private static final QName COLOR$2 = 
        new QName("", "color");
    
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        // The lock keeps the lookup and the read together against other threads using the same
        // document.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // A missing name reads as null, unlike color, which reads as 0.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            // Returns the stored attribute value itself, or null when it is absent; changing it
            // changes the document.
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // Creates the attribute on the first set, so setName also works on an element that
                // has none.
                target = (SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$0);
            }
            // set copies the given value's content into the stored attribute.
            target.set(name);
        }
    }
    
    /**
     * Gets the "color" attribute
     */
    public int getColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLOR$2);
            if (target == null)
            {
                // Returns 0 for a missing color, so use isSetColor to tell an absent color from a
                // stored 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "color" attribute
     */
    public XmlInt xgetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(COLOR$2);
            return target;
        }
    }
    
    /**
     * True if has "color" attribute
     */
    public boolean isSetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only; the value is not read.
            return get_store().find_attribute_user(COLOR$2) != null;
        }
    }
    
    /**
     * Sets the "color" attribute
     */
    public void setColor(int color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLOR$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(COLOR$2);
            }
            target.setIntValue(color);
        }
    }
    
    /**
     * Sets (as xml) the "color" attribute
     */
    public void xsetColor(XmlInt color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(COLOR$2);
            if (target == null)
            {
                // As in setName, the attribute is created on first use.
                target = (XmlInt)get_store().add_attribute_user(COLOR$2);
            }
            target.set(color);
        }
    }
    
    /**
     * Unsets the "color" attribute
     */
    public void unsetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute from the store; afterwards getColor gives 0, xgetColor null
            // and isSetColor false.
            get_store().remove_attribute(COLOR$2);
        }
    }
}
