/*
 * Reads the license XML file, verifies its signature against a public key file in the home config
 * directory, and exposes the results through one lazily created instance. loadRenvolinLicense
 * loads the descriptor, or null if loading throws, and hands it to setLicense. setLicense copies
 * the entries, stores the hash and key, and asks LicenseUtil to verify the signature. It then
 * derives the evaluation flag, description, expiry date and message. Until setLicense runs, the
 * getters return their defaults: a null key, the "UnLicensed" description and the expired message.
 */
package com.renvolin.license;

import com.renvolin.configuration.LicenseSchemaDataHandler;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.EntryType;
import com.renvolin.xmlbinding.xsd.LicenseDescriptor;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class License {
    /**
     * Built once at class load from PropertyFile.getHome(), and passed as a file path to
     * LicenseUtil.checkLicenseValid, which reads a Base64 X.509 RSA key from it.
     */
    private static final String PUBKEY = PropertyFile.getHome() + File.separator + "config" + File.separator + "license.pub";
    private static final String LOG_TAG = "License";
    /**
     * Property naming the license file; "license.xml" is passed to PropertyFile.getString as its
     * default.
     */
    private static final String PROPERTY_LICENSE_FILE = "ConfigurationManager.LicenseSchemaFile";
    private static final String DEFAULT_LICENSE_FILE = "license.xml";

    /**
     * Entry names read from _entries after verification; the expiration value must be in
     * MM/dd/yyyy form to be parsed.
     */
    private static final String LIC_PROP_EXPIRATION = "licenseExpiration";
    private static final String LIC_PROP_EVAL_VERSION = "evaluationLicense";

    /**
     * Default message; setLicense replaces it with the license-required text whenever verification
     * does not succeed.
     */
    private static final String LICENSE_EXPIRED_MESSAGE = "<html><body>\n" +
            "<h1>QuickVision License Expiration</h1>\n" +
            "<p>\n" +
            "Your license key has expired.  Please contact your Examplesoft sales or Examplesoft Technical \n" +
            "Support for assistance.\n" +
            "</p>\n" +
            "<table border=0>\n" +
            "<tr><td><b>Technical support</b></td><td></td></tr>\n" +
            "<tr><td>Examplesoft Support Hotline</td><td>+1 555 010 0000 option 6</td></tr>\n" +
            "<tr><td>Examplesoft Support Email</td><td><a href=\"mailto:support@vendor.example\" title=\"Open your mail client\">support@vendor.example</a></td></tr>\n" +
            "<tr><td></td><td></td></tr>\n" +
            "<tr><td><b>To purchase Examplesoft QuickVision</b></td><td></td></tr>\n" +
            "<tr><td>North America Sales</td><td>+1 555 010 0000 option 5</td></tr>\n" +
            "</table>\n" +
            "</body></html>\n";
    private static final String LICENSE_REQUIRED_MESSAGE = "<html><body>\n" +
            "<h1>QuickVision License Required</h1>\n" +
            "<p>\n" +
            "You must install a license.  Please contact your Examplesoft sales or Examplesoft Technical \n" +
            "Support for assistance.\n" +
            "</p>\n" +
            "<table border=0>\n" +
            "<tr><td><b>Technical support</b></td><td></td></tr>\n" +
            "<tr><td>Examplesoft Support Hotline</td><td>+1 555 010 0000 option 6</td></tr>\n" +
            "<tr><td>Examplesoft Support Email</td><td><a href=\"mailto:support@vendor.example\" title=\"Open your mail client\">support@vendor.example</a></td></tr>\n" +
            "<tr><td></td><td></td></tr>\n" +
            "<tr><td><b>To purchase Examplesoft QuickVision</b></td><td></td></tr>\n" +
            "<tr><td>North America Sales</td><td>+1 555 010 0000 option 5</td></tr>\n" +
            "</table>\n" +
            "</body></html>\n";

    /**
     * Starting description; it is kept when the license is invalid, or when a dated expiration
     * fails to parse on the first load.
     */
    private static final String LICENSE_DESC_UNLICENSED = "UnLicensed";
    private static final String LICENSE_DESC_PERPETUAL = "Perpetual License";
    private static final String LICENSE_DESC_PERPETUAL_EVAL = "Perpetual Evaluation License";
    private static final String LICENSE_DESC_TERM_EVAL_PREFIX = "Evauluation License Expires: ";
    private static final String LICENSE_DESC_TERM_PREFIX = "License Expires: ";

    private static License _instance;
    private String _hash;
    private String _key;
    /**
     * Insertion order follows the descriptor; a repeated name keeps the last value seen.
     */
    private Map _entries = new LinkedHashMap();
    /**
     * Stays false when the descriptor is missing or has no entries, or when verification throws.
     */
    private boolean _isValid = false;
    private boolean _isEvalVersion;

    /**
     * These fields are static, so their values are shared by every caller, even though only
     * setLicense and setExpirationDate write them.
     */
    private static SimpleDateFormat _simpleDateFormat;
    private static String _expirationDateString;
    private static Date _expirationDate;
    private static String _expirationMsg = LICENSE_EXPIRED_MESSAGE;
    private static String _licenseDescription = LICENSE_DESC_UNLICENSED;

    private License() {
    }

    /**
     * Any loading failure, such as a missing or malformed file, is logged only as a warning. The
     * null descriptor then sends setLicense down its invalid path, so startup continues without a
     * license.
     */
    public static void loadRenvolinLicense() {
        LicenseDescriptor desc = null;
        try {
            LicenseSchemaDataHandler handler = new LicenseSchemaDataHandler(
                    PropertyFile.getString(
                            PROPERTY_LICENSE_FILE, DEFAULT_LICENSE_FILE));
            handler.load();
            desc = (LicenseDescriptor)handler.getRoot();
        } catch (Exception e) {
            Debug.warn.msg(LOG_TAG, "Cannot verify license file: " + e.getMessage() + ". Will let the system run");
        }

        getInstance().setLicense(desc);
    }


    /**
     * Creates and initialises the instance on first use; later calls return the same object.
     */
    public static License getInstance() {
        if (_instance == null) {
            _instance = new License();
            _instance.init();
        }

        return _instance;
    }

    private void init() {
    }

    public void setLicense(LicenseDescriptor licenseDescriptor) {
        // A null descriptor, or one with no entries element, skips copying and verification, so
        // the outcome depends only on the current _isValid value.
        if (licenseDescriptor == null || licenseDescriptor.getEntries() == null) {
            Log.err.msg(LOG_TAG, "No license configured!");
        }
        else {
            Iterator iterI = licenseDescriptor.getEntries().getEntry().iterator();
            while (iterI.hasNext()) {
                EntryType entry = (EntryType)iterI.next();
                String name = entry.getName();
                String value = entry.getValue();
                Debug.info.msg(LOG_TAG, "Name: " + name + " value: " + value);
                _entries.put(name, value);
            }

            _hash = licenseDescriptor.getHash();
            _key = licenseDescriptor.getKey();
            Debug.info.msg(LOG_TAG, "Hash: " + _hash + " key: " + _key);

            try {
                // The signature covers only entry names and values, so changing any entry after
                // signing makes this return false.
                _isValid = LicenseUtil.checkLicenseValid(PUBKEY, licenseDescriptor);
                Debug.info.msg(LOG_TAG, "License verified. isValid = " + _isValid);
            } catch (Exception e) {
                Debug.err.msg(LOG_TAG, "Cannot verify license: " + e.getMessage());
                Debug.recordException(e, LOG_TAG);
            }
        }

        if (_isValid) {
            // Only the presence of the entry counts, so even a value of "false" marks the license
            // as an evaluation.
            String evalVersionString = (String)_entries.get(LIC_PROP_EVAL_VERSION);
            if (evalVersionString != null) {
                _isEvalVersion = true;
            } else {
                _isEvalVersion = false;
            }

            String expirationDateString = (String)_entries.get(LIC_PROP_EXPIRATION);
            // A missing or empty expiration means perpetual. For example, "12/31/2030" on an
            // evaluation license gives the description "Evauluation License Expires: 12/31/2030".
            if (expirationDateString != null && expirationDateString.length() > 0) {
                setExpirationDate(expirationDateString);
            } else if (_isEvalVersion) {
                _licenseDescription = LICENSE_DESC_PERPETUAL_EVAL;
            } else {
                _licenseDescription = LICENSE_DESC_PERPETUAL;
            }

            Log.info.msg(LOG_TAG, "License is valid: " + _licenseDescription);
        } else {
            // An invalid license is treated as an evaluation that expires now, with the
            // license-required message, so any check of the expiry date sees it as already
            // reached.
            _isEvalVersion = true;
            _expirationMsg = LICENSE_REQUIRED_MESSAGE;
            _expirationDate = new Date();
            Log.info.msg(LOG_TAG, "License is NOT valid: " + _licenseDescription);
        }
    }

    /**
     * Parses the date and builds the dated description. On a ParseException it only records the
     * exception, leaving the date, date string and description unchanged.
     */
    private void setExpirationDate(String expirationDateString) {
        try {
            _simpleDateFormat =
                    new SimpleDateFormat("MM/dd/yyyy");

            _expirationDate = _simpleDateFormat.parse(expirationDateString);
            _expirationDateString = "Evaluation expiration date: " + expirationDateString;
            if (_isEvalVersion) {
                _licenseDescription = LICENSE_DESC_TERM_EVAL_PREFIX + expirationDateString;
            } else {
                _licenseDescription = LICENSE_DESC_TERM_PREFIX + expirationDateString;
            }
        } catch (ParseException ex) {
            Log.recordException(ex, LOG_TAG);
        }
    }

    public String getKey() {
        return _key;
    }

    public String getHash() {
        return _hash;
    }

    public String getValue(String name) {
        return (String)_entries.get(name);
    }

    public String getLicenseDescription() {
        return _licenseDescription;
    }

    public boolean _isValid() {
        return _isValid;
    }

    /**
     * True unless a license has verified and carries no evaluation entry.
     */
    public boolean isManagerLocalHost() {
        return !_isValid || _isEvalVersion;
    }

    public boolean isJMXLocalHost() {
        return !_isValid || _isEvalVersion;
    }

    public Date getExpirationDate() {
        return _expirationDate;
    }

    public String getExpirationDateString() {
        return _expirationDateString;
    }

    public String getExpirationMsg() {
        return _expirationMsg;
    }

    /**
     * Returns false for any application name.
     */
    public boolean blockApp(String applicationName) {
        return false;
    }

}
