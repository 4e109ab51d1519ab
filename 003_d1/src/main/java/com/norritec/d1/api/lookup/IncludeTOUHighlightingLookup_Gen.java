/*
 * Concrete lookup for the TOU_HIGHLIGHTING_FLG field; isNo() and isYes() each test getLookup() for
 * equality with one constant, so a value outside the two makes both false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeTOUHighlightingLookup
 * 
 */
public class IncludeTOUHighlightingLookup_Gen extends AbstractComponentLookup<IncludeTOUHighlightingLookup> {

	public String fieldName() {
		return "TOU_HIGHLIGHTING_FLG          ";
	}

	public boolean isNo() {
		return (this.getLookup()).equals(IncludeTOUHighlightingLookup.constants.NO);
	}

	public boolean isYes() {
		return (this.getLookup()).equals(IncludeTOUHighlightingLookup.constants.YES);
	}

}
