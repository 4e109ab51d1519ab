/*
 * Abstract base for the usage subscription service point entity, where nearly every member is a
 * placeholder that throws UnsupportedOperationException. The field getters, both setDTO overloads,
 * getDTO, getCharacteristics and getOwningLists must all be overridden by a subclass before use.
 * Only thisEntity and getEffectiveCharacteristic contain real logic. getEffectiveCharacteristic
 * builds on getCharacteristics and getProcessDateTime, so it works only once getCharacteristics is
 * overridden.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.UsageD1Lookup;

import java.math.BigInteger;
import java.util.List;

public abstract class UsageSubscriptionServicePoint_Gen extends AbstractBusinessEntity<UsageSubscriptionServicePoint> {

	protected UsageSubscriptionServicePoint thisEntity() {return (UsageSubscriptionServicePoint)this;}
	
	public UsageSubscriptionServicePoint_Gen () {}
	
	public UsageSubscriptionServicePoint_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public UsageD1Lookup getUsage() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public BigInteger getUsePercent() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public DateTime getStopDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public DateTime getOverrideStartDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public DateTime getOverrideStopDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(UsageSubscriptionServicePoint_DTO dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	@Override
	public UsageSubscriptionServicePoint_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionServicePointCharacteristics getCharacteristics(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the characteristic of the given type whose effective date is the latest one on or
	 * before the process date. For example, with rows of that type effective on D1 < D2 < D3 and a
	 * process date between D2 and D3, the subquery's max picks D2 and that row is returned.
	 */
	public UsageSubscriptionServicePointCharacteristic getEffectiveCharacteristic(CharacteristicType charType){
		// The subquery matches other rows by the same characteristic type and the same owning
		// service point, so only this entity's history is compared.
		ListFilter<UsageSubscriptionServicePointCharacteristic> charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType and this.id.effectiveDate =" +
				"      (select max(other.id.effectiveDate) from UsageSubscriptionServicePointCharacteristic other" +
				"            where other.id.characteristicType = :charType and" +
				"                  other.id.usageSubscriptionServicePoint = this.id.usageSubscriptionServicePoint and" +
				"                  other.id.effectiveDate <= :date)", "UsageSubscriptionServicePoint_Gen");
		// One :charType binding serves both the outer filter and the subquery.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
		// Binds only the date part of the process date-time as :date, the upper bound for
		// effective dates.
		charFilter.bindDate("date", getProcessDateTime().getDate());
		// When several rows share the type and the winning effective date, firstRow picks just one
		// of them.
		UsageSubscriptionServicePointCharacteristic result = charFilter.firstRow();
		return result;
	}
	
	
	/**
	 * Second setDTO overload, taking the generic DataTransferObject type instead of the specific
	 * DTO class.
	 */
	public void setDTO(DataTransferObject<UsageSubscriptionServicePoint> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public List<SimpleEntityList<UsageSubscriptionServicePoint>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
