/*
 * Build step (run by app/xmlbeans-types.xml before compile): compiles the product's XMLBeans schemas
 * (src/main/xsd) into the type system the first commit's generated classes name, and writes
 *  - the .xsb resources and TypeSystemHolder.class to the resource directory, and
 *  - the generated Java sources that src/main/java does not already hold to the source directory.
 *
 * A compiled type's handle (the .xsb file name that X.type resolves, e.g. "actiontype485btype") is
 * its name plus four hex digits that XMLBeans hashes from the type's name as first compiled. The
 * committed sources resolve the handles of that first compile, which the schema compiler does not
 * reproduce, so every type whose interface is in src/main/java is given, before the type system is
 * saved, the handle its interface resolves. Types the first commit lacks keep the computed handle,
 * and their generated interfaces use it.
 *
 * Usage: XmlBeansTypeSystem <type system name> <xsd dir> <committed source root> <source out> <resource out>
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xmlbeans.Filer;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemCompiler;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

@SuppressWarnings({"unchecked", "rawtypes"})
public class XmlBeansTypeSystem {
    private static final Pattern HANDLE = Pattern.compile("resolveHandle\\s*\\(\\s*\"([^\"]+)\"\\s*\\)");

    public static void main(String[] args) throws Exception {
        String name = args[0];
        File xsdDir = new File(args[1]);
        File committed = new File(args[2]);
        File srcOut = new File(args[3]);
        File resOut = new File(args[4]);

        List errors = new ArrayList();
        XmlOptions options = new XmlOptions();
        options.setErrorListener(errors);
        options.setLoadLineNumbers();

        File[] xsds = xsdDir.listFiles((dir, n) -> n.endsWith(".xsd"));
        Arrays.sort(xsds);
        List schemas = new ArrayList();
        for (File xsd : xsds) {
            XmlOptions parseOptions = new XmlOptions(options);
            parseOptions.setLoadMessageDigest();
            parseOptions.setDocumentSourceName(xsd.toURI().toString());
            schemas.add(SchemaDocument.Factory.parse(xsd, parseOptions));
        }
        // Java names are only worked out when the compiler is given a filer; this first pass writes
        // nothing, the type system is saved below once the handles are set.
        Filer discard = new Filer() {
            public OutputStream createBinaryFile(String typename) {
                return OutputStream.nullOutputStream();
            }

            public Writer createSourceFile(String typename) {
                return Writer.nullWriter();
            }
        };
        SchemaTypeSystem sts;
        try {
            sts = XmlBeans.compileXmlBeans(name, null, (XmlObject[]) schemas.toArray(new XmlObject[0]),
                    null, XmlBeans.getBuiltinTypeSystem(), discard, options);
        } catch (XmlException e) {
            for (Object error : errors) {
                System.err.println(error);
            }
            throw e;
        }

        Map handles = committedHandles(sts, committed);
        Field poolField = sts.getClass().getDeclaredField("_localHandles");
        poolField.setAccessible(true);
        Object pool = poolField.get(sts);
        // drop the handles the first pass computed; types not seeded below get the same ones again
        for (String mapName : new String[] {"_handlesToRefs", "_componentsToHandles"}) {
            Field map = pool.getClass().getDeclaredField(mapName);
            map.setAccessible(true);
            ((Map) map.get(pool)).clear();
        }
        Method add = pool.getClass().getDeclaredMethod("addUniqueHandle", SchemaComponent.class, String.class);
        add.setAccessible(true);
        for (Object entry : handles.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            String assigned = (String) add.invoke(pool, e.getKey(), e.getValue());
            if (!assigned.equals(e.getValue())) {
                throw new IllegalStateException("handle " + e.getValue() + " is taken twice");
            }
        }
        System.out.println("XMLBeans type system " + name + ": " + handles.size()
                + " handles taken from " + committed);

        Filer filer = new Filer() {
            public OutputStream createBinaryFile(String typename) throws IOException {
                File f = new File(resOut, typename);
                f.getParentFile().mkdirs();
                return new FileOutputStream(f);
            }

            public Writer createSourceFile(String typename) throws IOException {
                String path = typename.replace('.', File.separatorChar) + ".java";
                if (new File(committed, path).exists()) {
                    return Writer.nullWriter();
                }
                File f = new File(srcOut, path);
                f.getParentFile().mkdirs();
                return new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8);
            }
        };
        sts.save(filer);
        if (!SchemaTypeSystemCompiler.generateTypes(sts, filer, options)) {
            throw new IllegalStateException("code generation failed: " + errors);
        }
    }

    /** Each type whose interface file is in the committed tree, mapped to the handle that file resolves. */
    private static Map committedHandles(SchemaTypeSystem sts, File committed) throws IOException {
        List types = new ArrayList();
        collect(sts.globalTypes(), types);
        collect(sts.documentTypes(), types);
        collect(sts.attributeTypes(), types);
        Map handles = new LinkedHashMap();
        for (Object o : types) {
            SchemaType type = (SchemaType) o;
            String javaName = type.getFullJavaName();
            if (javaName == null) {
                continue;
            }
            int inner = javaName.indexOf('$');
            String outer = inner < 0 ? javaName : javaName.substring(0, inner);
            File source = new File(committed, outer.replace('.', File.separatorChar) + ".java");
            if (!source.exists()) {
                continue;
            }
            String text = stripComments(new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8));
            int from = 0;
            if (inner >= 0) {
                Matcher m = Pattern.compile("interface\\s+" + Pattern.quote(javaName.substring(javaName.lastIndexOf('$') + 1)) + "\\b").matcher(text);
                if (!m.find()) {
                    continue;
                }
                from = m.end();
            }
            Matcher m = HANDLE.matcher(text);
            if (m.find(from)) {
                handles.put(type, m.group(1));
            }
        }
        return handles;
    }

    private static void collect(SchemaType[] types, List into) {
        for (SchemaType type : types) {
            into.add(type);
            collect(type.getAnonymousTypes(), into);
        }
    }

    /** Java source without comments; string and char literals are kept as they are. */
    private static String stripComments(String s) {
        StringBuilder out = new StringBuilder(s.length());
        int n = s.length();
        for (int i = 0; i < n; i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\'') {
                int j = i + 1;
                while (j < n && s.charAt(j) != c) {
                    j += s.charAt(j) == '\\' ? 2 : 1;
                }
                out.append(s, i, Math.min(j + 1, n));
                i = j;
            } else if (c == '/' && i + 1 < n && s.charAt(i + 1) == '/') {
                while (i < n && s.charAt(i) != '\n') {
                    i++;
                }
                out.append('\n');
            } else if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*') {
                int end = s.indexOf("*/", i + 2);
                i = end < 0 ? n : end + 1;
                out.append(' ');
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
