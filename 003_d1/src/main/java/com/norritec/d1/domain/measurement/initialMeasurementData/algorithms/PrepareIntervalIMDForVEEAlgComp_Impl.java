/*
 * When an interval record enters the status this algorithm is attached to, reads the record by its
 * key and, if its postVEE group has no child elements, copies the preVEE group's child elements
 * into postVEE and saves them through a separate lighter schema. The setters supply the business
 * object and key before invoke, and invoke returns early when either is missing or the read yields
 * null. It does not pick a next status: getNextStatus returns null, the condition stays null, and
 * the default next status is not used.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Element;

public class PrepareIntervalIMDForVEEAlgComp_Impl extends PrepareIntervalIMDForVEEAlgComp_Gen
	implements BusinessObjectEnterStatusAlgorithmSpot {
    private static final Logger logger = LoggerFactory
	    .getLogger(PrepareIntervalIMDForVEEAlgComp_Impl.class);
    private static final String POST_VEE_RAW_MSRMT_GROUP = "postVEE";
    private static final String PRE_VEE_RAW_MSRMT_GROUP = "preVEE";
    private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
    /**
     * Schema of the instance used for the save, which carries only the record id and the postVEE
     * group.
     */
    private static final String POST_VEE_BO_LITE = "D1-IMDPostVEE";
    private BusinessObject inputBusinessObject;
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    private BusinessObjectInstance boInstance;
    /**
     * Never assigned here, so getNextStatusCondition returns null.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

    @Override
    public BusinessObjectStatusCode getNextStatus() {
	return null;
    }

    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
	return this.nextStatusCondition;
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

    @Override
    public void invoke() {
	prepareIMDForVEE();
    }

    private void prepareIMDForVEE() {

	// Both inputs are needed to read the record; if either is missing, the algorithm does nothing.
	if (this.inputBusinessObject == null | this.inputBusinessObjectKey == null) {
	    return;
	}

	// Read the instance from the passed in key
	long startTime = System.currentTimeMillis();
        this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, false);
        long endTime = System.currentTimeMillis();
	if (boInstance == null) {
	    return;
	}
        logger.debug("Reading BO:"+this.boInstance.getSchemaName()+",in PrepareIntervalIMDForVEEAlgComp_Impl (D1-INT-PRVEE)"+", Reason: To get PostVEE and PreVEE groups. Time taken:"+(endTime-startTime)+" ms");
	// Get the group
	COTSInstanceNode postVeeGroupNode = this.boInstance
		.getGroup(POST_VEE_RAW_MSRMT_GROUP);

	// Check if PostVEE exists
	Element postVeeGroupElement = postVeeGroupNode.getElement();
	List postVeeList = postVeeGroupElement.elements();

	// A non-empty postVEE group was already prepared, so it is kept rather than overwritten by
	// preVEE.
	if (postVeeList.size() != 0) {
	    // PostVEE exists, do nothing the mapping info is already copied
	    return;
	} else {
	    // Read the PreVEE only when PostVEE is empty
	    COTSInstanceNode preVeeGroupNode = this.boInstance.getGroup(
		    PRE_VEE_RAW_MSRMT_GROUP);
	    Element preVeeGroupElement = preVeeGroupNode.getElement();
	    List preVeeList = preVeeGroupElement.elements();

	    BusinessObjectInstance postVeeLiteBoInst = BusinessObjectInstance
		    .create(POST_VEE_BO_LITE);
	    // The id comes from the key, so the save targets the same record that was read.
	    postVeeLiteBoInst.set(INITIAL_MSRMT_DATA_ID,
		    this.inputBusinessObjectKey
			    .getXMLString(INITIAL_MSRMT_DATA_ID));

	    COTSInstanceNode postVeeLiteGroupNode = postVeeLiteBoInst
		    .getGroup(POST_VEE_RAW_MSRMT_GROUP);
	    Element postVeeLiteGroupElement = postVeeLiteGroupNode.getElement();
	    // preVEE's child elements become postVEE's content, so postVEE starts as a copy of the raw
	    // readings.
	    postVeeLiteGroupElement.setContent(preVeeList);
	    // Save
	    startTime = System.currentTimeMillis();
            // The save sends the document of the lighter instance, holding only the id and the
            // postVEE group.
            BusinessObjectDispatcher.fastUpdate(postVeeLiteBoInst.getDocument());
            endTime = System.currentTimeMillis();
            logger.debug("Updating BO:"+postVeeLiteBoInst.getSchemaName()+",in PrepareIntervalIMDForVEEAlgComp_Impl (D1-INT-PRVEE))"+", Reason: To update PostVEE with PreVEE value. Time taken:"+(endTime-startTime)+" ms");
	}
    }
}
