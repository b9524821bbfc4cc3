package com.melletia.motion;

import com.melletia.motion.scene.DialogMarkerType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasMouseHandler2 extends MouseAdapter
{
	final Dialog2 canvas;

	final Settings context;
    
	CanvasMouseHandler2(
			Dialog2 canvas,
			Settings context)
	{
		this.canvas = canvas;
		this.context = context;
	}
	
	public void mousePressed(MouseEvent ev)
	{
		canvas.panel.keyframeSelection.clear();
		canvas.panel.channelSelection.clear();
		canvas.panel.clearHighlight();
		Point pt = ev.getPoint();
		boolean disjoint = 
			(Dragon.isMac && ev.isMetaDown()) ||
			(!Dragon.isMac && ev.isControlDown());
		int hitFrame = canvas.frameAt(pt);
		DialogMarker hit = canvas.panel.markerAt(hitFrame);
		if(hit == null)
		{
			canvas.panel.selectedMarkers.clear();
		}
		else
		{
			boolean already = canvas.panel.selectedMarkers.contains(hit);
			if(disjoint)
			{
				if(already)
				{
					canvas.panel.selectedMarkers.remove(hit);
				}
				else
				{
					canvas.panel.selectedMarkers.add(hit);
				}
			}
			else if(ev.isShiftDown())
			{
				int selStart = hit.getFrame(), selEnd = hit.getFrame();
				for(Object o : canvas.panel.selectedMarkers)
				{
					selStart = Math.min(selStart, ((DialogMarker)o).getFrame());
					selEnd = Math.max(selEnd, ((DialogMarker)o).getFrame());
				}//end for each marker
				for(Object o : canvas.panel.markers)
				{
					if(((DialogMarker)o).getFrame() >= selStart && ((DialogMarker)o).getFrame() <= selEnd)
					{
						if(!canvas.panel.selectedMarkers.contains(o))
						{
							canvas.panel.selectedMarkers.add((DialogMarker)o);
						}
					}
				}//end for each
			}
			else if(!already)
			{
				canvas.panel.selectedMarkers.clear();
				canvas.panel.selectedMarkers.add(hit);
			}
		}//end if hit != null
		if(hit != null && canvas.panel.selectedMarkers.contains(hit))
		{
			canvas.dragging = true;
			canvas.pressFrame = canvas.currentFrame = hitFrame;
		}
		canvas.panel.fireSelectionChanged();
		canvas.panel.repaint();
	}//end mousePressed()

	public void mouseReleased(MouseEvent ev)
	{
		if(canvas.dragging)
		{
			if(canvas.currentFrame != canvas.pressFrame)
			{
				//cycle through all selected markers,
				//each one gets looked up in the sceneDocument array by its original frame
				//all of them get updated in one undoable edit
				canvas.panel.beginUndoableEdit();
				SceneDocument.Scene scene = canvas.panel.getSceneModel().getScene();
				boolean[] moved = new boolean[scene.sizeOfDialogMarkersArray()];
				for(Object o : canvas.panel.selectedMarkers)
				{
					for(int i01 = 0; i01 < scene.sizeOfDialogMarkersArray(); ++i01)
					{
						DialogMarkerType smm = scene.getDialogMarkersArray(i01);
						if(!moved[i01] && smm.getFrame() == ((DialogMarker)o).originalFrame)
						{
							smm.setFrame(((DialogMarker)o).getFrame());
							moved[i01] = true;
						}
					}//end for each smm
				}//end for each selected marker
				canvas.panel.endUndoableEdit();//finish undoable event
				//save data and update views
				canvas.panel.getSceneModel().markModified();
				canvas.panel.updateViews();
				canvas.panel.overview.refresh();
			}//end if moved
		}//end if dragging
		canvas.dragging = false;
		canvas.pressFrame = 0;
		canvas.currentFrame = 0;
		canvas.setCursor(null);
		canvas.panel.repaint();
	}//end mouseReleased()
    
    public void mouseClicked(MouseEvent e)
    {
        //double click on item to edit its contents
        Point pt = e.getPoint();
        if (e.getButton() == MouseEvent.BUTTON1)
        {
            if (e.getClickCount() == 2)
            {
                int hitFrame = canvas.frameAt(pt);
                DialogMarker hit = canvas.panel.markerAt(hitFrame);
                if(hit != null)
                {
                    int x = (int)Math.round((hitFrame - canvas.panel.viewStart) / canvas.panel.viewSpan * 
						canvas.panel.viewWidth);
                    x += -canvas.panel.scrollPane.getViewport().getViewPosition().x;
                    canvas.editMarker(hit,
                        new Rectangle(17 + x, 1, 100, 12)); 
                }
            }//end if doubleclick
        }//end if button 1
    }//end mouseClicked()
}
