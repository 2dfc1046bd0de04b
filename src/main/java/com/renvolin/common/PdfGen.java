package com.renvolin.common;

import com.activetree.common.conversion.PdfProperties;
import com.activetree.jreport.JavaReportModel;
import com.activetree.jreport.JavaReportPrinter;
import com.activetree.pdfgen.PdfWriter;

import java.awt.print.Pageable;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * This is a wrapper class which creates a pdf target
 * as an in-memory OutputStream
 * 
 *
 */
public class PdfGen
{
    
  /**
   * This method can be used to generate a pdf file
   * @param input  text to be converted to pdf
   * @return  output stream which can be considered as a pdf file or a stream
   * @throws IOException any exception triggered from below API can be routed as is
   */    
  public static final OutputStream createPdf(String input)
      throws IOException
     
  {
      // The whole text and the resulting PDF are held in memory.
      JavaReportModel reportModel = new JavaReportModel()  ;
      reportModel.append(input);
      // Create a PDF Writer
      PdfWriter pdfGenerator = new PdfWriter() ;
      // Create an OutputStream for the pdf file that you want to generate
      ByteArrayOutputStream os = new ByteArrayOutputStream() ;
      // Catches every Throwable, Errors included. Anything other than an IOException is rethrown
      // as a new IOException that carries only the message, which may be null; the original type
      // and stack trace are lost.
      try
      {
          // Let us use the Java report printer for doing this
          JavaReportPrinter reportGen = new JavaReportPrinter() ;
          Pageable pages = reportGen.getPageable(reportModel) ;
          
          // Let's generate the output
          pdfGenerator.saveAsPdf(os, pages, new PdfProperties()) ;
          
          // The declared type hides a ByteArrayOutputStream; callers must cast it to get the PDF
          // bytes with toByteArray.
          return os;
          
      }
      catch (Throwable t)
      {
        if ( t instanceof IOException ) {
            throw (IOException)t;
        } else {
            // Other Throwables we will route as IOExceptions to be handled by the caller
            throw (new IOException (t.getMessage()));
        }
      }



  }  
  
  /**
   * This method can be used to generate a pdf file
   * @param inputStream  input stream representing the text file which needs to be converted to pdf
   * @return  output stream which can be considered as a pdf file or a stream
   * @throws IOException any exception will be propagated to the caller
   */    
  public static final OutputStream createPdf (InputStream inputStream) throws IOException {
	  // readInputStream closes the caller's stream after a successful read.
	  String textToWrite = readInputStream (inputStream);
	  return createPdf(textToWrite);
  }
  
  /**
   * Read the entire text input stream and write it to a String
   */
  private static String readInputStream (InputStream inputStream) throws IOException {
	  String aLine;
	  StringBuffer buf = new StringBuffer();
	  // InputStreamReader uses the platform default charset here.
	  BufferedReader bi = new BufferedReader( new InputStreamReader (inputStream));
	  while ( (aLine = bi.readLine()) != null) {
		  // Every line, including the last, ends with "\n" whatever the input used, and empty
		  // input gives "".
		  buf.append(aLine + "\n");
	  }
	  
	  // Close the streams
	  bi.close();
	  inputStream.close();
	  return buf.toString();
  }
}
