package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.Point;
import com.melletia.motion.scene.StereoSetupType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML StereoSetupType.
 *
 * This is a complex type.
 */
public class StereoSetupTypeImpl extends XmlComplexContentImpl implements StereoSetupType {

	/**
	 * Child elements use the scene namespace. The attribute names further down use the empty
	 * namespace, so the attributes must appear unqualified in the XML. Changing either side breaks
	 * lookups against existing documents.
	 */
	private static final QName P1POINTS = new QName("http://melletia.com/motion/scene", "p1Points");
	private static final QName P1CONTROLPOINTS = new QName("http://melletia.com/motion/scene", "p1ControlPoints");
	private static final QName P2POINTS = new QName("http://melletia.com/motion/scene", "p2Points");
	private static final QName P2CONTROLPOINTS = new QName("http://melletia.com/motion/scene", "p2ControlPoints");
	private static final QName P3POINTS = new QName("http://melletia.com/motion/scene", "p3Points");
	private static final QName P3CONTROLPOINTS = new QName("http://melletia.com/motion/scene", "p3ControlPoints");
	/**
	 * Attribute QNames have no namespace. An attribute written with a prefix would not be found by
	 * these names.
	 */
	private static final QName LEFTEYEDOMINANT = new QName("", "leftEyeDominant");
	private static final QName UNDERSLUNG = new QName("", "underslung");
	private static final QName P0 = new QName("", "p0");
	private static final QName P1ENABLED = new QName("", "p1Enabled");
	private static final QName P1 = new QName("", "p1");
	private static final QName P2ENABLED = new QName("", "p2Enabled");
	private static final QName P2 = new QName("", "p2");
	private static final QName P3ENABLED = new QName("", "p3Enabled");
	private static final QName P3 = new QName("", "p3");

	/**
	 * Each getter and setter below locks monitor() and then calls check_orphaned() before touching
	 * get_store(). The lock keeps the find-then-add sequences in the setters atomic against other
	 * threads using the same document. check_orphaned() stops a detached object from reading or
	 * writing a store it no longer belongs to.
	 */
	public StereoSetupTypeImpl(final SchemaType type) {
		super(type);
	}

	/**
	 * Gets array of all "p1Points" elements
	 */
	public Point[] getP1PointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			final List<Point> targetList = new ArrayList<Point>();
			// Collects every p1Points child in document order into a new array. Adding or removing
			// children later does not change the length of an array already returned.
			get_store().find_all_element_users(P1POINTS, targetList);
			// An empty list gives a zero-length array, never null.
			final Point[] result = new Point[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "p1Points" element
	 */
	public Point getP1PointsArray(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// find_element_user yields null for any index with no element, including negative
			// ones. The null is turned into IndexOutOfBoundsException, so callers never receive
			// null from this getter.
			target = (Point) get_store().find_element_user(P1POINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "p1Points" element
	 */
	public int sizeOfP1PointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts only p1Points children. The other point lists are counted separately, and
			// each has its own indexes.
			return get_store().count_elements(P1POINTS);
		}
	}

	/**
	 * Sets array of all "p1Points" element
	 */
	public void setP1PointsArray(final Point[] p1PointsArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces every p1Points child with the array contents, in array order. A shorter
			// array removes the surplus elements.
			arraySetterHelper(p1PointsArray, P1POINTS);
		}
	}

