package com.renvolin.acl;

import com.renvolin.crypto.TextEncryption;
import com.renvolin.service.AuthenticationException;
import com.renvolin.service.ClientService;
import com.renvolin.service.ClientServiceRegistry;
import com.renvolin.service.ErrorList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.UnknownUserException;
import com.renvolin.service.ValueObject;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.AccessControl;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.RoleType;
import com.renvolin.xmlbinding.xsd.UserType;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBException;

/**
 * Users, roles and logon of the manager. Users and roles live in the access control file
 * (home/config/ConfigurationManager.AccessControlFile, default accesscontrol.xml, root
 * AccessControl); passwords are kept encrypted with TextEncryption. Serves the "ACL" client
 * service: Command "User.Logon" (userid, password) checks the password and opens a session whose
 * ID goes back in the ServiceData; "User.Logout" closes the request's session, or all sessions
 * of the userid when the request has none and carries the user's password.
 */
public class AccessControlManager {

    private static final String LOG_TAG = "AccessControlManager";

    private static final String PROPERTY_ACCESS_CONTROL_FILE = "ConfigurationManager.AccessControlFile";
    private static final String DEFAULT_ACCESS_CONTROL_FILE = "accesscontrol.xml";
    private static final String COMMAND_LOGON = "User.Logon";
    private static final String COMMAND_LOGOUT = "User.Logout";

    private static AccessControlManager _instance;

    private JAXBDataTreeHandler _handler;
    private TextEncryption _textEncryption;

    private AccessControlManager() {
    }

    /**
     * The first call loads the access control file and registers the "ACL" service; a failure
     * is logged and thrown as IllegalStateException, and the next call tries again.
     */
    public static synchronized AccessControlManager getInstance() {
        if (_instance == null) {
            AccessControlManager manager = new AccessControlManager();
            try {
                manager.init();
            } catch (Exception e) {
                Log.recordException(e, LOG_TAG);
                throw new IllegalStateException("Access control cannot be loaded: " + e.getMessage(), e);
            }
            _instance = manager;
            ClientServiceRegistry.getInstance().registerClientServices(manager.new ACLClientService("ACL"));
        }
        return _instance;
    }

    private void init() throws Exception {
        _textEncryption = new TextEncryption();
        _handler = new JAXBDataTreeHandler(PropertyFile.getString(PROPERTY_ACCESS_CONTROL_FILE,
                DEFAULT_ACCESS_CONTROL_FILE)) {
        };
        _handler.load();
    }

    private AccessControl getAccessControl() {
        return (AccessControl) _handler.getRoot();
    }

    private UserType findUser(String userid) {
        for (Iterator it = getAccessControl().getUsers().getUser().iterator(); it.hasNext(); ) {
            UserType user = (UserType) it.next();
            if (user.getUserid().equals(userid)) {
                return user;
            }
        }
        return null;
    }

    /**
     * True when the user has at least one of the roles; false for an unknown user.
     */
    public static boolean hasPermission(String userID, Collection roleSet) {
        AccessControlManager manager = getInstance();
        synchronized (manager) {
            UserType user = manager.findUser(userID);
            if (user == null || user.getRoles() == null) {
                return false;
            }
            for (Iterator it = user.getRoles().getRole().iterator(); it.hasNext(); ) {
                if (roleSet.contains(it.next())) {
                    return true;
                }
            }
            return false;
        }
    }

    public synchronized User loadUser(String userid) throws IOException, UnknownUserException {
        UserType user = findUser(userid);
        if (user == null) {
            throw new UnknownUserException(userid);
        }
        return new User(user);
    }

    /**
     * A new, enabled user with no password and no roles; it is added to the file by storeUser.
     */
    public synchronized User createUser(String userid) throws IOException {
        try {
            ObjectFactory factory = JAXBDataTreeHandler.getObjectFactory();
            UserType user = factory.createUserType();
            user.setUserid(userid);
            user.setEnabled(true);
            user.setRoles(factory.createUserRolesType());
            return new User(user);
        } catch (JAXBException e) {
            throw new IOException("Cannot create user " + userid, e);
        }
    }

    /**
     * Adds the user if the file does not hold it yet, then writes the file.
     */
    public synchronized void storeUser(User user) throws IOException {
        List users = getAccessControl().getUsers().getUser();
        UserType stored = findUser(user.getUserid());
        if (stored != user.getUserType()) {
            if (stored != null) {
                users.remove(stored);
            }
            users.add(user.getUserType());
        }
        store();
    }

