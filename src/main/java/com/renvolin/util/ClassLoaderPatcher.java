/*
 * Rewrites the bytecode of java.lang.ClassLoader with BCEL so that class bytes can be swapped out
 * before they are defined. The constructor parses the class file and registers the define-method
 * name to look for. setJavaVendor may change the factory class and add a second target name, so it
 * must run before patching. getPatchedClassLoader adds a classPrep field and makes every
 * constructor fill it from a static getInstance factory; in each other method it guards the first
 * call to a target method with a call to preProcess, whose non-null result replaces the bytes,
 * offset and length arguments. main runs this as a command-line tool that reads ClassLoader.class
 * from the working directory and writes ClassLoader.class.new.
 */
package com.renvolin.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.acsera.apache.bcel.classfile.ClassParser;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.apache.bcel.generic.ALOAD;
import org.aspectj.acsera.apache.bcel.generic.ARRAYLENGTH;
import org.aspectj.acsera.apache.bcel.generic.ASTORE;
import org.aspectj.acsera.apache.bcel.generic.ArrayType;
import org.aspectj.acsera.apache.bcel.generic.ClassGen;
import org.aspectj.acsera.apache.bcel.generic.ConstantPoolGen;
import org.aspectj.acsera.apache.bcel.generic.DUP;
import org.aspectj.acsera.apache.bcel.generic.FieldGen;
import org.aspectj.acsera.apache.bcel.generic.GETFIELD;
import org.aspectj.acsera.apache.bcel.generic.GETSTATIC;
import org.aspectj.acsera.apache.bcel.generic.IFNULL;
import org.aspectj.acsera.apache.bcel.generic.ILOAD;
import org.aspectj.acsera.apache.bcel.generic.INVOKESTATIC;
import org.aspectj.acsera.apache.bcel.generic.INVOKEVIRTUAL;
import org.aspectj.acsera.apache.bcel.generic.ISTORE;
import org.aspectj.acsera.apache.bcel.generic.Instruction;
import org.aspectj.acsera.apache.bcel.generic.InstructionHandle;
import org.aspectj.acsera.apache.bcel.generic.InstructionList;
import org.aspectj.acsera.apache.bcel.generic.InvokeInstruction;
import org.aspectj.acsera.apache.bcel.generic.LDC;
import org.aspectj.acsera.apache.bcel.generic.LocalVariableGen;
import org.aspectj.acsera.apache.bcel.generic.MethodGen;
import org.aspectj.acsera.apache.bcel.generic.NOP;
import org.aspectj.acsera.apache.bcel.generic.ObjectType;
import org.aspectj.acsera.apache.bcel.generic.PUSH;
import org.aspectj.acsera.apache.bcel.generic.PUTFIELD;
import org.aspectj.acsera.apache.bcel.generic.Type;

/**
 * Patches the ClassLoader class of the JDK so that all classes defined 
 * via the class loader use the supplied preProcess method
 */
public class ClassLoaderPatcher {
    private static final String LOG_TAG = "ClassLoaderPatcher";
    private static final String CLASSPREP_CLASS_NAME =
    "com.renvolin.javaagent.ClassPrep";
    private static final String CLASSPREP_FIELD_NAME = "classPrep";
    private static final ObjectType CLASSPREP_FIELD_TYPE =
    new ObjectType(CLASSPREP_CLASS_NAME);
    private static final String LOADER_CLASS_NAME = "java.lang.ClassLoader";
    private static final ObjectType LOADER_OBJECT_TYPE =
    new ObjectType(LOADER_CLASS_NAME);
    private static final String CONSTRUCTOR_NAME = "<init>";
    /**
     * Command-line state filled by initArgs before a patcher exists: the text after -X, and
     * whether -d was given.
     */
    private static String _optX = null;
    private static boolean _optd = false;
    /**
     * When true, each patched constructor also prints a fixed trace string to System.err after
     * filling classPrep.
     */
    private boolean _debug;
    private String _javaVendor = "Sun"; // default
    /**
     * javaClass is the class as parsed; cg and cpg are the editable class and its constant pool,
     * which receive every field, reference and method change.
     */
    private final JavaClass javaClass;
    private final ClassGen cg;
    private final ConstantPoolGen cpg;
    // names of the ClassLoader methods whose call sites
    // we want to instrument
    private final List targetMethodNameList = new ArrayList();
    // class providing getInstance, which is IBM or Sun specific
    private String classPrepInstanceClassName = CLASSPREP_CLASS_NAME;

