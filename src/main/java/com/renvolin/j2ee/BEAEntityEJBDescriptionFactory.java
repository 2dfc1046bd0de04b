/*
 * Reads an EJB archive's WebLogic CMP RDBMS descriptor into a BEAEntityEJBDescription. create
 * checks that the descriptor exists under the archive path, tries the JAXB binding first, and
 * falls back to the XMLBeans binding when that returns null. Both parsers copy the same top-level
 * settings and, for each entity bean, its name, data source and table names, logging each value as
 * they go. Every failure yields null rather than an exception.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.TableMap;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsBean;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsJar;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.XmlUtil;
import com.bea.ns.weblogic.x90.CreateDefaultDbmsTablesType;
import com.bea.ns.weblogic.x90.DatabaseTypeType;
import com.bea.ns.weblogic.x90.DefaultDbmsTablesDdlType;
import com.bea.ns.weblogic.x90.TableMapType;
import com.bea.ns.weblogic.x90.TrueFalseType;
import com.bea.ns.weblogic.x90.WeblogicRdbmsBeanType;
import com.bea.ns.weblogic.x90.WeblogicRdbmsJarDocument;
import com.bea.ns.weblogic.x90.WeblogicRdbmsJarType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.xmlbeans.XmlException;

public class BEAEntityEJBDescriptionFactory {
    /**
     * Descriptor location inside the archive; the existence check in create and both parsers
     * resolve this same path.
     */
    public static final String EJB_DESCRIPTOR_PATH = "META-INF/weblogic-cmp-rdbms-jar.xml" ;

    private static final String LOG_TAG = "BEAEntityEJBDescriptionFactory" ;

    /**
     * Private, so the class is used only through its static methods.
     */
    private BEAEntityEJBDescriptionFactory() {
    }

    /**
     * Parses the descriptor with the JAXB classes in the weblogic_rdbms20_persistence_810 binding
     * package. It returns null if the entry cannot be opened or does not unmarshal, which lets
     * create try the XMLBeans parser next.
     */
    private static BEAEntityEJBDescription processEjbJar(ArchiveFile ejbArchiveFile) {
        InputStream inputStream = null;
        try {
            inputStream = ejbArchiveFile.getEntryInputStream(EJB_DESCRIPTOR_PATH);
        } catch (IOException ex) {
            return null;
        }
        // A missing entry gives a null stream, which is handled the same way as a read error.
        if (inputStream == null) {
            return null ;
        }

        WeblogicRdbmsJar beaEntityEjbJarDescriptor = null;
        try {
            JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810");
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            beaEntityEjbJarDescriptor = (WeblogicRdbmsJar)unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
        } catch (JAXBException ex) {
            // A descriptor that does not fit this binding is logged and returns null so the
            // XMLBeans path gets a turn; the finally block still closes the stream.
            AC.recorder().msg(LOG_TAG, "not a valid weblogic-cmp-rdbms-jar xml.");
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (Throwable e) {
                AC.recorder().msg(LOG_TAG, "Unabled to close InputStream") ;
            }
        }
        String archiveRelativePath = ejbArchiveFile.getRelativePath() ;
        String name = ejbArchiveFile.getName() ;
        AC.recorder().msg(LOG_TAG, "ClassPath: " + ejbArchiveFile.getManifestClassPath()) ;
        //TODO:Remove this
        ejbArchiveFile.dumpFiles() ;
        AC.recorder().msg(LOG_TAG, "Descriptor: " + beaEntityEjbJarDescriptor) ;
        // The display name is the archive name and the name is its relative path, the same as in
        // the XMLBeans path.
        BEAEntityEJBDescription beaEntityEJBDescription = new BEAEntityEJBDescription(name, archiveRelativePath) ;
        // Each top-level setting is turned into a string with XmlUtil.getContent, logged, then
        // stored on the description.
        String databaseType = XmlUtil.getContent(beaEntityEjbJarDescriptor.getDatabaseType()) ;
        AC.recorder().msg(LOG_TAG, "databaseType: " + databaseType) ;
        beaEntityEJBDescription.setDatabaseType(databaseType) ;
        String defaultDatabaseTablesDDL = XmlUtil.getContent(beaEntityEjbJarDescriptor.getDefaultDbmsTablesDdl()) ;
        AC.recorder().msg(LOG_TAG, "defaultDatabaseTablesDDL: " + defaultDatabaseTablesDDL) ;
        beaEntityEJBDescription.setDefaultDatabaseTablesDDL(defaultDatabaseTablesDDL) ;
        String enableBatchOperations = XmlUtil.getContent(beaEntityEjbJarDescriptor.getEnableBatchOperations()) ;
        AC.recorder().msg(LOG_TAG, "enableBatchOperations: " + enableBatchOperations) ;
        beaEntityEJBDescription.setEnableBatchOperations(enableBatchOperations) ;
        String createDefaultDatabaseTables = XmlUtil.getContent(beaEntityEjbJarDescriptor.getCreateDefaultDbmsTables()) ;
        AC.recorder().msg(LOG_TAG, "createDefaultDatabaseTables: " + createDefaultDatabaseTables) ;
        beaEntityEJBDescription.setCreateDefaultDatabaseTables(createDefaultDatabaseTables) ;
        String orderDatabaseOperations = XmlUtil.getContent(beaEntityEjbJarDescriptor.getOrderDatabaseOperations()) ;
        AC.recorder().msg(LOG_TAG, "orderDatabaseOperations: " + orderDatabaseOperations) ;
        beaEntityEJBDescription.setOrderDatabaseOperations(orderDatabaseOperations) ;
        // Builds one info per bean from its name and data source, then adds every table-map table
        // name; beans that share a name overwrite each other in the description.
        Iterator iterI = beaEntityEjbJarDescriptor.getWeblogicRdbmsBean().iterator();
        while (iterI.hasNext()) {
            WeblogicRdbmsBean beaEntityEjbDescriptor = (WeblogicRdbmsBean)iterI.next() ;
            String ejbName = XmlUtil.getContent(beaEntityEjbDescriptor.getEjbName()) ;
            String dataSourceName = XmlUtil.getContent(beaEntityEjbDescriptor.getDataSourceName()) ;
            AC.recorder().msg(LOG_TAG, "ejbName: " + ejbName + " dataSourceName: " + dataSourceName) ;
            BEAEntityEJBInfo beaEntityEJBInfo = new BEAEntityEJBInfo(ejbName, dataSourceName) ;
            Iterator iterJ = beaEntityEjbDescriptor.getTableMap().iterator() ;
            while (iterJ.hasNext()) {
                TableMap tableMap = (TableMap)iterJ.next() ;
                String tableName = XmlUtil.getContent(tableMap.getTableName()) ;
                AC.recorder().msg(LOG_TAG, "TableName: " + tableName) ;
                beaEntityEJBInfo.addTableName(tableName) ;
            }
            beaEntityEJBDescription.addEntityEJBInfo(beaEntityEJBInfo) ;
        }
        return beaEntityEJBDescription ;
    }

    /**
     * Second parser, used when the JAXB one returns null: it reads the same descriptor as a file
     * through the XMLBeans document types and returns null if the file is missing or does not
     * parse.
     */
    private static BEAEntityEJBDescription processEjbJarWithXmlBeans(ArchiveFile ejbArchiveFile) {
        String archiveRelativePath ;
        archiveRelativePath = ejbArchiveFile.getRelativePath() ;
        File targetFile = ejbArchiveFile.getEntryFile(BEAEntityEJBDescriptionFactory.EJB_DESCRIPTOR_PATH) ;
        // A null entry file and a path with nothing on disk both end in null.
        if (targetFile == null || !targetFile.exists()) {
            return null ;
        }
        WeblogicRdbmsJarDocument weblogicRdbmsJarDocument = null ;
        try {
            weblogicRdbmsJarDocument = WeblogicRdbmsJarDocument.Factory.parse(targetFile) ;
        }
        catch (XmlException e) {
            return null ;
        }
        catch (IOException e) {
            return null ;
        }
        String name = ejbArchiveFile.getName() ;
        AC.recorder().msg(LOG_TAG, "ClassPath: " + ejbArchiveFile.getManifestClassPath()) ;
        AC.recorder().msg(LOG_TAG, "Descriptor: " + weblogicRdbmsJarDocument) ;
        BEAEntityEJBDescription beaEntityEJBDescription = new BEAEntityEJBDescription(name, archiveRelativePath) ;
        WeblogicRdbmsJarType beaEntityEjbJarDescriptor = weblogicRdbmsJarDocument.getWeblogicRdbmsJar() ;
        // Unlike the JAXB path, each optional element is null-checked and left unset when absent,
        // so its getter returns null. The database type is logged before its check, so a missing
        // one logs as null.
        DatabaseTypeType databaseTypeType = beaEntityEjbJarDescriptor.getDatabaseType() ;
        AC.recorder().msg(LOG_TAG, "databaseType: " + databaseTypeType) ;
        if (databaseTypeType != null) {
            beaEntityEJBDescription.setDatabaseType(databaseTypeType.getStringValue()) ;
        }
        DefaultDbmsTablesDdlType defaultDbmsTablesDdlType = beaEntityEjbJarDescriptor.getDefaultDbmsTablesDdl() ;
        if (defaultDbmsTablesDdlType != null) {
            AC.recorder().msg(LOG_TAG, "defaultDatabaseTablesDDL: " + defaultDbmsTablesDdlType) ;
            beaEntityEJBDescription.setDefaultDatabaseTablesDDL(defaultDbmsTablesDdlType.getStringValue()) ;
        }
        TrueFalseType enableBatchOperationsType = beaEntityEjbJarDescriptor.getEnableBatchOperations() ;
        if (enableBatchOperationsType != null) {
            AC.recorder().msg(LOG_TAG, "enableBatchOperations: " + enableBatchOperationsType) ;
            beaEntityEJBDescription.setEnableBatchOperations(enableBatchOperationsType.getStringValue()) ;
        }
        CreateDefaultDbmsTablesType createDefaultDbmsTablesType = beaEntityEjbJarDescriptor.getCreateDefaultDbmsTables() ;
        if (createDefaultDbmsTablesType != null) {
            AC.recorder().msg(LOG_TAG, "createDefaultDatabaseTables: " + createDefaultDbmsTablesType) ;
            beaEntityEJBDescription.setCreateDefaultDatabaseTables(createDefaultDbmsTablesType.getStringValue()) ;
        }
        TrueFalseType orderDatabaseOperationsType = beaEntityEjbJarDescriptor.getOrderDatabaseOperations() ;
        if (orderDatabaseOperationsType != null) {
            AC.recorder().msg(LOG_TAG, "orderDatabaseOperations: " + orderDatabaseOperationsType) ;
            beaEntityEJBDescription.setOrderDatabaseOperations(orderDatabaseOperationsType.getStringValue()) ;
        }
        WeblogicRdbmsBeanType beaEntityEjbDescriptorTypes[] = beaEntityEjbJarDescriptor.getWeblogicRdbmsBeanArray() ;
        for (int i = 0; i < beaEntityEjbDescriptorTypes.length; i++) {
            WeblogicRdbmsBeanType beaEntityEjbDescriptor = beaEntityEjbDescriptorTypes[i];
            String ejbName = beaEntityEjbDescriptor.getEjbName() == null ? null : beaEntityEjbDescriptor.getEjbName().getStringValue() ;
            // Reads getDataSourceJndiName here where the JAXB path reads getDataSourceName; both
            // fill the info's data source.
            String dataSourceName = beaEntityEjbDescriptor.getDataSourceJndiName() == null ? null : beaEntityEjbDescriptor.getDataSourceJndiName().getStringValue() ;
            AC.recorder().msg(LOG_TAG, "ejbName: " + ejbName + " dataSourceName: " + dataSourceName) ;
            BEAEntityEJBInfo beaEntityEJBInfo = new BEAEntityEJBInfo(ejbName, dataSourceName) ;
            TableMapType tablemapTypes[] = beaEntityEjbDescriptor.getTableMapArray() ;
            for (int j = 0; j < tablemapTypes.length; j++) {
                TableMapType tableMap = tablemapTypes[j];
                // A table map without a table name adds null to the bean's table set.
                String tableName = tableMap.getTableName() == null ? null : tableMap.getTableName().getStringValue() ;
                AC.recorder().msg(LOG_TAG, "TableName: " + tableName) ;
                beaEntityEJBInfo.addTableName(tableName) ;
            }
            beaEntityEJBDescription.addEntityEJBInfo(beaEntityEJBInfo) ;
        }
        return beaEntityEJBDescription ;
    }

    /**
     * Entry point: returns a filled description, or null when the descriptor is absent or neither
     * parser succeeds.
     */
    public static BEAEntityEJBDescription create(ArchiveFile ejbArchiveFile) {
        BEAEntityEJBDescription beaEntityEJBDescription = null ;
        //TODO: Other initialEJBNames
        String targetFileName = ejbArchiveFile.getPath() + ejbArchiveFile.getPathSeparator() + EJB_DESCRIPTOR_PATH ;
        AC.recorder().msg(LOG_TAG, "Parsing XML for: " + targetFileName) ;
        File targetFile = new File(targetFileName) ;
        if (targetFile != null && targetFile.exists()) {
            // JAXB is tried first, and only a null result sends the archive on to the XMLBeans
            // parser, so a descriptor that either binding can read is enough.
            beaEntityEJBDescription = processEjbJar(ejbArchiveFile) ;
            if (beaEntityEJBDescription == null) {
               beaEntityEJBDescription = processEjbJarWithXmlBeans(ejbArchiveFile) ;
            }
            if (beaEntityEJBDescription == null) {
               AC.recorder().msg(LOG_TAG, "Parsing XML failed for: " + targetFileName) ;
            }
            else {
                AC.recorder().msg(LOG_TAG, "Parsing XML succeeded for: " + targetFileName) ;
            }
        }
        else {
            // No parser runs when the file is missing; the result stays null.
            AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" + targetFileName) ;
            beaEntityEJBDescription = null ;
        }
        return beaEntityEJBDescription ;
    }
}
