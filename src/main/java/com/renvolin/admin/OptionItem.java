/*
 * Pairs a display label with a value for option lists and orders items by their display text; the
 * one-argument constructor uses the value as the label too.
 */
package com.renvolin.admin;

import java.io.Serializable;

public class OptionItem implements Serializable, Comparable {
    private String _label;
    private String _value;

    public OptionItem(String value)
    {
        this(value, value);
    }

    public OptionItem(String label, String value)
    {
        _label = label;
        _value = value;
    }

    public String getLabel()
    {
        return _label;
    }

    public String getValue()
    {
        return _value;
    }

    /**
     * Sums the value's hash and seven times the label's hash, with null counting as 0. For new
     * OptionItem("a") both are "a", giving 97 + 7 * 97 = 776.
     */
    public int hashCode()
    {
        int hashCode = 0;

        hashCode += (_value != null) ? _value.hashCode() : 0;
        hashCode += (_label != null) ? (7 * _label.hashCode()) : 0;
        return hashCode;
    }

    /**
     * Equal only when both the value and the label match, each compared null-safely.
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof OptionItem) {
            OptionItem item = (OptionItem) obj;
            boolean b = false;
            
            if (_value != null)
                b = _value.equals(item._value);
            else
                b = item._value == null;

            if (b) {
                if (_label != null)
                    b = _label.equals(item._label);
                else
                    b = item._label == null;
            }

            return b;
        }
        else
            return false;
    }

    public String toString()
    {
        return _label != null ? _label : _value;
    }

    /**
     * Orders by toString, which is the label or else the value. Two items with the same label but
     * different values therefore compare as 0, even though equals returns false.
     */
    public int compareTo(Object obj)
    {
        return toString().compareTo(obj.toString());
    }
    
}
