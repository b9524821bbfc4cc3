/*
 * Runnable that returns an image view to InteractionMode.NONE when it runs, unless the view is
 * locked.
 */
package com.melletia.motion;

class ResetStateTask implements Runnable {
  final ImageView target;
  ResetStateTask(ImageView imageView) {
    super();
    target = imageView;
		}
	public void run() { // reset mode unless locked
	  if (!target.locked)
			target.mode = InteractionMode.NONE;
    }
  }
