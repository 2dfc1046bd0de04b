/*
 * Backs the SLO blackout configuration screens: each action reads the current view's controls or
 * parameters, asks the SLOBlackoutManager singleton for data, and returns the next ContentView by
 * name with a ViewContext built from the current one. A selection in the blackout list yields the
 * blackout's ID, which editing and confirmed deletion turn into a source file name and GUID.
 * Editing an existing blackout and creating a new one both hand the Definition view a
 * pretty-printed XML string plus the target file name under SLOBlackoutFile. Deletion takes two
 * calls: deleteBlackoutAction passes the chosen ID to the confirmation view, and
 * confirmDeleteAction reads it back from the parameters.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.slo.blackout.SLOBlackout;
import com.renvolin.slo.blackout.SLOBlackoutManager;
import com.renvolin.slobo.v1.BlackoutType;
import com.renvolin.slobo.v1.PeriodType;
import com.renvolin.slobo.v1.ReoccuringType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.FormValidationException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class SLOBlackoutListPlugin extends BaseFormPlugin
{
    /**
     * Parameter key under which deleteBlackoutAction hands the chosen blackout ID to the delete
     * view and confirmDeleteAction reads it back.
     */
    public static final String SELECTED_BLACKOUT = "selectedBlackout";

    /**
     * Control names on the file selection view: a drop-down of existing files and a text field for
     * a new file name.
     */
    private static final String FILE_LIST = "fileList";
    private static final String NEW_FILE = "newFile";

    /**
     * Acting on the list behaves exactly like editing, so it opens the selected blackout's
     * definition or shows the selection error.
     */
    public ContentView blackoutListAction()
    {
        return editBlackoutAction();
    }

    public ContentView createBlackoutAction()
    {
        // A new ViewContext is built from the current one so the next view starts with this view's
        // context.
        ViewContext ctx = new ViewContext( getContentView().getViewContext() );
        return createContentView( "Configuration.SLOBlackout.SelectSLOBlackoutFile", ctx );
    }

    public ContentView blackoutSummaryAction()
    {
        ViewContext ctx = new ViewContext( getContentView().getViewContext() );
        return createContentView( "Configuration.SLOBlackout.BlackoutSummaryList", ctx );
    }

    public ContentView showBlackoutListAction()
    {
        return createPreviousContentView( "Configuration.SLOBlackout.BlackoutList" );
    }

    public ContentView editBlackoutAction()
    {
        ViewContext ctx = new ViewContext( getContentView().getViewContext() );

        final Attribute control = getContentView().getControl( "blackoutList" );
        // A null value means no row of the list is selected.
        String value = (String) control.getValueObject();
        if ( value != null )
        {
            // The list value is the blackout's ID. File and GUID are taken from the blackout, as
            // either may hold hyphens.
            SLOBlackout blackout = SLOBlackoutManager.getInstance().getBlackoutByID( value );
            String fileName = blackout.getSourceID();
            String guid = blackout.getGUID();
            // The blackout's XML is fetched from its file and serialised so the Definition view
            // receives it as text.
            XmlObject xml = SLOBlackoutManager.getInstance().getBlackoutXmlByGUID( fileName, guid );
            String xmlString = toXmlString( xml );
            ctx.getParameters().put( "xmlObject", xmlString );
            // Same key that selectSLOBlackoutFileAction fills, so the Definition view gets the
            // file name the same way for new and existing blackouts.
            ctx.getParameters().put( "SLOBlackoutFile", fileName );

            String viewName = "Configuration.SLOBlackout.Definition";
            return createContentView( viewName, ctx );
        }
        else
        {
            // With nothing selected, the error is set on the errorMessage control and the same
            // view is returned, so the user stays on the list.
            final Attribute errorMsgControl = getContentView().getControl( "errorMessage" );
            errorMsgControl.setErrorMessage( getString( "CODE.SLOBlackoutListPlugin.NeedToSelectSLOBlackout" ) );
            return getContentView();
        }
    }

    public ContentView cancelSLOBlackoutFileAction()
    {
        return super.previousAction();
    }

    public ContentView selectSLOBlackoutFileAction()
    {

        ViewContext ctx = new ViewContext( getContentView().getViewContext() );

        final TextFieldAttribute fileField = (TextFieldAttribute) getContentView().getControl( NEW_FILE );
        final DropDownAttribute fileListField = (DropDownAttribute) getContentView().getControl( FILE_LIST );

        String oldFile = fileListField.getValueObject().toString();
        String newFile = fileField.getValue();

        // Trimming makes whitespace-only input count as empty; a null new-file value is treated as
        // an empty string.
        oldFile = oldFile.trim();
        newFile = ( newFile == null ) ? "" : newFile.trim();
        // At least one of the two inputs is required; the error is shown on the new-file field and
        // the exception stops the action.
        if ( newFile.length() == 0 && oldFile.length() == 0 )
        {
            fileField.setErrorMessage( BaseFormPlugin.getString( "CODE.SLOBlackoutListPlugin.ErrorMessage" ) );
            throw new FormValidationException( "File selection error." );
        }
        // A non-empty new file name takes precedence over any choice in the drop-down.
        if ( newFile.length() > 0 )
        {

            // checkFileName is inherited from the base plugin; a rejected name shows its own error
            // message and stops the action.
            if ( !checkFileName( newFile ) )
            {
                fileField.setErrorMessage( BaseFormPlugin.getString( "CODE.Plugin.FileNameErrorMessage" ) );
                throw new FormValidationException( "File selection error." );
            }
            else
            {
                // The check ignores case: "holidays" becomes "holidays.xml", while "Holidays.XML"
                // is kept as typed.
                if ( !newFile.toLowerCase().endsWith( ".xml" ) )
                {
                    newFile = newFile + ".xml";
                }
                // The new file is created here, before any blackout has been defined for it.
                SLOBlackoutManager.getInstance().createNewFile( newFile );
                ctx.getParameters().put( "SLOBlackoutFile", newFile );
            }
        }
        else
        {
            ctx.getParameters().put( "SLOBlackoutFile", oldFile );
        }

        // Builds an empty blackout with one period that does not recur, as the starting template
        // for the Definition view, serialised the same way as in editBlackoutAction.
        BlackoutType blackoutType = BlackoutType.Factory.newInstance();
        PeriodType periodType = blackoutType.addNewPeriod();
        periodType.setReoccuring( ReoccuringType.NONE );

        String xmlString = toXmlString( blackoutType );
        ctx.getParameters().put( "xmlObject", xmlString );

        return createContentView( "Configuration.SLOBlackout.Definition", ctx );
    }

    public ContentView deleteBlackoutAction()
    {
        ViewContext ctx = new ViewContext( getContentView().getViewContext() );

        final Attribute control = getContentView().getControl( "blackoutList" );

        // Only the ID is passed on; the blackout itself is looked up again when the deletion is
        // confirmed.
        String value = (String) control.getValueObject();
        if ( value != null )
        {
            ctx.getParameters().put( SELECTED_BLACKOUT, value );

            String viewName = "Configuration.SLOBlackout.DeleteBlackout";
            return createContentView( viewName, ctx );
        }
        else
        {
            final Attribute errorMsgControl = getContentView().getControl( "errorMessage" );
            errorMsgControl.setErrorMessage( getString( "CODE.SLOBlackoutListPlugin.NeedToSelectSLOBlackout" ) );
            return getContentView();
        }
    }

    public ContentView confirmDeleteAction()
    {

        // A missing ID or an ID with no matching blackout skips the deletion and just returns to
        // the previous view.
        String value = (String) getParameters().get( SELECTED_BLACKOUT );
        SLOBlackout blackout = ( value != null ) ? SLOBlackoutManager.getInstance().getBlackoutByID( value ) : null;
        if ( blackout != null )
        {
            String fileName = blackout.getSourceID();
            String guid = blackout.getGUID();
            try
            {
                SLOBlackoutManager.getInstance().deleteBlackout( fileName, guid );
            }
            catch ( IOException e )
            {
                // The IOException is rethrown unchecked because the action method declares no
                // checked exceptions.
                throw new RuntimeException( e );
            }

        }

        return previousAction();
    }

    /**
     * Serialises an XmlBeans object using the default namespace and pretty printing; if save
     * throws an IOException the trace is printed and whatever was written so far is returned,
     * possibly an empty string.
     */
    private String toXmlString( XmlObject xml )
    {
        StringWriter writer = new StringWriter();
        XmlOptions options = new XmlOptions();
        options.setUseDefaultNamespace();
        options.setSavePrettyPrint();

        try
        {
            xml.save( writer, options );
        }
        catch ( IOException e )
        {
            e.printStackTrace();
        }

        return writer.getBuffer().toString();
    }

    /**
     * Fills the drop-down of existing blackout files that selectSLOBlackoutFileAction reads.
     */
    public class FileListHandler extends BaseControlHandler
    {
        public void setup()
        {
            // Insert an empty option to the first element
            List options = new ArrayList( SLOBlackoutManager.getInstance().getBlackoutFiles() );
            // The blank entry at index 0 lets the drop-down start with no file chosen, which
            // selectSLOBlackoutFileAction sees as empty after trimming.
            options.add( 0, "" );
            final DropDownAttribute fileListTypeControl = (DropDownAttribute) getControl();

            fileListTypeControl.setOptions( stringToOptionItem( options ) );
        }
    }

    /**
     * Each option is labelled "source file, display name" and carries the blackout ID as its
     * value, e.g. "a.xml, Weekend" for a blackout whose ID is then read by editBlackoutAction and
     * deleteBlackoutAction.
     */
    public class BlackoutListHandler extends BaseControlHandler
    {
        public void setup()
        {
            final ListAttribute blackoutListControl = (ListAttribute) getControl();
            List blackoutNames = new ArrayList();
            List blackouts = SLOBlackoutManager.getInstance().getAllSLOBlackouts();

            Iterator iter = blackouts.iterator();
            while ( iter.hasNext() )
            {
                final SLOBlackout blackout = (SLOBlackout) iter.next();
                String label = blackout.getSourceID() + ", " + blackout.getDisplayName();
                OptionItem item = new OptionItem( label, blackout.getID() );
                blackoutNames.add( item );
            }

            blackoutListControl.setOptions( blackoutNames );
        }
    }
}
