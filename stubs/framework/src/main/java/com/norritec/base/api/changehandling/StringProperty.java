// Stand-in for the application framework's text attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.support.api.SinglePropertyStaticMetadata;

public class StringProperty extends SinglePropertyValue<String> {

  public StringProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
