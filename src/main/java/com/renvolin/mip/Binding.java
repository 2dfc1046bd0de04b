package com.renvolin.mip;

/**
 * A MIP binding: the abstract (model) type of a value and where the MIP reads it (concrete type
 * and concrete ID, e.g. a counter name).
 */
public class Binding {

  private final String _abstractType;
  private final String _concreteType;
  private final String _concreteID;

  public Binding(String abstractType, String concreteType, String concreteID) {
    _abstractType = abstractType;
    _concreteType = concreteType;
    _concreteID = concreteID;
  }

  public String get_abstractType() {
    return _abstractType;
  }

  public String get_concreteID() {
    return _concreteID;
  }
}
