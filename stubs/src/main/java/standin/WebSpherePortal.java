/*
 * Stand-in host core (see standin.Host): the WebSphere Portal that standin.WebSphereServer serves
 * when it is started with -Dwebsphere.portal=<content.xml> (sample:
 * stubs/src/main/resources/standin/websphere-portal.xml). The content, read by
 * standin.PortalContent, is the portal database: each <datastore domain="..."> element is the data
 * store of that database domain and holds one element per record, named after the record's kind
 * (PageInstance, PortletDescriptor, PortletInstance, ComponentInstance, ...) with attributes named
 * after the record's getters (objectID, contentParentObjectID, title, active, ...); records refer
 * to each other by object id. The portal is the service com.ibm.wps.services.ServiceManager gives
 * for DataStoreService; the datastore homes, the records' finders and the WSRP consumer's portlet
 * registry read their records here, as objects of the datastore types. Serving a portal sets the
 * JVM argument dummy.wps.jvm.arg.ext (to the content file), by which a WebSphere server's JVM is
 * known to run WebSphere Portal; the server then runs the portal's application wps. When the content
 * file changes, the portal gives what it then holds.
 */
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.wps.datastore.domains.DatabaseDomain;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.datastore.DataStoreService;
import com.ibm.wps.services.datastore.DomainDataStore;

public final class WebSpherePortal implements DataStoreService {

    /** The JVM argument a WebSphere Portal server runs with. */
    private static final String PORTAL_JVM_ARGUMENT = "dummy.wps.jvm.arg.ext";

    private static volatile WebSpherePortal served;

    private final Map stores = new LinkedHashMap();

    private WebSpherePortal(PortalContent.Node content) {
        for (Iterator it = content.children("datastore").iterator(); it.hasNext();) {
            PortalContent.Node datastore = (PortalContent.Node) it.next();
            stores.put(datastore.get("domain"), new Store(datastore));
        }
    }

    /** Serves the portal of the content file in this server, and what the file holds after each change. */
    static void serve(File content) throws Exception {
        served = new WebSpherePortal(PortalContent.read(content));
        System.setProperty(PORTAL_JVM_ARGUMENT, content.getCanonicalPath());
        Thread watcher = new Thread(() -> {
            for (long read = content.lastModified(); true; ) {
                try {
                    Thread.sleep(1000);
                    if (content.lastModified() != read) {
                        read = content.lastModified();
                        served = new WebSpherePortal(PortalContent.read(content));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "portal content");
        watcher.setDaemon(true);
        watcher.start();
    }

    /** The portal's service of the given interface; there is none when the server runs no portal. */
    public static Object service(Class serviceInterface) {
        WebSpherePortal portal = served;
        if (portal == null || !serviceInterface.isInstance(portal)) {
            throw new IllegalStateException("no " + serviceInterface.getName() + " in this portal");
        }
        return portal;
    }

    public DomainDataStore getDomainDataStore(DatabaseDomain domain) {
        Store store = (Store) stores.get(domain.toString());
        if (store == null) {
            throw new IllegalArgumentException("No data store for database domain " + domain);
        }
        return store;
    }

    /** The data store of the default domain, which the datastore's finders read. */
    public static DomainDataStore defaultStore() {
        return ((DataStoreService) ServiceManager.getService(DataStoreService.class)).getDomainDataStore(DatabaseDomain.DOMAIN_DEFAULT);
    }

    /** The records of a kind in the data store, as objects of the type. */
    public static List records(DomainDataStore store, String kind, Class type) {
        List records = new ArrayList();
        for (Iterator it = ((Store) store).records(kind).iterator(); it.hasNext();) {
            records.add(PortalContent.object((PortalContent.Node) it.next(), type));
        }
        return records;
    }

    /** The records of a kind in the default data store. */
    public static List records(String kind, Class type) {
        return records(defaultStore(), kind, type);
    }

    /** The attributes of the records of a kind in the data store. */
    public static List attributes(DomainDataStore store, String kind) {
        List attributes = new ArrayList();
        for (Iterator it = ((Store) store).records(kind).iterator(); it.hasNext();) {
            attributes.add(new LinkedHashMap(((PortalContent.Node) it.next()).attributes));
        }
        return attributes;
    }

    /** The attributes of the records of a kind in the default data store. */
    public static List attributes(String kind) {
        return attributes(defaultStore(), kind);
    }

    /** Adds a record of a kind with the attributes to the default data store. */
    public static void store(String kind, Map attributes) {
        PortalContent.Node record = new PortalContent.Node(kind);
        record.attributes.putAll(attributes);
        PortalContent.Node records = ((Store) defaultStore()).records;
        synchronized (records) {
            records.children.add(record);
        }
    }

    /**
     * A property the default data store holds for the object of the id (the attribute of its
     * record), as a value of the type; null when no record names it.
     */
    public static Object property(Object objectId, String attribute, Class type) {
        for (Iterator it = ((Store) defaultStore()).records(null).iterator(); it.hasNext();) {
            PortalContent.Node record = (PortalContent.Node) it.next();
            String value = record.get(attribute);
            if (objectId.toString().equals(record.get("objectID")) && value != null) {
                try {
                    return type == String.class ? value : PortalContent.valueOf(type, value);
                } catch (Exception e) {
                    throw new IllegalStateException("Record " + objectId + " has no " + type.getName() + " " + attribute + ": " + value, e);
                }
            }
        }
        return null;
    }

    /** The data store of one database domain: its records. */
    static final class Store implements DomainDataStore {
        final PortalContent.Node records;

        Store(PortalContent.Node records) {
            this.records = records;
        }

        /** The records of the kind (all records for null), as they are now. */
        List records(String kind) {
            synchronized (records) {
                return kind == null ? new ArrayList(records.children) : records.children(kind);
            }
        }
    }
}
