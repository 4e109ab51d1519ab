package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: RuleClassLookup
 * 
 * @generated
 */
public class RuleClassLookup_Gen extends AbstractComponentLookup<RuleClassLookup> {

  public String fieldName() {
    return "RULE_CLASS_FLG                ";
  }

}
