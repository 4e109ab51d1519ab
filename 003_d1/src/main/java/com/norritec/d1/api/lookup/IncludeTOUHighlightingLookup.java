/*
 * Declares a two-value lookup type; initialize() fills its shared NO and YES constants from
 * LookupHelper, and the concrete _Gen class compares getLookup() against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeTOUHighlightingLookup extends Lookup
{
	public boolean isNo();
	
	public boolean isYes();
	
	static final Constants constants = new Constants();
	
	static class Constants
	{
	
		public IncludeTOUHighlightingLookup NO;
	
		public IncludeTOUHighlightingLookup YES;
	
	
		/**
		 * Both fields are null before this call.
		 */
		public void initialize()
		{
	      NO = LookupHelper.getLookupInstance(IncludeTOUHighlightingLookup.class, "D2NO");
	      YES = LookupHelper.getLookupInstance(IncludeTOUHighlightingLookup.class, "D2YS");
	      
		}
	}
	
}
