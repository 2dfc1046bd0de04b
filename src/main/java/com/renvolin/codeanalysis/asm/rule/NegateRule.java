/*
 * Wraps one rule, passes each class or method query to it, and flips only the definite answers.
 * Its name is the wrapped rule's name with "Not" in front.
 */
package com.renvolin.codeanalysis.asm.rule;

import com.renvolin.codeanalysis.asm.AsmClassRepository;
import com.renvolin.codeanalysis.asm.FuzzyBoolean;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Turns the TRUE of another rule into FALSE and its FALSE into TRUE; UNKNOWN stays UNKNOWN.
 */
public class NegateRule implements Rule {
    private final Rule _rule;

    public NegateRule(Rule rule) {
        _rule = rule;
    }

    public String getName() {
        return "Not" + _rule.getName();
    }

    public FuzzyBoolean matchClass(AsmClassRepository repo, ClassNode cn) {
        return negate(_rule.matchClass(repo, cn));
    }

    public FuzzyBoolean matchMethod(AsmClassRepository repo, ClassNode cn, MethodNode mn) {
        return negate(_rule.matchMethod(repo, cn, mn));
    }

    /**
     * A value that is neither true nor false maps to UNKNOWN. So negating a rule that only gives
     * TRUE or UNKNOWN can exclude but never include.
     */
    private static FuzzyBoolean negate(FuzzyBoolean value) {
        if (value.isTrue()) {
            return FuzzyBoolean.FALSE;
        }
        if (value.isFalse()) {
            return FuzzyBoolean.TRUE;
        }
        return FuzzyBoolean.UNKNOWN;
    }
}
