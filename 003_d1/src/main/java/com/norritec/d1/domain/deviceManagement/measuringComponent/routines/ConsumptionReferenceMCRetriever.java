package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ConsumptionReferenceMCRetrieverOutput;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

/**
 * Finds how a measuring component takes part in consumption check relationships. Either other MCs
 * point to it as the consumption check MC, or it refers to one.
 */
public interface ConsumptionReferenceMCRetriever extends BusinessComponent {

	/**
	 * 
	 * This method is used to retrieve the related consumption check related MC component
	 * If any and its consumption check relationship with the provided MC
	 * 
	 * @param MeasuringComponent
	 * @return ConsumptionReferenceMCRetrieverOutput
	 */
	public ConsumptionReferenceMCRetrieverOutput checkConsumptionReferenceRelationship(MeasuringComponent measuringComponent);

	/**
	 * 
	 * This method is used to retrieve the secondary related referencing MC's
	 * to a given consumption check MC
	 * 
	 * @param MeasuringComponent, MeasuringComponentRelationshipTypeLookup
	 * @return List<MeasuringComponent_Id>
	 */
	public List<MeasuringComponent_Id> retrieveSecondryReferencingMCs(MeasuringComponent measuringComponent, MeasuringComponentRelationshipTypeLookup mcRelationType);

	/**
	 * Factory for instantiating a new ConsumptionReferenceMCRetriever.
	 */
	public static class Factory {

		/**
		 * Returns a new instance of ConsumptionReferenceMCRetriever.
		 */
		public static ConsumptionReferenceMCRetriever newInstance() {
			// Session lookup of the registered implementation, as in the other factories.
			return (ConsumptionReferenceMCRetriever)SessionHolder.getSession().getBusinessComponent(ConsumptionReferenceMCRetriever.class);
		}
	}
}
