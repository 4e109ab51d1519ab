/*
 * Change handler for measurement logs. Before an add, it fixes the log's composite id: if no
 * sequence is given, or the sequence is zero, it looks up the highest existing sequence for the
 * same measuring component and date/time and uses one more than that. Validation rules come from a
 * helper tied to a business-object-based maintenance object.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

/**
 * Measurement Log
 */
public class MeasurementLog_CHandler extends AbstractChangeHandler<MeasurementLog> {

    /**
     * Maintenance object code used only to build the validation helper's id.
     */
    private static final String MEASUREMENT_LOG_MAINTENANCE_OBJECT = "D1-MSRMTLOG";

    /**
     * The helper is created once per handler and provides the rules returned by
     * getValidationRules.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper<MeasurementLog> helper = new BOBasedMaintenanceObjectCHandlerHelper<>(
            new MaintenanceObject_Id(MEASUREMENT_LOG_MAINTENANCE_OBJECT), MeasurementLog.properties,
            MeasurementLog.properties.lookOnBusinessObject());

    /**
     * Generate sequence Number
     */
    public void prepareToAdd(DataTransferObject<MeasurementLog> newDTO) {
        MeasurementLog_DTO dto = (MeasurementLog_DTO) (Object) newDTO;
        MeasurementLog_Id newId = null;
        MeasurementLog_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        MeasuringComponent measurementComponent = originalId.getMeasurementId().getMeasuringComponent();
        DateTime measurementDateTime = originalId.getMeasurementId().getMeasurementDateTime();
        // A null or zero sequence asks for a generated value, and any other value is kept as
        // supplied.
        if (originalSeq == null || BigInteger.ZERO.equals(originalSeq)) {
            BigInteger nextSeq = getNextSequence(measurementComponent, measurementDateTime);
            newId = new MeasurementLog_Id(
                    new Measurement_Id(measurementComponent, originalId.getMeasurementId().getMeasurementDateTime()),
                    nextSeq);
        } else {
            // The id is rebuilt even when the supplied sequence is kept, so it always takes the
            // same form as the generated case.
            newId = new MeasurementLog_Id(
                    new Measurement_Id(measurementComponent, originalId.getMeasurementId().getMeasurementDateTime()),
                    originalSeq);
        }
        // The id replaced here is on the DTO passed in, so the add goes ahead under newId.
        newDTO.setId(newId);
    }

    /**
     * BO Helper validation rule
     */
    @Override
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }

    private BigInteger getNextSequence(MeasuringComponent measurementComponent, DateTime measurementDateTime) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("from MeasurementLog characteristic ");
        queryString.append(" where characteristic.id.measurement.id.measuringComponent = :measurementCode ");
        queryString.append(" and characteristic.id.measurement.id.measurementDateTime = :measurementDttm ");
        Query query = createQuery(queryString.toString());
        query.bindEntity("measurementCode", measurementComponent);
        query.bindDateTime("measurementDttm", measurementDateTime);
        // The query returns only the MAX of the sequence among logs that share this component and
        // date/time.
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");

        BigInteger result = (BigInteger) query.firstRow();
        // With no matching logs the maximum is null and numbering starts at 1. With sequences 1, 2
        // and 5 already present, the maximum is 5 and the next sequence is 6.
        if (result == null) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }

}
