/*
 * Models a set of notes: a repeated, namespace-qualified note child element of XnoteType plus two
 * unqualified attributes, a string name and a boolean autoAlert. The note methods map list
 * operations onto the XMLBeans store by position, so indexes shift as notes are inserted or
 * removed. Reads use find_all_element_users or find_element_user, counting uses count_elements,
 * and changes go through insert, add and remove calls. Most methods hold the object's monitor and
 * call check_orphaned first, while the two setNoteArray forms hand off to base-class helpers. The
 * attribute accessors follow the find-or-create pattern and return null or false when the
 * attribute is absent.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.XnoteSetType;
import com.melletia.motion.scene.XnoteType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML xnoteSetType.
 *
 * This is a complex type.
 */
public class XnoteSetTypeImpl extends XmlComplexContentImpl implements XnoteSetType
{
    public XnoteSetTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * note is qualified by the schema namespace, while name and autoAlert are plain attributes
     * with the empty namespace URI.
     */
    private static final QName NOTE$0 = 
        new QName("http://melletia.com/motion/scene", "note");
    private static final QName NAME$2 = 
        new QName("", "name");
    private static final QName AUTOALERT$4 = 
        new QName("", "autoAlert");
    
    
    /**
     * Gets array of all "note" elements
     */
    public XnoteType[] getNoteArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is a snapshot of the note children at call time: notes added or removed
            // later do not change its length, though each entry is the store's own XnoteType
            // object.
            List targetList = new ArrayList();
            get_store().find_all_element_users(NOTE$0, targetList);
            XnoteType[] result = new XnoteType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "note" element
     */
    public XnoteType getNoteArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XnoteType target = null;
            target = (XnoteType)get_store().find_element_user(NOTE$0, i);
            if (target == null)
            {
                // For example, with three notes getNoteArray(3) finds nothing and throws, instead
                // of returning null as the single-valued getters in this class do.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "note" element
     */
    public int sizeOfNoteArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the note children directly in the store without building an array.
            return get_store().count_elements(NOTE$0);
        }
    }
    
    /**
     * Sets array of all "note" element
     */
    public void setNoteArray(XnoteType[] noteArray)
    {
        check_orphaned();
        // Replaces the whole note sequence with the array's contents, so passing an empty array
        // leaves the set with no notes.
        arraySetterHelper(noteArray, NOTE$0);
    }
    
    /**
     * Sets ith "note" element
     */
    public void setNoteArray(int i, XnoteType note)
    {
        // No lock or orphan check here: the base-class helper looks up the existing ith note and
        // copies note's value into it, and throws IndexOutOfBoundsException when there is no ith
        // note.
        generatedSetterHelperImpl(note, NOTE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "note" element
     */
    public XnoteType insertNewNote(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XnoteType target = null;
            // Inserts before the current ith note, so with notes [a, b] insertNewNote(1) gives [a,
            // new, b]; the new note starts empty.
            target = (XnoteType)get_store().insert_element_user(NOTE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "note" element
     */
    public XnoteType addNewNote()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XnoteType target = null;
            // Appends after the last note and returns the new empty note for the caller to fill
            // in.
            target = (XnoteType)get_store().add_element_user(NOTE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "note" element
     */
    public void removeNote(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later notes shift down by one: removing index 0 from [a, b, c] leaves [b, c], with b
            // now at index 0.
            get_store().remove_element(NOTE$0, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                // An absent name gives null, which callers must handle.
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
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                // Created only if missing, so repeated setName calls overwrite one attribute.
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
     * Gets the "autoAlert" attribute
     */
    public boolean getAutoAlert()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOALERT$4);
            if (target == null)
            {
                // A set with no autoAlert attribute reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "autoAlert" attribute
     */
    public XmlBoolean xgetAutoAlert()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(AUTOALERT$4);
            return target;
        }
    }
    
    /**
     * Sets the "autoAlert" attribute
     */
    public void setAutoAlert(boolean autoAlert)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOALERT$4);
            if (target == null)
            {
                // The first setAutoAlert adds the attribute; later calls reuse it.
                target = (SimpleValue)get_store().add_attribute_user(AUTOALERT$4);
            }
            target.setBooleanValue(autoAlert);
        }
    }
    
    /**
     * Sets (as xml) the "autoAlert" attribute
     */
    public void xsetAutoAlert(XmlBoolean autoAlert)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(AUTOALERT$4);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(AUTOALERT$4);
            }
            // Copies the XmlBoolean's value into the stored attribute.
            target.set(autoAlert);
        }
    }
}
