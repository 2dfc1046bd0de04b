/*
 * Runs two SQL canonicalising tools through their static main on a script written to a temporary
 * file, and checks the statistics and canonical texts they print to standard output. Each test
 * writes its script with script, then passes the file path to runMain, which swaps System.out and
 * System.err for the length of the call and returns what was printed. PropertyFile is initialised
 * once before any test, with an empty map.
 */
package com.renvolin.datamanager;

import static org.junit.Assert.assertTrue;

import com.renvolin.util.PropertyFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SQL canonicalising tools: statements that differ only in their literal values, case or
 * spacing get one canonical text with "?" parameters; statements without a canonical form are
 * counted as errors and the run goes on.
 */
public class SqlCanonicalizerToolsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void initProperties() throws Exception {
        // Another test class in the same JVM may already have initialised PropertyFile, so init
        // runs only when nothing has done it yet.
        if (!PropertyFile.isInitialized()) {
            PropertyFile.init(new HashMap());
        }
    }

    private File script(String text) throws Exception {
        // TemporaryFolder gives each test a fresh folder, but newFile fails on an existing name,
        // so a test can call script only once.
        File f = tmp.newFile("script.sql");
        FileOutputStream out = new FileOutputStream(f);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return f;
    }

    private static String runMain(Class tool, String[] args) throws Exception {
        PrintStream oldOut = System.out;
        PrintStream oldErr = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush is on, so everything main prints is in buf before the streams are restored and
        // buf is read.
        PrintStream capture = new PrintStream(buf, true, "UTF-8");
        System.setOut(capture);
        // Error output goes to a buffer that is never read, so only standard output is checked.
        System.setErr(new PrintStream(new ByteArrayOutputStream()));
        try {
            // The target is null because main is static, and args is wrapped in an Object[] so
            // reflection passes it as the single String[] parameter instead of spreading its
            // elements as separate arguments.
            tool.getMethod("main", new Class[] { String[].class }).invoke(null, new Object[] { args });
        } finally {
            // Restoring in finally keeps the real streams in place for later tests even when main
            // throws.
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        return buf.toString("UTF-8");
    }

    @Test
    public void scriptStatementsGetOneCanonicalFormPerShape() throws Exception {
        // The two SELECTs differ only in case, spacing and literal values ('ab%' against 'x', 5
        // against 17), so they are expected to share one canonical text.
        File f = script(
            "select o.id, count(*) from orders o, lines l\n"
            + "where o.id = l.order_id and o.customer like 'ab%' and l.qty > 5\n"
            + "group by o.id order by o.id desc\n"
            + "SELECT O.ID,COUNT(*) FROM ORDERS O,LINES L WHERE O.ID=L.ORDER_ID\n"
            + "AND O.CUSTOMER LIKE 'x' AND L.QTY > 17 GROUP BY O.ID ORDER BY O.ID DESC\n"
            + "update orders set state = ? where id in (1, 2)\n"
            + "insert into orders select * from old_orders\n");

        String out = runMain(TestSqlParser.class, new String[] { f.getPath() });

        // The whole statistics line is matched verbatim: four samples make two canonical texts, no
        // cache hits and one exception.
        assertTrue(out, out.indexOf(
            "samples 4 canonical 2 cacheHits 0 exceptions 1 argsconv 1 noargsconv 2") >= 0);
        assertTrue(out, out.indexOf("SELECT O.ID, COUNT(*) FROM ORDERS O, LINES L WHERE O.ID = L.ORDER_ID"
            + " AND O.CUSTOMER LIKE ? AND L.QTY > ? GROUP BY O.ID ORDER BY O.ID DESC") >= 0);
        // Each element of the IN list becomes its own ?, so (1, 2) turns into (?, ?) and the list
        // length stays part of the shape.
        assertTrue(out, out.indexOf("UPDATE ORDERS SET STATE = ? WHERE ID IN (?, ?)") >= 0);
    }

    @Test
    public void eachLineIsParsedAndFailuresAreCounted() throws Exception {
        // The blank line lies between statements, and "select from where" has no canonical form.
        File f = script("delete from t where a = 'x' or b is null\n"
            + "\n"
            + "select from where\n"
            + "insert into t (a, b) values (1, ?)\n");

        String out = runMain(TestRenvolinSqlParser.class, new String[] { f.getPath() });

        // The literal 'x' becomes ? while IS NULL stays, because it holds no literal.
        assertTrue(out, out.indexOf("result: DELETE FROM T WHERE A = ? OR B IS NULL\n") >= 0);
        // The literal 1 and the existing ? both come out as ?.
        assertTrue(out, out.indexOf("result: INSERT INTO T (A, B) VALUES (?, ?)\n") >= 0);
        assertTrue(out, out.indexOf("Parsed 2 sqls (1 with error)") >= 0);
    }
}
