package com.melletia.motion.dialog;

/**
 * Kinds of table column; AxisTableModel returns values only for DIALOG, FRAME, AXIS and NOTE.
 */
enum ColumnType
{
    UNKNOWN, DIALOG, EXPOSURE, FRAME, AXIS, NOTE
}
