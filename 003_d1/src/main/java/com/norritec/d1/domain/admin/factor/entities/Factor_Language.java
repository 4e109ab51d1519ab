package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Description of one factor in one language; its key is the parent factor id plus the language id.
 */
public class Factor_Language
	extends GenericPersistentEntity
	implements LanguageBusinessObject {

	/**
	 * Fields of the Language Table
	 */
	private String description;
	
	/**
	 * Default constructor
	 */
	Factor_Language() {
        super();
        // Freshness is recorded at construction; getDescription and setDTO later check it through
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

	/**
	 * Get the Id of this Language entity
	 */
	public Factor_LanguageId getId() {
		return (Factor_LanguageId) getPrivateId();
	}
	
	/**
	 * Set the Id of this Language entity
	 */
	private void setId(Factor_LanguageId newId) {
		setPrivateId(newId);
	}

    /**
     * Get parent entity
     */
	public Factor getParent() {
		return getId().getParent();
	}
    
    /**
     * Description of Factor, in the language of this Factor_Language object.
     */
    public String getDescription(){
        verifyFreshState();
        return description;
    }
    
    /**
     * Set the description
     */
    private void setDescription( String value ) {
        description = value;
    }
	
	/**
	 * Set DTO , use active context Language
	 */    
    public void setDTO(Factor_DTO dto) {
        // Uses the active context language; to target a specific language, call the two-argument
        // overload.
        setDTO(dto, getActiveContextLanguage());
    }
    
	/**
	 * Set DTO , use given Language
	 */
    public void setDTO(Factor_DTO dto, Language language) {
        // The id is set before the freshness check and the dirty mark, and the description is
        // copied last. The dto id and the language must be non-null, or language.getId() throws.
        Factor_LanguageId newId = new Factor_LanguageId(dto.getId(),
            language.getId());
        setId(newId);
        verifyFreshState();
        privateMarkDirty();
        
        	setDescription(dto.getLanguageDescription());
    }

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
}
