package com.renvolin.model.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata for one measured type. Identity is its name plus the exact source instance.
 */
public class MetaClass {

  // store the actual entity that contains this
  private MetaEntity _containingEntity;

  // store all the entities that this entity contains
  private List _containedEntities = new ArrayList();
  private List _recursiveEntities = new ArrayList();
  private boolean _recursable = false;

  // for getting all the related entities
  private List _relatedEntities;

  // the same as the class name
  private String _name;
  // if it's value should be integer or string
  private String _storageType;
  // if the observation is to be counted, sum, or zero
  private String _aggregationMethod;
  // throwput, demand(CPU scehduling queue length), etc.
  private String _valueSemantic;
  // used to indicate whether to display usage, or utilization
  private String _usageSemantic;
  // used to indicate whether to display aggregated value, or raw value
  private String _eventSemantic;
  // derivation rule for creating aggregated values
  private String _derivationRule;
  // used to store for quick hashing
  private int _hashCode;
  // the metaSourceIF whose agents should be used to compute this value
  private MetaSourceIF _source;
  private boolean _propertyType;
  private boolean _reportZero;
  private String _unitType;
  private String _unit;
  /**
   * Set by the constructors and by setCallSemantic.
   */
  private String _callSemantic;

  public MetaClass(String name, String storageType, String aggregationMethod,
      String valueSemantic, String usageSemantic, String eventSemantic,
      String callSemantic, boolean reportZero, MetaSourceIF source,
      String unitType, String unit) {
    this(name, storageType, aggregationMethod, valueSemantic, usageSemantic,
        eventSemantic, callSemantic, reportZero, null, source, unitType, unit);

  }

  public MetaClass(String name, String storageType, String aggregationMethod,
      String valueSemantic, String usageSemantic, String eventSemantic,
      String callSemantic, boolean reportZero, String unitType, String unit) {
    this(name, storageType, aggregationMethod, valueSemantic, usageSemantic,
        eventSemantic, callSemantic, reportZero, null, null, unitType, unit);

  }

  protected MetaClass(String name, String storageType,
      String aggregationMethod, String valueSemantic, String usageSemantic,
      String eventSemantic, String callSemantic, boolean reportZero,
      String derivationRule, MetaSourceIF source, String unitType, String unit) {
    _name = name;
    _storageType = storageType;
    _aggregationMethod = aggregationMethod;
    _valueSemantic = valueSemantic;
    // Demand and utilization always report zero; other types, and those without valueSemantic,
    // report zero as passed.
    _reportZero = reportZero;
    if (_valueSemantic != null) {
      // make sure demand and utilization are always reported
      if (_valueSemantic.equals("demand")
          || _valueSemantic.equals("utilization")) {
        _reportZero = true;
      } else {
        _reportZero = reportZero;
      }
    }
    _usageSemantic = usageSemantic;
    _eventSemantic = eventSemantic;
    _callSemantic = callSemantic;
    _derivationRule = derivationRule;
    _source = source;
    _unitType = unitType;
    _unit = unit;
    // The name must be non-null. The hash is taken once from the name, and the name never changes
    // afterwards.
    _hashCode = _name.hashCode();
  }

  /**
   * Only the constructor fields are copied. The containing entity, entity lists, recursable flag
   * and property type start at their defaults.
   */
  MetaClass(MetaClass mc) {
    this(mc.getName(), mc.getStorageType(), mc.getAggregationMethod(), mc
        .getValueSemantic(), mc.getUsageSemantic(), mc.getEventSemantic(), mc
        .getCallSemantic(), mc.isReportZero(), mc.getDerivationRule(), mc
        .getSource(), mc.getUnitType(), mc.getUnit());
  }

  void setContainingEntity(MetaEntity entity) {
    _containingEntity = entity;
  }

  public MetaEntity getContainingEntity() {
    return _containingEntity;
  }

  public List getContainedEntities() {
    // This returns the live list, not a copy.
    return _containedEntities;

  }

  public void setContainedEntities(List containedEntities) {
    _containedEntities = containedEntities;

  }

  public List getRecursiveEntities() {
    return _recursiveEntities;

  }

  public void setRecursiveEntities(List recursiveEntities) {
    _recursiveEntities = recursiveEntities;

  }

  public boolean isRecursable() {
    return _recursable;

  }

  public void setRecursable(boolean recursable) {
    _recursable = recursable;

  }

  public boolean isRelationProperty() {
    return _propertyType;

  }

  public void setPropertyType(boolean propType) {
    _propertyType = propType;

  }

  public List getRelatedEntities() {
    return _relatedEntities;

  }

  public void setRelatedEntities(List relatedEntities) {
    _relatedEntities = relatedEntities;

  }

  /**
   * The hash depends only on the name, so classes that differ only in source share a bucket and
   * stay consistent with equals.
   */
  public int hashCode() {
    return _hashCode;

  }

  /**
   * Equal means the same name and the same source instance, compared by reference. Two null
   * sources count as equal.
   */
  public boolean equals(Object o) {
    if (o instanceof MetaClass) {
      MetaClass other = (MetaClass) o;
      if (!_name.equals(other.getName())) {
        return false;
      } else {
        if (_source == null) {
          if (other.getSource() == null) {
            return true;

          }
          return false;

        } else {
          if (_source == other.getSource()) {
            return true;

          }

          return false;
        }

      }

    } else {
      return false;

    }

  }

  /**
   * This ignores source and needs a non-null storage type on this object.
   */
  public boolean strongEquals(MetaClass other) {
    return _name.equals(other.getName())
        && _storageType.equals(other.getStorageType());

  }

  public String toString() {
    return new StringBuffer().append("MetaClass::type: ").append(_name)
        .append(" storage type: ").append(_storageType).append(
            " MetaSourceIF: ").append(_source).toString();

  }

  public String getName() {
    return _name;

  }

  public String getStorageType() {
    return _storageType;

  }

  public String getAggregationMethod() {
    return _aggregationMethod;

  }

  public String getValueSemantic() {
    return _valueSemantic;

  }

  public String getUsageSemantic() {
    return _usageSemantic;

  }

  public String getEventSemantic() {
    return _eventSemantic;

  }

  public String getDerivationRule() {
    return _derivationRule;

  }

  public MetaSourceIF getSource() {
    return _source;

  }

  /**
   * Changing the source changes equals results but not hashCode.
   */
  public void setSource(MetaSourceIF source) {
    _source = source;

  }

  public boolean isReportZero() {
    return _reportZero;

  }

  public String getUnitType() {
    return _unitType;

  }

  public String getUnit() {
    return _unit;

  }

  public String getCallSemantic() {
    return _callSemantic;
  }

  public void setCallSemantic(String callSemantic) {
    _callSemantic = callSemantic;
  }

}
