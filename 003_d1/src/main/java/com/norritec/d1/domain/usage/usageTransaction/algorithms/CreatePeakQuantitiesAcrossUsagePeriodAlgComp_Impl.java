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
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This algorithm summarizes the peak quantities across multiple usage periods
 * If there are sub-usages, the summary is added to both the sub-usages and the master usage
 * 
 * @AlgorithmComponent()
 */
public class CreatePeakQuantitiesAcrossUsagePeriodAlgComp_Impl extends CreatePeakQuantitiesAcrossUsagePeriodAlgComp_Gen implements BusinessObjectExitStatusAlgorithmSpot {
	
	/** Business Object  field. */
    private static final String BUSINESS_OBJECT_FIELD   		= "BUS_OBJ_CD";
    
    /** Usage id  field. */
    private static final String USAGE_ID_FIELD					= "D1_USAGE_ID";
    
    /**
     * These element names must match the usage business object schema.
     */
    private static final String USAGE_ID 						= "usageId";
    
    private static final String BUSINESS_OBJECT 				= "bo";
    
    private static final String SUBUSAGE_TRANSACTION_EXIST		= "subUsageTransactionExist";
    
    private static final String USAGE_PERIOD_GRP				= "usagePeriods";
    
    private static final String USAGE_PERIOD_LIST				= "usagePeriodsList";
    
    private static final String USAGE_TYPE						= "usageType";
    
    private static final String SQS_GRP							= "SQs";
    
    private static final String SQS_LIST						= "SQsList";
    
    private static final String SQS_SQ_TYPE						= "sqType";
    
    private static final String SQS_UOM							= "uom";
    
    private static final String SQS_TOU							= "tou";
    
    private static final String SQS_SQI							= "sqi";
    
    /**
     * SQ quantity field
     */
    private static final String SQS_QUANTITY					= "quantity";
    
    private static final String SQS_SP_ID						= "spId";
    
    private static final String SQS_TOU_MAP_ID					= "touMapId";
    
    private static final String SQS_FACTOR						= "factor";
    
    private static final String SQS_CHAR_TYPE					= "characteristicType";
    
    private static final String SQS_CHAR_VAUE					= "characteristicValue";
    
    private static final String SQS_INTERVAL_DATA_FLG			= "intervalData";
    
    private static final String SQS_SPI							= "secondsPerInterval";
    
    private static final String SQS_DATA_QUALITY_ASSMT			= "dataQualityAssessment";
    
    private BusinessObject inputBusinessObject = null;
	
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;	
	
	/**Variable to store usage transaction instance*/
	private BusinessObjectInstance usageTransactionBOInstance = null;
	
	/**
	 * Never assigned here, so the exit proposes no transition condition.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	
	/**
	 * Store peak SQ and its quantity
	 */
	private List<SQData> peakSQs = new ArrayList<SQData>();
	
