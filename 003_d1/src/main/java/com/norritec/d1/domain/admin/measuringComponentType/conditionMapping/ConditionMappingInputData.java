/*
 * Input bundle for condition mapping, created through Factory from the current session.
 */
package com.norritec.d1.domain.admin.measuringComponentType.conditionMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

/**
 * Service representation of ConditionMappingInputData.
 * 
 */
public interface ConditionMappingInputData extends BusinessComponent {

	public MeasuringComponent_Id getMeasuringComponentId();

	public void setMeasuringComponentId(MeasuringComponent_Id param);

	/**
	 * Interval length used to decide whether the prior reading lies exactly one interval before
	 * the current one.
	 */
	public TimeInterval getSecondsPerInterval();

	public void setSecondsPerInterval(TimeInterval param);

	/**
	 * When this lookup is yes, the mapping takes the same branch as for adjacent intervals. On
	 * that branch, a gap between two regular or super conditions yields the combined quantity
	 * value.
	 */
	public CalculateForGapLookup getCalculateForGap();

	public void setCalculateForGap(CalculateForGapLookup param);

	/**
	 * Supplies the start condition and the reading date that the current interval is compared
	 * against.
	 */
	public SubtractiveIntervalListData getPriorSubtractiveIntervalData();

	public void setPriorSubtractiveIntervalData(SubtractiveIntervalListData param);

	public static class Factory {

		/**
		 * Returns a new instance of the business component.
		 */
		public static ConditionMappingInputData newInstance() {

			return (ConditionMappingInputData) SessionHolder.getSession().getBusinessComponent(
					ConditionMappingInputData.class);
		}
	}
}
