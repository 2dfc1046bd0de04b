/*
 * Parses ADF controller configuration XML (the adfc-config root) with XMLBeans and turns it into
 * ADFTaskFlow model objects, which are collected into an ADFDescription per file. process() is the
 * main entry: it parses one file, builds an unbounded flow from the top-level rules, managed beans
 * and activities, adds the bounded task-flow definitions and templates, stores the description in
 * the shared map under the cleaned relative path, and then hands every listed metadata resource to
 * ADFDescriptionFactory unless that path is already a key. createTaskFlowModelTemplate() parses
 * only the bounded definitions and returns them without registering anything. All per-element
 * builders log and skip input they cannot use instead of throwing.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.oracle.xmlns.adf.controller.ActivityType;
import com.oracle.xmlns.adf.controller.AdfcConfigDocument;
import com.oracle.xmlns.adf.controller.AdfcConfigType;
import com.oracle.xmlns.adf.controller.ControlFlowCaseType;
import com.oracle.xmlns.adf.controller.ControlFlowRuleDocument;
import com.oracle.xmlns.adf.controller.DescriptionDocument;
import com.oracle.xmlns.adf.controller.DisplayNameDocument;
import com.oracle.xmlns.adf.controller.Expression;
import com.oracle.xmlns.adf.controller.FromActionDocument;
import com.oracle.xmlns.adf.controller.FromOutcomeDocument;
import com.oracle.xmlns.adf.controller.ManagedBeanDocument;
import com.oracle.xmlns.adf.controller.ManagedBeanScopeDocument;
import com.oracle.xmlns.adf.controller.MethodCallDocument;
import com.oracle.xmlns.adf.controller.MethodExpression;
import com.oracle.xmlns.adf.controller.ParentActionDocument;
import com.oracle.xmlns.adf.controller.RefType;
import com.oracle.xmlns.adf.controller.RouterDocument;
import com.oracle.xmlns.adf.controller.SavePointRestoreDocument;
import com.oracle.xmlns.adf.controller.TaskFlowCallDocument;
import com.oracle.xmlns.adf.controller.TaskFlowDefinitionType;
import com.oracle.xmlns.adf.controller.TaskFlowReturnDocument;
import com.oracle.xmlns.adf.controller.UrlViewDocument;
import com.oracle.xmlns.adf.controller.ViewDocument;
import com.oracle.xmlns.adf.controller.impl.ManagedBeanDocumentImpl;
import com.oracle.xmlns.adf.controller.impl.MethodCallDocumentImpl;
import com.oracle.xmlns.adf.controller.impl.ParentActionDocumentImpl;
import com.oracle.xmlns.adf.controller.impl.RouterDocumentImpl;
import com.oracle.xmlns.adf.controller.impl.SavePointRestoreDocumentImpl;
import com.oracle.xmlns.adf.controller.impl.TaskFlowCallDocumentImpl;
import com.oracle.xmlns.adf.controller.impl.TaskFlowReturnDocumentImpl;
import com.oracle.xmlns.adf.controller.impl.UrlViewDocumentImpl;
import com.oracle.xmlns.adf.controller.impl.ViewDocumentImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Stateless holder of static parsing routines; the only shared state is the trace flag, which is
 * read once at class load.
 */
public class ADFAdfcConfigModel12 {

    /**
     * Tag passed to every recorder call so that this class's messages can be picked out of the
     * log.
     */
    private static final String LOG_TAG = "ADFAdfcConfigModel12";
    /**
     * When true, caught exceptions from parsing are recorded with their stack traces and the
     * "already processed" skip message for metadata resources is logged; otherwise only short
     * messages are written.
     */
    private static boolean trace = false;

    static {
        // Either property turns tracing on: ADF.trace is consulted only when WebCenter.trace is
        // false or absent, so a true value in either one wins.
        trace = PropertyFile.getBoolean("WebCenter.trace", false);
        if (!trace) {
            trace = PropertyFile.getBoolean("ADF.trace", false);
        }
    }

    /**
     * Returns the parsed document, or null when the file does not exist or parsing fails for any
     * reason, so callers only need a null check and never see an exception from here.
     */
    protected static AdfcConfigDocument createDocument(final String targetFile) {
        AdfcConfigDocument configDoc = null;

        // The existence check comes first so that a missing file produces a single "skipped"
        // message instead of an exception trace from the stream constructor.
        File file = new File(targetFile);
        if (!file.exists()) {
            AC.recorder().msg(LOG_TAG, "XML Parsing - skipped. File not found found : " + targetFile);
            return null;
        }

        // Options are built fresh on each call because each parse gets its own entity resolver and
        // namespace mapping.
        try {
            XmlOptions options = new XmlOptions();
            // Asks XMLBeans to keep source line numbers on the loaded nodes, so the positions of
            // parsed elements are still available after loading.
            options.setLoadLineNumbers();
            // Elements in no namespace are rewritten into the controller namespace, so a file that
            // omits the xmlns declaration still binds to the generated controller types instead of
            // failing or yielding untyped content.
            Map<String, String> substNamespaces = new HashMap<String, String>();
            substNamespaces.put("", "http://xmlns.oracle.com/adf/controller");
            options.setLoadSubstituteNamespaces(substNamespaces);
            // external entities are resolved to empty content
            options.setEntityResolver(new EntityResolver() {
                // Every public or system identifier resolves to an empty stream, so a DTD or other
                // external reference is never fetched and a missing one cannot stop the parse.
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });

            // try-with-resources closes the stream whether the parse succeeds or throws; any
            // exception still reaches the catch blocks below.
            try (FileInputStream fileInputStrream = new FileInputStream(file)) {
                configDoc = AdfcConfigDocument.Factory.parse(fileInputStrream, options);
            }
        } catch (XmlException e) {
            // Schema and well-formedness errors land here with their own message; the stack trace
            // is recorded only when tracing is enabled.
            AC.recorder().msg(LOG_TAG, "XML Parsing failed for: " + targetFile + " XMLException:" + e.getMessage());
            if (trace)
                AC.recorder().recordException(e, LOG_TAG);
            return null;
        } catch (Throwable e) {
            // Catches everything else, including I/O failures and runtime errors from the parser,
            // so that one bad file never ends a scan of many files.
            AC.recorder().msg(LOG_TAG, "XML Parsing failed for: " + targetFile + " Throwable:" + e.getMessage());
            if (trace)
                AC.recorder().recordException(e, LOG_TAG);
            return null;
        }
        return configDoc;
    }

