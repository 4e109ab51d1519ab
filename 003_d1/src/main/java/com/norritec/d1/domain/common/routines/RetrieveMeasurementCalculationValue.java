/*
 * Declares a business component that returns a decimal value for the given data; the nested
 * Factory gets the implementation registered with the current session.
 */
package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.RetrieveMeasurementCalculationValueData;

public interface RetrieveMeasurementCalculationValue extends BusinessComponent {

	/**
	 * BigDecimal here is the ICU math type, not java.math.BigDecimal, so callers using both must
	 * convert between them.
	 */
	BigDecimal getValue(RetrieveMeasurementCalculationValueData inData);
	
	/** A standard Factory class */
	public static class Factory {
		/** Unused constructor */
		public Factory() {
		}

		/** @return a new instance of this business component. */
		public static RetrieveMeasurementCalculationValue newInstance() {
			return (RetrieveMeasurementCalculationValue) SessionHolder.getSession()
					.getBusinessComponent(RetrieveMeasurementCalculationValue.class);
		}	
	}
}
