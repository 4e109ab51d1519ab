/*
 * Identifies one DeviceModel_POJO language row by parent id and language. It can be built from
 * beans or from ids. The bean form records the parent and copies its id, while the id form leaves
 * getParent returning null.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class DeviceModel_POJO_LanguageId
	extends
		HibernatePOJOLanguageObjectId
{

	DeviceModel_POJO_LanguageId ( )
	{
	}

	public DeviceModel_POJO_LanguageId ( DeviceModel_POJO theParent, Language_POJO theLanguage )
	{
		this.setParent(theParent);
		this.setLanguage(theLanguage);
	}

	public DeviceModel_POJO_LanguageId ( DeviceModel_POJO_Id theParentId, Language_POJO_Id theLanguageId )
	{
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}

	public DeviceModel_POJO_Id getParentId ( )
	{
		return this.parentId;
	}

	public DeviceModel_POJO getParent ( )
	{
		return this.parent;
	}

	private void setParentId ( DeviceModel_POJO_Id theParentId )
	{
		this.parentId = theParentId;
	}

	private void setParent ( DeviceModel_POJO newParent )
	{
		// newParent must not be null, because its id is read immediately.
		this.parent = newParent;
		this.parentId = newParent.getId();
	}
	private DeviceModel_POJO_Id parentId;
	private transient DeviceModel_POJO parent;

}
