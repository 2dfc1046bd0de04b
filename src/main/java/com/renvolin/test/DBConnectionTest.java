/*
 * Repeatedly counts the rows of a process event table that fall between two times, using a data
 * source looked up over WebLogic JNDI. initialize must run first to set ctx and ds. Each
 * executeQuery call then opens a fresh connection into the shared conn field and releases it in
 * its finally block. main runs queries without end, pausing after every thousand.
 */
package com.renvolin.test;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;

import javax.naming.Context;
import javax.sql.DataSource;

import weblogic.jndi.Environment;

public class DBConnectionTest {

    /**
     * The two placeholders bound the window, with the start exclusive and the end inclusive.
     */
    private final static String QUERY_STRING = 
        "select PROCESS_TYPE, PROCESS_EVENT_ID, PROCESS_INSTANCE, DEPLOYMENT_ID, " +
        "EVENT_TIME, ACTIVITY_ID, EVENT_TYPE, EVENT_ELAPSED_TIME, " +
        "START_EVENT_ID, EVENT_COUNT, START_EVENT_ID " +
        "from WLI_PROCESS_EVENT " +
        "where (EVENT_TIME > ? AND EVENT_TIME <= ?)" +
        "order by PROCESS_TYPE, PROCESS_INSTANCE, EVENT_TIME";

    Context ctx = null;
    Environment env = null;
    DataSource ds;
    /**
     * Holds only the connection of the query in progress; closeConn resets it to null.
     */
    Connection conn = null;;

    /**
     * An optional first argument replaces localhost as the server host, and port 7001 is fixed.
     * Any failure is printed and swallowed, so ds may stay null. In that case every executeQuery
     * call fails inside its own try and prints the exception.
     */
    public void initialize(String args[]) {
        try {
            // Initialize the ctx
            String host = "localhost";
            if(args.length >0) {
                host = args[0];
            }

            String user = "weblogic";
            String password = "weblogic";
            String url = "t3://"+host+":7001";
            System.out.println("Provider URL: \""+url+"\"");
            env = new Environment();
            env.setProviderUrl( url );
            env.setSecurityPrincipal( user );
            env.setSecurityCredentials( password );
            ctx = env.getInitialContext();
            ctx.addToEnvironment(Context.INITIAL_CONTEXT_FACTORY,
                                 "weblogic.jndi.WLInitialContextFactory");
            ds = (DataSource) ctx.lookup("bpmArchDataSource");
        } catch(Exception ex) {
            ex.printStackTrace();
        }

    }

    public void closeCtx() {
        try {
            ctx.close();
            ctx = null;
        } catch (Exception ex) {
            System.out.println("ctx.close Exception="+ex);
            ex.printStackTrace();
        }
    }

    /**
     * The null check lets this run when no connection is open, as when shutdown follows a query
     * whose finally block already closed it.
     */
    public void closeConn() {
        try {
            if (conn != null) {conn.close();}
            conn = null;
        } catch (Exception ex) {
            System.out.println("conn.close Exception="+ex);
            ex.printStackTrace();
        }
    }

    public void shutdown() {
        closeCtx();
        closeConn();
    }

    /**
     * Both times are epoch milliseconds converted to Timestamps. Only the row count is printed,
     * never the row contents.
     */
    public void executeQuery(long startTime, long endTime) {
        ResultSet rs = null;
        PreparedStatement _preparedStatement = null;
        try {
            conn = ds.getConnection();
            _preparedStatement = conn.prepareStatement(QUERY_STRING);
            Timestamp sTs = new Timestamp(startTime);
            Timestamp eTs = new Timestamp(endTime);
            _preparedStatement.setTimestamp(1, sTs);
            _preparedStatement.setTimestamp(2, eTs);

            System.out.print("executeQuery: startTime: "+new Date(startTime)+" endTime: "+
                               new Date(endTime));
            rs = _preparedStatement.executeQuery();
            int i = 0;
            while (rs.next()) {
                i++;
            }
            System.out.println("::Got records="+i);
        } catch (Exception ex) {
            System.out.println("Query Exception="+ex);
            ex.printStackTrace();
        } finally {
            try {
                if (_preparedStatement != null) {_preparedStatement.close();}
                _preparedStatement = null;
            } catch (Exception ex) {
                System.out.println("PS.close Exception="+ex);
                ex.printStackTrace();
            }
            try {
                if (rs != null) {rs.close();}
            } catch (Exception ex) {
                System.out.println("rs.close Exception="+ex);
                ex.printStackTrace();
            }
            closeConn();
        }
    }
 
    public static void main (String args[]) {
        DBConnectionTest dbTest = new DBConnectionTest();
        dbTest.initialize(args);

        int i = 0;
        // Set once before the loop and never updated, so every query spans from program start to
        // now; the 500th query, for example, covers everything since launch.
        long previousTime = System.currentTimeMillis();
        while (1 > 0) {
            i++;
            System.out.print(i+":");
            try {
                long currentTime = System.currentTimeMillis();
                dbTest.executeQuery(previousTime, currentTime);
                // Every 1000 iterations the counter resets and the loop sleeps for two minutes. An
                // interrupt is only printed and the loop carries on, so it never ends by itself.
                if (i >=1000) {
                i = 0;
                System.out.println("Sleeping .............");
                Thread.sleep(120*1000);
                }
            } catch (InterruptedException ex) {
                System.out.println("Interrrupted Exception="+ex);
            }
        }
    }
}
