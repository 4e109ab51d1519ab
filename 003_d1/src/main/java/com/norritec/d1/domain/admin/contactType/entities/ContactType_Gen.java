/*
 * Abstract base for the contact type entity, in which most accessors throw
 * UnsupportedOperationException until overridden by persistence code. Only two methods carry their
 * own logic: one filters the characteristics collection by type and sorts it by sequence, and the
 * other builds a per-language row from a DTO. Both rely on members supplied elsewhere: the
 * overridden getCharacteristics and the inherited language entity collection.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import java.util.List;

public abstract class ContactType_Gen
		extends GenericLocaleDependentBusinessEntity<ContactType>
{

	/**
	 * The cast succeeds only when the runtime object is a ContactType, such as the concrete
	 * subclass.
	 */
	protected ContactType thisEntity()
	{
		return (ContactType)this;
	}

	// Generated accessor methods.
	public ContactType_Id getId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	* 	The getter used to retrieve a value from the Business Object Data Area attribute
	*/
	public java.lang.String getBusinessObjectDataArea(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getMasterBusinessObject()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	public void setDTO(ContactType_DTO lowestDto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	public ContactType_DTO getDTO()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ContactTypeCharacteristics getCharacteristics()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List getSortedCharacteristicsOfType(CharacteristicType charType)
	{
        // The filter keeps rows whose id characteristic type equals the bound parameter and orders
        // them by the id's sequence; the second argument labels the filter.
        ListFilter charFilter = 
        		 getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "ContactType_Gen");
        // The charType parameter must be bound before list() runs the query, and the argument is
        // cast to SimpleKeyedBusinessEntity for binding.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);        
        return charFilter.list();
	}


		public ContactType_Language fetchLanguageEntity()
		{
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		}

			public Class getLanguageEntityIdClass()
			{
				throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
			}
			
			public void addLanguageEntity(Language language, DataTransferObject inputDTO)
			{
				// The state check runs before the row is built, so if it throws, the language
				// collection is left unchanged.
				verifyFreshState();
				ContactType_Language newEntity = new ContactType_Language();
				// The input must be a ContactType_DTO; its values and the given language fill the
				// new row before it is added to the inherited language collection.
				newEntity.setDTO((ContactType_DTO)inputDTO, language);
				getLanguageEntities().add(newEntity);
			}
;

		public java.lang.String fetchLanguageDescription()
		{
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		}

	public void setDTO(DataTransferObject<ContactType> dto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void delete()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
