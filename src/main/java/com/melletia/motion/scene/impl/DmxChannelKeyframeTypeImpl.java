/*
 * Reads and writes a keyframe element whose data lives entirely in three unprefixed XML
 * attributes: frame and smooth as ints, level as a double. Each property has a plain getter and
 * setter that convert to Java primitives, and an x-prefixed pair that works on XmlBeans typed
 * value objects. Every accessor locks the store monitor, checks the object is still attached, then
 * looks the attribute up in the backing store; setters add the attribute first when it is missing.
 * No values are cached in fields, so each call goes straight to the underlying XML.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DmxChannelKeyframeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML dmxChannelKeyframeType.
 *
 * This is a complex type.
 */
public class DmxChannelKeyframeTypeImpl extends XmlComplexContentImpl implements DmxChannelKeyframeType
{
    /**
     * The empty namespace URI matches attributes written without a prefix on the element itself,
     * such as frame="12".
     */
    private static final QName FRAME_QNAME = new QName("", "frame");
    private static final QName LEVEL_QNAME = new QName("", "level");
    private static final QName SMOOTH_QNAME = new QName("", "smooth");

    public DmxChannelKeyframeTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "frame" attribute
     */
    public int getFrame()
    {
        // Holding the store's monitor keeps the lookup and the read together, so another thread on
        // the same document cannot change the attribute between them.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FRAME_QNAME);
            // An absent attribute reads as 0, so a missing frame and frame="0" look the same here;
            // use xgetFrame to tell them apart.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "frame" attribute
     */
    public XmlInt xgetFrame()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(FRAME_QNAME);
            // Returns null when the attribute is absent, unlike getFrame, which returns 0.
            return target;
        }
    }

    /**
     * Sets the "frame" attribute
     */
    public void setFrame(int frame)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FRAME_QNAME);
            // Setting a missing attribute creates it, so after setFrame(5) the element carries
            // frame="5" even if it had no frame before.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FRAME_QNAME);
            }
            target.setIntValue(frame);
        }
    }

    /**
     * Sets (as xml) the "frame" attribute
     */
    public void xsetFrame(XmlInt frame)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(FRAME_QNAME);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(FRAME_QNAME);
            }
            // The argument's value is copied into the stored attribute; the argument object itself
            // is not attached to the element.
            target.set(frame);
        }
    }

    /**
     * Gets the "level" attribute
     */
    public double getLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LEVEL_QNAME);
            if (target == null)
            {
                // Same absent-means-zero rule as getFrame: an element without a level attribute
                // reads as 0.0.
                return 0.0d;
            }
            return target.getDoubleValue();
        }
    }

    /**
     * Gets (as xml) the "level" attribute
     */
    public XmlDouble xgetLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LEVEL_QNAME);
            // Null here is the only way to tell that level is missing rather than zero.
            return target;
        }
    }

    /**
     * Sets the "level" attribute
     */
    public void setLevel(double level)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LEVEL_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LEVEL_QNAME);
            }
            // No range check is made, so any double, including a negative one, is written to the
            // attribute.
            target.setDoubleValue(level);
        }
    }

    /**
     * Sets (as xml) the "level" attribute
     */
    public void xsetLevel(XmlDouble level)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LEVEL_QNAME);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(LEVEL_QNAME);
            }
            // Copies the given value into the level attribute, creating the attribute first if
            // needed.
            target.set(level);
        }
    }

    /**
     * Gets the "smooth" attribute
     */
    public int getSmooth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SMOOTH_QNAME);
            if (target == null)
            {
                // An element without a smooth attribute reads as 0, the same as smooth="0".
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "smooth" attribute
     */
    public XmlInt xgetSmooth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(SMOOTH_QNAME);
            // Returns null when smooth is absent, unlike getSmooth.
            return target;
        }
    }

    /**
     * Sets the "smooth" attribute
     */
    public void setSmooth(int smooth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SMOOTH_QNAME);
            if (target == null)
            {
                // Creates the smooth attribute on first write, so later reads find it.
                target = (SimpleValue)get_store().add_attribute_user(SMOOTH_QNAME);
            }
            target.setIntValue(smooth);
        }
    }

    /**
     * Sets (as xml) the "smooth" attribute
     */
    public void xsetSmooth(XmlInt smooth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(SMOOTH_QNAME);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(SMOOTH_QNAME);
            }
            // Copies the value from the argument; later changes to the argument do not reach this
            // element.
            target.set(smooth);
        }
    }
}
