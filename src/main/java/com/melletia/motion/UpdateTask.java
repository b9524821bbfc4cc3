/*
 * A task that passes the model's current value to the view when executed.
 */
package com.melletia.motion;

class UpdateTask
  extends Task
{
  final AppController owner;
  
  UpdateTask(AppController controller)
  {
    super();
    owner = controller;
  }
  
  @Override
  public void execute()
  {
    owner.view.update(owner.model.getValue());
  }
}
