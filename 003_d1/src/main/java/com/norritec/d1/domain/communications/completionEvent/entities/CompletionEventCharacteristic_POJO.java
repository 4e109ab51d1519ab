/*
 * Plain mutable bean that mirrors the entity's columns: a composite id, the characteristic value,
 * the adhoc value, five foreign-key values, the search value and a version. It applies no length
 * limits or defaults, so its strings start null, where the DTO's start empty. toString describes
 * the object by its id.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

public class CompletionEventCharacteristic_POJO {
	private CompletionEventCharacteristic_POJO_Id id;
	private String characteristicValue;

	private String adhocCharacteristicValue;


	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;


	private String searchCharacteristicValue;
	/**
	 * Public, so the field can be written directly as well as through setVersion; both routes
	 * change the same value.
	 */
	public long version;


	public CompletionEventCharacteristic_POJO_Id getId() {
		return id;
	}

	public void setId(CompletionEventCharacteristic_POJO_Id newId) {
		this.id = newId;
	}
	public String getCharacteristicValue()
	{
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String characteristicValue)
	{
		this.characteristicValue = characteristicValue;
	}

	public String getAdhocCharacteristicValue()
	{
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String adhocCharacteristicValue)
	{
		// Stored with no length check, whereas the DTO setter passes a limit of 254.
		this.adhocCharacteristicValue = adhocCharacteristicValue;
	}

	public String getCharacteristicValueForeignKey1()
	{
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String characteristicValueForeignKey1)
	{
		this.characteristicValueForeignKey1 = characteristicValueForeignKey1;
	}

	public String getCharacteristicValueFK2()
	{
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String characteristicValueFK2)
	{
		this.characteristicValueFK2 = characteristicValueFK2;
	}

	public String getCharacteristicValueFK3()
	{
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String characteristicValueFK3)
	{
		this.characteristicValueFK3 = characteristicValueFK3;
	}

	public String getCharacteristicValueFk4()
	{
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String characteristicValueFk4)
	{
		this.characteristicValueFk4 = characteristicValueFk4;
	}

	public String getCharacteristicValueFK5()
	{
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String characteristicValueFK5)
	{
		this.characteristicValueFK5 = characteristicValueFK5;
	}

	public String getSearchCharacteristicValue()
	{
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String searchCharacteristicValue)
	{
		this.searchCharacteristicValue = searchCharacteristicValue;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString()
	{
		// Throws NullPointerException when no id has been set.
		return "Entity: " + this.id.toString();
	}
}
