/*
 * Rewrites the bytecode of java.lang.ClassLoader so that class bytes can be replaced by a
 * ClassPrep preprocessor before they are defined. It reads ClassLoader.class from the working
 * directory and writes ClassLoader.class.new. instrument adds a private final classPrep field and
 * makes every constructor fill it from a static getInstance factory. In each other method, it
 * inserts a guarded preProcess call before the first call to defineClass0 or defineClassImpl on
 * ClassLoader; a non-null result replaces the bytes, offset and length. Constant pool entries are
 * added first so the new instructions can refer to them by index, and getInvokeHandles supplies
 * the candidate call sites.
 */
package com.renvolin.util;

import java.io.File;
import java.io.FileInputStream;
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
import org.aspectj.acsera.apache.bcel.generic.IFNULL;
import org.aspectj.acsera.apache.bcel.generic.ILOAD;
import org.aspectj.acsera.apache.bcel.generic.INVOKESTATIC;
import org.aspectj.acsera.apache.bcel.generic.INVOKEVIRTUAL;
import org.aspectj.acsera.apache.bcel.generic.ISTORE;
import org.aspectj.acsera.apache.bcel.generic.Instruction;
import org.aspectj.acsera.apache.bcel.generic.InstructionHandle;
import org.aspectj.acsera.apache.bcel.generic.InstructionList;
import org.aspectj.acsera.apache.bcel.generic.InvokeInstruction;
import org.aspectj.acsera.apache.bcel.generic.LocalVariableGen;
import org.aspectj.acsera.apache.bcel.generic.MethodGen;
import org.aspectj.acsera.apache.bcel.generic.NOP;
import org.aspectj.acsera.apache.bcel.generic.ObjectType;
import org.aspectj.acsera.apache.bcel.generic.PUSH;
import org.aspectj.acsera.apache.bcel.generic.PUTFIELD;
import org.aspectj.acsera.apache.bcel.generic.Type;

/**
 * Instruments the java.lang.ClassLoader class so that the bytes of
 * classes being defined are passed through ClassPrep first.
 */
public class InstrumentClassLoader {
	private static final String LOG_TAG = "InstrumentClassLoader";

    /**
     * Property, log and debug set-up runs before instrument, which logs through Log. Any failure
     * is recorded and ends with status 1; success ends with status 0.
     */
    public static void main(String[] args) {
        try {
            PropertyFile.init();
            Log.init();
            Debug.init();
            instrument();
        }
        catch (Throwable th) {
            Util.recordException(th, LOG_TAG);
            System.exit(1);
        }
        System.exit(0);
    }

