/*
 * Describes, as an Apache XMLBeans XmlObject, an XML element for one axis: four ordered child
 * lists (moves, points, control points and child drawing nodes) plus a long set of scalar members
 * covering its name, connection, limits, backlash, units, home position and graph display. A
 * caller gets an instance from the nested Factory, either empty or parsed from text, a file, a
 * URL, a stream, a reader, a DOM node or an XMLInputStream, and then edits it through the
 * accessors. Each list has the same family of get, size, set, insert, add and remove methods. Each
 * scalar has get, xget, set and xset, with isSet and unset on some of them only.
 */
package com.melletia.motion.scene;

import schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder;

/**
 * Of the scalar members, only Name, Base, Units, ViewPosition, GraphColor, GraphSolo and
 * GraphUnits lack an isSet and unset pair; every other scalar can be tested for presence and
 * removed.
 */
public interface AxisType extends org.apache.xmlbeans.XmlObject
{
  /**
   * Resolved once from the holder's type system by its handle string when the interface is
   * initialized; every Factory method below passes it to the loader.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("axistypefce7type");

  /**
   * Gets array of all "move" elements
   */
  public com.melletia.motion.scene.MoveType[] getMoveArray();

  /**
   * Gets ith "move" element
   */
  public com.melletia.motion.scene.MoveType getMoveArray(int i);

  /**
   * Returns number of "move" element
   */
  public int sizeOfMoveArray();

  /**
   * Sets array of all "move" element
   */
  public void setMoveArray(com.melletia.motion.scene.MoveType[] moveArray);

  /**
   * Sets ith "move" element
   */
  public void setMoveArray(int i, com.melletia.motion.scene.MoveType move);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "move" element
   */
  public com.melletia.motion.scene.MoveType insertNewMove(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "move" element
   */
  public com.melletia.motion.scene.MoveType addNewMove();

  /**
   * Removes the ith "move" element
   */
  public void removeMove(int i);

  /**
   * Points and ControlPoints both hold Point children but are separate lists, so an index into one
   * says nothing about the other.
   */
  public com.melletia.motion.scene.Point[] getPointsArray();

  public com.melletia.motion.scene.Point getPointsArray(int i);

  public int sizeOfPointsArray();

  /**
   * Replaces the whole points list; passing an empty array leaves the axis with no points.
   */
  public void setPointsArray(com.melletia.motion.scene.Point[] pointArray);

  public void setPointsArray(int i, com.melletia.motion.scene.Point point);

  /**
   * Inserts an empty Point at index i and shifts later ones up: with points at 0 and 1,
   * insertNewPoints(0) puts the new one first and the old ones at 1 and 2.
   */
  public com.melletia.motion.scene.Point insertNewPoints(int i);

  public com.melletia.motion.scene.Point addNewPoints();

  /**
   * Removes the point at index i and shifts later ones down, so a forward loop that removes points
   * must not advance its index after each removal.
   */
  public void removePoints(int i);

  /**
   * Control points follow the same zero-based index rules as points, from 0 up to
   * sizeOfControlPointsArray() minus one.
   */
  public com.melletia.motion.scene.Point[] getControlPointsArray();

  public com.melletia.motion.scene.Point getControlPointsArray(int i);

  public int sizeOfControlPointsArray();

  public void setControlPointsArray(com.melletia.motion.scene.Point[] pointArray);

  public void setControlPointsArray(int i, com.melletia.motion.scene.Point point);

  public com.melletia.motion.scene.Point insertNewControlPoints(int i);

  /**
   * Appends an empty control point; with n control points it lands at index n.
   */
  public com.melletia.motion.scene.Point addNewControlPoints();

  public void removeControlPoints(int i);

  /**
   * Child drawing nodes nest DrawingNodeType elements under this axis, again in document order
   * with zero-based indices.
   */
  public com.melletia.motion.scene.DrawingNodeType[] getChildNodesArray();

  public com.melletia.motion.scene.DrawingNodeType getChildNodesArray(int i);

  public int sizeOfChildNodesArray();

  public void setChildNodesArray(com.melletia.motion.scene.DrawingNodeType[] drawingNodeTypeArray);

  public void setChildNodesArray(int i, com.melletia.motion.scene.DrawingNodeType drawingNodeType);

  public com.melletia.motion.scene.DrawingNodeType insertNewChildNodes(int i);

  public com.melletia.motion.scene.DrawingNodeType addNewChildNodes();

  /**
   * Removing a child node removes that whole element, including whatever it contains.
   */
  public void removeChildNodes(int i);

  /**
   * Name has no isSet or unset pair, so it can be read and overwritten but not removed through
   * this interface.
   */
  public java.lang.String getName();

  public org.apache.xmlbeans.XmlString xgetName();

  public void setName(java.lang.String name);

  public void xsetName(org.apache.xmlbeans.XmlString name);

  /**
   * Returns a primitive boolean, so false alone does not show whether Integral is absent;
   * isSetIntegral tells that.
   */
  public boolean getIntegral();

  public org.apache.xmlbeans.XmlBoolean xgetIntegral();

  public boolean isSetIntegral();

  public void setIntegral(boolean integral);

  public void xsetIntegral(org.apache.xmlbeans.XmlBoolean integral);

  public void unsetIntegral();

  /**
   * Base is an int with no isSet or unset pair, so it can be changed but not removed through this
   * interface.
   */
  public int getBase();

  public org.apache.xmlbeans.XmlInt xgetBase();

  public void setBase(int base);

  public void xsetBase(org.apache.xmlbeans.XmlInt base);

  /**
   * Enabled and Locked are both optional booleans with the same get, isSet, set and unset pattern;
   * each needs its own presence check.
   */
  public boolean getEnabled();

  public org.apache.xmlbeans.XmlBoolean xgetEnabled();

  public boolean isSetEnabled();

  public void setEnabled(boolean enabled);

  public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);

