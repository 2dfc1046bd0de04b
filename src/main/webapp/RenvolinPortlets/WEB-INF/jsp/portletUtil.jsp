<%-- The /portletUtil view a content view portlet includes after its content (ContentViewPortlet
     .writeLaunchQuickVisionConsole): the console applet for the portal page (admin.client.EmbeddedTreeApplet),
     with the portal user's manager session from the request attributes the portlet sets. The console reads
     through this application's portletDataServlet, and logs on and out through the portlet's action URL. --%>
<%@ page contentType="text/html" %><%!
    static String attr(javax.servlet.http.HttpServletRequest request, String name) {
        Object value = request.getAttribute(name);
        return value == null ? "" : String.valueOf(value).replace("&", "&amp;").replace("'", "&#39;")
                .replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
%><% if ("LAUNCH_CONSOLE".equals(request.getAttribute("requestName"))) { %>
<applet code="com.renvolin.admin.client.EmbeddedTreeApplet" codebase="<%= request.getContextPath() %>/"
        archive="renvolin_ui_signed.jar,smartjcommon_1.0_signed.jar,smartjswing_1.0_signed.jar,smartjprint_1.5.9_signed.jar,smartjgraph_1.0_signed.jar"
        width="100%" height="40" name="renvolinConsole">
  <param name="dataUrl" value="portletDataServlet">
  <param name="username" value='<%= attr(request, "username") %>'>
  <param name="sessionID" value='<%= attr(request, "sessionID") %>'>
  <param name="serverSessionID" value='<%= attr(request, "serverSessionID") %>'>
  <param name="serverSessionTimeout" value='<%= attr(request, "serverSessionTimeout") %>'>
  <param name="clientAddress" value='<%= attr(request, "clientAddress") %>'>
  <param name="portletBaseUrl" value='<%= request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() %>'>
  <param name="CLEARAPP_PORTLET_ACTION_URL" value='<%= attr(request, "CLEARAPP_PORTLET_ACTION_URL") %>'>
</applet>
<% } %>
