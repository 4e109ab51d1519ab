package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * The Characteristics that have been defined for a communication.
 */
public interface CommunicationOutCharacteristic extends CompositeKeyedBusinessEntity<CommunicationOutCharacteristic>, OwnedChildEntity<CommunicationOutCharacteristic>, Versioned, Characteristic {
  
  /**
   * Root metadata instance, built with no referencing property. The change handler passes it to
   * the characteristic value restriction.
   */
  public static  final CommunicationOutCharacteristic.EntityProperties properties = new CommunicationOutCharacteristic.EntityProperties();
  /**
   * The key is composite: communication, characteristic type and sequence. Both
   * CommunicationOutCharacteristic_Id constructors set all three parts.
   */
  public CommunicationOutCharacteristic_Id getId();
  /**
   * Returns the communication part of the composite key.
   */
  public CommunicationOut fetchIdCommunication();
  /**
   * Returns the characteristic type part of the composite key.
   */
  public CharacteristicType fetchIdCharacteristicType();
  /**
   * Sequence number that keeps characteristics of the same type unique.
   */
  public BigInteger fetchIdSequence();
  /**
   * The metadata below declares this value with length 16. The adhoc value has 254 and the foreign
   * key values have 50.
   */
  public String getCharacteristicValue();
  /**
   * Free-form value of the characteristic.
   */
  public String getAdhocCharacteristicValue();
  /**
   * First foreign key value of the characteristic.
   */
  public String getCharacteristicValueForeignKey1();
  /**
   * Further foreign key value of the characteristic.
   */
  public String getCharacteristicValueFK2();
  /**
   * Further foreign key value of the characteristic.
   */
  public String getCharacteristicValueFK3();
  /**
   * Further foreign key value of the characteristic.
   */
  public String getCharacteristicValueFk4();
  /**
   * Further foreign key value of the characteristic.
   */
  public String getCharacteristicValueFK5();
  /**
   * This is provided for search purposes to retrieve the characteristic.
   */
  public String getSearchCharacteristicValue();
  /**
   * Snapshot of this entity's values as a CommunicationOutCharacteristic_DTO.
   */
  public CommunicationOutCharacteristic_DTO getDTO();
  
  /**
   * Property metadata for this entity. With a referencing property, an instance describes this
   * entity as reached through that reference. lookOnParentCommunication builds CommunicationOut's
   * holder this way.
   */
  public static class EntityProperties extends PropertyHolder<CommunicationOutCharacteristic> {
	/**
	 * [AUTOGEN] Constructs a new instance of this class.
	 */
	public EntityProperties (Property<CommunicationOutCharacteristic> referencingProperty){
	  // The reference through which this entity is reached when navigating from another entity.
	  super(referencingProperty);
	  }
 
	/**
	 * [AUTOGEN] Constructs a new instance of this class. 
	 */
	private EntityProperties (){
	  // Used only for the static root instance, which is not reached through any reference.
	  super(null);
	  }
 
	public String getEntityName() {
	  // Must stay the same as the names returned by the DTO and by
	  // CommunicationOutCharacteristic_Id.
	  return "communicationOutCharacteristic";
	  }
 
	public final Property[] getAllProperties() {
	  // Hands out a copy, so callers cannot replace entries in the shared array.
	  return ALL_PROPERTIES.clone();
	  } 
 
	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see StringProperty
	 */
	public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_COMM_OUT_CHAR              ", "CHAR_VAL                      ", false, 16, 0));

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see StringProperty
	 */
	public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_COMM_OUT_CHAR              ", "ADHOC_CHAR_VAL                ", false, 254, 0));

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see StringProperty
	 */
	public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_COMM_OUT_CHAR              ", "CHAR_VAL_FK1                  ", false, 50, 0));

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see StringProperty
	 */
	public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_COMM_OUT_CHAR              ", "CHAR_VAL_FK2                  ", false, 50, 0));

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see StringProperty
	 */
	public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_COMM_OUT_CHAR              ", "CHAR_VAL_FK3                  ", false, 50, 0));

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see StringProperty
	 */
	public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_COMM_OUT_CHAR              ", "CHAR_VAL_FK4                  ", false, 50, 0));

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see StringProperty
	 */
	public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_COMM_OUT_CHAR              ", "CHAR_VAL_FK5                  ", false, 50, 0));

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see StringProperty
	 */
	public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_COMM_OUT_CHAR              ", "SRCH_CHAR_VAL                 ", false, 50, 0));

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see IdProperty
	 */
	public final IdProperty<CommunicationOutCharacteristic> id = new IdProperty(this, "D1_COMM_OUT_CHAR              ", "D1T381P0    ", "D1  ");

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see IntegerProperty
	 */
	public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_COMM_OUT_CHAR              ", "SEQ_NUM                       ", true, 3, 0));

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see CommunicationOut.EntityProperties.ReferenceProperty
	 */
	public final CommunicationOut.EntityProperties.ReferenceProperty communicationId = new CommunicationOut.EntityProperties.ReferenceProperty(this, "communicationId", "D1_COMM_OUT_CHAR              ", "D1T381R1    ", "D1  ", true, false);

