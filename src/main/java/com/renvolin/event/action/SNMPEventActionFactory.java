package com.renvolin.event.action;

import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventAction;
import com.renvolin.event.EventActionFactory;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.BasicConfigurator;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.TransportMapping;
import org.snmp4j.UserTarget;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivAES192;
import org.snmp4j.security.PrivAES256;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TcpAddress;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultTcpTransportMapping;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 *Factory for the shared SNMP event action.
 */
 
public class SNMPEventActionFactory implements EventActionFactory {

  /** Event Action instance */    
  private static EventAction _SNMPEventAction;

  /**
   * Gets the instance of SNMPEventAction 
   */
    public EventAction getInstance() {
        // The instance is held in a static field, so every factory shares one action object.
        // Fields set by one invoke, such as port, version or the SNMPv3 credentials, stay in place
        // for later calls until they are overwritten.
        if (_SNMPEventAction == null) {
            _SNMPEventAction = new SNMPEventAction();
        }        
        return _SNMPEventAction;
    }

  
    /**
     * Fires a SNMP trap according to properties found in the actionMap.
     * Properties are: &quot;Port&quot; (Short Port number), Protocol (String), 
     * Version, ManagerIPAddress, OID, UserName (SNMP v3 SecurityName),
     * AuthPassword (SNMP v3 AuthenticationPassPhrase), PrivacyPassword (SNMP 
     * PrivacyPassPhrase), AuthProtocol (SNMP v3 AuthenticationProtocol),
     * PrivacyProtocol (SNMP v3 PrivacyProtocol).
     * 
     * This class is not intended to be instantiated by applications, therefore
     * visibility is restricted to the package level.
     */    
    static class SNMPEventAction implements EventAction {

        /** Log tag for this class */
        private static final String LOG_TAG = "SNMPEventAction";
    
        // The protocol version
        private int version = SnmpConstants.version1;
    
        // the transport protocol, udp or tcp
        private String protocol = "udp"; //default
    
        // the IP address or machine name
        private String managerIPAddress = "127.0.0.1"; //default
    
        // the port number that the Manager listens
        private short port = 162; //default
    
        // Set security name
        private OctetString securityName = new OctetString();
    
        // Set the authentication protocol
        private OID authProtocol;
    
        // Set privacy protocol
        private OID privProtocol;
    
        // Set PrivPassPhrase
        private OctetString privPassphrase;
    
        // Set AuthPassPhrase
        private OctetString authPassphrase;
    
        // Target is the peer entity with which an SNMP request should be exchanged
        private Target target;
    
        // Address of the SNMP manager
        private Address address;
      
        // Community defaults to "public"
        private OctetString community = new OctetString("public");
        
        // The authoritative engine ID. It must not be set for SNMPv1 or
        // SNMPv2c.
        private OctetString authoritativeEngineID;
      
        // The context engine ID, i.e., a ID of the context the PDU targets.
        private OctetString contextEngineID;
      
        // The context name, i.e., the name of the context the PDU targets.
        private OctetString contextName = new OctetString();
      
        // The number of retries
        private int retries = 1; //default
      
        // The timeout in milliseconds
        private int timeout = 1000; //default
      
        // TimeTicks type to use it as SysUpTime
        TimeTicks sysUpTime = new TimeTicks(0);

        /** Constructor enables Log4j logging/tracing */
        SNMPEventAction() {
	
          // This runs once per construction. Through the factory, that is once per process.
          BasicConfigurator.configure();

        }

