/*
 * Holds the scalar consumption inputs in plain private fields behind the
 * CalculateScalarConsumptionInputData accessors. Every setter stores the reference it is given as
 * is, with no null check, range check or copy, and every getter returns that same reference. All
 * fields therefore read null until set, and an object passed in stays the same object the caller
 * holds.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

public class CalculateScalarConsumptionInputData_Impl extends GenericBusinessComponent implements CalculateScalarConsumptionInputData {

	private MeasuringComponent measuringComponent;
	
	private BigDecimal measuringComponentMultiplier;

	private BigDecimal installationConstant;

	private ConsumptiveSubtractiveLookup consumptionType;

	private BigDecimal rolloverThresholdFactor;
	
	/**
	 * Number of dials uses java.math.BigInteger, while the decimal fields use
	 * com.ibm.icu.math.BigDecimal.
	 */
	private BigInteger numberOfDials;
	
	private CalculationModeLookup calculationModeFlag;
	
	/**
	 * Kept as a free String rather than a boolean; no format or allowed values are enforced here.
	 */
	private String applyMultiplierToPreVEE;
	
	private DateTime referenceDate;

	
	@Override
	public ConsumptiveSubtractiveLookup getConsumptionType() {
		return consumptionType;
	}

	@Override
	public void setConsumptionType(ConsumptiveSubtractiveLookup consumptionType) {
		this.consumptionType = consumptionType;
	}

	@Override
	public BigDecimal getInstallationConstant() {
		return installationConstant;
	}

	@Override
	public void setInstallationConstant(BigDecimal installationConstant) {
		this.installationConstant = installationConstant;
	}

	@Override
	public MeasuringComponent getMeasuringComponent() {
		return measuringComponent;
	}

	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	@Override
	public BigDecimal getMeasuringComponentMultiplier() {
		return measuringComponentMultiplier;
	}

	@Override
	public void setMeasuringComponentMultiplier(BigDecimal measuringComponentMultiplier) {
		this.measuringComponentMultiplier = measuringComponentMultiplier;
	}

	@Override
	public BigInteger getNumberOfDials() {
		return numberOfDials;
	}

	@Override
	public void setNumberOfDials(BigInteger numberOfDials) {
		this.numberOfDials = numberOfDials;
	}
	
	@Override
	public BigDecimal getRolloverThresholdFactor() {
		return rolloverThresholdFactor;
	}

	@Override
	public void setRolloverThresholdFactor(BigDecimal rolloverThresholdFactor) {
		this.rolloverThresholdFactor = rolloverThresholdFactor;
	}

	@Override
	public CalculationModeLookup getCalculationModeFlag() {
		return calculationModeFlag;
	}

	@Override
	public void setCalculationModeFlag(CalculationModeLookup calculationModeFlag) {
		this.calculationModeFlag = calculationModeFlag;
	}

	@Override
	public String getApplyMultiplierToPreVEE() {
		return applyMultiplierToPreVEE;
	}

	@Override
	public void setApplyMultiplierToPreVEE(String applyMultiplierToPreVEE) {
		this.applyMultiplierToPreVEE = applyMultiplierToPreVEE;
	}
	
	@Override
	public DateTime getReferenceDate() {
		return referenceDate;
	}

	@Override
	public void setReferenceDate(DateTime referenceDate) {
		this.referenceDate = referenceDate;
	}

}
