/*
 * Composite key of a VEE rule, made of the owning VEE group and an upper-cased rule code of at
 * most 30 characters. The group can be set either as an object, which also records its id, or as
 * an id alone. The property-name arrays tell the HibernatePOJOCompositeId base which getters form
 * the key.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_POJO;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_POJO_Id;

public class VeeRule_POJO_Id extends HibernatePOJOCompositeId {

    private  VeeGroup_POJO  _veeGroup;
    private  VeeGroup_POJO_Id  _veeGroupId;

    private  String  _veeRule;


    public VeeGroup_POJO getVeeGroup() {
        return _veeGroup;
    }

    /**
     * Keeps _veeGroupId in step with the group object: a null group clears the id, and otherwise
     * the id is taken from the group.
     */
    protected void setVeeGroup(VeeGroup_POJO aValue) {
        this._veeGroup = aValue;
        if (aValue == null) {
            _veeGroupId = null;
         } else {
            _veeGroupId = aValue.getId();
         }
    }

     /**
      * Sets only the id and leaves any cached group object as it is, so a caller with just an id
      * can build the key.
      */
     protected void setVeeGroupId(VeeGroup_POJO_Id anId) {
        this._veeGroupId = anId;
    }

    public VeeGroup_POJO_Id getVeeGroupId() {
        return _veeGroupId;
    }


    public String getVeeRule() {
        return _veeRule;
    }

    protected void setVeeRule(String value) {
        // The value first goes through the base-class check with a 30-character limit, then is
        // upper-cased if non-null. Codes that differ only in case therefore give the same key, for
        // example "abc" and "ABC".
        this._veeRule = validateAndFormatStringComponent("VEE_RULE_CD                   ", value, 30);
        _veeRule = _veeRule == null ? null : _veeRule.toUpperCase();
    }

   public String getEntityName() {
        return "veeRule";
    }

    /**
     * Each name matches a getter here: "veeGroupId" matches getVeeGroupId and "veeRule" matches
     * getVeeRule.
     */
    public String[] getManyToOneProperties() {
        return new String[] {"veeGroupId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {"veeRule"};
    }
}
