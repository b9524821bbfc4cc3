package com.melletia.motion;

/**
 * The set index task.
 */
class SetIndexTask extends Task {

  /**
   * Instantiates a new sets the index task.
   * 
   * @param a_context the context
   * @param a_index the index
   */
  SetIndexTask(final StopMotionApp a_context, final int a_index) {
    context = a_context;
    index = a_index;
  }

  @Override
  public void execute() {
    context.getController().setIndex(index);
  }

  /** The context. */
  final StopMotionApp context;

  /** The index. */
  final int index;

}
