package com.renvolin.uiprovider;

import com.renvolin.acl.AccessControlManager;
import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.acl.Session;
import com.renvolin.acl.User;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.PasswordFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.service.AuthenticationException;
import com.renvolin.service.UnknownUserException;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.IOException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Form plugin for changing the current user's password. It checks the new password against limits
 * read from PropertyFile, then stores the user with a new expiration date.
 */
public class ChangePasswordPlugin extends BaseFormPlugin
{
	private static final String LOG_TAG = ChangePasswordPlugin.class.getName();

	private static final String PASSWORD_FIELD = "userNewPassword";
	
	private static final String PASSWORD_MIN_LENGTH = "ConfigurationManager.PasswordMinLength";
	private static final String PASSWORD_MAX_LENGTH = "ConfigurationManager.PasswordMaxLength";
	private static final String PASSWORD_MIN_LETTERS = "ConfigurationManager.PasswordMinLetters";
	private static final String PASSWORD_MIN_DIGITS = "ConfigurationManager.PasswordMinDigits";
	private static final String PASSWORD_MIN_SPECIAL_CHARS = "ConfigurationManager.PasswordMinSecialChars";
	private static final String PASSWORD_SPECIAL_CHAR_SET = "ConfigurationManager.PasswordSecialCharSet";
	private static final String PASSWORD_EXP_DAYS = "ConfigurationManager.PasswordExpDays";

	/**
	 * kk is hour of day from 1 to 24, so midnight is written as 24, not 00.
	 */
	private static final DateFormat DATE_FORMAT = new SimpleDateFormat(
			"MM/dd/yyyy kk:mm:ss");


	/************************************************************************/
	/**
	 * Loads the user entity from AccessControlManager into
	 * the FormRoot property of this object. The user entity is identified
	 * by the userID.
	 */
	/************************************************************************/
	protected void loadFormRoot()
	{
		try
		{
			String userid = getUserID();
			// An unknown user or an I/O failure is rethrown unchecked.
			User user = AccessControlManager.getInstance().loadUser(userid);
			setFormRoot(user);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (UnknownUserException e)
		{
			throw new RuntimeException(e);
		}
	}


	/************************************************************************/
	/**
	 * Stores the user entity in the FormRoot property into the
	 * AccessControlManager.
	 * @throws FormValidationException is thrown if on of the form field
	 * validations has thrown a message.
	 */
	/************************************************************************/
	protected void storeFormRoot()
	{
		try
		{
			User user = (User) getFormRoot();

			// Validation runs before the user is changed, so an invalid form never reaches
			// storeUser.
			if (!getContentView().isValid())
				throw new FormValidationException(getContentViewDef().getName());

			// Example: 90 sets the expiration to now plus 90 days in the format above. Zero or a
			// negative value stores null.
			int expDays = PropertyFile.getInt(PASSWORD_EXP_DAYS, 0);

			if (expDays > 0)
			{
				Calendar calendar = GregorianCalendar.getInstance();
				calendar.add(GregorianCalendar.DAY_OF_MONTH, expDays);
				Date d = calendar.getTime();

				String ds;
				synchronized (DATE_FORMAT)
				{
					ds = DATE_FORMAT.format(d);
				}
				user.setPasswordExpiration(ds);
			}
			else
			{
				user.setPasswordExpiration(null);
			}

			// store the user entity in access control manager
			AccessControlManager.getInstance().storeUser(user);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}


	/**
	 * Counts the number of letters in a string using
	 * Character.isLetter()
	 * @param s the string to be counted
	 * @return the number of letters in s
	 */
	private int countLetters(String s)
	{
		if (null == s)
			return 0;

		int n = 0;

		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);

			if (Character.isLetter(c))
				n++;
		}

		return n;
	}


	/**
	 * Counts the number of digits in a string using
	 * Character.isDigit()
	 * @param s the string to be counted
	 * @return the number of digits in s
	 */
	private int countDigits(String s)
	{
		if (null == s)
			return 0;

		int n = 0;

		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);

