package com.renvolin.javaagent;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.weaver.loadtime.Aj;
import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;

/**
 * The AspectJ instrumenter (common.RuleProperty.INSTRUMENTER_ASPECTJ): the
 * classes its hook rules select go through the relocated AspectJ load-time
 * weaver, which weaves into them the aspects that their class loader's
 * META-INF/aop.xml declares (the agent jar ships one naming the annotation
 * style aspects under javaagent.aspect). The weaver keeps one world per class
 * loader, built on the loader's first class. An aspect class must come through
 * here too: the weaver gives it the aspectOf() that woven classes call.
 */
class AspectJInstrumenter implements Instrumenter {

    private static final String LOG_TAG = "AspectJInstrumenter";

    private final boolean _trace = PropertyFile.getBoolean("AspectJInstrumenter.Trace", false);
    private final Aj _weaver = new Aj();

    AspectJInstrumenter(InstrumenterHelper helper) {
        // the weaver makes no probe points of its own: the aspects do, through Indirect
    }

    public boolean needsJavaClass() {
        // the weaver parses the class itself
        return false;
    }

    public boolean isTrace() {
        return _trace;
    }

    public void registerClass(String className, JavaClass javaClass) {
        // not used
    }

    public void parseClass(InstrumentationRequest request, String reason) {
        // not used: weaving is all this instrumenter does
    }

    /**
     * The woven bytes, or the request's own array when no aspect applies. The weaver writes no
     * stack map frames, so a woven class of a version that has them (50 on) gets them computed.
     */
    public byte[] hookClass(InstrumentationRequest request, LoaderHelper loadHelper) {
        byte[] newbytecode = _weaver.preProcess(request.className, request.bytecode, loadHelper.getLoader());
        if (newbytecode != null && newbytecode != request.bytecode) {
            newbytecode = unfinalWeaverFields(newbytecode);
            int majorVersion = ((newbytecode[6] & 0xff) << 8) | (newbytecode[7] & 0xff);
            if (majorVersion >= 50) {
                newbytecode = JavaInstrumenter.computeFrames(newbytecode, loadHelper.getLoader());
            }
            Log.info.msg(LOG_TAG, "woven ", request.className, " ", request.propFileRule, " ",
                         loadHelper.getLoaderDesc(), " ", request.bytecode.length, "/", newbytecode.length);
        } else if (_trace) {
            Debug.info.msg(LOG_TAG, "not woven ", request.className, " ", request.propFileRule);
        }
        return newbytecode;
    }

    /**
     * The weaver makes its static fields (an aspect's ajc$perSingletonInstance, a woven class's
     * ajc$tjp_N) final and sets them in methods that the class initializer calls, which the JVM
     * refuses in class files of Java 9 on: they lose the final.
     */
    private static byte[] unfinalWeaverFields(byte[] bytes) {
        ClassWriter cw = new ClassWriter(0);
        new ClassReader(bytes).accept(new ClassAdapter(cw) {
            public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
                if (name.startsWith("ajc$")) {
                    access &= ~Opcodes.ACC_FINAL;
                }
                return super.visitField(access, name, desc, signature, value);
            }
        }, 0);
        return cw.toByteArray();
    }
}
