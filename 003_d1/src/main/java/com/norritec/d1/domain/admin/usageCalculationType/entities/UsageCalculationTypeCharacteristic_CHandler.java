/*
 * Change handler for usage calculation type characteristics that keeps derived values in step and
 * assigns sequence numbers. On each add or change it reformats the ad hoc value and refreshes the
 * search value. Before an add it fills a missing or zero sequence with one more than the highest
 * sequence already stored for the same parent and characteristic type. Its only validation rule
 * checks the characteristic value against the usage calculation type lookup.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class UsageCalculationTypeCharacteristic_CHandler
  extends AbstractChangeHandler<UsageCalculationTypeCharacteristic>
{
  @Override
  public void handleAddOrChange(
    UsageCalculationTypeCharacteristic businessEntity,
    DataTransferObject<UsageCalculationTypeCharacteristic> oldDTO)
  {
    // The reformat runs before the search value update, so that update sees the already
    // reformatted entity.
    CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
    CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }
  
  /**
   * Built anew on each call; the rule applies to this entity's properties under the usage
   * calculation type lookup constant, with false as the last flag.
   */
  public static final ValidationRule validateCharValue()
  {
    return RestrictRule.validateCharacteristicValue(UsageCalculationTypeCharacteristic.properties,
    		CharacteristicEntityLookup.constants.USAGE_CALCULATION_TYPE, false);
  }
  
  public ValidationRule[] getValidationRules()
  {
    return new ValidationRule[]{
          validateCharValue()
      };
  }
  
  /**
   * Assigns the next sequence number for the usage calculation type and
   * characteristic type when none was supplied.
   */
  public void prepareToAdd(DataTransferObject<UsageCalculationTypeCharacteristic> newDTO)
  { 
	  // The cast assumes the framework passes this entity's own DTO type.
	  UsageCalculationTypeCharacteristic_DTO dto = (UsageCalculationTypeCharacteristic_DTO) newDTO;
      UsageCalculationTypeCharacteristic_Id originalId = dto.getId();
      
      BigInteger originalSeq = originalId.getSequence();
      // Null and zero both count as no sequence; any other value is kept as given.
      if(originalSeq == null || originalSeq.equals(BigInteger.ZERO) )
      {
    	  UsageCalculationType usageCalculationTypeCode = originalId.getUsageCalculationType();
    	  CharacteristicType charType = originalId.getCharacteristicType();
    	  BigInteger nextSeq = getNextSequence(usageCalculationTypeCode,charType);
    	  // The parent and characteristic type are copied from the original key, so only the
    	  // sequence changes.
    	  UsageCalculationTypeCharacteristic_Id newId = new UsageCalculationTypeCharacteristic_Id(usageCalculationTypeCode,charType,nextSeq);
    	  dto.setId(newId);
      }  
  }
  
  private BigInteger getNextSequence(UsageCalculationType usageCalculationTypeCode, CharacteristicType charType)
  {
      StringBuilder queryString = new StringBuilder();
      queryString.append("from UsageCalculationTypeCharacteristic characteristic ");    
      queryString.append(" where characteristic.id.usageCalculationType = :usageCalculationType ");
      queryString.append("and characteristic.id.characteristicType = :charType");
      
      Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
      query.bindEntity("usageCalculationType", usageCalculationTypeCode);    
      query.bindEntity("charType", charType);    
      // Selects the maximum stored sequence among matching rows; for stored sequences 1, 2 and 4
      // the result is 4, and the method returns 5.
      query.addResult("maxValue", "MAX(characteristic.id.sequence)");
      
      BigInteger result = query.firstRow();
      // When no rows match, the maximum is null, so the first characteristic of a type gets
      // sequence 1.
      if(result == null)
      {
          return BigInteger.ONE;
      }
      return result.add(BigInteger.ONE);
  }
}
