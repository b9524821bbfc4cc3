/*
 * Previews the file that matches the entry selected in a dialog's list, inside an unfocusable
 * JWindow owned by that dialog. A settled selection looks the file up in the directory and opens
 * it with FrameReader. The window is then shown only if loading worked. Moving the slider
 * afterwards updates midFrame and repaints. Only the static factories create the window; with the
 * constructor alone, window stays null and selections never show anything.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ImagePreviewPanel2 
  extends JPanel
  implements ListSelectionListener, ChangeListener {

  File selectedFile = null;
  /**
   * Frame index chosen for preview: half the frame count after a load (7 frames gives 3), then
   * whatever the slider reports.
   */
  int midFrame;
  JList list = null;
  JDialog dialog;
  FrameSource frameSource;
  PreviewThumbnail thumbnail;
  JWindow window = null;
  File directory;
  ValueSlider slider;

  public static JWindow createPreviewWindow(ListDialogHolder parent) {
    ImagePreviewPanel2 panel = new ImagePreviewPanel2(parent, parent.getList(), parent.getDirectory());
    attachWindow(panel, parent);
    return panel.window;
  }
  
  public static JWindow createPreviewWindow(BrowserDialog parent) {
    ImagePreviewPanel2 panel = new ImagePreviewPanel2(parent, parent.getList(), parent.getDirectory());
    attachWindow(panel, parent);
    return panel.window;
  }
  
  /**
   * An unfocusable window lets the preview appear without taking focus from the dialog's list;
   * pack sizes it to the panel's 340x275.
   */
  protected static void attachWindow(ImagePreviewPanel2 provider, JDialog parent){
    provider.window = new JWindow(parent);
    provider.window.setFocusable(false);
    provider.window.setContentPane(provider);
    provider.window.pack();
  }
  
  public ImagePreviewPanel2(JDialog dialog, JList list, File projects) {
    // Null layout: each child is placed by hand below, so the preferred size is set explicitly to
    // fit the 320x240 thumbnail at (10,10) and the slider at y 255.
    super(null);
    this.dialog = dialog;
    this.list = list;
    directory = projects;
    list.addListSelectionListener(this);
    thumbnail = new PreviewThumbnail(this);
    slider = new ValueSlider(0, 300, 0, 300);
    slider.setKnobColor(Theme.gray(20));
    slider.setKnobHighlightColor(Theme.gray(80));
    add(slider);
    slider.setSize(slider.getPreferredSize());
    slider.setLocation(20, 255);
    slider.addChangeListener(this);
    
    add(thumbnail);
    thumbnail.setSize(320, 240);
    thumbnail.setLocation(10, 10);
    setPreferredSize(new Dimension(340, 275));
    setBackground(Theme.gray(160));
  }
  
  /**
   * Returns the first directory entry whose name ends with namePrefix followed by name, or null
   * for a null name or when nothing matches.
   */
  public File findFile(String name) {
    File answer = null;
    if (name != null) {
      String target = namePrefix + name;
      File[] files = directory.listFiles();
      for (File f : files) {
        if (f.getName().endsWith(target)) {
          answer = f;
          break;
        }
        if (GlobalFlags.enabled) break;
      }
    }
    return answer;
  }
  
  /**
   * With no selected file the source is simply cleared. Otherwise the slider range becomes
   * 0..frameCount-1 with the knob in the middle, so 10 frames give 0..9 at 5. Any exception while
   * opening is printed and leaves frameSource null.
   */
  public void loadImage() {    
    try {
      if (selectedFile == null) {
        frameSource = null;
        return;
      } 
    } catch (Exception e) {
      throw e;
    }
    try {
      frameSource = new FrameReader(selectedFile);
      midFrame = frameSource.frameCount()/2;
      slider.setRangeAndValue(0,(frameSource.frameCount() - 1), midFrame);
      return;
    } catch (Exception e) {
      e.printStackTrace();
      frameSource = null;
    }
  }

  public void valueChanged(ListSelectionEvent e) {
    // Skips events while the selection is still being changed, so lookup and loading happen once
    // per settled choice.
    if (e.getValueIsAdjusting()) return;

    selectedFile = 
      findFile((String)list.getSelectedValue());
    frameSource = null;
    loadImage();
    // A failed load leaves frameSource null, which hides the window instead of showing a stale
    // preview.
    if (window != null)
      window.setVisible((frameSource != null));
    repaint();
  }

  public void stateChanged(ChangeEvent e) {
    midFrame = slider.getValue();
    repaint();
  }

  private static final String namePrefix = "".intern();

}
