/*
 * Holds a fixed set of named sound clips, each loaded from a class-path audio resource while the
 * class initializes, and looks them up by label. The public constants cover the main sounds. The
 * static block registers them and five more in a map sorted by name, which find and names read. A
 * clip that fails to load leaves its effect with a null clip, and the "(No Sound)" effect is built
 * with none.
 */
package com.melletia.motion;

import java.io.BufferedInputStream;
import java.util.Map;
import java.util.TreeMap;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;

public class SoundEffect {

  // Special null sound effect
  private static SoundEffect NO_SOUND
      = new SoundEffect("(No Sound)", null);

  // Primary operational sounds
  public static SoundEffect SHOOT = new SoundEffect("Shoot",
      loadClip("/com/melletia/motion/sounds/camera.aif"));

  public static SoundEffect DELETE = new SoundEffect("Delete",
      loadClip("/com/melletia/motion/sounds/delete.aif"));

  public static SoundEffect SWISH = new SoundEffect("Swish",
      loadClip("/com/melletia/motion/sounds/stealth.aif"));

  public static SoundEffect BLIP = new SoundEffect("Blip",
      loadClip("/com/melletia/motion/sounds/exclamation.aif"));

  public static SoundEffect BEEP = new SoundEffect("Beep",
      loadClip("/com/melletia/motion/sounds/bleep.aif"));

  public static SoundEffect CLICK = new SoundEffect("Click",
      loadClip("/com/melletia/motion/preview/click.aif"));

  // Sounds by name, sorted by name.
  private static Map BY_NAME = new TreeMap();


  static {
    // Keys are each effect's label, so find("Shoot") returns SHOOT.
    BY_NAME.put(NO_SOUND.label, NO_SOUND);
    BY_NAME.put(SHOOT.label, SHOOT);
    BY_NAME.put(DELETE.label, DELETE);
    BY_NAME.put(SWISH.label, SWISH);
    BY_NAME.put(BLIP.label, BLIP);
    BY_NAME.put(BEEP.label, BEEP);
    BY_NAME.put(CLICK.label, CLICK);

    // Additional sounds, only reachable by name
    BY_NAME.put("Shoot2",
        new SoundEffect("Shoot2",
        loadClip("/com/melletia/motion/sounds/shoot.aif")));
    BY_NAME.put("Shoot3",
        new SoundEffect("Shoot3",
        loadClip("/com/melletia/motion/sounds/camera2.aif")));
    BY_NAME.put("Shoot4",
        new SoundEffect("Shoot4",
        loadClip("/com/melletia/motion/sounds/camera3.aif")));

    BY_NAME.put("Beep2",
        new SoundEffect("Beep2",
        loadClip("/com/melletia/motion/sounds/bleep2.aif")));

    BY_NAME.put("Error",
        new SoundEffect("Error",
        loadClip("/com/melletia/motion/sounds/uterror.wav")));
  }

  // Finds a sound given a name
  public static SoundEffect find(String name) {
    // Null is answered up front, since TreeMap.get(null) throws with natural ordering; an unknown
    // name also yields null.
    if (name == null) return null;
    return (SoundEffect) BY_NAME.get(name);
  }

  // List of all the names of the sounds in this object
  private static String[] NAMES =
      (String[]) BY_NAME.keySet().toArray(new String[BY_NAME.size()]);

  /**
   * NAMES is initialized after the static block has filled BY_NAME, so it holds all twelve labels
   * in sorted order, with "(No Sound)" first because '(' sorts before letters; declaring it above
   * the block would leave it empty.
   */
  public static String[] names() {
    return NAMES;
  }

  private String label;

  private Clip clip;

  
  private SoundEffect(String label, Clip clip) {
    this.label = label;
    this.clip = clip;
  }

  public final Clip getClip() {
    return clip;
  }

  
  // Load a sound effect from the class resource
  private static Clip loadClip(String pathName) {
    try {
      AudioFormat af;
      AudioInputStream audio =
          AudioSystem.getAudioInputStream(new BufferedInputStream(SoundEffect.class.getResourceAsStream(pathName)));
      DataLine.Info info = new DataLine.Info(Clip.class, af = audio.getFormat());
      Clip c = (Clip) AudioSystem.getLine(info);
      // Opening loads the audio data into the clip, so it can be replayed without reading the
      // resource again.
      c.open(audio);
      return c;
    } catch (Throwable t) {
      // Report the failure and return no clip
      System.err.println("Could not load sound." + pathName);
      t.printStackTrace();
      return null;
    }
  }
}
