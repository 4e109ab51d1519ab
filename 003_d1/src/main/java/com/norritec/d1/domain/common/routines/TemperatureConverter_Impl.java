/*
 * Converts temperatures between Celsius and Fahrenheit with the linear formulas. The intermediate
 * product or difference is first passed through the shared rounding helper under the MSRMT_VAL
 * field, and the remaining steps follow.
 */
package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

public class TemperatureConverter_Impl extends GenericBusinessComponent implements TemperatureConverter{

	private static final BigDecimal THIRTY_TWO		= new BigDecimal("32");
	private static final BigDecimal FIVE			= new BigDecimal("5");
	private static final BigDecimal NINE			= new BigDecimal("9");
	private static final String FIELD_NAME          = "MSRMT_VAL";

	/**
	 * Each holds the latest result of one direction and is overwritten on every call.
	 */
	private BigDecimal fahrenheit;
	private BigDecimal celsius;
	private RoundingHelper roundingHelper 	 = RoundingHelper.Factory.newInstance();
	
	@Override
	public BigDecimal convertCelsiusToFahrenheit(
			BigDecimal inputTemperatureInCelsius) {

		// A null input clears the field, so null is returned.
		fahrenheit = null;
		if(notNull(inputTemperatureInCelsius)) {
			// The helper is applied to c×9, then the result is divided by 5 and 32 is added. For
			// example, 100 gives 900, then 180, then 212.
			fahrenheit = roundingHelper.scaleFullValue(FIELD_NAME, inputTemperatureInCelsius.multiply(NINE)).divide(FIVE).add(THIRTY_TWO);
		}
		return fahrenheit;
	}

	@Override
	public BigDecimal convertFahrenheitToCelsius(
			BigDecimal inputTemperatureInFahrenheit) {
		
		celsius = null;
		if(notNull(inputTemperatureInFahrenheit)) {
			// Here the helper is applied to f−32, then the result is multiplied by 5 and divided
			// by 9. For example, 212 gives 180, then 900, then 100.
			celsius = roundingHelper.scaleFullValue(FIELD_NAME, inputTemperatureInFahrenheit.add(THIRTY_TWO.negate())).multiply(FIVE).divide(NINE);
		}
		return celsius;
	}

}
