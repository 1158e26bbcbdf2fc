// Stands in for ADempiere's SvrProcess, and in main for its host.
package org.compiere.process;

import java.util.Properties;

import org.compiere.util.CLogger;
import org.compiere.util.DB;

public abstract class SvrProcess {

	protected CLogger log = CLogger.getCLogger(getClass());
	private int record_ID;
	private ProcessInfoParameter[] parameters;

	protected abstract void prepare();

	protected abstract String doIt() throws Exception;

	protected ProcessInfoParameter[] getParameter() {
		return parameters;
	}

	protected int getRecord_ID() {
		return record_ID;
	}

	public String get_TrxName() {
		return null;
	}

	public Properties getCtx() {
		// Returns a new empty Properties on each call; ADempiere gives the process's context.
		return new Properties();
	}

	public static void main(String[] args) throws Exception {
		SvrProcess process = (SvrProcess)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		process.record_ID = Integer.parseInt(args[1]);
		process.parameters = new ProcessInfoParameter[args.length - 2];
		for (int i = 2; i < args.length; i++)
		{
			String[] para = args[i].split("=", 2);
			process.parameters[i - 2] = new ProcessInfoParameter(para[0], para[1], null, null, null);
		}
		process.prepare();
		try {
			System.out.println(process.doIt());
		} catch (Exception e) {
			System.out.println(e.getMessage());
			System.exit(1);
		}
		System.out.println(DB.records);
	}
}
