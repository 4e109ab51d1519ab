/*
 * Plain holder with the same fields as the entity: a POJO id, usage as a HibernatePOJOLookup, a
 * raw characteristics set and a version. It has only getters and setters, with no checks or
 * defaults except the characteristics set.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class UsageSubscriptionServicePoint_POJO   {
	private UsageSubscriptionServicePoint_POJO_Id id;
	private HibernatePOJOLookup usage;
	private BigInteger usePercent;
	private String businessObjectDataArea;
	private DateTime stopDateTime;
	private DateTime overrideStartDateTime;
	private DateTime overrideStopDateTime;
	/**
	 * Starts as an empty HashSet, so getCharacteristics returns non-null until setCharacteristics
	 * passes null.
	 */
	private Set characteristics = new HashSet ();
	
	public UsageSubscriptionServicePoint_POJO_Id getId() {
		return this.id;
	}
	public void setId(UsageSubscriptionServicePoint_POJO_Id newId) {
		this.id = newId;
	}
	public HibernatePOJOLookup getUsage() {
		return this.usage;
	}
	public void setUsage(HibernatePOJOLookup value) {
		this.usage = value;
	}
	public BigInteger getUsePercent() {
		return this.usePercent;
	}
	public void setUsePercent(BigInteger value) {
		this.usePercent = value;
	}
	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}
	public DateTime getStopDateTime() {
		return this.stopDateTime;
	}
	public void setStopDateTime(DateTime value) {
		this.stopDateTime = value;
	}
	public DateTime getOverrideStartDateTime() {
		return this.overrideStartDateTime;
	}
	public void setOverrideStartDateTime(DateTime value) {
		this.overrideStartDateTime = value;
	}
	public DateTime getOverrideStopDateTime() {
		return this.overrideStopDateTime;
	}
	public void setOverrideStopDateTime(DateTime value) {
		this.overrideStopDateTime = value;
	}
	public Set getCharacteristics() {
		return characteristics;
	}
	public void setCharacteristics(Set newSet){
		this.characteristics = newSet;
	}
	
	/**
	 * The field is public and also reachable through getVersion and setVersion, so both paths read
	 * and write the same value.
	 */
	public long version;
		
		public long getVersion() {
			return version;
		}
		public void setVersion(long newVersion) {
			version = newVersion;
		}
		@Override
		public String toString(){
			return "Entity: " + id.toString();
		}
}
