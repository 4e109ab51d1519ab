package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EntityNameLookup.
 */
public class EntityNameLookup_Gen extends AbstractComponentLookup<EntityNameLookup> {

  /**
   * Only the field name is given; there are no value checks.
   */
  @Override
  public String fieldName() {
    return "D1_ENTITY_NAME                ";
  }
}
