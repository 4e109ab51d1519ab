package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;

/**
 * Abstract base of the dynamic option entity. Apart from thisEntity, getEffectiveCharacteristic
 * and addLanguageEntity, every method here throws UnsupportedOperationException, so only a
 * subclass that overrides them can be used.
 */
public abstract class DynamicOption_Gen extends GenericLocaleDependentBusinessEntity<DynamicOption>
{
	protected DynamicOption thisEntity()
	{
		// The cast holds only when the concrete class implements DynamicOption; DynamicOption_Per
		// does.
		return (DynamicOption) this;
	}

	public DynamicOption_Id getId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getStatus()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getStatusReason()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getBusinessObjectDataArea()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public DateTime getStatusDateTime()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public DateTime getCreationDateTime()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getQuantity()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	// Relationship getters:
	
	/**
	 * -- Constrained by FK
	 */
	public BusinessObject getBusinessObject()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * -- Constrained by FK
	 */
	public DynamicOptionType getDynamicOptionType()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Set the DTO to a DynamicOption_DTO value.
	 * Must be overridden by the generated persistence code.
	 */
	public void setDTO(DynamicOption_DTO lowestDto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Return a DynamicOption_DTO instance that represents the current DynamicOption instance.
	 * Must be overridden by the generated persistence code.
	 */
	@Override
	public DynamicOption_DTO getDTO()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

    /**
     * One of the children of this entity.
     */
	public DynamicOptionCharacteristics getCharacteristics()
	{
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
     * Returns the effective characteristic for the char type specified.
     */
	public DynamicOptionCharacteristic getEffectiveCharacteristic(CharacteristicType charType) 
	{ 
        // Selects the row of the given type whose effective date is the latest one on or before
        // the process date. A type whose rows are all dated later matches nothing.
        ListFilter charFilter = getCharacteristics().createFilter(
            "where this.id.characteristicType = :charType and " +
			"this.id.effectiveDate = " + 
			"     (select max(other.id.effectiveDate) from DynamicOptionCharacteristic other " +
			"           where other.id.characteristicType = :charType and " +
            "                 other.id.dynamicOption = this.id.dynamicOption and " +
			"                 other.id.effectiveDate <= :date)", 
			"DynamicOption_Gen");
              
        // The cast requires the characteristic type to be a SimpleKeyedBusinessEntity; any other
        // implementation fails with ClassCastException.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // Only the date part of the process date-time is bound, so the time of day never affects
        // which row is effective.
        charFilter.bindDate("date", this.getProcessDateTime().getDate());

        // Only the first row is taken. The query sets no order, so if rows tie on type and latest
        // date, which one comes back is not fixed here.
        DynamicOptionCharacteristic result = (DynamicOptionCharacteristic) charFilter.firstRow();

        return result;
    }
	
    /**
     * One of the children of this entity.
     */
	public DynamicOptionLogs getLogs()
	{
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	//
	// Code for contained child entity: languageEntities
	//

	public DynamicOption_Language fetchLanguageEntity()
	{ 
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Class getLanguageEntityIdClass()
	{ 
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * verifyFreshState runs first so a stale entity is rejected before the language row is built.
	 * The new row's key is the DTO's id paired with the given language.
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto)
	{
		verifyFreshState();
		DynamicOption_Language languageEntity = new DynamicOption_Language();
		// The cast requires the DTO to be a DynamicOption_DTO.
		languageEntity.setDTO((DynamicOption_DTO) dto, language);
		getLanguageEntities().add(languageEntity);
	}

	/**
	 * Returns the language-specific 'description', fetched from the contained Language Entities.
	 * 
	 * @return the column value from the language translation table associated with this entity.
	 */
	public String fetchLanguageDescription()
	{ 
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	

	/**
	 * Must be overridden by the generated persistence code.
	 */
	public void setDTO(DataTransferObject<DynamicOption> dto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Removes this entity. Must be overridden by the generated persistence code.
	 */
	public void delete() 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
