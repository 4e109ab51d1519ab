package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * @BusinessComponent
 *           @Factory
 */
public interface IntervalDataExtractByPeriodInputData extends BusinessComponent {

	/**
	 * @BusinessComponent
	 *           name = isCreateHeaderRecord
	 *           javaType = boolean
	 */
	public boolean isCreateHeaderRecord();

	/**
	 * @BusinessComponent
	 *           name = createHeaderRecord
	 *           javaType = boolean
	 */
	public void setCreateHeaderRecord(boolean createHeaderRecord);

	/**
	 * @BusinessComponent
	 *           name = consumptionExtractType
	 *           javaType = com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType
	 */
	public com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType getConsumptionExtractType();

	/**
	 * @BusinessComponent
	 *           name = consumptionExtractType
	 *           javaType = com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType
	 */
	public void setConsumptionExtractType(
			com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType consumptionExtractType);

	/**
	 * @BusinessComponent
	 *           name = endDateTime
	 *           javaType = com.norritec.base.api.datatypes.DateTime
	 */
	public com.norritec.base.api.datatypes.DateTime getEndDateTime();

	/**
	 * @BusinessComponent
	 *           name = endDateTime
	 *           javaType = com.norritec.base.api.datatypes.DateTime
	 */
	public void setEndDateTime(com.norritec.base.api.datatypes.DateTime endDateTime);

	/**
	 * @BusinessComponent
	 *           name = flatFileName
	 *           javaType = java.lang.String
	 */
	public java.lang.String getFlatFileName();

	/**
	 * @BusinessComponent
	 *           name = flatFileName
	 *           javaType = java.lang.String
	 */
	public void setFlatFileName(java.lang.String flatFileName);

	/**
	 * @BusinessComponent
	 *           name = requestId
	 *           javaType = com.norritec.base.domain.batch.request.Request
	 */
	public com.norritec.base.domain.batch.request.Request getRequestId();

	/**
	 * @BusinessComponent
	 *           name = requestId
	 *           javaType = com.norritec.base.domain.batch.request.Request
	 */
	public void setRequestId(com.norritec.base.domain.batch.request.Request requestId);

	/**
	 * @BusinessComponent
	 *           name = servicePoint
	 *           javaType = com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1
	 */
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 getServicePoint();

	/**
	 * @BusinessComponent
	 *           name = servicePoint
	 *           javaType = com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1
	 */
	public void setServicePoint(
			com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 servicePoint);

	/**
	 * @BusinessComponent
	 *           name = startDateTime
	 *           javaType = com.norritec.base.api.datatypes.DateTime
	 */
	public com.norritec.base.api.datatypes.DateTime getStartDateTime();

	/**
	 * @BusinessComponent
	 *           name = startDateTime
	 *           javaType = com.norritec.base.api.datatypes.DateTime
	 */
	public void setStartDateTime(com.norritec.base.api.datatypes.DateTime startDateTime);

	/**
	 * Holder for one extract request over a period, as used by the by-period batch job. It carries
	 * the service point, the consumption extract type, start and end, the flat file name, the
	 * header flag and the originating Request. Unlike the IMD variant, it has no initial
	 * measurement data field.
	 */
	public static class Factory {

		/**
		 * Object fields start null and createHeaderRecord starts false, so set every value the
		 * consumer reads before handing the instance on.
		 */
		public static IntervalDataExtractByPeriodInputData newInstance() {
			// Asks the current session for a component of this interface type rather than
			// constructing IntervalDataExtractByPeriodInputData_Impl, so callers depend only on
			// the interface.
			return SessionHolder.getSession().getBusinessComponent(
					IntervalDataExtractByPeriodInputData.class);
		}
	}
}
