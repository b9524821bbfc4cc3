/*
 * A Runnable that repaints the project holder's component through Repainter when it runs.
 */
package com.melletia.motion;

class RepaintTask2
  implements Runnable
{
  final ProjectHolder owner;
  
  RepaintTask2(ProjectHolder holder)
  {
    owner = holder;
  }
  
  public void run()
  {
    Repainter.repaint(owner.component);
  }
}
