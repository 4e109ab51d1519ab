package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * Child entity keyed on three parts: service point, device and install date/time, as the fetchId*
 * methods show. It is versioned for optimistic locking.
 */
public interface D1ServicePointEquipment extends com.norritec.base.api.CompositeKeyedBusinessEntity<D1ServicePointEquipment>, com.norritec.base.support.api.OwnedChildEntity<D1ServicePointEquipment>, com.norritec.base.api.Versioned {

    /**
     * The top-level property node of D1ServicePointEquipment.
     */
    EntityProperties properties = new EntityProperties();

    /**
     * Entity Properties : - Getters
     * 
     * <p>
     * Allows access to all the properties in the D1ServicePointEquipment entity.
     * </p>
     */
    public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<D1ServicePointEquipment> {

      /**
       * <p>
       * Creates a property node to include in the properties of the parent, referencing the properties of D1ServicePointEquipment.
       * </p>
       */
      public EntityProperties (
              final com.norritec.base.api.Property<D1ServicePointEquipment> referencingProperty ) {
        // Nested node, reached through another entity's reference property. Conditions built from
        // it navigate through that reference.
        super(referencingProperty);
      }

      /**
       * <p>
       * Creates a property node to act as the properties of D1ServicePointEquipment.
       * This constructor is required for top-level entity property nodes.
       * </p>
       */
      private EntityProperties() {
        // A null referencing property marks this node as the root for this entity itself.
        super(null);
      }

      public java.lang.String getEntityName() {
        // Must stay equal to entityName() in the DTO and persistent classes.
        return "d1ServicePointEquipment";
      }

      /**
       * <p>
       * Returns the properties in this entity, in an array.
       * </p>
       */
      public final com.norritec.base.api.Property[] getAllProperties() {
        // Returns a copy, so callers cannot replace entries in the array every getAllProperties()
        // call shares.
        return this.ALL_PROPERTIES.clone();
      }

      /**
       * Table and column names here are space-padded to a fixed width. The length 254 matches the
       * maximum that the DTO's setComments enforces.
       */
      public final com.norritec.base.api.changehandling.StringProperty comments = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "comments",
        "D1_SP_EQPMNT                  ",
        "COMMENTS                      ",
        false,
        254,
        0));

      /**
       * Date/time columns use length 26, as installDateTime does.
       */
      public final com.norritec.base.api.changehandling.DateTimeProperty removalDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "removalDateTime",
        "D1_SP_EQPMNT                  ",
        "D1_REMOVAL_DTTM               ",
        false,
        26,
        0));

      /**
       * Length 11 with 2 decimal places.
       */
      public final com.norritec.base.api.changehandling.DecimalProperty equipmentCount = new com.norritec.base.api.changehandling.DecimalProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "equipmentCount",
        "D1_SP_EQPMNT                  ",
        "EQPMNT_CNT                    ",
        false,
        11,
        2));

      /**
       * The length 1073741824 is 2^30, so the column is effectively unbounded. Unlike comments,
       * the DTO setter for this field applies no length check.
       */
      public final com.norritec.base.api.changehandling.StringProperty businessObjectDataArea = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "businessObjectDataArea",
        "D1_SP_EQPMNT                  ",
        "BO_DATA_AREA                  ",
        false,
        1073741824,
        0));

      /**
       * The metadata gives sequence a length of 5.
       */
      public final com.norritec.base.api.changehandling.IntegerProperty sequence = new com.norritec.base.api.changehandling.IntegerProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "sequence",
        "D1_SP_EQPMNT                  ",
        "SEQNO                         ",
        false,
        5,
        0));

      public final com.norritec.base.api.changehandling.StringProperty activeInactive = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "activeInactive",
        "D1_SP_EQPMNT                  ",
        "ACTIVE_INACTIVE_FLG           ",
        false,
        4,
        0));

      public final com.norritec.base.api.changehandling.IdProperty<D1ServicePointEquipment> id = new com.norritec.base.api.changehandling.IdProperty<D1ServicePointEquipment>(this,
        "D1_SP_EQPMNT                  ",
        "D1M621P0    ",
        "D1  ");

      /**
       * This is the only simple property flagged true, and it pairs with the key field that
       * fetchIdInstallDateTime returns.
       */
      public final com.norritec.base.api.changehandling.DateTimeProperty installDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "installDateTime",
        "D1_SP_EQPMNT                  ",
        "D1_INSTALL_DTTM               ",
        true,
        26,
        0));

      /**
       * Points at the owning service point. It is part of the composite id (see
       * fetchIdServicePoint), and getOwningLists uses it to find the parent's list.
       */
      public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this,
        "servicePointId",
        "D1_SP_EQPMNT                  ",
        "D1M621R1    ",
        "D1  ",
        true,
        false);

      /**
       * Points at the device, which is also part of the composite id (see fetchIdDevice).
       */
      public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty deviceId = new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty(this,
        "deviceId",
        "D1_SP_EQPMNT                  ",
        "D1M621R2    ",
        "D1  ",
        true,
        false);

      public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this,
        "D1_SP_EQPMNT                  ");

      /**
       * Builds a new node on each call, navigating through servicePointId into the service point's
       * properties.
       */
      public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
        return new ServicePointD1.EntityProperties(this.servicePointId);
      }

      public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties lookOnParentDevice() {
        return new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties(this.deviceId);
      }

      /**
       * This array must stay below the field declarations. Instance initializers run in textual
       * order, so if it moved above them every entry would be null.
       */
      private final com.norritec.base.api.Property[] ALL_PROPERTIES = {  this.comments,
                                                                      this.removalDateTime,
                                                                      this.equipmentCount,
                                                                      this.businessObjectDataArea,
                                                                      this.sequence,
                                                                      this.activeInactive,
                                                                      this.installDateTime,
                                                                      this.servicePointId,
                                                                      this.deviceId,
                                                                      this.id,
                                                                      this.version};



      /**
       * Property type that other entities use to refer to a D1ServicePointEquipment.
       */
      public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<D1ServicePointEquipment> {

        public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder holder , java.lang.String propertyName, java.lang.String tableName, java.lang.String dbName, java.lang.String owner, boolean isInPK, boolean isOptional) {
          super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
        }


        /**
         * Returns an expression which verifies whether the value in the database matches the passed value.
         */
        public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue refProperty) {
          // Compares against another reference to this entity.
          return privateEqualTo(refProperty);
        }

        /**
         * Returns an expression which verifies whether the value in the database matches the passed value.
         */
        public com.norritec.base.api.changehandling.Condition isEqualTo(com.norritec.d1.domain.installation.servicePoint.entities.D1ServicePointEquipment_Id id) {
          // Compares against a concrete composite id.
          return privateEqualTo(id);
        }

        /**
        * Returns the table name of the entity referenced by this property value.
        */
        public java.lang.String getReferencedTableName() {
          // Unpadded table name, unlike the padded names passed as metadata.
          return "D1_SP_EQPMNT";
        }
      }

      public static class ReferenceProperty extends ReferencePropertyValue {

        public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder holder , java.lang.String propertyName, java.lang.String tableName, java.lang.String dbName, java.lang.String owner, boolean isInPK, boolean isOptional) {
          super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
        }

        /**
         * Created on first use by getOldValue() and then reused for the life of this property.
         */
        private ReferencePropertyValue oldValue;


        public ReferencePropertyValue getOldValue() {
          if (this.oldValue == null) {
            this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(),
                                                         this.getPropertyName(),
                                                         this.getTableName(),
                                                         this.getDbName(),
                                                         this.getOwner(),
                                                         this.isPKForeignKeyProperty(),
                                                         this.isOptionalFKProperty());
          }

          return this.oldValue;
        }

        /**
         * Returns a condition that is true when the value of this property differs from its old value.
         */
        public com.norritec.base.api.changehandling.Condition wasChanged() {
          // True when the current reference differs from the old one.
          return this.isEqualTo(this.getOldValue()).not();
        }

        public boolean isOldVersion() {
          // A ReferenceProperty always stands for the new value. The old value is read through
          // getOldValue().
          return false;
        }

        public boolean isNewVersion() {
          return true;
        }
      }
    }
     
     /**
      * <p>
      * Returns the id of this entity.
      * </p>
      * 
      * @return the id of this entity
      */
     public D1ServicePointEquipment_Id getId();
    
     
     /**
      * <p>
      * Returns the Id.idServicePoint field.
      * </p>
      * 
      * @return the Id.idServicePoint field.
      */
     public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchIdServicePoint();
     
     /**
      * <p>
      * Returns the Id.idDevice field.
      * </p>
      * 
      * @return the Id.idDevice field.
      */
     public com.norritec.d1.domain.deviceManagement.device.entities.Device fetchIdDevice();
     
     /**
      * <p>
      * Returns the Id.idInstallDateTime field.
      * </p>
      * 
      * @return the Id.idInstallDateTime field.
      */
     public com.norritec.base.api.datatypes.DateTime fetchIdInstallDateTime();
     
     /**
      * <p>
      * Returns the comments field.
      * </p>
      * 
      * @return the comments field.
      */
     public java.lang.String getComments() ;
     
     /**
      * <p>
      * Returns the removalDateTime field.
      * </p>
      * 
      * @return the removalDateTime field.
      */
     public com.norritec.base.api.datatypes.DateTime getRemovalDateTime() ;
     
     /**
      * <p>
      * Returns the equipmentCount field.
      * </p>
      * 
      * @return the equipmentCount field.
      */
     public com.ibm.icu.math.BigDecimal getEquipmentCount() ;
     
     /**
      * <p>
      * Returns the businessObjectDataArea field.
      * </p>
      * 
      * @return the businessObjectDataArea field.
      */
     public java.lang.String getBusinessObjectDataArea() ;
     
     /**
      * <p>
      * Returns the sequence field.
      * </p>
      * 
      * @return the sequence field.
      */
     public java.math.BigInteger getSequence() ;
     
     /**
      * <p>
      * Returns the activeInactive field.
      * </p>
      * 
      * @return the activeInactive field.
      */
     public java.lang.String getActiveInactive() ;
     
   /**
    * <p>
    * Returns the DTO of this D1ServicePointEquipment.
    * </p>
    * 
    * @return the newly-populated DTO to return
    */
	@Override
	public D1ServicePointEquipment_DTO getDTO();	
}
