package com.norritec.d1.domain.admin.factor.entities;

import java.util.HashSet;
import java.util.Set;

/**
 * A POJO for the FactorCharacteristicValue
 */
public class FactorCharacteristicValue_POJO {


	/**
	 * The Id for this object, a composite key.
	 */
	private FactorCharacteristicValue_POJO_Id id;

	/**
	 * The Set of Factor Value children of this entity.
	 */
	private Set factorValue = new HashSet();

	/**
	 * The Version column 
	 */
	public long version;


	/**
	 * Default constructor.
	 */
	public FactorCharacteristicValue_POJO() {
	}

	/**
	 * Gets The Id Attribute
	 * 
	 * @return The Id attribute
	 */
	public FactorCharacteristicValue_POJO_Id getId() {
		// Returns the composite key object itself, not a copy.
		return this.id;
	}
	/**
	 * Sets The Id Attribute
	 *
	 * @param newId The Id to set
	 */

	public void setId(FactorCharacteristicValue_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * Gets the Set of Factor Value
	 * @return The set of Factor Value children.
	 */
	public Set getFactorValue() {
		return factorValue;
	}
	/**
	 * Sets the Set of Factor Value 
	 * @param newSet The set of Factor Value children.
	 */
	public void setFactorValue(Set newSet) {
		// Stores the given set as is. Later changes to that set show through this object.
		this.factorValue = newSet;
	}

	/**
	 * Gets the Version column information.
	 * @return The value of the Version
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * Sets the Version column information.
	 * @param newVersion The version value for the POJO  column information. 
	 */
	public void setVersion(long newVersion) {
		// The version is also a public field, so it can change without going through this setter.
		this.version = newVersion;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("Entity: ");
		// Requires an id to be set first. A null id fails here.
		buf.append(this.id.toString());
		return buf.toString();
	}
}
