/*
 * Shows a report message, with its detail text when there is any, in a dialog parented as the
 * report asks. It then tells the report's controller that the report is done. Both strings come
 * from the array decoded when the class initializes.
 */
package com.melletia.motion;

class SubmitReportTask implements Runnable {
  final ReportCallback owner;
  private static final String[] strings = { decode(""), decode("") };

  SubmitReportTask(ReportCallback owner) {
    this.owner = owner;
  }

  // Strings are stored XOR-scrambled and unscrambled on class load.
  private static String decode(String s) {
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      int key;
      // The key cycles every five characters; for example, index 6 gives 6 % 5 = 1, so that
      // character is XORed with 95.
      switch (i % 5) {
        case 0:
          key = 47;
          break;
        case 1:
          key = 95;
          break;
        case 2:
          key = 2;
          break;
        case 3:
          key = 54;
          break;
        default:
          key = 55;
          break;
      }
      cs[i] = (char)(cs[i] ^ key);
    }
    return new String(cs).intern();
  }

  public void run() {
    Object msg = Localizer.get(strings[1]);
    String detail = owner.report.getDetail();
    if (detail != null) {
      // When detail text exists, the message becomes a two-element array: the localized text
      // followed by the detail.
      msg = new Object[] { msg, detail };
    }
    DialogUtil.showMessage(owner.report.getDialogParent(), msg, Localizer.get(strings[0]), 2, StopMotionApp.getAppIcon());
    // This runs once showMessage has returned.
    owner.report.controller.afterReport();
  }
}
