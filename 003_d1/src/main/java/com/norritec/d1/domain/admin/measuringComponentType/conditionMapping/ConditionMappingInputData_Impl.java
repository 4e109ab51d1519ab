/*
 * Plain holder for condition mapping inputs. Each setter stores the given reference as is, with no
 * copying or validation, so later changes to a passed object are visible to the mapping.
 */
package com.norritec.d1.domain.admin.measuringComponentType.conditionMapping;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

public class ConditionMappingInputData_Impl extends GenericBusinessComponent implements ConditionMappingInputData {

	/**
	 * The service checks this before dispatch; a null id, or one whose entity is null, makes
	 * mapping return null.
	 */
	private MeasuringComponent_Id measuringComponentId;
	private TimeInterval secondsPerInterval;
	private CalculateForGapLookup calculateForGap;
	/**
	 * Must hold a non-null interval before mapping runs, because the algorithm reads its reading
	 * condition and date directly.
	 */
	private SubtractiveIntervalListData priorSubtractiveIntervalData;

	public MeasuringComponent_Id getMeasuringComponentId() {
		return measuringComponentId;
	}

	public void setMeasuringComponentId(MeasuringComponent_Id param) {
		this.measuringComponentId = param;
	}

	public TimeInterval getSecondsPerInterval() {
		return this.secondsPerInterval;
	}

	public void setSecondsPerInterval(TimeInterval param) {
		this.secondsPerInterval = param;
	}

	public CalculateForGapLookup getCalculateForGap() {
		return this.calculateForGap;
	}

	public void setCalculateForGap(CalculateForGapLookup param) {
		this.calculateForGap = param;
	}

	public SubtractiveIntervalListData getPriorSubtractiveIntervalData() {
		return this.priorSubtractiveIntervalData;
	}

	public void setPriorSubtractiveIntervalData(SubtractiveIntervalListData param) {
		this.priorSubtractiveIntervalData = param;
	}

}
