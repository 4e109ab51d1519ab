/*
 * Holds one language's description and long description for a comparison type, keyed by a
 * composite id of the parent's id plus a language id. setDTO builds that id from the DTO and
 * language, checks freshness, marks the entity dirty, then copies both texts; the getters check
 * freshness before returning. The parent is reached only through the id, so an id must be set
 * before getParent or getAbstractParent is called.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Entity: Measuring Component Comparison Type Language
 */
public class MeasuringComponentComparisonType_Language extends GenericPersistentEntity implements LanguageBusinessObject {

    private String description;
    private String longDescription;
    
    MeasuringComponentComparisonType_Language(){
        this.storePersistentFreshnessInfo(this);
    }

	
	/*A. ENTITY ATTRIBUTE RELATED METHODS*/

	public MeasuringComponentComparisonType_LanguageId getId() {
		return (MeasuringComponentComparisonType_LanguageId) getPrivateId(); 
	}

	private void setId(MeasuringComponentComparisonType_LanguageId id) {
		setPrivateId(id); 
	}

	public MeasuringComponentComparisonType getParent() {
		// The language id resolves the parent lazily from its stored parent id; with no id set yet
		// this call throws.
		return getId().getParent(); 
	}
	

	public java.lang.String getDescription() {
		verifyFreshState(); 
		return description;
	}
	

	private void setDescription(java.lang.String description) {
		this.description = description; 
	}
	

	public java.lang.String getLongDescription() {
		verifyFreshState(); 
		return longDescription;
	}
	

	private void setLongDescription(java.lang.String longDescription) {
		this.longDescription = longDescription; 
	}
	
	/*C. DTO METHODS*/
	public void setDTO(MeasuringComponentComparisonType_DTO dto) {
		// Uses the active context language, so text is stored under the session's language rather
		// than a caller-chosen one.
		this.setDTO(dto, this.getActiveContextLanguage());
	}

    public void setDTO(MeasuringComponentComparisonType_DTO dto, Language language){
        // One row exists per parent and language pair, because the key combines the DTO's id with
        // the language's id.
        MeasuringComponentComparisonType_LanguageId languageId = new MeasuringComponentComparisonType_LanguageId(dto.getId(), language.getId());
        setId(languageId);
        verifyFreshState();
        privateMarkDirty();

    	setDescription(dto.getLanguageDescription());
    	setLongDescription(dto.getLanguageLongDescription());
    	
    }

	
	
	/**
	 * return the parent as an abstract entity
	 */
	public LocaleDependentBusinessEntity getAbstractParent() {
		return this.getParent();
	}


}
