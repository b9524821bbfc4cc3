/*
 * Gives typed access to an XML value that combines two repeated children, programs of
 * DmxProgramType and groups of DmxGroupType, with scalar settings of boolean, long, int, double
 * and string kinds, all kept in the XmlBeans store. Repeated children are reached by index, and
 * positions shift whenever an item is inserted or removed. Six settings (Locked, BashWaitTime,
 * LightsUpWaitTime, LiveViewVisible, RelayHold and LogicOutHold) also have isSet and unset, so
 * each can be absent from the document. Instances come from the nested Factory, which resolves
 * every call through the context type loader and the static type handle.
 */
package com.melletia.motion.scene;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

public interface Dmx3Type extends XmlObject
{
    /**
     * Opaque key resolved in TypeSystemHolder's type system when the interface is initialized;
     * every Factory method passes it to the loader.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("dmx3type74a4type");

    /**
     * Returns the programs in document order; the indexed getter and setter below use the same
     * order, with valid indexes running from 0 to sizeOfProgramsArray() minus one.
     */
    DmxProgramType[] getProgramsArray();

    DmxProgramType getProgramsArray(int i);

    int sizeOfProgramsArray();

    /**
     * Replaces the whole programs list with the given array, so the resulting count equals its
     * length; an empty array leaves no programs.
     */
    void setProgramsArray(DmxProgramType[] programsArray);

    void setProgramsArray(int i, DmxProgramType programs);

    /**
     * Creates an empty program at position i and returns it for filling in, moving later programs
     * up by one. For example, with three programs, insertNewPrograms(1) gives four, and the former
     * second program is now at index 2.
     */
    DmxProgramType insertNewPrograms(int i);

    /**
     * Appends an empty program after the last one and returns it; with no programs yet, it becomes
     * index 0.
     */
    DmxProgramType addNewPrograms();

    /**
     * Deletes the program at i and shifts later ones down, so an index taken before the call can
     * point at a different program afterwards. Removing inside a loop therefore works from the
     * highest index down.
     */
    void removePrograms(int i);

    /**
     * Groups follow the same index rules as programs but are counted separately, so a program
     * index says nothing about a group position.
     */
    DmxGroupType[] getGroupsArray();

    DmxGroupType getGroupsArray(int i);

    int sizeOfGroupsArray();

    void setGroupsArray(DmxGroupType[] groupsArray);

    void setGroupsArray(int i, DmxGroupType groups);

    DmxGroupType insertNewGroups(int i);

    DmxGroupType addNewGroups();

    void removeGroups(int i);

    /**
     * getLocked alone cannot tell a missing value from a stored false; isSetLocked makes that
     * distinction, and unsetLocked drops the value from the document again.
     */
    boolean getLocked();

    XmlBoolean xgetLocked();

    boolean isSetLocked();

    void setLocked(boolean locked);

    void xsetLocked(XmlBoolean locked);

    void unsetLocked();

    /**
     * Both wait times are longs, and this interface enforces no unit or range on them, so any long
     * a caller sets is kept.
     */
    long getBashWaitTime();

    XmlLong xgetBashWaitTime();

    boolean isSetBashWaitTime();

    void setBashWaitTime(long bashWaitTime);

    void xsetBashWaitTime(XmlLong bashWaitTime);

    void unsetBashWaitTime();

    long getLightsUpWaitTime();

    XmlLong xgetLightsUpWaitTime();

    boolean isSetLightsUpWaitTime();

    void setLightsUpWaitTime(long lightsUpWaitTime);

    void xsetLightsUpWaitTime(XmlLong lightsUpWaitTime);

    void unsetLightsUpWaitTime();

    /**
     * SoundLevel and the live view position and width have no isSet or unset here, so through this
     * interface they can only be read or overwritten, never removed.
     */
    int getSoundLevel();

    XmlInt xgetSoundLevel();

    void setSoundLevel(int soundLevel);

    void xsetSoundLevel(XmlInt soundLevel);

    int getLiveViewX();

    XmlInt xgetLiveViewX();

    void setLiveViewX(int liveViewX);

    void xsetLiveViewX(XmlInt liveViewX);

    int getLiveViewY();

    XmlInt xgetLiveViewY();

    void setLiveViewY(int liveViewY);

    void xsetLiveViewY(XmlInt liveViewY);

    int getLiveViewWidth();

    XmlInt xgetLiveViewWidth();

    void setLiveViewWidth(int liveViewWidth);

    void xsetLiveViewWidth(XmlInt liveViewWidth);

    /**
     * LiveViewVisible is optional like Locked: check isSetLiveViewVisible before treating false as
     * a stored choice.
     */
    boolean getLiveViewVisible();

    XmlBoolean xgetLiveViewVisible();

    boolean isSetLiveViewVisible();

    void setLiveViewVisible(boolean liveViewVisible);

    void xsetLiveViewVisible(XmlBoolean liveViewVisible);

    void unsetLiveViewVisible();

    /**
     * RelayEvent, LogicIn and LogicOut are text values with no unset here; the x-prefixed setters
     * take an XmlString, so a value read from another instance can be assigned without converting
     * it first.
     */
    String getRelayEvent();

    XmlString xgetRelayEvent();

    void setRelayEvent(String relayEvent);

    void xsetRelayEvent(XmlString relayEvent);

    String getLogicIn();

    XmlString xgetLogicIn();

    void setLogicIn(String logicIn);

    void xsetLogicIn(XmlString logicIn);

    String getLogicOut();

    XmlString xgetLogicOut();

    void setLogicOut(String logicOut);

    void xsetLogicOut(XmlString logicOut);

    /**
     * RelayHold and LogicOutHold are optional doubles, so isSetRelayHold tells whether
     * getRelayHold reflects a value that is actually present in the document.
     */
    double getRelayHold();

    XmlDouble xgetRelayHold();

    boolean isSetRelayHold();

    void setRelayHold(double relayHold);

    void xsetRelayHold(XmlDouble relayHold);

    void unsetRelayHold();

    double getLogicOutHold();

    XmlDouble xgetLogicOutHold();

    boolean isSetLogicOutHold();

    void setLogicOutHold(double logicOutHold);

    void xsetLogicOutHold(XmlDouble logicOutHold);

    void unsetLogicOutHold();

    public static final class Factory
    {
        /**
         * Creates an instance with no programs, no groups and no settings filled in yet; null
         * means default XmlOptions.
         */
        public static Dmx3Type newInstance() {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static Dmx3Type newInstance(XmlOptions options) {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static Dmx3Type parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string as this type; XML that cannot be parsed raises XmlException
          // instead of returning a partial object.
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static Dmx3Type parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

          /** @param file the file from which to load an xml document */
        public static Dmx3Type parse(File file) throws XmlException, IOException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static Dmx3Type parse(File file, XmlOptions options) throws XmlException, IOException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static Dmx3Type parse(java.net.URL u) throws XmlException, IOException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static Dmx3Type parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static Dmx3Type parse(java.io.InputStream is) throws XmlException, IOException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static Dmx3Type parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static Dmx3Type parse(java.io.Reader r) throws XmlException, IOException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static Dmx3Type parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads from an existing DOM node, so there is no I/O step and only XmlException can
         * arise.
         */
        public static Dmx3Type parse(Node node) throws XmlException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static Dmx3Type parse(Node node, XmlOptions options) throws XmlException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static Dmx3Type parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static Dmx3Type parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (Dmx3Type) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps the stream so that events passing through it are checked against this schema type;
         * no Dmx3Type object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
