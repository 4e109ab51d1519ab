package com.norritec.d1.domain.installation.networkLocation.entities;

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
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.installation.facility.entities.Facility;

import java.util.List;

/**
 * Root entity for a network location. It owns four child collections (characteristics,
 * identifiers, network nodes and logs), and each one is backed by its own table named in
 * EntityProperties.
 */
public interface NetworkLocation extends SimpleKeyedBusinessEntity<NetworkLocation>, SessionManagedEntity, Versioned {
  /**
   * Shared root holder built with the private constructor, so it has no referencing property.
   * Conditions start here and reach related entities through the lookOn methods.
   */
  public static final EntityProperties properties = new EntityProperties();


  /**
   * Getter for {@link NetworkLocation_Id NetworkLocation_Id} property.
   *
   * @return {@link NetworkLocation_Id NetworkLocation_Id} for this entity.
   */
  public NetworkLocation_Id getId();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getStatus();
  /**
   * Getter for {@link DateTime DateTime} property.
   *
   * @return {@link DateTime DateTime} for this entity.
   */
  public DateTime getStartDateTime();
  /**
   * Getter for {@link DateTime DateTime} property.
   *
   * @return {@link DateTime DateTime} for this entity.
   */
  public DateTime getEndDateTime();
  /**
   * Getter for {@link DateTime DateTime} property.
   *
   * @return {@link DateTime DateTime} for this entity.
   */
  public DateTime getCreationDateTime();
  /**
   * Getter for {@link DateTime DateTime} property.
   *
   * @return {@link DateTime DateTime} for this entity.
   */
  public DateTime getStatusDateTime();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getNetworkLocationDataArea();
  /**
   * Getter for {@link BusinessObject BusinessObject} property.
   *
   * @return {@link BusinessObject BusinessObject} for this entity.
   */
  public BusinessObject getBusinessObject();
  /**
   * Getter for {@link Facility Facility} property.
   *
   * @return {@link Facility Facility} for this entity.
   */
  public Facility getFacility();
  /**
   * Getter for {@link BusinessObjectStatusReason_Id BusinessObjectStatusReason_Id} property.
   *
   * @return {@link BusinessObjectStatusReason_Id BusinessObjectStatusReason_Id} for this entity.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId();
  /**
   * Getting {@link BusinessObjectStatusReason BusinessObjectStatusReason} property.
   *
   * @return {@link BusinessObjectStatusReason BusinessObjectStatusReason} for this entity.
   */
  public BusinessObjectStatusReason fetchStatusReason();
  /**
   * Getter for {@link NetworkLocationCharacteristics NetworkLocationCharacteristics} property.
   *
   * @return {@link NetworkLocationCharacteristics NetworkLocationCharacteristics} for this entity.
   */
  public NetworkLocationCharacteristics getCharacteristics();
  /**
   * Getter for the {@link NetworkLocationCharacteristic NetworkLocationCharacteristic} child entities of a given type.
   *
   * @return A sorted list of {@link NetworkLocationCharacteristic NetworkLocationCharacteristic} entities that are children 
   * of this entity.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType fieldValue);
  /**
   * Getter for {@link NetworkLocationIdentifiers NetworkLocationIdentifiers} property.
   *
   * @return {@link NetworkLocationIdentifiers NetworkLocationIdentifiers} for this entity.
   */
  public NetworkLocationIdentifiers getIdentifiers();
  /**
   * Getter for {@link NetworkLocationNetworkNodes NetworkLocationNetworkNodes} property.
   *
   * @return {@link NetworkLocationNetworkNodes NetworkLocationNetworkNodes} for this entity.
   */
  public NetworkLocationNetworkNodes getNetworkNodes();
  /**
   * Getter for {@link NetworkLocationLogs NetworkLocationLogs} property.
   *
   * @return {@link NetworkLocationLogs NetworkLocationLogs} for this entity.
   */
  public NetworkLocationLogs getLogs();
  /**
   * Getter for the data transfer object of this entity.
   *
   * @return {@link NetworkLocation_DTO NetworkLocation_DTO} for this entity.
   */
  public NetworkLocation_DTO getDTO();


  /**
   * This class defines properties for NetworkLocation business entities.
   *
   */
  public static class EntityProperties extends PropertyHolder<NetworkLocation> {
    /**
     * Constructor for EntityProperties.
     * @param referencingProperty This father holder's referencing property.
     */
    public EntityProperties(Property<NetworkLocation> referencingProperty) {
      // Used when this holder is reached through a reference from another entity; the given
      // property becomes the path back to that entity.
      super(referencingProperty);
    }


    /**
     * Constructor for EntityProperties.
     */
    private EntityProperties() {
      // A null referencing property marks the root holder; only the static properties field is
      // built this way.
      super(null);
    }


    /** {@inheritDoc} */
    public String getEntityName() {
      return "networkLocation";
    }

