/*
 * Declares a two-value lookup type whose shared Constants holder gets its instances from
 * LookupHelper when initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ImdImportDttmFormatLookup extends Lookup
{
	public boolean isWithoutTimeZone();
	
	public boolean isWithTimeZone();
	
	static final Constants constants = new Constants();
	
	
	static class Constants
	{
	
		public ImdImportDttmFormatLookup WITHOUT_TIME_ZONE;
	
		public ImdImportDttmFormatLookup WITH_TIME_ZONE;
	
	
		/**
		 * Until this runs both fields stay null, so checks that compare against them cannot match.
		 */
		public void initialize()
		{
			WITHOUT_TIME_ZONE = LookupHelper.getLookupInstance(ImdImportDttmFormatLookup.class, "D1NT");
			WITH_TIME_ZONE = LookupHelper.getLookupInstance(ImdImportDttmFormatLookup.class, "D1WT");
		}
	
	}


}
