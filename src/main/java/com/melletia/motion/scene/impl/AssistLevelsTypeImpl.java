/*
 * Implements AssistLevelsType by keeping seven values (five ints, one double, one boolean) as
 * unqualified attributes in an XmlBeans store; the class has no fields of its own. Every accessor
 * runs under the lock from monitor(), calls check_orphaned(), and then finds the attribute by
 * QName in the store from get_store(). Plain getters fall back to 0, 0.0 or false when an
 * attribute is absent, x-getters return the store's typed object or null, and setters create the
 * attribute on first write. Only addFrames also consults a schema default and can be tested for
 * presence or removed.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.AssistLevelsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Store access, the lock and the orphan check all come from XmlComplexContentImpl; each accessor
 * below uses them instead of holding state.
 */
public class AssistLevelsTypeImpl extends XmlComplexContentImpl implements AssistLevelsType
{
    /**
     * Receives the schema type this object represents; nothing else needs setting up, because
     * every value lives in the store.
     */
    public AssistLevelsTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The empty namespace means each key matches only an attribute written without a namespace. An
     * inLow in some other namespace is not found, and the getter would report 0.
     */
    private static final QName INLOW = new QName("", "inLow");
    private static final QName INHIGH = new QName("", "inHigh");
    private static final QName GAMMA = new QName("", "gamma");
    private static final QName OUTLOW = new QName("", "outLow");
    private static final QName OUTHIGH = new QName("", "outHigh");
    /**
     * Like the other keys, this is a shared static constant, so lookups compare against the same
     * QName every time.
     */
    private static final QName AFFECTCINE = new QName("", "affectCine");
    /**
     * This key is the only one also passed to get_default_attribute_value and remove_attribute
     * further down.
     */
    private static final QName ADDFRAMES = new QName("", "addFrames");

    /**
     * Gets the "inLow" attribute
     */
    public int getInLow()
    {
        // Locking on monitor() rather than on this serializes access with any other object that
        // shares the same underlying store.
        synchronized (monitor())
        {
            // Fails fast when this object is no longer attached to a store, so a stale reference
            // cannot read detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns null when the element has no inLow attribute.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INLOW);
            // An absent inLow reads as 0, exactly like inLow="0"; only xgetInLow, which returns
            // null in that case, tells the two apart.
            if (target == null)
            {
                return 0;
            }
            // Converts the stored attribute text to an int at read time; nothing is cached on this
            // object.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "inLow" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetInLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(INLOW);
            // Hands back the store's own attribute object, or null when absent; no default is
            // substituted here, unlike addFrames.
            return target;
        }
    }

