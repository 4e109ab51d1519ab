/*
 * Holds the inputs of a value derivation run: the measuring component id, a base effective
 * date/time, related measurement objects, and an aggregation start and end. The executer resolves
 * the measuring component id to its entity, so the id must be set before execute is called.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

/**
 * In Data for Value Derivation Algorithm.
 */
public interface ValueDerivationInputData extends BusinessComponent {
    void setMeasuringComponentId(MeasuringComponent_Id measuringComponentId);

    void setBaseEffectiveDateTime(DateTime baseEffectiveDateTime);

    void setMeasurementRelatedObjectsList(List<RelatedObjectData> relatedObjectsList);

    MeasuringComponent_Id getMeasuringComponentId();

    DateTime getBaseEffectiveDateTime();

    List<RelatedObjectData> getMeasurementRelatedObjectsList();

    DateTime getAggregationDerivationStartDateTime();

    void setAggregationDerivationStartDateTime(DateTime aggregationDerivationStartDateTime);

    DateTime getAggregationDerivationEndDateTime();

    void setAggregationDerivationEndDateTime(DateTime aggregationDerivationEndDateTime);

    public static class Factory {
        /**
         * Each call asks the current session for the component rather than constructing the
         * implementation class.
         */
        public static ValueDerivationInputData newInstance() {
            return (ValueDerivationInputData) SessionHolder.getSession()
                    .getBusinessComponent(ValueDerivationInputData.class);
        }
    }
}
