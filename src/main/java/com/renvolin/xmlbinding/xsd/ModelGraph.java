/*
 * Graph of a model: raw getter-only lists of vertices, start vertices, edges and counters, plus
 * schema version, date string and app model.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface ModelGraph {

    List getEdges();
    List getCounters();
    String getModelSchemaVersion();
    void setModelSchemaVersion(String value);
    String getDate();
    void setDate(String value);
    List getStartVertices();
    List getVertices();
    AppModel getAppModel();
    void setAppModel(AppModel value);

}
