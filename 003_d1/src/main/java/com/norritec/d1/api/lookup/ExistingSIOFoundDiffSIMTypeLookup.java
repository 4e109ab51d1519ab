/*
 * Declares a yes/no lookup with shared NO and YES values, fetched by Constants.initialize() using
 * the same codes, D1NO and D1YS, as the approval lookup but passed with this interface's class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExistingSIOFoundDiffSIMTypeLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExistingSIOFoundDiffSIMTypeLookup NO;
	   public ExistingSIOFoundDiffSIMTypeLookup YES;
	   
		public void initialize() {
		NO = (ExistingSIOFoundDiffSIMTypeLookup) LookupHelper.getLookupInstance(ExistingSIOFoundDiffSIMTypeLookup.class, "D1NO");
		YES = (ExistingSIOFoundDiffSIMTypeLookup) LookupHelper.getLookupInstance(ExistingSIOFoundDiffSIMTypeLookup.class, "D1YS");
		}
		
	}
	
	
	
    public boolean isNo() ;
    
	public boolean isYes() ;
	
}
