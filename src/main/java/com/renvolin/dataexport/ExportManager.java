/*
 * Provides the shared setup and driver for export jobs, with subclasses supplying the export step
 * itself. Loading the class builds a map from every repository entity type to its metric
 * properties and prepares a JAXB marshaller and unmarshaller for the binding package, while
 * construction obtains a metric insert adaptor. setArguments must be called before execute, which
 * parses the time range from the arguments, reads the job file through loadWork into an ExportWork
 * holding filters, data grain, entity types and a writer, validates the slice interval and hands
 * all of it to export. getDataFromMap is the helper subclasses use to turn a map into row values
 * in a fixed column order.
 */
package com.renvolin.dataexport;

import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaEntity;
import com.renvolin.model.meta.MetaProperty;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ExternalService;
import com.renvolin.service.ServiceController;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.Log;
import com.renvolin.util.StringToTime;
import com.renvolin.xmlbinding.xsd.EType;
import com.renvolin.xmlbinding.xsd.Export;
import com.renvolin.xmlbinding.xsd.Filter;
import com.renvolin.xmlbinding.xsd.ObjectFactory;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public abstract class ExportManager extends ObjectFactory implements ExternalService {
    
    private static final String LOG_TAG = "ExportManager";
    protected static final Repository _repository = Repository.getInstance();
    /**
     * Maps each entity type name to its List of metric MetaProperty objects; it is filled once
     * during class loading.
     */
    protected static final Map ALL_ENTITY_TYPES = new HashMap();
    /**
     * Shared by every instance and created once during class loading.
     */
    protected static Marshaller  _marshaller;
    protected static Unmarshaller _unmarshaller;
    protected MetricInsertAdaptor _insertAdaptor;
    private ServiceController _sc;
    private boolean _test;
    /**
     * Positional: job file, start time, end time, then an optional slice interval and an optional
     * pause between slices.
     */
    protected String[] _arguments;
    
    static {
        Map entityMap = _repository.getMetaEntityMap();
        Iterator iter = entityMap.entrySet().iterator();
        int n = 0;
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object value = entry.getValue();
            MetaEntity entity = (MetaEntity) value;
            // Each entity type is stored under its name with only its metric properties.
            List metricProps = getMetricProperties (entity.getProperties());
            ALL_ENTITY_TYPES.put (entity.getName(), metricProps);
        } 
    
        try {
            JAXBContext _context = JAXBContext.newInstance(
                "com.renvolin.xmlbinding.xsd");
            _marshaller = _context.createMarshaller();
            _marshaller.setProperty (Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // Uses the JAXB reference implementation's indent property to indent formatted output
            // by two spaces.
            _marshaller.setProperty ("com.sun.xml.bind.indentString", "  ");
            _unmarshaller = _context.createUnmarshaller();
        } catch (Exception e) {
            Log.err.recordException (e, LOG_TAG);
            
            // A RuntimeException thrown from a static initializer surfaces as
            // ExceptionInInitializerError, leaving the class unusable for the rest of the run.
            throw new RuntimeException (e);
        }
        
    }    
    
    public ExportManager() {
        try {            
            _insertAdaptor = DataAdaptorFactory.getInstance().getMetricInsertAdaptor ("", 0);
        } catch (Exception e) {
            Log.err.recordException (e, LOG_TAG);
            
            throw new RuntimeException (e);
        } 
    }    
    
    public void setServiceController (ServiceController controller) {
        _sc = controller;
    }
    
    public static ExportWork loadWork (String filename) throws JAXBException, IOException {
        // The file must hold an Export document of the binding package; JAXB errors reach the
        // caller as JAXBException.
        Export exp = (Export) _unmarshaller.unmarshal (new File (filename));
        // A job with no filters section gets an empty map, so later filter copies never start from
        // null.
        Map filters = exp.getFilters() != null ? _toFilter (exp.getFilters().getFilter()) :
            Collections.EMPTY_MAP;
        // convert string to time
        long dataGrain = new StringToTime (exp.getMetricDataGrain()).getElapsed();
        // Exporting all types hands on the shared static map itself; otherwise only the listed
        // types are included, in the order they are listed.
        Map entityTypes = exp.getEntityTypes().isExportAllTypes() ? ALL_ENTITY_TYPES :
            _toEntityMetricList (exp.getEntityTypes().getEntityType());
        DataWriter writer = null;
        // Only the output type "file" selects the file writer; any other value selects the JDBC
        // writer.
        if (exp.getOutput().getType().equals ("file")) {
            writer = _createFileDataWriter (exp);
        } else {
            writer = _createJdbcDataWriter (exp);
        }
        return new ExportWork (filename, entityTypes, 
            exp.getEntityTypes().isExportAllTypes(), filters, exp.getColumns().getColumn(),
            dataGrain, writer, exp.isExportFullMetric());
    }
    
    /**
     * Appends one element to result for each name in propNames, in the set's iteration order,
     * using def where the map has no value, e.g. names {a, b} with map {a=1} and def null append
     * 1, null.
     */
    protected void getDataFromMap (Map m, Set propNames, List result, Object def) {
        Iterator it = propNames.iterator();
        while (it.hasNext()) {
            Object key = it.next();
            if (key instanceof MetaProperty) {
                // A MetaProperty name is looked up by its abstract type name rather than by the
                // object itself.
                key = ((MetaProperty) key).getAbstractTypeName().getName();
            }
            Object value = m.get (key);
            if (value != null) {
                result.add (value);
            } else {
                result.add (def);
            }
        }
    }
    
    public final void execute() throws ServiceExecutionException {
        try {
            SimpleDateFormat d = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
            // Times are read in the JVM's default time zone; fewer than three arguments cause an
            // index failure, wrapped below as a ServiceExecutionException.
            long startTime = d.parse(_arguments[1]).getTime();
            long endTime = d.parse (_arguments[2]).getTime();
            ExportWork exportWork = loadWork (_arguments[0]);
            // 30 * 60 * 1000 is 1,800,000 ms.
            long interval = 30 * 60 * 1000; // 30 minutes
            if (_arguments.length > 3) {
                interval = new StringToTime (_arguments[3]).getElapsed();
            }
            // With a 5 minute grain the 30 minute default passes, while a 7 minute grain fails
            // since 1,800,000 % 420,000 is 120,000; a zero grain makes the remainder throw
            // ArithmeticException, which is wrapped below.
            if (interval % exportWork.getDataGrain() != 0) {
                throw new IllegalArgumentException ("The interval must be divisible by the export data grain");
            }
            // ensure that interval is divisible by datagrain
            if (interval % exportWork.getDataGrain() != 0) {
                throw new IllegalArgumentException ("The interval must be divisible by the export data grain");
            }
            // 1000 ms pause after each query slice unless a fifth argument gives another length.
            long delay = 1000; // 1S
            if (_arguments.length > 4) {
                delay = new StringToTime (_arguments[4]).getElapsed();
            }
           
            export (exportWork, startTime, endTime, interval, delay);
        } catch (ServiceExecutionException e) {
            // Exceptions already of the service type pass through unwrapped; all others are logged
            // and converted.
            throw e;
        } catch (Exception e) {
            Log.err.recordException (e, LOG_TAG);
            
            throw new ServiceExecutionException (e.getMessage());
        }
    }
    
    protected abstract void export (ExportWork work, long startTime, long endTime, long interval, long delay)  throws Exception;
  
    // map each entity type name to its list of metric properties
    public static Map _toEntityMetricList (List types) {
        // LinkedHashMap keeps the configured order, which is the order the types are exported in;
        // a repeated name keeps its first position.
        Map m = new LinkedHashMap();
        Iterator it = types.iterator();
        while (it.hasNext()) {
            EType type = (EType) it.next();
            MetaEntity entity = (MetaEntity) _repository.getMetaEntityMap().get (type.getName());
            if (entity == null) {
                throw new IllegalArgumentException ("Unknown entity type " + type.getName());
            }
            List metrics = getMetricProperties (entity.getProperties());
            m.put (type.getName(), metrics);
        }
        return m;
    }
    
    public static DataWriter _createFileDataWriter (Export exp) throws IOException {
        // The output arguments are one comma-separated string; the file writer reads the first two
        // values as directory and file name prefix.
        String[] args = exp.getOutput().getArguments().split (",");
        return new FileDataWriter (exp.getColumns().getColumn(), exp.getOutput().isConvertTimeFormat(), args);
    }
    
    public static DataWriter _createJdbcDataWriter (Export exp) throws IOException {
        String[] args = exp.getOutput().getArguments().split (",");
        return new JdbcDataWriter (exp.getColumns().getColumn(), exp.getOutput().isConvertTimeFormat(), args);
    }
    
    public static Map _toFilter (List filters) {
        Map m = new HashMap();
        Iterator it = filters.iterator();
        while (it.hasNext()) {
            Filter f = (Filter) it.next();
            String[] values = f.getValues().split (",");
            // A single value is stored as a String and several as a List, e.g. "a" gives "a" while
            // "a,b" gives [a, b]; split drops trailing empty strings, so "a," also gives "a". A
            // repeated key keeps its last value.
            if (values.length == 1) {
                m.put (f.getKey(), values [0]);
            } else {
                m.put (f.getKey(), Arrays.asList (values));
            }
        }
        return m;
    }
    
    public void setArguments (String[] arguments) {
        // With no arguments, the usage is printed and execute then fails for the controller.
        if (arguments.length > 0) {
            _arguments = arguments;
        } else {
            System.out.println ("Please provide configuration file name, start and end time, [query interval], [query delay]");
            _arguments = arguments;
        }
    }
    
    /**
     * Returns the properties whose type has the "metric" usage semantic.
     */
    private static List getMetricProperties(Map propMap) {
        List list = new ArrayList();

        Iterator iter = propMap.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            MetaProperty property = (MetaProperty) entry.getValue();
            MetaClass metaClass = property.getAbstractTypeName();

            // Comparing from the constant side means a null usage semantic simply leaves the
            // property out.
            if ("metric".equals(metaClass.getUsageSemantic())) {
                list.add (property);
            }
        }
        return list;
    }
}
