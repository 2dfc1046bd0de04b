/*
 * Holds the settings of one web service as plain strings: its name, namespace, service and port
 * names, WSDL location, endpoint interface, URIs and context paths. It also holds its method-level
 * entries, an optional handler chain, a numeric implementation kind and a link to another service
 * object. The constructors chain into one another: each longer one calls the next shorter one and
 * then sets one or two more fields, so any field not passed keeps its empty-string or null
 * default. Setters only replace state; nothing validates a value or keeps related fields in
 * agreement.
 */
package com.renvolin.j2ee;

public class Java5AnnotationWebService {

    private static final String LOG_TAG = "Java5AnnotationWebService";

    /**
     * -1 is the starting value of implType, so isImplPojo, isImplServlet and isImplEjb all return
     * false until setImplType stores 1, 2 or 3.
     */
    public static final int SERVICE_IMPL_TYPE_UNDEFINED = -1;
    public static final int SERVICE_IMPL_TYPE_POJO = 1;
    public static final int SERVICE_IMPL_TYPE_SERVLET = 2;
    public static final int SERVICE_IMPL_TYPE_EJB = 3;

    private String name = "";  //The name property specifies the name of the webservice.
    private String targetNamespace = ""; //The targetNamespace property specifies the target namespace for the WSDL.
    private String serviceName = "";   //The serviceName property controls the ServiceName when these classes are deployed.
    private String wsdlLocation = ""; //The wsdlLocation is a URI to a preexisting WSDL file to bind to this websservice.
    private String endPointInterface = ""; //The endpointInterface property allows for servicename mapping.
    /**
     * Stays null until setMethodAnnotations is called, so callers of getMethodAnnotations must
     * allow for null.
     */
    private Java5AnnotationWebMethod[] methodAnnotations = null; //@WebMethod
    /**
     * Stays null until setHandlerChain(file, name) builds one; getHandlerChain returns null before
     * that.
     */
    private HandlerChain handlerChain = null;
    private String portName="";
    private String className="";
    /**
     * Accepts any int through setImplType; a value outside 1 to 3 leaves all three isImpl
     * predicates false, just like the undefined default.
     */
    private int implType = SERVICE_IMPL_TYPE_UNDEFINED;
    private String ejbName = "";



    /**
     * This flag and endpointInterfaceImplWebService are set through separate setters, and nothing
     * here keeps the two consistent.
     */
    private boolean isEndpointInterfaceImpl = false;  //flag that this @WebService class implements an endpointInterface
    //the Java5AnnotationWebService associated with the EndpointInterface
    private Java5AnnotationWebService endpointInterfaceImplWebService = null;

    private String serviceUri="";
    private String contextPath="";
    /**
     * The three S-suffixed fields are stored apart from portName, serviceUri and contextPath; no
     * code here copies values between the two sets.
     */
    private String portNameS="";
    private String serviceUriS="";
    private String contextPathS="";

    

    /**
     * Sets only name; every other field keeps its default. Passing null stores null in place of
     * the empty-string default.
     */
    public Java5AnnotationWebService(String name) {
        this.name = name;
    }
    public Java5AnnotationWebService(String name, String targetNamespace) {
        this(name);
        this.targetNamespace = targetNamespace;
    }

    public Java5AnnotationWebService(String name, String targetNamespace, String serviceName) {
        this(name, targetNamespace);
        this.serviceName = serviceName;
    }
    public Java5AnnotationWebService(String name, String targetNamespace, String serviceName, String wsdlLocation, String endPointInterface) {
        this(name, targetNamespace, serviceName);
        this.wsdlLocation = wsdlLocation;
        this.endPointInterface = endPointInterface;
    }
    public Java5AnnotationWebService(String name, String targetNamespace, String serviceName, String wsdlLocation, String endPointInterface, String portName){
        this(name, targetNamespace, serviceName, wsdlLocation, endPointInterface);
        this.portName = portName;
    }
     /**
      * Runs the whole constructor chain, 7 args to 6 to 5 to 3 to 2 to 1, so name is assigned
      * first and className last; implType and ejbName still keep their defaults.
      */
     public Java5AnnotationWebService(String name, String targetNamespace, String serviceName, String wsdlLocation, String endPointInterface, String portName, String className){
        this(name, targetNamespace, serviceName, wsdlLocation, endPointInterface, portName);
        this.className = className;
    }

