package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: RuleTypeLookup
 * 
 * @generated
 */
public class RuleTypeLookup_Gen extends AbstractComponentLookup<RuleTypeLookup> {

  public String fieldName() {
    return "RULE_TYPE_FLG                 ";
  }

}
