package com.renvolin.javaagent;

import com.renvolin.common.ProbePoint;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.apache.bcel.generic.ATHROW;
import org.aspectj.acsera.apache.bcel.generic.ConstantPoolGen;
import org.aspectj.acsera.apache.bcel.generic.INVOKESTATIC;
import org.aspectj.acsera.apache.bcel.generic.InstructionConstants;
import org.aspectj.acsera.apache.bcel.generic.InstructionHandle;
import org.aspectj.acsera.apache.bcel.generic.InstructionList;
import org.aspectj.acsera.apache.bcel.generic.LLOAD;
import org.aspectj.acsera.apache.bcel.generic.LSTORE;
import org.aspectj.acsera.apache.bcel.generic.MethodGen;
import org.aspectj.acsera.apache.bcel.generic.PUSH;
import org.aspectj.acsera.apache.bcel.generic.ReturnInstruction;
import org.aspectj.acsera.apache.bcel.generic.Type;
import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;

/**
 * The agent's instrumenter. Parsing a class creates a probe point for each
 * of its concrete methods; hooking a class also times each such method: it
 * takes System.nanoTime() at the start and, at each return (and, but in
 * constructors, when an exception leaves the method), calls
 * Metrics.updateMetrics(probePointID, elapsed milliseconds), which counts the
 * call and adds its response time in the method's probe point row.
 */
class JavaInstrumenter implements Instrumenter {

    private static final String LOG_TAG = "JavaInstrumenter";
    private static final String CLASS_INITIALIZER = "<clinit>";
    private static final String METRICS_CLASS = "com.renvolin.javaagent.Metrics";

    private final InstrumenterHelper _helper;
    private final boolean _trace = PropertyFile.getBoolean("JavaInstrumenter.Trace", false);

    JavaInstrumenter(InstrumenterHelper helper) {
        _helper = helper;
    }

    public boolean needsJavaClass() {
        return true;
    }

    public boolean isTrace() {
        return _trace;
    }

    /**
     * Enters the class and its super types in the agent's class directory, so
     * derived rules can match its subclasses.
     */
    public void registerClass(String className, JavaClass javaClass) {
        JavaAgent.getInstance().getClassDirectory().registerClass(className,
            javaClass.getSuperclassName(), javaClass.getInterfaceNames(), javaClass.isInterface());
    }

    public void parseClass(InstrumentationRequest request, String reason) {
        JavaClass javaClass = request.javaClass;
        if (javaClass == null) {
            return;
        }
        Method[] methods = javaClass.getMethods();
        for (int k = 0; k < methods.length; k++) {
            if (isInstrumentable(methods[k])) {
                _helper.getOrCreateProbePoint(request.className, methods[k].getName());
            }
        }
        if (_trace) {
            Debug.info.msg(LOG_TAG, "parsed ", request.className, " ", reason);
        }
    }

    public byte[] hookClass(InstrumentationRequest request, LoaderHelper loadHelper) {
        JavaClass javaClass = request.javaClass;
        if (javaClass == null) {
            Log.err.msg(LOG_TAG, "Null JavaClass for ", request.className);
            return null;
        }
        ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());
        String updateSig = Type.getMethodSignature(Type.VOID, new Type[] { Type.INT, Type.INT });
        int updateMetrics = cpg.addMethodref(METRICS_CLASS, "updateMetrics", updateSig);
        int nanoTime = cpg.addMethodref("java.lang.System", "nanoTime", Type.getMethodSignature(Type.LONG, Type.NO_ARGS));

