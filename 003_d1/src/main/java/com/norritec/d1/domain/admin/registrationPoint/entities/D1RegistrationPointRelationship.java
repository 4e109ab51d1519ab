/*
 * Describes a relationship between a registration point and a market relationship type over a
 * period. Its composite key is the registration point, the relationship type and the start date,
 * and the service provider and end date are plain fields. The nested EntityProperties holds one
 * metadata object per column for building change-handling conditions. The static properties
 * instance is the root holder, and a holder built from a referencing property lets conditions
 * reach another entity's columns. ReferencePropertyValue and ReferenceProperty express many-to-one
 * references to this entity, and ReferenceProperty keeps an old value for detecting changes.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

public interface D1RegistrationPointRelationship extends CompositeKeyedBusinessEntity<D1RegistrationPointRelationship>, OwnedChildEntity<D1RegistrationPointRelationship>, Versioned
{
  // Property metadata of the entity
  public static final D1RegistrationPointRelationship.EntityProperties properties = new D1RegistrationPointRelationship.EntityProperties();
  public static class EntityProperties extends PropertyHolder<D1RegistrationPointRelationship>
  {
    /**
     * Used when this entity is reached through a reference from another entity; the given property
     * is the path from that entity.
     */
    public EntityProperties(Property<D1RegistrationPointRelationship> referencingProperty)
    {
      super(referencingProperty);
    }
    /**
     * Private, so the only root holder is the static properties field, which has no referencing
     * property.
     */
    private EntityProperties()
    {
      super(null);
    }
    public String getEntityName()
    {
      return "d1RegistrationPointRelationship";
    }
    public final Property[] getAllProperties()
    {
      // Returns a copy, so callers can't replace entries in the shared array.
      return ALL_PROPERTIES.clone();
    }
    /**
     * The boolean after the column name is false here and true only for marketRelationshipType and
     * startDate, the two non-reference key parts. The length 30 matches the limit the DTO applies
     * to the service provider.
     */
    public final StringProperty serviceProvider =  new StringProperty(new SinglePropertyStaticMetadata(this, "serviceProvider", "D1_MKT_RP_REL                 ", "D1_SPR_CD                     ", false, 30, 0));
    public final DateProperty endDate =  new DateProperty(new SinglePropertyStaticMetadata(this, "endDate", "D1_MKT_RP_REL                 ", "END_DT                        ", false, 10, 0));
    public final IdProperty<D1RegistrationPointRelationship> id =  new IdProperty<D1RegistrationPointRelationship>(this, "D1_MKT_RP_REL                 ", "D1M614P0    ", "D1  ");
    public final LookupProperty<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup> marketRelationshipType =  new LookupProperty<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup>(new SinglePropertyStaticMetadata(this, "marketRelationshipType", "D1_MKT_RP_REL                 ", "MKT_REL_TYPE_FLG              ", true, 4, 0));
    public final DateProperty startDate =  new DateProperty(new SinglePropertyStaticMetadata(this, "startDate", "D1_MKT_RP_REL                 ", "START_DT                      ", true, 10, 0));
    /**
     * The registration point is also the first part of the composite key, returned by
     * fetchIdRegistrationPoint.
     */
    public final D1RegistrationPoint.EntityProperties.ReferenceProperty registrationPointId = new D1RegistrationPoint.EntityProperties.ReferenceProperty(this, "registrationPointId", "D1_MKT_RP_REL                 ", "D1M614R1    ", "D1  ", true, false);   
    /**
     * Each call builds a new holder for the parent registration point's properties, reached
     * through registrationPointId, so conditions can test the parent's columns.
     */
    public final D1RegistrationPoint.EntityProperties lookOnParentRegistrationPoint()
    {
      return new D1RegistrationPoint.EntityProperties(this.registrationPointId);
    }
    public final VersionProperty version =  new VersionProperty(this, "D1_MKT_RP_REL                 ");
    /**
     * Field initializers run in textual order, so this array must stay below every property it
     * lists, or it would capture nulls.
     */
    private final Property[] ALL_PROPERTIES =  new Property[] {serviceProvider, endDate, marketRelationshipType, startDate, registrationPointId, id, version};
    public static class ReferenceProperty extends ReferencePropertyValue
    {
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      private ReferencePropertyValue oldValue;
      /**
       * The old value is created on first use with the same holder, name, table, column, key and
       * optional settings, and then reused.
       */
      public ReferencePropertyValue getOldValue()
      {
        if (this.oldValue == null)
        {
          this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }
        return this.oldValue;
      }
      /**
       * The condition holds when the current reference differs from the old value.
       */
      public Condition wasChanged()
      {
        return this.isEqualTo(getOldValue()).not();
      }
      /**
       * This property always stands for the new version; its old counterpart is the separate value
       * returned by getOldValue.
       */
      public boolean isOldVersion()
      {
        return false;
      }
      public boolean isNewVersion()
      {
        return true;
      }
    }
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1RegistrationPointRelationship>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      /**
       * Both overloads delegate to privateEqualTo, comparing against either another reference
       * value or a fixed id.
       */
      public Condition isEqualTo(D1RegistrationPointRelationship.EntityProperties.ReferencePropertyValue fromRelationship)
      {
        return privateEqualTo(fromRelationship);
      }
      public Condition isEqualTo(D1RegistrationPointRelationship_Id id)
      {
        return privateEqualTo(id);
      }
      /**
       * Unlike the blank-padded table names in the metadata, this name has no trailing blanks.
       */
      public String getReferencedTableName()
      {
        return "D1_MKT_RP_REL";
      }
    }
  }

  public abstract D1RegistrationPointRelationship_Id getId();

  // Parts of the composite key
  public abstract com.norritec.d1.domain.admin.registrationPoint.entities.D1RegistrationPoint fetchIdRegistrationPoint();
  public abstract MarketRelationshipTypeLookup fetchIdMarketRelationshipType();
  public abstract Date fetchIdStartDate();

  public abstract String getServiceProvider(); 

  public abstract Date getEndDate(); 

  public abstract D1RegistrationPointRelationship_DTO getDTO();
}
