/*
 * Describes the metadata of a relationship row that links a service point to another service
 * point. The related service point is stored as a string and the relationship type as a lookup.
 * The static `properties` holder is the root for building conditions. A service point's holder can
 * be reached through `servicePointId` via `lookOnParentServicePoint`. The nested reference classes
 * let other entities point at a relationship row and detect whether that pointer changed.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;

public interface ServicePointRelationship extends CompositeKeyedBusinessEntity<ServicePointRelationship>,
  OwnedChildEntity<ServicePointRelationship>, Versioned {

  /**
   * Root holder with no referencing property, built through the private constructor.
   */
  public final static EntityProperties properties = new EntityProperties();

  public ServicePointRelationship_Id getId();

  public ServicePointD1 fetchIdServicePoint();

  public ServicePointRelationshipTypeLookup fetchIdServicePointRelationshipType();

  public String getRelatedServicePoint();

  public ServicePointRelationship_DTO getDTO();

  public static class EntityProperties extends PropertyHolder<ServicePointRelationship> {

    /**
     * For navigation from another entity's reference property; conditions built here are relative
     * to that reference.
     */
    public EntityProperties(final Property<ServicePointRelationship> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "servicePointRelationship";
    }

    @Override
    public final Property[] getAllProperties() {
      // Hands out a copy so the shared `ALL_PROPERTIES` array cannot be altered by callers.
      return ALL_PROPERTIES.clone();
    }

    public final StringProperty relatedServicePoint = new StringProperty(
        new SinglePropertyStaticMetadata<ServicePointRelationship>(this, "relatedServicePoint",
            "D1_SP_REL                     ", "REL_SP_ID                     ", false, 12, 0));

    public final IdProperty<ServicePointRelationship> id = new IdProperty<ServicePointRelationship>(this,
        "D1_SP_REL                     ", "D1M317P0    ", "D1  ");

    /**
     * Its metadata flag is true, like the `servicePointId` reference whose isInPK argument is
     * true.
     */
    public final LookupProperty<ServicePointRelationshipTypeLookup> servicePointRelationshipType = new LookupProperty<ServicePointRelationshipTypeLookup>(
        new SinglePropertyStaticMetadata<ServicePointRelationship>(this, "servicePointRelationshipType",
            "D1_SP_REL                     ", "SP_REL_TYPE_FLG               ", true, 4, 0));

    /**
     * Link to the owning service point, passed true for isInPK and false for isOptional.
     */
    public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(
        this, "servicePointId", "D1_SP_REL                     ", "D1M317R1    ", "D1  ", true, false);

    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(final PropertyHolder propertyHolder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        // The old value is built lazily, once, from this property's own metadata and then reused,
        // so repeated change checks share one instance.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(),
              this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        // True when the current reference differs from its remembered old value.
        return this.isEqualTo(this.getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        // Marks this object as the new-version side; the old-value copy inherits the base class
        // behaviour instead.
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointRelationship> {
      public ReferencePropertyValue(final PropertyHolder propertyHolder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * The two overloads let a relationship reference be compared with another reference value or
       * with a relationship id; both delegate to `privateEqualTo`.
       */
      public Condition isEqualTo(final ServicePointRelationship.EntityProperties.ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(final ServicePointRelationship_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        return "D1_SP_REL";
      }
    }

    public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
      // Wraps `servicePointId` in the service point's holder, so conditions on service point
      // fields are reached through this relationship.
      return new ServicePointD1.EntityProperties(this.servicePointId);
    }

    public final VersionProperty version = new VersionProperty(this, "D1_SP_REL                     ");
    /**
     * Must stay after the property fields it lists; initializers run top to bottom, and earlier
     * placement would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = { this.relatedServicePoint, this.servicePointRelationshipType,
        this.servicePointId, this.id, this.version };
  }
}
