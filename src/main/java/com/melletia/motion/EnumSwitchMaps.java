/*
 * Holds tables that turn enum ordinals into small case numbers starting at 1, with 0 for constants
 * not listed.
 */
package com.melletia.motion;

//ordinal lookup tables used by switches over these enums
class EnumSwitchMaps {
  static final int[] viewMode;
  static final int[] trackType;
  /**
   * controlAction is sized from HitPart, while trackType and viewMode below are both sized from
   * TrackType.
   */
  static final int[] controlAction = new int[HitPart.values().length];

  static {
    // Each entry is set in its own try so that a constant missing at run time throws
    // NoSuchFieldError only for that slot, leaving it 0 while the other entries still fill.
    try { controlAction[HitPart.MENU.ordinal()] = 1;
    } catch(NoSuchFieldError e) {}
    try { controlAction[HitPart.MOUTH_SET.ordinal()] = 2;
    } catch(NoSuchFieldError e) {}
    try { controlAction[HitPart.SIZE_TOGGLE.ordinal()] = 3;
    } catch(NoSuchFieldError e) {}
    try { controlAction[HitPart.TOGGLE_EYE.ordinal()] = 4;
    } catch(NoSuchFieldError e) {}
    try { controlAction[HitPart.TOGGLE_MOUTH.ordinal()] = 5;
    } catch(NoSuchFieldError e) {}
    trackType = new int[TrackType.values().length];
    try { trackType[TrackType.DIALOG.ordinal()] = 1;
    } catch(NoSuchFieldError e) {}
    try { trackType[TrackType.PHONETIC.ordinal()] = 2;
    } catch(NoSuchFieldError e) {}
    try { trackType[TrackType.MOUTH.ordinal()] = 3;
    } catch(NoSuchFieldError e) {}
    try { trackType[TrackType.EYE.ordinal()] = 4;
    } catch(NoSuchFieldError e) {}
    viewMode = new int[TrackType.values().length];
    try { viewMode[TrackType.WAVEFORM.ordinal()] = 1;
    } catch(NoSuchFieldError e) {}
    try { viewMode[TrackType.DIALOG.ordinal()] = 2;
    } catch(NoSuchFieldError e) {}
  }
}
