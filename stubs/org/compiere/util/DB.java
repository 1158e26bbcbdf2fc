// Stands in for ADempiere's DB: all records in memory, by ID.
package org.compiere.util;

import java.util.Map;
import java.util.TreeMap;

public class DB {

	public static final Map<Integer, Map<String, Object>> records = new TreeMap<>(Map.of(
		1, new TreeMap<>(Map.of("DocStatus", "CO")),
		2, new TreeMap<>(Map.of("C_Order_ID", 1, "Line", 10, "QtyDelivered", 10, "Ref_OrderLine_ID", 7)),
		3, new TreeMap<>(Map.of("C_OrderLine_ID", 2)),
		4, new TreeMap<>(Map.of("DocStatus", "DR")),
		5, new TreeMap<>(Map.of("C_Order_ID", 4, "Line", 10)),
		6, new TreeMap<>(Map.of("C_OrderLine_ID", 5))));

	public static int getSQLValue(String trxName, String sql, int id) {
		// Runs no SQL, unlike ADempiere: reads the column named by its second word.
		Object value = records.getOrDefault(id, Map.of()).get(sql.split(" ")[1]);
		return value == null ? -1 : (Integer)value;
	}
}
