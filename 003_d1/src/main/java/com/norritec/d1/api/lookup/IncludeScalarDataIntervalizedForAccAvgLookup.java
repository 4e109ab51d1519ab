/*
 * Declares a two-value lookup type with NO and YES constants held in a shared Constants object;
 * initialize() resolves both through LookupHelper and must run before the _Gen checks can return
 * true.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeScalarDataIntervalizedForAccAvgLookup extends Lookup
{
	
	public boolean isNo();
	
	public boolean isYes();
	
	static final Constants constants = new Constants();
	
	static class Constants
	{
	
		public IncludeScalarDataIntervalizedForAccAvgLookup NO;
	
		public IncludeScalarDataIntervalizedForAccAvgLookup YES;
	
	
		public void initialize()
		{
	      NO = LookupHelper.getLookupInstance(IncludeScalarDataIntervalizedForAccAvgLookup.class, "D2NO");
	      YES = LookupHelper.getLookupInstance(IncludeScalarDataIntervalizedForAccAvgLookup.class, "D2YS");
	      
		}
	}
	
}
