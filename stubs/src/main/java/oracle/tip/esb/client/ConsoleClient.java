/*
 * Stand-in for oracle.tip.esb.client.ConsoleClient (ESB console client library, not served by a public registry): a logged-in session
 * with the ESB console that performs console actions and returns their XML answer.
 */
package oracle.tip.esb.client;

import java.util.HashMap;

public interface ConsoleClient {
    String perform(String action, HashMap props) throws Exception;
}
