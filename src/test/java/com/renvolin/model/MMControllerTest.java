/*
 * Builds a private manager home in a temporary folder from the shipped config directory. It swaps
 * in a minimal model schema, configuration schema, configuration and infrastructure model
 * descriptor, and gives the data store its own database name. The test then initializes the
 * singletons in a fixed order (property file, tmp and archive dirs, configuration, data manager,
 * event manager). Next it starts all infrastructures through MMController and sends a
 * ManagedEntities.Current query through the "Model" client service, reading the answer back from
 * the same query object. Teardown reverses this: infrastructures stop, the event and data managers
 * are deinitialized and the database is dropped. The XML constants are assembled from small string
 * helpers, and names such as Resource.Test, TestServer and Infrastructure must match across them.
 */
package com.renvolin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.datamanager.DataManager;
import com.renvolin.event.EventManager;
import com.renvolin.model.infrastructure.InfrastructureModelFactory;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.service.RDBMSServiceModelManagerFactory;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ClientServiceRegistry;
import com.renvolin.service.ServiceData;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.TmpDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The model as the manager runs it: the configuration (a copy of the shipped home with one
 * resource whose definition has the infrastructure model, and a small model schema) and the data
 * store (MariaDB at 127.0.0.1:3306) come up, MMController starts a ModelManager for the enabled
 * infrastructure, and a query sent to the "Model" client service reaches the infrastructure model,
 * which answers with the configured resource.
 */
public class MMControllerTest {

    /**
     * Database name written into the copied dbconfig.xml in place of the shipped one; it is
     * dropped both before and after the test, so each run starts on an empty database.
     */
    private static final String DB_NAME = "renvolin_model_test";
    /**
     * Used as a simple type, as an entity the infrastructure contains and as the name of the
     * service model manager in the descriptor, so all three must stay the same string.
     */
    private static final String RDBMS = "Model.Manager.J2EE.ServiceModel.RDBMSService";

