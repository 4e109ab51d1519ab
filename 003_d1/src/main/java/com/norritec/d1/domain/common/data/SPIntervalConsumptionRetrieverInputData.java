/*
 * Declares the session-managed input component for retrieving interval consumption of a service
 * point. It carries the service point, a start and end date-time, a period format, a list of
 * measuring component identifiers, a target unit of measure and target SPI, a retrieval method, a
 * multiple condition resolution mode, a default measurement condition and an allow-frequent-scalar
 * flag. Callers obtain an instance from Factory and populate it through the setters.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.PeriodFormatLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.List;

public interface SPIntervalConsumptionRetrieverInputData extends BusinessComponent {

	/**
	 * A primitive boolean, so unlike every other property here it cannot report an unset value as
	 * null.
	 */
	public boolean isAllowFrequentScalar();

	public void setAllowFrequentScalar(boolean allowFrequentScalar);

	public ConsumptionRetrievalMethodLookup getConsumptionRetrievalMethod();

	public void setConsumptionRetrievalMethod(ConsumptionRetrievalMethodLookup consumptionRetrievalMethod);

	/**
	 * The default measurement condition is carried as an extended lookup value id rather than as a
	 * lookup type like the other coded options.
	 */
	public ExtendedLookupValue_Id getDefaultMsrmtCondition();

	public void setDefaultMsrmtCondition(ExtendedLookupValue_Id defaultMsrmtCondition);

	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);

	public List<MeasuringComponentIdentifierData> getMcIdentifierList();

	public void setMcIdentifierList(List<MeasuringComponentIdentifierData> mcIdentifierList);

	public MultipleConditionResolutionModeLookup getMultipleConditionResolutionMode();

	public void setMultipleConditionResolutionMode(
			MultipleConditionResolutionModeLookup multipleConditionResolutionMode);

	public PeriodFormatLookup getPeriodFormat();

	public void setPeriodFormat(PeriodFormatLookup periodFormat);

	public ServicePointD1 getServicePoint();

	public void setServicePoint(ServicePointD1 servicePoint);

	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	public TimeInterval getTargetSPI();

	public void setTargetSPI(TimeInterval targetSPI);

	public UnitOfMeasureD1 getTargetUOM();

	public void setTargetUOM(UnitOfMeasureD1 targetUOM);

	public static class Factory {

		/**
		 * Create a new instance of <code>SPIntervalConsumptionRetrieverInputData</code>.

		 * @return an instance of <code>SPIntervalConsumptionRetrieverInputData</code>
		 */
		public static SPIntervalConsumptionRetrieverInputData newInstance() {
			// Obtains the instance from the session held by SessionHolder by interface type, not
			// by constructing an implementation.
			return SessionHolder.getSession().getBusinessComponent(SPIntervalConsumptionRetrieverInputData.class);
		}
	}
	
}
