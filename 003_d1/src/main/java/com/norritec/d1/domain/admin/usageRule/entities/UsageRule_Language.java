package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/** 
 * Language entity class for UsageRule
 */
public class UsageRule_Language extends GenericPersistentEntity
    implements LanguageBusinessObject
{

	private String description;
	private String longDescription;
	/**
	 * Package-private, so language rows are created only inside this package, for example by
	 * UsageRule_Gen.addLanguageEntity. Freshness information is recorded at construction.
	 */
	UsageRule_Language() { //to prohibit instantiation from outside
		storePersistentFreshnessInfo(this);
	}

    /** Returns the ID. */
    public UsageRule_LanguageId getId() {
        return (UsageRule_LanguageId)getPrivateId();
    } //end getId


    private void setId(UsageRule_LanguageId newId){ 
    	setPrivateId(newId);
    } //end setId
    public UsageRule getParent() {
    	// The parent is read through the id, so setDTO must have run first.
    	return getId().getParent();
    } //end getParent
	public String getDescription() {
		// Each getter checks freshness before returning the stored text.
		verifyFreshState();
		String result = description;
		return result;
	} //end getDescription


	private void setDescription(String value) {
		description = value;

	} //end setDescription

	public String getLongDescription() {
		verifyFreshState();
		String result = longDescription;
		return result;
	} //end getLongDescription


	private void setLongDescription(String value) {
		longDescription = value;

	} //end setLongDescription

	/**
	 * Copies data from the given DTO using the active context language.
	 *
	 * @param dto
	 *		UsageRule_DTO that contains this entity's data.
	 */
	public void setDTO(
			final UsageRule_DTO dto) {
		// The language comes from the active context.
		setDTO(dto, this.getActiveContextLanguage());
	}

	/**
	 * Copies data from the given DTO.
	 *
	 * @param dto
	 *		UsageRule_DTO that contains this entity's data.
	 * @param language
	 * 		Language object specific to the language to be set.
	 */
	public void setDTO(
			final UsageRule_DTO dto, final Language language) {

		UsageRule_LanguageId newId = new UsageRule_LanguageId
			(dto.getId(), language.getId());

		// Order matters: the id is set first, then the freshness check and dirty mark, and the two
		// texts are copied last.
		setId(newId);
		verifyFreshState();
		privateMarkDirty();

		setDescription(dto.getLanguageDescription());
		setLongDescription(dto.getLanguageLongDescription());
	} //end setDTO

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}

} //end UsageRule_Language
