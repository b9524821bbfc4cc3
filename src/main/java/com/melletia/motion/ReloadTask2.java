package com.melletia.motion;

/**
 * The reload task2.
 */
class ReloadTask2 extends Task {

  /**
   * Instantiates a new reload task2.
   * 
   * @param a_host the host
   * @param a_store the store
   */
  ReloadTask2(final ProjectHost a_host, final DocumentStore a_store) {
    host = a_host;
    store = a_store;
  }

  @Override
  public void execute() {
    ((Lifecycle) store).reset();
  }

  /** The host. */
  final ProjectHost host;

  /** The store. */
  final DocumentStore store;

}
