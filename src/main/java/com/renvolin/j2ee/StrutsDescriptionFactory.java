/*
 * Builds StrutsDescription models from Struts configuration XML files stored in a web
 * application's archive. createUsingInitParamEntry scans the servlets of every web-app component
 * and tags those it recognises as Struts or pageflow servlets. It then passes each qualifying
 * "config"-prefixed init parameter to processStrutsConfigFile, while createUsingPaths does the
 * same for one path the caller supplies. processStrutsConfigFile unmarshals the XML with JAXB,
 * derives a display name and module directory from the config name, then attaches global forwards,
 * form beans and actions with their forwards. Each non-null result is registered on the
 * J2EEWebAppDescription as a resource consumer before it is returned.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Action;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.FormBean;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Forward;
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
 * This class is used to create StrutsDescription(s) from a set of parameters.
 */
public class StrutsDescriptionFactory
{

  /**
   * Fully qualified servlet class names, in the same form as the servletClasses array that
   * createUsingInitParamEntry compares against J2EEServlet.getServletClass().
   */
  public static final String[] STRUTS_ACTION_SERVLETS =
    {
      "org.apache.struts.action.ActionServlet" };

  /**
   * Init parameter names must start with this to be read as config files, and
   * processStrutsConfigFile derives module names from what follows it: "config" alone is the
   * default module, while "config/admin" yields module "admin" because one separator character
   * after the prefix is skipped.
   */
  public static final String CONFIG_PREFIX = "config";

  private static final String LOG_TAG = "StrutsDescriptionFactory";

  /**
   * default no-argument constructor
   */
  private StrutsDescriptionFactory()
  {
  }

  /**
   * utility method to create the mapping to the JPF file based on the
   * action class default mapping is action class => XXX.jpf
   * XXX.jpf => XXX.java (e.g., package.subpackage.fred => /package/subpackage/fred.jpf => package/subpackage/fred.java
   * 
   * Note:  This does not create the prefix for the pageflow controller directory name
   * Note:  Only works for mappings of the action class to controller class.  The mapping of Java Source
   * to JPF Source files is done in the function that calls this method.
   * 
   * @param actionClass
   * @return
   */
  private static String createURIFromActionClass(String actionClass)
  {
    // Turns a dotted class name into a slash-separated jpf path: "pkg.sub.Fred" gains a leading
    // '/' ("/pkg.sub.Fred"), every '.' becomes '/' ("/pkg/sub/Fred"), and ".jpf" is appended,
    // giving "/pkg/sub/Fred.jpf".
    StringBuffer tmp = new StringBuffer(actionClass);
    // first character is always '/'
    tmp.insert(0, '/');
    // convert all '.' to '/'
    for (int i = 0; i < tmp.length(); i++)
    {
      if (tmp.charAt(i) == '.')
      {
        tmp.setCharAt(i, '/');
      }
    }
    tmp.append(".jpf");
    return tmp.toString();
  }

