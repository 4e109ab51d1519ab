/*
 * Declares the contract and static property metadata for a characteristic row owned by a service
 * point type, keyed by that parent, a characteristic type and a sequence number. Callers read
 * values through the getters and fetchId methods. The shared properties instance supplies typed
 * property objects, each bound to a column of the D1_SP_TYPE_CHAR table, for building
 * change-handling conditions. The nested ReferenceProperty pairs a current reference with a lazily
 * created old-value object so that wasChanged can compare the two. The lookOnParent methods start
 * navigation into parent holders from the two reference properties.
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
 * The three fetchId methods expose the key parts: parent type, characteristic type and sequence.
 * The two reference properties below are created with isInPK true and isOptional false.
 */
public interface ServicePointTypeCharacteristicD1 extends
				CompositeKeyedBusinessEntity<ServicePointTypeCharacteristicD1>, OwnedChildEntity<ServicePointTypeCharacteristicD1>,
				Versioned, Characteristic {

	/**
	 * This is the one shared root holder, built through the private constructor.
	 * ServicePointTypeD1's characteristics collection returns this same instance from
	 * childProperties.
	 */
	static public ServicePointTypeCharacteristicD1.EntityProperties properties = new ServicePointTypeCharacteristicD1.EntityProperties();

	public ServicePointTypeCharacteristicD1_Id getId();

	public ServicePointTypeD1 fetchIdServicePointType();

	public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchIdCharacteristicType();

	public BigInteger fetchIdSequence();

	public String getCharacteristicValue();

	public String getAdhocCharacteristicValue();

	public String getCharacteristicValueForeignKey1();

	public String getCharacteristicValueFK2();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFk4();

	public String getCharacteristicValueFK5();

	public String getSearchCharacteristicValue();

	@Override
	public ServicePointTypeCharacteristicD1_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<ServicePointTypeCharacteristicD1> {

		private EntityProperties() {
			// A null referencing property marks the root holder, whose properties describe this
			// entity directly rather than along a reference path.
			super(null);
		}

		public EntityProperties(Property<ServicePointTypeCharacteristicD1> referencingProperty) {
			// The holder is rooted at another entity's reference property, so the properties it
			// creates address this entity through that reference.
			super(referencingProperty);
		}

		public String getEntityName() {
			return "servicePointTypeCharacteristicD1";
		}

		public final com.norritec.base.api.Property[] getAllProperties() {
			// A copy is returned so that callers cannot replace or reorder entries in the holder's
			// own array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Characteristic value.
		 */
		public final StringProperty characteristicValue = new StringProperty(
						new SinglePropertyStaticMetadata(this, "characteristicValue",
										"D1_SP_TYPE_CHAR               ", "CHAR_VAL                      ", false, 16, 0));

		/**
		 * The adhoc value.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(
						new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue",
										"D1_SP_TYPE_CHAR               ", "ADHOC_CHAR_VAL                ", false, 254, 0));

		/**
		 * A foreign key for the char_val field.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
						new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
										"D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK1                  ", false, 50, 0));

		/**
		 * A foreign key for the char_val field.
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty(
						new SinglePropertyStaticMetadata(this, "characteristicValueFK2",
										"D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK2                  ", false, 50, 0));

		/**
		 * A foreign key for the char_val field.
		 */
		public final StringProperty characteristicValueFK3 = new StringProperty(
						new SinglePropertyStaticMetadata(this, "characteristicValueFK3",
										"D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK3                  ", false, 50, 0));

		/**
		 * A foreign key for the char_val field.
		 */
		public final StringProperty characteristicValueFk4 = new StringProperty(
						new SinglePropertyStaticMetadata(this, "characteristicValueFk4",
										"D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK4                  ", false, 50, 0));

		/**
		 * A foreign key for the char_val field.
		 */
		public final StringProperty characteristicValueFK5 = new StringProperty(
						new SinglePropertyStaticMetadata(this, "characteristicValueFK5",
										"D1_SP_TYPE_CHAR               ", "CHAR_VAL_FK5                  ", false, 50, 0));

		/**
		 * The Search Characteristic Value.
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(
						new SinglePropertyStaticMetadata(this, "searchCharacteristicValue",
										"D1_SP_TYPE_CHAR               ", "SRCH_CHAR_VAL                 ", false, 50, 0));

		/**
		 * Service Point Type
		 */
		public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(
						this, "servicePointTypeId", "D1_SP_TYPE_CHAR               ", "D1C191R1    ", "D1  ", true, false);

		/**
		 * Characteristic Type
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
						this, "characteristicTypeId", "D1_SP_TYPE_CHAR               ", "D1C191R3    ", "D1  ", true, false);

		/**
		 * Sequence Number
		 */
		public final IntegerProperty sequence = new IntegerProperty(
						new SinglePropertyStaticMetadata(this, "sequence",
										"D1_SP_TYPE_CHAR               ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Id
		 */
		public final IdProperty<ServicePointTypeCharacteristicD1> id = new IdProperty<ServicePointTypeCharacteristicD1>(this,
						"D1_SP_TYPE_CHAR               ", "D1C191P0    ", "D1  ");

		/**
		 * Version
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_SP_TYPE_CHAR               ");

		public final ServicePointTypeD1.EntityProperties lookOnParentServicePointType() {
			// Each call builds a new ServicePointTypeD1 holder rooted at servicePointTypeId, so
			// conditions can reach the parent type's properties through this row's reference.
			return new ServicePointTypeD1.EntityProperties(servicePointTypeId);
		}

		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			// This works the same way for the characteristic type, rooted at characteristicTypeId.
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}

		/**
		 * Other holders use this type to point at a characteristic row. It stands for the current
		 * value and supplies an old-value counterpart for change checks.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK,
							boolean isOptional) {

				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			private ReferencePropertyValue oldValue;

			public ReferencePropertyValue getOldValue() {
				// The old-value object is built on the first call from this property's holder,
				// names and key flags, then cached. Every later call, including those made through
				// wasChanged, reuses that one object.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(),
									this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// The current reference is compared with its old-value object and the result is
				// negated, so the condition holds when the two differ.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * The plain ReferencePropertyValue returned by getOldValue does not override these two
			 * methods; only this subclass fixes itself as the new version.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * The isEqualTo overloads accept only another value of this reference kind or a
		 * ServicePointTypeCharacteristicD1_Id, and both forward to privateEqualTo.
		 */
		static public class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointTypeCharacteristicD1> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner,
							boolean isInPK, boolean isOptional) {

				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue otherPropertyValue) {
				return privateEqualTo(otherPropertyValue);
			}

			public Condition isEqualTo(ServicePointTypeCharacteristicD1_Id otherId) {
				return privateEqualTo(otherId);
			}

			public String getReferencedTableName() {
				// This returns the table name without the trailing spaces carried by the metadata
				// strings above.
				return "D1_SP_TYPE_CHAR";
			}
		}

		/**
		 * This array must stay after every property field. Instance initializers run in textual
		 * order, so placing it earlier would fill it with nulls. It holds 13 entries, in the order
		 * getAllProperties returns them.
		 */
		private final com.norritec.base.api.Property[] ALL_PROPERTIES = { characteristicValue, adhocCharacteristicValue,
						characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
						characteristicValueFK5, searchCharacteristicValue, sequence, servicePointTypeId, characteristicTypeId, id, version };

	}
}
