/*
 * Stand-in for oracle.adf.controller.internal.metadata.MetadataService (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.adf.controller.internal.metadata;

import oracle.adf.controller.TaskFlowId;

import java.util.HashMap;
import java.util.Map;

/**
 * The controller's metadata registry; holds the task flow definitions the application has loaded.
 */
public class MetadataService {

    private static final MetadataService instance = new MetadataService();

    private final Map definitions = new HashMap();

    public static MetadataService getInstance() {
        return instance;
    }

    public synchronized TaskFlowDefinition getTaskFlowDefinition(TaskFlowId id) {
        return (TaskFlowDefinition) definitions.get(id);
    }
}
