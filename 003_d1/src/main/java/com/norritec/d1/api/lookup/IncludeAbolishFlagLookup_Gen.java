/*
 * Concrete lookup for the INCLUDE_ABOLISH_FLG field; isYes() is true only when getLookup() equals
 * the YES constant, and any other value gives false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeAbolishFlagLookup
 * 
 */
public class IncludeAbolishFlagLookup_Gen extends AbstractComponentLookup<IncludeAbolishFlagLookup> {

	public String fieldName() {
		return "INCLUDE_ABOLISH_FLG           ";
	}

	public boolean isYes() {
		return (this.getLookup()).equals(IncludeAbolishFlagLookup.constants.YES);
	}

}
