/*
 * An action bound to one page number. Performing it stores that page in the selector and asks the
 * selector to update, passing true.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectPageAction
  extends AbstractAction
{
  int pageNumber;
  final PageSelector owner;
  
  public SelectPageAction(PageSelector selector, int page)
  {
    owner = selector;
    pageNumber = page;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    owner.page = pageNumber;
    owner.update(true);
  }
}
