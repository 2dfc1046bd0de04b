/*
 * Drives a user-account form in which a logged-in user edits their own account, or an admin picks,
 * creates or deletes other accounts. The account being edited is resolved once from view state,
 * request parameters or the logged-in user, then kept in view state. Later calls to the plugin
 * hooks and handlers all agree on that account. createControl hides controls based on admin role
 * and on whether the account is the caller's own. loadFormRoot binds a loaded or newly created
 * User as the form root, and storeFormRoot sets the password expiration before saving. Inner
 * handlers fill the user and role lists and validate the password and role fields, while
 * commitAction also enforces the password policy read from PropertyFile.
 */
package com.renvolin.uiprovider;

import com.renvolin.acl.AccessControlManager;
import com.renvolin.acl.User;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.CheckboxAttribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.PasswordFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.service.AuthenticationException;
import com.renvolin.service.UnknownUserException;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.RoleType;

import java.io.IOException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps its per-view state under SELECTED_USER_ID and NEW_USER_ID, so every request on the same
 * view works on the same account until a new view is created.
 */
public class UserConfigurationPlugin extends BaseFormPlugin
{
    private static final String LOG_TAG = UserConfigurationPlugin.class.getName();

    private static final String SELECTED_USER_ID = "selectedUserID" ;
    /**
     * This name starts with ADMIN_ONLY_PREFIX, so createControl builds its control only for
     * admins. In view state the key also marks the edited account as not yet stored.
     */
    private static final String NEW_USER_ID = "adminOnlyNewUserID" ;
    private static final String ADMIN_ONLY_PREFIX = "adminOnly" ;
    private static final String ROLES = "roles" ;
    private static final String DELETE = "delete" ;
    private static final String USER_ID_LABEL = "userIDLabel" ;
    private static final String PASSWORD_FIELD = "userNewPassword" ;

    private static final String MUST_CHANGE_PWD_FIELD = "adminOnlyMustChangePwd" ;
    private static final String MUST_CHANGE_PWD_LABEL = "adminOnlyMustChangePwdLabel" ;

    private static final String USERNAME_MAX_LENGTH = "ConfigurationManager.UsernameMaxLength" ;

    /**
     * Integer policy keys read with a default of 0. For every check except minimum length, 0
     * disables the check; a minimum length of 0 passes any password.
     */
    private static final String PASSWORD_MIN_LENGTH = "ConfigurationManager.PasswordMinLength" ;
    private static final String PASSWORD_MAX_LENGTH = "ConfigurationManager.PasswordMaxLength" ;
    private static final String PASSWORD_MIN_LETTERS = "ConfigurationManager.PasswordMinLetters" ;
    private static final String PASSWORD_MIN_DIGITS = "ConfigurationManager.PasswordMinDigits" ;
    private static final String PASSWORD_MIN_SPECIAL_CHARS = "ConfigurationManager.PasswordMinSecialChars" ;
    private static final String PASSWORD_SPECIAL_CHAR_SET = "ConfigurationManager.PasswordSecialCharSet" ;
    private static final String PASSWORD_EXP_DAYS = "ConfigurationManager.PasswordExpDays" ;

    /**
     * SimpleDateFormat keeps mutable state, so this shared instance is only used through
     * formatDate, which synchronizes on it.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy kk:mm:ss") ;


    protected void setSelectedUserID(String userid)
    {
        getViewState().put(SELECTED_USER_ID, userid) ;
    }

    /**
     * Resolution order is: new ID in view state, selected ID in view state, new-ID request
     * parameter, selected-ID request parameter, then the logged-in user. Any value found in
     * parameters is saved to view state, so later calls return it directly. For example, with only
     * the parameter selectedUserID=bob, the first call stores bob and later calls hit the second
     * step.
     */
    protected String getSelectedUserID()
    {
        String selectedUserID = (String) getViewState().get(NEW_USER_ID) ;
        if(selectedUserID == null)
        {
            selectedUserID = (String) getViewState().get(SELECTED_USER_ID) ;

            if(selectedUserID == null)
            {
                // Copying the new ID into view state is what makes isNewUserID true for the rest
                // of the view's life.
                String newUserID = (String) getParameters().get(NEW_USER_ID) ;
                if(newUserID != null)
                {
                    getViewState().put(NEW_USER_ID, newUserID) ;
                    selectedUserID = newUserID ;
                }
                else
                {
                    selectedUserID = (String) getParameters().get(SELECTED_USER_ID) ;
                    if(selectedUserID == null)
                    {
                        selectedUserID = getUserID() ;
                    }
                }

                setSelectedUserID(selectedUserID) ;
            }
        }

        return selectedUserID ;
    }

