/*
 * Exposes one scene channel element, held in an XmlBeans store, through typed Java getters and
 * setters for a repeated keyframes child and twelve unqualified attributes. Every accessor takes
 * the store's monitor and checks that the object is still attached to its document. It then reads
 * or writes the store directly, so this object caches no state of its own. Plain getters convert
 * the stored text to String, int, boolean or double, while the x-prefixed variants return the live
 * XmlBeans value objects. Setters add an attribute on first write and overwrite it afterwards, and
 * five attributes (group, inherit, locked, solo, color) also support presence tests, removal and
 * schema-default fallback.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DmxChannelKeyframeType;
import com.melletia.motion.scene.DmxChannelType;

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
 * The XmlBeans complex-content base supplies monitor(), check_orphaned(), get_store(),
 * get_default_attribute_value() and arraySetterHelper(), which every method below uses to reach
 * the underlying store.
 */
public class DmxChannelTypeImpl extends XmlComplexContentImpl implements DmxChannelType {
    /**
     * Keyframes children are matched in the scene namespace, while every attribute name below uses
     * the empty namespace, so those attributes are found only when written unprefixed; changing
     * either URI changes which nodes the store finds.
     */
    private static final QName KEYFRAMES$0 = new QName("http://melletia.com/motion/scene", "keyframes");
    private static final QName NAME$2 = new QName("", "name");
    private static final QName GROUP$4 = new QName("", "group");
    private static final QName INHERIT$6 = new QName("", "inherit");
    private static final QName LOCKED$8 = new QName("", "locked");
    private static final QName SOLO$10 = new QName("", "solo");
    private static final QName LIGHT$12 = new QName("", "light");
    private static final QName SHOWBADGE$14 = new QName("", "showBadge");
    private static final QName LOCATIONX$16 = new QName("", "locationX");
    private static final QName LOCATIONY$18 = new QName("", "locationY");
    private static final QName EXPANDED$20 = new QName("", "expanded");
    private static final QName COLOR$22 = new QName("", "color");
    private static final QName LEVEL$24 = new QName("", "level");

    /**
     * The schema type passed to the base class describes this element, and the base class consults
     * it when looking up attribute defaults such as the ones getGroup and getColor fall back to.
     */
    public DmxChannelTypeImpl(SchemaType sType) {
        super(sType);
    }

