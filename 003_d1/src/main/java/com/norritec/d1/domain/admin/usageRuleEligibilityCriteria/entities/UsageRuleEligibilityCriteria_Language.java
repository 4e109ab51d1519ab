package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * This class hosts language sensitive information.
 * 
 */
public class UsageRuleEligibilityCriteria_Language extends GenericPersistentEntity implements LanguageBusinessObject {

	/**
	 * Package-level default constructor.
	 */
	UsageRuleEligibilityCriteria_Language() {
		super();
		// Stores freshness info for the new instance. The getters and setDTO check it through
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public UsageRuleEligibilityCriteria_LanguageId getId() {
		return (UsageRuleEligibilityCriteria_LanguageId) getPrivateId();
	}

	/**
	 * This is not an API method. Do not call this method.
	 */
	private void setId(UsageRuleEligibilityCriteria_LanguageId newId) {
		setPrivateId(newId);
	}

	public UsageRuleEligibilityCriteria getParent() {
		// Resolved through the id, so setDTO must have assigned an id first; otherwise getId
		// returns null and this throws.
		return getId().getParent();
	}

	/**
	 * This generated method returns the value of the 'Description' attribute.
	 */
	public String getDescription() {
		verifyFreshState();
		return description;
	}

	/**
	 * Sets the value of the 'Description' attribute. This is 'private' to force use of setDTO when mutating an object.
	 */
	private void setDescription(String value) {
		description = value;
	}

	/**
	 * This generated method returns the value of the 'Long Description' attribute.
	 */
	public String getLongDescription() {
		verifyFreshState();
		return longDescription;
	}

	/**
	 * Sets the value of the 'Long Description' attribute. This is 'private' to force use of setDTO when mutating an object.
	 */
	private void setLongDescription(String value) {
		longDescription = value;
	}

	/**
	 * Copies the language values of the DTO into this entity for the active context language.
	 */
	public void setDTO(UsageRuleEligibilityCriteria_DTO dto) {
		// Keys the row to the active context language.
		setDTO(dto, getActiveContextLanguage());
	}

	/**
	 * Copies the language values of the DTO into this entity for the given language.
	 */
	public void setDTO(UsageRuleEligibilityCriteria_DTO dto, Language language) {
		// The id is rebuilt from the DTO id and the language on every call, so one instance can be
		// re-keyed.
		UsageRuleEligibilityCriteria_LanguageId newId = new UsageRuleEligibilityCriteria_LanguageId(dto.getId(), language.getId());
		setId(newId);
		// Freshness is verified and the row marked dirty before its fields are overwritten.
		verifyFreshState();
		privateMarkDirty();
		setDescription(dto.getLanguageDescription());
		setLongDescription(dto.getLanguageLongDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}

	private String description;
	private String longDescription;
}
