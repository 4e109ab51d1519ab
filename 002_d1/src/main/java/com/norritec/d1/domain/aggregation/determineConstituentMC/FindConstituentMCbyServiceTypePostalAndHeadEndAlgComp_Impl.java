/*
 * Collects the measuring components that feed an aggregating measuring component and stages them,
 * each with its effective date range, in a global temporary table through InsertIntoGTT1. invoke
 * reads the aggregator's business object for its next aggregation horizon, service type, postal
 * code and head end, and reads its type for the list of valid component types. It then shifts the
 * horizon to legal time and runs one of two paged queries: one that uses each service point's own
 * time zone when the multi-time-zone feature is on and no aggregation time zone is set, and a
 * single-zone query otherwise. insertMCsIntoGTT1Table turns each page into input records that clip
 * the install periods to the horizon, and the records are inserted and cleared before the next
 * page is read. The paging key, type list, record buffer and resolved time zones are instance
 * state shared by these calls, so setMeasuringComponent must be called before invoke.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.aggregation.data.InsertMCsIntoGTT1InputData;
import com.norritec.d1.domain.aggregation.routines.InsertIntoGTT1;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * Find Constituent MC By Service Type, Postal And Head End Alg Comp (Spot Algorithm)
 */
public class FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp_Impl extends FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp_Gen implements DetermineConstituentMCAlgorithmSpot{

	/**
	 * Element names read from the XML of the measuring component business object (horizon, service
	 * type, postal, head end) and of its type business object (valid types and their mcType).
	 */
	private static final String MEASURING_COMP_ID = "measuringComponentId";
	private static final String NEXT_AGGREGATION_HORIZON = "nextAggregationHorizon";
	private static final String AGGREGATION_FROM_DATE_TIME = "fromDateTime";
	private static final String AGGREGATION_THROUGH_DATE_TIME = "throughDateTime";
	private static final String SERVICE_TYPE = "serviceType";
	private static final String POSTAL = "postal";
	private static final String HEAD_END = "headEndSystem";
	/**
	 * Option type passed to the multi-time-zone feature lookup in invoke.
	 */
	private static final String OPTION_TYPE = "D1MT";
	private static final String MEASURING_COMP_TYPE_ID = "measuringComponentType";
	private static final String VALID_MC_TYPE = "validMCTypes";
	private static final String MC_TYPE_TO_AGGREGATE = "mcType";
	private MeasuringComponent measuringComponent;
	private DateTime aggrHorizonFromDateTime;
	private DateTime aggrHorizonThroughDateTime;
	/**
	 * Set in invoke and read again by getGTTStartDateTime and getGTTEndDateTime, which shift dates
	 * only when this lookup says yes.
	 */
	private MultiTimeZoneSupportLookup multiTimeZoneSupportLookup;
	private TimeZone installationTimeZone;
	/**
	 * Aggregation time zone from the component or its type; when null, each row falls back to the
	 * service point or installation zone.
	 */
	private TimeZone aggrTimeZone;
	/**
	 * Type IDs allowed into the temporary table; filled by retrieveValidMCTypesToAggregate and
	 * never cleared in this class.
	 */
	private List<String> validMCList = new ArrayList<String>();
	/**
	 * Records for the current page only; the paging loops insert them and then clear the list.
	 */
	private List<InsertMCsIntoGTT1InputData> mcDetailsList = new ArrayList<InsertMCsIntoGTT1InputData>();
	/**
	 * Page size in query rows, taken from the Hibernate JDBC batch size. If it is zero or
	 * negative, no limit is applied and the whole result is read as one page.
	 */
	private int batchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();
	/**
	 * Keyset paging key: each query reads service points with a higher ID, and
	 * insertMCsIntoGTT1Table raises it to the last ID read; nothing in this class resets it.
	 */
	private String lastSpIdprocessed = "000000000000";
	
