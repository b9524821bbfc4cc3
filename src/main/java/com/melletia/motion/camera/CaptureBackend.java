/*
 * Seven named capture backend constants, with no fields or behaviour attached.
 */
package com.melletia.motion.camera;

public enum CaptureBackend {
  Null, Preview, QuickTime, LeicaDigilux2, CanonEds, NikonMaid, MacCapture;
}
