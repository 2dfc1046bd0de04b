package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Collects eight separate parts of one query entry: the query text in WeblogicQl, a QueryMethod
 * holding a name and parameters, and one-string settings IncludeUpdates, GroupName, Description,
 * SqlSelectDistinct, CachingName and MaxElements. Every part has its own getter and setter pair,
 * and the interface sets no call order among them.
 */
public interface WeblogicQuery {

    IncludeUpdates getIncludeUpdates();

    void setIncludeUpdates(IncludeUpdates value);

    GroupName getGroupName();

    void setGroupName(GroupName value);

    WeblogicQl getWeblogicQl();

    void setWeblogicQl(WeblogicQl value);

    Description getDescription();

    void setDescription(Description value);

    SqlSelectDistinct getSqlSelectDistinct();

    void setSqlSelectDistinct(SqlSelectDistinct value);

    QueryMethod getQueryMethod();

    void setQueryMethod(QueryMethod value);

    CachingName getCachingName();

    void setCachingName(CachingName value);

    MaxElements getMaxElements();

    void setMaxElements(MaxElements value);
}
