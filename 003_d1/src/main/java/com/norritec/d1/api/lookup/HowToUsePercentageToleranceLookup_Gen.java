package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 *Indicates how to use Percentage Tolerance to Determine Similar Usage in the billing installation option.
 * <p>
 *     Based on this, user can use Billing installation option to identify if current usage is within similar percentage in comparison with historic usage.

 */
@SuppressWarnings({"rawtypes"})
public  class HowToUsePercentageToleranceLookup_Gen extends AbstractComponentLookup <HowToUsePercentageToleranceLookup> {

	// The field name is padded with trailing spaces to 30 characters.
	@Override
	public String fieldName() {
		return "HOW_TO_USE_PCT_TOLERANCE_FLG  ";
	}

	/**
	Indicates to calculate tolerance percentage by using formula [(current usage / historical usage) - 1]. If the result of the calculation is less than or equal to the tolerance percentage, then the usage is deemed similar. If result is greater than the tolerance percentage, then the usage is deemed dissimilar.

	 */
	public boolean isCalculateBasedOnPercentageChange() {
		// Example: current 120 against historical 100 gives 0.20. That is above a 10% tolerance,
		// so the usage is dissimilar. The formula has no value when historical usage is zero.
		return this.getLookup().equals(HowToUsePercentageToleranceLookup.constants.CALCULATE_BASED_ON_PERCENTAGE_CHANGE);
	}

	/**
	Indicates to create new child billing values using the current usage minus or plus the percentage tolerance value. If the current usage is within the calculated result, proceed with processing the usage. If the current usage is not within the calculated result, set the usage to estimated.

	 */
	public boolean isMarkUpDownHistoricalValue() {
		// Only reports which method is configured; no range is computed here.
		return this.getLookup().equals(HowToUsePercentageToleranceLookup.constants.MARK_UP_DOWN_HISTORICAL_VALUE);
	}

}
