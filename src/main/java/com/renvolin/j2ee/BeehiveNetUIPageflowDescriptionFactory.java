/*
 * Reads Struts 1.1 configuration XML from a web application's archive and turns it into
 * BeehiveNetUIPageflowDescription objects that are attached to the J2EEWebAppDescription as
 * resource consumers. createUsingInitParamEntry walks the servlets of every web component and
 * marks those that belong to Struts or a pageflow. For each marked servlet it passes every init
 * param whose name starts with "config" to processStrutsConfigFile. createUsingPaths passes one
 * known path to the same method. processStrutsConfigFile unmarshals the file with JAXB and builds
 * a description only when the controller declares a controllerClass property, then adds global
 * forwards, form beans, and action mappings with their forwards. Diagnostics and JAXB failures go
 * to the AC recorder under one log tag.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Action;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Controller;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.FormBean;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Forward;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.SetProperty;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.StrutsConfig;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEJarIF;
import com.renvolin.util.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * A factory for creating and attaching an {@link BeehiveNetUIPageflowDescription} to a {@link J2EEWebAppDescription}.
 */
public class BeehiveNetUIPageflowDescriptionFactory {
  /**
   * Servlet class names in the form createUsingInitParamEntry accepts as servletClasses; a servlet
   * whose class equals one of them is marked in the first pass.
   */
  public static final String[] STRUTS_ACTION_SERVLETS = 
    { 
      "org.apache.struts.action.ActionServlet"
    };
  
  /**
   * Tag attached to every recorder message and recorded exception from this factory.
   */
  private static final String LOG_TAG = "StrutsDescriptionFactory";
  /**
   * Prefix that selects which servlet init params name a configuration file, and that
   * processStrutsConfigFile strips from the config name to derive the display name and module
   * directory.
   */
  private static final String CONFIG_PREFIX = "config";

  /**
   * The class holds only static methods, so the private constructor prevents instances.
   */
  private BeehiveNetUIPageflowDescriptionFactory() {
  }
  
  /**
   * Creates a "URI" string from an action class.
   * The URI has ".jpf" appended.  All periods (.) are replaced with
   * slashes (/) and a slash is placed at the string index 0.  For example: 
   * "org.apache.someaction" becomes "/org/apache/someaction.jpf"
   * @param actionClass
   * @return A "URI" String
   */
  private static String createURIFromActionClass(final String actionClass) {
    StringBuffer tmp = new StringBuffer(actionClass);

    // The slash is inserted before the loop, so the loop scans it too but leaves it unchanged,
    // while every dot in the class name becomes a path separator; "a.B" becomes "/a/B" here.
    tmp.insert(0, '/');
    for(int i=0; i < tmp.length(); i++) {
      if (tmp.charAt(i) == '.') {
        tmp.setCharAt(i, '/');
      }
    }
    // The suffix is appended after the replacement loop, so its own dot is kept.
    tmp.append(".jpf");
    return tmp.toString();
  }
  
