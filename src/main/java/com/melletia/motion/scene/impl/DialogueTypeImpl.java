/*
 * Exposes a single dialogue entry, made of an int frame child element and a string dialogue child
 * element, as typed accessors over the XmlBeans store. Each accessor locks the monitor and calls
 * check_orphaned before using get_store(); getters read the first element of each name, and
 * setters create that element on the first write and reuse it afterwards.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DialogueType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XmlBeans implementation of the dialogue type.
 *
 * This is a complex type.
 */
public class DialogueTypeImpl extends XmlComplexContentImpl implements DialogueType
{
    /**
     * Both fields are child elements in the scene namespace, not attributes, so no schema default
     * is consulted when they are absent.
     */
    private static final QName FRAME = new QName("http://melletia.com/motion/scene", "frame");
    private static final QName DIALOGUE = new QName("http://melletia.com/motion/scene", "dialogue");

    public DialogueTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    @Override
    public int getFrame()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FRAME, 0);
            // A missing frame element gives 0, the same as an explicit frame of 0; xgetFrame
            // returning null is the way to tell them apart.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetFrame()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(FRAME, 0);
            return target;
        }
    }

    @Override
    public void setFrame(int frame)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FRAME, 0);
            // The element is added only if it is absent, so later calls overwrite the same frame
            // element instead of appending another.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(FRAME);
            }
            target.setIntValue(frame);
        }
    }

    @Override
    public void xsetFrame(XmlInt frame)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(FRAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(FRAME);
            }
            target.set(frame);
        }
    }

    @Override
    public String getDialogue()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DIALOGUE, 0);
            // A missing dialogue element gives null.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetDialogue()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DIALOGUE, 0);
            return target;
        }
    }

    @Override
    public void setDialogue(String dialogue)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DIALOGUE, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DIALOGUE);
            }
            target.setStringValue(dialogue);
        }
    }

    @Override
    public void xsetDialogue(XmlString dialogue)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DIALOGUE, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DIALOGUE);
            }
            // Copies the given value's content into the element; the argument itself is not
            // attached.
            target.set(dialogue);
        }
    }
}
