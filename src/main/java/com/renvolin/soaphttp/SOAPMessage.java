package com.renvolin.soaphttp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A SOAP 1.1 envelope of a conversational web service call: the start message carries a
 * conversation header with the conversation id and the address the service posts its callback
 * to; the callback carries the same conversation id.
 */
public class SOAPMessage {

    /** Namespace of the conversation headers. */
    public static final String CONVERSATION_NS = "http://www.openuri.org/2002/04/soap/conversation/";

    private static final String SOAP_ENV_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private static final Pattern CONV_ID =
        Pattern.compile("<(?:[\\w.-]+:)?conversationID[^>]*>\\s*([^<]*?)\\s*</(?:[\\w.-]+:)?conversationID>");
    private static final Pattern CALLBACK =
        Pattern.compile("(<(?:[\\w.-]+:)?callbackLocation[^>]*>)[^<]*(</(?:[\\w.-]+:)?callbackLocation>)");
    private static final Pattern HEADER_START = Pattern.compile("<(?:[\\w.-]+:)?Header[^>]*>");
    private static final Pattern BODY_START = Pattern.compile("<((?:[\\w.-]+:)?)Body[^>]*>");

    private final String _text;

    private SOAPMessage(String text) {
        _text = text;
    }

    public String getSOAPMessageString() {
        return _text;
    }

    /**
     * @return the conversation id of the message, or null if it has none
     */
    public String getConvId() {
        Matcher m = CONV_ID.matcher(_text);
        return m.find() ? m.group(1) : null;
    }

    public String toString() {
        return _text;
    }

    public static SOAPMessage stringToSoapMessage(String text) {
        return new SOAPMessage(text);
    }

    /**
     * The start message of a quote request conversation: methodName called with no arguments.
     */
    public static SOAPMessage createQRStartMessage(String convId, String callbackLocation, String methodName) {
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
          .append("<soap:Envelope xmlns:soap=\"").append(SOAP_ENV_NS).append("\">\n")
          .append("<soap:Header>\n");
        appendStartHeader(sb, convId, callbackLocation);
        sb.append("</soap:Header>\n")
          .append("<soap:Body>\n")
          .append("<").append(methodName).append(" xmlns=\"http://www.openuri.org/\"/>\n")
          .append("</soap:Body>\n")
          .append("</soap:Envelope>\n");
        return new SOAPMessage(sb.toString());
    }

    /**
     * Reads a start message from file and sets its conversation id and callback location: the
     * content of its conversationID and callbackLocation elements is replaced, or, if it has no
     * conversationID, a conversation start header is put into its SOAP header.
     * @return the message text, or a text starting with "Exception" saying why it could not be made
     */
    public static String useSuppliedStartMessage(String fileName, String convId, String callbackLocation) {
        String text;
        try {
            text = new String(Files.readAllBytes(new File(fileName).toPath()), "UTF-8");
        } catch (IOException ex) {
            return "Exception reading " + fileName + ": " + ex;
        }
        Matcher id = CONV_ID.matcher(text);
        if (id.find()) {
            text = text.substring(0, id.start(1)) + convId + text.substring(id.end(1));
            text = CALLBACK.matcher(text).replaceFirst("$1" + Matcher.quoteReplacement(callbackLocation) + "$2");
            return text;
        }
        StringBuffer header = new StringBuffer();
        appendStartHeader(header, convId, callbackLocation);
        Matcher h = HEADER_START.matcher(text);
        if (h.find()) {
            return text.substring(0, h.end()) + "\n" + header + text.substring(h.end());
        }
        Matcher b = BODY_START.matcher(text);
        if (b.find()) {
            String prefix = b.group(1);
            return text.substring(0, b.start()) + "<" + prefix + "Header>\n" + header + "</" + prefix + "Header>\n"
                + text.substring(b.start());
        }
        return "Exception: no SOAP Body in " + fileName;
    }

    private static void appendStartHeader(StringBuffer sb, String convId, String callbackLocation) {
        sb.append("<StartHeader xmlns=\"").append(CONVERSATION_NS).append("\">\n")
          .append("<conversationID>").append(convId).append("</conversationID>\n")
          .append("<callbackLocation>").append(callbackLocation).append("</callbackLocation>\n")
          .append("</StartHeader>\n");
    }
}
