/*
 * Exposes an XML element's repeated "files" child elements as ints and its "vframe" attribute as
 * an int, reading and writing them directly through the XmlBeans store returned by get_store().
 * Every accessor takes the monitor() lock and calls check_orphaned() before touching the store, so
 * calls on the same document run one at a time and a detached object fails before any access.
 * Indexed methods address the i-th "files" child in document order. The plain variants convert to
 * and from int, while the x-variants return or accept XmlInt objects.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.HiddenFrameType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class HiddenFrameTypeImpl extends XmlComplexContentImpl implements HiddenFrameType {
    /**
     * The child elements are matched in a namespace, but the vframe attribute uses the empty
     * namespace; changing either QName stops these accessors from matching what existing documents
     * contain.
     */
    private static final QName FILES_QNAME = new QName("http://melletia.com/motion/scene", "files");
    private static final QName VFRAME_QNAME = new QName("", "vframe");

    public HiddenFrameTypeImpl(final SchemaType type) {
        super(type);
    }

    /**
     * Collects every "files" child into a list, then copies each one's int value into a new array
     * of the same length; with no children the result is an empty array, not null.
     */
    @Override
    public int[] getFilesArray() {
        synchronized (monitor()) {
            check_orphaned();
            final List<SimpleValue> targetList = new ArrayList<SimpleValue>();
            // The list is filled in document order, so result[i] refers to the same element as
            // index i in the single-index methods.
            get_store().find_all_element_users(FILES_QNAME, targetList);
            final int[] result = new int[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++) {
                result[i] = targetList.get(i).getIntValue();
            }
            return result;
        }
    }

    /**
     * The store yields null for an index with no element, and that null becomes
     * IndexOutOfBoundsException; for example, i = 2 with two children throws.
     */
    @Override
    public int getFilesArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FILES_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getIntValue();
        }
    }

    /**
     * Follows the same walk as getFilesArray but returns the XmlInt objects found by the store
     * instead of their int values.
     */
    @Override
    public XmlInt[] xgetFilesArray() {
        synchronized (monitor()) {
            check_orphaned();
            final List<XmlInt> targetList = new ArrayList<XmlInt>();
            get_store().find_all_element_users(FILES_QNAME, targetList);
            final XmlInt[] result = new XmlInt[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public XmlInt xgetFilesArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(FILES_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * The count returned here is the exclusive upper bound for i in the indexed getters and
     * setters.
     */
    @Override
    public int sizeOfFilesArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FILES_QNAME);
        }
    }

    /**
     * Hands the whole int array to arraySetterHelper under the "files" name, so the run of
     * children is set in one call instead of element by element.
     */
    @Override
    public void setFilesArray(final int[] filesArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(filesArray, FILES_QNAME);
        }
    }

    /**
     * Overwrites only a child that already exists and never creates one, unlike setVframe, so i
     * must be below sizeOfFilesArray().
     */
    @Override
    public void setFilesArray(final int i, final int files) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FILES_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setIntValue(files);
        }
    }

    @Override
    public void xsetFilesArray(final XmlInt[] files) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(files, FILES_QNAME);
        }
    }

    /**
     * target.set(files) assigns the given value to the element already at index i rather than
     * inserting the passed object into the document.
     */
    @Override
    public void xsetFilesArray(final int i, final XmlInt files) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(FILES_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(files);
        }
    }

    /**
     * Creates a new child at position i and then sets its value; addFiles appends at the end
     * instead.
     */
    @Override
    public void insertFiles(final int i, final int value) {
        synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target = (SimpleValue)get_store().insert_element_user(FILES_QNAME, i);
            target.setIntValue(value);
        }
    }

    @Override
    public void addFiles(final int value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(FILES_QNAME);
            target.setIntValue(value);
        }
    }

    /**
     * Later children move down by one; for example, removing index 0 from [4, 7] leaves [7].
     */
    @Override
    public void removeFiles(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FILES_QNAME, i);
        }
    }

    /**
     * An absent vframe attribute reads as 0 here, while xgetVframe returns null, so only the
     * x-variant distinguishes a missing attribute from a stored 0.
     */
    @Override
    public int getVframe() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VFRAME_QNAME);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetVframe() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(VFRAME_QNAME);
            return target;
        }
    }

    /**
     * Looks the attribute up first and adds it only when it is missing, so repeated calls update
     * the same vframe attribute.
     */
    @Override
    public void setVframe(final int value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VFRAME_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(VFRAME_QNAME);
            }
            target.setIntValue(value);
        }
    }

    @Override
    public void xsetVframe(final XmlInt vframe) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(VFRAME_QNAME);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(VFRAME_QNAME);
            }
            target.set(vframe);
        }
    }
}