  public void unsetEnabled();

  public boolean getLocked();

  public org.apache.xmlbeans.XmlBoolean xgetLocked();

  public boolean isSetLocked();

  public void setLocked(boolean locked);

  public void xsetLocked(org.apache.xmlbeans.XmlBoolean locked);

  public void unsetLocked();

  /**
   * ConnectionType, ConnectionIndex and ConnectionChannel are three independent optional ints;
   * setting one does not set the others, so each needs its own isSet check.
   */
  public int getConnectionType();

  public org.apache.xmlbeans.XmlInt xgetConnectionType();

  public boolean isSetConnectionType();

  public void setConnectionType(int connectionType);

  public void xsetConnectionType(org.apache.xmlbeans.XmlInt connectionType);

  public void unsetConnectionType();

  public int getConnectionIndex();

  public org.apache.xmlbeans.XmlInt xgetConnectionIndex();

  public boolean isSetConnectionIndex();

  public void setConnectionIndex(int connectionIndex);

  public void xsetConnectionIndex(org.apache.xmlbeans.XmlInt connectionIndex);

  public void unsetConnectionIndex();

  public int getConnectionChannel();

  public org.apache.xmlbeans.XmlInt xgetConnectionChannel();

  public boolean isSetConnectionChannel();

  public void setConnectionChannel(int connectionChannel);

  public void xsetConnectionChannel(org.apache.xmlbeans.XmlInt connectionChannel);

  public void unsetConnectionChannel();

  /**
   * Function follows the same optional int pattern; after unsetFunction, isSetFunction reports
   * false.
   */
  public int getFunction();

  public org.apache.xmlbeans.XmlInt xgetFunction();

  public boolean isSetFunction();

  public void setFunction(int function);

  public void xsetFunction(org.apache.xmlbeans.XmlInt function);

  public void unsetFunction();

  /**
   * StepsPerUnit is a double; as with the other optional numbers, 0.0 from the getter does not
   * prove the member is present.
   */
  public double getStepsPerUnit();

  public org.apache.xmlbeans.XmlDouble xgetStepsPerUnit();

  public boolean isSetStepsPerUnit();

  public void setStepsPerUnit(double stepsPerUnit);

  public void xsetStepsPerUnit(org.apache.xmlbeans.XmlDouble stepsPerUnit);

  public void unsetStepsPerUnit();

  /**
   * PulseRate is an optional int, so a reader that needs to know whether it was given calls
   * isSetPulseRate rather than testing for zero.
   */
  public int getPulseRate();

  public org.apache.xmlbeans.XmlInt xgetPulseRate();

  public boolean isSetPulseRate();

  public void setPulseRate(int pulseRate);

  public void xsetPulseRate(org.apache.xmlbeans.XmlInt pulseRate);

  public void unsetPulseRate();

  /**
   * LimitMin is the numeric value; whether it is present is shown by isSetLimitMin, which is
   * separate from the LimitMinSet member declared next.
   */
  public double getLimitMin();

  public org.apache.xmlbeans.XmlDouble xgetLimitMin();

