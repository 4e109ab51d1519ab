/*
 * Describes an identifier value attached to an outgoing communication. The row is keyed by its id
 * and linked to the communication, and it carries a version. The nested EntityProperties holds
 * typed property metadata, including table and column names, key and optional flags, and lengths.
 * One shared instance is reachable as properties. ReferenceProperty and ReferencePropertyValue let
 * other entities point at an identifier and compare current and old references as conditions.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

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
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

public interface CommunicationOutIdentifier
    extends
      CompositeKeyedBusinessEntity<CommunicationOutIdentifier>,
      OwnedChildEntity<CommunicationOutIdentifier>,
      Versioned {

  /**
   * Uses the private constructor, so this root holder has no referencing property.
   */
  static final CommunicationOutIdentifier.EntityProperties properties = new CommunicationOutIdentifier.EntityProperties();

  CommunicationOutIdentifier_Id getId();

  CommunicationOut fetchIdCommunication();

  CommunicationIdentifierTypeLookup fetchIdCommunicationIdentifierType();

  String getIdValue();

  /**
   * Get the DTO containing all the data of this CommunicationOutIdentifier.
   */
  CommunicationOutIdentifier_DTO getDTO();

  /**
   * Property metadata of the communication identifier entity.
   */
  static class EntityProperties extends PropertyHolder<CommunicationOutIdentifier> {

    public EntityProperties(
        Property<CommunicationOutIdentifier> referencingProperty) {
      // Builds a holder reached through another entity's reference property, as
      // lookOnParentCommunication does for the parent.
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }
    public String getEntityName() {
      return "communicationOutIdentifier";
    }
    public final Property[] getAllProperties() {
      // Returns a copy, so callers cannot reorder or replace the shared array.
      return ALL_PROPERTIES.clone();
    }

    /**
     * The 120 length matches the limit the DTO's setIdValue enforces.
     */
    public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(this, "idValue", "D1_COMM_OUT_IDENTIFIER        ", "ID_VALUE                      ", false, 120, 0));
    public final IdProperty<CommunicationOutIdentifier> id = new IdProperty(this, "D1_COMM_OUT_IDENTIFIER        ", "D1T385P0    ", "D1  ");
    public final LookupProperty<CommunicationIdentifierTypeLookup> communicationIdentifierType = new LookupProperty(new SinglePropertyStaticMetadata(this, "communicationIdentifierType", "D1_COMM_OUT_IDENTIFIER        ", "COMM_ID_TYPE_FLG              ", true, 4, 0));
    /**
     * The two flags are isInPK and isOptional: this reference is part of the key and required.
     */
    public final CommunicationOut.EntityProperties.ReferenceProperty communicationId = new CommunicationOut.EntityProperties.ReferenceProperty(this, "communicationId", "D1_COMM_OUT_IDENTIFIER        ", "D1T385R1    ", "D1  ", true, false);
    public final VersionProperty version = new VersionProperty(this, "D1_COMM_OUT_IDENTIFIER        ");

    public final CommunicationOut.EntityProperties lookOnParentCommunication () {
      // Each call creates a new parent property set, navigated through communicationId.
      return new CommunicationOut.EntityProperties(communicationId);
    }

    /**
     * Field initializers run in source order. This array must stay below the five properties;
     * placed above them, it would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = {(Property) idValue, communicationIdentifierType, communicationId, id, (Property) version};

    /**
     * Reference to a communication identifier that also gives access to its old value.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(PropertyHolder holder, String propertyName,
          String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Created lazily on first use and then reused.
       */
      private ReferencePropertyValue oldValue;

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          // Copies this property's holder, names, key flag and optional flag, so the old value
          // refers to the same column as the current one.
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        // True when the current reference differs from the old one.
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion(){
        // These fixed answers mark this property as the new version. The old version is the value
        // from getOldValue.
        return false;
      }

      public boolean isNewVersion(){
        return true;
      }
    }

    /**
     * Many-to-one reference value pointing at a communication identifier.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommunicationOutIdentifier> {

      public ReferencePropertyValue(PropertyHolder holder,
          String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);

      }
      public Condition isEqualTo(ReferencePropertyValue other) {
        // Both isEqualTo overloads delegate to the same base comparison, which accepts either
        // another reference or a concrete id.
        return privateEqualTo(other);
      }
      public Condition isEqualTo(CommunicationOutIdentifier_Id id) {
        return privateEqualTo(id);
      }
      public String getReferencedTableName() {
        // Unlike the padded table names in the metadata above, this name has no trailing spaces.
        return "D1_COMM_OUT_IDENTIFIER";
      }
    }
  }
}
