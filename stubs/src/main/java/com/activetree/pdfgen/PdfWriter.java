// Stand-in for com.activetree.pdfgen.PdfWriter (commercial PDF library), in the plainest working form: each
// page of the Pageable is rendered with Java2D at the configured resolution and written as one JPEG
// image filling a PDF page of the page format's size.
package com.activetree.pdfgen;

import com.activetree.common.conversion.PdfProperties;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class PdfWriter {

    public void saveAsPdf(OutputStream out, Pageable pages, PdfProperties properties) throws Exception {
        double scale = properties.getResolution() / 72.0;
        int n = pages.getNumberOfPages();
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List offsets = new ArrayList();
        write(pdf, "%PDF-1.4\n");
        // objects: 1 catalog, 2 pages, then per page: page, content, image
        offsets.add(Integer.valueOf(pdf.size()));
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        StringBuffer kids = new StringBuffer();
        for (int i = 0; i < n; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        offsets.add(Integer.valueOf(pdf.size()));
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>\nendobj\n");
        for (int i = 0; i < n; i++) {
            PageFormat pf = pages.getPageFormat(i);
            Printable printable = pages.getPrintable(i);
            double w = pf.getWidth();
            double h = pf.getHeight();
            BufferedImage img = new BufferedImage((int) Math.ceil(w * scale), (int) Math.ceil(h * scale), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.white);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.scale(scale, scale);
            printable.print(g, pf, i);
            g.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            if (!ImageIO.write(img, "jpeg", jpeg)) {
                throw new IOException("No JPEG writer available");
            }
            int pageObj = 3 + 3 * i;
            String content = "q " + fmt(w) + " 0 0 " + fmt(h) + " 0 0 cm /Im0 Do Q\n";
            offsets.add(Integer.valueOf(pdf.size()));
            write(pdf, pageObj + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + fmt(w) + " " + fmt(h)
                    + "] /Resources << /XObject << /Im0 " + (pageObj + 2) + " 0 R >> >> /Contents " + (pageObj + 1)
                    + " 0 R >>\nendobj\n");
            offsets.add(Integer.valueOf(pdf.size()));
            write(pdf, (pageObj + 1) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content + "endstream\nendobj\n");
            offsets.add(Integer.valueOf(pdf.size()));
            write(pdf, (pageObj + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + img.getWidth() + " /Height "
                    + img.getHeight() + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length "
                    + jpeg.size() + " >>\nstream\n");
            jpeg.writeTo(pdf);
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        StringBuffer table = new StringBuffer();
        table.append("xref\n0 ").append(offsets.size() + 1).append("\n0000000000 65535 f \n");
        for (int i = 0; i < offsets.size(); i++) {
            String off = String.valueOf(offsets.get(i));
            table.append("0000000000".substring(off.length())).append(off).append(" 00000 n \n");
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        pdf.writeTo(out);
        out.flush();
    }

    private static String fmt(double d) {
        return String.valueOf(Math.round(d * 100) / 100.0);
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
