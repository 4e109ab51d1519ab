/*
 * Applies change-handling rules to contact type characteristic rows. On add or change, the ad hoc
 * value is reformatted against the previous DTO and the search value is then updated. One
 * validation rule checks the characteristic value against the contact type lookup. Before an add,
 * prepareToAdd fills in a missing sequence in the id: getNextSequence queries for the highest
 * existing sequence with the same contact type and characteristic type and adds one.
 */
package com.norritec.d1.domain.admin.contactType.entities;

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
 * Change handler for contact type characteristics.
 */
public class ContactTypeCharacteristic_CHandler extends AbstractChangeHandler<ContactTypeCharacteristic>
{
	/**
	 * handleAddOrChange for a change handler
	 * @param businessEntity the added or changed entity
	 * @param oldDTO the previous state
	 */
	public void handleAddOrChange(ContactTypeCharacteristic businessEntity, DataTransferObject<ContactTypeCharacteristic> oldDTO)
	{
		// Reformatting runs before the search value update, so that update sees the entity as it
		// is after reformatting.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	/**
	 * Validates the characteristic value for the contact type characteristic entity.
	 * The readable name of the CHARACTERISTIC value is: Characteristic Value
	 */
	public static final ValidationRule validateCharValue()
	{
		// Each call builds a new rule from this entity's shared property holder and the contact
		// type lookup constant.
		return RestrictRule.validateCharacteristicValue(ContactTypeCharacteristic.properties, CharacteristicEntityLookup.constants.CONTACT_TYPE);
	}

	public ValidationRule[] getValidationRules()
	{
		// The rule array has exactly one entry.
		return new ValidationRule[] {
			validateCharValue(),  
		};
	}
	
	public void prepareToAdd(DataTransferObject newDTO)
	{
		ContactTypeCharacteristic_DTO dto = (ContactTypeCharacteristic_DTO) newDTO;
		
		ContactTypeCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// A null or zero sequence both mean none has been assigned yet. Any other value is kept as
		// supplied. For example, a sequence of 0 with existing sequences 1, 2 and 5 becomes 6.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO))
		{
			ContactType contactType = originalId.getContactType();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(contactType, charType);
				
			// Construct the new Id complete with the sequence.
			ContactTypeCharacteristic_Id newId = new ContactTypeCharacteristic_Id(contactType, charType, nextSeq);
			// The replacement id keeps the original contact type and characteristic type and
			// changes only the sequence.
			dto.setId(newId);
		}
	}
	
	private BigInteger getNextSequence(ContactType contactType, CharacteristicType charType)
	{
		StringBuilder queryString = new StringBuilder();
		queryString.append("from ContactTypeCharacteristic characteristic ");
		queryString.append(" where characteristic.id.contactType = :contactType ");
		queryString.append("and characteristic.id.characteristicType = :charType");
		
		Query query = createQuery(queryString.toString());
		query.bindEntity("contactType", contactType);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		// MAX over no matching rows yields null, so the first characteristic gets 1. Because the
		// maximum is used rather than a count, gaps stay unfilled: 1, 2 and 5 give 6.
		BigInteger result = (BigInteger) query.firstRow();
		if (result == null) 
			return BigInteger.ONE;

		return result.add(BigInteger.ONE);
	}
	
	
}
