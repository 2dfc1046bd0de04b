package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.PasswordFieldAttribute;
import com.renvolin.util.Util;

import java.text.MessageFormat;

/**
 * A UI control for text passwords.
 */
public class PasswordFieldControlDef extends ControlDef {

  /**
   * Shown in place of an existing password. Store skips the write while the value still equals
   * this marker.
   */
  public static final String PASSWORD_MARKER = "__pSsWrD__";
  public static final String PASSWORD_POSTFIX = "Password";
  public static final String OLD_PASSWORD_POSTFIX = "OldPassword";
  public static final String NEW_PASSWORD_POSTFIX = "NewPassword";
  public static final String RETYPE_NEW_PASSWORD_POSTFIX = "RetypeNewPassword";

  /**
   * Constructor
   * @param cellRowIndex the current row index in the default grid layout.
   * @param cellColIndex the current column index in the default grid layout.
   */
  public PasswordFieldControlDef(int cellRowIndex, int cellColIndex) {
    super(cellRowIndex, cellColIndex);
  }

  /**
   * This method creates the real control implementation object.
   * @return The new control object.
   */
  public Attribute newControl() {
    // The control starts with no value. Any value shown is set later by the handler's setup.
    return new PasswordFieldAttribute(getName(),
            UIMetadata.getString(getLabel()),
            getWidth(),
            getHeight(),
            null,
            getRowIndex(),
            getColumnIndex(),
            isNotEditable(),
            isNotEnabled(),
            isNotVisible(),
            UIMetadata.getString(getTooltip()));
  }

  /**
   * Obtains the default control handler that is associated with this control.
   * @return the default class that will handle and manage the control.
   */
  public BaseControlHandler getDefaultControlHandler() {
    // Every password control gets this handler, but only the one named with the retype postfix
    // acts in setup, validate and store.
    return new PasswordControlHandler();
  }

  /**
   * A default implementation for the ControlHandler of password
   * controls.  The password controls are named with a common base name
   * followed by the old password, new password, or retype new password
   * postfix.  The retype new password control handles setup, validation
   * and storing for the group.  An existing password is shown as
   * __pSsWrD__ and is not stored again while the marker is unchanged.
   */
  public static class PasswordControlHandler extends BaseControlHandler {

    public void setup() {
      Attribute control = getControl();

      // Only the retype new password control sets up the password controls.
      if (control.getDefName().endsWith(RETYPE_NEW_PASSWORD_POSTFIX)) {
        // Only the retype control works the group. The other password controls skip setup
        // entirely, including super.setup().
        String baseControlDefName = getBaseControlDefName(control.getDefName());

        Attribute oldPasswordControl = getOldPasswordControl(baseControlDefName);

        // Without an old password control, an existing password is shown
        // as the marker in the new and retype new password controls.
        if (oldPasswordControl == null) {
          // When an old password control is present, nothing is loaded into any of the fields.
          super.setup();
          // A non-empty loaded password is replaced by the marker in both the new and retype
          // fields. The two then match, and the real value is not shown.
          if (!Util.isEmpty(control.getValueObject())) {
            control.setValueObject(PASSWORD_MARKER);

            Attribute newPasswordControl = getNewPasswordControl(baseControlDefName);
            // A missing new password control is a naming error and fails setup.
            if (newPasswordControl == null) {
              throw new IllegalStateException("Failed to find control " + baseControlDefName +
                      NEW_PASSWORD_POSTFIX + " while processing control " + control.getDefName());
            }
            newPasswordControl.setValueObject(PASSWORD_MARKER);
          }
        }

      }
    }

    /**
     * Validates the new password for the control.
     */
    public void validate() {
      Attribute control = getControl();

      // The checks for the whole group run once, from the retype control.
      if (control.getDefName().endsWith(RETYPE_NEW_PASSWORD_POSTFIX)) {
        checkPasswordChange();
      }
    }

    /**
     * Stores the new password in the control.
     */
    public void store() {
      Attribute control = getControl();
      if (control.getDefName().endsWith(RETYPE_NEW_PASSWORD_POSTFIX)) {
        // An unchanged marker skips super.store(), so the marker text is never stored as the
        // password.
        if (!PASSWORD_MARKER.equals(control.getValueObject())) {
          super.store();
        }
      }
    }

    /**
     * Determines the base control definition name.
     * @param defName the control definition name.
     * @return String containing the base control definition name.
     */
    private String getBaseControlDefName(String defName) {
      int postfixLength;
      // Retype must be tested first, because "RetypeNewPassword" also ends with "NewPassword".
      // Stripping that would leave "adminRetype" instead of "admin".
      if (defName.endsWith(RETYPE_NEW_PASSWORD_POSTFIX)) {
        postfixLength = RETYPE_NEW_PASSWORD_POSTFIX.length();
      } else if (defName.endsWith(NEW_PASSWORD_POSTFIX)) {
        postfixLength = NEW_PASSWORD_POSTFIX.length();
      } else if (defName.endsWith(OLD_PASSWORD_POSTFIX)) {
        postfixLength = OLD_PASSWORD_POSTFIX.length();
      } else {
        throw new IllegalStateException("Invalid password field name \"" + defName + "\", password field names must end with " +
                OLD_PASSWORD_POSTFIX + ", " + NEW_PASSWORD_POSTFIX + ", or " + RETYPE_NEW_PASSWORD_POSTFIX);
      }
      // For example, "adminOldPassword" gives "admin".
      String baseControlDefName = defName.substring(0, defName.length() - postfixLength);
      return baseControlDefName;
    }

