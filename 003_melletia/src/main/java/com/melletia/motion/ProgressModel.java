package com.melletia.motion;

/**
 * Host for CheckboxListener: the aspect mask of a video preview. It is active while the preview
 * shows the mask; the outline is drawn round the masked area. Both go to VideoPreviewPanel, which
 * keeps them in the scene. The program does not create one.
 */
class ProgressModel
{
	final VideoPreviewPanel preview;

	ProgressModel(VideoPreviewPanel preview)
	{
		this.preview = preview;
	}

	boolean isActive()
	{
		return preview.isAspectMaskShow();
	}

	void setAspectOutline(boolean outline)
	{
		preview.setAspectOutline(outline);
	}
}
