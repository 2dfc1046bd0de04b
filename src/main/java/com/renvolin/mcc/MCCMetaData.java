package com.renvolin.mcc;

import com.renvolin.configuration.EMCMetaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One metric collection configuration (MCC): the entity selections it applies to (from
 * EMCMetaData), its entry-point and callee rules, and the classes it names with their ranks (the
 * highest-ranked MCC controls a class).
 */
public class MCCMetaData extends EMCMetaData {
    private boolean _noOperation;
    private MCCRuleDef _entryPointRule;
    private MCCRuleDef _calleeRule;
    private final Map _classRanks = new HashMap();

    public boolean isNoOperation() {
        return _noOperation;
    }

    public void setNoOperation(boolean noOperation) {
        _noOperation = noOperation;
    }

    public MCCRuleDef getEntryPointRule() {
        return _entryPointRule;
    }

    public void setEntryPointRule(MCCRuleDef entryPointRule) {
        _entryPointRule = entryPointRule;
    }

    public MCCRuleDef getCalleeRule() {
        return _calleeRule;
    }

    public void setCalleeRule(MCCRuleDef calleeRule) {
        _calleeRule = calleeRule;
    }

    /**
     * The rules present, entry-point rule first.
     */
    public MCCRuleDef[] getRules() {
        List rules = new ArrayList(2);
        if (_entryPointRule != null) {
            rules.add(_entryPointRule);
        }
        if (_calleeRule != null) {
            rules.add(_calleeRule);
        }
        return (MCCRuleDef[]) rules.toArray(new MCCRuleDef[rules.size()]);
    }

    public void addClass(String className, int rank) {
        _classRanks.put(className, new Integer(rank));
    }

    /**
     * The rank given to the class, 0 when the MCC does not name it.
     */
    public int getClassRank(String className) {
        Integer rank = (Integer) _classRanks.get(className);
        return rank == null ? 0 : rank.intValue();
    }
}
