/*
 * Declares a lookup type with connected and disconnected values held in a single shared Constants
 * instance whose fields are public.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SpSourceStatusLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isSpSourceConnected();

	public boolean isSpSourceDisconnected();

	public static class Constants
	{
		public SpSourceStatusLookup SP_SOURCE_CONNECTED;
		public SpSourceStatusLookup SP_SOURCE_DISCONNECTED;

		/**
		 * Resolves both values through LookupHelper by this interface's class and a code string,
		 * replacing any values from an earlier call.
		 */
		public void initialize()
		{
			SP_SOURCE_CONNECTED = (SpSourceStatusLookup) LookupHelper.getLookupInstance(SpSourceStatusLookup.class, "D1CN");
			SP_SOURCE_DISCONNECTED = (SpSourceStatusLookup) LookupHelper.getLookupInstance(SpSourceStatusLookup.class, "D1DC");
		}
	}

}
