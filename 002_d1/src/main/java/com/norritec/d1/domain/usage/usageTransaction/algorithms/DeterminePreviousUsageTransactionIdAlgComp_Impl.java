/*
 * Fills in the previous usage transaction id on a business object request when only the previous
 * usage external id is supplied. invoke does nothing if the request is flagged with an error, is a
 * delete, already has a status, or does not have an external id without an internal id. Otherwise
 * it loads the usage subscription from usId and resolves its service provider. It asks the
 * processing method for the business object that creates usage transactions, then queries matching
 * transactions and writes the first id back. Each failure appends a log entry and a terminating
 * exception, and sets the error flag.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * @algorithm Determine Previous Usage Transaction ID
 * 
 */
public class DeterminePreviousUsageTransactionIdAlgComp_Impl extends
		DeterminePreviousUsageTransactionIdAlgComp_Gen implements PreprocessBusinessObjectRequestAlgorithmSpot {

    // Group constants
    private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";
    /**
     * Element names in the request's schema, used as paths for get and set on the business object
     * instance and its groups and lists.
     */
    private static final String PREVIOUS_USAGE_ID = "previousUsageId";
    private static final String PREVIOUS_USAGE_EXTERNAL_ID = "previousUsageExternalId";
    private static final String MESSAGE_NUMBER_NODE = "messageNumber";
    private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
    private static final String USER_NODE = "user";
    private static final String BO_STATUS_NODE = "boStatus";
    private static final String LOG_DATE_TIME_NODE = "logDateTime";
    private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
    private static final String LOGS_ENTRY_NODE = "logsEntry";
    private static final String LOGS_LIST_NODE = "logsList";
    private static final String LOGS_NODE = "logs";
    private static final String MO_NODE = "mo";
    private static final String SEQUENCE_NODE = "sequence";
    private static final String MESSAGE_PARM_NODE = "messageParm";
    /**
     * Holds the same element name as PREVIOUS_USAGE_ID.
     */
    private static final String D1_PREVIOUS_USAGE_ID = "previousUsageId";
    /**
     * Holds the same name as BO_STATUS_NODE; this one is read from the request, while
     * BO_STATUS_NODE is written into each log entry.
     */
    private static final String BO_STATUS = "boStatus";

    // Constants for Exceptions Group
    private static final String PATH_UT_EXCEPTIONS_GRP = "exceptions";
    /**
     * Paths to the request's exceptions list; each error adds one child here alongside its log
     * entry.
     */
    private static final String PATH_UT_EXCEPTIONS_LIST = "exceptionsList";
    private static final String PATH_UT_EXCEPTIONS_SEVERITY = "exceptionSeverity";

    // Constants for Message Parameters Group
    private static final String PATH_MESSAGE_PARM_GRP = "messageParameters";
    /**
     * Paths to the parameter list nested inside an exception entry.
     */
    private static final String PATH_MESSAGE_PARM_LIST = "messageParametersList";
    private static final String PATH_MESSAGE_PARM_PARAMETER = "parameter";
    private static final String PATH_MESSAGE_PARM_PARAMETER_TYPE = "parameterType";

    // Constants for Processing Method Parent
    private static final String PROCESSING_ROLE_NODE = "processingRole";
    private static final String SERVICE_PROVIDER_NODE = "serviceProvider";

    /**
     * Read from the request in invoke; since invoke returns when it is non-blank, log entries only
     * ever receive a blank or null status.
     */
    private String boStatusString;
    /**
     * Set in invoke before the processing method lookup, which passes it as the primary key of the
     * related usage subscription; calling that lookup earlier would send an empty key.
     */
    private String usageSubscriptionIdStr;
    /**
     * Maintenance object code recorded on every log entry this algorithm writes.
     */
    private static final String USAGE_TRANSACTION_MO = "D1-USAGETRAN";
    /**
     * Running log sequence, seeded from the existing log count and bumped per error; with 2
     * existing entries the first new one gets 3.
     */
    private int intErrSequence;

    /**
     * Request and action are injected by the framework before invoke and read by every helper.
     */
    private BusinessObjectInstance inputBusinessObjectInstance;
    private BusinessObjectActionLookup inputBusinessObjectActionLookup;
    
    /** Initialize the globals */
	public DeterminePreviousUsageTransactionIdAlgComp_Impl() {
		boStatusString = null;
		usageSubscriptionIdStr = "";
		intErrSequence = 0;
		inputBusinessObjectInstance = null;
		inputBusinessObjectActionLookup = null;
	}
	
    /**
     * setRequest must run before invoke, because invoke and all helpers dereference this field.
     */
    public BusinessObjectInstance getRequest() {
        return inputBusinessObjectInstance;
    }

    public void setRequest(BusinessObjectInstance businessObjectInstance) {
        inputBusinessObjectInstance = businessObjectInstance;
    }

    /**
     * Returns null, so this preprocessing proposes no status transition.
     */
    public BusinessObjectStatusCode getNextStatus() {
		return null;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
    }

    /**
     * False, so the default next status is not forced.
     */
    public boolean getUseDefaultNextStatus() {
    	return false;
    }

    /**
     * The business object is not kept; all work uses the request instance.
     */
    public void setBusinessObject(BusinessObject businessObject) {
    }

    public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
        return inputBusinessObjectActionLookup;
    }

	/**
	 * A null action is treated as not-delete, so processing continues.
	 */
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		this.inputBusinessObjectActionLookup = businessObjectActionLookup;
	}

	public void invoke() {

	    ErrorEncounteredLookup errEnctrdFlg = null;

	    // A request already flagged by an earlier step is left untouched so errors are not
	    // reported twice.
	    errEnctrdFlg = getErrorEncounteredFlag(inputBusinessObjectInstance);
	    if (notNull(errEnctrdFlg) && errEnctrdFlg.isYes()) {
	        return;
	    }

	    // Deletes need no previous id.
	    if ((notNull(inputBusinessObjectActionLookup)) && (inputBusinessObjectActionLookup.isDelete())) {
	        return;
	    }

	    // A non-blank status means the request is not new, so the id is only derived when the
	    // status is blank.
	    boStatusString = inputBusinessObjectInstance.getString(BO_STATUS);
	    if (notBlank(boStatusString)) {
	        return;
	    }

	    // Initialize error logs and exceptions
	    initializeErrorSequence();
	    
	    // Derivation only runs when the external id is given and the internal id is blank; an
	    // explicit internal id is never overwritten.
	    String previousUsageExternalId = this.inputBusinessObjectInstance.getString(PREVIOUS_USAGE_EXTERNAL_ID);
	    String previousUsageId = this.inputBusinessObjectInstance.getString(PREVIOUS_USAGE_ID);
	    if(notBlank(previousUsageExternalId) && isBlankOrNull(previousUsageId)){
	    // The subscription key comes from the usId element and is kept in a field for the
	    // processing method lookup.
	    usageSubscriptionIdStr = inputBusinessObjectInstance.getString("usId");
	    
	    UsageSubscription_Id usageSubscriptionID = new UsageSubscription_Id(usageSubscriptionIdStr);
	    UsageSubscription usageSubscription = usageSubscriptionID.getEntity();
	    // An unknown subscription is reported with message 10456, and the error flag stops later
	    // processing.
	    if (isNull(usageSubscription)) {
	        setErrorAndCreateLog(this.inputBusinessObjectInstance, this.getMessageCategory(), new BigDecimal(10456), null);
	        this.inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
	        return;        
	    }
	    
	    // The subscription's own service provider wins; the subscription type's provider is used
	    // only when it is null.
	    ServiceProviderD1_Id srvcPrvdrId = usageSubscription.getServiceProviderId();
	    if (isNull(srvcPrvdrId)) {
	        srvcPrvdrId = usageSubscription.getUsageSubscriptionType().getServiceProviderId();
	    }
	    String utBOCode = getDetermineServiceProvidersAndMethodsBOCode(srvcPrvdrId, ProcessingRoleLookup.constants.USAGE_TRANSACTION_CREATION);
	    // An empty code from the lookup (no method, an inactive method, or no business object
	    // determined) is reported with the same message 10456.
	    if (isBlankOrNull(utBOCode)) {
	        setErrorAndCreateLog(this.inputBusinessObjectInstance, this.getMessageCategory(), new BigDecimal(10456), null);
	        this.inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
	        return;
	    }
	    
		// Matches transactions by external id, by the business object found above, and by status
		// SENT or SUB-CORRECT only.
		StringBuilder queryString = new StringBuilder("From UsageTransaction ut ");
		queryString.append(" WHERE ut.usageExternalId = :previousUsageExternalIdValue");
		queryString.append(" AND ut.businessObject = :boCode");
		queryString.append(" AND ut.status in (:sentStatus, :subsequentCorrectionStatus) ");
		
		Query<UsageTransaction_Id> queryRow = createQuery(queryString.toString());
		queryRow.bindStringProperty("previousUsageExternalIdValue", UsageTransaction.properties.usageExternalId, previousUsageExternalId);
		queryRow.bindId("boCode", (StringId) new BusinessObject_Id(utBOCode));
		queryRow.bindStringProperty("sentStatus", UsageTransaction.properties.status, "SENT");
		queryRow.bindStringProperty("subsequentCorrectionStatus", UsageTransaction.properties.status, "SUB-CORRECT");
		queryRow.addResult("usageTransactionId", "ut.id");
		queryRow.addResult("startDateTime", "ut.startDateTime");
		queryRow.addResult("endDateTime", "ut.endDateTime");
		// The ordering decides which row firstRow returns when several transactions share the
		// external id; ties on start time fall to end time, then id.
		queryRow.orderBy("startDateTime", -1);
		queryRow.orderBy("endDateTime");
		queryRow.orderBy("usageTransactionId");
		List<UsageTransaction_Id> utIdList = queryRow.list();
		
	    // No match yields message 10465 with the external id as its single parameter.
	    if (isNull(utIdList) || (utIdList.size() == 0)) {
	        String msgParams[] = new String[1];
	        msgParams[0] = previousUsageExternalId;
	        setErrorAndCreateLog(this.inputBusinessObjectInstance, this.getMessageCategory(), new BigDecimal(10465), msgParams);
	        this.inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
	        return;
	    }

	    if (notNull(utIdList) && utIdList.size() > 0) {
			QueryResultRow row = queryRow.firstRow();
			
		    UsageTransaction_Id utId = (UsageTransaction_Id) row.get("usageTransactionId");
		    
	        // The trimmed id becomes the request's previousUsageId.
	        inputBusinessObjectInstance.set(PREVIOUS_USAGE_ID, utId.getIdValue().trim());
	    }
	    }
	}

	/**
     * This function will return the Business Object Code   
     * @param srvcPrvdrId
     * @param procRoleFlg
     * @return the business object code, or an empty string if none is determined
     */
    private String getDetermineServiceProvidersAndMethodsBOCode(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg) 
    {
        // The processing method is keyed by service provider plus processing role.
        ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
        
        if (isNull(processingMethodId))
        {
            return "";
        }
        
        ProcessingMethod processingMethod = processingMethodId.getEntity();
        // A missing or inactive processing method yields an empty string, which invoke treats as
        // an error.
        if (isNull(processingMethod) || processingMethod.getProcessingMethodStatus().isInactive()) {
            return "";
        }
        
        // The processing method's own business object and its read data are passed to its
        // determine algorithm.
        DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
        detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
        
        BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg, processingMethod);
        detProcMethodInput.setProcessingBoData(processingMethodBoInstance);
        
        List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
        RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
        // Supplies the usage subscription as a related object on maintenance object D1-US, keyed
        // by the id stored in invoke.
        relObject.setMo(new MaintenanceObject_Id("D1-US").getEntity());
        relObject.setPk1Value(usageSubscriptionIdStr);
        relObjectsList.add(relObject);
        
        detProcMethodInput.setRelatedObjects(relObjectsList);
        DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);
        
        // An empty string is returned when the algorithm gives no output or no business object.
        if (isNull(detProcMethodOutput) || isNull(detProcMethodOutput.getBusinessObject())) {
            return "";
        }
        
        // The chosen business object's trimmed code, used as the boCode bind in invoke's query.
        return detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();
    }

    /**
     * This function will get the instance of processing method BO
     * @param srvcPrvdrId
     * @param procRoleFlg
     * @param processingMethod
     * @return BusinessObjectInstance
     */
    private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod)
    {
        // Creates an instance of the processing method's business object, sets role and provider
        // as keys, then replaces it with the dispatcher's read result.
        BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance.create(processingMethod.getBusinessObject().getId().getIdValue());
        
        processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
        processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
        processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
        
        return processingMethodBoInstance;
    }
	
    /**
	 * This function will return the Exception Flag.
	 * @param transBO
	 * @return ErrorEncounteredLookup
	 */
    private ErrorEncounteredLookup getErrorEncounteredFlag(BusinessObjectInstance transBO) {
        // Reads from the stored request field, so the result does not depend on the argument
        // passed.
        return (ErrorEncounteredLookup) inputBusinessObjectInstance.getLookup(IS_ERROR_ENCOUNTERED_NODE);
    }

    /**
	 * This method can be used to store error logs
	 * @param transBO
	 * @param msgCat
	 * @param msgNbr
	 * @param parameters
	 */
	private void setErrorAndCreateLog(BusinessObjectInstance transBO, BigDecimal msgCat, BigDecimal msgNbr,
			String[] parameters) {
		// Appends one log entry and one exception entry that share a sequence number.
		COTSInstanceNode logsGroup = inputBusinessObjectInstance.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOGS_ENTRY_NODE);
		logEntryGroup.set(MO_NODE, USAGE_TRANSACTION_MO);
		// Incremented before use, so new entries follow the existing ones, e.g. 0 existing gives
		// 1.
		intErrSequence = intErrSequence + 1;
		logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));
		logEntryGroup.set(LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.SYSTEM);
		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
		// Carries the blank or null status read in invoke.
		logEntryGroup.set(BO_STATUS_NODE, boStatusString);
		// The log records the user of the current session's request.
		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		logEntryGroup.set(USER_NODE, strUserId);
		logEntryGroup.set(MESSAGE_CATEGORY_NODE, msgCat);
		logEntryGroup.set(MESSAGE_NUMBER_NODE, msgNbr);
		if (notNull(parameters)) {
			for (int i = 0; i < parameters.length; i++) {
				// Parameters map to messageParm1, messageParm2 and so on; the one external id in
				// invoke lands in messageParm1.
				logEntryGroup.set(MESSAGE_PARM_NODE + (i + 1), parameters[i]);
			}
		}

		// Exceptions
		COTSInstanceNode exceptionsGroup = inputBusinessObjectInstance.getGroup(PATH_UT_EXCEPTIONS_GRP);
		COTSInstanceList exceptionsListNode = exceptionsGroup.getList(PATH_UT_EXCEPTIONS_LIST);
		COTSInstanceListNode exceptionsListChildNode = exceptionsListNode.newChild();
		// Shares the log entry's sequence, which pairs the two entries.
		exceptionsListChildNode.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));
		// Every error is recorded with TERMINATE severity.
		exceptionsListChildNode.set(PATH_UT_EXCEPTIONS_SEVERITY, ExceptionSeverityLookup.constants.TERMINATE);
		exceptionsListChildNode.set(MESSAGE_CATEGORY_NODE, msgCat);
		exceptionsListChildNode.set(MESSAGE_NUMBER_NODE, msgNbr);

		if (notNull(parameters)) {
			COTSInstanceNode parmGrp = exceptionsListChildNode.getGroup(PATH_MESSAGE_PARM_GRP);
			COTSInstanceList parmList = parmGrp.getList(PATH_MESSAGE_PARM_LIST);
			for (int i = 0; i < parameters.length; i++) {
				COTSInstanceListNode parm = parmList.newChild();
				// Parameter sequences here start at 0, so the single external id gets sequence 0
				// while its log field is messageParm1.
				parm.set(SEQUENCE_NODE, new BigDecimal(i));
				parm.set(PATH_MESSAGE_PARM_PARAMETER, parameters[i]);
				parm.set(PATH_MESSAGE_PARM_PARAMETER_TYPE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
			}
		}
	}

	/**
	 * Starts the error sequence after the log entries already present.
	 */
	private void initializeErrorSequence() {
		COTSInstanceNode logsGroup = inputBusinessObjectInstance.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		// Seeding with the current size keeps new sequences clear of entries already on the
		// request.
		intErrSequence = logsListNode.getSize();
	}

	/**
	 * @return the message category used for this algorithm's errors
	 */
	private BigDecimal getMessageCategory() {
		// Category 11802 is used for all three error messages raised in invoke.
		return new BigDecimal(11802);
	}
}
