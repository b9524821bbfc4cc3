package com.melletia.motion;

/**
 * Holds the view that RefreshAction and RepaintTask bring up to date.
 */
class ViewHost {

	final ViewModelListener view;

	/**
	 * The view reference is final and set once here.
	 */
	ViewHost(ViewModelListener view) {
		this.view = view;
	}
}
