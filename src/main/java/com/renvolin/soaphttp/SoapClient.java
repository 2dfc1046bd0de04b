/*
 * Times repeated SOAP request round trips from the command line. main parses the options into
 * static fields, then for each of the requested count builds a fresh HTTPHelper, posts a start
 * message whose callback URL points at that helper's listening port, and waits for a reply
 * carrying the same conversation id. Each round trip's elapsed milliseconds go into a rolling list
 * of the last 100, which is summarised every tenth completion and again at the end. Timeouts are
 * counted and the loop moves on, while any other exception ends the run through System.exit.
 * parseArgs must run before any instance method, because those methods read the static settings.
 */
package com.renvolin.soaphttp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.Random;

/************************************************************************************/

public class SoapClient {

    /********************************************************************************/
    // Variables.
    /********************************************************************************/
    HTTPHelper _httpHelper = null;
    /**
     * Prefix for conversation ids, fixed on first use for the life of this instance.
     */
    String _convidBase;
    /**
     * Appended to the prefix and bumped for every id handed out, so it counts started invocations,
     * including ones that later fail; showResults prints it.
     */
    int seqnum;

    // List of last invocation times.
    List _times = new ArrayList(100);
    /**
     * Counts every completed round trip and is never capped, unlike _times, which holds at most
     * 100; addTime uses it to fire the summary every tenth completion.
     */
    int _invocations = 0;

    /**
     * Incremented only from main's TimeoutException handler and reported by showResults.
     */
    int _timeoutCnt;

    // Arguments:
    static int _count = 1;
    /**
     * Milliseconds between invocations; with -random it becomes one bound of the sleep range and
     * 1000 is the other.
     */
    static int _interval = 1000;
    /**
     * Seconds; start passes it to doPOST as given and multiplies it by 1000 for getMessage.
     */
    static int _timeout = 60;
    static String _client = "localhost";
    static String _server = "localhost";
    static String _uri = "/WLISP2Web/requestquote/RequestQuote.jpd";
    /**
     * Empty means start builds the default quote request; otherwise it names a file that
     * SOAPMessage turns into the start message.
     */
    static String _msgfile = "";
    static int _port = 7001;
    static boolean _random = false;
    static boolean _debug = false;
    /**
     * Kept as the string "true" or "false" because start both compares it and copies it straight
     * into the VERBOSE property.
     */
    static String _verbose = "false";

    /**
     * Method name for the default start message; _endpoint is appended after the client host and
     * listening port to form the callback URL.
     */
    static String _methodName = "quoteRequest";
    static String _endpoint = "/quoteResponse.jpd";

    /********************************************************************************/

    /********************************************************************************/
    private String getConvId() {

        if (_convidBase == null) {
            // Built once from "1" and the current time in milliseconds; e.g. a clock reading of
            // 5000 gives the base "15000" and the ids "150000", then "150001".
            _convidBase = "1" + System.currentTimeMillis();
        }

        return _convidBase + (seqnum++);

    }

    /********************************************************************************/
    private void incrementCnt() {
        _timeoutCnt++;
    }

    /********************************************************************************/
    private void showResults() {
        System.out.println("\n" + seqnum + " invocations occured.");
        System.out.println(_timeoutCnt + " timeouts occured.");
        showTimes();
    }

    /********************************************************************************/
    private void addTime(long time) {
        // Drop the oldest time to keep the last 100.
        if (_times.size() == 100) {
            _times.remove(0);
        }
        _times.add(new Long(time));
        _invocations++;

        // Because _invocations keeps growing after the list starts rolling, the summary still
        // fires on the 110th, 120th and later completions.
        if ((_invocations % 10) == 0) {
            showTimes();
        }

    }

