/*
 * Concrete lookup for the FINAL_VALUES_HIGHLIGHTING_FLG field, with three independent equality
 * checks against IncludeFinalValuesHighlightingLookup.constants; a value matching none of the
 * constants makes all three false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeFinalValuesHighlightingLookup
 * 
 */
public class IncludeFinalValuesHighlightingLookup_Gen extends AbstractComponentLookup<IncludeFinalValuesHighlightingLookup> {

	/**
	 * One trailing space brings the name to 30 characters.
	 */
	public String fieldName() {
		return "FINAL_VALUES_HIGHLIGHTING_FLG ";
	}

	public boolean isYes() {
		return (this.getLookup()).equals(IncludeFinalValuesHighlightingLookup.constants.YES);
	}

	public boolean isExtractLatestOnly() {
		return (this.getLookup()).equals(IncludeFinalValuesHighlightingLookup.constants.EXTRACT_LATEST_ONLY);
	}

	public boolean isNo() {
		return (this.getLookup()).equals(IncludeFinalValuesHighlightingLookup.constants.NO);
	}

}
