/*
 * Runs when an initial measurement data record enters a status and moves its measuring component's
 * date-time markers forward to reflect the new data. invoke loads the record from the instance key
 * and fetches its measuring component into shared fields that every helper reads. It then computes
 * the latest measurement date time, plus the most recent and most recent non-estimated date times
 * when the component's business object schema has those fields. The results go to the component
 * either by setting its DTO or, when the trigger soft parameter is set to something other than N,
 * through the measuring component maintenance service. A value is written only when it is non-null
 * and differs from the stored one.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ExternalSystemTypeLookup;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Impl extends UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger	logger							= LoggerFactory.getLogger(UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Impl.class);
	
	private static final String FIELD_NAME						= "MSRMT_VAL";
	/**
	 * Schema field names; each related result is computed only when the measuring component's
	 * business object schema contains the field, otherwise it stays null and is not written.
	 */
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
	private static final String MOST_RECENT_NON_ESTIMATED_MSRMT_DATE_TIME = "mostRecentNonEstimatedReadDateTime";
	private static final String MEASURING_COMP_SERVICE 			= "D1-MEASURINGCOMP";
	private static final String POST_VEE_GROUP 					= "postVEE";
	private static final String MSRMT_GROUP 					= "msrs";
	private static final String FC_NODE 	 					= "fc";
	private static final String OPTION_TYPE 					= "D1HR";		//Feature configuration option holding the number of hours in the past
	/**
	 * Set through the setters below before invoke; if either is null, invoke does nothing.
	 */
	private BusinessObject businessObject;
	private BusinessObjectInstanceKey businessObjectInstanceKey;
	/**
	 * Loaded at the start of invoke and read by every helper, so the helpers rely on invoke having
	 * set them first.
	 */
	private InitialMeasurementData imd;
	private MeasuringComponent mc;
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
	
	@Override
	public void invoke() {
		logger.debug("In invoke of UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Impl");
		if(businessObject != null && businessObjectInstanceKey != null ) {
			// The key's initialMeasurementDataId field identifies the record whose measuring
			// component is updated.
			imd = new InitialMeasurementData_Id(businessObjectInstanceKey.getString("initialMeasurementDataId")).getEntity();
			mc = imd.fetchMeasuringComponent();
			
			DateTime latestDateTime = getLatestMsrmtDateTime();
			
			BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache.getBusinessObjectInfo(mc.getBusinessObject().getId().getIdValue());
			DateTime mostRecentMeasurmentDateTime = null;
			
			if(notNull(businessObjectInfo.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {
				mostRecentMeasurmentDateTime = retrieveMostRecentMsrmtDateTime(imd.getToDateTime(), mc);
			}
			
			DateTime mostRecentNonEstimatedMeasurmentDateTime = null;
			
			if(notNull(businessObjectInfo.getSchemaMD().getFieldNamed(MOST_RECENT_NON_ESTIMATED_MSRMT_DATE_TIME))) {
				mostRecentNonEstimatedMeasurmentDateTime = determineMostRecentNonEstimatedMsrmtDttm();
			}
			
			// A blank or N trigger parameter, in any case, takes the DTO path; any other value
			// goes through the maintenance service.
			if(isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate()) || 
					"N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate()) ) {
				updateLatestAndMostRecentOnMCFromDTO(latestDateTime, mostRecentMeasurmentDateTime, mostRecentNonEstimatedMeasurmentDateTime);
			} else {
				updateLatestAndMostRecentOnMCFromPageMaint(latestDateTime, mostRecentMeasurmentDateTime, mostRecentNonEstimatedMeasurmentDateTime);
			}
		}
		return;
	}
	
	/**
	 * Starts from the component's stored non-estimated date time and advances it to the end of the
	 * latest interval in this record whose condition code falls in the regular or outage range,
	 * both bounds inclusive. Returns null when the post-VEE data cannot be parsed, which leaves
	 * the stored value untouched.
	 */
	private DateTime determineMostRecentNonEstimatedMsrmtDttm() {
		Document postVEEBoDataAreaDocument = null;
		
		try{
			// The post-VEE data is wrapped in a root element so that it parses as one document
			// whatever top-level elements it holds.
			postVEEBoDataAreaDocument = Dom4JHelper.parseText("<root>" + imd.getPostVeeBOData() + "</root>");
			
		} catch (DocumentException e) {
			logger.error(" DocumentException while reading IMD Post VEE" + e.getMessage());
			return null;
		}
		
		Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_GROUP);
		Element postVEEMsrmtGroup = isNull(postVEEGroup) ? null : postVEEGroup.element(MSRMT_GROUP);
		DateTime mostRecentNonEstimatedDateTime = mc.getMostRecentNonEstimatedMeasurementDateTime();
		
		// Without a postVEE/msrs group there is nothing to scan, so the stored value is returned
		// unchanged.
		if(isNull(postVEEMsrmtGroup) || isNull(postVEEMsrmtGroup.elements())){
			return mostRecentNonEstimatedDateTime;
		}
		
		List<Element> measurementList = postVEEMsrmtGroup.elements();
		
		// If the record ends at or before the stored value, none of its intervals can be later, so
		// the scan is skipped.
		if(notNull(mostRecentNonEstimatedDateTime) && imd.getToDateTime().compareTo(mostRecentNonEstimatedDateTime)<=0){
			return mostRecentNonEstimatedDateTime;
		}
		
		DateTime currentIntervalDateTime = imd.getFromDateTime();
		 
		BigDecimal conditionBottomRangeForOutage = new BigDecimal(getConditionBottomRangeForOutage());
		BigDecimal conditionTopRangeForOutage = new BigDecimal(getConditionTopRangeForOutage());
		BigDecimal conditionBottomRangeForRegular = new BigDecimal(getConditionBottomRangeForRegular());
		BigDecimal conditionTopRangeForRegular = new BigDecimal(getConditionTopRangeForRegular());
		
		for(Element measurement : measurementList){
			 
			 TimeInterval secondsPerInterval = mc.getMeasuringComponentType().getSecondsPerInterval();
			 // The interval is advanced before the check, so each element is stamped with its
			 // interval end: with a start of 00:00 and 900 seconds per interval, the first three
			 // elements map to 00:15, 00:30 and 00:45.
			 currentIntervalDateTime = currentIntervalDateTime.add(secondsPerInterval);
			 
			 // The fc child holds the condition code, parsed as a decimal for the range checks.
			 BigDecimal msrmtConditionValue = new BigDecimal(measurement.elementText(FC_NODE));
			 
			 // Example: if the elements at 00:15 and 00:30 are regular or outage and the one at
			 // 00:45 lies in neither range, the result is 00:30, provided the stored value is null
			 // or earlier.
			 if(((notNull(msrmtConditionValue) && msrmtConditionValue.compareTo(conditionBottomRangeForRegular)>=0 
					 && msrmtConditionValue.compareTo(conditionTopRangeForRegular)<=0) 
						|| (msrmtConditionValue.compareTo(conditionBottomRangeForOutage)>=0 
								&& msrmtConditionValue.compareTo(conditionTopRangeForOutage)<=0))
				&& (isNull(mostRecentNonEstimatedDateTime) || currentIntervalDateTime.compareTo(mostRecentNonEstimatedDateTime) > 0)){ 
				
				 mostRecentNonEstimatedDateTime = currentIntervalDateTime;
			 }	 
		}
		
		return mostRecentNonEstimatedDateTime;
		
	}
	/**
	 * Update Latest and Most Recent date time on MC using the Measuring Component DTO
	 */
	private void updateLatestAndMostRecentOnMCFromDTO(DateTime latestMsrmtDateTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMeasurmentDateTime) {
		// Each field is set only when the new value is non-null and differs from the stored one,
		// and setDTO is called only if at least one changed, so an unchanged component is not
		// written.
		boolean isUpdated = false;
		MeasuringComponent_DTO mcDTO = mc.getDTO();
		
		if(notNull(latestMsrmtDateTime) && (isNull(mc.getLatestMeasurementDateTime()) || latestMsrmtDateTime.compareTo(mc.getLatestMeasurementDateTime()) != 0)){
			mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
			isUpdated = true;
		}
		
		if(notNull(mostRecentMsrmtDateTime) && (isNull(mc.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime.compareTo(mc.retrieveMostRecentMeasurementDateTime()) != 0)){
			mcDTO.setMostRecentMeasurementDateTime(mostRecentMsrmtDateTime);
			isUpdated = true;
		}
		
		if(notNull(mostRecentNonEstimatedMeasurmentDateTime) && (isNull(mc.getMostRecentNonEstimatedMeasurementDateTime()) 
				|| mostRecentNonEstimatedMeasurmentDateTime.compareTo(mc.getMostRecentNonEstimatedMeasurementDateTime()) != 0)){
			mcDTO.setMostRecentNonEstimatedMeasurementDateTime(mostRecentNonEstimatedMeasurmentDateTime);
			isUpdated = true;
		}
		
		if(isUpdated){
			mc.setDTO(mcDTO);
		}
		
		
	}

	/**
	 * Updates Latest and Most Recent date time on MC using the Measuring Comp maintenance service
	 */
	private void updateLatestAndMostRecentOnMCFromPageMaint(DateTime latestMsrmtDateTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMeasurmentDateTime) {
		boolean isUpdated = false;
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, mc.getId().getIdValue());
		
		// The current component page is read first so the change call below sends it back with
		// only the changed date times replaced; this read happens even when nothing changes.
		PageBody result = ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		
		// Same non-null and changed rule as the DTO path, with each value put in its string form;
		// the change is sent only when a field changed.
		if(notNull(latestMsrmtDateTime) && (isNull(mc.getLatestMeasurementDateTime()) || latestMsrmtDateTime.compareTo(mc.getLatestMeasurementDateTime()) != 0)){
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime.toString());
			isUpdated = true;
		}
		
		if(notNull(mostRecentMsrmtDateTime) && (isNull(mc.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime.compareTo(mc.retrieveMostRecentMeasurementDateTime()) != 0)){
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_DTTM, mostRecentMsrmtDateTime.toString());
			isUpdated = true;
		}
		
		if(notNull(mostRecentNonEstimatedMeasurmentDateTime) && (isNull(mc.getMostRecentNonEstimatedMeasurementDateTime()) 
				|| mostRecentNonEstimatedMeasurmentDateTime.compareTo(mc.getMostRecentNonEstimatedMeasurementDateTime()) != 0)){
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_NON_EST_MSRMT_DTTM, mostRecentNonEstimatedMeasurmentDateTime.toString());
			isUpdated = true;
		}
		
		if(isUpdated){
			ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		}
		
		
	}
	
	/**
	 * This method is used to retrieve latest Measurement Date Time for a Measurement Component/
	 * @return DateTime
	 */
	private DateTime getLatestMsrmtDateTime() {
		// Decides the new latest measurement date time; returning null leaves the stored value as
		// it is, because both update methods skip null.
		DateTime latestDateTime = null;
		latestDateTime = mc.getLatestMeasurementDateTime();
		
		// When periodic estimation begins at installation (parameter exactly Y) and nothing is
		// stored yet, no latest date time is set.
		if(notBlank(getPeriodicEstimationBeginsAtInstallation())
			&& getPeriodicEstimationBeginsAtInstallation().equals("Y")  && isNull(latestDateTime)) {
				return latestDateTime;
		}  else if(isNull(latestDateTime) &&  isNumberOfHoursInPastConfiguredInFC()){
			if(isMeasurementExistBeforeIMDEndDateTime(imd.getFromDateTime())) {
				return latestDateTime;
			}  
			latestDateTime = imd.getToDateTime();
			
		} else if(isNull(latestDateTime) || imd.getFromDateTime().equals(latestDateTime) 
				|| imd.getFromDateTime().isBefore(latestDateTime) && imd.getToDateTime().isAfter(latestDateTime)) {
				{
					// Reached when nothing is stored and no hours option applies, when the record
					// starts exactly at the stored value, or when the stored value lies strictly
					// inside the record, since && binds before ||; a stored value before the start
					// or at or after the end is kept. The latest becomes the end of the run of
					// future measurements, or the record's end when no measurement follows it
					// directly.
					DateTime futureDateTime = futureMeasurements(latestDateTime);
					if(isNull(futureDateTime))
					{
						latestDateTime = imd.getToDateTime();
					}
					else
					{
						latestDateTime = futureDateTime;
					}
				}
		}
		return latestDateTime;
		
	}
	
	/**
	 * This method used to check whether the number of hours in the past is configured in FC.
	 * @return boolean
	 */
	private Boolean isNumberOfHoursInPastConfiguredInFC() {
		// Only the first D1HR option of the measurement data feature configuration is looked at;
		// any non-blank value counts as configured, whatever number it holds.
		Boolean isNoOfHoursConfigured = false;
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache
		        .getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
		
		if (isNull(configInfo)) {	  
			return false;
		}
		List optionValue = configInfo.getOptionsFor(OPTION_TYPE);
		
		try{
			String noOfHoursPastStr = "";
			if(notNull(optionValue) && optionValue.size() > 0
					&& notNull(optionValue.get(0))) {
				noOfHoursPastStr = ((FeatureConfigurationOptionInfo)optionValue.get(0)).getValue();
			}
			
			if (notBlank(noOfHoursPastStr)) {
				isNoOfHoursConfigured = true;
			} 
		} catch (ApplicationError ae) {
			// An ApplicationError while reading the option adds an error and the method reports
			// false.
			addError(MessageRepository.unableToRetrieveNoOfHours());
		}  
		return isNoOfHoursConfigured;
	}

	/**
	 * This method is used to check measurement existence at or before the given date time.
	 * @param dateTime
	 * @return boolean
	 */
	private boolean isMeasurementExistBeforeIMDEndDateTime(DateTime dateTime) {
		// True when any measurement of this component is at or before the given date time; invoke
		// passes the record's start date time.
		String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.id.measurementDateTime <= :dateTime ";
		
		Query<DateTime> query = createQuery(hqlStr, getClass().getName());
		query.bindEntity("mc", mc);
		query.bindDateTime("dateTime", dateTime);
		query.addResult("latestMeasurement", "mt.id.measurementDateTime");
		
		if(isNull(query.firstRow())) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Retrieve latest measurement date time for Measuring Component
	 * 
	 * @param imdEndDateTime
	 * @param measrComp
	 * @return DateTime
	 */
	private DateTime retrieveMostRecentMsrmtDateTime(DateTime imdEndDateTime, MeasuringComponent measrComp){
		// Returns the later of the stored most recent date time and the record's end; with nothing
		// stored it uses the greatest measurement after the record's end, falling back to the end
		// itself. Example: nothing stored, end 01:00, measurements at 02:00 and 03:00 gives 03:00.
		DateTime mostRecentMsrmtDttm = mc.retrieveMostRecentMeasurementDateTime();
		
		if(isNull(mostRecentMsrmtDttm)){
			mostRecentMsrmtDttm = retrieveLasttMsrmtDateTime(measrComp, imdEndDateTime);
			
			if(isNull(mostRecentMsrmtDttm)){
				mostRecentMsrmtDttm = imdEndDateTime;
			}
		} else if(mostRecentMsrmtDttm.compareTo(imdEndDateTime) < 0){
			mostRecentMsrmtDttm = imdEndDateTime;
		}
		
		return mostRecentMsrmtDttm;
	}
	
	private DateTime retrieveLasttMsrmtDateTime(MeasuringComponent measrComp, DateTime imdEndDateTime) {
		
		StringBuilder queryString = new StringBuilder();
		queryString.append(" FROM Measurement msrmt  ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
		queryString.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");
		
		Query<DateTime> query = this.createQuery(queryString.toString(), getClass().getName());
		
		query.bindId("mc", measrComp.getId());
		query.bindDateTime("imdEndDttm", imdEndDateTime);
		
		// MAX over measurements strictly after the record's end; firstRow is null when there are
		// none.
		query.addResult("lastMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");
		DateTime lastMsrmtDateTime = query.firstRow();
		
		if(isNull(lastMsrmtDateTime)){
			return null;
		}
		
		return lastMsrmtDateTime;
		
	}

	 /**
	  * Returns null unless a measurement exists exactly one interval after the IMD end. Otherwise
	  * returns the earliest measurement after latestDateTime that has no measurement one interval later,
	  * which marks the end of a contiguous run.
	  */
	 private DateTime futureMeasurements(DateTime latestDateTime) {
		// Example with 3600 seconds per interval and a record ending 10:00: if a measurement
		// exists at 11:00 and measurements run hourly up to 13:00 with none at 14:00, the second
		// query returns 13:00 when that is the earliest measurement after latestDateTime lacking a
		// successor.
		StringBuilder nextMsrmtQueryString = new StringBuilder();
		nextMsrmtQueryString.append(" FROM Measurement MS  ");
		nextMsrmtQueryString.append(" WHERE MS.id.measuringComponent = :mc  ");
		nextMsrmtQueryString.append(" AND MS.id.measurementDateTime =  :nextMsrmtDateTime  ");
		
		Query<DateTime> nextMsrmtQuery = this.createQuery(nextMsrmtQueryString.toString(), getClass().getName());
		nextMsrmtQuery.bindEntity("mc", mc);
		nextMsrmtQuery.bindDateTime("nextMsrmtDateTime", imd.getToDateTime().add(mc.getMeasuringComponentType().getSecondsPerInterval()));
		
		nextMsrmtQuery.addResult("MSRMT_DTTM", "MS.id.measurementDateTime");
		// No measurement directly after the record's end means no contiguous future data, and the
		// caller falls back to the record's end.
		if(isNull(nextMsrmtQuery.firstRow())) {
			return null;
		}
		
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" FROM Measurement MS  ");
		queryStringBuffer.append(" WHERE MS.id.measuringComponent = :mc  ");
		queryStringBuffer.append(" AND MS.id.measurementDateTime >  :latestMcDateTime  ");
		// A measurement qualifies when the slot one interval after it is empty, that is when it
		// ends a run of consecutive intervals.
		queryStringBuffer.append(" AND NOT EXISTS (SELECT MS2.id.measurementDateTime FROM Measurement MS2 WHERE MS.id.measuringComponent = MS2.id.measuringComponent "
				+ " AND MS2.id.measurementDateTime =  MS.id.measurementDateTime + :SPI)  ");

		Query<DateTime> query = this.createQuery(queryStringBuffer.toString(), getClass().getName());
		query.bindEntity("mc", mc);
		
		query.bindDateTime("latestMcDateTime", latestDateTime);
		
		// seconds per interval expressed as a fraction of a day
		query.bindBigDecimal("SPI", roundingHelper
		        .scaleFullValue(FIELD_NAME, new BigDecimal(mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds())).divide(
		                new BigDecimal(86400)));
		
		query.addResult("MSRMT_DTTM", "MS.id.measurementDateTime");   
		// Ordering ascending and taking the first row picks the earliest run end after
		// latestDateTime.
		query.orderBy("MSRMT_DTTM");
		DateTime lastContinuourMsrmt = query.firstRow();
		return lastContinuourMsrmt;
    }

	/**
	 * This spot never requests a status transition: no next status, no condition and no default
	 * next status.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.businessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.businessObjectInstanceKey = boInstanceKey;
	}
}
