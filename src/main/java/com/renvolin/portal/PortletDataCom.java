/*
 * Produces portal HTML for a content view fetched from a backend service. Each request goes
 * through getReplyData, which serializes it, answers it locally or sends it to the remote server
 * found through ServiceLocator, and turns any thrown failure into an error payload instead of an
 * exception. logon must come first: it stores the session id in ReferenceHolder and on the
 * UserInfo that later requests are built from. getHtmlContentViewReply first decodes the query XML
 * into ContentViewData, then requests the ContentView and hands it to converToHtmlData.
 * converToHtmlData builds the view's Swing panel and walks its cells, writing tables as HTML and
 * chart and view cells as PNG files under the web app's temp directory, referenced by img tags.
 * The static Class fields are a lazily filled cache shared by every call.
 */
package com.renvolin.portal;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.client.ContentViewProvider;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.HttpReply;
import com.renvolin.admin.client.HttpRequest;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.RequestDataTranslator;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.admin.client.customchart.view.AbstractChartView;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.admin.swing.JPulseCellComponent;
import com.renvolin.common.ServiceStatus;
import com.renvolin.service.ByteEncodedServiceData;
import com.renvolin.service.ServiceIF;
import com.renvolin.service.ServiceLocator;
import com.renvolin.util.ByteUtil;
import com.renvolin.util.Log;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.imageio.stream.FileImageOutputStream;
import javax.portlet.PortletContext;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * This utility connects to backend data service to get the Content View reply
 * and generates HTML representation of the reply data. The HTML data can be
 * rendered on portal screen.
 */
public class PortletDataCom {

	/**
	 * This field and the Class fields below it start null; each is set through classForName the
	 * first time converToHtmlData tests for its type, and the cached Class is reused after that.
	 */
	static Class jPulseCellComponentClass = null;

	static Class jTableClass = null;

	static Class chartHolderPaneClass = null;

	static Class abstractChartViewClass = null;

	static Class jTextPaneClass = null;

	static Class contentPortalViewClass = null;

	static Class contentComponentViewClass = null;

	static Class graphTreeTableViewClass = null;

	static Class contentTreeGraphClass = null;

	static Class contentSymbolClass = null;

	static Class contentViewEditorClass = null;

	/**
	 * Logs into Manager JVM and gets session id.
	 */
	public static HttpReply logon(UserInfo userInfo) throws Throwable {
		Log.info.msg("XMLDataCom.logon(toManager) start.", "");
		HttpRequest logonReq = new HttpRequest(userInfo, "logon", null);
		// getReplyData catches failures from the backend call and returns them as error bytes, so
		// a failed logon shows up in the reply rather than as a thrown exception.
		WebDataReply logonReply = getReplyData(logonReq);
		HttpReply reply = new RequestDataTranslator().createResponseServiceData(
				logonReq, logonReply);
		// The session is recorded before processErrorIfAny runs, so an error reply is only logged
		// after the session fields have been set.
		AuthenticationResponse resp = (AuthenticationResponse) reply.data;
		long sessionTimeoutPeriod = resp.getSessionTimeout();
		// false is passed so ReferenceHolder records this session as not being the Manager JVM's
		// own.
		boolean isManagerJVM = false;
		ReferenceHolder.getInstance().setSessionID(resp.getSessionID(),
				sessionTimeoutPeriod, isManagerJVM);
		ReferenceHolder.getInstance().setDefaultWindowView(
				resp.getWindowViewName());
		// Later HttpRequests built from this UserInfo carry the new session id.
		userInfo.setSessionID(resp.getSessionID());

		processErrorIfAny(logonReq, reply);

		Log.info.msg("XMLDataCom.logon(toManager) end.", "");
		return reply;
	}

	/**
	 * Logs the error message if the reply carries an error.
	 */
	private static void processErrorIfAny(HttpRequest req, HttpReply reply) {
		// Only logs; the reply is not changed, and each caller decides what to do from its status.
		if (GuiUtil.hasError(reply)) {
			String errMsg = GuiUtil.getMessageFromErrorObject(req, reply);
			Log.info.msg(errMsg, "");
		}

	}

	/**
	 * Logs out the user from Manager JVM.
	 */
	public static void logout(UserInfo userInfo) throws Throwable {
		Log.info.msg("XMLDataCom.logout(toManager) start.", "");
		HttpRequest logoutReq = new HttpRequest(userInfo, "logout", null);
		// The reply is only checked for errors and then dropped; logout returns nothing.
		WebDataReply logoutReply = getReplyData(logoutReq);
		HttpReply reply = new RequestDataTranslator().createResponseServiceData(
				logoutReq, logoutReply);
		processErrorIfAny(logoutReq, reply);
	}

