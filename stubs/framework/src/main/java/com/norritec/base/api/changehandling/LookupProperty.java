// Stand-in for the application framework's lookup attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.support.api.SinglePropertyStaticMetadata;

/** An attribute holding a lookup value of type {@code L}. */
public class LookupProperty<L> extends SinglePropertyValue<L> {

  public LookupProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
