/*
 * Maps one dialog track XML element onto typed Java accessors by reading and writing an Apache
 * XmlBeans store, and holds no fields of its own. A name child and four repeated child lists of
 * DialogType values sit beside a set of unqualified string, int and boolean attributes. Every
 * accessor takes the document monitor and checks that this object is still attached. It then asks
 * get_store() to find, add, insert or remove the named node, so all state lives in the shared
 * store. Four attributes fall back to a schema default when absent, while the others report null
 * or false.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DialogTrackType;
import com.melletia.motion.scene.DialogType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The object is a view onto one element node. The QName constants below are the only keys it uses
 * to look up children and attributes in the store, and the SchemaType given to the constructor is
 * what the default-attribute lookups consult.
 */
public class DialogTrackTypeImpl extends XmlComplexContentImpl implements DialogTrackType {
    /**
     * The element names share one namespace URI, and lookups compare both namespace and local
     * part, so a child written in any other namespace is not found here.
     */
    private static final QName NAME = new QName("http://melletia.com/motion/scene","name");
    private static final QName DIALOG = new QName("http://melletia.com/motion/scene","dialog");
    private static final QName PHONETIC = new QName("http://melletia.com/motion/scene","phonetic");
    private static final QName MOUTH = new QName("http://melletia.com/motion/scene","mouth");
    private static final QName EYE = new QName("http://melletia.com/motion/scene","eye");
    /**
     * The attribute names use an empty namespace, matching unqualified attributes; a prefixed
     * attribute with the same local name is a different QName and is ignored by these accessors.
     */
    private static final QName FACESET = new QName("","faceSet");
    private static final QName COLOR = new QName("","color");
    private static final QName LOCKED = new QName("","locked");
    private static final QName PLAYBLASTPOSITION = new QName("","playblastPosition");
    private static final QName PLAYBLASTMIRRORED = new QName("","playblastMirrored");
    private static final QName MINIMIZED = new QName("","minimized");
    private static final QName DLGWORD = new QName("","dlgWord");
    private static final QName DLGPHONETIC = new QName("","dlgPhonetic");
    private static final QName DLGMOUTH = new QName("","dlgMouth");
    private static final QName DLGMOUTHSMALL = new QName("","dlgMouthSmall");
    private static final QName DLGEYE = new QName("","dlgEye");
    private static final QName DLGEYESMALL = new QName("","dlgEyeSmall");
    
    /**
     * Construction only records the schema type; every value is read and written later through
     * get_store().
     */
    public DialogTrackTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    
    /**
     * Gets the "name" element
     */
    public String getName() {
        // Holding monitor() keeps this read from interleaving with writers on the same document.
        // check_orphaned() rejects a wrapper whose node has been removed before the store is asked
        // for the first name child, at index 0.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME, 0);
            // An absent name element yields null rather than an empty string, so callers can tell
            // a missing name from a blank one.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public XmlString xgetName() {
        // Returns the live typed node, or null when there is no name element. Setting a value on
        // the result changes the document directly.
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(String name) {
        // The first name element is reused if present and only otherwise added, so repeated calls
        // update one element instead of appending duplicates.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(XmlString name) {
        // Same find-then-create order as setName, but set() copies the content of the given
        // XmlString into the stored node; the argument itself is not attached to this document.
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(NAME);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets array of all "dialog" elements
     */
    public DialogType[] getDialogArray() {
        // Collects every dialog child in document order into a fresh list and copies it into an
        // array of exactly that size. An element with no dialog children gives a zero-length
        // array, never null. The array is new, but its entries are the live nodes.
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DIALOG, targetList);
            // Sizing the array to targetList.size() lets toArray fill it in place; with three
            // dialog children the result has length 3, indices 0 to 2.
            DialogType[] result = new DialogType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "dialog" element
     */
    public DialogType getDialogArray(int i) {
        // Looks up only the i-th dialog child; a null from the store means there is no child at
        // that position.
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().find_element_user(DIALOG, i);
            // Example: with three dialog children, i = 3 finds nothing and throws here, so callers
            // should bound i by sizeOfDialogArray().
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "dialog" element
     */
    public int sizeOfDialogArray() {
        // Counts through the store without building an array, so it is the cheap way to bound an
        // index loop over getDialogArray(int).
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DIALOG);
        }
    }
    
    /**
     * Sets array of all "dialog" element
     */
    public void setDialogArray(DialogType[] dialogArray) {
        // Replaces the whole dialog list with the given entries through the base-class helper,
        // under the same lock and orphan check as the single-element methods.
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(dialogArray, DIALOG);
        }
    }
    
