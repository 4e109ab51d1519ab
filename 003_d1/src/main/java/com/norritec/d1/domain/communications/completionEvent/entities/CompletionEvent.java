/*
 * Declares the completion event entity as an interface plus a static property catalogue used to
 * build conditions and to map persisted data. EntityProperties holds one property object per
 * persisted value: scalar columns, many-to-one references to a business object, status reason,
 * inbound communication and activity, three child collections, the id and the version. Its lookOn
 * methods start holders rooted at a reference, so a condition can step into the referenced entity.
 * The nested ReferenceProperty and ReferencePropertyValue let other entities point at a completion
 * event and test whether that reference equals an id or changed. The getters below return the
 * values these properties describe.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ExecutionTypeLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn_Id;

import java.math.BigInteger;
import java.util.List;

public interface CompletionEvent extends SimpleKeyedBusinessEntity<CompletionEvent>, SessionManagedEntity, Versioned {
	
  /**
   * This shared holder has no referencing property. The public constructor instead builds holders
   * reached through a reference, as CompletionEventCharacteristic.lookOnParentCompletionEvent
   * does.
   */
  public static final EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends PropertyHolder<CompletionEvent> {
    public EntityProperties(Property<CompletionEvent> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "completionEvent";
    }

    /**
     * Cloning gives the caller a fresh array, so it cannot replace or reorder entries in the
     * shared ALL_PROPERTIES; the Property objects themselves are still shared.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each scalar property wraps SinglePropertyStaticMetadata built from this holder, its property
     * name and the padded table and column strings. The property name matches its getter below,
     * for example creationDateTime and getCreationDateTime.
     */
    public final DateTimeProperty creationDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_COMPL_EVT                  ",
            "CRE_DTTM                      ", false, 26, 0));

    public final DateTimeProperty statusDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_COMPL_EVT                  ",
            "STATUS_UPD_DTTM               ", false, 26, 0));

    public final StringProperty completionEventDataArea = new StringProperty(
        new SinglePropertyStaticMetadata(this, "completionEventDataArea", "D1_COMPL_EVT                  ",
            "COMPL_EVT_DATA_AREA           ", false, 1073741824, 0));

    public final StringProperty status = new StringProperty(
        new SinglePropertyStaticMetadata(this, "status", "D1_COMPL_EVT                  ",
            "BO_STATUS_CD                  ", false, 12, 0));

    public final IntegerProperty sequence = new IntegerProperty(
        new SinglePropertyStaticMetadata(this, "sequence", "D1_COMPL_EVT                  ",
            "SEQNO                         ", false, 5, 0));

    /**
     * Typed by ExecutionTypeLookup, which is the same type getExecutionType returns.
     */
    public final LookupProperty<ExecutionTypeLookup> executionType = new LookupProperty<>(
        new SinglePropertyStaticMetadata(this, "executionType", "D1_COMPL_EVT                  ",
            "EXECUTION_TYPE_FLG            ", false, 4, 0));

    public final DateProperty ilmDate = new DateProperty(
        new SinglePropertyStaticMetadata(this, "ilmDate", "D1_COMPL_EVT                  ",
            "ILM_DT                        ", false, 10, 0));

    public final BooleanProperty isEligibleForArchiving = new BooleanProperty(
        new SinglePropertyStaticMetadata(this, "isEligibleForArchiving", "D1_COMPL_EVT                  ",
            "ILM_ARCH_SW                   ", false, 1, 0));

    // ===== Reference Properties

    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
        this, "businessObjectId", "D1_COMPL_EVT                  ", "D1T340R1    ", "D1  ", false,
        false);

    /**
     * Each call builds a new BusinessObject holder rooted at businessObjectId, so conditions can
     * test the referenced business object's properties.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties(businessObjectId);
    }

    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
        this, "statusReasonId", "D1_COMPL_EVT                  ", "D1T340R3    ", "D1  ", false,
        true);

    /**
     * Works like lookOnBusinessObject, but is rooted at statusReasonId.
     */
    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
    }

    public final CommunicationIn.EntityProperties.ReferenceProperty inboundCommunicationId = new CommunicationIn.EntityProperties.ReferenceProperty(
        this, "inboundCommunicationId", "D1_COMPL_EVT                  ", "D1T340R4    ", "D1  ",
        false, true);

    /**
     * Rooted at inboundCommunicationId, so conditions can reach the inbound communication's
     * properties.
     */
    public final CommunicationIn.EntityProperties lookOnInboundCommunication() {
      return new CommunicationIn.EntityProperties(inboundCommunicationId);
    }

    public final Activity.EntityProperties.ReferenceProperty activityId = new Activity.EntityProperties.ReferenceProperty(
        this, "activityId", "D1_COMPL_EVT                  ", "D1T340R2    ", "D1  ", false, true);

    /**
     * Rooted at activityId, so conditions can reach the activity's properties.
     */
    public final Activity.EntityProperties lookOnActivity() {
      return new Activity.EntityProperties(activityId);
    }

    // ===== Child Properties

    public final Characteristics characteristics = new Characteristics(this, "characteristics",
        "D1_COMPL_EVT_CHAR             ");

    /**
     * Links the characteristics child table to CompletionEventCharacteristic.properties.
     * getAbstractChildProperties returns the same holder typed as a plain PropertyHolder.
     */
    public static class Characteristics extends ChildCollectionProperty {
      Characteristics(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public CompletionEventCharacteristic.EntityProperties childProperties() {
        return CompletionEventCharacteristic.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Same pattern as Characteristics, but it points at CompletionEventLog.properties.
     */
    public final Logs logs = new Logs(this, "logs", "D1_COMPL_EVT_LOG              ");

    public static class Logs extends ChildCollectionProperty {
      Logs(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public CompletionEventLog.EntityProperties childProperties() {
        return CompletionEventLog.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Same pattern again, pointing at CompletionEventRelatedObject.properties.
     */
    public final RelatedObjects relatedObjects = new RelatedObjects(this, "relatedObjects",
        "D1_COMPL_EVT_REL_OBJ          ");

    public static class RelatedObjects extends ChildCollectionProperty {
      RelatedObjects(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public CompletionEventRelatedObject.EntityProperties childProperties() {
        return CompletionEventRelatedObject.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    // ===== Meta Properties

    public final IdProperty<CompletionEvent> id = new IdProperty<CompletionEvent>(this,
        "D1_COMPL_EVT                  ", "D1T340P0    ", "D1  ");

    /**
     * Backs the Versioned contract this interface extends.
     */
    public final VersionProperty version = new VersionProperty(this, "D1_COMPL_EVT                  ");

    /**
     * This field must stay below every property it lists, because field initializers run in
     * textual order and an earlier position would capture nulls. All 17 property fields are
     * listed; a new property left out of this list is not returned by getAllProperties.
     */
    private final Property[] ALL_PROPERTIES = new Property[] { this.creationDateTime,
        this.statusDateTime, this.completionEventDataArea, this.status, this.sequence, this.executionType,
        this.ilmDate, this.isEligibleForArchiving, this.businessObjectId, this.characteristics, this.logs,
        this.relatedObjects, this.statusReasonId, this.inboundCommunicationId, this.activityId, this.id,
        this.version };

    /**
     * Reference to a completion event, keeping its old value to detect changes.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Other entities use this class to reference a completion event;
       * CompletionEventCharacteristic.completionEventId passes isInPK true and isOptional false.
       */
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      private ReferencePropertyValue oldValue;

      /**
       * The old-value twin is built on the first call from this property's own settings, and every
       * later call returns that same object.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
              getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * The result is a condition that is true when the current reference differs from the stored
       * old value.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * Marks this object as the new value, while the object from getOldValue stands for the prior
       * one.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Builds equality conditions against another reference value or a CompletionEvent_Id.
     * getReferencedTableName names the completion event table, whereas the tableName argument
     * names the table that holds the reference.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<CompletionEvent> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(CompletionEvent_Id id) {
        return privateEqualTo(id);
      }

      public String getReferencedTableName() {
        return "D1_COMPL_EVT";
      }
    }
  }

  public abstract CompletionEvent_Id getId();

  public DateTime getCreationDateTime();

  public DateTime getStatusDateTime();

  public String getCompletionEventDataArea();

  public String getStatus();

  /**
   * Returned as BigInteger even though the sequence property is an IntegerProperty.
   */
  public BigInteger getSequence();

  public ExecutionTypeLookup getExecutionType();

  public Date getIlmDate();

  public Bool getIsEligibleForArchiving();

  public BusinessObject getBusinessObject();

  /**
   * The id getters return only the key; the matching fetch methods return the entity.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId();

  public BusinessObjectStatusReason fetchStatusReason();

  public CommunicationIn_Id getInboundCommunicationId();

  public CommunicationIn fetchInboundCommunication();

  public Activity_Id getActivityId();

  public Activity fetchActivity();

  public CompletionEventCharacteristics getCharacteristics();

  /**
   * Declared with a raw List, so callers must cast the elements.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType type);

  public CompletionEventLogs getLogs();

  public CompletionEventRelatedObjects getRelatedObjects();

  /**
   * Returns this entity's data as a CompletionEvent_DTO.
   */
  public CompletionEvent_DTO getDTO();
}
