/*
 * Identifies one language row of a device model by the parent model's id and a language. The
 * parent entity is looked up from parentId on first use and cached in a transient volatile field,
 * so it is resolved again after deserialization.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class DeviceModel_LanguageId
	extends
		LanguageObjectId<DeviceModel_Language>
{

	DeviceModel_LanguageId ( )
	{
	}

	public DeviceModel_LanguageId ( DeviceModel theParent, Language theLanguage )
	{
		this.setParent(theParent);
		this.setLanguage(theLanguage);
	}

	public DeviceModel_LanguageId ( DeviceModel_Id theParentId, Language_Id theLanguageId )
	{
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}

	public EntityId getAbstractParentId ( )
	{
		return this.parentId;
	}

	public DeviceModel_Id getParentId ( )
	{
		return this.parentId;
	}

	public DeviceModel getParent ( )
	{
		if (this.parent == null)
		{
			// Requires parentId to be set; built through the id-only constructor, the parent is
			// resolved here on demand.
			this.parent = (DeviceModel) this.parentId.getEntity();
		}

		return this.parent;
	}

	private void setParentId ( DeviceModel_Id theParentId )
	{
		this.parentId = theParentId;
	}

	private void setParent ( DeviceModel newParent )
	{
		this.parent = newParent;
		// newParent must not be null; the id is read from it so that parent and parentId stay
		// consistent.
		this.parentId = newParent.getId();
	}
	private volatile DeviceModel_Id parentId;
	private transient volatile DeviceModel parent;
}
