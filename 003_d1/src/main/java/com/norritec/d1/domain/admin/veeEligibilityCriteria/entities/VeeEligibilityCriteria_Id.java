package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unique identifier for {@code VeeEligibilityCriteria} entity objects.
 * 
 */

public class VeeEligibilityCriteria_Id extends EntityCompositeId<VeeEligibilityCriteria> {
   
   /**
    * Identifier that refers to no entity.
    */
   public static final VeeEligibilityCriteria_Id NULL = new VeeEligibilityCriteria_Id(VeeRule_Id.NULL, BigInteger.ZERO);

   /**
    * A transient cache that is not serialized. getVeeRule reloads it from _veeRuleId on demand.
    */
   private transient VeeRule _veeRule;
   private VeeRule_Id _veeRuleId;
   private BigInteger _criteriaSequence;
   
   /**
    * The key columns: the two from the VeeRule key followed by CRIT_SEQ.
    */
   static private Collection<String> constructorFields = new ArrayList<>();
   static {
      constructorFields.add("VEE_GRP_CD");
      constructorFields.add("VEE_RULE_CD");
      constructorFields.add("CRIT_SEQ");
   }

   /**
    * Create an asserted identifier for a VeeEligibilityCriteria instance. It is the responsibility of the
    * caller to guarantee that the ID represents a valid entity.
    */
   public VeeEligibilityCriteria_Id(VeeRule veeRule, BigInteger criteriaSequence) {
      super();
      setVeeRule(veeRule);
      setCriteriaSequence(criteriaSequence);
   }

   /**
    * Create an asserted identifier for a VeeEligibilityCriteria instance. It is the responsibility of the
    * caller to guarantee that the ID represents a valid entity.
    */
   public VeeEligibilityCriteria_Id(VeeRule_Id veeRuleId, BigInteger criteriaSequence) {
      super();
      setVeeRuleId(veeRuleId);
      setCriteriaSequence(criteriaSequence);
   
   }
   
   /**
    * Create a standard ID from a map containing fieldname/value pairs. The map
    * should contain entries that correspond to the keyable fields for the 
    * entity type.
    */
   public VeeEligibilityCriteria_Id(Map<String,Object> valuePairs) {
      super(valuePairs);
      Map<String,Object> subMap;
      subMap = new HashMap<>();
      // Only the rule's two key columns go into the sub-map for VeeRule_Id. A missing entry
      // becomes null.
      subMap.put("VEE_GRP_CD", valuePairs.get("VEE_GRP_CD"));
      subMap.put("VEE_RULE_CD", valuePairs.get("VEE_RULE_CD"));
      setVeeRuleId(new VeeRule_Id(subMap));
      // CRIT_SEQ must be a BigInteger, otherwise the cast throws.
      setCriteriaSequence((BigInteger) valuePairs.get("CRIT_SEQ"));
   
   }
   
   /**
    * Serialization constructor.
    */
   private VeeEligibilityCriteria_Id(){
   }
   
   /**
    * Get a map containing key fieldname/value pairs.
    */
   @Override
   public Map<String,Object> toMap() {
      Map<String,Object> map, subMap;
      // LinkedHashMap keeps the column order VEE_GRP_CD, VEE_RULE_CD, CRIT_SEQ.
      map = new LinkedHashMap<>();
      
      // A null rule id falls back to the map of VeeRule_Id.NULL, so both rule columns are always
      // present.
      if(_veeRuleId != null) {
         subMap = _veeRuleId.toMap();
      } else {
         subMap = VeeRule_Id.NULL.toMap();
      }
      map.put("VEE_GRP_CD", subMap.get("VEE_GRP_CD"));
      map.put("VEE_RULE_CD", subMap.get("VEE_RULE_CD"));
      
      map.put("CRIT_SEQ", this._criteriaSequence);
      
      return map;
   }
   
   /**
    * Get <code>VeeRule</code>. 
    */
   public VeeRule getVeeRule() {
      // Loaded once from the id and then cached for later calls.
      if(_veeRule == null) {
         _veeRule = _veeRuleId.getEntity();
      }
      return _veeRule;
   }
   
   /**
    * Keeps the entity and its id in step. A null entity clears the id as well.
    */
   private void setVeeRule(VeeRule aValue) {
      _veeRule = aValue;
      if (aValue == null) {
         _veeRuleId = null;
      } else {
         _veeRuleId = aValue.getId();
      }
   }

   private void setVeeRuleId(VeeRule_Id anId) {
      _veeRuleId = anId;
   }

   
   public VeeRule_Id getVeeRuleId() {
      return _veeRuleId;
   }
   
   
   
   /**
    * Get <code>criteriaSequence</code>. 
    */
   public BigInteger getCriteriaSequence() {
      return this._criteriaSequence;
   }
   
   private void setCriteriaSequence(BigInteger value) {
      this._criteriaSequence = value;
   }
   
   public String getEntityName() {
      return "veeEligibilityCriteria";
   }
   
   public String[] getManyToOneProperties(){
      return new String[]{"veeRuleId" };
   }
   
   public String[] getSimpleProperties(){
      return new String[]{"criteriaSequence" };
   }
   
   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }

   /**
    * Keys may never be null, and therefore are not listed. 
    */
   public List<String> getAllowedNullProperties() {
      // Builds a new empty list on each call.
      List<String> props = new ArrayList<>();
      return props;
   }
 
    public Class<VeeEligibilityCriteria> getEntityInterface(){
        return VeeEligibilityCriteria.class;
    }
}
