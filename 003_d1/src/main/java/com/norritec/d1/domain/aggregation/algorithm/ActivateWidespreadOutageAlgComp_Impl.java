/*
 * Decides, when an aggregator measuring component's business object enters a status, whether a
 * widespread outage is under way for its next aggregation horizon, and tells the framework which
 * transition to take. invoke reads the aggregator instance through the key given by
 * setBusinessObjectKey, takes the horizon dates from it and the outage thresholds from the master
 * configuration, then compares each day's read percentage with a median-based threshold while
 * counting devices installed in the same postal area. A detected outage writes the indicator into
 * the instance, clears the horizon dates, saves it and optionally raises a to-do that is logged on
 * the component. The framework sets the business object and key before invoke and reads the
 * getters after it; all shared state lives in instance fields.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoTypeSortKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.CheckWidespreadOutageLookup;
import com.norritec.d1.api.lookup.WidespreadOutageCheckLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.aggregation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ServerMessage;

import java.util.Iterator;

import org.dom4j.Element;

public class ActivateWidespreadOutageAlgComp_Impl
extends ActivateWidespreadOutageAlgComp_Gen
implements BusinessObjectEnterStatusAlgorithmSpot 
{
	
	/**
	 * Element names in the aggregator instance's data area, read by invoke and written by
	 * setWidespreadOutageIndicator and moveToDefaultNextStatus.
	 */
	private static final String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String OUTAGE_CONTROLS = "outageControls";
	private static final String PERM_BY_PASS_OUTAGE_CHECK = "permanentlyBypassOutageCheck";
	private static final String WIDE_SPREAD_OUTAGE_INDICATOR = "widespreadOutageIndicator";
	/**
	 * Names inside the master configuration's estimation eligibility group;
	 * retrieveMasterDataConfigParameters reads each one only when its element is present.
	 */
	private static final String EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP = "estimationEligibilityForWidespreadOutages";
	private static final String CHECK_WIDESPREAD_OUTAGE_FLG = "checkWidespreadOutage";
	private static final String READ_PERCENT_DAYS_TO_EXAMINE = "readPercentageDaysToExamine";
	private static final String PERCENT_DROP_FROM_NORM_EST_INELIGIBLE = "percentDropfromNormEstimationIneligible";
	private static final String MIN_DEVICE_COUNT_FOR_INELIGIBILITY = "minimumDeviceCountForIneligibility";
	private static final String DAYS_BEFORE_BCOMING_INELIGIBLE = "daysBeforeBecomingIneligible";
	/**
	 * The horizon group holds the two ISO date-time elements that bound the days being checked.
	 */
	private static final String NEXT_AGGREGATION_HORIZON_GROUP = "nextAggregationHorizon";
	private static final String FROM_DATE_TIME = "fromDateTime";
	private static final String THROUGH_DATE_TIME = "throughDateTime";
	private static final String AGGREGATOR_MC_POSTAL = "postal";
	private static final String AGGREGATOR_HEAD_END = "headEndSystem";
	private static final String SERVICE_TYPE = "serviceType";
	/**
	 * Business object name used both to create the read request and as the value of its bo
	 * element.
	 */
	private static final String MDM_MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";
	private static final String BO_NODE ="bo";
	/**
	 * Characteristic type that ties the measuring component log entry to the created to-do.
	 */
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";

	
	public ActivateWidespreadOutageAlgComp_Impl() {
		super();
	
	}
	
	/**
	 * Stays null unless an outage indicator is already set, in which case invoke fills it and
	 * leaves defaultNextStatus false, so the framework follows the condition-based transition.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	/**
	 * Set to true on every path through invoke except a missing instance and an already flagged
	 * outage.
	 */
	private boolean defaultNextStatus;
	private BusinessObjectInstanceKey boRequest;
	private BusinessObjectInstance aggMCBOInstance;
	private MeasuringComponent aggregatorMC;
	/**
	 * Kept from the first read so setWidespreadOutageIndicator can add to it; null when the
	 * instance has no outage controls group.
	 */
	private Element outageControlGroup = null;
	private BusinessObject bo;
	/**
	 * Threshold read percentage, the median minus the configured drop; a day whose percentage is
	 * below it can count as an outage day. It is recomputed for each look-back day in
	 * determineWideSpreadOutage.
	 */
	private BigDecimal readPercentageDrop = null;
	private Element estimationEliForWidespreadGrp = null;
	private CheckWidespreadOutageLookup checkWidespreadOutageLookup = null;
	/**
	 * These configuration values keep their zero or null defaults when their element is absent
	 * from the master configuration.
	 */
	private int daysLeftBeforeBecomingInEligible = 0;
	private BigDecimal percentageDropFromNorm = null;
	private int minDeviceCountForIneligibility = 0;
	private int readPercentDaysToExamine = 0;
	/**
	 * The elements are remembered so moveToDefaultNextStatus blanks only the dates that were
	 * present.
	 */
	private Element fromDateElement =null;
	private DateTime fromDateTime =null;
	private Element throughDateElement =null;
	private DateTime throughDateTime =null;
	

	/**
	 * Invoked when a next aggregation horizon is active on an aggregator MC. If the widespread outage check is turned on
	 * in the master configuration, determines whether a widespread outage is active for the horizon and flags the
	 * aggregator MC accordingly.
	 */
	public void invoke() {
		// After the daily loop this holds only the trailing run of consecutive outage days,
		// because any normal day resets it.
		int numberOfActiveOutages = 0;
		boolean outageInMiddle = false;
		boolean outageDetected = false;
		// A null read ends invoke with neither a condition nor the default flag set.
		aggMCBOInstance = BusinessObjectDispatcher.read(boRequest,true);
        if (aggMCBOInstance == null) {
        	return;
        }
		String aggregatorMcId = aggMCBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_ID);
		aggregatorMC = new MeasuringComponent_Id(aggregatorMcId).getEntity();
		outageControlGroup = aggMCBOInstance.getElement().element(OUTAGE_CONTROLS);
		// An already flagged aggregator is routed to the outage deactivation transition instead of
		// being checked again; the horizon is left untouched.
		if (notNull(outageControlGroup) && notBlank(outageControlGroup.elementText(WIDE_SPREAD_OUTAGE_INDICATOR))) {
			nextStatusCondition = LookupHelper.getLookupInstance(
	        		BusinessObjectStatusTransitionConditionLookup.class, getOutageDeactivateTransitionCondition());
			return;
		} 
		Element nextAggHorizonGroup = aggMCBOInstance.getElement().element(NEXT_AGGREGATION_HORIZON_GROUP);
		retrieveAggregationHorizonPeriod(nextAggHorizonGroup);
		// Without both horizon bounds there is nothing to examine, so the default status is taken
		// without saving the instance.
		if (isNull(throughDateTime) || isNull(fromDateTime)) {
				defaultNextStatus = true;
				return;
		}
		BusinessObjectInstance masterConfigInstance = readMDMMasterConfiguration();
		if(isNull(masterConfigInstance)){
			defaultNextStatus = true;
			return;
		}
		retrieveMasterDataConfigParameters(masterConfigInstance);
		// An absent check flag still clears the horizon dates and saves, unlike the missing
		// configuration case above.
		if(isNull(checkWidespreadOutageLookup)){
			moveToDefaultNextStatus(nextAggHorizonGroup);
			return;
		}
		if(checkWidespreadOutageLookup.isYes()){
			// Any non-blank bypass value skips the check, whatever its text.
			if (notNull(outageControlGroup) && notBlank(outageControlGroup.elementText(PERM_BY_PASS_OUTAGE_CHECK))) {
				moveToDefaultNextStatus(nextAggHorizonGroup);
				return;
			} else {
				// Example: a median of 95 and a configured drop of 20 give a threshold of 75. A
				// null median leaves the threshold at its previous value, null on a first run, and
				// a null threshold lets no day qualify.
				BigDecimal median = retrieveMedianReadPercentage(aggregatorMC,fromDateTime);
				if(notNull(median) && notNull(percentageDropFromNorm)){
					readPercentageDrop = median.subtract(percentageDropFromNorm);
				}
				// Counted once for the whole horizon and reused for every day, including the
				// look-back days.
				int deviceCount = determineTotalNumberOfDevices(fromDateTime,throughDateTime);
				// Steps one day at a time from the horizon start while before its end; a horizon
				// from D to D+2 examines D and D+1.
				for (DateTime currentStartDateTime = fromDateTime; currentStartDateTime.compareTo(throughDateTime) < 0; currentStartDateTime = currentStartDateTime.addHours(24)) {
					// A day's reading is the measurement stamped at the end of that day, so the
					// example above reads the values at D+1 and D+2.
					BigDecimal currentDayPercentage = determineCurrentDayPercentage(aggregatorMC,currentStartDateTime.addHours(24));
			
					if(isReadPercentageDropFromNormal(currentDayPercentage,deviceCount)){
						numberOfActiveOutages++;
					} else {
						// A normal day breaks the run and records that the horizon did not qualify
						// throughout, which later blocks the look-back.
						numberOfActiveOutages = 0;
						outageInMiddle = true;
			
					}
				}
		        // Example: outage, normal, outage over three days leaves one active day with
		        // outageInMiddle set.
		        outageDetected = determineWideSpreadOutage(numberOfActiveOutages, outageInMiddle, fromDateTime, throughDateTime,nextAggHorizonGroup, deviceCount,outageDetected);
		        if(outageDetected){
		        	return;
		        } else {
		        	moveToDefaultNextStatus(nextAggHorizonGroup);
	        		return;
		        }
			}
		} else {
			moveToDefaultNextStatus(nextAggHorizonGroup);
		}
	}
	
	
	/**
	 * Retrieve the aggregation horizon period for which the aggregation is being done.
	 * FromDateTime will indicate the start of the horizon period and throughDateTime will indicate the end of horizon period.
	 * 
	 * @param nextAggHorizonGroup
	 */
	private void retrieveAggregationHorizonPeriod(Element nextAggHorizonGroup) {
		// With no horizon group the date fields are left as they are.
		if(isNull(nextAggHorizonGroup)){
			return;
		}
		fromDateElement = nextAggHorizonGroup.element(FROM_DATE_TIME);
		throughDateElement = nextAggHorizonGroup.element(THROUGH_DATE_TIME);
		if(notNull(fromDateElement) ){
			fromDateTime = DateTime.fromIso(nextAggHorizonGroup.elementText(FROM_DATE_TIME));
		}
		if(notNull(throughDateElement)){
			throughDateTime = DateTime.fromIso(nextAggHorizonGroup.elementText(THROUGH_DATE_TIME));
		}
	}

	/**
	 * Determines if the outage is still active or started now. If so, sets the widespread outage indicator
	 * and creates a to-do when a to-do type is configured.
	 * 
	 * @param numberOfActiveOutages
	 * @param outageInMiddle
	 * @param fromDateTime
	 * @param throughDateTime
	 * @param nextAggHorizonGroup
	 * @param deviceCount
	 * @param outageDetected
	 * @return true if a widespread outage was detected
	 */
	private boolean determineWideSpreadOutage(int numberOfActiveOutages,boolean outageInMiddle, DateTime fromDateTime, DateTime throughDateTime,
			Element nextAggHorizonGroup, int deviceCount, boolean outageDetected) {
		// The look-back applies only when the ineligibility period is over one day and the run so
		// far is shorter than it; otherwise the run from the horizon alone decides.
		if(notNull(daysLeftBeforeBecomingInEligible) && daysLeftBeforeBecomingInEligible > 1 && numberOfActiveOutages < daysLeftBeforeBecomingInEligible){
			// Only a horizon in which every day qualified can be extended backwards; a broken run
			// is discarded.
			if(!outageInMiddle){
				// Example: horizon D to D+2 with a five-day period gives an end of D-3, so the
				// loop checks D, D-1 and D-2 and, if all qualify, raises the count from two to
				// five.
				DateTime historicalEndDateTime = throughDateTime.addDays(-daysLeftBeforeBecomingInEligible);
				// Runs backwards while strictly after the end, so historicalEndDateTime itself is
				// never checked.
				for(DateTime historicalStartDateTime = fromDateTime;historicalStartDateTime.compareTo(historicalEndDateTime) > 0;historicalStartDateTime = historicalStartDateTime.addHours(-24)){
					BigDecimal median = retrieveMedianReadPercentage(aggregatorMC,historicalStartDateTime);
					if(notNull(median) && notNull(percentageDropFromNorm)){
						// Each look-back day gets its own threshold from the median of the days
						// before it; a null median keeps the previous day's threshold.
						readPercentageDrop = median.subtract(percentageDropFromNorm);
					}
					
					// Unlike the forward loop, the measurement here is taken at the loop date
					// itself without adding a day.
					BigDecimal currentDayPercentage = determineCurrentDayPercentage(aggregatorMC,historicalStartDateTime);
					// One normal day anywhere in the look-back cancels the whole detection, not
					// just the remaining days.
					if(!isReadPercentageDropFromNormal(currentDayPercentage, deviceCount)){
						numberOfActiveOutages = 0;
						break;
					}
					numberOfActiveOutages ++;
				}
			} else {
				numberOfActiveOutages = 0;
			}
		}
		// Any positive count, including a single trailing day when the look-back did not apply,
		// counts as a widespread outage.
		if(numberOfActiveOutages > 0){
			outageDetected = true;
			// The indicator is set before moveToDefaultNextStatus so the single update there saves
			// it together with the cleared dates.
			setWidespreadOutageIndicator(WidespreadOutageCheckLookup.constants.ACTIVE_OUTAGE.toString());
			moveToDefaultNextStatus(nextAggHorizonGroup);
			// A to-do is raised only when a to-do type is configured; the log entry is written
			// after the to-do so it can reference the new entry.
			if(notBlank(getWidespreadOutageToDoType())){
					ToDoEntry todoEntry = createToDo();
					addMOLogForTodo(todoEntry);
			}
		} else {
			outageDetected = false;
		}
		return outageDetected;
	}

	/**
	 * Returns true if read % is below the threshold from normal and the device count reaches the minimum for ineligibility.
	 * 
	 * @param currentDayPercentage
	 * @param deviceCount
	 */
	private boolean isReadPercentageDropFromNormal(BigDecimal currentDayPercentage, int deviceCount) {
		// A missing threshold or missing measurement never counts as an outage day.
		if(isNull(readPercentageDrop) || isNull(currentDayPercentage)){
			return false;
		}
		// A percentage equal to or above the threshold is normal; with a threshold of 75 a reading
		// of 75 is normal and 60 is not.
		if(readPercentageDrop.compareTo(currentDayPercentage) <= 0){
			return false;
		}
		if (isNull(deviceCount) || isNull(minDeviceCountForIneligibility)) {
			return false;
		}
		// Too few installed devices keep the day from qualifying; 120 devices with a minimum of
		// 100 qualify, 90 do not. A minimum of zero lets any count through.
		if(deviceCount >=  minDeviceCountForIneligibility){
			return true;
		}
		return false;
	}

	/**
	 * update the aggregator MC header with the widespread outage indicator.
	 * 
	 * @param widespreadOutageValue
	 */
	private void setWidespreadOutageIndicator(String widespreadOutageValue) {
		// A missing group and element are created so the indicator can be written even on an
		// instance that never had outage controls.
		if(isNull(outageControlGroup)){
			outageControlGroup = aggMCBOInstance.getElement().addElement(OUTAGE_CONTROLS);
		}
		Element widespreadOutageIndicatorElement = outageControlGroup.element(WIDE_SPREAD_OUTAGE_INDICATOR);
		if(isNull(widespreadOutageIndicatorElement)){
			widespreadOutageIndicatorElement = outageControlGroup.addElement(WIDE_SPREAD_OUTAGE_INDICATOR);
		}
		widespreadOutageIndicatorElement.setText(widespreadOutageValue);
	}

	/**
	 * Default to the next status, clear the aggregation horizon dates and update the business object.
	 * @param nextAggHorizonGroup
	 */
	private void moveToDefaultNextStatus(Element nextAggHorizonGroup) {
		// The default flag is set even when there is no horizon group, in which case nothing is
		// saved.
		defaultNextStatus = true;
		if(notNull(nextAggHorizonGroup) ){
			// Dates are blanked rather than removed, so the saved instance keeps the elements with
			// empty text.
			if(notNull(fromDateElement)){
				nextAggHorizonGroup.element(FROM_DATE_TIME).setText("");
			}
			if(notNull(throughDateElement)) {
				nextAggHorizonGroup.element(THROUGH_DATE_TIME).setText("");
			}
			// This is the only place the aggregator instance is saved, so changes from
			// setWidespreadOutageIndicator persist only through it.
			BusinessObjectDispatcher.update(aggMCBOInstance);
		}
	}

	/**
	 * Retrieve master data configuration parameters.
	 * 
	 * @param masterConfigInstance
	 */
	private void retrieveMasterDataConfigParameters(BusinessObjectInstance masterConfigInstance) {
		// Without this group every threshold keeps its field default and the check flag keeps its
		// current value, null on a first run, which sends invoke to the default status.
		estimationEliForWidespreadGrp  = masterConfigInstance.getElement().element(EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP);
		if(notNull(estimationEliForWidespreadGrp)){
			Element checkWideSpreadOutageElement = estimationEliForWidespreadGrp.element(CHECK_WIDESPREAD_OUTAGE_FLG);
			if(notNull(checkWideSpreadOutageElement)){
				checkWidespreadOutageLookup = LookupHelper.getLookupInstance(
						CheckWidespreadOutageLookup.class, estimationEliForWidespreadGrp.elementText(CHECK_WIDESPREAD_OUTAGE_FLG));
			}
			Element minDeviceCountForIneligibilityElement = estimationEliForWidespreadGrp.element(MIN_DEVICE_COUNT_FOR_INELIGIBILITY);
			if(notNull(minDeviceCountForIneligibilityElement)){
				// Integer.parseInt throws NumberFormatException on non-numeric or blank text, so a
				// present but empty element fails here rather than defaulting.
				minDeviceCountForIneligibility = Integer.parseInt(estimationEliForWidespreadGrp.elementText(MIN_DEVICE_COUNT_FOR_INELIGIBILITY));
			}
			Element daysLeftBeforeBecomingInEligibleElement = estimationEliForWidespreadGrp.element(DAYS_BEFORE_BCOMING_INELIGIBLE);
			if(notNull(daysLeftBeforeBecomingInEligibleElement)){
				daysLeftBeforeBecomingInEligible = Integer.parseInt(estimationEliForWidespreadGrp.elementText(DAYS_BEFORE_BCOMING_INELIGIBLE));
			}
			Element readPercentDaysToExamineElement = estimationEliForWidespreadGrp.element(READ_PERCENT_DAYS_TO_EXAMINE);
			if(notNull(readPercentDaysToExamineElement)){
				readPercentDaysToExamine = Integer.parseInt(estimationEliForWidespreadGrp.elementText(READ_PERCENT_DAYS_TO_EXAMINE));
			}
			Element percentageDropFromNormElement = estimationEliForWidespreadGrp.element(PERCENT_DROP_FROM_NORM_EST_INELIGIBLE);
			if(notNull(percentageDropFromNormElement)){
				percentageDropFromNorm =  new BigDecimal (estimationEliForWidespreadGrp.elementText(PERCENT_DROP_FROM_NORM_EST_INELIGIBLE));
			}
		}
	}
	

	/**
	 * Creates a To Do entry for the widespread outage notification.
	 * 
	 * @return the created To Do entry
	 */
	private ToDoEntry createToDo() {
		// The same message is used for the to-do and for the component's log entry.
		ServerMessage message = MessageRepository.wideSpreadOutageIsActivated();
		ToDoCreator creator = ToDoCreator.Factory.newInstance();
		ToDoType todoType = new ToDoType_Id(getWidespreadOutageToDoType()).getEntity();
		Role toDoRole = new Role_Id(getWidespreadOutageToDoRole()).getEntity();
		// addError is raised when the configured type does not resolve; the role is optional and
		// left unset when it does not resolve.
		if(isNull(todoType)) {
			addError(MessageRepository.invalidToDoType());
		}
		ToDoEntry_DTO toDoEntryDto = (ToDoEntry_DTO) createDTO(ToDoEntry.class);
		toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
		toDoEntryDto.setToDoTypeId(todoType.getId());
		if(!isNull(toDoRole)){
			toDoEntryDto.setToDoRoleId(toDoRole.getId());
		}
		toDoEntryDto.setMessageId(message.getMessageId());
		creator.setToDoDTO(toDoEntryDto);
		// Both key helpers put the aggregator component id into the first key type defined on the
		// to-do type.
		addToDoDrillKey(creator, todoType);
		addToDoSortKey(creator,todoType);
		ToDoEntry todoEntry = creator.create();
		return todoEntry;
	}
	
	/**
	 * Adds a log entry on the aggregator MC referencing the To Do entry.
	 * 
	 * @param todoEntry
	 */
	private void addMOLogForTodo(ToDoEntry todoEntry) {
		// The log is written on the aggregator component under the maintenance object and id of
		// the business object supplied by setBusinessObject.
		MaintenanceObjectLogHelper<MeasuringComponent, MeasuringComponentLog> logHelper =new  MaintenanceObjectLogHelper(bo.getMaintenanceObject(), aggregatorMC, bo.getId()); 
		logHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM,MessageRepository.wideSpreadOutageIsActivated(), null,
				new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE).getEntity(),todoEntry.getId().getEntity());
	}
	

	/**
	 * Add Aggregator Measuring component id as drill key for To-Do.
	 * 
	 * @param toDoCreator
	 * @param todoType
	 */
	private void addToDoDrillKey(ToDoCreator toDoCreator, ToDoType todoType) {
		ToDoTypeDrillKeyTypes drillKeyTypes = todoType.getDrillKeyTypes();
		if(drillKeyTypes != null){
			for (Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator(); iterator.hasNext();) {
				ToDoDrillKeyType drillKeyType =iterator.next();
				// Only the first drill key type is filled; the break leaves any further key types
				// empty.
				toDoCreator.addDrillKeyValue(drillKeyType, aggregatorMC.getId().getTrimmedValue());
				break;
			}
		
		}
	}
	
	/**
	 * Add Aggregator Measuring component id as sort key for To-Do.
	 * 
	 * @param toDoCreator
	 * @param todoType
	 */
	private void addToDoSortKey(ToDoCreator toDoCreator, ToDoType todoType) {
		ToDoTypeSortKeyTypes sortKeyTypes = todoType.getSortKeyTypes();
		if(sortKeyTypes != null){
			for (Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator(); iterator.hasNext();) {
				ToDoSortKeyType sortKeyType =iterator.next();
				// As with drill keys, only the first sort key type gets a value.
				toDoCreator.addSortKeyValue(sortKeyType, aggregatorMC.getId().getTrimmedValue());
				break;
			}
		
		}
		
	}


	/**
	 * Retrieves the read percentage measurement of the aggregator MC at the given date and time.
	 * 
	 * @param aggregatorMC
	 * @param currentStartDateTime
	 * @return the measurement value, or null if none exists
	 */
	private BigDecimal determineCurrentDayPercentage(MeasuringComponent aggregatorMC, DateTime currentStartDateTime) {
		PreparedStatement statement = null;
		StringBuilder hqlQuery = new StringBuilder();
		hqlQuery.append("SELECT MSRMT_VAL ");
		hqlQuery.append("FROM D1_MSRMT ");
		hqlQuery.append("WHERE MEASR_COMP_ID = :AggregatorMCId ");
		// Exact timestamp match: a measurement stamped at any other time of the day is not found.
		hqlQuery.append("AND MSRMT_DTTM = :msrmtDttm");
		statement = createPreparedStatement(hqlQuery.toString(), getClass().getName());
		statement.bindEntity("AggregatorMCId", aggregatorMC);
		statement.bindDateTime("msrmtDttm", currentStartDateTime);
		// No row for that timestamp returns null, which isReadPercentageDropFromNormal treats as
		// not an outage day.
		SQLResultRow row = statement.firstRow();
		if (isNull(row) ) {
			return null;
		} else {
			return row.getBigDecimal("MSRMT_VAL");
		}
	}
	
	/**
	 * Determines the total number of devices installed in the horizon for the aggregator's postal code, service type and head end.
	 * 
	 * @param fromDateTime
	 * @param throughDateTime
	 * @return the device count
	 */
	private int determineTotalNumberOfDevices(DateTime fromDateTime,DateTime throughDateTime){
		String postal = aggMCBOInstance.getString(AGGREGATOR_MC_POSTAL);
		String headEnd = aggMCBOInstance.getString(AGGREGATOR_HEAD_END);
		String servicetype = aggMCBOInstance.getString(SERVICE_TYPE);
		PreparedStatement statement = null;
		StringBuilder hqlQuery = new StringBuilder();
		// Distinct devices, so a device installed more than once in the area during the horizon
		// counts once.
		hqlQuery.append("SELECT COUNT (DISTINCT D.D1_DEVICE_ID) as COUNT   ");
		hqlQuery.append("FROM D1_SP SP, D1_SP_TYPE SPTYPE, D1_INSTALL_EVT I, D1_DVC_CFG CF, D1_DVC D, D1_DVC_TYPE DT ");
		hqlQuery.append("WHERE SPTYPE.D1_SVC_TYPE_CD =:serviceType ");
		hqlQuery.append("AND SP.D1_SP_TYPE_CD = SPTYPE.D1_SP_TYPE_CD AND SP.POSTAL = :postal ");
		hqlQuery.append(" AND I.D1_SP_ID = SP.D1_SP_ID AND I.D1_INSTALL_DTTM <= :aggThruDTTMInLegal ");
		// An installation counts when it overlaps the horizon: installed by its end and either
		// never removed or removed no earlier than its start.
		hqlQuery.append("AND (I.D1_REMOVAL_DTTM IS NULL OR  I.D1_REMOVAL_DTTM >= :aggrFromDTTMInLegal) ");
		hqlQuery.append("AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID 	AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
		// The head end is matched on the device's own service provider when that is non-blank,
		// otherwise on its device type's.
		hqlQuery.append("AND ((D.D1_SPR_CD<>' ' AND D.D1_SPR_CD = :headEnd) OR (D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD = :headEnd)) ");
		statement = createPreparedStatement(hqlQuery.toString(), getClass().getName());
		statement.bindId("serviceType", new ServiceTypeD1_Id(servicetype));
		// The postal value is trimmed before binding.
		statement.bindString("postal", postal.trim(), "POSTAL");
		statement.bindDateTime("aggThruDTTMInLegal", throughDateTime);
		statement.bindDateTime("aggrFromDTTMInLegal", fromDateTime);
		statement.bindId("headEnd", new ServiceProviderD1_Id(headEnd));
		QueryResultRow deviceRowCount = statement.firstRow();
		if (isNull(deviceRowCount) ) {
			return 0;
		} else {
			// With no row the count is zero, which fails any positive minimum device count.
			return deviceRowCount.getInteger("COUNT").intValue();
		}
	}
	
	/**
	 * Retrieve the median read percentage for the configured number of days before the given date and time.
	 * 
	 * @param aggregatorMC
	 * @param fromDateTime
	 * @return the median, or null if no row is returned
	 */
	private BigDecimal retrieveMedianReadPercentage(MeasuringComponent aggregatorMC,DateTime fromDateTime) {
		PreparedStatement statement = null;
		StringBuilder hqlQuery = new StringBuilder();
		hqlQuery.append("SELECT MEDIAN(MSRMT_VAL) as MEDIAN   ");
		hqlQuery.append("FROM D1_MSRMT ");
		hqlQuery.append("WHERE MEASR_COMP_ID = :AggregatorMCId ");
		// Both bounds are inclusive, so the measurement at the given date itself enters the
		// median.
		hqlQuery.append("AND MSRMT_DTTM >= :startDateTime  AND MSRMT_DTTM <= :endDateTime ");
		statement = createPreparedStatement(hqlQuery.toString(), getClass().getName());
		statement.bindEntity("AggregatorMCId", aggregatorMC);
		// Example: a date of D with seven days to examine gives a window from D-7 through D; zero
		// days leaves only measurements stamped exactly at D.
		DateTime startDateTime = fromDateTime.addDays(-readPercentDaysToExamine);
		statement.bindDateTime("startDateTime", startDateTime);
		statement.bindDateTime("endDateTime", fromDateTime);
		QueryResultRow row = statement.firstRow();
		if (isNull(row) ) {
			return null;
		} else {
			// An aggregate over no matching measurements still returns a row, whose median is
			// null.
			return row.getBigDecimal("MEDIAN");
		}
	}
	
	/**
	 * Read MDM master configuration BO.
	 * 
	 * @return the master configuration instance
	 */
	private BusinessObjectInstance readMDMMasterConfiguration(){
		BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(MDM_MASTER_CONFIG_BO_NAME);
		// The bo element names the business object to read; the caller treats a null result as no
		// configuration.
		masterConfigInstance.set(BO_NODE, MDM_MASTER_CONFIG_BO_NAME);
		masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);
		return masterConfigInstance;
	}

	/**
	 * Needed by addMOLogForTodo for the maintenance object and business object id.
	 */
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;
		
	}

	/**
	 * Key of the aggregator instance that invoke reads; it must be set before invoke.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boRequest = boRequest;
		
	}

	/**
	 * The action is ignored; invoke behaves the same for every action.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
		
	}

	/**
	 * Always null, so the transition is chosen by getNextStatusCondition or
	 * getUseDefaultNextStatus.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		
		return nextStatusCondition;
	}

	/**
	 * Reflects the last invoke run; the field comment lists which paths set it.
	 */
	public boolean getUseDefaultNextStatus() {
		return defaultNextStatus;
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		
		return null;
	}

	public boolean getForcePostProcessing() {
		
		return false;
	}

}
