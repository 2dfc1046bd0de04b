/*
 * Binds the struts-config root element, holding single-valued children such as the controller,
 * form beans and action mappings through getters and setters.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

public interface StrutsConfig {

    public GlobalForwards getGlobalForwards();

    public void setGlobalForwards(GlobalForwards value);

    /**
     * Message resources and plug-ins are returned as untyped Lists with no setter, unlike the
     * single-valued children around them.
     */
    public List getMessageResources();

    public DataSources getDataSources();

    public void setDataSources(DataSources value);

    public List getPlugIn();

    public GlobalExceptions getGlobalExceptions();

    public void setGlobalExceptions(GlobalExceptions value);

    public ActionMappings getActionMappings();

    public void setActionMappings(ActionMappings value);

    public Controller getController();

    public void setController(Controller value);

    public String getId();

    public void setId(String value);

    public FormBeans getFormBeans();

    public void setFormBeans(FormBeans value);

}
