package com.melletia.motion;

/**
 * A switch of the video preview, set by check boxes and actions (FilterActionListener,
 * SetFlagAction, CheckBoxListener2, ...), with the view that shows its effect.
 */
class Flags {

	final VideoPreviewPanel preview;
	final ViewModelListener view;
	/**
	 * false until setFlag is first called.
	 */
	boolean flag;

	Flags(VideoPreviewPanel preview, ViewModelListener view) {
		this.preview = preview;
		this.view = view;
	}

	/**
	 * Every call refreshes the view, even when the value is unchanged.
	 */
	void setFlag(boolean flag) {
		this.flag = flag;
		view.refresh();
	}

	VideoPreviewPanel getPreview() {
		return preview;
	}

	ViewModelListener getView() {
		return view;
	}
}