    /**
     * Parses one file and returns its bounded task-flow definitions keyed by flow name, each
     * stamped with the cleaned relative path as its original definition document. Top-level rules,
     * beans, activities, templates and metadata resources are not read here, and nothing is added
     * to any description map. The result is an empty map when the file is missing, unparseable or
     * has no definitions.
     */
    public static Map createTaskFlowModelTemplate(String   webCenterAppType,
                                                  String   basePath,
                                                  String   relativePath) {

        Map taskFlowDefinitionsMap = new HashMap();

        // The path is cleaned before it is used both to build the file location and as the value
        // stamped on every returned flow, so both agree.
        relativePath    = Java5AnnotationUtils.cleanRelativePath(relativePath);
        
        String targetFile          = Java5AnnotationUtils.appendFilePaths(basePath, relativePath);
        AdfcConfigDocument configDocument = createDocument(targetFile);

        // Returning the empty map already created above keeps the result non-null for callers.
        if (null == configDocument) {
            return taskFlowDefinitionsMap;
        }
        
        AdfcConfigType adfcConfigType = configDocument.getAdfcConfig();

        //Task Flow Definitions //
        TaskFlowDefinitionType[] taskFlowDefinitionTypes = adfcConfigType.getTaskFlowDefinitionArray();

        // No web-app description or ADF description exists in this mode, so both are passed as
        // null into the builders below, and the relative path serves as the source-definition
        // document.
        J2EEWebAppDescription  webAppDescription = null;
        String                 taskFlowSourceDefinitionDoc = relativePath;
        ADFDescription         adfDescription = null;
        
        // An empty array would just produce an empty map, so the check only avoids an unnecessary
        // call.
        if (null !=  taskFlowDefinitionTypes && 0 < taskFlowDefinitionTypes.length)   {
            taskFlowDefinitionsMap = createModelForTaskFlows(webCenterAppType,
                                                             webAppDescription,
                                                             adfDescription,
                                                             taskFlowSourceDefinitionDoc,
                                                             taskFlowDefinitionTypes);

        }

         // Runs over whatever the map holds; for the empty map nothing happens.
         Iterator itr = taskFlowDefinitionsMap.values().iterator();
         while ( itr.hasNext() )    {
             ADFTaskFlow adfTaskFlow = (ADFTaskFlow)itr.next();
             adfTaskFlow.setOriginalDefinitionDoc(relativePath);
         }

         return taskFlowDefinitionsMap;
    }


    /**
     * Builds an ADFDescription for one file and registers it in adfDescriptionMap under the
     * cleaned relative path, then processes any metadata resources the file lists through
     * ADFDescriptionFactory, sharing the same map. Because the file's own entry is stored before
     * those resources are visited, a resource list that names an already-processed path, including
     * this same file, is skipped instead of being parsed again. A missing or unparseable file
     * leaves the map unchanged.
     */
    public static void process(String   webCenterAppType,
                               J2EEWebAppDescription webAppDescription,
                               Map       adfDescriptionMap,
                               String    basePath,
                               String    relativePath) {

        // The cleaned path is the key used for the description map and for the duplicate check on
        // metadata resources, so cleaning must happen before either is used.
        relativePath = Java5AnnotationUtils.cleanRelativePath(relativePath);
        
        String targetFile  = Java5AnnotationUtils.appendFilePaths(basePath, relativePath);
        // A null document means the file was absent or failed to parse; it was already logged, so
        // the file is silently left out of the map.
        AdfcConfigDocument configDocument = createDocument(targetFile);
        if (null == configDocument) {
            return;
        }

        // The relative path is passed twice, next to the absolute target file, along with the
        // owning web-app description.
        ADFDescription adfDescription =
            new ADFDescription(relativePath, targetFile, relativePath, webAppDescription);


        //<adfc-config xmlns="http://xmlns.oracle.com/adf/controller" version="1.2" id="adfc-config">
        AC.recorder().msg(LOG_TAG, "Processing file:" + targetFile);


        // id and version are read only for the log line below; when the version attribute is
        // absent the empty string is logged.
        AdfcConfigType adfcConfigType = configDocument.getAdfcConfig();
        String id = adfcConfigType.getId();
        String fileVersion = "";
        if (null != adfcConfigType.getVersion()) {
            fileVersion = adfcConfigType.getVersion().getStringValue();
        }

        AC.recorder().msg(LOG_TAG, "file version:" + fileVersion + " id:" + id);

        // The file-level description and display name are computed here (defaulting to "n/a" and
        // to the id respectively) but are not passed to any model object in this method.
        DescriptionDocument.Description description = adfcConfigType.getDescription();
        String docLevelDescription = getDescription(description);


        DisplayNameDocument.DisplayName displayNameObj = adfcConfigType.getDisplayName();
        String docLevelDisplayName = getDisplayName(displayNameObj, id);

        // Content placed directly under the root, outside any task-flow definition, is collected
        // into one synthetic flow whose name, display name, description and type are fixed
        // literals, so every file gets an unbounded flow with the same name.
        ADFTaskFlow adfUnboundedTaskFlow =
            new ADFTaskFlow(webCenterAppType,
                            "unbounded task flow",
                            "Unbounded TaskFlow",
                            "Unbounded TaskFlow",
                            "unbounded",
                            relativePath,
                            webAppDescription);

        //<control-flow-rule xmlns="http://xmlns.oracle.com/adf/controller" id="rule1">
        ControlFlowRuleDocument.ControlFlowRule[] controlFlowRules = adfcConfigType.getControlFlowRuleArray();
        // Order matters only in that all three sections must fill the unbounded flow before the
        // hasActivities check below; rules refer to activities by id and do not need them to exist
        // yet.
        if (null !=  controlFlowRules && 0 < controlFlowRules.length)   {
            addModelForControlFlowRules(adfUnboundedTaskFlow, controlFlowRules);
        }


        //<managed-bean xmlns="http://xmlns.oracle.com/adf/controller" id="__5">
        ManagedBeanDocument.ManagedBean[] managedBeans = adfcConfigType.getManagedBeanArray();
        // Beans are linked to both the description and the unbounded flow, so the description must
        // already exist at this point.
        if (null !=  managedBeans && 0 < managedBeans.length)   {
            addModelForManagedBeans(webCenterAppType,
                                    webAppDescription, 
                                    adfDescription,
                                    adfUnboundedTaskFlow, 
                                    managedBeans);
        }

        //<activity xmlns="http://xmlns.oracle.com/adf/controller" id="__6">
        ActivityType[] activityTypes = adfcConfigType.getActivityArray();
        // Each activity is built and added individually; a failing activity is logged and skipped
        // without affecting the others.
        if (null !=  activityTypes && 0 < activityTypes.length)   {
            addModelForActivities(webCenterAppType,
                                  webAppDescription, 
                                  adfUnboundedTaskFlow, 
                                  activityTypes);
        }
        
        // A flow with only rules or beans and no activities is not added to the description, so
        // its beans and rules are dropped from the model together with it.
        if ( adfUnboundedTaskFlow.hasActivities() ) {
            adfDescription.addTaskFlow(adfUnboundedTaskFlow);
        }else {
            AC.recorder();
            Recorder.info.msg(LOG_TAG,
                          "skipped adding taskflow to ADF Description. No Activities in Taskflow. taskflowName:" +
                          adfUnboundedTaskFlow.getName() +
                          " definitionDoc:" + adfUnboundedTaskFlow.getOriginalDefinitionDoc());
        }
                
        //Task Flow Definitions //
        TaskFlowDefinitionType[] taskFlowDefinitionTypes =
            adfcConfigType.getTaskFlowDefinitionArray();

        // Bounded definitions and templates record the description's relative path as their source
        // document rather than the raw argument.
        String taskFlowSourceDefinitionDoc = adfDescription.getRelativePath();
        
        // Definitions come back keyed by flow name and are merged into the description; only flows
        // that have activities are in the map.
        if (null !=  taskFlowDefinitionTypes && 0 < taskFlowDefinitionTypes.length)   {
            Map taskFlowDefinitionsMap =
                createModelForTaskFlows(webCenterAppType,
                                        webAppDescription,
                                        adfDescription, 
                                        taskFlowSourceDefinitionDoc,
                                        taskFlowDefinitionTypes);
            
            adfDescription.addTaskFlows(taskFlowDefinitionsMap);
        }

        // Task Flow Definitions templates //
        TaskFlowDefinitionType[] taskFlowDefinitionTemplatesTypes =
            adfcConfigType.getTaskFlowTemplateArray();
        // Templates use the same element type as definitions and go through the same builder, so
        // they also become "bounded" flows and are added to the description's task flows alongside
        // them.
        if (null !=  taskFlowDefinitionTemplatesTypes && 0 < taskFlowDefinitionTemplatesTypes.length)   {
            Map taskFlowTemplatesMap = 
                createModelForTaskFlows(webCenterAppType,
                                        webAppDescription,
                                        adfDescription, 
                                        taskFlowSourceDefinitionDoc,
                                        taskFlowDefinitionTemplatesTypes);
            
            adfDescription.addTaskFlows(taskFlowTemplatesMap);
        }
        

        // The entry is stored before the metadata resources are walked, which is what stops a
        // resource chain that leads back to this file from reprocessing it.
        adfDescriptionMap.put(relativePath, adfDescription);

        //metadata-resource import views, model, task flows
        com.oracle.xmlns.adf.controller.String[] metadataResources = adfcConfigType.getMetadataResourceArray();
        // Each listed resource path is resolved against the same base path as this file, not
        // against this file's own directory.
        for (int i = 0; i < metadataResources.length; i++) {
            // getString trims the text and returns null when it is blank; that null is then passed
            // to cleanRelativePath unchanged.
            String metadataResourceFileRelativePath = getString(metadataResources[i]);
            metadataResourceFileRelativePath = Java5AnnotationUtils.cleanRelativePath(metadataResourceFileRelativePath);
            
            String metadataResoureceFile =
                Java5AnnotationUtils.appendFilePaths(basePath, metadataResourceFileRelativePath);

            // The key check uses the cleaned path, the same form under which each file registers
            // itself, so "a/b.xml" listed twice is parsed only once.
            if (!adfDescriptionMap.containsKey(metadataResourceFileRelativePath)) {
                AC.recorder().msg(LOG_TAG,
                                  "Processing metadata resource." +
                                  " defined in:" + targetFile + " metadata resource relativePath:" +
                                  metadataResourceFileRelativePath + " absolutePath:" +
                                  metadataResoureceFile);

                // Recursion goes through the factory rather than straight back into process, so
                // the factory decides how the resource file is handled; the shared map carries the
                // results back.
                ADFDescriptionFactory.process(webCenterAppType,
                                              webAppDescription,
                                              adfDescriptionMap,
                                              basePath,
                                              metadataResourceFileRelativePath);
            } else {
                // Skips are logged only under trace, because large applications often list the
                // same resource in many files.
                if (trace)
                    AC.recorder().msg(LOG_TAG,
                                      "Processing metadata resource skipped - Already processed." +
                                      " defined in:" + targetFile + " metadata resource relativePath:" +
                                      metadataResourceFileRelativePath + " absolutePath:" +
                                      metadataResoureceFile);
            }
        }

    }

