/*
 * Walks a class's type hierarchy through the repository and checks each type's dotted name against
 * the set. matchMethod ignores the method and gives the class's answer. This rule never answers
 * FALSE, so it can only include classes and leaves every other class to later rules.
 */
package com.renvolin.codeanalysis.asm.rule;

import com.renvolin.codeanalysis.asm.AsmClassRepository;
import com.renvolin.codeanalysis.asm.FuzzyBoolean;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * TRUE for a class that is, extends or implements (directly or through its supertypes) one of the
 * named classes, e.g. every javax.ejb.SessionBean for the "EJB" rule; UNKNOWN otherwise. Names are
 * dotted and trimmed.
 */
public class ClassMatchingRule implements Rule {
    private final String _name;
    private final Set _classNames = new HashSet();

    public ClassMatchingRule(String name) {
        _name = name;
    }

    public void addClassName(String className) {
        // Names are trimmed when added, so " javax.ejb.SessionBean " still matches. They must be
        // dotted, because lookups turn ASM's slash-separated internal names into dots.
        _classNames.add(className.trim());
    }

    public String getName() {
        return _name;
    }

    public FuzzyBoolean matchClass(AsmClassRepository repo, ClassNode cn) {
        return matches(repo, cn, new HashSet()) ? FuzzyBoolean.TRUE : FuzzyBoolean.UNKNOWN;
    }

    public FuzzyBoolean matchMethod(AsmClassRepository repo, ClassNode cn, MethodNode mn) {
        return matchClass(repo, cn);
    }

    private boolean matches(AsmClassRepository repo, ClassNode cn, Set visited) {
        // The visited set stops repeated or cyclic visits of the same type. A null node, meaning
        // the repository gave none for that name, ends the branch as no match.
        if (cn == null || !visited.add(cn.name)) {
            return false;
        }
        if (_classNames.contains(cn.name.replace('/', '.'))) {
            return true;
        }
        if (cn.interfaces != null) {
            for (Iterator it = cn.interfaces.iterator(); it.hasNext();) {
                String itf = (String) it.next();
                // An interface's name is checked before its node is fetched, so a listed interface
                // matches even when the repository lacks its class.
                if (_classNames.contains(itf.replace('/', '.'))
                    || matches(repo, repo.getClassNode(itf), visited)) {
                    return true;
                }
            }
        }
        if (cn.superName != null) {
            if (_classNames.contains(cn.superName.replace('/', '.'))) {
                return true;
            }
            // Superclasses are followed only after all interfaces, up to the root, where superName
            // is null.
            return matches(repo, repo.getClassNode(cn.superName), visited);
        }
        return false;
    }
}