    /** {@inheritDoc} */
    public final Property[] getAllProperties() {
      // Hands out a copy so callers cannot reorder or overwrite the shared array.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Property describing the {@link String String} status of {@link NetworkLocation} entities.
     */
    public final StringProperty status = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "status", "D1_NW_LOC                     ", "BO_STATUS_CD                  ", false, 12, 0)
    );

    /**
     * Property describing a {@link DateTime DateTime} of {@link NetworkLocation} entities.
     */
    public final DateTimeProperty startDateTime = new DateTimeProperty(

      new SinglePropertyStaticMetadata(
        this, "startDateTime", "D1_NW_LOC                     ", "START_DTTM                    ", false, 26, 0)
    );

    /**
     * Property describing a {@link DateTime DateTime} of {@link NetworkLocation} entities.
     */
    public final DateTimeProperty endDateTime = new DateTimeProperty(

      new SinglePropertyStaticMetadata(
        this, "endDateTime", "D1_NW_LOC                     ", "END_DTTM                      ", false, 26, 0)
    );

    /**
     * Property describing a {@link DateTime DateTime} of {@link NetworkLocation} entities.
     */
    public final DateTimeProperty creationDateTime = new DateTimeProperty(

      new SinglePropertyStaticMetadata(
        this, "creationDateTime", "D1_NW_LOC                     ", "CRE_DTTM                      ", false, 26, 0)
    );

    /**
     * Property describing a {@link DateTime DateTime} of {@link NetworkLocation} entities.
     */
    public final DateTimeProperty statusDateTime = new DateTimeProperty(

      new SinglePropertyStaticMetadata(
        this, "statusDateTime", "D1_NW_LOC                     ", "STATUS_UPD_DTTM               ", false, 26, 0)
    );

