package com.renvolin.model.meta;

import com.renvolin.xmlbinding.xsd.SLOSchema;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The SLO schema files merged: the entity definitions (SLOEntityType, in file order) and the
 * abstract types reserved for SLOs.
 */
public class SLOSchemaRepository {

    private final List _sloEntities = new ArrayList();
    private final Set _exclusiveAbstractTypes = new LinkedHashSet();

    public void addSLOSchema(SLOSchema sloSchema) {
        if (sloSchema.getManagedEntities() != null) {
            _sloEntities.addAll(sloSchema.getManagedEntities().getManagedEntity());
        }
        if (sloSchema.getExclusiveTypes() != null) {
            _exclusiveAbstractTypes.addAll(sloSchema.getExclusiveTypes().getAbstractType());
        }
    }

    public List getSLOEntities() {
        return _sloEntities;
    }

    public Set getSLOExclusiveAbstractTypes() {
        return _exclusiveAbstractTypes;
    }
}
