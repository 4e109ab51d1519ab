/*
 * Change handler for criteria rows that fills in a missing sequence before a row is added. When
 * the DTO's id has a null or zero criteria sequence, the handler queries the highest sequence
 * already stored for the same set and assigns one more. For example, stored sequences 1, 2 and 5
 * give 6, and a set with no rows gives 1. A sequence that is already set is left alone.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

public class MeasuringComponentSetCriteria_CHandler extends AbstractChangeHandler<MeasuringComponentSetCriteria> {
    public MeasuringComponentSetCriteria_CHandler() {
        super();
    }

    /**
     * prepareToAdd is overridden to assign the next criteria sequence
     * when the new Criteria has none.
     */
    public void prepareToAdd(final DataTransferObject<MeasuringComponentSetCriteria> newDTO) {

    	MeasuringComponentSetCriteria_DTO dto = (MeasuringComponentSetCriteria_DTO) newDTO;
        MeasuringComponentSetCriteria_Id originalId = dto.getId();
        // Reads the DTO's id directly, so a DTO passed in here must already carry an id that names
        // its set.
        BigInteger originalSeq = originalId.getCriteriaSequence();
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            MeasuringComponentSet measuringComponentSet = originalId.getMeasuringComponentSet();
            BigInteger nextSeq = getNextSequence(measuringComponentSet);
            // The new id keeps the original set and only replaces the sequence.
            MeasuringComponentSetCriteria_Id newId = 
            		new MeasuringComponentSetCriteria_Id(measuringComponentSet,nextSeq);
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(final MeasuringComponentSet measuringComponentSet) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" from MeasuringComponentSetCriteria measuringComponentSetCriteria ");
        queryString.append("where measuringComponentSetCriteria.id.measuringComponentSet = :measuringComponentSet ");

        // The query selects only the MAX of criteriaSequence over the set's rows, bound to the
        // given set, and takes the first row.
        Query<BigInteger> query = createQuery(queryString.toString(),getClass().getName());
        query.bindEntity("measuringComponentSet", measuringComponentSet);
        query.addResult("maxValue","MAX(measuringComponentSetCriteria.id.criteriaSequence)");
        BigInteger result = query.firstRow();
        // MAX over no rows yields null, which is why an empty set starts at one.
        if (result == null){
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }
}