    /**
     * Removes the user and the user's sessions, then writes the file; an unknown user changes
     * nothing.
     */
    public synchronized void removeUser(String userid) throws IOException {
        UserType user = findUser(userid);
        if (user != null) {
            getAccessControl().getUsers().getUser().remove(user);
            RenvolinSessionManager.getInstance().removeSessions(userid);
            store();
        }
    }

    private void store() throws IOException {
        try {
            _handler.store();
        } catch (DataTreeException e) {
            throw new IOException("Cannot store access control", e);
        }
    }

    public synchronized List getAllUsers() throws IOException {
        List users = new ArrayList();
        for (Iterator it = getAccessControl().getUsers().getUser().iterator(); it.hasNext(); ) {
            users.add(new User((UserType) it.next()));
        }
        return users;
    }

    /**
     * The RoleType entries of the file.
     */
    public synchronized List getAllRoles() throws IOException {
        return new ArrayList(getAccessControl().getRoles().getRole());
    }

    /**
     * Passes when the user exists, is enabled and the password matches the stored one (stored
     * encrypted, or as plain text in a hand-written file).
     */
    public synchronized User authenticate(String userid, String password) throws AuthenticationException, IOException {
        UserType user = findUser(userid);
        if (user == null || !user.isEnabled() || password == null || user.getPassword() == null) {
            throw new AuthenticationException("Authentication failed for user " + userid);
        }
        String stored = user.getPassword();
        if (TextEncryption.isEncoded(stored)) {
            try {
                stored = _textEncryption.decrypt(stored);
            } catch (Exception e) {
                throw new IOException("Cannot decrypt password of user " + userid, e);
            }
        }
        if (!stored.equals(password)) {
            throw new AuthenticationException("Authentication failed for user " + userid);
        }
        return new User(user);
    }

    /**
     * The stored form of a password (TextEncryption, key in home/config).
     */
    public String encrypt(String password) {
        try {
            return _textEncryption.encrypt(password);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot encrypt password", e);
        }
    }

    /**
     * The default window view of the first of the user's roles that names one, else null.
     */
    private String getHomeWindowView(User user) {
        List roles = getAccessControl().getRoles().getRole();
        for (Iterator it = user.getRoles().iterator(); it.hasNext(); ) {
            String roleName = (String) it.next();
            for (Iterator roleIt = roles.iterator(); roleIt.hasNext(); ) {
                RoleType role = (RoleType) roleIt.next();
                if (role.getName().equals(roleName) && role.getDefaultWindowView() != null) {
                    return role.getDefaultWindowView();
                }
            }
        }
        return null;
    }

    private class ACLClientService extends ClientService {

        ACLClientService(String name) {
            super(name);
        }

        public void execute(ServiceData serviceData) throws ServiceExecutionException {
            ValueObject args = serviceData.getArgumentList();
            String command = args.getProperty("Command");
            String userid = args.getProperty("userid");
            if (COMMAND_LOGON.equals(command)) {
                User user;
                try {
                    user = authenticate(userid, args.getProperty("password"));
                } catch (IOException e) {
                    throw new ServiceExecutionException(e.getMessage(),
                            ErrorList.createSingleErrorList("INTERNAL_ERROR", e.toString()));
                }
                Session session = RenvolinSessionManager.getInstance().createSession(user, Locale.getDefault(),
                        getHomeWindowView(user));
                serviceData.setSessionID(session.getSessionID());
                Log.info.msg(LOG_TAG, "Logon: " + userid);
            } else if (COMMAND_LOGOUT.equals(command)) {
                if (serviceData.getSessionID() != null) {
                    RenvolinSessionManager.getInstance().removeSession(serviceData.getSessionID());
                    serviceData.setSessionID(null);
                } else {
                    try {
                        authenticate(userid, args.getProperty("password"));
                    } catch (IOException e) {
                        throw new ServiceExecutionException(e.getMessage(),
                                ErrorList.createSingleErrorList("INTERNAL_ERROR", e.toString()));
                    }
                    RenvolinSessionManager.getInstance().removeSessions(userid);
                }
                Log.info.msg(LOG_TAG, "Logout: " + userid);
            } else {
                throw new ServiceExecutionException("ILLEGAL_COMMAND_CODE",
                        ErrorList.createSingleErrorList("ILLEGAL_COMMAND_CODE", command));
            }
        }
    }
}
