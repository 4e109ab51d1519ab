/*
 * Declares a lookup type with CANCEL and PENDING values, loaded by initialize() into a shared
 * Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SrStatusLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isCancel();

	public boolean isPending();

	public static class Constants
	{
		public SrStatusLookup CANCEL;
		public SrStatusLookup PENDING;

		/**
		 * CANCEL uses the same code text as SpSourceStatusLookup's connected value, but
		 * LookupHelper also receives this interface's class.
		 */
		public void initialize()
		{
			CANCEL = (SrStatusLookup) LookupHelper.getLookupInstance(SrStatusLookup.class, "D1CN");
			PENDING = (SrStatusLookup) LookupHelper.getLookupInstance(SrStatusLookup.class, "D1PN");
		}
	}

}
