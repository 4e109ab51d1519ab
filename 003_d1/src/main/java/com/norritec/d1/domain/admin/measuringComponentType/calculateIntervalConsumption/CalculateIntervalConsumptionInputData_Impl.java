/*
 * Holds the interval consumption inputs as plain fields behind the interface's getters and
 * setters. Each setter stores its argument as given and each getter returns that same reference,
 * with no checks or copying in this class.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.IntervalCalculationFunctionLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class CalculateIntervalConsumptionInputData_Impl extends GenericBusinessComponent implements CalculateIntervalConsumptionInputData {

	/**
	 * The installation constant and the multiplier both use the ICU BigDecimal type to match the
	 * interface signatures, and both are null until set.
	 */
	private BigDecimal installationConstant;

	

	private MeasuringComponent measuringComponent = null;

	

	private BigDecimal measuringComponentMultiplier;

	

	/**
	 * Selects which interval calculation function applies; it stays null until a caller sets it,
	 * so readers must handle the unset case.
	 */
	private IntervalCalculationFunctionLookup calculateFunctionFlag = null;

	

	public BigDecimal getInstallationConstant(){
		return this.installationConstant;
		
	}

	

	public void setInstallationConstant(BigDecimal installationConstant){
		this.installationConstant = installationConstant;
		
	}

	

	public MeasuringComponent getMeasuringComponent(){
		return this.measuringComponent;
		
	}

	

	public void setMeasuringComponent(MeasuringComponent measuringComponent){
		this.measuringComponent = measuringComponent;
		
	}

	

	public BigDecimal getMeasuringComponentMultiplier(){
		return this.measuringComponentMultiplier;
		
	}

	

	public void setMeasuringComponentMultiplier(BigDecimal measuringComponentMultiplier){
		this.measuringComponentMultiplier = measuringComponentMultiplier;
		
	}

	

	public IntervalCalculationFunctionLookup getCalculateFunctionFlag(){
		return this.calculateFunctionFlag;
		
	}

	

	public void setCalculateFunctionFlag(IntervalCalculationFunctionLookup calculateFunctionFlag){
		this.calculateFunctionFlag = calculateFunctionFlag;
		
	}

}
