/*
 * Holds an agentRuleType value, a string limited to a fixed enumeration, inheriting all storage
 * and checking from JavaStringEnumerationHolderEx.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.AgentRuleType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML agentRuleType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a string enumeration type.
 */
public class AgentRuleTypeImpl extends JavaStringEnumerationHolderEx implements AgentRuleType {
    public AgentRuleTypeImpl(SchemaType sType) {
        // Passes false as the holder's flag.
        super(sType, false);
    }

    protected AgentRuleTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
