/*
 * A task that closes its DeviceSelector when executed.
 */
package com.melletia.motion;

class ClosingTask
  extends Task
{
  final DeviceSelector owner;
  
  ClosingTask(DeviceSelector selector)
  {
    super();
    owner = selector;
  }
  
  @Override
  public void execute()
    throws Exception
  {
    owner.close();
  }
}
