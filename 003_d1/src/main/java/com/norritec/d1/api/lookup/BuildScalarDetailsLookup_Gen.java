/*
 * Answers isNo and isYes by comparing getLookup() with the shared constants; unlike the abstract
 * siblings, this class is concrete and can be created directly.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * 
 * @see com.norritec.d1.api.lookup.BuildScalarDetailsLookup
 */
public class BuildScalarDetailsLookup_Gen
	extends AbstractComponentLookup<BuildScalarDetailsLookup> {

	public String fieldName() {

		return "BUILD_SCALAR_DETAILS_FLG      ";

	} 

	public boolean isNo() {
		return (getLookup().equals(BuildScalarDetailsLookup.constants.NO));
	}

	public boolean isYes() {
		return (getLookup().equals(BuildScalarDetailsLookup.constants.YES));
	}

}
