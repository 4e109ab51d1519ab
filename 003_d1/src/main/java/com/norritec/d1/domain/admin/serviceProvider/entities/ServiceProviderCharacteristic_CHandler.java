/*
 * Keeps service provider characteristics consistent as they are saved. On every add or change it
 * reformats the adhoc value and then refreshes the search value through CharacteristicHelper. Its
 * only validation rule checks the value against the characteristic type using the service provider
 * lookup. Before an add, prepareToAdd replaces a null or zero sequence with one more than the
 * highest sequence stored for the same provider and characteristic type.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

/**
 * Change handler for service provider characteristics: validates the value and
 * assigns the next sequence number when none is given.
 */
public class ServiceProviderCharacteristic_CHandler extends AbstractChangeHandler<ServiceProviderCharacteristic> {

  @Override
  public void handleAddOrChange(ServiceProviderCharacteristic businessEntity, DataTransferObject<ServiceProviderCharacteristic> oldDTO) {
    CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
    CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }

  
  public static final ValidationRule validateCharValue() {
    // A new rule object is built on each call, tied to the root property holder and to the lookup
    // constant for sequenced service provider characteristics.
    return RestrictRule.validateCharacteristicValue(ServiceProviderCharacteristic.properties, CharacteristicEntityLookup.constants.SERVICE_PROVIDER_SEQUENCED);
  }

  @Override
  public ValidationRule[] getValidationRules() {
    return new ValidationRule[]{ 
      validateCharValue()
    };
  }
  
  @Override
  public void prepareToAdd(DataTransferObject newDTO) {
    ServiceProviderCharacteristic_DTO dto = (ServiceProviderCharacteristic_DTO) newDTO;
    ServiceProviderCharacteristic_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    // Only a null or zero sequence counts as unassigned; any other given sequence is kept as is.
    // For example, with stored sequences 1, 2 and 5 for this provider and type, the new id gets 6.
    if((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO))) {
      ServiceProviderD1 serviceProvider = originalId.getServiceProvider();
      CharacteristicType charType = originalId.getCharacteristicType();
      BigInteger nextSeq = getNextSequence(serviceProvider, charType);
      // The id's setters are private, so a new id object replaces the old one in the DTO.
      ServiceProviderCharacteristic_Id newId = new ServiceProviderCharacteristic_Id(serviceProvider, charType, nextSeq);
      dto.setId(newId);
    }
  }
  
  
  private BigInteger getNextSequence(ServiceProviderD1 serviceProvider, CharacteristicType charType) {
    StringBuilder queryString = new StringBuilder();
    queryString.append("from ServiceProviderCharacteristic characteristic where ");
    queryString.append(" characteristic.id.serviceProvider=:serviceProvider and characteristic.id.characteristicType=:charType");
    Query query = createQuery(queryString.toString());
    query.bindEntity("serviceProvider", serviceProvider);
    query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    
    // Selecting the MAX makes firstRow return a single number rather than entities; it is null
    // when no row matches.
    query.addResult("maxValue", "MAX(characteristic.id.sequence)");
    BigInteger result = (BigInteger) query.firstRow();
    // With no existing characteristic of this type for the provider, numbering starts at 1.
    if(result == null) return BigInteger.ONE;
    return result.add(BigInteger.ONE);
  }
  
}
