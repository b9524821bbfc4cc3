/*
 * Exposes an audio element of the scene XML as typed Java calls, reading and writing its content
 * in the XMLBeans store instead of keeping values in fields. The repeated segment children are
 * reached by index through the get, size, set, insert, add and remove methods. The soundFile and
 * locked attributes have plain getters and setters plus XML-typed ones. Every accessor first takes
 * the document lock from monitor() and calls check_orphaned() before using get_store(). Edits from
 * several threads on one document are therefore serialized, and a detached object fails before
 * anything changes.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.AudioType;
import com.melletia.motion.scene.SegmentType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML audioType.
 *
 * This is a complex type.
 */
public class AudioTypeImpl extends XmlComplexContentImpl implements AudioType
{
    /**
     * The schema type is handed to the superclass, which binds this object to its schema; the
     * instance has no per-audio fields, so each call below reads or writes the store directly.
     */
    public AudioTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Child elements use the scene namespace, while the two attribute names below use the empty
     * namespace; a lookup with the wrong namespace would simply find nothing.
     */
    private static final QName SEGMENT$0 = 
        new QName("http://melletia.com/motion/scene", "segment");
    private static final QName SOUNDFILE$2 = 
        new QName("", "soundFile");
    private static final QName LOCKED$4 = 
        new QName("", "locked");
    
    
    /**
     * Gets array of all "segment" elements
     */
    public SegmentType[] getSegmentArray()
    {
        // Holding the lock across the search and the copy gives one consistent snapshot; the array
        // is new, so resizing it does not touch the document, but its entries are the live segment
        // elements.
        synchronized (monitor())
        {
            check_orphaned();
            List<SegmentType> targetList = new ArrayList<SegmentType>();
            get_store().find_all_element_users(SEGMENT$0, targetList);
            SegmentType[] result = new SegmentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "segment" element
     */
    public SegmentType getSegmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SegmentType target = null;
            // The store gives null for a missing index, for example i = 3 when only segments 0 to
            // 2 exist, and that null is turned into IndexOutOfBoundsException rather than
            // returned.
            target = (SegmentType)get_store().find_element_user(SEGMENT$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return (SegmentType)target;
        }
    }
    
    /**
     * Returns number of "segment" element
     */
    public int sizeOfSegmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SEGMENT$0);
        }
    }
    
    /**
     * Sets array of all "segment" element
     */
    public void setSegmentArray(SegmentType[] segmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the segment children match the given array, replacing the
            // existing list; a zero-length array leaves no segments.
            arraySetterHelper(segmentArray, SEGMENT$0);
        }
    }
    
    /**
     * Sets ith "segment" element
     */
    public void setSegmentArray(int i, SegmentType segment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SegmentType target = null;
            target = (SegmentType)get_store().find_element_user(SEGMENT$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // set copies the given segment's content into the element already at i, so the
            // caller's object is not attached and later changes to it do not show up here.
            target.set(segment);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "segment" element
     */
    public SegmentType insertNewSegment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SegmentType target = null;
            // The new empty element takes position i and the elements formerly at i and beyond
            // move up one; with two segments, inserting at 0 leaves the old ones at 1 and 2.
            target = (SegmentType)get_store().insert_element_user(SEGMENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "segment" element
     */
    public SegmentType addNewSegment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SegmentType target = null;
            target = (SegmentType)get_store().add_element_user(SEGMENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "segment" element
     */
    public void removeSegment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later segments shift down by one, so when removing several by index, go from the
            // highest index down.
            get_store().remove_element(SEGMENT$0, i);
        }
    }
    
    /**
     * Gets the "soundFile" attribute
     */
    public String getSoundFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absence is reported as null, which callers must tell apart from an empty string
            // value.
            target = (SimpleValue)get_store().find_attribute_user(SOUNDFILE$2);
            if (target == null)
            {
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "soundFile" attribute
     */
    public XmlString xgetSoundFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SOUNDFILE$2);
            return target;
        }
    }
    
    /**
     * Sets the "soundFile" attribute
     */
    public void setSoundFile(String soundFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SOUNDFILE$2);
            // Find-or-create keeps a single soundFile attribute: the first call adds it and later
            // calls only overwrite its text.
            if (target == null)
            {
              target = (SimpleValue)get_store().add_attribute_user(SOUNDFILE$2);
            }
            target.setStringValue(soundFile);
        }
    }
    
    /**
     * Sets (as xml) the "soundFile" attribute
     */
    public void xsetSoundFile(XmlString soundFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SOUNDFILE$2);
            if (target == null)
            {
              target = (XmlString)get_store().add_attribute_user(SOUNDFILE$2);
            }
            target.set(soundFile);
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
            target = (SimpleValue)get_store().find_attribute_user(LOCKED$4);
            // When locked is not written in the XML, the schema's declared default is used if
            // there is one; false comes back only when neither exists.
            if (target == null)
            {
              target = (SimpleValue)get_default_attribute_value(LOCKED$4);
            }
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
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED$4);
            // Unlike getLocked, this returns null when the attribute is absent and the schema
            // declares no default.
            if (target == null)
            {
              target = (XmlBoolean)get_default_attribute_value(LOCKED$4);
            }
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
            // Only presence in the XML counts, not a schema default, so this can be false while
            // getLocked still reports a default value.
            return get_store().find_attribute_user(LOCKED$4) != null;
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
            target = (SimpleValue)get_store().find_attribute_user(LOCKED$4);
            if (target == null)
            {
              target = (SimpleValue)get_store().add_attribute_user(LOCKED$4);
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
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED$4);
            if (target == null)
            {
              target = (XmlBoolean)get_store().add_attribute_user(LOCKED$4);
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
            // After removal getLocked falls back to the schema default again, or to false if there
            // is none.
            get_store().remove_attribute(LOCKED$4);
        }
    }
}
