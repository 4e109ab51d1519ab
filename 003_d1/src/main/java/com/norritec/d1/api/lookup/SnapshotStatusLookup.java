/*
 * Declares a lookup type with a single named value, READY, which initialize() resolves through
 * LookupHelper into the shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SnapshotStatusLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isReady();

	public static class Constants
	{
		public SnapshotStatusLookup READY;

		public void initialize()
		{
			READY = (SnapshotStatusLookup) LookupHelper.getLookupInstance(SnapshotStatusLookup.class, "D1RE");
		}
	}

}
