package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.SubUsageTransactionsExistLookup;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Adds peak across usage periods service quantities to the usage transaction and its sub usages
 */
public class CreatePeakQuantitiesAcrossUsagePeriodAlgComp_Impl extends CreatePeakQuantitiesAcrossUsagePeriodAlgComp_Gen implements BusinessObjectExitStatusAlgorithmSpot {

    /**
     * These two names appear only in the missing-field errors raised by validateInputs.
     */
    private static final String BUSINESS_OBJECT_FIELD = "BUS_OBJ_CD";
    private static final String USAGE_ID_FIELD = "D1_USAGE_ID";
    
    private static final String USAGE_ID = "usageId";
    private static final String BUSINESS_OBJECT = "bo";
    private static final String SUBUSAGE_TRANSACTION_EXIST = "subUsageTransactionExist";
    private static final String USAGE_PERIOD_GRP= "usagePeriods";
    private static final String USAGE_PERIOD_LIST = "usagePeriodsList";
    private static final String USAGE_TYPE = "usageType";
    private static final String SQS_GRP = "SQs";
    private static final String SQS_LIST = "SQsList";
    private static final String SQS_SQ_TYPE= "sqType";
    private static final String SQS_UOM = "uom";
    private static final String SQS_TOU = "tou";
    private static final String SQS_SQI = "sqi";
    private static final String SQS_QUANTITY = "quantity";
    private static final String SQS_SP_ID = "spId";
    private static final String SQS_TOU_MAP_ID = "touMapId";
    private static final String SQS_FACTOR = "factor";
    private static final String SQS_CHAR_TYPE = "characteristicType";
    private static final String SQS_CHAR_VAUE = "characteristicValue";
    private static final String SQS_INTERVAL_DATA_FLG = "intervalData";
    private static final String SQS_SPI = "secondsPerInterval";
    private static final String SQS_DATA_QUALITY_ASSMT = "dataQualityAssessment"; 
    
    private BusinessObject inputBusinessObject = null;
    private BusinessObjectInstanceKey inputBusinessObjectKey = null;
    private BusinessObjectInstance usageTransactionBOInstance = null;
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
    /**
     * One entry per distinct sqType, uom, tou, sqi, spId and usage type, holding the largest
     * quantity found for that combination.
     */
    private java.util.List<SQData> peakSQs = new ArrayList<SQData>();
    /**
     * Usage types that occur in two or more usage periods; only their periods feed the peaks.
     */
    private List<UsageTypeD2Lookup> usageTypeList = new java.util.ArrayList<UsageTypeD2Lookup>();

    /**
     * No explicit next status is returned and the default next status is not requested.
     */
    public BusinessObjectStatusCode getNextStatus() {
        return null;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return this.nextStatusCondition;
    }

    public boolean getUseDefaultNextStatus() {
        return false;
    }

