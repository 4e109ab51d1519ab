package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

/**
 * Input data for IdentifyOutboundMessageTypes algorithms
 *
 */
public interface DetermineProcessingMethodAlgorithmInputData extends BusinessComponent{
	
	public List<RelatedObjectData> getRelatedObjects();
	public void setRelatedObjects(List<RelatedObjectData> relatedObjsList);
	public BusinessObject getProcessingMethodBo();
	public void setProcessingMethodBo(BusinessObject processingMethodBo);
	
	/**
	 * The processing method's business object instance. The algorithm that picks a business object
	 * by service point type does nothing when this is null.
	 */
	public BusinessObjectInstance getProcessingBoData();
	public void setProcessingBoData(BusinessObjectInstance procBOData);

	/**
	 * Used by the framework to create instances of the interface.
	 */
	class Factory {

		/**
		 * Used by the framework to create instances of the interface.
		 */
		public static DetermineProcessingMethodAlgorithmInputData newInstance() {
			// Gets the implementation from the current session's business components rather than
			// constructing it directly.
			return  (DetermineProcessingMethodAlgorithmInputData)
					SessionHolder.getSession().getBusinessComponent(DetermineProcessingMethodAlgorithmInputData.class);
		}
	}
}
