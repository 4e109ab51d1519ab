package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.measurement.MessageRepository;

import java.util.Iterator;

/**
 * <p> Algorithm to validate 'Scalar' IMD specific input 
 * - end datetime and quantity is required
 * - end datetime should be identical to measurement list datetime
 * 
 *
 * @algorithm.class.name ScalarIMDSpecificInputValidationAlgComp
 * 
 */
public class ScalarIMDSpecificInputValidationAlgComp_Impl extends
		ScalarIMDSpecificInputValidationAlgComp_Gen implements
		ValidateBusinessObjectAlgorithmSpot {
				
	private static final String PRE_VEE_NODE = "preVEE";
	private static final String EN_QTY_NODE = "enQty";
	private static final String EN_DT_NODE = "enDt";
	private static final String DT_NODE = "dt";
	private static final String M_L_NODE = "mL";
	private static final String MSRS_NODE = "msrs";
	
	// business object action lookup
	private com.norritec.base.api.lookup.BusinessObjectActionLookup businessObjectActionLookup = null;

	private BusinessObjectInstance newBusinessObjectInstance;
	
	// pre VEE group node
	private COTSInstanceNode preVEEGroupNode = null;
		
	/**
	 * Validation entry point. The pre VEE group must be fetched first because validateEndQty and
	 * getMeasurementEntry both read it from the field rather than taking it as a parameter.
	 */
	public void invoke() {
		if (isNull(newBusinessObjectInstance))
			return; // no insert / update

		// The action must already have been set through setAction, otherwise this line fails.
		// Deletes are not validated.
		if (businessObjectActionLookup.isDelete())
			return; // do not valiate for delete.

		// get pre vee group node
		preVEEGroupNode = getPreVEEGroupNode(newBusinessObjectInstance);

		// A missing end value adds an error but does not stop the run, so the list date check
		// below still runs.
		validateEndQty();

		// get measurement entry node
		COTSInstanceListNode mlListChildNode = getMeasurementEntry();

		// compare entry date time with IMD end date time if the entry date time is present.
		if (notNull(mlListChildNode)) {
			COTSFieldDataAndMD mlListDateTimeField = mlListChildNode.getFieldAndMD(DT_NODE);
			DateTime mlListDateTime = mlListChildNode.getDateTime(DT_NODE);
			DateTime endDateTime = preVEEGroupNode.getDateTime(EN_DT_NODE);
			// Blankness is judged on the XML value of dt, so an entry with no date is skipped. Any
			// difference between the two date times adds the error, even one second.
			if ((notBlank(mlListDateTimeField.getXMLValue())) && (mlListDateTime.compareTo(endDateTime) != 0))
				addError(MessageRepository.endDateTimeMustBeEqualToMeasurementListDateTime());
		}
	}

	/**
	 * Checks if end date time and end quantity is present for scalar IMDs.
	 * 
	 */
	private void validateEndQty() {

		COTSFieldDataAndMD endDateTimeField = preVEEGroupNode.getFieldAndMD(EN_DT_NODE);
		BigDecimal endQty = preVEEGroupNode.getNumber(EN_QTY_NODE);
		// make sure end date and quantity is present
		if (isBlankOrNull(endDateTimeField.getXMLValue())
				|| isNull(endQty))
			addError(MessageRepository.endDateTimeAndEndQuantityRequired());
	}

	/**
	 * Returns pre VEE group node.
	 * 
	 * @param transBO
	 * @return COTSInstanceNode
	 */
	private COTSInstanceNode getPreVEEGroupNode(final BusinessObjectInstance transBO) {

		// The group is read only while the field is null. Later calls on the same instance return
		// the first group read.
		if (isNull(preVEEGroupNode))
			preVEEGroupNode = transBO.getGroup(PRE_VEE_NODE);
		return preVEEGroupNode;
	}

	/**
	 * Returns the last measurement entry of the measurement list (msrs.mL).
	 * 
	 * @return COTSInstanceListNode
	 */
	private COTSInstanceListNode getMeasurementEntry() {
		COTSInstanceNode msrsGroup = preVEEGroupNode.getGroup(MSRS_NODE);
		COTSInstanceList mlListNode = msrsGroup.getList(M_L_NODE);
		COTSInstanceListNode mlListChildNode = null;
		// The whole list is walked and only the last node is kept. An empty list returns null, and
		// invoke then skips the date comparison.
		Iterator iter = mlListNode.iterator();
		while (iter.hasNext()) {
			mlListChildNode = (COTSInstanceListNode) iter.next();
		}
		return mlListChildNode;
	}
	
	public void setAction(
			com.norritec.base.api.lookup.BusinessObjectActionLookup boAction) {
		this.businessObjectActionLookup = boAction;
	}

	public void setBusinessObject(BusinessObject bo) {
		
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {

	}

	public void setEntityId(com.norritec.base.api.datatypes.EntityId id) {

	}

	public void setMaintenanceObject(MaintenanceObject mo) {

	}

	public void setNewBusinessObject(BusinessObjectInstance newBo) {
		this.newBusinessObjectInstance = newBo;

	}

	public void setOriginalBusinessObject(BusinessObjectInstance originalBo) {

	}

	/**
	 * @return the preVEEGroupNode
	 */
	public COTSInstanceNode getPreVEEGroupNode() {
		return preVEEGroupNode;
	}
}
