/*
 * Declares the exclude-from-total flag with shared NO and YES values; initialize() fills them
 * using codes D2NO and D2YS, which differ from the D1NO and D1YS codes of the approval lookups.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExcludeFromTotalLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExcludeFromTotalLookup NO;
	   public ExcludeFromTotalLookup YES;
	   
		public void initialize() {
		NO = (ExcludeFromTotalLookup) LookupHelper.getLookupInstance(ExcludeFromTotalLookup.class, "D2NO");
		YES = (ExcludeFromTotalLookup) LookupHelper.getLookupInstance(ExcludeFromTotalLookup.class, "D2YS");
		}
		
	}
	
	
	
    public boolean isNo() ;
    
	public boolean isYes() ;
	
}
