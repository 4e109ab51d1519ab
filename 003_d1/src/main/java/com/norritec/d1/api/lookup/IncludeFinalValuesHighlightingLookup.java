/*
 * Declares a three-value lookup type; its shared Constants holder gets the YES,
 * EXTRACT_LATEST_ONLY and NO instances from LookupHelper in initialize(), and the _Gen class
 * compares against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeFinalValuesHighlightingLookup extends Lookup
{	
	
	public boolean isYes();	
	
	public boolean isExtractLatestOnly();
	
	public boolean isNo();
	
	static final Constants constants = new Constants();
	
	static class Constants
	{
		public IncludeFinalValuesHighlightingLookup YES;
		
		public IncludeFinalValuesHighlightingLookup EXTRACT_LATEST_ONLY;
	
		public IncludeFinalValuesHighlightingLookup NO;
	
	
		public void initialize()
		{
	      // Each code here starts with D2, as in the scalar-data and TOU lookups, while the other
	      // lookups in this package use D1.
	      YES = LookupHelper.getLookupInstance(IncludeFinalValuesHighlightingLookup.class, "D2YS");
	      EXTRACT_LATEST_ONLY = LookupHelper.getLookupInstance(IncludeFinalValuesHighlightingLookup.class, "D2EL");
	      NO = LookupHelper.getLookupInstance(IncludeFinalValuesHighlightingLookup.class, "D2NO");
	      
		}
	}
	
}
