/*
 * Wraps one XML node of the scene schema and exposes typed read and write access to its content
 * through the Apache XMLBeans store. The node holds three independent repeating child element
 * sequences (points, tickFunctionPoints, controlPoints), each of Point values, plus thirteen
 * optional attributes holding strings, ints, doubles, booleans and a float. Every accessor locks
 * the store's monitor, checks that this object is still attached to a store, then finds, counts,
 * adds, inserts or removes content by qualified name. Attribute getters fall back to a type
 * default when the attribute is absent, while the x-prefixed getters return the raw XML value or
 * null. Setters create an attribute the first time it is written and overwrite it after that.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DrawingNodeType;
import com.melletia.motion.scene.Point;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML drawingNodeType.
 *
 * This is a complex type.
 */
public class DrawingNodeTypeImpl extends XmlComplexContentImpl implements DrawingNodeType
{
    /**
     * XMLBeans builds this object itself, passing the schema type that describes the node's
     * content model; it is not meant to be constructed directly by application code.
     */
    public DrawingNodeTypeImpl(SchemaType sType)
    {
        // The superclass keeps the schema type, which the store uses to choose the Java class for
        // each child element and attribute.
        super(sType);
    }
    
    /**
     * The three child element names are qualified with the scene namespace URI, so elements with
     * the same local name in another namespace are not matched.
     */
    private static final QName POINTS$0 = 
        new QName("http://melletia.com/motion/scene", "points");
    /**
     * A separate name gives tick function points their own sequence; adding or removing here never
     * shifts indexes in the points sequence.
     */
    private static final QName TICKFUNCTIONPOINTS$2 = 
        new QName("http://melletia.com/motion/scene", "tickFunctionPoints");
    /**
     * Control points form a third independent sequence under its own qualified name.
     */
    private static final QName CONTROLPOINTS$4 = 
        new QName("http://melletia.com/motion/scene", "controlPoints");
    /**
     * Attribute names from here down have an empty namespace URI, so they match only unqualified
     * attributes on the element.
     */
    private static final QName TYPE$6 = 
        new QName("", "type");
    private static final QName COLOR$8 = 
        new QName("", "color");
    private static final QName STROKEWIDTH$10 = 
        new QName("", "strokeWidth");
    private static final QName TICKCOUNT$12 = 
        new QName("", "tickCount");
    private static final QName TICKMEASUREORIENTATION$14 = 
        new QName("", "tickMeasureOrientation");
    private static final QName TICKDISPLAYORIENTATION$16 = 
        new QName("", "tickDisplayOrientation");
    private static final QName TICKCOLOR$18 = 
        new QName("", "tickColor");
    private static final QName TICKSTROKEWIDTH$20 = 
        new QName("", "tickStrokeWidth");
    private static final QName SMOOTH$22 = 
        new QName("", "smooth");
    private static final QName CLOSED$24 = 
        new QName("", "closed");
    private static final QName PENCIL$26 = 
        new QName("", "pencil");
    private static final QName OPACITY$28 = 
        new QName("", "opacity");
    
    
    /**
     * Gets array of all "points" elements
     */
    public Point[] getPointsArray()
    {
        // Holding the store monitor keeps the collection step consistent if another thread edits
        // the same document through objects that share this monitor.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been disconnected from its store, for
            // example after the node was removed, so later store calls never run on a detached
            // object.
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every points child in document order; elements with other names, including
            // tickFunctionPoints and controlPoints, are skipped.
            get_store().find_all_element_users(POINTS$0, targetList);
            // Sizing the array from the list means toArray fills it in place; with no points
            // children the result is a zero-length array, never null.
            Point[] result = new Point[targetList.size()];
            // The array entries are the store's own element objects, so changing a returned Point
            // changes this node's XML, while reordering the array itself does not.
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
            // Index i counts only points children, starting at 0; the store returns null when
            // fewer than i+1 such children exist.
            target = (Point)get_store().find_element_user(POINTS$0, i);
            if (target == null)
            {
                // A missing element is reported as out of range instead of returning null, so
                // callers should check sizeOfPointsArray first; with 2 points, index 2 throws.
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
            // The count is read from the store on each call and is not cached, so it reflects
            // inserts and removals made through any object bound to this node.
            return get_store().count_elements(POINTS$0);
        }
    }
    
