/*
 * Declares the input bean for interval consumption calculation, which carries an installation
 * constant, a measuring component, a multiplier and an interval calculation function lookup, each
 * with a getter and setter. Callers get instances from the nested Factory, which asks the current
 * session for the registered implementation instead of calling a constructor.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IntervalCalculationFunctionLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface CalculateIntervalConsumptionInputData extends BusinessComponent {

	/**
	 * The number type here is the ICU BigDecimal, not java.math.BigDecimal, so callers must pass
	 * and expect that class.
	 */
	BigDecimal getInstallationConstant();

	

	void setInstallationConstant(BigDecimal number);

	

	MeasuringComponent getMeasuringComponent();

	

	void setMeasuringComponent(MeasuringComponent measuringComponent);

	

	BigDecimal getMeasuringComponentMultiplier();

	

	void setMeasuringComponentMultiplier(BigDecimal number);

	

	IntervalCalculationFunctionLookup getCalculateFunctionFlag();

	

	void setCalculateFunctionFlag(IntervalCalculationFunctionLookup intervalCalculationFunctionLookup);

	

    public static class Factory {

        public static CalculateIntervalConsumptionInputData newInstance(){
            return (CalculateIntervalConsumptionInputData) SessionHolder.getSession().getBusinessComponent(CalculateIntervalConsumptionInputData.class);
        }
    }

}
