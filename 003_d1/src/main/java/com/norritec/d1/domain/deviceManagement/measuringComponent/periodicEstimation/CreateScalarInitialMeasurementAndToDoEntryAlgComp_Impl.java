package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoTypeSortKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.ExternalSystemTypeLookup;
import com.norritec.d1.api.lookup.FillMissingDataWithZeroLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.TimeZoneConvertedLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Element;

/**
 * 
  * Alg Comp Code - D1-ARSPE, Scalar Adjusted Period Algorithm Component.
  * 
  * The primary purpose of the scalar adjusted period algorithm component is to :
  * . Identify any adjusted period gaps between a latest measurement and a given horizon.
  * & Create initial measurement record and/or an optional to-do entry which can indicate to a 
  *   user that estimation must occur on a device.
  * 
  * After reading a properly configured measuring component, this algorithm component will identify
  * any adjusted period gaps for the measuring component between a latest measurement (inclusive) and a given horizon.
  * This algorithm component can be configured to create an initial measurement record and/or a to-do entry for each
  * of the identified gaps. The to-do entry indicates to a user that estimation must occur on a device.
 */
public class CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl extends CreateScalarInitialMeasurementAndToDoEntryAlgComp_Gen 
                                                                    implements PeriodicEstimationAlgorithmSpot{
	
	private static final Logger logger = LoggerFactory.getLogger(CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl.class);
	
	private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String LATEST_MESUREMENT_DATE_TIME = "latestMeasurementDateTime";
	private static final String ADJUSTED_LATEST_MEASUREMENT_DTTM = "adjustedLatestMeasurementDateTime";
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
	private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
	private static final String EARLY_MSRMT_THRESHOLD = "earlyMeasurementThreshold";
	private static final String LATE_MSRMT_THRESHOLD = "lateMeasurementThreshold";
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String TRACE_FLG_NODE = "isTraceOn";
	private static final String MC_LITE_BO = "D1-MCLite";
	private static final String TO_DTTM = "toDateTime";
	private static final String TIME_ZONE = "timeZone";
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String PRE_VEE_END_DT = "enDt";
	private static final String BO = "bo";
	private static final String OPTION_TYPE = "D1HR" ;
	/**
	 * These are the hours between measurements for four, three, two and one reads per day.
	 */
	private static final int SIX = 6;
	private static final int EIGHT = 8;
	private static final int TWELVE = 12;
	private static final int TWENTY_FOUR = 24;	
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String DISABLE_RE_ESTIMATE = "disableReEstimate";
	private static final String MDM_MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";
	private static final String BO_NODE = "bo";
	private static final String EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP = "estimationEligibilityForWidespreadOutages";
	private static final String FILL_MISSING_WITH_ZERO_FLG = "fillMissingDataWithZero";
	private static final String DAYS_BEFORE_FILLING_ZERO = "daysBeforeFillingWithZero";
	private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";
	private static final String IN_SHIFT_NODE = "inShift";
	private static final String INSTALLATION_CONSTANT = "installationConstant";
	
	/**
	 * These fields hold per-invocation state filled by invoke and validateInputs. The estimation
	 * business object name and the source time zone are fetched once and then reused for the life
	 * of this instance.
	 */
	private MeasuringComponent measuringComponent;
	private String estimationBOName;
	private BigDecimal expectedHoursBetweenMeasurements;
	private Time firstDailyMeasurementTime;
	private TimeInterval earlyMeasurementThreshold;
	private TimeInterval lateMeasurementThreshold;
	private BigDecimal numberOfHoursToEstimate;
	private PeriodicEstimationInputData algorithmInputData;
	/**
	 * The source time zone is set lazily to the installation time zone before any shift to
	 * standard time.
	 */
	private TimeZone sourceTimeZone;
	private static final String DATA_SOURCE = "dataSource";
	
	/**
	 * @see com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.PeriodicEstimationAlgorithmSpot#setPeriodicEstimationInputData(com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.PeriodicEstimationInputData)
	 */
	@Override
	public void setPeriodicEstimationInputData(PeriodicEstimationInputData algorithmInputData) {
		// This must be called before invoke, which reads the measuring component and trace setting
		// from it.
		this.algorithmInputData = algorithmInputData;
	}

	/**
	 * 
	 * Primary invocation point for this algorithm.
	 * This method works in following steps
	 * 1. Validate Algorithm Inputs and Exit Algorithm if Inputs are invalid
	 * 2. Determine the Estimation From Dt, Exit Algorithm if none is found or it is not before
	 *    Process Dt minus Hours To Wait Before Estimation
	 * 3. Exit Algorithm, if No valid END Dt for Estimation
	 * 4. Exit Algorithm, if an Estimation Suppression Activity is in effect for the Service Point
	 * 5. Identify Missing Measurements for each On-Off Date Range and
	 *    Create Initial Measurements for them, Create To Do Entry if necessary.     
	 *
	 */
	@Override
	public void invoke() {		
		//Retrieve the MC for which estimation has to be run
		measuringComponent = algorithmInputData.getMeasuringComponent();

		// Without a measuring component there is nothing to estimate.
		if(isNull(measuringComponent)){
			//Exit the Algorithm
			return;
		}
		
		//Step: 1.  Validate Algorithm Inputs and Exit Algorithm if Inputs are invalid
		if(!validateInputs()){
			//Exit the Algorithm
			return;
		}
		
		//Step: 2.  Validate MC Inputs and Exit Algorithm if MC Inputs are invalid
		//Check for Latest Measurement Date Time is checked during invocation of the "determineLatestMeasurementDateTime" method
		//"If computed latest measurement date time and relevant installation event info invalid" then exit the algorithm
														
		//Step : 3.  Fetch the Device Configuration
		DateTime processDateTime = getProcessDateTime();
		logger.debug("processDateTime : " +processDateTime);
		DeviceConfiguration deviceConfig = measuringComponent.fetchDeviceConfiguration();
			
		//Step : 4.  Retrieve the Installation Event current as of Process Dt
		InstallEvent currentInstallEvent = deviceConfig.retrieveCurrentInstallationInformation(processDateTime);
		
		//Step : 5.  Determine From Dt for IMD(From Dt will be Latest Measurement Dt (Exclusive in case if Measurement Exists) 
		//			 OR Last Feasible Edited Measurement (Latest Usable Measurement) 
		//			  OR Latest OFF Dt OR IE Install Dt) and Validate Latest Measurement DateTime 
		DateTime estimationFromDateTime = determineLatestMeasurementDateTime(deviceConfig, currentInstallEvent);
		
		//Exit the Algorithm
		if(isNull(estimationFromDateTime)){
			return;
		}
		
		// The wait window keeps recent periods out of estimation. For example, with a process time
		// of 10:00 and 4 hours to wait, a from time of 06:00 or later exits here because no period
		// is old enough yet.
		DateTime tempAdjustedProcessDateTime = getProcessDateTime().addHours(-measuringComponent.getMeasuringComponentType().
																                                getHoursToWaitBeforeEstimation().intValue());	
		if(notNull(estimationFromDateTime) && estimationFromDateTime.isSameOrAfter(tempAdjustedProcessDateTime)){
			//Exit the Algorithm
			return; 
		}
		
		//Step 5.  Exit Algorithm, if No valid END Dt for Estimation
		DateTime estimateToDateTime = getEstimationToDateTime(deviceConfig, currentInstallEvent, estimationFromDateTime);
		
		// The range is empty when the effective end is at or before the from time, for example
		// when the device was turned off before it. In that case nothing is estimated.
		if(estimateToDateTime.isSameOrBefore(estimationFromDateTime)){
			//Exit the Algorithm
			return;
		}
		
		//Step : 6. Check For Estimation Suppression Activities
		boolean isEstimationSuppresstionActFound = retrieveEstimationSuppressionActivities(currentInstallEvent);			
		if(isEstimationSuppresstionActFound){
			//Exit the Algorithm
			return;
		}
		
		//Trigger Estimation Process
		boolean isGapIdentified = estimateIMD(deviceConfig, estimationFromDateTime,
										   estimateToDateTime);
		
		//Step: 7. Create ToDo Entry
		
		if(isGapIdentified && getCreateToDoEntry().isYes()){
			// The to-do message carries the estimation from time as its parameter.
			createToDo(estimationFromDateTime);
		}
		
	}
	
	/**
	 * Checks whether a non-final estimation suppression activity is in effect at process date time
	 * for the service point of the current installation event, which indicates estimation should be suppressed.
	 * When filling missing data with zero is configured, the suppression only applies for the configured
	 * number of days after the activity start.
	 *
	 */
	private boolean retrieveEstimationSuppressionActivities(InstallEvent currentInstallEvent){
		int daysBeforeFillingZeroVal = 0;
		if(notNull(currentInstallEvent)){
			ServicePointD1_Id spId = currentInstallEvent.getServicePoint().getId();
			List<SQLResultRow> activitiesList = retrieveNonFinalEstimationSuppressionActivities(spId);			
			if(notNull(activitiesList) && !activitiesList.isEmpty()){
				for (SQLResultRow resultActivity : activitiesList) {
					DateTime estSupStartDateTime = (DateTime)resultActivity.getDateTime("START_DTTM");
					DateTime estSupEndDateTime = (DateTime)resultActivity.getDateTime("END_DTTM");
					DateTime systemDateTime = this.getProcessDateTime();
					// An activity is in effect when its start is at or before the process time and
					// its end is null or at or after the process time. Both ends are inclusive.
					if(systemDateTime.isSameOrAfter(estSupStartDateTime) && (isNull(estSupEndDateTime) || systemDateTime.isSameOrBefore(estSupEndDateTime))){
						BusinessObjectInstance masterConfigInstance = readMDMMasterConfiguration();
						if(isNull(masterConfigInstance)){
							// When the master configuration cannot be read, the method returns
							// false at the first activity in effect, and later activities in the
							// list are not examined.
							return false;
						}else{
							Element estimationEliForWidespreadGrp = masterConfigInstance.getElement().element(EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP);
							FillMissingDataWithZeroLookup fillMissingDataWithZeroLookup = null;
							if(notNull(estimationEliForWidespreadGrp) && notNull(estimationEliForWidespreadGrp.element(FILL_MISSING_WITH_ZERO_FLG))){
								fillMissingDataWithZeroLookup = LookupHelper.getLookupInstance(FillMissingDataWithZeroLookup.class, estimationEliForWidespreadGrp.elementText(FILL_MISSING_WITH_ZERO_FLG));
								
								String daysBeforeFillingZeroElement = estimationEliForWidespreadGrp.elementText(DAYS_BEFORE_FILLING_ZERO);
								
								if(notBlank(daysBeforeFillingZeroElement)){
									// Integer.parseInt throws NumberFormatException when the days
									// value is not a plain integer.
									daysBeforeFillingZeroVal = Integer.parseInt(daysBeforeFillingZeroElement);
								}
							} 
							// Without a fill-with-zero setting, an activity in effect suppresses
							// estimation for its whole duration.
							if(isNull(fillMissingDataWithZeroLookup) || fillMissingDataWithZeroLookup.isBlankLookupValue()){
								return true;
							}else{
								// With a fill-with-zero setting, suppression lasts only until the
								// start plus the configured days, inclusive. For example, a start
								// of day 1 08:00 with 3 days suppresses through day 4 08:00. A
								// blank days value leaves 0, so suppression holds only at the
								// exact start instant.
								if(systemDateTime.isSameOrBefore(estSupStartDateTime.addDays(daysBeforeFillingZeroVal))){
									return true;
								}
							}						
						}
					}
				}	
			}
		}
		
		return false;	
	}
	
	/**
	 * Retrieve MDM Master Configuration record
	 *
	 */
	private BusinessObjectInstance readMDMMasterConfiguration(){
		// The master configuration is read by its business object code alone, so one record serves
		// the whole installation.
		BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(MDM_MASTER_CONFIG_BO_NAME);
		masterConfigInstance.set(BO_NODE, MDM_MASTER_CONFIG_BO_NAME);
		masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance,true);			
		return masterConfigInstance;
	}
	
	/**
	 * Retrieve all activities other than 'Final', with type 'Estimation Suppression' for given SP
	 *
	 */
	private List<SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id spId){
		
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder.append(" select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ");		
		queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,D1_ACTIVITY_REL_OBJ REL ");
		// The activity type business object comes from the algorithm's soft parameter. Only
		// activities whose status condition is not final are returned.
		queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :ActivityTypeBOFromSoftParameter ");
		queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
		queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
		queryStringBuilder.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ");
		queryStringBuilder.append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		queryStringBuilder.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ");
		queryStringBuilder.append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
		queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = REL.D1_ACTIVITY_ID ");
		queryStringBuilder.append("AND   REL.PK_VALUE1 = :currentServicePointId ");
		queryStringBuilder.append("AND   REL.MAINT_OBJ_CD = 'D1-SP' ");
		queryStringBuilder.append("AND   REL.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' "); 
				
		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		try{
			statement = createPreparedStatement(queryStringBuilder.toString(),
                							CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());
			statement.bindId("ActivityTypeBOFromSoftParameter", new BusinessObject_Id(getEstimationSuppressionActivityTypeBO()));
			statement.bindId("currentServicePointId", spId);
            result = statement.list();
           }finally{
        	   if(notNull(statement)){
        		   statement.close(); 
        	   }        	   
           }
		return result;
	}
	
	
	/**
	 * Identify gaps between estimation from and to date times and create initial measurements for them
	 * @param deviceConfig
	 * @param estimationFromDateTime
	 * @param estimateToDateTime
	 *
	 */
	private boolean estimateIMD(DeviceConfiguration deviceConfig,
			 					DateTime estimationFromDateTime,
			 					DateTime estimateToDateTime){
		
		List<SQLResultRow>installEventList = retrieveInstallationEventsActive(deviceConfig,estimationFromDateTime,estimateToDateTime);
		boolean isGapIdentified = false;
		if(notNull(installEventList) && !installEventList.isEmpty()){
			//Read Live On Off History Records
			TreeMap<DateTime,DateTime> onOffHistoryParingMap = new TreeMap<DateTime,DateTime>();
			for (SQLResultRow resultRow : installEventList) {
				InstallEvent installEvent = resultRow.getEntity("INSTALL_EVT_ID",InstallEvent.class);
				// The same map is passed in and returned for every installation event, so pairs
				// from all events build up into one ordered set.
				onOffHistoryParingMap = getOnOffHistoryPairingForIE(installEvent,onOffHistoryParingMap,estimationFromDateTime,estimateToDateTime);
				//Close an open ended pair with the Installation Event's Removal Dt
				if(!onOffHistoryParingMap.isEmpty() && isNull(onOffHistoryParingMap.lastEntry().getValue())){
					// lastEntry is the pair with the highest On time in the whole map, which can
					// come from this or an earlier installation event. An open pair is closed with
					// this event's removal time only when the event has one. Otherwise it stays
					// open and runs to the horizon.
					DateTime removalDateTime = installEvent.getRemovalDateTime();
					if(notNull(removalDateTime)){
						ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
						if(isNull(sourceTimeZone)){
							sourceTimeZone = InstallationHelper.fetchTimeZone();								
						}
						// All On, Off, install and removal times are shifted from legal to
						// standard in the installation time zone. This makes them comparable with
						// the standard from and horizon times.
						removalDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone,
																  removalDateTime, Bool.FALSE);	
						onOffHistoryParingMap.put(onOffHistoryParingMap.lastEntry().getKey(), removalDateTime);
					}
				}			 
			}
			if(onOffHistoryParingMap.isEmpty()){
				return false;
			}
			isGapIdentified = processOnOffHistoryEventList(onOffHistoryParingMap,estimateToDateTime,deviceConfig);
		}
		return isGapIdentified;
	}
	
	/**
	 * Step 4.1.1
	 * Identify gaps and create missing measurements for each On/Off pair.
	 * @param onOffHistoryParingMap On/Off pairs of the Installation Events
	 * @param estimateToDateTime Horizon Dt to check for Gaps
	 * @param deviceConfig
	 * Return true if a gap is identified for any pair
	 */
	private boolean processOnOffHistoryEventList(TreeMap<DateTime,DateTime> onOffHistoryParingMap,
												 DateTime estimateToDateTime,
												 DeviceConfiguration deviceConfig){
		boolean isGapIdentified = false;
		for (Map.Entry <DateTime,DateTime>  onOffentry : onOffHistoryParingMap.entrySet()){
		    DateTime currentFromDateTime = onOffentry.getKey();
			DateTime currentToDateTime = onOffentry.getValue();
			//Return true for current IE
			boolean isGapIdentifiedForCurrentIE = false;
			//Step : '5' Identify 'IMD' for current Installation Event
			isGapIdentifiedForCurrentIE = identifyGapAndCreateMissingMeasurement(currentFromDateTime,
																			     currentToDateTime,
																			     estimateToDateTime,
																			     deviceConfig);
			if(isGapIdentifiedForCurrentIE){
				isGapIdentified = true;
			}
		}
			
		return isGapIdentified;
	}
	
	
	/**
	 * Step : 5.1
	 * Identify Scalar Adjusted Period Gaps for each on off event and create implementation instances
	 * @param onEventDateTime IE On Dt
	 * @param offEventDateTime IE Off DT
	 * @param estimateToDateTime Horizon Dt to check for Gaps
	 * @param deviceConfig
	 */
	private boolean identifyGapAndCreateMissingMeasurement(DateTime onEventDateTime,
														   DateTime offEventDateTime,
														   DateTime estimateToDateTime,
														   DeviceConfiguration deviceConfig){
			
			DateTime periodDttmForOnEventDateTime = retrievePeriodMeasurementDateTime(onEventDateTime);
			DateTime periodDttmForOffEventDateTime = null;
			
			// An open pair, or one whose Off time lies past the horizon, is checked for gaps only
			// up to the horizon's period.
			if(isNull(offEventDateTime) || (notNull(offEventDateTime) && offEventDateTime.isAfter(estimateToDateTime))){
				periodDttmForOffEventDateTime = retrievePeriodMeasurementDateTime(estimateToDateTime);				
			}else{
				periodDttmForOffEventDateTime = retrievePeriodMeasurementDateTime(offEventDateTime);
			}
			
			ScalarAdjustedPeriodDateTimeCalculatorOutputData output = identifyGaps(periodDttmForOnEventDateTime, 
					                                                               periodDttmForOffEventDateTime);
			boolean isGapIdentifiedForCurrentIE = false;
			if(notNull(output) && notNull(output.getMissingMeasurementList()) && !output.getMissingMeasurementList().isEmpty()){
				//Collect list of 'IMD'
				List<DateTime> missingMeasurementList = new ArrayList<DateTime>();
				//Step: 5.1.1
				Measurement_Id msrmtonOnEventDateTime_id = new Measurement_Id(measuringComponent,onEventDateTime);
				// When no measurement exists at the exact On time, the On time itself becomes an
				// initial measurement. Its period time is removed so the same period is not
				// created twice. For example, On at 07:30 in a period stamped 12:00 yields an
				// entry at 07:30 instead of 12:00.
				if(isNull(msrmtonOnEventDateTime_id.getEntity()) && !output.getMissingMeasurementList().contains(onEventDateTime)){
					//if output.getMissing Measurement List already has On Event Dt then discard that record and add on event dt
					if(output.getMissingMeasurementList().contains(periodDttmForOnEventDateTime)){
						output.getMissingMeasurementList().remove(periodDttmForOnEventDateTime);
					}
					missingMeasurementList.add(onEventDateTime);
				}
				missingMeasurementList.addAll(output.getMissingMeasurementList());
				//Step : 5.1.2
				List<DateTime> imdToDateTimeList = getNonFinalIMDList(periodDttmForOnEventDateTime,periodDttmForOffEventDateTime);
				// Periods already covered by a non-final initial measurement are dropped, after
				// mapping that measurement's end time to its period time. This stops a rerun from
				// creating a duplicate for the same period.
				for (DateTime imdToDateTime : imdToDateTimeList) {
					//Adjust imdToDateTime to period Dt and drop periods already covered by a non final IMD
					DateTime adjustedPeriodToDateTime = getAdjustedPeriodToDateTime(imdToDateTime);
					if(missingMeasurementList.contains(adjustedPeriodToDateTime)){
						missingMeasurementList.remove(adjustedPeriodToDateTime);
					}
				}
				
				// This applies when the Off time falls inside the last period, before the period
				// time plus the expected hours. For example, a period time of 12:00 with 6 hours
				// covers Off times up to 17:59. The period entry is then replaced by the Off time
				// itself, unless a measurement already exists there.
				if(notNull(offEventDateTime) && offEventDateTime.isBefore(periodDttmForOffEventDateTime.addHours(expectedHoursBetweenMeasurements.intValue()))){
					//Step: 5.1.4
					DateTime adjustedPeriodForOffEventDateTime = getAdjustedPeriodToDateTime(offEventDateTime);
					if(notNull(adjustedPeriodForOffEventDateTime)){
						if(missingMeasurementList.contains(periodDttmForOffEventDateTime)){
							missingMeasurementList.remove(periodDttmForOffEventDateTime);
						}
					}				
					//Step : 5.1.3
					Measurement_Id msrmtonOffEventDateTime_id = new Measurement_Id(measuringComponent,offEventDateTime);
					if(isNull(msrmtonOffEventDateTime_id.getEntity())){
						missingMeasurementList.add(offEventDateTime);
					}
				}
				
				if(!missingMeasurementList.isEmpty()){
					if(getCreateInitialMeasurement().isYes()){
							createIMDEstimation(missingMeasurementList, deviceConfig);		
					}
					// A gap is reported even when initial measurement creation is turned off. This
					// lets the caller still raise a to-do entry for it.
					isGapIdentifiedForCurrentIE = true;
				}
			}
		return isGapIdentifiedForCurrentIE;
	}
	
	/**
	 * Retrieve To Dts of non final IMDs of the MC between the given date times
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	private List<DateTime> getNonFinalIMDList(DateTime startDateTime, DateTime endDateTime){
		List<DateTime> missingMeasurementList = new ArrayList<DateTime>();
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" SELECT IMD.D1_TO_DTTM  as D1_TO_DTTM, IMD.BO_STATUS_CD as BO_STATUS_CD, IMD.DATA_SRC_FLG as DATA_SRC_FLG ");
		queryHql.append(" FROM D1_INIT_MSRMT_DATA IMD , F1_BUS_OBJ BO , F1_BUS_OBJ_STATUS BOS ");
		queryHql.append(" WHERE IMD.MEASR_COMP_ID =:measuringComponentId ");
		queryHql.append(" AND IMD.D1_TO_DTTM >= :startDttm ");
		queryHql.append(" AND IMD.D1_TO_DTTM <= :endDttm ");
		queryHql.append(" AND BO.BUS_OBJ_CD = IMD.BUS_OBJ_CD ");
		queryHql.append(" AND BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		queryHql.append(" AND BOS.BO_STATUS_CD = IMD.BO_STATUS_CD ");
		queryHql.append(" AND BOS.BO_STATUS_COND_FLG <> :conditionFlag  ");
		queryHql.append(" order by D1_TO_DTTM ASC ");
		PreparedStatement statement = null;
		try{
			statement = createPreparedStatement( queryHql.toString(),
                                                 CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());	
			statement.bindEntity("measuringComponentId", this.measuringComponent);
			statement.bindDateTime("startDttm", startDateTime);
			statement.bindDateTime("endDttm", endDateTime);
			statement.bindLookup("conditionFlag", BusinessObjectStatusConditionLookup.constants.FINAL);
			
			List<SQLResultRow> resultList = statement.list();
			if(resultList.size() > 0){
				DateTime missingMeasurement = null;
				for (SQLResultRow resultRow : resultList) {
					// When estimating over initial measurements in exception is on, a record from
					// another data source in one of the listed error statuses does not count as
					// covering its period. That period stays in the gap and is estimated again.
					// Records from periodic estimation always count as covering their period.
					if(notNull(this.getEstimateOverIMDsInException()) && this.getEstimateOverIMDsInException().isYes()){
						//Check BO Status for this record
						String boStatus = resultRow.getString("BO_STATUS_CD");						
						DataSrcLookup dataSource = resultRow.getLookup("DATA_SRC_FLG",DataSrcLookup.class);
						if(isNull(dataSource) || !dataSource.isPeriodicEstimation()){
							//Data Source is not Periodic Estimation
							if(notBlank(boStatus) && ("MAPPINGERROR".equals(boStatus.trim()) ||
													   "ERROR".equals(boStatus.trim()) || 
													   "VEEEXCP".equals(boStatus.trim()))){
								//Exception do nothing, that period gets considered to be part of gap
								continue;	
							}
						}
					}
					missingMeasurement = resultRow.getDateTime("D1_TO_DTTM");
					missingMeasurementList.add(missingMeasurement);
				}
			}
		}finally{
			if(notNull(statement)){
				statement.close();
			}
		}
		return missingMeasurementList;
	}
	
	/**
	 * Create an estimation IMD for each missing measurement
	 * @param missingMeasurementList
	 * @param deviceConfig
	 */
	private void createIMDEstimation(List<DateTime> missingMeasurementList,
									 DeviceConfiguration deviceConfig){
		// The estimation business object name is read once from the measuring component's business
		// object option and then kept in the field. If the option is blank, no initial measurement
		// is created and no error is raised.
		if(isBlankOrNull(estimationBOName)){
			estimationBOName = getEstimationBONameFromMCoption();
		}
		if(notBlank(estimationBOName)){
			for (DateTime endDateTime : missingMeasurementList) {	
				BusinessObjectInstance estimateIMDBoInstance = BusinessObjectInstance.create(estimationBOName);
				estimateIMDBoInstance.set(BO, estimationBOName);
				estimateIMDBoInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
				estimateIMDBoInstance.set(TO_DTTM, endDateTime);
				//Set time zone
				TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
				TimeZone timeZone = timeZoneDeriver.getTimeZone(null, deviceConfig, 
								                          (MeasuringComponent)measuringComponent.getId().getEntity());
				estimateIMDBoInstance.set(TIME_ZONE, timeZone);
				//Set Trace Estimation Information
				if(algorithmInputData.isTraceOn()){
					estimateIMDBoInstance.set(TRACE_FLG_NODE, TraceOnLookup.constants.YES);
				}
				//Set Data Source to Periodic Estimation
				estimateIMDBoInstance.set(DATA_SOURCE, DataSrcLookup.constants.PERIODIC_ESTIMATION);
				COTSInstanceNode preVEEGroup = estimateIMDBoInstance.getGroupFromPath(PRE_VEE_GROUP);
				preVEEGroup.set(PRE_VEE_END_DT, endDateTime);
				// The in-shift and time-zone-converted nodes are set only when the business object
				// schema defines them, so schemas without these nodes still work.
				if(notNull(preVEEGroup.getSchemaMD().getFieldNamed(IN_SHIFT_NODE))){
					preVEEGroup.set(IN_SHIFT_NODE,IncomingDataShiftLookup.constants.NOT_SHIFTED);
				}
				
				COTSInstanceNode processDataGroup = estimateIMDBoInstance.getGroup(PROCESS_DATA_NODE);
				
				//Set Time Zone Conversion Flag = Yes
				if(notNull(processDataGroup.getSchemaMD().getFieldNamed(TIME_ZONE_CONVERTED_FLG))){
					processDataGroup.set(TIME_ZONE_CONVERTED_FLG, TimeZoneConvertedLookup.constants.YES);	
				}
				//Hard code 'Disable Re Estimate' to 'Yes' on the estimation call
				processDataGroup.set(DISABLE_RE_ESTIMATE, DisableReEstimateLookup.constants.YES);
				//Keep a default value of '1' for Installation Constant
				BigDecimal installationConstant = BigDecimal.ONE;
				//Look For Installation Constant as per of DC to which current measuring component was associated
				//as per given date time
				DateTime referenceDateTimeInLegal = getLegalDateTime(endDateTime);
				// End times are in standard time. The end time is shifted back to legal before
				// looking up the installation event in effect, and the constant stays 1 when no
				// event is found.
				InstallEvent installEvent = deviceConfig.retrieveCurrentInstallationInformation(referenceDateTimeInLegal);
				//If found, assign current Installation Constant
				if(notNull(installEvent)){
					installationConstant = installEvent.getInstallationConstant();
				}
				//Map same configured value to estimation call or defaulted value as 1
				processDataGroup.set(INSTALLATION_CONSTANT, installationConstant);
				
				// One initial measurement record is added per missing period. The end time is also
				// copied into the pre-VEE end date.
				BusinessObjectDispatcher.fastAdd(estimateIMDBoInstance.getDocument());
			}
		}
	}
	
	/**
	 * Retrieve Adjusted Latest Measurement Dt from D1-MCLite BO
	 * @return
	 */
	private DateTime getAdjustedLatestMeasurementDateTime(){
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance boInstance= BusinessObjectInstance.create(MC_LITE_BO);
		boInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
		boInstance = BusinessObjectDispatcher.read(boInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Updating BO:"+boInstance.getSchemaName()+", in CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl (D1-ARSPE), Reason: To true up " +
		            " the Latest Measurement Date Time. Time taken:"+(endTime-startTime)+ " ms");
		// The adjusted latest measurement time is read fresh from the lite business object on each
		// call.
		return boInstance.getDateTime(ADJUSTED_LATEST_MEASUREMENT_DTTM); 
	}
	
	/**
	 * Validate the algorithm parameters and read the estimation settings from the Measuring Component Type
	 * @return
	 */
	private boolean validateInputs() {
		long startTime = System.currentTimeMillis();
		//Step : Retrieve the following parameters from Measuring Component Type
		//1. Expected Hours Between Msrmts, Early Msrmt Threshold, Late Msrmt Threshold, First Daily Msrmt Tm
		//2. Number Of Hours To Estimate
		//Create Business Object Instance
		BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(measuringComponent.getMeasuringComponentType().getBusinessObject().getId().getIdValue());
		//Top Level Node, Set Measuring Component Type
		MeasuringComponentType_Id mcType = measuringComponent.getMeasuringComponentType().getId();
		mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE,mcType.getIdValue());		
		//Read BO (To Fetch the Schema Associated with MC Type)
		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
				
		long endTime = System.currentTimeMillis();
		if(logger.isDebugEnabled()){		
		logger.debug("Reading BO:"+mcTypeBoInstance.getSchemaName()+", in CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl (D1-ARSPE), Reason: To retrieve " +
		                "the SPI and Hours to Estimate from Measuring Component Type. Time taken:"+(endTime-startTime)+ " ms");
		}
		//Validation 1. Retrieve Hours to wait before Estimation
		BigInteger hoursToWaitBeforeEstimation = measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation();
		//If Hours to Wait Before Estimation is not configured then skip estimation
		if(isNull(hoursToWaitBeforeEstimation) || hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO)==0) {
			// When hours to wait is unset or zero, estimation is skipped quietly and no error is
			// reported.
			return false;
		}
		
		//Validation 2. Retrieve Number Of Hours To Estimate and return false if not configured
		numberOfHoursToEstimate = mcTypeBoInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
		// When the number of hours to estimate is unset or zero, estimation is likewise skipped
		// quietly.
		if(isNull(numberOfHoursToEstimate) || numberOfHoursToEstimate.compareTo(BigDecimal.ZERO)==0){
			return false;
		}
		
		// The checks from here on report errors through addError instead of returning false.
		if(getCreateInitialMeasurement().isNo() && getCreateToDoEntry().isNo()){
			//Throw Error
			addError(MessageRepository.createToDoAndCreateIMDFlagsCannotBeSetToNoAtTheSameTime());
		}
		
		if(getCreateToDoEntry().isYes() && isBlankOrNull(getToDoType())){
			//Throw Error
			addError(MessageRepository.toDoTypeRequiredIfCreateToDoFlagSetToYes());
		}
		
		//Validation on Expected Hours between Measurements
		ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup)mcTypeBoInstance.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);
		if(isNull(expectedHoursBetweenMeasurementsLookup)||expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()) {
			addError(MessageRepository.expectedHoursBetweenMeasurementsMissing(mcType));
		}
		
		//Get expectedHoursBetweenMeasurements values
		getNumericExpectedHoursBetweenMsrmts(expectedHoursBetweenMeasurementsLookup);
		if(isNull(expectedHoursBetweenMeasurements))
			addError(MessageRepository.expectedHoursBetweenMeasurementsMissing(mcType));
		
		firstDailyMeasurementTime = mcTypeBoInstance.getTime(FIRST_DAILY_MSRMT_TIME);
		if(isNull(firstDailyMeasurementTime)){
			addError(MessageRepository.firstDailyMeasurementTimeMissing(mcType));		
		}
		
		earlyMeasurementThreshold = (TimeInterval)mcTypeBoInstance.getTimeInterval(EARLY_MSRMT_THRESHOLD);
		if(notNull(expectedHoursBetweenMeasurements) && isNull(earlyMeasurementThreshold))
			addError(MessageRepository.earlyThresholdRequiredWhenExpectedHrsBetweenMsrmtProvided());
		lateMeasurementThreshold = (TimeInterval)mcTypeBoInstance.getTimeInterval(LATE_MSRMT_THRESHOLD);
		if(notNull(expectedHoursBetweenMeasurements) && isNull(lateMeasurementThreshold))
			addError(MessageRepository.lateThresholdRequiredWhenExpectedHrsBetweenMsrmtProvided());		
		return true;		
	}
	
	/**
	 * Convert Expected Hours Between Msrmt to Number
	 * @param expectedHoursBetweenMeasurementsLookup
	 */
	private void getNumericExpectedHoursBetweenMsrmts(ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup){
		// The hours between measurements are 24 divided by the reads per day: four reads give 6,
		// three give 8, two give 12 and one gives 24. Any other lookup value leaves the field as
		// it was.
		if(expectedHoursBetweenMeasurementsLookup.isFourReadsPerDay()){
			expectedHoursBetweenMeasurements = new BigDecimal(SIX);
		}
		if(expectedHoursBetweenMeasurementsLookup.isThreeReadsPerDay()){
			expectedHoursBetweenMeasurements = new BigDecimal(EIGHT);
		}
		if(expectedHoursBetweenMeasurementsLookup.isTwoReadsPerDay()){
			expectedHoursBetweenMeasurements = new BigDecimal(TWELVE);
		}
		if(expectedHoursBetweenMeasurementsLookup.isOneReadsPerDay()){
			expectedHoursBetweenMeasurements = new BigDecimal(TWENTY_FOUR);
		}
	}

	/**
	 * Read the estimation IMD BO option from the BO of the Measuring Component
	 * @return
	 */
	private String getEstimationBONameFromMCoption(){
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(measuringComponent.getBusinessObject().getId().getIdValue());
		return boInfo.getOption(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);
	}
	
	/**
	 * Determine latest measurement date time from measurement record, on off history record on install event or from install event
	 * Or Update latest measurement date time
	 * @param deviceConfig
	 * @param currentInstallEvent
	 * @return
	 */
	private DateTime determineLatestMeasurementDateTime(DeviceConfiguration deviceConfig,
			                                            InstallEvent currentInstallEvent){
		//Step ' 5', determine estimation from Dt for IMD
		DateTime tempEstimationFromDateTime = measuringComponent.getLatestMeasurementDateTime();
		DateTime tempAdjustedProcessDateTime = getProcessDateTime().addHours(-measuringComponent.getMeasuringComponentType().
				                                                                getHoursToWaitBeforeEstimation().intValue());
		DateTime tempAdjustedEstimationFromDateTimeLocal;
		//step 5.1 If latest Measurement Dt falls after Adjusted Process Date Time
		if(notNull(tempEstimationFromDateTime) && tempEstimationFromDateTime.isSameOrAfter(tempAdjustedProcessDateTime)){
			// A latest measurement at or after the process time minus the hours to wait means no
			// period is yet due, so the method returns null and the algorithm exits.
			return null;
		}else{
			// The adjusted latest measurement time is the period time stored on the measuring
			// component. The contiguity walk below starts from it.
			tempAdjustedEstimationFromDateTimeLocal = getAdjustedLatestMeasurementDateTime();		
		}
		
		//Step 5.2 if Estimation from Dt is null ( MC Lite BO Fields or Measurement Record's Dt
		if(isNull(tempEstimationFromDateTime)){
			//Step : 5.2.1 if IE is null OR On/Off records are not available for IE
			if(isNull(currentInstallEvent) || isNull(currentInstallEvent.getOnOffHistories()) || 
			   currentInstallEvent.getOnOffHistories().isEmpty()){
				// With no latest measurement and no on/off history on the current installation
				// event, there is nothing to start from, so the method returns null.
				return null;
			}
			
			BigInteger noOfHoursPastToRetLastestMsrmtDTTM = getNoOfHoursPastFromFeatureConfiguration();
			if(notNull(noOfHoursPastToRetLastestMsrmtDTTM)){
				//Retrieve the latest usable measurement backward from process dt minus the configured number of hours
				DateTime startDateTime = getProcessDateTime().addHours(-noOfHoursPastToRetLastestMsrmtDTTM.intValue());
				//Retrieve Latest usable measurement
				DateTime latestUsableMeasurement = retrieveLatestUsableMeasurement(startDateTime,getProcessDateTime());
				// When no usable measurement is found in the look-back window, the from time is
				// the later of the process time minus the configured hours and the install time.
				// For example, process day 5 10:00 with 48 hours gives day 3 10:00, but an install
				// on day 4 moves the from time to the install time. This value is stored and
				// returned without the contiguity walk.
				if(!notNull(latestUsableMeasurement)){
					tempEstimationFromDateTime = getProcessDateTime().addHours(-noOfHoursPastToRetLastestMsrmtDTTM.intValue());
					ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
					if(isNull(sourceTimeZone)){
						sourceTimeZone = InstallationHelper.fetchTimeZone();								
					}
					DateTime installDateTimeInStandard = shiftDateTime.shiftToStandard(sourceTimeZone,
							  sourceTimeZone, currentInstallEvent.getInstallDateTime(), Bool.FALSE);
					//Replace Estimation From Dt with latest Of Comparison
					tempEstimationFromDateTime = tempEstimationFromDateTime.compareTo(installDateTimeInStandard)>0 ?
							tempEstimationFromDateTime : installDateTimeInStandard;
					tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(tempEstimationFromDateTime);
					//Update Measurement Comp. record With Latest Readings
					updateAdjAndLatestDateTimeOnMCBO(tempEstimationFromDateTime,tempAdjustedEstimationFromDateTimeLocal);
					return tempEstimationFromDateTime;
				}else{
					// A usable measurement in the window becomes the from time, and the contiguity
					// walk below then advances it.
					tempEstimationFromDateTime = latestUsableMeasurement;
					tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(latestUsableMeasurement);
				}
			}
			
			//Step : 5.2.3 Derive From Dt from the Installation Event
			if(isNull(tempEstimationFromDateTime)){
				//Step 5.2.3.1 If Installation on dates are to be considered for gaps
				if(!isNull(this.getEvaluateInstallationEventOffPeriod()) && this.getEvaluateInstallationEventOffPeriod().isYes()){
					//Map the IE Install Date to return value
					ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
					if(isNull(sourceTimeZone)){
						sourceTimeZone = InstallationHelper.fetchTimeZone();								
					}
					// This point is reached only when the look-back hours are not configured. With
					// off periods evaluated, the install time in standard is the from time.
					tempEstimationFromDateTime = shiftDateTime.shiftToStandard(sourceTimeZone,
							   sourceTimeZone, currentInstallEvent.getInstallDateTime(), Bool.FALSE);
					tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(tempEstimationFromDateTime);
					//Update Measurement Comp. record With Latest Readings
					updateAdjAndLatestDateTimeOnMCBO(tempEstimationFromDateTime,tempAdjustedEstimationFromDateTimeLocal);
					return tempEstimationFromDateTime;
				}
				
				//Step 5.3.1 if Installation Event does not have on off records then Exit the Algorithm
				if(isNull(currentInstallEvent.getOnOffHistories())){
					return null;
				}
				//Step 5.3.2 Get 1st On Dt from IE Of record Corresponding to Current Device Configuration
				for (OnOffHistory onOffHistory : currentInstallEvent.getOnOffHistories()) {
					// Otherwise the first On entry in the history is the from time. With no On
					// entry the from time stays null, and the installation events are then read
					// from a null from time.
					if(onOffHistory.getOnOffStatusIndicator().isOn()){
						//If tempEstimationFromDateTime Estimation from Dt is null,
						//confirmed that latest measurement does not exist,
						// EST. Dt can be on Date or Adjusted period Of On period
						ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
						if(isNull(sourceTimeZone)){
							sourceTimeZone = InstallationHelper.fetchTimeZone();								
						}
						tempEstimationFromDateTime = shiftDateTime.shiftToStandard(sourceTimeZone,
								   sourceTimeZone, onOffHistory.getEventDateTime(), Bool.FALSE);
						tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(tempEstimationFromDateTime);
						// Update Measurement Comp. record With Latest Readings
						updateAdjAndLatestDateTimeOnMCBO(tempEstimationFromDateTime,tempAdjustedEstimationFromDateTimeLocal);
						return tempEstimationFromDateTime;
					}
					
				}
			}
			
		}
		
		//Step  6, Retrieve On Off Date Record from Installation Event already present till Process Dt				  
		List<SQLResultRow>installEventList = retrieveInstallationEventsActive(deviceConfig,tempEstimationFromDateTime,getProcessDateTime());
		//Read Live On Off History Records
		TreeMap<DateTime,DateTime> onOffHistoryParingMap = new TreeMap<DateTime,DateTime>();
		for (SQLResultRow resultRow : installEventList) {
			InstallEvent installEvent = resultRow.getEntity("INSTALL_EVT_ID",InstallEvent.class);
			// A null horizon keeps every on/off entry up to the process time.
			onOffHistoryParingMap = getOnOffHistoryPairingForIE(installEvent,onOffHistoryParingMap,tempEstimationFromDateTime,null);
			//step 5.1.1.2 As is Removal Dt Scenario
			if(!onOffHistoryParingMap.isEmpty() && isNull(onOffHistoryParingMap.lastEntry().getValue())){
				DateTime removalDateTime = installEvent.getRemovalDateTime();
				if(notNull(removalDateTime)){
					ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
					if(isNull(sourceTimeZone)){
						sourceTimeZone = InstallationHelper.fetchTimeZone();								
					}
					removalDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone,
															  removalDateTime, Bool.FALSE);	
					onOffHistoryParingMap.put(onOffHistoryParingMap.lastEntry().getKey(), removalDateTime);
				}
			}
			
		}
		//If Records Do not Exist return Null
		if(onOffHistoryParingMap.isEmpty()){
			return null;
		}
		//Step : 'a' For Contiguous measurements with On/Offs,
		for (Map.Entry <DateTime,DateTime>  onOffentry : onOffHistoryParingMap.entrySet()){
			DateTime currentOnDateTime = onOffentry.getKey();
			// The contiguity walk moves the from time forward to the last measurement with no gap,
			// one On/Off pair at a time, in On-time order. An open pair runs to the process time.
			DateTime currentOffDateTime = onOffentry.getValue();
			//Consider Process Dt as Off Dt in case off Dt does not exists
			DateTime tempEstimationEndDateTime = notNull(currentOffDateTime)?currentOffDateTime:getProcessDateTime();
			//If Estimation From Dt is before Current Record's ON Dt, then use the Record's On 
			//Dt as contiguous seq. beginner..
			if(isNull(tempEstimationFromDateTime) || tempEstimationFromDateTime.isBefore(currentOnDateTime)){
				// A from time before the pair's On time jumps to the On time, because Off periods
				// are not gaps.
				tempEstimationFromDateTime = currentOnDateTime;
				tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(currentOnDateTime);
			}
			if(notNull(tempAdjustedEstimationFromDateTimeLocal)){
				ScalarAdjustedPeriodDateTimeCalculatorOutputData output = retrieveLastContiguousMeasurement(tempEstimationFromDateTime, tempAdjustedEstimationFromDateTimeLocal, tempEstimationEndDateTime);
				if(notNull(output) && notNull(output.getLastContiguousMeasurement())){
					tempEstimationFromDateTime = output.getLastContiguousMeasurement();
					//Update Adjusted DT Local
					tempAdjustedEstimationFromDateTimeLocal = output.getLastAdjustedPeriodDateTime();					
				}
			}
			DateTime periodDateTimeForOffDateTime = retrievePeriodMeasurementDateTime(currentOffDateTime);
			// The walk goes on to the next pair only when the contiguous run reaches the period of
			// this pair's Off time. Otherwise a gap exists inside this pair and the walk stops
			// there.
			if(!isNull(currentOffDateTime) && notNull(tempAdjustedEstimationFromDateTimeLocal) && 
			   tempAdjustedEstimationFromDateTimeLocal.compareTo(periodDateTimeForOffDateTime)==0){
				//Can we take up next On/Off entry for precompute
				continue;
			}else{
				//Case :OFF Period Exists in between
				break;				
			}
		}
		
		// The measuring component is updated only when the from time differs from its stored
		// latest measurement time, which avoids an update on every run.
		if(notNull(tempAdjustedEstimationFromDateTimeLocal) && (isNull(measuringComponent.getLatestMeasurementDateTime()) || 
			        (notNull(measuringComponent.getLatestMeasurementDateTime()) && 
			        measuringComponent.getLatestMeasurementDateTime().compareTo(tempEstimationFromDateTime)!=0))){
			updateAdjAndLatestDateTimeOnMCBO(tempEstimationFromDateTime, tempAdjustedEstimationFromDateTimeLocal);
		}
		return tempEstimationFromDateTime;
	}
	
	/**
	 * Retrieve list of installation events of this device config. overlapping the from and to date times, sorted in ascending order 
	 * by install date
	 * @param deviceConfig
	 * @param fromDateTime
	 * @param toDateTime
	 * @return
	 */
	private List<SQLResultRow> retrieveInstallationEventsActive(
			DeviceConfiguration deviceConfig, DateTime fromDateTime,DateTime toDateTime) {
			
			StringBuilder queryStringBuilder = new StringBuilder();
			// This is a three-way union of installation events overlapping the range. The first
			// part takes events spanning the from time, the second events spanning the to time,
			// and the third events lying wholly inside. All bounds are inclusive. UNION drops
			// events matched by more than one part, and the final ORDER BY returns them oldest
			// install first.
			queryStringBuilder.append(" select ie.install_evt_id,ie.d1_install_dttm,ie.d1_removal_dttm from d1_install_evt ie ");
			queryStringBuilder.append(" where ie.device_config_id=:dvcConfiguration and ie.d1_install_dttm <=:fromDttm ");
			queryStringBuilder.append(" and ((ie.d1_removal_dttm is not null and ie.d1_removal_dttm>=:fromDttm) or ie.d1_removal_dttm is null) ");
			queryStringBuilder.append(" union ");
			queryStringBuilder.append(" select ie.install_evt_id,ie.d1_install_dttm,ie.d1_removal_dttm from d1_install_evt ie ");
			queryStringBuilder.append(" where ie.device_config_id=:dvcConfiguration and ie.d1_install_dttm <=:toDttm ");
			queryStringBuilder.append(" and ((ie.d1_removal_dttm is not null and ie.d1_removal_dttm>=:toDttm) or ie.d1_removal_dttm is null) ");
			queryStringBuilder.append(" union ");
			queryStringBuilder.append(" select ie.install_evt_id,ie.d1_install_dttm,ie.d1_removal_dttm from d1_install_evt ie ");
			queryStringBuilder.append(" where ie.device_config_id=:dvcConfiguration and ie.d1_install_dttm <=:toDttm and ie.d1_install_dttm >=:fromDttm ");
			queryStringBuilder.append(" and ie.d1_removal_dttm is not null and ie.d1_removal_dttm<=:toDttm  ");
			queryStringBuilder.append(" ORDER BY d1_install_dttm ASC ");
			PreparedStatement statement = null;
			try{	
				
				 statement = createPreparedStatement(queryStringBuilder.toString(),
						 			CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());

				 statement.bindId("dvcConfiguration", deviceConfig.getId());
				 statement.bindDateTime("fromDttm", fromDateTime);
				 statement.bindDateTime("toDttm", toDateTime);
				 return statement.list();
			}finally{
				if(notNull(statement)){
					statement.close();
				}
			}
	}
	
	/**
	 * Build On/Off date time pairs (in standard time) of the given installation event and add them to the given map.
	 * Entries after the estimate to date time are discarded; entries before the estimation from date time
	 * are folded into a pair starting at the estimation from date time.
	 * @param installEvent
	 * @param onOffHistoryParingMap
	 * @param estimationFromDateTime
	 * @param estimateToDateTime
	 * @return
	 */
	private TreeMap<DateTime,DateTime> getOnOffHistoryPairingForIE(
										InstallEvent installEvent,
										TreeMap<DateTime,DateTime> onOffHistoryParingMap,
										DateTime estimationFromDateTime,
										DateTime estimateToDateTime){
			OnOffStatusIndicatorLookup firstOnOffIndicator = null;
			DateTime firstOnOffDateTime = null;
			DateTime onDateTime = null;
			DateTime offDateTime = null;
			ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
			if(isNull(sourceTimeZone)){
				sourceTimeZone = InstallationHelper.fetchTimeZone();								
			}
			// When installation event off periods are not evaluated, the pairs come from the
			// on/off history. Otherwise each event yields a single open pair starting at the later
			// of its install time and the from time.
			if(isNull(this.getEvaluateInstallationEventOffPeriod()) || !this.getEvaluateInstallationEventOffPeriod().isYes()){
				InstallEventOnOffHistories installEventOnOffHistory = installEvent.getOnOffHistories();
				//if Off History Record does not exist for current installation event then exit
				if(isNull(installEventOnOffHistory) || installEventOnOffHistory.isEmpty()){
					return onOffHistoryParingMap;
				}
				//For all On/Off pairs
				for (OnOffHistory onOffHistory : installEventOnOffHistory){
					//Convert Event Dt. Time to Standard...
					DateTime eventDateTimeStd = shiftDateTime.shiftToStandard(sourceTimeZone,
															         sourceTimeZone, 
															         onOffHistory.getEventDateTime(), 
															         Bool.FALSE);
					//Discard all on off entries after estimateEndDateTime (Horizon)
					if(notNull(estimateToDateTime) && eventDateTimeStd.isAfter(estimateToDateTime)){
						// The history is walked in ascending event order. The break relies on that
						// order, because every entry after the first one past the horizon is
						// skipped.
						break;
					}
					//Step: 6. 
					if(notNull(estimationFromDateTime) && onOffHistoryParingMap.isEmpty()){
						if(eventDateTimeStd.isBefore(estimationFromDateTime)){
							firstOnOffDateTime = eventDateTimeStd;
							firstOnOffIndicator = onOffHistory.getOnOffStatusIndicator();
							continue;							
						}else if(notNull(firstOnOffIndicator) && firstOnOffIndicator.isOn() && 
								 onOffHistory.getOnOffStatusIndicator().isOff()){
							//this record will make current estimation from dt to be on dt
							onOffHistoryParingMap.put(estimationFromDateTime, eventDateTimeStd);
							firstOnOffDateTime = null;
							firstOnOffIndicator = null;
						}
												
					}					
					//Since we have ordeer the list in Asc Order, check On Act. Dt Status, create pair and clear off Dt Val
					offDateTime = onOffHistory.getOnOffStatusIndicator().isOff()?onOffHistory.getEventDateTime():null;
					// An On entry followed directly by another On entry closes the earlier On with
					// the event's removal time, or with null when there is none.
					if(notNull(onDateTime)){
						//Check if offDateTime is not null or else assign installation Event De Installation Dt.
						if(isNull(offDateTime)){
							//Get Removal Dt against Installation Event
							offDateTime = installEvent.getRemovalDateTime();
						}
						//Shift Removal Date Time and OFF Dt to standard...
						if(notNull(offDateTime)){
							offDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, 
									  									sourceTimeZone, 
									  									offDateTime, 
									  									Bool.FALSE);
						}
						// Pairs are keyed by On time, so a second pair with the same On time
						// replaces the first. The TreeMap keeps all pairs sorted by On time across
						// installation events.
						onOffHistoryParingMap.put(onDateTime, offDateTime);
						onDateTime = null;
						offDateTime = null;
					}
					
					onDateTime = onOffHistory.getOnOffStatusIndicator().isOn()?
														onOffHistory.getEventDateTime():null;
					//Shift On Dt. Time to Standard...
					if(notNull(onDateTime)){
						onDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, 
																   sourceTimeZone, 
																   onDateTime, 
																   Bool.FALSE);
					}
				}

				//If the last entry before the estimation from dt is an On, add an open pair starting at the estimation from dt
				if(notNull(firstOnOffDateTime) && notNull(firstOnOffIndicator) && firstOnOffIndicator.isOn()){
					// If the last entry before the from time was an On and no Off closed it, the
					// method adds an open pair at the from time. It then returns at once, so a
					// trailing unmatched On gathered later in the loop is not added.
					onOffHistoryParingMap.put(estimationFromDateTime, null);
					return onOffHistoryParingMap;
				}
				
				//If Pairs are not exact ie. there are only On Entries
				if(notNull(onDateTime)){
					//Add <On,null> to list
					onOffHistoryParingMap.put(onDateTime, null);
				}
			}else{
				if(notNull(installEvent.getInstallDateTime()) && notNull(estimationFromDateTime)){
					//Step 5.1.1.1 As is Installation Date Time
					DateTime installDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, 
	                        											 	 sourceTimeZone, 
	                        											 	 installEvent.getInstallDateTime(), 
	                        											 	 Bool.FALSE);
					//<<installation date, null>>
					if(installDateTime.isAfter(estimationFromDateTime)){
						// The open pair starts at the install time when the device was installed
						// after the from time. Otherwise it starts at the from time, so no period
						// before the from time becomes a gap.
						onOffHistoryParingMap.put(installDateTime, null);
					}else{
						//<<Latest Measurement Date Time, null>>
						onOffHistoryParingMap.put(estimationFromDateTime, null);
					}
				}
			}
			return onOffHistoryParingMap;
	}
	
	/**
	 * Determine the estimation horizon end
	 * @param deviceConfig
	 * @param currentInstallEvent
	 * @param estimationFromDateTime
	 * @return
	 */
	private DateTime getEstimationToDateTime(DeviceConfiguration deviceConfig,
			InstallEvent currentInstallEvent,DateTime estimationFromDateTime){
		
		DateTime mcEffectiveEndDateTime = getMCEffectiveEndDateTime(deviceConfig,currentInstallEvent);
		// The horizon is the process time minus the hours to wait, plus the number of hours to
		// estimate. For example, 10:00 minus 4 gives 06:00, and adding 24 gives 06:00 the next
		// day. So the horizon can lie in the future of the process time.
		DateTime estimationToDateTime = getProcessDateTime().addHours(-measuringComponent.getMeasuringComponentType().
				                                                             getHoursToWaitBeforeEstimation().intValue());
		//Add Number Of Hours To Estimate to Estimation To Dt
		estimationToDateTime = estimationToDateTime.addHours(this.numberOfHoursToEstimate.intValue());
		// The horizon is the earlier of the computed horizon and the measuring component's
		// effective end. A null effective end leaves the computed horizon unchanged.
		if(notNull(mcEffectiveEndDateTime) && mcEffectiveEndDateTime.isBefore(estimationToDateTime)){
			return mcEffectiveEndDateTime;
		}
		return estimationToDateTime;
	}
	
	/**
	 * Determine the effective end date time of the MC from the off date of the installation event
	 * and the device configuration end date time
	 * @param deviceConfig
	 * @param currentInstallEvent
	 * @return
	 */
	private DateTime getMCEffectiveEndDateTime(DeviceConfiguration deviceConfig,
			                                   InstallEvent currentInstallEvent){
		DateTime offDateTimeOfCurrentIE = null;
		DateTime offDateTimeOfPreviousIE = null;
		if(notNull(currentInstallEvent)){
			//If OFF Period to be evaluated
			if(!isNull(this.getEvaluateInstallationEventOffPeriod()) && this.getEvaluateInstallationEventOffPeriod().isYes()){
				offDateTimeOfCurrentIE = currentInstallEvent.getRemovalDateTime();
			}else{
				InstallEventOnOffHistories currentInstallEventOnOffHistory = currentInstallEvent.getOnOffHistories();
				
				ListFilter<OnOffHistory> offDateTimeForCurrentInstallEventList =
				currentInstallEventOnOffHistory.createFilter("order by this.eventDateTime desc", 
                                                            CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl.class.getName());
				// The history is sorted by event time descending. The current event has an end
				// only if its latest entry is an Off.
				OnOffHistory onOffHistory = (OnOffHistory) offDateTimeForCurrentInstallEventList.firstRow();	
				if(notNull(onOffHistory) && onOffHistory.getOnOffStatusIndicator().isOff()){
					offDateTimeOfCurrentIE = onOffHistory.getEventDateTime();
				}
			}
		}else{
			InstallEvent previousInstallEvent = null;
			//Scenario : last Installation event
			QueryResultRow row = retrievePreviousInstallationInformation(deviceConfig);
			// With no current installation event, the latest event installed on or before the
			// process time supplies the Off time.
			if(notNull(row)){
				//If OFF Period to be evaluated
				if(!isNull(this.getEvaluateInstallationEventOffPeriod()) && this.getEvaluateInstallationEventOffPeriod().isYes()){
					previousInstallEvent = ((InstallEvent_Id) row.get("installEventId")).getEntity();
					if(notNull(previousInstallEvent)){
						offDateTimeOfPreviousIE = previousInstallEvent.getRemovalDateTime();
					}
				}else{
					InstallEvent_Id installEventId = (InstallEvent_Id) row.get("installEventId");
					previousInstallEvent = installEventId.getEntity();
					InstallEventOnOffHistories previousInstallEventOnOffHistory = previousInstallEvent.getOnOffHistories();
					ListFilter<OnOffHistory> offDateTimeForPreviousInstallEventList =
					previousInstallEventOnOffHistory.createFilter("order by this.eventDateTime desc", 
	                                                            CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl.class.getName());
					OnOffHistory onOffHistoryForPreviousInstallEvent = (OnOffHistory) offDateTimeForPreviousInstallEventList.firstRow();
					//If OFF Event record exists then set off dt to previous IE
					if(notNull(onOffHistoryForPreviousInstallEvent) && onOffHistoryForPreviousInstallEvent.getOnOffStatusIndicator().isOff()){
						offDateTimeOfPreviousIE = onOffHistoryForPreviousInstallEvent.getEventDateTime();
					}
				}
			}
		}
		//Return off dt of IE, whichever non null, current IE first
		DateTime offDateTimeOfIE = notNull(offDateTimeOfCurrentIE)?offDateTimeOfCurrentIE:offDateTimeOfPreviousIE;
		//Step ' 6. Check if device config end dt to be returned
		if(!isNull(this.getIgnoreDCEffectiveDateForHorizonEnd()) && this.getIgnoreDCEffectiveDateForHorizonEnd().isYes()){
			// When the device configuration's effective date is ignored, the horizon end comes
			// only from the installation event. This may be null.
			return offDateTimeOfIE;
		}else{
			// Otherwise the end is the earlier of the installation event's Off time and the device
			// configuration's end time, whichever of them exist.
			if(notNull(algorithmInputData.getDeviceConfigEndDateTime()) && notNull(offDateTimeOfIE)){
				return offDateTimeOfIE.isBefore(algorithmInputData.getDeviceConfigEndDateTime())?
							offDateTimeOfIE : algorithmInputData.getDeviceConfigEndDateTime();
			}else if(notNull(algorithmInputData.getDeviceConfigEndDateTime())){
				return algorithmInputData.getDeviceConfigEndDateTime();
			}
			return offDateTimeOfIE;
		}
	}

	/**
	 * Read the latest Installation Event of the device configuration installed on or before process Dt
	 * @param deviceConfig
	 * @return
	 */
	private QueryResultRow retrievePreviousInstallationInformation(DeviceConfiguration deviceConfig) {
		StringBuffer installEventQuery = new StringBuffer();		
        installEventQuery.append(" from InstallEvent ie " );
        installEventQuery.append(" where ie.deviceConfiguration = :deviceConfiguration " );
		installEventQuery.append(" and ie.installDateTime <= :refDttm " );
		Query<QueryResultRow> installEventQueryResult =
				 createQuery(installEventQuery.toString(), CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());
		installEventQueryResult.bindEntity("deviceConfiguration",deviceConfig);
		installEventQueryResult.bindDateTime("refDttm", getProcessDateTime());		
		installEventQueryResult.addResult("installEventId", "ie.id");
		installEventQueryResult.addResult("installDateTime", "ie.installDateTime");
		// An order of -1 sorts descending, so firstRow is the most recent install.
		installEventQueryResult.orderBy("installDateTime", -1);
		return installEventQueryResult.firstRow();
	}
	
	
	/**
	 * Update the latest and adjusted latest measurement date time on the MC
	 * @param latestMsrmtDtTm
	 * @param adjustedLatestMsrmtTime
	 */
	private void updateAdjAndLatestDateTimeOnMCBO(DateTime latestMsrmtDtTm, DateTime adjustedLatestMsrmtTime) {
		//Create Business Object Instance
		BusinessObjectInstance businessObjectInstance = BusinessObjectInstance.create(measuringComponent.getBusinessObject());
		//Top Level Node, Set Adjusted and Latest Measurement Date Time
		businessObjectInstance.set(MEASURING_COMPONENT_ID,measuringComponent.getId().getIdValue());
		businessObjectInstance.set(LATEST_MESUREMENT_DATE_TIME, latestMsrmtDtTm);
		businessObjectInstance.set(ADJUSTED_LATEST_MEASUREMENT_DTTM, adjustedLatestMsrmtTime );
		// The update sets only the measuring component id and the two date times.
		BusinessObjectDispatcher.fastUpdate(businessObjectInstance.getDocument());	
	}
	
	/**
	 * Helper method to call the gap identifier routine.
	 *
	 * @param adjustedLatestMeasurementDateTime
	 * @param estimateEndDateTime
	 * @return
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData identifyGaps(DateTime adjustedLatestMeasurementDateTime,
			 															  DateTime estimateEndDateTime){
		
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();	
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setStartDateTime(adjustedLatestMeasurementDateTime);
		inputData.setEndDateTime(estimateEndDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = calculator.identifyGaps(inputData);
		
		return output;
	}
	
	
	/**
	 * Return an adjusted period date time for a given elapsed date time. Typically, 
	 * this adjusted period date time is the adjusted period date time of the Measurement for one of the following
	 * reasons:
	 * <p>
	 * - this adjusted period date time represents a legitimate measurement received on this measuring component for
	 * the given elapsed date time<br>
	 * - this adjusted period date time represents an actual or system generated estimated measurement for this measuring component that
	 * pre-exists the given elapsed period date time.<br>
	 * - this adjusted period date time represents an initial measurement for this measuring component that exists for
	 * the given elapsed date time.<br>
	 * <p>
	 * @param toDateTime
	 * @return
	 */
	private DateTime getAdjustedPeriodToDateTime(DateTime toDateTime) {
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setMeasurementDateTime(toDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		DateTime adjustedDateTime = calculator.adjustMeasurementDateTime(inputData);
		return adjustedDateTime;
	}
	
	/**
	 *  Retrieve the measurement date time for the given adjusted period date time.
	 * @param adjDateTime
	 * @return
	 */
	private DateTime retrieveMeasurementDateTimeAdjustedDateTime(DateTime adjDateTime){
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setAdjustedPeriodDateTime(adjDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		DateTime measurementDateTime = calculator.retrieveMeasurementDateTimeAdjustedDateTime(inputData);
		return measurementDateTime;
	}
	
	/**
	 * Retrieves the last measurement prior to the period measurement date time of the given end date time, that is not 
	 * discontinuous (eg: gap) relative back to the given measurement date time. 
	 * <p>
	 * If no measurement exists for the period following the given adjusted start date time, 
	 * the method returns null output data.
	 * <p>
	 * @param startDateTime
	 * @param adjustedStartDateTime
	 * @param endDateTime
	 * @return
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(DateTime startDateTime,DateTime adjustedStartDateTime,DateTime endDateTime){
		if(notNull(adjustedStartDateTime)){
			// When there is no measurement in the period after the adjusted start, for example the
			// 12:00 period after 06:00 with 6 hours, the routine is not called and null is
			// returned. The from time then stays where it is.
			DateTime nextMsrmtDateTime = 
					retrieveMeasurementDateTimeAdjustedDateTime(adjustedStartDateTime.addHours(expectedHoursBetweenMeasurements.intValue()));
			if(isNull(nextMsrmtDateTime)){
				return null;
			}	
		}
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setStartDateTime(startDateTime);
		inputData.setEndDateTime(endDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = calculator.retrieveLastContiguousMeasurement(inputData);
		return output;		
	}
	
	
	/**
	 * Retrieve the adjusted period date time associated with the given measurement date time based on the configuration 
	 * on the measuring componentType. <BR>An adjusted period date time will not be returned if the measurement date 
	 * time does not qualify as an official measurement , such as will be the case when it is not coincident with the 
	 * first measurement of the day or when it falls outside of the early and late measurement threshold.<BR>The purpose of 
	 * this routine is to generate the proper period date time corresponding to the given measurement date time so that 
	 * the same period date time can be applied when storing an actual or estimated measurement for the given 
	 * measuring component.
	 * 
	 * @param inputDateTime
	 * @return
	 */
	private DateTime retrievePeriodMeasurementDateTime(DateTime inputDateTime){
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();	
		inputData.setMeasurementDateTime(inputDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		DateTime outputDateTime = calculator.retrievePeriodMeasurementDateTime(inputData);
		return outputDateTime;
	}
	
	/**
	 * Create to do entry
	 * 
	 * @param latestMeasurementDateTime
	 */
	private void createToDo(DateTime latestMeasurementDateTime) {
		Role toDoRole = null;
		// Validate ToDo Type
		// since toDoType is a required parameter on the algorithm type,this will always be specified.
		// this is included for completeness, in order to verify that the ToDo type exists on the database.

		ToDoType toDoType = new ToDoType_Id(getToDoType()).getEntity();
		if ( isNull(toDoType)) {
			// throw error, if ToDo Type is invalid
			addError(MessageRepository.invalidToDoType());
		}
		// validate ToDo Role
		if (notBlank(getToDoRole())) {
			toDoRole = new Role_Id(getToDoRole()).getEntity();
		}
		// Create a new ToDo entry
		ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();
		// The category and number identify the to-do message. They must be the same values that
		// the duplicate check at 1321 looks for.
		MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801L));
		Message_Id msgId = new Message_Id(msgCatId, BigInteger.valueOf(10428L));
		// At most one open to-do entry is kept per measuring component, message and to-do type.
		// Later gaps do not add another while one is open.
		if(!isTodoEntryExist(measuringComponent.getId(), msgCatId, msgId, toDoType)){
			ToDoEntry_DTO toDoEntryDto = (ToDoEntry_DTO) createDTO(ToDoEntry.class);
			toDoEntryDto.setMessageId(msgId);
			toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
			toDoEntryDto.setToDoTypeId(toDoType.getId());
			if (notNull(toDoRole)) {
				toDoEntryDto.setToDoRoleId(toDoRole.getId());
			}
			toDoEntryDto.setMessageId(msgId);			
			// Add todo creator with sortkey and drilldown key values
			toDoCreator.setToDoDTO(toDoEntryDto);
			// Only the first drill key type and the first sort key type receive the measuring
			// component id. The duplicate check matches on that drill key value.
			addToDoDrillKey(toDoCreator, toDoType);
			addToDoSortKey(toDoCreator, toDoType);
			ToDoEntry toDoEntry = toDoCreator.create();
			//Create Server Message
			createServerMessage(msgCatId,msgId,toDoEntry,latestMeasurementDateTime);
		}					
	}
	
	/**
	 * Once to do is create it will create server message and logs
	 * 
	 * @param msgCatId
	 * @param msgId
	 * @param toDoEntry
	 * @param latestMeasurementDateTime
	 */
	
	private void createServerMessage(MessageCategory_Id msgCatId, Message_Id msgId, ToDoEntry toDoEntry,DateTime latestMeasurementDateTime){
		if(notNull(toDoEntry)){
			// Create Server message
			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			MessageParameters messageParameters = new MessageParameters();
			messageParameters.addEntityIdValues(measuringComponent.getId());
			messageParameters.addLocalizableValue(latestMeasurementDateTime);
			// The message uses the measuring component id and the estimation from time as its
			// parameters.
			ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, msgId.getMessageNumber().intValue(), messageParameters);
			getCharacteristicType(serverMessage, toDoEntry);
		}	
	}
	
	
	/**
	 * Read the To Do characteristic type and create the log entry when it exists
	 * 
	 * @param message
	 * @param toDoEntry
	 */
	private void getCharacteristicType(ServerMessage message, ToDoEntry toDoEntry){
		CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE );
		CharacteristicType charType = charId.getEntity();
		if(notNull(charType)){
			// Create Log Entry
			createLogEntry(message, charType, toDoEntry);
		}
	}
	
	/**
	 * once server message and character type is created, it will create the log of the activity
	 * 
	 * @param message
	 * @param charType
	 * @param toDoEntry
	 */
	private void createLogEntry(ServerMessage message, CharacteristicType charType, ToDoEntry toDoEntry){
		// Create Log Entry
		BusinessObject_Id boId = measuringComponent.getBusinessObject().getId();
		MaintenanceObject mo = measuringComponent.getBusinessObject().getMaintenanceObject();
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, measuringComponent, boId);
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null, charType, toDoEntry);
	}
	
	private void addToDoSortKey(ToDoCreator toDoCreator,ToDoType toDoType){
		// Add Sort key Value to todo type
		ToDoTypeSortKeyTypes sortKeyTypes = toDoType.getSortKeyTypes();
		if (sortKeyTypes != null) {
			Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
			if (iterator.hasNext()) {
				ToDoSortKeyType sortKeyType = iterator.next();
				toDoCreator.addSortKeyValue(sortKeyType, measuringComponent.getId().getTrimmedValue()); 
			}
		}
	}
	
	private void addToDoDrillKey(ToDoCreator toDoCreator,ToDoType toDoType){
		// Add Drill key Value to todo type
		ToDoTypeDrillKeyTypes drillKeyTypes = toDoType.getDrillKeyTypes();
		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();
			if (iterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = iterator.next();
				toDoCreator.addDrillKeyValue(drillKeyType, measuringComponent.getId().getTrimmedValue());
			}
		}
	}
	
	
	
	/**
	 * check if to do is already exist before creating it 
	 * 
	 * @param mcId
	 * @param msgCatId
	 * @param msgId
	 * @param toDoType
	 * @return
	 */
	private boolean isTodoEntryExist(MeasuringComponent_Id mcId, MessageCategory_Id msgCatId, Message_Id msgId, ToDoType toDoType){
		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY "); 
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:mcId ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");
		PreparedStatement statement = createPreparedStatement(queryString.toString(), CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl.class.getName());
		try {
			// The trimmed id is bound here to match the value written by addToDoDrillKey.
			statement.bindStringProperty("mcId", ToDoDrillKeyValue.properties.keyValue, mcId.getTrimmedValue());
			statement.bindBigInteger("msgCatNbr", msgCatId.getIdValue());
			statement.bindBigInteger("msgNum", msgId.getMessageNumber());
			statement.bindId("toDoType", toDoType.getId());
			List<SQLResultRow> rows = statement.list();				
			for(SQLResultRow row : rows){
				String tdId = row.getString("TD_ENTRY_ID");
				if(notNull(tdId )){
					// The first matching row is enough to treat the entry as existing.
					return Boolean.TRUE;
				}
			}	
			return Boolean.FALSE;
		} finally {
			statement.close();
		}
	}
	
	
	/**
	 * Read the number of hours in the past to look for the latest usable measurement
	 * from the Measurement Data Options feature configuration
	 * 
	 * @return
	 */
	private BigInteger getNoOfHoursPastFromFeatureConfiguration() {
		BigInteger noOfHoursPastToRetLastestMsrmtDTTM = null;
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
		if (isNull(configInfo)) {
			return null;
		}

		List optionValue = configInfo.getOptionsFor(OPTION_TYPE);
		try {
			String noOfHoursPastStr = "";
			// Only the first option value of the D1HR type is used, and a blank value means no
			// look-back.
			if (notNull(optionValue) && optionValue.size() > 0 && notNull(optionValue.get(0))) {
				noOfHoursPastStr = ((FeatureConfigurationOptionInfo)optionValue.get(0)).getValue();
			}
			if(notBlank(noOfHoursPastStr)){
				// Only ApplicationError is caught. The BigInteger constructor throws
				// NumberFormatException for a value that is not an integer.
				noOfHoursPastToRetLastestMsrmtDTTM = new BigInteger(noOfHoursPastStr);
			}
		} catch (ApplicationError ae) {
			addError(MessageRepository.unableToRetrieveNoOfHours());
		}
		return noOfHoursPastToRetLastestMsrmtDTTM;
	}
	
	/**
	 * Fetch the latest measurement date time of the MC between the given date times
	 * that is not flagged as 'Do Not Use'
	 * @param startDateTime, endDateTime
	 * 
	 * @return
	 */
	private DateTime retrieveLatestUsableMeasurement(DateTime startDateTime,
												     DateTime endDateTime){
		String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.useMeasurement <> :useFlag " +
				"and mt.id.measurementDateTime >= :startDateTime and mt.id.measurementDateTime <= :endDateTime ";
		Query<DateTime> query = createQuery(hqlStr,CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		// This is the latest measurement time in the window, with both bounds inclusive, leaving
		// out measurements flagged Do Not Use.
		query.addResult("latestMeasurement", "max(mt.id.measurementDateTime)");
		
		if(isNull(query.firstRow())){
			return null;
		}else{
			return query.firstRow();
		}
	}
	
	 /**
	   * Returns date time in legal time zone given a standard time zone
	   * @param dateTime
	   * @return
	   */
	 private DateTime getLegalDateTime(DateTime dateTime) {
		// Instantiate and initialize the framework time zone shift routine.
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		String timeZone = InstallationHelper.getTimeZoneCode();
		// The installation time zone is both the source and the target of the shift to legal time.
		return shiftStandardToLegal.shiftToLegal(new TimeZone_Id(timeZone).getEntity(), 
			    								 new TimeZone_Id(timeZone).getEntity(), 
			    								 dateTime);
	}

}
