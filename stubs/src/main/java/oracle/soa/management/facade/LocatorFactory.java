/*
 * Stand-in for oracle.soa.management.facade.LocatorFactory (SOA suite management client library, not served by a public registry). A plain host
 * stand-in: the locator it makes holds the composites of its server (those the SOA infrastructure of the WebLogic
 * stand-in deploys, standin.SOAInfra) and gives them back, filtered by composite name and revision when the filter names them.
 */
package oracle.soa.management.facade;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.soa.management.util.CompositeFilter;

public class LocatorFactory {

    /** The composites deployed on this server. */
    public static final List deployed = new java.util.concurrent.CopyOnWriteArrayList();

    public static Locator createLocator(Hashtable jndiProps) throws Exception {
        HostLocator locator = new HostLocator();
        locator.composites.addAll(deployed);
        return locator;
    }

    static class HostLocator implements Locator {
        final List composites = new ArrayList();

        public List getComposites(CompositeFilter filter) {
            List result = new ArrayList();
            for (int i = 0; i < composites.size(); i++) {
                Composite c = (Composite) composites.get(i);
                if (filter.accepts(c.getCompositeDN())) {
                    result.add(c);
                }
            }
            return result;
        }
    }
}
