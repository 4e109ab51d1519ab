/*
 * Concrete lookup for the IMPORTED_FROM_EXT_SOURCE_FLG field whose two checks each test
 * getLookup() for equality with one ImportedSourceLookup constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup ImportedSourceLookup
 * 
 */
public class ImportedSourceLookup_Gen extends AbstractComponentLookup<ImportedSourceLookup> {

	/**
	 * Keeps two trailing spaces to reach 30 characters.
	 */
	public String fieldName() {
		return "IMPORTED_FROM_EXT_SOURCE_FLG  ";
	}

	public boolean isYesImportedSource() {
		return (this.getLookup()).equals(ImportedSourceLookup.constants.YES_IMPORTED_SOURCE);
	}

	public boolean isNoImportedSource() {
		return (this.getLookup()).equals(ImportedSourceLookup.constants.NO_IMPORTED_SOURCE);
	}	
}
