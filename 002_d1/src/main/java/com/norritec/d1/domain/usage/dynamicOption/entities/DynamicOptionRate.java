/*
 * Entity contract for a rate of a dynamic option, keyed by DynamicOptionRate_Id and carrying a
 * sequence and a version. Its nested EntityProperties holds one typed property object per column
 * for change-handling conditions, and it can navigate to the parent DynamicOption's properties.
 * The nested ReferenceProperty and ReferencePropertyValue describe references to a
 * DynamicOptionRate row. ReferenceProperty stands for the new value and lazily creates its
 * old-value companion.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface DynamicOptionRate
		extends CompositeKeyedBusinessEntity<DynamicOptionRate>,
				OwnedChildEntity<DynamicOptionRate>, Versioned
{

	public class EntityProperties extends PropertyHolder<DynamicOptionRate> {

		public EntityProperties(final Property<DynamicOptionRate> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Reachable only within this interface and called only by the static properties field,
		 * giving a root holder with no referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "dynamicOptionRate";
		}

		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot reorder or replace the holder's own array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Field initializers run in declaration order, so these properties already exist when
		 * ALL_PROPERTIES, declared last, collects them; moving that array above them would fill it
		 * with nulls. Sequence passes false, 5 and 0, while rateSchedule passes true and 254, the
		 * same 254 that DynamicOptionRate_Id uses when validating the code.
		 */
		public final IntegerProperty sequence =
				new IntegerProperty(new SinglePropertyStaticMetadata(this,
						"sequence", "D1_DYN_OPT_RATE               ",
						"SEQNO                         ", false, 5, 0));

		//
		//attribute property for id
		//
		public final IdProperty<DynamicOptionRate> id =
				new IdProperty<DynamicOptionRate>(this,
						"D1_DYN_OPT_RATE               ", "D1M645P0    ",
						"D1  ");

		//
		//attribute property for rateSchedule
		//
		public final StringProperty rateSchedule =
				new StringProperty(new SinglePropertyStaticMetadata(this,
						"rateSchedule", "D1_DYN_OPT_RATE               ",
						"D1_RS_CD                      ", true, 254, 0));

		//
		//reference property for dynamicOptionId
		//
		public final DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId =
				new DynamicOption.EntityProperties.ReferenceProperty(this,
						"dynamicOptionId", "D1_DYN_OPT_RATE               ",
						"D1M645R1    ", "D1  ", true, false);

		//
		//wrapper for dynamicOptionId
		//
		public final DynamicOption.EntityProperties lookOnParentDynamicOption() {
			// Wraps the parent's property holder around dynamicOptionId, so conditions on
			// DynamicOption columns are reached through this rate's reference.
			return new DynamicOption.EntityProperties(dynamicOptionId);
		}

		//
		//attribute property for version
		//
		public final VersionProperty version = new VersionProperty(this,
				"D1_DYN_OPT_RATE               ");

		/* Static array of all properties */
		private final Property[] ALL_PROPERTIES = {
				(Property) sequence,
				(Property) rateSchedule,
				(Property) dynamicOptionId,
				(Property) id,

				(Property) version,};

		public static class ReferenceProperty
				extends ReferencePropertyValue {

			public ReferenceProperty(final PropertyHolder holder,
					final String propertyName,
					final String tableName, final String dbName, 
					final String owner,
					final boolean isInPK, final boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			private ReferencePropertyValue oldValue;

			public ReferencePropertyValue getOldValue() {
				// Built on first request from this property's own metadata and then reused, so
				// every wasChanged call compares against the same old-value object.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(
							getPropertyHolder(), getPropertyName(),
							getTableName(), getDbName(), getOwner(),
							isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// Holds when the current reference differs from its old value.
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// This object is the new side of the pair; getOldValue supplies the old side.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		public static class ReferencePropertyValue
				extends ManyToOnePropertyValue<DynamicOptionRate> {

			public ReferencePropertyValue(final PropertyHolder holder,
					final String propertyName,
					final String tableName, final String dbName, 
					final String owner,
					final boolean isInPK, final boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * Both overloads defer to privateEqualTo, comparing against another reference value or
			 * directly against a rate key.
			 */
			public Condition isEqualTo(final ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(final DynamicOptionRate_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// Plain table name, unlike the space-padded names passed to the property metadata.
				return "D1_DYN_OPT_RATE";
			}

		}
	}

	/**
	 * Interface fields are implicitly final, so this single root holder is shared by all users.
	 */
	public static EntityProperties properties = new EntityProperties();

	public DynamicOptionRate_Id getId();

	/**
	 * @return dynamicOption
	 */
	public DynamicOption fetchIdDynamicOption();

	/**
	 * @return rateSchedule
	 */
	public String /*D1_RS_CD                      */fetchIdRateSchedule();

	//
	//attribute methods for sequence
	//
	public BigInteger getSequence();

	@Override
	public DynamicOptionRate_DTO getDTO();

}
