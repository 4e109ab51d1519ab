package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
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
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ImdAutoRetryLookup;
import com.norritec.d1.api.lookup.MeasuringComponentClassLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshot;
import com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshotLog;
import com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshotLogParameter;
import com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshotLogParameters;
import com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshotLog_DTO;
import com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshotLogs;
import com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshot_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

/**
 * Implements the enter-status spot: invoke does nothing unless both setBusinessObject and
 * setBusinessObjectKey have been given non-null values, and its results are read back through
 * getNextStatusCondition and getStatusChangeReasonId.
 */
public class CreateIMSToDoAlgComp_Impl extends
        CreateIMSToDoAlgComp_Gen implements
        BusinessObjectEnterStatusAlgorithmSpot {
	/**
	 * Used both to read the IMS id out of the input key's XML and as its field name.
	 */
	private static final String IMS_ID = "initialMeasurementSnapshotId";
    private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	private static final String IS_AUTOMATED_RETRY = "isAutomatedRetry";
	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	private static final String TODO_SAVEPOINT = "createTodo";
	/**
	 * Id sequence numbers matched against the To Do type's key types: 10 selects the drill key and
	 * the first sort key, and 20 selects the second sort key.
	 */
	private static final int SEQUENCE_TEN = 10;
	private static final int SEQUENCE_TWENTY = 20;
	private static final String YES = "Y";
	private static final String SERVICE_POINT = "servicePointId";
	private static final String STANDALONE_DESCRIPTION = "standaloneDescription";
	private static final String MC_SCRATCHPAD_LITE_BO = "D1-MCScratchpadLite";
	private static final String MC_STANDALONE_LITE_BO = "D1-MCStandAlone";
	private static final String MC_ID = "measuringComponentId";
	private static final String SCRATCHPAD_DESCRIPTION = "scratchpadDescription";

	/**
	 * These fields carry state from one step of invoke to the next, and invoke does not reset them
	 * at its start, so each keeps its last value until a later step overwrites it.
	 */
	private ToDoEntry_DTO toDoEntryDto = null;
	private ToDoCreator creator = null;
	private ToDoType toDoType = null;
	private Role toDoRole = null;
	private ToDoEntry toDoEntry = null;
	private String initialMeasurementSnapshotIdStr = null;
	private InitialMeasurementSnapshot initialMeasurementSnapshot = null;
	private BusinessObjectInstance boInstance = null;
	private InitialMeasurementSnapshot_Id initialMeasurementSnapshotId = null;
	private String strExceptionToDoType;
	private String strExceptionToDoRole;
	/**
	 * Left null on every path except the one where create returns no entry, which sets REJECTION.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition;
	private MessageCategory_Id msgCatId = null;
	private Message_Id msgId = null;
	private MessageCategory msgCatEntity = null;
	private Message msgEntity = null;
	private InitialMeasurementSnapshotLogParameters logParameters = null;
	private InitialMeasurementSnapshotLog imsLog = null;
	
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	/**
	 * Set only together with the REJECTION condition, from getDiscardReason.
	 */
	private BusinessObjectStatusReason_Id statusChangeReasonId;
	
	/**
	 * Returning null here and false from getUseDefaultNextStatus means this class signals a
	 * transition only through nextStatusCondition and its reason.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject; 
		
	}

	@Override
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
		
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return statusChangeReasonId;
	}

	/**
     * Creates a To Do Entry for IMS records
     */
	public void invoke() {
		// Without both the business object and its key there is nothing to read, so the run ends
		// with no condition set.
		if(inputBusinessObject == null|inputBusinessObjectKey == null){
			return;			
		}
		
		// Must run first, because the sort keys, the duplicate check and the log steps all read
		// the IMS and its id fields.
		populateAlgoData();

		// The creator has to exist before getSoftParmData, which adds the drill key and sort key
		// values to it.
		creator = ToDoCreator.Factory.newInstance();
		getSoftParmData();

		// An exception To Do type that does not resolve to an entity ends the run without writing
		// any log.
		if (toDoType == null)
			return;
		getMessageDetails();

		// Both ids are needed for the duplicate query and the To Do message, so the run stops if
		// neither the configured values nor an exception log supplied them.
		if (isNull(msgCatId) || isNull(msgId))
			return;
		
		// Prevents a second entry while one with the same IMS drill key, message and To Do type is
		// found by the query.
		if (isTodoEntryExist(initialMeasurementSnapshotId))
			return;
		
		// A savepoint limits rollback to the To Do work, so the exception log written in the catch
		// block is kept after the failed create is undone.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		String savepointId = session.getUniqueSavePointName(TODO_SAVEPOINT);
		session.setSavepoint(savepointId);
		try {
			toDoEntryDto = (ToDoEntry_DTO) createDTO(ToDoEntry.class);
			toDoEntryDto.setMessageId(msgId);
			toDoEntryDto
					.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
			toDoEntryDto.setToDoTypeId(toDoType.getId());
			// The role is optional; if its id does not resolve, the entry is created without a
			// role.
			if (!isNull(toDoRole))
            {
                toDoEntryDto.setToDoRoleId(toDoRole.getId());
            }
            toDoEntryDto.setMessageId(msgId);
            creator.setToDoDTO(toDoEntryDto);

            // set message parameters passed on log entry to TODO creator
            if(notNull(logParameters) && !logParameters.isEmpty()) {
            	setMessageParameters();
            }
            

			// An ApplicationError thrown here is caught below; on success the savepoint is
			// released so it does not remain open.
			toDoEntry = creator.create();
			 //Removing the savepoint if create doesnt fail
			session.removeSavepoint(savepointId);
		} catch (ApplicationError exception) {
			session.rollbackToSavepoint(savepointId);	
			// The error's own message becomes an EXCEPTION log entry, and the run returns with
			// nextStatusCondition unchanged.
			createLogEntry(exception.getServerMessage(), LogEntryTypeLookup.constants.EXCEPTION);
			return;
		}

		// if no To Do was created, reject with the discard reason
		if (isNull(toDoEntry)){		
			statusChangeReasonId = new BusinessObjectStatusReason_Id(getDiscardReason());
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
			return;
		}

		// On the success path, the IMS log is written or extended first and then the retry fields
		// are updated.
		createServerMessage();
		updateNextRetryDateTime();
		
	}

	/**
	 * Method to get the Message related details
	 */
	private void getMessageDetails() {

		// The configured category and number are used only when both are non-null and both resolve
		// to entities. For example, a category with a null number, or a number missing from that
		// category, falls back to the first exception log. If no exception log exists, the ids
		// built from the configured values stay set even when their entities were not found.
		BigInteger mesgCat = getMessageCategory();
		BigInteger mesgNumber = getMessageNumber();
		if (notNull(mesgCat) && notNull(mesgNumber)) {
			msgCatId = new MessageCategory_Id(getMessageCategory());
			msgId = new Message_Id(msgCatId, getMessageNumber());
			msgCatEntity = (MessageCategory) msgCatId.getEntity();
			msgEntity = (Message) msgId.getEntity();
			if (isNull(msgCatEntity) || isNull(msgEntity)) {
				getMessageCatgAndNumber();
			}
		} else {
			getMessageCatgAndNumber();
		}
	}

	/**
	 * Used to populate information that will be needed throughout the algorithm.
	 */
	private void populateAlgoData() {
		// Get Business object instance and the IMS
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);	
		initialMeasurementSnapshotIdStr = inputBusinessObjectKey.getXMLString(IMS_ID);
		initialMeasurementSnapshotId = new InitialMeasurementSnapshot_Id(initialMeasurementSnapshotIdStr);
		initialMeasurementSnapshot = (InitialMeasurementSnapshot) initialMeasurementSnapshotId
				.getEntity();
	}

	/**
	 * Method to get the Todo Type and Role and add drill key values and sort keys
	 */
	private void getSoftParmData() {

		// The role is resolved even when the type turns out to be null, and the type check follows
		// afterwards.
		strExceptionToDoType = getExceptionToDoType();
		strExceptionToDoRole = getExceptionToDoRole();
		toDoType = (ToDoType) new ToDoType_Id(strExceptionToDoType).getEntity();
		toDoRole = (Role) new Role_Id(strExceptionToDoRole).getEntity();
		if (isNull(toDoType))
			return;
		ToDoTypeDrillKeyTypes drillKeyTypes = toDoType.getDrillKeyTypes();
		if (drillKeyTypes != null) {
			for (Iterator<ToDoDrillKeyType> iterator = drillKeyTypes
					.iterator(); iterator.hasNext();) {

				ToDoDrillKeyType drillKeyType = iterator.next();
				// Only the drill key type with sequence 10 is filled, and it gets the IMS id; any
				// other drill key types receive no value.
				if(drillKeyType.fetchIdSequence().intValue() == SEQUENCE_TEN){
					creator.addDrillKeyValue(drillKeyType, initialMeasurementSnapshotIdStr);
				}
			}
		}
		
		setSortKey();

	}

	/**
	 * method to add sort key details
	 */
	private void setSortKey() {

		// For sequence 10 the first present source wins: the measuring component, then the service
		// point address, then the usage subscription info. A blank result from the chosen source
		// falls straight to the IMS id without trying the next source. For example, an IMS with a
		// measuring component whose description is empty gets its id as the sort key, even if it
		// also has a service point.
		ToDoTypeSortKeyTypes sortKeyTypes = toDoType.getSortKeyTypes();

		if (sortKeyTypes != null) {

			for (Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator(); iterator
					.hasNext();) {
				ToDoSortKeyType sortKeyType = iterator.next();
				
				// checks for first sort key value from toDoType
				if (sortKeyType.fetchIdSequence().intValue() == SEQUENCE_TEN) {
					String sortKeyString = "";			
					// checks for sort key value based on the Measuring Component Type and Measuring Component Class
					if (notNull(initialMeasurementSnapshot.getMeasuringComponentId())) {
							sortKeyString = setSortKeyDesc();
					// for non physical scenarios, using the Servicepoint
					} else if(notNull(initialMeasurementSnapshot.getServicePointId())) {
						sortKeyString = getFullAddress((ServicePointD1) initialMeasurementSnapshot.getServicePointId().getEntity());
					// sort key will be populated from Usage Subscription as a last alternative
					} else if(notNull(initialMeasurementSnapshot.getUsageSubscriptionId())) {
						UsageSubscription us = (UsageSubscription) new UsageSubscription_Id(initialMeasurementSnapshot.getUsageSubscriptionId().getIdValue()).getEntity();
						sortKeyString = us.getInfo();
					}
					
					if(isBlankOrNull(sortKeyString)) {
						sortKeyString = initialMeasurementSnapshot.getId().getIdValue();
					}
					creator.addSortKeyValue(sortKeyType, sortKeyString);
				}
				// checks for second sort key value from toDoType
				if (sortKeyType.fetchIdSequence().intValue() == SEQUENCE_TWENTY) {
					// The second sort key is the IMS status date/time as text, taken from its
					// toString form.
					creator.addSortKeyValue(sortKeyType, initialMeasurementSnapshot.getStatusDateTime().toString());
				}
			}
		}

	}

	/**
	 * Method to create ServerMessage using message catgory and number based on which
	 * message parameter is formed
	 * 
	 */
	private void createServerMessage() {
		// Builds the message with an empty parameter set; the log parameters go onto the To Do
		// itself, and this message is used only when a new log entry has to be added.
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory
				.newInstance();
		MessageParameters messageParameters = new MessageParameters();

		ServerMessage serverMessage = serverMessageFactory.createMessage(
				msgCatId, msgId.getMessageNumber().intValue(),
				messageParameters);

		getCharacteristicType(serverMessage);

	}

	/**
	 * Method to retrieve the Characteristic Type details
	 * 
	 * @param message
	 */
	private void getCharacteristicType(ServerMessage message) {
		CharacteristicType_Id charId = new CharacteristicType_Id(
				TODO_CHARACTERISTIC_TYPE);
		CharacteristicType charType = (CharacteristicType) charId.getEntity();
		if (notNull(charType)) {
			createLogEntry(message, charType);
		}

	}

	/**
	 * Method to create a log entry
	 * 
	 * @param serverMessage
	 * @param charType
	 */
	private void createLogEntry(ServerMessage serverMessage,
			CharacteristicType charType) {
		
		//Check whether ims log is created before or not, if not then create new log
		if(isNull(imsLog)) {
			// The maintenance object is reached through the IMS's own business object id, while
			// the failure-logging overload below uses the business object of the read instance.
			MaintenanceObject mo = ((BusinessObject) initialMeasurementSnapshot.getBusinessObjectId().getEntity()).getMaintenanceObject();
			MaintenanceObjectLogHelper<InitialMeasurementSnapshot, InitialMeasurementSnapshotLog> moHelper = new MaintenanceObjectLogHelper<InitialMeasurementSnapshot, InitialMeasurementSnapshotLog>(
					mo, initialMeasurementSnapshot, initialMeasurementSnapshot.getBusinessObjectId());

			moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, serverMessage, null, charType, (BusinessEntity) toDoEntry);			
		} else {
			// if not append todo entry Id to the created log
			// and extend the log
			InitialMeasurementSnapshotLog_DTO logDTO = imsLog.getDTO();
			logDTO.setCharacteristicTypeId(charType.getId());
			logDTO.setCharacteristicValueForeignKey1(toDoEntry.getId().getIdValue());
			imsLog.setDTO(logDTO);
		}
	}

	/**
	 * Adds a log entry of the given type to the IMS
	 * 
	 * @param serverMessageIn
	 * @param logEntryTypeLookup
	 */
	private void createLogEntry(ServerMessage serverMessageIn,
			LogEntryTypeLookup logEntryTypeLookup) {

		// Used only when To Do creation fails; the IMS entity is fetched again from the saved id
		// string after the rollback.
		MaintenanceObject mo = boInstance.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = boInstance.getBusinessObject().getId();
		InitialMeasurementSnapshot_Id initialMsrmtDataId = new InitialMeasurementSnapshot_Id(initialMeasurementSnapshotIdStr);
		MaintenanceObjectLogHelper<InitialMeasurementSnapshot, InitialMeasurementSnapshotLog> moHelper = new MaintenanceObjectLogHelper<InitialMeasurementSnapshot, InitialMeasurementSnapshotLog>(
				mo, initialMsrmtDataId.getEntity(), boId);
		moHelper.addLogEntry(logEntryTypeLookup, serverMessageIn, null);
	}

	/**
	 * Checks whether a non-complete ToDo Entry with the same message and
	 * ToDo type already exists for the IMS record
	 */
	private Boolean isTodoEntryExist(InitialMeasurementSnapshot_Id imsId) {
		// Joins each To Do entry to its drill key rows and matches any drill key value equal to
		// the trimmed IMS id, together with message category, message number and To Do type. The
		// first row with a non-null entry id returns TRUE, and the statement is closed on both
		// return paths.
		Boolean isExist = Boolean.FALSE;
		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:ims ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");

		PreparedStatement statement = createPreparedStatement(
				queryString.toString(), getClass().getName());
		// The IMS id is bound through the drill key value property, so it is compared as the same
		// kind of value that is stored in the key column.
		statement.bindStringProperty("ims",
				ToDoDrillKeyValue.properties.keyValue,
				imsId.getTrimmedValue());
		statement.bindBigInteger("msgCatNbr", msgCatId.getIdValue());
		statement.bindBigInteger("msgNum", msgId.getMessageNumber());
		statement.bindId("toDoType", (StringId) toDoType.getId());

		for (SQLResultRow row : statement.list()) {
			String tdId = row.getString("TD_ENTRY_ID");
			if (notNull(tdId))  {
				statement.close();
				isExist = Boolean.TRUE;
				return isExist;
			}
				
		}
		statement.close();
		return isExist;
	}

	/**
	 *  Takes the message, its parameters and the log from the first exception log entry of the IMS
	 */
	private void getMessageCatgAndNumber() {

		// The first exception entry in the order returned by getLogs wins. If there is none,
		// msgId, msgCatId, logParameters and imsLog keep their previous values.
		InitialMeasurementSnapshotLogs measurementDataLogs = initialMeasurementSnapshot.getLogs();
		for (InitialMeasurementSnapshotLog msntLog : measurementDataLogs) {
			if (msntLog.getLogEntryType().isException()) {
				msgId = msntLog.getMessageId();
				msgCatId = msntLog.getMessageId().getMessageCategoryId();
				logParameters = msntLog.getParameters();
				imsLog = msntLog;
				return;
			}
		}
	}
	
	/*
	 * Take message parameters passed on log entry and add them to TODO creator
	 */
	private void setMessageParameters() {
		// Parameters are looked up by sequence from 1 up to the list size and added in that order,
		// and a sequence with no row is skipped. For example, three parameters numbered 1, 2 and 4
		// add only 1 and 2, because sequence 3 finds nothing and the loop stops before 4.
		String query = "where this.id.messageParameterSequence = :parmSeq";
		int logSize = logParameters.size();
		for(int seq = 1; seq <= logSize; seq++) {
			ListFilter<InitialMeasurementSnapshotLogParameter> logParam = logParameters.createFilter(query, getClass().getName());
			// The int loop counter is converted to BigInteger to match the parameter sequence
			// type.
			logParam.bindBigInteger("parmSeq", new BigDecimal(seq).toBigInteger());
			InitialMeasurementSnapshotLogParameter log  = logParam.firstRow();
			if(notNull(log)) {
				creator.addMessageParameter(log.getMessageParameterValue());
			}
		}

	}

	private void updateNextRetryDateTime() {
		// A Yes in the business object's field always gives a retry. A null or No defers to the
		// OVERRIDE_AUTOMATED_RETRY option, where "Y" or an absent option turns retry on and any
		// other value leaves the field as it is. For example, field N with option N means no
		// retry.
		ImdAutoRetryLookup retryLookup = (ImdAutoRetryLookup)boInstance.getLookup(IS_AUTOMATED_RETRY);
		//Checks for whether automated retry field has been set at BO level
		if(isNull(retryLookup) || (notNull(retryLookup) && retryLookup.isNo())) {
			String strBO = boInstance.getBusinessObject().getId().getIdValue();
			String overrideAutomatedRetryStr = retrieveBOOption(strBO, BusinessObjectOptionLookup.constants.OVERRIDE_AUTOMATED_RETRY);
			//checks for whether bo option is set to allow re-running of IMS
			if((notNull(overrideAutomatedRetryStr) && YES.equals(overrideAutomatedRetryStr)) || (isNull(overrideAutomatedRetryStr))) {
				retryLookup = ImdAutoRetryLookup.constants.YES;
			}
		}
		
		if(notNull(retryLookup) && retryLookup.isYes()) {
			
	        boInstance.set(IS_AUTOMATED_RETRY, ImdAutoRetryLookup.constants.YES);
	        DateTime processDateTime = SessionHolder.getSession().getProcessDateTime();
	        // The next retry moves forward from the process date/time on every run, by the
	        // interval built from getNumberOfMinutesForNextRetry.
	        TimeInterval timeInterval = new TimeInterval(0, 0, 0, getNumberOfMinutesForNextRetry().intValue(), 0);
	        DateTime nextRetryDateTime = processDateTime.add(timeInterval);
	        boInstance.set(NEXT_RETRY_DATE_TIME, nextRetryDateTime);
	        DateTime retryUntilDateTime = boInstance.getDateTime(RETRY_UNTIL_DATE_TIME);
			//Checks for whether retry until date/time is created before or not
			if(isNull(retryUntilDateTime)) {
				TimeInterval daysTimeInterval = new TimeInterval(0, getNumberOfDayToRetryUntil().intValue(), 0, 0, 0);
				DateTime nextRetryUntilDateTime = processDateTime.add(daysTimeInterval);
				boInstance.set(RETRY_UNTIL_DATE_TIME, nextRetryUntilDateTime);
			}
	        // Changes made with set on boInstance are persisted only by this fastUpdate of its
	        // document.
	        BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		}
	}
	
	/**
	 * The caller treats a null option value as permission to retry.
	 */
	private String retrieveBOOption(String strBo, BusinessObjectOptionLookup boOptionTypeLookup) {
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		return strBoOptionVal;
	}
	
	/**
	 * The three class checks are independent ifs, so a later match overwrites an earlier one. A
	 * class that matches none, or a physical component with no service point found, returns an
	 * empty string.
	 */
	private String setSortKeyDesc() {
		String sortKeyString = "";
		MeasuringComponentType mcType = ((MeasuringComponent)initialMeasurementSnapshot.getMeasuringComponentId().getEntity()).getMeasuringComponentType();
		MeasuringComponentClassLookup mcClassLookup = mcType.getMeasuringComponentClass();
		//Checks for Scratch Pad
		if(mcClassLookup.isScratchpad()) {
			sortKeyString = getDescription(MC_SCRATCHPAD_LITE_BO, SCRATCHPAD_DESCRIPTION);
		}
		//Checks for stand alone
		if(mcClassLookup.isStandalone()) {
			sortKeyString = getDescription(MC_STANDALONE_LITE_BO, STANDALONE_DESCRIPTION);
		}
		//Checks for physical measuring component
		if(mcClassLookup.isPhysical()) {
			ServicePointD1 servicePoint = getServicePoint();
			if(notNull(servicePoint))
				sortKeyString = getFullAddress(servicePoint);
		}
		
		return sortKeyString;
	}
	
	/**
	 * Method to retrieve Service point from IMS if populated else
	 * based on the IMS end date time and Measuring Component Id
	 * 
	 * return the service point
	 */
	private ServicePointD1 getServicePoint() {
		// The IMS's own service point is preferred; otherwise the service point comes from the
		// component's installation current at the IMS end date/time, converted to legal time.
		ServicePointD1 servicePoint = notNull(initialMeasurementSnapshot.getServicePointId()) ? 
				(ServicePointD1) initialMeasurementSnapshot.getServicePointId().getEntity() : 
				null;
		if (isNull(servicePoint)) {
			DateTime endDateTimeInLocal = getLegalDateTime(initialMeasurementSnapshot.getEndDateTime());
			MeasuringComponent measrComp = (MeasuringComponent) initialMeasurementSnapshot.getMeasuringComponentId().getEntity();
			InstallEvent installEvent = measrComp.retrieveCurrentInstallationInformation(endDateTimeInLocal);
			if (notNull(installEvent)) {
				servicePoint = installEvent.getServicePoint();
			}
		}
		return servicePoint;
	}
	
	private DateTime getLegalDateTime(DateTime dateTime) {
		if (isNull(dateTime))
			return null;
		// The installation time zone is passed as both zone arguments of shiftToLegal.
		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);	
	}
	
	private String getDescription(String boName, String descriptionField) {
		String sortKeyString = "";
		MeasuringComponent measuringComponent = (MeasuringComponent) initialMeasurementSnapshot.getMeasuringComponentId().getEntity();
		// Reads the lite business object for the measuring component by its id and takes the named
		// description field.
		BusinessObjectInstance mcBoInstance = BusinessObjectInstance.create(boName);
		mcBoInstance.set(MC_ID, measuringComponent.getId().getTrimmedValue());
		mcBoInstance = BusinessObjectDispatcher.read(mcBoInstance);
		COTSFieldDataAndMD scratchPadDesc = null;
		try {
			scratchPadDesc = mcBoInstance.getFieldAndMD(descriptionField);
			sortKeyString = scratchPadDesc.getXMLValue();
		} catch(Exception e) {			
			//Nothing needs to be done if the description is not found
		}
		return sortKeyString;
	}
	
	/**
	 * Concatenates the address fields and country from servicePoint and returns the 
	 * entire string
	 * @param servicePoint
	 * @return String
	 */
	private String getFullAddress(ServicePointD1 servicePoint) {
		
		// Each non-blank part is followed by ", ", and the country id is added last with no
		// delimiter after it. For example, address1 "1 High St", city "Leeds" and no country give
		// "1 High St, Leeds,", because trim removes only the trailing space and keeps the comma.
		StringBuilder concatStBuilder = new StringBuilder();
		String delimiter = ", ";

		if (notBlank(servicePoint.getAddress1())) {
			concatStBuilder.append(servicePoint.getAddress1());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getAddress2())) {
			concatStBuilder.append(servicePoint.getAddress2());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getAddress3())) {
			concatStBuilder.append(servicePoint.getAddress3());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getAddress4())) {
			concatStBuilder.append(servicePoint.getAddress4());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getCity())) {
			concatStBuilder.append(servicePoint.getCity());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getState())) {
			concatStBuilder.append(servicePoint.getState());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getPostal())) {
			concatStBuilder.append(servicePoint.getPostal());
			concatStBuilder.append(delimiter);
		}
		if (notNull(servicePoint.getCountryId())) {
			concatStBuilder.append(servicePoint.getCountryId()
					.getIdValue());
		}

		String fullAddress = concatStBuilder.toString()
				.trim();
		return fullAddress;
	}

}
