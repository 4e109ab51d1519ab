/*
 * Defines the read-side contract of a market contract entity and the static metadata that ties
 * each of its properties to a column of D1_MKT_CONTRACT or to a child table. Callers read scalar
 * values through getters, get a referenced entity either as a key (get...Id) or as the entity
 * itself (fetch...), and reach the child collections for characteristics, identifiers and logs.
 * EntityProperties builds one typed property object per column, which handlers use to express
 * Conditions. The lookOn methods chain into the metadata of referenced entities. The shared
 * `properties` instance is the root of those paths, and child holders point back to it.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.marketContractType.MarketContractType;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import org.w3c.dom.Document;

public interface MarketContract extends SimpleKeyedBusinessEntity<MarketContract>, SessionManagedEntity, Versioned
{
  /**
   * Shared root metadata, built through the private no-argument constructor, so its referencing
   * property is null. Holders created by the lookOn methods of other entities are rooted at a
   * reference property instead.
   */
  public static final MarketContract.EntityProperties properties = new MarketContract.EntityProperties();

  public MarketContract_Id getId();

  public String getStatus();

  public DateTime getStatusDateTime();

  public DateTime getStartDateTime();

  public DateTime getCreationDateTime();

  public Document getBusinessObjectXMLDataArea();

  public DateTime getEndDateTime();

  public BusinessObject getBusinessObject();

  public MarketContractType getMarketContractType();

  public BusinessObjectStatusReason_Id getStatusReasonId();

  /**
   * Pairs with getStatusReasonId: that method returns only the key, while this one returns the
   * referenced status reason entity. The seller and buyer accessors below follow the same split.
   */
  public BusinessObjectStatusReason fetchStatusReason();

  public ServiceProviderD1_Id getServiceProviderSellerId();

  public ServiceProviderD1 fetchServiceProviderSeller();

  public ServiceProviderD1_Id getServiceProviderBuyerId();

  public ServiceProviderD1 fetchServiceProviderBuyer();

  public MarketContractCharacteristics getCharacteristics();

  public MarketContractCharacteristic getEffectiveCharacteristic(CharacteristicType paramCharacteristicType);

  public MarketContractIdentifiers getIdentifiers();

  public MarketContractLogs getLogs();

  public MarketContract_DTO getDTO();

  /**
   * Instance fields are initialized in declaration order, and every property passes `this` as its
   * holder. As a result, all properties of one holder share the same referencing path: none for
   * `properties`, or the reference given to the public constructor.
   */
  public static class EntityProperties extends PropertyHolder<MarketContract>
  {
    public String getEntityName()
    {
      return "marketContract";
    }

    /**
     * Used by lookOn methods in other holders, for example MarketContractCharacteristic's
     * lookOnParentMarketContract passing its marketContractId. The resulting properties then
     * describe a market contract reached through that reference.
     */
    public EntityProperties(Property<MarketContract> referencingProperty)
    {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    /**
     * Returns a clone so callers can't replace or reorder entries of the shared array. The clone
     * is shallow, so the property objects themselves are still the holder's own.
     */
    public final Property[] getAllProperties()
    {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Metadata arguments are holder, property name, table, column, a flag and two numbers, 12
     * being this column's length. Table and column names are space-padded to a fixed width and are
     * passed exactly as written.
     */
    public final StringProperty status = new StringProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "status", 
      "D1_MKT_CONTRACT               ", 
      "BO_STATUS_CD                  ", 
      false, 
      12, 
      0));

    public final DateTimeProperty statusDateTime = new DateTimeProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "statusDateTime", 
      "D1_MKT_CONTRACT               ", 
      "STATUS_UPD_DTTM               ", 
      false, 
      26, 
      0));

    public final DateTimeProperty startDateTime = new DateTimeProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "startDateTime", 
      "D1_MKT_CONTRACT               ", 
      "START_DTTM                    ", 
      false, 
      26, 
      0));

    public final DateTimeProperty creationDateTime = new DateTimeProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "creationDateTime", 
      "D1_MKT_CONTRACT               ", 
      "CRE_DTTM                      ", 
      false, 
      26, 
      0));

    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "businessObjectXMLDataArea", 
      "D1_MKT_CONTRACT               ", 
      "BO_XML_DATA_AREA              ", 
      false, 
      1073741824, 
      0));

    public final DateTimeProperty endDateTime = new DateTimeProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "endDateTime", 
      "D1_MKT_CONTRACT               ", 
      "END_DTTM                      ", 
      false, 
      26, 
      0));

    /**
     * Constructor arguments follow ReferenceProperty's parameters: holder, property name, table,
     * code, owner, isInPK, isOptionalFKProperty. businessObjectId and marketContractTypeId pass
     * false for optional, whereas statusReasonId, the seller and the buyer pass true.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
      this, 
      "businessObjectId", 
      "D1_MKT_CONTRACT               ", 
      "D1M489R4    ", 
      "D1  ", 
      false, 
      false);

    /**
     * Each call creates a fresh BusinessObject holder rooted at businessObjectId, so conditions on
     * business object fields are expressed through this contract's reference. Nothing is cached,
     * and two calls return distinct holders.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject()
    {
      return new BusinessObject.EntityProperties(this.businessObjectId);
    }

    public final MarketContractType.EntityProperties.ReferenceProperty marketContractTypeId = new MarketContractType.EntityProperties.ReferenceProperty(
      this, 
      "marketContractTypeId", 
      "D1_MKT_CONTRACT               ", 
      "D1M489R1    ", 
      "D1  ", 
      false, 
      false);

    public final MarketContractType.EntityProperties lookOnMarketContractType()
    {
      return new MarketContractType.EntityProperties(this.marketContractTypeId);
    }

    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
      this, 
      "statusReasonId", 
      "D1_MKT_CONTRACT               ", 
      "D1M489R5    ", 
      "D1  ", 
      false, 
      true);

    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason()
    {
      return new BusinessObjectStatusReason.EntityProperties(this.statusReasonId);
    }

    public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderSellerId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
      this, 
      "serviceProviderSellerId", 
      "D1_MKT_CONTRACT               ", 
      "D1M489R2    ", 
      "D1  ", 
      false, 
      true);

    public final ServiceProviderD1.EntityProperties lookOnServiceProviderSeller()
    {
      return new ServiceProviderD1.EntityProperties(this.serviceProviderSellerId);
    }

    public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderBuyerId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
      this, 
      "serviceProviderBuyerId", 
      "D1_MKT_CONTRACT               ", 
      "D1M489R3    ", 
      "D1  ", 
      false, 
      true);

    public final ServiceProviderD1.EntityProperties lookOnServiceProviderBuyer()
    {
      return new ServiceProviderD1.EntityProperties(this.serviceProviderBuyerId);
    }

    /**
     * Child collections name their child table only. Each one's childProperties returns the child
     * entity's shared static holder, which links this metadata to the child rows.
     */
    public final Characteristics characteristics = new Characteristics(
      this, 
      "characteristics", 
      "D1_MKT_CONTRACT_CHAR          ");

    public final Identifiers identifiers = new Identifiers(
      this, 
      "identifiers", 
      "D1_MKT_CONTRACT_IDENTIFIER    ");

    public final Logs logs = new Logs(
      this, 
      "logs", 
      "D1_MKT_CONTRACT_LOG           ");

    /**
     * Unlike the scalar properties, id and version take no column name. The id takes the table, a
     * code and the owner, and the version takes only the table.
     */
    public final IdProperty<MarketContract> id = new IdProperty(
      this, 
      "D1_MKT_CONTRACT               ", 
      "D1M489P0    ", 
      "D1  ");

    public final VersionProperty version = new VersionProperty(
      this, 
      "D1_MKT_CONTRACT               ");

    /**
     * Must stay below every field it lists, because instance initializers run in textual order and
     * an earlier position would capture nulls. It holds all 16 property fields once each, in an
     * order that differs from declaration (child collections come before statusReasonId). A new
     * property field is missed by getAllProperties unless it is added here.
     */
    private final Property[] ALL_PROPERTIES = { this.status, 
      this.statusDateTime, 
      this.startDateTime, 
      this.creationDateTime, 
      this.businessObjectXMLDataArea, 
      this.endDateTime, 
      this.businessObjectId, 
      this.marketContractTypeId, 
      this.characteristics, 
      this.identifiers, 
      this.logs, 
      this.statusReasonId, 
      this.serviceProviderSellerId, 
      this.serviceProviderBuyerId, 
      this.id, 
      this.version };

    /**
     * Used by entities that point at a market contract. Both isEqualTo overloads go through
     * privateEqualTo and return a Condition rather than a boolean, comparing against either
     * another reference value or a concrete MarketContract_Id. The referenced table name here has
     * no padding, unlike the table names in the metadata.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketContract>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
      }

      public Condition isEqualTo(ReferencePropertyValue otherValue)
      {
        return privateEqualTo(otherValue);
      }

      public Condition isEqualTo(MarketContract_Id otherValue)
      {
        return privateEqualTo(otherValue);
      }

      public String getReferencedTableName()
      {
        return "D1_MKT_CONTRACT";
      }
    }

    /**
     * The current-value side of a reference. It reports itself as the new version, and its
     * getOldValue supplies a sibling value with identical metadata for before/after comparisons.
     */
    public static class ReferenceProperty extends MarketContract.EntityProperties.ReferencePropertyValue
    {
      private MarketContract.EntityProperties.ReferencePropertyValue oldValue;

      public ReferencePropertyValue getOldValue()
      {
        // Lazily created on the first call and reused afterwards. Every argument is read from this
        // property, so the old value describes the same column, holder and flags.
        if (this.oldValue == null) {
          this.oldValue = new MarketContract.EntityProperties.ReferencePropertyValue(
            getPropertyHolder(), 
            getPropertyName(), 
            getTableName(), 
            getDbName(), 
            getOwner(), 
            isPKForeignKeyProperty(), 
            isOptionalFKProperty());
        }

        return this.oldValue;
      }

      /**
       * Builds a Condition meaning the current value differs from the old one, by negating the
       * equality with getOldValue. Nothing is evaluated here.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
      }
    }

    /**
     * The constructor is package-private, so only this package creates the holder. childProperties
     * gives MarketContractLog's shared holder with its specific type, and
     * getAbstractChildProperties exposes the same object as a plain PropertyHolder.
     */
    public static class Logs extends ChildCollectionProperty
    {
      Logs(PropertyHolder holder, String propertyName, String tableName)
      {
        super(holder, propertyName, tableName);
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

      public MarketContractLog.EntityProperties childProperties() {
        return MarketContractLog.properties;
      }
    }

    public static class Identifiers extends ChildCollectionProperty
    {
      Identifiers(PropertyHolder holder, String propertyName, String tableName)
      {
        super(holder, propertyName, tableName);
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

      public MarketContractIdentifier.EntityProperties childProperties() {
        return MarketContractIdentifier.properties;
      }
    }

    public static class Characteristics extends ChildCollectionProperty
    {
      Characteristics(PropertyHolder holder, String propertyName, String tableName)
      {
        super(holder, propertyName, tableName);
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }

      public MarketContractCharacteristic.EntityProperties childProperties() {
        return MarketContractCharacteristic.properties;
      }
    }
  }
}
