/*
 * Applies the business rules for adding and changing a characteristic row of a market product
 * type. On each add or change it reformats the ad hoc value and then refreshes the search value
 * through CharacteristicHelper. Its single validation rule checks the characteristic value against
 * the market product type lookup entry. Before an add, it fills a missing sequence with one more
 * than the highest stored sequence for the same owner and characteristic type.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class MarketProductTypeCharacteristic_CHandler extends
        AbstractChangeHandler<MarketProductTypeCharacteristic> {
    @Override
    public void handleAddOrChange(
            MarketProductTypeCharacteristic businessEntity,
            DataTransferObject<MarketProductTypeCharacteristic> oldDTO) {
        // Runs before the search value update, so that update sees the entity after any
        // reformatting.
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);

        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    /**
     * Static so the rule can be obtained without a handler instance; each call builds a new rule
     * object.
     */
    public static final ValidationRule validateCharValue() {
        return RestrictRule.validateCharacteristicValue(
                MarketProductTypeCharacteristic.properties,
                CharacteristicEntityLookup.constants.MARKET_PRODUCT_TYPE);
    }

    public ValidationRule[] getValidationRules() {
        return new ValidationRule[] { validateCharValue() };
    }

    @Override
    public void prepareToAdd(
            DataTransferObject<MarketProductTypeCharacteristic> newDTO) {
        MarketProductTypeCharacteristic_DTO dto =
                (MarketProductTypeCharacteristic_DTO) newDTO;
        MarketProductTypeCharacteristic_Id originalId =
                dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        // A caller-supplied nonzero sequence is kept; only null or zero triggers numbering, and
        // the DTO then receives a new key with the same owner and characteristic type.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            MarketProductType marketProductTypeCode =
                    originalId.getMarketProductType();
            CharacteristicType charType = originalId.getCharacteristicType();
            // Example: stored sequences 1, 2 and 3 for this pair give a max of 3, so the new row
            // gets 4.
            BigInteger nextSeq = getNextSequence(marketProductTypeCode,
                    charType);
            MarketProductTypeCharacteristic_Id newId =
                    new MarketProductTypeCharacteristic_Id(
                            marketProductTypeCode, charType, nextSeq);
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(
            MarketProductType marketProductTypeCode,
            CharacteristicType charType) {
        StringBuilder queryString = new StringBuilder();
        queryString
                .append("from MarketProductTypeCharacteristic characteristic ");
        queryString
                .append(" where characteristic.id.marketProductType = :marketProductType ");
        queryString
                .append("and characteristic.id.characteristicType = :charType");

        Query<BigInteger> query = createQuery(queryString.toString(),
                this.getClass().getName());
        query.bindEntity("marketProductType", marketProductTypeCode);
        query.bindEntity("charType", charType);
        // Only the maximum is selected, so firstRow yields one value or null rather than whole
        // rows.
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");

        BigInteger result = query.firstRow();

        // Null when the pair has no stored rows, which makes the first sequence 1.
        if (result == null) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }
}
