/*
 * Base type the config helpers return per server; their subclasses hold the actual JMX or OPMN
 * handle.
 */
package com.renvolin.ejb.Deployer;

/**
 * Super class to use as storage for the actual configuration implementation class
 * for servers. This class allows subclasses to be typed for the actual storage
 * classes.
 */
public class OracleServerConfig {
    private static final String LOG_TAG = "OracleServerConfig";
    private Object _config;

    public OracleServerConfig() {
    }
}
