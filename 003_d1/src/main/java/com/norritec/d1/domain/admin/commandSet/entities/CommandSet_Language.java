/*
 * Per-language row of a command set that holds only a description, keyed by the parent command
 * set's id plus a language id. `setDTO` builds that key from the DTO and a language (the active
 * context language when none is given), marks the row dirty and copies the DTO's language
 * description. The parent entity is reached through the key.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class CommandSet_Language extends GenericPersistentEntity implements LanguageBusinessObject {

	/**
	 * Package-private; in this code new rows are created by `CommandSet_Gen.addLanguageEntity`.
	 */
	CommandSet_Language() {
		storePersistentFreshnessInfo(this);
	}

	public CommandSet_LanguageId getId() {
		return (CommandSet_LanguageId) getPrivateId();
	}

	private void setId(CommandSet_LanguageId newId) {
		this.setPrivateId(newId);
	}

	public CommandSet getParent() {
		return getId().getParent();
	}

	private String description;

	public String getDescription() {
		verifyFreshState();
		return description;
	}

	private void setDescription(String value) {
		description = value;
	}

	public void setDTO(CommandSet_DTO dto) {
		setDTO(dto, getActiveContextLanguage());
	}

	public void setDTO(CommandSet_DTO dto, Language language) {
		// `dto.getId()` must already hold the parent's id, which is why
		// `CommandSet_Per.completeSetAbstractDTO` sets it before calling here.
		CommandSet_LanguageId newId = new CommandSet_LanguageId(dto.getId(), language.getId());
		setId(newId);
		verifyFreshState();
		// The row is marked dirty on every call, even when the description is unchanged.
		this.privateMarkDirty();
		setDescription(dto.getLanguageDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}

}
