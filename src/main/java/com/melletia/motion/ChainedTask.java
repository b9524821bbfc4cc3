package com.melletia.motion;

/**
 * A task that reloads the outer loader and stores the item it creates.
 */
class ChainedTask extends Task {

    final ReloadAction outer;

    ChainedTask(ReloadAction outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void execute() {
        outer.outer.outer.outer.outer.outer.outer.loader.reload();
        outer.outer.outer.outer.outer.outer.outer.selection.item = outer.outer.outer.outer.outer.outer.outer.loader.createItem(outer.outer.outer.outer.outer.outer.outer.selection.itemKey);
        outer.outer.outer.outer.outer.outer.outer.selection.media = (MediaItem) outer.outer.outer.outer.outer.outer.outer.selection.item;
    }
}
