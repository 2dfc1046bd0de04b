package com.renvolin.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.Stack;
import java.util.TreeMap;
import java.util.TreeSet;

import org.aspectj.acsera.apache.bcel.Repository;
import org.aspectj.acsera.apache.bcel.classfile.Code;
import org.aspectj.acsera.apache.bcel.classfile.Constant;
import org.aspectj.acsera.apache.bcel.classfile.ConstantCP;
import org.aspectj.acsera.apache.bcel.classfile.ConstantPool;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.apache.bcel.generic.ALOAD;
import org.aspectj.acsera.apache.bcel.generic.ClassGenException;
import org.aspectj.acsera.apache.bcel.generic.ConstantPoolGen;
import org.aspectj.acsera.apache.bcel.generic.FieldOrMethod;
import org.aspectj.acsera.apache.bcel.generic.GETFIELD;
import org.aspectj.acsera.apache.bcel.generic.GETSTATIC;
import org.aspectj.acsera.apache.bcel.generic.INVOKESPECIAL;
import org.aspectj.acsera.apache.bcel.generic.INVOKESTATIC;
import org.aspectj.acsera.apache.bcel.generic.Instruction;
import org.aspectj.acsera.apache.bcel.generic.InstructionHandle;
import org.aspectj.acsera.apache.bcel.generic.InstructionList;
import org.aspectj.acsera.apache.bcel.generic.InvokeInstruction;
import org.aspectj.acsera.apache.bcel.generic.LDC;
import org.aspectj.acsera.apache.bcel.generic.MethodGen;
import org.aspectj.acsera.apache.bcel.generic.Type;

/**
 * CallGraphHelper processes a JavaClass looking for calls from methods
 * of the class to other methods.
 *
 */
public class CallGraphHelper
{
    private static final String LOG_TAG = "CallGraphHelper";

    private static final String[] DUMMY_STRING_ARRAY = new String[0];

    private static final ClassMethod[] DUMMY_CLASSMETHOD_ARRAY = new ClassMethod[0];

    /**
     * Shared by every instance. Each missing class name is kept once, and the error message is not
     * stored.
     */
    private static final HashSet classNotFound = new HashSet();

    private static CallGraphHelper _callGraphHelper;

    /**
     * Filled once by checkArgTypeMap and shared by all instances. Keys are simple BCEL instruction
     * class names, and values are signature prefixes.
     */
    private static Map _argTypeMap;

    private JavaClass _javaClass;

    private Map _callMap;

    private Collection _calledClasses;

    private ArrayList _entryList;

    private boolean _includeSelfCall;


    /**
     * The shared instance comes from the no-arg constructor, so its call map and lists stay null.
     * The static helpers use only the JavaClass they are given and static state.
     */
    public static CallGraphHelper getInstance() {
        if (_callGraphHelper == null) {
            _callGraphHelper = new CallGraphHelper();
        }

        return _callGraphHelper;
    }

    public CallGraphHelper() {
    }

    /**
     * All parsing happens here. The TreeMap and TreeSet keep method names and called class names
     * sorted.
     */
    public CallGraphHelper(JavaClass javaClass, boolean verbose, boolean includeSelfCall) {
        _javaClass = javaClass;
        _callMap = new TreeMap();
        _calledClasses = new TreeSet();
        _entryList = new ArrayList();
        _includeSelfCall = includeSelfCall;

        parseClass(_javaClass, verbose);
    }

    public CallGraphHelper(JavaClass javaClass) {
        this(javaClass, false, false);
    }

    public CallGraphHelper(JavaClass javaClass, boolean verbose) {
        this(javaClass, verbose, false);
    }

    public JavaClass getJavaClass() {
        return _javaClass;
    }

    public Collection getMethodNames()
    {
        return Collections.unmodifiableCollection(_callMap.keySet());
    }

    public String[] getMethodNamesArray()
    {
        Collection methodNames = _callMap.keySet();
        return (String[]) methodNames.toArray(DUMMY_STRING_ARRAY);
    }

