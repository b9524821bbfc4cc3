/*
 * Maps ten unqualified attributes of an XML element (a file name, exposure, scale, two offsets, a
 * frame offset and four boolean flags) to typed getters and setters backed by the XmlBeans store.
 * Each property follows one flow: lock monitor(), call check_orphaned(), find the attribute with
 * find_attribute_user, and for writes add it with add_attribute_user when it is absent. When the
 * attribute is missing, the six non-boolean getters return null, 0 or 0.0. The four boolean flags
 * first fall back to the schema's default attribute value and also offer isSet and unset methods.
 * The x-variants work with XmlString, XmlInt, XmlDouble and XmlBoolean objects instead of Java
 * values.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.LayerType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LayerTypeImpl extends XmlComplexContentImpl implements LayerType {
    /**
     * Every QName here uses the empty namespace, so it matches attributes written without a
     * prefix; renaming one changes which attribute every accessor for that property reads and
     * writes.
     */
    private static final QName LAYERFILE_QNAME = new QName("", "layerFile");
    private static final QName EXPOSURE_QNAME = new QName("", "exposure");
    private static final QName SCALE_QNAME = new QName("", "scale");
    private static final QName OFFSETX_QNAME = new QName("", "offsetX");
    private static final QName OFFSETY_QNAME = new QName("", "offsetY");
    /**
     * transformMirror, transformRotate, showing and locked are the only names looked up through
     * get_default_attribute_value and the only ones with isSet and unset methods.
     */
    private static final QName TRANSFORMMIRROR_QNAME = new QName("", "transformMirror");
    private static final QName TRANSFORMROTATE_QNAME = new QName("", "transformRotate");
    private static final QName FRAMEOFFSET_QNAME = new QName("", "frameOffset");
    private static final QName SHOWING_QNAME = new QName("", "showing");
    private static final QName LOCKED_QNAME = new QName("", "locked");

    public LayerTypeImpl(final SchemaType type) {
        super(type);
    }

    /**
     * Returns null when the attribute is missing, so callers must handle null as well as any
     * stored string.
     */
    @Override
    public String getLayerFile() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LAYERFILE_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the XmlString object found by the store, or null when the attribute is absent;
     * unlike the boolean x-getters, it has no default to fall back on.
     */
    @Override
    public XmlString xgetLayerFile() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(LAYERFILE_QNAME);
            return target;
        }
    }

    /**
     * Looks the attribute up before adding it, so repeated calls keep a single layerFile attribute
     * and only replace its text.
     */
    @Override
    public void setLayerFile(final String layerFile) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LAYERFILE_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(LAYERFILE_QNAME);
            }
            target.setStringValue(layerFile);
        }
    }

    /**
     * target.set assigns the argument's value to the attribute owned by this element, creating
     * that attribute first if needed.
     */
    @Override
    public void xsetLayerFile(final XmlString layerFile) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(LAYERFILE_QNAME);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(LAYERFILE_QNAME);
            }
            target.set(layerFile);
        }
    }

    /**
     * A missing exposure reads as 0, so this getter cannot tell an absent attribute from a stored
     * 0; xgetExposure returns null in the first case.
     */
    @Override
    public int getExposure() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(EXPOSURE_QNAME);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetExposure() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(EXPOSURE_QNAME);
            return target;
        }
    }

    /**
     * Creates the exposure attribute on first write; later writes reuse it.
     */
    @Override
    public void setExposure(final int exposure) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(EXPOSURE_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(EXPOSURE_QNAME);
            }
            target.setIntValue(exposure);
        }
    }

    @Override
    public void xsetExposure(final XmlInt exposure) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(EXPOSURE_QNAME);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(EXPOSURE_QNAME);
            }
            target.set(exposure);
        }
    }

    /**
     * A layer with no scale attribute reads as 0.0 here, so this value alone cannot distinguish an
     * unset scale from an explicit 0.0; xgetScale returns null when the attribute is absent.
     */
    @Override
    public double getScale() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SCALE_QNAME);
            if (target == null) {
                return 0.0;
            }
            // The stored attribute is read through getDoubleValue, so the attribute holds a double
            // even though the offsets and exposure hold ints.
            return target.getDoubleValue();
        }
    }

    @Override
    public XmlDouble xgetScale() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(SCALE_QNAME);
            return target;
        }
    }

    /**
     * Adds the scale attribute only when find_attribute_user finds none, then writes the double
     * into it.
     */
    @Override
    public void setScale(final double scale) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SCALE_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(SCALE_QNAME);
            }
            target.setDoubleValue(scale);
        }
    }

    /**
     * Same find-or-add step as setScale, but copies an XmlDouble's value instead of a Java double.
     */
    @Override
    public void xsetScale(final XmlDouble scale) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_attribute_user(SCALE_QNAME);
            if (target == null) {
                target = (XmlDouble)get_store().add_attribute_user(SCALE_QNAME);
            }
            target.set(scale);
        }
    }

    /**
     * Uses the same pattern as exposure: the int value of the stored attribute, or 0 when it is
     * missing.
     */
    @Override
    public int getOffsetX() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OFFSETX_QNAME);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns null rather than 0 when offsetX is absent, which is the only way to tell that case
     * apart from a stored 0.
     */
    @Override
    public XmlInt xgetOffsetX() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(OFFSETX_QNAME);
            return target;
        }
    }

    /**
     * On the first write the store creates offsetX; after that the same attribute is updated in
     * place.
     */
    @Override
    public void setOffsetX(final int offsetX) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OFFSETX_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(OFFSETX_QNAME);
            }
            target.setIntValue(offsetX);
        }
    }

    @Override
    public void xsetOffsetX(final XmlInt offsetX) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(OFFSETX_QNAME);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(OFFSETX_QNAME);
            }
            target.set(offsetX);
        }
    }

    /**
     * Uses the same fallback as getOffsetX: 0 when offsetY is absent, so an unset offset and a
     * zero offset give the same result.
     */
    @Override
    public int getOffsetY() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OFFSETY_QNAME);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetOffsetY() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(OFFSETY_QNAME);
            return target;
        }
    }

    /**
     * Uses the find-then-add order so that only one offsetY attribute is ever written for this
     * element.
     */
    @Override
    public void setOffsetY(final int offsetY) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OFFSETY_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(OFFSETY_QNAME);
            }
            target.setIntValue(offsetY);
        }
    }

    /**
     * Assigns the XmlInt's value to the offsetY attribute, creating the attribute when it does not
     * exist yet.
     */
    @Override
    public void xsetOffsetY(final XmlInt offsetY) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(OFFSETY_QNAME);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(OFFSETY_QNAME);
            }
            target.set(offsetY);
        }
    }

    /**
     * Resolves the value in three steps: the stored attribute, then the default the schema
     * declares for it, then false when neither exists; for example, with no attribute and a schema
     * default of true, this returns true while isSetTransformMirror() returns false.
     */
    @Override
    public boolean getTransformMirror() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TRANSFORMMIRROR_QNAME);
            if (target == null) {
                // The default comes from the schema type, not from the document, so reaching this
                // branch does not add an attribute to the element.
                target = (SimpleValue)get_default_attribute_value(TRANSFORMMIRROR_QNAME);
            }
            // This branch is reached only when the schema declares no default for transformMirror.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * When the attribute is absent this returns the schema default's XmlBoolean, so a non-null
     * result does not mean the attribute is present; use isSetTransformMirror for that.
     */
    @Override
    public XmlBoolean xgetTransformMirror() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(TRANSFORMMIRROR_QNAME);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(TRANSFORMMIRROR_QNAME);
            }
            return target;
        }
    }

    /**
     * Checks only the stored attribute and ignores the schema default, so it separates an explicit
     * value from a fallback.
     */
    @Override
    public boolean isSetTransformMirror() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(TRANSFORMMIRROR_QNAME) != null;
        }
    }

    /**
     * Writes the attribute even when the value equals the default, after which
     * isSetTransformMirror() returns true.
     */
    @Override
    public void setTransformMirror(final boolean transformMirror) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TRANSFORMMIRROR_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(TRANSFORMMIRROR_QNAME);
            }
            target.setBooleanValue(transformMirror);
        }
    }

    @Override
    public void xsetTransformMirror(final XmlBoolean transformMirror) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(TRANSFORMMIRROR_QNAME);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(TRANSFORMMIRROR_QNAME);
            }
            target.set(transformMirror);
        }
    }

    /**
     * Removes the stored attribute so that later reads fall back to the schema default again.
     */
    @Override
    public void unsetTransformMirror() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(TRANSFORMMIRROR_QNAME);
        }
    }

    /**
     * Uses the same three-step resolution as getTransformMirror: the stored attribute, then the
     * schema default, then false.
     */
    @Override
    public boolean getTransformRotate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TRANSFORMROTATE_QNAME);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(TRANSFORMROTATE_QNAME);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * May return the schema default object instead of null when transformRotate is not stored in
     * the document.
     */
    @Override
    public XmlBoolean xgetTransformRotate() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(TRANSFORMROTATE_QNAME);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(TRANSFORMROTATE_QNAME);
            }
            return target;
        }
    }

    /**
     * Returns true only for an attribute stored in the document; a value coming from the schema
     * default does not count.
     */
    @Override
    public boolean isSetTransformRotate() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(TRANSFORMROTATE_QNAME) != null;
        }
    }

    /**
     * After this call the attribute is explicit, so isSetTransformRotate() returns true until
     * unsetTransformRotate() is called.
     */
    @Override
    public void setTransformRotate(final boolean transformRotate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TRANSFORMROTATE_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(TRANSFORMROTATE_QNAME);
            }
            target.setBooleanValue(transformRotate);
        }
    }

    @Override
    public void xsetTransformRotate(final XmlBoolean transformRotate) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(TRANSFORMROTATE_QNAME);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(TRANSFORMROTATE_QNAME);
            }
            target.set(transformRotate);
        }
    }

    /**
     * After removal, getTransformRotate() again reports the schema default, or false if the schema
     * declares none.
     */
    @Override
    public void unsetTransformRotate() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(TRANSFORMROTATE_QNAME);
        }
    }

    /**
     * frameOffset has no schema-default lookup, so a missing attribute gives 0, not a declared
     * default.
     */
    @Override
    public int getFrameOffset() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FRAMEOFFSET_QNAME);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns null when frameOffset is absent, unlike getFrameOffset, which returns 0.
     */
    @Override
    public XmlInt xgetFrameOffset() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(FRAMEOFFSET_QNAME);
            return target;
        }
    }

    /**
     * Finds frameOffset or adds it, then writes the int; repeated calls overwrite the same
     * attribute.
     */
    @Override
    public void setFrameOffset(final int frameOffset) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FRAMEOFFSET_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(FRAMEOFFSET_QNAME);
            }
            target.setIntValue(frameOffset);
        }
    }

    @Override
    public void xsetFrameOffset(final XmlInt frameOffset) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(FRAMEOFFSET_QNAME);
            if (target == null) {
                target = (XmlInt)get_store().add_attribute_user(FRAMEOFFSET_QNAME);
            }
            target.set(frameOffset);
        }
    }

    /**
     * Resolves showing in the same order as the other flags: the stored attribute, then the schema
     * default, then false.
     */
    @Override
    public boolean getShowing() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SHOWING_QNAME);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(SHOWING_QNAME);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * The result is non-null whenever the schema supplies a default, even if the document has no
     * showing attribute.
     */
    @Override
    public XmlBoolean xgetShowing() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(SHOWING_QNAME);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(SHOWING_QNAME);
            }
            return target;
        }
    }

    /**
     * Ignores the schema default, so false here can still pair with getShowing() returning true.
     */
    @Override
    public boolean isSetShowing() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(SHOWING_QNAME) != null;
        }
    }

    /**
     * Stores showing explicitly, including a value equal to the default, so the attribute appears
     * in the document from then on.
     */
    @Override
    public void setShowing(final boolean showing) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SHOWING_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(SHOWING_QNAME);
            }
            target.setBooleanValue(showing);
        }
    }

    @Override
    public void xsetShowing(final XmlBoolean showing) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(SHOWING_QNAME);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(SHOWING_QNAME);
            }
            target.set(showing);
        }
    }

    /**
     * Removes only the stored attribute; getShowing() then falls back as described above.
     */
    @Override
    public void unsetShowing() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(SHOWING_QNAME);
        }
    }

    /**
     * Resolves locked like the other flags, and returns false only when neither the document nor
     * the schema provides a value.
     */
    @Override
    public boolean getLocked() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOCKED_QNAME);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(LOCKED_QNAME);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns the stored XmlBoolean or the schema default's object, and null only when both are
     * missing.
     */
    @Override
    public XmlBoolean xgetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED_QNAME);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(LOCKED_QNAME);
            }
            return target;
        }
    }

    /**
     * Reports true only when the document itself holds a locked attribute.
     */
    @Override
    public boolean isSetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(LOCKED_QNAME) != null;
        }
    }

    @Override
    public void setLocked(final boolean locked) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LOCKED_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(LOCKED_QNAME);
            }
            target.setBooleanValue(locked);
        }
    }

    /**
     * Creates the locked attribute if needed and assigns the XmlBoolean's value to it, which makes
     * isSetLocked() true.
     */
    @Override
    public void xsetLocked(final XmlBoolean locked) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(LOCKED_QNAME);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(LOCKED_QNAME);
            }
            target.set(locked);
        }
    }

    /**
     * Removing the attribute restores the default-based result from getLocked().
     */
    @Override
    public void unsetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(LOCKED_QNAME);
        }
    }
}
