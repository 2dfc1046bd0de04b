package com.renvolin.uiprovider;

import com.renvolin.admin.MetricUnit;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a group of units of the same measurement type. For example,
 * two units of Celsius and Fahrenheit can be combined in the Temperature
 * UnitType because they measure the same thing:
 */
public class MetricUnitType implements Serializable {

  private String _name;
  private MetricUnit _defaultUnit;
  private HashMap _units = new HashMap();

  /**
   * Constructor
   * @param name the name of the unit type.
   */
  public MetricUnitType(String name) {
    // A null name becomes "", so equals and hashCode never see null.
    _name = (name == null ? "" : name);
  }

  /**
   * Adds a MetricUnit to the group.  The MetricUnit's unit type
   * must match the name of the MetricUnitType.
   * @param unit the unit to add.
   */
  public void add(MetricUnit unit) throws IllegalArgumentException {
    if (unit.getUnitType().equals(_name)) {
      // Units are keyed by unit name, so adding a second unit with the same name replaces the
      // first.
      _units.put(unit.getUnitName(), unit);
    } else {
      throw new IllegalArgumentException("Can not add unit: " + unit.toString() +
              " to unit type: " + _name);
    }
  }

  /**
   * Gets the name of the unit type.
   * @return String the name of the unit type.
   */
  public String getName() {
    return _name;
  }

  /**
   * Gets all the units for the unit type in a Set container.
   * @return Set containing all the units of the same type.
   */
  public Set getUnits() {
    // Returns a new set on each call, so changing it leaves the group unchanged.
    return new HashSet(_units.values());
  }

  /**
   * Gets a MetricUnit by name.
   * @param unitName the name of the unit.
   * @return MetricUnit matching the selected unit name.
   */
  public MetricUnit getUnit(String unitName) {
    return (MetricUnit) _units.get(unitName);
  }

  /**
   * Sets the default MetricUnit by name.
   * @param unitName the name of the unit.
   */
  public void setDefaultUnit(String unitName) {
    // An unknown name sets the default to null.
    _defaultUnit = getUnit(unitName);
  }

  /**
   * Gets the default unit.
   * @return MetricUnit matching the default unit name.
   */
  public MetricUnit getDefaultUnit() {
    return _defaultUnit;
  }

  /**
   * Return true if this unit type is equal obj.  They obey
   * the contract of Object.equals.
   * @param obj an object
   * @return true if they are equal, as defined by Object.equals
   */
  public boolean equals(Object obj) {
    if (obj instanceof MetricUnitType) {
      MetricUnitType unitType = (MetricUnitType) obj;
      // Equality and hashCode use only the name; the units and the default unit are ignored.
      return _name.equals(unitType.getName());
    }
    return false;
  }

  /**
   * Return a hash code that is compatible with equals, as defined in
   * Object.
   */
  public int hashCode() {
    return _name.hashCode();
  }
}
