package com.melletia.motion;

/**
 * One end of a {@link DateRange} (its start or its end). The range only keeps and returns it;
 * no member of it is used in the tree.
 */
public interface DateField
{
}
