/*
 * Maps an XML element's three optional integer attributes, type, subType and columnWidth, onto
 * typed getters and setters backed by the XMLBeans store of the instance. Every accessor takes the
 * store's monitor, calls check_orphaned, then looks the attribute up by its QName. Plain getters
 * read an int, x-getters return the XmlInt node, and setters create the attribute on first write.
 * The Java object keeps no attribute values of its own; all of them live in the store.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.XsheetColumnType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML xsheetColumnType.
 *
 * This is a complex type.
 */
public class XsheetColumnTypeImpl extends XmlComplexContentImpl implements XsheetColumnType
{
    public XsheetColumnTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each name has an empty namespace URI, so the three attributes are matched unqualified, as in
     * type="3" with no prefix.
     */
    private static final QName TYPE$0 = 
        new QName("", "type");
    private static final QName SUBTYPE$2 = 
        new QName("", "subType");
    private static final QName COLUMNWIDTH$4 = 
        new QName("", "columnWidth");
    
    
    /**
     * Gets the "type" attribute
     */
    public int getType()
    {
        // Holding the store's monitor makes the lookup and the read one step against other threads
        // using the same document; check_orphaned fails if this object is no longer attached to a
        // document.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                // A missing attribute reads as 0, the same as type="0"; only xgetType, which
                // returns null when the attribute is absent, tells the two apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public XmlInt xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(TYPE$0);
            // Null when the element carries no type attribute.
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(int type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TYPE$0);
            // Looking up before adding means the first call creates the attribute and later calls
            // overwrite its value, so the element never ends up with two type attributes.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TYPE$0);
            }
            target.setIntValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(XmlInt type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(TYPE$0);
            }
            // Like setType, but the value comes in as an XmlInt rather than a plain int.
            target.set(type);
        }
    }
    
    /**
     * Gets the "subType" attribute
     */
    public int getSubType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SUBTYPE$2);
            if (target == null)
            {
                // An absent subType also reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "subType" attribute
     */
    public XmlInt xgetSubType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(SUBTYPE$2);
            return target;
        }
    }
    
    /**
     * Sets the "subType" attribute
     */
    public void setSubType(int subType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SUBTYPE$2);
            if (target == null)
            {
                // Same create-on-first-write rule as setType.
                target = (SimpleValue)get_store().add_attribute_user(SUBTYPE$2);
            }
            target.setIntValue(subType);
        }
    }
    
    /**
     * Sets (as xml) the "subType" attribute
     */
    public void xsetSubType(XmlInt subType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(SUBTYPE$2);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(SUBTYPE$2);
            }
            target.set(subType);
        }
    }
    
    /**
     * Gets the "columnWidth" attribute
     */
    public int getColumnWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLUMNWIDTH$4);
            if (target == null)
            {
                // An absent columnWidth reads as 0, which cannot be told from an explicit zero
                // width without xgetColumnWidth.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "columnWidth" attribute
     */
    public XmlInt xgetColumnWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(COLUMNWIDTH$4);
            return target;
        }
    }
    
    /**
     * Sets the "columnWidth" attribute
     */
    public void setColumnWidth(int columnWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLUMNWIDTH$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(COLUMNWIDTH$4);
            }
            target.setIntValue(columnWidth);
        }
    }
    
    /**
     * Sets (as xml) the "columnWidth" attribute
     */
    public void xsetColumnWidth(XmlInt columnWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(COLUMNWIDTH$4);
            if (target == null)
            {
                // The find-then-add order again keeps exactly one columnWidth attribute.
                target = (XmlInt)get_store().add_attribute_user(COLUMNWIDTH$4);
            }
            target.set(columnWidth);
        }
    }
}
