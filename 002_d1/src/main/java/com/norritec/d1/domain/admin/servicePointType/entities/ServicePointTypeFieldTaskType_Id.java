/*
 * Composite id made of a parent service point type id and a field task type string. It can be
 * built from the parent entity, from the parent id or from a map keyed by column name, and toMap
 * turns it back into such a map. The parent entity is cached in a transient field and loaded from
 * the stored id when first asked for. The field task type always passes through validation before
 * it is stored.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Id class for ServicePointTypeFieldTaskType
 */
public class ServicePointTypeFieldTaskType_Id extends EntityCompositeId<ServicePointTypeFieldTaskType> {

   /**
    * Sentinel id built from the parent's NULL id. setAbstractDTOValues in
    * ServicePointTypeFieldTaskType_Per passes it to the framework.
    */
   public static final ServicePointTypeFieldTaskType_Id NULL = new ServicePointTypeFieldTaskType_Id(
         ServicePointTypeD1_Id.NULL, "");

   /**
   * Fields to pass to superclass constructor.
   */
   private static Collection<String> constructorFields = new ArrayList<String>();

   static {
      constructorFields.add("D1_SP_TYPE_CD");
      constructorFields.add("FIELD_TASK_TYPE");
   }

   /**
    * Transient, so a deserialized id lacks the entity and getServicePointType loads it again from
    * the id.
    */
   private transient ServicePointTypeD1 _servicePointType;
   private ServicePointTypeD1_Id _servicePointTypeId;

   private String _fieldTaskType;

   /**
   * Constructor
   */
   public ServicePointTypeFieldTaskType_Id(ServicePointTypeD1 servicePointType, String fieldTaskType) {

      // Stores the entity and derives the parent id from it; a null entity leaves the parent id
      // null.
      setServicePointType(servicePointType);
      setFieldTaskType(fieldTaskType);
   }

   /**
   * Constructor
   */
   public ServicePointTypeFieldTaskType_Id(ServicePointTypeD1_Id servicePointTypeId, String fieldTaskType) {

      setServicePointTypeId(servicePointTypeId);
      setFieldTaskType(fieldTaskType);
   }

   /**
   * <p>
   * Builds the id from a {@link java.util.Map map} whose keys are the same as those returned by {@link
   * ServicePointTypeFieldTaskType_Id#getConstructorFields getConstructorFields}.
   * </p>
   */
   public ServicePointTypeFieldTaskType_Id(Map<String, Object> valuePairs) {
      // The parent id is built from its own one-entry map holding only D1_SP_TYPE_CD, because the
      // parent id's map constructor expects just its own key.
      super(valuePairs);

      Map<String, Object> subMap = new HashMap<String, Object>();

      subMap.put("D1_SP_TYPE_CD", valuePairs.get("D1_SP_TYPE_CD"));
      setServicePointTypeId(new ServicePointTypeD1_Id(subMap));

      setFieldTaskType((String) valuePairs.get("FIELD_TASK_TYPE"));
   }

   @SuppressWarnings("unused")
   private ServicePointTypeFieldTaskType_Id() {
      super();
   }

   /**
    * A LinkedHashMap keeps keys in insertion order, parent key first. A null parent id falls back
    * to the NULL id's map, so D1_SP_TYPE_CD is always present.
    */
   public Map<String, Object> toMap() {
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      Map<String, Object> subMap;
      if (_servicePointTypeId != null) {
         subMap = _servicePointTypeId.toMap();
      }
      else {
         subMap = ServicePointTypeD1_Id.NULL.toMap();
      }

      map.put("D1_SP_TYPE_CD", subMap.get("D1_SP_TYPE_CD"));

      map.put("FIELD_TASK_TYPE", _fieldTaskType);

      return map;
   }

   public ServicePointTypeD1 getServicePointType() {

      // Loads and caches the parent on first use; this needs a non-null parent id when no entity
      // is cached yet.
      if (_servicePointType == null) {
         _servicePointType = (ServicePointTypeD1) _servicePointTypeId.getEntity();
      }
      return _servicePointType;
   }

   private void setServicePointType(ServicePointTypeD1 aValue) {
      this._servicePointType = aValue;
      if (aValue == null) {
         this._servicePointTypeId = null;
      }
      else {
         this._servicePointTypeId = aValue.getId();
      }
   }

   private void setServicePointTypeId(ServicePointTypeD1_Id anId) {
      this._servicePointTypeId = anId;
   }

   public ServicePointTypeD1_Id getServicePointTypeId() {
      return this._servicePointTypeId;
   }

   public String getFieldTaskType() {
      return _fieldTaskType;
   }

   private void setFieldTaskType(String value) {
      // Stores the result of validation and formatting, which may differ from the value passed in.
      _fieldTaskType = validateAndFormatStringComponent("FIELD_TASK_TYPE               ", value, 254, true);
   }

   /**
   * Returns the name of this entity.
   * 
   * @return Name
   */
   public String getEntityName() {
      return "servicePointTypeFieldTaskType";
   }

   /**
    * The parent reference is the only many-to-one key part and fieldTaskType is the only simple
    * one.
    */
   public String[] getManyToOneProperties() {
      return new String[] {"servicePointTypeId"};
   }

   public String[] getSimpleProperties() {
      return new String[] {"fieldTaskType"};
   }

   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }

   /**
   * Returns a list of property names that are allowed to have null key values.
   * 
   * @return List&lt;String&gt;
   */
   public List<String> getAllowedNullProperties() {
      // Returns a new empty list on each call, so no key property is listed as allowed to be null.
      List<String> props = new ArrayList<String>();
      return props;
   }

   /**
   * Returns the interface class
   * 
   * @return Class&lt;ServicePointTypeFieldTaskType&gt;
   */
   public Class<ServicePointTypeFieldTaskType> getEntityInterface() {
      return ServicePointTypeFieldTaskType.class;
   }

}
