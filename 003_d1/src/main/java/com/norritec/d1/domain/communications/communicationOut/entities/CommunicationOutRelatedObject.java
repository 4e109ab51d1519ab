/*
 * Declares a related-object child of an outgoing communication together with its static property
 * metadata. The nested EntityProperties maps each property to a column of table
 * D1_COMM_OUT_REL_OBJ. The shared properties instance has no referencing property, while the
 * public constructor builds holders reached through another entity's reference. ReferenceProperty
 * and ReferencePropertyValue let other entities point at this one, and they detect changes by
 * comparing against a lazily built old value.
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
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;

public interface CommunicationOutRelatedObject extends CompositeKeyedBusinessEntity<CommunicationOutRelatedObject>, OwnedChildEntity<CommunicationOutRelatedObject>, Versioned {

  /**
   * The single shared metadata instance, built with the private constructor and therefore without
   * a referencing property.
   */
  public static final EntityProperties properties  = new EntityProperties();

  public CommunicationOutRelatedObject_Id getId();

  public static class EntityProperties extends PropertyHolder<CommunicationOutRelatedObject> {

    /**
     * Takes the property through which this entity is reached, the same way
     * lookOnParentCommunication builds a CommunicationOut holder from communicationId.
     */
    public EntityProperties( Property<CommunicationOutRelatedObject> referencingProperty ) {
      super(referencingProperty);
    }

    private EntityProperties( ) {
      super(null);
    }

    public String getEntityName() {
      return "communicationOutRelatedObject";
    }

    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot replace or reorder entries in the shared array.
      return ALL_PROPERTIES.clone();
    }

    /**
     * The five primaryKeyValue properties map to columns PK_VALUE1 to PK_VALUE5 of the same table,
     * and their names are padded with trailing spaces like the table name.
     */
    public final StringProperty primaryKeyValue1 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue1", "D1_COMM_OUT_REL_OBJ           ", "PK_VALUE1                     ", false, 254, 0));

    public final StringProperty primaryKeyValue2 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue2", "D1_COMM_OUT_REL_OBJ           ", "PK_VALUE2                     ", false, 254, 0));

    public final StringProperty primaryKeyValue3 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue3", "D1_COMM_OUT_REL_OBJ           ", "PK_VALUE3                     ", false, 254, 0));

    public final StringProperty primaryKeyValue4 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue4", "D1_COMM_OUT_REL_OBJ           ", "PK_VALUE4                     ", false, 254, 0));

    public final StringProperty primaryKeyValue5 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue5", "D1_COMM_OUT_REL_OBJ           ", "PK_VALUE5                     ", false, 254, 0));

    public final IdProperty<CommunicationOutRelatedObject> id = new IdProperty(this, "D1_COMM_OUT_REL_OBJ           ", "D1T384P0    ", "D1  ");

    public final LookupProperty<CommunicationRelatedObjectTypeLookup> communicationRelatedObjectType = new LookupProperty(new SinglePropertyStaticMetadata(this, "communicationRelatedObjectType", "D1_COMM_OUT_REL_OBJ           ", "COMM_REL_OBJ_TYPE_FLG         ", true, 4, 0));

    public final CommunicationOut.EntityProperties.ReferenceProperty communicationId = new CommunicationOut.EntityProperties.ReferenceProperty(this , "communicationId" , "D1_COMM_OUT_REL_OBJ           " , "D1T384R1    ", "D1  ", true, false);

    /**
     * Returns a new CommunicationOut metadata holder reached through communicationId, so the
     * parent's properties can be used from this entity.
     */
    public final CommunicationOut.EntityProperties lookOnParentCommunication() {
      return new CommunicationOut.EntityProperties(this.communicationId);
    }

    public final MaintenanceObject.EntityProperties.ReferenceProperty maintenanceObjectId = new MaintenanceObject.EntityProperties.ReferenceProperty(this , "maintenanceObjectId" , "D1_COMM_OUT_REL_OBJ           " , "D1T384R2    ", "D1  ", true, false);

    public final MaintenanceObject.EntityProperties lookOnParentMaintenanceObject() {
      return new MaintenanceObject.EntityProperties((Property) this.maintenanceObjectId);
    }

    public final VersionProperty version = new VersionProperty(this, "D1_COMM_OUT_REL_OBJ           ");

    /**
     * Order matters here: this initialiser runs after every property field above it is assigned,
     * so no entry is null. Moving it above those fields would fill the array with nulls.
     */
    private final Property[] ALL_PROPERTIES = new Property[]{ this.primaryKeyValue1, this.primaryKeyValue2, this.primaryKeyValue3, this.primaryKeyValue4, this.primaryKeyValue5, this.communicationRelatedObjectType, this.communicationId, this.maintenanceObjectId, this.id, this.version, };

    /**
     * Reference to this entity for use by other entities, just as this class uses
     * CommunicationOut.EntityProperties.ReferenceProperty. It reports itself as the new version
     * and compares against an old value.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      private ReferencePropertyValue oldValue;

      /**
       * Builds the old-value counterpart on first use with the same holder, names and flags, then
       * reuses it, so repeated wasChanged calls compare against one object.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Typed equality helpers that accept only another reference value or an id of this entity.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommunicationOutRelatedObject> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(CommunicationOutRelatedObject_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Returns the table name without the trailing padding used in the metadata strings.
       */
      public String getReferencedTableName() {
        return "D1_COMM_OUT_REL_OBJ";
      }
    }
  }

  public CommunicationOut fetchIdCommunication();

  public MaintenanceObject fetchIdMaintenanceObject();

  public CommunicationRelatedObjectTypeLookup fetchIdCommunicationRelatedObjectType();

  public String getPrimaryKeyValue1();

  public String getPrimaryKeyValue2();

  public String getPrimaryKeyValue3();

  public String getPrimaryKeyValue4();

  public String getPrimaryKeyValue5();

  public CommunicationOutRelatedObject_DTO getDTO();
}