    /**
     * Convenience method to return the new password control for the password field.
     * @param baseControlDefName base control definition name that will be used in fetching the control.
     * @return PasswordFieldAttribute control for the new password control.
     */
    private PasswordFieldAttribute getNewPasswordControl(String baseControlDefName) {
      return (PasswordFieldAttribute)
              (getContentView().getControl(baseControlDefName + NEW_PASSWORD_POSTFIX));
    }

    /**
     * Convenience method to return the old password control for the form.
     * @param baseControlDefName base control definition name that will be used in fetching the control.
     * @return PasswordFieldAttribute the old password control.
     */
    private PasswordFieldAttribute getOldPasswordControl(String baseControlDefName) {
      // The old password control is optional; null means the form has none.
      if (getContentView().hasControl(baseControlDefName + OLD_PASSWORD_POSTFIX)) {
        return (PasswordFieldAttribute)
                (getContentView().getControl(baseControlDefName + OLD_PASSWORD_POSTFIX));
      }
      return null;
    }

    /**
     * This method is called by validate() to determine whether a password
     * change is valid.  Minimum requirements are that a new _password is specified.
     * If an old _password control exists and the old _password has not been supplied,
     * then that is an error.  Also, the new _password has to be retyped identically.
     * This currently assumes that the old password control, new _password control,
     * and retype new _password controls are named in accordance to the conventions
     * used by this ControlHandler.
     */
    protected void checkPasswordChange() {
      PasswordFieldAttribute retypeNewPasswordControl = (PasswordFieldAttribute) getControl();
      String defName = retypeNewPasswordControl.getDefName();
      // Only reached from validate for names ending in the retype postfix, so the suffix can be
      // cut directly.
      String baseControlDefName = defName.substring(0, defName.length() - RETYPE_NEW_PASSWORD_POSTFIX.length());

      PasswordFieldAttribute oldPasswordControl = null;
      String oldPassword = null;
      String oldPasswordLabel = null;

      // Lookup old _password control.  If it exists, then get old _password
      // value and old _password label, and perform validation checks.
      // If it does not exist, then use null values.
      oldPasswordControl = getOldPasswordControl(baseControlDefName);
      // Without an old control, oldPassword stays null and the checks that need an old password
      // never fire.
      if (oldPasswordControl != null) {
        oldPassword = oldPasswordControl.getValue();
        oldPasswordLabel = getContentView().getControlLabel(oldPasswordControl.getName());
      }

      // Get new password control and validate its current values.
      PasswordFieldAttribute newPasswordControl =
              getNewPasswordControl(baseControlDefName);

      // Get newPassword, retypeNewPassword, and their labels.
      String retypeNewPassword = retypeNewPasswordControl.getValue();
      String retypeNewPasswordLabel = getContentView().getControlLabel(retypeNewPasswordControl.getName());
      String newPassword = newPasswordControl.getValue();
      String newPasswordLabel = getContentView().getControlLabel(newPasswordControl.getName());

      // New password is specified and old password is not.
      if (!Util.isEmpty(newPassword) || !Util.isEmpty(retypeNewPassword)) {
        // The old password is required only when an old control exists and a new password is being
        // entered.
        if (oldPasswordControl != null) {
          if (Util.isEmpty(oldPassword)) {
            MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.PasswordFieldControlDef.ErrorMessage1");
            oldPasswordControl.setErrorMessage(mf.format(new Object[]{oldPasswordLabel, newPasswordLabel}));
          }
        }
      }

      // New password is not specified, but old password has been specified.
      if (!Util.isEmpty(oldPassword)) {
        if (Util.isEmpty(newPassword)) {
          MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.PasswordFieldControlDef.ErrorMessage2");
          newPasswordControl.setErrorMessage(mf.format(new Object[]{newPasswordLabel}));
        }
      }

      // Retyped new password is not specified, but old password has been specified.
      if (!Util.isEmpty(oldPassword)) {
        if (Util.isEmpty(retypeNewPassword)) {
          MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.PasswordFieldControlDef.ErrorMessage2");
          retypeNewPasswordControl.setErrorMessage(mf.format(new Object[]{retypeNewPasswordLabel}));
        }
      }

      // New password was not reentered exactly as before.
      if (!Util.isEmpty(newPassword)) {
        // Checked both ways so that a value in only one field is flagged. When both are set and
        // differ, the same message is set twice. The marker in both fields compares equal, so an
        // untouched form passes.
        if (!newPassword.equals(retypeNewPassword)) {
          MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.PasswordFieldControlDef.ErrorMessage3");
          retypeNewPasswordControl.setErrorMessage(mf.format(new Object[]{newPasswordLabel, retypeNewPasswordLabel}));
        }
      }

      // Retyped password was not reentered exactly as before.
      if (!Util.isEmpty(retypeNewPassword)) {
        if (!retypeNewPassword.equals(newPassword)) {
          MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.PasswordFieldControlDef.ErrorMessage3");
          retypeNewPasswordControl.setErrorMessage(mf.format(new Object[]{newPasswordLabel, retypeNewPasswordLabel}));
        }
      }
    }
  }
}
