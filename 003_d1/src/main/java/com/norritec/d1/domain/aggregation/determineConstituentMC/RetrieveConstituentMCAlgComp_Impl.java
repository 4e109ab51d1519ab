/*
 * Finds the measuring components (MCs) that feed an aggregator MC and writes each one into the
 * GTT1 work table, together with the part of the aggregation horizon it covers. The caller first
 * sets the aggregator through setMeasuringComponent. invoke then reads the business objects of the
 * aggregator and its type, and stores the horizon, the service type, the postal code and the MC
 * types to aggregate in fields. A paged query selects MCs installed during the horizon at service
 * points with that postal code and service type, and each page is clamped to the horizon and
 * flushed to GTT1. A second query form converts the horizon per service point time zone; it is
 * used when multi time zone support is on and neither the aggregator nor its type has a time zone.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.aggregation.data.InsertMCsIntoGTT1InputData;
import com.norritec.d1.domain.aggregation.routines.InsertIntoGTT1;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * This algorithm retrieves all the constituent measuring components associated with the aggregator measuring
 * component provided.
 */
public class RetrieveConstituentMCAlgComp_Impl extends RetrieveConstituentMCAlgComp_Gen implements DetermineConstituentMCAlgorithmSpot {
	/**
	 * Element names used to key and read the aggregator MC and MC type business objects.
	 */
	private static final String MEASURING_COMP_ID = "measuringComponentId";
	private static final String MEASURING_COMP_TYPE_ID = "measuringComponentType";
	private static final String SERVICE_TYPE_CD = "serviceType";
	private static final String POSTAL_CD = "postal";
	/**
	 * Group, list and element names under which the aggregator MC type lists the MC type codes
	 * that may be aggregated.
	 */
	private static final String VALID_MC_TYPE = "validMCTypes";
	private static final String VALID_MC_TYPE_TO_AGGREGATE = "validMCTypesList";
	private static final String MC_TYPE_TO_AGGREGATE = "mcType";
	/**
	 * Group on the aggregator MC business object that holds the next aggregation horizon, followed
	 * by its two date-time elements.
	 */
	private static final String NEXT_AGGREGATION_HORIZON = "nextAggregationHorizon";
	private static final String AGGREGATION_FROM_DATIME_TIME = "fromDateTime";
	private static final String AGGREGATION_THROUGH_DATIME_TIME = "throughDateTime";

	/**
	 * Aggregator MC set by the caller. invoke needs it set first, and validateInputs adds an error
	 * when it is null.
	 */
	private MeasuringComponent measuringComponent;

	/**
	 * Horizon bounds as read from the business object. They are returned unchanged as the clamped
	 * GTT1 start and end whenever an install period covers the whole horizon.
	 */
	private DateTime aggrHorizonFromDateTime = null;
	private DateTime aggrHorizonThroughDateTime = null;
	/**
	 * The same bounds shifted to legal time in the installation zone. These are bound into both
	 * queries and compared with install and removal date-times.
	 */
	private DateTime aggrHorizonFromDateTimeLegal = null;
	private DateTime aggrHorizonThroughDateTimeLegal = null;
	/**
	 * Installation time zone, fetched in invoke. It is used for every legal and standard shift,
	 * and as the fallback when a service point row has no time zone.
	 */
	TimeZone installationTimeZone = null;

	/**
	 * MC type codes read from the aggregator MC type. Each code becomes one bound parameter of the
	 * IN list.
	 */
	private List<String> validMCList = new ArrayList<>();

