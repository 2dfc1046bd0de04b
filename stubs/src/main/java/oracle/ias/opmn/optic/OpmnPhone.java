/*
 * Stand-in for oracle.ias.opmn.optic.OpmnPhone of the Oracle Application Server OPMN client library (not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The OPMN port of one kind (local, remote or request) of the instance in an Oracle home, read
 * from the port element of its opmn/conf/opmn.xml.
 */
public class OpmnPhone {

    private static final String[] ATTRIBUTES = { "local", "remote", "request" };

    private final int port;

    public OpmnPhone(int portType, String oracleHome) throws OpticException {
        File conf = new File(new File(new File(oracleHome), "opmn" + File.separator + "conf"), "opmn.xml");
        String xml;
        try {
            xml = new String(Files.readAllBytes(conf.toPath()), "UTF-8");
        } catch (IOException e) {
            throw new OpticException("cannot read " + conf + ": " + e.getMessage());
        }
        Matcher portElement = Pattern.compile("<port\\s[^>]*>").matcher(xml);
        if (!portElement.find()) {
            throw new OpticException("no port element in " + conf);
        }
        Matcher value = Pattern.compile("\\b" + ATTRIBUTES[portType] + "\\s*=\\s*\"(\\d+)\"").matcher(portElement.group());
        if (!value.find()) {
            throw new OpticException("no " + ATTRIBUTES[portType] + " port in " + conf);
        }
        port = Integer.parseInt(value.group(1));
    }

    public int getPort() {
        return port;
    }
}
