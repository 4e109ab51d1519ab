/*
 * Holds the three-part composite key of a participant characteristic: the owning usage
 * subscription market participant, the characteristic type and an effective date. Each reference
 * part is stored twice, as the object and as its id. The object setters also derive the id from
 * the object, while the id setters change only the id. getManyToOneProperties and
 * getSimpleProperties name the two id fields and the date, not the object fields.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

public class UsageSubscriptionMarketParticipantCharacteristic_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId{
	private UsageSubscriptionMarketParticipant_POJO _usMp;
	private UsageSubscriptionMarketParticipant_POJO_Id _usMpId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	private Date _effectiveDate;
	public UsageSubscriptionMarketParticipant_POJO getUsMp(){
		return _usMp;
	}
	/**
	 * A null participant also clears _usMpId, so after this call the object and id agree;
	 * setUsMpId changes only the id and leaves _usMp as it was.
	 */
	protected void setUsMp(UsageSubscriptionMarketParticipant_POJO aValue){
		_usMp=aValue;
		if(aValue==null){
			_usMpId=null;
		}
		else{
			_usMpId=aValue.getId();
		}
	}
	protected void setUsMpId(UsageSubscriptionMarketParticipant_POJO_Id anId){
		_usMpId=anId;
	}
	public UsageSubscriptionMarketParticipant_POJO_Id getUsMpId(){
		return _usMpId;
	}
	public CharacteristicType_POJO getCharacteristicType(){
		return _characteristicType;
	}
	/**
	 * Same pairing rule as setUsMp: null clears the id, otherwise the id is read from the type
	 * object.
	 */
	protected void setCharacteristicType(CharacteristicType_POJO aValue){
		_characteristicType=aValue;
		if(aValue==null){
			_characteristicTypeId=null;
		}
		else{
			_characteristicTypeId=aValue.getId();
		}
	}
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId){
		_characteristicTypeId=anId;
	}
	public CharacteristicType_POJO_Id getCharacteristicTypeId(){
		return _characteristicTypeId;
	}
	public Date getEffectiveDate(){
		return _effectiveDate;
	}
	protected void setEffectiveDate(Date value){
		_effectiveDate=value;
	}
	public String getEntityName(){
		return "usageSubscriptionMarketParticipantCharacteristic";
	}
	public String[] getManyToOneProperties(){
		// These names match getUsMpId and getCharacteristicTypeId, so the listed many-to-one parts
		// are the id fields rather than the object fields.
		return new String[]{"usMpId","characteristicTypeId"};
	}
	public String[] getSimpleProperties(){
		return new String[]{"effectiveDate"};
	}
}
