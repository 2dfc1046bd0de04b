/*
 * Parses a WebCenter service catalog XML file and turns the resources of its task-flows folder
 * into a map of WC20ServiceCatalogResource objects, keyed by resource id. create joins the two
 * paths and passes the result to createDocument. It then walks the top-level folders and reads
 * only the one whose id matches the task-flows folder. When parsing fails, createDocument returns
 * null and create returns an empty map. A bad resource is logged and skipped, so it never stops
 * the others.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.oracle.xmlns.adf.controller.CatalogDefinitionDocument;
import com.oracle.xmlns.adf.controller.CatalogType;
import com.oracle.xmlns.adf.controller.ContentsType;
import com.oracle.xmlns.adf.controller.FolderType;
import com.oracle.xmlns.adf.controller.ResourceType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class WC20ServicesCatalog11gR1 {

  private static final String LOG_TAG = "WC20ServicesCatalog11gR1";

  private static final String FOLDER_TASK_FLOWS = "task-flows-folder";

  private static final String FOLDER_DATA_CONTROLS = "data-controls-folder";

  public WC20ServicesCatalog11gR1() {
    super();
  }

  /**
   * Returns a new map on every call. A later resource with the same id replaces an earlier one.
   */
  public static HashMap create(String basePath, String relativePath) {
    HashMap catalogResourceMap = new HashMap();
    boolean foundTaskFlowFolder = false;

    relativePath = Java5AnnotationUtils.cleanRelativePath(relativePath);
    String targetFile = Java5AnnotationUtils.appendFilePaths(basePath, relativePath);

    CatalogDefinitionDocument doc = createDocument(targetFile);
    if (null == doc) {
      return catalogResourceMap;
    }
    CatalogType catalogType = doc.getCatalogDefinition();
    ContentsType contentsType = catalogType.getContents();

    FolderType[] folderTypes = contentsType.getFolderArray();
    String resourceId;
    ResourceType resourceType;
    WC20ServiceCatalogResource catalogResource;
    String id;
    String resourceRepository;
    String resourcePath;
    ContentsType folderContentsType;
    ResourceType[] resourceTypes;

    for (int i = 0; i < folderTypes.length; i++) {
      FolderType folderType = folderTypes[i];
      folderType.getName();
      id = folderType.getId();
      // The id comparison ignores case, and every folder with any other id is passed over.
      if (!id.equalsIgnoreCase(FOLDER_TASK_FLOWS)) {
        continue;
      }
      folderContentsType = folderType.getContents();
      resourceTypes = folderContentsType.getResourceArray();
      for (int j = 0; j < resourceTypes.length; j++) {
        resourceType = resourceTypes[j];
        resourceId = resourceType.getId();
        // A resource with no id has no map key, so null or empty ids are logged and skipped.
        if ((null == resourceId) || (0 == resourceId.length())) {
          AC.recorder();
          Recorder.err.msg(LOG_TAG,
                           "Skipped creating WC20ServiceCatalogResource. missing id. id:" + resourceId);
          continue;
        }
        resourceRepository = resourceType.getRepository();
        resourcePath = resourceType.getPath();
        catalogResource = null;
        try {
          // If the constructor throws, the catch logs the id and path and moves to the next
          // resource, leaving that entry out of the map.
          catalogResource = new WC20ServiceCatalogResource(resourceId, resourceRepository, resourcePath);
          catalogResourceMap.put(resourceId, catalogResource);
          foundTaskFlowFolder = true;
        } catch (Exception e) {
          AC.recorder();
          Recorder.err.msg(LOG_TAG,
                           "Failed to create WC20ServiceCatalogResource. id:" + resourceId + " resourcePath:" +
                           resourcePath + " error msg:" + e.getMessage());
        }
      }
    }

    // The flag is set only when a resource object is built, so this warning also fires when the
    // folder exists but none of its entries could be built.
    if (!foundTaskFlowFolder) {
      AC.recorder();
      Recorder.warn.msg(LOG_TAG, "No taskflows found or created from WebCenter service catalog");
    }

    return catalogResourceMap;
  }

  protected static CatalogDefinitionDocument createDocument(String targetFile) {
    CatalogDefinitionDocument configDoc = null;
    FileInputStream fileInputStrream = null;
    try {
      // Form XMLOptions for the parse operation
      // with the line number flag
      XmlOptions options = new XmlOptions();
      options.setLoadLineNumbers();

      // Set a substitute namespace for Oracle schema
      Map substNamespaces = new HashMap();
      // Elements with no namespace and elements in the rcs catalog namespace are both read as the
      // controller namespace, so the one CatalogDefinitionDocument binding parses either form of
      // the file.
      substNamespaces.put("", "http://xmlns.oracle.com/adf/controller");
      substNamespaces.put("http://xmlns.oracle.com/adf/rcs/catalog",
                          "http://xmlns.oracle.com/adf/controller");
      options.setLoadSubstituteNamespaces(substNamespaces);

      // Parse the input file
      fileInputStrream = new FileInputStream(new File(targetFile));
      configDoc = CatalogDefinitionDocument.Factory.parse(fileInputStrream, options);

    } catch (XmlException e) {
      AC.recorder().msg(LOG_TAG, "XML Parsing failed for: " + targetFile + " XMLException:" +
                        e.getMessage());
      AC.recorder().recordException(e, LOG_TAG);
      return null;
    } catch (Throwable e) {
      AC.recorder().msg(LOG_TAG, "XML Parsing failed for: " + targetFile + " IOException");
      AC.recorder().recordException(e, LOG_TAG);
      return null;
    } finally {
      if (null != fileInputStrream) {
        try {
          fileInputStrream.close();
        } catch (IOException e) {
          // ignore close failure
        }
      }
    }
    return configDoc;
  }

}
