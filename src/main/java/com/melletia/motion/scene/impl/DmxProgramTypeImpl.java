/*
 * Backs one program element of the scene XML with an XMLBeans store. It holds an ordered list of
 * channel child elements and six attributes: a string name, two integers parent and exposure, and
 * three booleans bash, hideLinked and hideUnprogrammed. Each accessor first takes the object's
 * monitor and calls check_orphaned, then reads or writes the store by one of the QName constants
 * below. Plain getters convert the stored value to a Java value and substitute a fallback when it
 * is absent, while x-prefixed getters return the typed XML value itself. Setters look the
 * attribute up and create it only when it is missing, so repeated sets update a single attribute.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DmxChannelType;
import com.melletia.motion.scene.DmxProgramType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML dmxProgramType.
 *
 * This is a complex type.
 */
public class DmxProgramTypeImpl extends XmlComplexContentImpl implements DmxProgramType
{
    /**
     * Hands the schema type to the base class, which keeps it for validation and for the default
     * lookups that getParent and getExposure perform.
     */
    public DmxProgramTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The channel children are qualified by the scene namespace, while every attribute QName below
     * uses the empty namespace; a lookup with the wrong namespace finds nothing, so the getters
     * would report the value as absent.
     */
    private static final QName CHANNELS$0 = 
        new QName("http://melletia.com/motion/scene", "channels");
    private static final QName NAME$2 = 
        new QName("", "name");
    private static final QName PARENT$4 = 
        new QName("", "parent");
    private static final QName EXPOSURE$6 = 
        new QName("", "exposure");
    private static final QName BASH$8 = 
        new QName("", "bash");
    private static final QName HIDELINKED$10 = 
        new QName("", "hideLinked");
    private static final QName HIDEUNPROGRAMMED$12 = 
        new QName("", "hideUnprogrammed");
    
    
    /**
     * Gets array of all "channels" elements
     */
    public DmxChannelType[] getChannelsArray()
    {
        // Every store access in this class holds the same monitor, so a list copy or a
        // find-then-create step is not interleaved with another thread working on the same
        // document.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, so a stale
            // reference fails before it touches the store.
            check_orphaned();
            // The store fills this list with the channel children in document order. Copying it
            // into a typed array means later inserts or removals do not change the returned
            // array's length, and having no channels gives a zero-length array rather than null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(CHANNELS$0, targetList);
            DmxChannelType[] result = new DmxChannelType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "channels" element
     */
    public DmxChannelType getChannelsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxChannelType target = null;
            target = (DmxChannelType)get_store().find_element_user(CHANNELS$0, i);
            // find_element_user yields null for an index at or beyond the count, and that null
            // becomes IndexOutOfBoundsException; with three channels, index 3 throws while indexes
            // 0 to 2 return live elements.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "channels" element
     */
    public int sizeOfChannelsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the stored children on each call, so it matches the length getChannelsArray
            // would return at the same moment.
            return get_store().count_elements(CHANNELS$0);
        }
    }
    
    /**
     * Sets array of all "channels" element
     */
    public void setChannelsArray(DmxChannelType[] channelsArray)
    {
        check_orphaned();
        // Makes the stored channel list match the given array in length and order, replacing
        // whatever channels were there before.
        arraySetterHelper(channelsArray, CHANNELS$0);
    }
    
    /**
     * Sets ith "channels" element
     */
    public void setChannelsArray(int i, DmxChannelType channels)
    {
        // Overwrites the channel already at index i. The array-item kind makes the helper require
        // an existing slot instead of creating one, so use insertNewChannels or addNewChannels to
        // grow the list.
        generatedSetterHelperImpl(channels, CHANNELS$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "channels" element
     */
    public DmxChannelType insertNewChannels(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxChannelType target = null;
            // The new empty channel goes before the one currently at i, shifting later ones up;
            // with three channels, i = 1 makes the new element second and the old second one
            // third.
            target = (DmxChannelType)get_store().insert_element_user(CHANNELS$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "channels" element
     */
    public DmxChannelType addNewChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxChannelType target = null;
            // The returned element is live in the store, so filling it in after this call writes
            // straight into the document.
            target = (DmxChannelType)get_store().add_element_user(CHANNELS$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "channels" element
     */
    public void removeChannels(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later channels shift down one index. Removing several by ascending index therefore
            // skips elements, while removing from the highest index first does not.
            get_store().remove_element(CHANNELS$0, i);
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
            // No schema default is consulted for name, so an absent attribute reads as null here,
            // unlike parent and exposure.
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
            target = (XmlString)get_store().find_attribute_user(NAME$2);
            // Returns the stored XML value itself, or null when the attribute is absent.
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
            // Find-then-create keeps a single name attribute: the first set adds it and later sets
            // overwrite its text.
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
            // set copies the given value's content into the stored attribute; the argument object
            // itself is not attached to this document.
            target.set(name);
        }
    }
    
    /**
     * Gets the "parent" attribute
     */
    public int getParent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PARENT$4);
            // An absent attribute falls back to the schema default (-1: no program, no exposure).
            if (target == null)
            {
                target = (SimpleValue)get_default_attribute_value(PARENT$4);
            }
            // Reached only when the attribute is absent and the schema supplies no default. The 0
            // returned then cannot be told apart from a stored 0 without isSetParent.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "parent" attribute
     */
    public XmlInt xgetParent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(PARENT$4);
            if (target == null)
            {
                // Falls back to the schema default like getParent, so a non-null result does not
                // prove the attribute is present; null comes back only when neither exists.
                target = (XmlInt)get_default_attribute_value(PARENT$4);
            }
            return target;
        }
    }
    
    /**
     * True if has "parent" attribute
     */
    public boolean isSetParent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests for a stored attribute only and ignores any schema default, so this can be
            // false while getParent still returns a default value.
            return get_store().find_attribute_user(PARENT$4) != null;
        }
    }
    
    /**
     * Sets the "parent" attribute
     */
    public void setParent(int parent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PARENT$4);
            if (target == null)
            {
                // Creates the attribute on first use; after that isSetParent is true and the
                // default no longer applies.
                target = (SimpleValue)get_store().add_attribute_user(PARENT$4);
            }
            target.setIntValue(parent);
        }
    }
    
    /**
     * Sets (as xml) the "parent" attribute
     */
    public void xsetParent(XmlInt parent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(PARENT$4);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(PARENT$4);
            }
            // The given XmlInt's value is copied into the stored attribute.
            target.set(parent);
        }
    }
    
    /**
     * Unsets the "parent" attribute
     */
    public void unsetParent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getParent and xgetParent go back to the schema default, or to 0 and
            // null if there is none.
            get_store().remove_attribute(PARENT$4);
        }
    }
    
    /**
     * Gets the "exposure" attribute
     */
    public int getExposure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(EXPOSURE$6);
            // An absent attribute falls back to the schema default (-1: no program, no exposure).
            if (target == null)
            {
                target = (SimpleValue)get_default_attribute_value(EXPOSURE$6);
            }
            if (target == null)
            {
                // Same fallback as getParent: 0 only when the attribute is absent and no default
                // exists, so use isSetExposure to tell that case from a stored 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "exposure" attribute
     */
    public XmlInt xgetExposure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(EXPOSURE$6);
            if (target == null)
            {
                target = (XmlInt)get_default_attribute_value(EXPOSURE$6);
            }
            // When exposure is absent, this may be the schema default rather than a stored
            // attribute.
            return target;
        }
    }
    
    /**
     * True if has "exposure" attribute
     */
    public boolean isSetExposure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks for a stored attribute only; xgetExposure may still return a default when
            // this is false.
            return get_store().find_attribute_user(EXPOSURE$6) != null;
        }
    }
    
    /**
     * Sets the "exposure" attribute
     */
    public void setExposure(int exposure)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(EXPOSURE$6);
            if (target == null)
            {
                // The first set adds the attribute and later sets reuse it, so repeated sets leave
                // one exposure attribute.
                target = (SimpleValue)get_store().add_attribute_user(EXPOSURE$6);
            }
            target.setIntValue(exposure);
        }
    }
    
    /**
     * Sets (as xml) the "exposure" attribute
     */
    public void xsetExposure(XmlInt exposure)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(EXPOSURE$6);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(EXPOSURE$6);
            }
            target.set(exposure);
        }
    }
    
    /**
     * Unsets the "exposure" attribute
     */
    public void unsetExposure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the stored value, so reads fall back to the schema default again.
            get_store().remove_attribute(EXPOSURE$6);
        }
    }
    
    /**
     * Gets the "bash" attribute
     */
    public boolean getBash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BASH$8);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "bash" attribute
     */
    public XmlBoolean xgetBash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(BASH$8);
            // Null when the attribute is absent, since no default is substituted here.
            return target;
        }
    }
    
    /**
     * True if has "bash" attribute
     */
    public boolean isSetBash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the presence information that getBash cannot, because getBash returns false
            // for an absent attribute.
            return get_store().find_attribute_user(BASH$8) != null;
        }
    }
    
    /**
     * Sets the "bash" attribute
     */
    public void setBash(boolean bash)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BASH$8);
            if (target == null)
            {
                // This is the only branch that adds the attribute; after it runs, isSetBash stays
                // true until unsetBash.
                target = (SimpleValue)get_store().add_attribute_user(BASH$8);
            }
            target.setBooleanValue(bash);
        }
    }
    
    /**
     * Sets (as xml) the "bash" attribute
     */
    public void xsetBash(XmlBoolean bash)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(BASH$8);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(BASH$8);
            }
            // Copies the given value's content; the argument stays separate from this document.
            target.set(bash);
        }
    }
    
    /**
     * Unsets the "bash" attribute
     */
    public void unsetBash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getBash reads false, the same as a stored false, and xgetBash returns
            // null.
            get_store().remove_attribute(BASH$8);
        }
    }
    
    /**
     * Gets the "hideLinked" attribute
     */
    public boolean getHideLinked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HIDELINKED$10);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "hideLinked" attribute
     */
    public XmlBoolean xgetHideLinked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(HIDELINKED$10);
            // Null when hideLinked is absent, because no schema default is looked up.
            return target;
        }
    }
    
    /**
     * True if has "hideLinked" attribute
     */
    public boolean isSetHideLinked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(HIDELINKED$10) != null;
        }
    }
    
    /**
     * Sets the "hideLinked" attribute
     */
    public void setHideLinked(boolean hideLinked)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HIDELINKED$10);
            if (target == null)
            {
                // Creates hideLinked on the first set only, so later sets overwrite the same
                // attribute.
                target = (SimpleValue)get_store().add_attribute_user(HIDELINKED$10);
            }
            target.setBooleanValue(hideLinked);
        }
    }
    
    /**
     * Sets (as xml) the "hideLinked" attribute
     */
    public void xsetHideLinked(XmlBoolean hideLinked)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(HIDELINKED$10);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(HIDELINKED$10);
            }
            target.set(hideLinked);
        }
    }
    
    /**
     * Unsets the "hideLinked" attribute
     */
    public void unsetHideLinked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getHideLinked reads false and isSetHideLinked returns false.
            get_store().remove_attribute(HIDELINKED$10);
        }
    }
    
    /**
     * Gets the "hideUnprogrammed" attribute
     */
    public boolean getHideUnprogrammed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HIDEUNPROGRAMMED$12);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "hideUnprogrammed" attribute
     */
    public XmlBoolean xgetHideUnprogrammed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(HIDEUNPROGRAMMED$12);
            // Null when hideUnprogrammed is absent; a non-null result is always a stored
            // attribute.
            return target;
        }
    }
    
    /**
     * True if has "hideUnprogrammed" attribute
     */
    public boolean isSetHideUnprogrammed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(HIDEUNPROGRAMMED$12) != null;
        }
    }
    
    /**
     * Sets the "hideUnprogrammed" attribute
     */
    public void setHideUnprogrammed(boolean hideUnprogrammed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HIDEUNPROGRAMMED$12);
            if (target == null)
            {
                // The first set adds the attribute, and later sets change its value in place.
                target = (SimpleValue)get_store().add_attribute_user(HIDEUNPROGRAMMED$12);
            }
            target.setBooleanValue(hideUnprogrammed);
        }
    }
    
    /**
     * Sets (as xml) the "hideUnprogrammed" attribute
     */
    public void xsetHideUnprogrammed(XmlBoolean hideUnprogrammed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(HIDEUNPROGRAMMED$12);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(HIDEUNPROGRAMMED$12);
            }
            target.set(hideUnprogrammed);
        }
    }
    
    /**
     * Unsets the "hideUnprogrammed" attribute
     */
    public void unsetHideUnprogrammed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getHideUnprogrammed reads false and xgetHideUnprogrammed returns null.
            get_store().remove_attribute(HIDEUNPROGRAMMED$12);
        }
    }
}
