package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Per-language row that holds the translated description of a dynamic option. Its key pairs the
 * parent option id with a language id.
 */
public class DynamicOption_Language extends GenericPersistentEntity implements LanguageBusinessObject
{
	private String description;

	/* package */ DynamicOption_Language()
	{
		super();
		// Freshness info is stored at construction, so later verifyFreshState calls have a state
		// to check against.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Returns the ID of this language entity.
	 */
	public DynamicOption_LanguageId getId()
	{ 
		return (DynamicOption_LanguageId) getPrivateId();
	}

	/**
	 * Private setter method for {@link #getId()}.
	 */
	private void setId(DynamicOption_LanguageId newId)
	{ 
		setPrivateId(newId);
	}

	/**
	 * Get the parent of this language object.
	 */
	public DynamicOption getParent()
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
		this.description = value;
	}

	public void setDTO(DynamicOption_DTO dto)
	{
		// With no language given, the row is keyed to the active context language.
		setDTO(dto, getActiveContextLanguage());
	}

	public void setDTO(DynamicOption_DTO dto, Language language)
	{
		// The key is set before the dirty mark, so the row marked dirty is the one for the DTO's
		// parent id and this language.
		DynamicOption_LanguageId newId = new DynamicOption_LanguageId(dto.getId(), language.getId());
		setId(newId);
		verifyFreshState();
		privateMarkDirty();
		setDescription(dto.getLanguageDescription());
	}
	
	/**
	 * Get the parent business entity of this language object.
	 */
	public LocaleDependentBusinessEntity getAbstractParent()
	{ 
		return getParent();
	}

} // class DynamicOption_Language
