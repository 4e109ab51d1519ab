/*
 * Describes a characteristic row owned by a measuring component set. The nested EntityProperties
 * holder declares one property object per column of the characteristic table, plus references to
 * the parent set and to a characteristic type, and the interface getters expose the loaded values.
 * A single static properties instance describes the entity itself, while the public constructor
 * builds holders reached through another entity's reference. ReferenceProperty and
 * ReferencePropertyValue let other entities point at a characteristic row and build change
 * conditions against it.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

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
 * <p>Description: Measuring Component Set Characteristic</p>
 */
public interface MeasuringComponentSetCharacteristic
    extends CompositeKeyedBusinessEntity<MeasuringComponentSetCharacteristic>, OwnedChildEntity<MeasuringComponentSetCharacteristic>, Versioned,
  Characteristic {

	public static class EntityProperties
		extends PropertyHolder<MeasuringComponentSetCharacteristic> {

  		/**
  		 * Takes the property of another entity that refers to this one, in the same way
  		 * lookOnParentMeasuringComponentSet below hands its own reference to the parent's holder.
  		 */
  		public EntityProperties(Property<MeasuringComponentSetCharacteristic> referencingProperty) {
				super(referencingProperty);
			}

		/**
		 * Passes null as the referencing property; its one caller is the static properties
		 * instance declared after this class, which describes the entity directly rather than
		 * through a reference.
		 */
		private EntityProperties() {
				super(null);
			}

		/**
		 * Get the entity name.
		 */
		@Override
		public String getEntityName() {
		 	return "measuringComponentSetCharacteristic";
		}

		/**
		 * Get all properties.
		 */
		@Override
		public final Property[] getAllProperties() {
			// Returns a copy, so a caller that changes the returned array cannot alter the array
			// this holder keeps.
			return ALL_PROPERTIES.clone();
		}

	  public final StringProperty characteristicValueForeignKey1 =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "characteristicValueForeignKey1",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "CHAR_VAL_FK1                  ",
		  false,
		  50,
		  0));




  public final StringProperty characteristicValueFK2 =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "characteristicValueFK2",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "CHAR_VAL_FK2                  ",
		  false,
		  50,
		  0));




  public final StringProperty characteristicValueFK5 =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "characteristicValueFK5",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "CHAR_VAL_FK5                  ",
		  false,
		  50,
		  0));






   public final StringProperty characteristicValue =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "characteristicValue",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "CHAR_VAL                      ",
		  false,
		  16,
		  0));




   public final StringProperty adhocCharacteristicValue =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "adhocCharacteristicValue",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "ADHOC_CHAR_VAL                ",
		  false,
		  254,
		  0));




   public final StringProperty searchCharacteristicValue =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "searchCharacteristicValue",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "SRCH_CHAR_VAL                 ",
		  false,
		  50,
		  0));






  public final StringProperty characteristicValueFK3 =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "characteristicValueFK3",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "CHAR_VAL_FK3                  ",
		  false,
		  50,
		  0));





  public final StringProperty characteristicValueFk4 =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "characteristicValueFk4",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "CHAR_VAL_FK4                  ",
		  false,
		  50,
		  0));


	public final IdProperty<MeasuringComponentSetCharacteristic> id =
	  new IdProperty(
		this, "D1_MEASR_COMP_SET_CHAR        ",
		"D1C472P0    ",
		"D1  ");


    /**
     * Unlike the value columns above, this one is built with the boolean flag true; its type and
     * the two references below, which pass isInPK as true, match the three fetchId getters of the
     * interface.
     */
    public final IntegerProperty sequence =
	  new IntegerProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "sequence",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "SEQ_NUM                       ",
		  true,
		  3,
		  0));
	/**
	 * Reference to the owning set, passed with isInPK true and isOptional false.
	 */
	public final MeasuringComponentSet.EntityProperties.ReferenceProperty measuringComponentSetId =
		  new MeasuringComponentSet.EntityProperties.ReferenceProperty(
		  this, "measuringComponentSetId",
		  "D1_MEASR_COMP_SET_CHAR        ",
		  "D1C472R1    ",
		  "D1  ",
		  true, false);
	/**
	 * Builds a holder for the parent set rooted at measuringComponentSetId, so the parent's
	 * properties can be reached through this row's reference.
	 */
	public final MeasuringComponentSet.EntityProperties lookOnParentMeasuringComponentSet() {
	  return new MeasuringComponentSet.EntityProperties(
	  measuringComponentSetId);
	}

	
	
	/**
	 * Built like the parent reference, with isInPK true and isOptional false;
	 * lookOnParentCharacteristicType exposes the type's properties through it.
	 */
	public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
			new CharacteristicType.EntityProperties.ReferenceProperty(
		this, "characteristicTypeId",
		"D1_MEASR_COMP_SET_CHAR        ",
		"D1C472R2    ",
		"D1  ",
		true, false);
	public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
	  return new CharacteristicType.EntityProperties(
	  characteristicTypeId);
	}


     public final VersionProperty version =
	  new VersionProperty(
		this, "D1_MEASR_COMP_SET_CHAR        ");



	      /**
	       * A <code>Property</code> class for references properties for the <code>{MeasuringComponentSetCharacteristic}</code> entity.
	       */
	      public static class ReferenceProperty extends ReferencePropertyValue {

		    /**
		     * Holder for the value before change; it stays null until getOldValue first runs and
		     * is then reused for every later call.
		     */
		    private ReferencePropertyValue oldValue;

		    public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
			      super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			    }

		    public ReferencePropertyValue getOldValue() {
		      if (oldValue == null) {
			      // Copies this property's holder, name, table, column name, owner and both flags,
			      // so the old and new values describe the same column.
			      oldValue = new ReferencePropertyValue(getPropertyHolder(),getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
		      }
		      return oldValue;
		    }

		    public Condition wasChanged() {
		      // Builds a Condition that holds when the current reference differs from its old
		      // value; it yields a condition object, not an immediate boolean.
		      return this.isEqualTo(getOldValue()).not();
		    }

		    /**
		     * Marks this object as the new value of the reference; the old value is the separate
		     * object from getOldValue, which is a plain ReferencePropertyValue.
		     */
		    public boolean isOldVersion() {
		      return false;
		    }

		    public boolean isNewVersion() {
		      return true;
		    }



  }

	      /**
	       * A class for containing a reference to the base type: <code>{MeasuringComponentSetCharacteristic}</code> entity.
	       */
	      public static class ReferencePropertyValue
		        extends ManyToOnePropertyValue<MeasuringComponentSetCharacteristic> {

		  public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
		      super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		    }

		  /**
		    The equality operator.
		  */
		  public Condition isEqualTo(ReferencePropertyValue other) {
		    // Both overloads delegate to privateEqualTo, one comparing with another reference
		    // value and the other with a key object.
		    return super.privateEqualTo(other);
		  }

		  public Condition isEqualTo(MeasuringComponentSetCharacteristic_Id id) {
		    return super.privateEqualTo(id);
		  }

		  public String getReferencedTableName() {
		    // Returns the table name without the trailing spaces that pad the table strings in the
		    // metadata above.
		    return "D1_MEASR_COMP_SET_CHAR";
		  }
	}




	/**
	 * Instance initializers run in textual order, so this array must stay after every property
	 * field it lists; placed earlier, its entries would still be null. A new property has to be
	 * added here as well, or getAllProperties will leave it out.
	 */
	private final Property[] ALL_PROPERTIES =
	{
        characteristicValueForeignKey1,
        characteristicValueFK2,
        characteristicValueFK5,
        characteristicValue,
        adhocCharacteristicValue,
        searchCharacteristicValue,
        characteristicValueFK3,
        characteristicValueFk4,
        sequence,
		measuringComponentSetId,
		characteristicTypeId,
		id,
		version
          };
      }




		/**
		 * Statically accessed instance of the properties class.
		 */
		public static final EntityProperties properties = new EntityProperties();
	
		
	public MeasuringComponentSetCharacteristic_Id getId();


	public MeasuringComponentSet fetchIdMeasuringComponentSet();

	public CharacteristicType fetchIdCharacteristicType();

	public BigInteger fetchIdSequence();
	

	/**
	 * These getters match by name the string properties of EntityProperties, including the mixed
	 * spellings such as FK2 and Fk4, which callers must use as written.
	 */
	public String getCharacteristicValueForeignKey1();



	public String getCharacteristicValueFK2();



	public String getCharacteristicValueFK5();
	public String getCharacteristicValue();
		
	public String getAdhocCharacteristicValue();
	
	public String getSearchCharacteristicValue();
	
	public String getCharacteristicValueFK3();
	
	public String getCharacteristicValueFk4();	
                                                                         
  /**
   * @return A holder that contains the actual data for all the entity's properties.
   */                                                                       
	public MeasuringComponentSetCharacteristic_DTO getDTO();

}
