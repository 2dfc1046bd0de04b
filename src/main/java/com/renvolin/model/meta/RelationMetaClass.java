/*
 * RelationMetaClass is a meta class that describes a relation rather than an entity type. It adds
 * a relation semantic, a direction semantic and a list of target entity definitions. Each instance
 * is flagged as a property type.
 */
package com.renvolin.model.meta;

import java.util.List;

/**
  Class to describe relations between MetaClass instances.
  Relation constraints describe how one typed entity (aka management object) is
  included (aka related) in another, and how that entity relates
  to other entities.
*/
public class RelationMetaClass extends MetaClass
{
  private String _relationSemantic;
  private String _directionSemantic;
  private List _targetEntityDefs;

  /*========================================================================
  * Construct
  *========================================================================*/
  protected
  RelationMetaClass(String name,
                    String directionSemantic,
                    String relationSemantic,
                    List targetEntityDefs,
                    MetaSourceIF source)
  {
    // Only the name and the source reach the superclass, together with a true flag. The
    // superclass's other arguments are null.
    super(name, null, null, null, null, null, null, true, null, source, null, null);
    _relationSemantic = relationSemantic;
    _directionSemantic = directionSemantic;
    _targetEntityDefs = targetEntityDefs;
    // Each relation meta class is marked as a property type during construction.
    setPropertyType(true);
  }

  /*========================================================================
  * Copy constructor
  *========================================================================*/
  public
  RelationMetaClass(RelationMetaClass other)
  {
    // The copy shares the other object's target list instead of duplicating it.
    this(other.getName(), other.getDirectionSemantic(), other.getRelationSemantic(),
         other.getTargetEntityDefs(), other.getSource());
  }

  /*========================================================================
  * Accessors
  *========================================================================*/
  public String getRelationSemantic() { return _relationSemantic; }
  public String getDirectionSemantic() { return _directionSemantic; }
  /**
   * The list passed at construction is returned as it is, so changes made through it are seen by
   * every holder, including copies.
   */
  public List getTargetEntityDefs() { return _targetEntityDefs; }

  /*========================================================================
  * toString
  *========================================================================*/
  public String
  toString()
  {
    return("RelationMetaClass::" +
           "type: " + getName());
  }
}
