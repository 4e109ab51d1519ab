/*
 * Hooks the market product characteristic into the change-handling framework. Before an add,
 * prepareToAdd gives a row without a sequence the next free number for its product and
 * characteristic type, found with a MAX query. On every add or change the ad hoc value is
 * reformatted and the search value refreshed. One validation rule checks the characteristic value
 * against the market product entity.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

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

public class MarketProductCharacteristic_CHandler extends AbstractChangeHandler<MarketProductCharacteristic> {

    public MarketProductCharacteristic_CHandler() {
    }

    @Override
    public void handleAddOrChange(MarketProductCharacteristic businessEntity, DataTransferObject<MarketProductCharacteristic> oldDTO) {
        // Reformatting runs first, so any change it makes to the entity is in place when the
        // search value is updated next.
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    public static final ValidationRule validateCharValue() {
        // Builds the rule from this entity's property metadata and the MARKET_PRODUCT entity
        // constant; a new rule is made on each call.
        return RestrictRule.validateCharacteristicValue(MarketProductCharacteristic.properties, CharacteristicEntityLookup.constants.MARKET_PRODUCT);
    }

    @Override
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[] { validateCharValue() };
    }

    @Override
    public void prepareToAdd(DataTransferObject<MarketProductCharacteristic> aDTO) {
        MarketProductCharacteristic_DTO newDTO = (MarketProductCharacteristic_DTO) aDTO;
        MarketProductCharacteristic_Id originalId = (MarketProductCharacteristic_Id) newDTO.getId();
        BigInteger originalSeq = originalId.getSequence();
        // A caller-supplied sequence other than zero is kept as given; only null or zero triggers
        // numbering.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            MarketProduct marketProduct = originalId.getMarketProduct();
            CharacteristicType charType = originalId.getCharacteristicType();
            BigInteger nextSeq = getNextSequence(marketProduct, charType);
            // The id is replaced rather than changed: same product and type, new sequence.
            MarketProductCharacteristic_Id newId = new MarketProductCharacteristic_Id(marketProduct, charType, nextSeq);
            newDTO.setId(newId);
        }
    }

    /**
     * Returns one more than the highest sequence stored for this product and characteristic type,
     * or 1 when none exists; with rows 1, 2 and 5 the query yields 5 and the result is 6.
     */
    private BigInteger getNextSequence(MarketProduct marketProduct, CharacteristicType charType) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("from MarketProductCharacteristic characteristic ");
        queryString.append(" where characteristic.id.marketProduct = :marketProduct ");
        queryString.append("and characteristic.id.characteristicType = :charType");

        Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
        query.bindEntity("marketProduct", marketProduct);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // MAX yields null when no row matches, which the null check below turns into 1.
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");
        BigInteger result = query.firstRow();
        if (result == null) {
            return BigInteger.ONE;
        }
        return result.add(BigInteger.ONE);
    }
}
