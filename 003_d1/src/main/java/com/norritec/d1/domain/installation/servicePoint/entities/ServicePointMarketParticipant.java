/*
 * Models the link between a service provider and a service point as a market participant. Its
 * composite key is made of provider, point, relationship type and start time, and it also carries
 * an end time, a version and a DTO. The nested EntityProperties holder maps each property to its
 * table and column, so change handling can build conditions on them. The lookOnParent methods
 * navigate the two parent references into the parents' own holders. ReferenceProperty pairs a
 * current reference with a lazily built old value, which lets wasChanged compare the two.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

public interface ServicePointMarketParticipant
	extends CompositeKeyedBusinessEntity<ServicePointMarketParticipant>, OwnedChildEntity<ServicePointMarketParticipant>, Versioned {

	/**
	 * Root holder made with the private constructor and no referencing property, so property paths
	 * built from it start at this entity.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public abstract ServicePointMarketParticipant_Id getId();

	public abstract ServiceProviderD1 fetchIdServiceProvider();

	public abstract ServicePointD1 fetchIdServicePoint();

	public abstract MarketRelationshipTypeLookup fetchIdMarketRelationshipType();

	public abstract DateTime fetchIdStartDateTime();

	public abstract DateTime getEndDateTime();

	public abstract ServicePointMarketParticipant_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<ServicePointMarketParticipant> {

		@Override
		public String getEntityName() {
			return "servicePointMarketParticipant";
		}

		@Override
		public final Property[] getAllProperties() {

			// Returns a clone, so a caller that edits its array cannot reorder or replace the
			// holder's own list.
			return ALL_PROPERTIES.clone();
		}

		public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "endDateTime",
			"D1_SP_MKT_PARTICIPANT         ", "END_DTTM                      ", false, 26, 0));

		/**
		 * Builds a holder reached through the given reference property, the same way
		 * lookOnParentServicePoint builds a ServicePointD1 holder from servicePointId.
		 */
		public EntityProperties(Property<ServicePointMarketParticipant> referencingProperty) {

			super(referencingProperty);
		}

		private EntityProperties() {

			super(null);
		}

		public final IdProperty<ServicePointMarketParticipant> id = new IdProperty<ServicePointMarketParticipant>(this,
			"D1_SP_MKT_PARTICIPANT         ", "D1M105P0    ", "D1  ");

		/**
		 * Builds a new provider holder on every call, rooted at serviceProviderId, so conditions
		 * built from it address the provider this participant points at.
		 */
		public final ServiceProviderD1.EntityProperties lookOnParentServiceProvider() {

			return new ServiceProviderD1.EntityProperties(serviceProviderId);
		}

		public final ServicePointD1.EntityProperties lookOnParentServicePoint() {

			return new ServicePointD1.EntityProperties(servicePointId);
		}

		public final LookupProperty<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup> marketRelationshipType = new LookupProperty<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup>(
			new SinglePropertyStaticMetadata(this, "marketRelationshipType",
				"D1_SP_MKT_PARTICIPANT         ", "MKT_REL_TYPE_FLG              ", true, 4, 0));

		/**
		 * The boolean is true here and for marketRelationshipType but false for endDateTime, so it
		 * is set only on the plain columns that belong to the composite key.
		 */
		public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "startDateTime",
			"D1_SP_MKT_PARTICIPANT         ", "START_DTTM                    ", true, 26, 0));

		/**
		 * Both parent references pass isInPK true and isOptional false: each is a required part of
		 * the key.
		 */
		public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
			this, "serviceProviderId", "D1_SP_MKT_PARTICIPANT         ", "D1M105R2    ", "D1  ", true, false);

		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(
			this, "servicePointId", "D1_SP_MKT_PARTICIPANT         ", "D1M105R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this, "D1_SP_MKT_PARTICIPANT         ");

		/**
		 * Field initializers run in textual order, so this array must stay below every property it
		 * lists, or it would capture nulls; its order is the order getAllProperties returns.
		 */
		private final Property[] ALL_PROPERTIES = {
			endDateTime, marketRelationshipType, startDateTime, serviceProviderId, servicePointId, id, version
		};

		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
				boolean isInPK, boolean isOptional) {

				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Builds the old value once, with the same holder, names and flags as this property,
			 * and caches it so every wasChanged call compares against the same object.
			 */
			public ReferencePropertyValue getOldValue() {

				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
						isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Negates equality with the old value, so the condition holds only when the reference
			 * differs from its previous state.
			 */
			public Condition wasChanged() {

				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Fixed answers mark this object as the current side; the object from getOldValue is a
			 * plain ReferencePropertyValue without these methods.
			 */
			public boolean isOldVersion() {

				return false;
			}

			public boolean isNewVersion() {

				return true;
			}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointMarketParticipant> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
				String owner, boolean isInPK, boolean isOptional) {

				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Both overloads delegate to privateEqualTo, typed for comparison either with another
			 * reference value or with a concrete composite id.
			 */
			public Condition isEqualTo(ReferencePropertyValue rhs) {

				return this.<ReferencePropertyValue> privateEqualTo(rhs);
			}

			public Condition isEqualTo(ServicePointMarketParticipant_Id rhs) {

				return this.<ServicePointMarketParticipant_Id> privateEqualTo(rhs);
			}

			@Override
			public String getReferencedTableName() {

				return "D1_SP_MKT_PARTICIPANT";
			}
		}
	}

}
