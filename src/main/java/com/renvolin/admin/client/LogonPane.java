/*
 * A logon form that runs either as a browser applet or inside LogonDialog. It lays out user name
 * and password fields, with Sign in and Cancel, below a splash icon, and reports a fixed size
 * based on that icon. Pressing Sign in reads the fields and calls logon. logon sends an
 * HttpRequest to the logon URL and, on success, stores the returned session ID, timeout and
 * default window view in the shared ReferenceHolder. In applet mode the browser is sent back to
 * the base URL after the attempt. In application mode a successful logon hides the enclosing
 * dialog. The outcome is available through isLogedOn and getUserInfo.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.TextFieldLengthDocument;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.net.URL;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LogonPane extends JApplet implements ActionListener
{
   public static final String ERROR_DETAILS = 
      ResourceManager.MESSAGE_RESOURCE.getText("CODE.LogonPane.ErrorDetails");
   public static final String LOGON_FAILED = 
      ResourceManager.MESSAGE_RESOURCE.getText("CODE.LogonPane.LogonFailed");
   public static final String MANAGER_RUNNING = 
      ResourceManager.MESSAGE_RESOURCE.getText("CODE.LogonPane.ManagerRunning");
   public static final String DO_NOT_CLOSE = 
      ResourceManager.MESSAGE_RESOURCE.getText("CODE.LogonPane.DoNotClose");
   /**
    * HTML that centres MANAGER_RUNNING in larger type above the DO_NOT_CLOSE notice.
    */
   protected String VIEW_LOADED_DISPLAY_MESSAGE =
        "<html><center><font size='5'><p>" + MANAGER_RUNNING + "</p></font><p>" + 
          DO_NOT_CLOSE + "</p></center></html>";

   protected Font customFont = new Font(null, Font.PLAIN, 12);

   protected String clientAddress;
   protected String sessionId;
   protected String baseUrl;
   protected String logonUrl;
   /**
    * True by default. LogonDialog sets it to false before any logon. The mode decides the request
    * name in logon and how the reply is judged.
    */
   protected boolean isApplet = true;
   protected boolean isLogedOn = false;
   protected String userName;
   protected String password;
   protected String webHost;
   protected UserInfo userData;
   protected Dimension prefSize;

   protected JLabel usernameLabel = new JLabel(UiConstants.USERNAME);
   protected JLabel passwordLabel = new JLabel(UiConstants.PASSWORD);
   protected JTextField userNameField;
   protected JPasswordField passwordField;
   protected JPanel buttonPanel;
   protected JButton okButton = new JButton(UiConstants.SIGNIN);
   protected JButton cancelButton = new JButton(UiConstants.CANCEL);

   /**
    * Set only by the no-argument constructor.
    */
   protected Applet logonApplet;

   private JPanel logonPane;
   /**
    * Read by the text fields created in initPane. A width change has to come before initPane. The
    * height is read on every getHeight call.
    */
   private int fieldLength = 20;
   private int fieldHeight = 20;

   /**
    * Applet path: the UI is not built here but later in init.
    */
   public LogonPane()
   {
      logonApplet = this;
   }

   /**
    * Application path: builds the UI at once, and init is not expected to run.
    */
   public LogonPane(String logonUrlName, String clientAddress)
   {
      logonUrl = logonUrlName;
      this.clientAddress = clientAddress;
      initPane();
   }

   public void init()
   {
      if(logonUrl == null)
      {
         String codeBase = getDocumentBase().toString();
         int idx = codeBase.lastIndexOf('/');
         logonUrl = codeBase.substring(0, idx + 1);
         baseUrl = logonUrl;
		   String logonAction = getParameter("logonAction");
		   logonUrl = logonUrl + logonAction;
      }
	   // Unlike the URL, the client address always comes from the page parameter when init runs.
	   clientAddress = getParameter("clientAddress");
      initPane();
   }

   public void start()
   {
   }

   public void stop()
   {
   }

   public void destroy()
   {
      GuiUtil.shutdownDebug();
   }

   public int getFieldLength()
   {
      return fieldLength;
   }
   
   public void setFieldLength(int fieldLength)
   {
      this.fieldLength = fieldLength;
   }
   
   public int getFieldHeight()
   {
      return fieldHeight;
   }
   
   public void setFieldHeight(int fieldHeight)
   {
      this.fieldHeight = fieldHeight;
   }
   
   public void initPane()
   {
      // Both fields report fieldHeight as their height, whatever bounds the layout gave them.
      userNameField = new JTextField("", getFieldLength())
      {
         public int getHeight()
         {
            return getFieldHeight();
         }
      };
      passwordField = new JPasswordField("", getFieldLength())
      {
         public int getHeight()
         {
            return getFieldHeight();
         }
      };
      // Each field gets its own TextFieldLengthDocument built with 20, replacing the default
      // document. setUserName and setPassword write into these documents.
      TextFieldLengthDocument lenUserDoc = new TextFieldLengthDocument(20);
      TextFieldLengthDocument lenPasswordDoc = new TextFieldLengthDocument(20);
      userNameField.setDocument(lenUserDoc);
      passwordField.setDocument(lenPasswordDoc);
      ImageIcon splashIcon = ImageList.IMAGE_LIST.LOGON_PAGE_ICON;
      SplashIconPane splashPane = new SplashIconPane(splashIcon);
      splashPane.setBackground(SystemColor.white);
      okButton.setMnemonic('O');
      cancelButton.setMnemonic('C');
      buttonPanel = new JPanel(new GridBagLayout());
      buttonPanel.add(okButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 10), 0, 0));
      buttonPanel.add(cancelButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.WEST,
            GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 10), 0, 0));
      // Both buttons report to actionPerformed, which acts only on okButton. Cancel's behaviour is
      // attached by LogonDialog.
      okButton.addActionListener(this);
      cancelButton.addActionListener(this);
      // Set the font to the custom font.
      usernameLabel.setFont(customFont);
      userNameField.setFont(customFont);
      passwordLabel.setFont(customFont);
      passwordField.setFont(customFont);
      okButton.setFont(customFont);
      cancelButton.setFont(customFont);
      logonPane = new JPanel(new GridBagLayout());
      logonPane.setBackground(SystemColor.white);
      logonPane.setLayout(new GridBagLayout());
      // Form grid: labels sit right-aligned in column 0, fields take the spare width in column 1,
      // and the button row sits in column 1 below the fields.
      logonPane.add(usernameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST,
            GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
      logonPane.add(userNameField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST,
            GridBagConstraints.BOTH, new Insets(0, 0, 5, 5), 0, 0));
      logonPane.add(passwordLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST,
            GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
      logonPane.add(passwordField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST,
            GridBagConstraints.BOTH, new Insets(0, 0, 5, 5), 0, 0));
      logonPane.add(buttonPanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      // Add splash icon and logon pane to main panel.
      Container top = getContentPane();
      top.setBackground(SystemColor.white);
      top.setLayout(new GridBagLayout());
      // The splash icon row takes the spare space, and the form is centred in the row below it.
      top.add(splashPane, new GridBagConstraints(0, 0, 1,1, 1.0,1.0,
                                                 GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(5,0,5,0), 0,0));
      top.add(logonPane, new GridBagConstraints(0, 1, 1,1, 0.0,1.0,
                                                GridBagConstraints.CENTER,
                                                GridBagConstraints.VERTICAL,
                                                new Insets(0,5,5,5), 0,0));
      // Hidden until a host calls setCancelVisible(true).
      cancelButton.setVisible(false);
      setBackground(SystemColor.white);
      buttonPanel.setBackground(SystemColor.white);
      getRootPane().setDefaultButton(okButton);
      addComponentListener(new ComponentAdapter()
      {
         public void componentShown(ComponentEvent e)
         {
            userNameField.grabFocus();
         }
      });
      userNameField.grabFocus();
      // The preferred size is the icon size plus 90 pixels of height for the form. For example, a
      // 400x150 icon gives 400x240.
      int iconWidth = splashIcon.getIconWidth();
      int iconHeight = splashIcon.getIconHeight();
      int logonPaneHeight = 90;
      // Add room for padding if needed.
      int margin = 0;
      int width = iconWidth + margin;
      int height = iconHeight + logonPaneHeight + margin;
      Dimension size = new Dimension(width, height);
      prefSize = size;
   }

   /**
    * Swaps the form for msgPane in the same grid cell, then revalidates and refreshes the UI so
    * the change shows. After this, logonPane is no longer in the content pane.
    */
   public void setLogonSuccessMessagePane(Component msgPane)
   {
      Container top = getContentPane();
      top.remove(logonPane);
      top.add(msgPane, new GridBagConstraints(0, 1, 1,1, 0.0,1.0,
                                              GridBagConstraints.CENTER,
                                              GridBagConstraints.VERTICAL,
                                              new Insets(0,5,5,5), 0,0));
      top.invalidate();
      top.validate();
      if(top instanceof JComponent)
      {
         ((JComponent)top).updateUI();
      }
   }

   public Dimension getPreferredSize()
   {
      return prefSize;
   }

   /**
    * Returns the computed preferred size, not the component's actual bounds. It is null until
    * initPane has run.
    */
   public Dimension getSize()
   {
      return prefSize;
   }

   public void setRunningAsApplet(boolean isApplet)
   {
      this.isApplet = isApplet;
   }

   public boolean isRunningAsAnApplet()
   {
      return isApplet;
   }

   public void setCancelVisible(boolean visible)
   {
      // The button panel is revalidated so its layout adjusts to the changed button set.
      cancelButton.setVisible(visible);
      buttonPanel.revalidate();
   }
 
   public JButton getCancelButton()
   {
      return cancelButton;
   }

   public void actionPerformed(ActionEvent evt)
   {
      // The busy flag covers the whole handler and is cleared at the end whether or not logon
      // succeeds.
      ReferenceHolder.getInstance().setBusy(this, true);
      SessionTimeoutManager.getInstance().userActionPerformed();
      if(evt.getSource() == okButton)
      {
         // The user name is trimmed, and the password characters are copied into a String for the
         // request.
         userName = userNameField.getText().trim();
         password = new String(passwordField.getPassword());

         isLogedOn = logon();
         // Only application mode hides the window. When that window is LogonDialog's modal dialog,
         // the blocked setVisible call in main returns.
         if(isLogedOn && !isRunningAsAnApplet())
         {
            Window window = GuiUtil.getWindowForComponent(this);
            if(window instanceof JDialog)
            {
               JDialog dialog = (JDialog)window;
               dialog.setVisible(false);
            }
         }
      }
      ReferenceHolder.getInstance().setBusy(this, false);
   }

   protected boolean logon()
   {
      String urlToSubmit = null;
      try
      {
         // The client-side session ID is the current time in milliseconds. ReferenceHolder
         // receives the server's own session ID separately when logon succeeds.
         Date currTimeMillis = new Date();
         String sessionID = String.valueOf(currTimeMillis.getTime());
         String requestName = "LogonAsApplication";
         if(isApplet)
         {
            requestName = "logon";
         }
         urlToSubmit = logonUrl;
         URL url = new URL(urlToSubmit);
         userData = new UserInfo(userName, sessionID, clientAddress, isRunningAsAnApplet());
         userData.setPassword(password);
         userData.setLocale(ResourceManager.MESSAGE_RESOURCE.getLocale());

         HttpRequest logonRequest = new HttpRequest(userData, requestName, null);
         // Dialogs are owned by this pane when it has no enclosing window.
         Component owner = GuiUtil.getWindowForComponent(this);
         if(owner == null)
         {
            owner = this;
         }
         HttpReply reply = GuiUtil.getReplyData(logonRequest, url, owner);
         // Applet mode judges the reply by errorInfo. Application mode checks whether status is
         // "FAILED".
         if(isApplet) // applet logon.
         {
            // On failure, shows the mapped error, sends the browser back to baseUrl and returns
            // false. A failure while doing this is logged and still returns false.
            if(reply.errorInfo != null)
            {
               try
               {
                  GuiUtil.showMessageDialog(GuiUtil.getWindowForComponent(this),
                                            getLogonErrorMessage(reply),
                                            UiConstants.ERROR,
                                            JOptionPane.ERROR_MESSAGE);
                  URL logonUrl = new URL(baseUrl);
                  getAppletContext().showDocument(logonUrl);       
                  return false;              
               }
               catch(Throwable t)
               {
                  GuiDebug.debug(t);
                  return false;
               }
            }
            else
            {
               // On success, reply.data is cast to AuthenticationResponse. Its session ID, timeout
               // and window view go into ReferenceHolder with isManagerJVM false.
               AuthenticationResponse resp = 
                  (AuthenticationResponse)reply.data;
               long sessionTimeoutPeriod = resp.getSessionTimeout();
               boolean isManagerJVM = false;
               ReferenceHolder.getInstance().setSessionID(resp.getSessionID(), sessionTimeoutPeriod, isManagerJVM);
               ReferenceHolder.getInstance().setDefaultWindowView(resp.getWindowViewName());
               // The browser is redirected to baseUrl. A failed redirect is only logged, and the
               // logon still counts as successful.
               try
               {
                  URL logonUrl = new URL(baseUrl);
                  getAppletContext().showDocument(logonUrl);                  
                  return true;
               }
               catch(Throwable t)
               {
                  GuiDebug.debug(t);
                  return true;
               }
            }
         }// if(isApplet)
         else
         {
            // Any status other than "FAILED" is treated as success, and the reply data is read as
            // an AuthenticationResponse.
            if(reply.status.equals("FAILED"))
            {
               return false;
            }
            AuthenticationResponse resp = 
               (AuthenticationResponse)reply.data;
            long sessionTimeoutPeriod = resp.getSessionTimeout();
            boolean isManagerJVM = false;
            ReferenceHolder.getInstance().setSessionID(resp.getSessionID(), sessionTimeoutPeriod, isManagerJVM);
            ReferenceHolder.getInstance().setDefaultWindowView(resp.getWindowViewName());
            return true;
         }
      }
      catch(Exception ex)
      {
         Window window = GuiUtil.getWindowForComponent(this);
         GuiUtil.showMessageDialog(window, 
                                   LOGON_FAILED + "\n" + ERROR_DETAILS + ": " + ex.getMessage(),
                                   UiConstants.ERROR,
                                   JOptionPane.ERROR_MESSAGE);
         return false;
      }
   }

   /**
    * Get the logon error message.
    * @param  reply
    * @return  errorMessage
    */
   public String getLogonErrorMessage(HttpReply reply)
   {
      String errorMessage = LOGON_FAILED;
      if(reply.errorInfo != null)
      {
         // An errorInfo without a stack trace leaves stack empty. No marker then matches, and the
         // fallback branch returns an empty message.
         String stack = "";
         if(reply.errorInfo.stackTrace != null)
         {
            stack = reply.errorInfo.stackTrace;
         }
         // Known server exceptions are found by name anywhere in the stack trace text. The first
         // match, in this order, decides the message.
         if(stack.indexOf("InvalidPasswordException") >= 0)
         {
            errorMessage = RequestDataTranslator.INVALID_PASSWORD;
         }
         else if(stack.indexOf("UnknownUserException") >= 0)
         {
            errorMessage = RequestDataTranslator.UNKNOWN_USERNAME;
         }
         else if(stack.indexOf("ServiceAvailabilityException") >= 0)
         {
            errorMessage = 
               "Manager not found. Manager may be unavailable or starting up.";
         }
         else
         {
            // Any other error shows at most the first 100 characters of the stack trace. A
            // 250-character trace gives its first 100 characters, and a 40-character trace is
            // shown whole.
            int len = 100;
            if(stack.length() < len)
            {
               len = stack.length();
            }
            errorMessage = stack.substring(0, len);
         }
      }
      return  errorMessage;
   }

   public JButton getOkButton()
   {
      return okButton;
   }

   public UserInfo getUserInfo()
   {
      return userData;
   }

   /**
    * Used by LogonDialog's Cancel handling to record an abandoned logon.
    */
   public void setLogedOn(boolean logedOn)
   {
      this.isLogedOn = logedOn;
   }

   public boolean isLogedOn()
   {
      return isLogedOn;
   }

   public String getUserName()
   {
      return userName;
   }

   public void setUserName(String userName)
   {
      // Updates both the stored value and the field. The next Sign in overwrites the stored value
      // with the field text.
      this.userName = userName;
      userNameField.setText(userName);
   }

   public String getPassword()
   {
      return password;
   }

   public void setPassword(String password)
   {
      // Like the user name, the stored password is replaced by the field contents on the next Sign
      // in.
      this.password = password;
      passwordField.setText(password);
   }

   public String getWebHost()
   {
      return webHost;
   }

   public void setWebHost(String webHost)
   {
      this.webHost = webHost;
   }
}
