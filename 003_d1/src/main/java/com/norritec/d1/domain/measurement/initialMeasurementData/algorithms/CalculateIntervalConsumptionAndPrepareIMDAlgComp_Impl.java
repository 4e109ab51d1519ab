package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.IntervalCalculationFunctionLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.IntervalListData;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateIntervalConsumption;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.Dom4JHelper;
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
 * This algorithm will calculate the Interval Consumption Quantity for all
 * the pre-VEE measurement list entries available within an IMD
 * and update the same. After conversion, it will prepare
 * the IMD and de-normalize the IMD data to VEE.
 *
 */
public class CalculateIntervalConsumptionAndPrepareIMDAlgComp_Impl extends
		CalculateIntervalConsumptionAndPrepareIMDAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(CalculateIntervalConsumptionAndPrepareIMDAlgComp_Impl.class);
	private static final String POST_VEE_RAW_MSRMT_GROUP="postVEE";
	private static final String PRE_VEE_GROUP="preVEE";
	private static final String PREAND_POST_VEE_MSRMT_GROUP="msrs";
	/**
	 * These are element names inside each measurement entry: q holds the quantity and s the
	 * sequence number.
	 */
	private static final String PRE_VEE_MSRMT_LIST_QTY="q";
	private static final String PRE_VEE_MSRMT_LIST_SEQ_NO="s";
	private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
	private static final String MEASUREMENT_CONDITION_REGULAR = "501000"; // Regular measurement condition, used as default
	private static final String MULTIPLIER_APPLIED="multiplierApplied";
	/**
	 * The wrapper used to parse stored data-area fragments; its lengths (7 and 6) are used to
	 * strip it again.
	 */
	private static final String ROOT_END="</root>";
	private static final String ROOT="<root>";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String EN_DT_NODE = "enDt";
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private static final String FC_NODE = "fc";

	//Variable to store Elements in Raw MSRMT Info Group in PreVEE BO Data Area.
	private Element preVEEGroup = null;

	//Variable to store Elements in Post VEE Raw Msrmt Info Group in Post VEE BO Data Area.
	private Element postVEEGroup = null;

	//Variable to store Elements in Pre VEE Msrmt Group.
	private Element preVEEMsrmtGroup = null;

	//Variable to store Elements in Post VEE Msrmt Group.
	private Element postVEEMsrmtGroup = null;

	//Variable to store Elements in Pre VEE Msrmt List.
	private List<Element> preVEEMsrmtList = null;

	//Variable to the Post VEE Msrmt List.
	private List postVEEMsrmtList = null;

	//Variable to store Measuring Component
	private MeasuringComponent measuringComponent = null;

	//Variable to store Measuring Component Mutliplier
	private BigDecimal measuringComponentMultiplier = null;

	//Variable to store Installation Constant
	private BigDecimal installationConstant = BigDecimal.ZERO;

	//Variable to store the default condition value (501000 if none is given).
	private String defaultConditionValue = null;

	//Variable to store the next status condition
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	// Variable to set Update Post VEE flag.
	private Bool updatePostVEE = Bool.TRUE;

	//Variable to store Elements in Process Data Group in IMD BO Data Area.
	private Element processDataGroup = null;

	//Variable to store the multiplierApplied element of the Process Data Group.
	private Element multiplierApplied = null;

	//Variable to store IMD BO Data Area Document.
	private Document imdBODataAreaDocument = null;

	/* Variables corresponding to Pre VEE BO Data Detail */
	private DateTime endDttm=null;

	private InstallEvent installEventAtEndDateTime;

	private String timeZone;

	private InitialMeasurementData imd;

	private PageBody result;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// No next status is returned; the Next Status Condition determines the transition.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// This is null unless the calculation met a measurement without a quantity, in which case
		// it is EXCEPTION.
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		// No next status is passed back (see getNextStatus() above), so the default next status is not used.
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		// Do Nothing - not using a BO Parameter
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	@Override
	public void invoke() {
		//Retrieving the Business Object Details
		logger.debug("IMD Execution Start Date/Time : " + System.currentTimeMillis());
		// This must run first: it loads the data areas, multiplier, installation constant and
		// service page that the later steps use.
		retrieveBODetails();

		// calculating the interval consumption quantity
		calculateConsumption();

		//if update post VEE flag is set to false, only the Pre VEE data is saved.
		if(updatePostVEE.isFalse()){
			// updatePostVEE is false only after a measurement without a quantity. Then only the
			// pre-VEE area is written, and the post-VEE and IMD data areas stay as they were.
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA, preVEEGroup.asXML());
		    ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result,
		                SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		}
		else{
			prepareIMDForVEE();
		}
	}

	/**
	 * This method will retrieve the business detail and stores it in instance variables
	 */
	private void retrieveBODetails(){
		// Fetching initial msrmt Data entity.
		imd = new InitialMeasurementData_Id(inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID)).getEntity();
		PageHeader pageHeader = new PageHeader();
		// Populating the PageHeader with Initial Measurement Data id so as to read Item.
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID));
		// The page read here is reused by the change calls in invoke and prepareIMDForVEE, so
		// fields that are not put again are saved as read.
		result = ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader,
		                SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		try{
			// The stored data area is a fragment that may hold several top-level elements, so it
			// is wrapped in <root>...</root> to parse as one XML document.
			Document preVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT+imd.getPreVeeBOData()+ROOT_END);
			preVEEGroup = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_GROUP);
			preVEEMsrmtGroup = preVEEGroup.element(PREAND_POST_VEE_MSRMT_GROUP);
			preVEEMsrmtList = preVEEMsrmtGroup.elements();

			Element endDateTimeElement=preVEEGroup.element(EN_DT_NODE);

			// endDttm stays null when <enDt> is absent or blank.
			if (notNull(endDateTimeElement) && notBlank(endDateTimeElement.getText())){
				endDttm=DateTime.fromIso(endDateTimeElement.getText());
			}
		}
		catch(DocumentException e1){
			if (logger.isDebugEnabled()){
				logger.info("Error reading PreVEE Document");
			}
		}

		try{
			imdBODataAreaDocument   = Dom4JHelper.parseText(ROOT+imd.getImdDataArea()+ROOT_END);
			processDataGroup = imdBODataAreaDocument.getRootElement().element(PROCESS_DATA_NODE);
			// multiplierApplied stays null when there is no processData group, and
			// calculateConsumption then treats the multiplier as not yet applied.
			if (notNull(processDataGroup)) {
		    	multiplierApplied=processDataGroup.element(MULTIPLIER_APPLIED);
			}
		}
		catch(DocumentException e){
			if (logger.isDebugEnabled()){
				logger.debug("Error reading IMD Data Area Document");
			}
		}

		measuringComponent = imd.getMeasuringComponentId().getEntity();
		measuringComponentMultiplier=measuringComponent.getMeasuringComponentMultiplier();
		//Fetching Installation constant from the IMD process data.
		installationConstant = imd.retrieveProcessDataInstallationConstant();
		timeZone = InstallationHelper.getTimeZoneCode();
		DeviceConfiguration dvcConfig = measuringComponent.fetchDeviceConfiguration();
		if (notNull(dvcConfig)){
			// The end date is shifted from standard to legal time in the installation time zone
			// before looking up the installation in effect.
			DateTime endDateTimeInLocal = getLegalDateTime(endDttm);
			installEventAtEndDateTime = dvcConfig.retrieveCurrentInstallationInformation(endDateTimeInLocal);
			if (notNull(installEventAtEndDateTime))
			{
				installationConstant = installEventAtEndDateTime.getInstallationConstant();
			}
		}
	}

	private DateTime getLegalDateTime(DateTime dateTime){
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime legalDateTime = shiftStandardToLegal.shiftToLegal(new TimeZone_Id(timeZone).getEntity(), new TimeZone_Id(timeZone).getEntity(), dateTime);
		return legalDateTime;
	}

	/**
	 * Unless the APPLY_MULTIPLER_TO_PRE_VEE option is set to 'N'
	 * or attribute <multiplierApplied> under <processData> is already 'true',
	 * this method will calculate the interval consumption quantity.
	 *
	 */
	private void calculateConsumption(){
		// The option is read from the business object of the key that triggered this algorithm.
		String applyMultiplerToPreVeeVal = retrieveBOOption(this.inputBusinessObjectKey.getBusinessObject().getId().getIdValue(),
                BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
		//If Option is set to 'N' there is no need to perform calculation of consumption
		if((notBlank(applyMultiplerToPreVeeVal) && "N".equalsIgnoreCase(applyMultiplerToPreVeeVal.trim()))
				|| (notNull(multiplierApplied) && multiplierApplied.getText().equals("true"))){
			return;
		}

		BigDecimal preVEEMsrmtQty = BigDecimal.ZERO;
		Element preVEEMsrmtQtyElement = null;

		//Populate Calculate Interval Consumption Input Data
		CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData = populateCalculateIntervalConsumptionInputData();
		//Prepare Calculate Interval Consumption Input Output Data which will contain the IntervalListData list
		CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData = CalculateIntervalConsumptionInputOutputData.Factory.newInstance();
		List<IntervalListData> intervalListDataList = new ArrayList<IntervalListData>();

		Iterator<Element>preVEEMsrmtListItr = preVEEMsrmtList.iterator();
		while(preVEEMsrmtListItr.hasNext())
		{
			IntervalListData intervalListData = IntervalListData.Factory.newInstance();
			Element preVEEMsrmtListNode = preVEEMsrmtListItr.next();
			preVEEMsrmtQtyElement = preVEEMsrmtListNode.element(PRE_VEE_MSRMT_LIST_QTY);
			// One entry without <q> aborts the whole calculation. No quantity is rewritten,
			// multiplierApplied is not set, the transition condition becomes EXCEPTION and invoke
			// saves only the pre-VEE area.
			if(isNull(preVEEMsrmtQtyElement)){
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				createLogEntry(MessageRepository.quantityCannotContainUnknownValue(), LogEntryTypeLookup.constants.EXCEPTION);
				updatePostVEE=Bool.FALSE;
				return;
			}
			// The text of <q> must parse as a decimal.
			preVEEMsrmtQty = new BigDecimal((String)preVEEMsrmtQtyElement.getData());
			Element preVeeSeqNoCots = preVEEMsrmtListNode.element(PRE_VEE_MSRMT_LIST_SEQ_NO);
			//Populate Calculate Interval Consumption Input Output Data with -
			//gathered Pre VEE Consumption List Node Elements (Measurement List Data and Measurement Sequence Number)
			BigInteger preVeeSeqNo = (notNull(preVeeSeqNoCots) && notNull(preVeeSeqNoCots.getData())) ? new BigInteger((String)preVeeSeqNoCots.getData()):BigInteger.ZERO;
			intervalListData.setMeasurement(preVEEMsrmtQty);
			intervalListData.setSequence(preVeeSeqNo);
			intervalListDataList.add(intervalListData);
		}
		// The routine returns its results through this same input/output object, read back below.
		calculateIntervalConsumptionInputOutputData.setIntervalListData(intervalListDataList);
		CalculateIntervalConsumption calculateIntervalConsumption = CalculateIntervalConsumption.Factory.newInstance();
		//Call Calculate Interval Consumption routine
		calculateIntervalConsumption.calculateConsumption(calculateIntervalConsumptionInputData, calculateIntervalConsumptionInputOutputData);
		//Retrieve Response data from Calculate Interval Consumption routine
		List<IntervalListData> outputIntervalListDataList = calculateIntervalConsumptionInputOutputData.getIntervalListData();
		//Populate the output list of IntervalListData back into preVEEMsrmtGroup of Pre VEE
		populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD(outputIntervalListDataList);

		// set 'multiplierApplied' flag(true) as Multiplication is Performed Successfully
		if(isNull(multiplierApplied)){
			// processData gets a new multiplierApplied element if it had none. Marking it true
			// makes later runs skip the calculation.
			if(isNull(processDataGroup)){
				processDataGroup = imdBODataAreaDocument.getRootElement().addElement(PROCESS_DATA_NODE);
			}
			multiplierApplied = this.processDataGroup.addElement(MULTIPLIER_APPLIED);
			multiplierApplied.setText("true");
		}else {
			multiplierApplied.setText("true");
		}
	}

	private CalculateIntervalConsumptionInputData populateCalculateIntervalConsumptionInputData(){
		CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData = CalculateIntervalConsumptionInputData.Factory.newInstance();
		calculateIntervalConsumptionInputData.setMeasuringComponent(measuringComponent);
		//setting IntervalCalculationFunctionLookup as SUM
		calculateIntervalConsumptionInputData.setCalculateFunctionFlag(IntervalCalculationFunctionLookup.constants.SUM);
		calculateIntervalConsumptionInputData.setMeasuringComponentMultiplier(measuringComponentMultiplier);
		calculateIntervalConsumptionInputData.setInstallationConstant(installationConstant);
		return calculateIntervalConsumptionInputData;
	}

	/**
	 * This method creates a log entry and adds the log entry to the log of MO.
	 */

	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup){
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = imd.getBusinessObject().getId();
		//Fetch Maintenance Object Log Entity
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo,imd,boId);
		///Add log-entry to the MO - Measurement Data
		moHelper.addLogEntry(logEntryTypeLookup, message, null);
	}

	/**
	 * This method will populate the output list of IntervalListData back into preVEEMsrmtGroup of Pre VEE.
	 * @param outputIntervalListDataList
	 */
	private void populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD(List<IntervalListData> outputIntervalListDataList){
		Iterator<Element> preVEEMsrmtFinalListItr = preVEEMsrmtList.iterator();
		Iterator<IntervalListData> outputIntervalListDataListItr = outputIntervalListDataList.iterator();
		// Results are written back by position, not by sequence number: the n-th result replaces
		// <q> of the n-th pre-VEE entry. If the lists differ in length, the extra entries are left
		// unchanged.
		while(outputIntervalListDataListItr.hasNext() && preVEEMsrmtFinalListItr.hasNext())
		{
			IntervalListData outputIntervalListData = outputIntervalListDataListItr.next();
			Element preVEEMsrmFinalListNode = preVEEMsrmtFinalListItr.next();
			BigDecimal outputIntervalConsumptionQty = outputIntervalListData.getMeasurement();
			// <q> exists here, because calculateConsumption aborted on any entry without it.
			preVEEMsrmFinalListNode.element(PRE_VEE_MSRMT_LIST_QTY).setText(outputIntervalConsumptionQty.toString());
		}
	}

	/**
	 * Copies the Pre VEE data into Post VEE and sets the condition of every measurement
	 * without one to the default condition value (501000 if none is given).
	 * @throws DocumentException
	 */
	private void setDefaultConditionValue() throws DocumentException{

		Document postVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT+imd.getPostVeeBOData()+ROOT_END);
		postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_RAW_MSRMT_GROUP);
		if(isNull(postVEEGroup)){
			postVEEGroup = postVEEBoDataAreaDocument.getRootElement().addElement(POST_VEE_RAW_MSRMT_GROUP);
		}
		// The post-VEE group content is replaced by the pre-VEE child elements, so post-VEE starts
		// from the converted pre-VEE values.
		postVEEGroup.setContent(preVEEGroup.elements());
		postVEEMsrmtGroup = postVEEGroup.element(PREAND_POST_VEE_MSRMT_GROUP);
		postVEEMsrmtList = postVEEMsrmtGroup.elements();
		defaultConditionValue= getDefaultConditionValue();

		// An unset or empty parameter falls back to the regular condition 501000.
		if(isNull(defaultConditionValue) || defaultConditionValue.length()==0){
			defaultConditionValue = MEASUREMENT_CONDITION_REGULAR;
		}

		Element fcNode = null;
		Iterator postVEEMsrmtListItr = postVEEMsrmtList.iterator();
		while(postVEEMsrmtListItr.hasNext())
		{
			Element postVEEMsrmtListNode = (Element)postVEEMsrmtListItr.next();
			fcNode = postVEEMsrmtListNode.element(FC_NODE);
			// Only entries without an <fc> element receive the default; existing conditions are
			// kept.
			if (isNull(fcNode)){
				fcNode  = postVEEMsrmtListNode.addElement(FC_NODE);
				fcNode.setText(defaultConditionValue);
			}
		}
	}

	/**
	 * This method will prepare IMD for VEE
	 *
	 */
	private void prepareIMDForVEE() {
			 try{
				 // This must run before the puts below, because it builds postVEEGroup, which is
				 // written to the post-VEE data area.
				 setDefaultConditionValue();
			 } catch(DocumentException e){
				  if (logger.isDebugEnabled()){
					  logger.info("Error reading PostVEE Document");
				  }
			 }
	    long startTime = System.currentTimeMillis();
		// Pre-VEE, post-VEE and IMD data areas are saved in one change. The IMD area is saved
		// without the wrapper: for '<root><processData>...</processData></root>' the text from
		// character 6 to length minus 7 is kept, giving '<processData>...</processData>'.
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA, preVEEGroup.asXML());
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA, postVEEGroup.asXML());
		// Update IMD Data Area Data Group
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA, new StringBuffer(imdBODataAreaDocument.getRootElement().asXML())
      			.substring(ROOT.length(),imdBODataAreaDocument.getRootElement().asXML().length()-ROOT_END.length()));
		ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result,
	                SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		long endTime = System.currentTimeMillis();
		logger.debug("Updating BO:,in CalculateIntervalConsumptionAndPrepareIMDAlgComp_Impl (D1-PRCLINIMD), Reason: Updating PostVEE with PreVEE values. Time taken:" +(endTime - startTime)+" ms");
	 }


	/**
	 * Reads the value of the given option of a business object.
	 */
	 private String retrieveBOOption(String strBo,
			 BusinessObjectOptionLookup boOptionTypeLookup){

		 BusinessObjectInfo boInfo= BusinessObjectInfoCache.getBusinessObjectInfo(strBo);
	     String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
	     return strBoOptionVal;
	 }
}
