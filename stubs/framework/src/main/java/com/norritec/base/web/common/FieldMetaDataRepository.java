// Stand-in for the application framework's repository of field metadata: only what this project calls.
package com.norritec.base.web.common;

import com.norritec.base.support.runtime.Store;
import java.util.List;
import java.util.Map;

/** Gives the metadata of a field by name, from its row of CI_MD_FLD (PRECS digits, SCALE of them after the point, SIGN). */
public final class FieldMetaDataRepository {

  private FieldMetaDataRepository() {
  }

  public static FieldMetaData getFieldMetaData(String fieldName) {
    List<Map<String, Object>> rows = Store.query("SELECT PRECS, SCALE, SIGN FROM CI_MD_FLD WHERE FLD_NAME = ?", List.of(fieldName));
    if (rows.isEmpty() || rows.get(0).get("PRECS") == null) {
      throw new IllegalStateException("the field " + fieldName + " has no precision: the run sets CI_MD_FLD.PRECS and SCALE");
    }
    Map<String, Object> row = rows.get(0);
    int precision = ((Number) row.get("PRECS")).intValue();
    int scale = row.get("SCALE") == null ? 0 : ((Number) row.get("SCALE")).intValue();
    return new FieldMetaData(precision - scale, scale, !"N".equals(String.valueOf(row.get("SIGN")).trim()));
  }
}
