/*
 * Plain persistence bean for a market contract log parameter row, holding its composite key, the
 * parameter value, the parameter type lookup and a version number, each with a getter and setter.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class MarketContractLogParameter_POJO {

	public MarketContractLogParameter_POJO_Id getId() {
		return this.id;
	}

	public void setId(MarketContractLogParameter_POJO_Id newId) {
		this.id = newId;
	}

	public String getMessageParameterValue() {
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	public HibernatePOJOLookup getMessageParameterType() {
		return this.messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = value;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	private MarketContractLogParameter_POJO_Id id;
	private String messageParameterValue;
	private HibernatePOJOLookup messageParameterType;
	public long version;

	public MarketContractLogParameter_POJO() {
	}

	/**
	 * Uses the key's text, so calling this before setId throws NullPointerException.
	 */
	public String toString() {
		return "Entity: " + this.getId().toString();
	}

}
