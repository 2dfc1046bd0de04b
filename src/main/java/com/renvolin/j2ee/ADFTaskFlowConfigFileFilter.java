/*
 * Selects files that parse as ADF controller configuration documents, for File.listFiles or any
 * other FileFilter caller. accept rejects missing paths, directories and names not ending in
 * ".xml" without opening them. Everything else goes to an XMLBeans parse, and the file counts only
 * if parsing succeeds. Failures are never thrown and are logged only when the trace flag is on.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;
import com.oracle.xmlns.adf.controller.AdfcConfigDocument;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class ADFTaskFlowConfigFileFilter implements FileFilter {

    static final private String LOG_TAG="ADFTaskFlowConfigFileFilter";
    /**
     * Read once when the class loads, from WebCenter.ADFTaskFlowConfigFileFilter.trace with a
     * default of false, so later property changes have no effect.
     */
    static private boolean trace=PropertyFile.getBoolean("WebCenter."+LOG_TAG+".trace", false);


    public boolean accept(File file) {
        if  ( (!file.exists())  ||
                (!file.isFile())
                ) {
            return false;
        }
        else {
            // The suffix check is case-sensitive, so "flow.XML" is rejected.
            if (file.getAbsolutePath().endsWith(".xml")) {
               return  isTaskFlowDefinitionFile12(file);

            }
            else {
                return false;
            }
        }
    } // accept()


    // XMLBeans parsing:
    private boolean isTaskFlowDefinitionFile12(File file) {
        AdfcConfigDocument adfcConfigDoc=null;
        FileInputStream fileInputStrream=null;
        try {
            // Line numbers are kept, and the empty default namespace is replaced with the ADF
            // controller namespace, so files that declare no namespace still match the
            // AdfcConfigDocument schema.
            XmlOptions options=new XmlOptions();
            options.setLoadLineNumbers();
            Map substNamespaces=new HashMap();
            substNamespaces.put("","http://xmlns.oracle.com/adf/controller");
            options.setLoadSubstituteNamespaces(substNamespaces);
            fileInputStrream=new FileInputStream(file);
            adfcConfigDoc =AdfcConfigDocument.Factory.parse(fileInputStrream, options);
            // A null result also counts as not a task flow definition.
            if (null==adfcConfigDoc) return false;
            else return true;
        } //  try
        catch (XmlException  e) {

            if (trace) {
                AC.recorder().msg(LOG_TAG, new StringBuffer().append("Testing for Task Flow Definition. XML Parsing failed for: ").append(file.getAbsolutePath()).append(" XMLException:").append(e.getMessage()).toString());
                AC.recorder().recordException(e, LOG_TAG);
            }
           return false;

        } //  catch (XmlException  e)
        catch (Throwable e) {

            // Any other failure, such as an unreadable file or a runtime error, also yields false
            // instead of propagating.
            if (trace) {
                AC.recorder().msg(LOG_TAG, new StringBuffer().append("Testing for Task Flow Definition. XML Parsing failed for: ").append(file.getAbsolutePath()).append(" IOException").toString());
                AC.recorder().recordException(e, LOG_TAG);
            }
           return false;

        } //  catch (Throwable e)
        finally {
            // The stream is closed on every path; a close failure is swallowed so it cannot change
            // the result already chosen.
            try { if (null!=fileInputStrream)
                fileInputStrream.close();
            } //  try
            catch (Throwable e) {
                if (trace) {
                    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Failed to close file: ").append(file.getAbsolutePath()).toString());
                    AC.recorder().recordException(e, LOG_TAG);
                }
            } //  catch (Throwable e)
        } //  finally
    }   //  isTaskFlowDefinitionFile12()




} //  public class ADFTaskFlowConfigFileFilter implements FileFilter {
