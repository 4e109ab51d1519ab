/*
 * Declares a two-value lookup type for exclusive or inclusive dates, with shared constants filled
 * by initialize() through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeDateLookup extends Lookup
{
	public boolean isDateExclusive();
	
	public boolean isDateInclusive();
	
	static final Constants constants = new Constants();
	
	static class Constants
	{	
		public IncludeDateLookup DATE_EXCLUSIVE;	
		public IncludeDateLookup DATE_INCLUSIVE;
	
	
		public void initialize()
		{
	      // DATE_EXCLUSIVE is paired with the code D1NO and DATE_INCLUSIVE with D1YS; swapping
	      // them would invert both checks.
	      DATE_EXCLUSIVE = LookupHelper.getLookupInstance(IncludeDateLookup.class, "D1NO");
	      DATE_INCLUSIVE = LookupHelper.getLookupInstance(IncludeDateLookup.class, "D1YS");
	      
		}
	}
	
}
