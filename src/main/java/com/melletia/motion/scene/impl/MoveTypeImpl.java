/*
 * Maps six child elements of a MoveType node in the scene namespace to typed Java properties: four
 * int values and two double values. Each value has a primitive get/set pair and an xget/xset pair
 * over the XmlInt or XmlDouble node. Every accessor locks the document monitor, checks that the
 * node is still attached, then looks up the first child element with that name through the
 * XmlBeans store. Getters return 0 or 0.0 for a missing element and setters add the element on
 * first write, so only the xget methods, which return null, can tell a missing value from a stored
 * zero.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.MoveType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML MoveType in the scene namespace.
 *
 * This is a complex type.
 */
public class MoveTypeImpl extends XmlComplexContentImpl implements MoveType {
    /**
     * Names are qualified by the scene namespace URI, unlike MocoType's unqualified attribute
     * names; a child with the same local name in another or no namespace will not match.
     */
    private static final QName START_FRAME_QNAME = new QName("http://melletia.com/motion/scene", "startFrame");
    private static final QName END_FRAME_QNAME = new QName("http://melletia.com/motion/scene", "endFrame");
    private static final QName EASE_IN_QNAME = new QName("http://melletia.com/motion/scene", "easeIn");
    private static final QName EASE_OUT_QNAME = new QName("http://melletia.com/motion/scene", "easeOut");
    private static final QName START_POSITION_QNAME = new QName("http://melletia.com/motion/scene", "startPosition");
    private static final QName END_POSITION_QNAME = new QName("http://melletia.com/motion/scene", "endPosition");

    /**
     * Passes the schema type to the base class; every property value lives in the store, not in
     * fields of this class.
     */
    public MoveTypeImpl(SchemaType sType) {
        super(sType);
    }

    public int getStartFrame() {
        // Holding monitor() keeps the lookup and the int conversion atomic against writers on the
        // same document.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first startFrame child; if the document holds more than one,
            // every accessor here works on the first and ignores the rest.
            target = (SimpleValue) get_store().find_element_user(START_FRAME_QNAME, 0);
            // A missing element reads as 0, the same as a stored 0; call xgetStartFrame to check
            // presence.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns null when startFrame is absent, the one way to tell an absent element from one
     * holding 0.
     */
    public XmlInt xgetStartFrame() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(START_FRAME_QNAME, 0);
            return target;
        }
    }

    /**
     * Find-or-add keeps one element: setStartFrame(12) then setStartFrame(30) adds startFrame once
     * and leaves it holding 30.
     */
    public void setStartFrame(int startFrame) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(START_FRAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(START_FRAME_QNAME);
            }
            target.setIntValue(startFrame);
        }
    }

    /**
     * Copies the XmlInt argument's value into this node's startFrame element, adding the element
     * first if none exists.
     */
    public void xsetStartFrame(XmlInt startFrame) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(START_FRAME_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(START_FRAME_QNAME);
            }
            target.set(startFrame);
        }
    }

    /**
     * endFrame is stored apart from startFrame, and nothing here compares the two values.
     */
    public int getEndFrame() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(END_FRAME_QNAME, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    public XmlInt xgetEndFrame() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(END_FRAME_QNAME, 0);
            return target;
        }
    }

    /**
     * Adds endFrame on first write and leaves an existing startFrame as it is.
     */
    public void setEndFrame(int endFrame) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(END_FRAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(END_FRAME_QNAME);
            }
            target.setIntValue(endFrame);
        }
    }

    public void xsetEndFrame(XmlInt endFrame) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(END_FRAME_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(END_FRAME_QNAME);
            }
            target.set(endFrame);
        }
    }

    /**
     * easeIn is an int element like the frame values and also reads as 0 when missing.
     */
    public int getEaseIn() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EASE_IN_QNAME, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    public XmlInt xgetEaseIn() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(EASE_IN_QNAME, 0);
            return target;
        }
    }

    /**
     * Adds easeIn only when the find returns null, then writes the int as element text.
     */
    public void setEaseIn(int easeIn) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EASE_IN_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EASE_IN_QNAME);
            }
            target.setIntValue(easeIn);
        }
    }

    public void xsetEaseIn(XmlInt easeIn) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(EASE_IN_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(EASE_IN_QNAME);
            }
            target.set(easeIn);
        }
    }

    /**
     * easeOut has its own QName, so setting easeIn never changes it and the reverse.
     */
    public int getEaseOut() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EASE_OUT_QNAME, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    public XmlInt xgetEaseOut() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(EASE_OUT_QNAME, 0);
            return target;
        }
    }

    public void setEaseOut(int easeOut) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EASE_OUT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EASE_OUT_QNAME);
            }
            target.setIntValue(easeOut);
        }
    }

    /**
     * Copies the XmlInt argument into easeOut with the same find-or-add steps as the other xset
     * methods.
     */
    public void xsetEaseOut(XmlInt easeOut) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(EASE_OUT_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(EASE_OUT_QNAME);
            }
            target.set(easeOut);
        }
    }

    /**
     * Position values are doubles; a missing startPosition reads as 0.0.
     */
    public double getStartPosition() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(START_POSITION_QNAME, 0);
            if (target == null) {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }

    public XmlDouble xgetStartPosition() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble) get_store().find_element_user(START_POSITION_QNAME, 0);
            return target;
        }
    }

    /**
     * setDoubleValue writes the number as element text, so setStartPosition(2.5) followed by
     * getStartPosition() gives 2.5.
     */
    public void setStartPosition(double startPosition) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(START_POSITION_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(START_POSITION_QNAME);
            }
            target.setDoubleValue(startPosition);
        }
    }

    /**
     * Copies the XmlDouble argument's value into startPosition, creating the element first when
     * absent.
     */
    public void xsetStartPosition(XmlDouble startPosition) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble) get_store().find_element_user(START_POSITION_QNAME, 0);
            if (target == null) {
                target = (XmlDouble) get_store().add_element_user(START_POSITION_QNAME);
            }
            target.set(startPosition);
        }
    }

    /**
     * endPosition is independent of startPosition, and nothing here checks one against the other.
     */
    public double getEndPosition() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(END_POSITION_QNAME, 0);
            if (target == null) {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }

    /**
     * Returns the typed XmlDouble node or null, which separates an absent endPosition from a
     * stored 0.0.
     */
    public XmlDouble xgetEndPosition() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble) get_store().find_element_user(END_POSITION_QNAME, 0);
            return target;
        }
    }

    public void setEndPosition(double endPosition) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(END_POSITION_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(END_POSITION_QNAME);
            }
            target.setDoubleValue(endPosition);
        }
    }

    /**
     * Last of the double setters; adds endPosition when missing, then copies the argument's value
     * into it.
     */
    public void xsetEndPosition(XmlDouble endPosition) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble) get_store().find_element_user(END_POSITION_QNAME, 0);
            if (target == null) {
                target = (XmlDouble) get_store().add_element_user(END_POSITION_QNAME);
            }
            target.set(endPosition);
        }
    }
}