	/**
	 * Connects to manager and then reads data as HTML text.
	 */
	public static String getHtmlContentViewReply(UserInfo userInfo,
			String queryXml, RenderRequest req, RenderResponse res,
			PortletContext pCtx) throws Throwable {
		// Step 1 : the xml input value is translated to java data, in this case
		// ContentViewData
		HttpRequest xmlRequest = new HttpRequest(userInfo,
				"Decode Content View Data", queryXml);
		// Step 1 goes through the same byte-level path as logon, with the raw query XML as the
		// request data.
		WebDataReply cvDataReply = getReplyData(xmlRequest);
		HttpReply reply = new RequestDataTranslator().createResponseServiceData(
				xmlRequest, cvDataReply);

		processErrorIfAny(xmlRequest, reply);

		// A FAILED status ends the call with null, so the portlet gets no HTML. Any other status
		// continues to the cast below.
		if (reply.status.equals("FAILED")) {
			Log.info
					.msg(
							"Reply data was FAILED for xml->ContentViewData translation.",
							"");
			return null;
		}
		Log.info
				.msg("Reply data was OK for xml->ContentViewData translation.",
						"");
		// The cast relies on the decode request returning a ContentViewData as its data.
		ContentViewData contentViewData = (ContentViewData) reply.data;

		// Step 2 : the content view is requested using the ContentViewData
		HttpRequest cvRequest = new HttpRequest(userInfo, "ContentView",
				contentViewData);
		WebDataReply webDataReply = getReplyData(cvRequest);
		HttpReply dataReply = new RequestDataTranslator()
				.createResponseServiceData(cvRequest, webDataReply);

		processErrorIfAny(cvRequest, dataReply);

		if (dataReply.status.equals("FAILED")) {
			Log.info
					.msg(
							"Reply data was FAILED when CONTENT_VIEW was requested using ContentViewData.",
							"");
			return null;
		}

		Log.info
				.msg(
						"Reply data was OK when CONTENT_VIEW was requested using ContentViewData.",
						"");
		ContentView contentView = (ContentView) dataReply.data;
		// The reply message is copied onto the content view before it is rendered.
		contentView.setMessage(dataReply.getMessage());

		// The context display name becomes the page title; when it is null, converToHtmlData falls
		// back to the content view's own title.
		return converToHtmlData(contentViewData
				.getContextDisplayName(), contentView, req, res, pCtx);
	}