    /**
     * Sets ith "dialog" element
     */
    public void setDialogArray(int i, DialogType dialog) {
        // Overwrites an existing dialog child and never grows the list. Index sizeOfDialogArray()
        // throws here, so addNewDialog or insertNewDialog must create the slot first.
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().find_element_user(DIALOG, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set() copies the argument's content into the stored node, so later changes to the
            // argument do not reach the document.
            target.set(dialog);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "dialog" element
     */
    public DialogType insertNewDialog(int i) {
        // The store creates an empty dialog at position i and shifts later dialog siblings back by
        // one. Example: with dialogs A, B, C, insertNewDialog(1) gives A, new, B, C, and the
        // returned node is the one to fill in.
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().insert_element_user(DIALOG, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "dialog" element
     */
    public DialogType addNewDialog() {
        // Appends after the existing dialog children and returns the new empty node. Content is
        // added by filling in the returned object, since nothing is copied.
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().add_element_user(DIALOG);
            return target;
        }
    }
    
    /**
     * Removes the ith "dialog" element
     */
    public void removeDialog(int i) {
        // Removing index i shifts later dialog children forward. A loop that removes by ascending
        // index therefore skips every other element, while iterating from the highest index down
        // does not.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DIALOG, i);
        }
    }
    
    /**
     * Gets array of all "phonetic" elements
     */
    public DialogType[] getPhoneticArray() {
        // Phonetic children reuse DialogType and are gathered like the dialog list: a fresh array
        // of live nodes in document order, zero-length when none exist.
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PHONETIC, targetList);
            DialogType[] result = new DialogType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "phonetic" element
     */
    public DialogType getPhoneticArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().find_element_user(PHONETIC, i);
            // Example: with two phonetic children, i = 2 has no match and throws instead of
            // returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "phonetic" element
     */
    public int sizeOfPhoneticArray() {
        // Counts phonetic children only; dialog, mouth and eye children under the same parent are
        // keyed by other names and are never counted here.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PHONETIC);
        }
    }
    
    /**
     * Sets array of all "phonetic" element
     */
    public void setPhoneticArray(DialogType[] phoneticArray) {
        // Replaces all phonetic children with the array's entries. The other lists are untouched
        // because the helper works only on the PHONETIC name.
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(phoneticArray, PHONETIC);
        }
    }
    
    /**
     * Sets ith "phonetic" element
     */
    public void setPhoneticArray(int i, DialogType phonetic) {
        // Overwrites the i-th phonetic child in place and throws when that child does not exist,
        // so it cannot append.
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().find_element_user(PHONETIC, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(phonetic);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "phonetic" element
     */
    public DialogType insertNewPhonetic(int i) {
        // Inserts an empty phonetic child at position i, pushes later phonetic children back one
        // place, and returns the new child for filling in.
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().insert_element_user(PHONETIC, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "phonetic" element
     */
    public DialogType addNewPhonetic() {
        // Appends an empty phonetic child and returns the live node to populate.
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().add_element_user(PHONETIC);
            return target;
        }
    }
    
    /**
     * Removes the ith "phonetic" element
     */
    public void removePhonetic(int i) {
        // After this removal, later phonetic children move forward one index, so any indices the
        // caller holds become stale.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PHONETIC, i);
        }
    }
    
    /**
     * Gets array of all "mouth" elements
     */
    public DialogType[] getMouthArray() {
        // Mouth children are also DialogType and are gathered the same way, as a new array of live
        // nodes that has length zero when none are present.
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MOUTH, targetList);
            DialogType[] result = new DialogType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "mouth" element
     */
    public DialogType getMouthArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().find_element_user(MOUTH, i);
            // Example: on a track with no mouth children, any index reaches this throw, including
            // 0.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "mouth" element
     */
    public int sizeOfMouthArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count is read from the store on each call, so it reflects additions and removals
            // made through any wrapper on the same document.
            return get_store().count_elements(MOUTH);
        }
    }
    
