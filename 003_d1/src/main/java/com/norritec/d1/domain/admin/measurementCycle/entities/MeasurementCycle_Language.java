/*
 * Persistent row holding one language's description of a measurement cycle. It is keyed by a
 * MeasurementCycle_LanguageId that pairs the cycle id with a language id. setDTO builds that key
 * from the DTO, checks freshness, marks the row dirty and copies the description. The one-argument
 * form uses the active context language, and parent lookups go through the key.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Language-dependent description of entity MeasurementCycle.
 */	
public class MeasurementCycle_Language extends GenericPersistentEntity implements
		LanguageBusinessObject {
	private String description;

	/**
	 * Package-private, so rows are created inside this package, as addLanguageEntity does. Storing
	 * freshness info here is what the later verifyFreshState calls check against.
	 */
	MeasurementCycle_Language() {
		storePersistentFreshnessInfo(this);
	}

	public MeasurementCycle_LanguageId getId() {
		return (MeasurementCycle_LanguageId) getPrivateId();
	}

	private void setId(final MeasurementCycle_LanguageId newId) {
		setPrivateId(newId);
	}

	public MeasurementCycle getParent() {
		return getId().getParent();
	}

	public String getDescription() {
		verifyFreshState();
		return description;
	}

	private void setDescription(final String value) {
			this.description = value;	
	}

	public void setDTO(final MeasurementCycle_DTO dto) {
		// Uses the active context language in place of an explicit language.
		setDTO(dto, getActiveContextLanguage());
	}

	public void setDTO(final MeasurementCycle_DTO dto, final Language language) {
		final MeasurementCycle_LanguageId newId = new MeasurementCycle_LanguageId(
				dto.getId(), language.getId());
		// The key is set before the freshness check and dirty mark, so both see the final id.
		setId(newId);		
		verifyFreshState();
		privateMarkDirty();

		setDescription(dto.getLanguageDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}

}
