/*
 * Fills an initial measurement's postVEE group from its preVEE group when postVEE is still empty,
 * as an enter-status algorithm. The framework sets the business object and key, then calls invoke.
 * invoke reads the instance by key and checks whether postVEE has any child elements. Only if it
 * has none, it builds a D1-IMDPostVEE instance with the same initialMeasurementDataId, moves the
 * preVEE children into that instance's postVEE group and writes it with fastUpdate. The read and
 * the update are each timed for debug logging.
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

public class PrepareScalarIMDForVEEAlgComp_Impl extends PrepareScalarIMDForVEEAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(PrepareScalarIMDForVEEAlgComp_Impl.class);
	private static final String POST_VEE_RAW_MSRMT_GROUP = "postVEE";
	private static final String PRE_VEE_RAW_MSRMT_GROUP = "preVEE";
	private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
	/**
	 * The update document is built from this schema rather than from the full instance read at the
	 * start.
	 */
	private static final String POST_VEE_BO_LITE = "D1-IMDPostVEE";
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	/**
	 * Held as a field but only used within a single invoke call.
	 */
	private BusinessObjectInstance boInstance;
	/**
	 * Never assigned in this class, so getNextStatusCondition always returns null.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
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

		this.prepareIMDForVEE();
	}

	private void prepareIMDForVEE() {

		// invoke does nothing unless both the business object and its key were set first. The
		// non-short-circuit | evaluates both null checks, which does no harm here.
		if (inputBusinessObject == null | inputBusinessObjectKey == null)
			return;

		// read the business object instance
		long startTime = System.currentTimeMillis();
		boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, false);
		long endTime = System.currentTimeMillis();

		// If nothing is read for the key, nothing is copied and no update happens.
		if (boInstance == null)
			return;

		logger.debug("Reading BO:" + boInstance.getSchemaName()
				+ ",in PrepareScalarIMDForVEEAlgComp_Impl (D1-SCL-PRVEE), "
				+ "Reason: To get PostVEE and PreVEE groups. Time taken:" + (endTime - startTime) + " ms");

		COTSInstanceNode postVeeGroupNode = boInstance.getGroup(POST_VEE_RAW_MSRMT_GROUP);

		// If postVEE already has any child element, it is left as it is, so a repeated run does
		// not overwrite post-VEE values. Example: postVEE with 0 elements and preVEE with 3 child
		// elements leads to an update whose postVEE holds those 3 elements.
		if (postVeeGroupNode.getElement().elements().size() == 0) {

			// get the pre vee group from business object instance
			COTSInstanceNode preVeeGroupNode = boInstance.getGroup(PRE_VEE_RAW_MSRMT_GROUP);

			Element preVeeGroupElement = preVeeGroupNode.getElement();

			// The preVEE child elements in document order; this list becomes the whole content of
			// the lite postVEE group.
			List list = preVeeGroupElement.elements();

			// create a lite business object instance for post vee
			BusinessObjectInstance postVeeLiteBoInst = BusinessObjectInstance.create(POST_VEE_BO_LITE);

			// set the key
			postVeeLiteBoInst.set(INITIAL_MSRMT_DATA_ID,
					this.inputBusinessObjectKey.getXMLString(INITIAL_MSRMT_DATA_ID));

			// get the post vee group from lite business object instance
			COTSInstanceNode postVeeLiteGroupNode = postVeeLiteBoInst.getGroup(POST_VEE_RAW_MSRMT_GROUP);

			// The lite instance carries the initialMeasurementDataId taken from the input key, so
			// the update targets the same measurement that was read.
			Element postVeeLiteGroupElement = postVeeLiteGroupNode.getElement();

			// set the post vee group element with the pre vee group element list
			postVeeLiteGroupElement.setContent(list);

			// startTime and endTime are reused so the update is timed separately from the read.
			startTime = System.currentTimeMillis();
			// update the post vee group for the initial measurement data
			BusinessObjectDispatcher.fastUpdate(postVeeLiteBoInst.getDocument());
			endTime = System.currentTimeMillis();

			// The log names the schema of the instance that was read, not of the lite instance
			// sent in the update.
			logger.debug("Updating BO:" + boInstance.getSchemaName()
					+ ",in PrepareScalarIMDForVEEAlgComp_Impl (D1-SCL-PRVEE), "
					+ "Reason: To update PostVEE with PreVEE value. Time taken:" + (endTime - startTime) + " ms");
		}

	}
}
