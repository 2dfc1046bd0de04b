package com.renvolin.javaagent;

import java.util.ArrayList;
import java.util.List;

/**
 * One configured action (parse, skip, hook, dump) with its include and
 * exclude class name patterns, written as common.RuleProperty writes rules.
 * The class part of a pattern (up to a '#' that starts the method list) is a
 * class name prefix ("com.acme.", "com.acme.Foo", "*" for all); a pattern
 * starting with '+' (derived) matches the named class and every class that
 * derives from it according to the ClassDirectory. The longest matching
 * pattern decides: a class is matched when its best include is longer than its
 * best exclude.
 */
class ActionRule {

    private static final char DERIVED_PREFIX = '+';
    private static final char METHOD_SEPARATOR = '#';
    private static final String ALL = "*";

    /**
     * The outcome of matching: the action rule and the pattern (property file
     * rule) that selected it.
     */
    static class RuleMatch {
        final ActionRule actionRule;
        final String propFileRule;

        RuleMatch(ActionRule actionRule, String propFileRule) {
            this.actionRule = actionRule;
            this.propFileRule = propFileRule;
        }

        public String toString() {
            return propFileRule;
        }
    }

    private final String _name;
    private final int _action;
    private final List _includeList = new ArrayList();
    private final List _excludeList = new ArrayList();
    private String[] _includes = new String[0];
    private String[] _excludes = new String[0];
    private int _derivedRuleCount;
    private final RuleMatch _defaultRule;
    private final RuleMatch _exceptionRule;

    ActionRule(String name, int action) {
        _name = name;
        _action = action;
        _defaultRule = new RuleMatch(this, name + ".default");
        _exceptionRule = new RuleMatch(this, name + ".exception");
    }

    String getName() {
        return _name;
    }

    int getAction() {
        return _action;
    }

    void addIncludes(List patterns) {
        addPatterns(_includeList, patterns);
    }

    void addExcludes(List patterns) {
        addPatterns(_excludeList, patterns);
    }

    private void addPatterns(List target, List patterns) {
        for (int k = 0; k < patterns.size(); k++) {
            String pattern = ((String) patterns.get(k)).trim();
            if (pattern.length() > 0) {
                target.add(pattern);
            }
        }
    }

    /**
     * Freezes the pattern lists into the arrays used for matching and counts
     * the derived patterns.
     */
    void checkArrays() {
        _includes = (String[]) _includeList.toArray(new String[_includeList.size()]);
        _excludes = (String[]) _excludeList.toArray(new String[_excludeList.size()]);
        _derivedRuleCount = 0;
        for (int k = 0; k < _includes.length; k++) {
            if (isDerived(_includes[k])) {
                _derivedRuleCount++;
            }
        }
        for (int k = 0; k < _excludes.length; k++) {
            if (isDerived(_excludes[k])) {
                _derivedRuleCount++;
            }
        }
    }

    int getDerivedRuleCount() {
        return _derivedRuleCount;
    }

    RuleMatch getDefaultRule() {
        return _defaultRule;
    }

    RuleMatch getExceptionRule() {
        return _exceptionRule;
    }

    /**
     * The match for className, derived patterns resolved through classDir, or
     * null when this action does not apply.
     */
    RuleMatch getRuleMatch(String className, ClassDirectory classDir) {
        String include = bestMatch(_includes, className, classDir);
        if (include == null) {
            return null;
        }
        String exclude = bestMatch(_excludes, className, classDir);
        if (exclude != null && weight(exclude) >= weight(include)) {
            return null;
        }
        return new RuleMatch(this, _name + ".include:" + include);
    }

    /**
     * Matching by name only (skip rules carry no derived patterns).
     */
    RuleMatch getSkipRuleMatch(String className) {
        return getRuleMatch(className, null);
    }

    private static boolean isDerived(String pattern) {
        return pattern.charAt(0) == DERIVED_PREFIX;
    }

    /** "+com.x.Base#run" gives "com.x.Base". */
    private static String classPart(String pattern) {
        int end = pattern.indexOf(METHOD_SEPARATOR);
        return pattern.substring(isDerived(pattern) ? 1 : 0, end < 0 ? pattern.length() : end);
    }

    private static int weight(String pattern) {
        if (classPart(pattern).equals(ALL)) {
            return 0;
        }
        return classPart(pattern).length();
    }

    private static String bestMatch(String[] patterns, String className, ClassDirectory classDir) {
        String best = null;
        for (int k = 0; k < patterns.length; k++) {
            String pattern = patterns[k];
            if (matches(pattern, className, classDir)
                && (best == null || weight(pattern) > weight(best))) {
                best = pattern;
            }
        }
        return best;
    }

    private static boolean matches(String pattern, String className, ClassDirectory classDir) {
        if (classPart(pattern).equals(ALL)) {
            return true;
        }
        if (isDerived(pattern)) {
            return classDir != null && classDir.isDerivedFrom(className, classPart(pattern));
        }
        return className.startsWith(classPart(pattern));
    }

    public String toString() {
        return _name + "(" + _action + ")";
    }
}
