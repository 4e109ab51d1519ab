package com.norritec.d1.domain.admin.usageRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

/**
 * Plain value holder for one quality assessment entry. Every field starts null, and the setters
 * store what they receive without checks or copying.
 */
public class SourceMeasurementQualityAssessmentData_Impl extends GenericBusinessComponent implements SourceMeasurementQualityAssessmentData {
	private BigInteger sequence = null;
    private String measurementCondition = null;
    private BigInteger measurementCount = null;
    /**
     * This is the ICU BigDecimal, not java.math.BigDecimal, so callers must supply
     * com.ibm.icu.math.BigDecimal values.
     */
    private BigDecimal measurementQuantity = null;

    
	/**
	 * @return the measurementCondition
	 */
	@Override
	public String getMeasurementCondition() {
		return measurementCondition;
	}
	/**
	 * @param measurementCondition the measurementCondition to set
	 */
	@Override
	public void setMeasurementCondition(String measurementCondition) {
		this.measurementCondition = measurementCondition;
	}
	/**
	 * @return the measurementCount
	 */
	@Override
	public BigInteger getMeasurementCount() {
		return measurementCount;
	}
	/**
	 * @param measurementCount the measurementCount to set
	 */
	@Override
	public void setMeasurementCount(BigInteger measurementCount) {
		this.measurementCount = measurementCount;
	}
	/**
	 * @return the measurementQuantity
	 */
	@Override
	public BigDecimal getMeasurementQuantity() {
		return measurementQuantity;
	}
	/**
	 * @param measurementQuantity the measurementQuantity to set
	 */
	@Override
	public void setMeasurementQuantity(BigDecimal measurementQuantity) {
		this.measurementQuantity = measurementQuantity;
	}
	/**
	 * @return the sequence
	 */
	@Override
	public BigInteger getSequence() {
		return sequence;
	}
	/**
	 * @param sequence the sequence to set
	 */
	@Override
	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	} 
    
    
}
