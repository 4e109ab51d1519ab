/*
 * Applies the add and change logic for initial measurement data characteristics. On add,
 * prepareToAdd fills in a missing sequence by querying the highest existing sequence for the same
 * parent and characteristic type and adding one, then stamps the last update time. On change,
 * prepareToChange runs the base logic and then stamps the time the same way. On both,
 * handleAddOrChange passes the entity to CharacteristicHelper for the ad hoc and search value
 * steps, and getValidationRules supplies the single characteristic value rule.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;
import com.norritec.d1.domain.common.routines.DateTimeHelper;

import java.math.BigInteger;

/**
 * The change handler for Initial Measurement Data Characteristic.
 */
public class InitialMeasurementDataCharacteristic_CHandler extends AbstractChangeHandler<InitialMeasurementDataCharacteristic> {

    /**
     * Property name handed to DateTimeHelper; it must match the lastUpdateDateTime property name
     * declared on the entity.
     */
    private final static String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";

    @Override
    public void handleAddOrChange( InitialMeasurementDataCharacteristic businessEntity,
            DataTransferObject<InitialMeasurementDataCharacteristic> oldDTO ) {

        // Only the ad hoc reformat step receives the old DTO; the search value step works from the
        // entity alone.
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO );
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    /**
     * This method returns the characteristic value validation rule.
     */
    public static final ValidationRule validateCharValue( ) {
        // A new rule object is built on each call, tied to this entity's static properties and the
        // lookup constant for initial measurement data.
        return RestrictRule.validateCharacteristicValue( InitialMeasurementDataCharacteristic.properties, CharacteristicEntityLookup.constants.INITIAL_MEASUREMENT_DATA );
    }

    /**
     * This method returns the validation rules.
     */
    @Override
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[]{
                validateCharValue()
        };
    }

    /*
     * Method overridden to set sequence.
     *
     */
    @Override
    public void prepareToAdd(  DataTransferObject newDTO  ) {
        // Assumes the framework hands in this entity's own DTO type; any other DTO fails this
        // cast.
        InitialMeasurementDataCharacteristic_DTO dto = (InitialMeasurementDataCharacteristic_DTO) newDTO;
        InitialMeasurementDataCharacteristic_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();

        //If sequence was not specified by the user get the next sequence
        if ((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO))) {

            // The parent and type are taken from the submitted id, so only the sequence part of
            // the key is replaced.
            InitialMeasurementData initialMeasurementDataTransaction = originalId.getInitialMeasurementData();

            CharacteristicType charType = originalId.getCharacteristicType();

            // For example, with sequences 1, 2 and 5 already stored for this parent and type the
            // result is 6; with none stored it is 1.
            BigInteger nextSeq = getNextSequence(initialMeasurementDataTransaction, charType);

            InitialMeasurementDataCharacteristic_Id newId = new InitialMeasurementDataCharacteristic_Id(
                    initialMeasurementDataTransaction, charType, nextSeq);
            dto.setId(newId);
        }
        // Runs whether or not a sequence had to be generated.
        setLastUpdateDateTime(dto);
    }

    @Override
    public void prepareToChange(InitialMeasurementDataCharacteristic unchangedEntity,
                                final DataTransferObject<InitialMeasurementDataCharacteristic> newDTO)
    {
        // The base processing runs first, so the timestamp is set on the DTO after it.
        super.prepareToChange(unchangedEntity, newDTO);
        setLastUpdateDateTime(newDTO);
    }

    private void setLastUpdateDateTime(DataTransferObject<InitialMeasurementDataCharacteristic> newDTO)
    {
        InitialMeasurementDataCharacteristic_DTO changedEntity_DTO = (InitialMeasurementDataCharacteristic_DTO) newDTO;
        DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
        // The value depends on the DTO's maintenance object information and the field name, not
        // only on the current clock.
        DateTime lastUpdateDateTime = dateTimeHelper.
                getDateTimeForField(changedEntity_DTO.metaInfo().getMaintenanceObjectInfo(),LAST_UPDATE_DATE_TIME);
        changedEntity_DTO.setLastUpdateDateTime(lastUpdateDateTime);
        saveChanges();
    }

    /**
     * Method to return the sequence number for the maximum sequence for an "initialMeasurementDataTransaction" and "charType"
     * if no characteristic found then return 1, else return maximum+1.
     *
     */
    private BigInteger getNextSequence(final InitialMeasurementData initialMeasurementDataTransaction,
                                       final CharacteristicType charType) {

        StringBuilder queryString = new StringBuilder()
                .append("from InitialMeasurementDataCharacteristic characteristic");
        queryString.append(" where ");
        queryString
                .append(" characteristic.id.initialMeasurementData = :initialMeasurementDataTransaction");

        queryString.append(" and ");
        queryString
                .append(" characteristic.id.characteristicType = :charType ");

        // Restricts the search to rows sharing both the parent record and the characteristic type,
        // so numbering restarts for each pair.
        Query query = createQuery(queryString.toString());
        query.bindEntity("initialMeasurementDataTransaction", initialMeasurementDataTransaction);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

        // Adds the MAX aggregate as the query's result, so firstRow returns the highest sequence
        // as a single value.
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");

        BigInteger result = (BigInteger) query.firstRow();
        // Null here means no row matched the parent and type, so numbering starts at one.
        if (result == null) {
            return BigInteger.ONE;
        } else {
            result = result.add( BigInteger.ONE);
            return result;
        }
    }

}