    /**
     * Holds the copied home; JUnit creates a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void stop() throws Exception {
        // Stops in reverse of the start order used by the test: infrastructures first, then the
        // event manager, the data manager and finally the database.
        MMController.getInstance().stopAllInfrastructures();
        // The null check lets teardown run when no EventManager instance exists, as when the test
        // failed before reaching EventManager.init.
        if (EventManager.getInstance() != null) {
            EventManager.deinit();
        }
        DataManager.deinit();
        dropDatabase();
    }

    @Test
    public void modelAnswersAQueryThroughTheModelClientService() throws Exception {
        // Dropping first clears a database left behind by a run whose teardown did not complete.
        dropDatabase();
        File home = copyHome();
        Map props = new HashMap();
        props.put("renvolin.home", home.getPath());
        props.put("DataManager.ConnectRetryLimit", "1");
        // The property file is initialized first, with renvolin.home pointing at the copy; the
        // other inits follow in this order, and MMController is used only after the data and event
        // managers are up.
        PropertyFile.init(props);
        TmpDir.init();
        ArchiveDir.init();
        // Called only for the instance it creates; the returned reference is not kept.
        ConfigurationManager.getInstance();
        DataManager.init();
        EventManager.init();

        MMController controller = MMController.getInstance();
        // The configuration has one enabled infrastructure, "default", whose resource definition
        // carries the Infrastructure model profile, so starting all infrastructures brings up the
        // model that InfrastructureModelFactory builds.
        controller.startAllInfrastructures();

        // The query object is both input and output: the client service fills its result list and
        // result map, which the assertions read once execute returns.
        QueryRequestResponse query = new QueryRequestResponse();
        query.setAbstractTypes(Arrays.asList(new String[] { "Resource.Test" }));
        query.setQueryContext(new HashMap());
        ServiceData serviceData = new ServiceData("Model");
        ArgumentList args = new ArgumentList();
        // "default" matches the infrastructure name in CONFIGURATION, and "Infrastructure" matches
        // both the modelDescriptor name and the profile's descriptorName.
        args.setProperty("InfrastructureID", "default");
        args.setProperty("Model", "Infrastructure");
        args.setProperty("Command", "ManagedEntities.Current");
        serviceData.setArgumentList(args);
        serviceData.addInputData(query);
        ClientServiceRegistry.getInstance().getClientService("Model").execute(serviceData);

        // Exactly one result is expected because the configuration holds one resource, server1, of
        // the abstract type asked for.
        assertEquals(1, query.getResultList().size());
        // The result map is keyed by resource name, here "server1" from the c:resource element.
        ManagedEntity resource = (ManagedEntity) query.getResultMap().get("server1");
        assertNotNull("no resource in " + query.getResultMap(), resource);
        assertEquals("Resource.Test", resource.getType().getName());
        // infrastructureID must equal the infrastructure name, and resourceVendorID must equal the
        // vendor "acme" of the resource definition.
        assertEquals("default", resource.getIDProperty("infrastructureID"));
        assertEquals("acme", resource.getIDProperty("resourceVendorID"));
    }

    private File copyHome() throws Exception {
        // Looks for the shipped home in the working directory and falls back to its parent, so the
        // test finds it whether it runs from the project root or from a module directory.
        Path shipped = new File("home").isDirectory() ? new File("home").toPath() : new File("../home").toPath();
        File home = tmp.newFolder("home");
        // Files.walk lists a directory before its contents, so createDirectories runs before the
        // files below it are copied; try-with-resources closes the stream and the directory
        // handles it holds.
        try (Stream<Path> files = Files.walk(shipped.resolve("config"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Relativizing against the home rather than its config folder keeps the config/
                // prefix, so <shipped>/config/dbconfig.xml lands at <copy>/config/dbconfig.xml.
                Path to = home.toPath().resolve(shipped.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        File dbconfig = new File(home, "config/dbconfig.xml");
        String db = new String(Files.readAllBytes(dbconfig.toPath()), StandardCharsets.UTF_8);
        // Points the data store at DB_NAME by replacing the database value element; the assertion
        // fails the test if that text was not found, since the copy would then keep the shipped
        // database.
        String own = db.replace("<cfg:value>renvolin</cfg:value>", "<cfg:value>" + DB_NAME + "</cfg:value>");
        assertFalse("dbconfig.xml names no local database", own.equals(db));
        write(dbconfig, own);
        // These four files overwrite their shipped copies; every other shipped config file,
        // including the edited dbconfig.xml, stays as copied.
        write(new File(home, "config/modelschema.xml"), MODEL_SCHEMA);
        write(new File(home, "config/configschema.xml"), CONFIG_SCHEMA);
        write(new File(home, "config/configuration.xml"), CONFIGURATION);
        write(new File(home, "config/infrastructuremodel.xml"), MODEL_DESCRIPTOR);
        return home;
    }

    private static void write(File file, String text) throws Exception {
        // Creates the parent folders in case the target directory is not in the copied tree.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void dropDatabase() throws Exception {
        // Connects to the server's test database only to issue the drop; IF EXISTS makes the call
        // harmless before the database has been created.
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "")) {
            c.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + DB_NAME);
        }
    }

    private static String simpleType(String name, String usage, String value) {
        // For example, simpleType("Resource.Test", "entity", "key") yields a simpleType element
        // with usage entity, value semantic key, no aggregation and string storage.
        return "<simpleType name=\"" + name + "\"><usageSemantic>" + usage + "</usageSemantic>"
            + "<aggregationMethod>none</aggregationMethod><valueSemantic>" + value + "</valueSemantic>"
            + "<storageType>string</storageType></simpleType>";
    }

    private static String entity(String name, String contained, String... keys) {
        // Each key becomes one contextKey, so entity("Resource.Test", "", "infrastructureID",
        // "resourceID") gets a two-key mask; the key element always repeats the entity name and
        // the properties are empty.
        StringBuilder mask = new StringBuilder();
        for (String key : keys) {
            mask.append("<contextKey>").append(key).append("</contextKey>");
        }
        return "<managedEntity name=\"" + name + "\"><key>" + name + "</key><properties/>" + contained
            + "<contextKeyMask>" + mask + "</contextKeyMask></managedEntity>";
    }

    private static String event(String name) {
        // Every event declares a single attribute, AbstractType, shown as Type.
        return "<event name=\"" + name + "\"><attributes><attribute><name>AbstractType</name>"
            + "<displayName>Type</displayName></attribute></attributes></event>";
    }

    /** The infrastructure, its resources and the entities the infrastructure model makes. */
    private static final String MODEL_SCHEMA =
        "<modelSchema xmlns=\"http://www.renvolin.com/ns/modelschema\"><version>1.0</version><types>"
        + simpleType("Renvolin.Infrastructure", "entity", "key") + simpleType("Resource.Test", "entity", "key")
        + simpleType("Renvolin.Model.Infrastructure", "entity", "key")
        + simpleType("J2EE.InstrumentationManager", "entity", "key") + simpleType(RDBMS, "entity", "key")
        + simpleType("Event.Availability.Up", "event", "event") + simpleType("Event.Availability.Down", "event", "event")
        + "</types><managedEntities>"
        + entity("Renvolin.Infrastructure", "<containedEntities><managedEntityRef>Resource.Test</managedEntityRef>"
            + "<managedEntityRef>Renvolin.Model.Infrastructure</managedEntityRef>"
            + "<managedEntityRef>J2EE.InstrumentationManager</managedEntityRef><managedEntityRef>" + RDBMS
            + "</managedEntityRef></containedEntities>", "infrastructureID")
        + entity("Resource.Test", "", "infrastructureID", "resourceID")
        + entity("Renvolin.Model.Infrastructure", "", "infrastructureID", "elementID")
        + entity("J2EE.InstrumentationManager", "", "infrastructureID", "elementID")
        + entity(RDBMS, "", "infrastructureID", "elementID")
        + "</managedEntities><events>" + event("Event.Availability.Up") + event("Event.Availability.Down")
        + "</events></modelSchema>";

