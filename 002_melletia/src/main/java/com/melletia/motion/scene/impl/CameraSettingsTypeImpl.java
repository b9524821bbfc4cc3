/*
 * Exposes one XML complex-type instance through typed accessors: a repeating, namespace-qualified
 * setting child element and two unqualified attributes, camera and exposureValue. Every accessor
 * takes the document's monitor and calls check_orphaned before it touches the underlying store, so
 * calls on one document from several threads run one at a time, and an object detached from its
 * document fails at once. The store is looked up by QName on each call. Array accessors address
 * setting elements by zero-based position in document order. Attribute setters create their
 * attribute on first use.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.CameraSettingType;
import com.melletia.motion.scene.CameraSettingsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CameraSettingsTypeImpl extends XmlComplexContentImpl implements CameraSettingsType {
    /**
     * The setting elements are namespace-qualified, while the two attributes below use an empty
     * namespace URI and so match only unqualified attributes. Changing either side stops lookups
     * from matching documents that are already written.
     */
    private static final QName SETTING_QNAME = new QName("http://melletia.com/motion/scene", "setting");
    private static final QName CAMERA_QNAME = new QName("", "camera");
    private static final QName EXPOSUREVALUE_QNAME = new QName("", "exposureValue");

    public CameraSettingsTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gathers every setting element in document order into a new array, so an element with no
     * settings yields a zero-length array rather than null. Each entry is the element bean itself,
     * so editing an entry edits the document.
     */
    public CameraSettingType[] getSettingArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(SETTING_QNAME, targetList);
            CameraSettingType[] result = new CameraSettingType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * The store returns null when fewer than i+1 setting elements exist, and that null becomes
     * IndexOutOfBoundsException. With three settings, index 3 throws.
     */
    public CameraSettingType getSettingArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingType target = null;
            target = (CameraSettingType) get_store().find_element_user(SETTING_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfSettingArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SETTING_QNAME);
        }
    }

    /**
     * arraySetterHelper replaces the whole run of setting elements, so afterwards the document
     * holds exactly settingArray.length of them, in array order.
     */
    public void setSettingArray(CameraSettingType[] settingArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(settingArray, SETTING_QNAME);
        }
    }

    /**
     * Copies the given value into the element already at position i instead of attaching the
     * passed object, so later edits to setting do not reach the document. Position i must already
     * exist.
     */
    public void setSettingArray(int i, CameraSettingType setting) {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingType target = null;
            target = (CameraSettingType) get_store().find_element_user(SETTING_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(setting);
        }
    }

    /**
     * Creates an empty setting at position i and moves later ones up by one: inserting at 1 into
     * [a, b] gives [a, new, b]. The caller fills in the returned element.
     */
    public CameraSettingType insertNewSetting(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingType target = null;
            target = (CameraSettingType) get_store().insert_element_user(SETTING_QNAME, i);
            return target;
        }
    }

    /**
     * Appends an empty setting after the existing ones and returns it for the caller to fill.
     */
    public CameraSettingType addNewSetting() {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingType target = null;
            target = (CameraSettingType) get_store().add_element_user(SETTING_QNAME);
            return target;
        }
    }

    public void removeSetting(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SETTING_QNAME, i);
        }
    }

    /**
     * Returns null when the camera attribute is absent. No schema default is consulted here,
     * unlike in getExposureValue.
     */
    public String getCamera() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(CAMERA_QNAME);
            return (target == null) ? null : target.getStringValue();
        }
    }

    public XmlString xgetCamera() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(CAMERA_QNAME);
            return target;
        }
    }

    /**
     * Looking up before adding keeps at most one camera attribute: the first call creates it and
     * later calls overwrite its text.
     */
    public void setCamera(String camera) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(CAMERA_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(CAMERA_QNAME);
            }
            target.setStringValue(camera);
        }
    }

    public void xsetCamera(XmlString camera) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(CAMERA_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(CAMERA_QNAME);
            }
            target.set(camera);
        }
    }

    /**
     * Resolution order is the attribute as written, then the schema default for exposureValue,
     * then 0. An absent attribute with no default therefore reads as 0, and only
     * isSetExposureValue tells that apart from an explicit 0.
     */
    public int getExposureValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(EXPOSUREVALUE_QNAME);
            if (target == null) {
                // attribute absent: fall back to the schema default
                target = (SimpleValue) get_default_attribute_value(EXPOSUREVALUE_QNAME);
            }
            return target == null ? 0 : target.getIntValue();
        }
    }

    /**
     * Unlike getExposureValue, this returns null, not 0, when neither the attribute nor a schema
     * default exists.
     */
    public XmlInt xgetExposureValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(EXPOSUREVALUE_QNAME);
            if (target == null) {
                target = (XmlInt) get_default_attribute_value(EXPOSUREVALUE_QNAME);
            }
            return target;
        }
    }

    /**
     * Looks only at the document and ignores defaults, so this is false even when getExposureValue
     * returns a default value.
     */
    public boolean isSetExposureValue() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(EXPOSUREVALUE_QNAME) != null;
        }
    }

    public void setExposureValue(int exposureValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(EXPOSUREVALUE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(EXPOSUREVALUE_QNAME);
            }
            target.setIntValue(exposureValue);
        }
    }

    public void xsetExposureValue(XmlInt exposureValue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(EXPOSUREVALUE_QNAME);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(EXPOSUREVALUE_QNAME);
            }
            target.set(exposureValue);
        }
    }

    /**
     * After removal, both getters fall back to the schema default again.
     */
    public void unsetExposureValue() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(EXPOSUREVALUE_QNAME);
        }
    }
}