  /**
   * Processes a Struts configuration file (xml) and returns a BeehiveNetUIPageflowDescription that represents 
   * the Struts description.
   * @param webAppDescription The J2EEWebAppDescription whose archive holds the struts configuration file.
   * @param configName The configuration name (for example config or config.customer)
   * @param relativePath The path within the archive where the configuration file resides
   * @param useRelativePath Passed on to each created StrutsAction
   * @param relativeDir The module directory used when the config name does not start with "config"
   * @param isPageflow True if the configuration belongs to a pageflow
   * @return An BeehiveNetUIPageflowDescription representing the Struts definition, or null if none was created
   */
  private static BeehiveNetUIPageflowDescription processStrutsConfigFile(
      final J2EEWebAppDescription webAppDescription, 
      final String configName, 
      final String relativePath, 
      final boolean useRelativePath,
      final String relativeDir,
      final boolean isPageflow) throws IOException {
    ArchiveFile archiveFile = webAppDescription.getArchiveFile();
    InputStream inputStream = null;

    // A missing entry yields null, and the method returns null before any parsing, so callers see
    // no description and no exception.
    inputStream = archiveFile.getEntryInputStream(relativePath);
    if (inputStream == null) {
      return null;
    }
    
    StrutsConfig strutsConfigDescriptor = null;
    try {
      // The context is built from the generated binding package on every call, so each file is
      // parsed with a fresh unmarshaller.
      JAXBContext context =JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.struts_config_1_1");

      Unmarshaller unmarshaller = context.createUnmarshaller();
      strutsConfigDescriptor = (StrutsConfig)unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
    }
    catch (JAXBException ex) {
      // A file that cannot be bound is recorded and reported as null rather than thrown, so one
      // bad config does not stop the caller's loop.
      AC.recorder().recordException(ex, LOG_TAG);
      return null;
    }
    finally {
      // Runs on both the success path and the JAXB failure path, so the archive stream is closed
      // before any further work; an IOException from close propagates to the caller.
      inputStream.close();      
    }

    AC.recorder().msg(LOG_TAG, "Processing Struts Configuration: " + relativePath);

    // Only the entry's own file name is kept for the description, not its archive path.
    String fileName = archiveFile.getEntryFile(relativePath).getName();
    
    String displayName = null;
    String moduleDir = null;

    // If the config name starts with prefix 'config', then we know there's a config file
    // with a suffix of the same name (i.e. period version of configuration name, e.g. config.customer).
    // This knowledge is needed for the resource display name.
    if (configName.startsWith(CONFIG_PREFIX)) {
      // For example, if name is config.customer, then config name is customer and URL is /customer
      if (configName.length() > CONFIG_PREFIX.length()) {
        // Skips the prefix plus one separator character: "config.customer" has length 15,
        // substring(7) gives "customer", and moduleDir becomes "/customer".
        displayName = configName.substring(CONFIG_PREFIX.length()+1, configName.length());
        moduleDir = "/" + displayName;      
      }
      else {
        // In this case, the configName is "config"; in fact nothing was after "config".
        displayName = ".";
        // The bare "config" param maps to an empty module directory rather than "/".
        moduleDir = "";
      }
    }
    else {
      // Names outside the config convention take the directory supplied by the caller instead of
      // one derived from the name.
      displayName = configName;
      moduleDir = relativeDir;
    }

    Controller controller = strutsConfigDescriptor.getController();
    // Stays null unless a controllerClass set-property is found; in that case the method returns
    // null without reading forwards, form beans or actions.
    String controllerClassName = null;
    
    if (controller != null) {
      controller.getClassName();
      controller.getProcessorClass();
      List setPropertyList = controller.getSetProperty();

      if (setPropertyList != null && setPropertyList.size() > 0) {
        Iterator setPropertyIterator = setPropertyList.iterator();

        while (setPropertyIterator.hasNext()) {
          SetProperty prop = (SetProperty)setPropertyIterator.next();
          String name = prop.getProperty();
          String value = prop.getValue();

          // Only the first controllerClass property counts; the break ignores any later duplicate.
          if ("controllerClass".equals(name)) {
            controllerClassName = value;
            break;
          }
        }
      }
    }

    BeehiveNetUIPageflowDescription pageflowDescription = null;
    
    if (controllerClassName != null) {
      // The controller class doubles as the pageflow's identity: "pkg.MyController" yields the URI
      // "/pkg/MyController.jpf", which is passed to the constructor and also set as the URI.
      String uri = createURIFromActionClass(controllerClassName);
      
      pageflowDescription = new BeehiveNetUIPageflowDescription(uri,  fileName, moduleDir, webAppDescription);
      pageflowDescription.setPageflowControllerClass(controllerClassName);
      pageflowDescription.setURI(uri);
      
      if (strutsConfigDescriptor.getGlobalForwards() != null) {
        // One container with an empty name parents all global forwards; each forward is registered
        // on the pageflow inside the loop, and the container itself is added only after the loop.
        StrutsGlobalForwards globalForwardResourceDescription = new StrutsGlobalForwards("", pageflowDescription); 
        Iterator globalForwardIterator = strutsConfigDescriptor.getGlobalForwards().getForward().iterator();
        while (globalForwardIterator.hasNext()) {
          Forward forward = (Forward)globalForwardIterator.next();
          String name = forward.getName();
          String path = forward.getPath();
          forward.getRedirect();
          forward.getClassName();
    
          AC.recorder().msg(LOG_TAG, "Global Forward: Path: " + forward.getPath() + " Name: " + name);
          StrutsForward strutsForward = new StrutsForward(
                  name,
                  path,
                  forward.getRedirect(),
                  forward.getClassName(),
                  globalForwardResourceDescription);
          pageflowDescription.addForward(strutsForward);
        }
        pageflowDescription.addResourceDescription(globalForwardResourceDescription);
      }
      
      if (strutsConfigDescriptor.getFormBeans() != null) {
        Iterator formBeanIterator = strutsConfigDescriptor.getFormBeans().getFormBean().iterator();
  
        while (formBeanIterator.hasNext()) {
          FormBean formBean = (FormBean)formBeanIterator.next();
          // Form beans are copied by name and type only, without a parent resource.
          StrutsFormBean strutsFormBean = new StrutsFormBean(formBean.getName(), formBean.getType());
          pageflowDescription.addFormBean(strutsFormBean);
        }
      }
      
      if (strutsConfigDescriptor.getActionMappings() != null) {
        // An action-mappings element with no actions is skipped entirely, so its default type is
        // never read.
        if (strutsConfigDescriptor.getActionMappings().getAction().size() > 0) {
          String defaultType = strutsConfigDescriptor.getActionMappings().getType();

          Iterator actionIterator = strutsConfigDescriptor.getActionMappings().getAction().iterator();

          while (actionIterator.hasNext()) {
            Action action = (Action)actionIterator.next();

            String formBeanName = action.getName();
            String actionClass = action.getType();
            String actionName = action.getPath();
            String forwardAttribute = action.getForward2();
            action.getParameter();
            if (actionClass == null) {
              // An action without its own type inherits the type declared on the enclosing
              // action-mappings element.
              actionClass = defaultType;
            }
            AC.recorder().msg(LOG_TAG, "Action: formBeanName: " + formBeanName + " actionClass: " + actionClass + " actionName: " + actionName + " forwardAttribute: " + forwardAttribute);
            String actionClassName = actionClass;
            if (actionClassName == null) {
              // When neither the action nor the mappings give a type, the action is recorded under
              // the "$JSPForward$" marker class name, which also keeps it out of the URI
              // derivation below.
              actionClassName = "$JSPForward$";
            }
            StrutsAction strutsAction = new StrutsAction(
                actionName,
                actionClassName,
                useRelativePath,
                pageflowDescription);
            if (isPageflow && (pageflowDescription.getURI() == null)) {
              if (!actionClassName.equals("$JSPForward$")) {
                String actionUri = createURIFromActionClass(strutsAction.getActionClass());
                pageflowDescription.setURI(actionUri);
                int index = actionUri.lastIndexOf('/');
                actionUri.substring(index, actionUri.length());
                actionUri.substring(0, index);
              }
            }
    
            // Process forward attribute
            if (forwardAttribute != null && forwardAttribute.length() > 0) {
              // A forward attribute on the action becomes a forward named after the action path,
              // with no redirect value and the action's class name; for path "/begin" and forward
              // "index.jsp", it yields a forward named "/begin" pointing at "index.jsp".
              String forwardName = actionName;
              String forwardPath = forwardAttribute;
              String forwardRedirect = null; 
              String forwardClassName = actionClassName;
    
              AC.recorder().msg(LOG_TAG, "\tForward Attribute: Path: " + forwardPath + " Name: " + forwardName + " Redirect: " + forwardRedirect + " ClassName: " + forwardClassName);
              StrutsForward strutsForward = new StrutsForward(
                      forwardName,
                      forwardPath,
                      forwardRedirect,
                      forwardClassName,
                      strutsAction);
              // This forward is added before the nested forward elements are read.
              strutsAction.addForward(strutsForward);
            }
            
            Iterator actionForwardIterator = action.getForward().iterator();
            while (actionForwardIterator.hasNext()) {
              Forward forward = (Forward)actionForwardIterator.next();
                
              AC.recorder().msg(LOG_TAG, "\tForward: Path: " + forward.getPath() + " Name: " + forward.getName() + " Redirect: " + forward.getRedirect() + " ClassName: " + forward.getClassName());
              // Nested forward elements are copied field by field, with the action as their
              // parent.
              StrutsForward strutsForward = new StrutsForward(
                      forward.getName(),
                      forward.getPath(),
                      forward.getRedirect(),
                      forward.getClassName(),
                      strutsAction);
              strutsAction.addForward(strutsForward);
            }
            // Each action is attached to the pageflow only after all of its forwards have been
            // added.
            pageflowDescription.addResourceDescription(strutsAction);
          }
        }
      }
    }
    
    // Null when the entry, the parse or the controllerClass property was missing.
    return pageflowDescription;
  }
  
