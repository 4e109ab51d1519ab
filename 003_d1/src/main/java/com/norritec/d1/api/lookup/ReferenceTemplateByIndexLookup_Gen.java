/*
 * Names the REF_TEMPLATE_BY_IDEN_FLG field and answers isYes by equality with the shared YES
 * constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ReferenceTemplateByIndexLookup_Gen extends AbstractComponentLookup<ReferenceTemplateByIndexLookup> {

   public String fieldName() {
      return "REF_TEMPLATE_BY_IDEN_FLG      ";
   }

   public boolean isYes() {
      return getLookup().equals(ReferenceTemplateByIndexLookup.constants.YES);
   }
}
