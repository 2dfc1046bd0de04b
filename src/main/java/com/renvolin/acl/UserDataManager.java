/*
 * Stores and reads per-user objects as Java-serialized files, exposing this as a client service
 * named "UserData". getInstance builds the manager once, resolves the base directory from the
 * property file and registers the storage service. UserDataStorageService.execute takes the user
 * from the current session and a UserDataRequestResponse from the request, saves or reads the file
 * named by its data name, and hands the same request object back as the response.
 */
package com.renvolin.acl;

import com.renvolin.admin.UserDataRequestResponse;
import com.renvolin.service.ClientService;
import com.renvolin.service.ClientServiceRegistry;
import com.renvolin.service.ErrorList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class UserDataManager {
    private final static String LOG_TAG = "UserDataManager";

    private static String DEFAULT_USER_DATA_DIR = "userdata";
    private final static String PROPERTY_USER_DATA_DIR = "UserDataManager.UserDataDirectory";
    
    private static UserDataManager _instance;

    private ClientServiceRegistry _clientServiceRegistry;

    private String _userDataDir;

    private UserDataManager() {
    }

    public static synchronized UserDataManager getInstance() {
        if (_instance == null) {
            _instance = new UserDataManager();
            _instance.init();
        }
        return _instance;
    }

    private void init() {
        String dir = PropertyFile.getString(PROPERTY_USER_DATA_DIR, DEFAULT_USER_DATA_DIR);
        // Base directory is home, separator, then the configured name, for example "home/userdata"
        // with the default.
        _userDataDir = new StringBuffer().append(PropertyFile.getHome()).append(File.separator).append(dir).toString();
        
        _clientServiceRegistry = ClientServiceRegistry.getInstance();

        // Register the UserData storage service
        _clientServiceRegistry.registerClientServices(new UserDataStorageService("UserData"));
    }

    public String getUserDataDir() {
        return _userDataDir;
    }

    public String getUserHome(User user) {
        String userID = user.getUserid();
        return getUserHome(userID);
    }

    /**
     * The result of mkdirs is not checked, so the path is returned whether or not creation
     * succeeded.
     */
    public String getUserHome(String userID) {
        String userHome = new StringBuffer().append(getUserDataDir()).append(File.separator).append(userID).toString();
        File dir = new File(userHome);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return userHome;
    }

    /**
     * Calling getUserHome also creates the user's home on first use.
     */
    private File getUserDataFile(User user, String dataName) throws IOException {
        String userHome = getUserHome(user);
        String filename = new StringBuffer().append(userHome).append(File.separator).append(dataName).toString();
        File file = new File(filename);
        // Keep the data file inside the user's home directory
        String homePath = new File(userHome).getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(homePath)) {
            throw new IOException("Invalid user data name: " + dataName);
        }
        return file;
    }
    
    public class UserDataStorageService extends ClientService {
        UserDataStorageService(String name) {
            super(name);
        }
        
        /**
         * Synchronized on the service object, so saves and reads run one at a time. Every
         * exception, including the ServiceExecutionException for an unknown command, leaves
         * wrapped in a RuntimeException.
         */
        public synchronized void execute(ServiceData serviceData) throws ServiceExecutionException {
            try {
                Session session = RenvolinSessionManager.getCurrentSession();
                User user = session.getUser();

                ValueObject argumentList = serviceData.getArgumentList();
                String command = argumentList.getProperty("Command");
                if (command.equals("UserData.Save")) {
                    UserDataRequestResponse r = (UserDataRequestResponse) serviceData.getInputData(0);
                    String dataName = r.getDataName();

                    // Remove the input data from parameter list
                    serviceData.getInputData().remove(0);

                    // Only the input list entry is removed, so the returned request still holds
                    // the saved data.
                    Object userData = r.getUserData();
                    saveUserData(user, dataName, userData);
                    
                    // Return the input object as the response
                    serviceData.addOutputData(r);
                    
                } else if (command.equals("UserData.Read")) {
                    UserDataRequestResponse r = (UserDataRequestResponse) serviceData.getInputData(0);
                    String dataName = r.getDataName();
                    // A missing file yields null, so reading never-saved data returns the request
                    // with null user data.
                    Object userData = readUserData(user, dataName);
                    r.setUserData(userData);
                    
                    // Return the input object as the response
                    serviceData.addOutputData(r);

                } else {
                    Log.err.msg(LOG_TAG, new StringBuffer().append("Unkown command code received: ").append(command).toString());
                    ArrayList errorList = ErrorList.createSingleErrorList("ILLEGAL_COMMAND_CODE", new String[] { command });
                    throw new ServiceExecutionException("ILLEGAL_COMMAND_CODE", errorList);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        
        /**
         * Replaces any existing file. The finally block closes the file stream even when creating
         * or writing the object stream fails.
         */
        private void saveUserData(User user, String dataName, Object userData) throws IOException {
            File file = getUserDataFile(user, dataName);
            FileOutputStream fout = new FileOutputStream(file);
            try {
                ObjectOutputStream out = new ObjectOutputStream(fout);
                out.writeObject(userData);
                out.close();
            } finally {
                fout.close();
            }
        }
        
        /**
         * ClassNotFoundException propagates to execute when a stored class cannot be loaded.
         */
        private Object readUserData(User user, String dataName) throws IOException, ClassNotFoundException {
            File file = getUserDataFile(user, dataName);
            if (!file.exists()) {
                return null;
            }
            
            FileInputStream fin = new FileInputStream(file);
            try {
                ObjectInputStream in = new ObjectInputStream(fin);
                Object userData = in.readObject();
                in.close();
                return userData;
            } finally {
                fin.close();
            }
        }
    }
}
