/*
 * Loads and stores one XML file as a JAXB object tree, validating the tree before it is kept or
 * written. All handlers share one JAXBContextWrapper, created by the first constructor call. The
 * static helpers jaxbLoadFile, unmarshal, marshal and validate use it too, so a handler must be
 * constructed before they are called. load replaces the held root only after a new tree has been
 * read and validated, and store writes the held root back to the same file.
 */
package com.renvolin.xpath;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.TransactionalFileInputStream;
import com.renvolin.util.TransactionalFileOutputStream;
import com.renvolin.xmlbinding.xsd.ObjectFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.bind.JAXBException;

public abstract class JAXBDataTreeHandler extends DataTreeHandler {
    
    private static final String LOG_TAG = JAXBDataTreeHandler.class.getName();
    
    private static JAXBContextWrapper _jaxbContextWrapper;
    
    private static ObjectFactory _objectFactory = new ObjectFactory();

    private File _file;

    /**
     * Null until the first successful load, which decides how later read failures are handled.
     */
    protected Object _root;

    public JAXBDataTreeHandler(File file) throws DataTreeException {
        super();
        try {
            if (_jaxbContextWrapper == null) {
                _jaxbContextWrapper = new JAXBContextWrapper();
            }
        } catch (JAXBException e) {
            throw new DataTreeInitException(e);
        }
        _file = file;
    }

    public JAXBDataTreeHandler(String fileName) throws DataTreeException, IOException {
	// The name is appended to the config directory path as given, so it is relative to that
	// directory.
	this(new File(getConfigPath() + fileName));
    }
    
    public void load() throws DataTreeException, IOException {
	Object newRoot = null;
        Log.info.msg(LOG_TAG, "Loading file \"" + _file.getPath() + "\"");
        boolean success = false;
	TransactionalFileInputStream txInputStream = new TransactionalFileInputStream(_file);
        try {
            // Unmarshalling into a local first keeps the current root intact if reading or
            // validation fails.
            newRoot = _jaxbContextWrapper.getUnmarshaller().unmarshal(txInputStream);
            // Now, validate!
            validate(newRoot);
            _root = newRoot;
            success = true;
        } catch (JAXBException e) {
            // A read failure is fatal only on the first load; once a tree exists, the error is
            // logged and the old tree stays in use.
            if (_root == null) {
                throw new DataTreeLoadException(e);
            } else {
                Log.recordException(e, LOG_TAG);
            }
        } finally {
	    txInputStream.close();
            if (success) {
                Log.info.msg(LOG_TAG, "Successfully loaded and validated file \"" 
                                                 + _file.getPath() + "\"");
            } else {
                Log.err.msg(LOG_TAG, "Loading of file \"" + _file.getPath() +
                                 "\" failed, continuing with previous values");
            }
        }
    }

    /**
     * entire buffer is written atomically.
     */
    public void store() throws DataTreeException, IOException {
        // Locking the XPath root serialises stores with any other code that synchronises on the
        // same tree, so the tree is not written while being changed under that lock. The root must
        // be non-null, so a load must have succeeded first.
        synchronized (getXPathRoot()) {
            Log.info.msg(LOG_TAG, "Storing file \"" + _file.getPath() + "\"");
            boolean success = false;
            TransactionalFileOutputStream txOutputStream = new TransactionalFileOutputStream(_file);
            try {
                Object saveRoot = _root;
                validate(saveRoot);
                // 1. Write entire buffer in a transaction
                // The marshaller is shared by all handlers, so its use is serialised on the wrapper.
                synchronized (_jaxbContextWrapper) {
                    _jaxbContextWrapper.getMarshaller().marshal(saveRoot, txOutputStream);
                }
                // Commit is reached only after validation and marshalling both succeed, so a
                // failed store never commits a partial file; close in finally runs either way.
                txOutputStream.commit();
                success = true;
            } catch (JAXBException e) {
                throw new DataTreeStoreException(e);
            } finally {
                txOutputStream.close();
                if (success) {
                    Log.info.msg(LOG_TAG, "Successfully stored file \"" + _file.getPath() + "\"");    
                } else {
                    Log.err.msg(LOG_TAG, "Loading of file \"" + _file.getPath()
                                                     + "\" failed, continuing with previous values");
                }
            }
        }
    }

    
    public Object getRoot() {
        return _root;
    }

    public void validate() throws DataTreeValidationException {
        validate(_root);
    }
    
    protected static String getConfigPath() {
	// For a home of /opt/app this yields /opt/app/config/, to which file names are appended.
	String home = PropertyFile.getHome();
        return home + "/config/";
    }
    
    protected static void validate(Object object) throws DataTreeValidationException {
        // With no validator every tree is accepted, so validate never throws in that case.
        if (_jaxbContextWrapper.getValidator() == null) {
            return; // no grammar to validate against (logged once by JAXBContextWrapper)
        }
        try {
            _jaxbContextWrapper.getValidator().validateRoot(object);
        } catch (JAXBException e) {
            throw new DataTreeValidationException(e);
        }
    }

    public static ObjectFactory getObjectFactory() {
        return _objectFactory;
    }
    
    /**
     * Unlike load, this keeps no state: the tree is returned to the caller, and any read failure
     * throws.
     */
    public static Object jaxbLoadFile(String fileName) 
                            throws DataTreeException, IOException {
        Object object = null;
        String filePath = getConfigPath() + fileName;
        Log.info.msg(LOG_TAG, "Loading file \"" + filePath + "\"");
        boolean success = false;
        TransactionalFileInputStream txInputStream = new TransactionalFileInputStream(filePath);
        try {
            object = _jaxbContextWrapper.getUnmarshaller().unmarshal(txInputStream);
            validate(object);
            success = true;
        } catch (JAXBException ex) {
            throw new DataTreeLoadException(ex);
        } finally {
            txInputStream.close();
            if (success) {
                Log.info.msg(LOG_TAG, "Successfully loaded and validated file \"" 
                                                 + filePath + "\"");
            } else {
                Log.err.msg(LOG_TAG, "Loading of file \"" 
                        + filePath + "\" failed");
            }
        }
        return object;
    }

    /**
     * The stream is closed in every case, so the caller hands it over and must not reuse it; read
     * and validation failures surface as exceptions.
     */
    public static Object unmarshal(InputStream in) throws DataTreeException, IOException {
        try {
            Object object = _jaxbContextWrapper.getUnmarshaller().unmarshal(in);
            validate(object);
            return object;
        } catch (JAXBException e) {
            throw new DataTreeLoadException(e);
        } finally {
            in.close();
        }
    }

    public static void marshal(Object jaxbObject, OutputStream out) 
                           throws DataTreeException, IOException {
        try {
            validate(jaxbObject);
            // Locks on the wrapper because the marshaller is shared by all handlers, as in store;
            // the output stream is closed afterwards, even on failure.
            synchronized (_jaxbContextWrapper) {
                _jaxbContextWrapper.getMarshaller().marshal(jaxbObject, out);
            }
        } catch (JAXBException e) {
            throw new DataTreeStoreException(e);
        } finally {
            out.close();
        }
    }
    
}
