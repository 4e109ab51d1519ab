/*
 * Change handler for event participation characteristic rows. Before an add, it fills in a missing
 * sequence number. On every add or change, it runs two characteristic helper steps. It also
 * supplies one validation rule, which checks the value for the event participation characteristic
 * entity.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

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

public class EventParticipationCharacteristic_CHandler
    extends
      AbstractChangeHandler<EventParticipationCharacteristic> {

  @Override
  public void handleAddOrChange( EventParticipationCharacteristic eventCharacteristicEntity,
      DataTransferObject<EventParticipationCharacteristic> oldEventCharacteristicDTO ) {

    // Runs before the search value update, so that step sees whatever this one leaves on the
    // entity.
    CharacteristicHelper.reformatAdhocValue( eventCharacteristicEntity, oldEventCharacteristicDTO );

    CharacteristicHelper.updateSearchCharacteristicValue( eventCharacteristicEntity );

  }

  public static final ValidationRule validateCharValue() {

    // The lookup constant selects the event participation characteristic entity for the value
    // check.
    return RestrictRule.validateCharacteristicValue( EventParticipationCharacteristic.properties,
        CharacteristicEntityLookup.constants.EVENT_PARTICIPATION );

  }

  @Override
  public ValidationRule[] getValidationRules() {

    return new ValidationRule[] { validateCharValue() };

  }

  public void prepareToAdd( DataTransferObject<EventParticipationCharacteristic> newDTO ) {

    EventParticipationCharacteristic_DTO eventCharacteristicDTO = (EventParticipationCharacteristic_DTO) newDTO;
    EventParticipationCharacteristic_Id originalId = eventCharacteristicDTO.getId();

    // A sequence of null or zero counts as not given; any other value is kept exactly as supplied.
    BigInteger originalSeq = originalId.getSequence();
    // assign the next free sequence when none was given
    if ( originalSeq == null || originalSeq.equals( BigInteger.ZERO ) ) {
      EventParticipation eventParticipationOption = originalId.getEventParticipation();
      CharacteristicType charType = originalId.getCharacteristicType();

      BigInteger nextSeq = getNextSequence( eventParticipationOption, charType );
      EventParticipationCharacteristic_Id newId = new EventParticipationCharacteristic_Id( eventParticipationOption, charType,
          nextSeq );
      // The DTO's key is replaced by one with the same parent and type but the computed sequence.
      eventCharacteristicDTO.setId( newId );
    }

  }

  private BigInteger getNextSequence( EventParticipation eventParticipationOption, CharacteristicType charType ) {

    StringBuilder queryString = new StringBuilder();

    queryString.append( "from EventParticipationCharacteristic characteristic where " );
    queryString
        .append( " characteristic.id.eventParticipation =:eventParticipationOption and characteristic.id.characteristicType=:charType" );

    // The query looks only at rows with the same parent participation and characteristic type, and
    // returns the highest sequence among them.
    Query<BigInteger> query = createQuery( queryString.toString(), getClass().getName() );

    query.bindEntity( "eventParticipationOption", eventParticipationOption );
    query.bindEntity( "charType", (SimpleKeyedBusinessEntity) charType );
    query.addResult( "maxValue", "MAX(characteristic.id.sequence)" );

    BigInteger result = query.firstRow();

    // A null result, as when no row matches, starts the numbering at 1; otherwise one is added to
    // the maximum, so existing sequences 1, 2 and 5 give 6.
    if ( result == null ) {

      return BigInteger.ONE;

    }

    return result.add( BigInteger.ONE );

  }

}
