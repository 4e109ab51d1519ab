/*
 * Declares the service point type characteristic entity and its property metadata. A composite key
 * of service point type, characteristic type and sequence identifies each row, and the entity
 * carries a characteristic value, an ad hoc value, five foreign-key values and a search value. The
 * static properties holder describes each column with its table, column name and length, so that
 * conditions can be built against them. Its reference-property classes compare a current key with
 * a lazily created old value to detect a change. Read access goes through the getters and getDTO.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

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
 * Callers reach the entity through this interface. The concrete class extends
 * ServicePointTypeCharacteristicD1_Gen.
 */
public interface ServicePointTypeCharacteristicD1 extends CompositeKeyedBusinessEntity<ServicePointTypeCharacteristicD1>, OwnedChildEntity<ServicePointTypeCharacteristicD1>, Versioned, Characteristic {
	
	 /**
	  * This is the shared root holder, built with the private constructor, so it has no
	  * referencing property.
	  */
	 public static final EntityProperties properties = new EntityProperties();

	  static class EntityProperties extends PropertyHolder<ServicePointTypeCharacteristicD1> {
	    /**
	     * Builds a holder reached through a reference property, as the lookOnParent methods do for
	     * the parent holders. Conditions built from it then apply through that reference.
	     */
	    public EntityProperties(Property<ServicePointTypeCharacteristicD1> referencingProperty) {
	      super(referencingProperty);
	    }

	    private EntityProperties() {
	      super(null);
	    }

	    public String getEntityName() {
	      return "servicePointTypeCharacteristicD1";
	    }
	    
	    /**
	     * Returns a copy, so a caller that changes the array cannot alter the shared
	     * ALL_PROPERTIES list.
	     */
	    public final Property[] getAllProperties() {
	        return ALL_PROPERTIES.clone();
	      }

	    /**
	     * The trailing numbers are the column lengths: 16 here, 254 for the ad hoc value and 50
	     * for the others. The DTO setters pass the same limits to modifyVarCharString.
	     */
	    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_SP_TYPE_CHAR               ", "CHAR_VAL                      ", false, 16, 0));
	    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_SP_TYPE_CHAR               ", "ADHOC_CHAR_VAL                ", false, 254, 0));
	    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK1                  ", false, 50, 0));
	    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK2                  ", false, 50, 0));
	    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK3                  ", false, 50, 0));
	    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK4                  ", false, 50, 0));
	    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK5                  ", false, 50, 0));
	    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_SP_TYPE_CHAR               ", "SRCH_CHAR_VAL                 ", false, 50, 0));
	    public final IdProperty<ServicePointTypeCharacteristicD1> id = new IdProperty(this, "D1_SP_TYPE_CHAR               ", "D1C191P0    ", "D1  ");
	    /**
	     * The sequence is the only simple property that passes true for this flag. It is also the
	     * only simple property listed by the _Id class.
	     */
	    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_SP_TYPE_CHAR               ", "SEQ_NUM                       ", true, 3, 0));
	    /**
	     * The arguments follow the ReferenceProperty constructor order: isInPK is true and
	     * isOptional is false. Both parent keys are therefore required parts of the composite key.
	     */
	    public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(this, "servicePointTypeId", "D1_SP_TYPE_CHAR               ", "D1C191R1    ", "D1  ", true, false);
	    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_SP_TYPE_CHAR               ", "D1C191R3    ", "D1  ", true, false);
	    public final VersionProperty version = new VersionProperty(this, "D1_SP_TYPE_CHAR               ");
	    
	    /**
	     * Wraps the parent's property holder around servicePointTypeId, so its properties are
	     * addressed through this reference.
	     */
	    public final ServicePointTypeD1.EntityProperties lookOnParentServicePointType() {
	        return new ServicePointTypeD1.EntityProperties(this.servicePointTypeId);
	      }
	     
	     public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
	        return new CharacteristicType.EntityProperties(this.characteristicTypeId);
	      }
	  
	    /**
	     * Field initialisers run in textual order, so this array must stay below the property
	     * fields. If it were moved above them, it would capture null entries.
	     */
	    private final Property[] ALL_PROPERTIES = {
	    		characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3,
	    		characteristicValueFk4, characteristicValueFK5, searchCharacteristicValue, sequence, servicePointTypeId, characteristicTypeId, id,
	    		version};

	    /**
	     * Represents the current value of a key reference. Its paired old value supports change
	     * detection.
	     */
	    public static class ReferenceProperty extends ReferencePropertyValue {
	    	
	      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
	        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
	        
	      }

	      /**
	       * Created on first use and then reused, so repeated wasChanged calls compare against the
	       * same old-value object.
	       */
	      private ReferencePropertyValue oldValue;

	      /**
	       * Builds the old value from this property's own holder, names and key flags. The old
	       * value is identical in metadata but reports itself as a plain value rather than the new
	       * version.
	       */
	      public ReferencePropertyValue getOldValue() {
	        if (this.oldValue == null)
	          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
	        return this.oldValue;
	      }

	      public boolean isNewVersion() { return true; }
	      public boolean isOldVersion() { return false; }

	      /**
	       * Builds a condition that holds when the current reference differs from the old value.
	       */
	      public Condition wasChanged() {
	        return this.isEqualTo(getOldValue()).not();
	      }
	    }

	    /**
	     * Carries the key-reference metadata and offers equality conditions against another
	     * reference or against a concrete composite id.
	     */
	    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointTypeCharacteristicD1> {
	    	
	      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
	        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
	        
	      }

	      /**
	       * Returns the table name without the padding that the column metadata strings carry.
	       */
	      public String getReferencedTableName() {
	        return "D1_SP_TYPE_CHAR";
	      }
	      
	      /**
	       * Both overloads delegate to the inherited privateEqualTo and differ only in the type of
	       * the other operand.
	       */
	      public Condition isEqualTo(ReferencePropertyValue otherReference) {
	        return privateEqualTo(otherReference);
	      }

	      public Condition isEqualTo(ServicePointTypeCharacteristicD1_Id otherInstance) {
	        return super.privateEqualTo(otherInstance);
	      }
	    }
	  }
	  
	  
	    
	    
	    /*====== BEGIN Wrapper get methods for the Entity====== */
			ServicePointTypeCharacteristicD1_Id getId();
			/**
			 * The fetchId methods expose the three parts of the composite key: parent type,
			 * characteristic type and sequence.
			 */
			ServicePointTypeD1 fetchIdServicePointType();
			CharacteristicType fetchIdCharacteristicType();
			BigInteger fetchIdSequence();
			String getCharacteristicValue();
			String getAdhocCharacteristicValue();
			String getCharacteristicValueForeignKey1();
			String getCharacteristicValueFK2();
			String getCharacteristicValueFK3();
			String getCharacteristicValueFk4();
			String getCharacteristicValueFK5();
			String getSearchCharacteristicValue();
			/**
			 * Returns the entity's values as the transfer object defined alongside it.
			 */
			ServicePointTypeCharacteristicD1_DTO getDTO();

}
