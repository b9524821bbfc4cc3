/*
 * Opens or closes one of the preview's dialog tracks, chosen by the index given at construction.
 * The track is flipped according to whether its panel is showing. An index at or beyond the list
 * size does nothing.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.util.List;

public class ToggleItemAction extends ControlAction
{
	int index;
	
	public ToggleItemAction(StopMotionApp context, int index)
	{
		super(context);
		this.index = index;
	}
	
	public void actionPerformed(ActionEvent event) 
	{
		if (isStale(event))
			return;

		ModeConstants mode = app.getMode();
		VideoPreviewPanel preview = mode.getPreview();
		List<DraggablePanel> list = preview.getDialogTracks();
		if (index < list.size())
		{
			DraggablePanel tab = list.get(index);
			tab.setOpen(!tab.isShowing());
		}
	}
}
