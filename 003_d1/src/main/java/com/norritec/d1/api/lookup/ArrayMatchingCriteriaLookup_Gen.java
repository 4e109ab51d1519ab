package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates the criteria that is used to match the heirarchical measurement block inside the array.
 */
public class ArrayMatchingCriteriaLookup_Gen extends AbstractComponentLookup<ArrayMatchingCriteriaLookup>{

	/**
	 * Name is padded with trailing blanks to 30 characters.
	 */
	public String fieldName() {
		return "ARRAY_MATCHING_CRIT_FLG       ";
	}

	/**
	 * Any code besides the two constants makes both checks false.
	 */
	public boolean isRelatedMarketContract() {
		return getLookup().equals(ArrayMatchingCriteriaLookup.constants.RELATED_MARKET_CONTRACT);
	}

	public boolean isRelatedMeasuringComponent() {
		return getLookup().equals(ArrayMatchingCriteriaLookup.constants.RELATED_MEASURING_COMPONENT);
	}

}
