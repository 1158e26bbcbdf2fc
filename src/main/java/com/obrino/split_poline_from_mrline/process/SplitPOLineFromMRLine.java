/*
 * Splits a purchase order line from the receipt line the process runs on. It reads the order line
 * referenced by that receipt line and reactivates the order, which must be completed. It then adds
 * a copy of the line with the entered quantity and price, and completes the order again. prepare
 * fills the fields that doIt and createPurchaseOrderLine then read.
 */
package com.obrino.split_poline_from_mrline.process;

import java.math.BigDecimal;
import java.util.logging.Level;

import org.compiere.model.MOrder;
import org.compiere.model.MOrderLine;
import org.compiere.model.PO;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.process.SvrProcess;
import org.compiere.util.AdempiereSystemError;
import org.compiere.util.DB;
import org.compiere.util.Env;

public class SplitPOLineFromMRLine extends SvrProcess {

	private BigDecimal qty = Env.ZERO;
	private	BigDecimal cost = Env.ZERO;
	
	private boolean linkToSoli = false; 
	
	@Override
	protected void prepare() {
		ProcessInfoParameter[] para = getParameter();
		for (int i = 0; i < para.length; i++)
		{
			String name = para[i].getParameterName();
			// A null parameter falls through the empty branch, so its field keeps its default; for
			// example, a missing QtyEntered stays zero and doIt then changes nothing.
			if (para[i].getParameter() == null);
				else if (name.equals("QtyEntered"))
					qty = para[i].getParameterAsBigDecimal();
				else if (name.equals("PriceEntered"))
					cost = para[i].getParameterAsBigDecimal();
				else if (name.equals("LinkToSOLI"))
					linkToSoli = para[i].getParameter().equals("Y");
				else
					log.log(Level.SEVERE, "Unknown Parameter: " + name);
		}

	}

	@Override
	protected String doIt() throws Exception {
		String splitPoliDescr = null;
		String sql = "select C_OrderLine_ID from M_InOutLine where M_InOutLine_ID=?";
		int C_OrderLine_ID = DB.getSQLValue(get_TrxName(), sql, getRecord_ID());
		
		// With no linked order line (a result of zero or less) or a quantity of zero or less,
		// nothing is touched and the process returns null.
		if(C_OrderLine_ID > 0 && qty.compareTo(Env.ZERO)> 0) {
			MOrderLine poliToSplit = new MOrderLine(getCtx(),C_OrderLine_ID,get_TrxName());
			MOrder order = poliToSplit.getParent();
			if(MOrder.DOCSTATUS_Completed.equals(order.getDocStatus())) {
				//re-activate the completed order so a line can be added
				if(! order.processIt(MOrder.ACTION_ReActivate))
					throw new AdempiereSystemError("Could not re-active OrderLine");
				order.saveEx();
			} else
				throw new AdempiereSystemError("Order is not completed");
		
			MOrderLine splitPoli = createPurchaseOrderLine(poliToSplit);
			splitPoliDescr = "Create line: " + splitPoli.getLine();
			log.fine(splitPoliDescr);
			
			//re-complete order
			if(!order.processIt(MOrder.DOCACTION_Complete))
				throw new AdempiereSystemError("Could not Complete Order");
			order.saveEx();
			
		}
		
		return splitPoliDescr;
	}

	private MOrderLine createPurchaseOrderLine(MOrderLine poliToSplit) throws Exception {
		
		MOrderLine poli = new MOrderLine(poliToSplit.getParent());
		
		// All columns are copied from the source line first, so only the values set below differ
		// from it.
		PO.copyValues(poliToSplit, poli);
		
		//set overridden values
		poli.setPrice(cost);
		poli.setQty(qty);
		
		//reset values that should be determined
		poli.setLine(0);
		// The new line starts with no delivered, invoiced, lost or reserved quantity, and its
		// ordered quantity is the entered qty.
		poli.setQtyDelivered(Env.ZERO);
		poli.setQtyInvoiced(Env.ZERO);
		poli.setQtyLostSales(Env.ZERO);
		poli.setQtyOrdered(qty);
		poli.setQtyReserved(Env.ZERO);
		poli.setDescription("Created as split from line: " + poliToSplit.getLine());
		// Unless LinkToSOLI was "Y", the copied sales order line reference is cleared.
		if(!linkToSoli)
			poli.setRef_OrderLine_ID(0);
		poli.saveEx();
		
		return poli;
	}

	
	
}
