/*
 * Exports admin content views to PDF, either as one document built from a map of cells or as one
 * file per top-level map entry. Each cell is dispatched by its ContextObject key in
 * createReportFor. Table cells and captured component images are appended to a shared
 * JavaReportModel, while chart, form, graph and text cells return Pageables directly.
 * getContentViewReport interleaves the two kinds: it turns the pending model into pages whenever a
 * Pageable arrives, so page order follows cell order, and then numbers every page. Components are
 * placed in temporary JFrames and painted into BufferedImages before paging. Page formats come
 * from getUserPageFormat or getMediaPageFormat.
 */
package com.renvolin.admin.pdf;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ContextObject;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.callgraph.ContentTransactionGanttChartTableViewProvider;
import com.renvolin.admin.client.ChartHolderPane;
import com.renvolin.admin.client.ContentChartViewProvider;
import com.renvolin.admin.client.ContentViewProvider;
import com.renvolin.admin.client.GuiComparisonView;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.TitledChartPane;
import com.renvolin.admin.client.customchart.view.AbstractChartView;
import com.renvolin.admin.customview.ContentCellDragLabel;
import com.renvolin.admin.graph.layout.GridGraphLayout;
import com.renvolin.admin.graph.view.FlowGraphView;
import com.renvolin.admin.graph.view.JPulseJGraph;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.MultiThreadedProgressWindow;
import com.activetree.common.conversion.PdfProperties;
import com.activetree.common.internal.PageHeaderFooterListener;
import com.activetree.common.page.AbstractPage;
import com.activetree.common.page.AbstractReportPage;
import com.activetree.common.report.AtElement;
import com.activetree.common.report.AtIconElement;
import com.activetree.common.report.AtPrintUtil;
import com.activetree.common.report.AtStringElement;
import com.activetree.common.report.printer.JavaDocumentPrinter;
import com.activetree.jreport.JavaComponentPrinter;
import com.activetree.jreport.JavaReportModel;
import com.activetree.jreport.JavaReportPrinter;
import com.activetree.pdfgen.PdfWriter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.print.attribute.standard.MediaSize;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/**
 * Has no instance fields; the only state is the static Class caches at the end, so one instance
 * can serve any number of exports.
 */
