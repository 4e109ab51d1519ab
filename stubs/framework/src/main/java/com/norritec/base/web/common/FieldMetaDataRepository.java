// Stand-in for the application framework's repository of field metadata: only what this project calls.
package com.norritec.base.web.common;

import com.norritec.base.support.runtime.Store;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** Gives the metadata of a field by name, from its stored definition (CI_MD_FLD: PRECS all digits, SCALE those after the point). */
public final class FieldMetaDataRepository {

  private FieldMetaDataRepository() {
  }

  public static FieldMetaData getFieldMetaData(String fieldName) {
    List<Map<String, Object>> rows = Store.query("SELECT PRECS, SCALE FROM CI_MD_FLD WHERE FLD_NAME = ?", List.of(fieldName.trim()));
    if (rows.isEmpty() || rows.get(0).get("PRECS") == null) {
      throw new IllegalStateException("field " + fieldName.trim() + " has no precision (CI_MD_FLD.PRECS)");
    }
    int precision = ((BigDecimal) rows.get(0).get("PRECS")).intValue();
    int scale = rows.get(0).get("SCALE") == null ? 0 : ((BigDecimal) rows.get(0).get("SCALE")).intValue();
    return new FieldMetaData(precision - scale, scale, true);
  }
}
