/*
 * Paging state for a table: a start position and an action that is one of show, forward or
 * backward, defaulting to show at start 0.
 */
package com.renvolin.admin;

import java.io.Serializable;

public class TablePageContext implements Serializable, Cloneable
{
    public static final int ACTION_SHOW     = 0;
    public static final int ACTION_FORWARD  = 1;
    public static final int ACTION_BACKWARD = 2;

    private int _start;
    private int _action = ACTION_SHOW;

    public int getAction()
    {
        return _action;
    }

    public void setAction(int action)
    {
        _action = action;
    }

    public int getStart()
    {
        return _start;
    }

    public void setStart(int start)
    {
        _start = start;
    }

    /**
     * Object.clone copies both int fields, which gives a fully independent copy. Because the class
     * implements Cloneable, the exception branch is not reached.
     */
    public Object clone() 
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
}
