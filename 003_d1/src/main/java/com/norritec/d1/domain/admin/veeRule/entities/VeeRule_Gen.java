package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.math.BigInteger;
import java.util.List;

/**
 * <p>
 * Entity Name: veeRule
 * </p>
 */
@SuppressWarnings({"resource", "hiding", "unchecked"})
public  abstract class VeeRule_Gen extends GenericLocaleDependentBusinessEntity<VeeRule> {

	// The cast holds only because the concrete subclass at runtime implements VeeRule.
	protected VeeRule thisEntity() {
		return (VeeRule) this;
	}

    public VeeRule_Gen() {
    }

	// This and the other throwing accessors in this class must be overridden by persistence code.
	// Calling one on an instance that does not override it fails with
	// UnsupportedOperationException.
	public VeeRule_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigInteger getExecutionSequence() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	/**
	 * The Lookup persistence type for veeRuleCategory is VeeRuleCategory. 
	 */
	public VeeRuleCategoryLookup getVeeRuleCategory() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
     * The Date persistence type for startDate is Date. 
     */
    public Date getStartDate() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * The Date persistence type for endDate is Date. 
     */
    public Date getEndDate() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
	public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	public VeeGroup_Id getReferredVEEGroupCodeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
	public VeeGroup fetchReferredVEEGroupCode() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	public Factor_Id getVeeGroupFactorCodeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
	public Factor fetchVeeGroupFactorCode() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	public void setDTO(VeeRule_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Used to get the DTO (Data Transfer Object) that corresponds to the contents of this entity.
	 *
	 * @see com.norritec.base.api.Entity#verifyFreshState
	 * @return The DTO corresponding to this entity.
	 */
	@Override
	public VeeRule_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public VeeRuleCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	/**
	 * This method will return the characteristics of the specified type of this entity.
	 *
	 * @param charType characteristicType of required characteristics.
	 * @return java.util.List sorted characteristics of the specified type of this entity.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Keeps only characteristics of the given type, ordered by their sequence.
		ListFilter charFilter = getCharacteristics().createFilter( "where this.id.characteristicType = :charType order by this.id.sequence", "VeeRule_Gen");
		// The cast requires the characteristic type to be a SimpleKeyedBusinessEntity, or binding
		// fails with ClassCastException.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		return charFilter.list();
	}

	public VeeRuleVeeEligibilityCriteria getVeeEligibilityCriteria() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

    /**
     * To take advantage of Foundation Locale Context support, locale-dependent business object must implement 
     * access methods to the current language and active language tables.
     * <p>
     * These methods are part of the generated persistent code required by the framework.
     * @return The VeeRule_Language entity (current persistent code) for the current locale.
     */
    public VeeRule_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * To take advantage of Foundation Locale Context support, locale-dependent business object must implement 
     * access methods to the current language and active language tables.
     * <p>
     * These methods are part of the generated persistent code required by the framework.
     * @return The class of the VeeRule_LanguageId entity (current persistent code) for the current locale.
     */
    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Method called by framework to add the abstract language entity.
     * @param language the language for which to add the specified data transfer object
     * @param dto the data transfer object for the language specific entity
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // Runs first, so a failed freshness check leaves the language collection untouched.
        verifyFreshState(); 

        // Create the new entity and set the corresponding DTO.
        VeeRule_Language languageEntity = new VeeRule_Language();
        // The DTO must be a VeeRule_DTO. Any other type throws ClassCastException before anything
        // is added to the collection.
        languageEntity.setDTO((VeeRule_DTO) dto, language);

        // Add the entity to the collection.
        this.getLanguageEntities().add(languageEntity);
    }

	public VeeGroup fetchIdVeeGroup() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String fetchIdVeeRule() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String fetchLanguageLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	// Implemented in VeeRule_Impl. The arguments give the copy its group code, rule code and
	// execution sequence.
	public abstract void executeVeeRuleDuplicator(String newVeeGroupCode, String newVeeRule,
	        BigInteger newExecutionSequence);

	/**
	 * Method called by framework to set the dto data.
	 * @param dto - the dto containing the data.
	 */
	@Override
	public void setDTO(DataTransferObject<VeeRule> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

    @Override
    public List<SimpleEntityList<VeeRule>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
