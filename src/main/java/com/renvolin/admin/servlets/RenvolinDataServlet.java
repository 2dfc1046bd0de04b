package com.renvolin.admin.servlets;

import com.renvolin.admin.commonclient.DataCom;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.service.ByteEncodedServiceData;
import com.renvolin.util.ByteUtil;
import com.renvolin.util.CheckedObjectInputStream;
import com.renvolin.util.Log;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
* This class gets web requests from the web clients, processes it
* and sends  replies to the clients. 
*/

public class RenvolinDataServlet extends GenericServlet {  												
	
	// for processing clients request
	private DataCom dataCom = new DataCom();

	
	public RenvolinDataServlet() {
	}

    
    /**
     * service init method
     * @param config the ServeletConfig object 
     * @throws ServletException the servlet exception
     */
	public void init( ServletConfig config ) throws ServletException  {  
    	super.init(config);
    	WebInitializer.initInstance(config);
    }

    
    /**
     * It processes client web request
     * @param req  the web request
     * @param res  the web response object
     * @throws ServletException the servlet exception
     * @throws IOException  the exception
     */
	public void service( ServletRequest req, ServletResponse res ) throws ServletException, IOException { 
 		Log.info.msg("##########  START RenvolinDataServlet.service() ##########", ""); 
		WebDataRequest clientRequest = null;
		byte[] error = null;
		try {
			clientRequest = readClientRequest(req);
		} catch(Throwable t) {
			Log.info.recordException(t," (ERROR) ");
			error = ByteUtil.getByteFromObject(DataCom.getStackTrace(t));
		} 

		long timeRequestCameIn = System.currentTimeMillis();
		if( clientRequest != null ) {
		int clientReqNumber = clientRequest.getClientRequestNumber();	
 		Log.info.msg("##########  START RenvolinDataServlet.service() ########## ...requestNumber="  + clientReqNumber, ""); 
		Log.info.msg("Request name: "  + clientRequest.getRequestName() + ", Request Number: " + clientRequest.getClientRequestNumber(), ""); 
		}

		ByteEncodedServiceData replyData = null;
	    if( error == null ) {
		    replyData = dataCom.getReplyData(clientRequest); 
		} 
		try {
			WebDataReply reply = new WebDataReply(replyData == null ? null : replyData.getData()); 
			reply.setError(replyData == null ? error : replyData.getError());
			sendReplyToClient(res, reply);
		} catch(Throwable t) {
			Log.info.recordException(t," (ERROR) ");		
			return;
		}
		
		long timeRequestProcessed = System.currentTimeMillis();
		long processingTime =  timeRequestProcessed - timeRequestCameIn;		
		if( clientRequest != null ) {
		Log.info.msg("------  END RenvolinDataServlet.service() ------- Request Number: " + clientRequest.getClientRequestNumber() + " (processing time=" +  processingTime + ")", "");
		}
	}


    /**
     * It would read the Request sent by the web client.
     * @param req  the web request object
     * @return the WebDataRequest request object
     * @throws Throwable if the request cannot be read
     */
	protected WebDataRequest readClientRequest(ServletRequest req) throws Throwable {
		WebDataRequest clientRequest = null;
		ObjectInputStream in = null;
		in = new CheckedObjectInputStream(req.getInputStream(), CheckedObjectInputStream.JAVA_AND_PRODUCT, "client request");
		Object clientReqObject = in.readObject();
		clientRequest = (WebDataRequest)clientReqObject;
		in.close();
		return clientRequest;
	}


    /**
     * It would send the Reply  to the web client.
     * @param res  the web response Object
     * @param replyData  the Reply to be sent to the client
     * @throws Throwable if the reply cannot be written
     */
	protected void sendReplyToClient(ServletResponse res, Object replyData) throws Throwable {
  		ObjectOutputStream out = new ObjectOutputStream(res.getOutputStream());
		out.writeObject(replyData);
		out.flush();
		out.close();
	}

}
