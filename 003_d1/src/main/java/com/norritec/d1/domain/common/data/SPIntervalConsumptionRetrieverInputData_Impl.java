/*
 * Implements the interval consumption retriever input as a plain holder of eleven private fields,
 * one per property: each setter assigns its argument and each getter returns the field. Nothing is
 * validated or derived, so any combination of values, including a null service point or an end
 * before the start, is stored as given and left for the code that reads it.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.PeriodFormatLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.List;

public class SPIntervalConsumptionRetrieverInputData_Impl extends GenericBusinessComponent
		implements SPIntervalConsumptionRetrieverInputData {

	private ServicePointD1 servicePoint;
	/**
	 * Start and end are kept in separate fields with no cross-check, so a caller that needs a
	 * valid period must set both and order them itself.
	 */
	private DateTime startDateTime;
	private DateTime endDateTime;
	private PeriodFormatLookup periodFormat;
	/**
	 * The list is stored by reference, not copied, so adding to or removing from it after
	 * setMcIdentifierList changes what getMcIdentifierList returns.
	 */
	private List<MeasuringComponentIdentifierData> mcIdentifierList;
	private UnitOfMeasureD1 targetUOM;
	private TimeInterval targetSPI;
	/**
	 * The retrieval method and resolution mode are held as lookup values with no default, so
	 * either reads null until its setter is called.
	 */
	private ConsumptionRetrievalMethodLookup consumptionRetrievalMethod;
	private MultipleConditionResolutionModeLookup multipleConditionResolutionMode;
	private ExtendedLookupValue_Id defaultMsrmtCondition;
	/**
	 * Primitive field, so it starts as false when the component is created, and
	 * isAllowFrequentScalar returns false until it is set to true.
	 */
	private boolean allowFrequentScalar;

	@Override
	public boolean isAllowFrequentScalar() {
		return this.allowFrequentScalar;
	}

	@Override
	public void setAllowFrequentScalar(boolean allowFrequentScalar) {
		this.allowFrequentScalar = allowFrequentScalar;
	}

	@Override
	public ConsumptionRetrievalMethodLookup getConsumptionRetrievalMethod() {
		return this.consumptionRetrievalMethod;
	}

	@Override
	public void setConsumptionRetrievalMethod(ConsumptionRetrievalMethodLookup consumptionRetrievalMethod) {
		this.consumptionRetrievalMethod = consumptionRetrievalMethod;
	}

	@Override
	public ExtendedLookupValue_Id getDefaultMsrmtCondition() {
		return this.defaultMsrmtCondition;
	}

	@Override
	public void setDefaultMsrmtCondition(ExtendedLookupValue_Id defaultMsrmtCondition) {
		this.defaultMsrmtCondition = defaultMsrmtCondition;
	}

	@Override
	public DateTime getEndDateTime() {
		return this.endDateTime;
	}

	@Override
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	@Override
	public List<MeasuringComponentIdentifierData> getMcIdentifierList() {
		return this.mcIdentifierList;
	}

	@Override
	public void setMcIdentifierList(List<MeasuringComponentIdentifierData> mcIdentifierList) {
		this.mcIdentifierList = mcIdentifierList;
	}

	@Override
	public MultipleConditionResolutionModeLookup getMultipleConditionResolutionMode() {
		return this.multipleConditionResolutionMode;
	}

	@Override
	public void setMultipleConditionResolutionMode(
			MultipleConditionResolutionModeLookup multipleConditionResolutionMode) {
		this.multipleConditionResolutionMode = multipleConditionResolutionMode;
	}

	@Override
	public PeriodFormatLookup getPeriodFormat() {
		return this.periodFormat;
	}

	@Override
	public void setPeriodFormat(PeriodFormatLookup periodFormat) {
		this.periodFormat = periodFormat;
	}

	@Override
	public ServicePointD1 getServicePoint() {
		return this.servicePoint;
	}

	@Override
	public void setServicePoint(ServicePointD1 servicePoint) {
		this.servicePoint = servicePoint;
	}

	@Override
	public DateTime getStartDateTime() {
		return this.startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	@Override
	public TimeInterval getTargetSPI() {
		return this.targetSPI;
	}

	@Override
	public void setTargetSPI(TimeInterval targetSPI) {
		// targetSPI and targetUOM are set independently, and neither setter consults the other.
		this.targetSPI = targetSPI;
	}

	@Override
	public UnitOfMeasureD1 getTargetUOM() {
		return this.targetUOM;
	}

	@Override
	public void setTargetUOM(UnitOfMeasureD1 targetUOM) {
		this.targetUOM = targetUOM;
	}
}
