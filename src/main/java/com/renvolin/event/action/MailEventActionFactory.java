/*
 * Supplies an event action that mails event details over SMTP with JavaMail, and getInstance hands
 * out one shared instance of it. invoke reads the server, addresses, subject, message and optional
 * credentials from the action map, rewrites subject and message through ConfigureActionMessage
 * placeholders, and calls sendMail. invoke stores the credentials and the authentication flag in
 * fields that sendMail then reads, so sendMail uses whatever the latest invoke stored.
 */
package com.renvolin.event.action;

import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventAction;
import com.renvolin.event.EventActionFactory;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailEventActionFactory implements EventActionFactory 
{
  private static EventAction _mailEventAction;

  public EventAction getInstance()
  {
    // Created on first request and then returned to every caller, so callers share one instance
    // and its credential fields.
    if(_mailEventAction == null)
      _mailEventAction = new MailEventAction();
    return _mailEventAction;
  }

  static class MailEventAction implements EventAction 
  {
    private static final String LOG_TAG = "MailEventAction";
    /**
     * Read once, when the class is first initialized.
     */
    private static boolean debugFlag = PropertyFile.getBoolean("MailEventAction.debug", false);
    private boolean authentication = true;
    private String userName;
    private String password;
    ConfigureActionMessage cfg = new ConfigureActionMessage();
  
    public void invoke(RenvolinEvent event, Map actionMap)
    {
      Debug.info.msg(LOG_TAG, "MailEventAction: ", event.getEventID());
      if (actionMap != null)
      {
        //Clone the map to remove password from trace msgs..
        Map actionMapClone = new HashMap();
        // The copy only feeds the trace line with the password masked; the real map is still used
        // below.
        actionMapClone.putAll(actionMap);
        actionMapClone.put("Password","XXXXXXXXXXXX");
        Debug.info.msg(LOG_TAG, "MailEventAction: ", Util.mapToString(actionMapClone));
        userName = (String)actionMap.get("UserName");
        password = (String)actionMap.get("Password");
        authentication = true;
        // Login is used only when both user name and password are non-empty; otherwise the session
        // is built without an authenticator.
        if(userName == null || userName.equals("") ||
           password == null || password.equals(""))
        {
          authentication = false;
        } 
        String smtpServer = (String)actionMap.get("SMTPServer");
        String from = (String)actionMap.get("From");
        String to = (String)actionMap.get("To");
        String subject = (String)actionMap.get("Subject");
        String message = (String)actionMap.get("Message");
        String tranformSub = cfg.transformMessage(subject,event);
        String tranformMsg = cfg.transformMessage(message,event);
        sendMail(smtpServer,tranformSub,tranformMsg,from,to);
      }
      else 
      {
         Debug.err.msg(LOG_TAG, "MailEventAction: actionMap is Empty");
      }
    }

    public void shutdown()
    {
    }

    public void sendMail(String smtpServer, String subject, String msg, String fromAddress, String toAddress)
    {
      Session session;
      // These are the JVM-wide system properties, so the host and auth settings written here stay
      // in place after the call and are seen by other code in the process.
      Properties props = System.getProperties();
      props.put("mail.smtp.host", smtpServer);
      if(authentication)
      {
        Authenticator auth = new MailAuthenticator(userName, password);
        props.put("mail.smtp.auth","true");
        // getInstance creates a new session per message with the current credentials.
        session = Session.getInstance(props, auth);
      }
      else
      {
        session = Session.getInstance(props, null);
      }
      if(debugFlag)
        session.setDebug(true);
      MimeMessage message = new MimeMessage(session);
      
      try
      {
        // Bad addresses throw AddressException, which is a MessagingException, so they are caught
        // below like send failures; both are only recorded, and the mail is not sent.
        message.setFrom(new InternetAddress(fromAddress));
        message.addRecipient(Message.RecipientType.TO,
          new InternetAddress(toAddress));
        message.setSubject(subject);
        message.setText(msg);
        Debug.info.msg(LOG_TAG,"sendMail:Sending message to:"+toAddress+" from:"+fromAddress);
        Debug.info.msg(LOG_TAG,"sendMail:Subject:"+subject);
        Debug.info.msg(LOG_TAG,"sendMail:Message:"+msg);
        Transport.send(message);
      }
      catch(MessagingException ex)
      {
        Log.recordException(ex, LOG_TAG);
      }
    }
  
    /**
     * Holds the credentials given at construction and hands them to JavaMail when the session asks
     * for a login.
     */
    private class MailAuthenticator extends Authenticator
    {
      private String _id;
      private String _pw;
      
      public MailAuthenticator(String userName, String password)
      {
        _id = userName;
        _pw = password;
        Debug.info.msg(LOG_TAG, "MailEventAction:Authentication user="+userName+" with passwd=XXXXXX");
      }
    
      protected PasswordAuthentication getPasswordAuthentication()
      {
        Debug.info.msg(LOG_TAG, "MailEventAction:Getting Authentication ................. ");
        return new PasswordAuthentication(_id, _pw);
      }
    }
    
    public int hashCode()
    {
      return this.getClass().hashCode();
    }
     
    /**
     * Any two MailEventAction objects are equal, consistent with the class-based hashCode.
     */
    public boolean equals(Object obj)
    {
      return obj instanceof MailEventAction;
    }

    public java.lang.String toString()
    {
      return "MailEventAction";
    }

  }


}