    public static void instrument() throws Throwable {
        String loaderClassName = "java.lang.ClassLoader";
        String fileName = "ClassLoader.class";
        File file = new File(fileName);

        // A missing input file ends the JVM with status 1 right here, so the handler in main does
        // not run.
        if (!file.exists()) {
            Log.err.msg(LOG_TAG, "No such file: ", file.getAbsolutePath());
            System.exit(1);
        }
        String newFileName = fileName + ".new";
        File newFile = new File(newFileName);

        if (newFile.exists()) {
            Log.info.msg(LOG_TAG, "file exists: ", newFileName);
            Log.info.msg(LOG_TAG, "deleting ", newFileName);
            newFile.delete();
        }

        // Opening and closing the input at once makes an unreadable file fail with an exception
        // before any parsing starts.
        new FileInputStream(file).close();

        // get the class
        ClassParser parser =  new ClassParser(new FileInputStream(file),
                                              loaderClassName);
        JavaClass javaClass = parser.parse();
        // The original length is used only for the before/after size logged at the end.
        byte[] oldbytes = javaClass.getBytes();
        int oldlen = oldbytes.length;
        ClassGen cg = new ClassGen(javaClass);
        ConstantPoolGen cpg = cg.getConstantPool();
        ObjectType loaderObjectType = new ObjectType(loaderClassName);
        CallGraphHelper helper = new CallGraphHelper(javaClass, false);

        // insert a ClassPrep member variable
        String classPrepClassName = "com.renvolin.javaagent.ClassPrep";
        String ibmClassPrepClassName =
            "com.renvolin.javaagent.IBMClassPrep";
        ObjectType classPrepFieldType = new ObjectType(classPrepClassName);
        String classPrepFieldName = "classPrep";
        // 18 is ACC_PRIVATE (0x0002) plus ACC_FINAL (0x0010) in class-file access flags.
        int modifiers = 18; // private final
        FieldGen fg =
            new FieldGen(modifiers, classPrepFieldType, classPrepFieldName,
                         cpg);
        cg.addField(fg.getField());
        // The GETFIELD and PUTFIELD instructions built below use this field reference index to
        // read and store classPrep.
        int classPrep =
            cpg.addFieldref(loaderClassName, classPrepFieldName,
                            classPrepFieldType.getSignature());

        // set up IBMClassPrep.getInstance()
        String getInstanceName = "getInstance";
        Type[] getInstanceArgTypes = new Type[] {loaderObjectType};
        // Descriptor for a static method that takes a ClassLoader and returns a ClassPrep; the
        // method reference itself is placed on the factory class named above.
        String getInstanceSig =
            Type.getMethodSignature(classPrepFieldType, getInstanceArgTypes);
        int getInstance =
            cpg.addMethodref(ibmClassPrepClassName,
                             getInstanceName,
                             getInstanceSig);
        Log.info.msg(LOG_TAG, classPrepClassName, ".", getInstanceName,
                     getInstanceSig);

        // load 'ClassLoader.<init>' string
        cpg.addString("ClassLoader.<init>");

        // set up System.err.println()
        String sysErrClassName = "java.io.PrintStream";
        ObjectType sysErrFieldType = new ObjectType(sysErrClassName);
        cpg.addFieldref("java.lang.System",
                        "err",
                        sysErrFieldType.getSignature());
        Type[] printlnArgTypes = new Type[] {Type.STRING};
        String printlnSig = Type.getMethodSignature(Type.VOID,
                                                    printlnArgTypes);
        cpg.addMethodref(sysErrClassName, "println", printlnSig);

        // calls to these methods get patched
        List targetMethodNameList = new ArrayList();
        // Only calls to these names whose owner class is java.lang.ClassLoader are patched; the
        // owner check below skips calls on other classes.
        targetMethodNameList.add("defineClass0");
        targetMethodNameList.add("defineClassImpl");
        String consName = "<init>";

        // do for all the methods
        Method[] methods = cg.getMethods();
        for (int k = 0; k < methods.length; ++k) {
            Method method = methods[k];
            String methodName = method.getName();
            // Native and abstract methods, and any without a Code attribute, have no instruction
            // list to change.
            if (method.isNative() || method.isAbstract() ||
                method.getCode() == null) {
                continue;
            }
            MethodGen mg =  new MethodGen(method, loaderClassName, cpg);
            InstructionList ilist = mg.getInstructionList();

            // Every method named <init> gets the field initialisation; all other methods are
            // searched for a target call.
            if (!consName.equals(methodName)) {
                // get a list of all the invocations
                List invokeHandles = getInvokeHandles(ilist);

                // search for invocation of a target method
                for (Iterator it = invokeHandles.iterator();
                     it.hasNext(); ) {
                    InstructionHandle ihandle =
                        (InstructionHandle) it.next();
                    InvokeInstruction ii = (InvokeInstruction)
                        ihandle.getInstruction();
                    if (!loaderClassName.equals(ii.getClassName(cpg))) {
                        continue;
                    }
                    String calledMethodName = ii.getMethodName(cpg);
                    if (!targetMethodNameList.contains(calledMethodName)) {
                        continue;
                    }

                    // reached here, means found proper call
                    Log.info.msg(LOG_TAG, methodName, "() calls ",
                                 calledMethodName, "()");
                    InstructionHandle callStart =
                        helper.findStartOfCall(ihandle, cpg);
                    callStart.getInstruction();

                    // ClassPrep.preProcess(ClassLoader, String, byte[], int, int)
                    String calledName = "preProcess";
                    Type byteCodeType = new ArrayType(Type.BYTE, 1);
                    Type[] calledArgTypes = new Type[5];
                    calledArgTypes[0] = loaderObjectType;
                    calledArgTypes[1] = new ObjectType("java.lang.String");
                    calledArgTypes[2] = byteCodeType;
                    calledArgTypes[3] = Type.INT;
                    calledArgTypes[4] = Type.INT;
                    // The descriptor takes the loader, class name, byte array, offset and length
                    // and returns byte[].
                    String calledSig =
                        Type.getMethodSignature(byteCodeType, calledArgTypes);
                    int preProcess =
                        cpg.addMethodref(classPrepClassName, calledName,
                                         calledSig);
                    Log.info.msg(LOG_TAG, classPrepClassName, ".", calledName,
                                 calledSig);

                    // New local slot that holds the preProcess result so it can be tested for null
                    // and then copied into local 2.
                    Type lvarType = new ArrayType(Type.BYTE, 1);
                    LocalVariableGen lvg =
                        mg.addLocalVariable("___newbytes___", lvarType,
                                            null, null);
                    int lvarIndex = lvg.getIndex();

                    // if (classPrep != null) {
                    //     newbytes = classPrep.preProcess(this, name, b, off, len);
                    //     if (newbytes != null) {
                    //         b = newbytes; off = 0; len = b.length;
                    //     }
                    // }
                    InstructionList patchList = new InstructionList();
                    // The NOP gives both IFNULL jumps a target inside patchList while it is built.
                    // They are later redirected to the call start and the NOP is deleted.
                    InstructionHandle endIf = patchList.append(new NOP());
                    patchList.insert(endIf, new ALOAD(0));
                    patchList.insert(endIf, new GETFIELD(classPrep));
                    patchList.insert(endIf, new IFNULL(endIf));
                    patchList.insert(endIf, new ALOAD(0));
                    patchList.insert(endIf, new GETFIELD(classPrep));
                    patchList.insert(endIf, new ALOAD(0));
                    // Local 0 is the ClassLoader itself, and the patch reads locals 1 to 4 as the
                    // class name, byte array, offset and length. It therefore fits only methods
                    // whose slots 1 to 4 hold a String, a byte[], an int and an int.
                    patchList.insert(endIf, new ALOAD(1));
                    patchList.insert(endIf, new ALOAD(2));
                    patchList.insert(endIf, new ILOAD(3));
                    patchList.insert(endIf, new ILOAD(4));
                    patchList.insert(endIf, new INVOKEVIRTUAL(preProcess));
                    // DUP keeps one copy for the null test after the other is stored, so a null
                    // result leaves the name, bytes, offset and length unchanged.
                    patchList.insert(endIf, new DUP());
                    InstructionHandle lvarStart =
                        patchList.insert(endIf, new ASTORE(lvarIndex));
                    patchList.insert(endIf, new IFNULL(endIf));
                    patchList.insert(endIf, new ALOAD(lvarIndex));
                    patchList.insert(endIf, new ASTORE(2));
                    // After substitution the offset becomes 0 and the length becomes the new
                    // array's length, so the original call then defines the whole returned array.
                    patchList.insert(endIf, new PUSH(cpg, 0));
                    patchList.insert(endIf, new ISTORE(3));
                    patchList.insert(endIf, new ALOAD(2));
                    patchList.insert(endIf, new ARRAYLENGTH());
                    InstructionHandle lvarEnd =
                        patchList.insert(endIf, new ISTORE(4));
                    // The new local's scope runs from its first store to the final length store,
                    // as recorded in the local variable table.
                    lvg.setStart(lvarStart);
                    lvg.setEnd(lvarEnd);

                    // insert before the call and drop the placeholder NOP
                    ilist.insert(callStart, patchList);
                    // Both IFNULL jumps now land on the start of the original call, so skipping
                    // the patch resumes where the method would have gone without it.
                    ilist.redirectBranches(endIf, callStart);
                    ilist.delete(endIf);
                    // Only the first matching call in a method is patched, and invokeHandles is
                    // not walked again after the instruction list has changed.
                    break;
                }
            }
            else {
                Log.info.msg(LOG_TAG, "instrumenting constructor: ",
                             method.toString());

                // if it's the constructor, then inject the ClassPrep instance
                InstructionList postlist = new InstructionList();
                // Leaves this twice on the stack; getInstance takes one copy and pushes its
                // ClassPrep, and PUTFIELD stores that into this.classPrep.
                postlist.append(new ALOAD(0));
                postlist.append(new DUP());
                postlist.append(new INVOKESTATIC(getInstance));
                postlist.append(new PUTFIELD(classPrep));
                // The assignment goes just before the final instruction of the constructor's list.
                ilist.insert(ilist.getEnd(), postlist);
            }

            // The patch adds a local and needs six operand slots before preProcess is invoked (the
            // ClassPrep plus five arguments), so both limits are recomputed before the method is
            // rebuilt.
            mg.setMaxLocals();
            mg.setMaxStack();
            methods[k] = mg.getMethod();
        }
        // Writes the rebuilt methods back so getJavaClass produces a class with both the changed
        // methods and the added field.
        cg.setMethods(methods);
        JavaClass newJavaClass = cg.getJavaClass();
        byte[] bytes = newJavaClass.getBytes();
        Log.info.msg(LOG_TAG, "instrumented ", oldlen, "/", bytes.length);
        newJavaClass.dump(newFile);
        Log.info.msg(LOG_TAG, "generated ", newFileName);
    }

    //----------------------------------------------------------------------
    // Private helpers
    //----------------------------------------------------------------------
    private static List getInvokeHandles(InstructionList ilist) {
        List handles = new ArrayList();
        for (InstructionHandle ihandle = ilist.getStart(); ihandle != null;
             ihandle = ihandle.getNext()) {
            Instruction inst = ihandle.getInstruction();
            if (inst instanceof InvokeInstruction) {
                handles.add(ihandle);
            }
        }
        return handles;
    }
}
