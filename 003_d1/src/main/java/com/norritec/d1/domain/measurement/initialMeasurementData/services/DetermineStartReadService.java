/*
 * Takes a start date-time and a measuring component id from the incoming element and resolves the
 * component entity. It then asks the DetermineStartRead routine for the starting read. The
 * routine's flag, date-time, value and condition are written back onto the same element, which
 * becomes the result of change.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.DetermineStartReadData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.DetermineStartRead;

public class DetermineStartReadService extends DetermineStartReadService_Gen {

    @Override
    protected void change(DataElement element) {
        DateTime startDateTime = element.get(STRUCTURE.START_DTTM);
        String measuringComponentStr = element.getString(STRUCTURE.MEASR_COMP_ID);

        // Each missing input gets its own field-missing message, labelled D1_FROM_DTTM or
        // MEASR_COMP_ID_LBL.
        if (isNull(startDateTime))
            addError(StandardMessages.fieldMissing("D1_FROM_DTTM"));
        if (isBlankOrNull(measuringComponentStr))
            addError(StandardMessages.fieldMissing("MEASR_COMP_ID_LBL"));

        MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(measuringComponentStr);
        // A null entity means no component matches the id, so it is reported as an invalid id.
        MeasuringComponent measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
        if (isNull(measuringComponent))
            addError(StandardMessages.idInvalid(measuringComponentId));

        DetermineStartReadData determineStartReadData = DetermineStartRead.Factory.newInstance().determineStartRead(startDateTime,
                measuringComponent);
        // When the routine returns null, no output field is written and the element keeps only its
        // inputs.
        if (notNull(determineStartReadData)) {
            element.put(STRUCTURE.SCALAR_FIRST_READ_FLG, determineStartReadData.isScalarFirstRead());
            element.put(STRUCTURE.START_READING_DTTM, determineStartReadData.getStartReadingDateTime());
            // START_READING_VAL is written only when a reading exists, so a null reading leaves
            // that field as it was.
            if (notNull(determineStartReadData.getStartReading()))
                element.put(STRUCTURE.START_READING_VAL, determineStartReadData.getStartReading());
            element.put(STRUCTURE.START_READING_CONDITION, determineStartReadData.getStartReadingCondition());
        }
        // The same element, now holding the outputs, is set as the response of the change call.
        setOverrideResultForChange(element);
    }
}
