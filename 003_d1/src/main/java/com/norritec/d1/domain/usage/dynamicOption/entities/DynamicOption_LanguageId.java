/*
 * Composite key of a dynamic option's language row, pairing the parent option's key with a
 * language. It can be built from a loaded parent and language, or from raw keys. When it is built
 * from keys, getParent() looks up the parent entity on its first call and caches it.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class DynamicOption_LanguageId extends LanguageObjectId<DynamicOption_Language>
{
	private volatile DynamicOption_Id parentId;
	/**
	 * Transient cache of the parent entity, so it is not serialized; getParent() rebuilds it from
	 * parentId whenever it is null, including after deserialization.
	 */
	private transient volatile DynamicOption parent;

	/* package */ DynamicOption_LanguageId()
	{
	}

	public DynamicOption_LanguageId(DynamicOption theParent, Language theLanguage)
	{
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public DynamicOption_LanguageId(DynamicOption_Id theParentId, Language_Id theLanguageId)
	{
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	//---- Finders
	public EntityId getAbstractParentId()
	{
		return parentId;
	}

	public DynamicOption_Id getParentId()
	{
		return parentId;
	}

	public DynamicOption getParent()
	{
		if (parent == null)
		{
			parent = (DynamicOption) parentId.getEntity();
		}
		return parent;
	}

	//---- Setters (private)
	private void setParentId(DynamicOption_Id theParentId)
	{
		this.parentId = theParentId;
	}

	private void setParent(DynamicOption newParent)
	{
		parent = newParent;
		parentId = newParent.getId();
	}

} // class DynamicOption_LanguageId
