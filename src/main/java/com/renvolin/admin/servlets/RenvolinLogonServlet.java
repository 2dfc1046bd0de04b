/*
 * Serves the HTML logon pages for the admin client over HTTP GET, choosing a page from the
 * requestName query parameter. doGet hands every request to processRequest, which routes it to one
 * of four page writers. Three of those writers write a shared header and an optional escaped error
 * banner, then call isServerUp. When the service is down, they write the unavailable banner and a
 * retry form instead of the applet markup. The error message, the query string and the request URL
 * go through escapeHtml before they are placed in a page.
 */
package com.renvolin.admin.servlets;

import com.renvolin.service.ServiceLocator;
import com.renvolin.util.Log;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
* This class is used to logon. 
*/


public class RenvolinLogonServlet extends HttpServlet {  	 
	/**
	 * Product title used in page titles, in the unavailable banner and in the applet name and alt
	 * values, so changing it renames all of them at once.
	 */
	private static final String ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL = "Oracle Composite Application Monitor and Modeler";
	/**
	 * Banner written in place of the applet markup when isServerUp returns false. It is built once
	 * when the class loads, from the title constant.
	 */
	private static final String standardErrorMessage = "<p><center><font color='#000000' face='Arial, Helvetica, sans-serif'> \n      <font color='red' face=''> Critical: " + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " - Manager is not available. </font>      <br>You must start the manager and try again later.</font></center></p>\n";

	
	/** Creates a new instance of RenvolinLogonServlet */
	public RenvolinLogonServlet() {
	}


	/**
	 * super.init must run first so that the container's config is stored for getServletConfig. The
	 * config is then passed to WebInitializer, the same call the data servlet makes in its own
	 * init.
	 */
	public void init( ServletConfig config ) throws ServletException  {  
    	super.init(config);
    	WebInitializer.initInstance(config);
    }

