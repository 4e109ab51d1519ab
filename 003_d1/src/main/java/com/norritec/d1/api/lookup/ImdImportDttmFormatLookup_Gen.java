/*
 * Backs ImdImportDttmFormatLookup: it names its field and answers each flag check by comparing
 * getLookup() with the matching value in ImdImportDttmFormatLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup ImdImportDttmFormatLookup
 * 
 */
public class ImdImportDttmFormatLookup_Gen extends AbstractComponentLookup<ImdImportDttmFormatLookup> {

	/**
	 * The returned name keeps its trailing spaces, 30 characters in all.
	 */
	public String fieldName() {
		return "IMD_IMPORT_DTTM_FMT_FLG       ";
	}

	public boolean isWithoutTimeZone() {
		return (this.getLookup()).equals(ImdImportDttmFormatLookup.constants.WITHOUT_TIME_ZONE);
	}

	public boolean isWithTimeZone() {
		return (this.getLookup()).equals(ImdImportDttmFormatLookup.constants.WITH_TIME_ZONE);
	}

}
