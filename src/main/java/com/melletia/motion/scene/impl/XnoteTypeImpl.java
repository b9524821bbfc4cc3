/*
 * Binds a single note, made of three namespace-qualified child elements (an int frame, a string
 * message and a boolean alert), to accessors over the XMLBeans store behind this object. Every
 * accessor takes the object's monitor and calls check_orphaned before any store call, then works
 * only on the first child of the requested name. Typed getters map a missing child to 0, null or
 * false, while the xget forms return the stored XmlInt, XmlString or XmlBoolean, or null when it
 * is absent. Setters write into the first matching child and append one when none exists.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.XnoteType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML xnoteType.
 *
 * This is a complex type.
 */
public class XnoteTypeImpl extends XmlComplexContentImpl implements XnoteType
{
    public XnoteTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three element names carry the schema namespace; children without it are not found.
     */
    private static final QName FRAME$0 = 
        new QName("http://melletia.com/motion/scene", "frame");
    private static final QName MESSAGE$2 = 
        new QName("http://melletia.com/motion/scene", "message");
    private static final QName ALERT$4 = 
        new QName("http://melletia.com/motion/scene", "alert");
    
    
    /**
     * Gets the "frame" element
     */
    public int getFrame()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first frame child is read, even if more are present.
            target = (SimpleValue)get_store().find_element_user(FRAME$0, 0);
            if (target == null)
            {
                // 0 is also returned for a note without frame, so frame 0 and no frame look alike;
                // xgetFrame returns null in the second case.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "frame" element
     */
    public XmlInt xgetFrame()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(FRAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "frame" element
     */
    public void setFrame(int frame)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FRAME$0, 0);
            if (target == null)
            {
                // Appending only when the lookup fails keeps setFrame from adding a second frame
                // child.
                target = (SimpleValue)get_store().add_element_user(FRAME$0);
            }
            target.setIntValue(frame);
        }
    }
    
    /**
     * Sets (as xml) the "frame" element
     */
    public void xsetFrame(XmlInt frame)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(FRAME$0, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(FRAME$0);
            }
            // Copies the XmlInt's value into the first frame child.
            target.set(frame);
        }
    }
    
    /**
     * Gets the "message" element
     */
    public java.lang.String getMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
            if (target == null)
            {
                // A missing message comes back as null, not as a default string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "message" element
     */
    public XmlString xgetMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MESSAGE$2, 0);
            // Returns the first message child or null, with no default.
            return target;
        }
    }
    
    /**
     * Sets the "message" element
     */
    public void setMessage(java.lang.String message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
            if (target == null)
            {
                // For example, setMessage("x") on a note with no message appends one, and the next
                // call overwrites it.
                target = (SimpleValue)get_store().add_element_user(MESSAGE$2);
            }
            target.setStringValue(message);
        }
    }
    
    /**
     * Sets (as xml) the "message" element
     */
    public void xsetMessage(XmlString message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MESSAGE$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(MESSAGE$2);
            }
            target.set(message);
        }
    }
    
    /**
     * Gets the "alert" element
     */
    public boolean getAlert()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALERT$4, 0);
            if (target == null)
            {
                // An absent alert reads as false, the same as an alert set to false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "alert" element
     */
    public XmlBoolean xgetAlert()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ALERT$4, 0);
            // A null here is the only way to tell that no alert child exists.
            return target;
        }
    }
    
    /**
     * Sets the "alert" element
     */
    public void setAlert(boolean alert)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALERT$4, 0);
            if (target == null)
            {
                // Created only on the first set; later setAlert calls change the same element.
                target = (SimpleValue)get_store().add_element_user(ALERT$4);
            }
            target.setBooleanValue(alert);
        }
    }
    
    /**
     * Sets (as xml) the "alert" element
     */
    public void xsetAlert(XmlBoolean alert)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ALERT$4, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ALERT$4);
            }
            // Copies the XmlBoolean's value into the first alert child.
            target.set(alert);
        }
    }
}
