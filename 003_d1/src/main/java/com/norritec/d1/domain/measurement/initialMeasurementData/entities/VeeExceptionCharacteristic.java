/*
 * Declares the characteristic rows attached to a VEE exception, stored in D1_VEE_EXCP_CHAR. Each
 * row is keyed by its parent exception, its characteristic type and a sequence number. The static
 * metadata holder maps each value column and the three key parts, and its lookOn methods let
 * conditions reach the parent exception or the characteristic type. VeeException's Characteristics
 * property returns this holder as its child properties. VeeExceptionCharacteristic_CHandler
 * assigns the sequence when a row is added and refreshes the search value on add or change.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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
 * This table contains the instances of Characteristic values on Vee Exception.
 */
public interface VeeExceptionCharacteristic extends CompositeKeyedBusinessEntity<VeeExceptionCharacteristic>, OwnedChildEntity<VeeExceptionCharacteristic>, Versioned, Characteristic {
	
	/**
	 * Same holder structure as VeeException.EntityProperties, but without child collections. The
	 * root instance comes from the private constructor, and re-rooted instances come from the
	 * public one.
	 */
	class EntityProperties extends PropertyHolder<VeeExceptionCharacteristic> {
		/**
		 * Value side of a reference to a characteristic row; getReferencedTableName returns the
		 * table name unpadded.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<VeeExceptionCharacteristic> {
			public ReferencePropertyValue(PropertyHolder parentProperty, String entityPropertyName, String referencedTableName, String referencingColumnName, String owner, boolean isInPK, boolean isPartOfOptionalFK) {
				super(parentProperty, entityPropertyName, referencedTableName, referencingColumnName, owner, isInPK, isPartOfOptionalFK);
			}
		
			public Condition isEqualTo(VeeExceptionCharacteristic_Id id) {
				return privateEqualTo(id);
			}
		
			public Condition isEqualTo(ReferencePropertyValue rhs) {
				return privateEqualTo(rhs);
			}
		
			public String getReferencedTableName() {
				return "D1_VEE_EXCP_CHAR";
			}
		}
		
		/**
		 * Mirrors VeeException's ReferenceProperty: it always reports as the new version, and
		 * wasChanged compares it with a lazily created, cached old value.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {
			public ReferenceProperty(PropertyHolder parentProperty, String entityPropertyName, String referencedTableName, String referencingColumnName, String owner, boolean isInPK, boolean isPartOfOptionalFK) {
				super(parentProperty, entityPropertyName, referencedTableName, referencingColumnName, owner, isInPK, isPartOfOptionalFK);
			}
		
			public boolean isNewVersion() {
				return true;
			}
		
			public boolean isOldVersion() {
				return false;
			}
		
			private ReferencePropertyValue oldValue;
		
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
		
				return this.oldValue;
			}
		
			public Condition wasChanged() {
				return this.isEqualTo(this.getOldValue()).not();
			}
		}
		
		/**
		 * Declared with length 16, against 254 for the ad hoc value and 50 for each foreign-key
		 * column.
		 */
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_VEE_EXCP_CHAR              ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_VEE_EXCP_CHAR              ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		/**
		* Used by foreign key characteristics. If the
		* foreign key consists of several fields, they
		* are stored in the additional foreign key fields.
		*/
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_VEE_EXCP_CHAR              ", "CHAR_VAL_FK1                  ", false, 50, 0));
		/**
		 * These names are cased inconsistently (ForeignKey1, FK2, FK3, Fk4, FK5). The string names
		 * and getters match them exactly, so they must be used as spelled.
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_VEE_EXCP_CHAR              ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_VEE_EXCP_CHAR              ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_VEE_EXCP_CHAR              ", "CHAR_VAL_FK4                  ", false, 50, 0));
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_VEE_EXCP_CHAR              ", "CHAR_VAL_FK5                  ", false, 50, 0));
		/**
		* Searchable copy of the characteristic value.
		*/
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_VEE_EXCP_CHAR              ", "SRCH_CHAR_VAL                 ", false, 50, 0));
		/**
		 * Id of the row. The key is composite, made of the sequence, veeExceptionId and
		 * characteristicTypeId properties that follow.
		 */
		public final IdProperty<VeeExceptionCharacteristic> id = new IdProperty<VeeExceptionCharacteristic>(this, "D1_VEE_EXCP_CHAR              ", "D1T310P0    ", "D1  ");
		/**
		 * The only simple field here whose metadata flag is true. Sequence is the third key part,
		 * and the change handler assigns it when it is null or zero.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_VEE_EXCP_CHAR              ", "SEQ_NUM                       ", true, 3, 0));
		/**
		 * Both key references pass true as the in-primary-key flag and false as the optional-FK
		 * flag.
		 */
		public final VeeException.EntityProperties.ReferenceProperty veeExceptionId = new VeeException.EntityProperties.ReferenceProperty(this, "veeExceptionId", "D1_VEE_EXCP_CHAR              ", "D1T310R1    ", "D1  ", true, false);
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_VEE_EXCP_CHAR              ", "D1T310R2    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_VEE_EXCP_CHAR              ");
		
		/**
		 * The order differs from the declaration order, since id follows the references here;
		 * getAllProperties reports exactly these entries.
		 */
		private final Property[] ALL_PROPERTIES = {
			this.characteristicValue, this.adhocCharacteristicValue, this.characteristicValueForeignKey1, this.characteristicValueFK2, this.characteristicValueFK3, this.characteristicValueFk4, this.characteristicValueFK5, this.searchCharacteristicValue, this.sequence, this.veeExceptionId, this.characteristicTypeId, this.id, this.version};
		
		/**
		 * Re-roots VeeException's holder on veeExceptionId through its public constructor, so
		 * conditions can test fields of the parent exception. Each call builds a new holder.
		 */
		public final VeeException.EntityProperties lookOnParentVeeException() {
			return new VeeException.EntityProperties(this.veeExceptionId);
		}
		
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(this.characteristicTypeId);
		}
		
		public String getEntityName() {
			return "veeExceptionCharacteristic";
		}
		
		public final Property[] getAllProperties() {
			return this.ALL_PROPERTIES.clone();
		}
		
		public EntityProperties(Property<VeeExceptionCharacteristic> referencingProperty) {
			super(referencingProperty);
		}
		
		private EntityProperties() {
			super((Property)null);
		}
	}
	
	static public final EntityProperties properties = new EntityProperties();
	
	VeeExceptionCharacteristic_Id getId();
	
	/**
	 * The three fetchId methods return the parts of the composite key; the getters that follow
	 * return the stored values.
	 */
	public VeeException fetchIdVeeException();
	public CharacteristicType fetchIdCharacteristicType();
	/**
	 * BigInteger, the same type that VeeExceptionCharacteristic_Id and the handler's MAX query use
	 * for the sequence.
	 */
	public BigInteger fetchIdSequence();
	public String getCharacteristicValue();
	public String getAdhocCharacteristicValue();
	public String getCharacteristicValueForeignKey1();
	public String getCharacteristicValueFK2();
	public String getCharacteristicValueFK3();
	public String getCharacteristicValueFk4();
	public String getCharacteristicValueFK5();
	public String getSearchCharacteristicValue();
	
	public VeeExceptionCharacteristic_DTO getDTO();
}