    /********************************************************************************/
    private void showTimes() {

        // Nothing to show when no invocation has completed.
        if (_times.isEmpty()) {
            System.out.println();
            return;
        }

        int lastten = 0;
        int total = 0;

        // Averages at most the 10 newest entries, which sit at the end of the list; with durations
        // 120, 80 and 100 ms, cnt is 3 and the average is 300 / 3 = 100.
        int cnt = _times.size() > 10 ? 10 : _times.size();

        for (int i = 0; i < cnt; i++) {
            // The index size - cnt + i walks the newest cnt entries in order; with 25 stored and
            // cnt 10, that covers indexes 15 to 24.
            lastten += ((Long) _times.get(_times.size() - cnt + i)).intValue();
        }

        // Sums every kept duration, up to the last 100, for the second average.
        for (int i = 0; i < _times.size(); i++) {
            total += ((Long) _times.get(i)).intValue();
        }

        // Both averages use integer division, so fractions of a millisecond are dropped; e.g. 305
        // / 3 prints 101.
        System.out.print("\n" + _invocations + " invocations have occurred. "
                + " Latest: " + ((Long) _times.get(_times.size() - 1)).intValue()
                + "  Average last " + cnt + ": " + (lastten / cnt));

        // The whole-list average is printed only when it covers more than the last-ten figure,
        // that is when over 10 durations are kept.
        if (_times.size() > 10) {
            System.out.print("  Average last " + _times.size() + ": "
                    + (total / _times.size()));
        }

        System.out.println();

    }

    /********************************************************************************/
    private int init() {

        // Each invocation gets its own HTTPHelper, which main closes afterwards, so the listening
        // port that start reads belongs to this helper alone; init always returns 0.
        _httpHelper = new HTTPHelper(_server, _port);

        return 0;

    }

    /********************************************************************************/
    private long start() throws Exception {

        String convId = getConvId();

        HTTPHelper.HttpResponse httpResponse;

        Date date = new Date();
        System.out.print("\nSoap invocation at " + date + " \n");

        // Timing starts before the message is built, so the result includes message creation, the
        // POST and the wait for the matching reply.
        long starttime = System.currentTimeMillis();

        SOAPMessage inSoapMsg;

        // SOAPMessage receives the file name, the conversation id and the callback URL and returns
        // message text; a result beginning with "Exception" is rethrown here, and main treats it
        // as fatal.
        if (!_msgfile.equals("")) {
            String str = SOAPMessage.useSuppliedStartMessage(_msgfile, convId,
                    "http://" + _client + ":" + _httpHelper.getListeningPort()
                            + _endpoint);
            if (str.startsWith("Exception")) {
                throw (new Exception(str));
            }
            if (_verbose.equals("true")) {
                System.out.println("Supplied message: " + str);
            }

            inSoapMsg = SOAPMessage.stringToSoapMessage(str);

        } else {
            inSoapMsg = SOAPMessage.createQRStartMessage(convId, "http://"
                    + _client + ":" + _httpHelper.getListeningPort() + _endpoint,
                    _methodName);
        }

        // Properties to configure the SOAPHelper.
        Properties props = new Properties();
        // URI selects the server path that is posted to; VERBOSE passes the verbose flag through
        // to HTTPHelper.
        props.setProperty("URI", _uri);
        props.setProperty("VERBOSE", _verbose);

        httpResponse = _httpHelper.doPOST(inSoapMsg.getSOAPMessageString(),
                props, _timeout);

        // Any status other than 200 aborts with a plain Exception, which main treats as fatal,
        // ending the whole run.
        if (httpResponse.responseCode != 200) {
            throw (new Exception("http response=" + httpResponse.responseCode));
        }

        // Wait for the reverse POST mechanism to notify us that the
        // response has arrived.

        boolean done = false;

        while (done != true) {

            // Each wait restarts the full timeout, so a run of mismatched replies can stretch the
            // total wait beyond _timeout seconds.
            SOAPMessage outSoapMsg = _httpHelper.getMessage(_timeout * 1000,
                    props);

            // Replies for other conversation ids are printed as mismatched and discarded; only the
            // id generated for this call ends the loop.
            if (outSoapMsg.getConvId().equals(convId)) {
                done = true;
            } else {
                System.out.println("Received mismatched message");
            }

            // the soap response is return from getMessage call

        }

        long stoptime = System.currentTimeMillis();

        return stoptime - starttime;

    }

