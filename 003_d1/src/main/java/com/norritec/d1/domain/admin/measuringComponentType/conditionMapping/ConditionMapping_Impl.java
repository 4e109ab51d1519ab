/*
 * Runs condition mapping for one interval by resolving the measuring component's type and
 * dispatching that type's condition mapping algorithms through ConditionMappingAlgorithmExecuter.
 * Missing input or a missing component yields null. When an algorithm is configured, the result
 * comes from the executer. A type without such an algorithm records an error and returns the
 * interval unchanged.
 */
package com.norritec.d1.domain.admin.measuringComponentType.conditionMapping;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

public class ConditionMapping_Impl extends GenericBusinessComponent implements ConditionMapping {


	@Override
	public SubtractiveIntervalListData mapCondition(ConditionMappingInputData conditionMappingInput, SubtractiveIntervalListData currentSubtractiveIntervalData) {
		if( isNull( conditionMappingInput ) || isNull( conditionMappingInput.getMeasuringComponentId() ) ) {
			return null;
		}
		MeasuringComponent_Id mcId = conditionMappingInput.getMeasuringComponentId();

		if( isNull( mcId ) || isNull( mcId.getEntity() ) ) {
			return null;
		}
		MeasuringComponent measuringComponent = mcId.getEntity();
		MeasuringComponentType mcType = measuringComponent.getMeasuringComponentType();
		BusinessObject mcTypeBO = mcType.getBusinessObject();
		// The algorithm lookup uses the business object of the measuring component's type, so
		// configuration is per type, not per component.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo( mcTypeBO.getId().getIdValue() );
		if( boInfo.hasAlgorithmFor( BusinessObjectSystemEventLookup.constants.CONDITION_MAPPING ) ) {
			ConditionMappingAlgorithmExecuter executer = new ConditionMappingAlgorithmExecuter( conditionMappingInput, currentSubtractiveIntervalData );
			BusinessObjectDispatcher.executeBusinessObjectAlgorithms( mcType, BusinessObjectSystemEventLookup.constants.CONDITION_MAPPING, executer,
				ConditionMappingAlgorithmSpot.class );
			currentSubtractiveIntervalData = executer.getCurentSubtractiveIntervalData();
			// May be null if the last component handed back no interval.
			return executer.getCurentSubtractiveIntervalData();
		}
		else {
			// ERROR: 'No Condition Mapping Algo'
			addError( MessageRepository.noConditionMappingAlgo() );
		}

		// Reached only when no condition mapping algorithm is configured; the interval is returned
		// as it was passed in.
		return currentSubtractiveIntervalData;
	}
}