	/**
	 * Service type and postal code of the aggregator MC. Only service points matching both are
	 * selected.
	 */
	private String serviceType = null;
	private String postalCode = null;
	/**
	 * Rows gathered during one query pass. The list is flushed to GTT1 and cleared at the end of
	 * each pass, so it holds at most one page.
	 */
	private List<InsertMCsIntoGTT1InputData> mcDetailsList = new ArrayList<>();
	/**
	 * Page size for the constituent query. Each pass reads this many rows, plus any further rows
	 * of the last MC read, so an MC is never split across passes. A value of zero or less turns
	 * paging off, and every row is then read in one pass.
	 */
	private int batchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();
	/**
	 * Highest MC id read so far. Each pass selects only MC ids greater than this, so the starting
	 * value is the lower bound of the first pass.
	 */
	private String lastMcIdprocessed = "000000000000";
	/**
	 * Option type passed to the multi time zone feature lookup.
	 */
	private static final String OPTION_TYPE = "D1MT";
	/**
	 * Service called to shift a standard date-time from one time zone to another.
	 */
	private static final String SERVICE_NAME = "F1SHIFTTIME";

	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	/**
	 * Retrieves all the property details like configuration, aggregator and constituent MCs.
	 * Inserts this into a GTT1 table.
	 */
	@Override
	public void invoke() {

		// Reports a missing aggregator before any of its data is read.
		validateInputs();

		// get the Aggregator Measuring Component BO instance.
		BusinessObjectInstance measrCompBOInstance = getAggregatorMCBOinstance();

		// retrieve the Aggregator's next aggregation date-time
		COTSInstanceNode aggregation = measrCompBOInstance.getGroup(NEXT_AGGREGATION_HORIZON);
		aggrHorizonFromDateTime = aggregation.getDateTime(AGGREGATION_FROM_DATIME_TIME);
		aggrHorizonThroughDateTime = aggregation.getDateTime(AGGREGATION_THROUGH_DATIME_TIME);
		// With either horizon bound missing there is nothing to aggregate, and nothing is written
		// to GTT1.
		if (isNull(aggrHorizonFromDateTime) || isNull(aggrHorizonThroughDateTime)) {
			return;
		}
		ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		installationTimeZone = InstallationHelper.fetchTimeZone();
		// Both time zone arguments are the installation zone. The shifted values are what the
		// single time zone query binds and what the clamping methods compare with.
		aggrHorizonFromDateTimeLegal = shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, aggrHorizonFromDateTime);
		aggrHorizonThroughDateTimeLegal = shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, aggrHorizonThroughDateTime);

		BusinessObjectInstance measrCompTypeBOInstance = getAggregatorMCTypeBOinstance();
		// Must run before the retrieval step, which binds the service type, postal code and MC
		// type list that these calls store.
		getAggregatorMCDimensions(measrCompBOInstance);

		retrieveValidMCTypesToAggregate(measrCompTypeBOInstance);
		retrieveMeasuringComponentsAndInsertIntoGTT1();
	}

	private void retrieveMeasuringComponentsAndInsertIntoGTT1() {

		MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
		// The lookup may be null, and a null lookup takes the single time zone path.
		MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
		// Use the service point time zone logic when multi time zone support is on and neither the MC nor its type has a time zone.
		if(notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes() && 
				(isNull(measuringComponent.getTimeZoneId()) || isNull(measuringComponent.getTimeZoneId().getEntity())) && 
				(isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId()) || isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId().getEntity()))) {
			// Returns so that the single time zone loop below does not also run.
			retrieveMeasuringComponentsAndInsertIntoGTT1UsingMTZ();
			return;
		}
		// Each pass reads one page of rows after lastMcIdprocessed and writes it to GTT1. The loop
		// ends when a pass finds no rows.
		while (true) {
			StringBuffer queryString = new StringBuffer();
			queryString.append(" FROM ServicePointD1 SP, ServicePointTypeD1 SPTYPE, InstallEvent I, ");
			queryString.append(" DeviceConfiguration CF, MeasuringComponent MC , MeasuringComponentType MCT ");
			queryString.append(" WHERE SP.servicePointType = SPTYPE.id ");
			queryString.append(" AND SP.postal =:postalCd ");
			queryString.append(" AND SPTYPE.serviceType =:serviceType ");
			queryString.append(" AND I.servicePoint = SP.id ");
			queryString.append(" AND I.installDateTime <= :aggrHorizonThroughDateTime ");
			queryString.append(" AND (I.removalDateTime IS NULL OR I.removalDateTime >= :aggrHorizonFromDateTime) ");
			queryString.append(" AND CF.id = I.deviceConfiguration.id ");
			queryString.append(" AND MC.deviceConfigurationId = CF.id ");
			queryString.append(" AND MC.measuringComponentType = MCT.id ");
			// Placeholders are named mcType1 to mcTypeN and separated by commas; with three types
			// this appends ":mcType1, :mcType2, :mcType3".
			queryString.append(" AND MCT.id IN ( ");

			int index = 1;

			for (String mcType : validMCList) {
				queryString.append(" :mcType" + index);
				if (index != validMCList.size()) {
					queryString.append(",");
				}
				index++;
			}
			queryString.append(")");
			// Resumes after the last MC of the previous pass, which relies on the ordering by MC
			// id below.
			queryString.append(" AND MC.id > :lastMcIdProcessed ");
			// Reset to zero because the binding loop pre-increments, which yields the same names 1
			// to N used in the query text.
			index = 0;

			Query<QueryResultRow> query = createQuery(queryString.toString());
			query.bindStringProperty("postalCd", ServicePointD1.properties.postal, postalCode);
			query.bindId("serviceType", new ServiceTypeD1_Id(serviceType));
			query.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTimeLegal);
			query.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTimeLegal);

			for (String mcType : validMCList) {
				query.bindId("mcType" + (++index), new MeasuringComponentType_Id(mcType));
			}
			query.bindId("lastMcIdProcessed", new MeasuringComponent_Id(lastMcIdprocessed));
			query.addResult("measrComp", "MC.id");
			query.addResult("installDateTime", "I.installDateTime");
			query.addResult("removalDateTime", "I.removalDateTime");
			// Ordering by MC id keeps all rows of one MC together. Both the page cut and the
			// resume condition on MC id depend on this.
			query.orderBy("measrComp");
			// Distinct drops repeated combinations of MC id, install date-time and removal
			// date-time.
			query.selectDistinct(Boolean.TRUE);
			QueryIterator<QueryResultRow> result = query.iterate();
			if (isNull(result)) {
				return;
			}
			// No rows are left. The previous pass already flushed and cleared the list, so
			// returning here loses nothing.
			if (!result.hasNext()) {
				return;			
			}
			int rowProcessed = 0;
			while (result.hasNext()) {
				QueryResultRow row = result.nextRow();
				MeasuringComponent_Id measrCompId = (MeasuringComponent_Id) row.get("measrComp");
				MeasuringComponent measrComp = measrCompId.getEntity();
				DateTime installDateTime = row.getDateTime("installDateTime");
				DateTime removalDateTime = row.getDateTime("removalDateTime");
				// Stops at the page size once a new MC begins; the next pass picks up after
				// lastMcIdprocessed, which includes this MC.
				if (batchSize > 0 && rowProcessed >= batchSize && !measrCompId.getIdValue().equals(lastMcIdprocessed)) {
					// Example with batch size 3 and rows for MCs A, A, B, B, C: A, A and B are
					// added (count 3), the second B still matches the last id and is added, then C
					// stops the pass. The next pass starts after B, so it begins at C.
					result.close();
					break;
				}

				// Clamps the install period to the horizon, giving standard-time bounds for GTT1.
				DateTime startDateTime = getGTTStartDateTime(installDateTime);
				DateTime endDateTime = getGTTEndDateTime(removalDateTime);

				InsertMCsIntoGTT1InputData mcDetailsInputData = InsertMCsIntoGTT1InputData.Factory.newInstance();
				mcDetailsInputData.setMeasuringComponent(measrComp);
				mcDetailsInputData.setStartDateTime(startDateTime);
				mcDetailsInputData.setEndDateTime(endDateTime);
				mcDetailsList.add(mcDetailsInputData);

				// Updated on every row, so after the loop it holds the last MC added in this pass.
				lastMcIdprocessed = measrCompId.getIdValue();
				rowProcessed++;
			}
			result.close();
			// Ends the loop when the pass added no row.
			if (isNull(mcDetailsList) || mcDetailsList.isEmpty()) {
				break;
			}

			InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory.newInstance();
			// Writes this page to GTT1; the list is then cleared for the next pass.
			insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
			mcDetailsList.clear();
		}

	}
	/**
	 * Uses the same paging and clamping as the single time zone loop, but each row also carries
	 * its service point's time zone.
	 */
	private void retrieveMeasuringComponentsAndInsertIntoGTT1UsingMTZ() {
	
		while (true) {
			StringBuffer queryString = new StringBuffer();
			queryString.append(" FROM ServicePointD1 SP, ServicePointTypeD1 SPTYPE, InstallEvent I, ");
			queryString.append(" DeviceConfiguration CF, MeasuringComponent MC , MeasuringComponentType MCT , TimeZone TZ ");
			queryString.append(" WHERE SP.servicePointType = SPTYPE.id ");
			// Joins the service point's time zone so that its name can be used in the date
			// conditions.
			queryString.append(" AND SP.timeZoneId = TZ.id ");
			queryString.append(" AND SP.postal =:postalCd ");
			queryString.append(" AND SPTYPE.serviceType =:serviceType ");
			queryString.append(" AND I.servicePoint = SP.id ");
			// from_tz reads the bound legal horizon value as a time in the service point's zone,
			// and AT TIME ZONE converts it to the installation zone, whose name is written into
			// the query text. The converted value is then compared with the install and removal
			// date-times.
			queryString.append(" AND I.installDateTime <= (from_tz(CAST(:aggrHorizonThroughDateTime AS TIMESTAMP), TZ.timeZoneName  ) AT TIME ZONE  '"+InstallationHelper.getInstallation().fetchTimeZone().getTimeZoneName()+"' ) ");
			queryString.append(" AND (I.removalDateTime IS NULL OR I.removalDateTime >= (from_tz(CAST(:aggrHorizonFromDateTime  AS TIMESTAMP), TZ.timeZoneName ) AT TIME ZONE '"+InstallationHelper.getInstallation().fetchTimeZone().getTimeZoneName() +"'  )) ");
			queryString.append(" AND CF.id = I.deviceConfiguration.id ");
			queryString.append(" AND MC.deviceConfigurationId = CF.id ");
			queryString.append(" AND MC.measuringComponentType = MCT.id ");
			queryString.append(" AND MCT.id IN ( ");

			int index = 1;

			for (String mcType : validMCList) {
				queryString.append(" :mcType" + index);
				if (index != validMCList.size()) {
					queryString.append(",");
				}
				index++;
			}
			queryString.append(")");
			queryString.append(" AND MC.id > :lastMcIdProcessed ");
			index = 0;

			Query<QueryResultRow> query = createQuery(queryString.toString());
			query.bindStringProperty("postalCd", ServicePointD1.properties.postal, postalCode);
			query.bindId("serviceType", new ServiceTypeD1_Id(serviceType));
			query.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTimeLegal);
			query.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTimeLegal);

			for (String mcType : validMCList) {
				query.bindId("mcType" + (++index), new MeasuringComponentType_Id(mcType));
			}
			query.bindId("lastMcIdProcessed", new MeasuringComponent_Id(lastMcIdprocessed));
			query.addResult("measrComp", "MC.id");
			query.addResult("installDateTime", "I.installDateTime");
			query.addResult("removalDateTime", "I.removalDateTime");
			// Service point time zone id, used on each row to choose the zone for clamping.
			query.addResult("timeZoneId", "SP.timeZoneId");
			query.orderBy("measrComp");
			query.selectDistinct(Boolean.TRUE);
			QueryIterator<QueryResultRow> result = query.iterate();
			if (isNull(result)) {
				return;
			}
			if (!result.hasNext()) {
				return;			
			}
			int rowProcessed = 0;
			while (result.hasNext()) {
				QueryResultRow row = result.nextRow();
				MeasuringComponent_Id measrCompId = (MeasuringComponent_Id) row.get("measrComp");
				MeasuringComponent measrComp = measrCompId.getEntity();
				DateTime installDateTime = row.getDateTime("installDateTime");
				DateTime removalDateTime = row.getDateTime("removalDateTime");
				if (batchSize > 0 && rowProcessed >= batchSize && !measrCompId.getIdValue().equals(lastMcIdprocessed)) {
					result.close();
					break;
				}
				// Rows without a service point time zone fall back to the installation zone, which
				// the MTZ clamping methods then handle as the single time zone case.
				TimeZone currentTimeZone = installationTimeZone;
				if(notNull(row.getId("timeZoneId", TimeZone.class))){
					currentTimeZone = ((TimeZone_Id) row.getId("timeZoneId", TimeZone.class)).getEntity();
				}
				DateTime startDateTime = getGTTStartDateTimeMTZ(installDateTime,currentTimeZone);
				DateTime endDateTime = getGTTEndDateTimeMTZ(removalDateTime,currentTimeZone);

				InsertMCsIntoGTT1InputData mcDetailsInputData = InsertMCsIntoGTT1InputData.Factory.newInstance();
				mcDetailsInputData.setMeasuringComponent(measrComp);
				mcDetailsInputData.setStartDateTime(startDateTime);
				mcDetailsInputData.setEndDateTime(endDateTime);
				// Only this path stores a time zone with the GTT1 row.
				mcDetailsInputData.setTimeZone(currentTimeZone);
				mcDetailsList.add(mcDetailsInputData);

				lastMcIdprocessed = measrCompId.getIdValue();
				rowProcessed++;
			}
			result.close();
			if (isNull(mcDetailsList) || mcDetailsList.isEmpty()) {
				break;
			}
			InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory.newInstance();
			insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
			mcDetailsList.clear();
		}
	}


	/**
	 * Method to get the Aggregator Measuring Component BO instance.
	 * 
	 * @return measrCompBOInstance
	 */
	private BusinessObjectInstance getAggregatorMCBOinstance() {

		// Creates an instance of the MC's business object, keys it by the MC id and reads the
		// stored data into it.
		BusinessObjectInstance measrCompBOInstance = BusinessObjectInstance.create(measuringComponent.getBusinessObject());
		measrCompBOInstance.set(MEASURING_COMP_ID, measuringComponent.getId().getIdValue());
		measrCompBOInstance = BusinessObjectDispatcher.read(measrCompBOInstance);
		return measrCompBOInstance;
	}

	/**
	 * Method to get the Aggregator Measuring Component Type BO instance.
	 * 
	 * @return measrCompTypeBOInstance
	 */
	private BusinessObjectInstance getAggregatorMCTypeBOinstance() {

		MeasuringComponentType measuringCompType = measuringComponent.getMeasuringComponentType();
		BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance.create(measuringCompType.getBusinessObject());
		measrCompTypeBOInstance.set(MEASURING_COMP_TYPE_ID, measuringCompType.getId().getIdValue());
		measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
		return measrCompTypeBOInstance;
	}

	/**
	 * This method gets the service type and postal code for the Aggregator Measuring Component.
	 * 
	 * @param measrCompBOInstance
	 */
	private void getAggregatorMCDimensions(BusinessObjectInstance measrCompBOInstance) {
		// Both values come from the aggregator MC business object; an error is added when either
		// one is blank.
		COTSFieldDataAndMD serviceTypeFld = measrCompBOInstance.getFieldAndMD(SERVICE_TYPE_CD);
		if (isBlankOrNull(serviceTypeFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("SERVICE_TYPE_CD"));
		}
		serviceType = serviceTypeFld.getValue().toString();

		COTSFieldDataAndMD postalCodeFld = measrCompBOInstance.getFieldAndMD(POSTAL_CD);
		if (isBlankOrNull(postalCodeFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("POSTAL_CD"));
		}
		postalCode = postalCodeFld.getValue().toString();
	}

	/**
	 * This method retrieves all the measuring component types configured as valid to aggregate on the aggregator
	 * measuring component type.
	 * 
	 * @param measrCompTypeBOInstance
	 */
	private void retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance) {
		// Copies each MC type code in list order. Duplicates are kept, and each gets its own
		// placeholder.
		COTSInstanceNode validMeasrComp = measrCompTypeBOInstance.getGroup(VALID_MC_TYPE);
		COTSInstanceList validMCToAggregateList = validMeasrComp.getList(VALID_MC_TYPE_TO_AGGREGATE);
		Iterator<COTSInstanceListNode> iter = validMCToAggregateList.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode validMCToAggregate = iter.next();
			String mcType = validMCToAggregate.getString(MC_TYPE_TO_AGGREGATE);
			validMCList.add(mcType);
		}
	}

	/**
	 * Shifts a standard date-time from the Service Point time zone to the installation time zone
	 * using the time shifting service.
	 * @param spTimeZone
	 * @param dateTime
	 * @return DateTime - the shifted date-time, or the given date-time if either time zone is missing
	 */
	private DateTime shiftDateTimeStandardToStandard(TimeZone spTimeZone, DateTime dateTime) {
		{
		// Starts as the input, so the input is returned unchanged when either zone is missing.
		DateTime shiftedDateTime = dateTime;
		if(notNull(installationTimeZone) && notNull(spTimeZone)) {
		PageBody body = new PageBody();
		// The input is a standard date-time in the service point zone. Both legal switches are
		// false, so the result is also standard, expressed in the installation zone.
		body.put(com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
		body.put(com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, Boolean.FALSE);
		body.put(com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, installationTimeZone.getId().getIdValue());
		body.put(com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, spTimeZone.getId().getIdValue());
		body.put(com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, Boolean.FALSE);
		
		body.setActionFlag("change");
		
		// Calls the service with internal security in the current session. The shifted value is
		// read back from the returned body as ISO text.
		body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body, SessionHolder.getSession().getRequestContext(),
														ServiceExecutionPolicy.INTERNAL_SECURITY);

		shiftedDateTime = DateTime.fromIso(body.get(com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
		}
		return shiftedDateTime;
		}
	}
		
	/**
	 * Clamps an install date-time to the horizon start for a row whose service point has its own
	 * time zone.
	 */
	private DateTime getGTTStartDateTimeMTZ(DateTime installDateTime, TimeZone spTimeZone) {

		// Without a Service Point time zone different from the installation's, use the installation time zone logic
			if(isNull(spTimeZone) ||
					(notNull(spTimeZone) && spTimeZone.equals(installationTimeZone))){
				return getGTTStartDateTime(installDateTime);		
		}
		// The horizon start is shifted to legal time using the service point and installation
		// zones, so it can be compared with the install date-time.
		DateTime aggrHorizonFromDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance().shiftToLegal(spTimeZone,installationTimeZone,aggrHorizonFromDateTime);
		
		// An install with no date, or at or before the horizon start, gets the horizon start moved
		// from the service point zone to the installation zone, in standard time.
		if ((isNull(installDateTime)) || (installDateTime.isSameOrBefore(aggrHorizonFromDateTimeLegalSPTZ))) {
			return shiftDateTimeStandardToStandard(spTimeZone, aggrHorizonFromDateTime);
		} else if (installDateTime.isAfter(aggrHorizonFromDateTimeLegalSPTZ)) {
			ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			// A later install is shifted from legal to standard in the installation zone only, as
			// in getGTTStartDateTime.
			return legalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, installDateTime, Bool.FALSE);
		} else {
			return null;
		}
	}

	/**
	 * Mirrors getGTTStartDateTimeMTZ for the removal date-time and the horizon end.
	 */
	private DateTime getGTTEndDateTimeMTZ(DateTime removalDateTime, TimeZone spTimeZone) {
		// Without a Service Point time zone different from the installation's, use the installation time zone logic
		if (isNull(spTimeZone) || (notNull(spTimeZone) && spTimeZone.equals(installationTimeZone))) {
			return getGTTEndDateTime(removalDateTime);
		}
		DateTime aggrHorizonThroughDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance().shiftToLegal(spTimeZone, installationTimeZone, aggrHorizonThroughDateTime);

		// A removal with no date, or after the horizon end, is cut to the horizon end moved into
		// the installation zone.
		if ((isNull(removalDateTime)) || (removalDateTime.isAfter(aggrHorizonThroughDateTimeLegalSPTZ))) {
			return shiftDateTimeStandardToStandard(spTimeZone, aggrHorizonThroughDateTime);
		} else if (removalDateTime.isSameOrBefore(aggrHorizonThroughDateTimeLegalSPTZ)) {
			ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			return legalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, removalDateTime, Bool.FALSE);
		} else {
			return null;
		}
	}

	/**
	 * Returns the later of the install date-time and the horizon start, in standard time. A null
	 * install counts as before the horizon, giving the horizon start; a later install is shifted
	 * to standard.
	 */
	private DateTime getGTTStartDateTime(DateTime installDateTime) {
		if ((isNull(installDateTime)) || (installDateTime.isSameOrBefore(aggrHorizonFromDateTimeLegal))) {
			return aggrHorizonFromDateTime;
		} else if (installDateTime.isAfter(aggrHorizonFromDateTimeLegal)) {
			ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			return legalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, installDateTime, Bool.FALSE);
		} else {
			return null;
		}
	}

	/**
	 * Returns the earlier of the removal date-time and the horizon end, in standard time. A null
	 * removal counts as open-ended, giving the horizon end.
	 */
	private DateTime getGTTEndDateTime(DateTime removalDateTime) {
		if ((isNull(removalDateTime)) || (removalDateTime.isAfter(aggrHorizonThroughDateTimeLegal))) {
			return aggrHorizonThroughDateTime;
		} else if (removalDateTime.isSameOrBefore(aggrHorizonThroughDateTimeLegal)) {
			ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			return legalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, removalDateTime, Bool.FALSE);
		} else {
			return null;
		}
	}

	private void validateInputs() {
		if (isNull(measuringComponent)) {
			addError(StandardMessages.fieldMissing("MEASURING_COMPONENT_ID"));
		}
	}

}
