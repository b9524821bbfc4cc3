/*
 * Maps a segment element onto three long-valued attributes, microsecondOffset, clipOffset and
 * clipLength, read and written through the XmlBeans store behind the node. Each method
 * synchronizes on monitor() and calls check_orphaned() before its find or add on get_store().
 * Getters return 0L for a missing attribute without consulting any schema default, so through them
 * a missing value and an explicit 0 look the same; the x-getters return null instead. Setters
 * reuse the attribute node if present and add it otherwise.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.SegmentType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML segment.
 *
 * This is a complex type.
 */
public class SegmentTypeImpl extends XmlComplexContentImpl implements SegmentType
{
    /**
     * All three names are in the empty namespace, so they match unprefixed attributes on the
     * segment element.
     */
    private static final QName MICROSECONDOFFSET$0 =
        new QName("", "microsecondOffset");
    private static final QName CLIPOFFSET$2 =
        new QName("", "clipOffset");
    private static final QName CLIPLENGTH$4 =
        new QName("", "clipLength");
    
    
    /**
     * Constructor
     */
    public SegmentTypeImpl(SchemaType sType)
    {
        // The schema type given here fixes which type this object represents.
        super(sType);
    }
    
    
    /**
     * Gets the "microsecondOffset" attribute
     */
    @Override
	public long getMicrosecondOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The store returns null when the segment carries no microsecondOffset attribute.
            target = (SimpleValue)get_store().find_attribute_user(MICROSECONDOFFSET$0);
            if (target == null)
            {
                // No schema default is consulted, so a missing offset reads as 0L.
                return 0L;
            }
            // getLongValue turns the stored attribute value into a long.
            return target.getLongValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "microsecondOffset" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlLong xgetMicrosecondOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Returns null for a missing attribute, which is how absence shows up through these
            // accessors.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(MICROSECONDOFFSET$0);
            return target;
        }
    }
    
    
    /**
     * Sets the "microsecondOffset" attribute
     */
    @Override
	public void setMicrosecondOffset(long microsecondOffset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MICROSECONDOFFSET$0);
            if (target == null)
            {
                // The attribute is added only when absent, so later calls overwrite the same node.
                target = (SimpleValue)get_store().add_attribute_user(MICROSECONDOFFSET$0);
            }
            target.setLongValue(microsecondOffset);
        }
    }
    
    
    /**
     * Sets (as xml) the "microsecondOffset" attribute
     */
    @Override
	public void xsetMicrosecondOffset(org.apache.xmlbeans.XmlLong microsecondOffset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(MICROSECONDOFFSET$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_attribute_user(MICROSECONDOFFSET$0);
            }
            // The XmlLong argument's value goes into the node found or added above.
            target.set(microsecondOffset);
        }
    }
    
    
    /**
     * Gets the "clipOffset" attribute
     */
    @Override
	public long getClipOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CLIPOFFSET$2);
            if (target == null)
            {
                // Same rule as microsecondOffset: an absent clipOffset reads as 0L.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "clipOffset" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlLong xgetClipOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(CLIPOFFSET$2);
            // Null when clipOffset is absent.
            return target;
        }
    }
    
    
    /**
     * Sets the "clipOffset" attribute
     */
    @Override
	public void setClipOffset(long clipOffset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CLIPOFFSET$2);
            if (target == null)
            {
                // Created on the first set; later sets reuse it.
                target = (SimpleValue)get_store().add_attribute_user(CLIPOFFSET$2);
            }
            target.setLongValue(clipOffset);
        }
    }
    
    
    /**
     * Sets (as xml) the "clipOffset" attribute
     */
    @Override
	public void xsetClipOffset(org.apache.xmlbeans.XmlLong clipOffset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(CLIPOFFSET$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_attribute_user(CLIPOFFSET$2);
            }
            target.set(clipOffset);
        }
    }
    
    
    /**
     * Gets the "clipLength" attribute
     */
    @Override
	public long getClipLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CLIPLENGTH$4);
            if (target == null)
            {
                // A missing clipLength also reads as 0L, so a zero-length clip and an unset length
                // return the same value here.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "clipLength" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlLong xgetClipLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(CLIPLENGTH$4);
            // Null when clipLength is absent, which separates it from an explicit 0.
            return target;
        }
    }
    
    
    /**
     * Sets the "clipLength" attribute
     */
    @Override
	public void setClipLength(long clipLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CLIPLENGTH$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CLIPLENGTH$4);
            }
            // setLongValue writes the long to the reused or newly added node.
            target.setLongValue(clipLength);
        }
    }
    
    
    /**
     * Sets (as xml) the "clipLength" attribute
     */
    @Override
	public void xsetClipLength(org.apache.xmlbeans.XmlLong clipLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(CLIPLENGTH$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_attribute_user(CLIPLENGTH$4);
            }
            // The XmlLong argument's value goes into the found or added node.
            target.set(clipLength);
        }
    }
}
