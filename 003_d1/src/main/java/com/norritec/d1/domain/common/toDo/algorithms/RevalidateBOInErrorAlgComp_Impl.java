/*
 * Decides, for a business object in error, whether its status transition should reject it, retry
 * it (condition OK), or hold it in its current status. The framework passes in the BO and key
 * through the setters, then calls invoke and reads the outcome through getNextStatusCondition,
 * getSkipAutoTransitioning and getStatusChangeReasonId. invoke rejects at once when the To Do is
 * marked suppressed. Otherwise it finds a maximum retry count from a soft parameter, an admin BO
 * element or a master configuration BO, and compares it with the stored count. It then checks the
 * retry time and the latest To Do log entry before it increments the count. The helpers share
 * their results with invoke through instance fields, not return values.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.CompositeId;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.support.context.ContainerRegisteredEntityData;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.d1.domain.common.data.ElementData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputOutputData;
import com.norritec.d1.domain.common.routines.RetrieveElementValueFromAdminBO;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
BO status transition Algorithm - Revalidate BO 
This algorithm is used to transition the BO into its next status based on some condition. 
 */
public class RevalidateBOInErrorAlgComp_Impl extends RevalidateBOInErrorAlgComp_Gen implements
		BusinessObjectStatusAutoTransitionAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(RevalidateBOInErrorAlgComp_Impl.class);
	
	/**
	 * Paths inside the BO's retryDetails group: the retry count, the earliest retry time and the
	 * suppression flag are read here, and the count is written back through the group.
	 */
	private static final String NUMBER_OF_RETRIES_PATH = "retryDetails/numberOfRetries";
	private static final String RETRY_DATE_TIME_PATH = "retryDetails/retryDateTime";
	private static final String TO_DO_ENTRY_SUPPRESSED_PATH = "retryDetails/isToDoEntrySuppressed";
	private static final String RETRY_DETAILS_PATH = "retryDetails";
	private static final String NUMBER_OF_RETRIES = "numberOfRetries";
	/**
	 * Attribute keys parsed from each discard reason override soft parameter: the message category
	 * and number to match, and a reason code or an admin BO path to the reason.
	 */
	private static final String REASON_CATEGORY = "category";
	private static final String REASON_NUMBER = "number";
	private static final String REASON_CODE = "statusreason";
	private static final String REASON_XPATH = "statusreasonxpath";
	/**
	 * Element of the master configuration BO instance that holds the BO entity itself, so the
	 * instance can be read back in full.
	 */
	private static final String BO_NODE = "bo";
	
	/**
	 * Starts at zero, so a BO with no stored count gets 1 written back on its first retry.
	 */
	private BigInteger numberOfRetries = BigInteger.ZERO;
	private DateTime retryDateTime;
	private BusinessObjectInstance boInstance;
	/**
	 * Null or zero means no limit came from the soft parameter, which triggers the admin BO and
	 * master configuration fallbacks.
	 */
	private BigInteger intMaximumRetries;
	private BigInteger numberOfRetriesUpdate;
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	
	//return values  
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	
	// To Do entry id taken from the log
	private ToDoEntry_Id toDoEntryId;
	private String maximumRetriesValue;
	private BigDecimal noOfRetries;
	private String discardReason;
	private Bool isToDoEntrySuppressed;
	private BusinessObjectStatusReason_Id boStatusReason;
	/**
	 * True keeps the BO in its current status; invoke sets it true first and clears it only where
	 * it picks an outcome or finds no retry limit.
	 */
	private boolean skipAutoTransition;
	/**
	 * Filled from the latest exception log entry, then compared as strings with the category and
	 * number of each override parameter.
	 */
	private BigInteger messageCategory;
	private BigInteger messageNumber;
	/**
	 * idElement is the log's single parent id property from its composite id; idProperty is the
	 * same name without a trailing "Id" and is used in the query path.
	 */
	private String idProperty;
	private String idElement;
	private BusinessObjectInstance masterConfigBoInstance;

	/***Return variables related to algorithm spot ****/
	
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// The outcome is given only by the condition, never as an explicit status.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Stays null unless invoke reached a REJECTION or OK branch.
		return nextStatusCondition;
	}

	@Override
	public boolean getSkipAutoTransitioning() {
		return skipAutoTransition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	
	/********Method to set the initial values ************/
	
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// Both setters must run before invoke: invoke reads the BO by the key, and the helpers use
		// the BO to find its maintenance object and admin values.
		this.inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}
	
	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId(){
		// Set only on rejection paths that find a nonblank reason; otherwise it keeps its previous
		// value.
		return this.boStatusReason;
	}

	@Override
	public void invoke() {
		
		/****Read the BO and check if the todo entry is suppresed	****/
		
		isToDoEntrySuppressed = Bool.FALSE;
		// Holding is the default, so every early return below that sets no condition leaves the BO
		// where it is.
		skipAutoTransition = true;
		boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
		COTSFieldDataAndMD isToDoEntrySuppressedMD = boInstance.getFieldAndMDForPath(TO_DO_ENTRY_SUPPRESSED_PATH);
		// If the element is absent, the flag stays FALSE and the retry logic runs.
		if (notNull(isToDoEntrySuppressedMD)) {
			isToDoEntrySuppressed = (Bool) isToDoEntrySuppressedMD.getValue();
		}
		if (notNull(isToDoEntrySuppressed) && isToDoEntrySuppressed.isTrue()) {
			// Resolves the reason from the matching override, then the fallback parameters, then
			// the master configuration BO.
			retrieveDiscardReason();
			// Rejection goes ahead without a status reason when none was found.
			if(notBlank(discardReason))
				boStatusReason = new BusinessObjectStatusReason_Id(discardReason);
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
			skipAutoTransition = false;
			return;
		}
		
		/*****Get the maximum retry from the plugin spots or it from master configuration*****/
		
		intMaximumRetries = getMaximumRetries();
		String maximumRetriesElementName = getMaximumRetriesElementName();
		// The soft parameter wins when it is positive; otherwise the admin BO element is tried
		// first, and the master configuration only when that left the value blank.
		if (isNull(intMaximumRetries) || intMaximumRetries.compareTo(BigInteger.ZERO) == 0) {
			if (notBlank(maximumRetriesElementName)) {
				retrieveMaximumRetries();
			}
			// Method call to get the retry details from master configuration BO
			retrieveMaximumRetriesFromMasterConfig();
			if (notBlank(maximumRetriesValue)) {
				// new BigInteger throws NumberFormatException if the configured text is not an
				// integer.
				intMaximumRetries = new BigInteger(maximumRetriesValue);
			}
		}
		// With no limit from any source, the skip flag is cleared but no condition is set.
		if (isNull(intMaximumRetries) || intMaximumRetries.compareTo(BigInteger.ZERO) == 0) {
			skipAutoTransition = false;
			return;
		}
		
		/*****Get the process date and time and perfom the validations related retries details*****/
		
		COTSFieldDataAndMD retryDateTimeMD = boInstance	.getFieldAndMDForPath(RETRY_DATE_TIME_PATH);
		// A missing element leaves retryDateTime as it was, and the null check below then holds
		// the BO.
		if (notNull(retryDateTimeMD)) {
			retryDateTime = (DateTime) retryDateTimeMD.getValue();
		}

		COTSFieldDataAndMD numberOfRetriesMD = boInstance.getFieldAndMDForPath(NUMBER_OF_RETRIES_PATH);
		if (notNull(numberOfRetriesMD)) {
			// The stored count is an ICU BigDecimal; toBigInteger below drops any fraction.
			noOfRetries=(BigDecimal) numberOfRetriesMD.getValue();
		}
		
		if(notNull(noOfRetries)){
			numberOfRetries=noOfRetries.toBigInteger();
			// Example: a maximum of 3 with a stored count of 3 is exhausted; a stored count of 2
			// goes on, and 3 is written back below.
			if(numberOfRetries.compareTo(intMaximumRetries) >= 0){
				// When retries are exhausted, the BO is rejected only if the discard parameter is
				// true; otherwise it is held in its status.
				if (notNull(getDiscardBOAfterRetriesExhausted()) && getDiscardBOAfterRetriesExhausted().isTrue()){
					if(notBlank(getDiscardReasonIfBORetriesExhausted()))
						boStatusReason = new BusinessObjectStatusReason_Id(getDiscardReasonIfBORetriesExhausted());
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
					skipAutoTransition = false;
				}
				else{
					skipAutoTransition = true;
				}	
				return;
			}
		}
			
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		DateTime currentDateTime = session.getProcessDateTime();
		// The BO waits until the process date time reaches retryDateTime; a retry time of 10:00
		// against a process time of 09:30 returns here and holds.
		if (notNull(retryDateTime) && retryDateTime.isAfter(currentDateTime)) {
			return;
		}
		// With no retry time recorded, no retry is attempted.
		if (isNull(retryDateTime)) {
			return;
		}
		
		/****Retrieve the log for matching log that contain ToDo id ****/
		
		retrieveMaintenanceObjectLog();
		// If the latest To Do log entry points to a To Do that is being worked on, the BO is held
		// so its status does not change under the user.
		if (notNull(toDoEntryId)) {
			ToDoEntry todoEntry = ((ToDoEntry) toDoEntryId.getEntity());
			ToDoEntryStatusLookup todoEntryStatus = todoEntry.getToDoEntryStatus();
			if (todoEntryStatus.isBeingWorkedOn()) {
				return;
			}
		}

		// Increment this value
		numberOfRetriesUpdate = numberOfRetries.add(BigInteger.ONE);
		// Converted back to ICU BigDecimal because the count element holds that type.
		BigDecimal retries = new BigDecimal(numberOfRetriesUpdate);
		
		// setting number of retries
		COTSInstanceNode retryDetailsGroup = boInstance.getGroupFromPath(RETRY_DETAILS_PATH);
		// The incremented count is saved before OK is returned; a stored 1 becomes 2.
		retryDetailsGroup.set(NUMBER_OF_RETRIES, retries);
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());

		// The BO's OK transition is what performs the retry.
		nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
		skipAutoTransition = false;

		return;
	
	}

	/*****Method to retrieve the maximum retry value from the admin BO element named in the soft parameter ****/
	
	private void retrieveMaximumRetries() {
		// Asks the admin BO routine for the one element named by the soft parameter.
		RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = RetrieveElementValueFromAdminBO.Factory
				.newInstance();
		RetrieveElementValueFromAdminBOInputData inputData = RetrieveElementValueFromAdminBOInputData.Factory
				.newInstance();
		RetrieveElementValueFromAdminBOInputOutputData inputOutputData = RetrieveElementValueFromAdminBOInputOutputData.Factory
				.newInstance();
		inputData.setBo(inputBusinessObject);
		inputData.setBusinessObjectKey(inputBusinessObjectKey);
		List<ElementData> elementList = new ArrayList<ElementData>();
		ElementData eleData = ElementData.Factory.newInstance();
		eleData.setElementName(getMaximumRetriesElementName());
		elementList.add(eleData);
		inputOutputData.setElements(elementList);
		inputOutputData = retrieveElementValueFromAdminBO
				.retrieveElementValueFromAdminBO(inputData, inputOutputData);
		List<ElementData> elementOutList = inputOutputData.getElements();
		// Only one element is requested; if the routine returns none, maximumRetriesValue keeps
		// its earlier value.
		for (ElementData element : elementOutList) {
			maximumRetriesValue = element.getElementValue();
		}
	}
	
	/*****Method to retrieve the logs of the particular maintenance object and retrieve the latest log****/
	
	private void retrieveMaintenanceObjectLog() {
		// The log entity comes from the BO's maintenance object metadata, and its name is
		// capitalised for the query.
		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
				.getMaintenanceObjectInfo(inputBusinessObject.getMaintenanceObject()
				.getId());
		String logEntityName = StringUtilities.capitalizeFirst(moInfo.getLogTableMetaInfo().getEntityName());
		setIdProperties(moInfo.getLogTableMetaInfo());

		StringBuilder logTableQueryString = new StringBuilder();
		logTableQueryString.append("FROM " + logEntityName + " log ");
		logTableQueryString.append("WHERE log.logEntryType = :logType");
		// Limits the rows to this BO's own parent id; without a parent property, logs of all
		// instances would match.
		if (!isBlankOrNull(idProperty))
			logTableQueryString.append(" AND log.id." + idProperty + ".id = :id");
		Query logTableQuery = createQuery(logTableQueryString.toString());
		// Only To Do log entries are read.
		logTableQuery.bindLookup("logType", LogEntryTypeLookup.constants.TO_DOS);
		if (!isBlankOrNull(idElement))
			logTableQuery.bindId("id", createId(moInfo));
		logTableQuery.addResult("messageCategory", "log.messageId.messageCategoryId");
		logTableQuery.addResult("messageNumber", "log.messageId.messageNumber");
		logTableQuery.addResult("sequence", "log.id.sequence");
		// The log row keeps the To Do entry id in its first characteristic foreign key value.
		logTableQuery.addResult("toDoId", "log.characteristicValueForeignKey1");
		// Descending sequence, so firstRow is the most recent To Do entry.
		logTableQuery.orderBy("sequence", -1);
		QueryResultRow row = (QueryResultRow) logTableQuery.firstRow();
		if (notNull(row)) {
			String sToDoEntryId = (String) row.get("toDoId");
			toDoEntryId = new ToDoEntry_Id(sToDoEntryId);
		}
	}
	
	
	/*****Method to retrieve the message category and number of the latest exception log of the maintenance object****/
	
	private void retrieveMaintenanceObjectLogMessage() {
		
		// The same query as retrieveMaintenanceObjectLog, but over exception entries, to get the
		// message that put the BO in error.
		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getMaintenanceObjectInfo(
				inputBusinessObject.getMaintenanceObject().getId());
		String logEntityName = StringUtilities.capitalizeFirst(moInfo.getLogTableMetaInfo().getEntityName());
		setIdProperties(moInfo.getLogTableMetaInfo());
		
		StringBuilder logTableQueryString = new StringBuilder();
		logTableQueryString.append("FROM " + logEntityName + " log ");
		logTableQueryString.append("WHERE log.logEntryType = :logType");
		if (!isBlankOrNull(idProperty))
			logTableQueryString.append(" AND log.id." + idProperty + ".id = :id");
		Query logTableQuery = createQuery(logTableQueryString.toString());
		logTableQuery.bindLookup("logType", LogEntryTypeLookup.constants.EXCEPTION);
		if (!isBlankOrNull(idElement))
			logTableQuery.bindId("id", createId(moInfo));
		logTableQuery.addResult("log", "log");
		logTableQuery.addResult("messageCategory", "log.messageId.messageCategoryId");
		logTableQuery.addResult("messageNumber", "log.messageId.messageNumber");
		logTableQuery.addResult("sequence", "log.id.sequence");
		logTableQuery.orderBy("sequence", -1);
		QueryResultRow row = (QueryResultRow) logTableQuery.firstRow();
		if (notNull(row)) {
			MessageCategory_Id msgCatId = (MessageCategory_Id) row.get("messageCategory");
			// The category becomes a BigInteger for the string comparison in
			// retrieveOverrideReason.
			messageCategory=((MessageCategory) msgCatId.getEntity()).getId().getIdValue();
			messageNumber=row.getInteger("messageNumber");
		}
	}
	
	/*****Set the id property using parent Id from log information*****/

	private void setIdProperties(ContainerRegisteredEntityData<?> metaInfo) {
		// Reads the log id class's static NULL instance through reflection to find the composite
		// key's parent property.
		Class<? extends Id> idClass = metaInfo.getIdClass();
		try {
			Field field = idClass.getField("NULL");
			EntityId<?> id = (EntityId<?>) field.get(null);
			CompositeId compId = (CompositeId) id;
			String[] manyToOneProperties = compId.getManyToOneProperties();
			// Exactly one many-to-one property is required, or the parent cannot be identified.
			if (manyToOneProperties.length != 1) {
				throw LoggedException.raised(logger, "Unable to find parent property name for " + id);
			}
			this.idElement = manyToOneProperties[0];
			// For example, a parent property named parentId gives idProperty "parent".
			this.idProperty = idElement.endsWith("Id") ? idElement.substring(0, idElement.length() - 2) : idElement;
		} catch (Exception e) {
			throw LoggedException.wrap(logger, "Error while triyng to get the log property name ", e);
		}
	}
	
	
	/*****Method for get the Id of the log using invoked Maintenance object id and its property name*****/
	@Override
	public EntityId createId(MaintenanceObjectInfo moInfo) {
		try {
			// Uses the maintenance object's main entity id class, not the log's, so the value
			// binds to the log's parent id.
			Class<?> idClass = moInfo.getMetaInfo().getIdClass();
			java.lang.reflect.Constructor constructor = idClass.getConstructor(String.class);
			// The parent id text is read from the BO at the path named by idElement and passed to
			// the id class's String constructor.
			COTSFieldDataAndMD IdField = boInstance.getFieldAndMDForPath(this.idElement);
			EntityId id = (EntityId) constructor.newInstance(IdField.getXMLValue());
			return id;
		} catch (Exception e) {
			throw LoggedException.wrap(logger, "Error while creating id ", e);
		}
	}

	/*****Method to get the discard reason from plugin spot and soft parameter*******/
	
	private void retrieveDiscardReason() {
		
		// Must run first, because every override compares against the message category and number
		// it sets.
		retrieveMaintenanceObjectLogMessage();
		
		// The overrides are tried in order 1 to 10, and the first whose category and number match
		// the latest exception message decides the reason.
		if (retrieveOverrideReason(getDiscardReasonOverride1())) {
			return;
		}
		if (retrieveOverrideReason(getDiscardReasonOverride2())) {
			return;
		}
		if (retrieveOverrideReason(getDiscardReasonOverride3())) {
			return;
		}
		if (retrieveOverrideReason(getDiscardReasonOverride4())) {
			return;
		}
		if (retrieveOverrideReason(getDiscardReasonOverride5())) {
			return;
		}
		if (retrieveOverrideReason(getDiscardReasonOverride6())) {
			return;
		}
		if (retrieveOverrideReason(getDiscardReasonOverride7())) {
			return;
		}
		if (retrieveOverrideReason(getDiscardReasonOverride8())) {
			return;
		}
		if (retrieveOverrideReason(getDiscardReasonOverride9())) {
			return;
		}
		if (retrieveOverrideReason(getDiscardReasonOverride10())) {
			return;
		}
		// Fallback when no override matched: a fixed reason code, else a value from the named
		// admin BO element.
		retrieveStatusReason(getDiscardReasonWhenToDoTypeIsSuppressed(),getDiscardReasonElementName());
		
		//Getting the status reason from master configuration 
		retrieveStatusReasonFromMasterConfig(getMasterConfigBoXpathDiscardReason());
	}

	private boolean retrieveOverrideReason(String softParameterValue) {
		if (isBlankOrNull(softParameterValue))
			return false;
		
		// The parameter is parsed into attributes; both category and number must equal the logged
		// message's values as text.
		Map<String,String> mneumonics = StringUtilities.extractZoneParameterAttributes(softParameterValue);
		
		if (messageCategory != null && messageCategory.toString().equals(mneumonics.get(REASON_CATEGORY)) && 
			messageNumber != null && messageNumber.toString().equals(mneumonics.get(REASON_NUMBER))) {
			return retrieveStatusReason(mneumonics.get(REASON_CODE),mneumonics.get(REASON_XPATH));
		}
		return false;
	}
	
	private boolean retrieveStatusReason(String statusReasonCode, String statusReasonXPath) {
		// A literal reason code takes priority over an admin BO path.
		if(!isBlankOrNull(statusReasonCode)){
			discardReason = statusReasonCode;
			return true;
		}
		else if (isBlankOrNull(statusReasonXPath)) 
			return false;
		RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = RetrieveElementValueFromAdminBO.Factory
				.newInstance();
		RetrieveElementValueFromAdminBOInputData retrieveElementValueFromAdminBOInputData = RetrieveElementValueFromAdminBOInputData.Factory
				.newInstance();
		retrieveElementValueFromAdminBOInputData.setBo(inputBusinessObject);
		retrieveElementValueFromAdminBOInputData.setBusinessObjectKey(inputBusinessObjectKey);
		RetrieveElementValueFromAdminBOInputOutputData retrieveElementValueFromAdminBOInputOutputData = RetrieveElementValueFromAdminBOInputOutputData.Factory
				.newInstance();
		List<ElementData> elementDataList = new ArrayList<ElementData>();
		ElementData elementData = ElementData.Factory.newInstance();
		elementData.setElementName(statusReasonXPath);
		elementDataList.add(elementData);
		retrieveElementValueFromAdminBOInputOutputData.setElements(elementDataList);
		retrieveElementValueFromAdminBOInputOutputData = retrieveElementValueFromAdminBO.retrieveElementValueFromAdminBO(
				retrieveElementValueFromAdminBOInputData, retrieveElementValueFromAdminBOInputOutputData);
		List<ElementData> elementList = retrieveElementValueFromAdminBOInputOutputData.getElements();
		// The last returned element's value becomes discardReason.
		for (ElementData element : elementList) {
			discardReason = element.getElementValue();
		}
		return notBlank(discardReason);
	}

	/*****Method for get the value from master configuration BO*****/
	
	private void retrieveStatusReasonFromMasterConfig(String statusReasonXPath) {
		// The master configuration BO is read only when a path is given and no reason was found
		// earlier.
		if(isBlankOrNull(statusReasonXPath)) return;
		if (isBlankOrNull(discardReason)) {
			BusinessObject masterConfigBo = getMasterConfigBo();
			if (notNull(masterConfigBo)) {
				masterConfigBoInstance = BusinessObjectInstance.create(masterConfigBo);
				// The BO entity is placed in the bo node so that the read can find the
				// configuration instance.
				masterConfigBoInstance.set(BO_NODE, (BusinessEntity) masterConfigBo);
				masterConfigBoInstance = BusinessObjectDispatcher.read(masterConfigBoInstance, true);
				if (!isBlankOrNull(statusReasonXPath) && 
						notNull(masterConfigBoInstance.getFieldAndMDForPath(statusReasonXPath).getXMLValue())) {
					discardReason = masterConfigBoInstance.getFieldAndMDForPath(statusReasonXPath).getXMLValue();
				}
			}
		}
	}

	/*****Method for get the Maximum retries value from master configuration bo when it is not provided in soft parameter**/
	
	private void retrieveMaximumRetriesFromMasterConfig() {
		String masterConfigBoXpathMaximumRetries = getMasterConfigBoXpathMaximumRetries();
		// This runs only when neither the soft parameter nor the admin BO element gave a maximum.
		if (isBlankOrNull(maximumRetriesValue) && !isBlankOrNull(masterConfigBoXpathMaximumRetries)) {
			BusinessObject masterConfigBo = getMasterConfigBo();
			if (notNull(masterConfigBo)) {
				masterConfigBoInstance = BusinessObjectInstance.create(masterConfigBo);
				masterConfigBoInstance.set(BO_NODE, (BusinessEntity) masterConfigBo);
				masterConfigBoInstance = BusinessObjectDispatcher.read(masterConfigBoInstance, true);
				if (notNull(masterConfigBoInstance.getFieldAndMDForPath(masterConfigBoXpathMaximumRetries).getXMLValue())) {
					maximumRetriesValue = masterConfigBoInstance.getFieldAndMDForPath(masterConfigBoXpathMaximumRetries).getXMLValue();
				}
			}
		}
	}
}
