/*
 * Gives a new UsageTransactionPeriod its period sequence number before it is added, when the
 * caller left that number null or zero. prepareToAdd reads the id from the incoming DTO. If the
 * number is unset, it asks getNextSequence for one more than the highest number already stored
 * under the same UsageTransaction, then puts a new id built from that transaction and number onto
 * the DTO. Any other number supplied by the caller is kept as given.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * UsageTransactionPeriod - A change handler
 *
 */
public class UsageTransactionPeriod_CHandler extends com.norritec.base.api.changehandling.AbstractChangeHandler<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod>  {
    public void prepareToAdd(com.norritec.base.api.DataTransferObject newDTO){
       com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_DTO dto = (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_DTO)newDTO;
       com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id originalId = dto.getId();
       java.math.BigInteger originalSeq = originalId.getPeriodSequenceNumber();
       // Zero counts as unset as well as null; UsageTransactionPeriod_Id.NULL also carries ZERO as
       // its sequence.
       if(originalSeq==null || originalSeq.equals(java.math.BigInteger.ZERO)){
            com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction usageTransaction = originalId.getUsage();
            java.math.BigInteger nextSeq = getNextSequence(usageTransaction);
            // A new id is built instead of changing the old one, because the id's setters are
            // private.
            com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id newId = new com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id(usageTransaction, nextSeq);
            dto.setId(newId);

       }
   }
    
    /**
     * Reads MAX(periodSequenceNumber) over the periods whose id.usage is the given transaction and
     * adds one. For example, stored numbers 1, 2 and 5 give 6.
     */
    private java.math.BigInteger getNextSequence(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction usageTransaction){
        StringBuilder queryString = new StringBuilder();
        queryString.append(" from UsageTransactionPeriod usageTransactionPeriod");
        queryString.append(" where usageTransactionPeriod.id.usage = :usageTransaction ");
        com.norritec.base.api.Query query = createQuery(queryString.toString());
        query.bindEntity("usageTransaction", usageTransaction);
        query.addResult("maxValue","MAX(usageTransactionPeriod.id.periodSequenceNumber)");
        
        // The aggregate comes back as the first row. It is null when the transaction has no
        // periods yet, which gives 1.
        java.math.BigInteger result = (java.math.BigInteger)query.firstRow();
        if(result == null){
            return java.math.BigInteger.ONE;
        } else {
            return result.add(java.math.BigInteger.ONE);
        }
    }
}
