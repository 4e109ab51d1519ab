/*
 * Decides whether a business object has stayed in its current status past an expiration date time
 * and, if so, logs an exception entry and sets the transition condition and status reason that its
 * getters report. invoke reads the instance, then takes a stored expiration date time or computes
 * one from a base date time plus minutes or days. The minutes and days come first from the admin
 * business object and then from a master configuration business object, and the result may be
 * saved back with a fast update. The setters must run before invoke, and invoke must run before
 * the reason and condition getters return anything but null. createLogEntry and addMoLog turn a
 * server message into a call to the F1-AddMOLog business service, filling numbered key and
 * parameter elements.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.SchemaFieldReference;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;
import com.norritec.base.support.schema.metadata.constants.SchemaDataType;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.common.data.ElementData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputOutputData;
import com.norritec.d1.domain.common.routines.RetrieveElementValueFromAdminBO;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.shared.common.ServerMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WaitTimeOutAlgComp_Impl extends WaitTimeOutAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot {

	private static final String F1_ADD_MO_LOG = "F1-AddMOLog";
	private static final String MSG_CATEGORY = "messageCategory";
	private static final String MSG_NUMBER = "messageNumber";
	private static final String MSG_PARAMETER = "messageParm";
	private static final String CHAR_TYPE = "characteristicType";
	private static final String CHAR_VALUES = "fkValue";
	private static final String LOG_ENTRY_TYPE = "logEntryType";
	private static final String MO = "mo";
	private static final String PK_VALUE = "pkValue";
	private static final String CRE_DTTM = "creationDateTime";
	private static final String EXP_DTTM = "expirationDateTime";

	public static final String ACTIVITY_ID = "activityId";
	/**
	 * Equals Integer.MAX_VALUE, the value both retrieve helpers return when nothing is configured;
	 * invoke compares against Integer.MAX_VALUE directly.
	 */
	public static final int NEVER_EXPIRE = 2147483647;
	private static final String BO_NODE = "bo";
	/**
	 * Supplied through setBusinessObject and setBusinessObjectKey before invoke. The business
	 * object gives the lifecycle, maintenance object and schema info, and the key is used to read
	 * the instance and the admin business object values.
	 */
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstance boInstance;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private String activityId;
	/**
	 * Filled by invoke from the instance's primary key just before createLogEntry, which puts it
	 * into the log's key list, so createLogEntry depends on that order.
	 */
	private String strBoPrimaryKeyId;

	/**
	 * Both stay null unless a run of invoke finds the expiration passed; the reason also stays
	 * null when the status reason parameter is blank.
	 */
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition = null;
	private BusinessObjectStatusReason_Id boStatusReason = null;
	/**
	 * Read on first use by retrieveExpirationFromMasterConfigBo and reused by later lookups on
	 * this object, so the minutes and days lookups share one read.
	 */
	private BusinessObjectInstance masterConfigBoInstance = null;

	/**
	 * Returns null; this algorithm steers the transition only through getNextStatusCondition and
	 * getStatusChangeReasonId.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return boStatusReason;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	public boolean getSkipAutoTransitioning() {
		return false;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;
	}
	
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}
	
	public void invoke() {

		// Kept in a field because createLogEntry later reads its business object and maintenance
		// object.
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		activityId = inputBusinessObjectKey.getXMLString(ACTIVITY_ID);

		// The status is resolved under the lifecycle business object, and its description only
		// feeds the too-long log message.
		BusinessObjectStatus_Id statusId = new BusinessObjectStatus_Id(inputBusinessObject.fetchLifecycleBusinessObject(), 
				boInstance.getString("boStatus"));
		BusinessObjectStatus status = (BusinessObjectStatus) statusId.getEntity();
		String boCurrentState = status.fetchLanguageDescription();

		String boStrExpDTTM = getExpirationDateTimeXpath();
		String discardReason = getStatusReason();
		//if the field is not null, make sure datatype is DATE_TIME
		COTSFieldDataAndMD boExpDateTime = isNull(boInstance.getSchemaMD()
				.getFieldNamed(boStrExpDTTM)) ? null
						: boInstance.getFieldAndMDForPath(boStrExpDTTM);
				// The type check runs only when the schema has the field; a missing field is not
				// an error and instead leads to computing the expiration below.
				if (notNull(boExpDateTime) 
						&& !SchemaDataType.DATE_TIME.equals(boExpDateTime.getSchemaFieldMD().getDataType())) {
					addError(MessageRepository.invalidDataType(boStrExpDTTM));
				}

				DateTime boExpDTTM = isNull(boInstance.getSchemaMD()
						.getFieldNamed(boStrExpDTTM)) ? null
								: boInstance.getDateTime(boStrExpDTTM);
						int expirationDays = 0;
						int expirationMinutes = 0;
						DateTime processDTTM = getProcessDateTime();

						//if expiration date is not found
						if(isNull(boExpDTTM)) {
							//try to get number of minutes from admin bo, then from master config bo
							expirationMinutes = retrieveExpirationFromAdminBo(getExpirationMinutesXpath());
							// Lookup order is admin business object minutes, master configuration
							// minutes, then the same two sources for days, with Integer.MAX_VALUE
							// meaning not found at each step. For example, blank admin minutes and
							// master minutes of 30 give 30 minutes and skip both days lookups.
							if (expirationMinutes == Integer.MAX_VALUE) {
								expirationMinutes = retrieveExpirationFromMasterConfigBo(getMasterConfigBoXpathExpirationMinutes());
							}
							//if no minutes are configured
							if (expirationMinutes == Integer.MAX_VALUE) {
								//try to get days
								expirationDays = retrieveExpirationFromAdminBo(getExpirationDaysXpath());
							}
							// expirationDays starts at 0, so this only runs after the admin days
							// lookup also came back empty; when minutes were found, days stay 0.
							if (expirationDays == Integer.MAX_VALUE) {
								expirationDays = retrieveExpirationFromMasterConfigBo(getMasterConfigBoXpathExpirationDays());
							}
							//nothing configured means never expire
							if (expirationMinutes != Integer.MAX_VALUE || expirationDays != Integer.MAX_VALUE) {
								// An expiration is computed only when one of the lookups found a
								// value; with nothing found, the expiration stays null and the
								// check below does nothing.
								DateTime baseDTTM = null;
								String xpathBaseDTTM = getBaseDateTimeXpath();
								// The optional base date time parameter names the field to count
								// from. When it is null, missing from the schema or empty,
								// creationDateTime is used instead.
								if(notNull(xpathBaseDTTM)){
									COTSFieldDataAndMD boBaseDTTM = isNull(boInstance.getSchemaMD()
											.getFieldNamed(xpathBaseDTTM)) ? null
													: boInstance.getFieldAndMDForPath(xpathBaseDTTM);		
									if(notNull(boBaseDTTM) 
											&& !SchemaDataType.DATE_TIME.equals(boBaseDTTM.getSchemaFieldMD().getDataType())) {
										addError(MessageRepository.invalidDataType(xpathBaseDTTM));
									}

									baseDTTM = isNull(boInstance.getSchemaMD()
											.getFieldNamed(xpathBaseDTTM)) ? null
													: boInstance.getDateTime(xpathBaseDTTM);			
								}
								if(baseDTTM == null) {		
									baseDTTM  = isNull(boInstance.getSchemaMD()
											.getFieldNamed(CRE_DTTM)) ? null
													: boInstance.getDateTime(CRE_DTTM);
								}

								// With no base date time at all, no expiration is computed or
								// saved.
								if(baseDTTM != null){
									//calculate expiration time
									if(expirationMinutes != Integer.MAX_VALUE)
									{
										// Minutes take precedence, since days are only looked up
										// when no minutes were found; base 09:00 plus 90 minutes
										// gives 10:30.
										boExpDTTM = baseDTTM.addMinutes(expirationMinutes);
									}
									else if(expirationDays != 0)
									{
										// A days value of 0 leaves the expiration unset; base
										// 09:00 plus 2 days gives 09:00 two days later.
										boExpDTTM = baseDTTM.addDays(expirationDays);										
									}									
									//save expiration time into db
									if(notNull(getOnlyPersistExpirationDateTime())
											&& getOnlyPersistExpirationDateTime().isTrue()) {
										// With the only-persist flag true, the value is saved only
										// once the process date time has reached it, so a run
										// before expiry writes nothing. Otherwise it is saved on
										// every run that computes it. Either way, the computed
										// value feeds the check below.
										if(processDTTM.compareTo(boExpDTTM) >= 0) {
											boInstance.set(EXP_DTTM, boExpDTTM);
											BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
										}
									}
									else {						
										boInstance.set(EXP_DTTM, boExpDTTM);
										BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
									}					
								}
							}	
						}

						// isAfter is strict, so at exactly the expiration time the value may be
						// saved above but no transition happens until a later run. Example:
						// expiration 10:30 and process time 10:45 log the entry and set the
						// condition.
						if(notNull(boExpDTTM) && processDTTM.isAfter(boExpDTTM)) {

							// prepare data required for creating log
							String primeKey = null;

							BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(inputBusinessObject.getId().getIdValue());
							Map<String, String> primeKeyXPathsByFieldName = KeySchemaElementExtractor.extractKeySchemaFields(boInfo);

							//there should be just one primary key
							for (Map.Entry<String, String> primeKeyEntry : primeKeyXPathsByFieldName.entrySet()) {
								// The loop keeps the trimmed key of the last entry, which with a
								// single key field is that field's name. The name is then mapped
								// to its first schema xpath to read the key value.
								primeKey = primeKeyEntry.getKey().trim();
							}                      

							Field_Id primeField = new Field_Id(primeKey);
							SchemaFieldReference primeKeyRef = boInfo.findSchemaFieldsMappedTo(primeField);
							List<String> xpath = primeKeyRef.getXPaths();
							String node = xpath.get(0);
							strBoPrimaryKeyId = boInstance.getString(node);

							String boDesc = boInstance.getBusinessObject().fetchLanguageDescription();
							// The entry is logged against this business object's maintenance
							// object as an exception, keyed by the value just read.
							createLogEntry(MessageRepository.boStateTooLong(
									boDesc, strBoPrimaryKeyId, boCurrentState), LogEntryTypeLookup.constants.EXCEPTION);

							if(notBlank(discardReason))
								boStatusReason = new BusinessObjectStatusReason_Id(discardReason);

							//when transition condition is not specified, transition to exception.
							if(isEmptyOrNull(getTransitionCondition())) {
								boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
							} else {
								// A configured condition is converted to its lookup value by code
								// through LookupHelper.
								boStatusTransCondition = (BusinessObjectStatusTransitionConditionLookup) 
										LookupHelper.getLookupInstance(
												BusinessObjectStatusTransitionConditionLookup.class, getTransitionCondition());
							}
						}
	}

	/**
	 * Resolves the maintenance object entity from the single key value so a missing record is
	 * reported through addError. It then splits the message into category number, message number
	 * and parameters for addMoLog.
	 */
	private void createLogEntry(ServerMessage message,
			LogEntryTypeLookup logEntryTypeLookup) {

		MaintenanceObject mo = boInstance.getBusinessObject().getMaintenanceObject();
		List<String> pkVals = new ArrayList<String>();
		pkVals.add(strBoPrimaryKeyId);

		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
				.getRequiredMaintenanceObjectInfo(mo.getId());
		EntityId entityId = moInfo.getEntityId(pkVals);
		BusinessEntity entity = entityId.getEntity();

		if (isNull(entity)) {
			addError(StandardMessages.recordNotFoundError(entityId));
		}

		Message_Id messageId = message.getMessageId();
		addMoLog(pkVals, logEntryTypeLookup, messageId.getMessageCategoryId()
				.getIdValue().intValue(), messageId.getMessageNumber()
				.intValue(), message.getMessageParameters());

	}

	/**
	 * Asks the RetrieveElementValueFromAdminBO routine for one element named by xPath, passing
	 * this business object and key. The first non-blank returned value is parsed with
	 * Integer.parseInt without trimming, so a non-numeric value throws NumberFormatException. An
	 * empty result or all-blank values give Integer.MAX_VALUE.
	 */
	private int retrieveExpirationFromAdminBo(String xPath){
		RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = 
				RetrieveElementValueFromAdminBO.Factory.newInstance();

		RetrieveElementValueFromAdminBOInputData inputData = 
				RetrieveElementValueFromAdminBOInputData.Factory.newInstance();
		RetrieveElementValueFromAdminBOInputOutputData inputOutputData = 
				RetrieveElementValueFromAdminBOInputOutputData.Factory.newInstance();

		inputData.setBo(inputBusinessObject);
		inputData.setBusinessObjectKey(inputBusinessObjectKey);

		List<ElementData> elementList = new ArrayList<ElementData>();
		ElementData eleData = ElementData.Factory.newInstance();
		eleData.setElementName(xPath);
		elementList.add(eleData);
		inputOutputData.setElements(elementList);

		RetrieveElementValueFromAdminBOInputOutputData outputData = 
				retrieveElementValueFromAdminBO.retrieveElementValueFromAdminBO(
						inputData, inputOutputData);

		List<ElementData> elementOutList = outputData.getElements();
		for (ElementData element : elementOutList)
		{
			String expirationDays = element.getElementValue();
			if (notBlank(expirationDays)) {
				return Integer.parseInt(expirationDays);
			}
		}
		return Integer.MAX_VALUE;
	}

	/**
	 * Returns the integer at xPath on the master configuration business object. It gives
	 * Integer.MAX_VALUE when there is no such business object, the xPath is blank or the value is
	 * blank, and it trims the value before Integer.parseInt.
	 */
	private int retrieveExpirationFromMasterConfigBo(String xPath)
	{
		BusinessObject masterConfigBo = getMasterConfigBo();

		if (notNull(masterConfigBo)) {
			if (isNull(masterConfigBoInstance)) {
				// The instance is built with only its bo element set, then read and stored in
				// masterConfigBoInstance.
				masterConfigBoInstance = BusinessObjectInstance.create(masterConfigBo);
				masterConfigBoInstance.set (BO_NODE, (BusinessEntity) masterConfigBo);
				masterConfigBoInstance = BusinessObjectDispatcher.read(masterConfigBoInstance, true);
			}
			if(!isBlankOrNull(xPath)){
				String xpathValue = masterConfigBoInstance.getFieldAndMDForPath(xPath).getXMLValue();

				if (notBlank(xpathValue)) {
					return Integer.parseInt(xpathValue.trim());
				}
			}
		}
		return Integer.MAX_VALUE;
	}

	/**
	 * Builds and runs the F1-AddMOLog business service, setting the maintenance object code, the
	 * log entry type, and the message category and number as BigDecimal values, followed by the
	 * numbered key and parameter elements.
	 */
	private void addMoLog(List<String> pkVals, LogEntryTypeLookup logEntryType,
			int msgCategory, int msgNumber, MessageParameters msgParameters) 
	{
		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create(F1_ADD_MO_LOG);
		populateSchemaElements(bsInstance, MO,
				inputBusinessObject.getMaintenanceObject().getId().getIdValue());
		populateSchemaElements(bsInstance, LOG_ENTRY_TYPE, logEntryType);
		populateSchemaElements(bsInstance, MSG_CATEGORY,
				BigDecimal.valueOf(msgCategory));
		populateSchemaElements(bsInstance, MSG_NUMBER,
				BigDecimal.valueOf(msgNumber));

		populateKeys(bsInstance, pkVals, PK_VALUE);
		// Parameters are filled only when there is at least one, so a message without parameters
		// leaves every messageParm element unset.
		if(notNull(msgParameters)&&  msgParameters.getSize()>0) {
			populateParameters(bsInstance, msgParameters, MSG_PARAMETER);
		}

		callBusinessService(bsInstance);
	}

	/**
	 * The three overloads differ only by value type, so each element's setValue receives a
	 * BigDecimal, a String or a lookup value.
	 */
	private void populateSchemaElements(BusinessServiceInstance bsInstance,
			String elementName, BigDecimal value) 
	{
		COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName);
		element.setValue(value);
	}

	private void populateSchemaElements(BusinessServiceInstance bsInstance,
			String elementName, String value) 
	{
		COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName);
		element.setValue(value);
	}

	private void populateSchemaElements(BusinessServiceInstance bsInstance,
			String elementName, LogEntryTypeLookup value) 
	{
		COTSFieldDataAndMD element = bsInstance.getFieldAndMD(elementName);
		element.setValue(value);
	}

	private BusinessServiceInstance callBusinessService(
			BusinessServiceInstance bsInstance) 
	{
		return BusinessServiceDispatcher.execute(bsInstance);
	}

	/**
	 * Writes each key into an element named by the prefix plus a 1-based index, numbered in list
	 * order. For example, keys A and B with prefix pkValue fill pkValue1 and pkValue2;
	 * createLogEntry passes one key, so only pkValue1 is set.
	 */
	private void populateKeys(BusinessServiceInstance bsInstance,
			List<String> keysList, String elementName) 
	{
		int idx = 1;
		Iterator<String> drlKeyIter = keysList.iterator();
		while (drlKeyIter.hasNext()) {
			String keyValue = drlKeyIter.next();
			COTSFieldDataAndMD element = bsInstance.getFieldAndMD((elementName + idx));
			element.setValue(keyValue);
			idx++;
		}
	}

	/**
	 * Uses the same 1-based numbering as populateKeys, giving messageParm1, messageParm2 and so
	 * on. The raw parameter list is read as Strings, so a non-String entry fails with
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private void populateParameters(BusinessServiceInstance bsInstance,
			MessageParameters msgParameters, String elementName) {

		List messageParms = msgParameters.getParameters();
		int idx = 1;
		Iterator<String> drlKeyIter = messageParms.iterator();
		while (drlKeyIter.hasNext()) {
			String keyValue = drlKeyIter.next();
			COTSFieldDataAndMD element = bsInstance.getFieldAndMD((elementName + idx));
			element.setValue(keyValue);
			idx++;
		}
	}
	
   
}
