/*
 * Calculates interval consumption for an initial measurement data record and writes the results
 * back into that record's pre-VEE measurement list. invoke runs calculateConsumption, which first
 * loads the record and related values into instance fields through readIMDBOAndInstanceDetails. It
 * then copies each list node's quantity and sequence into IntervalListData, passes them with SUM
 * as the function to the CalculateIntervalConsumption routine, and saves the returned quantities.
 * setBusinessObject and setBusinessObjectKey must therefore be called before invoke. nextStatus
 * and nextStatusCondition are only ever initialised to null, so this class requests no status
 * transition.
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
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.IntervalCalculationFunctionLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.IntervalListData;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateIntervalConsumption;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Algorithm for programmatic processing of the IMD bo for interval measurements.
 * The interval consumption of the pre-VEE measurements is calculated and the record is updated with it.
 */

public class CalculateIntervalConsumptionIMDAlgComp_Impl extends CalculateIntervalConsumptionIMDAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private final static Logger logger = LoggerFactory.getLogger(CalculateIntervalConsumptionIMDAlgComp_Impl.class);

	/**
	 * Paths are resolved relative to the node they are read from: the record holds preVEE, preVEE
	 * holds msrs, msrs holds the list mL, and each list node holds q and s.
	 */
	private static final String MC_ID = "measuringComponentId";
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String PRE_VEE_MSRMT_GROUP = "msrs"; // value of preVEE Group (preVEE Group to Msrments Group)
	private static final String PRE_VEE_MSRMT_LIST = "mL"; // value of preVEE_MSRMT_GROUP (Msrments Group to Msrments List)
	private static final String PRE_VEE_MSRMT_LIST_QTY = "q"; // value of PRE_VEE_MSRMT_LIST (Msrments List to Quantity)
	private static final String PRE_VEE_MSRMT_LIST_SEQ_NO = "s"; // value of PRE_VEE_MSRMT_LIST (Msrments List to Sequence)
	private static final String PROCESS_DATA = "processData"; // Process Data Group
	private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId"; // Id of the IMD Record present
	/**
	 * Schema name of the lite business object that is created, read and updated in place of the
	 * full record passed to setBusinessObject.
	 */
	private static final String PRE_VEE_BO_LITE = "D1-IMDPreVEE";
	
	/**
	 * Set by the two setters; readIMDBOAndInstanceDetails does nothing unless both are present.
	 */
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	private BusinessObjectInstance boInstance;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	/**
	 * The fields from here down are filled by readIMDBOAndInstanceDetails and then shared by the
	 * later steps, so they keep earlier values if that read returns early.
	 */
	private COTSInstanceNode preVEEGroup = null; //Pre VEE Group of BO
	private COTSInstanceNode preVEEMsrmtGroup = null;
	private COTSInstanceList preVEEMsrmtList = null;
	private COTSFieldDataAndMD measuringComponentIdCots = null;
	private MeasuringComponent_Id measuringComponentId = null;
	private MeasuringComponent measuringComponent = null;
	private BigDecimal measuringComponentMultiplier = null;
	/**
	 * Starts at zero and is replaced by the value from the process data group once the read
	 * reaches its last step.
	 */
	private BigDecimal installationConstant = BigDecimal.ZERO;
	private COTSInstanceNode processGroup = null;

	@Override
    public BusinessObjectStatusCode getNextStatus(){
		return this.nextStatus;
	}

	@Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return this.nextStatusCondition;
	}

	@Override
    public boolean getUseDefaultNextStatus() {
		return false;
	}

    /**
     * Sets the business object.
     * 
     */
	@Override
    public void setBusinessObject(BusinessObject imd) {
    	// Passing the algorithm the Initial Measurement Data BO
    	this.inputBusinessObject = imd;
    }

    /**
     * Sets the business object instance key.
     * 
     */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey imdKey) {
		// Passing the algorithm the key of the Initial Measurement Data BO
		this.inputBusinessObjectKey = imdKey;
	}

	/**
	 * Invoke method is the beginning of the Algorithm processing
	 * It calculates the interval consumption
	 */
	@Override
	public void invoke() {
		// All work happens here; no status or condition is assigned.
		calculateConsumption();							
	}	

	/**
	 * Read IMD details from BO Instance
	 * And Setting various objects like the pre-VEE measurement list, measuring component, multiplier and installation constant.  
	 */
	private void readIMDBOAndInstanceDetails(){

		// Without both the record and its key nothing is read, and every derived field keeps its
		// current value.
		if (this.inputBusinessObject == null | this.inputBusinessObjectKey == null){
			return;
		}

		long startTime = System.currentTimeMillis();
        // Keys the lite instance with the record id taken from the input key's XML, so only the
        // pre-VEE view of the same record is read.
        BusinessObjectInstance preVeeLiteBoInst =
                BusinessObjectInstance.create(PRE_VEE_BO_LITE);
            // set ID attributes on bo
		preVeeLiteBoInst.set(INITIAL_MSRMT_DATA_ID, this.inputBusinessObjectKey.getXMLString(INITIAL_MSRMT_DATA_ID)); //PreVEEId as key,populate bo instance 
        this.boInstance = BusinessObjectDispatcher.read(preVeeLiteBoInst,false); //Reading bo instance
        long endTime = System.currentTimeMillis();
		// No record was found, so the list, measuring component and constants are left untouched.
		if (this.boInstance == null) {
			return;
		}
		logger.debug("Reading BO:"+this.boInstance.getSchemaName() + ",in CalculateIntervalConsumptionIMDAlgComp_Impl (D1-INTV-CALC), Reason: " +
				"To get PreeVEE Measurement list and Installation Contant. Time taken:"+(endTime- startTime)+" ms");	
		// The list reached here is both the source of the inputs and the target of the write-back
		// in setMeasurement.
		this.preVEEGroup = (COTSInstanceNode)this.boInstance.getGroupFromPath(PRE_VEE_GROUP);
			this.preVEEMsrmtGroup =  preVEEGroup.getGroupFromPath(PRE_VEE_MSRMT_GROUP);
			this.preVEEMsrmtList = this.preVEEMsrmtGroup.getList(PRE_VEE_MSRMT_LIST);
			
		this.measuringComponentIdCots = (COTSFieldDataAndMD)this.boInstance.getFieldAndMDForPath(MC_ID);
		// With no measuring component id the read stops here, before the entity lookup, leaving
		// the multiplier and installation constant as they were.
		if (isNull(this.measuringComponentIdCots.getValue())) {
			return;
		}
		this.measuringComponentId = new MeasuringComponent_Id(this.measuringComponentIdCots.getValue().toString());

		// The multiplier comes from the measuring component entity, not from the record.
		this.measuringComponent = (MeasuringComponent) this.measuringComponentId.getEntity();
        this.measuringComponentMultiplier = this.measuringComponent.getMeasuringComponentMultiplier();

		// The installation constant is read from the record's process data group.
		this.processGroup = (COTSInstanceNode)this.boInstance.getGroup(PROCESS_DATA);
		this.installationConstant = this.processGroup.getNumber("installationConstant");
	}

	private void calculateConsumption(){
		
		BigDecimal preVEEMsrmtQty = BigDecimal.ZERO;
		// Must run first, because the input data and the list iterated below come from the fields
		// it sets.
		this.readIMDBOAndInstanceDetails();

        CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData = populateCalculateIntervalConsumptionInputData();
        CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData =
        	CalculateIntervalConsumptionInputOutputData.Factory.newInstance();
        List<IntervalListData> intervalListDataList = new ArrayList<IntervalListData>();
        // Builds one IntervalListData per list node, in list order. For example, a node with q =
        // 12.5 and s = 3 becomes measurement 12.5 and sequence 3.
        Iterator<COTSInstanceListNode> preVEEMsrmtListItr = this.preVEEMsrmtList.iterator();
        while (preVEEMsrmtListItr.hasNext()){
        	IntervalListData intervalListData = IntervalListData.Factory.newInstance();
        	COTSInstanceListNode preVEEMsrmtListNode = preVEEMsrmtListItr.next();
        	preVEEMsrmtQty = preVEEMsrmtListNode.getNumber(PRE_VEE_MSRMT_LIST_QTY);
        	COTSFieldDataAndMD preVeeSeqNoCots = (COTSFieldDataAndMD)preVEEMsrmtListNode.getFieldAndMDForPath(PRE_VEE_MSRMT_LIST_SEQ_NO);
        	// The sequence is parsed from the field's XML text, and zero is used when the field
        	// has no value.
        	BigInteger preVeeSeqNo = (notNull(preVeeSeqNoCots.getValue()))?
        			new BigInteger(preVeeSeqNoCots.getXMLValue()):
        				BigInteger.ZERO;
        	
        	intervalListData.setMeasurement(preVEEMsrmtQty);
        	intervalListData.setSequence(preVeeSeqNo);
        	intervalListDataList.add(intervalListData);
        }
    	calculateIntervalConsumptionInputOutputData.setIntervalListData(intervalListDataList);
        
       	CalculateIntervalConsumption calculateIntervalConsumption =
    		CalculateIntervalConsumption.Factory.newInstance();
    	// The routine receives the list through the input-output object, and the results are read
    	// back from that same object.
    	calculateIntervalConsumption.calculateConsumption(calculateIntervalConsumptionInputData,
    		calculateIntervalConsumptionInputOutputData);

    	List<IntervalListData> outputIntervalListDataList = calculateIntervalConsumptionInputOutputData.getIntervalListData();
    	// The write-back must happen before the update so that the saved document carries the
    	// calculated quantities.
    	populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD(outputIntervalListDataList);
    	long startTime = System.currentTimeMillis();
    	// Saves the lite instance's document, and the elapsed time is logged at debug level.
    	BusinessObjectDispatcher.fastUpdate(this.boInstance.getDocument()); //Saving the populated data of the bo instance
    	long endTime = System.currentTimeMillis();
  		logger.debug("Updating BO:"+this.boInstance.getSchemaName() + ",in CalculateIntervalConsumptionIMDAlgComp_Impl (D1-INTV-CALC), Reason: " +
  				"for updating PreVEE measurement list with calculated Interval consumption. Time taken:"+(endTime- startTime)+" ms");
    }
    
    /**
     * Packs the measuring component, its multiplier and the installation constant loaded earlier,
     * together with a fixed SUM calculation function.
     */
    private CalculateIntervalConsumptionInputData populateCalculateIntervalConsumptionInputData() {
    	
    	CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData =
    		CalculateIntervalConsumptionInputData.Factory.newInstance();
    	calculateIntervalConsumptionInputData.setMeasuringComponent(this.measuringComponent);
      	calculateIntervalConsumptionInputData.setCalculateFunctionFlag(IntervalCalculationFunctionLookup.constants.SUM);
    	calculateIntervalConsumptionInputData.setMeasuringComponentMultiplier(
            this.measuringComponentMultiplier);
    	calculateIntervalConsumptionInputData.setInstallationConstant(this.installationConstant);

    	return calculateIntervalConsumptionInputData;
    }
    
    /**
     * Each output entry triggers a full scan of the list in setMeasurement, so the cost grows with
     * output size times list size.
     */
    private void populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD(List<IntervalListData> outputIntervalListDataList){
    	Iterator<IntervalListData> outputIntervalListDataListItr = outputIntervalListDataList.iterator();
    	while (outputIntervalListDataListItr.hasNext()) {
    		IntervalListData outputIntervalListData = outputIntervalListDataListItr.next();
    		BigDecimal outputIntervalConsumptionQty = outputIntervalListData.getMeasurement();
    		BigInteger outputIntervalConsumptionSeq = outputIntervalListData.getSequence();
    		setMeasurement(outputIntervalConsumptionSeq,outputIntervalConsumptionQty);
    	}
    }
    
    /**
     * Matches by comparing int values of the two sequences. A list node with no sequence counts as
     * 0, so an output sequence of 0 matches it, while a null output sequence matches nothing.
     * Every matching node receives the quantity, so nodes that share a sequence number all get the
     * same value.
     */
    private void setMeasurement(BigInteger outputIntervalConsumptionSeq, BigDecimal outputIntervalConsumptionQty){
    	Iterator<COTSInstanceListNode> preVEEMsrmtFinalListItr = this.preVEEMsrmtList.iterator();
    	while (preVEEMsrmtFinalListItr.hasNext()) {
    		COTSInstanceListNode preVEEMsrmFinalListNode = preVEEMsrmtFinalListItr.next();
    		BigDecimal preVEEMsrmSeqNo = preVEEMsrmFinalListNode.getNumber(PRE_VEE_MSRMT_LIST_SEQ_NO);
    		if (notNull(outputIntervalConsumptionSeq) && (outputIntervalConsumptionSeq.intValue()
    			== (notNull(preVEEMsrmSeqNo) ? preVEEMsrmSeqNo.intValue() : 0))) {
    				preVEEMsrmFinalListNode.set(PRE_VEE_MSRMT_LIST_QTY,outputIntervalConsumptionQty);
    		}
    	}
    }

}