    /**
     * Sets array of all "mouth" element
     */
    public void setMouthArray(DialogType[] mouthArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Clears and refills the mouth list from the array; the other child lists and
            // attributes are left as they were.
            arraySetterHelper(mouthArray, MOUTH);
        }
    }
    
    /**
     * Sets ith "mouth" element
     */
    public void setMouthArray(int i, DialogType mouth) {
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().find_element_user(MOUTH, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing i-th mouth node; the lookup above
            // has already ensured that node exists.
            target.set(mouth);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mouth" element
     */
    public DialogType insertNewMouth(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            // Insertion at i shifts the following mouth children back; for example, inserting at 0
            // into a list of two makes the old first child index 1.
            target = (DialogType)get_store().insert_element_user(MOUTH, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mouth" element
     */
    public DialogType addNewMouth() {
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            // Appending returns the node itself, so values set on it are written straight into the
            // document.
            target = (DialogType)get_store().add_element_user(MOUTH);
            return target;
        }
    }
    
    /**
     * Removes the ith "mouth" element
     */
    public void removeMouth(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the mouth child at i. Wrappers already obtained for that child are then
            // disconnected and fail their orphan check on later use.
            get_store().remove_element(MOUTH, i);
        }
    }
    
    /**
     * Gets array of all "eye" elements
     */
    public DialogType[] getEyeArray() {
        // Eye children complete the four DialogType lists and use the same steps: a fresh list
        // from the store, copied into an exactly sized array.
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(EYE, targetList);
            DialogType[] result = new DialogType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "eye" element
     */
    public DialogType getEyeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().find_element_user(EYE, i);
            // A missing i-th eye child is reported by exception, unlike the name and faceSet
            // getters, which return null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "eye" element
     */
    public int sizeOfEyeArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Gives the bound for index-based eye access; valid indices run from 0 to this value
            // minus one.
            return get_store().count_elements(EYE);
        }
    }
    
    /**
     * Sets array of all "eye" element
     */
    public void setEyeArray(DialogType[] eyeArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces every eye child with the array's entries, in array order.
            arraySetterHelper(eyeArray, EYE);
        }
    }
    
    /**
     * Sets ith "eye" element
     */
    public void setEyeArray(int i, DialogType eye) {
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            target = (DialogType)get_store().find_element_user(EYE, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies content into the existing node rather than attaching the argument, so the
            // same DialogType can be passed for several indices.
            target.set(eye);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "eye" element
     */
    public DialogType insertNewEye(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            // The new eye child appears at index i, and every later eye child moves up one index.
            target = (DialogType)get_store().insert_element_user(EYE, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "eye" element
     */
    public DialogType addNewEye() {
        synchronized (monitor()) {
            check_orphaned();
            DialogType target = null;
            // Returns the appended empty node, which stays usable until it is removed.
            target = (DialogType)get_store().add_element_user(EYE);
            return target;
        }
    }
    
    /**
     * Removes the ith "eye" element
     */
    public void removeEye(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // After this removal, sizeOfEyeArray() is one smaller and later indices shift down by
            // one.
            get_store().remove_element(EYE, i);
        }
    }
    
    /**
     * Gets the "faceSet" attribute
     */
    public String getFaceSet() {
        // Attribute lookups take no index because an element carries at most one attribute of a
        // given name. faceSet has no default fallback, so an absent attribute reads as null.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FACESET);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "faceSet" attribute
     */
    public XmlString xgetFaceSet() {
        // Returns null when the attribute is absent; no schema default is consulted for faceSet.
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FACESET);
            return target;
        }
    }
    
    /**
     * Sets the "faceSet" attribute
     */
    public void setFaceSet(String faceSet) {
        // Creates the attribute on first write and reuses it afterwards, so the element never
        // carries two faceSet attributes.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FACESET);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FACESET);
            }
            target.setStringValue(faceSet);
        }
    }
    
    /**
     * Sets (as xml) the "faceSet" attribute
     */
    public void xsetFaceSet(XmlString faceSet) {
        // Adds the attribute first if it is missing, then copies the given XmlString's value into
        // it.
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FACESET);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(FACESET);
            }
            target.set(faceSet);
        }
    }
    
    /**
     * Gets the "color" attribute
     */
    public int getColor() {
        // Reads in three steps: the stored attribute, else the schema default for color, else 0.
        // Example: color="12" returns 12. With no attribute and no schema default it returns 0,
        // the same as an explicit color="0", so isSetColor() is needed to tell them apart.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOR);
            // Falling back to the schema default does not write a color attribute into the
            // document.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(COLOR);
            }
            // Reached only when the schema gives no default either; returning 0 keeps the int
            // result free of nulls.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "color" attribute
     */
    public XmlInt xgetColor() {
        // Uses the same fallback as getColor but without the final 0, so it returns null when
        // neither the attribute nor a schema default exists. A returned default object is not this
        // element's attribute, so writes should go through setColor or xsetColor.
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (XmlInt)get_default_attribute_value(COLOR);
            }
            return target;
        }
    }
    
    /**
     * True if has "color" attribute
     */
    public boolean isSetColor() {
        // Checks only whether the attribute is present in the document. A value that getColor
        // supplies from the schema default still reports false here.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(COLOR) != null;
        }
    }
    
    /**
     * Sets the "color" attribute
     */
    public void setColor(int color) {
        // Reuses or creates a single color attribute; after this call isSetColor() returns true.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COLOR);
            }
            target.setIntValue(color);
        }
    }
    
    /**
     * Sets (as xml) the "color" attribute
     */
    public void xsetColor(XmlInt color) {
        // Adds the attribute if needed, then copies the XmlInt's value into it.
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(COLOR);
            }
            target.set(color);
        }
    }
    
    /**
     * Unsets the "color" attribute
     */
    public void unsetColor() {
        // Removes the attribute, so getColor falls back to the schema default or 0 and
        // isSetColor() returns false.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(COLOR);
        }
    }
    
    /**
     * Gets the "locked" attribute
     */
    public boolean getLocked() {
        // Uses the same three-step read as getColor: the stored attribute, then the schema
        // default, then false when neither exists.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(LOCKED);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "locked" attribute
     */
    public XmlBoolean xgetLocked() {
        // Returns the schema default object when the attribute is absent, or null when there is no
        // default either.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(LOCKED);
            }
            return target;
        }
    }
    
    /**
     * True if has "locked" attribute
     */
    public boolean isSetLocked() {
        // True only for an attribute actually present; a defaulted value from getLocked does not
        // count.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(LOCKED) != null;
        }
    }
    
    /**
     * Sets the "locked" attribute
     */
    public void setLocked(boolean locked) {
        // Writing false still creates the attribute, so isSetLocked() becomes true even when the
        // value matches the fallback.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOCKED);
            }
            target.setBooleanValue(locked);
        }
    }
    
    /**
     * Sets (as xml) the "locked" attribute
     */
    public void xsetLocked(XmlBoolean locked) {
        // Copies the XmlBoolean's value into the attribute, creating the attribute first if it is
        // absent.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(LOCKED);
            }
            target.set(locked);
        }
    }
    
    /**
     * Unsets the "locked" attribute
     */
    public void unsetLocked() {
        // After removal, getLocked reports the schema default, or false when there is none.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(LOCKED);
        }
    }
    
    /**
     * Gets the "playblastPosition" attribute
     */
    public int getPlayblastPosition() {
        // Uses the same fallback chain as color: the stored value, then the schema default, then
        // 0. Without the attribute or a default it returns 0, which only isSetPlayblastPosition()
        // distinguishes from playblastPosition="0".
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PLAYBLASTPOSITION);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(PLAYBLASTPOSITION);
            }
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "playblastPosition" attribute
     */
    public XmlInt xgetPlayblastPosition() {
        // Returns the stored node, then the schema default object, then null, in that order of
        // preference.
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(PLAYBLASTPOSITION);
            if (target == null) {
                target = (XmlInt)get_default_attribute_value(PLAYBLASTPOSITION);
            }
            return target;
        }
    }
    
    /**
     * True if has "playblastPosition" attribute
     */
    public boolean isSetPlayblastPosition() {
        // Tests presence only; defaulted values do not count.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(PLAYBLASTPOSITION) != null;
        }
    }
    
    /**
     * Sets the "playblastPosition" attribute
     */
    public void setPlayblastPosition(int playblastPosition) {
        // Creates the attribute on first write; later writes overwrite that same attribute.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PLAYBLASTPOSITION);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PLAYBLASTPOSITION);
            }
            target.setIntValue(playblastPosition);
        }
    }
    
    /**
     * Sets (as xml) the "playblastPosition" attribute
     */
    public void xsetPlayblastPosition(XmlInt playblastPosition) {
        // Copies the XmlInt value into the stored attribute, adding the attribute when it is
        // missing.
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(PLAYBLASTPOSITION);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(PLAYBLASTPOSITION);
            }
            target.set(playblastPosition);
        }
    }
    
    /**
     * Unsets the "playblastPosition" attribute
     */
    public void unsetPlayblastPosition() {
        // Removing the attribute restores the fallback reading in getPlayblastPosition.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(PLAYBLASTPOSITION);
        }
    }
    
    /**
     * Gets the "playblastMirrored" attribute
     */
    public boolean getPlayblastMirrored() {
        // Reads the stored value first, then the schema default, then returns false.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PLAYBLASTMIRRORED);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(PLAYBLASTMIRRORED);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "playblastMirrored" attribute
     */
    public XmlBoolean xgetPlayblastMirrored() {
        // Returns null only when both the attribute and a schema default are missing.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(PLAYBLASTMIRRORED);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(PLAYBLASTMIRRORED);
            }
            return target;
        }
    }
    
    /**
     * True if has "playblastMirrored" attribute
     */
    public boolean isSetPlayblastMirrored() {
        // Reports presence, not value: an absent attribute gives false here even when a schema
        // default would make getPlayblastMirrored return true.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(PLAYBLASTMIRRORED) != null;
        }
    }
    
    /**
     * Sets the "playblastMirrored" attribute
     */
    public void setPlayblastMirrored(boolean playblastMirrored) {
        // Adds the attribute on first write, so isSetPlayblastMirrored() becomes true after any
        // call.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PLAYBLASTMIRRORED);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PLAYBLASTMIRRORED);
            }
            target.setBooleanValue(playblastMirrored);
        }
    }
    
    /**
     * Sets (as xml) the "playblastMirrored" attribute
     */
    public void xsetPlayblastMirrored(XmlBoolean playblastMirrored) {
        // Copies the argument's value into the found or newly added attribute.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(PLAYBLASTMIRRORED);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(PLAYBLASTMIRRORED);
            }
            target.set(playblastMirrored);
        }
    }
    
    /**
     * Unsets the "playblastMirrored" attribute
     */
    public void unsetPlayblastMirrored() {
        // Removes the attribute; reads then fall back to the schema default or false.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(PLAYBLASTMIRRORED);
        }
    }
    
    /**
     * Gets the "minimized" attribute
     */
    public boolean getMinimized() {
        // Unlike locked and playblastMirrored, this read never consults a schema default, so an
        // absent minimized attribute is reported as false directly. There is no isSet or unset
        // method for it, so absence and an explicit false look the same through this class.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINIMIZED);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "minimized" attribute
     */
    public XmlBoolean xgetMinimized() {
        // Returns null when the attribute is absent, with no default lookup.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MINIMIZED);
            return target;
        }
    }
    
    /**
     * Sets the "minimized" attribute
     */
    public void setMinimized(boolean minimized) {
        // Creates the attribute on first write, and this class offers no method that removes it
        // again.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINIMIZED);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MINIMIZED);
            }
            target.setBooleanValue(minimized);
        }
    }
    
    /**
     * Sets (as xml) the "minimized" attribute
     */
    public void xsetMinimized(XmlBoolean minimized) {
        // Copies the XmlBoolean's value into the attribute, adding the attribute when it is
        // missing.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MINIMIZED);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(MINIMIZED);
            }
            target.set(minimized);
        }
    }
    
    /**
     * Gets the "dlgWord" attribute
     */
    public boolean getDlgWord() {
        // The dlg flags share one pattern with minimized: a present attribute gives its boolean
        // and an absent one gives false, with no schema default consulted.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGWORD);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "dlgWord" attribute
     */
    public XmlBoolean xgetDlgWord() {
        // A null result means the dlgWord attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGWORD);
            return target;
        }
    }
    
    /**
     * Sets the "dlgWord" attribute
     */
    public void setDlgWord(boolean dlgWord) {
        // Reuses or creates the attribute, so at most one dlgWord attribute is written.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGWORD);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DLGWORD);
            }
            target.setBooleanValue(dlgWord);
        }
    }
    
    /**
     * Sets (as xml) the "dlgWord" attribute
     */
    public void xsetDlgWord(XmlBoolean dlgWord) {
        // Copies the value in; the argument itself is not attached.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGWORD);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(DLGWORD);
            }
            target.set(dlgWord);
        }
    }
    
    /**
     * Gets the "dlgPhonetic" attribute
     */
    public boolean getDlgPhonetic() {
        // An absent dlgPhonetic attribute reads as false.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGPHONETIC);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "dlgPhonetic" attribute
     */
    public XmlBoolean xgetDlgPhonetic() {
        // Returns the live attribute node, or null when the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGPHONETIC);
            return target;
        }
    }
    
    /**
     * Sets the "dlgPhonetic" attribute
     */
    public void setDlgPhonetic(boolean dlgPhonetic) {
        // Reuses an existing dlgPhonetic attribute or adds one, then stores the boolean.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGPHONETIC);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DLGPHONETIC);
            }
            target.setBooleanValue(dlgPhonetic);
        }
    }
    
    /**
     * Sets (as xml) the "dlgPhonetic" attribute
     */
    public void xsetDlgPhonetic(XmlBoolean dlgPhonetic) {
        // Copies the value into the found or added attribute.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGPHONETIC);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(DLGPHONETIC);
            }
            target.set(dlgPhonetic);
        }
    }
    
    /**
     * Gets the "dlgMouth" attribute
     */
    public boolean getDlgMouth() {
        // An absent dlgMouth attribute reads as false; there is no default lookup.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGMOUTH);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "dlgMouth" attribute
     */
    public XmlBoolean xgetDlgMouth() {
        // Returns null rather than a default node when dlgMouth is missing.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGMOUTH);
            return target;
        }
    }
    
    /**
     * Sets the "dlgMouth" attribute
     */
    public void setDlgMouth(boolean dlgMouth) {
        // Setting false still writes the attribute, so the element then carries dlgMouth
        // explicitly.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGMOUTH);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DLGMOUTH);
            }
            target.setBooleanValue(dlgMouth);
        }
    }
    
    /**
     * Sets (as xml) the "dlgMouth" attribute
     */
    public void xsetDlgMouth(XmlBoolean dlgMouth) {
        // Creates the attribute if needed and copies the XmlBoolean's value into it.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGMOUTH);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(DLGMOUTH);
            }
            target.set(dlgMouth);
        }
    }
    
    /**
     * Gets the "dlgMouthSmall" attribute
     */
    public boolean getDlgMouthSmall() {
        // dlgMouthSmall is a separate attribute from dlgMouth. Each is read and written on its
        // own, so setting one leaves the other unchanged.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGMOUTHSMALL);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "dlgMouthSmall" attribute
     */
    public XmlBoolean xgetDlgMouthSmall() {
        // Returns null when dlgMouthSmall is absent.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGMOUTHSMALL);
            return target;
        }
    }
    
    /**
     * Sets the "dlgMouthSmall" attribute
     */
    public void setDlgMouthSmall(boolean dlgMouthSmall) {
        // Reuses or adds the single dlgMouthSmall attribute before storing the value.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGMOUTHSMALL);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DLGMOUTHSMALL);
            }
            target.setBooleanValue(dlgMouthSmall);
        }
    }
    
    /**
     * Sets (as xml) the "dlgMouthSmall" attribute
     */
    public void xsetDlgMouthSmall(XmlBoolean dlgMouthSmall) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGMOUTHSMALL);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(DLGMOUTHSMALL);
            }
            target.set(dlgMouthSmall);
        }
    }
    
    /**
     * Gets the "dlgEye" attribute
     */
    public boolean getDlgEye() {
        // An absent dlgEye attribute reads as false.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGEYE);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "dlgEye" attribute
     */
    public XmlBoolean xgetDlgEye() {
        // Returns the live node or null, with no default substitution.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGEYE);
            return target;
        }
    }
    
    /**
     * Sets the "dlgEye" attribute
     */
    public void setDlgEye(boolean dlgEye) {
        // After the first write the attribute exists, and later writes overwrite it.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGEYE);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DLGEYE);
            }
            target.setBooleanValue(dlgEye);
        }
    }
    
    /**
     * Sets (as xml) the "dlgEye" attribute
     */
    public void xsetDlgEye(XmlBoolean dlgEye) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGEYE);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(DLGEYE);
            }
            target.set(dlgEye);
        }
    }
    
    /**
     * Gets the "dlgEyeSmall" attribute
     */
    public boolean getDlgEyeSmall() {
        // The last of the flag readers: returns the stored boolean, or false when the attribute is
        // missing.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGEYESMALL);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "dlgEyeSmall" attribute
     */
    public XmlBoolean xgetDlgEyeSmall() {
        // Returns null when dlgEyeSmall is absent.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGEYESMALL);
            return target;
        }
    }
    
    /**
     * Sets the "dlgEyeSmall" attribute
     */
    public void setDlgEyeSmall(boolean dlgEyeSmall) {
        // Reuses or adds the dlgEyeSmall attribute, then stores the boolean.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DLGEYESMALL);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DLGEYESMALL);
            }
            target.setBooleanValue(dlgEyeSmall);
        }
    }
    
    /**
     * Sets (as xml) the "dlgEyeSmall" attribute
     */
    public void xsetDlgEyeSmall(XmlBoolean dlgEyeSmall) {
        // Like the other xset methods, it creates the node if needed and copies the value while
        // holding the document lock.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DLGEYESMALL);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(DLGEYESMALL);
            }
            target.set(dlgEyeSmall);
        }
    }
}