        Method[] methods = javaClass.getMethods();
        int hooked = 0;
        for (int k = 0; k < methods.length; k++) {
            Method method = methods[k];
            if (!isInstrumentable(method)) {
                continue;
            }
            ProbePoint pp = _helper.getOrCreateProbePoint(request.className, method.getName());
            MethodGen mg = new MethodGen(method, request.className, cpg);
            InstructionList ilist = mg.getInstructionList();
            int start = mg.getMaxLocals(); // a new long local: the call's start
            InstructionHandle[] body = ilist.getInstructionHandles();
            for (int j = 0; j < body.length; j++) {
                if (body[j].getInstruction() instanceof ReturnInstruction) {
                    ilist.redirectBranches(body[j], ilist.insert(body[j], report(cpg, pp, start, nanoTime, updateMetrics)));
                }
            }
            if (!method.getName().equals("<init>")) { // a constructor's handler could not cover its super() call
                InstructionHandle handler = ilist.append(report(cpg, pp, start, nanoTime, updateMetrics));
                ilist.append(new ATHROW());
                mg.addExceptionHandler(body[0], body[body.length - 1], handler, null);
            }
            InstructionList prologue = new InstructionList();
            prologue.append(new INVOKESTATIC(nanoTime));
            prologue.append(new LSTORE(start));
            ilist.insert(prologue);
            mg.setMaxStack();
            mg.setMaxLocals();
            methods[k] = mg.getMethod();
            ilist.dispose();
            hooked++;
        }
        if (hooked == 0) {
            return null;
        }
        javaClass.setConstantPool(cpg.getFinalConstantPool());
        javaClass.setMethods(methods);
        Log.info.msg(LOG_TAG, "hooked ", request.className, " methods ", hooked, " ",
                     request.propFileRule, " ", loadHelper.getLoaderDesc());
        return computeFrames(javaClass.getBytes(), loadHelper.getLoader());
    }

    /** Metrics.updateMetrics(ppID, (int) ((System.nanoTime() - start) / 1000000)) */
    private static InstructionList report(ConstantPoolGen cpg, ProbePoint pp, int start, int nanoTime, int updateMetrics) {
        InstructionList il = new InstructionList();
        il.append(new PUSH(cpg, pp.getProbePointID()));
        il.append(new INVOKESTATIC(nanoTime));
        il.append(new LLOAD(start));
        il.append(InstructionConstants.LSUB);
        il.append(new PUSH(cpg, 1000000L));
        il.append(InstructionConstants.LDIV);
        il.append(InstructionConstants.L2I);
        il.append(new INVOKESTATIC(updateMetrics));
        return il;
    }

    /**
     * The prologue moves every branch target, so the stack map frames BCEL kept are stale: ASM
     * drops them and computes new ones, loading the types it merges through the class's loader.
     * The writer copies the reader's constant pool, so the attributes ASM passes on as they are
     * (NestHost, NestMembers) keep valid indexes; each method goes through an adapter, so none is
     * copied with its old frames. A class older than version 50 has no frames
     * (and may hold JSR/RET, which frame computation refuses): it stays as BCEL wrote it.
     */
    static byte[] computeFrames(byte[] bytes, final ClassLoader loader) {
        ClassReader cr = new ClassReader(bytes);
        if (cr.readUnsignedShort(6) < 50) {
            return bytes;
        }
        ClassWriter cw = new ClassWriter(cr, ClassWriter.COMPUTE_FRAMES) {
            protected String getCommonSuperClass(String type1, String type2) {
                try {
                    Class c = Class.forName(type1.replace('/', '.'), false, loader);
                    Class d = Class.forName(type2.replace('/', '.'), false, loader);
                    if (c.isAssignableFrom(d)) {
                        return type1;
                    }
                    if (d.isAssignableFrom(c)) {
                        return type2;
                    }
                    if (c.isInterface() || d.isInterface()) {
                        return "java/lang/Object";
                    }
                    do {
                        c = c.getSuperclass();
                    } while (!c.isAssignableFrom(d));
                    return c.getName().replace('.', '/');
                } catch (ClassNotFoundException cnfe) {
                    throw new RuntimeException(cnfe.toString());
                }
            }
        };
        cr.accept(new ClassAdapter(cw) {
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodAdapter(super.visitMethod(access, name, desc, signature, exceptions));
            }
        }, ClassReader.SKIP_FRAMES);
        return cw.toByteArray();
    }

    private static boolean isInstrumentable(Method method) {
        return !method.isNative() && !method.isAbstract() && method.getCode() != null
            && !method.getName().equals(CLASS_INITIALIZER);
    }
}