  public boolean isSetLimitMin();

  public void setLimitMin(double limitMin);

  public void xsetLimitMin(org.apache.xmlbeans.XmlDouble limitMin);

  public void unsetLimitMin();

  /**
   * LimitMinSet is its own optional boolean member, read with getLimitMinSet and tested with
   * isSetLimitMinSet; it and LimitMin are set and unset independently.
   */
  public boolean getLimitMinSet();

  public org.apache.xmlbeans.XmlBoolean xgetLimitMinSet();

  public boolean isSetLimitMinSet();

  public void setLimitMinSet(boolean limitMinSet);

  public void xsetLimitMinSet(org.apache.xmlbeans.XmlBoolean limitMinSet);

  public void unsetLimitMinSet();

  /**
   * LimitMax and LimitMaxSet mirror LimitMin and LimitMinSet: one double and one boolean, each
   * with its own presence test.
   */
  public double getLimitMax();

  public org.apache.xmlbeans.XmlDouble xgetLimitMax();

  public boolean isSetLimitMax();

  public void setLimitMax(double limitMax);

  public void xsetLimitMax(org.apache.xmlbeans.XmlDouble limitMax);

  public void unsetLimitMax();

  public boolean getLimitMaxSet();

  public org.apache.xmlbeans.XmlBoolean xgetLimitMaxSet();

  public boolean isSetLimitMaxSet();

  public void setLimitMaxSet(boolean limitMaxSet);

  public void xsetLimitMaxSet(org.apache.xmlbeans.XmlBoolean limitMaxSet);

  public void unsetLimitMaxSet();

  /**
   * Backlash and BacklashRollback are two separate optional doubles; unsetting one leaves the
   * other in place.
   */
  public double getBacklash();

  public org.apache.xmlbeans.XmlDouble xgetBacklash();

  public boolean isSetBacklash();

  public void setBacklash(double backlash);

  public void xsetBacklash(org.apache.xmlbeans.XmlDouble backlash);

  public void unsetBacklash();

  public double getBacklashRollback();

  public org.apache.xmlbeans.XmlDouble xgetBacklashRollback();

  public boolean isSetBacklashRollback();

  public void setBacklashRollback(double backlashRollback);

  public void xsetBacklashRollback(org.apache.xmlbeans.XmlDouble backlashRollback);

  public void unsetBacklashRollback();

  /**
   * SettleTime is an optional double with the same get, isSet, set and unset pattern as the
   * limits.
   */
  public double getSettleTime();

  public org.apache.xmlbeans.XmlDouble xgetSettleTime();

  public boolean isSetSettleTime();

  public void setSettleTime(double settleTime);

  public void xsetSettleTime(org.apache.xmlbeans.XmlDouble settleTime);

  public void unsetSettleTime();

  /**
   * Units has no isSet or unset pair, unlike HomePosition below, so it can only be overwritten.
   */
  public java.lang.String getUnits();

  public org.apache.xmlbeans.XmlString xgetUnits();

  public void setUnits(java.lang.String units);

  public void xsetUnits(org.apache.xmlbeans.XmlString units);

  /**
   * HomePosition is optional, so a getter result of 0.0 needs isSetHomePosition to show whether it
   * was actually given.
   */
  public double getHomePosition();

  public org.apache.xmlbeans.XmlDouble xgetHomePosition();

  public boolean isSetHomePosition();

  public void setHomePosition(double homePosition);

  public void xsetHomePosition(org.apache.xmlbeans.XmlDouble homePosition);

  public void unsetHomePosition();

  /**
   * SwapJogDirection is an optional boolean; unsetSwapJogDirection removes it rather than setting
   * it to false.
   */
  public boolean getSwapJogDirection();

  public org.apache.xmlbeans.XmlBoolean xgetSwapJogDirection();

  public boolean isSetSwapJogDirection();

  public void setSwapJogDirection(boolean swapJogDirection);

  public void xsetSwapJogDirection(org.apache.xmlbeans.XmlBoolean swapJogDirection);

  public void unsetSwapJogDirection();

  /**
   * ViewPosition, GraphColor and GraphSolo have only get, xget, set and xset, so none of them can
   * be tested for presence or removed.
   */
  public int getViewPosition();

  public org.apache.xmlbeans.XmlInt xgetViewPosition();

  public void setViewPosition(int viewPosition);

  public void xsetViewPosition(org.apache.xmlbeans.XmlInt viewPosition);

  public int getGraphColor();

  public org.apache.xmlbeans.XmlInt xgetGraphColor();