	/**
	 * Sets ith "p1Points" element
	 */
	public void setP1PointsArray(final int i, final Point p1Points) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// The element at index i must already exist. This method never grows the list; use
			// insertNewP1Points or addNewP1Points to do that.
			target = (Point) get_store().find_element_user(P1POINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Copies the given value into the existing element in place. The element object keeps
			// its position, and references held to it stay attached.
			target.set(p1Points);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "p1Points"
	 * element
	 */
	public Point insertNewP1Points(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// The new empty element takes position i, and elements from i onward move up by one.
			// With three elements, inserting at 1 puts the old index 1 at index 2.
			target = (Point) get_store().insert_element_user(P1POINTS, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "p1Points"
	 * element
	 */
	public Point addNewP1Points() {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// Always appends after the current last p1Points element. With n elements, the new one
			// has index n.
			target = (Point) get_store().add_element_user(P1POINTS);
			return target;
		}
	}

	/**
	 * Removes the ith "p1Points" element
	 */
	public void removeP1Points(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later elements move down by one. With indexes 0, 1 and 2, removing 0 leaves the
			// former 1 and 2 at 0 and 1.
			get_store().remove_element(P1POINTS, i);
		}
	}

	/**
	 * Gets array of all "p1ControlPoints" elements
	 */
	public Point[] getP1ControlPointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			final List<Point> targetList = new ArrayList<Point>();
			get_store().find_all_element_users(P1CONTROLPOINTS, targetList);
			final Point[] result = new Point[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "p1ControlPoints" element
	 */
	public Point getP1ControlPointsArray(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// Indexes here count only p1ControlPoints elements, independent of the p1Points list.
			target = (Point) get_store().find_element_user(P1CONTROLPOINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "p1ControlPoints" element
	 */
	public int sizeOfP1ControlPointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(P1CONTROLPOINTS);
		}
	}

	/**
	 * Sets array of all "p1ControlPoints" element
	 */
	public void setP1ControlPointsArray(final Point[] p1ControlPointsArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(p1ControlPointsArray, P1CONTROLPOINTS);
		}
	}

	/**
	 * Sets ith "p1ControlPoints" element
	 */
	public void setP1ControlPointsArray(final int i, final Point p1ControlPoints) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().find_element_user(P1CONTROLPOINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(p1ControlPoints);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "p1ControlPoints" element
	 */
	public Point insertNewP1ControlPoints(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// The element at i and all after it shift up by one.
			target = (Point) get_store().insert_element_user(P1CONTROLPOINTS, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "p1ControlPoints" element
	 */
	public Point addNewP1ControlPoints() {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().add_element_user(P1CONTROLPOINTS);
			return target;
		}
	}

	/**
	 * Removes the ith "p1ControlPoints" element
	 */
	public void removeP1ControlPoints(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removing shifts the following p1ControlPoints elements down by one.
			get_store().remove_element(P1CONTROLPOINTS, i);
		}
	}

	/**
	 * Gets array of all "p2Points" elements
	 */
	public Point[] getP2PointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			final List<Point> targetList = new ArrayList<Point>();
			get_store().find_all_element_users(P2POINTS, targetList);
			final Point[] result = new Point[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "p2Points" element
	 */
	public Point getP2PointsArray(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// An out-of-range index gives null from the store, which becomes
			// IndexOutOfBoundsException.
			target = (Point) get_store().find_element_user(P2POINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "p2Points" element
	 */
	public int sizeOfP2PointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(P2POINTS);
		}
	}

	/**
	 * Sets array of all "p2Points" element
	 */
	public void setP2PointsArray(final Point[] p2PointsArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(p2PointsArray, P2POINTS);
		}
	}

	/**
	 * Sets ith "p2Points" element
	 */
	public void setP2PointsArray(final int i, final Point p2Points) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().find_element_user(P2POINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(p2Points);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "p2Points"
	 * element
	 */
	public Point insertNewP2Points(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// Inserting at i moves the existing p2Points elements from i onward up by one.
			target = (Point) get_store().insert_element_user(P2POINTS, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "p2Points"
	 * element
	 */
	public Point addNewP2Points() {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().add_element_user(P2POINTS);
			return target;
		}
	}

	/**
	 * Removes the ith "p2Points" element
	 */
	public void removeP2Points(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Indexes of the following p2Points elements drop by one.
			get_store().remove_element(P2POINTS, i);
		}
	}

	/**
	 * Gets array of all "p2ControlPoints" elements
	 */
	public Point[] getP2ControlPointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			final List<Point> targetList = new ArrayList<Point>();
			get_store().find_all_element_users(P2CONTROLPOINTS, targetList);
			final Point[] result = new Point[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "p2ControlPoints" element
	 */
	public Point getP2ControlPointsArray(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// An out-of-range index becomes IndexOutOfBoundsException instead of a null return.
			target = (Point) get_store().find_element_user(P2CONTROLPOINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "p2ControlPoints" element
	 */
	public int sizeOfP2ControlPointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(P2CONTROLPOINTS);
		}
	}

	/**
	 * Sets array of all "p2ControlPoints" element
	 */
	public void setP2ControlPointsArray(final Point[] p2ControlPointsArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(p2ControlPointsArray, P2CONTROLPOINTS);
		}
	}

	/**
	 * Sets ith "p2ControlPoints" element
	 */
	public void setP2ControlPointsArray(final int i, final Point p2ControlPoints) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().find_element_user(P2CONTROLPOINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(p2ControlPoints);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "p2ControlPoints" element
	 */
	public Point insertNewP2ControlPoints(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().insert_element_user(P2CONTROLPOINTS, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "p2ControlPoints" element
	 */
	public Point addNewP2ControlPoints() {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().add_element_user(P2CONTROLPOINTS);
			return target;
		}
	}

	/**
	 * Removes the ith "p2ControlPoints" element
	 */
	public void removeP2ControlPoints(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(P2CONTROLPOINTS, i);
		}
	}

	/**
	 * Gets array of all "p3Points" elements
	 */
	public Point[] getP3PointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			final List<Point> targetList = new ArrayList<Point>();
			get_store().find_all_element_users(P3POINTS, targetList);
			final Point[] result = new Point[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "p3Points" element
	 */
	public Point getP3PointsArray(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// An out-of-range index becomes IndexOutOfBoundsException instead of a null return.
			target = (Point) get_store().find_element_user(P3POINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "p3Points" element
	 */
	public int sizeOfP3PointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(P3POINTS);
		}
	}

	/**
	 * Sets array of all "p3Points" element
	 */
	public void setP3PointsArray(final Point[] p3PointsArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(p3PointsArray, P3POINTS);
		}
	}

	/**
	 * Sets ith "p3Points" element
	 */
	public void setP3PointsArray(final int i, final Point p3Points) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().find_element_user(P3POINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(p3Points);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "p3Points"
	 * element
	 */
	public Point insertNewP3Points(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().insert_element_user(P3POINTS, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "p3Points"
	 * element
	 */
	public Point addNewP3Points() {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().add_element_user(P3POINTS);
			return target;
		}
	}

	/**
	 * Removes the ith "p3Points" element
	 */
	public void removeP3Points(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Indexes of the following p3Points elements drop by one.
			get_store().remove_element(P3POINTS, i);
		}
	}

	/**
	 * Gets array of all "p3ControlPoints" elements
	 */
	public Point[] getP3ControlPointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			final List<Point> targetList = new ArrayList<Point>();
			get_store().find_all_element_users(P3CONTROLPOINTS, targetList);
			final Point[] result = new Point[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "p3ControlPoints" element
	 */
	public Point getP3ControlPointsArray(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			// An out-of-range index becomes IndexOutOfBoundsException instead of a null return.
			target = (Point) get_store().find_element_user(P3CONTROLPOINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "p3ControlPoints" element
	 */
	public int sizeOfP3ControlPointsArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(P3CONTROLPOINTS);
		}
	}

	/**
	 * Sets array of all "p3ControlPoints" element
	 */
	public void setP3ControlPointsArray(final Point[] p3ControlPointsArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(p3ControlPointsArray, P3CONTROLPOINTS);
		}
	}

	/**
	 * Sets ith "p3ControlPoints" element
	 */
	public void setP3ControlPointsArray(final int i, final Point p3ControlPoints) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().find_element_user(P3CONTROLPOINTS, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(p3ControlPoints);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "p3ControlPoints" element
	 */
	public Point insertNewP3ControlPoints(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().insert_element_user(P3CONTROLPOINTS, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "p3ControlPoints" element
	 */
	public Point addNewP3ControlPoints() {
		synchronized (monitor()) {
			check_orphaned();
			Point target = null;
			target = (Point) get_store().add_element_user(P3CONTROLPOINTS);
			return target;
		}
	}

	/**
	 * Removes the ith "p3ControlPoints" element
	 */
	public void removeP3ControlPoints(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Indexes of the following p3ControlPoints elements drop by one.
			get_store().remove_element(P3CONTROLPOINTS, i);
		}
	}

	/**
	 * Gets the "leftEyeDominant" attribute
	 */
	public boolean getLeftEyeDominant() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(LEFTEYEDOMINANT);
			// An absent attribute reads as false, the same as an explicit "false". Use
			// xgetLeftEyeDominant() and test for null to tell the two apart.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "leftEyeDominant" attribute
	 */
	public XmlBoolean xgetLeftEyeDominant() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// Returns null when the attribute is absent, unlike getLeftEyeDominant(), which falls
			// back to false.
			target = (XmlBoolean) get_store().find_attribute_user(LEFTEYEDOMINANT);
			return target;
		}
	}

	/**
	 * Sets the "leftEyeDominant" attribute
	 */
	public void setLeftEyeDominant(final boolean leftEyeDominant) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The attribute is created only when it is missing, so repeated calls never add a
			// duplicate. The new value always overwrites the existing one.
			target = (SimpleValue) get_store().find_attribute_user(LEFTEYEDOMINANT);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(LEFTEYEDOMINANT);
			}
			target.setBooleanValue(leftEyeDominant);
		}
	}

	/**
	 * Sets (as xml) the "leftEyeDominant" attribute
	 */
	public void xsetLeftEyeDominant(final XmlBoolean leftEyeDominant) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(LEFTEYEDOMINANT);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(LEFTEYEDOMINANT);
			}
			// Copies the value of the argument into the attribute this element owns. The argument
			// object is not attached to the document.
			target.set(leftEyeDominant);
		}
	}

	/**
	 * Gets the "underslung" attribute
	 */
	public boolean getUnderslung() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(UNDERSLUNG);
			// An absent underslung attribute reads as false. xgetUnderslung() returns null in that
			// case.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "underslung" attribute
	 */
	public XmlBoolean xgetUnderslung() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(UNDERSLUNG);
			return target;
		}
	}

	/**
	 * Sets the "underslung" attribute
	 */
	public void setUnderslung(final boolean underslung) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Creates the attribute only when it is missing, then overwrites its value.
			target = (SimpleValue) get_store().find_attribute_user(UNDERSLUNG);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(UNDERSLUNG);
			}
			target.setBooleanValue(underslung);
		}
	}

	/**
	 * Sets (as xml) the "underslung" attribute
	 */
	public void xsetUnderslung(final XmlBoolean underslung) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(UNDERSLUNG);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(UNDERSLUNG);
			}
			target.set(underslung);
		}
	}

	/**
	 * Gets the "p0" attribute
	 */
	public double getP0() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P0);
			// An absent attribute reads as 0.0, so it cannot be told apart from an explicit zero
			// here. xgetP0() returns null in that case.
			if (target == null) {
				return 0.0;
			}
			return target.getDoubleValue();
		}
	}

	/**
	 * Gets (as xml) the "p0" attribute
	 */
	public XmlDouble xgetP0() {
		synchronized (monitor()) {
			check_orphaned();
			XmlDouble target = null;
			target = (XmlDouble) get_store().find_attribute_user(P0);
			return target;
		}
	}

	/**
	 * Sets the "p0" attribute
	 */
	public void setP0(final double p0) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P0);
			// The attribute is added the first time p0 is set, then overwritten on later calls.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(P0);
			}
			target.setDoubleValue(p0);
		}
	}

	/**
	 * Sets (as xml) the "p0" attribute
	 */
	public void xsetP0(final XmlDouble p0) {
		synchronized (monitor()) {
			check_orphaned();
			XmlDouble target = null;
			target = (XmlDouble) get_store().find_attribute_user(P0);
			if (target == null) {
				target = (XmlDouble) get_store().add_attribute_user(P0);
			}
			// Copies the argument's value into the owned attribute. The argument itself stays
			// detached.
			target.set(p0);
		}
	}

	/**
	 * Gets the "p1Enabled" attribute
	 */
	public boolean getP1Enabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P1ENABLED);
			// An absent p1Enabled reads as false, the same as an explicit "false".
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "p1Enabled" attribute
	 */
	public XmlBoolean xgetP1Enabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(P1ENABLED);
			return target;
		}
	}

	/**
	 * Sets the "p1Enabled" attribute
	 */
	public void setP1Enabled(final boolean p1Enabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P1ENABLED);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(P1ENABLED);
			}
			target.setBooleanValue(p1Enabled);
		}
	}

	/**
	 * Sets (as xml) the "p1Enabled" attribute
	 */
	public void xsetP1Enabled(final XmlBoolean p1Enabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(P1ENABLED);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(P1ENABLED);
			}
			target.set(p1Enabled);
		}
	}

	/**
	 * Gets the "p1" attribute
	 */
	public double getP1() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P1);
			// An absent p1 reads as 0.0. Only xgetP1() can show that the attribute is missing.
			if (target == null) {
				return 0.0;
			}
			return target.getDoubleValue();
		}
	}

	/**
	 * Gets (as xml) the "p1" attribute
	 */
	public XmlDouble xgetP1() {
		synchronized (monitor()) {
			check_orphaned();
			XmlDouble target = null;
			target = (XmlDouble) get_store().find_attribute_user(P1);
			return target;
		}
	}

	/**
	 * Sets the "p1" attribute
	 */
	public void setP1(final double p1) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P1);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(P1);
			}
			target.setDoubleValue(p1);
		}
	}

	/**
	 * Sets (as xml) the "p1" attribute
	 */
	public void xsetP1(final XmlDouble p1) {
		synchronized (monitor()) {
			check_orphaned();
			XmlDouble target = null;
			target = (XmlDouble) get_store().find_attribute_user(P1);
			if (target == null) {
				target = (XmlDouble) get_store().add_attribute_user(P1);
			}
			// Copies the argument's value into the owned p1 attribute.
			target.set(p1);
		}
	}

	/**
	 * Gets the "p2Enabled" attribute
	 */
	public boolean getP2Enabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P2ENABLED);
			// An absent p2Enabled reads as false.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "p2Enabled" attribute
	 */
	public XmlBoolean xgetP2Enabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(P2ENABLED);
			return target;
		}
	}

	/**
	 * Sets the "p2Enabled" attribute
	 */
	public void setP2Enabled(final boolean p2Enabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P2ENABLED);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(P2ENABLED);
			}
			target.setBooleanValue(p2Enabled);
		}
	}

	/**
	 * Sets (as xml) the "p2Enabled" attribute
	 */
	public void xsetP2Enabled(final XmlBoolean p2Enabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(P2ENABLED);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(P2ENABLED);
			}
			target.set(p2Enabled);
		}
	}

	/**
	 * Gets the "p2" attribute
	 */
	public double getP2() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P2);
			// An absent p2 reads as 0.0. Only xgetP2() can show that the attribute is missing.
			if (target == null) {
				return 0.0;
			}
			return target.getDoubleValue();
		}
	}

	/**
	 * Gets (as xml) the "p2" attribute
	 */
	public XmlDouble xgetP2() {
		synchronized (monitor()) {
			check_orphaned();
			XmlDouble target = null;
			target = (XmlDouble) get_store().find_attribute_user(P2);
			return target;
		}
	}

	/**
	 * Sets the "p2" attribute
	 */
	public void setP2(final double p2) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(P2);
			}
			target.setDoubleValue(p2);
		}
	}

	/**
	 * Sets (as xml) the "p2" attribute
	 */
	public void xsetP2(final XmlDouble p2) {
		synchronized (monitor()) {
			check_orphaned();
			XmlDouble target = null;
			target = (XmlDouble) get_store().find_attribute_user(P2);
			if (target == null) {
				target = (XmlDouble) get_store().add_attribute_user(P2);
			}
			// Copies the argument's value into the owned p2 attribute.
			target.set(p2);
		}
	}

	/**
	 * Gets the "p3Enabled" attribute
	 */
	public boolean getP3Enabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P3ENABLED);
			// An absent p3Enabled reads as false.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "p3Enabled" attribute
	 */
	public XmlBoolean xgetP3Enabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(P3ENABLED);
			return target;
		}
	}

	/**
	 * Sets the "p3Enabled" attribute
	 */
	public void setP3Enabled(final boolean p3Enabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P3ENABLED);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(P3ENABLED);
			}
			target.setBooleanValue(p3Enabled);
		}
	}

	/**
	 * Sets (as xml) the "p3Enabled" attribute
	 */
	public void xsetP3Enabled(final XmlBoolean p3Enabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(P3ENABLED);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(P3ENABLED);
			}
			target.set(p3Enabled);
		}
	}

	/**
	 * Gets the "p3" attribute
	 */
	public double getP3() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P3);
			// An absent p3 reads as 0.0. Only xgetP3() can show that the attribute is missing.
			if (target == null) {
				return 0.0;
			}
			return target.getDoubleValue();
		}
	}

	/**
	 * Gets (as xml) the "p3" attribute
	 */
	public XmlDouble xgetP3() {
		synchronized (monitor()) {
			check_orphaned();
			XmlDouble target = null;
			target = (XmlDouble) get_store().find_attribute_user(P3);
			return target;
		}
	}

	/**
	 * Sets the "p3" attribute
	 */
	public void setP3(final double p3) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(P3);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(P3);
			}
			target.setDoubleValue(p3);
		}
	}

	/**
	 * Sets (as xml) the "p3" attribute
	 */
	public void xsetP3(final XmlDouble p3) {
		synchronized (monitor()) {
			check_orphaned();
			XmlDouble target = null;
			target = (XmlDouble) get_store().find_attribute_user(P3);
			if (target == null) {
				target = (XmlDouble) get_store().add_attribute_user(P3);
			}
			// Copies the argument's value into the owned p3 attribute.
			target.set(p3);
		}
	}
}
