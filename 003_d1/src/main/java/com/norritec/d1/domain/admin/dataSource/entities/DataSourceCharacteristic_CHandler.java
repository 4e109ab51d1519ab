/*
 * Change handler for data source characteristics. prepareToAdd works on the incoming DTO and, when
 * no sequence is given, fills the next one from a MAX query over rows with the same data source
 * and characteristic type. handleAddOrChange normalises the adhoc value, then refreshes the search
 * value on every add or change. getValidationRules supplies a single rule that checks the
 * characteristic value for the DATA_SOURCE entity.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class DataSourceCharacteristic_CHandler
  extends AbstractChangeHandler<DataSourceCharacteristic>
{
  public void handleAddOrChange(DataSourceCharacteristic dataSourceCharacteristic, DataTransferObject<DataSourceCharacteristic> oldDTO)
  {
    // Reformat runs first and gets the old DTO, then the search value is updated from the entity.
    CharacteristicHelper.reformatAdhocValue(dataSourceCharacteristic, oldDTO);
    CharacteristicHelper.updateSearchCharacteristicValue(dataSourceCharacteristic);
  }
  
  /**
   * Static so the rule can be built without a handler instance; getValidationRules wraps it in a
   * one-element array.
   */
  public static final ValidationRule validateCharValue() {
    return 
      RestrictRule.validateCharacteristicValue(
      DataSourceCharacteristic.properties, CharacteristicEntityLookup.constants.DATA_SOURCE);
  }

  
  public ValidationRule[] getValidationRules()
  {
    return new ValidationRule[] { validateCharValue() };
  }
  
  public void prepareToAdd(DataTransferObject<DataSourceCharacteristic> newDTO)
  {
    DataSourceCharacteristic_DTO dto = (DataSourceCharacteristic_DTO)newDTO;
    DataSourceCharacteristic_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    
    // No sequence given: assign the next free one for this data source and characteristic type
    if ((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO))) {
      DataSource dataSource = originalId.getDataSource();
      CharacteristicType charType = originalId.getCharacteristicType();
      BigInteger nextSeq = getNextSequence(dataSource, charType);
      
      // The Id is rebuilt rather than changed, keeping the original data source and type and only
      // swapping in the new sequence.
      DataSourceCharacteristic_Id newId = new DataSourceCharacteristic_Id(dataSource, charType, nextSeq);
      dto.setId(newId);
    }
  }
  
  /**
   * Returns MAX(sequence)+1 for the pair, or 1 when no row matches: with stored sequences 1, 2 and
   * 5 it returns 6, so gaps below the maximum are never reused.
   */
  private BigInteger getNextSequence(DataSource dataSource, CharacteristicType charType) {
    StringBuilder queryString = new StringBuilder();
    queryString.append("from DataSourceCharacteristic characteristic where ");
    queryString.append(" characteristic.id.dataSource = :dataSource and characteristic.id.characteristicType = :charType ");
    Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
    query.bindEntity("dataSource", dataSource);
    query.bindEntity("charType", charType);
    query.addResult("maxValue", "MAX(characteristic.id.sequence)");
    BigInteger result = (BigInteger)query.firstRow();
    if (result == null) {
      return BigInteger.ONE;
    }
    return result.add(BigInteger.ONE);
  }
}
