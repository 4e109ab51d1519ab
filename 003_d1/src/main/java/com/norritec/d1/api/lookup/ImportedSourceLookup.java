/*
 * Declares a two-value lookup type; initialize() fills the two shared constants from LookupHelper
 * using this interface class and a code, and the _Gen checks compare against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ImportedSourceLookup extends Lookup
{
	public boolean isYesImportedSource();

	public boolean isNoImportedSource();
	
	static final Constants constants = new Constants();
	
	static class Constants
	{
		public ImportedSourceLookup YES_IMPORTED_SOURCE;
		
		public ImportedSourceLookup NO_IMPORTED_SOURCE;
		
	
		/**
		 * Both fields are null until this runs.
		 */
		public void initialize()
		{
			YES_IMPORTED_SOURCE = LookupHelper.getLookupInstance(ImportedSourceLookup.class, "D1YS");
			NO_IMPORTED_SOURCE = LookupHelper.getLookupInstance(ImportedSourceLookup.class, "D1NO");
		}
	
	}


}