    public DmxChannelKeyframeType[] getKeyframesArray() {
        // Holding the store's monitor stops another thread's write from interleaving with this
        // read, and check_orphaned fails at once if the element has been detached from its
        // document, instead of reading a stale store.
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every keyframes child into the list in document order; with no such
            // children the list stays empty and the method returns a zero-length array, never
            // null.
            get_store().find_all_element_users(KEYFRAMES$0, targetList);
            // The typed array passed to toArray sets the runtime component type, which is what
            // lets the cast to DmxChannelKeyframeType[] succeed.
            DmxChannelKeyframeType[] result = (DmxChannelKeyframeType[]) targetList.toArray(new DmxChannelKeyframeType[targetList.size()]);
            return result;
        }
    }

    public DmxChannelKeyframeType getKeyframesArray(int i) {
        DmxChannelKeyframeType target = null;
        synchronized (monitor()) {
            check_orphaned();
            // The store returns null for an index past the end, e.g. i = 3 when there are three
            // keyframes (valid indexes 0 to 2), and that null is turned into an
            // IndexOutOfBoundsException rather than returned to the caller.
            target = (DmxChannelKeyframeType) get_store().find_element_user(KEYFRAMES$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfKeyframesArray() {
        int count;
        synchronized (monitor()) {
            check_orphaned();
            // Counts only children named by the keyframes QName, so this is the upper bound
            // (exclusive) for the indexed getter, setter and remove.
            count = get_store().count_elements(KEYFRAMES$0);
        }
        return count;
    }

    public void setKeyframesArray(DmxChannelKeyframeType[] keyframesArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The base-class helper makes the keyframes children match the given array in order,
            // so afterwards sizeOfKeyframesArray equals the array length; because every accessor
            // locks the same monitor, no reader sees the sequence half rewritten.
            arraySetterHelper(keyframesArray, KEYFRAMES$0);
        }
    }

    public void setKeyframesArray(int i, DmxChannelKeyframeType keyframes) {
        synchronized (monitor()) {
            check_orphaned();
            DmxChannelKeyframeType target = null;
            // Only an existing position can be replaced; as in the indexed getter, a null lookup
            // becomes an IndexOutOfBoundsException and nothing is added.
            target = (DmxChannelKeyframeType) get_store().find_element_user(KEYFRAMES$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The argument's content is written into the element already at position i, so
            // references other code holds to that element stay valid and the keyframe count does
            // not change.
            target.set(keyframes);
        }
    }

    public DmxChannelKeyframeType insertNewKeyframes(int i) {
        DmxChannelKeyframeType target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            // The new, empty keyframe is placed at position i and later ones shift up by one, e.g.
            // inserting at 0 into [a, b] gives [new, a, b]; the caller fills in the returned
            // element.
            target = (DmxChannelKeyframeType) get_store().insert_element_user(KEYFRAMES$0, i);
        }
        return target;
    }

    public DmxChannelKeyframeType addNewKeyframes() {
        DmxChannelKeyframeType target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            // Appends an empty keyframe after the last one, so its index equals the size before
            // the call, e.g. 2 when two keyframes already exist.
            target = (DmxChannelKeyframeType) get_store().add_element_user(KEYFRAMES$0);
        }
        return target;
    }

    public void removeKeyframes(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing position i shifts every later keyframe down one, so indexes or counts taken
            // before the call no longer line up with the same elements.
            get_store().remove_element(KEYFRAMES$0, i);
        }
    }

    public String getName() {
        String str = null;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Name has no schema-default lookup, so an absent attribute yields null, which lets
            // callers tell a missing name apart from one stored as empty text.
            target = (SimpleValue) get_store().find_attribute_user(NAME$2);
            if (target == null) {
                return null;
            }
            str = target.getStringValue();
        }
        return str;
    }

    public XmlString xgetName() {
        XmlString target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            // Returns the live attribute object, or null when the attribute is absent; changes
            // made through the returned object go straight into the document.
            target = (XmlString) get_store().find_attribute_user(NAME$2);
        }
        return target;
    }

    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looking up before adding means repeated calls reuse one attribute; only the first
            // write creates it on the element.
            target = (SimpleValue) get_store().find_attribute_user(NAME$2);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }

    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-then-add order as setName, so the element never ends up with two name
            // attributes.
            target = (XmlString) get_store().find_attribute_user(NAME$2);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(NAME$2);
            }
            // Writes the value held by the given XmlString into the attribute; the argument object
            // itself is not attached to this element.
            target.set(name);
        }
    }

    public int getGroup() {
        int i = 0;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(GROUP$4);
            if (target == null) {
                // Resolution order is stored value, then schema default, then 0; e.g. with no
                // group attribute and no declared default the method returns 0, and with a
                // declared default that default's int value is returned instead.
                target = (SimpleValue) get_default_attribute_value(GROUP$4);
            }
            if (target == null) {
                return 0;
            }
            i = target.getIntValue();
        }
        return i;
    }

    public XmlInt xgetGroup() {
        XmlInt target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            target = (XmlInt) get_store().find_attribute_user(GROUP$4);
            if (target == null) {
                // Unlike the stored-only getters, this may return the schema default object when
                // the attribute is absent, so a non-null result does not mean isSetGroup is true;
                // null comes back only when neither exists.
                target = (XmlInt) get_default_attribute_value(GROUP$4);
            }
        }
        return target;
    }

    public boolean isSetGroup() {
        boolean z;
        synchronized (monitor()) {
            check_orphaned();
            // Tests presence in the document only; a group value supplied by the schema default
            // still counts as unset here.
            z = get_store().find_attribute_user(GROUP$4) != null;
        }
        return z;
    }

    public void setGroup(int group) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(GROUP$4);
            if (target == null) {
                // Creates the attribute on first write; later calls overwrite that same attribute,
                // so setting 5 then 7 leaves one group attribute holding 7.
                target = (SimpleValue) get_store().add_attribute_user(GROUP$4);
            }
            target.setIntValue(group);
        }
    }

    public void xsetGroup(XmlInt group) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(GROUP$4);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(GROUP$4);
            }
            // Takes the value from an XmlBeans object, so a caller can pass a value read with
            // xgetGroup from another channel.
            target.set(group);
        }
    }

    public void unsetGroup() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getGroup and xgetGroup fall back to the schema default again and
            // isSetGroup reports false.
            get_store().remove_attribute(GROUP$4);
        }
    }

    public boolean getInherit() {
        boolean z = false;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(INHERIT$6);
            if (target == null) {
                // Inherit follows the same stored, then default, then fallback order as group, so
                // an absent flag with no declared default reads as false.
                target = (SimpleValue) get_default_attribute_value(INHERIT$6);
            }
            if (target == null) {
                return false;
            }
            z = target.getBooleanValue();
        }
        return z;
    }

    public XmlBoolean xgetInherit() {
        XmlBoolean target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            target = (XmlBoolean) get_store().find_attribute_user(INHERIT$6);
            if (target == null) {
                // May return the schema default object for an absent attribute, so a non-null
                // result does not imply isSetInherit is true.
                target = (XmlBoolean) get_default_attribute_value(INHERIT$6);
            }
        }
        return target;
    }

    public boolean isSetInherit() {
        boolean z;
        synchronized (monitor()) {
            check_orphaned();
            // Presence only: a default-supplied inherit value still reports false here.
            z = get_store().find_attribute_user(INHERIT$6) != null;
        }
        return z;
    }

    public void setInherit(boolean inherit) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(INHERIT$6);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(INHERIT$6);
            }
            target.setBooleanValue(inherit);
        }
    }

    public void xsetInherit(XmlBoolean inherit) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(INHERIT$6);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(INHERIT$6);
            }
            target.set(inherit);
        }
    }

    public void unsetInherit() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the attribute lets getInherit fall back to the schema default, or false
            // when none is declared.
            get_store().remove_attribute(INHERIT$6);
        }
    }

    public boolean getLocked() {
        boolean z = false;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCKED$8);
            if (target == null) {
                // Locked resolves like inherit: stored value, then schema default, then false.
                target = (SimpleValue) get_default_attribute_value(LOCKED$8);
            }
            if (target == null) {
                return false;
            }
            z = target.getBooleanValue();
        }
        return z;
    }

    public XmlBoolean xgetLocked() {
        XmlBoolean target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            target = (XmlBoolean) get_store().find_attribute_user(LOCKED$8);
            if (target == null) {
                // As with the other defaulted attributes, a non-null result here may come from the
                // schema rather than the document.
                target = (XmlBoolean) get_default_attribute_value(LOCKED$8);
            }
        }
        return target;
    }

    public boolean isSetLocked() {
        boolean z;
        synchronized (monitor()) {
            check_orphaned();
            z = get_store().find_attribute_user(LOCKED$8) != null;
        }
        return z;
    }

    public void setLocked(boolean locked) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCKED$8);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(LOCKED$8);
            }
            target.setBooleanValue(locked);
        }
    }

    public void xsetLocked(XmlBoolean locked) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(LOCKED$8);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(LOCKED$8);
            }
            target.set(locked);
        }
    }

    public void unsetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, isSetLocked reports false and getLocked reads the default again.
            get_store().remove_attribute(LOCKED$8);
        }
    }

    public boolean getSolo() {
        boolean z = false;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SOLO$10);
            if (target == null) {
                // Solo resolves like inherit and locked: stored value, then schema default, then
                // false.
                target = (SimpleValue) get_default_attribute_value(SOLO$10);
            }
            if (target == null) {
                return false;
            }
            z = target.getBooleanValue();
        }
        return z;
    }

    public XmlBoolean xgetSolo() {
        XmlBoolean target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            target = (XmlBoolean) get_store().find_attribute_user(SOLO$10);
            if (target == null) {
                target = (XmlBoolean) get_default_attribute_value(SOLO$10);
            }
        }
        return target;
    }

    public boolean isSetSolo() {
        boolean z;
        synchronized (monitor()) {
            check_orphaned();
            // True only when solo is written in the document; a default never makes this true.
            z = get_store().find_attribute_user(SOLO$10) != null;
        }
        return z;
    }

    public void setSolo(boolean solo) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SOLO$10);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(SOLO$10);
            }
            target.setBooleanValue(solo);
        }
    }

    public void xsetSolo(XmlBoolean solo) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(SOLO$10);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(SOLO$10);
            }
            target.set(solo);
        }
    }

    public void unsetSolo() {
        synchronized (monitor()) {
            check_orphaned();
            // Dropping the attribute returns solo to its default-driven value on the next read.
            get_store().remove_attribute(SOLO$10);
        }
    }

    public int getLight() {
        int i = 0;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LIGHT$12);
            // Light has no schema-default fallback: an absent attribute reads as 0, the same as a
            // stored 0, so only xgetLight returning null shows that it is missing.
            if (target == null) {
                return 0;
            }
            i = target.getIntValue();
        }
        return i;
    }

    public XmlInt xgetLight() {
        XmlInt target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            // Returns null when light is absent, since no default is consulted for this attribute.
            target = (XmlInt) get_store().find_attribute_user(LIGHT$12);
        }
        return target;
    }

    public void setLight(int light) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LIGHT$12);
            if (target == null) {
                // The first write adds the light attribute; there is no unset, so once written it
                // stays until the element is rewritten by other means.
                target = (SimpleValue) get_store().add_attribute_user(LIGHT$12);
            }
            target.setIntValue(light);
        }
    }

    public void xsetLight(XmlInt light) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(LIGHT$12);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(LIGHT$12);
            }
            target.set(light);
        }
    }

    public boolean getShowBadge() {
        boolean z = false;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SHOWBADGE$14);
            if (target == null) {
                // ShowBadge consults no default, so a missing attribute and a stored false both
                // read as false.
                return false;
            }
            z = target.getBooleanValue();
        }
        return z;
    }

    public XmlBoolean xgetShowBadge() {
        XmlBoolean target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            // Null here is the only way to see that showBadge is absent.
            target = (XmlBoolean) get_store().find_attribute_user(SHOWBADGE$14);
        }
        return target;
    }

    public void setShowBadge(boolean showBadge) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SHOWBADGE$14);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(SHOWBADGE$14);
            }
            target.setBooleanValue(showBadge);
        }
    }

    public void xsetShowBadge(XmlBoolean showBadge) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(SHOWBADGE$14);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(SHOWBADGE$14);
            }
            target.set(showBadge);
        }
    }

    public int getLocationX() {
        int i = 0;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCATIONX$16);
            if (target == null) {
                // LocationX consults no default, so a missing attribute reads as 0,
                // indistinguishable from a stored 0 through this getter.
                return 0;
            }
            i = target.getIntValue();
        }
        return i;
    }

    public XmlInt xgetLocationX() {
        XmlInt target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            target = (XmlInt) get_store().find_attribute_user(LOCATIONX$16);
        }
        return target;
    }

    public void setLocationX(int locationX) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCATIONX$16);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(LOCATIONX$16);
            }
            target.setIntValue(locationX);
        }
    }

    public void xsetLocationX(XmlInt locationX) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(LOCATIONX$16);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(LOCATIONX$16);
            }
            target.set(locationX);
        }
    }

    public int getLocationY() {
        int i = 0;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCATIONY$18);
            if (target == null) {
                // LocationY behaves like locationX: absent reads as 0 and only xgetLocationY
                // exposes absence as null.
                return 0;
            }
            i = target.getIntValue();
        }
        return i;
    }

    public XmlInt xgetLocationY() {
        XmlInt target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            target = (XmlInt) get_store().find_attribute_user(LOCATIONY$18);
        }
        return target;
    }

    public void setLocationY(int locationY) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCATIONY$18);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(LOCATIONY$18);
            }
            target.setIntValue(locationY);
        }
    }

    public void xsetLocationY(XmlInt locationY) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(LOCATIONY$18);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(LOCATIONY$18);
            }
            target.set(locationY);
        }
    }

    public boolean getExpanded() {
        boolean z = false;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(EXPANDED$20);
            if (target == null) {
                // Expanded consults no default, so a missing attribute reads as false.
                return false;
            }
            z = target.getBooleanValue();
        }
        return z;
    }

    public XmlBoolean xgetExpanded() {
        XmlBoolean target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            target = (XmlBoolean) get_store().find_attribute_user(EXPANDED$20);
        }
        return target;
    }

    public void setExpanded(boolean expanded) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(EXPANDED$20);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(EXPANDED$20);
            }
            target.setBooleanValue(expanded);
        }
    }

    public void xsetExpanded(XmlBoolean expanded) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(EXPANDED$20);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(EXPANDED$20);
            }
            target.set(expanded);
        }
    }

    public int getColor() {
        int i = 0;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(COLOR$22);
            if (target == null) {
                // Color resolves like group: stored value, then schema default, then 0, so with no
                // attribute and no declared default the result is 0.
                target = (SimpleValue) get_default_attribute_value(COLOR$22);
            }
            if (target == null) {
                return 0;
            }
            i = target.getIntValue();
        }
        return i;
    }

    public XmlInt xgetColor() {
        XmlInt target;
        synchronized (monitor()) {
            check_orphaned();
            target = null;
            target = (XmlInt) get_store().find_attribute_user(COLOR$22);
            if (target == null) {
                // May return the schema default object when color is absent, so test isSetColor to
                // know whether the document holds a value.
                target = (XmlInt) get_default_attribute_value(COLOR$22);
            }
        }
        return target;
    }

    public boolean isSetColor() {
        boolean z;
        synchronized (monitor()) {
            check_orphaned();
            // Presence only; a color that comes from the schema default still reports false.
            z = get_store().find_attribute_user(COLOR$22) != null;
        }
        return z;
    }

    public void setColor(int color) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(COLOR$22);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(COLOR$22);
            }
            target.setIntValue(color);
        }
    }

    public void xsetColor(XmlInt color) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(COLOR$22);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(COLOR$22);
            }
            target.set(color);
        }
    }

    public void unsetColor() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getColor falls back to the schema default, or 0 when none is
            // declared.
            get_store().remove_attribute(COLOR$22);
        }
    }

    /**
     * Gets the "level" attribute
     */
    public double getLevel() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LEVEL$24);
            // Level consults no default, so a missing attribute reads as 0.0, the same as a stored
            // 0.0; only xgetLevel returning null reveals absence.
            if (target == null) {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }

    /**
     * Gets (as xml) the "level" attribute
     */
    public XmlDouble xgetLevel() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            // Null when level is absent, because no default lookup is made for this attribute.
            target = (XmlDouble)get_store().find_attribute_user(LEVEL$24);
            return target;
        }
    }

    /**
     * Sets the "level" attribute
     */
    public void setLevel(double level) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LEVEL$24);
            if (target == null) {
                // Adds the level attribute on first write and overwrites it afterwards, so setting
                // 0.5 then 1.0 leaves one attribute holding 1.0.
                target = (SimpleValue)get_store().add_attribute_user(LEVEL$24);
            }
            target.setDoubleValue(level);
        }
    }

    /**
     * Sets (as xml) the "level" attribute
     */
    public void xsetLevel(XmlDouble level) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(LEVEL$24);
            if (target == null) {
                target = (XmlDouble)get_store().add_attribute_user(LEVEL$24);
            }
            // The value held by the given XmlDouble is written into this element's own level
            // attribute.
            target.set(level);
        }
    }
}
