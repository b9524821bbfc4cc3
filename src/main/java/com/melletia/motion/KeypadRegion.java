/*
 * Plain holder pairing a scale factor with a text label.
 */
package com.melletia.motion;

final class KeypadRegion {

  double scale;

  String label;

}
