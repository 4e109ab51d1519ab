/*
 * Assigns each new irregular-data-flag mapping a sequence number before it is added, unless the
 * incoming id already carries a nonzero sequence. prepareToAdd hands the DTO to setSequenceNumber.
 * setSequenceNumber takes the extract type from the DTO's id, asks getNextSequence for one above
 * the highest stored sequence for that type, and swaps in a new id. No validation rules are
 * declared.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

import java.math.BigInteger;

public class ConsumptionExtractTypeIrreDataFlagMapping_CHandler extends AbstractChangeHandler<ConsumptionExtractTypeIrreDataFlagMapping> {

    @Override
    public void prepareToAdd(DataTransferObject<ConsumptionExtractTypeIrreDataFlagMapping> newDTO) {
        setSequenceNumber(newDTO);
    }

    private void setSequenceNumber(DataTransferObject<ConsumptionExtractTypeIrreDataFlagMapping> newDTO) {
        // The cast requires the concrete mapping DTO, and getId must return an id whose extract
        // type is set.
        ConsumptionExtractTypeIrreDataFlagMapping_DTO dto = (ConsumptionExtractTypeIrreDataFlagMapping_DTO) newDTO;
        ConsumptionExtractTypeIrreDataFlagMapping_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        // Only a null or zero sequence counts as unset, so a caller-chosen positive sequence is
        // kept; with stored sequences 1, 2 and 3 an unset one becomes 4.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            ConsumptionExtractType consumptionExtractType = originalId.getConsumptionExtractType();
            BigInteger nextSeq = getNextSequence(consumptionExtractType);
            // A fresh id is built because the id class has no public setters.
            ConsumptionExtractTypeIrreDataFlagMapping_Id newId = new ConsumptionExtractTypeIrreDataFlagMapping_Id(
                consumptionExtractType, nextSeq);
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(ConsumptionExtractType consumptionExtractType) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("from ConsumptionExtractTypeIrreDataFlagMapping irreDataFlagMap where ");
        queryString.append(" irreDataFlagMap.id.consumptionExtractType=:consumptionExtractType");
        Query query = createQuery(queryString.toString(), getClass().getName());
        query.bindEntity("consumptionExtractType", consumptionExtractType);
        query.addResult("maxValue", "MAX(irreDataFlagMap.id.sequence)");
        // The query yields MAX over the matching rows, or null when this extract type has no
        // mappings yet, giving 1 for the first one.
        BigInteger result = (BigInteger) query.firstRow();
        if (result == null)
            return BigInteger.ONE;
        else {
            return result.add(BigInteger.ONE);
        }
    }

    @Override
    public ValidationRule[] getValidationRules() {

        // An empty array, so adds and changes pass with no rule checks.
        return new ValidationRule[] {};
    }

}
