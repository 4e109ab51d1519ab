/*
 * Runs when an initial measurement data record enters a status. It reads the record's pre-VEE XML
 * and checks every existing measurement-list entry; when that list is empty, it instead generates
 * one zero-quantity entry per interval and picks each entry's condition from on/off history,
 * outages and open estimation-suppression activities. invoke drives two phases that share instance
 * fields. createMissingIntervals parses the XML into preVEEGroup, processData and imdBODAElem and
 * edits them in place. prepareIMDForVEE then copies the pre-VEE content into an empty post-VEE
 * group and saves the record through the D1-INITMSRMTDATA service. In between, optional estimate
 * re-evaluation and copy-forward of the next stored measurement can move the window held in
 * imdFromDttmNew and imdToDttmNew.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.AllowNonZeroIntervalsForEstimateLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.PriorEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.SubsequentEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.DetermineStartReadData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.EvaluatePriorAndSubsequentEstimatesData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.DetermineStartRead;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.EvaluatePriorAndSubsequentEstimates;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Enter-status algorithm whose result is reported only through getNextStatusCondition: it is
 * EXCEPTION after a failed check and null otherwise. The setters must run before invoke, because
 * every step reads the fields they fill.
 */
public class CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMDAlgComp_Impl extends CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMDAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	
	/**
	 * Key read from the instance key both to load the entity and to build the page header for the
	 * service read.
	 */
	private static final String IMD_ID = "initialMeasurementDataId";
	//PreVEE XML Elements
	private static final String PRE_VEE_MSRMT_GROUP = "msrs";
	/**
	 * One of these elements per interval inside the msrs group, holding sequence, quantity, final
	 * condition, reading and reading condition children.
	 */
	private static final String PRE_VEE_MSRMT_LIST = "mL";
	
	private static final String PRE_VEE_MSRMT_LIST_SEQ_NUM = "s";
	private static final String PRE_VEE_MSRMT_LIST_QTY = "q";
	private static final String PRE_VEE_MSRMT_LIST_CONDITION = "fc";
	private static final String PRE_VEE_MSRMT_LIST_READING_VAL = "r";
	private static final String PRE_VEE_MSRMT_LIST_READING_CONDITION = "rc";
	

	/**
	 * Wrapper of the pre-VEE data; it carries the window start and end, the optional time zone and
	 * the msrs group.
	 */
	private static final String PRE_VEE_GROUP = "preVEE";	
	private static final String PRE_VEE_GROUP_START_DTTM = "stDt";	
	private static final String PRE_VEE_GROUP_END_DTTM = "enDt";	
	/**
	 * Every condition code written into an entry is wrapped as an extended lookup value of this
	 * business object before its value is taken as text.
	 */
	private static final String MSRMT_CONDITION_LOOKUP_BO = "D1-MeasurementConditionLookup";	
	
	private static final String POST_VEE_GROUP = "postVEE";	
	private static final String TIME_ZONE = "tz";	
	
	/**
	 * Child of processData. When it is blank or says no, entries flagged missing must have a zero
	 * quantity.
	 */
	private static final String ALLOW_NON_ZERO_INTERVALS_FOR_ESTIMATE = "allowNonZeroIntervalsForEstimate";
	private static final String PROCESS_DATA = "processData";
	private static final String IS_SCALAR_FIRST_READ = "isScalarFirstRead";
	private static final String START_READ_DATE_TIME = "startReadingDateTime";
	private static final String START_READING_CONDITION = "startReadingCondition";
	private static final String START_READING = "startReading";
	
	/**
	 * Service used twice: once to read the record into result and once to save the changed result.
	 */
	private static final String INIT_MSRMT_DATA_SERVICE = "D1-INITMSRMTDATA";
	
	private static final Logger logger = LoggerFactory.getLogger(CreateMissingIntervalIMDAndPrepareIMDAlgComp_Impl.class);
	/**
	 * Closing half of the wrapper added before parsing, because a stored fragment may hold several
	 * top-level elements; prepareIMDForVEE strips it by length before saving.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";
	private BusinessObject inputBusinessObject;
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    /**
     * Stays null on success. It is set to EXCEPTION only when a check fails.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
    private MeasuringComponent measuringComponent = null;
    /**
     * Parsed root of the IMD data area, including the added wrapper element; the start-reading
     * values are written under it.
     */
    private Element imdBODAElem = null;
    /**
     * Child of the data area that holds flags such as the non-zero-interval switch and
     * isScalarFirstRead.
     */
    private Element processData = null;    
    /**
	 * Start of PreVEE group
	 * preVEEGroup - This contains Start date time, End date time and Measurement list group.
	 * preVEEMsrmtGroup - This contains the list of Measurements.
	 * preVEEMsrmtList - This contains each measurement. 
	 */
    private Element preVEEGroup = null;	  						//Start_End_Date_Time Group
    /**
     * Null when the pre-VEE XML has no msrs group; the generation loop then creates the group on
     * first use.
     */
    private Element preVEEMsrmtGroup = null;					//Measurement List Group
    private List <Element> preVEEMsrmtList = null;				//Measurement List
    
	//End
    
    
    private boolean isErrorDetected = false;
    /**
     * Filled by getTimeZone and used for every standard-to-legal shift, so getTimeZone must run
     * before any shift.
     */
    private TimeZone sourceTimeZone = null;
	/**
	 * Page read by readIMD. prepareIMDForVEE later reuses the same page as the change payload, so
	 * its key fields carry over to the save.
	 */
	private PageBody result = null;
	private InitialMeasurementData imd;
	/**
	 * Set as a side effect of retrieveOnOffHistoryAndBuildMap and read afterwards to find the
	 * service point.
	 */
	private InstallEvent installEvent;
	/**
	 * Window start as it stands after processing; re-evaluation may move it earlier.
	 */
	private DateTime imdFromDttmNew = null;
	/**
	 * Window end as it stands after processing; re-evaluation or copy-forward may move it later.
	 */
	private DateTime imdToDttmNew = null; 
	
	/**
	 * No explicit next status is given; the outcome goes through getNextStatusCondition.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	public void setAction(BusinessObjectActionLookup boAction) {
		//Do nothing here.		
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	/**
	 * Validation runs first. A failed entry sets isErrorDetected and skips the post-VEE save, so
	 * the record takes the EXCEPTION condition with nothing written back.
	 */
	public void invoke() {
		//Preparing the Pre-VEE
		createMissingIntervals();		
		if (isErrorDetected){			
			this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			return;
		}		 
		
		prepareIMDForVEE();			
	}
	
	/**
	 * This method will be used to read the IMD BO data
	 * 
	 */
	private void readIMD() {
        // When either input is missing, result stays null and createMissingIntervals stops right
        // after this call.
        if (this.inputBusinessObject == null | this.inputBusinessObjectKey == null) {
            return;
        }
        // The start and end times only feed the debug message that reports how long the read took.
        long startTime = System.currentTimeMillis();  
        PageHeader pageHeader = new PageHeader();      
        
        //Setting page header parameters.
        pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, inputBusinessObjectKey.getString(IMD_ID));
      
        //Read the IMD BO
        result = ServiceDispatcher.readItemInSession(INIT_MSRMT_DATA_SERVICE, pageHeader, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
        long endTime = System.currentTimeMillis();
        logger.debug("Reading BO:,in CreateMissingIntervalIMDAndPrepareIMDAlgComp_Impl (D1-CRMIIMDPR), Reason: To get PreeVEE and PostVEE measurement list, and measuring component to retreive SPI. Time taken:" + (endTime - startTime) + " ms");
    }
   
    /**
 	 * This method will be used to invoke all the processes to create missing intervals in the Measurement list
 	 */
	private void createMissingIntervals() {
		logger.debug( "Calling the createMissingIntervals" );
		
		// Loads the entity before the service read, because later steps, including createLogEntry,
		// read the stored XML and keys from imd.
		imd = new InitialMeasurementData_Id(this.inputBusinessObjectKey
				.getString(IMD_ID)).getEntity();
		readIMD();
		// Without a page there is nothing to update, so the method returns without checking or
		// generating anything.
		if (result == null){
			return;
		}
		
		Document preVEEBoDataAreaDocument = null;
		try {
			//add root element dummy tag for just for parsing
			preVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT+ imd.getPreVeeBOData() + ROOT_END);
			// Get to the PreVEE group element.
			preVEEGroup = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_GROUP);
			
			// The data area is wrapped the same way as the pre-VEE data, so later writes to
			// processData and the start-reading elements change this tree.
			Document boDataAreaDocument = Dom4JHelper.parseText(ROOT+ imd.getImdDataArea() + ROOT_END);
			imdBODAElem = boDataAreaDocument.getRootElement();
			processData = imdBODAElem.element(PROCESS_DATA);
		} catch (DocumentException e) {
			// A parse failure is only logged at debug level, and the fields keep whatever values
			// they had before.
			if (logger.isDebugEnabled()){
				logger.debug("Error reading BO Document");
			}
			
		}	
		
		preVEEMsrmtGroup = preVEEGroup.element(PRE_VEE_MSRMT_GROUP);
		// Holds the quantity of the most recent entry not flagged missing. Later entries with no
		// reading of their own take this value as their reading.
		BigDecimal lastNonMissingReadInIMD = null;
		if (notNull(preVEEMsrmtGroup)){
			
			// Entries come back in document order, so "most recent" means the last earlier element
			// in the XML.
			preVEEMsrmtList = preVEEMsrmtGroup.elements(PRE_VEE_MSRMT_LIST);						
			if (notNull(preVEEMsrmtList) && preVEEMsrmtList.size()>0){
				Element mlListChildNode = null;
				Iterator<Element> iter = preVEEMsrmtList.iterator();
				BigDecimal quantity = null;
				String condition = null;
				String quantityStr = null;
				while(iter.hasNext()){
					 mlListChildNode = iter.next();
					//check if quantity and conditions are not present/null
					 quantityStr = mlListChildNode.elementText(PRE_VEE_MSRMT_LIST_QTY);
					 condition = mlListChildNode.elementText(PRE_VEE_MSRMT_LIST_CONDITION);
					// An entry needs both a quantity and a final condition. The first entry
					// lacking either logs an exception entry and ends the run.
					if (!isBlankOrNull(quantityStr) && !isBlankOrNull(condition)){
						// The quantity text must be numeric for this constructor to accept it.
						quantity = new BigDecimal(quantityStr);
						// Worked example: an entry with q=5 that is not flagged missing, followed
						// by an entry with q=0 that is flagged missing and has no reading, gives
						// the second entry r=5.
						if (condition.compareTo(getConditionFlagValueForMissing())!=0){
							lastNonMissingReadInIMD = quantity;
						}
						
						// Check allowNonZeroIntervalsForEstimate in PreVEE before creating the Missing Measurements
						// If allowNonZeroIntervalsForEstimate is set to "N"(No) and Missing Intervals contain Non Zero 
						// Quantity then raise an Exception.
						String allowNonZeroIntvLkp = processData.elementText(ALLOW_NON_ZERO_INTERVALS_FOR_ESTIMATE);
						AllowNonZeroIntervalsForEstimateLookup allowNonZeroIntervalsForEstimateLookup = null;
						// When the element is blank the lookup stays null, and null is treated the
						// same as a no.
						if (notBlank(allowNonZeroIntvLkp)){
							allowNonZeroIntervalsForEstimateLookup = (AllowNonZeroIntervalsForEstimateLookup) LookupHelper.getLookupInstance(AllowNonZeroIntervalsForEstimateLookup.class, allowNonZeroIntvLkp);
						}
						
						// An entry not flagged missing always passes. An entry flagged missing
						// must pass this test: either non-zero intervals are allowed by
						// the process data, or the quantity is zero. Any fraction counts, so a
						// quantity of 0.4 is non-zero. The first entry that
						// fails stops the whole run with an exception log entry.
						if ((condition.compareTo(getConditionFlagValueForMissing())!=0) || (!isNull(allowNonZeroIntervalsForEstimateLookup) && allowNonZeroIntervalsForEstimateLookup.isYes()) || (!notNull(quantity)) || (quantity.signum()==0)){
							// elementText gives null only when the child element is absent. An
							// existing but empty reading is kept, and a reading is filled with 0
							// when no earlier entry was non-missing.
							if (isNull(mlListChildNode.elementText(PRE_VEE_MSRMT_LIST_READING_VAL))){
								setElementValue(mlListChildNode,PRE_VEE_MSRMT_LIST_READING_VAL,isNull(lastNonMissingReadInIMD) ? BigDecimal.ZERO:lastNonMissingReadInIMD);
							}
							// When no reading condition is present, the entry's own final
							// condition is copied into it.
							if (isNull(mlListChildNode.elementText(PRE_VEE_MSRMT_LIST_READING_CONDITION))){
								setElementValue(mlListChildNode,PRE_VEE_MSRMT_LIST_READING_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), condition));
							}
						}else{
							// This flag is checked by invoke, and entries after this one are left
							// as they were.
							isErrorDetected = true;
							ServerMessage serverMessage = MessageRepository.cannotContainNonZeroMissingIntervals();
							createLogEntry(serverMessage);
							return;
						}
						
					}else{
						isErrorDetected = true;
						ServerMessage serverMessage = MessageRepository.cannotContainEmptyQuantityOrFinalCondition();
						createLogEntry(serverMessage);
						return;
					}
				}
				// When the list has entries and all of them pass, the method returns here, so
				// intervals are generated only when the msrs group is absent or holds no entries.
				return;
			}
		}
		// Only reached with no entries read, so lastNonMissingReadInIMD is always null on this
		// path.
		processMissingIntervals(lastNonMissingReadInIMD);		
	
	}

	/**
	 * Nothing is generated when the measuring component type has no seconds-per-interval.
	 * Otherwise the on/off map, the outage map and the suppression flag are gathered and handed to
	 * the generation step.
	 */
	private void processMissingIntervals(BigDecimal lastNonMissingReadInIMD) {
		/*
		 * Step 3 - Create Missing Measurements
		 */		
		
		ServicePointD1_Id servicePointId = null;
		boolean fillAllConditionWithOutage = false; 
		
		String preVeeStartDateTime = this.preVEEGroup.elementText(PRE_VEE_GROUP_START_DTTM);
		// The start and end are read as ISO text from the pre-VEE group. Later the generation loop
		// steps from this standard-time start.
		DateTime startDateTime = DateTime.fromIso(preVeeStartDateTime);
		
		String preVeeEndDateTime = this.preVEEGroup.elementText(PRE_VEE_GROUP_END_DTTM);		
		DateTime endDateTime = DateTime.fromIso(preVeeEndDateTime);
		
		measuringComponent = (MeasuringComponent)this.imd.getMeasuringComponentId().getEntity();
		MeasuringComponentType_Id measuringComponenType = measuringComponent.getMeasuringComponentType().getId();
		// Interval length in seconds, for example 900 for fifteen-minute data; it drives both the
		// count of entries and each entry's timestamp.
		TimeInterval secondsPerInterval = ((MeasuringComponentType)measuringComponenType.getEntity()).getSecondsPerInterval();	
		
		if (notNull(secondsPerInterval)){
			// Must run before shiftToLegal, because the shift reads sourceTimeZone.
			getTimeZone();
			ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
			// The same zone is passed as source and target, so only the standard-to-legal
			// adjustment of that zone applies. The legal window is used only for the history and
			// outage lookups.
			DateTime legalStartDateTime = shiftDateTime.shiftToLegal(sourceTimeZone, sourceTimeZone, startDateTime);
			DateTime legalEndDateTime = shiftDateTime.shiftToLegal(sourceTimeZone, sourceTimeZone, endDateTime);
					
			// Also assigns installEvent, so it has to run before the service-point lookup below.
			TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap = retrieveOnOffHistoryAndBuildMap(legalStartDateTime,legalEndDateTime);
			
			/**
			 * This is to find any outage activity for which check value is checked. 
			 */
			
			TreeMap<DateTime,DateTime> outageMap = retrieveOutagesAndBuildMap(legalStartDateTime,legalEndDateTime);
			
			// With no install event overlapping the window there is no service point, and the
			// suppression check is skipped.
			if (notNull(installEvent)){
				servicePointId = installEvent.getServicePoint().getId();
			}
			
			if (notNull(servicePointId)){
				List <SQLResultRow> activitiesList = retrieveNonFinalEstimationSuppressionActivities(servicePointId);
				if (notNull(activitiesList) && !activitiesList.isEmpty()){							
					
					// Any one row is enough to set the flag. Each row is compared with the process
					// date time, not with the IMD window.
					for(SQLResultRow resultActivity: activitiesList){
						DateTime activityStartDateTime = resultActivity.getDateTime("START_DTTM");
						DateTime activityEndDateTime = resultActivity.getDateTime("END_DTTM");
						DateTime systemDateTime = getProcessDateTime();
		    			
						// An activity counts when it started on or before the process date time
						// and either has no end or ends on or after it.
						if (systemDateTime.isSameOrAfter(activityStartDateTime) && (isNull(activityEndDateTime)
		    					|| systemDateTime.isSameOrBefore(activityEndDateTime))){
							fillAllConditionWithOutage = true;
						}							
					}											
				}
			}
			
			// The standard-time start and end are passed, and the loop shifts each interval end to
			// legal time on its own.
			calculateAndCreateNumOfMissingIntervalEntriesInPreVEEIMDList(startDateTime, endDateTime, secondsPerInterval,onOffHistoryMap,outageMap,fillAllConditionWithOutage, measuringComponenType, lastNonMissingReadInIMD);
		}
	}
	
	/**
	 * Uses the tz element of the pre-VEE group when it is present. Otherwise it falls back to the
	 * installation's time zone.
	 */
	private void getTimeZone() {
		String timeZone = preVEEGroup.elementText(TIME_ZONE);
		if (notBlank(timeZone)){
			sourceTimeZone = (TimeZone) new TimeZone_Id(timeZone).getEntity();			
		}else{//get installation default time zone.
			sourceTimeZone = InstallationHelper.fetchTimeZone();
		}	
	}
	
	/**
	 * The TreeMap keeps events in ascending time order, which
	 * getEventOnOffDateTimeForMeasurementDateTime relies on when it stops at the first later
	 * event.
	 */
	private TreeMap<DateTime, OnOffStatusIndicatorLookup> retrieveOnOffHistoryAndBuildMap(DateTime imdStartDateTime, DateTime imdEndDateTime){	
		TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap = new TreeMap<DateTime, OnOffStatusIndicatorLookup>();
	
		DeviceConfiguration dvcCOnfiguration =  measuringComponent.fetchDeviceConfiguration();
		// With no device configuration there is no install event, so installEvent keeps any
		// earlier value and the map comes back empty.
		if(isNull(dvcCOnfiguration)) {
			return onOffHistoryMap;
		}
		
		// Picks the most recently installed event that overlaps the window; see
		// retrieveCurrentInstallationInformation.
		installEvent = retrieveCurrentInstallationInformation( imdStartDateTime,  imdEndDateTime, dvcCOnfiguration);	
		
		if(isNull(installEvent)) {
			return onOffHistoryMap;
		}			
		
		InstallEventOnOffHistories installEventOnOffHistory = installEvent.getOnOffHistories();
		Set<OnOffHistory> onOffHistorySet = installEventOnOffHistory.asSet();	
		
		if(isNull(onOffHistorySet) || onOffHistorySet.isEmpty()) {
			return onOffHistoryMap;
		}
		
		for(OnOffHistory onOffHistory : onOffHistorySet) {
			// Two events with the same timestamp collapse into one key, and the one iterated last
			// wins.
			onOffHistoryMap.put(onOffHistory.getEventDateTime(), onOffHistory.getOnOffStatusIndicator());
		}			
		
		// if the installation has a removal date time on or before the IMD end date time
		// then treat the removal date time as an off event
		
		if(	notNull(installEvent.getRemovalDateTime()) && (installEvent.getRemovalDateTime().compareTo(imdEndDateTime)<=0)) {
			onOffHistoryMap.put(installEvent.getRemovalDateTime(), OnOffStatusIndicatorLookup.constants.OFF);	
			return onOffHistoryMap;
		} 
		
		return onOffHistoryMap;
	}
	
	/**
	 * Returns activity rows for the service point whose activity type uses the business object
	 * from the estimation-suppression parameter. Rows whose BO status condition flag is 'F1FL' are
	 * left out.
	 */
	private  List <SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id servicePointId){
		StringBuilder queryStringBuilder = new StringBuilder();	
		
		queryStringBuilder.append(" select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ");		
		queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,D1_ACTIVITY_REL_OBJ REL ");
		// Bound below from getEstimationSuppressionActivityTypeBO; the other flags and the D1-SP
		// maintenance object are literal filters.
		queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :ActivityTypeBOFromSoftParameter  ");
		queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
		queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
		queryStringBuilder.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ");
		queryStringBuilder.append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		queryStringBuilder.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ");
		queryStringBuilder.append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
		queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = REL.D1_ACTIVITY_ID ");
		queryStringBuilder.append("AND   REL.PK_VALUE1 = :currentServicePointId  ");
		queryStringBuilder.append("AND   REL.MAINT_OBJ_CD = 'D1-SP' ");
		queryStringBuilder.append("AND   REL.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");
		
		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		try {
			statement = createPreparedStatement(queryStringBuilder.toString(),
					CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
			// The parameter value is wrapped as a business-object id so it binds against
			// ATP.BUS_OBJ_CD.
			statement.bindId("ActivityTypeBOFromSoftParameter", (StringId) new BusinessObject_Id(this.getEstimationSuppressionActivityTypeBO()));
			statement.bindId("currentServicePointId", servicePointId);
			
			result = statement.list();   
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
		return result;
		
	}
	
	/**
	 * An install event overlaps the window when it was installed on or before the window end and
	 * either has no removal or was removed on or after the window start.
	 */
	private InstallEvent retrieveCurrentInstallationInformation(DateTime startDateTime, DateTime endDateTime, DeviceConfiguration deviceConfiguration){
		StringBuilder queryStr = new StringBuilder();		
		queryStr.append("FROM InstallEvent ie ");
		queryStr.append("WHERE ie.deviceConfiguration =:deviceConfiguration ");
		queryStr.append("AND ie.installDateTime <=:imdEndDttm ");
		queryStr.append("AND (ie.removalDateTime IS NULL OR ie.removalDateTime >=:imdStartDttm)");
		
		Query<QueryResultRow> ieQuery = createQuery(queryStr.toString(), this.getClass().getName());
		ieQuery.bindEntity("deviceConfiguration", deviceConfiguration);
		ieQuery.bindDateTime("imdEndDttm", endDateTime);
		ieQuery.bindDateTime("imdStartDttm",startDateTime);
		ieQuery.addResult("installEventId", "ie.id");
		ieQuery.addResult("installDateTime", "ie.installDateTime");
		// latest installation first
		ieQuery.orderBy("installDateTime",-1);			
		
		// No overlapping installation means no install event, and no on/off history is used.
		if ( ieQuery.list().isEmpty() ) {
	        return null;
	    }
		
		// Because of the descending order, the first row is the latest installation among those
		// that overlap.
		QueryResultRow row = ieQuery.firstRow();
		InstallEvent_Id installEventId = (InstallEvent_Id)row.get("installEventId");
		InstallEvent ie =  (InstallEvent) installEventId.getEntity();
	    return ie;
		
	}
	
	/**
	 * This method returns Map of Outages and their start and end date time for the duration given by start date time 
	 * and end date time.
	 * 
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	
	private TreeMap<DateTime,DateTime> retrieveOutagesAndBuildMap(DateTime startDateTime,
			DateTime endDateTime) {
		
		
		// Returns null rather than an empty map when there is no active outage activity type or no
		// outage. getOutageActivityStartDateTime treats null the same as empty.
		TreeMap<DateTime,DateTime> outageMap = new TreeMap<DateTime,DateTime>();
		ActivityType_Id activityTypeId = retrieveActiveActivityType();
		if (isNull(activityTypeId)){
			logger.debug("No active activity type for outage is found for Estimation Interval IMD.");
			return null;
		}
		
		List<QueryResultRow> outageList = getOutageCheckValueFromActivity(activityTypeId, startDateTime, endDateTime);
		
		if(isNull(outageList) || outageList.isEmpty()) {
			return null;
		}			
		
		// Keyed by outage start, so outages sharing a start time keep only the end of the one read
		// last. A null end means the outage is open.
		for(QueryResultRow outage : outageList) {
			outageMap.put(outage.getDateTime("outageStartDateTime"), outage.getDateTime("outageEndDateTime") );
		}
		return outageMap;

	}
	
	/**
	 * Returns the id of the first active activity type whose business object is the outage
	 * parameter, or null when there is none.
	 */
	private ActivityType_Id retrieveActiveActivityType(){
		StringBuilder hql = new StringBuilder();		
		hql.append("FROM ActivityType ATYPE ");
		hql.append("WHERE  ATYPE.activityTypeStatus = :status ");
		hql.append("AND ATYPE.businessObject.id = :adminBO");
			
		Query<ActivityType_Id> query = createQuery(hql.toString(),
				this.getClass().getName());
		query.bindEntity("adminBO", (SimpleKeyedBusinessEntity) getOutageActivityTypeBusinessObject());		
		query.bindLookup("status", ActivityTypeStatusLookup.constants.ACTIVE);		
		query.addResult("activityType", "ATYPE.id");
		return query.firstRow();
	}
	
	private List<QueryResultRow> getOutageCheckValueFromActivity(
			ActivityType_Id activityTypeId, DateTime startDateTime,
			DateTime endDateTime) {
		// Outages are matched through the device of the current device configuration; with no
		// configuration there is no list, and the caller returns null.
		DeviceConfiguration deviceConfiguration =  measuringComponent.fetchDeviceConfiguration();
		if(isNull(deviceConfiguration)) {
			return null;
		}			
		StringBuilder queryString = new StringBuilder();
		queryString.append("from Activity ac , ActivityRelatedObject aro ");
		queryString.append("where ac.activityTypeId = :activityType and ");
		// Three overlap cases are matched. First, the outage started on or before the window start
		// and runs past the window end or is open. Second, it starts inside the window. Third, it
		// ends inside the window.
		queryString.append("((ac.startDateTime <= :startDateTime and (ac.endDateTime is null or ac.endDateTime > :endDateTime)) or ");
		queryString.append("(ac.startDateTime >= :startDateTime and ac.startDateTime < :endDateTime) or ");
		// Worked example for a window of 10:00 to 12:00: an outage from 09:00 to 10:30 matches the
		// third case, and one from 11:00 to 13:00 matches the second.
		queryString.append("(ac.endDateTime > :startDateTime and ac.endDateTime <= :endDateTime)) and ");
		queryString.append("ac.id = aro.id.activity and ");
		queryString.append("aro.id.activityRelatedObjectType = :actvtyrelobjtype and aro.primaryKeyValue1 = :deviceId ");
		
		Query<QueryResultRow> query = createQuery(queryString.toString(), this.getClass().getName());
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		query.bindLookup("actvtyrelobjtype", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
		query.bindEntity("deviceId", deviceConfiguration.getDevice());
		query.bindId("activityType", activityTypeId);
		
		query.addResult("outageStartDateTime", "ac.startDateTime");
		query.addResult("outageEndDateTime", "ac.endDateTime");
		return query.list();
	}
	
	/**
	 * Appends one entry per interval, picks each entry's condition, and can then run re-evaluation
	 * and copy-forward. Both of those may widen the window held in imdFromDttmNew and
	 * imdToDttmNew.
	 */
	private void calculateAndCreateNumOfMissingIntervalEntriesInPreVEEIMDList(
			DateTime startDateTime, DateTime endDateTime,
			TimeInterval secondsPerInterval,
			TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap,
			TreeMap<DateTime, DateTime> outageMap, boolean fillAllConditionWithOutage, MeasuringComponentType_Id measuringComponenType, BigDecimal lastNonMissingReadInIMD) {
		
		// Becomes true when there is no on/off history, so every generated entry is marked
		// disconnected unless suppression applies.
		Bool setAllDisconnet = Bool.FALSE;
		
		// The window starts as given and changes only through re-evaluation or copy-forward below.
		imdFromDttmNew = startDateTime ;
		imdToDttmNew = endDateTime;
		
		if(isNull(onOffHistoryMap) || onOffHistoryMap.isEmpty()) {
			setAllDisconnet = Bool.TRUE;	
		}
		
		DetermineStartRead determineStartRead = DetermineStartRead.Factory.newInstance();
   		// The start reading found here seeds the reading of each generated entry and is later
   		// written into the data area.
   		DetermineStartReadData determineStartReadData = determineStartRead.determineStartRead(startDateTime,this.measuringComponent);
   	
		
		DisableReEstimateLookup disableReEstimateLookup = imd.retrieveDisableReEstimate();		
		BigInteger numOfExpectedIntervals = null;		
		
		Element preVEEMLNode = null;
		Measurement nextNonMissingMsrmt = null;
		
		//Derive Number of Intervals between start and end date time.
		IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance(); 					
		// The count decides how many times the loop below runs.
		numOfExpectedIntervals = helper.deriveNumberOfIntervals(startDateTime, endDateTime, secondsPerInterval, IncludeDateLookup.constants.DATE_EXCLUSIVE);			
		
		//Create Missing Measurements in the Pre VEE XML Data Area...
		
		DateTime msrmtDateTime = startDateTime;
		final BigDecimal tempValue = BigDecimal.ZERO;
		// The timestamp is advanced before it is used, so entries stand for interval ends. Worked
		// example: with a 00:00 start and 900-second intervals, entry 1 is 00:15 and entry 4 is
		// 01:00.
		for(int tempLongVal=1; tempLongVal<=numOfExpectedIntervals.intValue();tempLongVal++){			
			msrmtDateTime = msrmtDateTime.add(secondsPerInterval);
			BigDecimal tempVal = new BigDecimal(tempLongVal);
			
			//Create the measurement list group if it is not present.
			if (isNull(preVEEMsrmtGroup)){
				// The group is created only on the first pass, and all later entries go into this
				// same group.
				preVEEMsrmtGroup = preVEEGroup.addElement(PRE_VEE_MSRMT_GROUP);				
			} 
			//add child elements in this compound content...
			//add measurement list node in the group
			preVEEMLNode = preVEEMsrmtGroup.addElement(PRE_VEE_MSRMT_LIST);
			//fill this measurement list node with data send in the parameters...
			setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_SEQ_NUM,tempVal);
			// Every generated entry has a zero quantity.
			setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_QTY,"0");
			// Since lastNonMissingReadInIMD is null on this path, the reading is the start reading
			// when one exists and zero otherwise.
			setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_READING_VAL, isNull(lastNonMissingReadInIMD) ? (isNull(determineStartReadData.getStartReading()) ? tempValue : determineStartReadData.getStartReading()): lastNonMissingReadInIMD);	
			
			// An open suppression activity takes priority over on/off history. Outage-fill
			// conditions are written only when a most recent non-estimated measurement exists and
			// falls before the window end; otherwise the entry gets no condition elements.
			if (fillAllConditionWithOutage){
				if(notNull(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) && ((endDateTime.compareTo(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime())) > 0)) {
					setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForOutageFill()));
					setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_READING_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForOutageFill()));					
				}
			}else if (setAllDisconnet.isTrue()){
					// The on/off map is empty here, so every interval is marked disconnected.
					setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForDisconnected()));
					setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_READING_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForDisconnected()));				
			}else{
				//Use on/off history and outages to build the measurement condition.
				ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();					
				// Each interval end is shifted to legal time so it can be compared with the on/off
				// keys and outage starts found for the legal window.
				DateTime legalMsrmtDttm = shiftDateTime.shiftToLegal(sourceTimeZone, sourceTimeZone, msrmtDateTime);
				setMeasurementCondition(legalMsrmtDttm,onOffHistoryMap, secondsPerInterval,preVEEMLNode, outageMap);
			}								
			
		}
		
		// Perform re-estimation only when it is not disabled
		if (isNull(disableReEstimateLookup) || !disableReEstimateLookup.isYes()){
			
			// Re-evaluation settings come from the measuring component type, and either one set to
			// yes starts the routine.
			PriorEstimateReevaluationLookup priorEstimateReevaluationLookup = ((MeasuringComponentType)measuringComponenType.getEntity()).retrievePriorEstimateReevaluation();
			SubsequentEstimateReevaluationLookup subsequentEstimateReevaluationLookup = ((MeasuringComponentType)measuringComponenType.getEntity()).retrieveSubsequentEstimateReevaluation();
			
			// If Prior or Subsequent Estimates are choosen for Re-Evaluation
			if (( notNull(priorEstimateReevaluationLookup) && priorEstimateReevaluationLookup.isYes()) || (notNull(subsequentEstimateReevaluationLookup) && subsequentEstimateReevaluationLookup.isYes())){
				
				//Read the BO instance of the IMD
				BusinessObjectInstance imdInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, false);		
				// Replace the PreVEE data in the BO instance with the new PreVEE data
				imdInstance.getDocument().getRootElement().element(PRE_VEE_GROUP) .setContent(preVEEGroup.elements());    	
				//Prepare the input of the re-estimation routine
		   		EvaluatePriorAndSubsequentEstimates evalPriAndSub = EvaluatePriorAndSubsequentEstimates.Factory.newInstance();
		   		// The input is built from the start-read results, the condition codes and ranges
		   		// from this algorithm's getters, and a business-object copy of the IMD whose
		   		// pre-VEE group has been replaced with the generated content.
		   		final EvaluatePriorAndSubsequentEstimatesData evalPriAndSubInput = EvaluatePriorAndSubsequentEstimatesData.Factory.newInstance();
		   		evalPriAndSubInput.setMeasuringComponent(measuringComponent);
		   		evalPriAndSubInput.setStartReading(determineStartReadData.getStartReading());
		   		evalPriAndSubInput.setStartReadingCondition(determineStartReadData.getStartReadingCondition());
		   		evalPriAndSubInput.setStartReadingDateTime(determineStartReadData.getStartReadingDateTime());	   			   		
		   		evalPriAndSubInput.setMeasurementConditionForMissing(getConditionFlagValueForMissing());
		   		evalPriAndSubInput.setInitialMeasurementBOData(imdInstance);
		   		evalPriAndSubInput.setConditionBottomRangeValueForEstimated(getConditionBottomRangeValueForEstimated());
		   		evalPriAndSubInput.setConditionTopRangeValueForEstimated(getConditionTopRangeValueForEstimated());
		   		evalPriAndSubInput.setConditionBottomRangeValueForMissing(getConditionBottomRangeValueForMissing());
		   		evalPriAndSubInput.setConditionTopRangeValueForMissing(getConditionTopRangeValueForMissing());
		   		// A null scalar-first-read flag is passed as false.
		   		if (notNull(determineStartReadData.isScalarFirstRead()) && determineStartReadData.isScalarFirstRead().isYes()){
		   			evalPriAndSubInput.setScalarFirstRead(true);
		   		}else{
		   			evalPriAndSubInput.setScalarFirstRead(false);
		   		}
		   			   		
		   		//call the Re-Estimation routine
		   		EvaluatePriorAndSubsequentEstimatesData evalPriAndSubOutput = evalPriAndSub.evaluatePriorAndSubsequentEstimates(evalPriAndSubInput);
		   			   			   		   		
		   		// insert Missing intervals in the preVEE Measurement List if Prior Estimates changes.
		   		if(notNull(evalPriAndSubOutput.getTempNewImdFromDateTime()) &&  (evalPriAndSubOutput.getTempNewImdFromDateTime().compareTo(startDateTime)!=0)){
		   			// When the routine moves the start earlier, missing entries are put ahead of
		   			// the list and every existing entry is renumbered.
		   			insertMissingMeasurementAtStart(preVEEGroup, startDateTime, evalPriAndSubOutput.getTempNewImdFromDateTime(), ((MeasuringComponentType)measuringComponenType.getEntity()).getSecondsPerInterval(), getConditionFlagValueForMissing());
		   			imdFromDttmNew = evalPriAndSubOutput.getTempNewImdFromDateTime();
		   		}
		   		// insert Missing intervals in the preVEE Measurement List if Subsequent Estimates changes.
		   		if(notNull(evalPriAndSubOutput.getTempNewImdToDateTime()) &&  (evalPriAndSubOutput.getTempNewImdToDateTime().compareTo(endDateTime)!=0)){
		   			// When the routine moves the end later, missing entries are appended after the
		   			// last sequence number.
		   			insertMissingMeasurementAtEnd(preVEEGroup, endDateTime, evalPriAndSubOutput.getTempNewImdToDateTime(), ((MeasuringComponentType)measuringComponenType.getEntity()).getSecondsPerInterval(), getConditionFlagValueForMissing());
		   			imdToDttmNew = evalPriAndSubOutput.getTempNewImdToDateTime();
		   		}		   		
			}	
		}
		
			//Copy forward the non-missing measurement which follows the last missing interval created above.
			//Copy forward the nearest future non-missing measurement which follows the last thus created.
			DateTime mostRecentMsrmtDttm = measuringComponent.getMostRecentMeasurementDateTime();
			// Becomes true only when no measurement sits exactly one interval after the window end
			// but a later usable one is found.
			Boolean isGapExist = false;
		    // Copy-forward is tried only when the component has measurements later than the
		    // current window end.
		    if(notNull(mostRecentMsrmtDttm) && (mostRecentMsrmtDttm.compareTo(imdToDttmNew) > 0)) {           	            
	            // First tries the measurement exactly one interval after the end. Worked example:
	            // with an end of 10:00 and 900-second intervals, it looks up the measurement at
	            // 10:15.
	            nextNonMissingMsrmt = new Measurement_Id(measuringComponent, imdToDttmNew.add(secondsPerInterval)).getEntity();            
	            if (isNull(nextNonMissingMsrmt)){
	            	//If Next non missing Measurement date time and last created missing date time has gap , find the next non missing Measurement.
	            nextNonMissingMsrmt = fetchSubsequentUsableMeasurement(measuringComponent, imdToDttmNew,mostRecentMsrmtDttm);
	            isGapExist = true;
	            }
	            
	        }
		    
		    // When neither lookup finds anything, the window end stays as it is and no entry is
		    // appended.
		    if(notNull(nextNonMissingMsrmt))
			{
		    	//if mesurement is found after some gap, create missing intervals for this gap
		    	if(isGapExist)
		    	{
		    		TimeInterval spi=((MeasuringComponentType)measuringComponenType.getEntity()).getSecondsPerInterval();
		    		// Fills the gap from the window end up to one interval before the found
		    		// measurement. Worked example: with an end of 10:00, a measurement at 11:00
		    		// and 900-second intervals, entries are added for 10:15, 10:30 and 10:45.
		    		insertMissingMeasurementAtEnd(preVEEGroup, imdToDttmNew, nextNonMissingMsrmt.fetchIdMeasurementDateTime().subtract(spi), spi, getConditionFlagValueForMissing());
		    	}
		    	
				// The window now ends at the found measurement, which the appended entry stands
				// for.
				imdToDttmNew = nextNonMissingMsrmt.fetchIdMeasurementDateTime();				
				
				// The sequence number of the appended entry is recounted over the whole window as
				// it now stands.
				numOfExpectedIntervals = helper.deriveNumberOfIntervals(imdFromDttmNew, imdToDttmNew, secondsPerInterval, IncludeDateLookup.constants.DATE_EXCLUSIVE);
				
				
				//Copy forward the non-missing measurement & create new entry in the measurement list...
				addMeasurementInterval(preVEEMLNode, numOfExpectedIntervals, nextNonMissingMsrmt);
			}
			
			//Getting the Start reading and filling its value  at the end of process data. Start Read DateTime
	   		if (notNull(determineStartReadData.isScalarFirstRead())){
	   			// Written into processData, while the three values below go directly under the
	   			// data area root.
	   			setElementValue(processData,IS_SCALAR_FIRST_READ, determineStartReadData.isScalarFirstRead().value());
	   		}
	   		if (notNull(determineStartReadData.getStartReadingDateTime())){
	   			setElementValue(imdBODAElem,START_READ_DATE_TIME, determineStartReadData.getStartReadingDateTime().toString());
	   		}
	   		if (notNull(determineStartReadData.getStartReading())){
	   			setElementValue(imdBODAElem,START_READING, determineStartReadData.getStartReading().toString());
	   		}
	   		if (notNull(determineStartReadData.getStartReadingCondition())){
	   			setElementValue(imdBODAElem,START_READING_CONDITION, determineStartReadData.getStartReadingCondition().toString());
	   		}
			
			// Updating the start and End start date time.
			if (notNull(startDateTime) && (imdFromDttmNew.compareTo(startDateTime)!=0)){
			   // The start element is rewritten only when the window start moved.
			   setElementValue(this.preVEEGroup, PRE_VEE_GROUP_START_DTTM,imdFromDttmNew.toString());
		    }
			// The end element is rewritten only when the window end moved.
			if (notNull(imdToDttmNew) && (imdToDttmNew.compareTo(endDateTime)!=0)){
			   setElementValue(this.preVEEGroup, PRE_VEE_GROUP_END_DTTM,imdToDttmNew.toString());
			}
	}

	/**
	 * Appends one entry with the given count as its sequence number and a zero quantity. The
	 * reading value and reading condition are copied from the found measurement, while the final
	 * condition is set to missing.
	 */
	private void addMeasurementInterval(Element preVEEMLNode, BigInteger numOfExpectedIntervals,Measurement nextNonMissingMsrmt) {
		// This reassigns the parameter only, so the caller's preVEEMLNode variable is not changed.
		preVEEMLNode = preVEEMsrmtGroup.addElement(PRE_VEE_MSRMT_LIST);
		setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_SEQ_NUM,new BigDecimal(numOfExpectedIntervals));
		setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_QTY,"0");
		setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_READING_VAL,nextNonMissingMsrmt.getReadingValue());
		setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_READING_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), nextNonMissingMsrmt.getReadingCondition()));
		
		setElementValue(preVEEMLNode,PRE_VEE_MSRMT_LIST_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionFlagValueForMissing()));
	}
	
	/**
	 * Returns the earliest measurement of the component that is not marked do-not-use and falls
	 * after the window end, up to and including the most recent measurement time.
	 */
	private Measurement fetchSubsequentUsableMeasurement(
			MeasuringComponent measuringComponent, DateTime imdToDateTime,
			DateTime mostRecentMeasurementDateTime) {
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
        sqlString.append("AND M1.id.measurementDateTime > :imdToDateTime ");
        sqlString.append("AND M1.id.measurementDateTime <= :mostRecentMeasurementDateTime ");
        
		
		Query <DateTime> query = createQuery(sqlString.toString(), CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp.class.getName());		
		query.bindEntity("mc",measuringComponent);
		query.bindLookup("doNotUse",UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("imdToDateTime",imdToDateTime);
		query.bindDateTime("mostRecentMeasurementDateTime",mostRecentMeasurementDateTime);
		// Selecting the minimum date time gives exactly one row, which holds the earliest matching
		// time.
		query.addResult("minMsrmt", "min(M1.id.measurementDateTime)");		
		
		DateTime subsequentUsableMsrmtDttm = query.firstRow();
		Measurement subsequentUsableMsrmt =   new Measurement_Id(measuringComponent, subsequentUsableMsrmtDttm).getEntity();
		return subsequentUsableMsrmt;
	}
	
	/**
	 * Appends missing entries after the current last sequence number until the stepped time
	 * reaches the new end. The list must already hold an entry, and its sequence text must be an
	 * integer.
	 */
	private void insertMissingMeasurementAtEnd(Element preVEEGroup,
			DateTime imdToDateTime, DateTime tempNewIMDToDTTM, TimeInterval spi,
			String measurementConditionForMissing) {
		
		Element msrsGroup = preVEEGroup.element(PRE_VEE_MSRMT_GROUP);
		List<Element> mlListNode = msrsGroup.elements(PRE_VEE_MSRMT_LIST);
		Element lastMLNode = mlListNode.get(mlListNode.size()-1);
		int lastSeq = Integer.parseInt(lastMLNode.elementText(PRE_VEE_MSRMT_LIST_SEQ_NUM));
		
		DateTime dt = imdToDateTime;
		// Worked example: going from 10:00 to 10:45 with 900-second intervals adds three entries,
		// as the loop stops once the time reaches 10:45.
		while (dt.isBefore(tempNewIMDToDTTM)){	
			Element newMlListNode = msrsGroup.addElement(PRE_VEE_MSRMT_LIST);
			lastSeq = lastSeq + 1;
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_SEQ_NUM, String.valueOf(lastSeq));
			dt = dt.add(spi);
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_QTY, String.valueOf(0));
			// The missing code is written as raw text here, not through the extended-lookup
			// wrapper used elsewhere.
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_CONDITION, measurementConditionForMissing);
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_READING_VAL, String.valueOf(0));
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_READING_CONDITION, measurementConditionForMissing);
		}
	}
	
	/**
	 * Builds the new leading entries in a detached msrs element. It then clears the real group,
	 * adds the new entries, and re-adds the old entries with numbering that continues on.
	 */
	private void insertMissingMeasurementAtStart(Element preVEEGroup,
			DateTime imdFromDateTime, DateTime tempNewIMDFromDTTM, TimeInterval spi,
			String measurementConditionForMissing) {	
		
		Element newMsrsListEmptyElem = null;
		Document newMsrsListDoc;
		try {
			newMsrsListDoc = Dom4JHelper.parseText(ROOT
					+ "<msrs></msrs>" + ROOT_END);
			newMsrsListEmptyElem = newMsrsListDoc.getRootElement().element(
					PRE_VEE_MSRMT_GROUP);
		} catch (DocumentException e1) {
			if (logger.isDebugEnabled()){
				logger.debug("Error reading PreVEE Document");
			}			
		}			
		
		int seq = 1;
		DateTime dt = tempNewIMDFromDTTM;
		// Worked example: going from 09:00 to 10:00 with 1800-second intervals makes entries 1 and
		// 2, so the old entries are renumbered from 3.
		while (dt.isBefore(imdFromDateTime)){			
			Element newMlListNode = newMsrsListEmptyElem.addElement(PRE_VEE_MSRMT_LIST);
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_SEQ_NUM, String.valueOf(seq++));
			dt = dt.add(spi);
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_QTY, String.valueOf(0));
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_CONDITION, measurementConditionForMissing);
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_READING_VAL, String.valueOf(0));
			setElementValue(newMlListNode, PRE_VEE_MSRMT_LIST_READING_CONDITION, measurementConditionForMissing);		
		}
			
		Element msrsGroup = preVEEGroup.element(PRE_VEE_MSRMT_GROUP);	
		// The existing entries are copied before clearContent, because clearing would otherwise
		// lose them.
		Element msrmtDataPrevious = msrsGroup.createCopy();
		msrsGroup.clearContent();
		
		List<Element> mlListNew = newMsrsListEmptyElem.elements(PRE_VEE_MSRMT_LIST);		
		Iterator<Element> iter = mlListNew.iterator();
		while(iter.hasNext()){
			Element mlListChildNode = iter.next();	
			msrsGroup.add(mlListChildNode.createCopy());
		}		
		
		List<Element> mlListPrevious = msrmtDataPrevious.elements(PRE_VEE_MSRMT_LIST);		
		Iterator<Element> iter1 = mlListPrevious.iterator();
		while(iter1.hasNext()){
			Element mlListChildNode = iter1.next();
			//renumber the existing entries after the inserted ones
			setElementValue(mlListChildNode, PRE_VEE_MSRMT_LIST_SEQ_NUM, String.valueOf(seq++));
			msrsGroup.add(mlListChildNode.createCopy());
		}		
	}
	
	
	/**
	 * The condition is chosen from the latest on/off event strictly before the interval end. No
	 * event means disconnected. An ON event goes to outage evaluation. An OFF event means
	 * disconnected once at least one full interval has passed, and outage evaluation before that.
	 */
	private void setMeasurementCondition(DateTime msrmtDateTime, TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap, 
			TimeInterval secondsPerInterval, Element preVEEmlListChildNode, TreeMap<DateTime, DateTime> outageMap) {
		
		 DateTime eventDateTime = getEventOnOffDateTimeForMeasurementDateTime(msrmtDateTime, onOffHistoryMap);
		 
		 if(isNull(eventDateTime)){			
			 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForDisconnected()));
			 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_READING_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForDisconnected()));
			 return;
		 }else{
			 OnOffStatusIndicatorLookup onOffStatus = onOffHistoryMap.get(eventDateTime);
			 
			 if(notNull(onOffStatus) && onOffStatus.isOn())	{//Outage Fill
				 
				 // Evaluate if measurement date time between outage Start and end Date Time. 
				 evaluateOutagePeriodAndSetMeasurementCondition(outageMap,msrmtDateTime,preVEEmlListChildNode,secondsPerInterval);
			 }
			 if (notNull(onOffStatus) && onOffStatus.isOff()){

				 // Worked example: with an OFF event at 10:05 and 900-second intervals, the 10:15
				 // end is only 600 seconds later, so outage evaluation applies; the 10:30 end is
				 // 1500 seconds later and is marked disconnected.
				 long timeDifference = msrmtDateTime.difference(eventDateTime).getAsSeconds();
				 if(timeDifference >= secondsPerInterval.getAsSeconds() ) {//Disconnection
					 
					 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForDisconnected()));
					 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_READING_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForDisconnected()));
					 
				 }
				 else {// O: DateTime within eventDateTime and eventDateTime + secondsPerInterval
					// Evaluate if measurement date time between outage Start and end Date Time. 
					evaluateOutagePeriodAndSetMeasurementCondition(outageMap,msrmtDateTime,preVEEmlListChildNode,secondsPerInterval);
				 }
			 }
		 }
	}
	
	
	/**
	 * Walks the keys in ascending order and returns the last one strictly before the measurement
	 * time. An event at exactly that time is not counted, and null means there is no earlier
	 * event.
	 */
	private DateTime getEventOnOffDateTimeForMeasurementDateTime(DateTime msrmtDateTime, TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap) {
		DateTime previousEventDateTime = null;		
		Set <DateTime> eventDateTimeSet = onOffHistoryMap.keySet();		
		for ( DateTime eventDateTime : eventDateTimeSet){
			if (eventDateTime.compareTo(msrmtDateTime) >= 0){
				break;
			}
			previousEventDateTime = eventDateTime; 
		}
		return previousEventDateTime;
	}
	
	/**
	 * With no covering outage the entry is missing. Inside an outage, the entry is outage fill
	 * once at least one full interval has passed since the outage started, and missing before
	 * that.
	 */
	private void evaluateOutagePeriodAndSetMeasurementCondition(TreeMap<DateTime, DateTime> outageMap,
			DateTime msrmtDateTime, Element preVEEmlListChildNode, TimeInterval secondsPerInterval){
		
		// Check if it falls under outage period or not
		DateTime outageStartDateTime = getOutageActivityStartDateTime(outageMap, msrmtDateTime);			
		 if (isNull(outageStartDateTime)){

			//O: DateTime > any of the outage end date time and no more outage check value is selected. 
			//	 Condition: MI (Missing)
			 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionFlagValueForMissing()));
			 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_READING_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionFlagValueForMissing()));
		 }			 
		 else {// DateTime within outage start and end date time
			// Worked example: with an outage from 10:00 and 900-second intervals, the 10:15 end is
			// exactly 900 seconds later and becomes outage fill, while a 10:10 end would be
			// missing.
			long outageTimeDifference = msrmtDateTime.difference(outageStartDateTime).getAsSeconds();
			 if(outageTimeDifference >= secondsPerInterval.getAsSeconds() ) {//Outage Fill
				 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForOutageFill()));
				 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_READING_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionCodeForOutageFill()));
			 }else{// O: DateTime within outageStartDateTime and outageStartDateTime + secondsPerInterval.
				 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionFlagValueForMissing()));
				 setElementValue(preVEEmlListChildNode,PRE_VEE_MSRMT_LIST_READING_CONDITION,new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), getConditionFlagValueForMissing()));
			 }
		 }
	}
	
	/**
	 * Returns the start of the earliest outage by start time that began strictly before the
	 * measurement and either is open or ends at or after it.
	 */
	private DateTime getOutageActivityStartDateTime(TreeMap<DateTime,DateTime> outageMap, DateTime msrmtDateTime ){		
		if (isNull(outageMap) || outageMap.isEmpty()){
			return null;
		}		
		
		for ( Map.Entry<DateTime, DateTime> outageMapEntry : outageMap.entrySet()){			
			if((outageMapEntry.getKey().compareTo(msrmtDateTime) < 0) && (isNull(outageMapEntry.getValue()) || (msrmtDateTime.compareTo(outageMapEntry.getValue())<=0))){
				return outageMapEntry.getKey();
			}					
		}
		//return null if no outage covers the measurement date time.
		return null;
		
	}
	
	
	
	
	/**
	 * This method creates the log entry with the specified ServerMessage.
	 * @param serverMessage
	 */
	private void createLogEntry(ServerMessage serverMessage) {
        // The exception entry is logged against the maintenance object of the IMD's business
        // object, using the message passed in.
        MaintenanceObject mo = this.imd.getBusinessObject().getMaintenanceObject();
        BusinessObject_Id boId = this.imd.getBusinessObject().getId();
        MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, imd, boId); 
        moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, serverMessage,
            null);
    }

	/**
	 * Leaves an existing post-VEE measurement list untouched and saves only when that list is
	 * empty or absent. In that case it writes back the edited data area, the pre-VEE data and the
	 * moved window.
	 */
	private void prepareIMDForVEE() {		
		
		Element postVeeGroupElement = null;
		try {
			Document postVEEDataAreaDocument = Dom4JHelper.parseText(ROOT
					+ imd.getPostVeeBOData() + ROOT_END);			
			postVeeGroupElement = postVEEDataAreaDocument.getRootElement().element(POST_VEE_GROUP);
			
			//If there is no PostVEE Group in PostVEE BO Data XML, create a POST VEE Group
			if (isNull(postVeeGroupElement)){
				// A missing post-VEE group is created so the pre-VEE content has a place to go.
				postVeeGroupElement = postVEEDataAreaDocument.getRootElement().addElement(POST_VEE_GROUP);				
			}
			
		} catch (DocumentException e1) {
			if (logger.isDebugEnabled()){
				logger.debug("Error reading BO Document");
			}			
		}
		
		// Step 4 : Update IMD
		/*
		 * If the PostVEE group has no measurements, prepare the PostVEE List
		 * of IMD for VEE from the PreVEE list
		*/
		if ((isNull(postVeeGroupElement)) || postVeeGroupElement.elements().size()==0 || (isNull(postVeeGroupElement.element(PRE_VEE_MSRMT_GROUP))) || (postVeeGroupElement.element(PRE_VEE_MSRMT_GROUP).elements().size()==0)){
			// The post-VEE group is given the same child elements as the pre-VEE group.
			postVeeGroupElement.setContent(preVEEGroup.elements());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.BUS_OBJ_CD, imd.getBusinessObject().getId().getIdValue());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.MEASR_COMP_ID, imd.getMeasuringComponentId().getIdValue());
			// Uses the moved window when processing set one and falls back to the stored from and
			// to times otherwise.
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, isNull(imdFromDttmNew) ? imd.getFromDateTime().toString():imdFromDttmNew.toString());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_TO_DTTM, isNull(imdToDttmNew) ? imd.getToDateTime().toString(): imdToDttmNew.toString());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.BO_STATUS_CD, imd.getStatus());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.STATUS_UPD_DTTM, imd.getStatusDateTime().toString());
			// Removes the added root wrapper by length, so only the original data-area fragment is
			// stored.
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA, imdBODAElem.asXML().substring(ROOT.length(), imdBODAElem.asXML().length()-ROOT_END.length()));
			// Serialises the pre-VEE group itself, together with its own enclosing element.
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA, preVEEGroup.asXML().toString());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA, postVeeGroupElement.asXML().toString());
	        
			// The start and end times only feed the debug message that reports how long the save
			// took.
			long startTime = System.currentTimeMillis();           
	        // Updating the PostVEE in the IMD BO
	        ServiceDispatcher.changeItemWithoutReadInSession(INIT_MSRMT_DATA_SERVICE,  result, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);	  
	        long endTime = System.currentTimeMillis();
	        logger.debug("Updating BO:,in CreateMissingIntervalIMDAndPrepareIMDAlgComp_Impl (D1-CRMIIMDPR)), Reason: To update PostVEE and PreVEE value. Time taken:" + (endTime - startTime) + " ms");
		}
        
	}

	

	/**
	 * Writes the lookup's value, or an empty text when the lookup is null.
	 */
	private void setElementValue(Element parentElement, String childElementName,ExtendedLookupValue_Id value) {
		if (notNull(value)){
			setElementValue(parentElement, childElementName, value.getValue());		
		} else{
			setElementValue(parentElement, childElementName, "");
		}		
	}

	/**
	 * Writes the decimal's string form, or an empty text when the decimal is null.
	 */
	private void setElementValue(Element parentElement, String childElementName,BigDecimal value) {
		if (notNull(value)){
			setElementValue(parentElement, childElementName, value.toString());
		} else{
			setElementValue(parentElement, childElementName, "");
		}		
	}
	/**
	 * This method sets the child element value of specified child element under specified parent element.
	 * This method adds a child element if it is not present under the specified parent element. 
	 * If value is null then it sets value as Blank.
	 * @param parentElement
	 * @param childElementName
	 * @param value
	 */
	private void setElementValue(Element parentElement, String childElementName,String value) {
		// A null parent makes the write do nothing, so writes into processData are silently
		// skipped when that element is absent.
		if (isNull(parentElement)){
			return;
		}
		
		// The first child with the name is reused, so repeated writes overwrite its text instead
		// of adding duplicate elements.
		Element childElement = parentElement.element(childElementName);
		if (isNull(childElement)){
			childElement = parentElement.addElement(childElementName);			
		}
		if (notNull(value)){
			childElement.setText(value);
		}else{
			childElement.setText("");
		}
	}

	/**
	 * No status change reason is given for the transition.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	/**
	 * Post-processing is not forced.
	 */
	public boolean getForcePostProcessing() {
		return false;
	}
}
