/*
 * Runs a GUI regression test. After the user confirms, they pick three directories with one file
 * chooser: one holding .xml view metadata, one holding .exp expected data, and an existing output
 * directory. A worker thread then expands every JTree in the owner's window. For each metadata
 * file it decodes the file through a server request, sets the time context to that file's range,
 * and selects the tree node carrying its node ID. It waits for a content view to be added, writes
 * that view's export data to an .act file, and compares it with the .exp file at the same list
 * index. Outcomes go into a timestamped report file and steps into a timestamped log file, both in
 * the output directory. A cancel from the progress dialog stops either loop.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.MultiThreadedProgressWindow;
import com.activetree.jswing.AtProgressDialog;
import com.activetree.jswing.common.ProgressStatusEvent;
import com.activetree.jswing.common.ProgressStatusListener;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;


public class RegressionAction implements java.awt.event.ActionListener, MenuItemOwner, java.io.Serializable {

	/**
	 * Resource texts are looked up once, when the class is initialised, and shared by all
	 * instances.
	 */
	private static final String REGRESSION = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.Regression");
	private static final String REGRESSION_TEST = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.RegressionTest");
	private static final String MESSAGE1 = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.Message1");
	private static final String MESSAGE2 = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.Message2");
	private static final String MESSAGE3 = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.Message3");

	private static final String XML_INPUT_DIR = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.XMLInputDirectory");
	private static final String DATA_INPUT_DIR = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.DataInputDirectory");
	private static final String DATA_OUTPUT_DIR = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.DataOutputDirectory");
	private static final String REGRESSION_STARTED = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.RegressionStarted");
	private static final String REGRESSION_MONITOR = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.RegressionMonitor");
	private static final String DONE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RegressionAction.Done");

	/**
	 * Parent for every dialog and the component whose window is searched for trees; it is set
	 * through setOwner.
	 */
	protected Component owner;

	public void actionPerformed(java.awt.event.ActionEvent evt) {

		String fileSep = System.getProperty("file.separator");

		// Only the first custom option (Yes) maps to YES_OPTION; choosing No or closing the dialog
		// (CLOSED_OPTION, -1) ends the action.
		int answer = JOptionPane.showOptionDialog(owner, MESSAGE1 + " \n" + MESSAGE2, REGRESSION_TEST, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{UiConstants.YES, UiConstants.NO}, null);
		if (answer != JOptionPane.YES_OPTION) {
			return;
		}

		// select xml input directory
		JFileChooser fc = new JFileChooser(".");
		// The same chooser serves all three picks, so each later dialog opens at the chooser's
		// current directory instead of at ".".
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		answer = fc.showDialog(owner, XML_INPUT_DIR);
		if (answer != JFileChooser.APPROVE_OPTION) {
			return;
		}

		// check input
		File xmlDirFile = fc.getSelectedFile();
		File dir = xmlDirFile;
		ArrayList xmlFiles = new ArrayList();
		// A missing directory leaves the list empty, which ends the action below. The suffix test
		// is case-sensitive, so "a.XML" is skipped. File.listFiles gives no ordering guarantee,
		// and that order later decides which .exp file is paired with which .xml file.
		if (dir.exists() == true) {
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile() == true) {
					String s = files[i].toString();
					if (s.endsWith(".xml") == true) {
						xmlFiles.add(files[i]);
					}
				}
			}
		}

		int metadataFileCount = xmlFiles.size();
		if (metadataFileCount <= 0) {
			GuiDebug.debug("WARNING: No XML files found in \"" + xmlDirFile + "\" for regression test.");
			return;
		}

		// select data input directory
		answer = fc.showDialog(owner, DATA_INPUT_DIR);
		if (answer != JFileChooser.APPROVE_OPTION) {
			return;
		}

		// check input
		File dataDirFile = fc.getSelectedFile();
		dir = dataDirFile;
		ArrayList dataFiles = new ArrayList();
		if (dir.exists() == true) {
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile() == true) {
					String s = files[i].toString();
					if (s.endsWith(".exp") == true) {
						dataFiles.add(files[i]);
					}
				}
			}
		}

		int dataFileCount = dataFiles.size();
		if (dataFileCount <= 0) {
			GuiDebug.debug("WARNING: No Input data files found in \"" + dataDirFile + "\" for regression test.");
			return;
		}

		// Unequal counts can still go ahead; metadata files with no .exp file at the same index
		// are reported as FAILED further down.
		if (metadataFileCount != dataFileCount) {


			// Of the three answers, only Yes continues; No and Cancel both abort.
			answer = JOptionPane.showConfirmDialog(owner, MESSAGE3, REGRESSION, JOptionPane.YES_NO_CANCEL_OPTION);
			if (answer != JOptionPane.YES_OPTION) {
				return;
			}
		}

		// select output directory
		answer = fc.showDialog(owner, DATA_OUTPUT_DIR);
		if (answer != JFileChooser.APPROVE_OPTION) {
			return;
		}

		// check output dir
		File outputDir = fc.getSelectedFile();
		// Only existence is checked; a directory that cannot be written surfaces later as an
		// exception inside the worker.
		if (outputDir.exists() == false) {
			JOptionPane.showMessageDialog(owner, "Output directory: \"" + outputDir + "\" - does not exist.");
			return;
		}

		Window window = GuiUtil.getWindowForComponent(owner);

		// Trees are gathered once, before the worker starts, and both worker loops iterate this
		// same vector.
		Vector allTrees = new Vector();
		GuiUtil.findAllByType(window, JTree.class, allTrees);

		String title = REGRESSION_STARTED;
		MultiThreadedProgressWindow pm = new MultiThreadedProgressWindow(REGRESSION_MONITOR, title, window, false, true, false);

		long logMillis = new java.util.Date().getTime();
		// The report file name gets its own, later timestamp, so the log and report names usually
		// carry different numbers.
		final String logFileName = outputDir + fileSep + "GUIregressionLog-" + logMillis + ".txt";
		Thread t =
				new Thread() {

					public void run() {
						PrintStream log = null;
						PrintStream reportStream = null;
						try {
							log = new PrintStream(new FileOutputStream(logFileName), false, "UTF-8");

							// Each tree gets an equal share of 99 percent, leaving 100 for the
							// final step; with 3 trees inc is 33.0 and the loop ends at 99.
							double inc = 0;
							if (allTrees.size() > 0) {
								inc = 99.0 / allTrees.size();
							}

							pm.setVisible(true);
							pm.setProgress(0);
							pm.setProgress("Starting..." + "\"" + title + "\"");

							AtProgressDialog pd = pm.getProgressWindow();

							// Cancel flag shared between the dialog's listener and this thread;
							// the worker reads it by polling at each loop step and while waiting.
							final KeyValue status = new KeyValue();
							status.value = new Boolean(false);

							pd.addProgressStatusListener(
									new ProgressStatusListener() {

										public void progressReported(ProgressStatusEvent atProgressStatusEvent) {
											// status 2: the user cancelled the progress dialog
											if (atProgressStatusEvent.getStatus() == 2) {
												status.value = new Boolean(true);
											}
										}
									});

							JLabel messageLabel = (JLabel) GuiUtil.findComponent(pd, JLabel.class);

							// One counter object, starting at zero, is handed to every
							// reloadAndExpandAll call, so whatever it records carries across
							// trees.
							KeyValue subtreeReqRef = new KeyValue();
							subtreeReqRef.value = new Integer(0);

							GuiTreeView gtv;
							double percentProgress = 0;
							JTree aTree;
							for (int i = 0; i < allTrees.size(); i++) {
								if (((Boolean) status.value).booleanValue() == true) {
									return;
								}

								aTree = (JTree) allTrees.get(i);
								String msg = "\"" + aTree.getName() + "\" expanding all...";
								log.println(msg);
								pm.setProgress(msg);

								// Only trees placed inside a GuiTreeView are expanded; other trees
								// still advance the progress by one share.
								gtv = (GuiTreeView) GuiUtil.getParentForComponent(aTree, GuiTreeView.class, false);
								if (gtv != null) {
									if (messageLabel != null) {
										msg = "Expanding all nodes on \"" + aTree.getName() + "\"...";
										log.println(msg);
										messageLabel.setText(msg);
									}

									// The current percent and the per-tree share are passed in so
									// progress can be reported within this tree's slice.
									gtv.reloadAndExpandAll(pm, percentProgress, inc, status, subtreeReqRef, log);
								}

								percentProgress += inc;
								pm.setProgress("\n");
								pm.setProgress((int) percentProgress);
							}

							// The time control is looked up in the main window, not in the owner's
							// window. The original range is only logged here.
							Window mainWindow = ReferenceHolder.getInstance().getMainWindow();
							TimeContextControl tcc = (TimeContextControl) GuiUtil.findComponent(mainWindow, TimeContextControl.class);
							tcc.getTimeContextModeItem();
							long et = tcc.getTimeContextData().getEndTime();
							Date orgEndTime = new Date(et);

							long st = tcc.getTimeContextData().getStartTime();
							Date orgStartTime = new Date(st);

							log.println("Original start and end time in metadata: (start=" + orgStartTime + ", end=" + orgEndTime + ")");

							// now do auto view selection
							if (messageLabel != null) {
								messageLabel.setText("Auto selecting views...");
							}

							int inputCount = xmlFiles.size();
							// inputCount cannot be zero, because the action returned earlier when
							// no .xml file was found; with 4 files inc is 24.75.
							inc = 99.0 / inputCount;
							percentProgress = 0;
							pm.setProgress(0);
							pm.setProgress("\n=====Auto selecting views=======");

							long millis = new java.util.Date().getTime();
							String reportFileName = outputDir + fileSep + "GUIregressionReport-" + millis + ".txt";
							File reportFile = new File(reportFileName);
							// Deleting and recreating makes sure the report starts empty.
							if (reportFile.exists() == true) {
								reportFile.delete();
							}
							reportFile.createNewFile();
							reportStream = new PrintStream(new FileOutputStream(reportFileName));

							for (int i = 0; i < xmlFiles.size(); i++) {
								if (((Boolean) status.value).booleanValue() == true) {
									return;
								}

								File aXmlMetadataFile = (File) xmlFiles.get(i);

								FileInputStream fis = new FileInputStream(aXmlMetadataFile);
								// The whole metadata file is read into one string before it is
								// sent for decoding.
								String xmlMetadata = GuiUtil.readStream(fis);
								fis.close();
								String msg = "Started..." + "\"" + aXmlMetadataFile.getCanonicalFile() + "\"";
								pm.setProgress(msg);
								log.println(msg);

								// The server decodes the XML into a ContentViewData, which is
								// taken from reply.data.
								HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "Decode Content View Data", xmlMetadata);
								HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), owner);
								ContentViewData cvd = (ContentViewData) reply.data;

								long endTime = cvd.getViewContext().getTimeContext().getEndTime();
								Date endDate = new Date(endTime);

								long startTime = cvd.getViewContext().getTimeContext().getStartTime();
								Date startDate = new Date(startTime);

								long timeFrameMillis = (endTime - startTime);
								// Integer division truncates: a 90,000 ms frame logs as 1 minute.
								long minutes = timeFrameMillis / (60 * 1000);

								log.println("timeFrame (mins)=" + new Long(minutes));

								// The interval mode is switched before both bounds are reset, and
								// the end time is reset before the start time.
								tcc.setIntervalContext(TimeContextControl.CONTEXT_END_TIME_IS_ANY);
								tcc.resetEndTime(endDate);
								tcc.resetStartTime(startDate);

								String viewMetadataName = cvd.getViewContext().getContentViewMetadataName();
								String nodeIdToFind = cvd.getViewContext().getNodeID();

								JTree treeFound = null;
								UiTreeNode foundNode = null;
								// The first tree whose node tree contains the ID wins; later trees
								// are not searched.
								for (int tree = 0; tree < allTrees.size(); tree++) {
									JTree aTree2 = (JTree) allTrees.get(tree);
									UiTreeNode root = (UiTreeNode) aTree2.getModel().getRoot();
									UiTreeNode treeNode = GuiUtil.findNodeByID(root, nodeIdToFind);

									if (treeNode != null) {
										treeFound = aTree2;
										foundNode = treeNode;
										break;
									}
								}

								if (foundNode == null) {
									reportStream.println(viewMetadataName + " - [ERROR - Node for view not found in navTree]");
								} else {
									TreeNode[] tnodes = foundNode.getPath();
									TreePath treePath = new TreePath(tnodes);
									// getRowForPath returns -1 when the path is not visible, for
									// example when an ancestor is collapsed; the earlier
									// expand-all pass exists to make rows findable.
									int rowForNode = treeFound.getRowForPath(treePath);
									if (rowForNode < 0) {
										reportStream.println(viewMetadataName + " - [ERROR - Row for node not found in navTree]");
									} else {
										final KeyValue cvAddDone = new KeyValue();
										cvAddDone.value = new Boolean(false);

										// add a listener
										GuiLayoutPane lp = (GuiLayoutPane) GuiUtil.findComponent(mainWindow, GuiLayoutPane.class, true);
										// The listener is registered before the row is selected,
										// so an add event fired by the selection is not missed.
										GuiLayoutPane.addGuiLayoutPaneListener(
												new GuiLayoutPaneListener() {

													public void layoutPaneChanged(GuiLayoutPaneEvent evt) {
														// change type 1: a content view was added
														if (evt.getChangeType() == 1) {
															cvAddDone.value = new Boolean(true);
														}
													}
												});

										// Selecting the row is what leads to a content view being
										// added; the loop below waits for change type 1.
										treeFound.setSelectionRow(rowForNode);
										treeFound.scrollRowToVisible(rowForNode);

										// wait until the selected view has been added to the layout pane
										while (true) {
											Thread.sleep(100);
											if (((Boolean) cvAddDone.value).booleanValue() == true) {
												break;
											}
											if (((Boolean) status.value).booleanValue() == true) {
												// Every layout pane listener is removed, not only
												// the one added above, both here and after a
												// successful wait.
												GuiLayoutPane.removeAllLayoutPaneListeners();
												return;
											}
										}

										GuiLayoutPane.removeAllLayoutPaneListeners();

										String targetViewPane = cvd.getViewContext().getTargetViewPaneName();
										// The first GuiContentView found under the view's target
										// pane supplies the export data.
										Component targetPane = GuiUtil.findComponentByBame(mainWindow, targetViewPane);
										Vector allCvs = new Vector();
										GuiUtil.findAllByType(targetPane, GuiContentView.class, allCvs);

										if (allCvs.isEmpty()) {
											reportStream.println(viewMetadataName + " - FAILED");
											continue;
										}
										GuiContentView guiCv = (GuiContentView) allCvs.get(0);
										String exportData = guiCv.getExportData();

										// The output file is named after the view metadata name;
										// an existing file with that name is replaced.
										String outputDataFileName = outputDir + fileSep + viewMetadataName + ".act";
										File outputDataFile = new File(outputDataFileName);
										if (outputDataFile.exists() == true) {
											outputDataFile.delete();
										}
										outputDataFile.createNewFile();
										PrintStream ps = new PrintStream(new FileOutputStream(outputDataFile));
										ps.print(exportData);
										ps.close();

										// Pairing is by index i into the two lists. This continue,
										// like the one above, skips the progress update, so the
										// bar can stay below 99 before it jumps to 100.
										if (i >= dataFiles.size()) {
											reportStream.println(viewMetadataName + " - FAILED");
											continue;
										}
										File expDataInputFile = (File) dataFiles.get(i);

										FileInputStream expIs = new FileInputStream(expDataInputFile);
										String inputData = GuiUtil.readStream(expIs);
										expIs.close();

										String outputData = exportData;
										// Exact string equality is required; if either side is
										// null the view counts as FAILED.
										if (inputData != null && outputData != null && inputData.equals(outputData) == true) {
											reportStream.println(viewMetadataName + " - OK");
										} else {
											reportStream.println(viewMetadataName + " - FAILED");
										}

										percentProgress += inc;
										pm.setProgress((int) percentProgress);

										pm.setProgress(viewMetadataName + " - DONE");
										log.println(viewMetadataName + " - DONE");
									}
								}
							}

							// Completion is forced to 100 whatever the accumulated percentage
							// reached.
							pm.setProgress(100);
							String msg = "Report saved at: " + "\"" + reportFileName + "\"";
							pm.setProgress(msg);
							log.println("Report saved at: " + "\"" + reportFileName + "\"");

							msg = DONE;
							pm.setProgress(msg);
							log.println(msg);

							reportStream.flush();
							reportStream.close();
							log.flush();
							log.close();
						} catch (OutOfMemoryError ex) {
							GuiDebug.debug(ex);
							GuiUtil.showMessageDialog(window, "Out of memory.", UiConstants.ERROR, JOptionPane.OK_OPTION);
						} catch (Throwable t) {
							GuiDebug.debug(t);
							GuiUtil.showMessageDialog(window, "Output error\n" + t.getMessage(), UiConstants.ERROR, JOptionPane.OK_OPTION);
						} finally {
							if (reportStream != null) {
								reportStream.close();
							}
							if (log != null) {
								log.close();
							}
						}
					}
				};

		// actionPerformed returns at once; all further work and reporting happen on this thread.
		t.start();
	}

	public void setOwner(Component owner) {
		this.owner = owner;
	}

	public Component getOwner() {
		return owner;
	}
}
