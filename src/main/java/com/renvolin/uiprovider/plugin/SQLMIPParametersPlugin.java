/*
 * Drives the SQL MIP parameter form: drop-downs offer the MIP's parameter sets and the JDBC
 * drivers known for the profile's vendor, plus a Custom entry, and action methods rebuild the
 * profile when the SQL type, vendor or driver changes. The current driver is kept in _driver, set
 * in init from the profile's drivername and replaced by each change action; commitAction uses it
 * to fill the url parameter by substituting ${name} placeholders in the driver's URL template.
 * Each change action first loads and syncs the form, empties the profile's first parameter list,
 * builds a fresh profile through ConfigurationManager, copies its parameters back in and shows the
 * view chosen by updateView.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.ConfigSchemaRepository;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.DriverType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.MIPType;
import com.renvolin.xmlbinding.xsd.ParameterDefsType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SQLMIPParametersPlugin extends MIPParametersPlugin
{

    /**
     * Added as the last driver option; when drivername equals it, updateView switches to the
     * .Custom view.
     */
    private static final String STRING_CUSTOM = "Custom";

    /**
     * Driver whose URL template commitAction resolves; while it is null, commit leaves the url
     * parameter untouched.
     */
    private DriverType _driver = null;

    /**
     * Offers one option per parameter definition set of the MIP, labelled by that set's name.
     */
    public class SqlTypeHandler extends BaseControlHandler
    {
        public void init()
        {
            final DropDownAttribute control = (DropDownAttribute) getControl();

            MIPType mipType = getMIP();

            List list = mipType.getParameters();

            List sqlTypeOptions = new ArrayList();

            Iterator iter = list.iterator();
            while ( iter.hasNext() )
            {
                ParameterDefsType parameterDefs = (ParameterDefsType) iter.next();
                sqlTypeOptions.add( new OptionItem( parameterDefs.getName() ) );
            }

            control.setOptions( sqlTypeOptions );
        }
    }

    /**
     * Lists the drivers registered for the vendor currently in the profile; when the repository
     * returns null, only the Custom option is offered.
     */
    public class DrivernameHandler extends BaseControlHandler
    {

        public void init()
        {
            final DropDownAttribute control = (DropDownAttribute) getControl();

            String vendor = getParameterValue( getMIPProfile(), "vendor" );
            List list = ConfigSchemaRepository.getInstance().getDriversByVendor( vendor );

            List driverOptions = new ArrayList();

            if ( list != null )
            {
                Iterator iter = list.iterator();
                while ( iter.hasNext() )
                {
                    DriverType driver = (DriverType) iter.next();
                    driverOptions.add( new OptionItem( driver.getName() ) );
                }
            }
            driverOptions.add( new OptionItem( STRING_CUSTOM ) );

            control.setOptions( driverOptions );
        }
    }

    /**
     * The base init must run first, because it sets up the profile that drivername is read from;
     * an unknown driver name leaves _driver null.
     */
    public void init( ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams )
    {
        super.init( contentView, contentViewDef, userID, pluginParams );

        String drivername = getParameterValue( getMIPProfile(), "drivername" );
        DriverType driver = ConfigSchemaRepository.getInstance().getDriver( drivername );
        setDriver( driver );
    }

    public DriverType getDriver()
    {
        return _driver;
    }

    public void setDriver( DriverType _driver )
    {
        this._driver = _driver;
    }

    public ContentView commitAction()
    {
        // Form values are loaded and synced to the profile first, so the URL is resolved against
        // what the user just entered.
        loadFormRoot();

        syncToSource();

        if ( _driver != null )
        {
            String jdbcurl = _driver.getUrl();
            jdbcurl = resolveVariables( jdbcurl, getMIPProfile() );
            setParameterValue( getMIPProfile(), "url", jdbcurl );
        }

        return createPreviousContentView( "Configuration.EditResource", getConfiguration() );
    }

    // Replaces ${name} placeholders with the matching parameter values of the MIP profile
    private String resolveVariables( String text, MIPProfileType mipProfile )
    {
        StringBuffer buf = new StringBuffer();

        String beginMarker = "${";
        String endMarker = "}";

        int beginIdx = 0;
        int endIdx = 0;
        // Each pass copies literal text up to the next "${", replaces the variable up to the
        // following "}", and moves past it; text with no further "${", or a "${" with no closing
        // "}", is copied unchanged from the offset to the end.
        for ( int offset = 0; offset < text.length(); )
        {
            beginIdx = text.indexOf( beginMarker, offset );
            if ( beginIdx == -1 )
            {
                buf.append( text.substring( offset ) );
                break; // no more variables
            }
            endIdx = text.indexOf( endMarker, beginIdx );
            if ( endIdx == -1 )
            {
                buf.append( text.substring( offset ) );
                break; // no more variables
            }

            if ( beginIdx > offset )
            {
                buf.append( text.substring( offset, beginIdx ) );
            }

            // The name is the text between the markers, so "${}" looks up an empty name.
            String var = text.substring( beginIdx + 2, endIdx );
            String value = getParameterValue( mipProfile, var );
            buf.append( value );

            // Resumes after the closing brace: for "a${b}c", offset 0 finds beginIdx 1 and endIdx
            // 4, appends "a" and the value of b, then offset 5 copies "c".
            offset = endIdx + 1;
        }

        return buf.toString();
    }

    public ContentView sqlTypeAction()
    {
        loadFormRoot();

        syncToSource();

        String configName = getMIPProfile().getConfigName();

        // Only the first parameter set is used; its list is cleared in place and refilled below,
        // so the current profile object stays the same while its parameters are replaced.
        ConfigParametersType cfgParams = (ConfigParametersType) getMIPProfile().getConfigParameters().get( 0 );
        List parameterList = cfgParams.getConfigParameter();
        parameterList.clear();

        // A fresh profile with default parameters is built for the MIP and the current config
        // name.
        MIPProfileType mipProfile = ConfigurationManager.getInstance().createMIPProfileType( getMIP(), configName );
        if ( mipProfile != null && mipProfile.getConfigParameters() != null )
        {
            // The driver is reset first; the vendor's first driver, if there is one, becomes the
            // default, and its name, class, classpath and URL are written into the new profile.
            setDriver( null );
            String vendor = getParameterValue( mipProfile, "vendor" );
            if ( vendor != null )
            {
                List driverList = ConfigSchemaRepository.getInstance().getDriversByVendor( vendor );
                if ( driverList != null && driverList.size() > 0 )
                {
                    DriverType driver = (DriverType) driverList.get( 0 );
                    setDriver( driver );
                    setParameterValue( mipProfile, "drivername", driver.getName() );
                    setParameterValue( mipProfile, "driver", driver.getDriver() );
                    setParameterValue( mipProfile, "classpath", driver.getClasspath() );
                    setParameterValue( mipProfile, "url", driver.getUrl() );
                }
            }

            cfgParams = (ConfigParametersType) mipProfile.getConfigParameters().get( 0 );
            // If the new profile is null or has no parameters, the cleared list stays empty.
            parameterList.addAll( cfgParams.getConfigParameter() );
        }

        return updateView( mipProfile, configName );
    }

    public ContentView vendorAction()
    {
        loadFormRoot();

        syncToSource();

        String configName = getMIPProfile().getConfigName();
        String vendor = getParameterValue( getMIPProfile(), "vendor" );

        ConfigParametersType cfgParams = (ConfigParametersType) getMIPProfile().getConfigParameters().get( 0 );
        List parameterList = cfgParams.getConfigParameter();
        parameterList.clear();

        // The chosen vendor is passed in so the rebuilt profile starts with it instead of the
        // default.
        Map map = new HashMap();
        map.put( "vendor", vendor );

        MIPProfileType mipProfile = ConfigurationManager.getInstance().createMIPProfileType( getMIP(), configName, map );
        if ( mipProfile != null && mipProfile.getConfigParameters() != null )
        {
            setDriver( null );
            List driverList = ConfigSchemaRepository.getInstance().getDriversByVendor( vendor );
            if ( driverList != null && driverList.size() > 0 )
            {
                DriverType driver = (DriverType) driverList.get( 0 );
                setDriver( driver );
                setParameterValue( mipProfile, "drivername", driver.getName() );
                setParameterValue( mipProfile, "driver", driver.getDriver() );
                setParameterValue( mipProfile, "classpath", driver.getClasspath() );
                setParameterValue( mipProfile, "url", driver.getUrl() );
            }

            cfgParams = (ConfigParametersType) mipProfile.getConfigParameters().get( 0 );
            parameterList.addAll( cfgParams.getConfigParameter() );
        }

        return updateView( mipProfile, configName );
    }

    public ContentView drivernameAction()
    {
        loadFormRoot();

        syncToSource();

        String configName = getMIPProfile().getConfigName();
        String vendor = getParameterValue( getMIPProfile(), "vendor" );
        // The driver name the user picked, which may be the Custom entry.
        String driver = getParameterValue( getMIPProfile(), "drivername" );

        ConfigParametersType cfgParams = (ConfigParametersType) getMIPProfile().getConfigParameters().get( 0 );
        List parameterList = cfgParams.getConfigParameter();
        parameterList.clear();

        Map map = new HashMap();
        map.put( "vendor", vendor );
        map.put( "drivername", driver );

        MIPProfileType mipProfile = ConfigurationManager.getInstance().createMIPProfileType( getMIP(), configName, map );
        if ( mipProfile != null && mipProfile.getConfigParameters() != null )
        {
            // When no driver matches the name, _driver is set to null and the driver fields keep
            // whatever createMIPProfileType produced.
            DriverType driverType = ConfigSchemaRepository.getInstance().getDriver( driver );
            setDriver( driverType );
            if ( driverType != null )
            {
                setParameterValue( mipProfile, "driver", driverType.getDriver() );
                setParameterValue( mipProfile, "classpath", driverType.getClasspath() );
                setParameterValue( mipProfile, "url", driverType.getUrl() );
            }

            cfgParams = (ConfigParametersType) mipProfile.getConfigParameters().get( 0 );
            // Replaces the form's parameters with the rebuilt ones, as in the other change
            // actions.
            parameterList.addAll( cfgParams.getConfigParameter() );
        }

        return updateView( mipProfile, configName );
    }

    /**
     * Serialises the whole configuration into the view context and picks the view by config name,
     * e.g. config "Query" gives "Configuration.MIPParameters.SQLQuery", or
     * "Configuration.MIPParameters.SQLQuery.Custom" when drivername is Custom.
     */
    public ContentView updateView( MIPProfileType mipProfile, String configName )
    {
        ViewContext ctx = new ViewContext( getContentView().getViewContext() );
        ctx.getParameters().put( "configData", marshal( getConfiguration() ) );

        String viewName = "Configuration.MIPParameters.SQL" + configName;

        // The profile passed in is only used for this drivername check.
        if ( STRING_CUSTOM.equals( getParameterValue( mipProfile, "drivername" ) ) )
        {
            // Handle custom driver
            viewName = viewName + ".Custom";
        }

        return createContentView( viewName, ctx );
    }
}
