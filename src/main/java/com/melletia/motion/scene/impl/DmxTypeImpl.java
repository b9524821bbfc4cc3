/*
 * Backs one DMX element of the scene XML with an XMLBeans store. It holds an ordered list of
 * channel child elements and six attributes: an integer worklight, three strings relayEvent,
 * logicIn and logicOut, and two doubles relayHold and logicOutHold. Every accessor takes the
 * object's monitor and calls check_orphaned before reading or writing the store by a QName
 * constant. No getter here consults schema defaults: absent values read as 0, 0.0 or null, and the
 * x-prefixed getters return null. Only the numeric attributes have presence tests and removal.
 * Setters create an attribute on first use and overwrite it afterwards.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DmxChannelType;
import com.melletia.motion.scene.DmxType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML dmxType.
 *
 * This is a complex type.
 */
public class DmxTypeImpl extends XmlComplexContentImpl implements DmxType
{
    /**
     * Passes the schema type to the base class, which keeps it for validation of this complex
     * type.
     */
    public DmxTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Channel children carry the scene namespace, while the attribute QNames below use the empty
     * namespace; mixing these up would make lookups find nothing.
     */
    private static final QName CHANNELS$0 = 
        new QName("http://melletia.com/motion/scene", "channels");
    private static final QName WORKLIGHT$2 = 
        new QName("", "worklight");
    private static final QName RELAYEVENT$4 = 
        new QName("", "relayEvent");
    private static final QName LOGICIN$6 = 
        new QName("", "logicIn");
    private static final QName LOGICOUT$8 = 
        new QName("", "logicOut");
    private static final QName RELAYHOLD$10 = 
        new QName("", "relayHold");
    private static final QName LOGICOUTHOLD$12 = 
        new QName("", "logicOutHold");
    
    
    /**
     * Gets array of all "channels" elements
     */
    public DmxChannelType[] getChannelsArray()
    {
        // Holding the shared monitor keeps the list copy consistent if another thread edits the
        // same document.
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list in document order. The array built from it keeps its
            // length if channels are later added or removed, and with no channels it has length
            // zero rather than being null.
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
            // find_element_user gives null for an index at or past the count, reported as
            // IndexOutOfBoundsException; with two channels, index 2 throws.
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
            // Recounted from the store on every call, so it always agrees with getChannelsArray at
            // that moment.
            return get_store().count_elements(CHANNELS$0);
        }
    }
    
    /**
     * Sets array of all "channels" element
     */
    public void setChannelsArray(DmxChannelType[] channelsArray)
    {
        check_orphaned();
        // Makes the stored channel list match the given array in length and order, replacing the
        // previous channels.
        arraySetterHelper(channelsArray, CHANNELS$0);
    }
    
    /**
     * Sets ith "channels" element
     */
    public void setChannelsArray(int i, DmxChannelType channels)
    {
        // Replaces the existing channel at index i. The array-item kind requires that slot to
        // exist, so this never lengthens the list.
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
            // The new empty channel is placed before the current element at i; with two channels,
            // i = 0 puts it first and shifts both existing ones up by one.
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
            // The appended element is live, so setting its contents afterwards writes directly
            // into the document.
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
            // Removal shifts later channels down one index, so delete from the highest index first
            // when removing several.
            get_store().remove_element(CHANNELS$0, i);
        }
    }
    
    /**
     * Gets the "worklight" attribute
     */
    public int getWorklight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(WORKLIGHT$2);
            // An absent worklight reads as 0, the same as a stored 0; isSetWorklight tells the two
            // apart.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "worklight" attribute
     */
    public XmlInt xgetWorklight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(WORKLIGHT$2);
            // Null when worklight is absent, since no default is substituted.
            return target;
        }
    }
    
    /**
     * True if has "worklight" attribute
     */
    public boolean isSetWorklight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests for a stored attribute; getWorklight alone cannot show this because it returns
            // 0 either way.
            return get_store().find_attribute_user(WORKLIGHT$2) != null;
        }
    }
    
    /**
     * Sets the "worklight" attribute
     */
    public void setWorklight(int worklight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(WORKLIGHT$2);
            if (target == null)
            {
                // Adds worklight only when missing, so repeated sets update one attribute.
                target = (SimpleValue)get_store().add_attribute_user(WORKLIGHT$2);
            }
            target.setIntValue(worklight);
        }
    }
    
    /**
     * Sets (as xml) the "worklight" attribute
     */
    public void xsetWorklight(XmlInt worklight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(WORKLIGHT$2);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(WORKLIGHT$2);
            }
            // Copies the given XmlInt's value into the stored attribute rather than attaching the
            // argument.
            target.set(worklight);
        }
    }
    
    /**
     * Unsets the "worklight" attribute
     */
    public void unsetWorklight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getWorklight reads 0 and isSetWorklight returns false.
            get_store().remove_attribute(WORKLIGHT$2);
        }
    }
    
    /**
     * Gets the "relayEvent" attribute
     */
    public java.lang.String getRelayEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RELAYEVENT$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "relayEvent" attribute
     */
    public XmlString xgetRelayEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(RELAYEVENT$4);
            // Null when relayEvent is absent.
            return target;
        }
    }
    
    /**
     * Sets the "relayEvent" attribute
     */
    public void setRelayEvent(java.lang.String relayEvent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RELAYEVENT$4);
            if (target == null)
            {
                // Creates relayEvent on the first set and reuses it afterwards.
                target = (SimpleValue)get_store().add_attribute_user(RELAYEVENT$4);
            }
            target.setStringValue(relayEvent);
        }
    }
    
    /**
     * Sets (as xml) the "relayEvent" attribute
     */
    public void xsetRelayEvent(XmlString relayEvent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(RELAYEVENT$4);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(RELAYEVENT$4);
            }
            // Copies the given value's content; the argument object is not placed into this
            // document.
            target.set(relayEvent);
        }
    }
    
    /**
     * Gets the "logicIn" attribute
     */
    public java.lang.String getLogicIn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICIN$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "logicIn" attribute
     */
    public XmlString xgetLogicIn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(LOGICIN$6);
            return target;
        }
    }
    
    /**
     * Sets the "logicIn" attribute
     */
    public void setLogicIn(java.lang.String logicIn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICIN$6);
            if (target == null)
            {
                // Find-then-create keeps a single logicIn attribute across repeated sets.
                target = (SimpleValue)get_store().add_attribute_user(LOGICIN$6);
            }
            target.setStringValue(logicIn);
        }
    }
    
    /**
     * Sets (as xml) the "logicIn" attribute
     */
    public void xsetLogicIn(XmlString logicIn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(LOGICIN$6);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(LOGICIN$6);
            }
            // The given XmlString's content is copied into the stored attribute.
            target.set(logicIn);
        }
    }
    
    /**
     * Gets the "logicOut" attribute
     */
    public java.lang.String getLogicOut()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICOUT$8);
            if (target == null)
            {
                // An absent logicOut reads as null, with no default lookup.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "logicOut" attribute
     */
    public XmlString xgetLogicOut()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(LOGICOUT$8);
            // Null when logicOut is absent.
            return target;
        }
    }
    
    /**
     * Sets the "logicOut" attribute
     */
    public void setLogicOut(java.lang.String logicOut)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICOUT$8);
            if (target == null)
            {
                // Adds logicOut only when it is missing, so later sets overwrite the same
                // attribute.
                target = (SimpleValue)get_store().add_attribute_user(LOGICOUT$8);
            }
            target.setStringValue(logicOut);
        }
    }
    
    /**
     * Sets (as xml) the "logicOut" attribute
     */
    public void xsetLogicOut(XmlString logicOut)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(LOGICOUT$8);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(LOGICOUT$8);
            }
            // Copies the given value's content into the stored logicOut attribute.
            target.set(logicOut);
        }
    }
    
    /**
     * Gets the "relayHold" attribute
     */
    public double getRelayHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RELAYHOLD$10);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "relayHold" attribute
     */
    public XmlDouble xgetRelayHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            // Null when relayHold is absent, since no default is substituted.
            target = (XmlDouble)get_store().find_attribute_user(RELAYHOLD$10);
            return target;
        }
    }
    
    /**
     * True if has "relayHold" attribute
     */
    public boolean isSetRelayHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only for a stored attribute.
            return get_store().find_attribute_user(RELAYHOLD$10) != null;
        }
    }
    
    /**
     * Sets the "relayHold" attribute
     */
    public void setRelayHold(double relayHold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RELAYHOLD$10);
            if (target == null)
            {
                // Created on the first set only; after that isSetRelayHold stays true until
                // unsetRelayHold runs.
                target = (SimpleValue)get_store().add_attribute_user(RELAYHOLD$10);
            }
            target.setDoubleValue(relayHold);
        }
    }
    
    /**
     * Sets (as xml) the "relayHold" attribute
     */
    public void xsetRelayHold(XmlDouble relayHold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(RELAYHOLD$10);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(RELAYHOLD$10);
            }
            // Copies the given XmlDouble's value rather than attaching the argument.
            target.set(relayHold);
        }
    }
    
    /**
     * Unsets the "relayHold" attribute
     */
    public void unsetRelayHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getRelayHold reads 0.0 and xgetRelayHold returns null.
            get_store().remove_attribute(RELAYHOLD$10);
        }
    }
    
    /**
     * Gets the "logicOutHold" attribute
     */
    public double getLogicOutHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICOUTHOLD$12);
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "logicOutHold" attribute
     */
    public XmlDouble xgetLogicOutHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LOGICOUTHOLD$12);
            // Null when logicOutHold is absent.
            return target;
        }
    }
    
    /**
     * True if has "logicOutHold" attribute
     */
    public boolean isSetLogicOutHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports whether logicOutHold is stored, which getLogicOutHold cannot show for a
            // value of 0.0.
            return get_store().find_attribute_user(LOGICOUTHOLD$12) != null;
        }
    }
    
    /**
     * Sets the "logicOutHold" attribute
     */
    public void setLogicOutHold(double logicOutHold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICOUTHOLD$12);
            if (target == null)
            {
                // Adds logicOutHold on first use, so repeated sets leave one attribute.
                target = (SimpleValue)get_store().add_attribute_user(LOGICOUTHOLD$12);
            }
            target.setDoubleValue(logicOutHold);
        }
    }
    
    /**
     * Sets (as xml) the "logicOutHold" attribute
     */
    public void xsetLogicOutHold(XmlDouble logicOutHold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LOGICOUTHOLD$12);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_attribute_user(LOGICOUTHOLD$12);
            }
            // The given value's content is copied into the stored attribute.
            target.set(logicOutHold);
        }
    }
    
    /**
     * Unsets the "logicOutHold" attribute
     */
    public void unsetLogicOutHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getLogicOutHold reads 0.0 and isSetLogicOutHold returns false.
            get_store().remove_attribute(LOGICOUTHOLD$12);
        }
    }
}
