/*
 * Gives typed access to a complex type whose content is two namespace-qualified child elements, an
 * int frame and a string word, held in the XMLBeans store behind this object. Each accessor locks
 * the object's monitor, calls check_orphaned, and then works only on the first matching child
 * (index 0). A missing child reads as 0 for frame and null for word, and the xget forms return
 * null for either. Setters write into the first existing child, or append one when none exists.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.WordType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML wordType.
 *
 * This is a complex type.
 */
public class WordTypeImpl extends XmlComplexContentImpl implements WordType
{
    public WordTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names carry the schema namespace, so children in no namespace are not matched.
     */
    private static final QName FRAME$0 = 
        new QName("http://melletia.com/motion/scene", "frame");
    private static final QName WORD$2 = 
        new QName("http://melletia.com/motion/scene", "word");
    
    
    /**
     * Gets the "frame" element
     */
    public int getFrame()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first frame child; if a document held two, the second would be
            // ignored here.
            target = (SimpleValue)get_store().find_element_user(FRAME$0, 0);
            if (target == null)
            {
                // A missing frame reads as 0, the same as frame 0.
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
                // Appended only when no frame child exists, so repeated setFrame calls update one
                // element.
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
            target.set(frame);
        }
    }
    
    /**
     * Gets the "word" element
     */
    public java.lang.String getWord()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WORD$2, 0);
            if (target == null)
            {
                // Absence shows through as null here, so callers must handle a missing word.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "word" element
     */
    public XmlString xgetWord()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WORD$2, 0);
            // Returns the first word child itself, or null.
            return target;
        }
    }
    
    /**
     * Sets the "word" element
     */
    public void setWord(java.lang.String word)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WORD$2, 0);
            if (target == null)
            {
                // Same find-or-append rule as setFrame, applied to the first word child.
                target = (SimpleValue)get_store().add_element_user(WORD$2);
            }
            target.setStringValue(word);
        }
    }
    
    /**
     * Sets (as xml) the "word" element
     */
    public void xsetWord(XmlString word)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WORD$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(WORD$2);
            }
            // Copies the XmlString's value into the first word child.
            target.set(word);
        }
    }
}
