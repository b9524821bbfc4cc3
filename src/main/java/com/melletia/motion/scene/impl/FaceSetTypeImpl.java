/*
 * Describes a face set through two lists of child elements, badges and activeGroups, and two
 * attributes, file and imgSize, all kept in the XmlBeans store behind this object. Badges are
 * complex elements handled as typed objects. activeGroups elements hold plain strings and have
 * both String methods and x-prefixed XmlString methods that act on the same elements. Every method
 * locks monitor() and calls check_orphaned() before it reads or changes get_store(). List indexes
 * count only the elements with that list's name, and attribute setters create a missing attribute
 * before writing.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.FaceSetBadgeType;
import com.melletia.motion.scene.FaceSetType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the {@link FaceSetType} complex type.
 */
public class FaceSetTypeImpl extends XmlComplexContentImpl implements FaceSetType
{
    /**
     * Child elements are qualified by the scene namespace, while the attribute names below use the
     * empty namespace.
     */
    private static final QName BADGES$0 = 
        new QName("http://melletia.com/motion/scene", "badges");
    private static final QName ACTIVEGROUPS$2 = 
        new QName("http://melletia.com/motion/scene", "activeGroups");
    private static final QName FILE$4 = 
        new QName("", "file");
    private static final QName IMGSIZE$6 = 
        new QName("", "imgSize");
    
    public FaceSetTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Returns the badge elements in document order as a new array; with no badges it is empty
     * rather than null.
     */
    public FaceSetBadgeType[] getBadgesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(BADGES$0, targetList);
            FaceSetBadgeType[] result = new FaceSetBadgeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public FaceSetBadgeType getBadgesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FaceSetBadgeType target = null;
            // No badge at i gives null from the store, which becomes IndexOutOfBoundsException;
            // with 4 badges only indexes 0 to 3 are accepted.
            target = (FaceSetBadgeType)get_store().find_element_user(BADGES$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfBadgesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BADGES$0);
        }
    }
    
    public void setBadgesArray(FaceSetBadgeType[] badgesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole badges list with the array's entries, leaving activeGroups and
            // the attributes as they are.
            arraySetterHelper(badgesArray, BADGES$0);
        }
    }
    
    public void setBadgesArray(int i, FaceSetBadgeType badges)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FaceSetBadgeType target = null;
            target = (FaceSetBadgeType)get_store().find_element_user(BADGES$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given badge's content into the one at i instead of linking the argument
            // into the tree.
            target.set(badges);
        }
    }
    
    public FaceSetBadgeType insertNewBadges(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FaceSetBadgeType target = null;
            // Opens an empty badge at position i, moving later badges back by one, and returns it
            // so the caller can set its attributes.
            target = (FaceSetBadgeType)get_store().insert_element_user(BADGES$0, i);
            return target;
        }
    }
    
    public FaceSetBadgeType addNewBadges()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FaceSetBadgeType target = null;
            // Appends an empty badge after the last one; a caller would usually fill it next, for
            // example with setShapeName and setLocationX.
            target = (FaceSetBadgeType)get_store().add_element_user(BADGES$0);
            return target;
        }
    }
    
    public void removeBadges(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(BADGES$0, i);
        }
    }
    
    /**
     * Unlike the badge reader, each element found is turned into its string text one by one, so
     * the caller gets a String[] that stays apart from the store.
     */
    public String[] getActiveGroupsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ACTIVEGROUPS$2, targetList);
            String[] result = new String[targetList.size()];
            // With elements holding "a" and "b", the loop gives result[0] = "a" and result[1] =
            // "b", in document order.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    public String getActiveGroupsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The same null check as for badges applies, but the string text is returned instead
            // of the element object.
            target = (SimpleValue)get_store().find_element_user(ACTIVEGROUPS$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the same activeGroups elements as typed XmlString objects, so a caller can work on
     * the stored values directly.
     */
    public XmlString[] xgetActiveGroupsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ACTIVEGROUPS$2, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public XmlString xgetActiveGroupsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ACTIVEGROUPS$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfActiveGroupsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACTIVEGROUPS$2);
        }
    }
    
    public void setActiveGroupsArray(String[] activeGroupsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Passes plain strings, so each new activeGroups element gets its text from the
            // matching array entry and the old elements are replaced.
            arraySetterHelper(activeGroupsArray, ACTIVEGROUPS$2);
        }
    }
    
    public void setActiveGroupsArray(int i, String activeGroups)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACTIVEGROUPS$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the text of the element already at i; the element count stays the same.
            target.setStringValue(activeGroups);
        }
    }
    
    public void xsetActiveGroupsArray(XmlString[] activeGroupsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement as the String version, but each new element gets the content of the
            // matching XmlString.
            arraySetterHelper(activeGroupsArray, ACTIVEGROUPS$2);
        }
    }
    
    public void xsetActiveGroupsArray(int i, XmlString activeGroups)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ACTIVEGROUPS$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(activeGroups);
        }
    }
    
    public void insertActiveGroups(int i, String activeGroups)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // insert_element_user creates an empty element at position i and the next line fills
            // in its text; with ["a","c"], insertActiveGroups(1, "b") gives ["a","b","c"].
            target = (SimpleValue)get_store().insert_element_user(ACTIVEGROUPS$2, i);
            target.setStringValue(activeGroups);
        }
    }
    
    public void addActiveGroups(String activeGroups)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends a new element after the last activeGroups entry and then sets its text.
            target = (SimpleValue)get_store().add_element_user(ACTIVEGROUPS$2);
            target.setStringValue(activeGroups);
        }
    }
    
    public void removeActiveGroups(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ACTIVEGROUPS$2, i);
        }
    }
    
    /**
     * Returns null when the file attribute is absent, so "not set" is different from an empty
     * name.
     */
    public String getFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FILE$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gives the typed attribute, or null when absent, without creating it.
     */
    public XmlString xgetFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FILE$4);
            return target;
        }
    }
    
    public void setFile(String file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FILE$4);
            if (target == null)
            {
                // Adds the file attribute on first use so that the following setStringValue always
                // has a target.
                target = (SimpleValue)get_store().add_attribute_user(FILE$4);
            }
            target.setStringValue(file);
        }
    }
    
    public void xsetFile(XmlString file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FILE$4);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(FILE$4);
            }
            target.set(file);
        }
    }
    
    /**
     * An absent imgSize reads as 0, the same as an attribute holding 0; xgetImgSize returns null
     * in that case and shows the difference.
     */
    public int getImgSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IMGSIZE$6);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    public XmlInt xgetImgSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(IMGSIZE$6);
            return target;
        }
    }
    
    public void setImgSize(int imgSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IMGSIZE$6);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(IMGSIZE$6);
            }
            // With no imgSize yet, setImgSize(64) adds the attribute above and stores 64 here;
            // later calls overwrite it.
            target.setIntValue(imgSize);
        }
    }
    
    public void xsetImgSize(XmlInt imgSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(IMGSIZE$6);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(IMGSIZE$6);
            }
            // Copies the content of the passed XmlInt into this element's own imgSize attribute,
            // which was created first if it was missing.
            target.set(imgSize);
        }
    }
}