    /**
     * Builds one bounded ADFTaskFlow per definition and returns them keyed by flow name. A
     * definition without an id, one whose flow ends up with no activities, or one whose processing
     * throws is logged and left out, and the loop continues with the next. Later definitions whose
     * names collide with earlier ones replace them in the map.
     */
    private static Map createModelForTaskFlows(String webCenterAppType,
                                               J2EEWebAppDescription webAppDescription,
                                               ADFDescription adfDescription, 
                                               String taskFlowSourceDefinitionDoc,
                                               TaskFlowDefinitionType[] taskFlowDefinitionTypes) {

        ManagedBeanDocument.ManagedBean[] managedBeans = null;
        ControlFlowRuleDocument.ControlFlowRule[] controlFlowRules = null;
        ActivityType[] activityTypes = null;
        RefType templateReference = null;

        // A HashMap is used, so the order of definitions in the file is not kept in the returned
        // map.
        Map taskFlowDefinitionMap = new HashMap();    
        
        // Declared outside the loop so the catch block can report which definition failed.
        String taskFlowId = "";
        for (int i = 0; i < taskFlowDefinitionTypes.length; i++) {
            try {
                TaskFlowDefinitionType taskFlowDefinitionType =
                    taskFlowDefinitionTypes[i];
                taskFlowId = taskFlowDefinitionType.getId();
                // Whitespace-only ids count as missing; the untrimmed id is what is used below
                // when the check passes.
                if ( null == taskFlowId || 0 == taskFlowId.trim().length()) {
                    AC.recorder();
                    Recorder.warn.msg(LOG_TAG,
                                  "Skipped processing task Flow definition." +
                                  " reason: id required but is null or empty.");
                    continue;
                }
                    
                DescriptionDocument.Description description = taskFlowDefinitionType.getDescription();
                String taskFlowDescription = getDescription(description);

                DisplayNameDocument.DisplayName displayName = taskFlowDefinitionType.getDisplayName();
                // With no display-name element, or a blank one, the definition's id is used as its
                // display name.
                String taskFlowDisplayName = getDisplayName(displayName, taskFlowId);

                AC.recorder();
                Recorder.warn.msg(LOG_TAG,
                                  "Processing task Flow definition. id:" + taskFlowId );

                // Every flow built here is typed "bounded" and carries the shared source document
                // passed in, the same for all definitions in the file.
                ADFTaskFlow adfTaskFlow =
                    new ADFTaskFlow(webCenterAppType,
                                    taskFlowId,
                                    taskFlowDisplayName,
                                    taskFlowDescription,
                                    "bounded", 
                                    taskFlowSourceDefinitionDoc,
                                    webAppDescription);

                //<activity xmlns="http://xmlns.oracle.com/adf/controller" id="__6">
                activityTypes = taskFlowDefinitionType.getActivityArray();
                // Activities are added before beans and rules; each builder catches its own
                // per-element failures, so a bad activity does not prevent the beans or rules from
                // being added.
                if (null !=  activityTypes && 0 < activityTypes.length) {
                    addModelForActivities(webCenterAppType,
                                          webAppDescription,
                                          adfTaskFlow, 
                                          activityTypes);
                }

                //<managed-bean xmlns="http://xmlns.oracle.com/adf/controller" id="__5">
                managedBeans = taskFlowDefinitionType.getManagedBeanArray();
                if (null !=  managedBeans && 0 < managedBeans.length) {
                    addModelForManagedBeans(webCenterAppType,
                                            webAppDescription, 
                                            adfDescription,
                                            adfTaskFlow, 
                                            managedBeans);
                }

                //<control-flow-rule xmlns="http://xmlns.oracle.com/adf/controller" id="rule1">
                controlFlowRules = taskFlowDefinitionType.getControlFlowRuleArray();
                if (null !=  controlFlowRules && 0 < controlFlowRules.length)   {
                    addModelForControlFlowRules(adfTaskFlow, controlFlowRules);
                }

                //template-reference
                templateReference = taskFlowDefinitionType.getTemplateReference();
                // A null default is passed, so a flow without a template reference, or with blank
                // document or id text, stores null for both values.
                String templateReferenceDoc = getRefDocument(templateReference, null);
                String templateReferenceID = getRefId(templateReference, null);
                adfTaskFlow.setTemplateReferenceDoc(templateReferenceDoc);
                adfTaskFlow.setTemplateReferenceId(templateReferenceID);
                
                // hasActivities is checked only after every section is filled, so a definition
                // that declares only beans or rules is still dropped.
                if ( adfTaskFlow.hasActivities() )
                    taskFlowDefinitionMap.put(adfTaskFlow.getName(), adfTaskFlow);
                else {
                    AC.recorder();
                    Recorder.info.msg(LOG_TAG,
                                  "skipped adding taskflow to ADF Description. No Activities in Taskflow. taskflowName:" +
                                  adfTaskFlow.getName() +
                                  " definitionDoc:" + adfTaskFlow.getOriginalDefinitionDoc());
                }                

            } 
            catch(Throwable t) {
                // Any failure for one definition is recorded with its index and id, including the
                // stack trace regardless of the trace flag, and the loop moves on.
                AC.recorder().msg(LOG_TAG,
                                  "Taskflow entity creation failed - for TaskFlowDefinition[" + i + "]" +
                                  " adfTaskflow name:" + taskFlowId);
                AC.recorder().recordException(t, LOG_TAG);
                
            }

        }  //TaskFlowDefinition
        
        return taskFlowDefinitionMap;
    }

