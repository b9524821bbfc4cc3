package com.melletia.motion;

public interface ItemFilter
{
    boolean accepts (final ChildWindow item);
}
