/*
 * Runnable that updates the project its window's manager currently holds, doing nothing when there
 * is none.
 */
package com.melletia.motion;

class ProjectUpdateTask implements Runnable {
  final ProjectWindow owner;
  ProjectUpdateTask(ProjectWindow window) {
    owner = window;
    }
  public void run() { 
    ClipboardListener project = owner.manager.getProject(); 
    if (project != null)
      project.update();
    } 
  }