    /**
     * Parses the entire stream here, so the caller can close it once this returns, as main does.
     * Until setJavaVendor says otherwise, the name added below is the only target.
     */
    public ClassLoaderPatcher(InputStream inStream) throws IOException {
        ClassParser parser = new ClassParser(inStream, LOADER_CLASS_NAME);
        javaClass = parser.parse();
        cg = new ClassGen(javaClass);
        cpg = cg.getConstantPool();
        // add it to the target list
        targetMethodNameList.add("defineClass0");
    }

    public void setDebug(boolean debug) {
        _debug = debug;
    }

    /**
     * The default vendor string leaves all defaults in place. The other accepted string switches
     * the class that provides getInstance and adds a second target method name. Any other string
     * throws IllegalArgumentException, and a null vendor throws NullPointerException from equals.
     */
    public void setJavaVendor(String vendor) {
        if(vendor.equals("Sun")) {
            // Sun - defaults OK
            return;
        }
        if(vendor.equals("IBM")) {
            _javaVendor = vendor;
            classPrepInstanceClassName = "com.renvolin.javaagent.IBMClassPrep";
            targetMethodNameList.add("defineClassImpl");
        } else {
            throw new IllegalArgumentException(vendor + " not a valid vendor");
        }
    }

    public String getJavaVendor() {
        return _javaVendor;
    }

    /**
     * Tests the constant pool for a Fieldref to ClassLoader.classPrep with the ClassPrep type.
     * BCEL returns -1 when there is none, and slot 0 of a constant pool is never used, so > 0
     * means found. Because patching adds that Fieldref to the same cpg, this also returns true on
     * a patcher that has already run getPatchedClassLoader.
     */
    public boolean isPatched() {
        return cpg.lookupFieldref(
            LOADER_CLASS_NAME,
            CLASSPREP_FIELD_NAME,
            CLASSPREP_FIELD_TYPE.getSignature()) > 0;
    }
    /**
     * Returns null whenever patching fails or finds nothing to patch.
     */
    public byte[] getPatchedClassLoaderBytes() {
        JavaClass newJavaClass = getPatchedClassLoader();
        if(newJavaClass == null) {
            return null;
        }
        return newJavaClass.getBytes();
    }

