// Stand-in for the application framework's decimal attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import java.math.BigDecimal;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;

public class DecimalProperty extends SinglePropertyValue<BigDecimal> {

  public DecimalProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
