/*
 * Swing action that calls step(-1) on the ActionHost given at construction each time it fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class DecreaseAction extends AbstractAction
{
   ActionHost owner;
   
   public DecreaseAction(ActionHost owner)
   {
      this.owner = owner;
   }
   
   public void actionPerformed(ActionEvent e)
   {
      this.owner.step(-1);
   }
}
