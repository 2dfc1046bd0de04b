/*
 * Value object for a named unit within a unit type, with a display label and scale factor;
 * identity depends only on type and name.
 */
package com.renvolin.admin;

import java.io.Serializable;

/**
* A MetricUnit represents a named unit of a unit type, with its label and scaling
* factor.
*/
public class MetricUnit implements Serializable {

    private String _unitType;
    private String _unitName;
    private String _label;
    private double _scale;

    public MetricUnit(String unitType, String unitName, String label, double scale) {
        // Null type and name become empty strings, so equals, hashCode and isConvertable can call
        // methods on them without a null check.
        _unitType = (unitType == null) ? "" : unitType;
        _unitName = (unitName == null) ? "" : unitName;
        _label = label;
        _scale = scale;
    }

    public String getUnitType() {
        return _unitType;
    }

    public String getUnitName() {
        return _unitName;
    }

    public String getLabel() {
        return _label;
    }

    public double getScale() {
        return _scale;
    }

    /**
     * Units convert only within the same type; a null argument throws a NullPointerException.
     */
    public boolean isConvertable(MetricUnit unit) {
        return _unitType.equals(unit.getUnitType());
    }

    public boolean equals(Object obj) {
        if (obj instanceof MetricUnit) {
            MetricUnit unit = (MetricUnit) obj;
            // Label and scale play no part in equality.
            return (_unitType.equals(unit.getUnitType()) && _unitName.equals(unit.getUnitName()));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // For type "a" (hash 97) and an empty name (hash 0) this gives 97 * 57 = 5529.
        return (_unitType.hashCode() * 57 + _unitName.hashCode());        
    }

    public String toString() {
        return "["+ _unitType +", "+ _unitName +"]";
    }
}
