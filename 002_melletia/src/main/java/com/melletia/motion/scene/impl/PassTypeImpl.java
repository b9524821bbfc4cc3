/*
 * Maps one XML element of a complex schema type onto typed Java accessors. The element has a
 * repeatable cameraSettings child in the scene namespace and eleven unqualified attributes. No
 * instance state is kept in fields, only the static QNames. Every method takes the store's monitor
 * lock, confirms the object is still attached to its document, then reads or writes through the
 * XMLBeans type store returned by get_store(), so all changes land directly in the live XML tree.
 * Attribute getters fall back first to the schema default and then to the Java zero value, and
 * setters reuse an existing attribute or create it on first write.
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
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML pass type.
 *
 * This is a complex type.
 */
public class PassTypeImpl extends XmlComplexContentImpl implements PassType {
    /**
     * Qualified with the scene namespace, unlike the attribute names below. Every cameraSettings
     * array operation in this class matches child elements by this exact name and namespace pair.
     */
    private static final QName CAMERA_SETTINGS = new QName("http://melletia.com/motion/scene", "cameraSettings");
    /**
     * The empty namespace URI makes every attribute name below unqualified. If a document put
     * these attributes in a namespace, the lookups would find nothing, and the getters would
     * report defaults instead of the stored values.
     */
    private static final QName ENABLED = new QName("", "enabled");
    private static final QName NAME = new QName("", "name");
    private static final QName COLOR = new QName("", "color");
    private static final QName CAPTURE_FEED = new QName("", "captureFeed");
    private static final QName AUTOMATIC = new QName("", "automatic");
    private static final QName AUTOMATIC_TIME = new QName("", "automaticTime");
    private static final QName LINK_GROUP = new QName("", "linkGroup");
    private static final QName STEREO_POSITION = new QName("", "stereoPosition");
    private static final QName DMX = new QName("", "dmx");
    private static final QName LOCKED = new QName("", "locked");
    private static final QName ISO_LOCKED = new QName("", "isoLocked");

    /**
     * The schema type is handed to the XMLBeans base class. The base class uses it to type child
     * elements and to supply the attribute defaults that get_default_attribute_value returns.
     */
    public PassTypeImpl(final SchemaType sType) {
        super(sType);
    }

    @Override
    public CameraSettingsType[] getCameraSettingsArray() {
        // Locking the shared monitor serializes this read with every other accessor on the same
        // document, so the list cannot change between the lookup and the copy. check_orphaned then
        // fails fast if this object has been removed from its document.
        synchronized (monitor()) {
            check_orphaned();
            final List<CameraSettingsType> targetList = new ArrayList<CameraSettingsType>();
            // Collects every cameraSettings child in document order into targetList. An element
            // with no such children leaves the list empty.
            get_store().find_all_element_users(CAMERA_SETTINGS, targetList);
            // Sized from the list, so an element with no children yields a zero-length array
            // rather than null. The entries are the live bound objects, so editing one edits the
            // document, but reordering or replacing array slots changes nothing.
            final CameraSettingsType[] result = new CameraSettingsType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public CameraSettingsType getCameraSettingsArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingsType target = null;
            // The index is zero-based over cameraSettings children only. The store returns null
            // when no child sits at position i, for example i == 3 when only three children exist.
            target = (CameraSettingsType)get_store().find_element_user(CAMERA_SETTINGS, i);
            // Converts the store's null into an exception, so callers never receive a null
            // element. Callers should use sizeOfCameraSettingsArray to bound the index first.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfCameraSettingsArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only children named cameraSettings in the scene namespace. This count is the
            // exclusive upper bound for the indexed getter, the indexed setter and
            // removeCameraSettings.
            return get_store().count_elements(CAMERA_SETTINGS);
        }
    }

