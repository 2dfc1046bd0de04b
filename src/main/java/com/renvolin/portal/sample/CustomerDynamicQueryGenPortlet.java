/*
 * Renders a portlet view containing a textarea prefilled with the last content-view query, plus a
 * script. The link in the form calls showView(), which copies the textarea text into a
 * CONTENT_VIEW_QUERY field of a form named clearapp_form and submits that form instead of
 * customer_form. getCustomerQuery looks for the query in three places in order: the render
 * parameter, then the request attribute, then the application-scope session attribute. The first
 * non-null value wins.
 */
package com.renvolin.portal.sample;

import java.io.IOException;
import java.io.PrintWriter;

import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class CustomerDynamicQueryGenPortlet extends GenericPortlet {

    private static final String CONTENT_VIEW_QUERY = "CONTENT_VIEW_QUERY";

    public void init(PortletConfig pc) throws PortletException {
        super.init(pc);
    }

    public void destroy() {
        super.destroy();
    }

    protected void doView(
            RenderRequest req,
            RenderResponse res)
            throws PortletException, IOException {

        System.out.println("CustomerDynamicQueryGenPortlet.doView()");
        res.setContentType("text/html");
        PrintWriter writer = res.getWriter();
        // Since this portlet allows users to submit data (via textarea)
        // we need an action URL pointing back to ourself
        PortletURL url = res.createActionURL();
        // The action URL is placed in the form markup, although the link submits a different form.
        String urlString = res.encodeURL(url.toString());

        String queryValue = getCustomerQuery(req,res);
        String js = getCustomerJavaScript();
        String formHtml = getCustomerInputForm(urlString, queryValue);
        writer.write(js+formHtml);
    }

    public String getCustomerInputForm(String url, String lastQueryValue) {
        // A null query, meaning none was found anywhere, gives an empty textarea.
        if (lastQueryValue == null) {
            lastQueryValue = "";
        }
        String form = "\n\n" +
                "<table border=\"0\" width=\"100%\">\n"+
                "<tr>\n"+
                "<td>\n"+
                "Paste a query and press the link below.\n";
        form = form+
                "<form name=\"customer_form\" action=\"" + url + "\" method=\"POST\">\n"+
                "  <textarea name=\"" + "USER_INPUT" + "\" rows=\"10\">"+
                escapeHtml(lastQueryValue) +
                "</textarea><br>\n";
        form = form+
                "  <a href=\"javascript:showView();\">Show Grid Control View</a><br>\n"+
                "</form>\n";
        form = form+
                "</td>\n"+
                "</tr>\n\n"+
                "</table>\n\n";
        return form;
    }

    // Escapes text so it can be placed inside HTML markup
    private static String escapeHtml(String text) {
        // "&" is replaced first so that the entities added by the later replacements are not
        // escaped again. For example, "<" becomes "&lt;" and not "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    String getCustomerJavaScript() {
        String js =
"\n\n<script language=\"javascript\"> \n" +
        "  function showView() {\n" +
        "    var query=document.customer_form.USER_INPUT.value;\n" +
        "    //alert('query='+query);\n" +
        "    document.clearapp_form.CONTENT_VIEW_QUERY.value=query;\n" +
        "    //var query2=document.clearapp_form.CONTENT_VIEW_QUERY.value;\n" +
        "    //alert('query2='+query2);\n" +
        "    //document.customer_form.USER_INPUT.value=query;\n" +
        "    document.clearapp_form.submit();\n" +
        "    //window.location=actionUrl;\n" +
        "  }\n" +
        "</script>\n\n";
        return js;
    }

    String getCustomerQuery(RenderRequest req, RenderResponse res) throws IOException {
        String cvQuery = req.getParameter(CONTENT_VIEW_QUERY);
        if (cvQuery==null) {
            cvQuery = (String) req.getAttribute(CONTENT_VIEW_QUERY);
        }
        if (cvQuery==null) {
            // Application scope makes the value visible to every portlet of this application in
            // the same session.
            Object o = req.getPortletSession().getAttribute(CONTENT_VIEW_QUERY, PortletSession.APPLICATION_SCOPE);
            if (o!=null) {
                if (o instanceof String) cvQuery = (String) o;
                else cvQuery = o.toString();
            }
        }
        System.out.println("getCustomerQuery()=["+cvQuery+"]");
        return cvQuery;
    }
}