        /** Sends a trap configured from the action map. */
        public void invoke(RenvolinEvent event, Map actionMap) {
    
            Debug.info.msg(LOG_TAG, "SNMPEventAction: ", event.getEventID());
	
            if (actionMap != null) {
            
                Map logMap = new HashMap(actionMap);
                logMap.remove("AuthPassword");
                logMap.remove("PrivacyPassword");
                Debug.info.msg(LOG_TAG, "SNMPEventAction: ", Util.mapToString(logMap));
                
	        // The port number is read as a string and converted to a Short.
	        String portnum = actionMap.get("Port").toString();
            // Port is parsed as an int and kept in a short. A value such as "50000" is above 32767
            // and is stored in its unsigned 16-bit form. A non-numeric value throws
            // NumberFormatException. A missing "Port" key throws NullPointerException. Neither
            // error is caught in invoke.
            Short portShort = new Short((short) Integer.parseInt(portnum));
	        setPortNumber(portShort.shortValue());
	        setProtocol((String) actionMap.get("Protocol"));
            setManagerIPAddress((String) actionMap.get("ManagerIPAddress"));
            // Version must be set before the version3 check below. An unknown or missing value
            // throws out of invoke, and no trap is sent.
            setVersion((String) actionMap.get("Version"));
            String oid = (String) actionMap.get("OID");
              
            Log.info.msg(LOG_TAG, "Invoking SNMP Action " + 
                         "Version=" + version + " " +
                         "Port="    + (port & 0xFFFF) + " " + 
                         "Protocol=" + protocol + " " +
                         "Mgr IP Address=" + managerIPAddress);
            
            if (version == SnmpConstants.version3) {
            
                // In SNMPv3 all five keys are required. A missing one reaches a string method as
                // null and throws out of invoke.
                setSecurityName((String) actionMap.get("UserName"));
                setAuthenticationProtocol((String) actionMap.get("AuthProtocol"));
                setAuthenticationPassPhrase((String) actionMap.get("AuthPassword"));
                setPrivacyProtocol((String) actionMap.get("PrivacyProtocol"));
                setPrivacyPassPhrase((String) actionMap.get("PrivacyPassword"));
            
                Debug.info.msg(LOG_TAG, 
                               " UserName=" + securityName + " " +
                               "AuthProtocol=" + authProtocol + " " +
                               "AuthPassword=XXXXXXXXXXXX " +
                               "PrivProtocol=" + privProtocol + " " +
                               "PrivPassword=XXXXXXXXXXXX");
            }
        
            // Send the trap
            sendTRAP(oid, event);
                    
            } else {
            
                // With a null map, nothing is sent and the previous settings are left unchanged.
                Debug.err.msg(LOG_TAG, "SNMPEventAction: actionMap is Empty");
            
            }
        
        }
    
        /**
         * Shutdown the SNMP action, if needed.
         */
    
        public void shutdown() {
            //NA
        }

        /**
         * Sets the SNMP version. Version is set to SnmpConstants.version1
         * for "1", SnmpConstants.version2c for "2c" and 
         * SnmpConstants.version3 for "3".
         * @param   verStr string representing the version (either "1", "2c"
         *          or "3".
         * @exception   java.lang.IllegalArgumentException if an unknown
         *          SNMP version is specified.
         */
    
        public void setVersion(String verStr) {

            if (verStr.equals("1")) {
                version = SnmpConstants.version1;
            } else if (verStr.equals("2c")) {
                version = SnmpConstants.version2c;
            } else if (verStr.equals("3")) {
                version = SnmpConstants.version3;
            } else {
                // invoke does not catch this exception, so it reaches the caller of invoke.
                throw new IllegalArgumentException("Version " + verStr + 
                                                " not supported");
            }
        }
    
        /**
         * Protocol should be udp or tcp.
         * @param   protocol String either udp or tcp.
         */
        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }
    
        /**
         *  Sets the IP address of the SNMP manager, e.g. "127.0.0.1" or "manager.example".
         */
        public void setManagerIPAddress(String ipAddr) {
            this.managerIPAddress = ipAddr;
        }

    
        /**
         * Sets the protocol port number.
         * @param   port Short representing the port number.
         */
    
        public void setPortNumber(short port) {
            this.port = port;
        }
    
        /**
         * Sets the SNMPv3 security name
         * @param   userName String representing user name of the SNMP/USM user.
         */
    
