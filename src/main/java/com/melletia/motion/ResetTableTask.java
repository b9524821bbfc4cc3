/*
 * Task that clears the table's selected and marked entries, then refreshes its rows and its view.
 */
package com.melletia.motion;

class ResetTableTask extends Task {
    final EntryTable table;

    ResetTableTask(EntryTable entryTable) {
        super();
        table = entryTable;
    }

    @Override
    public void execute() {
        table.setSelectedEntry((NamedEntry) null);
        table.setMarkedEntry((NamedEntry) null);
        table.refreshRows();
        table.refreshView();
    }
}
