/*
 * Binds six unqualified string attributes of a MocoType node to Java getters and setters, reading
 * and writing them through the XmlBeans store behind the node. Each attribute has four accessors:
 * get and set convert to and from a plain String, while xget and xset work on the XmlString node.
 * Every accessor first takes the document-wide lock from monitor() and calls check_orphaned(), so
 * a node detached from its document fails before the store is touched. Setters create the
 * attribute on first use, and getters return null until then.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.MocoType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML MocoType.
 *
 * This is a complex type whose values are held in attributes without a namespace.
 */
public class MocoTypeImpl extends XmlComplexContentImpl implements MocoType {
    /**
     * The empty namespace URI means only unprefixed attributes such as descPort="..." match; an
     * attribute with the same local name in some namespace is not found by any accessor here.
     */
    private static final QName DESC_PORT_QNAME = new QName("", "descPort");
    private static final QName KUPER_PORT_QNAME = new QName("", "kuperPort");
    private static final QName SIMPLE_PORT_QNAME = new QName("", "simplePort");
    private static final QName STEREO_PORT_QNAME = new QName("", "stereoPort");
    private static final QName DMX_PORT_QNAME = new QName("", "dmxPort");
    private static final QName SIMPLE_PROTOCOL_QNAME = new QName("", "simpleProtocol");

    /**
     * Hands the schema type to the XmlBeans base class; this class keeps no values of its own,
     * since every attribute lives in the store.
     */
    public MocoTypeImpl(SchemaType sType) {
        super(sType);
    }

    public String getDescPort() {
        // The lock from monitor() is shared by the whole document, so this find-and-read cannot
        // interleave with a write from another thread on the same document.
        synchronized (monitor()) {
            // Throws if this object has been detached from its document, before get_store() is
            // used.
            check_orphaned();
            SimpleValue target = null;
            // The cast to SimpleValue is enough for text access, so reading does not depend on the
            // concrete class of the stored attribute.
            target = (SimpleValue) get_store().find_attribute_user(DESC_PORT_QNAME);
            // A null result therefore means the attribute is missing; a present attribute always
            // goes on to getStringValue and returns its text.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed attribute node, or null when absent, for callers that need presence or
     * schema checks rather than plain text.
     */
    public XmlString xgetDescPort() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(DESC_PORT_QNAME);
            return target;
        }
    }

    /**
     * Find-or-add keeps one descPort attribute: setDescPort("a") then setDescPort("b") creates it
     * on the first call and overwrites it on the second, leaving the value b.
     */
    public void setDescPort(String _descPort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(DESC_PORT_QNAME);
            if (target == null) {
                // Reached only when the find above returned null, so a second descPort attribute
                // is never added.
                target = (SimpleValue) get_store().add_attribute_user(DESC_PORT_QNAME);
            }
            target.setStringValue(_descPort);
        }
    }

    /**
     * set() copies the argument's value into this node's own attribute, so the passed XmlString
     * does not become part of this document.
     */
    public void xsetDescPort(XmlString descPort) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(DESC_PORT_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(DESC_PORT_QNAME);
            }
            target.set(descPort);
        }
    }

    /**
     * Same read path as getDescPort, keyed by kuperPort; an unset kuperPort gives null even when
     * other attributes on this node are set.
     */
    public String getKuperPort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(KUPER_PORT_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetKuperPort() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(KUPER_PORT_QNAME);
            return target;
        }
    }

    /**
     * Creates kuperPort on first write and leaves the other five attributes untouched.
     */
    public void setKuperPort(String _kuperPort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(KUPER_PORT_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(KUPER_PORT_QNAME);
            }
            target.setStringValue(_kuperPort);
        }
    }

    /**
     * Copies the argument's value into kuperPort with the same find-or-add steps as xsetDescPort.
     */
    public void xsetKuperPort(XmlString kuperPort) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(KUPER_PORT_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(KUPER_PORT_QNAME);
            }
            target.set(kuperPort);
        }
    }

    /**
     * simplePort and simpleProtocol share a name prefix but have separate QName constants and
     * separate attributes, so one never reads the other.
     */
    public String getSimplePort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SIMPLE_PORT_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetSimplePort() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SIMPLE_PORT_QNAME);
            return target;
        }
    }

    /**
     * Writing simplePort neither creates nor changes simpleProtocol.
     */
    public void setSimplePort(String _simplePort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SIMPLE_PORT_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(SIMPLE_PORT_QNAME);
            }
            target.setStringValue(_simplePort);
        }
    }

    public void xsetSimplePort(XmlString simplePort) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SIMPLE_PORT_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(SIMPLE_PORT_QNAME);
            }
            target.set(simplePort);
        }
    }

    /**
     * stereoPort follows the same rule as the other getters: null only when the attribute is
     * absent.
     */
    public String getStereoPort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(STEREO_PORT_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetStereoPort() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(STEREO_PORT_QNAME);
            return target;
        }
    }

    /**
     * A first call adds the stereoPort attribute; later calls replace its text.
     */
    public void setStereoPort(String _stereoPort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(STEREO_PORT_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(STEREO_PORT_QNAME);
            }
            target.setStringValue(_stereoPort);
        }
    }

    public void xsetStereoPort(XmlString stereoPort) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(STEREO_PORT_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(STEREO_PORT_QNAME);
            }
            target.set(stereoPort);
        }
    }

    /**
     * dmxPort is read under the same lock and orphan check as the other five attributes.
     */
    public String getDmxPort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(DMX_PORT_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetDmxPort() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(DMX_PORT_QNAME);
            return target;
        }
    }

    /**
     * Adds dmxPort only if the find fails, then writes the string into it.
     */
    public void setDmxPort(String _dmxPort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(DMX_PORT_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(DMX_PORT_QNAME);
            }
            target.setStringValue(_dmxPort);
        }
    }

    public void xsetDmxPort(XmlString dmxPort) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(DMX_PORT_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(DMX_PORT_QNAME);
            }
            target.set(dmxPort);
        }
    }

    /**
     * simpleProtocol is stored as an attribute like the port values, not as a child element, so it
     * uses the attribute lookup too.
     */
    public String getSimpleProtocol() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SIMPLE_PROTOCOL_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetSimpleProtocol() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SIMPLE_PROTOCOL_QNAME);
            return target;
        }
    }

    public void setSimpleProtocol(String _simpleProtocol) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SIMPLE_PROTOCOL_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(SIMPLE_PROTOCOL_QNAME);
            }
            target.setStringValue(_simpleProtocol);
        }
    }

    /**
     * Like the other xset methods, it adds the attribute when missing and then copies the
     * argument's value into it.
     */
    public void xsetSimpleProtocol(XmlString simpleProtocol) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SIMPLE_PROTOCOL_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(SIMPLE_PROTOCOL_QNAME);
            }
            target.set(simpleProtocol);
        }
    }
}
