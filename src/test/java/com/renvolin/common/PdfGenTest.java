package com.renvolin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * PdfGen turns a text (e.g. a report the manager mails) into a PDF document.
 */
public class PdfGenTest {

    private static String pdfText(byte[] pdf) {
        return new String(pdf, StandardCharsets.ISO_8859_1);
    }

    private static int count(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    @Test
    public void textBecomesAPdfDocument() throws Exception {
        ByteArrayOutputStream out = (ByteArrayOutputStream) PdfGen.createPdf(
                new ByteArrayInputStream("Availability report\nall services up\n".getBytes(StandardCharsets.UTF_8)));
        String pdf = pdfText(out.toByteArray());
        assertTrue(pdf.startsWith("%PDF-1."));
        assertTrue(pdf.trim().endsWith("%%EOF"));
        assertEquals(1, count(pdf, "/Type /Page "));
        // the cross reference table points at the objects it lists
        int xref = Integer.parseInt(pdf.substring(pdf.lastIndexOf("startxref") + 10, pdf.lastIndexOf("%%EOF")).trim());
        assertTrue(pdf.startsWith("xref", xref));
        int catalog = pdf.indexOf("1 0 obj");
        assertTrue(pdf.contains(String.format("%010d 00000 n", catalog)));
    }

    @Test
    public void longTextRunsOverSeveralPages() throws Exception {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < 200; i++) {
            text.append("line ").append(i).append('\n');
        }
        ByteArrayOutputStream out = (ByteArrayOutputStream) PdfGen.createPdf(text.toString());
        String pdf = pdfText(out.toByteArray());
        int pages = count(pdf, "/Type /Page ");
        assertTrue("pages: " + pages, pages >= 2);
        assertTrue(pdf.contains("/Count " + pages));
    }
}
