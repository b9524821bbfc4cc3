/*
 * Forwards each action event to the listener the model holds at the moment the event arrives.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener implements ActionListener {
  final DocumentModel owner;
  DelegatingActionListener(DocumentModel model) {
    owner = model;
    }
  public void actionPerformed(ActionEvent e) {
    // The field is read on every event, so replacing the model's listener redirects later events
    // without re-registering.
    owner.actionListener.actionPerformed(e);
    }
  }