	/**
	 * This method is used to find all Measuring Components which are
	 * constituent to the aggregating Measuring Components.
	 * 
	 * The list is retrieved based on service type, postal and head end And Inserted into pre-created global temporary table
	 * 
	 */
	public void invoke() {

		
		if (isNull(measuringComponent)) {
			addError(StandardMessages.fieldMissing("MEASURING_COMPONENT_ID"));		
		}
		
		// The full business object read is what exposes nextAggregationHorizon, serviceType,
		// postal and headEndSystem as XML elements.
		BusinessObjectInstance measrCompBOInstance = BusinessObjectInstance.create(measuringComponent.getBusinessObject());
		measrCompBOInstance.set(MEASURING_COMP_ID, measuringComponent.getId().getIdValue());
		measrCompBOInstance = BusinessObjectDispatcher.read(measrCompBOInstance);
		
		Element aggregation = measrCompBOInstance.getElement().element(NEXT_AGGREGATION_HORIZON);
		if(notNull(aggregation) && notNull(aggregation.element(AGGREGATION_FROM_DATE_TIME))) {
			aggrHorizonFromDateTime = DateTime.fromIso(aggregation.elementText(AGGREGATION_FROM_DATE_TIME));			
		}
		
		if(notNull(aggregation) && notNull(aggregation.element(AGGREGATION_THROUGH_DATE_TIME))) {
			aggrHorizonThroughDateTime = DateTime.fromIso(aggregation.elementText(AGGREGATION_THROUGH_DATE_TIME));			
		}
		// Without both horizon bounds, nothing is queried or inserted.
		if(isNull(aggrHorizonFromDateTime) || isNull(aggrHorizonThroughDateTime)){
			return;
		}
		MeasuringComponentType measuringCompType = measuringComponent.getMeasuringComponentType();
		BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance.create(measuringCompType.getBusinessObject());
		measrCompTypeBOInstance.set(MEASURING_COMP_TYPE_ID, measuringCompType.getId().getIdValue());
		measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
		
		// If the type defines no valid types, the list stays empty, every component is filtered
		// out and nothing is inserted.
		retrieveValidMCTypesToAggregate(measrCompTypeBOInstance);
	
		//Shift aggregation horizon from date and through date from Standard Time to Legal Time
		installationTimeZone = (TimeZone)new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		// The installation time zone is both source and target of this shift, and all later
		// comparisons use these legal values.
		DateTime aggrHorizonFromDateTimeInLegal = getLegalDateTime(aggrHorizonFromDateTime,installationTimeZone);
		DateTime aggrHorizonThroughDateTimeInLegal = getLegalDateTime(aggrHorizonThroughDateTime,installationTimeZone);
		// The component's own time zone wins, and the type's is the fallback; null here means that
		// no aggregation zone is fixed.
		aggrTimeZone = measuringComponent.fetchTimeZone();
		if(isNull(aggrTimeZone)){
			aggrTimeZone = measuringComponent.getMeasuringComponentType().fetchTimeZone();
		}
		String serviceType = measrCompBOInstance.getElement().elementText(SERVICE_TYPE);
		String postal = measrCompBOInstance.getElement().elementText(POSTAL);
		String headEnd =  measrCompBOInstance.getElement().elementText(HEAD_END);

		//check if MTZ enabled
		MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
		multiTimeZoneSupportLookup = multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
		
		// The per-service-point query is used only when the feature is on and no aggregation zone
		// is fixed; with a fixed zone, every row uses that zone instead.
		if(notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes() && isNull(aggrTimeZone)){
			retrieveMeasuringComponentsAndInsertIntoGTT1UsingMTZ(serviceType,postal,headEnd,aggrHorizonFromDateTimeInLegal,aggrHorizonThroughDateTimeInLegal);
		}
		else{
			retrieveMeasuringComponentsAndInsertIntoGTT1(serviceType,postal,headEnd,aggrHorizonFromDateTimeInLegal,aggrHorizonThroughDateTimeInLegal);
		}
		
	}