public class ReportProvider
    implements Serializable
{
    /**
     * These texts are looked up once when the class loads, each from a message key under
     * CODE.ReportProvider.
     */
    private static final String CONFIRM =
        ResourceManager.MESSAGE_RESOURCE.getText(
            "CODE.ReportProvider.Confirm");

    private static final String CONFIRM_MESSAGE =
        ResourceManager.MESSAGE_RESOURCE.getText(
            "CODE.ReportProvider.ConfirmMessage");

    private static final String PROGRESS_MONITOR =
        ResourceManager.MESSAGE_RESOURCE.getText(
            "CODE.ReportProvider.ProgressMonitor");

    private static final String START_GENERATE_PDF =
        ResourceManager.MESSAGE_RESOURCE.getText(
            "CODE.ReportProvider.StartToGeneratePDF");

    private static final String PDF_GENERATION =
        ResourceManager.MESSAGE_RESOURCE.getText(
            "CODE.ReportProvider.PDFGeneration");

    private static final String SAVE_AS_PDF =
        ResourceManager.MESSAGE_RESOURCE.getText(
            "CODE.ReportProvider.SaveAsPDF");

    private static final String OOM =
        ResourceManager.MESSAGE_RESOURCE.getText(
            "CODE.ReportProvider.OutOfMemory");

    private static final String OUTPUT_ERROR =
        ResourceManager.MESSAGE_RESOURCE.getText(
            "CODE.ReportProvider.OutputError");

    /**
     * Used as the title of the temporary frame that createComponentImage shows while it captures a
     * component.
     */
    private static final String PDF_GENERATION_MESSAGE =
        ResourceManager.MESSAGE_RESOURCE.getText(
            "CODE.ReportProvider.PDFGenerationMessage");    
    
    public ReportProvider() {
    }

    /**
     * Returns the index of the chosen option (0 Yes, 1 No, 2 Cancel), or JOptionPane.CLOSED_OPTION
     * if the dialog is closed; a null owner is accepted by JOptionPane.
     */
    public int showFitTablesToPageDialog(Window owner) {
        String[] options = { UiConstants.YES, UiConstants.NO, UiConstants.CANCEL };
        // Preselects No, so pressing Enter straight away does not fit tables to the page.
        String initialValue = options[1];
        Icon icon = null;
        return JOptionPane.showOptionDialog(owner, CONFIRM_MESSAGE, CONFIRM,
                                                  JOptionPane.YES_NO_CANCEL_OPTION,
                                                  JOptionPane.QUESTION_MESSAGE,
                                                  icon, options, initialValue);
    }

    /**
     * Writes one PDF per top-level entry of map into a directory the user picks. A value that is
     * itself a GuiContentViewMap has all of its views concatenated into that entry's file. A plain
     * ContentViewData gives a single view. The method returns as soon as the worker thread starts.
     */
    public void savePdfAsMultipleFiles(final GuiContentViewMap map, final boolean fitToPage, final Window owner) {
        // A null map, a null page format or a cancelled directory chooser each end the export
        // before any thread or window is created.
        if ( map == null )
            return;
        final PageFormat pageFormat = getUserPageFormat();
        if ( pageFormat == null )
            return;
        final String outputDirName = GuiUtil.showDirectoryChooser(owner);
        if ( outputDirName == null )
            return;
        // Creates only the last path element if it is missing; File.mkdir does not create missing
        // parents.
        final File outputFileName = new File(outputDirName);
        if ( !outputFileName.exists() ) {
            outputFileName.mkdir();
        }
        // Joined between the directory and each file name, so the paths use the platform's
        // separator.
        final String pathSep = System.getProperty("file.separator");
        //
        final MultiThreadedProgressWindow progressWindow = new MultiThreadedProgressWindow(PROGRESS_MONITOR,
                                                                                     PDF_GENERATION,
                                                                                     owner);
        // All rendering and writing run on this thread, and any failure is reported by a dialog
        // instead of being thrown to the caller.
        Thread t = new Thread() {
            public void run() {
                JFrame tempFrame = null;
                try {
                     // Temporary frame in which the views are laid out before rendering.
                     tempFrame = new JFrame();
                     Container c = tempFrame.getContentPane();
                     c.setLayout(new GridBagLayout());
                     JPanel top = new JPanel(new GridBagLayout());
                     c.add(top, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                       GridBagConstraints.NORTH,
                                                       GridBagConstraints.BOTH,
                                                       new Insets(0, 0, 0, 0), 0, 0));
                    // The size only has to be non-zero so the GridBagLayout gives top some space;
                    // the views are later painted at their own sizes.
                    tempFrame.setSize(400, 300);

                    if ( owner != null ) {
                       GuiUtil.centerOnContainer(owner, tempFrame);
                    }
                    // Shown and then sent behind other windows, so the views placed in top are
                    // realized and laid out by Swing before they are painted.
                    tempFrame.setVisible(true);
                    tempFrame.toBack();

                    int percentProgress = 0;
                    int percentIncrement = 0;
                    if ( map.size() > 0 )
                        percentIncrement = 100 / map.size();
                    progressWindow.setVisible(true);    
                    progressWindow.setProgress(percentProgress);
                    progressWindow.setProgress(START_GENERATE_PDF);
                    //
                    Vector pdfFileNames = new Vector();
                    // Computes every file name before any rendering, so index i in pdfFileNames
                    // always matches entry i in the second loop.
                    for (int i=0; map != null && i < map.size(); i++) {
                        Object key = map.getKey(i);
                        String filteredKey = removeSpecialCharacters(key.toString());
                        String fileName = outputDirName + pathSep + filteredKey;
                        // Keys that differ only in slashes collide after filtering: "a/b" and
                        // "a\b" both become "a_b". The later one, at index 1, gets the index
                        // appended and becomes "a_b1.pdf".
                        boolean duplicateFileName = pdfFileNames.contains(fileName + ".pdf");
                        if ( duplicateFileName ) {
                            fileName += i;
                        }
                        fileName += ".pdf";
                        pdfFileNames.add(fileName);
                    }
                    //
                    for (int i=0; map != null && i < map.size(); i++) {
                        // Uses the raw key as the page header text; only the file name is
                        // filtered.
                        Object key = map.getKey(i);
                        Object obj = map.getValue(i);
                        String headerText = key.toString();
    
                        // Collects every page for this entry's file. It stays empty when the value
                        // is neither kind of map value, and such a file is then skipped.
                        Book all = new Book();
                        if ( obj instanceof GuiContentViewMap ) {
                            GuiContentViewMap cvMap = (GuiContentViewMap) obj;
                            // Shares the entry's share among its sub-views: a share of 33 across 2
                            // views gives 16 each. An empty sub-map keeps the whole share.
                            int subIncremenet = percentIncrement;
                            if (cvMap.size() > 0)
                                subIncremenet = percentIncrement / cvMap.size();
                            for (int x=0; cvMap != null && x < cvMap.size(); x++) {
                                Object cvKey = cvMap.getKey(x);
                                ContentViewData cvData = (ContentViewData) cvMap.getValue(x);
                                percentProgress += subIncremenet;
                                // Rebuilds top around this view and returns its pages, which are
                                // copied into the combined book with each page's own format.
                                Pageable reportPages = getReportPages(cvKey, cvData, fitToPage, pageFormat, top, progressWindow, percentProgress, owner);
                                for (int page=0; reportPages != null && page < reportPages.getNumberOfPages(); page++) {
                                    AbstractPage aPage = (AbstractPage) reportPages.getPrintable(page);
                                    PageFormat pf = aPage.getPageFormat();
                                    all.append(aPage, pf);
                                }
                            }
                        } else if ( obj instanceof ContentViewData ) {
                            ContentViewData value = (ContentViewData) obj;
                            // A single view takes the entry's whole progress share at once.
                            percentProgress += percentIncrement;
                            Pageable reportPages = getReportPages(key, value, fitToPage, pageFormat, top, progressWindow, percentProgress, owner);
                            // The single view's pages become the file's book directly, so this
                            // branch relies on getReportPages returning a Book.
                            all = (Book) reportPages;
                        }
                        //
                        PageHeaderFooterListener docHeaderFooterListener = new DocumentPageHeaderFooterListener(headerText, null);
                        // Every page in this file gets the same listener, so each page carries the
                        // entry key as its header.
                        for (int page=0; all != null && page < all.getNumberOfPages(); page++) {
                                AbstractReportPage aPage = (AbstractReportPage) all.getPrintable(page);
                                aPage.setHeaderFooterListener(docHeaderFooterListener);
                        }
                        // Entries that produced no pages write no file, although their names were
                        // still reserved in pdfFileNames.
                        if ( all != null && all.getNumberOfPages() > 0 ) {
                            PdfWriter pdfPrinter = new PdfWriter();
                            // Index i is valid here because pdfFileNames was filled in the same
                            // order as the map.
                            String aFile = (String) pdfFileNames.get(i);
                            File file = new File(aFile);
                            if ( !file.exists() )
                                file.createNewFile();
                            GuiDebug.debug(SAVE_AS_PDF  + " \"" + file.getAbsolutePath() + "\"");
                            // The stream is closed in finally, so a failed write does not keep the
                            // file open.
                            FileOutputStream outputStream = new FileOutputStream(file);
                            try {
                                pdfPrinter.saveAsPdf(outputStream, all, new PdfProperties());
                            } finally {
                                outputStream.close();
                            }
                        }
                    }
                    tempFrame.setVisible(false);
                    tempFrame.dispose();
                    // Forces the bar to 100, since the integer increments usually stop short of
                    // it.
                    progressWindow.setProgress(100);
                    progressWindow.setProgress("Done");
                 } catch (OutOfMemoryError ex) {
                    // Caught separately from the general Throwable so an out-of-memory failure
                    // gets its own message.
                    GuiDebug.debug(ex);
                    GuiUtil.showMessageDialog(owner, OOM, UiConstants.ERROR, JOptionPane.ERROR_MESSAGE);
                } catch (Throwable t) {
                    GuiDebug.debug(t);
                    GuiUtil.showMessageDialog(owner, OUTPUT_ERROR + "\n" + t.getMessage(), UiConstants.ERROR, JOptionPane.ERROR_MESSAGE);
                } finally {
                    // Disposes the temporary frame on every path, including after an error part
                    // way through the entries.
                    if ( tempFrame != null ) {
                        tempFrame.setVisible(false);
                        tempFrame.dispose();
                    }
                }
            }
        };
        // The caller's thread returns here at once; progress is reported only through
        // progressWindow.
        t.start();
    }

    /**
     * Replaces each '/' and '\' with '_' so a key cannot add directory levels to the output path:
     * "x/y\z" becomes "x_y_z". A null name gives "".
     */
    public String removeSpecialCharacters(String filename) {
        StringBuffer buf = new StringBuffer();
        for (int i=0; filename != null && i < filename.length(); i++) {
           char aCh = filename.charAt(i);
           if ( aCh == '/' || aCh == '\\' )
               aCh = '_';
           buf.append(aCh);
        }
        return (buf.toString());
    }

    /**
     * A String key is returned as it is, an AtElement key gives "", and any other key gives its
     * toString. The key must not be null, because toString is then called on it.
     */
    protected Object createHeader(Object key) {
        String header = "";
        if ( key instanceof String ) {
             header = (String) key;
        }
        else if ( !(key instanceof AtElement) ) {
            header = key.toString();
        }
        return header;
    }

    /**
     * Renders one ContentViewData inside the shared top panel and returns its pages. A heading
     * that names the context and the view comes first, followed by the view's cells or a "No data
     * available." page. The progress bar is then advanced to percentProgress.
     */
    public Pageable getReportPages(Object key, ContentViewData value, boolean fitToPage, PageFormat pageFormat, JComponent top, MultiThreadedProgressWindow progressWindow, int percentProgress, Component owner) {
        GuiContentView tempCvComponent = new GuiContentView(value, owner);
        JScrollPane tempCvScroller = new JScrollPane(tempCvComponent);
        // Clears the previous view from the reused panel, so each call lays out only the view it
        // is rendering.
        top.removeAll();
        top.invalidate();
        top.validate();
        top.updateUI();
        top.repaint();
        // Validating after the add lays out the new view, so its cell components have real sizes
        // when they are captured later.
        top.add(tempCvScroller, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                     GridBagConstraints.NORTH,
                                     GridBagConstraints.BOTH,
                                     new Insets(0, 0, 0, 0), 0, 0));
        top.invalidate();
        top.validate();
        top.updateUI();
        top.repaint();
        tempCvScroller.updateUI();


        // Stays null when the view has no provider, which leads to the "No data available."
        // branch.
        ContentViewProvider cvProvider = tempCvComponent.getContentViewProvider();
        OrderedMap cellComps = null;
        if ( cvProvider != null )
            cellComps = cvProvider.getComponentsMap();
        ContentView contentView = tempCvComponent.getContentView();
        String cvInfo = "";
        // Builds text such as "Host1 (Summary)" from the context display name and the view name.
        // It stays "" when there is no content view.
        if ( contentView != null ) {
            if ( value.getContextDisplayName() != null )
                cvInfo += value.getContextDisplayName();
            if ( contentView.getName() != null ) {
                cvInfo += " (";
                cvInfo += contentView.getName();
                cvInfo += ")";
            }
        }
        Pageable reportPages = null;
        Book book = new Book();
        JavaReportModel model = new JavaReportModel();
        // Placed into the model first and passed on as the pending model, so the heading comes out
        // before the first cell.
        AtStringElement cvElement = new AtStringElement(cvInfo, UiConstants.HEADER_FONT, UiConstants.HEADER_FOREGROUND, null, true);
        model.append(cvElement);
        // The model is passed in with the heading already in it, so that text is printed together
        // with the first table or component image.
        if ( cellComps != null && cellComps.size() > 0 ) {
            reportPages = getContentViewReport(cellComps, fitToPage, pageFormat, book, model, owner);
        }
        else {
            // Appended after the heading, so the page still names the view that had nothing to
            // print.
            model.append("\n\nNo data available.");
            JavaReportPrinter gp = new JavaReportPrinter();
            gp.setPageFormat(pageFormat);
            reportPages = gp.getPageable(model, 4);
        }
        // Clamped because the summed sub-increments could go past 100.
        if ( percentProgress > 100 )
            percentProgress = 100;
        progressWindow.setProgress(percentProgress);
        progressWindow.setProgress(cvInfo);
        return reportPages;    
    }

    
    /**
     * Exports one map of cells to a single PDF. The pages are built with getContentViewReport,
     * each page gets a header listener holding viewName, and the book is handed to PDFProvider for
     * saving.
     */
    public void savePdf(OrderedMap allComps, String viewName, boolean fitToPage, Component owner) {
        PageFormat pageFormat = getUserPageFormat();
        if ( pageFormat == null )
            return;
        Book book = new Book();
        JavaReportModel model = new JavaReportModel();
        // The caller's allComps may be changed by this call, because transaction graph cells
        // expand into it.
        Pageable reportPages = getContentViewReport(allComps, fitToPage, pageFormat, book, model, owner);
        //
        PdfWriter pdfPrinter = new PdfWriter();
        // One listener is shared by every page, so each page shows viewName as its header.
        PageHeaderFooterListener docHeaderFooterListener = new DocumentPageHeaderFooterListener(viewName, null);
        for (int page=0; reportPages != null && page < reportPages.getNumberOfPages(); page++) {
            AbstractReportPage aPage = (AbstractReportPage) reportPages.getPrintable(page);
            aPage.setPageNumber(page + 1);
            aPage.setHeaderFooterListener(docHeaderFooterListener);
        }
        //
        PDFProvider provider = new PDFProvider();
        // A false result is only logged; the caller is not told.
        boolean success = provider.saveAsPdf(pdfPrinter, reportPages, pageFormat, owner);
        if ( !success )
            GuiDebug.debug("Error: generating the PDF from report pages.");
    }

    /**
     * Builds the fixed page used for every export. 612 by 792 units at 72 per inch is 8.5 by 11
     * inches. Margins of 30 and 10 leave an imageable area of 552 by 772, starting at 30,10.
     */
    public PageFormat getUserPageFormat() {
        double paperWidthPixels = 612.0;
        double paperHeightPixels = 792.0;
        double marginX = 30.0;
        double marginY = 10.0;
        double paperImageableWidth = paperWidthPixels - 2 * marginX;
        double paperImageableHeight = paperHeightPixels - 2 * marginY;
        //
        Paper defaultPaper = new Paper();
        defaultPaper.setSize(paperWidthPixels, paperHeightPixels);
        defaultPaper.setImageableArea(marginX, marginY, paperImageableWidth, paperImageableHeight);
        PageFormat defaultPageFormat = new PageFormat();
        defaultPageFormat.setPaper(defaultPaper);
        // In landscape PageFormat swaps the axes, so getImageableWidth returns 772 and
        // getImageableHeight returns 552, and getPagesFromComponent sizes its captures from these
        // values.
        defaultPageFormat.setOrientation(PageFormat.LANDSCAPE);
        return defaultPageFormat;
    }

    /**
     * Turns an ordered map of cells into one numbered Book in two passes. The first pass expands
     * transaction graph cells into the map itself. The second renders each cell in order: model
     * output is merged into the pending model atBook, and each Pageable is appended after that
     * model has been turned into pages.
     */
    public Book getContentViewReport(OrderedMap allComps, boolean firToPageWidth, PageFormat pageFormat, Book book, JavaReportModel atBook, Component owner) {
        // 
        for (int i=0; allComps != null && i < allComps.size(); i++) {
            // Every key must be a String and every value a ContextObject, or these casts throw
            // ClassCastException.
            String aKey = (String) allComps.getKey(i);
            ContextObject value = (ContextObject) allComps.getValue(i);
            String cellName = value.key;
            // Only a cell with this key that also holds a
            // ContentTransactionGanttChartTableViewProvider is expanded; other cells are left for
            // the second pass.
            if ( cellName.equals("TRANSACTION_GRAPH_VIEW") &&
                 value.value instanceof ContentTransactionGanttChartTableViewProvider ) {
                ContentTransactionGanttChartTableViewProvider comp =
                    (ContentTransactionGanttChartTableViewProvider) value.value;
                Map map = comp.getGraphContextMap();
                if ( map != null ) {
                    Iterator iter = map.keySet().iterator();
                    while ( iter != null && iter.hasNext() ) {
                        Object key = iter.next();
                        Object kv = map.get(key);
                        // Each graph-context entry is inserted into allComps itself just before the cell,
                        // so the second loop renders it as well and the caller's map is changed in
                        // place. The casts below require every inserted key to be a String and
                        // every value a ContextObject.
                        allComps.insertElementAt(i, key, kv);
                        // The insert shifts the transaction cell one place right, and this keeps i
                        // on it. The next entry therefore also goes just before the cell, and the
                        // entries keep the map's iteration order. The outer loop's increment then
                        // steps past the cell.
                        i++;
                    }
                }
           }
        }
        //
        for (int i=0; allComps != null && i < allComps.size(); i++) {
            // Reads the map again by index, now including any inserted graph context entries.
            String aKey = (String) allComps.getKey(i);
            ContextObject value = (ContextObject) allComps.getValue(i);
            //
            Object output = createReportFor(aKey, value, pageFormat, firToPageWidth, atBook, owner);
            // Example: the cells TABLE, TABLE, CHART, TABLE give the pages of one model holding
            // both tables, then the chart pages, and after the loop the pages of a model holding
            // the last table.
            if ( output instanceof Pageable ) {
                if ( atBook != null ) {
                    JavaReportPrinter gp = new JavaReportPrinter();
                    gp.setIconZoomable(false);
                    gp.setPageFormat(pageFormat);
                    Pageable compPages = gp.getPageable(atBook, 4);
                    appendPages(book, compPages);
                }
                // Once the pending model has been paged it is dropped, so the next model cell
                // starts a fresh model.
                atBook = null;
                Pageable pageable = (Pageable) output;
                appendPages(book, pageable);
            }
            else if ( output instanceof JavaReportModel ) {
               // Keeps the returned model as pending. A null result, for an unrecognized key,
               // leaves the pending model unchanged.
               atBook = (JavaReportModel) output;
            }
        }
        // print the remaining pages
        if ( atBook != null ) {
            // Pages whatever model is left after the last cell, including a heading model on its
            // own when the map is empty.
            JavaReportPrinter gp = new JavaReportPrinter();
            gp.setIconZoomable(false);
            gp.setPageFormat(pageFormat);
            Pageable compPages = gp.getPageable(atBook, 4);
            appendPages(book, compPages);
        }
        // Numbers pages 1 to n across the whole book, replacing any numbering the individual
        // pageables had.
        for (int page=0; book != null && page < book.getNumberOfPages(); page++) {
            AbstractReportPage aPage = (AbstractReportPage) book.getPrintable(page);
            aPage.setPageNumber(page + 1);
        }
        return book;
    }

    /**
     * Copies every page of pageable to the end of book, each with its own PageFormat. A null or
     * empty pageable adds nothing.
     */
    public void appendPages(Book book, Pageable pageable) {
        AbstractReportPage[] pages = null;
        for (int x=0; pageable != null && x < pageable.getNumberOfPages(); x++) {
           // The array is sized from the first call to getNumberOfPages and is created only when
           // there is at least one page.
           if ( pages == null )
               pages = new AbstractReportPage[pageable.getNumberOfPages()];
           pages[x] = (AbstractReportPage) pageable.getPrintable(x);
        }
        for (int x=0; pages != null && x < pages.length; x++) {
            AbstractReportPage page = pages[x];
            PageFormat pf = page.getPageFormat();
            book.append(page, pf);
        }
    }

    /**
     * Picks the renderer from value.key. Table, graph tree table and component view cells return a
     * JavaReportModel built on atBook. Chart, form, flow graph, tree graph, portal, text,
     * transaction view and managed entity transaction cells return a Pageable. Any other key
     * returns null.
     */
    public Object createReportFor(String cellTitle, ContextObject value, PageFormat pageFormat, boolean fitToPageWidth, JavaReportModel atBook, Component owner) {
        Object pages = null;
        // value and its key must be non-null, because the key is compared with equals.
        String cellName = value.key;
        //********************************
        // TABLE_CELL
        //********************************
        if ( cellName.equals("TABLE_CELL") ) {
            // The three table keys share one path; value.value must be a JTable.
            pages = getCellOutput(fitToPageWidth, pageFormat, value, atBook);
        }
        //********************************
        // EXP_TABLE_CELL
        //********************************
        else if ( cellName.equals("EXP_TABLE_CELL") ) {
            pages = getCellOutput(fitToPageWidth, pageFormat, value, atBook);
        }
        //********************************
        // EXPANDABLE_TREE_TABLE_CELL
        //********************************
        else if ( cellName.equals("EXPANDABLE_TREE_TABLE_CELL") ) {
            pages = getCellOutput(fitToPageWidth, pageFormat, value, atBook);
        }
        //********************************
        // CHART_CELL
        //********************************
        else if ( cellName.equals("CHART_CELL") ) {
            // Captures the chart as a single image page, ignoring pageFormat and the pending
            // model.
            pages = getPageForChart((JComponent) value.value);    
        }
        //********************************
        // FORM_CELL
        //********************************
        else if ( cellName.equals("FORM_CELL") ) {
            // Prints the component itself with the given page format; the same pattern repeats for
            // the graph, portal and transaction keys below.
            JavaComponentPrinter compPrinter = new JavaComponentPrinter();
            compPrinter.setPageFormat(pageFormat);
            Component comp = (Component) value.value;
            pages = compPrinter.getPageable(comp, 4);
        }
        //********************************
        // GRAPH_TREE_TABLE_CELL
        //********************************
        else if ( cellName.equals("GRAPH_TREE_TABLE_CELL") ) {
            // Captured as an image into the pending model, so it flows on the same pages as
            // neighbouring tables.
            pages = getPagesFromComponent(cellTitle, (JComponent) value.value, pageFormat, atBook);
        }
        //**************************************
        // FLOWGRAPH_CELL
        //**************************************
        else if ( cellName.equals("FLOWGRAPH_CELL") ) {
            JavaComponentPrinter compPrinter = new JavaComponentPrinter();
            compPrinter.setPageFormat(pageFormat);
            Component comp = (Component) value.value;
            pages = compPrinter.getPageable(comp, 4);
        }
        //********************************
        // TREE_GRAPH_CELL
        //********************************
        else if ( cellName.equals("TREE_GRAPH_CELL") ) {
            JavaComponentPrinter compPrinter = new JavaComponentPrinter();
            compPrinter.setPageFormat(pageFormat);
            Component comp = (Component) value.value;
            pages = compPrinter.getPageable(comp, 4);
        }
        //********************************
        // COMPONENT_VIEW_CELL
        //********************************
        else if ( cellName.equals("COMPONENT_VIEW_CELL") ) {
            pages = getPagesFromComponent(cellTitle, (JComponent) value.value, pageFormat, atBook);
        }
        //********************************
        // EXP_TREE_GRAPH_CELL
        //********************************
        else if ( cellName.equals("EXP_TREE_GRAPH_CELL") ) {
            JavaComponentPrinter compPrinter = new JavaComponentPrinter();
            compPrinter.setPageFormat(pageFormat);
            Component comp = (Component) value.value;
            pages = compPrinter.getPageable(comp, 4);
        }
        //********************************
        // PORTAL_CELL
        //********************************
        else if ( cellName.equals("PORTAL_CELL") ) {
            JavaComponentPrinter compPrinter = new JavaComponentPrinter();
            compPrinter.setPageFormat(pageFormat);
            Component comp = (Component) value.value;
            pages = compPrinter.getPageable(comp, 4);
        }
        //********************************
        // TEXT_CELL
        //********************************
        else if ( cellName.equals("TEXT_CELL") ) {
            Container comp = (Container) value.value;
            // Looks for a JTextPane inside the container and prints its document. The Class is
            // loaded by name on first use and cached in jTextPaneClass.
            JTextComponent textPane = (JTextComponent) GuiUtil.findComponent(comp, ((jTextPaneClass != null) ? jTextPaneClass : (jTextPaneClass = classForName("javax.swing.JTextPane"))));
            //
            JavaDocumentPrinter docPrinter = new JavaDocumentPrinter();
            pages = docPrinter.getPageable(textPane, 4);
        }
        //********************************
        // TRANSACTION_VIEW_CELL
        //********************************
        else if ( cellName.equals("TRANSACTION_VIEW_CELL") ) {
            JavaComponentPrinter compPrinter = new JavaComponentPrinter();
            compPrinter.setPageFormat(pageFormat);
            Component comp = (Component) value.value;
            pages = compPrinter.getPageable(comp, 4);
        }
        //********************************
        // MANAGED_ENTITY_TRANSACTION_CELL
        //********************************
        else if ( cellName.equals("MANAGED_ENTITY_TRANSACTION_CELL") ) {
            JavaComponentPrinter compPrinter = new JavaComponentPrinter();
            compPrinter.setPageFormat(pageFormat);
            Component comp = (Component) value.value;
            pages = compPrinter.getPageable(comp, 4);
        }
        // Null when value.key matched none of the names above.
        return pages;
    }

    /**
     * Adds a table block to atBook, or to a new model when atBook is null, and returns that model.
     * For leftLabel "Threads" and rightLabel "12 rows" the heading reads "Threads" followed by "
     * (12 rows)" in 10pt plain, then a newline and the table.
     */
    public JavaReportModel getCellOutput(boolean fitToPageWidth, PageFormat pageFormat, ContextObject value, JavaReportModel atBook) {
        Font headerFont = UiConstants.HEADER_FONT;
        Color headerForeground = UiConstants.HEADER_FOREGROUND;
        Color headerBackground = SystemColor.white;
        boolean underlined = false;
        //
        boolean fitSmallerTableToPageWidth = true;
        //
        JTable table = (JTable) value.value;
        String leftLabel = value.leftLabel;
        String rightLabel = value.rightLabel;
        //
        String cellLabel = leftLabel;
        String rowCountLabel = rightLabel;
    
        // Reusing the caller's model keeps consecutive tables in one flow, with a newline between
        // blocks.
        JavaReportModel model = atBook;
        if ( model == null ) {
            model = new JavaReportModel();
        }
        else {
            // make a newline from the previous component
            model.append("\n");
        }
        // A single space keeps a heading element even when the cell has no label.
        if ( cellLabel == null )
            cellLabel = " ";
        AtStringElement headerElement = new AtStringElement(cellLabel, headerFont, headerForeground, headerBackground, underlined);
        model.append(headerElement);
        // The count is skipped when rightLabel is null or empty.
        if ( rowCountLabel != null && !rowCountLabel.equals("") ) {
            Font rowLabelFont = headerFont.deriveFont(Font.PLAIN, 10.0f);
            AtStringElement countElement = new AtStringElement("  (" + rowCountLabel + ")", rowLabelFont, headerForeground, headerBackground, underlined);
            model.append(countElement);
        }
        model.append("\n");
        model.append(table, fitToPageWidth, fitSmallerTableToPageWidth, true, true, true, true);
        return model;
    }
    
    /**
     * Paints the TitledChartPane that is chart, or that encloses it, at its current size into an
     * image and returns a one-page Pageable sized to fit that image. It returns null when no such
     * pane is found.
     */
    private Pageable getPageForChart(JComponent  chart) {
        TitledChartPane chartPane = null;
        // Otherwise the nearest TitledChartPane ancestor is used, with its Class cached lazily in
        // titledChartPaneClass.
        if ( chart instanceof TitledChartPane ) {
            chartPane = (TitledChartPane) chart;
        }
        else {
            chartPane = (TitledChartPane) GuiUtil.getParentForComponent(chart, (titledChartPaneClass != null) ? titledChartPaneClass : (titledChartPaneClass = classForName("com.renvolin.admin.client.TitledChartPane")));
        }
        Image img = null;
        if ( chartPane != null ) {
           int compW = chartPane.getWidth();
           int compH = chartPane.getHeight();
           // The pane must have a positive width and height, since BufferedImage rejects zero
           // sizes.
           BufferedImage bi = new BufferedImage(compW, compH, BufferedImage.TYPE_INT_ARGB);
           Graphics2D g = bi.createGraphics();
           g.clearRect(0, 0, compW, compH);
           chartPane.setDoubleBuffered(true);
           chartPane.paintAll(g);
           img = bi;
           chartPane.setDoubleBuffered(false);
        }
        Pageable pages = null;
        if ( img != null ) {
            int imageableX = 72;
            int imageableY = 72;
            int imgw = img.getWidth(null);
            int imgh = img.getHeight(null);
            Paper paper = new Paper();
            // The paper is the image plus a 72-unit border on each side: a 400 by 300 image gives
            // 544 by 444 paper, imageable at 72,72.
            paper.setSize(imgw + (2 * imageableX), imgh + (2 * imageableY));
            paper.setImageableArea(imageableX, imageableY, imgw, imgh);
            PageFormat pf = new PageFormat();
            pf.setPaper(paper);
            //
            JavaReportPrinter reportPrinter = new JavaReportPrinter();
            reportPrinter.setIconZoomable(false);
            reportPrinter.setPageFormat(pf);
            JavaReportModel reportModel = new JavaReportModel();
            reportModel.append(new AtIconElement(img));
            // Prints with the one-argument getPageable, unlike the other cells here.
            pages = reportPrinter.getPageable(reportModel);
        }
        return pages;
    }

    /**
     * Captures comp as one image and appends it to atBook, or to a new model, which is then
     * returned. A component that contains an AbstractChartView is rendered through its
     * ChartHolderPane's chart, with cellTitle drawn above it. Any other component is reshaped to
     * the page width and painted on white.
     */
    public JavaReportModel getPagesFromComponent(String cellTitle, JComponent comp, PageFormat pageFormat, JavaReportModel atBook) {
        //
        PageFormat clonedPf = pageFormat;
        JavaReportModel model = atBook;
        if ( model == null ) {
            model = new JavaReportModel();
        }
        else {
            // make a newline from the previous component
            model.append(AtElement.NEWLINE);
        }
        // The image is as wide as the imageable width; with the default landscape format that is
        // 772, and the height cap is 552.
        int maxw = (int) clonedPf.getImageableWidth();
        int maxh = (int) clonedPf.getImageableHeight();
        //
        maxh = (comp.getPreferredSize().height >= maxh)
            ? maxh
            : comp.getPreferredSize().height;
        // The height is the preferred height capped at the imageable height, so a preferred 300
        // gives 300 and a preferred 900 gives 552. A zero or negative result becomes 20.
        if ( maxh <= 0 )
            maxh = 20;
        //
        // component size
        int orgw = comp.getWidth();
        int orgh = comp.getHeight();
        //
        BufferedImage chartImage = null;
        // Searches the whole subtree (the true flag) for a chart; its Class is cached in
        // abstractChartViewClass on first use.
        AbstractChartView chart = (AbstractChartView) GuiUtil.findComponent(comp, (abstractChartViewClass != null) ? abstractChartViewClass : (abstractChartViewClass = classForName("com.renvolin.admin.client.customchart.view.AbstractChartView")), true);
        if ( chart != null ) {
            ChartHolderPane chartPane = (ChartHolderPane) GuiUtil.findComponent(comp, (chartHolderPaneClass != null) ? chartHolderPaneClass : (chartHolderPaneClass = classForName("com.renvolin.admin.client.ChartHolderPane")), true);
            if ( chartPane != null ) {
                ContentChartViewProvider chartProvider = chartPane.getChartViewProvider();
                // The holder's provider supplies the chart to render; a ChartHolderPane whose
                // provider is null would throw here.
                chart = chartProvider.getChart();
                //
                Dimension orgSize = new Dimension(chart.getSize());
                Dimension orgPrefSize = new Dimension(chart.getPreferredSize());
                Insets orgInsets = chart.getInsets();
                // A separate copy is kept, since the chart's insets are replaced below and must be
                // restored afterwards.
                Insets copyInsets = new Insets(orgInsets.top, orgInsets.left, orgInsets.bottom, orgInsets.right);
                //
                ContentCellDragLabel cellLabelComp = (ContentCellDragLabel) GuiUtil.findComponent(comp, (contentCellDragLabelClass != null) ? contentCellDragLabelClass : (contentCellDragLabelClass = classForName("com.renvolin.admin.customview.ContentCellDragLabel")), true);
                Font labelFont = cellLabelComp.getFont();
                Color labelColor = cellLabelComp.getForeground();
                FontMetrics fm = cellLabelComp.getFontMetrics(labelFont);
                int labelHeight = fm.getHeight();
                int descent = fm.getDescent();
                //
                Insets tempInsets = new Insets(orgInsets.top + (labelHeight + descent),
                                               orgInsets.left,
                                               orgInsets.bottom,
                                               orgInsets.right);
                //
                chartImage = new BufferedImage(maxw, maxh + (labelHeight + descent), BufferedImage.TYPE_INT_ARGB);
                Graphics2D chartG = (Graphics2D) chartImage.getGraphics();
                //
                chart.setInsets(tempInsets);
                // The extra top inset of labelHeight + descent leaves a band above the chart for
                // the title; the size matches the image so the chart fills it.
                chart.setSize(new Dimension(maxw, maxh + (labelHeight + descent)));
                chart.setPreferredSize(new Dimension(maxw, maxh + (labelHeight + descent)));
                //
                chart.refreshUI();
                // refreshUI is called first so the chart lays itself out for the temporary size
                // before it is painted.
                chart.paintComponent(chartG);
                //
                chartG.setColor(labelColor);
                chartG.setFont(labelFont);
                // The baseline sits at three quarters of the label height using integer division:
                // a height of 16 gives y = 12.
                chartG.drawString(cellTitle, 0, (labelHeight / 4) * 3);
                //
                chartG.setColor(UiConstants.BLUE_BACKGROUND);
                // Frames the chart area below the title band, two units short of the image size on
                // each axis.
                chartG.drawRect(0, labelHeight + descent, maxw - 2, maxh - 2);
                //
                chart.setInsets(copyInsets);
                // The chart's insets, size and preferred size are put back so the live view is
                // unchanged.
                chart.setSize(orgSize);
                chart.setPreferredSize(orgPrefSize);
                //
            }
        }
        else {
            // Forces the component to the page-width size so paintAll draws it at the size it gets
            // in the report.
            comp.reshape(0, 0, maxw, maxh);
            comp.invalidate();
            comp.revalidate();
            comp.repaint();
            //
            chartImage = new BufferedImage(maxw, maxh, BufferedImage.TYPE_INT_RGB);
            Graphics2D chartG = (Graphics2D) chartImage.getGraphics();
            chartG.setColor(SystemColor.white);
            // The white fill shows through wherever the component does not paint.
            chartG.fillRect(0, 0, maxw, maxh);
            comp.paintAll(chartG);
        }
        ImageIcon chartIcon = new ImageIcon(chartImage);
        // The image goes into the model as an icon, so the report printer flows it with the
        // surrounding text.
        model.append(chartIcon);
        //
        comp.setSize(orgw, orgh);
        // Puts back the saved size and also sets it as the preferred size, so layout uses it from
        // now on.
        comp.setPreferredSize(new Dimension(orgw, orgh));
        comp.invalidate();
        return model;
    }

    /**
     * Builds a page format for any MediaSize at 72 units per inch. A width of 8.5 inches gives 612
     * units, and a margin of 36 leaves 540 imageable; margins are in the same units and apply to
     * both sides.
     */
    public final PageFormat getMediaPageFormat(MediaSize mediaSize, int orientation, float marginX, float marginY) {
        //
        float pixelPerInch = 72;
        float paperWidthInch = mediaSize.getX(MediaSize.INCH);
        float paperHeightInch = mediaSize.getY(MediaSize.INCH);
        //
        float paperWidthPixels = paperWidthInch * pixelPerInch;
        float paperHeightPixels = paperHeightInch * pixelPerInch;
        float paperImageableWidth = paperWidthPixels - 2 * marginX;
        float paperImageableHeight = paperHeightPixels - 2 * marginY;
        //
        Paper paper = new Paper();
        paper.setSize(paperWidthPixels, paperHeightPixels);
        paper.setImageableArea(marginX, marginY, paperImageableWidth, paperImageableHeight);
        //
        PageFormat pf = new PageFormat();
        pf.setPaper(paper);
        // orientation should be one of the PageFormat constants; LANDSCAPE swaps the imageable
        // axes that callers see.
        pf.setOrientation(orientation);
        return pf;
    }
    
    /**
     * Returns null only when both labels are null. Otherwise the text is leftLabel followed by the
     * parenthesised rightLabel, with either part left empty: "Orders" and null give "Orders ()".
     */
    public String getHeaderText(String leftLabel, String rightLabel, PageFormat pf) {
        if ( leftLabel == null && rightLabel == null )
            return null;
        StringBuffer buf = new StringBuffer("");
        if ( leftLabel != null )
            buf.append(leftLabel);
        //
        buf.append(" (");
        //
        if ( rightLabel != null )
            buf.append(rightLabel);
        buf.append(")");
        //
        String header = buf.toString();
        return header;
    }
    
