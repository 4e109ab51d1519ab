/*
 * Plain bean that holds the composite key object, the identifier value and a version number, each
 * with a getter and a setter.
 */
package com.norritec.d1.domain.market.marketAward.entities;

public class MarketAwardIdentifier_POJO {

	private MarketAwardIdentifier_POJO_Id id;
	public MarketAwardIdentifier_POJO_Id getId(){
		return id;
	}

	public void setId(MarketAwardIdentifier_POJO_Id anId){
		id = anId;
	}

	private String idValue;
	public String getIdValue(){
		return idValue;
	}

	public void setIdValue(String value){
		this.idValue = value;
	}

	/**
	 * The field is public as well as exposed through the getter and setter.
	 */
	public long version;
	public long getVersion(){
		return this.version;
	}

	public void setVersion(long aVersion){
		this.version = aVersion;
	}

	public String toString(){
		// Throws NullPointerException when no key has been set.
		return "Entity: " + id.toString();
	}

}
