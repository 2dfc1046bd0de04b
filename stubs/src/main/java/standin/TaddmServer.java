/*
 * Stand-in for an IBM TADDM (Tivoli Application Dependency Discovery Manager) server, which no public registry
 * serves: a plain host that discovers the machines it is given and writes its discovery result into a report
 * folder, the files the manager's TADDM provider (mips.ibm.taddm.IBMTaddmMIP) reads:
 *   java standin.TaddmServer <report folder> <host>... [-interval <seconds>]
 * Every interval (60 s) it resolves each host, and writes <report folder>/<host>.xml for each one that answers:
 *   <discoveryResult host="..."><ComputerSystem name="..." fqdn="..."><IpAddress>...</IpAddress>...</ComputerSystem></discoveryResult>
 * with every address the name resolves to; a host that does not resolve or answer loses its file.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TaddmServer {

    public static void main(String[] args) throws Exception {
        File reports = new File(args[0]);
        List hosts = new ArrayList();
        long interval = 60;
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("-interval")) {
                interval = Long.parseLong(args[++i]);
            } else {
                hosts.add(args[i]);
            }
        }
        reports.mkdirs();
        while (true) {
            for (int i = 0; i < hosts.size(); i++) {
                discover((String) hosts.get(i), reports);
            }
            Thread.sleep(interval * 1000L);
        }
    }

    /** Writes the discovery result of the host, or removes it when the host is not found. */
    static void discover(String host, File reports) throws Exception {
        File report = new File(reports, host + ".xml");
        InetAddress[] addresses;
        try {
            addresses = InetAddress.getAllByName(host);
            if (!addresses[0].isReachable(2000)) {
                throw new java.io.IOException(host + " does not answer");
            }
        } catch (java.io.IOException e) {
            report.delete();
            System.out.println("Not found: " + host + " (" + e.getMessage() + ")");
            return;
        }
        File part = new File(reports, host + ".xml.part");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(part), StandardCharsets.UTF_8)) {
            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<discoveryResult host=\"" + host + "\" time=\"" + System.currentTimeMillis() + "\">\n");
            w.write("  <ComputerSystem name=\"" + addresses[0].getHostName() + "\" fqdn=\"" + addresses[0].getCanonicalHostName() + "\">\n");
            for (int i = 0; i < addresses.length; i++) {
                w.write("    <IpAddress>" + addresses[i].getHostAddress() + "</IpAddress>\n");
            }
            w.write("  </ComputerSystem>\n</discoveryResult>\n");
        }
        part.renameTo(report);
        System.out.println("Discovered: " + host + " " + report);
    }
}
