/*
 * Defines one input row for the coefficient calculation, holding a sequence number and two ICU
 * BigDecimal comparison values, with a Factory that obtains instances from the current session.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.calculateComparisonCoefficient;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface ComparisonCoefficientValuesInputData extends BusinessComponent {
	
	public BigInteger getSequence();
	public void setSequence(BigInteger sequence);
	
	public BigDecimal getComparisonValue1();
	public void setComparisonValue1(BigDecimal coefficitnValue);
	
	public BigDecimal getComparisonValue2();
	public void setComparisonValue2(BigDecimal coefficitnValue);
	
	public static class Factory {
		/**
		 * Needs an active session from SessionHolder, because the session supplies the concrete
		 * instance, not this code.
		 */
		public static ComparisonCoefficientValuesInputData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(
					ComparisonCoefficientValuesInputData.class);
		}
	}
}
