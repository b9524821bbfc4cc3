/*
 * Reads and writes two unqualified int attributes, vframe and file, of an XML complex type through
 * the XMLBeans store behind this object. The accessors share one pattern: take the object's
 * monitor, call check_orphaned so that a detached object fails at once, then look the attribute up
 * by its QName. getVframe and getFile return 0 when the attribute is absent, and xgetVframe and
 * xgetFile return the stored XmlInt or null. The setters create the attribute only when the lookup
 * finds none.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.VframeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML vframeType.
 *
 * This is a complex type.
 */
public class VframeTypeImpl extends XmlComplexContentImpl implements VframeType
{
    public VframeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both QNames carry an empty namespace URI, so they match attributes written without a prefix.
     */
    private static final QName VFRAME$0 = 
        new QName("", "vframe");
    private static final QName FILE$2 = 
        new QName("", "file");
    
    
    /**
     * Gets the "vframe" attribute
     */
    public int getVframe()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VFRAME$0);
            if (target == null)
            {
                // 0 is returned for a missing vframe, so vframe="0" and no vframe at all cannot be
                // told apart here; xgetVframe returns null in the second case.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "vframe" attribute
     */
    public XmlInt xgetVframe()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(VFRAME$0);
            // No default here: the result stays null until a vframe attribute exists.
            return target;
        }
    }
    
    /**
     * Sets the "vframe" attribute
     */
    public void setVframe(int vframe)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VFRAME$0);
            if (target == null)
            {
                // For example, setVframe(12) on an element without vframe adds the attribute, and
                // a following setVframe(13) finds it and only changes its value.
                target = (SimpleValue)get_store().add_attribute_user(VFRAME$0);
            }
            target.setIntValue(vframe);
        }
    }
    
    /**
     * Sets (as xml) the "vframe" attribute
     */
    public void xsetVframe(XmlInt vframe)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(VFRAME$0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(VFRAME$0);
            }
            // Copies the value of the given XmlInt into the stored attribute.
            target.set(vframe);
        }
    }
    
    /**
     * Gets the "file" attribute
     */
    public int getFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FILE$2);
            if (target == null)
            {
                // An absent file reads as 0, like vframe.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "file" attribute
     */
    public XmlInt xgetFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(FILE$2);
            return target;
        }
    }
    
    /**
     * Sets the "file" attribute
     */
    public void setFile(int file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FILE$2);
            if (target == null)
            {
                // Created once; later calls overwrite the same attribute.
                target = (SimpleValue)get_store().add_attribute_user(FILE$2);
            }
            target.setIntValue(file);
        }
    }
    
    /**
     * Sets (as xml) the "file" attribute
     */
    public void xsetFile(XmlInt file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(FILE$2);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(FILE$2);
            }
            // Same find-or-create step as setFile, but the value is taken from an XmlInt.
            target.set(file);
        }
    }
}
