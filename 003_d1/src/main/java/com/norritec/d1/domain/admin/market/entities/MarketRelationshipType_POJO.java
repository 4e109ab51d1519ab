/*
 * A plain holder for one market relationship type: a composite id, two sets of service providers
 * (regular and fallback), and a version number, each exposed through a getter and a setter.
 */
package com.norritec.d1.domain.admin.market.entities;

import java.util.HashSet;
import java.util.Set;

public class MarketRelationshipType_POJO {
	
	public MarketRelationshipType_POJO_Id getId() {
		return id;
	}

	
	public void setId(MarketRelationshipType_POJO_Id newId) {
		this.id = newId;
	}

	
	public Set getMarketServiceProviders() {
		return marketServiceProviders;
	}

	
	public void setMarketServiceProviders(Set newSet) {
		this.marketServiceProviders = newSet;
	}

	
	public Set getMarketFallbackServiceProviders() {
		return marketFallbackServiceProviders;
	}

	
	public void setMarketFallbackServiceProviders(Set newSet) {
		this.marketFallbackServiceProviders = newSet;
	}

	
	public long getVersion() {
		return this.version;
	}

	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	
	public String toString() {
		// Requires id to be set, since a null id throws NullPointerException here.
		return "Entity: " + id.toString();
	}


	private MarketRelationshipType_POJO_Id id;
	
	/**
	 * Both sets start empty rather than null, so the getters return usable sets until a setter
	 * replaces them.
	 */
	private Set marketServiceProviders = new HashSet();
	private Set marketFallbackServiceProviders = new HashSet();
	
	public long version;
}
