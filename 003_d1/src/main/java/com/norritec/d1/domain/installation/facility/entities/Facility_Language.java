/*
 * Per-language row of a facility, keyed by a Facility_LanguageId that pairs the facility id with a
 * language id, and holding the description. setDTO fills the id and description from a
 * Facility_DTO and marks the row dirty. The parent facility is reached through the id.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class Facility_Language extends GenericPersistentEntity implements LanguageBusinessObject {

	Facility_Language(){
		this.storePersistentFreshnessInfo(this);
	}

	public Facility_LanguageId getId () {
		return (Facility_LanguageId)this.getPrivateId();
	}
	private void setId (Facility_LanguageId newId)  {
		this.setPrivateId(newId);
	}

	public Facility getParent () {
		return this.getId().getParent();
	}

	private String description;
	public String getDescription () {
		verifyFreshState();
		return this.description;
	}

	private void setDescription (String value)  {
		this.description = value;
	}

	/**
	 * Fills this language entity from the DTO, using the active context language.
	 */
	public void setDTO(Facility_DTO dto){
		setDTO(dto,this.getActiveContextLanguage());
	}

	public void setDTO(Facility_DTO dto,Language language){
		// A null language throws NullPointerException here; the one-argument setDTO supplies the
		// active context language instead.
		Facility_LanguageId newId = new Facility_LanguageId(dto.getId(),language.getId());
		this.setId(newId);
		this.verifyFreshState();
		this.privateMarkDirty();
		this.setDescription(dto.getLanguageDescription());
	}
	
	public LocaleDependentBusinessEntity getAbstractParent() {
		return this.getParent();
	}

}
