/*
 * Before a new ConsumptionExtractTypeSpType is added, fills in its sequence number when the DTO's
 * id has none or zero. It takes the highest sequence already stored under the same parent and uses
 * the next value. No validation rules are defined.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

import java.math.BigInteger;

/**
 *
 * Generated implementation of the change handler for {@linkplain ConsumptionExtractTypeSpType}
 *
 */
public class ConsumptionExtractTypeSpType_CHandler extends AbstractChangeHandler<ConsumptionExtractTypeSpType> {
   
  public ConsumptionExtractTypeSpType_CHandler()
  {
  }

      public void prepareToAdd( DataTransferObject<ConsumptionExtractTypeSpType> newDTO )
    {
        // Runs before the add, so the entity is created with a complete key.
        setSequenceNumber(newDTO);
    }
  
    private void setSequenceNumber(DataTransferObject<ConsumptionExtractTypeSpType> newDTO)
    {
        ConsumptionExtractTypeSpType_DTO dto = (ConsumptionExtractTypeSpType_DTO)newDTO;
        // The DTO must already have an id naming the parent; a null id would throw a
        // NullPointerException on the next line.
        ConsumptionExtractTypeSpType_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        // A sequence the caller supplies that is not zero is kept as it is, and this handler does
        // not check it for duplicates.
        if ((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO)))
        {
            ConsumptionExtractType consumptionExtractType = originalId.getConsumptionExtractType();
            BigInteger nextSeq = getNextSequence(consumptionExtractType);
            // The new id keeps the same parent and only swaps in the computed sequence.
            ConsumptionExtractTypeSpType_Id newId = new ConsumptionExtractTypeSpType_Id(consumptionExtractType,nextSeq);
            dto.setId(newId);
        }
    }
    
    private BigInteger getNextSequence(ConsumptionExtractType consumptionExtractType)
    {
        StringBuilder queryString = new  StringBuilder();
        queryString.append("from ConsumptionExtractTypeSpType spType  where ");
        queryString.append(" spType.id.consumptionExtractType=:consumptionExtractType");
        // The query is created under this class's name.
        Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
        query.bindEntity("consumptionExtractType",consumptionExtractType);
        // Only the maximum sequence among rows of the given parent is selected.
        query.addResult("maxValue","MAX(spType.id.sequence)");
        BigInteger result = query.firstRow();
        // With no rows for the parent, MAX gives null and the first sequence is 1; if sequences 1,
        // 2 and 5 exist, the result is 5 + 1 = 6.
        if (result == null)
        {
            return BigInteger.ONE;
        }
        return result.add(BigInteger.ONE);
    }
  
public ValidationRule[] getValidationRules() {
    // Returns an empty array, so no validation rules apply to this entity from here.
    return new ValidationRule[] {
      
    };
  }
  
}
