/*
 * Names an entity rule and keeps its body as one mixed raw List with no setter. The nested
 * interfaces bind the element forms that a rule can hold; each extends javax.xml.bind.Element,
 * most by reusing an existing content type, while Return and CreateExternalEntity each carry only
 * a string value.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface EntityRuleType {

    String getName();
    void setName(String value);
    /**
     * Elements are untyped and of several kinds, so callers test each one with instanceof before
     * casting it.
     */
    List getEntityQueryOrConditionalOrConjunctiveQuery();

    public interface Return extends javax.xml.bind.Element {

        String getValue();
        void setValue(String value);

    }

    public interface UrlQuery extends UrlQueryType, javax.xml.bind.Element {


    }

    public interface ApplyEntityRule extends ApplyEntityRuleType, javax.xml.bind.Element {


    }

    public interface ConjunctiveQuery extends ConjunctiveQueryType, javax.xml.bind.Element {


    }

    public interface Conditional extends ConditionalType, javax.xml.bind.Element {


    }

    public interface EntityQuery extends EntityQueryType, javax.xml.bind.Element {


    }

    public interface CreateExternalEntity extends javax.xml.bind.Element {

        String getValue();
        void setValue(String value);

    }

}
