/*
 * Plain data holder for one characteristic row of a market contract type: a composite key object,
 * eight string value columns and a version counter, each with a matching getter and setter that
 * does no checking or conversion. Every setter stores the passed reference as it is, so null is
 * accepted for every reference field.
 */
package com.norritec.d1.domain.admin.marketContractType;

public class MarketContractTypeCharacteristic_POJO 
{

	/**
	 * Composite key; MarketContractTypeCharacteristic_POJO_Id holds its three parts.
	 */
	private MarketContractTypeCharacteristic_POJO_Id id ;
	
	private java.lang.String characteristicValueForeignKey1 ;
	
	private java.lang.String characteristicValueFK2 ;
	
	private java.lang.String characteristicValueFK5 ;
	
	private java.lang.String characteristicValue ;
	
	private java.lang.String adhocCharacteristicValue ;
	
	private java.lang.String searchCharacteristicValue ;
	
	private java.lang.String characteristicValueFK3 ;
	
	private java.lang.String characteristicValueFk4 ;
	
	/**
	 * Unlike the other fields this one is public, so it can be read or written directly as well as
	 * through getVersion and setVersion; a new instance starts at 0.
	 */
	public long version ;



	public MarketContractTypeCharacteristic_POJO_Id getId() {
		return this.id;
	}

	public void setId(MarketContractTypeCharacteristic_POJO_Id newId){
		id = newId;
	}

	public java.lang.String getCharacteristicValueForeignKey1(){
		return characteristicValueForeignKey1;
	}


	public void setCharacteristicValueForeignKey1(java.lang.String value){
		this.characteristicValueForeignKey1 = (value);
	}


	public java.lang.String getCharacteristicValueFK2(){
		return characteristicValueFK2;
	}


	public void setCharacteristicValueFK2(java.lang.String value){
		this.characteristicValueFK2 = (value);
	}


	public java.lang.String getCharacteristicValueFK5(){
		return characteristicValueFK5;
	}


	public void setCharacteristicValueFK5(java.lang.String value){
		this.characteristicValueFK5 = (value);
	}


	public java.lang.String getCharacteristicValue(){
		return characteristicValue;
	}


	public void setCharacteristicValue(java.lang.String value){
		this.characteristicValue = (value);
	}


	public java.lang.String getAdhocCharacteristicValue(){
		return adhocCharacteristicValue;
	}


	public void setAdhocCharacteristicValue(java.lang.String value){
		this.adhocCharacteristicValue = (value);
	}


	public java.lang.String getSearchCharacteristicValue(){
		return searchCharacteristicValue;
	}


	public void setSearchCharacteristicValue(java.lang.String value){
		this.searchCharacteristicValue = (value);
	}


	public java.lang.String getCharacteristicValueFK3(){
		return characteristicValueFK3;
	}


	public void setCharacteristicValueFK3(java.lang.String value){
		this.characteristicValueFK3 = (value);
	}


	public java.lang.String getCharacteristicValueFk4(){
		return characteristicValueFk4;
	}


	public void setCharacteristicValueFk4(java.lang.String value){
		this.characteristicValueFk4 = (value);
	}


	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	
	/**
	 * Needs id to be set first: with a null id the call to id.toString() throws
	 * NullPointerException and no text is returned.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	}


}
