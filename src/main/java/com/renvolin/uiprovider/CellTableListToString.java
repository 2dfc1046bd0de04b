/*
 * Table-cell evaluator that renders a list as comma-separated text. It returns a two-element array
 * of the display text and a null second entry.
 */
package com.renvolin.uiprovider;

import com.renvolin.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CellTableListToString implements CellTableEvalClassIF
{
    //----------------------------------------
    //  Members
    //----------------------------------------

    private static final String LOG_TAG =
        "CellTableListToString";

    /**
     * Shown for null data, non-list data and empty lists alike.
     */
    private static final String EMPTY_VALUE =
        "n/a";

    //----------------------------------------
    //  Constructor
    //----------------------------------------

    /*package*/ CellTableListToString(
        )
    {
    }

    //----------------------------------------
    //  CellTableEvalClassIF Implementation
    //----------------------------------------

    public String[] evaluate(
        String columnModelID,
        Object data,
        Map context
        )
    {
        if (data == null)
            return new String[] { EMPTY_VALUE, null };

        // Only this case is logged; null and empty lists return the placeholder silently.
        if (data instanceof List == false)
        {
            Log.warn.msg(
                LOG_TAG, "Non List type: " + data);
            return new String[] { EMPTY_VALUE, null };
        }

        List valueList =
            (List) data;

        if (valueList.size() == 0)
            return new String[] { EMPTY_VALUE, null };

        StringBuffer sb =
            new StringBuffer();

        Iterator iterI =
            valueList.iterator();

        while (iterI.hasNext())
        {
            Object o =
                iterI.next();

            // Elements are joined with ", ", so [a, b, c] gives "a, b, c"; a null element fails on
            // `toString`.
            sb.append(o.toString());

            if (iterI.hasNext())
                sb.append(", ");
        }

        return new String[] { sb.toString(), null };
    }
}
