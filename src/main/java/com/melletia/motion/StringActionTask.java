/*
 * Runnable that, when run, passes its stored text to the target's typeText.
 */
package com.melletia.motion;

class StringActionTask implements Runnable {
  final String text;
  final StopMotionApp target;
  StringActionTask(StopMotionApp processPaste, String text) {
    this.target = processPaste;
    this.text = text;
    }
  public void run() { 
    target.typeText(text); 
    }
  }
