package com.melletia.motion;

/**
 * A view whose choices are named by SelectionKeys: kinds 0 and 2 have fixed names, kind 1 is
 * numbered. The keys only keep the view they belong to.
 */
interface SelectionView
{
}
