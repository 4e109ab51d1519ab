/*
 * Defines the service point quantity entity. It gives read access to its status, timestamps, five
 * decimal quantities, usage lookup and XML data area, to its references to a business object, a
 * quantity type and a service point, and to its log children. The shared properties holder
 * describes each of these as a typed property bound to a table and column. The lookOn methods
 * build holders for referenced entities, so conditions can follow a path such as quantity to
 * service point and test that entity's fields.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ServicePointQuantityUsageLookup;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id;

import org.w3c.dom.Document;

public interface ServicePointQuantity extends com.norritec.base.api.SimpleKeyedBusinessEntity<ServicePointQuantity>, com.norritec.base.api.SessionManagedEntity, com.norritec.base.api.Versioned {

  /**
   * Root holder, built with the private constructor and no referencing property; as an interface
   * field it is implicitly public, static and final.
   */
  EntityProperties properties = new EntityProperties();

  ServicePointQuantity_Id getId();

  /**
   *  Field description:
   *  This field indicates the status of Service Point Quantity.
   *  Table Column Name:
   *    D1_SP_QTY.BO_STATUS_CD
   */
  String getStatus();

  /**
   *  Field description:
   *  This field would capture the status updated date time stamp.
   *  Table Column Name:
   *    D1_SP_QTY.STATUS_UPD_DTTM
   */
  DateTime getStatusDateTime();

  /**
   *  Field description:
   *  This field contains Quantity4 along with its precision.
   *  Table Column Name:
   *    D1_SP_QTY.D1_QUANTITY4
   */
  BigDecimal getQuantity4();

  /**
   *  Field description:
   *  This field contains Quantity3 along with its precision.
   *  Table Column Name:
   *    D1_SP_QTY.D1_QUANTITY3
   */
  BigDecimal getQuantity3();

  /**
   *  Field description:
   *  This field contains Quantity5 along with its precision.
   *  Table Column Name:
   *    D1_SP_QTY.D1_QUANTITY5
   */
  BigDecimal getQuantity5();

  /**
   *  Field description:
   *  This field contains Quantity1 along with its precision.
   *  Table Column Name:
   *    D1_SP_QTY.D1_QUANTITY1
   */
  BigDecimal getQuantity1();

  /**
   *  Field description:
   *  Indicates how the service point quantity is used.
   *  Table Column Name:
   *    D1_SP_QTY.SP_QTY_USG_FLG
   */
  ServicePointQuantityUsageLookup getServicePointQuantityUsage();

  /**
   *  Field description:
   *  This indicates the start date time of service point quantity.
   *  Table Column Name:
   *    D1_SP_QTY.START_DTTM
   */
  DateTime getStartDateTime();

  /**
   *  Field description:
   *  This field contains Quantity2 along with its precision.
   *  Table Column Name:
   *    D1_SP_QTY.D1_QUANTITY2
   */
  BigDecimal getQuantity2();

  /**
   *  Field description:
   * This field would capture the creation date time of row.
   *  Table Column Name:
   *    D1_SP_QTY.CRE_DTTM
   */
  DateTime getCreationDateTime();

  /**
   *  Field description:
   *  This field contains the XML structure equivalent of the business object.
   *  Table Column Name:
   *    D1_SP_QTY.BO_XML_DATA_AREA
   */
  Document getBusinessObjectXMLDataArea();

  /**
   *  Field description:
   *  This indicates the end date time of service point quantity.
   *  Table Column Name:
   *    D1_SP_QTY.END_DTTM
   */
  DateTime getEndDateTime();

  /**
   * Id of the referenced business object, matching the businessObjectId reference property below.
   */
  BusinessObject_Id getBusinessObjectId();

  BusinessObject fetchBusinessObject();

  /**
   * Id of the referenced quantity type, matching the servicePointQuantityTypeId property.
   */
  ServicePointQuantityType_Id getServicePointQuantityTypeId();

  ServicePointQuantityType fetchServicePointQuantityType();

  /**
   * Id of the parent service point, matching the servicePointId property; the id generator uses
   * fetchServicePoint to build key prefixes.
   */
  ServicePointD1_Id getServicePointId();

  ServicePointD1 fetchServicePoint();

  /**
   * Child log rows, described by the logs child collection property.
   */
  ServicePointQuantityLogs getLogs();

  com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_DTO getDTO();

  /**
   * Property metadata for this entity; every holder apart from the root is created with a
   * referencing property, so its properties are reached through that reference.
   */
  static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity> {

    public EntityProperties(final Property<ServicePointQuantity> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super((Property) null);
    }

    public String getEntityName() {
      return "servicePointQuantity";
    }

    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot replace or reorder entries in the array this holder
      // keeps.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Metadata arguments are holder, property name, table, column, a flag that is false for every
     * property here, and two size values; table and column names are padded with trailing spaces
     * to a fixed width.
     */
    public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_SP_QTY                     ", "BO_STATUS_CD                  ", false, 12, 0));

    public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_SP_QTY                     ", "STATUS_UPD_DTTM               ", false, 26, 0));

    /**
     * All five quantities use the same size values, 16 and 6.
     */
    public final DecimalProperty quantity4 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "quantity4", "D1_SP_QTY                     ", "D1_QUANTITY4                  ", false, 16, 6));

    public final DecimalProperty quantity3 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "quantity3", "D1_SP_QTY                     ", "D1_QUANTITY3                  ", false, 16, 6));

    public final DecimalProperty quantity5 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "quantity5", "D1_SP_QTY                     ", "D1_QUANTITY5                  ", false, 16, 6));

    public final DecimalProperty quantity1 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "quantity1", "D1_SP_QTY                     ", "D1_QUANTITY1                  ", false, 16, 6));

    public final LookupProperty<ServicePointQuantityUsageLookup> servicePointQuantityUsage = new LookupProperty(new SinglePropertyStaticMetadata(this, "servicePointQuantityUsage", "D1_SP_QTY                     ", "SP_QTY_USG_FLG                ", false, 4, 0));

    public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "startDateTime", "D1_SP_QTY                     ", "START_DTTM                    ", false, 26, 0));

    public final DecimalProperty quantity2 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "quantity2", "D1_SP_QTY                     ", "D1_QUANTITY2                  ", false, 16, 6));

    public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_SP_QTY                     ", "CRE_DTTM                      ", false, 26, 0));

    /**
     * The XML data area is declared with a far larger size than any other field.
     */
    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_SP_QTY                     ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));

    public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "endDateTime", "D1_SP_QTY                     ", "END_DTTM                      ", false, 26, 0));

    /**
     * Many-to-one links to the business object, quantity type and service point, each typed by the
     * referenced entity's own ReferenceProperty class.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_SP_QTY                     ", "D1T549R3    ", "D1  ", false, true);

    public final ServicePointQuantityType.EntityProperties.ReferenceProperty servicePointQuantityTypeId = new ServicePointQuantityType.EntityProperties.ReferenceProperty(this, "servicePointQuantityTypeId", "D1_SP_QTY                     ", "D1T549R2    ", "D1  ", false, true);

    public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId", "D1_SP_QTY                     ", "D1T549R1    ", "D1  ", false, true);

    /**
     * Child collection over the log table.
     */
    public final Logs logs = new Logs(this, "logs", "D1_SP_QTY_LOG                 ");

    /**
     * Key and version properties, both bound to the quantity table.
     */
    public final IdProperty<ServicePointQuantity> id = new IdProperty(this, "D1_SP_QTY                     ", "D1T549P0    ", "D1  ");

    public final VersionProperty version = new VersionProperty(this, "D1_SP_QTY                     ");

    /**
     * Property that other entities use to reference a service point quantity. It stands for the
     * new value and keeps a separate plain value for the old one.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(final PropertyHolder holder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * The old value is created on the first call with the same metadata and then cached, so
       * repeated wasChanged calls compare against the same object.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(),
              getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }

        return oldValue;
      }

      /**
       * Condition that holds when the current reference differs from the old value.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * These two flags mark this object as the new-value side, while the cached old value is a
       * plain ReferencePropertyValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
      
      private ReferencePropertyValue oldValue;
    }

    /**
     * Value of a many-to-one reference to this entity, comparable with another such value or with
     * a quantity id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity> {

      public ReferencePropertyValue(final PropertyHolder holder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(final ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(final ServicePointQuantity_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Returned without padding, unlike the padded table names passed to the metadata.
       */
      public String getReferencedTableName() {
        return "D1_SP_QTY";
      }
    }

    /**
     * Describes the log children; childProperties gives their typed holder and
     * getAbstractChildProperties returns the same holder untyped for generic code.
     */
    public static class Logs extends ChildCollectionProperty {

      Logs(final PropertyHolder holder, final String propertyName, final String tableName) {
        super(holder, propertyName, tableName);
      }

      public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog.EntityProperties childProperties() {
        return com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }
    /**
     * Java runs instance field initialisers in textual order, so this array must stay after every
     * property field it lists; placed above them it would hold nulls. It lists 18 properties, in
     * the order getAllProperties returns.
     */
    private final Property[] ALL_PROPERTIES = new Property[]  {status,statusDateTime,quantity4,quantity3,quantity5,quantity1,servicePointQuantityUsage,startDateTime,quantity2,creationDateTime,businessObjectXMLDataArea,endDateTime,logs,businessObjectId,servicePointQuantityTypeId,servicePointId,id,version   };

    /**
     * Each lookOn method builds a new holder for the referenced entity, rooted at the matching
     * reference property, so conditions on that entity's fields go through this reference.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties((Property) businessObjectId);
    }
    public final ServicePointQuantityType.EntityProperties lookOnServicePointQuantityType() {
      return new com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType.EntityProperties(servicePointQuantityTypeId);
    }
    public final ServicePointD1.EntityProperties lookOnServicePoint() {
      return new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties(servicePointId);
    }     
  }
}
