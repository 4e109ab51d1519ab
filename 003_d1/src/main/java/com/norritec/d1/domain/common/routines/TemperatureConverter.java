/*
 * Declares conversion of ICU BigDecimal temperatures between Celsius and Fahrenheit as a session
 * business component. Callers get the implementation through Factory, which asks the current
 * session for it.
 */
package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface TemperatureConverter extends BusinessComponent {

	BigDecimal convertCelsiusToFahrenheit (	BigDecimal inputTemperatureInCelsius);

	BigDecimal convertFahrenheitToCelsius(	BigDecimal inputTemperatureInFahrenheit);


	class Factory {

		public static TemperatureConverter newInstance() {
			return (TemperatureConverter) SessionHolder.getSession().getBusinessComponent(TemperatureConverter.class);
		}

	}
}
