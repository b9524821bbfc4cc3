/*
 * Maps a pass element of the scene XML onto typed Java accessors, reading and writing its repeated
 * cameraSettings child elements and eleven attributes through the XmlBeans store that backs the
 * node. Every method first synchronizes on monitor() and calls check_orphaned(), then does its
 * find, add, insert or remove on get_store(), so calls on objects sharing a monitor are
 * serialized. Getters for enabled, color, captureFeed, automatic, automaticTime and stereoPosition
 * fall back to the schema default before returning false, 0 or 0.0. The getters for name, dmx,
 * linkGroup, locked and isoLocked skip that lookup and go straight to null, 0 or false. Setters
 * reuse the attribute node already present or add one, and the x-prefixed methods exchange
 * XmlBeans value objects instead of Java values.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.CameraSettingsType;
import com.melletia.motion.scene.PassType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML pass.
 *
 * This is a complex type.
 */
public class PassTypeImpl extends XmlComplexContentImpl implements PassType
{
    /**
     * The child element name is qualified with the scene namespace, so the element methods below
     * find, count, add and remove only cameraSettings elements in that namespace.
     */
    private static final QName CAMERASETTINGS$0 = 
        new QName("http://melletia.com/motion/scene", "cameraSettings");
    /**
     * Attribute names use the empty namespace, so they match unprefixed attributes on the pass
     * element; an enabled attribute carrying a namespace prefix would not be matched by this name.
     */
    private static final QName ENABLED$2 = 
        new QName("", "enabled");
    private static final QName NAME$4 = 
        new QName("", "name");
    private static final QName COLOR$6 = 
        new QName("", "color");
    private static final QName CAPTUREFEED$8 = 
        new QName("", "captureFeed");
    private static final QName AUTOMATIC$10 = 
        new QName("", "automatic");
    private static final QName AUTOMATICTIME$12 = 
        new QName("", "automaticTime");
    private static final QName STEREOPOSITION$14 = 
        new QName("", "stereoPosition");
    private static final QName DMX$16 = 
        new QName("", "dmx");
    private static final QName LINKGROUP$18 = 
        new QName("", "linkGroup");
    private static final QName LOCKED$20 = 
        new QName("", "locked");
    private static final QName ISOLOCKED$22 = 
        new QName("", "isoLocked");
    
    
    /**
     * Constructor
     */
    public PassTypeImpl(SchemaType sType)
    {
        // The schema type given here is the type whose attribute defaults the getters consult
        // through get_default_attribute_value when an attribute is missing.
        super(sType);
    }
    
    
    /**
     * Gets array of all "cameraSettings" elements
     */
    @Override
	public CameraSettingsType[] getCameraSettingsArray()
    {
        // Holding the monitor keeps other threads using the same monitor from changing the
        // children while they are being collected and copied.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access, so a pass object that has been detached
            // from its document throws here instead of reading from the store.
            check_orphaned();
            // The store fills targetList with every matching child in document order; with no
            // cameraSettings children both the list and the returned array are empty, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(CAMERASETTINGS$0, targetList);
            CameraSettingsType[] result = new CameraSettingsType[targetList.size()];
            // Because result already has exactly targetList.size() slots, toArray fills it in
            // place and that same array is returned.
            targetList.toArray(result);
            return result;
        }
    }
    
    
    /**
     * Gets ith "cameraSettings" element
     */
    @Override
	public CameraSettingsType getCameraSettingsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CameraSettingsType target = null;
            // find_element_user gives null for an index with no element; with two cameraSettings
            // children, i = 2 comes back null.
            target = (CameraSettingsType)get_store().find_element_user(CAMERASETTINGS$0, i);
            if (target == null)
            {
                // The null is turned into an exception, so callers never receive null for an index
                // past the end.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    
    /**
     * Returns number of "cameraSettings" element
     */
    @Override
	public int sizeOfCameraSettingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is read from the store on each call and equals the length
            // getCameraSettingsArray would return at that moment; valid indexes run from 0 to this
            // count minus one.
            return get_store().count_elements(CAMERASETTINGS$0);
        }
    }
    
    
    /**
     * Sets array of all "cameraSettings" element
     */
    @Override
	public void setCameraSettingsArray(CameraSettingsType[] cameraSettingsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper brings the cameraSettings children into line with the given array,
            // element for element, adding or removing children when the lengths differ.
            arraySetterHelper(cameraSettingsArray, CAMERASETTINGS$0);
        }
    }
    
    
    /**
     * Sets ith "cameraSettings" element
     */
    @Override
	public void setCameraSettingsArray(int i, CameraSettingsType cameraSettings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CameraSettingsType target = null;
            // Only an existing child is looked up here and nothing is created, so i must already
            // be below sizeOfCameraSettingsArray().
            target = (CameraSettingsType)get_store().find_element_user(CAMERASETTINGS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The child at position i stays where it is and takes on the content of
            // cameraSettings, so other references to that child see the new content.
            target.set(cameraSettings);
        }
    }
    
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cameraSettings" element
     */
    @Override
	public CameraSettingsType insertNewCameraSettings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CameraSettingsType target = null;
            // The new empty child takes position i and later children move up by one; with three
            // children, insertNewCameraSettings(1) returns the new index 1 and the former indexes
            // 1 and 2 become 2 and 3.
            target = (CameraSettingsType)get_store().insert_element_user(CAMERASETTINGS$0, i);
            return target;
        }
    }
    
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cameraSettings" element
     */
    @Override
	public CameraSettingsType addNewCameraSettings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CameraSettingsType target = null;
            // The new child goes after the last cameraSettings child, so with two existing
            // children it ends up at index 2.
            target = (CameraSettingsType)get_store().add_element_user(CAMERASETTINGS$0);
            return target;
        }
    }
    
    
    /**
     * Removes the ith "cameraSettings" element
     */
    @Override
	public void removeCameraSettings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing position i shifts each later child down by one, so an index saved before
            // the call may name a different child afterwards.
            get_store().remove_element(CAMERASETTINGS$0, i);
        }
    }
    
    
    /**
     * Gets the "enabled" attribute
     */
    @Override
	public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A null here means the pass element carries no enabled attribute in the document.
            target = (SimpleValue)get_store().find_attribute_user(ENABLED$2);
            if (target == null)
            {
                // When the attribute is missing the schema default is used instead; this lookup
                // also yields null when the schema declares no default.
                target = (SimpleValue)get_default_attribute_value(ENABLED$2);
            }
            if (target == null)
            {
                // Absent from both the document and the schema, enabled reads as false, so a false
                // result alone does not show whether the attribute exists.
                return false;
            }
            // getBooleanValue turns the stored attribute value into a Java boolean.
            return target.getBooleanValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$2);
            if (target == null)
            {
                // Unlike getEnabled, no false is substituted, so this returns null when the
                // attribute is missing and the schema has no default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ENABLED$2);
            }
            return target;
        }
    }
    
    
    /**
     * True if has "enabled" attribute
     */
    @Override
	public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the document is checked, not the schema default, so isSetEnabled can be false
            // while getEnabled returns a default value.
            return get_store().find_attribute_user(ENABLED$2) != null;
        }
    }
    
    
    /**
     * Sets the "enabled" attribute
     */
    @Override
	public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking up the existing attribute first means a second call overwrites the value
            // rather than adding another enabled node.
            target = (SimpleValue)get_store().find_attribute_user(ENABLED$2);
            if (target == null)
            {
                // add_attribute_user runs only on the first set; from then on isSetEnabled returns
                // true.
                target = (SimpleValue)get_store().add_attribute_user(ENABLED$2);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    @Override
	public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED$2);
            }
            // The XmlBoolean argument's value is written into the attribute node found or added
            // just above.
            target.set(enabled);
        }
    }
    
    
    /**
     * Unsets the "enabled" attribute
     */
    @Override
	public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getEnabled falls back again to the schema default or to false.
            get_store().remove_attribute(ENABLED$2);
        }
    }
    
    
    /**
     * Gets the "name" attribute
     */
    @Override
	public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // name has no default lookup: a missing attribute reads straight as null.
            target = (SimpleValue)get_store().find_attribute_user(NAME$4);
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
    @Override
	public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            // With no fallback, xgetName returns null whenever the attribute is absent.
            return target;
        }
    }
    
    
    /**
     * Sets the "name" attribute
     */
    @Override
	public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                // The first setName adds the attribute; later calls find it and reuse it.
                target = (SimpleValue)get_store().add_attribute_user(NAME$4);
            }
            target.setStringValue(name);
        }
    }
    
    
    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
	public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$4);
            }
            // The XmlString argument's value goes into the attribute node found or added above.
            target.set(name);
        }
    }
    
    
    /**
     * Gets the "color" attribute
     */
    @Override
	public int getColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLOR$6);
            if (target == null)
            {
                // color follows the same chain as enabled; with no schema default, a missing color
                // reads as 0, the same as an explicit 0, and isSetColor tells the two apart.
                target = (SimpleValue)get_default_attribute_value(COLOR$6);
            }
            if (target == null)
            {
                return 0;
            }
            // getIntValue turns the stored attribute value into an int.
            return target.getIntValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "color" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlInt xgetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(COLOR$6);
            if (target == null)
            {
                // Returns the default value object for a missing attribute, or null when the
                // schema gives none.
                target = (org.apache.xmlbeans.XmlInt)get_default_attribute_value(COLOR$6);
            }
            return target;
        }
    }
    
    
    /**
     * True if has "color" attribute
     */
    @Override
	public boolean isSetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence in the document only; a schema default does not count as set.
            return get_store().find_attribute_user(COLOR$6) != null;
        }
    }
    
    
    /**
     * Sets the "color" attribute
     */
    @Override
	public void setColor(int color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLOR$6);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(COLOR$6);
            }
            // setIntValue stores the int on the node that was reused or newly added.
            target.setIntValue(color);
        }
    }
    
    
    /**
     * Sets (as xml) the "color" attribute
     */
    @Override
	public void xsetColor(org.apache.xmlbeans.XmlInt color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(COLOR$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(COLOR$6);
            }
            // The XmlInt argument's value goes into the found or added node.
            target.set(color);
        }
    }
    
    
    /**
     * Unsets the "color" attribute
     */
    @Override
	public void unsetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, getColor returns the schema default or 0.
            get_store().remove_attribute(COLOR$6);
        }
    }
    
    
    /**
     * Gets the "captureFeed" attribute
     */
    @Override
	public boolean getCaptureFeed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CAPTUREFEED$8);
            if (target == null)
            {
                // captureFeed uses the same order as enabled: document value first, then schema
                // default, then false.
                target = (SimpleValue)get_default_attribute_value(CAPTUREFEED$8);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "captureFeed" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetCaptureFeed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(CAPTUREFEED$8);
            if (target == null)
            {
                // May return null when captureFeed is absent and has no schema default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(CAPTUREFEED$8);
            }
            return target;
        }
    }
    
    
    /**
     * True if has "captureFeed" attribute
     */
    @Override
	public boolean isSetCaptureFeed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only for an attribute actually written in the document.
            return get_store().find_attribute_user(CAPTUREFEED$8) != null;
        }
    }
    
    
    /**
     * Sets the "captureFeed" attribute
     */
    @Override
	public void setCaptureFeed(boolean captureFeed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CAPTUREFEED$8);
            if (target == null)
            {
                // A missing captureFeed attribute is created before the value is written.
                target = (SimpleValue)get_store().add_attribute_user(CAPTUREFEED$8);
            }
            target.setBooleanValue(captureFeed);
        }
    }
    
    
    /**
     * Sets (as xml) the "captureFeed" attribute
     */
    @Override
	public void xsetCaptureFeed(org.apache.xmlbeans.XmlBoolean captureFeed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(CAPTUREFEED$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(CAPTUREFEED$8);
            }
            target.set(captureFeed);
        }
    }
    
    
    /**
     * Unsets the "captureFeed" attribute
     */
    @Override
	public void unsetCaptureFeed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After unsetCaptureFeed, isSetCaptureFeed returns false and getCaptureFeed reads the
            // default chain again.
            get_store().remove_attribute(CAPTUREFEED$8);
        }
    }
    
    
    /**
     * Gets the "automatic" attribute
     */
    @Override
	public boolean getAutomatic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOMATIC$10);
            if (target == null)
            {
                // A missing automatic attribute is read from the schema default when the schema
                // declares one.
                target = (SimpleValue)get_default_attribute_value(AUTOMATIC$10);
            }
            if (target == null)
            {
                // With neither a document value nor a default, automatic reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "automatic" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetAutomatic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(AUTOMATIC$10);
            if (target == null)
            {
                // Null results here mean the attribute is absent and has no default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(AUTOMATIC$10);
            }
            return target;
        }
    }
    
    
    /**
     * True if has "automatic" attribute
     */
    @Override
	public boolean isSetAutomatic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Defaults are ignored by this check.
            return get_store().find_attribute_user(AUTOMATIC$10) != null;
        }
    }
    
    
    /**
     * Sets the "automatic" attribute
     */
    @Override
	public void setAutomatic(boolean automatic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOMATIC$10);
            if (target == null)
            {
                // Created only on the first set; later sets reuse the node.
                target = (SimpleValue)get_store().add_attribute_user(AUTOMATIC$10);
            }
            target.setBooleanValue(automatic);
        }
    }
    
    
    /**
     * Sets (as xml) the "automatic" attribute
     */
    @Override
	public void xsetAutomatic(org.apache.xmlbeans.XmlBoolean automatic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(AUTOMATIC$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(AUTOMATIC$10);
            }
            target.set(automatic);
        }
    }
    
    
    /**
     * Unsets the "automatic" attribute
     */
    @Override
	public void unsetAutomatic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal returns getAutomatic to the default-or-false result.
            get_store().remove_attribute(AUTOMATIC$10);
        }
    }
    
    
    /**
     * Gets the "automaticTime" attribute
     */
    @Override
	public double getAutomaticTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOMATICTIME$12);
            if (target == null)
            {
                // automaticTime falls back to the schema default; a missing value with no default
                // reads as 0.0.
                target = (SimpleValue)get_default_attribute_value(AUTOMATICTIME$12);
            }
            if (target == null)
            {
                return 0.0;
            }
            // getDoubleValue turns the stored attribute value into a double.
            return target.getDoubleValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "automaticTime" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlDouble xgetAutomaticTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_attribute_user(AUTOMATICTIME$12);
            if (target == null)
            {
                // Null when automaticTime is absent and the schema gives no default.
                target = (org.apache.xmlbeans.XmlDouble)get_default_attribute_value(AUTOMATICTIME$12);
            }
            return target;
        }
    }
    
    
    /**
     * True if has "automaticTime" attribute
     */
    @Override
	public boolean isSetAutomaticTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Distinguishes an explicit 0.0 in the document from the 0.0 returned for a missing
            // value.
            return get_store().find_attribute_user(AUTOMATICTIME$12) != null;
        }
    }
    
    
    /**
     * Sets the "automaticTime" attribute
     */
    @Override
	public void setAutomaticTime(double automaticTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOMATICTIME$12);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(AUTOMATICTIME$12);
            }
            // setDoubleValue writes the double to the found or added node.
            target.setDoubleValue(automaticTime);
        }
    }
    
    
    /**
     * Sets (as xml) the "automaticTime" attribute
     */
    @Override
	public void xsetAutomaticTime(org.apache.xmlbeans.XmlDouble automaticTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_attribute_user(AUTOMATICTIME$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_attribute_user(AUTOMATICTIME$12);
            }
            // The XmlDouble argument's value goes into the found or added node.
            target.set(automaticTime);
        }
    }
    
    
    /**
     * Unsets the "automaticTime" attribute
     */
    @Override
	public void unsetAutomaticTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal makes getAutomaticTime fall back to the default or 0.0 again.
            get_store().remove_attribute(AUTOMATICTIME$12);
        }
    }
    
    
    /**
     * Gets the "stereoPosition" attribute
     */
    @Override
	public int getStereoPosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(STEREOPOSITION$14);
            if (target == null)
            {
                // stereoPosition uses the same document-then-default order as color and ends at 0
                // when neither exists.
                target = (SimpleValue)get_default_attribute_value(STEREOPOSITION$14);
            }
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "stereoPosition" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlInt xgetStereoPosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(STEREOPOSITION$14);
            if (target == null)
            {
                // Null when stereoPosition is absent and has no default.
                target = (org.apache.xmlbeans.XmlInt)get_default_attribute_value(STEREOPOSITION$14);
            }
            return target;
        }
    }
    
    
    /**
     * True if has "stereoPosition" attribute
     */
    @Override
	public boolean isSetStereoPosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports the document value only, never the default.
            return get_store().find_attribute_user(STEREOPOSITION$14) != null;
        }
    }
    
    
    /**
     * Sets the "stereoPosition" attribute
     */
    @Override
	public void setStereoPosition(int stereoPosition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(STEREOPOSITION$14);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(STEREOPOSITION$14);
            }
            // The int goes onto the reused or newly added node.
            target.setIntValue(stereoPosition);
        }
    }
    
    
    /**
     * Sets (as xml) the "stereoPosition" attribute
     */
    @Override
	public void xsetStereoPosition(org.apache.xmlbeans.XmlInt stereoPosition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(STEREOPOSITION$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(STEREOPOSITION$14);
            }
            target.set(stereoPosition);
        }
    }
    
    
    /**
     * Unsets the "stereoPosition" attribute
     */
    @Override
	public void unsetStereoPosition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getStereoPosition reads the default or 0.
            get_store().remove_attribute(STEREOPOSITION$14);
        }
    }
    
    
    /**
     * Gets the "dmx" attribute
     */
    @Override
	public java.lang.String getDmx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // dmx, like name, skips the default lookup, so a missing attribute reads as null.
            target = (SimpleValue)get_store().find_attribute_user(DMX$16);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "dmx" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlString xgetDmx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DMX$16);
            // Null whenever dmx is absent from the document.
            return target;
        }
    }
    
    
    /**
     * Sets the "dmx" attribute
     */
    @Override
	public void setDmx(java.lang.String dmx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DMX$16);
            if (target == null)
            {
                // The attribute is added only when setDmx finds none.
                target = (SimpleValue)get_store().add_attribute_user(DMX$16);
            }
            target.setStringValue(dmx);
        }
    }
    
    
    /**
     * Sets (as xml) the "dmx" attribute
     */
    @Override
	public void xsetDmx(org.apache.xmlbeans.XmlString dmx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DMX$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DMX$16);
            }
            // The XmlString argument's value goes into the found or added node.
            target.set(dmx);
        }
    }
    
    /**
     * Gets the "linkGroup" attribute
     */
    public int getLinkGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Unlike color and stereoPosition, linkGroup consults no schema default: a missing
            // attribute reads as 0 even if the schema declares one.
            target = (SimpleValue)get_store().find_attribute_user(LINKGROUP$18);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "linkGroup" attribute
     */
    public XmlInt xgetLinkGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(LINKGROUP$18);
            // Null when linkGroup is absent, since no default is looked up.
            return target;
        }
    }
    
    /**
     * True if has "linkGroup" attribute
     */
    public boolean isSetLinkGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The way to tell a missing linkGroup from an explicit 0 through the plain getter's
            // result.
            return get_store().find_attribute_user(LINKGROUP$18) != null;
        }
    }
    
    /**
     * Sets the "linkGroup" attribute
     */
    public void setLinkGroup(int linkGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LINKGROUP$18);
            if (target == null)
            {
                // Added on the first set only, so repeated sets keep one linkGroup node.
                target = (SimpleValue)get_store().add_attribute_user(LINKGROUP$18);
            }
            target.setIntValue(linkGroup);
        }
    }
    
    /**
     * Sets (as xml) the "linkGroup" attribute
     */
    public void xsetLinkGroup(XmlInt linkGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(LINKGROUP$18);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(LINKGROUP$18);
            }
            // The XmlInt argument's value goes into the found or added node.
            target.set(linkGroup);
        }
    }
    
    /**
     * Unsets the "linkGroup" attribute
     */
    public void unsetLinkGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getLinkGroup returns 0.
            get_store().remove_attribute(LINKGROUP$18);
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
            // locked also skips the schema default, so a missing attribute reads as false.
            target = (SimpleValue)get_store().find_attribute_user(LOCKED$20);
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
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED$20);
            // Null when locked is absent.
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
            // Shows whether false from getLocked comes from the document or from absence.
            return get_store().find_attribute_user(LOCKED$20) != null;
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
            target = (SimpleValue)get_store().find_attribute_user(LOCKED$20);
            if (target == null)
            {
                // The first setLocked adds the attribute; later calls reuse it.
                target = (SimpleValue)get_store().add_attribute_user(LOCKED$20);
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
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED$20);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(LOCKED$20);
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
            // After removal getLocked returns false and isSetLocked returns false.
            get_store().remove_attribute(LOCKED$20);
        }
    }
    
    /**
     * Gets the "isoLocked" attribute
     */
    public boolean getIsoLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // isoLocked behaves like locked: no default lookup, false when missing.
            target = (SimpleValue)get_store().find_attribute_user(ISOLOCKED$22);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isoLocked" attribute
     */
    public XmlBoolean xgetIsoLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISOLOCKED$22);
            // Null when isoLocked is absent.
            return target;
        }
    }
    
    /**
     * True if has "isoLocked" attribute
     */
    public boolean isSetIsoLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when isoLocked is written in the document.
            return get_store().find_attribute_user(ISOLOCKED$22) != null;
        }
    }
    
    /**
     * Sets the "isoLocked" attribute
     */
    public void setIsoLocked(boolean isoLocked)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISOLOCKED$22);
            if (target == null)
            {
                // Added only when setIsoLocked finds no existing node.
                target = (SimpleValue)get_store().add_attribute_user(ISOLOCKED$22);
            }
            target.setBooleanValue(isoLocked);
        }
    }
    
    /**
     * Sets (as xml) the "isoLocked" attribute
     */
    public void xsetIsoLocked(XmlBoolean isoLocked)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISOLOCKED$22);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ISOLOCKED$22);
            }
            // The XmlBoolean argument's value goes into the found or added node.
            target.set(isoLocked);
        }
    }
    
    /**
     * Unsets the "isoLocked" attribute
     */
    public void unsetIsoLocked()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getIsoLocked returns false.
            get_store().remove_attribute(ISOLOCKED$22);
        }
    }
}
