/*
 * Reads an ADF page-definition XML file from disk and builds an ADFPageDefinition holding the
 * definition's id and package, plus the pages, task flows and portlets listed under its
 * executables element. process resolves the path and has createDocument load it with XMLBeans. It
 * then copies the page entries and calls extractTaskDefintion and extractPortlets, which each walk
 * the same generic executable array and try to reparse every entry as their own binding type. An
 * entry that lacks a required value is logged and skipped, so one bad entry never fails the whole
 * file. The static trace flag is read once at class load and only adds diagnostics.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.oracle.xmlns.adf.controller.binding.TaskFlowBindingType;
import com.oracle.xmlns.adfm.uimodel.ExecutableType;
import com.oracle.xmlns.adfm.uimodel.PageDefinitionDocument;
import com.oracle.xmlns.adfm.uimodel.PageType;
import com.oracle.xmlns.portlet.bindings.PortletBindingType;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class ADFAdfmPageDefinitionModel {
    public final static String LOG_TAG = "ADFAdfmPageDefinitionModel";

    /**
     * Shared by all instances and assigned only in the static block below, so its value is fixed
     * once the class has loaded.
     */
    private static boolean trace = false;


    static {
        // WebCenter.trace is checked first, and ADF.trace is read only when that is false, so
        // setting either property to true turns tracing on.
        trace = PropertyFile.getBoolean("WebCenter.trace", false);
        if (!trace) {
            // Put report on same switch as ADF
            trace = PropertyFile.getBoolean("ADF.trace", false);
        }
    }

    public ADFAdfmPageDefinitionModel() {
    }

    /**
     * Returns null when the file is missing, cannot be parsed, or has no pageDefinition root.
     * Otherwise it always returns an ADFPageDefinition, which may hold no pages, task flows or
     * portlets. relFile is cleaned before joining, while rootDir is used as given.
     */
    public ADFPageDefinition process(String rootDir, String relFile) {


        String cleanRel = Java5AnnotationUtils.cleanRelativePath(relFile);
        String targetFile = Java5AnnotationUtils.appendFilePaths(rootDir, cleanRel);

        // createDocument has already logged why it returned null, so this caller just stops.
        PageDefinitionDocument configDocument = createDocument(targetFile);
        if (null == configDocument) {
            return null;
        }

        PageDefinitionDocument.PageDefinition pageDefinitionType = configDocument.getPageDefinition();
        if (null == pageDefinitionType) {
            AC.recorder().warn.msg(LOG_TAG,
                                   "XML Parsing - document may be empty. configDocument.getPageDefinition() is null. targetFile: " +
                                   targetFile);
            return null;
        }

        String pageDefnId = pageDefinitionType.getId();
        String pageDefnPackage = pageDefinitionType.getPackage();

        // The id and package are passed as read and may be null; only the children of executables
        // are checked.
        ADFPageDefinition pageDefinition = new ADFPageDefinition(pageDefnId, pageDefnPackage);

        PageDefinitionDocument.PageDefinition.Executables executables = pageDefinitionType.getExecutables();
        // With no executables element, the definition keeps only its id and package. Returning
        // here also keeps the two extract passes below from receiving a null executables.
        if (null == executables) {
            return pageDefinition;
        }

        PageType[] pageTypes = executables.getPageArray();
        if (null != pageTypes) {
            for (int i = 0; i < pageTypes.length; i++) {
                PageType page = pageTypes[i];
                String id = page.getId();

                // The path is read as any simple type and its text is taken, so a missing path
                // leaves path null and the check below rejects it.
                XmlAnySimpleType simpleType = page.getPath();
                String path = null;
                if (null != simpleType) {
                    path = simpleType.getStringValue();
                }

                // A page is added only when both id and path have non-blank text. Both are trimmed
                // before storing, so id " home " with path "/home.jspx " is stored as "home" and
                // "/home.jspx", while the log line shows the untrimmed values.
                if (null != id && 0 != id.trim().length()) {
                    if (null != path && 0 != path.trim().length()) {
                        pageDefinition.addPage(id.trim(), path.trim());
                        AC.recorder().info.msg(LOG_TAG,
                                               "Added Page to PageDefinition. page id:" +
                                               id + " path:" + path);
                    } else {
                        AC.recorder().warn.msg(LOG_TAG,
                                               "Ignored executables.page element. path is null or empty. id:" +
                                               id + " path:" + path);
                    }
                } else {
                    AC.recorder().warn.msg(LOG_TAG,
                                           "Ignored executables.page element. id is null or empty. id:" +
                                           id + " path:" + path);
                }

            }
        }


        // Task flows are added before portlets. Each pass reads the executable array on its own,
        // independent of the page loop above.
        extractTaskDefintion(pageDefinition, executables);
        extractPortlets(pageDefinition, executables);


        // The dump runs only under trace, after every entry has been added.
        if (trace) {
          pageDefinition.dumpTaskFlowDefinitions();
        }
        return pageDefinition;
    }


    /**
     * Each generic executable is serialised back to XML text and reparsed as a portlet binding,
     * and an entry that fails to parse is skipped with a trace-only log. A portlet is stored only
     * when id, portletInstance and class1 are all non-blank, and all three are trimmed.
     */
    private void extractPortlets(ADFPageDefinition pageDefinition,
                                 PageDefinitionDocument.PageDefinition.Executables executables) {

        ExecutableType[] executableTypes = executables.getExecutableArray();

        if (null != executableTypes) {
            for (int i = 0; i < executableTypes.length; i++) {
                ExecutableType executableType = executableTypes[i];
                PortletBindingType portletBindingType = null;
                try {
                    // Reparsing the entry's XML text lets the typed portlet fields be read from an
                    // entry that the page-definition types expose only as a generic
                    // ExecutableType.
                    portletBindingType =
                            PortletBindingType.Factory.parse(executableType.toString());
                } catch (XmlException e) {
                    if (trace) {
                        AC.recorder().info.msg(LOG_TAG,
                                               "Parsing failed for executable index:" +
                                               i +
                                               "pageDefinitionId:" +
                                               pageDefinition.getPageDefinitionId() +
                                               " pageDefinitionPackage:" +
                                               pageDefinition.getPageDefinitionPackage());
                        AC.recorder().info.recordException(e, LOG_TAG);
                    }
                    // A parse failure is the normal outcome for entries that are not portlets, so
                    // it is logged only under trace and the loop moves to the next index.
                    continue;
                }
                   /*
                 * <portlet id="PortletViewBC"
                 * portletInstance="oracle.webcenter.testportlet.portlet.bc.PortletView"
                 * xmlns="http://xmlns.oracle.com/portlet/bindings"/>
                 */
                if (null != portletBindingType) {
                    String id = portletBindingType.getId();
                    String portletInstance = portletBindingType.getPortletInstance();
                    if (null != id && 0 != id.trim().length()) {


                        if (null != portletInstance &&
                            0 != portletInstance.trim().length()) {

                            // class1 is checked only after id and portletInstance pass, so an
                            // entry missing several values is reported for the first check that
                            // fails.
                            String portletClass =
                                portletBindingType.getClass1();
                            if (null != portletClass && 0 != portletClass.trim().length()) {
                                pageDefinition.addPortlet(id.trim(),
                                                          portletInstance.trim(),
                                                          portletClass.trim());
                                AC.recorder().info.msg(LOG_TAG,
                                                       "Added Portlet to PageDefinition. id:" +
                                                       id + " portletInstance:" +
                                                       portletInstance +
                                                       " class1:" + portletClass);

                            } else {
                                AC.recorder().warn.msg(LOG_TAG,
                                                       "Ignored executables.portlet element. class1 is null or empty. id:" +
                                                       id +
                                                       " class1:" +
                                                       portletClass);

                            }
                        } else {
                            AC.recorder().warn.msg(LOG_TAG,
                                                   "Ignored executables.portlet element. portletInstance is null or empty. id:" +
                                                   id +
                                                   " portletInstance:" +
                                                   portletInstance);

                        }
                    } else {
                        AC.recorder().warn.msg(LOG_TAG,
                                               "Ignored executables.portlet element. id is null or empty. id:" +
                                               id +
                                               " portletInstance:" +
                                               portletInstance);
                    }

                }

            }
        }

    }

    /**
     * Uses the same reparse-and-skip pattern as extractPortlets, with the task-flow binding type.
     * A task flow is stored only when both its id and its taskFlowId text are non-blank; the id is
     * trimmed, but taskFlowId is stored exactly as read.
     */
    private void extractTaskDefintion(ADFPageDefinition pageDefinition,
                                      PageDefinitionDocument.PageDefinition.Executables executables) {
        ExecutableType[] executableTypes = executables.getExecutableArray();
        if (null != executableTypes) {
            for (int i = 0; i < executableTypes.length; i++) {
                ExecutableType executableType = executableTypes[i];
                TaskFlowBindingType taskflow = null;
                try {
                    taskflow =
                            TaskFlowBindingType.Factory.parse(executableType.toString());
                } catch (XmlException e) {
                    if (trace) {
                        AC.recorder().info.msg(LOG_TAG,
                                               "Parsing failed for executable index:" +
                                               i +
                                               "pageDefinitionId:" +
                                               pageDefinition.getPageDefinitionId() +
                                               " pageDefinitionPackage:" +
                                               pageDefinition.getPageDefinitionPackage());
                        AC.recorder().info.recordException(e, LOG_TAG);
                    }
                    continue;
                }
                /*
                 * <taskFlow id="dynamicRegionId"
                 * xmlns="http://xmlns.oracle.com/adf/controller/binding">
                 * <taskFlowId>
                 * <NamedData path="/WEB-INF/task-flow-definition.xml"
                 * id="dynamic-region-flow"/> </taskFlowId> </taskFlow>
                 */
                if (null != taskflow) {
                    String id = taskflow.getId();
                    String taskFlowId = null;

                    // A missing taskFlowId element leaves taskFlowId null, which the check below
                    // reports as null or empty.
                    XmlAnySimpleType simpleType = taskflow.getTaskFlowId();
                    if (null != simpleType) {
                        taskFlowId = simpleType.getStringValue();
                    }


                    if (null != id && 0 != id.trim().length()) {

                        if (null != taskFlowId && 0 != taskFlowId.trim().length()) {
                            // Only the id is trimmed here, so any whitespace around taskFlowId
                            // reaches the page definition unchanged.
                            pageDefinition.addTaskFlow(id.trim(), taskFlowId);
                            AC.recorder().warn.msg(LOG_TAG,
                                                   "Added TaskFlow to PageDefinition. taskFlow id:" +
                                                   id +
                                                   " taskFlowId:" +
                                                   taskFlowId);

                        } else {
                            AC.recorder().warn.msg(LOG_TAG,
                                                   "Ignored executables.taskFlow element. taskFlowId is null or empty. id:" +
                                                   id +
                                                   " taskFlowId:" +
                                                   taskFlowId);

                        }
                    } else {
                        AC.recorder().warn.msg(LOG_TAG,
                                               "Ignored executables.taskFlow element. id is null or empty. id:" +
                                               id +
                                               " taskFlowId:" +
                                               taskFlowId);
                    }


                }

            }
        }


    }


    /**
     * Returns null without throwing when the file does not exist or loading fails. Every Throwable
     * is caught, not just XmlException, and each failure is logged at error level, with the stack
     * trace recorded only under trace.
     */
    private PageDefinitionDocument createDocument(String targetFile) {
        PageDefinitionDocument configDoc = null;
        File file = new File(targetFile);
        if (!file.exists()) {
            // A missing file is logged and skipped rather than reported through the error channel
            // used for parse failures.
            AC.recorder().msg(LOG_TAG,
                              "XML Parsing - skipped. File not found found : " +
                              targetFile);
            return null;
        }


        try {
            XmlOptions options = new XmlOptions();
            // Line numbers are kept on the loaded nodes so that later diagnostics can point into
            // the file.
            options.setLoadLineNumbers();

            Map substNamespaces = new HashMap();
            // Mapping the empty namespace to the uimodel namespace lets files whose elements carry
            // no namespace still bind to the generated PageDefinitionDocument types.
            substNamespaces.put("",
                                "http://xmlns.oracle.com/adfm/uimodel");
            options.setLoadSubstituteNamespaces(substNamespaces);

            FileInputStream fileInputStrream = new FileInputStream(file);
            try {
                configDoc = PageDefinitionDocument.Factory.parse(fileInputStrream, options);
            } finally {
                fileInputStrream.close();
            }

        } catch (XmlException e) {
            AC.recorder().err.msg(LOG_TAG,
                                  "XML Parsing failed for: " + targetFile +
                                  " XMLException:" + e.getMessage());
            if (trace) {
                AC.recorder().recordException(e, LOG_TAG);
            }
            return null;
        } catch (Throwable e) {
            AC.recorder().err.msg(LOG_TAG,
                                  "XML Parsing failed for: " + targetFile +
                                  " Throwable:" + e.getMessage());
            if (trace) {
                AC.recorder().recordException(e, LOG_TAG);
            }

            return null;
        }

        return configDoc;
    }


}
