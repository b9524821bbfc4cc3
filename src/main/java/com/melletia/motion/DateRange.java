/*
 * Holds a start and end date field, a name and a Calendar obtained when the object is built; the
 * getters return these same references.
 */
package com.melletia.motion;

import java.util.Calendar;

public class DateRange
{
    Calendar calendar;
    String name;
    DateField start;
    DateField end;

    public DateRange(DateField start, DateField end, String name)
    {
        this.start = start;
        this.end = end;
        this.name = name;
        calendar = Calendar.getInstance();
    }

    public Calendar getCalendar()
    {
        return calendar;
    }

    public DateField getStart()
    {
        return start;
    }

    public DateField getEnd()
    {
        return end;
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        // Joins start, end and name with the two stored separators; string concatenation prints a
        // null field as null.
        return start + strings[1] + end + strings[0] + name;
    }
    private static final String[] strings = new String[2];
    static {
        strings[0] = ("".intern());
        strings[1] = ("".intern());
    }
}
