/*
 * Exposes two child elements of a NoteType node in the scene namespace, an int frame and a string
 * message, as Java properties backed by the XmlBeans store. Each accessor takes the document lock
 * and checks that the node is attached before finding the first matching child. Setters add the
 * child when it is absent, and getters report a missing one as 0 for frame and null for message.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.NoteType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML NoteType in the scene namespace.
 *
 * This is a complex type.
 */
public class NoteTypeImpl extends XmlComplexContentImpl implements NoteType {
    /**
     * Both names carry the scene namespace URI, so only qualified frame and message children
     * match.
     */
    private static final QName FRAME_QNAME = new QName("http://melletia.com/motion/scene", "frame");
    private static final QName MESSAGE_QNAME = new QName("http://melletia.com/motion/scene", "message");

    public NoteTypeImpl(SchemaType sType) {
        super(sType);
    }

    public int getFrame() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FRAME_QNAME, 0);
            // A missing frame reads as 0, the same as a note set to frame 0; xgetFrame returns
            // null in that case instead.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    public XmlInt xgetFrame() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(FRAME_QNAME, 0);
            return target;
        }
    }

    /**
     * setFrame(24) on a note with no frame adds one frame element holding 24; a second call
     * overwrites it rather than adding another.
     */
    public void setFrame(int frame) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FRAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(FRAME_QNAME);
            }
            target.setIntValue(frame);
        }
    }

    public void xsetFrame(XmlInt frame) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(FRAME_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(FRAME_QNAME);
            }
            target.set(frame);
        }
    }

    public String getMessage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MESSAGE_QNAME, 0);
            // Unlike getFrame, a missing message is reported as null rather than a default value.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetMessage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MESSAGE_QNAME, 0);
            return target;
        }
    }

    /**
     * Adds the message element only if absent, so repeated calls keep one message and replace its
     * text.
     */
    public void setMessage(String message) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MESSAGE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MESSAGE_QNAME);
            }
            target.setStringValue(message);
        }
    }

    /**
     * Copies the XmlString argument's value into this note's message element, creating the element
     * first when needed.
     */
    public void xsetMessage(XmlString message) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MESSAGE_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(MESSAGE_QNAME);
            }
            target.set(message);
        }
    }
}
