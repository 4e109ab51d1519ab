/*
 * Holds one time of use's result from a time-of-use mapping: the time of use, the map it relates
 * to, a quantity, a measurement count, highlight date and condition entries, and minimum and
 * maximum values. Each setter stores the given reference and each getter returns it unchanged,
 * with no checks, so null is accepted and every field stays null until set.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

import java.math.BigInteger;
import java.util.List;

public class ApplyTOUMappingTouUsage_Impl extends GenericBusinessComponent implements ApplyTOUMappingTouUsage {

	private TimeOfUseD1 tou;

	/**
	 * This is the ICU BigDecimal, as are touMax and touMin, so a java.math.BigDecimal has to be
	 * converted before it is set here.
	 */
	private BigDecimal quantity;

	/**
	 * Unlike the decimal fields, this is a java.math.BigInteger.
	 */
	private BigInteger measurementCount;

	/**
	 * The list is kept by reference, so the getter returns the same list object and any change a
	 * caller makes through it shows here.
	 */
	private List<HighlightDateandConditionData> highlightDateConditionData;

	private BigDecimal touMax;

	private BigDecimal touMin;

	/**
	 * This is set on its own, and nothing here checks that the map matches the time of use held in
	 * tou.
	 */
	private TimeOfUseMapD1 touMapId;

	public ApplyTOUMappingTouUsage_Impl() {
		super();
	}

	/**
	 * The relation to the Time of Use
	 * 
	 * 
	 * @return the time of use
	 */
	public TimeOfUseD1 getTOU() {
		return this.tou;
	}

	/**
	 * 
	 * @return This object represents the parameter touMapId
	 */
	public TimeOfUseMapD1 getTouMapId() {
		return touMapId;
	}

	public void setTouMapId(TimeOfUseMapD1 touMapId) {
		this.touMapId = touMapId;
	}

	public void setTOU(TimeOfUseD1 aTou) {
		this.tou = aTou;
	}

	/**
	 * getter for the quantity
	 * 
	 * 
	 * @return BigDecimal of the read
	 */
	public BigDecimal getQuantity() {
		return (this.quantity);
	}

	/**
	 * setter for the quantity
	 * 
	 * 
	 * @param aQuantity
	 */
	public void setQuantity(BigDecimal aQuantity) {
		this.quantity = aQuantity;
	}

	/**
	 * getter for the measurementCount
	 * 
	 * 
	 * @return measurementCount
	 */
	@Override
	public BigInteger getMeasurementCount() {
		return measurementCount;
	}

	/**
	 * setter for the measurementCount
	 * 
	 * 
	 * @param measurementCount
	 */
	@Override
	public void setMeasurementCount(BigInteger measurementCount) {
		this.measurementCount = measurementCount;
	}

	@Override
	public List<HighlightDateandConditionData> getHighlightDateConditionData() {
		return highlightDateConditionData;
	}

	@Override
	public void setHighlightDateConditionData(
			List<HighlightDateandConditionData> highlightDateConditionData) {
		this.highlightDateConditionData = highlightDateConditionData;
	}

	public BigDecimal getTouMax() {
		return touMax;
	}

	public void setTouMax(BigDecimal touMax) {
		this.touMax = touMax;
	}

	public BigDecimal getTouMin() {
		return touMin;
	}

	public void setTouMin(BigDecimal touMin) {
		this.touMin = touMin;
	}
}
