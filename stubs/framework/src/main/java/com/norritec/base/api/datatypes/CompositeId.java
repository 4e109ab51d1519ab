// Stand-in for the application framework's id made of several key parts: only what this project calls.
package com.norritec.base.api.datatypes;

/** An id whose key is made of several parts: references to other entities and simple values. */
public interface CompositeId {

  /** The names of the key parts that reference other entities. */
  String[] getManyToOneProperties();

  /** The names of the key parts that are plain values. */
  String[] getSimpleProperties();
}