    /********************************************************************************/
    private void close() throws Exception {
        _httpHelper.close();
    }

    /********************************************************************************/
    /********************************************************************************/
    public static void main(String argv[]) {

        // Counts iterations that got past the invocation and the sleep; it is printed both on
        // normal completion and on the fatal-exit path.
        int success = 0;

        try {
            SoapClient sc = new SoapClient();

            Random random = new Random();
            int sleeptime;
            int min = 0, max = 0;

            parseArgs(argv);

            // The sleep range runs from the smaller of _interval and 1000 to the larger; e.g.
            // -interval 5000 gives sleeps of 1000 to 4999 ms, and -interval 300 gives 300 to 999.
            if (_random) {
                min = _interval < 1000 ? _interval : 1000;
                max = _interval > 1000 ? _interval : 1000;
            }

            for (int i = 0; i < _count; i++) {
                try {

                    if (sc.init() == 0) {
                        try {
                            // addTime runs only when start returns normally, so failed or
                            // timed-out invocations record no duration, while the finally block
                            // still closes the helper.
                            sc.addTime(sc.start());
                        } finally {
                            sc.close();
                        }
                    }

                    // No sleep follows the last invocation.
                    if (i < _count - 1) {
                        sleeptime = _interval;
                        if (_random) {
                            // nextInt excludes its bound, so max itself is never chosen.
                            sleeptime = random.nextInt(max - min) + min;
                        }
                        Thread.sleep(sleeptime);
                    }

                    success++;

                }
                // Catch timeout exceptiions and let user know.
                catch (TimeoutException e) {
                    // After a timeout the loop goes on to the next iteration; no duration is
                    // recorded and success is not incremented.
                    sc.incrementCnt();
                    System.out.println("*** Timeout Exception: " + e);
                    e.printStackTrace();
                }
            }

            sc.showResults(); // Show results at completion of COUNT invocations.

        }
        // Catch non-timeout exceptiions and quit.
        catch (Exception e) {
            // Any other exception, such as a non-200 response or a bad message file, stops all
            // remaining iterations.
            System.out.println("*** Exception: " + e);
            e.printStackTrace();
            System.out.println(success
                    + " successful invocations out of " + _count);
            System.exit(0);
        }
        System.out.println(success + " successful invocations out of " + _count);

    }

