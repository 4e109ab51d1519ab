/*
 * Key object for the plain data layer, made of three parts: a market award reference, a
 * characteristic type reference and an effective date. Each reference keeps both the related POJO
 * and its id. Setting the POJO also derives the id from it, while setting only the id leaves the
 * POJO field as it was. getManyToOneProperties and getSimpleProperties name these parts, two
 * references and one date, for the HibernatePOJOCompositeId base class.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 *  Composite ID of a date-based characteristic of a market award.
 */
public class MarketAwardDateBasedCharacteristic_POJO_Id extends HibernatePOJOCompositeId

{
/**
 * Multi-field ManyToOne
 */
  private MarketAward_POJO _marketAward;
  private MarketAward_POJO_Id _marketAwardId;

  public MarketAward_POJO getMarketAward() {
	 return _marketAward;
  }

  /**
   * A null award also clears the stored id; otherwise the id is copied from aValue.getId(), so the
   * two fields stay in step.
   */
  protected void setMarketAward(MarketAward_POJO aValue) {
	 _marketAward = aValue;
	 if (aValue == null) {
		_marketAwardId = null;
	 }
	 else {
		_marketAwardId = aValue.getId();
	 }
  }

  /**
   * Sets only the key; getMarketAward keeps returning whatever award object was stored before.
   */
  protected void setMarketAwardId(MarketAward_POJO_Id anId) {
	 _marketAwardId = anId;
  }

  public MarketAward_POJO_Id getMarketAwardId() {
	 return _marketAwardId;
  }

/**
 * Multi-field ManyToOne
 */
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;

  public CharacteristicType_POJO getCharacteristicType() {
	 return _characteristicType;
  }

  /**
   * Same pairing as setMarketAward: null clears the characteristic type id, otherwise the id is
   * taken from the given type.
   */
  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
	 _characteristicType = aValue;
	 if (aValue == null) {
		_characteristicTypeId = null;
	 }
	 else {
		_characteristicTypeId = aValue.getId();
	 }
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
	 _characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
	 return _characteristicTypeId;
  }

	private Date _effectiveDate;

	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	protected void setEffectiveDate(Date value) {
		_effectiveDate = value;
	}

  public String getEntityName() {
	 return "marketAwardDateBasedCharacteristic";
  }

  public String[] getManyToOneProperties(){
    return new String[] {
      "marketAwardId",
      "characteristicTypeId",
    };
  }

  public String[] getSimpleProperties(){
    return new String[] {
      "effectiveDate",
    };
  }
}
