// Stands in for ADempiere's MOrder: processIt only sets DocStatus.
package org.compiere.model;

public class MOrder extends PO {

	public MOrder(int C_Order_ID) {
		super(C_Order_ID);
	}

	public String getDocStatus() {
		return (String)columns.get("DocStatus");
	}

	public boolean processIt(String action) {
		columns.put("DocStatus", action.equals("RE") ? "IP" : "CO");
		return true;
	}
}
