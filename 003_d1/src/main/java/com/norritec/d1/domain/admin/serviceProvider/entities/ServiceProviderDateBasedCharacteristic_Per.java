package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderDateBasedCharacteristic_Per extends
		ServiceProviderDateBasedCharacteristic_Impl implements
		ServiceProviderDateBasedCharacteristic,
		FrameworkBusinessEntity<ServiceProviderDateBasedCharacteristic> {

	@SuppressWarnings("unused")
	private String characteristicValueForeignKey1;
	@SuppressWarnings("unused")
	private String characteristicValueFK2;
	@SuppressWarnings("unused")
	private String characteristicValueFK5;
	@SuppressWarnings("unused")
	private String characteristicValue;
	@SuppressWarnings("unused")
	private String adhocCharacteristicValue;
	@SuppressWarnings("unused")
	private String searchCharacteristicValue;
	@SuppressWarnings("unused")
	private String characteristicValueFK3;
	@SuppressWarnings("unused")
	private String characteristicValueFk4;
	@SuppressWarnings("unused")
	private Date effectiveEndDate;

	/**
	 * The Default Constructor records the persistent freshness information.
	 */
	public ServiceProviderDateBasedCharacteristic_Per() {
		super();
		// Getters call verifyFreshState, which checks against the freshness state recorded here.
		// Setters skip that check.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Returns the value of the Service Provider Date-Based Characteristic ID field.
	 * @return Service Provider Date-Based Characteristic ID.
	 */
	@Override
	public ServiceProviderDateBasedCharacteristic_Id getId() {
		return (ServiceProviderDateBasedCharacteristic_Id) getPrivateId();
	}

	/**
	 * Sets the value of the Service Provider Date-Based Characteristic ID field.
	 * @param newId Service Provider Date-Based Characteristic ID.
	 */
	public void setId(ServiceProviderDateBasedCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Returns the value of the Characteristic Value Foreign Key 1 field.
	 * @return Characteristic Value Foreign Key 1.
	 */
	@Override
	public String getCharacteristicValueForeignKey1() {
		// Getters verify fresh state before reading a field. Setters assign directly without any
		// check.
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	/**
	 * Sets the value of the Characteristic Value Foreign Key 1 field.
	 * @param value Characteristic Value Foreign Key 1.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	/**
	 * Returns the value of the Characteristic Value FK2 field.
	 * @return Characteristic Value FK2.
	 */
	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	/**
	 * Sets the value of the Characteristic Value FK2 field.
	 * @param value Characteristic Value FK2.
	 */
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	/**
	 * Returns the value of the Characteristic Value FK5 field.
	 * @return Characteristic Value FK5.
	 */
	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	/**
	 * Sets the value of the Characteristic Value FK5 field.
	 * @param value Characteristic Value FK5.
	 */
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	/**
	 * Returns the value of the Characteristic Value field.
	 * @return Characteristic Value.
	 */
	@Override
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	/**
	 * Sets the value of the Characteristic Value field.
	 * @param value Characteristic Value.
	 */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	/**
	 * Returns the value of the Ad hoc Characteristic Value field.
	 * @return Ad hoc Characteristic Value.
	 */
	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	/**
	 * Sets the value of the Ad hoc Characteristic Value field.
	 * @param value Ad hoc Characteristic Value.
	 */
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	/**
	 * Returns the value of the Search Characteristic Value field.
	 * @return Search Characteristic Value.
	 */
	@Override
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	/**
	 * Sets the value of the Search Characteristic Value field.
	 * @param value Search Characteristic Value.
	 */
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	/**
	 * Returns the value of the Characteristic Value FK3 field.
	 * @return Characteristic Value FK3.
	 */
	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	/**
	 * Sets the value of the Characteristic Value FK3 field.
	 * @param value Characteristic Value FK3.
	 */
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	/**
	 * Returns the value of the Characteristic Value FK4 field.
	 * @return Characteristic Value FK4.
	 */
	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	/**
	 * Sets the value of the Characteristic Value FK4 field.
	 * @param value Characteristic Value FK4.
	 */
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	/**
	 * Returns the value of the Effective End Date field.
	 * @return Effective End Date.
	 */
	@Override
	public Date getEffectiveEndDate() {
		verifyFreshState();
		return effectiveEndDate;
	}

	/**
	 * Sets the value of the Effective End Date field.
	 * @param value Effective End Date.
	 */
	public void setEffectiveEndDate(Date value) {
		effectiveEndDate = value;
	}

	/**
	 * @see FrameworkEntity#setDTO(DataTransferObject)
	 */
	@Override
	public void setDTO(
			DataTransferObject<ServiceProviderDateBasedCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Returns the value of the service provider date-based characteristic data transfer object for this entity.
	 * @return service provider date-based characteristic data transfer object.
	 */
	@Override
	public ServiceProviderDateBasedCharacteristic_DTO getDTO() {
		// The snapshot copies the raw fields and the current version, so it can later act as the
		// "old" DTO for change handling.
		verifyFreshState();
		ServiceProviderDateBasedCharacteristic_DTO dto = new ServiceProviderDateBasedCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setEffectiveEndDate(effectiveEndDate);
		dto.setVersion(getVersion());
		return dto;
	}

	/**
	 * Returns the entity name.
	 * @return Entity Name.
	 * @see FrameworkEntity#entityName()
	 */
	public String entityName() {
		return "serviceProviderDateBasedCharacteristic";
	}

	/**
	 * Returns the parent Service Provider.
	 * @return parent Service Provider.
	 */
	@Override
	public ServiceProviderD1 fetchIdServiceProvider() {
		// These delegate to the id, so a missing id throws NullPointerException. For an entity not
		// yet added, getPrivateId may be null.
		return getId().getServiceProvider();
	}

	/**
	 * Returns the parent Characteristic Type.
	 * @return parent Characteristic Type.
	 */
	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	/**
	 * Returns the Effective Date of the ID.
	 * @return Effective Date.
	 */
	@Override
	public Date fetchIdEffectiveDate() {
		return getId().getEffectiveDate();
	}

	@Override
	public final List<SimpleEntityList<ServiceProviderDateBasedCharacteristic>> getOwningLists() {
		List<SimpleEntityList<ServiceProviderDateBasedCharacteristic>> owners = new ArrayList<SimpleEntityList<ServiceProviderDateBasedCharacteristic>>();
		// Only the parent service provider's list owns this row. Without a service provider the
		// returned list is empty, never null.
		ServiceProviderD1 myServiceProviderD1 = getId().getServiceProvider();
		if (myServiceProviderD1 != null)
			owners.add(myServiceProviderD1
					.getServiceProviderDateBasedCharacteristic());

		return owners;
	}

	public DataTransferObject<ServiceProviderDateBasedCharacteristic> setAbstractDTOValues(
			DataTransferObject<ServiceProviderDateBasedCharacteristic> newDto) {

		final ServiceProviderDateBasedCharacteristic_DTO dto = ((ServiceProviderDateBasedCharacteristic_DTO) (Object) newDto);

		Id _id = this.getPrivateId();
		// A record counts as new when it has no id or only a null-valued id.
		final boolean beingAdded = _id == null || _id.isNull();

		verifyFreshState();

		ServiceProviderDateBasedCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old snapshot is taken only for an existing record with change handling enabled. In
		// every other case this method returns null.
		if (!beingAdded
				&& !frameworkSession.isChangeHandlingDisabled()) {
			// This must run before the fields are overwritten below, so that it reflects the
			// values held before the change.
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// ServiceProviderDateBasedCharacteristic_Id.NULL is passed here as the null id for this
		// entity type.
		privateSetAbstractDTOValuesMiddle(beingAdded,
				ServiceProviderDateBasedCharacteristic_Id.NULL, dto,
				persistenceStrategy);

		Id proposedId = (Id) dto.getId();

		// When the strategy declines, no field, id or version is copied from the DTO, but the old
		// snapshot is still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as null, so a later beingAdded check still
			// treats the record as new.
			_id = (proposedId == null || proposedId.isNull()) ? null
					: proposedId;
			this.setPrivateId(_id);
			this.characteristicValueForeignKey1 = dto
					.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.searchCharacteristicValue = dto
					.getSearchCharacteristicValue();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.effectiveEndDate = dto.getEffectiveEndDate();
			// The version comes from the incoming DTO rather than being incremented here.
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	/**
	 * Returns the characteristic value entity of the characteristic.
	 * @return Characteristic value entity of the characteristic.
	 */
	public CharacteristicValue fetchCharacteristicValue() {

		// The lookup key is this characteristic type plus characteristicValue only. The ad hoc,
		// search and foreign key fields play no part in it.
		return (CharacteristicValue) (new CharacteristicValue_Id(
				fetchIdCharacteristicType(), getCharacteristicValue()))
				.getEntity();
	}

	/**
	 * Returns an interface to all of the characteristic information associated with this instance.
	 * @return an interface for accessing the characteristic information and taking action based on the data.
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {

		// Exposes this row through the generic characteristic interface, using this entity's
		// property set.
		return new CharacteristicValueInstance(
				ServiceProviderDateBasedCharacteristic.properties, this);
	}

}
