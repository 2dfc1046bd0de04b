package com.renvolin.soaphttp;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Properties;

/**
 * HTTP for a conversational SOAP client: POSTs requests to a server and listens on a port of
 * its own for the callbacks the server POSTs back. Properties: URI (the path posted to),
 * VERBOSE ("true" prints the messages).
 */
public class HTTPHelper {

    /**
     * The status and body of a response.
     */
    public static class HttpResponse {
        public int responseCode;
        public String responseMessage;
        public String body;
    }

    private final String _host;
    private final int _port;
    private final ServerSocket _listener;

    /**
     * Opens the callback listener on a free port.
     * @throws IllegalStateException if no port can be opened
     */
    public HTTPHelper(String host, int port) {
        _host = host;
        _port = port;
        try {
            _listener = new ServerSocket(0);
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot open callback port: " + ex);
        }
    }

    public int getListeningPort() {
        return _listener.getLocalPort();
    }

    /**
     * POSTs message as text/xml to the URI of props.
     * @param timeoutSeconds the longest wait for the connection and the response
     * @throws TimeoutException if the server does not answer in time
     */
    public HttpResponse doPOST(String message, Properties props, int timeoutSeconds)
        throws IOException, TimeoutException {
        boolean verbose = "true".equals(props.getProperty("VERBOSE"));
        String uri = props.getProperty("URI", "/");
        byte[] body = message.getBytes("UTF-8");
        if (verbose) {
            System.out.println("POST http://" + _host + ":" + _port + uri + "\n" + message);
        }
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(_host, _port), timeoutSeconds * 1000);
            socket.setSoTimeout(timeoutSeconds * 1000);
            OutputStream out = socket.getOutputStream();
            String head = "POST " + uri + " HTTP/1.0\r\n"
                + "Host: " + _host + ":" + _port + "\r\n"
                + "Content-Type: text/xml; charset=utf-8\r\n"
                + "SOAPAction: \"\"\r\n"
                + "Content-Length: " + body.length + "\r\n\r\n";
            out.write(head.getBytes("ISO-8859-1"));
            out.write(body);
            out.flush();

            InputStream in = new BufferedInputStream(socket.getInputStream());
            String status = readLine(in);
            if (status == null) {
                throw new IOException("No response from " + _host + ":" + _port);
            }
            HttpResponse response = new HttpResponse();
            String[] parts = status.split(" ", 3);
            response.responseCode = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : -1;
            response.responseMessage = parts.length > 2 ? parts[2] : "";
            int length = readHeaders(in);
            response.body = new String(readBody(in, length), "UTF-8");
            if (verbose) {
                System.out.println("Response: " + status + "\n" + response.body);
            }
            return response;
        } catch (SocketTimeoutException ex) {
            throw new TimeoutException("No response from " + _host + ":" + _port + " in " + timeoutSeconds + " s");
        } finally {
            socket.close();
        }
    }

    /**
     * Waits for the server to POST a message to the callback port and answers it with 200.
     * @throws TimeoutException if none comes in timeoutMillis
     */
    public SOAPMessage getMessage(int timeoutMillis, Properties props)
        throws IOException, TimeoutException {
        boolean verbose = "true".equals(props.getProperty("VERBOSE"));
        _listener.setSoTimeout(timeoutMillis);
        Socket socket;
        try {
            socket = _listener.accept();
        } catch (SocketTimeoutException ex) {
            throw new TimeoutException("No callback in " + timeoutMillis + " ms");
        }
        try {
            socket.setSoTimeout(timeoutMillis);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String request = readLine(in);
            int length = readHeaders(in);
            String text = new String(readBody(in, length), "UTF-8");
            if (verbose) {
                System.out.println("Callback: " + request + "\n" + text);
            }
            OutputStream out = socket.getOutputStream();
            out.write("HTTP/1.0 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes("ISO-8859-1"));
            out.flush();
            return SOAPMessage.stringToSoapMessage(text);
        } catch (SocketTimeoutException ex) {
            throw new TimeoutException("Callback not read in " + timeoutMillis + " ms");
        } finally {
            socket.close();
        }
    }

    /**
     * Closes the callback port.
     */
    public void close() throws IOException {
        _listener.close();
    }

    /**
     * @return the Content-Length, or -1 if none was given
     */
    private static int readHeaders(InputStream in) throws IOException {
        int length = -1;
        for (String line = readLine(in); line != null && line.length() > 0; line = readLine(in)) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                length = Integer.parseInt(line.substring(colon + 1).trim());
            }
        }
        return length;
    }

    private static byte[] readBody(InputStream in, int length) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int remaining = length;
        while (length < 0 || remaining > 0) {
            int n = in.read(buf, 0, length < 0 ? buf.length : Math.min(buf.length, remaining));
            if (n < 0) {
                break;
            }
            bytes.write(buf, 0, n);
            remaining -= n;
        }
        return bytes.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuffer sb = new StringBuffer();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return c < 0 && sb.length() == 0 ? null : sb.toString();
    }
}
