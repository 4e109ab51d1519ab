/*
 * Declares the read side of an identifier entity owned by a market contract and keyed by the
 * contract plus an identifier type. It also declares the property metadata that change-handling
 * conditions are built from. The shared properties holder ties each attribute to its table and
 * column: idValue as a string of length 120, the identifier type as a lookup, the owning contract
 * as a reference, and a version. ReferenceProperty lets a holder that references this entity test
 * whether that reference changed, by comparing it with a lazily built old-value twin.
 * lookOnParentMarketContract chains from this holder to the parent contract's properties.
 */
package com.norritec.d1.domain.market.marketContract.entities;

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
import com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup;

public interface MarketContractIdentifier extends
		CompositeKeyedBusinessEntity<MarketContractIdentifier>,
		OwnedChildEntity<MarketContractIdentifier>, Versioned {

  MarketContractIdentifier_Id getId();

  MarketContract fetchIdMarketContract();

  MarketContractIdentifierTypeLookup fetchIdMarketContractIdentifierType();

  String getIdValue();

  MarketContractIdentifier_DTO getDTO();

  /**
   * Root holder shared by every caller. Interface fields are implicitly static and final, and it
   * is built with the private constructor, so no referencing property links it to another holder.
   */
  EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends PropertyHolder<MarketContractIdentifier> {

    /**
     * Builds a holder reached through another holder's reference property, the way
     * lookOnParentMarketContract does for the parent contract.
     */
    public EntityProperties(Property<MarketContractIdentifier> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "marketContractIdentifier";
    }

    /**
     * @see com.norritec.base.support.changehandlers.PropertyHolder#getAllProperties()
     */
    @SuppressWarnings("rawtypes")
    @Override
    public final Property[] getAllProperties() {
      // Returns a copy, so a caller that writes into the array cannot change the holder's own
      // property list.
      return ALL_PROPERTIES.clone();
    }

    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<MarketContractIdentifier> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both overloads go through privateEqualTo, so a reference can be compared either with
       * another reference property or with a concrete composite id.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(MarketContractIdentifier_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        return "D1_MKT_CONTRACT_IDENTIFIER";
      }
    }

    public static class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      private ReferencePropertyValue oldValue;

      /**
       * This is the old value. I.e. the value as it was before any change to the entity was done.
       */
      public ReferencePropertyValue getOldValue() {
        // The twin is created on the first call and then reused. It carries the same holder, names
        // and key and optional flags as this property.
        if (this.oldValue == null) {
          this.oldValue =
              new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                  getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      public Condition wasChanged() {
        // The condition holds when the current reference differs from its pre-change value; it is
        // built by negating the equality with the old-value twin.
        return isEqualTo(getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        // This property always stands for the current value, as opposed to the twin returned by
        // getOldValue.
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }

    }

    /**
     * The length 120 matches the limit the DTO passes when setting idValue. Table and column names
     * keep their trailing spaces as given.
     */
    public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(this,
        "idValue", "D1_MKT_CONTRACT_IDENTIFIER    ", "ID_VALUE                      ", false, 120, 0));

    public final IdProperty<MarketContractIdentifier> id = new IdProperty(this,
        "D1_MKT_CONTRACT_IDENTIFIER    ", "D1M491P0    ", "D1  ");

    public final LookupProperty<MarketContractIdentifierTypeLookup> marketContractIdentifierType =
        new LookupProperty(new SinglePropertyStaticMetadata(this, "marketContractIdentifierType",
            "D1_MKT_CONTRACT_IDENTIFIER    ", "MKT_CONTRACT_ID_TYPE_FLG      ", true, 4, 0));

    /**
     * Reference to the owning contract, whose id is the first part of MarketContractIdentifier_Id.
     */
    public final MarketContract.EntityProperties.ReferenceProperty marketContractId =
        new MarketContract.EntityProperties.ReferenceProperty(this, "marketContractId",
            "D1_MKT_CONTRACT_IDENTIFIER    ", "D1M491R1    ", "D1  ", true, false);

    /**
     * Each call returns a new parent holder linked through marketContractId, so conditions on the
     * contract's own properties can be written starting from this entity.
     */
    public final MarketContract.EntityProperties lookOnParentMarketContract() {
      return new MarketContract.EntityProperties(marketContractId);
    }

    public final VersionProperty version = new VersionProperty(this,
        "D1_MKT_CONTRACT_IDENTIFIER    ");

    /**
     * Must stay declared after the property fields. Instance fields initialize in source order, so
     * moving this line above them would fill the array with nulls. This order is also the order
     * getAllProperties reports.
     */
    @SuppressWarnings("rawtypes")
    private final Property[] ALL_PROPERTIES = new Property[] { idValue, marketContractIdentifierType, marketContractId, id, version };

  }
}
