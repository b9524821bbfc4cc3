/*
 * Maps a dialogue track element to typed accessors backed by the XmlBeans store, with no fields of
 * its own beyond the name constants. A track has a single name child, two repeated children
 * (dialogue entries and word entries, each kept as its own ordered list) and two attributes: color
 * as an int and locked as a boolean. Each method locks the monitor and calls check_orphaned before
 * using get_store(), so calls on a detached bean fail instead of acting on stale data. Indexed
 * methods count only elements of the one name they handle, so a dialogue index and a word index
 * are unrelated even where both kinds sit side by side in the XML.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DialogueTrackType;
import com.melletia.motion.scene.DialogueType;
import com.melletia.motion.scene.WordType;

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
 * XmlBeans implementation of the dialogue track type.
 *
 * This is a complex type.
 */
public class DialogueTrackTypeImpl extends XmlComplexContentImpl implements DialogueTrackType
{
    /**
     * name, dialogue and word are child elements in the scene namespace; color and locked are
     * unqualified attributes.
     */
    private static final QName NAME = new QName("http://melletia.com/motion/scene", "name");
    private static final QName DIALOGUE = new QName("http://melletia.com/motion/scene", "dialogue");
    private static final QName WORD = new QName("http://melletia.com/motion/scene", "word");
    private static final QName COLOR = new QName("", "color");
    private static final QName LOCKED = new QName("", "locked");

    public DialogueTrackTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    @Override
    public String getName()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Only the first name element is read, and later ones are ignored by this getter; null
            // means there is no name element at all.
            target = (SimpleValue) get_store().find_element_user(NAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetName()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the element's value object, or null when there is no name element.
            target = (XmlString) get_store().find_element_user(NAME, 0);
            return target;
        }
    }

    @Override
    public void setName(String name)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME, 0);
            // The name element is created on the first write and reused afterwards, so repeated
            // calls overwrite it instead of adding more name elements.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    @Override
    public void xsetName(XmlString name)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NAME);
            }
            // Copies the given value's content into this element; the argument itself stays
            // unattached.
            target.set(name);
        }
    }

    @Override
    public DialogueType[] getDialogueArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Builds a new array of all dialogue children in document order; a track with none
            // gives a zero-length array.
            get_store().find_all_element_users(DIALOGUE, targetList);
            DialogueType[] result = new DialogueType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public DialogueType getDialogueArray(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            DialogueType target = null;
            target = (DialogueType) get_store().find_element_user(DIALOGUE, i);
            // With n dialogue elements, any i of n or more finds nothing and raises
            // IndexOutOfBoundsException instead of returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfDialogueArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DIALOGUE);
        }
    }

    @Override
    public void setDialogueArray(DialogueType[] dialogueArray)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Makes the dialogue children match the array, so an empty array clears them all; word
            // and name elements are left alone.
            arraySetterHelper(dialogueArray, DIALOGUE);
        }
    }

    @Override
    public void setDialogueArray(int i, DialogueType dialogue)
    {
        synchronized (monitor()) {
            check_orphaned();
            DialogueType target = null;
            target = (DialogueType) get_store().find_element_user(DIALOGUE, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the existing dialogue at index i in place, so references
            // obtained earlier stay valid.
            target.set(dialogue);
        }
    }

    @Override
    public DialogueType insertNewDialogue(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            DialogueType target = null;
            // Inserts before the dialogue at index i; with entries at 0 and 1,
            // insertNewDialogue(1) puts the new one at 1 and moves the old 1 to 2.
            target = (DialogueType) get_store().insert_element_user(DIALOGUE, i);
            return target;
        }
    }

    @Override
    public DialogueType addNewDialogue()
    {
        synchronized (monitor()) {
            check_orphaned();
            DialogueType target = null;
            // Appends after the last dialogue element and returns it empty for the caller to fill
            // in.
            target = (DialogueType) get_store().add_element_user(DIALOGUE);
            return target;
        }
    }

    @Override
    public void removeDialogue(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Dialogue indexes after i drop by one after removal.
            get_store().remove_element(DIALOGUE, i);
        }
    }

    @Override
    public WordType[] getWordArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Word entries form their own list and are collected the same way as dialogue entries.
            get_store().find_all_element_users(WORD, targetList);
            WordType[] result = new WordType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public WordType getWordArray(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            WordType target = null;
            target = (WordType) get_store().find_element_user(WORD, i);
            // Out-of-range indexes, counted among word elements only, end up here.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfWordArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WORD);
        }
    }

    @Override
    public void setWordArray(WordType[] wordArray)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole word list; dialogue entries are not affected.
            arraySetterHelper(wordArray, WORD);
        }
    }

    @Override
    public void setWordArray(int i, WordType word)
    {
        synchronized (monitor()) {
            check_orphaned();
            WordType target = null;
            target = (WordType) get_store().find_element_user(WORD, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(word);
        }
    }

    @Override
    public WordType insertNewWord(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            WordType target = null;
            // i counts word elements only, so insertNewWord(0) makes the new word index 0 and
            // shifts every existing word up by one.
            target = (WordType) get_store().insert_element_user(WORD, i);
            return target;
        }
    }

    @Override
    public WordType addNewWord()
    {
        synchronized (monitor()) {
            check_orphaned();
            WordType target = null;
            target = (WordType) get_store().add_element_user(WORD);
            return target;
        }
    }

    @Override
    public void removeWord(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Word indexes after i drop by one.
            get_store().remove_element(WORD, i);
        }
    }

    @Override
    public int getColor()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(COLOR);
            if (target == null) {
                // Fallback chain: the explicit attribute, then the schema default, then 0; a
                // result of 0 alone does not show whether color was written.
                target = (SimpleValue) get_default_attribute_value(COLOR);
            }
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetColor()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(COLOR);
            if (target == null) {
                // Can be null when color is absent and no default is declared.
                target = (XmlInt) get_default_attribute_value(COLOR);
            }
            return target;
        }
    }

    @Override
    public boolean isSetColor()
    {
        synchronized (monitor()) {
            check_orphaned();
            // True only for an attribute actually present in the XML; a schema default does not
            // count.
            return get_store().find_attribute_user(COLOR) != null;
        }
    }

    @Override
    public void setColor(int color)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(COLOR);
            }
            // Writes the int as the attribute's value, adding the attribute on first use.
            target.setIntValue(color);
        }
    }

    @Override
    public void xsetColor(XmlInt color)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(COLOR);
            }
            target.set(color);
        }
    }

    @Override
    public void unsetColor()
    {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getColor falls back to the default, or to 0.
            get_store().remove_attribute(COLOR);
        }
    }

    @Override
    public boolean getLocked()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCKED);
            if (target == null) {
                // locked follows the same chain: the attribute, then the schema default, then
                // false.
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
                // Null when neither the attribute nor a default exists.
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
            // Presence test only; any schema default is ignored.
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
            // After removal, isSetLocked is false and getLocked uses the default chain.
            get_store().remove_attribute(LOCKED);
        }
    }
}
