package com.norritec.d1.domain.admin.market.entities;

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
 * Change handling for market characteristics: sequence numbering on add, validation of the value,
 * and upkeep of the adhoc and search values.
 */
public class MarketCharacteristic_CHandler extends AbstractChangeHandler<MarketCharacteristic> {

   /**
    *  <p>
    *   Reformats the adhoc value and updates the search value on add or change.
    *  <p>
    *   
    */
   @Override
   public void handleAddOrChange(MarketCharacteristic businessEntity,
         DataTransferObject<MarketCharacteristic> oldDTO) {
   // reformat the adhoc value
   	CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
   	//Update search string.
   	CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
   	
   }

   public static final ValidationRule validateCharValue(){
   	// Checks the value against the characteristic type for the market entity kind.
   	return RestrictRule.validateCharacteristicValue(MarketCharacteristic.properties,
         CharacteristicEntityLookup.constants.MARKET);
   }
   
   /**
    * Declare the list of validation rules that are specific to this entity extension class.
    */
   public ValidationRule[] getValidationRules() {
      return new ValidationRule[]{validateCharValue()};
   }	

   /**
    * Called on add. Generates next valid sequence and adds to Id before adding to database
    *
    * @param newDTO
    */
   public void prepareToAdd(DataTransferObject newDTO){
      MarketCharacteristic_DTO dto = (MarketCharacteristic_DTO) newDTO;
      MarketCharacteristic_Id originalId = dto.getId();
      //check old sequence
      BigInteger originalSeq = originalId.getSequence();
      // Null or zero means no sequence was given. A nonzero caller-supplied sequence is kept as
      // is.
      if(originalSeq==null || originalSeq.equals(BigInteger.ZERO)){
         Market market = originalId.getMarket();
         CharacteristicType charType = originalId.getCharacteristicType();
         //get next sequence if none
         BigInteger nextSeq = getNextSequence(market, charType);
         //create new id and add to dto
         MarketCharacteristic_Id newId = new MarketCharacteristic_Id(market, charType, nextSeq);
         // The id carries the sequence, so a new id replaces the old one on the DTO.
         dto.setId(newId);
      }

   }  

   /**
    * Returns the next sequence number for the given market and characteristic type.
    */
   private BigInteger getNextSequence(Market market, CharacteristicType charType) {

      //create query to get max sequence
      StringBuilder queryString = new StringBuilder();
      queryString.append("from MarketCharacteristic characteristic where ");
      queryString.append(" characteristic.id.market=:market and characteristic.id.characteristicType=:charType");
      Query query = this.createQuery(queryString.toString());
      query.bindEntity("market", market);
      query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
      // Numbering is per market and characteristic type pair. Other types on the same market do
      // not affect it.
      query.addResult("maxValue", "MAX(characteristic.id.sequence)");

      // MAX over no rows gives null, so the first row gets 1. With a highest sequence of 4, the
      // next is 5.
      BigInteger result = (BigInteger)query.firstRow();
      if (result == null){
         return BigInteger.ONE;
      }
      return result.add(BigInteger.ONE);
   }

}