//********************************
// create pages by rendering images
//********************************
    protected Pageable createPagesFromImage(Component comp, PageFormat pageFormat, Component owner) {
        //
        BufferedImage compImage = createComponentImage(comp, owner);
        // Captures comp as one image and lets AtPrintUtil split it across pages of pageFormat; a
        // null image gives null.
        Pageable pages = null;
        if ( compImage != null )
            pages = AtPrintUtil.createPagesFromImage(compImage, 1, 4, pageFormat, null, 1.0);
        return pages;
    }

    /**
     * Lays the component out in a temporary frame, paints it into an RGB image the size of form,
     * and disposes the frame before returning.
     */
    protected BufferedImage createComponentImage(Component form, Component owner) {
        //
        JFrame tempCompFrame = null;
        JPanel tempTopPane = null;
        //
        if ( tempCompFrame == null ) {
           // UI hack to create the image from the component
           tempCompFrame = new JFrame();
           tempCompFrame.setTitle(PDF_GENERATION_MESSAGE);
           Container c = tempCompFrame.getContentPane();
           c.setLayout(new GridBagLayout());
           tempTopPane = new JPanel(new GridBagLayout());
           c.add(tempTopPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                             GridBagConstraints.NORTH,
                                             GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0));
        }
        Component view = form;
        // A FlowGraphView is rebuilt from its cell metadata and enclosing GuiContentView, so the
        // copy, not the live view, goes into the scroller; a Swing component has only one parent.
        if ( form instanceof FlowGraphView ) {
            FlowGraphView flowGraphView = (FlowGraphView) form;
            ContentCell cell = flowGraphView.getCellMetdata();
            GuiContentView cvComp = (GuiContentView) GuiUtil.getParentForComponent(flowGraphView, (guiContentViewClass != null) ? guiContentViewClass : (guiContentViewClass = classForName("com.renvolin.admin.client.GuiContentView")));
            if ( cvComp != null && cell != null ) {
               view = new FlowGraphView(cell, cvComp);
            }
            else if ( owner instanceof GuiComparisonView ) {
                GuiComparisonView comparisonView = (GuiComparisonView) owner;
                int viewIndex = comparisonView.getIndexForViewComponent(form);
                if ( viewIndex >= 0 ) {
                        cvComp = comparisonView.getGuiContentViewForViewIndex(viewIndex);
                        view = new FlowGraphView(cell, cvComp);
                }
            }
        }
        // Any non-zero frame size works; the image is sized from form's own width and height.
        tempCompFrame.setSize(500, 500);
        JScrollPane scroller = new JScrollPane(view);
        tempTopPane.removeAll();
        tempTopPane.add(scroller,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                              GridBagConstraints.NORTH,
                                              GridBagConstraints.BOTH,
                                              new Insets(0, 0, 0, 0), 0, 0));
        tempTopPane.invalidate();
        tempTopPane.validate();
        tempTopPane.updateUI();
        scroller.invalidate();
        scroller.validate();
        scroller.updateUI();
        tempCompFrame.validate();
        // Centering puts the temporary frame over the owner, and toBack then keeps it behind.
        if ( owner != null && owner instanceof Container ) {
               GuiUtil.centerOnContainer((Container) owner, tempCompFrame);
        }    
        tempCompFrame.setVisible(true);
        tempCompFrame.toBack();
        //
        int w = form.getWidth();
        int h = form.getHeight();
        // The copy takes the original's size and zoom, passed to the view, its graph and its
        // layout, so the image matches what is on screen.
        if ( form instanceof FlowGraphView && view != null ) {
            FlowGraphView flowGraphView = (FlowGraphView) view;
            flowGraphView.setSize(w, h);
            FlowGraphView currView = (FlowGraphView) form;
            float zoom = currView.getZoom();
            flowGraphView.setZoom(zoom);
            ((JPulseJGraph) flowGraphView.getChart()).setZoom(zoom);
            ((GridGraphLayout) flowGraphView.getChart().getChartLayout()).setZoom(zoom);
            flowGraphView.getChart().doLayout();
            flowGraphView.validate();
        }
        // The image uses form's current size, so form must already be laid out with a positive
        // width and height.
        BufferedImage bufImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D imgGraphics = bufImage.createGraphics();
        view.paintAll(imgGraphics);
        // Empties the scroller before the frame is disposed.
        scroller.removeAll();
        //
        tempCompFrame.setVisible(false);
        tempCompFrame.dispose();
        return bufImage;
    }
    /**
     * Class objects cached lazily: each is filled by the conditional expression at its call site,
     * which calls classForName the first time.
     */
    static Class jTextPaneClass;
    static Class titledChartPaneClass;
    static Class abstractChartViewClass;
    static Class chartHolderPaneClass;
    static Class contentCellDragLabelClass;
    static Class guiContentViewClass;
    /**
     * Loads a class by name for the cached fields above.
     */
    static Class classForName(String className) {
        try {
             return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
             // A missing class becomes a NoClassDefFoundError that keeps the
             // ClassNotFoundException as its cause.
             throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
