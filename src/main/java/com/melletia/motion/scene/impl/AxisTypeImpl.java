/*
 * Maps an axis element of the scene XML onto typed accessors, all backed by the XMLBeans store, so
 * the object keeps no values of its own beyond constant names. Four repeated child lists (move,
 * points, controlPoints and childNodes) are handled by index with get, size, set, insert, add and
 * remove. Each attribute has a plain getter that turns absence into 0, 0.0, false or null, an
 * x-getter that returns the live XML value or null, and find-or-create setters; many also have
 * isSet and unset. Most methods lock monitor() and call check_orphaned() before using get_store(),
 * so edits are serialized per document and a detached object fails early.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.DrawingNodeType;
import com.melletia.motion.scene.MoveType;
import com.melletia.motion.scene.Point;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * <p>An XML axisType.</p>
 *
 * <p>This is a complex type.</p>
 */
public class AxisTypeImpl extends XmlComplexContentImpl implements AxisType
{
    /**
     * The schema type goes to the superclass; no axis values are cached here, so every getter
     * reflects the document as it stands at the time of the call.
     */
    public AxisTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The four element names (move here, and points, controlPoints and childNodes below) use the
     * scene namespace; every other name in this block is an attribute in the empty namespace, and
     * mixing the two makes lookups find nothing.
     */
    private static final QName MOVE$0 = 
        new QName("http://melletia.com/motion/scene", "move");
    private static final QName NAME$2 = 
        new QName("", "name");
    private static final QName BASE$4 = 
        new QName("", "base");
    private static final QName POINTS$6 = 
        new QName("http://melletia.com/motion/scene", "points");
    private static final QName CONTROLPOINTS$8 = 
        new QName("http://melletia.com/motion/scene", "controlPoints");
    private static final QName CHILDNODES$10 = 
        new QName("http://melletia.com/motion/scene", "childNodes");
    private static final QName INTEGRAL$12 = 
        new QName("", "integral");
    private static final QName ENABLED$14 = 
        new QName("", "enabled");
    private static final QName LOCKED$16 = 
        new QName("", "locked");
    private static final QName CONNECTIONTYPE$18 = 
        new QName("", "connectionType");
    private static final QName CONNECTIONINDEX$20 = 
        new QName("", "connectionIndex");
    private static final QName CONNECTIONCHANNEL$22 = 
        new QName("", "connectionChannel");
    private static final QName FUNCTION$24 = 
        new QName("", "function");
    private static final QName STEPSPERUNIT$26 = 
        new QName("", "stepsPerUnit");
    private static final QName PULSERATE$28 = 
        new QName("", "pulseRate");
    private static final QName LIMITMIN$30 = 
        new QName("", "limitMin");
    private static final QName LIMITMINSET$32 = 
        new QName("", "limitMinSet");
    private static final QName LIMITMAX$34 = 
        new QName("", "limitMax");
    private static final QName LIMITMAXSET$36 = 
        new QName("", "limitMaxSet");
    private static final QName BACKLASH$38 = 
        new QName("", "backlash");
    private static final QName BACKLASHROLLBACK$40 = 
        new QName("", "backlashRollback");
    private static final QName SETTLETIME$42 = 
        new QName("", "settleTime");
    private static final QName UNITS$44 = 
        new QName("", "units");
    private static final QName HOMEPOSITION$46 = 
        new QName("", "homePosition");
    private static final QName SWAPJOGDIRECTION$48 = 
        new QName("", "swapJogDirection");
    private static final QName VIEWPOSITION$50 = 
        new QName("", "viewPosition");
    private static final QName GRAPHCOLOR$52 = 
        new QName("", "graphColor");
    private static final QName GRAPHSOLO$54 = 
        new QName("", "graphSolo");
    private static final QName GRAPHFLIPPED$56 = 
        new QName("", "graphFlipped");
    private static final QName GRAPHUNITS$58 = 
        new QName("", "graphUnits");
    private static final QName GRAPHSCALE$60 = 
        new QName("", "graphScale");
    
    
    /**
     * Gets array of all "move" elements
     */
    public MoveType[] getMoveArray()
    {
        // The list is filled and copied under the document lock so the array matches one
        // consistent state; an axis with no move children yields a zero-length array, not null.
        synchronized (monitor())
        {
            check_orphaned();
            List<MoveType> targetList = new ArrayList<MoveType>();
            get_store().find_all_element_users(MOVE$0, targetList);
            MoveType[] result = new MoveType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "move" element
     */
    public MoveType getMoveArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MoveType target = null;
            // find_element_user yields null for an index past the end, for example i = 2 with two
            // moves, and the method turns that into IndexOutOfBoundsException.
            target = (MoveType)get_store().find_element_user(MOVE$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return (MoveType)target;
        }
    }
    
    /**
     * Returns number of "move" element
     */
    public int sizeOfMoveArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only move children; points, controlPoints and childNodes each have their own
            // size method.
            return get_store().count_elements(MOVE$0);
        }
    }
    
    /**
     * Sets array of all "move" element
     */
    public void setMoveArray(MoveType[] moveArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of move children with the array's entries; a zero-length
            // array removes every move.
            arraySetterHelper(moveArray, MOVE$0);
        }
    }
    
    /**
     * Sets ith "move" element
     */
    public void setMoveArray(int i, MoveType move)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MoveType target = null;
            target = (MoveType)get_store().find_element_user(MOVE$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // Copies the given move's content into the element already at i instead of inserting
            // the object itself; a missing index throws before anything is changed.
            target.set(move);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "move" element
     */
    public MoveType insertNewMove(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MoveType target = null;
            // The returned object is the live, empty element now at position i, so filling it in
            // edits the document directly; moves that were at i or later move up one.
            target = (MoveType)get_store().insert_element_user(MOVE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "move" element
     */
    public MoveType addNewMove()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MoveType target = null;
            // Appends after the last move, so once this returns the new element's index is
            // sizeOfMoveArray() minus one.
            target = (MoveType)get_store().add_element_user(MOVE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "move" element
     */
    public void removeMove(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later moves shift down by one; removing index 0 of three moves leaves the former 1
            // and 2 at 0 and 1.
            get_store().remove_element(MOVE$0, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing name reads as null; no schema default is looked up, and this class has no
            // isSet or unset for name.
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live XmlString from the store, or null when absent; changing it changes
            // the document.
            target = (XmlString)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Lookup then add, under one lock, means a second call overwrites the existing
            // attribute instead of trying to add another.
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
              target = (SimpleValue)get_store().add_attribute_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
              target = (XmlString)get_store().add_attribute_user(NAME$2);
            }
            // set copies the value of the given XmlString into the stored attribute; the argument
            // itself is not attached to this document.
            target.set(name);
        }
    }
    
    /**
     * Gets the "base" attribute
     */
    public int getBase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absence maps to 0, so base="0" and no base at all read the same; with no isSetBase
            // in this class, xgetBase() returning null is the way to tell them apart.
            target = (SimpleValue)get_store().find_attribute_user(BASE$4);
            if (target == null)
            {
              return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "base" attribute
     */
    public XmlInt xgetBase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Null when base is missing, otherwise the live XmlInt, whose changes write straight
            // into the document.
            target = (XmlInt)get_store().find_attribute_user(BASE$4);
            return target;
        }
    }
    
    /**
     * Sets the "base" attribute
     */
    public void setBase(int base)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Adds the attribute only if it is missing, then stores the Java int through
            // setIntValue.
            target = (SimpleValue)get_store().find_attribute_user(BASE$4);
            if (target == null)
            {
              target = (SimpleValue)get_store().add_attribute_user(BASE$4);
            }
            target.setIntValue(base);
        }
    }
    
    /**
     * Sets (as xml) the "base" attribute
     */
    public void xsetBase(XmlInt base)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(BASE$4);
            if (target == null)
            {
              target = (XmlInt)get_store().add_attribute_user(BASE$4);
            }
            // The attribute is created first if needed, so the copy from the given XmlInt always
            // has a target.
            target.set(base);
        }
    }
    
    /**
     * Gets array of all "points" elements
     */
    public Point[] getPointsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers the points children in document order into a new array; the array is a
            // snapshot, though each entry is the live Point element.
            List targetList = new ArrayList();
            get_store().find_all_element_users(POINTS$6, targetList);
            Point[] result = new Point[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "points" element
     */
    public Point getPointsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Point target = null;
            // An index at or past sizeOfPointsArray() gives null from the store, which is reported
            // as IndexOutOfBoundsException.
            target = (Point)get_store().find_element_user(POINTS$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "points" element
     */
    public int sizeOfPointsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only points children are counted; controlPoints children, though also of type Point,
            // form a separate list.
            return get_store().count_elements(POINTS$6);
        }
    }
    
    /**
     * Sets array of all "points" element
     */
    public void setPointsArray(Point[] pointsArray)
    {
        // The orphan check comes first so a detached axis fails before any points are replaced;
        // arraySetterHelper then rewrites the full points list, and a zero-length array clears it.
        check_orphaned();
        arraySetterHelper(pointsArray, POINTS$6);
    }
    
    /**
     * Sets ith "points" element
     */
    public void setPointsArray(int i, Point points)
    {
        // Delegates to the XMLBeans helper in array-item mode, which copies points into the points
        // element already at index i; that element must exist, so grow the list with addNewPoints
        // or insertNewPoints first.
        generatedSetterHelperImpl(points, POINTS$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "points" element
     */
    public Point insertNewPoints(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Point target = null;
            // The new Point at i is empty and is filled through the returned live object; points
            // formerly at i onward each move up one index.
            target = (Point)get_store().insert_element_user(POINTS$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "points" element
     */
    public Point addNewPoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Point target = null;
            // Appends after the last points element, so with three points the new one gets index
            // 3.
            target = (Point)get_store().add_element_user(POINTS$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "points" element
     */
    public void removePoints(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later points shift down by one, so indexes taken before the call no longer match for
            // them.
            get_store().remove_element(POINTS$6, i);
        }
    }
    
    /**
     * Gets array of all "controlPoints" elements
     */
    public Point[] getControlPointsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collected separately from points although both lists hold Point objects; an axis
            // without control points gives a zero-length array.
            List targetList = new ArrayList();
            get_store().find_all_element_users(CONTROLPOINTS$8, targetList);
            Point[] result = new Point[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "controlPoints" element
     */
    public Point getControlPointsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Point target = null;
            // Past-the-end indexes, such as 0 on an empty list, come back as null and become
            // IndexOutOfBoundsException.
            target = (Point)get_store().find_element_user(CONTROLPOINTS$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "controlPoints" element
     */
    public int sizeOfControlPointsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count covers controlPoints children only and does not depend on how many points
            // exist.
            return get_store().count_elements(CONTROLPOINTS$8);
        }
    }
    
    /**
     * Sets array of all "controlPoints" element
     */
    public void setControlPointsArray(Point[] controlPointsArray)
    {
        check_orphaned();
        // Runs the orphan check, then rewrites the whole controlPoints list from the array; the
        // points, move and childNodes lists are untouched.
        arraySetterHelper(controlPointsArray, CONTROLPOINTS$8);
    }
    
    /**
     * Sets ith "controlPoints" element
     */
    public void setControlPointsArray(int i, Point controlPoints)
    {
        // Uses the same array-item helper mode as setPointsArray(int, Point) but with the
        // controlPoints name, copying into the existing element at i rather than adding one.
        generatedSetterHelperImpl(controlPoints, CONTROLPOINTS$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "controlPoints" element
     */
    public Point insertNewControlPoints(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Point target = null;
            // Returns the new empty controlPoints element at i; control points after it renumber
            // upward by one.
            target = (Point)get_store().insert_element_user(CONTROLPOINTS$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "controlPoints" element
     */
    public Point addNewControlPoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Point target = null;
            // New control points go after the last one, at index sizeOfControlPointsArray() minus
            // one after the call.
            target = (Point)get_store().add_element_user(CONTROLPOINTS$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "controlPoints" element
     */
    public void removeControlPoints(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing renumbers the later control points down, so delete from the highest index
            // first when removing several.
            get_store().remove_element(CONTROLPOINTS$8, i);
        }
    }
    
    /**
     * Gets array of all "childNodes" elements
     */
    public DrawingNodeType[] getChildNodesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the child nodes in document order as DrawingNodeType objects; the array is
            // new but the nodes are live parts of this document.
            List targetList = new ArrayList();
            get_store().find_all_element_users(CHILDNODES$10, targetList);
            DrawingNodeType[] result = new DrawingNodeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "childNodes" element
     */
    public DrawingNodeType getChildNodesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DrawingNodeType target = null;
            // A missing index is reported as IndexOutOfBoundsException instead of a null result.
            target = (DrawingNodeType)get_store().find_element_user(CHILDNODES$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "childNodes" element
     */
    public int sizeOfChildNodesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts direct childNodes children of this axis; elements nested deeper inside them
            // are not included.
            return get_store().count_elements(CHILDNODES$10);
        }
    }
    
    /**
     * Sets array of all "childNodes" element
     */
    public void setChildNodesArray(DrawingNodeType[] childNodesArray)
    {
        check_orphaned();
        // check_orphaned runs first, then arraySetterHelper replaces every childNodes element with
        // the array's contents.
        arraySetterHelper(childNodesArray, CHILDNODES$10);
    }
    
    /**
     * Sets ith "childNodes" element
     */
    public void setChildNodesArray(int i, DrawingNodeType childNodes)
    {
        // Copies childNodes into the existing element at i through the XMLBeans array-item helper;
        // it never adds a new element.
        generatedSetterHelperImpl(childNodes, CHILDNODES$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "childNodes" element
     */
    public DrawingNodeType insertNewChildNodes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DrawingNodeType target = null;
            // Returns the live empty node placed at i; the nodes that followed shift up one place.
            target = (DrawingNodeType)get_store().insert_element_user(CHILDNODES$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "childNodes" element
     */
    public DrawingNodeType addNewChildNodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DrawingNodeType target = null;
            // Appends a new, empty child node at the end and returns it for the caller to fill.
            target = (DrawingNodeType)get_store().add_element_user(CHILDNODES$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "childNodes" element
     */
    public void removeChildNodes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the node at i together with everything nested inside it; later nodes shift
            // down by one.
            get_store().remove_element(CHILDNODES$10, i);
        }
    }
    
    /**
     * Gets the "integral" attribute
     */
    public boolean getIntegral()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absence reads as false; isSetIntegral tells an explicit false apart from no
            // attribute at all.
            target = (SimpleValue)get_store().find_attribute_user(INTEGRAL$12);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "integral" attribute
     */
    public XmlBoolean xgetIntegral()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Null when the attribute is missing, whereas getIntegral reports false in that case.
            target = (XmlBoolean)get_store().find_attribute_user(INTEGRAL$12);
            return target;
        }
    }
    
    /**
     * True if has "integral" attribute
     */
    public boolean isSetIntegral()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check only: integral="false" still counts as set.
            return get_store().find_attribute_user(INTEGRAL$12) != null;
        }
    }
    
    /**
     * Sets the "integral" attribute
     */
    public void setIntegral(boolean integral)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so after the first call isSetIntegral returns true even when false
            // was written.
            target = (SimpleValue)get_store().find_attribute_user(INTEGRAL$12);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(INTEGRAL$12);
            }
            target.setBooleanValue(integral);
        }
    }
    
    /**
     * Sets (as xml) the "integral" attribute
     */
    public void xsetIntegral(XmlBoolean integral)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(INTEGRAL$12);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(INTEGRAL$12);
            }
            // Copies the XmlBoolean's value into the attribute, adding the attribute first if it
            // is missing.
            target.set(integral);
        }
    }
    
    /**
     * Unsets the "integral" attribute
     */
    public void unsetIntegral()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getIntegral reads false and xgetIntegral returns null until the attribute
            // is set again.
            get_store().remove_attribute(INTEGRAL$12);
        }
    }
    
    /**
     * Gets the "enabled" attribute
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing enabled attribute reads as false; this getter does not look up a schema
            // default.
            target = (SimpleValue)get_store().find_attribute_user(ENABLED$14);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    public XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the live attribute object or null, letting the caller inspect or change the
            // stored value in place.
            target = (XmlBoolean)get_store().find_attribute_user(ENABLED$14);
            return target;
        }
    }
    
    /**
     * True if has "enabled" attribute
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when enabled is actually written in the XML, whatever its value.
            return get_store().find_attribute_user(ENABLED$14) != null;
        }
    }
    
    /**
     * Sets the "enabled" attribute
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ENABLED$14);
            if (target == null)
            {
                // Adds the attribute only when absent, so repeated calls keep one enabled
                // attribute and just overwrite its value.
                target = (SimpleValue)get_store().add_attribute_user(ENABLED$14);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ENABLED$14);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ENABLED$14);
            }
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "enabled" attribute
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // With the attribute gone, getEnabled returns false and isSetEnabled returns false.
            get_store().remove_attribute(ENABLED$14);
        }
    }
    
    /**
     * Gets the "locked" attribute
     */
    public boolean getLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns false when absent without consulting a schema default, unlike
            // AudioTypeImpl.getLocked, which first tries get_default_attribute_value.
            target = (SimpleValue)get_store().find_attribute_user(LOCKED$16);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "locked" attribute
     */
    public XmlBoolean xgetLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Null when locked is missing; no default object is substituted.
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED$16);
            return target;
        }
    }
    
    /**
     * True if has "locked" attribute
     */
    public boolean isSetLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports whether locked is written on this axis element; the attribute on other
            // elements has no effect here.
            return get_store().find_attribute_user(LOCKED$16) != null;
        }
    }
    
    /**
     * Sets the "locked" attribute
     */
    public void setLocked(boolean locked)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOCKED$16);
            if (target == null)
            {
                // Created on the first call; later calls only replace the boolean.
                target = (SimpleValue)get_store().add_attribute_user(LOCKED$16);
            }
            target.setBooleanValue(locked);
        }
    }
    
    /**
     * Sets (as xml) the "locked" attribute
     */
    public void xsetLocked(XmlBoolean locked)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED$16);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(LOCKED$16);
            }
            target.set(locked);
        }
    }
    
    /**
     * Unsets the "locked" attribute
     */
    public void unsetLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, getLocked reads false again.
            get_store().remove_attribute(LOCKED$16);
        }
    }
    
    /**
     * Gets the "connectionType" attribute
     */
    public int getConnectionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Missing means 0, the same as an explicit 0; use isSetConnectionType when the
            // difference matters.
            target = (SimpleValue)get_store().find_attribute_user(CONNECTIONTYPE$18);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "connectionType" attribute
     */
    public XmlInt xgetConnectionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // The XmlInt returned is live, so setting it changes connectionType in the document
            // without going through the setters here.
            target = (XmlInt)get_store().find_attribute_user(CONNECTIONTYPE$18);
            return target;
        }
    }
    
    /**
     * True if has "connectionType" attribute
     */
    public boolean isSetConnectionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever the attribute exists, including when its value is 0.
            return get_store().find_attribute_user(CONNECTIONTYPE$18) != null;
        }
    }
    
    /**
     * Sets the "connectionType" attribute
     */
    public void setConnectionType(int connectionType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CONNECTIONTYPE$18);
            if (target == null)
            {
                // Creates the attribute on first use; later calls only replace the stored integer.
                target = (SimpleValue)get_store().add_attribute_user(CONNECTIONTYPE$18);
            }
            target.setIntValue(connectionType);
        }
    }
    
    /**
     * Sets (as xml) the "connectionType" attribute
     */
    public void xsetConnectionType(XmlInt connectionType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(CONNECTIONTYPE$18);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(CONNECTIONTYPE$18);
            }
            // Copies the given XmlInt's value; the attribute is added first if it was absent.
            target.set(connectionType);
        }
    }
    
    /**
     * Unsets the "connectionType" attribute
     */
    public void unsetConnectionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getConnectionType gives 0 and xgetConnectionType null.
            get_store().remove_attribute(CONNECTIONTYPE$18);
        }
    }
    
    /**
     * Gets the "connectionIndex" attribute
     */
    public int getConnectionIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing connectionIndex reads as 0, which is also a possible explicit value, so
            // check isSetConnectionIndex when the two must be told apart.
            target = (SimpleValue)get_store().find_attribute_user(CONNECTIONINDEX$20);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "connectionIndex" attribute
     */
    public XmlInt xgetConnectionIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Null when the attribute is missing, otherwise the live XmlInt.
            target = (XmlInt)get_store().find_attribute_user(CONNECTIONINDEX$20);
            return target;
        }
    }
    
    /**
     * True if has "connectionIndex" attribute
     */
    public boolean isSetConnectionIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence of the attribute only, not its value.
            return get_store().find_attribute_user(CONNECTIONINDEX$20) != null;
        }
    }
    
    /**
     * Sets the "connectionIndex" attribute
     */
    public void setConnectionIndex(int connectionIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CONNECTIONINDEX$20);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CONNECTIONINDEX$20);
            }
            // Writes the int whether or not the attribute existed, adding it on the first call.
            target.setIntValue(connectionIndex);
        }
    }
    
    /**
     * Sets (as xml) the "connectionIndex" attribute
     */
    public void xsetConnectionIndex(XmlInt connectionIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(CONNECTIONINDEX$20);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(CONNECTIONINDEX$20);
            }
            target.set(connectionIndex);
        }
    }
    
    /**
     * Unsets the "connectionIndex" attribute
     */
    public void unsetConnectionIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the attribute; the getter then falls back to 0.
            get_store().remove_attribute(CONNECTIONINDEX$20);
        }
    }
    
    /**
     * Gets the "connectionChannel" attribute
     */
    public int getConnectionChannel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // As with the other connection fields, absence yields 0; isSetConnectionChannel
            // distinguishes that from a written 0.
            target = (SimpleValue)get_store().find_attribute_user(CONNECTIONCHANNEL$22);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "connectionChannel" attribute
     */
    public XmlInt xgetConnectionChannel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Returns the live XmlInt or null; no fallback value is created.
            target = (XmlInt)get_store().find_attribute_user(CONNECTIONCHANNEL$22);
            return target;
        }
    }
    
    /**
     * True if has "connectionChannel" attribute
     */
    public boolean isSetConnectionChannel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever connectionChannel appears in the XML, even with value 0.
            return get_store().find_attribute_user(CONNECTIONCHANNEL$22) != null;
        }
    }
    
    /**
     * Sets the "connectionChannel" attribute
     */
    public void setConnectionChannel(int connectionChannel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CONNECTIONCHANNEL$22);
            if (target == null)
            {
                // Added only when missing, then overwritten with the new int.
                target = (SimpleValue)get_store().add_attribute_user(CONNECTIONCHANNEL$22);
            }
            target.setIntValue(connectionChannel);
        }
    }
    
    /**
     * Sets (as xml) the "connectionChannel" attribute
     */
    public void xsetConnectionChannel(XmlInt connectionChannel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(CONNECTIONCHANNEL$22);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(CONNECTIONCHANNEL$22);
            }
            target.set(connectionChannel);
        }
    }
    
    /**
     * Unsets the "connectionChannel" attribute
     */
    public void unsetConnectionChannel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes connectionChannel only; connectionType and connectionIndex keep their
            // values.
            get_store().remove_attribute(CONNECTIONCHANNEL$22);
        }
    }
    
    /**
     * Gets the "function" attribute
     */
    public int getFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the stored integer as is; absent means 0.
            target = (SimpleValue)get_store().find_attribute_user(FUNCTION$24);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "function" attribute
     */
    public XmlInt xgetFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Null when function is missing; otherwise the live XmlInt.
            target = (XmlInt)get_store().find_attribute_user(FUNCTION$24);
            return target;
        }
    }
    
    /**
     * True if has "function" attribute
     */
    public boolean isSetFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only if the function attribute is present in the XML.
            return get_store().find_attribute_user(FUNCTION$24) != null;
        }
    }
    
    /**
     * Sets the "function" attribute
     */
    public void setFunction(int function)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FUNCTION$24);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FUNCTION$24);
            }
            // Adds the attribute on first use, then stores the int.
            target.setIntValue(function);
        }
    }
    
    /**
     * Sets (as xml) the "function" attribute
     */
    public void xsetFunction(XmlInt function)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(FUNCTION$24);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(FUNCTION$24);
            }
            // The attribute is created if needed so the XmlInt value always has somewhere to go.
            target.set(function);
        }
    }
    
    /**
     * Unsets the "function" attribute
     */
    public void unsetFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getFunction returns 0 and isSetFunction false.
            get_store().remove_attribute(FUNCTION$24);
        }
    }
    
    /**
     * Gets the "stepsPerUnit" attribute
     */
    public double getStepsPerUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // 0.0 is returned when absent, which cannot be told apart from a written 0.0 without
            // isSetStepsPerUnit.
            target = (SimpleValue)get_store().find_attribute_user(STEPSPERUNIT$26);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "stepsPerUnit" attribute
     */
    public XmlDouble xgetStepsPerUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // XmlDouble view of the attribute, live in the document, or null when it is missing.
            target = (XmlDouble)get_store().find_attribute_user(STEPSPERUNIT$26);
            return target;
        }
    }
    
    /**
     * True if has "stepsPerUnit" attribute
     */
    public boolean isSetStepsPerUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; a stored 0.0 still counts as set.
            return get_store().find_attribute_user(STEPSPERUNIT$26) != null;
        }
    }
    
    /**
     * Sets the "stepsPerUnit" attribute
     */
    public void setStepsPerUnit(double stepsPerUnit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(STEPSPERUNIT$26);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(STEPSPERUNIT$26);
            }
            // The double is stored through setDoubleValue after the attribute is created if
            // needed.
            target.setDoubleValue(stepsPerUnit);
        }
    }
    
    /**
     * Sets (as xml) the "stepsPerUnit" attribute
     */
    public void xsetStepsPerUnit(XmlDouble stepsPerUnit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(STEPSPERUNIT$26);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(STEPSPERUNIT$26);
            }
            // Copies the value of the given XmlDouble into the attribute, adding the attribute
            // first when absent.
            target.set(stepsPerUnit);
        }
    }
    
    /**
     * Unsets the "stepsPerUnit" attribute
     */
    public void unsetStepsPerUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // With the attribute removed, getStepsPerUnit returns 0.0 again.
            get_store().remove_attribute(STEPSPERUNIT$26);
        }
    }
    
    /**
     * Gets the "pulseRate" attribute
     */
    public int getPulseRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing pulseRate reads as 0, the same as a written 0.
            target = (SimpleValue)get_store().find_attribute_user(PULSERATE$28);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "pulseRate" attribute
     */
    public XmlInt xgetPulseRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Returns the live XmlInt or null when pulseRate is absent.
            target = (XmlInt)get_store().find_attribute_user(PULSERATE$28);
            return target;
        }
    }
    
    /**
     * True if has "pulseRate" attribute
     */
    public boolean isSetPulseRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only that the attribute exists, not its value.
            return get_store().find_attribute_user(PULSERATE$28) != null;
        }
    }
    
    /**
     * Sets the "pulseRate" attribute
     */
    public void setPulseRate(int pulseRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PULSERATE$28);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(PULSERATE$28);
            }
            // Find-or-create: one pulseRate attribute, overwritten on each call.
            target.setIntValue(pulseRate);
        }
    }
    
    /**
     * Sets (as xml) the "pulseRate" attribute
     */
    public void xsetPulseRate(XmlInt pulseRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(PULSERATE$28);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(PULSERATE$28);
            }
            target.set(pulseRate);
        }
    }
    
    /**
     * Unsets the "pulseRate" attribute
     */
    public void unsetPulseRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getPulseRate reports 0 and xgetPulseRate null.
            get_store().remove_attribute(PULSERATE$28);
        }
    }
    
    /**
     * Gets the "limitMin" attribute
     */
    public double getLimitMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absence gives 0.0; the separate limitMinSet attribute is not consulted here, so a
            // caller wanting to know whether a lower limit applies must read that flag itself.
            target = (SimpleValue)get_store().find_attribute_user(LIMITMIN$30);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "limitMin" attribute
     */
    public XmlDouble xgetLimitMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // Null when limitMin is missing; otherwise the live XmlDouble.
            target = (XmlDouble)get_store().find_attribute_user(LIMITMIN$30);
            return target;
        }
    }
    
    /**
     * True if has "limitMin" attribute
     */
    public boolean isSetLimitMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests whether the limitMin attribute itself is present, which is separate from the
            // limitMinSet flag.
            return get_store().find_attribute_user(LIMITMIN$30) != null;
        }
    }
    
    /**
     * Sets the "limitMin" attribute
     */
    public void setLimitMin(double limitMin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIMITMIN$30);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LIMITMIN$30);
            }
            // Writes limitMin only; limitMinSet is left as it was.
            target.setDoubleValue(limitMin);
        }
    }
    
    /**
     * Sets (as xml) the "limitMin" attribute
     */
    public void xsetLimitMin(XmlDouble limitMin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LIMITMIN$30);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(LIMITMIN$30);
            }
            // Adds limitMin if absent and copies the XmlDouble's value into it.
            target.set(limitMin);
        }
    }
    
    /**
     * Unsets the "limitMin" attribute
     */
    public void unsetLimitMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes limitMin alone, leaving limitMinSet untouched.
            get_store().remove_attribute(LIMITMIN$30);
        }
    }
    
    /**
     * Gets the "limitMinSet" attribute
     */
    public boolean getLimitMinSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A stored boolean flag, false when absent; this class never derives it from limitMin.
            target = (SimpleValue)get_store().find_attribute_user(LIMITMINSET$32);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "limitMinSet" attribute
     */
    public XmlBoolean xgetLimitMinSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the flag's live XmlBoolean or null.
            target = (XmlBoolean)get_store().find_attribute_user(LIMITMINSET$32);
            return target;
        }
    }
    
    /**
     * True if has "limitMinSet" attribute
     */
    public boolean isSetLimitMinSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Asks whether the flag attribute exists, not whether it is true.
            return get_store().find_attribute_user(LIMITMINSET$32) != null;
        }
    }
    
    /**
     * Sets the "limitMinSet" attribute
     */
    public void setLimitMinSet(boolean limitMinSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIMITMINSET$32);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LIMITMINSET$32);
            }
            // Adds the flag attribute if needed and writes the boolean; limitMin is not touched.
            target.setBooleanValue(limitMinSet);
        }
    }
    
    /**
     * Sets (as xml) the "limitMinSet" attribute
     */
    public void xsetLimitMinSet(XmlBoolean limitMinSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(LIMITMINSET$32);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(LIMITMINSET$32);
            }
            target.set(limitMinSet);
        }
    }
    
    /**
     * Unsets the "limitMinSet" attribute
     */
    public void unsetLimitMinSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the flag makes getLimitMinSet read false.
            get_store().remove_attribute(LIMITMINSET$32);
        }
    }
    
    /**
     * Gets the "limitMax" attribute
     */
    public double getLimitMax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absence gives 0.0; like limitMin, this getter ignores the limitMaxSet flag.
            target = (SimpleValue)get_store().find_attribute_user(LIMITMAX$34);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "limitMax" attribute
     */
    public XmlDouble xgetLimitMax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // Null when limitMax is missing; otherwise the live XmlDouble.
            target = (XmlDouble)get_store().find_attribute_user(LIMITMAX$34);
            return target;
        }
    }
    
    /**
     * True if has "limitMax" attribute
     */
    public boolean isSetLimitMax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of limitMax itself, not of the limitMaxSet flag.
            return get_store().find_attribute_user(LIMITMAX$34) != null;
        }
    }
    
    /**
     * Sets the "limitMax" attribute
     */
    public void setLimitMax(double limitMax)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIMITMAX$34);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LIMITMAX$34);
            }
            // Stores the double in limitMax only; limitMaxSet keeps its current value, so keeping
            // the pair consistent is up to the caller.
            target.setDoubleValue(limitMax);
        }
    }
    
    /**
     * Sets (as xml) the "limitMax" attribute
     */
    public void xsetLimitMax(XmlDouble limitMax)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LIMITMAX$34);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(LIMITMAX$34);
            }
            // Adds the attribute first when absent, then copies the XmlDouble's value.
            target.set(limitMax);
        }
    }
    
    /**
     * Unsets the "limitMax" attribute
     */
    public void unsetLimitMax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes limitMax alone; limitMaxSet remains.
            get_store().remove_attribute(LIMITMAX$34);
        }
    }
    
    /**
     * Gets the "limitMaxSet" attribute
     */
    public boolean getLimitMaxSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Flag read as false when the attribute is missing; it is not computed from limitMax.
            target = (SimpleValue)get_store().find_attribute_user(LIMITMAXSET$36);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "limitMaxSet" attribute
     */
    public XmlBoolean xgetLimitMaxSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the flag's live XmlBoolean, or null when absent.
            target = (XmlBoolean)get_store().find_attribute_user(LIMITMAXSET$36);
            return target;
        }
    }
    
    /**
     * True if has "limitMaxSet" attribute
     */
    public boolean isSetLimitMaxSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the flag attribute exists, even if its value is false.
            return get_store().find_attribute_user(LIMITMAXSET$36) != null;
        }
    }
    
    /**
     * Sets the "limitMaxSet" attribute
     */
    public void setLimitMaxSet(boolean limitMaxSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIMITMAXSET$36);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LIMITMAXSET$36);
            }
            // Creates the flag on first use, then writes the boolean.
            target.setBooleanValue(limitMaxSet);
        }
    }
    
    /**
     * Sets (as xml) the "limitMaxSet" attribute
     */
    public void xsetLimitMaxSet(XmlBoolean limitMaxSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(LIMITMAXSET$36);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(LIMITMAXSET$36);
            }
            target.set(limitMaxSet);
        }
    }
    
    /**
     * Unsets the "limitMaxSet" attribute
     */
    public void unsetLimitMaxSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getLimitMaxSet reads false.
            get_store().remove_attribute(LIMITMAXSET$36);
        }
    }
    
    /**
     * Gets the "backlash" attribute
     */
    public double getBacklash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing backlash reads as 0.0.
            target = (SimpleValue)get_store().find_attribute_user(BACKLASH$38);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "backlash" attribute
     */
    public XmlDouble xgetBacklash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // Live XmlDouble for backlash, or null when the attribute is absent.
            target = (XmlDouble)get_store().find_attribute_user(BACKLASH$38);
            return target;
        }
    }
    
    /**
     * True if has "backlash" attribute
     */
    public boolean isSetBacklash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if backlash is written, including a written 0.0.
            return get_store().find_attribute_user(BACKLASH$38) != null;
        }
    }
    
    /**
     * Sets the "backlash" attribute
     */
    public void setBacklash(double backlash)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BACKLASH$38);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(BACKLASH$38);
            }
            // Adds the attribute if needed, then stores the double.
            target.setDoubleValue(backlash);
        }
    }
    
    /**
     * Sets (as xml) the "backlash" attribute
     */
    public void xsetBacklash(XmlDouble backlash)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(BACKLASH$38);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(BACKLASH$38);
            }
            // Copies the XmlDouble's value into backlash, creating the attribute first if
            // necessary.
            target.set(backlash);
        }
    }
    
    /**
     * Unsets the "backlash" attribute
     */
    public void unsetBacklash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes backlash only; backlashRollback is a separate attribute and stays.
            get_store().remove_attribute(BACKLASH$38);
        }
    }
    
    /**
     * Gets the "backlashRollback" attribute
     */
    public double getBacklashRollback()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as 0.0 when absent; it is stored independently of backlash.
            target = (SimpleValue)get_store().find_attribute_user(BACKLASHROLLBACK$40);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "backlashRollback" attribute
     */
    public XmlDouble xgetBacklashRollback()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // Null when backlashRollback is missing, otherwise its live XmlDouble.
            target = (XmlDouble)get_store().find_attribute_user(BACKLASHROLLBACK$40);
            return target;
        }
    }
    
    /**
     * True if has "backlashRollback" attribute
     */
    public boolean isSetBacklashRollback()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check on backlashRollback alone.
            return get_store().find_attribute_user(BACKLASHROLLBACK$40) != null;
        }
    }
    
    /**
     * Sets the "backlashRollback" attribute
     */
    public void setBacklashRollback(double backlashRollback)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BACKLASHROLLBACK$40);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(BACKLASHROLLBACK$40);
            }
            // Find-or-create keeps one backlashRollback attribute and overwrites its value.
            target.setDoubleValue(backlashRollback);
        }
    }
    
    /**
     * Sets (as xml) the "backlashRollback" attribute
     */
    public void xsetBacklashRollback(XmlDouble backlashRollback)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(BACKLASHROLLBACK$40);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(BACKLASHROLLBACK$40);
            }
            target.set(backlashRollback);
        }
    }
    
    /**
     * Unsets the "backlashRollback" attribute
     */
    public void unsetBacklashRollback()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getBacklashRollback returns 0.0.
            get_store().remove_attribute(BACKLASHROLLBACK$40);
        }
    }
    
    /**
     * Gets the "settleTime" attribute
     */
    public double getSettleTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing settleTime reads as 0.0.
            target = (SimpleValue)get_store().find_attribute_user(SETTLETIME$42);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "settleTime" attribute
     */
    public XmlDouble xgetSettleTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // Returns the live XmlDouble or null; no default is substituted.
            target = (XmlDouble)get_store().find_attribute_user(SETTLETIME$42);
            return target;
        }
    }
    
    /**
     * True if has "settleTime" attribute
     */
    public boolean isSetSettleTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when settleTime appears in the XML, even as 0.0.
            return get_store().find_attribute_user(SETTLETIME$42) != null;
        }
    }
    
    /**
     * Sets the "settleTime" attribute
     */
    public void setSettleTime(double settleTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SETTLETIME$42);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(SETTLETIME$42);
            }
            // Creates settleTime on first use, then stores the double.
            target.setDoubleValue(settleTime);
        }
    }
    
    /**
     * Sets (as xml) the "settleTime" attribute
     */
    public void xsetSettleTime(XmlDouble settleTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(SETTLETIME$42);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(SETTLETIME$42);
            }
            // Adds the attribute if absent and copies the XmlDouble's value into it.
            target.set(settleTime);
        }
    }
    
    /**
     * Unsets the "settleTime" attribute
     */
    public void unsetSettleTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getSettleTime gives 0.0 and isSetSettleTime false.
            get_store().remove_attribute(SETTLETIME$42);
        }
    }
    
    /**
     * Gets the "units" attribute
     */
    public java.lang.String getUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null when absent; this class has no default string and no isSet or unset for units.
            target = (SimpleValue)get_store().find_attribute_user(UNITS$44);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "units" attribute
     */
    public XmlString xgetUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live XmlString for units, or null when missing.
            target = (XmlString)get_store().find_attribute_user(UNITS$44);
            return target;
        }
    }
    
    /**
     * Sets the "units" attribute
     */
    public void setUnits(java.lang.String units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(UNITS$44);
            if (target == null)
            {
                // Adds units on the first call; later calls replace its text.
                target = (SimpleValue)get_store().add_attribute_user(UNITS$44);
            }
            target.setStringValue(units);
        }
    }
    
    /**
     * Sets (as xml) the "units" attribute
     */
    public void xsetUnits(XmlString units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(UNITS$44);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(UNITS$44);
            }
            // Copies the given XmlString's value into units, creating the attribute first if
            // needed.
            target.set(units);
        }
    }
    
    /**
     * Gets the "homePosition" attribute
     */
    public double getHomePosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing homePosition reads as 0.0, the same as a written 0.0.
            target = (SimpleValue)get_store().find_attribute_user(HOMEPOSITION$46);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "homePosition" attribute
     */
    public XmlDouble xgetHomePosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // Null when homePosition is absent; otherwise the live XmlDouble.
            target = (XmlDouble)get_store().find_attribute_user(HOMEPOSITION$46);
            return target;
        }
    }
    
    /**
     * True if has "homePosition" attribute
     */
    public boolean isSetHomePosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever homePosition is written, whatever its value.
            return get_store().find_attribute_user(HOMEPOSITION$46) != null;
        }
    }
    
    /**
     * Sets the "homePosition" attribute
     */
    public void setHomePosition(double homePosition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HOMEPOSITION$46);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(HOMEPOSITION$46);
            }
            // Find-or-create, then the double is stored.
            target.setDoubleValue(homePosition);
        }
    }
    
    /**
     * Sets (as xml) the "homePosition" attribute
     */
    public void xsetHomePosition(XmlDouble homePosition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(HOMEPOSITION$46);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(HOMEPOSITION$46);
            }
            // Adds the attribute if missing and copies the XmlDouble's value.
            target.set(homePosition);
        }
    }
    
    /**
     * Unsets the "homePosition" attribute
     */
    public void unsetHomePosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // With homePosition removed, getHomePosition returns 0.0 again.
            get_store().remove_attribute(HOMEPOSITION$46);
        }
    }
    
    /**
     * Gets the "swapJogDirection" attribute
     */
    public boolean getSwapJogDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absence reads as false, so the jog direction counts as not swapped unless the
            // attribute says true.
            target = (SimpleValue)get_store().find_attribute_user(SWAPJOGDIRECTION$48);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "swapJogDirection" attribute
     */
    public XmlBoolean xgetSwapJogDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the live XmlBoolean or null when the attribute is missing.
            target = (XmlBoolean)get_store().find_attribute_user(SWAPJOGDIRECTION$48);
            return target;
        }
    }
    
    /**
     * True if has "swapJogDirection" attribute
     */
    public boolean isSetSwapJogDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when swapJogDirection is present, even if it is false.
            return get_store().find_attribute_user(SWAPJOGDIRECTION$48) != null;
        }
    }
    
    /**
     * Sets the "swapJogDirection" attribute
     */
    public void setSwapJogDirection(boolean swapJogDirection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SWAPJOGDIRECTION$48);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(SWAPJOGDIRECTION$48);
            }
            // Adds the attribute on first use, then writes the boolean.
            target.setBooleanValue(swapJogDirection);
        }
    }
    
    /**
     * Sets (as xml) the "swapJogDirection" attribute
     */
    public void xsetSwapJogDirection(XmlBoolean swapJogDirection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(SWAPJOGDIRECTION$48);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(SWAPJOGDIRECTION$48);
            }
            // Creates the attribute when absent and copies the XmlBoolean's value.
            target.set(swapJogDirection);
        }
    }
    
    /**
     * Unsets the "swapJogDirection" attribute
     */
    public void unsetSwapJogDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getSwapJogDirection returns false.
            get_store().remove_attribute(SWAPJOGDIRECTION$48);
        }
    }
    
    /**
     * Gets the "viewPosition" attribute
     */
    public int getViewPosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns 0 when absent; with no isSet in this class, xgetViewPosition() returning
            // null is the way to see that the attribute is missing.
            target = (SimpleValue)get_store().find_attribute_user(VIEWPOSITION$50);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "viewPosition" attribute
     */
    public XmlInt xgetViewPosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Null when viewPosition is missing, otherwise its live XmlInt.
            target = (XmlInt)get_store().find_attribute_user(VIEWPOSITION$50);
            return target;
        }
    }
    
    /**
     * Sets the "viewPosition" attribute
     */
    public void setViewPosition(int viewPosition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VIEWPOSITION$50);
            if (target == null)
            {
                // Adds viewPosition on the first call; this class has no unset to remove it again.
                target = (SimpleValue)get_store().add_attribute_user(VIEWPOSITION$50);
            }
            target.setIntValue(viewPosition);
        }
    }
    
    /**
     * Sets (as xml) the "viewPosition" attribute
     */
    public void xsetViewPosition(XmlInt viewPosition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(VIEWPOSITION$50);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(VIEWPOSITION$50);
            }
            // Copies the XmlInt's value, creating the attribute first if needed.
            target.set(viewPosition);
        }
    }
    
    /**
     * Gets the "graphColor" attribute
     */
    public int getGraphColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The value is stored as a single int; absence gives 0, and this class has no isSet or
            // unset for graphColor.
            target = (SimpleValue)get_store().find_attribute_user(GRAPHCOLOR$52);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "graphColor" attribute
     */
    public XmlInt xgetGraphColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Live XmlInt for graphColor, or null when missing.
            target = (XmlInt)get_store().find_attribute_user(GRAPHCOLOR$52);
            return target;
        }
    }
    
    /**
     * Sets the "graphColor" attribute
     */
    public void setGraphColor(int graphColor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(GRAPHCOLOR$52);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(GRAPHCOLOR$52);
            }
            // Find-or-create, then the int is written.
            target.setIntValue(graphColor);
        }
    }
    
    /**
     * Sets (as xml) the "graphColor" attribute
     */
    public void xsetGraphColor(XmlInt graphColor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(GRAPHCOLOR$52);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(GRAPHCOLOR$52);
            }
            // Adds graphColor if absent and copies the XmlInt's value into it.
            target.set(graphColor);
        }
    }
    
    /**
     * Gets the "graphSolo" attribute
     */
    public boolean getGraphSolo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing graphSolo reads as false; there is no isSet or unset for it in this class.
            target = (SimpleValue)get_store().find_attribute_user(GRAPHSOLO$54);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "graphSolo" attribute
     */
    public XmlBoolean xgetGraphSolo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the live XmlBoolean, or null when graphSolo is absent.
            target = (XmlBoolean)get_store().find_attribute_user(GRAPHSOLO$54);
            return target;
        }
    }
    
    /**
     * Sets the "graphSolo" attribute
     */
    public void setGraphSolo(boolean graphSolo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(GRAPHSOLO$54);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(GRAPHSOLO$54);
            }
            // Creates graphSolo on the first call, then writes the boolean.
            target.setBooleanValue(graphSolo);
        }
    }
    
    /**
     * Sets (as xml) the "graphSolo" attribute
     */
    public void xsetGraphSolo(XmlBoolean graphSolo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(GRAPHSOLO$54);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(GRAPHSOLO$54);
            }
            // Adds the attribute if missing and copies the XmlBoolean's value.
            target.set(graphSolo);
        }
    }
    
    /**
     * Gets the "graphFlipped" attribute
     */
    public boolean getGraphFlipped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absence reads as false; unlike graphSolo, this attribute also has isSet and unset
            // methods.
            target = (SimpleValue)get_store().find_attribute_user(GRAPHFLIPPED$56);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "graphFlipped" attribute
     */
    public XmlBoolean xgetGraphFlipped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Null when graphFlipped is missing, otherwise the live XmlBoolean.
            target = (XmlBoolean)get_store().find_attribute_user(GRAPHFLIPPED$56);
            return target;
        }
    }
    
    /**
     * True if has "graphFlipped" attribute
     */
    public boolean isSetGraphFlipped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when graphFlipped is present, including an explicit false.
            return get_store().find_attribute_user(GRAPHFLIPPED$56) != null;
        }
    }
    
    /**
     * Sets the "graphFlipped" attribute
     */
    public void setGraphFlipped(boolean graphFlipped)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(GRAPHFLIPPED$56);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(GRAPHFLIPPED$56);
            }
            // Adds the attribute on first use, then writes the boolean.
            target.setBooleanValue(graphFlipped);
        }
    }
    
    /**
     * Sets (as xml) the "graphFlipped" attribute
     */
    public void xsetGraphFlipped(XmlBoolean graphFlipped)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(GRAPHFLIPPED$56);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(GRAPHFLIPPED$56);
            }
            // Creates graphFlipped if absent and copies the XmlBoolean's value.
            target.set(graphFlipped);
        }
    }
    
    /**
     * Unsets the "graphFlipped" attribute
     */
    public void unsetGraphFlipped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getGraphFlipped returns false.
            get_store().remove_attribute(GRAPHFLIPPED$56);
        }
    }
    
    /**
     * Gets the "graphUnits" attribute
     */
    public java.lang.String getGraphUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null when graphUnits is absent; it is stored separately from the units attribute.
            target = (SimpleValue)get_store().find_attribute_user(GRAPHUNITS$58);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "graphUnits" attribute
     */
    public XmlString xgetGraphUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live XmlString for graphUnits, or null when missing.
            target = (XmlString)get_store().find_attribute_user(GRAPHUNITS$58);
            return target;
        }
    }
    
    /**
     * Sets the "graphUnits" attribute
     */
    public void setGraphUnits(java.lang.String graphUnits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(GRAPHUNITS$58);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(GRAPHUNITS$58);
            }
            // Adds graphUnits on the first call; later calls replace its text, and this class has
            // no unset for it.
            target.setStringValue(graphUnits);
        }
    }
    
    /**
     * Sets (as xml) the "graphUnits" attribute
     */
    public void xsetGraphUnits(XmlString graphUnits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(GRAPHUNITS$58);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(GRAPHUNITS$58);
            }
            // Copies the given XmlString's value, creating graphUnits first if needed.
            target.set(graphUnits);
        }
    }
    
    /**
     * Gets the "graphScale" attribute
     */
    public double getGraphScale()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing graphScale reads as 0.0, the same as a written 0.0; use isSetGraphScale to
            // tell them apart.
            target = (SimpleValue)get_store().find_attribute_user(GRAPHSCALE$60);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "graphScale" attribute
     */
    public XmlDouble xgetGraphScale()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(GRAPHSCALE$60);
            // Returns the live XmlDouble or null; no default is supplied.
            return target;
        }
    }
    
    /**
     * True if has "graphScale" attribute
     */
    public boolean isSetGraphScale()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever graphScale is written, whatever its value.
            return get_store().find_attribute_user(GRAPHSCALE$60) != null;
        }
    }
    
    /**
     * Sets the "graphScale" attribute
     */
    public void setGraphScale(double graphScale)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(GRAPHSCALE$60);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(GRAPHSCALE$60);
            }
            // Find-or-create keeps one graphScale attribute and overwrites its value.
            target.setDoubleValue(graphScale);
        }
    }
    
    /**
     * Sets (as xml) the "graphScale" attribute
     */
    public void xsetGraphScale(XmlDouble graphScale)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(GRAPHSCALE$60);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(GRAPHSCALE$60);
            }
            // Adds graphScale if missing and copies the XmlDouble's value into it.
            target.set(graphScale);
        }
    }
    
    /**
     * Unsets the "graphScale" attribute
     */
    public void unsetGraphScale()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getGraphScale returns 0.0 and xgetGraphScale returns null.
            get_store().remove_attribute(GRAPHSCALE$60);
        }
    }
}
