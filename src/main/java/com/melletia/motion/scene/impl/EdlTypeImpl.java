/*
 * Gives typed access to two separately indexed lists of child elements, vframe and hiddenFrame,
 * kept in the XmlBeans store behind this object. Each list has the same set of methods: read all,
 * read one, count, replace all, replace one, insert, append and remove. Every method holds
 * monitor() while it runs and calls check_orphaned() before it touches get_store(). An index
 * counts only elements with that list's name, so hiddenFrame index 0 is the first hiddenFrame
 * whatever the number of vframes.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.EdlType;
import com.melletia.motion.scene.HiddenFrameType;
import com.melletia.motion.scene.VframeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the {@link EdlType} complex type.
 */
public class EdlTypeImpl extends XmlComplexContentImpl implements EdlType
{
    /**
     * Element names in the scene namespace; the two lists are told apart only by these names.
     */
    private static final QName VFRAME$0 = 
        new QName("http://melletia.com/motion/scene", "vframe");
    private static final QName HIDDENFRAME$2 = 
        new QName("http://melletia.com/motion/scene", "hiddenFrame");
    
    public EdlTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Builds a new array from the matching elements in document order; it is empty, not null, when
     * there are no vframe elements.
     */
    public VframeType[] getVframeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VFRAME$0, targetList);
            VframeType[] result = new VframeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public VframeType getVframeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VframeType target = null;
            // A null from the store means there is no vframe at i, reported as
            // IndexOutOfBoundsException; with 2 vframes, indexes 0 and 1 are valid and 2 throws.
            target = (VframeType)get_store().find_element_user(VFRAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfVframeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VFRAME$0);
        }
    }
    
    public void setVframeArray(VframeType[] vframeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every existing vframe element with the array's entries and leaves the
            // hiddenFrame elements alone.
            arraySetterHelper(vframeArray, VFRAME$0);
        }
    }
    
    public void setVframeArray(int i, VframeType vframe)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VframeType target = null;
            target = (VframeType)get_store().find_element_user(VFRAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes the given value's content into the element found at i; the element stays
            // where it is in the tree.
            target.set(vframe);
        }
    }
    
    public VframeType insertNewVframe(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VframeType target = null;
            // The new empty vframe takes position i and the ones after it shift up; the caller
            // fills in the returned object.
            target = (VframeType)get_store().insert_element_user(VFRAME$0, i);
            return target;
        }
    }
    
    public VframeType addNewVframe()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VframeType target = null;
            // Appends after the last existing vframe and returns the new empty element.
            target = (VframeType)get_store().add_element_user(VFRAME$0);
            return target;
        }
    }
    
    public void removeVframe(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VFRAME$0, i);
        }
    }
    
    /**
     * Same pattern as the vframe reader, keyed on HIDDENFRAME$2; the result has one entry per
     * hiddenFrame element, in document order.
     */
    public HiddenFrameType[] getHiddenFrameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(HIDDENFRAME$2, targetList);
            HiddenFrameType[] result = new HiddenFrameType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public HiddenFrameType getHiddenFrameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HiddenFrameType target = null;
            // A missing hiddenFrame at i is reported as IndexOutOfBoundsException rather than
            // returned as null.
            target = (HiddenFrameType)get_store().find_element_user(HIDDENFRAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfHiddenFrameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HIDDENFRAME$2);
        }
    }
    
    public void setHiddenFrameArray(HiddenFrameType[] hiddenFrameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces only the hiddenFrame elements, so the vframe list keeps its count and
            // content.
            arraySetterHelper(hiddenFrameArray, HIDDENFRAME$2);
        }
    }
    
    public void setHiddenFrameArray(int i, HiddenFrameType hiddenFrame)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HiddenFrameType target = null;
            target = (HiddenFrameType)get_store().find_element_user(HIDDENFRAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(hiddenFrame);
        }
    }
    
    public HiddenFrameType insertNewHiddenFrame(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HiddenFrameType target = null;
            // Inserts an empty hiddenFrame at position i of the hiddenFrame list and returns it
            // for the caller to fill.
            target = (HiddenFrameType)get_store().insert_element_user(HIDDENFRAME$2, i);
            return target;
        }
    }
    
    public HiddenFrameType addNewHiddenFrame()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HiddenFrameType target = null;
            target = (HiddenFrameType)get_store().add_element_user(HIDDENFRAME$2);
            return target;
        }
    }
    
    public void removeHiddenFrame(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HIDDENFRAME$2, i);
        }
    }
}
