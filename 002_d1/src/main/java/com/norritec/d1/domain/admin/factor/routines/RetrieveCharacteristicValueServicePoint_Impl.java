/*
 * Resolves the value of a characteristic type for a service point as of an effective date. The
 * caller sets a RetrieveCharacteristicValueData, calls getCharacteristicValueForServicePoint, and
 * reads the value back from that same data object. The service point is taken as given, or found
 * through the first supplied source: usage subscription, measuring component configuration, or
 * device configuration. Each of these lookups uses link or install records that are active at the
 * effective date. If the service point holds no value for the type, its parent through a PARENT
 * relationship is tried once. Instance fields carry the inputs and resolved service points between
 * the private helpers.
 */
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
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;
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
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

/**
 * Routine to retrieve Characteristic Value from Service Point.
 */
public class RetrieveCharacteristicValueServicePoint_Impl extends
		GenericBusinessComponent implements
		RetrieveCharacteristicValueServicePoint {

	/**
	 * Serves as both input and output: validation and every query read from it, and the result is
	 * stored with setCharacteristicValue.
	 */
	private RetrieveCharacteristicValueData retrieveCharacteristicValueData = null;
	private Device device = null;
	private MeasuringComponent measuringComponent = null;
	private ServicePointD1 servicePoint = null;
	/**
	 * This is set only when the service point itself yields no value.
	 */
	private ServicePointD1 parentServicePoint = null;
	private UsageSubscription usageSubscription = null;

	private static final Logger logger = LoggerFactory
			.getLogger(RetrieveCharacteristicValueServicePoint_Impl.class);

	@Override
	public RetrieveCharacteristicValueData getRetrieveCharacteristicValueData() {
		return retrieveCharacteristicValueData;
	}

	@Override
	public void setRetrieveCharacteristicValueData(
			RetrieveCharacteristicValueData retrieveCharacteristicValueData) {
		this.retrieveCharacteristicValueData = retrieveCharacteristicValueData;
	}

	@Override
	/**
	 * This method will retrieve the  characteristic value from service point
	 * if defined, else it will fetch it from its parent.
	 */
	public void getCharacteristicValueForServicePoint() {

		// Runs before any source is read. It iterates the characteristic type's entities, so the
		// characteristic type must be set on the data object.
		validateInputParameters();

		usageSubscription = retrieveCharacteristicValueData
				.getUsageSubscription();
		device = retrieveCharacteristicValueData.getDevice();
		measuringComponent = retrieveCharacteristicValueData
				.getMeasuringComponent();
		// fetch the service point from various sources
		if (notNull(retrieveCharacteristicValueData.getServicePoint())) {
			servicePoint = retrieveCharacteristicValueData.getServicePoint();
		} else if (notNull(usageSubscription)) {
			ServicePointD1_Id servicePointId = retrieveServicePointFromUsageSubscription();
			if (notNull(servicePointId)) {
				servicePoint = (ServicePointD1) servicePointId.getEntity();
			}
		} else if (notNull(measuringComponent)) {
			// The measuring component already carries its device configuration, so the
			// device-to-configuration step is skipped.
			DeviceConfiguration_Id deviceConfigurationId = measuringComponent
					.getDeviceConfigurationId();
			ServicePointD1_Id servicePointId = retrieveServicePointFromDeviceConfig(deviceConfigurationId);
			if (notNull(servicePointId)) {
				servicePoint = (ServicePointD1) servicePointId.getEntity();
			}
		} else if (notNull(device)) {
			ServicePointD1_Id servicePointId = retrieveServicePointFromDevice();
			if (notNull(servicePointId)) {
				servicePoint = (ServicePointD1) servicePointId.getEntity();
			}
		}

		if (notNull(servicePoint)) {
			String charValueStr = getCharValueFromCharType(servicePoint);
			// Null means there is no characteristic row at the date, or the type's lookup matches
			// none of the three value kinds. Only in that case is the parent consulted, and only
			// one level up.
			if (charValueStr == null) {
				ServicePointD1_Id parentSPId = retrieveParentSP(servicePoint);
				if (notNull(parentSPId)) {
					parentServicePoint = (ServicePointD1) parentSPId
							.getEntity();
					if (notNull(parentServicePoint)) {
						charValueStr = getCharValueFromCharType(parentServicePoint);
					}
				}
			}
			// The value is stored even when it is null, so a null result is not reported as an
			// error.
			retrieveCharacteristicValueData
					.setCharacteristicValue(charValueStr);
		} else {
			addError(MessageRepository.servicePointNotFound());
		}
	}

	/**
	 * Takes two steps: device to its latest effective configuration, then configuration to the
	 * service point it is installed at. Either step returning null gives null.
	 */
	private ServicePointD1_Id retrieveServicePointFromDevice() {
		// retrieve the service point from device configuration;
		DeviceConfiguration_Id deviceConfigurationId = null;
		ServicePointD1_Id servicePointId = null;
		deviceConfigurationId = retrieveDeviceConfigFromDevice();
		if (notNull(deviceConfigurationId)) {
			servicePointId = retrieveServicePointFromDeviceConfig(deviceConfigurationId);
		}
		return servicePointId;
	}

	/**
	 * Any configuration that starts at or before the effective date matches. The most recently
	 * effective one is taken.
	 */
	private DeviceConfiguration_Id retrieveDeviceConfigFromDevice() {
		// joining Device, DeviceConfiguration and finding the effective
		// DeviceConfigurationId
		Device_Id inputDeviceId = retrieveCharacteristicValueData.getDevice()
				.getId();
		// Bound here as a full date-time, whereas the characteristic lookup below compares the
		// date part only.
		DateTime effectiveDate = retrieveCharacteristicValueData
				.getEffectiveDateTime();
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceConfiguration dc, Device dvc  ");
		queryString.append("where dvc.id = :inputDeviceId ");
		queryString.append("and dvc.id  = dc.device.id  ");
		queryString.append("and dc.effectiveDateTime < = :effectiveDateTime ");

		Query query = createQuery(queryString.toString());
		query.bindId("inputDeviceId", inputDeviceId);
		query.bindDateTime("effectiveDateTime", effectiveDate);
		query.addResult("deviceConfigurationId", "dc.id");
		query.addResult("configEffectiveDateTime", "dc.effectiveDateTime");
		// The descending order puts the latest configuration first. With configurations effective
		// on day 10 and day 20 and an effective date of day 25, the day-20 configuration is
		// returned.
		query.orderBy("configEffectiveDateTime", -1);
		// No configuration starts by the effective date, so null is returned and the service point
		// stays unresolved.
		if (query.list().isEmpty()) {
			return null;
		}
		QueryResultRow row = (QueryResultRow) query.firstRow();
		DeviceConfiguration_Id deviceConfigurationId = (DeviceConfiguration_Id) row
				.get("deviceConfigurationId");
		return deviceConfigurationId;
	}

	private ServicePointD1_Id retrieveServicePointFromDeviceConfig(
			DeviceConfiguration_Id deviceConfigurationId) {
		// retrieve the effective service point for the given
		// deviceConfigurationId
		DateTime effectiveDate = retrieveCharacteristicValueData
				.getEffectiveDateTime();
		StringBuilder queryString = new StringBuilder();
		queryString.append("from  InstallEvent ie   ");
		queryString
				.append("where ie.deviceConfiguration.id = :deviceConfigurationId ");
		// The install event must be active: installed at or before the date and not yet removed. A
		// removal exactly at the effective date excludes the event, because the test is strictly
		// greater.
		queryString.append("and ie.installDateTime <= :effectiveDateTime  ");
		queryString
				.append("and (ie.removalDateTime is NULL OR (ie.removalDateTime > :effectiveDateTime))  ");

		Query query = createQuery(queryString.toString());
		query.bindId("deviceConfigurationId", deviceConfigurationId);
		query.bindDateTime("effectiveDateTime", effectiveDate);
		query.addResult("servicePointId", "ie.servicePoint.id");
		if (query.list().isEmpty()) {
			query.list().size();
			return null;
		}

		// With a single result column, firstRow yields the id itself rather than a QueryResultRow.
		ServicePointD1_Id servicePointId = (ServicePointD1_Id) query
				.firstRow();
		return servicePointId;
	}

	private ServicePointD1_Id retrieveServicePointFromUsageSubscription() {

		// latest service point linked to the usage subscription at the
		// effective date

		UsageSubscription_Id usageSubscriptionId = retrieveCharacteristicValueData
				.getUsageSubscription().getId();
		// Uses the same active-window rule as install events: the link started at or before the
		// date and is either open or stops after it.
		DateTime effectiveDate = retrieveCharacteristicValueData
				.getEffectiveDateTime();
		StringBuilder queryString = new StringBuilder();
		queryString.append("from  UsageSubscriptionServicePoint usp ");
		queryString
				.append("where usp.id.usageSubscription.id = :inputUsageSubscription ");
		queryString
				.append("and usp.id.startDateTime < = :effectiveDateTime ");
		queryString.append("and (usp.stopDateTime is NULL OR (usp.stopDateTime > :effectiveDateTime))  ");

		Query query = createQuery(queryString.toString());
		query.bindId("inputUsageSubscription", usageSubscriptionId);
		query.bindDateTime("effectiveDateTime", effectiveDate);
		query.addResult("servicePoint", "usp.id.servicePoint.id");
		query.addResult("startDate", "usp.id.startDateTime");
		// The latest starting link comes first, so when links overlap the most recent one decides
		// the service point.
		query.orderBy("startDate", -1);
		if (query.list().isEmpty()) {
			return null;
		}
		QueryResultRow row = (QueryResultRow) query.firstRow();
		ServicePointD1_Id servicePointId = (ServicePointD1_Id) row
				.get("servicePoint");
		return servicePointId;
	}

	private String getCharValueFromCharType(ServicePointD1 servicePoint) {
		// Check whether characteristic is defined for servicePoint

		String charValueStr = null;
		// The type's lookup, fetched below, decides which of the three value columns is read.
		CharacteristicType_Id charTypeId = retrieveCharacteristicValueData
				.getCharacteristicType().getId();
		// fetch CharacteristicTypeLookup from CharacteristicType_Id which will
		// be used to determine whether to use characteristicValue or
		// adhocCharacteristicValue or characteristicValueForeignKey1
		CharacteristicTypeLookup charTypeLookup = ((CharacteristicType) charTypeId
				.getEntity()).getCharacteristicType();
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
		// Only the date part is compared. A characteristic effective on the same day as the
		// effective date-time therefore matches whatever the time of day.
		query.bindDate("effectiveDate", retrieveCharacteristicValueData
				.getEffectiveDateTime().getDate());
		query.bindId("charType", (StringId) charTypeId);
		query.addResult("ServicePointCharacteristic", "servcPointChar.id");
		query.addResult("effectiveDate", "servcPointChar.id.effectiveDate");
		// The descending order means the characteristic row with the most recent effective date
		// supplies the value.
		query.orderBy("effectiveDate", -1);

		if (!query.list().isEmpty()) {
			QueryResultRow row = (QueryResultRow) query.firstRow();
			ServicePointCharacteristicD1_Id servicePointCharId = (ServicePointCharacteristicD1_Id) row
					.get("ServicePointCharacteristic");
			ServicePointCharacteristicD1 servicePointCharEntity = (ServicePointCharacteristicD1) servicePointCharId
					.getEntity();

			// Check whether the characteristic type is defined either as
			// predefinedValue or free text or as freeTextForeignKey. Take value
			// accordingly.
			if (charTypeLookup.isPredefinedValue()) {
				charValueStr = servicePointCharEntity.getCharacteristicValue();
			} else if (charTypeLookup.isAdhocValue()) {
				charValueStr = servicePointCharEntity
						.getAdhocCharacteristicValue();
			} else if (charTypeLookup.isForeignKeyValue()) {
				charValueStr = servicePointCharEntity
						.getCharacteristicValueForeignKey1();
			}
		}

		return charValueStr;
	}

	/**
	 * Finds the related service point recorded under a PARENT relationship for the given service
	 * point. It returns null when there is none.
	 */
	private ServicePointD1_Id retrieveParentSP(ServicePointD1 servicePoint) {
		// retrive the parent service point from Service Point Relationship
		StringBuilder queryString = new StringBuilder();
		queryString.append("from ServicePointRelationship spRel ");
		queryString.append("where spRel.id.servicePoint = :inputSP ");
		queryString
				.append("and spRel.id.servicePointRelationshipType  = :spRelationshipType  ");

		Query query = createQuery(queryString.toString());
		query.bindEntity("inputSP", servicePoint);
		// Only PARENT relationships are matched. The query has no ordering, so with several rows
		// whichever the query returns first is used.
		query.bindLookup("spRelationshipType",
				ServicePointRelationshipTypeLookup.constants.PARENT);
		query.addResult("relatedServicePoint", "spRel.relatedServicePoint");
		if (query.list().isEmpty()) {
			return null;
		}
		// The single result column is read as a string and turned into a service point id, which
		// the caller then loads as an entity.
		String parentSPIdStr = (String) query.firstRow();
		ServicePointD1_Id parentSPId = new ServicePointD1_Id(parentSPIdStr);
		return parentSPId;
	}

	/**
	 * Checks the characteristic type and effective date for presence, and checks that the type is
	 * usable for service points. Each failure is recorded through addError.
	 */
	private void validateInputParameters() {

		if (isNull(retrieveCharacteristicValueData.getCharacteristicType())) {
			addError(StandardMessages.fieldMissing("CHAR_TYPE_CD"));
		}

		if (isNull(retrieveCharacteristicValueData.getEffectiveDateTime())) {
			addError(StandardMessages.fieldMissing("EFF_DTTM"));
		}

		CharacteristicEntity characteristicEntity = null;
		CharacteristicEntityLookup charEntityLookup = null;

		// The type must list the service point entity among its entities. The loop stops at the
		// first match.
		boolean isServicePoint = false;
		Iterator<CharacteristicEntity> itrCharEntity = retrieveCharacteristicValueData
				.getCharacteristicType().getEntities().iterator();
		while (itrCharEntity.hasNext()) {
			characteristicEntity = itrCharEntity.next();
			charEntityLookup = (CharacteristicEntityLookup) characteristicEntity
					.fetchIdCharacteristicEntity();

			if ((charEntityLookup).isServicePointD1()) {

				isServicePoint = true;
				break;
			}
		}
		// A type that is not valid for service points gets an error, but it is checked only after
		// the characteristic type was dereferenced above.
		if (!isServicePoint) {
			addError(MessageRepository.charTypeShouldBeValidForServicePoint());
		}
	}

}
