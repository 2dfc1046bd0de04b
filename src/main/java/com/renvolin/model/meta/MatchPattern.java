package com.renvolin.model.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * A match pattern of a composite type: the entries (type, context key, value) that its contained
 * entities must satisfy together, in declaration order.
 */
public class MatchPattern {

    private final List _matchEntries = new ArrayList();

    public void addMatchEntry(MatchEntry matchEntry) {
        _matchEntries.add(matchEntry);
    }

    public List getMatchEntries() {
        return _matchEntries;
    }
}
