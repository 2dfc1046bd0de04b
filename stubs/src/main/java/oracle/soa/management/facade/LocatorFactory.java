/*
 * Stand-in for oracle.soa.management.facade.LocatorFactory (SOA suite management client library, not served by a public registry). A plain host
 * stand-in: the locator it makes holds the composites of its server and gives them back, filtered
 * by composite name and revision when the filter names them.
 */
package oracle.soa.management.facade;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.soa.management.util.CompositeFilter;

public class LocatorFactory {

    public static Locator createLocator(Hashtable jndiProps) throws Exception {
        return new HostLocator();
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
