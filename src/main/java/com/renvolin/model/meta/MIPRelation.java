package com.renvolin.model.meta;

/**
 * A "contains" relation of a MIP entity: the contained entity kind, how contained entities are
 * aggregated ("byKey", ...), and how they are found (a finder class, or the concrete ID of the
 * parent attribute that lists them).
 */
public class MIPRelation {

    private final String _aggregationRule;
    private final String _containeeName;
    private final String _entityFinder;
    private final String _abstractType;
    private final String _concreteType;
    private final String _concreteID;

    public MIPRelation(String aggregationRule, String containeeName, String entityFinder,
                       String abstractType, String concreteType, String concreteID) {
        _aggregationRule = aggregationRule;
        _containeeName = containeeName;
        _entityFinder = entityFinder;
        _abstractType = abstractType;
        _concreteType = concreteType;
        _concreteID = concreteID;
    }

    public String getAggregationRule() {
        return _aggregationRule;
    }

    public String getContaineeName() {
        return _containeeName;
    }

    public String getEntityFinder() {
        return _entityFinder;
    }

    public String getAbstractType() {
        return _abstractType;
    }

    public String getConcreteType() {
        return _concreteType;
    }

    public String getConcreteID() {
        return _concreteID;
    }
}