  /**
   * Creates BeehiveNetUIPageflowDescription instances for the servlets of the given J2EEWebAppDescription, using
   * the configuration files named by the servlets' "config" init params.
   * @param webAppDescription The J2EEWebAppDescription
   * @param servletClasses Optional servlet class names that mark a servlet as Struts or Pageflow owned
   * @param includeInitParamNames Optional init param names to include (null means include all)
   * @param excludeInitParamNames Optional init param names to exclude (null means exclude none)
   * @param isPageflow True if the servlets are pageflow servlets
   * @return A List of {@link BeehiveNetUIPageflowDescription}
   */
  public static List createUsingInitParamEntry(
      final J2EEWebAppDescription webAppDescription,
      final String []servletClasses,
      final String[] includeInitParamNames,
      final String[] excludeInitParamNames,
      final boolean isPageflow) {
    // Holds only descriptions that were actually created; the same descriptions are also attached
    // to the web app description as they are found.
    List strutsDescriptions = new ArrayList();
    BeehiveNetUIPageflowDescription pageflowDescription = null;
    
    Iterator componentIterator = webAppDescription.getComponents().iterator();

    while (componentIterator.hasNext()) {
      J2EEComponent component = (J2EEComponent)componentIterator.next();
      J2EEJarIF jar = component.getJar();

      // Components whose jar is not a web app are skipped.
      if (jar instanceof J2EEWebApp) {
        J2EEWebApp webApp = (J2EEWebApp)jar;
        Iterator servletIterator = webApp.getServlets().iterator();
  
        while (servletIterator.hasNext()) {
          J2EEServlet servlet = (J2EEServlet) servletIterator.next();
          // Set by either of the first two passes and gates the third; a servlet matched by class
          // never goes through the init-param check.
          boolean markServlet = false;
          
          // Pass 1: Mark servlet as Struts-owned based on servlet classname
          if (servletClasses != null) {
            for (int i=0; i < servletClasses.length; i++) {
              if (servletClasses[i].equals(servlet.getServletClass())) {
                if (isPageflow) {
                  // The function label is written on the servlet itself, so marking changes the
                  // servlet model even if no configuration file is found later.
                  servlet.setFunction("BEA.Pageflow");
                }
                else {
                  servlet.setFunction("Apache.Struts");
                }
                markServlet = true;
                break;
              }
            }
          }

          // Pass 2: Mark servlet as Struts-owned based on initParams.
          // This is only applicable for the case in which the servlet is Struts-owned
          // and servlet class not known.
          if (!isPageflow) {
            if (!markServlet) {
              Iterator initParamIterator = servlet.getInitParamEntries().iterator();
  
              while (initParamIterator.hasNext()) {
                J2EEInitParamEntry entry = (J2EEInitParamEntry)initParamIterator.next();
                String name = entry.getName();
                String value = entry.getValue();
    
                // A servlet counts as Struts-owned if any init param is named
                // struts-servlet-mapping, or has a value that contains "struts" and ends in
                // ".xml"; for example, the value "/WEB-INF/struts-config.xml" matches.
                if (name != null && name.equals("struts-servlet-mapping")) {
                  servlet.setFunction("Apache.Struts");
                  markServlet = true;
                  break;
                }
                else if (value != null && (value.indexOf("struts") != -1 && value.endsWith(".xml"))) {
                  servlet.setFunction("Apache.Struts");
                  markServlet = true;
                  break;
                }
              }
            }
          }

          // Pass 3: For each servlet that is classed as a known Struts or Pageflow servlet,
          // create a Pageflow Description for each init param
          // that starts with config
          if (markServlet) {
            Iterator initParamIterator = servlet.getInitParamEntries().iterator();

            while (initParamIterator.hasNext()) {
              J2EEInitParamEntry entry = (J2EEInitParamEntry)initParamIterator.next();
              String name = entry.getName();
              
              // Only init params whose name begins with "config" are treated as configuration
              // paths; all others are ignored.
              if (name.startsWith(CONFIG_PREFIX) == false) {
                continue;
              }

              String value = entry.getValue();

              boolean excluded = false;
              
              // Exclusion is checked first and wins, so a name present in both lists is skipped.
              if (excludeInitParamNames != null) {
                for (int i=0; i < excludeInitParamNames.length; i++) {
                  String targetInitParamName = excludeInitParamNames[i];
                  if (targetInitParamName.equals(name)) {
                    excluded = true;
                    break;
                  }
                }
              }

              if (excluded == true) {
                continue;
              }

              boolean included = false;
              
              if (includeInitParamNames != null) {
                // Objective is to break out of loop if init param is included.
                // It is worth noting that the include list can be empty (in which case the init param is never included).
                for (int i=0; i < includeInitParamNames.length; i++) {
                  String targetInitParamName = includeInitParamNames[i];
                  if (targetInitParamName.equals(name)) {
                    included = true;
                    break;
                  }
                }
              }
              else {
                included = true;
              }

              if (included) {
                String relativeDir = null;
                String targetDirPrefix = "/WEB-INF";
                // Values under /_pageflow are resolved against the classes directory, so
                // "/_pageflow/struts-config.xml" becomes
                // "/WEB-INF/classes/_pageflow/struts-config.xml" with the relative dir "classes/";
                // other values pass through unchanged with a null relative dir.
                if (value.startsWith("/_pageflow")) {
                  value = "/WEB-INF/classes" + value;
                  relativeDir = "classes/";
                }
                else {
                  AC.recorder().msg(LOG_TAG, "Skipping creation of StrutsDesription. name: " + name + " value: " + value);
                }
                try {
                  // Actions found this way are created with relative paths turned off, unlike in
                  // createUsingPaths.
                  pageflowDescription = processStrutsConfigFile(webAppDescription, name, value, false, relativeDir, isPageflow);
                  if (pageflowDescription != null) {
                    // Each created description is attached to the web app before it is returned in
                    // the list, so callers need not attach it again.
                    webAppDescription.addResourceConsumer(pageflowDescription);
                    strutsDescriptions.add(pageflowDescription);
                  }
                }
                catch (IOException ex) {
                  AC.recorder().recordException(ex, LOG_TAG);
                }
              }
            }
          }
        }
      }
    }

    // Empty when no servlet is marked or no configuration file yields a controllerClass.
    return strutsDescriptions;
  }

