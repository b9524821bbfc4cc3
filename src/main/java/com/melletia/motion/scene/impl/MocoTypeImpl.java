/*
 * Exposes nineteen attributes of one complex-typed XML element as typed Java properties, reading
 * and writing each one directly in the XMLBeans store behind the document instead of keeping
 * values in fields. Every accessor locks the store's monitor, confirms this object is still
 * attached, then looks its attribute up by a shared QName constant. The eight port attributes and
 * simpleProtocol are strings that read as null when absent. Each port has a boolean Required flag
 * whose getter falls back to the schema default, then to false. gomoEnabled reads false when
 * absent, and gomoPreroll falls back to the schema default, then to 0.0.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.MocoType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML mocoType(@).
 *
 * This is a complex type.
 */
public class MocoTypeImpl extends XmlComplexContentImpl implements MocoType
{

    /**
     * sType is the schema type this instance is bound to; the superclass holds it, and the
     * schema-default lookups in the Required and gomoPreroll getters resolve attribute defaults
     * through it.
     */
    public MocoTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * One QName per attribute, built once and reused on every call; the getter, setter, isSet and
     * unset for an attribute all pass the same constant, so changing a name here renames that
     * attribute in every read and write at once.
     */
    private static final QName DESCPORT_QNAME = new QName("", "descPort");
    /**
     * Each Required constant sits beside the port it flags, but the two are separate attributes:
     * setting a port never touches its flag, and setting a flag never touches the port.
     */
    private static final QName DESCPORTREQUIRED_QNAME = new QName("", "descPortRequired");
    private static final QName KUPERPORT_QNAME = new QName("", "kuperPort");
    private static final QName KUPERPORTREQUIRED_QNAME = new QName("", "kuperPortRequired");
    private static final QName SIMPLEPORT_QNAME = new QName("", "simplePort");
    private static final QName SIMPLEPORTREQUIRED_QNAME = new QName("", "simplePortRequired");
    private static final QName STEREOPORT_QNAME = new QName("", "stereoPort");
    private static final QName STEREOPORTREQUIRED_QNAME = new QName("", "stereoPortRequired");
    private static final QName STEREOPORT2_QNAME = new QName("", "stereoPort2");
    private static final QName STEREOPORT2REQUIRED_QNAME = new QName("", "stereoPort2Required");
    private static final QName STEREOPORT3_QNAME = new QName("", "stereoPort3");
    private static final QName STEREOPORT3REQUIRED_QNAME = new QName("", "stereoPort3Required");
    private static final QName STEREOPORT4_QNAME = new QName("", "stereoPort4");
    private static final QName STEREOPORT4REQUIRED_QNAME = new QName("", "stereoPort4Required");
    private static final QName DMXPORT_QNAME = new QName("", "dmxPort");
    private static final QName DMXPORTREQUIRED_QNAME = new QName("", "dmxPortRequired");
    private static final QName SIMPLEPROTOCOL_QNAME = new QName("", "simpleProtocol");
    /**
     * gomoEnabled and gomoPreroll have no paired Required flag, and their accessors below resolve
     * missing values differently from each other.
     */
    private static final QName GOMOENABLED_QNAME = new QName("", "gomoEnabled");
    private static final QName GOMOPREROLL_QNAME = new QName("", "gomoPreroll");

