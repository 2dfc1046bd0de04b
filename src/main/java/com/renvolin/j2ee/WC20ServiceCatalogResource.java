/*
 * Holds one service catalog entry: an id, a repository and the pieces parsed from its resource
 * path. The constructor stores id and repository, then init splits a path shaped like
 * jar/folder/location+file#resourceId into the fields the getters expose. Malformed input is
 * logged as an error and parsing stops there, so the constructor still completes normally.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

/**
 * This is a local wc 2.0 service catalog resource class.
 */
public class WC20ServiceCatalogResource
{
  private static final String LOG_TAG = "WC20ServiceCatalogResource";
  
  /**
   * Each path field stays "" unless init reaches the step that assigns it; a stop partway through
   * can leave earlier fields set and later ones empty.
   */
  private String pathJarName = "";
  private String pathFolder = "";
  private String pathPackageLocation = "";
  private String pathDefinitionFileName = "";
  private String pathResourceIdInDefinition = "";
  
  private String id = "";
  private String repository = "";
  
  private WC20ServiceCatalogResource() {}
  
  public WC20ServiceCatalogResource(String id, String repository, String resourcePath) 
    throws Exception
  {
    this.id = id;
    this.repository = repository;

    init(resourcePath);
  }

  
  public String getPathJarName() { return pathJarName; }
  public String getPathFolder() { return pathFolder; }
  public String getPathPackageLocation() { return pathPackageLocation; }
  public String getPathDefinitionFileName() { return pathDefinitionFileName; }
  public String getPathResourceIdInDefinition() { return pathResourceIdInDefinition; }
  public String getId() { return id; }
  public String getRepository() { return repository; }

  
  private void init(String resourcePath) throws Exception
  {
    // A null or empty path is logged and leaves every path field "".
    if (null == resourcePath || 0 == resourcePath.length())
    {
        AC
        .recorder()
        .err
        .msg(
          LOG_TAG,
          "Invalid resourcePath - null or zero length. resourcePath"
            + resourcePath);
      return;
    }
    
    // have at least one item separated by "#"
    String[] stageOneParts = resourcePath.split("#");
    if (null == stageOneParts || 0 == stageOneParts.length)
    {
        AC
        .recorder()
        .err
        .msg(
          LOG_TAG,
          "ResourcePath stage 1 split failed - split parts were null or zero length. resourcePath"
            + resourcePath);
      return;
    }
    
    String resourcePathPart = stageOneParts[0];
    
    if (2 == stageOneParts.length)
    {
      pathResourceIdInDefinition = stageOneParts[1];
    }
    
    // resource part has three "/" separated items
    String[] stageTwoParts = resourcePathPart.split("/");
    if (null == stageTwoParts)
    {
        AC
        .recorder()
        .err
        .msg(
          LOG_TAG,
          "ResourcePath stage 2 split failed - split parts were null. resourcePath:"
            + resourcePath
            + " resourcePathPart:"
            + resourcePathPart);
      return;
    }

    if (3 != stageTwoParts.length)
    {
        AC
        .recorder()
        .err
        .msg(
          LOG_TAG,
          "ResourcePath stage 2 split failed - did not have 3 parts. # parts: "
            + stageTwoParts.length
            + " resourcePath:"
            + resourcePath
            + " resourcePathPart:"
            + resourcePathPart);
      return;
    }
    
        
    pathJarName = stageTwoParts[0];
    pathFolder = stageTwoParts[1];
    // reuse the resource path part for the last item
    resourcePathPart = stageTwoParts[2];

    
    // The '+' is escaped because split takes a regular expression, in which a bare '+' is a
    // quantifier.
    String[] stageThreeParts = resourcePathPart.split("\\+");
    if (null == stageThreeParts || 0 == stageThreeParts.length)
    {
        AC
        .recorder()
        .err
        .msg(
          LOG_TAG,
          "ResourcePath stage 3 split failed - split parts were null or zero length. resourcePath:"
            + resourcePath
            + " resourcePathPart:"
            + resourcePathPart);
      return;      
    }
    
    // Every '+' part but the last joins the location with '/', and the last is the definition
    // file: "p+q+d.xml" gives location "p/q/" and file "d.xml". With a single part "d.xml" the
    // same text fills both, giving location "d.xml/" and file "d.xml".
    pathPackageLocation = stageThreeParts[0];

    if (1 < stageThreeParts.length)
    {
      for (int i = 1; i < stageThreeParts.length - 1; i++)
      {
        String item3 = stageThreeParts[i];
        pathPackageLocation += "/" + item3;
      }
    }
    
    pathPackageLocation += "/";

    pathDefinitionFileName = stageThreeParts[stageThreeParts.length - 1];

    
    AC
    .recorder()
    .info
    .msg(
      LOG_TAG,
      "split resourcePath         :" + resourcePath);
    
    AC
    .recorder()
    .info
    .msg(
      LOG_TAG,
      "pathJarName                :" + pathJarName);
    
    AC
    .recorder()
    .info
    .msg(
      LOG_TAG,
      "pathFolder                 :" + pathFolder);

    AC
    .recorder()
    .info
    .msg(
      LOG_TAG,
      "pathPackageLocation        :" + pathPackageLocation);
    
    AC
    .recorder()
    .info
    .msg(
      LOG_TAG,
      "pathDefinitionFileName     :" + pathDefinitionFileName);
    
    AC
    .recorder()
    .info
    .msg(
      LOG_TAG,
      "pathResourceIdInDefinition :" + pathResourceIdInDefinition);
  }
}