    /**
     * Returns a collection of class names as strings.
     * @return Collection of class names as strings.
     */
    public Collection getCalledClasses()
    {
        return Collections.unmodifiableCollection(_calledClasses);
    }

    /**
     * Returns an array of class names as strings.
     * @return array of class names as strings.
     */
    public String[] getCalledClassesArray()
    {
        return (String[]) _calledClasses.toArray(new String[0]);
    }

    /**
     * Returns null for an unknown method name. The set returned is the modifiable one held in the
     * call map.
     */
    public Collection getCallees(String methodName)
    {
        return (Collection) _callMap.get(methodName);
    }

    public ClassMethod[] getCalleesArray(String methodName)
    {
        Collection callees = getCallees(methodName);
        if (callees == null) {
            return DUMMY_CLASSMETHOD_ARRAY;
        }

        return (ClassMethod[]) callees.toArray(DUMMY_CLASSMETHOD_ARRAY);
    }

    public Map getCallMap()
    {
        return Collections.unmodifiableMap(_callMap);
    }

    /**
     * Returns the list of entries from the given class
     * @return array of ClassMethod objects for each entry of the class
     */
    public ClassMethod[] getEntriesArray()
    {
        return (ClassMethod[]) _entryList.toArray(DUMMY_CLASSMETHOD_ARRAY);
    }

    /**
     * Every method gets an entry, including abstract and native ones, which map to an empty callee
     * set.
     */
    private void parseClass(JavaClass javaClass, boolean verbose)
    {
        Method[] methods = javaClass.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];

            // generate ClassMethod with full name qualified by fully package qualified class name
            ClassMethod callInstance = new ClassMethod(javaClass.getClassName(),
                                                       method.getName(),
                                                       method.getSignature());
            _entryList.add(callInstance);

            String fullMethodName = callInstance.getMethodFullName();

            if (verbose) {
                System.err.println("\t" + fullMethodName);
                System.err.println();
            }

            SortedSet calleeSet = parseMethod(method, javaClass, verbose);

            _callMap.put(fullMethodName, calleeSet);

