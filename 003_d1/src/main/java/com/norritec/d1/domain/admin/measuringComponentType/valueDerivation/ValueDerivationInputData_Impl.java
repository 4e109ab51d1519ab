/*
 * Plain holder behind ValueDerivationInputData: each setter stores its argument in the matching
 * field and each getter returns it. There are no checks or defaults, so unset values read as null.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

public class ValueDerivationInputData_Impl extends GenericBusinessComponent implements ValueDerivationInputData {
    /**
     * The executer resolves this id to a MeasuringComponent entity, so leaving it null makes
     * execute fail with a NullPointerException.
     */
    private MeasuringComponent_Id measuringComponentId;
    private DateTime baseEffectiveDateTime;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it are visible to
     * every algorithm reading this object.
     */
    private List<RelatedObjectData> measurementRelatedObjectsList;

    /**
     * The start and end of the aggregation window are stored independently; nothing here checks
     * that the start precedes the end.
     */
    private DateTime aggregationDerivationStartDateTime;

    private DateTime aggregationDerivationEndDateTime;

    public void setMeasuringComponentId(MeasuringComponent_Id mcId) {
        measuringComponentId = mcId;
    }

    public void setBaseEffectiveDateTime(DateTime baseEffDttm) {
        baseEffectiveDateTime = baseEffDttm;
    }

    public void setMeasurementRelatedObjectsList(List<RelatedObjectData> relatedObjectList) {
        measurementRelatedObjectsList = relatedObjectList;

    }

    public MeasuringComponent_Id getMeasuringComponentId() {
        return measuringComponentId;
    }

    public DateTime getBaseEffectiveDateTime() {
        return baseEffectiveDateTime;
    }

    public List<RelatedObjectData> getMeasurementRelatedObjectsList() {
        return measurementRelatedObjectsList;
    }

    @Override
    public DateTime getAggregationDerivationStartDateTime() {
        return aggregationDerivationStartDateTime;
    }

    @Override
    public void setAggregationDerivationStartDateTime(DateTime aggregationDerivationStartDateTime) {
        this.aggregationDerivationStartDateTime = aggregationDerivationStartDateTime;
    }

    @Override
    public DateTime getAggregationDerivationEndDateTime() {
        return aggregationDerivationEndDateTime;
    }

    @Override
    public void setAggregationDerivationEndDateTime(DateTime aggregationDerivationEndDateTime) {
        this.aggregationDerivationEndDateTime = aggregationDerivationEndDateTime;
    }
}
