/*
 * Describes the ContactEmail entity: an email address owned by a Contact and keyed by that contact
 * plus a sequence number. The nested EntityProperties holder lists each column as a typed property
 * object, so callers can build query and change conditions against D1_CONTACT_EMAIL.
 * ReferenceProperty and ReferencePropertyValue let other entities point at a ContactEmail and test
 * whether that reference changed. The interface methods read the two key parts, the email type and
 * value, and a DTO snapshot.
 */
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
import com.norritec.d1.api.lookup.EmailTypeLookup;

import java.math.BigInteger;

public interface ContactEmail extends CompositeKeyedBusinessEntity<ContactEmail>, OwnedChildEntity<ContactEmail>, Versioned {


  /**
   * Shared root holder, built with no referencing property, so its properties address this
   * entity's own table directly.
   */
  public static final EntityProperties properties = new EntityProperties();


  public static class EntityProperties extends PropertyHolder<ContactEmail> {
    /**
     * Used when another entity's reference is the starting point, so these properties are reached
     * through that reference.
     */
    public EntityProperties(Property<ContactEmail> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super((Property<ContactEmail>) null);
    }

    public String getEntityName() {
      return "contactEmail"; //$NON-NLS-1$
    }

    public final Property[] getAllProperties() {
      // Returns a copy, so callers cannot reorder or replace entries in the shared array.
      return ALL_PROPERTIES.clone();
    }


    /**
     * Reference from another entity to a ContactEmail, paired with a lazily built old value so
     * that wasChanged can compare the current and previous reference.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
        this.oldValue = null;
      }

      // Cached
      private ReferencePropertyValue oldValue;

      public ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          // Built on first call from this property's own metadata and then cached, so repeated
          // wasChanged calls reuse one old-value object.
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      public Condition wasChanged() {
        // True when the current reference differs from the old one; both sides go through
        // privateEqualTo.
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
         // This property stands for the current value; the cached companion from getOldValue
         // stands for the previous one.
         return false;
       }

       public boolean isNewVersion() {
         return true;
       }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ContactEmail> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both overloads delegate to privateEqualTo, so a reference can be compared with another
       * reference or with a concrete id.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(ContactEmail_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        return "D1_CONTACT_EMAIL"; //$NON-NLS-1$
      }
    }

    // Entity properties
    public final LookupProperty<EmailTypeLookup> emailType = new LookupProperty(new SinglePropertyStaticMetadata(this, "emailType", "D1_CONTACT_EMAIL              ", "EMAIL_TYPE_FLG                ", false, 4, 0));
    /**
     * The length 254 matches the limit that ContactEmail_DTO.setEmailValue passes to
     * modifyVarCharString.
     */
    public final StringProperty emailValue = new StringProperty(new SinglePropertyStaticMetadata(this, "emailValue", "D1_CONTACT_EMAIL              ", "EMAIL_VALUE                   ", false, 254, 0));


    public final IdProperty<ContactEmail> id = new IdProperty<ContactEmail>(this, "D1_CONTACT_EMAIL              ", "D1M185P0    ", "D1  ");

    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_CONTACT_EMAIL              ", "SEQNO                         ", true, 5, 0));

    /**
     * Link to the owning Contact; the two flags passed in make it part of the primary key and not
     * optional.
     */
    public final Contact.EntityProperties.ReferenceProperty contactId = new Contact.EntityProperties.ReferenceProperty(this, "contactId", "D1_CONTACT_EMAIL              ", "D1M185R01   ", "D1  ", true, false);
    public final Contact.EntityProperties lookOnParentContact() {
      // Builds Contact properties rooted at contactId, so conditions can reach columns of the
      // parent contact.
      return new Contact.EntityProperties(contactId);
    }

    public final VersionProperty version = new VersionProperty(this, "D1_CONTACT_EMAIL              ");

    /**
     * Declared after every property field, because Java runs field initializers in order; placed
     * earlier, each entry would be null.
     */
    private final Property[] ALL_PROPERTIES = { this.emailType, this.emailValue, this.sequence, this.contactId, this.id, this.version };
  }


  /**
   * Id field
   */

  public ContactEmail_Id getId();

  /**
   * Both fetch methods return one part of the composite key from getId.
   */
  public Contact fetchIdContact();

  public java.math.BigInteger fetchIdSequence();



  public EmailTypeLookup getEmailType();

  public String getEmailValue();



  /**
   * Returns a snapshot copy of the entity's values; changing it does not change the entity.
   */
  public ContactEmail_DTO getDTO();

}