    /**
     * Dispatches each activity on its runtime XMLBeans type to the matching builder and adds the
     * result to the flow. Parent-action, task-flow-return and save-point-restore activities are
     * deliberately ignored, and any other type falls through every branch without producing a
     * model object or a message.
     */
    private static void addModelForActivities(String  webCenterAppType,
                                              J2EEWebAppDescription webAppDescription, 
                                              ADFTaskFlow adfTaskFlow, ActivityType[] activityTypes) {

        // Each activity has its own try/catch so that a failing cast or builder error skips only
        // that activity.
        for(int j=0;j<activityTypes.length;j++)
        {
            // The activity's id, description and display name are computed up front for every
            // activity, whichever branch is taken.
            try {
                ActivityType activityType = activityTypes[j];
             
                //id="__6"
                String activityId = activityType.getId();
                //<description/>
                String activityDescription = getDescription(activityType.getDescription());
                //<display-name>__6</display-name>
                String activityName = getDisplayName(activityType.getDisplayName(), activityId);            
    
                // These source-definition values are read from the flow but are not passed on;
                // each builder reads what it needs from the flow itself.
                String taskFlowSourceDefinitionDoc = adfTaskFlow.getTaskFlowSourceDefinitionDoc();
                String taskFlowSourceDefinitionId = adfTaskFlow.getTaskFlowSourceDefinitionId();

                // Both the generated Impl class and the public interface are tested, and the value
                // is then cast to the Impl class, because the builders take the Impl type.
                if (activityType instanceof MethodCallDocumentImpl.MethodCallImpl ||
                    activityType instanceof MethodCallDocument.MethodCall) {
                    ADFMethodCallActivity methodCallActivity =
                        createModelForActivityMethodCall(webCenterAppType,
                                                         webAppDescription, 
                                                         adfTaskFlow,
                                                         (MethodCallDocumentImpl.MethodCallImpl)activityType);
                    adfTaskFlow.addMethodCallActivity(methodCallActivity); 
                }
                else if (activityType instanceof RouterDocumentImpl.RouterImpl ||
                         activityType instanceof RouterDocument.Router ) {
                    ADFRouterActivity routerActivity = 
                        createModelForActivityRouter(webCenterAppType,
                                                     webAppDescription, 
                                                     adfTaskFlow,
                                                     (RouterDocumentImpl.RouterImpl)activityType);
                    adfTaskFlow.addRouterActivity(routerActivity);
                }
                else if (activityType instanceof TaskFlowCallDocumentImpl.TaskFlowCallImpl ||
                         activityType instanceof TaskFlowCallDocument.TaskFlowCall) {
                    ADFTaskFlowCallActivity adfTaskFlowCallActivity =
                        createModelForActivityTaskFlowCall(webCenterAppType,
                                                           webAppDescription, 
                                                           adfTaskFlow,
                                                           (TaskFlowCallDocumentImpl.TaskFlowCallImpl)activityType);
                    adfTaskFlow.addTaskFlowCallActivity(adfTaskFlowCallActivity);                    
                }
                else if (activityType instanceof UrlViewDocumentImpl.UrlViewImpl ||
                         activityType instanceof UrlViewDocument.UrlView) {
                    UrlViewDocumentImpl.UrlViewImpl urlView = (UrlViewDocumentImpl.UrlViewImpl)activityType;
                    ADFUrlViewActivity urlViewActivity =
                        createModelForActivityUrlView(webCenterAppType,
                                                      webAppDescription, 
                                                      adfTaskFlow,
                                                      urlView);
                    adfTaskFlow.addUrlViewActivity(urlViewActivity);
                }
                else if (activityType instanceof ViewDocumentImpl.ViewImpl ||
                         activityType instanceof ViewDocument.View) {
                    ADFViewActivity viewActivity = createModelForActivityView(
                                                            webCenterAppType,
                                                            webAppDescription, 
                                                            adfTaskFlow,
                                                            activityType);
                    adfTaskFlow.addViewActivity(viewActivity);
                }
                else if ((activityType instanceof ParentActionDocumentImpl.ParentActionImpl ) ||
                    (activityType instanceof ParentActionDocument.ParentAction) ||
                    (activityType instanceof TaskFlowReturnDocumentImpl.TaskFlowReturnImpl ) ||
                    (activityType instanceof TaskFlowReturnDocument.TaskFlowReturn) ||
                    (activityType instanceof SavePointRestoreDocumentImpl.SavePointRestoreImpl) ||
                    (activityType instanceof SavePointRestoreDocument.SavePointRestore) ) {
                    // these activity types are ignored
                }
            }
            catch(Throwable t) {
                // The message includes the array index because a failing activity may have no
                // usable id.
                AC.recorder().msg(LOG_TAG,
                                  "Taskflow entity creation failed - for ActivityType[" + j + "]" +
                                  " adfTaskflow name:" + adfTaskFlow.getName());
                AC.recorder().recordException(t, LOG_TAG);                
            }

        } //activityTypes
    }