			if (Character.isDigit(c))
				n++;
		}

		return n;
	}


	/**
	 * Counts the number of special characters in a string using
	 * specialCharSet
	 * @param s the string to be counted
	 * @param specialCharSet the characters counted as special
	 * @return the number of special character in s
	 */
	private int countSpecialChars(String s, String specialCharSet)
	{
		if ((null == s) || (null == specialCharSet))
			return 0;

		int n = 0;

		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);

			// Each password character is counted once if it appears anywhere in the set, so
			// repeating a character in the set does not count it twice.
			if (-1 != specialCharSet.indexOf(c))
				n++;
		}

		return n;
	}


	/**
	 * Checks the new password and stores the user entity.
	 * The password value is encrypted within the store method
	 * of the UserRetypeNewPasswordHandler.
	 * @return the view to display after the save action
	 */
	public WindowViewPane saveAction()
	{
		// The password rules are checked first, so a rejected password causes no reload, sync or
		// store. The user is reloaded before syncToSource, so the form values are applied to the
		// stored entity.
		if (checkPassword())
		{
			loadFormRoot();
			syncToSource();
			storeFormRoot();
			syncFromSource();

			RenvolinSessionManager.getInstance();
			Session session = RenvolinSessionManager.getCurrentSession();

			ViewContext viewContext = new ViewContext(
					getContentView().getViewContext());
			return UIProviderManager.getInstance().getWindowView(
					session.getHomeWindowView(), viewContext);
		}
		else
		{
			// The specific reason is already set on the password control by checkPassword.
			throw new FormValidationException("Input Error");
		}
	}


	/**
	 * Check consistency of the password according to the minimum
	 * password requirements.
	 * @return true if no errors, otherwise false with the error
	 * message set on the password control
	 */
	private boolean checkPassword()
	{
		// Get the password
		PasswordFieldAttribute newPasswordControl = (PasswordFieldAttribute) getContentView().getControl(
				PASSWORD_FIELD);
		String newPassword = newPasswordControl.getValue();

		// Get the password check properties
		int minLength = PropertyFile.getInt(PASSWORD_MIN_LENGTH, 0);
		int maxLength = PropertyFile.getInt(PASSWORD_MAX_LENGTH, 0);
		int minLetters = PropertyFile.getInt(PASSWORD_MIN_LETTERS, 0);
		int minDigits = PropertyFile.getInt(PASSWORD_MIN_DIGITS, 0);
		int minSpecChars = PropertyFile.getInt(PASSWORD_MIN_SPECIAL_CHARS, 0);
		// The set is trimmed, so spaces at its ends never count as special characters.
		String charSet = PropertyFile.getString(PASSWORD_SPECIAL_CHAR_SET, "").trim();

		// Check the requirements
		if (newPassword.length() < minLength)
		{
			MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MinLength2");
			newPasswordControl.setErrorMessage(format.format(new Object[] {
					new Integer(minLength)}));
			return false;
		}

		if ((maxLength > 0) && (newPassword.length() > maxLength))
		{
			MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MaxLength2");
			newPasswordControl.setErrorMessage(format.format(new Object[] {
					new Integer(maxLength)}));
			return false;
		}

		if ((minLetters > 0) && (countLetters(newPassword) < minLetters))
		{
			MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MinLetter2");
			newPasswordControl.setErrorMessage(format.format(new Object[] {
					new Integer(minLetters)}));
			return false;
		}

		if ((minDigits > 0) && (countDigits(newPassword) < minDigits))
		{
			MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MinDigit2");
			newPasswordControl.setErrorMessage(format.format(new Object[] {
					new Integer(minDigits)}));
			return false;
		}

		// The special-character rule applies only when both the count and the set are given.
		// Example: with 2 and "!#", "a!b#1" passes and "a!b1" fails.
		if ((minSpecChars > 0) && (charSet.length() > 0))
		{
			if (countSpecialChars(newPassword, charSet) < minSpecChars)
			{
				MessageFormat format = getMessageFormat("CODE.ChangePasswordPlugin.MinSpecial2");
				newPasswordControl.setErrorMessage(format.format(new Object[] {
						new Integer(minSpecChars), charSet}));
				return false;
			}
		}

		return true;
	}


	/**
	 * This class is responsible for checking with Access Control
	 * Manager if the current login credential succeeds with the
	 * entered old password.
	 */
	public class UserOldPasswordHandler
			extends PasswordFieldControlDef.PasswordControlHandler
	{
		/**
		 * An empty old password skips authentication here. A failed login marks the control with
		 * an error instead of throwing.
		 */
		public void validate()
		{
			PasswordFieldAttribute oldPasswordControl = (PasswordFieldAttribute) getControl();
			String oldPassword = oldPasswordControl.getValue();

			if (!Util.isEmpty(oldPassword))
			{
				String userid = ChangePasswordPlugin.this.getUserID();

				try
				{
					AccessControlManager.getInstance().authenticate(userid,
							oldPassword);
				}
				catch (AuthenticationException e)
				{
					oldPasswordControl.setErrorMessage(BaseFormPlugin.getString("CODE.ChangePasswordPlugin.InvalidPassword"));
				}
				catch (IOException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
	}


	/**
	 * This class is responsible for the new password field.
	 * For this attribute, validate() is overridden to check
	 * for a blank password.
	 */
	public class UserNewPasswordHandler
			extends PasswordFieldControlDef.PasswordControlHandler
	{
		/**
		 * The blank check comes before super.validate, so an empty field gets the IsRequired
		 * message with this field's label.
		 */
		public void validate()
		{
			PasswordFieldAttribute newPasswordControl = (PasswordFieldAttribute) getControl();
			String newPassword = newPasswordControl.getValue();

			// Password cannot be empty
			if (Util.isEmpty(newPassword))
			{
				MessageFormat format = BaseFormPlugin.getMessageFormat("CODE.ChangePasswordPlugin.IsRequired");

				newPasswordControl.setErrorMessage(format.format(new Object[] {
						getLabel()}));
			}
			else
			{
				// check password
				super.validate();
			}
		}
	}


	/**
	 * This class is responsible for the re-typed password field.
	 * validate() is overridden to check for a blank password.
	 * store() is overridden to store the encrypted password
	 * value unless the field holds the pseudo-password.
	 */
	public class UserRetypeNewPasswordHandler
			extends PasswordFieldControlDef.PasswordControlHandler
	{
		/**
		 * The blank check comes before super.validate, so an empty field gets the IsRequired
		 * message with this field's label.
		 */
		public void validate()
		{
			PasswordFieldAttribute retypeNewPasswordControl = (PasswordFieldAttribute) getControl();
			String newPassword = retypeNewPasswordControl.getValue();

			// Password cannot be empty
			if (Util.isEmpty(newPassword))
			{
				MessageFormat format = BaseFormPlugin.getMessageFormat("CODE.ChangePasswordPlugin.IsRequired");

				retypeNewPasswordControl.setErrorMessage(format.format(new Object[] {
						getLabel()}));
			}
			else
			{
				// check password
				super.validate();
			}
		}


		public void store()
		{
			PasswordFieldAttribute retypeNewPasswordControl = (PasswordFieldAttribute) getControl();
			String newPassword = retypeNewPasswordControl.getValue();

			// An empty field or the pseudo-password leaves the stored password unchanged.
			// Otherwise only the encrypted value is stored, under the control's def name.
			if ((!Util.isEmpty(newPassword))
					&& (!"__pSsWrD__".equals(newPassword)))
			{
				String encryptedPassword = AccessControlManager.getInstance().encrypt(newPassword);
				storeValue(retypeNewPasswordControl.getDefName(), encryptedPassword);
			}
		}
	}


	/**
	 * Builds the requirements label from the same properties and guards as checkPassword. The
	 * shown rules match the enforced ones only while both use the same keys and conditions.
	 */
	public class MessageLabelHandler
			extends BaseControlHandler
	{
		public void setup()
		{
			int minLength = PropertyFile.getInt(PASSWORD_MIN_LENGTH, 0);
			int maxLength = PropertyFile.getInt(PASSWORD_MAX_LENGTH, 0);
			int minLetters = PropertyFile.getInt(PASSWORD_MIN_LETTERS, 0);
			int minDigits = PropertyFile.getInt(PASSWORD_MIN_DIGITS, 0);
			int minSpecChars = PropertyFile.getInt(PASSWORD_MIN_SPECIAL_CHARS, 0);
			String charSet = PropertyFile.getString(PASSWORD_SPECIAL_CHAR_SET, "").trim();

			StringBuffer message = new StringBuffer(BaseFormPlugin.getString("CODE.ChangePasswordPlugin.PasswordRequirements"));
			MessageFormat format;

			message.append(": ");

			if (minLength > 0)
			{
				format = BaseFormPlugin.getMessageFormat("CODE.ChangePasswordPlugin.MinLength");
				message.append(" ");
				message.append(format.format(new Object[] {new Integer(minLength)}));
			}

			if (maxLength > 0)
			{
				format = BaseFormPlugin.getMessageFormat("CODE.ChangePasswordPlugin.MaxLength");
				message.append(" ");
				message.append(format.format(new Object[] {new Integer(maxLength)}));
			}

			if (minLetters > 0)
			{
				format = BaseFormPlugin.getMessageFormat("CODE.ChangePasswordPlugin.MinLetter");
				message.append(" ");
				message.append(format.format(new Object[] {new Integer(minLetters)}));
			}

			if (minDigits > 0)
			{
				format = BaseFormPlugin.getMessageFormat("CODE.ChangePasswordPlugin.MinDigit");
				message.append(" ");
				message.append(format.format(new Object[] {new Integer(minDigits)}));
			}

			// Listed only when both the count and the set are given, as in checkPassword.
			if ((minSpecChars > 0) && (charSet.length() > 0))
			{
				format = BaseFormPlugin.getMessageFormat("CODE.ChangePasswordPlugin.MinSpecial");
				message.append(" ");
				message.append(format.format(new Object[] {
						new Integer(minSpecChars), charSet}));
			}

			LabelAttribute labelControl = (LabelAttribute) getControl();

			labelControl.setLabel(message.toString());
		}
	}
}
