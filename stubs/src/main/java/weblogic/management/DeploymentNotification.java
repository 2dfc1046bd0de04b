/*
 * Stand-in for weblogic.management.DeploymentNotification (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management;

public class DeploymentNotification extends javax.management.Notification {

    public static final String TRANSITION_BEGIN = "begin";
    public static final String TRANSITION_END = "end";
    public static final String TRANSITION_FAILED = "failed";

    private final String appName;
    private final String moduleName;
    private final String serverName;
    private final String task;
    private final String phase;
    private final String transition;
    private final String currentState;
    private final String targetState;

    /**
     * moduleName is null for a notification about the whole application.
     */
    public DeploymentNotification(String type, Object source, long sequenceNumber, String appName,
                                  String moduleName, String serverName, String task, String phase,
                                  String transition, String currentState, String targetState) {
        super(type, source, sequenceNumber);
        this.appName = appName;
        this.moduleName = moduleName;
        this.serverName = serverName;
        this.task = task;
        this.phase = phase;
        this.transition = transition;
        this.currentState = currentState;
        this.targetState = targetState;
    }

    public String getAppName() { return appName; }
    public String getModuleName() { return moduleName; }
    public String getServerName() { return serverName; }
    public String getTask() { return task; }
    public String getPhase() { return phase; }
    public String getTransition() { return transition; }
    public String getCurrentState() { return currentState; }
    public String getTargetState() { return targetState; }
    public boolean isAppNotification() { return moduleName == null; }
    public boolean isModuleNotification() { return moduleName != null; }
    public boolean isBeginTransition() { return TRANSITION_BEGIN.equals(transition); }
    public boolean isEndTransition() { return TRANSITION_END.equals(transition); }
    public boolean isFailedTransition() { return TRANSITION_FAILED.equals(transition); }
}
