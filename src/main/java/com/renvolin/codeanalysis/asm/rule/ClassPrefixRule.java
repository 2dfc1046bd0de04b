/*
 * Compares a class's dotted name with each prefix in list order and stops at the first hit.
 * matchMethod ignores the method. The rule never yields FALSE.
 */
package com.renvolin.codeanalysis.asm.rule;

import com.renvolin.codeanalysis.asm.AsmClassRepository;
import com.renvolin.codeanalysis.asm.FuzzyBoolean;

import java.util.Iterator;
import java.util.List;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * TRUE for classes whose dotted name starts with one of the prefixes (e.g. "javax."), UNKNOWN for
 * all others. Empty prefixes are ignored.
 */
public class ClassPrefixRule implements Rule {
    private final String _name;
    private final List _prefixes;

    public ClassPrefixRule(String name, List prefixes) {
        _name = name;
        _prefixes = prefixes;
    }

    public String getName() {
        return _name;
    }

    public FuzzyBoolean matchClass(AsmClassRepository repo, ClassNode cn) {
        String className = cn.name.replace('/', '.');
        for (Iterator it = _prefixes.iterator(); it.hasNext();) {
            // Prefixes are trimmed on every call rather than stored trimmed. A blank prefix is
            // skipped because every name starts with it. The match is plain text, so "com.a" also
            // matches "com.ab.C".
            String prefix = ((String) it.next()).trim();
            if (prefix.length() > 0 && className.startsWith(prefix)) {
                return FuzzyBoolean.TRUE;
            }
        }
        return FuzzyBoolean.UNKNOWN;
    }

    public FuzzyBoolean matchMethod(AsmClassRepository repo, ClassNode cn, MethodNode mn) {
        return matchClass(repo, cn);
    }
}
