/*
 * Key of a plain dynamic option's language row, pairing the parent's key with a language, for the
 * Hibernate-mapped plain objects.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class DynamicOption_POJO_LanguageId extends HibernatePOJOLanguageObjectId
{

	private DynamicOption_POJO_Id parentId;
	private transient DynamicOption_POJO parent;

	DynamicOption_POJO_LanguageId()
	{
	}

	public DynamicOption_POJO_LanguageId(DynamicOption_POJO theParent, Language_POJO theLanguage)
	{
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public DynamicOption_POJO_LanguageId(DynamicOption_POJO_Id theParentId, Language_POJO_Id theLanguageId)
	{
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	//---- Finders
	public DynamicOption_POJO_Id getParentId()
	{
		return parentId;
	}

	/**
	 * No lookup happens here, unlike the entity-side key: this returns null when the key was built
	 * from raw IDs rather than from a parent object.
	 */
	public DynamicOption_POJO getParent()
	{
		return parent;
	}

	//---- Setters (private)
	private void setParentId(DynamicOption_POJO_Id theParentId)
	{
		this.parentId = theParentId;
	}

	/**
	 * The parent must be non-null, since its key is read to fill parentId and keep both fields in
	 * step.
	 */
	private void setParent(DynamicOption_POJO newParent)
	{
		parent = newParent;
		parentId = newParent.getId();
	}

} // class DynamicOption_POJO_LanguageId