    /**
     * Each call adds another classPrep field to cg and rewrites the methods held in cg, so a
     * patcher supports a single patching pass. Returns null unless at least one constructor and at
     * least one target call site were instrumented, or when anything throws.
     */
    private JavaClass getPatchedClassLoader() {
        try {
            // add to the class loader a classPrep member
            int modifiers = 18; // private final
            FieldGen fg = new FieldGen(modifiers, CLASSPREP_FIELD_TYPE,
            CLASSPREP_FIELD_NAME, cpg);
            cg.addField(fg.getField());

            // reference to the classPrep field
            int classPrep = cpg.addFieldref(LOADER_CLASS_NAME,
            CLASSPREP_FIELD_NAME,
            CLASSPREP_FIELD_TYPE.getSignature());

            // method to create classPrep
            String getInstanceName = "getInstance";
            // getInstance takes the loader and is declared to return the ClassPrep type, whichever
            // vendor class owns it.
            Type[] getInstanceArgTypes = { LOADER_OBJECT_TYPE };
            String getInstanceSig =
            Type.getMethodSignature(CLASSPREP_FIELD_TYPE, getInstanceArgTypes);
            int getInstance = cpg.addMethodref(classPrepInstanceClassName,
            getInstanceName, getInstanceSig);
            Log.info.msg(LOG_TAG, CLASSPREP_CLASS_NAME, ".", getInstanceName,
            getInstanceSig);

            // used if debug
            int traceStr = -1;
            // These constant-pool indexes stay -1 unless debug is on, and they are read only under
            // the same _debug test.
            int systemErr = -1;
            int println = -1;
            if (_debug) {
                traceStr = cpg.addString("ClassLoader." + CONSTRUCTOR_NAME);
                String sysErrClassName = "java.io.PrintStream";
                ObjectType sysErrFieldType = new ObjectType(sysErrClassName);
                systemErr =
                cpg.addFieldref("java.lang.System", "err",
                sysErrFieldType.getSignature());
                Type[] printlnArgTypes = { Type.STRING };
                String printlnSig = Type.getMethodSignature(Type.VOID, printlnArgTypes);
                println = cpg.addMethodref(sysErrClassName, "println", printlnSig);
            }

            CallGraphHelper helper = new CallGraphHelper(javaClass, false);

            // walk through each method
            Method[] methods = cg.getMethods();
            int consCount = 0;
            int methodCount = 0;
            for(int k=0;k<methods.length;k++) {
                Method method = methods[k];
                String methodName = method.getName();
                // Native and abstract methods have no code to edit, so they are left as they are.
                if(method.isNative() || method.isAbstract() ||
                method.getCode() == null) {
                    continue;
                }
                MethodGen mg = new MethodGen(method,LOADER_CLASS_NAME, cpg);
                // modify the method
                InstructionList ilist = mg.getInstructionList();
                // Every constructor is instrumented, and consCount counts them.
                if(CONSTRUCTOR_NAME.equals(methodName)) {
                    Log.info.msg(LOG_TAG, "instrumenting constructor: ",
                    method.toString());
                    InstructionList postlist = new InstructionList();
                    // Stack trace: ALOAD 0 gives [this], DUP gives [this, this], INVOKESTATIC
                    // consumes one this and pushes the result giving [this, prep], and PUTFIELD
                    // stores prep into this.classPrep, leaving the stack empty.
                    postlist.append(new ALOAD(0));
                    postlist.append(new DUP());
                    postlist.append(new INVOKESTATIC(getInstance));
                    postlist.append(new PUTFIELD(classPrep));
                    if(_debug) {
                        postlist.append(new GETSTATIC(systemErr));
                        postlist.append(new LDC(traceStr));
                        postlist.append(new INVOKEVIRTUAL(println));
                    }
                    // The block is inserted ahead of the last instruction in the list, so it runs
                    // after the rest of the constructor body that reaches that instruction.
                    InstructionHandle endHandle = ilist.getEnd();
                    ilist.insert(endHandle, postlist);
                    consCount++;
                } else {
                    // The invoke handles are collected before any edit, so the iteration runs over
                    // a fixed list while the method's instructions change.
                    List invokeHandles = getInvokeHandles(ilist);
                    Iterator it = invokeHandles.iterator();
                    while(it.hasNext()) {
                        InstructionHandle ihandle = (InstructionHandle) it.next();
                        InvokeInstruction ii = (InvokeInstruction) ihandle.getInstruction();
                        String clsName = ii.getClassName(cpg);
                        // The owner class comes from the constant-pool reference, so only calls
                        // resolved against ClassLoader itself are considered.
                        if(!LOADER_CLASS_NAME.equals(clsName)) {
                            // invoking some other method
                            continue;
                        }
                        String calledMethodName = ii.getMethodName(cpg);
                        // see if the called method is one of our targets
                        if(!targetMethodNameList.contains(calledMethodName)) {
                            // uninteresting
                            continue;
                        }
                        Log.info.msg(LOG_TAG, methodName, "() calls ",
                        calledMethodName, "()");
                        Log.info.msg(LOG_TAG, "instrumenting ", methodName);
                        // now comes the code injection
                        // the basic structure looks like:
                        // if(classPrep != null) {
                        //    byte[] newbytes = classPrep.preProcess(this,name, b ,off, len);
                        // 
                        //    if(newbytes != null) {
                        //      b = newbytes;
                        //      off = 0;
                        //      len = b.length;
                        //    }
                        // }
                        //
                        // Use helper to find the starting position of where to insert
                        // our instrumentation.
                        //
                        InstructionHandle callStart = helper.findStartOfCall(ihandle, cpg);
                        Instruction inst = callStart.getInstruction();
                        // print the field name the call starts from, if any
                        String fieldName = helper.getFieldName(inst, cpg);
                        // Purely diagnostic: when the call begins at an instruction that has a
                        // field name, both are printed to standard output.
                        if(fieldName != null) {
                            System.out.println(inst.toString() + " " + fieldName);
                        }

                        // add reference to preprocess call
                        String calledName = "preProcess";
                        Type byteCodeType = new ArrayType(Type.BYTE, 1);
                        Type[] calledArgTypes = new Type[5];
                        calledArgTypes[0] = LOADER_OBJECT_TYPE;
                        calledArgTypes[1] = new ObjectType("java.lang.String");
                        calledArgTypes[2] = byteCodeType;
                        calledArgTypes[3] = Type.INT;
                        calledArgTypes[4] = Type.INT;
                        String calledSig =  Type.getMethodSignature(byteCodeType, calledArgTypes);
                        // preProcess is always referenced on the base ClassPrep class with
                        // signature (ClassLoader, String, byte[], int, int) returning byte[], even
                        // when the other vendor's factory is used. Repeated addMethodref calls
                        // reuse the existing entry.
                        int preProcess = cpg.addMethodref(CLASSPREP_CLASS_NAME,
                        calledName, calledSig);
                        Log.info.msg(LOG_TAG, CLASSPREP_CLASS_NAME, ".", calledName,
                        calledSig);

                        // add local variable 
                        Type lvarType = new ArrayType(Type.BYTE, 1);
                        // A fresh local slot holds the returned array; its live range is set once
                        // the patch instructions exist.
                        LocalVariableGen lvg = 
                        mg.addLocalVariable("___newbytes___", lvarType, null, null);
                        int lvarIndex = lvg.getIndex();

                        InstructionList patchList = new InstructionList();
                        // The NOP is a placeholder for "after the patch": both IFNULL jumps target
                        // it, and every later insert goes in front of it, so the instructions stay
                        // in the order written.
                        InstructionHandle endIf = patchList.append(new NOP());
                        // classPrep
                        patchList.insert(endIf,new ALOAD(0));
                        patchList.insert(endIf,new GETFIELD(classPrep));
                        // If the field is null, IFNULL pops it and jumps past the whole block, so
                        // the original call runs with its arguments unchanged.
                        patchList.insert(endIf,new IFNULL(endIf));
                        patchList.insert(endIf,new ALOAD(0));
                        patchList.insert(endIf,new GETFIELD(classPrep));
                        // preprocess args
                        patchList.insert(endIf,new ALOAD(0));
                        patchList.insert(endIf,new ALOAD(1));
                        patchList.insert(endIf,new ALOAD(2));
                        patchList.insert(endIf,new ILOAD(3));
                        patchList.insert(endIf,new ILOAD(4));
                        // invoke preProcess
                        patchList.insert(endIf,new INVOKEVIRTUAL(preProcess));
                        // newbytes
                        patchList.insert(endIf,new DUP());
                        InstructionHandle lvarStart =
                        patchList.insert(endIf,new ASTORE(lvarIndex));
                        patchList.insert(endIf,new IFNULL(endIf));
                        // b = newbytes
                        patchList.insert(endIf,new ALOAD(lvarIndex));
                        patchList.insert(endIf,new ASTORE(2));
                        // offset
                        patchList.insert(endIf,new PUSH(cpg, 0));
                        patchList.insert(endIf,new ISTORE(3));
                        // length
                        patchList.insert(endIf,new ALOAD(2));
                        patchList.insert(endIf,new ARRAYLENGTH());
                        // end of patch
                        InstructionHandle lvarEnd =
                        patchList.insert(endIf,new ISTORE(4));
                        // The local is live from its store through the last assignment, which
                        // gives it a valid range in the local variable table.
                        lvg.setStart(lvarStart);
                        lvg.setEnd(lvarEnd);
                        // Inserting before the start of the call's argument setup means the call
                        // reloads the already replaced locals.
                        InstructionHandle patchStart = ilist.insert(callStart, patchList);
                        // Jumps that targeted the call now enter the patch first. This must come
                        // before the next redirect; done the other way round, the IFNULL jumps
                        // that now point at callStart would be moved to patchStart as well and
                        // loop back into the patch.
                        ilist.redirectBranches(callStart, patchStart);
                        ilist.redirectBranches(endIf, callStart);
                        // The placeholder can be deleted only after no branch targets it, because
                        // BCEL refuses to delete a handle that branches still point to.
                        ilist.delete(endIf);
                        // Only the first matching call in each method is patched; the break leaves
                        // any later target calls in that method untouched.
                        methodCount++;
                        // this method is done 
                        break;
                    } // loop over invoke instructions in method
                } // not a constructor
                // Stack and local limits are recomputed for every method with code, which covers
                // the added local and the extra stack depth of the patch.
                mg.setMaxLocals();
                mg.setMaxStack();
                methods[k] = mg.getMethod();
            } // loop over methods of class
            // Both kinds of edit are required: a filled field with no guarded call, or a guarded
            // call whose field is never set, makes the result be thrown away.
            if(consCount == 0 || methodCount == 0) {
                // We did not instrument. 
                return null; // unable to patch
            }
            cg.setMethods(methods);
            return cg.getJavaClass();
        } catch (Throwable th) {
            Log.recordException(th, LOG_TAG);
            return null;
        }
    }