    /**
     * Property describing the {@link String String} data area of {@link NetworkLocation} entities.
     */
    public final StringProperty networkLocationDataArea = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "networkLocationDataArea", "D1_NW_LOC                     ", "NETWORK_LOCATION_DATA_AREA    ", false, 4000, 0)
    );

    /**
     * Property referencing the {@link BusinessObject BusinessObject} of {@link NetworkLocation} entities.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
      new BusinessObject.EntityProperties.ReferenceProperty(
      this, "businessObjectId", "D1_NW_LOC                     ", "D1T421R2    ",
      "D1  ", false, false);

    /**
     * Property referencing the {@link Facility Facility} of {@link NetworkLocation} entities.
     */
    public final Facility.EntityProperties.ReferenceProperty facilityId =
      new Facility.EntityProperties.ReferenceProperty(
      this, "facilityId", "D1_NW_LOC                     ", "D1T421R1    ",
      "D1  ", false, false);

    /**
     * Optional property referencing the {@link BusinessObjectStatusReason BusinessObjectStatusReason} of {@link NetworkLocation} entities.
     */
    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId =
      new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
      this, "statusReasonId", "D1_NW_LOC                     ", "D1T421R3    ",
      "D1  ", false, true);
    /**
     * Property describing {@link NetworkLocationCharacteristics NetworkLocationCharacteristics} of {@link NetworkLocation} entities.
     */
    public final Characteristics characteristics =
      new Characteristics(this, "characteristics", "D1_NW_LOC_CHAR                ");
    /**
     * Property describing {@link NetworkLocationIdentifiers NetworkLocationIdentifiers} of {@link NetworkLocation} entities.
     */
    public final Identifiers identifiers =
      new Identifiers(this, "identifiers", "D1_NW_LOC_IDENTIFIER          ");
    /**
     * Property describing {@link NetworkLocationNetworkNodes NetworkLocationNetworkNodes} of {@link NetworkLocation} entities.
     */
    public final NetworkNodes networkNodes=
      new NetworkNodes(this, "networkNodes", "D1_NW_NODE                    ");
    /**
     * Property describing {@link NetworkLocationLogs NetworkLocationLogs} of {@link NetworkLocation} entities.
     */
    public final Logs logs =
      new Logs(this, "logs", "D1_NW_LOC_LOG                 ");
    /**
     * Property describing the {@link NetworkLocation_Id NetworkLocation_Id} of {@link NetworkLocation NetworkLocation} objects.
     */
    public final IdProperty<NetworkLocation> id
      = new IdProperty<NetworkLocation>(this,
        "D1_NW_LOC                     ", "D1T421P0    ", "D1  ");
    /**
     * Property describing the version of {@link NetworkLocation NetworkLocation} objects.
     */
    public final VersionProperty version = new VersionProperty(this,
        "D1_NW_LOC                     ");

    /**
     * Getter for a lookup property to traverse to a {@link BusinessObject BusinessObject} entity.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      // Each call builds a fresh holder whose referencing property is businessObjectId, so
      // conditions built from it resolve through this location's business object reference.
      return new BusinessObject.EntityProperties(businessObjectId);
    }
    /**
     * Getter for a lookup property to traverse to a {@link Facility Facility} entity.
     */
    public final Facility.EntityProperties lookOnFacility() {
      // Same pattern as lookOnBusinessObject, routed through facilityId.
      return new Facility.EntityProperties(facilityId);
    }
    /**
     * Getter for a lookup property to traverse to a {@link BusinessObjectStatusReason BusinessObjectStatusReason} entity.
     */
    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      // statusReasonId is the only reference on this entity flagged optional, so this path may
      // lead to no row for a given location.
      return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
    }


    /**
     * Instance initializers run in textual order, so this array must stay below every field it
     * lists; placed higher, it would capture nulls. It must name every property exactly once,
     * including the child collections, id and version, or getAllProperties will leave the missing
     * one out.
     */
    private final Property[] ALL_PROPERTIES = {
          status, startDateTime, endDateTime, creationDateTime, statusDateTime,
          networkLocationDataArea, businessObjectId, facilityId,
           characteristics,
           identifiers,
           networkNodes,
           logs,
          statusReasonId, id, version
      };

    /**
    * Child collection property used for {@link NetworkLocationCharacteristic NetworkLocationCharacteristic} entities.
    */
    public static class Characteristics extends ChildCollectionProperty {
        /**
         * Package-private constructor: only EntityProperties builds these, passing the child table
         * name as t.
         */
        Characteristics(PropertyHolder holder, String propertyName, String tableName) {
            super(holder, propertyName, tableName);
        }

        /**
         * Returns the child type's shared static holder rather than a new one, so every collection
         * property sees the same child properties.
         */
        public NetworkLocationCharacteristic.EntityProperties childProperties() {
            return NetworkLocationCharacteristic.properties;
        }

        /**
         * Untyped view of childProperties for code that only knows the base class.
         */
        public PropertyHolder getAbstractChildProperties() {
            return childProperties();
        }
    }

    /**
     * Child collection property used for {@link NetworkLocationIdentifier NetworkLocationIdentifier} entities.
     */
    public static class Identifiers extends ChildCollectionProperty {
        /**
         * Same shape as Characteristics; only the child type and its table differ.
         */
        Identifiers(PropertyHolder holder, String propertyName, String tableName) {
            super(holder, propertyName, tableName);
        }

        public NetworkLocationIdentifier.EntityProperties childProperties() {
            return NetworkLocationIdentifier.properties;
        }

        public PropertyHolder getAbstractChildProperties() {
            return childProperties();
        }
    }

    /**
     * Child collection property used for {@link NetworkNode NetworkNode} entities.
     */
    public static class NetworkNodes  extends ChildCollectionProperty {
    	NetworkNodes(PropertyHolder holder, String propertyName, String tableName) {
            super(holder, propertyName, tableName);
        }

        public NetworkNode.EntityProperties childProperties() {
            return NetworkNode.properties;
        }

        public PropertyHolder getAbstractChildProperties() {
            return childProperties();
        }
    }

    /**
     * Child collection property used for {@link NetworkLocationLog NetworkLocationLog} entities.
     */
    public static class Logs extends ChildCollectionProperty {
        Logs(PropertyHolder holder, String propertyName, String tableName) {
            super(holder, propertyName, tableName);
        }

        public NetworkLocationLog.EntityProperties childProperties() {
            return NetworkLocationLog.properties;
        }

        public PropertyHolder getAbstractChildProperties() {
            return childProperties();
        }
    }

    /**
     * Reference to a {@link NetworkLocation NetworkLocation} that also exposes its old value.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Lazily built sibling that stands for the value before the change. It is created once per
       * property and then reused.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
            // Copies every piece of this property's metadata so that the old-value side addresses
            // the same reference column.
            oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * True when the current reference differs from the one held before the change.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This property always stands for the current value; the earlier value is reached only
       * through getOldValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    } // end of NetworkLocation.EntityProperties.ReferenceProperty


    /**
     * Many-to-one reference to a {@link NetworkLocation NetworkLocation}.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<NetworkLocation> {
      /**
       * Basic Constructor.
       */
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
      }

      /**
       * Condition comparing this reference with another reference property.
       * @param other
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        // Both overloads use the same comparison: this one compares against another reference
        // column, the next against a fixed id.
        return privateEqualTo(other);
      }

      /**
       * Condition comparing this reference with an id.
       * @param other
       * @return conditional based on the isEqualTo method
       */
      public Condition isEqualTo(NetworkLocation_Id other){
        return privateEqualTo(other);
      }

      /** {@inheritDoc} */
      public String getReferencedTableName() {
        // Plain table name, without the space padding used in the metadata strings above.
        return "D1_NW_LOC";
      }
    } // end of NetworkLocation.EntityProperties.ReferencePropertyValue
  } // end of NetworkLocation.EntityProperties
}