    /**
     * Reads view state only, so it is accurate only after getSelectedUserID has run; loadFormRoot
     * calls that first.
     */
    protected boolean isNewUserID()
    {
        boolean isNewUserID = getViewState().get(NEW_USER_ID)!=null ;
        return isNewUserID ;
    }

    /**
     * The old password is asked only when the account being edited is the caller's own.
     */
    protected boolean isOldPasswordRequired()
    {
        return getUserID().equals(getSelectedUserID()) ;
    }

    /**
     * Loads the logged-in user on each call; createControl may call it twice for one control.
     * Lookup failures are rethrown unchecked.
     */
    protected boolean isCurrentUserAdmin()
    {
        try
        {
            User user = AccessControlManager.getInstance().loadUser(getUserID()) ;
            boolean isAdmin = user.getRoles().contains("admin") ;

            return isAdmin ;
        }
        catch(IOException e)
        {
            throw new RuntimeException(e) ;
        }
        catch(UnknownUserException e)
        {
            throw new RuntimeException(e) ;
        }
    }

    /**
     * Returning null leaves the control out of the view. For example, an admin editing bob gets
     * roles, delete and must-change-password controls but no old-password field or userIDLabel. A
     * non-admin editing their own account gets neither roles nor any adminOnly control.
     */
    protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd)
    {
        String name = cd.getName() ;

        if(!isOldPasswordRequired() && name.indexOf("OldPassword")>=0) return null ;
        if(!isCurrentUserAdmin() && name.startsWith(ADMIN_ONLY_PREFIX)) return null ;
        if(name.indexOf(ROLES)>=0 && (!isCurrentUserAdmin() || getUserID().equals(getSelectedUserID()))) return null ;

        if(name.equals(USER_ID_LABEL) && !getUserID().equals(getSelectedUserID())) return null ;
        
        if((name.equals(DELETE) || name.equals(MUST_CHANGE_PWD_FIELD) || name.equals(MUST_CHANGE_PWD_LABEL))
                && getUserID().equals(getSelectedUserID())) return null ;

        return super.createControl(containerAttribute, cd) ;
    }

    protected void loadFormRoot()
    {
        try
        {
            String userid = getSelectedUserID() ;
            User user ;
            // New IDs get a fresh User from createUser instead of a lookup.
            if(isNewUserID())
            {
                user = AccessControlManager.getInstance().createUser(userid) ;
            }
            else
            {
                try
                {
                    user = AccessControlManager.getInstance().loadUser(userid) ;
                }
                catch(UnknownUserException e)
                {
                    // If the selected account no longer exists, the selection is reset to the
                    // caller's own ID so later calls load and hide controls consistently.
                    setSelectedUserID(getUserID()) ;
                    user = AccessControlManager.getInstance().loadUser(getUserID()) ;
                }
            }
            setFormRoot(user) ;
        }
        catch(IOException e)
        {
            throw new RuntimeException(e) ;
        }
        catch(UnknownUserException e)
        {
            throw new RuntimeException(e) ;
        }
    }

    protected void storeFormRoot()
    {
        try
        {
            User user = (User) getFormRoot() ;
            // Validation runs before any change to the user, so an invalid form leaves the stored
            // account untouched.
            if(!getContentView().isValid()) throw new FormValidationException(getContentViewDef().getName()) ;

            boolean changePwd = false ;
            // The checkbox exists only when createControl built it, which needs an admin editing
            // another account, hence the hasControl guard.
            if(getContentView().hasControl(MUST_CHANGE_PWD_FIELD))
            {
                CheckboxAttribute changePwdControl = (CheckboxAttribute) getContentView().getControl(MUST_CHANGE_PWD_FIELD) ;
                changePwd = changePwdControl.getValue() ;
            }
            // When checked, the expiration is set to the current moment.
            if(changePwd)
            {
                Calendar calendar = GregorianCalendar.getInstance() ;
                Date d = calendar.getTime() ;
                String ds = formatDate(d) ;
                user.setPasswordExpiration(ds) ;
            }
            else
            {
                int expDays = PropertyFile.getInt(PASSWORD_EXP_DAYS, 0) ;
                // With expDays 90 and a new password entered, the expiration becomes today plus 90
                // days. With expDays above 0 and no new password, the existing expiration is kept.
                if(expDays>0 && isPasswordChanged())
                {
                    Calendar calendar = GregorianCalendar.getInstance() ;
                    calendar.add(Calendar.DAY_OF_MONTH, expDays) ;
                    Date d = calendar.getTime() ;
                    String ds = formatDate(d) ;
                    user.setPasswordExpiration(ds) ;
                }
                else if(expDays<=0)
                {
                    user.setPasswordExpiration(null) ;
                }
            }
            AccessControlManager.getInstance().storeUser(user) ;
        }
        catch(IOException e)
        {
            throw new RuntimeException(e) ;
        }
    }

    protected void validateControls()
    {
        String actionControl = getContentView().getActionControl() ;

        // we should avoid this when the "Delete" button is pressed
        if(DELETE.equals(actionControl))
        {
            return ;
        }

        // Every other action runs the base control validation.
        super.validateControls() ;
    }

    private static String formatDate(Date d)
    {
        synchronized(DATE_FORMAT)
        {
            return DATE_FORMAT.format(d) ;
        }
    }

    /**
     * An empty value or one equal to this literal counts as no new password.
     */
    private boolean isPasswordChanged()
    {
        PasswordFieldAttribute newPasswordControl = (PasswordFieldAttribute) getContentView().getControl(PASSWORD_FIELD) ;
        String newPassword = newPasswordControl.getValue() ;
        return !Util.isEmpty(newPassword) && !"__pSsWrD__".equals(newPassword) ;
    }

    /**
     * Checks run in a fixed order, and only the first failing rule sets its message on the
     * new-password control. For example, minLength 8 and "abc12" fails on length 5 with 8 in the
     * message. The special-character rule applies only when both its minimum and its character set
     * are set.
     */
    private boolean checkPassword()
    {
        PasswordFieldAttribute newPasswordControl = (PasswordFieldAttribute) getContentView().getControl(PASSWORD_FIELD) ;
        String newPassword = newPasswordControl.getValue() ;

        int minLength = PropertyFile.getInt(PASSWORD_MIN_LENGTH, 0) ;
        int maxLength = PropertyFile.getInt(PASSWORD_MAX_LENGTH, 0) ;
        int minLetters = PropertyFile.getInt(PASSWORD_MIN_LETTERS, 0) ;
        int minDigits = PropertyFile.getInt(PASSWORD_MIN_DIGITS, 0) ;
        int minSpecChars = PropertyFile.getInt(PASSWORD_MIN_SPECIAL_CHARS, 0) ;
        String charSet = PropertyFile.getString(PASSWORD_SPECIAL_CHAR_SET, "").trim() ;

        if(newPassword.length() < minLength)
        {
            MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MinLength2") ;
            newPasswordControl.setErrorMessage(format.format(new Object[]{new Integer(minLength)})) ;
            return false ;
        }

        if(maxLength > 0 && newPassword.length() > maxLength)
        {
            MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MaxLength2") ;
            newPasswordControl.setErrorMessage(format.format(new Object[]{new Integer(maxLength)})) ;
            return false ;
        }

        if(minLetters > 0 && countLetters(newPassword) < minLetters)
        {
            MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MinLetter2") ;
            newPasswordControl.setErrorMessage(format.format(new Object[]{new Integer(minLetters)})) ;
            return false ;
        }

        if(minDigits > 0 && countDigits(newPassword) < minDigits)
        {
            MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MinDigit2") ;
            newPasswordControl.setErrorMessage(format.format(new Object[]{new Integer(minDigits)})) ;
            return false ;
        }

        if(minSpecChars > 0 && charSet.length()>0 && countSpecialChars(newPassword, charSet) < minSpecChars)
        {
            MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MinSpecial2") ;
            newPasswordControl.setErrorMessage(format.format(new Object[]{new Integer(minSpecChars), charSet})) ;
            return false ;
        }

        return true ;
    }

    /**
     * Character.isLetter also counts non-ASCII letters.
     */
    private int countLetters(String s)
    {
        if(s==null) return 0 ;

        int n = 0 ;
        for(int i=0; i<s.length(); i++)
        {
            char c = s.charAt(i) ;
            if(Character.isLetter(c)) n++ ;
        }
        return n ;
    }

    /**
     * Character.isDigit also counts non-ASCII digits.
     */
    private int countDigits(String s)
    {
        if(s==null) return 0 ;

        int n = 0 ;
        for(int i=0; i<s.length(); i++)
        {
            char c = s.charAt(i) ;
            if(Character.isDigit(c)) n++ ;
        }
        return n ;
    }

    /**
     * Each occurrence counts, so "a!!" with set "!#" gives 2.
     */
    private int countSpecialChars(String s, String charSet)
    {
        if(s==null || charSet==null) return 0 ;

        int n = 0 ;
        for(int i=0; i<s.length(); i++)
        {
            char c = s.charAt(i) ;
            if(charSet.indexOf(c) != -1) n++ ;
        }
        return n ;
    }

    // Action methods
    public ContentView adminOnlyUserListAction()
    {
        // The value of the list control that fired the action is the chosen user ID. Parameters
        // are cleared, so the new view resolves only that account.
        ViewContext viewContext = new ViewContext(getContentView().getViewContext()) ;

        Attribute control = getContentView().getControl(getContentView().getActionControl()) ;
        String userID = (String) control.getValueObject() ;

        viewContext.getParameters().clear() ;
        viewContext.getParameters().put(SELECTED_USER_ID, userID) ;

        return createContentView("Configuration.User", viewContext) ;
    }

    public ContentView adminOnlyNewAction()
    {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext()) ;

        // An empty ID or one failing checkUserID keeps the current view with an error on the
        // field. A valid ID opens a fresh view where getSelectedUserID picks it up as a new
        // account.
        Attribute newUserIDControl = getContentView().getControl(NEW_USER_ID) ;
        String newUserID = (String) newUserIDControl.getValueObject() ;

        if(!Util.isEmpty(newUserID))
        {
            String userIDMsg = checkUserID(newUserID) ;
            if(userIDMsg != null)
            {
                newUserIDControl.setErrorMessage(userIDMsg) ;
                return getContentView() ;
            }

            viewContext.getParameters().put(NEW_USER_ID, newUserID) ;
            return createContentView("Configuration.User", viewContext) ;
        }
        else
        {
            newUserIDControl.setErrorMessage(getString("CODE.UserConfigurationPlugin.UserIDRequired")) ;
            return getContentView() ;
        }
    }

    /**
     * Returns null when the ID is acceptable, otherwise a message. Only ASCII letters and digits
     * pass: the nested ifs reach the error only when a character lies outside all three ranges.
     * For example, "jo_e" fails on '_'.
     */
    private String checkUserID(String userID)
    {
        // A configured maximum of 0 or less disables the length check.
        int maxLength = PropertyFile.getInt(USERNAME_MAX_LENGTH, 0) ;

        if(maxLength > 0 && userID.length() > maxLength)
        {
            MessageFormat format = getMessageFormat("CODE.UserConfigurationPlugin.MaxLength") ;
            return format.format(new Object[]{new Integer(maxLength)}) ;
        }

        for(int i=0; i<userID.length(); i++)
        {
            char c = userID.charAt(i) ;
            if(c<'a' || c>'z')
            if(c<'A' || c>'Z')
            if(c<'0' || c>'9')
            {
                return getString("CODE.UserConfigurationPlugin.MustBeAlphaNumeric") ;
            }
        }

        return null ;
    }

    public ContentView deleteAction()
    {
        try
        {
            // Removes the resolved account, then leaves through previousAction.
            AccessControlManager.getInstance().removeUser(getSelectedUserID()) ;
            return previousAction() ;
        }
        catch(IOException e)
        {
            throw new RuntimeException(e) ;
        }
    }

    public ContentView commitAction()
    {
        // The password policy is checked only when a new password was entered; otherwise the form
        // commits with no policy check.
        if(!isPasswordChanged() || checkPassword())
        {
            super.commitAction() ;
            // After a successful commit the account exists, so the new-user marker is dropped and
            // later stores in this view load it instead of creating it.
            getViewState().remove(NEW_USER_ID) ;

            ViewContext viewContext = new ViewContext(getContentView().getViewContext()) ;
            return createContentView("Configuration.User.Feedback", viewContext) ;
        }
        else
        {
            throw new FormValidationException("Input Error") ;
        }
    }

    // Inner classes : handlers
    public class CurrentUserHandler extends BaseControlHandler
    {
        /**
         * Shows the logged-in user's ID.
         */
        public void init()
        {
            Attribute control = getControl() ;
            control.setValueObject(getUserID()) ;
        }
    }

    public class AdminOnlyUserListHandler extends BaseControlHandler
    {
        /**
         * Lists every user ID, sorted, and preselects the account being edited.
         */
        public void setup()
        {
            try
            {
                ListAttribute userListControl = (ListAttribute) getControl() ;

                List allUsers = AccessControlManager.getInstance().getAllUsers() ;
                List userIDs = new ArrayList() ;
                for(Iterator it = allUsers.iterator(); it.hasNext(); )
                {
                    User user = (User) it.next() ;
                    userIDs.add(user.getUserid()) ;
                }
                Collections.sort(userIDs) ;

                userListControl.setOptions(stringToOptionItem(userIDs)) ;
                userListControl.setValueObject(getSelectedUserID()) ;
            }
            catch(IOException e)
            {
                throw new RuntimeException(e) ;
            }
        }
    }

    public class UserOldPasswordHandler extends PasswordFieldControlDef.PasswordControlHandler
    {
        /**
         * This control exists only when the edited account is the caller's own, so the logged-in
         * ID is the one checked. An empty value is left unchecked here.
         */
        public void validate()
        {
            PasswordFieldAttribute oldPasswordControl = (PasswordFieldAttribute) getControl() ;
            String oldPassword = oldPasswordControl.getValue() ;

            if(!Util.isEmpty(oldPassword))
            {

                String userid = getUserID() ;

                try
                {
                    AccessControlManager.getInstance().authenticate(userid, oldPassword) ;
                }
                catch(AuthenticationException e)
                {
                    oldPasswordControl.setErrorMessage(getString("CODE.ChangePasswordPlugin.InvalidPassword")) ;
                }
                catch(IOException e)
                {
                    throw new RuntimeException(e) ;
                }
            }
        }


    }

    public class UserNewPasswordHandler extends PasswordFieldControlDef.PasswordControlHandler
    {
        /**
         * A new account must get a password; otherwise the inherited password validation applies.
         */
        public void validate()
        {
            PasswordFieldAttribute newPasswordControl = (PasswordFieldAttribute) getControl() ;
            String newPassword = newPasswordControl.getValue() ;            

            if(isNewUserID() && Util.isEmpty(newPassword))
            {
                MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.IsRequired") ;
                Object[] args = new Object[]{getLabel()} ;
                newPasswordControl.setErrorMessage(format.format(args)) ;
            }
            else
            {
                super.validate() ;
            }
        }
    }

    public class UserRetypeNewPasswordHandler extends PasswordFieldControlDef.PasswordControlHandler
    {
        /**
         * Applies the same required rule as the new-password field to the retyped value.
         */
        public void validate()
        {
            PasswordFieldAttribute retypeNewPasswordControl = (PasswordFieldAttribute) getControl() ;
            String newPassword = retypeNewPasswordControl.getValue() ;

            if(Util.isEmpty(newPassword) && isNewUserID())
            {
                MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.IsRequired") ;
                Object[] args = new Object[]{getLabel()} ;
                retypeNewPasswordControl.setErrorMessage(format.format(args)) ;
            }
            else
            {
                super.validate() ;
            }
        }        

        /**
         * Saves the encrypted password under this control's definition name only when a new value
         * was typed. An empty or placeholder value leaves the stored password as it was.
         */
        public void store()
        {
            PasswordFieldAttribute retypeNewPasswordControl = (PasswordFieldAttribute) getControl() ;
            String newPassword = retypeNewPasswordControl.getValue() ;
            if(!Util.isEmpty(newPassword) && !"__pSsWrD__".equals(newPassword))
            {
                String encryptedPassword = AccessControlManager.getInstance().encrypt(newPassword) ;
                storeValue(retypeNewPasswordControl.getDefName(), encryptedPassword) ;
            }
        }
    }

    public class RolesHandler extends BaseControlHandler
    {
        /**
         * Role options come from all roles in the order the manager returns them, unsorted.
         */
        public void init()
        {
            try
            {
                ListAttribute rolesControl = (ListAttribute) getControl() ;

                List allRoles = AccessControlManager.getInstance().getAllRoles() ;
                List roleNames = new ArrayList() ;

                for(Iterator it = allRoles.iterator(); it.hasNext(); )
                {
                    RoleType roleType = (RoleType) it.next() ;
                    roleNames.add(roleType.getName()) ;
                }

                rolesControl.setOptions(stringToOptionItem(roleNames)) ;
            }
            catch(IOException e)
            {
                throw new RuntimeException(e) ;
            }
        }

        /**
         * A null or empty selection is rejected, so a stored user keeps at least one role.
         */
        public void validate()
        {
            ListAttribute rolesControl = (ListAttribute) getControl() ;
            List roles = (List) rolesControl.getValueObject() ;

            if(roles==null || roles.size()==0)
            {
                rolesControl.setErrorMessage(getString("CODE.UserConfigurationPlugin.AtLeastOneRole")) ;
            }
        }
    }
}