  /**
   * private utility function to process a specific struts-config file
   * 
   * @param webAppDescription
   * @param configName
   *          : key of the struts-config entry or user specified name
   * @param relativePath
   * @param useRelativePath
   * @param isPageflow
   *          : true if this struts configuration is pageflow.
   * @return
   * @throws IOException
   */
  private static StrutsDescription processStrutsConfigFile(
    J2EEWebAppDescription webAppDescription,
    String configName,
    String relativePath,
    boolean useRelativePath,
    String relativeDir,
    boolean isPageflow)
    throws IOException
  {
    ArchiveFile archiveFile = webAppDescription.getArchiveFile();
    InputStream inputStream = null;
    // A null stream means the archive has no entry at relativePath; returning null lets both
    // public callers skip registration without treating it as an error.
    inputStream = archiveFile.getEntryInputStream(relativePath);

    if (inputStream == null)
      return null;

    StrutsConfig strutsConfigDescriptor = null;

    // A new JAXB context is built for the struts_config_1_1 binding package on every call; an
    // unmarshalling failure is recorded through AC.recorder() and yields null rather than an
    // exception.
    try
    {
      // create the JAXB context
      JAXBContext jc =
        JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.struts_config_1_1");
      // create an Unmarshaller
      Unmarshaller unmarshaller = jc.createUnmarshaller();

      strutsConfigDescriptor =
        (StrutsConfig) unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
    }
    catch (JAXBException ex)
    {
      AC.recorder().recordException(ex, LOG_TAG);
      return null;
    }
    finally
    {
      // The stream is closed here after success or failure alike. Because this block returns null
      // when close fails, that null replaces whatever the try produced, including a successfully
      // parsed descriptor.
      try
      {
        inputStream.close();
      }
      catch (IOException e)
      {
        return null;
      }
    }

    // process module/application struts-config configuration

    AC
      .recorder()
      .msg(
        LOG_TAG,
        "Processing Struts Configuration: "
          + relativePath);

    // Only the entry file's own name (its getName()) is kept for the description, not the relative
    // path it was read from.
    String fileName = archiveFile.getEntryFile(relativePath).getName();
    
    String displayName = null;
    String moduleDir = null;
    
    // Names from init parameters always carry the prefix: "config" maps to display "." with an
    // empty moduleDir, and "config/admin" maps to "admin" with moduleDir "/admin", since the
    // substring starts one past the prefix. A name like "configX" (length 7) gives an empty
    // display name and moduleDir "/". Names without the prefix, as createUsingPaths may pass, are
    // used unchanged and take relativeDir as the module directory.
    if (configName.startsWith(CONFIG_PREFIX))
    {
      if (configName.length() > CONFIG_PREFIX.length())
      {
        displayName = configName.substring(CONFIG_PREFIX.length() + 1, configName.length());
        moduleDir = "/" + displayName;
      }
      else
      {
        displayName = ".";
        moduleDir = "";
      }
    }
    else
    {
      displayName = configName;
      moduleDir = relativeDir;
    }
    
    StrutsDescription strutsDescription =
      new StrutsDescription(displayName, fileName, moduleDir,
        webAppDescription, isPageflow);

    // All global forwards share one StrutsGlobalForwards owner with an empty action path; each
    // forward is added to the StrutsDescription, and the owner is registered only after the loop
    // and only when the config has a global-forwards section.
    if (strutsConfigDescriptor.getGlobalForwards() != null)
    {
      StrutsGlobalForwards globalForwardResourceDescription =
        new StrutsGlobalForwards("", strutsDescription);
      Iterator iterator2 =
        strutsConfigDescriptor.getGlobalForwards().getForward().iterator();
      while(iterator2.hasNext())
      {
        Forward forward = (Forward)iterator2.next();
        String name = forward.getName();
        String path = forward.getPath();
        forward.getRedirect();
        forward.getClassName();
        AC
          .recorder()
          .msg(
            LOG_TAG,
            "Global Forward: Path: "
              + forward.getPath()
              + " Name: "
              + name);
        // StrutsForward trims the path at the first '?' and then at the first ".do", so
        // "/login.do?x=1" is stored as "/login".
        StrutsForward strutsForward =
          new StrutsForward(
            name,
            path,
            forward.getRedirect(),
            forward.getClassName(),
            globalForwardResourceDescription);
        strutsDescription.addForward(strutsForward);
      }
      strutsDescription.addResourceDescription(globalForwardResourceDescription);
    }


    // Each form-bean entry becomes a StrutsFormBean holding its name and type; the formBeanName
    // read for actions below is only logged, not resolved against these.
    if (strutsConfigDescriptor.getFormBeans() != null)
    {
      Iterator iterator = strutsConfigDescriptor.getFormBeans().getFormBean().iterator();
      while (iterator.hasNext())
      {
        FormBean formBean = (FormBean)iterator.next();
        StrutsFormBean strutsFormBean =
          new StrutsFormBean(formBean.getName(), formBean.getType());
        strutsDescription.addFormBean(strutsFormBean);
      }
    }

    // Actions are processed only when an action-mappings section exists and holds at least one
    // action; otherwise the else branch stores placeholder controller values.
    if (strutsConfigDescriptor.getActionMappings() != null &&
      strutsConfigDescriptor.getActionMappings().getAction().size() > 0)
    {
      // The type attribute of the action-mappings section is the fallback class for any action
      // that declares no type of its own.
      String defaultType = strutsConfigDescriptor.getActionMappings().getType();
      Iterator iterator = strutsConfigDescriptor.getActionMappings().getAction().iterator();

      while (iterator.hasNext())
      {
        Action action = (Action)iterator.next();

        String formBeanName = action.getName();
        String actionClass = action.getType();
        String actionName = action.getPath();
        // This value, logged as the forward attribute, is separate from the nested forwards read
        // through getForward() below and becomes a pseudo forward when non-empty.
        String forwardAttribute = action.getForward2();

        if (actionClass == null)
          actionClass = defaultType;

        AC
          .recorder()
          .msg(
            LOG_TAG,
            "Action: formBeanName: "
              + formBeanName
              + " actionClass: "
              + actionClass
              + " actionName: "
              + actionName
              + " forwardAttribute: "
              + forwardAttribute);

        // temporary type if no action class is specified
        // the type will never be declared as an attribute of the action.
        if (actionClass == null)
          actionClass = "$JSPForward$";

        // An action with neither its own type nor a default type reaches this point with the
        // "$JSPForward$" marker, which also keeps it out of the pageflow controller derivation
        // below.
        StrutsAction strutsAction =
          new StrutsAction(
            actionName,
            actionClass,
            useRelativePath,
            strutsDescription);

        // if we are processing a pageflow configuration AND
        // the controller class was NOT explicitly specified in the
        // pageflow controller 'uri' construct (pageflow-controller uri)
        // then we need to walk the struts configuration entities
        // until we find how to map from the action class to the jpf
        // controller class.
        if (isPageflow && strutsDescription.getURI() == null &&
            !actionClass.equals("$JSPForward$"))
        {
          // The controller URI comes from the action class, e.g. "pkg.sub.Ctl" gives
          // "/pkg/sub/Ctl.jpf"; the getURI() test in the condition keeps a URI already present on
          // the description from being overwritten.
          String uri = createURIFromActionClass(strutsAction.getActionClass());
          strutsDescription.setURI(uri);
          
          // The URI always starts with '/', so the offset is at least 0: "/pkg/sub/Ctl.jpf" splits
          // into file name "/Ctl.jpf" (leading slash kept) and relative path "/pkg/sub", and a
          // class with no package, "Ctl", splits into "/Ctl.jpf" and "".
          int nameOffset = uri.lastIndexOf('/');
          
          String controllerFileName = uri.substring(nameOffset, uri.length());
          String controllerRelativePath = uri.substring(0, nameOffset);

          BEAPageflowControllerDescription pageflowControllerDescription =
            new BEAPageflowControllerDescription(
              controllerFileName,
              controllerRelativePath,
              strutsDescription);
          
          // the action class name is used as the pageflow controller class
          strutsDescription.setPageflowControllerClass(strutsAction.getActionClass());

          AC.recorder().msg(LOG_TAG, "Added pageflowControllerDescription relativeName: " + pageflowControllerDescription.getRelativeName());
          strutsDescription.addResourceDescription(pageflowControllerDescription);
        }

        // Add Forward Attribute value as Pseudo Forward
        if (forwardAttribute != null && forwardAttribute.length() > 0)
        {
          // The pseudo forward is named after the action path, has no redirect value (so
          // isRedirect() is false) and carries the action class as its class name; its path is the
          // attribute value.
          String forwardName = actionName;
          String forwardPath = forwardAttribute;
          String forwardRedirect = null;
          String forwardClassName = actionClass;
          AC
            .recorder()
            .msg(
              LOG_TAG,
              "\tForward Attribute: Path: "
                + forwardPath
                + " Name: "
                + forwardName
                + " Redirect: "
                + forwardRedirect
                + " ClassName: "
                + forwardClassName);
          StrutsForward strutsForward =
            new StrutsForward(
              forwardName,
              forwardPath,
              forwardRedirect,
              forwardClassName,
              strutsAction);
          strutsAction.addForward(strutsForward);
        }

        // Nested forwards are attached to the action rather than to the StrutsDescription, unlike
        // the global forwards above.
        Iterator actionForwardIterator = action.getForward().iterator();
        while (actionForwardIterator.hasNext())
        {
          Forward forward = (Forward)actionForwardIterator.next();
          AC
            .recorder()
            .msg(
              LOG_TAG,
              "\tForward: Path: "
                + forward.getPath()
                + " Name: "
                + forward.getName()
                + " Redirect: "
                + forward.getRedirect()
                + " ClassName: "
                + forward.getClassName());
          StrutsForward strutsForward =
            new StrutsForward(
              forward.getName(),
              forward.getPath(),
              forward.getRedirect(),
              forward.getClassName(),
              strutsAction);
          strutsAction.addForward(strutsForward);
        }
        // The action is registered only after all its forwards have been added to it.
        strutsDescription.addResourceDescription(strutsAction);
      }
    }
    else  
    {
      // if no mappings are specified then there is no pageflow controller
      // for the struts XML.
      strutsDescription.setURI("/NoPageflowControllerURIAvailable");
      // With no actions there is no class to derive a controller from, so fixed placeholder values
      // are stored for both the URI and the controller class.
      strutsDescription.setPageflowControllerClass("NoPageflowControllerAvailable");
    }                    
    return strutsDescription;
  }