	/**
	 * No other HTTP method is overridden, so the requestName, user, password and errorMessage
	 * parameters read downstream come from the GET query string.
	 */
	public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
  		Log.info.msg("doGet()...start", ""); 
		processRequest(req, res);
  		Log.info.msg("doGet()...end", ""); 
	}


	/**
	 * Dispatches on the exact, case-sensitive value of requestName. The value logon gives the
	 * plain logon page, and BookmarkedViewLogon gives one of two bookmark pages depending on the
	 * credentials. Anything else gives the unknown-request page.
	 */
	private void processRequest(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
    	String requestName = req.getParameter("requestName");
  		Log.info.msg("requestName=" + requestName, ""); 
     	// This check must come before the equals calls below, which would throw on a missing
     	// parameter.
     	if( requestName == null ) {
			serveUnknownRequestPage(req, res);
     		return;
    	} 	 
     	// Comparison is case-sensitive, so requestName=Logon falls through to the unknown-request
     	// page.
     	if( requestName.equals("logon") ) {
			serveLogonPage(req, res);			
     	} else if( requestName.equals("BookmarkedViewLogon") )  {
    		String user = req.getParameter("user");
    		String password =  req.getParameter("password");
     		// The literal text null in either field, in any letter case, counts as missing. For
     		// example, user=NULL&password=x goes to serveBookmarkLoadLogonPage, and only when both
     		// values are real does serveBookmarkLogonPage run.
     		if( user == null || password == null || user.equalsIgnoreCase("null") || password.equalsIgnoreCase("null") ) {
				serveBookmarkLoadLogonPage(req, res);			
    		} else {			
				serveBookmarkLogonPage(req, res);			
     		}
	 	} else {
			serveUnknownRequestPage(req, res);
		}
	}


	/**
	 * Writes a fixed error page and closes the writer, so nothing more can be written to this
	 * response afterwards.
	 */
	void serveUnknownRequestPage(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
    	PrintWriter out = res.getWriter();
     	out.println("<html><body><h2>Error: unknow logon request.</h2></body></html>");
     	out.flush();
     	out.close();
	}


	/**
	 * Writes the plain logon page: header, optional error banner, then either the unavailable
	 * banner with a retry form or the embedded logon applet sized 500 by 390.
	 */
	void serveLogonPage(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		// The caller's address is logged and also passed to the applet as its clientAddress
		// parameter, in both the OBJECT and the EMBED form.
		String clientAddress = req.getRemoteAddr();
		Log.info.msg("serveLogonPage()...clientAddress=" + clientAddress, "");
  		
    	PrintWriter out = res.getWriter();	
  		String header = 
			"<html> \n" + 
			"<head>\n" + 
			"<title> " + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " - Logon </title>\n" +
			"</head> \n" + 
			"<body> \n";
		
     	out.write(header);
     	// When an errorMessage parameter is present, its escaped text is shown in red above the
     	// rest of the page, whether or not the service is up.
     	String errorMessage = req.getParameter("errorMessage");
     	if( errorMessage != null ) {
    		String msg = "<p><center><font color='#000000' face='Arial, Helvetica, sans-serif'> \n" +
    			"  <font color='red' face=''> Failed to logon to the manager.\n\"" + escapeHtml(errorMessage) + "\" </font>" ;
    		msg = msg + "</p>";
    		msg = msg + "</font></center></p>\n";
    		out.write(msg);
     	}
		// The status check comes after the header and error banner are written, so a down service
		// still yields a titled page that shows any error. The early return skips the applet
		// markup and the footer.
		if( isServerUp() == false  ) {
  			out.write(standardErrorMessage);
  			writeTryAgainForm(req, res);
  			return;
  		} 
	 	// The applet is described twice, as OBJECT params and as an EMBED inside COMMENT, so a
	 	// browser that reads either form gets the same class, archives and parameters. The NOEMBED
	 	// text is shown when no plug-in can run it.
	 	String body = 
			"<center>\n" + 
			"<table border='0' cellpadding='0' cellspacing='6' width='500'> \n" + 
			"  <tr> \n" + 
			"    <td> \n" + 
			"      <OBJECT \n" + 
			"        codeBase='http://java.sun.com/products/plugin/autodl/jinstall-1_4_1-windows-i586.cab#Version=1,4,1' \n" + 
			"        width='500' height='390' classid='clsid:8AD9C840-044E-11D1-B3E9-00805F499D93'> \n" + 
			"        <PARAM NAME='CODE' VALUE='com.renvolin.admin.client.RenvolinManagerLogonPane'> \n" + 
			"        <PARAM NAME='CODEBASE' VALUE='.'> \n" +
			"        <PARAM NAME='ARCHIVE' VALUE='renvolin_ui_signed.jar, \n" +
			"           smartjcommon_1.0_signed.jar,  \n" +
			"           smartjswing_1.0_signed.jar,  \n" +
			"           smartjprint_1.5.9_signed.jar,  \n" +
			"           smartjgraph_1.0_signed.jar'>  \n" +
			"        <PARAM NAME='type' VALUE='application/x-java-applet;version=1.4.1'> \n" + 
			"        <PARAM NAME='scriptable' VALUE='false'> \n" + 
			"        <PARAM NAME='name' VALUE='" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " login'> \n" +
			"        <PARAM NAME='alt' VALUE='" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " login'> \n" +
			"        <PARAM name='clientAddress' value='" + clientAddress + "' > \n" +
			"        <PARAM name='logonAction' value='dataServlet' > \n" +	
			"        <PARAM name='PROGRESS_DIALOG_ENABLED' value='true' > \n" +
			"      <COMMENT>  \n" + 
			"        <EMBED  \n" + 
			"            name='" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " login' \n" + 
			"            type='application/x-java-applet;version=1.4.1' \n" + 
			"            CODE=com.renvolin.admin.client.RenvolinManagerLogonPane \n" + 
			"            CODEBASE=. \n" + 
			"            ARCHIVE=renvolin_ui_signed.jar,smartjcommon_1.0_signed.jar,smartjswing_1.0_signed.jar,smartjprint_1.5.9_signed.jar,smartjgraph_1.0_signed.jar \n" + 
			"            WIDTH=500 \n" + 
			"            HEIGHT=390 \n" + 
			"            scriptable=false \n" + 
			"            pluginspage=http://java.sun.com/products/archive/index.html \n" + 
			"            clientAddress=" + clientAddress + " \n" + 
			"            logonAction=dataServlet \n" + 
			"            PROGRESS_DIALOG_ENABLED=true > \n" +
			"          <NOEMBED> \n" +
			"                   <p>No Java 2 SDK, Standard Edition v 1.4.1 Plug-in is installed yet into this machine.  \n" + 
			"                   You must have to install the JRE Version 1.4.1 Java runtime in your system \n" +
			"                   for the manager to run from this browser. </p> <p>Internet explorer \n" +
			"                   browser may atomatically download the appropriate JVM Plug-In from Sun's website for \n" +
			"                   installation. If it does not automatically install the JVM for you, then you can \n" +
			"                   download it from http://java.sun.com/products/archive/index.html. Once you have  \n" +
			"                   finished the JVM plug-in installation, you can come back to the manager login \n" +
			"                   page for login.</p> \n" +
			"           </NOEMBED> \n" +
			"         </EMBED> \n" + 
			"       </COMMENT> \n" + 
			"      </OBJECT>  \n" +
			"    </td>  \n"  +
			"  </tr>  \n" + 
			"</table>  \n" +
			"</center>  \n" ;
			
 		out.write(body);
   		String footer = 			
			"</body> \n" + 
			"</html> \n";
			
     	out.write(footer);
     	
     	// Flushing and closing end this response. The log line after it is reached only on the
     	// path where the applet page was written.
     	out.flush();
     	out.close();
		Log.info.msg("serveLogonPage()...done", "");
	}


	/**
	 * Writes the bookmark viewer page for a request that carries both a user and a password. The
	 * applet here is 1 by 1 pixel and is given the whole escaped query string as QUERY_STRING,
	 * together with a dataUrl value.
	 */
	void serveBookmarkLogonPage(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		// The full query string is escaped before it is placed in both the PARAM and the EMBED
		// attribute, so, for example, a&b becomes a&amp;b.
		String qString = escapeHtml(req.getQueryString());
		String clientAddress = req.getRemoteAddr();
		Log.info.msg("serveBookmarkLogonPage()...clientAddress=" + clientAddress, "");
  		
    	PrintWriter out = res.getWriter();	
  		String header = 
			"<html> \n" + 
			"<head>\n" + 
			"<title>" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " - Logon </title>\n" +
			"</head> \n" + 
			"<body> \n";
		
     	out.write(header);
     	String errorMessage = req.getParameter("errorMessage");
     	if( errorMessage != null ) {
    		String msg = "<p><center><font color='#000000' face='Arial, Helvetica, sans-serif'> \n" +
    			"  <font color='red' face=''> Failed to logon to the manager.\n\"" + escapeHtml(errorMessage) + "\" </font>" ;
    		msg = msg + "</p>";
    		msg = msg + "</font></center></p>\n";
    		out.write(msg);
     	}
		// Same ordering as the plain logon page: the error banner is written first, then the
		// status check can replace the applet with the retry form.
		if( isServerUp() == false  ) {
  			out.write(standardErrorMessage);
  			writeTryAgainForm(req, res);
  			return;
  		} 
	 	String body = 
			"<center>\n" + 
			"<table border='0' cellpadding='0' cellspacing='6' width='500'> \n" + 
			"  <tr> \n" + 
			"    <td> \n" + 
			"      <OBJECT \n" + 
			"        codeBase='http://java.sun.com/products/plugin/autodl/jinstall-1_4_1-windows-i586.cab#Version=1,4,1' \n" + 
			"        width=1 height=1 classid='clsid:8AD9C840-044E-11D1-B3E9-00805F499D93'> \n" + 
			"        <PARAM NAME=CODE VALUE=com.renvolin.admin.client.BookmarkViewerApplet> \n" + 
			"        <PARAM NAME=CODEBASE VALUE=.> \n" +
			"        <PARAM NAME=ARCHIVE VALUE=renvolin_ui_signed.jar,smartjcommon_1.0_signed.jar,smartjswing_1.0_signed.jar,smartjprint_1.5.9_signed.jar,smartjgraph_1.0_signed.jar>  \n" +
			"        <PARAM NAME=type VALUE='application/x-java-applet;version=1.4.1'> \n" + 
			"        <PARAM NAME=scriptable VALUE=false> \n" + 
			"        <PARAM NAME=name VALUE='" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " login'> \n" +
			"        <PARAM NAME=alt VALUE='" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " login'> \n" +
 			"        <PARAM name=clientAddress value=" + clientAddress + " > \n" +
 			"        <param name=dataUrl value=dataServlet> \n" +
			"        <PARAM name=logonAction value=dataServlet > \n" +	
			"        <PARAM name='PROGRESS_DIALOG_ENABLED' value='true' > \n" +
			"        <PARAM name=QUERY_STRING value=" + qString + " > \n" +
			"      <COMMENT>  \n" + 
			"        <EMBED  \n" + 
			"            name='" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " login' \n" + 
			"            type=application/x-java-applet;version=1.4.1 \n" + 
			"            CODE=com.renvolin.admin.client.BookmarkViewerApplet \n" + 
			"            CODEBASE=. \n" + 
			"            ARCHIVE=renvolin_ui_signed.jar,smartjcommon_1.0_signed.jar,smartjswing_1.0_signed.jar,smartjprint_1.5.9_signed.jar,smartjgraph_1.0_signed.jar \n" + 
			"            WIDTH=1 \n" + 
			"            HEIGHT=1 \n" + 
			"            scriptable=false \n" + 
			"            pluginspage=http://java.sun.com/products/archive/index.html \n" + 
			"            clientAddress=" + clientAddress + " \n" + 
			"            dataUrl=dataServlet \n" + 
			"            logonAction=dataServlet \n" + 
			"            PROGRESS_DIALOG_ENABLED=true  \n" + 
			"            QUERY_STRING=\'" + qString + "\' > \n" + 
			"          <NOEMBED> \n" +
			"                   <p>No Java 2 SDK, Standard Edition v 1.4.1 Plug-in is installed yet into this machine.  \n" + 
			"                   You must have to install the JRE Version 1.4.1 Java runtime in your system \n" +
			"                   for the manager to run from this browser. </p> <p>Internet explorer \n" +
			"                   browser may atomatically download the appropriate JVM Plug-In from Sun's website for \n" +
			"                   installation. If it does not automatically install the JVM for you, then you can \n" +
			"                   download it from http://java.sun.com/products/archive/index.html. Once you have  \n" +
			"                   finished the JVM plug-in installation, you can come back to the manager login \n" +
			"                   page for login.</p> \n" +
			"           </NOEMBED> \n" +
			"         </EMBED> \n" + 
			"       </COMMENT> \n" + 
			"      </OBJECT>  \n" +
			"    </td>  \n"  +
			"  </tr>  \n" + 
			"</table>  \n" +
			"</center>  \n" ;
			
 		out.write(body);
   		String footer = 			
			"</body> \n" + 
			"</html> \n";
			
     	out.write(footer);
     	
     	out.flush();
     	out.close();
		Log.info.msg("serveLogonPage()...done", "");
	}

	
	/**
	 * Starts from false, so any failure to get a status makes the pages show the unavailable
	 * banner rather than the applet.
	 */
	boolean isServerUp() {
		boolean isServerUp = false;
		try {
  			Log.info.msg("Just B4 Requesting for the SERVER STATUS to the ServiceLocator", "");
			// The status comes from the ServiceLocator singleton, and the answer is logged before
			// it is returned.
			isServerUp = ServiceLocator.getInstance().isServiceUp();
  			Log.info.msg("Just AFTER receiving SERVER STATUS reply from the ServiceLocator..." + "isManagerUp? " + isServerUp, "");
		} catch(Throwable ex) {
        	Log.info.msg("Got exception when trying to getRemoteServer() status.", "");
  			Log.recordException(ex,"");
		}
		return isServerUp;
	}
	
	
	/**
	 * Writes the bookmark load page used when the user or password is missing or is the text null.
	 * It embeds a 500 by 390 applet of a different class and gives it only the part of the query
	 * string from requestName onward.
	 */
	void serveBookmarkLoadLogonPage(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		String qString = req.getQueryString();
		// indexOf finds the first occurrence of the text requestName anywhere in the query string.
		// For user=null&password=x&requestName=BookmarkedViewLogon&view=3, the kept text is
		// requestName=BookmarkedViewLogon&view=3, which escapes to
		// requestName=BookmarkedViewLogon&amp;view=3.
		int idx = qString.indexOf("requestName");
		qString = escapeHtml(qString.substring(idx));
		String clientAddress = req.getRemoteAddr();
		Log.info.msg("serveLogonPage()...clientAddress=" + clientAddress, "");
  		
    	PrintWriter out = res.getWriter();	
  		String header = 
			"<html> \n" + 
			"<head>\n" + 
			"<title>" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " - Logon </title>\n" +
			"</head> \n" + 
			"<body> \n";
		
     	out.write(header);
     	String errorMessage = req.getParameter("errorMessage");
     	if( errorMessage != null ) {
    		String msg = "<p><center><font color='#000000' face='Arial, Helvetica, sans-serif'> \n" +
    			"  <font color='red' face=''> Failed to logon to the manager.\n\"" + escapeHtml(errorMessage) + "\" </font>" ;
    		msg = msg + "</p>";
    		msg = msg + "</font></center></p>\n";
    		out.write(msg);
     	}
		// Same ordering as the other two pages: the error banner comes first, then the status
		// check decides between the retry form and the applet.
		if( isServerUp() == false ) {
  			out.write(standardErrorMessage);
  			writeTryAgainForm(req, res);
  			return;
  		} 
	 	String body = 
			"<center>\n" + 
			"<table border='0' cellpadding='0' cellspacing='6' width='500'> \n" + 
			"  <tr> \n" + 
			"    <td> \n" + 
			"      <OBJECT \n" + 
			"        codeBase='http://java.sun.com/products/plugin/autodl/jinstall-1_4_1-windows-i586.cab#Version=1,4,1' \n" + 
			"        width='500' height='390' classid='clsid:8AD9C840-044E-11D1-B3E9-00805F499D93'> \n" + 
			"        <PARAM NAME='CODE' VALUE='com.renvolin.admin.client.BookmarkLoadLogonPane'> \n" + 
			"        <PARAM NAME='CODEBASE' VALUE='.'> \n" +
			"        <PARAM NAME='ARCHIVE' VALUE='renvolin_ui_signed.jar, \n" +
			"           smartjcommon_1.0_signed.jar,  \n" +
			"           smartjswing_1.0_signed.jar,  \n" +
			"           smartjprint_1.5.9_signed.jar,  \n" +
			"           smartjgraph_1.0_signed.jar'>  \n" +
			"        <PARAM NAME='type' VALUE='application/x-java-applet;version=1.4.1'> \n" + 
			"        <PARAM NAME='scriptable' VALUE='false'> \n" + 
			"        <PARAM NAME='name' VALUE='" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " login'> \n" +
			"        <PARAM NAME='alt' VALUE='" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " login'> \n" +
 			"        <PARAM name='clientAddress' value='" + clientAddress + "' > \n" + 
 			"        <param name=dataUrl value=dataServlet> \n" + 
			"        <PARAM name='logonAction' value='dataServlet' > \n" +	
			"        <PARAM name='PROGRESS_DIALOG_ENABLED' value='true' > \n" +
			"        <PARAM name='QUERY_STRING' value='" + qString + "' > \n" +
			"      <COMMENT>  \n" + 
			"        <EMBED  \n" + 
			"            name='" + ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " login' \n" + 
			"            type='application/x-java-applet;version=1.4.1' \n" + 
			"            CODE=com.renvolin.admin.client.BookmarkLoadLogonPane \n" + 
			"            CODEBASE=. \n" + 
			"            ARCHIVE=renvolin_ui_signed.jar,smartjcommon_1.0_signed.jar,smartjswing_1.0_signed.jar,smartjprint_1.5.9_signed.jar,smartjgraph_1.0_signed.jar \n" + 
			"            WIDTH=500 \n" + 
			"            HEIGHT=390 \n" + 
			"            scriptable=false \n" + 
			"            pluginspage=http://java.sun.com/products/archive/index.html \n" + 
			"            clientAddress=" + clientAddress + " \n" + 
			"            dataUrl=dataServlet \n" + 
			"            logonAction=dataServlet  \n" + 
			"            PROGRESS_DIALOG_ENABLED=true  \n" + 
			"            QUERY_STRING='" + qString + "' >\n" + 
			"          <NOEMBED> \n" +
			"                   <p>No Java 2 SDK, Standard Edition v 1.4.1 Plug-in is installed yet into this machine.  \n" + 
			"                   You must have to install the JRE Version 1.4.1 Java runtime in your system \n" +
			"                   for the manager to run from this browser. </p> <p>Internet explorer \n" +
			"                   browser may atomatically download the appropriate JVM Plug-In from Sun's website for \n" +
			"                   installation. If it does not automatically install the JVM for you, then you can \n" +
			"                   download it from http://java.sun.com/products/archive/index.html. Once you have  \n" +
			"                   finished the JVM plug-in installation, you can come back to the manager login \n" +
			"                   page for login.</p> \n" +
			"           </NOEMBED> \n" +
			"         </EMBED> \n" + 
			"       </COMMENT> \n" + 
			"      </OBJECT>  \n" +
			"    </td>  \n"  +
			"  </tr>  \n" + 
			"</table>  \n" +
			"</center>  \n" ;
			
 		out.write(body);
   		String footer = 			
			"</body> \n" + 
			"</html> \n";
			
     	out.write(footer);
     	
     	out.flush();
     	out.close();
		Log.info.msg("serveLogonPage()...done", "");
	}

	
	/**
	 * Appends a form that resubmits with requestName=logon, so Try again always leads to the plain
	 * logon page, even from a bookmark page.
	 */
	protected void writeTryAgainForm(HttpServletRequest req, HttpServletResponse res) throws IOException {
		// getRequestURL returns the URL without its query string, so bookmark parameters and any
		// error message are not carried into the retry.
		StringBuffer reqUrl = req.getRequestURL();
		req.getQueryString();
    	PrintWriter out = res.getWriter();
		// The form stays in the writer's buffer and reaches the client when the container
		// completes the response after the caller returns.
		out.write("<center>\n" +
				  "<form action='" +  escapeHtml(reqUrl.toString())  + "'>\n"  +
				  "  <INPUT type=\"hidden\" name=\"requestName\" value=\"logon\">\n" +
	   			  "  <INPUT type=\"submit\" value=\"Try again\">\n" + 
				  "</form>\n");	
	}


	// Escapes characters that are significant in HTML text and attribute values
	private static String escapeHtml(String text) {
		// Null input, such as a request with no query string, gives back null, which string
		// concatenation in the callers renders as the text null.
		if( text == null ) {
			return null;
		}
		// Capacity starts at the input length and grows as entities make the output longer.
		StringBuffer buf = new StringBuffer(text.length());
		for( int i = 0; i < text.length(); i++ ) {
			char c = text.charAt(i);
			// Replaces the five characters that open markup or end an attribute value, so a<b &
			// "c" becomes a&lt;b &amp; &quot;c&quot;. The result can then sit inside single- or
			// double-quoted attribute values without ending them.
			switch( c ) {
				case '&': buf.append("&amp;"); break;
				case '<': buf.append("&lt;"); break;
				case '>': buf.append("&gt;"); break;
				case '"': buf.append("&quot;"); break;
				case '\'': buf.append("&#39;"); break;
				default: buf.append(c);
			}
		}
		return buf.toString();
	}
}
