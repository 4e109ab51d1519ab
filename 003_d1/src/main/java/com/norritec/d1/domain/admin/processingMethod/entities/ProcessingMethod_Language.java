/*
 * Holds one language's description of a processing method, keyed by the parent's id plus a
 * language id. setDTO sets the key, marks the row dirty and copies the description from the DTO.
 * It uses the active context language unless a language is given. getParent and getAbstractParent
 * load the owning ProcessingMethod through the key.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class ProcessingMethod_Language
	extends GenericPersistentEntity
	implements LanguageBusinessObject {
	ProcessingMethod_Language() {

		super();
		// The constructor records freshness information at creation, and getDescription and setDTO
		// later check it through verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public ProcessingMethod_LanguageId getId() {

		return (ProcessingMethod_LanguageId) this.getPrivateId();
	}

	private void setId(ProcessingMethod_LanguageId newId) {

		this.setPrivateId(newId);
	}

	public ProcessingMethod getParent(
		) {

		// This throws NullPointerException if no key has been set yet, which is the case until
		// setDTO has run.
		return this.getId().getParent();
	}

	private String description;

	public String getDescription(

		) {

		// Reading the description checks freshness first, so a stale row fails here instead of
		// returning old text.
		this.verifyFreshState();
		return description;
	}

	private void setDescription(String value) {

        description = value;
	}

	public void setDTO(ProcessingMethod_DTO dto) {

		setDTO(dto, this.getActiveContextLanguage());
	}

	public void setDTO(ProcessingMethod_DTO dto,
		Language language) {

		ProcessingMethod_LanguageId  newId =
			new ProcessingMethod_LanguageId(dto.getId(), language.getId());
		this.setId(newId);
		this.verifyFreshState();

		// The row is marked dirty before the description is copied, so the change counts as
		// pending even when the text is unchanged.
		this.privateMarkDirty();

		this.setDescription(dto.getLanguageDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent(
		) {

		return this.getParent();
	}

}
