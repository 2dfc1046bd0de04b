/*
 * Stand-in for weblogic.management.deploy.DeploymentData (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management.deploy;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The targets (and their modules) of a deployment.
 */
public class DeploymentData implements java.io.Serializable {

    private final Map targets = new LinkedHashMap();

    public void addTarget(String target, String[] modules) {
        targets.put(target, modules);
    }

    public Map getTargets() {
        return targets;
    }
}
