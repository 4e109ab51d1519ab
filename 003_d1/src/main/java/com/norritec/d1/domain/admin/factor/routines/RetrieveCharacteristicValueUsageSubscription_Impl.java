package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.CharacteristicTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.characteristicType.CharacteristicEntity;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;

/**
 * Resolves a usage subscription from the input, or from a service point, measuring component or
 * device, and writes its characteristic value in force on the effective date into the data holder.
 */
public class RetrieveCharacteristicValueUsageSubscription_Impl extends GenericBusinessComponent
		implements RetrieveCharacteristicValueUsageSubscription {

	/**
	 * Must be set before getCharacteristicValuesForUsageSubscription runs; the found value is
	 * written back into it.
	 */
	private RetrieveCharacteristicValueData retrieveCharacteristicValueData = null;

	private Device device = null;

	private MeasuringComponent measuringComponent = null;

	private ServicePointD1 servicePoint = null;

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
	 * This method retrieves the characteristic value for a Usage subscription and charType on the given effective date.
	 * 
	 * <pre>
	 * Validations:-
	 * 1. MandatoryChecks:
	 *         CharacteristicType, Effective date time are mandatory.
	 * 2. CharacteristicType should be valid for Usage Subscription.
	 *         
	 * 3. CharacteristicValue would be one of Predefined or Adhoc or Foreign Key depending on the type of the charType.
	 * 
	 * Processing:-
	 * The Usage Subscription is taken from the input, or else derived from the Service Point,
	 * Measuring Component or Device. If no Usage Subscription is found an error is raised.
	 * The latest Usage Subscription characteristic on or before the effective date is read and its
	 * Predefined, Adhoc or Foreign Key value is returned from this BC.
	 * </pre>
	 */
	@Override
	public void getCharacteristicValuesForUsageSubscription() {

		UsageSubscription_Id tempUsageSubscription;

		UsageSubscriptionCharacteristic_Id usCharId;

		UsageSubscriptionCharacteristic usCharEntity;

		// Validate Input Parameters.
		validateInputParameters();

		device = retrieveCharacteristicValueData.getDevice();

		measuringComponent = retrieveCharacteristicValueData.getMeasuringComponent();

		servicePoint = retrieveCharacteristicValueData.getServicePoint();

		// Only the first non-null source is used, in the order Usage Subscription, Service Point,
		// Measuring Component, Device; a failed derivation does not fall through to the later
		// sources.
		tempUsageSubscription = null;

		String charValStr = null;

		// Retrieve CharTypeLookup based on characteristicType.
		CharacteristicTypeLookup charTypeLookup = retrieveCharacteristicValueData
				.getCharacteristicType().getCharacteristicType();

		// If Usage Subscription is Passed as input to this BC
		if (notNull(retrieveCharacteristicValueData.getUsageSubscription()))

			tempUsageSubscription = retrieveCharacteristicValueData.getUsageSubscription().getId();

		// If Service Point is passed as input , retrieve US for Service Point.
		else if (notNull(servicePoint)) {

			tempUsageSubscription = retrieveUsFromServicePoint(servicePoint.getId());

		}

		// If Measuring Component is passed as input to the BC , retrieve US for Measuring Component.

		else if (notNull(measuringComponent)) {

			// Passing null makes the helper take the device configuration from the input measuring
			// component.
			tempUsageSubscription = retrieveUsFromMCDeviceConfiguration(null);

		}

		// If Device is passed as input to the BC , retrieve US for Device.

		else if (notNull(device)) {

			// The device path goes from device configuration to the installed service point, and
			// then to its usage subscription.
			tempUsageSubscription = retrieveUsFromDevice();
		}

		// If Usage Subscription is not NULL then
		// Retrieve CharValue from
		// usageSubscriptionCharacteristics for the given US and CharType on
		// given EffectiveDate.
		if (notNull(tempUsageSubscription)) {

			// Begin Simple Query Builder "from" clause
			StringBuilder queryString = new StringBuilder();

			queryString.append("from UsageSubscriptionCharacteristic  usChar ");

			queryString.append("where usChar.id.usageSubscription = :inputUsageSubscription ");

			queryString.append("and usChar.id.effectiveDate <= :effectiveDate ");

			queryString.append("and usChar.id.characteristicType.id = :charType ");

			// Get a query object.
			Query query = createQuery(queryString.toString());

			// Bind the input values into the query.
			query.bindId("inputUsageSubscription", tempUsageSubscription);

			query.bindId("charType", (StringId) retrieveCharacteristicValueData.getCharacteristicType()
					.getId());

			// Only the date part of the effective date-time is compared, so a characteristic
			// effective that same day qualifies at any time of day.
			query.bindDate("effectiveDate", retrieveCharacteristicValueData.getEffectiveDateTime()
					.getDate());

			// Get the usage subscription Char ID from the Query results.
			query.addResult("UsageSubscriptionCharacteristic", "usChar.id");

			// Get the effective date time from the results to retrieve the latest Char.
			query.addResult("effectiveDate", "usChar.id.effectiveDate");
			// Latest effective date first, so the characteristic in force on the date is taken.
			query.orderBy("effectiveDate", -1);

			// If no characteristic is in force on the date, the value is left unset and no error
			// is raised; the not-found error is raised only when no usage subscription was
			// resolved.
			if (!query.list().isEmpty()) {

				QueryResultRow row = (QueryResultRow) query.firstRow();

				usCharId = (UsageSubscriptionCharacteristic_Id) row
						.get("UsageSubscriptionCharacteristic");

				usCharEntity = (UsageSubscriptionCharacteristic) usCharId.getEntity();

				if (charTypeLookup.isPredefinedValue()) {

					charValStr = usCharEntity.getCharacteristicValue();

				} else if (charTypeLookup.isAdhocValue()) {

					charValStr = usCharEntity.getAdhocCharacteristicValue();
				} else if (charTypeLookup.isForeignKeyValue()) {

					// Only the first foreign key value column is returned.
					charValStr = usCharEntity.getCharacteristicValueForeignKey1();

				}
				retrieveCharacteristicValueData.setCharacteristicValue(charValStr);
			}
		} else {
			addError(MessageRepository.usageSubscriptionNotFound());
		}

	}

	/**
	 * This method returns usageSubscriptionId.
	 * 
	 * @param servicePointId
	 * @return UsageSubscription_Id
	 */
	private UsageSubscription_Id retrieveUsFromServicePoint(ServicePointD1_Id servicePointId) {

		DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();

		// Begin Simple Query Builder "from" clause
		StringBuilder queryString = new StringBuilder();

		queryString.append("from UsageSubscriptionServicePoint usp ");
		queryString.append("where usp.id.servicePoint.id = :inputServicePoint ");
		// The link must be in force at the effective date-time: started on or before it, and
		// either not stopped or stopped strictly after it.
		queryString.append("and usp.id.startDateTime <= :referenceDateTime ");
		queryString
				.append("and (usp.stopDateTime is NULL OR (usp.stopDateTime > :referenceDateTime)) ");

		Query query = createQuery(queryString.toString());

		query.bindId("inputServicePoint", servicePointId);

		query.bindDateTime("referenceDateTime", effectiveDate);

		// Get the usageSubscription from the Query results.
		query.addResult("usageSubscription", "usp.id.usageSubscription.id");

		// Get the begin date time from the results to retrieve the latest US.
		query.addResult("startDate", "usp.id.startDateTime");
		query.addResult("endDate", "usp.stopDateTime");
		// Latest start first; among links with the same start, the later stop date-time is taken.
		query.orderBy("startDate", -1);
		query.orderBy("endDate", -1);

		if (query.list().isEmpty())
			return null;

		else {
			QueryResultRow row = (QueryResultRow) query.firstRow();

			UsageSubscription_Id usageSubscriptionId = (UsageSubscription_Id) row
					.get("usageSubscription");
			return usageSubscriptionId;
		}

	}

	/**
	 * This method returns usageSubscriptionId.
	 * 
	 * @param inputDeviceConfigId
	 * @return UsageSubscription_Id
	 */
	private UsageSubscription_Id retrieveUsFromMCDeviceConfiguration(
			DeviceConfiguration_Id inputDeviceConfigId) {

		// A passed id takes precedence; the input measuring component is read only when null is
		// passed.
		DeviceConfiguration_Id deviceConfigId = inputDeviceConfigId;

		if (deviceConfigId == null) {

			if (notNull(retrieveCharacteristicValueData.getMeasuringComponent())) {

				deviceConfigId = retrieveCharacteristicValueData.getMeasuringComponent()
						.getDeviceConfigurationId();

			}
		}

		// Retrieve Effective date from the BC.
		DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();

		// Begin Simple Query Builder "from" clause
		StringBuilder queryString = new StringBuilder();

		queryString.append("from ServicePointD1 sp,InstallEvent ie ");
		queryString.append("where ie.deviceConfiguration = :inputDeviceConfigId ");
		queryString.append("and sp.id = ie.servicePoint.id  ");
		// The install event must be in force at the effective date-time: installed on or before
		// it, and either not removed or removed strictly after it.
		queryString.append("and ie.installDateTime <= :referenceDateTime ");
		queryString
				.append("and (ie.removalDateTime is NULL OR (ie.removalDateTime > :referenceDateTime))  ");

		Query query = createQuery(queryString.toString());

		query.bindId("inputDeviceConfigId", deviceConfigId);

		query.bindDateTime("referenceDateTime", effectiveDate);

		// Get the servicePoint from the Query results.
		query.addResult("servicePoint", "sp.id");

		// Get the install date time from the results to retrieve the latest installation.
		query.addResult("startDate", "ie.installDateTime");
		// Latest installation first; the usage subscription is then looked up for that service
		// point at the same effective date-time.
		query.orderBy("startDate", -1);

		if (query.list().isEmpty())
			return null;

		else {

			QueryResultRow row = (QueryResultRow) query.firstRow();

			ServicePointD1_Id servicePointId = (ServicePointD1_Id) row.get("servicePoint");

			UsageSubscription_Id usageSubscriptionId = retrieveUsFromServicePoint(servicePointId);

			return usageSubscriptionId;
		}

	}

	/**
	 * This method returns usageSubscriptionId retrieved.
	 * 
	 * @return usageSubscription_Id
	 */
	private UsageSubscription_Id retrieveUsFromDevice() {

		Device_Id deviceId = retrieveCharacteristicValueData.getDevice().getId();

		// Retrieve Effective date from the BC.
		DateTime effectiveDate = retrieveCharacteristicValueData.getEffectiveDateTime();

		// Begin Simple Query Builder "from" clause
		StringBuilder queryString = new StringBuilder();

		queryString.append("from DeviceConfiguration dc ");
		queryString.append("where dc.device = :inputDeviceId ");
		queryString.append("and dc.effectiveDateTime <= :referenceDateTime ");

		Query query = createQuery(queryString.toString());

		query.bindId("inputDeviceId", deviceId);

		query.bindDateTime("referenceDateTime", effectiveDate);

		// Get the deviceConfiguration from the Query results.
		query.addResult("deviceConfiguration", "dc.id");

		// Get the effective date time from the results to retrieve the latest Device Configuration.
		query.addResult("effectiveDateTime", "dc.effectiveDateTime");

		// The latest configuration on or before the effective date-time is used; if it has no
		// install event in force at that moment, the result is null.
		query.orderBy("effectiveDateTime", -1);

		if (query.list().isEmpty())
			return null;

		else {
			QueryResultRow row = (QueryResultRow) query.firstRow();

			DeviceConfiguration_Id deviceConfigurationId = (DeviceConfiguration_Id) row
					.get("deviceConfiguration");

			UsageSubscription_Id usageSubscriptionId = retrieveUsFromMCDeviceConfiguration(deviceConfigurationId);

			return usageSubscriptionId;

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

		// Check if CharacteristicType is linked to US.
		Iterator<CharacteristicEntity> itrCharEntity = null;

		CharacteristicEntity characteristicEntity = null;

		CharacteristicEntityLookup charEntityLookup;

		boolean isCharTypeUS = false;

		// The type is accepted if any one of its entity links is the usage subscription entity;
		// the loop stops at the first match.
		itrCharEntity = retrieveCharacteristicValueData.getCharacteristicType().getEntities()
				.iterator();

		while (itrCharEntity.hasNext()) {

			characteristicEntity = itrCharEntity.next();

			charEntityLookup = (CharacteristicEntityLookup) characteristicEntity
					.fetchIdCharacteristicEntity();

			if (charEntityLookup.isUsageSubscription()) {
				isCharTypeUS = true;
				break;
			}
		}

		if (!isCharTypeUS) {
			addError(MessageRepository.charTypeShouldBeValidForUS());

		}

	}
}
