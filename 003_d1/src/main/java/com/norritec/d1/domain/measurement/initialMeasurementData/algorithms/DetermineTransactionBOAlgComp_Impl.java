/*
 * Picks the business object code for an IMD transaction while its request is preprocessed, and
 * writes it into the request's "bo" field. invoke reads the request, or uses the one passed to
 * setRequest, and stops when a BO status is present or the required preVEE inputs are missing.
 * Otherwise the IMD type chooses the source of the code: the service provider's processing method
 * for initial load, or a BO option of the measuring component's BO for manual and estimation. Each
 * failure sets the error flag and appends a system log entry to processData/logs/logsList,
 * numbered after the entries already in the list. The instance fields carry this state between the
 * helper calls and must be filled in invoke's order.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Preprocessing algorithm for the transaction business object.
 * It sets the value of the BO field (Business Object)
 * as applicable for a given version of the BO instance.
 *
 */

public class DetermineTransactionBOAlgComp_Impl extends
DetermineTransactionBOAlgComp_Gen implements
PreprocessBusinessObjectRequestAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(DetermineTransactionBOAlgComp_Impl.class);

	/**
	 * Field and group names in the request's schema; the log entry names are read under
	 * processData/logs/logsList/logsEntry.
	 */
	private static final String MESSAGE_NUMBER_NODE = "messageNumber";

	private static final String MESSAGE_CATEGORY_NODE = "messageCategory";

	private static final String USER_NODE = "user";

	private static final String BO_STATUS_NODE = "boStatus";

	private static final String LOG_DATE_TIME_NODE = "logDateTime";

	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";

	private static final String LOGS_ENTRY_NODE = "logsEntry";

	private static final String LOGS_LIST_NODE = "logsList";

	private static final String LOGS_NODE = "logs";

	private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";

	private static final String PROCESS_DATA_NODE = "processData";

	private static final String MO_NODE = "mo";

	private static final String BO_NODE = "bo";

	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";

	private static final String IMD_TYPE_NODE = "imdType";

	private static final String MC_ID_NODE = "mcId";

	/**
	 * Group holding the measuring component id and IMD type, read by populateMemberVariables.
	 */
	private static final String PRE_VEE_NODE = "preVEE";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String PROCESSING_ROLE_NODE = "processingRole";
	/**
	 * Has a 1-based index added per parameter, so one parameter goes to "messageParm1".
	 */
	private static final String MESSAGE_PARM_NODE = "messageParm";

	/**
	 * Maintenance object of the measuring component, passed as the related object to the
	 * processing method.
	 */
	private static final String MEASURING_COMP_MO = "D1-MEASRCOMP";

	/**
	 * Maintenance object code written into each log entry this class creates.
	 */
	private static final String IMD_MO = "D1-IMD";

	/**
	 * Set through setBusinessObject; together with the key it lets the request be read when none
	 * was passed in.
	 */
	private BusinessObject inputBusinessObject = null;

	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;

	/**
	 * The request worked on and returned by getRequest, so values set here reach the caller.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;

	/**
	 * Set by validateBoStatus or validateRequiredInputFields; invoke checks it only after both
	 * have run.
	 */
	private boolean isExit = false;

	/**
	 * Starts at the count of existing log entries and goes up once per new entry. With 3 entries
	 * present, the next entry gets sequence 4.
	 */
	private int intErrSequence = 0;

	private COTSInstanceNode preVEEGroup = null;

	/**
	 * Stays "" until populateMemberVariables runs; blank values are caught in
	 * validateRequiredInputFields.
	 */
	private String  strMsrCmpId = "";

	private ImdTypeLookup imdTypeFlg = null;

	/**
	 * Initialize input business object instance
	 * Validate BO status and required input fields
	 * set BO of IMD Instance based on IMD type
	 */
	@Override
	public void invoke() {

		//Initialize input business object instance
		populateInputBusinessObjectInstance();

		// No request was supplied and none could be read, so nothing is checked or set.
		if(isNull(inputBusinessObjectInstance)){

			return;
		}
		//validate BO status
		validateBoStatus();

		//populate member variables
		populateMemberVariables();

		//initialize Error Seq
		initializeErrorSequence();

		//validate required input fields
		validateRequiredInputFields();

		// An IMD type other than initial load, manual or estimation passes this point but sets no
		// BO.
		if (isExit){

			return;
		}

		// Main Flow
		if (imdTypeFlg.isInitialLoad()) {

			//Set BO for Initial Load
			setInitialLoadIMDBOCode();

		}else if(imdTypeFlg.isManual()){

			//Set BO for Manual Load
			setIMDBOCode(BusinessObjectOptionLookup.constants.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O);

		}else if (imdTypeFlg.isEstimation()){

			//Set BO for Estimation
			setIMDBOCode(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);
		}
	}

	/**
	 * Must run before validateRequiredInputFields and the BO setters, which read only these
	 * fields.
	 */
	private void populateMemberVariables() {

		preVEEGroup = inputBusinessObjectInstance.getGroup(PRE_VEE_NODE);

		//get the measuring component id
		strMsrCmpId = preVEEGroup.getString(MC_ID_NODE);

		//get the imd type flag
		imdTypeFlg = (ImdTypeLookup) preVEEGroup.getLookup(IMD_TYPE_NODE);

	}

	private void validateRequiredInputFields() {

		// An earlier error on the request skips the run without adding another log entry.
		ErrorEncounteredLookup errEnctrdFlg = getErrorEncounteredFlag(inputBusinessObjectInstance);

		if(notNull(errEnctrdFlg) && errEnctrdFlg.isYes()){

			//scheduled instance will not be run
			isExit = true;
			return;

		}

		// The id is checked before the type, so a request missing both gets only the 10908 entry.
		if(isBlankOrNull(strMsrCmpId)){

			//Error Message - Field Error
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10908),null);
			//scheduled instance will not be run
			isExit = true;
			return;
		}

		if(isNull(imdTypeFlg)){

			//Error Message - Field empty error
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10925),null);
			//scheduled instance will not be run
			isExit = true;
			return;
		}

	}

	//Initialize input business object instance
	private void populateInputBusinessObjectInstance() {

		// Reads only when the request was not set through setRequest and both the BO and its key
		// were given.
		if (!isNull(inputBusinessObject) && !isNull(inputBusinessObjectKey)) {

			if (isNull(inputBusinessObjectInstance)) {

				long startTime = System.currentTimeMillis();

				inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);

				long endTime = System.currentTimeMillis();

				// Debug timing of the read, measured in milliseconds with the system clock.
				logger.debug("Reading BO:"+inputBusinessObjectInstance.getSchemaName()+",in DetermineTransactionBOAlgComp_Impl (D1-DET-TRNBO)"+", Reason: To get Service Provider, IMD Type flag and measuring component. Time taken:" + (endTime - startTime) + " ms");

			}
		}
	}

	//Set BO of IMD instance for Initial load
	private void setInitialLoadIMDBOCode() {

		// The service provider is read from the request root, not from the preVEE group.
		String strSrvcPrvd = inputBusinessObjectInstance.getString(SERVICE_PROVIDER_NODE);		

		if(isBlankOrNull(strMsrCmpId) || isBlankOrNull(strSrvcPrvd)){

			//Error Message - Field empty error
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10924),null);
			return;
		}

		ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(strSrvcPrvd);

		// An id whose entity cannot be found logs the same message as a blank provider.
		if(isNull(srvcPrvdrId.getEntity())) {

			//Service provider does not exist
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10924),null);
			return;
		}

		// The processing method is looked up for the provider under the initial measurement
		// creation role.
		String strBOCode = getDetermineServiceProvidersAndMethodsBOCode(srvcPrvdrId,ProcessingRoleLookup.constants.INITIAL_MEASUREMENT_CREATION);

		if(isBlankOrNull(strBOCode)) {
			//Error Message - Field empty error
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10924),null);
			return;
		}

		setBusinessObjectCode(inputBusinessObjectInstance,strBOCode);
	}

	/**
	 * Determines the transaction BO through the processing method of the service provider.
	 * @param srvcPrvdrId
	 * @param procRoleFlg
	 * @return BO code, or an empty string if none is determined
	 */
	private String getDetermineServiceProvidersAndMethodsBOCode(ServiceProviderD1_Id srvcPrvdrId,
			ProcessingRoleLookup procRoleFlg) {

		// The processing method is keyed by the provider and processing role; a missing or
		// inactive method yields "".
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id( srvcPrvdrId, procRoleFlg);

		if(isNull(processingMethodId)){

			return "";
		}

		ProcessingMethod processingMethod = processingMethodId.getEntity();

		if (isNull(processingMethod) || 
				processingMethod.getProcessingMethodStatus().isInactive())
		{
			return "";
		}

		DetermineProcessingMethodAlgorithmInputData detProcMethodInput= DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();

		// The input passes the method's own BO code plus the instance read for this provider and
		// role.
		detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());

		BusinessObjectInstance processingMethodBoInstance= getProcessingMethodBOInstance(srvcPrvdrId,
				procRoleFlg,processingMethod);

		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);

		List<RelatedObjectData> relObjectsList = 
				new ArrayList<RelatedObjectData>();
		// The one related object is the measuring component, given by its maintenance object and
		// its id as the first key value.
		RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
		relObject.setMo(new MaintenanceObject_Id(MEASURING_COMP_MO).getEntity());
		relObject.setPk1Value(strMsrCmpId);
		relObjectsList.add(relObject);
		detProcMethodInput.setRelatedObjects(relObjectsList);

		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput=
				processingMethod.determineProcessingMethod(detProcMethodInput);

		// With no output or no BO in it the result is "", which the caller logs as an error.
		if(!isNull(detProcMethodOutput) && !isNull(detProcMethodOutput.getBusinessObject())){

			return detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();

		}
		return "";

	}

	/**
	 * Builds a key-only instance of the processing method's BO, filled with the role and the
	 * trimmed provider id, and reads the full instance from it.
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(
			ServiceProviderD1_Id srvcPrvdrId,
			ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod) {

		long startTime = System.currentTimeMillis();

		BusinessObjectInstance processingMethodBoInstance= BusinessObjectInstance.create(processingMethod.getBusinessObject().getId().getIdValue());
		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());

		processingMethodBoInstance= BusinessObjectDispatcher.read(processingMethodBoInstance);

		long endTime = System.currentTimeMillis();

		logger.debug("Reading BO:"+processingMethodBoInstance.getSchemaName()+",in DetermineTransactionBOAlgComp_Impl (D1-DET-TRNBO)"+", Reason: To get transaction BO from Processing method. Time taken:" + (endTime - startTime) + " ms");

		return processingMethodBoInstance;

	}

	//Set BO instance for Manual Load and Estimation IMD
	private void setIMDBOCode(BusinessObjectOptionLookup boOptionLookup) {

		// Rechecked because invoke calls this method without looking at the id again.
		if(isBlankOrNull(strMsrCmpId)){

			//Error Message - Field empty error
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10924),null);
			return;
		}

		//Retrieve MC
		MeasuringComponent_Id mcId = new MeasuringComponent_Id(strMsrCmpId);

		// An id with no stored measuring component logs the same message as a blank id.
		MeasuringComponent mc = mcId.getEntity();

		if(isNull(mc)){

			//Measuring component does not exist
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10924),null);
			return;
		}

		//Retrieve MC BO
		String strMCBOCode = mc.getBusinessObject().getId().getIdValue();

		if(isBlankOrNull(strMCBOCode)){

			//Error Message - Field empty error
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10924),null);
			return;
		}

		//retrieving BO options
		String strIMDBOCode = retrieveBOOption(strMCBOCode,boOptionLookup);

		if(isBlankOrNull(strIMDBOCode)){

			// The missing option type's language description becomes the only message parameter.
			String msgParams[] = new String[1];

			//description of the missing BO option type
			msgParams[0] = boOptionLookup.getLookupValue().fetchLanguageDescription();

			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10953),msgParams);
			return;
		}

		setBusinessObjectCode(inputBusinessObjectInstance,strIMDBOCode);
	}

	/**
	 * Reads the option value for the given option type from the cached definition of the named BO.
	 */
	private String retrieveBOOption(String strBo, BusinessObjectOptionLookup boOptionTypeLookup){

		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(strBo);

		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);

		return strBoOptionVal;

	}

	/**
	 * Sets the error flag first, then appends a fresh log child holding the IMD maintenance
	 * object, next sequence, system type, current time, BO status, session user, message and
	 * parameters. A null parameter array adds no messageParm fields.
	 */
	private void setErrorAndCreateLog(BusinessObjectInstance transBO, BigDecimal msgCat,BigDecimal msgNbr,String[] parameters) {

		setErrorEncounteredFlag(transBO,true);

		COTSInstanceNode processDataGroup = transBO.getGroup(PROCESS_DATA_NODE);

		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);

		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);

		COTSInstanceListNode logsListChildNode = logsListNode.newChild();

		COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOGS_ENTRY_NODE);

		logEntryGroup.set(MO_NODE, IMD_MO); // D1-IMD

		// Incremented before use, so the first entry on an empty list gets 1.
		intErrSequence++;

		logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));

		logEntryGroup.set(LOG_ENTRY_TYPE_NODE,LogEntryTypeLookup.constants.SYSTEM);

		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());

		logEntryGroup.set(BO_STATUS_NODE,transBO.getString(BO_STATUS_NODE));

		// The user id is taken from the current session's request context.
		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();

		logEntryGroup.set(USER_NODE,strUserId);

		logEntryGroup.set(MESSAGE_CATEGORY_NODE,msgCat);
		logEntryGroup.set(MESSAGE_NUMBER_NODE,msgNbr);
		//messageParm1, messageParm2, ...

		if (notNull(parameters)) {

			for (int i = 0 ; i<parameters.length; i++){

				logEntryGroup.set(MESSAGE_PARM_NODE+(i+1),parameters[i]);

			}
		}
	}

	/**
	 * Writes YES or NO into processData's isErrorEncountered; this class only ever passes true.
	 */
	private void setErrorEncounteredFlag(BusinessObjectInstance transBO,
			boolean isError) {

		COTSInstanceNode processDataGroup = transBO.getGroup(PROCESS_DATA_NODE);

		if(isError){

			processDataGroup.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);

		}else {

			processDataGroup.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO);

		}
	}

	/**
	 * Every message this class logs uses category 11801.
	 */
	private BigDecimal getMessageCategory() {

		return new BigDecimal(11801);

	}

	/**
	 * Writes the chosen code into the request's "bo" field.
	 */
	private void setBusinessObjectCode(BusinessObjectInstance transBO,
			String strBoCode) {

		transBO.set(BO_NODE, strBoCode);

	}

	/**
	 * Can return null when the flag is unset; validateRequiredInputFields checks for that.
	 */
	private ErrorEncounteredLookup getErrorEncounteredFlag(
			BusinessObjectInstance transBO) {

		COTSInstanceNode processDataGroup = transBO.getGroup(PROCESS_DATA_NODE);

		return (ErrorEncounteredLookup)processDataGroup.getLookup(IS_ERROR_ENCOUNTERED_NODE);

	}

	/**
	 * Counts the existing log entries so new ones continue their sequence instead of starting
	 * again at 1.
	 */
	private void initializeErrorSequence() {

		COTSInstanceNode processDataGroup = inputBusinessObjectInstance.getGroup(PROCESS_DATA_NODE);

		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);

		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);

		Iterator iter = logsListNode.iterator();

		while (iter.hasNext()){

			iter.next();

			intErrSequence ++;

		}
	}

	/**
	 * Only schemas that define boStatus are checked; any non-blank status stops invoke before a BO
	 * is chosen.
	 */
	private void validateBoStatus() {

		COTSFieldDataAndMD boStatusField = inputBusinessObjectInstance
				.getFieldAndMDForPath(BO_STATUS_NODE);

		if (!isNull(boStatusField)) {

			String strBoStatus = inputBusinessObjectInstance
					.getString(BO_STATUS_NODE);

			if (notBlank(strBoStatus)) {

				isExit = true;

			}
		}
	}

	/**
	 * Returns the instance after invoke has changed it, including any "bo" value or log entries.
	 */
	@Override
	public BusinessObjectInstance getRequest() {
		return this.inputBusinessObjectInstance;
	}

	/**
	 * Returns the action stored by setAction; invoke itself never reads it.
	 */
	@Override
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
		return this.inputBusinessObjectActionLookup;
	}

	@Override
	public void setAction(
			BusinessObjectActionLookup businessObjectActionLookup) {

		this.inputBusinessObjectActionLookup = businessObjectActionLookup;
	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {

		this.inputBusinessObjectInstance = businessObjectInstance;

	}

	/**
	 * Returns no next status, and the two flags below are both false.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {

		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

		return null;
	}

	@Override
	public boolean getSkipAutoTransitioning() {

		return false;
	}

	@Override
	public boolean getUseDefaultNextStatus() {

		return false;
	}

	/**
	 * Stored for populateInputBusinessObjectInstance, which reads the request only when this and
	 * the key are set.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {

		this.inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {

		this.inputBusinessObjectKey = businessObjectInstanceKey;

	}
}
