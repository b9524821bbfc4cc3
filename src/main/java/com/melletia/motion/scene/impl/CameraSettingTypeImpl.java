/*
 * Wraps a camera setting element that carries a property name and its value as two string
 * attributes, both kept in the XMLBeans store rather than in fields. Each attribute has a string
 * getter that returns null when absent, an XML-typed getter, and find-or-create setters; neither
 * attribute has an isSet or unset method. Every accessor locks the document monitor and checks
 * that the object is still attached before reading or writing.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.CameraSettingType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML cameraSettingType.
 *
 * This is a complex type.
 */
public class CameraSettingTypeImpl extends XmlComplexContentImpl implements CameraSettingType {
    /**
     * Passes the schema type to the superclass; the property and value strings are never cached
     * here.
     */
    public CameraSettingTypeImpl (SchemaType sType) {
        super (sType);
    }
    
    /**
     * Both attribute names use the empty namespace, so they match unprefixed attributes on the
     * element.
     */
    private static final QName PROPERTY$0 = 
            new QName ("", "property");
    private static final QName VALUE$2 = 
            new QName ("", "value");
    
    /**
     * Gets the "property" attribute
     */
    public String getProperty () {
        synchronized (monitor ()) {
            check_orphaned ();
            SimpleValue target = null;
            // A missing property yields null, which is distinct from an empty string written in
            // the XML.
            target = (SimpleValue)get_store ().find_attribute_user (PROPERTY$0);
            if (target == null) {
                return null;
            }
            return target.getStringValue ();
        }
    }
    
    /**
     * Gets (as xml) the "property" attribute
     */
    public XmlString xgetProperty () {
        synchronized (monitor ()) {
            check_orphaned ();
            XmlString target = null;
            // Returns the live XmlString, so editing it changes the document; null when absent.
            target = (XmlString)get_store ().find_attribute_user (PROPERTY$0);
            return target;
        }
    }
    
    /**
     * Sets the "property" attribute
     */
    public void setProperty (String property) {
        synchronized (monitor ()) {
            check_orphaned ();
            SimpleValue target = null;
            // Find-or-create: the first call adds the attribute and later calls overwrite its
            // text.
            target = (SimpleValue)get_store ().find_attribute_user (PROPERTY$0);
            if (target == null) {
                target = (SimpleValue)get_store ().add_attribute_user (PROPERTY$0);
            }
            target.setStringValue (property);
        }
    }
    
    /**
     * Sets (as xml) the "property" attribute
     */
    public void xsetProperty (XmlString property) {
        synchronized (monitor ()) {
            check_orphaned ();
            XmlString target = null;
            target = (XmlString)get_store ().find_attribute_user (PROPERTY$0);
            if (target == null) {
                target = (XmlString)get_store ().add_attribute_user (PROPERTY$0);
            }
            // Copies the value of the given XmlString; the argument itself is not attached to this
            // element.
            target.set (property);
        }
    }
    
    /**
     * Gets the "value" attribute
     */
    public String getValue () {
        synchronized (monitor ()) {
            check_orphaned ();
            SimpleValue target = null;
            // Read independently of property; this class never checks that the two are set
            // together.
            target = (SimpleValue)get_store ().find_attribute_user (VALUE$2);
            if (target == null) {
                return null;
            }
            return target.getStringValue ();
        }
    }
    
    /**
     * Gets (as xml) the "value" attribute
     */
    public XmlString xgetValue () {
        synchronized (monitor ()) {
            check_orphaned ();
            XmlString target = null;
            target = (XmlString)get_store ().find_attribute_user (VALUE$2);
            return target;
        }
    }
    
    /**
     * Sets the "value" attribute
     */
    public void setValue (String val) {
        synchronized (monitor ()) {
            check_orphaned ();
            SimpleValue target = null;
            // Adds the value attribute when it is missing, so a value can be written before any
            // property is set.
            target = (SimpleValue)get_store ().find_attribute_user (VALUE$2);
            if (target == null) {
                target = (SimpleValue)get_store ().add_attribute_user (VALUE$2);
            }
            target.setStringValue (val);
        }
    }
    
    /**
     * Sets (as xml) the "value" attribute
     */
    public void xsetValue (XmlString val) {
        synchronized (monitor ()) {
            check_orphaned ();
            XmlString target = null;
            target = (XmlString)get_store ().find_attribute_user (VALUE$2);
            if (target == null) {
                target = (XmlString)get_store ().add_attribute_user (VALUE$2);
            }
            // Creates the attribute first if needed, then copies the XmlString's content into it.
            target.set (val);
        }
    }
}
