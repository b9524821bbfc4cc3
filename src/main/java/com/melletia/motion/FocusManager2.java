package com.melletia.motion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The model of a paged item list (ItemListPanel): the entries, the page shown (8 rows a page),
 * the selected entry, where labels and values are read, and the editor it closes when clicked.
 */
class FocusManager2
{
	/** Gives the label of an entry in a language. */
	interface LabelSource
	{
		String label(String language, int id);
	}

	/** Reads the current value of an entry. */
	interface ValueSource
	{
		/**
		 * Reading a value may throw IOException, which the caller must handle.
		 */
		double valueOf(int id) throws IOException;
	}

	final ActionController panel;
	final Preferences preferences;
	final List<ListEntry> entries = new ArrayList<ListEntry>();
	/**
	 * pageIndex and selectedIndex are only stored here; this class never moves or checks them.
	 */
	int pageIndex;
	int selectedIndex;
	LabelSource labelSource;
	ValueSource valueSource;

	FocusManager2(ActionController panel, Preferences preferences, LabelSource labels, ValueSource values)
	{
		this.panel = panel;
		this.preferences = preferences;
		this.labelSource = labels;
		this.valueSource = values;
	}

	LabelSource getLabelSource()
	{
		return labelSource;
	}

	ValueSource getValueSource()
	{
		return valueSource;
	}
}
