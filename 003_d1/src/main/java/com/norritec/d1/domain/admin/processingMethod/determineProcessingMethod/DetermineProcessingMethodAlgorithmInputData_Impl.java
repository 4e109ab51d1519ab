package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

/**
 * Input data for IdentifyOutboundMessageTypes algorithms
 * 
 */
public class DetermineProcessingMethodAlgorithmInputData_Impl extends
	GenericBusinessComponent implements
	DetermineProcessingMethodAlgorithmInputData {
	/**
	 * All three fields stay null until set. The service point type algorithm treats a null
	 * processing data or a null related objects list as nothing to do.
	 */
	private BusinessObject processingMethodBo = null;
	private BusinessObjectInstance processingBOData;
	private List<RelatedObjectData> relatedObjectsList = null;

	/**
	 * Get list of related objects
	 */
	@Override
	public List<RelatedObjectData> getRelatedObjects() {
		return relatedObjectsList;
	}

	/**
	 * Set list of related objects
	 */
	@Override
	public void setRelatedObjects(List<RelatedObjectData> relatedObjsList) {
		// The list is kept as given, not copied, so later changes made by the caller are seen by
		// the algorithms.
		this.relatedObjectsList = relatedObjsList;
	}

	/**
	 * getter method for Processing Method BO
	 */
	@Override
	public BusinessObject getProcessingMethodBo() {
		return processingMethodBo;
	}

	/**
	 * setter method for Processing Method BO
	 */
	@Override
	public void setProcessingMethodBo(BusinessObject processingMethodBo) {
		this.processingMethodBo = processingMethodBo;
	}

	/**
	 * getter method for Processing BO Data
	 */
	@Override
	public BusinessObjectInstance getProcessingBoData() {
		return processingBOData;
	}

	/**
	 * setter method for Processing BO Data
	 */
	@Override
	public void setProcessingBoData(BusinessObjectInstance procBOData) {
		this.processingBOData = procBOData;
	}

}
