/*
 * Maps an XML complex type holding two single, namespace-qualified child elements, an int frame
 * and a string data, onto typed getters and setters. Each accessor locks the document monitor,
 * calls check_orphaned, and then works only on the first element with the matching name in the
 * store. Getters report absence as 0 or null. Setters create the element when it is missing and
 * otherwise overwrite it.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DialogType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DialogTypeImpl extends XmlComplexContentImpl implements DialogType {
    private static final QName FRAME_QNAME = new QName("http://melletia.com/motion/scene", "frame");
    private static final QName DATA_QNAME = new QName("http://melletia.com/motion/scene", "data");

    public DialogTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * A missing frame element yields 0, the same as a stored 0. xgetFrame returns null in that
     * case, which lets a caller tell the two apart.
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
     * Looks up index 0 first and appends only when it is absent, so repeated calls never add a
     * second frame element.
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

    /**
     * The passed XmlInt's value is copied into the stored element rather than the object being
     * attached.
     */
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
     * Returns null when there is no data element.
     */
    public String getData() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DATA_QNAME, 0);
            return (target == null) ? null : target.getStringValue();
        }
    }

    public XmlString xgetData() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DATA_QNAME, 0);
            return target;
        }
    }

    /**
     * The first call creates the data element; later calls replace its text in place.
     */
    public void setData(String data) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DATA_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DATA_QNAME);
            }
            target.setStringValue(data);
        }
    }

    /**
     * Copies the passed XmlString's value into the element at index 0, creating that element if
     * needed.
     */
    public void xsetData(XmlString data) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DATA_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DATA_QNAME);
            }
            target.set(data);
        }
    }
}
