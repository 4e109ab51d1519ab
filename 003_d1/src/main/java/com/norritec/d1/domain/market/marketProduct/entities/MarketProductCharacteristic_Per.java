/*
 * Persistent form of a market product characteristic, whose key is a
 * MarketProductCharacteristic_Id held by the framework as its private id. Each value getter checks
 * freshness with verifyFreshState before returning its field, while the setters write the field
 * without that check. getDTO copies the fields and the version into a new
 * MarketProductCharacteristic_DTO. setAbstractDTOValues takes the values back from a DTO and
 * returns a snapshot of the previous state for change handling. The fetchId methods and
 * getOwningLists reach the market product and characteristic type through the key's lazy lookups.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MarketProductCharacteristic_Per extends
		MarketProductCharacteristic_Impl implements MarketProductCharacteristic,
		FrameworkBusinessEntity<MarketProductCharacteristic> {

	public MarketProductCharacteristic_Per() {
		// Runs once per instance, at construction, before any getter calls verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public MarketProductCharacteristic_Id getId() {
		return (MarketProductCharacteristic_Id) getPrivateId();
	}

	public void setId(MarketProductCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	private String characteristicValueForeignKey1;

	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	private String characteristicValueFK2;

	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	private String characteristicValueFK5;

	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	private String characteristicValue;

	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	private String adhocCharacteristicValue;

	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	private String searchCharacteristicValue;

	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	private String characteristicValueFK3;

	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	private String characteristicValueFk4;

	public void setDTO(DataTransferObject<MarketProductCharacteristic> dto) {
		setDTOEtc(dto);
	}

	public MarketProductCharacteristic_DTO getDTO() {
		verifyFreshState();
		// Each string goes through the DTO setters, so every value except the characteristic value
		// passes through modifyVarCharString on the way in.
		MarketProductCharacteristic_DTO dto = new MarketProductCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "marketProductCharacteristic";
	}

	public MarketProduct fetchIdMarketProduct() {
		// Each fetchId method goes through getId, so calling one before an id is set fails when
		// the null id is dereferenced.
		return getId().getMarketProduct();
	}

	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	@Override
	public final List<SimpleEntityList<MarketProductCharacteristic>> getOwningLists() {
		List<SimpleEntityList<MarketProductCharacteristic>> owners = new ArrayList<SimpleEntityList<MarketProductCharacteristic>>();
		MarketProduct myMarketProduct = getId().getMarketProduct();
		// With no market product the list stays empty; otherwise it holds exactly one entry, that
		// product's characteristics list.
		if (myMarketProduct != null)
			owners.add(myMarketProduct.getCharacteristics());
		return owners;
	}

	public DataTransferObject<MarketProductCharacteristic> setAbstractDTOValues(DataTransferObject<MarketProductCharacteristic> newDto) {
		MarketProductCharacteristic_DTO dto = (MarketProductCharacteristic_DTO) (Object) newDto;
		Id id = this.getPrivateId();
	      // The entity counts as new when it has no id yet or only a null id, such as
	      // MarketProductCharacteristic_Id.NULL.
	      boolean beingAdded = ((id == null) || (id.isNull()));

	      this.verifyFreshState();

	      MarketProductCharacteristic_DTO oldDTO = null;
	      FrameworkSession frameworkSession = (FrameworkSession) getSession();
	      // The old values are captured before anything below overwrites the fields. For a new
	      // entity, or when change handling is disabled, no snapshot is taken and null is
	      // returned.
	      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
	         oldDTO = getDTO();
	      }

	      PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
	      this.privateSetAbstractDTOValuesMiddle(beingAdded,MarketProductCharacteristic_Id.NULL,dto,persistenceStrategy);
		Id proposedId = dto.getId();
		// The persistence strategy decides whether the fields themselves are overwritten; when it
		// declines, only the middle step above has run.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or null-valued proposed id clears the private id; for example, a DTO carrying
			// MarketProductCharacteristic_Id.NULL leaves the entity without an id.
			id = ((proposedId != null) && (!proposedId.isNull())) ? proposedId : null;
			this.setPrivateId(id);
			characteristicValueForeignKey1=dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2=dto.getCharacteristicValueFK2();
			characteristicValueFK5=dto.getCharacteristicValueFK5();
			characteristicValue=dto.getCharacteristicValue();
			adhocCharacteristicValue=dto.getAdhocCharacteristicValue();
			searchCharacteristicValue=dto.getSearchCharacteristicValue();
			characteristicValueFK3=dto.getCharacteristicValueFK3();
			characteristicValueFk4=dto.getCharacteristicValueFk4();
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
    public CharacteristicValue fetchCharacteristicValue() {
        // Looks up the value entity keyed by this row's characteristic type together with its
        // characteristicValue string.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity, together with the properties declared on MarketProductCharacteristic,
        // in a CharacteristicValueInstance.
        return new CharacteristicValueInstance(MarketProductCharacteristic.properties, this);
    }
}
