/*
 * Copies the shipped config into a temp home and overwrites the model schema and MCC file there
 * with the small ones built below. It points renvolin.home at the copy, so MCCManager,
 * EntitySelectionManager, Repository and ActionManager read their setup from it. The tests run in
 * name order: the first one uses whatever MCCManager singleton getInstance yields. The second
 * clears the private _instance field before its run and again afterwards, so that it loads its
 * modified file.
 */
package com.renvolin.mcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.action.ActionManager;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.EMCEvent;
import com.renvolin.configuration.EntitySelectionManager;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.apache.xmlbeans.XmlID;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * Metric collection configs as the manager applies them: MCCManager loads the MCC file of a copy
 * of the shipped home (with a small model schema: classes inside applications), and when the
 * model reports classes, each class comes under the one MCC that applies to it (its entity
 * selection) and ranks it highest; the add events wait in the buffer until the instrumentation
 * manager drains them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MCCManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void eachClassComesUnderTheHighestRankedMatchingMCC() throws Exception {
        File home = copyHome();
        Map props = new HashMap();
        props.put("renvolin.home", home.getPath());
        PropertyFile.init(props);
        // the GUIDs the configuration screens give new MCCs are xs:IDs, which the next start validates
        for (int i = 0; i < 20; i++) {
            XmlID guid = XmlID.Factory.newInstance();
            guid.setStringValue(ConfigurationManager.getInstance().getGUID());
            assertTrue(guid.getStringValue(), guid.validate());
        }

        MCCManager manager = MCCManager.getInstance();
        // The MCC file holds two configs, and no events exist before any entity is added.
        assertEquals(2, manager.getAllEMCMetaData().size());
        assertEquals(0, manager.getBufferedEvents().size());

        ManagedEntity shopOrder = javaClass("shop", "com.acme.Order");
        ManagedEntity shopCart = javaClass("shop", "com.acme.Cart");
        ManagedEntity bankInvoice = javaClass("bank", "com.acme.Invoice");
        // Three classes in two applications: Order and Cart in shop, Invoice in bank.
        EntitySelectionManager.getInstance().addManagedEntity(Arrays.asList(shopOrder, shopCart, bankInvoice));

        Map controller = new TreeMap();
        // Reading the buffered events here empties the buffer, as the size check of 0 after the
        // loop shows.
        for (Iterator it = manager.getBufferedEvents().iterator(); it.hasNext();) {
            EMCEvent event = (EMCEvent) it.next();
            // Event type 0 is the add event that a newly reported class produces.
            assertEquals(0, event.getEvent());
            String className = MCCManager.getClassName(event.getManagedEntity());
            // put returns the earlier value for the key, so null shows that each class came under
            // a single MCC.
            assertNull("two MCCs for " + className, controller.put(className, event.getEMCMetaData().getID()));
        }
        Map expected = new TreeMap();
        // the shop MCC ranks Order higher than the MCC for all classes does
        expected.put("com.acme.Order", "mcc.xml-shop-detail");
        // Cart is listed only in all-classes, with rank 2.
        expected.put("com.acme.Cart", "mcc.xml-all-classes");
        // the shop MCC's selection leaves out the bank application
        expected.put("com.acme.Invoice", "mcc.xml-all-classes");
        assertEquals(expected, controller);
        assertEquals("mcc.xml-shop-detail", manager.getMaxMCCRank("com.acme.Order").mccID);
        // The winning rank is the 5 set on Order's className in shop-detail.
        assertEquals(5, manager.getMaxMCCRank("com.acme.Order").rank);
        assertEquals(0, manager.getBufferedEvents().size());
    }

    @Test
    public void theActionsOfTheStoredMCCsCountAsReferenced() throws Exception {
        File home = copyHome();
        // String.replace swaps every "</metrics>", and each of the two MCCs has one. Both
        // therefore reference action.xml-log, which gives the count of 2.
        write(new File(home, "config/mcc/mcc.xml"), MCC_FILE.replace("</metrics>",
            "</metrics><events><actionID>action.xml-log</actionID></events>"));
        Map props = new HashMap();
        props.put("renvolin.home", home.getPath());
        PropertyFile.init(props);
        // Clearing the singleton makes getInstance load the modified file. Clearing it again in
        // finally keeps this instance from being handed to later users.
        java.lang.reflect.Field instance = MCCManager.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        try {
            assertEquals(2, MCCManager.getInstance().getAllEMCMetaData().size());
            assertEquals(2, ActionManager.getInstance().getReferenceCount("action.xml-log"));
        } finally {
            instance.set(null, null);
        }
    }

    /**
     * The id map carries entityTypeID along with the applicationID and classID context keys that
     * the schema's Java.Class mask names.
     */
    private static ManagedEntity javaClass(String application, String className) {
        Map idMap = new HashMap();
        idMap.put("entityTypeID", "Java.Class");
        idMap.put("applicationID", application);
        idMap.put("classID", className);
        return Repository.getInstance().createManagedEntity(idMap, "Java.Class", null);
    }

    private File copyHome() throws Exception {
        // The shipped home is found from either the module directory or its parent, depending on
        // the working directory.
        Path shipped = new File("home").isDirectory() ? new File("home").toPath() : new File("../home").toPath();
        File home = tmp.newFolder("home");
        // The stream is closed by try-with-resources. Files.walk yields each directory before its
        // contents, so the target directories exist before files are copied into them.
        try (Stream<Path> files = Files.walk(shipped.resolve("config"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Relativizing against the shipped home keeps the "config/..." prefix in the
                // target path.
                Path to = home.toPath().resolve(shipped.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Written after the copy, so these replace the shipped files of the same names.
        write(new File(home, "config/modelschema.xml"), MODEL_SCHEMA);
        write(new File(home, "config/mcc/mcc.xml"), MCC_FILE);
        return home;
    }

    private static void write(File file, String text) throws Exception {
        // Creates missing parent directories, such as config/mcc, before writing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Both entity types use this same form: an entity key stored as a string, with no aggregation.
     */
    private static String simpleType(String name) {
        return "<simpleType name=\"" + name + "\"><usageSemantic>entity</usageSemantic>"
            + "<aggregationMethod>none</aggregationMethod><valueSemantic>key</valueSemantic>"
            + "<storageType>string</storageType></simpleType>";
    }

    /** Classes inside applications. */
    private static final String MODEL_SCHEMA =
        "<modelSchema xmlns=\"http://www.renvolin.com/ns/modelschema\"><version>1.0</version><types>"
        + simpleType("J2EE.Application") + simpleType("Java.Class") + "</types><managedEntities>"
        + "<managedEntity name=\"J2EE.Application\"><key>J2EE.Application</key><properties/>"
        + "<containedEntities><managedEntityRef>Java.Class</managedEntityRef></containedEntities>"
        + "<contextKeyMask><contextKey>applicationID</contextKey></contextKeyMask></managedEntity>"
        + "<managedEntity name=\"Java.Class\"><key>Java.Class</key><properties/>"
        + "<contextKeyMask><contextKey>applicationID</contextKey><contextKey>classID</contextKey></contextKeyMask>"
        + "</managedEntity></managedEntities></modelSchema>";

    /**
     * The entity selection filters Java.Class entities on their J2EE.Application value, where "*"
     * selects every application. The classNames element lists the classes with their rank
     * attributes.
     */
    private static String mcc(String guid, String application, String classNames) {
        return "<mcConfig guid=\"" + guid + "\" enabled=\"true\"><c:displayName>" + guid + "</c:displayName>"
            + "<c:entitySelection><c:entityType>Java.Class</c:entityType>"
            + "<c:filter><c:key>J2EE.Application</c:key><c:value>" + application + "</c:value></c:filter>"
            + "</c:entitySelection><classNames>" + classNames + "</classNames>"
            + "<entryPoint><metrics><metricType>basic</metricType></metrics></entryPoint></mcConfig>";
    }

    /** One MCC for the classes of every application, one for those of "shop". */
    private static final String MCC_FILE =
        "<mcConfigs xmlns=\"http://www.renvolin.com/mcc/v1\" xmlns:c=\"http://www.renvolin.com/common/v1\">"
        + mcc("all-classes", "*", "<className rank=\"1\">com.acme.Order</className><className rank=\"2\">com.acme.Cart</className>")
        + mcc("shop-detail", "shop", "<className rank=\"5\">com.acme.Order</className>")
        + "</mcConfigs>";
}
