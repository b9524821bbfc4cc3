package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A BaseWrapper for an arbitrary object with a start and an end.
 */
public class Range extends Event
{
    /**
     * Start of the range.
     */
    int start;

    /**
     * End of the range.
     */
    int end;
    
    /**
     * Creates a new instance of Range.
     *
     * @param obj   the object to wrap
     * @param start the start of the range
     * @param end   the end of the range
     */
    public Range(Object obj, int start, int end)
    {
        super(obj);
        this.start = start;
        this.end = end;
    }
    
    /**
     * Returns the start of the range.
     *
     * @return     the start of the range.
     */
    public int getStart()
    {
        return start;
    }
    
    /**
     * Returns the end of the range.
     *
     * @return     the end of the range.
     */
    public int getEnd()
    {
        return end;
    }
}
