/*
 * Gives typed read and write access to an XML element that holds two repeating child element lists
 * (programs and groups) plus boolean, long, int, double and string attributes, all kept in the
 * XMLBeans store behind this object. Each accessor locks the document monitor, confirms with
 * check_orphaned that the object is still attached, and then reads or edits the store by qualified
 * name. Element lists are addressed by zero-based position in document order. Attributes are
 * created on the first set and found again on later sets. Attributes that have isSet and unset
 * methods fall back to a schema default on read; the others read as zero or null when absent.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.Dmx3Type;
import com.melletia.motion.scene.DmxGroupType;
import com.melletia.motion.scene.DmxProgramType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans implementation of the complex type {@link Dmx3Type}.
 */
public class Dmx3TypeImpl extends XmlComplexContentImpl implements Dmx3Type
{
    /**
     * Child element names are qualified with the scene namespace; the store matches elements by
     * namespace and local name together, so a changed namespace URI here would leave both lists
     * reading as empty.
     */
    private static final QName PROGRAMS = new QName("http://melletia.com/motion/scene", "programs");
    private static final QName GROUPS = new QName("http://melletia.com/motion/scene", "groups");
    /**
     * Attribute names use an empty namespace URI, so they are unqualified attributes. Each
     * constant is the single key shared by that attribute's getter, x-getter, setter and, where
     * present, its isSet and unset methods.
     */
    private static final QName LOCKED = new QName("", "locked");
    private static final QName BASHWAITTIME = new QName("", "bashWaitTime");
    private static final QName LIGHTSUPWAITTIME = new QName("", "lightsUpWaitTime");
    private static final QName SOUNDLEVEL = new QName("", "soundLevel");
    private static final QName LIVEVIEWX = new QName("", "liveViewX");
    private static final QName LIVEVIEWY = new QName("", "liveViewY");
    private static final QName LIVEVIEWWIDTH = new QName("", "liveViewWidth");
    private static final QName LIVEVIEWVISIBLE = new QName("", "liveViewVisible");
    private static final QName RELAYEVENT = new QName("", "relayEvent");
    private static final QName LOGICIN = new QName("", "logicIn");
    private static final QName LOGICOUT = new QName("", "logicOut");
    private static final QName RELAYHOLD = new QName("", "relayHold");
    private static final QName LOGICOUTHOLD = new QName("", "logicOutHold");

    /**
     * Receives the schema type of this element, which the base class holds as this object's type.
     */
    public Dmx3TypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Takes a snapshot of all program children in document order: the store fills a temporary
     * list, which is then copied into a typed array of exactly that size. With three program
     * elements the array has length 3; with none it is empty, not null. Later adds or removals do
     * not resize an array already returned.
     */
    public DmxProgramType[] getProgramsArray()
    {
        // monitor() is shared by the objects of one document, so holding it stops other threads
        // from editing the store between the find and the copy.
        synchronized (monitor())
        {
            // check_orphaned throws when this object's node has been removed from its document, so
            // nothing below runs against a detached store.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROGRAMS, targetList);
            DmxProgramType[] result = new DmxProgramType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Returns the live program element at zero-based index i. With two programs, index 1 gives the
     * second one. Index 2 makes find_element_user return null, which is turned into an
     * IndexOutOfBoundsException instead of a null result.
     */
    public DmxProgramType getProgramsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxProgramType target = null;
            target = (DmxProgramType)get_store().find_element_user(PROGRAMS, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts program children directly in the store without building an array; valid indices for
     * the indexed methods run from 0 to this value minus one.
     */
    public int sizeOfProgramsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROGRAMS);
        }
    }

