/*
 * Builds a MethodCallGraph by walking, from every method of a requested class, the methods it
 * calls, as read from ASM bytecode. Each reached method is classified: being already a graph
 * vertex, or a TRUE answer from a rule, means matched; FALSE stops the walk there; UNKNOWN walks
 * on into its callees, up to DEPTH_LIMIT levels. An edge from caller to callee is added when the
 * callee's walk returns TRUE, so edges lie only on paths that end at a matched method.
 * _matchedClass, _inspectedMethod and _walkCut persist across calls to match, so finished classes
 * and fully walked methods are not walked again.
 */
package com.renvolin.codeanalysis.asm;

import com.renvolin.codeanalysis.MethodCallGraph;
import com.renvolin.codeanalysis.MethodEdge;
import com.renvolin.codeanalysis.asm.rule.Rule;
import com.renvolin.util.ClassMethod;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.commons.EmptyVisitor;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public class CallGraphGenerator {
    private static final boolean TRACE = PropertyFile.getBoolean("CallGraphGenerator.Trace", false);
    private static final String LOG_TAG = "CallGraphGenerator";
    /**
     * Methods reached at depth 10 or more are cut; depths 0 through 9 are classified.
     */
    private static final int DEPTH_LIMIT = 10;
    
    private AsmClassRepository _repo;
    private List _rules = new ArrayList();
    /**
     * Set by matchRule to the rule that decided; traverse reads it right after a TRUE answer to
     * name the type it adds to the graph.
     */
    private Rule _lastMatchedRule = null;
    private Set _matchedClass = new HashSet();
    private MethodCallGraph _callGraph = new MethodCallGraph();
    private Set _inspectedMethod = new HashSet();
    /**
     * Marks a walk stopped by DEPTH_LIMIT or by a cycle; traverse saves and restores it around
     * each callee walk, so the flag covers only that walk.
     */
    private boolean _walkCut = false;
    
    public CallGraphGenerator(AsmClassRepository repo) {
        _repo = repo;
    }

    public void addRule(Rule rule) {
        _rules.add(rule);
    }
    
    public class CallGetter extends EmptyVisitor {
        private ClassMethod _source;
        private List _callees = new ArrayList();

        public CallGetter(ClassMethod source) {
            _source = source;
        }

        /**
         * Adds one entry per call instruction, so calling the same target twice lists it twice;
         * owners arrive as slash-separated internal names.
         */
        public void visitMethodInsn(int opcode, String owner, String name, String desc) {
            _callees.add(new ClassMethod(normalizeClassName(owner), name, desc));
        }
        
        public List getCallees() {
            return _callees;
        }
    }

    /**
     * This is the entry point.
     * Calling this method adds the matched methods and calls to the MethodCallGraph object of this CallGraphGenerator instance
     * 
     * @param className the name of the class whose methods are traversed
     */
    public void match(String className) {
        // A class is marked only after its node was found, so a class missing from the class path
        // is tried again on later calls.
        if( _matchedClass.contains(className)) return;

        ClassNode cn = _repo.getClassNode(className);
        if( cn != null ) {
            List methods = cn.methods;
            Iterator it = methods.iterator();
            Set paths = new HashSet();
            while( it.hasNext()) {
                MethodNode mn = (MethodNode)it.next();
                paths.clear();
                traverse(cn, mn, paths, 0);
            }
            _matchedClass.add(className);
        }
    }
    
    public void addMatchedMethod(ClassMethod method) {
        _callGraph.addVertex(method);
    }
    
    //
    // return  TRUE  when callee is matched
    //         FALSE when callee is a stop-class, already on the path or too deep
    //         UNKNOWN otherwise
    private FuzzyBoolean traverse(ClassNode cn, MethodNode mn, Set paths, int depth) {
        if( depth >= DEPTH_LIMIT ) {
            _walkCut = true;
            return FuzzyBoolean.FALSE;
        }
        
        ClassMethod method = createMethod(cn, mn);
        // Example: A calls B and B calls A. Walking A reaches B at depth 1, whose callee A is
        // already on the path, so that call returns FALSE and sets _walkCut, leaving neither A nor
        // B in _inspectedMethod.
        if( paths.contains(method) ) {
            _walkCut = true;
            return FuzzyBoolean.FALSE;
        }
        if( TRACE ) System.out.println(depth + " traverse " + method.toString());
        
        FuzzyBoolean matched = FuzzyBoolean.UNKNOWN;
        paths.add(method);
        // Graph vertices serve as the record of matched methods, so such a method is not put to
        // the rules again.
        if( isMatchedMethod(method) ) {
            matched = FuzzyBoolean.TRUE;
        }
        else {
            matched = this.matchRule(cn, mn);
            if (matched.isTrue() ) {
                _callGraph.addType(normalizeClassName(cn.name), _lastMatchedRule.getName());
            }
            else if( matched.isFalse() && TRACE) {
                System.out.println("Stop class " + cn.name);
            }
        }
        // A matched method's callees are walked only at depth 0, so deeper matches end the walk,
        // and FALSE never walks on. The walk's result replaces the rule's, so a top-level matched
        // method whose callees reach nothing returns UNKNOWN.
        if( matched.isUnknown() || (matched.isTrue() && depth == 0) ) {
            // Each method's callees are walked until one walk completes. A repeat visit after that
            // keeps the rule's result.
            if( !_inspectedMethod.contains(method) ) {
                boolean outerCut = _walkCut;
                _walkCut = false;
                matched = traverseCallees(cn, mn, paths, depth);
                // The method is marked only when the walk below it was not cut by DEPTH_LIMIT or
                // by the call path, so a later visit walks it again otherwise.
                if( !_walkCut ) _inspectedMethod.add(method);
                _walkCut = outerCut || _walkCut;
            }
        }
        
        // Removing the method on the way back leaves paths holding only the current call chain, so
        // the method can be reached again through another caller.
        paths.remove(method);
        return matched;
    }
    
    private FuzzyBoolean traverseCallees(ClassNode cn, MethodNode mn, Set path, int depth) {
        ClassMethod m = createMethod(cn, mn);
        if( TRACE ) System.out.println(depth + " Traverse callee of " + m);
        List callees = getCalls(cn, mn);
        Iterator it = callees.iterator();
        FuzzyBoolean matched = FuzzyBoolean.UNKNOWN;
        // Keeps a callee called several times by this method from being walked, or given an edge,
        // more than once.
        HashSet doneCallees = new HashSet();
        for (int i = 0; i < callees.size(); i++) {
            ClassMethod callee = (ClassMethod)callees.get(i);
            ClassNode calleeClass = _repo.getClassNode(callee.getClassName());
            // Callees whose class is not on the class path, or whose method is found neither in
            // that class nor in its superclasses, are skipped.
            if( calleeClass == null ) continue;
            MethodNode calleeMethod = findMethodNode(calleeClass, callee);
            if( calleeMethod == null ) 
                continue;
            if( !doneCallees.contains(callee) ) {
                doneCallees.add(callee);
                FuzzyBoolean reached = traverse(calleeClass, calleeMethod, path, depth+1);
                if( reached.isTrue()) {
                    matched = FuzzyBoolean.TRUE;
                    MethodEdge call = new MethodEdge(m, callee, Collections.EMPTY_LIST, "METHOD_CALL");
                    System.out.println(depth + " Added call " + m + " --> " + callee);
                    _callGraph.addEdge(call);
                }
            }
        }
        return matched;
    }
    
    /**
     * Searches the class, then each superclass through superName, matching name and descriptor
     * exactly; interfaces are not searched, and null comes back when the chain ends.
     */
    public MethodNode findMethodNode(ClassNode cn, ClassMethod m) {
        ClassNode current = cn;
        while(current != null) {
            Iterator it = current.methods.iterator();
            while(it.hasNext()) {
                MethodNode mn = (MethodNode)it.next();
                if( mn.name.equals(m.getMethodName()) && 
                    ((mn.desc == null && m.getSignature() == null) || (mn.desc != null && mn.desc.equals(m.getSignature()) ))) {
                    return mn;
                }
            }           
            current = _repo.getClassNode(current.superName);
        }
        return null;
    }
    
    private String normalizeClassName(String className) {
        // Regex replace of every slash, e.g. java/lang/String becomes java.lang.String; the dot in
        // the replacement is escaped.
        return className.replaceAll("/", "\\.");
    }
    
    private ClassMethod createMethod(ClassNode cn, MethodNode method) {
        return new ClassMethod(normalizeClassName(cn.name), method.name, method.desc);
    }
    
    private boolean isMatchedMethod(ClassMethod m) {
        if( _callGraph.containsVertex(m) ) return true;
        return false;
    }
    
    
    /**
     * Get the list of callees from the specified MethodNode
     */
    public List getCalls(ClassNode cn, MethodNode method) {
        ClassMethod m = createMethod(cn, method);
        CallGetter callGetter = new CallGetter(m);
        method.accept((org.objectweb.asm.MethodVisitor) callGetter);
        return callGetter.getCallees();
    }
    
    // returns 
    //  TRUE for include
    //  FALSE for exclude match
    //  UNKNOWN for default
    public FuzzyBoolean matchRule(ClassNode cn) {
        // Rules are asked in addRule order, and the first answer other than UNKNOWN wins.
        Iterator it = _rules.iterator();
        while( it.hasNext() ) {
            Rule r = (Rule)it.next();
            FuzzyBoolean result = r.matchClass(_repo, cn);
            if( !result.isUnknown()) {
                _lastMatchedRule = r;
                return result;
            }
        }
        return FuzzyBoolean.UNKNOWN;
    }
    
    // returns 
    //  TRUE for include
    //  FALSE for exclude match
    //  UNKNOWN for default
    public FuzzyBoolean matchRule(ClassNode cn, MethodNode m) {
        Iterator it = _rules.iterator();
        while( it.hasNext() ) {
            Rule r = (Rule)it.next();
            FuzzyBoolean result = r.matchMethod(_repo, cn, m);
            if( !result.isUnknown() ) {
                _lastMatchedRule = r;
                return result;
            }
        }
        return FuzzyBoolean.UNKNOWN;
    }
    
    /**
     * 
     * @return the MethodCallGraph object
     */
    public MethodCallGraph getCallGraph() {
        return _callGraph;
    }
    
    public void dispose() {
        _repo.clear();
        _repo.close();
    }
}
