package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.MoveType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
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
     * Built by the schema type system with the schema type this instance represents.
     */
    public AxisTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * "move" elements are namespace-qualified; the "name" and "base" attributes are unqualified.
     */
    private static final QName MOVE$0 = 
        new QName("http://melletia.com/motion/scene", "move");
    private static final QName NAME$2 = 
        new QName("", "name");
    private static final QName BASE$4 = 
        new QName("", "base");
    
    
    /**
     * Gets array of all "move" elements
     */
    public MoveType[] getMoveArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<MoveType> targetList = new ArrayList<MoveType>();
            get_store().find_all_element_users(MOVE$0, targetList);
            // A new array on each call; the elements in it are live, so editing one changes the
            // document.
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
            target = (MoveType)get_store().find_element_user(MOVE$0, i);
            // A missing index throws instead of returning null.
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
            // Replaces every existing "move" element with the contents of the array.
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
            // Copies the value of the given move into the element already in the document.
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
            // Inserts an empty move at index i and shifts the later ones up by one.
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
            // Removing shifts the indices of later moves down by one.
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
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
              // Null here means the "name" attribute is absent from the document.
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
            target = (SimpleValue)get_store().find_attribute_user(BASE$4);
            if (target == null)
            {
              // An absent "base" reads as 0, the same as an explicit 0; xgetBase returns null in
              // that case, so it can tell them apart.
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
            target = (SimpleValue)get_store().find_attribute_user(BASE$4);
            if (target == null)
            {
              // The attribute is created on the first write when it is not yet present.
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
              // Creates the attribute if missing, then copies the given XML value into it.
              target = (XmlInt)get_store().add_attribute_user(BASE$4);
            }
            target.set(base);
        }
    }
}
