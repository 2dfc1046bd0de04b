package com.renvolin.event;

import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.util.Log;
import com.renvolin.util.SimpleMapPredicate;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * EventSimulator is an utility class that reads an event pattern from file
 * and generate events. The file syntax is simple comma delimited text. Lines starting with # are ignored.
 * The following are the definitions for each delimited field.<p>
 * 0. time to sleep in milliseconds before the event <p>
 * 1. event type ID <p>
 * 2. second event argument <br>
 * 3. event attributes as name=value pairs separated by | <br>
 * 4. managed entity attributes as name=value pairs separated by | <br>
 *
 */

public class EventSimulator implements Runnable {
    private static final String LOG_TAG = "EventSimulator";
    //The thread that reads the file and publishes the events
    private Thread theThread = null;
    /**
     * Empty typed array so that toArray returns String[].
     */
    private static String[] DUMMY_ARRAY = new String[0];
    private BufferedReader _reader;
    private ManagedEntityTable _idTable;
    /**
     * Marker key that EventManager uses to tell simulated events apart.
     */
    private static final String SIMULATED = "_simulated_";

    /**
     * Initialize the EventSimulator and open the file to read
     * @param stream String the fully qualified file name to read
     */
    public EventSimulator(String stream) throws Exception {
        this(new FileInputStream(stream));
    }

    public EventSimulator(InputStream inStream) {
        _reader = new BufferedReader(new InputStreamReader(inStream));
        // Set here, so a simulator from either constructor has the table run needs for every data
        // line.
        _idTable = ManagedEntityTableFactory.getInstance();
    }

    /**
     * Start the reading thread
     */

    public synchronized void start() {
        if (theThread == null) {
            theThread = new Thread(this, getClass().getName());
            theThread.start();
        }
    }

    /**
     * Join to the reading thread and wait indefinitely for it to complete
     * @throws java.lang.InterruptedException
     */
    public void join() throws InterruptedException {
        if (theThread != null)
        {
            theThread.join();
        }
    }

    /**
     * Convenient method to check whether an RenvolinEvent is simulated or not
     *
     * @param evt RenvolinEvent
     */
    public static boolean isSimulatedEvent(RenvolinEvent evt) {
        return evt.getEventAttributes().containsKey(SIMULATED);
    }
    /**
     * Read lines, filter, and convert valid lines into event
     */
    public void run() {
        Thread myThread = Thread.currentThread();

        // Work happens only on the thread created by start. A direct call to run does nothing.
        if (theThread == myThread) {
            try {
                String line = readLine(myThread);

                while (line != null) {
                    // Only lines whose first character is # are skipped. A blank line yields no
                    // fields and is logged as incomplete.
                    if (!line.startsWith("#")) {
                        String[] data = parseData(line);
                        // StringTokenizer drops empty fields, so "100,T,,a=1,m=2" gives 4 fields
                        // and the line is rejected.
                        if (data.length == 5) {
                            /*
                                0. time to sleep in milliseconds
                                1. event type ID
                                2. second event argument
                                3. event attributes, name=value pairs separated by |
                                4. managed entity attributes, name=value pairs separated by |
                             */

                            long timeToSleep = Long.parseLong(data[0]);
                            // The delay is relative to the previous line. With delays 100 then
                            // 200, the second event comes about 300 ms after start. A bad or
                            // negative number ends the whole run.
                            Thread.sleep(timeToSleep);
                            // Start and end time are both this instant, taken after the sleep.
                            long now = System.currentTimeMillis();

                            Map eventAttr = toMap(data[3]);
                            Map managedEntity = toMap(data[4]);

                            System.out.println("Start = " + System.currentTimeMillis());
                            // One event is published per matching managed entity. No match means
                            // no event.
                            Iterator it = _idTable.getMaps(new SimpleMapPredicate(managedEntity)).iterator();
                            System.out.println("End = " + System.currentTimeMillis());

                            while (it.hasNext()) {
                                // All events from one line share the same attribute map instance.
                                eventAttr.put(SIMULATED, "true");
                                RenvolinEvent event = new RenvolinEvent(data[1], data[2], eventAttr, (Map)it.next(), now, now);
                                // An empty action map means dispatch invokes no actions.
                                event.setActionMap(Collections.EMPTY_MAP);
                                // getInstance returns null after deinit. The resulting exception
                                // ends the run and is logged.
                                EventManager.getInstance().publishEvent(event);
                            }
                        } else {
                            Log.warn.msg(LOG_TAG, "Ignore incomplete data line "+line);
                        }
                    } // else ignore line starting with #
                    line = readLine(myThread);
                }
                closeReader(myThread);
            } catch (Exception e) {
                Log.err.recordException(e, LOG_TAG);
            } finally {
                try {
                    // Closing an already closed BufferedReader has no effect, so closing again
                    // here is harmless. A stopped thread leaves the reader open for the next start.
                    closeReader(myThread);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * parse this delimited data string into the format we want
     * i.e. tokenize and populate the strings correctly into the data array
     * @param dataString String
     * @return String[]
     */

    public String[] parseData(String dataString) {
        // Fields are trimmed, and a value cannot contain a comma.
        StringTokenizer st = new StringTokenizer(dataString, ",");
        ArrayList list = new ArrayList();
        while (st.hasMoreTokens()) {
            list.add(st.nextToken().trim());
        }
        return (String[])list.toArray(DUMMY_ARRAY);
    }

    /**
     * "a=1|b" gives {a=1, b=null}. "a=b=c" keeps only "b" as the value. "=x" gives {x=null},
     * because empty tokens are skipped.
     */
    public Map toMap(String dataString) {
        StringTokenizer st = new StringTokenizer(dataString, "|");
        Map map = new HashMap();
        while (st.hasMoreTokens()) {
            String nameValue = st.nextToken();
            StringTokenizer pairTokenizer = new StringTokenizer(nameValue, "=");
            if (pairTokenizer.hasMoreTokens()) {
                String name = pairTokenizer.nextToken();
                String value = null;
                if (pairTokenizer.hasMoreTokens()) {
                    value = pairTokenizer.nextToken();
                }
                map.put(name, value);
            }
        }
        return map;
    }

    /**
     * Stop the reading thread in between.
     */

    public synchronized void stop() {
        // Clears the thread reference, so the running thread reads no further line and a later
        // start creates a new thread that goes on from the next line.
        theThread = null;
    }

    /**
     * The next line, or null once this thread has been stopped
     */
    private synchronized String readLine(Thread myThread) throws IOException {
        return theThread == myThread ? _reader.readLine() : null;
    }

    private synchronized void closeReader(Thread myThread) throws IOException {
        if (theThread == myThread) {
            _reader.close();
        }
    }
}
