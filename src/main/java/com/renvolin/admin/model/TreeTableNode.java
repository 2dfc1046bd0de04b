/*
 * A tree node whose user object is its row's node data; column reads and writes are forwarded to
 * that row.
 */
package com.renvolin.admin.model;

import com.renvolin.admin.client.UiTreeNode;

public class TreeTableNode extends UiTreeNode {

   protected TreeTableRowData rowData;

   public TreeTableNode() {
      super();
   }

   public TreeTableNode(TreeTableRowData rowData) {
      super(rowData.getNodeData());
      this.rowData = rowData;
   }

   public TreeTableRowData getRowData () {
      return rowData;
   }

   public void setRowData(TreeTableRowData rowData) {
      this.rowData = rowData;
      setUserObject(rowData.getNodeData());
   }

   public Object getValueAt(int column) {
      // After the no-arg constructor rowData is null until setRowData runs, so this throws
      // NullPointerException before then.
      return rowData.getValueAt(column);
   }

   public void setValueAt(ProcessData cellValue, int column) {
      rowData.setValueAt(cellValue, column);
   }

   public String getXml() {
      return null;
   }

   public void setXml(String xml) {

   }
}