    /**
     * Exits 1 on a missing input, an already patched class, bad options or a failed patch, and
     * exits 0 only after the new file is written.
     */
    public static void main(String[] args) {
        try {
            PropertyFile.init();
            Log.init();
            Debug.init();
            initArgs(args);

            String fileName = "ClassLoader.class";
            File file = new File(fileName);
            if(!file.exists()) {
                Log.err.msg(LOG_TAG, "No such file: ", file.getAbsolutePath());
                System.exit(1);
            }
            String newFileName = fileName + ".new";
            File newFile = new File(newFileName);
            // A leftover output file from an earlier run is removed before the new one is
            // generated.
            if(newFile.exists()) {
                Log.info.msg(LOG_TAG, "file exists: ", newFileName);
                Log.info.msg(LOG_TAG, "deleting ", newFileName);
                newFile.delete();
            }

            // The stream is closed in the finally block whether or not parsing succeeds.
            FileInputStream inStream = new FileInputStream(file);
            ClassLoaderPatcher patcher;
            try {
                patcher = new ClassLoaderPatcher(inStream);
            } finally {
                inStream.close();
            }
            // Patching twice would add a second classPrep field and guard the calls twice, so an
            // already patched input is rejected.
            if(patcher.isPatched()) {
                Log.err.msg(LOG_TAG, "class loader already instrumented!");
                System.exit(1);
            }
            // A bad -X value makes setJavaVendor throw, and usage then exits with status 1.
            try {
                patcher.setDebug(_optd);
                if(_optX != null) {
                    patcher.setJavaVendor(_optX);
                }
            } catch (Throwable th) {
                Log.recordException(th, LOG_TAG);
                usage();
            }
            // we are now ready to do the patching 
            Log.info.msg(LOG_TAG, "instrumenting for the ",
            patcher.getJavaVendor(), " JDK");
            // Taken from the parsed class so the log can compare the original size with the
            // patched size.
            byte[] oldBytes = patcher.javaClass.getBytes();
            JavaClass newJavaClass = patcher.getPatchedClassLoader();
            if(newJavaClass == null) {
                Log.err.msg(LOG_TAG, "Unable to patch");
                System.exit(1);
            }
            byte[] newBytes = newJavaClass.getBytes();
            Log.info.msg(LOG_TAG, "bytecode size was ",
            oldBytes.length, " now ", newBytes.length);
            newJavaClass.dump(newFile);
            Log.info.msg(LOG_TAG, "generated ", newFileName);
        } catch (Throwable th) {
            Util.recordException(th, LOG_TAG);
            System.exit(1);
        }
        System.exit(0);
    }

