// Stand-in for the application framework's repository of field metadata: only what this project calls.
package com.norritec.base.web.common;

import com.norritec.base.support.runtime.Store;
import java.util.List;
import java.util.Map;

/** Gives the metadata of a field by name, from its row of CI_MD_FLD (PRECS, SCALE, SIGNED_SW) that a run sets. */
public final class FieldMetaDataRepository {

  private FieldMetaDataRepository() {
  }

  public static FieldMetaData getFieldMetaData(String fieldName) {
    List<Map<String, Object>> rows = Store.query("SELECT PRECS, SCALE, SIGNED_SW FROM CI_MD_FLD WHERE FLD_NAME = ?", List.of(fieldName));
    if (rows.isEmpty() || rows.get(0).get("PRECS") == null) {
      throw new IllegalStateException("no precision for the field " + fieldName + ": the run sets its CI_MD_FLD.PRECS");
    }
    Map<String, Object> row = rows.get(0);
    Number scale = (Number) row.get("SCALE");
    return new FieldMetaData(((Number) row.get("PRECS")).intValue(), scale == null ? 0 : scale.intValue(), "Y".equals(row.get("SIGNED_SW")));
  }
}
