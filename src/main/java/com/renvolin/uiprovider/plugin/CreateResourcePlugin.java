/*
 * Lets the user create a resource by picking a product and one of its versions and entering a
 * name, then opens it for editing. Choosing a product triggers productAction, which re-opens this
 * same create view. It passes along the serialized configuration, the typed name and the product,
 * so the handlers can restore the name and product and list only that product's versions.
 * continueAction looks up the resource definition for the product and version pair, has
 * ConfigurationManager build a resource under the trimmed name, and appends it to the first
 * infrastructure. It then opens the generic edit view with the serialized configuration and the
 * name. Name validation is skipped for the product and previous actions, so re-entering the view
 * does not flag an unfinished name.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.ConfigSchemaRepository;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.xmlbinding.xsd.Configuration;
import com.renvolin.xmlbinding.xsd.InfrastructureType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Plugin for creating resources.
 *
 */
public class CreateResourcePlugin extends AbstractConfigPlugin
{
    public static final String NAME_CONTROL = "resourceName";
    public static final String VERSION_CONTROL = "version";
    public static final String PRODUCT_CONTROL = "product";

    private ResourceType 			_resource;
    private ResourceDefinitionType 	_resourceDef;
    private Map _mipProfiles = new HashMap();

    protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd)
    {
        String name = cd.getName();
        // Delegates unchanged to the base implementation.
        return super.createControl(containerAttribute, cd);
    }

    //+++++++++++++++++++++++++++++++++++ Actions ++++++
    public ContentView continueAction()
    {
        //++ Lookup the resource definition with product name and version
        String product = getProductInput();
        // Both dropdown values are used as read; together they select exactly one resource
        // definition from ConfigSchemaRepository.
        String version = getVersionInput();
        ResourceDefinitionType resourceDef = ConfigSchemaRepository.getInstance().getResourceDefinition(product, version);
        //++Creates a resource with the default configuration defined in the Resource Definition Type
        ResourceType resourceType = ConfigurationManager.getInstance().
        							createResourceType(resourceDef, getResourceNameInput());
        //++ Add the new resource to the infrastructure class
        getInfrastructure().getResource().add(resourceType);
        //-- Default to the generic view for editing
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        // Serialized after the add, so the edit view receives a configuration that already
        // contains the new resource.
        viewContext.getParameters().put("configData", marshal(getConfiguration()));
        viewContext.getParameters().put(NAME_CONTROL, getResourceNameInput());
        // Every product uses this single generic edit view.
        String viewName = "Configuration.EditResource";
        return  createContentView(viewName, viewContext);
    }

    public ContentView productAction()
    {
        // The typed name is captured here so it survives the round trip back to this same view.
        String product 				= getProductInput();
        String name 				= getResourceNameInput();
    	//++ Returns to the create resource view, keeping the entered name and the selected product
    	ViewContext viewContext = new ViewContext(getContentView().getViewContext());
    	Map parameters 			= viewContext.getParameters();
        // The configuration is passed along again, so the re-opened create view works on the same
        // state.
        parameters.put("configData", marshal(getConfiguration()));
        parameters.put(NAME_CONTROL, 	name);
        // On re-entry, ProductHandler.setup and VersionHandler.init read this value through
        // getParameters. No version parameter is put, so VersionHandler.setup falls back to base
        // setup and the earlier version choice is not carried over.
        parameters.put(PRODUCT_CONTROL, product);
    	String viewName = "Configuration.CreateResource";
    	return createContentView(viewName, viewContext);
    }

    public ContentView previousAction()
    {
        return createPreviousContentView("Configuration.ListResource");
    }

    //++++++++++++++++++++++++++++++++++ Getters and Setters ++++++++++++++
    private InfrastructureType getInfrastructure()
    {
        // Only index 0 is consulted; an empty infrastructure list makes get(0) throw
        // IndexOutOfBoundsException.
        Configuration configuration = getConfiguration();
        //-- Only the first infrastructure element is used
        return (InfrastructureType)(configuration.getInfrastructures().getInfrastructure().get(0));
    }

    private String getProduct()
    {
        // Holds the product put by productAction when this view is re-opened; it is null on first
        // display.
        return (String)getParameters().get(PRODUCT_CONTROL);
    }

    private String getVersion()
    {
        // productAction does not put this key, so it is non-null only when the incoming parameters
        // already carry a version.
        return (String)getParameters().get(VERSION_CONTROL);
    }

    private String getResourceName()
    {
        return (String)getParameters().get(NAME_CONTROL);
    }

    private String getProductInput()
    {
        DropDownAttribute productControl = (DropDownAttribute)getContentView().getControl(PRODUCT_CONTROL);
        return (String)productControl.getValueObject();
    }

    private String getResourceNameInput()
    {
        TextFieldAttribute nameControl = (TextFieldAttribute)getContentView().getControl(NAME_CONTROL);
        // Trimmed, so the created resource, the duplicate check and the forwarded name all use the
        // same text.
        return ((String)nameControl.getValueObject()).trim();
    }

    private String getVersionInput()
    {
        // Reads the version dropdown, despite the local variable's name.
        DropDownAttribute productControl = (DropDownAttribute)getContentView().getControl(VERSION_CONTROL);
        return (String)productControl.getValueObject();
    }

    //+++++++++++++++++++++++++++++++++++++Control Handlers ++++++++++++++++

    public class ResourceNameHandler extends BaseControlHandler
    {
        /**
         * The previous check uses getActionControl, while the product check uses
         * getActionPerformed.
         */
        public void validate()
        {
            //-- If the user selected the 'Product', or if 'Previous' was selected,
            // no need to validate the resource name
            if ("previous".equals(getContentView().getActionControl()) ||
                PRODUCT_CONTROL.equals(getContentView().getActionPerformed()))
                return;

            //+ Check for empty name
            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            String name = nameControl.getValue();
            // Whitespace-only input is treated as missing.
            if (name == null || name.trim().length() == 0){
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));
                return;
            }
            //+ Check for duplicate resource name
            if (CreateResourcePlugin.this.findResource(name.trim()) != null){
                // The duplicate check uses the trimmed name, matching the name the resource is
                // later created with.
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameTaken"));
                return;
            }
        }

        public void setup()
        {
            // A name carried back by productAction refills the text field; otherwise base setup
            // runs.
            String name = (String)CreateResourcePlugin.this.getParameters().get(NAME_CONTROL);
            if (name != null){
                TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
                nameControl.setValueObject(name);
            }
            else{
                super.setup();
            }
        }
    }


    public class ProductHandler extends BaseControlHandler
    {
        public void init()
        {
            // Options come from the repository's product collection via toString(), in its
            // iteration order.
            DropDownAttribute productControl = (DropDownAttribute)getControl();
            List productOptions = new ArrayList();

            //++Load the products known to the ConfigSchemaRepository
            Iterator iter = ConfigSchemaRepository.getInstance().getProducts().iterator();
            while (iter.hasNext()){
                productOptions.add(new OptionItem(iter.next().toString()));
            }
            productControl.setOptions(productOptions);
        }

        public void setup()
        {
            // Restores the product selected before productAction re-opened the view.
            String product = (String)CreateResourcePlugin.this.getParameters().get(PRODUCT_CONTROL);
            if (product != null){
                DropDownAttribute productControl = (DropDownAttribute)getControl();
                productControl.setValueObject(product);
            }
            else{
                super.setup();
            }
        }
    }

    public class VersionHandler extends BaseControlHandler
    {
        public void init()
        {
            DropDownAttribute versionControl = (DropDownAttribute)getControl();
            // The parameter from productAction wins. On first display there is none, so the
            // dropdown's current value is used instead.
            String product = getProduct();
            if (product == null){
            	product = getProductInput();
            }

            //-- Get the list of resource definitions by the product
            List list = ConfigSchemaRepository.getInstance().getResourceDefinitionsByProduct(product);
            // One option per resource definition, labelled by its version string; definitions that
            // share a version give repeated options.
            List versionOptions = new ArrayList();
            //++Load the product versions
            Iterator iter = list.iterator();
            while (iter.hasNext()){
            	ResourceDefinitionType resourceDef = (ResourceDefinitionType)iter.next();
                versionOptions.add(new OptionItem(resourceDef.getVersion()));
            }
            versionControl.setOptions(versionOptions);
        }

        public void setup()
        {
        	// Uses the incoming version parameter when present, otherwise the base default.
        	String version = getVersion();
            if (version != null){
                DropDownAttribute versionControl = (DropDownAttribute)getControl();
                versionControl.setValueObject(version);
            }
            else{
                super.setup();
            }
        }
    }
}
