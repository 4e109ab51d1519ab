/*
 * Persistent usage group entity. It holds scalar fields, a business object together with its id, a
 * division id with a lazily loaded division, and three child collections, and it converts to and
 * from UsageGroup_DTO. Getters call verifyFreshState before reading. Each collection is a raw set
 * plus a typed wrapper that is built on first use and re-pointed when the raw set is replaced.
 * setAbstractDTOValues captures the old DTO, then copies the DTO into the fields if the
 * persistence strategy asks for it. completeSetAbstractDTO sends the language texts to the
 * language entity. The two business methods run the inherited routines with interceptor
 * notifications on the current session.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class UsageGroup_Per extends UsageGroup_Impl implements UsageGroup,
		FrameworkBusinessEntity<com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup> {

	public UsageGroup_Per() {
		// Freshness info is recorded at construction, and every verifyFreshState call below checks
		// against it.
		storePersistentFreshnessInfo(this);
	}

	public UsageGroup_Id getId() {
		return (UsageGroup_Id) getPrivateId();
	}

	public void setId(UsageGroup_Id newId) {
		setPrivateId(newId);
	}

	private String businessObjectDataArea;

	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	private UsageGroupClassLookup usageGroupClass;

	public UsageGroupClassLookup getUsageGroupClass() {
		verifyFreshState();
		return usageGroupClass;
	}

	public void setUsageGroupClass(UsageGroupClassLookup value) {
		usageGroupClass = value;
	}

	/**
	 * Kept beside businessObject so that getDTO can report the id even when businessObject is
	 * null, for example after the archived case in setAbstractDTOValues.
	 */
	private BusinessObject_Id _id_businessObject;

	private BusinessObject businessObject;

	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;
		// Keeps both fields in step: null clears both, otherwise the id is taken from the new
		// object.
		if (theValue == null) {
			_id_businessObject = null;
		} else
			_id_businessObject = theValue.getId();
	}

	private Division_Id divisionId;

	public Division_Id getDivisionId() {
		verifyFreshState();
		return divisionId;
	}

	public void setDivisionId(Division_Id newId) {
		// A Division_Id whose isNull() is true is stored as null, so getDTO and fetchDivision see
		// no division rather than an empty id.
		if (newId != null && newId.isNull())
			divisionId = null;
		else
			divisionId = newId;
		// The cached division is cleared so that the next fetchDivision resolves the new id.
		_opt_division = null;
	}

	/**
	 * Division resolved lazily from divisionId; reset whenever divisionId changes.
	 */
	private Division _opt_division;

	public Division fetchDivision() {
		verifyFreshState();
		// The division is resolved once per id. When divisionId is null, this returns null without
		// a lookup.
		if (_opt_division == null && divisionId != null) {
			_opt_division = (Division) divisionId.getEntity();
		}
		return _opt_division;
	}

	public void setDTO(DataTransferObject<UsageGroup> dto) {
		setDTOEtc(dto);
	}

	public UsageGroup_DTO getDTO() {
		verifyFreshState();

		// Builds a new snapshot on each call, so later changes to the entity do not reach DTOs
		// returned earlier.
		UsageGroup_DTO dto = new UsageGroup_DTO();

		dto.setId(getId());
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setUsageGroupClass(usageGroupClass);
		dto.setVersion(getVersion());
		dto.setDivisionId(getDivisionId());
		dto.setBusinessObjectId(_id_businessObject);
		// Both texts come from fetchLanguageEntity and are null when it finds no language entity.
		dto.setLanguageDescription(fetchLanguageDescription());
		dto.setLanguageLongDescription(fetchLanguageLongDescription());

		return dto;
	}

	public String entityName() {
		return "usageGroup";
	}

	private Set<UsageGroupCharacteristic> characteristics = new HashSet<>();

	/**
	 * The typed view is created on first access over the same raw set, so changes through either
	 * view land in one set.
	 */
	private UsageGroupCharacteristics characteristicsList;

	public UsageGroupCharacteristics getCharacteristics() {
		verifyFreshState();
		if (characteristicsList == null) {
			characteristicsList = new UsageGroupCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	public Set<UsageGroupCharacteristic> getRawCharacteristics() {
		return characteristics;
	}

	public void setRawCharacteristics(Set<UsageGroupCharacteristic> newSet) {
		characteristics = newSet;
		// If the wrapper already exists, it is re-pointed at the new set. Otherwise the next
		// getter builds it over the new set, so neither view keeps the old one.
		if (characteristicsList != null) {
			((EntityList) characteristicsList).updateRawList(characteristics);
		}
	}

	private Set<UsageGroupValidDeviceConfigurationType> validDeviceConfigurationTypes = new HashSet<>();

	/**
	 * Same pattern as characteristics: a raw set plus a typed wrapper created on first use.
	 */
	private UsageGroupValidDeviceConfigurationTypes validDeviceConfigurationTypesList;

	public UsageGroupValidDeviceConfigurationTypes getValidDeviceConfigurationTypes() {
		verifyFreshState();
		if (validDeviceConfigurationTypesList == null) {
			validDeviceConfigurationTypesList = new UsageGroupValidDeviceConfigurationTypes_Gen(this,
					validDeviceConfigurationTypes);
		}
		return validDeviceConfigurationTypesList;
	}

	public Set<UsageGroupValidDeviceConfigurationType> getRawValidDeviceConfigurationTypes() {
		return validDeviceConfigurationTypes;
	}

	public void setRawValidDeviceConfigurationTypes(Set<UsageGroupValidDeviceConfigurationType> newSet) {
		validDeviceConfigurationTypes = newSet;
		// Re-points an existing wrapper so it does not keep reading the replaced set.
		if (validDeviceConfigurationTypesList != null) {
			((EntityList) validDeviceConfigurationTypesList).updateRawList(validDeviceConfigurationTypes);
		}
	}

	private Set<com.norritec.d1.domain.admin.usageRule.entities.UsageRule> usageRule = new HashSet<>();

	/**
	 * Same raw set and lazy wrapper pattern, applied to usage rules.
	 */
	private UsageGroupUsageRule usageRuleList;

	public UsageGroupUsageRule getUsageRule() {
		verifyFreshState();
		if (usageRuleList == null) {
			usageRuleList = new UsageGroupUsageRule_Gen(this, usageRule);
		}
		return usageRuleList;
	}

	public Set<com.norritec.d1.domain.admin.usageRule.entities.UsageRule> getRawUsageRule() {
		return usageRule;
	}

	public void setRawUsageRule(Set<com.norritec.d1.domain.admin.usageRule.entities.UsageRule> newSet) {
		usageRule = newSet;
		// Re-points an existing wrapper so it does not keep reading the replaced set.
		if (usageRuleList != null) {
			((EntityList) usageRuleList).updateRawList(usageRule);
		}
	}

	public Class getLanguageEntityIdClass() {
		// Composite key class that pairs this usage group with a language, as built by
		// UsageGroup_Language.setDTO.
		return UsageGroup_LanguageId.class;
	}

	public UsageGroup_Language fetchLanguageEntity() {
		verifyFreshState();
		// The inherited lookup result is cast to the usage group language entity. The two text
		// getters below treat null as no language entity.
		return (UsageGroup_Language) super.fetchAbstractLanguageEntity();
	}

	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		UsageGroup_DTO thisNewDTO = (UsageGroup_DTO) newDTO;

		// The id is set first because UsageGroup_Language.setDTO builds its own key from
		// dto.getId().
		thisNewDTO.setId(getId());

		// The language texts are written before the inherited completion step runs. This step
		// needs fetchLanguageEntity to return an entity.
		fetchLanguageEntity().setDTO(thisNewDTO);

		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	public String fetchLanguageDescription() {
		verifyFreshState();
		UsageGroup_Language languageEntity = fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getDescription();
	}

	public String fetchLanguageLongDescription() {
		verifyFreshState();
		UsageGroup_Language languageEntity = fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getLongDescription();
	}

	public void delete() {
		executeDelete();
	}

	public DataTransferObject<com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup> setAbstractDTOValues(
			DataTransferObject<com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup> newDto) {
		UsageGroup_DTO dto = (UsageGroup_DTO) (Object) newDto;
		Id id = (Id) getPrivateId();
		// The entity counts as being added when it has no id yet or its id reports isNull().
		boolean beingAdded = id == null || id.isNull();

		verifyFreshState();

		UsageGroup_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO is captured only for an existing entity when change handling is on. An add
		// therefore always returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = (UsageGroup_DTO) getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The inherited middle step receives UsageGroup_Id.NULL as the marker for an empty id.
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageGroup_Id.NULL, dto, persistenceStrategy);

		Id proposedId = (Id) dto.getId();

		// Fields are copied only when the strategy asks for it. Otherwise the entity keeps its
		// values and only the old DTO is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// An empty proposed id is stored as null, matching the beingAdded test above.
			id = proposedId == null || proposedId.isNull() ? null : proposedId;
			setPrivateId((Id) id);

			businessObjectDataArea = dto.getBusinessObjectDataArea();

			usageGroupClass = dto.getUsageGroupClass();

			// Goes through setDivisionId so that an empty id becomes null and the cached division
			// is reset.
			setDivisionId(dto.getDivisionId());

			_id_businessObject = dto.getBusinessObjectId();

			// The foreign key is checked first. The fetch below then stores null for an archived
			// business object, while its id stays in _id_businessObject for getDTO.
			validateForeignKeyExists((EntityId) _id_businessObject);

			try {
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError err) {
				businessObject = null;
			}

			// The DTO's version is applied last, after all fields have been copied.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

	public UsageProcessorData executeUsageProcessor(
			com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData usageProcessorData) {
		BusinessMethodInterceptor theInterceptor;
		// The interceptor is looked up by a key made of the entity name and the method signature.
		theInterceptor = BusinessMethodInterceptorRegistry
				.get("usageGroup_executeUsageProcessor(com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		// The session is told the method has started. The finally block always reports its return,
		// even when the routine throws.
		session.notifyBusinessMethodIntercepted(theInterceptor);
		try {
			return super.executeUsageProcessor(usageProcessorData);
		} finally {
			session.notifyBusinessMethodReturned(theInterceptor);
		}

	}

	public void executeUsageGroupDuplicator(String newUsageGroupCode) {
		BusinessMethodInterceptor theInterceptor;
		// Same bracketing as executeUsageProcessor, keyed by this method's own signature.
		theInterceptor = BusinessMethodInterceptorRegistry.get("usageGroup_executeUsageGroupDuplicator(java.lang.String)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(theInterceptor);
		try {
			super.executeUsageGroupDuplicator(newUsageGroupCode);
		} finally {
			session.notifyBusinessMethodReturned(theInterceptor);
		}
	}
}