  /**
   * Creates a BeehiveNetUIPageflowDescription using the given J2EEWebAppDescription, as well as additional arguments
   * @param webAppDescription The J2EEWebAppDescription
   * @param configName The Struts configuration property name (for example config or config.customer)
   * @param fileName The path of the Struts configuration file within the archive
   * @param relativeDir The relative path from the root of the J2EE module to where the configuration file resides
   * @param isPageflow True if the configuration belongs to a pageflow
   * @return The BeehiveNetUIPageflowDescription, or null if none was created
   */
  public static BeehiveNetUIPageflowDescription createUsingPaths(
      final J2EEWebAppDescription webAppDescription,
      final String configName,
      final String fileName, 
      final String relativeDir,
      final boolean isPageflow) throws IOException {
    BeehiveNetUIPageflowDescription pageflowDescription = null;
    // Creates the actions with relative paths turned on and, unlike createUsingInitParamEntry,
    // lets an IOException from reading the entry reach the caller.
    pageflowDescription = processStrutsConfigFile(webAppDescription, configName, fileName, true, relativeDir, isPageflow);
    if (pageflowDescription != null) {
      // Attach the description to the J2EEWebAppDescription
      webAppDescription.addResourceConsumer(pageflowDescription);
    }
    // Null when the file is absent, unparseable or declares no controllerClass, and in that case
    // nothing is attached.
    return pageflowDescription;
  }
}
