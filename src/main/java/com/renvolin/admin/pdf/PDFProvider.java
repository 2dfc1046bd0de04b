/*
 * Writes pageable content to PDF through a PdfWriter and reports failures in an error dialog. The
 * first saveAsPdf obtains an OutputStream from GuiUtil for the pdf extension, returns false when
 * it gets none, and otherwise hands the stream to the second saveAsPdf, which does the writing.
 * Any Throwable raised while writing is logged with GuiDebug, shown through
 * showExceptionMessageDialog and turned into a false result.
 */
package com.renvolin.admin.pdf;

import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.resource.ResourceManager;
import com.activetree.common.conversion.PdfProperties;
import com.activetree.pdfgen.PdfWriter;

import java.awt.Component;
import java.awt.Window;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.io.OutputStream;
import java.io.Serializable;

public class PDFProvider implements Serializable {

   private static final String MESSAGE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.PDFProvider.Confirm");
   private static final String STATUS = ResourceManager.MESSAGE_RESOURCE.getText("CODE.PDFProvider.Status");
   private static final String PDF_FILES = ResourceManager.MESSAGE_RESOURCE.getText("CODE.PDFProvider.PDFFiles");

   /**
    * Print to pdf file.
    */
   public boolean saveAsPdf(PdfWriter pdfPrinter, Pageable pages, PageFormat pageFormat, Component owner) {
      OutputStream outputStream = GuiUtil.getOutputStream(owner, "pdf", PDF_FILES);
      if (outputStream == null) return false;
      // The inner result is returned, so true means the pdf was written.
      return saveAsPdf(pdfPrinter, pages, pageFormat, outputStream, owner);
   }

   /**
    * Save to a pdf file.
    */
   public boolean saveAsPdf(PdfWriter pdfPrinter, Pageable pages, PageFormat pageFormat, OutputStream out,
                            Component owner)
   {
      try {
         // Each call writes with a new default PdfProperties.
         pdfPrinter.saveAsPdf(out,  pages, new PdfProperties());
         return true;
      } catch (Throwable ex) {
         GuiDebug.debug(ex);
         showExceptionMessageDialog(owner, ex);
         return false;
      }
   }

   /**
    * Not implemented; always reports success.
    */
   public boolean saveAsPNG(Pageable pages, String filePrefix, String directoryName, Component owner) {
      return true;
   }

   /**
    * Not implemented; always reports success.
    */
   public boolean saveAsJPEG(Pageable pages, String filePrefix, String directoryName, Component owner) {
      return true;
   }

   public void showExceptionMessageDialog(Component parent, Throwable t) {
      String message = MESSAGE;
      // Appends the exception text in quotes on a new line. For example, a message of disk full
      // gives MESSAGE, a newline, then "disk full"; a null message appears as "null".
      message += "\n\"" + t.getMessage() + "\"";
      String title = STATUS;

      // The dialog is parented on the component's window, with the localized status text as its
      // title and the error icon.
      Window window = GuiUtil.getWindowForComponent(parent);
      GuiUtil.showMessageDialog(window, message, title, javax.swing.JOptionPane.ERROR_MESSAGE);
   }
}
