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
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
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
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaRawMD;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;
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
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroups;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 
 * Algorithm invoked on entering the Perform VEE state of an initial measurement.
 */
public class PerformVEEAlgComp_Impl extends
		com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PerformVEEAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {
	
	private static final Logger logger = LoggerFactory.getLogger(PerformVEEAlgComp_Impl.class);
	
	/**
	 * This is the option type read from the General System Configuration feature to get the
	 * default trace setting.
	 */
	private static final String OPTION_TYPE = "D1TR";
	
	private static final String VEE_GROUP_ROLE = "veeGroupRole";

	private static final String TRCS_GROUP = "trcs";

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
	
	private static final String VEE_RULES_VAR_LIST_GROUP = "veeRuleVariables";

	private static final String VEE_RULES_VAR_LIST = "veeRuleVarL";
	
	private static final String VEE_RULES_VAR_DESCR = "descr";
	
	private static final String VEE_RULES_VAR_VALUE = "value";
	
	
	private static final String VEE_RULE_SUB_VARIABLES_GROUP = "veeRuleSubVariables";
	
	private static final String VEE_RULE_SUB_VAR_LIST = "veeRuleSubVarList";
	
	private static final String SUB_VAR_DESCR = "subVarDescr";
	
	private static final String SUB_VAR_VALUE = "subVarValue";

	private static final String POST_VEE_GROUP = "postVEE";
	
	private static final String BO = "bo";
	
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";

	private static final String RAW_DATA = "rawData";

	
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
	
	
	/**
	 * This base name goes to getUniqueSavePointName, so each invocation gets its own savepoint
	 * name.
	 */
	private static final String PERFORM_VEE_SAVEPOINT = "performVee";
	
	private BusinessObject inputBusinessObject;// input business object

	private BusinessObjectInstanceKey inputBusinessObjectKey;// key of input IMD
	/**
	 * nextStatus is never assigned in this class, so getNextStatus returns null.
	 */
	private BusinessObjectStatusCode nextStatus = null;//to store next status for IMD
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;//to store next status condition for IMD
	private BusinessObjectInstance exceptionBoInstance;//to store exception BO
	private MeasuringComponent_Id measuringComponentId;//to store measuring component
	private MeasuringComponent measuringComponent;//to store measuring component
	private MeasuringComponentVeeGroups mcVeeGroups;// to store Measuring Component Vee Groups
	private VeeRuleExceptionData veeRuleExceptionData;//to store vee rule exception data
	private VeeGroup veeGroupEntity;//to store vee group entity
	private MeasuringComponentVeeGroup_Id mcVeeGroupId = null;//to store mc  vee group entity
	private MeasuringComponentTypeFallbackVeeGroup_Id mcTypeFallbackVeeGroupId = null;//to store mc type fall back vee group entity
	private Boolean excpExists = Boolean.FALSE;//to store if exception exists
	private TraceOnLookup isTraceOn = null;//to store trace on
	private InitialMeasurementData imd;//to store IMD entity
	private PageBody result;//Page body
	
	
	/**
	 * Returns the next status code.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
			return nextStatus;
		}

	/**
	 * Returns nextStatusCondition.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
			return nextStatusCondition;
		}

	/**
	 * returns UseDefaultNextStatus- algorithm spot used to determine next
	 * status.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
			// Returning false means the framework takes the outcome from getNextStatus and
			// getNextStatusCondition. This class sets only the condition, and only on error.
			return false;
		}

	/**
	 * Sets the BusinessObject.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {
			this.inputBusinessObject = bo;
		}

	/**
	 * Sets the BusinessObjectInstanceKey.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
			this.inputBusinessObjectKey = boRequest;
		}

	/**
	 * Algorithm logic for invoke.
	 */
	@Override
	public void invoke() {
		
		//checking if  IMD is not null
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}
		
		//get current session
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();

		// create save point
		String savepointId = session.getUniqueSavePointName(PERFORM_VEE_SAVEPOINT);
		// Any ApplicationError from performVee rolls back to this savepoint, which undoes the
		// partial IMD, exception and trace updates before the exception condition is set.
		session.setSavepoint(savepointId);
		
		// The IMD is loaded before the try, so an ApplicationError here is not handled by the
		// savepoint catch below.
		this.imd = (InitialMeasurementData) new InitialMeasurementData_Id(inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE)).getEntity();
		try {
		    performVee();
		    // remove save point if no error is thrown
			session.removeSavepoint(savepointId);
		} catch (ApplicationError exception) {
			//roll back to save point
			session.rollbackToSavepoint(savepointId);
			// in case of error set status as exception
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			// The log entry is written after the rollback, so the savepoint rollback does not undo
			// it.
			createLogEntry(exception.getServerMessage(), LogEntryTypeLookup.constants.EXCEPTION);
		}
		
	}
	
	/**
	 * Reads the current IMD through the IMD maintenance service into the page body.
	 */
	private void populateIMDData()
	{
		
		
		long startTime = System.currentTimeMillis();
		//perform read operation on IMD entity
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE));
		// The page body is read with internal security and is changed and written back later in
		// updateIMDListAndTraceList.
		result = ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA",pageHeader,SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);

		long endTime = System.currentTimeMillis();
		logger.debug("Reading" + " IMD Service" + "in " + "PerformVEEAlgComp_Impl (D1-PERF-VEE)" + "," + " Reason: for getting elements from IMD BO schema to populate member variables." + " Time taken:"
		+ (endTime - startTime) + " ms");

		
	}

	/**
	 * This will perform vee on incoming IMD.
	 */
	private	void performVee() {
		
		String veeGroupRole = null;
		Element veeGroupRoleDataElement = null;
		try {
			//convert to document and get vee group role
			Document imdBoDataAreaDocument = Dom4JHelper.parseText("<root>" + imd.getImdDataArea() + "</root>");
			veeGroupRoleDataElement = imdBoDataAreaDocument.getRootElement().element(VEE_GROUP_ROLE);
			
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.info("Error reading IMD BO Data Area Document for VEE Group Role.");
			}
		}
		
		
		// The role in the IMD data area takes priority, and getVeeGroupRole() is used when it is
		// missing or blank.
		if (isNull(veeGroupRoleDataElement)) {
			//in case the data area has no vee group role, fall back to getVeeGroupRole()
			veeGroupRole = getVeeGroupRole();
		} else {
			//getting vee group from vee group role
			veeGroupRole = veeGroupRoleDataElement.getText();
			if (isBlankOrNull(veeGroupRole)) {
				//in case blank, fall back to getVeeGroupRole()
				veeGroupRole = getVeeGroupRole();
			}
		}

		//getting measuring component
		measuringComponentId = imd.fetchMeasuringComponent().getId();
		measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
		mcVeeGroups = measuringComponent.getVeeGroups();
		//getting measuring component vee group from vee group role
		veeGroupEntity = getMcVeeGroup(veeGroupRole, mcVeeGroups);
		
		
		// The MC type fallback groups are used only when none of the measuring component's own VEE
		// groups has the role.
		if (isNull(veeGroupEntity)) {
			 
				  //getting m c type vee groups
				veeGroupEntity = getMcTypeFallbackVeeGroup(veeGroupRole, measuringComponent);
				  
		}

		if (isNull(veeGroupEntity)) {
		    //get Vee Group Role 
			Lookup veeGroupRoleLookup = LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, veeGroupRole);
			//in case Vee group is null, add exception to stop further processing
			addError(MessageRepository.mcVeeGroupNotFoundForVeeRule(veeGroupRoleLookup.toLocalizedString(), measuringComponentId.getIdValue()));
		}
	    //in other case call VEE Processor
		callVeeProcessor(veeGroupEntity, measuringComponent);

	}
	
	/**
	 * This method will return Measuring Component VEE Group for the Vee Group Role.
	 */
	 private VeeGroup getMcVeeGroup(String veeGroupRole,
	 MeasuringComponentVeeGroups mcVeeGrps) {
	 //checking if role and MC VeeGroups is not null
	 if (veeGroupRole != null && mcVeeGrps != null) {
		 //getting MC VeeGroupRole
		VeeGroupRoleLookup inputVeeGroupRole = (VeeGroupRoleLookup) LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, veeGroupRole);
		// The first group whose role matches and whose entity exists is returned. The result is
		// null when the role or the groups are null, or when nothing matches. mcVeeGroupId is a
		// field overwritten on each pass.
		Iterator<MeasuringComponentVeeGroup> veeIterator = mcVeeGrps.iterator();
		
		while (veeIterator.hasNext()) {
			  //getting id of vee group
			mcVeeGroupId = veeIterator.next().getId();
			//getting MC VeeGroupRole
			VeeGroupRoleLookup mcVeeGroupRole = mcVeeGroupId.getVeeGroupRole();

			//checking if role and measuring component id not null
			
			if (mcVeeGroupRole.compareTo(inputVeeGroupRole) == 0
						&& notNull(mcVeeGroupId.getEntity())) {
					  //returning Vee Group for matching vee group rol
					return ((MeasuringComponentVeeGroup) mcVeeGroupId.getEntity()).fetchVeeGroup();
				}
			}
		}
		return null;
	}

	/**
	 * This method will return the Measuring Component Type fallBack VEE Group
	 */
	private VeeGroup getMcTypeFallbackVeeGroup(String veeGroupRole, MeasuringComponent mc) {
		//checking for vee group role non null
		if (veeGroupRole != null) {
			// mc must not be null here. Its type's fallback groups are searched the same way as
			// the measuring component's groups, and the first match wins.
			MeasuringComponentType mcType = mc.getMeasuringComponentType();
			//getting mc vee group role
			VeeGroupRoleLookup inputVeeGroupRole = (VeeGroupRoleLookup) LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, veeGroupRole);
			Iterator<MeasuringComponentTypeFallbackVeeGroup> fallbackVeeGroupIterator = mcType.getFallbackVeeGroups().iterator();

			while (fallbackVeeGroupIterator.hasNext()) {
				//getting mc type vee group id
				mcTypeFallbackVeeGroupId = fallbackVeeGroupIterator.next().getId();
				VeeGroupRoleLookup mcVeeGroupRole = mcTypeFallbackVeeGroupId.getVeeGroupRole();

				//checking equality and non null values
				if (mcVeeGroupRole.compareTo(inputVeeGroupRole) == 0
						&& notNull(mcTypeFallbackVeeGroupId.getEntity())) {
					//getting mc type fallback groups
					return ((MeasuringComponentTypeFallbackVeeGroup) mcTypeFallbackVeeGroupId.getEntity()).fetchVeeGroup();
				}
			}
		}
		return null;
	}
	
	/**
	 * This method will call VEE processor.
	 */
	private void callVeeProcessor(VeeGroup veeGroup, MeasuringComponent mc) {
		//it will set trace in case trace is on
		setTraceOn();
		VeeProcessorData veeProcessorData = VeeProcessorData.Factory.newInstance();
		veeProcessorData.setVeeGroup(veeGroup);// setting vee group
		veeProcessorData.setIsTraceOn(isTraceOn);// setting trace on setting
		veeProcessorData.setMeasuringComponent(mc);//setting measuring component
		// The BO data is passed with its rawData group cleared.
		veeProcessorData.setInitialMeasurementBOData(getSchemaInstance());//setting IMD BO
		veeProcessorData.setInitialEntry(Bool.TRUE);//setting initialEntry Flag
		

		// The rule category is set only when the algorithm has one.
		if(notNull(getVeeRuleCategory()))
		{
			veeProcessorData.setVeeRuleCategory(getVeeRuleCategory());//setting VEE rule category
		}
		
		//getting from date time
		DateTime fromDateTime = imd.getFromDateTime();

		// The execution date is the IMD's from date/time. The to date/time is used when the from
		// date/time is null, and that value may also be null.
		if (notNull(fromDateTime)) {
			veeProcessorData.setExecutionDate(fromDateTime);
		} else {
			DateTime toDateTime = imd.getToDateTime();
			veeProcessorData.setExecutionDate(toDateTime);
		}

		//execute VEE processor
		veeProcessorData = veeGroup.executeVeeProcessor(veeProcessorData);
		//update POSTVEE group in IMD with VEE processor output
		populateIMDData();//get data from current IMD
		updateIMDListAndTraceList(veeProcessorData);		
		
		StringBuilder queryString = new StringBuilder();
		
		queryString.append("from VeeException veeExcp where ");
		queryString.append(" veeExcp.").append("initialMeasurementData");
		queryString.append("=:").append("initialMeasurementData");

		
		Query query = createQuery(queryString.toString(),"Retrieve VEE Exceptions for IMD");
		query.bindEntity("initialMeasurementData",imd);
		query.addResult("id", "veeExcp.id");
		List<VeeRuleExceptionData> veeRuleExceptionDataList = veeProcessorData.getExceptionList();
		updateException(veeRuleExceptionDataList,query);

		// The list is checked after updateException has removed the matched entries, so only
		// unmatched exceptions reach createException.
		if (notNull(veeRuleExceptionDataList) && veeRuleExceptionDataList.size() > 0) {
			//create veeRuleExceptionData
			createException(veeRuleExceptionDataList,imd.getId());	
			if(notNull(imd)){
			//refresh IMD
			FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
				// The IMD entity is refreshed from the database after the exception rows are
				// added.
				session.getHibernateSession().refresh(imd);
			}
		}
	}

	/**
	 * This method will read business object instance  to return SchemaInstance.
	 */
	private SchemaInstance getSchemaInstance() {
		//get schema name of IMD
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(imd.getBusinessObject().getId().getIdValue());
		//removing raw data from schema instance
		return clearRawData(BusinessObjectDispatcher.readAsBOInstance(boInfo, imd));
		
	}

	/**
	 * This method will check for trace ON and set TRACE ON.
	 */
	private void setTraceOn() {
		// getting if trace is on in IMD
		isTraceOn = imd.retrieveTraceOnData();
		//checking for null or Blank
		if (notNull(isTraceOn) && !isTraceOn.isBlankLookupValue()) {
			return;
		}
		//in case null try to fetch from feature configuration
		if (isNull(isTraceOn)) {
			// The blank lookup is set first so isTraceOn is never null, even when the feature
			// configuration has no trace option.
			isTraceOn = (TraceOnLookup) LookupHelper.getLookupInstance(TraceOnLookup.class, "");
			getTraceOnFromFeatureConfiguration();
		}

	}

	

	/**
	 * This method will read feature configuration of General System
	 * Configuration.
	 */
	private void getTraceOnFromFeatureConfiguration() {
		//getting trace value
		String traceValue = null;
		//getting feature configuration from FeatureConfigurationOptionsCache
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.GENERAL_SYSTEM_CONFIGURATION);
		//null check at configuration level
		if (isNull(configInfo)) {
			return;
		}
		//getting value of trace
		List optionValue = configInfo.getOptionsFor(OPTION_TYPE);
		// Only the first value of the option type is used. A blank value leaves the blank lookup
		// in place.
		if (notNull(optionValue) && optionValue.size() > 0 && notNull(optionValue.get(0))) {
			traceValue = ((FeatureConfigurationOptionInfo) optionValue.get(0)).getValue();
			
		}
		if (notBlank(traceValue)) {
			//trace on option
			isTraceOn = (TraceOnLookup) LookupHelper.getLookupInstance(TraceOnLookup.class, traceValue);
			
		}

	}
	
	/**
	 * This method will remove RAW_DATA nodes from document.
	 */
	private BusinessObjectInstance clearRawData(BusinessObjectInstance boInstance) {
		
		SchemaRawMD rawMD = boInstance.getSchemaMD().getRawNamed(RAW_DATA);
		//to remove raw data group from business object
		if (notNull(rawMD)) {
			List<Element> rawDataList = boInstance.getRawElements(RAW_DATA);
			rawDataList.clear();
		}
		return boInstance;

	}

	
	/**
	 * This method will update POSTVEE and TRCS group in IMD.
	 */
	private void updateIMDListAndTraceList(VeeProcessorData veeProcessorData) {
		Element traceGroupDataElement = null;
		try {
			Document traceBoDataAreaDocument = Dom4JHelper.parseText("<root>" + imd.getTraceBOData() + "</root>");
			traceGroupDataElement = traceBoDataAreaDocument.getRootElement().element(TRCS_GROUP);
			
			// The trcs group is created if it does not exist and emptied if it does, so the stored
			// trace holds only this run's entries. If trace is off, it is written back empty.
			if (isNull(traceGroupDataElement)) {
				traceGroupDataElement = traceBoDataAreaDocument.getRootElement().addElement(TRCS_GROUP);
			}
			//clear already existing content
			traceGroupDataElement.clearContent();
			populateTraceList(veeProcessorData, traceGroupDataElement);
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.info("Error reading Trace Document");
			}
		}
		//Updating POST VEE group with Current output
		COTSInstanceNode veePostVeeGroupNode = (COTSInstanceNode) veeProcessorData.getInitialMeasurementBOData().getGroup(POST_VEE_GROUP);
		Element veeProcPostVeeGroupElement = (Element) veePostVeeGroupNode.getElement();
		
		// The post-VEE group is replaced with the processor's output.
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA, veeProcPostVeeGroupElement.asXML());
		
		//Trace group updated only when the trace document could be read
		if (notNull(traceGroupDataElement)) {
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.TRACE_BO_DATA_AREA, traceGroupDataElement.asXML());
		}

				long startTime = System.currentTimeMillis();
				
				// The page body from populateIMDData, with the new groups, is written back through
				// the IMD maintenance service.
				ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA",result,SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);

				long endTime = System.currentTimeMillis();
				logger.debug("Fast Update using Service:" + " in " + "PerformVEEAlgComp_Impl (D1-PERF-VEE)" + "," + " Reason: for updating Trace list , PreVee and PostVee group with VEE Process output."
						+ " Time taken:" + (endTime - startTime) + " ms");
		
	}
	
	/**
	 * This method will populate TRCS group in IMD.
	 */
	private void populateTraceList(VeeProcessorData veeProcessorData, Element traceGroupDataElement) {
		//getting trace list only if trace on is yes
		if (isTraceOn.isYes()) {
			List<VeeRuleTraceData> veeTraceList = veeProcessorData.getTraceList();
			if (notNull(veeTraceList)) {
				for (VeeRuleTraceData data : veeTraceList) {
					//adding TRACE LIST
					Element traceListElement = traceGroupDataElement.addElement(TRACE_LIST);
					traceListElement.addElement(TRACE_LIST_SEQUENCE).setText(String.valueOf(data.getSequence()));
					traceListElement.addElement(TRACE_LIST_VEE_GRP).setText(data.getVeeRule().fetchIdVeeGroup().getId().getIdValue());
					traceListElement.addElement(TRACE_LIST_VEE_RULE).setText(data.getVeeRule().fetchIdVeeRule());
					//checking is criteria sequence is part of trace
					if(notNull(data.getCriteriaSequence())){
						// The criteria sequence is written only when the trace entry has one.
						traceListElement.addElement(TRACE_LIST_CRIT_SEQ).setText((String.valueOf(data.getCriteriaSequence().intValue())));
					}
					traceListElement.addElement(TRACE_LIST_DURATION).setText(String.valueOf(data.getDuration()));
					//adding message category and message number in trace data
					if (notNull(data.getMdmMessageData())) {
						traceListElement.addElement(TRACE_LIST_MSG_CAT).setText(
								String.valueOf(data.getMdmMessageData().getMessageCategory().getId().getIdValue()));
						traceListElement.addElement(TRACE_LIST_MSG_NUM).setText(String.valueOf(data.getMdmMessageData().getMessageNumber()));
						//setting message parameters
						setMessageParameterlistForTrace(data, traceListElement);
						//setting veeRuleVariables group in trace
						setVeeRuleVariablesList(data,traceListElement);
						
					}
				}
			}
		}

	}
	
	

	/**
	 * This method will update the veeRuleVariables group in trace.
	 * @param traceData
	 * @param traceListElement
	 */
	private void setVeeRuleVariablesList( VeeRuleTraceData traceData, Element traceListElement) {
		//getting VEE rule Variables list from trace data
		List<VeeRuleVariablesData> traceVeeRuleVarGrpList = traceData.getVeeRuleVariables();
		//to check if empty
		if (notNull(traceVeeRuleVarGrpList) && !traceVeeRuleVarGrpList.isEmpty()) {
			// The variables group is added only when the list has entries.
			Element traceVeeRuleVarGroupElement = traceListElement.addElement(VEE_RULES_VAR_LIST_GROUP);
			//getting veerule variable list
			for (VeeRuleVariablesData veeData : traceVeeRuleVarGrpList) {
				Element traceVeeRuleVarListElement = traceVeeRuleVarGroupElement.addElement(VEE_RULES_VAR_LIST);
				traceVeeRuleVarListElement.addElement(VEE_RULES_VAR_DESCR).setText(veeData.getDescription());
				traceVeeRuleVarListElement.addElement(VEE_RULES_VAR_VALUE).setText(veeData.getValue());
				//adding sub variables list in trace
				if (notNull(veeData.getVeeRuleSubVariablesData()) && veeData.getVeeRuleSubVariablesData().size()>0) {
					Element traceVeeRuleSubVarGroup = traceVeeRuleVarListElement.addElement(VEE_RULE_SUB_VARIABLES_GROUP);
					//getting sub variables from veeData
					for (VeeRuleSubVariablesData veeSubVarData : veeData.getVeeRuleSubVariablesData())
					{
						Element traceVeeRuleSubVarGroupList = traceVeeRuleSubVarGroup.addElement(VEE_RULE_SUB_VAR_LIST);
						traceVeeRuleSubVarGroupList.addElement(SUB_VAR_DESCR).setText(veeSubVarData.getDescription());
						traceVeeRuleSubVarGroupList.addElement(SUB_VAR_VALUE).setText(veeSubVarData.getValue());
						
						
						
					}
					
				}
				
				
				
			}
		}
		
	}
	
	
     /**
	 * This method will update MESSAGE_PARAMETERS group in trace.
	 */
	private void setMessageParameterlistForTrace(VeeRuleTraceData traceData, Element traceListElement) {
		// The parms group is added even when the parameter list is empty. getParameters() must not
		// be null here.
		Element traceListParmGroupElement = traceListElement.addElement(TRACE_LIST_MSG_PARM_GROUP);
		List<MdmMessageParameterData> traceMsgParmList = traceData.getMdmMessageData().getParameters();
		//getting parameters List from mdmMessageData
		for (MdmMessageParameterData paramData : traceMsgParmList) {
			Element traceListParmGroupListElement = traceListParmGroupElement.addElement(TRACE_LIST_MSG_PARM_LIST);
			traceListParmGroupListElement.addElement(TRACE_LIST_MSG_PARM_SEQ).setText(String.valueOf(paramData.getSequence()));
			traceListParmGroupListElement.addElement(TRACE_LIST_MSG_PARM_TYPE_FLG).setText(paramData.getParameterType().trimmedValue());
			traceListParmGroupListElement.addElement(TRACE_LIST_MSG_PARM_TEXT).setText(paramData.getRawValue());
			 
		}

	}

		
	
	/**
	 *This method will close existing exceptions that are no longer reported.
	 */
	
	private void updateException(List<VeeRuleExceptionData> veeRuleExceptionDataList,Query query) {
		
		QueryIterator excpIterator = query.iterate();
		
		while (excpIterator.hasNext()) {
	        QueryResultRow row= excpIterator.nextRow();
	        VeeException_Id veeExcpId=(VeeException_Id)row.get("id");
	        
	        // Each stored exception is read through its own business object to get the fields used
	        // for matching.
	        exceptionBoInstance =BusinessObjectInstance.create(((VeeException)veeExcpId.getEntity()).getBusinessObject().getId().getIdValue());
	        
	        exceptionBoInstance.set(EXCEPTION_ID, veeExcpId.getIdValue().trim());
	        
	        long startTime = System.currentTimeMillis();
	        exceptionBoInstance=BusinessObjectDispatcher.read(exceptionBoInstance);
			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + exceptionBoInstance.getSchemaName() + ","	+ "in " + "PerformVEEAlgComp_Impl (D1-PERF-VEE)" + "," + " Reason: For getting openClose element ."
					+ " Time taken:" + (endTime - startTime) + " ms");
		
	        //checking if vee exceptions are in exception list
	        Boolean exceptionExists = Boolean.FALSE;
	        exceptionExists = iterateExceptionList(exceptionBoInstance,veeRuleExceptionDataList);
	        //if current exception is not in exception list
		     if(!exceptionExists)
	         {
		    	 //close exception
		    	exceptionBoInstance.set(OPEN_CLOSE,OpenCloseLookup.constants.CLOSED);

					
					long startTime1 = System.currentTimeMillis();
					BusinessObjectDispatcher.fastUpdate(exceptionBoInstance.getDocument());
					long endTime1 = System.currentTimeMillis();
					logger.debug("Fast Update:" + exceptionBoInstance.getSchemaName() + "," + "in " + "PerformVEEAlgComp_Impl (D1-PERF-VEE)" + "," + " Reason: To close the Exceptions ." + " Time taken:" + (endTime1 - startTime1) + " ms");
					
	         }
		 }
	}
	
	/**
	 *This method will iterate Exception List and remove the matching entry.
	 */
	
	private Boolean iterateExceptionList(BusinessObjectInstance exceptionInstance,List<VeeRuleExceptionData> veeRuleExceptionDataList) {
		
		// This method and compareException pass state through the fields excpExists and
		// veeRuleExceptionData. compareException compares against the field, not a parameter, so
		// the field must be set to the current entry before each call. An empty or null list
		// returns false, which closes every stored exception for the IMD.
		excpExists = Boolean.FALSE;
		  //iterate exception list
		  if( notNull(veeRuleExceptionDataList) && veeRuleExceptionDataList.size() > 0)
			{
				Iterator<VeeRuleExceptionData> exceptionIterator = veeRuleExceptionDataList.iterator();
				while (exceptionIterator.hasNext())
				{
					veeRuleExceptionData = exceptionIterator.next();
					excpExists = compareException(exceptionInstance);
					if(excpExists)
					{
						// Only the first matching entry is removed. If the processor reports two
						// identical entries and one matching exception is stored, one entry is
						// consumed and the other is still created as a new exception.
						exceptionIterator.remove();
						break;
					}
						
				}
				
			}
            return excpExists;
	}
	
	
	
	/**
	 *This method will compareException.
	 */
	private Boolean compareException(BusinessObjectInstance veeExcpInstance){
		
      
		// Compare all fields.
				if(
					
                compareExceptionData(veeExcpInstance.getFieldAndMD(EXCEPTION_TYPE).getValue(),isNull(veeRuleExceptionData.getExceptionType())?null:veeRuleExceptionData.getExceptionType().getId().getIdValue()) &&
                 compareOthers(veeExcpInstance)  &&
                compareExceptionData(veeExcpInstance.getFieldAndMD(TODO_TYPE).getValue(),isNull(veeRuleExceptionData.getToDoType())?null:veeRuleExceptionData.getToDoType().getId().getIdValue()) &&
				compareExceptionData(veeExcpInstance.getFieldAndMD(TODO_ROLE).getValue(),isNull(veeRuleExceptionData.getToDoRole())?null:veeRuleExceptionData.getToDoRole().getId().getIdValue()) &&
				compareExceptionData(veeExcpInstance.getFieldAndMD(VEE_GROUP).getValue(),isNull(veeRuleExceptionData.getVeeRule())?null:veeRuleExceptionData.getVeeRule().fetchIdVeeGroup().getId().getIdValue()) &&
				compareExceptionData(veeExcpInstance.getFieldAndMD(VEE_RULE).getValue(),isNull(veeRuleExceptionData.getVeeRule())?null:veeRuleExceptionData.getVeeRule().fetchIdVeeRule())  
     
				){
					
					
					return Boolean.TRUE;
					
				}
				return Boolean.FALSE;
		}
	
	
	/**
	 *This method will compare message category, severity, parameters and message number.
	 */
	private Boolean compareOthers(BusinessObjectInstance veeExcpInstance){
		
         if(
                    
		            compareExceptionData(veeExcpInstance.getFieldAndMD(MESSAGE_CATEGORY).getValue(),veeRuleExceptionData.getMdmMessageData().getMessageCategory().getId().getIdValue())&&
		            compareExceptionData(veeExcpInstance.getFieldAndMD(EXCEPTION_SEVERITY).getValue(),isNull(veeRuleExceptionData.getExceptionSeverity()) ? null : veeRuleExceptionData.getExceptionSeverity().value())&&
                                          compareMessageParameters(veeRuleExceptionData, veeExcpInstance)&&
			compareExceptionData(veeExcpInstance.getFieldAndMD(MESSAGE_NUMBER).getValue(),veeRuleExceptionData.getMdmMessageData().getMessageNumber())

         ){
    		 return Boolean.TRUE;
	         
        }
         return Boolean.FALSE;
	}
	
	
	/**
	 *This method will compareMessageParameters.
	 */
	private Boolean compareMessageParameters(VeeRuleExceptionData veeExcpList,BusinessObjectInstance veeExcpInstance){
		// Iterate both collections and compare all to make sure the exception is same.
		
		Boolean isParametersSame = Boolean.FALSE;
		// If either side has no parameter data, or the stored exception has no parameter group or
		// list, the result is false, so no stored exception is treated as matching.
		if (
                    !isNull(veeExcpList)  &&
                    !isNull(veeExcpList.getMdmMessageData())  &&
                    !isNull(veeExcpList.getMdmMessageData().getParameters()) &&
			!isNull(veeExcpInstance.getGroupFromPath(MESSAGE_PARAMETERS_GROUP)) &&
			!isNull(veeExcpInstance.getGroupFromPath(MESSAGE_PARAMETERS_GROUP).getList(MESSAGE_PARAMS_LIST))
		  )
		{
			
			
	 // Two empty parameter lists match, and lists of different size never match. Otherwise the
	 // parameters are paired in list order, so the same parameters in a different order do not
	 // match. The sequence field is not compared.
	 if(		veeExcpList.getMdmMessageData().
				    getParameters().size() == 0 && 
				veeExcpInstance.getGroupFromPath(MESSAGE_PARAMETERS_GROUP).
				    getList(MESSAGE_PARAMS_LIST).getSize() == 0)
	 {
		 return Boolean.TRUE;
	 }else if(	veeExcpList.getMdmMessageData().
			    getParameters().size() !=  
			veeExcpInstance.getGroupFromPath(MESSAGE_PARAMETERS_GROUP).
			    getList(MESSAGE_PARAMS_LIST).getSize()){
		
		 return Boolean.FALSE;
	 }
			
			
			
			
			
			COTSInstanceNode messageParamGroup = veeExcpInstance.getGroupFromPath(MESSAGE_PARAMETERS_GROUP);
			COTSInstanceList messageParamList = messageParamGroup.getList(MESSAGE_PARAMS_LIST);

			
			
			Iterator<MdmMessageParameterData> veeMsgParamIter = veeExcpList.getMdmMessageData().
			    getParameters().iterator();
			if(isNull(veeMsgParamIter)){
				
			return Boolean.FALSE;
			}else{
				
			Iterator<COTSInstanceListNode> messageParamListItr = messageParamList.iterator();
          	if(isNull(messageParamListItr)){
          		
          	return Boolean.FALSE;	
          	}
          	while(veeMsgParamIter.hasNext() && messageParamListItr.hasNext())
          	{
          		MdmMessageParameterData veeMsgParm=veeMsgParamIter.next();
          		COTSInstanceListNode msParamListNode = messageParamListItr.next();
          		if(isNull(veeMsgParm) || isNull(msParamListNode)){
          			return Boolean.FALSE;
          		}
          		if(compareExceptionData(msParamListNode.getFieldAndMD(MESSAGE_PARAMETER_TYPE_FLG).getValue(),isNull(veeMsgParm.getParameterType()) ? null : veeMsgParm.getParameterType().value()) &&
          				compareExceptionData(msParamListNode.getFieldAndMD(MESSAGE_PARAMETER_VALUE).getValue(),veeMsgParm.getRawValue())
          ) {
          			// The result reflects every pair compared. The first pair that differs ends
          			// the loop with false.
          			isParametersSame = Boolean.TRUE;
          			
          		}
          		else{
          			isParametersSame = Boolean.FALSE;
          			break;
          			
          		}
          		
          	}
          	
          	
          	
          	
			}
			return isParametersSame;
			
		}
		
		return Boolean.FALSE;
		
	}	
	
	
	
	/**
	 *This method will compareExceptionData.
	 */
	
	private Boolean compareExceptionData(Object obj1,Object obj2){
		
		// Two nulls match, one null does not, and non-null values match on their toString text. An
		// id of 5 matches the text "5", but a decimal printed as "5.0" does not match "5".
		if (isNull(obj1) && isNull(obj2))
			return Boolean.TRUE;
		else if (notNull(obj1) && notNull(obj2)&& obj1.toString().equals(obj2.toString()))
			return Boolean.TRUE;
		
		
		return Boolean.FALSE;
	}
	
	
	/**
	 *This method will create exceptions for the VEE rule exception data.
	 */
	
	
		
	private void createException(List<VeeRuleExceptionData> veeRuleExceptionDataList,InitialMeasurementData_Id imdId)  {
		

			

		Iterator<VeeRuleExceptionData> exceptionIterator = veeRuleExceptionDataList.iterator();
		

		while(exceptionIterator.hasNext())
		{
			veeRuleExceptionData = exceptionIterator.next();
			
			String relatedBOId=getRelatedBOId();
		    // Entries whose exception type has no related transaction BO are skipped, and no
		    // exception is created for them.
		    if(notNull(relatedBOId)){
		exceptionBoInstance=BusinessObjectInstance.create(relatedBOId);
    	exceptionBoInstance.set(BO,relatedBOId);
		exceptionBoInstance.set(INITIAL_MEASUREMENT_DATA_ID_NODE,imdId.getIdValue().trim());
    	// Information-level exceptions are created already closed, and all other severities are
    	// created open. The severity must not be null.
    	if(veeRuleExceptionData.getExceptionSeverity().isInformation()){
    		
    		exceptionBoInstance.set(OPEN_CLOSE,OpenCloseLookup.constants.CLOSED);
		        exceptionBoInstance.set(EXCEPTION_TYPE,veeRuleExceptionData.getExceptionType());
		        exceptionBoInstance.set(EXCEPTION_SEVERITY,veeRuleExceptionData.getExceptionSeverity());
	    	 }else{
		        
				exceptionBoInstance.set(OPEN_CLOSE,OpenCloseLookup.constants.OPEN);
				exceptionBoInstance.set(EXCEPTION_TYPE,veeRuleExceptionData.getExceptionType());
				exceptionBoInstance.set(EXCEPTION_SEVERITY,veeRuleExceptionData.getExceptionSeverity());
	    	}
		    exceptionBoInstance.set(VEE_GROUP,veeRuleExceptionData.getVeeRule().fetchIdVeeGroup());
	    	exceptionBoInstance.set(VEE_RULE,veeRuleExceptionData.getVeeRule().fetchIdVeeRule());
	    	
	    	if(notNull(veeRuleExceptionData.getMdmMessageData().getMessageCategory())){
	        // The category and number are stored as decimals built from their long values.
	        exceptionBoInstance.set(MESSAGE_CATEGORY, BigDecimal.valueOf(veeRuleExceptionData.getMdmMessageData().getMessageCategory().getId().getIdValue().longValue()));
		    }
	    	
	    	if(notNull(veeRuleExceptionData.getMdmMessageData().getMessageNumber())){
	    	exceptionBoInstance.set(MESSAGE_NUMBER, BigDecimal.valueOf(veeRuleExceptionData.getMdmMessageData().getMessageNumber().longValue()));
	    	}
	    	
		// The parameter group is filled only when the message data has a parameter list.
		if(notNull(veeRuleExceptionData.getMdmMessageData().getParameters())){
			//set messageParameter Group
			setMessageParameterlistForException();
	    	}
		exceptionBoInstance.set(TODO_TYPE,(BusinessEntity) veeRuleExceptionData.getToDoType());
	    exceptionBoInstance.set(TODO_ROLE,(BusinessEntity) veeRuleExceptionData.getToDoRole());
	    

					long startTime = System.currentTimeMillis();
		 	        BusinessObjectDispatcher.add(exceptionBoInstance);
		
					long endTime = System.currentTimeMillis();
					logger.debug("Add:" + exceptionBoInstance.getSchemaName() + "," + "in " + "PerformVEEAlgComp_Impl (D1-PERF-VEE)" + "," + " Reason: For inserting Exception in Vee Excpetion table."
							+ " Time taken:" + (endTime - startTime) + " ms");
		    }
		 }
		   
		  
		   
	}
	
	private String getRelatedBOId() {
		
		String relatedBOId = null;
		if (notNull(veeRuleExceptionData.getExceptionType())
         && notNull(veeRuleExceptionData.getExceptionType().getRelatedTransactionBO())
         && notNull(veeRuleExceptionData.getExceptionType().getRelatedTransactionBO().getId()))
		{
			
			relatedBOId=veeRuleExceptionData.getExceptionType().getRelatedTransactionBO().getId().getIdValue();
		}

		return relatedBOId;
	}
	

	private void setMessageParameterlistForException() {
		
		COTSInstanceNode msgParams = exceptionBoInstance.getGroupFromPath(MESSAGE_PARAMETERS_GROUP);
		COTSInstanceList msgParmList = msgParams.getList(MESSAGE_PARAMS_LIST);
		
		
		List<MdmMessageParameterData> mdmMsgParmList = veeRuleExceptionData.getMdmMessageData().getParameters();
		
		for (MdmMessageParameterData paramData : mdmMsgParmList){
		// Each parameter becomes one list entry with its sequence, type and raw value.
		COTSInstanceListNode traceMsgParam = msgParmList.newChild();
		traceMsgParam.set(MESSAGE_PARAMETER_SEQUENCE, new BigDecimal(paramData.getSequence()));
		traceMsgParam.set(MESSAGE_PARAMETER_TYPE_FLG,paramData.getParameterType());
		traceMsgParam.set(MESSAGE_PARAMETER_VALUE,paramData.getRawValue());
	}

		
	}
	
	
	
	/**
	 * This method will create log entry.
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup){
		
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = imd.getBusinessObject().getId();
		// The log entry is added to the IMD under its business object's maintenance object.
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, imd, boId);
		// add log entry on the IMD
		moHelper.addLogEntry(logEntryTypeLookup, message, null);

	}
}
