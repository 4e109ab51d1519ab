package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 * Indicates how to use Percentage Tolerance to Determine Similar Usage in the billing installation option.
 * <p>
 *     Based on this, user can use Billing installation option to identify if current usage is within similar percentage in comparison with historic usage.

 */
public interface HowToUsePercentageToleranceLookup extends Lookup {
		/**
		 * Constants for the two tolerance methods. Both fields are null until initialize() runs.
		 */
		public static class Constants {

		/**
		 * Example: current 110 against historical 100 gives 110 / 100 - 1 = 0.10. With a 10%
		 * tolerance that is equal to the limit, so the usage counts as similar.
		 */
		public HowToUsePercentageToleranceLookup CALCULATE_BASED_ON_PERCENTAGE_CHANGE;

		/**
		 * Example: with a 10% tolerance and a base of 200, the accepted range runs from 180 to
		 * 220.
		 */
		public HowToUsePercentageToleranceLookup MARK_UP_DOWN_HISTORICAL_VALUE;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			// Each code is requested together with this interface's class.
			CALCULATE_BASED_ON_PERCENTAGE_CHANGE = (HowToUsePercentageToleranceLookup) LookupHelper.getLookupInstance(
				HowToUsePercentageToleranceLookup.class, "D2PC");
			MARK_UP_DOWN_HISTORICAL_VALUE = (HowToUsePercentageToleranceLookup) LookupHelper.getLookupInstance(
				HowToUsePercentageToleranceLookup.class, "D2UD");
		}

	}

	/**
	 * A single shared instance that the is* checks read.
	 */
	public static final HowToUsePercentageToleranceLookup.Constants constants = new HowToUsePercentageToleranceLookup.Constants();

	/**
	Indicates to calculate tolerance percentage by using formula [(current usage / historical usage) - 1]. If the result of the calculation is less than or equal to the tolerance percentage, then the usage is deemed similar. If result is greater than the tolerance percentage, then the usage is deemed dissimilar.

	 */
	public boolean isCalculateBasedOnPercentageChange();

	/**
	Indicates to create new child billing values using the current usage minus or plus the percentage tolerance value. If the current usage is within the calculated result, proceed with processing the usage. If the current usage is not within the calculated result, set the usage to estimated.

	 */
	public boolean isMarkUpDownHistoricalValue();

}
