/*
 * Immutable row-and-column pair with value equality, so two keys made from the same numbers match
 * as map or set keys. toString renders row 2, column 5 as (2, 5).
 */
package com.renvolin.admin;

import java.io.Serializable;

public class RowColumnKey implements Serializable {
    private int _row;
    private int _col;

    public RowColumnKey(int row, int col) {
        _row = row;
        _col = col;
    }

    public int getRow() {
        return _row;
    }

    public int getColumn() {
        return _col;
    }

    public boolean equals(Object other) {
        if (other instanceof RowColumnKey) {
            RowColumnKey o = (RowColumnKey) other;
            return o.getRow() == _row && o.getColumn() == _col;
        }
        else
            return false;
    }

    public int hashCode() {
        return _row << 8 + _col;
    }

    public String toString() {
        return new StringBuffer().append("(").append(_row).append(", ").append(_col).append(")").toString();
    }
}
