/*
 * Combo box model that reads its entries from the owner's items list and keeps the selection in
 * the owner by item id, so getSelectedItem always reflects the owner's selected id.
 */
package com.melletia.motion;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

class ComboItemModel extends AbstractListModel implements ComboBoxModel {
        OptionItem selected;
        final ItemChooser owner;

        public ComboItemModel(final ItemChooser owner) {
            super();
            this.selected = null;
            this.owner = owner;
        }

        public Object getElementAt(final int n) {
            // Out-of-range indexes yield null instead of throwing.
            if (n >= 0 && n < this.owner.items.size()) {
                return (OptionItem)this.owner.items.get(n);
            }
            return null;
        }

        public int getSize() {
            return this.owner.items.size();
        }

        public Object getSelectedItem() {
            final OptionItem p = this.owner.findItem(this.owner.getSelectedId());
            // An empty string is returned when the owner's selected id matches no item, so the
            // combo shows blank rather than null.
            return (p == null) ? "" : p;
        }

        public void setSelectedItem(final Object o) {
            // Values that are not OptionItems, such as that empty string, are ignored.
            if (o instanceof OptionItem) {
                this.selected = (OptionItem)o;
                this.owner.selectItem(this.selected.id);
            }
        }

        public OptionItem getSelected() {
            return this.selected;
        }

        public void notifyItemsRemoved(final int n) {
            // Reports indexes 0 to n-1, so n=3 reports 0 to 2, and n of zero or less fires
            // nothing.
            if (n > 0) {
                this.fireIntervalRemoved(this, 0, n - 1);
            }
        }

        public void notifyItemsAdded() {
            if (this.owner.items.size() > 0) {
                this.fireIntervalAdded(this, 0, this.owner.items.size() - 1);
            }
        }
    }