	/**
	 *[AUTOGEN] 
	 * Method to construct a <code>CommunicationOut.EntityProperties</code> covering the properties of the <code>CommunicationOut</code> that this property references. 
	 */
	public final CommunicationOut.EntityProperties lookOnParentCommunication ()
	{
	  // Each call builds a new holder for CommunicationOut, reached through communicationId.
	  // Conditions can then be written on the parent's properties.
	  return new CommunicationOut.EntityProperties(communicationId);
	}

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see CharacteristicType.EntityProperties.ReferenceProperty
	 */
	public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_COMM_OUT_CHAR              ", "D1T381R2    ", "D1  ", true, false);

	/**
	 *[AUTOGEN] 
	 * Method to construct a <code>CharacteristicType.EntityProperties</code> covering the properties of the <code>CharacteristicType</code> that this property references. 
	 */
	public final CharacteristicType.EntityProperties lookOnParentCharacteristicType ()
	{
	  // Each call builds a new holder for CharacteristicType, reached through
	  // characteristicTypeId.
	  return new CharacteristicType.EntityProperties(characteristicTypeId);
	}

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see VersionProperty
	 */
	public final VersionProperty version = new VersionProperty(this, "D1_COMM_OUT_CHAR              ");

	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented
	 * @see ReferencePropertyValue
	 */
	public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommunicationOutCharacteristic> {
 
	  /**
	   *[AUTOGEN] @see ReferencePropertyValue
	   */
	  public ReferencePropertyValue(PropertyHolder holder, String propertyName, String aTableName, String aDbName, String anOwner, boolean isPrimaryKey, boolean isNullable){
	    // All metadata is passed unchanged to ManyToOnePropertyValue.
	    super(holder, propertyName, aTableName, aDbName, anOwner, isPrimaryKey, isNullable);
	    }
 
 
 
	  /**
	   *[AUTOGEN] 
	   * Condition to test if this property holds the same value as another.
	   * @see #isEqualTo(ReferencePropertyValue)
	   */
	  public Condition isEqualTo(CommunicationOutCharacteristic_Id aValue) {
	    // Condition against a fixed key value rather than another property.
	    return privateEqualTo(aValue);
	  }
 
 
	  /**
	   *[AUTOGEN] 
	   * Condition to test if this property holds the same value as another.
	   * @see #isEqualTo(CommunicationOutCharacteristic_Id)
	   */
	  public Condition isEqualTo(ReferencePropertyValue other) {
	    // Condition against another property of the same type, for example the old value in
	    // wasChanged.
	    return privateEqualTo(other);
	  }
 
	  /**
	   *[AUTOGEN] 
	   * @see ReferencePropertyValue #getReferencedTableName
	   */
	  public String getReferencedTableName() {
	    // Unpadded table name, unlike the space-padded names passed to the metadata above.
	    return "D1_COMM_OUT_CHAR";
	  }
 
	}
 
 
	/**
	 *[AUTOGEN] 
	 * Metadata instance to access properties of the instance being represented, a concrete version of <code>ReferencePropertyValue</code>, with a mechanism for self reference conversions.
	 * @see ReferenceProperty
	 * @see ReferencePropertyValue
	 */
	public static class ReferenceProperty extends ReferencePropertyValue {
		/**
		 * Null until getOldValue is first called, then reused for every later call.
		 */
		private ReferencePropertyValue oldValue;
 
	  /**
	   *[AUTOGEN] @see ReferenceProperty
	   */
	  public ReferenceProperty(PropertyHolder holder, String propertyName, String aTableName, String aDbName, String anOwner, boolean isPrimaryKey, boolean isNullable){
	    super(holder, propertyName, aTableName, aDbName, anOwner, isPrimaryKey, isNullable);
	    }
 
 
	  /** Returns the old value of this property, created lazily.
	   */
	  public ReferencePropertyValue getOldValue() {
	    if (this.oldValue == null) {
          // Built from this property's own metadata, so the old value refers to the same column.
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
      }
	    return oldValue;
	  }
 
 
	  /** Override to provide implementation for wasChanged() condition.
	   */
        	  public Condition wasChanged() {
        		// A change means the current value differs from the old value of the same
        		// property.
        		return isEqualTo(getOldValue()).not();
        	}
 
	  /** Override to provide implementation for isOldVersion() method.
	   */
    	public boolean isOldVersion() {
    		// This property always reports itself as the new version, never the old one.
    		return false;
    	}
 
	  /** Override to provide implementation for isNewVersion() method.
	   */
	      	public boolean isNewVersion() {
	      		// Always true; see isOldVersion.
	      		return true;
	      	}
 
	} 
 
	/**
	 * Instance fields are initialised in textual order. This array must stay below every field it
	 * lists, or it would hold nulls. Its order is the order getAllProperties returns.
	 */
	private final Property[] ALL_PROPERTIES = {
	characteristicValue , 
	adhocCharacteristicValue , 
	characteristicValueForeignKey1 , 
	characteristicValueFK2 , 
	characteristicValueFK3 , 
	characteristicValueFk4 , 
	characteristicValueFK5 , 
	searchCharacteristicValue , 
	sequence , 
	communicationId , 
	characteristicTypeId , 
	id , 
	version , 
	 };
	}
}
