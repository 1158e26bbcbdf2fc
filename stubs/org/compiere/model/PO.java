// Stands in for ADempiere's PO: a record's columns, loaded from and saved to DB.
package org.compiere.model;

import java.util.Map;
import java.util.TreeMap;

import org.compiere.util.DB;

public class PO {

	protected Map<String, Object> columns = new TreeMap<>();
	private int id;

	public PO(int id) {
		this.id = id;
		if (id > 0)
			columns.putAll(DB.records.get(id));
	}

	public static void copyValues(PO from, PO to) {
		to.columns.putAll(from.columns);
	}

	public int get_ID() {
		return id;
	}

	public void saveEx() {
		if (id == 0)
			id = DB.records.size() + 1;
		DB.records.put(id, new TreeMap<>(columns));
	}
}
