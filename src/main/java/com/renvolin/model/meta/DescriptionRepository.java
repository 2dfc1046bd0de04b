/*
 * addDescriptions may be called for several Descriptions documents; each call adds to one shared
 * map, which getDescriptionType reads.
 */
package com.renvolin.model.meta;

import com.renvolin.xmlbinding.xsd.DescriptionType;
import com.renvolin.xmlbinding.xsd.Descriptions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Display names and descriptions of the simple, composite and derived types, by type name.
 */
public class DescriptionRepository {

    private final Map _descriptions = new HashMap();

    public void addDescriptions(Descriptions descriptions) {
        add(descriptions.getSimpleType());
        add(descriptions.getCompositeType());
        add(descriptions.getDerivedType());
    }

    private void add(List descriptionTypes) {
        for (Iterator it = descriptionTypes.iterator(); it.hasNext();) {
            DescriptionType description = (DescriptionType) it.next();
            // All three kinds share one key space, so a later entry whose name is already present,
            // from any kind or document, replaces the earlier one.
            _descriptions.put(description.getName(), description);
        }
    }

    public DescriptionType getDescriptionType(String typeName) {
        // Null when no description was added under that name.
        return (DescriptionType) _descriptions.get(typeName);
    }
}