	/**
	 * Renders the content view cells (tables and charts) as HTML.
	 */
	private static String converToHtmlData(String viewTitle,
			ContentView contentView, RenderRequest req, RenderResponse res,
			PortletContext pCtx) throws IOException {
		// All HTML is collected in this buffer and returned as one string.
		StringWriter sout = new StringWriter();
		GuiContentView dummyCvComp = new GuiContentView();
		ContentViewProvider cvProvider = new ContentViewProvider(contentView,
				dummyCvComp, null);
		// The provider builds the Swing panel for the view at its column span. Cells are found in
		// this panel, not taken from the ContentView data.
		JPanel cvTop = cvProvider.getDataPanel(contentView.getColumnSpan());

		if (viewTitle == null) {
			viewTitle = contentView.getTitle();
		}
		// The title is escaped before it goes into the markup, as is every other data-derived
		// string in this class.
		String s = "<p><table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n"
				+ "<tr ><td> <font face=\"\"size=\"3\"><b>"
				+ escapeHtml(viewTitle)
				+ "</b></font></td></tr> </table></p>";
		writeOutput(s, sout, true);

		Vector allCellComps = new Vector();
		// Every JPulseCellComponent under cvTop is collected. Each cell is then matched against
		// the branches in order and rendered by the first one that matches, so a cell holding both
		// a JTable and a chart is written only as tables.
		GuiUtil
				.findAllByType(
						cvTop,
						(jPulseCellComponentClass == null) ? (jPulseCellComponentClass = classForName("com.renvolin.admin.swing.JPulseCellComponent"))
								: jPulseCellComponentClass, allCellComps);
		for (int i = 0; i < allCellComps.size(); i++) {
			JPulseCellComponent aCellTop = (JPulseCellComponent) allCellComps
					.get(i);
			if (GuiUtil
					.hasComponent(
							aCellTop,
							(jTableClass == null) ? (jTableClass = classForName("javax.swing.JTable"))
									: jTableClass)) {

				Log.info.msg("JTable cell", "");
				Vector tables = new Vector();
				GuiUtil
						.findAllByType(
								aCellTop,
								(jTableClass == null) ? (jTableClass = classForName("javax.swing.JTable"))
										: jTableClass, tables);
				// Tables are keyed by their component name. A later table with the same name
				// replaces an earlier one, and Hashtable rejects a null key, so each table needs a
				// name. Hashtable iteration does not follow insertion order, so tables can come
				// out in any order.
				Hashtable tableHash = new Hashtable();
				for (int x = 0; x < tables.size(); x++) {
					JTable aTable = (JTable) tables.get(x);
					String cellTitle = aTable.getName();
					tableHash.put(cellTitle, aTable);
				}
				writeTableData(tableHash, sout, req, res);
			} else if (GuiUtil
					.hasComponent(
							aCellTop,
							(chartHolderPaneClass == null) ? (chartHolderPaneClass = classForName("com.renvolin.admin.client.ChartHolderPane"))
									: chartHolderPaneClass)) {

				Log.info.msg("ChartHolderPane cell", "");
				AbstractChartView chart = (AbstractChartView) GuiUtil
						.findComponent(
								aCellTop,
								(abstractChartViewClass == null) ? (abstractChartViewClass = classForName("com.renvolin.admin.client.customchart.view.AbstractChartView"))
										: abstractChartViewClass, true);
				String cellTitle = chart.getName();
				// Charts are always drawn at 750 by 200 pixels, whatever their size on screen.
				int chartWidth = 750;
				int chartHeight = 200;
				BufferedImage bi = chart
						.getAsBufferedImage(chartWidth, chartHeight);
				// The PNG file name comes from the cell title, so two cells with the same title
				// write the same file and both img tags show the last image.
				String chartUrl = saveAsPNG(cellTitle, bi, req, res, pCtx);

				String imgUrl = "\n<p>";
				imgUrl += "<b>" + escapeHtml(cellTitle) + "</b>";
				imgUrl += "<br>\n";
				imgUrl += chartUrl;
				imgUrl += "</p>\n";

				writeOutput(imgUrl, sout, true);
			} else if (GuiUtil
					.hasComponent(
							aCellTop,
							(jTextPaneClass == null) ? (jTextPaneClass = classForName("javax.swing.JTextPane"))
									: jTextPaneClass)) {
				// Text pane cells, like the other logged-only branches below, add no HTML to the
				// output.
				Log.info.msg("JTextPane cell -- TODO", "");
			} else if (GuiUtil
					.hasComponent(
							aCellTop,
							(contentPortalViewClass == null) ? (contentPortalViewClass = classForName("com.renvolin.admin.portal.view.PortalView"))
									: contentPortalViewClass)) {
				// Portal view cells are drawn off-screen and written as images under the cell
				// component's name.
				writeComponentImage(aCellTop.getName(), GuiUtil.findComponent(aCellTop, contentPortalViewClass, true), sout, req, res, pCtx);
			} else if (GuiUtil
					.hasComponent(
							aCellTop,
							(contentComponentViewClass == null) ? (contentComponentViewClass = classForName("com.renvolin.admin.ContentComponentView"))
									: contentComponentViewClass)) {
				Log.info.msg("ContentComponentView cell -- TODO", "");
			} else if (GuiUtil
					.hasComponent(
							aCellTop,
							(graphTreeTableViewClass == null) ? (graphTreeTableViewClass = classForName("com.renvolin.admin.client.GraphTreeTableView"))
									: graphTreeTableViewClass)) {
				Log.info.msg("GraphTreeTableView cell -- TODO", "");
			} else if (GuiUtil
					.hasComponent(
							aCellTop,
							(contentTreeGraphClass == null) ? (contentTreeGraphClass = classForName("com.renvolin.admin.treegraph.view.TreeGraphView"))
									: contentTreeGraphClass)) {
				// Tree graph cells take the same image path as portal view cells.
				writeComponentImage(aCellTop.getName(), GuiUtil.findComponent(aCellTop, contentTreeGraphClass, true), sout, req, res, pCtx);
			} else if (GuiUtil
					.hasComponent(
							aCellTop,
							(contentSymbolClass == null) ? (contentSymbolClass = classForName("com.renvolin.admin.ContentSymbol"))
									: contentSymbolClass)) {
				Log.info.msg("ContentSymbol cell -- TODO", "");
			} else if (GuiUtil
					.hasComponent(
							aCellTop,
							(contentViewEditorClass == null) ? (contentViewEditorClass = classForName("com.renvolin.admin.ContentViewEditor"))
									: contentViewEditorClass)) {
				Log.info.msg("ContentViewEditor cell -- TODO", "");
			} else {
				Log.info.msg("Unknown cell comp type and ignoring it. -- TODO",
						"");
			}
		}
		// Closing a StringWriter has no effect, so toString still returns the full buffer.
		sout.close();
		return sout.toString();
	}