  public void setGraphColor(int graphColor);

  public void xsetGraphColor(org.apache.xmlbeans.XmlInt graphColor);

  public boolean getGraphSolo();

  public org.apache.xmlbeans.XmlBoolean xgetGraphSolo();

  public void setGraphSolo(boolean graphSolo);

  public void xsetGraphSolo(org.apache.xmlbeans.XmlBoolean graphSolo);

  /**
   * GraphFlipped is optional, unlike GraphSolo above, so a false from the getter should be paired
   * with isSetGraphFlipped.
   */
  public boolean getGraphFlipped();

  public org.apache.xmlbeans.XmlBoolean xgetGraphFlipped();

  public boolean isSetGraphFlipped();

  public void setGraphFlipped(boolean graphFlipped);

  public void xsetGraphFlipped(org.apache.xmlbeans.XmlBoolean graphFlipped);

  public void unsetGraphFlipped();

  /**
   * GraphUnits has no isSet or unset pair, so it can only be read and overwritten.
   */
  public java.lang.String getGraphUnits();

  public org.apache.xmlbeans.XmlString xgetGraphUnits();

  public void setGraphUnits(java.lang.String graphUnits);

  public void xsetGraphUnits(org.apache.xmlbeans.XmlString graphUnits);

  /**
   * GraphScale is an optional double, the last scalar member with a presence test.
   */
  public double getGraphScale();

  public org.apache.xmlbeans.XmlDouble xgetGraphScale();

  public boolean isSetGraphScale();

  public void setGraphScale(double graphScale);

  public void xsetGraphScale(org.apache.xmlbeans.XmlDouble graphScale);

  public void unsetGraphScale();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Creates an empty axis of this schema type; its lists start with zero entries until add or
     * insert methods fill them.
     */
    public static com.melletia.motion.scene.AxisType newInstance() {
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.AxisType.type, null );
    }

    /**
     * Same as newInstance() but passes the caller's XmlOptions to the loader instead of null.
     */
    public static com.melletia.motion.scene.AxisType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melletia.motion.scene.AxisType.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static com.melletia.motion.scene.AxisType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses XML text into an axis with default options; malformed input is reported through
      // XmlException.
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.AxisType.type, null );
    }

    public static com.melletia.motion.scene.AxisType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melletia.motion.scene.AxisType.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.melletia.motion.scene.AxisType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads from a file; bad XML gives XmlException and a read failure gives IOException.
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AxisType.type, null );
    }

    public static com.melletia.motion.scene.AxisType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AxisType.type, options );
    }

    /** @param u the url from which to load an xml document */
    public static com.melletia.motion.scene.AxisType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Loads from a URL, so failures while fetching it come back as IOException.
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.AxisType.type, null );
    }

    public static com.melletia.motion.scene.AxisType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melletia.motion.scene.AxisType.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.melletia.motion.scene.AxisType parse(java.io.InputStream file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses from a byte stream; the parameter is a stream despite its name.
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AxisType.type, null );
    }

    public static com.melletia.motion.scene.AxisType parse(java.io.InputStream file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melletia.motion.scene.AxisType.type, options );
    }

    /** @param r a reader from which to load an xml document */
    public static com.melletia.motion.scene.AxisType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader overload, for XML already decoded into characters.
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.AxisType.type, null );
    }

    public static com.melletia.motion.scene.AxisType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melletia.motion.scene.AxisType.type, options );
    }

    /** @param node the dom node from which to load an xml document */
    public static com.melletia.motion.scene.AxisType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Binds an existing DOM node, so no I/O exception is declared, only XmlException.
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.AxisType.type, null );
    }

    public static com.melletia.motion.scene.AxisType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melletia.motion.scene.AxisType.type, options );
    }

    /** @param xis an xmlinputstream from which to load an xml document */
    public static com.melletia.motion.scene.AxisType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Parses from an XMLBeans XMLInputStream; stream errors surface as XMLStreamException.
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.AxisType.type, null );
    }

    public static com.melletia.motion.scene.AxisType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.melletia.motion.scene.AxisType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melletia.motion.scene.AxisType.type, options );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps xis in a stream that checks its events against the axis schema type while they are
      // read, instead of returning a parsed object.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.AxisType.type, null );
    }

    /**
     * Same validating wrapper, with the caller's XmlOptions passed to the loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melletia.motion.scene.AxisType.type, options );
    }

    private Factory() { } // No instance of this class allowed
  }
}