    /**
     * Converts each control-flow rule into an ADFControlFlowRule holding its navigation cases and
     * adds it to the flow. A rule with no from-activity-id is skipped; a case with no
     * to-activity-id is skipped alone while the rest of its rule is kept. If anything throws
     * part-way through a rule, that whole rule is lost, because it is added to the flow only after
     * all of its cases have been processed.
     */
    private static void addModelForControlFlowRules(ADFTaskFlow adfTaskFlow,
                                                    ControlFlowRuleDocument.ControlFlowRule[] controlFlowRules) {

        for (int i = 0; i < controlFlowRules.length; i++) {
            try {
                ControlFlowRuleDocument.ControlFlowRule controlFlowRule = controlFlowRules[i];
                // getString returns null for both an absent element and whitespace-only text, so
                // the check below only needs the null test in practice.
                String fromActivityId =
                        getString(controlFlowRule.getFromActivityId());
                if ( null == fromActivityId || 0 == fromActivityId.trim().length()) {
                    AC.recorder();
                    Recorder.warn.msg(LOG_TAG,
                                  "control flow rule index:" + i +
                                  " Skipped processing. reason: fromActivityId required." +
                                  " fromActivityid:" + fromActivityId);
                    continue;
                }
                
                // The trimmed id, e.g. " home " becoming "home", is what the rule and its cases'
                // default display names use.
                fromActivityId = fromActivityId.trim();

                ControlFlowCaseType[] controlFlowCases =
                    controlFlowRule.getControlFlowCaseArray();
                ADFControlFlowRule adfControlFlowRule =
                    new ADFControlFlowRule(fromActivityId);
                // The rule inherits the owning flow's source document so it can later be traced
                // back to its file.
                adfControlFlowRule.setTaskFlowSourceDefinitionDoc(adfTaskFlow.getTaskFlowSourceDefinitionDoc());

                // A rule with no cases is still added to the flow, with an empty case list.
                for (int j = 0; j < controlFlowCases.length; j++) {
                    ControlFlowCaseType controlFlowCase =
                        controlFlowCases[j];
                    String caseId = controlFlowCase.getId();
                    String description =
                        getDescription(controlFlowCase.getDescription());
                    // When a case has no display name, the rule's from-activity id is used
                    // instead.
                    String displayName =
                        getDisplayName(controlFlowCase.getDisplayName(),
                                       fromActivityId /*use the from activity name as display name*/);

                    String toActivityId = getString(controlFlowCase.getToActivityId()); 
                    // continue here only leaves the inner loop iteration, so the rule keeps any
                    // valid cases before and after this one.
                    if ( null == toActivityId || 0 == toActivityId.trim().length()) {
                        AC.recorder();
                        Recorder.warn.msg(LOG_TAG,
                                      "control flow rule index:" + i +
                                      " Skipped processing. reason: toActivityId required." +
                                      " toActivityid:" + toActivityId);
                        continue;
                    }

                    FromOutcomeDocument.FromOutcome fromOutcomeObj = controlFlowCase.getFromOutcome();
                    // "n/a" stands for both an absent and a blank from-outcome; a present value is
                    // trimmed, e.g. " save " becoming "save".
                    String fromOutcome = "n/a";
                    if (null != fromOutcomeObj &&
                        0  != fromOutcomeObj.getStringValue().trim().length() ) {
                        fromOutcome = fromOutcomeObj.getStringValue().trim();
                    }

                    FromActionDocument.FromAction fromActionObj = controlFlowCase.getFromAction();
                    String fromAction = "n/a";
                    if (null !=  fromActionObj &&
                        0 != fromActionObj.getStringValue().trim().length() ) {
                        fromAction = fromActionObj.getStringValue().trim();
                    }

                    // The outcome and the target activity id are the case's identity; the
                    // from-action is set separately and also defaults to "n/a".
                    ADFControlFlowCase adfControlFlowCase = new ADFControlFlowCase(fromOutcome, toActivityId);
                    adfControlFlowCase.setFromAction(fromAction);

                    AC.recorder().msg(LOG_TAG,
                                      "control flow rule index:" + i +
                                      " processed. fromOutcome: " + fromOutcome +
                                      " toActivityId: " + toActivityId +
                                      " fromActivityId: " + fromActivityId +
                                      " fromAction: " + fromAction);

                    adfControlFlowRule.addNavigationCase(adfControlFlowCase);

                } //controlFlowCases
    
                // Adding only after every case has been handled means the flow never holds a
                // partly built rule.
                adfTaskFlow.addControlFlowRule(adfControlFlowRule);
                
            }catch(Throwable t) {
                // A failure logs the rule index and the flow name and records the stack trace,
                // then moves on to the next rule.
                AC.recorder().msg(LOG_TAG,
                                  "Taskflow entity creation failed - for controlFlowRules[" + i + "]" +
                                  " adfTaskflow name:" + adfTaskFlow.getName());
                AC.recorder().recordException(t, LOG_TAG);                
            }            

        } //controlFlowRules
    }

