package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Declares no members, so a WeblogicRelationshipRole can record only whether one is set.
 */
public interface DbCascadeDelete {
}
