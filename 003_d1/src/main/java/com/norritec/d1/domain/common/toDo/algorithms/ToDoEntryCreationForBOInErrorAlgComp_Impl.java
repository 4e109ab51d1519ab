package com.norritec.d1.domain.common.toDo.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.database.field.Field_Id;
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
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.d1.domain.common.data.ElementData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputOutputData;
import com.norritec.d1.domain.common.data.RetrieveMaintenanceObjectLogInputData;
import com.norritec.d1.domain.common.data.RetrieveMaintenanceObjectLogOutputData;
import com.norritec.d1.domain.common.routines.RetrieveElementValueFromAdminBO;
import com.norritec.d1.domain.common.routines.RetrieveMaintenanceObjectLog;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ToDoEntryCreationForBOInErrorAlgComp_Impl
	extends ToDoEntryCreationForBOInErrorAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private final static Logger logger = LoggerFactory.getLogger(ToDoEntryCreationForBOInErrorAlgComp_Impl.class);

	private static final String STATUS_UPD_DTTM = "statusDateTime";
	private static final String F1_ADD_MO_LOG = "F1-AddMOLog";
	private static final String MSG_CATEGORY = "messageCategory";
	private static final String MSG_NUMBER = "messageNumber";
	private static final String MSG_PARAMETER = "messageParm";
	private static final String CHAR_TYPE = "characteristicType";
	private static final String CHAR_VALUES = "fkValue";
	private static final String LOG_ENTRY_TYPE = "logEntryType";
	private static final String MO = "mo";
	private static final String PK_VALUE = "pkValue";
	private static final String TO_DO_ADD_SAVE_POINT = "onToDoAddSavePoint";
	private static final String RETRY_DATE_TIME_PATH = "retryDetails/retryDateTime";
	private static final String NUMBER_OF_RETRIES_PATH = "retryDetails/numberOfRetries";
	private static final String CURRENT_ERROR_STATE_PATH = "retryDetails/currentErrorState";
	private static final String TO_DO_ENTRY_SUPPRESSED_PATH = "retryDetails/isToDoEntrySuppressed";
	private static final String BO_STATUS = "boStatus";
	/**
	 * Matches the result String.indexOf returns when the character is absent.
	 */
	private static final short NOT_FOUND = -1;
	private static final String SLASH = "/";
	private static final String MSG_PARM = "messageParameter";
	private static final String MSG_PARM_VAL = "messageParameterValue";
	/**
	 * Sequence numbers of the drill key and sort key types this algorithm fills.
	 */
	private static final int SEQ10 = 10;
	private static final int SEQ20 = 20;
	/**
	 * Multiplier that converts the retry frequency parameter from minutes to seconds.
	 */
	private static final String SIXTY = "60";
	private static final String BO_NODE = "bo";

	private BusinessObject bo;
	private BusinessObjectInfo boInfo;
	private BusinessObjectInstance boInstance;
	private BusinessObjectInstanceKey boInstanceKey;
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private BusinessObjectStatusReason_Id boStatusReason;
	private ToDoType todoType;
	private Role todoRole;
	private MessageCategory messageCategory;
	private BigInteger messageNumber;
	private String messageParameterName;
	private List<String> messageParameters;
	private List<String> drillKeys;

	private String savepointId;
	private FrameworkSession session;

	private DateTime statusUpdateDttm;
	private boolean shouldTerminate;
	private BigInteger retryFrequency;
	/**
	 * Set only by createToDoEntry.
	 */
	private ToDoEntry_DTO toDoEntryDto = null;
	private ToDoCreator creator = null;

	private BusinessObject masterConfigBo = null;
	private BusinessObjectInstance masterConfigBoInstance = null;
	private String masterConfigBoXpathToDoRole = null;
	private String masterConfigBoXpathToDoType = null;
	private String masterConfigBoXpathRetryMinutes = null;
	
	private String primeValue;

	/**
	 * Order matters: the type and Master Config BO lookups come first, then the key map and
	 * message, and the duplicate check before creation. The retry lookup comes last because it
	 * reuses the Master Config BO.
	 */
	@Override
	public void invoke() {
		// Read the BO for which the algorithm was invoked.
		boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);

		// Retrieve the todoType to be associated with the ToDo Entry
		// either from the Algorithm Parameters or Admin BO or Master Config BO.
		retrieveTodoTypeAndTodoRole();

		if (!isNull(todoType)) {

			Map<String, String> listPrimeKeys = retrieveBOPrimaryKeys(); 

			//Retrieve the message category, the message number, and list of message parameters.
			retrieveMessageCategoryAndNumber();

			// Returning here also skips the retry details update and the final fastUpdate.
			if (isNull(messageCategory) || isNull(messageNumber)) {
				return;
			}

			//Check if ToDo Entry already exists for this BO in error.
			if (checkIfToDoEntryExists(listPrimeKeys)) {
				// When a non-completed entry already exists, nothing is logged and the retry
				// details are not updated.
				return;
			}

			//Retrieve status update date time to be used as a sort key.
			retrieveSortKeys();

			//Create the ToDo Entry.
			ToDoEntry todoEntry = createToDoEntry(listPrimeKeys);

			if (shouldTerminate) {
				return;
			}

			List<String> msgParameters = new ArrayList<String>();
			List<String> charValues = new ArrayList<String>();

			// This branch is reached only when creator.create() returns null. The error path sets
			// shouldTerminate and has already returned above.
			if (isNull(todoEntry)) { //ToDo Entry is not created.
				// Determine if the "to do entry suppressed" element is present on the BO instance or not.
				COTSFieldDataAndMD toDoEntrySuppressedField = getFieldDataAndMD(boInstance, TO_DO_ENTRY_SUPPRESSED_PATH);

				if (notNull(toDoEntrySuppressedField)) {
					//Flag the ToDo Entry as suppressed in the BO instance
					setBoolValueToFieldDataAndMD(boInstance, TO_DO_ENTRY_SUPPRESSED_PATH, Bool.TRUE);
					
					// Saved here because the return below skips the fastUpdate at the end of
					// invoke. The suppressed path therefore leaves the retry details untouched.
					BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
				}
				
				//Log that the ToDo Entry was not created.
				addMoLog(msgParameters, charValues, LogEntryTypeLookup.constants.SYSTEM, 11801, 11795, null);
				return;
			}
			// The new entry's id is both the log message parameter and the characteristic value.
			msgParameters.add(todoEntry.getId().getIdValue());
			charValues.add(todoEntry.getId().getIdValue());

			//Create the log entry of type todos.
			addMoLog(msgParameters, charValues, LogEntryTypeLookup.constants.TO_DOS, 11801, 11755, getCharacteristicTypeForLogEntry());
			
			//Read the BO instance again as adding log entry or todo entry may have changed the BO instance.
			boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
		}

		retrieveRetryFrequency();
		// A retry frequency of zero means no retry is scheduled.
		if ((notNull(retryFrequency)) && (!(BigInteger.ZERO.compareTo(retryFrequency)==0))) {			
			//If the retryFrequency is not null and is not zero, set the retry date time field in the BO instance.
			DateTime retryDateTime = getSystemDateTime().addSeconds(retryFrequency.intValue());

			// Update retry date time field in the BO instance
			COTSFieldDataAndMD retryDateTimeField = getFieldDataAndMD(boInstance, RETRY_DATE_TIME_PATH);

			if (notNull(retryDateTimeField)) {
				setDateTimeValueToBoInstance(boInstance, RETRY_DATE_TIME_PATH, retryDateTime);
			}

			String boStatus = boInstance.getFieldAndMDForPath(BO_STATUS).getXMLValue();
			// Stays null when the retry details element is absent, which counts as a change of
			// error state.
			String currentErrorState = null;

			currentErrorState = getValueFromBOInstance(boInstance, CURRENT_ERROR_STATE_PATH);

			// A change of BO status counts as a new error state. It restarts the retry count at
			// zero and records the status it applies to.
			if (isNull(currentErrorState) || !boStatus.equals(currentErrorState)) {

				// Error state changed, so update the error state field with the current error state.
				setStringValueToBoInstance(boInstance, CURRENT_ERROR_STATE_PATH, boStatus);

				// Reset the number of retries field.
				COTSFieldDataAndMD numberOfRetriesField = getFieldDataAndMD(boInstance, NUMBER_OF_RETRIES_PATH);

				if (notNull(numberOfRetriesField)) {
					setDecimalValueToBoInstance(boInstance, NUMBER_OF_RETRIES_PATH, BigDecimal.ZERO);
				}
			}
		}
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
	}
	
	/*
	 * retrieveTodoTypeAndTodoRole: This method retrieves the ToDo Type and Role either from Algorithm parameters,
	 * Admin BO or Master Config BO.
	 */
	private void retrieveTodoTypeAndTodoRole() {
		//First check if 'toDoType' parameter is supplied for the BO.
		todoType = getToDoType();
		todoRole = getToDoRole();

		//If not supplied, look for the values on the Admin BO.
		if (isNull(todoType)) {
			RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = 
					RetrieveElementValueFromAdminBO.Factory.newInstance();

			RetrieveElementValueFromAdminBOInputData retrieveElementValueFromAdminBOInputData = 
					RetrieveElementValueFromAdminBOInputData.Factory.newInstance();

			retrieveElementValueFromAdminBOInputData.setBo(bo);
			
			retrieveElementValueFromAdminBOInputData.setBusinessObjectKey(boInstanceKey);

			RetrieveElementValueFromAdminBOInputOutputData retrieveElementValueFromAdminBOInputOutputData = 
					RetrieveElementValueFromAdminBOInputOutputData.Factory.newInstance();
			List<ElementData> elementDataList = new ArrayList<ElementData>();

			ElementData elementData = ElementData.Factory.newInstance();

			elementData.setElementName(getToDoTypeElementName());
			elementDataList.add(elementData);

			elementData = ElementData.Factory.newInstance();
			elementData.setElementName(getToDoRoleElementName());
			elementDataList.add(elementData);

			retrieveElementValueFromAdminBOInputOutputData.setElements(elementDataList);

			retrieveElementValueFromAdminBOInputOutputData = 
					retrieveElementValueFromAdminBO.retrieveElementValueFromAdminBO(retrieveElementValueFromAdminBOInputData, 
							retrieveElementValueFromAdminBOInputOutputData);
			
			List<ElementData> elementList = retrieveElementValueFromAdminBOInputOutputData.getElements();
			
			// A value found on the Admin BO replaces both the type and the role taken from the
			// parameters. The null checks on the element names avoid matching an element when a
			// name parameter is unset.
			for (ElementData element : elementList){
				if (notNull(getToDoTypeElementName()) && getToDoTypeElementName().equals(element.getElementName())){
					todoType = (ToDoType)new ToDoType_Id(element.getElementValue()).getEntity();
				}
				if (notNull(getToDoRoleElementName()) && getToDoRoleElementName().equals(element.getElementName())){
					todoRole = (Role)new Role_Id(element.getElementValue()).getEntity();
				}
				
			}
		}

		// Kept in a field because retrieveRetryFrequency reuses it. This method must therefore run
		// before retrieveRetryFrequency.
		masterConfigBo = getMasterConfigBo();

		if (isNull(todoType) && notNull(masterConfigBo)) {
			
			masterConfigBoXpathToDoType = getMasterConfigBoXpathToDoType(); 
			masterConfigBoXpathToDoRole = getMasterConfigBoXpathToDoRole();
			
			// Read the Master Config BO.
			masterConfigBoInstance = BusinessObjectInstance.create(masterConfigBo);
			// The read locates the Master Config BO instance through its bo element.
			masterConfigBoInstance.set(BO_NODE, (BusinessEntity) masterConfigBo);
			masterConfigBoInstance = BusinessObjectDispatcher.read(masterConfigBoInstance, true);
			
			// Take the ToDo Type, and then the Role, from the configured Master Config BO paths.
			if (!isBlankOrNull(masterConfigBoXpathToDoType)) {
				COTSFieldDataAndMD masterConfigToDoType = masterConfigBoInstance.getFieldAndMDForPath(masterConfigBoXpathToDoType);
				if (notNull(masterConfigToDoType.getXMLValue())) {
					todoType = (ToDoType) new ToDoType_Id(masterConfigToDoType.getXMLValue().trim()).getEntity();
					COTSFieldDataAndMD masterConfigToDoRole = masterConfigBoInstance.getFieldAndMDForPath(masterConfigBoXpathToDoRole);
					if (notNull(masterConfigToDoRole.getXMLValue())) {
						todoRole = (Role) new Role_Id(masterConfigToDoRole.getXMLValue().trim()).getEntity();
					}
				}
			}
		}

		if (isNull(todoType) && isNull(todoRole)) {
			return;
		}
	}


	/*
	 * retrieveBOPrimaryKeys: This method returns primary and alternate key field names of the BO
	 * along with the field values.
	 */
	private Map<String, String> retrieveBOPrimaryKeys() {		

		// Cached in boInfo because createToDoEntry builds the sequence 10 sort key from it.
		boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(bo.getId().getIdValue());
		
		return KeySchemaElementExtractor.extractKeySchemaFields(boInfo);
	}

	/*
	 * retrieveMessageCategoryAndNumber: This method retrieves the message category and message
	 * number either from Algorithm parameters or from the BO's exception log entry.
	 */
	private void retrieveMessageCategoryAndNumber() {
		//First check if Message Category and Number are supplied using Algorithm Parameters.
		messageCategory = getMessageCategory();
		messageNumber = getMessageNumber();
		messageParameters = new ArrayList<String>();

		// When either value is missing, the log's non-null values replace both parameter values. A
		// category from the parameters is kept only if the log has none.
		if (isNull(messageCategory) || isNull(messageNumber)) {
			//If not supplied with Algorithm parameters, retrieve it from BO Instance using the help of the Maint Obj Log service.
			RetrieveMaintenanceObjectLogInputData retrieveMaintenanceObjectLogInputData = 
					RetrieveMaintenanceObjectLogInputData.Factory.newInstance();

			retrieveMaintenanceObjectLogInputData.setBusinessObject(bo);
			retrieveMaintenanceObjectLogInputData.setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup.constants.EXCEPTION);
			retrieveMaintenanceObjectLogInputData.setBusinessObjectInstance(boInstance);

			RetrieveMaintenanceObjectLog retrieveMaintenanceObjectLog = 
					RetrieveMaintenanceObjectLog.Factory.newInstance();

			RetrieveMaintenanceObjectLogOutputData retrieveMaintenanceObjectOutputData = 
					retrieveMaintenanceObjectLog.retrieveMaintenanceObjectLog(retrieveMaintenanceObjectLogInputData);

			if (notNull(retrieveMaintenanceObjectOutputData.getMessageCategory())) {
				messageCategory = retrieveMaintenanceObjectOutputData.getMessageCategory();
			}

			if (notNull(retrieveMaintenanceObjectOutputData.getMessageNumber())) {
				messageNumber = retrieveMaintenanceObjectOutputData.getMessageNumber();
			}

			if (notNull(retrieveMaintenanceObjectOutputData.getMessageParameters())) {
				messageParameters = retrieveMaintenanceObjectOutputData.getMessageParameters();
			}

		}

	}

	/*
	 * checkIfToDoEntryExists: This method checks if any ToDo Entry already exists for the bo and the combination of drill keys.
	 */
	private boolean checkIfToDoEntryExists(Map<String, String> listPrimeKeys) {
		drillKeys = new ArrayList<String>();
		StringBuilder queryString = new StringBuilder();

		// Build query based on the number of primary and alternate keys of the BO.
		queryString.append("FROM ToDoEntry td ");

		// Each BO key adds its own aliased pair of drill key type and value entities. For example,
		// two keys give tdkType1, tdkValue1, tdkType2 and tdkValue2. The bindings below use the
		// same 1-based index in entrySet order.
		for (int index = 1; index <= listPrimeKeys.size(); index++) {
			queryString.append(", ToDoDrillKeyType tdkType" + index + ", ToDoDrillKeyValue tdkValue" + index);
		}

		queryString.append(" WHERE td.toDoType = :todoType");

		// Each drill key is matched by field name and value only. With no keys, the query matches
		// any entry of this type and message.
		for (int index = 1; index <= listPrimeKeys.size(); index++) {
			queryString.append(" AND td.id = tdkValue" + index + ".id.toDo.id");
			queryString.append(" AND td.toDoType = tdkType" + index + ".id.toDoType");
			queryString.append(" AND tdkType" + index + ".field = :fieldName" + index);
			queryString.append(" AND tdkType" + index + ".id.sequence = tdkValue" + index + ".id.sequence");
			queryString.append(" AND tdkValue" + index + ".keyValue = :keyValue" + index);
		}

		queryString.append(" AND td.message.id.messageCategory = :messageCategory "); 
		queryString.append("AND td.message.id.messageNumber = :messageNumber ");
		// Every status other than COMPLETED counts as existing, so one non-completed match is
		// enough to skip creation.
		queryString.append("AND td.toDoEntryStatus != :todoEntryStatus ");

		Query query = createQuery(queryString.toString());
		query.bindEntity("todoType", (SimpleKeyedBusinessEntity) todoType);
		query.bindEntity("messageCategory", (SimpleKeyedBusinessEntity) messageCategory);
		query.bindBigInteger("messageNumber", messageNumber);
		query.bindLookup("todoEntryStatus", ToDoEntryStatusLookup.constants.COMPLETED);

		int index = 1;
		//Populate the parameterized field.
		for (Map.Entry<String, String> entry : listPrimeKeys.entrySet()) {
			query.bindId("fieldName" + index, (StringId) new Field_Id(entry.getKey()));
			// Drops the first character of the key path from the map before reading the value from
			// the BO instance. The drill key values collected here are kept in drillKeys, which
			// createToDoEntry uses for the sort key and addMoLog uses for the pkValue elements. So
			// this method must run before either of them.
			String keyValue = boInstance.getString(entry.getValue().substring(1));

			query.bindStringProperty("keyValue" + index, ToDoDrillKeyValue.properties.keyValue, keyValue);
			drillKeys.add(keyValue);
			index ++;
		}

		return (query.list().size() > 0);
	}

	/*
	 * retrieveSortKeys: This method retrieves the sort key value, currently Status Update Date Time,
	 * and sets a savepoint before the ToDo Entry is added.
	 */
	private void retrieveSortKeys() {
		// The savepoint must be set before creator.create() runs. A failed create rolls back to
		// it, and a successful create removes it.
		statusUpdateDttm = boInstance.getDateTime(STATUS_UPD_DTTM);
		session = (FrameworkSession)SessionHolder.getSession();
		savepointId = session.getUniqueSavePointName(TO_DO_ADD_SAVE_POINT);
		session. setSavepoint(savepointId);
	}

	/*
	 * createToDoEntry: This method actually creates the ToDo Entry for the BO.
	 */

	private ToDoEntry createToDoEntry(Map<String, String> listPrimeKeys) {
		creator = ToDoCreator.Factory.newInstance(); 

		//Retrieve the drill key types from ToDo Type.
		ToDoTypeDrillKeyTypes drillKeyTypes = todoType.getDrillKeyTypes();

		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();

			while(iterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = iterator.next(); 

				// Only the drill key type with sequence 10 gets a value. Other sequences stay
				// unset.
				if (drillKeyType.fetchIdSequence().intValue() == SEQ10) {
					String keyValue = null;

					//First key, Seq=10; the value of the last BO key is used.
					for (Map.Entry<String, String> entry : listPrimeKeys.entrySet()) {
						// This loop does not stop early, so keyValue ends up holding the value of
						// the last key in the map's iteration order. With an empty key map it
						// stays null.
						keyValue = boInstance.getString(entry.getValue().substring(1));						
					}

					creator.addDrillKeyValue(drillKeyType, keyValue);
				}
			}
		}

		//Retrieve the sort key types from ToDo Type to populate sort keys.
		ToDoTypeSortKeyTypes sortKeyTypes = todoType.getSortKeyTypes();

		if (sortKeyTypes != null) {   				
			Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
			while(iterator.hasNext()) {
				ToDoSortKeyType sortKeyType = iterator.next(); 

				// Sequence 10 gets the BO info description built from the drill key values, but
				// only if at least one exists. Sequence 20 gets the localized status update date
				// time.
				if (sortKeyType.fetchIdSequence().intValue() == SEQ10) {
					if ((notNull(drillKeys)) && (drillKeys.size()>0)) {
						creator.addSortKeyValue(sortKeyType, boInfo.getInfo(getEntityIdForBOInfo(boInfo, drillKeys)));
					}
				}

				if (sortKeyType.fetchIdSequence().intValue() == SEQ20) {
					creator.addSortKeyValue(sortKeyType, statusUpdateDttm.toLocalizedString());
				}
			}
		}

		//Create the Message Id.
		MessageCategory_Id msgCatId = new MessageCategory_Id(messageCategory.getId().getIdValue());
		Message_Id msgId = new Message_Id(msgCatId, messageNumber);

		//Adding the message parameters to the ToDoEntry creator.
		for (String messageParameter : messageParameters) {
			creator.addMessageParameter(messageParameter);
		}

		toDoEntryDto = (ToDoEntry_DTO) createDTO(ToDoEntry.class);
		toDoEntryDto.setMessageId(msgId);
		toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
		toDoEntryDto.setToDoTypeId(todoType.getId());
		if (notNull(todoRole)) {
			toDoEntryDto.setToDoRoleId(todoRole.getId());
		}
		toDoEntryDto.setMessageId(msgId);
		creator.setToDoDTO(toDoEntryDto);

		//Create the ToDo Entry
		try {
			ToDoEntry todoEntry = creator.create();
			session.removeSavepoint(savepointId);
			return todoEntry;

		} catch (ApplicationError ae) {
			session.rollbackToSavepoint(savepointId);
			addMoLog(getErrorMessageParameters(ae), null, LogEntryTypeLookup.constants.SYSTEM, ae.getServerMessage().getCategory().intValue(), 
					ae.getServerMessage().getNumber().intValue(), null);
			shouldTerminate = true;
			return null;
		}
	}

	/*
	 * populateSchemaElements: This method populates schema element of type BigDecimal.
	 */

	private void populateSchemaElements(BusinessServiceInstance bsInstance, String elementName, BigDecimal value) {
		COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName);
		element.setValue(value);	
	}

	/*
	 * populateSchemaElements: This method populates schema element of type String.
	 */

	private void populateSchemaElements(BusinessServiceInstance bsInstance, String elementName, String value) {
		COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName);
		element.setValue(value);	
	}

	/*
	 * populateSchemaElements: This method populates schema element of type LogEntryTypeLookup.
	 */

	private void populateSchemaElements(BusinessServiceInstance bsInstance, String elementName, LogEntryTypeLookup value) {
		COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName);
		element.setValue(value);	
	}

	/*
	 * callBusinessService: This method executes the given business service.
	 */

	private BusinessServiceInstance callBusinessService(BusinessServiceInstance bsInstance) {
		return BusinessServiceDispatcher.execute(bsInstance);	
	}

	/*
	 * populateKeysOrParameters: This method populates schema elements of type collection that accepts list of keys or parameters.
	 */
	private void populateKeysOrParameters(BusinessServiceInstance bsInstance, List<String> keyOrParameterList, String elementName) {
		// Element names get a 1-based suffix, for example pkValue1, pkValue2 for two keys.
		int idx = 1;		
		Iterator<String> drlKeyIter = keyOrParameterList.iterator();

		while (drlKeyIter.hasNext()) {
			String keyValue = drlKeyIter.next();
			COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName + idx);
			element.setValue(keyValue);
			idx++;
		}
	}

	/*
	 * getEntityIdForBOInfo: This method returns EntityId for a BO, using its BOInfo object.
	 */
	private EntityId<?> getEntityIdForBOInfo(final BusinessObjectInfo businessObjectInfo, final List<String> pkVals) {
		MaintenanceObjectInfo moInfo = businessObjectInfo.getMaintenanceObjectInfo();
		return moInfo.getEntityId(pkVals);
	} 

	/*
	 * getErrorMessageParameters: This method returns message parameters from an ApplicationError object.
	 */
	private List<String> getErrorMessageParameters(ApplicationError ae) {
		List<String> stringErrorMessageParameters = new ArrayList<String>();

		MessageParameters errorMessageParameters = ae.getServerMessage().getMessageParameters(); 		
		if (notNull(errorMessageParameters)){
			Iterator iter = errorMessageParameters.iterator();
			while(iter.hasNext()) {
				Object msgParm = iter.next();
				stringErrorMessageParameters.add(msgParm.toString());			}
		}
		return stringErrorMessageParameters;
	}

	/*
	 * addMoLog: This method adds an entry to MO log.
	 */
	private void addMoLog(List<String> msgParameters, List<String> charValues, LogEntryTypeLookup logEntryType, 
			int msgCategory, int msgNumber, CharacteristicType charType) {
		
		BusinessServiceInstance bsInstance = 
				BusinessServiceInstance.create(F1_ADD_MO_LOG);
		
		populateSchemaElements(bsInstance, MO, bo.getMaintenanceObject().getId().getIdValue());
		populateSchemaElements(bsInstance, LOG_ENTRY_TYPE, logEntryType);
		populateSchemaElements(bsInstance, MSG_CATEGORY, BigDecimal.valueOf(msgCategory));
		populateSchemaElements(bsInstance, MSG_NUMBER, BigDecimal.valueOf(msgNumber));
		// drillKeys is filled by checkIfToDoEntryExists, which runs before every call to this
		// method.
		populateKeysOrParameters(bsInstance, drillKeys, PK_VALUE);
		if ((notNull(msgParameters)) && (msgParameters.size()>0)) {
			populateKeysOrParameters(bsInstance, msgParameters, MSG_PARAMETER);
		}
		
		if (notNull(charType)) {
			populateSchemaElements(bsInstance, CHAR_TYPE, charType.getId().getIdValue());
		}
		
		if ((notNull(charValues)) && (charValues.size()>0)) {
			populateKeysOrParameters(bsInstance, charValues, CHAR_VALUES);
		}
		
		callBusinessService(bsInstance);
	}

	/*
	 * retrieveRetryFrequency: This method retrieves the retry frequency either from Algorithm parameters,
	 * Admin BO or Master Config BO.
	 */
	private void retrieveRetryFrequency() {

		//First check if retry frequency is supplied using Algorithm Parameters.
		retryFrequency = notNull(getRetryFrequencyInMinutes()) ? getRetryFrequencyInMinutes().multiply(new BigInteger(SIXTY)) : null;

		//The second parameter comparison checks whether retryFrequency is equals to zero.
		if ((isNull(retryFrequency)) || (BigInteger.ZERO.compareTo(retryFrequency) == 0)) {					
			
			//If not supplied with Algorithm parameters, retrieve it from Admin BO.
			RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = 
					RetrieveElementValueFromAdminBO.Factory.newInstance();

			RetrieveElementValueFromAdminBOInputData retrieveElementValueFromAdminBOInputData = 
					RetrieveElementValueFromAdminBOInputData.Factory.newInstance();

			retrieveElementValueFromAdminBOInputData.setBo(bo);
			
			retrieveElementValueFromAdminBOInputData.setBusinessObjectKey(boInstanceKey);

			RetrieveElementValueFromAdminBOInputOutputData retrieveElementValueFromAdminBOInputOutputData = 
					RetrieveElementValueFromAdminBOInputOutputData.Factory.newInstance();
			List<ElementData> elementDataList = new ArrayList<ElementData>();

			ElementData elementData = ElementData.Factory.newInstance();

			elementData.setElementName(getRetryFrequencyElementName());
			elementDataList.add(elementData);
			retrieveElementValueFromAdminBOInputOutputData.setElements(elementDataList);

			retrieveElementValueFromAdminBOInputOutputData = 
					retrieveElementValueFromAdminBO.retrieveElementValueFromAdminBO(retrieveElementValueFromAdminBOInputData, 
							retrieveElementValueFromAdminBOInputOutputData);

			List<ElementData> elementList = retrieveElementValueFromAdminBOInputOutputData.getElements();
			// The last element with a non-null value wins. A non-numeric value makes the
			// BigInteger constructor throw NumberFormatException.
			for (ElementData element : elementList){
				if (notNull(element.getElementValue())){
					retryFrequency = new BigInteger(element.getElementValue());
				}
			}
		}
		
		// The Master Config BO is consulted only while retryFrequency is still null. A zero from
		// the Admin BO stops the lookup and means no retry.
		if (isNull(retryFrequency) && notNull(masterConfigBo)) {
			
			masterConfigBoXpathRetryMinutes = getMasterConfigBoXpathRetryMinutes();
						
			if (!isBlankOrNull(masterConfigBoXpathRetryMinutes)) {
				
				// Read the Master Config BO.
				masterConfigBoInstance = BusinessObjectInstance.create(masterConfigBo);
				masterConfigBoInstance.set(BO_NODE, (BusinessEntity) masterConfigBo);
				masterConfigBoInstance = BusinessObjectDispatcher.read(masterConfigBoInstance, true);
				
				COTSFieldDataAndMD masterConfigRetryMinutes = 
						masterConfigBoInstance.getFieldAndMDForPath(masterConfigBoXpathRetryMinutes);

				if (notNull(masterConfigRetryMinutes) && notNull(masterConfigRetryMinutes.getXMLValue())) {
					retryFrequency = new BigInteger(masterConfigRetryMinutes.getXMLValue()).multiply(new BigInteger(SIXTY));
				}
			}
		}
	}
	
	private String getValueFromBOInstance(BusinessObjectInstance instance, String path) {
		return getFieldDataAndMDValue(instance,path);
	}
	
	private String getFieldDataAndMDValue(BusinessObjectInstance instance, String path) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		return (isNull(fieldInstance) || isNull(fieldInstance.getXMLValue())) ? null : fieldInstance.getXMLValue();
	}
	
	/**
	 * Any exception from the path lookup is logged at debug level and turned into null. Callers
	 * treat that as an element the BO schema does not have.
	 */
	private COTSFieldDataAndMD getFieldDataAndMD(BusinessObjectInstance instance, String path) {
		COTSFieldDataAndMD fieldInstance;
		
		try {
			fieldInstance = instance.getFieldAndMDForPath(path);
		} catch (Exception ex) {
			fieldInstance = null;

			logger.debug(ex);
		}
		return fieldInstance;
	}
	
	private void setStringValueToBoInstance(BusinessObjectInstance instance, String path, String value) {
		
		// A path containing a slash refers to a nested element.
		if (path.indexOf(SLASH) != NOT_FOUND) {
			setStringValueToFieldDataAndMD(instance, path, value);
		} else {
			instance.set(path, value);
		}
	}
	
	private void setDateTimeValueToBoInstance(BusinessObjectInstance instance, String path, DateTime value) {
		
		// A path containing a slash refers to a nested element.
		if (path.indexOf(SLASH) != NOT_FOUND) {
			setDateTimeValueToFieldDataAndMD(instance, path, value);
		} else {
			instance.set(path, value);
		}
	}
	
	
	private void setDecimalValueToBoInstance(BusinessObjectInstance instance, String path, BigDecimal value) {
		
		// A path containing a slash refers to a nested element.
		if (path.indexOf(SLASH) != NOT_FOUND) {
			setDecimalValueToFieldDataAndMD(instance, path, value);
		} else {
			instance.set(path, value);
		}
	}
	private void setStringValueToFieldDataAndMD(BusinessObjectInstance instance, String path, String value) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		if (notNull(fieldInstance)) {
			fieldInstance.setValue(value);
			
		}
	}
	private void setDateTimeValueToFieldDataAndMD(BusinessObjectInstance instance, String path, DateTime value) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		if (notNull(fieldInstance)) {
			fieldInstance.setValue(value);
		}
	}
	private void setDecimalValueToFieldDataAndMD(BusinessObjectInstance instance, String path, BigDecimal value) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		
		if (notNull(fieldInstance)) {
			fieldInstance.setValue(value);
		}
	}
	
	private void setBoolValueToFieldDataAndMD(BusinessObjectInstance instance, String path, Bool value) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		
		if (notNull(fieldInstance)) {
			fieldInstance.setValue(value);
		}
	}

	
	
	
	/**
	 * This algorithm never picks a next status. Returning false here together with the null above
	 * leaves the transition to other algorithms.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {

		return null;
	}

	/**
	 * Always null, since nothing in this class assigns boStatusTransCondition.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
			
		return boStatusTransCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {

		return false;
	}

	/**
	 * Always null, since nothing in this class assigns boStatusReason.
	 */
	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

		return boStatusReason;
	}

	/**
	 * Must be set before invoke, which uses bo for key info, log lookups and the Admin BO calls.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {

		this.bo = bo;
		
	}

	/**
	 * Must be set before invoke, which reads and re-reads the BO instance through this key.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {

		this.boInstanceKey = boRequest;
		
	}
}
