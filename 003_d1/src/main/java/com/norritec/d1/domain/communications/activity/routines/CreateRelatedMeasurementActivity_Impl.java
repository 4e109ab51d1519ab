/*
 * Creates a follow-up measurement activity that is linked to an orchestration activity for a
 * service point, and chooses which activity business object to build from the service point state
 * and its measurement cycle route. The entry point loads the service point state at the input
 * reference date time. When a head-end system is set and the device supports the on-demand read
 * command, it tries an on-demand read first; otherwise the route's schedule type selects a
 * wait-for-measurement, field-read or wait-for-scheduled-read activity. Each chosen path ends in
 * createActivityInSavePoint, which copies the orchestration activity's data into the new business
 * object, fills the elements for that path and adds it inside a savepoint. Per-call state is kept
 * in instance fields that the entry point resets and the private methods read and write, and the
 * outcome (a success flag, or a message category, number and parameters) is written to the output
 * data.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.SAEventTypeLookup;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.serviceProvider.data.DetermineServiceProvidersAndMethodsInputData;
import com.norritec.d1.domain.admin.serviceProvider.data.DetermineServiceProvidersAndMethodsOutputData;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceProvider.routines.DetermineServiceProvidersAndMethods;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.data.CreateRelatedMeasurementActivityInputData;
import com.norritec.d1.domain.communications.activity.data.CreateRelatedMeasurementActivityOutputData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.deviceManagement.device.data.DetermineEligibleCommandsOuputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.device.routines.DetermineEligibleCommands;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every private method works on the instance fields set by createRelatedMeasurementActivity rather
 * than on parameters, so those fields must be set before any routing method runs.
 */
