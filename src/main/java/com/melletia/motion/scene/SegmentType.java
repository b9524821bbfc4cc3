package com.melletia.motion.scene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * One piece of the take's audio: where it starts in the take (microsecondOffset) and which
 * part of the sound file it plays (clipOffset, clipLength).
 */
public interface SegmentType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the shared TypeSystemHolder.
     * The handle string must match an entry there exactly. If the holder fails to load,
     * initializing this interface fails, so the first use of SegmentType throws an error instead
     * of returning a usable type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("segmenttype1d9atype");
    
    /**
     * Gets the "microsecondOffset" attribute
     */
    long getMicrosecondOffset();
    
    /**
     * Gets (as xml) the "microsecondOffset" attribute
     */
    org.apache.xmlbeans.XmlLong xgetMicrosecondOffset();
    
    /**
     * Sets the "microsecondOffset" attribute
     */
    void setMicrosecondOffset(long microsecondOffset);
    
    /**
     * Sets (as xml) the "microsecondOffset" attribute
     */
    void xsetMicrosecondOffset(org.apache.xmlbeans.XmlLong microsecondOffset);
    
    /**
     * Gets the "clipOffset" attribute
     */
    long getClipOffset();
    
    /**
     * Gets (as xml) the "clipOffset" attribute
     */
    org.apache.xmlbeans.XmlLong xgetClipOffset();
    
    /**
     * Sets the "clipOffset" attribute
     */
    void setClipOffset(long clipOffset);
    
    /**
     * Sets (as xml) the "clipOffset" attribute
     */
    void xsetClipOffset(org.apache.xmlbeans.XmlLong clipOffset);
    
    /**
     * Gets the "clipLength" attribute
     */
    long getClipLength();
    
    /**
     * Gets (as xml) the "clipLength" attribute
     */
    org.apache.xmlbeans.XmlLong xgetClipLength();
    
    /**
     * Sets the "clipLength" attribute
     */
    void setClipLength(long clipLength);
    
    /**
     * Sets (as xml) the "clipLength" attribute
     */
    void xsetClipLength(org.apache.xmlbeans.XmlLong clipLength);
}
