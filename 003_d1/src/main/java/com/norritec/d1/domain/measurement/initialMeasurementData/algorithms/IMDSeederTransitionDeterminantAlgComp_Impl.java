/*
 * Decides whether the automatic status transition of an initial measurement data record should be
 * skipped, based on a reprocess flag kept on a separate lite seeder business object. The framework
 * must call setBusinessObjectKey before invoke, and it reads the getters after invoke. invoke
 * reads the seeder record matching the key's initialMeasurementDataId. If that record's
 * isReprocessPerformed lookup is yes, invoke sets the skip flag and writes the flag back as NO.
 * The next status, its condition and the default-status flag are only ever returned at their
 * initial values.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.d1.api.lookup.ReprocessPerformedLookup;

public class IMDSeederTransitionDeterminantAlgComp_Impl extends IMDSeederTransitionDeterminantAlgComp_Gen
		implements BusinessObjectStatusAutoTransitionAlgorithmSpot {

	/** Instantiates a new iMD seeder transition determinant alg comp_ impl. */
	public IMDSeederTransitionDeterminantAlgComp_Impl() {
		
	}
	
	
	private static final String IMD_SEEDER_LITE_BO = "D1-IMDSeederLite";
	private static final String IMD_ID = "initialMeasurementDataId";
	private static final String REPROCESS_PERFORMED_NODE = "isReprocessPerformed";
	/**
	 * Key of the record being transitioned; invoke dereferences it, so a call before
	 * setBusinessObjectKey fails with a null pointer.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private	BusinessObjectStatusCode nextStatus = null;
	private	boolean useDefaultNextStatus =  false;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private BusinessObjectInstance boInstance = null;
	/**
	 * Only invoke sets this, and only to true; nothing here sets it back to false.
	 */
	private	boolean isSkipAutoTransitioning = false;

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#getNextStatus()
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#getNextStatusCondition()
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#getSkipAutoTransitioning()
	 */
	public boolean getSkipAutoTransitioning() {
		return isSkipAutoTransitioning;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#getUseDefaultNextStatus()
	 */
	public boolean getUseDefaultNextStatus() {
		return useDefaultNextStatus;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
	 */
	public void setBusinessObject(BusinessObject bo) {
	
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.inputBusinessObjectKey = boInstanceKey;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#invoke()
	 */
	public void invoke() {
		BusinessObjectInstance seederBo = BusinessObjectInstance.create(IMD_SEEDER_LITE_BO);
		// Copies the record's ID from the input key into the seeder lookup instance so the read
		// targets the matching seeder row.
		seederBo.set(IMD_ID, this.inputBusinessObjectKey.getXMLString(IMD_ID));
		boInstance = BusinessObjectDispatcher.read(seederBo, false);
		ReprocessPerformedLookup isReprocessPerformed =  (ReprocessPerformedLookup) boInstance.getLookup(REPROCESS_PERFORMED_NODE);
		// A missing lookup counts the same as no: the skip flag keeps its current value and
		// nothing is written.
		if(notNull(isReprocessPerformed) && isReprocessPerformed.isYes())
		{
			isSkipAutoTransitioning = true;
			// Clearing the flag before persisting makes the skip one-shot: a later invoke on the
			// same record reads NO and lets the transition proceed.
			boInstance.set(REPROCESS_PERFORMED_NODE , ReprocessPerformedLookup.constants.NO);
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		}
	}
}
