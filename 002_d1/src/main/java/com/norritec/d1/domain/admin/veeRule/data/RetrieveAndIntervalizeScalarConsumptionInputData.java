/*
 * Declares the input contract for retrieving and intervalizing scalar consumption as a
 * BusinessComponent. Paired accessors carry a MeasuringComponent and an intervalMC, a start and
 * end DateTime, a target TimeInterval and UnitOfMeasureD1, and several thresholds and options.
 * Instances come from the nested Factory through the current session, and the contract sets no
 * defaults or cross-field rules.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.YesNoOptionLookup;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IncludeNonIMDIntervalConditionsLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface RetrieveAndIntervalizeScalarConsumptionInputData extends BusinessComponent {
	
	public MeasuringComponent getIntervalMC();

	public void setIntervalMC(MeasuringComponent intervalMC);
	
	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);
	
	public MeasuringComponent getMeasuringComponent();

	public void setMeasuringComponent(MeasuringComponent measuringComponent);
	
	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);
	
	public TimeInterval getTargetSPI();

	public void setTargetSPI(TimeInterval targetSPI);
	
	public UnitOfMeasureD1 getTargetUOM();

	public void setTargetUOM(UnitOfMeasureD1 targetUOM);
	
	/**
	 * The threshold and the minimum condition are declared as String rather than as a numeric or
	 * lookup type, so the contract does not constrain their content.
	 */
	public String getHighQualityThreshold();

	public void setHighQualityThreshold(String highQualityThreshold);
	
	public YesNoOptionLookup getIntervalizePartialScalarMeasurements();

	public void setIntervalizePartialScalarMeasurements(YesNoOptionLookup intervalizePartialScalarMeasurements);
	
	/**
	 * Uses com.ibm.icu.math.BigDecimal, the same decimal type as the percentages of the
	 * estimated-range input.
	 */
	public BigDecimal getRelatedMcMeasurementPercentageRequired();

	public void setRelatedMcMeasurementPercentageRequired(BigDecimal relatedMcMeasurementPercentageRequired);
	
	public String getMinimumRelatedMeasurementCondition();

	public void setMinimumRelatedMeasurementCondition(String minimumRelatedMeasurementCondition);
	
	public IncludeNonIMDIntervalConditionsLookup getIncludeNonIMDIntervalConditions();

	public void setIncludeNonIMDIntervalConditions(IncludeNonIMDIntervalConditionsLookup includeNonIMDIntervalConditions);
	/**
	 * Obtains the instance from the session by interface class and casts it, so a result that does
	 * not implement the interface raises ClassCastException.
	 */
	public static class Factory {
		public static RetrieveAndIntervalizeScalarConsumptionInputData newInstance() {
			return (RetrieveAndIntervalizeScalarConsumptionInputData) SessionHolder.getSession().getBusinessComponent(
				RetrieveAndIntervalizeScalarConsumptionInputData.class);
		}
	}
}
