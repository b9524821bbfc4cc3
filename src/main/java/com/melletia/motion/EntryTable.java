package com.melletia.motion;

/**
 * A table of named entries with a selected and a marked entry; ResetTableTask clears both and
 * redraws it.
 */
interface EntryTable {
    /**
     * The selected and marked entries are set separately, and ResetTableTask clears both.
     */
    void setSelectedEntry(NamedEntry entry);

    void setMarkedEntry(NamedEntry entry);

    /** Rebuilds the rows from the entries. */
    void refreshRows();

    /** Repaints the table. */
    void refreshView();
}