    /**
     * Creates an ADFManagedBean for each managed-bean element and adds it to the flow, defaulting
     * name, class and scope to "n/a" when absent or blank and trimming them otherwise. Beans are
     * tied to both the description (which may be null) and the flow. A failure on one bean logs
     * only the exception's message, without a stack trace, and continues with the next.
     */
    private static void addModelForManagedBeans(String  webCenterAppType,
                                                J2EEWebAppDescription webAppDescription, 
                                                ADFDescription adfDescription, 
                                                ADFTaskFlow adfTaskFlow,
                                                ManagedBeanDocument.ManagedBean[] managedBeans) {

        // The loop index and working variables are declared outside the loop so the catch block
        // can report the index of the failing bean.
        int    j=0;
        ManagedBeanDocumentImpl.ManagedBeanImpl managedBean = null;
        String managedBeanNameValue = null;
        String managedBeanClassValue = null;
        com.oracle.xmlns.adf.controller.String managedBeanClassObj;
        String managedBeanScopeValue = null;
        
        for(j=0;j<managedBeans.length;j++)
        {
            try {
                
            // The element is cast to its Impl class; if the runtime type differs, the resulting
            // exception is caught and only this bean is skipped.
            managedBean = (ManagedBeanDocumentImpl.ManagedBeanImpl)managedBeans[j];

            managedBeanNameValue = "n/a";
            com.oracle.xmlns.adf.controller.String managedBeanNameObj =
                managedBean.getManagedBeanName();

            // Each field is checked for a missing element, missing text and whitespace-only text
            // before trimming, so "  myBean " becomes "myBean" while "   " becomes "n/a".
            if (null != managedBeanNameObj &&
                null != managedBeanNameObj.getStringValue()  &&
                0 != managedBeanNameObj.getStringValue().trim().length() ) {
                managedBeanNameValue = managedBeanNameObj.getStringValue().trim();
            }
            
            managedBeanClassValue = "n/a";
            managedBeanClassObj =
                    managedBean.getManagedBeanClass();
            
            if (null != managedBeanClassObj &&
                null != managedBeanClassObj.getStringValue()  &&
                0 != managedBeanClassObj.getStringValue().trim().length() ) {
                 managedBeanClassValue = managedBeanClassObj.getStringValue().trim();
            }
            
            managedBeanScopeValue = "n/a";
            ManagedBeanScopeDocument.ManagedBeanScope managedBeanScope =
                managedBean.getManagedBeanScope();

            if (null != managedBeanScope &&
                null !=  managedBeanScope.getStringValue() &&
                0 != managedBeanScope.getStringValue().trim().length() ) {
                managedBeanScopeValue = managedBeanScope.getStringValue().trim();
            }

            // Logged at the default level for every bean so the values actually used, including
            // the "n/a" defaults, are visible.
            AC.recorder().msg(LOG_TAG,
                              "ManagedBean name: " + managedBeanNameValue +
                              " class: " + managedBeanClassValue +
                              " scope: " + managedBeanScopeValue);

            // The flow's source document and id are passed alongside the flow so the bean can
            // record where it was defined.
            ADFManagedBean jsfManagedBean =
                new ADFManagedBean(webCenterAppType,
                                   managedBeanNameValue,
                                   managedBeanClassValue,
                                   managedBeanScopeValue,
                                   adfDescription,
                                   adfTaskFlow,
                                   webAppDescription,
                                   adfTaskFlow.getTaskFlowSourceDefinitionDoc(),
                                   adfTaskFlow.getTaskFlowSourceDefinitionId());

            adfTaskFlow.addManagedBean(jsfManagedBean);
                
            }catch(Throwable t) {
                // Unlike the other builders' handlers, this one does not call recordException, so
                // only the message text is logged.
                AC.recorder().msg(LOG_TAG,
                                  "Taskflow entity creation failed - for ManagedBean[" + j + "]" +
                                  " adfTaskflow name:" + adfTaskFlow.getName() + " reason:" + t.getMessage());                
            }

        }
    }

