package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.PhoneTypeLookup;

import java.math.BigInteger;

/**
 * Contact phone information. The unique identifier is the contact ID (foreign key) and a sequence number. This object is owned by the contact.
 */
public interface ContactPhone extends CompositeKeyedBusinessEntity<ContactPhone>, OwnedChildEntity<ContactPhone>, Versioned {
  /**
   * Shared holder used to build property references and conditions; its private constructor passes
   * no referencing property, so paths built from it start at the contact phone itself.
   */
  EntityProperties properties = new EntityProperties();

  /**
   * Unique identifier
   */
  public com.norritec.d1.domain.customerInformation.contact.entities.ContactPhone_Id getId();

  /**
   * Gets Unique Identifier Contact field value.
   */
  public com.norritec.d1.domain.customerInformation.contact.entities.Contact fetchIdContact();

  /**
   * Gets Unique Identifier Sequence Number field value.
   */
  public BigInteger fetchIdSequence();

  /**
   * Phone number
   */
  public java.lang.String getPhoneValue();

  /**
   * Phone Type Lookup
   */
  public com.norritec.d1.api.lookup.PhoneTypeLookup getPhoneType();

  /**
   * Transfer object for this entity.
   */
  public ContactPhone_DTO getDTO();

  /**
   * Metadata per property - entity level properties
   */
  static class EntityProperties extends PropertyHolder<ContactPhone> {

    /**
     * Builds the properties as reached through another entity's reference, so conditions can
     * navigate from that entity to a contact phone.
     */
    public EntityProperties (Property<ContactPhone> referencingProperty)
    {
      super(referencingProperty);
    }

    /**
     * Clients should use the entity's properties object to create references to an entity's properties
     */
    private EntityProperties()
    {
      super(null);
    }

     public String getEntityName() {
      return "contactPhone";
     }

    /**
     * Returns a copy, so callers cannot replace or reorder entries in the shared array.
     */
    public final Property[] getAllProperties()
    {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Metadata per property - DATA level properties
     */
    public final StringProperty phoneValue = new StringProperty(
      new SinglePropertyStaticMetadata(this,"phoneValue","D1_CONTACT_PHONE              ","PHONE_VALUE                   ",
      false,24,0));
    /**
     * The width of 24 for phoneValue matches the 24-character limit applied in
     * ContactPhone_DTO.setPhoneValue.
     */
    public final LookupProperty<com.norritec.d1.api.lookup.PhoneTypeLookup> phoneType = new LookupProperty(
      new SinglePropertyStaticMetadata(this,"phoneType","D1_CONTACT_PHONE              ","PHONE_TYPE_FLG                ",
      false,4,0));
    public final IdProperty<ContactPhone> id = new IdProperty(
      this,"D1_CONTACT_PHONE              ","D1M184P0    ","D1  ");
    public final IntegerProperty sequence = new IntegerProperty(
      new SinglePropertyStaticMetadata(this,"sequence","D1_CONTACT_PHONE              ","SEQNO                         ",
      true,5,0));
    /**
     * Contact reference and sequence together form the composite key; lookOnParentContact
     * navigates through this reference.
     */
    public final Contact.EntityProperties.ReferenceProperty contactId = new Contact.EntityProperties.ReferenceProperty(
      this,"contactId","D1_CONTACT_PHONE              ","D1M184R01   ","D1  ",
      true, false);

    /**
     * Gives the owning contact's properties reached through contactId, so a condition can test
     * fields of the parent contact.
     */
    public final Contact.EntityProperties lookOnParentContact()
    {
      return new Contact.EntityProperties(this.contactId);
    }

    public final VersionProperty version = new VersionProperty(
      this, "D1_CONTACT_PHONE              ");

    /**
     * Reference that other entities use to point at a contact phone. It stands for the new value
     * by default, and getOldValue gives its pre-change counterpart.
     */
    static public class ReferenceProperty extends ReferencePropertyValue
    {
      // A cache of the old value of this property
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder,String name,String joinTable,String idColumnName,String owner,
        boolean primaryKey, boolean optionalFKUseOuterJoin)
      {
        super(holder,name,joinTable,idColumnName,owner,primaryKey, optionalFKUseOuterJoin);
      }
      /**
       * Returns the old value of this property.
       */
      public ReferencePropertyValue getOldValue()
      {
        // Created on first use and cached, so repeated wasChanged calls compare against the same
        // old-value object.
        if (oldValue == null)
        {
          oldValue = new ReferencePropertyValue(getPropertyHolder(),getPropertyName(),getTableName(),getDbName(),getOwner(),isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      /**
       * Returns a condition that holds if the property was changed
       */
      public Condition wasChanged()
      {
        return isEqualTo(getOldValue()).not();
      }
      /**
       * Returns true if it is the old version of the property
       */
      public boolean isOldVersion()
      {
        return false;
      }
      /**
       * Returns true if it is the new version of the property, the default
       */
      public boolean isNewVersion()
      {
        return true;
      }
    }

    /**
     * Many-to-one reference value targeting D1_CONTACT_PHONE; equality can be tested against
     * another reference or against a concrete id.
     */
    static public class ReferencePropertyValue extends ManyToOnePropertyValue<com.norritec.d1.domain.customerInformation.contact.entities.ContactPhone>
    {
      public ReferencePropertyValue(PropertyHolder holder,String name,String joinTable,String idColumnName,String owner,
        boolean primaryKey, boolean optionalFKUseOuterJoin)
      {
        super(holder,name,joinTable,idColumnName,owner,primaryKey, optionalFKUseOuterJoin);
      }

      public Condition isEqualTo(ReferencePropertyValue prop)
      {
        return privateEqualTo(prop);
      }

      public Condition isEqualTo(ContactPhone_Id anId)
      {
        return privateEqualTo(anId);
      }

      public String getReferencedTableName()
      {
        return "D1_CONTACT_PHONE";
      }
    }

    /**
     * Must stay after the property fields. Java runs field initializers in declaration order, so
     * moving this array above them would fill it with nulls.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
      phoneValue,
      phoneType,
      sequence,
      contactId,
      id,
      version ,
    };
  }
}
