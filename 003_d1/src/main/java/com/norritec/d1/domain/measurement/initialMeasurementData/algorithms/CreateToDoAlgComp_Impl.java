package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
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
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ImdAutoRetryLookup;
import com.norritec.d1.api.lookup.MeasuringComponentClassLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_DTO;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogs;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * @BusinessComponent
 * 
 */
public class CreateToDoAlgComp_Impl extends CreateToDoAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Element names in the BO schemas read and written here, plus fixed BO codes and the To Do
	 * characteristic type code.
	 */
	private static final String IMD_ID = "initialMeasurementDataId";
	private static final String TO_DO_TYPE = "toDoType";
	private static final String TO_DO_ROLE = "toDoRole";
	private static final String MSG_CATEGORY = "messageCategory";
	private static final String MSG_NUMBER = "messageNumber";
	private static final String MSG_PARAMS_GRP = "messageParameters";
	private static final String MSG_PARAMS_LIST = "messageParametersList";
	private static final String MSG_PARAMS_SEQ = "messageParameterSequence";
	private static final String MSG_PARAM_TYPE = "messageParameterType";
	private static final String MSG_PARAM_VALUE = "messageParameterValue";
	private static final String VEE_EXCEPTION_ID = "veeExceptionId";
	private static final String EXCEPTION_ID = "exceptionId";
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String SERVICE_POINT = "servicePointId";
	private static final String MC_SCRATCHPAD_LITE_BO = "D1-MCScratchpadLite";
	private static final String MC_STANDALONE_LITE_BO = "D1-MCStandAlone";
	private static final String STANDALONE_DESCRIPTION = "standaloneDescription";
	private static final String MC_ID = "measuringComponentId";
	private static final String SCRATCHPAD_DESCRIPTION = "scratchpadDescription";
	private static final String IS_AUTOMATED_RETRY = "isAutomatedRetry";
	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	private static final String YES = "Y";
	private static final String TIME_ZONE_NODE = "timeZone";


	/**
	 * Working state set during invoke and shared by the helper methods, which read and write these
	 * fields instead of passing values along.
	 */
	private ToDoEntry_DTO toDoEntryDto = null;
	private ToDoCreator creator = null;
	private ToDoType toDoType = null;
	private Role toDoRole = null;
	private MessageCategory_Id msgCatId = null;
	private Message_Id msgId = null;
	private MessageParameters messageParameters = null;
	private ToDoEntry toDoEntry = null;
	private String initialMeasurementDataIdStr = null;
	private InitialMeasurementData initialMeasurementData = null;
	/**
	 * Id sequence of the drill key and sort key types that receive this algorithm's values; key
	 * types at any other sequence are left unset.
	 */
	private final int sequence = 10;
	private BusinessObjectInstance boInstance = null;
	private COTSFieldDataAndMD toDoTypeData = null;
	private COTSFieldDataAndMD toDoRoleData = null;
	private BigDecimal messageCategoryData = null;
	private BigDecimal messageNumberData = null;
	private InitialMeasurementData_Id initialMeasurementDataId = null;

	/**
	 * Stays null unless invoke decides the To Do cannot be raised, in which case it holds the
	 * discard condition.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	/**
	 * The retry BO entity is looked up once, when the algorithm object is constructed.
	 */
	private BusinessObject imdRetryBO = new BusinessObject_Id("D1-IMDRetry").getEntity();
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	/**
	 * Gives no explicit next status code; the only outcome reported is the condition returned by
	 * getNextStatusCondition.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return this.nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Must be set before invoke, together with the key; invoke does nothing if either is missing.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	@Override
	public void invoke() {
		// Without both the BO and its key nothing is read, no To Do is created and the condition
		// stays null.
		if (inputBusinessObject == null | inputBusinessObjectKey == null) {
			return;
		}

		populateAlgoData();

		// The creator must exist before the exception and type lookups below, because
		// setToDoTypeRole and exceptionListIsNotEmpty add drill keys, sort keys and message
		// parameters to it.
		creator = ToDoCreator.Factory.newInstance();

		BusinessObjectInstance boInstanceVeeProcess = getVeeExceptions();

		InitialMeasurementDataLog initialMeasurementDataLog = null;

		// No open VEE exception: type and role come only from the configured exception To Do type.
		// The message comes from the latest log entry if it is an exception, or else from a fixed
		// message with no parameters.
		if (isNull(boInstanceVeeProcess)) {
			setToDoTypeRole(null, null);
			initialMeasurementDataLog = getErrorInfo();
			if (isNull(initialMeasurementDataLog)) {
				exceptionListIsEmpty();
			}
		} else {
			exceptionListIsNotEmpty(boInstanceVeeProcess);
		}

		// Without a To Do type no To Do can be raised, so the discard condition is reported and
		// the retry date is not updated.
		if (isNull(toDoType)) {
			nextStatusCondition = LookupHelper.getLookupInstance(
					BusinessObjectStatusTransitionConditionLookup.class, getDiscardTransitionCondition());
			return;
		}

		// The duplicate check uses the message and type chosen above. An open To Do for the same
		// IMD, message and type suppresses creation, but the retry update below still runs.
		if (!isTodoEntryExist(initialMeasurementDataId)) {

			toDoEntryDto = createDTO(ToDoEntry.class);

			toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);

			toDoEntryDto.setToDoTypeId(toDoType.getId());

			if (notNull(toDoRole)) {
				toDoEntryDto.setToDoRoleId(toDoRole.getId());
			}

			toDoEntryDto.setMessageId(msgId);

			creator.setToDoDTO(toDoEntryDto);

			// Parameters from a log entry are added here; parameters from a VEE exception were
			// already added to the creator in exceptionListIsNotEmpty.
			if (notNull(initialMeasurementDataLog)) {
				setMessageParameters(initialMeasurementDataLog);
			}

			toDoEntry = creator.create();

			// A null result from create is handled like a missing type: the discard condition is
			// reported and no retry update is made.
			if (isNull(toDoEntry)) {
				nextStatusCondition = LookupHelper.getLookupInstance(
						BusinessObjectStatusTransitionConditionLookup.class, getDiscardTransitionCondition());
				return;
			}

			// The new To Do is linked to the IMD only when this characteristic type exists.
			CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);
			CharacteristicType charType = charId.getEntity();
			if (notNull(charType)) {
				// No log entry to reuse, which covers the VEE exception path and the fixed message
				// path. A new exception log entry is written with the same message and parameters,
				// and the To Do as its characteristic value.
				if (isNull(initialMeasurementDataLog)) {
					ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory
							.newInstance();
					ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, msgId
							.getMessageNumber().intValue(), messageParameters);

					MaintenanceObject mo = initialMeasurementData.getBusinessObject()
							.getMaintenanceObject();
					MaintenanceObjectLogHelper<InitialMeasurementData, InitialMeasurementDataLog> moHelper = new MaintenanceObjectLogHelper(mo, initialMeasurementData,
							initialMeasurementData.getBusinessObject().getId());
					moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, serverMessage, null,
							charType, (BusinessEntity) toDoEntry);
				} else {
					// The exception log entry that supplied the message is updated in place, so
					// that its characteristic points at the new To Do id.
					InitialMeasurementDataLog_DTO logDTO = initialMeasurementDataLog.getDTO();
					logDTO.setCharacteristicTypeId(charType.getId());
					logDTO.setCharacteristicValueForeignKey1(toDoEntry.getId().getIdValue());
					initialMeasurementDataLog.setDTO(logDTO);
				}
			}
		}
		updateNextRetryDateTime();
		return;
	}

	/**
	 * Reads all the BO fields and groups and populates the corresponding
	 * [private] attribute.
	 */
	private void populateAlgoData() {

		// The triggering BO instance is kept in boInstance, because the process data, retry flag
		// and retry-until date are read from it later.
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		initialMeasurementDataIdStr = inputBusinessObjectKey.getXMLString(IMD_ID);
		initialMeasurementDataId = new InitialMeasurementData_Id(initialMeasurementDataIdStr);
		initialMeasurementData = initialMeasurementDataId.getEntity();
	}

	/**
	 * Adds the parameters of the given log entry, in sequence order, to the To Do.
	 * 
	 * @param imdLog
	 */
	private void setMessageParameters(InitialMeasurementDataLog imdLog) {
		// The filter picks one parameter by sequence and is rebound for each sequence, so
		// parameters reach the creator in sequence order regardless of the list's own order.
		// Example: a log with three parameters adds the values of sequences 1, 2 and 3 in that
		// order.
		String query = "where this.id.messageParameterSequence = :parmSeq";
		InitialMeasurementDataLogParameters logParameters = imdLog.getParameters();
		int logSize = logParameters.size();

		for (int seq = 1; seq <= logSize; seq++) {
			ListFilter<InitialMeasurementDataLogParameter> logParam = logParameters.createFilter(
					query, this.getClass().getName());
			logParam.bindBigInteger("parmSeq", new BigDecimal(seq).toBigInteger());
			InitialMeasurementDataLogParameter log = logParam.firstRow();
			creator.addMessageParameter(log.getMessageParameterValue());
		}
	}

	/**
	 * Takes To Do type, role, message and message parameters from the given
	 * VEE exception.
	 * 
	 * @param boInstanceVeeProcess
	 */
	private void exceptionListIsNotEmpty(BusinessObjectInstance boInstanceVeeProcess) {

		// Type and role are read from the exception BO; setToDoTypeRole falls back to the
		// configured exception type and role when the type is empty.
		toDoTypeData = boInstanceVeeProcess.getFieldAndMDForPath(TO_DO_TYPE);
		toDoRoleData = boInstanceVeeProcess.getFieldAndMDForPath(TO_DO_ROLE);

		setToDoTypeRole(toDoTypeData, toDoRoleData);

		messageParameters = new MessageParameters();
		// The message category falls back to a fixed value when the exception gives none.
		messageCategoryData = boInstanceVeeProcess.getNumber(MSG_CATEGORY);
		if (notNull(messageCategoryData)) {
			msgCatId = new MessageCategory_Id(messageCategoryData.toBigInteger());
		} else {
			msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801L));
		}

		messageNumberData = boInstanceVeeProcess.getNumber(MSG_NUMBER);
		// Without a message number the exception's parameters are ignored, and a fixed category
		// and number are used.
		if (notNull(messageNumberData)) {
			msgId = new Message_Id(msgCatId, messageNumberData.toBigInteger());

			COTSInstanceNode messageParametersGroup = boInstanceVeeProcess
					.getGroupFromPath(MSG_PARAMS_GRP);
			COTSInstanceList messageParametersList = messageParametersGroup
					.getList(MSG_PARAMS_LIST);

			// Parameters are fetched by sequence value from 1 to the list size, and a missing
			// parameter type defaults to a plain message parameter. Each value goes both to
			// messageParameters, used later for the IMD log entry, and to the creator for the To
			// Do.
			for (int seq = 1; seq <= messageParametersList.getSize(); seq++) {
				COTSInstanceListNode messageParmListNode = messageParametersList
						.getElementWhere("[" + MSG_PARAMS_SEQ + "='" + seq + "']");
				MessageParameterTypeLookup messageParamType = (MessageParameterTypeLookup) messageParmListNode
						.getLookup(MSG_PARAM_TYPE);
				if (isNull(messageParamType)) {
					messageParamType = MessageParameterTypeLookup.constants.MESSAGE_PARAMETER;
				}
				String messageParamValue = messageParmListNode.getString(MSG_PARAM_VALUE);
				messageParameters.addRawParameter(messageParamValue, messageParamType);
				creator.addMessageParameter(messageParamValue);
			}
		} else {
			msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801L));
			msgId = new Message_Id(msgCatId, BigInteger.valueOf(10919L));
		}

	}

	/**
	 * Used when there is neither an open VEE exception nor an exception log entry: a fixed
	 * category and number with an empty parameter set, which invoke later uses for the new log
	 * entry.
	 */
	private void exceptionListIsEmpty() {
		msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801L));
		msgId = new Message_Id(msgCatId, new BigDecimal(10973).toBigInteger());
		messageParameters = new MessageParameters();
	}

	/**
	 * Builds the sort key text from the measuring component's class. The checks run in order and a
	 * later match overwrites an earlier one. A class matching none yields an empty string, as does
	 * a physical component with no service point.
	 */
	private String setSortKeyDesc() {
		String sortKeyString = "";
		MeasuringComponentType mcType = initialMeasurementData.getMeasuringComponentId().getEntity().getMeasuringComponentType();
		MeasuringComponentClassLookup mcClassLookup = mcType.getMeasuringComponentClass();
		if (mcClassLookup.isScratchpad())
		{
			sortKeyString = getDescription(MC_SCRATCHPAD_LITE_BO, SCRATCHPAD_DESCRIPTION);
		}
		if (mcClassLookup.isStandalone()) {
			sortKeyString = getDescription(MC_STANDALONE_LITE_BO, STANDALONE_DESCRIPTION);
		}
		if(mcClassLookup.isPhysical()){
			ServicePointD1 servicePoint = getServicePoint();
			if(notNull(servicePoint)){
				sortKeyString = getFullAddress(servicePoint);
				}
		}
		
		return sortKeyString;
	}

	/**
	 * Returns the service point from the process data, or else the one the
	 * measuring component is installed at on the IMD's end date/time.
	 * 
	 * @return service point, or null
	 */
	private ServicePointD1 getServicePoint() {
		ServicePointD1 servicePoint = null;
		// The service point id in the process data is tried first; the install event at the IMD's
		// end date/time is used only when that id resolves to no entity.
		COTSInstanceNode processDataGroup = boInstance.getGroup(PROCESS_DATA_NODE);
		String strServicePoint = processDataGroup.getString(SERVICE_POINT);
		servicePoint = (ServicePointD1) new ServicePointD1_Id(strServicePoint).getEntity();
		if(isNull(servicePoint)){
			MeasuringComponent measrComp=initialMeasurementData.getMeasuringComponentId().getEntity();
			// The IMD end date/time is held in standard time, so it is shifted to legal time
			// before the installation on that date is retrieved.
			DateTime endDateTimeInLocal =getLegalDateTime(initialMeasurementData.getToDateTime());
			InstallEvent installEvent=measrComp.retrieveCurrentInstallationInformation(endDateTimeInLocal);
			if(notNull(installEvent)){
				servicePoint = installEvent.getServicePoint();
			}
		}
		return servicePoint;
	}
	
	/**
	 * @param dateTime standard date/time in the installation time zone
	 * @return legal date/time, or null if dateTime is null
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {
		if(isNull(dateTime)){
			return null;
		}
		// The installation time zone serves as both the source and the target zone of the shift.
		TimeZone timeZone = InstallationHelper.fetchTimeZone();

		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory
				.newInstance();
		return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
	}

	/**
	 * Reads the measuring component through the given lite BO and returns the given description
	 * field. Any exception while reading the field leaves the empty string as the result.
	 */
	private String getDescription(String boName, String descriptionField) {
		String sortKeyString = "";
		MeasuringComponent measuringComponent = initialMeasurementData.getMeasuringComponentId().getEntity();
		BusinessObjectInstance mcBoInstance = BusinessObjectInstance.create(boName);
		mcBoInstance.set(MC_ID, measuringComponent.getId().getTrimmedValue());
		mcBoInstance = BusinessObjectDispatcher.read(mcBoInstance);
		COTSFieldDataAndMD scratchPadDesc = null;
		try{
		scratchPadDesc = mcBoInstance.getFieldAndMD(descriptionField);
		 sortKeyString = (String) scratchPadDesc.getXMLValue();
		}catch(Exception e){
			
		}
		return sortKeyString;
	}

	/**
	 * Reads the first open terminating VEE exception of the IMD, or else the
	 * oldest open issue.
	 * 
	 * @return VEE exception BO instance, or null
	 */
	private BusinessObjectInstance getVeeExceptions() {
		BusinessObjectInstance boInstanceVee = null;
		
		// First choice is an open exception of terminate severity for this IMD. The query has no
		// ordering, so when there are several, whichever row comes first is used.
		StringBuffer queryHqlTerminate =new StringBuffer();
		queryHqlTerminate.append("FROM VeeException veeException ");
		queryHqlTerminate.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		queryHqlTerminate.append(" AND veeException.openClose =:openCloseLookup ");
		queryHqlTerminate.append(" AND veeException.exceptionSeverity IN (:terminateSeverity) ");
		
		Query<VeeException> queryTerminate =
				createQuery(queryHqlTerminate.toString(), this.getClass().getName());
		
		queryTerminate.bindId("initialMeasurementDataIdStr", initialMeasurementData.getId());
		queryTerminate.bindLookup("openCloseLookup", OpenCloseLookup.constants.OPEN);
		queryTerminate.bindLookup("terminateSeverity", ExceptionSeverityLookup.constants.TERMINATE);
		queryTerminate.addResult(VEE_EXCEPTION_ID, "veeException");
		
		if(queryTerminate.listSize() != 0){
			VeeException veeExceptionId = queryTerminate.firstRow();
			
			// The exception's own BO code is used to create the instance, so To Do fields are read
			// through that BO's schema, keyed by exceptionId.
			boInstanceVee = BusinessObjectInstance
					.create(((BusinessObject) veeExceptionId.getBusinessObject()).getId()
							.getTrimmedValue());
			boInstanceVee.set(EXCEPTION_ID, veeExceptionId.getId().getTrimmedValue());
			boInstanceVee = BusinessObjectDispatcher.read(boInstanceVee);
			
			return boInstanceVee;
		}
			
		// Issues-severity exceptions are considered only when no open terminate exception exists;
		// rows are ordered by creation date/time and only the first is read.
		StringBuffer queryHqlIssues =new StringBuffer();
		queryHqlIssues.append("FROM VeeException veeException ");
		queryHqlIssues.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		queryHqlIssues.append(" AND veeException.openClose =:openCloseLookup ");
		queryHqlIssues.append(" AND veeException.exceptionSeverity IN (:issueSeverity) ");
		
		Query<QueryResultRow> queryIssue =
				createQuery(queryHqlIssues.toString(), this.getClass().getName());
		queryIssue.bindId("initialMeasurementDataIdStr", initialMeasurementData.getId());
		queryIssue.bindLookup("openCloseLookup", OpenCloseLookup.constants.OPEN);
		queryIssue.bindLookup("issueSeverity", ExceptionSeverityLookup.constants.ISSUES);
		queryIssue.addResult(VEE_EXCEPTION_ID, "veeException");
		queryIssue.addResult("creationDateTime", "veeException.creationDateTime");
		queryIssue.orderBy("creationDateTime", 1);


		if(queryIssue.listSize() != 0){
			VeeException veeExceptionId = (VeeException) queryIssue.firstRow().get(VEE_EXCEPTION_ID);
			
			boInstanceVee = BusinessObjectInstance
					.create(((BusinessObject) veeExceptionId.getBusinessObject()).getId()
							.getTrimmedValue());
			boInstanceVee.set(EXCEPTION_ID, veeExceptionId.getId().getTrimmedValue());
			boInstanceVee = BusinessObjectDispatcher.read(boInstanceVee);
			
			return boInstanceVee;
			
		}

		// Null when the IMD has no open exception of either severity.
		return boInstanceVee;
	}

	/**
	 * @return latest IMD log entry if it is an exception, otherwise null
	 */
	private InitialMeasurementDataLog getErrorInfo() {
		InitialMeasurementDataLogs imdLogs = initialMeasurementData.getLogs();
		InitialMeasurementDataLog imdLog = null;

		if (notNull(imdLogs) && !imdLogs.isEmpty()) {
			// Sorting by sequence in descending order puts the newest entry first. Only that entry
			// is examined, so an older exception entry is ignored when a newer non-exception entry
			// exists.
			Iterator<Object> itr = imdLogs.filter("order by this.id.sequence desc",
					"Latest log entry").iterator();
			if (itr.hasNext()) {
				imdLog = (InitialMeasurementDataLog) itr.next();
				if (LogEntryTypeLookup.constants.EXCEPTION.equals(imdLog.getLogEntryType())) {
					// Sets the message fields used later by the duplicate check and by To Do
					// creation.
					msgId = imdLog.getMessageId();
					msgCatId = imdLog.getMessageId().getMessageCategoryId();
					return imdLog;	
				}
			}
		}

		return null;

	}

	/**
	 * The role is taken from the data only when a type value is present. When no type results and
	 * a configured exception To Do type exists, getSoftParmData replaces both type and role. Drill
	 * and sort keys are then added for the resulting type, and skipped if there is none.
	 */
	private void setToDoTypeRole(COTSFieldDataAndMD toDoTypeData, COTSFieldDataAndMD toDoRoleData) {
		
		String strExceptionToDoType=getExceptionToDoType();
		if(notNull(toDoTypeData) && notNull(toDoTypeData.getValue())) {
			toDoType = (new ToDoType_Id(toDoTypeData.getValue().toString())).getEntity();

			if(notNull(toDoRoleData) && notNull(toDoRoleData.getValue())) {
				toDoRole = (new Role_Id(toDoRoleData.getValue().toString()).getEntity());
			}
		}
		if (isNull(toDoType) && notNull(strExceptionToDoType))
		{
			getSoftParmData();
		}
		setDrillKey();
		setSortKey();
	}

	/**
	 * Overwrites both fields, including any role already set from the exception data.
	 */
	private void getSoftParmData() {
		String strExceptionToDoType = getExceptionToDoType();
		String strExceptionToDoRole = getExceptionToDoRole();


		toDoType = (new ToDoType_Id(strExceptionToDoType)).getEntity();
		toDoRole = (new Role_Id(strExceptionToDoRole)).getEntity();

	}
	/**
	 * Only drill key types at sequence 10 get the IMD id, which is the value isTodoEntryExist
	 * later matches against KEY_VALUE.
	 */
	private void setDrillKey() {
		if(notNull(toDoType)){
			ToDoTypeDrillKeyTypes drillKeyTypes = this.toDoType.getDrillKeyTypes();
			if (drillKeyTypes != null) {
				Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();
				while (iterator.hasNext()) {
					ToDoDrillKeyType drillKeyType = iterator.next();
					if (drillKeyType.fetchIdSequence().intValue() == sequence) {
						creator.addDrillKeyValue(drillKeyType, initialMeasurementDataIdStr);
					}
				}
			} 		
		}
		
	}
	
	
	/**
	 * Only sort key types at sequence 10 get the text from setSortKeyDesc, and that text is
	 * recomputed for each matching key type.
	 */
	private void setSortKey() {
		if(notNull(toDoType)){
			ToDoTypeSortKeyTypes sortKeyTypes = this.toDoType.getSortKeyTypes();
			if (sortKeyTypes != null) {
				Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
				while (iterator.hasNext()) {
					ToDoSortKeyType sortKeyType = iterator.next();
					if (sortKeyType.fetchIdSequence().intValue() == sequence) {
						creator.addSortKeyValue(sortKeyType,setSortKeyDesc());
					}
				}
			} 
		}
		
		
	}

	/**
	 * Looks for a To Do whose status flag is not 'C', with a drill key equal to the IMD id and the
	 * same message category, message number and type. Returns TRUE at the first row with a
	 * non-null entry id; the statement is closed on both return paths.
	 */
	private Boolean isTodoEntryExist(InitialMeasurementData_Id imdId) {

		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:imd ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");

		PreparedStatement statement = createPreparedStatement(queryString.toString(), this.getClass()
				.getName());

		statement.bindStringProperty("imd", ToDoDrillKeyValue.properties.keyValue,
				imdId.getTrimmedValue());
		statement.bindBigInteger("msgCatNbr", msgCatId.getIdValue());
		statement.bindBigInteger("msgNum", msgId.getMessageNumber());
		statement.bindId("toDoType", (StringId) toDoType.getId());

		for (SQLResultRow row : statement.list()) {

			String tdId = row.getString("TD_ENTRY_ID");
			if (notNull(tdId)) {
				statement.close();
				return Boolean.TRUE;
			}
		}
		statement.close();
		return Boolean.FALSE;
	}
	
	/**
	 * Writes retry data for the IMD through the D1-IMDRetry BO. Retry is on when the IMD flag is
	 * Y, or when the flag is N or missing and the BO option is Y or absent. Example: flag N with
	 * no option set turns retry on; option N leaves it off, and nothing is written.
	 */
	private void updateNextRetryDateTime(){
		BusinessObjectInstance imdRetryBoInstance = BusinessObjectInstance.create(imdRetryBO);
		imdRetryBoInstance.set(IMD_ID, initialMeasurementDataIdStr);
		ImdAutoRetryLookup retryLookup = (ImdAutoRetryLookup) boInstance.getLookup(IS_AUTOMATED_RETRY);
		if (isNull(retryLookup) || notNull(retryLookup) && retryLookup.isNo()) {
			// A BO option that is missing or set to Y turns automated retry on
			String strBO = boInstance.getBusinessObject().getId().getIdValue();
			String overrideAutomatedRetryStr = retrieveBOOption(strBO,
					BusinessObjectOptionLookup.constants.OVERRIDE_AUTOMATED_RETRY);
			if (notNull(overrideAutomatedRetryStr) && YES.equals(overrideAutomatedRetryStr)
					|| isNull(overrideAutomatedRetryStr)) {
				retryLookup = ImdAutoRetryLookup.constants.YES;
			}
		}
		if (notNull(retryLookup) && retryLookup.isYes()) {
			imdRetryBoInstance.set(IS_AUTOMATED_RETRY, ImdAutoRetryLookup.constants.YES);
			// Example: a process date/time of 10:00 and a value of 30 from
			// getNumberOfMinutesForNextRetry give a next retry time of 10:30.
			DateTime processDateTime = SessionHolder.getSession().getProcessDateTime();
			TimeInterval timeInterval = new TimeInterval(
					0
					, 0l
					, 0l
					, this.getNumberOfMinutesForNextRetry().intValue()
					, 0l);
			DateTime nextRetryDateTime = processDateTime.add(timeInterval);
			imdRetryBoInstance.set(NEXT_RETRY_DATE_TIME, nextRetryDateTime);
			// An existing retry-until date on the IMD is kept. Only when none is set does it
			// become the process date/time plus the days from getNumberOfDayToRetryUntil.
			DateTime retryUntilDateTime = this.boInstance.getDateTime(RETRY_UNTIL_DATE_TIME);
			if(isNull(retryUntilDateTime)){
				TimeInterval daysTimeInterval = new TimeInterval(
						0
						, this.getNumberOfDayToRetryUntil().intValue()
						, 0l
						, 0l
						, 0l);
				DateTime nextRetryUntilDateTime = processDateTime.add(daysTimeInterval);
				imdRetryBoInstance.set(RETRY_UNTIL_DATE_TIME, nextRetryUntilDateTime);
			}
			// The update runs only when retry is on; otherwise the retry BO instance built above
			// is dropped unsaved.
			BusinessObjectDispatcher.fastUpdate(imdRetryBoInstance.getDocument());
		}
	}
	
	/**
	 * Reads the option value from the cached BO info. A null result means the option is not set,
	 * which updateNextRetryDateTime treats like Y.
	 */
	private String retrieveBOOption(String strBo,BusinessObjectOptionLookup boOptionTypeLookup) {
		
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		return strBoOptionVal;
	}

	/**
	 * Builds a comma separated address from the service point's address fields.
	 * 
	 * @param servicePoint
	 * @return full address
	 */
	private String getFullAddress(ServicePointD1 servicePoint) {
		// Each non-blank address part is followed by ", ", and the country id is appended last
		// without a delimiter, so trim strips only the trailing space. Example: Address1 "A1",
		// city "C1" and country "XX" give "A1, C1, XX"; without a country the result is "A1, C1,".
		StringBuilder concatStBuilder = new StringBuilder();
		String delimiter = ", ";
		if(notBlank(servicePoint.getAddress1())){
			concatStBuilder.append(servicePoint.getAddress1());
			concatStBuilder.append(delimiter);
		}
		if(notBlank(servicePoint.getAddress2())){
			concatStBuilder.append(servicePoint.getAddress2());
			concatStBuilder.append(delimiter);
		}
		if(notBlank(servicePoint.getAddress3())){
			concatStBuilder.append(servicePoint.getAddress3());
			concatStBuilder.append(delimiter);
		}
		if(notBlank(servicePoint.getAddress4())){
			concatStBuilder.append(servicePoint.getAddress4());
			concatStBuilder.append(delimiter);
		}
		if(notBlank(servicePoint.getCity())){
			concatStBuilder.append(servicePoint.getCity());
			concatStBuilder.append(delimiter);
		}
		if(notBlank(servicePoint.getState())){
			concatStBuilder.append(servicePoint.getState());
			concatStBuilder.append(delimiter);
		}
		if(notBlank(servicePoint.getPostal())){
			concatStBuilder.append(servicePoint.getPostal());
			concatStBuilder.append(delimiter);
		}
		if(notNull(servicePoint.getCountryId())){
			concatStBuilder.append(servicePoint.getCountryId().getIdValue());
		}
		String fullAddress = concatStBuilder.toString().trim();
		return fullAddress;
	}
	
	
}
