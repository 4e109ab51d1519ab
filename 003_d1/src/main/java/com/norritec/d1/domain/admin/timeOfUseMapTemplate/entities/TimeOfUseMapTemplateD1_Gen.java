/*
 * Base class of the time-of-use map template entity, built on
 * GenericLocaleDependentBusinessEntity. Most accessors here only throw
 * UnsupportedOperationException, so they work only where a subclass overrides them. The two
 * retrieve methods are abstract, and TimeOfUseMapTemplateD1_Impl implements them. Two methods have
 * working bodies. One filters the characteristic list by type and orders it by sequence. The other
 * builds a language row from a DTO and adds it to the inherited language entities.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.domain.common.workCalendar.WorkCalendar_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

import java.util.List;

public abstract class TimeOfUseMapTemplateD1_Gen
	extends GenericLocaleDependentBusinessEntity<TimeOfUseMapTemplateD1>
{
	/**
	 * Returns this cast to the entity interface so it can be bound as a query parameter, as
	 * TimeOfUseMapTemplateD1_Impl does for :touMapTemplate.
	 */
	protected TimeOfUseMapTemplateD1 thisEntity()
	{
		return (TimeOfUseMapTemplateD1)this;
	}
	
	public TimeOfUseMapTemplateD1_Id getId()
	{
		// Calling this on an instance that does not override it throws, and the same holds for
		// every accessor below that has the same body.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public TimeInterval getSecondsPerInterval()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getBusinessObjectDataArea()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BusinessObject getBusinessObject()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public TimeOfUseGroupD1_Id getTimeOfUseGroupId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public TimeOfUseGroupD1 fetchTimeOfUseGroup()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public TimeOfUseD1_Id getTimeOfUseId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public TimeOfUseD1 fetchTimeOfUse()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public WorkCalendar_Id getWorkCalendarId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public WorkCalendar fetchWorkCalendar()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void setDTO(TimeOfUseMapTemplateD1_DTO lowestDto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	@Override
	public TimeOfUseMapTemplateD1_DTO getDTO()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics getTimeOfUseMapTemplateCharacteristics()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns a raw List holding only the characteristics of charType, ascending by sequence. For
	 * example, rows of that type with sequences 3, 1 and 2 come back as 1, 2, 3, and rows of other
	 * types are left out.
	 */
	public List getSortedTimeOfUseMapTemplateCharacteristicsOfType(CharacteristicType charType)
	{
		// Depends on getTimeOfUseMapTemplateCharacteristics being overridden; otherwise it throws
		// before any filter is built.
		ListFilter charFilter = getTimeOfUseMapTemplateCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "TimeOfUseMapTemplateD1_Gen");
		// charType must also be a SimpleKeyedBusinessEntity, or this cast throws
		// ClassCastException.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
		return charFilter.list();
	}
	
	public TimeOfUseMapTemplateD1_Language fetchLanguageEntity()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Class getLanguageEntityIdClass()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void addLanguageEntity(Language language, DataTransferObject dto)
	{
		// The entity must pass the fresh-state check before a language row is attached.
		verifyFreshState();
		TimeOfUseMapTemplateD1_Language languageEntity = new TimeOfUseMapTemplateD1_Language();
		// The new row takes its key from the DTO's id and the given language and copies both
		// descriptions. A DTO that is not a TimeOfUseMapTemplateD1_DTO fails this cast.
		languageEntity.setDTO((TimeOfUseMapTemplateD1_DTO)dto, language);
		getLanguageEntities().add(languageEntity);
	}
	
	public String fetchLanguageDescription()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String fetchLanguageLongDescription()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Implemented in TimeOfUseMapTemplateD1_Impl; it lists the maps tied to this template, newest
	 * first.
	 */
	public abstract java.util.List<TimeOfUseMapD1> retrieveTouMapForTouMapTemplate();
	/**
	 * Implemented in TimeOfUseMapTemplateD1_Impl; it returns null, not an empty list, for a time
	 * zone code with no entity.
	 */
	public abstract java.util.List<TimeOfUseMapD1> retrieveTouMapForTimeZone(java.lang.String strTimeZone);
	public void setDTO(DataTransferObject<TimeOfUseMapTemplateD1> dto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void delete()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