    public void setBusinessObject(BusinessObject bo) {
        this.inputBusinessObject = bo;
    }

    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        this.inputBusinessObjectKey = boRequest;
    }

    public void invoke() {
        // A missing business object or key is reported against BUS_OBJ_CD or D1_USAGE_ID
        // respectively.
        validateInputs();

        // The transaction is read only while the cached instance is still null.
        readUTBO();

        COTSInstanceNode usagePeriodGroup					= usageTransactionBOInstance.getGroup(USAGE_PERIOD_GRP);
        COTSInstanceList usagePeriodList					= usagePeriodGroup.getList(USAGE_PERIOD_LIST);
        //If there are not sufficient usage periods exit
        if(null == usagePeriodList || usagePeriodList.getSize() < 2){
            return;
        }

        getUsageTypesWithMultiplePeriods(usagePeriodList);

        // Stops when every usage type occurs in a single period only.
        if(null == usageTypeList || usageTypeList.size() == 0){
            return;
        }

        // Peaks are taken from the main transaction only, then written to the sub usages and to
        // the main transaction, so sub usages receive the main transaction's peak values.
        getPeakQuantitiesList();		//adds to list of SQ's to be added
      
        //go to SubUsage
        addPeakQuantitiesToSubUsage();
       
        //Add quantities to Usage
        addPeakQuantitiesToUsage(usageTransactionBOInstance);
    }

    private void validateInputs() {
        if (isNull(inputBusinessObject)) {
            addError(StandardMessages.fieldMissing(BUSINESS_OBJECT_FIELD));
        }
        if (isNull(inputBusinessObjectKey)) {
            addError(StandardMessages.fieldMissing(USAGE_ID_FIELD));
        }
    }

    private void readUTBO(){
        if(isNull(usageTransactionBOInstance)){
            usageTransactionBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,
                    true);
        }
    }

    //get the peak sq's from the SQS node of the base UsageTransaction BO
    private void getPeakQuantitiesList(){
        COTSInstanceNode usagePeriodGroup = usageTransactionBOInstance.getGroup(USAGE_PERIOD_GRP);
        COTSInstanceList usagePeriodList = usagePeriodGroup.getList(USAGE_PERIOD_LIST);
        //For each period
        for (COTSInstanceListNode node : usagePeriodList){
            //if the usage type is not in the usage types that we are getting max sq's for continue to next period
            UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) node.getLookup(USAGE_TYPE);
            // Periods whose usage type occurs only once are left out of the peak calculation.
            if(!usageTypeList.contains(usageType)){
                continue;
            }
            //it is in the list, now get the sq's for that period
            COTSInstanceNode sqsGroup = node.getGroup(SQS_GRP);
            COTSInstanceList sqsList = sqsGroup.getList(SQS_LIST);
            //For each sq get the uom and check if it measures peak quantities
            for (COTSInstanceListNode sqNode : sqsList){
                //read the unit of measure, if not measure peak quantity, no need to carry max to peaks
                UnitOfMeasureD1 uom = (UnitOfMeasureD1) sqNode.getEntity(SQS_UOM,UnitOfMeasureD1.class);
                if(uom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()){
                    continue;
                }
                updatePeakSQList(sqNode,usageType);//analyze and update peak sq list
            }
        }

    }

    //if there is more than one period get types of usage
    private void getUsageTypesWithMultiplePeriods(COTSInstanceList usagePeriodList){
        // Counts periods per usage type. Example: periods typed A, B, A give A=2 and B=1, so only
        // A goes into usageTypeList.
        HashMap<UsageTypeD2Lookup,BigInteger> usageTypeUsagePeriod = new HashMap<UsageTypeD2Lookup,BigInteger>();
        //For all usage periods
        for (COTSInstanceListNode node : usagePeriodList) { //collect all usage types and count how many time they repeat
            UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) node.getLookup(USAGE_TYPE);
            if(usageTypeUsagePeriod.containsKey(usageType)){
                BigInteger count = usageTypeUsagePeriod.get(usageType).add(BigInteger.ONE);
                usageTypeUsagePeriod.put(usageType,count);
            }else{
                usageTypeUsagePeriod.put(usageType,BigInteger.ONE);
            }
        }
        //for all usage types, if it repeated more than once, add it to the usageTypeList
        for(UsageTypeD2Lookup lookup: usageTypeUsagePeriod.keySet()){
            BigInteger count= usageTypeUsagePeriod.get(lookup);
            if(count.compareTo(BigInteger.ONE)
                    == 1){ //count > 1
                usageTypeList.add(lookup);
            }
        }
    }

    //get sub usage list and add the peak quantities to each sub usage
    private void addPeakQuantitiesToSubUsage(){
        // A null or non-Yes flag means no sub usage is touched.
        SubUsageTransactionsExistLookup subUsageExist = (SubUsageTransactionsExistLookup) usageTransactionBOInstance.getLookup(SUBUSAGE_TRANSACTION_EXIST);
        //if there are sub usages, add the peak quantities to each of them
        if(notNull(subUsageExist) && subUsageExist.isYes()){
            List<UsageTransaction> uts = retrieveSubUsageList();
            for(UsageTransaction ut : uts){
                // Each sub usage is read through its own business object, so its period and SQ
                // layout can differ from the main transaction's.
                BusinessObjectInstance subUtBoInstance = BusinessObjectInstance.create(ut.getBusinessObject());
                subUtBoInstance.setXMLString(USAGE_ID , ut.getId().getIdValue());
                subUtBoInstance.setXMLString(BUSINESS_OBJECT , ut.getBusinessObject().getId().getIdValue()); 
                //read the usage object and get SQ's
                subUtBoInstance = BusinessObjectDispatcher.read(subUtBoInstance); 
                //Add quantities to SubUsage
                addPeakQuantitiesToUsage(subUtBoInstance);
            }
        }
    }

    private List<UsageTransaction> retrieveSubUsageList(){
        String usageIDStr = usageTransactionBOInstance.getXMLString(USAGE_ID);
        UsageTransaction ut = new UsageTransaction_Id(usageIDStr).getEntity();
        // Create query to get all the sub usage transactions of the usage transaction
        StringBuilder queryString = new StringBuilder("From ");
        queryString.append("UsageTransactionRelationship utRel ");
        queryString.append(" WHERE utRel.relatedUsage = :currentUsage ");
        queryString.append(" and utRel.id.usageRelationshipType = :relType ");
        Query<UsageTransaction> queryRow = createQuery(queryString.toString(),
                getClass().getName());
        queryRow.bindEntity("currentUsage", ut);
        queryRow.bindLookup("relType", UsageRelationshipTypeLookup.constants.PARENT);
        queryRow.addResult("subUt", "utRel.id.usage");
        return queryRow.list();
    }

    //Add the peak sq's to the given usage instance
    private void addPeakQuantitiesToUsage(BusinessObjectInstance boInstance){
        // for all SQ's determined before, create a "peak" quantities and add to the usage
        for(SQData sqData:peakSQs ){		//peakSQs will be empty if list of usage types is empty
            //find the period of the usage type that this sq belongs to
            COTSInstanceNode usagePeriodGroup = boInstance.getGroup(USAGE_PERIOD_GRP);
            COTSInstanceList usagePeriodList = usagePeriodGroup.getList(USAGE_PERIOD_LIST);
            //find the correct period for the usage type
            for (COTSInstanceListNode node : usagePeriodList) {
                UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) node.getLookup(USAGE_TYPE);
                if(!sqData.getUsageType().equals(usageType)){
                    continue;
                }
                  //Find matching SQ
                COTSInstanceNode sqsGroup = node.getGroup(SQS_GRP);
                COTSInstanceList sqsList = sqsGroup.getList(SQS_LIST);
                //For each sq get the uom and check if it measures peak quantities
                for (COTSInstanceListNode sqNode : sqsList){
                    //read the unit of measure, if not measure peak quantity, no need to carry max to peaks
                    UnitOfMeasureD1 uom = (UnitOfMeasureD1) sqNode.getEntity(SQS_UOM,UnitOfMeasureD1.class);
                    if(uom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()){
                        continue;
                    }
                    // Matching uses this node's usage type, so a peak only lands in periods of its
                    // own usage type.
                    if (isSQMatched(sqNode,sqData,usageType)) {
                        
                        //create a peak across usage periods SQ
                        COTSInstanceListNode newNode = sqsList.newChild();
                        // The quantity is the peak, while uom, tou, sqi, service point and the
                        // remaining fields are copied from the matched SQ of this instance.
                        newNode.set(SQS_SQ_TYPE,UsageServiceQuantityTypeLookup.constants.PEAK_ACROSS_USAGE_PERIODS);
                        newNode.set(SQS_QUANTITY,sqData.getQty());
                        newNode.setXMLString(SQS_UOM,sqNode.getXMLString(SQS_UOM));
                        newNode.setXMLString(SQS_TOU,sqNode.getXMLString(SQS_TOU));
                        newNode.setXMLString(SQS_SQI,sqNode.getXMLString(SQS_SQI));
                        newNode.setXMLString(SQS_SP_ID,sqNode.getXMLString(SQS_SP_ID));
                        newNode.setXMLString(SQS_TOU_MAP_ID,sqNode.getXMLString(SQS_TOU_MAP_ID));
                        newNode.setXMLString(SQS_FACTOR,sqNode.getXMLString(SQS_FACTOR));
                        newNode.setXMLString(SQS_CHAR_TYPE,sqNode.getXMLString(SQS_CHAR_TYPE));
                        newNode.setXMLString(SQS_CHAR_VAUE,sqNode.getXMLString(SQS_CHAR_VAUE));
                        newNode.setXMLString(SQS_INTERVAL_DATA_FLG,sqNode.getXMLString(SQS_INTERVAL_DATA_FLG));
                        newNode.setXMLString(SQS_SPI,sqNode.getXMLString(SQS_SPI));
                        newNode.setXMLString(SQS_DATA_QUALITY_ASSMT,sqNode.getXMLString(SQS_DATA_QUALITY_ASSMT));
                        //We have added SQ, move on to the next period
                        break;
                    }
                }
            }
        }
        // Every instance passed in is updated, also when no SQ was added to it.
        BusinessObjectDispatcher.update(boInstance);
    }

    //Check if there is sq match between current sq in Usage Transaction item and sq in peak list
    private void updatePeakSQList(COTSInstanceListNode currentNode, UsageTypeD2Lookup usageType){

        // Example: the same key with quantity 5 in one period and 8 in another leaves a single
        // peak entry holding 8.
        boolean matched = false;
        for (SQData peakSQ: peakSQs){
            if(isSQMatched(currentNode, peakSQ, usageType)){
                matched = true;
                //sq's matched
                BigDecimal currentQty =  (BigDecimal) currentNode.getNumber(SQS_QUANTITY);
                BigDecimal peakQty = peakSQ.getQty();
                //if current sq is bigger than peak swap.
                if(currentQty.compareTo(peakQty) == 1){
                    peakSQ.setQty(currentQty);
                }
            }
        }
        //If no matches add the sq as a new peak
        if(!matched){
            SQData newSQData = new SQData();
            // The source SQ's own type is stored, so peaks are kept apart by original SQ type.
            newSQData.setSqType(currentNode.getXMLString(SQS_SQ_TYPE));
            newSQData.setUom(currentNode.getXMLString(SQS_UOM));
            newSQData.setTou(currentNode.getXMLString(SQS_TOU));
            newSQData.setSqi(currentNode.getXMLString(SQS_SQI));
            newSQData.setSpId(currentNode.getXMLString(SQS_SP_ID));
            newSQData.setQty((BigDecimal) currentNode.getNumber(SQS_QUANTITY));
            newSQData.setUsageType(usageType);
            peakSQs.add(newSQData);
        }
    }

    // method to check whether the current UTSQ matches the given entry in the max list
    private boolean isSQMatched(COTSInstanceListNode currentNode, SQData peakSQ,
            UsageTypeD2Lookup usageType) {
        String sqType = currentNode.getXMLString(SQS_SQ_TYPE);
        String uom = currentNode.getXMLString(SQS_UOM);
        String tou = currentNode.getXMLString(SQS_TOU);
        String sqi = currentNode.getXMLString(SQS_SQI);
        String spId = currentNode.getXMLString(SQS_SP_ID);
        // Each field matches when both sides are blank or null, or both hold equal text. Blank and
        // null count as the same, so a blank tou matches a null peak tou but not a filled one.
        if(isBlankOrNull(sqType) && !isBlankOrNull(peakSQ.getSqType()) || !isBlankOrNull(sqType) && !sqType.equals(peakSQ.getSqType())){
            return false;
        }
        if(isBlankOrNull(uom) && !isBlankOrNull(peakSQ.getUom()) || !isBlankOrNull(uom) && !uom.equals(peakSQ.getUom())){
            return false;
        }
        if(isBlankOrNull(tou) && !isBlankOrNull(peakSQ.getTou()) || !isBlankOrNull(tou) && !tou.equals(peakSQ.getTou())){
            return false;
        }
        if(isBlankOrNull(sqi) && !isBlankOrNull(peakSQ.getSqi()) || !isBlankOrNull(sqi) && !sqi.equals(peakSQ.getSqi())){
            return false;
        }
        if(isBlankOrNull(spId) && !isBlankOrNull(peakSQ.getSpId()) || !isBlankOrNull(spId) && !spId.equals(peakSQ.getSpId())){
            return false;
        }
        // Usage types are compared the same way, with null matching only null.
        if(isNull(usageType) && !isNull(peakSQ.getUsageType()) || !isNull(usageType) && !usageType.equals(peakSQ.getUsageType())){
            return false;
        }
        return true;
    }

    /**
     * Match key of a peak SQ plus the running maximum quantity, held as an ICU BigDecimal.
     */
    private class SQData {
        private String sqType;
        private String uom;
        private String tou;
        private String sqi;
        private String spId;
        private BigDecimal qty;
        private UsageTypeD2Lookup usageType;

        public UsageTypeD2Lookup getUsageType() {
            return usageType;
        }

        public void setUsageType(UsageTypeD2Lookup usageType) {
            this.usageType = usageType;
        }

        public BigDecimal getQty() {
            return qty;
        }

        public void setQty(BigDecimal qty) {
            this.qty = qty;
        }

        public String getSpId() {
            return spId;
        }

        public void setSpId(String spId) {
            this.spId = spId;
        }

        public String getSqi() {
            return sqi;
        }

        public void setSqi(String sqi) {
            this.sqi = sqi;
        }

        public String getSqType() {
            return sqType;
        }

        public void setSqType(String sqType) {
            this.sqType = sqType;
        }

        public String getTou() {
            return tou;
        }

        public void setTou(String tou) {
            this.tou = tou;
        }

        public String getUom() {
            return uom;
        }

        public void setUom(String uom) {
            this.uom = uom;
        }
    }
}
