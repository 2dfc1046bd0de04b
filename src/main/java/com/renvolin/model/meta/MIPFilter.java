package com.renvolin.model.meta;

/**
 * Restricts the discovery of a MIP entity to values that entities of another type (the filter
 * name) hold under the concrete type key.
 */
public class MIPFilter {

    private final String _filterName;
    private final String _concreteID;
    private final String _concreteType;

    public MIPFilter(String filterName, String concreteID, String concreteType) {
        _filterName = filterName;
        _concreteID = concreteID;
        _concreteType = concreteType;
    }

    public String getFilterName() {
        return _filterName;
    }

    public String getConcreteType() {
        return _concreteType;
    }
}