            // record the class of each callee
            Iterator it = calleeSet.iterator();
            while (it.hasNext()) {
                 ClassMethod cm = (ClassMethod)it.next();

                 _calledClasses.add(cm.getClassName());
            }
        }
    }

    /**
     * When parsing fails, the exception is logged and the callees collected before the failure are
     * still returned.
     */
    private SortedSet parseMethod(Method method, JavaClass callerClass, boolean verbose)
    {
        SortedSet calleeList = new TreeSet();

        Code code = method.getCode();

        if (code == null)
        {
            if (verbose) {
                System.out.println("\n\t<no code>\n");
            }
            return calleeList;
        }

        // Uses the method's own constant pool so that the indexes in its bytecode resolve.
        ConstantPoolGen cpg = new ConstantPoolGen(method.getConstantPool());

        try
        {
            InstructionList ilist = new InstructionList(code.getCode());
            extractCallees(callerClass, ilist.getStart(), cpg, calleeList, verbose, _includeSelfCall);
        }
        catch (Exception ex) {
            Log.recordException(ex, callerClass.getClassName());
            return calleeList;
        }

        if (verbose) {
            System.out.println();
        }

        return calleeList;
    }

    /**
     * Returns true if the className of javaClass is an instance of targetSuper,
     * i.e. either extends or implements targetSuper.
     * @param className String With dot notation
     * @param targetSuper String With dot notation
     * @return boolean true is class is instance of superClass, otherwise false
     */
    public static boolean isInstanceOf(String className, JavaClass javaClass, String targetSuper) {
        return getInstance()._isInstanceOf(className, javaClass, targetSuper);
    }

    /**
     * Returns true if the className of javaClass is an instance of targetSuper,
     * i.e. either extends or implements targetSuper.
     * @param className String With dot notation
     * @param targetSuper String With dot notation
     * @return boolean true is class is instance of superClass, otherwise false
     */
    public boolean _isInstanceOf(String className, JavaClass javaClass, String targetSuper) {
        // check dumb cases
        if (className.equals("java.lang.Object")) {
            return false;
        }

        if (className.equals(targetSuper)) {
            return true;
        }

        if (javaClass == null) {
            javaClass = Repository.lookupClass(className);
            if (javaClass == null) {
                addClassNotFound(className, " class not found");
                return false;
            }
        }

        String superName = javaClass.getSuperclassName();

        if (superName.equals(targetSuper)) {
            return true;
        }
        else {
            // recurse through interfaces first
            String[] interfaces = javaClass.getInterfaceNames();
            for (int k = 0; k < interfaces.length; k++) {
                if (isInstanceOf(interfaces[k], null, targetSuper)) {
                    return true;
                }
            }

            // now recurse on superclass
            return isInstanceOf(superName, null, targetSuper);
        }
    }

    public boolean hasCallees(JavaClass callerClass, InstructionHandle startHandle)
    {
        InstructionHandle handle = startHandle;
        while (handle != null) {
            Instruction inst = handle.getInstruction();
            if (inst instanceof InvokeInstruction) {
                return true;
            }

            handle = handle.getNext();
        }

        return false;
    }


    /**
     * Returns all classes referenced by the class regardless of whether they are called.
     * @param callerClass the class to search over
     * @param calledClasses Collection of class names referenced.
     */
    public void getCalledClasses(String className, JavaClass callerClass, Collection calledClasses)
    {
        // Covers every method referenced in the constant pool, whether or not it is invoked. Pool
        // entries can be null because slot 0 is unused and long and double constants take two
        // slots.
        ConstantPool cp = callerClass.getConstantPool();

        Constant[] constants = cp.getConstantPool();
        for (int k = 0; k < constants.length; k++) {
            Constant constant = constants[k];
            if (constant == null) {
                continue;
            }

            byte tag = constant.getTag();

            // 10 = method reference, 11 = interface method reference
            if(tag == 10 ||
               tag == 11)
            {
                ConstantCP ccp = (ConstantCP) constant;

                String calledClass = ccp.getClass(cp);
                calledClasses.add(calledClass);
            }
        }

    }


    /**
     * Returns all of the interfaces referenced in callerClass
     * @param callerClass JavaClass to search types
     * @param calleeList Resulting collection of Strings for each interface
     */
    public void getCalledInterfaces(String className, JavaClass callerClass, Collection calleeList)
    {
        ConstantPool cp = callerClass.getConstantPool();

        Constant[] constants = cp.getConstantPool();
        for (int k = 0; k < constants.length; k++) {
            Constant constant = constants[k];
            if (constant == null) {
                continue;
            }

            byte tag = constant.getTag();

            // 11 = interface method reference
            if(tag == 11) {
                ConstantCP ccp = (ConstantCP) constant;

                String calledClass = ccp.getClass(cp);
                calleeList.add(calledClass);
            }
        }
    }

    public void extractCallees(JavaClass callerClass,
                                  InstructionHandle startHandle,
                                  ConstantPoolGen cpg,
                                  Collection calleeList) {
        extractCallees(callerClass, startHandle, cpg, calleeList, false, false);
    }

    /**
     * Walks forward from startHandle to the end of the list. Unless includeSelfCall is set, calls
     * to a class the caller is an instance of (itself, a superclass or an interface) are skipped.
     * A callee whose class cannot be loaded, or whose check throws ClassGenException, is still
     * recorded.
     */
    private void extractCallees(JavaClass callerClass,
                                  InstructionHandle startHandle,
                                  ConstantPoolGen cpg,
                                  Collection calleeList,
                                  boolean verbose,
                                  boolean includeSelfCall) {
        InstructionHandle handle = startHandle;
        while (handle != null) {
            Instruction inst = handle.getInstruction();
            if (inst instanceof InvokeInstruction) {
                InvokeInstruction ii = (InvokeInstruction)inst;

                String calleeClassName =  ii.getClassName(cpg);

                // resolve class to potentially filter out
                JavaClass calleeClass = Repository.lookupClass(calleeClassName);
                if (calleeClass == null) {
                    addClassNotFound(calleeClassName, "callee class not found");
                }
                else {
                    try {
                        if (! includeSelfCall && callerClass.instanceOf(calleeClass)) {
                            handle = handle.getNext();
                            continue;
                        }
                    }
                    catch(ClassGenException cge) {
                        addClassNotFound(callerClass.getClassName(), cge.getMessage());
                    }
                }

                if (verbose) {
                    StringBuffer printBuf = new StringBuffer();
                    printBuf.append(calleeClassName).append('.').
                             append(ii.getMethodName(cpg)).append(' ').
                             append(ii.getSignature(cpg));
                    System.out.println(printBuf.toString());
                }

                // generate ClassMethod with full name qualified by fully package qualified class name
                ClassMethod callInstance = new ClassMethod(calleeClassName,
                                                           ii.getMethodName(cpg),
                                                           ii.getSignature(cpg));
                calleeList.add(callInstance);
            }

            handle = handle.getNext();
       }
    }

    private void addClassNotFound(String className, String errmsg) {
        if (classNotFound.contains(className)) {
            return;
        }
        classNotFound.add(className);
    }

    /**
     * Returns the calls made by the given method of javaClass,
     * skipping static and special invocations.
     * @param method method to process
     * @return array of ClassMethod -- 0 length if no calls are made
     */
    public static ClassMethod[] getCalls(JavaClass javaClass, Method method) {
        return getInstance()._getCalls(javaClass, method);
    }


    /**
     * Returns the calls made by the given method of javaClass,
     * skipping static and special invocations.
     * @param method method to process
     * @return array of ClassMethod -- 0 length if no calls are made
     */
    public ClassMethod[] _getCalls(JavaClass javaClass, Method method) {
        String className = javaClass.getClassName();
        ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());

        MethodGen mg = new MethodGen(method, className, cpg);
        InstructionList ilist = mg.getInstructionList();
        if (ilist == null){
            return DUMMY_CLASSMETHOD_ARRAY;
        }

        ArrayList callList = new ArrayList();

        int callIndex = 0;
        InstructionHandle handle = ilist.getStart();
        while (handle != null) {
            Instruction inst = handle.getInstruction();
            if (inst instanceof InvokeInstruction) {
                callIndex++;

                // ignore static and special (constructor, super, private) calls
                if (inst instanceof INVOKESTATIC ||
                    inst instanceof INVOKESPECIAL) {
                    handle = handle.getNext();
                    continue;
                }
                InvokeInstruction ii = (InvokeInstruction)inst;

                // generate ClassMethod with full name qualified by fully package qualified class name
                ClassMethod callInstance = getCall(handle, ii, cpg, callIndex);

                callList.add(callInstance);
            }

            handle = handle.getNext();
        }

        return (ClassMethod[]) callList.toArray(DUMMY_CLASSMETHOD_ARRAY);
    }

    /**
     * A call that cannot be traced back is still returned. In that case fieldName stays null and
     * status holds the exception message, or the exception class name when the message is null. A
     * null status with a null fieldName means the receiver came from a local variable.
     */
    private ClassMethod getCall(InstructionHandle ih, InvokeInstruction ii, ConstantPoolGen cpg, int callIndex) {
        String status = null;
        String fieldName = null;

        try {
            ih = findStartOfCall(ih, cpg);
            fieldName = getFieldName(ih.getInstruction(), cpg);
        }
        catch (Exception ex) {
            status = ex.getMessage();
            if (status == null) {
                status = ex.getClass().getName();
            }
        }

        String calleeClassName =  ii.getClassName(cpg);
        String calleeMethodName = ii.getMethodName(cpg);
        String signature = ii.getSignature(cpg);

        ClassMethod cm = new ClassMethod(calleeClassName,
                                         calleeMethodName,
                                         signature,
                                         callIndex,
                                         fieldName);

        // For example, signature "(I)V" sets returnsVoid to true.
        Type returnType = Type.getReturnType(signature);
        cm.setReturnsVoid(returnType.equals(Type.VOID));
        cm.setStatus(status);

        return cm;
    }

    /**
     * Back up over method call to find first load instruction on stack,
     * which may be ALOAD, GETSTATIC, GETFIELD, however for method chaining
     * it can find  sequences such as:
     * ALOAD GETFIELD ALOAD GETFIELD.
     *
     * @param cpg  ConstantPoolGen
     * @param ih last instruction of the method call
     * @return InstructionHandle indicating start of backtrack
     */
    public InstructionHandle findStartOfCall(InstructionHandle ih, ConstantPoolGen cpg) {
        // ih must hold an invoke instruction. Arguments are pushed left to right and popped right
        // to left, because the last argument is set up nearest the call. "(ILjava/lang/String;)V"
        // backs over the String argument first, then the int. Each argument must be a single load
        // or constant, or a field read, otherwise IllegalStateException is thrown.
        checkArgTypeMap();

        InvokeInstruction ii = (InvokeInstruction)ih.getInstruction();
        String signature = ii.getSignature(cpg);

        // push each argtype from left to right, arg0 .. argN
        Stack argTypeStack = new Stack();
        Type[] argTypes = Type.getArgumentTypes(signature);
        for (int k = 0; k < argTypes.length; k++) {
            argTypeStack.push(argTypes[k].getSignature());
        }

        String status = null;
        String fieldName = null;
        ih = ih.getPrev();

        while(argTypeStack.size() > 0) {
            ih = backOverArgSetup(cpg, ih, (String)argTypeStack.pop());
        }

        // With the arguments skipped, the nearest earlier ALOAD, GETFIELD or GETSTATIC is taken as
        // the receiver load.
        ih = findPreviousStackLoad(ih);
        return ih;
    }

    /**
     * Backs up over the setup for method argument which currently has
     * ih at the start of calculating the argument.
     * @param ih current instruction for argument
     * @param argType pop off stack of argument types
     * @return handle of the instruction before the argument setup
     */
    private InstructionHandle backOverArgSetup(ConstantPoolGen cpg, InstructionHandle ih, String argType) {
        // Matching uses the simple class name, so ALOAD covers every aload form and ICONST covers
        // every iconst form. Any argument setup not listed in the map and not a field read throws.
        Instruction ii = ih.getInstruction();

        String insName = getInstructionName(ii);

        String mapType = (String)_argTypeMap.get(insName);
        if (mapType != null) {
            // if instruction implies primitive or String check consistency and backup one
            if (insName.equals("LDC")) {
                LDC ld = (LDC)ii;
                Type t = ld.getType(cpg);
                if (argType.equals(t.getSignature())) {
                    return ih.getPrev();
                }
            }
            else {
                // Prefix "L" accepts any object signature, such as "Ljava/lang/String;".
                if (argType.startsWith(mapType)) {
                    return ih.getPrev();
                }
            }

            // hack to get around issue where compiler sets all
            // boolean, char, short and byte args to int
            if (mapType.equals("I") && "ZCSB".indexOf(argType.charAt(0)) >= 0) {
                return ih.getPrev();
            }

            // hack to get around issue where instruction says ref
            // and arg is an array which is also a kind of ref
            if (mapType.equals("L") && argType.startsWith("[")) {
                return ih.getPrev();
            }

            throw new IllegalStateException("Expected " + "argType " + argType + " got opcode " + insName);
        }

        // for objects skip getField/aload combinations
        if (ii instanceof GETFIELD || ii instanceof GETSTATIC) {
            FieldOrMethod fm = (FieldOrMethod)ii;
            String fsig = fm.getSignature(cpg);

            // check signature matches
            if (! isSigMatch(fsig, argType)) {
                throw new IllegalStateException(ii.getName() + " expecting signature " + argType + " found " + fsig);
            }

            ih = ih.getPrev();

            // if this was a getstatic we are done
            if (ii instanceof GETSTATIC) {
                return ih;
            }

            // otherwise should have an aload next
            ii = ih.getInstruction();
            insName = getInstructionName(ii);
            if (insName.equals("ALOAD")) {
                return ih.getPrev();
            }
        }

        throw new IllegalStateException("At argType " + argType + " got opcode " + insName);
    }

    /**
     * Signatures that differ must both be plain object signatures. Arrays or primitives make
     * sigToClassName throw, and that, like a lookup failure, is logged and counts as no match.
     */
    private boolean isSigMatch(String classSig, String superSig) {
        if (classSig.equals(superSig)) {
            return true;
        }

        String className = sigToClassName(classSig);
        String superName = sigToClassName(superSig);

        try {
            if (! Repository.instanceOf(className, superName)) {
                return false;
            }
        }
        catch (Exception ex) {
            Log.info.msg(LOG_TAG, "isSigMatch failed: " + ex.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Checks ih itself first. Reaching an invoke means the receiver is the result of an earlier
     * call, and that is reported as an exception.
     */
    private InstructionHandle findPreviousStackLoad(InstructionHandle ih) {
        while (ih != null) {
            Instruction ii = ih.getInstruction();

            if (ii instanceof InvokeInstruction) {
                throw new IllegalStateException("Backed into previous INVOKE");
            }

            if (ii instanceof GETFIELD) {
                return ih;
            }

            if (ii instanceof GETSTATIC) {
                return ih;
            }

            if (ii instanceof ALOAD) {
                return ih;
            }

            ih = ih.getPrev();
        }

        throw new IllegalStateException("Backed into start of method");
    }

    /**
     * Null for ALOAD means the receiver is a local variable or parameter, not a field.
     */
    public String getFieldName(Instruction ii, ConstantPoolGen cpg)
    {
        if (ii instanceof GETFIELD) {
            GETFIELD gf = (GETFIELD)ii;
            return gf.getFieldName(cpg);
        }

        if (ii instanceof GETSTATIC) {
            GETSTATIC gs = (GETSTATIC)ii;
            return gs.getFieldName(cpg);
        }

        // for aload just return that it is a variable
        if (ii instanceof ALOAD) {
            return null;
        }

        throw new IllegalStateException("Unknown stack load instruction: " + ii.getClass().getName());
    }


    /**
     * For example, org.aspectj.acsera.apache.bcel.generic.ALOAD gives "ALOAD", which matches the
     * keys in _argTypeMap.
     */
    private String getInstructionName(Instruction ii) {
        String insClass = ii.getClass().getName();
        int lastDot = insClass.lastIndexOf('.');
        return insClass.substring(lastDot+1);
    }

    /**
     * Initalize the argument map for backing up from a call
     */
    private void checkArgTypeMap() {
        if (_argTypeMap != null) return;

        // initialize mappings from instruction to argument type
        _argTypeMap = new HashMap();
        _argTypeMap.put("ILOAD", "I");
        _argTypeMap.put("LLOAD", "J");
        _argTypeMap.put("FLOAD", "F");
        _argTypeMap.put("DLOAD", "D");
        _argTypeMap.put("ALOAD", "L");
        _argTypeMap.put("ICONST", "I");
        _argTypeMap.put("LCONST", "J");
        _argTypeMap.put("FCONST", "F");
        _argTypeMap.put("DCONST", "D");
        _argTypeMap.put("ACONST_NULL", "L");
        _argTypeMap.put("LDC", "LIF");
    }

    /**
     * For example, "Ljava/lang/String;" becomes "java.lang.String". Primitive and array signatures
     * throw IllegalArgumentException.
     */
    private String sigToClassName(String signature) {
        if (signature.charAt(0) != 'L' ||   // isn't an object arg
            signature.indexOf('[') >= 0) {  // class is an array
            throw new IllegalArgumentException("Unable to parse class signature \"" + signature + "\"");
        }

        StringBuffer sb = new StringBuffer(signature.substring(1, signature.length()-1));

        // convert slashes to dots
        for (int k = 0; k < sb.length(); k++) {
            if (sb.charAt(k) == '/') {
                sb.setCharAt(k, '.');
            }
        }

        return sb.toString();
    }

}