public class CreateRelatedMeasurementActivity_Impl extends GenericBusinessComponent
implements CreateRelatedMeasurementActivity{

	/**
	 * Business object that is read with a measuring component type code to get that type's read
	 * method, which decides whether a component counts as manually read.
	 */
	private final static String READ_METHOD_REGISTER_TYPE_LITE_BO = "D1-ReadMethodRegisterTypeLITE";
	/**
	 * Element names used on the read-method business object: the type code is written in and the
	 * read method lookup is read out.
	 */
	private final static String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private final static String READ_METHOD = "readMethod";
	private final static String ACTIVITY_TYPE = "activityType";
	private final static String MINIMUM_RANGE_BOTTOM_MEASUREMENT_CONDITION = "minimumRangeBottomMeasurementCondition";
	private final static String END_RANGE_NORMAL_MEASUREMENT_CONDITION = "endRangeNormalMeasurementCondition";
	private final static String START_RANGE_NORMAL_MEASUREMENT_CONDITION = "startRangeNormalMeasurementCondition";
	private final static String AFTER_NUMBER_DAYS_SCALAR = "afterNumberDaysScalar";
	private final static String BEFORE_NUMBER_DAYS_SCALAR = "beforeNumberDaysScalar";
	private final static String LOOK_MEASUREMENTS_WITHIN_DAY_SCALAR = "lookMeasurementsWithinDayScalar";
	private final static String INCLUDE_FIRST_INTERVAL_MEASUREMENTS = "includeFirstIntervalMeasurement";
	private final static String EFFECTIVE_DATE_TIME = "effectiveDateTime";
	private final static String REFERENCE_DATE_TIME_FOR_MEASUREMENT = "referenceDateTimeForMeasurement";
	private final static String DEVICE_MO = "D1-DEVICE";
	private final static String SCHEDULE_TYPE = "scheduleType";
	private final static String DOWNLOAD = "D1DL";
	private final static String ESTIMATE = "D1ES";
	private final static String CUSTOMER_READ = "D1CR";
	private final static String AUTOMATIC_READ = "D1AR";
	/**
	 * Master configuration business object; only its window-days element is read here, and it
	 * bounds how far ahead a scheduled read may be for the new activity to wait for it.
	 */
	private final static String SVC_REQ_MASTER_CONFIG_BO = "D1-SvcReqMasterConfiguration";
	private final static String DAYS_NEARBY_SCHEDULED_METER_READ_WINDOW = "nearScheduleMeterReadSearchDays";
	private final static String EXPECTED_WORK_DATE = "expectedWorkDate";
	private final static String VERSION = "version";
	private final static String ACTIVITY_ID = "activityId";
	private final static String BO_STATUS = "boStatus";
	private final static String STATUS_DATE_TIME = "statusDateTime";
	private final static String CREATION_DATE_TIME = "creationDateTime";
	private final static String START_DATE_TIME = "startDateTime";
	private final static String DEVICE_ID = "deviceId";
	/**
	 * Prefix for the savepoint name; the session turns it into a unique name on each add.
	 */
	private final static String ACTIVITY_ADD_SAVE_POINT = "onActivityAddSavePoint";
	private final static String BO = "bo";
	private final static String FIELD_TASK_TYPE = "fieldTaskType";
	private final static String PARENT_ACTIVITY = "parentActivityId";
	private final static String FIND_IMD_METHOD = "findIMDMethod";
	/**
	 * Value compared with the orchestration activity type's external activity type to detect a
	 * back-to-back service.
	 */
	private final static String BK_TO_BK_EXT_ACT_TYPE = "BackToBackService";
	/**
	 * Element set only on the two wait-for-measurement activity business objects.
	 */
	private final static String SKIP_CHECK_FOR_DEMAND_MC = "skipCheckForDemandMC";
	
	private final static Logger logger = LoggerFactory.getLogger(CreateRelatedMeasurementActivity_Impl.class);

	/**
	 * Input and output for the current call; the output is written by whichever validation or
	 * creation step runs last.
	 */
	private CreateRelatedMeasurementActivityInputData createRelatedMeasurementActivityInputData;
	private CreateRelatedMeasurementActivityOutputData 	createRelatedMeasurementActivityOutputData;
	private DetermineServiceProvidersAndMethodsInputData determineServiceProvidersAndMethodsInputData;
	private DetermineServiceProvidersAndMethodsOutputData determineServiceProvidersAndMethodsOutputData;
	private DetermineServiceProvidersAndMethods determineServiceProvidersAndMethods;
	private RelatedObjectData relatedObjects;
	private List <RelatedObjectData> relatedObjectsList;
	/**
	 * Kept in a field so the catch block rolls back to the same savepoint that was set before the
	 * add.
	 */
	private String savepointId;
	private FrameworkSession session;
	private Activity orchestrationActivity;
	private ServicePointD1 servicePoint;
	/**
	 * Service point state at the reference date time; it supplies the head-end system, device and
	 * device configuration used by the routing and populate steps.
	 */
	private ReturnSPStateOutputData returnSPStateOutputData;
	/**
	 * The instance being built for the new activity; it is shared with the populate methods, which
	 * fill it before the add.
	 */
	private BusinessObjectInstance relatedActivityBoInstance;
	/**
	 * Selects the activity to create and also the populate branch; each caller sets it immediately
	 * before calling createActivityInSavePoint.
	 */
	private BusinessObject relatedActivityBusinessObject;
	/**
	 * Set only on the meter-read-download path and read later to build the scheduled-read
	 * activity's effective date.
	 */
	private Date expectedWorkDate;
	/**
	 * Window in days read from the master configuration; it can be null when the element is not
	 * configured.
	 */
	private BigDecimal numberOfWaitDays;
	private ServerMessage serverMessage;
	private int manualMeterCount;

	/**
	 * Stores the input, session, orchestration activity and service point in fields before
	 * routing, because every later step reads them from there. The returned output holds only what
	 * the last creation attempt or validation message wrote into it.
	 */
	@Override
	public CreateRelatedMeasurementActivityOutputData createRelatedMeasurementActivity(
			CreateRelatedMeasurementActivityInputData createRelatedMeasurementActivityInput) {
		
		this.createRelatedMeasurementActivityInputData = createRelatedMeasurementActivityInput;
		createRelatedMeasurementActivityOutputData = CreateRelatedMeasurementActivityOutputData.Factory.newInstance();
		session = (FrameworkSession) SessionHolder.getSession();
		orchestrationActivity = createRelatedMeasurementActivityInputData.getActivity();
		servicePoint = createRelatedMeasurementActivityInputData.getServicePoint();
		returnSPStateOutputData = ReturnSPStateOutputData.Factory.newInstance();
		returnSPStateOutputData = servicePoint.retrieveSPState(createRelatedMeasurementActivityInputData.getReferenceDateTime());
		determineAndCreateActivity();		
		return createRelatedMeasurementActivityOutputData;
	}

	/**
	 * Tries an on-demand read first. A false result, from a missing head-end system or from no
	 * matching eligible command, falls through to the route. Example: a head-end system is set but
	 * the device's eligible commands do not include the on-demand read business object, so the
	 * activity is chosen by schedule type.
	 */
	private void determineAndCreateActivity(){

		String headEndSystem = returnSPStateOutputData.getHeadEndSystem();
		if(notNull(headEndSystem))
		{
			boolean isActivityCreated = validateEligibleCommandAndCreateActivity();
			// True means a creation attempt was made, even if the add failed and the output
			// reports failure, so the route is not consulted again.
			if(isActivityCreated)
				return;
		}

		//Validate if Service Point has a Meter Cycle and Route
		MeasurementCycle_Id measurementCycleId= servicePoint.getMeasurementCycleId();
		String measurementCycleRoute = servicePoint.getMeasurementCycleRoute();	
		// Both the cycle and the route code are needed because the route entity is keyed by the
		// pair; without them a message naming the service point is returned and no activity is
		// created.
		if(isNull(measurementCycleId) || isBlankOrNull(measurementCycleRoute)){
			serverMessage = MessageRepository.spDoesNotHaveMeasurementCycleAndRoute(servicePoint.getId().getTrimmedValue());
			createRelatedMeasurementActivityOutputData.setAddSuccessful(Bool.FALSE);
			createRelatedMeasurementActivityOutputData.setMessageCategory(serverMessage.getMessageId().getMessageCategoryId());
			createRelatedMeasurementActivityOutputData.setMessageNumber(serverMessage.getMessageId().getMessageNumber());
			createRelatedMeasurementActivityOutputData.setMessageParameters(serverMessage.getMessageParameters());
			return;
		}
		
		// Looks up the route by the composite id of cycle and route code; its schedule type drives
		// the rest of the routing.
		MeasurementCycleRoute route = (MeasurementCycleRoute)new MeasurementCycleRoute_Id(measurementCycleId, measurementCycleRoute).getEntity();
		ScheduleTypeD1Lookup scheduleType = route.getScheduleType();
		validateScheduleTypeAndCreateActivity(scheduleType);
		
	}

	private boolean validateProcessingRoleAndCreateActivity(String headEndSystem)
	{			
		determineServiceProvidersAndMethodsInputData = DetermineServiceProvidersAndMethodsInputData.Factory.newInstance();
		determineServiceProvidersAndMethodsOutputData = DetermineServiceProvidersAndMethodsOutputData.Factory.newInstance();
		determineServiceProvidersAndMethods = DetermineServiceProvidersAndMethods.Factory.newInstance();

		determineServiceProvidersAndMethodsInputData.setProcessingRole(createRelatedMeasurementActivityInputData.getProcessingRoleScalar());
		determineServiceProvidersAndMethodsInputData.setServiceProvider((ServiceProviderD1)new ServiceProviderD1_Id(headEndSystem.trim()).getEntity());
		relatedObjects = RelatedObjectData.Factory.newInstance();
		relatedObjectsList = new ArrayList<RelatedObjectData>();
			
			
		relatedObjects.setMo((MaintenanceObject)new MaintenanceObject_Id(DEVICE_MO).getEntity());
		relatedObjects.setPk1Value(createRelatedMeasurementActivityInputData.getDevice().getId().getIdValue());
		relatedObjectsList.add(relatedObjects);
		determineServiceProvidersAndMethodsInputData.setRelatedObjects(relatedObjectsList);
		determineServiceProvidersAndMethodsOutputData = determineServiceProvidersAndMethods.determineServiceProvidersAndMethods(determineServiceProvidersAndMethodsInputData);
			
		if(determineServiceProvidersAndMethodsOutputData.isNoProcessingMethodFound().isFalse()
				&& !isNull(createRelatedMeasurementActivityInputData.getMeasurementScalarFound())
				&& createRelatedMeasurementActivityInputData.getMeasurementScalarFound().isFalse() 
				&& (isNull(createRelatedMeasurementActivityInputData.getMeasurementIntervalFound()) 
				|| createRelatedMeasurementActivityInputData.getMeasurementIntervalFound().isTrue()))
		{
			logger.debug("Create Activity using On Demand Read Scalar BO");					
			relatedActivityBusinessObject = createRelatedMeasurementActivityInputData.getActivityBoForOnDemandReadScalar();
			createActivityInSavePoint();
			return true;
		}
		
		return false;
		
	}
	
	/**
	 * Gets the device's eligible commands with both extra filter arguments null and looks for one
	 * whose command request business object matches the on-demand read scalar activity business
	 * object, comparing trimmed ids. The first match creates the activity and returns true; an
	 * empty list or no match returns false without writing the output.
	 */
	private boolean validateEligibleCommandAndCreateActivity() 
	{		
		DetermineEligibleCommands determineEligibleCommands = DetermineEligibleCommands.Factory.newInstance();
		String deviceId = createRelatedMeasurementActivityInputData.getDevice().getId().getIdValue();
		List<DetermineEligibleCommandsOuputData> eligibleCommandsList = determineEligibleCommands.getEligibleCommands(deviceId, null, null);
				
		// Set before the loop so that createActivityInSavePoint uses the on-demand read business
		// object when a command matches.
		relatedActivityBusinessObject = createRelatedMeasurementActivityInputData.getActivityBoForOnDemandReadScalar();
		Iterator<DetermineEligibleCommandsOuputData> eligibleCommandListItr = eligibleCommandsList.iterator();
		while(eligibleCommandListItr.hasNext())
		{
			DetermineEligibleCommandsOuputData eligibleCommand = eligibleCommandListItr.next();
			// A null business object id never matches, so an input without an on-demand read
			// business object always falls back to the schedule type.
			if(notNull(relatedActivityBusinessObject.getId()) 
					&& eligibleCommand.getCommandRequestBO().trim().equals(relatedActivityBusinessObject.getId().getIdValue().trim())){
				logger.debug("Create Activity using On Demand Read Scalar BO");					
				createActivityInSavePoint();
				return true;
			}
		}

		return false;
	}

	/**
	 * Each schedule-type test is a separate if rather than an else-if, so every branch that
	 * matches makes its own attempt, and the output keeps the result of the last one.
	 */
	private void validateScheduleTypeAndCreateActivity(ScheduleTypeD1Lookup scheduleType)
	{
		//AMR - create an activity that waits for measurement
		if(scheduleType.isAutomatedMeterRead())
		{
			// Automated reads only need an activity that waits for the measurement to arrive.
			relatedActivityBusinessObject = createRelatedMeasurementActivityInputData.getActivityBoToWaitForMeasurement();
			createActivityInSavePoint();
		}
		
		//Estimate or Customer Read
		if(scheduleType.isCustomerRead() || scheduleType.isEstimate())
		{
			// Estimate and customer-read schedules need at least one manually read scalar
			// component on the device configuration; with none, a message naming the configuration
			// is returned and nothing is created.
			manualMeterCount = findManualMeterCount();
			if(manualMeterCount == 0 )
			{
				//No manual meter in Device Configuration
				serverMessage = MessageRepository.deviceConfigurationHasNoManualReadMC((returnSPStateOutputData.getDeviceConfigurationId().getTrimmedValue()));
				createRelatedMeasurementActivityOutputData.setAddSuccessful(Bool.FALSE);
				createRelatedMeasurementActivityOutputData.setMessageCategory(serverMessage.getMessageId().getMessageCategoryId());
				createRelatedMeasurementActivityOutputData.setMessageNumber(serverMessage.getMessageId().getMessageNumber());
				createRelatedMeasurementActivityOutputData.setMessageParameters(serverMessage.getMessageParameters());
				return;
			}
			else
			{
				relatedActivityBusinessObject = createRelatedMeasurementActivityInputData.getActivityBoForFieldRead();
				createActivityInSavePoint();
				
			}			
		}
		
		if(scheduleType.isMeterReadDownload())
		{
			// Meter-read download: finds the next scheduled read date for the cycle, and when
			// there is none, creates a field read at once.
			expectedWorkDate = retrieveMeasurementCycleScheduleForSP();
			if(isNull(expectedWorkDate)){
				relatedActivityBusinessObject = createRelatedMeasurementActivityInputData.getActivityBoForFieldRead();
				createActivityInSavePoint();
				return;
			}
			// The master configuration is read by setting its own code as the bo element.
			BusinessObjectInstance svcReqMasterConfigBoInstance = BusinessObjectInstance.create(SVC_REQ_MASTER_CONFIG_BO);			
			svcReqMasterConfigBoInstance.set(BO, SVC_REQ_MASTER_CONFIG_BO);
			svcReqMasterConfigBoInstance = BusinessObjectDispatcher.read(svcReqMasterConfigBoInstance);
			// The window may be null or zero; both cases lead to a field read in
			// validateNumberOfWaitDaysAndCreateActivity.
			numberOfWaitDays =  svcReqMasterConfigBoInstance.getNumber(DAYS_NEARBY_SCHEDULED_METER_READ_WINDOW);
			validateNumberOfWaitDaysAndCreateActivity();		
		}
	}

	/**
	 * Counts the scalar measuring components of the state's device configuration whose type has a
	 * manual read method, reading the read-method business object once per component until a match
	 * is found. The loop breaks on the first match, so the result is 0 or 1, and a null list gives
	 * 0. The count is also left in the manualMeterCount field.
	 */
	private int findManualMeterCount() 
	{
		List<MeasuringComponent> mcList = ((DeviceConfiguration)returnSPStateOutputData.getDeviceConfigurationId().getEntity()).retrieveMeasuringComponents(IntervalScalarLookup.constants.SCALAR);
		manualMeterCount = 0;
		if(notNull(mcList))
		{
			Iterator iter = mcList.iterator();
			while(iter.hasNext())
			{
				MeasuringComponent mc = (MeasuringComponent) iter.next();
				MeasuringComponentType measuringComponentType = mc.getMeasuringComponentType();

				// One business object read per component, keyed by the trimmed measuring component
				// type code.
				BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(READ_METHOD_REGISTER_TYPE_LITE_BO);
				mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, measuringComponentType.getId().getIdValue().trim());
				mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
				ReadMethodLookup readMethod = (ReadMethodLookup) mcTypeBoInstance.getLookup(READ_METHOD);
				// Only manual-read components count here.
				if (notNull(readMethod)
						&& readMethod.isManualRead())
				{
					// One readable measuring component is enough
					manualMeterCount++;
					break;
				}
			}
			return manualMeterCount;
		}
		return manualMeterCount;

	}

	/**
	 * Chooses between waiting for the scheduled read and a field read from the gap in days between
	 * the reference date and the expected work date. Example: with a window of 5 days, a read
	 * scheduled 3 days after the reference date gives 3 ≤ 5, so the activity waits for the
	 * scheduled read; one 8 days after gives 8 > 5, so a field read is created. A null or zero
	 * window always gives a field read.
	 */
	private void validateNumberOfWaitDaysAndCreateActivity()
	{
		//If a number of wait days is configured
		if(notNull(numberOfWaitDays) && numberOfWaitDays.compareTo(BigDecimal.ZERO) != 0)
		{
			// The wait activity is created only when the gap is within the window; otherwise
			// nothing is created here and the next condition produces the field read.
			validateDeviceConfiguration();
				
		}
		
		// For a non-zero window this condition is the exact opposite of the one in
		// validateDeviceConfiguration, so exactly one activity is attempted on this path.
		if(isNull(numberOfWaitDays) || numberOfWaitDays.compareTo(BigDecimal.ZERO) == 0
				|| (numberOfWaitDays.compareTo(BigDecimal.ZERO) != 0 
				&& expectedWorkDate.difference(createRelatedMeasurementActivityInputData.getReferenceDateTime().getDate()).getTotalDays() > numberOfWaitDays.longValue())){
				//No Meter Reading is scheduled within the days specified on the config
				//Create a Activity of type Field Read
				relatedActivityBusinessObject = createRelatedMeasurementActivityInputData.getActivityBoForFieldRead();
				createActivityInSavePoint();
			}
	}

	/**
	 * Called only with a non-null, non-zero window and a non-null expected work date, because the
	 * download branch returns earlier when no schedule exists.
	 */
	private void validateDeviceConfiguration()
	{
		if(expectedWorkDate.difference(createRelatedMeasurementActivityInputData.getReferenceDateTime().getDate()).getTotalDays() <= numberOfWaitDays.longValue())
		{
			//Meter Reading is scheduled within the days specified on the config
			//Create a Activity which will Wait for Measurement
			// and wait for the reading to be performed on the scheduled day
			logger.debug("Create Activity using Wait for Scheduled Read BO");					
			relatedActivityBusinessObject = createRelatedMeasurementActivityInputData.getActivityBoToWaitForScheduledRead();
			createActivityInSavePoint();
			return;
		}	

	}

	private List<MeasuringComponent> getMCsList()
	{
		List<MeasuringComponent> mcList = ((DeviceConfiguration)returnSPStateOutputData.getDeviceConfigurationId().getEntity()).retrieveMeasuringComponents(IntervalScalarLookup.constants.SCALAR);
		List<MeasuringComponent> intervalMcList = ((DeviceConfiguration)returnSPStateOutputData.getDeviceConfigurationId().getEntity()).retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
		if(notNull(mcList) && mcList.size() > 0)
		{
			if(notNull(intervalMcList) && intervalMcList.size() > 0)
				mcList.addAll(intervalMcList);
		}
		else
			mcList = intervalMcList;
		
		return mcList;
	}
	
	/**
	 * Builds and adds one activity from relatedActivityBusinessObject, which the caller must set
	 * first. The new instance starts as a copy of the orchestration activity's whole element
	 * content, and its type, identity, status and creation fields are then cleared. On
	 * ApplicationError the session rolls back to this savepoint, so only this add is undone, and
	 * the error's message is copied to the output.
	 */
	@SuppressWarnings("unchecked")
	private void createActivityInSavePoint()
	{
		//No field read activity for a back to back service start event
		if(relatedActivityBusinessObject.equals(createRelatedMeasurementActivityInputData.getActivityBoForFieldRead()) && checkisB2BStartEvent())
			return;
		
		// The back-to-back skip returns without writing the output, so the success flag keeps
		// whatever an earlier step set.
		try 
		{				
			// A unique name per add keeps repeated adds in one session from clashing over the same
			// savepoint.
			savepointId = (session).getUniqueSavePointName(ACTIVITY_ADD_SAVE_POINT);
			session.setSavepoint(savepointId);				
			// The source of all copied content is the orchestration activity business object read
			// by the key in the input.
			BusinessObjectInstance orchestrationActivityBoInstance = BusinessObjectDispatcher.read(createRelatedMeasurementActivityInputData.getBusinessObjectKey(),true);
			relatedActivityBoInstance = BusinessObjectInstance.create(relatedActivityBusinessObject);			
			// Copies the full element content first; the later set calls then override the fields
			// that must not be inherited.
			relatedActivityBoInstance.getElement().setContent(orchestrationActivityBoInstance.getElement().content());
			relatedActivityBoInstance.set(BO,(BusinessEntity)relatedActivityBusinessObject);
			// Links the new activity to the orchestration activity as its parent.
			relatedActivityBoInstance.set(PARENT_ACTIVITY, orchestrationActivity);

			// To prevent the calling activity BO fields being set on the new activity
			relatedActivityBoInstance.setXMLString(ACTIVITY_TYPE, null);
			relatedActivityBoInstance.setXMLString(CREATION_DATE_TIME, null);

			// Start date time is not set in the past
			DateTime startDateTime = orchestrationActivityBoInstance.getDateTime(START_DATE_TIME);
			// Example: if the orchestration activity started earlier than the current system time,
			// the new activity starts at the current time; a future start is kept as it is.
			if(startDateTime.isBefore(DateTime.getSystemDateTime()))
			{
				relatedActivityBoInstance.setXMLString(START_DATE_TIME, DateTime.getSystemDateTime().toString());
			}
			else 
				relatedActivityBoInstance.setXMLString(START_DATE_TIME, startDateTime.toString());
			relatedActivityBoInstance.setXMLString(STATUS_DATE_TIME, null);
			relatedActivityBoInstance.setXMLString(BO_STATUS, null);
			// Identity, status and version are cleared so that the new instance carries none of
			// the source activity's own record state into the add.
			relatedActivityBoInstance.setXMLString(ACTIVITY_ID, null);
			relatedActivityBoInstance.setXMLString(VERSION, null);

			if((relatedActivityBusinessObject.equals(createRelatedMeasurementActivityInputData.getActivityBoToWaitForMeasurement()))
					|| relatedActivityBusinessObject.equals(createRelatedMeasurementActivityInputData.getActivityBoToWaitForScheduledRead()))
			{
				// The skip flag is passed only to the two wait activity types; other business
				// objects do not get the element.
				relatedActivityBoInstance.set(SKIP_CHECK_FOR_DEMAND_MC, Bool.valueOf(createRelatedMeasurementActivityInputData.isSkipCheckForDemandMC()));
			}
			// Runs after the copy and the clearing, so the values for the chosen path override
			// anything that was copied.
			populateElementsinRelatedActivityBO();				
			BusinessObjectDispatcher.add(relatedActivityBoInstance);
			// The savepoint is released only after a successful add; a failure goes to the catch
			// and rolls back instead.
			session.removeSavepoint(savepointId);
			createRelatedMeasurementActivityOutputData.setAddSuccessful(Bool.TRUE);
			logger.debug("Activity is created using BO " + relatedActivityBusinessObject.getId().getTrimmedValue());
			} 
		catch (ApplicationError ae) 
		{
			logger.debug("exception occured durig activity add "+ae.getServerMessage());
			// Undoes anything done since the savepoint was set, including partial work from the
			// add.
			session.rollbackToSavepoint(savepointId);
			createRelatedMeasurementActivityOutputData.setAddSuccessful(Bool.FALSE);
			// The category is built from the server message category, and the number and
			// parameters come from its message id.
			createRelatedMeasurementActivityOutputData.setMessageCategory(new MessageCategory_Id(ae.getServerMessage().getCategory()));
			createRelatedMeasurementActivityOutputData.setMessageNumber(ae.getServerMessage().getMessageId().getMessageNumber());
			createRelatedMeasurementActivityOutputData.setMessageParameters(ae.getServerMessage().getMessageParameters());
			logger.debug("Activity is failed to create using BO " + relatedActivityBusinessObject.getId().getTrimmedValue()+" Exception"+ae.getLocalizedMessage());
		}

	}

	/**
	 * Returns the earliest expected work date of the service point's cycle on or after the
	 * reference date, or null when there is none. The ascending order together with firstRow picks
	 * that date. Example: schedules at 2 days before and at 4 and 10 days after the reference date
	 * give the date 4 days after; a schedule on the reference date itself also qualifies.
	 */
	private Date retrieveMeasurementCycleScheduleForSP()
	{

		StringBuffer queryHql = new StringBuffer();
		queryHql.append("  from  MeasurementCycleSchedule mcs ");
		queryHql.append(" where  mcs.id.measurementCycle.id  = :cycleCode ");
		queryHql.append(" and mcs.expectedWorkDate > = :expectedDate ");
		queryHql.append(" order by mcs.expectedWorkDate ");
		// The class name is passed to createQuery as the query's name.
		Query<Date> query = createQuery(queryHql.toString(),this.getClass().getName());

		// Binds the cycle id and the reference date, then returns only the expected work date
		// column.
		query.bindId("cycleCode",servicePoint.getMeasurementCycleId());
		query.bindDate("expectedDate",createRelatedMeasurementActivityInputData.getReferenceDateTime().getDate());
		query.addResult(EXPECTED_WORK_DATE,"mcs.expectedWorkDate");
		// The query is ordered by schedule date, so the nearest matching schedule date is returned
		// as the first row.
		return query.firstRow();

	}

	/**
	 * Always sets the device, then fills elements for the path by comparing
	 * relatedActivityBusinessObject with the input's business objects in a fixed order: field
	 * read, scheduled read, wait for measurement, on-demand read. The first equal one wins.
	 */
	private void populateElementsinRelatedActivityBO()
	{
		//Set Device
		populateDeviceAndDeviceConfigurationInActivityBO();
		// A field read gets the specific field task type and the reference date time, but no
		// measurement-window settings.
		if(relatedActivityBusinessObject.equals(createRelatedMeasurementActivityInputData.getActivityBoForFieldRead()))
		{
			//Set the Field Task Type
			relatedActivityBoInstance.setXMLString(FIELD_TASK_TYPE,createRelatedMeasurementActivityInputData.getSpecificFieldTask());
			// Set the reference date time for measurement on activity
			relatedActivityBoInstance.set(REFERENCE_DATE_TIME_FOR_MEASUREMENT,createRelatedMeasurementActivityInputData.getReferenceDateTime());			
		}

		else if(relatedActivityBusinessObject.equals(createRelatedMeasurementActivityInputData.getActivityBoToWaitForScheduledRead()))
		{
			// Set the reference date time for measurement on activity
			relatedActivityBoInstance.set(REFERENCE_DATE_TIME_FOR_MEASUREMENT,createRelatedMeasurementActivityInputData.getReferenceDateTime());			
			//Set the effective date of Activity to the scheduled read date
			DateTime effectiveDateTime = new DateTime(expectedWorkDate, createRelatedMeasurementActivityInputData.getReferenceDateTime().getTime());
			// Example: a reference time of 10:30 on day D with a schedule on day D+3 gives an
			// effective date time of 10:30 on day D+3.
			relatedActivityBoInstance.set(EFFECTIVE_DATE_TIME,effectiveDateTime);
			//No days before the scheduled read are considered
			createRelatedMeasurementActivityInputData.setBeforeNumberOfDaysForScalar(0);			
			// The zero written into the input is what
			// populateMeasurementInformationInWaitActivityBO then copies into the before-days
			// element; the input object keeps the change after this call.
			populateMeasurementInformationInWaitActivityBO();	
			
		}
		else if(relatedActivityBusinessObject.equals(createRelatedMeasurementActivityInputData.getActivityBoToWaitForMeasurement()))
		{			
			// Set the reference date time for measurement on activity
			relatedActivityBoInstance.set(REFERENCE_DATE_TIME_FOR_MEASUREMENT,createRelatedMeasurementActivityInputData.getReferenceDateTime());
			populateMeasurementInformationInWaitActivityBO();
			
		}		
		else if(relatedActivityBusinessObject.equals(createRelatedMeasurementActivityInputData.getActivityBoForOnDemandReadScalar()))
		{
			// The effective date time is set only when the reference time is later than the
			// current system time; a past or current reference leaves it unset.
			if(createRelatedMeasurementActivityInputData.getReferenceDateTime().isAfter(DateTime.getSystemDateTime()))
			{
				relatedActivityBoInstance.set(EFFECTIVE_DATE_TIME,createRelatedMeasurementActivityInputData.getReferenceDateTime());
			}
			
		}
	}

	/**
	 * Copies the state's device id only when the state has a device and the target schema defines
	 * a deviceId element, so business objects without that element are left unchanged.
	 */
	private void populateDeviceAndDeviceConfigurationInActivityBO() 
	{		
		//Check if the SP State has a valid device and set in RelatedActivity BO
		Device_Id deviceId = returnSPStateOutputData.getDeviceId();
		if(notNull(deviceId) && notNull(relatedActivityBoInstance.getSchemaMD().getFieldNamed(DEVICE_ID)))
		{
			relatedActivityBoInstance.getFieldAndMD(DEVICE_ID).setXMLValue(deviceId.getTrimmedValue());
		}
	}
	
	/**
	 * Copies the user's measurement-window settings onto a wait activity. The before-days and
	 * after-days integers are converted to BigDecimal, the minimum bottom range is set only when
	 * present, and the find IMD method element is cleared.
	 */
	private void populateMeasurementInformationInWaitActivityBO()
	{
		//Set the values from UserInput
		//Populate Include first Interval Measurement
		relatedActivityBoInstance.set(INCLUDE_FIRST_INTERVAL_MEASUREMENTS, createRelatedMeasurementActivityInputData.getIncludeFirstIntervalMeasurement());
		//Populate Look for Measurements Within the Day(Scalar)
		relatedActivityBoInstance.set(LOOK_MEASUREMENTS_WITHIN_DAY_SCALAR, createRelatedMeasurementActivityInputData.getLookForMeasurementWithinTheDayForScalar());
		//Populate Before Number of Days (Scalar)
		int beforeNumberOfDaysForScalar = createRelatedMeasurementActivityInputData.getBeforeNumberOfDaysForScalar();
		if(notNull(beforeNumberOfDaysForScalar))
		{
			relatedActivityBoInstance.set(BEFORE_NUMBER_DAYS_SCALAR, new BigDecimal(beforeNumberOfDaysForScalar));
		}
		//Populate After Number of Days (Scalar)
		int afterNumberOfDaysForScalar = createRelatedMeasurementActivityInputData.getAfterNumberOfDaysForScalar();
		if(notNull(afterNumberOfDaysForScalar))
		{
			relatedActivityBoInstance.set(AFTER_NUMBER_DAYS_SCALAR, new BigDecimal(afterNumberOfDaysForScalar));
		}

		//Populate Start Range of Normal Measurement
		relatedActivityBoInstance.set(START_RANGE_NORMAL_MEASUREMENT_CONDITION, createRelatedMeasurementActivityInputData.getStartRangeForNormalMeasurementCondition());
		//Populate End Range of Normal Measurement
		relatedActivityBoInstance.set(END_RANGE_NORMAL_MEASUREMENT_CONDITION, createRelatedMeasurementActivityInputData.getEndRangeForNormalMeasurementCondition());	
		// Only this optional range is guarded; the start and end ranges above are set whatever
		// their value.
		String minimumRangeForBottomMeasurementCondition = createRelatedMeasurementActivityInputData.getMinimumRangeForBottomMeasurementCondition();
		
		if(notNull(minimumRangeForBottomMeasurementCondition))
		{
			relatedActivityBoInstance.set(MINIMUM_RANGE_BOTTOM_MEASUREMENT_CONDITION, minimumRangeForBottomMeasurementCondition);
		}

		//Set the FIND IMD method
		relatedActivityBoInstance.setXMLString(FIND_IMD_METHOD, null);
	}
	
	// Checks whether the external activity type is Back to Back Service and the event is START.
	private boolean checkisB2BStartEvent()
	{
		// Loads the orchestration activity's type; the result is true only when its external type
		// equals the back-to-back value and the input event type is non-null and START.
		ActivityType_Id activityTypeId =  orchestrationActivity.getActivityTypeId();
		ActivityType activityType = (ActivityType)activityTypeId.getEntity();
		if(BK_TO_BK_EXT_ACT_TYPE.equals(activityType.getExternalActivityType()))
		{
			// The event type comes from the input, not from the activity, so a caller that does
			// not supply it always gets false.
			SAEventTypeLookup eventType = createRelatedMeasurementActivityInputData.getBacktoBackEventType();
			if(notNull(eventType)&& eventType.isStart())
				return true;
		}
		return false;
	}
}
