/*
 * Turns the bytes of a class being defined into the bytes to define, by passing them in turn
 * through one RuleProcessor per configured instrumenter. The shared instance is built lazily by
 * getInstance, whose init loads the agent properties, resolves the instrumenter names through the
 * factory map and starts the provider client. Each class loader is mapped weakly to a
 * ClassLoaderHelper, which the processors use to load, read or parse other classes through that
 * same loader.
 */
package com.renvolin.javaagent;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.CRC32;

import org.aspectj.acsera.apache.bcel.classfile.ClassParser;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

/**
 * Receives every class the JVM defines (from PreMain, BEAJavaAgent or a
 * patched class loader) and runs it through the configured instrumenters:
 * each instrumenter (names in ClassPrep.Instrumenters, default
 * JavaInstrumenter) has a RuleProcessor that skips, parses, hooks or dumps the
 * class according to its rules. Returns the bytes to define.
 */
public class ClassPrep {

    private static final String LOG_TAG = "ClassPrep";

    /**
     * Keys are the names accepted in ClassPrep.Instrumenters; init logs and skips any other name.
     */
    private static final Map FACTORIES = new HashMap();
    static {
        FACTORIES.put("JavaInstrumenter", new JavaInstrumenterFactory());
        FACTORIES.put("CallInstrumenter", new CallInstrumenterFactory());
        FACTORIES.put("AspectJInstrumenter", new AspectJInstrumenterFactory());
    }

    /**
     * Set only after init has finished, under the class lock, so no getInstance caller sees a
     * half-built instance.
     */
    private static ClassPrep _classPrep;

    /**
     * The helper holds its loader through a WeakReference; a strong reference from the value would
     * keep the WeakHashMap key reachable, and the entry would never be dropped.
     */
    private final Map _loaders = new WeakHashMap();
    /**
     * Empty until init runs, so a preProcess call before then returns its input unchanged.
     */
    private RuleProcessor[] _processors = new RuleProcessor[0];
    private boolean _initialized;

    public static synchronized ClassPrep getInstance() {
        if (_classPrep == null) {
            ClassPrep classPrep = new ClassPrep();
            classPrep.init();
            _classPrep = classPrep;
        }
        return _classPrep;
    }

    /**
     * Used by patched class loaders: the shared instance, with the calling
     * loader registered.
     */
    public static ClassPrep getInstance(ClassLoader loader) {
        ClassPrep classPrep = getInstance();
        // A loader already registered keeps its first helper, so an earlier top mark is not lost.
        classPrep.registerLoader(loader, false);
        return classPrep;
    }

    protected ClassPrep() {
    }

    /**
     * Loads the agent properties (acsera.config) if nobody did, builds one
     * RuleProcessor per configured instrumenter and starts reporting to the
     * manager's Java provider.
     */
    protected synchronized void init() {
        // Makes a second init call a no-op, including a direct call from a subclass.
        if (_initialized) {
            return;
        }
        _initialized = true;
        try {
            if (!PropertyFile.isInitialized()) {
                String config = System.getProperty("acsera.config");
                if (config != null) {
                    PropertyFile.init(config);
                } else {
                    PropertyFile.init();
                }
            }
        } catch (Exception ex) {
            Log.recordException(ex, LOG_TAG);
        }
        ClassDirectory classDir = JavaAgent.getInstance().getClassDirectory();
        String[] names = PropertyFile.getStrings("ClassPrep.Instrumenters");
        // A missing or empty list falls back to JavaInstrumenter alone.
        if (names == null || names.length == 0) {
            names = new String[] { "JavaInstrumenter" };
        }
        List processors = new ArrayList();
        for (int k = 0; k < names.length; k++) {
            InstrumenterFactory factory = (InstrumenterFactory) FACTORIES.get(names[k]);
            if (factory == null) {
                Log.err.msg(LOG_TAG, "no instrumenter named ", names[k]);
                continue;
            }
            InstrumenterHelper helper = InstrumenterHelper.getInstance(names[k]);
            Instrumenter instrumenter = factory.getInstance(helper);
            processors.add(new RuleProcessor(names[k], instrumenter, helper, classDir));
            Log.info.msg(LOG_TAG, "instrumenter ", names[k]);
        }
        // The order of the configured names is the order in which every class passes through the
        // processors.
        _processors = (RuleProcessor[]) processors.toArray(new RuleProcessor[processors.size()]);
        ProviderClient.start();
    }

    /**
     * Remembers a loader the classes come from; isTop marks the outermost
     * (boot side) loader.
     */
    public void registerLoader(ClassLoader loader, boolean isTop) {
        if (loader == null) {
            return;
        }
        // WeakHashMap is not thread-safe, and loaders register from many threads.
        synchronized (_loaders) {
            if (!_loaders.containsKey(loader)) {
                _loaders.put(loader, new ClassLoaderHelper(loader, isTop));
                Debug.info.msg(LOG_TAG, "registerLoader ", loader.getClass().getName(), " top ", isTop);
            }
        }
    }