    /**
     * Gets the "descPort" attribute
     */
    public String getDescPort()
    {
        // Every accessor in this class runs inside this lock, so a lookup followed by a read or an
        // add cannot interleave with another thread changing the same document.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been removed from its document; calling
            // it first keeps the store calls below from acting on a detached node.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user gives the live value object for descPort, or null when the
            // element carries no such attribute; the cast to SimpleValue is what allows the plain
            // String read below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCPORT_QNAME);
            // No schema-default step for the string ports: a missing descPort reads as null,
            // whereas the Required flags further on consult the default before giving up.
            if (target == null)
            {
                return null;
            }
            // Returns the attribute text as stored; for descPort="abc" on the element the result
            // is "abc".
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "descPort" attribute
     */
    public XmlString xgetDescPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Hands back the store's own XmlString rather than a detached value, so changes made
            // through it later edit the attribute in the document.
            target = (XmlString)get_store().find_attribute_user(DESCPORT_QNAME);
            // Null when descPort is absent; unlike setDescPort, this never creates the attribute.
            return target;
        }
    }

    /**
     * Sets the "descPort" attribute
     */
    public void setDescPort(String descPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding means repeated calls overwrite the one existing attribute
            // instead of adding a second descPort; the monitor stops another thread adding between
            // the find and the add.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCPORT_QNAME);
            if (target == null)
            {
                // Runs only on the first set for this element; later calls skip it and reuse the
                // existing node.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DESCPORT_QNAME);
            }
            // The text replaces whatever descPort held before, whether it came from parsing or an
            // earlier set.
            target.setStringValue(descPort);
        }
    }

    /**
     * Sets (as xml) the "descPort" attribute
     */
    public void xsetDescPort(XmlString descPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-add sequence as setDescPort, so the XmlString form and the String form
            // always write the same single attribute.
            target = (XmlString)get_store().find_attribute_user(DESCPORT_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(DESCPORT_QNAME);
            }
            // set copies the value of the argument into the stored node; the caller's XmlString is
            // not itself inserted and stays separate from the document afterwards.
            target.set(descPort);
        }
    }

    /**
     * Gets the "descPortRequired" attribute
     */
    public boolean getDescPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Three-step resolution: an explicit attribute wins, otherwise the schema's declared
            // default for descPortRequired is used, otherwise false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCPORTREQUIRED_QNAME);
            if (target == null)
            {
                // Reached only when the element has no descPortRequired attribute; the result is
                // the schema default object, or null when the schema declares none.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(DESCPORTREQUIRED_QNAME);
            }
            // Example: no attribute and no declared default give false here; no attribute and a
            // declared default of true skip this branch and give true.
            if (target == null)
            {
                return false;
            }
            // An explicit attribute always takes precedence, so descPortRequired="false" on the
            // element yields false even when the schema default is true.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "descPortRequired" attribute
     */
    public XmlBoolean xgetDescPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DESCPORTREQUIRED_QNAME);
            if (target == null)
            {
                // Same fallback as getDescPortRequired but with no final false: the result is null
                // when neither an explicit attribute nor a schema default exists, so callers must
                // check before use.
                target = (XmlBoolean)get_default_attribute_value(DESCPORTREQUIRED_QNAME);
            }
            // Returning the default does not add descPortRequired to the document, so
            // isSetDescPortRequired stays false afterwards.
            return target;
        }
    }

    /**
     * True if has "descPortRequired" attribute
     */
    public boolean isSetDescPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only the store, never the schema default, so it can return false while
            // getDescPortRequired still returns true through a declared default.
            return get_store().find_attribute_user(DESCPORTREQUIRED_QNAME) != null;
        }
    }

    /**
     * Sets the "descPortRequired" attribute
     */
    public void setDescPortRequired(boolean descPortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add as in setDescPort: an existing flag, parsed or set earlier, is
            // overwritten in place rather than duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DESCPORTREQUIRED_QNAME);
            }
            // Once written, the explicit value overrides any schema default in both getters and
            // makes isSetDescPortRequired true.
            target.setBooleanValue(descPortRequired);
        }
    }

    /**
     * Sets (as xml) the "descPortRequired" attribute
     */
    public void xsetDescPortRequired(XmlBoolean descPortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Same lookup order as setDescPortRequired; only the source of the value differs.
            target = (XmlBoolean)get_store().find_attribute_user(DESCPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(DESCPORTREQUIRED_QNAME);
            }
            // Copies the passed XmlBoolean's value into the stored attribute; the argument object
            // is not attached to the document.
            target.set(descPortRequired);
        }
    }

    /**
     * Unsets the "descPortRequired" attribute
     */
    public void unsetDescPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the attribute brings back the schema default in getDescPortRequired, so
            // unsetting differs from setting false whenever a default of true is declared.
            get_store().remove_attribute(DESCPORTREQUIRED_QNAME);
        }
    }

    /**
     * Gets the "kuperPort" attribute
     */
    public String getKuperPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Mirrors getDescPort under KUPERPORT_QNAME: the string is read straight from the
            // store, with no default step.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(KUPERPORT_QNAME);
            if (target == null)
            {
                // An absent kuperPort reads as null; callers that need a value must handle that
                // case themselves.
                return null;
            }
            // Whatever text the attribute holds is returned unchanged.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "kuperPort" attribute
     */
    public XmlString xgetKuperPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live XmlString from the store, or null when kuperPort is missing; no default is
            // consulted for this attribute.
            target = (XmlString)get_store().find_attribute_user(KUPERPORT_QNAME);
            return target;
        }
    }

    /**
     * Sets the "kuperPort" attribute
     */
    public void setKuperPort(String kuperPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps kuperPort a single attribute however many times it is set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(KUPERPORT_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(KUPERPORT_QNAME);
            }
            // Overwrites the previous value held by the found or newly created node.
            target.setStringValue(kuperPort);
        }
    }

    /**
     * Sets (as xml) the "kuperPort" attribute
     */
    public void xsetKuperPort(XmlString kuperPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Reuses an existing kuperPort node when present and adds one only when absent, as in
            // the String setter.
            target = (XmlString)get_store().find_attribute_user(KUPERPORT_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(KUPERPORT_QNAME);
            }
            // Copies the argument's value into that node rather than inserting the argument
            // itself.
            target.set(kuperPort);
        }
    }

    /**
     * Gets the "kuperPortRequired" attribute
     */
    public boolean getKuperPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Explicit kuperPortRequired first, then the schema default, then false, in the same
            // order as descPortRequired.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(KUPERPORTREQUIRED_QNAME);
            if (target == null)
            {
                // This default object is read only; nothing here writes it into the element.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(KUPERPORTREQUIRED_QNAME);
            }
            if (target == null)
            {
                return false;
            }
            // With kuperPortRequired="true" on the element the result is true whatever default the
            // schema declares.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "kuperPortRequired" attribute
     */
    public XmlBoolean xgetKuperPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(KUPERPORTREQUIRED_QNAME);
            if (target == null)
            {
                // May still be null after this fallback when no default is declared; the boolean
                // getter turns that into false but this one does not.
                target = (XmlBoolean)get_default_attribute_value(KUPERPORTREQUIRED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "kuperPortRequired" attribute
     */
    public boolean isSetKuperPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only for an attribute actually present on the element; a schema default alone
            // never makes it true.
            return get_store().find_attribute_user(KUPERPORTREQUIRED_QNAME) != null;
        }
    }

    /**
     * Sets the "kuperPortRequired" attribute
     */
    public void setKuperPortRequired(boolean kuperPortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first so an existing kuperPortRequired is updated in place rather than added
            // again.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(KUPERPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(KUPERPORTREQUIRED_QNAME);
            }
            // Writes true or false into the attribute, which then shadows any schema default.
            target.setBooleanValue(kuperPortRequired);
        }
    }

    /**
     * Sets (as xml) the "kuperPortRequired" attribute
     */
    public void xsetKuperPortRequired(XmlBoolean kuperPortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(KUPERPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(KUPERPORTREQUIRED_QNAME);
            }
            // Value copy into the stored flag, as in the other XmlBoolean setters.
            target.set(kuperPortRequired);
        }
    }

    /**
     * Unsets the "kuperPortRequired" attribute
     */
    public void unsetKuperPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getKuperPortRequired reverts to the schema default or false, and
            // isSetKuperPortRequired returns false.
            get_store().remove_attribute(KUPERPORTREQUIRED_QNAME);
        }
    }

    /**
     * Gets the "simplePort" attribute
     */
    public String getSimplePort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // String read of simplePort with no default step; the null branch below is the only
            // sign that the attribute is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIMPLEPORT_QNAME);
            if (target == null)
            {
                // Absence is reported as null rather than as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "simplePort" attribute
     */
    public XmlString xgetSimplePort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live store object or null; callers can test this for null to learn whether
            // simplePort is present.
            target = (XmlString)get_store().find_attribute_user(SIMPLEPORT_QNAME);
            return target;
        }
    }

    /**
     * Sets the "simplePort" attribute
     */
    public void setSimplePort(String simplePort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Existing simplePort is reused; only the first call on an element adds the attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIMPLEPORT_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SIMPLEPORT_QNAME);
            }
            // The given text becomes the sole value of simplePort.
            target.setStringValue(simplePort);
        }
    }

    /**
     * Sets (as xml) the "simplePort" attribute
     */
    public void xsetSimplePort(XmlString simplePort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SIMPLEPORT_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(SIMPLEPORT_QNAME);
            }
            // Copies the XmlString's value into the stored attribute after the same find-or-add
            // step as setSimplePort.
            target.set(simplePort);
        }
    }

    /**
     * Gets the "simplePortRequired" attribute
     */
    public boolean getSimplePortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same three-step resolution as the other Required flags: explicit attribute, schema
            // default, then false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIMPLEPORTREQUIRED_QNAME);
            if (target == null)
            {
                // Only used when the element itself has no simplePortRequired attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(SIMPLEPORTREQUIRED_QNAME);
            }
            if (target == null)
            {
                return false;
            }
            // Reads the boolean from whichever object won above, explicit attribute or schema
            // default.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "simplePortRequired" attribute
     */
    public XmlBoolean xgetSimplePortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(SIMPLEPORTREQUIRED_QNAME);
            if (target == null)
            {
                // Default fallback without the final false, so the result may be null.
                target = (XmlBoolean)get_default_attribute_value(SIMPLEPORTREQUIRED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "simplePortRequired" attribute
     */
    public boolean isSetSimplePortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check on the element only; defaults are ignored here.
            return get_store().find_attribute_user(SIMPLEPORTREQUIRED_QNAME) != null;
        }
    }

    /**
     * Sets the "simplePortRequired" attribute
     */
    public void setSimplePortRequired(boolean simplePortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing simplePortRequired is overwritten; a missing one is created first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIMPLEPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SIMPLEPORTREQUIRED_QNAME);
            }
            // After this call isSetSimplePortRequired returns true and both getters report the
            // written value.
            target.setBooleanValue(simplePortRequired);
        }
    }

    /**
     * Sets (as xml) the "simplePortRequired" attribute
     */
    public void xsetSimplePortRequired(XmlBoolean simplePortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(SIMPLEPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(SIMPLEPORTREQUIRED_QNAME);
            }
            // Value copy into the stored flag; the argument is not attached to the document.
            target.set(simplePortRequired);
        }
    }

    /**
     * Unsets the "simplePortRequired" attribute
     */
    public void unsetSimplePortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Restores default-driven reads: the getters go back to the schema default, then
            // false.
            get_store().remove_attribute(SIMPLEPORTREQUIRED_QNAME);
        }
    }

    /**
     * Gets the "stereoPort" attribute
     */
    public String getStereoPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Plain String read keyed by STEREOPORT_QNAME; null when the attribute is absent, with
            // no default lookup.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "stereoPort" attribute
     */
    public XmlString xgetStereoPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live attribute object or null, never a default.
            target = (XmlString)get_store().find_attribute_user(STEREOPORT_QNAME);
            return target;
        }
    }

    /**
     * Sets the "stereoPort" attribute
     */
    public void setStereoPort(String stereoPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add so setting stereoPort twice leaves one attribute holding the second
            // value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STEREOPORT_QNAME);
            }
            target.setStringValue(stereoPort);
        }
    }

    /**
     * Sets (as xml) the "stereoPort" attribute
     */
    public void xsetStereoPort(XmlString stereoPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(STEREOPORT_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(STEREOPORT_QNAME);
            }
            // Same find-or-add as setStereoPort, then the argument's value is copied into the
            // stored node.
            target.set(stereoPort);
        }
    }

    /**
     * Gets the "stereoPortRequired" attribute
     */
    public boolean getStereoPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Explicit stereoPortRequired first, then the schema default for it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORTREQUIRED_QNAME);
            if (target == null)
            {
                // Neither found: an unset flag with no declared default reads as false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(STEREOPORTREQUIRED_QNAME);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "stereoPortRequired" attribute
     */
    public XmlBoolean xgetStereoPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(STEREOPORTREQUIRED_QNAME);
            if (target == null)
            {
                // Schema default when the attribute is missing; null if there is none.
                target = (XmlBoolean)get_default_attribute_value(STEREOPORTREQUIRED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "stereoPortRequired" attribute
     */
    public boolean isSetStereoPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // False when stereoPortRequired comes only from a schema default.
            return get_store().find_attribute_user(STEREOPORTREQUIRED_QNAME) != null;
        }
    }

    /**
     * Sets the "stereoPortRequired" attribute
     */
    public void setStereoPortRequired(boolean stereoPortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STEREOPORTREQUIRED_QNAME);
            }
            // The written value overrides any schema default from now on.
            target.setBooleanValue(stereoPortRequired);
        }
    }

    /**
     * Sets (as xml) the "stereoPortRequired" attribute
     */
    public void xsetStereoPortRequired(XmlBoolean stereoPortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(STEREOPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(STEREOPORTREQUIRED_QNAME);
            }
            // Copies the XmlBoolean's value into the stored flag.
            target.set(stereoPortRequired);
        }
    }

    /**
     * Unsets the "stereoPortRequired" attribute
     */
    public void unsetStereoPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getStereoPortRequired falls back to the default or false again.
            get_store().remove_attribute(STEREOPORTREQUIRED_QNAME);
        }
    }

    /**
     * Gets the "stereoPort2" attribute
     */
    public String getStereoPort2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // stereoPort2 is an independent attribute from stereoPort, looked up by its own QName;
            // null when missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT2_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "stereoPort2" attribute
     */
    public XmlString xgetStereoPort2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live XmlString for stereoPort2 or null.
            target = (XmlString)get_store().find_attribute_user(STEREOPORT2_QNAME);
            return target;
        }
    }

    /**
     * Sets the "stereoPort2" attribute
     */
    public void setStereoPort2(String stereoPort2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds stereoPort2 only if the element lacks it, then overwrites its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT2_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STEREOPORT2_QNAME);
            }
            target.setStringValue(stereoPort2);
        }
    }

    /**
     * Sets (as xml) the "stereoPort2" attribute
     */
    public void xsetStereoPort2(XmlString stereoPort2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(STEREOPORT2_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(STEREOPORT2_QNAME);
            }
            // Copies the argument's value into the found or created stereoPort2 node.
            target.set(stereoPort2);
        }
    }

    /**
     * Gets the "stereoPort2Required" attribute
     */
    public boolean getStereoPort2Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Explicit stereoPort2Required wins over the schema default.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT2REQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(STEREOPORT2REQUIRED_QNAME);
            }
            if (target == null)
            {
                // Reached only when neither an explicit attribute nor a default exists.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "stereoPort2Required" attribute
     */
    public XmlBoolean xgetStereoPort2Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(STEREOPORT2REQUIRED_QNAME);
            if (target == null)
            {
                // May return null, unlike getStereoPort2Required, which maps that case to false.
                target = (XmlBoolean)get_default_attribute_value(STEREOPORT2REQUIRED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "stereoPort2Required" attribute
     */
    public boolean isSetStereoPort2Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reflects only what is written on the element, not what the schema supplies.
            return get_store().find_attribute_user(STEREOPORT2REQUIRED_QNAME) != null;
        }
    }

    /**
     * Sets the "stereoPort2Required" attribute
     */
    public void setStereoPort2Required(boolean stereoPort2Required)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT2REQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STEREOPORT2REQUIRED_QNAME);
            }
            // Creates or updates stereoPort2Required with the given boolean.
            target.setBooleanValue(stereoPort2Required);
        }
    }

    /**
     * Sets (as xml) the "stereoPort2Required" attribute
     */
    public void xsetStereoPort2Required(XmlBoolean stereoPort2Required)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(STEREOPORT2REQUIRED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(STEREOPORT2REQUIRED_QNAME);
            }
            // Value copy; the passed XmlBoolean stays outside the document.
            target.set(stereoPort2Required);
        }
    }

    /**
     * Unsets the "stereoPort2Required" attribute
     */
    public void unsetStereoPort2Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal makes isSetStereoPort2Required false and returns the getter to
            // default-or-false.
            get_store().remove_attribute(STEREOPORT2REQUIRED_QNAME);
        }
    }

    /**
     * Gets the "stereoPort3" attribute
     */
    public String getStereoPort3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // stereoPort3 read as raw text, null when the element has no such attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT3_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "stereoPort3" attribute
     */
    public XmlString xgetStereoPort3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live object or null, with no default substitution.
            target = (XmlString)get_store().find_attribute_user(STEREOPORT3_QNAME);
            return target;
        }
    }

    /**
     * Sets the "stereoPort3" attribute
     */
    public void setStereoPort3(String stereoPort3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps exactly one stereoPort3 attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT3_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STEREOPORT3_QNAME);
            }
            target.setStringValue(stereoPort3);
        }
    }

    /**
     * Sets (as xml) the "stereoPort3" attribute
     */
    public void xsetStereoPort3(XmlString stereoPort3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(STEREOPORT3_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(STEREOPORT3_QNAME);
            }
            // Copies the XmlString's value into the stored stereoPort3.
            target.set(stereoPort3);
        }
    }

    /**
     * Gets the "stereoPort3Required" attribute
     */
    public boolean getStereoPort3Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Explicit attribute, then schema default, then false, as for every Required flag.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT3REQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(STEREOPORT3REQUIRED_QNAME);
            }
            if (target == null)
            {
                // Example: no stereoPort3Required and no declared default yield false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "stereoPort3Required" attribute
     */
    public XmlBoolean xgetStereoPort3Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(STEREOPORT3REQUIRED_QNAME);
            if (target == null)
            {
                // Default object when the attribute is absent, else null if no default exists.
                target = (XmlBoolean)get_default_attribute_value(STEREOPORT3REQUIRED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "stereoPort3Required" attribute
     */
    public boolean isSetStereoPort3Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Explicit presence only; a default never counts.
            return get_store().find_attribute_user(STEREOPORT3REQUIRED_QNAME) != null;
        }
    }

    /**
     * Sets the "stereoPort3Required" attribute
     */
    public void setStereoPort3Required(boolean stereoPort3Required)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT3REQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STEREOPORT3REQUIRED_QNAME);
            }
            // Stores the flag, shadowing any default until it is unset.
            target.setBooleanValue(stereoPort3Required);
        }
    }

    /**
     * Sets (as xml) the "stereoPort3Required" attribute
     */
    public void xsetStereoPort3Required(XmlBoolean stereoPort3Required)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(STEREOPORT3REQUIRED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(STEREOPORT3REQUIRED_QNAME);
            }
            // Copies the value of the given XmlBoolean into the stored flag.
            target.set(stereoPort3Required);
        }
    }

    /**
     * Unsets the "stereoPort3Required" attribute
     */
    public void unsetStereoPort3Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reverts reads of stereoPort3Required to the schema default or false.
            get_store().remove_attribute(STEREOPORT3REQUIRED_QNAME);
        }
    }

    /**
     * Gets the "stereoPort4" attribute
     */
    public String getStereoPort4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // stereoPort4 read as text with no default step; null when missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT4_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "stereoPort4" attribute
     */
    public XmlString xgetStereoPort4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the store's node for stereoPort4, or null.
            target = (XmlString)get_store().find_attribute_user(STEREOPORT4_QNAME);
            return target;
        }
    }

    /**
     * Sets the "stereoPort4" attribute
     */
    public void setStereoPort4(String stereoPort4)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Existing stereoPort4 is overwritten, otherwise added first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT4_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STEREOPORT4_QNAME);
            }
            target.setStringValue(stereoPort4);
        }
    }

    /**
     * Sets (as xml) the "stereoPort4" attribute
     */
    public void xsetStereoPort4(XmlString stereoPort4)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(STEREOPORT4_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(STEREOPORT4_QNAME);
            }
            // Value copy into the found or created stereoPort4 node.
            target.set(stereoPort4);
        }
    }

    /**
     * Gets the "stereoPort4Required" attribute
     */
    public boolean getStereoPort4Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Explicit stereoPort4Required, then the schema default.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT4REQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(STEREOPORT4REQUIRED_QNAME);
            }
            if (target == null)
            {
                // False only when both the attribute and a declared default are absent.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "stereoPort4Required" attribute
     */
    public XmlBoolean xgetStereoPort4Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(STEREOPORT4REQUIRED_QNAME);
            if (target == null)
            {
                // Null is possible here when no default is declared.
                target = (XmlBoolean)get_default_attribute_value(STEREOPORT4REQUIRED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "stereoPort4Required" attribute
     */
    public boolean isSetStereoPort4Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of the attribute on the element, ignoring defaults.
            return get_store().find_attribute_user(STEREOPORT4REQUIRED_QNAME) != null;
        }
    }

    /**
     * Sets the "stereoPort4Required" attribute
     */
    public void setStereoPort4Required(boolean stereoPort4Required)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STEREOPORT4REQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STEREOPORT4REQUIRED_QNAME);
            }
            // Writes the flag, which takes precedence over the default in both getters.
            target.setBooleanValue(stereoPort4Required);
        }
    }

    /**
     * Sets (as xml) the "stereoPort4Required" attribute
     */
    public void xsetStereoPort4Required(XmlBoolean stereoPort4Required)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(STEREOPORT4REQUIRED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(STEREOPORT4REQUIRED_QNAME);
            }
            // Copies the given XmlBoolean's value into the stored flag.
            target.set(stereoPort4Required);
        }
    }

    /**
     * Unsets the "stereoPort4Required" attribute
     */
    public void unsetStereoPort4Required()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getters fall back to the default or false.
            get_store().remove_attribute(STEREOPORT4REQUIRED_QNAME);
        }
    }

    /**
     * Gets the "dmxPort" attribute
     */
    public String getDmxPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // dmxPort read as text straight from the store; no default lookup.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DMXPORT_QNAME);
            if (target == null)
            {
                // Null here means the element carries no dmxPort attribute.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "dmxPort" attribute
     */
    public XmlString xgetDmxPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live XmlString for dmxPort, or null when it is absent.
            target = (XmlString)get_store().find_attribute_user(DMXPORT_QNAME);
            return target;
        }
    }

    /**
     * Sets the "dmxPort" attribute
     */
    public void setDmxPort(String dmxPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first call adds dmxPort, later calls overwrite it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DMXPORT_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DMXPORT_QNAME);
            }
            target.setStringValue(dmxPort);
        }
    }

    /**
     * Sets (as xml) the "dmxPort" attribute
     */
    public void xsetDmxPort(XmlString dmxPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DMXPORT_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(DMXPORT_QNAME);
            }
            // Copies the value of the argument after the same find-or-add step.
            target.set(dmxPort);
        }
    }

    /**
     * Gets the "dmxPortRequired" attribute
     */
    public boolean getDmxPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Explicit dmxPortRequired, then schema default, then false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DMXPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(DMXPORTREQUIRED_QNAME);
            }
            if (target == null)
            {
                // Example: an element without dmxPortRequired and a schema with no default for it
                // give false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "dmxPortRequired" attribute
     */
    public XmlBoolean xgetDmxPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DMXPORTREQUIRED_QNAME);
            if (target == null)
            {
                // Schema default when absent; null if the schema declares none.
                target = (XmlBoolean)get_default_attribute_value(DMXPORTREQUIRED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "dmxPortRequired" attribute
     */
    public boolean isSetDmxPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when dmxPortRequired is written on the element.
            return get_store().find_attribute_user(DMXPORTREQUIRED_QNAME) != null;
        }
    }

    /**
     * Sets the "dmxPortRequired" attribute
     */
    public void setDmxPortRequired(boolean dmxPortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DMXPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DMXPORTREQUIRED_QNAME);
            }
            // The explicit value now overrides any default and makes isSetDmxPortRequired true.
            target.setBooleanValue(dmxPortRequired);
        }
    }

    /**
     * Sets (as xml) the "dmxPortRequired" attribute
     */
    public void xsetDmxPortRequired(XmlBoolean dmxPortRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DMXPORTREQUIRED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(DMXPORTREQUIRED_QNAME);
            }
            // Value copy into the stored flag; the argument is not attached.
            target.set(dmxPortRequired);
        }
    }

    /**
     * Unsets the "dmxPortRequired" attribute
     */
    public void unsetDmxPortRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getDmxPortRequired reverts to the schema default or false.
            get_store().remove_attribute(DMXPORTREQUIRED_QNAME);
        }
    }

    /**
     * Gets the "simpleProtocol" attribute
     */
    public String getSimpleProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // simpleProtocol has no Required flag and no default step; it is read as raw text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIMPLEPROTOCOL_QNAME);
            if (target == null)
            {
                // Absence is observable only as this null result or as a null from
                // xgetSimpleProtocol.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "simpleProtocol" attribute
     */
    public XmlString xgetSimpleProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live XmlString for simpleProtocol, or null.
            target = (XmlString)get_store().find_attribute_user(SIMPLEPROTOCOL_QNAME);
            return target;
        }
    }

    /**
     * Sets the "simpleProtocol" attribute
     */
    public void setSimpleProtocol(String simpleProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one simpleProtocol attribute, overwritten on each call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIMPLEPROTOCOL_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SIMPLEPROTOCOL_QNAME);
            }
            target.setStringValue(simpleProtocol);
        }
    }

    /**
     * Sets (as xml) the "simpleProtocol" attribute
     */
    public void xsetSimpleProtocol(XmlString simpleProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SIMPLEPROTOCOL_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(SIMPLEPROTOCOL_QNAME);
            }
            // Copies the argument's value into the stored simpleProtocol node.
            target.set(simpleProtocol);
        }
    }

    /**
     * Gets the "gomoEnabled" attribute
     */
    public boolean getGomoEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the Required flags, this getter takes no schema-default step: a missing
            // gomoEnabled reads as false whatever the schema declares.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GOMOENABLED_QNAME);
            if (target == null)
            {
                // This false cannot be told apart from gomoEnabled="false"; xgetGomoEnabled
                // returning null is how a caller detects absence.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "gomoEnabled" attribute
     */
    public XmlBoolean xgetGomoEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when gomoEnabled is absent, distinguishing a missing attribute from an
            // explicit false.
            target = (XmlBoolean)get_store().find_attribute_user(GOMOENABLED_QNAME);
            return target;
        }
    }

    /**
     * Sets the "gomoEnabled" attribute
     */
    public void setGomoEnabled(boolean gomoEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add so gomoEnabled stays a single attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GOMOENABLED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(GOMOENABLED_QNAME);
            }
            // After this call getGomoEnabled returns the written value and xgetGomoEnabled is no
            // longer null.
            target.setBooleanValue(gomoEnabled);
        }
    }

    /**
     * Sets (as xml) the "gomoEnabled" attribute
     */
    public void xsetGomoEnabled(XmlBoolean gomoEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(GOMOENABLED_QNAME);
            if (target == null)
            {
                // Creates gomoEnabled if missing, then copies the argument's value into it.
                target = (XmlBoolean)get_store().add_attribute_user(GOMOENABLED_QNAME);
            }
            target.set(gomoEnabled);
        }
    }

    /**
     * Gets the "gomoPreroll" attribute
     */
    public double getGomoPreroll()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Resolves like the Required flags but as a double: explicit attribute, then schema
            // default, then 0.0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GOMOPREROLL_QNAME);
            if (target == null)
            {
                // Used only when gomoPreroll is not written on the element.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(GOMOPREROLL_QNAME);
            }
            if (target == null)
            {
                // Example: no attribute and no declared default give 0.0, which cannot be told
                // apart from an explicit gomoPreroll="0"; use isSetGomoPreroll to distinguish
                // them.
                return 0.0d;
            }
            // Example: gomoPreroll="2.5" on the element gives 2.5 whatever the schema default is.
            return target.getDoubleValue();
        }
    }

    /**
     * Gets (as xml) the "gomoPreroll" attribute
     */
    public XmlDouble xgetGomoPreroll()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(GOMOPREROLL_QNAME);
            if (target == null)
            {
                // Schema default object when the attribute is missing.
                target = (XmlDouble)get_default_attribute_value(GOMOPREROLL_QNAME);
            }
            // Null only when both the attribute and a schema default are absent.
            return target;
        }
    }

    /**
     * True if has "gomoPreroll" attribute
     */
    public boolean isSetGomoPreroll()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks the element alone; a value supplied only by the schema default leaves this
            // false.
            return get_store().find_attribute_user(GOMOPREROLL_QNAME) != null;
        }
    }

    /**
     * Sets the "gomoPreroll" attribute
     */
    public void setGomoPreroll(double gomoPreroll)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add so an existing gomoPreroll is overwritten in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GOMOPREROLL_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(GOMOPREROLL_QNAME);
            }
            // Stores the number in the attribute; the explicit value then overrides any default in
            // both getters.
            target.setDoubleValue(gomoPreroll);
        }
    }

    /**
     * Sets (as xml) the "gomoPreroll" attribute
     */
    public void xsetGomoPreroll(XmlDouble gomoPreroll)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(GOMOPREROLL_QNAME);
            if (target == null)
            {
                // Adds gomoPreroll only when missing, as in setGomoPreroll.
                target = (XmlDouble)get_store().add_attribute_user(GOMOPREROLL_QNAME);
            }
            // Copies the given XmlDouble's value into the stored attribute.
            target.set(gomoPreroll);
        }
    }

    /**
     * Unsets the "gomoPreroll" attribute
     */
    public void unsetGomoPreroll()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getGomoPreroll falls back to the schema default or 0.0, and
            // isSetGomoPreroll returns false.
            get_store().remove_attribute(GOMOPREROLL_QNAME);
        }
    }
}
