/*
 * Builds a one-line description of a service point by joining its address, type, measurement cycle
 * and status with " / ". setBusinessObject must be called before invoke. invoke reads the "spId"
 * element from the supplied instance, loads the entity, then calls the retrieve methods in a fixed
 * order, and each one adds its part only when it is not blank. The text collects in
 * servicePointInfoString, which getInfo returns. Most address lines come from the instance
 * element, while state, country, type, cycle and status come from the entity. The next-read part
 * runs an HQL query over measurement cycle schedules.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Builds the information string of a service point from its address, type,
 * measurement cycle and current status.
 */

public class ServicePointInformationAlgComp_Impl extends ServicePointInformationAlgComp_Gen implements
		BusinessObjectInfoAlgorithmSpot {

	private final static String EXPECTED_WORK_DATE = "expectedWorkDate";

	private final static String SCHEDULE_TYPE = "scheduleType";

	private final static String COLON = ":";

	private final static String DELIMITER = " / ";

	private final static String COMMA = ", ";

	private final static Logger logger = LoggerFactory.getLogger(ServicePointInformationAlgComp_Impl.class);

	/**
	 * Collects the text built by invoke; invoke only appends to it, and getInfo reads it.
	 */
	private StringBuilder servicePointInfoString = new StringBuilder();

	private ServicePointD1 servicePoint;

	/**
	 * Set only when the status lookup finds an entity, and read later in the same method.
	 */
	private BusinessObjectStatus currentBOStatus;

	private String boStatusDesc = "";

	private String spFormatedAddress = "";

	private String spTypeDescription = "";

	private String spMeasurementCycleInformation = "";

	/**
	 * Supplied by setBusinessObject and read by invoke and the address builder, so it must be set
	 * before invoke runs.
	 */
	private BusinessObjectInstance instance;

	@Override
	public void setBusinessObject(BusinessObjectInstance instance) {
		this.instance = instance;
	}

	@Override
	public String getInfo() {
		return servicePointInfoString.toString();
	}

	@Override
	public void invoke() {
		long startTime = System.currentTimeMillis();
		// When no entity matches, invoke returns before appending anything, so getInfo returns
		// whatever the builder already holds, which is empty on a fresh object.
		servicePoint = new ServicePointD1_Id(instance.getElement().elementText("spId")).getEntity();
		if (servicePoint == null) {
			return;
		}
		spFormatedAddress = retrieveSPFormattedAddress();
		// The address goes first with no leading delimiter, and each later part is prefixed with "
		// / ", giving for example "12 Main St, Springfield / Residential / Active".
		if (notBlank(spFormatedAddress)) {
			servicePointInfoString.append(spFormatedAddress);
		}
		spTypeDescription = retrieveSPTypeDescription();
		if (notBlank(spTypeDescription)) {
			servicePointInfoString.append(DELIMITER).append(spTypeDescription);
		}
		spMeasurementCycleInformation = retrieveMeasurementCycleInformation();
		if (notBlank(spMeasurementCycleInformation)) {
			servicePointInfoString.append(DELIMITER).append(spMeasurementCycleInformation);
		}
		boStatusDesc = retrieveCurrentBOStatusDescription();
		// A null status description means the service point has no status or no matching life
		// cycle status, and the part is left out.
		if (!isBlankOrNull(boStatusDesc)) {
			servicePointInfoString.append(DELIMITER).append(boStatusDesc);
		}
		long endTime = System.currentTimeMillis();
		logger.debug("In ServicePointInformationAlgComp_Impl Reason: To build Inforamtion string. Time taken:"
				+ (endTime - startTime) + " ms");
	}

	private String retrieveSPFormattedAddress() {
		// Example: address1 "12 Main St", city "Springfield", state "IL ", postal "62701" and
		// country id "USA" give "12 Main St, Springfield, IL, 62701, USA", with each part after
		// the first prefixed by ", ".
		StringBuilder formatedAddress = new StringBuilder();
		String address1 = instance.getElement().elementText("address1");
		if (notBlank(address1)) {
			formatedAddress = formatedAddress.append(address1);
		}  
		else {
			// A single space takes the place of a blank first line, so the following parts still
			// start with ", ", as in " , Springfield".
			formatedAddress = formatedAddress.append(" ");
		}
		String address2 = instance.getElement().elementText("address2");
		if (notBlank(address2)) {
			formatedAddress = formatedAddress.append(COMMA).append(address2);
		}
		String address3 = instance.getElement().elementText("address3");
		if (notBlank(address3)) {
			formatedAddress = formatedAddress.append(COMMA).append(address3);
		}
		String address4 = instance.getElement().elementText("address4");
		if (notBlank(address4)) {
			formatedAddress = formatedAddress.append(COMMA).append(address4);
		}
		String city = instance.getElement().elementText("city");
		if (notBlank(city)) {
			formatedAddress = formatedAddress.append(COMMA).append(city);
		}
		/* the state is taken from the entity instead of the element. */
		if (notBlank(servicePoint.getState())) {
			formatedAddress = formatedAddress.append(COMMA).append(servicePoint.getState().trim());
		}
		String postal = instance.getElement().elementText("postal");
		if (notBlank(postal)) {
			formatedAddress = formatedAddress.append(COMMA).append(postal.trim());
		}
		 
		if (notNull(servicePoint.fetchCountry())) {
			// The country's id value is appended, not a description.
			formatedAddress = formatedAddress.append(COMMA).append(servicePoint.fetchCountry().getId().getIdValue().toString().trim());
		}
		return formatedAddress.toString();
	}

	private String retrieveSPTypeDescription() {
		// Returns null rather than empty text when there is no type or no description in the
		// user's language, so invoke skips this part.
		if(isBlankOrNull(servicePoint.getServicePointType().toString())) {
			return null;
		}
		String servicePointTypeDescription = servicePoint.getServicePointType().fetchLanguageDescription();
		if(isBlankOrNull(servicePointTypeDescription)) {
			return null;
		} else {
			return servicePointTypeDescription;
		}
	}

	private String retrieveMeasurementCycleInformation() {
		String measurementCycleInformation = "";
		String nextReadInfo = "";
		// Without a measurement cycle the whole part is left out.
		if(isNull(servicePoint.getMeasurementCycleId())) {
			return null;
		}
		if(notNull(servicePoint.getMeasurementCycleId())) {
			measurementCycleInformation = servicePoint.getMeasurementCycleId().getEntity().fetchLanguageDescription();
		}
		// Route details need both the cycle and the route code, because the route entity is keyed
		// by the pair.
		if(notNull(servicePoint.getMeasurementCycleId())
				&& notNull(servicePoint.getMeasurementCycleRoute())) {
			MeasurementCycleRoute route = new MeasurementCycleRoute_Id(servicePoint.getMeasurementCycleId(), servicePoint.getMeasurementCycleRoute())
			.getEntity();
			if(notNull(route)) {
				// Example: cycle "Cycle A" and route "Route 5" give "Cycle A, Route 5", and a
				// found next read adds " / " followed by the label, a colon and the date; the next
				// read is looked up only when the route entity exists.
				measurementCycleInformation = measurementCycleInformation.concat(COMMA).concat(route.fetchLanguageDescription());
				nextReadInfo = retrieveNextReadInformation();
				if(!isBlankOrNull(nextReadInfo)) {
					measurementCycleInformation = measurementCycleInformation.concat(DELIMITER).concat(nextReadInfo);
				}
			}
		}
		// Empty text becomes null so that invoke can skip it.
		if(isBlankOrNull(measurementCycleInformation)) {
			return null;
		} else {
			return measurementCycleInformation;
		}
	}

	/**
	 * Returns the next scheduled read as "label:date", or empty text when no future schedule row
	 * comes back or its date is null.
	 */
	private String retrieveNextReadInformation() {
		String nextReadInfo = "";
		String labelDescription = "";
		String formattedexpectedWorkDate;
		Date currentDate = DateTime.getSystemDateTime().getDate();
		Date expectedWorkDate = null;
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" from MeasurementCycleScheduleRoute mcsr, MeasurementCycleSchedule mcs ");
		// Joins each schedule route to its schedule by cycle and schedule selection date, limited
		// to this service point's route and cycle.
		queryHql.append(" where mcsr.id.measurementCycleSchedule.id.measurementCycle.id  = mcs.id.measurementCycle.id ");
		queryHql.append(" and mcsr.id.measurementCycleSchedule.id.scheduleSelectionDate = mcs.id.scheduleSelectionDate ");
		queryHql.append(" and mcsr.id.measurementCycleRoute = :routeCode ");
		queryHql.append(" and mcsr.id.measurementCycleSchedule.id.measurementCycle.id = :cycleCode ");
		// Only schedules whose expected work date is strictly after today are counted, and
		// automated meter read schedules are excluded.
		queryHql.append(" and mcs.expectedWorkDate >  :currentDate ");
		queryHql.append(" and mcsr.scheduleType !=  :scheduleType ");
		queryHql.append(" group by mcsr.scheduleType ");
		Query<QueryResultRow> query = createQuery(queryHql.toString(), getClass().getName());
		query.bindStringProperty("routeCode",
				MeasurementCycleScheduleRoute.properties.measurementCycleRoute,
				servicePoint.getMeasurementCycleRoute());
		query.bindId("cycleCode", servicePoint.getMeasurementCycleId());
		query.bindDate("currentDate", currentDate);
		query.bindLookup("scheduleType", ScheduleTypeD1Lookup.constants.AUTOMATED_METER_READ);
		// Grouping by schedule type with MIN gives one row per remaining type, each holding that
		// type's earliest future date, and firstRow takes the first of these rows.
		query.addResult(EXPECTED_WORK_DATE, "MIN(mcs.expectedWorkDate)");
		query.addResult(SCHEDULE_TYPE, "mcsr.scheduleType");

		QueryResultRow result = query.firstRow();
		if (notNull(result)) {
			expectedWorkDate = result.getDate(EXPECTED_WORK_DATE);
			if (notNull(expectedWorkDate)) {
				formattedexpectedWorkDate = expectedWorkDate.toLocalizedString();
				labelDescription = retrieveLabelDescription();
				// If the label field is not found, the label is empty and the text starts with the
				// colon.
				nextReadInfo = labelDescription.concat(COLON).concat(formattedexpectedWorkDate);
			}
		}
		return nextReadInfo;
	}

	private String retrieveLabelDescription() {
		String labelDescription = "";
		// Reads the label of field NEXT_SCHED_READ_LBL, using the override label when it is not
		// blank and the long label otherwise.
		Field field = new Field_Id("NEXT_SCHED_READ_LBL").getEntity();
		if (isNull(field)) {
			return labelDescription;
		}
		if (notBlank(field.fetchLanguageOverrideLabel())) {
			labelDescription = field.fetchLanguageOverrideLabel();
		} else {
			labelDescription = field.fetchLanguageLongLabel();
		}
		return labelDescription;
	}

	private String retrieveCurrentBOStatusDescription() {

		if (isBlankOrNull(servicePoint.getStatus())) {
			return null;
		}
		// The status entity is keyed by the effective life cycle business object together with the
		// status code.
		BusinessObject lifeCycleBo = servicePoint.getBusinessObject()
				.fetchEffectiveLifeCycleBusinessObject();
		BusinessObjectStatus_Id boStatusId =  new BusinessObjectStatus_Id(lifeCycleBo, servicePoint.getStatus());
		if (boStatusId.getEntity() != null) {
			currentBOStatus = boStatusId.getEntity();
		}

		if (currentBOStatus == null) {
			return null;
		}
		String statusDescription = currentBOStatus.fetchLanguageDescription();
		return statusDescription;
	}

}
