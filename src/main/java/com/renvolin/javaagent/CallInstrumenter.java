/*
 * Rewrites a parsed class so that each concrete method prints an entering message to System.err on
 * entry. Constructors, static initialisers and methods named destroy are left alone. hookClass
 * adds or reuses the System.err and PrintStream.println(String) references in one ConstantPoolGen
 * and passes their indexes to instrumentMethod for each method. It then installs the final
 * constant pool and the new methods on the JavaClass and serialises it. The request must carry a
 * parsed JavaClass; the other Instrumenter hooks do nothing.
 */
package com.renvolin.javaagent;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.Arrays;
import java.util.List;

import org.aspectj.acsera.apache.bcel.classfile.Code;
import org.aspectj.acsera.apache.bcel.classfile.ConstantPool;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.apache.bcel.generic.ConstantPoolGen;
import org.aspectj.acsera.apache.bcel.generic.GETSTATIC;
import org.aspectj.acsera.apache.bcel.generic.INVOKEVIRTUAL;
import org.aspectj.acsera.apache.bcel.generic.InstructionHandle;
import org.aspectj.acsera.apache.bcel.generic.InstructionList;
import org.aspectj.acsera.apache.bcel.generic.LDC;
import org.aspectj.acsera.apache.bcel.generic.MethodGen;
import org.aspectj.acsera.apache.bcel.generic.ObjectType;
import org.aspectj.acsera.apache.bcel.generic.Type;

/** Proof of concept System.err call instrumentation. */

class CallInstrumenter implements Instrumenter {
    
    private static final String LOG_TAG = "CallInstrumenter";

    /**
     * Only gates the constant-pool size message in hookClass.
     */
    public static final boolean _trace = PropertyFile.getBoolean("CallInstrumenter.Trace");

    private static final String CONSTRUCTOR = "<init>";
    private static final String CLASS_INITIALIZER = "<clinit>";
    /**
     * Matched by method name alone, so every overload with a listed name is skipped.
     */
    private static final String FORCE_EXCLUDES[] = {
	"destroy",
    };
    private static final List _forceExcludeList = Arrays.asList(FORCE_EXCLUDES);

    CallInstrumenter(InstrumenterHelper instHelper) {
	// not used
    }

    public boolean isTrace() {
	return false;
    }


    public boolean needsJavaClass() {
	// hookClass reads request.javaClass and returns null when it is missing.
	return true;
    }

    public void registerClass(String className, JavaClass javaClass) {
        // not used
    }

    public void parseClass (InstrumentationRequest request, String loaderDesc) {
	// not used
    }

    public byte[] hookClass(InstrumentationRequest request, LoaderHelper loadHelper) {

	long before = System.currentTimeMillis();

	String className = request.className;
	JavaClass javaClass = request.javaClass;
	if (javaClass == null) {
	    Log.err.msg(LOG_TAG, "Null JavaClass for ", className);
	    return null;
	}

        // Load up the constant pool so the System.err references can be added.
        ConstantPool cp = javaClass.getConstantPool();
        // One ConstantPoolGen is shared by every MethodGen, so the indexes computed here stay
        // valid in all the instrumented methods.
        ConstantPoolGen cpg = new ConstantPoolGen(cp);
	
	int oldSize = cpg.getSize();

	// first: a field ref
	String sysErrClassName = "java.io.PrintStream";
	ObjectType sysErrType = new ObjectType(sysErrClassName);
	String sysErrSig = sysErrType.getSignature();
	// The lookup runs first so that a class already referencing System.err reuses that entry;
	// BCEL's lookup returns -1 when the entry is absent.
	int systemErr = cpg.lookupFieldref("java.lang.System", "err", sysErrSig);
	if (systemErr < 0)
	    systemErr = cpg.addFieldref("java.lang.System", "err", sysErrSig);
	// second: a method ref
	Type[] printlnArgTypes = { Type.STRING };
	// Produces the descriptor (Ljava/lang/String;)V, matching println(String).
	String printlnSig = Type.getMethodSignature(Type.VOID, printlnArgTypes);
	int println = cpg.lookupMethodref(sysErrClassName, "println", printlnSig);
	if (println < 0)
	    println = cpg.addMethodref(sysErrClassName, "println", printlnSig);
	// do the instrumentation
	Method[] methods = javaClass.getMethods();
	String[] names = new String[methods.length];
	for (int k = 0; k < methods.length; ++k) {
	    Method method = methods[k];
	    String methodName = method.getName();
	    if (methodName.equals(CONSTRUCTOR) || methodName.equals(CLASS_INITIALIZER))
		continue;
	    if (_forceExcludeList.contains(methodName)) {
		Debug.warn.msg(LOG_TAG, className, " skipping ", methodName);
	    }
	    else {
		Method newMethod = instrumentMethod(cpg, className, methodName, method, systemErr, println);
		// A null result means the method is native or abstract or has no code, so the original
		// stays in place.
		if (newMethod != null)
		    methods[k] = newMethod;
	    }
	}

	// Must run after the loop, since instrumentMethod adds one string constant per method to cpg.
	javaClass.setConstantPool(cpg.getFinalConstantPool());

        if (_trace) {
	    int newSize = javaClass.getConstantPool().getLength();
	    Debug.info.msg(LOG_TAG, "hookClass: ", className, " constant pool size was ", oldSize, " now ", newSize);
	}
	    
	javaClass.setMethods(methods);

	byte[] newbytecode = javaClass.getBytes();

	long after = System.currentTimeMillis();

	int oldLen = request.bytecode.length;
	int newLen = newbytecode.length;
	String status = "not hooked ";
	// Only sizes are compared, e.g. 1200 bytes in and 1350 out logs hooked; the added
	// constant-pool entries alone can make a class grow.
	if (newLen > oldLen)
	    status = "hooked ";
	 
	// The log line carries the matching property-file rule, the loader description and the old/new
	// byte lengths.
	Log.info.msg(LOG_TAG, status + className + " elapsed " + (int) (after-before)
				+ "ms  " + request.propFileRule + " " + loadHelper.getLoaderDesc() + " "
				+ oldLen + "/" + newLen);

	return newbytecode;
    }

    private Method instrumentMethod (ConstantPoolGen cpg,
                                     String className,
                                     String methodName,
                                     Method method,
				     int systemErr,
				     int println) {

        Code code = method.getCode();

        // Detect and skip non-bytecode methods (native, abstract, etc.)
        if (method.isNative() || method.isAbstract() || code == null) {
            return null;
        }

        MethodGen mg = new MethodGen(method, className, cpg);
        InstructionList ilist = mg.getInstructionList();

	InstructionHandle start = ilist.getStart();
	// One String constant per method, e.g. entering com.x.Foo:run().
	int stringConst = cpg.addString("entering "+className+":"+methodName+"()");
	// insert without a handle places GETSTATIC before the first original instruction, and each
	// append follows the previous handle; the new prologue pushes System.err, pushes the message,
	// then calls println.
	InstructionHandle ih = ilist.insert(new GETSTATIC(systemErr));
	ih = ilist.append(ih, new LDC(stringConst));
	ih = ilist.append(ih, new INVOKEVIRTUAL(println));

        mg.removeNOPs();
        mg.setMaxLocals();
        // Recomputed because the prologue pushes two values at once, e.g. a method whose max stack
        // was 0 now needs 2.
        mg.setMaxStack();

        Method newMethod = mg.getMethod();
        ilist = mg.getInstructionList();
        // getMethod has already built the finished Method, so the instruction list can be
        // released.
        ilist.dispose();
        return newMethod;
    }

}
