/*
 * Defines the service-type entity contract: an id, a business-object data area and link, a DTO
 * snapshot and a per-language description. The nested EntityProperties holder exposes each
 * persistent column as a property object, and the static properties field holds one shared root
 * instance. ReferenceProperty and ReferencePropertyValue model a many-to-one link to a service
 * type, so change-handling conditions can compare the current link with a lazily created old
 * value.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface ServiceTypeD1
  extends SimpleKeyedBusinessEntity<ServiceTypeD1>, SessionManagedEntity, LocaleDependentBusinessEntity<ServiceTypeD1>, Versioned
{
  /**
   * Root holder made by the private constructor, so it has no referencing property; the public
   * constructor instead takes the property through which this entity is reached from another
   * entity.
   */
  public static final ServiceTypeD1.EntityProperties properties = new ServiceTypeD1.EntityProperties();

  public abstract ServiceTypeD1_Id getId();

  public abstract String getBusinessObjectDataArea();

  public abstract BusinessObject getBusinessObject();

  public abstract ServiceTypeD1_DTO getDTO();

  public abstract ServiceTypeD1_Language fetchLanguageEntity();

  public abstract String fetchLanguageDescription();

  public static class EntityProperties extends PropertyHolder<ServiceTypeD1>
  {
    public EntityProperties(Property<ServiceTypeD1> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    /**
     * Table and column names in this metadata are right-padded with spaces, while
     * getReferencedTableName below returns the table name unpadded.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_SVC_TYPE                   ", "D1C123R1    ", "D1  ", false, false);
    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_SVC_TYPE                   ", "BO_DATA_AREA                  ", false, 1073741824, 0));
    /**
     * Names a different table from the other properties, matching the description kept on
     * ServiceTypeD1_Language; its size of 100 equals the limit
     * ServiceTypeD1_DTO.setLanguageDescription passes to modifyVarCharString.
     */
    public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_SVC_TYPE_L                 ", "DESCR100                      ", false, 100, 0, true));
    public final IdProperty<ServiceTypeD1> id = new IdProperty(this, "D1_SVC_TYPE                   ", "D1C123P0    ", "D1  ");
    public final VersionProperty version = new VersionProperty(this, "D1_SVC_TYPE                   ");

    /**
     * Builds a BusinessObject holder whose referencing property is businessObjectId, so
     * BusinessObject's properties are reached through this link.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property)this.businessObjectId);
    }

    /**
     * Returns a shallow copy: callers cannot replace entries in the shared array, but they share
     * the same Property objects.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    public String getEntityName() {
      return "serviceTypeD1";
    }

    /**
     * Instance initializers run in textual order, so this array is built after the five property
     * fields above are assigned; placed above them, it would hold nulls.
     */
    private final Property[] ALL_PROPERTIES = { (Property)this.businessObjectDataArea, (Property)this.businessObjectId, (Property)this.languageDescription, this.id, (Property)this.version };

    public static class ReferenceProperty extends ReferencePropertyValue
    {
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * On the first call, builds the old-value counterpart from this property's own holder, name,
       * table, column, owner and key flags; later calls return that cached object.
       */
      public ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }

        return this.oldValue;
      }

      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * Marks this object as the new-version side; the counterpart from getOldValue is a plain
       * ReferencePropertyValue, which lacks these overrides.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion()
      {
        return true;
      }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServiceTypeD1>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both overloads delegate to privateEqualTo, so a link can be compared either with a fixed
       * id or with another reference value such as the old value.
       */
      public Condition isEqualTo(ServiceTypeD1_Id id) {
        return privateEqualTo(id);
      }

      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public String getReferencedTableName() {
        return "D1_SVC_TYPE";
      }
    }
  }
}
