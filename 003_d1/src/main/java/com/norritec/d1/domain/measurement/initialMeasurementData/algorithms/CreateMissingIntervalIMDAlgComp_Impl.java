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
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * Creates missing interval entries in the pre-VEE measurement list
 * for each expected interval.
 */

public class CreateMissingIntervalIMDAlgComp_Impl extends CreateMissingIntervalIMDAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * IMD_ID and INITIAL_MSRMT_DATA_ID hold the same element name.
	 */
	private final static String IMD_ID = "initialMeasurementDataId";
	private final static String MC_ID = "measuringComponentId";
	private final static String PRE_VEE_MSRMT_GROUP = "msrs";
	private final static String PRE_VEE_MSRMT_LIST = "mL";
	private final static String PRE_VEE_MSRMT_LIST_SEQ_NUM = "s";
	private final static String PRE_VEE_MSRMT_LIST_QTY = "q";
	private final static String PRE_VEE_MSRMT_LIST_CONDITION = "fc";
	private final static String PRE_VEE_GROUP = "preVEE";
	private final static String PRE_VEE_GROUP_START_DTTM ="stDt";
	private final static String PRE_VEE_GROUP_END_DTTM ="enDt";
	private final static String MSRMT_CONDITION_LOOKUP_BO = "D1-MeasurementConditionLookup";
	private final static String INITIAL_MSRMT_DATA_ID ="initialMeasurementDataId";
	private final static String PRE_VEE_BO_LITE = "D1-IMDPreVEE";

	private final static Logger logger = LoggerFactory.getLogger(CreateMissingIntervalIMDAlgComp_Impl.class);

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectInstance boInstance;
	/**
	 * Stays null unless an error is detected. The framework then gets neither an explicit status
	 * nor the default next status.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private String measuringComponentIdStr = null;
	private COTSInstanceNode preVEEGroup = null;
	private COTSInstanceNode preVEEMsrmtGroup =null;
	private COTSInstanceList preVEEMsrmtList = null;
	/**
	 * Set only when an existing entry has a non-zero quantity. invoke turns it into the EXCEPTION
	 * condition.
	 */
	private boolean isErrorDetected = false;
	

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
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
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;

	}

	@Override
	public void invoke() {
		createMissingIntervals();
		// A successful fill, or an early return without filling, leaves the condition null.
		if(isErrorDetected){
			this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		}
	}
	
	
	/**
	 * Reads the intial measurement BO data using imd id alone.
	 *  
	 */
	private void readIMDBOInstance(){

		// Both setters must have run. Otherwise boInstance is not read and createMissingIntervals
		// returns without changing anything.
		if(inputBusinessObject == null | inputBusinessObjectKey == null)
			return;

		long startTime = System.currentTimeMillis();
		/**
		 * Read the lite pre-VEE BO to get the measurement list, the pre-VEE
		 * dates and the measuring component.
		 */
		BusinessObjectInstance preVeeLiteBoInst = BusinessObjectInstance.create(PRE_VEE_BO_LITE); 
		// Only the IMD id is taken from the key, so the lite BO is read by that id alone.
		preVeeLiteBoInst.set(IMD_ID, inputBusinessObjectKey.getXMLString(IMD_ID));
		boInstance = BusinessObjectDispatcher.read(preVeeLiteBoInst, false);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+boInstance.getSchemaName()+",in CreateMissingIntervalIMDAlgComp_Impl (D1-INT-CRMS), Reason: To get PreeVEE measurement list, and measuring component to retreive SPI. Time taken:"+(endTime-startTime) +" ms");
	}


	/**
	 * Creates missing interval entries in preVEE measured list between preVEE start date
	 * and preVEE end date. 
	 * 
	 * If the list already contains an entry with a non-zero quantity, an exception
	 * log entry is added and no intervals are created. A list that already has
	 * entries, all zero, is left as it is.
	 *   
	 */	

	private void createMissingIntervals(){

		logger.debug("Calling the createMissingIntervals");
		
		readIMDBOInstance();
		
		// Nothing was read, so there is nothing to fill.
		if(boInstance == null){
			return;
		}

		preVEEGroup = boInstance.getGroupFromPath(PRE_VEE_GROUP);
		preVEEMsrmtGroup = preVEEGroup.getGroupFromPath(PRE_VEE_MSRMT_GROUP);
		preVEEMsrmtList = preVEEMsrmtGroup.getList(PRE_VEE_MSRMT_LIST);


		// An absent or empty list skips the check and goes straight to filling.
		if (notNull(preVEEMsrmtList) && preVEEMsrmtList.getSize() > 0){
			/**
			 * Stop if any existing entry in the list has a non-zero quantity.
			 */
			COTSInstanceListNode mlListChildNode = null;
			Iterator iter = preVEEMsrmtList.iterator();
			while(iter.hasNext()) {
				mlListChildNode = (COTSInstanceListNode) iter.next();
				BigDecimal quantity = mlListChildNode.getNumber(PRE_VEE_MSRMT_LIST_QTY);
				// Null or zero quantities are allowed. Those entries are kept as they are.
				if(notNull(quantity) && quantity.signum() != 0){
					isErrorDetected = true;
					ServerMessage serverMessage = MessageRepository.cannotContainNonZeroMissingIntervals();
					createLogEntry(serverMessage);
					// Returns before any update, so the BO is left as read and only the exception
					// log entry is written.
					return;
				}

			}
			// The list already holds its intervals, so none are created again.
			return;

		}

		COTSFieldDataAndMD preVeeStartDateTimeCots = preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_START_DTTM);
		DateTime startDateTime =(DateTime)(preVeeStartDateTimeCots.getValue()); 

		COTSFieldDataAndMD preVeeEndDateTimeCots = preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_END_DTTM);
		DateTime endDateTime = (DateTime) (preVeeEndDateTimeCots.getValue());

		COTSFieldDataAndMD measuringComponentIdCots = boInstance.getFieldAndMDForPath(MC_ID);

		// Without a measuring component no entries are created, and this is not treated as an
		// error.
		if(notNull(measuringComponentIdCots.getValue())){
			measuringComponentIdStr = measuringComponentIdCots.getValue().toString();

			MeasuringComponent_Id measuringComponentId =new MeasuringComponent_Id(measuringComponentIdStr);

			MeasuringComponentType_Id  measuringComponenType = ((MeasuringComponent) measuringComponentId.getEntity()).getMeasuringComponentType().getId();
			TimeInterval secondsPerInterval  =  ((MeasuringComponentType) measuringComponenType.getEntity()).getSecondsPerInterval();

			// Without an interval size nothing is created and no error is raised.
			if(notNull(secondsPerInterval)){
				calculateAndCreateNumOfMissingIntervalEntriesInPreVEEIMDList(startDateTime, endDateTime, secondsPerInterval);	
			}

		}


	}




	/**
	 * Calculates the number of intervals between the preVEE start and end dates and
	 * adds a measured list entry ('s', 'q' and 'fc') for each of them with a zero
	 * quantity and the missing condition, then updates the BO.
	 * @param startDateTime
	 * @param endDateTime
	 * @param secondsPerInterval
	 */
	private void calculateAndCreateNumOfMissingIntervalEntriesInPreVEEIMDList(DateTime startDateTime, DateTime endDateTime, TimeInterval secondsPerInterval){

		String conditionFlagValueforMissing = getConditionFlagValueforMissing();
		IntervalPeriodHelper  helper = IntervalPeriodHelper.Factory.newInstance();
		// The count drives the loop below. A count of 4 adds four entries with sequence numbers 1,
		// 2, 3 and 4.
		BigInteger numOfExpectedIntervals=  helper.deriveNumberOfIntervals(startDateTime, endDateTime, secondsPerInterval, IncludeDateLookup.constants.DATE_EXCLUSIVE);

		//filling the measured list

		for(int tempLongVal =1; tempLongVal <= numOfExpectedIntervals.intValue(); tempLongVal++){
			BigDecimal tempVal = new BigDecimal(tempLongVal);
			COTSInstanceListNode preVEEmlListChildNode =preVEEMsrmtList.newChild();
			// Created entries always have quantity zero, so they pass the non-zero check on a
			// later run, which then leaves them as they are.
			preVEEmlListChildNode.set(PRE_VEE_MSRMT_LIST_QTY, new BigDecimal("0"));
			preVEEmlListChildNode.set(PRE_VEE_MSRMT_LIST_SEQ_NUM,tempVal);
			// The condition is a value of the measurement condition lookup BO, keyed by soft
			// parameter 0.
			preVEEmlListChildNode.set(PRE_VEE_MSRMT_LIST_CONDITION, new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LOOKUP_BO), conditionFlagValueforMissing));
		}

		long startTime = System.currentTimeMillis();
		// This is the only place the BO is saved. The whole document goes out in one update,
		// including the appended entries.
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		long endTime = System.currentTimeMillis();
		logger.debug("Updating BO:"+boInstance.getSchemaName()+",in CreateMissingIntervalIMDAlgComp_Impl (D1-INT-CRMS), Reason: Updating BO to add missing intervals in measurement data list. Time taken:"+(endTime-startTime) +" ms");
	}



	/**
	 * Adds an exception log entry for the initial measurement data.
	 *
	 */
	private void createLogEntry(ServerMessage serverMessage) {


		// Runs only after a successful read, because it takes the BO, its maintenance object and
		// the IMD id from boInstance.
		MaintenanceObject mo = boInstance.getBusinessObject()
				.getMaintenanceObject();
		BusinessObject_Id boId = boInstance.getBusinessObject().getId();
		InitialMeasurementData_Id  initialMsrmtDataId  = new InitialMeasurementData_Id(boInstance.getFieldAndMD(IMD_ID).getValue().toString());


		MaintenanceObjectLogHelper moHelper = 
				new MaintenanceObjectLogHelper(mo,initialMsrmtDataId.getEntity(),
						boId);
		moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION,
				serverMessage, null);
	}



}
