/*
 * Each test writes hand-made XML to a temporary file and unmarshals it, then checks the parsed
 * values. The main-roots test then edits the object tree, adding an element made by the factory
 * and changing attributes and text. It marshals that tree to a string and unmarshals it again,
 * then checks both the edited values and the untouched ones. Both helpers use the same per-test
 * temporary folder.
 */
package com.renvolin.xmlbinding.xsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Reads the config documents of the main roots (configuration, dbconfig, modelschema, license)
 * through JAXBContext.newInstance("com.renvolin.xmlbinding.xsd"), as the configuration handlers
 * do, changes them with the ObjectFactory and writes them back.
 */
public class XsdRootsRoundTripTest {

    /**
     * Each document's namespace is this prefix plus a suffix such as configuration, dbconfig,
     * modelschema, license, emc or common, and the root must carry the one its class is bound to.
     */
    private static final String NS = "http://www.renvolin.com/ns/";

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so the files
     * written by read need no cleanup.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final ObjectFactory factory = new ObjectFactory();

    /**
     * Writes the XML as UTF-8 bytes and unmarshals from the File, so the parser decodes the bytes
     * itself instead of being handed a Java string.
     */
    private Object read(JAXBContext ctx, String xml) throws Exception {
        File f = tmp.newFile();
        OutputStream out = new FileOutputStream(f);
        out.write(xml.getBytes("UTF-8"));
        // Closed before unmarshalling so that all bytes are in the file when the parser opens it.
        out.close();
        return ctx.createUnmarshaller().unmarshal(f);
    }

    /**
     * Marshals to memory and parses the text again, returning a new object tree; callers reassign
     * their variable so later asserts check the re-read copy, not the edited original.
     */
    private Object writeAndReadBack(JAXBContext ctx, Object root) throws Exception {
        StringWriter w = new StringWriter();
        ctx.createMarshaller().marshal(root, w);
        return ctx.createUnmarshaller().unmarshal(new StringReader(w.toString()));
    }

    @Test
    public void mainRootsUnmarshalChangeAndMarshalBack() throws Exception {
        // A context path built from the package name needs an ObjectFactory or jaxb.index in that
        // package to find the bound classes.
        JAXBContext ctx = JAXBContext.newInstance("com.renvolin.xmlbinding.xsd");

        Configuration config = (Configuration) read(ctx,
                "<configuration xmlns='" + NS + "configuration' verbose='true'>"
                + "<infrastructures name='all'><infrastructure name='prod' enabled='true'/></infrastructures>"
                + "</configuration>");
        assertTrue(config.isVerbose());
        assertEquals("all", config.getInfrastructures().getName());
        // The new infrastructure gets only a name; after the round trip it is expected second,
        // after prod, because the marshaller writes list items in order.
        InfrastructureType added = factory.createInfrastructureType();
        added.setName("test");
        config.getInfrastructures().getInfrastructure().add(added);
        config.setVerbose(false);
        config = (Configuration) writeAndReadBack(ctx, config);
        assertFalse(config.isVerbose());
        assertEquals(2, config.getInfrastructures().getInfrastructure().size());
        InfrastructureType prod = (InfrastructureType) config.getInfrastructures().getInfrastructure().get(0);
        assertEquals("prod", prod.getName());
        assertTrue(prod.isEnabled());
        assertEquals("test", ((InfrastructureType) config.getInfrastructures().getInfrastructure().get(1)).getName());

        // The children have no prefix, so they take the default dbconfig namespace declared on the
        // root.
        DbConfig db = (DbConfig) read(ctx,
                "<dbConfig xmlns='" + NS + "dbconfig'><dbms>mysql</dbms><dbmsConfigs>"
                + "<dbmsConfig name='mysql'><dbType>MySQL</dbType></dbmsConfig></dbmsConfigs></dbConfig>");
        assertEquals("mysql", db.getDbms());
        DBMSConfigType mysql = (DBMSConfigType) db.getDbmsConfigs().getDbmsConfig().get(0);
        assertEquals("mysql", mysql.getName());
        assertEquals("MySQL", mysql.getDbType());
        // Only dbms changes; the nested dbType checked after the round trip shows that untouched
        // children survive marshalling.
        db.setDbms("postgres");
        db = (DbConfig) writeAndReadBack(ctx, db);
        assertEquals("postgres", db.getDbms());
        assertEquals("MySQL", ((DBMSConfigType) db.getDbmsConfigs().getDbmsConfig().get(0)).getDbType());

        ModelSchema schema = (ModelSchema) read(ctx,
                "<modelSchema xmlns='" + NS + "modelschema' verbose='false'><version>1.0</version></modelSchema>");
        assertEquals("1.0", schema.getVersion());
        schema.setVersion("2.0");
        schema = (ModelSchema) writeAndReadBack(ctx, schema);
        assertEquals("2.0", schema.getVersion());

        LicenseDescriptor license = (LicenseDescriptor) read(ctx,
                "<licenseDescriptor xmlns='" + NS + "license'><entries>"
                + "<entry><name>Expires</name><value>2030-01-01</value></entry></entries>"
                + "<hash>h1</hash><key>k1</key></licenseDescriptor>");
        EntryType entry = (EntryType) license.getEntries().getEntry().get(0);
        assertEquals("Expires", entry.getName());
        assertEquals("2030-01-01", entry.getValue());
        // The hash is changed and the key is left alone, so both an edited and an unedited sibling
        // are checked after re-reading.
        license.setHash("h2");
        license = (LicenseDescriptor) writeAndReadBack(ctx, license);
        assertEquals("h2", license.getHash());
        assertEquals("k1", license.getKey());
        assertEquals("Expires", ((EntryType) license.getEntries().getEntry().get(0)).getName());
    }

    @Test
    public void entitySelectionWithOnlyTheEntityType() throws Exception {
        // The root uses the emc prefix and entityType uses the common one, while the elements in
        // between carry no prefix and no default namespace; configData is present but empty.
        EntityMatchConfigs configs = (EntityMatchConfigs) read(JAXBContext.newInstance("com.renvolin.xmlbinding.xsd"),
                "<emc:entityMatchConfigs xmlns:emc='" + NS + "emc' xmlns:c='" + NS + "common'>"
                + "<entityMatchConfig guid='g'><displayName>servlets</displayName>"
                + "<entitySelection><c:entityType>J2EE.Servlet</c:entityType></entitySelection><configData/>"
                + "</entityMatchConfig></emc:entityMatchConfigs>");
        EntityMatchConfigType config = (EntityMatchConfigType) configs.getEntityMatchConfig().get(0);
        // The selection holds only the entity type, with none of its other possible children
        // given.
        assertEquals("J2EE.Servlet", ((EntitySelectionType) config.getEntitySelection().get(0)).getEntityType());
    }
}