	/**
	 * This method is used when the service point time zone is not used. It inserts Measuring Components into GTT1 table by parsing the query Iterator
	 * @param serviceType
	 * @param postal
	 * @param headEnd
	 * @param aggrHorizonFromDateTimeInLegal
	 * @param aggrHorizonThroughDateTimeInLegal
	 */
	private void retrieveMeasuringComponentsAndInsertIntoGTT1(String serviceType, String postal, String headEnd, DateTime aggrHorizonFromDateTimeInLegal, DateTime aggrHorizonThroughDateTimeInLegal){
		// Pages through service points by key: each pass reads only IDs above the last one handled
		// and ends when a page returns no rows.
		while (true) {
			QueryIterator<QueryResultRow> result;
			StringBuffer queryString = new StringBuffer();
			// Joins each service point to its install events, then to the installed configuration,
			// the device and the device type.
			queryString.append(" FROM ServicePointD1 SP, ServicePointTypeD1 SPTYPE, InstallEvent I, ");
			queryString.append(" DeviceConfiguration CF, Device D , DeviceType DT ");
			queryString.append(" WHERE SP.servicePointType = SPTYPE.id ");
			queryString.append(" AND SP.postal =:postalCd ");
			queryString.append(" AND SPTYPE.serviceType =:serviceType ");
			queryString.append(" AND I.servicePoint = SP.id ");
			// Keeps installs that overlap the horizon: installed by its end and not removed before
			// its start; e.g. a horizon of 00:00 to 06:00 keeps an install from 05:00 with no
			// removal but drops one removed at 23:00 the previous day.
			queryString.append(" AND I.installDateTime <= :aggrHorizonThroughDateTime ");
			queryString.append(" AND (I.removalDateTime IS NULL OR I.removalDateTime >= :aggrHorizonFromDateTime) ");
			queryString.append(" AND CF.id = I.deviceConfiguration.id ");			
			queryString.append(" AND D.id = CF.device.id ");
			queryString.append(" AND DT.id = D.deviceType.id ");
			// The head end comes from the device when its service provider is non-blank, otherwise
			// from the device type.
			queryString.append(" AND (    (D.serviceProviderId <> ' '  AND D.serviceProviderId = :headEnd ) OR ( D.serviceProviderId = ' '  AND DT.serviceProviderId = :headEnd )    )");
			queryString.append(" AND SP.id > :lastSpIdprocessed ");

			Query<QueryResultRow> query = createQuery(queryString.toString(), FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp.class.getName());
			query.bindStringProperty("postalCd", ServicePointD1.properties.postal, postal);
			query.bindId("serviceType", new ServiceTypeD1_Id(serviceType));
			query.bindId("headEnd", new ServiceProviderD1_Id(headEnd));
			query.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTimeInLegal);
			query.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTimeInLegal);
			query.bindId("lastSpIdprocessed", new ServicePointD1_Id(lastSpIdprocessed));

			query.addResult("servicePoint", "SP.id");
			query.addResult("deviceConfig", "CF.id");
			query.addResult("installDateTime", "I.installDateTime");
			query.addResult("removalDateTime", "I.removalDateTime");
			// Ordering by service point is needed for paging: the page break logic and the
			// ID-greater-than key both assume rows arrive in ascending service point order.
			query.orderBy("servicePoint");
			query.selectDistinct(Boolean.TRUE);

			 result = query.iterate();

