package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.CharacteristicTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.characteristicType.CharacteristicEntity;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointCharacteristicD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointCharacteristicD1_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;

/**
 * This routine retrieves the value of a Service point characteristic type for the given effective date.
 */

public class RetrieveCharacteristicValueServicePoint_Impl extends GenericBusinessComponent implements
		RetrieveCharacteristicValueServicePoint {

	/**
	 * Input and output holder for one lookup; it must be set before
	 * getCharacteristicValueForServicePoint runs, and the found value is written back into it.
	 */
	private RetrieveCharacteristicValueData retrieveCharacteristicValueData = null;

	private Device device = null;

	private MeasuringComponent measuringComponent = null;

	/**
	 * Resolved by getCharacteristicValueForServicePoint and read by getCharValueFromCharType, so
	 * it must be set before that method is called.
	 */
	private ServicePointD1 servicePoint = null;

	private UsageSubscription usageSubscription = null;

	@Override
	public RetrieveCharacteristicValueData getRetrieveCharacteristicValueData() {
		return retrieveCharacteristicValueData;
	}

	@Override
	public void setRetrieveCharacteristicValueData(
			RetrieveCharacteristicValueData retrieveCharacteristicValueData) {
		this.retrieveCharacteristicValueData = retrieveCharacteristicValueData;
	}

	/**
	 * This method retrieves the characteristic value for a Service Point and charType on the given effective date.
	 * 
	 * <pre>
	 * Validations:-
	 * 1. MandatoryChecks:
	 *         CharacteristicType, Effective date time are mandatory.
	 * 2. CharacteristicType should be valid for Service Point.
	 *         
	 * 3. CharacteristicValue would be one of Predefined or Adhoc or Foreign Key depending on the type of the charType.
	 * 
	 * Processing:-
	 * The Service Point is taken from the input, or else derived from the Usage Subscription,
	 * Measuring Component or Device. If no Service Point is found an error is raised.
	 * The latest Service Point characteristic on or before the effective date is read and its
	 * Predefined, Adhoc or Foreign Key value is returned from this BC.
	 * </pre>
	 */
	@Override
	public void getCharacteristicValueForServicePoint() {

		// Validate Input Parameters.
		validateInputParameters();

		// Only the first non-null source is used, in the order Service Point, Usage Subscription,
		// Measuring Component, Device; if its derivation finds nothing, the later sources are not
		// tried.
		usageSubscription = retrieveCharacteristicValueData.getUsageSubscription();

		device = retrieveCharacteristicValueData.getDevice();

		measuringComponent = retrieveCharacteristicValueData.getMeasuringComponent();

		// Check whether Service Point is Null or not.
		if (notNull(retrieveCharacteristicValueData.getServicePoint()))
			servicePoint = retrieveCharacteristicValueData.getServicePoint();

		else if (notNull(usageSubscription)) {

			// Retrieve Service Point for a given Usage subscription.
			ServicePointD1_Id servicePointId = retrieveServicePointFromUsageSubscription();

			// A null id means no link was in force at the effective date-time; servicePoint then
			// stays unset and the not-found error below is raised.
			if (notNull(servicePointId)) {

				servicePoint = (ServicePointD1) servicePointId.getEntity();

				
			}
		} else if (notNull(measuringComponent)) {

			// Retrieve the Device Configuration of the given Measuring Component.
			DeviceConfiguration_Id deviceConfigurationId = measuringComponent.getDeviceConfigurationId();

			// Retrieve Service Point of the Found Device Configuration.
			ServicePointD1_Id servicePointId = retrieveServicePointFromDeviceConfig(deviceConfigurationId);

			if (notNull(servicePointId)) {

				servicePoint = (ServicePointD1) servicePointId.getEntity();

			}
		}

		else if (notNull(device)) {
			// Retrieve Service Point for the given Device.
			ServicePointD1_Id servicePointId = retrieveServicePointFromDevice();

			if (notNull(servicePointId)) {

				servicePoint = (ServicePointD1) servicePointId.getEntity();

			}

		}

		// The value is set whenever a service point is resolved, so a service point with no
		// matching characteristic sets it to null.
		if (notNull(servicePoint)) {

			String charValueStr = getCharValueFromCharType();

			retrieveCharacteristicValueData.setCharacteristicValue(charValueStr);

		}

		else

			addError(MessageRepository.servicePointNotFound());

	}

	/**
	 * This method returns servicePointId retrieved from the entities device ,effective date time.
	 * 
	 * @return ServicePointD1_Id
	 */
	private ServicePointD1_Id retrieveServicePointFromDevice() {

		DeviceConfiguration_Id deviceConfigurationId = null;

		ServicePointD1_Id servicePointId = null;

		// Retrieve DeviceConfiguration from device and effective date.
		deviceConfigurationId = retrieveDeviceConfigFromDevice();

		// Retrieve Service point for the retrieved Device Configuration.
		if (notNull(deviceConfigurationId))
			servicePointId = retrieveServicePointFromDeviceConfig(deviceConfigurationId);

		return servicePointId;
	}

	/**
	 * This method returns deviceConfigurationId retrieved by device id and effective date time.
	 * 
	 * @return DeviceConfiguration_Id
	 */
	private DeviceConfiguration_Id retrieveDeviceConfigFromDevice() {

		Device_Id inputDeviceId = retrieveCharacteristicValueData.getDevice().getId();

		DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();

		StringBuilder queryString = new StringBuilder();

		queryString.append("from DeviceConfiguration dc, Device dvc  ");
		queryString.append("where dvc.id = :inputDeviceId ");
		queryString.append("and dvc.id  = dc.device.id  ");
		queryString.append("and dc.effectiveDateTime < = :effectiveDateTime ");

		Query query = createQuery(queryString.toString());

		query.bindId("inputDeviceId", inputDeviceId);
		query.bindDateTime("effectiveDateTime", effectiveDate);

		query.addResult("deviceConfigurationId", "dc.id");

		// Get the effective date time of the configuration to retrieve the latest one.
		query.addResult("configEffectiveDateTime", "dc.effectiveDateTime");
		// Latest effective date-time first, so firstRow is the configuration in force at the
		// effective date-time.
		query.orderBy("configEffectiveDateTime", -1);

		// Null when the device has no configuration on or before the effective date-time, which
		// ends the device path without a service point.
		if (query.list().isEmpty()) {

			return null;

		} else {

			// Rows carry two results here, so the id is read from the row by its alias.
			QueryResultRow row = (QueryResultRow) query.firstRow();

			DeviceConfiguration_Id deviceConfigurationId = (DeviceConfiguration_Id) row.get("deviceConfigurationId");

			return deviceConfigurationId;
		}

	}

	/**
	 * This method returns servicePointId.
	 * 
	 * @param deviceConfigurationId
	 * @return ServicePointD1_Id
	 */
	private ServicePointD1_Id retrieveServicePointFromDeviceConfig(
			DeviceConfiguration_Id deviceConfigurationId) {

		// Retrieve Effective date from the BC.
		DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();

		StringBuilder queryString = new StringBuilder();

		// An install event counts when it was installed on or before the effective date-time and
		// was not removed or was removed strictly after it; a removal at exactly that moment
		// excludes it.
		queryString.append("from  InstallEvent ie   ");
		queryString.append("where ie.deviceConfiguration.id = :deviceConfigurationId ");
		queryString.append("and ie.installDateTime <= :effectiveDateTime  ");
		queryString
				.append("and (ie.removalDateTime is NULL OR (ie.removalDateTime > :effectiveDateTime))  ");

		Query query = createQuery(queryString.toString());
		query.bindId("deviceConfigurationId", deviceConfigurationId);
		query.bindDateTime("effectiveDateTime", effectiveDate);

		// Get the servicePoint from the Query results.
		query.addResult("servicePointId", "ie.servicePoint.id");

		if (query.list().isEmpty()) {

			query.list().size();

			return null;

		} else {

			ServicePointD1_Id servicePointId;

			servicePointId = (ServicePointD1_Id) query.firstRow();

			return servicePointId;
		}
	}

	/**
	 * This method returns ServicePointD1_Id.
	 * 
	 * @return ServicePointD1_Id
	 */
	private ServicePointD1_Id retrieveServicePointFromUsageSubscription() {

		UsageSubscription_Id usageSubscriptionId = retrieveCharacteristicValueData
				.getUsageSubscription().getId();

		// Retrieve Effective date from the BC.
		DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();

		StringBuilder queryString = new StringBuilder();

		// The start date-time is inclusive and the stop date-time exclusive, the same rule as for
		// install events.
		queryString.append("from  UsageSubscriptionServicePoint usp ");
		queryString.append("where usp.id.usageSubscription.id = :inputUsageSubscription ");
		queryString.append("and usp.id.startDateTime < = :effectiveDateTime ");
		queryString
				.append("and (usp.stopDateTime is NULL OR (usp.stopDateTime > :effectiveDateTime))  ");

		Query query = createQuery(queryString.toString());

		query.bindId("inputUsageSubscription", usageSubscriptionId);
		query.bindDateTime("effectiveDateTime", effectiveDate);

		// Get the servicePoint from the Query results.
		query.addResult("servicePoint", "usp.id.servicePoint.id");

		// Get the begin date time of the service point from the results to retrieve the latest SP.
		query.addResult("startDate", "usp.id.startDateTime");
		// Latest start first, so firstRow is the most recently started link still in force at the
		// effective date-time.
		query.orderBy("startDate", -1);

		if (query.list().isEmpty()) {

			return null;

		} else {

			// Rows carry two results here, so the id is read from the row by its alias.
			QueryResultRow row = (QueryResultRow) query.firstRow();

			ServicePointD1_Id servicePointId = (ServicePointD1_Id) row.get("servicePoint");

			return servicePointId;

		}

	}

	/**
	 * This method returns the value of service point for the given effective date.
	 * 
	 * @return String
	 */
	private String getCharValueFromCharType() {

		String charValueStr = null;

		CharacteristicType_Id charTypeId = retrieveCharacteristicValueData.getCharacteristicType().getId();

		CharacteristicType charTypeEntity = (CharacteristicType) charTypeId.getEntity();

		CharacteristicTypeLookup charTypeLookup = charTypeEntity.getCharacteristicType();

		ServicePointCharacteristicD1 servicePointCharEntity = null;

		ServicePointCharacteristicD1_Id servicePointCharId = null;

		StringBuilder queryString = new StringBuilder();

		queryString.append("from ServicePointCharacteristicD1  servcPointChar ");
		queryString
				.append("where servcPointChar.id.servicePoint = :inputServicePoint ");
		queryString
				.append("and servcPointChar.id.effectiveDate <= :effectiveDate ");
		queryString
				.append("and servcPointChar.id.characteristicType.id = :charType ");

		Query query = createQuery(queryString.toString());

		query.bindId("inputServicePoint", servicePoint.getId());

		// Characteristics are keyed by date, so only the date part of the effective date-time is
		// compared; a characteristic effective that same day qualifies at any time of day.
		query.bindDate("effectiveDate", retrieveCharacteristicValueData.getEffectiveDateTime()
				.getDate());

		query.bindId("charType", (StringId) charTypeId);

		// Get the service point Char ID from the Query results.
		query.addResult("ServicePointCharacteristic", "servcPointChar.id");

		// Get the effective date time from the results to retrieve the latest Char.
		query.addResult("effectiveDate", "servcPointChar.id.effectiveDate");
		// Latest effective date first, so the characteristic in force on the date wins over older
		// ones for the same type.
		query.orderBy("effectiveDate", -1);

		if (query.list().isEmpty())
			return null;

		else {
			QueryResultRow row = (QueryResultRow) query.firstRow();

			servicePointCharId = (ServicePointCharacteristicD1_Id) row.get("ServicePointCharacteristic");

			servicePointCharEntity = (ServicePointCharacteristicD1) servicePointCharId.getEntity();

			// The characteristic type decides which column holds the value; a type that is none of
			// these three returns null.
			if (charTypeLookup.isPredefinedValue()) {
				charValueStr = servicePointCharEntity.getCharacteristicValue();
			} else if (charTypeLookup.isAdhocValue()) {
				charValueStr = servicePointCharEntity.getAdhocCharacteristicValue();

			} else if (charTypeLookup.isForeignKeyValue()) {
				// Only the first foreign key value column is returned.
				charValueStr = servicePointCharEntity.getCharacteristicValueForeignKey1();
			}

			return charValueStr;
		}
	}

	/**
	 * This method validates input parameters.
	 */

	private void validateInputParameters() {

		// CharacteristicType and Effective Date Time are mandatory.
		if (isNull(retrieveCharacteristicValueData.getCharacteristicType())) {

			addError(StandardMessages.fieldMissing("CHAR_TYPE_CD"));

		}

		if (isNull(retrieveCharacteristicValueData.getEffectiveDateTime())) {

			addError(StandardMessages.fieldMissing("EFF_DTTM"));

		}

		// Check if CharacteristicType is linked to Service Point.
		Iterator<CharacteristicEntity> itrCharEntity = null;

		CharacteristicEntity characteristicEntity = null;

		CharacteristicEntityLookup charEntityLookup = null;

		// The type is accepted if any one of its entity links is the service point entity; the
		// loop stops at the first match.
		boolean isServicePoint = false;

		itrCharEntity = retrieveCharacteristicValueData.getCharacteristicType().getEntities()
				.iterator();

		while (itrCharEntity.hasNext()) {

			characteristicEntity = itrCharEntity.next();

			charEntityLookup = (CharacteristicEntityLookup) characteristicEntity
					.fetchIdCharacteristicEntity();

			if (charEntityLookup.isServicePointD1()) {
				isServicePoint = true;
				break;
			}
		}

		if (!isServicePoint) {
			addError(MessageRepository.charTypeShouldBeValidForServicePoint());

		}

	}
}
