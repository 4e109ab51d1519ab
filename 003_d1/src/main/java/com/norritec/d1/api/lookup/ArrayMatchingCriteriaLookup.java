/*
 * Declares how a hierarchical measurement block is matched inside an array, by related market
 * contract or related measuring component, with a shared holder of both instances.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates the criteria that is used to match the heirarchical measurement block inside the array.
 */
public interface ArrayMatchingCriteriaLookup extends Lookup{

	/**
	 * Single holder shared by all callers; its fields are null until initialize() fills them.
	 */
	final public static Constants constants = new Constants();

	public boolean isRelatedMarketContract();

	public boolean isRelatedMeasuringComponent();

	public static class Constants {
		public ArrayMatchingCriteriaLookup RELATED_MARKET_CONTRACT;
		public ArrayMatchingCriteriaLookup RELATED_MEASURING_COMPONENT;

		/**
		 * Must be called before the is* checks in the implementing class are used, since they
		 * compare against these fields.
		 */
		public void initialize() {
			RELATED_MARKET_CONTRACT = LookupHelper.getLookupInstance(ArrayMatchingCriteriaLookup.class, "D2MK");
			RELATED_MEASURING_COMPONENT = LookupHelper.getLookupInstance(ArrayMatchingCriteriaLookup.class, "D2MC");
		}
	}

}