			// An empty page is the only way out of this loop.
			if (isNull(result) || !result.hasNext()) {
				break;
			}
			insertMCsIntoGTT1Table(result, aggrHorizonFromDateTimeInLegal, aggrHorizonThroughDateTimeInLegal);
			result.close();
			// A page whose rows hold no component of a valid type inserts nothing and paging
			// goes on with later service points.
			if (isNull(mcDetailsList) || mcDetailsList.isEmpty()) {
				continue;
			}
			InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory.newInstance();
			// Records are flushed once per page and the list cleared so that no record is inserted
			// twice.
			insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
			mcDetailsList.clear();
		}
	}
	
	/**
	 * This method is used when the service point time zone is used (MTZ). It inserts Measuring Components into GTT1 table by parsing the query Iterator
	 * @param serviceType
	 * @param postal
	 * @param headEnd
	 * @param aggrHorizonFromDateTimeInLegal
	 * @param aggrHorizonThroughDateTimeInLegal
	 */
	private void retrieveMeasuringComponentsAndInsertIntoGTT1UsingMTZ(String serviceType, String postal, String headEnd, DateTime aggrHorizonFromDateTimeInLegal, DateTime aggrHorizonThroughDateTimeInLegal){
		while (true) {
			QueryIterator<QueryResultRow> result;
			StringBuffer queryString = new StringBuffer();
			queryString.append(" FROM ServicePointD1 SP, ServicePointTypeD1 SPTYPE, InstallEvent I, ");
			// Adds the time zone table so that each service point's own zone name is available to
			// the horizon conversion.
			queryString.append(" DeviceConfiguration CF, Device D , DeviceType DT ,TimeZone TZ ");
			queryString.append(" WHERE SP.servicePointType = SPTYPE.id ");
			queryString.append(" AND SP.postal =:postalCd ");
			queryString.append(" AND SPTYPE.serviceType =:serviceType ");
			queryString.append(" AND I.servicePoint = SP.id ");
			// This is an inner join, so only service points whose time zone ID matches a TimeZone
			// row are returned.
			queryString.append(" AND SP.timeZoneId = TZ.id ");
			// Reads the horizon bound as a time in the service point's zone and converts it to the
			// installation zone before comparing; e.g. a 10:00 bound in a zone three hours ahead
			// of the installation becomes 07:00.
			queryString.append(" AND I.installDateTime <= (from_tz(CAST(:aggrHorizonThroughDateTime AS TIMESTAMP), TZ.timeZoneName  ) AT TIME ZONE  '" +installationTimeZone.getTimeZoneName()+"') ");
			queryString.append(" AND (I.removalDateTime IS NULL OR I.removalDateTime >= (from_tz(CAST(:aggrHorizonFromDateTime  AS TIMESTAMP), TZ.timeZoneName ) AT TIME ZONE '" +installationTimeZone.getTimeZoneName()+"' )) ");			
			queryString.append(" AND CF.id = I.deviceConfiguration.id ");
			queryString.append(" AND D.id = CF.device.id ");
			queryString.append(" AND DT.id = D.deviceType.id ");
			queryString.append(" AND (    (D.serviceProviderId <> ' '  AND D.serviceProviderId = :headEnd ) OR ( D.serviceProviderId = ' '  AND DT.serviceProviderId = :headEnd )    )");
			queryString.append(" AND SP.id > :lastSpIdprocessed ");

			Query<QueryResultRow> query = createQuery(queryString.toString(), FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp.class.getName());
			query.bindStringProperty("postalCd", ServicePointD1.properties.postal, postal);
			query.bindId("serviceType", new ServiceTypeD1_Id(serviceType));
			query.bindId("headEnd", new ServiceProviderD1_Id(headEnd));
			query.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTimeInLegal);
			query.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTimeInLegal);
			query.bindId("lastSpIdprocessed", new ServicePointD1_Id(lastSpIdprocessed));

			query.addResult("servicePoint", "SP.id");
			query.addResult("deviceConfig", "CF.id");
			query.addResult("installDateTime", "I.installDateTime");
			query.addResult("removalDateTime", "I.removalDateTime");
			// This extra column is what makes insertMCsIntoGTT1Table attach a time zone to each
			// record.
			query.addResult("timeZoneId", "SP.timeZoneId");
			query.orderBy("servicePoint");
			query.selectDistinct(Boolean.TRUE);

			 result = query.iterate();

			if (isNull(result) ||  !result.hasNext()) {
				break;
			}
			insertMCsIntoGTT1Table(result, aggrHorizonFromDateTimeInLegal, aggrHorizonThroughDateTimeInLegal );
			result.close();
			if (isNull(mcDetailsList) || mcDetailsList.isEmpty()) {
				continue;
			}

			InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory.newInstance();
			insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
			mcDetailsList.clear();
		}
	}
	
	/**
	 * Reads one page of rows into mcDetailsList, updating lastSpIdprocessed as it goes, and closes
	 * the iterator when it stops early.
	 */
	private void insertMCsIntoGTT1Table(QueryIterator<QueryResultRow> result, DateTime aggrHorizonFromDateTimeInLegal, DateTime aggrHorizonThroughDateTimeInLegal ){
		// Example with batchSize 2 and rows for service points A, A, A, B: the third A row is
		// still read because it matches lastSpIdprocessed, B ends the page, and the next query
		// starts after A, returning B first.
		int rowProcessed=0;
		while (result.hasNext()) {
			QueryResultRow row = result.nextRow();
			ServicePointD1_Id spId = (ServicePointD1_Id)row.get("servicePoint");
			// Once the page is full, stop at the first row of a new service point so that the
			// next page starts with it and every service point is read whole.
			if (batchSize > 0 && rowProcessed >= batchSize && !spId.getIdValue().equals(lastSpIdprocessed)) {
				// Break here so that data inserted into GTT1
				result.close();
				break;
			}
			DeviceConfiguration_Id deviceConfigId = (DeviceConfiguration_Id)row.get("deviceConfig");
			DateTime installDateTime = row.getDateTime("installDateTime");
			DateTime removalDateTime = row.getDateTime("removalDateTime");
			
			// A fixed aggregation zone applies to every row; otherwise the zone comes from the
			// row's service point column or, failing that, the installation.
			TimeZone effectiveTimeZone = aggrTimeZone;
			boolean populateTimeZone = false;
			if(isNull(effectiveTimeZone)){
				// Only the multi-time-zone query returns this column, so records get an explicit
				// time zone only on that path.
				populateTimeZone = row.hasColumnNamed("timeZoneId");
				if(populateTimeZone && notNull(row.getId("timeZoneId", TimeZone.class))){
					effectiveTimeZone = (TimeZone) ((TimeZone_Id) row.getId("timeZoneId", TimeZone.class)).getEntity();
				}
				else{
					effectiveTimeZone = installationTimeZone;
				}
				
			}
			// Both bounds are clipped to the horizon with the row's effective zone, and every
			// component of this configuration shares them.
			DateTime startDateTime = getGTTStartDateTime(installDateTime,aggrHorizonFromDateTimeInLegal,effectiveTimeZone);
			DateTime endDateTime = getGTTEndDateTime(removalDateTime,aggrHorizonThroughDateTimeInLegal,effectiveTimeZone);
			
			List<MeasuringComponent> mcList = ((DeviceConfiguration)deviceConfigId.getEntity())
					.retrieveMeasuringComponents(null);
			Iterator<MeasuringComponent> iter = mcList.iterator();
			while (iter.hasNext()) {
				MeasuringComponent measrComp = iter.next();
				// Components whose type is not in the valid list are skipped without a record.
				if (!validMCList.contains(measrComp.getMeasuringComponentType().getId().getIdValue())) {
					continue;
				}
				   InsertMCsIntoGTT1InputData mcDetailsInputData = InsertMCsIntoGTT1InputData.Factory.newInstance();
				   mcDetailsInputData.setMeasuringComponent(measrComp);
				   mcDetailsInputData.setStartDateTime(startDateTime);
				   mcDetailsInputData.setEndDateTime(endDateTime);
				   // When populateTimeZone is set, the record's zone is the service point zone, or
				   // the installation zone when that column was null.
				   if(populateTimeZone){
					   mcDetailsInputData.setTimeZone(effectiveTimeZone);
				   }
				   mcDetailsList.add(mcDetailsInputData);

				}

				// Advanced even when no component passed the filter, so later queries still move
				// past this service point.
				lastSpIdprocessed = spId.getIdValue();
				rowProcessed++;
		}
		
	}
	
	/**
	 * This method fetches the list of Measuring Components types to Aggregate
	 * @param measrCompTypeBOInstance
	 */
	private void retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance){
		
		// Each child of validMCTypes contributes its mcType text; duplicates are kept, which
		// contains() tolerates.
		if(notNull(measrCompTypeBOInstance.getElement().element(VALID_MC_TYPE))){
			List validMCToAggregateList = measrCompTypeBOInstance.getElement().element(VALID_MC_TYPE).elements();
			Iterator iter = validMCToAggregateList.iterator();
			while(iter.hasNext()){
				Element validMCToAggregate = (Element) iter.next();
				String mcType = validMCToAggregate.elementText(MC_TYPE_TO_AGGREGATE);
				validMCList.add(mcType);
			}	
		}		
	}
	
	
	/**
	 * This method populate start Date Time into GTT taking the Installation Date Time and aggr Horizon From Date Time
	 * @param installDateTime
	 * @param aggrHorizonFromDateTimeInLegal
	 * @param effectiveTimeZone
	 * @return startDateTime
	 */
	private DateTime getGTTStartDateTime(DateTime installDateTime, DateTime aggrHorizonFromDateTimeInLegal,TimeZone effectiveTimeZone){
		DateTime effectiveDateTime = null;
		// Returns the later of install and horizon start; e.g. with a 00:00 horizon start and a
		// 03:00 install it yields 03:00, and a null or earlier install yields 00:00.
		if(!isNull(installDateTime) && !installDateTime.isSameOrBefore(aggrHorizonFromDateTimeInLegal)){
			if(installDateTime.isAfter(aggrHorizonFromDateTimeInLegal)){
				effectiveDateTime = installDateTime;
			}
		}
		else{
			effectiveDateTime = aggrHorizonFromDateTimeInLegal;
		}
		// The shift depends only on the feature flag, so it also applies on the single-zone path
		// whenever the feature is on.
		if(notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()){
			effectiveDateTime = shiftDateTimeWithDuplicateHour(effectiveDateTime,true,true,effectiveTimeZone);
		}
		return effectiveDateTime;	
	}
	
	/**
	 * This method populate end Date Time into GTT taking the removal Date Time and aggr Horizon through Date Time
	 * @param removalDateTime
	 * @param aggrHorizonThroughDateTimeInLegal
	 * @param effectiveTimeZone
	 * @return endDateTime
	 */
	private DateTime getGTTEndDateTime(DateTime removalDateTime, DateTime aggrHorizonThroughDateTimeInLegal,TimeZone effectiveTimeZone){
		DateTime effectiveDateTime = null;
		// Returns the earlier of removal and horizon end; a null removal means the device is still
		// installed, so the horizon end is used, e.g. a 04:00 removal before a 06:00 end yields
		// 04:00.
		if(!isNull(removalDateTime) && !removalDateTime.isAfter(aggrHorizonThroughDateTimeInLegal)){
			if(removalDateTime.isSameOrBefore(aggrHorizonThroughDateTimeInLegal)){
				effectiveDateTime = removalDateTime;	
			}			
		}
		else{
			effectiveDateTime = aggrHorizonThroughDateTimeInLegal;
		}
		
		if(notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()){
			effectiveDateTime = shiftDateTimeWithDuplicateHour(effectiveDateTime,true,true,effectiveTimeZone);
		}
		return effectiveDateTime;	
	}
	/**
	 * This method retrieves Legal Date Time, by shifting the date from standard to Legal
	 * @param dateTime
	 * @param timeZone
	 * @return legalDateTime
	 */
	private DateTime getLegalDateTime(DateTime dateTime, TimeZone timeZone){
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		// The same zone is passed as source and target, so only the standard-to-legal adjustment
		// within that zone is made.
		DateTime legalDateTime = shiftStandardToLegal.shiftToLegal(timeZone, timeZone,  dateTime);
		return legalDateTime;
	}
	
	/**
	 * This method converts Aggregation Horizon Date from Install TimeZone to aggregation effective TimeZone
	 * @param dateTime
	 * @param inputInLegal
	 * @param outputInLegal
	 * @param aggrTimeZone
	 * @return dateTime
	 */
	private DateTime shiftDateTimeWithDuplicateHour(DateTime dateTime, Boolean inputInLegal, Boolean outputInLegal ,TimeZone aggrTimeZone){
		// The data object is both input and output: the routine fills its output date time, which
		// is read after the call.
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(inputInLegal);
		shiftDateinputOutputData.setOutputLegalSwitch(outputInLegal);
		// The source is always the installation zone; the parameter named aggrTimeZone is the
		// target and shadows the field of that name.
		shiftDateinputOutputData.setTimeZone(installationTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(aggrTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		return shiftDateinputOutputData.getOutputDateTime();
		
	}


	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		
	    this.measuringComponent = measuringComponent;

    }
	
}
