package com.renvolin.portal;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortalContext;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.UnavailableException;

/**
 * Content view portlet that, after the regular view, renders an empty form
 * carrying the last user query so a customer portlet can fill and submit it.
 */
public class DynamicContentViewPortlet extends ContentViewPortlet {
	private final static String CONTENT_VIEW_QUERY = "CONTENT_VIEW_QUERY";

	public void init(PortletConfig pc) throws PortletException {
		super.init(pc);
	}

	public void destroy() {
		super.destroy();
	}

	protected void doView(RenderRequest req, RenderResponse res)
			throws PortletException, IOException {
		System.out.println("DynamicContentViewPortlet.doView()");
		// The base view renders first, so the form is appended after its output on the same
		// writer.
		super.doView(req, res);
		System.out
				.println("DynamicContentViewPortlet view display done. Create empty FORM for customer portlet to fill and submit.");

		String lastUserQuery = this.getQuery(req, res);

		PrintWriter writer = res.getWriter();
		PortletURL url = res.createActionURL();
		String urlString = res.encodeURL(url.toString());

		String formHtml = getEmptyFormHtml(urlString, lastUserQuery);
		writer.write(formHtml);
	}

	/**
	 * Stores the submitted query in the application-scoped portlet session.
	 */
	public void processAction(ActionRequest req, ActionResponse res)
			throws PortletException, IOException, UnavailableException {
		String queryValue = req
				.getParameter(DynamicContentViewPortlet.CONTENT_VIEW_QUERY);
		// A missing parameter leaves any earlier stored query untouched. APPLICATION_SCOPE lets
		// other portlets in the same portlet application read the value.
		if (queryValue != null) {
			req.getPortletSession().setAttribute(
					DynamicContentViewPortlet.CONTENT_VIEW_QUERY, queryValue,
					PortletSession.APPLICATION_SCOPE);
			System.out
					.println("DynamicContentViewPortlet.processAction(): queryValue NON-NULL");
		} else {
			System.out
					.println("DynamicContentViewPortlet.processAction(): queryValue = NULL");
		}
	}

	/**
	 * Builds a form posting to the given URL with the last query as a hidden
	 * field.
	 */
	public String getEmptyFormHtml(String url, String lastUserQuery) {
		// A null query becomes an empty hidden value rather than the text "null".
		if (lastUserQuery == null) {
			lastUserQuery = "";
		}
		// escape the query so it cannot break out of the attribute value
		lastUserQuery = lastUserQuery.replace("&", "&amp;")
				.replace("'", "&#39;").replace("\"", "&quot;")
				.replace("<", "&lt;").replace(">", "&gt;");
		// The hidden value is single-quoted, so the escaping above has to cover the apostrophe.
		// The ampersand is replaced first there so that "<" ends up as "&lt;" and not "&amp;lt;".
		String form = "\n\n<table border=\"0\" width=\"100%\">\n"
				+ "  <tr>\n"
				+ "    <td>\n"
				+

				"    <form name=\"clearapp_form\" action=\""
				+ url
				+ "\" method=\"POST\"> \n"
				+ "       <input type=\"hidden\" name=\""
				+ DynamicContentViewPortlet.CONTENT_VIEW_QUERY
				+ "\" value='"
				+ lastUserQuery
				+ "'> \n"
				+

				"    </form> \n"
				+ "    </td>\n"
				+ "  </tr>\n"
				+ "</table>\n\n";
		return form;
	}

	/**
	 * Looks up the query in the request parameters, then the request
	 * attributes, then the application-scoped portlet session.
	 */
	protected String getQuery(RenderRequest req, RenderResponse res)
			throws IOException {

		// Precedence is request parameter, then request attribute, then session. A value in the
		// request always overrides the stored one, even when it is empty.
		String cvQuery = req.getParameter(DynamicContentViewPortlet.CONTENT_VIEW_QUERY);

		if (cvQuery == null) {
			cvQuery = (String) req
					.getAttribute(DynamicContentViewPortlet.CONTENT_VIEW_QUERY);
		}
		if (cvQuery == null) {
			Object o = req.getPortletSession().getAttribute(
					DynamicContentViewPortlet.CONTENT_VIEW_QUERY,
					PortletSession.APPLICATION_SCOPE);
			if (o != null) {
				if (o instanceof String) {
					cvQuery = (String) o;
				} else {
					cvQuery = o.toString();
				}
			}
		}
		String s = null;
		// Only the first character is logged, followed by "...", so the query text stays out of
		// stdout. For example, "status" logs "[s...]", and a missing or empty query logs "[null]".
		if (cvQuery != null && cvQuery.length() > 0) {
			s = cvQuery.charAt(0) + "...";
		}
		System.out.println("DynamicContentViewPortlet.getQuery() cvQuery=["
				+ s + "]");
		return cvQuery;
	}

	/**
	 * Dumps all portal properties on page.
	 */
	void debugPortalProperties(RenderRequest req, RenderResponse res)
			throws IOException {

		PrintWriter writer = res.getWriter();
		writer.write("<p>Portal Properties");
		PortalContext pc = req.getPortalContext();
		Enumeration properties = pc.getPropertyNames();
		// A null enumeration is treated as no properties. Keys that are not strings are looked up
		// by their toString() form.
		while (properties != null && properties.hasMoreElements()) {
			Object p = properties.nextElement();
			String key = null;
			if (p instanceof String) {
				key = (String) p;
			} else if (p != null) {
				key = p.toString();
			}
			if (key != null) {
				String pValue = pc.getProperty(key);
				writer.write("<br>" + key + "=" + pValue);
			}
		}
		writer.write("</p>");
	}

}
