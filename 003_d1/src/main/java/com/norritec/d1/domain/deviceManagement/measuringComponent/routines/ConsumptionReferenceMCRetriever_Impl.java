package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.d1.api.lookup.ConsumptionReferenceRelationshipLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ConsumptionReferenceMCRetrieverOutput;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

/**
 * Stateless apart from the framework context, so one instance can serve several calls.
 */
public class ConsumptionReferenceMCRetriever_Impl extends GenericBusinessComponent implements ConsumptionReferenceMCRetriever {

	/**
	 * Order matters: the secondary role is tested first. An MC that both owns consumption check
	 * rows and has referencing MCs is reported as SECONDARY only.
	 */
	@Override
	public ConsumptionReferenceMCRetrieverOutput checkConsumptionReferenceRelationship(
			MeasuringComponent measuringComponent) {

		// Create instance for output
		ConsumptionReferenceMCRetrieverOutput consumptionReferenceMCRetrieverOutput = ConsumptionReferenceMCRetrieverOutput.Factory.newInstance();

		// Check for secondary relation i.e. When MC is consumption check MC
		List<MeasuringComponent_Id> secondaryReferencingMCs = retrieveSecondryReferencingMCs(measuringComponent, MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);

		// If secondary relation exists then the MC is consumption check MC else
		// no secondary relation exists
		if (notNull(secondaryReferencingMCs) && secondaryReferencingMCs.size() > 0) {

			// The list returned is the query result itself, holding ids, not loaded entities.
			consumptionReferenceMCRetrieverOutput.setConsumptionReferenceRelationshipLookup(ConsumptionReferenceRelationshipLookup.constants.SECONDARY);
			consumptionReferenceMCRetrieverOutput.setRelatedMeasuringComponentList(secondaryReferencingMCs);
			return consumptionReferenceMCRetrieverOutput;
		}

		// Check for primary relation i.e. When MC has reference to consumption
		// check MC
		List<MeasuringComponent_Id> primaryReferencingMCs = measuringComponent.retrieveReferencingMCs(MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);

		// If primary relation exists then the MC has a reference to consumption
		// check MC
		// else no primary relation exists
		if (notNull(primaryReferencingMCs) && primaryReferencingMCs.size() > 0) {
			// Reached only when no secondary relation was found. The primary list comes from the
			// entity's own retrieval.
			consumptionReferenceMCRetrieverOutput.setConsumptionReferenceRelationshipLookup(ConsumptionReferenceRelationshipLookup.constants.PRIMARY);
			consumptionReferenceMCRetrieverOutput.setRelatedMeasuringComponentList(primaryReferencingMCs);
			return consumptionReferenceMCRetrieverOutput;
		}

		// If neither primary nor secondary relation exists then set the lookup
		// as None
		consumptionReferenceMCRetrieverOutput.setConsumptionReferenceRelationshipLookup(ConsumptionReferenceRelationshipLookup.constants.NONE);
		// For NONE the related list is never set, so callers must read the lookup before using the
		// list.
		return consumptionReferenceMCRetrieverOutput;

	}

	/**
	 * Returns the related MC ids from relationship rows owned by the given MC with the given type.
	 * The caller also tolerates a null result.
	 */
	@Override
	public List<MeasuringComponent_Id> retrieveSecondryReferencingMCs(MeasuringComponent measuringComponent,
			MeasuringComponentRelationshipTypeLookup mcRelationType) {

		StringBuilder queryString = new StringBuilder();

		queryString.append("from RelatedMeasuringComponent relatedMC ");
		// Matches on the owning key column, so only rows where this MC is the key side count.
		queryString.append(" where relatedMC.id.measuringComponent = :mc ");
		queryString.append(" and relatedMC.id.measuringComponentRelationshipType = :consumptionCheck ");

		Query<MeasuringComponent_Id> query = createQuery(queryString.toString(), ConsumptionReferenceMCRetriever.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("consumptionCheck", mcRelationType);
		// Selects only the related MC's id, which is why the query is typed to
		// MeasuringComponent_Id.
		query.addResult("mcId", "relatedMC.relatedMeasuringComponent.id");

		List<MeasuringComponent_Id> referencingMCList = query.list();

		return referencingMCList;

	}

}
