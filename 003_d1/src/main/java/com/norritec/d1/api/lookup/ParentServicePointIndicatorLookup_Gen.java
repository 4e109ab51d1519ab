package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class ParentServicePointIndicatorLookup_Gen
	extends
		AbstractComponentLookup<ParentServicePointIndicatorLookup> {

	/**
	 * Blanks pad the name to a fixed 30 characters; trimming them changes the returned value.
	 */
	@Override
	public String fieldName() {

		return "PARENT_SP_IND_FLG             ";
	}
	
	public boolean isParent() {
		return getLookup().equals(ParentServicePointIndicatorLookup.constants.PARENT);
	}

}
