package com.renvolin.javaagent;

import com.renvolin.common.ProbePoint;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.apache.bcel.generic.ConstantPoolGen;
import org.aspectj.acsera.apache.bcel.generic.INVOKESTATIC;
import org.aspectj.acsera.apache.bcel.generic.InstructionList;
import org.aspectj.acsera.apache.bcel.generic.MethodGen;
import org.aspectj.acsera.apache.bcel.generic.PUSH;
import org.aspectj.acsera.apache.bcel.generic.Type;
import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;

/**
 * The agent's instrumenter. Parsing a class creates a probe point for each
 * of its concrete methods; hooking a class also inserts, at the start of each
 * such method, a call Metrics.updateMetrics(probePointID, 1), which counts
 * the method's invocations in its probe point row.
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
        JavaAgent.getInstance().setClassRule(request.className, ruleDescriptor(request.propFileRule));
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
        JavaAgent.getInstance().setClassRule(request.className, ruleDescriptor(request.propFileRule));
        ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());
        String updateSig = Type.getMethodSignature(Type.VOID, new Type[] { Type.INT, Type.INT });
        int updateMetrics = cpg.addMethodref(METRICS_CLASS, "updateMetrics", updateSig);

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
            InstructionList prologue = new InstructionList();
            prologue.append(new PUSH(cpg, pp.getProbePointID()));
            prologue.append(new PUSH(cpg, 1));
            prologue.append(new INVOKESTATIC(updateMetrics));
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

    /**
     * The pattern of the rule that matched ("hook.include:sample." gives "sample."), the callee
     * a provider's probe point configuration names; a default rule keeps its name.
     */
    private static String ruleDescriptor(String propFileRule) {
        return propFileRule == null ? null : propFileRule.substring(propFileRule.indexOf(':') + 1);
    }

    private static boolean isInstrumentable(Method method) {
        return !method.isNative() && !method.isAbstract() && method.getCode() != null
            && !method.getName().equals(CLASS_INITIALIZER);
    }
}
