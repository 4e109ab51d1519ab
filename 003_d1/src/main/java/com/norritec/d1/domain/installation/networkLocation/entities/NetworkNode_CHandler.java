/*
 * Change handler that fills in the key sequence for a new network node before it is added. When
 * the incoming id's sequence is null or zero, it finds the highest sequence already used under the
 * same network location and assigns the next one. No validation rules are defined.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

import java.math.BigInteger;

public class NetworkNode_CHandler extends AbstractChangeHandler<NetworkNode> {
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[] {};
    }

    public void prepareToAdd(DataTransferObject newDTO) {
        NetworkNode_DTO dto = (NetworkNode_DTO) newDTO;
        NetworkNode_Id originalId = dto.getId();
        //if sequence is zero, set next sequence number
        java.math.BigInteger originalSeq = originalId.getSequence();
        // Example: a location whose nodes use sequences 1, 2 and 5 gets 6, while a nonzero
        // sequence supplied by the caller is kept.
        if (originalSeq == null || originalSeq.equals(java.math.BigInteger.ZERO)) {
            NetworkLocation networkLocationTransaction = originalId.getNetworkLocation();
            BigInteger nextSeq = getNextSequence(networkLocationTransaction);
            // The new id is built from the same location entity, so only the sequence part of the
            // DTO's key changes.
            NetworkNode_Id newId = new NetworkNode_Id(networkLocationTransaction, nextSeq);
            ((NetworkNode_DTO) newDTO).setId(newId);
        }
    }

    private BigInteger getNextSequence(NetworkLocation networkLocationTransaction) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("from " + "NetworkNode networkNode  where ");
        queryString.append(" networkNode.id.networkLocation = :networkLocationTransaction ");
        Query query = createQuery(queryString.toString(), getClass().getName());
        query.bindEntity("networkLocationTransaction", networkLocationTransaction);
        query.addResult("maxValue", "MAX(networkNode.id.sequence)");
        // MAX over no rows yields null, so the first node under a location gets sequence 1.
        BigInteger result = ((BigInteger) query.firstRow());
        if (result == null) {
            return java.math.BigInteger.ONE;
        } else {
            return result.add(java.math.BigInteger.ONE);
        }
    }
}