    /**
     * Sets the "inLow" attribute
     */
    public void setInLow(int inLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INLOW);
            // Looking up first means an existing attribute is rewritten in place, and
            // add_attribute_user runs only on the first write.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(INLOW);
            }
            // For example, setInLow(16) on an element without the attribute first adds it, then
            // leaves inLow="16".
            target.setIntValue(inLow);
        }
    }

    /**
     * Sets (as xml) the "inLow" attribute
     */
    public void xsetInLow(org.apache.xmlbeans.XmlInt inLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(INLOW);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(INLOW);
            }
            // The argument's value is written into the store's attribute; the argument object
            // itself is not inserted into the document.
            target.set(inLow);
        }
    }

    /**
     * Gets the "inHigh" attribute
     */
    public int getInHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INHIGH);
            if (target == null)
            {
                // As with inLow, a missing inHigh is indistinguishable from 0 here.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "inHigh" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetInHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(INHIGH);
            return target;
        }
    }

    /**
     * Sets the "inHigh" attribute
     */
    public void setInHigh(int inHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INHIGH);
            if (target == null)
            {
                // First write to inHigh creates the attribute; later writes reuse it.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(INHIGH);
            }
            target.setIntValue(inHigh);
        }
    }

    /**
     * Sets (as xml) the "inHigh" attribute
     */
    public void xsetInHigh(org.apache.xmlbeans.XmlInt inHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(INHIGH);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(INHIGH);
            }
            target.set(inHigh);
        }
    }

    /**
     * Gets the "gamma" attribute
     */
    public double getGamma()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GAMMA);
            if (target == null)
            {
                // A missing gamma reads as 0.0, which callers may need to treat specially if they
                // use it as a divisor or exponent.
                return 0.0;
            }
            // The attribute text is parsed as a double on every call.
            return target.getDoubleValue();
        }
    }

    /**
     * Gets (as xml) the "gamma" attribute
     */
    public org.apache.xmlbeans.XmlDouble xgetGamma()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(GAMMA);
            return target;
        }
    }

    /**
     * Sets the "gamma" attribute
     */
    public void setGamma(double gamma)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(GAMMA);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(GAMMA);
            }
            // setDoubleValue stores the double as the attribute's text, creating the attribute
            // first if needed.
            target.setDoubleValue(gamma);
        }
    }

    /**
     * Sets (as xml) the "gamma" attribute
     */
    public void xsetGamma(org.apache.xmlbeans.XmlDouble gamma)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble) get_store().find_attribute_user(GAMMA);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble) get_store().add_attribute_user(GAMMA);
            }
            target.set(gamma);
        }
    }

    /**
     * Gets the "outLow" attribute
     */
    public int getOutLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(OUTLOW);
            if (target == null)
            {
                // An absent outLow reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "outLow" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetOutLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(OUTLOW);
            return target;
        }
    }

    /**
     * Sets the "outLow" attribute
     */
    public void setOutLow(int outLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(OUTLOW);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(OUTLOW);
            }
            target.setIntValue(outLow);
        }
    }

    /**
     * Sets (as xml) the "outLow" attribute
     */
    public void xsetOutLow(org.apache.xmlbeans.XmlInt outLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(OUTLOW);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(OUTLOW);
            }
            target.set(outLow);
        }
    }

    /**
     * Gets the "outHigh" attribute
     */
    public int getOutHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(OUTHIGH);
            if (target == null)
            {
                // An absent outHigh also reads as 0, so an element with neither output bound set
                // reports 0 for both.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "outHigh" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetOutHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(OUTHIGH);
            return target;
        }
    }

    /**
     * Sets the "outHigh" attribute
     */
    public void setOutHigh(int outHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(OUTHIGH);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(OUTHIGH);
            }
            target.setIntValue(outHigh);
        }
    }

    /**
     * Sets (as xml) the "outHigh" attribute
     */
    public void xsetOutHigh(org.apache.xmlbeans.XmlInt outHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(OUTHIGH);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(OUTHIGH);
            }
            target.set(outHigh);
        }
    }

    /**
     * Gets the "affectCine" attribute
     */
    public boolean getAffectCine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(AFFECTCINE);
            if (target == null)
            {
                // A missing affectCine reads as false, the same as an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "affectCine" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetAffectCine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(AFFECTCINE);
            return target;
        }
    }

    /**
     * Sets the "affectCine" attribute
     */
    public void setAffectCine(boolean affectCine)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(AFFECTCINE);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(AFFECTCINE);
            }
            target.setBooleanValue(affectCine);
        }
    }

    /**
     * Sets (as xml) the "affectCine" attribute
     */
    public void xsetAffectCine(org.apache.xmlbeans.XmlBoolean affectCine)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(AFFECTCINE);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(AFFECTCINE);
            }
            target.set(affectCine);
        }
    }

    /**
     * Gets the "addFrames" attribute
     */
    public int getAddFrames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup order for addFrames is the explicit attribute, then the schema default, then
            // 0.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ADDFRAMES);
            if (target == null)
            {
                // get_default_attribute_value supplies the value the schema declares for an
                // omitted addFrames. If the schema declared a default of 2 and the element omitted
                // the attribute, this getter would return 2.
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(ADDFRAMES);
            }
            // Reached only when there is neither an explicit attribute nor a schema default.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "addFrames" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetAddFrames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(ADDFRAMES);
            if (target == null)
            {
                // When the attribute is absent, the schema default object is returned instead of
                // null; the result is null only if no default exists either.
                target = (org.apache.xmlbeans.XmlInt) get_default_attribute_value(ADDFRAMES);
            }
            return target;
        }
    }

    /**
     * True if has "addFrames" attribute
     */
    public boolean isSetAddFrames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only for an explicit attribute. An omitted addFrames reports false here even
            // though getAddFrames may still return the schema default.
            return get_store().find_attribute_user(ADDFRAMES) != null;
        }
    }

    /**
     * Sets the "addFrames" attribute
     */
    public void setAddFrames(int addFrames)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ADDFRAMES);
            if (target == null)
            {
                // Writing addFrames always creates an explicit attribute, after which
                // isSetAddFrames reports true even if the value equals the default.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ADDFRAMES);
            }
            target.setIntValue(addFrames);
        }
    }

    /**
     * Sets (as xml) the "addFrames" attribute
     */
    public void xsetAddFrames(org.apache.xmlbeans.XmlInt addFrames)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt) get_store().find_attribute_user(ADDFRAMES);
            if (target == null)
            {
                // Same find-then-add order as the other x-setters, so repeated calls rewrite the
                // single addFrames attribute.
                target = (org.apache.xmlbeans.XmlInt) get_store().add_attribute_user(ADDFRAMES);
            }
            target.set(addFrames);
        }
    }

    /**
     * Unsets the "addFrames" attribute
     */
    public void unsetAddFrames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, isSetAddFrames reports false and getAddFrames falls back to the
            // schema default, or to 0 if there is none.
            get_store().remove_attribute(ADDFRAMES);
        }
    }
}
