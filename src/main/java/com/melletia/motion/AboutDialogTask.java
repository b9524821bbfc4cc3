/*
 * Shows a dialog holding a read-only editor pane whose text is a localized template filled with
 * Theme.templateValue. Link clicks in the pane go to a HyperlinkHandler. The dialog is parented on
 * the owner's animation window. The three strings in the array are decoded once, when the class
 * initializes, and are then used by index in run.
 */
package com.melletia.motion;

import javax.swing.JEditorPane;

class AboutDialogTask implements Runnable {
  final StopMotionApp owner;
  /**
   * Index 0 is the pane's content type, index 1 the lookup key for the dialog title, and index 2
   * the lookup key for the template.
   */
  private static final String[] strings = { decode(""), decode(""), decode("") };

  AboutDialogTask(StopMotionApp owner) {
    this.owner = owner;
  }

  // Strings are stored XOR-scrambled and unscrambled on class load.
  private static String decode(String s) {
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      int key;
      // The key repeats every five characters; for example, index 7 gives 7 % 5 = 2, so that
      // character is XORed with 77.
      switch (i % 5) {
        case 0:
          key = 52;
          break;
        case 1:
          key = 106;
          break;
        case 2:
          key = 77;
          break;
        case 3:
          key = 123;
          break;
        default:
          key = 4;
          break;
      }
      cs[i] = (char)(cs[i] ^ key);
    }
    // Interning returns the canonical String instance for the decoded text.
    return new String(cs).intern();
  }

  public void run() {
    // The template is looked up through Localizer first, then filled from Theme.templateValue.
    String html = FileUtil.fillTemplate(Localizer.get(strings[2]), Theme.templateValue);
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    pane.setContentType(strings[0]);
    pane.setText(html);
    pane.setFont(Theme.textFont);
    // With the pane non-opaque, the dialog's own background shows behind the text.
    pane.setOpaque(false);
    // The handler gets both this task and the pane.
    pane.addHyperlinkListener(new HyperlinkHandler(this, pane));
    DialogUtil.showMessage(owner.getAnimationWindow(), pane, Localizer.get(strings[1]),
      0, StopMotionApp.getAppIcon());
  }
}
