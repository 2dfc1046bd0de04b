/*
 * Turns a bookmark query string into a BookmarkContentViewData. parse splits the string into
 * parameters, reads the time range, and builds a context map from the JSP or portal path chosen by
 * viewType. It then merges key|value pairs from viewContext into that map and attaches the result
 * as a ViewContext aimed at DEFAULT_VIEW_PANE. If either time bound is missing,
 * createDefaultTimeContext supplies the range.
 */
package com.renvolin.admin.bookmark;

import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.client.GuiDebug;

import java.net.URLDecoder;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class URLMaker {
    /**
     * Every result of parse targets this pane name, and the query string cannot change it.
     */
    private static String DEFAULT_VIEW_PANE="Default.ContentViewPane1";

    /**
     * Parses args[0] and throws the result away; with no arguments it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void main(String[] args) {
        String queryString = args[0];
        parse(queryString);
        int x = 10;
        x++;
    }

    /**
     *  This method is used to parse a URL string and Map the parameters
     *  used in it into a ContentViewData object.
     */
    public static final ContentViewData parse(String qString) {
        // Null or blank-length input returns null rather than an empty result, so callers must
        // check for null.
        if (qString == null || qString.length() == 0) {
            return null;
        }
        String s = qString.trim();
        BookmarkContentViewData cvData = new BookmarkContentViewData(s);

        // The string is split on & and on = before any decoding, so an encoded %26 or %3D inside a
        // value does not split it.
        StringTokenizer tk = new StringTokenizer(s, "&");
        while (tk.hasMoreTokens()) {
            String aToken = tk.nextToken();
            StringTokenizer tempTk = new StringTokenizer(aToken, "=");
            // Tokens are taken two at a time: flag alone gives flag with an empty value, and a=b=c
            // gives a=b plus a second parameter c with an empty value.
            while (tempTk.hasMoreTokens()) {
                String paramName = null;
                String paramValue = null;
                try {
                    paramName = tempTk.nextToken();
                    paramValue = "";
                } catch (Throwable t1) {
                    throw new RuntimeException(t1);
                }
                try {
                    paramValue = tempTk.nextToken();
                    // Only values are decoded, so a%20b becomes a b; if decoding fails, the
                    // exception is swallowed and the raw token assigned just before is kept.
                    paramValue = URLDecoder.decode(paramValue, "UTF-8");
                } catch (Throwable t2) {
                }
                if (paramName != null) {
                    cvData.addParameter(paramName, paramValue);
                }
            }
        }
        String viewName = cvData.getParameter("viewName");
        String viewType = cvData.getParameter("viewType");
        String st = cvData.getParameter("startTime");
        String et = cvData.getParameter("endTime");
        String viewCxt = cvData.getParameter("viewContext");
        TimeContext timeCtx = null;
        // Both bounds must be present; with only one, the default window is used. A non-numeric
        // bound makes Long.parseLong throw NumberFormatException out of parse.
        if (st != null && et != null) {
            long startTime = Long.parseLong(st);
            long endTime = Long.parseLong(et);
            timeCtx = new TimeContext(startTime, endTime);
        } else {
            timeCtx = createDefaultTimeContext();
        }
        ViewContext viewContext = new ViewContext();
        Map context = new HashMap();
        if (viewType != null) {
            context.put("applicationViewID",viewType);
        }
        // without a view type the JSP name is used
        if (viewType == null || viewType.equals("JSP") || viewType.equals("JSP_ARCH")) {
            String jspName = cvData.getParameter("jspName");
            if (jspName != null) {
                context.putAll(getJSPContext(jspName));
            }
        } else if (viewType.equals("PORTAL")) {
            String desktop = cvData.getParameter("desktopUrl");
            if (desktop != null) {
                context.putAll(getPortalContext(desktop));
            }
        }
        // Pairs here merge into the same map, so they can add to keys set by the JSP or portal
        // builders. A repeated key becomes a HashSet: host|a,host|b gives host={a, b}, while
        // host|a,host|a gives a one-element set instead of the string a.
        if (viewCxt != null) {
            StringTokenizer stn= new StringTokenizer(viewCxt, ",");
            while (stn.hasMoreTokens()) {
                String aToken = stn.nextToken();
                StringTokenizer tempTk = new StringTokenizer(aToken, "|");
                while (tempTk.hasMoreTokens()) {
                    String keyName = null;
                    String keyValue = null;
                    try {
                        keyName = tempTk.nextToken();
                        keyValue = "";
                    } catch (Throwable t1) {
                        throw new RuntimeException(t1);
                    }
                    try {
                        // A key with no | keeps the empty value; the value was already decoded
                        // once as part of the viewContext parameter.
                        keyValue = tempTk.nextToken();
                    } catch (Throwable t2) {
                    }
                    if (keyName != null && keyValue != null) {
                        if (context.containsKey(keyName)) {
                            Object val = context.get(keyName);
                            if (val instanceof String) {
                                String oldVal = (String)val;
                                Set valSet = new HashSet();
                                valSet.add(oldVal);
                                valSet.add(keyValue);
                                context.put(keyName, valSet);
                            } else if (val instanceof Collection) {
                                Set valSet = (Set)val;
                                valSet.add(keyValue);
                                context.put(keyName, valSet);
                            }
                        } else {
                            context.put(keyName, keyValue);
                        }
                    }
                }
            }
        }
        viewContext.setQueryContext(context);
        cvData.setViewContext(viewContext);
        cvData.setTimeContext(timeCtx);
        cvData.setContentViewName(viewName);
        viewContext.setTargetViewPaneName(DEFAULT_VIEW_PANE);
        GuiDebug.debug("MMMMMMMMMMM: Query context: " + context);
        GuiDebug.debug("MMMMMMMMMMM: URL String: " + s);
        GuiDebug.debug("MMMMMMMMMMM: View Context: " + viewContext.toString());
        GuiDebug.debug("MMMMMMMMMMM: cvData: " + cvData.toString());
        return cvData;
    }

    /**
     * Adds a leading slash first: app/page.jsp becomes /app/page.jsp, which gives contextRootID
     * /app and servletID /page.jsp. page.jsp gives only servletID /page.jsp.
     */
    private static Map getJSPContext(String jspName) {
        Map context = new HashMap();
        if (jspName.indexOf(".jsp") == -1) {   // not a JSP, treat as portal path
            context.putAll(getPortalContext(jspName));
        } else {
            String contextRoot = "/";
            String servletID = "";
            if (!jspName.startsWith("/")) {
                jspName = "/" + jspName;
            }
            int next = jspName.indexOf("/",1);
            if (next == -1) { // just servlet Id
                servletID = jspName;
            } else {
                contextRoot = jspName.substring(0, next);
                servletID = jspName.substring(next, jspName.length());
                context.put("contextRootID", contextRoot);
            }
            context.put("servletID", servletID);
        }
        return context;
    }

    /**
     * For /portal/appmanager/myportal/desk1?x=1 this gives webApplicationID portal and
     * portalDesktopID desk1. The query is dropped, and appmanager/myportal/ reduces to portalID
     * myportal.
     */
    private static Map getPortalContext(String uri) {
        if (uri.startsWith("/")) {
            uri = uri.substring(1, uri.length());
        }
        int start = uri.indexOf('/');
        String webAppID = uri.substring(0, start);
        int question = uri.indexOf("?");
        if (question != -1) {
            uri = uri.substring(0, question);
        }
        if (uri.endsWith("/")) {
            uri = uri.substring(0, uri.length() - 1);
        }
        String portalURL = uri.substring(start + 1, uri.length());
        String portalDesktopID = portalURL.substring(portalURL.lastIndexOf("/") + 1);
        // Without the appmanager/ prefix, portalID keeps its trailing slash, so web/shop/main
        // gives portalID shop/; only portalID is lowercased.
        String portalID = portalURL.substring(0, portalURL.lastIndexOf("/") + 1);
        if (portalID.startsWith("appmanager/")) {
            String tmp = portalID.substring("appmanager/".length(), portalID.length());
            int end = tmp.indexOf('/');
            if (end != -1) {
                portalID = tmp.substring(0, end);
            }
        }
        Map context = new HashMap();
        context.put("portalID", portalID.toLowerCase());
        context.put("portalDesktopID", portalDesktopID);
        if (webAppID != null && !webAppID.equals("")) {
            context.put("webApplicationID", webAppID);
        }
        return context;
    }

     /**
      * Covers the hour ending now, in epoch milliseconds: start is 60*60*1000 = 3,600,000 ms
      * before the current time.
      */
     public static TimeContext createDefaultTimeContext() {
          long endTime = new Date().getTime();
          long startTime = endTime - 60*60*1000L;
          return new TimeContext(startTime, endTime);

    }
}
