/*
 * Holds one language's description and long description for a DataSource, keyed by a
 * DataSource_LanguageId built from the parent's id and a language id. setDTO copies the key and
 * both texts from a DataSource_DTO. The getters run verifyFreshState before they return a field.
 * getParent and getAbstractParent reach the owning DataSource through that key.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class DataSource_Language extends GenericPersistentEntity implements LanguageBusinessObject {

	// Language Description
	private String description;

	// Language Long Description
	private String longDescription;

	// Id field accessors
	public DataSource_LanguageId getId() {
		// Casts the key held by the persistent base class; getParent needs it to be a
		// DataSource_LanguageId.
		return (DataSource_LanguageId) getPrivateId();
	}

	// Private ID setter. Only for internal use.
	@SuppressWarnings("unused")
	private void setId(DataSource_LanguageId iid) {
		setPrivateId(iid);
	}

	public DataSource getParent() {
		return getId().getParent();
	}
	// Non-primary-key property accessors, mutators

	public String getDescription() {
		verifyFreshState();
		return description;
	}

	@SuppressWarnings("unused")
	private void setDescription(String description) {
		this.description = description;
	}

	public String getLongDescription() {
		verifyFreshState();
		return longDescription;
	}

	@SuppressWarnings("unused")
	private void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	// No-arg constructor
	DataSource_Language() {
		// Package-private, so DataSource_Gen.addLanguageEntity can create rows; freshness info is
		// stored here, before any getter or setDTO checks it.
		storePersistentFreshnessInfo(this);
	}

	// Set fields with data from the DTO.

	public void setDTO(DataSource_DTO dto) {
		// Uses the active context language when no language is given.
		setDTO(dto, getActiveContextLanguage());
	}

	public void setDTO(DataSource_DTO dto, Language language) {
		DataSource_LanguageId newId = new DataSource_LanguageId(dto.getId(), language.getId());
		// setId is private; among the shown methods, only this setDTO calls it.
		setId((newId));
		verifyFreshState();
		privateMarkDirty();
		setDescription(dto.getLanguageDescription());
		setLongDescription(dto.getLanguageLongDescription());
	}

	@Override
	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
}
