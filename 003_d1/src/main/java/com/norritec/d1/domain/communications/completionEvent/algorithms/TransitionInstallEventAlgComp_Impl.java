package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectNextStatesRetrieverService_Gen;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.RetrieveBusinessObjectStatusDescriptionService_Gen;
import com.norritec.base.domain.common.businessObject.RetrieveBusinessObjectStatusOptionService_Gen;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut_Id;
import com.norritec.d1.domain.communications.completionEvent.MessageRepository;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Enter-status algorithm for a completion event. It finds the install event effective at the
 * process time for the related device and/or service point and moves it into one of the configured
 * desired installation statuses. Its next status is never supplied through getNextStatus.
 */
public class TransitionInstallEventAlgComp_Impl extends
		TransitionInstallEventAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(TransitionInstallEventAlgComp_Impl.class);
	
	// The service names
	private static final String F1BOSTDESCP_SERVICE_NAME = "F1BOSTDESCP";
	private static final String BUSINESS_OBJECT_STATUS_OPTION_SERVICE_NAME = "F1RBOSOP";
	private static final String RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME = "F1BONSRP";

	// The variables to hold attribute names
	private static final String COMPL_EVT_ID = "completionEventId";
	private static final String DEVICE_ID = "deviceId";
	private static final String SP_ID = "spId";
	private static final String ACTIVITY_ID = "activityId";
	private static final String ACTIVE = "ACTIVE";
	private static final String INSTALL_EVENT_ID = "installEventId";
	private static final String EVENT_DATE_TIME = "eventDateTime";
	private static final String BO_STATUS_CD = "boStatus";
	private static final String OUTBOUND_COMMUNICATION = "outboundCommunicationId";
	private static final String COMPLETION_EVENT_ID = "completionEventId";
	private static final String TRANSITION_FINAL_YES = "Y";
	private static final String TRANSITION_FINAL_NO = "N";
	private static final String TRANSITION_FINAL_IGNORE = "I";
	
	private static final String PATH_ELEMENT = "xpath";
	private static final String VALUE_ELEMENT = "value";
	
	// Parent activity
	private static final String PARENT_ACTIVITY_ID = "parentActivityId";
	private static final String EXCHANGE_METER_EXT_ACT_TYPE = "ExchangeMeter";
	private static final String DVC_DECOMM_EXT_ACT_TYPE = "DeviceDecommissioning";

	// The BO instance representing the input key
	private BusinessObjectInstanceKey boInstancekey;

	// The BO Instance for the incoming BO
	private BusinessObjectInstance inputBoInstance = null;

	// The related devices and servicepoints
	private Device relatedDevice;
	private ServicePointD1 relatedServicePoint;

	// The Install events
	private InstallEvent latestIEForDevice = null;
	private InstallEvent latestIEForSP = null;
	private InstallEvent currentInstallEvent = null;
	
	// The communications related objects
	private CommunicationOut communicationOut = null; 
	private DateTime EventDateTime = null;
	private String outBoundId;

	// The state transition condition
	private BusinessObjectStatusTransitionConditionLookup nextStateTransitionCondition = null;

	// The soft parameter indicating whether the install event has to be
	// transitioned to final state or not
	private String softParamValue = null;

	// The registration only mode parameter, the previous status and the status description
	private String softRegistrationOnlyModeParameter = null;
	private String previousStatus = null;
	private String statusDescription = "";

	// The NCW source path attributes
	private String sourcePathValue = null;
	private String sourceElementValue = null;
	private String sourceActivityValue = null;
	
	// The parent activity for the completion event
	private Activity activity = null;
	private BusinessObjectInstance activityBoInstance = null;

	
	
	/**
	 * The business object is not needed, because the instance is read from the key in
	 * setBusinessObjectKey.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		boInstancekey = boRequest;

	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStateTransitionCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void invoke() {
		// This must run first. It defaults a blank soft parameter to N, and processInstallEvent
		// later calls compareTo on that value.
		validateSoftParam();

		// This reads the completion event and resolves its device and service point. Every later
		// step depends on inputBoInstance and those fields.
		validateInputParameters();

		// Without an input BO instance there is nothing to process
		if (isNull(inputBoInstance)) {
			return;
		}
		
		// If the completion event is created for the purpose of NCW provisioned
		// registration only mode, no further processing needs to be done
		if(isRegistrationOnlyMode()) {
			return;
		}

		if (notNull(relatedDevice)) {
			// Retrieve the latest install event for the device
			latestIEForDevice = retrieveLatestInstallEventForDevice();
		}
		if (notNull(relatedServicePoint)) {
			latestIEForSP = retrieveLatestInstallEventForSP();
		}

		// If no install event could be found at all, then the completion event
		// doesn't need to do anything
		if (isNull(latestIEForDevice) && isNull(latestIEForSP)) {
			return;
		}

		validateRetrievedInstallEvents();

		processInstallEvent();

	}

	/*
	 * Validate the soft parameter and set the variables accordingly
	 */
	private void validateSoftParam() {

		// A blank or null parameter becomes N below, so an install event already in a final status
		// raises an error by default.
		softParamValue = getTransitionFinalInstallEvent();

		if (!isBlankOrNull(softParamValue)) {

			if (!((TransitionInstallEventAlgComp_Impl.TRANSITION_FINAL_YES)
					.compareTo(softParamValue) == 0 || (TransitionInstallEventAlgComp_Impl.TRANSITION_FINAL_NO)
					.compareTo(softParamValue) == 0
					|| (TransitionInstallEventAlgComp_Impl.TRANSITION_FINAL_IGNORE)
							.compareTo(softParamValue) == 0)) {
				addError(MessageRepository.finalInstallEventMustBePopulated());
			}

		} else {

			softParamValue = TransitionInstallEventAlgComp_Impl.TRANSITION_FINAL_NO;

		}

	}

	/*
	 * Find out of NCW provisioned registration only mode 
	 */
	private boolean isRegistrationOnlyMode() 
	{
		boolean registrationOnlyMode = false;
		
		// Get the soft parameter value
		softRegistrationOnlyModeParameter = getRegistrationOnlyModeParameter();
		
		// If its blank or null, there is no need to proceed further
		if(isBlankOrNull(softRegistrationOnlyModeParameter)) 
		{
			return registrationOnlyMode;		
		}
		
		// The soft parameter is parsed as zone-parameter attributes. Both the xpath and the value
		// entries must be present for registration-only mode to apply.
		Map<String, String> mneumonics = StringUtilities.extractZoneParameterAttributes(softRegistrationOnlyModeParameter);
		
		sourcePathValue = mneumonics.get(PATH_ELEMENT);
		sourceElementValue = mneumonics.get(VALUE_ELEMENT);
				
		if(isNull(sourcePathValue) || isNull(sourceElementValue))
		{
			// If any of the elements is not populated, its useless to proceed even though soft parameter is populated.
			return registrationOnlyMode;
		}

		// The activity is read only when the completion event carries an activity id. Without one,
		// sourceActivityValue stays null and the mode is off.
		activity = isNull(inputBoInstance.getFieldAndMDForPath(ACTIVITY_ID)) ? null
				: (Activity) inputBoInstance.getEntity(ACTIVITY_ID, Activity.class);

		if (notNull(activity))
		{
			activityBoInstance = BusinessObjectInstance.create(activity
					.getBusinessObject());
			activityBoInstance.set(ACTIVITY_ID, activity.getId()
					.getIdValue());
			activityBoInstance = BusinessObjectDispatcher
					.read(activityBoInstance, true);
		}
		
		if(notNull(activityBoInstance))
		{
			// The xpath from the soft parameter is resolved against the activity's business
			// object. A path that schema does not define ends the check as not registration-only.
			COTSFieldDataAndMD sourceActivity = activityBoInstance.getFieldAndMDForPath(sourcePathValue);
			
			// If the path is not present in activity business object then its useless to proceed.
			if(isNull(sourceActivity))
			{
				return registrationOnlyMode;
			}
			else
			{
				sourceActivityValue = sourceActivity.getXMLValue();
			}
		}
		
		// sourceActivityValue is set only when the activity and the path were both found.
		if(sourceActivityValue != null)
		{
			// If the activity attribute against which the comparison needs to be made matches the element given in the soft parameter, the desired condition has been reached.
			if(sourceElementValue.equals(sourceActivityValue))
			{
				registrationOnlyMode = true;
			}
		}
		
		return registrationOnlyMode;
	}
	
	/*
	 * Get the necessary attribute values and validate their content
	 */
	private void validateInputParameters() {
		if (isNull(boInstancekey)) {
			return;
		}

		inputBoInstance = BusinessObjectDispatcher.read(boInstancekey, true);

		// The completion event id must be populated, because its value is converted to a string
		// without a null check.
		String completionEvt = inputBoInstance
				.getFieldAndMDForPath(COMPL_EVT_ID).getValue().toString();

		CompletionEvent_Id cmplEvtId = new CompletionEvent_Id(completionEvt);

		// A device or service point is resolved only when its field is present in the completion
		// event's schema.
		relatedDevice = isNull(inputBoInstance
				.getFieldAndMDForPath(DEVICE_ID)) ? null
				: (Device) inputBoInstance.getEntity(DEVICE_ID, Device.class);

		relatedServicePoint = isNull(inputBoInstance
				.getFieldAndMDForPath(SP_ID)) ? null
				: (ServicePointD1) inputBoInstance.getEntity(SP_ID,
						ServicePointD1.class);

		// At least one of device and service point is required.
		if (isNull(relatedDevice) && isNull(relatedServicePoint)) {
			addError(MessageRepository.eitherSPIdOrDeviceIdMustBePopulated());
		}
		
		if(notNull(relatedDevice)) {
			// The device status is trimmed, then matched exactly against ACTIVE. Any other status
			// raises an error that names the completion event.
			if(relatedDevice.getStatus().trim().compareTo(TransitionInstallEventAlgComp_Impl.ACTIVE) !=0) {
				addError(MessageRepository.relatedDeviceNotInActiveState(cmplEvtId.getTrimmedValue()));
			}
		}

	}

	/*
	 * Retrieve the effective install event for the desired device
	 */
	private InstallEvent retrieveLatestInstallEventForDevice() {
		// This flag indicates whether the removal date time needs to be checked to find effective IE
		boolean addRemovalDateTime = true;		
			
		// The activity is read again here to find its activity type, which decides whether removal
		// time limits the search.
		activity = (Activity) inputBoInstance
				.getEntity(ACTIVITY_ID, Activity.class);

		if (notNull(activity)) {
			activityBoInstance = BusinessObjectInstance.create(activity
					.getBusinessObject());
			activityBoInstance.set(ACTIVITY_ID, activity.getId()
					.getIdValue());
			activityBoInstance = BusinessObjectDispatcher
					.read(activityBoInstance);
			
			ActivityType_Id activityTypeId = activity.getActivityTypeId();
			
			ActivityType activityType = (ActivityType) activityTypeId.getEntity(); 
			
			// If Device Decommissioning activity is the source for this completion event operation, then no need to add removal date time condition		
			if(DVC_DECOMM_EXT_ACT_TYPE.equals(activityType.getExternalActivityType())) 
			{
				addRemovalDateTime = false;
			}

		}
		
		StringBuilder retrieveLatestIEQueryString = new StringBuilder();

		retrieveLatestIEQueryString.append("from InstallEvent ie, DeviceConfiguration dvcCfg ");
		retrieveLatestIEQueryString.append("where dvcCfg.device = :inputDeviceId ");
		retrieveLatestIEQueryString.append("and ie.deviceConfiguration.id = dvcCfg.id  ");
		// An install event is effective when installed at or before the process time and removed
		// at or after it. A null removal time counts as still installed, and both bounds are
		// inclusive.
		retrieveLatestIEQueryString.append("and ie.installDateTime<=:currentDateTime ");

		if(addRemovalDateTime)
		{
			retrieveLatestIEQueryString.append("and (ie.removalDateTime>=:currentDateTime or ie.removalDateTime is null)");			
		}

		// The most recently installed event comes first.
		retrieveLatestIEQueryString.append(" order by ie.installDateTime desc");
		
		Query<QueryResultRow> retrieveLatestIEQuery = createQuery(retrieveLatestIEQueryString
				.toString());
	
		retrieveLatestIEQuery.bindId("inputDeviceId", relatedDevice.getId());
		retrieveLatestIEQuery.bindDateTime("currentDateTime",
				getProcessDateTime());
		retrieveLatestIEQuery
				.addResult(INSTALL_EVENT_ID, "ie.id");
		retrieveLatestIEQuery.addResult("installDateTime", "ie.installDateTime");
		retrieveLatestIEQuery.addResult("removalDateTime", "ie.removalDateTime");

		if (isNull(retrieveLatestIEQuery.list())
				|| retrieveLatestIEQuery.list().isEmpty()) {

			addError(MessageRepository.installEventNotFoundForDevice(relatedDevice.getId()
					.getTrimmedValue()));
		}

		// The first returned row is taken as the device's effective install event.
		QueryResultRow firstRow = retrieveLatestIEQuery.firstRow();

		InstallEvent_Id deviceInstallEventId = (InstallEvent_Id) firstRow
				.get(INSTALL_EVENT_ID);

		InstallEvent deviceInstallEvent = (InstallEvent) deviceInstallEventId
				.getEntity();

		if (isNull(deviceInstallEvent)) {
			addError(MessageRepository.installEventNotFoundForDevice(relatedDevice.getId()
					.getTrimmedValue()));

		}

		return deviceInstallEvent;
	}

	/*
	 * Retrieve the effective install event for the desired service point
	 */
	private InstallEvent retrieveLatestInstallEventForSP() {

		StringBuilder retLatestIEForSPQueryString = new StringBuilder();

		retLatestIEForSPQueryString
				.append("from InstallEvent ie where ie.servicePoint = :inputSpId ");

		retLatestIEForSPQueryString
				.append(" and ie.installDateTime<=:currentDateTime and (ie.removalDateTime>=:currentDateTime or ie.removalDateTime is null)");

		Query<QueryResultRow> retLatestIEForSPQuery = createQuery(retLatestIEForSPQueryString
				.toString());
		retLatestIEForSPQuery.bindId("inputSpId",
				relatedServicePoint.getId());
		retLatestIEForSPQuery.bindDateTime("currentDateTime",
				getProcessDateTime());
		retLatestIEForSPQuery.addResult(INSTALL_EVENT_ID,
				"ie.id");
		retLatestIEForSPQuery.addResult("installDateTime",
				"ie.installDateTime");
		retLatestIEForSPQuery.addResult("removalDateTime",
				"ie.removalDateTime");

		if (isNull(retLatestIEForSPQuery.list())
				|| retLatestIEForSPQuery.list().isEmpty()) {

			addError(MessageRepository.installEventNotFoundForSP(relatedServicePoint.getId()
					.getTrimmedValue()));
		}

		// The first returned row is taken as the service point's effective install event.
		QueryResultRow firstRow = retLatestIEForSPQuery.firstRow();

		InstallEvent_Id servicePointInstallEventId = (InstallEvent_Id) firstRow
				.get(INSTALL_EVENT_ID);
		InstallEvent servicePointInstallEvent = (InstallEvent) servicePointInstallEventId
				.getEntity();

		if (isNull(servicePointInstallEvent)) {
			addError(MessageRepository.installEventNotFoundForSP(relatedServicePoint.getId()
					.getTrimmedValue()));

		}
		
		return servicePointInstallEvent;

	}

	/*
	 * Validate both installation events for SP and device, if both are returned. The entire business operation 
	 * would be rolled back if the effective installation events are not same.
	 */
	private void validateRetrievedInstallEvents() {

		// With only one side resolved, that side's install event is used without any cross-check.
		if (isNull(latestIEForDevice)) {

			currentInstallEvent = latestIEForSP;

			return;

		} else if (isNull(latestIEForSP)) {

			currentInstallEvent = latestIEForDevice;

			return;

		} else {

			// When both a device and a service point are given, their effective install events
			// must have the same id. The device's event is the one carried forward.
			if (latestIEForDevice.getId().compareTo(latestIEForSP.getId()) != 0) {
				addError(MessageRepository.effectiveInstallEventsForDeviceAndSPDifferent(relatedDevice.getId()
						.getTrimmedValue(), relatedServicePoint.getId()
						.getTrimmedValue()));
			}

			currentInstallEvent = latestIEForDevice;

		}

	}

	/*
	 * Process the install event
	 */
	private void processInstallEvent() {
		boolean isStatusDesired = false;
		// Reads the installation-status option attached to the install event's current status. A
		// blank option never counts as desired.
		String installationStatus = retrieveBOStatusOption(currentInstallEvent
				.getStatus());

		if (!isBlankOrNull(installationStatus)) {
			isStatusDesired = checkForDesiredStatus(installationStatus);

		}

		// The event already holds a desired installation status, so only a log entry is written
		// and no transition happens.
		if (isStatusDesired) {
			createLogEntry(MessageRepository.installEventAlreadyInDesiredStatus(), LogEntryTypeLookup.constants.SYSTEM);

			return;

		} else {

			List<QueryResultRow> installEventList = getInstallEventInFinalStatus(currentInstallEvent);

			if (notNull(installEventList) && !installEventList.isEmpty()) {

				if ((TransitionInstallEventAlgComp_Impl.TRANSITION_FINAL_IGNORE)
						.compareTo(softParamValue) == 0) {
					createLogEntry(
						MessageRepository.installEventTransitionIgnored(
								currentInstallEvent.getId().getIdValue(),
								statusDescription), LogEntryTypeLookup.constants.SYSTEM);
					return;

				} else if ((TransitionInstallEventAlgComp_Impl.TRANSITION_FINAL_YES)
						.compareTo(softParamValue) == 0) {

					// The step back targets an earlier logged status whose option is a desired
					// installation status.
					previousStatus = getPreviousStateForInstallEvent();

					transitionInstallEvent(previousStatus.trim());

					statusDescription = getStatusDescription(previousStatus
							.trim());
					
					createLogEntry(
							MessageRepository.installEventSuccessfullyTransitioned(
									currentInstallEvent.getId().getIdValue(),
									statusDescription), LogEntryTypeLookup.constants.SYSTEM);

					return;

				} else {

					softParamValue = (TransitionInstallEventAlgComp_Impl.TRANSITION_FINAL_YES);

					addError(MessageRepository.installEventNotInFinalStatus(currentInstallEvent.getId()
							.getTrimmedValue()));

					return;
				}

			}

			// Not in a final status, so the event moves forward to the first reachable next state
			// with a desired option.
			String nextStatus = retrieveNextStatusForTransition();

			transitionInstallEvent(nextStatus);

			statusDescription = getStatusDescription(nextStatus.trim());
			
			createLogEntry(
			MessageRepository.installEventSuccessfullyTransitioned(
					currentInstallEvent.getId().getIdValue(),
					statusDescription), LogEntryTypeLookup.constants.SYSTEM);
		}
	}
	
	/**
	 * Create the log entry for the Completion Event BO
	 * 
	 * This function wraps the MaintenanceObjectLogHelper functionality
	 * to create log entries.
	 * @param message log message
	 * @param logEntryTypeLookup log entry type lookup
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {
		MaintenanceObject mo = inputBoInstance.getBusinessObject()
				.getMaintenanceObject();

		BusinessObject_Id boId = inputBoInstance.getBusinessObject().getId();
		
		// This is the same attribute as COMPL_EVT_ID. The log entry goes against the completion
		// event, not the install event.
		String strcompletionEventId = inputBoInstance.getString("completionEventId");

		CompletionEvent_Id compEvtId = new CompletionEvent_Id(strcompletionEventId);

		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo,
				compEvtId.getEntity(), boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);
	}

	/*
	 * Find out the install event in final installation status
	 * 
	 * @param currentInstallEvent
	 * @return list of install events in final status, or null if none
	 */
	private List<QueryResultRow> getInstallEventInFinalStatus(InstallEvent currentInstallEvent) {

		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder
				.append(" FROM InstallEvent IE,BusinessObjectStatus BOS WHERE IE.id=:installEventId ");
		// Joins on both business object and status to read the condition of the event's current
		// status. An empty result is returned as null rather than as an empty list.
		queryStringBuilder.append("AND IE.businessObject.id = BOS.id.businessObject.id");
		queryStringBuilder.append("   AND IE.status = BOS.id.status");
		queryStringBuilder.append("   AND BOS.condition = :conditionFlag ");
		
		Query query = createQuery(queryStringBuilder.toString());
		query.bindId("installEventId", currentInstallEvent.getId());

		query.bindLookup("conditionFlag",
				BusinessObjectStatusConditionLookup.constants.FINAL);

		query.addResult("installEventId", "IE.id");

		if (query.list().isEmpty()) {
			return null;
		} else {
			return query.list();
		}
	}

	/*
	 * Fetch the status description from BO
	 * 
	 * @param installEventStatus
	 * @return installation status description
	 */
	private String getStatusDescription(String installEventStatus) {

		PageHeader header = new PageHeader();

		header.put(
				RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.HEADER.BO_STATUS_CD,
				installEventStatus);

		header.put(
				RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD,
				currentInstallEvent.getBusinessObject().getId()
						.getIdValue());

		// An ApplicationError from the service is swallowed. The field's earlier value is then
		// returned, which is the empty string if none has been set.
		try {

		PageBody resultPageBody = ServiceDispatcher.readItemInSession(TransitionInstallEventAlgComp_Impl.F1BOSTDESCP_SERVICE_NAME,
				header, SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		
		statusDescription = resultPageBody
							.get(RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.DESCR50);
		
		} catch (ApplicationError applicationError) {
		}
		
		return statusDescription;
	}

	/*
	 * Retrieve the previous state for install event
	 * 
	 * @return previousStatus
	 */
	private String getPreviousStateForInstallEvent() {
		String installationStatusOfPreviousState = null;
		Boolean isBoStatusDesired = false;

		List<String> previousStateInstallEventList = retrievePreviousStateForInstallEvent(currentInstallEvent);

		if (notNull(previousStateInstallEventList)
				&& previousStateInstallEventList.size() != 0) {

			// Candidates are checked in the order the query returns them, and the first whose
			// installation status option is a desired value wins. previousStatus is overwritten on
			// each pass, so the error below reports the last candidate checked.
			Iterator<String> iter = previousStateInstallEventList.iterator();
			while (iter.hasNext()) {
				previousStatus = iter.next();
				installationStatusOfPreviousState = retrieveBOStatusOption(previousStatus);

				if (!isBlankOrNull(installationStatusOfPreviousState)) {
					isBoStatusDesired = checkForDesiredStatus(installationStatusOfPreviousState);

					if (isBoStatusDesired) {
						return previousStatus;

					}
				}

			}
		}
		// If any previous state of install event has not been reached from
		// which it can be transitioned to any further state then transition execution
		// must halt to avoid inconsistency
		if (!isBoStatusDesired) {
			addError(MessageRepository.installEventCannotBeTransitionedToPreviousState(currentInstallEvent.getId()
					.getTrimmedValue(), currentInstallEvent.getStatus(),
					retrieveDesiredInstallationStatusValues(),
					previousStatus));
		}

		return null;
	}

	/*
	 * Retrieve the next states for install event
	 * 
	 * @return boStatusString
	 */
	private String retrieveNextStatusForTransition() {
		ItemList<ListBody> nextStatesList = retrieveAllNextStates(currentInstallEvent
				.getStatus());

		Boolean isBoStatusDesired = false;
		String installationStatusOfNextState = null;

		if (notNull(nextStatesList) && nextStatesList.size() != 0) {
			List<DataElement> nextStatesListElements = nextStatesList
					.getDataElements();

			Iterator nextStatesIter = nextStatesListElements.iterator();

			// Next states are scanned in the order the service lists them, and the first whose
			// installation status option matches a desired value is used.
			while (nextStatesIter.hasNext()) {
				ListBody bONextStateListBody = (ListBody) nextStatesIter.next();
				String nextState = bONextStateListBody
						.get(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.BO_STATUS_CD);

				installationStatusOfNextState = retrieveBOStatusOption(nextState);

				if (!isBlankOrNull(installationStatusOfNextState)) {
					isBoStatusDesired = checkForDesiredStatus(installationStatusOfNextState);

					if (isBoStatusDesired) {
						return nextState;

					}
				}
			}

		}

		// If any future state of install event cannot be reached which can have
		// the desired status then transition execution must halt to avoid
		// inconsistency
		if (!isBoStatusDesired) {
			addError(MessageRepository.installEventCannotBeTransitioned(currentInstallEvent.getId()
					.getTrimmedValue(), currentInstallEvent.getStatus(),
					retrieveDesiredInstallationStatusValues()));
		}

		return null;
	}

	/*
	 * Find out the previous state from the Install Event Log BO
	 * 
	 * @param currentInstallEvent
	 * @return previousStatus
	 */
	private List<String> retrievePreviousStateForInstallEvent(
			InstallEvent currentInstallEvent) {

		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder
				.append(" FROM InstallEventLog IELOG ");
		queryStringBuilder
				.append("  where IELOG.id.installEvent =:currentInstallEvent ");
		// Returns every log row at the latest log time among entries whose status differs from the
		// event's current status, so the result is the status the event most recently held before
		// its current one. Rows that share that timestamp are all returned, whatever their status.
		queryStringBuilder.append("  and IELOG.logDateTime = ");
		queryStringBuilder
				.append("(select MAX(IELOG1.logDateTime) from InstallEventLog IELOG1 ");
		queryStringBuilder
				.append(" where IELOG1.id.installEvent = :currentInstallEvent ");
		queryStringBuilder
				.append("and IELOG1.status != ");
		queryStringBuilder
		.append("(select IE.status ");
		queryStringBuilder
				.append(" from InstallEvent IE where IE.id =:currentInstallEvent))");
		
		Query<String> query = createQuery(queryStringBuilder.toString());
		query.bindId("currentInstallEvent", currentInstallEvent.getId());
		query.addResult(BO_STATUS_CD, "IELOG.status");
		
		// Null, rather than an empty list, signals that no earlier status was logged.
		if (query.list().isEmpty()) {
			return null;
		} else {
			return query.list();
		}
	}

	/*
	 * Retrieve the BO Status option
	 * 
	 * @param currentInstallEventBOStatus
	 * @return boStatusOptionValue
	 */
	private String retrieveBOStatusOption(String currentInstallEventBOStatus) {

		String boStatusOptionValue = null;
		PageHeader pageHeader = new PageHeader();

		// The business object code is trimmed before it is passed to the status option service.
		pageHeader
				.put(RetrieveBusinessObjectStatusOptionService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD,
						currentInstallEvent.getBusinessObject().getId()
								.getIdValue().trim());

		pageHeader
				.put(RetrieveBusinessObjectStatusOptionService_Gen.STRUCTURE.HEADER.BO_STATUS_CD,
						currentInstallEventBOStatus);

		pageHeader
				.put(RetrieveBusinessObjectStatusOptionService_Gen.STRUCTURE.HEADER.BO_OPT_FLG,
						BusinessObjectStatusOptionTypeLookup.constants.INSTALLATION_STATUS);

		// Requests a single-valued option. Only the first returned value is used, and an empty
		// list gives null.
		pageHeader
				.put(RetrieveBusinessObjectStatusOptionService_Gen.STRUCTURE.HEADER.F1_BO_OPT_IS_MULT,
						Boolean.FALSE);
		
		PageBody result = ServiceDispatcher.readItemInSession(
						TransitionInstallEventAlgComp_Impl.BUSINESS_OBJECT_STATUS_OPTION_SERVICE_NAME,
						pageHeader, SessionHolder.getSession()
								.getRequestContext(),
						ServiceExecutionPolicy.INTERNAL_SECURITY);

		ItemList<ListBody> boStatusList = result
				.getList(RetrieveBusinessObjectStatusOptionService_Gen.STRUCTURE.list_VALUES.name);

		if (boStatusList == null || boStatusList.size() == 0) {
			return boStatusOptionValue;

		} else {

			List boStatusListDataElements = boStatusList.getDataElements();
			ListBody boStatusListBody = (ListBody) boStatusListDataElements
					.iterator().next();
			boStatusOptionValue = boStatusListBody
					.get(RetrieveBusinessObjectStatusOptionService_Gen.STRUCTURE.list_VALUES.BO_OPT_VAL);
		}
		return boStatusOptionValue;
	}

	/*
	 * Validates whether the status is desired
	 * 
	 * @param inputInstallationStatus
	 * @return boolean
	 */
	private boolean checkForDesiredStatus(String inputInstallationStatus) {
		// Desired status 1 is always compared. Statuses 2 to 5 are optional and skipped when
		// blank. All comparisons are exact and case-sensitive.
		if (inputInstallationStatus.compareTo(getDesiredInstallationStatus1()) == 0) {
			return true;
		}

		if (!isBlankOrNull(getDesiredInstallationStatus2())) {
			if (inputInstallationStatus.compareTo(getDesiredInstallationStatus2()) == 0) {
				return true;
			}
		}

		if (!isBlankOrNull(getDesiredInstallationStatus3())) {
			if (inputInstallationStatus.compareTo(getDesiredInstallationStatus3()) == 0) {
				return true;
			}
		}

		if (!isBlankOrNull(getDesiredInstallationStatus4())) {
			if (inputInstallationStatus.compareTo(getDesiredInstallationStatus4()) == 0) {
				return true;
			}

		}

		if (!isBlankOrNull(getDesiredInstallationStatus5())) {
			if (inputInstallationStatus.compareTo(getDesiredInstallationStatus5()) == 0) {
				return true;
			}

		}

		return false;
	}

	/*
	 * Retrieve all the next states of install event
	 * 
	 * @param currentInstallEventBOStatus
	 * @return boNextStatesList
	 */
	private ItemList<ListBody> retrieveAllNextStates(
			String currentInstallEventBOStatus) {
		PageHeader pageHeader = new PageHeader();

		pageHeader
				.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD,
						currentInstallEvent.getBusinessObject().getId()
								.getIdValue().trim());

		pageHeader
				.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BO_STATUS_CD,
						currentInstallEventBOStatus);

		// Asks for next states the session user can reach, including those open through system
		// roles.
		pageHeader
				.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.INC_SYSTEM_ROLES_SW,
						Boolean.TRUE);

		pageHeader
				.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.USER_ID,
						SessionHolder.getSession().getRequestContext()
								.getUserId());

		PageBody result = ServiceDispatcher.readItemInSession(
				TransitionInstallEventAlgComp_Impl.RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME,
				pageHeader, SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);

		ItemList<ListBody> boNextStatesList = result
				.getList(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.name);

		return boNextStatesList;

	}

	/*
	 * Retrieve the desired install event status
	 * 
	 * @return desiredInstallationStatusValues
	 */
	private String retrieveDesiredInstallationStatusValues() {
		// Builds the desired-status list for error messages. For example, status 1 "A", status 3
		// "C" and the rest blank give "A, C".
		StringBuilder desiredInstallationStatusValues = new StringBuilder();
		desiredInstallationStatusValues.append(getDesiredInstallationStatus1());

		if (!isBlankOrNull(getDesiredInstallationStatus2())) {
			desiredInstallationStatusValues.append(", "
					+ getDesiredInstallationStatus2());
		}

		if (!isBlankOrNull(getDesiredInstallationStatus3())) {
			desiredInstallationStatusValues.append(", "
					+ getDesiredInstallationStatus3());
		}

		if (!isBlankOrNull(getDesiredInstallationStatus4())) {
			desiredInstallationStatusValues.append(", "
					+ getDesiredInstallationStatus4());
		}

		if (!isBlankOrNull(getDesiredInstallationStatus5())) {
			desiredInstallationStatusValues.append(", "
					+ getDesiredInstallationStatus5());
		}
		return desiredInstallationStatusValues.toString();
	}

	/*
	 * Transition the install event to desired state
	 * 
	 * @param nextStatus
	 */
	private void transitionInstallEvent(String nextStatus) {

		// The install event is read fresh through its own business object before the update, so
		// the update carries that object's full document.
		BusinessObjectInstance installEventBoInstance = BusinessObjectInstance
				.create(currentInstallEvent.getBusinessObject());
		installEventBoInstance.set(INSTALL_EVENT_ID, currentInstallEvent.getId().getTrimmedValue());
		long startTime = System.currentTimeMillis();
		// The event date time is set before the new status so that the single fastUpdate below
		// writes both.
		installEventBoInstance = BusinessObjectDispatcher.read(
				installEventBoInstance, true);
		long endTime = System.currentTimeMillis();
		// The event date time is derived from the completion event and its communication, not from
		// the install event.
		setEventDateTime(installEventBoInstance);
			// Setting next status
		installEventBoInstance.set(BO_STATUS_CD, nextStatus);
		logger.debug("Reading BO:" + installEventBoInstance.getSchemaName() + ",in TransitionInstallEventAlgComp_Impl (D1-TRANIEVT), Reason: To retrieve Install Event BO Instance. Time taken:" + (endTime-startTime) + " ms");
		startTime = System.currentTimeMillis();
		BusinessObjectDispatcher.fastUpdate(installEventBoInstance
				.getDocument());
		endTime = System.currentTimeMillis();
		logger.debug("Updating BO:" + installEventBoInstance.getSchemaName() + ",in TransitionInstallEventAlgComp_Impl (D1-TRANIEVT), Reason: To transition Install Event to desired state. Time taken:" + (endTime-startTime) + " ms");
	}

	/*
	 * Set the Event Date Time on Install Event based in following rules
	 * A. If Event Date Time populated on recognized event, set it on install event
	 * B. If Event Date Time not populated on recognized event but recognized event links a Communication
	 * 	  and the Comm has an event datetime, set it same on install event.
	 * C. If event datetime is not available from either recognized event or the related comm,
	 *    set the system datetime on install event.
	 * 
	 * @param installEventBoInstance
	 */
	private void setEventDateTime(BusinessObjectInstance installEventBoInstance) {
		// Rule 1
		if (notNull(inputBoInstance.getFieldAndMDForPath(EVENT_DATE_TIME).getValue())) {
				installEventBoInstance
						.set(EVENT_DATE_TIME,
								(DateTime) inputBoInstance.getFieldAndMDForPath(EVENT_DATE_TIME).getValue());
		} else if (notNull(inputBoInstance.getSchemaMD().getFieldNamed(OUTBOUND_COMMUNICATION))){
			// Rule 2
			if (notNull(inputBoInstance.getFieldAndMDForPath(OUTBOUND_COMMUNICATION).getValue())) {
				CommunicationOut_Id communicationOutId = new CommunicationOut_Id(inputBoInstance.getFieldAndMDForPath(OUTBOUND_COMMUNICATION).getValue().toString());
				communicationOut = isNull(communicationOutId) ? null : (CommunicationOut) communicationOutId.getEntity();
			}
			// communicationOut and EventDateTime are instance fields, so they are read from the
			// communication only when one is linked.
			if(notNull(communicationOut)) {
				EventDateTime = communicationOut.getEventDateTime();
			}
			if (notNull(EventDateTime)) {	
					installEventBoInstance
							.set(EVENT_DATE_TIME,
									communicationOut.getEventDateTime());
			} else {
				installEventBoInstance
						.set(EVENT_DATE_TIME,
								getSystemDateTime());
			}
		} else { // Rule 3
			installEventBoInstance
			.set(EVENT_DATE_TIME,
					getSystemDateTime());
		
		}
	}
}
