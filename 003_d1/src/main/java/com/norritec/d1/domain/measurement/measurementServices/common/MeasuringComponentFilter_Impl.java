/*
 * Decides whether a measuring component is kept in a consumption list. A given type filter decides
 * alone; otherwise a UOM/TOU/SQI filter keeps the component only when its type defines a
 * measurement value identifier for that combination.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class MeasuringComponentFilter_Impl extends GenericBusinessComponent implements MeasuringComponentFilter {
    /**
     * A null component is reported as a missing MEASR_COMP_ID field error before any filter is
     * tried.
     */
    @Override
	public Bool isMeasuringComponentIncludedInConsumptionList(MeasuringComponent mc,
            MeasuringComponentType mcFilterMCType, UomTouSqiData mcFilterUomTouSqi) {
        // Consistency Checks
        if (isNull(mc))
            addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));

        MeasuringComponentType mcType = null;

        // A meas comp type filter is given: filter by meas comp type only
        if (notNull(mcFilterMCType)) {
            // Ids are compared after trimming, so a filter type id "ELEC " matches a component
            // type id "ELEC". The UOM/TOU/SQI filter is not consulted in this branch.
            if (!mcFilterMCType.getId().getTrimmedValue().equals(mc.getMeasuringComponentType().getId().getTrimmedValue())) {
                return Bool.FALSE;
            }
        }
        // Otherwise filter by uom-tou-sqi and by measurement type
        else {
            mcType = mc.getMeasuringComponentType();
            if (notNull(mcFilterUomTouSqi)) {
                UnitOfMeasureD1 uom = mcFilterUomTouSqi.getUOM();
                TimeOfUseD1 tou = mcFilterUomTouSqi.getTOU();
                ServiceQuantityIdentifierD1 sqi = mcFilterUomTouSqi.getSQI();
                // Only filter when at least one of the three values is set. A null holder, or one
                // with all three values null, falls through to TRUE and keeps the component.
                if (notNull(uom) || notNull(tou) || notNull(sqi)) {
                    // Null entries among uom, tou and sqi are passed on as they are, so the lookup
                    // uses whichever values were given.
                    MeasuringComponentTypeValueIdentifier mcTypeValueID = mcType
                            .determineValueIdentifier(uom, tou, sqi);
                    // Filter out if the meas comp type defintion did not define a value identifer
                    if (isNull(mcTypeValueID)) {
                        return Bool.FALSE;
                    }
                    // Filter out if not a measurement
                    else if (!mcTypeValueID.getId().getValueIdentifierType().isMeasurement()) {
                        return Bool.FALSE;
                    }
                }
            }
        }
        // Reached when the filter that applied passed, or when no filter applied at all.
        return Bool.TRUE;
    }
}
