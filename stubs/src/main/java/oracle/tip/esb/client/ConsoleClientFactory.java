/*
 * Stand-in for oracle.tip.esb.client.ConsoleClientFactory (ESB console client library, not served by a public registry). A plain host
 * stand-in: the console it makes holds the answer document of each action it knows and gives it
 * back; an action it holds nothing for answers null.
 */
package oracle.tip.esb.client;

import java.util.HashMap;
import java.util.Map;

public class ConsoleClientFactory {

    public static ConsoleClient getConsoleClient(String host, int port, String user, String password) throws Exception {
        return new HostConsole();
    }

    public static ConsoleClient getSecuredConsoleClient(String host, int port, String user, String password) throws Exception {
        return new HostConsole();
    }

    static class HostConsole implements ConsoleClient {
        final Map answers = new HashMap();

        public String perform(String action, HashMap props) {
            return (String) answers.get(action);
        }
    }
}
