/*
 * Describes one quality-assessment row made of a condition string, a measurement count, a quantity
 * and a sequence number, each with a getter and setter. A factory asks the session for the
 * implementation.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface SourceMeasurementQualityAssessmentData extends BusinessComponent {



	public String getMeasurementCondition();

	public void setMeasurementCondition(String measurementCondition);

	/**
	 * Count and sequence are BigInteger, while the quantity uses ICU's BigDecimal rather than the
	 * java.math class.
	 */
	public BigInteger getMeasurementCount();

	public void setMeasurementCount(BigInteger measurementCount);

	public BigDecimal getMeasurementQuantity();

	public void setMeasurementQuantity(BigDecimal measurementQuantity);

	public BigInteger getSequence();

	public void setSequence(BigInteger sequence);

	/**
	 * This is a Canned Class implement as a Factory Pattern
	 */
	static class Factory {
		public static SourceMeasurementQualityAssessmentData newInstance() {
			return (SourceMeasurementQualityAssessmentData) SessionHolder.getSession().getBusinessComponent(SourceMeasurementQualityAssessmentData.class);
		}
	}
}