    /**
     * Options must come before anything else; since no plain arguments are used, any argument
     * without a leading '-' ends in usage. At most three arguments are allowed, and each option
     * may appear only once.
     */
    private static void initArgs(String[] args) {
        int argc;
        if(args.length == 0) {
            return;
        }
        if(args.length > 3) {
            usage();
        }
        for(argc=0;argc<args.length;argc++) {
            String arg = args[argc];
            if(!arg.startsWith("-")) {
                break;
            }
            if(arg.length() < 2) {
                usage();
            }
            // The option value must be attached: "-XIBM" sets _optX to "IBM", while "-X IBM" sets
            // it to "" and then stops at "IBM", which leads to usage. For -d, any text after the
            // letter is ignored.
            char optChar = arg.charAt(1);
            arg = arg.substring(2);
            switch (optChar) {
            case 'X':
                if(_optX != null) {
                    usage();
                }
                _optX = arg;
                break;
            case 'd':
                if(_optd) {
                    usage();
                }
                _optd = true;
                break;
            default:
                usage();
            }
        }
        // Reached only when a plain argument stopped the loop early.
        if(argc < args.length) {
            usage();
        }
    }

    /**
     * Never returns, because it always exits with status 1.
     */
    private static void usage() {
        System.err.println("Usage: ClassLoaderPatcher [ -d ] [ -v ] [ -X [ Sun | IBM ] ]");
        System.exit(1);
    }

    /**
     * Returns every invoke handle in instruction order, whatever the owner class or kind of
     * invoke.
     */
    private static List getInvokeHandles(InstructionList ilist) {
        List handles = new ArrayList();
        InstructionHandle ihandle = ilist.getStart();
        for(;ihandle != null;ihandle = ihandle.getNext()) {
            Instruction inst = ihandle.getInstruction();
            if(inst instanceof InvokeInstruction) {
                handles.add(ihandle);
            }
        }
        return handles;
    }
}
