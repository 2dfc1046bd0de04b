/*
 * Collects the consumers declared in one page definition (task flows, portlets and pages), each
 * kind in its own HashMap keyed by the consumer's id. Each add method rejects an id already
 * present in its map with a warning, keeps the first entry, and gives the new consumer the current
 * JSF page. setJsfPage stores a new page and pushes it to every consumer already added, so all
 * consumers end up with the same page whether they were added before or after the call. The
 * consumer classes are inner classes, so each instance belongs to its enclosing ADFPageDefinition.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ADFPageDefinition {
    private static final String LOG_TAG = "ADFPageDefinition";
    /**
     * Both identifiers are only stored, returned by their getters and shown in the task flow dump.
     */
    private String pageDefinitionId = "";
    private String pageDefinitionPackage = "";
    /**
     * Copied into each consumer when it is created, and replaced in all of them by setJsfPage.
     */
    private String jsfPage = "n/a";
    /**
     * Maps from consumer id to TaskFlowDefinition, PortletDefinition and PageDefinition, in that
     * order; each map starts empty and is never null.
     */
    private Map taskflowsMap = new HashMap();
    private Map portletsMap = new HashMap();
    private Map pagesMap = new HashMap();

    /**
     * Private, so the only way to create an instance is the two-argument constructor.
     */
    private ADFPageDefinition() {
    }

    public ADFPageDefinition(String pageDefinitionId, String pageDefinitionPackage) {
        this.pageDefinitionId = pageDefinitionId;
        this.pageDefinitionPackage = pageDefinitionPackage;
    }


    /**
     * Duplicates are detected by id alone. For example, a second call with id tf1 and a different
     * taskFlowId is logged and dropped, and the original entry stays. A null id is accepted, since
     * HashMap allows a null key.
     */
    public void addTaskFlow(String id, String taskFlowId) {
        if (taskflowsMap.containsKey(id)) {
            TaskFlowDefinition existingDef = (TaskFlowDefinition)taskflowsMap.get(id);
            AC.recorder().warn.msg(LOG_TAG, new StringBuffer().append("attempting to add duplicate taskflow. ")
                                                      .append("id:")
                                                      .append(id)
                                                      .append(" taskFlowId:")
                                                      .append(taskFlowId)
                                                      .append(" existing id:")
                                                      .append(existingDef.getId())
                                                      .append(" taskFlowId:")
                                                      .append(existingDef.getTaskFlowId())
                                                      .toString());
            return;
        }
        TaskFlowDefinition taskFlowDefinition = new TaskFlowDefinition(id, taskFlowId);
        taskFlowDefinition.setJsfPage(jsfPage);
        // Keyed by getId(), which returns the id passed in, so the containsKey check above looks
        // up the same key.
        taskflowsMap.put(taskFlowDefinition.getId(), taskFlowDefinition);
    }

    /**
     * Same rule as addTaskFlow: the first portlet stored under an id wins, and later ones are only
     * logged.
     */
    public void addPortlet(String id, String portletInstance, String portletClass) {
        if (portletsMap.containsKey(id)) {
            PortletDefinition existingDef = (PortletDefinition)portletsMap.get(id);
            AC.recorder().warn.msg(LOG_TAG, new StringBuffer().append("attempting to add duplicate Portlet. ")
                                                      .append("id:")
                                                      .append(id)
                                                      .append(" portletInstance:")
                                                      .append(portletInstance)
                                                      .append(" portletClass:")
                                                      .append(portletClass)
                                                      .append(" existing id:")
                                                      .append(existingDef.getId())
                                                      .append(" portletInstance:")
                                                      .append(existingDef.getPortletInstance())
                                                      .append(" portletClass:")
                                                      .append(existingDef.getPortletClass())
                                                      .toString());
            return;
        }
        PortletDefinition portletDefinition = new PortletDefinition(id, portletInstance, portletClass);
        // In PortletDefinition this call sets that class's own jsfPage field, which its getJsfPage
        // reads.
        portletDefinition.setJsfPage(jsfPage);

        portletsMap.put(portletDefinition.getId(), portletDefinition);
    }

    /**
     * Same duplicate rule as the other add methods, applied to pagesMap.
     */
    public void addPage(String id, String path) {
        if (pagesMap.containsKey(id)) {
            PageDefinition existingDef = (PageDefinition)pagesMap.get(id);
            AC.recorder().warn.msg(LOG_TAG, new StringBuffer().append("attempting to add duplicate page. ")
                                                      .append("id:")
                                                      .append(id)
                                                      .append(" path:")
                                                      .append(path)
                                                      .append(" existing id:")
                                                      .append(existingDef.getId())
                                                      .append(" path:")
                                                      .append(existingDef.getPath())
                                                      .toString());
            return;
        }
        PageDefinition pageDefinition = new PageDefinition(id, path);
        pageDefinition.setJsfPage(jsfPage);

        pagesMap.put(pageDefinition.getId(), pageDefinition);
        
    }

    public String getPageDefinitionId() {
        return pageDefinitionId;
    }

    public String getPageDefinitionPackage() {
        return pageDefinitionPackage;
    }


    /**
     * Returns the internal map itself, so callers see later additions, and anything they put into
     * it changes this definition.
     */
    public Map getTaskflowsMap() {
        return taskflowsMap;
    }

    public Map getPortletsMap() {
        return portletsMap;
    }


    public String getJsfPage() {
        return jsfPage;
    }


    /**
     * Updates the field first, then sends the same value to every consumer already in the three
     * maps; consumers added later take the field's value in their add method.
     */
    public void setJsfPage(String jsfPage) {
        this.jsfPage = jsfPage;
        setJsfPage(portletsMap, jsfPage);
        setJsfPage(taskflowsMap, jsfPage);
        setJsfPage(pagesMap, jsfPage);
    }

    /**
     * Casts each map value to Consumer; a value of any other type put through a returned map would
     * cause a ClassCastException here.
     */
    private void setJsfPage(Map consumerMap, String jsfPage) {
        Iterator iterator = consumerMap.values().iterator();
        while (iterator.hasNext()) {
            Consumer consumer = (Consumer)iterator.next();
            consumer.setJsfPage(jsfPage);
        }
    }

    /**
     * Logs the id and taskFlowId of each task flow between start and end markers at info level;
     * the order is whatever the HashMap yields.
     */
    public void dumpTaskFlowDefinitions() {
        AC.recorder().info.msg(LOG_TAG, new StringBuffer().append("::TaskFlowDefintion dump start:: ")
                                                 .append("pageDefinitionId:")
                                                 .append(pageDefinitionId)
                                                 .append(" pageDefinitionPackage:")
                                                 .append(pageDefinitionPackage)
                                                 .toString());

        Set keys = taskflowsMap.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String id = (String)iterator.next();
            TaskFlowDefinition taskFlowDefinition = (TaskFlowDefinition)taskflowsMap.get(id);
            AC.recorder().info.msg(LOG_TAG, new StringBuffer().append("TaskFlowDefinition ")
                                                    .append("id:")
                                                    .append(taskFlowDefinition.getId())
                                                    .append(" taskFlowId:")
                                                    .append(taskFlowDefinition.getTaskFlowId())
                                                    .toString());
        }

        AC.recorder().info.msg(LOG_TAG, new StringBuffer().append("::TaskFlowDefintion dump end:: ")
                                                 .append("pageDefinitionId:")
                                                 .append(pageDefinitionId)
                                                 .append(" pageDefinitionPackage:")
                                                 .append(pageDefinitionPackage)
                                                 .toString());
    }

    /**
     * Logs the id, instance and class of each portlet between plain start and end markers; as with
     * the task flow dump, the order is not defined.
     */
    public void dumpPortletDefinitions() {
        AC.recorder().info.msg(LOG_TAG, "::PortletDefinition dump start::");

        Set keys = portletsMap.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String id = (String)iterator.next();
            PortletDefinition portletDefinition = (PortletDefinition)portletsMap.get(id);
            AC.recorder().info.msg(LOG_TAG, new StringBuffer().append("PortletDefinition ")
                                                    .append("id:")
                                                    .append(portletDefinition.getId())
                                                    .append(" instance:")
                                                    .append(portletDefinition.getPortletInstance())
                                                    .append(" class:")
                                                    .append(portletDefinition.getPortletClass())
                                                    .toString());
        }
        AC.recorder().info.msg(LOG_TAG, "::PortletDefinition dump end::");
    }

    /**
     * Adds the referenced task flow ID to a Consumer. The two-argument constructor leaves jsfPage
     * at "n/a" until the owner sets it.
     */
    public class TaskFlowDefinition extends Consumer {
        private String taskFlowId = "";

        private TaskFlowDefinition() {
        }

        TaskFlowDefinition(String id, String taskFlowId) {
            super(id);
            this.taskFlowId = taskFlowId;
        }

        public TaskFlowDefinition(String id, String taskFlowId, String jsfPage) {
            super(id, jsfPage);
            this.taskFlowId = taskFlowId;
        }


        public String getTaskFlowId() {
            return taskFlowId;
        }
    }

    /**
     * Keeps its own jsfPage field and overrides both of its accessors, so getJsfPage and
     * setJsfPage here use that field. Only the four-argument constructor also writes the value to
     * the Consumer field.
     */
    public class PortletDefinition extends Consumer {
        private String portletInstance = "";
        private String portletClass = "";
        private String jsfPage = "n/a";

        private PortletDefinition() {
        }

        PortletDefinition(String id, String portletInstance, String portletClass) {
            super(id);
            this.portletInstance = portletInstance;
            this.portletClass = portletClass;
            
        }

        public PortletDefinition(String id, String portletInstance, String portletClass, String jsfPage) {
            super(id, jsfPage);
            this.portletInstance = portletInstance;
            this.portletClass = portletClass;
            this.jsfPage = jsfPage;
        }


        public String getPortletInstance() {
            return portletInstance;
        }

        public String getPortletClass() {
            return portletClass;
        }

        public String getJsfPage() {
            return jsfPage;
        }

        public void setJsfPage(String jsfPage) {
            this.jsfPage = jsfPage;
        }
    }


    /**
     * Package-private consumer that records a page path next to its id.
     */
    class PageDefinition extends Consumer {
        private String path = "";

        private PageDefinition() {
        }

        PageDefinition(String id, String path) {
            super(id);
            this.path = path;
        }

        PageDefinition(String id, String path, String jsfPage) {
            super(id, jsfPage);
            this.path = path;
        }


        public String getPath() {
            return path;
        }
    }

    /**
     * Holds the id and JSF page shared by every entry in the three maps. When a constructor omits
     * them, id defaults to an empty string and jsfPage to "n/a".
     */
    abstract class Consumer {
        private String jsfPage = "n/a";
        private String id = "";

        protected Consumer() {
        }

        protected Consumer(String id) {
            this.id = id;
        }

        protected Consumer(String id, String jsfPage) {
            this.jsfPage = jsfPage;
            this.id = id;
        }

        public String getJsfPage() {
            return jsfPage;
        }

        public void setJsfPage(String jsfPage) {
            this.jsfPage = jsfPage;
        }

        public String getId() {
            return id;
        }
    }
}
