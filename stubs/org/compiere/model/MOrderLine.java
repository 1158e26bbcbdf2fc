// Stands in for ADempiere's MOrderLine: each setter stores one column.
package org.compiere.model;

import java.math.BigDecimal;
import java.util.Properties;

import org.compiere.util.DB;

public class MOrderLine extends PO {

	public MOrderLine(Properties ctx, int C_OrderLine_ID, String trxName) {
		// Ignores ctx and trxName; ADempiere loads within trxName.
		super(C_OrderLine_ID);
	}

	public MOrderLine(MOrder order) {
		super(0);
		columns.put("C_Order_ID", order.get_ID());
	}

	public MOrder getParent() {
		return new MOrder((Integer)columns.get("C_Order_ID"));
	}

	public int getLine() {
		// Throws when Line is unset, where ADempiere returns 0.
		return (Integer)columns.get("Line");
	}

	public void setLine(int Line) {
		columns.put("Line", Line);
	}

	public void setPrice(BigDecimal PriceEntered) {
		columns.put("PriceEntered", PriceEntered);
	}

	/**
	 * Unlike ADempiere, stores only QtyEntered, not QtyOrdered.
	 */
	public void setQty(BigDecimal QtyEntered) {
		columns.put("QtyEntered", QtyEntered);
	}

	public void setQtyDelivered(BigDecimal QtyDelivered) {
		columns.put("QtyDelivered", QtyDelivered);
	}

	public void setQtyInvoiced(BigDecimal QtyInvoiced) {
		columns.put("QtyInvoiced", QtyInvoiced);
	}

	public void setQtyLostSales(BigDecimal QtyLostSales) {
		columns.put("QtyLostSales", QtyLostSales);
	}

	public void setQtyOrdered(BigDecimal QtyOrdered) {
		columns.put("QtyOrdered", QtyOrdered);
	}

	public void setQtyReserved(BigDecimal QtyReserved) {
		columns.put("QtyReserved", QtyReserved);
	}

	public void setDescription(String Description) {
		columns.put("Description", Description);
	}

	public void setRef_OrderLine_ID(int Ref_OrderLine_ID) {
		columns.put("Ref_OrderLine_ID", Ref_OrderLine_ID);
	}

	@Override
	public void saveEx() {
		if (getLine() == 0)
			setLine(DB.records.values().stream()
				.filter(line -> columns.get("C_Order_ID").equals(line.get("C_Order_ID")))
				.mapToInt(line -> (Integer)line.get("Line")).max().orElse(0) + 10);
		super.saveEx();
	}
}
