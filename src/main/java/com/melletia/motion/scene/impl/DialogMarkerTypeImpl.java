/*
 * Maps an XML complex type with two single, namespace-qualified child elements, an int frame and a
 * string name, onto typed getters and setters. Both are elements rather than attributes. Every
 * accessor works on the first occurrence, index 0, while holding the document monitor and after
 * check_orphaned. Setters add the element when it is missing and overwrite it when it is present.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DialogMarkerType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DialogMarkerTypeImpl extends XmlComplexContentImpl implements DialogMarkerType {
    /**
     * Both names share one namespace URI. Only the first element with each name is ever read or
     * written.
     */
    private static final QName FRAME_QNAME = new QName("http://melletia.com/motion/scene", "frame");
    private static final QName NAME_QNAME = new QName("http://melletia.com/motion/scene", "name");

    public DialogMarkerTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Reads 0 when no frame element exists, so a missing frame and a frame of 0 look the same
     * here. xgetFrame returns null in that case instead.
     */
    public int getFrame() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FRAME_QNAME, 0);
            return (target == null) ? 0 : target.getIntValue();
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
     * Adding only when the lookup misses keeps a single frame element; a second call just replaces
     * its value.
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

    /**
     * Returns null when there is no name element. No default is consulted.
     */
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME_QNAME, 0);
            return (target == null) ? null : target.getStringValue();
        }
    }

    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME_QNAME, 0);
            return target;
        }
    }

    /**
     * Creates the name element on the first call; later calls rewrite the text of that same
     * element.
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Copies the value of the passed XmlString into the stored element; the argument itself is not
     * attached to the document.
     */
    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NAME_QNAME);
            }
            target.set(name);
        }
    }
}