    /**
     * Starts with a space so it can be appended straight after an element name inside a start tag.
     */
    private static final String CS = " xmlns:cs=\"http://www.renvolin.com/ns/configschema\"";

    /**
     * Shared by the resource definition's model profile and the configuration schema's model
     * entry, so both name the descriptor Infrastructure and the file infrastructuremodel.xml that
     * copyHome writes.
     */
    private static final String MODEL_PROFILE_BODY = "<cs:descriptorName>Infrastructure</cs:descriptorName>"
        + "<cs:descriptorFile>infrastructuremodel.xml</cs:descriptorFile><cs:mipList>JMX</cs:mipList>";

    /** A resource type whose definition has the infrastructure model. */
    private static final String RESOURCE_DEFINITION_BODY =
        "<cs:type>Test</cs:type><cs:product>test</cs:product>"
        + "<cs:version>1</cs:version><cs:vendor>acme</cs:vendor><cs:abstractType>Resource.Test</cs:abstractType>"
        + "<cs:icon>server</cs:icon><cs:classpath/><cs:vendorDir>acme</cs:vendorDir>"
        + "<cs:providerHomePropertyName>acme.home</cs:providerHomePropertyName><cs:providerLibDirs/><cs:sealedJMXJars/>"
        + "<cs:modelProfiles><cs:modelProfile name=\"Infrastructure\">" + MODEL_PROFILE_BODY + "</cs:modelProfile></cs:modelProfiles>";

    /**
     * Declares the TestServer resource definition that CONFIGURATION refers to by name, the
     * Infrastructure model, and the JMX entry named in the profile's mipList.
     */
    private static final String CONFIG_SCHEMA =
        "<cs:configSchema" + CS + "><cs:resourceDefinitions><cs:resourceDefinition name=\"TestServer\" enabled=\"true\">"
        + RESOURCE_DEFINITION_BODY + "</cs:resourceDefinition></cs:resourceDefinitions><cs:models><cs:model name=\"Infrastructure\">" + MODEL_PROFILE_BODY
        + "</cs:model></cs:models><cs:mips><cs:mip name=\"JMX\" type=\"jmx\" enabled=\"true\" configurable=\"true\">"
        + "<cs:descriptorName>JMX</cs:descriptorName><cs:descriptorFile>jmxmip.xml</cs:descriptorFile>"
        + "<cs:displayName>JMX</cs:displayName></cs:mip></cs:mips><cs:drivers/>"
        + "</cs:configSchema>";

