/*
 * Fills in the business object (BO) code that a usage transaction request should use before the
 * request is processed. Delete requests are left alone. For other requests, a default seeder BO
 * code is set when the "bo" element is empty. Unless the error flag is Yes or a BO status is
 * already present, the code reads the usage subscription and takes its service provider, or the
 * subscription type's provider when the subscription has none. It then asks that provider's
 * usage-transaction-creation processing method which BO to use, and writes the answer into "bo".
 * On failure it appends a log entry and a matching exception entry and sets the error flag.
 * setRequest and setAction must come before invoke, because invoke and every helper work on the
 * request and action held in fields.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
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
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class DetermineUsageTransactionBOAlgComp_Impl
	extends DetermineUsageTransactionBOAlgComp_Gen
	implements PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * Used only for the timing debug message written after the processing method BO is read.
	 */
	private final static Logger logger = LoggerFactory.getLogger(DetermineUsageTransactionBOAlgComp_Impl.class);
	/**
	 * Logs Elements and Fields PATH Constants
	 */
	private final static String MESSAGE_NUMBER_NODE = "messageNumber";
	private final static String MESSAGE_CATEGORY_NODE = "messageCategory";
	private final static String USER_NODE = "user";
	private final static String BO_STATUS_NODE = "boStatus";
	private final static String LOG_DATE_TIME_NODE = "logDateTime";
	private final static String LOG_ENTRY_TYPE_NODE = "logEntryType";
	/**
	 * "logs" → "logsList" → "logsEntry" is the path from the request root down to each log entry
	 * group.
	 */
	private final static String LOGS_ENTRY_NODE = "logsEntry";
	private final static String LOGS_LIST_NODE = "logsList";
	private final static String LOGS_NODE = "logs";
	
	/**
	 * Usage Transaction Elements and Fields PATH Constants
	 */
	private final static String MO_NODE = "mo";
	/**
	 * Holds the BO code for the transaction; defaultSeederBo writes the fallback here and invoke
	 * overwrites it with the determined code.
	 */
	private final static String BO_NODE = "bo";
	private final static String SERVICE_PROVIDER_NODE = "serviceProvider";
	private final static String SEQUENCE_NODE = "sequence";
	private final static String PROCESSING_ROLE_NODE = "processingRole";
	private final static String MESSAGE_PARM_NODE = "messageParm";
	/**
	 * invoke checks this flag first and sets it to Yes on failure, so a request that has already
	 * failed stops early on a later call.
	 */
	private final static String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";
	
	/**
	 * A second list beside the logs; each child is paired with its log entry through the same
	 * sequence number.
	 */
	private final static String PATH_UT_EXCEPTIONS_GRP = "exceptions";
	private final static String PATH_UT_EXCEPTIONS_LIST = "exceptionsList";
	private final static String PATH_UT_EXCEPTIONS_SEVERITY = "exceptionSeverity";
	/**
	 * A group nested inside each exception entry; it is filled only when message parameters are
	 * passed.
	 */
	private final static String PATH_MESSAGE_PARM_GRP = "messageParameters";
	private final static String PATH_MESSAGE_PARM_LIST = "messageParametersList";
	private final static String PATH_MESSAGE_PARM_PARAMETER = "parameter";
	private final static String PATH_MESSAGE_PARM_PARAMETER_TYPE = "parameterType";
	

	/**
	 * Maintenance object code written on every log entry this class creates.
	 */
	private final static String USAGE_TRANSACTION_MO = "D1-USAGETRAN";
	/**
	 * Fallback BO code, used only when the request arrives with a blank "bo" element.
	 */
	private final static String USAGE_TRANS_SEEDER_BO = "D2-UsgTranSeeder";
	/**
	 * Request element holding the usage subscription ID; the same value becomes the pk1 of the
	 * related object passed to the processing method.
	 */
	private final static String USAGE_SUBSCRIPTION_ID = "usId";
	private final static String USAGE_SUBSCRIPTION_MO = "D1-US";
	
	/**
	 * The request being preprocessed; the helpers read and write this field rather than their BO
	 * arguments.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	/**
	 * Copied from the request in invoke so that getDetermineServiceProvidersAndMethodsBOCode can
	 * add it as the related object's key.
	 */
	private String usageSubscriptionIdStr = "";
	/**
	 * Last log sequence number used. With two existing log entries it starts at 2, and the next
	 * entry gets 3.
	 */
	private int intErrSequence = 0;
	
	/**
	 * Stays null when no action was set; invoke treats null as not a delete.
	 */
	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;

	
	@Override
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

	
	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		inputBusinessObjectInstance = businessObjectInstance;
	}

	
	@Override
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
		return inputBusinessObjectActionLookup;
	}

	
	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		inputBusinessObjectActionLookup = businessObjectActionLookup;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
	}

	
	/**
	 * Overwrites any value already in "bo".
	 */
	private void setBusinessObjectCode(BusinessObjectInstance transBO, String strBoCode) {
		transBO.set(BO_NODE, strBoCode);
	}
	
	
	@Override
	public void invoke() {
		// A delete returns before defaultSeederBo, so even the seeder default is not applied.
		if (notNull(inputBusinessObjectActionLookup) && inputBusinessObjectActionLookup.isDelete()) {
			return;
		}
		// Default usage transaction seeded BO is D2-UsgTranSeeder
		defaultSeederBo();

		ErrorEncounteredLookup errEnctrdFlg = getErrorEncounteredFlag(inputBusinessObjectInstance);
		if (notNull(errEnctrdFlg) && errEnctrdFlg.isYes()) {
			return;
		}
		
		// No need to continue if the BO status is already set
		String boStatusString = inputBusinessObjectInstance.getString(BO_STATUS_NODE);
		if(notBlank(boStatusString)) {
			return;
		}
		
		// Must run before any setErrorAndCreateLog call so that new log sequences continue after
		// the existing entries.
		initializeErrorSequence();
		
		usageSubscriptionIdStr = inputBusinessObjectInstance.getString(USAGE_SUBSCRIPTION_ID);
		UsageSubscription_Id usageSubscriptionID = new UsageSubscription_Id(usageSubscriptionIdStr);

		// checking logic to verify whether the usage subscription exists or not
		UsageSubscription usageSubscriptionEntity = usageSubscriptionID.getEntity();

		/**
		 * Log an error : UsageSubscription Entity not found
		 */
		if (isNull(usageSubscriptionEntity)) {
			// No message parameters are passed; the flag is set after the log so that later calls
			// stop at the flag check.
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), new BigDecimal(10456), null);
			inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
			return;
		}
		
		/**
		 * Get Service Provider from Usage Subscription or Usage Subscription Type
		 */
		ServiceProviderD1_Id srvcPrvdrId = usageSubscriptionEntity.getServiceProviderId();
		// The subscription's own provider takes precedence; the type's provider is used only when
		// it is null.
		if (isNull(srvcPrvdrId)) {
			srvcPrvdrId = usageSubscriptionEntity.getUsageSubscriptionType().getServiceProviderId();
		}

		/**
		 * Determine the transaction BO from the processing method
		 */
		String strBOCode = getDetermineServiceProvidersAndMethodsBOCode(srvcPrvdrId, ProcessingRoleLookup.constants.USAGE_TRANSACTION_CREATION);
		// A blank code covers a missing or inactive processing method and a determination that
		// yields no BO.
		if (isBlankOrNull(strBOCode)) {
			/**
			 * Log an error : no transaction BO determined
			 */
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), new BigDecimal(10456), null);
			inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
			return; 
		}
			
		/**
		 * set determined transaction BO
		 */
		setBusinessObjectCode(inputBusinessObjectInstance, strBOCode);	

	}

	/**
	 * Reads the flag from the stored request; invoke treats a null result the same as No.
	 */
	private ErrorEncounteredLookup getErrorEncounteredFlag(BusinessObjectInstance transBO) {
		return (ErrorEncounteredLookup)inputBusinessObjectInstance.getLookup(IS_ERROR_ENCOUNTERED_NODE);
	}


	/**
	 * Leaves any BO code that is already present, such as one set by the caller or by an earlier
	 * call.
	 */
	private void defaultSeederBo() {
		
		// Set the transaction seeder BO only when no BO is set yet
		String seederBoName = inputBusinessObjectInstance.getString(BO_NODE);
		if (isBlankOrNull(seederBoName)) {
			setBusinessObjectCode(inputBusinessObjectInstance, USAGE_TRANS_SEEDER_BO);
		}
	}
	
	
	/**
	 * Returns the trimmed ID of the BO chosen by the provider's processing method for the given
	 * role, or an empty string when no method exists, the method is inactive, or no BO is
	 * determined. invoke treats an empty result as failure.
	 */
	private String getDetermineServiceProvidersAndMethodsBOCode(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg) {

		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if (isNull(processingMethodId)) {
			return "";
		}

		ProcessingMethod processingMethod = processingMethodId.getEntity();
		// An inactive method is treated the same as a missing one.
		if ((isNull(processingMethod)) || (processingMethod.getProcessingMethodStatus().isInactive())) {
			return "";
		}

		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();

		detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());

		BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg, processingMethod);

		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);

		// The usage subscription is the only related object passed; it depends on invoke having
		// set usageSubscriptionIdStr first.
		List<RelatedObjectData> relObjectsList = new ArrayList<>();
		RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
		relObject.setMo((MaintenanceObject) new MaintenanceObject_Id(USAGE_SUBSCRIPTION_MO).getEntity());
		relObject.setPk1Value(usageSubscriptionIdStr);
		relObjectsList.add(relObject);

		detProcMethodInput.setRelatedObjects(relObjectsList);

		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);

		if ((isNull(detProcMethodOutput)) || (isNull(detProcMethodOutput.getBusinessObject()))) {
			return "";
		}
		// Get the determined Transaction BO
		return detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();
	}

	
	/**
	 * Creates an instance of the processing method's BO schema keyed by role and provider, reads
	 * it through the dispatcher and returns the read instance. The elapsed time is logged at debug
	 * level.
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg,
			ProcessingMethod processingMethod) {
		long startTime = System.currentTimeMillis();

		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance.create(processingMethod.getBusinessObject().getId().getIdValue());
		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
		// Reassigned because the populated instance comes back from read.
		processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);

		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + processingMethodBoInstance.getSchemaName()
				+ ",in DetermineTransactionBOAlgComp_Impl (D1-DET-TRNBO), Reason: To get transaction BO from Processing method. Time taken:"
				+ (endTime - startTime) + " ms");
		return processingMethodBoInstance;
	}

	/**
	 * Appends one log entry and one exception entry that share the newly incremented sequence;
	 * transBO supplies only the BO status copied into the log. With parameters {"A","B"}, the log
	 * gets messageParm1="A" and messageParm2="B", and the exception gets parameter rows with
	 * sequences 0 and 1.
	 */
	private void setErrorAndCreateLog(BusinessObjectInstance transBO, BigDecimal msgCat, BigDecimal msgNbr, String[] parameters) {
		/**
		 * Create Logs when Errors are encountered
		 */
		COTSInstanceNode logsGroup = inputBusinessObjectInstance.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
			
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOGS_ENTRY_NODE);
		logEntryGroup.set(MO_NODE, USAGE_TRANSACTION_MO);
		// Incremented once, before both lists are written, so the log entry and the exception
		// carry the same number.
		intErrSequence++;
		logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));
		logEntryGroup.set(LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.SYSTEM);
		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
		logEntryGroup.set(BO_STATUS_NODE, transBO.getString(BO_STATUS_NODE));
		// The user ID is taken from the current session's request context.
		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		logEntryGroup.set(USER_NODE, strUserId);
		logEntryGroup.set(MESSAGE_CATEGORY_NODE, msgCat);
		logEntryGroup.set(MESSAGE_NUMBER_NODE,msgNbr);
		/**
		 * Replace the parameter values to message parameters
		 */
		if (notNull(parameters)) {		
			for (int i=0; i< parameters.length; i++) {
				logEntryGroup.set(MESSAGE_PARM_NODE + (i+1), parameters[i]);
			}
		}
		
		/**
		 * add exception
		 */
		COTSInstanceNode exceptionsGroup = inputBusinessObjectInstance.getGroup(PATH_UT_EXCEPTIONS_GRP);
		COTSInstanceList exceptionsListNode = exceptionsGroup.getList(PATH_UT_EXCEPTIONS_LIST );
		
		COTSInstanceListNode exceptionsListChildNode = exceptionsListNode.newChild();
		exceptionsListChildNode.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));
		// Every exception added here has terminate severity.
		exceptionsListChildNode.set(PATH_UT_EXCEPTIONS_SEVERITY, ExceptionSeverityLookup.constants.TERMINATE);
		exceptionsListChildNode.set(MESSAGE_CATEGORY_NODE, msgCat);
		exceptionsListChildNode.set(MESSAGE_NUMBER_NODE,msgNbr);
		
		if (notNull(parameters)) {		
			// if error message needs parameter, get the parameter list
			COTSInstanceNode parmGrp = exceptionsListChildNode.getGroup(PATH_MESSAGE_PARM_GRP);
			COTSInstanceList parmList = parmGrp.getList(PATH_MESSAGE_PARM_LIST );
			
			for (int i=0; i< parameters.length; i++) {
				COTSInstanceListNode parm = parmList.newChild();
				// Parameter sequences start at 0 here, while log parameter element names start at
				// 1.
				parm.set(SEQUENCE_NODE, new BigDecimal(i));
				parm.set(PATH_MESSAGE_PARM_PARAMETER, parameters[i]);
				parm.set(PATH_MESSAGE_PARM_PARAMETER_TYPE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
			}
		}
		
	}


	private void initializeErrorSequence() {
		/* Initialize the sequence value */		
		COTSInstanceNode logsGroup = inputBusinessObjectInstance.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		// An empty logs list gives 0, so the first new entry gets sequence 1.
		intErrSequence = logsListNode.getSize();
	}


	/**
	 * A fixed category shared by both failure cases in invoke.
	 */
	private BigDecimal getMessageCategory() {
		return new BigDecimal(11802);
	}
}
