/*
 * Plain bean for a market award log parameter: a composite key, the parameter value and type, and
 * a version counter, each reached through a getter and setter pair.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class MarketAwardLogParameter_POJO {

	private MarketAwardLogParameter_POJO_Id	id;
	private String							messageParameterValue;
	private HibernatePOJOLookup				messageParameterType;
	public long								version;

	public MarketAwardLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(MarketAwardLogParameter_POJO_Id newId) {
		id = newId;
	}

	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}

	public HibernatePOJOLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		messageParameterType = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Prefixes the key's text with "Entity: ", so a key must be set first or a
	 * NullPointerException is thrown.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	}
}