	/**
	 * Draws the view of a cell (portal view, tree graph) at its preferred size and writes it as a
	 * PNG image under the cell title, as chart cells are written.
	 */
	private static void writeComponentImage(String cellTitle, Component view,
			StringWriter sout, RenderRequest req, RenderResponse res,
			PortletContext pCtx) throws IOException {
		// Each dimension is clamped to at least 1 because BufferedImage throws on a zero width or
		// height; for example, a preferred size of 0x300 becomes 1x300.
		Dimension size = view.getPreferredSize();
		view.setSize(Math.max(1, size.width), Math.max(1, size.height));
		// Without a layout pass, the children of a component that was never shown in a window keep
		// zero bounds and paint nothing.
		layOut(view);
		BufferedImage bi = new BufferedImage(view.getWidth(), view.getHeight(),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = bi.createGraphics();
		try {
			// TYPE_INT_RGB pixels start as 0, which is black, so the background is filled white
			// first and unpainted areas come out white.
			g2.setColor(Color.white);
			g2.fillRect(0, 0, bi.getWidth(), bi.getHeight());
			view.paint(g2);
		} finally {
			// Disposing in finally frees the graphics context even when paint throws.
			g2.dispose();
		}
		writeOutput("\n<p><b>" + escapeHtml(cellTitle) + "</b><br>\n"
				+ saveAsPNG(cellTitle, bi, req, res, pCtx) + "</p>\n", sout, true);
	}

	/** Lays the component and everything in it out, as a window would before painting. */
	private static void layOut(Component comp) {
		// Non-container components are left as they are. A parent is laid out before its children,
		// so each child already has its size when its own layout runs.
		if (comp instanceof Container) {
			Container container = (Container) comp;
			container.doLayout();
			for (int i = 0; i < container.getComponentCount(); i++) {
				layOut(container.getComponent(i));
			}
		}
	}

	/**
	 * Saves the image as PNG under the portlet's temp directory and returns an
	 * img tag pointing to it.
	 */
	private static String saveAsPNG(String name, BufferedImage graphImage,
			RenderRequest req, RenderResponse res, PortletContext pCtx)
			throws IOException {
		// The file goes to the web app root plus temp/, and the img URL uses the context path plus
		// /temp/, so both point at the same file. For example, the title "CPU Load" gives
		// temp/CPU_Load.png.
		String realRootPath = pCtx.getRealPath("/");
		String relativePath = "temp/";

		String modifiedFileName = getNonWhiteSpacedName(name);
		modifiedFileName += ".png";
		String outputImageFile = realRootPath + relativePath
				+ modifiedFileName;

		Log.info.msg("Image saved as: \"" + outputImageFile + "\"", "");
		File file = new File(outputImageFile);
		FileImageOutputStream tempImgFile = new FileImageOutputStream(file);
		// ImageIO.write does not close a stream it is given, so the stream is flushed and closed
		// here.
		ImageIO.write(graphImage, "PNG", tempImgFile);
		tempImgFile.flush();
		tempImgFile.close();

		String imageUrl = getEncodedTemporaryResourceUrl(modifiedFileName, req,
				res);
		// The encoded URL is escaped because it sits inside a double-quoted src attribute.
		return "<img src=\"" + escapeHtml(imageUrl) + "\">";
	}

	/**
	 * Replaces spaces in the name with underscores.
	 */
	static String getNonWhiteSpacedName(String name) {
		StringBuffer b = new StringBuffer();
		// Only the plain space character is replaced; tabs and other whitespace are kept. A null
		// name gives an empty string.
		for (int i = 0; name != null && i < name.length(); i++) {
			char ch = name.charAt(i);
			if (ch == ' ') {
				ch = '_';
			}
			b.append(ch);
		}
		return b.toString();
	}

	/**
	 * Writes the given tables as HTML into the StringWriter.
	 */
	static void writeTableData(Hashtable tables, StringWriter sout,
			RenderRequest req, RenderResponse res) {
		// The outer table is opened only when there is at least one table, so an empty map writes
		// nothing at all.
		if (tables.size() > 0) {
			writeOutput(
					"<p>\n<table border=\"0\" cellspacing=\"2\" cellpadding=\"2\" width=\"100%\">\n",
					sout, true);
		}
		Iterator tableTitles = tables.keySet().iterator();
		while (tableTitles != null && tableTitles.hasNext()) {
			Object aTableTitle = tableTitles.next();
			String tableTitle = (String) aTableTitle;
			JTable aTable = (JTable) tables.get(aTableTitle);
			writeOutput("<tr><td>", sout, true);
			writeHtmlData(tableTitle, aTable.getModel(), sout, req, res);
			writeOutput("</td></tr>\n", sout, true);
		}
		if (tables.size() > 0) {
			writeOutput("</table>\n</p>\n", sout, true);
		}
	}

	/**
	 * Write HTML text stored in output param into the sout StringWriter ; Also,
	 * if debug is True then log the same text.
	 */
	static void writeOutput(String output, StringWriter sout, boolean debug) {
		// Every call in this class passes debug as true, so all generated HTML is also written to
		// the info log.
		sout.write(output);
		if (debug) {
			Log.info.msg(output, "");
		}
	}

	/**
	 * Write HTML component using JTable data into the sout StringWriter
	 */
	private static void writeHtmlData(String title, TableModel tm,
			StringWriter sout, RenderRequest req, RenderResponse res) {
		writeOutput("<p>\n", sout, true);
		writeOutput("<b>" + escapeHtml(title) + "</b><br>\n", sout, true);
		writeOutput(
				"<table border=\"1\" cellspacing=\"2\" cellpadding=\"2\" width=\"100%\">\n",
				sout, true);
		writeOutput("<tr bgcolor=\"#CCCCCC\">\n", sout, true);
		// The header row uses the model's column names, and each data row then uses the same
		// column count.
		int colCount = tm.getColumnCount();
		for (int i = 0; i < colCount; i++) {
			String colName = tm.getColumnName(i);
			writeOutput("<td><b>" + escapeHtml(colName) + "</b></td>\n", sout, true);
		}
		writeOutput("</tr>\n", sout, true);
		int rowCount = tm.getRowCount();
		for (int row = 0; row < rowCount; row++) {
			writeOutput("<tr>\n", sout, true);
			for (int col = 0; col < colCount; col++) {
				Object aCellValue = tm.getValueAt(row, col);
				String cellValue = null;
				// A null cell becomes an empty string, and any other non-String value uses
				// toString.
				if (aCellValue instanceof String) {
					cellValue = (String) aCellValue;
				} else {
					cellValue = (aCellValue == null) ? "" : aCellValue.toString();
				}
				// The icon check runs before escaping because it returns a finished img tag, which
				// must not be escaped again; all other cell text is escaped.
				String iconUrl = getIconURL(cellValue, req, res);
				if (iconUrl != null) {
					cellValue = iconUrl;
				} else {
					cellValue = escapeHtml(cellValue);
				}
				writeOutput("<td>" + cellValue + "</td>\n", sout, true);
			}
			writeOutput("</tr>\n", sout, true);
		}
		writeOutput("</table>\n", sout, true);
		writeOutput("</p>\n", sout, true);
	}

	/**
	 * Returns an img tag for cell values that reference an admin image,
	 * otherwise null.
	 */
	final static String getIconURL(String cellValue, RenderRequest req,
			RenderResponse res) {
		if (cellValue == null) {
			return null;
		}
		// The marker contains a slash, so lastIndexOf below always finds one. For example,
		// ".../renvolin/admin/image/ok.gif" yields "ok.gif", served from the context path plus
		// "/icons/".
		int iconIdx = cellValue.indexOf("/renvolin/admin/image/");
		if (iconIdx < 0) {
			return null;
		}
		int idx = cellValue.lastIndexOf('/');
		if (idx >= 0) {
			// Everything after the last slash becomes the icon name, which is then served from the
			// context path plus /icons/.
			String iconName = cellValue.substring(idx + 1);
			String iconUrl = getEncodedIconUrl(iconName, req, res);
			return "<img src=\"" + escapeHtml(iconUrl) + "\">";
		}

		return null;
	}

	/**
	 * Converts the HttpRequest into a WebDataRequest, fetches the reply bytes, and copies both the
	 * data and the error bytes into a WebDataReply for RequestDataTranslator.
	 */
	static WebDataReply getReplyData(HttpRequest req) throws Throwable {
		WebDataRequest serviceDataForManager = new RequestDataTranslator()
				.createRequestServiceData(req);
		ByteEncodedServiceData replyBytes = getReplyData(serviceDataForManager);
		WebDataReply reply = new WebDataReply(replyBytes.getData());
		reply.setError(replyBytes.getError());
		return reply;
	}

	static ByteEncodedServiceData getReplyData(WebDataRequest clientData) {
		ByteEncodedServiceData replyData = null;
		String clientRequestName = clientData.getRequestName();
		try {
			// serverStatus is answered locally from ServiceLocator, webVersion gets a null reply,
			// and every other request name is sent to the remote server.
			if (clientRequestName.equals("serverStatus")) {
				replyData = getServerStatus();
			} else if (clientRequestName.equals("webVersion")) {
				replyData = null;
			} else {
				replyData = getDataFromManager(clientData);
			}
		} catch (Throwable t) {
			// Any Throwable becomes a reply with null data and the serialized stack trace as its
			// error, so callers check for an error instead of catching.
			replyData = new ByteEncodedServiceData();
			replyData.setData(null);
			String stack = GuiUtil.getStackTrace(t);
			byte[] stackBytes = ByteUtil.getByteFromObject(stack);
			replyData.setError(stackBytes);
		}
		return replyData;
	}

	static ByteEncodedServiceData getServerStatus() {
		ByteEncodedServiceData reply = new ByteEncodedServiceData(null);
		boolean isServerUp = false;
		ServiceStatus serviceStatus = null;
		try {
			// The status is fetched only when the service is up; otherwise a serialized null is
			// sent as the data.
			isServerUp = ServiceLocator.getInstance().isServiceUp();
			if (isServerUp) {
				serviceStatus = ServiceLocator.getInstance().getStatus();
			}
			byte[] serviceStatusObjectInBytes = ByteUtil
					.getByteFromObject(serviceStatus);
			reply.setData(serviceStatusObjectInBytes);
		} catch (Throwable ex) {
			String stack = GuiUtil.getStackTrace(ex);
			Log.info.msg(stack, "");
			byte[] errorBytes = ByteUtil.getByteFromObject(stack);
			reply.setError(errorBytes);
		}
		return reply;
	}

	static ByteEncodedServiceData getDataFromManager(
			WebDataRequest requestData) throws Throwable {
		// The whole WebDataRequest is serialized into a single byte payload, and anything the
		// remote call throws goes up to getReplyData's catch.
		byte[] webDataReq = ByteUtil.getByteFromObject(requestData);
		ByteEncodedServiceData byteRequestData = new ByteEncodedServiceData(
				webDataReq);
		ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();
		return remoteServer
				.executeBytePayload(byteRequestData);
	}

	private final static String getEncodedIconUrl(String iconName,
			RenderRequest req, RenderResponse res) {
		return getEncodedResourceUrl(iconName, "/icons/", req, res);
	}

	private final static String getEncodedTemporaryResourceUrl(String iconName,
			RenderRequest req, RenderResponse res) {
		// The /temp/ directory here matches the temp/ directory that saveAsPNG writes files into.
		return getEncodedResourceUrl(iconName, "/temp/", req, res);
	}

	private final static String getEncodedResourceUrl(String resName,
			String resDir, RenderRequest req, RenderResponse res) {
		// The path starts with the context path so it resolves within this web app, and encodeURL
		// lets the portal rewrite it.
		String path = req.getContextPath() + resDir + resName;
		path = res.encodeURL(path);
		return path;
	}

	/**
	 * Encodes text for use in HTML content and attribute values.
	 */
	private static String escapeHtml(String text) {
		// String.valueOf turns null into the text "null". The ampersand is replaced first so the
		// entities added by the later replacements are not escaped again; for example, "a<b"
		// becomes "a&lt;b".
		return String.valueOf(text).replace("&", "&amp;")
				.replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	/**
	 * Loads a class by name, failing with NoClassDefFoundError.
	 */
	static Class classForName(String className) {

		try {
			// A missing class is thrown as NoClassDefFoundError, an unchecked Error that keeps the
			// original exception as its cause, so the inline cache lookups need no
			// checked-exception handling.
			return Class.forName(className);

		} catch (ClassNotFoundException notFound) {

			throw (NoClassDefFoundError) new NoClassDefFoundError()
					.initCause(notFound);
		}
	}

}
