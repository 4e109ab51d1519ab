/*
 * Change handler for market award characteristic rows. Before an add, it fills in a missing
 * sequence number by querying the highest existing sequence for the same award and characteristic
 * type. On every add or change, it reformats the ad hoc value and then refreshes the search value.
 * It also supplies one validation rule, which checks the characteristic value against the market
 * award characteristic entity type.
 */
package com.norritec.d1.domain.market.marketAward.entities;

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

public class MarketAwardCharacteristic_CHandler extends AbstractChangeHandler<MarketAwardCharacteristic> {

	@Override
	public void handleAddOrChange(MarketAwardCharacteristic businessEntity, DataTransferObject<MarketAwardCharacteristic> oldDTO) {
		
		// Format ad hoc characteristic value and update search value
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		// Runs after the reformat, so a search value derived from the ad hoc value sees the
		// reformatted text.
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}
	
	public final static ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(MarketAwardCharacteristic.properties, CharacteristicEntityLookup.constants.MARKET_AWARD);
	}
	
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}
	
	public void prepareToAdd(DataTransferObject newDTO) {
		MarketAwardCharacteristic_DTO dto = (MarketAwardCharacteristic_DTO) newDTO;
		MarketAwardCharacteristic_Id originalId = dto.getId();
		
		// A null or zero sequence counts as unset. For example, if rows 1, 2 and 4 already exist
		// for this award and type, the new id gets 5; if none exist, it gets 1. A nonzero sequence
		// is kept as given.
		if (originalId.getSequence() == null || originalId.getSequence().equals(BigInteger.ZERO)) {
			MarketAward marketAwardTransaction = originalId
					.getMarketAward();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(
					(MarketAward) marketAwardTransaction,
					(CharacteristicType) charType);
			MarketAwardCharacteristic_Id newId = new MarketAwardCharacteristic_Id(
					(MarketAward) marketAwardTransaction,
					(CharacteristicType) charType, nextSeq);
			// The whole id is replaced rather than changed in place, because the id offers no
			// public setter for its parts.
			dto.setId(newId);
		}
	}
	
	private BigInteger getNextSequence(MarketAward marketAwardTransaction,
			CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();	
		
		queryString.append("from MarketAwardCharacteristic characteristic where ");
		queryString.append(" characteristic.id.marketAward = :marketAwardTransaction "
				+ "and characteristic.id.characteristicType = :charType ");
		
		Query query = createQuery(queryString.toString(), getClass().getName());
		query.bindEntity("marketAwardTransaction", marketAwardTransaction);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);				
		// Requests only the highest sequence among the rows that match both the award and the
		// type.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		
		BigInteger result = (BigInteger) query.firstRow();			
		// A null result means no matching row exists, so numbering starts at 1.
		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE);
		}
	}
}
