package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * 
 * This algorithm validates the Measurements of the device associated with the Installation event.
 * 
 */

public class ValidateDeviceMeasurementsAlgComp_Impl extends ValidateDeviceMeasurementsAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	/*
	 * Install Date Time, which is one of the input moto parameter This variable is used to fetch the install date time parameter value
	 * 
	 */
	public static final String INSTALL_DATE_TIME = "installDateTime";

	/*
	 * Device Configuration Id, which is one of the input moto parameter. This variable is used to fetch Device Configuration Id parameter value
	 * 
	 */
	public static final String DEVICE_CONFIGURATION_ID = "deviceConfigurationId";

	private static final Logger logger = LoggerFactory.getLogger(ValidateDeviceMeasurementsAlgComp_Impl.class);

	/**
	 * Set by setBusinessObjectKey before invoke runs. invoke reads the business object through
	 * this key, so it must be set by then.
	 */
	private BusinessObjectInstanceKey boKey;
	private BusinessObjectInstance boInstance;

	/**
	 * @return status
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// Returning null, with getUseDefaultNextStatus false, means this algorithm never chooses a
		// transition. It only adds a warning.
		return null;
	}

	/**
	 * @return condition
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	/**
	 * @return false property value
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * @param businessObject
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
	}

	/**
	 * @param businessObjectInstanceKey
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.boKey = businessObjectInstanceKey;

	}

	/**
	 * Validates the measurements and generates a warning message if datetime of measurement is greater than installation datetime
	 */
	@Override
	public void invoke() {
		// The two timestamps only feed the debug message below and do not affect the result.
		long startTime = System.currentTimeMillis();
		// Retrieving the BO
		boInstance = BusinessObjectDispatcher.read(boKey, true);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + this.boInstance.getSchemaName()
				+ ",in ValidateDeviceMeasurementsAlgComp_Impl (D1-VALDVCMST), Reason: For retrieving the device configuration id"
				+ " and install date/time values of the install event. Time taken:" + (endTime - startTime) + " ms");
		// Retrieving the device configuration id and install date/time.
		String deviceConfigurationId = this.boInstance.getString(DEVICE_CONFIGURATION_ID);
		// Both values are read by their element names in the business object schema, so renaming
		// an element there breaks these lookups.
		DateTime installDttm = this.boInstance.getDateTime(INSTALL_DATE_TIME);
		//Building the query to fetch the count of such measurements
		StringBuilder queryString = new StringBuilder();
		queryString.append("from MeasuringComponent mc, Measurement m ");
		queryString.append("where mc.id = m.id.measuringComponent.id  ");
		queryString.append("and mc.deviceConfigurationId = :deviceConfigurationId ");
		// The comparison is strictly greater, so a measurement stamped exactly at the install
		// date/time is not counted. The parameter name must match the bindDateTime call below,
		// spelling included.
		queryString.append("and m.id.measurementDateTime > :instalDateTime");
		Query<Long> mcQuery = createQuery(queryString.toString(), getClass().getName());
		// The bind name is the constant's value, so it must stay equal to the
		// :deviceConfigurationId placeholder in the query text.
		mcQuery.bindId(DEVICE_CONFIGURATION_ID, new DeviceConfiguration_Id(deviceConfigurationId));
		mcQuery.bindDateTime("instalDateTime", installDttm);
		mcQuery.addResult("measurementCount", "COUNT(m.id.measurementDateTime)");
		//Retrieving the count
		Long count = mcQuery.firstRow();
		// Any count above zero, for example 1, adds a single warning. A zero count or no row adds
		// nothing.
		if (notNull(count) && count.intValue() > 0) {
			addWarning(MessageRepository.measurementDttmGreaterThanInstallDttm());

		}
	}
}
