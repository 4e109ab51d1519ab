/*
 * Declares the network location identifier entity: a versioned child of a network location whose
 * composite key combines the parent location id and an identifier type lookup, with a single
 * string idValue as its data. The nested EntityProperties holder describes each persistent
 * property with its table and column metadata, so callers can build query and change-handling
 * Conditions starting from the shared static properties instance. The interface methods expose the
 * key, its two parts and the value, and return a DTO snapshot.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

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
import com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup;

/**
 * Network Location Identifier
 */
@SuppressWarnings("all")
public interface NetworkLocationIdentifier extends CompositeKeyedBusinessEntity<NetworkLocationIdentifier>, OwnedChildEntity<NetworkLocationIdentifier>, Versioned {

  /**
   * Holds one typed Property object per persistent attribute; an instance is either rooted at the
   * entity itself (the static properties field) or reached through a referencing property such as
   * a foreign key from another entity.
   */
  public static class EntityProperties extends PropertyHolder<NetworkLocationIdentifier> {
  
    /**
     * Constructor for Property references that are not relative to the primary entity.
     */
    public EntityProperties(Property<NetworkLocationIdentifier> referencingProperty) {
      super(referencingProperty);
    }
  
    /**
     * Constructor for creating an instance of EntityProperties for the primary entity.
     */
    private EntityProperties() {
      // Passing null as the referencing property marks this holder as the root for the entity;
      // only the static properties field below uses this constructor.
      super(null);
    }
  
    /**
     * Returns the name of the entity related to the entity properties.
     */
    @Override
    public String getEntityName() {
      return "networkLocationIdentifier";
    }
  
    /**
     * Returns an array of all non-arrayed properties related to the entity associated with this instance.
     */
     @Override
    public final Property[] getAllProperties() {
      // Returns a copy so callers can't reorder or overwrite the array this holder keeps.
      return ALL_PROPERTIES.clone();
    }
  
    /**
     * Represents a many-to-one reference to this entity from another table; the isEqualTo
     * overloads build Conditions against another reference value or a concrete composite id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<NetworkLocationIdentifier> {
  
      public ReferencePropertyValue(PropertyHolder holder, String propertyName,
          String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner,
          isInPK, isOptional);
      }
      
      public Condition isEqualTo(
          NetworkLocationIdentifier.EntityProperties.ReferencePropertyValue otherValue) {
        return privateEqualTo(otherValue);
      }
  
      public Condition isEqualTo(
          NetworkLocationIdentifier_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        return "D1_NW_LOC_IDENTIFIER";
      }
      
    }
    
    public static class ReferenceProperty extends ReferencePropertyValue {
      
      /**
       * Old-value twin of this reference, created on first request from the same holder, names and
       * key/optional flags, and reused afterwards.
       */
      private ReferencePropertyValue oldValue;
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue =  new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      
      @Override
      public Condition wasChanged() {
        // A change is detected by comparing the current reference with its old-value twin and
        // negating the result, so the condition holds only when the two differ.
        return isEqualTo(getOldValue()).not();
      }
      
      /**
       * This property always stands for the new side of a change; its old side is the value
       * returned by getOldValue.
       */
      @Override
      public boolean isOldVersion() {
        return false;
      }
      
      @Override
      public boolean isNewVersion() {
        return true;
      }
    }
    /**
     * The 120 passed here is the same length the DTO setter enforces on idValue.
     */
    public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(this, "idValue", "D1_NW_LOC_IDENTIFIER          ", "ID_VALUE                      ", false, 120, 0));
    /**
     * Foreign key to the owning network location; by the ReferenceProperty constructor parameters,
     * true marks it as part of the primary key and false as not optional.
     */
    public final NetworkLocation.EntityProperties.ReferenceProperty networkLocationId = new NetworkLocation.EntityProperties.ReferenceProperty(this, "networkLocationId", "D1_NW_LOC_IDENTIFIER          ", "D1T422R1    ", "D1  ", true, false);
  
      /**
       * Starts a property path on the parent network location through networkLocationId, so
       * conditions can test the parent's attributes.
       */
      public final NetworkLocation.EntityProperties lookOnParentNetworkLocation() {
        return new NetworkLocation.EntityProperties(networkLocationId);
      }
    public final IdProperty<NetworkLocationIdentifier> id = new IdProperty(this, "D1_NW_LOC_IDENTIFIER          ", "D1T422P0    ", "D1  ");
    public final LookupProperty<NetworkLocationIdentifierTypeLookup> networkLocationIdentifierType = new LookupProperty(new SinglePropertyStaticMetadata(this, "networkLocationIdentifierType", "D1_NW_LOC_IDENTIFIER          ", "NW_LOC_ID_TYPE_FLG            ", true, 4, 0));
    public final VersionProperty version = new VersionProperty(this, "D1_NW_LOC_IDENTIFIER          ");
    
  
    /**
     * Instance initializers run in textual order, so this array must stay below the property
     * fields; declared earlier it would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = {
      idValue, 
      networkLocationIdentifierType, 
      networkLocationId, 
      id, 
      version, 
    };
}
  
  
  /**
   * The composite key: parent network location plus identifier type.
   */
  public NetworkLocationIdentifier_Id getId();
  
  public NetworkLocation fetchIdNetworkLocation();
  
  public NetworkLocationIdentifierTypeLookup fetchIdNetworkLocationIdentifierType();

  public java.lang.String getIdValue();
  
  /**
   * Returns an instance of {@link NetworkLocationIdentifier_DTO}.
   */
  public NetworkLocationIdentifier_DTO getDTO();
  
  /**
   * Shared root holder for building conditions on this entity, made with the private constructor.
   */
  public static final EntityProperties properties = new EntityProperties();
}
