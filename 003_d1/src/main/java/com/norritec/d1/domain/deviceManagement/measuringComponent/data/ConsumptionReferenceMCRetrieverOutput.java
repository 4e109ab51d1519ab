/*
 * Describes the result of finding measuring components related through a consumption reference:
 * the relationship lookup that was used, and the list of related component ids. Instances come
 * from the session through the nested Factory.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ConsumptionReferenceRelationshipLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

public interface ConsumptionReferenceMCRetrieverOutput extends BusinessComponent {
	
	public ConsumptionReferenceRelationshipLookup getConsumptionReferenceRelationshipLookup();
	
	public void setConsumptionReferenceRelationshipLookup(ConsumptionReferenceRelationshipLookup consumptionReferenceRelationshipLookup);
	
	/**
	 * Only ids are returned, not the components themselves; a caller that needs a component must
	 * load it by its id.
	 */
	public List<MeasuringComponent_Id> getRelatedMeasuringComponentList();

	/**
	 * The parameter name spells list in lower case, which has no effect on callers.
	 */
	public void setRelatedMeasuringComponentList(List<MeasuringComponent_Id> relatedMeasuringComponentlist);

	public static class Factory {
		public static ConsumptionReferenceMCRetrieverOutput newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ConsumptionReferenceMCRetrieverOutput.class);
		}
	}

}
