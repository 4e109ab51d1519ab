package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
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
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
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
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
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
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Enter-status algorithm: getNextStatus returns null and getUseDefaultNextStatus returns false, so
 * the only transition signal it gives is nextStatusCondition.
 */
public class CreateToDoAlgComp_Impl extends CreateToDoAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(CreateToDoAlgComp_Impl.class);
	/**
	 * Element and field paths read from, or written to, business object instances and the IMD data
	 * area.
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
	/**
	 * Characteristic type that links an IMD log entry to the To Do it produced; the log step is
	 * skipped entirely when this type does not resolve.
	 */
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String SERVICE_POINT = "servicePointId";
	/**
	 * Business object names read in getDescription to get a description for scratchpad and
	 * standalone measuring components.
	 */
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
	 * Wrap the IMD data area so its sibling elements parse as one XML document under a single
	 * root.
	 */
	private static final String ROOT = "<root>";
	private static final String ROOT_END = "</root>";
	private static final String TODO_CURRENT = "currentToDoId";
	private static final String TODO_PREVIOUS = "previousToDoId";

	/**
	 * Working state written by invoke and its helpers during one invocation; later steps read what
	 * earlier steps set.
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
	 * Only drill key and sort key types whose id sequence equals this value receive values in
	 * setDrillKey and setSortKey.
	 */
	private final int sequence = 10;
	private BusinessObjectInstance boInstance = null;
	private COTSFieldDataAndMD toDoTypeData = null;
	private COTSFieldDataAndMD toDoRoleData = null;
	private BigDecimal messageCategoryData = null;
	private BigDecimal messageNumberData = null;
	private InitialMeasurementData_Id initialMeasurementDataId = null;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition=null;
	/**
	 * Resolved once per instance and used in updateNextRetryDateTime to read and update the IMD's
	 * retry fields.
	 */
	private BusinessObject imdRetryBO = (BusinessObject) (new BusinessObject_Id("D1-IMDRetry").getEntity());
	private Document imdBODataAreaDocument = null;
	/**
	 * Existing To Do named by currentToDoId in the data area; set in invoke and read again by
	 * updateNextRetryDateTime to decide whether to keep a previous id.
	 */
	ToDoEntry toDoEntryCurrent = null;

	// Input params
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	/**
	 * No explicit status is given; the transition is driven by nextStatusCondition instead.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * Stays null unless invoke chose the discard path, in which case it holds the lookup for the
	 * discard transition condition.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	
	/**
	 * False, so the framework is not told to apply a default next status.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * The steps must run in this order: populateAlgoData, then creator setup, then message and
	 * type resolution, then To Do creation, logging and retry update.
	 */
	@Override
	public void invoke() {

		// Without both the business object and its key there is nothing to read, so the method
		// returns with nextStatusCondition left null.
		if (inputBusinessObject == null | inputBusinessObjectKey == null) {
			/* missing input */
			return;
		}

		// Loads boInstance and initialMeasurementData; every later helper depends on these.
		populateAlgoData();

		/* initialize todo creation factory object */
		creator = ToDoCreator.Factory.newInstance();

		// The creator was created just above because resolving type and message adds drill keys,
		// sort keys and message parameters to it.
		BusinessObjectInstance boInstanceVeeProcess = getVeeExceptions();
		InitialMeasurementDataLog initialMeasurementDataLog = null;
		// With no open VEE exception, the type and role come only from the algorithm parameters;
		// the message comes from the latest IMD log entry if that entry is an exception.
		if (isNull(boInstanceVeeProcess)) {
			setToDoTypeRole(null, null);
			initialMeasurementDataLog = getErrorInfo();

			// Neither an exception nor an exception log entry supplied a message, so a generic
			// message with no parameters is used.
			if(isNull(initialMeasurementDataLog)) {
				exceptionListIsEmpty();
			}
		 	
		} else {
			exceptionListIsNotEmpty(boInstanceVeeProcess);
		}

		// No To Do type could be resolved, so the discard transition condition is set and nothing
		// is created, logged or retried.
		if (isNull(toDoType)) {
			nextStatusCondition = LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class,getDiscardTransitionCondition());
			return;
		}

		// The new entry starts open with the resolved type; the role is optional and is set only
		// when one was found.
		toDoEntryDto = createDTO(ToDoEntry.class);
		toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
		toDoEntryDto.setToDoTypeId(toDoType.getId());

		if (notNull(toDoRole)) {
			toDoEntryDto.setToDoRoleId(toDoRole.getId());
		}
		// set the Message ID on DTO
		toDoEntryDto.setMessageId(msgId);
		// set DTO in todo creator factory
		creator.setToDoDTO(toDoEntryDto);
		// Parameters are copied from the log only on the log path; on the exception path
		// exceptionListIsNotEmpty already added them to the creator.
		if(notNull(initialMeasurementDataLog)) {
			setMessageParameters(initialMeasurementDataLog);
		}

	
		// Defaults to true, so a data area without a currentToDoId element, or with an empty one,
		// leads to creation.
		boolean createTodo = true;
		// Process TODOs only if there are no existing open TODOs
		try {
			// For example, a data area holding <currentToDoId>X</currentToDoId> becomes
			// <root><currentToDoId>X</currentToDoId></root>, whose root element gives access to
			// that child.
			imdBODataAreaDocument = Dom4JHelper
					.parseText(ROOT + initialMeasurementData.getImdDataArea() + ROOT_END);
			
			// Get TODO id for current todo id
			Element currentToDoElement = imdBODataAreaDocument.getRootElement().element(TODO_CURRENT);
			if (currentToDoElement != null) {
				String currentToDoIdStr = currentToDoElement.getText();
				if (!isBlankOrNull(currentToDoIdStr)) {
					// Creation is suppressed only when all three hold: the existing entry is not
					// completed, it has the same type, and it has the same message id; a change in
					// any one still creates a new entry.
					toDoEntryCurrent = (ToDoEntry) new ToDoEntry_Id(currentToDoIdStr).getEntity();
					// If the current TODO is still open, don't create a new one
					if (toDoEntryCurrent != null && !toDoEntryCurrent.getToDoEntryStatus().isCompleted()
							// If TODO type and message are same, don't create a new TODO
							&& toDoEntryCurrent.getToDoType().equals(toDoType)) {
							if (toDoEntryCurrent.getMessage().getId().equals(msgId)) {
								createTodo = false;
							}
						}
					}
			}
			// creator.create() sits inside the try, so it runs only after the data area has
			// parsed.
			if(createTodo) {
				toDoEntry = (ToDoEntry) creator.create();
			}
		
		} catch (DocumentException e) {
			if(logger.isDebugEnabled()) {
				logger.debug("Error reading IMD Data Area Document");
			}
		}

		if (isNull(toDoEntry) && createTodo) {
			nextStatusCondition = LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class,getDiscardTransitionCondition());
			return;
		}
		
		//Create the Log Entry on IMD only if there is no IMD Log Entry
		CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);
		CharacteristicType charType = (CharacteristicType) charId.getEntity();
		if(notNull(charType)) {
			// No exception log exists yet; messageParameters is set on this path either by
			// exceptionListIsNotEmpty or by exceptionListIsEmpty, so the message can be built from
			// msgCatId, the message number and those parameters.
			if(isNull(initialMeasurementDataLog)) {
				ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
				ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId,msgId.getMessageNumber().intValue(),messageParameters);
				MaintenanceObject mo = initialMeasurementData.getBusinessObject().getMaintenanceObject();
				MaintenanceObjectLogHelper<InitialMeasurementData, InitialMeasurementDataLog> moHelper = new MaintenanceObjectLogHelper<>(mo,
				initialMeasurementData, initialMeasurementData.getBusinessObject().getId());
				
				// When creation was suppressed, the log entry is added without a To Do link;
				// otherwise it carries the characteristic type and the new entry.
				if(toDoEntry == null) {
					moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, serverMessage, null);
				} else {
					moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, 
							serverMessage, null,charType, toDoEntry);
				}
			} else {
				// This is when the TODO Log entry exists but the ID is not populated. Just populate Characteristic ID
				if(toDoEntry != null) {
					// The latest log entry was itself the exception, so instead of a second entry
					// it is updated to point at the new To Do through the characteristic type and
					// foreign key 1.
					InitialMeasurementDataLog_DTO logDTO = initialMeasurementDataLog.getDTO();
					logDTO.setCharacteristicTypeId(charType.getId());
					logDTO.setCharacteristicValueForeignKey1(toDoEntry.getId().getIdValue());
					initialMeasurementDataLog.setDTO(logDTO);
				}
			}
		}
		// update the retry related fields data on todo creation
		updateNextRetryDateTime();
 
	}


	private void populateAlgoData() {
		// The key supplies initialMeasurementDataId, which is turned into the IMD entity that most
		// later steps read.
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		initialMeasurementDataIdStr = inputBusinessObjectKey.getXMLString(IMD_ID);
		initialMeasurementDataId = new InitialMeasurementData_Id(initialMeasurementDataIdStr);
		initialMeasurementData = (InitialMeasurementData) initialMeasurementDataId.getEntity();
	}

	/**
	 * @param imdLog
	 */
	private void setMessageParameters(InitialMeasurementDataLog imdLog) {
		// Parameters are fetched one sequence at a time, for 1 up to the list size, so the creator
		// receives them in sequence order whatever their stored order is. For example, three
		// parameters give lookups for sequences 1, 2 and 3, so the sequences are expected to run
		// from 1 without gaps.
		String query = "where this.id.messageParameterSequence = :parmSeq";
		InitialMeasurementDataLogParameters logParameters = imdLog.getParameters();
		int logSize = logParameters.size();

		for(int seq=1;seq<=logSize;seq++) {
			ListFilter<InitialMeasurementDataLogParameter> logParam=logParameters.createFilter(query, getClass().getName());
			logParam.bindBigInteger("parmSeq", (new BigDecimal(seq)).toBigInteger());
			InitialMeasurementDataLogParameter log = (InitialMeasurementDataLogParameter)logParam.firstRow();
			creator.addMessageParameter(log.getMessageParameterValue());
		}
	}

	/**
	 * @param boInstanceVeeProcess
	 */
	private void exceptionListIsNotEmpty(BusinessObjectInstance boInstanceVeeProcess) {
	
		// Type and role are read from the exception business object. The message category defaults
		// when it is absent; when a message number exists, each parameter is added both to
		// messageParameters, used for the log message, and to the creator, used for the To Do.
		toDoTypeData = (COTSFieldDataAndMD) boInstanceVeeProcess.getFieldAndMDForPath(TO_DO_TYPE);
		toDoRoleData = (COTSFieldDataAndMD) boInstanceVeeProcess.getFieldAndMDForPath(TO_DO_ROLE);
		setToDoTypeRole(toDoTypeData, toDoRoleData);

		messageParameters = new MessageParameters();
		messageCategoryData = boInstanceVeeProcess.getNumber(MSG_CATEGORY);
		if (notNull(messageCategoryData)) {
			msgCatId = new MessageCategory_Id(messageCategoryData.toBigInteger());
		} else {
			// Category used when the exception does not supply one.
			msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
		}

		messageNumberData = boInstanceVeeProcess.getNumber(MSG_NUMBER);
		if (notNull(messageNumberData)) {
			msgId = new Message_Id(msgCatId, messageNumberData.toBigInteger());
			COTSInstanceNode messageParametersGroup = boInstanceVeeProcess.getGroupFromPath(MSG_PARAMS_GRP);
			COTSInstanceList messageParametersList = messageParametersGroup.getList(MSG_PARAMS_LIST);

			// Each pass selects the list node whose messageParameterSequence equals seq, for
			// example [messageParameterSequence='2'] on the second pass, so the order follows the
			// sequence values.
			for (int seq = 1; seq <= messageParametersList.getSize(); seq++) {

				COTSInstanceListNode messageParmListNode = messageParametersList
						.getElementWhere("[" + MSG_PARAMS_SEQ + "='" + seq + "']");

				MessageParameterTypeLookup messageParamType = (MessageParameterTypeLookup) messageParmListNode.getLookup(MSG_PARAM_TYPE);
				// A parameter without a type is added as a plain message parameter.
				if (isNull(messageParamType)) {
					messageParamType = MessageParameterTypeLookup.constants.MESSAGE_PARAMETER;
				}
				String messageParamValue = messageParmListNode.getString(MSG_PARAM_VALUE);
				messageParameters.addRawParameter(messageParamValue, messageParamType);
				creator.addMessageParameter(messageParamValue);
			}
		} else {
			// Without a message number, a fixed default message with no parameters is used, and
			// any category read above is replaced.
			msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
			msgId = new Message_Id(msgCatId, BigInteger.valueOf(10919));
		}
	}

	/**
	 * Sets the generic message id and an empty parameter set, so the log message built later has
	 * no parameters.
	 */
	private void exceptionListIsEmpty() {

		// Generic message id
		msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
		msgId = new Message_Id(msgCatId, new BigDecimal(10973).toBigInteger());
		messageParameters = new MessageParameters();
	}

	/**
	 * Returns an empty string when the component is of no matched class. The checks are not
	 * exclusive, so a later matching check overwrites an earlier result; for a physical component
	 * with no service point found, the result stays as the earlier checks left it.
	 */
	private String setSortKeyDesc() {
		// Fill the Sortkey Data elements
		String sortKeyString = "";
		// Get the description based on the Measuring Component
		MeasuringComponentType mcType = ((MeasuringComponent) initialMeasurementData.getMeasuringComponentId()
				.getEntity()).getMeasuringComponentType();
		MeasuringComponentClassLookup mcClassLookup = mcType.getMeasuringComponentClass();
		if (mcClassLookup.isScratchpad())
			sortKeyString = getDescription(MC_SCRATCHPAD_LITE_BO, SCRATCHPAD_DESCRIPTION);

		if (mcClassLookup.isStandalone())
			sortKeyString = getDescription(MC_STANDALONE_LITE_BO, STANDALONE_DESCRIPTION);
		if (mcClassLookup.isPhysical()) {
			ServicePointD1 servicePoint = getServicePoint();
			if(notNull(servicePoint)) {
				sortKeyString = getFullAddress(servicePoint);
			}
		}
		return sortKeyString;
	}

	/**
	 * The servicePointId in processData is tried first. If it does not resolve, the measuring
	 * component's installation current at the IMD's end date and time, shifted to legal time,
	 * supplies the service point; the result may still be null.
	 */
	private ServicePointD1 getServicePoint() {
		// get service point from the process data, otherwise from the install event
		ServicePointD1 servicePoint = null;
		COTSInstanceNode processDataGroup = boInstance.getGroup(PROCESS_DATA_NODE);
		String strServicePoint = processDataGroup.getString(SERVICE_POINT);
		servicePoint = (ServicePointD1) (new ServicePointD1_Id(strServicePoint).getEntity());

		if (isNull(servicePoint)) {
			MeasuringComponent measrComp = (MeasuringComponent) initialMeasurementData.getMeasuringComponentId()
					.getEntity();
			DateTime endDateTimeInLocal = getLegalDateTime(initialMeasurementData.getToDateTime());
			InstallEvent installEvent = measrComp.retrieveCurrentInstallationInformation(endDateTimeInLocal);
			if (notNull(installEvent))
				servicePoint = installEvent.getServicePoint();
		}

		return servicePoint;
	}

	/**
	 * @param dateTime
	 * @return
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {
		// A null input gives null. Otherwise the installation time zone is passed as both
		// arguments, so the value is shifted from standard to legal time within that same zone.
		if (isNull(dateTime)) {
			return null;
		}
		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
	}

	/**
	 * Reads the given lite business object keyed by the IMD's measuring component id and returns
	 * the named field's value; any exception while reading the field yields an empty string.
	 */
	private String getDescription(String boName, String descriptionField) {
		String sortKeyString = "";
		MeasuringComponent measuringComponent = (MeasuringComponent) initialMeasurementData.getMeasuringComponentId()
				.getEntity();
		BusinessObjectInstance mcBoInstance = BusinessObjectInstance.create(boName);
		mcBoInstance.set(MC_ID, measuringComponent.getId().getTrimmedValue());
		mcBoInstance = BusinessObjectDispatcher.read(mcBoInstance);
		COTSFieldDataAndMD scratchPadDesc = null;
		try {
			scratchPadDesc = (COTSFieldDataAndMD) mcBoInstance.getFieldAndMD(descriptionField);
			sortKeyString = scratchPadDesc.getXMLValue();
		} catch (Exception e) {
			sortKeyString = "";
		}
		return sortKeyString;
	}

	private BusinessObjectInstance getVeeExceptions() {
		
		// Open terminate-severity exceptions take priority; issue-severity ones are considered
		// only when none exist. Null is returned when neither kind is open for this IMD.
		BusinessObjectInstance boInstanceVee = null;
		StringBuffer queryHqlTerminate = new StringBuffer();
		queryHqlTerminate.append("FROM VeeException veeException ");
		queryHqlTerminate.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		queryHqlTerminate.append(" AND veeException.openClose =:openCloseLookup ");
		queryHqlTerminate.append(" AND veeException.exceptionSeverity IN (:terminateSeverity) ");
		
		Query<VeeException> queryTerminate =createQuery(queryHqlTerminate.toString(), getClass().getName());
		queryTerminate.bindId("initialMeasurementDataIdStr", initialMeasurementData.getId());
		queryTerminate.bindLookup("openCloseLookup", OpenCloseLookup.constants.OPEN);
		queryTerminate.bindLookup("terminateSeverity", ExceptionSeverityLookup.constants.TERMINATE);
		queryTerminate.addResult(VEE_EXCEPTION_ID, "veeException");
		
		if(queryTerminate.listSize() != 0){
			VeeException veeExceptionId = null;
			veeExceptionId = queryTerminate.firstRow();
			boInstanceVee = BusinessObjectInstance
			.create(veeExceptionId.getBusinessObject().getId().getTrimmedValue());
			boInstanceVee.set(EXCEPTION_ID, veeExceptionId.getId().getTrimmedValue());
			boInstanceVee = BusinessObjectDispatcher.read(boInstanceVee);
			return boInstanceVee;
		}

		StringBuffer queryHqlIssues = new StringBuffer();
		queryHqlIssues.append("FROM VeeException veeException ");
		queryHqlIssues.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		queryHqlIssues.append(" AND veeException.openClose =:openCloseLookup ");
		queryHqlIssues.append(" AND veeException.exceptionSeverity IN (:issueSeverity) ");

		Query<QueryResultRow> queryIssue = createQuery(queryHqlIssues.toString(), getClass().getName());
		queryIssue.bindId("initialMeasurementDataIdStr", initialMeasurementData.getId());
		queryIssue.bindLookup("openCloseLookup", OpenCloseLookup.constants.OPEN);
		queryIssue.bindLookup("issueSeverity", ExceptionSeverityLookup.constants.ISSUES);
		queryIssue.addResult(VEE_EXCEPTION_ID, "veeException");
		// Among several open issues, the first row after ordering on creation date and time is
		// used.
		queryIssue.addResult("creationDateTime", "veeException.creationDateTime");
		queryIssue.orderBy("creationDateTime", 1);
		
		if(queryIssue.listSize() != 0){
			VeeException veeExceptionId = null;
			veeExceptionId = (VeeException) queryIssue.firstRow().get(VEE_EXCEPTION_ID);
			boInstanceVee = BusinessObjectInstance
			.create(veeExceptionId.getBusinessObject().getId().getTrimmedValue());
			boInstanceVee.set(EXCEPTION_ID, veeExceptionId.getId().getTrimmedValue());
			boInstanceVee = BusinessObjectDispatcher.read(boInstanceVee);
			return boInstanceVee;
		}

		return boInstanceVee;
	}

	/**
	 * Only the newest log entry, by descending sequence, is examined; if it is not an exception,
	 * null is returned even when older exception entries exist. On a match, msgId and msgCatId are
	 * set from it.
	 */
	private InitialMeasurementDataLog getErrorInfo() {
		// Check if there are error from IMD Logs 
		InitialMeasurementDataLogs imdLogs = initialMeasurementData.getLogs();
		if (notNull(imdLogs) && !imdLogs.isEmpty()) {
			Iterator<?> itr = imdLogs
					.filter("order by this.id.sequence desc", "Latest log entry").iterator();
			InitialMeasurementDataLog imdLog = null;
			if (itr.hasNext()) {
				imdLog = (InitialMeasurementDataLog) itr.next();
				// Check for exception
				if (LogEntryTypeLookup.constants.EXCEPTION.equals(imdLog.getLogEntryType())) {
					msgId = imdLog.getMessageId();
					msgCatId = imdLog.getMessageId().getMessageCategoryId();
					return imdLog;
				}
			}
		}

		return null;
	}

	/**
	 * @param toDoTypeData
	 * @param toDoRoleData
	 */
	private void setToDoTypeRole(COTSFieldDataAndMD toDoTypeData, COTSFieldDataAndMD toDoRoleData) {
		String strExceptionToDoType = getExceptionToDoType();
		// Get the ToDoType and Role from the Data Element
		if (notNull(toDoTypeData)) {
			if (notNull(toDoTypeData.getValue())) {
				toDoType = (ToDoType) new ToDoType_Id(toDoTypeData.getValue().toString()).getEntity();
				if (notNull(toDoRoleData) && notNull(toDoRoleData.getValue())) {
					toDoRole = (Role) new Role_Id(toDoRoleData.getValue().toString()).getEntity();
				}
			}
		}

		// If no ToDoType is found, use the ToDoType and Role
		// from the algorithm parameters.
		if (isNull(toDoType) && notNull(strExceptionToDoType)) {
			getSoftParmData();
		}
		
		// Set the drill key information
		setDrillKey();
		// Set the ToDo sort key information
		setSortKey();
	}

	/**
	 * Replaces both type and role with the entities named by the algorithm's exception parameters;
	 * the role may end up null if its id does not resolve.
	 */
	private void getSoftParmData() {

		String strExceptionToDoType = getExceptionToDoType();
		// Get the Role defined for this error message ID
		String strExceptionToDoRole = getExceptionToDoRole();

		toDoType = (ToDoType) new ToDoType_Id(strExceptionToDoType).getEntity();
		toDoRole = (Role) new Role_Id(strExceptionToDoRole).getEntity();
	}

	/**
	 * Each drill key type with id sequence 10 gets the IMD id string, so the To Do can lead back
	 * to this IMD.
	 */
	private void setDrillKey() {
		if (notNull(toDoType)) {
			
			ToDoTypeDrillKeyTypes drillKeyTypes = toDoType.getDrillKeyTypes();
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
	 * The description is recomputed for each matching sort key type; it can be a component
	 * description, a service point address or an empty string.
	 */
	private void setSortKey() {
		if (notNull(toDoType)) {
			ToDoTypeSortKeyTypes sortKeyTypes = toDoType.getSortKeyTypes();
			if (sortKeyTypes != null) {
				Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
				while (iterator.hasNext()) {
					ToDoSortKeyType sortKeyType = iterator.next();
					if (sortKeyType.fetchIdSequence().intValue() == sequence) {
						creator.addSortKeyValue(sortKeyType, setSortKeyDesc());
					}
				}
			}
		}
	}
	
	/**
	 * Sets the values of the fields related to retrying the IMD
	 **/
	private void updateNextRetryDateTime() {
		
		// The current retry fields of this IMD are read first so that unchanged values are kept on
		// update.
		BusinessObjectInstance imdRetryBoInstance = BusinessObjectInstance.create(imdRetryBO);
		imdRetryBoInstance.set(IMD_ID, initialMeasurementDataIdStr);
		imdRetryBoInstance = BusinessObjectDispatcher.read(imdRetryBoInstance);
		
		// A missing value, or No, is checked against the business object's override option; an
		// option of Y, or no option value, turns retry on. For example, No with option N leaves
		// retry off, and a missing value with option N leaves retryLookup null.
		ImdAutoRetryLookup retryLookup = (ImdAutoRetryLookup) boInstance.getLookup(IS_AUTOMATED_RETRY);
		// If IS_AUTOMATED_RETRY is set as N/no, we call the method to get derived value of the field.
		//All values other than Y=Yes shall be considered as N/No
		if(isNull(retryLookup) || 
				(notNull(retryLookup) && retryLookup.isNo())) {
			String strBO = boInstance.getBusinessObject().getId().getIdValue();
			String overrideAutomatedRetryStr = retrieveBOOption(strBO,BusinessObjectOptionLookup.constants.OVERRIDE_AUTOMATED_RETRY);
			if((notNull(overrideAutomatedRetryStr) && YES.equals(overrideAutomatedRetryStr))
					|| isNull(overrideAutomatedRetryStr)) {
				retryLookup = ImdAutoRetryLookup.constants.YES;
			}
		}
		
		// Next retry equals the process date and time plus the configured minutes. For example, a
		// process time of 10:00 with 30 minutes gives 10:30.
		if(notNull(retryLookup) && retryLookup.isYes()) {
			imdRetryBoInstance.set(IS_AUTOMATED_RETRY, ImdAutoRetryLookup.constants.YES);
			DateTime processDateTime = SessionHolder.getSession().getProcessDateTime();
			TimeInterval timeInterval = new TimeInterval(0, 0, 0, getNumberOfMinutesForNextRetry().intValue(), 0);
			DateTime nextRetryDateTime = processDateTime.add(timeInterval);
			imdRetryBoInstance.set(NEXT_RETRY_DATE_TIME, nextRetryDateTime);

			DateTime retryUntilDateTime = boInstance.getDateTime(RETRY_UNTIL_DATE_TIME);
			/*
			 * When the IMD is retrying for the first time, it's 'retry until date time' should be set at the
			 * 'number of days to retry until' configuration value. This should only be set for the first retry,
			 * not for subsequent retries.
			 */
			if (isNull(retryUntilDateTime)) {
				// Only on the first retry, when no retry-until value exists yet, is it set to the
				// process date and time plus the configured days; later calls keep the original
				// limit.
				TimeInterval daysTimeInterval = new TimeInterval(0, getNumberOfDayToRetryUntil().intValue(), 0, 0, 0);
				DateTime nextRetryUntilDateTime = processDateTime.add(daysTimeInterval);
				imdRetryBoInstance.set(RETRY_UNTIL_DATE_TIME, nextRetryUntilDateTime);
			}

		}
		
		// Set current to do and previous to do
		// If the TODO is newly created - set that to current
		if(toDoEntry != null) {
			// If the previous TODO is still fresh, set the previous ID
			if(toDoEntryCurrent != null && !toDoEntryCurrent.getToDoEntryStatus().isCompleted()) {
				imdRetryBoInstance.set(TODO_PREVIOUS, imdRetryBoInstance.getString(TODO_CURRENT));
			}
			imdRetryBoInstance.set(TODO_CURRENT, toDoEntry.getId().getTrimmedValue());
		}
				
		// If New TODO is created or Retry Information is being updated
		// Update the BO Instance
		if(toDoEntry != null || (notNull(retryLookup) && retryLookup.isYes())) {
			BusinessObjectDispatcher.fastUpdate(imdRetryBoInstance.getDocument());
		}
		
	}
	
	/**
	 * Method to retrieve Business Object Option
	 * 
	 * @param strBo
	 * @param boOptionTypeLookup
	 * @return
	 */
	private String retrieveBOOption(String strBo, BusinessObjectOptionLookup boOptionTypeLookup) {
		// Reads the option from the cached business object metadata; the caller treats a null
		// result as if the option were Y.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo((String) strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		return strBoOptionVal;
	}
	
	/**
	 * Each non-blank part is followed by ", ", and the country id is appended with no delimiter.
	 * Trimming removes only the outer whitespace, so without a country id the result keeps a
	 * trailing comma, for example "1 Main St, Springfield,".
	 */
	private String getFullAddress(ServicePointD1 servicePoint) {
		// Function to concat the Service Point Address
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
			concatStBuilder.append(servicePoint.getCountryId().getIdValue());
		}
			
		String fullAddress = concatStBuilder.toString().trim();
			
		return fullAddress;
	}


}