    public String getEjbName(){
        return ejbName;
    }

    public void setEjbName(String ejbName){
        this.ejbName = ejbName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getImplType() {
        return implType;
    }
    /**
     * No range check is made, so any int is stored; see the isImpl predicates for how it is read.
     */
    public void setImplType(int implType) {
        this.implType = implType;
    }

    public boolean isImplPojo(){
        return (SERVICE_IMPL_TYPE_POJO == implType);
    }
    public boolean isImplServlet(){
        return (SERVICE_IMPL_TYPE_SERVLET == implType);
    }

    public boolean isImplEjb(){
        return (SERVICE_IMPL_TYPE_EJB == implType);

    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public void setTargetNamespace(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getWsdlLocation() {
        return wsdlLocation;
    }

    public void setWsdlLocation(String wsdlLocation) {
        this.wsdlLocation = wsdlLocation;
    }

    public String getEndPointInterface() {
        return endPointInterface;
    }

    public void setEndPointInterface(String endPointInterface) {
        this.endPointInterface = endPointInterface;
    }

    public String getPortName(){
        return portName;
    }

    public void setPortName(String portName){
        this.portName = portName;
    }

    /**
     * Returns the same array reference that was stored, so changes the caller makes to its
     * elements are seen by this object.
     */
    public Java5AnnotationWebMethod[] getMethodAnnotations() {
        return methodAnnotations;
    }

    public void setMethodAnnotations(Java5AnnotationWebMethod[] methodAnnotations) {
        this.methodAnnotations = methodAnnotations;
    }

    public HandlerChain getHandlerChain() {
        return handlerChain;
    }
    /**
     * Builds a new inner HandlerChain each time, replacing any earlier one; no setter takes an
     * existing HandlerChain instance.
     */
    public void setHandlerChain(String file, String name) {
        this.handlerChain = new HandlerChain(file, name);
    }

    public boolean isEndpointInterfaceImpl() {

        return isEndpointInterfaceImpl;
    }

    public void setEndpointInterfaceImpl(boolean endpointInterfaceImpl) {
        isEndpointInterfaceImpl = endpointInterfaceImpl;
    }

    public Java5AnnotationWebService getEndpointInterfaceImplWebService() {
        return endpointInterfaceImplWebService;
    }

    /**
     * Stores only the reference; the other object gets no link back to this one.
     */
    public void setEndpointInterfaceImplWebService(Java5AnnotationWebService endpointInterfaceImplWebService) {
        this.endpointInterfaceImplWebService = endpointInterfaceImplWebService;
    }

    public String getServiceUri() {
        return serviceUri;
    }

    public void setServiceUri(String serviceUri) {
        this.serviceUri = serviceUri;
    }

    public String getContextPath() {
        return contextPath;
    }

    public void setContextPath(String contextPath) {
        this.contextPath = contextPath;
    }

    public String getPortNameS() {
        return portNameS;
    }

    public void setPortNameS(String portNameS) {

        this.portNameS = portNameS;
    }

    public String getServiceUriS() {
        return serviceUriS;
    }

    public void setServiceUriS(String serviceUriS) {

        this.serviceUriS = serviceUriS;
    }

    public String getContextPathS() {
        return contextPathS;
    }

    public void setContextPathS(String contextPathS) {
        this.contextPathS = contextPathS;
    }

    /**
     * Non-static inner class, so every instance is tied to an enclosing Java5AnnotationWebService;
     * it just pairs a file string with a name string, and the no-arg constructor leaves both
     * empty.
     */
    public class  HandlerChain {

        private String file = "";
        private String name = "";

        public HandlerChain(){
        }

        public HandlerChain(String file, String name){
            this.file = file;
            this.name = name;
        }


        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }


}
