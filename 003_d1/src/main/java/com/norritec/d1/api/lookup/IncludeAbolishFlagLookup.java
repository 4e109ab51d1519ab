/*
 * Declares a lookup type with a single check, isYes(), backed by the one constant that
 * initialize() fetches from LookupHelper; that field is null until then.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeAbolishFlagLookup extends Lookup
{	
	public boolean isYes();	
	
	static final Constants constants = new Constants();
	
	static class Constants
	{	
		public IncludeAbolishFlagLookup YES;		
		
	
		public void initialize()
		{
			YES = LookupHelper.getLookupInstance(IncludeAbolishFlagLookup.class, "D1YS");
		}
	
	}

}
