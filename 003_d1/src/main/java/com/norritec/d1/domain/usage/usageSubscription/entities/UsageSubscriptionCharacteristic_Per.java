/*
 * Persistent form of a usage subscription characteristic, holding the value, adhoc, search and
 * five foreign-key strings alongside a composite id. Every getter runs verifyFreshState before
 * reading, while setters write directly. getDTO copies the fields, id and version out.
 * setAbstractDTOValues first snapshots the current state as an old DTO, then runs the base middle
 * step, and may copy the new DTO's fields and version back in. The id's usage subscription links
 * the entity to its owning characteristics list and to characteristic value lookups.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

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

public class UsageSubscriptionCharacteristic_Per extends UsageSubscriptionCharacteristic_Impl
	implements UsageSubscriptionCharacteristic, FrameworkBusinessEntity<UsageSubscriptionCharacteristic>
{
	public UsageSubscriptionCharacteristic_Per()
	{
		// Freshness info is stored at construction, before any getter can call verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public UsageSubscriptionCharacteristic_Id getId()
	{
		// May return null, because setAbstractDTOValues stores null when the proposed id is null
		// or reports isNull.
		return (UsageSubscriptionCharacteristic_Id)getPrivateId();
	}

	public void setId(UsageSubscriptionCharacteristic_Id newId)
	{
		setPrivateId(newId);
	}

	@Override
	public java.lang.String getCharacteristicValue()
	{
		// The matching setter below writes the field with no freshness check, so only reads are
		// guarded.
		verifyFreshState();

		return this.characteristicValue;
	}

	public void setCharacteristicValue(java.lang.String value)
	{
		this.characteristicValue = value;
	}

	private java.lang.String characteristicValue;

	@Override
	public java.lang.String getAdhocCharacteristicValue()
	{
		verifyFreshState();

		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(java.lang.String value)
	{
		this.adhocCharacteristicValue = value;
	}

	private java.lang.String adhocCharacteristicValue;

	@Override
	public java.lang.String getCharacteristicValueForeignKey1()
	{
		verifyFreshState();

		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(java.lang.String value)
	{
		this.characteristicValueForeignKey1 = value;
	}

	private java.lang.String characteristicValueForeignKey1;

	@Override
	public java.lang.String getCharacteristicValueFK2()
	{
		verifyFreshState();

		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(java.lang.String value)
	{
		this.characteristicValueFK2 = value;
	}

	private java.lang.String characteristicValueFK2;

	@Override
	public java.lang.String getCharacteristicValueFK3()
	{
		verifyFreshState();

		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(java.lang.String value)
	{
		this.characteristicValueFK3 = value;
	}

	private java.lang.String characteristicValueFK3;

	@Override
	public java.lang.String getCharacteristicValueFk4()
	{
		verifyFreshState();

		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(java.lang.String value)
	{
		this.characteristicValueFk4 = value;
	}

	private java.lang.String characteristicValueFk4;

	@Override
	public java.lang.String getCharacteristicValueFK5()
	{
		verifyFreshState();

		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(java.lang.String value)
	{
		this.characteristicValueFK5 = value;
	}

	private java.lang.String characteristicValueFK5;

	@Override
	public java.lang.String getSearchCharacteristicValue()
	{
		verifyFreshState();

		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(java.lang.String value)
	{
		this.searchCharacteristicValue = value;
	}

	private java.lang.String searchCharacteristicValue;

	public void setDTO(DataTransferObject<UsageSubscriptionCharacteristic> dto)
	{
		setDTOEtc(dto);
	}

	public UsageSubscriptionCharacteristic_DTO getDTO()
	{
		// The copy is taken only after the freshness check, so a stale entity fails here rather
		// than producing a DTO.
		verifyFreshState();

		UsageSubscriptionCharacteristic_DTO dto = new UsageSubscriptionCharacteristic_DTO();

		dto.setId(getId());

		dto.setCharacteristicValue(characteristicValue);

		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);

		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);

		dto.setCharacteristicValueFK2(characteristicValueFK2);

		dto.setCharacteristicValueFK3(characteristicValueFK3);

		dto.setCharacteristicValueFk4(characteristicValueFk4);

		dto.setCharacteristicValueFK5(characteristicValueFK5);

		dto.setSearchCharacteristicValue(searchCharacteristicValue);

		// The version travels with the DTO so setAbstractDTOValues can pass it back to
		// touchVersion.
		dto.setVersion(getVersion());

		return dto;
	}

	public java.lang.String entityName()
	{
		return "usageSubscriptionCharacteristic";
	}

	public UsageSubscription fetchIdUsageSubscription()
	{
		// This and the two fetchId methods below read through getId(), so they need an id to have
		// been set.
		return getId().getUsageSubscription();
	}

	public CharacteristicType fetchIdCharacteristicType()
	{
		return getId().getCharacteristicType();
	}

	public Date fetchIdEffectiveDate()
	{
		return getId().getEffectiveDate();
	}

	public final List<SimpleEntityList<UsageSubscriptionCharacteristic>> getOwningLists()
	{
		List<SimpleEntityList<UsageSubscriptionCharacteristic>> myEntityLists = new ArrayList<SimpleEntityList<UsageSubscriptionCharacteristic>>();

		// Only the owning subscription's characteristics list can be returned; if the id holds no
		// subscription the result is an empty list.
		UsageSubscription myUsageSubscription = getId().getUsageSubscription();

		if (myUsageSubscription != null)
		{
			myEntityLists.add(myUsageSubscription.getCharacteristics());
		}

		return myEntityLists;
	}

	public DataTransferObject<UsageSubscriptionCharacteristic> setAbstractDTOValues(
		DataTransferObject<UsageSubscriptionCharacteristic> newDto)
	{
		UsageSubscriptionCharacteristic_DTO dto = (UsageSubscriptionCharacteristic_DTO)newDto;

		Id id = getPrivateId();
		// An entity with no id, or with an id whose isNull is true, counts as being added.
		boolean beingAdded = ((id == null) || id.isNull());

		verifyFreshState();

		UsageSubscriptionCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();

		// The old state is captured before anything changes; it is skipped for new entities and
		// when the session disables change handling.
		if (!beingAdded && !(frameworkSession.isChangeHandlingDisabled()))
		{
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// UsageSubscriptionCharacteristic_Id.NULL is handed to the base step as this type's null
		// id.
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionCharacteristic_Id.NULL, dto,
			persistenceStrategy);

		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
		{
			// A null or isNull proposed id is stored as null, not as the NULL marker.
			id = ((proposedId != null) && (!proposedId.isNull())) ? (Id)proposedId : null;

			setPrivateId(id);

			characteristicValue = dto.getCharacteristicValue();

			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();

			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();

			characteristicValueFK2 = dto.getCharacteristicValueFK2();

			characteristicValueFK3 = dto.getCharacteristicValueFK3();

			characteristicValueFk4 = dto.getCharacteristicValueFk4();

			characteristicValueFK5 = dto.getCharacteristicValueFK5();

			searchCharacteristicValue = dto.getSearchCharacteristicValue();

			touchVersion(dto.getVersion());
		}

		// For example, adding a new row returns null, while updating an existing one with change
		// handling on returns its prior DTO.
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue()
	{
		// The value entity is found by this row's characteristic type and characteristicValue
		// only; the adhoc, search and foreign-key strings play no part.
		return (CharacteristicValue)new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())
			.getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface()
	{
		// The shared static properties metadata is paired with this instance to build the
		// characteristic view.
		return new CharacteristicValueInstance(UsageSubscriptionCharacteristic.properties, this);
	}
}
