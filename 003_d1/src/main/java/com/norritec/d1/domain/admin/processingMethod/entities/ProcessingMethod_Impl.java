/*
 * Works out how a processing method handles an incoming request. An inactive method returns "no
 * processing" at once. For the five roles handled in the common layer, when there is at most one
 * related object, the work goes to ProcessingMethodCache. In every other case the method first
 * fills in any missing business object data on the caller's input object. It then runs its
 * business object's DETERMINE_PROCESSING_METHODS algorithms and returns the output those
 * algorithms leave on the executer.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.common.ProcessingMethodCache;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmExecuter;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmSpot;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

public class ProcessingMethod_Impl
	extends ProcessingMethod_Gen {

	@Override
	public DetermineProcessingMethodAlgorithmOutputData  determineProcessingMethod(
		DetermineProcessingMethodAlgorithmInputData  determineProcessingMethodAlgorithmInputData
		) {
		// The status check runs before anything else, so an inactive method never reads its
		// business object and never runs algorithms.
		if (this.thisEntity().getProcessingMethodStatus().isInactive()) {
			DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory.newInstance();
			determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.TRUE);
			return determineProcessingMethodAlgorithmOutputData;
		}

		// The role comes from this entity's composite key and may be null, which is why the
		// condition below checks notNull first.
		ProcessingRoleLookup processingRole = this.thisEntity().getId().getProcessingRole();
		// A null related-object list or one of size 0 or 1 qualifies for the shortcut. For
		// example, a time zone translation role with two related objects skips the shortcut and
		// runs the algorithms.
		List<RelatedObjectData> relatedObjects = determineProcessingMethodAlgorithmInputData.getRelatedObjects();


		// Special processing methods which are handled in the common layer
		// otherwise just proceed with execution of the appropriate algorithm
		if ( notNull(processingRole) &&
																   ( processingRole.isInitialMeasurementCreation() ||
			processingRole.isTimeZoneTranslation() ||
			processingRole.isTouTranslation() ||
			processingRole.isSqiTranslation() ||
			processingRole.isUomMapping() ) &&
																   ( isNull(relatedObjects) || relatedObjects.size() <= 1 ) ) {

			//no related objects or only one related object exists

			return ProcessingMethodCache.determineProcessingMethod(determineProcessingMethodAlgorithmInputData,thisEntity());
		}
		//Read the processing method's business object data when the caller did not supply it
		if (isNull(determineProcessingMethodAlgorithmInputData.getProcessingBoData())) {
			// The business object info is found by the id value of this method's business object,
			// and the instance read through it is stored back on the caller's input object.
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(	thisEntity().getBusinessObject().getId().getIdValue());
			BusinessObjectInstance businessObjectInstance = BusinessObjectDispatcher.readAsBOInstance(boInfo, thisEntity());
			// The caller's input object is changed in place, so a caller that reuses it will see
			// the data filled in here.
			determineProcessingMethodAlgorithmInputData.setProcessingBoData(businessObjectInstance);
		}
		if (isNull(determineProcessingMethodAlgorithmInputData.getProcessingMethodBo())) {
			// Defaults the processing method business object to this entity's own one only when
			// the caller left it unset.
			determineProcessingMethodAlgorithmInputData.setProcessingMethodBo(thisEntity().getBusinessObject());
		}
		// The executer is built after both defaults are in place, so the algorithms see the
		// completed input.
		DetermineProcessingMethodAlgorithmExecuter determineProcessingMethodAlgorithmExecuter =
			new DetermineProcessingMethodAlgorithmExecuter(determineProcessingMethodAlgorithmInputData);
		// Runs the algorithms that this entity's business object lists for the
		// DETERMINE_PROCESSING_METHODS system event, restricted to the
		// DetermineProcessingMethodAlgorithmSpot type.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(thisEntity(),BusinessObjectSystemEventLookup.constants.DETERMINE_PROCESSING_METHODS, determineProcessingMethodAlgorithmExecuter, DetermineProcessingMethodAlgorithmSpot.class);
		// The result is whatever output the executer holds once dispatch has finished.
		return determineProcessingMethodAlgorithmExecuter.getDetermineProcessingMethodAlgorithmOutputData();
	}
}