    /********************************************************************************/
    protected static void parseArgs(String argv[]) {

        try {
            // Options match case-insensitively; those that take a value advance i and read the
            // next element, so a value missing at the end raises ArrayIndexOutOfBoundsException,
            // which is reported as a missing argument.
            for (int i = 0; i < argv.length; i++) {

                String arg = argv[i];

                if (arg.toLowerCase().equals("-help")) {
                    // usage always calls System.exit, so every error path in this method ends the
                    // process.
                    usage(0);
                } else if (arg.toLowerCase().equals("-client")) {
                    i++;
                    _client = argv[i];
                } else if (arg.toLowerCase().equals("-server")) {
                    i++;
                    _server = argv[i];
                } else if (arg.toLowerCase().equals("-uri")) {
                    i++;
                    _uri = argv[i];
                } else if (arg.toLowerCase().equals("-message")) {
                    i++;
                    _msgfile = argv[i];
                } else if (arg.toLowerCase().equals("-verbose")) {
                    _verbose = "true";
                } else if (arg.toLowerCase().equals("-port")) {
                    i++;
                    String port = argv[i];
                    try {
                        // An unparseable port is not fatal: it falls back to 7001 with a warning,
                        // unlike count, interval and timeout.
                        _port = Integer.parseInt(port);
                    } catch (NumberFormatException e) {
                        System.err.println("Bad value for port, using 7001");
                        _port = 7001;
                    }
                } else if (arg.toLowerCase().equals("-count")) {
                    i++;
                    String count = argv[i];
                    try {
                        _count = Integer.parseInt(count);
                        if (_count == 0) {
                            // A count of Integer.MAX_VALUE makes main's loop run until the process
                            // is killed, which is what usage documents for -count 0.
                            _count = Integer.MAX_VALUE; // Let's be really
                                                        // persistent
                        }
                    } catch (NumberFormatException e) {
                        System.err.println("Bad value for count.");
                        usage(0);
                    }
                } else if (arg.toLowerCase().equals("-interval")) {
                    i++;
                    String interval = argv[i];
                    try {
                        _interval = Integer.parseInt(interval);
                    } catch (NumberFormatException e) {
                        System.err.println("Bad value for interval.");
                        usage(0);
                    }
                } else if (arg.toLowerCase().equals("-timeout")) {
                    i++;
                    String timeout = argv[i];
                    try {
                        _timeout = Integer.parseInt(timeout);
                    } catch (NumberFormatException e) {
                        System.err.println("Bad value for timeout.");
                        usage(0);
                    }
                } else if (arg.toLowerCase().equals("-debug")) {
                    _debug = true;
                } else if (arg.toLowerCase().equals("-random")) {
                    _random = true;
                } else {
                    System.out.println("\nUnknown argument: " + arg);
                    usage(0);
                }
            }
        } catch (ArrayIndexOutOfBoundsException oob) {
            System.out.println("\nMissing argument");
            usage(0);
        }

        // These checks run after every option has been read, so a value is validated wherever it
        // appeared in the argument list.
        if (_count < 0) {
            System.err.println("\nCount must be greater than or equal to 0\n");
            usage(0);
        }

        if (_interval <= 0) {
            System.err.println("\nInterval must be greater than 0\n");
            usage(0);
        }

        if (_timeout <= 0) {
            System.err.println("\nTimeout must be greater than 0\n");
            usage(0);
        }

        if (_interval == 1000) {
            _random = false; // min and max would be equal, leaving no random range.
        }

    } // parseArgs

    /********************************************************************************/
    private static void usage(int exit_code) {
        // Writes the option summary and defaults to standard error, then exits with the given
        // code; callers rely on it never returning.
        System.err
                .println("\nUsage:  bin\\run com.renvolin.soaphttp.SOAPClient "
                        + " [-help] [-client server] [-server server] [-uri uri]"
                        + " [-message <filename>] [-count n] [-interval i] [-timeout t]"
                        + " [-random] [-debug] [-verbose]");

        System.err.println("\nExample usage: ");
        System.err
                .println(" bin\\run com.renvolin.soaphttp.java SoapClient -client localhost "
                        + " -server soapserver.example "
                        + " -port 7001"
                        + " -uri /WLISP2Web/requestquote/RequestQuote.jpd/quoteRequest"
                        + " -xmlfile quoteRequest.xml"
                        + " -count 10 -interval 5000 -timeout 30");

        System.err.println("\nclient defaults to localhost.");
        System.err.println("-server defaults to localhost.");
        System.err.println("-port defaults to 7001.");
        System.err
                .println("-uri defaults to /WLISP2Web/requestquote/RequestQuote.jpd");
        System.err.println("-count defaults to 1.");
        System.err.println("-count 0 runs until killed.");
        System.err.println("-interval is in milliseconds.");
        System.err
                .println("-interval must be positive. Default is 1000 milliseconds.");
        System.err.println("-timeout is in seconds.");
        System.err
                .println("-timeout must be positive. Default is 60 seconds.");
        System.err
                .println("-random generates random intervals between 1000 and <interval> milliseconds.");
        System.err
                .println("-verbose displays SOAP messages and other information");

        System.exit(exit_code);

    } // usage

}