    /**
     * Builds a view activity from an element that must carry a non-blank id and a non-blank page;
     * if either is missing it logs a warning and returns null. The id is trimmed, and the display
     * name defaults to it.
     */
    private static ADFViewActivity createModelForActivityView(
                                         String  webCenterAppType,
                                         J2EEWebAppDescription webAppDescription, 
                                         ADFTaskFlow adfTaskFlow,
                                         ActivityType activityType) {
        // The value is cast to the Impl class; the dispatcher only routes view elements here.
        ViewDocumentImpl.ViewImpl view = (ViewDocumentImpl.ViewImpl)activityType;
        
        String viewID = view.getId();
        // The id is rejected when it is null or whitespace-only; otherwise it is trimmed before
        // use.
        if ( null == viewID || 0 == viewID.trim().length()) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                            "Skipped processing view." +
                            " reason: id required." +
                            " id:" + view.getId());
            return null;
        }

        viewID = viewID.trim();
                                
        String viewDisplayName = getDisplayName(view.getDisplayName(), viewID); 
        String viewDiscription = getDescription(view.getDescription());
        // getString returns null for both a missing page element and blank page text, so a
        // whitespace-only page also counts as missing.
        String viewPage = getString(view.getPage());

        // The warning prints the page element itself, not its text, because the text was null or
        // blank.
        if ( null == viewPage) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                            "Skipped processing view."  +
                            " reason: page required." +
                            " id:" + viewID + " page:" + view.getPage());
            return null;
        }
        
        // The page is passed trimmed, because getString trims the value.
        return new ADFViewActivity(webCenterAppType, viewID, viewDisplayName, viewDiscription, 
                                     adfTaskFlow, webAppDescription, viewPage);
    }

    /**
     * Builds a URL-view activity whose url expression must be present and non-blank; otherwise it
     * logs a warning and returns null. The id is trimmed and also serves as the default display
     * name.
     */
    private static ADFUrlViewActivity createModelForActivityUrlView(
                                          String webCenterAppType,
                                          J2EEWebAppDescription webAppDescription, 
                                          ADFTaskFlow adfTaskFlow,
                                          UrlViewDocumentImpl.UrlViewImpl urlView) {
        String id   = urlView.getId();

        if ( null == id || 0 == id.trim().length()) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                            "Skipped processing viewUrl." +
                            " reason: id required." +
                            " id:" + id);
            return null;
        }

        id = id.trim();

        String displayName = getDisplayName(urlView.getDisplayName(), id);
        String description = getDescription(urlView.getDescription());
        // The url is an Expression element; a missing element and an element with blank text are
        // checked separately so each gets its own warning.
        Expression expression = urlView.getUrl();
        if ( null == expression)  {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG, "Skipped processing viewUrl." +
                              " reason: url required." +
                              " id:" + id + " url:null");
            return null;
        }
        
        // The expression's text value is what is stored; it is checked only after trimming
        // but is stored untrimmed.
        String urlExpresson = expression.getStringValue();                
        if ( 0 == urlExpresson.trim().length()) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG, "Skipped processing viewUrl." +
                              " reason: url required." +
                              " id:" + id + " url:" + urlExpresson);
            return null;
        }
                
        // The untrimmed text value is passed as the activity's URL expression.
        return new ADFUrlViewActivity(webCenterAppType, id, displayName, description, adfTaskFlow,
                                        webAppDescription, urlExpresson);
    }

    /**
     * Builds a task-flow-call activity and classifies it as LOCAL, INTERNAL, REMOTE_APP or
     * REMOTE_APP_URL from which of task-flow-reference and remote-app-url are present. A call is
     * rejected (null is returned) when its id is blank, when neither element exists, when there is
     * no remote URL and the reference has no id, or when the remote URL text is blank and there is
     * no reference.
     */
    private static ADFTaskFlowCallActivity createModelForActivityTaskFlowCall(
                                                      String webCenterAppType,
                                                      J2EEWebAppDescription  webAppDescription,
                                                      ADFTaskFlow            adfTaskFlow,
                                                      TaskFlowCallDocumentImpl.TaskFlowCallImpl taskFlowCall) {

        String id   = taskFlowCall.getId();
        if ( null == id || 0 == id.trim().length()) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                            "Skipped processing taskFlowCall." +
                            " reason: taskFlowCall.id required." +
                            " id:" + id);
            return null;
        }

        id = id.trim();

        String description = getDescription(taskFlowCall.getDescription());
        String displayName = getDisplayName(taskFlowCall.getDisplayName(), id);

        
        // The activity object is created before validation finishes, but it is returned only if
        // all checks below pass.
        ADFTaskFlowCallActivity adfTaskFlowCallActivity =
            new ADFTaskFlowCallActivity(webCenterAppType,
                                        id,
                                        displayName,
                                        description, 
                                        adfTaskFlow,
                                        webAppDescription);

        //<task-flow-reference> or <remote-app-url>
        RefType refType = taskFlowCall.getTaskFlowReference();
        // Either element on its own is enough at this point; the checks below decide whether what
        // is present can be used.
        Expression remoteAppUrl = taskFlowCall.getRemoteAppUrl();
        // Example: a call with neither a task-flow-reference nor a remote-app-url element is
        // rejected here.
        if ( null == refType  && null ==  remoteAppUrl) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                "Skipped processing taskFlowCall." +
                " reason: either taskFlowReference or RemoteAppUrl must be defined." +
                " taskFlowCall.id:" + id);
            return null;
        }

        // Both helpers fall back to "n/a" when the reference is missing or blank, and later checks
        // compare against that text.
        String taskFlowReferenceDoc = getRefDocument(refType, "n/a");
        String taskFlowReferenceID = getRefId(refType, "n/a");
        // Without a remote URL, the reference id is the only way to find the called flow, so it is
        // required.
        if ( null == remoteAppUrl && taskFlowReferenceID.equals("n/a")) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                            "Skipped processing taskFlowCall." +
                            " reason: since RemoteAppUrl does not exist, reference document id is required." +
                            " taskFlowCall.id:" + id);
            return null;
        }

        // Example: no remote URL and a reference with only an id gives LOCAL; adding a document
        // gives INTERNAL; a remote URL alone gives REMOTE_APP; a remote URL plus a reference gives
        // REMOTE_APP_URL.
        String type = null;
        if ( null == remoteAppUrl ) {
            if ( taskFlowReferenceDoc.equals("n/a") )
                type = "LOCAL";
            else //has a taskFlowRefenceDoc, so must be referencing a task flow wihtin this file            
                type = "INTERNAL";
        }
        else {
            if ( null == refType ) {
                type = "REMOTE_APP";
            }
            else {
                type = "REMOTE_APP_URL";
            }
        }

        // Both stay null unless a remote URL element exists and has non-blank text.
        String remoteAppUrlId = null;
        String remoteUrlExpression = null;
        
        if ( null != remoteAppUrl ) {
            remoteUrlExpression = remoteAppUrl.getStringValue();
            // A remote URL element with blank text is treated as absent: with no reference there
            // is nothing left to call, so the call is skipped.
            if ( null == remoteUrlExpression || 0 == remoteUrlExpression.trim().length()) {
                if ( null == refType ) {
                    AC.recorder();
                    Recorder.warn.msg(LOG_TAG,
                        "Skipped processing taskFlowCall." +
                        " reason: remoteAppUrl is null or empty." +
                        " since taskFlowReference is not defined, remoteAppUrl must be defined." +
                        " taskFlowCall.id:" + id + 
                        " remoteAppUrl:" + remoteUrlExpression);
                    return null;
                }
                else {
                    // With a reference present, the blank URL is dropped and the type is
                    // recomputed from the reference document just as in the no-URL case, e.g.
                    // REMOTE_APP_URL becomes LOCAL when no document is given.
                    if ( taskFlowReferenceDoc.equals("n/a") ) {
                        AC.recorder();
                        Recorder.warn.msg(LOG_TAG,
                            "changed type from:" + type + " to:" + "LOCAL" +
                            " for taskFlowCall.id:" + id);

                        type = "LOCAL";

                    }
                    else {//has a taskFlowRefenceDoc, so must be referencing a task flow wihtin this file
                        AC.recorder();
                        Recorder.warn.msg(LOG_TAG,
                            "changed type from:" + type + " to:" + "INTERNAL" +
                            " for taskFlowCall.id:" + id);
                        type = "INTERNAL";
                        
                    }
                }
            }
            else {
                // Only a usable URL contributes its element id and trimmed expression; in the
                // downgrade case above, remoteAppUrlId stays null.
                remoteAppUrlId = remoteAppUrl.getId();
                remoteUrlExpression =  remoteUrlExpression.trim();
            }
        }        

        // The reference values are stored even for remote types, so they may hold "n/a".
        adfTaskFlowCallActivity.setTaskFlowReferenceDoc(taskFlowReferenceDoc);
        adfTaskFlowCallActivity.setTaskFlowReferenceId(taskFlowReferenceID);
        adfTaskFlowCallActivity.setRemoteAppUrlId(remoteAppUrlId);
        adfTaskFlowCallActivity.setRemoteUrlExpression(remoteUrlExpression);
        adfTaskFlowCallActivity.setType(type);

        return adfTaskFlowCallActivity;
    }

    /**
     * Builds a router activity that requires a non-blank id and a default-outcome, then adds each
     * case that has both a non-blank expression and an outcome. Cases missing either one are
     * skipped with a warning; a case with a blank id only triggers a warning and is still added.
     */
    private static ADFRouterActivity createModelForActivityRouter(
                                         String webCenterAppType,
                                         J2EEWebAppDescription  webAppDescription,
                                         ADFTaskFlow            adfTaskFlow,
                                         RouterDocumentImpl.RouterImpl router) { 
    
        String id = router.getId();
        if ( null == id || 0 == id.trim().length()) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                            "Skipped processing router." +
                            " reason: id required." +
                            " router.id:" + id);
            return null;
        }
        
        id = id.trim();

        // getString returns null for a missing or blank default-outcome, so both count as missing
        // and the router is rejected.
        String defaultOutcome = getString(router.getDefaultOutcome());
        if ( null == defaultOutcome) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                            "Skipped processing router." +
                            " reason: default-outcome is required but is null or empty." +
                            " router.id:" + id);
            return null;
        }
        
        String routerDescription = getDescription(router.getDescription());            
        String routerDisplayName = getDisplayName(router.getDisplayName(), id);
        // Cases are read before the activity is created but are added to it one at a time below; a
        // router with zero cases is still returned.
        RouterDocument.Router.Case[] cases = router.getCaseArray();
        
        ADFRouterActivity adfRouterActivity = new ADFRouterActivity(webCenterAppType,
                                                                    id, routerDisplayName, 
                                                                    routerDescription, adfTaskFlow,
                                                                    webAppDescription);

        // Each case is validated on its own, so one bad case does not drop the router or its other
        // cases.
        for (int k = 0;k < cases.length; k++) {
            RouterDocument.Router.Case aCase = cases[k];
            String aCaseId = aCase.getId();
            // A missing case id is only a warning; the case continues and is added with that null
            // or blank id.
            if ( null ==  aCaseId || 0 == aCaseId.trim().length()) {
                AC.recorder();
                Recorder.warn.msg(LOG_TAG,
                                "Router case id is null or empty." +
                                " router.id:" + id);
            }
            
            Expression routerCaseExpression = aCase.getExpression();
            // All three levels are checked (missing element, null text, blank text) before the
            // expression text is read.
            if (null == routerCaseExpression || 
                null == routerCaseExpression.getStringValue() ||
                0 == routerCaseExpression.getStringValue().trim().length()) {
                AC.recorder();
                Recorder.warn.msg(LOG_TAG,
                                "Skipped processing router case." +
                                " reason: expression is required but is null or empty." +
                                " router.id:" + id);
                continue;
            }
                
            String routerCaseExpressionId = routerCaseExpression.getId();
            // The expression text is stored untrimmed, unlike the outcome, which getString trims.
            String routerCaseExpressionStr =  routerCaseExpression.getStringValue();
            String caseOutcome = getString(aCase.getOutcome());   
            // A blank or missing outcome skips this case only; the warning includes the case id to
            // identify it.
            if ( null == caseOutcome) {
                AC.recorder();
                Recorder.warn.msg(LOG_TAG,
                                "Skipped processing router case." +
                                " reason: outcome is required but is null or empty." + 
                                " router.id:" + id + " caseId:" + aCaseId);
                continue;
            }
                
            // The case id, the expression element's id, the expression text and the outcome are
            // stored together on the router.
            adfRouterActivity.addRouterCase(aCaseId,
                                            routerCaseExpressionId,
                                            routerCaseExpressionStr, 
                                            caseOutcome);
        }
        
        return adfRouterActivity;
    }

    /**
     * Builds a method-call activity that requires a non-blank id and a non-blank method
     * expression, and records the outcome settings. A fixed-outcome that is set but blank rejects
     * the whole activity, while a blank to-string is just left null.
     */
    private static ADFMethodCallActivity createModelForActivityMethodCall(
                                             String webCenterAppType,
                                             J2EEWebAppDescription  webAppDescription,
                                             ADFTaskFlow            adfTaskFlow,
                                             MethodCallDocumentImpl.MethodCallImpl methodCall) {

        String id   = methodCall.getId();
        if ( null == id || 0 == id.trim().length()) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                            "Skipped processing methodCall." +
                            " reason: id required." +
                            " methodCall.id:" + id);
            return null;
        }

        id = id.trim();
        
        String description = getDescription(methodCall.getDescription());
        String displayName = getDisplayName(methodCall.getDisplayName(), id);

        // A method element whose text is only whitespace is rejected together with a missing
        // element.
        MethodExpression methodExpression = methodCall.getMethod();
        if ( null == methodExpression || 0 == methodExpression.getStringValue().trim().length()) {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                              "Skipped processing methodCall." +
                              " reason: methodExpression is required but is null or empty." +
                              " methodCall.id:" + id);
            return null;
        }

        // The trimmed method expression is what the activity stores.
        String methodExpressionStr =  methodExpression.getStringValue().trim() ;                
        
        MethodCallDocument.MethodCall.Outcome outcome =
            methodCall.getOutcome();
        
        // Stays null when no fixed-outcome is set; the separate flag passed below records whether
        // one was set at all.
        String fixedOutcome = null;
        // The outcome element is optional; when it is missing, no fixed-outcome or to-string is
        // recorded.
        if (null != outcome && outcome.isSetFixedOutcome()) {
            if ( null == outcome.getFixedOutcome() ||
                 0 == outcome.getFixedOutcome().toString().trim().length()) {
                AC.recorder();
                Recorder.warn.msg(LOG_TAG,
                                  "Skipped processing methodCall." +
                                  " reason: isSetFixedOutcome is true but fixedOutcome is null or empty." +
                                  " methodCall.id:" + id);
                return null;
            }
            
            fixedOutcome = outcome.getFixedOutcome().toString().trim();
        }

        // A to-string value is kept only when it is set, present and non-blank, and it is stored
        // as given by toString(), untrimmed.
        String setToString = null;
        if (null != outcome && outcome.isSetToString() &&
            null !=  outcome.getToString() &&
            0 != outcome.getToString().toString().trim().length() ) {

            setToString = outcome.getToString().toString();
        }

        ADFMethodCallActivity adfMethodCallActivity = 
            new ADFMethodCallActivity(webCenterAppType,
                                      id,
                                      displayName,
                                      description, 
                                      adfTaskFlow,
                                      webAppDescription);
        
        // Both the values and the raw "is set" flags are passed, so the flags are true whenever
        // the elements are present, even when their values came out null.
        adfMethodCallActivity.setOutcome(fixedOutcome);
        adfMethodCallActivity.setSetToString(setToString);
        adfMethodCallActivity.setFixedOutcome(null != outcome && outcome.isSetFixedOutcome());
        adfMethodCallActivity.setToString(null != outcome && outcome.isSetToString());
        adfMethodCallActivity.setMethodExpression(methodExpressionStr);

        return adfMethodCallActivity;

    }

    /**
     * Returns the trimmed display-name text, or the given default (usually the element's id) when
     * the element is missing or blank; e.g. "  Home " becomes "Home".
     */
    private static String getDisplayName(DisplayNameDocument.DisplayName displayNameObj, String defaultValue) {
        String displayName = defaultValue;
        if (null != displayNameObj &&
            0 != displayNameObj.getStringValue().trim().length()) {
            displayName = displayNameObj.getStringValue().trim();
        }
        return displayName;
    }

    /**
     * Returns the trimmed description text, or "n/a" when the element is missing or
     * whitespace-only, so callers never get null.
     */
    private static String getDescription(DescriptionDocument.Description desciptionObj) {
        String description = "n/a";
        if (null != desciptionObj &&
            0 != desciptionObj.getStringValue().trim().length()) {
            description = desciptionObj.getStringValue().trim();
        }
        return description;
    }
    
    /**
     * Same as the one-argument form, but the given default replaces a null result, i.e. a missing
     * element or blank text.
     */
    private static String getString(com.oracle.xmlns.adf.controller.String adfString, String defaultValue) {
        String str = getString( adfString);
        if ( null == str) {
            str = defaultValue;
        }            
        return str;
    }
    
    /**
     * Returns the trimmed text of the element, or null when the element is missing or its text is
     * blank; most required-field checks in this class rely on that null.
     */
    private static String getString(com.oracle.xmlns.adf.controller.String adfString) {
        String str =null;
        if (null != adfString &&
            0 != adfString.getStringValue().trim().length()) {
            str = adfString.getStringValue().trim();
        }            
        return str;
    }

    /**
     * Returns the trimmed document text of a reference, or the default when the reference, its
     * document element or its text is missing or blank.
     */
    private static String getRefDocument(RefType refType, String defaultValue) { 
        if ( null == refType )
            return defaultValue;

        if ( null != refType.getDocument() && 
            0 != refType.getDocument().getStringValue().trim().length()) 
            return refType.getDocument().getStringValue().trim();
        
        return defaultValue;
    }
    
    /**
     * Same rule as getRefDocument applied to the reference's id element; callers pass "n/a" or
     * null as the default and test for that value.
     */
    private static String getRefId(RefType refType, String defaultValue) {
         if ( null == refType )
             return defaultValue;
         
         if ( null != refType.getId() && 
             0 != refType.getId().getStringValue().trim().length()) 
             return refType.getId().getStringValue().trim();
         
         return defaultValue;
     }

}
