/*
 * Checks what the model layer writes to disk for a container and for a deployment, and what it
 * reads back later. Both tests point renvolin.home at the temporary folder and only then call
 * ArchiveDir.init. The first test writes a container index to an XML file and loads it again. The
 * second test stores one deployment's descriptor twice, adding a class file in between, and
 * expects the second store to see both classes.
 */
package com.renvolin.model;

import static org.junit.Assert.assertEquals;

import com.renvolin.util.ArchiveDir;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ArchiveFileIndex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The index of a container, as written to its file and read back on the next run.
 */
public class ArchiveFileIndexFactoryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aContainerIndexKeepsItsClassPathsAndTargets() throws Exception {
        // The home is set before ArchiveDir.init, an order both tests keep.
        PropertyFile.init(Collections.singletonMap("renvolin.home", tmp.getRoot().getAbsolutePath()));
        ArchiveDir.init();
        final String home = tmp.getRoot().getAbsolutePath() + "/server";
        final ArchiveFile archive = new ArchiveFile("server", home, tmp.getRoot().getAbsolutePath(), false);
        J2EEContainerDescriptionIF desc = new J2EEContainerDescriptionIF() {
            public String getName() { return "server"; }
            public String getType() { return "Tomcat"; }
            public ArchiveFile getArchiveFile() { return archive; }
            // This path lies outside the archive's home, so the index is expected to keep it
            // whole.
            public List getSupportingClassPaths() { return Arrays.asList("/opt/lib/a.jar"); }
            public List getInstrumentableTargets() { return Arrays.asList(home + "/lib/b.jar"); }
            // The index is built only from the supporting class paths and the instrumentable
            // targets. These two getters return null and are not expected to be read.
            public List getFullClassPaths() { return null; }
            public J2EEContainer getContainer() { return null; }
        };
        String file = tmp.getRoot().getAbsolutePath() + "/container.xml";
        ArchiveFileIndexFactory factory = ArchiveFileIndexFactory.getInstance();
        factory.createContainerIndex(file, desc);
        ArchiveFileIndex index = factory.loadArchiveFileIndex(file);
        assertEquals(Arrays.asList("/opt/lib/a.jar"), ArchiveFileIndexFactory.toStringList(index.getClassPaths().getClassPath()));
        // A target under the home is stored relative to it. For example, <tmp>/server/lib/b.jar
        // comes back as /lib/b.jar.
        assertEquals(Arrays.asList("/lib/b.jar"), ArchiveFileIndexFactory.toStringList(index.getTargets().getClassPath()));
    }

    /** a deployment stored again after its classes changed is read from the new index */
    @Test
    public void aDeploymentStoredAgainIsReadFromItsNewIndex() throws Exception {
        PropertyFile.init(Collections.singletonMap("renvolin.home", tmp.getRoot().getAbsolutePath()));
        ArchiveDir.init();
        final java.io.File classes = tmp.newFolder("app", "classes");
        final String meta = tmp.newFolder("meta").getPath();
        final ArchiveFile archive = new ArchiveFile("app", classes.getParent(), tmp.getRoot().getAbsolutePath(), false);
        // Every method of this container proxy answers with the same map, whose resourceID is
        // server1.
        final J2EEContainer container = (J2EEContainer) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { J2EEContainer.class }, (p, m, a) -> Collections.singletonMap("resourceID", "server1"));
        // A single proxy implements both description interfaces. It is passed as both the
        // container and the deployment below.
        Object desc = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { J2EEDeploymentDescriptionIF.class, J2EEContainerDescriptionIF.class }, (p, m, a) -> {
                switch (m.getName()) {
                    case "getName": return "app";
                    case "getArchiveFile": return archive;
                    case "getInstrumentableTargets": return Arrays.asList(classes.getPath());
                    case "getModules": return Collections.EMPTY_MAP;
                    case "getModelMetaDir": return meta;
                    case "getContainer": return container;
                    case "getManagedEntity": return new com.renvolin.model.meta.ManagedEntity("app", null);
                    // List getters that are not listed return an empty list. Any other unlisted
                    // method returns null, which throws NullPointerException if its return type is
                    // primitive, so such methods need their own case.
                    default: return m.getReturnType() == List.class ? Collections.EMPTY_LIST : null;
                }
            });
        // Only A.class exists at the first store.
        new java.io.File(classes, "A.class").createNewFile();
        J2EEApplicationDescriptor.storeApplicationDescriptor((J2EEContainerDescriptionIF) desc, (J2EEDeploymentDescriptionIF) desc);
        new java.io.File(classes, "B.class").createNewFile();
        J2EEApplicationDescriptor stored = J2EEApplicationDescriptor.storeApplicationDescriptor(
            (J2EEContainerDescriptionIF) desc, (J2EEDeploymentDescriptionIF) desc);
        // Two classes means the second store read the new index. An index reused from the first
        // store would give 1.
        assertEquals(2, stored.getClassesInDeployment().size());
    }
}