    private LoaderHelper getLoaderHelper(ClassLoader loader) {
        synchronized (_loaders) {
            LoaderHelper helper = (LoaderHelper) _loaders.get(loader);
            // A loader seen for the first time here gets a helper that is not marked top.
            if (helper == null) {
                helper = new ClassLoaderHelper(loader, false);
                _loaders.put(loader, helper);
            }
            return helper;
        }
    }

    public byte[] preProcess(ClassLoader loader, String className, byte[] bytes, int off, int len) {
        byte[] window = bytes;
        // Copies out the slice only when it is not the whole array; off 10 and len 100 on a
        // 200-byte array give a new 100-byte array, while off 0 and len 200 pass the same array
        // on.
        if (off != 0 || len != bytes.length) {
            window = new byte[len];
            System.arraycopy(bytes, off, window, 0, len);
        }
        return preProcess(loader, className, window);
    }

    /**
     * Runs the class through every instrumenter, each seeing the previous
     * one's result. A class a skip rule matches is returned unchanged.
     */
    public byte[] preProcess(ClassLoader loader, String className, byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        byte[] result = bytes;
        LoaderHelper loadHelper = getLoaderHelper(loader);
        // Each processor receives the bytes produced by the processors before it.
        for (int k = 0; k < _processors.length; k++) {
            RuleProcessor processor = _processors[k];
            try {
                // A skip rule skips only this processor; later processors still see the class.
                if (processor.getSkipRule(className) != null) {
                    continue;
                }
                JavaClass javaClass = null;
                if (processor.needsJavaClass()) {
                    // The parse reads the current bytes, which an earlier processor may already
                    // have changed.
                    javaClass = new ClassParser(new ByteArrayInputStream(result), className).parse();
                    processor.registerClass(className, javaClass);
                }
                // The checksum covers exactly the bytes this processor is given.
                CRC32 crc = new CRC32();
                crc.update(result);
                InstrumentationRequest request =
                    new InstrumentationRequest(className, javaClass, result, 0, result.length, crc.getValue());
                byte[] newBytes = processor.processRules(request, loadHelper);
                // Compared by identity: a processor signals "no change" by returning the same
                // array, as AspectJInstrumenter does. A class changed by two processors is
                // reported twice.
                if (newBytes != null && newBytes != result) {
                    JavaAgent.getInstance().addInstrumentedClass(className);
                    result = newBytes;
                }
            } catch (Throwable th) {
                // A failing processor leaves result at the previous processor's output, and the
                // remaining processors still run.
                Log.recordException(th, LOG_TAG + ":" + className);
            }
        }
        return result;
    }

    /**
     * LoaderHelper over a plain class loader.
     */
    static class ClassLoaderHelper implements LoaderHelper {
        private final WeakReference _loader;
        private final String _desc;

        ClassLoaderHelper(ClassLoader loader, boolean isTop) {
            _loader = new WeakReference(loader);
            // Built once here, so the description remains available after the loader has been
            // collected; for example, a top loader of class com.x.L with identity hash 31 gives
            // "top-com.x.L@1f".
            _desc = (isTop ? "top-" : "") + loader.getClass().getName() + "@"
                + Integer.toHexString(System.identityHashCode(loader));
        }

        public String getClassName() {
            return getLoader().getClass().getName();
        }

        public ClassLoader getLoader() {
            // Returns null once the loader has been garbage collected.
            return (ClassLoader) _loader.get();
        }

        public String getLoaderDesc() {
            return _desc;
        }

        public boolean loadClass(String className, String msg) {
            try {
                // Passing false loads the class without running its static initializer. Any
                // Throwable, including linkage errors, results in false and a warning.
                Class.forName(className, false, getLoader());
                return true;
            } catch (Throwable th) {
                Debug.warn.msg(LOG_TAG, msg, ": cannot load ", className, " in ", _desc);
                return false;
            }
        }

        public byte[] readBytes(String className) {
            // "com.x.Foo" is looked up as the resource "com/x/Foo.class".
            InputStream in = getLoader().getResourceAsStream(className.replace('.', '/') + ".class");
            if (in == null) {
                return null;
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                // Reads until read reports the end of the stream with -1.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            } catch (Exception ex) {
                return null;
            } finally {
                // The stream is closed on every path, including a failed read.
                try { in.close(); } catch (Exception ignore) {}
            }
        }

        public JavaClass getJavaClass(String className) {
            byte[] bytes = readBytes(className);
            if (bytes == null) {
                return null;
            }
            try {
                // A class whose bytes cannot be parsed gives null, just like one that cannot be
                // found.
                return new ClassParser(new ByteArrayInputStream(bytes), className).parse();
            } catch (Exception ex) {
                return null;
            }
        }
    }
}
