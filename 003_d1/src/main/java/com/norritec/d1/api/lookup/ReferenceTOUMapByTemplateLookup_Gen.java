/*
 * Names the REF_TOU_MAP_BY_TEMPL_FLG field and answers isYes by equality with the shared YES
 * constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ReferenceTOUMapByTemplateLookup_Gen extends AbstractComponentLookup<ReferenceTOUMapByTemplateLookup> {

   public String fieldName() {
      return "REF_TOU_MAP_BY_TEMPL_FLG      ";
   }

   public boolean isYes() {
      return getLookup().equals(ReferenceTOUMapByTemplateLookup.constants.YES);
   }
}
