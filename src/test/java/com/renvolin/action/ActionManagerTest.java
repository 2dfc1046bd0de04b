/*
 * Two tests run actions against a throwaway home in the temporary folder. Each test writes the
 * files it needs, points PropertyFile at the home through the renvolin.home property, and then
 * runs an action. The first looks up a defined action by id through ActionManager. The second
 * calls a script action instance directly with a hand-made action map. Both check their outcome on
 * disk, in the file the action was to write, not through a return value.
 */
package com.renvolin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.action.ScriptEventActionFactory;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An event action as the manager runs it: ActionManager loads the action definitions of the
 * action directory under the home, and running a configured Log action on an event writes the
 * action's message, with the event's values put in for the placeholders of slo.config, to the
 * action's log file.
 */
public class ActionManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Parent directories are created first, so nested paths such as config/actiondef can be
     * written into the empty temporary root; an existing file is overwritten.
     */
    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void configuredLogActionWritesTheEventToItsFile() throws Exception {
        File home = tmp.getRoot();
        File logFile = new File(home, "slo-events.log");
        // The test later asks for this action as "action.xml-a1", the definition file's name and
        // the action's guid joined by a hyphen. Filename points into the temporary home, so the
        // log lands where the assertion reads it.
        write(new File(home, "config/actiondef/action.xml"),
            "<actionDefs xmlns=\"http://www.renvolin.com/action/v1\" xmlns:c=\"http://www.renvolin.com/common/v1\">"
            + "<actionList><action guid=\"a1\"><name>Log SLO</name>"
            + "<plugin>com.renvolin.event.action.LogEventActionFactory</plugin>"
            + "<map><c:key>Filename</c:key><c:value>" + logFile.getPath() + "</c:value></map>"
            + "<map><c:key>MaxFileSize</c:key><c:value>1MB</c:value></map>"
            + "<map><c:key>MaxFiles</c:key><c:value>2</c:value></map>"
            + "<map><c:key>Message</c:key><c:value>SLO $ID went $LEVEL</c:value></map>"
            + "</action></actionList></actionDefs>");
        // Each line names a placeholder and the event field it is filled from: $ID from EventID,
        // $LEVEL from the SLOThreshold entry of EventAttributes.
        write(new File(home, "config/slo.config"), "$ID EventID\n$LEVEL EventAttributes.SLOThreshold\n");
        Map props = new HashMap();
        props.put("renvolin.home", home.getPath());
        // The home is set before the manager is fetched, so the lookup below runs against the
        // files just written.
        PropertyFile.init(props);

        ActionManager manager = ActionManager.getInstance();
        Action action = manager.getAction("action.xml-a1");
        assertNotNull("action not loaded", action);
        assertEquals("Log SLO", action.getName());

        Map attrs = new HashMap();
        attrs.put("SLOThreshold", "High");
        Map me = new HashMap();
        me.put("serverID", "s1");
        // With id "slo-42" and SLOThreshold "High", the message "SLO $ID went $LEVEL" becomes "SLO
        // slo-42 went High".
        RenvolinEvent event = new RenvolinEvent("slo-42", "Event.SLO.Scalar", attrs, me, 1000L, 2000L);
        manager.executeAction("action.xml-a1", event);
        // an unknown action does nothing
        manager.executeAction("action.xml-none", event);

        assertTrue("no log file", logFile.exists());
        String logged = new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
        // The check uses contains, so any text the logger adds around the message does not matter.
        assertTrue(logged, logged.contains("SLO slo-42 went High"));
    }

    /**
     * The timeout turns a hang into a failure: a child process blocks once a pipe it writes to is
     * full and nothing drains it, and then the action would never return.
     */
    @Test(timeout = 60000)
    public void scriptActionFinishesWhenTheScriptWritesMuchToItsErrorStream() throws Exception {
        File home = tmp.getRoot();
        File done = new File(home, "done");
        File script = new File(home, "noisy.sh");
        // far more than a pipe holds, written while standard output is still open
        write(script, "yes 'a line on the error stream' | head -n 20000 >&2\necho finished > " + done.getPath() + "\n");
        Map props = new HashMap();
        props.put("renvolin.home", home.getPath());
        PropertyFile.init(props);

        Map actionMap = new HashMap();
        // The action map is built by hand, so no definition file or manager is involved; the
        // command runs the script through sh.
        actionMap.put("Command", "sh " + script.getPath());
        RenvolinEvent event = new RenvolinEvent("e1", "Event.Test", new HashMap(), new HashMap(), 1000L, 2000L);
        // The done file is checked right after this call with no wait, so the test relies on
        // invoke returning only after the script has ended.
        new ScriptEventActionFactory().getInstance().invoke(event, actionMap);
        assertTrue("script did not finish", done.exists());
    }
}
