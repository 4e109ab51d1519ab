/*
 * Gives a new period item detail the next free item detail sequence before it is added.
 * prepareToAdd takes the parent period from the DTO's id and passes it to getNextSequence. That
 * method returns one more than the highest sequence already stored under that period. The handler
 * declares no validation rules.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

import java.math.BigInteger;

public class UsageTransactionPeriodItemDetail_CHandler extends AbstractChangeHandler<UsageTransactionPeriodItemDetail> {
    
    /**
     * Assigns the next item detail sequence when the new id has none.
     */
    public void prepareToAdd(DataTransferObject newDTO) {
        UsageTransactionPeriodItemDetail_DTO dto =
            (UsageTransactionPeriodItemDetail_DTO) newDTO;
        UsageTransactionPeriodItemDetail_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getItemDetailSequence();
        
        // Zero counts as unassigned, the same as null. A supplied sequence of 5 is kept, but 0 is
        // replaced.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
          UsageTransactionPeriod usagePeriod = originalId.getUsageTransactionPeriod();
       
          // get the next available sequence
          BigInteger nextSeq = getNextSequence(usagePeriod);
       
        // build a new id with the new sequence number and set it into the dto
          UsageTransactionPeriodItemDetail_Id newId = new UsageTransactionPeriodItemDetail_Id(usagePeriod, nextSeq);
          // The id is replaced rather than changed in place, keeping the same parent period with
          // the new sequence.
          dto.setId(newId);
        }
      }
       
    private BigInteger getNextSequence
    	(UsageTransactionPeriod usageTransactionPeriod)
	    {
    	    
	      StringBuilder queryString = new StringBuilder();
	      queryString.append(" from UsageTransactionPeriodItemDetail usgePrdItemDet ");
	      // The parent period is matched on both parts of its own key, usage and period sequence
	      // number, so details of other periods under the same usage are not counted.
	      queryString.append(" where usgePrdItemDet.id.usageTransactionPeriod.id.usage = :usageTransaction ");
	      queryString.append(" and usgePrdItemDet.id.usageTransactionPeriod.id.periodSequenceNumber = :periodSequenceNumber ");
	       
	      Query query = createQuery(queryString.toString(), this.getClass().getName());
	      query.bindEntity("usageTransaction",usageTransactionPeriod.getId().getUsage());
	      query.bindBigInteger("periodSequenceNumber",usageTransactionPeriod.getId().getPeriodSequenceNumber());
	      query.addResult("maxValue", "MAX(usgePrdItemDet.id.itemDetailSequence)");
	       
	      // With no detail rows yet for the period, MAX gives null and numbering starts at 1. With
	      // stored sequences 1, 2 and 4 the result is 5, because gaps are not reused.
	      BigInteger result = (BigInteger)query.firstRow();
	      if (result == null) {
	        return BigInteger.ONE;
	      } else {
	        return result.add(BigInteger.ONE);
	      }
  }
    
  /**
     * No validation rules for this entity.
     */
    public ValidationRule [] getValidationRules() {
        return new ValidationRule [] {
        };
    }
}
