/*
 * Binds the camera settings XML element to typed Java accessors, which read and write straight
 * through the XmlBeans store instead of keeping any fields of their own. It handles a repeated
 * setting child element and four attributes: camera as a string, locked and isoLocked as booleans,
 * and exposureValue as an int. Every accessor takes the monitor lock and calls check_orphaned
 * before it touches get_store(), so a bean detached from its document fails rather than acting on
 * stale data. Plain getters convert to Java values and fall back to a schema default or a zero
 * value, while the x-prefixed forms return the XmlBeans value object itself. Setters find the
 * existing attribute, or create it first, and then write to it.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.CameraSettingType;
import com.melletia.motion.scene.CameraSettingsType;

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
 * XmlBeans implementation of the camera settings type.
 *
 * This is a complex type.
 */
public class CameraSettingsTypeImpl extends XmlComplexContentImpl implements CameraSettingsType
{
    /**
     * Child elements are qualified with the scene namespace, while the attribute names below use
     * the empty namespace, so attributes must appear unprefixed in the XML; a mismatch on either
     * side does not raise an error, because the finds simply return null.
     */
    private static final QName SETTING = new QName("http://melletia.com/motion/scene", "setting");
    private static final QName CAMERA = new QName("", "camera");
    private static final QName LOCKED = new QName("", "locked");
    private static final QName ISOLOCKED = new QName("", "isoLocked");
    private static final QName EXPOSUREVALUE = new QName("", "exposureValue");

    /**
     * The schema type is passed up unchanged; all state lives in the store the superclass manages,
     * so there is nothing else to initialise.
     */
    public CameraSettingsTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    @Override
    public CameraSettingType[] getSettingArray()
    {
        // Collects every setting child in document order into a new array; resizing the returned
        // array does not add or remove elements, and when there are no setting children the result
        // is a zero-length array rather than null.
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(SETTING, targetList);
            CameraSettingType[] result = new CameraSettingType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public CameraSettingType getSettingArray(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingType target = null;
            target = (CameraSettingType) get_store().find_element_user(SETTING, i);
            // The store returns null when fewer than i+1 setting elements exist, so with 3
            // settings an i of 3 lands here, and that becomes an exception instead of a null
            // result.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfSettingArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SETTING);
        }
    }

