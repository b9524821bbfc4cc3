package com.melletia.motion;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of options of which one is selected by id; a ComboItemModel shows it in a combo box and
 * a ViewResetTask starts it over on its second item. While loading or refreshing, the list is
 * being filled.
 */
class ItemChooser
{
	final List<OptionItem> items = new ArrayList<OptionItem>();
	OptionItem selected;
	OptionItem current;
	String selectedId;
	boolean loading;
	boolean refreshing;

	OptionItem findItem(String id)
	{
		// Returns the first item whose id matches; null when none does.
		for (OptionItem item : items)
		{
			if (item.id.equals(id))
			{
				return item;
			}
		}
		return null;
	}

	String getSelectedId()
	{
		return selectedId;
	}

	void selectItem(String id)
	{
		// selectedId is kept even when no item has that id; selected is then null.
		selectedId = id;
		selected = findItem(id);
	}

	void select(OptionItem item)
	{
		selected = item;
		// select(null) clears both the item and its id.
		selectedId = item == null ? null : item.id;
	}

	void setCurrent(OptionItem item)
	{
		current = item;
	}

	void resetState()
	{
		// Leaves the selection and the list untouched; only the transient state is cleared.
		current = null;
		loading = false;
		refreshing = false;
	}

	void setLoading(boolean loading)
	{
		this.loading = loading;
	}

	void setRefreshing(boolean refreshing)
	{
		this.refreshing = refreshing;
	}
}
