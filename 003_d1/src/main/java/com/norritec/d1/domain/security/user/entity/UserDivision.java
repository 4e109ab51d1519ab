/*
 * Declares the user-to-division link entity, keyed by a composite id of a user and a division,
 * with a primary-division flag and a version. The nested EntityProperties holder describes each
 * persistent property with its table and column metadata so that conditions can be built against
 * it. ReferenceProperty and ReferencePropertyValue let another entity refer to this one as a
 * foreign key and test that reference for equality or change. lookOnParentUser and
 * lookOnParentDivision return the parent entity's property holder, built through this entity's
 * reference property, so conditions can reach from here into User or Division.
 */
package com.norritec.d1.domain.security.user.entity;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.division.entities.Division;

public interface UserDivision extends CompositeKeyedBusinessEntity<UserDivision>,
    SessionManagedEntity, Versioned {

  /**
   * Shared root holder, made with the private constructor and so with no referencing property.
   */
  public static final EntityProperties properties = new EntityProperties();

   // ABSTRACT METHODS

  public UserDivision_Id getId();

    // Referenced surrogate properties
  public User fetchIdUser();
  public Division fetchIdDivision();
  public Bool getIsPrimaryDivision();

  public UserDivision_DTO getDTO();// DTO accessor

  public static class EntityProperties extends PropertyHolder<UserDivision> {

    /**
     * Used when this holder is reached through another entity's reference property, the same way
     * lookOnParentUser builds a User holder from userId.
     */
    public EntityProperties(Property<UserDivision> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "userDivision";
    }

    /**
     * Returns a copy, so callers cannot replace or reorder entries in the array that every call
     * shares.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    public final BooleanProperty isPrimaryDivision = new BooleanProperty(new SinglePropertyStaticMetadata(
        this, "isPrimaryDivision", "D1_USER_DIV                   ", "PRIM_DIV_SW                   ", false, 1, 0));
    public final IdProperty<UserDivision> id = new IdProperty<UserDivision>(this, "D1_USER_DIV                   ", "D1C603P0    ", "D1  ");
    /**
     * Both reference properties pass true for isPK and false for isOptionalFK, marking them as key
     * parts that must be present.
     */
    public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this,
     "userId","D1_USER_DIV                   ", "D1C603R1    ", "D1  ",true, false);
    public final Division.EntityProperties.ReferenceProperty divisionId = new Division.EntityProperties.ReferenceProperty(this,
     "divisionId","D1_USER_DIV                   ", "D1C603R2    ", "D1  ",true, false);
    public final VersionProperty version = new VersionProperty(this, "D1_USER_DIV                   "
    );


    public final User.EntityProperties lookOnParentUser() {
      return new User.EntityProperties(this.userId);
    }


    public final Division.EntityProperties lookOnParentDivision() {
      return new Division.EntityProperties(this.divisionId);
    }


    /**
     * Instance initializers run in textual order, so this array must stay below the property
     * fields; moved above them, it would be filled with nulls.
     */
    private final Property[] ALL_PROPERTIES = { isPrimaryDivision, userId, divisionId, id,
        version};

    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;
	  
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyPath,
         String tableName, String dbName, String owner, boolean isPK, boolean isOptionalFK) {
        super(propertyHolder, propertyPath, tableName, dbName, owner, isPK, isOptionalFK);
      }

      /**
       * Built lazily, once per instance, as a plain value property with the same name, table,
       * column, owner and key flags; wasChanged compares against it.
       */
      public ReferencePropertyValue getOldValue(){
        if(oldValue == null){
          oldValue = new ReferencePropertyValue(getPropertyHolder(),
             this.getPropertyName(), getTableName(), getDbName(), getOwner(),
             isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Condition that holds when the current reference is not equal to the old value.
       */
      public Condition wasChanged(){
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This property always reports itself as the new-version side; the old value is the separate
       * plain ReferencePropertyValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
  
  }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UserDivision> {

	 public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyPath,
         String tableName, String dbName, String owner, boolean isPK, boolean isOptionalFK) {
        super(propertyHolder, propertyPath, tableName, dbName, owner, isPK, isOptionalFK);
      }

	    /**
	     * Both overloads delegate to the inherited privateEqualTo, one comparing with another
	     * reference property, the other with a concrete composite id.
	     */
	    public Condition isEqualTo(
        ReferencePropertyValue foreignKeyProperty) {
      return privateEqualTo(foreignKeyProperty);
    }

    public Condition isEqualTo(UserDivision_Id id) {
      return privateEqualTo(id);
    }
    
    /**
     * Returned unpadded, unlike the space-padded table names in the property metadata.
     */
    public String getReferencedTableName() {
      return "D1_USER_DIV";
    }

  }

  }
}
