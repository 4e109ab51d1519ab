/*
 * Calculates scalar consumption for one initial measurement record when it enters a status. invoke
 * reads a lightweight pre-VEE view of the record and loads readings, dates, the condition and the
 * dial count from its preVEE group into member fields. A retriever then supplies the start window,
 * installation constant, multiplier and rollover threshold. Based on whether the component type is
 * subtractive or consumptive, and on which of the measurement quantity and end reading is present,
 * the code either derives the end reading from the quantity or derives the quantity from the
 * readings. Results go back into the preVEE group and its last msrs/mL entry and are saved with
 * one fast update, so initializeMemberVariables must run before every later step.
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
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateScalarConsumption;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieveInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetriever;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieverOutputData;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * This algorithm simply prepares data to be sent to calculate consumption routine
 * to calculate consumption 
 *
 */
public class CalculateScalarConsumptionIMDAlgComp_Impl extends CalculateScalarConsumptionIMDAlgComp_Gen implements
    BusinessObjectEnterStatusAlgorithmSpot {

    private final static Logger            logger                            = LoggerFactory.getLogger(CalculateScalarConsumptionIMDAlgComp_Impl.class);

    /**
     * Element names used as paths into the preVEE group and its msrs/mL entries; on an entry, fc
     * receives the scalar measurement condition, q the quantity, dt the end date/time and s the
     * sequence.
     */
    private final static String            FC_NODE                           = "fc";

    private final static String            Q_NODE                            = "q";

    private final static String            DT_NODE                           = "dt";

    private final static String            S_NODE                            = "s";

    private final static String            M_L_NODE                          = "mL";

    private final static String            MSRS_NODE                         = "msrs";

    private final static String            PRE_VEE_NODE                      = "preVEE";

    private final static String            MEASURING_COMPONENT_ID_NODE       = "measuringComponentId";

    private final static String            FROM_DATE_TIME_NODE               = "fromDateTime";

    private final static String            ST_QTY_NODE                       = "stQty";

    private final static String            ST_DT_NODE                        = "stDt";

    private final static String            EN_QTY_NODE                       = "enQty";

    private final static String            EN_DT_NODE                        = "enDt";

    private final static String            CCOND_NODE                        = "ccond";

    private final static String            ND_NODE                           = "nd";

    private final static String            INITIAL_MSRMT_DATA_ID             = "initialMeasurementDataId";

    /**
     * Business object created and read in place of the triggering object; only its
     * initialMeasurementDataId is set before the read.
     */
    private final static String            PRE_VEE_BO_LITE                   = "D1-IMDPreVEE";

    /**
     * Set by the framework setters; populateInputBusinessObjectInstance does nothing unless both
     * this and the key are present.
     */
    private BusinessObject                 inputBusinessObject               = null;

    private BusinessObjectInstanceKey      inputBusinessObjectKey            = null;

    private BusinessObjectInstance         inputBusinessObjectInstance       = null;

    /**
     * Stays null unless a subtractive calculation exceeds the threshold under a regular condition,
     * which sets it to EXCEPTION.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

    private BusinessObjectStatusCode       nextStatus                        = null;

    /**
     * Set once a first subtractive reading has been stored with zero quantity, so
     * calculateConsumtpion returns before choosing a mode or making its own update.
     */
    private boolean                        isExit                            = false;

    private COTSInstanceNode               preVEEGroup                       = null;

    /**
     * Defaults here are replaced in prepareConsumptionData with the values returned by the
     * retriever.
     */
    private BigDecimal                     installationConstant              = new BigDecimal(1);

    private BigDecimal                     registerMuliplier                 = new BigDecimal(1);

    private BigDecimal                     startQty                          = new BigDecimal(0);

    private BigDecimal                     rolloverThreshold                 = new BigDecimal(0);

    /**
     * Replaced by the preVEE enQty in initializeMemberVariables; whether it is null there decides
     * the calculation mode.
     */
    private BigDecimal                     endQty                            = new BigDecimal(0);

    private DateTime                       startDttm                         = null;

    private DateTime                       endDttm                           = null;

    /**
     * Dial count from the measuring component, replaced by the preVEE nd value when one is
     * present.
     */
    private BigInteger                     numberOfDials                     = null;

    private ExtendedLookupValue_Id         scalarMeasurementCondition        = null;

    private MeasuringComponent             mcEntity                          = null;

    private String                         strMcId                           = null;

    private ConsumptiveSubtractiveLookup   conSubFlg                         = null;

    private BigDecimal                     consumption                       = new BigDecimal(0);

    private CalculateScalarConsumptionInputData scalarInputData              = null;

    private CalculateScalarConsumptionInputOutputData scalarConsumptionData  = null;

    /**
     * Quantity of the last mL entry; it stays null when the list is empty, and that null-ness
     * selects the calculation mode.
     */
    private BigDecimal                     measurementQuantity               = null;
    
    /**
     * Written as the sequence of every mL entry this code creates or updates, so each one gets 1.
     */
    private BigDecimal                     seq                               = new BigDecimal(1);

    /**
     * Plug-In Driver Operation.
     */
    public void invoke() {
        populateInputBusinessObjectInstance();
        // Occurs when the business object or its key was never supplied, so nothing is calculated
        // or saved.
        if (isNull(inputBusinessObjectInstance) ) {
            return;
        }
        calculateConsumtpion();
       
    }

    private void calculateConsumtpion() {
        // Fills every member field from the document; the steps after it read those fields.
        initializeMemberVariables();
        
        prepareConsumptionData();
 
        // The first-reading case has already written and saved its entry.
        if(isExit){
            return;
        }

        // A type that is neither subtractive nor consumptive skips calculation but still reaches
        // the update below.
        if (conSubFlg.isSubtractive()) {
            calculateSubtractiveConsumption();
        } else if (conSubFlg.isConsumptive()) {
            calculateConsumptiveConsumption();
        }
        
        //Flush the DB
        long start = System.currentTimeMillis();
        // Persists every change made to the preVEE group, its mL entry and fromDateTime in a
        // single write.
        BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());
        long end = System.currentTimeMillis();
        logger.debug("Updating BO:" + inputBusinessObjectInstance.getSchemaName() +
           ",in CalculateScalarConsumptionIMDAlgComp_Impl (D1-SCLR-CALC)" +
            ", Reason: Updating PreVEE measurement with calculated scalar consumption. Time taken:" 
            + (end-start) +" ms");
      
    }

    private void prepareConsumptionData() {
        ScalarImdDataRetriever scalarImdHelper = ScalarImdDataRetriever.Factory.newInstance();
        ScalarImdDataRetrieveInputData preScalarInputData = ScalarImdDataRetrieveInputData.Factory.newInstance();
        // The retriever gets the component and the current window and returns the adjusted start
        // together with the scaling factors.
        preScalarInputData.setMeasuringComponentId(strMcId);
        preScalarInputData.setEndDateTime(endDttm);
        preScalarInputData.setStartDateTime(startDttm);
        ScalarImdDataRetrieverOutputData preScalarOutputData = scalarImdHelper
            .prepareCalculateConsumptionData(preScalarInputData);
        // The returned start replaces the preVEE start and is copied to both stDt and the
        // top-level fromDateTime.
        startDttm = preScalarOutputData.getStartDateTime();
        preVEEGroup.set(ST_DT_NODE,startDttm );
        inputBusinessObjectInstance.set(FROM_DATE_TIME_NODE, startDttm);
        installationConstant = preScalarOutputData.getInstallationConstant();
        registerMuliplier = preScalarOutputData.getMeasuringComponentMultiplier();
        rolloverThreshold = preScalarOutputData.getRolloverThreshold();
        if (conSubFlg.isSubtractive()) {
            // With no prior reading to subtract from, a zero quantity is written into the last mL
            // entry, or into a new entry if the list is empty; the record is saved here and isExit
            // ends processing.
            if (preScalarOutputData.isFirstReading()) {
                COTSInstanceListNode mlListChildNode = getMeasurementEntry();
                if(isNull(mlListChildNode)){
                    COTSInstanceNode msrsGroup = preVEEGroup.getGroup(MSRS_NODE);
                    COTSInstanceList mlListNode = msrsGroup.getList(M_L_NODE);
                    mlListChildNode = mlListNode.newChild();
                    mlListChildNode.set(S_NODE, seq);
                    mlListChildNode.set(DT_NODE, endDttm);
                    mlListChildNode.set(FC_NODE, scalarMeasurementCondition);
                    mlListChildNode.set(Q_NODE, new BigDecimal(0));
                }else{
                    mlListChildNode.set(Q_NODE, new BigDecimal(0));
                    mlListChildNode.set(S_NODE, seq);
                }
              //Flush the DB
               
                BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());
                isExit = true;
            } else {
                // Keeps the stQty read earlier when the retriever has no start quantity.
                if(notNull(preScalarOutputData.getStartQuantity()))
                startQty = preScalarOutputData.getStartQuantity();
                if(notNull(startQty))
                    preVEEGroup.set(ST_QTY_NODE,startQty);
            }
        }
    }

    private void populateInputBusinessObjectInstance() {
        if (isNull(inputBusinessObject)|| isNull(inputBusinessObjectKey)) {
            return;
        }
        // A second invoke on the same instance reuses the document already read.
        if (isNull(inputBusinessObjectInstance)) {
            long start = System.currentTimeMillis();
            BusinessObjectInstance preVeeLiteBoInst = BusinessObjectInstance
                .create(PRE_VEE_BO_LITE);
            // The lite object is keyed by the initialMeasurementDataId taken from the triggering
            // instance key.
            preVeeLiteBoInst.set(INITIAL_MSRMT_DATA_ID,
                inputBusinessObjectKey.getXMLString(INITIAL_MSRMT_DATA_ID));
            // This read result is the document that is later modified and saved.
            inputBusinessObjectInstance = BusinessObjectDispatcher.read(preVeeLiteBoInst, false);
            long end = System.currentTimeMillis();
            logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName() +
                 ",in CalculateScalarConsumptionIMDAlgComp_Impl (D1-SCLR-CALC)"
                    +  ", Reason: To get Pree VEE group and measuring Component from schema and to populate member variables. Time taken:" 
                + (end-start) +" ms");
        }
    }

    /**
     * Handles consumptive measuring components. Either backs into the end quantity from the
     * measurement quantity, or calculates the measurement quantity from the end quantity.
     */
    private void calculateConsumptiveConsumption() {
        // If measurement quantity is found and end quantity is not found, then this is back into the reading. 
        if(notNull(measurementQuantity) && isNull(endQty)){
            // Example: q is 12 and enQty is empty, so BACK_INTO_READING runs and the routine's
            // consumption output becomes enQty. When both values are present, or neither is,
            // neither branch runs and nothing is calculated.
            calculateScalarConsumption(CalculationModeLookup.constants.BACK_INTO_READING,
                ConsumptiveSubtractiveLookup.constants.CONSUMPTIVE);
            preVEEGroup.set(EN_QTY_NODE, scalarConsumptionData.getConsumption());
            return;
        //If measurement quantity is not found and end quantity is, then this is calculate consumption.
        } else if(isNull(measurementQuantity) && notNull(endQty)){
            calculateScalarConsumption(CalculationModeLookup.constants.CALCULATE_CONSUMPTION,
                ConsumptiveSubtractiveLookup.constants.CONSUMPTIVE);
            // The routine's consumption output is stored in endQty and then written as q of the
            // last mL entry.
            endQty = scalarConsumptionData.getConsumption();
            COTSInstanceListNode mlListChildNode = getMeasurementEntry();
            // A new entry also receives dt, fc and s; an existing entry keeps its dt and fc.
            if(isNull(mlListChildNode)){
                COTSInstanceNode msrsGroup = preVEEGroup.getGroup(MSRS_NODE);
                COTSInstanceList mlListNode = msrsGroup.getList(M_L_NODE);
                mlListChildNode = mlListNode.newChild();
                mlListChildNode.set(S_NODE, seq);
                mlListChildNode.set(DT_NODE, endDttm);
                mlListChildNode.set(FC_NODE, scalarMeasurementCondition);
                mlListChildNode.set(Q_NODE, endQty);
            }else{
                mlListChildNode.set(Q_NODE, endQty);
                mlListChildNode.set(S_NODE, seq);
            }
        } 
    }

    /**
     * Handles subtractive measuring components. Either backs into the end reading from the
     * measurement quantity, or calculates consumption from the start and end readings. When the
     * calculated consumption exceeds the threshold, an irregular condition moves the start back to
     * the prior measurement and retries; a regular condition logs an exception.
     */
    private void calculateSubtractiveConsumption() {
        // Same mode choice as the consumptive case, but the start reading is passed to the routine
        // along with the quantity.
        if (notNull(measurementQuantity) && isNull(endQty)) {
            calculateScalarConsumption(CalculationModeLookup.constants.BACK_INTO_READING,
                ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE);
            endQty = scalarConsumptionData.getConsumption();
            preVEEGroup.set(EN_QTY_NODE, endQty);
            return;
        } else if (isNull(measurementQuantity) && notNull(endQty)) {
            boolean isScalarConsumptionComplete = false;
            // Repeats until the routine reports that consumption is not over the threshold; each
            // retry uses the start quantity from the prior measurement.
            while (!isScalarConsumptionComplete) {
                Bool isConsmExcd = calculateScalarConsumption(CalculationModeLookup.constants.CALCULATE_CONSUMPTION,
                    ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE);
                if (isConsmExcd.isTrue()) {
                    // Under a regular condition an exceeded threshold is final: the EXCEPTION
                    // condition is set, a log entry is added, and no quantity is written.
                    if (isScalarMeasurementConditionRegular()) {
                        nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
                        createLogEntry(MessageRepository.consumptionExceededThreshold(), LogEntryTypeLookup.constants.EXCEPTION);
                        return;
                    }
                    if (!isScalarMeasurementConditionRegular()) {
                        // Under any other condition, including a null one, the start date and
                        // quantity move back to the prior measurement before the next pass.
                        searchPrioirMeasurement(startDttm);
                    }
                } else {
                    consumption = scalarConsumptionData.getConsumption();
                    COTSInstanceListNode mlListChildNode = getMeasurementEntry();
                    // Unlike the other branches, dt, q, fc and s are all written, even on an
                    // existing entry.
                    if(isNull(mlListChildNode)){
                        COTSInstanceNode msrsGroup = preVEEGroup.getGroup(MSRS_NODE);
                        COTSInstanceList mlListNode = msrsGroup.getList(M_L_NODE);
                        mlListChildNode = mlListNode.newChild();
                    }
                    mlListChildNode.set(DT_NODE, endDttm);
                    mlListChildNode.set(Q_NODE, consumption);
                    mlListChildNode.set(FC_NODE, scalarMeasurementCondition);
                    mlListChildNode.set(S_NODE, seq);
                    isScalarConsumptionComplete = true;
                }
            }
        } 
    }

    private void initializeMemberVariables() {
        strMcId = inputBusinessObjectInstance.getString(MEASURING_COMPONENT_ID_NODE);
        MeasuringComponent_Id msrCmpId = new MeasuringComponent_Id(strMcId);
        mcEntity = (MeasuringComponent) msrCmpId.getEntity();
        // The consumptive/subtractive flag comes from the component's type and drives every later
        // branch.
        conSubFlg = mcEntity.getMeasuringComponentType().getConsumptiveSubtractive();
        preVEEGroup = getPreVEEGroup(inputBusinessObjectInstance);
        COTSFieldDataAndMD startDateTimeField = preVEEGroup.getFieldAndMDForPath(ST_DT_NODE);
        // Dates are parsed only when the field's XML value is not blank; otherwise they keep their
        // current value.
        if (notBlank(startDateTimeField.getXMLValue())) {
            startDttm = DateTime.fromIso(startDateTimeField.getValue().toString());
        }
        COTSFieldDataAndMD endDateTimeField = preVEEGroup.getFieldAndMDForPath(EN_DT_NODE);
        if (notBlank(endDateTimeField.getXMLValue())) {
            endDttm = DateTime.fromIso(endDateTimeField.getValue().toString());
        }
        startQty = preVEEGroup.getNumber(ST_QTY_NODE);
        endQty = preVEEGroup.getNumber(EN_QTY_NODE);
        scalarMeasurementCondition = preVEEGroup.getExtendedLookupId(CCOND_NODE);
        // nd on the record overrides the component value and toBigInteger drops any fraction, so
        // 5.7 becomes 5.
        numberOfDials = mcEntity.getNumberOfDigitsLeft();
        COTSFieldDataAndMD ndFldMDData = preVEEGroup.getFieldAndMDForPath(ND_NODE);
        if(notNull(ndFldMDData)){
        	BigDecimal ndBDec = preVEEGroup.getNumber(ND_NODE);
        	if(ndBDec!= null){
        		numberOfDials = ndBDec.toBigInteger();
        	}
        }
        // Must run after preVEEGroup is set, because it reads the msrs/mL list.
        setMeasurementQuantity();     
    }

    /**
     * Walks the whole list and returns its last node, or null if it is empty, so only the last
     * entry is ever read or changed.
     */
    private COTSInstanceListNode getMeasurementEntry() {
        COTSInstanceNode msrsGroup = preVEEGroup.getGroup(MSRS_NODE);
        COTSInstanceList mlListNode = msrsGroup.getList(M_L_NODE);
        COTSInstanceListNode mlListChildNode = null;
        Iterator iter = mlListNode.iterator();
        while (iter.hasNext()) {
            mlListChildNode = (COTSInstanceListNode) iter.next();
        }
        return mlListChildNode;
    }

    private Bool calculateScalarConsumption(CalculationModeLookup calculationMode,
        ConsumptiveSubtractiveLookup conSubLookup) {
        // Input and output objects are rebuilt on each call; the output is kept in
        // scalarConsumptionData so callers can read getConsumption afterwards.
        scalarInputData = CalculateScalarConsumptionInputData.Factory.newInstance();
        scalarInputData.setCalculationModeFlag(calculationMode);
        scalarInputData.setMeasuringComponent(mcEntity);
        scalarInputData.setConsumptionType(conSubLookup);
        scalarInputData.setMeasuringComponentMultiplier(registerMuliplier);
        scalarInputData.setInstallationConstant(installationConstant);
        scalarInputData.setNumberOfDials(numberOfDials);
        scalarInputData.setRolloverThresholdFactor(rolloverThreshold);
        scalarConsumptionData = CalculateScalarConsumptionInputOutputData.Factory.newInstance();
        // Fills only what each mode needs: consumptive back-into gets the quantity, consumptive
        // calculate gets the end read, subtractive calculate gets start and end reads, and
        // subtractive back-into gets the start read and the quantity.
        if (conSubFlg.isConsumptive() && calculationMode.isBackIntoReading()) {
            scalarConsumptionData.setConsumption(measurementQuantity);
        } else if (conSubFlg.isConsumptive() && calculationMode.isCalculateConsumption()) {
            scalarConsumptionData.setEndRead(endQty);
        } else if (conSubFlg.isSubtractive() && calculationMode.isCalculateConsumption()) {
            scalarConsumptionData.setStartRead(startQty);
            scalarConsumptionData.setEndRead(endQty);
        } else if (conSubFlg.isSubtractive() && calculationMode.isBackIntoReading()) {
            scalarConsumptionData.setStartRead(startQty);
            scalarConsumptionData.setConsumption(measurementQuantity);
        }
        CalculateScalarConsumption calcSclrCons = CalculateScalarConsumption.Factory.newInstance();
        // Callers treat a true result as consumption over the threshold.
        Bool isConsExcd = calcSclrCons.calculateConsumption(scalarInputData, scalarConsumptionData);
        return isConsExcd;
    }

    private void searchPrioirMeasurement(
        DateTime msrEndDateTime) {
        ScalarImdDataRetriever scalarImdHelper = ScalarImdDataRetriever.Factory.newInstance();
        ScalarImdDataRetrieveInputData preScalarInputData = ScalarImdDataRetrieveInputData.Factory.newInstance();
        preScalarInputData.setMeasuringComponentId(strMcId);
        // Callers pass the current start, so the prior-measurement search ends at the present
        // window's start.
        preScalarInputData.setEndDateTime(msrEndDateTime);
        ScalarImdDataRetrieverOutputData preScalarOutputData = scalarImdHelper
            .searchPriorMeasurement(preScalarInputData);
        // Only subtractive components move the start date, fromDateTime and start quantity.
        if (conSubFlg.isSubtractive()) {
            startDttm = preScalarOutputData.getStartDateTime();
            preVEEGroup.set(ST_DT_NODE,startDttm);
            inputBusinessObjectInstance.set(FROM_DATE_TIME_NODE, startDttm);
            startQty = preScalarOutputData.getStartQuantity();
            preVEEGroup.set(ST_QTY_NODE,startQty);
        }
    }

    private boolean isScalarMeasurementConditionRegular() {
        // A missing condition counts as not regular, which sends the subtractive loop to search
        // for a prior measurement.
        if (isNull(scalarMeasurementCondition)) {
            return false;
        }
        // The lookup's id value is parsed as a decimal and then truncated to an integer for the
        // range test.
        String strSclrMsrCondVal = ((ExtendedLookupValue) scalarMeasurementCondition.getEntity()).fetchIdValue();
        BigInteger scalarMsrCondVal = new BigDecimal(strSclrMsrCondVal).toBigInteger();
        String strTopRangeCondition = getTopRangeConditionCode();
        String strBottomRangeCodition = getBottomRangeConditionCode();
        // When either bound is blank or null the condition is treated as not regular.
        if (isBlankOrNull(strTopRangeCondition) || isBlankOrNull(strBottomRangeCodition)) {
            return false;
        }
        BigInteger topRangeCondition = new BigInteger(strTopRangeCondition);
        BigInteger bottomRangeCondition = new BigInteger(strBottomRangeCodition);
        if (isNull(topRangeCondition) || isNull(bottomRangeCondition)) {
            return false;
        }
        // Both bounds are exclusive: with bottom 3000 and top 4000, a value of 3500 is regular
        // while 3000 or 4000 is not.
        if ((topRangeCondition.compareTo(scalarMsrCondVal) == 1)
            && (bottomRangeCondition.compareTo(scalarMsrCondVal) == -1)) {
            return true;
        } else {
            return false;
        }
    }

    private COTSInstanceNode getPreVEEGroup(BusinessObjectInstance transBO) {
        // The group is cached in the field after the first lookup, and later calls return it
        // without reading transBO.
        if (notNull(preVEEGroup)) {
            return preVEEGroup;
        }
        preVEEGroup = transBO.getGroup(PRE_VEE_NODE);
        return preVEEGroup;
    }

    private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {
        // The entry is attached to the initial measurement data entity under the business object's
        // maintenance object and id.
        MaintenanceObject mo = inputBusinessObjectInstance.getBusinessObject().getMaintenanceObject();
        BusinessObject_Id boId = inputBusinessObjectInstance.getBusinessObject().getId();
        String strInitMsrDataId = inputBusinessObjectInstance.getString(INITIAL_MSRMT_DATA_ID);
        InitialMeasurementData_Id initialMsrmtDataId = new InitialMeasurementData_Id(strInitMsrDataId);
        MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo,
            initialMsrmtDataId.getEntity(), boId);
        moHelper.addLogEntry(logEntryTypeLookup, message, null);
    }

    // ------------------------------------------------------------------------
    // --- Methods from BusinessObjectEnterStatusAlgorithmSpot
    // ------------------------------------------------------------------------
    public BusinessObjectStatusCode getNextStatus() {
        return nextStatus;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        // Null unless the subtractive exception branch ran.
        return nextStatusCondition;
    }

    public boolean getUseDefaultNextStatus() {
        return false;
    }

    public void setBusinessObject(BusinessObject bo) {
        inputBusinessObject = bo;
    }

    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        inputBusinessObjectKey = boRequest;
    }

    @Override
    public void setMeasurementQuantity() {
        // When the mL list is empty the field keeps its current value, which on a fresh instance
        // is null.
        COTSInstanceListNode mlListChildNode = getMeasurementEntry();
        if(notNull(mlListChildNode)){
            measurementQuantity = mlListChildNode.getNumber(Q_NODE);
        }
        
    }
}
