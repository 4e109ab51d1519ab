/*
 * Fills in the sequence of a new measuring component set relationship before it is added. When the
 * DTO's id carries no sequence, or zero, it asks for the highest sequence already used within the
 * same parent set and gives the new id the next number. The parent set and relationship type of
 * the id stay unchanged.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.d1.api.lookup.RelationshipTypeLookup;

import java.math.BigInteger;

public class MeasuringComponentSetRelationship_CHandler
        extends
            AbstractChangeHandler<MeasuringComponentSetRelationship> {

    @Override
    public void prepareToAdd(
            DataTransferObject<MeasuringComponentSetRelationship> newDTO) {

        MeasuringComponentSetRelationship_DTO dto = (MeasuringComponentSetRelationship_DTO) newDTO;
        MeasuringComponentSetRelationship_Id originalId = dto.getId();

        // dto.getId() must not be null here, because its sequence is read before any check.
        BigInteger originalSeq = originalId.getSequence();

        // A nonzero sequence supplied by the caller is kept as it is, and only null or zero
        // triggers numbering.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            MeasuringComponentSet measuringComponentSet = originalId
                    .getMeasuringComponentSet();
            RelationshipTypeLookup mcSetRelationshipType = originalId
                    .getRelationshipType();

            // The query filters on the parent set only, so numbering runs across all relationship
            // types in that set.
            BigInteger nextSeq = this.getNextSequence(measuringComponentSet);

            MeasuringComponentSetRelationship_Id newId = new MeasuringComponentSetRelationship_Id(
                    measuringComponentSet, mcSetRelationshipType, nextSeq);
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(
            MeasuringComponentSet measuringComponentSet) {
        StringBuilder queryString = new StringBuilder();
        queryString
                .append(
                        " from MeasuringComponentSetRelationship measuringComponentSetRelationship where measuringComponentSetRelationship.id.measuringComponentSet = :measuringComponentSet ");

        Query<BigInteger> query = createQuery(queryString.toString(), getClass()
                .getName());
        query.bindEntity("measuringComponentSet", measuringComponentSet);
        query
                .addResult("maxValue",
                        "MAX(measuringComponentSetRelationship.id.sequence)");
        // firstRow yields the MAX result, which is null while the set has no relationships; for
        // example, existing sequences 1, 2 and 5 give 6, and none gives 1.
        BigInteger result = query.firstRow();
        if (result == null) {
            return BigInteger.ONE;
        }
        return result.add(BigInteger.ONE);
    }

}