    @Override
    public void setCameraSettingsArray(final CameraSettingsType[] cameraSettingsArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The base-class helper reshapes the child sequence to match the given array, adding
            // or removing cameraSettings elements as needed. The whole list is replaced, not
            // merged.
            arraySetterHelper(cameraSettingsArray, CAMERA_SETTINGS);
        }
    }

    @Override
    public void setCameraSettingsArray(final int i, final CameraSettingsType cameraSettings) {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingsType target = null;
            // The same bounds rule as the indexed getter applies: the slot at i must already
            // exist, and this setter never appends.
            target = (CameraSettingsType)get_store().find_element_user(CAMERA_SETTINGS, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of the given object into the existing child. The passed object is
            // not attached to this document, and the child keeps its identity and position.
            target.set(cameraSettings);
        }
    }

    @Override
    public CameraSettingsType insertNewCameraSettings(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingsType target = null;
            // Inserts a new, empty cameraSettings child before the current element at position i,
            // pushing that element and the ones after it up by one. Inserting at 0 into [a, b]
            // gives [new, a, b]. The caller fills in the returned object.
            target = (CameraSettingsType)get_store().insert_element_user(CAMERA_SETTINGS, i);
            return target;
        }
    }

    @Override
    public CameraSettingsType addNewCameraSettings() {
        synchronized (monitor()) {
            check_orphaned();
            CameraSettingsType target = null;
            // Appends after the last existing cameraSettings child and returns the new empty
            // element. With two children present, the new one becomes index 2.
            target = (CameraSettingsType)get_store().add_element_user(CAMERA_SETTINGS);
            return target;
        }
    }

    @Override
    public void removeCameraSettings(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later children shift down by one index. Any previously obtained object for the
            // removed child is disconnected, so further calls on it fail in check_orphaned.
            get_store().remove_element(CAMERA_SETTINGS, i);
        }
    }

    @Override
    public boolean getEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looks only for an attribute actually present on this element, and ignores schema
            // defaults at this step.
            target = (SimpleValue)get_store().find_attribute_user(ENABLED);
            if (target == null) {
                // When the attribute is absent, the value declared as the schema default is used
                // if one exists.
                target = (SimpleValue)get_default_attribute_value(ENABLED);
            }
            if (target == null) {
                // Reached only when the attribute is absent and the schema declares no default, so
                // the Java default false is returned.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the live attribute value object, so calling set on it changes the document.
            target = (XmlBoolean)get_store().find_attribute_user(ENABLED);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(ENABLED);
            }
            // Can be null when the attribute is absent and no schema default exists, so callers
            // must check before using it.
            return target;
        }
    }

    @Override
    public boolean isSetEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Reports presence only. With the attribute missing and a schema default of true, this
            // returns false while getEnabled returns true.
            return get_store().find_attribute_user(ENABLED) != null;
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ENABLED);
            // Find-then-create keeps a single enabled attribute. Repeated calls overwrite the one
            // value instead of adding duplicates.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(ENABLED);
            }
            target.setBooleanValue(enabled);
        }
    }

    @Override
    public void xsetEnabled(final XmlBoolean enabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ENABLED);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(ENABLED);
            }
            // Copies the value out of the given XmlBoolean. The argument itself is not attached to
            // this element.
            target.set(enabled);
        }
    }

    @Override
    public void unsetEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getEnabled and xgetEnabled fall back to the schema default, or to
            // false if none exists.
            get_store().remove_attribute(ENABLED);
        }
    }

    @Override
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Unlike the boolean and numeric attributes, name has no schema-default fallback here,
            // so an absent attribute reads as null.
            target = (SimpleValue)get_store().find_attribute_user(NAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Null when the attribute is absent. No default object is substituted.
            target = (XmlString)get_store().find_attribute_user(NAME);
            return target;
        }
    }

    @Override
    public void setName(final String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME);
            if (target == null) {
                // The first call adds the attribute, and later calls reuse it. This class offers
                // no matching unset for name, so once written it can only be changed.
                target = (SimpleValue)get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    @Override
    public void xsetName(final XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(NAME);
            }
            // Copies the text content of the given XmlString into the existing or newly created
            // attribute.
            target.set(name);
        }
    }

    @Override
    public int getColor() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Follows the same three-step chain as getEnabled: the stored attribute, then the
            // schema default, then 0.
            target = (SimpleValue)get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(COLOR);
            }
            if (target == null) {
                // Returns 0 when nothing is stored and no default exists. This cannot be told
                // apart from a stored color of 0 without isSetColor.
                return 0;
            }
            // Converts the attribute's stored lexical value to a Java int.
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetColor() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (XmlInt)get_default_attribute_value(COLOR);
            }
            // Null when the attribute is absent and has no default.
            return target;
        }
    }

    @Override
    public boolean isSetColor() {
        synchronized (monitor()) {
            check_orphaned();
            // True only for an explicitly stored color, and independent of any default.
            return get_store().find_attribute_user(COLOR) != null;
        }
    }

    @Override
    public void setColor(final int color) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(COLOR);
            }
            // Writes the int as the attribute value, creating the attribute first if needed.
            target.setIntValue(color);
        }
    }

    @Override
    public void xsetColor(final XmlInt color) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(COLOR);
            }
            // Copies the given XmlInt value instead of attaching the argument.
            target.set(color);
        }
    }

    @Override
    public void unsetColor() {
        synchronized (monitor()) {
            check_orphaned();
            // Once removed, getColor again reports the schema default or 0.
            get_store().remove_attribute(COLOR);
        }
    }

    @Override
    public boolean getCaptureFeed() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Uses the same present, then default, then false chain as the other boolean
            // attributes.
            target = (SimpleValue)get_store().find_attribute_user(CAPTURE_FEED);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(CAPTURE_FEED);
            }
            if (target == null) {
                // Returns false when captureFeed is absent and the schema gives no default.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetCaptureFeed() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(CAPTURE_FEED);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(CAPTURE_FEED);
            }
            // Null when captureFeed is absent and undeclared as a default.
            return target;
        }
    }

    @Override
    public boolean isSetCaptureFeed() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test only. Defaults do not count as set.
            return get_store().find_attribute_user(CAPTURE_FEED) != null;
        }
    }

    @Override
    public void setCaptureFeed(final boolean captureFeed) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CAPTURE_FEED);
            if (target == null) {
                // Created on first write, so at most one captureFeed attribute exists.
                target = (SimpleValue)get_store().add_attribute_user(CAPTURE_FEED);
            }
            target.setBooleanValue(captureFeed);
        }
    }

    @Override
    public void xsetCaptureFeed(final XmlBoolean captureFeed) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(CAPTURE_FEED);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(CAPTURE_FEED);
            }
            // Copies the value from the given XmlBoolean.
            target.set(captureFeed);
        }
    }

    @Override
    public void unsetCaptureFeed() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, reads fall back to the schema default or to false.
            get_store().remove_attribute(CAPTURE_FEED);
        }
    }

    @Override
    public boolean getAutomatic() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads automatic in the same way as the other boolean attributes.
            target = (SimpleValue)get_store().find_attribute_user(AUTOMATIC);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(AUTOMATIC);
            }
            if (target == null) {
                // Returns false when nothing is stored and no default exists.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetAutomatic() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(AUTOMATIC);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(AUTOMATIC);
            }
            // Null when neither a stored value nor a default exists.
            return target;
        }
    }

    @Override
    public boolean isSetAutomatic() {
        synchronized (monitor()) {
            check_orphaned();
            // Ignores defaults, so an absent attribute reports false even if a default exists.
            return get_store().find_attribute_user(AUTOMATIC) != null;
        }
    }

    @Override
    public void setAutomatic(final boolean automatic) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOMATIC);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(AUTOMATIC);
            }
            // Creates automatic on first write, then overwrites it in place.
            target.setBooleanValue(automatic);
        }
    }

    @Override
    public void xsetAutomatic(final XmlBoolean automatic) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(AUTOMATIC);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(AUTOMATIC);
            }
            // Copies from the supplied XmlBoolean.
            target.set(automatic);
        }
    }

    @Override
    public void unsetAutomatic() {
        synchronized (monitor()) {
            check_orphaned();
            // Restores default-based reads for automatic.
            get_store().remove_attribute(AUTOMATIC);
        }
    }

    @Override
    public double getAutomaticTime() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // automaticTime is read as a double through the same stored-then-default chain.
            target = (SimpleValue)get_store().find_attribute_user(AUTOMATIC_TIME);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(AUTOMATIC_TIME);
            }
            if (target == null) {
                // Returns 0.0 when the value is absent and has no default. Use isSetAutomaticTime
                // to tell this apart from a stored 0.0.
                return 0.0;
            }
            // Converts the stored lexical value to a Java double.
            return target.getDoubleValue();
        }
    }

    @Override
    public XmlDouble xgetAutomaticTime() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(AUTOMATIC_TIME);
            if (target == null) {
                target = (XmlDouble)get_default_attribute_value(AUTOMATIC_TIME);
            }
            // Null when the value is absent and has no default.
            return target;
        }
    }

    @Override
    public boolean isSetAutomaticTime() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks presence only.
            return get_store().find_attribute_user(AUTOMATIC_TIME) != null;
        }
    }

    @Override
    public void setAutomaticTime(final double automaticTime) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOMATIC_TIME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(AUTOMATIC_TIME);
            }
            // Stores the double as the attribute text, adding the attribute if it is missing.
            target.setDoubleValue(automaticTime);
        }
    }

    @Override
    public void xsetAutomaticTime(final XmlDouble automaticTime) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(AUTOMATIC_TIME);
            if (target == null) {
                target = (XmlDouble)get_store().add_attribute_user(AUTOMATIC_TIME);
            }
            // Copies from the given XmlDouble.
            target.set(automaticTime);
        }
    }

    @Override
    public void unsetAutomaticTime() {
        synchronized (monitor()) {
            check_orphaned();
            // Later reads return the default or 0.0.
            get_store().remove_attribute(AUTOMATIC_TIME);
        }
    }

    @Override
    public int getLinkGroup() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // linkGroup is an int read with stored, then default, then 0 precedence.
            target = (SimpleValue)get_store().find_attribute_user(LINK_GROUP);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(LINK_GROUP);
            }
            if (target == null) {
                // Returns 0 when the value is absent and has no default, the same as an explicit
                // 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetLinkGroup() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(LINK_GROUP);
            if (target == null) {
                target = (XmlInt)get_default_attribute_value(LINK_GROUP);
            }
            // Null when linkGroup is absent and no default exists.
            return target;
        }
    }

    @Override
    public boolean isSetLinkGroup() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence only. Defaults are not counted.
            return get_store().find_attribute_user(LINK_GROUP) != null;
        }
    }

    @Override
    public void setLinkGroup(final int linkGroup) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LINK_GROUP);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(LINK_GROUP);
            }
            // Creates linkGroup on first write and overwrites it afterwards.
            target.setIntValue(linkGroup);
        }
    }

    @Override
    public void xsetLinkGroup(final XmlInt linkGroup) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(LINK_GROUP);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(LINK_GROUP);
            }
            // Copies from the supplied XmlInt.
            target.set(linkGroup);
        }
    }

    @Override
    public void unsetLinkGroup() {
        synchronized (monitor()) {
            check_orphaned();
            // Reverts reads to the default or 0.
            get_store().remove_attribute(LINK_GROUP);
        }
    }

    @Override
    public int getStereoPosition() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // stereoPosition follows the same int pattern as color and linkGroup.
            target = (SimpleValue)get_store().find_attribute_user(STEREO_POSITION);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(STEREO_POSITION);
            }
            if (target == null) {
                // Returns 0 when the value is absent and has no default. Use isSetStereoPosition
                // to distinguish this from an explicit 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetStereoPosition() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(STEREO_POSITION);
            if (target == null) {
                target = (XmlInt)get_default_attribute_value(STEREO_POSITION);
            }
            // Null when the value is absent and has no default.
            return target;
        }
    }

    @Override
    public boolean isSetStereoPosition() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when the attribute is written on the element.
            return get_store().find_attribute_user(STEREO_POSITION) != null;
        }
    }

    @Override
    public void setStereoPosition(final int stereoPosition) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(STEREO_POSITION);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(STEREO_POSITION);
            }
            // Adds the attribute on first use, then overwrites it.
            target.setIntValue(stereoPosition);
        }
    }

    @Override
    public void xsetStereoPosition(final XmlInt stereoPosition) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(STEREO_POSITION);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(STEREO_POSITION);
            }
            // Copies from the given XmlInt.
            target.set(stereoPosition);
        }
    }

    @Override
    public void unsetStereoPosition() {
        synchronized (monitor()) {
            check_orphaned();
            // Reads then fall back to the default or 0.
            get_store().remove_attribute(STEREO_POSITION);
        }
    }

    @Override
    public String getDmx() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Like name, dmx has no default fallback, and the getter returns null when the
            // attribute is absent.
            target = (SimpleValue)get_store().find_attribute_user(DMX);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetDmx() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DMX);
            // Null when dmx is absent.
            return target;
        }
    }

    @Override
    public void setDmx(final String dmx) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DMX);
            if (target == null) {
                // Creates dmx on first write. No unset method exists for it in this class.
                target = (SimpleValue)get_store().add_attribute_user(DMX);
            }
            target.setStringValue(dmx);
        }
    }

    @Override
    public void xsetDmx(final XmlString dmx) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DMX);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(DMX);
            }
            // Copies the XmlString content into the attribute.
            target.set(dmx);
        }
    }

    @Override
    public boolean getLocked() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // locked uses the stored, then default, then false chain.
            target = (SimpleValue)get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(LOCKED);
            }
            if (target == null) {
                // Returns false when nothing is stored and no default exists.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(LOCKED);
            }
            // Null when locked is absent and has no default.
            return target;
        }
    }

    @Override
    public boolean isSetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence only, independent of any default.
            return get_store().find_attribute_user(LOCKED) != null;
        }
    }

    @Override
    public void setLocked(final boolean locked) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(LOCKED);
            }
            // Creates locked on first write, then overwrites it.
            target.setBooleanValue(locked);
        }
    }

    @Override
    public void xsetLocked(final XmlBoolean locked) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(LOCKED);
            }
            // Copies from the given XmlBoolean.
            target.set(locked);
        }
    }

    @Override
    public void unsetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            // Reads revert to the default or false.
            get_store().remove_attribute(LOCKED);
        }
    }

    @Override
    public boolean getIsoLocked() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // isoLocked is read like locked but is a separate attribute, so the two can differ.
            target = (SimpleValue)get_store().find_attribute_user(ISO_LOCKED);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(ISO_LOCKED);
            }
            if (target == null) {
                // Returns false when the value is absent and has no default.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetIsoLocked() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISO_LOCKED);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(ISO_LOCKED);
            }
            // Null when isoLocked is absent and has no default.
            return target;
        }
    }

    @Override
    public boolean isSetIsoLocked() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test only.
            return get_store().find_attribute_user(ISO_LOCKED) != null;
        }
    }

    @Override
    public void setIsoLocked(final boolean isoLocked) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISO_LOCKED);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(ISO_LOCKED);
            }
            // Creates isoLocked on first write, then overwrites it.
            target.setBooleanValue(isoLocked);
        }
    }

    @Override
    public void xsetIsoLocked(final XmlBoolean isoLocked) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISO_LOCKED);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(ISO_LOCKED);
            }
            // Copies the value from the given XmlBoolean.
            target.set(isoLocked);
        }
    }

    @Override
    public void unsetIsoLocked() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getIsoLocked reports the schema default or false.
            get_store().remove_attribute(ISO_LOCKED);
        }
    }
}
