/*
 * Declares the inputs of the scalar consumption calculation as a business component. They are the
 * measuring component and its multiplier, installation constant, consumption type, rollover
 * threshold factor, number of dials, calculation mode, the ApplyMultiplierToPreVEE setting and a
 * reference date. The executer passes one such object to the algorithm spot beside the
 * input/output data.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

public interface CalculateScalarConsumptionInputData extends BusinessComponent {

	ConsumptiveSubtractiveLookup getConsumptionType();

	void setConsumptionType(ConsumptiveSubtractiveLookup consumptionType);

	/**
	 * The decimal type here is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so values
	 * must be built with that class.
	 */
	BigDecimal getInstallationConstant();

	void setInstallationConstant(BigDecimal installationConstant);

	MeasuringComponent getMeasuringComponent();

	void setMeasuringComponent(MeasuringComponent measuringComponent);

	BigDecimal getMeasuringComponentMultiplier();

	void setMeasuringComponentMultiplier(BigDecimal measuringComponentMultiplier);

	BigInteger getNumberOfDials();

	void setNumberOfDials(BigInteger numberOfDials);
	
	BigDecimal getRolloverThresholdFactor();

	void setRolloverThresholdFactor(BigDecimal rolloverThresholdFactor);

	CalculationModeLookup getCalculationModeFlag();

	void setCalculationModeFlag(CalculationModeLookup calculationModeFlag);

	String getApplyMultiplierToPreVEE();

	void setApplyMultiplierToPreVEE(String applyMultiplierToPreVEE);
	
	DateTime getReferenceDate();

	void setReferenceDate(DateTime referenceDate);

	
	public static class Factory {

		/**
		 * Instances come from the current session's business component lookup for this interface,
		 * cast to it, rather than from a constructor.
		 */
		public static CalculateScalarConsumptionInputData newInstance() {
			return (CalculateScalarConsumptionInputData)
				SessionHolder.getSession().getBusinessComponent(CalculateScalarConsumptionInputData.class);
			}
	}

}
