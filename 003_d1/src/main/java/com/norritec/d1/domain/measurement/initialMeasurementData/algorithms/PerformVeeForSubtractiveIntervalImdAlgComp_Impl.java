/*
 * Runs VEE for the InitialMeasurementData (imd) whose business object enters a status, then
 * recalculates subtractive interval readings and quantities in its post-VEE list. invoke reads the
 * imd maintenance page into result, runs the VEE group chosen by role from the measuring component
 * (or its type's fallback groups), writes the trace and post-VEE XML into that page, closes stale
 * VEE exceptions and adds new ones. Unless a newly created exception has TERMINATE severity, the
 * post-VEE list goes through the reading/quantity routine and, when later measurements exist, a
 * subsequent-read check. Each path that does not fail ends by saving the page through the
 * maintenance service. Intermediate results are held in instance fields, so the methods must run
 * in the order invoke drives them; an ApplicationError rolls back to a savepoint and sets the
 * EXCEPTION transition condition.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.ExternalSystemTypeLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaRawMD;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeFallbackVeeGroup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeFallbackVeeGroup_Id;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleSubVariablesData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroups;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CalculateReadingForUpdatedQuantities;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CheckForSubsequentReadValidationExceptions;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Business Object Enter Status Algorithm.
 * 
 */
public class PerformVeeForSubtractiveIntervalImdAlgComp_Impl
	extends PerformVeeForSubtractiveIntervalImdAlgComp_Gen
	implements BusinessObjectEnterStatusAlgorithmSpot {

	//Declare the Logger
	private final static Logger logger = LoggerFactory.getLogger(PerformVeeForSubtractiveIntervalImdAlgComp_Impl.class);
	
	//Define the Constants
	
	//Feature configuration option type for Trace On
	private static final String OPTION_TYPE = "D1TR";

	/**
	 * Name of the imd data area element whose text selects the VEE group role when it is present
	 * and not blank; otherwise the role comes from getVeeGroupRole.
	 */
	private static final String VEE_GROUP_ROLE = "veeGroupRole";

	//Trace List BO Data Area constants
	private static final String TRCS_GROUP = "trcs";
	/**
	 * Element names of one trace entry that populateTraceList writes under the trcs group:
	 * sequence, VEE group, VEE rule, criteria sequence, duration, message category and number, and
	 * the nested message parameter list.
	 */
	private static final String TRACE_LIST = "trcsL";
	private static final String TRACE_LIST_SEQUENCE = "sq";
	private static final String TRACE_LIST_VEE_GRP = "grp";
	private static final String TRACE_LIST_VEE_RULE = "rule";
	private static final String TRACE_LIST_CRIT_SEQ = "crtSq";
	private static final String TRACE_LIST_DURATION = "drtn";
	private static final String TRACE_LIST_MSG_CAT = "msgCat";
	private static final String TRACE_LIST_MSG_NUM = "msgNbr";
	private static final String TRACE_LIST_MSG_PARM_GROUP = "parms";
	private static final String TRACE_LIST_MSG_PARM_LIST = "parmsL";
	private static final String TRACE_LIST_MSG_PARM_SEQ = "parmSq";
	private static final String TRACE_LIST_MSG_PARM_TYPE_FLG = "parmTy";
	private static final String TRACE_LIST_MSG_PARM_TEXT = "parmTx";

	//Trace List group for VEE Rule variables for VEE Function
	private static final String VEE_RULES_VAR_LIST_GROUP = "veeRuleVariables";
	/**
	 * Element names for the VEE rule variables and their sub-variables, which
	 * setVeeRuleVariablesList nests inside a trace entry.
	 */
	private static final String VEE_RULES_VAR_LIST = "veeRuleVarL";
	private static final String VEE_RULES_VAR_DESCR = "descr";
	private static final String VEE_RULES_VAR_VALUE = "value";
	private static final String VEE_RULE_SUB_VARIABLES_GROUP = "veeRuleSubVariables";
	private static final String VEE_RULE_SUB_VAR_LIST = "veeRuleSubVarList";
	private static final String SUB_VAR_DESCR = "subVarDescr";
	private static final String SUB_VAR_VALUE = "subVarValue";
	private static final String BO = "bo";

	//VEE Exception BO Data Area constants
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";
	/**
	 * Raw data list that clearRawData empties before the imd instance is handed to the VEE
	 * processor.
	 */
	private static final String RAW_DATA = "rawData";
	/**
	 * Field names of the VEE exception business object, used both to read existing exceptions for
	 * matching in compareException and to fill new ones in createException.
	 */
	private static final String EXCEPTION_ID = "exceptionId";
	private static final String OPEN_CLOSE = "openClose";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String TODO_TYPE = "toDoType";
	private static final String TODO_ROLE = "toDoRole";
	private static final String VEE_GROUP = "veeGroup";
	private static final String VEE_RULE = "veeRule";
	private static final String MESSAGE_CATEGORY = "messageCategory";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String MESSAGE_NUMBER = "messageNumber";
	private static final String MESSAGE_PARAMETERS_GROUP = "messageParameters";
	private static final String MESSAGE_PARAMS_LIST = "messageParametersList";
	private static final String MESSAGE_PARAMETER_SEQUENCE = "messageParameterSequence";
	private static final String MESSAGE_PARAMETER_VALUE = "messageParameterValue";
	private static final String MESSAGE_PARAMETER_TYPE_FLG = "messageParameterType";
	
	//Savepoint Constant
	private static final String PERFORM_VEE_SAVEPOINT = "performVee";
	
	//Pre/Post VEE Groups
	private static final String PRE_VEE_GROUP_NODE = "preVEE";
	/**
	 * Group read back from the VEE processor output; its XML replaces the post-VEE data area in
	 * result, and its msrs list is later rewritten with recalculated values.
	 */
	private static final String POST_VEE_GROUP_NODE = "postVEE";
	
	/**
	 * Element names inside the post-VEE group: msrs holds repeated mL entries, each with sequence
	 * s, date-time dt, reading r, reading condition rc, quantity q and final condition fc.
	 */
	private static final String MSRS_NODE = "msrs";
	private static final String M_L_NODE = "mL";
	private static final String S_NODE = "s";
	private static final String DT_NODE = "dt";
	private static final String R_NODE = "r";
	private static final String RC_NODE = "rc";
	private static final String Q_NODE = "q";
	private static final String FC_NODE = "fc";
	
	//Constants
	private static final String VEE_DATA_AREA_NAME = "D1-CommonVEEIMD";
	/**
	 * Process data element whose text is converted to the first read indicator lookup; when the
	 * element is absent the indicator stays NO.
	 */
	private static final String FIRST_READ_INDICATOR = "isScalarFirstRead";
	private static final String PROCESS_DATA_NODE = "processData";
	/**
	 * Top-level elements of the imd business object instance that carry the start reading
	 * date-time (ISO text), the start reading and its condition for the subtractive calculation.
	 */
	private static final String START_READING_DATE_TIME = "startReadingDateTime";
	private static final String START_READING = "startReading";
	private static final String START_READING_CONDITION = "startReadingCondition";
	
	/**
	 * Wrapper tags put around stored data area text so that fragments with several top-level
	 * elements parse as one document. When the wrapped XML is written back, the wrappers are cut
	 * off by length: '<root><a/></root>' loses 6 leading and 7 trailing characters, leaving
	 * '<a/>'.
	 */
	private static final String ROOT = "<root>";
	private static final String ROOT_END = "</root>";
	/**
	 * Element in the pre-VEE group that overrides the number of dials from the measuring component
	 * when it is present and not blank.
	 */
	private static final String ND_NODE = "nd";
	
	//Private Variables
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	/**
	 * This class reports its outcome only through nextStatusCondition; nextStatus is not assigned
	 * anywhere here, so getNextStatus returns null.
	 */
	private BusinessObjectStatusCode nextStatus = null;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	/**
	 * Exception instance currently being read, compared, closed or built; updateException,
	 * createException and setMessageParameterlistForException all share it.
	 */
	private BusinessObjectInstance exceptionBoInstance;
	private MeasuringComponent_Id measuringComponentId;
	private MeasuringComponent measuringComponent;
	private MeasuringComponentVeeGroups mcVeeGroups;
	/**
	 * Raised exception entry currently being matched or created. compareException, compareOthers,
	 * getRelatedBOId and setMessageParameterlistForException read this field instead of taking a
	 * parameter, so it must be set before they run.
	 */
	private VeeRuleExceptionData veeRuleExceptionData;
	private VeeGroup veeGroupEntity;
	private MeasuringComponentVeeGroup_Id mcVeeGroupId = null;
	private MeasuringComponentTypeFallbackVeeGroup_Id mcTypeFallbackVeeGroupId = null;
	private Boolean excpExists = Boolean.FALSE;
	/**
	 * Trace flag for the run. It comes from the imd, otherwise from feature configuration, and
	 * populateTraceList writes trace entries only when it is yes.
	 */
	private TraceOnLookup isTraceOn = null;
	/**
	 * The imd from date-time, which may be null. It seeds the reading date-times that are blank in
	 * the post-VEE list and is the start of the interval count.
	 */
	private DateTime startDateTime = null;
	private DateTime endDateTime = null;
	/**
	 * Post-VEE group element returned by the VEE processor. getSubtractiveIntervalListFromIMD
	 * reads it, updatePostVEEIMDWithOutputCalculateIntervalConsumption edits its entries in place,
	 * and its XML is then put back into result.
	 */
	private Element postVEEGroup = null;
	private Element postVEEMsrmtGroup = null;
	private List<Element> postVEEMsrmtList = null;
	
	/**
	 * Values of the last post-VEE interval, filled by retrieveRelevantPostVeeFields and passed as
	 * the starting point of the subsequent read check; each one stays null when its element is
	 * missing or blank.
	 */
	private DateTime dateTimePostVeeLastInterval = null;
	private BigDecimal readingPostVeeLastInterval = null;
	private String readingConditionPostVeeLastInterval = null;
	private BigDecimal quantityPostVeeLastInterval = null;
	private String finalConditionPostVeeLastInterval = null;	
	/**
	 * Set only when createException adds an exception whose severity is TERMINATE; when it is
	 * true, invoke saves the VEE output and skips the subtractive recalculation.
	 */
	private Boolean verySevereExceptionExists = Boolean.FALSE;
	private MeasuringComponentType measrCompType = null;
	private TimeInterval spi = null;
	/**
	 * Interval count between startDateTime and endDateTime for the type's seconds per interval;
	 * retrieveRelevantPostVeeFields uses it to pick the last post-VEE entry.
	 */
	private BigInteger numberOfIntervals = null;
	/**
	 * Cached installation constant: retrieveInstallationConstant computes it on its first call on
	 * this object and returns the stored value on later calls.
	 */
	private BigDecimal installConstant = null;
	/**
	 * Taken from the reading calculation routine only when that routine reports no error; the
	 * subsequent read check runs only when this flag is true.
	 */
	private Bool evaluateSubsequentMeasurements = Bool.FALSE;
	/**
	 * Input built for the subtractive consumption calculation;
	 * checkForSubsequentReadValidationExceptions reuses the same object unchanged.
	 */
	private CalculateSubtractiveIntervalConsumptionInputData subIntvInputData = null;
	
	// Element in process data holding the current error message
	private static final String CURRENT_ERROR_MESSAGE = "currentErrorMessage";
	
	//Process data group of the IMD BO data area
	private Element processDataGrp = null;
	
	// Class Data
	private InitialMeasurementData imd;
	/**
	 * Maintenance page read at the start. The VEE output, trace, post-VEE and imd data area XML
	 * are put into it, and the page is saved back through the same service.
	 */
	private PageBody result;
	/**
	 * Parsed imd data area wrapped in ROOT. Its processData group receives error messages, and its
	 * XML, minus the wrappers, goes into result when a routine reports an error.
	 */
	private Document imdBoDataAreaDocument = null;
	private Element imdBODAElem = null;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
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
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.inputBusinessObjectKey = boInstanceKey;
	}

	@Override
	public void invoke() {
		// Without both the business object and its key there is no imd to process, so the method
		// returns without setting a status condition.
		if((isNull(inputBusinessObject)) || (isNull(inputBusinessObjectKey))) {
			return;
		}
		
		//create a savepoint for rollback if any exception occurs.
		FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
		// A uniquely named savepoint lets an ApplicationError undo the database changes made after
		// it in this run (exception closes and adds, and page saves) while leaving earlier work in
		// the transaction in place.
		String savepointId = session.getUniqueSavePointName(PERFORM_VEE_SAVEPOINT);
		session.setSavepoint(savepointId);
		//Retrieve IMD object
		imd = (InitialMeasurementData) new InitialMeasurementData_Id(this.inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE)).getEntity();
        // Must run before performVee, because it fills result, which later steps write into and
        // save.
        populateIMDData();
		try {
			performVee();
			// A TERMINATE exception created during VEE ends processing here: only the VEE output
			// already put into result is saved, and subtractive readings are not recalculated.
			if(!verySevereExceptionExists) {
				reProcessSubtractiveIntervalData();
			} else {
					//Save the VEE output through the IMD maintenance service
					long startTime = System.currentTimeMillis();
					ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY); 
					long endTime = System.currentTimeMillis();
					logger.debug("Fast Update using Service: in PerformVeeForSubtractiveIntervalImdAlgComp_Impl (D1-PVSIIMD), Reason: for updating Trace list , PreVee and PostVee group with VEE Process output. Time taken:" + (endTime - startTime) + " ms");
			}
			//commit, removing the savepoint
			session.removeSavepoint(savepointId);
		} catch (ApplicationError exception){
			//revert database
			session.rollbackToSavepoint(savepointId);
			//Extract Server Message and Capture in the error message variable in ROOT>PROCESS DATA
			ServerMessage serverMessage = exception.getServerMessage();
			String currentErrorMessage = serverMessage.getMessageText();
			// Records the message text in processData. If the failure came before
			// reProcessSubtractiveIntervalData located that group, processDataGrp is still null
			// and setElementValue does nothing.
			setElementValue(processDataGrp, CURRENT_ERROR_MESSAGE,currentErrorMessage);
			// The EXCEPTION transition condition is paired with an exception log entry on the imd
			// that carries the same server message.
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			createLogEntry(serverMessage, LogEntryTypeLookup.constants.EXCEPTION);
		}
	}
	
	/**
	 * Reads the imd maintenance page, keyed by the imd id, into result. Every later write to the
	 * trace, post-VEE or imd data area goes into this page, which is saved only at the end of
	 * invoke's paths.
	 */
	private void populateIMDData() {
		//Read the IMD through its maintenance service
		 long startTime = System.currentTimeMillis();
		 PageHeader pageHeader = new PageHeader();
		 pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, this.inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE));
		 result = ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
		 long endTime = System.currentTimeMillis();
		 logger.debug("Reading IMD Servicein PerformVeeForSubtractiveIntervalImdAlgComp_Impl (D1-PVSIIMD), Reason: for getting elements from IMD BO schema to populate member variables. Time taken:" + (endTime - startTime) + " ms");
	}
	
	private void performVee() {
				
		//Derive VEE Group Role
		//Get it from IMD BO Data Area Document
		String veeGroupRole = null;
		Element veeGroupRoleDataElement = null;
		try {
			// The stored data area may hold several sibling elements, so it is wrapped in ROOT and
			// ROOT_END before parsing. A parse failure is only logged, and the role then comes
			// from getVeeGroupRole. The parsed document is kept in imdBoDataAreaDocument for
			// reProcessSubtractiveIntervalData.
			imdBoDataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getImdDataArea() + ROOT_END);
			veeGroupRoleDataElement = imdBoDataAreaDocument.getRootElement().element(VEE_GROUP_ROLE);
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading IMD BO Data Area Document for VEE Group Role.");
			}
		}
		
		// Role order: a non-blank veeGroupRole element in the imd data area wins, and a missing or
		// blank element falls back to the role from getVeeGroupRole.
		if(isNull(veeGroupRoleDataElement)) {
			//Get it from Business Object Definition
			veeGroupRole = getVeeGroupRole();
		} else {
			veeGroupRole = veeGroupRoleDataElement.getText();
			if(isBlankOrNull(veeGroupRole)) {
				//Get it from Business Object Definition
				veeGroupRole = getVeeGroupRole();
			}
		}
		//Get Measuring Component from IMD
		measuringComponentId = imd.fetchMeasuringComponent().getId();
		measuringComponent = (MeasuringComponent)measuringComponentId.getEntity();
		//Get VEE Group from Measuring Components VEE Group using VEE Group Role
		mcVeeGroups = measuringComponent.getVeeGroups();
		
		// The measuring component's own VEE groups are searched first; the fallback groups of its
		// type are tried only when no entry matched.
		veeGroupEntity = getMcVeeGroup(veeGroupRole, mcVeeGroups);
		//If VEE Group for VEE Group Role is not found at MC, 
		//Then get the VEE Group for VEE Group Role from MC Type fallback VEE Group
		if(isNull(veeGroupEntity)) {
			veeGroupEntity = getMcTypeFallbackVeeGroup(veeGroupRole,measuringComponent);
		}
		//if VEE Group is not found, add to error
		if(isNull(veeGroupEntity)) {
			// The role code is turned into its lookup so that the message shows the localized role
			// text together with the measuring component id.
			Lookup veeGroupRoleLookup = LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, veeGroupRole);
			addError(MessageRepository.mcVeeGroupNotFoundForVeeRule(veeGroupRoleLookup.toLocalizedString(), measuringComponentId.getIdValue()));
		}
		//Call VEE Processor
		callVeeProcessor(veeGroupEntity, measuringComponent);
		
		
	}
	
	/**
	 * Returns the VEE group of the first measuring component VEE group whose role lookup compares
	 * equal to the lookup built from the given code and whose entity resolves. It returns null
	 * when the role or the collection is null or no entry matches. As it loops, it leaves the id
	 * of the last inspected entry in mcVeeGroupId.
	 */
	private VeeGroup getMcVeeGroup(String veeGroupRole, MeasuringComponentVeeGroups mcVeeGrps) {
		//Get the VEE Group for VEE Group Role from Measuring Component VEE Group
		VeeGroupRoleLookup inputVeeGroupRole;
		if(notNull(veeGroupRole) && notNull(mcVeeGrps)) {
			inputVeeGroupRole = (VeeGroupRoleLookup) LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, veeGroupRole);
			VeeGroupRoleLookup mcVeeGroupRole;
			for(Iterator<MeasuringComponentVeeGroup> veeIterator = mcVeeGrps.iterator(); veeIterator.hasNext();) {
				mcVeeGroupId = veeIterator.next().getId();
				mcVeeGroupRole = mcVeeGroupId.getVeeGroupRole();
				if(mcVeeGroupRole.compareTo(inputVeeGroupRole) == 0 && notNull(mcVeeGroupId.getEntity())) {
					return ((MeasuringComponentVeeGroup)mcVeeGroupId.getEntity()).fetchVeeGroup();
				}
			}
		}
		return null;
	}

	/**
	 * Applies the same matching rule as getMcVeeGroup to the fallback VEE groups of the measuring
	 * component's type. It returns null when the role is null or nothing matches, and it leaves
	 * the last inspected id in mcTypeFallbackVeeGroupId.
	 */
	private VeeGroup getMcTypeFallbackVeeGroup(String veeGroupRole, MeasuringComponent mc) {
		if(notNull(veeGroupRole)) {
			MeasuringComponentType mcType = mc.getMeasuringComponentType();
			VeeGroupRoleLookup mcVeeGroupRole;
			VeeGroupRoleLookup inputVeeGroupRole = (VeeGroupRoleLookup) LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, veeGroupRole);
			for(Iterator<MeasuringComponentTypeFallbackVeeGroup> fallbackVeeGroupIterator = mcType.getFallbackVeeGroups().iterator(); fallbackVeeGroupIterator.hasNext();) {
				mcTypeFallbackVeeGroupId = fallbackVeeGroupIterator.next().getId();
				mcVeeGroupRole = mcTypeFallbackVeeGroupId.getVeeGroupRole();
				if(mcVeeGroupRole.compareTo(inputVeeGroupRole) == 0 && notNull(mcTypeFallbackVeeGroupId.getEntity())) {
					return ((MeasuringComponentTypeFallbackVeeGroup)mcTypeFallbackVeeGroupId.getEntity()).fetchVeeGroup();
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds the VEE processor input from the imd, runs the group, writes trace and post-VEE
	 * output into result, then reconciles exceptions. The trace flag must be settled first because
	 * it is passed to the processor and is later checked by populateTraceList.
	 */
	private void callVeeProcessor(VeeGroup veeGroup, MeasuringComponent mc) {
		//Set Trace On Flag
		setTraceOn();

		// Populate Vee Processor Data with IMD data
		VeeProcessorData veeProcessorData = VeeProcessorData.Factory.newInstance();
		veeProcessorData.setVeeGroup(veeGroup);
		veeProcessorData.setIsTraceOn(isTraceOn);
		veeProcessorData.setMeasuringComponent(mc);
		// The imd is read as its business object instance with the rawData list emptied; after
		// processing, the same kind of instance returns the post-VEE group.
		veeProcessorData.setInitialMeasurementBOData(getSchemaInstance());
		veeProcessorData.setInitialEntry(Bool.TRUE);
		// The category is set only when this algorithm supplies one; otherwise the processor input
		// keeps its default.
		if(notNull(getVeeRuleCategory())) {
			veeProcessorData.setVeeRuleCategory(getVeeRuleCategory());
		}	
		//set the start date time
		DateTime fromDateTime = imd.getFromDateTime();
		this.startDateTime = fromDateTime;
		if (notNull(fromDateTime)){
			veeProcessorData.setExecutionDate(fromDateTime);
			}else {
				DateTime toDateTime = imd.getToDateTime();
			veeProcessorData.setExecutionDate(toDateTime);
		}
		//Call VEE Processor
		veeProcessorData = veeGroup.executeVeeProcessor(veeProcessorData);
		
		//Update BO Data Area in IMD
		updateIMDListAndTraceList(veeProcessorData);
		
        // Query for every VEE exception already linked to this imd, returning only ids. It runs
        // before any new exception is added, so only exceptions that already existed are checked
        // for closing.
        StringBuilder queryString = new StringBuilder();
		queryString.append("from VeeException veeExcp where ");
		queryString.append(" veeExcp.initialMeasurementData=:initialMeasurementData");
		Query query = createQuery(queryString.toString(), "Retrieve VEE Exceptions for IMD");
		query.bindEntity("initialMeasurementData", imd);
		query.addResult("id", "veeExcp.id");
		
		// close existing exceptions that are no longer raised
		List<VeeRuleExceptionData> veeRuleExceptionDataList = veeProcessorData.getExceptionList();
		// updateException removes each matched entry from veeRuleExceptionDataList, so afterwards
		// the list holds only raised exceptions with no existing counterpart, and only those are
		// created. Example: with existing A and B and newly raised A and C, B is closed, A is left
		// as it is, and only C is added.
		updateException(veeRuleExceptionDataList, query);
		
		//Create exceptions if any exists
        if(notNull(veeRuleExceptionDataList) && veeRuleExceptionDataList.size()>0){
        	// verySevereExceptionExists is reset and set only inside createException, so when no
        	// entries remain it keeps its earlier value, which is FALSE at the start of a run.
        	createException(veeRuleExceptionDataList, imd.getId());
        	
        	//Refresh the IMD so the in-memory entity is not left stale in the session cache.
        	if(notNull(imd))
    		{
    			((FrameworkSession)SessionHolder.getSession()).getHibernateSession().refresh(imd);
    		}
		}

	}

	/**
	 * Looks up the metadata of the imd's business object by its id and reads the imd as that
	 * business object's instance; the rawData list is emptied before the instance is returned.
	 */
	private SchemaInstance getSchemaInstance() {
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(imd.getBusinessObject().getId().getIdValue());
		return clearRawData(BusinessObjectDispatcher.readAsBOInstance(boInfo, imd));
	}

	/**
	 * A non-blank trace flag on the imd is used as it is. A null flag is first replaced by the
	 * blank lookup and then by the feature configuration value, if one is found.
	 */
	private void setTraceOn() {
		//First get the Trace On Flag from IMD
		isTraceOn = imd.retrieveTraceOnData();
		if(notNull(isTraceOn) && !isTraceOn.isBlankLookupValue()) {
			return;	
		}
		//If Trace on flag does not exist at IMD get it from Feature Configuration
		if(isNull(isTraceOn)) {
			isTraceOn = (TraceOnLookup) LookupHelper.getLookupInstance(TraceOnLookup.class, "");
			getTraceOnFromFeatureConfiguration();	
		}
	}

	/**
	 * Takes only the first option of the trace option type from the general system configuration.
	 * When the configuration, the option or its value is missing or blank, isTraceOn keeps the
	 * blank lookup set by setTraceOn.
	 */
	private void getTraceOnFromFeatureConfiguration() {
		String traceValue = null;
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.GENERAL_SYSTEM_CONFIGURATION);
		if(isNull(configInfo)) {
			return;
		}
		List optionValue = configInfo.getOptionsFor(OPTION_TYPE);
		if(notNull(optionValue) && optionValue.size()>0 && notNull(optionValue.get(0))) {
			traceValue = ((FeatureConfigurationOptionInfo)optionValue.get(0)).getValue();
		}
		if(notBlank(traceValue)) {
			isTraceOn = (TraceOnLookup) LookupHelper.getLookupInstance(TraceOnLookup.class, traceValue);
		}
	}

	/**
	 * Acts only when the business object's schema declares a rawData raw element, and returns the
	 * same instance so the call can be used inline.
	 */
	private BusinessObjectInstance clearRawData(BusinessObjectInstance boInstance) {
		SchemaRawMD rawMD = boInstance.getSchemaMD().getRawNamed(RAW_DATA);
		if(notNull(rawMD)) {
			List<Element> rawDataList = boInstance.getRawElements(RAW_DATA);
			rawDataList.clear();
		}
		return boInstance;
	}
	
	/**
	 * Rebuilds the trcs group from scratch so that only this run's trace entries remain, then
	 * copies the processor's post-VEE group XML and the trace group XML into result. If the stored
	 * trace data cannot be parsed, the trace area in result is left unchanged and only post-VEE is
	 * written.
	 */
	private void updateIMDListAndTraceList(VeeProcessorData veeProcessorData){
		Element traceGroupDataElement = null;
		try {
			Document traceBoDataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getTraceBOData() + ROOT_END);
			traceGroupDataElement = traceBoDataAreaDocument.getRootElement().element(TRCS_GROUP);
			if(isNull(traceGroupDataElement)) {
				traceGroupDataElement = traceBoDataAreaDocument.getRootElement().addElement(TRCS_GROUP);
			}
			// Clear Trace Group Data Area which needs to be defaulted to only the last VEE Rule processed
			traceGroupDataElement.clearContent(); 
			// Runs after the group is cleared. When trace is off, the emptied trcs group is still
			// written to result.
			populateTraceList(veeProcessorData, traceGroupDataElement);
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading Trace Document");
			}
		}
		
		COTSInstanceNode veePostVeeGroupNode = veeProcessorData.getInitialMeasurementBOData().getGroup(POST_VEE_GROUP_NODE);
		Element veeProcPostVeeGroupElement = veePostVeeGroupNode.getElement();	
		// The element is kept so that reProcessSubtractiveIntervalData can edit the same msrs
		// entries later and put the whole group back into result.
		postVEEGroup = veeProcPostVeeGroupElement;
		// update initial measurement BO Data Area static text
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA, veeProcPostVeeGroupElement.asXML());
		if(notNull(traceGroupDataElement)){
			// update trace group - info
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.TRACE_BO_DATA_AREA, traceGroupDataElement.asXML());
		}
	}

	/**
	 * Writes one trcsL entry per processor trace record, in list order. The criteria sequence is
	 * written only when present. Message category, number, parameters and rule variables are
	 * written only when the record carries message data. Nothing is added unless the trace flag is
	 * yes.
	 */
	private void populateTraceList(VeeProcessorData veeProcessorData, Element traceGroupDataElement) {
		if(isTraceOn.isYes()) {
			List<VeeRuleTraceData> veeTraceList = veeProcessorData.getTraceList();
			if(notNull(veeTraceList)) {
				// Update the Trace Group Data area with information from veeTraceData
				for(VeeRuleTraceData data : veeTraceList) {
					Element traceListElement = traceGroupDataElement.addElement(TRACE_LIST);
					traceListElement.addElement(TRACE_LIST_SEQUENCE).setText(String.valueOf(data.getSequence()));
					traceListElement.addElement(TRACE_LIST_VEE_GRP).setText(data.getVeeRule().fetchIdVeeGroup().getId().getIdValue());
					traceListElement.addElement(TRACE_LIST_VEE_RULE).setText(data.getVeeRule().fetchIdVeeRule());
					if(notNull(data.getCriteriaSequence())) {
						traceListElement.addElement(TRACE_LIST_CRIT_SEQ).setText(String.valueOf(data.getCriteriaSequence().intValue()));
					}
					traceListElement.addElement(TRACE_LIST_DURATION).setText(String.valueOf(data.getDuration()));
					if(notNull(data.getMdmMessageData())) {
						traceListElement.addElement(TRACE_LIST_MSG_CAT).setText(String.valueOf(data.getMdmMessageData().getMessageCategory().getId().getIdValue()));
						traceListElement.addElement(TRACE_LIST_MSG_NUM).setText(String.valueOf(data.getMdmMessageData().getMessageNumber()));
						setMessageParameterlistForTrace(data, traceListElement);
						
						//Call Method to Populate VEE Rule Variables List
						setVeeRuleVariablesList(data,traceListElement);
					}
				}
			}
		}
	}

	/**
	 * Adds a veeRuleVariables group only when the trace record has at least one variable. Each
	 * variable becomes a veeRuleVarL entry with its description and value, and any sub-variables
	 * are nested under it in a veeRuleSubVariables group.
	 */
	private void setVeeRuleVariablesList(VeeRuleTraceData traceData, Element traceListElement) {
		//To get Vee Rule Traces
		@SuppressWarnings("unchecked")
		List<VeeRuleVariablesData> traceVeeRuleVarGrpList = traceData.getVeeRuleVariables();	
		
		//Verify that the get Works and the List has content
		if(notNull(traceVeeRuleVarGrpList) && !traceVeeRuleVarGrpList.isEmpty()) {
			//Create Group Node of Vee Rule Variable List
			Element traceVeeRuleVarGroupElement = traceListElement.addElement(VEE_RULES_VAR_LIST_GROUP);
			//Iterate through the List to populated the output to BO data area
			for(VeeRuleVariablesData veeData : traceVeeRuleVarGrpList) {
				//Add list to the Group Node
				Element traceVeeRuleVarListElement = traceVeeRuleVarGroupElement.addElement(VEE_RULES_VAR_LIST);
				
				//populate the elements under Group Node of List
				traceVeeRuleVarListElement.addElement(VEE_RULES_VAR_DESCR).setText(veeData.getDescription());
				traceVeeRuleVarListElement.addElement(VEE_RULES_VAR_VALUE).setText(veeData.getValue());
				
				//Check to see if the SubVariables is > 0 to populate output 
				if(notNull(veeData.getVeeRuleSubVariablesData()) && veeData.getVeeRuleSubVariablesData().size()>0) {
					
					//Create subVarGroup node in BO Data Area
					Element traceVeeRuleSubVarGroup = traceVeeRuleVarListElement.addElement(VEE_RULE_SUB_VARIABLES_GROUP);

					//Iterate over Sub Var List and populate output
					for(VeeRuleSubVariablesData veeSubVarData : veeData.getVeeRuleSubVariablesData()) {
						//Create subVarList node in BO Data Area
						Element traceVeeRuleSubVarGroupList = traceVeeRuleSubVarGroup.addElement(VEE_RULE_SUB_VAR_LIST);
						//populate subvarDescr and subvarValue for each in subvarlist
						traceVeeRuleSubVarGroupList.addElement(SUB_VAR_DESCR).setText(veeSubVarData.getDescription());
						traceVeeRuleSubVarGroupList.addElement(SUB_VAR_VALUE).setText(veeSubVarData.getValue());

					}
				}
			}
		}
	}
	
	/**
	 * Always adds the parms group, even for a message without parameters, and writes each
	 * parameter's sequence, trimmed type code and raw text in list order.
	 */
	private void setMessageParameterlistForTrace(VeeRuleTraceData traceData, Element traceListElement) {
		Element traceListParmGroupElement = traceListElement.addElement(TRACE_LIST_MSG_PARM_GROUP);
		List<MdmMessageParameterData> traceMsgParmList = traceData.getMdmMessageData().getParameters();
		for(MdmMessageParameterData paramData:traceMsgParmList) {
			Element traceListParmGroupListElement = traceListParmGroupElement.addElement(TRACE_LIST_MSG_PARM_LIST);
			traceListParmGroupListElement.addElement(TRACE_LIST_MSG_PARM_SEQ).setText(String.valueOf(paramData.getSequence()));
			traceListParmGroupListElement.addElement(TRACE_LIST_MSG_PARM_TYPE_FLG).setText(paramData.getParameterType().trimmedValue());
			traceListParmGroupListElement.addElement(TRACE_LIST_MSG_PARM_TEXT).setText(paramData.getRawValue());
		}
	}
	
	/**
	 * For each existing exception of this imd, reads its full business object so that openClose
	 * and the matching fields are available, then closes it with a fast update when no raised
	 * entry matches. Matched entries are removed from the raised list, so each raised entry can
	 * match at most one existing exception.
	 */
	private void updateException(List<VeeRuleExceptionData> veeRuleExceptionDataList, Query query){
		//Close the Vee Exception BO instances for this IMD that do not exist in veeRuleExceptionDataList
		QueryIterator excpIterator = query.iterate();
		while(excpIterator.hasNext()) {
			QueryResultRow row = excpIterator.nextRow();
			VeeException_Id veeExcpId = (VeeException_Id) row.get("id");
			// The business object code is taken from each exception entity, and only exceptionId
			// is set before the read fills in the remaining fields.
			exceptionBoInstance = BusinessObjectInstance.create(((VeeException)veeExcpId.getEntity()).getBusinessObject().getId().getIdValue());
			exceptionBoInstance.set(EXCEPTION_ID, veeExcpId.getIdValue().trim());
			long startTime;
			long endTime;
			startTime = System.currentTimeMillis();
			exceptionBoInstance = BusinessObjectDispatcher.read(exceptionBoInstance);
			endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + exceptionBoInstance.getSchemaName() + ",in PerformVeeForSubtractiveIntervalImdAlgComp_Impl (D1-PVSIIMD), Reason: For getting openClose element . Time taken:" + (endTime - startTime) + " ms");
			
			Boolean exceptionExists = Boolean.FALSE;
			//To match if the existing exception same as the exception in the processed vee rule data
			exceptionExists = iterateExceptionList(exceptionBoInstance, veeRuleExceptionDataList);
			
			// An exception that matched is left untouched, whatever its current open or closed
			// state.
			if(!exceptionExists) {
			// close this existing Exception
			exceptionBoInstance.set(OPEN_CLOSE, OpenCloseLookup.constants.CLOSED);
			startTime = System.currentTimeMillis();
			BusinessObjectDispatcher.fastUpdate(exceptionBoInstance.getDocument());
			endTime = System.currentTimeMillis();
			logger.debug("Fast Update:" + exceptionBoInstance.getSchemaName() + ",in PerformVeeForSubtractiveIntervalImdAlgComp_Impl (D1-PVSIIMD), Reason: To close the Exceptions . Time taken:" + (endTime - startTime) + " ms");	
			}
		}
	}
	/**
	 * This method iterates the existing exception in VeeException and compares with the processed VeeRule Data
	 * @param exceptionInstance
	 * @param veeRuleExceptionDataList
	 * @return
	 */
	private Boolean iterateExceptionList(BusinessObjectInstance exceptionInstance,
			List<VeeRuleExceptionData> veeRuleExceptionDataList) {
		
		// Stops at the first matching entry and removes it through the iterator, so duplicate
		// raised entries are used up one per existing exception. The shared veeRuleExceptionData
		// field is left on the last entry compared. Returns FALSE for a null or empty list.
		excpExists = Boolean.FALSE;
		if(notNull(veeRuleExceptionDataList) && veeRuleExceptionDataList.size()>0){	
			for(Iterator<VeeRuleExceptionData> exceptionIterator = veeRuleExceptionDataList.iterator(); exceptionIterator.hasNext();) {
				veeRuleExceptionData = exceptionIterator.next();
				excpExists = compareException(exceptionInstance);
				if (excpExists) {
					exceptionIterator.remove();
					break;
				}
			}
		
		}
		return excpExists;
	}

	/**
	 * A stored exception matches the current raised entry only when all of these agree as text:
	 * exception type id, the message fields checked by compareOthers, To Do type, To Do role, VEE
	 * group id and VEE rule. A null on both sides counts as equal, and a null on only one side
	 * does not.
	 */
	private Boolean compareException(BusinessObjectInstance veeExcpInstance) {

		Boolean excpExists = Boolean.FALSE;
		
		if (compareExceptionData(veeExcpInstance.getFieldAndMD(EXCEPTION_TYPE)
				.getValue(), isNull(veeRuleExceptionData.getExceptionType()) ? null
				: veeRuleExceptionData.getExceptionType().getId()
						.getIdValue())
				&&

				compareOthers(veeExcpInstance)

				&&

				compareExceptionData(veeExcpInstance.getFieldAndMD(TODO_TYPE)
						.getValue(), isNull(veeRuleExceptionData.getToDoType()) ? null
						: veeRuleExceptionData.getToDoType().getId()
								.getIdValue())

				&&

				compareExceptionData(veeExcpInstance.getFieldAndMD(TODO_ROLE)
						.getValue(), isNull(veeRuleExceptionData.getToDoRole()) ? null
						: veeRuleExceptionData.getToDoRole().getId()
								.getIdValue())

				&&

				compareExceptionData(veeExcpInstance.getFieldAndMD(VEE_GROUP)
						.getValue(), isNull(veeRuleExceptionData.getVeeRule()) ? null
						: veeRuleExceptionData.getVeeRule()
								.fetchIdVeeGroup().getId().getIdValue())

				&&

				compareExceptionData(veeExcpInstance.getFieldAndMD(VEE_RULE)
						.getValue(), isNull(veeRuleExceptionData.getVeeRule()) ? null
						: veeRuleExceptionData.getVeeRule().fetchIdVeeRule())) {
			excpExists = Boolean.TRUE;
		}
		else {
			excpExists = Boolean.FALSE;
		}

		return excpExists;
	}
	
	/**
	 * Compares message category, severity value, message parameters and message number. Because &&
	 * short-circuits, the parameter comparison runs only when category and severity already agree.
	 */
	private Boolean compareOthers(BusinessObjectInstance veeExcpInstance) {
		Boolean excpExists = Boolean.FALSE;
		
		if (compareExceptionData(veeExcpInstance.getFieldAndMD(MESSAGE_CATEGORY)
				.getValue(), veeRuleExceptionData.getMdmMessageData().getMessageCategory().getId().getIdValue())

				&&

				compareExceptionData(veeExcpInstance.getFieldAndMD(EXCEPTION_SEVERITY)
						.getValue(), isNull(veeRuleExceptionData.getExceptionSeverity()) ? null
						: veeRuleExceptionData.getExceptionSeverity().value())

				&&

				compareMessageParameters(veeRuleExceptionData, veeExcpInstance)
				
				&&
				
				compareExceptionData(veeExcpInstance.getFieldAndMD(MESSAGE_NUMBER)
						.getValue(), veeRuleExceptionData.getMdmMessageData().getMessageNumber())) {
			excpExists = Boolean.TRUE;
		}
		else {
			excpExists = Boolean.FALSE;
		}
		return excpExists;
	}
	
	/**
	 * Result rules: FALSE if either side lacks a parameter list; TRUE if both lists are empty;
	 * FALSE if the sizes differ; otherwise parameters are paired in order, and each pair must
	 * agree on type value and raw value as text. Sequence numbers are not compared. Example: a
	 * raised parameter with value '5' against a stored one of the same type with '5' gives TRUE,
	 * and with '6' gives FALSE.
	 */
	@SuppressWarnings("unchecked")
	private Boolean compareMessageParameters(
			VeeRuleExceptionData veeExcpList,
			BusinessObjectInstance veeExcpInstance) {

		Boolean isParametersSame = Boolean.FALSE;
		Iterator<MdmMessageParameterData> veeMsgParamIter;
		Iterator<COTSInstanceListNode> messageParamListItr;
		if (isNull(veeExcpList)
				|| isNull(veeExcpList.getMdmMessageData())
				|| isNull(veeExcpList.getMdmMessageData()
						.getParameters())
				||

				isNull(veeExcpInstance
						.getGroupFromPath(MESSAGE_PARAMETERS_GROUP))
				|| isNull(veeExcpInstance.getGroupFromPath(
						MESSAGE_PARAMETERS_GROUP).getList(
						MESSAGE_PARAMS_LIST))) {
			isParametersSame = Boolean.FALSE;
		}
		else {

			if (veeExcpList.getMdmMessageData().getParameters()
					.size() == 0
					&& veeExcpInstance
							.getGroupFromPath(
									MESSAGE_PARAMETERS_GROUP)
							.getList(MESSAGE_PARAMS_LIST)
							.getSize() == 0) {
				isParametersSame = Boolean.TRUE;
			}
			else if (veeExcpList.getMdmMessageData().getParameters()
					.size() != veeExcpInstance
					.getGroupFromPath(MESSAGE_PARAMETERS_GROUP)
					.getList(MESSAGE_PARAMS_LIST).getSize()) {
				isParametersSame = Boolean.FALSE;
			}
			else {

				COTSInstanceNode messageParamGroup = veeExcpInstance
						.getGroupFromPath(MESSAGE_PARAMETERS_GROUP);
				COTSInstanceList messageParamList = messageParamGroup
						.getList(MESSAGE_PARAMS_LIST);
				veeMsgParamIter = veeExcpList.getMdmMessageData()
						.getParameters().iterator();
				if (isNull(veeMsgParamIter)) {
					isParametersSame = Boolean.FALSE;
				}
				else {

					messageParamListItr = messageParamList.iterator();
					if (isNull(messageParamListItr)) {
						isParametersSame = Boolean.FALSE;
					}
					else {
						while (veeMsgParamIter.hasNext()
								&& messageParamListItr.hasNext()) {
							MdmMessageParameterData veeMsgParm = veeMsgParamIter
									.next();
							COTSInstanceListNode msParamListNode = messageParamListItr
									.next();
							if (isNull(veeMsgParm)
									|| isNull(msParamListNode)) {
								isParametersSame = Boolean.FALSE;
								break;
							}
							else {

								if (compareExceptionData(
										msParamListNode
												.getFieldAndMD(
														MESSAGE_PARAMETER_TYPE_FLG)
												.getValue(),
										isNull(veeMsgParm
												.getParameterType()) ? null
												: veeMsgParm
														.getParameterType()
														.value())

										&&

										compareExceptionData(
												msParamListNode
														.getFieldAndMD(
																MESSAGE_PARAMETER_VALUE)
														.getValue(),
												veeMsgParm
														.getRawValue()

										))

								{
									isParametersSame = Boolean.TRUE;
								}
								else {
									isParametersSame = Boolean.FALSE;
									break;
								}
							}
						}
					}
				}
			}
		}

		return isParametersSame;
	}

	
	/**
	 * Compares by toString, so values of different classes can match: a BigDecimal 10 and the
	 * string '10' are equal, while '10' and '10.0' are not. Two nulls are equal; a single null is
	 * not.
	 */
	private Boolean compareExceptionData(Object obj1, Object obj2) {
		Boolean excpExists = Boolean.FALSE;
		if (isNull(obj1) && isNull(obj2)) {
			excpExists = Boolean.TRUE;
		}
		else if (notNull(obj1)
				&& notNull(obj2)
				&& (obj1.toString().equals(obj2.toString()))) {

			excpExists = Boolean.TRUE;

		}
		else {
			excpExists = Boolean.FALSE;
		}
		return excpExists;
	}
	
	/**
	 * Adds one exception business object per remaining raised entry and skips entries whose
	 * exception type has no related transaction business object. The very severe flag is reset
	 * first and ends TRUE if any created exception has TERMINATE severity.
	 */
	private void createException (List<VeeRuleExceptionData> veeRuleExceptionDataList, InitialMeasurementData_Id imdId) {
		verySevereExceptionExists = Boolean.FALSE;
        //If the exceptions collection is not empty create the exceptions
        for(Iterator<VeeRuleExceptionData> exceptionIterator = veeRuleExceptionDataList.iterator(); exceptionIterator.hasNext();) {
        	veeRuleExceptionData = exceptionIterator.next();
   			String relatedBOId = getRelatedBOId();
   			if (notNull(relatedBOId)) {
   				exceptionBoInstance = BusinessObjectInstance.create(relatedBOId);
   				//create exception based on the VEE rule exception data
   				exceptionBoInstance.set("bo", relatedBOId);
   				exceptionBoInstance.set(INITIAL_MEASUREMENT_DATA_ID_NODE, imdId.getIdValue().trim());
   				//Initial Creation of Exception BO the open-close flag will be made as Closed if the severity is Information otherwise it will be Open
   				if (veeRuleExceptionData.getExceptionSeverity().isInformation()) {
   					exceptionBoInstance.set(OPEN_CLOSE, OpenCloseLookup.constants.CLOSED);
   				}
   				else {
   					exceptionBoInstance.set(OPEN_CLOSE, OpenCloseLookup.constants.OPEN);
   				}
   				exceptionBoInstance.set(EXCEPTION_TYPE, veeRuleExceptionData.getExceptionType());
   				exceptionBoInstance.set(EXCEPTION_SEVERITY, veeRuleExceptionData.getExceptionSeverity());
   				//Set High Level Flag for Processed Exception Severity as Very Severe, Regardless of Existing Exception Severity value
   				if(veeRuleExceptionData.getExceptionSeverity().equals(ExceptionSeverityLookup.constants.TERMINATE)) {
   					verySevereExceptionExists = Boolean.TRUE;
   				}
   				exceptionBoInstance.set(VEE_GROUP, veeRuleExceptionData.getVeeRule().fetchIdVeeGroup());
   				exceptionBoInstance.set(VEE_RULE, veeRuleExceptionData.getVeeRule().fetchIdVeeRule());
   				if(notNull(veeRuleExceptionData.getMdmMessageData().getMessageCategory())) {
   					// Category and number are stored as decimals built from their long values, and
   					// each one is set only when present.
   					exceptionBoInstance.set(MESSAGE_CATEGORY, BigDecimal.valueOf(veeRuleExceptionData.getMdmMessageData().getMessageCategory().getId().getIdValue().longValue()));
   				}
   				if(notNull(veeRuleExceptionData.getMdmMessageData().getMessageNumber())) {
   					exceptionBoInstance.set(MESSAGE_NUMBER, BigDecimal.valueOf(veeRuleExceptionData.getMdmMessageData().getMessageNumber().longValue()));
   				}
   				// setMessageParameterlistForException reads the shared exceptionBoInstance and
   				// veeRuleExceptionData fields, so it must run after both are set for this entry.
   				if(notNull(veeRuleExceptionData.getMdmMessageData().getParameters())) {
   					setMessageParameterlistForException();
   				}
   				exceptionBoInstance.set(TODO_TYPE, (BusinessEntity) veeRuleExceptionData.getToDoType());
   				exceptionBoInstance.set(TODO_ROLE, (BusinessEntity) veeRuleExceptionData.getToDoRole());
   				long startTime, endTime;
				startTime = System.currentTimeMillis();
   				// Each exception is added separately through the dispatcher; callVeeProcessor
   				// refreshes the imd once all of them are added.
   				BusinessObjectDispatcher.add(exceptionBoInstance);
   				endTime = System.currentTimeMillis();
   	   			logger.debug("Add:" + exceptionBoInstance.getSchemaName() + ",in PerformVeeForSubtractiveIntervalImdAlgComp_Impl (D1-PVSIIMD), Reason: For inserting Exception in Vee Excpetion table. Time taken:" + (endTime - startTime) + " ms");	
   			}
        }
	}

	/**
	 * Returns the id of the related transaction business object of the current entry's exception
	 * type. It returns null when the type, the related business object or its id is missing.
	 */
	private String getRelatedBOId() {
		String relatedBOId = null;
		if(notNull(veeRuleExceptionData.getExceptionType()) && notNull(veeRuleExceptionData.getExceptionType().getRelatedTransactionBO()) && notNull(veeRuleExceptionData.getExceptionType().getRelatedTransactionBO().getId())) {
			relatedBOId = veeRuleExceptionData.getExceptionType().getRelatedTransactionBO().getId().getIdValue();
		}
		return relatedBOId;
	}

	/**
	 * Appends one list entry per parameter of the current entry's message, copying the sequence as
	 * a decimal, the parameter type and the raw value in list order.
	 */
	private void setMessageParameterlistForException() {
		COTSInstanceNode msgParams = exceptionBoInstance.getGroupFromPath(MESSAGE_PARAMETERS_GROUP);
		COTSInstanceList msgParmList =  msgParams.getList(MESSAGE_PARAMS_LIST);
		List<MdmMessageParameterData> mdmMsgParmList = veeRuleExceptionData.getMdmMessageData().getParameters();
		for(MdmMessageParameterData paramData:mdmMsgParmList) {
			COTSInstanceListNode traceMsgParam = msgParmList.newChild();
			traceMsgParam.set(MESSAGE_PARAMETER_SEQUENCE, new BigDecimal(paramData.getSequence()));
			traceMsgParam.set(MESSAGE_PARAMETER_TYPE_FLG, paramData.getParameterType());
			traceMsgParam.set(MESSAGE_PARAMETER_VALUE, paramData.getRawValue());
		}
	}
	
	/**
	 * Adds a log entry of the given type to the imd through its business object's maintenance
	 * object, carrying the server message.
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = imd.getBusinessObject().getId();
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, imd, boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);
	}

    /**
     * Order matters here. The interval count is derived first. The processData group is located or
     * created before the calculation so that errors can be recorded in it. The post-VEE entries
     * are rewritten before the page is saved.
     */
    private void reProcessSubtractiveIntervalData() {
        endDateTime = imd.getToDateTime();
        measrCompType = measuringComponent.getMeasuringComponentType();
        spi = measrCompType.getSecondsPerInterval();
        //get the number of intervals
        IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
        // The count is later used as a 1-based position in the post-VEE list; a count of 96
        // selects list index 95.
        numberOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(startDateTime, endDateTime, spi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
        postVEEMsrmtGroup = postVEEGroup.element(MSRS_NODE);
        // With no msrs group in the post-VEE output there is nothing to recalculate, so the page
        // holding the VEE output is saved as it is.
        if (isNull(postVEEMsrmtGroup) || isNull(postVEEMsrmtGroup.elements())) {
        	ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
        	return;
        } 

		// The instance is read from the key because the pre-VEE group and the start reading fields
		// are taken from it rather than from result.
		BusinessObjectInstance inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
		if(isNull(inputBusinessObjectInstance)) {
			logger.error("PerformVeeForSubtractiveIntervalImdAlgComp_Impl: reProcessSubtractiveIntervalData() - BusinessObjectInstance is NULL.");
			throw LoggedException.raised(logger, "PerformVeeForSubtractiveIntervalImdAlgComp_Impl: reProcessSubtractiveIntervalData() - boInstance is NULL.");
		}
		// processData lives in the imd data area document parsed in performVee; it is added when
		// missing so that later error messages have somewhere to go.
		imdBODAElem = imdBoDataAreaDocument.getRootElement();
		processDataGrp = imdBODAElem.element(PROCESS_DATA_NODE);
		if(isNull(processDataGrp)) {
			processDataGrp = imdBoDataAreaDocument.getRootElement().addElement(PROCESS_DATA_NODE);
		}
		
		// The calculation may set nextStatusCondition to EXCEPTION; checking it right afterwards
		// decides whether the subsequent read check is skipped.
		List<SubtractiveIntervalListData> subtractiveIntervalList = calculateReadingForUpdatedQuantities(inputBusinessObjectInstance);
		//Set Changes Back To Database
		if(notNull(nextStatusCondition) && nextStatusCondition.equals(BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION)) {
			//If there is an error/message returned, update Post VEE IMD BO
			postVEEMsrmtList = postVEEMsrmtGroup.elements();
			// Even on error, the routine's returned list is copied into the post-VEE entries
			// before the page is saved.
			updatePostVEEIMDWithOutputCalculateIntervalConsumption(subtractiveIntervalList);
			ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
			return;
		}
		
        //If no exception occurred
        postVEEMsrmtList = postVEEMsrmtGroup.elements();
        updatePostVEEIMDWithOutputCalculateIntervalConsumption(subtractiveIntervalList);
		DateTime mostRecentMeasurmentDateTime = measuringComponent.getMostRecentMeasurementDateTime();
				
		// True only when the measuring component's most recent measurement date-time exists and is
		// later than endDateTime. Example: with an end of 10:00, a most recent value of 12:00
		// takes this branch, while 10:00 or none goes to the plain save.
		if(!isNull(mostRecentMeasurmentDateTime) && !(notNull(mostRecentMeasurmentDateTime) && !(mostRecentMeasurmentDateTime.compareTo(endDateTime) > 0))){
			//If the mostRecentMeasurmentDateTime > endDateTime i.e. there are later measurements then check for Subsequent Read Validation Exceptions
			if(notNull(evaluateSubsequentMeasurements) && evaluateSubsequentMeasurements.isTrue()) {
				//Initiate Check for Subsequent Read Validation Exceptions algorithm
				retrieveRelevantPostVeeFields();
				
				checkForSubsequentReadValidationExceptions();
			}
			
			long startTime = System.currentTimeMillis();
	        ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY); 
	        long endTime = System.currentTimeMillis();
    		logger.debug("Fast Update using Service: in PerformVeeForSubtractiveIntervalImdAlgComp_Impl (D1-PVSIIMD), Reason: for updating Post Vee group and/or IMD BO Data Area. Time taken:" + (endTime - startTime) + " ms");
		} else {
	        ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
		}
	}
    
	/**
	 * Calculate the subtractive interval consumption data
	 * @param inputBusinessObjectInstance
	 * @return
	 */
	private List<SubtractiveIntervalListData> calculateReadingForUpdatedQuantities(BusinessObjectInstance inputBusinessObjectInstance) {
		//Populate the reading for updated quantity from input
		 CalculateReadingForUpdatedQuantitiesInputData calculateReadingForUpdatedQuantitiesInputData = CalculateReadingForUpdatedQuantitiesInputData.Factory.newInstance();
		 // The routine may not update the imd readings. The missing condition value and the
		 // regular range bounds come from this algorithm's own getters and are passed to both
		 // routines.
		 calculateReadingForUpdatedQuantitiesInputData.setAllowIMDReadingsToBeUpdated(Bool.FALSE);
		 calculateReadingForUpdatedQuantitiesInputData.setMeasurementConditionForMissing(getConditionValueForMissing());
		 calculateReadingForUpdatedQuantitiesInputData.setConditionBottomRangeValueForRegular(getBottomConditionRangeValueForRegular());
		 calculateReadingForUpdatedQuantitiesInputData.setConditionTopRangeValueForRegular(getTopConditionRangeValueForRegular());
		 
		 //Retrieve Last Pre-VEE Interval Data
		 Element preVeeGrp = inputBusinessObjectInstance.getElement().element(PRE_VEE_GROUP_NODE);

		// The pre-VEE group's child elements become the content of a data area instance named by
		// VEE_DATA_AREA_NAME, which the routine receives as its pre-VEE input.
		DataAreaInstance dataAreaInstance = DataAreaInstance.create(VEE_DATA_AREA_NAME);

		// set the data area child elements
		dataAreaInstance.getElement().setContent(preVeeGrp.elements());

		// set the instance to input for the algorithm
		calculateReadingForUpdatedQuantitiesInputData.setPreVEEInstance(dataAreaInstance);
		//Populate the reading for updated quantity from input for CalculateSubtractiveIntervalConsumptionInputData
		subIntvInputData = populateCalculateReadingForUpdatedQuantitiesInputData(inputBusinessObjectInstance, preVeeGrp);
		calculateReadingForUpdatedQuantitiesInputData.setCalculateSubtractiveIntervalConsumptionInputData(subIntvInputData);
		//Populate the input/output data
		//read the SubtractiveIntervalList from the post VEE IMD group to calculate readings
		CalculateSubtractiveIntervalConsumptionInputOutputData calculateReadingForUpdatedQuantitiesInputOutputData = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory.newInstance();
		//Get the List from post VEE IMD BO Data Area
		List<SubtractiveIntervalListData> subIntDataList = getSubtractiveIntervalListFromIMD();
		calculateReadingForUpdatedQuantitiesInputOutputData.setSubtractiveIntervalList(subIntDataList);
		
		CalculateReadingForUpdatedQuantities calculateReadingForUpdatedQuantities = CalculateReadingForUpdatedQuantities.Factory.newInstance();
		CalculateReadingForUpdatedQuantitiesOutputData calculateReadingForUpdatedQuantitiesOutputData = calculateReadingForUpdatedQuantities.calculateReadingForUpdatedQuantities(calculateReadingForUpdatedQuantitiesInputData, calculateReadingForUpdatedQuantitiesInputOutputData);
		
		// An error from the routine becomes a server message whose parameters are added as raw
		// strings in list order. The text is recorded in processData, the condition becomes
		// EXCEPTION, a log entry is added, and the imd data area without its ROOT wrapper is put
		// into result.
		if(notNull(calculateReadingForUpdatedQuantitiesOutputData.getErrorInformation())) {
			
			//get the ServerMessage
			MessageCategory_Id msgCatId = calculateReadingForUpdatedQuantitiesOutputData.getErrorInformation().getMessageCategory().getId();
			BigInteger messageNumber =  calculateReadingForUpdatedQuantitiesOutputData.getErrorInformation().getMessageNumber();
			Message_Id msgId =  new Message_Id(msgCatId, messageNumber);
			MessageParameters msgParameters = new MessageParameters();
			List<MdmMessageParameterData> messageParameterList = calculateReadingForUpdatedQuantitiesOutputData.getErrorInformation().getParameters();
			for(int i=0; i<messageParameterList.size(); i++) {
				msgParameters.addRawString(messageParameterList.get(i).getRawValue());
			}
			ServerMessage serverMessage = createServerMessage(msgCatId, msgId, msgParameters);
			
			//set the next status condition as exception
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			//Extract Server Message and Capture in the error message variable in ROOT>PROCESS DATA
			String currentErrorMessage = serverMessage.getMessageText();
			setElementValue(processDataGrp, CURRENT_ERROR_MESSAGE,currentErrorMessage);
			//add exception type as Main Processing
			createLogEntry(serverMessage, LogEntryTypeLookup.constants.EXCEPTION);
			//Set IMD Data Area in the output class
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA, imdBODAElem.asXML().substring(ROOT.length(), imdBODAElem.asXML().length()-ROOT_END.length()));
		}else {
			//get the output evaluate subsequent measurements flag for check for subsequent read validation exceptions algorithm
			evaluateSubsequentMeasurements = calculateReadingForUpdatedQuantitiesOutputData.getEvaluateSubsequentMeasurements();
		}
		
		// On success, evaluateSubsequentMeasurements has been taken from the routine's output;
		// after an error it keeps its initial FALSE.
		return calculateReadingForUpdatedQuantitiesInputOutputData.getSubtractiveIntervalList();
	}

	/**
	 * Populate the Subtractive interval consumption data
	 * @param inputBusinessObjectInstance
	 * @return
	 */
	private CalculateSubtractiveIntervalConsumptionInputData populateCalculateReadingForUpdatedQuantitiesInputData(BusinessObjectInstance inputBusinessObjectInstance, Element preVEEGroup) {

		// Replaces the field with a new input object, which the following steps fill from the
		// measuring component, its type, the imd business object instance, processData and the
		// business object options.
		subIntvInputData = CalculateSubtractiveIntervalConsumptionInputData.Factory.newInstance();
		//populate measuring component ID
		subIntvInputData.setMeasuringComponentId(measuringComponentId);
		//populate measuring component multiplier
		subIntvInputData.setMeasuringComponentMultiplier(measuringComponent.getMeasuringComponentMultiplier());
		//populate installation constant
		subIntvInputData.setInstallationConstant(retrieveInstallationConstant(measuringComponent.getDeviceConfigurationId()));
		//populate defaultConditions
		subIntvInputData.setDefaultConditions(DefaultConditionsLookup.constants.YES);
		//populate defaultConditionValue
		subIntvInputData.setDefaultConditionValue(getDefaultConditionValue());
		//populate startReadDateTime
		Element startReadingDateTimeNode = inputBusinessObjectInstance.getElement().element(START_READING_DATE_TIME);
		// Each start value is set only when its element exists and has non-blank text. The
		// date-time is parsed as ISO text and the reading as a decimal.
		if(notNull(startReadingDateTimeNode)) {
			String startReadingDateTimeStr = startReadingDateTimeNode.getText();
			if(notBlank(startReadingDateTimeStr)) {
				DateTime startReadingDateTime = DateTime.fromIso(startReadingDateTimeStr);
				subIntvInputData.setStartReadDateTime(startReadingDateTime);
			}
		}
		//populate startRead
		Element startReadingNode = inputBusinessObjectInstance.getElement().element(START_READING);
		if(notNull(startReadingNode)) {
			String startReadingStr = startReadingNode.getText().trim();
			if(notBlank(startReadingStr)) {
				BigDecimal startReading = new BigDecimal(startReadingStr);
				subIntvInputData.setStartRead(startReading);
			}
		}
		//populate startReadCondition
		Element startReadingConditionNode = inputBusinessObjectInstance.getElement().element(START_READING_CONDITION);
		if(notNull(startReadingConditionNode)) {
			String startReadingConditionStr = startReadingConditionNode.getText().trim();
			if(notBlank(startReadingConditionStr)) {
				subIntvInputData.setStartReadCondition(startReadingConditionStr);
			}
		}
		// Defaults to NO; an isScalarFirstRead element in processData, when present, is converted
		// to its lookup.
		FirstReadIndicatorLookup firstReadIndicator = FirstReadIndicatorLookup.constants.NO;
		if(notNull(processDataGrp) && notNull(processDataGrp.element(FIRST_READ_INDICATOR))) {
			firstReadIndicator=(FirstReadIndicatorLookup) LookupHelper.getLookupInstance(FirstReadIndicatorLookup.class, processDataGrp.elementText(FIRST_READ_INDICATOR));
		}
        subIntvInputData.setFirstReadIndicator(firstReadIndicator);
        //populate ignoreInstallationConstant
		subIntvInputData.setIgnoreInstallationConstant(measuringComponent.retrieveIgnoreInstallationConstant());
		//populate installation constant
		BigDecimal installationConstant = ((InitialMeasurementData)imd.getId().getEntity()).retrieveProcessDataInstallationConstant();
		subIntvInputData.setInstallationConstant(installationConstant);
		
		//populate the validate rollover boolean
		subIntvInputData.setValidateRollover(measuringComponent.getMeasuringComponentType().retrieveValidateRollover());
        //get the allow negetive consumption indicator from MC type
        subIntvInputData.setAllowNegativeConsumption(measuringComponent.getMeasuringComponentType().getAllowNegativeConsumption());
        //get the rollover threshold factor
        subIntvInputData.setRolloverThresholdFactor(measuringComponent.getMeasuringComponentType().getRolloverThreshold());
        //populate number of dails
        subIntvInputData.setNumberOfDials(measuringComponent.getNumberOfDigitsLeft());
		// The number of dials comes from the measuring component's digits-left value unless the
		// pre-VEE group has a non-blank nd element, which then wins.
		if(notNull(preVEEGroup.element(ND_NODE)) && notBlank(preVEEGroup.element(ND_NODE).getText())) {
			subIntvInputData.setNumberOfDials(new BigInteger(preVEEGroup.element(ND_NODE).getText()));
		}
        //check if Pre-VEE Multiplier option is set for this BO
		String applyMultiplerToPreVeeVal = retrieveBOOption(this.inputBusinessObjectKey.getBusinessObject().getId().getIdValue(), BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
		if(notNull(applyMultiplerToPreVeeVal)) {
			if("N".equals(applyMultiplerToPreVeeVal)) {
				subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.NO);
			} else {
				subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
			}
		} else {
			subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
		}
        // spi must already have been set by reProcessSubtractiveIntervalData before this method
        // runs.
        subIntvInputData.setSecondsPerInterval(spi);
		return subIntvInputData;
	}

	/**
	 * Get the installation constant
	 * @param deviceConfigId
	 * @return
	 */
	private BigDecimal retrieveInstallationConstant(DeviceConfiguration_Id deviceConfigId) {
		// The value is computed once per object and then returned from the cache. It defaults to 1
		// when the device configuration id is null, when its entity cannot be loaded, or when
		// there is no current install event at the imd end date-time shifted to legal time.
		if(notNull(installConstant)) {
			return installConstant;
		}
		//default to 1
		installConstant = BigDecimal.ONE;		
		if(isNull(deviceConfigId)) {
			return installConstant;
		}
		DeviceConfiguration deviceConfiguration = (DeviceConfiguration)deviceConfigId.getEntity();
		if(isNull(deviceConfiguration)) {
			return installConstant;
		}
		DateTime referenceDateTimeInLegal = getLegalDateTime(imd.getToDateTime());
		InstallEvent installEvent = deviceConfiguration.getDevice().retrieveCurrentInstallationInformation(referenceDateTimeInLegal);
		if(notNull(installEvent)) {
			installConstant = installEvent.getInstallationConstant();
		}
		return installConstant;
	}
	
	/**
	 * This method returns a datetime in the installation's time zone.
	 * @param dateTime - the date-time in time zone standard to be converted to legal
	 * @return - the date-time in installation legal time zone.
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {
		// Shifts a standard date-time to legal time, passing the installation's time zone code as
		// both time zone arguments.
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		String timeZone = InstallationHelper.getTimeZoneCode();
		return shiftStandardToLegal.shiftToLegal((TimeZone)new TimeZone_Id(timeZone).getEntity(), (TimeZone)new TimeZone_Id(timeZone).getEntity(), dateTime);
	}
		
	/**
	 * Reads the named option from the cached metadata of the business object; the caller treats a
	 * null value as no option.
	 */
	private String retrieveBOOption(String strBo, BusinessObjectOptionLookup boOptionTypeLookup) {
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		return strBoOptionVal;
	}


	/*
	 * Get the subtractive interval list from the post VEE group
	 */
	private List<SubtractiveIntervalListData> getSubtractiveIntervalListFromIMD() {
		// Converts each mL entry of the post-VEE msrs group into list data, in document order. The
		// s element is required and is parsed as an integer.
		List<SubtractiveIntervalListData> subtractiveIntervalList = new ArrayList<SubtractiveIntervalListData>();
		//get the list elements from post VEE IMD BO Data Area
		Element msrsGroup = postVEEGroup.element(MSRS_NODE);
		//set the start date as param start date time to calculate date time if date time is blank in IMD
		DateTime dt = startDateTime;
		List<Element> mlList = msrsGroup.elements(M_L_NODE);
		for(Iterator<Element> iter = mlList.iterator(); iter.hasNext();) {
			Element mlListChildNode = iter.next();
			SubtractiveIntervalListData data = SubtractiveIntervalListData.Factory.newInstance();
			//populate the s element
			data.setSequence(new BigInteger(mlListChildNode.element(S_NODE).getText()));
			//populate dt (reading date and time)
			//If DateTime is blank, then calculate the DateTime value- Reading DTTM + SPI
			
			if(!isNull(mlListChildNode.element(DT_NODE)) && !isBlankOrNull(mlListChildNode.element(DT_NODE).getText())) {
				// A blank or missing dt is derived from the previous entry's date-time plus spi,
				// starting from startDateTime. Example: with a start of 00:00 and 900 seconds,
				// entries whose dt is blank, '01:00' and blank get 00:15, 01:00 and 01:15.
				dt = DateTime.fromIso(mlListChildNode.element(DT_NODE).getText());
	            data.setReadingDateTime(dt);
			}else {
				dt = dt.add(spi);
	            data.setReadingDateTime(dt);
			}
			logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
					"getSubtractiveIntervalListFromIMD - dt.toString() = " + dt.toString());
			//populate r -reading
			Element readingElem = mlListChildNode.element(R_NODE);
			if(notNull(readingElem)) {
				// Reading and quantity text are parsed as decimals when their elements exist; rc
				// and fc are copied as text without checks.
				data.setReading(new BigDecimal(readingElem.getText()));
				logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
						"getSubtractiveIntervalListFromIMD - readingElem.getText() = " + readingElem.getText());
			}
			//populate rc -reading condition
			if(notNull(mlListChildNode.element(RC_NODE))) {
				data.setReadingCondition(mlListChildNode.element(RC_NODE).getText());
				logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
					"getSubtractiveIntervalListFromIMD - mlListChildNode.element(RC_NODE).getText() = " + mlListChildNode.element(RC_NODE).getText());
			}
			//populate q -quantity
			Element quantityElem = mlListChildNode.element(Q_NODE);
			if(notNull(quantityElem)) {
				data.setQuantity(new BigDecimal(quantityElem.getText()));
				logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
						"getSubtractiveIntervalListFromIMD - quantityElem.getText() = " + quantityElem.getText());
			}
			//populate fc -final condition
			if(notNull(mlListChildNode.element(FC_NODE))) {
				data.setFinalCondition(mlListChildNode.element(FC_NODE).getText());
				logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
						"getSubtractiveIntervalListFromIMD - mlListChildNode.element(FC_NODE).getText() = " + mlListChildNode.element(FC_NODE).getText());
			}
			subtractiveIntervalList.add(data);
		}
		return subtractiveIntervalList;
	}
	
	/**
	 * Pairs calculated entries with post-VEE mL elements by position and stops at the end of the
	 * shorter list. Reading and quantity are written only when present, while rc and fc are always
	 * written and become empty text when the value is null; missing child elements are created.
	 * The whole post-VEE group XML then replaces the post-VEE area in result.
	 */
	private void updatePostVEEIMDWithOutputCalculateIntervalConsumption(List<SubtractiveIntervalListData> subListAfterCalculation){
		Iterator<Element> postVEEMsrmtFinalListItr = postVEEMsrmtList.iterator();
		Iterator<SubtractiveIntervalListData> subListAfterCalculationItr = subListAfterCalculation.iterator();

		while(subListAfterCalculationItr.hasNext() && postVEEMsrmtFinalListItr.hasNext()){
			SubtractiveIntervalListData outputData = subListAfterCalculationItr.next();
			Element postVEEMsrmFinalListNode = postVEEMsrmtFinalListItr.next();
			//Use the output subtractive interval consumption list populate post VEE IMD BO Data Area 
			//copy reading from output data to post VEE r
			BigDecimal outputIntervalReading = outputData.getReading();
			//populate the consumption
			//copy quantity from output data to post VEE q
			BigDecimal outputIntervalConsumptionQty = outputData.getQuantity();
			if(notNull(outputIntervalReading)) {
				setElementValue(postVEEMsrmFinalListNode, R_NODE, outputIntervalReading.toString());
			}
			//copy reading condition from output data to post VEE rc
			setElementValue(postVEEMsrmFinalListNode, RC_NODE, outputData.getReadingCondition());
			if(notNull(outputIntervalConsumptionQty)) {
				setElementValue(postVEEMsrmFinalListNode, Q_NODE, outputIntervalConsumptionQty.toString());
			}
			setElementValue(postVEEMsrmFinalListNode, FC_NODE, outputData.getFinalCondition());
			if(notNull(outputData.getReadingDateTime())) {
				logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
						"populateOutputCalculateIntervalConsumptionBackIntoPostVEEIMD - outputData.getReadingDateTime().toString() = " + outputData.getReadingDateTime());
			}
			if(notNull(outputIntervalReading)) {
				logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
						"populateOutputCalculateIntervalConsumptionBackIntoPostVEEIMD - outputIntervalReading.toString() = " + outputIntervalReading.toString());
			}			
			logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
					"populateOutputCalculateIntervalConsumptionBackIntoPostVEEIMD - outputData.getReadingCondition() = " + outputData.getReadingCondition());
			
			if(notNull(outputIntervalConsumptionQty)) {
				logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
						"populateOutputCalculateIntervalConsumptionBackIntoPostVEEIMD - outputIntervalConsumptionQty.toString() = " + outputIntervalConsumptionQty.toString());
			}
			logger.debug("DEBUGGING PerformVeeForSubtractiveIntervalImdAlgComp_Impl:" + 
					"populateOutputCalculateIntervalConsumptionBackIntoPostVEEIMD - outputData.getFinalCondition() = " + outputData.getFinalCondition());
		}

		//Update the postVEE group data
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA, postVEEGroup.asXML());
		
		
	}
    
    /**
	 * Set an element value. If value passed is null then the element's value will be set to an empty string.
     * @param parentElement
     * @param childElementName
     * @param value
     */
    private void setElementValue(Element parentElement, String childElementName, String value) {
		// A null parent is ignored; otherwise the first child with that name is reused, or added
		// when there is none.
		if(isNull(parentElement)) {
			return;
		}
        Element childElement = parentElement.element(childElementName);
        if(isNull(childElement)) {
        	childElement = parentElement.addElement(childElementName);
        }
        if(notNull(value)) {
            childElement.setText(value);
        } else {
            childElement.setText("");
        }
    }

    /**
     * Reads the post-VEE entry at position numberOfIntervals, counting from 1, so that its dt, r,
     * rc, q and fc become the starting point of the subsequent read check.
     */
    private void retrieveRelevantPostVeeFields() {
    	
    	// With a count of 96 this reads index 95, the 96th entry, so the list must hold at least
    	// that many entries.
    	Element postVeeMsrmtListLastNode = postVEEMsrmtList.get(numberOfIntervals.intValue()-1);
        if(notNull(postVeeMsrmtListLastNode)){
        	//dt
        	Element dateTimePostVeeLastNode = postVeeMsrmtListLastNode.element(DT_NODE);
        	if(notNull(dateTimePostVeeLastNode) && notBlank(dateTimePostVeeLastNode.getText())) {
        		dateTimePostVeeLastInterval = DateTime.fromIso(dateTimePostVeeLastNode.getText());
        	}
        	//r
        	Element readingPostVeeLastNode = postVeeMsrmtListLastNode.element(R_NODE);
        	if(notNull(readingPostVeeLastNode) && notBlank(readingPostVeeLastNode.getText())) {
        		readingPostVeeLastInterval = new BigDecimal(readingPostVeeLastNode.getText());
        	}
        	//rc
        	Element readingConditionPostVeeLastNode = postVeeMsrmtListLastNode.element(RC_NODE);
        	if(notNull(readingConditionPostVeeLastNode) && notBlank(readingConditionPostVeeLastNode.getText())) {
        		readingConditionPostVeeLastInterval = readingConditionPostVeeLastNode.getText();
        	}
        	//q
        	Element quantityPostVeeLastNode = postVeeMsrmtListLastNode.element(Q_NODE);
        	if(notNull(quantityPostVeeLastNode) && notBlank(quantityPostVeeLastNode.getText())) {
        		quantityPostVeeLastInterval = new BigDecimal(quantityPostVeeLastNode.getText());
        	}
        	//fc
        	Element finalConditionPostVeeLastNode = postVeeMsrmtListLastNode.element(FC_NODE);
        	if(notNull(finalConditionPostVeeLastNode) && notBlank(finalConditionPostVeeLastNode.getText())) {
        		finalConditionPostVeeLastInterval = finalConditionPostVeeLastNode.getText();
        	}
        }
		
	}
    
    /**
     * Searches later measurements from endDateTime. The start date-time is the last post-VEE
     * interval's date-time when known and endDateTime otherwise, and it comes with that interval's
     * reading, conditions and quantity. The first subsequent interval is included in the
     * calculation.
     */
    private void checkForSubsequentReadValidationExceptions() {
		CheckForSubsequentReadValidationExceptionsInputData checkForSubsequentReadValidationExceptionsInputData = CheckForSubsequentReadValidationExceptionsInputData.Factory.newInstance();
		
		checkForSubsequentReadValidationExceptionsInputData.setSearchSubsequentStartDTTM(endDateTime);
		if(isNull(dateTimePostVeeLastInterval)) {
			checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartDTTM(endDateTime);
		} else {
			checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartDTTM(dateTimePostVeeLastInterval);
		}
		checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartReading(readingPostVeeLastInterval);
		checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartReadingCondition(readingConditionPostVeeLastInterval);
		checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartReadingQuantity(quantityPostVeeLastInterval);
		checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartReadingFinalCondition(finalConditionPostVeeLastInterval);	
		checkForSubsequentReadValidationExceptionsInputData.setMeasurementConditionForMissing(getConditionValueForMissing());
		checkForSubsequentReadValidationExceptionsInputData.setConditionBottomRangeValueForRegular(getBottomConditionRangeValueForRegular());
		checkForSubsequentReadValidationExceptionsInputData.setConditionTopRangeValueForRegular(getTopConditionRangeValueForRegular());
		//Where the next interval with valid first read exists, the first read for that intervals should be included 
		//in the calculation ONLY where the return update status for the current processing interval = Y
		checkForSubsequentReadValidationExceptionsInputData.setShouldIncludeFirstSubSequentInterval(Bool.TRUE);
		checkForSubsequentReadValidationExceptionsInputData.setCalculateSubtractiveIntervalConsumptionInputData(subIntvInputData);
		//output
		CheckForSubsequentReadValidationExceptionsOutputData checkForSubsequentReadValidationExceptionsOutputData = CheckForSubsequentReadValidationExceptionsOutputData.Factory.newInstance();
		//initialize routine and call algorithm
		CheckForSubsequentReadValidationExceptions checkForSubsequentReadValidationExceptions = CheckForSubsequentReadValidationExceptions.Factory.newInstance();
		//Call the algorithm
		checkForSubsequentReadValidationExceptionsOutputData = checkForSubsequentReadValidationExceptions.checkSubsequentReadValidationExcep(checkForSubsequentReadValidationExceptionsInputData);
		
		// A returned message is handled like a calculation error: the text is recorded in
		// processData, the condition becomes EXCEPTION, a log entry is added, and the unwrapped
		// imd data area is put into result.
		if(notNull(checkForSubsequentReadValidationExceptionsOutputData.getMessageData())) {
			//get the ServerMessage
			MessageCategory_Id msgCatId = checkForSubsequentReadValidationExceptionsOutputData.getMessageData().getMessageCategory().getId();
			BigInteger messageNumber =  checkForSubsequentReadValidationExceptionsOutputData.getMessageData().getMessageNumber();
			Message_Id msgId =  new Message_Id(msgCatId, messageNumber);
			MessageParameters msgParameters = new MessageParameters();
			List<MdmMessageParameterData> messageParameterList = checkForSubsequentReadValidationExceptionsOutputData.getMessageData().getParameters();
			for(int i=0; i<messageParameterList.size(); i++) {
				msgParameters.addRawString(messageParameterList.get(i).getRawValue());
			}
			ServerMessage serverMessage = createServerMessage(msgCatId, msgId, msgParameters);
			
			//Extract Server Message and Capture in the error message variable in ROOT>PROCESS DATA
			String currentErrorMessage = serverMessage.getMessageText();
			setElementValue(processDataGrp, CURRENT_ERROR_MESSAGE,currentErrorMessage);
			//set the next status condition as exception
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			//add exception type as Main Processing
			createLogEntry(serverMessage, LogEntryTypeLookup.constants.EXCEPTION);
			//Set IMD Data Area in the output class
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA, imdBODAElem.asXML().substring(ROOT.length(), imdBODAElem.asXML().length()-ROOT_END.length()));

		}
	}
    
	/**
	 * Builds the server message from the category, the number held by the message id converted to
	 * int, and the parameters.
	 */
	private ServerMessage createServerMessage(MessageCategory_Id msgCatId,
			Message_Id msgId, MessageParameters msgParameters) {
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		return serverMessageFactory.createMessage(msgCatId, msgId.getMessageNumber().intValue(), msgParameters);
	}

	
}
