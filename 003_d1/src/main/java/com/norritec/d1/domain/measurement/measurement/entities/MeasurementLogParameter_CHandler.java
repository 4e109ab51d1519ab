/*
 * Handles changes to measurement log parameters. Before an add, it fills in a missing parameter
 * sequence by querying the highest sequence already stored for the same measurement log and adding
 * one. Validation is delegated to a shared helper configured with a maintenance object id, this
 * entity's properties and the parent log's properties.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

import java.math.BigInteger;

public class MeasurementLogParameter_CHandler extends AbstractChangeHandler<MeasurementLogParameter> {

    /**
     * Built once for each handler instance and reused by every getValidationRules call.
     */
    private final MaintenanceLogParameterCHandlerHelper<MeasurementLogParameter, MeasurementLog> helper = new MaintenanceLogParameterCHandlerHelper<MeasurementLogParameter, MeasurementLog>(
            new MaintenanceObject_Id("D1-MSRMTLOG"), MeasurementLogParameter.properties,
            MeasurementLogParameter.properties.lookOnParentMeasurementLog());

    @Override
    public void prepareToAdd(DataTransferObject<MeasurementLogParameter> newDTO) {

        MeasurementLogParameter_DTO dto = (MeasurementLogParameter_DTO) newDTO;
        MeasurementLogParameter_Id originalId = dto.getId();
        BigInteger seq = originalId.getMessageParameterSequence();
        // A null or zero sequence means none was chosen, so a new one is generated. Any other
        // value is kept unchanged.
        if (seq == null || BigInteger.ZERO.equals(seq)) {
            // log message parameter id generation
            MeasurementLog measurementLog = originalId.getMeasurementLog();
            BigInteger nextSeq = getNextSequence(measurementLog);
            // set ID of the pending add entity
            MeasurementLogParameter_Id newId = new MeasurementLogParameter_Id(measurementLog, nextSeq);
            newDTO.setId(newId);
        }
    }

    @Override
    public ValidationRule[] getValidationRules() {

        return helper.getValidationRules();
    }


    /**
     * Getting message parameter next sequence
     * 
     * @param measurementLog
     * @return the highest existing sequence plus one, or one if there is none
     */
    private BigInteger getNextSequence(MeasurementLog measurementLog) {

        StringBuilder queryString = new StringBuilder();
        queryString.append("from MeasurementLogParameter characteristic ");
        queryString.append(" where characteristic.id.measurementLog = :measurementCode ");
        Query query = createQuery(queryString.toString());
        query.bindEntity("measurementCode", measurementLog);
        query.addResult("maxValue", "MAX(characteristic.id.messageParameterSequence)");
        // The single result is the MAX over this log's parameters. It is null when the log has no
        // parameters yet, so the first sequence becomes 1.
        BigInteger result = (BigInteger) query.firstRow();
        if (result == null) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }

}
