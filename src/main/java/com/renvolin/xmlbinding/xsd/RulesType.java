/*
 * Raw rule list with nested EntityRule and EdgeRule element bindings; verbose is a String here,
 * not a boolean.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface RulesType {

    List getEntityRuleOrEdgeRule();
    String getVerbose();
    void setVerbose(String value);

    public interface EntityRule extends EntityRuleType, javax.xml.bind.Element {


    }

    public interface EdgeRule extends EdgeRuleType, javax.xml.bind.Element {


    }

}
