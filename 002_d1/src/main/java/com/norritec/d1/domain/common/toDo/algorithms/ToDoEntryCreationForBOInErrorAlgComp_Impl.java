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
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.schema.Schema;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoEntry.ToDoMessageParameter;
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
import com.norritec.base.support.schema.metadata.SchemaMD;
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

/**
 * This algorithm can be configured to create a To-do entry whenever a BO is transitioned to a specified nextStatus.
 * 
 * The To Do Entry fields are retrieved from the following sources: 1) From To Do Type and Role algorithm
 * parameters, if they are configured in the algorithm. 2) From the admin BO elements named in the algorithm.
 * 3) From values stored in the system's master configuration BO, if configured in the algorithm. (Note that two
 * algorithm parameters store the field paths where the To Do Type and Role values are retrieved from.)
 * 
 * If the To Do Type is not obtained from the sources above, then a To Do entry won't be created.
 * 
 * Sort and Drill key values are retrieved from the BO instance.
 */
public class ToDoEntryCreationForBOInErrorAlgComp_Impl
		extends
			ToDoEntryCreationForBOInErrorAlgComp_Gen
		implements
			BusinessObjectEnterStatusAlgorithmSpot {

	// Set up logging.
	private static final Logger logger = LoggerFactory
			.getLogger(ToDoEntryCreationForBOInErrorAlgComp_Impl.class);

	// BO constants for path(child/element), bs schema elements, etc.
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

	// savepoint constants
	private static final String TO_DO_ADD_SAVE_POINT = "onToDoAddSavePoint";
	
	private static final String RETRY_DATE_TIME_PATH = "retryDetails/retryDateTime";
	private static final String NUMBER_OF_RETRIES_PATH = "retryDetails/numberOfRetries";
	private static final String CURRENT_ERROR_STATE_PATH = "retryDetails/currentErrorState";
	private static final String TO_DO_ENTRY_SUPPRESSED_PATH = "retryDetails/isToDoEntrySuppressed";

	private static final String BO_STATUS = "boStatus";

	private static final short NOT_FOUND = -1;
	private static final String SLASH = "/";

	private static final String MSG_PARM = "messageParameter";
	private static final String MSG_PARM_VAL = "messageParameterValue";

	// Drill and sort key sequence numbers.
	private static final int SEQ10 = 10;
	private static final int SEQ20 = 20;
	// Convert minutes to seconds via multiplying by 60.
	private static final String SIXTY = "60";

	// work variables
	private static final String BO_NODE = "bo";
	
	private static final String TODO_CURRENT = "currentToDoId";
	private static final String TODO_PREVIOUS = "previousToDoId";

	// the bo instance
	private BusinessObject bo;
	private BusinessObjectInfo boInfo;
	private BusinessObjectInstance boInstance;
	private BusinessObjectInstanceKey boInstanceKey;
	private com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private BusinessObjectStatusReason_Id boStatusReason;

	private ToDoEntry currentToDo;
	private ToDoEntry todoEntry;
	private ToDoType todoType;
	private Role todoRole;

	private MessageCategory messageCategory;
	private BigInteger messageNumber;
	private String messageParameterName;
	private List<String> messageParameters;
	private List<String> drillKeys;

	// for save point
	private String savepointId;
	private FrameworkSession session;

	// Sort keys
	private DateTime statusUpdateDttm;

	// Set when the to do entry could not be created; the error is already logged.
	private boolean shouldTerminate;
	// Holds the value of retry frequency, i.e. how long we wait to retry
	// whatever failed. If 0 or not set, we do not retry
	private BigInteger retryFrequency;
	// Instance of the DTO for the todo.
	private ToDoEntry_DTO toDoEntryDto = null;
	// The creator of the todo entry used to write it.
	private ToDoCreator creator = null;

	// Master config variables
	private BusinessObject masterConfigBo = null;
	private BusinessObjectInstance masterConfigBoInstance = null;
	private String masterConfigBoXpathToDoRole = null;
	private String masterConfigBoXpathToDoType = null;
	private String masterConfigBoXpathRetryMinutes = null;

	private boolean supportToDoSuppress = false;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	
	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return boStatusReason;
	}
	
	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;
	}
	
	/**
	 * Set the key of the BO instance
	 * @param boRequest The key of the BO instance
	 */
	@Override
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey boRequest) {
		this.boInstanceKey = boRequest;

	}

	/**
	 * Step order matters. The to do type must be resolved before performToDoOperations, which does
	 * nothing without one. Retry attributes are computed even when no entry is created. The single
	 * fastUpdate at the end writes the retry fields and the current/previous to do links together.
	 */
	@Override
	public void invoke() {
		this.boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);

		retrieveTodoTypeAndTodoRole();
		
		boolean continueProcessing = performToDoOperations();
		
		computeNextRetryAttributes();
		
		// The current and previous links are written only when processing continued, a new entry
		// exists, and the BO schema has both elements.
		if ( continueProcessing && 
				!isNull(todoEntry) && supportToDoSuppress) {
				if (currentToDo != null && !currentToDo.getToDoEntryStatus().isCompleted() ) {
					// The outgoing current entry is moved to previous only while it is not
					// completed, and before current is overwritten by the new entry.
					boInstance.set(TODO_PREVIOUS, (BusinessEntity) currentToDo);
				}
				boInstance.set(TODO_CURRENT, (BusinessEntity) todoEntry);
			}
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
	}
	
	/**
	 * A null or zero retry frequency leaves every retry element untouched, including
	 * currentErrorState. A retryFrequencyInMinutes of 5 becomes 300 seconds, so retryDateTime is
	 * set to the system date/time plus 300 seconds.
	 */
	private void computeNextRetryAttributes() {
		//find the retryFrequency
		retrieveRetryFrequency();

		// if retryFrequency is null or zero - we are either not configured to retry or have no time frame from which to calculate the next retry attempt so return
		if (!notNull(retryFrequency)|| (BigInteger.ZERO.compareTo(retryFrequency) == 0)){
			return;
		}
		
		// compute the next retry date/time from now and the retry frequency (in seconds)
		DateTime retryDateTime = getSystemDateTime().addSeconds(retryFrequency.intValue());

		// update the retryDateTime (if path is available on the BO instance)
		COTSFieldDataAndMD retryDateTimeField = getFieldDataAndMD(this.boInstance, RETRY_DATE_TIME_PATH);
		// Each retryDetails element is optional. BO schemas without it are skipped instead of
		// failing.
		if (notNull(retryDateTimeField)){
			setDateTimeValueToBoInstance(this.boInstance, RETRY_DATE_TIME_PATH, retryDateTime);
		}
		// get the current status of the BO
		String boStatus = this.boInstance.getFieldAndMDForPath(BO_STATUS).getXMLValue();
		String currentErrorState = null;
		// get the value of the currentErrorState 
		currentErrorState = getValueFromBOInstance(this.boInstance, CURRENT_ERROR_STATE_PATH);
		// if the currentErrorState is null or we now see we are in a different error state
		if (!notNull(currentErrorState) || !boStatus.equals(currentErrorState)){
			// record the current status as the currentErrorState
			setStringValueToBoInstance(this.boInstance, CURRENT_ERROR_STATE_PATH, boStatus);
			// reset the numberOfRetries
			COTSFieldDataAndMD numberOfRetriesField = getFieldDataAndMD(this.boInstance, NUMBER_OF_RETRIES_PATH);
			// Moving from one error status to another, or seeing none recorded yet, restarts the
			// retry count at zero. The count is kept while the BO stays in the same error status.
			if (notNull(numberOfRetriesField)){
				setDecimalValueToBoInstance(this.boInstance, NUMBER_OF_RETRIES_PATH, BigDecimal.ZERO);
			}
		}
	}

	/**
	 * Returns false when nothing further should be recorded: no message, a matching open entry
	 * already exists, creation failed, or creation was suppressed. Without a to do type nothing is
	 * attempted, but true is still returned.
	 */
	private boolean performToDoOperations() {

		// we only want to attempt the creation of a to do entry when we have a
		// reasonable expectation that the To Do Type is configured
		if (!isNull(this.todoType)) {

			// Fetch an ordered list of business object (MAINTENANCE_OBJECT) primary key names.
			Map<String, String> listPrimeKeys = retrieveBOPrimaryKeys();

			// Lookup the messageCategory and messageNumber
			retrieveMessageCategoryAndNumber();

			// no valid messageCategory and messageNumber - nothing to do
			if (isNull(messageCategory) || isNull(messageNumber)) {
				// No MO log entry is written when no message can be determined.
				return false;
			}

			// Checks to see if any open todo entries exist.
			// We have a valid ToDoType - we should attempt to see if a ToDoEntry exists that matches our requirements
			//   and if not then create a new one
			if (checkIfToDoEntryExists(listPrimeKeys)) {
				// A matching open entry already covers this error, so no entry and no log entry
				// are added.
				return false;
			}

			// Retrieve the sort keys
			retrieveSortKeys();

			// attempt to determine whether our BO has the enhanced schema
			{
				// check whether the schema holds the current and previous to do elements.
				Schema_Id id = new Schema_Id(boInstance.getBusinessObject().getId().getIdValue(), SchemaTypeLookup.constants.BUSINESS_OBJECT);
				// The flag must be set before createToDoEntry, which reads the current to do only
				// when it is true. The check is a plain text search of the expanded schema XML for
				// both element names.
				SchemaMD schemaMD = ((Schema)id.getEntity()).getSchemaMD();
				String schemaXMLString = schemaMD.toExpandedXMLDocument(true).getRootElement().asXML();
				if (schemaXMLString.indexOf(TODO_CURRENT) != -1 && schemaXMLString.indexOf(TODO_PREVIOUS) != -1) {
					supportToDoSuppress = true;
				}
			}
			// Create the to do entry with the appropriate message category,
			// number and params
			todoEntry = createToDoEntry(listPrimeKeys);

			// an error occurred in createToDoEntry - it has already been logged
			if (shouldTerminate) {
				// The savepoint has already been rolled back and the error written to the MO log.
				return false;
			}

			// Define values for lists, used on addMoLog calls below.
			List<String> msgParameters = new ArrayList<String>();
			List<String> charValues = new ArrayList<String>();

			// A null entry with shouldTerminate still false means creation was skipped as a
			// duplicate of the BO's current to do.
			if (isNull(todoEntry)) {
				// mark the to do entry as suppressed and write a log entry to show this
				COTSFieldDataAndMD toDoEntrySuppressedField = getFieldDataAndMD(this.boInstance, TO_DO_ENTRY_SUPPRESSED_PATH);
				if (notNull(toDoEntrySuppressedField)){
					setBoolValueToFieldDataAndMD(this.boInstance, TO_DO_ENTRY_SUPPRESSED_PATH, Bool.TRUE);
					// The suppressed flag is written at once. invoke later updates the same
					// instance again with the retry fields.
					BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
				}
				// The log entry is written even when the BO has no suppression flag element.
				addMoLog(msgParameters, charValues, LogEntryTypeLookup.constants.SYSTEM, 11801, 11795, null);
				return false;
			} else {

				// Add a unique to do entry identifer Into MO_Log as a message parm on the MO_Log entry
				msgParameters.add(todoEntry.getId().getIdValue());

				// Add the unique todo entry identifer to the MO_LOG as a FK
				charValues.add(todoEntry.getId().getIdValue());

				// Write addMOLog entry with the Extendable lookup - add the
				// To-Do Entry Added message
				addMoLog(msgParameters, charValues,
						LogEntryTypeLookup.constants.TO_DOS, 11801, 11755,
						getCharacteristicTypeForLogEntry());

				// Re-read so the final fastUpdate in invoke starts from the stored state after the
				// log entry was added.
				this.boInstance = BusinessObjectDispatcher.read(boInstanceKey,
						true);
			}
		}
		return true;

	}

	/**
	 * Sources in order of precedence: algorithm parameters, then admin BO elements, then the
	 * master configuration BO. Each later source is consulted only while the to do type is still
	 * missing.
	 */
	private void retrieveTodoTypeAndTodoRole() {
		// are we configured with a valid to do type and/or role
		todoType = getToDoType();
		todoRole = getToDoRole();
		if (isNull(todoType)) {
			// Retrieve the to do type and role from the admin BO elements
			RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = RetrieveElementValueFromAdminBO.Factory.newInstance();

			RetrieveElementValueFromAdminBOInputData retrieveElementValueFromAdminBOInputData = RetrieveElementValueFromAdminBOInputData.Factory.newInstance();
			retrieveElementValueFromAdminBOInputData.setBo(bo);
			retrieveElementValueFromAdminBOInputData.setBusinessObjectKey(boInstanceKey);
			RetrieveElementValueFromAdminBOInputOutputData retrieveElementValueFromAdminBOInputOutputData = RetrieveElementValueFromAdminBOInputOutputData.Factory.newInstance();
			List<ElementData> elementDataList = new ArrayList<ElementData>();
			ElementData elementData = ElementData.Factory.newInstance();
			elementData.setElementName(getToDoTypeElementName());
			elementDataList.add(elementData);
			elementData = ElementData.Factory.newInstance();
			elementData.setElementName(getToDoRoleElementName());
			elementDataList.add(elementData);
			retrieveElementValueFromAdminBOInputOutputData.setElements(elementDataList);
			retrieveElementValueFromAdminBOInputOutputData = retrieveElementValueFromAdminBO.retrieveElementValueFromAdminBO(retrieveElementValueFromAdminBOInputData, retrieveElementValueFromAdminBOInputOutputData);

			// If a valid element name was selected, populate the To Do Type
			// and Role from the values returned.
			List<ElementData> elementList = retrieveElementValueFromAdminBOInputOutputData.getElements();
			for(ElementData element : elementList) {
				if (notNull(getToDoTypeElementName()) &&  getToDoTypeElementName().equals(element.getElementName())){
					todoType = (ToDoType) new ToDoType_Id(element.getElementValue()).getEntity();
				}
				// A role found on the admin BO replaces the role parameter value.
				if (notNull(getToDoRoleElementName()) &&  getToDoRoleElementName().equals(element.getElementName())){
					todoRole = (Role) new Role_Id(element.getElementValue()).getEntity();
				}
			}

		}
		// Kept even when the type was already found, because retrieveRetryFrequency reuses it.
		this.masterConfigBo = getMasterConfigBo();
		if (isNull(todoType) && notNull(masterConfigBo)) {
			this.masterConfigBoXpathToDoType = getMasterConfigBoXpathToDoType();
			this.masterConfigBoXpathToDoRole = getMasterConfigBoXpathToDoRole();
			// The instance is keyed by setting its bo node to the master configuration BO itself.
			// The read then replaces it with the stored data.
			this.masterConfigBoInstance = BusinessObjectInstance.create(masterConfigBo);
			this.masterConfigBoInstance.set(BO_NODE, (BusinessEntity) masterConfigBo);
			this.masterConfigBoInstance = BusinessObjectDispatcher.read(masterConfigBoInstance, true);
			if (!isBlankOrNull(masterConfigBoXpathToDoType)) {
				COTSFieldDataAndMD masterConfigToDoType = this.masterConfigBoInstance.getFieldAndMDForPath(this.masterConfigBoXpathToDoType);
				if (notNull(masterConfigToDoType.getXMLValue())){
					// Trimmed because the XML value may carry surrounding whitespace, which would
					// not match a to do type id.
					this.todoType = (ToDoType) new ToDoType_Id(masterConfigToDoType.getXMLValue().trim()).getEntity();
					//get the todoRole
					COTSFieldDataAndMD masterConfigToDoRole = this.masterConfigBoInstance.getFieldAndMDForPath(this.masterConfigBoXpathToDoRole);
					if (notNull(masterConfigToDoRole.getXMLValue())){
						this.todoRole = (Role) new Role_Id(masterConfigToDoRole.getXMLValue().trim()).getEntity();
					}
				}
			}
		}
		if (isNull(todoType) && isNull(todoRole)) {
			return;
		}
	}

	private Map<String, String>
			retrieveBOPrimaryKeys() {

		// fetch an ordered list of primary key names and their values for this
		// BO
		Map<String, String> listPrimeKeys;

		// The key map's iteration order drives the query parameter numbering, the drill key value
		// and the order of the MO log pkValue elements.
		boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(bo.getId()
				.getIdValue());
		listPrimeKeys = KeySchemaElementExtractor.extractKeySchemaFields(boInfo);
		return listPrimeKeys;
	}

	private void retrieveMessageCategoryAndNumber() {
		messageCategory = getMessageCategory();
		messageNumber = getMessageNumber();
		// Reset to an empty list on every call, so createToDoEntry can loop over it even when the
		// log supplies no parameters.
		messageParameters = new ArrayList<String>();
		// either messageCategory or messageNumber is missing - do a runtime lookup on the MO Log
		if (isNull(messageCategory) || isNull(messageNumber)) {
			// Look up the exception entry in the MO log.
			RetrieveMaintenanceObjectLogInputData retrieveMaintenanceObjectLogInputData = RetrieveMaintenanceObjectLogInputData.Factory.newInstance();
			// When either configured value is missing, the exception log entry of this BO instance
			// supplies the category, number and parameters. Each log value that is present
			// overrides the configured one.
			retrieveMaintenanceObjectLogInputData.setBusinessObject(bo);
			retrieveMaintenanceObjectLogInputData.setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup.constants.EXCEPTION);
			retrieveMaintenanceObjectLogInputData.setBusinessObjectInstance(boInstance);
			
			RetrieveMaintenanceObjectLog retrieveMaintenanceObjectLog = RetrieveMaintenanceObjectLog.Factory.newInstance();
			RetrieveMaintenanceObjectLogOutputData retrieveMaintenanceObjectOutputData = retrieveMaintenanceObjectLog.retrieveMaintenanceObjectLog(retrieveMaintenanceObjectLogInputData);

			// Retrieve the message category, number, and parms from the log
			// entry and place them into our local variables.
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

	/**
	 * Besides the check, this fills drillKeys. createToDoEntry and addMoLog rely on it, so it must
	 * run first.
	 */
	private boolean checkIfToDoEntryExists(Map<String, String> listPrimeKeys) {

		// drill key values of this BO
		drillKeys = new ArrayList<String>();

		// Construct a query to check if an open todo entry matches all of the
		// following:
		// 1. to do entry type
		// 2. valid drill key
		// 3. Unique message category and message number

		// first build the query text using the size of listPrimeKeys to drive
		// the number of tables and criteria
		StringBuilder queryString = new StringBuilder();

		queryString.append("FROM ToDoEntry td ");
		// One drill key type/value alias pair per primary key, numbered from 1. With two keys the
		// query joins tdkType1, tdkValue1, tdkType2 and tdkValue2 and expects fieldName1,
		// keyValue1, fieldName2 and keyValue2, bound in the same order below.
		for (int index = 1; index <= listPrimeKeys.size(); index++)
			queryString.append(", ToDoDrillKeyType tdkType" + index
					+ ", ToDoDrillKeyValue tdkValue" + index);
		queryString.append(" WHERE td.toDoType = :todoType");
		for (int index = 1; index <= listPrimeKeys.size(); index++) {
			queryString.append(" AND td.id = tdkValue" + index
					+ ".id.toDo.id");
			queryString.append(" AND td.toDoType = tdkType" + index
					+ ".id.toDoType");
			queryString.append(" AND tdkType" + index + ".field = :fieldName"
					+ index);
			queryString.append(" AND tdkType" + index
					+ ".id.sequence = tdkValue" + index + ".id.sequence");
			queryString.append(" AND tdkValue" + index + ".keyValue = :keyValue"
					+ index);
		}
		queryString.append(" AND td.message.id.messageCategory = :messageCategory ");
		// This should be a BigInteger
		queryString.append("AND td.message.id.messageNumber = :messageNumber ");
		// Any status other than completed counts as an existing open entry.
		queryString.append("AND td.toDoEntryStatus != :todoEntryStatus ");

		// Then create the query and bind parameters.
		Query<ToDoEntry> query = createQuery(queryString.toString());
		query.bindEntity("todoType", (SimpleKeyedBusinessEntity) todoType);
		query.bindEntity("messageCategory", (SimpleKeyedBusinessEntity) messageCategory);
		query.bindBigInteger("messageNumber", messageNumber);
		query.bindLookup("todoEntryStatus", ToDoEntryStatusLookup.constants.COMPLETED);
		// create a counter for iterating through the hash table

		int index = 1;
		// Fill in all ID parameters with Map listPrimeKeys, called jointly.
		for (Map.Entry<String, String> entry : listPrimeKeys.entrySet()) {
			query.bindId("fieldName" + index, (StringId) new Field_Id(
					entry.getKey()));
			// Drops the first character of the mapped path before reading the value from the BO
			// instance.
			String keyValue = boInstance.getString(entry.getValue().substring(
					1));
			query.bindStringProperty("keyValue" + index, ToDoDrillKeyValue.properties.keyValue, keyValue);
			// Collected in key order. Used later for the sort key entity id and the MO log pkValue
			// elements.
			drillKeys.add(keyValue);
			index++;
		}

		// Any match at all, one or many, stops creation.
		return (query.list().size() > 0);
	}

	/**
	 * Also sets the savepoint that createToDoEntry either removes or rolls back to, so this must
	 * run before it.
	 */
	private void retrieveSortKeys() {

		// the field we use for sort 20 is required
		this.statusUpdateDttm = this.boInstance
				.getDateTime(STATUS_UPD_DTTM);

		// establish a save point for the unique save point ID
		this.session = (FrameworkSession) SessionHolder.getSession();
		// A unique name keeps this savepoint distinct from others in the same session.
		this.savepointId = session
				.getUniqueSavePointName(TO_DO_ADD_SAVE_POINT);
		
			this.session.setSavepoint(this.savepointId);
	}

	private ToDoEntry createToDoEntry(Map<String, String> listPrimeKeys) {

		// Create a todoCreator object
		this.creator = ToDoCreator.Factory.newInstance();

		// Set the drill keys defined on the todo type.
		ToDoTypeDrillKeyTypes drillKeyTypes = todoType.getDrillKeyTypes();
		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> drillIterator = drillKeyTypes.iterator();
			while (drillIterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = drillIterator.next();
				// Only the drill key with sequence 10 is filled. Other drill key types on the to
				// do type get no value.
				if (drillKeyType.fetchIdSequence().intValue() == SEQ10) {
					String keyValue = null;
					
					// Use the value of the last primary key.
					for (Map.Entry<String, String> entry : listPrimeKeys.entrySet()) {
						// The loop leaves the value of the last key in map order. With an empty
						// key map the value stays null.
						keyValue = boInstance.getString(entry.getValue().substring(1));
					}
					this.creator.addDrillKeyValue(drillKeyType, keyValue);
				}
			}
		}
		// Set the sort keys before referencing it in the todo type.
		ToDoTypeSortKeyTypes sortKeyTypes = todoType.getSortKeyTypes();
		if (sortKeyTypes != null) {
			Iterator<ToDoSortKeyType> sortIterator = sortKeyTypes.iterator();
			while (sortIterator.hasNext()) {
				// Sort key 10 holds the BO info for the entity id built from all drill key values.
				// Sort key 20 holds the localized status date/time.
				ToDoSortKeyType sortKeyType = sortIterator.next();
				// Set sort key (id sequence = 10) to the BO primary key.
				if (sortKeyType.fetchIdSequence().intValue() == SEQ10
						&& notNull(drillKeys) && drillKeys.size() > 0)
					this.creator
							.addSortKeyValue(sortKeyType, boInfo.getInfo(
									getEntityIdForBOInfo(boInfo, drillKeys)));
				// Set status update date/time.
				if (sortKeyType.fetchIdSequence().intValue() == SEQ20)
					this.creator.addSortKeyValue(sortKeyType,
							statusUpdateDttm.toLocalizedString());
			}
		}
		// Set the message category/message number.
		MessageCategory_Id msgCatId = new MessageCategory_Id(
				messageCategory.getId().getIdValue());
		Message_Id msgId = new Message_Id(msgCatId, messageNumber);
		// Set the to do message parameter(s) into the to do creator
		for (String messageParameter : messageParameters) {
			creator.addMessageParameter(messageParameter);
		}

		// Instantiate the DTO form for the ToDoEntry.
		this.toDoEntryDto = (ToDoEntry_DTO) createDTO(ToDoEntry.class);
		this.toDoEntryDto.setMessageId(msgId);
		this.toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
		this.toDoEntryDto.setToDoTypeId(todoType.getId());
		if (notNull(todoRole))
			this.toDoEntryDto.setToDoRoleId(todoRole.getId());
		this.toDoEntryDto.setMessageId(msgId);
		// Set the DTO requested.
		creator.setToDoDTO(this.toDoEntryDto);
		// The duplicate check and the creation share the try block, so an ApplicationError from
		// either rolls back to the savepoint.
		try {
			// Create the todo entry using the ToDoCreator based on the data
			// we've populated.
			boolean createTodo = true;
			if (supportToDoSuppress) {
				currentToDo = (ToDoEntry) this.boInstance.getEntity(TODO_CURRENT, ToDoEntry.class);
				// A duplicate needs the same to do type and the same message id, on a current
				// entry that is not completed.
				if (currentToDo != null && !currentToDo.getToDoEntryStatus().isCompleted() &&
					(currentToDo.getToDoType()).equals(todoType) &&
					currentToDo.getMessage().getId().equals(msgId)) {
					//compare message parameters
					// If no message parms then we have a duplicate
					if ((messageParameters == null || messageParameters.size() == 0) && 
							(currentToDo.getMessageParameters() == null || currentToDo.getMessageParameters().size() == 0)) {
							// Both sides without parameters counts as a duplicate.
							createTodo = false;
					} else {
						if (messageParameters != null && messageParameters.size() > 0  && 
								currentToDo.getMessageParameters() != null && currentToDo.getMessageParameters().size() > 0 ) {
							//If the lists are different sizes then we don't have a dup.
							if (messageParameters.size() == currentToDo.getMessageParameters().size()) {
								createTodo = false;
								Iterator<ToDoMessageParameter> parmIterator = currentToDo.getMessageParameters().iterator();
								for (String messageParameter : messageParameters) {
									ToDoMessageParameter parm = parmIterator.next();
									if (!parm.getMessageParameterValue().equals(messageParameter)) {
										createTodo = true;
										break;
									}
								}
							} // else list size different - so not a match.
						} //else if one list is null or empty then we don't have a match.
					}
				}
			}
			// When creation is skipped, the null field value is returned, which leads to the
			// suppression path.
			if (createTodo)
				todoEntry = creator.create();
			// The savepoint is released on success, whether or not an entry was created.
			session.removeSavepoint(savepointId);
			return todoEntry;
		} catch (ApplicationError ae) {
			// An exception occurred - rollback to the last savepoint.
			session.rollbackToSavepoint(savepointId);
			// The failure is logged with the error's own message category, number and parameters,
			// and with no characteristic values.
			addMoLog(getErrorMessageParameters(ae), null,
					LogEntryTypeLookup.constants.SYSTEM, ae.getServerMessage()
							.getCategory().intValue(), ae.getServerMessage()
							.getNumber().intValue(), null);
			// Set flag to stop further processing in performToDoOperations();
			shouldTerminate = true;

			return null;

		}

	}

	// Set BigDecimal type of element into the business service schema element.
	private void populateSchemaElements(BusinessServiceInstance bsInstance,
			String elementName, BigDecimal value) {
		COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName);
		element.setValue(value);
	}

	// Set String type of element into the business service schema element.
	private void populateSchemaElements(BusinessServiceInstance bsInstance,
			String elementName, String value) {
		COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName);
		element.setValue(value);
	}

	private void populateSchemaElements(BusinessServiceInstance bsInstance,
			String elementName,
			LogEntryTypeLookup value) {
		COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName);
		element.setValue(value);

	}

	private BusinessServiceInstance callBusinessService(
			BusinessServiceInstance bsInstance) {

		bsInstance = BusinessServiceDispatcher.execute(bsInstance);
		return bsInstance;
	}

	// Populate numbered keys or message parameters (element name plus index)
	// into the business service schema.
	private void populateKeysOrParameters(BusinessServiceInstance bsInstance,
			List<String> keyOrParameterList, String elementName) {

		// Element names are numbered from 1. The list [a, b] with pkValue sets pkValue1 = a and
		// pkValue2 = b. An empty list sets nothing. The schema must define as many numbered
		// elements as the list has entries.
		int idx = 1;
		Iterator<String> drlKeyIter = keyOrParameterList.iterator();
		while (drlKeyIter.hasNext()) {
			String keyValue = drlKeyIter.next();
			COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName
					+ idx);
			element.setValue(keyValue);
			idx++;
		}
	}

	/**
	 * The entity id is built from the drill key values in primary key order.
	 */
	private EntityId<?> getEntityIdForBOInfo(
			BusinessObjectInfo businessObjectInfo, List<String> pkVals) {
		MaintenanceObjectInfo moInfo = businessObjectInfo
				.getMaintenanceObjectInfo();
		return moInfo.getEntityId(pkVals);

	}

	/**
	 * Each parameter is reduced to its toString value. The result is an empty list when the error
	 * carries no parameters.
	 */
	private List<String> getErrorMessageParameters(ApplicationError ae) {
		List<String> stringErrorMessageParameters = new ArrayList<String>();

		// Getting message parms from the ApplicationError
		MessageParameters errorMessageParameters = ae.getServerMessage()
				.getMessageParameters();

		if (notNull(errorMessageParameters)) {
			Iterator iter = errorMessageParameters.iterator();
			while (iter.hasNext()) {
				Object msgParm = iter.next();
				// Only returning the value of the message parm, this could be
				// changed to return the full message parameter object.
				stringErrorMessageParameters.add(msgParm.toString());
			}
		}
		return stringErrorMessageParameters;
	}

	/**
	 * The MO comes from the BO's maintenance object, and the prime keys come from drillKeys. Null
	 * or empty parameter and characteristic value lists are left out.
	 */
	private void addMoLog(List<String> msgParameters, List<String> charValues,
			LogEntryTypeLookup logEntryType, int msgCategory, int msgNumber,
			CharacteristicType charType) {

		// Write the MO log entry.
		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create(F1_ADD_MO_LOG);
		populateSchemaElements(bsInstance, MO, bo.getMaintenanceObject().getId()
				.getIdValue());
		populateSchemaElements(bsInstance, LOG_ENTRY_TYPE, logEntryType);
		populateSchemaElements(bsInstance, MSG_CATEGORY,
				BigDecimal.valueOf(msgCategory));
		populateSchemaElements(bsInstance, MSG_NUMBER,
				BigDecimal.valueOf(msgNumber));
		// Add the record's prime keys.
		populateKeysOrParameters(bsInstance, drillKeys, PK_VALUE);
		if (notNull(msgParameters) && msgParameters.size() > 0)
			populateKeysOrParameters(bsInstance, msgParameters, MSG_PARAMETER);
		if (notNull(charType))
			populateSchemaElements(bsInstance, CHAR_TYPE,
					charType.getId().getIdValue());
		if (notNull(charValues) && charValues.size() > 0)
			populateKeysOrParameters(bsInstance, charValues, CHAR_VALUES);
		callBusinessService(bsInstance);

	}

	// Obtain the retry frequency.
	// if it is set then use its value
	// if it is not set, read it from the adminBo
	// if it is not set on the adminBo then read it from the masterConfig
	// set the value in our field.
	private void retrieveRetryFrequency() {
		// get the usual way i.e. via retryFrequencyInMinutes parameter.
		retryFrequency = notNull(getRetryFrequencyInMinutes()) ? 
				getRetryFrequencyInMinutes().multiply(new BigInteger(SIXTY)) : 
					null;
		// if not set (or zero) then get it from the admin bo.
		if (!notNull(retryFrequency) || (BigInteger.ZERO.compareTo(retryFrequency) == 0)) {
			// get elementName , elementValue from adminBo
			RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = RetrieveElementValueFromAdminBO.Factory.newInstance();
			// Reached when the parameter is missing or zero.
			RetrieveElementValueFromAdminBOInputData retrieveElementValueFromAdminBOInputData = RetrieveElementValueFromAdminBOInputData.Factory.newInstance();
			retrieveElementValueFromAdminBOInputData.setBo(bo);
			retrieveElementValueFromAdminBOInputData.setBusinessObjectKey(boInstanceKey);
			RetrieveElementValueFromAdminBOInputOutputData retrieveElementValueFromAdminBOInputOutputData = RetrieveElementValueFromAdminBOInputOutputData.Factory.newInstance();
			List<ElementData> elementDataList = new ArrayList<ElementData>();
			ElementData elementData = ElementData.Factory.newInstance();
			elementData.setElementName(getRetryFrequencyElementName());
			elementDataList.add(elementData);
			retrieveElementValueFromAdminBOInputOutputData.setElements(elementDataList);
			retrieveElementValueFromAdminBOInputOutputData = retrieveElementValueFromAdminBO.retrieveElementValueFromAdminBO(retrieveElementValueFromAdminBOInputData, retrieveElementValueFromAdminBOInputOutputData);

			// If a value was returned, use it as the retry frequency.
			List<ElementData> elementList = retrieveElementValueFromAdminBOInputOutputData.getElements();
			// The last non-null element value wins. A non-numeric value makes new BigInteger throw
			// NumberFormatException.
			for(ElementData element : elementList) {
				if (notNull(element.getElementValue())) {
						this.retryFrequency = new BigInteger(element.getElementValue());
				}
			}
		}
		// if not set look in master config
		if (!notNull(retryFrequency) && notNull(masterConfigBo)) {
			// Only a null frequency reaches here. A zero from the parameter or the admin BO stays
			// and ends retry processing.
			this.masterConfigBoXpathRetryMinutes = getMasterConfigBoXpathRetryMinutes();
			if (!isBlankOrNull(masterConfigBoXpathRetryMinutes)) {
				
				// Read again here because retrieveTodoTypeAndTodoRole reads the master
				// configuration instance only when the to do type was still missing.
				this.masterConfigBoInstance = BusinessObjectInstance.create(masterConfigBo);
				this.masterConfigBoInstance.set(BO_NODE, (BusinessEntity) masterConfigBo);
				this.masterConfigBoInstance = BusinessObjectDispatcher.read(masterConfigBoInstance, true);
				COTSFieldDataAndMD masterConfigRetryMinutes = this.masterConfigBoInstance.getFieldAndMDForPath(masterConfigBoXpathRetryMinutes);
				if (notNull(masterConfigRetryMinutes)) {
					if (notNull(masterConfigRetryMinutes.getXMLValue())) {
						this.retryFrequency = new BigInteger((String) masterConfigRetryMinutes.getXMLValue()).multiply(new BigInteger(SIXTY)); 
					}
				}
			}
		}
	}

	private String getValueFromBOInstance(BusinessObjectInstance instance, String path){
		String value = getFieldDataAndMDValue(instance,path);
		return value;
	}
	
	private String getFieldDataAndMDValue(BusinessObjectInstance instance, String path){
		String value = null;
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		if (!isNull(fieldInstance)) {
			if (!isNull(fieldInstance.getXMLValue())){
				value = fieldInstance.getXMLValue();
			}
		}	
		return value;
		
	}

	/**
	 * Any exception from the path lookup becomes null and is logged at debug level. Callers treat
	 * null as "element not on this BO".
	 */
	private COTSFieldDataAndMD getFieldDataAndMD(BusinessObjectInstance instance, String path ) {
		COTSFieldDataAndMD fieldInstance = null;
		try {
			fieldInstance = (COTSFieldDataAndMD) instance.getFieldAndMDForPath(path);
		} catch (Exception ex) {
			// the path is not available on this BO instance
			fieldInstance = null;
			// log the exception at debug level only.
			logger.debug(ex);
		}
		return fieldInstance;
	}

	private void setStringValueToBoInstance(BusinessObjectInstance instance, String path,  String value ) {
		
		// A path with a slash goes through the field lookup and is skipped when absent, as with
		// retryDetails/currentErrorState. A plain element name is set directly on the instance.
		if (path.indexOf(SLASH) != NOT_FOUND) { // a path
			setStringValueToFieldDataAndMD(instance, path, value );
		} else {
			instance.set(path,value);
		}
	}
	
	private void setDateTimeValueToBoInstance(BusinessObjectInstance instance, String path,  DateTime value ) {
		if (path.indexOf(SLASH) != NOT_FOUND) { // a path
			setDateTimeValueToFieldDataAndMD(instance, path, value );
		} else {
			instance.set(path,value);
		}
	}
	
	private void setDecimalValueToBoInstance(BusinessObjectInstance instance, String path,  BigDecimal value ) {
		if (path.indexOf(SLASH) != NOT_FOUND) { // a path
			setDecimalValueToFieldDataAndMD(instance, path, value );
		} else {
			instance.set(path,value);
		}
	}
	
	private void setStringValueToFieldDataAndMD(BusinessObjectInstance instance, String path,  String value ) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		if (notNull(fieldInstance)) {
			fieldInstance.setValue(value);
		}
	}
	private void setDateTimeValueToFieldDataAndMD(BusinessObjectInstance instance, String path,  DateTime value ) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		if (notNull(fieldInstance)) {
			fieldInstance.setValue(value);
		}
	}
	private void setDecimalValueToFieldDataAndMD(BusinessObjectInstance instance, String path,  BigDecimal value ) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		if (notNull(fieldInstance)) {
			fieldInstance.setValue(value);
		}
	}
	private void setBoolValueToFieldDataAndMD(BusinessObjectInstance instance, String path,  Bool value ) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(instance, path);
		if (notNull(fieldInstance)) {
			fieldInstance.setValue(value);
		}
	}

}