        public void setSecurityName(String userName) {
            this.securityName = createOctetString(userName);
        }
    
        /**
         * Sets the SNMPv3 USM authentication protocol. 
         * @param   authenticationProtocol String representing the type of authentication
         *          used. Either &quot;MD5&quot; or &quot;SHA&quot;.
         */
    
        public void setAuthenticationProtocol(String authenticationProtocol) {
            // The match is exact and case-sensitive. "md5" is rejected, and null throws
            // NullPointerException.
            if (authenticationProtocol.equals("MD5")) {
                this.authProtocol = AuthMD5.ID;
            } else if (authenticationProtocol.equals("SHA")) {
                this.authProtocol = AuthSHA.ID;
            } else {
                throw new IllegalArgumentException("Authentication " +
                                                "protocol unsupported: " + 
                                                authenticationProtocol);
            }
        }
      
        /**
         * Sets the SNMPv3 pass phrase used to authenticate the user.
         */
    
        public void setAuthenticationPassPhrase(String passPhrase) {
            this.authPassphrase = createOctetString(passPhrase);
        }

        /**
         * Sets the SNMPv3 privacy protocol. 
         * @param   privacyProtocol String representing the type of privacy used.
         *          Either &quot;DES&quot;, &quot;AES128&quot; (or &quot;AES&quot;),
         *          &quot;AES192&quot; or &quot;AES256&quot;.
         */
    
        public void setPrivacyProtocol(String privacyProtocol) {
            // "AES" is accepted as an alias for AES128. As with authentication, matching is
            // case-sensitive.
            if (privacyProtocol.equals("DES")) {
                this.privProtocol = PrivDES.ID;
            } else
            if (privacyProtocol.equals("AES128") || privacyProtocol.equals("AES")) {
                this.privProtocol = PrivAES128.ID;
            } else
            if (privacyProtocol.equals("AES192")) {
                this.privProtocol = PrivAES192.ID;
            } else
            if (privacyProtocol.equals("AES256")) {
                this.privProtocol = PrivAES256.ID;
            } else {
                throw new IllegalArgumentException("Privacy protocol " + 
                                                privacyProtocol + " not supported");
            }
        }
      
        /**
         * Sets the SNMPv3 privacy pass phrase.
         */
    
        public void setPrivacyPassPhrase(String privacyPassPhrase) {
            this.privPassphrase = createOctetString(privacyPassPhrase);
        }
    
