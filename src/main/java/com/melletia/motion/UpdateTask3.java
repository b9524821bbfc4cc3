/*
 * Runnable that calls update on its updater each time it runs.
 */
package com.melletia.motion;

class UpdateTask3
  implements Runnable
{
  final Updater target;
  
  UpdateTask3(Updater updater)
  {
    this.target = updater;
  }
  
  public void run()
  {
    this.target.update();
  }
}
