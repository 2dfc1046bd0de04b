/*
 * An interactive JXPath test that binds a configuration document with JAXB. It hands the resulting
 * object graph, or the DataRoot context, to the TestXPath command loop. The constructor prepares
 * the unmarshaller, marshaller and validator before any load. doCommit writes the current context
 * bean back through those same JAXB objects. Files are read from and written to the config folder
 * under PropertyFile.getHome().
 */
package com.renvolin.test;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.TransactionalFileInputStream;
import com.renvolin.util.TransactionalFileOutputStream;
import com.renvolin.xpath.DataRoot;

import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationException;
import javax.xml.bind.Validator;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.xmlbeans.XmlException;

public class TestJXPath extends TestXPath {

    private final static String LOG_TAG = TestJXPath.class.getName();

    private final static String FILE_NAME = "TestJXPathconfiguration.xml";

    /**
     * The context path handed to JAXBContext.newInstance, naming the package that holds the
     * generated binding classes.
     */
    private final static String XSD_BINDING_CLASS = "com.renvolin.xmlbinding.xsd";

    private static String DECLARE_NS = "declare namespace cfg='http://www.company.example/ns/configuration' default element namespace='http://www.company.example/ns/configuration'";

    private JAXBContext _jaxbContext;
 
    private Unmarshaller _unmarshaller;
 
    private Marshaller _marshaller;

    private Validator _validator;

    /**
     * jaxbInit must run first because jaxbLoadFile uses the unmarshaller it creates. The name
     * "DataRoot" is matched exactly and selects the live context instead of reading a file.
     */
    public TestJXPath(String fileName) throws IOException, XmlException {

        jaxbInit();

        if ("DataRoot".equals(fileName)) {
            // Make sure the configuration manager is initialized before building the DataRoot context
            ConfigurationManager.getInstance();
            setConfigContext(DataRoot.getContext(null));

        } else {
            // On any load failure the error is logged and root is null.
            Object root = jaxbLoadFile(fileName);
            setConfigContext(JXPathContext.newContext(root));
        }
    }

    public static void main (String args[]) throws Exception {

        PropertyFile.init();
        // PropertyFile.init runs first because both the log location and the config folder come
        // from its home directory.
        Log.init(PropertyFile.getHome(), "", "TextJXPathLog.csv");
        try {
            if (args.length != 1) {
                System.err.println("usage: "+TestJXPath.class.getName()+" <xml file name>");
                return;
            }

            String fileName = args[0];
            TestJXPath helper = new TestJXPath(fileName);
            helper.commandLoop();
        } finally {
            Log.deinit();
        }
    }

    protected void doCommit() {
        // Always writes FILE_NAME, whatever file was loaded, so a commit replaces the input file
        // only when that was its name.
        jaxbStoreFile(FILE_NAME, getConfigContext().getContextBean());
    }

    /**
     * A JAXBException is logged and leaves the remaining fields null, so later loads or stores
     * fail.
     */
    private void jaxbInit() {
        try {
            _jaxbContext =
                JAXBContext.newInstance(XSD_BINDING_CLASS);
 
            _unmarshaller = _jaxbContext.createUnmarshaller();
            // The unmarshaller validates while it reads, so an invalid file ends in a logged
            // exception and a null result.
            _unmarshaller.setValidating(true);

            _marshaller = _jaxbContext.createMarshaller();
            _marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            _validator = _jaxbContext.createValidator();
        } catch (JAXBException ex) {
            Log.recordException(ex, LOG_TAG);
        }
    }

    private Object jaxbLoadFile(String fileName) {
 
        String home = PropertyFile.getHome();
        String filePath = home+"/config/"+fileName;
        Object result = null;
        try {
            TransactionalFileInputStream txInputStream = new TransactionalFileInputStream(filePath);
            try {
                result =
                    _unmarshaller.unmarshal(txInputStream);
            } finally {
                // Closed in finally so the stream is released even when unmarshalling throws.
                txInputStream.close();
            }
        } catch (ValidationException ex) {
            Log.recordException(ex, LOG_TAG);
        } catch (UnmarshalException ex) {
            Log.recordException(ex, LOG_TAG);
        } catch (JAXBException ex) {
            Log.recordException(ex, LOG_TAG);
        } catch (IOException ex) {
            Log.recordException(ex, LOG_TAG);
        }
        return result;
    }

    private void jaxbStoreFile(String fileName, Object data) {
 
        String home = PropertyFile.getHome();
        String filePath = home+"/config/"+fileName;

        try {
            TransactionalFileOutputStream txOutputStream = new TransactionalFileOutputStream(filePath);
            try {
                // Validation runs before marshal, and commit is reached only after both succeed;
                // close is then called in every case.
                _validator.validateRoot(data);
                _marshaller.marshal(data, txOutputStream);
                txOutputStream.commit();
            } finally {
                txOutputStream.close();
            }
        } catch (ValidationException ex) {
            Log.recordException(ex, LOG_TAG);
        } catch (JAXBException ex) {
            Log.recordException(ex, LOG_TAG);
        } catch (IOException ex) {
            Log.recordException(ex, LOG_TAG);
        }
    }
}