    @Override
    public void setSettingArray(CameraSettingType[] SettingArray)
    {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the setting children match the given array, so passing an
            // empty array removes every setting element.
            arraySetterHelper(SettingArray, SETTING);
        }
    }

    @Override
    public void setSettingArray(int i, CameraSettingType Setting)
    {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingType target = null;
            target = (CameraSettingType) get_store().find_element_user(SETTING, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of Setting into the element already at index i, so an object
            // obtained earlier for that index stays valid, and Setting itself is not attached to
            // this document.
            target.set(Setting);
        }
    }

    @Override
    public CameraSettingType insertNewSetting(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingType target = null;
            // Inserts a new empty setting before the one currently at index i and shifts the later
            // ones up; with settings A and B, insertNewSetting(0) gives new, A, B.
            target = (CameraSettingType) get_store().insert_element_user(SETTING, i);
            return target;
        }
    }

    @Override
    public CameraSettingType addNewSetting()
    {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingType target = null;
            // Appends after the last existing setting and returns the new empty element for the
            // caller to fill in.
            target = (CameraSettingType) get_store().add_element_user(SETTING);
            return target;
        }
    }

    @Override
    public void removeSetting(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Later settings shift down by one index, so a loop that removes at ascending indexes
            // skips every element that follows a removed one.
            get_store().remove_element(SETTING, i);
        }
    }

    @Override
    public String getCamera()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // No schema default is consulted for camera, so an absent attribute gives null rather
            // than a fallback.
            target = (SimpleValue) get_store().find_attribute_user(CAMERA);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetCamera()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the attribute's value object, or null when the attribute is absent; writes
            // made through it change the document directly.
            target = (XmlString) get_store().find_attribute_user(CAMERA);
            return target;
        }
    }

    @Override
    public void setCamera(String camera)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(CAMERA);
            // The attribute is created on the first write, so one call both adds it and sets its
            // text.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(CAMERA);
            }
            target.setStringValue(camera);
        }
    }

    @Override
    public void xsetCamera(XmlString camera)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(CAMERA);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(CAMERA);
            }
            // set copies the value of the given XmlString into the attribute; the argument itself
            // is not attached.
            target.set(camera);
        }
    }

    @Override
    public boolean getLocked()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCKED);
            // When the attribute is missing, the schema default for locked is used if one is
            // declared, and false is returned only when neither exists, so false can mean absent
            // as well as explicitly false.
            if (target == null) {
                target = (SimpleValue) get_default_attribute_value(LOCKED);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetLocked()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(LOCKED);
            if (target == null) {
                // Can still return null when the attribute is absent and the schema declares no
                // default, unlike getLocked, which turns that case into false.
                target = (XmlBoolean) get_default_attribute_value(LOCKED);
            }
            return target;
        }
    }

    @Override
    public boolean isSetLocked()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Checks presence only: a locked value that comes from the schema default counts as
            // not set, so getLocked can be true while this returns false.
            return get_store().find_attribute_user(LOCKED) != null;
        }
    }

    @Override
    public void setLocked(boolean locked)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(LOCKED);
            }
            target.setBooleanValue(locked);
        }
    }

    @Override
    public void xsetLocked(XmlBoolean locked)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(LOCKED);
            }
            target.set(locked);
        }
    }

    @Override
    public void unsetLocked()
    {
        synchronized (monitor()) {
            check_orphaned();
            // With the attribute removed, later reads fall back to the schema default, or to false
            // if there is none.
            get_store().remove_attribute(LOCKED);
        }
    }

    @Override
    public boolean getIsoLocked()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ISOLOCKED);
            // Same fallback order as getLocked: the explicit attribute, then the schema default,
            // then false.
            if (target == null) {
                target = (SimpleValue) get_default_attribute_value(ISOLOCKED);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetIsoLocked()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(ISOLOCKED);
            if (target == null) {
                target = (XmlBoolean) get_default_attribute_value(ISOLOCKED);
            }
            return target;
        }
    }

    @Override
    public boolean isSetIsoLocked()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ISOLOCKED) != null;
        }
    }

    @Override
    public void setIsoLocked(boolean isoLocked)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ISOLOCKED);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(ISOLOCKED);
            }
            target.setBooleanValue(isoLocked);
        }
    }

    @Override
    public void xsetIsoLocked(XmlBoolean isoLocked)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(ISOLOCKED);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(ISOLOCKED);
            }
            target.set(isoLocked);
        }
    }

    @Override
    public void unsetIsoLocked()
    {
        synchronized (monitor()) {
            check_orphaned();
            // After this, isSetIsoLocked is false and getIsoLocked follows the default chain.
            get_store().remove_attribute(ISOLOCKED);
        }
    }

    @Override
    public int getExposureValue()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(EXPOSUREVALUE);
            if (target == null) {
                target = (SimpleValue) get_default_attribute_value(EXPOSUREVALUE);
            }
            // With neither the attribute nor a schema default, 0 is returned, which cannot be told
            // apart from an explicit exposureValue of 0; isSetExposureValue distinguishes the two.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetExposureValue()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(EXPOSUREVALUE);
            if (target == null) {
                target = (XmlInt) get_default_attribute_value(EXPOSUREVALUE);
            }
            return target;
        }
    }

    @Override
    public boolean isSetExposureValue()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(EXPOSUREVALUE) != null;
        }
    }

    @Override
    public void setExposureValue(int exposureValue)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(EXPOSUREVALUE);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(EXPOSUREVALUE);
            }
            // Stores the int as the attribute's value, creating the attribute on the first write.
            target.setIntValue(exposureValue);
        }
    }

    @Override
    public void xsetExposureValue(XmlInt exposureValue)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(EXPOSUREVALUE);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(EXPOSUREVALUE);
            }
            target.set(exposureValue);
        }
    }

    @Override
    public void unsetExposureValue()
    {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getExposureValue returns the schema default, or 0 if there is none.
            get_store().remove_attribute(EXPOSUREVALUE);
        }
    }
}