	/**
	 * Usage types that occur in more than one usage period. Only these get peak quantities.
	 */
	private List<UsageTypeD2Lookup> usageTypeList = new ArrayList<UsageTypeD2Lookup>();
	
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
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;		
	}
	
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	
	}
	
	/**
	 * Order matters. Peaks are gathered from the master before anything is added, and sub-usages
	 * are updated before the master.
	 */
	@Override
	public void invoke() {
		
		//Validate the mandatory information 
		validateInputs();
		
		// Later steps read the same instance, so the master is read from the database once.
		readUTBO();
		
		COTSInstanceNode usagePeriodGroup = usageTransactionBOInstance.getGroup(USAGE_PERIOD_GRP);
		COTSInstanceList usagePeriodList = usagePeriodGroup.getList(USAGE_PERIOD_LIST);
		
		//no need to do anything if there is only one usage period 
		if (usagePeriodList == null || usagePeriodList.getSize() < 2) {
			return;
		}
		getUsageTypesWithMultiplePeriods(usagePeriodList);
		
		// Empty when every period has a different usage type, because peaks are only combined
		// within one type.
		if (usageTypeList == null || usageTypeList.size() == 0) {
			return ;
		}
		
		//find the peak quantities for usage types available in the usage period list
		getPeakQuantitiesList();
		
		//Add peak quantities to sub usage if it has any
		addPeakQuantitiesToSubUsage();
		
		//Add peak quantities to usage transaction
		addPeakQuantitiesToUsage(usageTransactionBOInstance);
		
		return ;
	}
	
	/**
	 * Validate the required field information
	 */
	private void validateInputs() {
		
		// Each missing input is reported with its own field name.
		if(isNull(inputBusinessObject)){
			addError(StandardMessages.fieldMissing(BUSINESS_OBJECT_FIELD));
		}
		
		if(isNull(inputBusinessObjectKey)) {
			addError(StandardMessages.fieldMissing(USAGE_ID_FIELD));
		}
	}
	
	/**
	 * Read the usage.
	 */
	private void readUTBO() {
		
		// Reads only while nothing is cached; later calls reuse the instance.
		if (isNull(usageTransactionBOInstance)) {
			// read the usage transaction BO
			usageTransactionBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		}
	}
	
	/**
	 * Find the peak quantities across usage periods for each usage type
	 */
	private void getPeakQuantitiesList() {
		
		COTSInstanceNode usagePeriodGroup = usageTransactionBOInstance.getGroup(USAGE_PERIOD_GRP);
		COTSInstanceList usagePeriodList = usagePeriodGroup.getList(USAGE_PERIOD_LIST);
		
		//identify peak quantity
		for (COTSInstanceListNode node : usagePeriodList) {
			UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) node.getLookup(USAGE_TYPE);
			
			// A usage type that appears in a single period has no cross-period peak.
			if (!usageTypeList.contains(usageType)) {
				continue;
			}
			COTSInstanceNode sqsGroup = node.getGroup(SQS_GRP);
			COTSInstanceList sqsList = sqsGroup.getList(SQS_LIST);
			
			for (COTSInstanceListNode sqNode : sqsList) {
				
				UnitOfMeasureD1 uom = (UnitOfMeasureD1) sqNode.getEntity(SQS_UOM, UnitOfMeasureD1.class);
				//ignore non peak quantities
				if (uom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()) {
					continue;
				}
				updatePeakSQList(sqNode, usageType);
			}
		}
	}
	
	/**
	 * Check for usage types which has more than one usage periods
	 * @param usagePeriodList the usage periods of the usage transaction
	 */
	private void getUsageTypesWithMultiplePeriods(COTSInstanceList usagePeriodList) {
		//identify the usage types with more then one period
		HashMap<UsageTypeD2Lookup, BigInteger> usageTypeUsagePeriod = new HashMap<UsageTypeD2Lookup, BigInteger>();
		for (COTSInstanceListNode node : usagePeriodList) {
			UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) node.getLookup(USAGE_TYPE);
			if (usageTypeUsagePeriod.containsKey(usageType)) {
				BigInteger count = usageTypeUsagePeriod.get(usageType).add(BigInteger.ONE);
				usageTypeUsagePeriod.put(usageType, count);
			}
			else {
				usageTypeUsagePeriod.put(usageType, BigInteger.ONE);
			}
		}
		// Example: periods typed A, A, B give counts A=2 and B=1, so only A is kept.
		for (UsageTypeD2Lookup lookup : usageTypeUsagePeriod.keySet()) {
			BigInteger count = usageTypeUsagePeriod.get(lookup);
			// Keeps only counts strictly greater than one.
			if (count.compareTo(BigInteger.ONE) == 1) {
				usageTypeList.add(lookup);
			}
		}
	}
	

	
	/**
	 * Add peak quantities to sub usage list
	 */
	private void addPeakQuantitiesToSubUsage() {
		
		SubUsageTransactionsExistLookup subUsageExist = (SubUsageTransactionsExistLookup) usageTransactionBOInstance.getLookup(SUBUSAGE_TRANSACTION_EXIST);
		
		//Add peak quantity to sub usage if it has any
		if (notNull(subUsageExist) && subUsageExist.isYes()) {
			List<UsageTransaction> uts = retrieveSubUsageList();
			
			for (UsageTransaction ut : uts) {
				
				// The key is built from the sub-usage's own business object and id, then the full
				// instance is read.
				BusinessObjectInstance subUtBoInstance = BusinessObjectInstance.create(ut.getBusinessObject());
				subUtBoInstance.setXMLString(USAGE_ID, ut.getId().getIdValue());
				subUtBoInstance.setXMLString(BUSINESS_OBJECT, ut.getBusinessObject().getId().getIdValue());
				
				//populate the business object
				subUtBoInstance = BusinessObjectDispatcher.read(subUtBoInstance);
				// Each sub-usage gets the peaks computed from the master's periods and is updated
				// on its own.
				addPeakQuantitiesToUsage(subUtBoInstance);
			}
		}
	}
	
	/**
	 * Retrieve sub usage and return them
	 * @return the sub usage transactions of the current usage transaction
	 */
	private List<UsageTransaction> retrieveSubUsageList() {
		String usageIDStr = usageTransactionBOInstance.getXMLString(USAGE_ID);
		UsageTransaction ut = (UsageTransaction) new UsageTransaction_Id(usageIDStr).getEntity();

		// Selects relationship rows whose related usage is the current one with type PARENT. The
		// other usage on each row is the sub-usage.
		StringBuilder queryString = new StringBuilder("From UsageTransactionRelationship utRel ");
		queryString.append(" WHERE utRel.relatedUsage = :currentUsage ");
		queryString.append(" and utRel.id.usageRelationshipType = :relType ");
		
		Query<UsageTransaction> queryRow = createQuery(queryString.toString(), getClass().getName());
		queryRow.bindEntity("currentUsage", ut);
		queryRow.bindLookup("relType", UsageRelationshipTypeLookup.constants.PARENT);
		// Only this column is returned, so the list holds usage transactions, not relationship
		// rows.
		queryRow.addResult("subUt", "utRel.id.usage");

		return queryRow.list();
	}
	
	/**
	 * Add peak quantity to usage which is available on peakSQ
	 * @param boInstance the usage transaction to update
	 */
	private void addPeakQuantitiesToUsage(BusinessObjectInstance boInstance) {
		
		//iterate and update peak quantities
		for (SQData sqData : peakSQs) {
			// For each peak, every period of the same usage type gets at most one new SQ.
			COTSInstanceNode usagePeriodGroup = boInstance.getGroup(USAGE_PERIOD_GRP);
			COTSInstanceList usagePeriodList = usagePeriodGroup.getList(USAGE_PERIOD_LIST);
			
			for (COTSInstanceListNode node : usagePeriodList) {
				UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) node.getLookup(USAGE_TYPE);
				
				if (!sqData.getUsageType().equals(usageType)) {
					continue;
				}
				
				COTSInstanceNode sqsGroup = node.getGroup(SQS_GRP);
				COTSInstanceList sqsList = sqsGroup.getList(SQS_LIST);
				
				for (COTSInstanceListNode sqNode : sqsList) {
					
					UnitOfMeasureD1 uom = (UnitOfMeasureD1) sqNode.getEntity(SQS_UOM, UnitOfMeasureD1.class);
					
					//Ignore non peak quantities
					if (uom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()) {
						continue;
					}
					
					//Check if both peakSQ has same properties
					if (!isSQMatched(sqNode, sqData, usageType)) {
						continue;
					}
					
					//Create a new SQ instance holding the peak quantity
					COTSInstanceListNode newNode = sqsList.newChild();
					// The quantity is the peak; all other fields are copied from the first
					// matching SQ in this period.
					newNode.set(SQS_QUANTITY, sqData.getQty());
					newNode.setXMLString(SQS_UOM, sqNode.getXMLString(SQS_UOM));
					newNode.setXMLString(SQS_TOU, sqNode.getXMLString(SQS_TOU));
					newNode.setXMLString(SQS_SQI, sqNode.getXMLString(SQS_SQI));
					newNode.setXMLString(SQS_SP_ID, sqNode.getXMLString(SQS_SP_ID));
					newNode.setXMLString(SQS_TOU_MAP_ID, sqNode.getXMLString(SQS_TOU_MAP_ID));
					newNode.setXMLString(SQS_FACTOR, sqNode.getXMLString(SQS_FACTOR));
					newNode.setXMLString(SQS_CHAR_TYPE, sqNode.getXMLString(SQS_CHAR_TYPE));
					newNode.setXMLString(SQS_CHAR_VAUE, sqNode.getXMLString(SQS_CHAR_VAUE));
					newNode.setXMLString(SQS_INTERVAL_DATA_FLG, sqNode.getXMLString(SQS_INTERVAL_DATA_FLG));
					newNode.setXMLString(SQS_SPI, sqNode.getXMLString(SQS_SPI));
					newNode.setXMLString(SQS_DATA_QUALITY_ASSMT, sqNode.getXMLString(SQS_DATA_QUALITY_ASSMT));
					break;									
				}								
			}
		}			
		// One update per instance after all peaks are added. It runs even when no peak was found.
		BusinessObjectDispatcher.update(boInstance);	
	}
		
	/**
	 * Utility method to update the peak SQ list
	 * @param currentNode the SQ node to compare with the known peaks
	 * @param usageType the usage type of the SQ node's usage period
	 */
	private void updatePeakSQList(COTSInstanceListNode currentNode, UsageTypeD2Lookup usageType) {
		
		// Every matching peak entry is checked, not only the first.
		boolean matched = false;
		
		for (SQData peakSQ : peakSQs) {
			if (isSQMatched(currentNode, peakSQ, usageType)) {
				matched = true;
				BigDecimal currentQty = currentNode.getNumber(SQS_QUANTITY);
				BigDecimal peakQty = peakSQ.getQty();
				
				// Replaces only on a strictly greater quantity. Example: 5, 8 and 6 across three
				// periods leave a peak of 8.
				if (currentQty.compareTo(peakQty) == 1) {
					peakSQ.setQty(currentQty);
				}				
			}
		}
		
		// The first SQ with a new combination seeds the peak with its own quantity.
		if (!matched) {
			SQData newSQData = new SQData();
			newSQData.setSqType(currentNode.getXMLString(SQS_SQ_TYPE));
			newSQData.setUom(currentNode.getXMLString(SQS_UOM));
			newSQData.setTou(currentNode.getXMLString(SQS_TOU));
			newSQData.setSqi(currentNode.getXMLString(SQS_SQI));
			newSQData.setSpId(currentNode.getXMLString(SQS_SP_ID));
			newSQData.setQty(currentNode.getNumber(SQS_QUANTITY));
			newSQData.setUsageType(usageType);
			peakSQs.add(newSQData);
		}
	}
	
	/**
	 * Utility method to check if two sq instances are same
	 * @param currentNode the SQ node to compare
	 * @param peakSQ the peak SQ to compare with
	 * @param usageType the usage type of the SQ node's usage period
	 * @return true if both SQs have the same properties
	 */
	private boolean isSQMatched(COTSInstanceListNode currentNode, SQData peakSQ, UsageTypeD2Lookup usageType) {
		// SQs match when sqType, uom, tou, sqi, spId and usage type all agree. A blank value on
		// the node matches only a blank or null value on the peak.
		String sqType = currentNode.getXMLString(SQS_SQ_TYPE);
		String uom = currentNode.getXMLString(SQS_UOM);
		String tou = currentNode.getXMLString(SQS_TOU);
		String sqi = currentNode.getXMLString(SQS_SQI);
		String spId = currentNode.getXMLString(SQS_SP_ID);
		// && binds tighter than ||. Reject if the node is blank but the peak is set, or if the
		// node is set and differs.
		if (isBlankOrNull(sqType) && !isBlankOrNull(peakSQ.getSqType())
				|| !isBlankOrNull(sqType) && !sqType.equals(peakSQ.getSqType())) {
			return false;
		}
		else if (isBlankOrNull(uom) && !isBlankOrNull(peakSQ.getUom())
				|| !isBlankOrNull(uom) && !uom.equals(peakSQ.getUom())) {
			return false;
		}
		else if (isBlankOrNull(tou) && !isBlankOrNull(peakSQ.getTou())
				|| !isBlankOrNull(tou) && !tou.equals(peakSQ.getTou())) {
			return false;
		}
		else if (isBlankOrNull(sqi) && !isBlankOrNull(peakSQ.getSqi())
				|| !isBlankOrNull(sqi) && !sqi.equals(peakSQ.getSqi())) {
			return false;
		}
		else if (isBlankOrNull(spId) && !isBlankOrNull(peakSQ.getSpId())
				|| !isBlankOrNull(spId) && !spId.equals(peakSQ.getSpId())) {
			return false;
		}
		else if (isNull(usageType) && !isNull(peakSQ.getUsageType())
				|| !isNull(usageType) && !usageType.equals(peakSQ.getUsageType())) {
			return false;
		}
		return true;
	}
	
	/**
	 * Holds the properties and peak quantity of an SQ
	 */
	private class SQData {
		
		
		/**
		 * The descriptor fields are fixed at creation, and qty is the only value raised
		 * afterwards.
		 */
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
