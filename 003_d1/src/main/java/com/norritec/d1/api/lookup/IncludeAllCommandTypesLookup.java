/*
 * Declares a two-value lookup type with NO and YES constants; initialize() resolves each through
 * LookupHelper from this interface class and its code, and must run before the _Gen checks can
 * match.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeAllCommandTypesLookup extends Lookup
{
	public boolean isNo();
	
	public boolean isYes();
	
	static final Constants constants = new Constants();
	
	static class Constants
	{
	
		public IncludeAllCommandTypesLookup NO;
	
		public IncludeAllCommandTypesLookup YES;
	
	
		public void initialize()
		{
	      NO = LookupHelper.getLookupInstance(IncludeAllCommandTypesLookup.class, "D1NO");
	      YES = LookupHelper.getLookupInstance(IncludeAllCommandTypesLookup.class, "D1YS");
	      
		}
	}
	
}
