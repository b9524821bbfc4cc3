/*
 * Wraps one XML complex-type instance that holds a repeating list of namespace-qualified points
 * elements of type double and two optional unqualified attributes, frame and snapshot. Each member
 * takes the document monitor, calls check_orphaned, and then reads or edits the underlying store
 * by QName. The points list is offered two ways: as plain doubles, converted on every read or
 * write, and as XmlDouble element objects. Each optional attribute has isSet and unset methods, so
 * an absent attribute can be told apart from a 0 or a null read.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.AxisTargetType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AxisTargetTypeImpl extends XmlComplexContentImpl implements AxisTargetType {
    /**
     * The points elements carry a namespace. The frame and snapshot attributes use an empty
     * namespace URI, so they match only unqualified attributes.
     */
    private static final QName POINTS_QNAME = new QName("http://melletia.com/motion/scene", "points");
    private static final QName FRAME_QNAME = new QName("", "frame");
    private static final QName SNAPSHOT_QNAME = new QName("", "snapshot");

    public AxisTargetTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Reads every points element in document order and converts each one to a double, so the
     * result is a detached copy and changing it leaves the document alone. Elements holding 1.5
     * and 2.0 yield {1.5, 2.0}; no elements yield an empty array.
     */
    public double[] getPointsArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(POINTS_QNAME, targetList);
            double[] result = new double[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; ++i)
                result[i] = ((SimpleValue) targetList.get(i)).getDoubleValue();
            return result;
        }
    }

    /**
     * Throws IndexOutOfBoundsException when no points element exists at position i. For example,
     * index 2 throws when there are two points.
     */
    public double getPointsArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(POINTS_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getDoubleValue();
        }
    }

    /**
     * Unlike getPointsArray, the entries here are the element objects themselves, so setting a
     * value on one changes the document.
     */
    public XmlDouble[] xgetPointsArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(POINTS_QNAME, targetList);
            XmlDouble[] result = new XmlDouble[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public XmlDouble xgetPointsArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble) get_store().find_element_user(POINTS_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfPointsArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(POINTS_QNAME);
        }
    }

    /**
     * Replaces the entire points list, so it ends up with exactly pointsArray.length elements
     * holding those values in order.
     */
    public void setPointsArray(double[] pointsArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(pointsArray, POINTS_QNAME);
        }
    }

    /**
     * Only overwrites an element that already exists and never grows the list. New positions come
     * from addPoints or insertPoints.
     */
    public void setPointsArray(int i, double points) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(POINTS_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setDoubleValue(points);
        }
    }

    public void xsetPointsArray(XmlDouble[] pointsArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(pointsArray, POINTS_QNAME);
        }
    }

    /**
     * Copies the value of the passed XmlDouble into the element at i; the argument itself is not
     * placed in the document.
     */
    public void xsetPointsArray(int i, XmlDouble points) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble) get_store().find_element_user(POINTS_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(points);
        }
    }

    /**
     * Creates a new element at i, which moves later ones up, and then stores the value in it.
     * Inserting 9.0 at 1 into [1.0, 2.0] gives [1.0, 9.0, 2.0].
     */
    public void insertPoints(int i, double points) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target =
                    (SimpleValue) get_store().insert_element_user(POINTS_QNAME, i);
            target.setDoubleValue(points);
        }
    }

    /**
     * Appends the new value after the last existing points element.
     */
    public void addPoints(double points) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().add_element_user(POINTS_QNAME);
            target.setDoubleValue(points);
        }
    }

    /**
     * Deletes the element at i, so each later element moves down one position.
     */
    public void removePoints(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(POINTS_QNAME, i);
        }
    }

    /**
     * An absent frame attribute reads as 0, the same as an explicit 0, and isSetFrame tells the
     * two apart. No schema default is looked up.
     */
    public int getFrame() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(FRAME_QNAME);
            return (target == null) ? 0 : target.getIntValue();
        }
    }

    /**
     * Returns null rather than 0 when the frame attribute is absent.
     */
    public XmlInt xgetFrame() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(FRAME_QNAME);
            return target;
        }
    }

    public boolean isSetFrame() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(FRAME_QNAME) != null;
        }
    }

    /**
     * Creates the frame attribute on first use and overwrites it afterwards, so there is never
     * more than one.
     */
    public void setFrame(int frame) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(FRAME_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(FRAME_QNAME);
            }
            target.setIntValue(frame);
        }
    }

    public void xsetFrame(XmlInt frame) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(FRAME_QNAME);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(FRAME_QNAME);
            }
            target.set(frame);
        }
    }

    /**
     * After removal, isSetFrame returns false and getFrame reads 0.
     */
    public void unsetFrame() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(FRAME_QNAME);
        }
    }

    /**
     * Returns null when the snapshot attribute is absent. No schema default is consulted.
     */
    public String getSnapshot() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SNAPSHOT_QNAME);
            return (target == null) ? null : target.getStringValue();
        }
    }

    public XmlString xgetSnapshot() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SNAPSHOT_QNAME);
            return target;
        }
    }

    public boolean isSetSnapshot() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(SNAPSHOT_QNAME) != null;
        }
    }

    /**
     * Looking up before adding means repeated calls replace the one snapshot value instead of
     * adding attributes.
     */
    public void setSnapshot(String snapshot) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SNAPSHOT_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(SNAPSHOT_QNAME);
            }
            target.setStringValue(snapshot);
        }
    }

    public void xsetSnapshot(XmlString snapshot) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SNAPSHOT_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(SNAPSHOT_QNAME);
            }
            target.set(snapshot);
        }
    }

    /**
     * After removal, getSnapshot and xgetSnapshot both return null and isSetSnapshot returns
     * false.
     */
    public void unsetSnapshot() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(SNAPSHOT_QNAME);
        }
    }
}
