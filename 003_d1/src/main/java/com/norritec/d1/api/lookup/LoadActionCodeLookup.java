/*
 * Declares the load action code lookup with seven named values and one is check per value.
 * initialize() fetches all seven by class and code into the shared constants holder.
 * LoadActionCodeLookup_Gen compares the held value against these constants, so the checks depend
 * on initialize() having run first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface LoadActionCodeLookup extends Lookup {

	public static class Constants {
		public LoadActionCodeLookup DISCONNECT;
		public LoadActionCodeLookup ARMED;
		public LoadActionCodeLookup OPEN;
		public LoadActionCodeLookup CONNECT;
		public LoadActionCodeLookup INITIATE_POWER_LIMITATION;
		public LoadActionCodeLookup CLOSED;
		public LoadActionCodeLookup UNKNOWN;
		/**
		 * Fills the seven fields in the order they are declared, each from its own four-character
		 * code. Until this runs every field is null, and a new value needs both a field here and a
		 * matching check.
		 */
		public void initialize() {
			DISCONNECT = (LoadActionCodeLookup) LookupHelper.getLookupInstance(LoadActionCodeLookup.class, "D1DC");
			ARMED = (LoadActionCodeLookup) LookupHelper.getLookupInstance(LoadActionCodeLookup.class, "D1AR");
			OPEN = (LoadActionCodeLookup) LookupHelper.getLookupInstance(LoadActionCodeLookup.class, "D1OP");
			CONNECT = (LoadActionCodeLookup) LookupHelper.getLookupInstance(LoadActionCodeLookup.class, "D1CN");
			INITIATE_POWER_LIMITATION = (LoadActionCodeLookup) LookupHelper.getLookupInstance(LoadActionCodeLookup.class, "D1PL");
			CLOSED = (LoadActionCodeLookup) LookupHelper.getLookupInstance(LoadActionCodeLookup.class, "D1CL");
			UNKNOWN = (LoadActionCodeLookup) LookupHelper.getLookupInstance(LoadActionCodeLookup.class, "D1UN");
		}
	}


	public static final Constants constants = new Constants();

	public boolean isDisconnect();

	public boolean isArmed();

	public boolean isOpen();

	public boolean isConnect();

	public boolean isInitiatePowerLimitation();

	public boolean isClosed();

	public boolean isUnknown();
}