    /**
     * Replaces the whole program sequence with the given array through the base-class helper, so
     * afterwards the count equals the array length.
     */
    public void setProgramsArray(DmxProgramType[] DmxProgramArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(DmxProgramArray, PROGRAMS);
        }
    }

    /**
     * Overwrites the existing program at index i in place through set instead of swapping in the
     * argument object. References taken earlier from getProgramsArray(i) therefore see the updated
     * content. An index at or beyond the current count throws before anything changes.
     */
    public void setProgramsArray(int i, DmxProgramType DmxProgram)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxProgramType target = null;
            target = (DmxProgramType)get_store().find_element_user(PROGRAMS, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(DmxProgram);
        }
    }

    /**
     * Creates an empty program element at position i, and the element previously at i and all
     * after it move up by one. With programs at 0 and 1, insertNewPrograms(0) puts the new one at
     * 0 and the former ones at 1 and 2. The returned object is the live element for the caller to
     * fill in.
     */
    public DmxProgramType insertNewPrograms(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxProgramType target = null;
            target = (DmxProgramType)get_store().insert_element_user(PROGRAMS, i);
            return target;
        }
    }

    /**
     * Appends an empty program after the last one, so with two programs the new element has index
     * 2; the caller fills it through the returned object.
     */
    public DmxProgramType addNewPrograms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxProgramType target = null;
            target = (DmxProgramType)get_store().add_element_user(PROGRAMS);
            return target;
        }
    }

    /**
     * Removes the program at index i, and later programs shift down by one, so indices saved
     * before the call may now point at a different element.
     */
    public void removePrograms(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROGRAMS, i);
        }
    }

    /**
     * Applies the same snapshot logic as the program list to group children: document order, a new
     * array on each call, and an empty array when there are no groups.
     */
    public DmxGroupType[] getGroupsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(GROUPS, targetList);
            DmxGroupType[] result = new DmxGroupType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Returns the live group at zero-based index i; a null from the store for an index past the
     * end becomes an IndexOutOfBoundsException.
     */
    public DmxGroupType getGroupsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxGroupType target = null;
            target = (DmxGroupType)get_store().find_element_user(GROUPS, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns the group count from the store, which bounds the indices accepted by the indexed
     * group methods.
     */
    public int sizeOfGroupsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(GROUPS);
        }
    }

    /**
     * Replaces every group child with the array's elements through the shared base-class helper.
     */
    public void setGroupsArray(DmxGroupType[] DmxGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(DmxGroupArray, GROUPS);
        }
    }

    /**
     * Copies the argument's content into the existing group at i through set; the element keeps
     * its position, and an index past the end throws before any change.
     */
    public void setGroupsArray(int i, DmxGroupType DmxGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxGroupType target = null;
            target = (DmxGroupType)get_store().find_element_user(GROUPS, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(DmxGroup);
        }
    }

    /**
     * Inserts a new empty group at i, pushing the group at i and those after it one place later.
     */
    public DmxGroupType insertNewGroups(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxGroupType target = null;
            target = (DmxGroupType)get_store().insert_element_user(GROUPS, i);
            return target;
        }
    }

    /**
     * Appends a new empty group as the last group child and returns it for filling.
     */
    public DmxGroupType addNewGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmxGroupType target = null;
            target = (DmxGroupType)get_store().add_element_user(GROUPS);
            return target;
        }
    }

    /**
     * Removes the group at i; the following groups renumber downward by one.
     */
    public void removeGroups(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(GROUPS, i);
        }
    }

    /**
     * Reads locked in three steps: the attribute in the document, then the schema default for that
     * attribute, then false when neither exists. For example, an element with locked="true" gives
     * true, and one with no attribute and no default gives false.
     */
    public boolean getLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user returns null when the attribute is absent from the document, and
            // that null is what triggers the default lookup.
            target = (SimpleValue)get_store().find_attribute_user(LOCKED);
            if (target == null)
            {
                target = (SimpleValue)get_default_attribute_value(LOCKED);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns the typed attribute value, or the schema default when the attribute is absent.
     * Unlike getLocked, it gives null instead of false when neither exists, so callers must check
     * for null.
     */
    public org.apache.xmlbeans.XmlBoolean xgetLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(LOCKED);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(LOCKED);
            }
            return target;
        }
    }

    /**
     * Reports only whether the attribute is written in the document and ignores any schema
     * default, so getLocked can return a value while this returns false.
     */
    public boolean isSetLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(LOCKED) != null;
        }
    }

    /**
     * Creates the attribute on first use and reuses it afterwards, so repeated calls never add a
     * second locked attribute.
     */
    public void setLocked(boolean locked)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOCKED);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LOCKED);
            }
            target.setBooleanValue(locked);
        }
    }

    /**
     * Follows the same find-or-add order as setLocked, but copies the value from a typed
     * XmlBoolean through set instead of converting a Java boolean.
     */
    public void xsetLocked(org.apache.xmlbeans.XmlBoolean locked)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(LOCKED);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(LOCKED);
            }
            target.set(locked);
        }
    }

    /**
     * Deletes the attribute; afterwards isSetLocked is false and getLocked falls back to the
     * schema default or false.
     */
    public void unsetLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(LOCKED);
        }
    }

    /**
     * Works like getLocked for a long: document attribute, then schema default, then 0L. An absent
     * attribute with no default therefore reads as 0, the same as an explicit zero, and
     * isSetBashWaitTime tells the two apart.
     */
    public long getBashWaitTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BASHWAITTIME);
            if (target == null)
            {
                target = (SimpleValue)get_default_attribute_value(BASHWAITTIME);
            }
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }

    /**
     * Returns the typed value or the schema default, and null when both the attribute and a
     * default are absent.
     */
    public org.apache.xmlbeans.XmlLong xgetBashWaitTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(BASHWAITTIME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_default_attribute_value(BASHWAITTIME);
            }
            return target;
        }
    }

    /**
     * True only when the attribute is present in the document, whatever the default.
     */
    public boolean isSetBashWaitTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(BASHWAITTIME) != null;
        }
    }

    /**
     * Adds the attribute the first time and rewrites the same one after that; setLongValue stores
     * the Java long as the attribute's value.
     */
    public void setBashWaitTime(long bashWaitTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BASHWAITTIME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(BASHWAITTIME);
            }
            target.setLongValue(bashWaitTime);
        }
    }

    /**
     * Typed form of the setter: copies the given XmlLong into the found-or-created attribute.
     */
    public void xsetBashWaitTime(org.apache.xmlbeans.XmlLong bashWaitTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(BASHWAITTIME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_attribute_user(BASHWAITTIME);
            }
            target.set(bashWaitTime);
        }
    }

    /**
     * Removes the attribute, so reads return the default or 0L again.
     */
    public void unsetBashWaitTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(BASHWAITTIME);
        }
    }

    /**
     * Uses the same resolution order as getBashWaitTime for a separate attribute: document value,
     * then schema default, then 0L.
     */
    public long getLightsUpWaitTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIGHTSUPWAITTIME);
            if (target == null)
            {
                target = (SimpleValue)get_default_attribute_value(LIGHTSUPWAITTIME);
            }
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }

    /**
     * Returns the XmlLong held in the document, else the default, else null.
     */
    public org.apache.xmlbeans.XmlLong xgetLightsUpWaitTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(LIGHTSUPWAITTIME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_default_attribute_value(LIGHTSUPWAITTIME);
            }
            return target;
        }
    }

    /**
     * Tests presence in the document only; defaults do not count.
     */
    public boolean isSetLightsUpWaitTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(LIGHTSUPWAITTIME) != null;
        }
    }

    /**
     * Find-or-add keeps exactly one lightsUpWaitTime attribute however many times it is set.
     */
    public void setLightsUpWaitTime(long lightsUpWaitTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIGHTSUPWAITTIME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LIGHTSUPWAITTIME);
            }
            target.setLongValue(lightsUpWaitTime);
        }
    }

    /**
     * Copies the typed value into the existing or newly added attribute.
     */
    public void xsetLightsUpWaitTime(org.apache.xmlbeans.XmlLong lightsUpWaitTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(LIGHTSUPWAITTIME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_attribute_user(LIGHTSUPWAITTIME);
            }
            target.set(lightsUpWaitTime);
        }
    }

    /**
     * Removing the attribute makes getLightsUpWaitTime fall back to the default or 0L again.
     */
    public void unsetLightsUpWaitTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(LIGHTSUPWAITTIME);
        }
    }

    /**
     * Unlike the wait-time readers, this does not consult get_default_attribute_value, so an
     * absent attribute reads as 0 straight away. Callers that must tell absent from zero should
     * use xgetSoundLevel, which returns null in that case.
     */
    public int getSoundLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SOUNDLEVEL);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns the attribute object in the document, or null; no default is substituted.
     */
    public org.apache.xmlbeans.XmlInt xgetSoundLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(SOUNDLEVEL);
            return target;
        }
    }

    /**
     * Creates the attribute when absent, then stores the int. This class has no unset method for
     * it, so once written it can be changed here but not removed.
     */
    public void setSoundLevel(int soundLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SOUNDLEVEL);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(SOUNDLEVEL);
            }
            target.setIntValue(soundLevel);
        }
    }

    /**
     * Typed setter that follows the same find-or-add steps with an XmlInt source.
     */
    public void xsetSoundLevel(org.apache.xmlbeans.XmlInt soundLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(SOUNDLEVEL);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(SOUNDLEVEL);
            }
            target.set(soundLevel);
        }
    }

    /**
     * Reads an absent attribute as 0 with no default lookup, the same pattern as getSoundLevel.
     */
    public int getLiveViewX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIVEVIEWX);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns null when the attribute is absent, which is the only way here to tell absence from a
     * stored 0.
     */
    public org.apache.xmlbeans.XmlInt xgetLiveViewX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LIVEVIEWX);
            return target;
        }
    }

    /**
     * Finds or adds the attribute, then calls setIntValue; there is no isSet or unset pair for
     * this attribute.
     */
    public void setLiveViewX(int liveViewX)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIVEVIEWX);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LIVEVIEWX);
            }
            target.setIntValue(liveViewX);
        }
    }

    /**
     * Copies an XmlInt into the found-or-created attribute.
     */
    public void xsetLiveViewX(org.apache.xmlbeans.XmlInt liveViewX)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LIVEVIEWX);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(LIVEVIEWX);
            }
            target.set(liveViewX);
        }
    }

    /**
     * Reads 0 when the attribute is absent, without consulting a schema default.
     */
    public int getLiveViewY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIVEVIEWY);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * A null result signals that the attribute is absent.
     */
    public org.apache.xmlbeans.XmlInt xgetLiveViewY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LIVEVIEWY);
            return target;
        }
    }

    /**
     * Find-or-add keeps a single attribute and overwrites its value.
     */
    public void setLiveViewY(int liveViewY)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIVEVIEWY);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LIVEVIEWY);
            }
            target.setIntValue(liveViewY);
        }
    }

    /**
     * Typed setter with the same find-or-add order.
     */
    public void xsetLiveViewY(org.apache.xmlbeans.XmlInt liveViewY)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LIVEVIEWY);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(LIVEVIEWY);
            }
            target.set(liveViewY);
        }
    }

    /**
     * Does no default lookup, so an absent width reads as 0, the same as an explicit zero.
     */
    public int getLiveViewWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIVEVIEWWIDTH);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns null when the attribute is absent.
     */
    public org.apache.xmlbeans.XmlInt xgetLiveViewWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LIVEVIEWWIDTH);
            return target;
        }
    }

    /**
     * Adds the attribute on the first write and overwrites it on later ones.
     */
    public void setLiveViewWidth(int liveViewWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIVEVIEWWIDTH);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LIVEVIEWWIDTH);
            }
            target.setIntValue(liveViewWidth);
        }
    }

    /**
     * Copies the XmlInt into the existing or added attribute.
     */
    public void xsetLiveViewWidth(org.apache.xmlbeans.XmlInt liveViewWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LIVEVIEWWIDTH);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(LIVEVIEWWIDTH);
            }
            target.set(liveViewWidth);
        }
    }

    /**
     * Reads the boolean with fallback: document attribute, then schema default, then false when
     * neither exists.
     */
    public boolean getLiveViewVisible()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIVEVIEWVISIBLE);
            if (target == null)
            {
                target = (SimpleValue)get_default_attribute_value(LIVEVIEWVISIBLE);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns the typed value or the default, or null rather than false when both are absent.
     */
    public org.apache.xmlbeans.XmlBoolean xgetLiveViewVisible()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(LIVEVIEWVISIBLE);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(LIVEVIEWVISIBLE);
            }
            return target;
        }
    }

    /**
     * True only when the attribute is written in the document; a default alone leaves this false.
     */
    public boolean isSetLiveViewVisible()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(LIVEVIEWVISIBLE) != null;
        }
    }

    /**
     * Finds or adds the single attribute, then calls setBooleanValue on it.
     */
    public void setLiveViewVisible(boolean liveViewVisible)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LIVEVIEWVISIBLE);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LIVEVIEWVISIBLE);
            }
            target.setBooleanValue(liveViewVisible);
        }
    }

    /**
     * Typed setter that shares the find-or-add order.
     */
    public void xsetLiveViewVisible(org.apache.xmlbeans.XmlBoolean liveViewVisible)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(LIVEVIEWVISIBLE);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(LIVEVIEWVISIBLE);
            }
            target.set(liveViewVisible);
        }
    }

    /**
     * After removal, the getter reads the default or false.
     */
    public void unsetLiveViewVisible()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(LIVEVIEWVISIBLE);
        }
    }

    /**
     * Returns null when the attribute is absent, and no schema default is consulted, so callers
     * must handle null.
     */
    public String getRelayEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RELAYEVENT);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed attribute object, or null when it is absent.
     */
    public org.apache.xmlbeans.XmlString xgetRelayEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RELAYEVENT);
            return target;
        }
    }

    /**
     * Creates the attribute if needed and stores the text through setStringValue.
     */
    public void setRelayEvent(String relayEvent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RELAYEVENT);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(RELAYEVENT);
            }
            target.setStringValue(relayEvent);
        }
    }

    /**
     * Copies an XmlString into the found-or-created attribute.
     */
    public void xsetRelayEvent(org.apache.xmlbeans.XmlString relayEvent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RELAYEVENT);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RELAYEVENT);
            }
            target.set(relayEvent);
        }
    }

    /**
     * Returns null when the attribute is absent, with no default fallback, the same as
     * getRelayEvent.
     */
    public String getLogicIn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICIN);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the stored XmlString, or null.
     */
    public org.apache.xmlbeans.XmlString xgetLogicIn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOGICIN);
            return target;
        }
    }

    /**
     * Finds or adds the one logicIn attribute, then calls setStringValue.
     */
    public void setLogicIn(String logicIn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICIN);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LOGICIN);
            }
            target.setStringValue(logicIn);
        }
    }

    /**
     * Typed setter with the same steps.
     */
    public void xsetLogicIn(org.apache.xmlbeans.XmlString logicIn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOGICIN);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LOGICIN);
            }
            target.set(logicIn);
        }
    }

    /**
     * Returns null for an absent attribute; no default is looked up.
     */
    public String getLogicOut()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICOUT);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns null when the attribute is absent.
     */
    public org.apache.xmlbeans.XmlString xgetLogicOut()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOGICOUT);
            return target;
        }
    }

    /**
     * Adds the attribute on the first write; later writes replace its text.
     */
    public void setLogicOut(String logicOut)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICOUT);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LOGICOUT);
            }
            target.setStringValue(logicOut);
        }
    }

    /**
     * Copies the XmlString source into the attribute.
     */
    public void xsetLogicOut(org.apache.xmlbeans.XmlString logicOut)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOGICOUT);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LOGICOUT);
            }
            target.set(logicOut);
        }
    }

    /**
     * Reads the double with fallback: document value, then schema default, then 0.0 when neither
     * exists.
     */
    public double getRelayHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RELAYHOLD);
            if (target == null)
            {
                target = (SimpleValue)get_default_attribute_value(RELAYHOLD);
            }
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }

    /**
     * Returns the document value, otherwise the default, otherwise null.
     */
    public org.apache.xmlbeans.XmlDouble xgetRelayHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_attribute_user(RELAYHOLD);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_default_attribute_value(RELAYHOLD);
            }
            return target;
        }
    }

    /**
     * Tests presence in the document only.
     */
    public boolean isSetRelayHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(RELAYHOLD) != null;
        }
    }

    /**
     * Finds or adds the attribute, then calls setDoubleValue.
     */
    public void setRelayHold(double relayHold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RELAYHOLD);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(RELAYHOLD);
            }
            target.setDoubleValue(relayHold);
        }
    }

    /**
     * Copies an XmlDouble into the found-or-created attribute.
     */
    public void xsetRelayHold(org.apache.xmlbeans.XmlDouble relayHold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_attribute_user(RELAYHOLD);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_attribute_user(RELAYHOLD);
            }
            target.set(relayHold);
        }
    }

    /**
     * After removal, getRelayHold returns the default or 0.0.
     */
    public void unsetRelayHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(RELAYHOLD);
        }
    }

    /**
     * Uses the same three-step resolution as getRelayHold for a separate attribute.
     */
    public double getLogicOutHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICOUTHOLD);
            if (target == null)
            {
                target = (SimpleValue)get_default_attribute_value(LOGICOUTHOLD);
            }
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }

    /**
     * Returns the typed value, the default, or null.
     */
    public org.apache.xmlbeans.XmlDouble xgetLogicOutHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_attribute_user(LOGICOUTHOLD);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_default_attribute_value(LOGICOUTHOLD);
            }
            return target;
        }
    }

    /**
     * Tests presence in the document and ignores defaults.
     */
    public boolean isSetLogicOutHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(LOGICOUTHOLD) != null;
        }
    }

    /**
     * Find-or-add keeps a single logicOutHold attribute.
     */
    public void setLogicOutHold(double logicOutHold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOGICOUTHOLD);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LOGICOUTHOLD);
            }
            target.setDoubleValue(logicOutHold);
        }
    }

    /**
     * Typed setter that copies an XmlDouble.
     */
    public void xsetLogicOutHold(org.apache.xmlbeans.XmlDouble logicOutHold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_attribute_user(LOGICOUTHOLD);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_attribute_user(LOGICOUTHOLD);
            }
            target.set(logicOutHold);
        }
    }

    /**
     * Removal makes reads return the default or 0.0 again.
     */
    public void unsetLogicOutHold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(LOGICOUTHOLD);
        }
    }
}
