/*
 * Holds one language's description and long description for a time-of-use map template, keyed by
 * TimeOfUseMapTemplateD1_LanguageId. Values arrive only through setDTO. It sets the key from the
 * DTO's id and the language, checks fresh state, marks the row dirty and copies both texts. Both
 * getters call verifyFreshState before returning.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class TimeOfUseMapTemplateD1_Language
	extends GenericPersistentEntity
	implements LanguageBusinessObject
{
	private String description;
	private String longDescription;
	
	/**
	 * Package-private, so rows are created inside this package, as addLanguageEntity does.
	 */
	TimeOfUseMapTemplateD1_Language()
	{
		storePersistentFreshnessInfo(this);
	}
	
	public TimeOfUseMapTemplateD1_LanguageId getId()
	{
		return (TimeOfUseMapTemplateD1_LanguageId)getPrivateId();
	}
	
	private void setId(TimeOfUseMapTemplateD1_LanguageId newId)
	{
		setPrivateId(newId);
	}
	
	public TimeOfUseMapTemplateD1 getParent()
	{
		return getId().getParent();
	}
	
	public String getDescription()
	{
		verifyFreshState();
		return description;
	}
	
	private void setDescription(String value)
	{
		description = value;
	}
	
	public String getLongDescription()
	{
		verifyFreshState();
		return longDescription;
	}
	
	private void setLongDescription(String value)
	{
		longDescription = value;
	}
	
	public void setDTO(TimeOfUseMapTemplateD1_DTO dto)
	{
		// Uses the active context language when the caller names none.
		setDTO(dto, getActiveContextLanguage());
	}
	
	public void setDTO(
		TimeOfUseMapTemplateD1_DTO dto,
		Language language)
	{
		TimeOfUseMapTemplateD1_LanguageId newId = new TimeOfUseMapTemplateD1_LanguageId(dto.getId(), language.getId());
		setId(newId);
		verifyFreshState();
		privateMarkDirty();
		setDescription(dto.getLanguageDescription());
		setLongDescription(dto.getLanguageLongDescription());
	}
	
	public LocaleDependentBusinessEntity getAbstractParent()
	{
		return getParent();
	}
	
}
