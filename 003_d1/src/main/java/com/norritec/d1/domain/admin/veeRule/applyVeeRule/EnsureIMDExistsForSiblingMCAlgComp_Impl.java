/*
 * Checks, for the measuring component named in the initial measurement data (IMD) being validated,
 * whether every other measuring component on the same device configuration has IMDs for exactly
 * the same post-VEE period with the same external id. invoke first validates the inputs. It then
 * reads the rule's business object to load the two configured exception types and severities. Next
 * it takes the measuring component, external id and dates from the input IMD and queries each
 * sibling in turn. Each sibling's rule variables are appended to the last trace entry, and failing
 * siblings are collected so that one exception names them all. A missing measuring component or
 * external id instead yields one insufficient-input exception, and all results are written into
 * the shared input/output data object.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Instance fields hold the state built during a run: exception settings from the rule BO, the
 * dates and external id from the IMD, the trace variables gathered so far and the flagged
 * siblings.
 */
public class EnsureIMDExistsForSiblingMCAlgComp_Impl extends
		EnsureIMDExistsForSiblingMCAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

	private final static Logger logger = LoggerFactory
			.getLogger(EnsureIMDExistsForSiblingMCAlgComp_Impl.class);
	
	// Declarations for the XML key part of the schema in order to populate the 
	// final variables data structures
	
	private final static String POST_VEE = "postVEE";
	/**
	 * Element names read from the input IMD schema; the two dates are read from inside the postVEE
	 * group.
	 */
	private final static String MEASURING_COMPONENT_ID = "measuringComponentId";
	private final static String EXTERNAL_SOURCE_ID = "externalId";
	private final static String START_DATE = "stDt";
	private final static String END_DATE = "enDt";
	/**
	 * Field names inside each exception group of the rule BO; each group supplies one type and one
	 * severity.
	 */
	private final static String EXCEPTION_TYPE = "exceptionType";
	private final static String EXCEPTION_SEVERITY = "exceptionSeverity";
	private final static String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";
	private final static String IMD_NOT_FOUND_EXCEPTION = "imdNotFoundException";
	/**
	 * Value of the IMD business object's initial measurement data type option that causes
	 * retrieveInitialMeasurementData to drop a record from the sibling check.
	 */
	private static final String GENERIC_ADDER = "D1GA";
	/**
	 * Field names passed to F1-GetFieldLabel to get the trace labels for a sibling id and for its
	 * IMD-exists flag.
	 */
	private static final String SIBLING_MEASR_COMP = "SIBLING_MEASR_COMP";
	private static final String IMD_EXISTS_FOR_SIBLING_MC = "IMD_EXISTS_FOR_SIBLING_MC";

	/**
	 * Set only after both the measuring component and the external id are present; processIMDList
	 * compares each sibling IMD's external id against it.
	 */
	private String externalSourceIdStr = null;
	/**
	 * Taken from postVEE; if only the end is present, getIMDList copies the end into this field,
	 * so the query then looks for IMDs whose start and end both equal the end date.
	 */
	private COTSFieldDataAndMD<DateTime> startDateTime = null;
	private COTSFieldDataAndMD<DateTime> endDateTime = null;
	/**
	 * Siblings that failed the check, either because they have no qualifying IMD or because one of
	 * their IMDs has a different external id; a non-empty list triggers the IMD-not-found
	 * exception.
	 */
	private List<MeasuringComponent> siblingMCsWithNoMeasurementList = new ArrayList<MeasuringComponent>();
	/**
	 * Stays null when the rule BO lacks the group or the field is blank; the exception is then
	 * built without a type or severity.
	 */
	private ExceptionType_Id imdNotFoundExceptionType = null;
	private ExceptionSeverityLookup imdNotFoundExceptionSeverity = null;
	private ExceptionType_Id insufficientDataExceptionType = null;
	private ExceptionSeverityLookup insufficientDataExceptionSeverity = null;
	/**
	 * Selects which missing-input message createVeeExceptionList attaches: true for a missing
	 * measuring component, false for a missing external id.
	 */
	private boolean isMCNotProvidedException = true;
	private MeasuringComponent inputMeasuringComponent = null;
	// Tracing
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	/**
	 * The trace list from the output data, plus its size and cached last entry; setTraceList fills
	 * these and getAllSiblingMeasuringComponents writes the entry back at the same index.
	 */
	private List<VeeRuleTraceData> veeRuleTraceList;
	private VeeRuleTraceData veeRuleTraceData = null;
	private int veeRuleTraceListSize;
    /**
     * Suffix counter shared by both trace labels when the device configuration has more than two
     * components; e.g. with three components, the first sibling gets suffix 1, its IMD-exists flag
     * gets 2 and the next sibling gets 3.
     */
    private int i=1;
	
	// Input and output data declarations
	private BusinessObjectInstance veeRuleBoInstance;
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData = null;
	/**
	 * Starts as a fresh object so the getter returns a value before a caller supplies one; the
	 * setter replaces it, and later writes go to the replacement.
	 */
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData = ApplyVeeRuleAlgorithmInputOutputData.Factory.newInstance();
	
	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
		
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
		
	}

	@Override
	public void invoke() {
		// Order matters: reading the rule BO needs the rule and group from the input data, and the
		// exception settings it loads feed every exception the check step may create.
		validateInputParameters();
		readVeeRuleBo();
		checkSiblingMCsForIMDs();
		
	}

	private void validateInputParameters() {
		// The checks form an else-if chain, so at most one of the rule, group or rule-id errors is
		// added; the input/output check still runs afterwards.
		if(isNull(applyVeeRuleAlgorithmInputData) || isNull(applyVeeRuleAlgorithmInputData.getVeeRule()) ){
			addError(MessageRepository.inputParamVeeRuleIdIsMissing());
		}
		else
			if(isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup()) || isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId()) || isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId().getTrimmedValue()) )
			 {
				addError(MessageRepository.inputParamVeeGroupIdIsMissing());
			}
			else
				if(isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule()))
				{
					addError(MessageRepository.inputParamVeeRuleIdIsMissing());
				}
		
		//Validate Input/Output Parameters
		validateInputOutputData();
	}
	
	private void validateInputOutputData(){
		if(isNull(applyVeeRuleAlgorithmInputOutputData) ||
				 isNull(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData()))
		{
			addError(MessageRepository.inputOutputParamInitialMeasurementBO());
		}
	}

	private void readVeeRuleBo() {
		//Read the veeRuleBo
		
		long startTime = System.currentTimeMillis();
		// The schema name comes from the input data; the group and rule ids are set as key fields
		// before the read so that the dispatcher loads that rule's stored values.
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());
		boInstance.set("veeGroup", applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getIdValue());		
		boInstance.set("veeRule", applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule());
		boInstance = BusinessObjectDispatcher.read(boInstance);
		
		
        long endTime   = System.currentTimeMillis();
        
        logger.debug("Reading BO:"+boInstance.getSchemaName()+", in EnsureIMDExistsForSiblingMCAlgComp_Impl (D2-ENSIMDMC), Reason: To retrieve the Ensure IMD Exists For Sibling MC Rule values to be used during rule execution. Time taken: "+(endTime-startTime)+"ms");
		this.veeRuleBoInstance = boInstance;
		// Populate the various variables using the schema instance
		populateExceptionValues();
		
	}
	
	/**
	 * Method : populateExceptionValues. Read the schema populate the various variables
	 */
	private void populateExceptionValues() {
		
		// Get IMD not found exception
		COTSInstanceNode imdNotFoundExceptionGroup =
				veeRuleBoInstance.getGroupFromPath(IMD_NOT_FOUND_EXCEPTION);
		// Each value resolves to null if the group is absent, the field is absent or its XML value
		// is blank, so a partly configured rule BO leaves settings unset instead of dereferencing
		// null.
		COTSFieldDataAndMD exceptionTypeField = isNull(imdNotFoundExceptionGroup)?null:imdNotFoundExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE);
		imdNotFoundExceptionType = (isNull(exceptionTypeField) || isBlankOrNull(exceptionTypeField.getXMLValue()))?null:
			new ExceptionType_Id(exceptionTypeField.getXMLValue());
		COTSFieldDataAndMD exceptionSeverityField = isNull(imdNotFoundExceptionGroup)?null:imdNotFoundExceptionGroup.getFieldAndMDForPath(EXCEPTION_SEVERITY);
		imdNotFoundExceptionSeverity =
				(isNull(exceptionSeverityField) || isBlankOrNull(exceptionSeverityField.getXMLValue()))?null:(ExceptionSeverityLookup)exceptionSeverityField.getValue();
		
		// Get Insufficient data exception
		COTSInstanceNode insufficientInputDataExceptionGroup =
				veeRuleBoInstance.getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);
		// Same resolution for the insufficient-input group, whose values are used only by
		// createVeeExceptionList.
		COTSFieldDataAndMD insufficientDataExceptionTypeField = isNull(insufficientInputDataExceptionGroup)?null:insufficientInputDataExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE);
		insufficientDataExceptionType = (isNull(insufficientDataExceptionTypeField) || isBlankOrNull(insufficientDataExceptionTypeField.getXMLValue()))?null:
			new ExceptionType_Id(insufficientDataExceptionTypeField.getXMLValue());
		COTSFieldDataAndMD insufficientDataExceptionSeverityField = isNull(insufficientInputDataExceptionGroup)?null:insufficientInputDataExceptionGroup.getFieldAndMDForPath(EXCEPTION_SEVERITY);
		insufficientDataExceptionSeverity =
				(isNull(insufficientDataExceptionSeverityField) || isBlankOrNull(insufficientDataExceptionSeverityField.getXMLValue()))?null:(ExceptionSeverityLookup)insufficientDataExceptionSeverityField.getValue();
		
	}
	
	
	/**
	 * Method : checkSiblingMCsForIMDs, use IMD BO stored in the algorithm variable
	 * to get the MC and external ID, then check the MCs under the same device
	 * configuration
	 */
	private void checkSiblingMCsForIMDs(){
		SchemaInstance imdBonstance = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
		
		// With a null IMD nothing is checked and no exception is added here;
		// validateInputOutputData has already reported that case.
		if(notNull(imdBonstance)){
			COTSInstanceNode postVEEGroup = imdBonstance.getGroupFromPath(POST_VEE);
			COTSFieldDataAndMD mcIdField = imdBonstance.getFieldAndMD(MEASURING_COMPONENT_ID);
			COTSFieldDataAndMD externalSourceId = imdBonstance.getFieldAndMD(EXTERNAL_SOURCE_ID);
			
			// Without a postVEE group both dates stay null, and getIMDList then skips every
			// sibling.
			if(notNull(postVEEGroup)){
				startDateTime = (COTSFieldDataAndMD<DateTime>)postVEEGroup.getFieldAndMDForPath(START_DATE); 
				endDateTime = (COTSFieldDataAndMD<DateTime>)postVEEGroup.getFieldAndMDForPath(END_DATE);	
			}
			
			// The measuring component id is checked before the external id, so when both are
			// missing only the measuring component message is produced.
			if(isNull(mcIdField.getValue()) || isBlankOrNull(mcIdField.getValue().toString())){
				addExceptionForNoMeasuringComponentIdProvided();
				return;
			}
			
			if(isNull(externalSourceId.getValue()) || isBlankOrNull(externalSourceId.getValue().toString()))
			{
				addExceptionForNoExternalSourceIdProvided();
				return;
			}
			MeasuringComponent_Id inputMCId = new MeasuringComponent_Id(mcIdField.getValue().toString());
			// An id that resolves to no entity ends the check without adding any exception.
			inputMeasuringComponent = (MeasuringComponent)inputMCId.getEntity();
			
			if(isNull(inputMeasuringComponent))
				return;
			externalSourceIdStr = externalSourceId.getValue().toString();
			
			//Call getAllSiblingMeasuringComponents()
			getAllSiblingMeasuringComponents();
		}
		

		
	}
	
	/**
	 * Method : addExceptionForNoMeasuringComponentIdProvided, add the exception when the providedMC id is not supplied.
	 */
	private void addExceptionForNoMeasuringComponentIdProvided() {
		//For MC = Null
		isMCNotProvidedException = true;
		createVeeExceptionList();

	}
	
	/**
	 * Method : addExceptionForNoExternalSourceIdProvided, add the exception when the provided external source id is not supplied.
	 */
	private void addExceptionForNoExternalSourceIdProvided() {
		//For external source ID = Null
		isMCNotProvidedException = false;
		createVeeExceptionList();

	}
	
	/**
	 * Method : getAllSiblingMeasuringComponents, Use device configuration for the 
	 * measuring component and check which MC has no measurement. Add an exception
	 * for all those MCs
	 */
	private void getAllSiblingMeasuringComponents() {
		
		// Siblings are the components of the input component's device configuration; the input
		// component itself is skipped by comparing ids.
		DeviceConfiguration deviceConfiguration = inputMeasuringComponent.fetchDeviceConfiguration();
		List<MeasuringComponent> measuringComponentList = deviceConfiguration.retrieveMeasuringComponents(null);
		
		Iterator<MeasuringComponent> mcListIterator = measuringComponentList.iterator();
		while(mcListIterator.hasNext()){
			//Loop through for each MC for the imd present
			MeasuringComponent siblingMC = mcListIterator.next();
			// compareTo on trimmed ids is an exact, case-sensitive match; only components with a
			// different id are checked.
			if(siblingMC.getId().getTrimmedValue().compareTo( 
							inputMeasuringComponent.getId().getTrimmedValue())!=0){
				getIMDList(siblingMC, measuringComponentList);		
			}
		}
		//Setting the trace
		if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
			// Writes the entry that setTraceList filled back at its last index; the trace list is
			// non-null only if setTraceList ran for at least one sibling.
			veeRuleTraceList.set(veeRuleTraceListSize-1 ,veeRuleTraceData);
			applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
		}
		// All flagged siblings go into a single exception rather than one exception per sibling.
		if(siblingMCsWithNoMeasurementList.size()>0)
		  createVeeExceptionForIMDNotFound();
		
	}
	
	/**
	 * Method : getIMDList.fetches the list of IMDs for the specific MC
	 * 
	 * @param siblingMC
	 * @param measuringComponentList
	 */
	private void getIMDList(MeasuringComponent siblingMC, List<MeasuringComponent> measuringComponentList)
	{
		List<InitialMeasurementData> imdList = null;
		// Retrieve all data for that particular measuring component
		if(notNull(endDateTime)){
			if(isNull(startDateTime)){
				// Assigns the field, so the defaulted start stays in place for every later sibling
				// in this run.
				startDateTime = endDateTime;
			}
			// retrieveInitialMeasurementData returns null when there are no rows and an empty list
			// when every row was dropped as a generic adder; both cases count as missing below.
			imdList = retrieveInitialMeasurementData(siblingMC, 
					(DateTime)startDateTime.getValue(), (DateTime)endDateTime.getValue());
			// The trace is updated before the empty check, so a sibling with no IMDs still has its
			// id recorded, just without the IMD-exists flag.
			setTraceList(siblingMC, imdList, measuringComponentList);
			if(isNull(imdList) || imdList.isEmpty()){
				siblingMCsWithNoMeasurementList.add(siblingMC);
				return;
			}
			processIMDList(imdList, siblingMC);
		}
		
	}
	
	/**
	 * Method : setTraceList. Sets the rule variables for the rule trace
	 * 
	 * @param siblingMC
	 * @param imdList
	 * @param measuringComponentList
	 */
	private void setTraceList(MeasuringComponent siblingMC,  List<InitialMeasurementData> imdList, List<MeasuringComponent> measuringComponentList)
	{
		// Variables are gathered only when the output data already carries a non-empty trace list;
		// otherwise this method does nothing.
		veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
		if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
			
			// The variables list is kept across siblings, so each call appends to it and the last
			// trace entry ends up with the variables of every sibling seen so far.
			if(isNull(veeRuleVariablesDataList)){
				veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
			}
			
			if(notNull(siblingMC)){
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
				String fieldDesc = retrieveNextTransitionState(SIBLING_MEASR_COMP);
				// More than two components means more than one sibling, so the counter is appended
				// to keep labels apart; with a single sibling the bare label is used.
				if(measuringComponentList.size() >2)
				{
					veeRuleVariablesData.setDescription(fieldDesc.concat("")+i);
					i++;
				}
				else
				{
					veeRuleVariablesData.setDescription(fieldDesc);
				}
				veeRuleVariablesData.setValue(siblingMC.getId().getIdValue());
				veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
			
			if(notNull(imdList) && !imdList.isEmpty()){
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
				String fieldDesc = retrieveNextTransitionState(IMD_EXISTS_FOR_SIBLING_MC);
				if(measuringComponentList.size() >2)
				{
					veeRuleVariablesData.setDescription(fieldDesc.concat("")+i);
					i++;
				}
				else
				{
					veeRuleVariablesData.setDescription(fieldDesc);
				}
				// Recorded whenever the sibling has at least one IMD that is not a generic adder,
				// even if that IMD's external id later fails the match in processIMDList.
				veeRuleVariablesData.setValue(Bool.TRUE.toString());
				veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
			
			veeRuleTraceListSize = veeRuleTraceList.size();
		    // Get the last element from the VeeRuleTraceList
		    veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize-1);
			
			// adding the rule variables to the VeeRuleTraceData
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
		}
		
	}
	
	/**
	 * Method : retrieveNextTransitionState. Fetches the description for the list of states present
	 * during the process of rule execution 
	 * 
	 * @param fieldName
	 * @return String
	 */
	private String retrieveNextTransitionState(String fieldName)
	{
		// retrieving the description for the next transition field from the F1-GetFieldLabel service
        BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
        // Passes the field name and returns the service's longLabel, which becomes the trace
        // variable description.
        bsInstance.set("field", fieldName);
        
        BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
        String fieldDescription=result.getString("longLabel");
        
		return fieldDescription;		
	}
	
	/**
	 * Method : processIMDList, as soon as any of the IMD external id is not matching
	 *  the method stops further validation and add the sibling MC to the output variables
	 * @param imdList
	 * @param siblingMC
	 */
	private void processIMDList(List<InitialMeasurementData> imdList, MeasuringComponent siblingMC){
		// A sibling passes only if every IMD's external id equals externalSourceIdStr; the first
		// null or differing id flags it once and stops the loop. Example: IMDs with ids A, A, B
		// checked against input A flag the sibling at the third IMD.
		Iterator<InitialMeasurementData> imdIterator = imdList.iterator();
		while(imdIterator.hasNext()){
			InitialMeasurementData imd = imdIterator.next();
			String externalSourceImd = imd.getImdExternalId();
			// If any one external source is not matching, then return.
			if(isNull(externalSourceImd) || externalSourceImd.compareTo(externalSourceIdStr)!=0)
			{
				siblingMCsWithNoMeasurementList.add(siblingMC);
				return;
			}
		}
		
	}
	
	/**
	 * Method : retrieveInitialMeasurementData
	 * 
	 * @param measuringComponent
	 * @param startDateTime
	 * @param endDateTime
	 * @return List<InitialMeasurementData>
	 */
	private List<InitialMeasurementData> retrieveInitialMeasurementData
		(MeasuringComponent measuringComponent,
				DateTime startDateTime, DateTime endDateTime)
	{
		StringBuffer queryStringBuffer = new StringBuffer();
		
		// Matches IMDs whose from and to times both equal the given dates exactly; IMDs that
		// merely overlap the period are not matched.
		queryStringBuffer.append(" from InitialMeasurementData imd where imd.measuringComponentId = :mc ");
		queryStringBuffer.append(" and imd.fromDateTime = :start and imd.toDateTime = :end");
		
		Query<QueryResultRow> imdQuery = createQuery(queryStringBuffer.toString());
		imdQuery.bindEntity("mc", measuringComponent);
		imdQuery.bindDateTime("start", startDateTime);
		imdQuery.bindDateTime("end", endDateTime);
		
		imdQuery.addResult("id", "imd.id");
		imdQuery.addResult("toDateTime", "imd.toDateTime");
		imdQuery.addResult("fromDateTime", "imd.fromDateTime");
		imdQuery.addResult("creationDateTime", "imd.creationDateTime");
		// Scalar components sort first by end time and interval components by start time; creation
		// time is added as the last sort key.
		if(measuringComponent.getMeasuringComponentType().getIntervalScalar().isScalar())
		{
			imdQuery.orderBy("toDateTime",1);
		}
		if(measuringComponent.getMeasuringComponentType().getIntervalScalar().isInterval())
		{
			imdQuery.orderBy("fromDateTime",1);
		}
		imdQuery.orderBy("creationDateTime",1);

		
		List<QueryResultRow> imdRows = imdQuery.list();
		// No rows gives null rather than an empty list.
		if(imdRows.isEmpty())
		  return null;
		List<InitialMeasurementData> imdList = new ArrayList<InitialMeasurementData>();
		
		//Remove Generic adder records from the algorithm
		Iterator<QueryResultRow> iter = imdRows.iterator();
		while(iter.hasNext())
		{
			QueryResultRow row = iter.next();
			InitialMeasurementData_Id imdId = (InitialMeasurementData_Id) row.get("id");
			InitialMeasurementData imd = (InitialMeasurementData)imdId.getEntity();
			// Each row's IMD is loaded to look up its business object's options; rows whose
			// initial measurement data type option equals GENERIC_ADDER are skipped.
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(imd.getBusinessObject().getId().getTrimmedValue());
			
			String optionValue = boInfo.getOption(BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
			
		      if (
		    		  (notBlank(optionValue)) && (optionValue.equals(GENERIC_ADDER))
		    		  ) continue; 
		      else {	
		    	  imdList.add(imdId.getEntity());
		      }
		}
		return imdList;
		
	}
	
	/**
	 * Method : createVeeExceptionList, create the list of exceptions found during the rule execution
	 * whenever the MC or external id is missing
	 */
	private void createVeeExceptionList(){
		// Appends to the output's existing exception list, creating one if absent; the sequence is
		// the list size plus one, so with two earlier exceptions this one gets 3.
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		if(isNull(veeExceptions)){
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		// Type and severity come from the insufficient-input group of the rule BO and are left
		// unset when that group is not configured.
		if(notNull(insufficientDataExceptionType)){
			veeRuleExceptionData.setExceptionType(
					(ExceptionType)
						insufficientDataExceptionType.getEntity());
		}

		if(notNull(insufficientDataExceptionSeverity)){
			veeRuleExceptionData.setExceptionSeverity(insufficientDataExceptionSeverity);
		}
		// The flag set by the calling method chooses between the missing measuring component
		// message and the missing external id message.
		if(isMCNotProvidedException)
		veeRuleExceptionData.setMdmMessageData(
				ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
						MessageRepository.inputParamMeasuringComponentIsMissing()));
		else
			veeRuleExceptionData.setMdmMessageData(
					ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
							MessageRepository.inputParamExternalSourceIsMissing()));	
			
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size()+1));
		veeExceptions.add(veeRuleExceptionData);
		// The list is set back explicitly because it may have just been created.
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
		
	}
	
	/**
	 * Method : createVeeExceptionForIMDNotFound, create the exception for the case if any
	 * sibling MC has no IMD or an IMD whose external id does not match the input
	 */
	private void createVeeExceptionForIMDNotFound(){
		
		// Built like createVeeExceptionList, but with the IMD-not-found type and severity and a
		// message naming all flagged siblings; sequence numbering continues from any exceptions
		// already in the list.
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		if(isNull(veeExceptions)){
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		if(notNull(imdNotFoundExceptionType)){
			veeRuleExceptionData.setExceptionType(
					(ExceptionType)
						imdNotFoundExceptionType.getEntity());
		}

		if(notNull(imdNotFoundExceptionSeverity)){
			veeRuleExceptionData.setExceptionSeverity(imdNotFoundExceptionSeverity);
		}
		veeRuleExceptionData.setMdmMessageData(
				ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
						MessageRepository.siblingMeasuringComponentDoesNotHaveIMD(this.siblingMCsWithNoMeasurementList)));
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size()+1));
		veeExceptions.add(veeRuleExceptionData);
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
		
		
		
	}
	
	
	
	
}
