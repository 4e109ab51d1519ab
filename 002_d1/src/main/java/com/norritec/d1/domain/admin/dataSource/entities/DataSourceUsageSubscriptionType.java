/*
 * Defines a persisted child record of a data source that points to a usage subscription type, unit
 * of measure, time of use and service quantity identifier and carries an XML data area, all under
 * a composite key. The nested EntityProperties holder describes each stored column as a typed
 * property object for building change-handling conditions. The static properties instance is the
 * root holder, and the lookOn methods hop from it to the holders of referenced entities so a
 * condition can follow a reference. ReferenceProperty and ReferencePropertyValue let other
 * entities point at this one and detect a changed reference by comparing new and old values.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

public abstract interface DataSourceUsageSubscriptionType extends CompositeKeyedBusinessEntity<DataSourceUsageSubscriptionType>, OwnedChildEntity<DataSourceUsageSubscriptionType>, Versioned
{
  /**
   * Root holder, built by the private constructor with no referencing property; conditions written
   * directly against this entity start here.
   */
  public static final EntityProperties properties = new EntityProperties();

  /**
   * The key is composite; in EntityProperties, dataSourceId is the only reference flagged as part
   * of the primary key, which matches the parent owning this record.
   */
  public abstract DataSourceUsageSubscriptionType_Id getId();

  public abstract DataSource fetchIdDataSource();

  public abstract BigInteger fetchIdSequence();

  public abstract Document getBusinessObjectXMLDataArea();

  /**
   * Each reference pairs a getter returning its id with a fetch method returning the entity; all
   * four of these references are declared optional in EntityProperties.
   */
  public abstract UsageSubscriptionType_Id getUsageSubscriptionTypeId();

  public abstract UsageSubscriptionType fetchUsageSubscriptionType();

  public abstract UnitOfMeasureD1_Id getUnitOfMeasureId();

  public abstract UnitOfMeasureD1 fetchUnitOfMeasure();

  public abstract TimeOfUseD1_Id getTimeOfUseId();

  public abstract TimeOfUseD1 fetchTimeOfUse();

  public abstract ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

  public abstract ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

  @Override
  public abstract DataSourceUsageSubscriptionType_DTO getDTO();

  public static class EntityProperties extends PropertyHolder<DataSourceUsageSubscriptionType>
  {
    /**
     * Anchors the holder on a reference property of another entity, the same way this class's own
     * lookOn methods anchor the holders of the entities it references.
     */
    public EntityProperties(Property<DataSourceUsageSubscriptionType> referencingProperty)
    {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName()
    {
      return "dataSourceUsageSubscriptionType";
    }

    /**
     * Returns a copy so callers cannot reorder or overwrite the shared array; the property objects
     * inside are the same instances.
     */
    public final Property[] getAllProperties()
    {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Table names are passed padded with trailing spaces here, whereas getReferencedTableName
     * returns the bare name.
     */
    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_DATA_SRC_US_TYPE           ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));

    public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(this, "usageSubscriptionTypeId", "D1_DATA_SRC_US_TYPE           ", "D1C467R2    ", "D1  ", false, true);

    public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this, "unitOfMeasureId", "D1_DATA_SRC_US_TYPE           ", "D1C467R3    ", "D1  ", false, true);

    public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(this, "timeOfUseId", "D1_DATA_SRC_US_TYPE           ", "D1C467R4    ", "D1  ", false, true);

    public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(this, "serviceQuantityIdentifierId", "D1_DATA_SRC_US_TYPE           ", "D1C467R5    ", "D1  ", false, true);

    /**
     * Key property of the whole composite id, listed alongside its data source and sequence parts.
     */
    public final IdProperty<DataSourceUsageSubscriptionType> id = new IdProperty(this, "D1_DATA_SRC_US_TYPE           ", "D1C467P0    ", "D1  ");

    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DATA_SRC_US_TYPE           ", "SEQ_NUM                       ", true, 3, 0));

    /**
     * Its trailing flags are (true, false), the reverse of the four optional references; in this
     * file's ReferenceProperty constructor those positions are isInPK and isOptional.
     */
    public final DataSource.EntityProperties.ReferenceProperty dataSourceId = new DataSource.EntityProperties.ReferenceProperty(this, "dataSourceId", "D1_DATA_SRC_US_TYPE           ", "D1C467R1    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_DATA_SRC_US_TYPE           ");

    /**
     * Each call builds a fresh holder, so conditions made through it refer to the referenced
     * entity via this holder's usageSubscriptionTypeId.
     */
    public final UsageSubscriptionType.EntityProperties lookOnUsageSubscriptionType()
    {
      return new UsageSubscriptionType.EntityProperties(this.usageSubscriptionTypeId);
    }

    public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure()
    {
      return new UnitOfMeasureD1.EntityProperties(this.unitOfMeasureId);
    }

    public final TimeOfUseD1.EntityProperties lookOnTimeOfUse()
    {
      return new TimeOfUseD1.EntityProperties(this.timeOfUseId);
    }

    public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier()
    {
      return new ServiceQuantityIdentifierD1.EntityProperties(this.serviceQuantityIdentifierId);
    }

    public final DataSource.EntityProperties lookOnParentDataSource()
    {
      return new DataSource.EntityProperties(this.dataSourceId);
    }

    /**
     * Instance initializers run in textual order, so this array must stay below every field it
     * lists; moved higher, it would capture nulls. It holds all nine properties.
     */
    private final Property[] ALL_PROPERTIES = { (Property)this.businessObjectXMLDataArea, this.usageSubscriptionTypeId, this.unitOfMeasureId, this.timeOfUseId, this.serviceQuantityIdentifierId, (Property)this.sequence, this.dataSourceId, this.id, (Property)this.version };

    /**
     * Property other entities use to refer to this one; it stands for the new value and keeps a
     * twin object for the old value.
     */
    public static class ReferenceProperty extends DataSourceUsageSubscriptionType.EntityProperties.ReferencePropertyValue
    {
      private DataSourceUsageSubscriptionType.EntityProperties.ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Creates the old-value twin on first use from this property's own metadata and caches it,
       * so repeated calls return the same object.
       */
      public DataSourceUsageSubscriptionType.EntityProperties.ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          this.oldValue = new DataSourceUsageSubscriptionType.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * True when the current reference differs from the old value, built as the negation of an
       * equality condition.
       */
      public Condition wasChanged()
      {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This object always reports itself as the new version; the old side is the cached twin from
       * getOldValue.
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

    /**
     * Many-to-one value that adds typed equality checks against another reference value or a raw
     * id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DataSourceUsageSubscriptionType>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both overloads delegate to privateEqualTo, so comparing with a reference or with an id
       * gives the same kind of condition.
       */
      public Condition isEqualTo(DataSourceUsageSubscriptionType.EntityProperties.ReferencePropertyValue value)
      {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(DataSourceUsageSubscriptionType_Id value)
      {
        return privateEqualTo(value);
      }

      /**
       * Unpadded, unlike the table-name arguments passed to the property constructors.
       */
      public String getReferencedTableName()
      {
        return "D1_DATA_SRC_US_TYPE";
      }
    }
  }
}
