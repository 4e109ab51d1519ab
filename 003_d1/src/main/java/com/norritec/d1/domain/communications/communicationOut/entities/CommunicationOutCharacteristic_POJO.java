package com.norritec.d1.domain.communications.communicationOut.entities;

/**
 * The Characteristics that have been defined for a communication.
 */
public class CommunicationOutCharacteristic_POJO {

  /**
   * Plain value holder without the DTO's defaults or length limits. Every field starts as null or
   * zero, and setters store anything.
   */
  private CommunicationOutCharacteristic_POJO_Id id; 
   



  /**
   * [AUTOGEN] Getter method for property 'id'
   * @return Value for property 'id'.
   */
  public CommunicationOutCharacteristic_POJO_Id getId(){
  	return this.id;
  }

  /**
   * [AUTOGEN] Setter method for property 'id'
   * @param newId Value for property 'id'.
   */
  public void setId(CommunicationOutCharacteristic_POJO_Id newId){
		this.id = newId;
  }

 
  /**
   * Starts as null, whereas the DTO starts this value as "".
   */
  private String characteristicValue; 
   



  /**
   * [AUTOGEN] Getter method for property 'characteristicValue'
   * @return Value for property 'characteristicValue'.
   */
  public String getCharacteristicValue(){
  	return this.characteristicValue;
  }

  /**
   * [AUTOGEN] Setter method for property 'characteristicValue'
   * @param characteristicValue Value for property 'characteristicValue'.
   */
  public void setCharacteristicValue(String characteristicValue){
		this.characteristicValue = characteristicValue;
  }
 
  private String adhocCharacteristicValue; 
   



  /**
   * [AUTOGEN] Getter method for property 'adhocCharacteristicValue'
   * @return Value for property 'adhocCharacteristicValue'.
   */
  public String getAdhocCharacteristicValue(){
  	return this.adhocCharacteristicValue;
  }

  /**
   * [AUTOGEN] Setter method for property 'adhocCharacteristicValue'
   * @param adhocCharacteristicValue Value for property 'adhocCharacteristicValue'.
   */
  public void setAdhocCharacteristicValue(String adhocCharacteristicValue){
		// No length check, unlike the DTO setter, which limits this value to 254.
		this.adhocCharacteristicValue = adhocCharacteristicValue;
  }
 
  private String characteristicValueForeignKey1; 
   



  /**
   * [AUTOGEN] Getter method for property 'characteristicValueForeignKey1'
   * @return Value for property 'characteristicValueForeignKey1'.
   */
  public String getCharacteristicValueForeignKey1(){
  	return this.characteristicValueForeignKey1;
  }

  /**
   * [AUTOGEN] Setter method for property 'characteristicValueForeignKey1'
   * @param characteristicValueForeignKey1 Value for property 'characteristicValueForeignKey1'.
   */
  public void setCharacteristicValueForeignKey1(String characteristicValueForeignKey1){
		// No length check, unlike the DTO setter, which limits this value to 50.
		this.characteristicValueForeignKey1 = characteristicValueForeignKey1;
  }
 
  private String characteristicValueFK2; 
   



  /**
   * [AUTOGEN] Getter method for property 'characteristicValueFK2'
   * @return Value for property 'characteristicValueFK2'.
   */
  public String getCharacteristicValueFK2(){
  	return this.characteristicValueFK2;
  }

  /**
   * [AUTOGEN] Setter method for property 'characteristicValueFK2'
   * @param characteristicValueFK2 Value for property 'characteristicValueFK2'.
   */
  public void setCharacteristicValueFK2(String characteristicValueFK2){
		this.characteristicValueFK2 = characteristicValueFK2;
  }
 
  private String characteristicValueFK3; 
   



  /**
   * [AUTOGEN] Getter method for property 'characteristicValueFK3'
   * @return Value for property 'characteristicValueFK3'.
   */
  public String getCharacteristicValueFK3(){
  	return this.characteristicValueFK3;
  }

  /**
   * [AUTOGEN] Setter method for property 'characteristicValueFK3'
   * @param characteristicValueFK3 Value for property 'characteristicValueFK3'.
   */
  public void setCharacteristicValueFK3(String characteristicValueFK3){
		this.characteristicValueFK3 = characteristicValueFK3;
  }
 
  private String characteristicValueFk4; 
   



  /**
   * [AUTOGEN] Getter method for property 'characteristicValueFk4'
   * @return Value for property 'characteristicValueFk4'.
   */
  public String getCharacteristicValueFk4(){
  	return this.characteristicValueFk4;
  }

  /**
   * [AUTOGEN] Setter method for property 'characteristicValueFk4'
   * @param characteristicValueFk4 Value for property 'characteristicValueFk4'.
   */
  public void setCharacteristicValueFk4(String characteristicValueFk4){
		this.characteristicValueFk4 = characteristicValueFk4;
  }
 
  private String characteristicValueFK5; 
   



  /**
   * [AUTOGEN] Getter method for property 'characteristicValueFK5'
   * @return Value for property 'characteristicValueFK5'.
   */
  public String getCharacteristicValueFK5(){
  	return this.characteristicValueFK5;
  }

  /**
   * [AUTOGEN] Setter method for property 'characteristicValueFK5'
   * @param characteristicValueFK5 Value for property 'characteristicValueFK5'.
   */
  public void setCharacteristicValueFK5(String characteristicValueFK5){
		this.characteristicValueFK5 = characteristicValueFK5;
  }
 
  private String searchCharacteristicValue; 
   



  /**
   * [AUTOGEN] Getter method for property 'searchCharacteristicValue'
   * @return Value for property 'searchCharacteristicValue'.
   */
  public String getSearchCharacteristicValue(){
  	return this.searchCharacteristicValue;
  }

  /**
   * [AUTOGEN] Setter method for property 'searchCharacteristicValue'
   * @param searchCharacteristicValue Value for property 'searchCharacteristicValue'.
   */
  public void setSearchCharacteristicValue(String searchCharacteristicValue){
		// No length check, unlike the DTO setter, which limits this value to 50.
		this.searchCharacteristicValue = searchCharacteristicValue;
  }
	/**
	 * [AUTOGEN] Stores a version number used for managing entity locking. 
	 */
	public long version;
   



  /**
   * [AUTOGEN] Getter method for property 'version'
   * @return Value for property 'version'.
   */
  public long getVersion(){
  	// version is also a public field, so it can change without passing through this setter.
  	return this.version;
  }

  /**
   * [AUTOGEN] Setter method for property 'version'
   * @param version Value for property 'version'.
   */
  public void setVersion(long version){
		this.version = version;
  }

	  @Override
	  public String toString() {
	    // Needs id to be set. With a null id this throws NullPointerException.
	    return "Entity: " + id.toString() ;
	  }
}