  /**
   * creates the struts descriptions for the WAR based on matching the initParameters
   * 
   * while scanning the Servlet initParameters we also attempt to find
   * those servlets that are Struts ActionServlet implementations.
   * 
   * @param webAppDescription
   * @param servletClasses - if not null then use these servlet classes as the struts action servlets
   * @param includeInitParamNames
   * @param excludeInitParamNames
   */
  public static List createUsingInitParamEntry(
    J2EEWebAppDescription webAppDescription,
    String[] servletClasses,
    String[] includeInitParamNames,
    String[] excludeInitParamNames,
    boolean isPageflow)
  {
    // Collects every description built here; each one is also registered on webAppDescription as a
    // resource consumer.
    List strutsDescriptions = new ArrayList();

    StrutsDescription strutsDescription = null;

    //use the servlet config to determine which struts config file
    //each servlet is associated with
    Iterator componentIterator = webAppDescription.getComponents().iterator();
    while (componentIterator.hasNext())
    {
      J2EEComponent component = (J2EEComponent)componentIterator.next();
      J2EEJarIF jar = component.getJar();
      // Only components whose jar is a J2EEWebApp contribute servlets; other component types are
      // passed over.
      if (jar instanceof J2EEWebApp)
      {

        J2EEWebApp webApp = (J2EEWebApp)jar;
        Iterator servletIterator = webApp.getServlets().iterator();

        while (servletIterator.hasNext())
        {
          J2EEServlet servlet = (J2EEServlet)servletIterator.next();
          boolean found = false;

          // scan the servlet classes to determine 
          if (servletClasses != null)
          {
            // search explicitly for any matching servlets
            for (int i = 0; i < servletClasses.length; i++)
            {
              // An explicit class match settles it: the servlet is tagged "BEA.Pageflow" in
              // pageflow mode or "Apache.Struts" otherwise, and the init parameter heuristics
              // below are skipped.
              if (servletClasses[i].equals(servlet.getServletClass()))
              {
                if (isPageflow)
                {
                  servlet.setFunction("BEA.Pageflow");
                }
                else
                {
                  servlet.setFunction("Apache.Struts");
                }
                found = true;
                break;
              }
            }
          }

          // scan the servlet init parameters to determine struts servlets
          //
          // if we are processing pageflows then we do not need to determine again.
          if (isPageflow == false && !found)
          {
            // Heuristic detection, used only outside pageflow mode: a servlet counts as Struts if
            // any init parameter is named "struts-servlet-mapping" or has a value containing
            // "struts" and ending in ".xml", e.g. "/WEB-INF/struts-config.xml". The first such
            // parameter ends the scan.
            Iterator entryIterator =
              servlet.getInitParamEntries().iterator();
            while (entryIterator.hasNext())
            {
              J2EEInitParamEntry entry =
                (J2EEInitParamEntry)entryIterator.next();

              String name = entry.getName();
              String value = entry.getValue();

              //check if this servlet has struts-servlet-mapping attribute
              if (name != null &&
                name.equals("struts-servlet-mapping"))
              {
                servlet.setFunction("Apache.Struts");
                found = true;
                break;
              }

              if (value != null &&
                (value.indexOf("struts") != -1) &&
                value.endsWith(".xml"))
              {
                servlet.setFunction("Apache.Struts");
                found = true;
                break;
              }
            }
          }

          if (found == true)
          {
            // Every init parameter of a recognised servlet is scanned again, not just the one that
            // triggered detection; only names with the "config" prefix, such as "config" or
            // "config/admin", are treated as config file paths.
            Iterator entryIterator =
              servlet.getInitParamEntries().iterator();
            while (entryIterator.hasNext())
            {
              J2EEInitParamEntry entry =
                (J2EEInitParamEntry)entryIterator.next();
              String name = entry.getName();

              // initParam must start with the prefix config
              // and if not continue
              if (!name.startsWith(CONFIG_PREFIX))
                continue;
              String value = entry.getValue();

              // do not process init param values that are in the 
              // excludeInitParamNames array
              boolean excluded = false;
              // Exclusion is checked first, so a name present in both arrays is skipped.
              if (excludeInitParamNames != null)
              {
                for (int k = 0; k < excludeInitParamNames.length; k++)
                {
                  String targetInitParamName = excludeInitParamNames[k];
                  if (targetInitParamName.equals(name))
                  {
                    excluded = true;
                    break;
                  }
                }
              }
              if (excluded)
                continue;

              // only use those init param values when either (1) the array
              // is null or (2) the name matches one of the values
              // in the array.
              boolean matched = false;
              // A null include array accepts every remaining "config" name, while an empty array
              // accepts none.
              if (includeInitParamNames != null)
              {
                for (int k = 0; k < includeInitParamNames.length; k++)
                {
                  String targetInitParamName = includeInitParamNames[k];
                  if (targetInitParamName.equals(name))
                  {
                    matched = true;
                    break;
                  }
                }

              }
              else
              {
                matched = true;
              }
              if (matched)
              {
                // relativeDir is the value's directory below /WEB-INF:
                // "/WEB-INF/admin/struts-config.xml" gives "/admin", and
                // "/WEB-INF/struts-config.xml" gives "" because its last slash sits at index 0.
                String relativeDir = null;
                final String targetDirPrefix = "/WEB-INF";
                if (value.startsWith(targetDirPrefix))
                {
                  relativeDir = value.substring(targetDirPrefix.length(), value.length());
                  int lastSlash = relativeDir.lastIndexOf('/');
                  if (lastSlash != -1)
                    relativeDir = relativeDir.substring(0, lastSlash);
                  else
                    relativeDir = "";
                }
                else
                {
                  // Despite the message, processing continues with relativeDir left null;
                  // processStrutsConfigFile uses relativeDir only for names without the "config"
                  // prefix, and every name reaching here has it.
                  AC.recorder().msg(LOG_TAG, "Skipping creation of StrutsDesription. name: " + name + " value: " + value );
                }
                
                // useRelativePath is false on this path and true in createUsingPaths; an
                // IOException for one entry is dropped so the remaining entries and servlets are
                // still processed.
                try
                {
                  strutsDescription =
                    processStrutsConfigFile(
                      webAppDescription,
                      name,
                      value,
                      false,
                      relativeDir, 
                      isPageflow);
                  // A null result (missing entry, unparsable XML or failed close) is neither
                  // registered nor returned.
                  if (strutsDescription != null)
                  {
                    webAppDescription.addResourceConsumer(strutsDescription);
                    strutsDescriptions.add(strutsDescription);
                  }
                }
                catch (IOException ex)
                {
                  // do nothing and process next entry
                }
              }
            }
          }
        }
      }
    }
    return strutsDescriptions;
  }

  /**
   * creates a struts description based on user explicitly providing the 
   * config name and the config file relative jar path
   *  
   * @param webAppDescription
   * @param configName: used as the config name
   * @param fileName: used as the relative path in the ArchiveFile
   * @return StrutsDescription
   */
  public static StrutsDescription createUsingPaths(
    J2EEWebAppDescription webAppDescription,
    String configName,
    String fileName,
    String relativeDir, 
    boolean isPageflow)
    throws IOException
  {

    StrutsDescription strutsDescription = null;

    // Unlike createUsingInitParamEntry, useRelativePath is true here and an IOException reaches
    // the caller; a configName without the "config" prefix is shown as given and takes relativeDir
    // as its module directory.
    strutsDescription =
      processStrutsConfigFile(
        webAppDescription,
        configName,
        fileName,
        true,
        relativeDir, 
        isPageflow);
    // Registration happens only for a non-null result, so the caller must check the returned
    // value.
    if (strutsDescription != null)
    {
      webAppDescription.addResourceConsumer(strutsDescription);
    }
    return strutsDescription;
  }
}
