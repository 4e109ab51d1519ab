package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

import java.math.BigInteger;

/**
 * Change handler for ConsumptionExtractTypeUsType. Assigns the next sequence number
 * to new records that have none.
 */
public class ConsumptionExtractTypeUsType_CHandler extends AbstractChangeHandler<ConsumptionExtractTypeUsType> {
   
   
   /**
    * Prepare to add base method.
    * 
    * @param newDTO the DTO to create the object from.
    */
   public void prepareToAdd(DataTransferObject<ConsumptionExtractTypeUsType>newDTO) {
      // The sequence must be set before the add, because it is part of the id.
      setSequenceNumber(newDTO);
   }

   /**
    * Set sequence number
    * 
    * @param newDTO the DTO to get the sequence no.
    */
   private void setSequenceNumber(DataTransferObject<ConsumptionExtractTypeUsType> newDTO) {
      ConsumptionExtractTypeUsType_DTO dto = (ConsumptionExtractTypeUsType_DTO) newDTO;
      ConsumptionExtractTypeUsType_Id originalId = dto.getId();
      BigInteger originalSeq = originalId.getSequence();
      // Null or zero means unassigned. Any other value is kept exactly as supplied.
      if(originalSeq == null || originalSeq.equals(BigInteger.ZERO)){
         ConsumptionExtractType consumptionExtractType = originalId.getConsumptionExtractType();
         BigInteger nextSeq = getNextSequence(consumptionExtractType);
         // The parent part of the id is kept, and only the sequence is replaced.
         ConsumptionExtractTypeUsType_Id newId = new ConsumptionExtractTypeUsType_Id(consumptionExtractType,nextSeq);
         dto.setId(newId);
      }
   }

   /**
    * Returns the highest sequence of the consumption extract type plus one, or one if there is none.
    * @param consumptionExtractType
    * @return BigInteger
    */
   private BigInteger getNextSequence(ConsumptionExtractType consumptionExtractType) {
      StringBuilder queryString = new StringBuilder();
      queryString.append("from ConsumptionExtractTypeUsType usType  where ");
      queryString.append(" usType.id.consumptionExtractType=:consumptionExtractType");
      Query query = createQuery(queryString.toString(), this.getClass().getName());
      query.bindEntity("consumptionExtractType",consumptionExtractType);
      // The MAX covers only rows of the same parent, and it is null when that parent has none.
      query.addResult("maxValue", "MAX(usType.id.sequence)");
      BigInteger result = (BigInteger) query.firstRow();
      // Example: existing sequences 1, 2 and 5 give 6, and no rows give 1. Gaps are never reused.
      if(result==null) 
          return BigInteger.ONE;
      return result.add(BigInteger.ONE);      
   }
   
      
   /**
    * Returns an empty array; this change handler has no validation rules.
    * @return never null.
    */
   public ValidationRule[] getValidationRules(){
      // A new empty array is returned on each call.
      return new ValidationRule[0];
   }
}
