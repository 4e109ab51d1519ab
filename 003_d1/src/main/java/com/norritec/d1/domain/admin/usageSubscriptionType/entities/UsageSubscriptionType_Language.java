/*
 * Holds one description for a usage subscription type in one language, keyed by the parent's id
 * plus a language id. setDTO builds that key from the DTO and a language, using the active context
 * language when none is given. It then marks the row dirty and copies the DTO's language
 * description. getParent resolves the owning type through the key.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Language-dependent description of a usage subscription type.
 */
public class UsageSubscriptionType_Language extends GenericPersistentEntity implements LanguageBusinessObject {
	private String description;
	
	/**
	 * Package-private, so rows are created inside this package, as addLanguageEntity does, and
	 * freshness info is recorded at construction.
	 */
	UsageSubscriptionType_Language() {
		storePersistentFreshnessInfo(this);
	}
	
	public UsageSubscriptionType_LanguageId getId() {
		return (UsageSubscriptionType_LanguageId) getPrivateId();
	}
	
	private void setId(UsageSubscriptionType_LanguageId newId) {
		setPrivateId(newId);
	}
	
	public UsageSubscriptionType getParent() {
		return getId().getParent();
	}
	
	public String getDescription() {
		verifyFreshState();
		return description;
	}
	
	private void setDescription(String value) {
		description = value;
	}
	
	public void setDTO(UsageSubscriptionType_DTO dto) {
		setDTO(dto, getActiveContextLanguage());
	}
	
	public void setDTO(UsageSubscriptionType_DTO dto, Language language) {
		UsageSubscriptionType_LanguageId newId = new UsageSubscriptionType_LanguageId(dto.getId(), language.getId());
		setId(newId);
		verifyFreshState();
		
		// The row is marked dirty on every setDTO call, even when the description is unchanged.
		this.privateMarkDirty();
		
		setDescription(dto.getLanguageDescription());
	}
	
	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
}
