/*
 * Keeps an ordered list of PropertyMapPredicate objects and forwards each key/value addition to
 * every one of them. Single String values are wrapped in a one-element set and passed to the
 * Collection overloads. Equality and hash code depend only on the list contents and their order,
 * and the instanceof check lets instances of different subclasses compare equal.
 */
package com.renvolin.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractCompoundMapPredicate implements CompoundMapPredicate {
    private List _predicates;

    public AbstractCompoundMapPredicate() {
        super();
        _predicates = new ArrayList();
    }

    /**
     * There is no null or duplicate check, so a predicate added twice receives every later key
     * twice.
     */
    public void addPredicate(PropertyMapPredicate pred) {
        _predicates.add(pred);
    }

    public Collection getPredicates() {
        // This is a read-only view, so predicates added later still show through it.
        return Collections.unmodifiableCollection(_predicates);
    }

    public boolean isEmpty() {
        return _predicates.size() == 0;
    }

    /**
     * Delegates to each predicate in insertion order; with no predicates added, the call does
     * nothing.
     */
    public void addIfAbsent(String key, Collection pred) {
        Iterator it = _predicates.iterator();
        while (it.hasNext()) {
            PropertyMapPredicate predicate = (PropertyMapPredicate) it.next();
            predicate.addIfAbsent(key, pred);
        }
    }

    public void addIfAbsent(String key, String value) {
        addIfAbsent(key, Collections.singleton(value));
    }

    public void addPredicate(String key, Collection pred) {
        Iterator it = _predicates.iterator();
        while (it.hasNext()) {
            PropertyMapPredicate predicate = (PropertyMapPredicate) it.next();
            predicate.addPredicate(key, pred);
        }
    }

    public void addPredicate(String key, String value) {
        addPredicate(key, Collections.singleton(value));
    }

    public int hashCode() {
        return (_predicates == null) ? 0 : _predicates.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractCompoundMapPredicate)) {
            return false;
        }
        final AbstractCompoundMapPredicate other = (AbstractCompoundMapPredicate) obj;
        if ((_predicates == null) != (other._predicates == null)) {
            return false;
        }
        if ((_predicates != null && !_predicates.equals(other._predicates))) {
            return false;
        }
        return true;
    }
}
