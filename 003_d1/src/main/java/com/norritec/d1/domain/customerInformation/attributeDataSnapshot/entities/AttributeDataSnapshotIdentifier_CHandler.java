/*
 * Fills in the sequence part of a new identifier's composite key before it is added: when the
 * caller leaves the sequence empty, it looks up the highest sequence already stored for the same
 * snapshot and uses the next number.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

public class AttributeDataSnapshotIdentifier_CHandler extends AbstractChangeHandler<AttributeDataSnapshotIdentifier> {

    
    public void prepareToAdd(DataTransferObject<AttributeDataSnapshotIdentifier> newDTO) {
        
        AttributeDataSnapshotIdentifier_DTO dto = (AttributeDataSnapshotIdentifier_DTO)newDTO;
        AttributeDataSnapshotIdentifier_Id originalId = dto.getId();

        BigInteger originalSeq = originalId.getSequence();
        // Null or zero both mean no sequence was chosen; any other value, even one already in use,
        // is kept as supplied.
        if ((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO))) {

            AttributeDataSnapshot attributeDataSnapshot = originalId.getAttributeDataSnapshot();
            BigInteger nextSeq = getNextSequence(attributeDataSnapshot);

            // The new key keeps the snapshot and identifier type from the original and only swaps
            // in the computed sequence.
            AttributeDataSnapshotIdentifier_Id newId = new AttributeDataSnapshotIdentifier_Id(
                attributeDataSnapshot, originalId.getAdsIdType(), nextSeq);
            
            // Update DTO with the calculated ID
            dto.setId(newId);
            
        }
        
    }
    
    private BigInteger getNextSequence(AttributeDataSnapshot attributeDataSnapshot) {
        
        StringBuilder queryString = new StringBuilder();
        
        queryString.append(" from AttributeDataSnapshotIdentifier AttributeDataSnapshotIdentifier ");
        queryString.append("where ");
        // The filter is on the snapshot alone, so all identifier types share one numbering: with
        // stored sequences 1, 2 and 5 under any types, the next is 6.
        queryString.append("AttributeDataSnapshotIdentifier.id.AttributeDataSnapshot = :AttributeDataSnapshot ");
        
        Query<BigInteger> query = this.createQuery(queryString.toString(),
                this.getClass().getName());
        
        query.bindEntity("AttributeDataSnapshot", attributeDataSnapshot);
        query.addResult("maxValue", "MAX(AttributeDataSnapshotIdentifier.id.sequence)");
        
        BigInteger result = query.firstRow();
        
        if (result == null) {
            // first sequence
            return BigInteger.ONE;
        }
        
        return result.add(BigInteger.ONE);
    }
}
