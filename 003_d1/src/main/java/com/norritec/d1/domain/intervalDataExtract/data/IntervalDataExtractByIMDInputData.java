package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * @BusinessComponent
 *           @Factory
 */
public interface IntervalDataExtractByIMDInputData extends BusinessComponent {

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
	 *           name = initialMesurementData
	 *           javaType = com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData
	 */
	public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData getInitialMesurementData();

	/**
	 * @BusinessComponent
	 *           name = initialMesurementData
	 *           javaType = com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData
	 */
	public void setInitialMesurementData(
			com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData initialMesurementData);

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
	 * Holder for one extract request keyed by IMD. It carries the service point, the
	 * initialMesurementData entity, the consumption extract type, the period, the flat file name
	 * and the header flag. Instances are obtained only through this factory.
	 */
	public static class Factory {

		/**
		 * Every value starts unset, so fill in the fields before passing the instance on. Object
		 * fields are null and createHeaderRecord is false until a setter runs.
		 */
		public static IntervalDataExtractByIMDInputData newInstance() {
			// Asks the current session for a component of this interface type rather than
			// constructing IntervalDataExtractByIMDInputData_Impl, so callers depend only on the
			// interface.
			return SessionHolder.getSession().getBusinessComponent(
					IntervalDataExtractByIMDInputData.class);
		}
	}
}
