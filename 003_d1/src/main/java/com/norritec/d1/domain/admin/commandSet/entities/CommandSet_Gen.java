/*
 * Abstract base for the command set entity, in which almost every accessor only throws
 * `UnsupportedOperationException` and must be overridden by a subclass such as `CommandSet_Per`.
 * Two methods have real bodies and rely on the rest. `getSortedCharacteristicsOfType` queries
 * whatever `getCharacteristics` returns, so it only works once that method is overridden.
 * `addLanguageEntity` builds a new language row from a DTO and adds it to the base class's
 * language entity collection.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import java.util.List;

public abstract class CommandSet_Gen extends GenericLocaleDependentBusinessEntity<CommandSet> {

	/**
	 * The cast succeeds only when the concrete subclass also implements `CommandSet`, as
	 * `CommandSet_Per` does; otherwise it throws `ClassCastException`.
	 */
	protected CommandSet thisEntity() {
		return (CommandSet) this;
	}
	
	public CommandSet_Id getId() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	public String getBusinessObjectDataArea() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject_Id getBusinessObjectId() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject fetchBusinessObject() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(CommandSet_DTO lowestDto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CommandSet_DTO getDTO() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CommandSetCharacteristics getCharacteristics() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Selects characteristic rows whose `characteristicType` equals the bound parameter,
		// ordered by their sequence, so the result follows sequence order rather than set order.
		ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "CommandSet_Gen");
		// Binds the `:charType` parameter; the cast requires the characteristic type to be a
		// `SimpleKeyedBusinessEntity`.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		return charFilter.list();

	}
	
	public CommandSetCommandSetBusinessObjects getCommandSetBusinessObjects() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CommandSet_Language fetchLanguageEntity() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void addLanguageEntity(Language language, DataTransferObject dto) {

		// The base class freshness check runs before a new language row is created and attached.
		verifyFreshState();
		CommandSet_Language languageEntity = new CommandSet_Language();
		// The row takes its key from the DTO's id plus the given language, and its text from the
		// DTO's language description; a DTO that is not a `CommandSet_DTO` fails the cast.
		languageEntity.setDTO((CommandSet_DTO) dto, language);
		getLanguageEntities().add(languageEntity);
	}

	public String fetchLanguageDescription() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<CommandSet> dto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void delete() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