    /** The enabled infrastructure "default" with one resource of that type. */
    private static final String CONFIGURATION =
        "<c:configuration xmlns:c=\"http://www.renvolin.com/ns/configuration\"" + CS + "><c:infrastructures>"
        + "<c:infrastructure enabled=\"true\" name=\"default\"><c:resource name=\"server1\" enabled=\"true\">"
        + "<c:resourceDefinition name=\"TestServer\" enabled=\"true\">" + RESOURCE_DEFINITION_BODY
        + "</c:resourceDefinition><c:mipProfiles/></c:resource></c:infrastructure></c:infrastructures></c:configuration>";

    /**
     * Export list reused by every manager and model in the descriptor, each exporting only the
     * entity Other.
     */
    private static final String EXPORTED = "<m:exportedEntities><m:exportedEntity>Other</m:exportedEntity></m:exportedEntities>";

    /** A manager for another resource type, which the model skips. */
    private static String manager(String element, String schema, String models) {
        // The plural wrapper is formed by appending s: manager("flowModelManager",
        // "<m:schema>none</m:schema>", "flowModel") yields a flowModelManager with a flowModels
        // list holding one flowModel named Other.
        return "<m:" + element + " name=\"Other\"><m:factory>none</m:factory><m:type>Other</m:type>"
            + "<m:vendor>other</m:vendor><m:version>1</m:version>" + schema
            + EXPORTED + "<m:entityActions><m:entityAction><m:event>Event.Availability.Up</m:event>"
            + "<m:entityList><m:entity>Other</m:entity></m:entityList></m:entityAction></m:entityActions>"
            + "<m:" + models + "s><m:" + models + " name=\"Other\"><m:factory>none</m:factory>" + EXPORTED
            + "</m:" + models + "></m:" + models + "s></m:" + element + ">";
    }

    /**
     * The factories are written with class.getName(), so renaming InfrastructureModelFactory or
     * RDBMSServiceModelManagerFactory keeps the descriptor in step; only the RDBMS service model
     * manager gets a real factory, while the component and flow managers get none.
     */
    private static final String MODEL_DESCRIPTOR =
        "<m:modelDescriptor name=\"Infrastructure\" xmlns:m=\"http://www.renvolin.com/ns/model\">"
        + "<m:displayName>Infrastructure</m:displayName><m:description>test</m:description>"
        + "<m:factory>" + InfrastructureModelFactory.class.getName() + "</m:factory>"
        + "<m:simpleTypes><ms:simpleType name=\"Renvolin.Model.Infrastructure\" xmlns:ms=\"http://www.renvolin.com/ns/modelschema\">"
        + "<ms:usageSemantic>entity</ms:usageSemantic><ms:aggregationMethod>none</ms:aggregationMethod>"
        + "<ms:valueSemantic>key</ms:valueSemantic><ms:storageType>string</ms:storageType></ms:simpleType></m:simpleTypes>"
        + "<m:componentModelManagers>" + manager("componentModelManager", "", "componentModel") + "</m:componentModelManagers>"
        + "<m:serviceModelManagers><m:serviceModelManager name=\"" + RDBMS + "\"><m:factory>"
        + RDBMSServiceModelManagerFactory.class.getName() + "</m:factory>" + EXPORTED
        + "<m:entityActions><m:entityAction><m:event>Event.Availability.Up</m:event>"
        + "<m:entityList><m:entity>Other</m:entity></m:entityList></m:entityAction></m:entityActions>"
        + "<m:serviceModels><m:serviceModel name=\"Other\"><m:factory>none</m:factory>" + EXPORTED
        + "</m:serviceModel></m:serviceModels></m:serviceModelManager></m:serviceModelManagers><m:flowModelManagers>" + manager("flowModelManager", "<m:schema>none</m:schema>", "flowModel")
        + "</m:flowModelManagers>"
        + "</m:modelDescriptor>";
}
