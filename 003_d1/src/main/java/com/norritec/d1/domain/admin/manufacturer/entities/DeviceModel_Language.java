/*
 * Per-language record of a device model that holds its description, identified by a
 * DeviceModel_LanguageId built from the parent id and a language. setDTO builds that id from the
 * DTO, then checks freshness, marks the record dirty and copies the language description.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class DeviceModel_Language
	extends
		GenericPersistentEntity
	implements
		LanguageBusinessObject
{

	DeviceModel_Language ( )
	{
		super();
		this.storePersistentFreshnessInfo(this);
	}

	public DeviceModel_LanguageId getId ( )
	{
		return (DeviceModel_LanguageId) getPrivateId();
	}

	private void setId ( DeviceModel_LanguageId newId )
	{
		this.setPrivateId(newId);
	}

	public DeviceModel getParent ( )
	{
		return getId().getParent();
	}

	public String getDescription ( )
	{
		// The freshness check runs before the description is returned.
		verifyFreshState();
		return this.description;
	}

	private void setDescription ( String value )
	{
		this.description = value;
	}

	public void setDTO ( DeviceModel_DTO dto )
	{
		// Uses the active context language when no language is given.
		setDTO(dto,getActiveContextLanguage());
	}

	public void setDTO ( DeviceModel_DTO dto, Language language )
	{
		DeviceModel_LanguageId newId =
				new DeviceModel_LanguageId(dto.getId(),language.getId());
		// The new key is assigned before the freshness check and before the record is marked
		// dirty.
		this.setId(newId);
		verifyFreshState();
		this.privateMarkDirty();
		setDescription(dto.getLanguageDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent ( )
	{
		return getParent();
	}
	private String description;
}
