// Stand-in for the application framework's common view of a characteristic row: only what this project calls.
package com.norritec.base.api.changehandling;

/** A characteristic row seen as type and value, whatever entity holds it. */
public interface CharacteristicValueInterface {

  Object getEntity();
}
