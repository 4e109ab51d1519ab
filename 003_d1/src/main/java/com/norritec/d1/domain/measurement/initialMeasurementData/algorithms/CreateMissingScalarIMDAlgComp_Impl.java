package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Enter-status algorithm that appends one zero-quantity measurement to the pre-VEE list of an
 * initial measurement data record, then saves the record. The entry is stamped at the record's end
 * date/time and carries the missing condition.
 */
public class CreateMissingScalarIMDAlgComp_Impl extends CreateMissingScalarIMDAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	private final static Logger logger = LoggerFactory.getLogger(CreateMissingScalarIMDAlgComp_Impl.class);
	private final static String PRE_VEE_GROUP = "preVEE";
	private final static String PRE_VEE_MSRMT_GROUP = "msrs";
	private final static String PRE_VEE_MSRMT_LIST = "mL";
	private final static String RAW_MSRMT_GROUP = "msrs";
	private final static String MSRMT_LIST = "mL";
	private final static String DATE_TIME = "dt";
	private final static String QUANTITY = "q";
	private final static String SEQUENCE = "s";
	private final static String FINAL_CONDITION = "fc";
	private final static String TO_DATE_TIME = "toDateTime";
	private final static String MSRMT_CDTN_LOOK_UP = "D1-MeasurementConditionLookup"; 
	private final static String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
	private final static String PRE_VEE_BO_LITE = "D1-IMDPreVEE";
	private BusinessObjectInstance boInstance;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private COTSInstanceNode preVEEGroup=null;
	private COTSInstanceNode preVEEMsrmtGroup=null;
	private COTSInstanceList preVEEMsrmtList=null;
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	/**
	 * This method returns the New Status
	 * in which the Business Object is to be moved.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// Together with getUseDefaultNextStatus() returning false, this algorithm names no next
		// status.
		return null;
	}

	/**
	 * This method is not used by implementation class.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/**
	 * If this method returns 'false',then the method {@link #getNextStatus()} returns the
	 * statusCode of the BusinessObject.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * This method sets the BusinessObject instance that has to be moved to a new status.
	 */
	@Override
	public void setBusinessObject(final BusinessObject businessObject) {
		inputBusinessObject = businessObject;
	}

	/**
	 * This method sets the BusinessObjectInstanceKey instance that has to be moved to a new status.
	 */
	@Override
	public void setBusinessObjectKey(final BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * This method implements the logic required to be executed when business object is moved to a new status.
	 * 
	 */
	@Override
	public void invoke() {
		// Leaves boInstance null when the business object or its key was not supplied, and the
		// check below then makes the call do nothing.
		readIMDBOInstance();
		if (boInstance == null)
			return;
		// Fetch the measurements group.
		preVEEGroup = boInstance.getGroupFromPath(PRE_VEE_GROUP);
		preVEEMsrmtGroup = preVEEGroup.getGroupFromPath(PRE_VEE_MSRMT_GROUP);
		preVEEMsrmtList = preVEEMsrmtGroup.getList(PRE_VEE_MSRMT_LIST);
		// A non-empty pre-VEE list means measurements already exist, so the missing-scalar entry
		// is refused with an error.
		if (notNull(preVEEMsrmtList) && preVEEMsrmtList.getSize() > 0)
			addError(MessageRepository.cannotCreateMissingScalarMeasurements());
		createMissingScalar();
	}
	
	/**
	 * This private method is read the BO using Key object
	 */
	private void readIMDBOInstance(){
		// The non-short-circuit | evaluates both null checks, which have no side effects, so it
		// behaves like ||.
		if((inputBusinessObject == null ) | (inputBusinessObjectKey == null )){
			return;
		}
		long startTime = System.currentTimeMillis();
		// Re-reads the record through the lite D1-IMDPreVEE schema, using only the
		// initialMeasurementDataId from the key rather than the passed business object.
		BusinessObjectInstance preVeeLiteBoInst = BusinessObjectInstance.create(PRE_VEE_BO_LITE);
		preVeeLiteBoInst.set(INITIAL_MSRMT_DATA_ID, inputBusinessObjectKey.getXMLString(INITIAL_MSRMT_DATA_ID));
		boInstance = BusinessObjectDispatcher.read(preVeeLiteBoInst, false);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+boInstance.getSchemaName()+",in CreateMissingScalarIMDAlgComp_Impl (D1-SCL-CRMS), Reason: To get PreeVEE measurement list, and to populate member variables. Time taken:" + (endTime-startTime) + " ms");	
	}

	/**
	 * This method implements the logic required to create missing Scalar.
	 * 
	 */
	private void createMissingScalar() {
		// Get the measurement end date/time
		DateTime dateTime = (DateTime) boInstance.getFieldAndMDForPath(TO_DATE_TIME).getValue();
		// preVEE/msrs/mL is the same path checked in invoke(), so the new entry lands in the list
		// that was required to be empty.
		COTSInstanceNode preVeeGroupNode = boInstance.getGroup(PRE_VEE_GROUP);
		COTSInstanceNode rawMsrmtGroupNode = preVeeGroupNode.getGroup(RAW_MSRMT_GROUP);
		COTSInstanceList mList = rawMsrmtGroupNode.getList(MSRMT_LIST);
		COTSInstanceListNode newBoOptionListCots = mList.newChild();
		// Sequence 1, because this entry is expected to be the only one in the list.
		newBoOptionListCots.set(SEQUENCE, BigDecimal.valueOf(1L));
		newBoOptionListCots.set(DATE_TIME, dateTime);
		newBoOptionListCots.set(QUANTITY, BigDecimal.valueOf(0));
		// The condition is an extended lookup value of D1-MeasurementConditionLookup, and its
		// value comes from getConditionFlagValueforMissing().
		newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CDTN_LOOK_UP), getConditionFlagValueforMissing()));
		// Update the bo instance
		long startTime = System.currentTimeMillis();
		// Persists the whole document, including the appended entry, so every field must be set
		// before this call.
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		long endTime = System.currentTimeMillis();
		logger.debug("Updating BO:"+boInstance.getSchemaName()+",in CreateMissingScalarIMDAlgComp_Impl (D1-SCL-CRMS), Reason: Updating BO to add missing Scalar measurement data. Time taken:" + (endTime-startTime) + " ms");	
	}
}