    /**
     * Sets array of all "points" element
     */
    public void setPointsArray(Point[] pointsArray)
    {
        // The orphan check happens before the helper so a detached object fails before any of the
        // new values are read.
        check_orphaned();
        // arraySetterHelper makes the points sequence match the given array, adding or removing
        // children so the final count equals the array length, and copying each value into place.
        arraySetterHelper(pointsArray, POINTS$0);
    }
    
    /**
     * Sets ith "points" element
     */
    public void setPointsArray(int i, Point points)
    {
        // The array-item kind tells the helper to overwrite the existing ith points child with the
        // value of points rather than insert a new one; the other child sequences are untouched.
        generatedSetterHelperImpl(points, POINTS$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "points" element
     */
    public Point insertNewPoints(int i)
    {
        synchronized (monitor())
        {
            // Insertion and append run the orphan check inside the lock, like the readers, so the
            // attached state cannot change between the check and the edit.
            check_orphaned();
            Point target = null;
            // The new empty element takes index i and later points move up by one; with children
            // at 0 and 1, inserting at 0 leaves the new element at 0 and the old ones at 1 and 2.
            target = (Point)get_store().insert_element_user(POINTS$0, i);
            // The returned Point is live, so fill it in after insertion; until then it has no
            // content.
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
            // The new element goes after the last existing points child, so its index equals the
            // size before the call; with 3 points it becomes index 3.
            target = (Point)get_store().add_element_user(POINTS$0);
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
            // Removing index i shifts every later points child down by one, so removing several by
            // ascending index skips elements; remove from the highest index first instead.
            get_store().remove_element(POINTS$0, i);
        }
    }
    
    /**
     * Gets array of all "tickFunctionPoints" elements
     */
    public Point[] getTickFunctionPointsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Same collection as for points but on the tickFunctionPoints name, so the two lists
            // never include each other's elements.
            get_store().find_all_element_users(TICKFUNCTIONPOINTS$2, targetList);
            // With no tickFunctionPoints children this yields an empty array, which callers can
            // loop over without a null check.
            Point[] result = new Point[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "tickFunctionPoints" element
     */
    public Point getTickFunctionPointsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Point target = null;
            // Index i is relative to the tickFunctionPoints sequence alone, regardless of how many
            // points or controlPoints elements come before it in the document.
            target = (Point)get_store().find_element_user(TICKFUNCTIONPOINTS$2, i);
            if (target == null)
            {
                // Asking past the end throws rather than returning null, matching the points
                // accessor.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "tickFunctionPoints" element
     */
    public int sizeOfTickFunctionPointsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only tickFunctionPoints children; use it to bound loops over
            // getTickFunctionPointsArray(int).
            return get_store().count_elements(TICKFUNCTIONPOINTS$2);
        }
    }
    
    /**
     * Sets array of all "tickFunctionPoints" element
     */
    public void setTickFunctionPointsArray(Point[] tickFunctionPointsArray)
    {
        check_orphaned();
        // Replaces the whole tickFunctionPoints sequence; passing an empty array leaves none of
        // these children.
        arraySetterHelper(tickFunctionPointsArray, TICKFUNCTIONPOINTS$2);
    }
    
    /**
     * Sets ith "tickFunctionPoints" element
     */
    public void setTickFunctionPointsArray(int i, Point tickFunctionPoints)
    {
        // Overwrites the existing ith tickFunctionPoints child; to grow the sequence use the
        // insert or add methods.
        generatedSetterHelperImpl(tickFunctionPoints, TICKFUNCTIONPOINTS$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "tickFunctionPoints" element
     */
    public Point insertNewTickFunctionPoints(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Point target = null;
            // Inserts a blank element at index i of the tickFunctionPoints sequence, shifting
            // later tick function points up by one.
            target = (Point)get_store().insert_element_user(TICKFUNCTIONPOINTS$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "tickFunctionPoints" element
     */
    public Point addNewTickFunctionPoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Point target = null;
            // Appends after the last tickFunctionPoints child; the returned object is live and
            // starts empty.
            target = (Point)get_store().add_element_user(TICKFUNCTIONPOINTS$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "tickFunctionPoints" element
     */
    public void removeTickFunctionPoints(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later tickFunctionPoints children move down one index after the removal, so stored
            // indexes must be refreshed.
            get_store().remove_element(TICKFUNCTIONPOINTS$2, i);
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
            List targetList = new ArrayList();
            // Same pattern on the controlPoints name; the result is in document order and empty
            // when none exist.
            get_store().find_all_element_users(CONTROLPOINTS$4, targetList);
            Point[] result = new Point[targetList.size()];
            targetList.toArray(result);
            // Because the entries are live store objects, holding this array while removing
            // elements through the remove method can leave entries that are no longer attached.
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
            // With 4 control points, valid indexes are 0 to 3; index 4 gives null from the store
            // and so the exception below.
            target = (Point)get_store().find_element_user(CONTROLPOINTS$4, i);
            if (target == null)
            {
                // An out-of-range index is reported by exception, never as a null return.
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
            // Reflects the store at the moment of the call; it may change after the lock is
            // released.
            return get_store().count_elements(CONTROLPOINTS$4);
        }
    }
    
    /**
     * Sets array of all "controlPoints" element
     */
    public void setControlPointsArray(Point[] controlPointsArray)
    {
        check_orphaned();
        // Replaces every controlPoints child so their count equals the array length afterwards.
        arraySetterHelper(controlPointsArray, CONTROLPOINTS$4);
    }
    
    /**
     * Sets ith "controlPoints" element
     */
    public void setControlPointsArray(int i, Point controlPoints)
    {
        // The helper targets the existing ith controlPoints child and copies the given value into
        // it.
        generatedSetterHelperImpl(controlPoints, CONTROLPOINTS$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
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
            // The new blank control point takes index i; existing ones from i onward move up one.
            target = (Point)get_store().insert_element_user(CONTROLPOINTS$4, i);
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
            // Appends a blank control point at the end of the sequence and returns it for filling.
            target = (Point)get_store().add_element_user(CONTROLPOINTS$4);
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
            // Control points after index i shift down one; the other two sequences are unaffected.
            get_store().remove_element(CONTROLPOINTS$4, i);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        // Holding the lock keeps the lookup and the read of the attribute's text together as one
        // step.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user returns null when the element carries no type attribute.
            target = (SimpleValue)get_store().find_attribute_user(TYPE$6);
            if (target == null)
            {
                // An absent attribute gives null, not an empty string, so callers can tell missing
                // from present but empty.
                return null;
            }
            // Returns the attribute's text as stored in the document.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The raw XmlString is the store's own attribute object, or null when absent; changing
            // it changes the document.
            target = (XmlString)get_store().find_attribute_user(TYPE$6);
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up first so that an existing attribute is overwritten rather than a second one
            // added.
            target = (SimpleValue)get_store().find_attribute_user(TYPE$6);
            if (target == null)
            {
                // Creates the attribute only on the first write; later calls reuse it.
                target = (SimpleValue)get_store().add_attribute_user(TYPE$6);
            }
            // Passing a string here stores it as the attribute's text.
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The xset variants use the same find-or-create order as the plain setters, but copy
            // an XML value instead of a Java one.
            target = (XmlString)get_store().find_attribute_user(TYPE$6);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(TYPE$6);
            }
            // set copies the given XmlString's value into the store's attribute; the argument
            // object itself is not attached to this node.
            target.set(type);
        }
    }
    
    /**
     * Gets the "color" attribute
     */
    public int getColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLOR$8);
            if (target == null)
            {
                // An absent color gives 0, the same as an explicit color of 0; use xgetColor,
                // which returns null when absent, to tell them apart.
                return 0;
            }
            // Reads the attribute's text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "color" attribute
     */
    public XmlInt xgetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Returns the store's own attribute object, so reading it twice reflects any write
            // made in between.
            target = (XmlInt)get_store().find_attribute_user(COLOR$8);
            return target;
        }
    }
    
    /**
     * Sets the "color" attribute
     */
    public void setColor(int color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find before add so repeated setColor calls keep a single color attribute.
            target = (SimpleValue)get_store().find_attribute_user(COLOR$8);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(COLOR$8);
            }
            // The int is written as the attribute's text, replacing any previous value.
            target.setIntValue(color);
        }
    }
    
    /**
     * Sets (as xml) the "color" attribute
     */
    public void xsetColor(XmlInt color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(COLOR$8);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(COLOR$8);
            }
            // Copies the XmlInt's value in; a later change to the argument does not affect this
            // node.
            target.set(color);
        }
    }
    
    /**
     * Gets the "strokeWidth" attribute
     */
    public double getStrokeWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(STROKEWIDTH$10);
            if (target == null)
            {
                // A missing strokeWidth reads as 0.0, so an unset width and an explicit zero width
                // look the same here.
                return 0.0;
            }
            // The attribute's text is read back as a double.
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "strokeWidth" attribute
     */
    public XmlDouble xgetStrokeWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // Use this to learn whether strokeWidth is set at all: null means absent.
            target = (XmlDouble)get_store().find_attribute_user(STROKEWIDTH$10);
            return target;
        }
    }
    
    /**
     * Sets the "strokeWidth" attribute
     */
    public void setStrokeWidth(double strokeWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The lookup-then-create order inside one lock prevents two threads from both seeing
            // no attribute and adding it twice.
            target = (SimpleValue)get_store().find_attribute_user(STROKEWIDTH$10);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(STROKEWIDTH$10);
            }
            // Stores the double as the attribute's text.
            target.setDoubleValue(strokeWidth);
        }
    }
    
    /**
     * Sets (as xml) the "strokeWidth" attribute
     */
    public void xsetStrokeWidth(XmlDouble strokeWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(STROKEWIDTH$10);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(STROKEWIDTH$10);
            }
            // Copies the XmlDouble's value into the existing or newly created attribute.
            target.set(strokeWidth);
        }
    }
    
    /**
     * Gets the "tickCount" attribute
     */
    public int getTickCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKCOUNT$12);
            if (target == null)
            {
                // Absent tickCount reads as 0, so a getter result of 0 does not show whether the
                // attribute exists.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "tickCount" attribute
     */
    public XmlInt xgetTickCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Null here is the reliable sign that tickCount was never written.
            target = (XmlInt)get_store().find_attribute_user(TICKCOUNT$12);
            return target;
        }
    }
    
    /**
     * Sets the "tickCount" attribute
     */
    public void setTickCount(int tickCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKCOUNT$12);
            if (target == null)
            {
                // Created on first write only; afterwards the same attribute is updated in place.
                target = (SimpleValue)get_store().add_attribute_user(TICKCOUNT$12);
            }
            target.setIntValue(tickCount);
        }
    }
    
    /**
     * Sets (as xml) the "tickCount" attribute
     */
    public void xsetTickCount(XmlInt tickCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(TICKCOUNT$12);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(TICKCOUNT$12);
            }
            // Copies the value of the given XmlInt rather than attaching the object.
            target.set(tickCount);
        }
    }
    
    /**
     * Gets the "tickMeasureOrientation" attribute
     */
    public java.lang.String getTickMeasureOrientation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKMEASUREORIENTATION$14);
            if (target == null)
            {
                // Like type, a missing tickMeasureOrientation gives null rather than a default
                // string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tickMeasureOrientation" attribute
     */
    public XmlString xgetTickMeasureOrientation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored attribute object, or null when the element has none.
            target = (XmlString)get_store().find_attribute_user(TICKMEASUREORIENTATION$14);
            return target;
        }
    }
    
    /**
     * Sets the "tickMeasureOrientation" attribute
     */
    public void setTickMeasureOrientation(java.lang.String tickMeasureOrientation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the existing attribute so a second write replaces the first.
            target = (SimpleValue)get_store().find_attribute_user(TICKMEASUREORIENTATION$14);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TICKMEASUREORIENTATION$14);
            }
            // The string becomes the attribute's text.
            target.setStringValue(tickMeasureOrientation);
        }
    }
    
    /**
     * Sets (as xml) the "tickMeasureOrientation" attribute
     */
    public void xsetTickMeasureOrientation(XmlString tickMeasureOrientation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(TICKMEASUREORIENTATION$14);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(TICKMEASUREORIENTATION$14);
            }
            // Copies the XmlString's value into this node's attribute.
            target.set(tickMeasureOrientation);
        }
    }
    
    /**
     * Gets the "tickDisplayOrientation" attribute
     */
    public java.lang.String getTickDisplayOrientation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKDISPLAYORIENTATION$16);
            if (target == null)
            {
                // A missing tickDisplayOrientation is reported as null, separately from
                // tickMeasureOrientation, which may be set on its own.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tickDisplayOrientation" attribute
     */
    public XmlString xgetTickDisplayOrientation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null return means the attribute is absent on this element.
            target = (XmlString)get_store().find_attribute_user(TICKDISPLAYORIENTATION$16);
            return target;
        }
    }
    
    /**
     * Sets the "tickDisplayOrientation" attribute
     */
    public void setTickDisplayOrientation(java.lang.String tickDisplayOrientation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKDISPLAYORIENTATION$16);
            if (target == null)
            {
                // Adds the attribute only when the lookup found none.
                target = (SimpleValue)get_store().add_attribute_user(TICKDISPLAYORIENTATION$16);
            }
            target.setStringValue(tickDisplayOrientation);
        }
    }
    
    /**
     * Sets (as xml) the "tickDisplayOrientation" attribute
     */
    public void xsetTickDisplayOrientation(XmlString tickDisplayOrientation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(TICKDISPLAYORIENTATION$16);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(TICKDISPLAYORIENTATION$16);
            }
            // Copies the given value; the argument object stays independent of this node.
            target.set(tickDisplayOrientation);
        }
    }
    
    /**
     * Gets the "tickColor" attribute
     */
    public int getTickColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKCOLOR$18);
            if (target == null)
            {
                // Absent tickColor gives 0, independent of color, which has its own attribute and
                // default.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "tickColor" attribute
     */
    public XmlInt xgetTickColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Returns null when tickColor is unset, which getTickColor cannot show.
            target = (XmlInt)get_store().find_attribute_user(TICKCOLOR$18);
            return target;
        }
    }
    
    /**
     * Sets the "tickColor" attribute
     */
    public void setTickColor(int tickColor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKCOLOR$18);
            if (target == null)
            {
                // First write creates tickColor; later writes reuse it.
                target = (SimpleValue)get_store().add_attribute_user(TICKCOLOR$18);
            }
            target.setIntValue(tickColor);
        }
    }
    
    /**
     * Sets (as xml) the "tickColor" attribute
     */
    public void xsetTickColor(XmlInt tickColor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(TICKCOLOR$18);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(TICKCOLOR$18);
            }
            // Copies the XmlInt's value into the attribute.
            target.set(tickColor);
        }
    }
    
    /**
     * Gets the "tickStrokeWidth" attribute
     */
    public double getTickStrokeWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKSTROKEWIDTH$20);
            if (target == null)
            {
                // Missing tickStrokeWidth reads as 0.0, not as the node's strokeWidth.
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "tickStrokeWidth" attribute
     */
    public XmlDouble xgetTickStrokeWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // A null result shows tickStrokeWidth is absent rather than zero.
            target = (XmlDouble)get_store().find_attribute_user(TICKSTROKEWIDTH$20);
            return target;
        }
    }
    
    /**
     * Sets the "tickStrokeWidth" attribute
     */
    public void setTickStrokeWidth(double tickStrokeWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKSTROKEWIDTH$20);
            if (target == null)
            {
                // Adds tickStrokeWidth only when it does not yet exist.
                target = (SimpleValue)get_store().add_attribute_user(TICKSTROKEWIDTH$20);
            }
            target.setDoubleValue(tickStrokeWidth);
        }
    }
    
    /**
     * Sets (as xml) the "tickStrokeWidth" attribute
     */
    public void xsetTickStrokeWidth(XmlDouble tickStrokeWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(TICKSTROKEWIDTH$20);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(TICKSTROKEWIDTH$20);
            }
            // Copies the given XmlDouble's value in.
            target.set(tickStrokeWidth);
        }
    }
    
    /**
     * Gets the "smooth" attribute
     */
    public boolean getSmooth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SMOOTH$22);
            if (target == null)
            {
                // Absent smooth reads as false, the same as an explicit false value.
                return false;
            }
            // Reads the attribute's text as a boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "smooth" attribute
     */
    public XmlBoolean xgetSmooth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Null here distinguishes an unset smooth from one set to false.
            target = (XmlBoolean)get_store().find_attribute_user(SMOOTH$22);
            return target;
        }
    }
    
    /**
     * Sets the "smooth" attribute
     */
    public void setSmooth(boolean smooth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SMOOTH$22);
            if (target == null)
            {
                // Created on the first write and reused afterwards.
                target = (SimpleValue)get_store().add_attribute_user(SMOOTH$22);
            }
            // Stores the boolean as the attribute's text.
            target.setBooleanValue(smooth);
        }
    }
    
    /**
     * Sets (as xml) the "smooth" attribute
     */
    public void xsetSmooth(XmlBoolean smooth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(SMOOTH$22);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(SMOOTH$22);
            }
            // Copies the XmlBoolean's value into the attribute.
            target.set(smooth);
        }
    }
    
    /**
     * Gets the "closed" attribute
     */
    public boolean getClosed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CLOSED$24);
            if (target == null)
            {
                // Absent closed reads as false, so an unset flag and an explicit false cannot be
                // told apart here.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "closed" attribute
     */
    public XmlBoolean xgetClosed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when closed is not present on the element.
            target = (XmlBoolean)get_store().find_attribute_user(CLOSED$24);
            return target;
        }
    }
    
    /**
     * Sets the "closed" attribute
     */
    public void setClosed(boolean closed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CLOSED$24);
            if (target == null)
            {
                // Creates the closed attribute only if the lookup found none.
                target = (SimpleValue)get_store().add_attribute_user(CLOSED$24);
            }
            target.setBooleanValue(closed);
        }
    }
    
    /**
     * Sets (as xml) the "closed" attribute
     */
    public void xsetClosed(XmlBoolean closed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(CLOSED$24);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(CLOSED$24);
            }
            // Copies the given value into the store's attribute.
            target.set(closed);
        }
    }
    
    /**
     * Gets the "pencil" attribute
     */
    public boolean getPencil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PENCIL$26);
            if (target == null)
            {
                // Absent pencil reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "pencil" attribute
     */
    public XmlBoolean xgetPencil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Use this to tell whether pencil is set: null means absent.
            target = (XmlBoolean)get_store().find_attribute_user(PENCIL$26);
            return target;
        }
    }
    
    /**
     * Sets the "pencil" attribute
     */
    public void setPencil(boolean pencil)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PENCIL$26);
            if (target == null)
            {
                // First write adds pencil; later writes update it.
                target = (SimpleValue)get_store().add_attribute_user(PENCIL$26);
            }
            target.setBooleanValue(pencil);
        }
    }
    
    /**
     * Sets (as xml) the "pencil" attribute
     */
    public void xsetPencil(XmlBoolean pencil)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(PENCIL$26);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(PENCIL$26);
            }
            // Copies the XmlBoolean's value; the argument is not attached.
            target.set(pencil);
        }
    }
    
    /**
     * Gets the "opacity" attribute
     */
    public float getOpacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OPACITY$28);
            if (target == null)
            {
                // A missing opacity reads as 0.0f, which is indistinguishable here from an
                // explicit opacity of zero.
                return 0.0f;
            }
            // Reads the attribute's text as a float, the only float-valued attribute on this node.
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "opacity" attribute
     */
    public XmlFloat xgetOpacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlFloat target = null;
            // Returns null when opacity is absent, unlike getOpacity, which returns 0.0f.
            target = (XmlFloat)get_store().find_attribute_user(OPACITY$28);
            return target;
        }
    }
    
    /**
     * Sets the "opacity" attribute
     */
    public void setOpacity(float opacity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OPACITY$28);
            if (target == null)
            {
                // Adds opacity only when it does not already exist, keeping one attribute per
                // element.
                target = (SimpleValue)get_store().add_attribute_user(OPACITY$28);
            }
            // Stores the float as the attribute's text, replacing any earlier value.
            target.setFloatValue(opacity);
        }
    }
    
    /**
     * Sets (as xml) the "opacity" attribute
     */
    public void xsetOpacity(XmlFloat opacity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlFloat target = null;
            target = (XmlFloat)get_store().find_attribute_user(OPACITY$28);
            if (target == null)
            {
                target = (XmlFloat)get_store().add_attribute_user(OPACITY$28);
            }
            // Copies the XmlFloat's value into the existing or newly created opacity attribute.
            target.set(opacity);
        }
    }
}