        /**
         * Sends the actual SNMP trap to an entity for the particular 
         * protocol version. Uses the fields of this object for 
         * configuring the Target to which the trap is sent.
         * @param    oid SNMP Object Identifier string
         * @param    event The event
         */
        public void sendTRAP(String oid, RenvolinEvent event) {
            Snmp snmp = null;
          
            try {
          
                String strAddrPort = managerIPAddress + "/" + (port & 0xFFFF);
                address = getAddress(strAddrPort);
                TransportMapping transport;
              
                // The transport class must match the address type chosen by getAddress from the
                // Protocol setting.
                if (address instanceof TcpAddress) {
              
                    transport = new DefaultTcpTransportMapping();
              
                } else {
              
                    transport = new DefaultUdpTransportMapping();
              
                }
        
                // Must create a Snmp session in order to send a message
        
                snmp = new Snmp(transport);
              
                PDU pdu;
   
                if (version == SnmpConstants.version3) {
              
                    // The USM gets a local engine ID created by this session's MPv3 model, and 0
                    // as its engine boots count.
                    USM usm = new USM(SecurityProtocols.getInstance(),
                                        new OctetString(((MPv3) snmp.getMessageProcessingModel(MessageProcessingModel.MPv3)).
                                                createLocalEngineID()),0);
                    // The addUser call below goes through snmp.getUSM(), which finds the USM
                    // registered here. Registration must therefore come first.
                    SecurityModels.getInstance().addSecurityModel(usm);
              
                    UserTarget target = new UserTarget();
            
                    // The security level follows from which pass phrases are non-null. Once a
                    // setter has run, the field is never reset to null, so a v3 call from invoke,
                    // which sets both, yields AUTH_PRIV.
                    if (authPassphrase != null) {
                        if (privPassphrase != null) {
                            target.setSecurityLevel(SecurityLevel.AUTH_PRIV);
                        } else {
                            target.setSecurityLevel(SecurityLevel.AUTH_NOPRIV);
                        }
                
                    } else {
                        target.setSecurityLevel(SecurityLevel.NOAUTH_NOPRIV);
                    }
                
                    target.setSecurityName(securityName);
                        
                    // Add user to the USM
                    snmp.getUSM().addUser(securityName,
                            new UsmUser(securityName,
                                        authProtocol,
                                        authPassphrase,
                                        privProtocol,
                                        privPassphrase));
                        
                    this.target = target;
                    pdu = new ScopedPDU();
                    pdu.add(new VariableBinding(SnmpConstants.sysUpTime, 
                                                new TimeTicks()));
                    pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, 
                                                new OID("1.3.6.1.4.1.20059")));
                    pdu.setType(PDU.NOTIFICATION);

                } else {
            
                    CommunityTarget target = new CommunityTarget();
                    target.setCommunity(community);
                    this.target = target;            
                
                    if (version == SnmpConstants.version1) {

                      PDUv1 pduv1 = new PDUv1();
                      // Because the generic trap is ENTERPRISE_SPECIFIC, the receiver reads the
                      // specific trap code together with the enterprise OID set next.
                      pduv1.setSpecificTrap(0x32);
                      pduv1.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
                      pduv1.setEnterprise(new OID("1.3.6.1.4.1.20059"));
                      pdu = pduv1;
                      pdu.setType(PDU.V1TRAP);
                      
                    } else {
                    
                      // In an SNMPv2c notification, sysUpTime must be the first variable binding
                      // and snmpTrapOID the second. The event bindings added later follow them.
                      pdu = new PDU();
                      // sysUpTime should be set to the current running time in 1/100 sec.
                      // temporarily set to zero.
                      pdu.add(new VariableBinding(SnmpConstants.sysUpTime, 
                                                  new TimeTicks()));
                      // notificationOID should be set as the OID of the eventID that caused
                      // the notification to be sent by the agent. This OID and thus VB must
                      // exist in the MIB as ad-hoc location within an enterprise.
                      pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, 
                                                  new OID("1.3.6.1.4.1.20059")));
                      pdu.setType(PDU.NOTIFICATION);
                    }
                }
        
                // Set target
                this.target.setVersion(version);
                this.target.setAddress(address);
            
                // Number of retries
                this.target.setRetries(retries);
          
                // Timeout value in milliseconds
                this.target.setTimeout(timeout);
                transport.listen();
          
                // Fill the PDU with the variable binding data.
                // OID tree 
                // .1.3.6.1.4.1.20059-enterprise
                //       |--.100-managed-entity-properties
                //       |--.50-eventtime
                //       |--.200-eventattributes
                //              |-----.1-eventsloname
                //              |-----.2-eventtype
                //              |-----.3-eventslothreshold
                //              |-----.4-eventslotriggervalue
                //              |-----.5-eventabstracttype
            
                Map evntAttr = event.getEventAttributes();
                Map meProp = event.getManagedEntityPropertyMap();
                // Set the trigger mo properties
                if (meProp == null) {
                    // A null property map is sent as "{}", so the .100 binding is always present.
                    meProp = Collections.EMPTY_MAP;
                }
                Variable variable = new OctetString(meProp.toString());
                pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.20059.100"),variable)); 
		        
                // Set the trigger timestamp
                Timestamp trapTime = new Timestamp(System.currentTimeMillis());
                // The time is sent as Timestamp.toString() text in the pattern yyyy-mm-dd
                // hh:mm:ss.fffffffff, not as TimeTicks.
                variable = new OctetString(trapTime.toString());
                pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.20059.50"),variable));
 		        
                // Set the trigger SLO name
                String sloName = (String) evntAttr.get("SLOName");
                // SLOName, SLOThreshold, SLOTriggerValue and AbstractType must all be present in
                // the event attributes. A missing one, or a null attribute map, throws inside the
                // try, so it is logged and no trap is sent.
                variable = new OctetString(sloName);
                pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.20059.200.1"),variable));
	        
                // Set the trigger event type
                variable = new OctetString(event.getEventType());
                pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.20059.200.2"),variable));
		        
                // Set the trigger event threshold
                String evntThres = (String) evntAttr.get("SLOThreshold");
                variable = new OctetString(evntThres);
                pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.20059.200.3"),variable));
	    
                // Set the trigger event value
                String evntVal = (String) evntAttr.get("SLOTriggerValue");
                variable = new OctetString(evntVal);
                pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.20059.200.4"),variable));
	    
                // Set the trigger abstract type
                String AbsType = (String) evntAttr.get("AbstractType");
                variable = new OctetString(AbsType);
                pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.20059.200.5"),variable));
	    
                // Send the trap
                snmp.sendPDU(pdu, this.target);			
                // The session is closed in the finally block below.
		         
                Log.info.msg(LOG_TAG, "SNMPEventAction: SNMP TRAP sent successfully.");
          
            } catch (Exception ex) {

                // Every failure inside sendTRAP ends here and is not rethrown, so invoke returns
                // normally even when no trap was sent. This includes an unknown protocol from
                // getAddress.
                Log.err.msg(LOG_TAG, "Exception in SendTRAP: " +
                                    ex.getMessage());
                Log.recordException(ex, LOG_TAG);

            } finally {
                if (snmp != null) {
                    try {
                        // Closing the session also closes the transport started by listen().
                        snmp.close();
                    } catch (IOException ioe) {
                        Log.recordException(ioe, LOG_TAG);
                    }
                }
            }
        }
    
        private OctetString createOctetString(String s) {
            OctetString octetString;
            if (s.startsWith("0x")) {
                // A value starting with "0x" is read as hex bytes separated by colons. For
                // example, "0x0a:1b" gives the two bytes 0x0a and 0x1b. The prefix check is
                // case-sensitive, so "0X..." is taken as literal text. A null argument throws.
                octetString = OctetString.fromHexString(s.substring(2),':');
            } else {
                octetString = new OctetString(s);
            }
            return octetString;
        }
    
        private static void printVariableBindings(PDU response) {
          
            for (int i=0; i<response.size(); i++) {
          
                VariableBinding vb = response.get(i);
                Debug.info.msg(LOG_TAG, vb.toString());
          
            }
        }
    
        private Address getAddress(String transportAddress) {
            // The protocol is matched ignoring case, so "UDP" and "tcp" are both accepted. Any
            // other value throws IllegalArgumentException.
            if (protocol.equalsIgnoreCase("udp")) {
                return new UdpAddress(transportAddress);
            } else if (protocol.equalsIgnoreCase("tcp")) {
                return new TcpAddress(transportAddress);
            }
          
            throw new IllegalArgumentException("Unknown transport " +
                                               protocol);
        }
    
        /** Returns an hashcode for this object. */
        public int hashCode()
        {
            return getClass().hashCode();
        }
        
        /** Indicates whether other object is &quot;the same as&quot; this. */
        public boolean equals(Object obj)
        {
            // All instances compare equal, which matches the class-based hashCode above.
            return (obj instanceof SNMPEventAction);
        }
        
        /** Returns the string representation of this object. */
        public String toString()
        {
            // Credentials are kept out of this text so it can be logged.
            return "Ver=" + version + " " +
                   "Proto=" + protocol + " " +
                   "MgrIPAddr=" + managerIPAddress + " " +
                   "Port=" + port;
        }
    }
}
