package com.renvolin.codeanalysis.asm.rule;

import com.renvolin.codeanalysis.asm.AsmClassRepository;
import com.renvolin.codeanalysis.asm.FuzzyBoolean;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * A rule of the call graph generator: TRUE includes a class or method (reported under the rule's
 * name), FALSE stops the analysis there, UNKNOWN leaves the decision to the next rule.
 */
public interface Rule {
    public String getName();

    public FuzzyBoolean matchClass(AsmClassRepository repo, ClassNode cn);

    public FuzzyBoolean matchMethod(AsmClassRepository repo, ClassNode cn, MethodNode mn);
}
